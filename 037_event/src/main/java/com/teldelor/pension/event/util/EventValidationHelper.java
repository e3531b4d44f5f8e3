/*
 * Static checks for event identifiers and fields; each returns true when the value is acceptable
 * and false otherwise, and none throws.
 */
package com.teldelor.pension.event.util;

import org.apache.commons.lang.StringUtils;

public final class EventValidationHelper {

    private EventValidationHelper() {}

    /**
     * Accepts 10000 through 9999999 inclusive, so 9999 and 10000000 both fail.
     */
    public static boolean validateContractId(int contractId) {
        if (contractId < 10000
                || contractId > 9999999) {
            return false;
        }
        return true;
    }

    /**
     * Zero and negatives fail; the other long checks below follow the same rule.
     */
    public static boolean validateProfileId(long profileId) {
        if (profileId <= 0) {
            return false;
        }
        return true;
    }

    public static boolean validateSubmissionId(long submissionId) {
        if (submissionId <= 0) {
            return false;
        }

        return true;
    }

    public static boolean validateLoanId(long loanId) {
        if (loanId <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Only a lower limit: any value of 10000 or more passes.
     */
    public static boolean validateTpaFirmId(int tpaFirmId) {
        if (tpaFirmId <= 9999) {
            return false;
        }
        return true;
    }

    public static boolean validateEventRelevantDate(long eventRelevantDate) {
        if (eventRelevantDate <= 0) {
            return false;
        }
        return true;
    }

    public static boolean validateTransactionId(long transactionId) {
        if (transactionId <= 0) {
            return false;
        }
        return true;
    }

    /**
     * StringUtils.isEmpty rejects only null and "", so a blank value such as " " passes.
     */
    public static boolean validateMoneyType(String moneyType) {
        if (StringUtils.isEmpty(moneyType)) {
            return false;
        }
        return true;
    }

    public static boolean validateProducerCode(long producerCode) {
        if (producerCode <= 0) {
            return false;
        }
        return true;
    }
}
