/*
 * Holds one row of a participant search as a mutable, serializable bean. Each field is private
 * with a plain getter and setter, and the class does no checks or conversions of its own, so
 * whatever fills it decides which fields get values. Fields never set stay null, except the
 * primitive boolean and int fields, which start as false and 0. toString lists the fields by
 * reflection.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One participant found by a CAR search: the participant contract, the directory (sign-in) status
 * of the user, and the contract settings the CAR screens show.
 */
public class CARSearchResult implements Serializable {

	/**
	 * Fixed at 1, so Java serialization treats the class as compatible across field changes. A
	 * stream written before a field was added still reads, and the added field gets its default
	 * value; removing or retyping a field is not covered by this.
	 */
	private static final long serialVersionUID = 1L;

	private String profileId;
	private String contractNumber;
	private String ssn;
	private String firstName;
	private String lastName;
	private Date dateOfBirth;
	/**
	 * Kept apart from dateOfBirth; nothing here ties the two together, so whoever fills the result
	 * sets each one.
	 */
	private boolean defaultBirthDate;
	private Date registrationDate;
	private String userName;
	private String location;
	private String userStatus;
	private Date userCreatedDate;
	private Date userLastModifiedDate;
	private String passwordStatus;
	private Date passwordUnlockedDate;
	private Date passwordResetDate;
	/**
	 * These counters are primitive ints, so they start at 0 and cannot be null; a result whose
	 * counts were never filled reads as zero failures, not as unknown.
	 */
	private int numFailedChallengeAnswers;
	private int numFailedPasswords;
	private Date nehpLastVisit;
	private Date ehpLastVisit;
	private String macStatus;
	private Date macValidatedDate;
	/**
	 * This flag and the NoExpiryCheck flag below are set independently; the class does not derive
	 * either from the other.
	 */
	private boolean contractRothAccessAllowed;
	private boolean contractRothAccessAllowedNoExpiryCheck;
	/**
	 * A boxed Boolean, unlike the other flags, so it has three states: true, false, and null when
	 * never set. Unboxing it, as in if (getParticipantInitiatedWithdrawals()), throws
	 * NullPointerException on null.
	 */
	private Boolean participantInitiatedWithdrawals;
	private String bundledGaIndicator;
	private boolean isDemoUser;
	private String autoEnrollOptOutInd;
	/**
	 * The fields ending in Ts use java.sql.Timestamp, which keeps nanoseconds; the other date
	 * fields use java.util.Date.
	 */
	private Timestamp defValuesLastUpdatedTs;
	private String aciSettingInd;
	private Date aciAnniversaryDate;
	/**
	 * The BigDecimal fields are null until set and keep their own scale, so equals also compares
	 * scale (1.0 does not equal 1.00), while compareTo gives 0 for that pair.
	 */
	private BigDecimal defIncPercent;
	private BigDecimal defIncAmount;
	private BigDecimal defMaxLimitPercent;
	private BigDecimal defMaxLimitAmount;
	private String psAciSettingOverrideInd;
	private Timestamp aciSettingsLastUpdatedTs;
	private String sourceChannelCode;
	private String createdUserFirstName;
	private String createdUserLastName;
	private Timestamp createdTs;
	private String createdUserIdType;
	private String createdUSerId;
	private String participantGatewayInd;
	private String ae90DaysOptOutInd;

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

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

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * The Date and Timestamp setters keep the reference they are given, and the getters hand out
	 * that same reference. A caller that later changes the object therefore changes this result
	 * too.
	 */
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public boolean isDefaultBirthDate() {
		return defaultBirthDate;
	}

	public void setDefaultBirthDate(boolean defaultBirthDate) {
		this.defaultBirthDate = defaultBirthDate;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public Date getUserCreatedDate() {
		return userCreatedDate;
	}

	public void setUserCreatedDate(Date userCreatedDate) {
		this.userCreatedDate = userCreatedDate;
	}

	public Date getUserLastModifiedDate() {
		return userLastModifiedDate;
	}

	public void setUserLastModifiedDate(Date userLastModifiedDate) {
		this.userLastModifiedDate = userLastModifiedDate;
	}

	public String getPasswordStatus() {
		return passwordStatus;
	}

	public void setPasswordStatus(String passwordStatus) {
		this.passwordStatus = passwordStatus;
	}

	public Date getPasswordUnlockedDate() {
		return passwordUnlockedDate;
	}

	public void setPasswordUnlockedDate(Date passwordUnlockedDate) {
		this.passwordUnlockedDate = passwordUnlockedDate;
	}

	public Date getPasswordResetDate() {
		return passwordResetDate;
	}

	public void setPasswordResetDate(Date passwordResetDate) {
		this.passwordResetDate = passwordResetDate;
	}

	public int getNumFailedChallengeAnswers() {
		return numFailedChallengeAnswers;
	}

	public void setNumFailedChallengeAnswers(int numFailedChallengeAnswers) {
		this.numFailedChallengeAnswers = numFailedChallengeAnswers;
	}

	public int getNumFailedPasswords() {
		return numFailedPasswords;
	}

	public void setNumFailedPasswords(int numFailedPasswords) {
		this.numFailedPasswords = numFailedPasswords;
	}

	public Date getNehpLastVisit() {
		return nehpLastVisit;
	}

	public void setNehpLastVisit(Date nehpLastVisit) {
		this.nehpLastVisit = nehpLastVisit;
	}

	public Date getEhpLastVisit() {
		return ehpLastVisit;
	}

	public void setEhpLastVisit(Date ehpLastVisit) {
		this.ehpLastVisit = ehpLastVisit;
	}

	public String getMacStatus() {
		return macStatus;
	}

	public void setMacStatus(String macStatus) {
		this.macStatus = macStatus;
	}

	public Date getMacValidatedDate() {
		return macValidatedDate;
	}

	public void setMacValidatedDate(Date macValidatedDate) {
		this.macValidatedDate = macValidatedDate;
	}

	public boolean isContractRothAccessAllowed() {
		return contractRothAccessAllowed;
	}

	public void setContractRothAccessAllowed(boolean contractRothAccessAllowed) {
		this.contractRothAccessAllowed = contractRothAccessAllowed;
	}

	public boolean isContractRothAccessAllowedNoExpiryCheck() {
		return contractRothAccessAllowedNoExpiryCheck;
	}

	public void setContractRothAccessAllowedNoExpiryCheck(boolean contractRothAccessAllowedNoExpiryCheck) {
		this.contractRothAccessAllowedNoExpiryCheck = contractRothAccessAllowedNoExpiryCheck;
	}

	/**
	 * The getter is named get rather than is because the field is a Boolean wrapper; bean
	 * introspection accepts an is-getter only for primitive boolean.
	 */
	public Boolean getParticipantInitiatedWithdrawals() {
		return participantInitiatedWithdrawals;
	}

	public void setParticipantInitiatedWithdrawals(Boolean participantInitiatedWithdrawals) {
		this.participantInitiatedWithdrawals = participantInitiatedWithdrawals;
	}

	public String getBundledGaIndicator() {
		return bundledGaIndicator;
	}

	public void setBundledGaIndicator(String bundledGaIndicator) {
		this.bundledGaIndicator = bundledGaIndicator;
	}

	/**
	 * Bean introspection reads this getter as property demoUser but the setter below as property
	 * isDemoUser. A mapper that fills the bean by property name must therefore write isDemoUser
	 * and read demoUser.
	 */
	public boolean isDemoUser() {
		return isDemoUser;
	}

	public void setIsDemoUser(boolean isDemoUser) {
		this.isDemoUser = isDemoUser;
	}

	public String getAutoEnrollOptOutInd() {
		return autoEnrollOptOutInd;
	}

	public void setAutoEnrollOptOutInd(String autoEnrollOptOutInd) {
		this.autoEnrollOptOutInd = autoEnrollOptOutInd;
	}

	public Timestamp getDefValuesLastUpdatedTs() {
		return defValuesLastUpdatedTs;
	}

	public void setDefValuesLastUpdatedTs(Timestamp defValuesLastUpdatedTs) {
		this.defValuesLastUpdatedTs = defValuesLastUpdatedTs;
	}

	public String getAciSettingInd() {
		return aciSettingInd;
	}

	public void setAciSettingInd(String aciSettingInd) {
		this.aciSettingInd = aciSettingInd;
	}

	public Date getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	public void setAciAnniversaryDate(Date aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}

	public BigDecimal getDefIncPercent() {
		return defIncPercent;
	}

	public void setDefIncPercent(BigDecimal defIncPercent) {
		this.defIncPercent = defIncPercent;
	}

	public BigDecimal getDefIncAmount() {
		return defIncAmount;
	}

	public void setDefIncAmount(BigDecimal defIncAmount) {
		this.defIncAmount = defIncAmount;
	}

	public BigDecimal getDefMaxLimitPercent() {
		return defMaxLimitPercent;
	}

	public void setDefMaxLimitPercent(BigDecimal defMaxLimitPercent) {
		this.defMaxLimitPercent = defMaxLimitPercent;
	}

	public BigDecimal getDefMaxLimitAmount() {
		return defMaxLimitAmount;
	}

	public void setDefMaxLimitAmount(BigDecimal defMaxLimitAmount) {
		this.defMaxLimitAmount = defMaxLimitAmount;
	}

	public String getPsAciSettingOverrideInd() {
		return psAciSettingOverrideInd;
	}

	public void setPsAciSettingOverrideInd(String psAciSettingOverrideInd) {
		this.psAciSettingOverrideInd = psAciSettingOverrideInd;
	}

	public Timestamp getAciSettingsLastUpdatedTs() {
		return aciSettingsLastUpdatedTs;
	}

	public void setAciSettingsLastUpdatedTs(Timestamp aciSettingsLastUpdatedTs) {
		this.aciSettingsLastUpdatedTs = aciSettingsLastUpdatedTs;
	}

	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	public String getCreatedUserFirstName() {
		return createdUserFirstName;
	}

	public void setCreatedUserFirstName(String createdUserFirstName) {
		this.createdUserFirstName = createdUserFirstName;
	}

	public String getCreatedUserLastName() {
		return createdUserLastName;
	}

	public void setCreatedUserLastName(String createdUserLastName) {
		this.createdUserLastName = createdUserLastName;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public String getCreatedUserIdType() {
		return createdUserIdType;
	}

	public void setCreatedUserIdType(String createdUserIdType) {
		this.createdUserIdType = createdUserIdType;
	}

	/**
	 * Bean introspection names this property createdUSerId, with the capital S as it stands. A
	 * mapper that fills the bean by property name must use that exact spelling.
	 */
	public String getCreatedUSerId() {
		return createdUSerId;
	}

	public void setCreatedUSerId(String createdUSerId) {
		this.createdUSerId = createdUSerId;
	}

	public String getParticipantGatewayInd() {
		return participantGatewayInd;
	}

	public void setParticipantGatewayInd(String participantGatewayInd) {
		this.participantGatewayInd = participantGatewayInd;
	}

	public String getAe90DaysOptOutInd() {
		return ae90DaysOptOutInd;
	}

	public void setAe90DaysOptOutInd(String ae90DaysOptOutInd) {
		this.ae90DaysOptOutInd = ae90DaysOptOutInd;
	}

	/**
	 * reflectionToString prints the class name followed by every field name and value, ssn
	 * included. A field added later appears in the output without any change to this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
