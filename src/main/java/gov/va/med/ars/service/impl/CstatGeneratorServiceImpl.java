/*
 * Builds one pipe-delimited text line per pending claim-level record and then marks those records
 * complete. buildCLMSegment fetches the pending records, numbers them from 2 upward and hands each
 * to buildClmString. buildClmString appends eight sections in a fixed order through helper methods
 * that share one StringJoiner. Each gated section is left out when its required fields are blank,
 * so line lengths can differ between records. eliminateNull turns values into text, with nulls and
 * blanks becoming empty fields.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimLevel277CARepository;
import gov.va.med.ars.service.ICstatGeneratorService;
import gov.va.med.domain.ars.ClaimLevelRecordsDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CstatGeneratorServiceImpl implements ICstatGeneratorService {
    private static final String delimiter = "|";
    /**
     * Formats dates as eight digits with no separators, year first.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    @Autowired
    ClaimLevel277CARepository clrdRepo;


    @Override
    public List<String> buildCLMSegment() {
        System.out.println("===============================");
        System.out.println("start of buildCLMSegment method");
        List<Long> clRecIdList = new ArrayList<>();
        // Records are read once; the order of this list sets the order of the lines and the
        // numbers they get.
        List<ClaimLevelRecordsDetail> clrdList = clrdRepo.findPendingCLM();
        List<String> resultList = new ArrayList<>();
        String result;
        // The first record gets number 2, the next 3 and so on; addRecordInfoToString writes the
        // number into the line.
        int recordNumber = 2;
        for (ClaimLevelRecordsDetail clrd : clrdList) {
            result = buildClmString(clrd, recordNumber++);
            resultList.add(result);
            // Ids are gathered for every record processed, including those whose lines lacked some
            // sections.
            clRecIdList.add(clrd.getClrecid());
        }
        // update clrd status
        if (!clRecIdList.isEmpty()) {
            // Status is set in one call after all lines are built, and the call is skipped when
            // nothing was pending, so the update never receives an empty id list.
            clrdRepo.updateStatus(clRecIdList, "COMPLETE");
        }
        System.out.println("end of buildCLMSegment method");
        System.out.println("===============================");
        return resultList;
    }

    /**
     * Section order here fixes the field order of the line. A skipped section adds no fields at
     * all, not empty placeholders, so later fields shift left.
     */
    private String buildClmString(final ClaimLevelRecordsDetail clrd, final int recordNumber) {
        StringJoiner result = new StringJoiner(delimiter);
        addRecordInfoToString(result, clrd, recordNumber);
        addBillingProviderInfo(result, clrd);
        addServiceProviderInfo(result, clrd);
        addEmployerInfo(result, clrd);
        addSubscriberInfo(result, clrd);
        addPatientInfo(result, clrd);
        addPaymentInfo(result, clrd);
        addIdentificationAndClaimInfo(result, clrd);
        return result.toString();
    }

    private void addRecordInfoToString(final StringJoiner result, final ClaimLevelRecordsDetail clrd, final int recordNumber) {
        // The recordNumber check always passes, since the int is boxed to Integer and turned into
        // digits, so only the id, payer id and maintenance code decide.
        boolean allRecordInfoFilled = allRecordInfoAreFilled(clrd, recordNumber);
        if (allRecordInfoFilled) {
            result.add(eliminateNull(clrd.getRecid()))
                    .add(String.valueOf(recordNumber))
                    .add(eliminateNull(clrd.getHl320Nm1092100aFiPayerid()))
                    .add(eliminateNull(clrd.getMaintenancetypecode()));
        } else {
            System.out.println("missing required record info");
        }
    }

    private void addBillingProviderInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // The section is written when at least one of the three ids checked in
        // allBillingProviderIdsEmpty is non-blank; the name fields alone never enable it.
        boolean allIdsEmpty = allBillingProviderIdsEmpty(clrd);
        if (!allIdsEmpty) {
            result.add(eliminateNull(clrd.getHl319Nm1092100cFiBpftaxid()))
                    .add(eliminateNull(clrd.getBppassignnum()))
                    .add(eliminateNull(clrd.getHl319Nm1092100cXxBpnpid()))
                    .add(eliminateNull(clrd.getHl319Nm1032100cBplastname()))
                    .add(eliminateNull(clrd.getHl319Nm1042100cBpfirstname()))
                    .add(eliminateNull(clrd.getHl319Nm1052100cBpmiddlename()))
                    .add(eliminateNull(clrd.getHl319Nm1072100cBpsfx()));
        } else {
            System.out.println("missing required billing provider info");
        }
    }

    private void addServiceProviderInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // Written unconditionally: with every value blank this still adds seven empty fields.
        result.add(eliminateNull(clrd.getSpftid()))
                .add(eliminateNull(clrd.getSpassignnum()))
                .add(eliminateNull(clrd.getSpnpid()))
                .add(eliminateNull(clrd.getSplastname()))
                .add(eliminateNull(clrd.getSpfirstname()))
                .add(eliminateNull(clrd.getSpmiddlename()))
                .add(eliminateNull(clrd.getSpsfx()));
    }

    private void addEmployerInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // Always adds two fields, empty when the values are blank.
        result.add(eliminateNull(clrd.getEmployerid()))
                .add(eliminateNull(clrd.getEmpname()));
    }

    private void addSubscriberInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // Always adds five fields, blank or not.
        result.add(eliminateNull(clrd.getSubid()))
                .add(eliminateNull(clrd.getSublastname()))
                .add(eliminateNull(clrd.getSubfrstname()))
                .add(eliminateNull(clrd.getSubmidname()))
                .add(eliminateNull(clrd.getSubsfx()));
    }

    private void addPatientInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // Requires last name, first name and a non-null birth date; the date check guards the
        // format call below, which would throw on null.
        boolean requiredPatientInfoNotEmpty = requiredPatientInfoNotEmpty(clrd);
        if (requiredPatientInfoNotEmpty) {
            result.add(eliminateNull(clrd.getHl3ptRef022200d1kPcidnum()))
                    .add(eliminateNull(clrd.getHl3ptNm1032100d1Patlastname()))
                    .add(eliminateNull(clrd.getHl3ptNm1042100d1Patfrstname()))
                    .add(eliminateNull(clrd.getHl3ptNm1052100d1Patmidname()))
                    .add(eliminateNull(clrd.getHl3ptNm1072100d1Patnamesfx()))
                    .add(dateFormat.format(clrd.getPatdob()))
                    .add(eliminateNull(clrd.getPatgen()));
        } else {
            System.out.println("missing required patient info");
        }
    }

    private void addPaymentInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        // Only the field tested here gates the section; the other six fields may be blank and
        // still appear as empty fields.
        if (!eliminateNull(clrd.getHl3ptStc042200dCca()).equals("")) {
            result.add(eliminateNull(clrd.getHl3ptRef022200dD9Emdeoncn()))
                    .add(eliminateNull(clrd.getHl3ptStc042200dCca()))
                    .add(eliminateNull(clrd.getHl3ptStc052200dCpa()))
                    .add(eliminateNull(clrd.getHl3ptStc062200dCapd()))
                    .add(eliminateNull(clrd.getHl3ptStc082200dCeftd()))
                    .add(eliminateNull(clrd.getHl3ptStc092200dCeftnum()))
                    .add(eliminateNull(clrd.getHl3ptRef022200dBltBilltype()));
        } else {
            System.out.println("missing required payment info");
        }
    }

    private void addIdentificationAndClaimInfo(StringJoiner result, ClaimLevelRecordsDetail clrd) {
        boolean allRequiredIdAndClaimInfoNotEmpty = allRequiredIdAndClaimInfoNotEmpty(clrd);
        // Unlike the other gated sections, a failed check here prints no message; the two dates
        // formatted below are non-null because this check requires them.
        if (allRequiredIdAndClaimInfoNotEmpty) {
            // This is the same id already written in the patient section, so it can appear twice
            // in one line.
            result.add(eliminateNull(clrd.getHl3ptRef022200d1kPcidnum()))
                    .add(eliminateNull(clrd.getPan()))
                    .add(eliminateNull(clrd.getPpn()))
                    .add(eliminateNull(clrd.getVoucher()))
                    .add(eliminateNull(clrd.getAlsi()))
                    .add(eliminateNull(clrd.getGrpnum()))
                    .add(dateFormat.format(clrd.getHl3ptDtp032200d472D8Csds()))
                    .add(dateFormat.format(clrd.getHl3ptDtp032200d472D8Csde()));
        }
    }

    /**
     * True only when the id is non-blank and both dates are present; the section's other fields
     * may be blank.
     */
    private boolean allRequiredIdAndClaimInfoNotEmpty(ClaimLevelRecordsDetail clrd) {
        if (!eliminateNull(clrd.getHl3ptRef022200d1kPcidnum()).equals("")
                && clrd.getHl3ptDtp032200d472D8Csds() != null
                && clrd.getHl3ptDtp032200d472D8Csde() != null) {
            return true;
        }
        return false;
    }


    private boolean allRecordInfoAreFilled(final ClaimLevelRecordsDetail clrd, final int recordNumber) {
        if (!eliminateNull(clrd.getRecid()).equals("")
                && !eliminateNull(recordNumber).equals("")
                && !eliminateNull(clrd.getHl320Nm1092100aFiPayerid()).equals("")
                && !eliminateNull(clrd.getMaintenancetypecode()).equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when all three ids are blank, so the caller negates it.
     */
    private boolean allBillingProviderIdsEmpty(final ClaimLevelRecordsDetail clrd) {
        if (eliminateNull(clrd.getHl319Nm1092100cFiBpftaxid()).equals("")
                && eliminateNull(clrd.getBppassignnum()).equals("")
                && eliminateNull(clrd.getHl319Nm1092100cXxBpnpid()).equals("")) {
            return true;
        }
        return false;
    }

    /**
     * The id, middle name, suffix and gender need not be filled for the section to be written.
     */
    private boolean requiredPatientInfoNotEmpty(ClaimLevelRecordsDetail clrd) {
        if (!eliminateNull(clrd.getHl3ptNm1032100d1Patlastname()).equals("")
                && !eliminateNull(clrd.getHl3ptNm1042100d1Patfrstname()).equals("")
               && clrd.getPatdob() != null ) {
            return true;
        }
        return false;
    }

    /**
     * Returns the trimmed text for a String and the decimal text for an Integer, Long or Double.
     * It returns "" for null, for blank strings and for any other type, such as a Date or
     * BigDecimal. For example, " ab " gives "ab", 42L gives "42" and 200d gives "200.0".
     */
    private String eliminateNull(Object obj) {
        String result = "";
        if (obj != null) {

            if (obj.getClass().equals(Integer.class ) || obj.getClass().equals(Long.class) || obj.getClass().equals(Double.class)) {
                result = String.valueOf(obj);
            }

            if (obj.getClass().equals(String.class)) {
                String str = String.valueOf(obj);
                if (str != null && !str.trim().isEmpty()) {
                    result = str.trim();
                }
            }
        }
        return result;



    }


}
