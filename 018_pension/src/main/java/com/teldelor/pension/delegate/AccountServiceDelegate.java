/*
 * Wraps a remote AccountService behind one shared delegate. Most public methods look up a fresh
 * service bean through ServiceLocator, make a single call on it and release it with remove() in a
 * finally block, so no service handle outlives a call. A mock flag on the singleton sends some
 * methods to MockAccountService or to fixed values instead; most methods that never test the flag
 * always call the remote service. Multi-step flows (account update, participant loan request, TPA
 * loan approval) are driven by the caller through start, merge and commit calls that share only a
 * transaction id. Two error styles coexist: older methods declare Exception and let failures
 * through, while newer ones wrap lookup and remote failures in SystemException.
 */
package com.teldelor.pension.delegate;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.mock.account.MockAccountService;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.ApolloBatchRunningException;
import com.teldelor.pension.service.account.SystemUnavailableException;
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
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/**
 * Delegate class for the AccountService.
 */
public class AccountServiceDelegate implements Serializable {

    /**
     * The one shared instance, created when the class loads. Every caller works with it, so the
     * mock flag set on it applies to all of them. Static fields initialize in source order, so
     * this runs before the logger field below is assigned; the constructor therefore runs while
     * logger is still null and must not log.
     */
    private static AccountServiceDelegate instance = new AccountServiceDelegate();
    /**
     * Read by isMockTest() at the start of the mock-aware methods. When true, only those methods
     * answer from MockAccountService or canned values; every other method still looks up and calls
     * the remote service. The flag lives on the shared instance, so all callers share one value.
     */
    private boolean isMockTest = false;

    /**
     * private constructor
     */
    private AccountServiceDelegate() {
        // private to prevent instantiation
    }

    /**
     * Class-wide log4j logger. Debug lines carry profile, contract and transaction ids. In most
     * methods, failures to release the bean are logged here and not thrown.
     */
    private static Logger logger = Logger.getLogger(AccountServiceDelegate.class);

    /**
     * Retrieve an instance of this delegate class.
     *
     * @return the instance of the delegate class.
     */
    public static AccountServiceDelegate getInstance() {
        // Returns the object built during class initialization. Every call gets the same
        // reference, so state such as the mock flag is shared by all callers.
        return instance;
    }

    /**
     * Retrieves the funds available for the performance view
     *
     * @param principal
     * @param contractNumber
     * @param profileId
     * @param excludeUnselectedFunds
     * @return
     * @throws Exception
     */
    public FundUnitValueHistorySummary[] getFundsForPerformanceChart(
            CustomerServicePrincipal principal, String contractNumber,
            String profileId, boolean excludeUnselectedFunds) throws Exception {

        // Stays null only if the service itself returns null; a failed lookup or call throws
        // before the return is reached.
        FundUnitValueHistorySummary[] retobj = null;
        AccountService service = null;

        // There is no mock branch here, so this goes to the remote service even when the mock flag
        // is set.
        try {
            service = ServiceLocator.getAccountService();

            // The summaries come back exactly as the service builds them. excludeUnselectedFunds
            // is forwarded so the service decides whether unselected funds appear.
            retobj = service.executeFundListForUnitValueHistoryTransaction(
                    principal, contractNumber, profileId, excludeUnselectedFunds);

        } finally {
            // The finally block releases the bean whether the call returned or threw. Only
            // RemoveException is caught and logged. A RemoteException from remove() leaves the
            // finally block, reaches the caller under the throws Exception clause, and replaces
            // any exception already propagating from the try block.
            try {
                // The null check covers a failed lookup: if ServiceLocator throws, service was
                // never assigned and there is nothing to release.
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        // Reached only after the bean has been released, or after a RemoveException was logged.
        return retobj;
    }

    /**
     * Retrieves the product id. The product id is not looked up, so null is
     * returned.
     *
     * @param principal
     * @param contractNumber
     * @param profileId
     * @return
     * @throws Exception
     */
    public String getProductId(CustomerServicePrincipal principal, String contractNumber,
            String profileId) throws Exception {

        // Nothing in this method assigns productId, so the value returned is always null.
        String productId = null;
        AccountService service = null;

        // A service is looked up and then released without any call on it. The only visible
        // effects are a lookup failure, which propagates, and a remove failure. Otherwise the
        // method returns null.
        try {
            service = ServiceLocator.getAccountService();
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return productId;
    }

    /**
     * Retrieves the account funds ordered by the given criteria
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @param sortBy
     *            0 for risk category, 1 for asset class
     * @param excludeUnselectedFunds
     * @return
     * @throws Exception
     */
    public InvestmentReport getFunds(CustomerServicePrincipal principal,
            String profileId, String contractNumber, int sortBy,
            boolean excludeUnselectedFunds) throws Exception {
        // In mock mode the request goes to getMockFunds, which drops excludeUnselectedFunds and
        // returns null for any sortBy other than 0 or 1.
        if (isMockTest()) {
            return getMockFunds(principal, profileId, contractNumber, sortBy);
        }

        AccountService service = null;
        // Stays null when sortBy matches no case, so callers must handle a null report.
        InvestmentReport retobj = null;

        try {
            service = ServiceLocator.getAccountService();
            // sortBy picks the transaction: 0 groups funds by risk category, 1 by asset class.
            // There is no default branch. For example, sortBy = 2 still looks up and removes a
            // service, runs no transaction, and returns null.
            switch (sortBy) {
            case 0:
                retobj = service
                        .executeViewFundsByRiskCategoryTransaction(
                                principal, profileId, contractNumber,
                                excludeUnselectedFunds);
                logger
                        .debug("Investment View Funds by Risk Category Class received. Contract Number = "
                                + contractNumber);
                break;
            case 1:
                retobj = service.executeViewFundsByAssetClassTransaction(
                        principal, profileId, contractNumber,
                        excludeUnselectedFunds);
                logger
                        .debug("Investment View Funds by Asset Class received. Contract Number = "
                                + contractNumber);
                break;
            }
        } finally {
            // The service is released on every path, including the sortBy values that run no
            // transaction.
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        // Returns the report from whichever case ran, or null when no case matched.
        return retobj;
    }

    /**
     * Executes AllFundGroupsTransaction on AccountService, using a principal
     * with the "Participant" role.
     *
     * @return a collection of FundGroup objects.
     * @exception SystemException
     *                thrown when any kind of exception encountered.
     */
    public FundGroup[] getAllFundGroups() throws SystemException {

        // Mock mode spreads the mock groups into a 14-slot array: mock entries 0 to 5 go to slots
        // 7 to 12, and slots 0 to 6 and 13 stay null. For example, slot 7 receives mockData[0] and
        // slot 12 receives mockData[5]. The mock source must supply at least six groups or the
        // loop throws ArrayIndexOutOfBoundsException. Any groups after the sixth are dropped, and
        // callers must tolerate null slots.
        if (isMockTest()) {
            // mock groups are placed at positions 7 to 12
            FundGroup[] mockData = getMockAllFundGroups();
            // The length is fixed at 14, whatever the mock source returns.
            FundGroup[] realisticMockData = new FundGroup[14];
            // The index offset is i - 7, so the bounds 7 and 12 inclusive copy exactly six
            // entries.
            for (int i = 7; i <= 12; i++) {
                realisticMockData[i] = mockData[i - 7];
            }
            return realisticMockData;
        }

        logger.debug("Inside getAllFundGroups()");
        AccountService service = null;
        FundGroup[] fundGroups = null;
        try {
            logger.debug("getAllFundGroups::obtain principal");

            // need principal for the transaction
            CustomerServicePrincipal principal = new CustomerServicePrincipal();
            // No principal is passed in, so one is built here with the single role "Participant".
            String roles[] = new String[1];
            roles[0] = "Participant";
            principal.setRoles(roles);
            // The principal's name is set to the role string itself, so the service sees a caller
            // named "Participant".
            principal.setName(roles[0]);

            logger.debug("getAllFundGroups::obtain remote Account Service");

            // retrieve remote reference
            service = ServiceLocator.getAccountService();

            // The transaction is sent with the built principal only. No contract or profile
            // narrows it, so the service returns all fund groups.
            logger.debug("getAllFundGroups::execute remote \"AllFundGroupsTransaction\"");

            // execute query
            fundGroups = service.executeAllFundGroupsTransaction(principal);
        } catch (ServiceLocatorException unableToLocateService) {
            // Lookup failures are logged and wrapped. AccountException and RemoteException from
            // the call are wrapped without logging. All three reach the caller as SystemException.
            logger.error(getClass().getName()
                    + ".getAllFundGroups() - exception: "
                    + unableToLocateService.toString());
            throw new SystemException(unableToLocateService,
                    "Unexpected error while calling AccountService's executeAllFundGroupsTransaction");
        } catch (AccountException accountException) {
            // AccountException is not declared by this method, so it has to be converted here.
            throw new SystemException(accountException,
                    "Unexcepted error while calling AccountService");
        } catch (RemoteException unableToMakeRemoteCall) {
            throw new SystemException(unableToMakeRemoteCall,
                    "Unexcepted error while calling AccountService");
        } finally {
            // Release is attempted only when the lookup succeeded. A RemoveException is logged at
            // warn and swallowed.
            if (service != null) {
                try {
                    service.remove();
                } catch (RemoveException unableToRemoveSessionBean) {
                    // not much we can do, just log
                    logger.warn("Unable to remove session bean",
                            unableToRemoveSessionBean);
                } catch (RemoteException unableToMakeRemoteCall) {
                    // A RemoteException from remove() is thrown as SystemException from inside
                    // finally. It then replaces the return value and any SystemException already
                    // being thrown from the catch blocks above.
                    throw new SystemException(unableToMakeRemoteCall,
                            "Unexcepted error while calling AccountService");
                }
            }
        }

        // Holds the service result, which may itself be null; on failure the method throws instead
        // of returning.
        return fundGroups;
    }

    /**
     * Retrieves the loan holdings
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return Loan Holdings
     * @throws Exception
     */
    public LoanHoldings getLoanHoldings(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws Exception {

        // Mock mode has no canned loan data and returns null without a lookup, so callers must
        // handle a null holdings object.
        if (isMockTest()) {
            return null;
        }

        AccountService service = null;
        LoanHoldings retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            logger.debug("About to obtain loan inquiry data from backend");

            // profileId and contractNumber are forwarded in that order. The debug line below runs
            // only if the call returns.
            retobj = service.executeLoanListTransaction(principal, profileId,
                    contractNumber);

            logger.debug("Loan Holdings received. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return retobj;
    }

    /**
     * Retrieves the account balance data from the Account Service
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return The account information
     * @throws Exception
     */
    public AccountBalance getViewAccountBalance(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        // Mock mode reads the balance from MockAccountService through getMockViewAccountBalance
        // and skips the service lookup entirely.
        if (isMockTest()) {
            return getMockViewAccountBalance(principal, profileId,
                    contractNumber);
        }

        AccountService service = null;
        AccountBalance retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            // Returns the service's balance as is; no defaults are filled in for a null result.
            retobj = service.executeViewAccountBalanceTransaction(principal,
                    profileId, contractNumber);

            logger.debug("Account Balance received. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }
        // Any exception from lookup or the call has already propagated, so this is reached only on
        // success.
        return retobj;
    }

    /**
     * Retrieves the account balance data from the Account Service for an
     * update transaction.
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return The account information
     * @throws Exception
     */
    public AccountBalance getViewAccountBalanceForUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        // Unlike getViewAccountBalance, there is no mock branch. This update variant always calls
        // the remote service, even when the mock flag is set.
        AccountService service = null;
        AccountBalance retobj = null;

        try {
            service = ServiceLocator.getAccountService();
            // Uses the update-specific balance transaction rather than the plain view transaction,
            // with the same three arguments.
            retobj = service.executeViewAccountBalanceForUpdateTransaction(
                    principal, profileId, contractNumber);

            logger
                    .debug("Account Balance received (for update transaction). ProfileID = "
                            + profileId + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }
        return retobj;
    }


    /**
     * Get the fund's unit value history. Always returns an empty array.
     *
     * @param contractNumber
     *            The contract id.
     * @return FundUnitValueHistory[] An empty array.
     * @exception ServiceLocatorException
     *                thrown when unable to locate account service.
     * @exception RemoteException
     *                thrown when unable to access account service.
     * @exception AccountException
     *                thrown when unable to retrieve fund unit value history.
     */
    public FundUnitValueHistory[] getFundsUnitValueHistory(String contractNumber)
            throws ServiceLocatorException, RemoteException, AccountException {
        // Does no lookup and ignores contractNumber. A new zero-length array comes back on every
        // call, so callers iterating it do nothing. The declared exceptions are never thrown by
        // this body.
        return new FundUnitValueHistory[0];
    }


    /**
     * Get the fund's unit value history, restrained to the given funds in the
     * specified date range.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param contractNumber
     *            The contract id.
     * @param profileId
     *            The profile id.
     * @param fundIds
     *            The fund ids.
     * @param startDate
     *            The date range's from date.
     * @param endDate
     *            The date range's to date.
     * @return FundUnitValueHistory[] The fund's unit value histories.
     * @exception ServiceLocatorException
     *                thrown when unable to locate account service or when the
     *                fund unit value history cannot be retrieved.
     * @exception RemoteException
     *                thrown when unable to access account service.
     * @exception AccountException
     *                thrown by the mock service.
     */
    public FundUnitValueHistory[] getFundsUnitValueHistory(CustomerServicePrincipal principal, String contractNumber, String profileId,
            String[] fundIds, Date startDate, Date endDate)
            throws ServiceLocatorException, RemoteException, AccountException {
        // The mock branch does not forward profileId. The mock transaction is keyed by principal,
        // contract, fund ids and dates only.
        if (isMockTest()) {
            return getMockFundsUnitValueHistory(principal, contractNumber, fundIds, startDate, endDate);
        }

        // Declared outside try so that finally can release it. It stays null if the lookup fails.
        AccountService service = null;
        try {
            service = ServiceLocator.getAccountService();
            // The return inside try still runs finally. The bean is released after the remote
            // result is obtained and before the caller receives it.
            return service.executeViewFundsUnitValueHistoriesTransaction(
                    principal, contractNumber, profileId, fundIds, startDate, endDate);
        } catch (AccountException e) {
            // AccountException is logged and rethrown as a ServiceLocatorException built from its
            // toString() text, so account failures reach the caller under the locator exception
            // type. RemoteException is not caught and passes through unchanged.
            logger.error("AccountException: " + e);
            throw new ServiceLocatorException(e.toString());
        } finally {
            try {
                // If the lookup itself threw ServiceLocatorException, service is still null and
                // nothing is released.
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }
    }

    /**
     * Get the funds unit value histories, restrained to specified date range,
     * for the mock test side.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param contractNumber
     *            The contract id.
     * @param fundIds
     *            The fund ids.
     * @param startDate
     *            The date range's from date.
     * @param endDate
     *            The date range's to date.
     * @return FundUnitValueHistory[] The fund's unit value histories.
     * @exception RemoteException
     * @exception AccountException
     */
    private FundUnitValueHistory[] getMockFundsUnitValueHistory(CustomerServicePrincipal principal, String contractNumber,
            String[] fundIds, Date startDate, Date endDate)
            throws RemoteException, AccountException {

        // A new MockAccountService is created on each call, so this delegate keeps no mock state
        // between calls.
        MockAccountService service = new MockAccountService();

        // The mock exceptions declared on this method come straight from this call; nothing here
        // catches them.
        return service.executeViewFundsUnitValueHistoriesTransaction(
                principal, contractNumber, fundIds, startDate,
                endDate);
    }

    /**
     * Retrieves mock fund group data
     *
     * @return The fund groups
     */
    protected FundGroup[] getMockAllFundGroups() {
        // Returns the mock groups as the mock service builds them. getAllFundGroups is the caller
        // that spreads them into slots 7 to 12.
        MockAccountService service = new MockAccountService();

        // The mock transaction takes no principal, unlike the remote one, which needs a
        // Participant principal.
        return service.executeAllFundGroupsTransaction();
    }

    /**
     * Retrieves mock funds data
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @param sortBy
     * @return The funds
     */
    protected InvestmentReport getMockFunds(CustomerServicePrincipal principal,
            String profileId, String contractNumber, int sortBy) {
        // Mirrors the sortBy choice in getFunds but has no parameter for excludeUnselectedFunds.
        MockAccountService service = new MockAccountService();
        InvestmentReport retobj = null;

        // 0 picks the risk-category mock and 1 the asset-class mock.
        switch (sortBy) {
        case 0:
            retobj = service.executeViewFundsByRiskCategoryTransaction(
                    principal, profileId, contractNumber);
            break;
        case 1:
            retobj = service.executeViewFundsByAssetClassTransaction(
                    principal, profileId, contractNumber);
            break;
        // An explicit default returns null. For example, sortBy = -1 gives null after constructing
        // the mock service but without running any mock transaction.
        default:
            return null;
        }

        return retobj;
    }

    /**
     * Retrieves mock fund group data for a contract
     *
     * @param principal
     * @param contractNumber
     * @return The fund groups
     */
    protected FundGroup[] getMockAllFundsForContract(
            CustomerServicePrincipal principal, String contractNumber) {
        // Asks the mock service for every fund of the contract, returned as a FundGroup array, in
        // one call with no sorting option.
        MockAccountService service = new MockAccountService();
        FundGroup[] retobj = null;

        retobj = service.executeAllFundsTransaction(principal, contractNumber);

        return retobj;
    }

    /**
     * Retrieves mock account balance data
     *
     * @param pricipal
     * @param profileID
     * @param contractNumber
     * @return The account balance
     */
    protected AccountBalance getMockViewAccountBalance(
            CustomerServicePrincipal pricipal, String profileID,
            String contractNumber) {
        // Calls the mock balance transaction with the same three arguments the remote call would
        // receive.
        MockAccountService service = new MockAccountService();
        AccountBalance retobj = null;

        retobj = service.executeViewAccountBalanceTransaction(pricipal,
                profileID, contractNumber);

        return retobj;
    }

    /**
     * Retrieves the account investment instructions from the Account Service
     * for an update transaction.
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return The investment instructions
     * @throws Exception
     */
    public InvestmentInstructions getInvestmentInstructionsForUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        // No mock branch. Even in mock mode this calls the update-specific inquiry remotely; only
        // getInvestmentInstructions has a mock path.
        AccountService service = null;
        InvestmentInstructions retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            retobj = service
                    .executeInvestmentInstructionInquiryForUpdateTransaction(
                            principal, profileId, contractNumber);

            logger.debug("Investment Instructions received. ProfileID = "
                    + profileId + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }

        return retobj;
    }

    /**
     * Retrieves the account investment instructions from the Account Service.
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return The investment instructions
     * @throws Exception
     */
    public InvestmentInstructions getInvestmentInstructions(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        // Mock mode answers from MockAccountService and never looks up the remote service.
        if (isMockTest()) {
            return getMockInvestmentInstructions(principal, profileId,
                    contractNumber);
        }

        AccountService service = null;
        InvestmentInstructions retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            // Uses the plain inquiry transaction, not the for-update one used by
            // getInvestmentInstructionsForUpdateTransaction.
            retobj = service.executeInvestmentInstructionInquiryTransaction(
                    principal, profileId, contractNumber);

            logger.debug("Investment Instructions received. ProfileID = "
                    + profileId + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }

        return retobj;
    }

    /**
     * Retrieves the redemption fees from the Account Service.
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return The redemption fees
     * @throws Exception
     */
    public RedemptionFees getRedemptionFees(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        // No mock branch, so the remote contract redemption fee transaction is always used.
        AccountService service = null;
        RedemptionFees retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            // The fees are returned as the service gives them, null included.
            retobj = service.executeContractRedemptionFeesTransaction(
                    principal, profileId, contractNumber);

            logger.debug("Redemption Fees received. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }

        }

        return retobj;
    }

    /**
     * Retrieves mock investment instructions
     *
     * @param pricipal
     * @param profileID
     * @param contractNumber
     * @return The investment instructions
     */
    protected InvestmentInstructions getMockInvestmentInstructions(
            CustomerServicePrincipal pricipal, String profileID,
            String contractNumber) {
        // A fresh mock service answers the inquiry with the caller's principal, profile and
        // contract.
        MockAccountService service = new MockAccountService();
        InvestmentInstructions retobj = null;

        retobj = service.executeInvestmentInstructionInquiryTransaction(
                pricipal, profileID, contractNumber);

        return retobj;
    }

    /**
     * Tested at the top of each mock-aware method, before any lookup, so in mock mode those
     * methods never touch ServiceLocator.
     */
    public boolean isMockTest() {
        return isMockTest;
    }

    /**
     * Changes behaviour for every caller, since the flag lives on the single shared instance.
     * Methods that never test the flag are unaffected.
     */
    public void setMockTest(boolean mockTest) {
        isMockTest = mockTest;
    }

    /**
     * Get whether the APOLLO system is available or not.
     *
     * @param principal
     *            The customer service principal used in the transaction
     * @return boolean APOLLO Availability
     *
     * @throws Exception
     */
    public boolean isAPOLLOAvailable(CustomerServicePrincipal principal) throws Exception {
        // Mock mode reports the system as available without any lookup.
        if (isMockTest()) {
            return true;
        }

        AccountService service = null;
        // The false default is returned only if the service answers false. A lookup or remote
        // failure propagates as an exception rather than yielding false.
        boolean isAvailable = false;

        try {
            service = ServiceLocator.getAccountService();
            // The principal is the only argument; the service decides availability from it.
            isAvailable = service.isAPOLLOAvailable(principal);
            logger.debug("Apollo available = " + isAvailable);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return isAvailable;
    }

    /**
     * Start Account Update Transaction. FIRST STEP OF TRANSACTION
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param profileId
     * @param contractNumber
     * @return AccountUpdateTransactionStartUpData The Account Update start up
     *         information (see valueobject for more information)
     * @throws AccountException
     * @throws Exception
     */
    public AccountUpdateTransactionStartUpData startAccountUpdateTransaction(
            CustomerServicePrincipal principal,
			String profileId, String contractNumber) throws AccountException,
            Exception {

        // Mock mode returns fixed start-up data and does no lookup.
        if (isMockTest()) {
            return startMockAccountUpdateTransaction(principal, profileId,
                    contractNumber);
        }

        AccountService service = null;
        AccountUpdateTransactionStartUpData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            // Each of the three steps (start, merge, commit) obtains its own bean and removes it
            // afterwards. This delegate therefore carries nothing between them, and the caller
            // must hold the transaction id and pass it to merge and commit.
            dataReturn = service.startAccountUpdateTransaction(principal,
                    profileId, contractNumber);

            logger.debug("start account update transaction done. ProfileID = "
                    + profileId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        // Stays null only if the service returns null; failures propagate.
        return dataReturn;
    }

    /**
     *
     * Merge trading data to the ongoing Account Update transaction. SECOND
     * STEP OF TRANSACTION
     *
     * @param transactionId
     *            old transaction ID.
     * @param principal
     *            The customer service principal used in the transaction.
     * @param accountData
     *            the trade data to be merged in the transaction
     * @return AccountUpdateData the merge response data
     * @throws AccountException
     * @throws Exception
     */

    public AccountUpdateData mergeAccountUpdateTransaction(String transactionId,
            CustomerServicePrincipal principal, AccountUpdateData accountData)
            throws AccountException, Exception {

        // Mock merge edits and returns the caller's accountData instead of calling the service.
        if (isMockTest()) {
            return mergeMockAccountUpdateTransaction(transactionId, principal,
                    accountData);
        }

        AccountService service = null;
        AccountUpdateData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            // The transaction id and the trade data go to a new bean, not to the one used by the
            // start step.
            dataReturn = service.mergeAccountUpdateTransaction(transactionId,
                    principal, accountData);

            logger.debug("merge account update transaction done. TransactionID = "
                    + transactionId);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }
        return dataReturn;
    }
    /**
     * commit Account Update data.
     *
     * @param transactionID
     *            old transaction ID.
     * @param principal
     *            The customer service principal used in the transaction.
     * @return the commit response
     * @throws AccountException
     * @throws Exception
     */
    public AccountUpdateData commitAccountUpdateTransaction(String transactionID,
            CustomerServicePrincipal principal) throws AccountException,
            Exception {

        // Mock commit ignores the transaction id and returns an empty result.
        if (isMockTest()) {
            return commitMockAccountUpdateTransaction(transactionID, principal);
        }

        AccountService service = null;
        AccountUpdateData dataReturn = null;
        try {
            service = ServiceLocator.getAccountService();

            // The commit response comes from the service; nothing is kept here after the bean is
            // released.
            dataReturn = service.commitAccountUpdateTransaction(transactionID,
                    principal);
            logger.debug("commit account update transaction done. TransactionID = "
                    + transactionID);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Builds start-up data from contractNumber and three fixed flags (true, false, false). The
     * principal and profileId are not used.
     */
    protected AccountUpdateTransactionStartUpData startMockAccountUpdateTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) {
        // A new object is created on every call, so mock callers never share start-up data.
        return new AccountUpdateTransactionStartUpData(
                contractNumber, true, false, false);
    }

    /**
     * Unlike the other mocks, this edits the caller's object in place and returns that same
     * reference, so a null accountData throws NullPointerException. transactionId and principal
     * are ignored.
     */
    protected AccountUpdateData mergeMockAccountUpdateTransaction(
            String transactionId, CustomerServicePrincipal principal,
            AccountUpdateData accountData) {

        // mock closure date 30 minutes from now
        Calendar currentDate = Calendar.getInstance();
        // The closure date is the current time plus 30 minutes. Called at 14:10 it becomes 14:40;
        // called at 23:45 it rolls over to 00:15 the next day, since Calendar.add carries into the
        // date.
        currentDate.setTime(new Date());
        currentDate.add(Calendar.MINUTE, 30);
        // The same Calendar instance is read after the add, so the stored date already includes
        // the 30 minutes.
        accountData.setStockExchangeClosureDate(currentDate.getTime());

        // A fixed adjustment of 1234.00 is stored. Building it from a string keeps the BigDecimal
        // at scale 2.
        accountData
                .setMarketValueAdjustmentAmount(new java.math.BigDecimal("1234.00"));

        return accountData;
    }

    /**
     * Commit in mock mode returns a new, empty AccountUpdateData, whatever the merge step
     * produced.
     */
    protected AccountUpdateData commitMockAccountUpdateTransaction(
            String transactionID, CustomerServicePrincipal principal) {
        return new AccountUpdateData();
    }

    /**
     * Get a customer's account access control information.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param profileId
     *            The profile id of the participant whose user information is to
     *            be retrieved.
     * @param contractNumber
     *            The contract id.
     * @return AccessControlInformation The account access control information
     * @throws AccountException
     * @throws Exception
     */
    public AccessControlInformation getAccessControlInformation(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, Exception {
        // No mock path. The result comes straight from the service; lookup and call failures
        // propagate, and only a RemoveException during cleanup is swallowed.
        AccountService service = null;
        AccessControlInformation dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getAccessControlInformation(principal,
                    profileId, contractNumber);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Get the next NYSE Market Closure date.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @return Date - The next NYSE Closure date.
     * @throws AccountException
     * @throws Exception
     */
    public java.util.Date getNextNYSEClosureDate(
            CustomerServicePrincipal principal) throws AccountException,
            Exception {
        // No mock path, so even in mock mode the closure date comes from the remote service.
        AccountService service = null;
        java.util.Date dateReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            // Only the principal is sent; the service decides which closure is next.
            dateReturn = service.getNextNYSEClosureDate(principal);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dateReturn;
    }

    /**
     * Get the NYSE Availabilty Status As Of
     *
     * @param date
     *            Cut-0ff Date
     * @param ignoreEmergencies
     *            Should Emergency Closures/Open Days be ignored?
     * @return return AvailabilityStatus
     * @throws AccountException
     * @throws Exception
     */
    public com.teldelor.pension.service.account.entity.AvailabilityStatus getNYSEAvailabilityStatusAsOf(
            java.util.Date date, boolean ignoreEmergencies)
            throws AccountException, Exception {
        // Unlike most methods here, no principal is passed. The service call takes only the
        // cut-off date and the emergency flag.
        AccountService service = null;
        com.teldelor.pension.service.account.entity.AvailabilityStatus availabilityReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            // Both arguments are forwarded unchanged; a null date is left to the service.
            availabilityReturn = service.getNYSEAvailabilityStatusAsOf(date,
                    ignoreEmergencies);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                // Cleanup failure is logged and ignored, so the availability result still reaches
                // the caller.
                logger.error("Exception:", e);
                // log and ignore
            }
        }

        return availabilityReturn;
    }

    /**
     * Get the next NYSE Market Closure date, ignoring emergency closures.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @return Date - The next NYSE Closure date.
     * @throws AccountException
     * @throws Exception
     */
    public java.util.Date getNextNYSEClosureDateIgnoringEmergencyClosure(
            CustomerServicePrincipal principal) throws AccountException,
            Exception {
        // Variant of getNextNYSEClosureDate that calls the service method which ignores emergency
        // closures.
        AccountService service = null;
        java.util.Date dateReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dateReturn = service
                    .getNextNYSEClosureDateIgnoringEmergencyClosure(principal);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dateReturn;
    }

    /**
     * Get filtered Market closure or Emergency closure dates
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param datesToCheck
     *            The array of dates to be checked for Market/Emergency Closure.
     * @return Array of valid Market/Emergency closure dates.
     * @throws AccountException
     * @throws Exception
     */
    public java.util.Date[] getFilteredNYSEClosureDates(
            CustomerServicePrincipal principal, java.util.Date[] datesToCheck)
            throws AccountException, Exception {
        // The input array is sent as is. The returned array is whatever the service produces, and
        // this method does not compare it with datesToCheck.
        AccountService service = null;
        java.util.Date[] filteredDates = null;

        try {
            service = ServiceLocator.getAccountService();

            // Returns the service's array directly, so its length may differ from the input.
            filteredDates = service.getFilteredNYSEClosureDates(principal,
                    datesToCheck);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return filteredDates;
    }

    /**
     * Get filtered Market closure dates, ignoring emergency closures
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param datesToCheck
     *            The array of dates to be checked for Market/Emergency Closure.
     * @return Array of valid Market/Emergency closure dates.
     * @throws AccountException
     * @throws Exception
     */

    public java.util.Date[] getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
            CustomerServicePrincipal principal, java.util.Date[] datesToCheck)
            throws AccountException, Exception {
        // Same as getFilteredNYSEClosureDates but uses the service method that ignores emergency
        // closures.
        AccountService service = null;
        java.util.Date[] filteredDates = null;

        try {
            service = ServiceLocator.getAccountService();

            filteredDates = service
                    .getFilteredNYSEClosureDatesIgnoringEmergencyClosure(
                            principal, datesToCheck);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return filteredDates;
    }

    /**
     * Calculate the next N business days based on a given base date and the
     * number of business days.
     *
     * @param baseDate
     *            calculation base date.
     * @param numberOfBusinessDays
     *            requested number of business days.
     * @return the calculated days.
     * @throws AccountException
     * @throws Exception
     */
    public java.util.Date[] getNextNBusinessDates(java.util.Date baseDate,
            int numberOfBusinessDays) throws AccountException, Exception {
        // No principal is passed. numberOfBusinessDays is forwarded unchecked, so zero or negative
        // values are left to the service.
        AccountService service = null;
        java.util.Date[] nextNBusinessDates = null;

        try {
            service = ServiceLocator.getAccountService();

            nextNBusinessDates = service.getNextNBusinessDates(baseDate,
                    numberOfBusinessDays);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return nextNBusinessDates;
    }

    /**
     * Gets the participant information for a given participant ID.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param participantId
     *            String the participant ID used in search
     * @return ParticipantDataValueObject the participant information as a
     *         ParticipantDataValueObject object
     * @throws AccountException
     * @throws Exception
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String participantId)
            throws AccountException, Exception {

        // Smallest of three getParticipantDataValueObject overloads: it searches by participant id
        // alone, with no contract.
        AccountService service = null;
        ParticipantDataValueObject dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getParticipantDataValueObject(principal,
                    participantId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Gets the participant information for a given participant ID and
     * contract number.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param participantId
     *            String the ID used in search
     * @param contractNumber
     *            String the contract number
     * @param isParticpantIdSearch
     *            whether the search is by participant ID.
     * @return ParticipantDataValueObject the participant information as a
     *         ParticipantDataValueObject object
     * @throws AccountException
     * @throws Exception
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String participantId,
            String contractNumber, boolean isParticpantIdSearch)
            throws AccountException, Exception {

        // Adds contractNumber and a flag, isParticpantIdSearch, that tells the service whether
        // participantId is to be searched as a participant id.
        AccountService service = null;
        ParticipantDataValueObject dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getParticipantDataValueObject(principal,
                    participantId, contractNumber, isParticpantIdSearch);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Gets the participant information for a given profile id and contract
     * Number.
     *
     * @param principal
     *            The customer service principal used in the transaction.
     * @param profileID
     *            The profile id of the participant whose user information is to
     *            be retrieved.
     * @param contractNumber
     *            The contract id.
     * @return ParticipantDataValueObject the participant information
     * @throws AccountException
     * @throws Exception
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal principal, String profileID,
            String contractNumber) throws AccountException, Exception {

        // Three-argument form. Here the second argument is a profile id, not a participant id,
        // even though its type matches the participant id of the other overloads.
        AccountService service = null;
        ParticipantDataValueObject dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getParticipantDataValueObject(principal,
                    profileID, contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Exception:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Delegate method of the getTaxRate call on the Account Service. Will get a
     * List of TaxRate objects for the state passed in as a parameter.
     *
     * @param principal
     *            - rep login
     * @param state
     *            - US State (ex."NY")
     * @return an unmodifiable list of the tax rates
     */
    public List getTaxRatesForState(CustomerServicePrincipal principal,
            String state) throws AccountException, SystemException {
        // Newer error style: lookup and remote failures become SystemException, while
        // AccountException from the call is not caught and reaches the caller as declared.
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            // No mock branch; tax rates always come from the remote service.
            TaxRate[] taxRates = accountService.executeTaxRateTransaction(
                    principal, state);
            // Arrays.asList gives a fixed-size view backed by the returned array, and the
            // unmodifiable wrapper makes add, remove and set throw UnsupportedOperationException.
            // A null array from the service makes Arrays.asList throw NullPointerException. The
            // list is built before finally releases the bean.
            return Collections.unmodifiableList(Arrays.asList(taxRates));
        } catch (ServiceLocatorException unableToLocateService) {
            // Only ServiceLocatorException and RemoteException are wrapped, each with a short
            // fixed message and the original as cause.
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            // Newer cleanup style: both RemoteException and RemoveException from remove() are
            // logged at warn and swallowed. A checked failure during release therefore never
            // replaces the result or an exception already thrown.
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * Returns the ongoing deferrals, from the mock when the flag is set or from the remote service
     * otherwise.
     */
    public Deferral[] getOngoingContribution(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, SystemException {
        // In mock mode, errors inside the mock are turned into null by getMockOngoingContribution,
        // so no SystemException is raised.
        if (isMockTest()) {
            return getMockOngoingContribution(principal, profileId, contractNumber);
        }

        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            // The service's array is returned directly; AccountException passes through as
            // declared.
            return accountService
                    .executeRetrieveOngoingContribution(principal, profileId,
                            contractNumber);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * Any exception from constructing or calling the mock service is swallowed and turned into
     * null, so mock callers see null rather than an error.
     */
    protected Deferral[] getMockOngoingContribution(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) {
        Deferral[] retobj = null;
        try {
            MockAccountService service = new MockAccountService();
            retobj = service.executeRetrieveOngoingContribution(principal, profileId, contractNumber);
        } catch (Exception e) {
            // Resets to null even if the mock had partly assigned a value before failing.
            retobj = null;
        }
        return retobj;
    }

    /**
     * Sends the caller's contribution for update and returns what the service sends back.
     */
    public Contribution updateOngoingContribution(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, Contribution contribution) throws AccountException, SystemException {
        if (isMockTest()) {
            // In mock mode the contribution is logged and handed back unchanged; nothing is
            // stored. A null contribution throws NullPointerException at the toString call.
            logger.debug("Contribution to update " + contribution.toString());
            return contribution;
        }

        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .executeUpdateOngoingContribution(principal, profileId,
                            contractNumber, contribution);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * No mock branch. This always asks the remote service whether an inter-account transfer is
     * pending, even when the mock flag is set.
     */
    public boolean isInterAccountTransferPendingTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .executeIsInterAccountTransferPendingTransaction(principal,
                            profileId, contractNumber);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * Gets the participant loan model.
     *
     * @param principal
     * @param profileId
     * @param contractNumber
     * @param vestedPercentage
     * @return ParticipantLoanModel
     * @throws Exception
     */
    public ParticipantLoanModel getParticipantLoanModel(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, BigDecimal vestedPercentage) throws Exception {

        // No mock branch. vestedPercentage is forwarded unchanged, so its scale and range are
        // whatever the caller passes.
        AccountService service = null;
        ParticipantLoanModel retobj = null;

        try {
            service = ServiceLocator.getAccountService();
            retobj = service.getParticipantLoanModel(principal, profileId, contractNumber, vestedPercentage);

            logger.debug("Participant Loan Model received. ProfileID = "
                    + profileId + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                // Same swallow-and-log cleanup as the other older methods, with a more specific
                // message.
                logger.error("Unable to remove service:", e);
            }
        }

        return retobj;
    }

    /**
     * Sends the scenario and the loan model to the service, which works out the loan amount from a
     * payment. The caller should use the returned scenario, since this method does not copy
     * results into the argument.
     */
    public LoanScenarioParticipant calculateLoanAmountGivenPayment(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, LoanScenarioParticipant loanScenario,
            ParticipantLoanModel participantLoanModel) throws Exception {

        AccountService service = null;
        LoanScenarioParticipant retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            retobj = service.calculateLoanAmountGivenPayment(principal,
                    profileId, contractNumber, loanScenario,
                    participantLoanModel);

            logger.debug("Loan Scenario calculated. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return retobj;
    }

    /**
     * Counterpart of calculateLoanAmountGivenPayment with the opposite unknown: the service works
     * out the payment from a loan amount.
     */
    public LoanScenarioParticipant calculatePaymentGivenLoanAmount(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, LoanScenarioParticipant loanScenario,
            ParticipantLoanModel participantLoanModel) throws Exception {

        AccountService service = null;
        LoanScenarioParticipant retobj = null;

        try {
            service = ServiceLocator.getAccountService();

            retobj = service.calculatePaymentGivenLoanAmount(principal,
                    profileId, contractNumber, loanScenario,
                    participantLoanModel);

            logger.debug("Loan Scenario calculated. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return retobj;
    }

    /**
     * Returns all saved scenarios for the profile and contract, as the service gives them.
     */
    public LoanScenarioParticipant[] getLoanScenarios(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws Exception {

        AccountService service = null;
        LoanScenarioParticipant[] retobj = null;

        try {
            service = ServiceLocator.getAccountService();
            retobj = service.getLoanScenarios(principal, profileId,
                    contractNumber);

            logger.debug("Loan Scenarios retrieved. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return retobj;
    }

    /**
     * Returns nothing. Success is signalled only by the absence of an exception.
     */
    public void deleteLoanScenario(CustomerServicePrincipal principal,
            String profileId, String contractNumber, String scenarioId)
            throws Exception {

        AccountService service = null;

        try {
            service = ServiceLocator.getAccountService();
            service.deleteLoanScenario(principal, profileId, contractNumber,
                    scenarioId);

            // Logged only after the delete call returns, so a logged deletion means the service
            // accepted it.
            logger.debug("Loan Scenario deleted. ProfileID = " + profileId
                    + " Contract Number = " + contractNumber + " Scenario Id = "
                    + scenarioId);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }
    }

    /**
     * First call of the participant loan request flow. The merge and commit calls that follow need
     * the caller to supply a transaction id, since this delegate keeps none.
     */
    public LoanRequestTransactionStartUpData startLoanRequestTransaction(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, Exception {

        AccountService service = null;
        LoanRequestTransactionStartUpData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.startLoanRequestTransaction(principal,
                    profileId, contractNumber);

            logger
                    .debug("start loan request transaction done. ProfileID = "
                            + profileId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Merges the chosen scenario, the loan model and the reason for the loan into the transaction
     * named by transactionId, using a new bean.
     */
    public LoanRequestData mergeScenarioTransaction(String transactionId,
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, ParticipantLoanModel participantLoanModel,
            String scenarioId, String reasonForLoan)
            throws AccountException, Exception {

        AccountService service = null;
        LoanRequestData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.mergeScenarioTransaction(transactionId,
                    principal, profileId, contractNumber, participantLoanModel,
                    scenarioId, reasonForLoan);

            logger
                    .debug("merge scenario transaction done. TransactionID = "
                            + transactionId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * emailAddress and legallyMarried are sent as plain strings; no format check is done here.
     */
    public LoanRequestData mergePersonalDataTransaction(String transactionId,
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, String emailAddress, String legallyMarried)
            throws AccountException, Exception {

        AccountService service = null;
        LoanRequestData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.mergePersonalDataTransaction(transactionId,
                    principal, profileId, contractNumber, emailAddress,
                    legallyMarried);

            logger
                    .debug("merge personal data transaction done. TransactionID = "
                            + transactionId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Commits the loan request transaction. Like the merge steps, it relies entirely on the
     * caller's transaction id.
     */
    public LoanRequestData commitLoanRequestTransaction(String transactionId,
            CustomerServicePrincipal principal) throws AccountException,
            Exception {

        AccountService service = null;
        LoanRequestData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.commitLoanRequestTransaction(transactionId,
                    principal);

            logger
                    .debug("commit loan request transaction done. TransactionID = "
                            + transactionId);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Mock mode answers from getMockRetirementEngineLoanData without a lookup.
     */
    public RetirementEngineLoanData[] getRetirementEngineLoanData(
            CustomerServicePrincipal principal, String profileId,
            String contractId) throws AccountException, Exception {

        if (isMockTest()) {
            return getMockRetirementEngineLoanData(principal, profileId,
                    contractId);
        }
        AccountService service = null;
        RetirementEngineLoanData[] loanData = null;

        try {
            service = ServiceLocator.getAccountService();
            loanData = service.getRetirementEngineLoanData(principal,
                    profileId, contractId);

            logger
                    .debug("Retirement Engine Loan Data received.  profileId= "
                            + profileId + " contractNumber = " + contractId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return loanData;
    }

    /**
     * Public and independent of the mock flag: calling it directly always uses a fresh
     * MockAccountService, whatever isMockTest returns.
     */
    public RetirementEngineLoanData[] getMockRetirementEngineLoanData(
            CustomerServicePrincipal principal, String profileId,
            String contractId) throws AccountException, Exception {
        // The fully qualified name refers to the same class as the imported MockAccountService.
        MockAccountService service = new com.teldelor.pension.delegate.mock.account.MockAccountService();
        return service.getMockRetirementEngineLoanData(principal, profileId,
                contractId);
    }

    /**
     * Principal-based overload. The TPA overload further down takes a String id instead and calls
     * a different service method.
     */
    public LoanRequestData getLoanRequest(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, String loanRequestId) throws AccountException,
            Exception {

        AccountService service = null;
        LoanRequestData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getLoanRequest(principal, profileId,
                    contractNumber, loanRequestId);

            logger.debug("Loan Request received. loanRequestId= " + loanRequestId + " profileId= "
                            + profileId + " contractNumber = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Sends the loan request data to the service's rylCalculate and returns the service's result.
     */
    public LoanRequestData rylCalculate(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, LoanRequestData loanRequestData)
            throws AccountException, Exception {

        AccountService service = null;
        LoanRequestData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.rylCalculate(principal, profileId,
                    contractNumber, loanRequestData);

            // This debug line reads loanRequestData after the remote call. A null loanRequestData
            // is therefore still sent to the service, and then throws NullPointerException here if
            // the call returns, so the result is lost.
            logger.debug("RYL calculation completed. loanRequestId= "
                    + loanRequestData.getLoanRequestId() + " profileId= "
                    + profileId + " contractNumber = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Status data for the profile and contract, with no loan request id, as the service gives it.
     */
    public LoanRequestStatusData getLoanRequestStatusData(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, Exception {

        AccountService service = null;
        LoanRequestStatusData dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getLoanRequestStatusData(principal,
                    profileId, contractNumber);

            logger.debug("Loan Request Status Data received: profileId= "
                            + profileId + " contractNumber = " + contractNumber);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * The two dates are forwarded unchanged with the request id. Nothing here checks that they are
     * present or in order.
     */
    public LoanRequestPackage getLoanRequestPackage(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, String loanRequestId,
            Date rylLoanEffectiveDate, Date rylFirstPayrollDate)
            throws AccountException, Exception {

        AccountService service = null;
        LoanRequestPackage dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            dataReturn = service.getLoanRequestPackage(principal, profileId,
                    contractNumber, loanRequestId, rylLoanEffectiveDate,
                    rylFirstPayrollDate);

            logger.debug("Loan Request Package received: profileId= "
                    + profileId + " contractNumber = " + contractNumber
                    + " loanRequestId = " + loanRequestId);

        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Same package request as getLoanRequestPackage, but the caller passes a TPA id instead of a
     * principal.
     */
    public LoanRequestPackage getLoanRequestTPAPackage(String tpaId,
            String profileId, String contractNumber, String loanRequestId,
            Date rylLoanEffectiveDate, Date rylFirstPayrollDate)
            throws AccountException, Exception {

        AccountService service = null;
        LoanRequestPackage dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();

            // A TPA principal is built from tpaId for this call only, through
            // createCustomerServicePrincipal.
            dataReturn = service.getLoanRequestTPAPackage(
                    createCustomerServicePrincipal(tpaId), profileId,
                    contractNumber, loanRequestId, rylLoanEffectiveDate,
                    rylFirstPayrollDate);

            logger.debug("TPA Loan Request Package received: profileId= "
                    + profileId + " contractNumber = " + contractNumber
                    + " loanRequestId = " + loanRequestId);
        } finally {
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * Newer style with no mock branch. Lookup, AccountException and RemoteException failures all
     * become SystemException, but only lookup failures are logged first.
     */
    public RetirementEngineOutput getRetirementIncomeData(
            CustomerServicePrincipal principal, String profileId,
            String contractId) throws SystemException {
        AccountService service = null;
        RetirementEngineOutput dataReturn = null;

        try {
            service = ServiceLocator.getAccountService();
            dataReturn = service.getRetirementIncomeData(principal, profileId,
                    contractId);
            logger.debug("Retirement engine data retrieved: profileId= "
                    + profileId + " contractNumber = " + contractId);
        } catch (ServiceLocatorException e) {
            // Uses the runtime class name, so a subclass's name would appear in the log.
            logger
                    .error(getClass().getName()
                            + ".getRetirementIncomeData() - exception: "
                            + e.toString());
            throw new SystemException(
                    e,
                    "Unexpected error while calling AccountService's getRetirementIncomeData");
        } catch (AccountException e) {
            throw new SystemException(e,
                    "Unexpected error while calling AccountService");
        } catch (RemoteException e) {
            throw new SystemException(e,
                    "Unexpected error while calling AccountService");
        } finally {
            // Release failures split here: a RemoteException from remove() becomes a
            // SystemException thrown from finally, while a RemoveException is only logged.
            try {
                if (service != null) {
                    service.remove();
                }
            } catch (RemoteException e) {
                // Because it is thrown from finally, this replaces the return value or any
                // SystemException already in flight.
                throw new SystemException(e,
                        "Unexpected error while calling AccountService");
            } catch (RemoveException e) {
                logger.error("Unable to remove service:", e);
            }
        }

        return dataReturn;
    }

    /**
     * No principal is passed. numEntriesToSearch is forwarded unchecked, and the history object is
     * returned directly.
     */
    public ParticipantStatementHistory getParticipantStatementHistory(String profileId,
            String contractNumber,
            int numEntriesToSearch) throws SystemException {
        AccountService accountService = null;

        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getParticipantStatementHistory(profileId,
                    contractNumber, numEntriesToSearch);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * SystemUnavailableException and AdhocRORException from the service pass through as declared.
     * Lookup and remote failures are logged at error level and wrapped as SystemException.
     */
    public AdhocROROutput executeAdhocRORTransaction(CustomerServicePrincipal principal,
            Date startDate, Date endDate, String profileId, String contractNumber)
        throws SystemUnavailableException, SystemException, AdhocRORException {
        AccountService accountService = null;

        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.executeAdhocRORTransaction(principal, startDate, endDate, profileId,contractNumber);
        } catch (ServiceLocatorException e) {
            logger.error(getClass().getName()
                    + ".executeAdhocRORTransaction() - exception: "
                    + e.toString());
            throw new SystemException(e,
                    "Unexpected error while calling AccountService's executeAdhocRORTransaction");
        } catch (RemoteException e) {
            logger.error(getClass().getName()
                    + ".executeAdhocRORTransaction() - exception: "
                    + e.toString());
            throw new SystemException(e,
                    "Unexpected error while calling AccountService");
        } finally {
            // Cleanup failures here are logged at error rather than warn, but are still swallowed.
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.error("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.error("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * Sends the rebalance settings for update and returns the service's copy.
     */
    public AutoRebalanceValueObject updateAutomatedRebalance(
            CustomerServicePrincipal principal, String profileId,
            String contractNumber, AutoRebalanceValueObject autoRebalanceValueObject)
        throws AccountException, SystemException {

        // Mock mode logs the value object and returns it unchanged. The toString call requires a
        // non-null argument.
        if (isMockTest()) {
            logger.debug("Automated Rebalance to update " + autoRebalanceValueObject.toString());
            return autoRebalanceValueObject;
        }

        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .executeUpdateAutomatedRebalance(principal, profileId,
                            contractNumber, autoRebalanceValueObject);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Validation and commit of a fund-to-fund update are separate calls, each with its own bean.
     * This delegate keeps nothing between them, so the caller passes the update data to each.
     */
    public FundToFundUpdateData validateFundToFundUpdate(
        CustomerServicePrincipal principal, String profileId, String contractId,
        FundToFundUpdateData fundToFundUpdate) throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                .executeValidateFundToFundUpdateTransaction(principal, profileId,
                        contractId,fundToFundUpdate);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * Commit step of the fund-to-fund update. It has the same arguments as
     * validateFundToFundUpdate but calls the commit transaction.
     */
    public FundToFundUpdateData commitFundToFundUpdate(
        CustomerServicePrincipal principal, String profileId, String contractId,
        FundToFundUpdateData fundToFundUpdate) throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                .executeCommitFundToFundUpdateTransaction(principal, profileId,
                        contractId,fundToFundUpdate);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Returns the list of funds that can be moved from, as the service builds it.
     */
    public FundToFundFromList getFundToFundList(
        CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                .executeFundToFundListTransaction(principal, profileId,contractNumber);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }

    }

    /**
     * Each method here that takes a tpaId builds its principal through this helper. A fresh
     * principal is created on every call, so none is cached or shared between calls.
     */
    private CustomerServicePrincipal createCustomerServicePrincipal(
            String tpaId) {
        CustomerServicePrincipal principal = new CustomerServicePrincipal();
        principal.setName(tpaId);
        // Exactly one role, "TPA", with the name set to the caller's tpaId.
        principal.setRoles(new String[] { "TPA" });
        return principal;
    }

    /**
     * Lists loan requests visible to the TPA. The principal built from tpaId is the only input.
     */
    public LoanRequestData[] getLoanRequestsForTPA(String tpaId) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .getLoanRequestsForTPA(createCustomerServicePrincipal(tpaId));
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Opens the TPA approval flow for one loan request. The merge, save and commit methods that
     * follow take the transaction id and the TPA id again and rebuild the principal each time.
     */
    public LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(
            String tpaId, String profileId, String contractNumber,
            String loanRequestId) throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.startLoanRequestTPAApprovalTransaction(
                    createCustomerServicePrincipal(tpaId), profileId,
                    contractNumber, loanRequestId);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Vested-money merge. saveOnlyInd and maxLoanCalculatedInd are plain strings forwarded without
     * checks, and the moneyTypes array is passed as given.
     */
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionVestedMoney(
            String tpaId, String transactionId, BigDecimal otherAccountBalance,
            BigDecimal otherVestingPct, boolean isOtherExcluded,
            LoanRequestMoneyType[] moneyTypes, String saveOnlyInd,
            String maxLoanCalculatedInd) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .mergeLoanRequestTPAApprovalTransactionVestedMoney(
                            transactionId,
                            createCustomerServicePrincipal(tpaId), otherAccountBalance,
                            otherVestingPct, isOtherExcluded, moneyTypes,
                            saveOnlyInd, maxLoanCalculatedInd);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }

    }

    /**
     * Argument order differs here: maxLoanCalculatedInd comes before saveOnlyInd, the reverse of
     * the vested-money merge. Both are forwarded in the order received, so callers must match each
     * signature.
     */
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionLoanInfo(
            String tpaId, String transactionId, BigDecimal maxOutstandingLoanBalanceLast12Months,
            int outstandingLoansCount, BigDecimal currentOutstandingLoanBalance,
            BigDecimal maxLoan, String maxLoanCalculatedInd, String saveOnlyInd)
            throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .mergeLoanRequestTPAApprovalTransactionLoanInfo(
                            transactionId,
                            createCustomerServicePrincipal(tpaId), maxOutstandingLoanBalanceLast12Months,
                            outstandingLoansCount, currentOutstandingLoanBalance,
                            maxLoan, maxLoanCalculatedInd, saveOnlyInd);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }

    }

    /**
     * Repayment merge. The integer and decimal terms go through unchecked, so zero or negative
     * values are left to the service.
     */
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionRepayment(
            String tpaId, String transactionId, int maxAmortizationYears,
            BigDecimal interestRatePct, int paymentPeriodsPerYear,
            int amortizationYears, BigDecimal loanAmt, String saveOnlyInd) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .mergeLoanRequestTPAApprovalTransactionRepayment(
                            transactionId,
                            createCustomerServicePrincipal(tpaId), maxAmortizationYears, interestRatePct,
                            paymentPeriodsPerYear, amortizationYears, loanAmt, saveOnlyInd);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Approval merge. isApproved, fee, remarks, expiry date and the consent strings are forwarded
     * as given, with saveOnlyInd last.
     */
    public LoanRequestData mergeLoanRequestTPAApprovalTransactionApproval(
            String tpaId, String transactionId, boolean isApproved,
            BigDecimal loanSetupFee, String remarks, Date expiryDate,
            String defaultProvision, String spousalConsent, String saveOnlyInd)
            throws AccountException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService
                    .mergeLoanRequestTPAApprovalTransactionApproval(
                            transactionId,
                            createCustomerServicePrincipal(tpaId), isApproved, loanSetupFee, remarks,
                            expiryDate, defaultProvision, spousalConsent, saveOnlyInd);

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }

    }

    /**
     * Saves the approval transaction with a status code. The commit method below takes no status
     * code.
     */
    public LoanRequestData saveLoanRequestTPAApprovalTransaction(String tpaId,
            String transactionId, String statusCode) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.saveLoanRequestTPAApprovalTransaction(
                    transactionId, createCustomerServicePrincipal(tpaId), statusCode);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Final step of the TPA approval flow. It uses only the transaction id and a rebuilt TPA
     * principal.
     */
    public LoanRequestData commitLoanRequestTPAApprovalTransaction(
            String tpaId, String transactionId) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.commitLoanRequestTPAApprovalTransaction(
                    transactionId, createCustomerServicePrincipal(tpaId));

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Overloads getLoanRequest with a String TPA id first instead of a principal, and calls
     * getLoanRequestTPA. Both overloads take four arguments, so a literal null as the first
     * argument is ambiguous and will not compile without a cast.
     */
    public LoanRequestData getLoanRequest(String tpaId, String profileId,
            String contractNumber, String loanRequestId) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getLoanRequestTPA(
                    createCustomerServicePrincipal(tpaId), profileId, contractNumber, loanRequestId);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Returns the schedule PDF as raw bytes straight from the service; nothing is written to disk
     * here.
     */
    public byte[] getLoanAmortizationSchedulePDF(String tpaId,
            LoanScenarioTPA loanScenario) throws AccountException,
            SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getTPALoanAmortizationSchedulePDF(
                    createCustomerServicePrincipal(tpaId), loanScenario);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }

        }
    }

    /**
     * Takes only a contract number; no principal is sent. AccountException passes through as
     * declared.
     */
    public FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(
                     String contractNumber)
                     throws AccountException, SystemException {
          AccountService accountService = null;
          try {
               accountService = ServiceLocator.getAccountService();
               return accountService
                         .executeFundGroupsOnlyByRiskCategoryTransaction(contractNumber);
          } catch (ServiceLocatorException unableToLocateService) {
               throw new SystemException(unableToLocateService,
                         "Unable to locate service");
          } catch (RemoteException communicationError) {
               throw new SystemException(communicationError,
                         "Communication Error");
          } finally {
               if (accountService != null) {
                    try {
                         accountService.remove();
                    } catch (RemoteException communicationError) {
                         logger.warn("Communication Error", communicationError);
                    } catch (RemoveException unableToRemoveService) {
                         logger.warn("Unable to remove service",
                                   unableToRemoveService);
                    }
               }
          }
     }

    /**
     * RemoteException is declared, but one thrown by the lookup or the call is caught and wrapped
     * as SystemException before it can leave.
     */
    public String getParticipantId(String profileId, String contractId)
            throws RemoteException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getParticipantId(profileId, contractId);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }

    }

    /**
     * Same wrapping as getParticipantId. The as-of date is returned as the service gives it, null
     * included.
     */
    public Date getAccountBalanceAsOfDate(String profileId, String contractNumber)
    throws RemoteException, SystemException {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getAccountBalanceAsOfDate(profileId, contractNumber);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }

    /**
     * From here on, several methods also catch AccountException and wrap it as SystemException
     * with the message "AccountException". Callers then see only SystemException for service-side
     * failures.
     */
    public ParticipantGiflData getParticipantGiflDetails(
			String contractId, String participantId) throws SystemException {
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service
					.getParticipantGiflDetails(contractId, participantId);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException communicationError) {
			throw new SystemException(communicationError,
					"Communication Error");
		} catch (AccountException e) {
			// The original AccountException is kept as the cause, so its detail can still be read.
			throw new SystemException(e, "AccountException");
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}
	}

    /**
     * recordNo is forwarded unchecked, and the raw List from the service is returned as is,
     * without element typing.
     */
    public List getAccountManagementDeferralDeclinedData(String profileId,
			String contractId, int recordNo) throws SystemException {
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service
					.getAccountManagementDeferralDeclinedData(profileId,
							contractId, recordNo);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException communicationError) {
			throw new SystemException(communicationError,
					"Communication Error");
		} catch (AccountException e) {
			throw new SystemException(e, "AccountException");
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}
	}

	/**
	 * Takes only a business unit; no principal, profile or contract is sent.
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(
			String businessUnit) throws SystemException {
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service
					.getBenefitBaseBatchStatusData(businessUnit);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException communicationError) {
			throw new SystemException(communicationError,
					"Communication Error");
		} catch (AccountException e) {
			throw new SystemException(e, "AccountException");
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}
	}

	/**
	 * The boolean comes from the service. Failures become SystemException instead of a false
	 * result.
	 */
	public boolean getParticipantGiflStatusFromApollo(String participantId,
			String proposalNumber) throws SystemException {
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service.getParticipantGiflStatusFromApollo(participantId,
					proposalNumber);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException communicationError) {
			throw new SystemException(communicationError,
					"Communication Error");
		} catch (AccountException e) {
			throw new SystemException(e, "AccountException");
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}
	}

	/**
	 * Returns the market value object from the service for the participant and contract.
	 */
	public GiflMarketValue getParticipantGiflMarketValue(
			String participantId, String contractNumber) throws SystemException {
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service.getParticipantGiflMarketValue(participantId,
					contractNumber);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException communicationError) {
			throw new SystemException(communicationError,
					"Communication Error");
		} catch (AccountException e) {
			throw new SystemException(e, "AccountException");
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}

	}

	/**
	 * Calls isEmployeeFullyEnrolled method in AccountService
	 * 
	 * @param contractNumber
	 * @param profileId
	 * @return boolean value which indicates employee completion of enrollment or not
	 * @throws SystemException
	 * @throws DAOException
	 */
	public boolean isEmployeeFullyEnrolled(int contractNumber, BigDecimal profileId) throws SystemException, DAOException {
		// contractNumber is an int and profileId a BigDecimal here, unlike the String ids used
		// elsewhere in this class. DAOException is not handled here and reaches the caller as
		// declared.
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service.isEmployeeFullyEnrolled(contractNumber, profileId);
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError, "Communication Error");
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService, "Unable to locate service");
        } finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service", unableToRemoveService);
				}
			}
		}
    }
    
    /**
     * No arguments and no principal. AccountException propagates as declared, and the map is
     * returned as the service gives it.
     */
    public Map<String, String> getBusinessParmMap() throws AccountException, SystemException  {
        AccountService accountService = null;
        try {
            accountService = ServiceLocator.getAccountService();
            return accountService.getBusinessParmMap();

        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService,
                    "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError,
                    "Communication Error");
        } finally {
            if (accountService != null) {
                try {
                    accountService.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service",
                            unableToRemoveService);
                }
            }
        }
    }
    
    /**
    * get enrollment submissions records from stp submission table
    *
    * @param maxRecords
    * @param closingHourMinSec
    * @return CachedRowSet
    * @throws SystemException
    */
   public CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(
            int maxRecords, String closingHourMinSec) throws SystemException {

        // Returns the row set directly. A cached row set holds its rows in memory, so the caller
        // can still read it after the bean is released in finally. maxRecords and
        // closingHourMinSec are forwarded unchecked.
        AccountService service = null;

        try {
            service = ServiceLocator.getAccountService();
            return service.getStpSubmissionEnrollmemtsForApolloUpload(maxRecords, closingHourMinSec);
        } catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService, "Unable to locate service");
        } catch (RemoteException communicationError) {
            throw new SystemException(communicationError, "Communication Error");
        } finally {
            if (service != null) {
                try {
                    service.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service", unableToRemoveService);
                }
            }
        }
    }  
    
    
    /**
    * Prepares the input parameters and calls the stored procedure.
    *
    * @param errors,ensureNoTurnedOffAciFeature,profileID,
    * contractNumber,rezStateCode,iSRollinOp,noOfRetryAttempt
    * @throws SystemException
    * @throws ApolloBatchRunningException
    */    
    
    public List<AwdError> prepParamAndCallStpApolloUploadSp(List<AwdError> errors,boolean ensureNoTurnedOffAciFeature,Long profileID,
    		int contractNumber,String rezStateCode,boolean iSRollinOp,int noOfRetryAttempt)throws SystemException,ApolloBatchRunningException
    {
        // errors goes to the service and the service's list is returned.
        // ApolloBatchRunningException passes through as declared.
        AccountService service = null;
        try {
            service = ServiceLocator.getAccountService();
            return service.prepParamAndCallStpApolloUploadSp(errors,ensureNoTurnedOffAciFeature,profileID,contractNumber,rezStateCode,iSRollinOp,noOfRetryAttempt);
        }catch (ServiceLocatorException unableToLocateService) {
            throw new SystemException(unableToLocateService, "Unable to locate service");
        } catch (RemoteException e) {
            // RemoteException is wrapped with its message appended to the text, so the message
            // shows in the SystemException without reading the cause.
            throw new SystemException(e,"Unexpected exception: " + e.getMessage());
        } finally {
            if (service != null) {
                try {
                    service.remove();
                } catch (RemoteException communicationError) {
                    logger.warn("Communication Error", communicationError);
                } catch (RemoveException unableToRemoveService) {
                    logger.warn("Unable to remove service", unableToRemoveService);
                }
            }
        }
    }
	/**
	 * get enrollment records for awd summary periodic process report
	 * 
	 * @param startTime
	 * @param endTime
	 * @return CachedRowSet
	 * @throws SystemException
	 */
	public CachedRowSetImpl getAwdSumReportEnrollments(String startTime,
			String endTime) throws SystemException {

		// Both bounds are logged before the lookup, so they are recorded even if the lookup fails.
		logger.debug("AwdSummaryPeriodicProcess  picks data from timestamp:: = "
				+ startTime);
		logger.debug("AwdSummaryPeriodicProcess  picks data to timestamp = "
				+ endTime);

		AccountService service = null;

		try {
			service = ServiceLocator.getAccountService();
			return service.getAwdSumReportEnrollments(startTime, endTime);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException e) {
			throw new SystemException(e, "Unexpected exception: "
					+ e.getMessage());
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}

	}

	/**
	 * retrieve enrollment asset data for the awd summary report
	 * 
	 * @param contract_id
	 * @return cachedRowSet
	 * @throws SystemException
	 * @throws DAOException
	 * @throws RemoteException 
	 */
	public CachedRowSetImpl getAwdSumReportEnrollmentAssets(int contract_id)
			throws SystemException, DAOException, RemoteException {

		// Only lookup failures get their own message here.
		AccountService service = null;

		try {
			service = ServiceLocator.getAccountService();
			return service.getAwdSumReportEnrollmentAssets(contract_id);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (Exception e) {
			// The general Exception handler wraps everything else the call throws, including
			// RemoteException, DAOException and runtime exceptions, into SystemException. The
			// ServiceLocatorException handler must stay above it, since Java rejects a catch for a
			// subclass placed after its superclass.
			throw new SystemException(e, "Unexpected exception: "
					+ e.getMessage());
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}

	}

	/**
	 * update the enrollment report status
	 * 
	 * @param reportStatusCode
	 * @param profileID
	 * @param contractNumber
	 * @throws SystemException
	 * @throws DAOException
	 * @throws RemoteException 
	 */

	public void updateEnrollmentReportStatusForProfile(
			String reportStatusCode, String profileID, String contractNumber)
			throws SystemException, DAOException, RemoteException {
		// Updates the report status for one profile and contract and returns nothing. As in
		// getAwdSumReportEnrollmentAssets, every failure after a successful lookup reaches the
		// caller as SystemException.
		AccountService service = null;

		try {
			service = ServiceLocator.getAccountService();
			service.updateEnrollmentReportStatusForProfile(reportStatusCode,
					profileID, contractNumber);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (Exception e) {
			// Wraps any remaining exception, checked or runtime, with its message appended.
			throw new SystemException(e, "Unexpected exception: "
					+ e.getMessage());
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}

	}

	/**
	 * retrieve the summary report process start time
	 * 
	 * @param previousStartTs
	 * @return TimeStamp
	 * @throws SystemException
	 */
	public Timestamp getAwdSummaryPeriodicProcessStartTime(Timestamp previousStartTs)
			throws SystemException {

		// Passes the previous start timestamp to the service and returns its answer. Lookup and
		// remote failures become SystemException.
		AccountService service = null;

		try {
			service = ServiceLocator.getAccountService();
			return service.getAwdSummaryPeriodicProcessStartTime(previousStartTs);
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService,
					"Unable to locate service");
		} catch (RemoteException e) {
			throw new SystemException(e, "Unexpected exception: "
					+ e.getMessage());
		} finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service",
							unableToRemoveService);
				}
			}
		}

    }
    
	/**
	 * Only lookup failures are wrapped. A RemoteException from the call reaches the caller
	 * unwrapped, as declared, and the contribution returned is the service's.
	 */
	public Contribution cancelPendingContribution(CustomerServicePrincipal principal, String profileId,
			String contractNumber,Contribution contribution) throws SystemException, RemoteException{
		AccountService service = null;
		try {
			service = ServiceLocator.getAccountService();
			return service.cancelPendingContribution(principal, profileId,
					contractNumber,contribution);		
			
		} catch (ServiceLocatorException unableToLocateService) {
			throw new SystemException(unableToLocateService, "Unable to locate service");
		}  finally {
			if (service != null) {
				try {
					service.remove();
				} catch (RemoteException communicationError) {
					logger.warn("Communication Error", communicationError);
				} catch (RemoveException unableToRemoveService) {
					logger.warn("Unable to remove service", unableToRemoveService);
				}
			}
		}

	}

}
