package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.EmployeeCategorizationDAO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This is entity layer of the employee categorization
 *  
 * 
 */
public class EmployeeCategorizationEntityBean implements EntityBean {
    /**
     * data fields
     */
    private EmployeeCategorization employeeCategorization = null;

    private EmployeeCategorizationEntityKey key = null;

    private EmployeeCategorizationDAO dao = new EmployeeCategorizationDAO();

    private Category generalLog = Category.getInstance(getClass());

    private EntityContext myEntityCtx;

    /**
     * keeps track of changes made to the employeeCategorization
     */
    private boolean isUpdated = false;
    /**
     * Constructor
     */
    public EmployeeCategorizationEntityBean() {
    }
    /**
     * get EntityContext
     */
    public EntityContext getEntityContext() {
        return this.myEntityCtx;
    }
    /**
     * set EntityContext
     *
     * @see javax.ejb.EntityBean#setEntityContext(EntityContext)
     */
    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }
    /**
     * unset EntityContext
     * 
     * @see javax.ejb.EntityBean#unsetEntityContext()
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }
    /**
     * Required Method
     * 
     * @see javax.ejb.EntityBean#ejbActivate()
     */
    public void ejbActivate() {
    }
    /**
     * This method is used to insert the data into the database
     * 
     * @param employeeCategorization
     *            This is the data that is be inserted into the database
     * @return the keys which we just inserted into the database
     * @throws CreateException
     */
    public EmployeeCategorizationEntityKey ejbCreate(EmployeeCategorization employeeCategorization)
            throws CreateException {
        try {
            dao.insertEmployeeCategorization(employeeCategorization);
            // The cached copy is taken only after the insert succeeds. It matches the new row, so
            // there is nothing pending to store.
            this.employeeCategorization = employeeCategorization;
            isUpdated = false;
            // The key holds profileId as its toString() form, so a BigDecimal of 5.0 gives "5.0",
            // not "5".
            return new EmployeeCategorizationEntityKey(employeeCategorization.getProfileId()
                    .toString(), employeeCategorization.getEmployeeCategTypeCode());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            generalLog.error("Problem accessing DAO", e);
            throw ex;
        }
    }
    /**
     * Required method, called after ejbCreate
     */
    public void ejbPostCreate(EmployeeCategorization employeeCategorization)
            throws CreateException {
    }
    /**
     * This method checks the database to see if record exists
     * 
     * @param primaryKey
     *            the keys used to identify the record
     * @return the given key if the record exists
     * @throws FinderException if the record does not exist
     */
    public EmployeeCategorizationEntityKey ejbFindByPrimaryKey(EmployeeCategorizationEntityKey primaryKey)
            throws FinderException {
        try {
            // A missing row becomes ObjectNotFoundException, which is a FinderException. A DAO
            // failure becomes an unchecked EJBException instead.
            if (!dao.validateKey(primaryKey.getProfileId(), primaryKey.getEmployeeCategTypeCode())) {
                throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
            } else {
                return primaryKey;
            }
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            generalLog.error("Problem accessing DAO!", e);
            throw ex;
        }
    }
    /**
     * Required Method
     * 
     * @see javax.ejb.EntityBean#ejbLoad()
     */
    public void ejbLoad() {
        try {
            // Cleared first so a flag left over from earlier state cannot cause the freshly loaded
            // row to be written back.
            isUpdated = false;
            // The key field is filled only here. ejbRemove reads the key parts from the cached
            // object instead.
            key = (EmployeeCategorizationEntityKey) getEntityContext().getPrimaryKey();
            employeeCategorization = dao.selectEmployeeCategorization(key.getProfileId(), key
                    .getEmployeeCategTypeCode());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            generalLog.error("Problem Accessing DAO!", e);
            throw ex;
        }
    }
    /**
     * Required method
     * 
     * @see javax.ejb.EntityBean#ejbPassivate()
     */
    public void ejbPassivate() {
        // The container calls ejbStore before passivating, so any pending change has already been
        // written.
        isUpdated = false;

    }
    /**
     * This method removes data in the database
     * 
     * @see javax.ejb.EntityBean#ejbRemove()
     */
    public void ejbRemove() throws RemoveException {
        try {
            // Relies on employeeCategorization having been filled by ejbCreate or ejbLoad.
            dao.deleteEmployeeCategorization(employeeCategorization.getProfileId().toString(),
                    employeeCategorization.getEmployeeCategTypeCode());
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            generalLog.error("Problem Accessing DAO!", e);
            throw ex;
        }
    }
    /**
     * This method updates the record if any changes have been made
     * 
     * @see javax.ejb.EntityBean#ejbStore()
     */
    public void ejbStore() {
        try {
            // Writes only when setEmployeeCategorization found a difference, so an unchanged bean
            // issues no UPDATE.
            if (isUpdated) {                
                dao.updateEmployeeCategorization(employeeCategorization);
                isUpdated = false;
            }
        } catch (DAOException e) {
            EJBException ex = new EJBException(e);
            generalLog.error("Problem Accessing DAO!", e);
            throw ex;
        }

    }

    /**
     * Gets an EmployeeCategorization object with the object values from the
     * database.
     * 
     * @return the stored record.
     */    
    public EmployeeCategorization getEmployeeCategorization() {
        // Returns the cached object itself. Changes made through this reference do not set
        // isUpdated, so ejbStore will not write them.
        return employeeCategorization;
    }
        
    /**
     * Replaces the values of the EmployeeCategorization object in the database
     * with the values in the parameter. Note that only columns other than the
     * primary key can be changed. This method will do nothing if the new
     * values are the same as the old values.
     * 
     * @param newData
     *            the values to be stored.
     */
    public void setEmployeeCategorization(EmployeeCategorization newData) {

        // Key parts are fixed once created. BigDecimal.equals also compares scale, so 5 against
        // 5.00 is treated as a different profileId and throws.
        if (!employeeCategorization.getProfileId().equals(newData.getProfileId())) {
            throw new EJBException("The profileId of the EmployeeCategorization can't be changed.");
        } else if (!employeeCategorization.getEmployeeCategTypeCode().equals(newData.getEmployeeCategTypeCode())) {
            throw new EJBException("The employeeCategTypeCode of the EmployeeCategorization can't be changed.");
        } else if (!employeeCategorization.equals(newData)) {
            isUpdated = true;            
            employeeCategorization.setEmployeeCategSelectByCode(newData.getEmployeeCategSelectByCode());
            employeeCategorization.setEmployeeCategValueCode(newData.getEmployeeCategValueCode());
        }
    }

}
