package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * LoanRequest is the dto object for the loan requests 
 */
public class LoanRequest implements Serializable {

	/**
	 * The int fields default to 0, so 0 cannot be told apart from "never set". BigDecimal, Date
	 * and String fields use null for that.
	 */
	private int loanRequestId = 0;
    /**
     * A BigDecimal here, unlike the String profileId of LoanHoldingsEntityKey. Convert explicitly
     * when moving a value between the two.
     */
    private BigDecimal profileId = null;
    private int contractId = 0;
    private String requestStatusCode = null;
    private BigDecimal reqInterestRatePct = null;
    /**
     * Amounts and percentages are BigDecimal with no scale or rounding applied in this class. Keep
     * arithmetic in BigDecimal to avoid binary rounding errors.
     */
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
    /**
     * Fields prefixed app are the counterparts of the req fields above. The accessor comments
     * below describe several of them as set by the analyst during loan approval.
     */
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
    private BigDecimal appLoanSetupFeeAmt = null;
    private String appDefaultProvision = null;
    /**
     * The ryl fields match the parameters of updateRylDateFields and updateRylCalculateFields on
     * LoanRequestEntity.
     */
    private BigDecimal rylLoanAmt = null;
    private BigDecimal rylPaymentAmt = null;
    private int rylAmortizationYears = 0;
    private BigDecimal rylPaymentAdjustmentAmt = null;
    private Date rylLoanEffectiveDate = null;
    private Date rylFirstPayrollDate = null;
    private BigDecimal participantBalanceTotalAmt = null;
    private BigDecimal currentOutstandingLoanBalanceAmt = null;
    private int maxAmortizationYears = 0;
    /**
     * An amount, whereas outstandingLoansCount below is a number of loans.
     */
    private BigDecimal maxOutstandingLoanBalanceLast12MonthsAmt = null;
    private int outstandingLoansCount = 0;
    private int confirmationNumber = 0;

    /**
     * Starts as an empty array so callers can loop over it without a null check.
     * setMoneyTypes(null) removes that guarantee.
     */
    private LoanRequestMoneyType moneyTypes[] = new LoanRequestMoneyType[0];
    
    private String contractName = null;
    /**
     * This field has no initializer but still defaults to false. contractLoanSetupFeeAmt defaults
     * to null.
     */
    private boolean contractLoanSetupFeeAutodeduct;
    private BigDecimal contractLoanSetupFeeAmt;
    private boolean tpaInitiatedFlag = false;
    /**
     * Defaults to "Y" rather than null, so getSpousalConsent returns "Y" unless it is set
     * otherwise.
     */
    private String spousalConsentInd = "Y";
    private String legallyMarriedInd = null;
    private String reasonForLoan = null;
    /**
     * Starts as the empty string rather than null. A caller may still set null, so readers should
     * handle both values.
     */
    private String appMaxLoanCalculatedInd = "";

	/**
	 * @return Returns the loanRequestId.
	 */
	public int getLoanRequestId() {
		return loanRequestId;
	}
	/**
	 * @param loanRequestId The loanRequestId to set.
	 */
	public void setLoanRequestId(int loanRequestId) {
		this.loanRequestId = loanRequestId;
	}
    /**
     * @return Returns the contractId.
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    /**
     * @return Returns the profileId.
     */
    public BigDecimal getProfileId() {
        return profileId;
    }
    /**
     * @param profileId The profileId to set.
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }
    /**
     * @return Returns the requestStatusCode.
     */
    public String getRequestStatusCode() {
        return requestStatusCode;
    }
    /**
     * @param requestStatusCode The requestStatusCode to set.
     */
    public void setRequestStatusCode(String requestStatusCode) {
        this.requestStatusCode = requestStatusCode;
    }
    /**
     * @return Returns the createTS.
     */
    public Date getCreateTS() {
        // Date getters return the stored object itself, so changing a returned Date changes this
        // request. This holds for every Date field.
        return createTS;
    }
    /**
     * @param createTS The createTS to set.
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
     * @param lastUpdatedTS The lastUpdatedTS to set.
     */
    public void setLastUpdatedTS(Date lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }
    /**
     * @return Returns the reqAmortizationYears.
     */
    public int getReqAmortizationYears() {
        return reqAmortizationYears;
    }
    /**
     * @param reqAmortizationYears The reqAmortizationYears to set.
     */
    public void setReqAmortizationYears(int reqAmortizationYears) {
        this.reqAmortizationYears = reqAmortizationYears;
    }
    /**
     * @return Returns the reqDate.
     */
    public Date getReqDate() {
        return reqDate;
    }
    /**
     * @param reqDate The reqDate to set.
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
     * @param reqExpiryDate The reqExpiryDate to set.
     */
    public void setReqExpiryDate(Date reqExpiryDate) {
        this.reqExpiryDate = reqExpiryDate;
    }
    /**
     * @return Returns the reqInterestRatePct.
     */
    public BigDecimal getReqInterestRatePct() {
        return reqInterestRatePct;
    }
    /**
     * @param reqInterestRatePct The reqInterestRatePct to set.
     */
    public void setReqInterestRatePct(BigDecimal reqInterestRatePct) {
        this.reqInterestRatePct = reqInterestRatePct;
    }
    /**
     * @return Returns the reqLoanAmt.
     */
    public BigDecimal getReqLoanAmt() {
        return reqLoanAmt;
    }
    /**
     * @param reqLoanAmt The reqLoanAmt to set.
     */
    public void setReqLoanAmt(BigDecimal reqLoanAmt) {
        this.reqLoanAmt = reqLoanAmt;
    }
    /**
     * @return Returns the reqLoanReasonCode.
     */
    public String getReqLoanReasonCode() {
        return reqLoanReasonCode;
    }
    /**
     * @param reqLoanReasonCode The reqLoanReasonCode to set.
     */
    public void setReqLoanReasonCode(String reqLoanReasonCode) {
        this.reqLoanReasonCode = reqLoanReasonCode;
    }
    /**
     * @return Returns the reqMaxLoanAmt.
     */
    public BigDecimal getReqMaxLoanAmt() {
        return reqMaxLoanAmt;
    }
    /**
     * @param reqMaxLoanAmt The reqMaxLoanAmt to set.
     */
    public void setReqMaxLoanAmt(BigDecimal reqMaxLoanAmt) {
        this.reqMaxLoanAmt = reqMaxLoanAmt;
    }
    /**
     * @return Returns the reqPaymentAdjustmentAmt.
     */
    public BigDecimal getReqPaymentAdjustmentAmt() {
        return reqPaymentAdjustmentAmt;
    }
    /**
     * @param reqPaymentAdjustmentAmt The reqPaymentAdjustmentAmt to set.
     */
    public void setReqPaymentAdjustmentAmt(BigDecimal reqPaymentAdjustmentAmt) {
        this.reqPaymentAdjustmentAmt = reqPaymentAdjustmentAmt;
    }
    /**
     * @return Returns the reqPaymentAmt.
     */
    public BigDecimal getReqPaymentAmt() {
        return reqPaymentAmt;
    }
    /**
     * @param reqPaymentAmt The reqPaymentAmt to set.
     */
    public void setReqPaymentAmt(BigDecimal reqPaymentAmt) {
        this.reqPaymentAmt = reqPaymentAmt;
    }
    /**
     * @return Returns the reqPaymentsPerYear.
     */
    public int getReqPaymentsPerYear() {
        return reqPaymentsPerYear;
    }
    /**
     * @param reqPaymentsPerYear The reqPaymentsPerYear to set.
     */
    public void setReqPaymentsPerYear(int reqPaymentsPerYear) {
        this.reqPaymentsPerYear = reqPaymentsPerYear;
    }
    /**
     * @return Returns the reqVestingPct.
     */
    public BigDecimal getReqVestingPct() {
        return reqVestingPct;
    }
    /**
     * @param reqVestingPct The reqVestingPct to set.
     */
    public void setReqVestingPct(BigDecimal reqVestingPct) {
        this.reqVestingPct = reqVestingPct;
    }
    /**
     * @return Returns the appInterestRatePct.
     */
    public BigDecimal getAppInterestRatePct() {
        return appInterestRatePct;
    }
    /**
     * @param appInterestRatePct The appInterestRatePct to set.
     */
    public void setAppInterestRatePct(BigDecimal appInterestRatePct) {
        this.appInterestRatePct = appInterestRatePct;
    }
    /**
     * @return Returns the appLoanAmt.
     */
    public BigDecimal getAppLoanAmt() {
        return appLoanAmt;
    }
    /**
     * @param appLoanAmt The appLoanAmt to set.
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
     * @param appPaymentAdjustmentAmt The appPaymentAdjustmentAmt to set.
     */
    public void setAppPaymentAdjustmentAmt(BigDecimal appPaymentAdjustmentAmt) {
        this.appPaymentAdjustmentAmt = appPaymentAdjustmentAmt;
    }
    /**
     * @return Returns the appPaymentAmt.
     */
    public BigDecimal getAppPaymentAmt() {
        return appPaymentAmt;
    }
    /**
     * @param appPaymentAmt The appPaymentAmt to set.
     */
    public void setAppPaymentAmt(BigDecimal appPaymentAmt) {
        this.appPaymentAmt = appPaymentAmt;
    }
    /**
     * @return Returns the appAmortizationYears.
     */
    public int getAppAmortizationYears() {
        return appAmortizationYears;
    }
    /**
     * @param appAmortizationYears The appAmortizationYears to set.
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
     * @param appPaymentsPerYear The appPaymentsPerYear to set.
     */
    public void setAppPaymentsPerYear(int appPaymentsPerYear) {
        this.appPaymentsPerYear = appPaymentsPerYear;
    }
    /**
     * @return Returns the appVestedAccountAmt.
     */
    public BigDecimal getAppVestedAccountAmt() {
        return appVestedAccountAmt;
    }
    /**
     * @param appVestedAccountAmt The appVestedAccountAmt to set.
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
     * @param appDate The appDate to set.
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
     * @param appExpiryDate The appExpiryDate to set.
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
     * @param appRemarks The appRemarks to set.
     */
    public void setAppRemarks(String appRemarks) {
        this.appRemarks = appRemarks;
    }
    /**
     * @return Returns the appMaxLoanAmt.
     */
    public BigDecimal getAppMaxLoanAmt() {
        return appMaxLoanAmt;
    }
    /**
     * @param appMaxLoanAmt The appMaxLoanAmt to set.
     */
    public void setAppMaxLoanAmt(BigDecimal appMaxLoanAmt) {
        this.appMaxLoanAmt = appMaxLoanAmt;
    }
    /**
     * sets the 'other contract balance' that was specifed by the analyst
     * during loan approval
     * @param balance
     */
    public void setAppOtherBalanceAmt(BigDecimal balance) {
        this.appOtherBalanceAmt = balance;
    }
    /**
     * gets the 'other contract balance' that was specifed by the analyst
     * during loan approval
     * @return BigDecimal
     */
    public BigDecimal getAppOtherBalanceAmt() {
        return appOtherBalanceAmt;
    }
    /**
     * sets the 'other contract vesting factor' that was specifed by the analyst
     * during loan approval
     * @param vesting
     */
    public void setAppOtherVestingPct(BigDecimal vesting) {
        this.appOtherVestingPct = vesting;
    }
    /**
     * gets the 'other contract vesting factor' that was specifed by the analyst
     * during loan approval
     * @return BigDecimal
     */
    public BigDecimal getAppOtherVestingPct() {
        return appOtherVestingPct;
    }
    
    /**
     * true if the analyst excluded the other funds from inclusion
     * during loan approval
     * @return boolean
     */
    public boolean isAppOtherExcluded() {
        // The accessor pair names the property appOtherExcluded, while the backing field is
        // appOtherExcludedFlag.
        return appOtherExcludedFlag;
    }
    /**
     * the value of excluded will be true if the analyst excluded the other funds from inclusion
     * during loan approval
     * @param excluded
     */
    public void setAppOtherExcluded(boolean excluded) {
        this.appOtherExcludedFlag = excluded;
    }
    /**
     * sets the loan setup fee amount specified by the analyst during loan approval
     * @param loanSetupFeeAmt
     */
    public void setAppLoanSetupFeeAmt(BigDecimal loanSetupFeeAmt) {
        // This fee is independent of contractLoanSetupFeeAmt; setting one never changes the other.
        this.appLoanSetupFeeAmt = loanSetupFeeAmt;
    }
    /**
     * returns the loan setup fee amount specified by the analyst during the loan
     * approval process
     * @return  java.math.Bigdecimal
     */
    public BigDecimal getAppLoanSetupFeeAmt() {
        return appLoanSetupFeeAmt;
    }
    
    public String getAppDefaultProvision() {
		return appDefaultProvision;
	}
	public void setAppDefaultProvision(String appDefaultProvision) {
		this.appDefaultProvision = appDefaultProvision;
	}
	
	
	/*ryl field getters and setters*/
    
    public BigDecimal getRylLoanAmt() {
		return rylLoanAmt;
	}
	public void setRylLoanAmt(BigDecimal rylLoanAmt) {
		this.rylLoanAmt = rylLoanAmt;
	}
	public BigDecimal getRylPaymentAmt() {
		return rylPaymentAmt;
	}
	public void setRylPaymentAmt(BigDecimal rylPaymentAmt) {
		this.rylPaymentAmt = rylPaymentAmt;
	}
	public int getRylAmortizationYears() {
		return rylAmortizationYears;
	}
	public void setRylAmortizationYears(int rylAmortizationYears) {
		this.rylAmortizationYears = rylAmortizationYears;
	}
	public BigDecimal getRylPaymentAdjustmentAmt() {
		return rylPaymentAdjustmentAmt;
	}
	public void setRylPaymentAdjustmentAmt(BigDecimal rylPaymentAdjustmentAmt) {
		this.rylPaymentAdjustmentAmt = rylPaymentAdjustmentAmt;
	}
	public Date getRylLoanEffectiveDate() {
		return rylLoanEffectiveDate;
	}
	public void setRylLoanEffectiveDate(Date rylLoanEffectiveDate) {
		this.rylLoanEffectiveDate = rylLoanEffectiveDate;
	}
	public Date getRylFirstPayrollDate() {
		return rylFirstPayrollDate;
	}
	public void setRylFirstPayrollDate(Date rylFirstPayrollDate) {
		this.rylFirstPayrollDate = rylFirstPayrollDate;
	}
	
	/**
	 * Returns the stored array itself, so changing its elements changes this request.
	 */
	public LoanRequestMoneyType[] getMoneyTypes() {
        return moneyTypes;
    }
    public void setMoneyTypes(LoanRequestMoneyType[] moneyTypes) {
        // Keeps the caller's array reference without copying it.
        this.moneyTypes = moneyTypes;
    }
	public BigDecimal getMaxOutstandingLoanBalanceLast12MonthsAmt() {
		return maxOutstandingLoanBalanceLast12MonthsAmt;
	}
	public void setMaxOutstandingLoanBalanceLast12MonthsAmt(
			BigDecimal maxOutstandingLoanBalanceLast12MonthsAmt) {
		this.maxOutstandingLoanBalanceLast12MonthsAmt = maxOutstandingLoanBalanceLast12MonthsAmt;
	}
	public int getOutstandingLoansCount() {
		return outstandingLoansCount;
	}
	public void setOutstandingLoansCount(int outstandingLoansCount) {
		this.outstandingLoansCount = outstandingLoansCount;
	}

	public BigDecimal getCurrentOutstandingLoanBalanceAmt() {
		return currentOutstandingLoanBalanceAmt;
	}
	public void setCurrentOutstandingLoanBalanceAmt(
			BigDecimal currentOutstandingLoanBalanceAmt) {
		this.currentOutstandingLoanBalanceAmt = currentOutstandingLoanBalanceAmt;
	}
	public int getMaxAmortizationYears() {
		return maxAmortizationYears;
	}
	public void setMaxAmortizationYears(int maxAmortizationYears) {
		this.maxAmortizationYears = maxAmortizationYears;
	}
	public BigDecimal getParticipantBalanceTotalAmt() {
		return participantBalanceTotalAmt;
	}
	public void setParticipantBalanceTotalAmt(
			BigDecimal participantBalanceTotalAmt) {
		this.participantBalanceTotalAmt = participantBalanceTotalAmt;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public boolean isContractLoanSetupFeeAutodeduct() {
		return contractLoanSetupFeeAutodeduct;
	}
	public void setContractLoanSetupFeeAutodeduct(
			boolean contractLoanSetupFeeAutodeduct) {
		this.contractLoanSetupFeeAutodeduct = contractLoanSetupFeeAutodeduct;
	}
	public BigDecimal getContractLoanSetupFeeAmt() {
		return contractLoanSetupFeeAmt;
	}
	public void setContractLoanSetupFeeAmt(BigDecimal contractLoanSetupFeeAmt) {
		this.contractLoanSetupFeeAmt = contractLoanSetupFeeAmt;
	}
	/**
	 * @return Returns the confirmationNumber.
	 */
	public int getConfirmationNumber() {
		return confirmationNumber;
	}
	/**
	 * @param confirmationNumber The confirmationNumber to set.
	 */
	public void setConfirmationNumber(int confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}
	/**
	 * @return the tpaInitiatedFlag
	 */
	public boolean isTpaIntiated() {
		// The getter and setter names differ (isTpaIntiated and setTpaInitiatedInd), so JavaBeans
		// introspection sees two one-sided properties rather than one.
		return tpaInitiatedFlag;
	}
	/**
	 * @param tpaInitiatedInd the tpaInitiatedFlag to set
	 */
	public void setTpaInitiatedInd(boolean tpaInitiatedInd) {
		this.tpaInitiatedFlag = tpaInitiatedInd;
	}
	/**
	 * @return the spousalConsentInd
	 */
	public String getSpousalConsent() {
		// As with the tpa flag, getSpousalConsent and setSpousalConsentInd do not form one bean
		// property, and neither do the legallyMarried accessors.
		return spousalConsentInd;
	}
	/**
	 * @param spousalConsentInd the spousalConsentInd to set
	 */
	public void setSpousalConsentInd(String spousalConsentInd) {
		this.spousalConsentInd = spousalConsentInd;
	}
	/**
	 * @return the legallyMarriedInd
	 */
	public String getLegallyMarried() {
		return legallyMarriedInd;
	}
	/**
	 * @param legallyMarriedInd the legallyMarriedInd to set
	 */
	public void setLegallyMarriedInd(String legallyMarriedInd) {
		this.legallyMarriedInd = legallyMarriedInd;
	}
	/**
	 * @return the reasonForLoan
	 */
	public String getReasonForLoan() {
		return reasonForLoan;
	}
	/**
	 * @param reasonForLoan the reasonForLoan to set
	 */
	public void setReasonForLoan(String reasonForLoan) {
		this.reasonForLoan = reasonForLoan;
	}
	
	/**
	 * @return the appMaxLoanCalculatedInd
	 */
	public String getAppMaxLoanCalculatedInd() {
		return appMaxLoanCalculatedInd;
	}
	/**
	 * set an indicator showing that the max loan amount is blank or calculated.
	 * */
	public void setAppMaxLoanCalculatedInd(String appMaxLoanCalculatedInd) {
		this.appMaxLoanCalculatedInd = appMaxLoanCalculatedInd;
	}

}
