/*
 * Wraps each remote home call to the security service transaction home bean in the same container
 * protocol. Each method borrows an EJSDeployedSupport from the inherited container. It builds an
 * argument array only when the container asks for one for JACC. It then calls preInvoke with a
 * fixed method index and delegates to the bean that preInvoke returns. Finally it records any
 * exception, calls postInvoke with the same index and hands the support object back. The indices
 * are create 0, getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove by handle 4.
 */
package com.teldelor.pension.service.security.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The container field used by every method is inherited from EJSWrapper, not declared here.
 */
public class EJSRemoteStatelessSecurityServiceTransactionHome_a63c4002 extends EJSWrapper implements SecurityServiceTransactionHome {
	
	public EJSRemoteStatelessSecurityServiceTransactionHome_a63c4002()
			throws RemoteException {
		super();
	}
	
	/**
	 * @see javax.ejb.EJBHome#create()
	 */
	public SecurityServiceTransaction create() throws CreateException, RemoteException {
		// One support object per call holds that call's invocation state, and it must be returned
		// through putEJSDeployedSupport in the finally block.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		SecurityServiceTransaction result = null;
		Object [] ejsParms = null;
		try {
			// When the container does not need EJB arguments, null is passed to preInvoke. A
			// no-argument method passes an empty array rather than null once arguments are needed.
			if (container.doesJaccNeedsEJBArguments(this))
				ejsParms = new Object[0];
			// preInvoke returns the bean instance to call, so its result is cast to the home bean
			// class. Index 0 here must match the index given to postInvoke below.
			result = ((EJSStatelessSecurityServiceTransactionHomeBean_a63c4002) container.preInvoke(this, 0, s, ejsParms)).create(); 
		} catch (CreateException ex) {
			// A CreateException is an application exception, so it is recorded as checked and
			// rethrown to the caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any other throwable is recorded as unchecked and reaches the client wrapped in a
			// RemoteException that keeps it as the cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The nested try ensures the support object goes back to the container even if
			// postInvoke itself throws.
			try {
				container.postInvoke(this, 0, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	
	/**
	 * @see javax.ejb.EJBHome#getEJBMetaData()
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		EJBMetaData result = null;
		Object [] ejsParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				ejsParms = new Object[0];
			// Index 1 identifies getEJBMetaData for both preInvoke and postInvoke.
			result = ((EJSStatelessSecurityServiceTransactionHomeBean_a63c4002) container.preInvoke(this, 1, s, ejsParms)).getEJBMetaData(); 
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	
	/**
	 * @see javax.ejb.EJBHome#getHomeHandle()
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		HomeHandle result = null;
		Object [] ejsParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				ejsParms = new Object[0];
			// Index 2 identifies getHomeHandle for both preInvoke and postInvoke.
			result = ((EJSStatelessSecurityServiceTransactionHomeBean_a63c4002) container.preInvoke(this, 2, s, ejsParms)).getHomeHandle(); 
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	
	/**
	 * @see javax.ejb.EJBHome#remove(Object)
	 */
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ejsParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The primary key is the single argument exposed to the container when it needs
				// arguments.
				ejsParms = new Object[1];
				ejsParms[0]= primaryKey;
			}
			((EJSStatelessSecurityServiceTransactionHomeBean_a63c4002) container.preInvoke(this, 3, s, ejsParms)).remove(primaryKey); 
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			// A RemoveException is treated as an application exception: it is recorded as checked
			// and rethrown as is.
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// Index 3 must match the preInvoke call for remove by primary key.
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	
	/**
	 * @see javax.ejb.EJBHome#remove(Handle)
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] ejsParms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejsParms = new Object[1];
				// The handle is the single argument exposed to the container when it needs
				// arguments.
				ejsParms[0]= handle;
			}
			((EJSStatelessSecurityServiceTransactionHomeBean_a63c4002) container.preInvoke(this, 4, s, ejsParms)).remove(handle); 
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// Index 4 must match the preInvoke call for remove by handle.
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
