/*
 * Exposes LoanRequestTPAPackageTransactionHome to remote callers, forwarding each method through
 * the EJB container to an EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2. A call
 * borrows an EJSDeployedSupport and builds an argument array only when the container says JACC
 * needs it. It asks preInvoke for the bean under the method's index and calls the bean, noting any
 * exception on the support object. Finally it calls postInvoke and returns the support object to
 * the container. The class holds no fields of its own; it uses the container inherited from
 * EJSWrapper, and each support object belongs to one call only.
 */
package com.teldelor.pension.service.account.transaction;

/**
 * The container field every method uses comes from EJSWrapper; the home interface is what remote
 * callers see.
 */
public class EJSRemoteStatelessLoanRequestTPAPackageTransactionHome_f68201c2
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestTPAPackageTransactionHome {

	/**
	 * Only calls the EJSWrapper constructor.
	 */
	public EJSRemoteStatelessLoanRequestTPAPackageTransactionHome_f68201c2()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Creates a LoanRequestTPAPackageTransaction through the home bean's create under index 0. The
 * bean's CreateException is rethrown untouched; other non-remote throwables come back as a
 * RemoteException.
 */
public LoanRequestTPAPackageTransaction create()
							throws javax.ejb.CreateException,
							java.rmi.RemoteException
			{
		// Scoped to this single call; the nested finally below makes sure it is returned with
		// putEJSDeployedSupport.
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		// The index is shared by preInvoke and postInvoke so both address this method; the methods
		// here use 0 to 4 following declaration order.
		int methodIndex = 0;

		LoanRequestTPAPackageTransaction EJSResult = null;

		try
{
		// preInvoke receives null unless the container asks for the arguments. Since create has
		// none, that request yields a zero-length array.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[0];
		}
		// The bean instance comes back from preInvoke as an Object and is cast to the home bean
		// class before use.
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.create();
}
				catch (javax.ejb.CreateException ex)
				{
					// Caught before Throwable so the CreateException keeps its type, is recorded
					// as checked, and is rethrown.
					s.setCheckedException(ex);
					throw ex;
				}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (Throwable ex)
				{
					// Everything not caught above, including runtime errors from preInvoke or the
					// bean, is recorded as unchecked and rethrown as a RemoteException with the
					// original as cause.
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					// Keeping postInvoke in its own try means the support object is put back even
					// if postInvoke fails.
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
 * Returns the bean's EJBMetaData under index 1. No checked exception is passed through, so any
 * non-remote throwable is wrapped.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
 * Follows the getEJBMetaData sequence under index 2 and returns the bean's HomeHandle.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
 * Forwards primaryKey to the bean's remove under index 3. The key is the sole entry of the
 * argument array when the container asks for one.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2) container.preInvoke(this, methodIndex, s, EJSActualParams);
		beanRef.remove(primaryKey);
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (javax.ejb.RemoveException ex)
				{
					// RemoveException is recorded as checked and rethrown; placing it after
					// Throwable would leave it unreachable.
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
 * Handle-based remove under index 4, with the handle as the only argument entry and the same
 * exception handling as the primary-key version.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAPackageTransactionHomeBean_f68201c2) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
