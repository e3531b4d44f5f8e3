/*
 * Home for ViewFundsByAssetClassTransaction built on EJSHome. create() returns the superclass
 * wrapper cast to the remote type, and on any exception it calls createFailure in finally before
 * rethrowing. Checked exceptions keep their type, and anything else becomes
 * CreateFailureException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e extends EJSHome
{

    public ViewFundsByAssetClassTransaction create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        boolean createFailure = false;
        try
        {
            return (ViewFundsByAssetClassTransaction)super.createWrapper(null);
        }
        catch(CreateException createexc)
        {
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
            // Unchecked failures such as a ClassCastException from the cast above land here and
            // are wrapped.
            createFailure = true;
            throw new CreateFailureException(exc);
        }
        finally
        {
            // Success returns before this test, so the flag is still false and nothing is
            // reported.
            if(createFailure)
                super.createFailure(beanO);
        }
    }

    public EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e()
        throws RemoteException
    {
    }

    static final long serialVersionUID = 61L;
}
