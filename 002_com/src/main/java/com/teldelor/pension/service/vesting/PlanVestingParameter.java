package com.teldelor.pension.service.vesting;

import java.util.Date;

/**
 * PlanVestingParameter contains crediting method, required hours of service,
 * plan year end date, the fully vested indicators, the contract status and the
 * vesting service feature for a plan after a certain effective date.
 * <p>
 * This class is a specialized VestingParameter sub-class whose
 * fields are particular to the plan level.
 */
public class PlanVestingParameter extends VestingParameter {	
	private static final long serialVersionUID = 1L;
    /**
     * This is a wrapper type and may be null. The contract id that VestingEngine caches by is held
     * separately from this field.
     */
    private Integer contractId;
    private Date planYearEnd;
    /**
     * Holds a VestingConstants.CreditingMethod code. When the calculation service feature is in
     * effect, VestingEngine treats null as UNSPECIFIED and throws VestingException for any code
     * other than E, H or U.
     */
    private String creditingMethod;
    /**
     * This is a wrapper type, so it may be null when no hours requirement is stored.
     */
    private Integer requiredHoursOfService;
    private boolean fullyVestedOnNormalRetirement;
    private boolean fullyVestedOnEarlyRetirement;
    private boolean fullyVestedOnDeath;
    private boolean fullyVestedOnDisablement;
    /**
     * This is a plan-wide flag kept apart from the four event-specific flags above. Setting one
     * does not change the others.
     */
    private boolean fullyVested;
    private String contractStatus;   
    /**
     * VestingEngine picks its retrieval strategy from this value. Null or NA selects the NA
     * strategy, TPAP the collection strategy and JHC the calculation strategy by crediting method.
     * Any other value throws VestingException.
     */
    private String vestingServiceFeature;

    
    /**
     * @return Returns the contractId.
     */
    public Integer getContractId() {
        return contractId;
    }
    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }
    /**
     * @return Returns the planYearEnd.
     */
    public Date getPlanYearEnd() {
        return planYearEnd;
    }
    /**
     * @param planYearEnd The planYearEnd to set.
     */
    public void setPlanYearEnd(Date planYearEnd) {
        this.planYearEnd = planYearEnd;
    }
    /**
     * @return Returns the creditingMethod.
     */
    public String getCreditingMethod() {
        return creditingMethod;
    }
    /**
     * @param creditingMethod The creditingMethod to set.
     */
    public void setCreditingMethod(String creditingMethod) {
        this.creditingMethod = creditingMethod;
    }
    /**
     * @return Returns the fullyVested.
     */
    public boolean isFullyVested() {
        return fullyVested;
    }
    /**
     * @param fullyVested The fullyVested to set.
     */
    public void setFullyVested(boolean fullyVested) {
        this.fullyVested = fullyVested;
    }
    /**
     * @return Returns the fullyVestedOnNormalRetirement.
     */
    public boolean isFullyVestedOnNormalRetirement() {
        return fullyVestedOnNormalRetirement;
    }
    /**
     * @param fullyVestedOnNormalRetirement The fullyVestedOnNormalRetirement to set.
     */
    public void setFullyVestedOnNormalRetirement(
            boolean fullyVestedOnNormalRetirement) {
        this.fullyVestedOnNormalRetirement = fullyVestedOnNormalRetirement;
    }
    /**
     * @return Returns the fullyVestedOnEarlyRetirement.
     */
    public boolean isFullyVestedOnEarlyRetirement() {
        return fullyVestedOnEarlyRetirement;
    }
    /**
     * @param fullyVestedOnEarlyRetirement The fullyVestedOnEarlyRetirement to set.
     */
    public void setFullyVestedOnEarlyRetirement(boolean fullyVestedOnEarlyRetirement) {
        this.fullyVestedOnEarlyRetirement = fullyVestedOnEarlyRetirement;
    }
    /**
     * @return Returns the fullyVestedOnDeath.
     */
    public boolean isFullyVestedOnDeath() {
        return fullyVestedOnDeath;
    }
    /**
     * @param fullyVestedOnDeath The fullyVestedOnDeath to set.
     */
    public void setFullyVestedOnDeath(boolean fullyVestedOnDeath) {
        this.fullyVestedOnDeath = fullyVestedOnDeath;
    }
    /**
     * @return Returns the fullyVestedOnDisablement.
     */
    public boolean isFullyVestedOnDisablement() {
        return fullyVestedOnDisablement;
    }
    /**
     * @param fullyVestedOnDisablement The fullyVestedOnDisablement to set.
     */
    public void setFullyVestedOnDisablement(boolean fullyVestedOnDisablement) {
        this.fullyVestedOnDisablement = fullyVestedOnDisablement;
    }
    /**
     * @return Returns the requiredHoursOfService.
     */
    public Integer getRequiredHoursOfService() {
        return requiredHoursOfService;
    }
    /**
     * @param requiredHoursOfService The requiredHoursOfService to set.
     */
    public void setRequiredHoursOfService(Integer requiredHoursOfService) {
        this.requiredHoursOfService = requiredHoursOfService;
    }
	/**
	 * @return Returns the status.
	 */
	public String getContractStatus() {
		return contractStatus;
	}
	/**
	 * @param status The status to set.
	 */
	public void setContractStatus(String status) {
		this.contractStatus = status;
	}
	/**
     * @return Returns the vesting service.
     */
    public String getVestingServiceFeature() {
        return vestingServiceFeature;
    }
    /**
     * @param vestingServiceType The vesting service to set.
     */
    public void setVestingServiceFeature(String vestingServiceType) {
        this.vestingServiceFeature = vestingServiceType;
    }

}
