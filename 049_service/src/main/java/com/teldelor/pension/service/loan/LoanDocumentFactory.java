package com.teldelor.pension.service.loan;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.transaction.LoanAmortizationTransactionHome;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.loan.valueobject.Loan;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Builds the documents of a loan request (amortization schedule and the like) from the loan.
 */
public class LoanDocumentFactory {

	private LoanDocumentFactory() {
	}

	/**
	 * Returns the amortization schedule of a loan, whose scenario carries the repayment amount:
	 * 018's loan amortization (LoanAmortizationTransaction) of the loan's amount, interest rate (in
	 * percent), repayment, repayments a year and amortization period, which works the repayment out again.
	 * 
	 * @param loan the loan request
	 * @return the amortization schedule
	 * @throws SystemException when the amortization cannot be reached
	 */
	public static LoanAmortizationSchedule getLoanAmortizationSchedule(Loan loan) throws SystemException {
		Loan.LoanParameter parameter = loan.getCurrentLoanParameter();
		LoanScenario scenario = new LoanScenario();
		scenario.setLoanAmount(parameter.getLoanAmount());
		scenario.setPaymentAmount(parameter.getPaymentAmount());
		if (parameter.getInterestRate() != null) {
			scenario.setInterestRate(parameter.getInterestRate().divide(new BigDecimal(100), 6,
					BigDecimal.ROUND_HALF_UP));
		}
		if (parameter.getPaymentsPerYear() != null) {
			scenario.setPaymentPeriodsPerYear(parameter.getPaymentsPerYear().intValue());
		}
		if (parameter.getAmortizationPeriodMonths() != null) {
			scenario.setAmortizationYears(parameter.getAmortizationPeriodMonths().intValue() / 12);
			scenario.setAmortizationMonths(parameter.getAmortizationPeriodMonths().intValue() % 12);
		}
		try {
			LoanAmortizationTransactionHome home = (LoanAmortizationTransactionHome) PortableRemoteObject.narrow(
					new InitialContext().lookup(LoanAmortizationTransactionHome.class.getName()),
					LoanAmortizationTransactionHome.class);
			return home.create().execute(null, null, scenario);
		} catch (NamingException | CreateException | RemoteException | AccountException e) {
			throw new SystemException(e, "No loan amortization for loan request " + loan.getSubmissionId());
		}
	}
}
