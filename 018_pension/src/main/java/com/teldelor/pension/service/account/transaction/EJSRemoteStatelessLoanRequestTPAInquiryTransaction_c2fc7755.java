/*
 * Routes remote calls of LoanRequestTPAInquiryTransaction.execute through the EJB container to a
 * LoanRequestTPAInquiryTransactionBean, with preInvoke before and postInvoke after the bean call.
 * The per-call EJSDeployedSupport is returned whatever happens.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanRequestTPAInquiryTransaction_c2fc7755
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestTPAInquiryTransaction {

	public EJSRemoteStatelessLoanRequestTPAInquiryTransaction_c2fc7755()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Delegates to the bean under index 0 and returns its LoanRequestData array. When arguments are
 * requested, requestIds goes into the two-element array as one entry, not spread into separate
 * elements.
 */
public com.teldelor.pension.service.account.valueobject.LoanRequestData[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String[] requestIds)
							throws com.teldelor.pension.service.account.AccountException,
							java.rmi.RemoteException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 0;

		com.teldelor.pension.service.account.valueobject.LoanRequestData[] EJSResult = null;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			EJSActualParams =  new Object[2];
  			EJSActualParams[0] = principal;
  			EJSActualParams[1] = requestIds;
		}
		com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionBean beanRef =
			(com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionBean) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.execute( principal, requestIds);
}
				catch (com.teldelor.pension.service.account.AccountException ex)
				{
					// AccountException is recorded as checked and reaches the caller unchanged;
					// other non-remote throwables are wrapped in a RemoteException.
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
					// The inner finally returns the support object even if postInvoke throws.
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
