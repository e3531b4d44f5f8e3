package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;

import java.util.Date;

/**
 * This is the remote interface for EJB object "LoanRequestTPAPackageTransaction".
 * 
 *  
 */
public interface LoanRequestTPAPackageTransaction extends javax.ejb.EJBObject {

	/**
	 * This method will generate the pdf package for a loan request. If there is an error while generating the pdf, the errorCodes field will
	 * be populated with the errorCodes.
	 * 
	 * @param principalProjection
	 *            - Defines the user
	 * @param profileId
	 * @param contractNumber
	 * @param loanRequestId
	 * @param rylLoanEffectiveDate
	 * @param rylFirstPayrollDate
	 * @return LoanRequestPackage
	 * @throws AccountException
	 *             Base exception
	 * @throws RemoteException
	 *             java.rmi.RemoteException
	 */
	public LoanRequestPackage execute(
			CustomerServicePrincipal principalProjection,
			String profileId,
			String contractNumber,
			String loanRequestId,
			Date   rylLoanEffectiveDate,
			Date   rylFirstPayrollDate) 
	throws AccountException,
			java.rmi.RemoteException;
}
