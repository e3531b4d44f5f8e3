/*
 * Forwards the remote read calls on an enrollment entity through the EJB container to
 * EnrollmentEntityBean. Each method borrows a support object, gets the bean from preInvoke under
 * its own index, calls the bean getter, and then runs postInvoke and returns the support object.
 * None of these methods declares a checked application exception. Any Throwable other than a
 * RemoteException is recorded as unchecked and reaches the caller inside a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * The result of preInvoke is cast to the entity bean class EnrollmentEntityBean, not to a home
 * bean class as in the home wrappers.
 */
public class EJSRemoteBMPEnrollmentEntity_7012569a extends EJSWrapper implements EnrollmentEntity {
    public EJSRemoteBMPEnrollmentEntity_7012569a() throws RemoteException {
        super();
    }

    public boolean isCompleted() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                // No arguments: when JACC needs them the array is zero-length, otherwise null is
                // passed.
                object_array = new Object [0];
            } // end if
            result = ((EnrollmentEntityBean) container.preInvoke(this, _EJS_s0, s,object_array)).isCompleted();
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
                // postInvoke sits in a finally, so it follows preInvoke even when the getter
                // throws. The inner finally then gives the support object back even if postInvoke
                // fails.
                container.postInvoke(this, _EJS_s0, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end isCompleted

    public boolean isDemoContract() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [0];
            } // end if
            result = ((EnrollmentEntityBean) container.preInvoke(this, _EJS_s1, s,object_array)).isDemoContract();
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
                container.postInvoke(this, _EJS_s1, s);
            } // end try
            finally {
                container.putEJSDeployedSupport(s);
            } // end finally
        } // end finally
        return result;
    } // end isDemoContract

    public EnrollmentPersonalData getEnrollmentPersonalData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object [] object_array = null;
        EnrollmentPersonalData result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)){
                object_array = new Object [0];
            } // end if
            result = ((EnrollmentEntityBean) container.preInvoke(this, _EJS_s2, s,object_array)).getEnrollmentPersonalData();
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
    } // end getEnrollmentPersonalData

    /**
     * Indices: 0 isCompleted, 1 isDemoContract, 2 getEnrollmentPersonalData. Each method passes
     * its own index to both preInvoke and postInvoke.
     */
    private final static int _EJS_s0 = 0;
    private final static int _EJS_s1 = 1;
    private final static int _EJS_s2 = 2;
} // end EJSRemoteBMPEnrollmentEntity_7012569a
