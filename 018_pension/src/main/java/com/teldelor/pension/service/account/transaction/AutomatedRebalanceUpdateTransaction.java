package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the AutomatedRebalanceUpdateTransaction EJB.
 * 
 * @see com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransactionBean
 */
public interface AutomatedRebalanceUpdateTransaction extends EJBObject {
    
	/**
	 * Method executeUpdateAutomatedRebalance.
	 * @param principal
	 * @param profileId
	 * @param contractNumber
	 * @param autoRebalanceValueObject
	 * @return the updated automated rebalance
	 */
	AutoRebalanceValueObject executeUpdateAutomatedRebalance(CustomerServicePrincipal principal,
											        String profileId,
											        String contractNumber,
                                                    AutoRebalanceValueObject autoRebalanceValueObject)
											        throws RemoteException,AccountException;
}
