/*
 * Remote business interface for an employee's general information, read by SSN and plan id either
 * generally or for enrollment, and written back with the acting principal. Every method declares
 * RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EmployeeEntityTransaction extends EJBObject {

	public GeneralInformationValueObject getGeneralInformationValueObject(String ssn,
			String planId) throws RemoteException;

    public GeneralInformationValueObject getGeneralInformationValueObjectForEnrollment(String ssn,
            String planId) throws RemoteException;

    public void setGeneralInformation(CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject) throws RemoteException;
    /**
     * Overload of the write above that also takes a contractId string.
     */
    public void setGeneralInformation(CustomerServicePrincipal principal, GeneralInformationValueObject valueObject, String contractId
) throws RemoteException;
    /**
     * Takes the general information value object together with an AddressVO, a contractId, a
     * numeric userId and an oldSSN string, alongside the acting principal.
     */
    public void setGeneralAndAddressInformation(CustomerServicePrincipal principal,
            GeneralInformationValueObject valueObject, String contractId,
            long userId, AddressVO addressVO, String oldSSN) throws RemoteException;
}
