/*
 * Remote home wrapper for the portfolio-with-loans entity. It forwards six home calls to the home
 * bean that preInvoke returns: create, lookup by key, metadata, home handle and the two removes.
 * Every method follows the same order: borrow an EJSDeployedSupport from the container, build an
 * argument array only when the container's JACC check asks for one, call preInvoke with the
 * method's own index, delegate, then run postInvoke with that index in a finally block and hand
 * the support object back. Checked EJB exceptions are recorded and rethrown unchanged, and any
 * other Throwable is recorded and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used throughout is inherited, since this class declares no fields, so each
 * call's state lives only in its own local EJSDeployedSupport.
 */
public class EJSRemoteBMPPortfolioWithLoansEntityHome_135ee3fa extends EJSWrapper implements PortfolioWithLoansEntityHome {

    public EJSRemoteBMPPortfolioWithLoansEntityHome_135ee3fa() throws java.rmi.RemoteException {
        super();
    }

    public PortfolioWithLoansEntity create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Taken from the container at entry and handed back in the innermost finally below, so
        // every way out of the method, normal or exceptional, releases it.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        PortfolioWithLoansEntity result = null;
        try {
            Object[] _EJS_cacheEntries;
            // Arguments are packed only when the container reports that its JACC authorization
            // needs them; create takes none, so it gets a zero-length array, and otherwise null is
            // passed with no array built.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            // Index 0 names create to the container, and preInvoke returns the home bean instance
            // the call runs on; postInvoke below must get the same index so both calls refer to
            // the same method.
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 0, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).create();
        } catch (javax.ejb.CreateException e) {
            // CreateException is declared by the interface method, so it is recorded as checked
            // and reaches the caller unchanged.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            // Anything else from the bean, such as a RuntimeException or an Error, is recorded as
            // unchecked and reaches the remote client inside a RemoteException that keeps the
            // original as its cause.
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            // postInvoke sits in its own try so that, if it throws, the inner finally still
            // returns the support object before the exception propagates.
            try {
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    /**
     * Same flow as create, but with index 1; a FinderException from the bean is passed through as
     * a checked exception.
     */
    public PortfolioWithLoansEntity findByPrimaryKey(PortfolioEntityKey portfolioEntityKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        PortfolioWithLoansEntity result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot holds the key as received, so the container's check can see the lookup
                // argument.
                _EJS_cacheEntries = new Object[1];
                _EJS_cacheEntries[0] = portfolioEntityKey;
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 1, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).findByPrimaryKey(portfolioEntityKey);
        } catch (javax.ejb.FinderException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                container.postInvoke(this, 1, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    /**
     * Index 2 takes no arguments and declares no application exception, so failures only take the
     * wrapping path.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        javax.ejb.EJBMetaData result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 2, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).getEJBMetaData();
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                container.postInvoke(this, 2, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    /**
     * Index 3, with the same shape as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        javax.ejb.HomeHandle result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 3, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).getHomeHandle();
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                container.postInvoke(this, 3, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    /**
     * Index 4. The two remove overloads differ only in argument type and index, and each forwards
     * its argument unchanged to the bean's matching overload.
     */
    public void remove(java.lang.Object object) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[1];
                _EJS_cacheEntries[0] = object;
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 4, _EJS_s, _EJS_cacheEntries);
            ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).remove(object);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (javax.ejb.RemoveException e) {
            // RemoveException is recorded as checked and rethrown as is. It and RemoteException
            // are unrelated types, so their catch order does not matter, but both must come before
            // the Throwable catch or the code would not compile.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                container.postInvoke(this, 4, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 5 removes by EJB handle, and the handle is the single JACC argument.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[1];
                _EJS_cacheEntries[0] = handle;
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) container.preInvoke(this, 5, _EJS_s, _EJS_cacheEntries);
            ((EJSBMPPortfolioWithLoansEntityHomeBean_135ee3fa) __currentTx).remove(handle);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (javax.ejb.RemoveException e) {
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                container.postInvoke(this, 5, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
