/*
 * Drives the deployed synchronization service end to end through its delegate and checks the
 * effects by reading rows straight back from the customerService and apollo data sources. Class
 * setup deploys the start's beans once, registers the transaction bean again on its own, and then
 * passes the delegate to ContainerState.forgetHome. Each test seeds its own rows with the execute
 * helper, runs synchronize for one type code, and queries the outcome. The after-hook and the
 * finally blocks delete those rows, so no test depends on another's order. The execute helper is
 * public static, and the transaction tests in the sibling package reuse it.
 */
package com.teldelor.pension.service.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionBean;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionHome;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The synchronization service as the start deploys it, called through its delegate: it claims the
 * due requests of a type (EZK100.SYNCHRONIZATION_REQUEST, through the stored procedure stand-ins of the
 * customerService database, Derby), hands each to the type's handler and writes its outcome; not while
 * Apollo's batch runs (APL100V.VLP1153 of the apollo database). A loan request (STP100's submission tables)
 * becomes its Apollo loan transaction. Keys 7053x are this class's own.
 */
public class SynchronizationServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Created once, at class load, before deploy runs; deploy hands it to
	 * ContainerState.forgetHome only after both registrations.
	 */
	private static final SynchronizationServiceDelegate delegate = SynchronizationServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// the transaction bean again, alone: beside all the start's beans the simulated container runs
		// its calls in no transaction, and its setRollbackOnly for a failed request fails
		MockContainerEnvironment.registerMockService(SynchronizationTransactionHome.class,
				SynchronizationTransaction.class, SynchronizationTransactionBean.class);
		ContainerState.forgetHome(delegate);
	}

	/** Runs the statements; the first column of the first row of the last one that is a query. */
	public static String execute(String dataSource, String... sql) throws Exception {
		// The data source is looked up by its JNDI name on every call, so one helper serves both
		// jdbc/customerService and jdbc/apollo.
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		// The connection is closed in finally, so a statement that throws does not leave it open.
		try {
			Statement statement = connection.createStatement();
			// Stays null when no statement is a query, and each later query overwrites it, so only
			// the last query's value is returned.
			String value = null;
			for (String each : sql) {
				// Only statements that begin with the exact upper-case word SELECT go to
				// executeQuery; every other statement goes to executeUpdate.
				if (each.startsWith("SELECT")) {
					ResultSet rs = statement.executeQuery(each);
					// An empty result gives null rather than an error, and only column 1 of row 1
					// is read: rows '02 0 p' and '01 0 q' yield '02 0 p'.
					value = rs.next() ? rs.getString(1) : null;
				} else {
					statement.executeUpdate(each);
				}
			}
			return value;
		} finally {
			connection.close();
		}
	}

	@After
	public void deleteTheRows() throws Exception {
		// Runs after every test, including a failed one, and removes both the CENSUS and ADDRESS
		// access rows whichever of them the test inserted.
		execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 IN ('70530', '70531')",
				"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE IN ('CENSUS', 'ADDRESS')");
	}

	@Test
	public void aRequestWhoseKeysAreNoProfileFailsAndIsRetriedOnTheNextRun() throws Exception {
		// Two requests share key 70530: the '00' one, whose first key is 'no profile', is due, and
		// the '99' one, the status the loan test shows for success, is already done, so the
		// queries below exclude '99' to single out the pending row.
		execute("jdbc/customerService", "INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('CENSUS')",
				"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, "
						+ "KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES "
						+ "('CENSUS', '2026-12-01 08:00:00', 'no profile', '70530', '00', 0), "
						+ "('CENSUS', '2026-12-01 07:00:00', '9970530', '70530', '99', 0)");
		// maxRetry 3 is the only limit given; after the first run the failed request has retry
		// count 0, and the second run still takes it.
		Map<String, Integer> limits = new HashMap<String, Integer>();
		limits.put("maxRetry", 3);

		delegate.synchronize("CENSUS", limits);

		// The process name is written into both PROCESS_NAME columns, so the expected strings are
		// built from it rather than hard coded.
		String process = SynchronizationHandler.getProcessName();
		// Status, retry count and process name are joined into one string so one assertion checks
		// all three; TRIM(CHAR(...)) turns the integer count into text without spaces.
		String request = "SELECT STATUS_CODE || ' ' || TRIM(CHAR(RETRY_COUNT)) || ' ' || PROCESS_NAME "
				+ "FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70530' AND STATUS_CODE <> '99'";
		// After the first run the request has failed ('02') with retry count still 0, so the first
		// attempt is not counted as a retry.
		assertEquals("02 0 " + process, execute("jdbc/customerService", request));
		// The access row now names this process as its holder.
		assertEquals(process, execute("jdbc/customerService",
				"SELECT PROCESS_NAME FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'CENSUS'"));

		delegate.synchronize("CENSUS", limits);

		// The second run fails the request again and raises the count by one: '02 0 p' becomes '02
		// 1 p'.
		assertEquals("02 1 " + process, execute("jdbc/customerService", request));
	}

	@Test
	public void whileTheApolloBatchRunsNoRequestIsTouched() throws Exception {
		execute("jdbc/customerService", "INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('ADDRESS')",
				"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, "
						+ "KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES "
						+ "('ADDRESS', '2026-12-01 08:00:00', '9970531', '70531', '00', 0)");
		// A BATCHIND row in VLP1153 is what makes isApolloBatchRunning report true, as the
		// assertion just below confirms.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1153 (MODULE) VALUES ('BATCHIND')");
		try {
			assertTrue(delegate.isApolloBatchRunning());
			delegate.synchronize("ADDRESS", new HashMap<String, Integer>());
		} finally {
			// Removed in finally, so a failing assertion cannot leave later tests seeing a running
			// batch.
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1153 WHERE MODULE = 'BATCHIND'");
		}

		// Confirms the removal took effect; the request then still has status '00', so synchronize
		// neither claimed it nor failed it.
		assertFalse(delegate.isApolloBatchRunning());
		assertEquals("00", execute("jdbc/customerService",
				"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70531'"));
	}

	@Test
	public void anUnknownTypeIsAnError() throws Exception {
		try {
			// No access row exists for this type; the failure has to surface as a SystemException,
			// and reaching fail means nothing was thrown.
			delegate.synchronize("NO_SUCH_TYPE", new HashMap<String, Integer>());
			fail("an unknown type was synchronized");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void aLoanRequestBecomesItsApolloLoanTransaction() throws Exception {
		// Seeds contract 70533 with its LRK01 feature row, a loan submission case and its loan
		// detail; the other loan test leaves the feature row out and ends with status '04'.
		execute("jdbc/customerService", "INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE) "
				+ "VALUES (70533, 'LRK01')", "INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, "
				+ "SUBMISSION_CASE_TYPE_CODE, PROCESS_STATUS_CODE) VALUES (7053301, 70533, 'L', 'P')",
				"INSERT INTO STP100.SUBMISSION_LOAN (SUBMISSION_ID, CONTRACT_ID, PARTICIPANT_ID, LOAN_TYPE_CODE, "
						+ "LOAN_EFFECTIVE_DATE, MATURITY_DATE, LOAN_AMOUNT, INTEREST_RATE, PAYMENT_AMOUNT, PAYMENTS_PER_YEAR, "
						+ "AMORTIZATION_PERIOD_MONTHS, ADDRESS_LINE1, CITY, STATE_CODE, ZIP_CODE, COUNTRY_CODE, TYPE_CODE, "
						+ "PAYMENT_METHOD_CODE, BANK_NAME, BANK_TRANSIT_NUMBER, BANK_ACCOUNT_NUMBER, BANK_ACCOUNT_TYPE_CODE, "
						+ "CREATED_BY_ROLE_CODE, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) VALUES (7053301, 70533, "
						+ "7053391, 'GP', '2026-12-01', '2031-12-01', 6000.00, 5.25, 110.00, 12, 60, '1 Main St', 'Boston', 'MA', "
						+ "'02110', 'USA', 'PA', 'AC', 'First Bank', 1234567, '998877', 'C', 'PS', 7053302, "
						+ "'2026-12-02 09:00:00')",
				"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('LOAN')",
				"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, KEY_VALUE1, "
						+ "KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES ('LOAN', '2026-12-01 08:00:00', '7053301', '70533', '00', 0)");
		// Participant 7053391 is seeded in VLP1074 on the apollo side; the transaction tests show
		// that a participant missing there makes the loan step throw.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1074 VALUES (7053391, 'LOW', 'IDA', '705330001')");
		try {
			delegate.synchronize("LOAN", new HashMap<String, Integer>());

			assertEquals("99", execute("jdbc/customerService",
					"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70533'"));
			// Mapping checked here: amount carried over; rate widened to three decimals (5.25 to
			// 5.250); payment 113.92 rather than the submitted 110.00; address and bank name
			// upper-cased; transit number 1234567 zero-padded to nine digits as 001234567; last
			// updater 7053302 becomes the approver; fee indicator N.
			assertEquals("6000.00 5.250 113.92 2031-12-01 2026-12-02 PA AC 1 MAIN ST BOSTON FIRST BANK 001234567 C 7053302 N",
					execute("jdbc/apollo", "SELECT TRIM(CHAR(LOAN_AMOUNT)) || ' ' || TRIM(CHAR(INTEREST_RATE)) || ' ' || "
							+ "TRIM(CHAR(PAYMENT_AMOUNT)) || ' ' || CHAR(MATURITY_DATE) || ' ' || CHAR(RECEIVED_DATE) || ' ' "
							+ "|| PAYEE_TYPE || ' ' || PAYMENT_METHOD || ' ' || ADDR_LINE1 || ' ' || CITY || ' ' || TRIM(BANK_NAME) "
							+ "|| ' ' || ABA_ROUTING_NO || ' ' || ACCOUNT_TYPE || ' ' || APPROVER_PROFILE_ID || ' ' || "
							+ "LOAN_FEES_IND FROM APL100.LP_LOAN_TRANSACTION WHERE SUBMISSION_ID = 7053301"));
		} finally {
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1074 WHERE PRTID = 7053391",
					"DELETE FROM APL100.LP_LOAN_TRANSACTION WHERE PRTID = 7053391");
			// The customerService rows are deleted in the reverse order of their inserts: request,
			// access, loan detail, case, then contract feature.
			execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70533'",
					"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'LOAN'",
					"DELETE FROM STP100.SUBMISSION_LOAN WHERE SUBMISSION_ID = 7053301",
					"DELETE FROM STP100.SUBMISSION_CASE WHERE SUBMISSION_ID = 7053301",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 70533");
		}
	}

	@Test
	public void aLoanOfAContractWithoutLoanRecordKeepingIsAbortedBeforeApolloIsAsked() throws Exception {
		// Rebind replaces any value already bound under this name; nothing unbinds it in this
		// test.
		new InitialContext().rebind("psw.ecommPrimaryEmailPagers", "sync-70532@localhost");
		try {
			execute("jdbc/customerService", "INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('LOAN')",
					"INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, KEY_VALUE1, "
							+ "KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES ('LOAN', '2026-12-01 08:00:00', '7053201', '70532', '00', 0)");

			delegate.synchronize("LOAN", new HashMap<String, Integer>());

			// No contract feature row exists for 70532 and no apollo rows are seeded, yet the
			// request ends with '04', a status distinct from the census test's failed '02'.
			assertEquals("04", execute("jdbc/customerService",
					"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70532'"));
		} finally {
			execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70532'",
					"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'LOAN'");
		}
	}
}
