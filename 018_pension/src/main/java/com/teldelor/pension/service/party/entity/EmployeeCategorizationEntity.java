package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the EmployeeCategorization entity bean.
 * 
 */
public interface EmployeeCategorizationEntity extends EJBObject {

    /** 
     * Gets an EmployeeCategorization value object with the object values 
     * from the database.
     *
     * @return a copy of the stored record.
     * 
     * @throws RemoteException if system failure in remote method call occurs
     */
    public EmployeeCategorization getEmployeeCategorization() throws RemoteException;

    /**
     * Replaces the values of the EmployeeCategorization object in the 
     * database with the values in the parameter.
     *
     * Note that only columns other than the primary
     * key can be changed.
     * 
     * This method will do nothing if the values are the same.
     *
     * @param employeeCategorization the values to be stored.
     * 
     * @throws EJBException if something goes wrong in the ejb layer.
     * @throws RemoteException if system failure in remote method call occurs.
     */
    public void setEmployeeCategorization(EmployeeCategorization employeeCategorization) throws RemoteException;

}
