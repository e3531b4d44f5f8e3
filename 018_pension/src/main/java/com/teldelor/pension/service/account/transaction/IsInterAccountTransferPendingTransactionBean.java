/*
 * Answers whether a participant has an inter-account transfer pending. execute checks the
 * principal against the profile id, checks system availability and inter-account transfer access,
 * and then finds the participation by profile id and contract number. It asks that participation's
 * portfolio, passing the NYSE availability status as of now. setSessionContext stores the session
 * context in a private field and getSessionContext returns it, while the other lifecycle callbacks
 * do nothing. getPortfolioEntityKey builds a portfolio key that includes the participation's
 * social security number.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionContext;

/**
 * @see IsInterAccountTransferPendingTransaction
 */

public class IsInterAccountTransferPendingTransactionBean extends BaseStatelessTransactionBean {

    /**
     * @see javax.ejb.SessionBean#getSessionContext()
     */
    @Override
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
     */
    @Override
    public void setSessionContext(SessionContext ctx) {
        // The context kept here is the one the container passes in, and getSessionContext returns
        // it as is.
        mySessionCtx = ctx;
    }

    /**
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    @Override
    public void ejbActivate() {
    }

    /**
     * @see javax.ejb.SessionBean#ejbCreate()
     */
    @Override
    public void ejbCreate() throws CreateException {
    }

    /**
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    @Override
    public void ejbPassivate() {
    }

    /**
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    @Override
    public void ejbRemove() {
    }

    /**
     * Executes this IsInterAccountTransferPendingTransaction instance.
     * 
     * @return true if an inter-account transfer is pending for the participant
     * @exception AccountException
     *                if an error occurs
     */
    public boolean execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException {

        try {
            // The caller's identity is checked against the profile id first. System availability
            // and access are checked only after this passes, in that order.
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = "User " + principal
                        + " not allowed to execute IsInterAccountTransferPendingTransaction for "
                        + "profileId " + profileId + " and " + "contractNumber " + contractNumber;
                generalLog.error(message);
                throw new SecurityException(message);
            }

            checkSystemAvailability();
            // The false status is not read, because checkAccess in this class looks only at the
            // inter-account transfer flag of AccessControlInformation.
            if (!mayProceed(principal, contractNumber, profileId, false)) {
                String message = "ACCESS DENIED: to IsInterAccountTransferPendingTransaction.execute("
                        + contractNumber + ", " + profileId + ")";
                generalLog.error(message);
                throw new AccountActionNotAllowedException(message);
            }
            // The participation is looked up with the initial context, the profile id and the
            // contract number. A missing match surfaces as the FinderException handled below.
            ParticipationEntity participation = getParticipationEntityByProfileId(
                    getInitialContext(), profileId, contractNumber);
            participation.getParticipantData().getParticipantId();
            PortfolioEntity portfolio = participation.getPortfolioEntity();
            // The pending test is delegated to the portfolio and evaluated against the NYSE
            // availability status taken at the moment of the call.
            return portfolio.isInterAccountTransferPending(getNYSEAvailabilityStatusAsOfNow());

        } catch (FinderException e) {
            // Finder and remote failures are logged with both ids and the exception. They are then
            // rethrown as EJBException, which holds only the message text.
            generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]",
                    e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error("[profileId:" + profileId + ", contractNumber:" + contractNumber + "]",
                    e);
            throw new EJBException(e.toString());
        } finally {
            // audit code for account detail page : inter account transfer
            logTransaction(INTER_ACCOUNT_TRANSFER_PENDING_TRAN_TYPE_ID, new Date());
        }

    }

    /**
     * Builds the portfolio entity key for the participant.
     * 
     * @param profileId
     *            a String that represents a profile_id.
     * @param participantId
     *            the participant id.
     * @param contractNumber
     *            the contract number.
     * @return the PortfolioEntityKey for the participant.
     * @throws FinderException
     *             if the participation cannot be found for the keys provided.
     */
    protected PortfolioEntityKey getPortfolioEntityKey(String profileId, String participantId,
            String contractNumber) throws FinderException {
        // Here a RemoteException becomes an EJBException, while a FinderException is logged and
        // rethrown unchanged, so callers can still react to a missing participation.
        try {
            ParticipationEntity participation = getParticipationEntityByProfileId(profileId,
                    contractNumber);
            String socialSecurityNumber = participation.getSocialSecurityNumber();
            // The key combines the caller's profile id, contract number and participant id with
            // the social security number read from the participation.
            return new PortfolioEntityKey(profileId, contractNumber, socialSecurityNumber,
                    participantId);
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw e;
        }
    }

    /**
     * @see BaseStatelessTransactionBean#checkAccess(AccessControlInformation, Object)
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        // Access depends on this single flag whatever the status object is, so the Boolean passed
        // by execute has no effect.
        return accessControl.isInterAccountTransferAccessAllowed();
    }

    /**
     * The session context.
     */
    private SessionContext mySessionCtx;

}
