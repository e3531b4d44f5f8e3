/*
 * Returns the same two existing (not new) loans on every call, using fixed interest rates,
 * amounts, monthly payments and remaining payment counts. The principal, profile id and contract
 * number arguments are never read.
 */
package com.teldelor.pension.delegate.mock.account.valueobject;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.math.BigDecimal;

/**
 * MockRetirementEngineLoanData generates fixed mock loan data.
 */
public class MockRetirementEngineLoanData {
	public static RetirementEngineLoanData[] getMockRetirementEngineLoanData(CustomerServicePrincipal principal, String profileId, String contractNumber) {
		RetirementEngineLoanData[] retirementEngineLoanData = new RetirementEngineLoanData[2];
		retirementEngineLoanData[0] = createRetirementEngineLoanData(false, "7.75", "12000", "135.16", 22);
		retirementEngineLoanData[1] = createRetirementEngineLoanData(false, "8.50", "25000", "400.13", 47);
		return retirementEngineLoanData;
	}

	/**
	 * Converts each numeric string to a BigDecimal, so a malformed string throws
	 * NumberFormatException. For example, "7.75" keeps scale 2.
	 */
	private static RetirementEngineLoanData createRetirementEngineLoanData(boolean newLoan, String loanInterestRate, String loanAmount, String monthlyPayment, int numberOfRemainingMonthlyPayments) {
		RetirementEngineLoanData retirementEngineLoanData = new RetirementEngineLoanData();
		
		retirementEngineLoanData.setNewLoan(newLoan);
		retirementEngineLoanData.setInterestRate(new BigDecimal(loanInterestRate));
		retirementEngineLoanData.setLoanAmount(new BigDecimal(loanAmount));
		retirementEngineLoanData.setMonthlyPayment(new BigDecimal(monthlyPayment));
		retirementEngineLoanData.setNumberOfRemainingMonthlyPayments(numberOfRemainingMonthlyPayments);
		
		return retirementEngineLoanData;
	}
	
}
