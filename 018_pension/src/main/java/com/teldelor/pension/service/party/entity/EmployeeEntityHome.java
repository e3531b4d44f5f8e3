/*
 * Home interface for creating an employee entity or finding one by its profile-id key. The
 * container maps each call to the bean's ejbCreate or ejbFindByPrimaryKey.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the employee BMP entity bean.
 */

public interface EmployeeEntityHome extends EJBHome {
	public EmployeeEntity create(Employee employee) throws CreateException, RemoteException;

	public EmployeeEntity findByPrimaryKey(EmployeeEntityKey key) throws FinderException, RemoteException;
	
}
