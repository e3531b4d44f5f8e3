/*
 * Exposes the account update bean's five business methods to remote callers by passing each call
 * through the EJB container. Every method follows the same sequence: borrow an EJSDeployedSupport
 * from the container, let preInvoke hand back the target AccountUpdateTransactionBean for a fixed
 * method index, call the matching bean method, then run postInvoke with that same index and give
 * the support object back to the container. A declared AccountException is recorded and rethrown
 * as is, while any Throwable other than a RemoteException is recorded and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

/**
 * Remote wrapper that routes each call through the EJB container to the account update bean.
 */
public class EJSRemoteStatefulAccountUpdateTransaction_55b2cd15 extends EJSWrapper implements AccountUpdateTransaction {
	public EJSRemoteStatefulAccountUpdateTransaction_55b2cd15() throws RemoteException {
		super();
	}

	public boolean isEmployerMoneyRestrictionFull() throws RemoteException {
		// __s is assigned before the try block, so if getEJSDeployedSupport fails there is nothing
		// for the finally to release.
		EJSDeployedSupport __s = null;
		boolean __result = false;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			// Arguments are packed only when the container asks for them; otherwise preInvoke
			// receives null. This method has no parameters, so the array is empty.
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] {};
			// Index 0 identifies this method to the container and is passed again to postInvoke
			// below; each method in this class has its own index, 0 through 4 in declaration
			// order.
			__result = ((AccountUpdateTransactionBean) container.preInvoke(this, 0, __s, __args)).isEmployerMoneyRestrictionFull();
		}
		catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			__s.setUncheckedException(ex);
			// Any other Throwable, including a runtime error from the bean, reaches the caller as
			// a RemoteException with the original as its cause.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// The nested finally makes putEJSDeployedSupport run even when postInvoke itself
			// throws, so the borrowed support object is handed back on every path out of the try.
			try {
				container.postInvoke(this, 0, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public boolean isEmployerMoneyRestrictionNone() throws RemoteException {
		EJSDeployedSupport __s = null;
		boolean __result = false;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] {};
			// Same sequence as isEmployerMoneyRestrictionFull, with index 1 used for both
			// preInvoke and postInvoke.
			__result = ((AccountUpdateTransactionBean) container.preInvoke(this, 1, __s, __args)).isEmployerMoneyRestrictionNone();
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

	public boolean isEmployerMoneyRestrictionPartial() throws RemoteException {
		EJSDeployedSupport __s = null;
		boolean __result = false;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] {};
			__result = ((AccountUpdateTransactionBean) container.preInvoke(this, 2, __s, __args)).isEmployerMoneyRestrictionPartial();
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

	public AccountUpdateData commitTransaction(CustomerServicePrincipal principal) throws AccountException, RemoteException {
		EJSDeployedSupport __s = null;
		AccountUpdateData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal };
			__result = ((AccountUpdateTransactionBean) container.preInvoke(this, 3, __s, __args)).commitTransaction(principal);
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
				container.postInvoke(this, 3, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public AccountUpdateData mergeTransaction(CustomerServicePrincipal principal, AccountUpdateData accountData) throws AccountException,
			RemoteException {
		EJSDeployedSupport __s = null;
		AccountUpdateData __result = null;
		__s = container.getEJSDeployedSupport(this);
		Object[] __args = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this))
				__args = new Object[] { principal, accountData };
			__result = ((AccountUpdateTransactionBean) container.preInvoke(this, 4, __s, __args)).mergeTransaction(principal, accountData);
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
				container.postInvoke(this, 4, __s);
			} finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}
}
