/*
 * Reports stored size over the past week for two stores, attachment metadata and attachments, each
 * kept as dated rows. Both public methods compute a cutoff at midnight seven days back. Each then
 * fetches the rows from the cutoff to now, plus the single row from before the cutoff, and passes
 * them to one generic helper together with getters for date and size. The helper turns the rows
 * into parallel lists of formatted dates and sizes and, when both ends are known, a weekly growth
 * figure.
 */
package gov.va.med.ars.service.impl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.ARSMetadataStorageRepository;
import gov.va.med.ars.dao.ars.ArsAttachmentsStorageRepository;
import gov.va.med.ars.model.response.MetaDataResponse;
import gov.va.med.ars.service.IDashboardService;
import gov.va.med.domain.ars.ArsAttachmentsStorage;
import gov.va.med.domain.ars.ArsMetadataStorage;

/**
 * The storage used by the attachment metadata and by the attachments over the last week.
 */
@Service
public class DashboardServiceImpl implements IDashboardService {

	private static final Logger logger = LogManager.getLogger(DashboardServiceImpl.class);

	@Autowired
	private ARSMetadataStorageRepository metadataStorageRepository;

	@Autowired
	private ArsAttachmentsStorageRepository attachmentsStorageRepository;

	@Override
	public MetaDataResponse getMetaDataDetails() {
		logger.info("getMetaDataDetails()");
		// The range query and the earlier-row query use the same weekAgo, so both share one
		// cutoff.
		Date weekAgo = daysAgo(7);
		return metaData(metadataStorageRepository.getRecords(weekAgo, new Date()),
				metadataStorageRepository.recordBeforeWeek(new SimpleDateFormat("dd/MM/yyyy").format(weekAgo)),
				ArsMetadataStorage::getStorageDate, ArsMetadataStorage::getStorageSize);
	}

	@Override
	public MetaDataResponse getAttachmentsDetails() {
		logger.info("getAttachmentsDetails()");
		Date weekAgo = daysAgo(7);
		return metaData(attachmentsStorageRepository.getRecords(weekAgo, new Date()),
				attachmentsStorageRepository.recordBeforeWeek(new SimpleDateFormat("dd/MM/yyyy").format(weekAgo)),
				ArsAttachmentsStorage::getStorageDate, ArsAttachmentsStorage::getStorageSize);
	}

	/**
	 * Start of the day the given number of days before today.
	 */
	static Date daysAgo(int days) {
		// Uses the default time zone. For example, at 15:30 on the 10th, daysAgo(7) gives
		// 00:00:00.000 on the 3rd, and add rolls back into the previous month or year when needed.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -days);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	/**
	 * The growth is the latest size less the size measured a week ago; null when either is missing.
	 */
	private static <T> MetaDataResponse metaData(List<T> records, T weekBefore, Function<T, Date> date,
			Function<T, Long> size) {
		MetaDataResponse response = new MetaDataResponse();
		List<String> dates = new ArrayList<>();
		List<Long> sizes = new ArrayList<>();
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
		// Dates and sizes are appended in the order the repository returns rows, so index i of
		// each list describes the same row.
		for (T record : records) {
			dates.add(format.format(date.apply(record)));
			sizes.add(size.apply(record));
		}
		response.setDates(dates);
		response.setStorageSizes(sizes);
		// The last size in the list counts as the latest. For example, sizes [100, 130, 150] with
		// 120 a week earlier give a growth of 30. If any of these values is missing, weeklyGrowth
		// is left unset.
		if (!sizes.isEmpty() && weekBefore != null && sizes.get(sizes.size() - 1) != null && size.apply(weekBefore) != null) {
			response.setWeeklyGrowth(sizes.get(sizes.size() - 1) - size.apply(weekBefore));
		}
		return response;
	}
}
