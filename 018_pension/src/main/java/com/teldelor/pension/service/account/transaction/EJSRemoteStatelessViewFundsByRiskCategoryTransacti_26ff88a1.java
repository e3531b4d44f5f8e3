/*
 * Remote component wrapper that routes execute to the funds-by-risk-category transaction bean. It
 * brackets the call with preInvoke and postInvoke at index 0. AccountException passes through
 * unchanged, and any other throwable is wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

public class EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1 extends EJSWrapper implements ViewFundsByRiskCategoryTransaction {
public EJSRemoteStatelessViewFundsByRiskCategoryTransacti_26ff88a1() throws java.rmi.RemoteException {
super();
}
/**
 * Parameters go to the bean unchanged; its InvestmentReport is returned to the caller.
 */
public InvestmentReport execute(CustomerServicePrincipal user, String contractNumber, String portfolioType, boolean onlyActiveFunds) throws AccountException, java.rmi.RemoteException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;
InvestmentReport __ejb = null;
try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
// The boolean is boxed because the argument array holds only objects.
__args = new Object[]{user, contractNumber, portfolioType, new Boolean(onlyActiveFunds)};
}
__ejb = ((ViewFundsByRiskCategoryTransactionBean) container.preInvoke(this, 0, __s, __args)).execute(user, contractNumber, portfolioType, onlyActiveFunds);
}
catch (AccountException ex)
{
__s.setCheckedException(ex);
throw ex;
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (Throwable ex)
{
// Undeclared throwables are marked unchecked and wrapped, keeping the original as the cause.
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
container.postInvoke(this, 0, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
return __ejb;
}
}
