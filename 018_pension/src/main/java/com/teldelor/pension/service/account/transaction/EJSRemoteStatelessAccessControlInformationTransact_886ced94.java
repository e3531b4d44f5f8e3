/*
 * Forwards a remote access control query to the AccessControlInformationTransactionBean that
 * preInvoke returns, returning its AccessControlInformation unchanged. AccountException passes
 * through, and any other Throwable is wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessAccessControlInformationTransact_886ced94 extends EJSWrapper implements AccessControlInformationTransaction {

    public EJSRemoteStatelessAccessControlInformationTransact_886ced94() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Uses index 0 for preInvoke and postInvoke; the three arguments go into the array as
     * {principal, contractNumber, permission} only when the container asks for them.
     */
    public com.teldelor.pension.service.account.valueobject.AccessControlInformation execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, java.lang.String permission) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.AccessControlInformation result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [3];
                callParms[0] = principal;
                callParms[1] = contractNumber;
                callParms[2] = permission;
            }
            result = ((com.teldelor.pension.service.account.transaction.AccessControlInformationTransactionBean)container.preInvoke(this, 0, s, callParms)).execute(principal, contractNumber, permission);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            // Recorded as checked before rethrowing, so postInvoke can tell a declared failure
            // from an unexpected one.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns the support object even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
