/*
 * Exposes the remote home operations of the loan request transaction by forwarding each call to
 * the home bean object that the container's preInvoke returns for this wrapper. Every method runs
 * the same sequence: borrow an EJSDeployedSupport, build an argument array only if the container
 * asks for one, call preInvoke, call the bean, record any exception on the support object, then
 * call postInvoke and hand the support object back. Declared checked exceptions reach the caller
 * unchanged, and any other Throwable is wrapped in a RemoteException. The integer given to
 * preInvoke and postInvoke differs per method and must match within one method.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields, so the only state the methods share is the inherited container and whatever
 * it keeps per call in the support object.
 */
public class EJSRemoteStatefulLoanRequestTransactionHome_067bce70 extends EJSWrapper implements LoanRequestTransactionHome {

    /**
     * Adds no setup of its own; all call state is obtained per method from the container.
     */
    public EJSRemoteStatefulLoanRequestTransactionHome_067bce70() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Passes principal, profileId and contractNumber unchanged to the home bean's create and
     * returns the LoanRequestTransaction it produces.
     */
    public com.teldelor.pension.service.account.transaction.LoanRequestTransaction create(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber) throws javax.ejb.CreateException, java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        // The support object borrowed here must be given back in the finally block below, whatever
        // path the call takes.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.LoanRequestTransaction result = null;
        // Stays null unless the container needs the arguments, in which case preInvoke receives
        // null and no array is allocated.
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: when arguments are required the array becomes {principal, profileId,
                // contractNumber}, in the same order as the parameter list.
                callParms = new Object [3];
                callParms[0] = principal;
                callParms[1] = profileId;
                callParms[2] = contractNumber;
            }
            // Index 0 passed here is repeated in postInvoke; the value preInvoke returns is cast
            // to the home bean class, so a cast failure falls into the Throwable branch and
            // reaches the caller as a RemoteException.
            result = ((com.teldelor.pension.service.account.transaction.EJSStatefulLoanRequestTransactionHomeBean_067bce70)container.preInvoke(this, 0, s, callParms)).create(principal, profileId, contractNumber);
        } catch (javax.ejb.CreateException ex) {
            // Recording the checked exception before rethrowing lets postInvoke see how the call
            // ended.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // The original Throwable is kept as the cause of the new RemoteException, so the
            // bean's failure stays visible to the caller.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Takes no arguments, so when the container asks for them it receives an empty array; uses
     * index 1.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [0];
            }
            result = ((com.teldelor.pension.service.account.transaction.EJSStatefulLoanRequestTransactionHomeBean_067bce70)container.preInvoke(this, 1, s, callParms)).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same sequence as the other methods, with index 2 and an empty argument array.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [0];
            }
            result = ((com.teldelor.pension.service.account.transaction.EJSStatefulLoanRequestTransactionHomeBean_067bce70)container.preInvoke(this, 2, s, callParms)).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3; the single-element array holds the primary key exactly as the caller passed it.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = primaryKey;
            }
            ((com.teldelor.pension.service.account.transaction.EJSStatefulLoanRequestTransactionHomeBean_067bce70)container.preInvoke(this, 3, s, callParms)).remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // A RemoveException from the bean is recorded as checked and reaches the caller as
            // itself, not wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Java picks this overload over the Object one by the argument's static type Handle; it uses
     * index 4.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = handle;
            }
            ((com.teldelor.pension.service.account.transaction.EJSStatefulLoanRequestTransactionHomeBean_067bce70)container.preInvoke(this, 4, s, callParms)).remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
