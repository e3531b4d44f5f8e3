/*
 * Container-side home for the wealth projection entity that offers only creation and primary-key
 * lookup. create runs container and bean callbacks in a fixed order and settles the outcome with
 * the container in its finally block. findByPrimaryKey returns an already active bean when the
 * container has one. Otherwise it borrows an instance to run ejbFindByPrimaryKey, releases it, and
 * then activates the key that was found.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home bean for Enterprise Bean: BMPEmployeeWealthProjectionEntity
 */
public class EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 extends
        EJSHome {
    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity create(
            EmployeeWealthProjection data)
            throws CreateException, RemoteException {
        BeanO ivBeanO = null;

        Object bean = null;
        // Set only when preEjbCreate returns normally; if createBeanO throws first, it stays
        // false.
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            EmployeeWealthProjectionEntityBean ivEntityBean = (EmployeeWealthProjectionEntityBean) ivBeanO
                    .getEnterpriseBean();

            // Must precede ejbCreate, so the container is prepared before the bean writes any
            // state.
            oa = super.preEjbCreate(ivBeanO);

            EmployeeWealthProjectionEntityKey pk = ivEntityBean.ejbCreate(data);
            // Registers the bean's key with the container before ejbPostCreate runs, so the bean
            // can rely on its object identity in that callback.
            EmployeeWealthProjectionEntity ejbO = (EmployeeWealthProjectionEntity) super
                    .postCreate(ivBeanO, pk, true);
            ivEntityBean.ejbPostCreate(data);
            // Runs only after both bean callbacks have succeeded.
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
            // Wrapping every other Throwable keeps the throws clause intact. For example, a
            // runtime error in ejbPostCreate becomes a CreateFailureException, and finally reports
            // it through createFailure.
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
    public com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.EmployeeWealthProjectionEntityKey key)
            throws FinderException, RemoteException {
        // A bean already active for the key short-circuits the lookup.
        EmployeeWealthProjectionEntity o = (EmployeeWealthProjectionEntity) super
                .getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            EmployeeWealthProjectionEntityKey pk;
            try {
                // Uses the primary-key acquisition path; the instance is still released or
                // discarded through the shared finder methods.
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                EmployeeWealthProjectionEntityBean ivEntityBean = (EmployeeWealthProjectionEntityBean) entityBeanO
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
                // A non-null reference here means an exception other than FinderException escaped
                // before release, so the instance is discarded rather than pooled.
                if (null != entityBeanO)
                    super.discardFinderEntityBeanO(entityBeanO);
            }
            // Activation uses the key returned by the bean and happens outside the try, after the
            // instance is released.
            o = (EmployeeWealthProjectionEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * Constructor
     */
    public EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469()
            throws RemoteException {
        super();
    }

    /**
     * Kept fixed so the serialized form does not depend on a computed default.
     */
    static final long serialVersionUID = 61L;
}
