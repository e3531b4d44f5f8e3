/*
 * Holds one participant's contract attributes as a mutable, serializable bean: identifiers, dates,
 * indicator and code strings, a timestamp and a BigDecimal, each with a plain getter and setter
 * that stores or returns the field as given, with no validation. Three boolean checks compare the
 * gateway option status code with fixed one-character codes, so that code must be set before any
 * of them is called. toString builds its text by reflection over the instance fields.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This class holds the participant contract attributes.
 * 
 */
public class ParticipantContractVO implements Serializable {

	/**
	 * Kept fixed at 1L; changing it makes streams written with the old value fail to deserialize,
	 * while adding or removing fields under the same value still reads, leaving missing fields at
	 * their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Compared with String.equals, so the match is exact and case-sensitive: "a" or "A " does not
	 * count as active.
	 */
	private static final String gatewayOptionActiveCode = "A";

	/**
	 * Read only by isGatewayOptionDeactive; matched the same exact way as the active code.
	 */
	private static final String gatewayOptionDeactiveCode = "D";

	/**
	 * A single space character, not an empty string, so a status code trimmed before it is stored
	 * no longer matches this constant.
	 */
	private static final String gatewayOptionNeverActiveCode = " ";

	/**
	 * Every instance field starts as null, and the no-argument default constructor leaves it so
	 * until its setter runs; no setter rejects null or checks a value's range or format.
	 */
	private Long profileId;

	private Integer contractId;

	/**
	 * Stored alongside profileId and contractId with no check that they belong together; callers
	 * must keep them consistent.
	 */
	private Long participantId;

	/**
	 * The Date getters and setters pass the caller's object straight through without copying, so
	 * mutating a Date after setting it, or one returned by a getter, changes this object's state.
	 */
	private Date lastContribApplicDate;

	private String investmentInstructionChangeInd;

	private String participantStatusCode;

	private Date participantStatusEffDate;

	private Date mfcContractEnrollmentDate;

	/**
	 * Held as BigDecimal rather than a primitive, so null stands for an unset value.
	 */
	private BigDecimal pbaAccountNumber;

	private String pbaStatusCode;

	private String financialAdvisorInd;

	private String financialAdvisorContactName;

	private String financialAdvisorContactDesc;

	private String preferredStmtFormatCode;

	private Date tradingSuspendedEndDate;

	private String participantBalanceInd;

	private Date defaultInvestInstructDate;

	private Date defaultInvestInstructEndDate;

	private Date autoRebalanceStartDate;

	private Date autoRebalanceEndDate;

	private Date lastInvestmentDate;

	private Date enrollmentProcessedDate;

	/**
	 * Boxed Integer; null means unset, and unboxing it into an int throws NullPointerException.
	 */
	private Integer rothFirstDepositYear;

	/**
	 * A java.sql.Timestamp keeps sub-millisecond precision that a plain Date field would not.
	 */
	private Timestamp apolloLastUpdatedTs;

	private String enrollmentMethodCode;

	/**
	 * The only input to the three isGatewayOption checks; it has no default, so it stays null
	 * until setGatewayOptionStatusCode is called.
	 */
	private String gatewayOptionStatusCode;

	public Timestamp getApolloLastUpdatedTs() {
		return apolloLastUpdatedTs;
	}

	public void setApolloLastUpdatedTs(Timestamp apolloLastUpdatedTs) {
		this.apolloLastUpdatedTs = apolloLastUpdatedTs;
	}

	public String getEnrollmentMethodCode() {
		return enrollmentMethodCode;
	}

	public void setEnrollmentMethodCode(String enrollmentMethodCode) {
		this.enrollmentMethodCode = enrollmentMethodCode;
	}

	public Date getAutoRebalanceEndDate() {
		return autoRebalanceEndDate;
	}

	public void setAutoRebalanceEndDate(Date autoRebalanceEndDate) {
		this.autoRebalanceEndDate = autoRebalanceEndDate;
	}

	public Date getAutoRebalanceStartDate() {
		return autoRebalanceStartDate;
	}

	public void setAutoRebalanceStartDate(Date autoRebalanceStartDate) {
		this.autoRebalanceStartDate = autoRebalanceStartDate;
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
	 * @return the defaultInvestInstructDate
	 */
	public Date getDefaultInvestInstructDate() {
		return defaultInvestInstructDate;
	}

	public void setDefaultInvestInstructDate(Date defaultInvestInstructDate) {
		this.defaultInvestInstructDate = defaultInvestInstructDate;
	}

	public Date getDefaultInvestInstructEndDate() {
		return defaultInvestInstructEndDate;
	}

	public void setDefaultInvestInstructEndDate(Date defaultInvestInstructEndDate) {
		this.defaultInvestInstructEndDate = defaultInvestInstructEndDate;
	}

	public Date getEnrollmentProcessedDate() {
		return enrollmentProcessedDate;
	}

	public void setEnrollmentProcessedDate(Date enrollmentProcessedDate) {
		this.enrollmentProcessedDate = enrollmentProcessedDate;
	}

	/**
	 * 
	 * 
	 * @return the investmentInstructionChangeInd
	 */
	public String getInvestmentInstructionChangeInd() {
		return investmentInstructionChangeInd;
	}

	/**
	 * 
	 * 
	 * @param investmentInstructionChangeInd
	 *            the investmentInstructionChangeInd to set
	 * 
	 */
	public void setInvestmentInstructionChangeInd(String investmentInstructionChangeInd) {
		this.investmentInstructionChangeInd = investmentInstructionChangeInd;
	}

	/**
	 * 
	 * 
	 * @return the tradingSuspendedEndDate
	 */
	public Date getTradingSuspendedEndDate() {
		return tradingSuspendedEndDate;
	}

	/**
	 * 
	 * 
	 * @param tradingSuspendedEndDate
	 *            the tradingSuspendedEndDate to set
	 * 
	 */
	public void setTradingSuspendedEndDate(Date tradingSuspendedEndDate) {
		this.tradingSuspendedEndDate = tradingSuspendedEndDate;
	}

	/**
	 * 
	 * 
	 * @return the participantStatusEffDate
	 */
	public Date getParticipantStatusEffDate() {
		return participantStatusEffDate;
	}

	/**
	 * 
	 * 
	 * @param participantStatusEffDate
	 *            the participantStatusEffDate to set
	 * 
	 */
	public void setParticipantStatusEffDate(Date participantStatusEffDate) {
		this.participantStatusEffDate = participantStatusEffDate;
	}

	/**
	 * 
	 * 
	 * @return the participantStatusCode
	 */
	public String getParticipantStatusCode() {
		return participantStatusCode;
	}

	/**
	 * 
	 * 
	 * @param participantStatusCode
	 *            the participantStatusCode to set
	 * 
	 */
	public void setParticipantStatusCode(String participantStatusCode) {
		this.participantStatusCode = participantStatusCode;
	}

	/**
	 * 
	 * 
	 * @return the mfcContractEnrollmentDate
	 */
	public Date getMfcContractEnrollmentDate() {
		return mfcContractEnrollmentDate;
	}

	/**
	 * 
	 * 
	 * @param mfcContractEnrollmentDate
	 *            the mfcContractEnrollmentDate to set
	 * 
	 */
	public void setMfcContractEnrollmentDate(Date mfcContractEnrollmentDate) {
		this.mfcContractEnrollmentDate = mfcContractEnrollmentDate;
	}

	/**
	 * 
	 * 
	 * @return the pbaAccountNumber
	 */
	public BigDecimal getPbaAccountNumber() {
		return pbaAccountNumber;
	}

	/**
	 * 
	 * 
	 * @param pbaAccountNumber
	 *            the pbaAccountNumber to set
	 * 
	 */
	public void setPbaAccountNumber(BigDecimal pbaAccountNumber) {
		this.pbaAccountNumber = pbaAccountNumber;
	}

	/**
	 * 
	 * 
	 * @return the pbaStatusCode
	 */
	public String getPbaStatusCode() {
		return pbaStatusCode;
	}

	/**
	 * 
	 * 
	 * @param pbaStatusCode
	 *            the pbaStatusCode to set
	 * 
	 */
	public void setPbaStatusCode(String pbaStatusCode) {
		this.pbaStatusCode = pbaStatusCode;
	}

	/**
	 * 
	 * 
	 * @return the preferredStmtFormatCode
	 */
	public String getPreferredStmtFormatCode() {
		return preferredStmtFormatCode;
	}

	/**
	 * 
	 * 
	 * @param preferredStmtFormatCode
	 *            the preferredStmtFormatCode to set
	 * 
	 */
	public void setPreferredStmtFormatCode(String preferredStmtFormatCode) {
		this.preferredStmtFormatCode = preferredStmtFormatCode;
	}

	/**
	 * 
	 * 
	 * @return the participantBalanceInd
	 */
	public String getParticipantBalanceInd() {
		return participantBalanceInd;
	}

	/**
	 * 
	 * 
	 * @param participantBalanceInd
	 *            the participantBalanceInd to set
	 * 
	 */
	public void setParticipantBalanceInd(String participantBalanceInd) {
		this.participantBalanceInd = participantBalanceInd;
	}

	/**
	 * 
	 * 
	 * @return the financialAdvisorInd
	 */
	public String getFinancialAdvisorInd() {
		return financialAdvisorInd;
	}

	/**
	 * 
	 * 
	 * @param financialAdvisorInd
	 *            the financialAdvisorInd to set
	 * 
	 */
	public void setFinancialAdvisorInd(String financialAdvisorInd) {
		this.financialAdvisorInd = financialAdvisorInd;
	}

	/**
	 * 
	 * 
	 * @return the financialAdvisorContactName
	 */
	public String getFinancialAdvisorContactName() {
		return financialAdvisorContactName;
	}

	/**
	 * 
	 * 
	 * @param financialAdvisorContactName
	 *            the financialAdvisorContactName to set
	 * 
	 */
	public void setFinancialAdvisorContactName(String financialAdvisorContactName) {
		this.financialAdvisorContactName = financialAdvisorContactName;
	}

	/**
	 * 
	 * 
	 * @return the financialAdvisorContactDesc
	 */
	public String getFinancialAdvisorContactDesc() {
		return financialAdvisorContactDesc;
	}

	/**
	 * 
	 * 
	 * @param financialAdvisorContactDesc
	 *            the financialAdvisorContactDesc to set
	 * 
	 */
	public void setFinancialAdvisorContactDesc(String financialAdvisorContactDesc) {
		this.financialAdvisorContactDesc = financialAdvisorContactDesc;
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
	 * 
	 */
	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	/**
	 * 
	 * 
	 * @return the lastContribApplicDate
	 */
	public Date getLastContribApplicDate() {
		return lastContribApplicDate;
	}

	/**
	 * 
	 * 
	 * @param lastContribApplicDate
	 *            the lastContribApplicDate to set
	 * 
	 */
	public void setLastContribApplicDate(Date lastContribApplicDate) {
		this.lastContribApplicDate = lastContribApplicDate;
	}

	/**
	 * 
	 * 
	 * @return the lastInvestmentDate
	 */
	public Date getLastInvestmentDate() {
		return lastInvestmentDate;
	}

	/**
	 * 
	 * 
	 * @param lastInvestmentDate
	 *            the lastInvestmentDate to set
	 * 
	 */
	public void setLastInvestmentDate(Date lastInvestmentDate) {
		this.lastInvestmentDate = lastInvestmentDate;
	}

    public Long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(Long participantId) {
        this.participantId = participantId;
    }

	/**
	 * @return the rothFirstDepositYear
	 */
	public Integer getRothFirstDepositYear() {
		return rothFirstDepositYear;
	}

	/**
	 * @param rothFirstDepositYear
	 *            the rothFirstDepositYear to set
	 */
	public void setRothFirstDepositYear(Integer rothFirstDepositYear) {
		this.rothFirstDepositYear = rothFirstDepositYear;
	}

	/**
	 * Relies on ToStringBuilder's reflection, so fields added later show up without editing this
	 * method.
	 */
	@Override
	public String toString() {
		// MULTI_LINE_STYLE puts each field on its own line, which makes the output long for
		// logging.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Calls equals on the stored code, so with no code set this throws NullPointerException
	 * instead of returning false; with code "A" it returns true, with "D" false.
	 */
	public boolean isGatewayOptionActive() {
		return gatewayOptionStatusCode.equals(gatewayOptionActiveCode);
	}

	/**
	 * Same exact comparison against the deactive code; a null stored code throws rather than
	 * returning false.
	 */
	public boolean isGatewayOptionDeactive() {
		return gatewayOptionStatusCode.equals(gatewayOptionDeactiveCode);
	}

	/**
	 * True only when the stored code is exactly one space; with the same null precondition as the
	 * other two checks.
	 */
	public boolean isGatewayOptionNeverActive() {
		return gatewayOptionStatusCode.equals(gatewayOptionNeverActiveCode);
	}

	/**
	 * Accepts any string, including codes outside the three constants; for such a value, such as
	 * "X", all three checks return false, and null makes each of them throw.
	 */
	public void setGatewayOptionStatusCode(String gatewayOptionStatusCode) {
		this.gatewayOptionStatusCode = gatewayOptionStatusCode;
	}

	/**
	 * Returns the raw code, so callers can handle a null or unknown value themselves before
	 * calling the boolean checks.
	 */
	public String getGatewayOptionStatusCode() {
		return this.gatewayOptionStatusCode;
	}
}
