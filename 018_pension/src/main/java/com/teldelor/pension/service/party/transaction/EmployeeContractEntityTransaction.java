/*
 * Remote business interface for employee contract records, keyed either by profile id plus
 * contract number or by SSN plus contract number. Reads return value objects, except
 * getConfirmedEmployeeContractBySSN, which hands back the EmployeeContract type itself.
 * setEmployeeContract takes the acting principal along with the new values. Every method declares
 * RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EmployeeContractEntityTransaction extends EJBObject {

	public EmployeeContractValueObject getEmployeeContract(BigDecimal profileId, Integer contractId)
			throws java.rmi.RemoteException;

	public void setEmployeeContract(CustomerServicePrincipal principal,
			EmployeeContractValueObject employeeContract)
			throws java.rmi.RemoteException;

	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(String ssn,
			Integer contractNumber)
			throws java.rmi.RemoteException;

	/**
	 * Same result type as the lookup above, but found through the separate ApolloEnrolled finder.
	 */
	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContractApolloEnrolled(String ssn,
			Integer contractNumber)
			throws java.rmi.RemoteException;
	
	public EmployeeContract getConfirmedEmployeeContractBySSN(String SSN, int productId) 
			throws java.rmi.RemoteException;
}
