/*
 * Serves as the remote home for the loan request TPA approval transaction, creating instances and
 * answering metadata, handle and removal requests by routing each call through the EJB container
 * to EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f. Each method borrows an
 * EJSDeployedSupport, gets the home bean from preInvoke under a fixed index, 0 for create through
 * 4 for remove by handle, calls it, then runs postInvoke with the same index and returns the
 * support object. Declared checked exceptions are recorded and rethrown, and other failures except
 * RemoteException become a RemoteException carrying the cause.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper that routes each call through the EJB container to the home bean.
 */
public class EJSRemoteStatefulLoanRequestTPAApprovalTransactioHome_2268104f extends EJSWrapper implements LoanRequestTPAApprovalTransactionHome {
	public EJSRemoteStatefulLoanRequestTPAApprovalTransactioHome_2268104f() throws RemoteException {
		super();
	}

	public LoanRequestTPAApprovalTransaction create(CustomerServicePrincipal principal, String clientId, String UserName, String UserRole)
			throws CreateException, RemoteException, AccountException {
		EJSDeployedSupport __s = null;
		LoanRequestTPAApprovalTransaction __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, clientId, UserName, UserRole };
			// The home bean, not this wrapper, builds the LoanRequestTPAApprovalTransaction
			// returned to the caller.
			__result = ((EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f) container.preInvoke(this, 0, __s, __args)).create(
					principal, clientId, UserName, UserRole);
		}
		catch (CreateException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (AccountException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 0, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport __s = null;
		EJBMetaData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] {};
			// getEJBMetaData and getHomeHandle take no parameters, so when the container asks for
			// arguments it gets an empty array.
			__result = ((EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f) container.preInvoke(this, 1, __s, __args))
					.getEJBMetaData();
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport __s = null;
		HomeHandle __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] {};
			__result = ((EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f) container.preInvoke(this, 2, __s, __args))
					.getHomeHandle();
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * Removal by key uses index 3 and returns nothing, so there is no __result to default as in
	 * the other methods.
	 */
	public void remove(Object key) throws RemoteException, RemoveException {
		EJSDeployedSupport __s = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { key };
			((EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f) container.preInvoke(this, 3, __s, __args)).remove(key);
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * The Handle overload mirrors remove(Object) but has its own index, 4, for both preInvoke and
	 * postInvoke.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport __s = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { handle };
			((EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f) container.preInvoke(this, 4, __s, __args)).remove(handle);
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// As in every method here, the inner finally returns __s to the container even if
			// postInvoke throws.
			try {
				container.postInvoke(this, 4, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}
}
