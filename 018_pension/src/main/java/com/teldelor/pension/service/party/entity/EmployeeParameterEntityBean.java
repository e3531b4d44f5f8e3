/*
 * Entity bean that keeps one employee parameter, keyed by profileId and name, in step with the
 * database through EmployeeParameterDAO. The container drives it: ejbCreate inserts and caches the
 * value, ejbLoad reselects it by the context's primary key, and ejbStore writes it back only when
 * setEmployeeParameter has marked it changed. The isUpdated flag is the state linking these calls,
 * and each DAOException is rethrown as an EJBException wrapping it.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.EmployeeParameterDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This entity EJB represents an employee parameter.
 * 
 */
public class EmployeeParameterEntityBean implements EntityBean {

    private Category logger = Category.getInstance(getClass());

    EntityContext entityContext;

    private EmployeeParameterEntityKey key = null;
    private EmployeeParameter employeeParameter = null;
    private EmployeeParameterDAO dao = new EmployeeParameterDAO();
    /**
     * Dirty flag, set only by setEmployeeParameter when the new bean differs and cleared after
     * create, load, a successful store and passivation, so an unchanged instance causes no update.
     */
    private boolean isUpdated = false;

    public EmployeeParameterEntityKey ejbCreate(EmployeeParameter employeeParameter) throws CreateException {
        try {
            dao.createEmployeeParameter(employeeParameter);
            this.employeeParameter = employeeParameter;
            this.isUpdated = false;
            // The key carries the same two fields the DAO selects and deletes by, so a later
            // ejbLoad finds this row again.
            return new EmployeeParameterEntityKey(employeeParameter.getProfileId(), employeeParameter.getName());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            throw ex;
        }
    }

    public void ejbPostCreate(EmployeeParameter employeeParameter) throws CreateException {
    }

    public void ejbLoad() {
        try {
            // The key comes from the container's context, because the instance may be reused and
            // its cached fields may belong to another entity.
            key = (EmployeeParameterEntityKey) getEntityContext().getPrimaryKey();
            employeeParameter = dao.selectEmployeeParameter(key.getProfileId(), key.getName());
            this.isUpdated = false;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            throw ex;
        }
    }

    public void ejbStore() {
        try {
            if (this.isUpdated) {
                dao.updateEmployeeParameter(employeeParameter);
                // Cleared only after the update succeeds; if the DAO fails the flag stays set.
                this.isUpdated = false;
            }
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            throw ex;
        }
    }

    public void ejbRemove() throws RemoveException {
        try {
            // Deletes by the cached bean's fields, so it relies on ejbLoad or ejbCreate having
            // filled employeeParameter.
            dao.deleteEmployeeParameter(employeeParameter.getProfileId(), employeeParameter.getName());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            throw ex;
        }
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
        this.isUpdated = false;
    }

    public EntityContext getEntityContext() {
        return this.entityContext;
    }

    public void setEntityContext(EntityContext entityContext) {
        this.entityContext = entityContext;
    }

    public void unsetEntityContext() {
        this.entityContext = null;
    }

    public EmployeeParameterEntityKey ejbFindByPrimaryKey(EmployeeParameterEntityKey primaryKey) throws ObjectNotFoundException {
        try {
            if (!dao.validateKey(primaryKey.getProfileId(), primaryKey.getName())) {
                throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
            }
            return primaryKey;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            throw ex;
        }
    }

    public EmployeeParameter getEmployeeParameter() {
        return employeeParameter;
    }

    public void setEmployeeParameter(EmployeeParameter employeeParameter) {
        // When BeanComparator reports the two beans equal, both the flag and the cached object are
        // left as they were.
        if (!com.pelrofen.util.bean.BeanComparator.compare(this.employeeParameter, employeeParameter)) {
            this.isUpdated = true;
            this.employeeParameter = employeeParameter;
        }
    }
}
