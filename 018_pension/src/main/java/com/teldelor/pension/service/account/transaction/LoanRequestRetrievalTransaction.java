package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * LoanRequestRetrievalTransaction stateless session bean business methods interface
 */
public interface LoanRequestRetrievalTransaction extends EJBObject {
	
	/**
	 * execute method for LoanRequest Data retrieval.  Note since the Remote interface is implemented,
	 * access is controlled.
	 * @param principal CustomerServicePrincipal
	 * @param profileId
	 * @param contractNumber
	 * @param ezkLoanRequestId loan request id
	 * @return LoanRequestData
	 * @throws RemoteException
	 * @throws AccountException
	 */
	public LoanRequestData execute(CustomerServicePrincipal principal, String profileId, String contractNumber, String ezkLoanRequestId)
        throws AccountException, RemoteException;
}
