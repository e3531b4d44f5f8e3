package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A MoneyTypeVestingPercentage describes the vesting percentage (plus metadata) applicable
 * for a given money type.
 */
public abstract class MoneyTypeVestingPercentage implements Serializable, Cloneable {

    // -- WARNING WARNING WARNING WARNING WARNING WARNING WARNING WARNING -------
    //  If you are adding any getter methods, make sure you also have
    //    updated the equals method of this class
    // -- WARNING WARNING WARNING WARNING WARNING WARNING WARNING WARNING -------

    /**
     * Provide a copy of this object (at a current state).
     */    
    protected Object clone() {
        // This is a shallow copy, so object fields in subclasses are shared with the original.
        try {
            return (MoneyTypeVestingPercentage) super.clone();
        }
        catch (Exception e) {
            // Any failure, including CloneNotSupportedException, becomes an unchecked
            // RuntimeException.
            throw new RuntimeException("Cannot clone object.");
        }
    }    
    
    /**
     * Provide a String representation of this object.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.MULTI_LINE_STYLE);
    }
    
    /**
     * equals checks to see if this MoneyTypeVestingPercentage is functionally equivalent to
     * another MoneyTypeVestingPercentage given to it.
     */
    public boolean equals(Object another) {
        // Only the money type ID, percentage, effective date, change permission and fully-vested
        // flag are compared; the group, errors, channel and audit fields are ignored. Two nulls
        // count as equal. BigDecimal equality is scale-sensitive, so 1.0 and 1.00 differ.
        if (another == this) {
            return true;
        }
        // Instances of different subclasses can compare equal.
        if (another instanceof MoneyTypeVestingPercentage) {
            MoneyTypeVestingPercentage mvp = (MoneyTypeVestingPercentage) another;
            return ObjectUtils.equals(mvp.getMoneyTypeId(), getMoneyTypeId()) &&
                                 ObjectUtils.equals(mvp.getPercentage(), getPercentage()) &&
                                 ObjectUtils.equals(mvp.getEffectiveDate(), getEffectiveDate()) &&
                                 (mvp.isChangePermitted() == isChangePermitted()) &&
                                 (mvp.isMoneyTypeFullyVested() == isMoneyTypeFullyVested());
        }
        return false;
    }

    public abstract String getMoneyTypeId();
    
    public abstract BigDecimal getPercentage();
    
    /**
     * This decides whether mergePlanMoneyTypeVestingPercentages may replace this entry with a
     * plan-level one that has a percentage.
     */
    public abstract boolean isChangePermitted();
    
    public abstract Date getEffectiveDate();
    
    public abstract boolean isMoneyTypeFullyVested();
    
    public abstract String getMoneyTypeGroup();

    public abstract Set getErrors();

    public abstract String getSourceChannelCode(); 

    // ---------------- Audit Trail Information --------------------
    public abstract String getLastUserId();
    
    public abstract String getLastUserType();
    
    public abstract Date getLastUpdated();
}
