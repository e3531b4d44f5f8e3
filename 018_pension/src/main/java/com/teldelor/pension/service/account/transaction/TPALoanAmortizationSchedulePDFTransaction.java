package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Loan Amortization Schedule Transaction interface.
 */
public interface  TPALoanAmortizationSchedulePDFTransaction extends EJBObject{

    /**
     * Generates the loan amortization schedule and returns it as a byte array containg a PDF Document.
     * 
     * @param principal the customer service principal.
     * @param loanScenario the scenario to generate the schedule
     * 
     * @return byte[] the byte array 
     * @throws AccountException
     */
    byte[] execute(CustomerServicePrincipal principal, LoanScenarioTPA loanScenario) throws AccountException, RemoteException;
}
