/*
 * Exposes the loan request package operations to remote clients by routing each call through the
 * EJB container to a LoanRequestPackageTransactionBean instance. Both methods use one sequence:
 * take a per-call EJSDeployedSupport, pack the arguments if authorization needs them, let
 * preInvoke supply the bean, call it, then run postInvoke and hand the support object back. The
 * integer given to preInvoke and postInvoke selects the method, 0 for execute and 1 for
 * getLoanRequestPackageCharges, and both calls in one method must use the same number.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used by each method is inherited from EJSWrapper, and the empty constructor
 * leaves all setup to the container.
 */
public class EJSRemoteStatelessLoanRequestPackageTransaction_3826de9a
    extends EJSWrapper
    implements LoanRequestPackageTransaction
{
    public EJSRemoteStatelessLoanRequestPackageTransaction_3826de9a()
        throws java.rmi.RemoteException
    {
    }

    public com.teldelor.pension.service.account.valueobject.LoanRequestPackage execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal causePrincipal, java.lang.String contractNumber, java.lang.String clientId, java.lang.String participantId, java.util.Date withdrawalProcessDate, java.util.Date effectiveDate)
        throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestPackage ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // The argument array is built only when the container reports that its authorization
            // check needs the call's arguments; otherwise preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[6];
                ___args[0] = causePrincipal;
                ___args[1] = contractNumber;
                ___args[2] = clientId;
                ___args[3] = participantId;
                ___args[4] = withdrawalProcessDate;
                ___args[5] = effectiveDate;
            }
            // preInvoke runs the container's pre-call work for method 0 and returns the bean
            // instance that serves this call; if it throws, the finally block still runs
            // postInvoke.
            LoanRequestPackageTransactionBean beanRef = (LoanRequestPackageTransactionBean)container.preInvoke(this, 0, s, ___args);
            ___result = beanRef.execute(causePrincipal, contractNumber, clientId, participantId, withdrawalProcessDate, effectiveDate);
        } catch(com.teldelor.pension.service.account.AccountException ___ex) {
            // Recording the exception as checked marks it as an application exception before it is
            // rethrown to the caller unchanged.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            // Any other failure is marked unchecked so postInvoke sees a system error, then
            // wrapped so the caller gets a RemoteException carrying the original as its cause.
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            // The nested finally returns the support object even if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges getLoanRequestPackageCharges(com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule amortAmountSchedule, java.util.Date loanEffectiveDate, java.util.Date firstPaymentDate, java.math.BigDecimal loanDefaultAmort, java.math.BigDecimal defaultInterestRate, java.math.BigDecimal originationFee)
        throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[6];
                ___args[0] = amortAmountSchedule;
                ___args[1] = loanEffectiveDate;
                ___args[2] = firstPaymentDate;
                ___args[3] = loanDefaultAmort;
                ___args[4] = defaultInterestRate;
                ___args[5] = originationFee;
            }
            // Index 1 identifies getLoanRequestPackageCharges to the container and is repeated in
            // postInvoke below.
            LoanRequestPackageTransactionBean beanRef = (LoanRequestPackageTransactionBean)container.preInvoke(this, 1, s, ___args);
            ___result = beanRef.getLoanRequestPackageCharges(amortAmountSchedule, loanEffectiveDate, firstPaymentDate, loanDefaultAmort, defaultInterestRate, originationFee);
        } catch(com.teldelor.pension.service.account.AccountException ___ex) {
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

}
