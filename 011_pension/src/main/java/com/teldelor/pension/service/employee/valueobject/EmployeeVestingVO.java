package com.teldelor.pension.service.employee.valueobject;

import com.teldelor.pension.service.vesting.EmployeeVestingInformation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Flat holder of one employee's vesting and eligibility values for a contract. Every field starts
 * null, and the setters store whatever they are given without checks.
 */
public class EmployeeVestingVO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private Long profileId;
	private Integer contractId;
	private String planEligibleInd;
	private String eligibilityClass;
	/**
	 * Date getters hand back the stored instance, so a caller that mutates one changes this object
	 * too.
	 */
	private Date eligibilityDate;
	private Date companyMatchEligibilityDate;

	private Integer previousYearHrsWorked;
	/**
	 * The previous years of service count and its effective date are separate fields; setting one
	 * never updates the other.
	 */
	private Integer previousYrsOfService;
	private Date previousYearsOfServiceEffectiveDate;
	
	private Integer yearToDateHrsWorked;
	/**
	 * Indicator and code fields are plain strings, and no set of allowed values is enforced here.
	 */
	private String serviceCreditedThisYearInd;
	private String fullyVestedInd;
	private Date fullyVestedIndEffectiveDate;
	
	private String vestingClass;
	private String sourceSystemCode;
	private Date yearToDateCompEffDt;

	/**
	 * Compare amounts with compareTo, not equals. BigDecimal equals also checks scale, so 5.0 and
	 * 5.00 are unequal.
	 */
	private BigDecimal yearToDateCompensation;
    private EmployeeVestingInformation employeeVestingInformation;
    /**
     * These lastUpdated fields are kept apart from previousYrsOfService and its date; nothing here
     * copies values between the two pairs.
     */
    private Integer lastUpdatedPreviousYrsOfService;
    private Date lastUpdatedPreviousYearsOfServiceEffectiveDate;

	public EmployeeVestingInformation getEmployeeVestingInformation() {
		return employeeVestingInformation;
	}

	public void setEmployeeVestingInformation(EmployeeVestingInformation employeeVestingInformation) {
		this.employeeVestingInformation = employeeVestingInformation;
	}
	/**
	 * Leaves every field null; callers fill the object through the setters.
	 */
	public EmployeeVestingVO() {
	}

	/**
	 * 
	 * 
	 * @return the companyMatchEligibilityDate
	 */
	public Date getCompanyMatchEligibilityDate() {
		return companyMatchEligibilityDate;
	}

	/**
	 * 
	 * 
	 * @param companyMatchEligibilityDate
	 *            the companyMatchEligibilityDate to set
	 */
	public void setCompanyMatchEligibilityDate(Date companyMatchEligibilityDate) {
		this.companyMatchEligibilityDate = companyMatchEligibilityDate;
	}

	/**
	 * 
	 * 
	 * @return the contractId
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * 
	 * 
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * 
	 * 
	 * @return the eligibilityClass
	 */
	public String getEligibilityClass() {
		return eligibilityClass;
	}

	/**
	 * 
	 * 
	 * @param eligibilityClass
	 *            the eligibilityClass to set
	 */
	public void setEligibilityClass(String eligibilityClass) {
		this.eligibilityClass = eligibilityClass;
	}

	/**
	 * 
	 * 
	 * @return the eligibilityDate
	 */
	public Date getEligibilityDate() {
		return eligibilityDate;
	}

	/**
	 * 
	 * 
	 * @param eligibilityDate
	 *            the eligibilityDate to set
	 */
	public void setEligibilityDate(Date eligibilityDate) {
		this.eligibilityDate = eligibilityDate;
	}

	/**
	 * 
	 * 
	 * @return the fullyVestedInd
	 */
	public String getFullyVestedInd() {
		return fullyVestedInd;
	}

	/**
	 * 
	 * 
	 * @param fullyVestedInd
	 *            the fullyVestedInd to set
	 */
	public void setFullyVestedInd(String fullyVestedInd) {
		this.fullyVestedInd = fullyVestedInd;
	}

	/**
	 * 
	 * 
	 * @return the planEligibleInd
	 */
	public String getPlanEligibleInd() {
		return planEligibleInd;
	}

	/**
	 * 
	 * 
	 * @param planEligibleInd
	 *            the planEligibleInd to set
	 */
	public void setPlanEligibleInd(String planEligibleInd) {
		this.planEligibleInd = planEligibleInd;
	}

	/**
	 * 
	 * 
	 * @return the previousYearHrsWorked
	 */
	public Integer getPreviousYearHrsWorked() {
		return previousYearHrsWorked;
	}

	/**
	 * 
	 * 
	 * @param previousYearHrsWorked
	 *            the previousYearHrsWorked to set
	 */
	public void setPreviousYearHrsWorked(Integer previousYearHrsWorked) {
		this.previousYearHrsWorked = previousYearHrsWorked;
	}

	/**
	 * 
	 * 
	 * @return the previousYrsOfService
	 */
	public Integer getPreviousYrsOfService() {
		return previousYrsOfService;
	}

	/**
	 * 
	 * 
	 * @param previousYrsOfService
	 *            the previousYrsOfService to set
	 */
	public void setPreviousYrsOfService(Integer previousYrsOfService) {
		this.previousYrsOfService = previousYrsOfService;
	}

	/**
	 * 
	 * 
	 * @return the profileId
	 */
	public Long getProfileId() {
		return profileId;
	}

	/**
	 * 
	 * 
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	/**
	 * 
	 * 
	 * @return the serviceCreditedThisYearInd
	 */
	public String getServiceCreditedThisYearInd() {
		return serviceCreditedThisYearInd;
	}

	/**
	 * 
	 * 
	 * @param serviceCreditedThisYearInd
	 *            the serviceCreditedThisYearInd to set
	 */
	public void setServiceCreditedThisYearInd(String serviceCreditedThisYearInd) {
		this.serviceCreditedThisYearInd = serviceCreditedThisYearInd;
	}

	/**
	 * 
	 * 
	 * @return the sourceSystemCode
	 */
	public String getSourceSystemCode() {
		return sourceSystemCode;
	}

	/**
	 * 
	 * 
	 * @param sourceSystemCode
	 *            the sourceSystemCode to set
	 */
	public void setSourceSystemCode(String sourceSystemCode) {
		this.sourceSystemCode = sourceSystemCode;
	}

	/**
	 * 
	 * 
	 * @return the vestingClass
	 */
	public String getVestingClass() {
		return vestingClass;
	}

	/**
	 * 
	 * 
	 * @param vestingClass
	 *            the vestingClass to set
	 */
	public void setVestingClass(String vestingClass) {
		this.vestingClass = vestingClass;
	}

	/**
	 * 
	 * 
	 * @return the yearToDateCompEffDt
	 */
	public Date getYearToDateCompEffDt() {
		return yearToDateCompEffDt;
	}

	/**
	 * 
	 * 
	 * @param yearToDateCompEffDt
	 *            the yearToDateCompEffDt to set
	 */
	public void setYearToDateCompEffDt(Date yearToDateCompEffDt) {
		this.yearToDateCompEffDt = yearToDateCompEffDt;
	}

	/**
	 * 
	 * 
	 * @return the yearToDateCompensation
	 */
	public BigDecimal getYearToDateCompensation() {
		return yearToDateCompensation;
	}

	/**
	 * 
	 * 
	 * @param yearToDateCompensation
	 *            the yearToDateCompensation to set
	 */
	public void setYearToDateCompensation(BigDecimal yearToDateCompensation) {
		this.yearToDateCompensation = yearToDateCompensation;
	}

	/**
	 * 
	 * @param yearToDateHoursWorked
	 *            the yearToDateHrsWorked to set
	 */
	public void setYearToDateHrsWorked (Integer yearToDateHoursWorked) {
		this.yearToDateHrsWorked = yearToDateHoursWorked;
	}
	
	/**
	 * 
	 * @return the yearToDateHrsWorked
	 */
	public Integer getYearToDateHrsWorked () {
		return this.yearToDateHrsWorked;
	}

    /**
     * @return the previousYearsOfServiceEffectiveDate
     */
    public Date getPreviousYearsOfServiceEffectiveDate() {
        return previousYearsOfServiceEffectiveDate;
    }

    /**
     * @param previousYearsOfServiceEffectiveDate the previousYearsOfServiceEffectiveDate to set
     */
    public void setPreviousYearsOfServiceEffectiveDate(
            Date previousYearsOfServiceEffectiveDate) {
        this.previousYearsOfServiceEffectiveDate = previousYearsOfServiceEffectiveDate;
    }

    /**
     * @return the fullyVestedIndEffectiveDate
     */
    public Date getFullyVestedIndEffectiveDate() {
        return fullyVestedIndEffectiveDate;
    }

    /**
     * @param fullyVestedIndEffectiveDate the fullyVestedIndEffectiveDate to set
     */
    public void setFullyVestedIndEffectiveDate(Date fullyVestedIndEffectiveDate) {
        this.fullyVestedIndEffectiveDate = fullyVestedIndEffectiveDate;
    }
    
    

     @Override
      public String toString() {

     // Reflection prints every instance field, one per line, including employeeVestingInformation
     // through its own toString. A new field shows up without changes here.
     return ToStringBuilder.reflectionToString(this,
     ToStringStyle.MULTI_LINE_STYLE);
     }

	/**
	 * @return the lastUpdatedpreviousYearsOfServiceEffectiveDate
	 */
	public Date getLastUpdatedpreviousYearsOfServiceEffectiveDate() {
		// The getter and setter spell "previous" with different case, so bean tools that pair
		// accessors by name see two separate properties. Use each name exactly as written.
		return lastUpdatedPreviousYearsOfServiceEffectiveDate;
	}

	/**
	 * @param lastUpdatedpreviousYearsOfServiceEffectiveDate
	 *            the lastUpdatedpreviousYearsOfServiceEffectiveDate to set
	 */
	public void setLastUpdatedPreviousYearsOfServiceEffectiveDate(
			Date lastUpdatedpreviousYearsOfServiceEffectiveDate) {
		this.lastUpdatedPreviousYearsOfServiceEffectiveDate = lastUpdatedpreviousYearsOfServiceEffectiveDate;
	}

	/**
	 * @return the lastUpdatedPreviousYrsOfService
	 */
	public Integer getLastUpdatedPreviousYrsOfService() {
		return lastUpdatedPreviousYrsOfService;
	}

	/**
	 * @param lastUpdatedPreviousYrsOfService
	 *            the lastUpdatedPreviousYrsOfService to set
	 */
	public void setLastUpdatedPreviousYrsOfService(Integer lastUpdatedPreviousYrsOfService) {
		this.lastUpdatedPreviousYrsOfService = lastUpdatedPreviousYrsOfService;
	}

}
