/*
 * Counts failures in a batch of known size and reports when they reach a configured percentage of
 * that total.
 */
package com.teldelor.pension.service.envelope.handler;

public class EsignValidateErrorPercentage {

    private int failureRecords = 0;

    private float maxErrorPercentage;

    private int totalRecords;

    public EsignValidateErrorPercentage(
            String strMaxErrorPercentage, int intTotalRecords) {
        this.maxErrorPercentage = Float.parseFloat(strMaxErrorPercentage);
        this.totalRecords = intTotalRecords;
    }

    public boolean validateErrorPercentage() {
        float errorPercentage = 0;
        boolean returnCode = false;
        if (failureRecords > 0 && totalRecords > 0) {
            // With 3 failures out of 12 records the share is 25.0, which meets a limit of 25. With
            // zero failures or a zero total the result is false.
            errorPercentage = (failureRecords * 100.0f) / totalRecords;
            if (errorPercentage >= maxErrorPercentage) {
                returnCode = true;
            }
        }

        return returnCode;
    }

    public int increamentFailureCount() {
        this.failureRecords++;
        return this.failureRecords;

    }
}
