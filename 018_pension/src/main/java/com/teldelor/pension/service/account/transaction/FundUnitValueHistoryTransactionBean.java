/*
 * Serves a fund unit-value history request for one contract. The principal is first checked
 * against the contract number, and then general view-funds access is checked. The contract is then
 * loaded, the histories for the given fund ids and date range are read through FundOfferingsDAO,
 * and ViewFundsValueObjectFactory turns them into value objects. checkAccess is the hook that maps
 * an Integer level in the status object to the contract-level and participant-level view-funds
 * flags of AccessControlInformation. The finally block writes the audit entry whether the call
 * returns or throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.ContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;

/**
 * Bean class for FundUnitValueHistoryTransaction.
 */
public class FundUnitValueHistoryTransactionBean extends BaseStatelessTransactionBean {

    /** Constant indicating viewing of fund information at a general level. */
    private static final int VIEW_FUNDS_GENERAL = 0;

    /** Constant indicating viewing of fund information at the contract level. */
    private static final int VIEW_FUNDS_CONTRACT_LEVEL = 1;

    /** Constant indicating viewing of fund information at the participant level. */
    private static final int VIEW_FUNDS_PARTICIPANT_LEVEL = 2;

    /**
     * Execute getFundUnitValueHistories
     * 
     * @param fundIds:
     *            a String array of FundIds.
     * @param startDate:
     *            the startDate of the unit value history.
     * @param endDate:
     *            the endDate of the unit value history.
     * @return an array of FundUnitValueHistory objects.
     */
    public FundUnitValueHistory[] execute(CustomerServicePrincipal principal, String contractNumber,
            String profileId, String[] fundIds, java.util.Date startDate, java.util.Date endDate)
            throws AccountException {

        // Both the principal check and the access check run before any contract or fund data is
        // read, so a rejected caller causes no DAO work. Their exceptions are not caught below, so
        // they reach the caller unchanged after the audit entry in finally.
        try {
            if (!validatePrincipalAgainstContractNumber(principal, contractNumber)) {
                String message = "User " + principal
                        + " not allowed to execute fund unit value history transaction for "
                        + "contractNumber " + contractNumber;
                generalLog.error(message);
                throw new com.teldelor.pension.service.account.SecurityException(message);
            }
            // The Integer status carries the access level. VIEW_FUNDS_GENERAL passes when either
            // contract-level or participant-level view-funds access is allowed.
            if (!mayProceed(principal, contractNumber, profileId, new Integer(VIEW_FUNDS_GENERAL))) {
                generalLog
                        .error("ACCESS DENIED: to ViewFundsTransactionBean.getFundUnitValueHistories(...) by contract number: ["
                                + contractNumber + "]");

                throw new AccountActionNotAllowedException("");
            }

            ContractEntity contract = null;
            ContractData contractData = null;
            ContractDAO dao = new ContractDAO();
            String productId = null;
            // Principals with the "su" role get the contract through a new ContractDAO, and all
            // other principals go through getContractEntity.
            if (principal.containsRole("su")) {
                contractData = dao.getContract(contractNumber);
            }
            else {
                contract = getContractEntity(contractNumber);
            }

            FundOfferingUnitValueHistory[] dependents = null;

            FundOfferingsDAO fundOfferingsDAO = new FundOfferingsDAO();
            // Histories are selected by the contract number together with the fund ids and the
            // start and end dates, exactly as the caller passed them.
            dependents = fundOfferingsDAO.getFundUnitValueHistories(contractNumber, fundIds,
                    startDate, endDate);

            // Create FundUnitValueHistory value objects from the data returned.
            ViewFundsValueObjectFactory factory = ViewFundsValueObjectFactory.instance();
            return factory.createUnitValueHistory(dependents);

        } catch (RemoteException e) {
            // Remote and DAO failures are logged and rethrown as EJBException. The new exception
            // carries only the original's toString text, and the cause object is not attached.
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (DAOException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        } finally {
            // audit code for the fund unit value history transaction
            logTransaction(FUNDS_UNIT_VALUE_HISTORY_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * @see BaseStatelessTransactionBean#checkAccess(AccessControlInformation, Object)
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        // A status that is not an Integer fails this cast with ClassCastException. A null status
        // fails on intValue with NullPointerException.
        Integer typeOfAccessRequestedWrapper = (Integer) status;
        int typeOfAccessRequested = typeOfAccessRequestedWrapper.intValue();
        // Example: status 1 (VIEW_FUNDS_CONTRACT_LEVEL) is allowed only when contract view-funds
        // access is on, even if participant access is on. Status 0 allows either flag, and any
        // other number, such as 3, is refused.
        switch (typeOfAccessRequested) {
        case VIEW_FUNDS_GENERAL:
            return (accessControl.isContractViewFundsAccessAllowed() || accessControl
                    .isParticipantViewFundsAccessAllowed());
        case VIEW_FUNDS_CONTRACT_LEVEL:
            return (accessControl.isContractViewFundsAccessAllowed());
        case VIEW_FUNDS_PARTICIPANT_LEVEL:
            return (accessControl.isParticipantViewFundsAccessAllowed());
        default:
            return false;
        }
    }
}
