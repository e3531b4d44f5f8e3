/*
 * Container-side home for the ParticipantRORHistory entity, with one custom single-entity finder,
 * a no-argument create and a primary-key lookup. findLastEntry borrows a pooled bean instance and
 * takes one key from ejbFindLastEntry. It activates that key while still holding the instance,
 * then releases it. create runs preEjbCreate, ejbCreate, postCreate, ejbPostCreate and
 * afterPostCreate in that order, and its finally block tells the container whether the create
 * completed or failed. findByPrimaryKey tries the container's active beans before running the
 * bean's finder.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Home bean for Enterprise Bean: BMPParticipantRORHistoryEntity
 */
public class EJSBMPParticipantRORHistoryEntityHomeBean_48feff28 extends
        EJSHome {
    /**
     * findLastEntry
     */
    public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity findLastEntry(
            BigDecimal profileId, Integer sequences)
            throws RemoteException, FinderException {
        Object o = null;
        // Non-null only while the borrowed instance is held; setting it back to null after release
        // prevents the discard in finally.
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            ParticipantRORHistoryEntityBean ivEntityBean = (ParticipantRORHistoryEntityBean) entityBeanO
                    .getEnterpriseBean();

            // profileId and sequences are passed unchanged to the bean, which returns the key of
            // the single entry chosen.
            ParticipantRORHistoryEntityKey pk = ivEntityBean.ejbFindLastEntry(
                    profileId, sequences);
            // Activation happens before release, so a FinderException thrown here still goes
            // through the release-and-rethrow path.
            ParticipantRORHistoryEntity result = (ParticipantRORHistoryEntity) super
                    .activateBean(pk);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result;
        } catch (FinderException fex) {
            // A FinderException, for instance when the bean finds no entry, returns the instance
            // to the pool before being rethrown.
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            // Only exceptions other than FinderException reach this with a held instance. For
            // example, a runtime error in ejbFindLastEntry leaves the reference set, and the
            // instance is discarded.
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity create()
            throws RemoteException, CreateException {
        BeanO ivBeanO = null;

        Object bean = null;
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            ParticipantRORHistoryEntityBean ivEntityBean = (ParticipantRORHistoryEntityBean) ivBeanO
                    .getEnterpriseBean();

            oa = super.preEjbCreate(ivBeanO);

            // The bean's no-argument ejbCreate alone decides the new key, since the caller
            // supplies no data.
            ParticipantRORHistoryEntityKey pk = ivEntityBean.ejbCreate();
            // The key is registered with the container before ejbPostCreate, as the entity
            // lifecycle requires.
            ParticipantRORHistoryEntity ejbO = (ParticipantRORHistoryEntity) super
                    .postCreate(ivBeanO, pk, true);
            // The matching no-argument post-create callback; if it throws, afterPostCreate is
            // skipped and finally reports createFailure.
            ivEntityBean.ejbPostCreate();
            super.afterPostCreate(ivBeanO, pk);

            // The finally block runs after this return; with no exception and oa true, it calls
            // afterPostCreateCompletion.
            return ejbO;
        } catch (RemoteException re) {
            anyException = true;
            throw re;
        } catch (CreateException ce) {
            anyException = true;
            throw ce;
        } catch (Throwable ex) {
            anyException = true;
            // Every failure other than RemoteException and CreateException is wrapped, so callers
            // never see a raw runtime exception from the bean.
            throw new CreateFailureException(ex);
        } finally {
            // =========================================================================
            // If the BeanO wasn't destroyed due to an error, then
            // we still need to process the create() with the ContainerPolicy.
            // Note that in this case afterPostCreate was already called.
            // =========================================================================
            if (oa && !anyException)
                super.afterPostCreateCompletion(ivBeanO);

            // =========================================================================
            // If the postCreate wasn't called successfully, we need to let the
            // ContainerPolicy know about this error condition.
            // =========================================================================
            if (anyException)
                super.createFailure(ivBeanO);

        }
    }

    /**
     * findByPrimaryKey
     */
    public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityKey key)
            throws ObjectNotFoundException, RemoteException,
            FinderException {
        // If the container already has an active bean for this key, no finder instance is borrowed
        // at all.
        ParticipantRORHistoryEntity o = (ParticipantRORHistoryEntity) super
                .getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            ParticipantRORHistoryEntityKey pk;
            try {
                // Acquired through the primary-key path, but released and discarded by the same
                // methods as findLastEntry.
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                ParticipantRORHistoryEntityBean ivEntityBean = (ParticipantRORHistoryEntityBean) entityBeanO
                        .getEnterpriseBean();

                pk = ivEntityBean
                        .ejbFindByPrimaryKey(key);
                super.releaseFinderEntityBeanO(entityBeanO);
                entityBeanO = null;
            } catch (FinderException ex) {
                super.releaseFinderEntityBeanO(entityBeanO);
                entityBeanO = null;
                throw ex;
            } finally {
                if (null != entityBeanO)
                    super.discardFinderEntityBeanO(entityBeanO);
            }
            // Runs after the finder instance has been released and uses the key the bean returned.
            o = (ParticipantRORHistoryEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * Constructor
     */
    public EJSBMPParticipantRORHistoryEntityHomeBean_48feff28()
            throws RemoteException {
        super();
    }

    /**
     * A fixed value, so serialization does not rely on a computed identifier.
     */
    static final long serialVersionUID = 61L;
}
