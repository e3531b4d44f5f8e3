/*
 * Abstract base for transactions that decide whether a principal may act on a contract and
 * participant. mayProceed admits holders of the su role directly, except for home-page updates.
 * Otherwise it creates a separate access control transaction bean to fetch access information and
 * hands that information, with an optional status object, to the subclass's checkAccess.
 * getAvailableFunds gathers the distinct fund ids of a contract. Checked failures while fetching
 * access information are logged and rethrown as EJBException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Base class for transactions that check the principal's access to a contract using contract
 * number and profile ID.
 */
public abstract class ProtectedTransactionBean extends BaseTransactionBean {

    /**
     * You must implement this in your derived bean.
     */
    protected abstract boolean checkAccess(AccessControlInformation accessControl, Object status);

    /**
     * Determines if the user is allowed to update any information on the contract or participant.
     */
    protected boolean mayProceed(CustomerServicePrincipal principal, String contractNumber,
            String profileId) {
        // Delegates with updateFromCARHomePage set to false, so su holders are admitted without
        // any access lookup.
        return mayProceed(principal, contractNumber, profileId, false);
    }

    protected boolean mayProceed(CustomerServicePrincipal principal, String contractNumber,
            String profileId, boolean updateFromCARHomePage) {
        // The su shortcut applies only when the flag is false. With the flag true, even su users
        // go through checkAccess, which receives a null status.
        if (principal.containsRole("su") && updateFromCARHomePage == false) {
            // user role: su, for update
            return true;
        }

        return checkAccess(getAccessControlInformation(principal, profileId, contractNumber), null);
    }

    protected boolean mayProceed(CustomerServicePrincipal principal, String contractNumber,
            String profileId, Object statusInfo) {
        // This overload always admits su holders. It passes statusInfo on so that a subclass's
        // checkAccess can tell request kinds apart.
        if (principal.containsRole("su")) {
            // user role: su, for update
            return true;
        }

        return checkAccess(getAccessControlInformation(principal, profileId, contractNumber),
                statusInfo);
    }

    protected AccessControlInformation getAccessControlInformation(
            CustomerServicePrincipal principal, String profileId, String contractNumber) {
        try {
            // A new transaction bean is created for each check. The inner finally removes it
            // whether execute returns or throws.
            AccessControlInformationTransactionHome home = (AccessControlInformationTransactionHome) getHome(AccessControlInformationTransactionHome.class);
            AccessControlInformationTransaction transaction = home.create();
            try {
                return transaction.execute(principal, profileId, contractNumber);
            } finally {
                // A RemoveException thrown here replaces any exception from execute, and the catch
                // below logs and rethrows it as EJBException.
                transaction.remove();
            }
        } catch (CreateException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (AccountException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoveException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Duplicate fund ids collapse: funds with ids A, B and A give a set of two. A contract with no
     * funds gives an empty set.
     */
    protected Set getAvailableFunds(String contractNumber) throws RemoteException, FinderException {
        ContractEntity contract = getContractEntity(contractNumber);
        ContractFund[] contractFunds = contract.getContractFunds();

        HashSet fundSet = new HashSet();
        for (int i = 0; i < contractFunds.length; i++) {
            ContractFund fund = contractFunds[i];
            fundSet.add(fund.getFundId());
        }
        return fundSet;
    }
}
