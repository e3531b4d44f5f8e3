/*
 * Remote business interface of the beneficiary session bean; its one method moves eligible
 * beneficiary records between two contracts.
 */
package com.teldelor.pension.service.beneficiary;

import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BeneficiaryService extends EJBObject {
    public int transferBeneficiaryRecord(String oldContract, String newContractID, Integer insertRowCount) throws RemoteException,
	    SystemException;
}
