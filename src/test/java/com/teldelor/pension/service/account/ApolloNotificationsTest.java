/*
 * Drives APOLLO notifications for contract 74776 into the account service and checks the
 * customerService rows they leave. Each test seeds rows, often through aContract or aLoanContract,
 * then calls notify one or more times. It then reads the results back with values and compares
 * each comma-joined string whole. notify writes contract, participant, event type, data length and
 * data with MQWriter, wraps that text in a Message segment and sends it under a JMSNotification
 * principal. The runDateInserted flag and the featuresInserted list record which shared rows a
 * test created. deleteRows, run after every test, removes those and every row keyed on 74776.
 */
package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notifications from APOLLO (018's ApolloNotificationTransactionBean, parsed by the rules of
 * apollonotification.properties) sent through the account service as the start deploys it, over rows of the
 * customerService database (Derby); contract 74776 and participant 747761 are this class's own.
 */
public class ApolloNotificationsTest {

	/**
	 * Because it is a class rule, it wraps the whole class, so it starts before deploy and stays
	 * up until the last test ends.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once for the class, before the first test and after the container rule has started.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** Whether this test inserted the customer service run date that the contract entity reads. */
	private boolean runDateInserted;

	/** The service features UOL and PIL that this test inserted where none were held. */
	private final java.util.List<String> featuresInserted = new java.util.ArrayList<String>();

	/**
	 * Runs after each test, whether it passed or failed, so a failed assertion still leaves
	 * nothing behind. SERVICE_FEATURE rows and the RUNDATE row are removed only when this test
	 * inserted them, so rows that existed before the test survive.
	 */
	@After
	public void deleteRows() throws Exception {
		for (String feature : featuresInserted) {
			AccountServiceBeanTest.execute("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = '" + feature + "'");
		}
		if (runDateInserted) {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
		// Every DELETE is keyed on 74776 as contract or plan id, or on a CS run-date row, so it
		// also removes rows a given test never created; the tests need no cleanup of their own for
		// these tables. The BDW100 CURPRCDT row is deleted unconditionally, though in this class
		// only the Roth test inserts it.
		AccountServiceBeanTest.execute("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_FREEZE_PERIOD WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_APOLLO_SERVICE_FEATURE WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_MONEY_SOURCE WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.CONTRACT_BANKING_INSTRUCTION WHERE CONTRACT_ID = 74776",
				"DELETE FROM STP100.SUBMISSION_LOAN WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74776",
				"DELETE FROM EZK100.PLAN WHERE PLAN_ID = 74776",
				"DELETE FROM EZK100.PLAN_CHANGE_HISTORY_EVENT WHERE PLAN_ID = 74776",
				"DELETE FROM EZK100.PLAN_CHANGE_HISTORY_DETAIL WHERE PLAN_ID = 74776",
				"DELETE FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 74776",
				"DELETE FROM STP100.SUBMISSION_CONTRIBUTION WHERE CONTRACT_ID = 74776",
				"DELETE FROM STP100.SUBMISSION_LOG_EVENT WHERE CONTRACT_ID = 74776",
				"DELETE FROM PSW100.CONTRACT_ALL_VW WHERE CONTRACT_ID = 74776",
				"DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
	}

	/** The contract's row (active, web access on, no indicators), and a run date if none. */
	private void aContract() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// The row is inserted only when none exists, through INSERT ... SELECT from the
			// one-row SYSIBM.SYSDUMMY1 guarded by NOT EXISTS. executeUpdate returns 1 when it
			// inserts and 0 when a row was already there. Only 1 sets runDateInserted, so
			// deleteRows never removes a run date that was there before this test.
			runDateInserted = connection.createStatement().executeUpdate("INSERT INTO EZK100.RF_RUNDATE_CS "
					+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', DATE('2026-01-30') FROM SYSIBM.SYSDUMMY1 "
					+ "WHERE NOT EXISTS (SELECT 1 FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE')") == 1;
		} finally {
			connection.close();
		}
		// Starting values AC, AC, N, N, which the first test's notifications overwrite;
		// MINIMUM_ONE_ENROLLMENT_IND is left unset here.
		AccountServiceBeanTest.execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, "
				+ "INTERNET_STATUS_CODE, WEB_ER_MONEY_CHANGE_IND, STATEMENTS_FROZEN_IND) VALUES (74776, 'AC', 'AC', 'N', 'N')");
	}

	/** Sends the contract's notification of the event type with the data to the account service. */
	private static void notify(String eventType, String data) throws Exception {
		// Contract-level events carry a participant field of nine zeros, the same nine-character
		// width participant events fill with ids such as "000747761".
		notify("000000000", eventType, data);
	}

	/** Sends the notification of the participant and event type with the data to the account service. */
	private static void notify(String participantId, String eventType, String data) throws Exception {
		MQWriter writer = new MQWriter();
		// Fields in order with widths 8 (contract 74776), 9 (participant), 3 (event type) and 4
		// (data length), then the data at its own length; for the data "SU" the length field holds
		// 2.
		writer.write(74776, 8);
		writer.write(participantId, 9);
		writer.write(eventType, 3);
		writer.write(data.length(), 4);
		writer.write(data, data.length());
		// The header and segment values are the same for every notification sent here; only the
		// segment text taken from writer.toString() varies.
		Message message = new Message("LP", "0520", "0001", "WEB", Locale.CANADA, Message.VERSION_2, Message.VERSION_1);
		message.getMessageBody().addItem(new MessageSegment("2086", 21, Message.VERSION_1, writer.toString()));
		// Every message in this class reaches executeNotificationFromApollo with this principal,
		// named JMSNotificationName and holding the single role JMSNotification.
		CustomerServicePrincipal principal = new CustomerServicePrincipal();
		principal.setName("JMSNotificationName");
		principal.setRoles(new String[] { "JMSNotification" });
		ServiceLocator.getAccountService().executeNotificationFromApollo(principal, message.toString());
	}

	/** The values of the query's first column, joined by commas. */
	private static String values(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Each row's first column is read as a string and the strings are joined in row order.
			// Queries that can return several rows therefore use ORDER BY to keep the expected
			// string stable. No rows give the empty string, which the removal checks compare
			// against. A SQL NULL is appended as the text null.
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder values = new StringBuilder();
			while (rs.next()) {
				values.append(values.length() == 0 ? "" : ",").append(rs.getString(1));
			}
			return values.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void contractNotificationsSetItsStatusIndicatorsServiceFeaturesFreezePeriodsAndBanking() throws Exception {
		aContract();

		// All eight events are sent before any check, so the assertions below see only the final
		// state, not the effect of each step.
		notify("006", "SU");
		notify("008", "Y");
		notify("007", "Y");
		notify("010", "Y2026-01-01");
		notify("011", "Y202601202603");
		notify("022", "Y");
		notify("005", "TE");
		// The banking data is fixed width: occurrence 00001, effective date 2026-01-01, account
		// 7477600 padded to 17, transit 021000021, two names padded to 60, then AC. The transit
		// comes back as 21000021 below because the query turns the stored number into text, which
		// drops the leading zero.
		notify("027", String.format("000012026-01-01%-17s021000021%-60s%-60sAC", "7477600", "Q7 bank", "Q7 payroll"));

		// TE can only come from event 005 and SU from 006. The three Y indicators come from the Y
		// events, replacing the N values aContract set and filling the unset one.
		assertEquals("TE,SU,Y,Y,Y", values("SELECT CONTRACT_STATUS_CODE || ',' || INTERNET_STATUS_CODE || ',' || "
				+ "WEB_ER_MONEY_CHANGE_IND || ',' || STATEMENTS_FROZEN_IND || ',' || MINIMUM_ONE_ENROLLMENT_IND FROM EZK100.CONTRACT_CS "
				+ "WHERE CONTRACT_ID = 74776"));
		// ORDER BY fixes the joined order of the two feature codes, and likewise of the freeze
		// periods below.
		assertEquals("WAA,WII", values("SELECT CONTRACT_SERVICE_FEATURE_CODE FROM EZK100.CONTRACT_APOLLO_SERVICE_FEATURE "
				+ "WHERE CONTRACT_ID = 74776 ORDER BY 1"));
		assertEquals("2026Q1,2026Q3", values("SELECT FREEZE_PERIOD FROM EZK100.CONTRACT_FREEZE_PERIOD "
				+ "WHERE CONTRACT_ID = 74776 ORDER BY FREEZE_PERIOD"));
		assertEquals("1,7477600,21000021,Q7 bank", values("SELECT TRIM(CHAR(OCCURRENCE_NUMBER)) || ',' || BANK_ACCOUNT_NUMBER "
				+ "|| ',' || TRIM(CHAR(BANK_TRANSIT_NO)) || ',' || BANK_NAME FROM PSW100.CONTRACT_BANKING_INSTRUCTION "
				+ "WHERE CONTRACT_ID = 74776 AND EFFECTIVE_DATE = '2026-01-01'"));
	}

	@Test
	public void moneyTypeSourceAndHistoryNotificationsAddAndRemoveTheContractsMoneyRows() throws Exception {
		aContract();

		// Add action A and id Q7MT1, then name, short name and long name padded to 40, 20 and 60,
		// then alias Q7A01, Y and category EE. The assertion reads back the name, short name,
		// alias, Y and EE in that order.
		notify("020", String.format("AQ7MT1%-40s%-20s%-60sQ7A01YEE", "Q7 deferral", "Q7 def", "Q7 employee deferral"));
		// Money source Q7MS1 has an 80-wide long name, and only that long name is asserted.
		notify("019", String.format("AQ7MS1%-40s%-20s%-80sEE   ", "Q7 employee", "Q7 ee", "Q7 employee money"));
		// History row for Q7MT1: start 2026-01-01, end 9999-12-31, indicator Y, then two
		// timestamps in the DB2 dashed form.
		notify("037", "AQ7MT12026-01-019999-12-31Y2026-01-02-10.00.00.0000002026-01-02-10.00.00.000000");

		assertEquals("Q7 deferral,Q7 def,Q7A01,Y,EE", values("SELECT MONEY_TYPE_NAME || ',' || MONEY_TYPE_SHORT_NAME || ',' "
				+ "|| MONEY_TYPE_ALIAS_ID || ',' || CONTRACT_LEVEL_CONTROL_IND || ',' || MONEY_TYPE_CATEGORY_CODE "
				+ "FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 74776 AND MONEY_TYPE_ID = 'Q7MT1'"));
		assertEquals("Q7 employee money", values("SELECT CONTRACT_MONEY_SRC_LONG_NAME FROM EZK100.CONTRACT_MONEY_SOURCE "
				+ "WHERE CONTRACT_ID = 74776 AND MONEY_SOURCE_ID = 'Q7MS1'"));
		assertEquals("9999-12-31,Y", values("SELECT CHAR(END_EFFECTIVE_DATE) || ',' || FULLY_VESTED_IND FROM "
				+ "EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 74776 AND START_EFFECTIVE_DATE = '2026-01-01'"));

		// Delete action D with the same ids; the history delete also carries the start date
		// 2026-01-01, which matches the START_EFFECTIVE_DATE of the row it removes.
		notify("019", "DQ7MS1");
		notify("020", "DQ7MT1");
		notify("037", "DQ7MT12026-01-01");

		// UNION ALL over the three tables gives the empty string only when every one of them is
		// empty for 74776.
		assertEquals("", values("SELECT MONEY_SOURCE_ID FROM EZK100.CONTRACT_MONEY_SOURCE WHERE CONTRACT_ID = 74776 "
				+ "UNION ALL SELECT MONEY_TYPE_ID FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = 74776 "
				+ "UNION ALL SELECT MONEY_TYPE_ID FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = 74776"));
	}

	/**
	 * EEDEF added to the contract: each employee with an EEROT plan entry gets an EEDEF one of the same
	 * eligibility (UPDATE_EMPLOYEE_PLAN_ENTRY_FOR_EEDEF_MONEY_TYPE_ADDITION); one that has it keeps its own. The
	 * plan's EEROT entry requirement is copied to EEDEF.
	 */
	@Test
	public void anAddedEedefMoneyTypeGivesTheEmployeesTheirRothPlanEntry() throws Exception {
		aContract();
		// Profile 7477601 has only an EEROT entry (plan entry 2026-02-01). Profile 7477602 has
		// EEROT (2026-02-01) and its own older EEDEF (2025-07-01). The expected "7477601
		// 2026-02-01,7477602 2025-07-01" therefore shows a copy for the first and no overwrite for
		// the second.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY (PROFILE_ID, CONTRACT_ID, "
				+ "MONEY_TYPE_ID, ELIGIBILITY_DATE, ELIGIBLE_PLAN_ENTRY_DATE) VALUES (7477601, 74776, 'EEROT', "
				+ "'2026-01-05', '2026-02-01'), (7477602, 74776, 'EEROT', '2026-01-06', '2026-02-01'), "
				+ "(7477602, 74776, 'EEDEF', '2025-06-01', '2025-07-01')",
				"INSERT INTO PSW100.PLAN_ENTRY_REQUIREMENT (PLAN_ID, MONEY_TYPE_ID, PLAN_ENTRY_FREQUENCY_IND, MINIMUM_AGE, "
				+ "ELIGIBILITY_SERVICE_PERIOD, PERIOD_OF_SERVICE_UNIT_CODE) VALUES (74776, 'EEROT', 'Q', 21, 3, 'M')");
		// Neither of these two tables is in deleteRows, so the finally removes their rows even
		// when an assertion fails.
		try {
			notify("020", String.format("AEEDEF%-40s%-20s%-60sEEDEFNEE", "Deferral", "Def", "Employee deferral"));

			assertEquals("7477601 2026-02-01,7477602 2025-07-01", values("SELECT TRIM(CHAR(PROFILE_ID)) || ' ' || "
					+ "CHAR(ELIGIBLE_PLAN_ENTRY_DATE) FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY WHERE CONTRACT_ID = 74776 "
					+ "AND MONEY_TYPE_ID = 'EEDEF' ORDER BY PROFILE_ID"));
			// MINIMUM_AGE is read back as 21.00, with two decimals, and both rows must match field
			// for field.
			assertEquals("EEDEF Q 21.00 3 M,EEROT Q 21.00 3 M", values("SELECT MONEY_TYPE_ID || ' ' || PLAN_ENTRY_FREQUENCY_IND "
					+ "|| ' ' || TRIM(CHAR(MINIMUM_AGE)) || ' ' || TRIM(CHAR(ELIGIBILITY_SERVICE_PERIOD)) || ' ' || "
					+ "PERIOD_OF_SERVICE_UNIT_CODE FROM PSW100.PLAN_ENTRY_REQUIREMENT WHERE PLAN_ID = 74776 ORDER BY 1"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY WHERE CONTRACT_ID = 74776",
					"DELETE FROM PSW100.PLAN_ENTRY_REQUIREMENT WHERE PLAN_ID = 74776");
		}
	}

	@Test
	public void productFeatureNotificationsAddAndRemoveTheContractsFeature() throws Exception {
		aContract();

		// Add action A followed by the feature code Q7F01.
		notify("021", "AQ7F01");

		// The feature is expected to start today (CURRENT DATE) and to have the open end
		// 9999-12-31.
		assertEquals("9999-12-31", values("SELECT CHAR(END_DATE) FROM EZK100.CONTRACT_PRODUCT_FEATURE "
				+ "WHERE CONTRACT_ID = 74776 AND PRODUCT_FEATURE_TYPE_CODE = 'Q7F01' AND EFFECTIVE_DATE = CURRENT DATE"));

		notify("021", "DQ7F01");

		assertEquals("", values("SELECT PRODUCT_FEATURE_TYPE_CODE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 74776"));
	}

	/** The data of an enrolment (action N) or re-enrolment (R, from the old contract) of participant 747761. */
	private static String enrolment(String action, String oldContract, String lastName) {
		// Every placeholder is a left-justified fixed-width field, so an empty argument still
		// fills its width with spaces and later fields stay at fixed offsets. The 22 arguments
		// fill the 22 placeholders in order. The thirteenth, E7 at width 9, is read back later as
		// EMPLOYEE_ID, and the literal 747761234 as SOCIAL_SECURITY_NO.
		return String.format("%s%-20s%-10s747761234%-10s%-30s%-30sAC2026-01-15ON1980-05-06%-10s"
				+ "2025-12-01%-10sF%-2s2026-01-15%-15s%-2sY%-10s%-9s%-15s%-10s%-10sY%-50sIN2026-01-15    "
				+ "2026-01-15-08.00.00.000000%-2sN%-8s%-8s%-16s%-16s", action, "Q7CAR", oldContract, "Ms", lastName, "Ann",
				"", "", "", "", "", "", "E7", "", "", "", "", "", "4", "", "", "");
	}

	@Test
	public void participantEnrolStatusAndUpdateNotificationsWriteTheParticipantsRows() throws Exception {
		// No aContract here: the enrolment itself writes the participant and employee rows that
		// are read below.
		notify("000747761", "028", enrolment("N", "", "Roe"));

		assertEquals("747761,AC,Y,IN,2026-01-15", values("SELECT TRIM(CHAR(PARTICIPANT_ID)) || ',' || PARTICIPANT_STATUS_CODE "
				+ "|| ',' || PARTICIPANT_BALANCE_IND || ',' || ENROLLMENT_METHOD_CODE || ',' || CHAR(MFC_CONTRACT_ENROLLMENT_DATE) "
				+ "FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776"));
		assertEquals("747761234,Roe,E7,2025-12-01", values("SELECT SOCIAL_SECURITY_NO || ',' || LAST_NAME || ',' || EMPLOYEE_ID "
				+ "|| ',' || CHAR(HIRE_DATE) FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74776"));

		// Status TE effective 2026-02-01, with a timestamp in the DB2 dashed form that the
		// assertion reads back as 2026-02-01 09:30:00.0.
		notify("000747761", "001", String.format("%-20sTE2026-02-012026-02-01-09.30.00.000000", "Q7CAR"));

		assertEquals("TE,2026-02-01,2026-02-01 09:30:00.0", values("SELECT PARTICIPANT_STATUS_CODE || ',' || "
				+ "CHAR(PARTICIPANT_STATUS_EFF_DATE) || ',' || CAST(APOLLO_LAST_UPDATED_TS AS VARCHAR(30)) "
				+ "FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776"));

		// Update event 029 moves the status back to AC and the last name to Rowe. Its 5.5 is read
		// back as the deferral percent 5.5000.
		notify("000747761", "029", String.format("%-20s747761234%-10s%-30s%-30sAC2026-03-01ON1980-05-06%-10sF%-9s%-10sIN"
				+ "2026-03-01-08.00.00.000000%-2sN%-8s%-8s%-16s%-16sN", "Q7CAR", "Ms", "Rowe", "Ann", "", "E7", "", "", "5.5",
				"", "", ""));

		assertEquals("AC,IN", values("SELECT PARTICIPANT_STATUS_CODE || ',' || ENROLLMENT_METHOD_CODE "
				+ "FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776"));
		assertEquals("747761234,Rowe,Ann,ON,1980-05-06,F,5.5000", values("SELECT SOCIAL_SECURITY_NO || ',' || LAST_NAME || ',' "
				+ "|| FIRST_NAME || ',' || RESIDENCE_STATE_CODE || ',' || CHAR(BIRTH_DATE) || ',' || EMPLOYEE_TYPE_CODE || ',' "
				+ "|| TRIM(CHAR(BEFORE_TAX_DEFER_PCT)) FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 74776"));

		// Re-enrolment R from old contract 74775 with last name Poe, then event 004, whose data
		// becomes the social security number. The join below checks that both changes land on the
		// same profile.
		notify("000747761", "033", enrolment("R", "74775", "Poe"));
		notify("000747761", "004", "747769999");

		assertEquals("Poe,AC,747769999", values("SELECT E.LAST_NAME || ',' || P.PARTICIPANT_STATUS_CODE || ',' || "
				+ "E.SOCIAL_SECURITY_NO FROM EZK100.EMPLOYEE_CONTRACT E "
				+ "JOIN EZK100.PARTICIPANT_CONTRACT P ON P.PROFILE_ID = E.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID "
				+ "WHERE E.CONTRACT_ID = 74776"));
	}

	/** The contract with a loan request, in PSW100.CONTRACT_CS, and its service features PIL and UOL of the values. */
	private void aLoanContract(String pil, String uol) throws Exception {
		// The contract comes first, so the run date and contract row exist before the loan rows.
		// The loan's expiration of 2999-01-01 lets the removal test see it moved to today.
		aContract();
		AccountServiceBeanTest.execute("INSERT INTO STP100.SUBMISSION_LOAN (SUBMISSION_ID, CONTRACT_ID, EXPIRATION_DATE) "
				+ "VALUES (747761, 74776, '2999-01-01')", "INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID) VALUES (74776)",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE VALUES (74776, 'PIL', '" + pil + "'), (74776, 'UOL', '" + uol + "')");
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Each feature code is inserted only where absent, with the same NOT EXISTS pattern as
			// the run date. It is recorded in featuresInserted only when executeUpdate reports one
			// row, so deleteRows removes only codes this test added.
			for (String feature : new String[] { "UOL", "PIL" }) {
				if (connection.createStatement().executeUpdate("INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) SELECT '"
						+ feature + "' FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS (SELECT 1 FROM PSW100.SERVICE_FEATURE "
						+ "WHERE SERVICE_FEATURE_CODE = '" + feature + "')") == 1) {
					featuresInserted.add(feature);
				}
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void loanRecordKeepingAddedTurnsTheContractsPilFeatureOnAndUolOff() throws Exception {
		// Starting from PIL N and UOL Y, the add of LRK01 must flip both.
		aLoanContract("N", "Y");

		notify("021", "ALRK01");

		assertEquals("LRK01", values("SELECT PRODUCT_FEATURE_TYPE_CODE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 74776"));
		assertEquals("PIL Y,UOL N", values("SELECT SERVICE_FEATURE_CODE || ' ' || SERVICE_FEATURE_VALUE "
				+ "FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 74776 ORDER BY 1"));
	}

	@Test
	public void loanRecordKeepingRemovedExpiresTheContractsLoanRequestsAndTurnsItsLoanFeaturesOff() throws Exception {
		// Starting from PIL Y and UOL N, removal D with LRK must end with both at N and the loan's
		// far-future expiration moved to today.
		aLoanContract("Y", "N");

		notify("021", "DLRK");

		assertEquals("Y", values("SELECT CASE WHEN EXPIRATION_DATE = CURRENT DATE THEN 'Y' ELSE 'N' END "
				+ "FROM STP100.SUBMISSION_LOAN WHERE CONTRACT_ID = 74776"));
		assertEquals("PIL N,UOL N", values("SELECT SERVICE_FEATURE_CODE || ' ' || SERVICE_FEATURE_VALUE "
				+ "FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 74776 ORDER BY 1"));
	}

	@Test
	public void completionNoticesSetTheAutoEnrolledParticipantsWithdrawalAndDeferralAllocationDates() throws Exception {
		// Only PSW100 rows are seeded here; deleteRows removes both by contract 74776.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) "
				+ "VALUES (747761, 74776, 747761)", "INSERT INTO PSW100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, "
				+ "SOCIAL_SECURITY_NO) VALUES (747761, 74776, '747761234')");

		// Event 043 carries the social security number 747761234, then 2026-03-05, read back as
		// AUTO_ENROLL_NE_WTD_DATE. Event 044 starts with 2026-03-09, read back as
		// AUTO_ENROLL_DEFER_ALLOC_DATE.
		notify("000747761", "043", "7477612342026-03-05");
		notify("000747761", "044", "2026-03-09000000000747761");

		assertEquals("2026-03-05,2026-03-09", values("SELECT CHAR(AUTO_ENROLL_NE_WTD_DATE) || ',' || "
				+ "CHAR(AUTO_ENROLL_DEFER_ALLOC_DATE) FROM PSW100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 74776"));
	}

	/** The state of issue goes to the contract, the plan type to its plan, each also into the plan's change history. */
	@Test
	public void theStateOfIssueNotificationSetsTheContractsStateAndItsPlansTypeWithTheirHistory() throws Exception {
		aContract();
		// Links the contract to plan 74776 and starts from state MA and plan type 401K, so reading
		// NY and 457B shows the notification took effect.
		AccountServiceBeanTest.execute("UPDATE EZK100.CONTRACT_CS SET PLAN_ID = 74776 WHERE CONTRACT_ID = 74776",
				"INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (74776, '401K')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_ISSUED_STATE_CODE) VALUES (74776, 'MA')");

		// The data is the two-character state NY followed by the plan type 457B.
		notify("040", "NY457B");
		// unknown values ("??", "????") change nothing
		notify("040", "??????");

		assertEquals("NY 457B", values("SELECT C.CONTRACT_ISSUED_STATE_CODE || ' ' || P.PLAN_TYPE_CODE FROM "
				+ "PSW100.CONTRACT_CS C, EZK100.PLAN P WHERE C.CONTRACT_ID = 74776 AND P.PLAN_ID = 74776"));
		// Two history detail rows, one per changed field, each joined to its event on plan id and
		// CREATED_TS; the second notification adds none.
		assertEquals("Contract Issued State=NY,Plan Type Code=457B", values("SELECT D.FIELD_NAME || '=' || D.FIELD_VALUE "
				+ "FROM EZK100.PLAN_CHANGE_HISTORY_DETAIL D JOIN EZK100.PLAN_CHANGE_HISTORY_EVENT E ON E.PLAN_ID = D.PLAN_ID "
				+ "AND E.CREATED_TS = D.CREATED_TS WHERE D.PLAN_ID = 74776 ORDER BY 1"));
	}

	/** A loan request is cancelled as of the host's time, unless the request changed later than that. */
	@Test
	public void theLoanRequestStatusNotificationCancelsARequestNotChangedSince() throws Exception {
		// Two loan requests in status L1. 74776001 was last updated 2026-03-01, before the host's
		// time of 2026-03-02 09:00. 74776002 was last updated 2026-03-05, after it.
		AccountServiceBeanTest.execute("INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, "
				+ "SUBMISSION_CASE_TYPE_CODE, PROCESS_STATUS_CODE, LAST_UPDATED_TS) VALUES "
				+ "(74776001, 74776, 'L', 'L1', '2026-03-01 10:00:00'), (74776002, 74776, 'L', 'L1', '2026-03-05 10:00:00')");

		// The data is the ten-digit submission id 0074776001, then status 99, then the host's
		// timestamp.
		notify("046", "0074776001992026-03-02-09.00.00.000000");
		notify("046", "0074776002992026-03-02-09.00.00.000000");

		// The first request takes 99, the host's time as PROCESSED_TS and user id 3. The second
		// keeps L1 and its NULL columns, which COALESCE shows as null.
		assertEquals("74776001 99 2026-03-02 09:00:00.0 3,74776002 L1 null null", values("SELECT TRIM(CHAR(SUBMISSION_ID)) "
				+ "|| ' ' || PROCESS_STATUS_CODE || ' ' || TRIM(COALESCE(CHAR(PROCESSED_TS), 'null')) || ' ' || "
				+ "TRIM(COALESCE(LAST_UPDATED_USER_ID, 'null')) FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 74776 ORDER BY 1"));
	}

	/** A contribution case takes APOLLO's status and applicable date, and the change is logged. */
	@Test
	public void theContributionCaseStatusNotificationSetsTheCasesStatusAndDate() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, "
				+ "SUBMISSION_CASE_TYPE_CODE, PROCESS_STATUS_CODE, SUBMIT_COUNT) VALUES (74776003, 74776, 'C', 'SB', 2)",
				"INSERT INTO STP100.SUBMISSION_CONTRIBUTION (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE) "
						+ "VALUES (74776003, 74776, 'C')");

		// The data is submission 0074776003, status CP, the ten-digit number 0000000002, then the
		// applicable date 2026-03-15.
		notify("024", "0074776003CP00000000022026-03-15");

		assertEquals("CP 2026-03-15", values("SELECT C.PROCESS_STATUS_CODE || ' ' || CHAR(S.CONTRIBUTION_APPLICABLE_DATE) "
				+ "FROM STP100.SUBMISSION_CASE C JOIN STP100.SUBMISSION_CONTRIBUTION S ON S.SUBMISSION_ID = C.SUBMISSION_ID "
				+ "WHERE C.CONTRACT_ID = 74776"));
		// The log event records process AN, type SC, file version 2 and the new status CP.
		assertEquals("AN SC 2 CP", values("SELECT TRIM(EVENT_PROCESS_CODE) || ' ' || EVENT_TYPE_CODE || ' ' || "
				+ "TRIM(CHAR(CURRENT_FILE_VERSION_NO)) || ' ' || PROCESS_STATUS_CODE FROM STP100.SUBMISSION_LOG_EVENT "
				+ "WHERE CONTRACT_ID = 74776"));
	}

	/** A Roth money type in force on the current processing date marks the contract as having Roth money. */
	@Test
	public void aRothMoneyTypesHistoryMarksTheContractRoth() throws Exception {
		aContract();
		// The processing date 2026-03-02 lies inside the history's span from 2026-01-01 to
		// 9999-12-31 sent below.
		AccountServiceBeanTest.execute("INSERT INTO PSW100.CONTRACT_ALL_VW (CONTRACT_ID) VALUES (74776)",
				"INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('CS', 'CURPRCDT', '2026-03-02')");

		notify("037", "AEEROT2026-01-019999-12-31N2026-01-02-10.00.00.0000002026-01-02-10.00.00.000000");

		assertEquals("Y", values("SELECT ROTH_IND FROM PSW100.CONTRACT_ALL_VW WHERE CONTRACT_ID = 74776"));
	}
}
