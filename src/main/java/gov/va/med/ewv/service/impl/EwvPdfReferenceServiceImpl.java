/*
 * Reads and adds PDF reference records through IEwvPdfReferenceRepository. getAllPdfReferences
 * loads every reference whose archive value is "false" and maps each one to a PdfReference, using
 * its guid as a plain string and its name as the alt text; any failure is wrapped in a
 * GenericException with BAD_REQUEST. insertPdfReference validates and trims the name and file
 * name, forces archive to "false" and clears the guid. It refuses to save when a non-archived
 * reference already has the same name or the same file name.
 */
package gov.va.med.ewv.service.impl;

import gov.va.med.ars.dao.fpps.IEwvPdfReferenceRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvReferences;
import gov.va.med.ewv.model.response.EwvPdfReferencesResponse;
import gov.va.med.ewv.service.IEwvPdfReferenceService;
import gov.va.med.ewv.util.PdfReference;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class EwvPdfReferenceServiceImpl implements IEwvPdfReferenceService {

	/**
	 * Injected by Spring and used for every lookup and save in this class.
	 */
	@Autowired
	IEwvPdfReferenceRepository ewvPdfReferenceRepository;

	private static final Logger logger = LogManager.getLogger(EwvPdfReferenceServiceImpl.class);

	/**
	 * This method is responsible for getting all the PDF references
	 * 
	 */
	@Override
	public EwvPdfReferencesResponse getAllPdfReferences() throws GenericException {
		EwvPdfReferencesResponse pdfReferencesResponse = new EwvPdfReferencesResponse();

		logger.info("Inside of \"getAllPdfReferences\" method");

		try {
			List<PdfReference> pdfReferencesList = getRealAllPdfReferences();
			pdfReferencesResponse.setPdfReferencesList(pdfReferencesList);
		} catch (Throwable e) {
			String errorDescription = "Getting of all the PDF References failed with exception : " + e;
			logger.error(errorDescription);
			throw new GenericException("ERROR", errorDescription, HttpStatus.BAD_REQUEST);
		}

		logger.info("Returning the EwvPdfReferencesResponse: " + pdfReferencesResponse);

		return pdfReferencesResponse;
	}

	/**
	 * This method is responsible for inserting the PDF reference
	 * 
	 * @param ewvReferences
	 *            the ewv references
	 * @param commitToDatabase
	 *            the commit to database
	 */
	@Override
	public EwvReferences insertPdfReference(EwvReferences ewvReferences, boolean commitToDatabase) throws Exception {
		EwvReferences insertedEwvReferences = null;
		List<EwvReferences> ewvReferencesList;

		// Checks run in a fixed order: null object, null name, blank name, null file name, blank
		// file name; the first failure throws a plain Exception before anything is looked up or
		// saved.
		if (ewvReferences == null) {
			throw new Exception("Null argument fed into \"EwvPdfReferenceServiceImpl.insertPdfReference\" method!");
		}

		if (ewvReferences.getReferenceName() == null) {
			throw new Exception(
					"Null Reference Name fed into \"EwvPdfReferenceServiceImpl.insertPdfReference\" method!");
		}

		if (ewvReferences.getReferenceName().trim().isEmpty()) {
			throw new Exception("Reference Name fed into \"EwvPdfReferenceServiceImpl.insertPdfReference\" method"
					+ " has only empty spaces or is an empty string!");
		}

		if (ewvReferences.getReferenceFileName() == null) {
			throw new Exception(
					"Null Reference File Name fed into \"EwvPdfReferenceServiceImpl.insertPdfReference\" method!");
		}

		if (ewvReferences.getReferenceFileName().trim().isEmpty()) {
			throw new Exception(
					"Reference File Name fed into \"EwvPdfReferenceServiceImpl.insertPdfReference\""
							+ " method has only empty spaces or is an empty string!");
		}

		// The record is normalized before the duplicate checks, so lookups use the trimmed names
		// and the "false" archive value; archived references with the same name or file name
		// therefore do not block the insert.
		ewvReferences.setGuid(null);
		ewvReferences.setArchive("false");
		ewvReferences.setReferenceName(ewvReferences.getReferenceName().trim());
		ewvReferences.setReferenceFileName(ewvReferences.getReferenceFileName().trim());

		ewvReferencesList = ewvPdfReferenceRepository.findByReferenceNameAndArchive(ewvReferences.getReferenceName(),
				ewvReferences.getArchive());

		// A null result from either lookup fails this test and is rejected as a duplicate, the
		// same as a non-empty list.
		if (ewvReferencesList != null && ewvReferencesList.isEmpty()) {
			ewvReferencesList = ewvPdfReferenceRepository
					.findByReferenceFileNameAndArchive(ewvReferences.getReferenceFileName(), ewvReferences.getArchive());

			if (ewvReferencesList != null && ewvReferencesList.isEmpty()) {
				// saveAndFlush pushes the insert to the database right away, while save leaves
				// flushing to the surrounding persistence context.
				if (commitToDatabase) {
					insertedEwvReferences = ewvPdfReferenceRepository.saveAndFlush(ewvReferences);
				} else {
					insertedEwvReferences = ewvPdfReferenceRepository.save(ewvReferences);
				}

				// A null return from the save is turned into an exception, so a successful call
				// never returns null.
				if (insertedEwvReferences == null) {
					throw new Exception("Attemp to insert the given PDF Reference was not successful due to NULL"
							+ " reference returned when attempting to do insert operation!");
				}

			} else {
				throw new Exception(
						"Attempt to insert already existing PDF Reference that has the same Reference File Name!");
			}

		} else {
			throw new Exception("Attempt to insert already existing PDF Reference that has the same Reference Name!");
		}

		return insertedEwvReferences;
	}

	/**
	 * Only references with archive "false" are returned, in the order the repository gives them;
	 * an empty result yields an empty list.
	 */
	private List<PdfReference> getRealAllPdfReferences() {
		List<PdfReference> pdfReferencesList = new ArrayList<PdfReference>();
		List<EwvReferences> ewvReferencesList;
		PdfReference pdfReference;
		int i;

		logger.info("About to call \"ewvPdfReferenceRepository.findAll\" method");

		ewvReferencesList = ewvPdfReferenceRepository.findByArchive("false");

		logger.info("Just finished calling \"ewvPdfReferenceRepository.findAll\" method");

		for (i = 0; i < ewvReferencesList.size(); i++) {
			pdfReference = new PdfReference();
			pdfReference.setGuid(ewvReferencesList.get(i).getGuid().toPlainString());
			pdfReference.setAlt(ewvReferencesList.get(i).getReferenceName());

			pdfReferencesList.add(pdfReference);
		}

		return pdfReferencesList;
	}

	@SuppressWarnings("unused")
	private List<PdfReference> getStubAllPdfReferences() {
		List<PdfReference> pdfReferencesList = new ArrayList<PdfReference>();
		PdfReference pdfReference;

		pdfReference = new PdfReference();
		pdfReference.setAlt("Codeset: Claim Adjustment Reason Codes");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("Codeset: Remittance Remark Codes");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("POA Indicators");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("OHI Type of Coverage Guide");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("OHI Payment Sequence Indicators");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("Medicare Contractor Payer IDs");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("X-Codes");
		pdfReferencesList.add(pdfReference);

		pdfReference = new PdfReference();
		pdfReference.setAlt("ASC Rev Codes");
		pdfReferencesList.add(pdfReference);

		return pdfReferencesList;
	}
}
