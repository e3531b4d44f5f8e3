/*
 * Remote home wrapper for the report service. Each of its five methods borrows an
 * EJSDeployedSupport from the inherited container and calls preInvoke with a fixed method index to
 * obtain the home bean. It forwards the call to EJSStatelessReportServiceHomeBean_516e15f2, then
 * runs postInvoke with the same index in a finally block before handing the support object back.
 * Exceptions the interface declares are recorded as checked and rethrown; other throwables are
 * recorded as unchecked, and non-remote ones are wrapped in a RemoteException. The indexes run
 * from 0 for create to 4 for remove by handle.
 */
package com.teldelor.pension.cma.admin;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessReportServiceHome_516e15f2
	extends EJSWrapper
	implements ReportServiceHome
{
	
	public EJSRemoteStatelessReportServiceHome_516e15f2()
		throws RemoteException
	{
	}
	public ReportService create()
		throws CreateException, RemoteException
	{
		// The support object is taken before the try so the finally block has it to release; the
		// exception state recorded on it in the catch clauses travels into postInvoke.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		ReportService result = null;
		
		try
		{
			Object args[] = null;
			
			// Arguments are packed only when the container says JACC authorization needs them,
			// otherwise preInvoke receives null; create takes none, so the array is empty.
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 0 identifies create; the object preInvoke returns is the home bean instance
			// the call is forwarded to.
			ejb = container.preInvoke(this, 0, s, args);
			result = ((EJSStatelessReportServiceHomeBean_516e15f2)ejb).create();
		}
		
		catch (CreateException ex)
		{
			// CreateException is declared by the interface, so it is marked as a checked
			// application exception and reaches the caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (Throwable ex)
		{
			// Any other throwable, such as a RuntimeException or an Error, is recorded as
			// unchecked and wrapped, so the caller only ever sees the remote signature's
			// RemoteException.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		
		finally
		{
			// The nested finally returns s to the container even if postInvoke itself throws.
			try
			{
				container.postInvoke(this, 0, s);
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
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		EJBMetaData result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			// Index 1 belongs to getEJBMetaData and is passed again to postInvoke below.
			ejb = container.preInvoke(this, 1, s, args);
			result = ((EJSStatelessReportServiceHomeBean_516e15f2)ejb).getEJBMetaData();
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
				container.postInvoke(this, 1, s);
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
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		HomeHandle result = null;
		
		try
		{
			Object args[] = null;
			
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {};
			ejb = container.preInvoke(this, 2, s, args);
			result = ((EJSStatelessReportServiceHomeBean_516e15f2)ejb).getHomeHandle();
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
				container.postInvoke(this, 2, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		
		return result;
	}
	
	public void remove(Object key)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		
		try
		{
			Object args[] = null;
			
			// Here the single key is exposed to the authorization check, unlike the argument-free
			// methods above.
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {key};
			ejb = container.preInvoke(this, 3, s, args);
			((EJSStatelessReportServiceHomeBean_516e15f2)ejb).remove(key);
		}
		
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		
		catch (RemoveException ex)
		{
			// RemoveException is declared, so it is handled like CreateException in create:
			// recorded as checked and rethrown as is.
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
				container.postInvoke(this, 3, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object ejb = null;
		
		try
		{
			Object args[] = null;
			
			// The handle is the only argument, so a JACC check sees a one-element array; index 4
			// is used for both preInvoke and postInvoke.
			if (container.doesJaccNeedsEJBArguments(this))
				args = new Object[] {handle};
			ejb = container.preInvoke(this, 4, s, args);
			((EJSStatelessReportServiceHomeBean_516e15f2)ejb).remove(handle);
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
				container.postInvoke(this, 4, s);
			}
			
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
}
