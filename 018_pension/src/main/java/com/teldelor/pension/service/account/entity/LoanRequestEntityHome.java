/*
 * Home interface through which clients create a loan request or find loan requests by the
 * three-part key, by profile and contract, by contract numbers, by TPA id or by an overdue date.
 * Each method maps to the matching ejbCreate or ejbFind method on the bean.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface LoanRequestEntityHome extends EJBHome 
{
	LoanRequestEntity create(LoanRequest loanRequest) throws CreateException, RemoteException;
	
    /**
     * Throws ObjectNotFoundException when no row matches the key.
     */
    LoanRequestEntity findByPrimaryKey(LoanRequestEntityKey loanRequestKey) throws FinderException, RemoteException;
    
    Collection findByProfileIdAndContractNumber(String profileId, String contractId) throws FinderException, RemoteException;
    
    Collection findOverdue(Date overdueDate) throws FinderException, RemoteException;

	Collection findUnexpiredByContractNumbers(String[] contractNumbers) throws FinderException, RemoteException;

	Collection findUnexpiredByTPAId(String tpaId) throws FinderException, RemoteException;
    
    Collection findUnexpiredByProfileIdAndContractNumber(String profileId,
			String contractId) throws FinderException, RemoteException;
}
