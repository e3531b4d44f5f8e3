/*
 * Runs the deployed eligibility bean through its delegate against real tables of the
 * customerService data source, seeding rows with direct SQL and reading the results back the same
 * way. Every seeded row belongs to contract 70326, or to its proposal number 7032600 in the
 * replica table, and deleteTheRows removes them after each test so no test sees another's rows.
 * deploy and forgetTheHome bracket the class: the delegate's kept home and the DAO's local data
 * source are cleared after the deployment and again after the last test. query is the single path
 * to the database, and sql only drops its result.
 */
package com.teldelor.pension.service.eligibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;
import com.teldelor.pension.service.eligibility.dao.EligibilityAssessmentRequestDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import com.teldelor.pension.service.eligibility.valueobject.EnrollmentDetailVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The eligibility bean as the start deploys it, called through its delegate, on the rows of the
 * customer service database: the assessment requests, the calculation requests and the replicated
 * enrollment events. Its rows are those of contract 70326.
 */
public class EligibilityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Contract id of every seeded row; deleteTheRows matches on it, so a row written under another
	 * id would outlive its test.
	 */
	private static final int CONTRACT = 70326;

	/**
	 * The deployment must come before forgetTheHome, so that the delegate, once its kept home is
	 * dropped, looks up the home this deployment binds.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		forgetTheHome();
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@AfterClass
	public static void forgetTheHome() throws Exception {
		// Nulling the DAO's local data source removes the failing one that
		// aDatabaseFailureReachesTheCallerAsASystemException installs.
		ContainerState.forgetHome(EligibilityServiceDelegate.getInstance());
		EligibilityAssessmentRequestDAO.setLocalDatasource(null);
	}

	/**
	 * The DAO override is cleared first so later tests do not run on the failing data source; the
	 * deletes themselves go through query's own JNDI lookup, not the DAO.
	 */
	@After
	public void deleteTheRows() throws Exception {
		EligibilityAssessmentRequestDAO.setLocalDatasource(null);
		sql("DELETE FROM EZK100.ELIGIBILITY_ASSESSMENT_REQUEST WHERE CONTRACT_ID = ?", CONTRACT);
		sql("DELETE FROM PSW100.ELIGIBILITY_CALC_REQUEST WHERE CONTRACT_ID = ?", CONTRACT);
		// The replica table has no contract column, so its rows are matched by the proposal number
		// that the enrollment test links to the contract in CONTRACT_CS.
		sql("DELETE FROM REPLICA.TLP1427 WHERE PROPNO = ?", 7032600);
		sql("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = ?", CONTRACT);
		sql("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", CONTRACT);
	}

	@Test
	public void readsTheRequestsOfAStatus() throws Exception {
		// Two rows with different statuses, so a single result proves the read filters on status
		// and does not return every row of the contract.
		request(2601, "T1", 55L);
		request(2602, "T2", 56L);

		List<EligibilityAssessmentRequestVO> requests = EligibilityServiceDelegate.getInstance()
				.getEligibilityAssessmentRequests("T1");

		assertEquals(1, requests.size());
		EligibilityAssessmentRequestVO request = requests.get(0);
		assertEquals(2601, request.getRequestId());
		assertEquals(CONTRACT, request.getContractId());
		// Profile 4001 and money type EEDEF are the values request() writes for every seeded row.
		assertEquals(new BigDecimal(4001L), request.getProfileId());
		assertEquals("EEDEF", request.getMoneyTypeId());
		assertEquals(55L, request.getTransactionId());
	}

	@Test
	public void newRequestsAreStoredUnderTheNextIdsOfTheSequence() throws Exception {
		// Two inserts without an id: the bean assigns the ids itself, and the second assertion
		// checks they follow one another.
		for (long transaction = 2600061L; transaction <= 2600062L; transaction++) {
			EligibilityAssessmentRequestVO request = new EligibilityAssessmentRequestVO();
			request.setRequestTypeCode("EA");
			request.setRequestStatusCode("NW");
			request.setContractId(CONTRACT);
			request.setProfileId(new BigDecimal(4001L));
			request.setParticipantId(new BigDecimal(17L));
			request.setMoneyTypeId("EEDEF");
			request.setTransactionId(transaction);
			request.setTransactionEffectiveDate(java.sql.Date.valueOf("2021-03-15"));
			EligibilityServiceDelegate.getInstance().insertEligibilityAssessmentRequest(request);
		}

		// Rows are read in id order, so the expected order shows the first transaction inserted
		// got the lower id.
		assertEquals("2600061 EA NW 4001 EEDEF 2021-03-15;2600062 EA NW 4001 EEDEF 2021-03-15;", query("SELECT "
				+ "TRANSACTION_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, PROFILE_ID, MONEY_TYPE_ID, TRANSACTION_EFFECTIVE_DATE "
				+ "FROM EZK100.ELIGIBILITY_ASSESSMENT_REQUEST WHERE CONTRACT_ID = ? ORDER BY ELIGIBILITY_ASSESSMENT_REQ_ID",
				CONTRACT));
		// With two rows, a difference of 1 between the highest and lowest id means no id was
		// skipped between the two calls.
		assertEquals("one id after the other", "1;", query("SELECT MAX(ELIGIBILITY_ASSESSMENT_REQ_ID) - "
				+ "MIN(ELIGIBILITY_ASSESSMENT_REQ_ID) FROM EZK100.ELIGIBILITY_ASSESSMENT_REQUEST WHERE CONTRACT_ID = ?", CONTRACT));
	}

	@Test
	public void aTransactionIdIsAvailableOnlyOnceStored() throws Exception {
		// isTransactionIdAvailable answers false while no request holds the id and true once one
		// does.
		assertFalse(EligibilityServiceDelegate.getInstance().isTransactionIdAvailable(2600055L));

		request(2601, "T1", 2600055L);
		assertTrue(EligibilityServiceDelegate.getInstance().isTransactionIdAvailable(2600055L));
	}

	@Test
	public void aStatusChangeKeepsTheTimeGivenOrTakesTheCurrentOne() throws Exception {
		// request() gives both rows equal CREATED_TS and LAST_UPDATED_TS, so the later check
		// LAST_UPDATED_TS > CREATED_TS shows that a null time was replaced by a later one.
		request(2601, "T1", 55L);
		request(2602, "T1", 56L);
		Timestamp given = Timestamp.valueOf("2021-03-15 10:00:00");
		EligibilityServiceDelegate.getInstance().updateEligibilityAssessmentRequestStatus(2601, "CP", given);
		EligibilityServiceDelegate.getInstance().updateEligibilityAssessmentRequestStatus(2602, "FL", null);

		// The given timestamp is stored as it was passed; getString renders it with a trailing .0.
		assertEquals("2601 CP 2021-03-15 10:00:00.0;", query("SELECT ELIGIBILITY_ASSESSMENT_REQ_ID, "
				+ "REQUEST_STATUS_CODE, LAST_UPDATED_TS FROM EZK100.ELIGIBILITY_ASSESSMENT_REQUEST "
				+ "WHERE ELIGIBILITY_ASSESSMENT_REQ_ID = 2601"));
		assertEquals("2602 FL;", query("SELECT ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_STATUS_CODE FROM "
				+ "EZK100.ELIGIBILITY_ASSESSMENT_REQUEST WHERE ELIGIBILITY_ASSESSMENT_REQ_ID = 2602 "
				+ "AND LAST_UPDATED_TS > CREATED_TS"));
	}

	@Test
	public void anEmployeeCalculationFromApolloIsQueuedOnceAsANewRequest() throws Exception {
		// Two calls with identical arguments must leave one row, so a request already pending is
		// not inserted twice.
		for (int i = 0; i < 2; i++) {
			EligibilityServiceDelegate.getInstance().calculateEligibilityForEmployee(CONTRACT, 4001, "EEDEF",
					RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE, SourceChannelCode.APOLLO, SourceFunctionCode.STP,
					"7", "SYS");
		}

		// The last two arguments "7", "SYS" land as CREATED_USER_ID 7 and CREATED_USER_ID_TYPE
		// SYS, so the id comes before its type; a new request is stored with status IN.
		assertEquals("ECR IN EEU 4001 EEDEF LP STP SYS 7;", query("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "REQUEST_CAUSE_TYPE_CODE, PROFILE_ID, MONEY_TYPE_ID, SOURCE_CHANNEL_CODE, SOURCE_FUNCTION_CODE, "
				+ "CREATED_USER_ID_TYPE, CREATED_USER_ID FROM PSW100.ELIGIBILITY_CALC_REQUEST WHERE CONTRACT_ID = ?",
				CONTRACT));
	}

	@Test
	public void aPlanEntryDateCalculationFromApolloIsQueuedForTheEmployee() throws Exception {
		// Same path as the employee calculation but without a money type; the row is stored with
		// type PER and status IN.
		EligibilityServiceDelegate.getInstance().calculatePEDForEmployee(CONTRACT, 4001,
				RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE, SourceChannelCode.APOLLO, SourceFunctionCode.STP, "7", "SYS");

		assertEquals("PER IN 4001;", query("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, PROFILE_ID FROM "
				+ "PSW100.ELIGIBILITY_CALC_REQUEST WHERE CONTRACT_ID = ?", CONTRACT));
	}

	@Test
	public void readsTheEnrollmentEventsAfterTheLastOneOfContractsWithTheFeature() throws Exception {
		// Links proposal 7032600 to the contract and gives it feature EC with value Y; per the
		// test's name, the read returns events only of contracts with the feature.
		sql("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (?, ?)", CONTRACT, 7032600);
		sql("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE VALUES (?, 'EC', 'Y')", CONTRACT);
		// Three events: 260001 is the last one already read, 260003 has another function code, so
		// only 260002 must come back; participant ids are 880000 plus the event id.
		for (int event = 260001; event <= 260003; event++) {
			sql("INSERT INTO REPLICA.TLP1427 (EVENTID, EVTFUNCD, PROPNO, PRTID, ACTIONCD) VALUES (?, ?, ?, ?, 'U')",
					event, event == 260003 ? "OTHER" : "ENROL", 7032600, 880000 + event);
		}

		// The second argument is the last event id already read; only later events of function
		// ENROL are expected.
		List<EnrollmentDetailVO> events = EligibilityServiceDelegate.getInstance().getEnrollmentDetails("ENROL",
				260001);

		assertEquals(1, events.size());
		assertEquals(260002, events.get(0).getEventId());
		assertEquals(CONTRACT, events.get(0).getContractId());
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		// A DataSource proxy on which every method, getConnection included, throws; it is set on
		// the DAO only, so query() and deleteTheRows still reach the real database.
		EligibilityAssessmentRequestDAO.setLocalDatasource((DataSource) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {DataSource.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws SQLException {
						throw new SQLException("database down");
					}
				}));
		try {
			EligibilityServiceDelegate.getInstance().getEligibilityAssessmentRequests("NW");
			fail("no failure without a database");
		} catch (SystemException expected) {
			// The bean must turn the SQLException into a SystemException whose message names the
			// table it read; String.valueOf keeps a null message from throwing inside the
			// assertion.
			assertTrue(String.valueOf(expected.getMessage()), String.valueOf(expected.getMessage())
					.contains("ELIGIBILITY_ASSESSMENT_REQUEST"));
		}
	}

	/**
	 * Inserts one request of type EA for the contract with profile 4001, money type EEDEF and
	 * equal created and updated timestamps; the caller picks the id, status and transaction id.
	 */
	private static void request(int id, String status, long transactionId) throws Exception {
		sql("INSERT INTO EZK100.ELIGIBILITY_ASSESSMENT_REQUEST (ELIGIBILITY_ASSESSMENT_REQ_ID, REQUEST_TYPE_CODE, "
				+ "REQUEST_STATUS_CODE, CONTRACT_ID, PROFILE_ID, MONEY_TYPE_ID, TRANSACTION_ID, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES (?, 'EA', ?, ?, 4001, 'EEDEF', ?, '2020-01-01 00:00:00', "
				+ "'2020-01-01 00:00:00')", id, status, CONTRACT, transactionId);
	}

	/**
	 * Inserts and deletes have no result set, so query returns null here, and it is dropped.
	 */
	private static void sql(String sql, Object... values) throws Exception {
		query(sql, values);
	}

	/** Runs the statement; a query's rows come back as their values, blank separated, each ending in ';'. */
	private static String query(String sql, Object... values) throws Exception {
		// Each call opens and closes its own connection from JNDI and issues no commit, so its
		// changes reach the bean only through the connection's auto-commit.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters are numbered from 1, hence i + 1; setObject leaves the driver to
				// map the Integer, Long and String values.
				statement.setObject(i + 1, values[i]);
			}
			// execute returns false when the statement yields an update count instead of rows, and
			// that case returns null.
			if (!statement.execute()) {
				return null;
			}
			StringBuilder rows = new StringBuilder();
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				// Columns of a row are joined by single blanks and a null value is appended as the
				// text null; a row holding 2602 and FL renders as "2602 FL;".
				for (int column = 1; column <= rs.getMetaData().getColumnCount(); column++) {
					rows.append(column > 1 ? " " : "").append(rs.getString(column));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}
