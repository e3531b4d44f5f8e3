/*
 * Creates the TPA approval transaction bean for one principal, profile id, contract number and
 * loan request id. The remote methods such as commit and retrieveSavedData take no profile or
 * contract argument of their own.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import javax.ejb.EJBHome;

public interface LoanRequestTPAApprovalTransactionHome extends EJBHome {

    /**
     * Besides the standard create and remote failures, creation may also throw AccountException.
     */
    LoanRequestTPAApprovalTransaction create(
            CustomerServicePrincipal principalProjection,
            String profileid,
            String contractNumber,
            String loanRequestId) throws javax.ejb.CreateException, java.rmi.RemoteException, AccountException;

}
