package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object for one employee's name, mailing address and plan details. Every field starts null
 * except pdfFileName, and the setters store whatever they are given without checks.
 */
public class Employee extends BaseSerializableCloneableObject {

	/**
	 * This is the fixed serialization id. Changing it makes previously serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 17881397464404663L;

	private Integer batchId;
	private Integer contractId;
	/**
	 * This is a BigDecimal here but a primitive long in FeeDisclosureRecipientsVo, so moving a
	 * profile id between the two needs an explicit conversion.
	 */
	private BigDecimal profileId;
	private String dmSerialNo;
	
	private String firstName;
	private String middleInitial;
	private String lastName;
	private String addrLine1;
	private String addrLine2;

	private String cityName;
	private String stateCode;
	private String zipCode;
	private String countryName;
	private String languageCode;
	
	/**
	 * The date fields are java.util.Date, while EmployeeShipment uses java.sql.Date. Getters and
	 * setters pass the same mutable reference through, so changing a returned Date changes this
	 * object.
	 */
	private Date planEntryDate;
	
	private Date aeOptOutDeadlinedate;
	private String ageRangeCode;
	private String salaryRangeCode;
	private String lifecycleInvestmentOptionId;
	
	/**
	 * Starts as an empty string rather than null, so reading it before it is set gives "". The
	 * setter still accepts null, which removes that guarantee.
	 */
	private String pdfFileName = "";
	private Date createdTimestamp;
	
	
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	/**
	 * @return the aeOptOutDeadlinedate
	 */
	public Date getAeOptOutDeadlinedate() {
		return aeOptOutDeadlinedate;
	}

	/**
	 * @param aeOptOutDeadlinedate the aeOptOutDeadlinedate to set
	 */
	public void setAeOptOutDeadlinedate(Date aeOptOutDeadlinedate) {
		this.aeOptOutDeadlinedate = aeOptOutDeadlinedate;
	}

	/**
	 * @return the ageRangeCode
	 */
	public String getAgeRangeCode() {
		return ageRangeCode;
	}

	/**
	 * @param ageRangeCode the ageRangeCode to set
	 */
	public void setAgeRangeCode(String ageRangeCode) {
		this.ageRangeCode = ageRangeCode;
	}

	/**
	 * @return the batchId
	 */
	public Integer getBatchId() {
		return batchId;
	}

	/**
	 * @param batchId the batchId to set
	 */
	public void setBatchId(Integer batchId) {
		this.batchId = batchId;
	}

	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return cityName;
	}

	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * @return the contractId
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the countryName
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * @param countryName the countryName to set
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**
	 * @return the createdTimestamp
	 */
	public Date getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * @param createdTimestamp the createdTimestamp to set
	 */
	public void setCreatedTimestamp(Date createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * @return the languageCode
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * @param languageCode the languageCode to set
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * @return the lifecycleInvestmentOptionId
	 */
	public String getLifecycleInvestmentOptionId() {
		return lifecycleInvestmentOptionId;
	}

	/**
	 * @param lifecycleInvestmentOptionId the lifecycleInvestmentOptionId to set
	 */
	public void setLifecycleInvestmentOptionId(String lifecycleInvestmentOptionId) {
		this.lifecycleInvestmentOptionId = lifecycleInvestmentOptionId;
	}

	/**
	 * @return the middleInitial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	/**
	 * @param middleInitial the middleInitial to set
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	/**
	 * @return the dmSerialNo
	 */
	public String getDmSerialNo() {
		return dmSerialNo;
	}

	/**
	 * @param dmSerialNo the dmSerialNo to set
	 */
	public void setDmSerialNo(String dmSerialNo) {
		this.dmSerialNo = dmSerialNo;
	}

	/**
	 * @return the planEntryDate
	 */
	public Date getPlanEntryDate() {
		return planEntryDate;
	}

	/**
	 * @param planEntryDate the planEntryDate to set
	 */
	public void setPlanEntryDate(Date planEntryDate) {
		this.planEntryDate = planEntryDate;
	}

	/**
	 * @return the profileId
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the salaryRangeCode
	 */
	public String getSalaryRangeCode() {
		return salaryRangeCode;
	}

	/**
	 * @param salaryRangeCode the salaryRangeCode to set
	 */
	public void setSalaryRangeCode(String salaryRangeCode) {
		this.salaryRangeCode = salaryRangeCode;
	}

	/**
	 * @return the stateCode
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * @param stateCode the stateCode to set
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param zipCode the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * @return the pdfFileName
	 */
	public String getPdfFileName() {
		return pdfFileName;
	}

	/**
	 * @param pdfFileName the pdfFileName to set
	 */
	public void setPdfFileName(String pdfFileName) {
		this.pdfFileName = pdfFileName;
	}
}
