/*
 * Home bean for the stateless account-balance-for-update transaction. create only obtains a remote
 * wrapper from the container, with no ejbCreate call here. Failures set a flag so the finally
 * block can notify the container.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.CreateException;

public class EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220 extends EJSHome {
static final long serialVersionUID = 61L;
public EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220() throws java.rmi.RemoteException {
super();
}
public AccountBalanceForUpdateTransaction create() throws CreateException, java.rmi.RemoteException {
boolean createFailed = false;
BeanO bean = null;
try
{
// No bean object is built here; the null reference goes straight to createWrapper.
return (AccountBalanceForUpdateTransaction) super.createWrapper(bean);
}
catch (CreateException ex)
{
createFailed = true;
throw ex;
}
catch (java.rmi.RemoteException ex)
{
createFailed = true;
throw ex;
}
catch (Throwable ex)
{
createFailed = true;
throw new CreateFailureException(ex);
}
finally
{
// createFailure also receives the unassigned, null bean reference.
if (createFailed)
{
super.createFailure(bean);
}
}
}
}
