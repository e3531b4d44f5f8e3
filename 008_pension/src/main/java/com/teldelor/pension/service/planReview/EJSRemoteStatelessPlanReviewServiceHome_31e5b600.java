/*
 * Serves remote callers of the plan review home: creating the remote service, fetching metadata
 * and the home handle, and removing by key or by handle. Each method borrows an EJSDeployedSupport
 * and builds an argument array only if JACC needs it. It then calls preInvoke with its index to
 * get EJSStatelessPlanReviewServiceHomeBean_31e5b600, delegates, and calls postInvoke with the
 * same index, returning the support object in a nested finally. Indices run 0 to 4 in declaration
 * order. Unlike the local home, unexpected throwables reach the caller wrapped in RemoteException.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessPlanReviewServiceHome_31e5b600 extends EJSWrapper implements PlanReviewServiceHome
{
    
    public EJSRemoteStatelessPlanReviewServiceHome_31e5b600()
        throws java.rmi.RemoteException
    {
    }
    
    /**
     * Index 0 mirrors the local home's create but returns the remote interface.
     */
    public PlanReviewServiceRemote create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PlanReviewServiceRemote sbr = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 0, s, args);
            // Delegates to the home bean's remote create, which returns the wrapper cast to
            // PlanReviewServiceRemote.
            sbr = beanRef.create();
        }
        catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // A RemoteException from the bean is recorded as unchecked on s rather than rethrown
            // in this block.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Any other throwable, including runtime errors, is wrapped so the caller sees a
            // RemoteException with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally 
        {
            try{
            // There is no catch here: a RemoteException from postInvoke propagates to the caller,
            // while the inner finally still returns s to the container.
            container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return sbr;
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData sbr = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 1, s, args);
            // Index 1; this call declares no application exception, so only the remote and
            // catch-all branches exist.
            sbr = beanRef.getEJBMetaData();
        }
        
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally 
        {
            try{
            container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return sbr;
    }
    
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle sbr = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 2, s, args);
            // Index 2, with the same handling as getEJBMetaData.
            sbr = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally 
        {
            try{
            container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return sbr;
    }
    
    /**
     * Removal by primary key at index 3; the key goes into the argument array only when JACC needs
     * arguments.
     */
    public void remove(Object key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 3, s, args);
            // RemoveException is the one checked failure passed back unchanged; it is marked
            // checked on s first.
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally 
        {
            try {
                container.postInvoke(this, 3, s);
            }
            finally 
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    /**
     * Overload for removal by javax.ejb.Handle; it uses index 4 rather than 3, so its pre and post
     * calls identify this overload.
     */
    public void remove(javax.ejb.Handle key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 4, s, args);
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally 
        {
            try {
                container.postInvoke(this, 4, s);
            }
            finally 
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
