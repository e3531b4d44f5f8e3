/*
 * Home bean that creates stateful account-update transactions. It has the container build a bean
 * object, runs the bean's ejbCreate with the caller's principal, contract number and date, and
 * returns the remote wrapper from postCreate. A finally block then either completes the creation
 * or tells the container it failed.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import javax.ejb.CreateException;

public class EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15 extends EJSHome {
static final long serialVersionUID = 61L;
public EJSStatefulAccountUpdateTransactionHomeBean_55b2cd15() throws java.rmi.RemoteException {
super();
}
/**
 * Order matters: createBeanO, then preEjbCreate, then ejbCreate, then postCreate; the bean
 * instance exists only after createBeanO.
 */
public AccountUpdateTransaction create(CustomerServicePrincipal user, String contractNumber, String date) throws CreateException, java.rmi.RemoteException, AccountException {
boolean createFailed = false;
BeanO bean = null;
AccountUpdateTransactionBean beanImpl;
boolean createCalled = false;
try
{
bean = super.createBeanO();
beanImpl = (AccountUpdateTransactionBean) bean.getEnterpriseBean();
// createCalled records whether preEjbCreate reported success, and the finally block uses it to
// decide whether creation can be completed.
createCalled = super.preEjbCreate(bean);
beanImpl.ejbCreate(user, contractNumber, date);
return (AccountUpdateTransaction) super.postCreate(bean);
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
catch (AccountException ex)
{
createFailed = true;
throw ex;
}
catch (Throwable ex)
{
createFailed = true;
// Undeclared throwables are turned into CreateFailureException so the caller sees a creation
// failure.
throw new CreateFailureException(ex);
}
finally
{
// Completion runs only when preEjbCreate succeeded and nothing failed; every failure path instead
// goes to createFailure.
if (createCalled && !createFailed)
{
super.afterPostCreateCompletion(bean);
}
if (createFailed)
{
super.createFailure(bean);
}
}
}
}
