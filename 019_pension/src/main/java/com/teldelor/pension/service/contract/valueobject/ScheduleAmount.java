/*
 * Pairs one BigDecimal amount with checks that report whether the error, warning and alert codes
 * returned by the inherited getters are present.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.math.BigDecimal;

import org.apache.commons.collections.CollectionUtils;

/**
 * Holds a schedule amount together with its error, warning and alert codes.
 */
public class ScheduleAmount extends BasePlanData {
    
    public static final BigDecimal MINIMUM_PERCENT = BigDecimal.ZERO;
    /**
     * Has a scale of three, so compareTo treats 100 and 100.000 as equal but equals does not.
     */
    public static final BigDecimal MAXIMUM_PERCENT = new BigDecimal("100.000");

    private BigDecimal amount;

    public ScheduleAmount() {
    }

    public ScheduleAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * CollectionUtils.isNotEmpty counts null as empty, so this returns true only for a non-null
     * collection holding at least one code; the warning and alert checks follow the same rule.
     */
    @Override
    public boolean doErrorCodesExist() {
        if(CollectionUtils.isNotEmpty(getErrorCodes())) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean doWarningCodesExist() {
        if(CollectionUtils.isNotEmpty(getWarningCodes())) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean doAlertCodesExist() {
        if(CollectionUtils.isNotEmpty(getAlertCodes())) {
            return true;
        }
        return false;
    }
}
