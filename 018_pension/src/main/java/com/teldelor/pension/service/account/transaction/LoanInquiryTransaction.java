/*
 * Remote EJB interface whose single call takes a customer service principal and contract
 * identifiers and returns LoanHoldings.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface is used to invoke the LoanInquiryTransactionBean.
 */
public interface LoanInquiryTransaction extends EJBObject 
{
	/**
	 * Callers must handle both AccountException and the RemoteException of any remote EJB call.
	 */
	public LoanHoldings execute(CustomerServicePrincipal principal, String contractNumber, String ssnOrTpaContractNumber)
		throws AccountException, RemoteException;
}
