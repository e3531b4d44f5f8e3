/*
 * Remote home wrapper that clients call to obtain and manage the AnnualReview service. Each method
 * gets an EJSDeployedSupport from the container, calls preInvoke to get the home bean, and
 * delegates to EJSStatelessAnnualReviewHomeBean_2dd14d7b. It then runs postInvoke and returns the
 * support object in finally blocks. Declared EJB exceptions are recorded as checked and rethrown
 * unchanged, and any other Throwable is recorded and wrapped in a RemoteException. Every method
 * keeps the order getEJSDeployedSupport, preInvoke, postInvoke, putEJSDeployedSupport.
 */
package com.teldelor.pension.ezk.annualreview.services;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessAnnualReviewHome_2dd14d7b extends EJSWrapper implements AnnualReviewServiceHome
{
    public EJSRemoteStatelessAnnualReviewHome_2dd14d7b() throws java.rmi.RemoteException {
        super();
    }
    public com.teldelor.pension.ezk.annualreview.services.AnnualReviewService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // The support object tracks this one invocation: the same s goes to preInvoke and
        // postInvoke and is handed back to the container in the innermost finally.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        AnnualReviewService objRef = null;
        try {
            // An argument array is built only when the container's JACC authorization check needs
            // the method arguments; otherwise preInvoke receives null. create takes no arguments,
            // so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 0 identifies create to the container and must match the index passed to
            // postInvoke below.
            objRef = ((EJSStatelessAnnualReviewHomeBean_2dd14d7b) container.preInvoke(this, 0, s, args)).create();
        }
        catch (javax.ejb.CreateException ex) {
            // CreateException is declared by create, so it is marked as checked and reaches the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Runtime errors from the home bean reach the remote client as a RemoteException that
            // keeps the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested finally returns the support object to the container even when postInvoke
            // itself throws.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        EJBMetaData objRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // getEJBMetaData uses index 1 and getHomeHandle index 2, each paired with the same
            // index in its postInvoke call.
            objRef = ((EJSStatelessAnnualReviewHomeBean_2dd14d7b) container.preInvoke(this, 1, s, args)).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        HomeHandle objRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            objRef = ((EJSStatelessAnnualReviewHomeBean_2dd14d7b) container.preInvoke(this, 2, s, args)).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return objRef;
    }
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // remove(Handle) records the handle as its only argument for the JACC check and
                // uses index 4, while remove(Object) below uses 3.
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatelessAnnualReviewHomeBean_2dd14d7b) container.preInvoke(this, 4, s, args)).remove(handle);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared by both remove methods, so it is recorded as checked and
            // rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            ((EJSStatelessAnnualReviewHomeBean_2dd14d7b) container.preInvoke(this, 3, s, args)).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
}
