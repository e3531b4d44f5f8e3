/*
 * Remote interface that lets clients read or replace an employee's profile data as one value
 * object.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EmployeeEntity extends EJBObject {
    public Employee getEmployee() throws RemoteException ;
    public void setEmployee(Employee argEmployee) throws RemoteException ;
}
