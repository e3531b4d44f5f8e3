/*
 * Routes remote calls on the loan scenario inquiry home through the EJB container to the home
 * bean. For each method it borrows a support object and packs arguments when JACC asks. It gets
 * the bean from preInvoke using the method's fixed index, forwards the call, and records how any
 * exception is classed. It then finishes with postInvoke and returns the support object. The
 * indexes are 0 for create, 1 for getEJBMetaData, 2 for getHomeHandle, 3 for remove by object and
 * 4 for remove by handle, and preInvoke and postInvoke in one method must agree. Apart from the
 * inherited container field, nothing is shared between calls.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanScenarioInquiryTransactionHome_d5bec370 extends
        com.ibm.ejs.container.EJSWrapper implements
        LoanScenarioInquiryTransactionHome {
    public LoanScenarioInquiryTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The support object links preInvoke, the exception record and postInvoke for this single
        // call, and must be handed back with putEJSDeployedSupport whatever happens.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        LoanScenarioInquiryTransaction result = null;

        try {
            // With no parameters on create, JACC gets an empty array; when the container does not
            // need arguments, null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            // Index 0 tells the container the call is create; the bean returned is the deployed
            // home bean that does the actual creation.
            EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370 beanRef = (EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370) container.preInvoke(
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
            // The inner finally keeps the support object from being lost if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Index 1; same bracketing as create, with no checked exception to pass through, so other
     * failures arrive wrapped.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        javax.ejb.EJBMetaData result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370 beanRef = (EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370) container.preInvoke(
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
     * Index 2; the home bean supplies the HomeHandle, and the container brackets the call like the
     * others.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.Object[] args = null;

        javax.ejb.HomeHandle result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[0];
            }
            EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370 beanRef = (EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370) container.preInvoke(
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
     * Index 3; the object is the only packed argument when JACC needs arguments, and a
     * RemoveException keeps its type on the way out.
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
            EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370 beanRef = (EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370) container.preInvoke(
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
     * Index 4 keeps this overload distinct from remove by object; the handle is the single
     * argument and RemoveException is flagged checked and rethrown.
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
            EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370 beanRef = (EJSStatelessLoanScenarioInquiryTransactionHomeBean_d5bec370) container.preInvoke(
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
    public EJSRemoteStatelessLoanScenarioInquiryTransactionHome_d5bec370()
            throws java.rmi.RemoteException {
        super();
    }
}
