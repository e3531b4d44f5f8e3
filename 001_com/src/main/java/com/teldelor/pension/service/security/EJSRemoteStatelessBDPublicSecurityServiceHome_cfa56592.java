/*
 * Remote home object that forwards every home-interface call to a stateless home bean through the
 * container inherited from EJSWrapper. Each method runs the same sequence. It borrows an
 * EJSDeployedSupport and calls preInvoke with a fixed method index to obtain the bean instance. It
 * then invokes the same-named method on that instance and records any exception on the support
 * object. Finally it runs postInvoke with the same index and hands the support object back.
 * Indices 0 to 4 follow declaration order and must match between preInvoke and postInvoke within a
 * method.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields; the container it calls comes from EJSWrapper.
 */
public class EJSRemoteStatelessBDPublicSecurityServiceHome_cfa56592 extends EJSWrapper implements BDPublicSecurityServiceHome
{
    // Home interface methods.
    public BDPublicSecurityService create()
            throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // One support object is borrowed per call and carries the exception recorded in the catch
        // blocks into postInvoke, so it must exist before the try block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDPublicSecurityService result = null;
        // Stays null unless the container asks for the call arguments; create has none, so the
        // array is then empty rather than null.
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 identifies create to the container; preInvoke returns the bean instance,
            // which is cast to the home bean class before the call.
            result =
                 ((EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592) container.preInvoke(this, 0, s, args)).create();
        }
        catch (javax.ejb.CreateException ex) {
            // CreateException is declared by the interface, so it is marked as checked and
            // rethrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable th) {
            // Any other failure, including runtime errors, is marked unchecked and wrapped in a
            // RemoteException that keeps the original as its cause.
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            // The nested finally runs putEJSDeployedSupport even when postInvoke throws, so the
            // borrowed support object is always returned.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException
    {
        // Uses index 1 and declares no checked application exception, so only the RemoteException
        // and Throwable branches exist.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            result =
                 ((EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592) container.preInvoke(this, 1, s, args)).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException
    {
        // Same path as getEJBMetaData, with index 2.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            result =
                 ((EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592) container.preInvoke(this, 2, s, args)).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            // When the container wants arguments, the single slot holds the primary key so it sees
            // the real argument; index 3 selects this overload.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592) container.preInvoke(this, 3, s, args)).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it is rethrown unchanged after being marked checked.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            // Mirrors the primary-key overload, but passes the handle and uses index 4, which
            // keeps the two remove overloads apart for the container.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatelessBDPublicSecurityServiceHomeBean_cfa56592) container.preInvoke(this, 4, s, args)).remove(handle);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable th) {
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Constructors.
    public EJSRemoteStatelessBDPublicSecurityServiceHome_cfa56592()
            throws java.rmi.RemoteException
    {
    }
}
