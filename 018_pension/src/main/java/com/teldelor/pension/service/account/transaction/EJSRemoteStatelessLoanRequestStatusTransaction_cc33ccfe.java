/*
 * Sends remote calls of LoanRequestStatusTransaction.execute through the EJB container to a
 * LoanRequestStatusTransactionBean, bracketing the bean call with preInvoke and postInvoke. The
 * per-call EJSDeployedSupport is handed back on every path through a nested finally.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanRequestStatusTransaction_cc33ccfe
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestStatusTransaction {

	public EJSRemoteStatelessLoanRequestStatusTransaction_cc33ccfe()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Forwards principal, contractId and requestId unchanged to the bean under index 0. When the
 * container needs the arguments, they sit in a three-element array in parameter order.
 */
public com.teldelor.pension.service.account.valueobject.LoanRequestStatusData execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractId, java.lang.String requestId)
							throws com.teldelor.pension.service.account.AccountException,
							java.rmi.RemoteException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 0;

		com.teldelor.pension.service.account.valueobject.LoanRequestStatusData EJSResult = null;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[3];
  			EJSActualParams[0] = principal;
  			EJSActualParams[1] = contractId;
  			EJSActualParams[2] = requestId;
		}
		com.teldelor.pension.service.account.transaction.LoanRequestStatusTransactionBean beanRef =
			(com.teldelor.pension.service.account.transaction.LoanRequestStatusTransactionBean) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.execute( principal, contractId, requestId);
}
				catch (com.teldelor.pension.service.account.AccountException ex)
				{
					// AccountException passes through as a recorded checked exception; any other
					// non-remote throwable becomes a RemoteException with the original as cause.
					s.setCheckedException(ex);
					throw ex;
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
					// postInvoke runs whether the bean call succeeded or failed, and the inner
					// finally returns the support object even if postInvoke throws.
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
}
