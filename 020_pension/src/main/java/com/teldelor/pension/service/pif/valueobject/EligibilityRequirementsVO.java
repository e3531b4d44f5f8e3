package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;

import org.apache.commons.lang.ObjectUtils;

/*
 * Value object for Eligibility Requirements standardized table 
 */
public class EligibilityRequirementsVO extends BaseSerializableCloneableObject {

    /**
     * Kept and returned as given; no default is supplied.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The money type id plays no part in equals, so two entries with the same contract short name
     * are equal even if their ids differ.
     */
    private String moneyTypeId;

    private String contractMoneyTypeShortName;

    private String contractMoneyTypeLongName;

    /**
     * Starts as "U" rather than null, so the getter returns a value until a caller sets another
     * one, or sets null.
     */
    private String planEntryFrequencyIndicator = "U";

    /**
     * The Boolean flags start as false, but their setters accept null, so callers unboxing these
     * getters must allow for null.
     */
    private Boolean immediateEligibilityIndicator = false;

    private BigDecimal minimumAge;

    /**
     * Starts as "U", like the plan entry frequency indicator; the setter does not check the value
     * passed in.
     */
    private String serviceCreditingMethod = "U";

    /**
     * Hours, period, unit and minimum age have no default and stay null until set.
     */
    private Integer hoursOfService;

    private Integer periodOfService;

    /**
     * The unit is a separate string, so nothing here keeps it consistent with the period value.
     */
    private String periodOfServiceUnit;

    private Boolean selectedMoneyType = false;

    private Boolean partTimeEligibilityIndicator = false;

    /**
     * @return Returns the moneyTypeId.
     */
    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    /**
     * @param moneyTypeId
     *            The moneyTypeId to set.
     */
    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    /**
     * @return Returns the contractMoneyTypeShortName.
     */
    public String getContractMoneyTypeShortName() {
        return contractMoneyTypeShortName;
    }

    /**
     * @param contractMoneyTypeShortName
     *            The contractMoneyTypeShortName to set.
     */
    public void setContractMoneyTypeShortName(String contractMoneyTypeShortName) {
        this.contractMoneyTypeShortName = contractMoneyTypeShortName;
    }

    /**
     * @return Returns the contractMoneyTypeLongName.
     */
    public String getContractMoneyTypeLongName() {
        return contractMoneyTypeLongName;
    }

    /**
     * @param contractMoneyTypeLongName
     *            The contractMoneyTypeLongName to set.
     */
    public void setContractMoneyTypeLongName(String contractMoneyTypeLongName) {
        this.contractMoneyTypeLongName = contractMoneyTypeLongName;
    }

    /**
     * @return Returns the planEntryFrequencyIndicator.
     */
    public String getPlanEntryFrequencyIndicator() {
        return planEntryFrequencyIndicator;
    }

    /**
     * @param planEntryFrequencyIndicator
     *            The planEntryFrequencyIndicator to set.
     */
    public void setPlanEntryFrequencyIndicator(String planEntryFrequencyIndicator) {
        this.planEntryFrequencyIndicator = planEntryFrequencyIndicator;
    }

    /**
     * @return Returns the immediateEligibilityIndicator.
     */
    public Boolean getImmediateEligibilityIndicator() {
        return immediateEligibilityIndicator;
    }

    /**
     * @param immediateEligibilityIndicator
     *            The immediateEligibilityIndicator to set.
     */
    public void setImmediateEligibilityIndicator(Boolean immediateEligibilityIndicator) {
        this.immediateEligibilityIndicator = immediateEligibilityIndicator;
    }

    /**
     * @return Returns the minimumAge.
     */
    public BigDecimal getMinimumAge() {
        return minimumAge;
    }

    /**
     * @param minimumAge
     *            The minimumAge to set.
     */
    public void setMinimumAge(BigDecimal minimumAge) {
        this.minimumAge = minimumAge;
    }

    /**
     * @return Returns the serviceCreditingMethod.
     */
    public String getServiceCreditingMethod() {
        return serviceCreditingMethod;
    }

    /**
     * @param serviceCreditingMethod
     *            The serviceCreditingMethod to set.
     */
    public void setServiceCreditingMethod(String serviceCreditingMethod) {
        this.serviceCreditingMethod = serviceCreditingMethod;
    }

    /**
     * @return Returns the hoursOfService.
     */
    public Integer getHoursOfService() {
        return hoursOfService;
    }

    /**
     * @param hoursOfService
     *            The hoursOfService to set.
     */
    public void setHoursOfService(Integer hoursOfService) {
        this.hoursOfService = hoursOfService;
    }

    /**
     * @return Returns the periodOfService.
     */
    public Integer getPeriodOfService() {
        return periodOfService;
    }

    /**
     * @param periodOfService
     *            The periodOfService to set.
     */
    public void setPeriodOfService(Integer periodOfService) {
        this.periodOfService = periodOfService;
    }

    /**
     * @return Returns the periodOfServiceUnit.
     */
    public String getPeriodOfServiceUnit() {
        return periodOfServiceUnit;
    }

    /**
     * @param periodOfServiceUnit
     *            The periodOfServiceUnit to set.
     */
    public void setPeriodOfServiceUnit(String periodOfServiceUnit) {
        this.periodOfServiceUnit = periodOfServiceUnit;
    }

    /**
     * Checks the equality of the given object with this
     * {@link EligibilityRequirementsVO}, by contract money type short name.
     * 
     * @return true, if success. False, otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the contract money type short name alone; every other field,
        // including the selection and part-time flags, is ignored.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // instanceof also admits subclasses, which then compare equal to this type on short name.
        if (obj instanceof EligibilityRequirementsVO) {
            EligibilityRequirementsVO other = (EligibilityRequirementsVO) obj;

            // ObjectUtils.equals treats two null short names as equal, so two entries with no
            // short name are equal.
            return ObjectUtils.equals(other.contractMoneyTypeShortName, this.contractMoneyTypeShortName);
        } else
            return false;
    }

    /**
     * Computes the hash code from the contract money type short name, consistent with equals.
     * 
     * @return the hash code of the contract money type short name, or 0 if it is null.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(this.contractMoneyTypeShortName);
    }

    /**
     * Checks if current moneytype selected.
     * 
     * @return selectedMoneyType Returns true, if selected, otherwise false.
     */

    public Boolean getSelectedMoneyType() {
        return selectedMoneyType;
    }

    /**
     * @param selectedMoneyType
     *            The selectedMoneyType to set.
     */

    public void setSelectedMoneyType(Boolean selectedMoneyType) {
        this.selectedMoneyType = selectedMoneyType;
    }

    /**
     * @return Returns the partTimeEligibilityIndicator.
     */
    public Boolean getPartTimeEligibilityIndicator() {
        return partTimeEligibilityIndicator;
    }

    /**
     * @param partTimeEligibilityIndicator
     *            The partTimeEligibilityIndicator to set.
     */
    public void setPartTimeEligibilityIndicator(Boolean partTimeEligibilityIndicator) {
        this.partTimeEligibilityIndicator = partTimeEligibilityIndicator;
    }
}
