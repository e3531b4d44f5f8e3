/*
 * Provides the remote home for the participant benefit base transaction, routing each of its five
 * methods through a home bean object returned by the EJB container's preInvoke. Each method is
 * identified to the container by a fixed index (create 0, getEJBMetaData 1, getHomeHandle 2,
 * remove(Object) 3, remove(Handle) 4). The same index is given to postInvoke in a finally block.
 * Declared exceptions are recorded as checked and rethrown, and other throwables caught in the
 * last catch are recorded as unchecked and wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Relies on the container field inherited from EJSWrapper and keeps no state between calls.
 */
public class EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e extends EJSWrapper implements ParticipantBenefitBaseTransactionHome {
    public EJSRemoteStatelessParticipantBenefitBaseTransactioHome_9801671e() throws RemoteException {
        super();
    }

    /**
     * Returns the ParticipantBenefitBaseTransaction produced by the home bean's create, using
     * index 0.
     */
    public ParticipantBenefitBaseTransaction create() throws CreateException, RemoteException {
        // Obtained outside the try so that the finally block can return exactly this object to the
        // container.
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        ParticipantBenefitBaseTransaction createInstance = null;
        Object[] createBeanO = null;
        try {
            // An array is created only if the container reports that authorization needs the call
            // arguments; since create has none, its length is 0, and otherwise preInvoke receives
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[0];
            }
            // The cast is to the home bean class returned for this wrapper; index 0 ties this
            // preInvoke to the postInvoke in the finally block.
            EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e createTx = (EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e) container.preInvoke(this, 0, createEJSDeployedSupport, createBeanO);
            createInstance = createTx.create();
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
            // postInvoke runs on success and on each handled exception path; the inner finally
            // still returns the support object if postInvoke throws.
            try {
                container.postInvoke(this, 0, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Index 1; the metadata comes straight from the home bean.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
    javax.ejb.EJBMetaData createInstance = null;
        Object[] createBeanO = null; 
    try {
        // With no parameters, the authorization array is empty rather than null when it is
        // requested.
        if (container.doesJaccNeedsEJBArguments(this)) {
            createBeanO = new Object[0];
        }
          EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e createTx = (EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e) container.preInvoke(this, 1, createEJSDeployedSupport, createBeanO);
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
     * Index 2; returns the home bean's handle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle createInstance = null;
        Object[] createBeanO = null; 
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[0];
            }
          EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e  createTx = (EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e) container.preInvoke(this, 2, createEJSDeployedSupport, createBeanO);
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
     * Index 3; removes by key through the home bean.
     */
    public void remove(Object key) throws RemoteException, RemoveException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] createBeanO = null;
        try {
            // The key is packed as the only element so that authorization can inspect it.
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[1];
                createBeanO[0] = key;
            }
          EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e createTx = (EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e) container.preInvoke(this, 3, createEJSDeployedSupport, createBeanO);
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
     * Index 4 keeps this Handle overload apart from the Object overload at index 3.
     */
    public void remove(Handle key) throws RemoteException, RemoveException {
        EJSDeployedSupport createEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[1];
                createBeanO[0] = key;
            }
          // The bean's remove is called with the Handle type, so the matching overload on the bean
          // is chosen.
          EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e createTx = (EJSStatelessParticipantBenefitBaseTransactioHomeBean_9801671e) container.preInvoke(this, 4, createEJSDeployedSupport, createBeanO);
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
            // Same index as the preInvoke above; the support object is returned in the inner
            // finally whatever postInvoke does.
            try {
                container.postInvoke(this, 4, createEJSDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(createEJSDeployedSupport);
            }
        }
        }


}
