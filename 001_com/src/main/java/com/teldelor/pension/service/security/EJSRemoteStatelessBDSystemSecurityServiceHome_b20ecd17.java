/*
 * Remote home object that passes each home-interface call to a stateless home bean by way of the
 * container inherited from EJSWrapper. Every method takes an EJSDeployedSupport from the container
 * and calls preInvoke with its own method index to get the bean. It calls the matching method on
 * the bean and notes any exception on the support object. It then calls postInvoke with that same
 * index and gives the support object back. The indices run 0 to 4 in declaration order, and each
 * method must pass one value to both container calls.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Has no fields of its own; container is inherited from EJSWrapper.
 */
public class EJSRemoteStatelessBDSystemSecurityServiceHome_b20ecd17 extends EJSWrapper implements BDSystemSecurityServiceHome
{
    // Home interface methods.
    public BDSystemSecurityService create()
            throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // A fresh support object is taken for each call; the catch blocks record exceptions on it
        // before postInvoke receives it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BDSystemSecurityService result = null;
        // Null is passed to preInvoke unless the container needs the arguments, in which case
        // create, having none, passes an empty array.
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 names create for the container, and the instance preInvoke returns is cast
            // to the home bean class.
            result =
                 ((EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17) container.preInvoke(this, 0, s, args)).create();
        }
        catch (javax.ejb.CreateException ex) {
            // The interface declares CreateException, so it is flagged as checked and rethrown as
            // is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable th) {
            // Anything else, runtime errors included, is flagged unchecked and rethrown as a
            // RemoteException with the original as its cause.
            s.setUncheckedException(th);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
        }
        finally {
            // putEJSDeployedSupport sits in an inner finally so the support object goes back to
            // the container even if postInvoke throws.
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
        // Index 1; with no checked application exception declared, only the RemoteException and
        // Throwable handlers are needed.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            result =
                 ((EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17) container.preInvoke(this, 1, s, args)).getEJBMetaData();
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
        // Follows the getEJBMetaData pattern with index 2.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            result =
                 ((EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17) container.preInvoke(this, 2, s, args)).getHomeHandle();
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
            // If the container asks for arguments, the one-element array carries the primary key;
            // index 3 marks this remove overload.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17) container.preInvoke(this, 3, s, args)).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            // The declared RemoveException is flagged checked and passed through unchanged.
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
            // Same as the primary-key overload except the array carries the handle and the index
            // is 4, so the container can tell the two remove methods apart.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatelessBDSystemSecurityServiceHomeBean_b20ecd17) container.preInvoke(this, 4, s, args)).remove(handle);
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
    public EJSRemoteStatelessBDSystemSecurityServiceHome_b20ecd17()
            throws java.rmi.RemoteException
    {
    }
}
