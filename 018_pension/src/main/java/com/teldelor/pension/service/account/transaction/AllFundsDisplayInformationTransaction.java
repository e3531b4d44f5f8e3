package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the AllFundsDisplayInformationTransaction EJB.
 * 
 * @see com.teldelor.pension.service.account.transaction.AllFundsDisplayInformationTransactionBean
 * 
 */
public interface AllFundsDisplayInformationTransaction extends EJBObject {
    
    /**
	 * Executes the transaction.
	 * 
	 * @return an array of FundDisplayInformation objects, that contains the funds display information.
	 * @throws RemoteException
	 * @throws AccountException
	 */
	public FundDisplayInformation[] execute() throws RemoteException, AccountException;

}
