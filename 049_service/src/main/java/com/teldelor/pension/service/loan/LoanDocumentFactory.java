package com.teldelor.pension.service.loan;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.loan.valueobject.Loan;

/**
 * Builds the documents of a loan request (amortization schedule and the like) from the loan.
 */
public class LoanDocumentFactory {

	private LoanDocumentFactory() {
	}

	/**
	 * Returns the amortization schedule of a loan, whose scenario carries the repayment amount.
	 * The schedule needs the repayment frequency of the loan, which the loan request as this
	 * build holds it does not carry, so no schedule can be built here.
	 * 
	 * @param loan the loan request
	 * @return the amortization schedule
	 * @throws SystemException always, as the repayment frequency is missing
	 */
	public static LoanAmortizationSchedule getLoanAmortizationSchedule(Loan loan) throws SystemException {
		throw new SystemException("The repayment frequency of loan request " + loan.getSubmissionId()
				+ " is not held in this build; cannot build its amortization schedule");
	}
}
