package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This transaction performs the RYL calculation for a loan request.
 */
public interface LoanRequestRYLCalculateTransaction extends EJBObject {

	/**
	 * Performs the RYL calculation for the given loan request.
	 * 
	 * @param loanRequestData - information about the loan request.
	 * 
	 * @return the resulting loan request data
	 */
	public LoanRequestData execute(CustomerServicePrincipal principal, String contractNumber, String profileId,
			LoanRequestData loanRequestData) throws RemoteException, AccountException;
	
}
