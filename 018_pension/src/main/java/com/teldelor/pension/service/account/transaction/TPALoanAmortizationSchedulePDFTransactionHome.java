package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface to Loan Amortization Schedule Pdf Transaction.
 */
public interface TPALoanAmortizationSchedulePDFTransactionHome extends EJBHome {
	
    TPALoanAmortizationSchedulePDFTransaction create() throws CreateException,  RemoteException;
}
