package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * LoanRequestStatusTransaction stateless session bean business methods interface
 */
public interface LoanRequestStatusTransaction extends EJBObject {
	/**
	 * This method retrieves Loan Request EZK status and data for the Take a Loan Status portlet
	 * 
	 * @param principal
	 *            Used for authorization
	 * @param participantId
	 *            The Profile ID
	 * @param contractId
	 *            The Contract id
	 * @return LoanRequestStatusData
	 */
	public LoanRequestStatusData execute(CustomerServicePrincipal principal,
			String participantId, String contractId) throws AccountException,
			RemoteException;
}
