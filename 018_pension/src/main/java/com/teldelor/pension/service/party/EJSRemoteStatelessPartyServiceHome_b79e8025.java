/*
 * Remote home wrapper for the party service. Each home method takes a per-call EJSDeployedSupport
 * from the container and calls preInvoke with a fixed method index. It invokes the same-named
 * method on the home bean that preInvoke returns, then runs postInvoke with that index and hands
 * the support object back. Indexes 0 to 4 stand for create, getEJBMetaData, getHomeHandle and the
 * two remove overloads. Arguments are packed only when the container says JACC needs them.
 * Declared checked exceptions are marked checked and rethrown; anything reaching the last catch is
 * marked unchecked and wrapped in RemoteException.
 */
package com.teldelor.pension.service.party;

import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field that every method uses is inherited, not declared in this class.
 */
public class EJSRemoteStatelessPartyServiceHome_b79e8025 extends EJSWrapper implements PartyServiceHome {
    public EJSRemoteStatelessPartyServiceHome_b79e8025() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Passes index 0 to both preInvoke and postInvoke, so the container sees one call for its
     * setup and teardown.
     */
    public com.teldelor.pension.service.party.PartyService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        com.teldelor.pension.service.party.PartyService result = null;

        try {
            // create takes no arguments, so the JACC array is empty; when JACC does not ask,
            // inputs stays null and no array is built.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }

            // preInvoke hands back the bean object, which is cast to the home bean class; that
            // class's create builds the PartyService wrapper.
            result = ((EJSStatelessPartyServiceHomeBean_b79e8025)container.preInvoke(this, 0, s, inputs)).create();
        }
        catch (javax.ejb.CreateException ex) {
            // CreateException is in the throws clause, so it is marked checked and reaches the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Runtime exceptions and errors are marked unchecked, then reported as a
            // RemoteException that keeps the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The nested finally puts the support object back even when postInvoke throws, so each
            // one taken at entry is returned.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same flow with index 1. Only RemoteException is declared, so there is no checked-exception
     * branch.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        javax.ejb.EJBMetaData result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }

            result = ((EJSStatelessPartyServiceHomeBean_b79e8025)container.preInvoke(this, 1, s, inputs)).getEJBMetaData();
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
        return result;
    }

    /**
     * Same flow with index 2, returning the home handle that the bean produces.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        javax.ejb.HomeHandle result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }

            result = ((EJSStatelessPartyServiceHomeBean_b79e8025)container.preInvoke(this, 2, s, inputs)).getHomeHandle();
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
        return result;
    }

    /**
     * Index 3; the primary key is the single element of the JACC argument array.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = primaryKey;
            }

            ((EJSStatelessPartyServiceHomeBean_b79e8025)container.preInvoke(this, 3, s, inputs)).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it is marked checked and rethrown as is.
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

    /**
     * Index 4; it matches the key-based remove but sends the Handle as the one argument.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = handle;
            }

            ((EJSStatelessPartyServiceHomeBean_b79e8025)container.preInvoke(this, 4, s, inputs)).remove(handle);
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
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
