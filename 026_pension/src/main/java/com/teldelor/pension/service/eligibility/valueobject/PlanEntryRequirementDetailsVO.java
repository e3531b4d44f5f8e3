/*
 * Serializable holder for the entry requirements of one plan and money type. It carries the plan
 * id and money type id, indicator codes for entry frequency, service crediting, immediate
 * eligibility and part-time eligibility, a minimum age, service hour and period figures, and the
 * unit code for that period. Its methods only store and return values, without checks.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanEntryRequirementDetailsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int planId;
    private String moneyTypeId;
    /**
     * The indicator fields are free Strings, and nothing in this class limits them to a fixed set
     * of codes.
     */
    private String planEntryFrequencyInd;
    private String serviceCreditMethodInd;
    private String immediateEligibilityInd;
    /**
     * minimumAge is a BigDecimal, so it can hold a fractional age and is null when unset, while
     * the service figures below are ints that default to 0.
     */
    private BigDecimal minimumAge;
    private int eligibilityServiceHour;
    /**
     * eligibilityServicePeriod is a bare count whose unit comes only from periodOfServiceUnitCode,
     * so the two must be read together.
     */
    private int eligibilityServicePeriod;
    private String periodOfServiceUnitCode;
    private String partTimeEligibilityInd;

    public int getEligibilityServiceHour() {
        return eligibilityServiceHour;
    }

    public void setEligibilityServiceHour(int eligibilityServiceHour) {
        this.eligibilityServiceHour = eligibilityServiceHour;
    }

    public int getEligibilityServicePeriod() {
        return eligibilityServicePeriod;
    }

    public void setEligibilityServicePeriod(int eligibilityServicePeriod) {
        this.eligibilityServicePeriod = eligibilityServicePeriod;
    }

    public String getImmediateEligibilityInd() {
        return immediateEligibilityInd;
    }

    public void setImmediateEligibilityInd(String immediateEligibilityInd) {
        this.immediateEligibilityInd = immediateEligibilityInd;
    }

    public BigDecimal getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(BigDecimal minimumAge) {
        this.minimumAge = minimumAge;
    }

    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    public String getPeriodOfServiceUnitCode() {
        return periodOfServiceUnitCode;
    }

    public void setPeriodOfServiceUnitCode(String periodOfServiceUnitCode) {
        this.periodOfServiceUnitCode = periodOfServiceUnitCode;
    }

    public String getPlanEntryFrequencyInd() {
        return planEntryFrequencyInd;
    }

    public void setPlanEntryFrequencyInd(String planEntryFrequencyInd) {
        this.planEntryFrequencyInd = planEntryFrequencyInd;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getServiceCreditMethodInd() {
        return serviceCreditMethodInd;
    }

    public void setServiceCreditMethodInd(String serviceCreditMethodInd) {
        this.serviceCreditMethodInd = serviceCreditMethodInd;
    }

    public String getPartTimeEligibilityInd() {
        return partTimeEligibilityInd;
    }

    public void setPartTimeEligibilityInd(String partTimeEligibilityInd) {
        this.partTimeEligibilityInd = partTimeEligibilityInd;
    }

}
