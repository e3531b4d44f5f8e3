/*
 * Remote home wrapper for the loan service. Each method borrows a support object from the
 * container and calls preInvoke with a fixed method index to obtain the home bean. It then
 * delegates, records any failure, and finishes with postInvoke and putEJSDeployedSupport in nested
 * finally blocks. The indices run 0 for create, 1 for getEJBMetaData, 2 for getHomeHandle, 3 for
 * remove by key and 4 for remove by handle. Checked EJB exceptions pass through unchanged, while
 * other throwables are wrapped in RemoteException.
 */
package com.teldelor.pension.service.loan;

/**
 * EJBHome proxy for: LoanService
 */

public class EJSRemoteStatelessLoanServiceHome_05507fb4
        extends com.ibm.ejs.container.EJSWrapper
        implements LoanServiceHome {

    /**
     * Delegates to the loan service home bean's create, which returns the remote business object
     * for the client.
     */
    public LoanServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.loan.LoanServiceRemote result = null;
        // Per-call support object; it must be given back through putEJSDeployedSupport whatever
        // happens in the try block.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] __currentArgsHolder = null;

        try {
            // The argument array is built only when the JACC check needs it; with no parameters it
            // is empty, and otherwise null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};

            // Index 0 identifies create and is repeated in postInvoke; the returned object is the
            // home bean the call runs on.
            EJSStatelessLoanServiceHomeBean_05507fb4 beanRef = (EJSStatelessLoanServiceHomeBean_05507fb4) container.preInvoke(this, 0, s, __currentArgsHolder);
            result = beanRef.create();
        } catch (javax.ejb.CreateException ex) {
            // A CreateException is marked as checked on the support object before it propagates
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable t) {
            // Unexpected throwables are marked unchecked and wrapped, so a remote caller sees a
            // RemoteException carrying the original as cause.
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                // Always runs after the delegate call, using the same index as preInvoke.
                container.postInvoke(this, 0, s);
            } finally {
                // Inside its own finally, so the support object is released even when postInvoke
                // fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public EJSRemoteStatelessLoanServiceHome_05507fb4() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Index 1; fetches the home's EJB metadata with no checked exception to pass through.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] __currentArgsHolder = null;

        javax.ejb.EJBMetaData result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};

            EJSStatelessLoanServiceHomeBean_05507fb4 beanRef = (EJSStatelessLoanServiceHomeBean_05507fb4) container.preInvoke(this, 1, s, __currentArgsHolder);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable t) {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
     * Index 2; returns the home handle through the same bracket.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] __currentArgsHolder = null;

        javax.ejb.HomeHandle result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{};

            EJSStatelessLoanServiceHomeBean_05507fb4 beanRef = (EJSStatelessLoanServiceHomeBean_05507fb4) container.preInvoke(this, 2, s, __currentArgsHolder);
            result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable t) {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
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
     * Index 3; removal by primary key object, where RemoveException is the checked exception
     * passed through.
     */
    public void remove(Object __arg1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] __currentArgsHolder = null;

        try {
            // The key is placed in the JACC argument array only when the container asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{
                        __arg1
                };

            EJSStatelessLoanServiceHomeBean_05507fb4 beanRef = (EJSStatelessLoanServiceHomeBean_05507fb4) container.preInvoke(this, 3, s, __currentArgsHolder);
            beanRef.remove(__arg1);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable t) {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 4; removal through a handle, matching the Object overload except for its index.
     */
    public void remove(javax.ejb.Handle __arg1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] __currentArgsHolder = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgsHolder = new Object[]{
                        __arg1
                };

            EJSStatelessLoanServiceHomeBean_05507fb4 beanRef = (EJSStatelessLoanServiceHomeBean_05507fb4) container.preInvoke(this, 4, s, __currentArgsHolder);
            beanRef.remove(__arg1);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable t) {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

} // end of class
