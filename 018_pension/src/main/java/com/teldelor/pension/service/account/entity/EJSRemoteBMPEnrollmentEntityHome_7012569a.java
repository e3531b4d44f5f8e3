/*
 * Forwards each remote home call for enrollment entities through the EJB container to the home
 * bean. Every method borrows an EJSDeployedSupport from the container, calls preInvoke with that
 * method's index to get the bean, and runs the matching bean method. It then calls postInvoke with
 * the same index before handing the support object back. The checked application exceptions
 * CreateException, FinderException and RemoveException are recorded as checked and rethrown
 * unchanged. Any other Throwable is recorded as unchecked and rethrown inside a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Declares no instance fields of its own, only the static index constants. All per-call state
 * lives in the EJSDeployedSupport taken at the start of each method, so nothing carries over from
 * one call to the next.
 */
public class EJSRemoteBMPEnrollmentEntityHome_7012569a extends EJSWrapper implements EnrollmentEntityHome {
    public EJSRemoteBMPEnrollmentEntityHome_7012569a() throws RemoteException {
        super();
    }

    public EnrollmentEntity create(EnrollmentEntityKey key) throws CreateException, RemoteException {
        // The support object belongs to this one call and must go back through
        // putEJSDeployedSupport on every exit path; the nested finally at the end of the method
        // ensures this.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        EnrollmentEntity result = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the EJB arguments; otherwise preInvoke receives null. For create(key) it
            // becomes a one-element array holding key.
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = key;
            } // end if
            // preInvoke gets index _EJS_s0 and returns the bean as Object. The cast to the home
            // bean class happens inside the try, so a ClassCastException would fall into the
            // Throwable branch and reach the caller as a RemoteException.
            result = ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s0, s,object_array)).create(key);
        } // end try
        catch (CreateException ex) {
            // Records the CreateException as checked on the support object before rethrowing it
            // unchanged, so postInvoke runs with the outcome already noted.
            s.setCheckedException(ex);
            throw ex;
        } // end CreateException catch block
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            // Any other failure, runtime exceptions and errors included, is recorded as unchecked.
            // It is then rethrown inside a RemoteException that keeps the original as its cause,
            // so callers only see exception types the interface declares.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            // postInvoke must receive the same index as preInvoke. The inner finally returns the
            // support object even if postInvoke itself throws.
            try {
                container.postInvoke(this, _EJS_s0, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end create

    public EnrollmentEntity findByPrimaryKey(EnrollmentEntityKey key) throws FinderException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        EnrollmentEntity result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = key;
            } // end if
            // Same pattern as create under index _EJS_s1, with FinderException as the checked
            // exception passed through.
            result = ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s1, s,object_array)).findByPrimaryKey(key);
        } // end try
        catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } // end FinderException catch block
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s1, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end findByPrimaryKey

    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        EJBMetaData result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // For methods without parameters the array is zero-length rather than null, so a
                // JACC check still gets an argument array, of length 0.
                object_array = new Object [0];
            } // end if
            result = ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s2, s,object_array)).getEJBMetaData();
        } // end try
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s2, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end getEJBMetaData

    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        HomeHandle result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [0];
            } // end if
            result = ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s3, s,object_array)).getHomeHandle();
        } // end try
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s3, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end getHomeHandle

    /**
     * The Object overload of remove uses index _EJS_s4 and the Handle overload uses _EJS_s5. Each
     * overload therefore reaches the container as a distinct method, even though both call a bean
     * method named remove.
     */
    public void remove(Object o) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = o;
            } // end if
            ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s4, s,object_array)).remove(o);
        } // end try
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } // end RemoveException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s4, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
    } // end remove

    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = handle;
            } // end if
            ((EJSBMPEnrollmentEntityHomeBean_7012569a) container.preInvoke(this, _EJS_s5, s,object_array)).remove(handle);
        } // end try
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } // end RemoveException catch block
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            try {
                container.postInvoke(this, _EJS_s5, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
    } // end remove

    /**
     * Method indices for preInvoke and postInvoke: 0 create, 1 findByPrimaryKey, 2 getEJBMetaData,
     * 3 getHomeHandle, 4 remove(Object), 5 remove(Handle). Each method uses only its own index, in
     * both calls.
     */
    private final static int _EJS_s0 = 0;
    private final static int _EJS_s1 = 1;
    private final static int _EJS_s2 = 2;
    private final static int _EJS_s3 = 3;
    private final static int _EJS_s4 = 4;
    private final static int _EJS_s5 = 5;
} // end EJSRemoteBMPEnrollmentEntityHome_7012569a
