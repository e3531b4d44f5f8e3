package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * This value object class holds one deferral/contribution instruction.
 * 
 */
public class DeferralData implements Serializable, Cloneable {
	/**
	 * Instances are Serializable. Changing this value makes DeferralData objects serialized
	 * earlier fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private java.math.BigDecimal contributionPercentage;
	private java.math.BigDecimal contributionAmount;
	private String frequencyCode;
	private String moneyType;
	/**
	 * No constructor sets instructionNo or effectiveDate. They stay null until their setters are
	 * called.
	 */
	private Integer instructionNo;
	/**
	 * Timestamp and Date values are mutable and are stored by reference by the constructors and
	 * setters. Changing the passed object later also changes this instruction.
	 */
	private java.sql.Timestamp createTs;
	//Source that processed the data
	private String processedSourceCode;
	//Processing status
	private String processedStatusCode;	
	//The time when data was processed.
	private java.sql.Timestamp processedTs;
	//the user Id that processes the data
	private BigDecimal processedUserProfileId;	
	//the remarks
	private String processedRemarks;	
	//ACI Anniversary date
	private java.util.Date aciAnniversaryDate;	
	//Previous Amount ACI
	private java.math.BigDecimal contributionOldAmt;
	//Previous Percent ACI
	private java.math.BigDecimal contributionOldPct;
	//user type of user who created the account data
	private String createdUserTypeId;	
	//user type of user who processed the account data
	private String processedUserTypeId;
	//increase amount
	private java.math.BigDecimal increaseAmt;
	//increase percentage
	private java.math.BigDecimal increasePct;
	
	//Source of the DeferralData
	private String contributionInstructSrcCode;
	
	/**
	 * moneyTypeCategoryCode, the creator's names and createdUserId are filled only by the largest
	 * constructor or by their own setters.
	 */
	private String moneyTypeCategoryCode;
	
	//names of the user who created the data
	private String createdUserFirstName;
	private String createdUserLastName;
	
	private String createdUserId;	


	//This parameter is added to carry the effective date of the auto enrollment
	private Date effectiveDate;
	/**
	 * @return the contributionInstructSrcCode
	 */
	public String getContributionInstructSrcCode() {
		return contributionInstructSrcCode;
	}

	/**
	 * @param contributionInstructSrcCode the contributionInstructSrcCode to set
	 */
	public void setContributionInstructSrcCode(String contributionInstructSrcCode) {
		this.contributionInstructSrcCode = contributionInstructSrcCode;
	}

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public DeferralData() {
		super();
	}

	/**
	 * This is the base of the constructor chain. Each larger constructor calls the next smaller
	 * one, then sets only its own extra fields. frequencyCode and moneyType are both Strings, so
	 * swapping them at a call site still compiles.
	 */
	public DeferralData(java.math.BigDecimal deferralPercentage,
			java.math.BigDecimal deferralAmount, String frequencyCode,
			String moneyType) {
		super();
		setContributionPercentage(deferralPercentage);
		setContributionAmount(deferralAmount);
		setFrequencyCode(frequencyCode);
		setMoneyType(moneyType);
	}

	/**
	 * DeferralData constructor.
	 * 
	 * @param deferralPercentage
	 *            java.math.BigDecimal
	 * @param deferralAmount
	 *            java.math.BigDecimal
	 * @param frequencyCode
	 *            java.lang.String
	 * @param createTs
	 *            java.sql.Timestamp
	 */
	public DeferralData(java.math.BigDecimal deferralPercentage,
			java.math.BigDecimal deferralAmount, String frequencyCode,
			java.sql.Timestamp createTs, String moneyType) {
		// Here createTs sits between frequencyCode and moneyType. In the four-argument form
		// moneyType follows frequencyCode directly, so check argument order when switching
		// overloads.
		this(deferralPercentage, deferralAmount, frequencyCode, moneyType);
		this.createTs = createTs;
	}
	
	/**
	 * DeferralData constructor.
	 * 
	 * @param deferralPercentage
	 *            java.math.BigDecimal
	 * @param deferralAmount
	 *            java.math.BigDecimal
	 * @param frequencyCode
	 *            java.lang.String
	 * @param createTs
	 *            java.sql.Timestamp
	 * @param process source 
	 * @param process status
	 * @param process date
	 * @param process user id
	 * @param process remarks
	 * @param aci anniversary date
	 * @param the old contribution amount
	 * @param the old contribution percent
	 * @param the user type of the creator
	 * @param the user type of the updator
	 * @param the increase amount
	 * @param the increase percent
	 */
	public DeferralData(java.math.BigDecimal deferralPercentage,
			java.math.BigDecimal deferralAmount, String frequencyCode,
			java.sql.Timestamp createTs, String moneyType, String processedSourceCode,String processedStatusCode,
			java.sql.Timestamp processedTs, BigDecimal processedUserProfileId, String processedRemarks, java.util.Date aciAnniversaryDate, 
			java.math.BigDecimal contributionOldAmt, java.math.BigDecimal contributionOldPct, String createdUserTypeId, String processedUserTypeId,
			java.math.BigDecimal increaseAmt, java.math.BigDecimal increasePct
		) {
		// The core and creation fields are set first through the chain. The processing,
		// anniversary, previous-value and increase fields are then applied through their setters.
		this(deferralPercentage, deferralAmount, frequencyCode, createTs, moneyType);
		setProcessedSourceCode(processedSourceCode);
		setProcessedStatusCode(processedStatusCode);
		setProcessedTs(processedTs);
		setProcessedUserProfileId(processedUserProfileId);
		setProcessedRemarks(processedRemarks);
		setAciAnniversaryDate(aciAnniversaryDate);
		setContributionOldAmt(contributionOldAmt);
		setContributionOldPct(contributionOldPct);
		setCreatedUserTypeId(createdUserTypeId);
		setProcessedUserTypeId(processedUserTypeId);
		setIncreaseAmt(increaseAmt);
		setIncreasePct(increasePct);
	}
	
	/**
	 * DeferralData constructor.
	 * 
	 * @param deferralPercentage
	 *            java.math.BigDecimal
	 * @param deferralAmount
	 *            java.math.BigDecimal
	 * @param frequencyCode
	 *            java.lang.String
	 * @param createTs
	 *            java.sql.Timestamp
	 * @param process source 
	 * @param process status
	 * @param process date
	 * @param process user id
	 * @param process remarks
	 * @param aci anniversary date
	 * @param the old contribution amount
	 * @param the old contribution percent
	 * @param the user type of the creator
	 * @param the user type of the updator
	 * @param the increase amount
	 * @param the increase percent
	 * @param the contributionInstructSrcCode
	 * @param the moneyTypeCategoryCode,
	 * @param the Created Participants first name
	 * @param the Created Participants last name
	 * @param the created User Id
	 */
	public DeferralData(java.math.BigDecimal deferralPercentage,
			java.math.BigDecimal deferralAmount, String frequencyCode,
			java.sql.Timestamp createTs, String moneyType, String processedSourceCode,String processedStatusCode,
			java.sql.Timestamp processedTs, BigDecimal processedUserProfileId, String processedRemarks, java.util.Date aciAnniversaryDate, 
			java.math.BigDecimal contributionOldAmt, java.math.BigDecimal contributionOldPct, String createdUserTypeId, String processedUserTypeId,
			java.math.BigDecimal increaseAmt, java.math.BigDecimal increasePct, String contributionInstructSrcCode, String moneyTypeCategoryCode,
			String createdUserFirstName, String createdUserLastName,String createdUserId) {
		
		// The first seventeen arguments pass unchanged, in the same order, to the previous
		// constructor. Only the five trailing arguments are handled here.
		this(deferralPercentage, deferralAmount, frequencyCode, createTs, moneyType,
				processedSourceCode, processedStatusCode, processedTs, processedUserProfileId,
				processedRemarks, aciAnniversaryDate,contributionOldAmt, contributionOldPct, 
				createdUserTypeId, processedUserTypeId, increaseAmt, increasePct);
		
		setContributionInstructSrcCode(contributionInstructSrcCode);
		setMoneyTypeCategoryCode(moneyTypeCategoryCode);
		setCreatedUserFirstName(createdUserFirstName);
		setCreatedUserLastName(createdUserLastName);
		setCreatedUserId(createdUserId);
	}

	/**
	 * Returns the DeferralPercentage value for this DeferralData object.
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getContributionPercentage() {
		return contributionPercentage;
	}

	/**
	 * Sets the DeferralPercentage value for this DeferralData object.
	 * 
	 * @param deferralPercentage
	 *            java.math.BigDecimal
	 */
	public void setContributionPercentage(
			java.math.BigDecimal deferralPercentage) {
		this.contributionPercentage = deferralPercentage;
	}

	/**
	 * Returns the DeferralAmount value for this DeferralData object.
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getContributionAmount() {
		return contributionAmount;
	}

	/**
	 * Sets the DeferralAmount value for this DeferralData object.
	 * 
	 * @param deferralAmount
	 *            java.math.BigDecimal
	 */
	public void setContributionAmount(java.math.BigDecimal deferralAmount) {
		this.contributionAmount = deferralAmount;
	}

	/**
	 * Returns the FrequencyCode value for this DeferralData object.
	 * 
	 * @return java.lang.String
	 */
	public String getFrequencyCode() {
		return frequencyCode;
	}

	/**
	 * Sets the FrequencyCode value for this DeferralData object.
	 * 
	 * @param frequencyCode
	 *            java.lang.String
	 */
	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}

	/**
	 * Returns the MoneyType value for this DeferralData object.
	 * 
	 * @return java.lang.String
	 */
	public String getMoneyType() {
		return moneyType;
	}

	/**
	 * Sets the MoneyType value for this DeferralData object.
	 * 
	 * @param moneyType
	 *            java.lang.String
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	/**
	 * Returns the createTs value for this DeferralData object.
	 * 
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getCreateTs() {
		return createTs;
	}

	/**
	 * Sets the createTs value for this DeferralData object.
	 * 
	 * @param createTs
	 *            java.sql.Timestamp
	 */
	public void setCreateTs(java.sql.Timestamp createTs) {
		this.createTs = createTs;
	}

	/**
	 * @return the aciAnniversaryDate
	 */
	public java.util.Date getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	/**
	 * @param aciAnniversaryDate the aciAnniversaryDate to set
	 */
	public void setAciAnniversaryDate(java.util.Date aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}

	/**
	 * @return the contributionOldAmt
	 */
	public java.math.BigDecimal getContributionOldAmt() {
		return contributionOldAmt;
	}

	/**
	 * @param contributionOldAmt the contributionOldAmt to set
	 */
	public void setContributionOldAmt(java.math.BigDecimal contributionOldAmt) {
		this.contributionOldAmt = contributionOldAmt;
	}

	/**
	 * @return the contributionOldPct
	 */
	public java.math.BigDecimal getContributionOldPct() {
		return contributionOldPct;
	}

	/**
	 * @param contributionOldPct the contributionOldPct to set
	 */
	public void setContributionOldPct(java.math.BigDecimal contributionOldPct) {
		this.contributionOldPct = contributionOldPct;
	}

	/**
	 * @return the createdUserTypeId
	 */
	public String getCreatedUserTypeId() {
		return createdUserTypeId;
	}

	/**
	 * @param createdUserTypeId the createdUserTypeId to set
	 */
	public void setCreatedUserTypeId(String createdUserTypeId) {
		this.createdUserTypeId = createdUserTypeId;
	}

	/**
	 * @return the processedRemarks
	 */
	public String getProcessedRemarks() {
		return processedRemarks;
	}

	/**
	 * @param processedRemarks the processedRemarks to set
	 */
	public void setProcessedRemarks(String processedRemarks) {
		this.processedRemarks = processedRemarks;
	}

	/**
	 * @return the processedSourceCode
	 */
	public String getProcessedSourceCode() {
		return processedSourceCode;
	}

	/**
	 * @param processedSourceCode the processedSourceCode to set
	 */
	public void setProcessedSourceCode(String processedSourceCode) {
		this.processedSourceCode = processedSourceCode;
	}

	/**
	 * @return the processedStatusCode
	 */
	public String getProcessedStatusCode() {
		return processedStatusCode;
	}

	/**
	 * @param processedStatusCode the processedStatusCode to set
	 */
	public void setProcessedStatusCode(String processedStatusCode) {
		this.processedStatusCode = processedStatusCode;
	}

	/**
	 * @return the processedTs
	 */
	public java.sql.Timestamp getProcessedTs() {
		return processedTs;
	}

	/**
	 * @param processedTs the processedTs to set
	 */
	public void setProcessedTs(java.sql.Timestamp processedTs) {
		this.processedTs = processedTs;
	}

	/**
	 * @return the processedUserProfileId
	 */
	public BigDecimal getProcessedUserProfileId() {
		return processedUserProfileId;
	}

	/**
	 * @param processedUserProfileId the processedUserProfileId to set
	 */
	public void setProcessedUserProfileId(BigDecimal processedUserProfileId) {
		this.processedUserProfileId = processedUserProfileId;
	}

	/**
	 * @return the processedUserTypeId
	 */
	public String getProcessedUserTypeId() {
		return processedUserTypeId;
	}

	/**
	 * @param processedUserTypeId the processedUserTypeId to set
	 */
	public void setProcessedUserTypeId(String processedUserTypeId) {
		this.processedUserTypeId = processedUserTypeId;
	}

	/**
	 * @return the increaseAmt
	 */
	public java.math.BigDecimal getIncreaseAmt() {
		return increaseAmt;
	}

	/**
	 * @param increaseAmt the increaseAmt to set
	 */
	public void setIncreaseAmt(java.math.BigDecimal increaseAmt) {
		this.increaseAmt = increaseAmt;
	}

	/**
	 * @return the increasePct
	 */
	public java.math.BigDecimal getIncreasePct() {
		return increasePct;
	}

	/**
	 * @param increasePct the increasePct to set
	 */
	public void setIncreasePct(java.math.BigDecimal increasePct) {
		this.increasePct = increasePct;
	}

	/**
	 * @return the createdUserFirstName
	 */
	public String getCreatedUserFirstName() {
		return createdUserFirstName;
	}

	/**
	 * @param createdUserFirstName the createdUserFirstName to set
	 */
	public void setCreatedUserFirstName(String createdUserFirstName) {
		this.createdUserFirstName = createdUserFirstName;
	}

	/**
	 * @return the createdUserLastName
	 */
	public String getCreatedUserLastName() {
		return createdUserLastName;
	}

	/**
	 * @param createdUserLastName the createdUserLastName to set
	 */
	public void setCreatedUserLastName(String createdUserLastName) {
		this.createdUserLastName = createdUserLastName;
	}

	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = moneyTypeCategoryCode;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	//Effective date of the auto enrollment
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	//Effective date of the auto enrollment
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Integer getInstructionNo() {
		return instructionNo;
	}

	public void setInstructionNo(Integer instructionNo) {
		this.instructionNo = instructionNo;
	}

	/**
	 * Object.clone gives a shallow copy. BigDecimal and String fields are immutable, but the
	 * Timestamp and Date fields are shared with the original, so mutating one through a getter
	 * changes both. Because the class implements Cloneable the exception cannot occur, yet callers
	 * must still handle it.
	 */
	public DeferralData clone() throws CloneNotSupportedException {
		return (DeferralData) super.clone();
	}

	/**
	 * Every field is printed by reflection, so fields added later appear without changing this
	 * method.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
