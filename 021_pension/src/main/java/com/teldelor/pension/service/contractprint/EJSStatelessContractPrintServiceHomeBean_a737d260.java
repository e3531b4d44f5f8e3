/*
 * Acts as the home for the stateless contract print service: each create method asks the
 * container's home base for a wrapper, remote or local, and returns it. If creation fails, a flag
 * makes the finally block report the failure through createFailure before the exception
 * propagates. CreateException and RemoteException pass unchanged, and any other Throwable is
 * wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.contractprint;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessContractPrintServiceHomeBean_a737d260 extends EJSHome
{
    /**
     * A fixed value keeps serialized forms of this home compatible while it stays unchanged.
     */
    static final long serialVersionUID = 61L;

    public EJSStatelessContractPrintServiceHomeBean_a737d260()
        throws RemoteException
    {
    }

	/**
	 * Returns the remote-interface wrapper; the wrapper file obtains a bean instance on each call
	 * through preInvoke.
	 */
	public ContractPrintServiceRemote create()
        throws CreateException, RemoteException
    {
        BeanO bean = null;
        ContractPrintServiceRemote wrapper = null;
        boolean createFailure = false;
        try
        {
            wrapper = (ContractPrintServiceRemote) super.createWrapper(bean);
        }
        catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable t)
        {
            createFailure = true;
            throw new CreateFailureException(t);
        }
        finally
        {
            // The flag is set only in the catch clauses, so cleanup runs only when no wrapper was
            // obtained.
            if (createFailure)
            {
                super.createFailure(bean);
            }
        }
        return wrapper;
    }

	/**
	 * Same steps as create, but returns the local-interface wrapper from createWrapper_Local.
	 */
	public ContractPrintService create_Local()
        throws CreateException, RemoteException
    {
        BeanO bean = null;
        com.teldelor.pension.service.contractprint.ContractPrintService wrapper = null;
        boolean createFailure = false;
        try
        {
            wrapper = (com.teldelor.pension.service.contractprint.ContractPrintService) super.createWrapper_Local(bean);
        }
        catch (CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (Throwable t)
        {
            createFailure = true;
            throw new CreateFailureException(t);
        }
        finally
        {
            if (createFailure)
            {
                super.createFailure(bean);
            }
        }
        return wrapper;
    }
}
