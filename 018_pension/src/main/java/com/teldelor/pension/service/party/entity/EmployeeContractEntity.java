/*
 * Remote EJB interface for reading and replacing an EmployeeContract and setting a
 * CustomerServicePrincipal; each call may throw RemoteException, and arguments and results cross
 * by serialization.
 */
package com.teldelor.pension.service.party.entity;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface EmployeeContractEntity extends EJBObject
{
	public abstract EmployeeContract getEmployeeContract() throws RemoteException;
    public abstract void setEmployeeContract(EmployeeContract employeeContract)
			throws RemoteException;
    public abstract void setPrincipal(CustomerServicePrincipal principal)
    		throws RemoteException ;
}
