/*
 * Integration tests that drive the deployed user security and management delegates and the report
 * service against the customerService database, checking outcomes by reading rows back with plain
 * SQL. Each test seeds its own rows with execute, calls one service, then compares a flattened
 * string built by rows. The class rule and deploy must run before any test, since the delegates,
 * the report home and the jdbc/customerService data source are all looked up through JNDI.
 * deleteRows clears the fixed id ranges after every test, while the firm rep test, whose profile
 * id is generated, cleans up by first name in its own finally block, including the directory
 * entry.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.BDUserManagementServiceDelegate;
import com.teldelor.pension.delegate.BDUserSecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserReportData;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserReportDetails;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserSearchData;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserSearchDetails;
import com.teldelor.pension.service.security.bd.valueobject.BDMessagePreference;
import com.teldelor.pension.service.security.bd.valueobject.BDUserMessageCenterPreferences;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.role.BDCar;
import com.teldelor.pension.service.security.role.BDFirmRep;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD user services as the start deploys them (through their delegates) and the BD external user reports (through
 * the report service), on the stored procedures of BDW100 that they reach (Derby stand-ins), over rows of the
 * customerService database. Profiles 71864xx, parties 71864x and the names Quinby71864, Quorra71864 and Prosp71864 are
 * this class's own.
 */
public class BDUserProceduresTest {

	/**
	 * JUnit applies this rule around the whole class, deploy included, so whatever it sets up is
	 * in place before the start and stays until the last test ends.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Runs once per class; every test relies on the services and the data source being
		// reachable through JNDI afterwards.
		ApplicationStart.deploy();
	}

	/**
	 * Opens an SSL connection to the directory at the host and port from the mock container
	 * settings; the caller must close it. A missing or non-numeric port setting fails in parseInt.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	@After
	public void deleteRows() throws Exception {
		// Runs after every test, passing or failing, so seeded rows never leak into the next one.
		// Profile ids 7186400 to 7186499 and party ids 718640 to 718649 cover each fixed id the
		// tests insert; a statement that matches nothing just deletes zero rows.
		execute("DELETE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM PSW100.MESSAGE_PREFERENCE WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM BDW100.USER_PARTY WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID BETWEEN 7186400 AND 7186499",
				"DELETE FROM BDW100.BROKER_DEALER_FIRM WHERE PARTY_ID BETWEEN 718640 AND 718649");
	}

	private static Connection connection() throws Exception {
		// Looks the data source up anew on each call; each caller closes the connection it gets.
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in the given order on one connection, so a later statement can use rows
	 * an earlier one inserted. The first failing statement throws and the rest are skipped, but
	 * the connection is still closed.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Flattens a query result into one string so a test can check it with a single assertEquals:
	 * columns are joined by single spaces and each row ends in a semicolon. For example rows (11,
	 * N) and (12, Y) give "11 N;12 Y;", no rows give an empty string, and a SQL NULL column
	 * appears as the text null.
	 */
	private static String rows(String sql) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					rows.append(i == 1 ? "" : " ").append(rs.getString(i));
				}
				rows.append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	/**
	 * Builds one message preference for a template id with its receive and email flags; the update
	 * test passes two of these in.
	 */
	private static BDMessagePreference preference(int templateId, boolean receive, boolean email) {
		BDMessagePreference preference = new BDMessagePreference();
		preference.setTemplateId(templateId);
		preference.setReceiveMessage(receive);
		preference.setEmailNotification(email);
		return preference;
	}

	/** updatePreference: the summary email preferences, and each message preference through UPDATE_USER_MESSAGE_PREFERENCE. */
	@Test
	public void updatePreferenceWritesMessagePreferences() throws Exception {
		// Profile 7186401 starts with both summary preferences at Never and one message preference
		// row for template 11, so the assertions show that row rewritten and a new row for
		// template 12.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_PROFILE_STATUS_CODE, END_TS)"
				+ " VALUES (7186401, 'Ann', 'Lee', 'RE', '9999-12-31 00:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID) VALUES (7186401)",
				"INSERT INTO BDW100.USER_ROLE VALUES (7186401, 'FRMREP', 'BDW')",
				"INSERT INTO PSW100.USER_PREFERENCE (USER_PROFILE_ID, USER_PREFERENCE_TYPE_CODE, VALUE) VALUES"
						+ " (7186401, 'MCNOR', 'Never'), (7186401, 'MCURG', 'Never')",
				"INSERT INTO PSW100.MESSAGE_PREFERENCE (MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY)"
						+ " VALUES (11, 7186401, 'Y', 3)");
		BDUserMessageCenterPreferences preferences = new BDUserMessageCenterPreferences();
		preferences.setReceiveSummaryEmail(Boolean.TRUE);
		preferences.setMessagePreference(preference(11, false, true));
		preferences.setMessagePreference(preference(12, true, false));
		BDUserSecurityServiceDelegate.getInstance().updatePreference(new BDPrincipal(7186401, "ann", new BDFirmRep(), "Ann", "Lee"),
				null, preferences);
		// Receive false becomes DISPLAY_IND N and email true becomes Y for template 11, whose
		// seeded priority 3 is kept; template 12 is written as Y and N, with priority 5 set by the
		// service.
		assertEquals("11 N 3 Y;12 Y 5 N;", rows("SELECT MESSAGE_TEMPLATE_ID, DISPLAY_IND, PRIORITY, EMAIL_NOTIFICATION_IND"
				+ " FROM PSW100.MESSAGE_PREFERENCE WHERE USER_PROFILE_ID = 7186401 ORDER BY 1"));
		// With the summary email turned on, both summary preferences move off Never to the values
		// listed here.
		assertEquals("MCNOR Weekly on Monday;MCURG Immediately;", rows("SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM"
				+ " PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = 7186401 ORDER BY 1"));
	}

	/**
	 * createFirmRep: the new profile through ADD_EXTERNAL_USER_PROFILE, with its BDW row and role, and its open activation
	 * under the next request id; the firm rep mailed the activation (content 64108).
	 */
	@Test
	public void createFirmRepAddsExternalUserProfile() throws Exception {
		// The first name is unique to this test and is the key for every check and for cleanup,
		// since the new profile id is not known in advance.
		FirmRepCreationValueObject firmRep = new FirmRepCreationValueObject();
		firmRep.setFirstName("Quinby71864");
		firmRep.setLastName("Rep");
		// The address is given with surrounding spaces; the asserted profile row and the mail
		// lookup both use the trimmed form.
		firmRep.setEmailAddress(" quinby71864@example.com ");
		firmRep.setFirms(new ArrayList<com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm>());
		// Selects rows belonging to profiles with this first name; reused by the assertion on the
		// request and by every cleanup delete.
		String own = " WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM BDW100.USER_PROFILE WHERE FIRST_NAME = 'Quinby71864')";
		// The subject is what the mail lookup searches for; the check below expects placeholders 0
		// and 1 filled with first and last name and placeholder 3 with a link starting with http.
		ContentItems.miscellaneous(64108, "Activate 71864", "Dear {0} {1}, activate at {3} within {4} days");
		try {
			// The creating principal has id 7186402, which is how the assertion finds the new
			// profile through LAST_UPDATED_USER_PROFILE_ID.
			BDUserManagementServiceDelegate.getInstance().createFirmRep(new BDPrincipal(7186402, "car", new BDCar(),
					"Cal", "Car", "car@example.com"), firmRep, "127.0.0.1");
			assertEquals("Rep quinby71864@example.com NE 9999-12-31 00:00:00.0 FRMREP;", rows("SELECT P.LAST_NAME,"
					+ " P.EMAIL_ADDRESS_TEXT, P.USER_PROFILE_STATUS_CODE, P.END_TS, R.USER_ROLE_CODE FROM BDW100.USER_PROFILE P"
					+ " JOIN BDW100.USER_ROLE R ON R.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.FIRST_NAME = 'Quinby71864'"
					+ " AND P.LAST_UPDATED_USER_PROFILE_ID = 7186402"));
			// Exactly one open request of type USACT is expected for the new profile.
			assertEquals("USACT OP;", rows("SELECT REQUEST_TYPE_CODE, REQUEST_STATUS_CODE FROM BDW100.USER_SECURITY_REQUEST" + own));
			String mail = OrderPeriodicProcessesTest.mails("quinby71864@example.com", "Activate 71864");
			assertTrue(mail, mail.startsWith("Dear Quinby71864 Rep, activate at http"));
		} finally {
			ContentItems.delete();
			// USER_PROFILE is deleted last because the own subquery finds ids through it; deleting
			// it first would leave the request, event, role and BDW rows unmatched.
			execute("DELETE FROM BDW100.USER_SECURITY_REQUEST" + own, "DELETE FROM PSW100.SECURITY_CHANGE_EVENT" + own, "DELETE FROM BDW100.USER_ROLE" + own, "DELETE FROM BDW100.USER_PROFILE_BDW" + own,
					"DELETE FROM BDW100.USER_PROFILE" + own);
			// Removes every entry below DC=localhost with this given name, found by a subtree
			// search; the connection is closed even if a delete fails.
			LDAPConnection connection = directory();
			try {
				for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB, "(givenName=Quinby71864)")
						.getSearchEntries()) {
					connection.delete(entry.getDN());
				}
			} finally {
				connection.close();
			}
		}
	}

	/** The external user search report through SEARCH_EXTERNAL_USERS: the current users found, in the sort, with their firms. */
	@Test
	public void theExternalUserSearchFindsCurrentUsersWithTheirFirms() throws Exception {
		// Three profiles share the last name in different case; 7186413 has an END_TS in the past,
		// so it is not current and the search leaves it out, which the total of 2 confirms.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, END_TS) VALUES"
				+ " (7186411, 'Zed', 'Quorra71864', 'zed@q.example', '9999-12-31 00:00:00'),"
				+ " (7186412, 'Amy', 'quorra71864', 'amy@q.example', '9999-12-31 00:00:00'),"
				+ " (7186413, 'Bob', 'Quorra71864', 'bob@q.example', '2020-01-01 00:00:00')",
				"INSERT INTO BDW100.USER_ROLE VALUES (7186411, 'FRMREP', 'BDW'), (7186412, 'BRKLV1', 'BDW'), (7186413, 'FRMREP', 'BDW')",
				"INSERT INTO BDW100.BROKER_DEALER_FIRM VALUES (718641, 'F1', 'Firm B'), (718642, 'F2', 'Firm A')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID) VALUES (718641, 7186411), (718642, 7186411)",
				"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID) VALUES (7186412, '864', 71864)");
		ReportCriteria criteria = new ReportCriteria(BDExtUserSearchData.REPORT_ID);
		// The filter is upper case while the stored names are mixed case, and both 7186411 and
		// 7186412 come back, so the last name matches regardless of case.
		criteria.addFilter(BDExtUserSearchData.FILTER_LAST_NAME, "QUORRA71864");
		// Sorting by first name puts Amy (7186412) before Zed (7186411).
		criteria.insertSort(BDExtUserSearchData.SORT_FIRST_NAME, "ASC");
		StringBuilder found = new StringBuilder();
		BDExtUserSearchData data = (BDExtUserSearchData) report(criteria);
		for (Object each : data.getDetails()) {
			BDExtUserSearchDetails user = (BDExtUserSearchDetails) each;
			found.append(user.getUserProfileId()).append(' ').append(user.getRoleType().getUserRoleCode()).append(' ')
					.append(user.getEmailAddress()).append(' ').append(user.getFirmNameList()).append(';');
		}
		// Firms for 7186411 come back ordered by name, Firm A before Firm B, even though Firm B
		// has the lower party id; 7186412 has no party rows and gets an empty list.
		assertEquals("7186412 BRKLV1 amy@q.example [];7186411 FRMREP zed@q.example [Firm A, Firm B];", found.toString());
		assertEquals(2, data.getTotalCount());
		// The contract and producer values match only 7186412's broker contract history row,
		// narrowing the same criteria to one user.
		criteria.addFilter(BDExtUserSearchData.FILTER_CONTRACT_NUM, Integer.valueOf(71864));
		criteria.addFilter(BDExtUserSearchData.FILTER_PRODUCER_CODE, Long.valueOf(864));
		assertEquals(1, report(criteria).getTotalCount());
	}

	/** The prospects report (SEARCH_LEVEL1_USERS) and the inforce users report (SEARCH_INFORCE_USERS) on the registered users. */
	@Test
	public void theProspectsAndInforceReportsSplitTheRegisteredUsers() throws Exception {
		// 7186421 is a registered BRKLV1 with phone and state, 7186422 a BRKLV1 in status NE with
		// no registration time, and 7186423 a registered FRMREP linked to Firm C.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, END_TS,"
				+ " USER_PROFILE_STATUS_CODE, USER_PROFILE_REGISTERED_TS) VALUES"
				+ " (7186421, 'Pat', 'Prosp71864', 'pat@q.example', '9999-12-31 00:00:00', 'RE', '2026-01-05 10:00:00'),"
				+ " (7186422, 'Pam', 'Prosp71864', 'pam@q.example', '9999-12-31 00:00:00', 'NE', NULL),"
				+ " (7186423, 'Ian', 'Prosp71864', 'ian@q.example', '9999-12-31 00:00:00', 'RE', '2026-01-06 10:00:00')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, PHONE_NO, STATE_CODE) VALUES (7186421, '5550100', 'MA')",
				"INSERT INTO BDW100.USER_ROLE VALUES (7186421, 'BRKLV1', 'BDW'), (7186422, 'BRKLV1', 'BDW'), (7186423, 'FRMREP', 'BDW')",
				"INSERT INTO BDW100.BROKER_DEALER_FIRM VALUES (718643, 'F3', 'Firm C')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID) VALUES (718643, 7186423)");
		ReportCriteria prospects = new ReportCriteria(BDExtUserReportData.PROSPECTS_REPORT_ID);
		// Only 7186421 has a USER_PROFILE_BDW row with state MA, and the total of one matches it;
		// the registration date compares as the date part of its registered timestamp.
		prospects.addFilter("lastName", "prosp71864");
		prospects.addFilter("state", "MA");
		ReportData data = report(prospects);
		BDExtUserReportDetails prospect = (BDExtUserReportDetails) data.getDetails().iterator().next();
		assertEquals("1 7186421 BRKLV1 2026-01-05 5550100", data.getTotalCount() + " " + prospect.getUserProfileId() + " "
				+ prospect.getRoleType().getUserRoleCode() + " " + prospect.getRegistrationDate() + " " + prospect.getPhoneNumber());
		ReportCriteria inforce = new ReportCriteria(BDExtUserReportData.INFORCE_REPORT_ID);
		inforce.addFilter("lastName", "Prosp71864");
		// The firm filter takes Firm C's party id, which only 7186423 is linked to through
		// USER_PARTY.
		inforce.addFilter("bdFirm", Long.valueOf(718643));
		data = report(inforce);
		BDExtUserReportDetails user = (BDExtUserReportDetails) data.getDetails().iterator().next();
		assertEquals("1 7186423 FRMREP Firm C", data.getTotalCount() + " " + user.getUserProfileId() + " "
				+ user.getRoleType().getUserRoleCode() + " " + user.getFirmName());
	}

	/**
	 * Creates a report service from the home for each call; the report id inside the criteria
	 * decides which report runs.
	 */
	private static ReportData report(ReportCriteria criteria) throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create().getReportData(criteria);
	}
}
