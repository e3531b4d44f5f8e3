/*
 * Remote home wrapper for the employee parameter entity, giving clients create, lookup by key,
 * metadata, home handle and two kinds of remove. Each method borrows an EJSDeployedSupport, gets
 * the home bean from preInvoke using a fixed method index from 0 to 5, runs the bean method, then
 * passes the same index to postInvoke and returns the support object in nested finally blocks.
 * Checked exceptions declared by a method are recorded on the support object and rethrown as is.
 * Any other Throwable that is not a RemoteException is recorded as unchecked and rethrown wrapped
 * in a RemoteException.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class EJSRemoteBMPEmployeeParameterEntityHome_6185c54f extends EJSWrapper
        implements EmployeeParameterEntityHome {
    /**
     * Empty. Every method relies on the container field inherited from EJSWrapper holding the
     * container before it is called.
     */
    public EJSRemoteBMPEmployeeParameterEntityHome_6185c54f()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Create.
 */
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity create(
            com.teldelor.pension.service.party.entity.EmployeeParameter parameter)
            throws RemoteException, CreateException {
        // Borrowed before the try, so the finally block never returns a support object that was
        // not obtained.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.EmployeeParameterEntity result = null;
        Object[] args = null;

        try {
            // The parameter is packed only when the container requests arguments for JACC checks.
            // For example, create(p) sends {p} when requested and null otherwise.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = parameter;
            }
            // Index 0 marks create. A failed cast of the object preInvoke returns would fall into
            // the Throwable branch.
            result = ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 0, s,
                            args)).create(parameter);
        } catch (CreateException ex) {
            // The original CreateException is rethrown, not wrapped, and postInvoke still runs
            // afterwards in the finally block.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // For example, an IllegalStateException from the bean is recorded as unchecked, and
            // the caller receives a RemoteException with this message and that exception as its
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // The nested try lets the inner finally return the support object even if
                // postInvoke fails.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the FindByPrimaryKey.
 */
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey key)
            throws ObjectNotFoundException, RemoteException, FinderException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.EmployeeParameterEntity result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            // Index 1 marks findByPrimaryKey, and the key is passed through unchanged.
            result = ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 1, s,
                            args)).findByPrimaryKey(key);
        } catch (ObjectNotFoundException ex) {
            // ObjectNotFoundException is a subclass of FinderException, so it has to be caught
            // before FinderException. Both are recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
            // Any other FinderException the bean throws takes this path. For example, a plain
            // FinderException is recorded as checked, rethrown, and then postInvoke(this, 1, s)
            // runs.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the getEJBMetaData.
 */
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // No parameters, so a zero-length array is used when arguments are requested,
                // leaving args null only when the container did not ask.
                args = new Object[0];
            }
            // Index 2 marks getEJBMetaData, which declares no checked exception beyond
            // RemoteException.
            result = ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 2, s,
                            args)).getEJBMetaData();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the getHomeHandle.
 */
    public javax.ejb.HomeHandle getHomeHandle()
            throws RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 3 marks getHomeHandle, handled the same way as getEJBMetaData.
            result = ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 3, s,
                            args)).getHomeHandle();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

/**
 * This method was generated for supporting the remove.
 */
    public void remove(java.lang.Object object)
            throws RemoteException, RemoveException {
        // remove(Object) uses index 4 in both preInvoke and postInvoke and has no result to
        // return.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = object;
            }
            ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 4, s,
                            args)).remove(object);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is declared by remove, so it is recorded as checked and passed on
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

/**
 * This method was generated for supporting the remove.
 */
    public void remove(javax.ejb.Handle handle)
            throws RemoteException, RemoveException {
        // The Handle overload uses index 5, distinct from remove(Object), so the container can
        // tell the two remove methods apart.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSBMPEmployeeParameterEntityHomeBean_6185c54f) container
                    .preInvoke(this, 5, s,
                            args)).remove(handle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
