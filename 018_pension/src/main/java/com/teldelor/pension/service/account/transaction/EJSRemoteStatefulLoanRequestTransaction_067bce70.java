/*
 * Exposes the remote operations of a loan request transaction by forwarding each call to the
 * LoanRequestTransactionBean instance that the container's preInvoke returns for this wrapper. The
 * wrapper declares no fields, so any data kept between calls, such as what commit or
 * retrieveSavedData work on, lives in the bean rather than here. Each of the four methods borrows
 * an EJSDeployedSupport, passes the arguments to preInvoke only when the container asks for them,
 * invokes the bean, and records any exception before postInvoke and returning the support object.
 * AccountException reaches the caller unchanged; any other Throwable is wrapped in a
 * RemoteException with the original as its cause.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Each method returns whatever LoanRequestData object the bean method hands back, with no changes
 * made here.
 */
public class EJSRemoteStatefulLoanRequestTransaction_067bce70 extends EJSWrapper implements LoanRequestTransaction {

    /**
     * Adds no setup of its own; all call state comes from the container per method.
     */
    public EJSRemoteStatefulLoanRequestTransaction_067bce70() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Passes only the principal; uses index 0 for both preInvoke and postInvoke.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData commit(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        // The support object taken here is given back in the inner finally below, so every exit
        // path returns it to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData result = null;
        // Null unless the container needs arguments; in that case preInvoke gets null and no array
        // is built.
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = principal;
            }
            // The cast requires preInvoke to return a LoanRequestTransactionBean; a
            // ClassCastException here is caught by the Throwable branch and surfaces as a
            // RemoteException.
            result = ((com.teldelor.pension.service.account.transaction.LoanRequestTransactionBean)container.preInvoke(this, 0, s, callParms)).commit(principal);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            // Recorded as checked before rethrowing, so postInvoke can tell a declared business
            // failure from an unexpected one.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors from the bean are marked unchecked and wrapped, so the
            // caller sees only the declared exception types.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs before the support object is returned, and the nested finally keeps
            // that return from being skipped when postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Forwards the five arguments in declaration order with index 1; occupationCode and preFill
     * are passed through unchecked.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergePersonalData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber, java.lang.String occupationCode, java.lang.String preFill) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array positions follow the parameter list principal to preFill. Adding a parameter means
                // resizing this array and extending the bean call together.
                callParms = new Object [5];
                callParms[0] = principal;
                callParms[1] = profileId;
                callParms[2] = contractNumber;
                callParms[3] = occupationCode;
                callParms[4] = preFill;
            }
            // The bean call and the array above must list the arguments in the same order,
            // principal through preFill.
            result = ((com.teldelor.pension.service.account.transaction.LoanRequestTransactionBean)container.preInvoke(this, 1, s, callParms)).mergePersonalData(principal, profileId, contractNumber, occupationCode, preFill);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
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
     * Forwards six arguments with index 2, including the ParticipantLoanModel newData and the
     * tokenString, without inspecting either.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeScenario(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String profileId, java.lang.String contractNumber, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel newData, java.lang.String tokenString, java.lang.String scenarioId) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Example: with arguments required the array is {principal, profileId,
                // contractNumber, newData, tokenString, scenarioId}, length 6.
                callParms = new Object [6];
                callParms[0] = principal;
                callParms[1] = profileId;
                callParms[2] = contractNumber;
                callParms[3] = newData;
                callParms[4] = tokenString;
                callParms[5] = scenarioId;
            }
            result = ((com.teldelor.pension.service.account.transaction.LoanRequestTransactionBean)container.preInvoke(this, 2, s, callParms)).mergeScenario(principal, profileId, contractNumber, newData, tokenString, scenarioId);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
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
     * Takes only the principal and uses index 3, the last index used by this wrapper.
     */
    public com.teldelor.pension.service.account.valueobject.LoanRequestData retrieveSavedData(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestData result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = principal;
            }
            result = ((com.teldelor.pension.service.account.transaction.LoanRequestTransactionBean)container.preInvoke(this, 3, s, callParms)).retrieveSavedData(principal);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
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
        return result;
    }
}
