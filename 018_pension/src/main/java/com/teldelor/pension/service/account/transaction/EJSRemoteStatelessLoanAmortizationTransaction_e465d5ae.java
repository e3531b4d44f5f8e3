/*
 * Computes a loan amortization schedule on a remote call by forwarding execute to a
 * LoanAmortizationTransactionBean chosen by the container and returning that bean's
 * LoanAmortizationSchedule. The call runs between preInvoke and postInvoke under method index 0.
 * It uses a borrowed deployed-support object that is handed back in the innermost finally.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;

import java.rmi.RemoteException;
import java.util.Date;

public class EJSRemoteStatelessLoanAmortizationTransaction_e465d5ae extends EJSWrapper implements LoanAmortizationTransaction
{

    public EJSRemoteStatelessLoanAmortizationTransaction_e465d5ae()
        throws RemoteException
    {
    }

    /**
     * The two dates and the scenario are passed to the bean as received; this method reads none of
     * them.
     */
    public LoanAmortizationSchedule execute(Date expectedLoanRepayDate, Date loanRegistrationDate, LoanScenario scenario)
        throws RemoteException, AccountException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        LoanAmortizationSchedule loanAmortizationSchedule = null;
        try
        {
            // JACC gets {expectedLoanRepayDate, loanRegistrationDate, scenario} only when the
            // container asks. The array holds references to the same Date objects, not new ones.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                (args = new Object[3])[0] = expectedLoanRepayDate;
                args[1] = loanRegistrationDate;
                args[2] = scenario;
            }
            LoanAmortizationTransactionBean ejsBean = (LoanAmortizationTransactionBean)container.preInvoke(this, 0, ejsDeployedSupport, args);
            loanAmortizationSchedule = ejsBean.execute(expectedLoanRepayDate, loanRegistrationDate, scenario);
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(AccountException ex)
        {
            // AccountException reaches the caller unchanged after being marked checked on the
            // support object.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable throwable)
        {
            // Any other throwable from preInvoke or the bean is recorded as unchecked and wrapped,
            // keeping the original as the cause.
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // postInvoke repeats index 0 from preInvoke, and the inner finally returns the
                // support object even if postInvoke throws.
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return loanAmortizationSchedule;
    }
}
