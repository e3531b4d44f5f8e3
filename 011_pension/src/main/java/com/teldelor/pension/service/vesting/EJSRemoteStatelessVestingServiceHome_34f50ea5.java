/*
 * Exposes the vesting service's home operations to remote clients by passing each call through the
 * EJB container to EJSStatelessVestingServiceHomeBean_34f50ea5. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport record and builds the JACC argument array only if the
 * container asks for it. It then calls preInvoke with a fixed method index to get the target,
 * invokes it, calls postInvoke with the same index and hands the record back. CreateException and
 * RemoveException are flagged as checked and rethrown unchanged, while any other Throwable is
 * flagged unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.vesting;

import java.rmi.RemoteException;

public class EJSRemoteStatelessVestingServiceHome_34f50ea5 extends com.ibm.ejs.container.EJSWrapper implements VestingServiceHome {

    public EJSRemoteStatelessVestingServiceHome_34f50ea5() throws RemoteException { super(); }

    //--------------------------------------
    // Bean Home: VestingServiceHome
    //--------------------------------------

    public VestingService create()
            throws
                   javax.ejb.CreateException,
                   java.rmi.RemoteException {
        // The support record is borrowed for this call only and must go back through
        // putEJSDeployedSupport in the finally block below; the catch blocks store exception state
        // on it before it reaches postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        VestingService 
                _EJSResult = null;
        try { 
            // _jacc_parms stays null unless the container reports that authorization needs the
            // call's arguments; create takes no parameters, so the array is then empty rather than
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // preInvoke gets method index 0, the same index later given to postInvoke for this
            // method, and the object it returns is cast to the home bean class before create is
            // called on it.
            _EJSResult = 
                    ((EJSStatelessVestingServiceHomeBean_34f50ea5) 
                            container.preInvoke(this, 0, s, _jacc_parms)).create
                          ();
        } catch (javax.ejb.CreateException ex) {
            // CreateException is caught ahead of the Throwable handler so it reaches the client as
            // itself rather than wrapped, and it is flagged as checked on the support record.
            s.setCheckedException(ex);
            throw ex;
	} catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any other failure, including runtime exceptions and errors, is flagged unchecked and
            // reaches the remote client as a RemoteException with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns the support record to the container even if postInvoke
            // itself throws.
            try { container.postInvoke(this, 0, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        javax.ejb.EJBMetaData _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 1 identifies getEJBMetaData to both preInvoke and postInvoke.
            _EJSResult = 
                    ((EJSStatelessVestingServiceHomeBean_34f50ea5) 
                            container.preInvoke(this, 1, s, _jacc_parms)).getEJBMetaData
                          ();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 1, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        javax.ejb.HomeHandle _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 2 identifies getHomeHandle to both container calls.
            _EJSResult = 
                    ((EJSStatelessVestingServiceHomeBean_34f50ea5) 
                            container.preInvoke(this, 2, s, _jacc_parms)).getHomeHandle
                          ();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 2, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException,
                   javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        try { 
            // The primary key is the only JACC argument, placed at position 0 to match the
            // parameter list.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = primaryKey;
            }
            ((EJSStatelessVestingServiceHomeBean_34f50ea5) 
                    container.preInvoke(this, 3, s, _jacc_parms)).remove
                          (primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is the checked case for both remove overloads and is rethrown
            // without wrapping.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 3, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

    }

    /**
     * Same flow as the primary-key overload, but under index 4 and with the handle as the single
     * JACC argument.
     */
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException,
                   javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = handle;
            }
            ((EJSStatelessVestingServiceHomeBean_34f50ea5) 
                    container.preInvoke(this, 4, s, _jacc_parms)).remove
                          (handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 4, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

    }

}
