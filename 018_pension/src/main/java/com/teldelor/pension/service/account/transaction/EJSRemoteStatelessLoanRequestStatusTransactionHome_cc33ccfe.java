/*
 * Exposes LoanRequestStatusTransactionHome to remote callers by passing each call through the EJB
 * container to an EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe. Every method runs the
 * same sequence: borrow an EJSDeployedSupport from the container, build an argument array only
 * when the container asks for one, call preInvoke with the method's index to get the bean, invoke
 * the matching bean method, and record any exception on the support object. It then calls
 * postInvoke and hands the support object back. The class declares no fields of its own; the
 * container it uses comes from EJSWrapper, and each support object lives only for one call.
 */
package com.teldelor.pension.service.account.transaction;

/**
 * Extending EJSWrapper supplies the container field every method relies on. Implementing the home
 * interface is what lets callers holding a LoanRequestStatusTransactionHome reach these methods.
 */
public class EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestStatusTransactionHome {

	/**
	 * Runs only the EJSWrapper constructor; nothing of this class's own is set up here.
	 */
	public EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Gets a LoanRequestStatusTransaction from the home bean's create under index 0. A CreateException
 * from the bean reaches the caller unchanged, and any other non-remote throwable arrives wrapped
 * in a RemoteException.
 */
public LoanRequestStatusTransaction create()
							throws javax.ejb.CreateException,
							java.rmi.RemoteException
			{
		// The support object carries this call's state from preInvoke to postInvoke. The nested
		// finally block below makes sure it is returned through putEJSDeployedSupport on every
		// path.
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		// The same index goes to both preInvoke and postInvoke, so both refer to this method; the
		// five methods here use 0 to 4 in declaration order.
		int methodIndex = 0;

		LoanRequestStatusTransaction EJSResult = null;

		try
{
		// The argument array is built only on demand. Because create takes no parameters, the
		// array is then zero-length; otherwise preInvoke receives null.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[0];
		}
		// preInvoke hands back the bean instance to call as a plain Object, hence the cast to the
		// home bean class.
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.create();
}
				catch (javax.ejb.CreateException ex)
				{
					// CreateException is caught ahead of Throwable, so it is recorded as checked
					// and rethrown as is rather than wrapped.
					s.setCheckedException(ex);
					throw ex;
				}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (Throwable ex)
				{
					// Catches every other throwable, including runtime failures from preInvoke
					// itself since it sits inside the try. It is recorded as unchecked and wrapped
					// in a RemoteException that keeps the original as its cause.
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					// The inner finally puts the support object back even when postInvoke throws.
					try
					{
						container.postInvoke(this, methodIndex, s);
					}
					finally
					{
						container.putEJSDeployedSupport(s);
					}
				}
			return EJSResult;
			}
/**
 * Returns the bean's EJBMetaData under index 1. There is no checked exception to pass through, so
 * a non-remote throwable always surfaces as a wrapped RemoteException.
 */
public javax.ejb.EJBMetaData getEJBMetaData()
							throws java.rmi.RemoteException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 1;

		javax.ejb.EJBMetaData EJSResult = null;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[0];
		}
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.getEJBMetaData();
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (Throwable ex)
				{
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					try
					{
						container.postInvoke(this, methodIndex, s);
					}
					finally
					{
						container.putEJSDeployedSupport(s);
					}
				}
			return EJSResult;
			}
/**
 * Same sequence as getEJBMetaData under index 2, returning the bean's HomeHandle.
 */
public javax.ejb.HomeHandle getHomeHandle()
							throws java.rmi.RemoteException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 2;

		javax.ejb.HomeHandle EJSResult = null;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[0];
		}
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.getHomeHandle();
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (Throwable ex)
				{
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					try
					{
						container.postInvoke(this, methodIndex, s);
					}
					finally
					{
						container.putEJSDeployedSupport(s);
					}
				}
			return EJSResult;
			}
/**
 * Passes primaryKey to the bean's remove under index 3. When the container needs the arguments,
 * the key is the single entry of the array, so preInvoke sees the same value the bean receives.
 */
public void remove(java.lang.Object primaryKey)
							throws java.rmi.RemoteException,
							javax.ejb.RemoveException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 3;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[1];
  			EJSActualParams[0] = primaryKey;
		}
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe) container.preInvoke(this, methodIndex, s, EJSActualParams);
		beanRef.remove(primaryKey);
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (javax.ejb.RemoveException ex)
				{
					// RemoveException is recorded as checked and rethrown unchanged; the Throwable
					// clause has to follow this one or this clause would be unreachable.
					s.setCheckedException(ex);
					throw ex;
				}
				catch (Throwable ex)
				{
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					try
					{
						container.postInvoke(this, methodIndex, s);
					}
					finally
					{
						container.putEJSDeployedSupport(s);
					}
				}
			return;
			}
/**
 * Counterpart of the method above that removes by Handle under index 4. The handle is the only
 * entry in the argument array, and exceptions are handled the same way.
 */
public void remove(javax.ejb.Handle handle)
							throws java.rmi.RemoteException,
							javax.ejb.RemoveException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 4;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[1];
  			EJSActualParams[0] = handle;
		}
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestStatusTransactionHomeBean_cc33ccfe) container.preInvoke(this, methodIndex, s, EJSActualParams);
		beanRef.remove(handle);
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (javax.ejb.RemoveException ex)
				{
					s.setCheckedException(ex);
					throw ex;
				}
				catch (Throwable ex)
				{
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					try
					{
						container.postInvoke(this, methodIndex, s);
					}
					finally
					{
						container.putEJSDeployedSupport(s);
					}
				}
			return;
			}
}
