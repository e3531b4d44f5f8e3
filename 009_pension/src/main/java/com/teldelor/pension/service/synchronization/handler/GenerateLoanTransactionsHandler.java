/*
 * Builds the loan transactions for one loan submission. It first checks the contract's loan
 * settings, then loads the transaction data and gives it a new transaction number and payee id. It
 * generates the loan transactions and, when fees apply, a fee transaction with its own number.
 * Exceptions from the delegate are left to AbstractLoanDataSynchronizationHandler to map.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.util.LoanDataHelper;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;
import com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransactionDelegate;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult.ReturnCode;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.math.BigDecimal;

public class GenerateLoanTransactionsHandler extends
		AbstractLoanDataSynchronizationHandler {
	private static final long serialVersionUID = 1L;

	@Override
	protected ReturnCode generateLoanTransactions(int submissionId,
			int contractId, String applicationId)
			throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException {

		LoanTransaction loanTransaction = null;

		LoanRequestSynchronizationTransactionDelegate loanTxnDelegate = LoanRequestSynchronizationTransactionDelegate
				.getInstance(applicationId);

		LoanDataHelper dataHelper = LoanObjectFactory.getInstance()
				.getLoanDataHelper();
		LoanSettings settings = dataHelper
				.getLoanSettings(new Integer(contractId));

		// When the lrk01 setting is false, no transaction data is read and the base class reports
		// ABORT.
		if (!settings.isLrk01()) {
			return ReturnCode.ABORT;
		}

		loanTransaction = loanTxnDelegate.getLoanTransactionData(submissionId,
				contractId);

		// Acquire Apollo transaction number
		String loanTransactionNumber = loanTxnDelegate
				.getNextApolloTransactionNumber();
		// The delegate returns the number as a string; a non-numeric value would make BigDecimal
		// throw NumberFormatException.
		loanTransaction
				.setLoanTransactionNumber(new BigDecimal(loanTransactionNumber));

		// Number and payee id must be on the object before generation, because the whole object is
		// passed to the delegate.
		String payeeId = loanTxnDelegate.getNextApolloPayeeId();
		loanTransaction.setPayeeId(new BigDecimal(payeeId));

		// Generate loan transactions
		loanTransaction = loanTxnDelegate.generateLoanTransactions(
				loanTransaction, applicationId);

		// Generate loan fee transaction
		if ("Y".equals(loanTransaction
				.getLoanRequestFeesIndicator())) {

			// Uses a second, separate transaction number, and the fee indicator is read from the
			// object that generateLoanTransactions returned.
			String feeTransactionNumber = null;
			feeTransactionNumber = loanTxnDelegate
					.getNextApolloTransactionNumber();
			loanTransaction.setFeeTransactionNumber(new BigDecimal(
					feeTransactionNumber));

			loanTransaction = loanTxnDelegate.generateLoanFeeTransaction(
					loanTransaction, applicationId);
		}

		return ReturnCode.OK;
	}
}
