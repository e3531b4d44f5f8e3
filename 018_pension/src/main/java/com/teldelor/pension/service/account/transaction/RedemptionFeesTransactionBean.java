/*
 * Stateless session bean that returns a contract's redemption fees after two access checks. The
 * principal must first pass the contract-number validation, and then mayProceed with the general
 * view-funds request code. The checkAccess method below maps that request code to access flags.
 * Fees are read through the fund offerings DAO and converted into a value object by the view-funds
 * factory. Remote and DAO errors become EJBException, and a transaction log entry is written on
 * every path.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundRedemptionFee;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;

public class RedemptionFeesTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Request codes are passed to mayProceed wrapped in an Integer as the status object and
     * decoded in checkAccess.
     */
    private final static int VIEW_FUNDS_GENERAL = 0;

    private final static int VIEW_FUNDS_CONTRACT_LEVEL = 1;

    private final static int VIEW_FUNDS_PARTICIPANT_LEVEL = 2;

    /*
     * Business method returns the redemption fees of the contract
     */

    public RedemptionFees execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException {
        try {
            // A principal rejected for this contract is logged and refused with SecurityException
            // before mayProceed is consulted.
            if (!validatePrincipalAgainstContractNumber(principal, contractNumber)) {
                String message = "User " + principal
                        + " not allowed to execute fund unit value history transaction for "
                        + "contractNumber " + contractNumber;
                generalLog.error(message);
                throw new SecurityException(message);
            }

            // Requests the general view-funds level, which passes when either contract-level or
            // participant-level view-funds access is allowed.
            if (!mayProceed(principal, contractNumber, profileId, new Integer(VIEW_FUNDS_GENERAL))) {
                generalLog
                        .error("ACCESS DENIED: to RedemptionFeesTransactionBean.getRedemptionFees(...) by contract number: ["
                                + contractNumber + "]");
                // The refusal carries an empty message; the details go only to the error log
                // above.
                throw new AccountActionNotAllowedException("");
            }
            FundOfferingsDAO dao = new FundOfferingsDAO();
            FundRedemptionFee[] tradingFeeArray = dao.getRedemptionFees(contractNumber);

            ViewFundsValueObjectFactory factory = ViewFundsValueObjectFactory.instance();
            return factory.createRedemptionFees(tradingFeeArray);
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            // This runs in finally with type 503, so denied and failed requests are logged too.
            logTransaction(503, new Date());
        }

    }

    /**
     * status must be a non-null Integer. Another type throws ClassCastException, and null throws
     * NullPointerException. Code 0 passes if either flag is set; code 1 needs the contract flag;
     * code 2 needs the participant flag; any other code is refused.
     */
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        Integer typeOfAccessRequestedWrapper = (Integer) status;
        int typeOfAccessRequested = typeOfAccessRequestedWrapper.intValue();
        switch (typeOfAccessRequested) {
        case VIEW_FUNDS_GENERAL:
            return accessControl.isContractViewFundsAccessAllowed()
                    || accessControl.isParticipantViewFundsAccessAllowed();

        case VIEW_FUNDS_CONTRACT_LEVEL:
            return accessControl.isContractViewFundsAccessAllowed();

        case VIEW_FUNDS_PARTICIPANT_LEVEL:
            return accessControl.isParticipantViewFundsAccessAllowed();

        default:
            return false;
        }
    }
}
