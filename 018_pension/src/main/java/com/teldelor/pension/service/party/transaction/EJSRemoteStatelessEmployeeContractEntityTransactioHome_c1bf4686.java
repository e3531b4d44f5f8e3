/*
 * Passes each remote call on this home interface through the EJB container to a home bean and
 * returns its result. Every method runs the same sequence: borrow an EJSDeployedSupport, build an
 * argument array only if the container asks for one, and call preInvoke with the method's index to
 * get the bean. It then invokes the bean, records any exception on the support object, calls
 * postInvoke with the same index and hands the support object back with putEJSDeployedSupport.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The numbers 0 to 4 passed to preInvoke and postInvoke stand for create, getEJBMetaData,
 * getHomeHandle, remove by key and remove by handle; each method must pass the same number to both
 * calls.
 */
public class EJSRemoteStatelessEmployeeContractEntityTransactioHome_c1bf4686
		extends EJSWrapper
		implements EmployeeContractEntityTransactionHome
{
	public EmployeeContractEntityTransaction create()
			throws CreateException, RemoteException
	{
		EmployeeContractEntityTransaction result = null;
		// Taken before the try so the finally block always has a support object to hand to
		// postInvoke and then back to the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// When the check is false, preInvoke receives null; create has no parameters, so the
			// array built otherwise is empty.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { };
			result = ((EJSStatelessEmployeeContractEntityTransactioHomeBean_c1bf4686)
					container.preInvoke(
							this,0, s,parms)).create();
		}
		catch (CreateException ex)
		{
			// A CreateException from the bean is recorded as checked and rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any other failure, for example a NullPointerException inside the bean, is recorded
			// as unchecked and reaches the caller as a RemoteException carrying it as cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The inner finally runs putEJSDeployedSupport even if postInvoke throws, so the
			// support object is returned on every path.
			try
			{
				container.postInvoke(this,0,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public EJBMetaData getEJBMetaData()
			throws RemoteException
	{
		EJBMetaData result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { };
			result = ((EJSStatelessEmployeeContractEntityTransactioHomeBean_c1bf4686)
					container.preInvoke(
							this,1, s,
							parms)).getEJBMetaData();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,1,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public HomeHandle getHomeHandle()
			throws RemoteException
	{
		HomeHandle result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { };
			result = ((EJSStatelessEmployeeContractEntityTransactioHomeBean_c1bf4686)
					container.preInvoke(
							this,2, s,
							parms)).getHomeHandle();
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,2,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object primaryKey)
			throws RemoteException,RemoveException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { primaryKey };
			((EJSStatelessEmployeeContractEntityTransactioHomeBean_c1bf4686)
					container.preInvoke(
							this,3, s,
							parms)).remove(
									primaryKey);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex)
		{
			// RemoveException is recorded as checked and rethrown as is, like CreateException in
			// create.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,3,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void remove(Handle handle)
			throws RemoteException,RemoveException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { handle };
			((EJSStatelessEmployeeContractEntityTransactioHomeBean_c1bf4686)
					container.preInvoke(
							this,4, s,
							parms)).remove(
									handle);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,4,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Keeps no state; every method works through the container field inherited from EJSWrapper.
	 */
	public EJSRemoteStatelessEmployeeContractEntityTransactioHome_c1bf4686()
			throws RemoteException
	{
		super();
	}
}
