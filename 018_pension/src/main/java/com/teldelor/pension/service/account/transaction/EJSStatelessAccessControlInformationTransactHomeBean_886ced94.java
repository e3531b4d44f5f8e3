/*
 * Home bean for the stateless access-control-information transaction. create asks the container
 * for a remote wrapper and performs no per-call bean initialisation. Any failure is reported
 * through createFailure before the exception propagates.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import javax.ejb.CreateException;

public class EJSStatelessAccessControlInformationTransactHomeBean_886ced94 extends EJSHome {
static final long serialVersionUID = 61L;
public EJSStatelessAccessControlInformationTransactHomeBean_886ced94() throws java.rmi.RemoteException {
super();
}
public AccessControlInformationTransaction create() throws CreateException, java.rmi.RemoteException {
boolean createFailed = false;
BeanO bean = null;
try
{
// bean is never assigned in this method, so createWrapper receives null.
return (AccessControlInformationTransaction) super.createWrapper(bean);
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
// Undeclared throwables are wrapped in CreateFailureException after the failure flag is set.
createFailed = true;
throw new CreateFailureException(ex);
}
finally
{
if (createFailed)
{
super.createFailure(bean);
}
}
}
}
