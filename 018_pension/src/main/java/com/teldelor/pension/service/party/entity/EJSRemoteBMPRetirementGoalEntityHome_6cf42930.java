/*
 * Forwards remote calls on the retirement goal home to
 * EJSBMPRetirementGoalEntityHomeBean_6cf42930, the object that container.preInvoke hands back.
 * Every method follows the same sequence: borrow an EJSDeployedSupport from the container, build
 * the argument array only when the container asks for it, invoke the bean, and sort any exception
 * into checked or unchecked on that support object. It then calls postInvoke and gives the support
 * object back to the container. The only shared state is the inherited container field; each call
 * keeps its own support object and arguments.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper for the retirement goal entity. Each method puts one call on the home bean
 * between container.preInvoke and container.postInvoke. Each method has its own index from 0 to 5.
 */
public class EJSRemoteBMPRetirementGoalEntityHome_6cf42930 extends EJSWrapper
        implements RetirementGoalEntityHome {
    /**
     * Sets nothing; the container field that every method uses is inherited from EJSWrapper.
     */
    public EJSRemoteBMPRetirementGoalEntityHome_6cf42930()
            throws RemoteException {
    }

/**
 * This method was generated for supporting the Create.
 */
    public com.teldelor.pension.service.party.entity.RetirementGoalEntity create(
            com.teldelor.pension.service.party.entity.RetirementGoalData retirementGoalData)
            throws CreateException, RemoteException {
        // Taken before the try, so the finally block always has it to pass to postInvoke and to
        // return with putEJSDeployedSupport.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.RetirementGoalEntity result = null;
        Object[] args = null;

        try {
            // args stays null unless the container says it needs the EJB arguments; then it holds
            // one slot per parameter, here the single retirementGoalData.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = retirementGoalData;
            }
            // Index 0 stands for create; postInvoke below must get the same 0 to close this call.
            result = ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
                    .preInvoke(this, 0, s,
                            args)).create(retirementGoalData);
        } catch (CreateException ex) {
            // CreateException is the declared checked exception, so it is marked checked on s and
            // rethrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // A RemoteException from the bean goes to setUncheckedException, not
            // setCheckedException.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other throwable, such as a RuntimeException or an Error, is recorded as
            // unchecked and wrapped in a RemoteException with the original as its cause, since the
            // remote interface declares only RemoteException beyond the checked exception.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns s to the container even if postInvoke itself throws.
            try {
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
    public com.teldelor.pension.service.party.entity.RetirementGoalEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.RetirementGoalEntityKey key)
            throws FinderException, RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        com.teldelor.pension.service.party.entity.RetirementGoalEntity result = null;
        Object[] args = null;

        try {
            // As in create, the key gets one slot, filled only when the container asks for
            // arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            // Index 1 is findByPrimaryKey; FinderException, its checked case, is rethrown as is.
            result = ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
                    .preInvoke(this, 1, s,
                            args)).findByPrimaryKey(key);
        } catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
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
            // The method has no parameters, so a requested argument array is empty rather than
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Index 2; this method declares no checked exception beyond RemoteException, so only
            // the two unchecked branches follow.
            result = ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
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
            // Index 3, handled the same way as getEJBMetaData.
            result = ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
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
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            // Index 4, with one argument slot; no result is kept because remove returns void.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = object;
            }
            ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
                    .preInvoke(this, 4, s,
                            args)).remove(object);
        } catch (RemoteException ex) {
            // RemoteException is caught before RemoveException here; the two are unrelated types,
            // so the order does not change which branch runs.
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is the checked case for both remove methods, so it is marked on s
            // and rethrown.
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
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        Object[] args = null;

        try {
            // remove(Handle) uses index 5, which keeps it apart from remove(Object) at index 4
            // although both are named remove.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSBMPRetirementGoalEntityHomeBean_6cf42930) container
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
                // Index 5 again, matching the preInvoke call.
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
