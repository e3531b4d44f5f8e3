/*
 * Forwards remote calls of LoanRequestTPAPackageTransaction.execute through the EJB container to a
 * LoanRequestTPAPackageTransactionBean. The bean call sits between preInvoke and postInvoke, and a
 * nested finally guarantees that the per-call EJSDeployedSupport goes back to the container.
 */
package com.teldelor.pension.service.account.transaction;

public class EJSRemoteStatelessLoanRequestTPAPackageTransaction_f68201c2
				extends com.ibm.ejs.container.EJSWrapper
				implements LoanRequestTPAPackageTransaction {

	public EJSRemoteStatelessLoanRequestTPAPackageTransaction_f68201c2()
							throws java.rmi.RemoteException
			{
	super();                    
	         	         	}
/**
 * Passes all six parameters unchanged to the bean under index 0 and returns its
 * LoanRequestPackage. When the container needs the arguments, they fill a six-element array in
 * declaration order: principal, contractId, participantId, requestId, fromDate, toDate.
 */
public com.teldelor.pension.service.account.valueobject.LoanRequestPackage execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractId, java.lang.String participantId, java.lang.String requestId, java.util.Date fromDate, java.util.Date toDate)
							throws com.teldelor.pension.service.account.AccountException,
							java.rmi.RemoteException
			{
		com.ibm.ejs.container.EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);
		Object[] EJSActualParams = null;
		int methodIndex = 0;

		com.teldelor.pension.service.account.valueobject.LoanRequestPackage EJSResult = null;

		try
{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The array length and positions must track the execute signature, because preInvoke
			// receives this array in place of the individual parameters.
			EJSActualParams =  new Object[6];
  			EJSActualParams[0] = principal;
  			EJSActualParams[1] = contractId;
  			EJSActualParams[2] = participantId;
  			EJSActualParams[3] = requestId;
  			EJSActualParams[4] = fromDate;
  			EJSActualParams[5] = toDate;
		}
		com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransactionBean beanRef =
			(com.teldelor.pension.service.account.transaction.LoanRequestTPAPackageTransactionBean) container.preInvoke(this, methodIndex, s, EJSActualParams);
		EJSResult = beanRef.execute( principal, contractId, participantId, requestId, fromDate, toDate);
}
				catch (com.teldelor.pension.service.account.AccountException ex)
				{
					// AccountException is recorded as checked and rethrown unchanged; other
					// non-remote throwables are wrapped in a RemoteException.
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
					// The inner finally still returns the support object if postInvoke throws.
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
