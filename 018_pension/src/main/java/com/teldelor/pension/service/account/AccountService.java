package com.teldelor.pension.service.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.sun.rowset.CachedRowSetImpl;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * Business service that implements account processing.
 * 
 */
public interface AccountService extends EJBObject {

	/**
	 * Gets the access control information for the specified contract.
	 * 
	 * @param principal The customer service principal.
	 * @param contractNumber The contract number.
	 * @param transactionSource The invoking transaction name.
	 * @return Access control information.
	 * @throws RemoteException
	 * @throws AccountException
	 */
	AccessControlInformation getAccessControlInformation(CustomerServicePrincipal principal,
                                       String contractNumber,
                                       String transactionSource) 
    throws RemoteException, AccountException;
	
	/**
	 * This is an EJB remote interface, so every method declares RemoteException. Callers must
	 * handle container or network failure apart from the checked AccountException business errors.
	 * Arguments and results are copied across the call by serialization.
	 */
	InvestmentReport executeViewFundsByAssetClassTransaction ( 
			CustomerServicePrincipal principal, 
			String contractNumber, 
			String accountUpdateCode,
			boolean aggregateAllFundGroups ) 
	throws RemoteException, AccountException ;

    /**
     * loadHighLowData is sent as a plain boolean. Whatever it controls is decided by the
     * implementation, not by this interface.
     */
    InvestmentReport executeViewFundsByRiskCategoryTransaction (
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String accountUpdateCode,
		                 boolean loadHighLowData)
        throws RemoteException, AccountException;

    /**
     * riskCategory is passed as a free string. This signature gives no fixed set of allowed
     * values.
     */
    RedemptionFees executeContractRedemptionFeesTransaction (
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String riskCategory) 
         throws RemoteException, AccountException;
	
	/**
	 * fundCodes and the start and end dates are serialized to the service. Changes made to the
	 * array on the server never reach the caller's copy.
	 */
	FundUnitValueHistory [] executeViewFundsUnitValueHistoriesTransaction (
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String accountUpdateCode,
		                 String [] fundCodes,
		                 Date startDate, Date endDate) 
         throws RemoteException, AccountException;
	
	/**
	 * Returns summaries, not the full histories. The histories come from
	 * executeViewFundsUnitValueHistoriesTransaction.
	 */
	FundUnitValueHistorySummary [] executeFundListForUnitValueHistoryTransaction (
                          CustomerServicePrincipal principal,
                          String contractNumber,
		                  String accountUpdateCode,
		                  boolean includeAllFunds) 
          throws RemoteException, AccountException;
	
	/**
	 * Takes the same three inputs and returns the same type as the ForUpdate variant below. The
	 * two stay separate remote calls.
	 */
	AccountBalance executeViewAccountBalanceTransaction (
                          CustomerServicePrincipal principal,
                          String contractNum,
		                  String accountUpdateCode) 
          throws RemoteException, AccountException ;
   	
	/**
	 * Has the same parameters as executeViewAccountBalanceTransaction but is a distinct method, so
	 * an implementation may behave differently for it.
	 */
	AccountBalance executeViewAccountBalanceForUpdateTransaction(
                         CustomerServicePrincipal principal,
                         String contractNum,
                         String accountUpdateCode) 
         throws RemoteException, AccountException ;
  

	/**
	 * Loan holdings are read per contract and account update code, not per participant SSN.
	 */
	LoanHoldings executeLoanListTransaction (
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String accountUpdateCode) 
         throws RemoteException, AccountException;
	
	/**
	 * This is the inquiry form. The ForUpdate variant below takes the same inputs.
	 */
	InvestmentInstructions executeInvestmentInstructionInquiryTransaction(
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String accountUpdateCode) 
         throws RemoteException, AccountException;
	
	/**
	 * Has the same inputs and result type as executeInvestmentInstructionInquiryTransaction.
	 */
	InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(
                         CustomerServicePrincipal principal,
                         String contractNumber,
		                 String accountUpdateCode) 
         throws RemoteException, AccountException;
     	
	/**
	 * Begins the start, merge, commit sequence for account updates. Merge and commit name their
	 * transaction only by a token string.
	 */
	AccountUpdateTransactionStartUpData startAccountUpdateTransaction(
                         CustomerServicePrincipal principal,
                         String contractNumber,
                         String accountUpdateCode) 
         throws RemoteException, AccountException;
	
	/**
	 * inputData is a serialized copy, so server-side changes do not reach the caller's object.
	 * Read the returned AccountUpdateData instead.
	 */
	AccountUpdateData mergeAccountUpdateTransaction(
                         String transactionToken,
                         CustomerServicePrincipal principal,
                         AccountUpdateData inputData) 
         throws RemoteException, AccountException;
	
	/**
	 * Takes only the token and principal. Everything committed must already have been supplied
	 * through merge calls that used the same token.
	 */
	AccountUpdateData commitAccountUpdateTransaction(
                         String transactionToken,
                         CustomerServicePrincipal principal) 
         throws RemoteException, AccountException;

	/**
	 * Determines if APOLLO is currently available.
	 * 
	 * @param principal
	 * @return true if APOLLO is available.
	 */
    boolean isAPOLLOAvailable( CustomerServicePrincipal principal ) 
    	throws RemoteException ;

    /**
     * Gets the scheduled APOLLO up time.
     * 
     * @param principal
     * @return Date.
     * @throws RemoteException
     */
    public Date getNextAPOLLOUptime( CustomerServicePrincipal principal ) 
    	throws RemoteException ;

    /**
     * Determines when NYSE next closes.
     * 
     * @param principal
     * @return
     * @throws RemoteException
     */
    public Date getNextNYSEClosureDate( CustomerServicePrincipal principal )
            throws RemoteException ;
    
    /**
     * Gets the NYSE availability status as of the given date.
     * 
     * @param asOfDate
     * @param ignoreEmergencyClosure
     * @return
     * @throws RemoteException
     */
    public AvailabilityStatus getNYSEAvailabilityStatusAsOf(
            Date asOfDate, boolean ignoreEmergencyClosure) 
        throws RemoteException ;
    
    /**
     * Determines when NYSE next closes, ignoring emergency closure.
     * 
     * @param principal
     * @return
     * @throws RemoteException
     */
    public Date getNextNYSEClosureDateIgnoringEmergencyClosure( CustomerServicePrincipal principal )
            throws RemoteException ;
    
    /**
     * Filters an array of Dates to remove any that represent NYSE
     * trading days.
     * 
     * @param principal
     * @param idealDates
     * @return
     * @throws RemoteException
     */
    public Date[] getFilteredNYSEClosureDates( 
                    CustomerServicePrincipal principal,
                    Date[] idealDates )
            throws RemoteException ;
    
    /**
     * Filters an array of Dates, ignoring emergency closure, to 
     * remove any that represent NYSE trading days.
     * 
     * @param principal
     * @param idealDates
     * @return
     * @throws RemoteException
     */
    public Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure( 
                        CustomerServicePrincipal principal,
                        Date[] idealDates )
            throws RemoteException ;
    
    /**
     * Obtains a list, starting from a given date, of the next N business days
     * 
     * @param startingDate
     * @param nofDays
     * @return Date[] to be iterated forwards or backwards
     */
    public Date[] getNextNBusinessDates(Date startingDate,int nofDays) throws RemoteException;

	/**
	 * Obtains a date when APOLLO will be unavailable. This is a lookup for batch
	 * jobs.
	 * 
	 * @param principal
	 * @return Date.
	 */
    public Date getNextAPOLLODowntime(CustomerServicePrincipal principal) throws RemoteException;

    /**
     * Returned FundGroup arrays are copies. Editing them on the client has no effect on the
     * service.
     */
    FundGroup[] executeAllFundsTransaction(CustomerServicePrincipal principal, String contractNumber)
    	throws RemoteException, AccountException;
    /**
     * Has the same inputs as executeAllFundsTransaction, but the enrollment variant is a separate
     * remote call.
     */
    FundGroup[] executeAllFundsForEnrollmentTransaction( 
                  CustomerServicePrincipal principal, String contractNumber ) 
    	throws RemoteException, AccountException;
    /**
     * Has the same inputs as executeAllFundsTransaction, but the action plan variant is a separate
     * remote call.
     */
    FundGroup[] executeAllFundsForActionPlanTransaction( 
                  CustomerServicePrincipal principal, String contractNumber ) 
		throws RemoteException, AccountException;
    
    
    /**
     * Looks up tax rates by contract only, with no participant parameter.
     */
    TaxRate[]   executeTaxRateTransaction( 
    		CustomerServicePrincipal principal, 
    		String contractNumber ) 
        throws RemoteException, AccountException;
    
    /**
     * Generates a statement from the latest generated statement that covers a specific date.
     * 		
     * @param principal
     * @param contractNumber
     * @param atDate
     * @return File Name of generated statement
     * @throws RemoteException
     * @throws AccountException
     */
    
    String executeStatementTransaction( 
    		CustomerServicePrincipal principal, 
    		String contractNumber, 
    		String atDate)
        throws RemoteException, AccountException;
    
    
    /**
      * Picks up a notification from APOLLO.
      * @param principal
      * @param notificationInfo
      * @throws RemoteException
      */
     void executeNotificationFromApollo( 
     		CustomerServicePrincipal principal, 
     		String notificationInfo) throws RemoteException;
     

    /**
     * Creates an EJB object implementing {@link ParticipantDataValueObject}.
     * Loads it from APOLLO on L1 (remote) cache miss.
     *  
     * @param sp principal
     * @param contractNumber
     * @param ssn social security number
     * @return the value object
     * @throws RemoteException
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal sp,
            String contractNumber,
            String ssn)
        throws RemoteException;

    /**
     * Creates an EJB object implementing {@link ParticipantDataValueObject}.
     * Loads it from APOLLO on L1 (remote) cache miss.
     *  
     * @param sp principal
     * @param contractNumber
     * @param ssn social security number
     * @param ignoreCacheInLoading setting this to true forces loading from 
     * APOLLO without positively trying to use cache
     * @return the value object
     * @throws RemoteException
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal sp,
            String contractNumber,
            String ssn,
            boolean ignoreCacheInLoading)
        throws RemoteException;

  
    /**
     * Creates an EJB object implementing {@link ParticipantDataValueObject}.
     *  
     * @param sp principal
     * @param contractNumber
     * @return the value object
     * @throws RemoteException
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal sp,
            String contractNumber)
        throws RemoteException;

	/**
	 * This overload selects statement history by calendar year. The one below selects it by
	 * explicit date range.
	 */
	ParticipantStatementHistory getParticipantStatementHistory( 
			String contractNumber, 
			String ssn, 
			int year ) 
		throws RemoteException;

	/**
	 * fromDate and toDate are full java.util.Date values, so any time of day travels with them.
	 * Neither this overload nor the one above declares AccountException.
	 */
	ParticipantStatementHistory getParticipantStatementHistory( 
			String contractNumber, 
			String ssn, 
			Date fromDate, 
			Date toDate ) 
		throws RemoteException;

    /**
     * Each returned Deferral is a copy. Send any changes back through
     * executeUpdateOngoingContribution.
     */
    Deferral[] executeRetrieveOngoingContribution(CustomerServicePrincipal sp, String contractNumber, String ssn)
    	throws RemoteException, AccountException;

    /**
     * deferralAndContribution is copied to the server. Use the returned Contribution for the
     * outcome.
     */
    Contribution executeUpdateOngoingContribution(
    		CustomerServicePrincipal sp, 
    		String contractNumber,
    		String ssn,
    		Contribution deferralAndContribution)
		throws RemoteException, AccountException;
    
    /**
     * Takes only the principal, so the result cannot vary by contract through this signature.
     */
    FundGroup[] executeAllFundGroupsTransaction(CustomerServicePrincipal sp) 
            throws RemoteException, AccountException;
    
    /**
     * Does the contract have pending ongoing transactions that would need to be cancelled
     * before we can do anything that requires a new ongoing transaction?
     * 
     * @param sp.
     * @param contractNumber.
     * @param ssn.
     * @return boolean
     * @throws RemoteException
     * @throws AccountException
     */
    boolean executeIsInterAccountTransferPendingTransaction(CustomerServicePrincipal sp, String contractNumber, String ssn)
        throws RemoteException, AccountException;
    
    /**
     * Clears the product cache from APOLLO. Only call this when the system has fixed an error
     * with their product data and the developers ask us to push the fix out to the application.
     * 
     * @param sp CustomerServicePrincipal
     * @throws RemoteException
     * @throws AccountException
     */
    void executeClearProductCache(CustomerServicePrincipal sp)
        throws RemoteException, AccountException;
    
    /**
     * Get loan models for a participant.
     * 
     * @param principal CustomerPrincipal.
     * @param contractNumber contract number.
     * @param ssn Social Security number.
     * @return the participant loan model.
     * @throws RemoteException
     * @throws AccountException business exceptions are thrown.
     */
    ParticipantLoanModel getParticipantLoanModel(CustomerServicePrincipal principal,
    		String contractNumber, String ssn,BigDecimal inMoneyTypeId)
    	throws RemoteException, AccountException;

    /**
     * iScenario and iParticipantLoanModel are serialized inputs. The calculated values come back
     * only in the returned scenario.
     */
    LoanScenarioParticipant calculateLoanAmountGivenPayment(CustomerServicePrincipal principal,
    		String contractNumber, String ssn, LoanScenarioParticipant iScenario, ParticipantLoanModel iParticipantLoanModel)
        throws AccountException, RemoteException ;
    
    /**
     * This is the inverse direction of calculateLoanAmountGivenPayment, and it takes the same
     * inputs.
     */
    LoanScenarioParticipant calculatePaymentGivenLoanAmount(CustomerServicePrincipal principal,
    		String contractNumber, String ssn, LoanScenarioParticipant iScenario, ParticipantLoanModel iParticipantLoanModel)
        throws AccountException, RemoteException ;

    /**
     * This overload takes explicit first payment and first processing dates. The one below takes
     * only the scenario.
     */
    LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal,Date firstPaymentDate,
    		Date firstProcessingDate,LoanScenario scenario)
        throws AccountException, RemoteException ;

    /**
     * Builds the schedule from the scenario alone, with no separate payment or processing dates.
     */
    LoanAmortizationSchedule generateLoanAmortizationSchedule(CustomerServicePrincipal principal,LoanScenario scenario)
        throws AccountException, RemoteException ;

    /**
     * Loan scenarios are retrieved per contract and SSN.
     */
    LoanScenarioParticipant[] getLoanScenarios(CustomerServicePrincipal principal,
    		String contractNumber, String ssn)
    	throws AccountException, RemoteException;

    /**
     * Deletes by scenarioName. Names therefore act as keys within one contract and SSN.
     */
    void deleteLoanScenario(CustomerServicePrincipal principal,
    		String contractNumber, String ssn, String scenarioName)
    	throws AccountException, RemoteException;

    /**
     * Begins the loan request sequence. The merge and commit calls that follow identify it by
     * transaction token.
     */
    LoanRequestTransactionStartUpData startLoanRequestTransaction(CustomerServicePrincipal principal,
    		String contractNumber, String ssn)
        throws AccountException, RemoteException ;

    /**
     * Part of the loan request transaction. It is tied to the started request only through
     * transactionToken.
     */
    LoanRequestData mergeScenarioTransaction(String transactionToken, CustomerServicePrincipal principal,
    		String contractNumber, String ssn, ParticipantLoanModel participantLoanModel, String scenarioName, 
            String ethnicity)
        throws AccountException, RemoteException ;

    /**
     * email and maritalStatus are plain strings. This signature applies no format.
     */
    LoanRequestData mergePersonalDataTransaction(String transactionToken, CustomerServicePrincipal principal,
    		String contractNumber, String ssn, String email, String maritalStatus)
        throws AccountException, RemoteException ;

    /**
     * Takes only the token and principal. Earlier merges must have used the same token.
     */
    LoanRequestData commitLoanRequestTransaction(String transactionToken, CustomerServicePrincipal principal)
        throws AccountException, RemoteException ;

    /**
     * This overload limits the results to the given contract numbers. The next one takes only the
     * principal.
     */
    LoanRequestData[] getLoanRequestsForTPA(CustomerServicePrincipal principal, String[] contractNumbers)
        throws AccountException, RemoteException ;

    /**
     * Has no contract filter. What it returns rests on the principal alone.
     */
    LoanRequestData[] getLoanRequestsForTPA(CustomerServicePrincipal principal)
        throws AccountException, RemoteException ;

	/**
	 * Opens the TPA approval sequence for one loan request id. Later merge, save and commit calls
	 * use the returned token.
	 */
	LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(
			CustomerServicePrincipal inPrincipal, String inContractNumber,
			String inSsn, String inLoanRequestId)
		throws AccountException, RemoteException;

	/**
	 * Each TPA merge call takes the token plus the fields for one step. The user role and type are
	 * passed as strings on every call.
	 */
	LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(String inTransactionToken,
			CustomerServicePrincipal inPrincipal,
			BigDecimal inVestedBalance, BigDecimal inMaxLoanAmount, 
			boolean inIsFullLoan, LoanRequestMoneyType[] inMoneyTypeRequests,
			String inUserRoleType, String inUserTypeId)
		throws AccountException, RemoteException;

	/**
	 * inTerm is a plain int. Any range check happens in the implementation.
	 */
	LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(String inTransactionToken,
			CustomerServicePrincipal inPrincipal,
			BigDecimal inAmount, int inTerm,
			BigDecimal inInterestRate, BigDecimal inFee, 
			String inUserRoleType, String inUserTypeId)
		throws AccountException, RemoteException;

	/**
	 * inFrequencyId and inDayOfMonth are plain ints. This signature does not bound them.
	 */
	LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(String inTransactionToken,
			CustomerServicePrincipal inPrincipal, int inNumberOfPayments,
			BigDecimal inPayment, int inFrequencyId,  int inDayOfMonth,
			BigDecimal interestRate,String comments)
		throws AccountException, RemoteException;

	/**
	 * inIsApproved carries the decision. The signatory and signed date travel with it.
	 */
	LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(String inTransactionToken,
			CustomerServicePrincipal inPrincipal, boolean inIsApproved,
			BigDecimal contractLoanLimit, String inApproveSignatory, 
			Date inSignedDate, String userRole,String userId,String comments)
		throws AccountException, RemoteException;

	/**
	 * save and commit are separate calls with the same token. Saving is one step and committing is
	 * another.
	 */
	LoanRequestData saveLoanRequestTPAApprovalTransaction(String inTransactionToken,
			CustomerServicePrincipal inPrincipal, String inDownloadOfficeCode)
		throws AccountException, RemoteException;

	/**
	 * Ends the TPA approval sequence for the given token.
	 */
	LoanRequestData commitLoanRequestTPAApprovalTransaction(String inTransactionToken,
			CustomerServicePrincipal inPrincipal)
		throws AccountException, RemoteException;

	/**
	 * Has the same inputs as getLoanRequestTPA but is a separate remote call.
	 */
	LoanRequestData getLoanRequest(CustomerServicePrincipal inPrincipal, String inContractNumber,
			String inSsn, String inLoanRequestId)
		throws AccountException, RemoteException;

	/**
	 * Has the same inputs as getLoanRequest. This is the TPA variant.
	 */
	LoanRequestData getLoanRequestTPA(CustomerServicePrincipal inPrincipal, String inContractNumber,
			String inSsn, String inLoanRequestId)
		throws AccountException, RemoteException;

    /**
     * Returns an array of loan data from the retirement engine utility type, which must be
     * serializable to cross the remote call.
     */
    public RetirementEngineLoanData[] getRetirementEngineLoanData(CustomerServicePrincipal principal, String contractNumber, String ssn ) 
        throws AccountException, RemoteException;
    
    /**
     * input is a serialized copy. The calculation is returned as a new LoanRequestData.
     */
    public LoanRequestData rylCalculate(CustomerServicePrincipal principal, String contractNumber, String ssn, LoanRequestData input)
    	throws AccountException, RemoteException;

    /**
     * Returns the status per contract and SSN, with no loan id.
     */
    public LoanRequestStatusData getLoanRequestStatusData(CustomerServicePrincipal principal,
    		String contractNumber, String ssn) 
    	throws AccountException, RemoteException;

	/**
	 * The signing and processing dates are passed in by the caller rather than looked up.
	 */
	public LoanRequestPackage getLoanRequestPackage(CustomerServicePrincipal inPrincipal,
    		String inContractNumber, String inSsn, String inLoanId, Date inLoanSigningDate, Date inLoanProcessDate) 
    	throws AccountException, RemoteException;
	
	/**
	 * Has the same inputs as getLoanRequestPackage. This is the TPA variant.
	 */
	public LoanRequestPackage getLoanRequestTPAPackage(CustomerServicePrincipal inPrincipal,
    		String inContractNumber, String inSsn, String inLoanId, Date inLoanSigningDate, Date inLoanProcessDate) 
    	throws AccountException, RemoteException;
	
	/**
	 * The whole PDF comes back as one byte array. The full document is held in memory and
	 * serialized across the call.
	 */
	public byte[] getTPALoanAmortizationSchedulePDF(CustomerServicePrincipal inPrincipal,
			LoanScenarioTPA scenario)
		throws AccountException, RemoteException;

	/**
	 * Obtain optimal retirement strategy using Retirement Engine
	 * @param inPrincipal Customer service principal
	 * @param inContractNumber contract number
	 * @param inSsn participant social security number
	 * @return RetirementEngineOutput
	 * @throws AccountException
	 * @throws RemoteException
	 */
	public RetirementEngineOutput getRetirementIncomeData(CustomerServicePrincipal inPrincipal,
			String inContractNumber, 
			String inSsn)
	throws AccountException, RemoteException;
	
	/**
	 * Obtain historical RORs
	 * @param principal Customer service principal
	 * @param startDate Starting date for the time period
	 * @param endDate End date for the time period
	 * @param fundId Fund ID
	 * @param freq Frequency
	 * @return AdhocROROutput
	 * @throws EJBException
	 * @throws AdhocRORException
	 * @throws RemoteException
	 * @throws SystemUnavailableException
	 */
	public AdhocROROutput executeAdhocRORTransaction(
			CustomerServicePrincipal principal,
			Date startDate,
			Date endDate,
			String fundId,
			String freq)
	throws EJBException, AdhocRORException, RemoteException, SystemUnavailableException;
	
    /**
     * valueObj is copied to the server. Use the returned object for the saved state.
     */
    public AutoRebalanceValueObject executeUpdateAutomatedRebalance(
    		CustomerServicePrincipal sp,
    		String contractNumber,
    		String ssn,
    		AutoRebalanceValueObject valueObj)
    	throws AccountException, RemoteException;

/**
 * Preview/Save Fund Transfers
 * @param sp
 * @param contractNumber
 * @param ssn
 * @param valueObject
 * @return FundToFundUpdateData
 * @throws AccountException
 * @throws RemoteException
 */
    FundToFundUpdateData executeValidateFundToFundUpdateTransaction(
           CustomerServicePrincipal sp, String contractNumber, String ssn,
            FundToFundUpdateData valueObject) throws AccountException,RemoteException;
    
    /**
     * Default fund and target fund for Fund transfers
     * @param sp
     * @param contractNumber
     * @param ssn
     * @return FundToFundFromList
     * @throws AccountException
     * @throws RemoteException
     */
    public FundToFundFromList executeFundToFundListTransaction(
            CustomerServicePrincipal sp, String contractNumber, String ssn)
                throws AccountException, RemoteException;
    
    /**
     * Has the same signature as the validate call above. This one commits, while validate does
     * not.
     */
    FundToFundUpdateData executeCommitFundToFundUpdateTransaction(
            CustomerServicePrincipal sp, String contractNumber, String ssn,
            FundToFundUpdateData valueObject) throws AccountException,RemoteException;
    /**
     * Has no principal or contract argument, so the result cannot depend on either.
     */
    FundDisplayInformation [] executeAllFundsDisplayInformationTransaction ()
    	throws AccountException, RemoteException;
    
    /**
     * Returns the product id as a string keyed by contract and account update code.
     */
    String getProductId ( 
			CustomerServicePrincipal principal, 
			String contractNumber, 
			String accountUpdateCode) 
	throws AccountException, RemoteException;
    
    /**
     * Takes only productType. The returned entity objects must be serializable to cross the remote
     * call.
     */
    FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(String productType) 
	throws AccountException, RemoteException;
    
    /**
     * Has no principal argument. It declares only RemoteException, so business failures cannot
     * arrive as checked exceptions.
     */
    String getParticipantId( String contractNumber, String ssn) 
	throws RemoteException;
    
    /**
     * Declares only RemoteException. It has no checked business error path.
     */
    public Date getAccountBalanceAsOfDate(String contractId, String ssn) throws RemoteException;
    /**
     * Contract ids are passed as contractId strings here, while the older methods use
     * contractNumber.
     */
    public ParticipantGiflData getParticipantGiflDetails(String contractId, String ssn) throws RemoteException , AccountException;
    /**
     * noOfDays is an int window. The raw List gives callers no element type at compile time.
     */
    public List getAccountManagementDeferralDeclinedData(String contractId, String ssn,int noOfDays) throws AccountException , RemoteException; 
    /**
     * Keyed by contractId only.
     */
    public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String contractId) throws AccountException, RemoteException;
     /**
     * Obtains a Guaranteed income flag from the participant - gifl information.
     *
     * @param contractId
     * @param ssn
     * @return boolean Gifl eligibility status
     */
	public boolean getParticipantGiflStatusFromApollo(String contractId, String ssn) throws AccountException, RemoteException;
    /**
     * Looks up the market value per contract and SSN.
     */
    public GiflMarketValue getParticipantGiflMarketValue(String contractId, String ssn) throws AccountException,RemoteException;
    /**
     * DAOException and SystemException reach the remote caller directly. Both classes must be on
     * the client classpath for deserialization.
     */
    public boolean isEmployeeFullyEnrolled(int profileId, BigDecimal empId) throws SystemException, DAOException, RemoteException;
    /**
     * The returned map is a copy. Caller edits do not change the service's parameters.
     */
    public Map<String, String> getBusinessParmMap() throws SystemException, RemoteException;
    /**
     * Declares only RemoteException. It has no checked business error path.
     */
    public boolean checkForDemoContract(String contractNumber)throws RemoteException;
    /**
     * A CachedRowSet is disconnected, so the caller reads rows after the call returns without
     * holding a database connection.
     */
    public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(
             int numberOfDays, String clientUserId) throws EJBException, RemoteException;
    /**
     * ApolloBatchRunningException is declared on its own. Catching AccountException also catches
     * it, because it extends that type.
     */
    public List<AwdError> prepParamAndCallStpApolloUploadSp(List<AwdError> enrollmentsToUpload,
             boolean isFullUpload, Long batchApolloProcessId, int epid, String clientUserId,
             boolean isRetry, int maxUploadRetry) throws EJBException, RemoteException, ApolloBatchRunningException;
    /**
     * fromStatus and createdBy are plain strings that filter the returned disconnected row set.
     */
    public CachedRowSetImpl getAwdSumReportEnrollments(String fromStatus, String createdBy)
            throws EJBException, RemoteException;
    /**
     * Takes and returns java.sql.Timestamp, which keeps sub-second precision across the call.
     */
    public Timestamp getAwdSummaryPeriodicProcessStartTime(Timestamp awdSumProcessEndTime)
            throws EJBException, RemoteException;
    /**
     * Declares DAOException directly, so data-layer failures reach the caller unwrapped.
     */
    public CachedRowSetImpl getAwdSumReportEnrollmentAssets(int epid) throws DAOException, EJBException, RemoteException;
    /**
     * final on interface parameters does not bind implementations.
     */
    public void updateEnrollmentReportStatusForProfile(final String doctyp, final String dockey, final String clientUserId)
    		throws DAOException, SystemException, RemoteException;
    
    /**
     * Declares SystemException rather than AccountException, unlike
     * executeUpdateOngoingContribution.
     */
    public Contribution cancelPendingContribution(CustomerServicePrincipal sp, String contractNumber,
    		String ssn,Contribution deferralAndContribution) throws SystemException, RemoteException;
}
