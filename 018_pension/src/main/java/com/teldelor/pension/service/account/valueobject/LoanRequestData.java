package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A mutable value object for one loan request. It holds requested (req), approved (app) and ryl
 * values, the participant and contract details, and validation errorCodes that decide whether the
 * request can be committed.
 */
public class LoanRequestData implements ValueObject, Cloneable {

	/**
	 * Kept fixed so that instances serialized earlier can still be deserialized. Changing it makes
	 * those streams fail with InvalidClassException.
	 */
	static final long serialVersionUID = 374331640797350676L;

	/**
	 * ERROR_CODE_NO_ERROR is only a value. Putting it in errorCodes still blocks
	 * isTransactionReadyForCommit, because that method checks only the array length.
	 */
	public static final int ERROR_CODE_NO_ERROR = 0;
	public static final int ERROR_CODE_BAD_LOAN_MODEL_DATA = 5520;
	public static final int ERROR_CODE_BAD_SCENARIO_DATA = 5521;
	public static final int ERROR_CODE_NO_EMAIL_ADDRESS = 5522;
	public static final int ERROR_CODE_INVALID_EMAIL_ADDRESS = 5523;
	public static final int ERROR_CODE_NO_SCENARIO_SELECTED = 5524;
	public static final int ERROR_CODE_RYL_BAD_AMORTIZATION_YEARS = 5525;
	public static final int ERROR_CODE_RYL_BAD_LOAN_AMOUNT = 5526;
	public static final int ERROR_CODE_RYL_BAD_PAYMENT_AMOUNT = 5527;
	public static final int ERROR_CODE_RYL_LOAN_AMOUNT_TOO_LOW = 5528;
	public static final int ERROR_CODE_RYL_LOAN_AMOUNT_TOO_HIGH = 5529;
	public static final int ERROR_CODE_RYL_CALCULATED_LOAN_AMOUNT_TOO_LOW = 5530;
	public static final int ERROR_CODE_RYL_CALCULATED_LOAN_AMOUNT_TOO_HIGH = 5531;
	public static final int ERROR_CODE_RYL_LOAN_AMOUNT_ZERO = 5532;
	public static final int ERROR_CODE_RYL_AMORTIZATION_YEARS_TOO_HIGH = 5533;
	public static final int ERROR_CODE_ACTION_INVALID_CANNOT_CREATE_LOAN_REQUEST = 5536;
	public static final int ERROR_CODE_ACTION_INVALID_TRANSACTION_ID = 5538;
	public static final int ERROR_CODE_ACTION_INVALID_IN_MIMIC_MODE = 5541;

	// error codes for reason codes
	public static final int ERROR_CODE_LOAN_REASON_REQUIRED = 5550;
	public static final int ERROR_CODE_LOAN_REASON_TOO_LONG = 5551;

	// error codes for spouse consent
	public static final int ERROR_CODE_LEGALLY_MARRIED_REQUIRED = 5552;

	// major request status codes
	public static final String REQUEST_STATUS_CODE_LOAN_REQUESTED = "RE";
	/**
	 * Status codes are two-letter strings; compare them with equals, not ==.
	 */
	public static final String REQUEST_STATUS_CODE_LOAN_APPROVED = "AP";
	public static final String REQUEST_STATUS_CODE_LOAN_DENIED = "DE";
	public static final String REQUEST_STATUS_CODE_LOAN_PENDING = "PE";

	// loan reason codes
	public static final String LOAN_REASON_CODE_PRIMARY_RESIDENCE = "PR";
	public static final String LOAN_REASON_CODE_HARDSHIP = "HA";
	public static final String LOAN_REASON_CODE_GENERAL = "GE";

	/**
	 * Matched against gatewayOptionStatusCode with equals, which is case sensitive.
	 */
	private static final String gatewayOptionActiveCode = "A";
	private static final String gatewayOptionDeactiveCode = "D";

	private String loanRequestId;

	private String profileId;

	private String contractNumber;

	/**
	 * Expected to hold one of the REQUEST_STATUS_CODE values, but the setter accepts any string or
	 * null.
	 */
	private String requestStatusCode = null;

	private BigDecimal reqInterestRatePct = null;

	private BigDecimal reqPaymentAmt = null;

	private BigDecimal reqLoanAmt = null;

	private BigDecimal reqPaymentAdjustmentAmt = null;

	private int reqAmortizationYears = 0;

	private int reqPaymentsPerYear = 0;

	private String reqLoanReasonCode = null;

	private BigDecimal reqVestingPct = null;

	private BigDecimal reqMaxLoanAmt = null;

	private Date reqDate = null;

	private Date reqExpiryDate = null;

	private Date createTS = null;

	private Date lastUpdatedTS = null;

	private BigDecimal appInterestRatePct = null;

	private BigDecimal appPaymentAmt = null;

	private BigDecimal appLoanAmt = null;

	private BigDecimal appPaymentAdjustmentAmt = null;

	private int appAmortizationYears = 0;

	private int appPaymentsPerYear = 0;

	private BigDecimal appVestedAccountAmt = null;

	private BigDecimal appMaxLoanAmt = null;

	private Date appDate = null;

	private Date appExpiryDate = null;

	private String appRemarks = null;

	private BigDecimal appOtherBalanceAmt = null;

	private BigDecimal appOtherVestingPct = null;

	private boolean appOtherExcludedFlag = false;

	private BigDecimal appLoanSetupFee = null;

	private String appDefaultProvision = null;

	private BigDecimal rylLoanAmt = null;

	private BigDecimal rylPaymentAmt = null;

	private int rylAmortizationYears = 0;

	private BigDecimal rylPaymentAdjustmentAmt = null;

	private Date rylLoanEffectiveDate = null;

	private Date rylFirstPayrollDate = null;

	private int confirmationNumber = 0;

	private BigDecimal participantBalanceTotal = null;

	private BigDecimal currentOutstandingLoanBalance = null;

	private int maxAmortizationYears = 0;

	private BigDecimal maxOutstandingLoanBalanceLast12Months = null;

	private int outstandingLoansCount = 0;

	private BigDecimal minLoanAmt;

	private BigDecimal retirementIncomeEffect = null;

	/**
	 * Compares through BeanComparator and takes a LoanRequestData parameter.
	 */
	public boolean equals(LoanRequestData beanToCompare) {

		return BeanComparator.compare(this, beanToCompare);
	}

	/**
	 * Starts as an empty array rather than null, so callers can loop over it before anything is
	 * set.
	 */
	private LoanRequestMoneyType[] moneyTypes = new LoanRequestMoneyType[0];

	private String contractName = null;

	private String emailAddress = null;

	private String participantFirstName = null;

	private String participantLastName = null;

	private String participantSSN = null;

	/**
	 * The single space means never active; see isGatewayOptionStatusNeverActive.
	 */
	private String gatewayOptionStatusCode = " ";

	private boolean contractLoanSetupFeeAutodeduct;

	private BigDecimal contractLoanSetupFeeAmt;

	private BigDecimal maxContractLoanSetupFeeAmt;

	private boolean tpaInitiatedFlag = false;


	/**
	 * These three indicators start as empty strings, not null. reasonForLoan starts as null, so
	 * its callers must check for null.
	 */
	private String spousalConsentInd = "";
	private String legallyMarriedInd = "";
	private String reasonForLoan = null;
	private String appMaxLoanCalculatedInd = "";

	/**
	 * Set only through setCommitted. It is independent of isTransactionReadyForCommit, and
	 * clearing errorCodes does not change it.
	 */
	private boolean committed = false;

	/**
	 * Null until set, and null counts as no errors for isTransactionReadyForCommit.
	 */
	private int[] errorCodes;

	public LoanRequestData() {
		// Both limits are read from PropertyManager every time an instance is constructed, and
		// neither has a setter. A property change is seen only by instances created afterwards,
		// and clones keep their source's values.
		minLoanAmt = PropertyManager.getBigDecimal("ezk.iloans.minimum.loan.amount");
		maxContractLoanSetupFeeAmt = PropertyManager.getBigDecimal("ezk.iloans.maximum.contract.loan.setup.fee.amount");
	}

	/**
	 * @return Returns the profileId.
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the errorCodes.
	 */
	public int[] getErrorCodes() {
		// Returns the stored array itself, not a copy. Changes a caller makes to it change this
		// object's commit readiness.
		return errorCodes;
	}

	/**
	 * @param errorCodes
	 *            The errorCodes to set.
	 */
	public void setErrorCodes(int[] errorCodes) {
		// Keeps the caller's array reference, so later changes to that array affect
		// isTransactionReadyForCommit. Null is accepted and counts as no errors.
		this.errorCodes = errorCodes;
	}

	/**
	 * @return Returns the loanRequestId.
	 */
	public String getLoanRequestId() {
		return loanRequestId;
	}

	/**
	 * @param loanRequestId
	 *            The loanRequestId to set.
	 */
	public void setLoanRequestId(String loanRequestId) {
		this.loanRequestId = loanRequestId;
	}

	/**
	 * @return Returns the requestStatusCode.
	 */
	public String getRequestStatusCode() {
		return requestStatusCode;
	}

	/**
	 * @param requestStatusCode
	 *            The requestStatusCode to set.
	 */
	public void setRequestStatusCode(String requestStatusCode) {
		this.requestStatusCode = requestStatusCode;
	}

	/**
	 * @return Returns the reqInterestRatePct.
	 */
	public BigDecimal getReqInterestRatePct() {
		return this.reqInterestRatePct;
	}

	/**
	 * @param interestRatePct
	 *            The interestRatePct to set.
	 */
	public void setReqInterestRatePct(BigDecimal interestRatePct) {
		this.reqInterestRatePct = interestRatePct;
	}

	/**
	 * @return Returns the reqPaymentAmt.
	 */
	public BigDecimal getReqPaymentAmt() {
		return reqPaymentAmt;
	}

	/**
	 * @param reqPaymentAmt
	 *            The reqPaymentAmt to set.
	 */
	public void setReqPaymentAmt(BigDecimal reqPaymentAmt) {
		this.reqPaymentAmt = reqPaymentAmt;
	}

	/**
	 * @return Returns the reqLoanAmt.
	 */
	public BigDecimal getReqLoanAmt() {
		return reqLoanAmt;
	}

	/**
	 * @param reqLoanAmt
	 *            The reqLoanAmt to set.
	 */
	public void setReqLoanAmt(BigDecimal reqLoanAmt) {
		this.reqLoanAmt = reqLoanAmt;
	}

	/**
	 * @return Returns the reqPaymentAdjustmentAmt.
	 */
	public BigDecimal getReqPaymentAdjustmentAmt() {
		return reqPaymentAdjustmentAmt;
	}

	/**
	 * @param reqPaymentAdjustmentAmt
	 *            The reqPaymentAdjustmentAmt to set.
	 */
	public void setReqPaymentAdjustmentAmt(BigDecimal reqPaymentAdjustmentAmt) {
		this.reqPaymentAdjustmentAmt = reqPaymentAdjustmentAmt;
	}

	/**
	 * @return Returns the reqAmortizationYears.
	 */
	public int getReqAmortizationYears() {
		return reqAmortizationYears;
	}

	/**
	 * @param reqAmortizationYears
	 *            The reqAmortizationYears to set.
	 */
	public void setReqAmortizationYears(int reqAmortizationYears) {
		this.reqAmortizationYears = reqAmortizationYears;
	}

	/**
	 * @return Returns the reqPaymentsPerYear.
	 */
	public int getReqPaymentsPerYear() {
		return reqPaymentsPerYear;
	}

	/**
	 * @param reqPaymentsPerYear
	 *            The reqPaymentsPerYear to set.
	 */
	public void setReqPaymentsPerYear(int reqPaymentsPerYear) {
		this.reqPaymentsPerYear = reqPaymentsPerYear;
	}

	/**
	 * @return Returns the reqLoanReasonCode.
	 */
	public String getReqLoanReasonCode() {
		return reqLoanReasonCode;
	}

	/**
	 * @param reqLoanReasonCode
	 *            The reqLoanReasonCode to set.
	 */
	public void setReqLoanReasonCode(String reqLoanReasonCode) {
		this.reqLoanReasonCode = reqLoanReasonCode;
	}

	/**
	 * @return Returns the reqVestingPct.
	 */
	public BigDecimal getReqVestingPct() {
		return reqVestingPct;
	}

	/**
	 * @param reqVestingPct
	 *            The reqVestingPct to set.
	 */
	public void setReqVestingPct(BigDecimal reqVestingPct) {
		this.reqVestingPct = reqVestingPct;
	}

	/**
	 * @return Returns the reqMaxLoanAmt.
	 */
	public BigDecimal getReqMaxLoanAmt() {
		return reqMaxLoanAmt;
	}

	/**
	 * @param reqMaxLoanAmt
	 *            The reqMaxLoanAmt to set.
	 */
	public void setReqMaxLoanAmt(BigDecimal reqMaxLoanAmt) {
		this.reqMaxLoanAmt = reqMaxLoanAmt;
	}

	/**
	 * @return Returns the reqDate.
	 */
	public Date getReqDate() {
		return reqDate;
	}

	/**
	 * @param reqDate
	 *            The reqDate to set.
	 */
	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}

	/**
	 * @return Returns the reqExpiryDate.
	 */
	public Date getReqExpiryDate() {
		return reqExpiryDate;
	}

	/**
	 * @param reqExpiryDate
	 *            The reqExpiryDate to set.
	 */
	public void setReqExpiryDate(Date reqExpiryDate) {
		this.reqExpiryDate = reqExpiryDate;
	}

	/**
	 * @return Returns the createTS.
	 */
	public Date getCreateTS() {
		return createTS;
	}

	/**
	 * @param createTS
	 *            The createTS to set.
	 */
	public void setCreateTS(Date createTS) {
		this.createTS = createTS;
	}

	/**
	 * @return Returns the lastUpdatedTS.
	 */
	public Date getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	/**
	 * @param lastUpdatedTS
	 *            The lastUpdatedTS to set.
	 */
	public void setLastUpdatedTS(Date lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	/**
	 * @return Returns the appInterestRatePct.
	 */
	public BigDecimal getAppInterestRatePct() {
		return appInterestRatePct;
	}

	/**
	 * @param appInterestRatePct
	 *            The appInterestRatePct to set.
	 */
	public void setAppInterestRatePct(BigDecimal appInterestRatePct) {
		this.appInterestRatePct = appInterestRatePct;
	}

	/**
	 * @return Returns the appPaymentAmt.
	 */
	public BigDecimal getAppPaymentAmt() {
		return appPaymentAmt;
	}

	/**
	 * @param appPaymentAmt
	 *            The appPaymentAmt to set.
	 */
	public void setAppPaymentAmt(BigDecimal appPaymentAmt) {
		this.appPaymentAmt = appPaymentAmt;
	}

	/**
	 * @return Returns the appLoanAmt.
	 */
	public BigDecimal getAppLoanAmt() {
		return appLoanAmt;
	}

	/**
	 * @param appLoanAmt
	 *            The appLoanAmt to set.
	 */
	public void setAppLoanAmt(BigDecimal appLoanAmt) {
		this.appLoanAmt = appLoanAmt;
	}

	/**
	 * @return Returns the appPaymentAdjustmentAmt.
	 */
	public BigDecimal getAppPaymentAdjustmentAmt() {
		return appPaymentAdjustmentAmt;
	}

	/**
	 * @param appPaymentAdjustmentAmt
	 *            The appPaymentAdjustmentAmt to set.
	 */
	public void setAppPaymentAdjustmentAmt(BigDecimal appPaymentAdjustmentAmt) {
		this.appPaymentAdjustmentAmt = appPaymentAdjustmentAmt;
	}

	/**
	 * @return Returns the appAmortizationYears.
	 */
	public int getAppAmortizationYears() {
		return appAmortizationYears;
	}

	/**
	 * @param appAmortizationYears
	 *            The appAmortizationYears to set.
	 */
	public void setAppAmortizationYears(int appAmortizationYears) {
		this.appAmortizationYears = appAmortizationYears;
	}

	/**
	 * @return Returns the appPaymentsPerYear.
	 */
	public int getAppPaymentsPerYear() {
		return appPaymentsPerYear;
	}

	/**
	 * @param appPaymentsPerYear
	 *            The appPaymentsPerYear to set.
	 */
	public void setAppPaymentsPerYear(int appPaymentsPerYear) {
		this.appPaymentsPerYear = appPaymentsPerYear;
	}

	/**
	 * @return Returns the appMaxLoanAmt.
	 */
	public BigDecimal getAppMaxLoanAmt() {
		return appMaxLoanAmt;
	}

	/**
	 * @param appMaxLoanAmt
	 *            The appMaxLoanAmt to set.
	 */
	public void setAppMaxLoanAmt(BigDecimal appMaxLoanAmt) {
		this.appMaxLoanAmt = appMaxLoanAmt;
	}

	/**
	 * @return Returns the appVestedAccountAmt.
	 */
	public BigDecimal getAppVestedAccountAmt() {
		return appVestedAccountAmt;
	}

	/**
	 * @param appVestedAccountAmt
	 *            The appVestedAccountAmt to set.
	 */
	public void setAppVestedAccountAmt(BigDecimal appVestedAccountAmt) {
		this.appVestedAccountAmt = appVestedAccountAmt;
	}

	/**
	 * @return Returns the appDate.
	 */
	public Date getAppDate() {
		return appDate;
	}

	/**
	 * @param appDate
	 *            The appDate to set.
	 */
	public void setAppDate(Date appDate) {
		this.appDate = appDate;
	}

	/**
	 * @return Returns the appExpiryDate.
	 */
	public Date getAppExpiryDate() {
		return appExpiryDate;
	}

	/**
	 * @param appExpiryDate
	 *            The appExpiryDate to set.
	 */
	public void setAppExpiryDate(Date appExpiryDate) {
		this.appExpiryDate = appExpiryDate;
	}

	/**
	 * @return Returns the appRemarks.
	 */
	public String getAppRemarks() {
		return appRemarks;
	}

	/**
	 * @param appRemarks
	 *            The appRemarks to set.
	 */
	public void setAppRemarks(String appRemarks) {
		this.appRemarks = appRemarks;
	}

	/**
	 * @return Returns the appLoanSetupFee.
	 */
	public BigDecimal getAppLoanSetupFee() {
		return appLoanSetupFee;
	}

	/**
	 * @param appLoanSetupFee
	 *            The appLoanSetupFee to set.
	 */
	public void setAppLoanSetupFee(BigDecimal appLoanSetupFee) {
		this.appLoanSetupFee = appLoanSetupFee;
	}

	/**
	 * @return Returns the appDefaultProvision.
	 */
	public String getAppDefaultProvision() {
		return appDefaultProvision;
	}

	/**
	 * @param appDefaultProvision
	 *            The appDefaultProvision to set.
	 */
	public void setAppDefaultProvision(String appDefaultProvision) {
		this.appDefaultProvision = appDefaultProvision;
	}

	/**
	 * @return Returns the rylLoanAmt.
	 */
	public BigDecimal getRylLoanAmt() {
		return rylLoanAmt;
	}

	/**
	 * @param rylLoanAmt
	 *            The rylLoanAmt to set.
	 */
	public void setRylLoanAmt(BigDecimal rylLoanAmt) {
		this.rylLoanAmt = rylLoanAmt;
	}

	/**
	 * @return Returns the rylPaymentAmt.
	 */
	public BigDecimal getRylPaymentAmt() {
		return rylPaymentAmt;
	}

	/**
	 * @param rylPaymentAmt
	 *            The rylPaymentAmt to set.
	 */
	public void setRylPaymentAmt(BigDecimal rylPaymentAmt) {
		this.rylPaymentAmt = rylPaymentAmt;
	}

	/**
	 * @return Returns the rylAmortizationYears.
	 */
	public int getRylAmortizationYears() {
		return rylAmortizationYears;
	}

	/**
	 * @param rylAmortizationYears
	 *            The rylAmortizationYears to set.
	 */
	public void setRylAmortizationYears(int rylAmortizationYears) {
		this.rylAmortizationYears = rylAmortizationYears;
	}

	/**
	 * @return Returns the rylPaymentAdjustmentAmt.
	 */
	public BigDecimal getRylPaymentAdjustmentAmt() {
		return rylPaymentAdjustmentAmt;
	}

	/**
	 * @param rylPaymentAdjustmentAmt
	 *            The rylPaymentAdjustmentAmt to set.
	 */
	public void setRylPaymentAdjustmentAmt(BigDecimal rylPaymentAdjustmentAmt) {
		this.rylPaymentAdjustmentAmt = rylPaymentAdjustmentAmt;
	}

	/**
	 * @return Returns the rylLoanEffectiveDate.
	 */
	public Date getRylLoanEffectiveDate() {
		return rylLoanEffectiveDate;
	}

	/**
	 * @param rylLoanEffectiveDate
	 *            The rylLoanEffectiveDate to set.
	 */
	public void setRylLoanEffectiveDate(Date rylLoanEffectiveDate) {
		this.rylLoanEffectiveDate = rylLoanEffectiveDate;
	}

	/**
	 * @return Returns the rylFirstPayrollDate.
	 */
	public Date getRylFirstPayrollDate() {
		return rylFirstPayrollDate;
	}

	/**
	 * @param rylFirstPayrollDate
	 *            The rylFirstPayrollDate to set.
	 */
	public void setRylFirstPayrollDate(Date rylFirstPayrollDate) {
		this.rylFirstPayrollDate = rylFirstPayrollDate;
	}

	/**
	 * @return Returns the emailAddress.
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress
	 *            The emailAddress to set.
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return Returns the participantFirstName.
	 */
	public String getParticipantFirstName() {
		return participantFirstName;
	}

	/**
	 * @param participantFirstName
	 *            The participantFirstName to set.
	 */
	public void setParticipantFirstName(String participantFirstName) {
		this.participantFirstName = participantFirstName;
	}

	/**
	 * @return Returns the participantLastName.
	 */
	public String getParticipantLastName() {
		return participantLastName;
	}

	/**
	 * @param participantLastName
	 *            The participantLastName to set.
	 */
	public void setParticipantLastName(String participantLastName) {
		this.participantLastName = participantLastName;
	}

	/**
	 * Trims each name part and joins them with one space. "Ann " and " Lee" give "Ann Lee". With
	 * only a first name the result keeps a trailing space ("Ann "), with only a last name there is
	 * no leading space, and with both null the result is an empty string.
	 */
	public String getParticipantName() {

		StringBuffer fullName = new StringBuffer();

		if (getParticipantFirstName() != null) {
			// The space is appended whenever a first name exists, even when the last name is null.
			fullName.append(getParticipantFirstName().trim() + " ");
		}

		if (getParticipantLastName() != null) {
			fullName.append(getParticipantLastName().trim());
		}

		return fullName.toString();
	}

	/**
	 * @return Returns the participantSSN.
	 */
	public String getParticipantSSN() {
		return participantSSN;
	}

	/**
	 * @param participantSSN
	 *            The participantSSN to set.
	 */
	public void setParticipantSSN(String participantSSN) {
		this.participantSSN = participantSSN;
	}

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName
	 *            The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return Returns the participantBalanceTotal.
	 */
	public BigDecimal getParticipantBalanceTotal() {
		return participantBalanceTotal;
	}

	/**
	 * @param participantBalanceTotal
	 *            The participantBalanceTotal to set.
	 */
	public void setParticipantBalanceTotal(BigDecimal participantBalanceTotal) {
		this.participantBalanceTotal = participantBalanceTotal;
	}

	/**
	 * @return Returns the appOtherBalanceAmt.
	 */
	public BigDecimal getAppOtherBalanceAmt() {
		return appOtherBalanceAmt;
	}

	/**
	 * @param appOtherBalanceAmt
	 *            The appOtherBalanceAmt to set.
	 */
	public void setAppOtherBalanceAmt(BigDecimal appOtherBalanceAmt) {
		this.appOtherBalanceAmt = appOtherBalanceAmt;
	}

	/**
	 * @return Returns the appOtherVestingPct.
	 */
	public BigDecimal getAppOtherVestingPct() {
		return appOtherVestingPct;
	}

	/**
	 * @param appOtherVestingPct
	 *            The appOtherVestingPct to set.
	 */
	public void setAppOtherVestingPct(BigDecimal appOtherVestingPct) {
		this.appOtherVestingPct = appOtherVestingPct;
	}

	/**
	 * @return Returns the appOtherExcluded.
	 */
	public boolean isAppOtherExcluded() {
		return appOtherExcludedFlag;
	}

	/**
	 * @param appOtherExcludedFlag
	 *            The appOtherExcluded to set.
	 */
	public void setAppOtherExcluded(boolean appOtherExcludedFlag) {
		this.appOtherExcludedFlag = appOtherExcludedFlag;
	}

	/**
	 * @return Returns the maxAmortizationYears.
	 */
	public int getMaxAmortizationYears() {
		return maxAmortizationYears;
	}

	/**
	 * @param maxAmortizationYears
	 *            The maxAmortizationYears to set.
	 */
	public void setMaxAmortizationYears(int maxAmortizationYears) {
		this.maxAmortizationYears = maxAmortizationYears;
	}

	/**
	 * @return Returns the maxOutstandingLoanBalanceLast12Months.
	 */
	public BigDecimal getMaxOutstandingLoanBalanceLast12Months() {
		return maxOutstandingLoanBalanceLast12Months;
	}

	/**
	 * @param maxOutstandingLoanBalanceLast12Months
	 *            The maxOutstandingLoanBalanceLast12Months to set.
	 */
	public void setMaxOutstandingLoanBalanceLast12Months(BigDecimal maxOutstandingLoanBalanceLast12Months) {
		this.maxOutstandingLoanBalanceLast12Months = maxOutstandingLoanBalanceLast12Months;
	}

	public int getOutstandingLoansCount() {
		return outstandingLoansCount;
	}

	public void setOutstandingLoansCount(int outstandingLoansCount) {
		this.outstandingLoansCount = outstandingLoansCount;
	}

	/**
	 * @return Returns the currentOutstandingLoanBalance.
	 */
	public BigDecimal getCurrentOutstandingLoanBalance() {
		return currentOutstandingLoanBalance;
	}

	/**
	 * @param currentOutstandingLoanBalance
	 *            The currentOutstandingLoanBalance to set.
	 */
	public void setCurrentOutstandingLoanBalance(BigDecimal currentOutstandingLoanBalance) {
		this.currentOutstandingLoanBalance = currentOutstandingLoanBalance;
	}

	/**
	 * There is no setter; the value comes only from the constructor's property lookup.
	 */
	public BigDecimal getMinLoanAmt() {
		return minLoanAmt;
	}

	/**
	 * Returns the stored array itself; it is an empty array unless a setter replaced it.
	 */
	public LoanRequestMoneyType[] getMoneyTypes() {
		return moneyTypes;
	}

	/**
	 * Null is accepted here, replacing the empty-array default. Readers of getMoneyTypes then
	 * receive null, although clone handles it.
	 */
	public void setMoneyTypes(LoanRequestMoneyType[] moneyTypes) {
		this.moneyTypes = moneyTypes;
	}

	/**
	 * Ready only when errorCodes is null or has no entries. Any entry, including
	 * ERROR_CODE_NO_ERROR (0), makes this false. For example, {0} is not ready, while null and {}
	 * are.
	 */
	public boolean isTransactionReadyForCommit() {
		if ((errorCodes == null) || (errorCodes.length == 0)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return Returns the contractLoanSetupFeeAutodeduct.
	 */
	public boolean isContractLoanSetupFeeAutodeduct() {
		return contractLoanSetupFeeAutodeduct;
	}

	/**
	 * @param contractLoanSetupFeeAutodeduct
	 *            The contractLoanSetupFeeAutodeduct to set.
	 */
	public void setContractLoanSetupFeeAutodeduct(boolean contractLoanSetupFeeAutodeduct) {
		this.contractLoanSetupFeeAutodeduct = contractLoanSetupFeeAutodeduct;
	}

	/**
	 * @return Returns the contractLoanSetupFeeAmt.
	 */
	public BigDecimal getContractLoanSetupFeeAmt() {

		return contractLoanSetupFeeAmt;

	}

	/**
	 * @param contractLoanSetupFeeAmt
	 *            The contractLoanSetupFeeAmt to set.
	 */
	public void setContractLoanSetupFeeAmt(BigDecimal contractLoanSetupFeeAmt) {
		this.contractLoanSetupFeeAmt = contractLoanSetupFeeAmt;
	}

	/**
	 * @return Returns the maxContractLoanSetupFeeAmt.
	 */
	public BigDecimal getMaxContractLoanSetupFeeAmt() {
		// There is no setter; the value comes only from the constructor's property lookup.
		return maxContractLoanSetupFeeAmt;
	}

	public boolean isCommitted() {
		return committed;
	}

	public void setCommitted(boolean committed) {
		this.committed = committed;
	}

	/**
	 * @param retirementIncomeEffect
	 *            The retirementIncomeEffect to set.
	 */
	public void setRetirementIncomeEffect(BigDecimal retirementIncomeEffect) {
		this.retirementIncomeEffect = retirementIncomeEffect;
	}

	public BigDecimal getRetirementIncomeEffect() {
		return retirementIncomeEffect;
	}

	/**
	 * @param confirmationNumber
	 *            The confirmationNumber to set.
	 */
	public void setConfirmationNumber(int confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	/**
	 * @return Returns the confirmationNumber.
	 */
	public int getConfirmationNumber() {
		return confirmationNumber;
	}

	/**
	 * Copies the mutable dates and arrays so the clone does not share them.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The superclass clone copies fields shallowly. BigDecimal and String values are
		// immutable, so sharing them with the clone is harmless. Dates and arrays are mutable and
		// are replaced below; fields that are null stay null in the clone.
		LoanRequestData clone = (LoanRequestData) super.clone();

		if (reqDate != null) {
			clone.reqDate = new Date(reqDate.getTime());
		}

		if (reqExpiryDate != null) {
			clone.reqExpiryDate = new Date(reqExpiryDate.getTime());
		}

		if (appDate != null) {
			clone.appDate = new Date(appDate.getTime());
		}

		if (appExpiryDate != null) {
			clone.appExpiryDate = new Date(appExpiryDate.getTime());
		}
		if (rylLoanEffectiveDate != null) {
			clone.rylLoanEffectiveDate = new Date(rylLoanEffectiveDate.getTime());
		}
		if (rylFirstPayrollDate != null) {
			clone.rylFirstPayrollDate = new Date(rylFirstPayrollDate.getTime());
		}
		if (createTS != null) {
			clone.createTS = new Date(createTS.getTime());
		}

		if (lastUpdatedTS != null) {
			clone.lastUpdatedTS = new Date(lastUpdatedTS.getTime());
		}

		if (errorCodes != null) {
			clone.errorCodes = new int[errorCodes.length];
			System.arraycopy(errorCodes, 0, clone.errorCodes, 0, errorCodes.length);
		}

		if (moneyTypes != null) {
			clone.moneyTypes = new LoanRequestMoneyType[moneyTypes.length];
			// Only the array is new. The LoanRequestMoneyType elements are the same objects in
			// both instances, so changing an element through the clone also changes it in the
			// source.
			System.arraycopy(moneyTypes, 0, clone.moneyTypes, 0, moneyTypes.length);
		}

		return clone;
	}

	/**
	 * Builds the text by reflection from every public method whose name starts with "get". That
	 * includes getClass from Object and the derived getParticipantName, and it also includes the
	 * participant SSN and email address. Boolean "is" accessors are left out. Each value is
	 * followed by a comma, so the text always ends with one.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("LoanRequestData: ");

		Method[] methods = getClass().getMethods();

		// Class.getMethods returns methods in no particular order, so the order of values can
		// differ between runs and JVMs. Don't parse this output.
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().startsWith("get")) {
				try {
					// The null argument array means no arguments; every getter in this class takes
					// none. Arrays such as getErrorCodes and getMoneyTypes print as a type and
					// hash code rather than their contents. A getter that throws is skipped
					// silently and adds nothing to the text.
					buf.append(methods[i].invoke(this, null) + ",");
				} catch (InvocationTargetException e) {

				} catch (IllegalAccessException e) {

				}
			}
		}

		return buf.toString();
	}

	/**
	 * This flag is set true if a TPA creates the loan request
	 */
	public boolean isTpaInitiated() {
		return tpaInitiatedFlag;
	}

	public void setTpaInitiated(boolean tpaInitiatedFlag) {
		this.tpaInitiatedFlag = tpaInitiatedFlag;
	}

	/**
	 * May be an empty string when never set; it is never null unless a caller sets null.
	 */
	public String getSpousalConsent() {
		return spousalConsentInd;
	}

	public void setSpousalConsent(String spousalConsentInd) {
		this.spousalConsentInd = spousalConsentInd;
	}

	public String getLegallyMarried() {
		return legallyMarriedInd;
	}

	public void setLegallyMarried(String legallyMarriedInd) {
		this.legallyMarriedInd = legallyMarriedInd;
	}

	public String getReasonForLoan() {
		return reasonForLoan;
	}

	public void setReasonForLoan(String reasonForLoan) {
		this.reasonForLoan = reasonForLoan;
	}

	/**
	 * Starts as an empty string; compare with equals, not by null check.
	 */
	public String getAppMaxLoanCalculatedInd() {
		return appMaxLoanCalculatedInd;
	}

	public void setAppMaxLoanCalculatedInd(String appMaxLoanCalculatedInd) {
		this.appMaxLoanCalculatedInd = appMaxLoanCalculatedInd;
	}

	/**
	 * gatewayOptionStatusCode starts as a single space and is compared with equals. Passing null
	 * to setGatewayOptionStatusCode makes all three status checks throw NullPointerException.
	 */
	public boolean isGatewayOptionStatusActive() {
		return gatewayOptionStatusCode.equals(gatewayOptionActiveCode);
	}

	public boolean isGatewayOptionStatusDeactive() {
		return gatewayOptionStatusCode.equals(gatewayOptionDeactiveCode);
	}

	/**
	 * A single space is the initial value, so an instance whose code was never set reports never
	 * active. The three checks are exclusive, and all are false for any other code.
	 */
	public boolean isGatewayOptionStatusNeverActive() {
		return gatewayOptionStatusCode.equals(" ");
	}

	public void setGatewayOptionStatusCode(String gatewayOptionStatusCode) {
		this.gatewayOptionStatusCode = gatewayOptionStatusCode;
	}
}
