/*
 * Forwards each remote home call for interest-rate entities through the EJB container to the home
 * bean. Every method borrows an EJSDeployedSupport, calls preInvoke with its method index to
 * obtain the bean, and invokes the matching bean method. It always follows with postInvoke under
 * the same index and then returns the support object. CreateException, FinderException and
 * RemoveException are recorded as checked and rethrown unchanged. Any other Throwable is recorded
 * as unchecked and rethrown inside a RemoteException.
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
 * Declares only the static index constants and no instance fields. Per-call state lives in the
 * support object obtained at the start of each method.
 */
public class EJSRemoteBMPInterestRateEntityHome_6ae6b245 extends EJSWrapper implements InterestRateEntityHome {
    public EJSRemoteBMPInterestRateEntityHome_6ae6b245() throws RemoteException {
        super();
    }

    public InterestRateEntity create() throws CreateException, RemoteException {
        // The support object is per call and goes back to the container through the nested
        // finally, whichever way the method exits.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        InterestRateEntity result = null;
        try {
            // create takes no key, so when JACC needs arguments this array is zero-length.
            // findByPrimaryKey instead builds a one-element array holding key.
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [0];
            } // end if
            // The cast to the home bean class runs inside the try, so a ClassCastException from a
            // mismatched bean would be wrapped in a RemoteException by the Throwable branch.
            result = ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s0, s,object_array)).create();
        } // end try
        catch (CreateException ex) {
            // Records the CreateException as checked on the support object before rethrowing it,
            // so postInvoke runs with the outcome already noted.
            s.setCheckedException(ex);
            throw ex;
        } // end CreateException catch block
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } // end RemoteException catch block
        catch (Throwable ex) {
            // Runtime exceptions and errors end up here. They are recorded as unchecked and
            // rethrown with the original as cause, so callers only see declared exception types.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } // end Throwable catch block
        finally {
            // The index given to postInvoke matches the one given to preInvoke. The inner finally
            // returns the support object even if postInvoke throws.
            try {
                container.postInvoke(this, _EJS_s0, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end create

    public InterestRateEntity findByPrimaryKey(InterestRateEntityKey key) throws FinderException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        InterestRateEntity result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = key;
            } // end if
            // Index _EJS_s1, with FinderException passed through as a checked exception after
            // being recorded.
            result = ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s1, s,object_array)).findByPrimaryKey(key);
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
                object_array = new Object [0];
            } // end if
            result = ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s2, s,object_array)).getEJBMetaData();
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
            result = ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s3, s,object_array)).getHomeHandle();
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
     * The two remove overloads use separate indices, _EJS_s4 for Object and _EJS_s5 for Handle, so
     * the container can tell them apart although both call remove on the bean.
     */
    public void remove(Object o) throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [1];
                object_array[0] = o;
            } // end if
            ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s4, s,object_array)).remove(o);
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
            ((EJSBMPInterestRateEntityHomeBean_6ae6b245) container.preInvoke(this, _EJS_s5, s,object_array)).remove(handle);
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
     * Method indices: 0 create, 1 findByPrimaryKey, 2 getEJBMetaData, 3 getHomeHandle, 4
     * remove(Object), 5 remove(Handle). Each must be used in both preInvoke and postInvoke of its
     * own method.
     */
    private final static int _EJS_s0 = 0;
    private final static int _EJS_s1 = 1;
    private final static int _EJS_s2 = 2;
    private final static int _EJS_s3 = 3;
    private final static int _EJS_s4 = 4;
    private final static int _EJS_s5 = 5;
} // end EJSRemoteBMPInterestRateEntityHome_6ae6b245
