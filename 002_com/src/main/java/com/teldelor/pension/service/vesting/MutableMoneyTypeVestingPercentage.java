/*
 * Holds one money type's vesting values (id, group, percentage, effective date, fully-vested flag,
 * change permission and last-update audit data) behind plain setters and the getters declared by
 * MoneyTypeVestingPercentage. Callers also collect VestingMessageType errors on it through
 * addError. getErrors and getErrorSet hand back the same live set, so errors added later are seen
 * by anyone already holding that set.
 */
package com.teldelor.pension.service.vesting;

import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents the money type vesting information that can be changed.
 */
public class MutableMoneyTypeVestingPercentage extends MoneyTypeVestingPercentage implements SettableMoneyTypeVestingPercentage {
    private String moneyTypeId;
    private String moneyTypeGroup;
    private boolean moneyTypeFullyVested;
    private BigDecimal percentage;
    private Date effectiveDate;
    /**
     * These audit fields are public and also have accessors, so callers can assign them either
     * way; the getters just read whatever was last stored.
     */
    public String sourceChannelCode; 
    public String lastUserId;
    public String lastUserType;
    public Date lastUpdated;
    
    private boolean changePermitted;

    /**
     * Being a HashSet, adding an equal VestingMessageType twice keeps one entry; being final, the
     * set object is never replaced, and only its contents change.
     */
    private final HashSet errors = new HashSet();

    public MutableMoneyTypeVestingPercentage() {
        // Default: Change is permitted until client sets it to false.
        this.changePermitted = true;
    }
    
    
    public void setEffectiveDate(Date date) {
        this.effectiveDate = date;
    }
    
    /**
     * {@inheritDoc}
     */
    public Date getEffectiveDate() {
    return effectiveDate;
    }
    
    /**
     * Adds a validation error.
     */
    public void addError(VestingMessageType error) {
        errors.add(error);
    }
    
    /**
     * {@inheritDoc}
     */
    public Set getErrors() {
        // Returns the live set itself, not a copy, so changes made through the result alter this
        // object's errors.
        return errors;
    }    
    
    
    public void setMoneyTypeGroup(String moneyTypeGroup) {
        this.moneyTypeGroup = moneyTypeGroup;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getMoneyTypeGroup() {
    return moneyTypeGroup;
    }
    
    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getMoneyTypeId() {
        return moneyTypeId;
    }
    
    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }
    
    /**
     * {@inheritDoc}
     */
    public BigDecimal getPercentage() {
        return percentage;
    }
    
    /**
     * Only stores the flag; nothing in this class checks it before setPercentage or
     * setEffectiveDate run.
     */
    public void setChangePermitted(boolean isChangePermitted) {
        this.changePermitted = isChangePermitted;
    }
    
    public boolean isChangePermitted() {
        return changePermitted;
    }
    
    public void setMoneyTypeFullyVested(boolean isMoneyTypeFullyVested) {
        this.moneyTypeFullyVested = isMoneyTypeFullyVested;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isMoneyTypeFullyVested() {
        return moneyTypeFullyVested;
    }

    /**
     * {@inheritDoc}
     */
    public String getSourceChannelCode() {
        return sourceChannelCode;
    }

    public void setSourceChannelCode(String sourceChannelCode) {
        this.sourceChannelCode = sourceChannelCode;
    }

    /**
     * {@inheritDoc}
     */
    public String getLastUserId() {
        return lastUserId;
    }

    public void setLastUserId(String lastUserId) {
        this.lastUserId = lastUserId;
    }

    /**
     * {@inheritDoc}
     */
    public String getLastUserType() {
        return lastUserType;
    }

    public void setLastUserType(String lastUserType) {
        this.lastUserType = lastUserType;
    }

    /**
     * {@inheritDoc}
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * {@inheritDoc}
     */
    public HashSet getErrorSet() {
        // Same set object as getErrors, typed as HashSet to match
        // SettableMoneyTypeVestingPercentage.
        return errors;
    }
    
    
}
