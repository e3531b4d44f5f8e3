/*
 * Remote home wrapper for the funds-by-risk-category transaction, routing create, metadata,
 * home-handle and both remove calls to its home bean. Every method borrows an EJSDeployedSupport,
 * obtains the bean through preInvoke with a fixed method index, delegates, and then runs
 * postInvoke with the same index before releasing the support object. CreateException and
 * RemoveException are recorded as checked and rethrown. Other throwables are recorded as unchecked
 * and reach the caller inside a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1 extends EJSWrapper implements ViewFundsByRiskCategoryTransactionHome {
public EJSRemoteStatelessViewFundsByRiskCategoryTransactiHome_26ff88a1() throws java.rmi.RemoteException {
super();
}
/**
 * Method index 0; the created remote object comes straight from the home bean's create.
 */
public ViewFundsByRiskCategoryTransaction create() throws CreateException, java.rmi.RemoteException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;
ViewFundsByRiskCategoryTransaction __ejb = null;
try 
{
// Argument packing happens only when the container reports that its authorization check needs the
// call's arguments.
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{};
}
__ejb = ((EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1) container.preInvoke(this, 0, __s, __args)).create();
}
catch (CreateException ex)
{
// A declared creation failure is marked checked so postInvoke can distinguish it from system
// errors.
__s.setCheckedException(ex);
throw ex;
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (Throwable ex)
{
// Unexpected throwables are recorded first, so postInvoke sees the failure before the wrapped
// RemoteException propagates.
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
// The nested finally returns the support object even if postInvoke throws.
container.postInvoke(this, 0, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
return __ejb;
}
/**
 * Index 1, with no arguments and no checked exception beyond RemoteException.
 */
public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;
EJBMetaData __ejb = null;
try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{};
}
__ejb = ((EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1) container.preInvoke(this, 1, __s, __args)).getEJBMetaData();
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (Throwable ex)
{
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
container.postInvoke(this, 1, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
return __ejb;
}
/**
 * Index 2 delegates for the home handle.
 */
public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;
HomeHandle __ejb = null;
try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{};
}
__ejb = ((EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1) container.preInvoke(this, 2, __s, __args)).getHomeHandle();
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (Throwable ex)
{
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
container.postInvoke(this, 2, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
return __ejb;
}
/**
 * Index 3 removes by primary key; the key becomes the argument array when the authorization check
 * needs it.
 */
public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;

try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{primaryKey};
}
((EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1) container.preInvoke(this, 3, __s, __args)).remove(primaryKey);
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (RemoveException ex)
{
// RemoveException is declared, so it is recorded as checked and rethrown unchanged.
__s.setCheckedException(ex);
throw ex;
}
catch (Throwable ex)
{
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
container.postInvoke(this, 3, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
}
/**
 * Index 4 removes by handle, following the same exception handling as the key-based remove.
 */
public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;

try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{handle};
}
((EJSStatelessViewFundsByRiskCategoryTransactiHomeBean_26ff88a1) container.preInvoke(this, 4, __s, __args)).remove(handle);
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (RemoveException ex)
{
__s.setCheckedException(ex);
throw ex;
}
catch (Throwable ex)
{
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
container.postInvoke(this, 4, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
}
}
