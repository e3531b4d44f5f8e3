/*
 * Supplies FundUnitValueHistoryTransaction references: create casts the wrapper from the inherited
 * createWrapper, and on any failure the finally block notifies EJSHome before the exception
 * leaves.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b extends EJSHome
{

    /**
     * Obtains a FundUnitValueHistoryTransaction reference from the container.
     */
    public FundUnitValueHistoryTransaction create()
        throws CreateException, RemoteException
    {
        BeanO beanO = null;
        // Stays false on the return path; every catch block sets it first, so createFailure
        // follows only a thrown call.
        boolean createFailure = false;
        try
        {
            return (FundUnitValueHistoryTransaction)super.createWrapper(null);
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
            createFailure = true;
            // Wraps every throwable not caught above, including a failed cast, so callers get a
            // create error rather than an unchecked one.
            throw new CreateFailureException(exc);
        }
        finally
        {
            if(createFailure)
                super.createFailure(beanO);
        }
    }

    public EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b()
        throws RemoteException
    {
    }

    static final long serialVersionUID = 61L;
}
