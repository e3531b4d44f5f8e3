/*
 * Remote wrapper for a single submission-case entity. Four getters read the submission count,
 * status, type code and contribution applicable date. Two update methods pass the bean
 * contribution status, date and submitted count, or payment status and submitted count. All six
 * delegate to the SubmissionCaseEntityBean instance that preInvoke returns and share one sequence:
 * borrow an EJSDeployedSupport, build an argument array only when the JACC check needs one,
 * preInvoke with the method's index 0 to 5, call the bean, then postInvoke with the same index and
 * release the support object in a nested finally. None declares an application exception, so any
 * Throwable other than RemoteException is rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * No fields; each method keeps its call state in locals and reaches the bean only through the
 * inherited container.
 */
public class EJSRemoteBMPSubmissionCaseEntity_5c13ac0e extends EJSWrapper implements SubmissionCaseEntity {
    public EJSRemoteBMPSubmissionCaseEntity_5c13ac0e() throws java.rmi.RemoteException {
        super();
    }

    public int getSubmissionCount() throws java.rmi.RemoteException {
        // Borrowed for this call only and returned in the innermost finally on every exit path.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        // Starts at 0 because an int local must be definitely assigned before the final return; a
        // normal call overwrites it with the bean's count.
        int result = 0;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            // Unlike in the home wrappers, preInvoke here yields the entity bean instance itself,
            // cast to SubmissionCaseEntityBean, and index 0 names getSubmissionCount to the
            // container.
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 0, _EJS_s, _EJS_cacheEntries);
            result = ((SubmissionCaseEntityBean) __currentTx).getSubmissionCount();
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            // The getters declare no application exceptions, so any runtime exception or error
            // from the bean is recorded as unchecked and surfaces as a RemoteException with the
            // original as its cause.
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            // postInvoke is guarded by its own try so the support object is still handed back if
            // it throws.
            try {
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return result;
    }

    public java.lang.String getStatus() throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        java.lang.String result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            // Index 1 for getStatus, repeated in its postInvoke.
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 1, _EJS_s, _EJS_cacheEntries);
            result = ((SubmissionCaseEntityBean) __currentTx).getStatus();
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
     * Index 2 returns the bean's type code string as is.
     */
    public java.lang.String getSubmissionCaseTypeCode() throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        java.lang.String result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 2, _EJS_s, _EJS_cacheEntries);
            result = ((SubmissionCaseEntityBean) __currentTx).getSubmissionCaseTypeCode();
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
     * Index 3 returns the Date as the bean gives it.
     */
    public java.util.Date getContributionApplicableDate() throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        java.util.Date result = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[0];
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 3, _EJS_s, _EJS_cacheEntries);
            result = ((SubmissionCaseEntityBean) __currentTx).getContributionApplicableDate();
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
     * Index 4 passes the three arguments to the bean in the same order, and the JACC array mirrors
     * that order in slots 0 to 2.
     */
    public void updateContributionStatusAndDate(java.lang.String contributionStatus, java.util.Date contributionApplicableDate, int contributionSubmitted) throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[3];
                _EJS_cacheEntries[0] = contributionStatus;
                _EJS_cacheEntries[1] = contributionApplicableDate;
                // The int is boxed so it fits the Object array; a count of 3 is stored as Integer
                // 3.
                _EJS_cacheEntries[2] = new Integer(contributionSubmitted);
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 4, _EJS_s, _EJS_cacheEntries);
            ((SubmissionCaseEntityBean) __currentTx).updateContributionStatusAndDate(contributionStatus, contributionApplicableDate, contributionSubmitted);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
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
     * Index 5 passes the payment status and submitted count to the bean in one call.
     */
    public void updatePaymentStatus(java.lang.String paymentStatus, int paymentSubmitted) throws java.rmi.RemoteException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __currentTx = null;
        try {
            Object[] _EJS_cacheEntries;
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_cacheEntries = new Object[2];
                _EJS_cacheEntries[0] = paymentStatus;
                // Boxed like contributionSubmitted, in slot 1 after the status in slot 0.
                _EJS_cacheEntries[1] = new Integer(paymentSubmitted);
            } else {
                _EJS_cacheEntries = null;
            }
            __currentTx = (SubmissionCaseEntityBean) container.preInvoke(this, 5, _EJS_s, _EJS_cacheEntries);
            ((SubmissionCaseEntityBean) __currentTx).updatePaymentStatus(paymentStatus, paymentSubmitted);
        } catch (java.rmi.RemoteException e) {
            _EJS_s.setUncheckedException(e);
        } catch (Throwable e) {
            _EJS_s.setUncheckedException(e);
            java.rmi.RemoteException ex = new java.rmi.RemoteException("bean method raised unchecked exception", e);
            throw ex;
        } finally {
            try {
                // Index 5 must match the preInvoke above so both calls refer to
                // updatePaymentStatus.
                container.postInvoke(this, 5, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
