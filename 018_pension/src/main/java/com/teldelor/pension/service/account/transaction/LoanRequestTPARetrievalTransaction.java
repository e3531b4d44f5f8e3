package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

/**
 * This is the remote interface for EJB object "LoanRequestTPARetrievalTransaction".
 * 
 *  
 */
public interface LoanRequestTPARetrievalTransaction extends javax.ejb.EJBObject {

	/**
	 * This message is used to load a loan request for a specific contract number
	 * 
	 * @param principalProjection - Principal projection
	 * @param profileId
	 * @param contractNumber
	 * @param loanRequestId
	 * 
	 * @return LoanRequestData
	 * @throws AccountException Base exception
	 * @throws RemoteException java.rmi.RemoteException
	 */
	public LoanRequestData execute(
			CustomerServicePrincipal principalProjection,
			String profileId,
			String contractNumber,
			String loanRequestId)
		throws AccountException, java.rmi.RemoteException;
}
