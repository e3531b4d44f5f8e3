/*
 * Exposes a remote home for the loan scenario transaction by forwarding each of its five calls to
 * a home bean object that the EJB container returns from preInvoke, each under its own method
 * index from 0 to 4. Every method follows the same order: borrow an EJSDeployedSupport from the
 * container, build an argument array only if authorization asks for one, call preInvoke, run the
 * bean method, then in finally call postInvoke and hand the support object back. Exceptions are
 * recorded on the support object before postInvoke runs, so the container sees how the call ended.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Declares no fields of its own; every method uses the container field inherited from EJSWrapper.
 */
public class EJSRemoteStatelessLoanScenarioTransactionHome_99561aad extends EJSWrapper implements LoanScenarioTransactionHome {
    public EJSRemoteStatelessLoanScenarioTransactionHome_99561aad() throws RemoteException {
        super();
    }

    /**
     * Index 0 belongs to create, and the result is whatever the home bean's create returns.
     */
    public LoanScenarioTransaction create() throws CreateException, RemoteException {
        // Fetched before the try so that the finally block can always return this same object; if
        // this call throws, nothing has been borrowed and nothing needs returning.
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        LoanScenarioTransaction createInstance = null;
        Object[] createBeanO = null;
        try {
            // The argument array exists only when the container reports that authorization needs
            // EJB arguments; create takes none, so the array is empty, and otherwise null goes to
            // preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[0];
            }
            // The index passed here must match the one given to postInvoke below, or the container
            // would close a different method's call.
            EJSStatelessLoanScenarioTransactionHomeBean_99561aad createTx = (EJSStatelessLoanScenarioTransactionHomeBean_99561aad) container.preInvoke(this, 0, createEJSDeployedSupport, createBeanO);
            createInstance =  createTx.create();
            return createInstance;
        } catch (CreateException ex8tsdef) {
            createEJSDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (RemoteException ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (Throwable ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so the support object goes back to the container on every path.
            try {
                container.postInvoke(this, 0, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Uses index 1 and takes no arguments, so any argument array built for authorization is empty.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
    javax.ejb.EJBMetaData createInstance = null;
        Object[] createBeanO = null; 
    try {
        if (container.doesJaccNeedsEJBArguments(this)) {
            createBeanO = new Object[0];
        }
          EJSStatelessLoanScenarioTransactionHomeBean_99561aad createTx = (EJSStatelessLoanScenarioTransactionHomeBean_99561aad) container.preInvoke(this, 1, createEJSDeployedSupport, createBeanO);
             createInstance = createTx.getEJBMetaData();

          return createInstance;
    } catch (RemoteException ex8tsdef) {
        createEJSDeployedSupport.setUncheckedException(ex8tsdef);
    } catch (Throwable ex8tsdef) {
        createEJSDeployedSupport.setUncheckedException(ex8tsdef);
        throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
    } finally {
        try {
            container.postInvoke(this, 1, createEJSDeployedSupport);
        } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
        }
        }
    return createInstance;}

    /**
     * Uses index 2 and returns the handle produced by the home bean.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle createInstance = null;
        Object[] createBeanO = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[0];
            }
          EJSStatelessLoanScenarioTransactionHomeBean_99561aad  createTx = (EJSStatelessLoanScenarioTransactionHomeBean_99561aad) container.preInvoke(this, 2, createEJSDeployedSupport, createBeanO);
            createInstance = createTx.getHomeHandle();
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (Throwable ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 2, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Uses index 3; when authorization needs arguments, the key becomes the single element of a
     * one-slot array.
     */
    public void remove(Object key) throws RemoteException, RemoveException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[1];
                createBeanO[0] = key;
            }
          EJSStatelessLoanScenarioTransactionHomeBean_99561aad createTx = (EJSStatelessLoanScenarioTransactionHomeBean_99561aad) container.preInvoke(this, 3, createEJSDeployedSupport, createBeanO);
              createTx.remove(key);
            return;
        } catch (RemoteException ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (RemoveException ex8tsdef) {
            createEJSDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 3, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
        }

    /**
     * The Handle overload has its own index 4, distinct from the Object overload's 3, and that
     * same number is passed to postInvoke.
     */
    public void remove(Handle key) throws RemoteException, RemoveException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[1];
                createBeanO[0] = key;
            }
          EJSStatelessLoanScenarioTransactionHomeBean_99561aad createTx = (EJSStatelessLoanScenarioTransactionHomeBean_99561aad) container.preInvoke(this, 4, createEJSDeployedSupport, createBeanO);
               createTx.remove(key);
            return;
        } catch (RemoteException ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (RemoveException ex8tsdef) {
            createEJSDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            createEJSDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 4, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
        }


}
