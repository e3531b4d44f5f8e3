/*
 * Implements the remote home by routing every call through the EJB container. Each method takes an
 * EJSDeployedSupport from the container and builds an argument array only when the container
 * reports that JACC needs arguments. It then calls preInvoke with a fixed method index to get the
 * home bean, invokes the same method on it and records any exception on the support object. In a
 * finally block it calls postInvoke with the same index and returns the support object. Indexes 0
 * to 4 stand for create, getEJBMetaData, getHomeHandle, remove by key and remove by handle, and
 * must match between preInvoke and postInvoke.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessBDUserMigrationServiceHome_92bbe563 extends EJSWrapper implements BDUserMigrationServiceHome {
	public EJSRemoteStatelessBDUserMigrationServiceHome_92bbe563() throws java.rmi.RemoteException {
		super();
	}

	public BDUserMigrationService create() throws CreateException, java.rmi.RemoteException {
		// Per-call support object; it carries the exception state recorded below into postInvoke
		// and is handed back in the innermost finally.
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		BDUserMigrationService result =null;
		Object[] __currentParams = null;
		try
		{
			// Arguments are copied only when the container asks for them, otherwise preInvoke
			// receives null; create takes none, so the array is empty.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__currentParams = new Object[ 0 ];
			}

			// Index 0 identifies create, and preInvoke returns the home bean that does the work.
			EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 beanRef = (EJSStatelessBDUserMigrationServiceHomeBean_92bbe563)container.preInvoke(
					this,
					0,
					s, __currentParams);

			result =beanRef.create();
		}
		catch (javax.ejb.CreateException ex)
		{
			// A CreateException is recorded as checked and rethrown unchanged to the client.
			s.setCheckedException(ex);
			throw ex;
		}
		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any other throwable is recorded as unchecked and reaches the client wrapped in
			// RemoteException.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The nested finally returns the support object to the container even when postInvoke
			// itself throws.
			try
			{
				container.postInvoke(
						this,
						0,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * This method provides complete meta-data about an enterprise bean
	 * such as home and remote interface.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		EJBMetaData result =null;
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__currentParams = new Object[ 0 ];
			}

			// Index 1 identifies getEJBMetaData; the surrounding steps match those of create.
			EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 beanRef = (EJSStatelessBDUserMigrationServiceHomeBean_92bbe563)container.preInvoke(
					this,
					1,
					s, __currentParams);

			result =beanRef.getEJBMetaData();
		}

		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(
						this,
						1,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * This method returns the handle for the EJBHome.  A client with
	 * the handle can store it in stable storage.  When the handle is
	 * "rehydrated" at a later time, use the same client code as is the
	 * case with newly connected clients.  The client should call the
	 * PortableRemoteObject.narrow() method to cast the handle to its expected type
	 * @return the handle to the EJBHome.
	 * @see javax.ejb.Handle
	 */
	public javax.ejb.HomeHandle getHomeHandle()  throws java.rmi.RemoteException{
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		HomeHandle result =null;
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__currentParams = new Object[ 0 ];
			}

			// Index 2 identifies getHomeHandle.
			EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 beanRef = (EJSStatelessBDUserMigrationServiceHomeBean_92bbe563)container.preInvoke(
					this,
					2,
					s, __currentParams);

			result =beanRef.getHomeHandle();
		}

		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(
						this,
						2,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException{
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The key is the only argument passed when the container requests arguments.
				__currentParams = new Object[1];
				__currentParams[0] = key;
			}

			// Index 3 identifies remove by key.
			EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 beanRef = (EJSStatelessBDUserMigrationServiceHomeBean_92bbe563)container.preInvoke(
					this,
					3,
					s, __currentParams);

			beanRef.remove(key);
		}

		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch(javax.ejb.RemoveException ex)
		{
			// RemoveException is declared to the client, so it is recorded as checked and rethrown
			// rather than wrapped.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(
						this,
						3,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException{
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The handle is passed as the single argument when the container requests
				// arguments.
				__currentParams = new Object[1];
				__currentParams[0] = handle;
			}

			// Index 4 identifies remove by handle, with the same steps as remove by key.
			EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 beanRef = (EJSStatelessBDUserMigrationServiceHomeBean_92bbe563)container.preInvoke(
					this,
					4,
					s, __currentParams);

			beanRef.remove(handle);
		}

		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch(javax.ejb.RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(
						this,
						4,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
