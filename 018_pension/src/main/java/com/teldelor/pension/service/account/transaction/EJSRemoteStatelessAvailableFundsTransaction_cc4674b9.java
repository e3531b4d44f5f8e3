/*
 * Exposes the four fund-lookup operations of AvailableFundsTransaction to remote callers, passing
 * each call through the EJB container before and after it reaches AvailableFundsTransactionBean.
 * Every method runs the same sequence. It borrows an EJSDeployedSupport, optionally packs the
 * arguments, and calls preInvoke with the method's index to get the bean instance. It then invokes
 * the matching bean method and records any exception on the support object. Finally it calls
 * postInvoke with the same index and hands the support object back. The indices 0 to 3 follow the
 * order of the methods in this class, and each method passes the same number to both preInvoke and
 * postInvoke.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that routes AvailableFundsTransaction calls through the
 * container to the bean.
 */
public class EJSRemoteStatelessAvailableFundsTransaction_cc4674b9 extends EJSWrapper
        implements AvailableFundsTransaction {
    /**
     * Holds no state of its own; the container field that every method uses is inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessAvailableFundsTransaction_cc4674b9()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Uses method index 0 for both preInvoke and postInvoke, and returns whatever fund groups the
     * bean's two-argument getAvailableFunds produces.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFunds(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String contractNumber) throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException,
            java.lang.SecurityException {
        // Per-call support object that carries the recorded exception into postInvoke; it must be
        // returned through putEJSDeployedSupport once the call ends.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.FundGroup[] __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            // The argument array is built only when the container reports it needs the EJB
            // arguments for JACC authorization; otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[2];
                __param[0] = principal;
                __param[1] = contractNumber;

            }

            // preInvoke does the container's pre-call work for index 0 and returns the bean
            // instance that the next statement casts to AvailableFundsTransactionBean and calls.
            beanRef = container.preInvoke(this, 0, __s, __param);
            // call corresponding method in the bean class

            __r = ((AvailableFundsTransactionBean) beanRef).getAvailableFunds(
                    principal, contractNumber);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            // AccountException is the declared business exception, so it is marked as checked and
            // rethrown to the caller unchanged.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.SecurityException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any other throwable is marked unchecked and reaches the remote caller as a
            // RemoteException that keeps the original as its cause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Follows the same steps as the two-argument overload, but under index 1 and with the extra
     * flag forwarded to the bean.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFunds(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String contractNumber, boolean includeInactiveFunds)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException,
            java.lang.SecurityException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.FundGroup[] __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[3];
                __param[0] = principal;
                __param[1] = contractNumber;
                // The argument array holds objects, so the primitive flag is boxed; for example,
                // true travels as a Boolean wrapping true.
                __param[2] = new Boolean(includeInactiveFunds);

            }

            // Index 1 here, and the postInvoke call below passes the same 1, so the two stay
            // paired for this overload.
            beanRef = container.preInvoke(this, 1, __s, __param);
            // call corresponding method in the bean class

            __r = ((AvailableFundsTransactionBean) beanRef).getAvailableFunds(
                    principal, contractNumber, includeInactiveFunds);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.SecurityException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 1, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 2; packs its arguments like the two-argument getAvailableFunds, then delegates to the
     * bean's action-plan lookup.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFundsForActionPlan(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String contractNumber) throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException,
            java.lang.SecurityException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.FundGroup[] __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[2];
                __param[0] = principal;
                __param[1] = contractNumber;

            }

            beanRef = container.preInvoke(this, 2, __s, __param);
            // call corresponding method in the bean class

            __r = ((AvailableFundsTransactionBean) beanRef)
                    .getAvailableFundsForActionPlan(principal, contractNumber);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.SecurityException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 2, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 3, the last one in this class; delegates to the bean's enrollment lookup with the same
     * two arguments.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] getAvailableFundsForEnrollment(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
            java.lang.String contractNumber) throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException,
            java.lang.SecurityException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.FundGroup[] __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[2];
                __param[0] = principal;
                __param[1] = contractNumber;

            }

            beanRef = container.preInvoke(this, 3, __s, __param);
            // call corresponding method in the bean class

            __r = ((AvailableFundsTransactionBean) beanRef)
                    .getAvailableFundsForEnrollment(principal, contractNumber);
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        } catch (com.teldelor.pension.service.account.AccountException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.SecurityException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 3, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }
}
