/*
 * A mutable carrier whose setters store each value as given, with no validation or copying, so the
 * object holds exactly what the caller put in. Only two kinds of member do more than store. The
 * first is the error map, which starts empty and is handed out live. The second is the eight
 * deferral getters, which rescan the deferral array on every call instead of caching, so a
 * replaced or edited array takes effect at once. The four long-named deferral getters delegate to
 * the four short-named ones and give the same results.
 */
package com.teldelor.pension.service.ikit.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.ikit.util.IKitConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One enrollment submitted through the iKit: the employee's personal data, the deferral and
 * investment choices, the automatic contribution increase (ACI) and rollin choices, and the state
 * of the enrollment's processing. Validation errors are collected on the object itself, keyed by
 * error code, and the object goes back to the caller with them.
 * 
 * The before-tax and Roth deferral figures are read from the deferral list: the TRAD money type is
 * the before-tax deferral and any other money type the Roth deferral.
 */
public class IKitEnrollmentData implements ValueObject {

	private static final long serialVersionUID = 1L;
	private String profileId;
	private String contractNumber;
	/**
	 * Held as a plain String. SsnRule checks only Ssn objects and fails any other value, so this
	 * number must be wrapped in an Ssn before that rule can check it.
	 */
	private String socialSecurityNumber;
	private String firstName;
	private String middleInitial;
	private String lastName;
	/**
	 * Stored by reference, like the other Date and Timestamp fields, so a caller that later
	 * changes the object it passed in also changes what this object returns.
	 */
	private Date dateOfBirth;
	private String gender;
	private String maritalStatus;
	/**
	 * Not checked here. EmailRule accepts the empty string as well as a well-formed address, so
	 * under that rule an empty value is not an error; the same holds for rollinEmailAddress.
	 */
	private String emailAddress;
	private String stateOfResidence;
	private String zipCodeOfResidence;
	/**
	 * A wrapper type, so null means no age was given. The int try count, by contrast, cannot be
	 * absent and defaults to 0.
	 */
	private Integer retirementAge;
	private String lifeStage;
	private String riskToleranceCode;
	private String deferralEligibility;
	private String electToContribute;
	private String nonDeferralReason;
	private String nonDeferralReasonDescription;
	private String optOutIndicatorFlag;
	private String giflSelection;
	private String aciSettingInd;
	private String psAciSettingOverrideInd;
	private Date aciAnniversaryDate;
	private String deferIncType;
	/**
	 * The increase and the limit each have both a percentage field and an amount field. Nothing
	 * here ties either one to deferIncType or deferLimitType, so the code that reads those type
	 * fields decides which value counts.
	 */
	private BigDecimal deferIncPct;
	private BigDecimal deferIncAmt;
	private String deferLimitType;
	private BigDecimal deferMaxLimitPct;
	private BigDecimal deferMaxLimitAmt;
	private String rollinInterestInd;
	private String rollinPhoneNumber;
	private String rollinEmailAddress;
	private String rollinContactTime;
	/**
	 * Held by reference. Nothing here reads it or checks it against maritalStatus.
	 */
	private BeneficiaryDesignationData benfDesignationData;
	private boolean enrollmentExist;
	private String enrollmentMethodCode;
	/**
	 * Starts at 0 on a new object and nothing here increments it, so whoever retries processing
	 * must set the new count.
	 */
	private int enrollmentProcessTryCount;
	private String webEnrolledProgressCode;
	private Timestamp recievedTs;
	private String enrollmentReportStatusCode;
	private Timestamp enrollmentReportStatusTs;
	private String workflowSubmissionId;
	private String rollinWorkflowSubmissionId;
	private String rejectByEnrollmentProcess;
	private String reasonForReject;

	/**
	 * The getter and setter hand over this array itself, not a copy, so changing an element
	 * through either one changes what the deferral getters find.
	 */
	private IKitDeferral[] iKitDeferrals;

	private IKitInitialInvestmentInstruction[] iKitInitialInvestmentInstructions;

	/**
	 * Validation errors by error code, in the order they were first reported.
	 */
	private Map<String, IKitError> errors = new LinkedHashMap<String, IKitError>();

	/**
	 * @return the employee's profile id; null until the employee exists
	 */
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

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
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

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return F, M or blank
	 */
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @return Y (married), N or blank
	 */
	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getStateOfResidence() {
		return stateOfResidence;
	}

	public void setStateOfResidence(String stateOfResidence) {
		this.stateOfResidence = stateOfResidence;
	}

	public String getZipCodeOfResidence() {
		return zipCodeOfResidence;
	}

	public void setZipCodeOfResidence(String zipCodeOfResidence) {
		this.zipCodeOfResidence = zipCodeOfResidence;
	}

	public Integer getRetirementAge() {
		return retirementAge;
	}

	public void setRetirementAge(Integer retirementAge) {
		this.retirementAge = retirementAge;
	}

	public String getLifeStage() {
		return lifeStage;
	}

	public void setLifeStage(String lifeStage) {
		this.lifeStage = lifeStage;
	}

	public String getRiskToleranceCode() {
		return riskToleranceCode;
	}

	public void setRiskToleranceCode(String riskToleranceCode) {
		this.riskToleranceCode = riskToleranceCode;
	}

	/**
	 * @return Y when the employee is eligible to defer
	 */
	public String getDeferralEligibility() {
		return deferralEligibility;
	}

	public void setDeferralEligibility(String deferralEligibility) {
		this.deferralEligibility = deferralEligibility;
	}

	public String getElectToContribute() {
		return electToContribute;
	}

	public void setElectToContribute(String electToContribute) {
		this.electToContribute = electToContribute;
	}

	public String getNonDeferralReason() {
		return nonDeferralReason;
	}

	public void setNonDeferralReason(String nonDeferralReason) {
		this.nonDeferralReason = nonDeferralReason;
	}

	public String getNonDeferralReasonDescription() {
		return nonDeferralReasonDescription;
	}

	public void setNonDeferralReasonDescription(String nonDeferralReasonDescription) {
		this.nonDeferralReasonDescription = nonDeferralReasonDescription;
	}

	/**
	 * @return Y when the employee opts out of contributing
	 */
	public String getOptOutIndicatorFlag() {
		return optOutIndicatorFlag;
	}

	public void setOptOutIndicatorFlag(String optOutIndicatorFlag) {
		this.optOutIndicatorFlag = optOutIndicatorFlag;
	}

	public String getGiflSelection() {
		return giflSelection;
	}

	public void setGiflSelection(String giflSelection) {
		this.giflSelection = giflSelection;
	}

	/**
	 * @return Y when automatic contribution increase is chosen
	 */
	public String getAciSettingInd() {
		return aciSettingInd;
	}

	public void setAciSettingInd(String aciSettingInd) {
		this.aciSettingInd = aciSettingInd;
	}

	public String getPsAciSettingOverrideInd() {
		return psAciSettingOverrideInd;
	}

	public void setPsAciSettingOverrideInd(String psAciSettingOverrideInd) {
		this.psAciSettingOverrideInd = psAciSettingOverrideInd;
	}

	public Date getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	public void setAciAnniversaryDate(Date aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}

	public String getDeferIncType() {
		return deferIncType;
	}

	public void setDeferIncType(String deferIncType) {
		this.deferIncType = deferIncType;
	}

	public BigDecimal getDeferIncPct() {
		return deferIncPct;
	}

	public void setDeferIncPct(BigDecimal deferIncPct) {
		this.deferIncPct = deferIncPct;
	}

	public BigDecimal getDeferIncAmt() {
		return deferIncAmt;
	}

	public void setDeferIncAmt(BigDecimal deferIncAmt) {
		this.deferIncAmt = deferIncAmt;
	}

	public String getDeferLimitType() {
		return deferLimitType;
	}

	public void setDeferLimitType(String deferLimitType) {
		this.deferLimitType = deferLimitType;
	}

	public BigDecimal getDeferMaxLimitPct() {
		return deferMaxLimitPct;
	}

	public void setDeferMaxLimitPct(BigDecimal deferMaxLimitPct) {
		this.deferMaxLimitPct = deferMaxLimitPct;
	}

	public BigDecimal getDeferMaxLimitAmt() {
		return deferMaxLimitAmt;
	}

	public void setDeferMaxLimitAmt(BigDecimal deferMaxLimitAmt) {
		this.deferMaxLimitAmt = deferMaxLimitAmt;
	}

	public String getRollinInterestInd() {
		return rollinInterestInd;
	}

	public void setRollinInterestInd(String rollinInterestInd) {
		this.rollinInterestInd = rollinInterestInd;
	}

	public String getRollinPhoneNumber() {
		return rollinPhoneNumber;
	}

	public void setRollinPhoneNumber(String rollinPhoneNumber) {
		this.rollinPhoneNumber = rollinPhoneNumber;
	}

	public String getRollinEmailAddress() {
		return rollinEmailAddress;
	}

	public void setRollinEmailAddress(String rollinEmailAddress) {
		this.rollinEmailAddress = rollinEmailAddress;
	}

	public String getRollinContactTime() {
		return rollinContactTime;
	}

	public void setRollinContactTime(String rollinContactTime) {
		this.rollinContactTime = rollinContactTime;
	}

	public BeneficiaryDesignationData getBenfDesignationData() {
		return benfDesignationData;
	}

	public void setBenfDesignationData(BeneficiaryDesignationData benfDesignationData) {
		this.benfDesignationData = benfDesignationData;
	}

	/**
	 * @return true when an enrollment is already on file, which is then replaced
	 */
	public boolean isEnrollmentExist() {
		return enrollmentExist;
	}

	public void setEnrollmentExist(boolean enrollmentExist) {
		// The field defaults to false, so a new object reports no enrollment on file until this is
		// called with true.
		this.enrollmentExist = enrollmentExist;
	}

	public String getEnrollmentMethodCode() {
		return enrollmentMethodCode;
	}

	public void setEnrollmentMethodCode(String enrollmentMethodCode) {
		this.enrollmentMethodCode = enrollmentMethodCode;
	}

	public int getEnrollmentProcessTryCount() {
		return enrollmentProcessTryCount;
	}

	public void setEnrollmentProcessTryCount(int enrollmentProcessTryCount) {
		this.enrollmentProcessTryCount = enrollmentProcessTryCount;
	}

	public String getWebEnrolledProgressCode() {
		return webEnrolledProgressCode;
	}

	public void setWebEnrolledProgressCode(String webEnrolledProgressCode) {
		this.webEnrolledProgressCode = webEnrolledProgressCode;
	}

	public Timestamp getRecievedTs() {
		return recievedTs;
	}

	public void setRecievedTs(Timestamp recievedTs) {
		this.recievedTs = recievedTs;
	}

	public String getEnrollmentReportStatusCode() {
		return enrollmentReportStatusCode;
	}

	public void setEnrollmentReportStatusCode(String enrollmentReportStatusCode) {
		this.enrollmentReportStatusCode = enrollmentReportStatusCode;
	}

	public Timestamp getEnrollmentReportStatusTs() {
		return enrollmentReportStatusTs;
	}

	public void setEnrollmentReportStatusTs(Timestamp enrollmentReportStatusTs) {
		this.enrollmentReportStatusTs = enrollmentReportStatusTs;
	}

	public String getWorkflowSubmissionId() {
		return workflowSubmissionId;
	}

	public void setWorkflowSubmissionId(String workflowSubmissionId) {
		this.workflowSubmissionId = workflowSubmissionId;
	}

	public String getRollinWorkflowSubmissionId() {
		return rollinWorkflowSubmissionId;
	}

	public void setRollinWorkflowSubmissionId(String rollinWorkflowSubmissionId) {
		this.rollinWorkflowSubmissionId = rollinWorkflowSubmissionId;
	}

	public String getRejectByEnrollmentProcess() {
		return rejectByEnrollmentProcess;
	}

	public void setRejectByEnrollmentProcess(String rejectByEnrollmentProcess) {
		this.rejectByEnrollmentProcess = rejectByEnrollmentProcess;
	}

	public String getReasonForReject() {
		return reasonForReject;
	}

	public void setReasonForReject(String reasonForReject) {
		this.reasonForReject = reasonForReject;
	}

	/**
	 * Returns the array exactly as set through setIKitDeferrals, possibly null.
	 */
	public IKitDeferral[] getIKitDeferral() {
		return iKitDeferrals;
	}

	public void setIKitDeferrals(IKitDeferral[] iKitDeferrals) {
		this.iKitDeferrals = iKitDeferrals;
	}

	public IKitInitialInvestmentInstruction[] getIKitInitialInvestmentInstructions() {
		return iKitInitialInvestmentInstructions;
	}

	public void setIKitInitialInvestmentInstructions(
			IKitInitialInvestmentInstruction[] iKitInitialInvestmentInstructions) {
		// Stored without copying, like the deferral array.
		this.iKitInitialInvestmentInstructions = iKitInitialInvestmentInstructions;
	}

	/**
	 * @return the validation errors by code; never null, and changes to it change this object
	 */
	public Map<String, IKitError> getErrors() {
		return errors;
	}

	/**
	 * @return the number of distinct error codes reported
	 */
	public Integer getErrorCount() {
		// Boxes the size of the map, so an object with no errors gives 0, not null.
		return Integer.valueOf(errors.size());
	}

	/**
	 * @return the before-tax (TRAD) deferral percentage, or null if there is none
	 */
	public BigDecimal getBeforeTaxDeferPct() {
		// Each call walks the whole deferral array through getDeferral. A null result there, from
		// a missing array or from having no TRAD entry, becomes a null percentage rather than an
		// exception.
		IKitDeferral deferral = getDeferral(true);
		return (deferral == null) ? null : deferral.getDeferralPercentage();
	}

	/**
	 * @return the before-tax (TRAD) deferral amount, or null if there is none
	 */
	public BigDecimal getBeforeTaxDeferAmt() {
		// Looks up the same TRAD entry as getBeforeTaxDeferPct and returns its amount instead of
		// its percentage, so the percentage and the amount always come from one entry, never from
		// two different TRAD entries.
		IKitDeferral deferral = getDeferral(true);
		return (deferral == null) ? null : deferral.getDeferralAmount();
	}

	/**
	 * @return the designated Roth deferral percentage, or null if there is none
	 */
	public BigDecimal getDesigRothDefPct() {
		// Passing false selects the last non-null entry whose money type is not TRAD, so any such
		// money type counts as the Roth deferral, including a null one.
		IKitDeferral deferral = getDeferral(false);
		return (deferral == null) ? null : deferral.getDeferralPercentage();
	}

	/**
	 * @return the designated Roth deferral amount, or null if there is none
	 */
	public BigDecimal getDesigRothDefAmt() {
		// Like getDesigRothDefPct, this reads from the single last non-TRAD entry, so the Roth
		// percentage and amount come from the same deferral.
		IKitDeferral deferral = getDeferral(false);
		return (deferral == null) ? null : deferral.getDeferralAmount();
	}

	/**
	 * This getter and the next three are plain aliases: each one calls its short-named counterpart
	 * and returns exactly what that returns.
	 */
	public BigDecimal getBeforeTaxPercentageDeferral() {
		return getBeforeTaxDeferPct();
	}

	public BigDecimal getBeforeTaxDollarAmountDeferral() {
		return getBeforeTaxDeferAmt();
	}

	public BigDecimal getRothPercentageDeferral() {
		return getDesigRothDefPct();
	}

	public BigDecimal getRothDollarAmountDeferral() {
		return getDesigRothDefAmt();
	}

	/**
	 * Finds the before-tax or the Roth deferral. If a kind appears twice, the later entry wins, as
	 * in ContributionValidator.
	 */
	private IKitDeferral getDeferral(boolean beforeTax) {
		IKitDeferral found = null;
		// A null array is treated as empty, so the loop does not run and the method returns null.
		int length = (iKitDeferrals == null) ? 0 : iKitDeferrals.length;
		for (int i = 0; i < length; i++) {
			IKitDeferral deferral = iKitDeferrals[i];
			// Null slots are skipped. The equality result is compared with beforeTax, so one test
			// serves both kinds: with beforeTax true an entry matches when its money type is TRAD,
			// and with beforeTax false when it is anything else.
			if (deferral != null
					&& IKitConstants.MONEY_TYPE_TRAD.equals(deferral.getMoneyType()) == beforeTax) {
				// The loop has no break, so each later match overwrites the earlier one. With a
				// TRAD entry at 5%, a non-TRAD entry at 3% and a TRAD entry at 6%, the before-tax
				// search ends on the 6% entry and the Roth search on the 3% entry.
				found = deferral;
			}
		}
		return found;
	}
}
