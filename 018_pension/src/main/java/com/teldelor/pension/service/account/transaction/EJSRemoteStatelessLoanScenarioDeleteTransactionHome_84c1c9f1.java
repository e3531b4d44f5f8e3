/*
 * Handles remote calls on the loan scenario delete home by routing each through the EJB container
 * to the home bean. Each method takes an EJSDeployedSupport and builds an argument array only when
 * JACC needs one. It gets the home bean from preInvoke under the method's index and forwards the
 * call. It then classifies any exception on the support object and closes with postInvoke before
 * giving the support object back. Indexes 0 to 4 stand for create, getEJBMetaData, getHomeHandle,
 * remove by object and remove by handle, and each method must use the same index in preInvoke and
 * postInvoke. The class keeps no state of its own beyond the inherited container field.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1 extends
        com.ibm.ejs.container.EJSWrapper implements
        LoanScenarioDeleteTransactionHome {
    public LoanScenarioDeleteTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // This per-call support object is what preInvoke, the exception setters and postInvoke
        // share; it goes back to the container at the end of the call.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        LoanScenarioDeleteTransaction result = null;

        try {
            // create takes nothing, so when JACC needs arguments an empty array is passed rather
            // than null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            // The object preInvoke returns is the home bean instance for this call, cast to the
            // deployed home bean type before create is forwarded.
            EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1 beanRef = (EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1) container.preInvoke(
                    this, 0, s, args);
            result = beanRef.create();
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs with the same index as preInvoke, and the inner finally returns the
            // support object even when postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1; follows the create sequence but has no checked exception to pass through, so only
     * RemoteException and wrapped throwables can reach the caller.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        javax.ejb.EJBMetaData result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1 beanRef = (EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1) container.preInvoke(
                    this, 1, s, args);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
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
     * Index 2; returns the HomeHandle from the home bean after the same container bracketing.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        javax.ejb.HomeHandle result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1 beanRef = (EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1) container.preInvoke(
                    this, 2, s, args);
            result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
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
     * Index 3; the object is the lone argument when JACC needs arguments, and RemoveException is
     * recorded as checked and rethrown unchanged.
     */
    public void remove(java.lang.Object object) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                args[0] = object;
            }
            EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1 beanRef = (EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1) container.preInvoke(
                    this, 3, s, args);
            beanRef.remove(object);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 4, separate from the object overload; the handle is packed as the only argument and
     * RemoveException again passes through as checked.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[1];
                args[0] = handle;
            }
            EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1 beanRef = (EJSStatelessLoanScenarioDeleteTransactionHomeBean_84c1c9f1) container.preInvoke(
                    this, 4, s, args);
            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Declares RemoteException because the EJSWrapper constructor may throw it.
     */
    public EJSRemoteStatelessLoanScenarioDeleteTransactionHome_84c1c9f1()
            throws java.rmi.RemoteException {
        super();
    }
}
