/*
 * Remote home wrapper for the funds-by-asset-class transaction, through which every home call
 * (create, metadata, handle, both remove forms) reaches the home bean inside the EJB container.
 * Each method follows the same sequence: borrow an EJSDeployedSupport from the container, call
 * preInvoke with the method's index to get the home bean, delegate to it, then call postInvoke
 * with the same index and return the support object. Declared checked exceptions are recorded and
 * rethrown unchanged. Any other Throwable is recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessViewFundsByAssetClassTransactionHome_7af0012e extends EJSWrapper implements ViewFundsByAssetClassTransactionHome {
public EJSRemoteStatelessViewFundsByAssetClassTransactionHome_7af0012e() throws java.rmi.RemoteException {
super();
}
/**
 * Index 0 identifies create to the container in both preInvoke and postInvoke, so the two calls
 * must keep the same number.
 */
public ViewFundsByAssetClassTransaction create() throws CreateException, java.rmi.RemoteException {
// The support object carries the invocation state from preInvoke through postInvoke and must be
// handed back in the finally block.
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;
ViewFundsByAssetClassTransaction __ejb = null;
try 
{
// Arguments are packed only when the container's authorization check needs them; otherwise null is
// passed, and create has none to pack anyway.
if (container.doesJaccNeedsEJBArguments(this))
{
__args = new Object[]{};
}
__ejb = ((EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e) container.preInvoke(this, 0, __s, __args)).create();
}
catch (CreateException ex)
{
// CreateException is a declared business failure, so it is marked checked and reaches the caller
// as is.
__s.setCheckedException(ex);
throw ex;
}
catch (java.rmi.RemoteException ex)
{
__s.setUncheckedException(ex);
}
catch (Throwable ex)
{
// Anything undeclared, such as a runtime exception from the bean, is wrapped so the caller sees a
// RemoteException with the original as its cause.
__s.setUncheckedException(ex);
throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
try 
{
// The nested finally ensures the support object is returned even when postInvoke itself throws.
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
 * Index 1 follows the same pre/post invoke sequence as create, with no checked exception of its
 * own.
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
__ejb = ((EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e) container.preInvoke(this, 1, __s, __args)).getEJBMetaData();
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
 * Index 2 returns the home handle produced by the home bean.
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
__ejb = ((EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e) container.preInvoke(this, 2, __s, __args)).getHomeHandle();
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
 * Index 3 removes by primary key; RemoveException is passed through as a checked exception.
 */
public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
Object[] __args = null;

try 
{
if (container.doesJaccNeedsEJBArguments(this))
{
// The key is packed into the argument array so an authorization check can inspect it.
__args = new Object[]{primaryKey};
}
((EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e) container.preInvoke(this, 3, __s, __args)).remove(primaryKey);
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
container.postInvoke(this, 3, __s);
}
finally
{
container.putEJSDeployedSupport(__s);
}
}
}
/**
 * Index 4 is the handle-based remove, packing the handle as its single argument.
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
((EJSStatelessViewFundsByAssetClassTransactionHomeBean_7af0012e) container.preInvoke(this, 4, __s, __args)).remove(handle);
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
