package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home bean for Enterprise Bean: BMPEmployeeEntity
 */
public class EJSBMPEmployeeEntityHomeBean_ad7652cc extends EJSHome {
    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.EmployeeEntity create(
            Employee data)
            throws CreateException, RemoteException {
        // If createBeanO throws, this stays null and oa stays false, yet createFailure is still
        // called with it in finally.
        BeanO ivBeanO = null;

        Object bean = null;
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            EmployeeEntityBean ivEntityBean = (EmployeeEntityBean) ivBeanO.getEnterpriseBean();

            // preEjbCreate has to precede ejbCreate. Only a true result here, together with no
            // exception, leads to afterPostCreateCompletion.
            oa = super.preEjbCreate(ivBeanO);

            // ejbCreate yields the key, postCreate registers it and returns the client reference,
            // and only then does ejbPostCreate run. Keep this order.
            EmployeeEntityKey pk = ivEntityBean.ejbCreate(data);
            EmployeeEntity ejbO = (EmployeeEntity) super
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
    public com.teldelor.pension.service.party.entity.EmployeeEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.EmployeeEntityKey key)
            throws FinderException, RemoteException {
        // An active instance already held for this key is returned directly, with no query.
        EmployeeEntity o = (EmployeeEntity) super.getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            EmployeeEntityKey pk;
            try {
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                EmployeeEntityBean ivEntityBean = (EmployeeEntityBean) entityBeanO
                        .getEnterpriseBean();

                // A FinderException releases the instance for reuse. Any other exception leaves
                // entityBeanO set, so finally discards it.
                pk = ivEntityBean.ejbFindByPrimaryKey(key);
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
            // pk is always assigned on reaching this line. The finder instance was released before
            // activation, so a failure here needs no cleanup.
            o = (EmployeeEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * Constructor
     */
    public EJSBMPEmployeeEntityHomeBean_ad7652cc()
            throws RemoteException {
        super();
    }

    /**
     * This is fixed so that serialized homes remain compatible while their serialized fields stay
     * the same.
     */
    static final long serialVersionUID = 61L;
}
