/*
 * Remote home whose create call hands back an EmployeeService reference, or raises CreateException
 * or RemoteException.
 */
package com.teldelor.pension.service.employee;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EmployeeServiceHome extends EJBHome {

    public EmployeeService create() throws CreateException, RemoteException;
}
