package com.teldelor.pension.service.vesting;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;

/**
 * This interface represents a generic interface for a money type's vesting percentage value.
 *  
 */
public interface SettableMoneyTypeVestingPercentage {

    /**
     * Set the current vesting percentage of a money type
     * 
     * @param percentage - The current vesting percentage.
     */
    void setPercentage(BigDecimal percentage);
    
    /**
     * Set the effective date of the current percentage
     * 
     * @param date - The new effective date.
     */
    void setEffectiveDate(Date date);

    /**
     * Set whether the change of the vesting percentage is permitted.
     * 
     * @param b - indicate whether the change of the vesting percentage is permitted; true means yes,
     * false means no.
     */
    void setChangePermitted(boolean b);

    /**
     * Indicates whether or not the change of the money type vesting percentage is permitted.
     * 
     * @return true if the change is permitted; otherwise, return false.
     */
    boolean isChangePermitted();

    /**
     * Return a set of validation errors.
     * 
     * @return Returns the errors.
     */
    HashSet getErrorSet();
}
