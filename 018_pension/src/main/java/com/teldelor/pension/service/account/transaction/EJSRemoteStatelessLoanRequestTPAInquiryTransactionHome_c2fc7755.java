/*
 * Exposes LoanRequestTPAInquiryTransactionHome to remote callers by running each method through
 * the EJB container against an EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755. Each
 * call takes an EJSDeployedSupport from the container and fills an argument array only if the
 * container reports that it needs one. preInvoke then supplies the bean for that method's index;
 * after the bean call, the outcome is recorded on the support object. postInvoke follows, and the
 * support object is put back. No fields are declared here; the container reference comes from
 * EJSWrapper, and support objects never outlive a single call.
 */
package com.teldelor.pension.service.account.transaction;

/**
 * The EJSWrapper superclass provides the container field that all methods use. The implemented
 * home interface is the type remote callers hold.
 */
public class EJSRemoteStatelessLoanRequestTPAInquiryTransactionHome_c2fc7755
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestTPAInquiryTransactionHome {

	/**
	 * Does no more than run the EJSWrapper constructor.
	 */
	public EJSRemoteStatelessLoanRequestTPAInquiryTransactionHome_c2fc7755()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Returns the LoanRequestTPAInquiryTransaction produced by the home bean's create, using index 0.
 * CreateException is passed through unchanged; other non-remote failures are turned into a
 * RemoteException.
 */
public LoanRequestTPAInquiryTransaction create()
							throws javax.ejb.CreateException,
							java.rmi.RemoteException
			{
		// Borrowed for this call only; the nested finally block guarantees it goes back through
		// putEJSDeployedSupport.
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		// Both preInvoke and postInvoke receive this index, tying them to the same method; the
		// methods here are numbered 0 to 4 in the order they are declared.
		int methodIndex = 0;

		LoanRequestTPAInquiryTransaction EJSResult = null;

		try
{
		// Without this check the array stays null and preInvoke gets null. With it, create's empty
		// parameter list gives a zero-length array.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[0];
		}
		// The Object returned by preInvoke is the bean instance to call, cast to the home bean
		// class.
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.create();
}
				catch (javax.ejb.CreateException ex)
				{
					// Listed before Throwable so a CreateException is recorded as checked and
					// rethrown unwrapped.
					s.setCheckedException(ex);
					throw ex;
				}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (Throwable ex)
				{
					// Covers everything else, including runtime exceptions thrown by preInvoke or
					// the bean. It is marked as unchecked and rethrown inside a RemoteException
					// that carries it as cause.
					s.setUncheckedException(ex);
					throw new java.rmi.RemoteException(
									"bean method raised unchecked exception",
									ex);
				}
				finally
				{
					// postInvoke sits in its own try so that putEJSDeployedSupport still runs if
					// postInvoke throws.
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
 * Fetches the bean's EJBMetaData under index 1. With no checked exception declared besides
 * RemoteException, other non-remote throwables are always wrapped.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
 * Works like getEJBMetaData but under index 2, returning the bean's HomeHandle.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
 * Hands primaryKey to the bean's remove under index 3. If the container needs the arguments, the
 * key is placed alone in a one-element array.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755) container.preInvoke(this, methodIndex, s, EJSActualParams);
		beanRef.remove(primaryKey);
}
				catch (java.rmi.RemoteException ex)
				{
					s.setUncheckedException(ex);
				}
				catch (javax.ejb.RemoveException ex)
				{
					// RemoveException is marked checked and rethrown as is; it must precede the
					// Throwable clause, which would otherwise make it unreachable.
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
 * Removes by Handle under index 4, putting the handle as the single argument entry and treating
 * exceptions exactly like the primary-key variant.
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
		com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755 beanRef =
			(com.teldelor.pension.service.account.transaction.EJSStatelessLoanRequestTPAInquiryTransactionHomeBean_c2fc7755) container.preInvoke(this, methodIndex, s, EJSActualParams);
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
