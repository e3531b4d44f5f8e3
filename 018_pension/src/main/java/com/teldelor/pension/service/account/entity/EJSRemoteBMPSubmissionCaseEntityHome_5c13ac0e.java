/*
 * Remote home wrapper for the submission-case entity. It offers lookup by key, metadata, home
 * handle and the two removes, and has no create method. Each method borrows an EJSDeployedSupport
 * and passes preInvoke its own index, 0 to 4, together with its arguments when the container's
 * JACC check needs them. It then delegates to the home bean that preInvoke returns and, in a
 * finally block, runs postInvoke with the same index before handing the support object back.
 * FinderException and RemoveException pass through as checked exceptions, and any other Throwable
 * is rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own; every method works through the inherited container and local
 * state only.
 */
public class EJSRemoteBMPSubmissionCaseEntityHome_5c13ac0e extends EJSWrapper implements SubmissionCaseEntityHome {

    public EJSRemoteBMPSubmissionCaseEntityHome_5c13ac0e() throws java.rmi.RemoteException {
        super();
    }

    public SubmissionCaseEntity findByPrimaryKey(SubmissionCaseEntityKey submissionCaseEntityKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        SubmissionCaseEntity result = null;
        try {
            Object[] _EJS_cacheEntries;
            // One slot carries the key as received, for the container's JACC check.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[1];
                _EJS_cacheEntries[0] = submissionCaseEntityKey;
            } else {
                _EJS_cacheEntries = null;
            }
            // Indexes are numbered within this class alone, so findByPrimaryKey is 0 here, while
            // the portfolio home, which lists create first, uses 1 for it.
            __currentTx = (EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) container.preInvoke(this, 0, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) __currentTx).findByPrimaryKey(submissionCaseEntityKey);
        } catch (javax.ejb.FinderException e) {
            // FinderException, declared by the interface method, is recorded as checked and
            // rethrown unchanged.
            _EJS_s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            // Runtime exceptions and errors from the bean are recorded as unchecked and rethrown
            // inside a RemoteException that carries the original as its cause.
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            // postInvoke runs in its own try so the nested finally returns the support object to
            // the container even if postInvoke throws.
            try {
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    /**
     * Index 1 takes no arguments, so the JACC array, when one is built, is empty.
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
            __currentTx = (EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) container.preInvoke(this, 1, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) __currentTx).getEJBMetaData();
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
     * Index 2, with the same shape as getEJBMetaData.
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
            __currentTx = (EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) container.preInvoke(this, 2, _EJS_s, _EJS_cacheEntries);
            result = ((EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) __currentTx).getHomeHandle();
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
     * Index 3 forwards the object unchanged to the home bean's remove(Object).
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
            __currentTx = (EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) container.preInvoke(this, 3, _EJS_s, _EJS_cacheEntries);
            ((EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) __currentTx).remove(object);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (javax.ejb.RemoveException e) {
            // RemoveException goes back to the caller as a checked exception. Its catch order
            // relative to RemoteException does not matter because the types are unrelated, but
            // both must come before the Throwable catch to compile.
            _EJS_s.setCheckedException(e);
            throw e;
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
    }

    /**
     * Index 4 removes by handle, with the handle as the single JACC argument.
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
            __currentTx = (EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) container.preInvoke(this, 4, _EJS_s, _EJS_cacheEntries);
            ((EJSBMPSubmissionCaseEntityHomeBean_5c13ac0e) __currentTx).remove(handle);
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
                // Same index 4 as the preInvoke above, so both calls name the same method.
                container.postInvoke(this, 4, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
