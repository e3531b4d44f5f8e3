package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Home bean for Enterprise Bean: BMPEmployeeParameterEntity
 */
public class EJSBMPEmployeeParameterEntityHomeBean_6185c54f extends EJSHome {
    /**
     * create
     */
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity create(
            EmployeeParameter data)
            throws RemoteException, CreateException {
        // ivBeanO is still null if createBeanO throws, and finally passes it to createFailure
        // regardless.
        BeanO ivBeanO = null;

        Object bean = null;
        boolean oa = false; // result of preEjbCreate
        boolean anyException = false; // True = an exception occurred
        try {
            ivBeanO = super.createBeanO(); // create and activate bean

            // Get instance of bean we just created so we can call create
            // methods.
            EmployeeParameterEntityBean ivEntityBean = (EmployeeParameterEntityBean) ivBeanO.getEnterpriseBean();

            // This must run before ejbCreate. Its result, together with the exception flag,
            // decides whether afterPostCreateCompletion runs.
            oa = super.preEjbCreate(ivBeanO);

            // The key returned by ejbCreate feeds postCreate, which must run before ejbPostCreate.
            // The four calls follow the EJB create lifecycle and must stay in this order.
            EmployeeParameterEntityKey pk = ivEntityBean.ejbCreate(data);
            EmployeeParameterEntity ejbO = (EmployeeParameterEntity) super
                    .postCreate(ivBeanO, pk, true);
            ivEntityBean.ejbPostCreate(data);
            super.afterPostCreate(ivBeanO, pk);

            return ejbO;
        } catch (RemoteException re) {
            anyException = true;
            throw re;
        } catch (CreateException ce) {
            anyException = true;
            throw ce;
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
    public com.teldelor.pension.service.party.entity.EmployeeParameterEntity findByPrimaryKey(
            com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey key)
            throws ObjectNotFoundException, RemoteException,
            FinderException {
        // If an instance for this key is already active, it is returned without running a query.
        EmployeeParameterEntity o = (EmployeeParameterEntity) super.getBean(key);
        if (o == null) {
            Object bean = null;
            EntityBeanO entityBeanO = null;
            EmployeeParameterEntityKey pk;
            try {
                entityBeanO = super.getFindByPrimaryKeyEntityBeanO();

                EmployeeParameterEntityBean ivEntityBean = (EmployeeParameterEntityBean) entityBeanO
                        .getEnterpriseBean();

                // ObjectNotFoundException is a FinderException, so a missing row takes the release
                // path in the catch below. Only other exceptions lead to discard.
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
            // pk is always set here, since every path that skipped the assignment threw. The
            // instance was released before activation, so no cleanup is needed if this fails.
            o = (EmployeeParameterEntity) super.activateBean(pk);
        }
        return o;
    }

    /**
     * Constructor
     */
    public EJSBMPEmployeeParameterEntityHomeBean_6185c54f()
            throws RemoteException {
        super();
    }

    /**
     * This is fixed so that serialized homes stay compatible as long as their serialized fields do
     * not change.
     */
    static final long serialVersionUID = 61L;
}
