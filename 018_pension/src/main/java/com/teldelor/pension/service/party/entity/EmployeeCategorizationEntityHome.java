package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for the EmployeeCategorization entity bean.
 * 
 */
public interface EmployeeCategorizationEntityHome extends EJBHome {
    /**
     * Creates an EmployeeCategorization entity object with the key determined by
     * the values of the EmployeeCategorization object.
     * 
     * @param employeeCategorization
     *            the values for the newly created EmployeeCategorization.
     * @return a handle to the created EmployeeCategorization entity bean.
     * @throws CreateException
     * @throws RemoteException
     * 
     */
    public EmployeeCategorizationEntity create(EmployeeCategorization employeeCategorization ) throws CreateException, RemoteException;

    /**
     * Returns a entity bean handle representing an existing EmployeeCategorization entity.
     * @throws RemoteException
     * @throws FinderException
     */
    public EmployeeCategorizationEntity findByPrimaryKey(EmployeeCategorizationEntityKey theKey) throws FinderException, RemoteException;
}
