/*
 * Home bean that creates stateful loan-request transactions. A new bean object is initialised
 * through ejbCreate with the principal, external id and contract number, and the remote wrapper
 * comes from postCreate. The finally block either completes creation or signals failure.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import javax.ejb.CreateException;

public class EJSStatefulLoanRequestTransactionHomeBean_067bce70 extends EJSHome {
static final long serialVersionUID = 61L;
public EJSStatefulLoanRequestTransactionHomeBean_067bce70() throws java.rmi.RemoteException {
super();
}
/**
 * The parameter order here (external id before contract number) is passed to ejbCreate unchanged.
 */
public LoanRequestTransaction create(CustomerServicePrincipal user, java.lang.String externalId, String contractNumber) throws CreateException, java.rmi.RemoteException, AccountException {
boolean createFailed = false;
BeanO bean = null;
LoanRequestTransactionBean beanImpl;
boolean createCalled = false;
try
{
bean = super.createBeanO();
beanImpl = (LoanRequestTransactionBean) bean.getEnterpriseBean();
// The boolean from preEjbCreate decides later whether afterPostCreateCompletion runs.
createCalled = super.preEjbCreate(bean);
beanImpl.ejbCreate(user, externalId, contractNumber);
return (LoanRequestTransaction) super.postCreate(bean);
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
// Undeclared throwables become CreateFailureException; declared ones keep their type.
createFailed = true;
throw new CreateFailureException(ex);
}
finally
{
// Success and failure are mutually exclusive here, so at most one of the two container callbacks
// runs.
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
