/*
 * Remote home for the wealth projection entity: create inserts through the bean's ejbCreate, and
 * findByPrimaryKey checks the text profileId key.
 */
package com.teldelor.pension.service.party.entity;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface EmployeeWealthProjectionEntityHome extends javax.ejb.EJBHome {

public EmployeeWealthProjectionEntity create(EmployeeWealthProjection employeeWealthProjection)
	throws CreateException, java.rmi.RemoteException;
public EmployeeWealthProjectionEntity findByPrimaryKey(EmployeeWealthProjectionEntityKey primaryKey)
	throws FinderException, java.rmi.RemoteException;
}
