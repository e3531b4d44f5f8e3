/*
 * Acts as the remote home for IKitService: each home method borrows a per-call support object from
 * the container, calls preInvoke to get the home bean, forwards the call to it, records any
 * exception on the support object, and then runs postInvoke and hands the support object back. The
 * order is fixed: getEJSDeployedSupport, then preInvoke, then the bean call, then postInvoke, then
 * putEJSDeployedSupport. The same numeric methodId goes to preInvoke and postInvoke within one
 * call: 0 for create, 1 for getEJBMetaData, 2 for getHomeHandle, and 3 and 4 for the two remove
 * overloads.
 */
package com.teldelor.pension.service.ikit;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Holds no state of its own; the container field used in every method comes from EJSWrapper.
 */
public class EJSRemoteStatelessIKitServiceHome_de6633c6 extends EJSWrapper
        implements IKitServiceHome {

    public EJSRemoteStatelessIKitServiceHome_de6633c6() throws RemoteException {
    }

    /**
     * Returns the IKitService remote object built by the home bean. A CreateException is recorded
     * as checked and rethrown unchanged, so the caller sees the declared failure.
     */
    public IKitService create() throws CreateException, RemoteException {
         // The support object is borrowed for this call only and is returned in the innermost
         // finally.
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         IKitService result = null;
         int methodId = 0;
         Object[] args = null;

         try {
              // Arguments are packed only when the container needs them for its authorization
              // checks. Because create takes no parameters, an empty array is passed then;
              // otherwise args stays null.
              if(container.doesJaccNeedsEJBArguments(this))
              {
                   args = new Object[] {};
              }
              // preInvoke does the container's pre-call work for methodId 0 and returns the bean
              // instance that the call is forwarded to.
              EJSStatelessIKitServiceHomeBean_de6633c6 bean = (EJSStatelessIKitServiceHomeBean_de6633c6) container.preInvoke(this, methodId, s, args);
              result = bean.create();
         }
         catch (CreateException ex2) {
              s.setCheckedException(ex2);
              throw ex2;
         }
         catch (RemoteException ex3) {
              s.setUncheckedException(ex3);
         }
         catch (Throwable ex5) {
              // Any other throwable, runtime errors included, is recorded as unchecked and wrapped
              // in RemoteException. A remote caller can receive only the declared exception types.
              s.setUncheckedException(ex5);
              throw new RemoteException("bean method raised unchecked exception", ex5);
         }
         finally {
              // The nested try/finally makes sure putEJSDeployedSupport still runs when postInvoke
              // itself throws.
              try {
                   container.postInvoke(this, methodId, s);
              }
              finally {
                   container.putEJSDeployedSupport(s);
              }
         }
         return result;
    }

    /**
     * Follows the same sequence as create with methodId 1. Only RemoteException is declared, so
     * there is no checked-exception branch.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         EJBMetaData result = null;
         int methodId = 1;
         Object[] args = null;
         try {
              if(container.doesJaccNeedsEJBArguments(this))
              {
                   args = new Object[] {};
              }
              EJSStatelessIKitServiceHomeBean_de6633c6 bean = (EJSStatelessIKitServiceHomeBean_de6633c6) container.preInvoke(this, methodId, s, args);
              result = bean.getEJBMetaData();
         }
         catch (RemoteException ex1) {
              s.setUncheckedException(ex1);
         }
         catch (Throwable ex3) {
              s.setUncheckedException(ex3);
              throw new RemoteException("bean method raised unchecked exception", ex3);
         }
         finally {
              try {
                   container.postInvoke(this, methodId, s);
              }
              finally {
                   container.putEJSDeployedSupport(s);
              }
         }
         return result;
    }

    /**
     * Follows the same sequence with methodId 2 and forwards to the home bean's getHomeHandle.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         HomeHandle result = null;
         int methodId = 2;
         Object[] args = null;
         try {
              if(container.doesJaccNeedsEJBArguments(this))
              {
                   args = new Object[] {};
              }
              EJSStatelessIKitServiceHomeBean_de6633c6 bean = (EJSStatelessIKitServiceHomeBean_de6633c6) container.preInvoke(this, methodId, s, args);
              result = bean.getHomeHandle();
         }
         catch (RemoteException ex1) {
              s.setUncheckedException(ex1);
         }
         catch (Throwable ex3) {
              s.setUncheckedException(ex3);
              throw new RemoteException("bean method raised unchecked exception", ex3);
         }
         finally {
              try {
                   container.postInvoke(this, methodId, s);
              }
              finally {
                   container.putEJSDeployedSupport(s);
              }
         }
         return result;
    }

    /**
     * Removes by key object with methodId 3. The key is the only entry in the authorization
     * argument array. A RemoveException is recorded as checked and rethrown.
     */
    public void remove(Object key) throws RemoteException, RemoveException {
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         int methodId = 3;

         Object[] args = null;
         try {
              if(container.doesJaccNeedsEJBArguments(this))
              {
                   args = new Object[] {key};
              }
              EJSStatelessIKitServiceHomeBean_de6633c6 bean = (EJSStatelessIKitServiceHomeBean_de6633c6) container.preInvoke(this, methodId, s, args);
              bean.remove(key);
         }
         catch (RemoteException ex1) {
              s.setUncheckedException(ex1);
         }
         catch (RemoveException ex2) {
              s.setCheckedException(ex2);
              throw ex2;
         }
         catch (Throwable ex3) {
              s.setUncheckedException(ex3);
              throw new RemoteException("bean method raised unchecked exception", ex3);
         }
         finally {
              try {
                   container.postInvoke(this, methodId, s);
              }
              finally {
                   container.putEJSDeployedSupport(s);
              }
         }
    }

    /**
     * This Handle overload matches the key-object version except for methodId 4, which keeps the
     * container's records for the two overloads apart.
     */
    public void remove(Handle key) throws RemoteException, RemoveException {
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);
         int methodId = 4;

         Object[] args = null;
         try {
              if(container.doesJaccNeedsEJBArguments(this))
              {
                   args = new Object[] {key};
              }
              EJSStatelessIKitServiceHomeBean_de6633c6 bean = (EJSStatelessIKitServiceHomeBean_de6633c6) container.preInvoke(this, methodId, s, args);
              bean.remove(key);
         }
         catch (RemoteException ex1) {
              s.setUncheckedException(ex1);
         }
         catch (RemoveException ex2) {
              s.setCheckedException(ex2);
              throw ex2;
         }
         catch (Throwable ex3) {
              s.setUncheckedException(ex3);
              throw new RemoteException("bean method raised unchecked exception", ex3);
         }
         finally {
              try {
                   container.postInvoke(this, methodId, s);
              }
              finally {
                   container.putEJSDeployedSupport(s);
              }
         }
    }
}
