package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home bean for Enterprise Bean: BMPRetirementGoalEntity
 */
public class EJSBMPRetirementGoalEntityHomeBean_6cf42930 extends EJSHome {
    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.RetirementGoalEntity create(
            RetirementGoalData data)
            throws CreateException, RemoteException {
        // This is still null if createBeanO throws, and finally calls createFailure with it
        // anyway.
        BeanO ivBeanO = null;

        Object bean = null;
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            RetirementGoalEntityBean ivEntityBean = (RetirementGoalEntityBean) ivBeanO
                    .getEnterpriseBean();

            // preEjbCreate must come before ejbCreate. afterPostCreateCompletion depends on its
            // result and on no exception having occurred.
            oa = super.preEjbCreate(ivBeanO);

            // ejbCreate yields the key, postCreate registers it and returns the client reference,
            // and then ejbPostCreate runs. This order follows the EJB create lifecycle.
            RetirementGoalEntityKey pk = ivEntityBean.ejbCreate(data);
            RetirementGoalEntity ejbO = (RetirementGoalEntity) super
                    .postCreate(ivBeanO, pk, true);
            ivEntityBean.ejbPostCreate(data);
            super.afterPostCreate(ivBeanO, pk);

            return ejbO;
        } catch (CreateException ce) {
            anyException = true;
            throw ce;
        } catch (RemoteException re) {
            anyException = true;
            throw re;
        } catch (Throwable ex) {
            anyException = true;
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
    public com.teldelor.pension.service.party.entity.RetirementGoalEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.RetirementGoalEntityKey key)
            throws FinderException, RemoteException {
        // When an instance for this key is already active, it is returned directly and no query
        // runs.
        RetirementGoalEntity o = (RetirementGoalEntity) super.getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            RetirementGoalEntityKey pk;
            try {
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                RetirementGoalEntityBean ivEntityBean = (RetirementGoalEntityBean) entityBeanO
                        .getEnterpriseBean();

                // A FinderException releases the instance for reuse. Any other exception leaves
                // entityBeanO set, so finally discards it.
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
            // pk is definitely assigned here. The finder instance was released before activation,
            // so a failure at this point needs no cleanup.
            o = (RetirementGoalEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * Constructor
     */
    public EJSBMPRetirementGoalEntityHomeBean_6cf42930()
            throws RemoteException {
        super();
    }

    /**
     * This is fixed so that serialized homes remain compatible as long as their serialized fields
     * are unchanged.
     */
    static final long serialVersionUID = 61L;
}
