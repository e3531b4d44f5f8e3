package com.teldelor.pension.service.synchronization.transaction;

import static com.teldelor.pension.service.synchronization.SynchronizationServiceBeanTest.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction bean of the loan synchronization as the start deploys it, called through its
 * delegate: Apollo's number generators (the stored procedure stand-ins of the apollo database, Derby)
 * give each caller the next number, once their control block is OK; a loan and its TPA fee become Apollo
 * transactions (LP_LOAN_TG, LP_FEE_CHG_TG). Participant 7058291 of contract 70582 is this class's own.
 */
public class LoanRequestSynchronizationTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final LoanRequestSynchronizationTransactionDelegate delegate =
			LoanRequestSynchronizationTransactionDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(delegate);
	}

	@Test
	public void eachCallTakesTheNextTransactionNumberAndPayeeId() throws Exception {
		String transaction = delegate.getNextApolloTransactionNumber();
		String payee = delegate.getNextApolloPayeeId();

		assertTrue(transaction, transaction.matches("\\d{7}"));
		assertEquals(Long.parseLong(transaction) + 1, Long.parseLong(delegate.getNextApolloTransactionNumber()));
		assertTrue(payee, payee.matches("\\d{9}"));
		assertEquals(Long.parseLong(payee) + 1, Long.parseLong(delegate.getNextApolloPayeeId()));
	}

	@Test
	public void aLoanAndItsFeeBecomeApolloTransactionsForAParticipantApolloHolds() throws Exception {
		LoanTransaction loan = new LoanTransaction();
		loan.setContractId(70582);
		loan.setParticipantId(new BigDecimal(7058291));
		loan.setSubmissionId(70582);
		loan.setLoanTransactionNumber(new BigDecimal(delegate.getNextApolloTransactionNumber()));
		loan.setLoanAmount(new BigDecimal("5000.00"));
		loan.setEffectiveDate("2026-12-01");
		loan.setPayeeId(new BigDecimal(delegate.getNextApolloPayeeId()));
		loan.setCreatedByRoleCode("JH");
		loan.setFeeTransactionNumber(new BigDecimal(delegate.getNextApolloTransactionNumber()));
		loan.setTpaFeeAmount(new BigDecimal("75.00"));
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1074 VALUES (7058291, 'LOW', 'IDA', '705800001')");
		try {
			loan = delegate.generateLoanTransactions(loan, "psw");
			delegate.generateLoanFeeTransaction(loan, "psw");

			assertEquals("PE", loan.getReturnLoanTxnStatusCode());
			assertEquals("5000.00 VR PE 75.00", execute("jdbc/apollo", "SELECT TRIM(CHAR(L.LOAN_AMOUNT)) || ' ' || L.MEDIUM_CODE || ' ' "
					+ "|| F.LOAN_STATUS_CODE || ' ' || TRIM(CHAR(F.FEE_AMOUNT)) FROM APL100.LP_LOAN_TRANSACTION L, "
					+ "APL100.LP_FEE_TRANSACTION F WHERE L.PRTID = 7058291 AND F.LOAN_TRANNO = L.TRANNO"));
			loan.setParticipantId(new BigDecimal(7058292));
			try {
				delegate.generateLoanTransactions(loan, "psw");
				fail("a loan of a participant Apollo does not hold");
			} catch (ApolloStoredProcApplicationException expected) {
			}
		} finally {
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1074 WHERE PRTID = 7058291",
					"DELETE FROM APL100.LP_FEE_TRANSACTION WHERE PRTID = 7058291",
					"DELETE FROM APL100.LP_LOAN_TRANSACTION WHERE PRTID = 7058291");
		}
	}
}
