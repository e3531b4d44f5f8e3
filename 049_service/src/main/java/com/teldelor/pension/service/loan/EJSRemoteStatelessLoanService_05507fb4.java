/*
 * Remote business object wrapper for the loan service. Each of its three business methods takes
 * the container's preInvoke and postInvoke bracket with its own index: read 0, markExpiredLoans 1
 * and getAboutToExpireLoanRequests 2. Inside the bracket it casts the returned instance to
 * LoanServiceBean and delegates with the same arguments. Any throwable is recorded as unchecked,
 * and one that is not already a RemoteException is wrapped in one.
 */
package com.teldelor.pension.service.loan;

/**
 * EJBObject proxy for: LoanService
 */

public class EJSRemoteStatelessLoanService_05507fb4
        extends com.ibm.ejs.container.EJSWrapper
        implements LoanServiceRemote {

    /**
     * Reads one loan identified by contract, participant and loan id by delegating to the bean;
     * result stays null until the bean returns.
     */
    public com.teldelor.pension.service.loan.valueobject.Loan read(java.lang.Integer contractId, java.lang.Integer participantId, java.lang.Integer loanId) throws java.rmi.RemoteException {
        com.teldelor.pension.service.loan.valueobject.Loan result = null;
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);


        Object[] __currentArgsHolder = null;
        // Parameters are copied into locals so the same references feed both the JACC argument
        // array and the bean call.
        java.lang.Integer _EJP_0 = contractId;
        java.lang.Integer _EJP_1 = participantId;
        java.lang.Integer _EJP_2 = loanId;
        try {
            // Packs all three ids for the JACC check only when the container requires arguments;
            // otherwise null is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentArgsHolder = new Object[]{
                        _EJP_0,_EJP_1,_EJP_2};

            }
            // Index 0 must agree with the postInvoke call below; the returned instance is the bean
            // that serves this call.
            LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 0, s, __currentArgsHolder);
            result = beanRef.read(_EJP_0, _EJP_1, _EJP_2);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable t) {
            s.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                // The matching postInvoke runs on every path, and the nested finally then releases
                // the support object.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


    public EJSRemoteStatelessLoanService_05507fb4() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Delegates expiry marking for the given effective date and user id to the bean, and returns
     * the bean's int result.
     */
    public int markExpiredLoans(java.util.Date effectiveDate, java.lang.Integer userId) throws java.rmi.RemoteException {
        // Holds 0 unless the bean call completes and assigns its value.
        int result = 0;
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);


        Object[] __currentArgsHolder = null;
        java.util.Date _EJP_3 = effectiveDate;
        java.lang.Integer _EJP_4 = userId;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentArgsHolder = new Object[]{
                        _EJP_3,_EJP_4};

            }
            // Index 1 identifies markExpiredLoans in both preInvoke and postInvoke.
            LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 1, s, __currentArgsHolder);
            result = beanRef.markExpiredLoans(_EJP_3, _EJP_4);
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
     * Returns the bean's list for the given contract id; the list is returned raw, without element
     * typing.
     */
    public java.util.List getAboutToExpireLoanRequests(java.lang.Integer contractId) throws java.rmi.RemoteException {
        java.util.List result = null;
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);


        Object[] __currentArgsHolder = null;
        java.lang.Integer _EJP_5 = contractId;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentArgsHolder = new Object[]{
                        _EJP_5};

            }
            // Index 2 identifies getAboutToExpireLoanRequests in both preInvoke and postInvoke.
            LoanServiceBean beanRef = (LoanServiceBean) container.preInvoke(this, 2, s, __currentArgsHolder);
            result = beanRef.getAboutToExpireLoanRequests(_EJP_5);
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

} // end of class
