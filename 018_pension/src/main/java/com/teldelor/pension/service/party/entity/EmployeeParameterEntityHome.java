package com.teldelor.pension.service.party.entity;

/**
 * Home interface for Enterprise Bean: EmployeeParameterEntity
 */
public interface EmployeeParameterEntityHome extends javax.ejb.EJBHome {

    /**
     * Creates an instance for Entity Bean: EmployeeParameterEntity
     */
    public EmployeeParameterEntity create(EmployeeParameter calculatorData) throws java.rmi.RemoteException, javax.ejb.CreateException;

    /**
     * Finds an instance using a key for Entity Bean: EmployeeParameterEntity
     */
    public EmployeeParameterEntity findByPrimaryKey(EmployeeParameterEntityKey primaryKey) throws javax.ejb.ObjectNotFoundException, java.rmi.RemoteException, javax.ejb.FinderException;

}
