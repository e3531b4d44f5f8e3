/*
 * Forwards four remote read calls about participant benefit base and GIFL data to a
 * ParticipantBenefitBaseTransactionBean returned by the EJB container's preInvoke. Each call
 * borrows an EJSDeployedSupport, optionally packs its string arguments for authorization, runs
 * between preInvoke and postInvoke under its own index from 0 to 3, and returns the support object
 * in a nested finally. An AccountException reaches the caller unchanged, while a throwable that is
 * neither AccountException nor RemoteException is wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

import java.rmi.RemoteException;

/**
 * Holds no fields; the container used by every method is inherited from EJSWrapper.
 */
public class EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e extends EJSWrapper implements ParticipantBenefitBaseTransaction {
    public EJSRemoteStatelessParticipantBenefitBaseTransactio_9801671e() throws RemoteException {
        super();
    }

    /**
     * Index 0; returns the bean's boolean unchanged.
     */
    public boolean getParticipantGiflStatusFromApollo(java.lang.String contractNumber,  java.lang.String ssn) throws RemoteException, AccountException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Starts as false because a primitive cannot hold null; this value is returned only if no
        // result was assigned before leaving the try block.
        boolean createInstance = false;
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, contract number then ssn, in parameter order, built only when
                // authorization needs the arguments.
                createBeanO = new Object[2];
                createBeanO[0] = contractNumber;
                 createBeanO[1] = ssn;
            }
           // The cast is to the bean class itself, and index 0 must match the postInvoke in the
           // finally block.
           ParticipantBenefitBaseTransactionBean createTx = (ParticipantBenefitBaseTransactionBean) container.preInvoke(this, 0, ejsDeployedSupport, createBeanO);

            createInstance = createTx.getParticipantGiflStatusFromApollo(contractNumber, ssn);
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (AccountException ex8tsdef) {
            ejsDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            // The inner finally returns the support object even if postInvoke throws.
            try {
                container.postInvoke(this, 0, ejsDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Index 1; takes only a contract number, so any authorization array has a single slot.
     */
    public com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus getBenefitBaseBatchStatusData(java.lang.String contractNumber) throws RemoteException, AccountException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        BenefitBaseBatchStatus createInstance = null;
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[1];
                createBeanO[0] = contractNumber;
            }
           ParticipantBenefitBaseTransactionBean createTx = (ParticipantBenefitBaseTransactionBean) container.preInvoke(this, 1, ejsDeployedSupport, createBeanO);

            createInstance = createTx.getBenefitBaseBatchStatusData(contractNumber);
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (AccountException ex8tsdef) {
            ejsDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 1, ejsDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Index 2; forwards contract number and ssn in that order and returns the bean's market value
     * object.
     */
    public GiflMarketValue getParticipantGiflMarketValue(java.lang.String contractNumber,  java.lang.String ssn) throws RemoteException, AccountException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        GiflMarketValue createInstance = null;
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[2];
                createBeanO[0] = contractNumber;
                 createBeanO[1] = ssn;
            }
           ParticipantBenefitBaseTransactionBean createTx = (ParticipantBenefitBaseTransactionBean) container.preInvoke(this, 2, ejsDeployedSupport, createBeanO);

            createInstance = createTx.getParticipantGiflMarketValue(contractNumber, ssn);
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (AccountException ex8tsdef) {
            ejsDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 2, ejsDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    return createInstance;}

    /**
     * Index 3; same argument handling as the market value call, returning the bean's participant
     * GIFL data.
     */
    public ParticipantGiflData getParticipantGiflData(java.lang.String contractNumber,  java.lang.String ssn) throws RemoteException, AccountException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        ParticipantGiflData createInstance = null;
        Object[] createBeanO = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                createBeanO = new Object[2];
                createBeanO[0] = contractNumber;
                 createBeanO[1] = ssn;
            }
           // Index 3 here and in the matching postInvoke identifies this method to the container.
           ParticipantBenefitBaseTransactionBean createTx = (ParticipantBenefitBaseTransactionBean) container.preInvoke(this, 3, ejsDeployedSupport, createBeanO);

            createInstance = createTx.getParticipantGiflData(contractNumber, ssn);
            return createInstance;
        } catch (RemoteException ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
        } catch (AccountException ex8tsdef) {
            ejsDeployedSupport.setCheckedException(ex8tsdef);
            throw ex8tsdef;
        } catch (Throwable ex8tsdef) {
            ejsDeployedSupport.setUncheckedException(ex8tsdef);
            throw new RemoteException("bean method raised unchecked exception", ex8tsdef);
        } finally {
            try {
                container.postInvoke(this, 3, ejsDeployedSupport);
            } finally {
            container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    return createInstance;}

}
