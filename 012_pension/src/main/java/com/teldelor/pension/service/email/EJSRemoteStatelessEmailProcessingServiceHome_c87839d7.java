/*
 * Remote home wrapper that routes each home call through the EJB container to the stateless home
 * bean. Every method follows one pattern: borrow an EJSDeployedSupport record, build an argument
 * array when the container asks for one, get the bean from preInvoke, and call the matching bean
 * method. Any exception is recorded on the record, and postInvoke runs and the record is returned
 * in nested finally blocks. Declared checked exceptions are rethrown unchanged; a RemoteException
 * is recorded but not rethrown in that block; any other Throwable becomes a RemoteException with
 * the original as its cause.
 */
package com.teldelor.pension.service.email;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessEmailProcessingServiceHome_c87839d7 extends EJSWrapper
        implements EmailProcessingServiceHome {

    public EmailProcessingService create() throws CreateException, java.rmi.RemoteException {
        EmailProcessingService result;
        // The record goes back through putEJSDeployedSupport in the inner finally, so it is
        // returned even when postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            // Arguments are built only when the container reports it needs them, and here the
            // array is empty; otherwise args stays null for preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {

                };

            // preInvoke receives the same index that postInvoke gets below, and each method of
            // this class uses its own index from 0 to 4.
            EJSStatelessEmailProcessingServiceHomeBean_c87839d7 beanRef = (EJSStatelessEmailProcessingServiceHomeBean_c87839d7) container
                    .preInvoke(this, 0, s, args);

            result = beanRef.create();
        } catch (CreateException ex) {
            // CreateException is marked as checked on the record and rethrown unchanged to the
            // client.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is recorded as unchecked and not rethrown here, so result is null
            // if postInvoke and this method return normally.
            s.setUncheckedException(ex);
            result = null;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Unchecked failures such as a RuntimeException reach the client as a RemoteException
            // that keeps the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJBMetaData result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {

                };

            EJSStatelessEmailProcessingServiceHomeBean_c87839d7 beanRef = (EJSStatelessEmailProcessingServiceHomeBean_c87839d7) container
                    .preInvoke(this, 1, s, args);

            // Same flow as create, but no checked exception is declared, so only RemoteException
            // and other Throwables are handled.
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
            result = null;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        HomeHandle result;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {

                };

            EJSStatelessEmailProcessingServiceHomeBean_c87839d7 beanRef = (EJSStatelessEmailProcessingServiceHomeBean_c87839d7) container
                    .preInvoke(this, 2, s, args);

            result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
            result = null;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void remove(Object o) throws java.rmi.RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            // The object to remove is placed in args so the container can see the call's argument
            // when it asks for it.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { o };

            EJSStatelessEmailProcessingServiceHomeBean_c87839d7 beanRef = (EJSStatelessEmailProcessingServiceHomeBean_c87839d7) container
                    .preInvoke(this, 3, s, args);

            beanRef.remove(o);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is the declared checked failure; it is recorded and then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object args[] = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { handle };

            EJSStatelessEmailProcessingServiceHomeBean_c87839d7 beanRef = (EJSStatelessEmailProcessingServiceHomeBean_c87839d7) container
                    .preInvoke(this, 4, s, args);

            // Same steps as remove(Object), with the handle as the only argument and index 4.
            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public EJSRemoteStatelessEmailProcessingServiceHome_c87839d7() throws RemoteException {
    }
}
