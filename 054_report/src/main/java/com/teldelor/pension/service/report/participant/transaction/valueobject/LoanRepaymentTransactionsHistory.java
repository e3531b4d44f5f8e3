/*
 * Report payload wrapping the loan repayment transaction array; the getter and setter pass the
 * same array reference through without copying.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;

public class LoanRepaymentTransactionsHistory extends ReportData {

	private static final long serialVersionUID = 1L;

	private LoanRepaymentTransactionReport[] loanRepaymentTransactions;

	public LoanRepaymentTransactionReport[] getLoanRepaymentTransactions() {
		return loanRepaymentTransactions;
	}

	public void setLoanRepaymentTransactions(LoanRepaymentTransactionReport[] loanRepaymentTransactions) {
		this.loanRepaymentTransactions = loanRepaymentTransactions;
	}

}
