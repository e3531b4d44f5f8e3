/*
 * Container-side home for the employee contract entity. Each finder borrows a bean instance from
 * EJSHome, calls the matching ejbFind method on it, and returns either one entity activated from
 * the returned key or a collection passed through getCMP20Collection. The borrowed instance is
 * released on success or on FinderException. It is discarded in finally when any other exception
 * leaves the local reference set. findByPrimaryKey first asks the container for an already active
 * bean and runs its finder only on a miss. create drives a fixed callback sequence and reports the
 * outcome to the container in its finally block.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home bean for Enterprise Bean: BMPEmployeeContractEntity
 */
public class EJSBMPEmployeeContractEntityHomeBean_64004e8a extends EJSHome {
    /**
     * findNonDummyParticipantsBySSNAndContract
     */
    public Collection findNonDummyParticipantsBySSNAndContract(
            String employeeSsn, int contractId,
            char confidentialIndicatorConfirmed) throws RemoteException,
            FinderException {
        Object o = null;
        // Stays non-null only while the finder instance is held; setting it back to null after
        // release is what stops the finally block from discarding the same instance.
        EntityBeanO entityBeanO = null;
        try {
            // Every finder in this class borrows its instance this way, except findByPrimaryKey,
            // which has its own acquisition call.
            entityBeanO = super.getFinderEntityBeanO();

            // The cast assumes the container hands out EmployeeContractEntityBean instances; any
            // other type fails here with a ClassCastException, which reaches the finally block
            // with the instance still held.
            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // The three arguments reach the bean unchanged; the char flag is neither checked nor
            // converted here.
            Collection result = ivEntityBean
                    .ejbFindNonDummyParticipantsBySSNAndContract(employeeSsn,
                            contractId, confidentialIndicatorConfirmed);

            // The bean's own collection is not returned directly; getCMP20Collection builds the
            // collection the caller receives from it.
            Collection result_cmp = super.getCMP20Collection(result);
            super.releaseFinderEntityBeanO(entityBeanO);
            // Clearing the reference before the return means the finally block that runs on the
            // way out skips the discard.
            entityBeanO = null;
            return result_cmp;
        } catch (FinderException fex) {
            // A FinderException from the bean still returns the instance to the pool, and the same
            // exception object is rethrown unchanged.
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            // Reached with a live reference only when something other than a FinderException
            // escaped before release. For example, a NullPointerException inside the bean's finder
            // leaves entityBeanO set, so the instance is discarded instead of pooled.
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * findBySSNContractNumberAndConfirmedIndicator
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNContractNumberAndConfirmedIndicator(
            String employeeSsn, int contractId,
            char confidentialIndicatorConfirmed) throws RemoteException,
            FinderException {
        Object o = null;
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // Single-entity finders get one key back rather than a collection.
            EmployeeContractEntityKey pk = ivEntityBean
                    .ejbFindBySSNContractNumberAndConfirmedIndicator(employeeSsn,
                            contractId, confidentialIndicatorConfirmed);
            // Activation happens while the finder instance is still held, so a FinderException
            // from activateBean is also handled by the release-and-rethrow path below.
            EmployeeContractEntity result = (EmployeeContractEntity) super
                    .activateBean(pk);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result;
        } catch (FinderException fex) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * findByCARSearchValueObject
     */
    public Collection findByCARSearchValueObject(
            CARSearchValueObject svo,
            String[] orderBy, int maxLimit) throws RemoteException,
            FinderException {
        Object o = null;
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // The search object, the orderBy array and maxLimit are passed on as given; this
            // method neither validates nor applies them.
            Collection result = ivEntityBean
                    .ejbFindByCARSearchValueObject(svo, orderBy, maxLimit);

            // The same conversion and release order as findNonDummyParticipantsBySSNAndContract.
            Collection result_cmp = super.getCMP20Collection(result);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result_cmp;
        } catch (FinderException fex) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * findByPrimaryKey
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.EmployeeContractEntityKey key)
            throws RemoteException, FinderException {
        // If the container already holds an active bean for this key, it is returned at once and
        // ejbFindByPrimaryKey is never called.
        EmployeeContractEntity o = (EmployeeContractEntity) super.getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            EmployeeContractEntityKey pk;
            try {
                // A separate acquisition call from the other finders, but it is released and
                // discarded through the same methods.
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                        .getEnterpriseBean();

                // The key the bean returns, not the caller's key object, is what gets activated
                // below.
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
            // Unlike the other single-entity finders, activation runs after the finder instance
            // has been released, outside the try. A failure here therefore needs no release or
            // discard.
            o = (EmployeeContractEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity create(
            EmployeeContract data)
            throws RemoteException, CreateException {
        BeanO ivBeanO = null;

        Object bean = null;
        // Stays false if createBeanO or preEjbCreate throws, and that keeps
        // afterPostCreateCompletion from running.
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            // If this throws, ivBeanO stays null and the finally block passes that null to
            // createFailure.
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) ivBeanO.getEnterpriseBean();

            oa = super.preEjbCreate(ivBeanO);

            // The bean builds its key from data, and that key is registered with the container in
            // postCreate.
            EmployeeContractEntityKey pk = ivEntityBean.ejbCreate(data);
            // postCreate must run before ejbPostCreate, because the EJB entity lifecycle lets
            // ejbPostCreate use the bean's own object identity.
            EmployeeContractEntity ejbO = (EmployeeContractEntity) super
                    .postCreate(ivBeanO, pk, true);
            ivEntityBean.ejbPostCreate(data);
            // Completes the container's own create processing with the same key, after the bean's
            // post-create callback has returned normally.
            super.afterPostCreate(ivBeanO, pk);

            // The finally block still runs after this return; with anyException false and oa true,
            // it calls afterPostCreateCompletion.
            return ejbO;
        } catch (RemoteException re) {
            anyException = true;
            throw re;
        } catch (CreateException ce) {
            anyException = true;
            throw ce;
        } catch (Throwable ex) {
            anyException = true;
            // Any other failure, checked or runtime, is wrapped in CreateFailureException. Callers
            // therefore see only the declared exceptions or this wrapper, and the finally block
            // calls createFailure.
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
     * findBySSNAndContract
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContract(
            String employeeSsn, int contractId) throws RemoteException,
            FinderException {
        Object o = null;
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // Two-argument single finder, with the same key-then-activate flow as
            // findBySSNContractNumberAndConfirmedIndicator.
            EmployeeContractEntityKey pk = ivEntityBean.ejbFindBySSNAndContract(
                    employeeSsn, contractId);
            EmployeeContractEntity result = (EmployeeContractEntity) super
                    .activateBean(pk);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result;
        } catch (FinderException fex) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * findByProfileId
     */
    public Collection findByProfileId(BigDecimal profileId)
            throws RemoteException, FinderException {
        Object o = null;
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // profileId is passed through as a BigDecimal; null handling is left to the bean.
            Collection result = ivEntityBean
                    .ejbFindByProfileId(profileId);

            // Same collection conversion as the other multi-entity finders, done before the
            // instance is released.
            Collection result_cmp = super.getCMP20Collection(result);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result_cmp;
        } catch (FinderException fex) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * findBySSNAndContractApolloEnrolled
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContractApolloEnrolled(
            String employeeSsn, int contractId) throws RemoteException,
            FinderException {
        Object o = null;
        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            EmployeeContractEntityBean ivEntityBean = (EmployeeContractEntityBean) entityBeanO
                    .getEnterpriseBean();

            // Returns at most one key, and activateBean turns it into the entity handed back.
            EmployeeContractEntityKey pk = ivEntityBean
                    .ejbFindBySSNAndContractApolloEnrolled(employeeSsn, contractId);
            EmployeeContractEntity result = (EmployeeContractEntity) super
                    .activateBean(pk);
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            return result;
        } catch (FinderException fex) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fex;
        } finally {
            if (null != entityBeanO)
                super.discardFinderEntityBeanO(entityBeanO);

        }
    }

    /**
     * Constructor
     */
    public EJSBMPEmployeeContractEntityHomeBean_64004e8a()
            throws RemoteException {
        // Has no setup of its own; all shared state lives in EJSHome.
        super();
    }

    /**
     * A fixed serialVersionUID keeps the serialized form stable even if the compiler-computed
     * default would change.
     */
    static final long serialVersionUID = 61L;
}
