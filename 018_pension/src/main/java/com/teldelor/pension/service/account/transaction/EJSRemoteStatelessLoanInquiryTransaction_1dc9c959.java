/*
 * Answers loan-holdings inquiries on a remote call by forwarding execute to a
 * LoanInquiryTransactionBean that the container picks and returning the bean's LoanHoldings. The
 * call is bracketed by preInvoke and postInvoke under method index 0. It uses a borrowed
 * deployed-support object that the innermost finally returns.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;

import java.rmi.RemoteException;

public class EJSRemoteStatelessLoanInquiryTransaction_1dc9c959 extends EJSWrapper implements LoanInquiryTransaction
{

    public EJSRemoteStatelessLoanInquiryTransaction_1dc9c959()
        throws RemoteException
    {
    }

    /**
     * The principal, contract number and profile id go to the bean unchanged; this method checks
     * none of them.
     */
    public LoanHoldings execute(CustomerServicePrincipal principal, String contractNumber, String profileId)
        throws AccountException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        LoanHoldings loanHoldings = null;
        try
        {
            // JACC receives {principal, contractNumber, profileId} in parameter order, and only
            // when the container says it needs them.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                (args = new Object[3])[0] = principal;
                args[1] = contractNumber;
                args[2] = profileId;
            }
            LoanInquiryTransactionBean ejsBean = (LoanInquiryTransactionBean)container.preInvoke(this, 0, ejsDeployedSupport, args);
            loanHoldings = ejsBean.execute(principal, contractNumber, profileId);
        }
        catch(AccountException ex)
        {
            // AccountException is marked checked on the support object and then rethrown
            // unchanged.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            // Other throwables are recorded as unchecked and wrapped in RemoteException with the
            // original as its cause.
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 0 matches preInvoke; the nested finally returns the support object even if
                // postInvoke fails.
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return loanHoldings;
    }
}
