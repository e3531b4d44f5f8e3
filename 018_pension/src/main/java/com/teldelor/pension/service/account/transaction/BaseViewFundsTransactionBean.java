/*
 * Builds an InvestmentReport listing a contract's funds in groups, with each fund optionally
 * flagged as held or not held by one participant. execute first validates the principal against
 * the profile and then checks the requested view level through mayProceed. It then loads contract
 * data, either through ContractDAO for principals with role "su" or through the contract entity
 * for everyone else, and hands that data to the matching processGroups overload, which fills the
 * report one group at a time. Within each group, getSubsetOfFunds splits the offerings by class
 * and ViewFundsValueObjectFactory converts them. Subclasses supply the transaction id logged in
 * the finally block, the fund groupings and the grouping scheme.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.ContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.entity.ContractInterestRate;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.GuaranteedFundOffering;
import com.teldelor.pension.service.account.entity.MarketIndexComparison;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PooledFundOffering;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.ViewFund;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

abstract public class BaseViewFundsTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Access levels passed as an Integer status and switched on by checkAccess; GENERAL is
     * satisfied by either the contract-level or the participant-level view-funds flag.
     */
    private static final int VIEW_FUNDS_GENERAL = 0;
    private static final int VIEW_FUNDS_CONTRACT_LEVEL = 1;
    private static final int VIEW_FUNDS_PARTICIPANT_LEVEL = 2;

    private ContractDAO dao = new ContractDAO();

    /**
     * This is the generic method to return the Investment report.
     *
     * @param principal principal object
     * @param contractNumber
     * @param profileId
     * @param excludeUnselectedFunds
     * @return InvestmentReport value object
     * @throws AccountActionNotAllowedException
     * @throws SystemException
     */
    public InvestmentReport execute(CustomerServicePrincipal principal, String contractNumber, String profileId,
            boolean excludeUnselectedFunds) throws EJBException, AccountException, NumberFormatException,
            SystemException {

        try {

            // The identity check runs before any data is read, so a mismatched profile fails with
            // SecurityException and no contract lookup takes place.
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = "User " + principal
                        + " not allowed to execute view funds transaction for profileId " + profileId
                        + " and contractNumber " + contractNumber;
                generalLog.error(message);
                throw new com.teldelor.pension.service.account.SecurityException(message);
            }

            // Check security
            if (!mayProceed(principal, contractNumber, profileId,
                    profileId == null ? new Integer(VIEW_FUNDS_CONTRACT_LEVEL)
                            : new Integer(VIEW_FUNDS_PARTICIPANT_LEVEL))) {
                // The access level checked above is contract-level when profileId is null and
                // participant-level otherwise; this message likewise leaves out the profile part
                // when it is null.
                String message = "ACCESS DENIED: "
                        + "to ViewFundsTransactionBean.getInvestmentReportGroupedByRiskCategory(...) ["
                        + contractNumber + (profileId == null ? "" : ", " + profileId) + "]";
                generalLog.error(message);
                throw new AccountActionNotAllowedException(message);
            }

            InvestmentReport report = new InvestmentReport();
            report.setContractNumber(contractNumber);
            report.setGroupingScheme(getGroupingScheme());
            ContractEntity contract = null;
            String productId = null;

            ContractData contractData = null;
            ContractFund[] contractFunds = null;
            ContractInterestRate[] contractInterestRates = null;
            String giflVersion = null;
            // The two branches load the same facts from different sources. On the "su" path,
            // contract is left null; on the other path, the contract fund and interest-rate arrays
            // stay null. The processGroups call at the end must therefore use the same role test
            // to pick the overload that matches what was loaded.
            if (principal.containsRole("su")) {
                contractData = dao.getContract(contractNumber);
                contractFunds = dao.getContractFund(contractNumber);
                contractInterestRates = dao.getContractInterestRates(contractNumber);
                productId = contractData.getProductId();
                giflVersion = contractData.getGiflVersion();
            } else {
                contract = getContractEntity(contractNumber);
                productId = contract.getProductId();
                giflVersion = contract.getAdditionalContractData().getGiflVersion();
            }

            // The broker-dealer flag depends only on the product id, which both branches above
            // fill in.
            FundOfferingsDAO dao = new FundOfferingsDAO();
            report.setIsBrokerDealer(dao.isBrokerDealer(productId));

            // retrieve grouping
            FundGrouping[] groups = getFundGrouping(contractNumber);

            // Add participant holdings information
            PortfolioEntity portfolio = null;
            // Holdings are read only for participant-level requests. A FinderException from either
            // lookup is swallowed and leaves portfolio null, so the report is still built, just
            // without holding flags.
            if (profileId != null) {
                try {
                    ParticipationEntity participation = getParticipationEntityByProfileId(profileId, contractNumber);
                    ParticipantData data = participation.getParticipantData();
                    portfolio = getPortfolioEntity(profileId, data.getSocialSecurityNumber(), contractNumber,
                            data.getParticipantId());
                } catch (FinderException fe) {
                    // participation may not be locatable, proceed anyway
                }
            }

            if (principal.containsRole("su")) {

                this.processGroups(groups, contractNumber, giflVersion, contractFunds, contractInterestRates, report,
                        portfolio, excludeUnselectedFunds);
            } else {

                this.processGroups(groups, contract, report, portfolio, excludeUnselectedFunds);
            }

            return report;

        } catch (FinderException e) {
            // Checked lookup failures are logged and rethrown as EJBException built from the
            // original's toString, so the cause object itself is not attached.
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());

        } catch (DAOException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());

        } finally {
            // Runs whether the report is returned or an exception escapes, and records the
            // subclass's transaction id with the current time.
            logTransaction(getTransactionId(), new Date());
        }
    }

    /**
     * Id that execute passes to logTransaction in its finally block.
     */
    abstract protected int getTransactionId();

    /**
     * Get account-specific fund grouping.
     * 
     * @throws RemoteException
     */
    abstract protected FundGrouping[] getFundGrouping(String contractNumber) throws RemoteException,
            NumberFormatException, SystemException;

    /**
     * Copied onto each report by execute as its grouping scheme.
     */
    abstract protected int getGroupingScheme();

    /**
     * Sets the investment report effective dates based on the values in the provided funds
     * 
     * @return -- true if dates were set, otherwise false
     */
    private boolean setInvestmentReportEffectiveDates(PooledFundOffering[] funds, InvestmentReport report) {

        // Reads the dates from funds[0] only. An empty array leaves the report unchanged and
        // returns false, but the callers in this class ignore the returned flag.
        boolean effectiveDatesSet = false;

        if (funds.length > 0) {

            report.setAnnualInvestmentChargeEffectiveDate(funds[0].getAICEffectiveDate());
            report.setRateOfReturnEffectiveDate(funds[0].getRateOfReturnEffectiveDate());
            report.setUnitValueEffectiveDate(funds[0].getUnitValueEffectiveDate());

            report.setFerEffectiveDate(funds[0].getFerEffectiveDate());

            effectiveDatesSet = true;
        }

        return effectiveDatesSet;
    }

    /**
     * Populates fund grouping
     */
    protected void processGroups(FundGrouping[] groups, ContractEntity contract, InvestmentReport report,
            PortfolioEntity portfolio, boolean excludeUnselectedFunds) throws RemoteException,
            FinderException {

        // The factory converts entity offerings into report value objects and collapses guaranteed
        // funds.
        ViewFundsValueObjectFactory factory = ViewFundsValueObjectFactory.instance();

        String giflVersion = contract.getAdditionalContractData().getGiflVersion();

        // A null groups array is treated like an empty one, and the report then ends up with no
        // fund groups.
        int length = groups == null ? 0 : groups.length;

        for (int i = 0; i < length; i++) {

            // Set group properties
            FundGroup group = factory.createFundGroupValueObject(groups[i]);

            // The offerings are split by runtime class. An offering assignable to more than one of
            // the three classes would show up in each matching list.
            PooledFundOffering[] pooledFunds = getPooledFundOfferings(groups[i].getFundOffering());

            group.addFunds(factory.createFundValueObjects(pooledFunds, giflVersion, contract.getContractFunds(),
                    excludeUnselectedFunds));

            // Get & set report effective dates from first pooled fund in first group of list
            if (report.getAnnualInvestmentChargeEffectiveDate() == null) {
                setInvestmentReportEffectiveDates(pooledFunds, report);
            }

            MarketIndexComparison[] marketIndeces = getMarketIndexComparisons(groups[i].getFundOffering());

            // Market index entries are always built with false here rather than with
            // excludeUnselectedFunds.
            group.addFunds(factory.createFundValueObjects(marketIndeces, contract.getContractFunds(), false));

            GuaranteedFundOffering[] guaranteedFunds = getGuaranteedFundOfferings(groups[i].getFundOffering());

            // Only guaranteed offerings also take the contract interest rates.
            group.addFunds(factory.createFundValueObjects(guaranteedFunds, giflVersion, contract.getContractFunds(),
                    contract.getContractInterestRates(), excludeUnselectedFunds));

            // TODO Optimise: should not really be necessary to mark funds in holdings for profile
            // view
            // With proper transaction refactoring, they should not reach here
            if (portfolio != null) {
                // Marking runs after all three kinds have been added and before the collapse, so
                // every fund present at this point is flagged TRUE or FALSE.
                markFundsInParticipantsPortfolio(group, contract.getContractNumber(), portfolio);
            }

            // Collapse Guaranteed Funds if > 0
            if (guaranteedFunds != null && guaranteedFunds.length > 0) {
                group = factory.collapseGuaranteedFunds(group);
            }

            report.addFundGroup(group);
        }
    }

    /**
     * Follows the same steps as the entity-based overload, but reads contract funds and rates from
     * arrays that ContractDAO loaded; a change to one overload's order of steps should be mirrored
     * in the other.
     */
    protected void processGroups(FundGrouping[] groups, String contractNumber, String giflVersion,
            ContractFund[] contractFunds, ContractInterestRate[] contractInterestRates, InvestmentReport report,
            PortfolioEntity portfolio, boolean excludeUnselectedFunds) throws RemoteException {

        ViewFundsValueObjectFactory factory = ViewFundsValueObjectFactory.instance();

        int length = groups == null ? 0 : groups.length;

        for (int i = 0; i < length; i++) {

            // Set group properties
            FundGroup group = factory.createFundGroupValueObject(groups[i]);

            PooledFundOffering[] pooledFunds = getPooledFundOfferings(groups[i].getFundOffering());

            group.addFunds(factory.createFundValueObjects(pooledFunds, giflVersion, contractFunds,
                    excludeUnselectedFunds));

            // Get & set report effective dates from first pooled fund in first group of list
            if (report.getAnnualInvestmentChargeEffectiveDate() == null) {
                setInvestmentReportEffectiveDates(pooledFunds, report);
            }

            MarketIndexComparison[] marketIndeces = getMarketIndexComparisons(groups[i].getFundOffering());

            group.addFunds(factory.createFundValueObjects(marketIndeces, contractFunds, false));

            GuaranteedFundOffering[] guaranteedFunds = getGuaranteedFundOfferings(groups[i].getFundOffering());

            group.addFunds(factory.createFundValueObjects(guaranteedFunds, giflVersion, contractFunds,
                    contractInterestRates, excludeUnselectedFunds));

            // TODO Optimise: should not really be necessary to mark funds in holdings for profile
            // view
            // With proper transaction refactoring, they should not reach here
            if (portfolio != null) {
                markFundsInParticipantsPortfolio(group, contractNumber, portfolio);
            }

            // Collapse Guaranteed Funds if > 0
            if (guaranteedFunds != null && guaranteedFunds.length > 0) {
                group = factory.collapseGuaranteedFunds(group);
            }

            report.addFundGroup(group);
        }
    }

    /**
     * The array getSubsetOfFunds returns has PooledFundOffering as its runtime component type, so
     * this cast succeeds.
     */
    protected PooledFundOffering[] getPooledFundOfferings(FundOffering[] funds) {

        return (PooledFundOffering[]) getSubsetOfFunds(funds, PooledFundOffering.class);
    }

    protected MarketIndexComparison[] getMarketIndexComparisons(FundOffering[] funds) {

        return (MarketIndexComparison[]) getSubsetOfFunds(funds, MarketIndexComparison.class);
    }

    protected GuaranteedFundOffering[] getGuaranteedFundOfferings(FundOffering[] funds) {

        return (GuaranteedFundOffering[]) getSubsetOfFunds(funds, GuaranteedFundOffering.class);
    }

    /**
     * Returns the funds that are instances of the given class, in an array of that class.
     */
    protected Object[] getSubsetOfFunds(FundOffering[] funds, Class fundClass) {

        // Elements must be non-null, since each one's getClass is called. Order is kept: with
        // input [pooled A, guaranteed B, pooled C] and PooledFundOffering as the class, the result
        // is [A, C]. A null input gives an empty array.
        List list = new ArrayList(); 

        int length = (funds == null) ? 0 : funds.length;

        for (int i = 0; i < length; i++) {
            if (fundClass.isAssignableFrom(funds[i].getClass())) {
                list.add(funds[i]);
            }
        }

        // The array is created with fundClass as its component type. A plain Object[] would make
        // the typed casts in the three callers throw ClassCastException.
        Object resultArray = Array.newInstance(fundClass, list.size());

        // Walking backwards makes no difference to the result, because index i always receives
        // list element i.
        for (int i = list.size() - 1; i >= 0; i--) {
            Array.set(resultArray, i, list.get(i));
        }

        return (Object[]) resultArray;
    }

    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {

        // status must be an Integer or the cast throws. Any value other than the three constants
        // falls through to false.
        int typeOfAccessRequested = ((Integer) status).intValue();

        switch (typeOfAccessRequested) {
        case VIEW_FUNDS_GENERAL:
            return accessControl.isContractViewFundsAccessAllowed()
                    || accessControl.isParticipantViewFundsAccessAllowed();
        case VIEW_FUNDS_CONTRACT_LEVEL:
            return accessControl.isContractViewFundsAccessAllowed();
        case VIEW_FUNDS_PARTICIPANT_LEVEL:
            return accessControl.isParticipantViewFundsAccessAllowed();
        }

        return false;
    }

    /**
     * Marks the funds of the group that are in the participant's investment holdings.
     */
    protected void markFundsInParticipantsPortfolio(FundGroup group, String contractNumber, PortfolioEntity portfolio) {

        // Turns the checked RemoteException into an EJBException, so processGroups does not need
        // to handle it per group.
        try {

            markFundInParticipantsHoldings(portfolio, contractNumber, group);
        } catch (RemoteException re) {

            generalLog.error(re);
            throw new EJBException(re.toString());
        }
    }

    protected AvailabilityScheduleEntity getDefaultAvailabilitySchedule() throws RemoteException {

        try {
            // A missing default schedule becomes an EJBException, while remote failures reach the
            // caller as RemoteException.
            AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
            return home.findDefaultSystemSchedule();

        } catch (FinderException fe) {
            generalLog.error(fe);
            throw new EJBException(fe.toString());
        }
    }

    protected void markFundInParticipantsHoldings(PortfolioEntity portfolio, String contractNumber, FundGroup group)

    throws RemoteException {

        // The holding ids are copied into a List so that contains, which compares with equals, can
        // test each fund. Every fund in the group must be a ViewFund or the cast throws. Example:
        // holdings ["F1","F3"] and funds F1, F2 give TRUE and FALSE.
        List fundIdsList = new ArrayList();

        String[] fundIds = portfolio.getFundIdsOfInvestmentHoldings();

        int length = fundIds == null ? 0 : fundIds.length;

        for (int i = 0; i < length; i++) {
            fundIdsList.add(fundIds[i]);
        }

        Fund[] funds = group.getFunds();

        length = funds == null ? 0 : funds.length;

        for (int i = 0; i < length; i++) {
            ViewFund viewFund = (ViewFund) funds[i];

            if (fundIdsList.contains(funds[i].getId())) {
                viewFund.setInParticipantHoldings(Boolean.TRUE);
            } else {
                viewFund.setInParticipantHoldings(Boolean.FALSE);
            }
        }
    }
}
