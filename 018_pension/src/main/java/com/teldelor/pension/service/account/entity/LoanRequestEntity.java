/*
 * Remote view of one loan request: callers read it as a LoanRequest DTO and write back approval
 * fields, ryl dates and ryl calculated amounts through separate update calls, each able to throw
 * RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface LoanRequestEntity extends EJBObject {

    public void updateApprovalFields(LoanRequest loanRequest) throws RemoteException;

    public void updateRylDateFields(Date rylLoanEffectiveDate, Date rylFirstPayrollDate) throws RemoteException;
    
    public void updateRylCalculateFields(BigDecimal rylLoanAmt, BigDecimal rylPaymentAmt, 
    		int rylAmortizationYears, BigDecimal rylPaymentAdjustmentAmt)  throws RemoteException;
    
    public LoanRequest getLoanRequest() throws RemoteException;
    
}
