package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.service.account.entity.AdditionalContractData;

import java.util.Date;

/**
 * Value object carrying one reason code per participant feature, plus contract and participant
 * flags used to decide access. A reason code of ACCESS_ALLOWED (0) means the feature is permitted;
 * any other value is the reason it is denied. Every int field starts at 0 and every boolean at
 * false unless set, so a freshly built instance reports every feature as allowed until its setters
 * run.
 */
public class AccessControlInformation implements ValueObject {

	/**
	 * Access Allowed
	 */
	public final static int ACCESS_ALLOWED = 0;
	/**
	 * APOLLO is not available
	 */
	public final static int APOLLO_NOT_AVAILABLE = 1002;
	/**
	 * The contract has no internet access
	 */
	public final static int CONTRACT_HAS_NO_INTERNET_ACCESS = 1004;
	/**
	 * The supplied contract number is not valid.
	 */
	public final static int CONTRACT_NUMBER_INVALID = 1005;
	/**
	 * The contract is not Active nor FROZEN nor Discontinued.
	 */
	public final static int CONTRACT_IS_NOT_ACTIVE_FROZEN_NOR_DISCONTINUED = 1006;
	/**
	 * The suppled participant is not valid for the contract.
	 */
	public final static int PARTICIPANT_NOT_VALID_FOR_CONTRACT = 1008;	
	/**
	 * Account rebalance is already pending
	 */
	public final static int ACCOUNT_REBALANCE_ALREADY_PENDING = 1025;
	/**
	 * Contract access temporarily unavailable
	 */
	public final static int CONTRACT_ACCESS_TEMPORARILY_UNAVAILABLE = 1035;
	/**
	 * Participant status invalid
	 */
	public final static int PARTICIPANT_STATUS_INVALID = 1056;
	/**
	 * Terminated participant access has expired.
	 */
	public final static int TERMINATED_PARTICIPANT_ACCESS_EXPIRED = 1035;
	/**
	 * Participant's PBA status is frozen
	 */
	public final static int PARTICIPANT_PBA_STATUS_FROZEN = 1074;
	/**
	 * Participant's PBA account has a status which is not BLANK nor FROZEN
	 */
	public final static int PARTICIPANT_PBA_STATUS_NOT_BLANK_NOR_FROZEN = 1075;	
	/**
	 * Account Rebalance access denied as participant is fully invested in PBA
	 */
	public final static int ACCOUNT_REBALANCE_DENIED_FOR_FULLY_INVESTED_IN_PBA = 1076;
	/**
	 * 1083 - Auto Execute requires Account Update Access
	 */
	public final static int MPOWER_AUTO_EXECUTE_REQUIRES_ACCOUNT_UPDATE_ACCESS= 1083; 
	/**
     * The Account Rebalance is initiated at zero balance and user doesn't have a PBA account
     */
	public final static int ACCOUNT_REBALANCE_FROM_MPOWER_DENIED_FOR_ZERO_BALANCE = 1086;
	/**
	 * 1087 - Auto Execute denied for PBA account holders.
	 */
    public final static int MPOWER_AUTO_EXECUTE_DENIED_FOR_PBA_ACCOUNT_HOLDERS= 1087;
    /**
     * The Account Rebalance is initiated at zero balance and user has a PBA account
     */
    public final static int ACCOUNT_REBALANCE_DENIED_FOR_ZERO_BALANCE= 1088;
    /**
     * 1089 - WEB USER IDS HAVE ALL BEEN RESERVED
     */
    public final static int MPOWER_USERIDS_HAVE_ALL_BEEN_RESERVED = 1089;

    /*
     * 1092 - Number of Loans Excess.
     */
    public final static int MPOWER_ACCESS_DENIED_FOR_EXCESSS_NUMBER_OF_LOANS = 1092;
    
	/**
	 * Statements from PSI are unavailable
	 */
	public final static int STATEMENTS_FROM_PSI_UNAVAILABLE = 2122;
	/**
	 * 2394 - account rebalance request denied because of a gateway restriction.
	 */
	public final static int ACCOUNT_REBALANCE_DENIED_FOR_GATEWAY_RESTRICTION = 2394;

	/**
	 * User not eligible for contract
	 */
	public final static int USER_NOT_ELIGIBLE_FOR_CONTRACT = 3000;
	/**
	 * User not valid for contract
	 */
	public final static int USER_NOT_VALID_FOR_CONTRACT = 3000;
	/**
	 * User is already a participant
	 */
	public final static int ALREADY_PARTICIPANT = 3001;
	/**
	 * User is a member of the Michigan Township Association
	 */
	public final static int MEMBER_OF_MICHIGAN_TOWNSHIP_ASSOCIATION = 3003;
	/**
	 * User is trying to access a Teldelor Contract 
	 */
	public final static int CAR_TRYING_TO_ACCESS_A_CONTRACT_WITH_TELDELOR = 3004;
	/**
	 * Contract does not have the advice feature set ON
	 */
	public final static int CONTRACT_DOES_NOT_HAVE_ADVICE_FEATURE = 3051;
	/**
	 * Contract has CLII employer money restriction
	 */
	public final static int CONTRACT_HAS_CLII_EMPLOYER_MONEY_RESTRICTION = 3052;
	/**
	 * Participant has a PBA account
	 */
	public final static int PARTICIPANT_HAS_A_PBA_ACCOUNT = 3053;
	
	/**
	 * 3100 - The Participant has a PBA account balance but the PBA account itself is missing in the database.
	 */
	public final static int PARTICIPANT_PBA_DATA_IS_INCONSISTENT = 3100;
	/**
	 * Alias with the same value, 3100. A stored 3100 satisfies comparisons against either name.
	 */
	public final static int PARTICIPANT_HAS_PBA_BALANCE_WITHOUT_PBA_ACCOUNT = PARTICIPANT_PBA_DATA_IS_INCONSISTENT;

	/**
	 * 3101 - Contract status is not Active nor Approved
	 */
	public final static int CONTRACT_STATUS_IS_NOT_ACTIVE = 3101;
	/**
	 * Alias with the same value, 3101, so both names match the same stored code.
	 */
	public final static int CONTRACT_STATUS_IS_NOT_ACTIVE_OR_APPROVED = CONTRACT_STATUS_IS_NOT_ACTIVE;
	
	/**
	 * 3102 - The contract does not allow Account Update for this participant.   
	 */
	public final static int CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE = 3102;

	/**
	 * 3103 - The contract does not allow (a change in) the Employer Money Restriction.
	 */
	public final static int CONTRACT_DOES_NOT_ALLOW_WEB_EMPLOYER_MONEY_CHANGE = 3103;

	/**
	 * 3104 - The Participant Status is not valid for account update
	 */
	public final static int PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE = 3104;

	/**
	 * 3105 - The Participant has not given instructions for the account.
	 */
	public final static int PARTICIPANT_HAS_NO_INSTRUCTIONS_ON_FILE = 3105;

	/**
	 * 3106 - The Contract status is not valid for enrollment. 
	 */
	public final static int CONTRACT_STATUS_IS_NOT_VAILD_FOR_ENROLLMENT = 3106;

	/**
	 * 3107 - The contract does not allow loans.
	 */
	public final static int CONTRACT_DOES_NOT_ALLOW_LOANS = 3107;

	/**
	 * 3108 - The contract is Discontinued
	 */
	public final static int CONTRACT_STATUS_DISCONTINUED = 3108;

	/**
	 * 3109 - The Participant Status is not Active
	 */
	public final static int PARTICIPANT_STATUS_IS_NOT_ACTIVE = 3109;

	/**
	 * 3110 - The contract is not valid for viewing funds
	 */
	public final static int CONTRACT_IS_NOT_VALID_FOR_VIEW_FUNDS = 3110;

	/**
	 * 3111 - Account rebalance denied for full CLII restriction and no employee balance
	 */
	public final static int ACCOUNT_REBALANCE_DENIED_FOR_FULL_CLII_AND_NO_EE_BALANCE = 3111;

	/**
	 * Compared only against accountBalanceAccessReasonCode in isContractStatusDIAccessExpired.
	 */
	public final static int CONTRACT_STATUS_DI_ACCESS_EXPIRED = 3112;

	/**
	 * User is pre-enrolled for contract
	 */

	public final static int PRE_ENROLLED = 3002;
	
	/**
	 * Code to use when you don't care what the exact reason is why access is not allowed.
	 */
	public final static int YOU_DONT_NEED_TO_KNOW = -1;
	private final static String CONTRACT_STATUS_APPROVED = "CA";
	
	/**
	 * Each *AccessReasonCode field below is 0 when the feature is allowed, otherwise one of the
	 * reason constants above. Any non-zero value reads as denied through the matching
	 * is*AccessAllowed method, including -1 (YOU_DONT_NEED_TO_KNOW).
	 */
	private int accountBalanceAccessReasonCode;
	private int availableFundsAccessReasonCode;
	private int contractViewFundsAccessReasonCode;
	private int iEnrollmentAccessReasonCode;
	private int interAccountTransferAccessReasonCode;
	private int interAccountTransferNavBarAccessReasonCode;	
	private int investmentInstructionInquiryAccessReasonCode;
	private int investmentInstructionUpdateAccessReasonCode;
	private int loanInquiryAccessReasonCode;
	private int makeWithdrawalAccessReasonCode;
	private int modifyFutureContributionLevelAccessReasonCode;
	private int mPowerSeekAdviceAccessReasonCode;
	private int mPowerAdviceAutoExecuteAccessReasonCode;
	private int takeALoanAccessReasonCode;
	private int viewStatementsAccessReasonCode;
	private int participantViewFundsAccessReasonCode;
	private int fundToFundTransferAccessReasonCode;
	private int fundToFundTransferNavBarAccessReasonCode;

	
	/**
	 * Code to indicate that a contract has no restrictions
	 * in terms of full or zero employer contributions.
	 */
	public final static int EMPLOYER_MONEY_RESTRICTION_NONE    = 0;
	/**
	 * Code to indicate that a contract has restriction in terms of
	 * employer contributions, but they are not all zero.
	 */
	public final static int EMPLOYER_MONEY_RESTRICTION_PARTIAL = 1;
	/**
	 * Code to indicate that a contract has restriction in terms of
	 * zero employer contributions.
	 */
	public final static int EMPLOYER_MONEY_RESTRICTION_FULL    = 2;
	/**
	 * Holds one of EMPLOYER_MONEY_RESTRICTION_NONE (0), PARTIAL (1) or FULL (2), and is written
	 * only from AdditionalContractData. Because it starts at 0, isEmployerMoneyrestrictionNone is
	 * true before any contract data is applied.
	 */
	private int employerRestrictionCode;
	
	private String contractStatusCode;
	
	private String productId;
	private String fundPackageSeries;
	
	private String proposalNumber;
	
	private boolean contractAllowsPBAIndicator;
	private boolean isDefinedBenefitContract;
	private boolean isMtaContract;
	/**
	 * Indicates that all the user's balance is in the same money source category,
	 * which makes it OK for requests to "Make a One-Time Withdrawal"
	 * to capture necessary intent, for example from a single radio button.
	 */
	private boolean balanceInOnlyOneMoneyTypeCategory;
	
	/** true for census participants */
	private boolean  censusEnrollment = false;
	
	/**
	 * Separate from mPowerAdviceAutoExecuteAccessReasonCode. It is tested against ACCESS_ALLOWED
	 * by isMPowerAdviceAutoExecuteWarningShown.
	 */
	private int mPowerAdviceAutoExecuteWarningReasonCode;
	
	private final static String gatewayOptionActiveCode = "A";
	private final static String gatewayOptionDeactiveCode = "D";
	/**
	 * "A" means active and "D" deactive. Null or an all-blank value means never active. Any other
	 * value, such as lower-case "a", makes all three gateway checks return false.
	 */
	private String gatewayOptionStatusCode;
	
	/**
	 * Field for Managed Fund Choice (MFC):
	 * participant's MFC enrollment date is prior to
	 * online statement period on the contract.
	 */
	private boolean mfcEnrollDateBeforeContractLastStmtPeriodDate = false; 

	/**
	 * The setter stores the caller's Date instance and the getter returns that same instance.
	 * Changing the Date afterwards changes what this object reports.
	 */
	private Date lastStatementPeriodEndDate;
    
	/**
	 * Stays null until set. isIloansAccessFull and isIloansAccessPartial dereference it, so it
	 * must be set before either is called.
	 */
	private String iloansAccessCode;
    private boolean contractRothAccessAllowed=false;
    private boolean contractRothAccessAllowedNoExpiryCheck=false;
	private boolean contractAllowsDeferralReporting=false;
	private boolean contractGuaranteedIncomeForLife=false;
    /**
     * Withdrawal, termination and online loan allowances.
     */
    private boolean isWithdrawalAllowed = false;
    private boolean isTerminationAllowed = false;
    private boolean isOnlineLoansAllowed = false;
    
    /**
     * Indicates whether a contract allows self-initiating a loan
     */
    private boolean participantInitiateLoanAllowed = false; 
    
    /**
     * Indicates the value of loan record keeping feature is on
     */
    private boolean loanRecordKeepingFeatureOn = false; 
    
    /**
	 * will store the status NT
	 */
    private boolean isParticipantStatusNT = false;
    
	/** will store is Enrollment allowed for Participants with NTPPT user code
	 */
    private boolean isIEnrollmentAllowedForNTPPT = false;
    
	/** will store participantGifl status
	 */
    private String  participantGiflStatus = null;
    
    /** will store is User On Post Termination Access
	 */
    private boolean userOnPostTerminationAccess = false;
    /** Whether post-termination user access has expired **/
    private boolean postTerminationUserAccessExpired = false;
    
    /** Will store whether the contract status is DI
	 */
    private boolean contractStatusDI;
    /** Indicates a contract DI status access error **/
    private boolean contractDIstatusAccessError = false;

    
	public void setOnlineLoansAllowed(boolean isOnlineLoansAllowed) {
		this.isOnlineLoansAllowed = isOnlineLoansAllowed;
	}

	public boolean isOnlineLoansAllowed() {
		return this.isOnlineLoansAllowed;
	}

	public boolean isIloansAccessFull() {
		// Needs iloansAccessCode to be set. With a null code this call throws NullPointerException
		// instead of returning false. The match is case-sensitive, so "f" does not count.
		return getIloansAccessCode().equals("F");
	}
	
	public boolean isIloansAccessPartial() {
		// Same precondition as isIloansAccessFull: a null code throws, and only an upper-case "P"
		// matches.
		return getIloansAccessCode().equals("P");
	}

	public String getIloansAccessCode() {
		return iloansAccessCode;
	}

	public void setIloansAccessCode(String iloansAccessCode) {
		this.iloansAccessCode = iloansAccessCode;
	}
	
	public boolean isAccountBalanceDetailAccessAllowed() {
		return getAccountBalanceDetailAccessReasonCode() == ACCESS_ALLOWED;
	}

	/**
	 * Detail and summary have no fields of their own. Both read and write
	 * accountBalanceAccessReasonCode, so a call to any of the three account balance setters
	 * overwrites the value the others return.
	 */
	public int getAccountBalanceDetailAccessReasonCode() {
		return this.getAccountBalanceAccessReasonCode();
	}

	public void setAccountBalanceDetailAccessReasonCode(
			int accountBalanceDetailAccessReasonCode) {
		this.setAccountBalanceAccessReasonCode(accountBalanceDetailAccessReasonCode);
	}

	public boolean isAccountBalanceAccessAllowed() {
		return getAccountBalanceAccessReasonCode() == ACCESS_ALLOWED;
	}

	public boolean isAccountBalanceSummaryAccessAllowed() {
		return this.isAccountBalanceAccessAllowed();
	}

	public int getAccountBalanceAccessReasonCode() {
		return accountBalanceAccessReasonCode;
	}

	public int getAccountBalanceSummaryAccessReasonCode() {
		return this.getAccountBalanceAccessReasonCode();
	}

	public void setAccountBalanceAccessReasonCode(int accountBalanceAccessReasonCode) {
		this.accountBalanceAccessReasonCode = accountBalanceAccessReasonCode;
	}

	/**
	 * Same field as setAccountBalanceAccessReasonCode and setAccountBalanceDetailAccessReasonCode.
	 */
	public void setAccountBalanceSummaryAccessReasonCode(
			int accountBalanceSummaryAccessReasonCode) {
		this.setAccountBalanceAccessReasonCode(accountBalanceSummaryAccessReasonCode);
	}	
	
	public boolean isAvailableFundsAccessAllowed() {
		return getAvailableFundsAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getAvailableFundsAccessReasonCode() {
		return availableFundsAccessReasonCode;
	}

	public void setAvailableFundsAccessReasonCode(
			int availableFundsAccessReasonCode) {
		this.availableFundsAccessReasonCode = availableFundsAccessReasonCode;
	}

	public boolean isContractViewFundsAccessAllowed() {
		return getContractViewFundsAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getContractViewFundsAccessReasonCode() {
		return contractViewFundsAccessReasonCode;
	}

	public void setContractViewFundsAccessReasonCode(
			int contractViewFundsAccessReasonCode) {
		this.contractViewFundsAccessReasonCode = contractViewFundsAccessReasonCode;
	}

	public boolean isIEnrollmentAccessAllowed() {
		return getIEnrollmentAccessReasonCode() == ACCESS_ALLOWED;
	}
	
	public boolean isUserPreEnrolled() {
		// Only 3002 gives true. That code is non-zero, so a pre-enrolled user is also reported as
		// not allowed by isIEnrollmentAccessAllowed.
		if (getIEnrollmentAccessReasonCode() == PRE_ENROLLED) {
			return true;
		}
		return false;
	}

	public int getIEnrollmentAccessReasonCode() {
		return iEnrollmentAccessReasonCode;
	}

	public void setIEnrollmentAccessReasonCode(int enrollmentAccessReasonCode) {
		iEnrollmentAccessReasonCode = enrollmentAccessReasonCode;
	}

	public boolean isInterAccountTransferAccessAllowed() {
		return getInterAccountTransferAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getInterAccountTransferAccessReasonCode() {
		return interAccountTransferAccessReasonCode;
	}

	public void setInterAccountTransferAccessReasonCode(
			int interAccountTransferAccessReasonCode) {
		this.interAccountTransferAccessReasonCode = interAccountTransferAccessReasonCode;
	}

	public boolean isInvestmentInstructionInquiryAccessAllowed() {
		return getInvestmentInstructionInquiryAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getInvestmentInstructionInquiryAccessReasonCode() {
		return investmentInstructionInquiryAccessReasonCode;
	}

	public void setInvestmentInstructionInquiryAccessReasonCode(
			int investmentInstructionInquiryAccessReasonCode) {
		this.investmentInstructionInquiryAccessReasonCode = investmentInstructionInquiryAccessReasonCode;
	}

	public boolean isInvestmentInstructionUpdateAccessAllowed() {
		return getInvestmentInstructionUpdateAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getInvestmentInstructionUpdateAccessReasonCode() {
		return investmentInstructionUpdateAccessReasonCode;
	}

	public void setInvestmentInstructionUpdateAccessReasonCode(
			int investmentInstructionUpdateAccessReasonCode) {
		this.investmentInstructionUpdateAccessReasonCode = investmentInstructionUpdateAccessReasonCode;
	}

	public boolean isLoanInquiryAccessAllowed() {
		return getLoanInquiryAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getLoanInquiryAccessReasonCode() {
		return loanInquiryAccessReasonCode;
	}

	public void setLoanInquiryAccessReasonCode(int loanInquiryAccessReasonCode) {
		this.loanInquiryAccessReasonCode = loanInquiryAccessReasonCode;
	}

	public boolean isMakeWithdrawalAccessAllowed() {
		return getMakeWithdrawalAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getMakeWithdrawalAccessReasonCode() {
		return makeWithdrawalAccessReasonCode;
	}

	public void setMakeWithdrawalAccessReasonCode(
			int makeWithdrawalAccessReasonCode) {
		this.makeWithdrawalAccessReasonCode = makeWithdrawalAccessReasonCode;
	}

	public boolean isModifyFutureContributionLevelAccessAllowed() {
		return getModifyFutureContributionLevelAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getModifyFutureContributionLevelAccessReasonCode() {
		return modifyFutureContributionLevelAccessReasonCode;
	}

	public void setModifyFutureContributionLevelAccessReasonCode(
			int modifyFutureContributionLevelAccessReasonCode) {
		this.modifyFutureContributionLevelAccessReasonCode = modifyFutureContributionLevelAccessReasonCode;
	}
	
	public boolean isMPowerAdviceAutoExecuteAccessAllowed() {
		return getMPowerAdviceAutoExecuteAccessReasonCode() == ACCESS_ALLOWED;
	}
	
	public boolean isMPowerAdviceAutoExecuteWarningShown() {
		// Compares the warning code, not the auto-execute access code, with ACCESS_ALLOWED. The
		// warning field starts at 0, so this is true until a non-zero warning code is set.
		return getMPowerAdviceAutoExecuteWarningReasonCode() == ACCESS_ALLOWED;
	}

	public int getMPowerAdviceAutoExecuteAccessReasonCode() {
		return mPowerAdviceAutoExecuteAccessReasonCode;
	}

	public void setMPowerAdviceAutoExecuteAccessReasonCode(
			int powerAdviceAutoExecuteAccessReasonCode) {
		mPowerAdviceAutoExecuteAccessReasonCode = powerAdviceAutoExecuteAccessReasonCode;
	}

	public boolean isMPowerSeekAdviceAccessAllowed() {
		return getMPowerSeekAdviceAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getMPowerSeekAdviceAccessReasonCode() {
		return mPowerSeekAdviceAccessReasonCode;
	}

	public void setMPowerSeekAdviceAccessReasonCode(
			int powerSeekAdviceAccessReasonCode) {
		mPowerSeekAdviceAccessReasonCode = powerSeekAdviceAccessReasonCode;
	}

	public boolean isTakeALoanAccessAllowed() {
		return getTakeALoanAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getTakeALoanAccessReasonCode() {
		return takeALoanAccessReasonCode;
	}

	public void setTakeALoanAccessReasonCode(int takeALoanAccessReasonCode) {
		this.takeALoanAccessReasonCode = takeALoanAccessReasonCode;
	}

	public boolean isViewStatementsAccessAllowed() {
		return getViewStatementsAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getViewStatementsAccessReasonCode() {
		return viewStatementsAccessReasonCode;
	}

	public void setViewStatementsAccessReasonCode(
			int viewStatementsAccessReasonCode) {
		this.viewStatementsAccessReasonCode = viewStatementsAccessReasonCode;
	}

	public boolean isParticipantViewFundsAccessAllowed() {
		return getParticipantViewFundsAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getParticipantViewFundsAccessReasonCode() {
		return participantViewFundsAccessReasonCode;
	}

	public void setParticipantViewFundsAccessReasonCode(
			int participantViewFundsAccessReasonCode) {
		this.participantViewFundsAccessReasonCode = participantViewFundsAccessReasonCode;
	}

	//-------------------------------
	// Static methods.
	//-------------------------------
	
	/**
	 * This method may be used to test if a party is entitled to
	 * update a particular Participant Profile.
	 * 
	 * @return boolean - true if the party is entitled to update,
	 * false otherwise.
	 */
	public static boolean isPartyEntitledToUpdateDataStore(
			CustomerServicePrincipal principal,
			String profileId) {
		// Passes updateFromCARHomePage as false, so only a principal with the Participant role
		// whose name equals profileId is entitled.
		return isPartyEntitledToUpdateDataStore(principal, profileId, false);
	}
	
	/**
	 * This method may be used to test if a party is entitled to
	 * update a particular Participant Profile.
	 * 
	 * @return boolean - true if the party is entitled to update,
	 * false otherwise.
	 */
	public static boolean isPartyEntitledToUpdateDataStore(
			CustomerServicePrincipal principal,
            String profileId,
            boolean updateFromCARHomePage) {
        boolean result = false;
        // Because && binds tighter than ||, this reads as (Participant role and name equals
        // profileId) or updateFromCARHomePage. The flag alone grants the update, whatever the role
        // or name. The principal is still dereferenced before the flag is looked at, so it must
        // not be null even when the flag is true. A principal holding the role must also have a
        // non-null name. A null profileId never matches.
        if ((principal.containsRole("Participant"))
                && (principal.getName().equals(profileId))
                || updateFromCARHomePage) {
            result = true;
        }
        return result;
	}
	
	//-------------------------------
	// Tostring method.
	//-------------------------------

	public String toString() {
		final String openBracket = "[";
		final String closeBracket = "]";
		
		// Lists only four reason codes, each in its own brackets. A new instance prints
		// "[AccountBalanceDetailAccessReasonCode: 0][InvestmentInstructionInquiryAccessReasonCode:
		// 0][InterAccountTransferAccessReasonCode: 0][IEnrollmentAccessReasonCode: 0]". The first
		// value is the shared account balance code.
		StringBuffer buffer = new StringBuffer();
		buffer.append(openBracket);
		buffer.append("AccountBalanceDetailAccessReasonCode: ");
		buffer.append(getAccountBalanceDetailAccessReasonCode());
		buffer.append(closeBracket);
		
		buffer.append(openBracket);
		buffer.append("InvestmentInstructionInquiryAccessReasonCode: ");
		buffer.append(getInvestmentInstructionInquiryAccessReasonCode());
		buffer.append(closeBracket);
		
		buffer.append(openBracket);
		buffer.append("InterAccountTransferAccessReasonCode: ");
		buffer.append(getInterAccountTransferAccessReasonCode());
		buffer.append(closeBracket);
		
		buffer.append(openBracket);
		buffer.append("IEnrollmentAccessReasonCode: ");
		buffer.append(getIEnrollmentAccessReasonCode());
		buffer.append(closeBracket);
		
		return buffer.toString();
	}

	/**
	 * @return true when the AccessControlInformation valid for the Customer service based on the Contract Status Code access Reasons
	 *         otherwise return false.
	 */
	public boolean isContractStatusCodeValidForParticipant() {
		// Looks only at accountBalanceAccessReasonCode and only for 1006. Any other denial code
		// stored there, as well as ACCESS_ALLOWED, gives true.
		return accountBalanceAccessReasonCode != CONTRACT_IS_NOT_ACTIVE_FROZEN_NOR_DISCONTINUED;
	}

	/**
	 * This method can be used to check Contract status access for DI access expired scenario.
	 * @return true when the AccessControlInformation valid for the Customer service based on the Contract Status Code access Reasons for DI, 
	 * if not, return false.
	 */
	public boolean isContractStatusDIAccessExpired() {
		if (accountBalanceAccessReasonCode == CONTRACT_STATUS_DI_ACCESS_EXPIRED) {
			return false;
		} else {
			return true;
		}
	}
	
	
	/**
	 * @return true when the AccessControlInformation valid for the Customer service based on the Participant Status Code access Reasons
	 *         otherwise return false.
	 */
	public boolean isParticipantStatusValid() {
		// True for every account balance code except 1056.
		return accountBalanceAccessReasonCode != PARTICIPANT_STATUS_INVALID;
	}

	/**
	 * @return true when the AccessControlInformation valid for the Customer service based on the PBA Participant Status Code access Reasons
	 *         otherwise return false.
	 */
	public boolean isPBAParticipantStatusValid() {
		boolean result = true;
		// Both PBA denial codes count as invalid: 1075 (neither blank nor frozen) and 1074
		// (frozen). Every other account balance code, including other denials, counts as valid.
		if (accountBalanceAccessReasonCode == PARTICIPANT_PBA_STATUS_NOT_BLANK_NOR_FROZEN) result = false;
		if (accountBalanceAccessReasonCode == PARTICIPANT_PBA_STATUS_FROZEN) result = false;
		return result;
	}
	
	public boolean isPBAParticipantAccountStatusValid() {
		// False only when the account balance code is 3100.
		// PARTICIPANT_HAS_PBA_BALANCE_WITHOUT_PBA_ACCOUNT has the same value and is covered too.
		return accountBalanceAccessReasonCode != PARTICIPANT_PBA_DATA_IS_INCONSISTENT;
	}
	
	/**
	 * @return true when the AccessControlInformation valid for the Customer service based on the Participant web access status,
	 *         otherwise return false.
	 */
	public boolean isParticipantWebAccessStatusValid() {
		// CONTRACT_ACCESS_TEMPORARILY_UNAVAILABLE and TERMINATED_PARTICIPANT_ACCESS_EXPIRED share
		// the value 1035. This check therefore returns false for either reason, and the stored
		// code cannot tell them apart.
		return accountBalanceAccessReasonCode != CONTRACT_ACCESS_TEMPORARILY_UNAVAILABLE;
	}

	/**
	 * @return true when the AccessControlInformation valid for the Customer service based on the Contract Status Code access Reasons
	 *         otherwise return false.
	 */
	public boolean isContractStatusCodeValidForNonEnrolled() {
		// Unlike the neighbouring checks, this reads the enrollment reason code, not the account
		// balance code. Only 3106 gives false.
		return iEnrollmentAccessReasonCode != CONTRACT_STATUS_IS_NOT_VAILD_FOR_ENROLLMENT;
	}

	/**
	 * @return true when the AccessControlInformation Internet Access Allowed based on the Contract Status Code access Reasons
	 *         otherwise return false.
	 */
	public boolean isContractInternetStatusCodeValidForNonEnrolled() {
		// Reads the account balance code; only 1004 gives false.
		return accountBalanceAccessReasonCode != CONTRACT_HAS_NO_INTERNET_ACCESS;
	}
	
	public int getEmployerRestrictionCode() {
		return employerRestrictionCode;
	}
	
	/**
	 * This method may be used to test if the user's contract has the "Full" employer
	 * money restriction.
	 * @return true if the employer money restriction is "full".
	 **/
	public boolean isEmployerMoneyRestrictionFull() {
		return employerRestrictionCode == EMPLOYER_MONEY_RESTRICTION_FULL;
	}
	
	/**
	 * This helper method is to test if the employer money restriction is "partial".
	 * @return true if the employer money restriction is "partial".
	 */
	public boolean isEmployerMoneyrestrictionPartial(){
		return employerRestrictionCode == EMPLOYER_MONEY_RESTRICTION_PARTIAL;
	}
	
	/**
	 * This helper method is to test if the employer money restriction is "none".
	 * @return true if the employer money restriction is "none".
	 */
	public boolean isEmployerMoneyrestrictionNone(){
		return employerRestrictionCode == EMPLOYER_MONEY_RESTRICTION_NONE;
	}
	
	public void setEmployerRestrictionCode(AdditionalContractData additionalContractData){
		// Full is tested before partial, and partial before none, so full wins if the data reports
		// more than one. If none of the three is reported, employerRestrictionCode keeps its
		// previous value, 0 (NONE) on a new instance. additionalContractData must not be null.
		if (additionalContractData.isEmployerMoneyRestrictionFull()) {
			employerRestrictionCode = EMPLOYER_MONEY_RESTRICTION_FULL;
		} else {
			if (additionalContractData.isEmployerMoneyRestrictionPartial()) {
				employerRestrictionCode = EMPLOYER_MONEY_RESTRICTION_PARTIAL;
			} else {
				if (additionalContractData.isEmployerMoneyRestrictionNone()) {
					employerRestrictionCode = EMPLOYER_MONEY_RESTRICTION_NONE;
				}
			}
		}
	}

	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}

	public String getContractStatusCode() {
		return contractStatusCode;
	}
	
	public boolean isContractStatusActiveOrFrozen() {
		// Matches "AC" or "CF" in any letter case. The literal is the receiver, so a null status
		// code gives false rather than throwing.
		return "AC".equalsIgnoreCase(contractStatusCode)
				|| "CF".equalsIgnoreCase(contractStatusCode);
	}
	
	public boolean isContractStatusApproved() {
		// Case-insensitive match on "CA"; a null status code gives false.
		return "CA".equalsIgnoreCase(contractStatusCode);
	}	
	
	public boolean checkContractStatusForActivation(){ 
	    // True for any of the six codes PS, DC, PC, CA, AC and CF, in any letter case. Null or any
	    // other code gives false.
	    return ("PS".equalsIgnoreCase(contractStatusCode) 
	       	    || "DC".equalsIgnoreCase(contractStatusCode) 
	            || "PC".equalsIgnoreCase(contractStatusCode)
	            || "CA".equalsIgnoreCase(contractStatusCode) 
	            || "AC".equalsIgnoreCase(contractStatusCode) 
	            || "CF".equalsIgnoreCase(contractStatusCode));
	}
	
	public boolean isPBAAllowedByContract() {
		return contractAllowsPBAIndicator;
	}
	
	public void setDefinedBenefitContract(boolean izzit) {
		isDefinedBenefitContract = izzit;
	}
	
	public boolean isDefinedBenefitContract() {
		return isDefinedBenefitContract;
	}
	
	public void setMtaContract(boolean izzit) {
		isMtaContract = izzit;
	}
	
	public boolean isMtaContract() {
		return isMtaContract;
	}
	
	public void setPBAAllowedByContract(boolean contractAllowsPBAIndicator) {
		this.contractAllowsPBAIndicator = contractAllowsPBAIndicator;
	}

	/**
	 * Indicates that all the user's balance is in the same money source category,
	 * which makes it OK for requests to "Make a One-Time Withdrawal"
	 * to capture necessary intent, for example from a single radio button.
	 */
	public boolean isBalanceInOnlyOneMoneyTypeCategory() {
		return balanceInOnlyOneMoneyTypeCategory;
	}

	/**
	 * Indicates that all the user's balance is in the same money source category,
	 * which makes it OK for requests to "Make a One-Time Withdrawal"
	 * to capture necessary intent, for example from a single radio button.
	 */
	public void setBalanceInOnlyOneMoneyTypeCategory(boolean balanceInOnlyOneMoneyTypeCategory) {
		this.balanceInOnlyOneMoneyTypeCategory = balanceInOnlyOneMoneyTypeCategory;
	}
	
	public int getMPowerAdviceAutoExecuteWarningReasonCode() {
		return mPowerAdviceAutoExecuteWarningReasonCode;
	}
	
	public void setMPowerAdviceAutoExecuteWarningReasonCode(int mPowerAdviceAutoExecuteWarningReasonCode) {
		this.mPowerAdviceAutoExecuteWarningReasonCode = mPowerAdviceAutoExecuteWarningReasonCode;
	}

	public boolean isMfcEnrollDateBeforeContractLastStmtPeriodDate() {
		return mfcEnrollDateBeforeContractLastStmtPeriodDate;
	}

	public void setMfcDateBeforeContractLastStmtPeriodDate(
	    boolean mfcEnrollDateBeforeContractLastStmtPeriodDate) {
		this.mfcEnrollDateBeforeContractLastStmtPeriodDate = mfcEnrollDateBeforeContractLastStmtPeriodDate;
	}
	
	/**
	 * Separate from isInterAccountTransferAccessAllowed. The nav bar has its own reason code, and
	 * the two can differ.
	 */
	public boolean isInterAccountTransferNavBarAccessAllowed() {
		return getInterAccountTransferNavBarAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getInterAccountTransferNavBarAccessReasonCode() {
		return interAccountTransferNavBarAccessReasonCode;
	}

	public void setInterAccountTransferNavBarAccessReasonCode(
			int participantViewNavFundsAccessReasonCode) {
		this.interAccountTransferNavBarAccessReasonCode = participantViewNavFundsAccessReasonCode;
	}
	
	public Date getLastStatementPeriodEndDate() {
		return lastStatementPeriodEndDate;
	}

	public void setLastStatementPeriodEndDate(Date lastStatementPeriodEndDate) {
		this.lastStatementPeriodEndDate = lastStatementPeriodEndDate;
	}
	public boolean isFundToFundTransferAccessAllowed() {
		return getFundToFundTransferAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getFundToFundTransferAccessReasonCode() {
		return fundToFundTransferAccessReasonCode;
	}

	public void setFundToFundTransferAccessReasonCode(
			int fundToFundTransferAccessReasonCode) {
		this.fundToFundTransferAccessReasonCode = fundToFundTransferAccessReasonCode;
	}

	/**
	 * Separate from isFundToFundTransferAccessAllowed. The nav bar has its own reason code, and
	 * the two can differ.
	 */
	public boolean isFundToFundTransferNavBarAccessAllowed() {
		return getFundToFundTransferNavBarAccessReasonCode() == ACCESS_ALLOWED;
	}

	public int getFundToFundTransferNavBarAccessReasonCode() {
		return fundToFundTransferNavBarAccessReasonCode;
	}

	public void setFundToFundTransferNavBarAccessReasonCode(
			int participantViewNavFundsAccessReasonCode) {
		this.fundToFundTransferNavBarAccessReasonCode = participantViewNavFundsAccessReasonCode;
	}

	/**
	 * @return the contractRothAccessAllowed
	 */
	public boolean isContractRothAccessAllowed() {
		return contractRothAccessAllowed;
	}

	/**
	 * @param contractRothAccessAllowed the contractRothAccessAllowed to set
	 */
	public void setContractRothAccessAllowed(boolean contractRothAccessAllowed) {
		this.contractRothAccessAllowed = contractRothAccessAllowed;
	}

	public boolean isContractRothAccessAllowedNoExpiryCheck() {
		return contractRothAccessAllowedNoExpiryCheck;
	}

	public void setContractRothAccessAllowedNoExpiryCheck(
			boolean contractRothAccessAllowedNoExpiryCheck) {
		this.contractRothAccessAllowedNoExpiryCheck = contractRothAccessAllowedNoExpiryCheck;
	}

	/**
	 * @return contractAllowsDeferralReporting
	 */
	public boolean isContractDeferralReportingAllowed() {
		return contractAllowsDeferralReporting;
	}

	/**
	 * @param contractAllowsDeferralReporting
	 */
	public void setContractAllowsDeferralReporting(
			boolean contractAllowsDeferralReporting) {
		this.contractAllowsDeferralReporting = contractAllowsDeferralReporting;
	}

	/** true for census participants
	 * @return Returns the censusEnrollment.
	 */
	public boolean isCensusEnrollment() {
		return censusEnrollment;
	}
	/** true for census participants
     * @param censusEnrollment The censusEnrollment to set.
	 */
	public void setCensusEnrollment(boolean censusEnrollment) {
		this.censusEnrollment = censusEnrollment;
	}

	/**
	 * @return Returns the fundPackageSeries.
	 */
	public String getFundPackageSeries() {
		return fundPackageSeries;
	}
	/**
	 * @param fundPackageSeries The fundPackageSeries to set.
	 */
	public void setFundPackageSeries(String fundPackageSeries) {
		this.fundPackageSeries = fundPackageSeries;
	}
	/**
	 * @return Returns the productId.
	 */
	public String getProductId() {
		return productId;
	}
	/**
	 * @param productId The productId to set.
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	public void setGatewayOptionStatusCode(String code) {
		gatewayOptionStatusCode = code;
	}
	
	/**
	 * This method returns true only if the gateway option is set to 'A'.
	 */
	public boolean isGatewayOptionStatusActive() {
		// Case-sensitive, so "a" is not active. Null gives false because the constant is the
		// receiver.
		return gatewayOptionActiveCode.equals(gatewayOptionStatusCode);
	}
	
	/**
	 * This method returns true only if the gateway option is set to 'D'.
	 */
	public boolean isGatewayOptionStatusDeactive() {
		return gatewayOptionDeactiveCode.equals(gatewayOptionStatusCode);
	}
	
	/**
	 * This method returns true only if the gateway option is null or blank.
	 */
	public boolean isGatewayOptionStatusNeverActive() {
		// Whitespace-only values count as never active, since the code is trimmed before comparing
		// with "".
		return gatewayOptionStatusCode == null || gatewayOptionStatusCode.trim().equals(""); 
	}
	
	/**
	 * @return Returns the proposal number.
	 */
	public String getProposalNumber() {
		return proposalNumber;
	}
	/**
	 * @param proposalNumber The proposal number to set.
	 */
	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	
	public boolean isWithdrawalAllowed() {
		return this.isWithdrawalAllowed;
	}

	public void setWithdrawalAllowed(boolean isWithdrawalAllowed) {
		this.isWithdrawalAllowed = isWithdrawalAllowed;
	}

	public boolean isTerminationAllowed() {
		return this.isTerminationAllowed;
	}

	public void setTerminationAllowed(boolean isTerminationAllowed) {
		this.isTerminationAllowed = isTerminationAllowed;
	}

	/**
	 * @return the contractGuaranteedIncomeForLife
	 */
	public boolean isContractGuaranteedIncomeForLife() {
		return contractGuaranteedIncomeForLife;
	}

	/**
	 * @param contractGuaranteedIncomeForLife the contractGuaranteedIncomeForLife to set
	 */
	public void setContractGuaranteedIncomeForLife(
			boolean contractGuaranteedIncomeForLife) {
		this.contractGuaranteedIncomeForLife = contractGuaranteedIncomeForLife;
	}
	
	public boolean isParticipantInitiateLoanAllowed() {
		return participantInitiateLoanAllowed;
	}

	public void setParticipantInitiateLoanAllowed(
			boolean participantInitiateLoanAllowed) {
		this.participantInitiateLoanAllowed = participantInitiateLoanAllowed;
	}

	public boolean isLoanRecordKeepingFeatureOn() {
		return loanRecordKeepingFeatureOn;
	}

	public void setLoanRecordKeepingFeatureOn(boolean loanRecordKeepingFeatureOn) {
		this.loanRecordKeepingFeatureOn = loanRecordKeepingFeatureOn;
	}
    
	/** returns isParticipantStatusNT
	 */
	public boolean isParticipantStatusNT() {
		return isParticipantStatusNT;
	}
	/** Sets isParticipantStatusNT
	 */
	public void setParticipantStatusNT(boolean isParticipantStatusNT) {
		this.isParticipantStatusNT = isParticipantStatusNT;
	}
	/** returns postTerminationUserAccessExpired
	 */
	public boolean hasPostTerminationUserAccessExpired() {
		// Kept independent of TERMINATED_PARTICIPANT_ACCESS_EXPIRED. Setting this flag does not
		// change any reason code.
		return postTerminationUserAccessExpired;
	}
	/** Sets postTerminationUserAccessExpired
	 */
	public void setPostTerminationUserAccessExpired(boolean postTerminationUserAccessExpired) {
		this.postTerminationUserAccessExpired = postTerminationUserAccessExpired;
	}
	/** returns isIEnrollmentAllowedForNTPPT
	 */
	public boolean isIEnrollmentAllowedForNTPPT() {
		return isIEnrollmentAllowedForNTPPT;
	}
	/** Sets isIEnrollmentAllowedForNTPPT
	 */
	public void setIEnrollmentAllowedForNTPPT(boolean isIEnrollmentAllowedForNTPPT) {
		this.isIEnrollmentAllowedForNTPPT = isIEnrollmentAllowedForNTPPT;
	}
		
	
	public String getParticipantGiflStatus() {
		return participantGiflStatus;
	}
	public void setParticipantGiflStatus(String participantGiflStatus) {
		this.participantGiflStatus = participantGiflStatus;
	}
	public boolean isUserOnPostTerminationAccess() {
		return userOnPostTerminationAccess;
	}
	public void setUserOnPostTerminationAccess(boolean userOnPostTerminationAccess) {
		this.userOnPostTerminationAccess = userOnPostTerminationAccess;
	}

	/**
	 * @return the contractStatusDI
	 */
	public boolean isContractStatusDI() {
		return contractStatusDI;
	}
	/**@param contractStatusDI **/
	public void setContractStatusDI(boolean contractStatusDI) {
		this.contractStatusDI = contractStatusDI;
	}
	/**@return the contract DI status access error indicator **/
	public boolean isContractDIstatusAccessError() {
		return contractDIstatusAccessError;
	}
	/**@param contractDIstatusAccessError **/
	public void setContractDIstatusAccessError(boolean contractDIstatusAccessError) {
		this.contractDIstatusAccessError = contractDIstatusAccessError;
	} 


}
