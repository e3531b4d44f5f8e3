/*
 * Serializable holder of three values that are set and read independently: a last-change date kept
 * as a String, an effective date kept as a java.util.Date, and an int return code. Nothing checks
 * or links them.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class UpdateStatus implements Serializable {
    private String updatedInstructionsLastChangeDate;
    
    private Date updatedInstructionsEffectiveDate;

    /**
     * Defaults to 0 until setReturnCode is called; the two date fields default to null.
     */
    private int returnCode;

    public Date getUpdatedInstructionsEffectiveDate() {
        return updatedInstructionsEffectiveDate;
    }

    public void setUpdatedInstructionsEffectiveDate(Date updatedInstructionsEffectiveDate) {
        this.updatedInstructionsEffectiveDate = updatedInstructionsEffectiveDate;
    }

    public String getUpdatedInstructionsLastChangeDate() {
        return updatedInstructionsLastChangeDate;
    }

    public void setUpdatedInstructionsLastChangeDate(String updatedInstructionsLastChangeDate) {
        this.updatedInstructionsLastChangeDate = updatedInstructionsLastChangeDate;
    }

    /**
     * Returns the returnCode.
     * @return int
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Sets the returnCode.
     * @param returnCode The returnCode to set
     */
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

}
