/*
 * Keeps a fully vested flag in the inherited raw value as the string "Y" or "N", turning booleans
 * into that string when it is set and back again when it is read. A separate updateDatabase flag,
 * set and read by callers, is kept apart from the vested value.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EmployeeFullyVestedIndicatorInfo extends BaseEmployeeInfo {

    private static final long serialVersionUID = 1L;

    public final static String YES = "Y";

    private final static String NO = "N";

    /**
     * Defaults to false; neither the constructor nor setFullyVested touches it.
     */
    private boolean updateDatabase;

    public EmployeeFullyVestedIndicatorInfo(Boolean fullyVestedIndicator, Date effectiveDate,
            String userId, String source, boolean isCurrent, java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {
        // The Boolean is unboxed while the arguments are built, so null throws
        // NullPointerException; true stores "Y", false stores "N".
        super(fullyVestedIndicator.booleanValue() ? YES : NO, effectiveDate, userId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
    }

    /**
     * @param fullyVested the fullyVested to set
     */
    public void setFullyVested(boolean fullyVested) {
        setRawValue(fullyVested ? YES : NO);
    }

    /**
     * @return the fullyVested
     */
    public boolean isFullyVested() {
        // Only the exact string "Y" counts; "N", null or any other raw value gives false.
        if (YES.equals(getRawValue())) {
            return true;
        }
        return false;
    }

    /**
     * @return the updateDatabase
     */
    public boolean shouldUpdateDatabase() {
        return updateDatabase;
    }

    /**
     * @param updateDatabase the updateDatabase to set
     */
    public void setUpdateDatabase(boolean updateDatabase) {
        this.updateDatabase = updateDatabase;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append(
                "fullyVested", isFullyVested()).append("updateDatabase",
                updateDatabase).toString();
    }

}
