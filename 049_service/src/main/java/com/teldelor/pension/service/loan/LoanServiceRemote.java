/*
 * Remote view of the loan service, reached through LoanServiceHome.create, offering only loan
 * reading and the expiry jobs.
 */
package com.teldelor.pension.service.loan;

import com.teldelor.pension.service.loan.valueobject.Loan;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Each method matches a LoanService method of the same signature but also declares RemoteException
 * for call failures.
 */
public interface LoanServiceRemote extends EJBObject {

	/**
	 * @see LoanService#read(Integer, Integer, Integer)
	 */
	Loan read(Integer contractId, Integer participantId, Integer confirmationNbr) throws RemoteException;
	
	/**
     * @see LoanService#markExpiredLoans(Date,Integer)
     */
    int markExpiredLoans(Date expirationDate,Integer userProfileId) throws RemoteException;

    /**
     * @see LoanService#getAboutToExpireLoanRequests
     */
    List getAboutToExpireLoanRequests(Integer userProfileId) throws RemoteException;	
	
}
