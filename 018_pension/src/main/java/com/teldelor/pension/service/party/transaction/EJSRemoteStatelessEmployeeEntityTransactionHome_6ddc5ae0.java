/*
 * Routes remote home calls for the employee transaction through the EJB container to
 * EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0. Each method gets an EJSDeployedSupport,
 * asks preInvoke for the bean under a fixed method index and delegates to it. In its finally block
 * it calls postInvoke under that index, then putEJSDeployedSupport. Checked exceptions declared by
 * the interface are recorded and rethrown as they are; any other Throwable is recorded and wrapped
 * in a RemoteException.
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
 * Method indices: 0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by primary key, 4 remove
 * by handle.
 */
public class EJSRemoteStatelessEmployeeEntityTransactionHome_6ddc5ae0
		extends EJSWrapper
		implements EmployeeEntityTransactionHome
{
	public EmployeeEntityTransaction create()
			throws CreateException, RemoteException
	{
		EmployeeEntityTransaction result = null;
		// Must be obtained before the try, because the finally block hands it to postInvoke and
		// then back to the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// Unless the container asks for it, the argument array stays null; when asked, create
			// sends an empty array since it takes no parameters.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { };
			result = ((EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0)
					container.preInvoke(
							this,0, s,parms)).create();
		}
		catch (CreateException ex)
		{
			// Recorded as checked, then rethrown so the caller receives the bean's own
			// CreateException rather than a wrapped one.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Kept last because it catches everything; for instance, an IllegalStateException from
			// the bean becomes a RemoteException with that exception as its cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested finally returns the support object even if postInvoke fails.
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
			result = ((EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0)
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
			// The Object from preInvoke is cast to the home bean type before getHomeHandle runs on
			// it.
			result = ((EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0)
					container.preInvoke(this,2,s,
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
			// The key primaryKey goes into the argument array only when the container asks for it.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { primaryKey };
			((EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0)container.
					preInvoke(this,3, s,
							parms)).remove(primaryKey);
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
			// Index 4 keeps this overload apart from remove(Object), which uses 3.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { handle };
			((EJSStatelessEmployeeEntityTransactionHomeBean_6ddc5ae0)
					container.preInvoke(this,4, s,
							parms)).remove(handle);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex)
		{
			// RemoveException passes through unwrapped after being recorded as checked.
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
	 * No state of its own; the methods use only the inherited container field.
	 */
	public EJSRemoteStatelessEmployeeEntityTransactionHome_6ddc5ae0()
			throws RemoteException
	{
		super();
	}
}
