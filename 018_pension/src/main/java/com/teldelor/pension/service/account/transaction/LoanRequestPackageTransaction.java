package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackage;
import com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * This transaction obtains loan request package information
 */
public interface LoanRequestPackageTransaction extends EJBObject {

	/**
	 * Obtains loan request package information
	 * 
	 * @return LoanRequestPackage
	 */
	public LoanRequestPackage execute(CustomerServicePrincipal principal,
			String contractNumber, String profileId, String ssn,
			Date requestDate, Date effectiveDate) throws AccountException,
			RemoteException;

	/**
	 * Populates the loan request package charges
	 */
	public LoanRequestPackageCharges getLoanRequestPackageCharges(
			LoanAmortizationSchedule loanAmortSchedule, Date effectiveDate,
			Date lastPaymentDate, BigDecimal interestRate,
			BigDecimal expenseMargin, BigDecimal loanAmount) throws AccountException, RemoteException;
}
