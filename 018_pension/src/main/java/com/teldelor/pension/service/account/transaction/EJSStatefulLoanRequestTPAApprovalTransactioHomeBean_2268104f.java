/*
 * Home bean that creates stateful loan-request TPA-approval transactions. It passes the caller's
 * principal, contract number, external id and TPA firm id into ejbCreate on a new bean object and
 * returns the wrapper from postCreate. The finally block finishes creation only on success and
 * reports a failure to the container otherwise.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import javax.ejb.CreateException;

public class EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f extends EJSHome {
static final long serialVersionUID = 61L;
public EJSStatefulLoanRequestTPAApprovalTransactioHomeBean_2268104f() throws java.rmi.RemoteException {
super();
}
/**
 * The arguments reach ejbCreate in the order shown; the bean exists only after createBeanO
 * succeeds.
 */
public LoanRequestTPAApprovalTransaction create(CustomerServicePrincipal user, String contractNumber, String externalId, String tpaFirmId) throws CreateException, java.rmi.RemoteException, AccountException {
boolean createFailed = false;
BeanO bean = null;
LoanRequestTPAApprovalTransactionBean beanImpl;
boolean createCalled = false;
try
{
bean = super.createBeanO();
beanImpl = (LoanRequestTPAApprovalTransactionBean) bean.getEnterpriseBean();
// preEjbCreate must run before ejbCreate, and its result gates the completion step in the finally
// block.
createCalled = super.preEjbCreate(bean);
beanImpl.ejbCreate(user, contractNumber, externalId, tpaFirmId);
return (LoanRequestTPAApprovalTransaction) super.postCreate(bean);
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
// AccountException from ejbCreate is declared, so it is rethrown as is after the failure flag is
// set.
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
// If createBeanO throws, createCalled stays false and bean may still be null when createFailure is
// called.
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
