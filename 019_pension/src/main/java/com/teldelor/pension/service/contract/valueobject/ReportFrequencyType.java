/*
 * Enumerates three reporting frequencies, each pairing a fixed code string with the number of
 * months one period covers.
 */
package com.teldelor.pension.service.contract.valueobject;

public enum ReportFrequencyType {
    /**
     * Periods per year follow as 12 divided by the month count: 12 / 3 gives four quarters.
     */
    ANNUAL("SF AN", 12), SEMI_ANNUAL("SF SA", 6), QUARTERLY("SF QR", 3);

    private String code;
    
    private int monthsInThePeriod;

    ReportFrequencyType(String code, int monthsInThePeriod) {
        this.code = code;
        this.monthsInThePeriod = monthsInThePeriod;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }
    
    /**
     * @return the monthsInThePeriod
     */
    public int getMonthsInThePeriod() {
        return monthsInThePeriod;
    }
}
