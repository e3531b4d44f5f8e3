/*
 * Stands in for the account service with fixed answers: no method reads its arguments, touches a
 * data store or keeps state, and the class has no fields, so calls may come in any order and any
 * number of times with the same result. The two account balance views build a fresh 20000.00
 * balance on each call, the ad hoc rate of return call yields 8.25, the two loan calculations hand
 * back the scenario they were given, and the TPA loan request lists and the amortization PDF come
 * back as zero-length arrays. A few yes/no checks are fixed at true or false, void operations do
 * nothing, and the rest, including the EJB object methods, return null. Start, merge and commit
 * steps share nothing, since transaction ids are ignored, and a subclass can override single
 * methods while inheriting the rest.
 */
package com.teldelor.pension.delegate.mock.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.ApolloBatchRunningException;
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
import com.teldelor.pension.service.account.valueobject.EnrollmentData;
import com.teldelor.pension.service.account.valueobject.EnrollmentTransactionStartUpData;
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
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * <p>
 * This class provides do-nothing implementation for the operations provided by
 * the Account Service. It is used as a base implementation of mock account
 * services.
 * </p>
 * <p>
 * This class does display Account Balance as 20000.00.
 * </p>
 * 
 */
public class BaseMockAccountService implements AccountService {
    /**
     * This class does display Account Balance as 20000.00.
     * 
     * @return the account balance.
     * @throws AccountException
     *             if failure.
     * @throws RemoteException
     */
    public AccountBalance executeViewAccountBalanceTransaction(
            String profileId, String contractNumber) throws RemoteException,
            AccountException {

        // A new AccountBalance is built on every call, so a caller that changes the returned
        // object does not affect what later calls return; profileId and contractNumber are never
        // read, so null or unknown values give the same balance.
        AccountBalance accountBalance = new AccountBalance();
        // The string constructor keeps the two decimal places: unscaled value 2000000 with scale
        // 2, so equals against new BigDecimal("20000") is false while compareTo returns 0. Only
        // the total is set; any other balance fields keep whatever AccountBalance gives them by
        // default.
        accountBalance.setBalanceTotal(new BigDecimal("20000.00"));
        return accountBalance;
    }

    /**
     * Gives no access control data for any profile and contract; callers receive null, not an
     * empty object.
     */
    public AccessControlInformation getAccessControlInformation(
            String profileId, String contractNumber) throws RemoteException, AccountException {

        return null;
    }

    /**
     * No investment instructions are produced; the result is null whatever profile or contract is
     * passed.
     */
    public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(
            String profileId, String contractNumber) throws RemoteException,
            AccountException {

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FundDisplayInformation[] executeAllFundsDisplayInformationTransaction()
            throws AccountException, RemoteException {

        // The fund display list is null rather than a zero-length array, so a caller that loops
        // over it must test for null first.
        return null;
    }

    @Override
    public RedemptionFees executeContractRedemptionFeesTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        // Redemption fees are not modelled; principal, profile and contract are all ignored and
        // null comes back.
        return null;
    }

    /**
     * Reports every profile as holder of every contract, including when either argument is null or
     * empty, and declares no checked exceptions.
     */
    public boolean isAccountHolder(String profileId, String contractNumber) {
        return true;
    }

    /**
     * The update transaction is never started here, so no transaction id exists for the later
     * merge and commit steps to use.
     */
    public AccountUpdateTransactionStartUpData startAccountUpdateTransaction(
            String profileId, String contractNumber) throws RemoteException,
            AccountException {

        return null;
    }

    /**
     * The transactionId is not looked up; any value, including one never issued by a start call,
     * yields null.
     */
    public AccountUpdateData commitAccountUpdateTransaction(String transactionId)
            throws RemoteException, AccountException {

        return null;
    }

    /**
     * The accountData passed in is neither stored nor echoed back; the merge result is null.
     */
    public AccountUpdateData mergeAccountUpdateTransaction(
            String transactionId, AccountUpdateData accountData)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * Note that contractNumber comes before profileId in this overload; both are ignored and the
     * report is null.
     */
    public InvestmentReport executeViewFundsByAssetClassTransaction(
            String contractNumber, String profileId) throws RemoteException,
            AccountException {
        return null;
    }

    /**
     * Same argument order as the asset class view; the risk category report is null for every
     * input.
     */
    public InvestmentReport executeViewFundsByRiskCategoryTransaction(
            String contractNumber, String profileId) throws RemoteException,
            AccountException {
        return null;
    }

    /**
     * No unit value histories exist for any contract; null comes back, not a zero-length array.
     */
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * The two-string loan list overload gives null holdings, the same as the principal-based
     * overloads further down.
     */
    public LoanHoldings executeLoanListTransaction(String profileId, String contractNumber)
            throws RemoteException, AccountException {

        return null;
    }

    /**
     * The service is always reported as unavailable, and the uptime and downtime queries below
     * give null, so no schedule is available either.
     */
    public boolean isAPOLLOAvailable() throws RemoteException {

        return false;
    }

    /**
     * No next uptime is known; null is returned even though availability is reported as false.
     */
    public Date getNextAPOLLOUptime() throws RemoteException {

        return null;
    }

    /**
     * No next downtime is known; null for every call.
     */
    public Date getNextAPOLLODowntime() throws RemoteException {

        return null;
    }

    /**
     * Every contract counts as fully vested for any principal and profile, including null
     * arguments.
     */
    public boolean isContractFullyVested(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws RemoteException,
            AccountException {
        return true;
    }

    /**
     * Unlike getAccessControlInformation this variant declares only RemoteException, but like it,
     * it returns null.
     */
    public AccessControlInformation executeAccessControlTransaction(
            String profileId, String contractNumber) throws RemoteException {

        return null;
    }

    /**
     * The EJB object methods carry no container behind them: no home, no handle, no primary key.
     */
    @Override
    public EJBHome getEJBHome() throws RemoteException {
        return null;
    }

    /**
     * No Handle exists for this object, so null comes back.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        return null;
    }

    /**
     * There is no primary key; null is returned.
     */
    @Override
    public Object getPrimaryKey() throws RemoteException {
        return null;
    }

    /**
     * Returns false for every argument, including this same instance, so an identity check never
     * matches.
     */
    @Override
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return false;
    }

    /**
     * Removal does nothing and never raises RemoveException; the object stays usable afterwards.
     */
    @Override
    public void remove() throws RemoteException, RemoveException {

    }

	public LoanHoldings executeLoanListTransaction(
			CustomerServicePrincipal principal, String contractNumber)
			throws RemoteException, AccountException {
		return null;
	}

    /**
     * No enrollment transaction is opened; null is returned for every principal, profile and
     * contract.
     */
    public EnrollmentTransactionStartUpData startEnrollmentTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * The enrollment data passed in is dropped rather than returned; the merge result is null.
     */
    public EnrollmentData mergeEnrollmentTransaction(
            CustomerServicePrincipal principal, EnrollmentData data)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * Commit saves nothing and returns null; data is ignored even when it is null.
     */
    public EnrollmentData commitEnrollmentTransaction(
            CustomerServicePrincipal principal, EnrollmentData data)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * Principal-based overload of the access control lookup; same null result as the two-string
     * form.
     */
    @Override
    public AccessControlInformation getAccessControlInformation(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * excludeUnselectedFunds makes no difference; the asset class report is null either way.
     */
    @Override
    public InvestmentReport executeViewFundsByAssetClassTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, boolean excludeUnselectedFunds)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * The excludeUnselectedFunds flag is ignored here too; the risk category report is null.
     */
    @Override
    public InvestmentReport executeViewFundsByRiskCategoryTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, boolean excludeUnselectedFunds)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * Principal-based twin of the first balance view, with the same fixed 20000.00 total built
     * fresh on each call.
     */
    @Override
    public AccountBalance executeViewAccountBalanceTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        // A fresh object per call means callers can change it safely without changing later
        // results; the principal is never consulted.
        AccountBalance accountBalance = new AccountBalance();
        accountBalance.setBalanceTotal(new BigDecimal("20000.00"));
        return accountBalance;
    }

    /**
     * Three-argument loan list overload; null for every input.
     */
    @Override
    public LoanHoldings executeLoanListTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * Principal-based start of the account update; like the two-string form it returns null and
     * issues no transaction id.
     */
    @Override
    public AccountUpdateTransactionStartUpData startAccountUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * transactionId comes first in this overload; neither it nor the principal nor the data is
     * read, and null comes back.
     */
    @Override
    public AccountUpdateData mergeAccountUpdateTransaction(
            String transactionId, CustomerServicePrincipal principal,
            AccountUpdateData accountData) throws RemoteException,
            AccountException {
        return null;
    }

    /**
     * Commit with principal; no state from earlier start or merge calls exists, so null is
     * returned.
     */
    @Override
    public AccountUpdateData commitAccountUpdateTransaction(
            String transactionId, CustomerServicePrincipal principal)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * fundIds and the date range are ignored, so an empty id array, null dates or a start after
     * the end all give null.
     */
    @Override
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(
            CustomerServicePrincipal principal, String contractNumber,
            String profileId, String[] fundIds, Date startDate, Date endDate)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * The unit value history fund list is null regardless of excludeUnselectedFunds.
     */
    @Override
    public FundUnitValueHistorySummary[] executeFundListForUnitValueHistoryTransaction(
            CustomerServicePrincipal principal, String contractNumber,
            String profileId, boolean excludeUnselectedFunds)
            throws RemoteException, AccountException {
        return null;
    }

    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(
            CustomerServicePrincipal principal, String contractNumber,
            String[] fundIds, Date startDate, Date endDate)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * numEntriesToSearch is not used, so zero or negative counts are accepted and the history is
     * null.
     */
    @Override
    public ParticipantStatementHistory getParticipantStatementHistory(
            String profileId, String contractId, int numEntriesToSearch)
            throws RemoteException {
        return null;
    }

    /**
     * Principal-based availability check; false like the no-argument form.
     */
    @Override
    public boolean isAPOLLOAvailable(CustomerServicePrincipal principal)
            throws RemoteException {

        return false;
    }

    /**
     * Next uptime with principal; null.
     */
    @Override
    public Date getNextAPOLLOUptime(CustomerServicePrincipal principal)
            throws RemoteException {

        return null;
    }

    /**
     * Next downtime with principal; null.
     */
    @Override
    public Date getNextAPOLLODowntime(CustomerServicePrincipal principal)
            throws RemoteException {

        return null;
    }

    /**
     * Principal-based instruction inquiry; null as in the two-string form.
     */
    @Override
    public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {

        return null;
    }

    /**
     * The full fund group list is null for any contract.
     */
    @Override
    public FundGroup[] executeAllFundsTransaction(
            CustomerServicePrincipal principal, String contractNumber)
            throws RemoteException {
        return null;
    }

    /**
     * Action plan fund groups are null for any contract.
     */
    @Override
    public FundGroup[] executeAllFundsForActionPlanTransaction(
            CustomerServicePrincipal principal, String contractNumber)
            throws RemoteException {
        return null;
    }

    /**
     * Enrollment fund groups are null for any contract.
     */
    @Override
    public FundGroup[] executeAllFundsForEnrollmentTransaction(
            CustomerServicePrincipal principal, String contractNumber)
            throws RemoteException {
        return null;
    }

    /**
     * stateCode is not checked, so any code, including null, gives a null rate array rather than
     * an empty one.
     */
    @Override
    public TaxRate[] executeTaxRateTransaction(
            CustomerServicePrincipal principal, String stateCode)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * The incoming message text is discarded and nothing is raised back to the sender.
     */
    @Override
    public void executeNotificationFromApollo(
            CustomerServicePrincipal principal, String mqMessage)
            throws RemoteException {
    }

    /**
     * This method declares only AccountException, without RemoteException, and returns null as the
     * statement text.
     */
    @Override
    public String executeStatementTransaction(
            CustomerServicePrincipal principal, String contractNumber,
            String profileId) throws AccountException {
        return null;
    }

    /**
     * Lookup by profile and contract; null participant data.
     */
    @Override
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String profileId, String contractNumber)
            throws RemoteException {
        return null;
    }

    /**
     * isParticipantIdSearch does not change the outcome; participant data is null for either
     * value.
     */
    @Override
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String participantId,
            String contractNumber, boolean isParticipantIdSearch)
            throws RemoteException {
        return null;
    }

    /**
     * Lookup by participant id alone; null.
     */
    @Override
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String participantId)
            throws RemoteException {
        return null;
    }

    /**
     * No NYSE closure date is known; null.
     */
    @Override
    public Date getNextNYSEClosureDate(CustomerServicePrincipal principal)
            throws RemoteException {
        return null;
    }

    /**
     * Same null result when emergency closures are ignored.
     */
    @Override
    public Date getNextNYSEClosureDateIgnoringEmergencyClosure(
            CustomerServicePrincipal principal) throws RemoteException {
        return null;
    }

    /**
     * The dates to check are not filtered or echoed back; null is returned even when the input
     * array is empty or null.
     */
    @Override
    public Date[] getFilteredNYSEClosureDates(CustomerServicePrincipal principal,
            Date[] datesToCheck) {
        return null;
    }
    /**
     * numberOfBusinessDays is not used, so a request for 5 dates, 0 dates or a negative count all
     * give null rather than an array of that length.
     */
    @Override
    public Date[] getNextNBusinessDates(Date baseDate, int numberOfBusinessDays) {
		return null;
	}
    /**
     * Emergency-ignoring variant of the filter; also null for every input array.
     */
    @Override
    public Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
            CustomerServicePrincipal principal, Date[] datesToCheck) {
        return null;
    }

	public EnrollmentData executeRetrieveEnrollmentSavedData(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws RemoteException, AccountException {
		return null;
	}

    /**
     * Ongoing deferrals are null, not a zero-length array.
     */
    @Override
    public Deferral[] executeRetrieveOngoingContribution(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * The contribution passed in is not echoed back; the update result is null.
     */
    @Override
    public Contribution executeUpdateOngoingContribution(CustomerServicePrincipal principal, String profileId,
            String contractNumber, Contribution contribution) throws RemoteException, AccountException {
        return null;
    }

    /**
     * Fund groups for a principal alone are null.
     */
    @Override
    public FundGroup[] executeAllFundGroupsTransaction(CustomerServicePrincipal principal)
            throws RemoteException, AccountException {
        return null;
    }

    /**
     * Every profile and contract is reported as having an inter-account transfer pending,
     * including null inputs.
     */
    @Override
    public boolean executeIsInterAccountTransferPendingTransaction(
            CustomerServicePrincipal principal, String profileId, String contractNumber)
            throws AccountException {
        return true;
    }

    /**
     * The for-update inquiry gives null instructions, the same as the plain inquiry.
     */
    @Override
    public InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

    /**
     * Unlike the two view balance methods, which return 20000.00, this for-update variant returns
     * null.
     */
    @Override
    public AccountBalance executeViewAccountBalanceForUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws RemoteException, AccountException {
        return null;
    }

	/**
	 * Clearing the product cache does nothing; no cache exists in this class.
	 */
	@Override
	public void executeClearProductCache(CustomerServicePrincipal principal) throws RemoteException, AccountException {
	}

	public void executeRemoveAdviceTransaction (
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws RemoteException, AccountException {
	}

	/**
	 * vestedPercentage is ignored, and no loan model is built; null comes back.
	 */
	@Override
	public ParticipantLoanModel getParticipantLoanModel(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, BigDecimal vestedPercentage)
			throws RemoteException, AccountException {
		return null;
	}

	/**
	 * The scenario passed in is handed back as the same reference with no amount worked out, so
	 * whatever payment and amount fields the caller set stay as they were; a null scenario gives
	 * null.
	 */
	@Override
	public LoanScenarioParticipant calculateLoanAmountGivenPayment(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, LoanScenarioParticipant loanScenario,
			ParticipantLoanModel participantLoanModel) throws AccountException {
		return loanScenario;
	}

	/**
	 * Like the amount-given-payment form, this echoes the incoming scenario reference unchanged;
	 * participantLoanModel is never read.
	 */
	@Override
	public LoanScenarioParticipant calculatePaymentGivenLoanAmount(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, LoanScenarioParticipant loanScenario,
			ParticipantLoanModel participantLoanModel) throws AccountException {
		return loanScenario;
	}

	/**
	 * Start and first payment dates are ignored; no schedule is produced.
	 */
	@Override
	public LoanAmortizationSchedule generateLoanAmortizationSchedule(
			CustomerServicePrincipal principal, Date startDate,
			Date firstPaymentDate, LoanScenario loanScenario)
			throws AccountException {
		return null;
	}

	/**
	 * Overload without dates; null schedule.
	 */
	@Override
	public LoanAmortizationSchedule generateLoanAmortizationSchedule(
			CustomerServicePrincipal principal, LoanScenario loanScenario)
			throws AccountException {
		return null;
	}

	/**
	 * Saved scenarios are null, not a zero-length array.
	 */
	@Override
	public LoanScenarioParticipant[] getLoanScenarios(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException {
		return null;
	}

	/**
	 * Deleting a scenario does nothing, so any scenarioId, known or not, is accepted without an
	 * AccountException.
	 */
	@Override
	public void deleteLoanScenario(CustomerServicePrincipal principal, String profileId, String contractNumber, String scenarioId) throws AccountException {

    }

	/**
	 * No loan request transaction is opened; no id is issued for the merge and commit steps below.
	 */
	@Override
	public LoanRequestTransactionStartUpData startLoanRequestTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws RemoteException, AccountException {
		return null;
	}

	/**
	 * Scenario, reason and loan model are ignored; the merged request is null.
	 */
	@Override
	public LoanRequestData mergeScenarioTransaction(String transactionId,
			CustomerServicePrincipal principal, String profileId, String contractId,
			ParticipantLoanModel participantLoanModel,
			String scenarioId, String reasonForLoan) throws RemoteException,
			AccountException {
		return null;
	}

	/**
	 * emailAddress and legallyMarried are not stored; null is returned.
	 */
	@Override
	public LoanRequestData mergePersonalDataTransaction(String transactionId,
			CustomerServicePrincipal principal, String profileId, String contractId,
			String emailAddress, String legallyMarried) throws RemoteException,
			AccountException {
		return null;
	}

	/**
	 * Commit does not depend on earlier merges, since nothing was kept; null.
	 */
	@Override
	public LoanRequestData commitLoanRequestTransaction(
			String transactionId, CustomerServicePrincipal principal)
			throws RemoteException, AccountException {
		return null;
	}

	/**
	 * A new zero-length array on every call, so callers can iterate it without a null check and
	 * always find no requests.
	 */
	@Override
	public LoanRequestData[] getLoanRequestsForTPA(CustomerServicePrincipal principal) throws AccountException {
			return new LoanRequestData[0];
	}

    /**
     * contractIds is not read, so a null or empty array still gives a zero-length result.
     */
    @Override
    public LoanRequestData[] getLoanRequestsForTPA(
    		CustomerServicePrincipal principal, String[] contractIds)
    				throws AccountException {
    	return new LoanRequestData[0];
    }

	/**
	 * Starting a TPA approval for any loanRequestId gives null start-up data.
	 */
	@Override
	public LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, String loanRequestId)
			throws RemoteException, AccountException {
		return null;
	}

	/**
	 * Vested money inputs and the saveOnlyInd and maxLoanCalculatedInd flags are ignored; null.
	 */
	@Override
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(String transactionId,
			CustomerServicePrincipal principal, BigDecimal otherAccountBalance, BigDecimal otherVestingPct,
			boolean isOtherExcluded, LoanRequestMoneyType[] moneyTypes, String saveOnlyInd,
			String maxLoanCalculatedInd)
			throws AccountException, RemoteException {
		return null;
	}

	/**
	 * Outstanding loan figures and maxLoan are not checked or stored; null.
	 */
	@Override
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(String transactionId,
			CustomerServicePrincipal principal, BigDecimal maxOutstandingLoanBalanceLast12Months, int outstandingLoansCount, BigDecimal currentOutstandingLoanBalance,
			BigDecimal maxLoan, String maxLoanCalculatedInd, String saveOnlyInd) throws RemoteException, AccountException {
		return null;
	}

	/**
	 * Amortization years, rate and payment periods are not validated, so zero values are accepted
	 * and null is returned.
	 */
	@Override
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(String transactionId,
			CustomerServicePrincipal principal, int maxAmortizationYears, BigDecimal interestRatePct, int paymentPeriodsPerYear,
			int amortizationYears, BigDecimal loanAmt, String saveOnlyInd) throws RemoteException, AccountException {
		return null;
	}

	/**
	 * The approval decision, fee, remarks and dates are dropped; null.
	 */
	@Override
	public LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(String transactionId,
			CustomerServicePrincipal principal, boolean isApproved, BigDecimal loanSetupFee, String remarks,
			Date expiryDate, String defaultProvision, String spousalConsent, String saveOnlyInd)
			throws RemoteException, AccountException {
		return null;
	}

	/**
	 * statusCode is ignored; saving returns null.
	 */
	@Override
	public LoanRequestData saveLoanRequestTPAApprovalTransaction(String transactionId, CustomerServicePrincipal principal, String statusCode) 
			throws RemoteException, AccountException {
		return null;
	}

	/**
	 * Commit of the TPA approval returns null and keeps nothing.
	 */
	@Override
	public LoanRequestData commitLoanRequestTPAApprovalTransaction(String transactionId, CustomerServicePrincipal principal) 
			throws RemoteException, AccountException {
		return null;
	}
	/**
	 * TPA view of a single loan request; null for every id.
	 */
	@Override
	public LoanRequestData getLoanRequestTPA(CustomerServicePrincipal principal, String profileId, String contractNumber,
			String loanRequestId) throws AccountException {
		return null;
	}

	/**
	 * Participant view of a single loan request; null.
	 */
	@Override
	public LoanRequestData getLoanRequest(CustomerServicePrincipal principal, String profileId, String contractNumber, String loanRequestId) throws AccountException {
		return null;
	}


	/**
	 * Retirement engine loan data is null, not an empty array.
	 */
	@Override
	public RetirementEngineLoanData[] getRetirementEngineLoanData(CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException {
		return null;
	}

	/**
	 * The loanRequestData passed in is not returned, unlike the scenario calculations above; the
	 * result is null.
	 */
	@Override
	public LoanRequestData rylCalculate(CustomerServicePrincipal principal, String profileId, String contractNumber, LoanRequestData loanRequestData) throws AccountException {
		return null;
	}

	/**
	 * No status data for any profile and contract.
	 */
	@Override
	public LoanRequestStatusData getLoanRequestStatusData(CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException {
		return null;
	}

	/**
	 * The two effective and payroll dates are ignored; no package is built.
	 */
	@Override
	public LoanRequestPackage getLoanRequestPackage(CustomerServicePrincipal principal, String profileId, String contractNumber, String loanRequestId, Date rylLoanEffectiveDate, Date rylFirstPayrollDate) throws AccountException {
		return null;
	}

	/**
	 * TPA package, also null for every input.
	 */
	@Override
	public LoanRequestPackage getLoanRequestTPAPackage(CustomerServicePrincipal principal, String profileId, String contractNumber, String loanRequestId, Date rylLoanEffectiveDate, Date rylFirstPayrollDate) throws AccountException {
		return null;
	}

	/**
	 * A fresh zero-length byte array stands for a PDF with no content; the scenario is never read.
	 */
	@Override
	public byte[] getTPALoanAmortizationSchedulePDF(CustomerServicePrincipal principal, LoanScenarioTPA loanScenario) throws AccountException {
		return new byte[0];
	}

	/**
	 * No retirement income output; null.
	 */
	@Override
	public RetirementEngineOutput getRetirementIncomeData(CustomerServicePrincipal principal, String profileId, String contractNumber)
	throws AccountException {
		return null;
	}

	/**
	 * The date range and identifiers are ignored, so the same rate comes back for every call, even
	 * when endDate precedes startDate.
	 */
	@Override
	public AdhocROROutput executeAdhocRORTransaction(CustomerServicePrincipal principal, Date startDate, Date endDate, String profileId, String contractNumber) throws EJBException, AdhocRORException { 
			// 8.25 is exactly representable as a double (8 plus one quarter), so this constructor
			// yields exactly 8.25 with scale 2; a fresh output object is built per call.
			return new AdhocROROutput(new BigDecimal(8.25));
	}

	/**
	 * The rebalance settings passed in are not echoed back; null.
	 */
	@Override
	public AutoRebalanceValueObject executeUpdateAutomatedRebalance(CustomerServicePrincipal principal,
			String profileId, String contractNumber, AutoRebalanceValueObject autoRebalanceValueObject)
				throws AccountException, RemoteException {
		return null;
	}

	/**
	 * Validation of a fund-to-fund update gives null rather than the data it was given.
	 */
	@Override
	public FundToFundUpdateData executeValidateFundToFundUpdateTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, FundToFundUpdateData data)
			throws AccountException, RemoteException {
		return null;
	}

	/**
	 * Commit of a fund-to-fund update gives null and saves nothing.
	 */
	@Override
	public FundToFundUpdateData executeCommitFundToFundUpdateTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber, FundToFundUpdateData data)
			throws AccountException, RemoteException {
		return null;
	}

	/**
	 * The from-fund list is null for any profile and contract.
	 */
	@Override
	public FundToFundFromList executeFundToFundListTransaction(
			CustomerServicePrincipal principal, String profileId,
			String contractNumber) throws AccountException, RemoteException {
		return null;
	}

	/**
	 * Date-range overload of the statement history; null even for an empty or reversed range.
	 */
	@Override
	public ParticipantStatementHistory getParticipantStatementHistory(
			String profileId, String contractId, Date generateFromDate,
			Date generateToDate) throws RemoteException {
		return null;
	}

	/**
	 * No product id is known; null.
	 */
	@Override
	public String getProductId(CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws AccountException,
			RemoteException {
		return null;
	}

	/**
	 * The body is empty, so every pin serial number, including null, passes without an
	 * AccountException.
	 */
	public void validatePinSerialNumber(String pinSerialNumber)
			throws AccountException, RemoteException {
		
	}

	/**
	 * Risk category fund groupings are null for any contract.
	 */
	@Override
	public FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(String contractNumber) 
			throws AccountException, RemoteException {
		return null;
	}

	/**
	 * No participant id is mapped from the profile; null.
	 */
	@Override
	public String getParticipantId(String profileId, String contractNumber)
			throws RemoteException {
		return null;
	}

	/**
	 * No as-of date for the balance, even though the balance views report 20000.00.
	 */
	@Override
	public Date getAccountBalanceAsOfDate(String profileId,
			String contractNumber) throws RemoteException {
		return null;
	}

	/**
	 * Neither date nor ignoreEmergency affects the result; null status.
	 */
	@Override
	public AvailabilityStatus getNYSEAvailabilityStatusAsOf(Date date, boolean ignoreEmergency) 
	throws RemoteException {
		return null;
	}

	/**
	 * No guaranteed income data for any contract and participant.
	 */
	@Override
	public ParticipantGiflData getParticipantGiflDetails(
			String contractId, String participantId) throws RemoteException,
			AccountException {
		return null;
	}

	/**
	 * recordNo is not used; the declined deferral list is null, not empty.
	 */
	@Override
	public List getAccountManagementDeferralDeclinedData(String profileId,
			String contractNumber, int recordNo) throws AccountException,
			RemoteException {
		return null;
	}
	
	/**
	 * businessUnit is ignored; null batch status.
	 */
	@Override
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String businessUnit)
	throws RemoteException, AccountException {
		return null;
	}

	/**
	 * The status lookup reports false for every participant and proposal.
	 */
	@Override
	public boolean getParticipantGiflStatusFromApollo(String participantId,
			String proposalNumber) throws RemoteException, AccountException {
		return false;
	}

	/**
	 * No market value; null.
	 */
	@Override
	public GiflMarketValue getParticipantGiflMarketValue(
			String participantId, String contractNumber) throws RemoteException,
			AccountException {
		return null;
	}

	/**
	 * maxRecords and closingHourMinSec are ignored, so even a limit of zero gives null rather than
	 * an empty row set.
	 */
	@Override
	public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(
			int maxRecords, String closingHourMinSec)
			throws EJBException, RemoteException {
		return null;
	}

	/**
	 * The errors list passed in is neither changed nor returned; the result is null, and
	 * ApolloBatchRunningException is never raised.
	 */
	@Override
	public List<AwdError> prepParamAndCallStpApolloUploadSp(
			List<AwdError> errors, boolean ensureNoTurnedOffAciFeature, Long profileId, int contractNumber,
			String rezStateCode, boolean iSRollinOp, int enrollmentProcessTryCount)
			throws EJBException, RemoteException, ApolloBatchRunningException {
		return null;
	}

	/**
	 * The time window strings are not parsed; null row set.
	 */
	@Override
	public CachedRowSetImpl getAwdSumReportEnrollments(String startTime,
			String endTime) throws EJBException, RemoteException {
		return null;
	}

	/**
	 * previousStartTs is not used to work out a new start time; null.
	 */
	@Override
	public Timestamp getAwdSummaryPeriodicProcessStartTime(
			Timestamp previousStartTs) throws EJBException,
			RemoteException {
		return null;
	}

	/**
	 * contract_id is ignored; null row set.
	 */
	@Override
	public CachedRowSetImpl getAwdSumReportEnrollmentAssets(int contract_id)
			throws DAOException, EJBException {
		return null;
	}

	/**
	 * Every employee counts as not fully enrolled, for any contract and profile id, including a
	 * null profile id.
	 */
	@Override
	public boolean isEmployeeFullyEnrolled(int contractId, BigDecimal profileId)
			throws SystemException, DAOException {
		return false;
	}

	/**
	 * The business parameter map is null, not an empty map, so lookups on it need a null check
	 * first.
	 */
	@Override
	public Map<String, String> getBusinessParmMap() throws SystemException, RemoteException {
		
		return null;
	}

	/**
	 * No contract number, including null, counts as a demo contract.
	 */
	@Override
	public boolean checkForDemoContract(String contractNumber) {

		 return false;
	}
	/**
	 * Status updates do nothing; no DAOException or SystemException is raised.
	 */
	@Override
	public void updateEnrollmentReportStatusForProfile(String reportStatusCode, String profileId, String contractId)
 		throws DAOException, SystemException {
	}

	/**
	 * Cancelling returns null instead of the contribution given, and nothing pending is changed.
	 */
	@Override
	public Contribution cancelPendingContribution(CustomerServicePrincipal principal, String profileId,
			String contractNumber, Contribution contribution) throws SystemException, RemoteException {
		return null;
	}
}
