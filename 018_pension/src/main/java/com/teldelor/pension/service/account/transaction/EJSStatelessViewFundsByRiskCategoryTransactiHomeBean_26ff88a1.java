/*
 * Home for ViewFundsByRiskCategoryTransaction on EJSHome. create() casts the superclass wrapper to
 * the remote interface, and any failure sets a flag that makes finally call createFailure before
 * rethrowing. Create and remote exceptions pass through, and everything else is wrapped in
 * CreateFailureException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1 extends EJSHome
{

    public ViewFundsByRiskCategoryTransaction create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        boolean createFailure = false;
        try
        {
            return (ViewFundsByRiskCategoryTransaction)super.createWrapper(null);
        }
        catch(CreateException createexc)
        {
            // Set on every failure path so that the finally block can tell failure from the
            // successful return.
            createFailure = true;
            throw createexc;
        }
        catch(RemoteException remoteexc)
        {
            createFailure = true;
            throw remoteexc;
        }
        catch(Throwable exc)
        {
            createFailure = true;
            throw new CreateFailureException(exc);
        }
        finally
        {
            // beanO is still null at this point, since no bean object is captured in this method.
            if(createFailure)
                super.createFailure(beanO);
        }
    }

    public EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1()
        throws RemoteException
    {
    }

    static final long serialVersionUID = 61L;
}
