/*
 * The tests run a message-preference handler and the contract conversion through the delegate
 * against tables of the jdbc/customerService data source. They read results back as text through
 * rows(), which makes each expected value a single string. deleteRows() runs after every test and
 * clears the profile, message template and contract ranges used here, so the tests do not depend
 * on their order. deploy() deploys the services once before the first test.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.bd.handler.CommonUserMangeHandler;
import com.teldelor.pension.service.security.report.valueobject.SecurityRoleConversionDetails;
import com.teldelor.pension.service.security.report.valueobject.SecurityRoleConversionReportData;
import com.teldelor.pension.service.security.role.InternalServicesCAR;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Security jobs of 001_com on the stored procedures they reach (Derby stand-ins) over rows of the customerService
 * database. Profiles 7187100..7187199, message templates 71871..71879 and contract 718710 are this class's own.
 */
public class SecurityConversionTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * JUnit runs this after each test, including failed ones. Service feature attributes are
	 * deleted before features, and both before the contract rows.
	 */
	@After
	public void deleteRows() throws Exception {
		execute("DELETE FROM PSW100.MESSAGE_PREFERENCE WHERE USER_PROFILE_ID BETWEEN 7187100 AND 7187199",
				"DELETE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID BETWEEN 7187100 AND 7187199",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE_DEFAULT WHERE MESSAGE_TEMPLATE_ID BETWEEN 71871 AND 71879",
				"DELETE FROM PSW100.SECURITY_CHANGE_EVENT WHERE CONTRACT_ID = 718710",
				"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR WHERE CONTRACT_ID = 718710",
				"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 718710",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 718710",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 718710");
	}

	/**
	 * Each call fetches the data source by JNDI name and opens a new connection, which the caller
	 * must close.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * One statement object runs every SQL string in turn. A failure stops the rest, but the
	 * connection is still closed.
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
	 * Renders each row as its columns joined by single spaces and ended with ';', so two rows read
	 * "a b;c d;". No rows give "". A SQL NULL shows as "null", because appending a null String
	 * adds those four letters.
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
	 * The message centre step of a broker's self-registration: INITIALIZE_USER_MESSAGE_PREFERENCES gives the new user a
	 * preference per message template and the email flag, then the summary and urgent email preferences.
	 */
	@Test
	public void registrationInitializesMessagePreferences() throws Exception {
		// Template 71871 is BRK, displayed, priority 3. Template 71872 is BRK not displayed,
		// priority 2, and TPA displayed, priority 2. User 7187101 already has a preference for
		// 71871 (N, 1) and none for 71872.
		execute("INSERT INTO PSW100.MESSAGE_TEMPLATE_DEFAULT (MESSAGE_TEMPLATE_ID, SECURITY_ROLE_CODE, DISPLAY_IND, PRIORITY)"
				+ " VALUES (71871, 'BRK', 'Y', 3), (71872, 'BRK', 'N', 2), (71872, 'TPA', 'Y', 2)",
				"INSERT INTO PSW100.MESSAGE_PREFERENCE (MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY)"
						+ " VALUES (71871, 7187101, 'N', 1)");
		// The expected rows show the existing 71871 preference keeping its N and 1 and only
		// gaining the email flag Y. The new 71872 row is Y, 5, Y, not the template's N and 2.
		// "Daily" becomes MCNOR's value, and MCURG is written as "Immediately" without being
		// passed.
		CommonUserMangeHandler.getInstance().updateMessageCenterPreferences(7187101, true, "Daily");
		assertEquals("71871 N 1 Y;71872 Y 5 Y;", rows("SELECT MESSAGE_TEMPLATE_ID, DISPLAY_IND, PRIORITY, EMAIL_NOTIFICATION_IND"
				+ " FROM PSW100.MESSAGE_PREFERENCE WHERE USER_PROFILE_ID = 7187101 AND MESSAGE_TEMPLATE_ID BETWEEN 71871 AND 71879"
				+ " ORDER BY 1"));
		assertEquals("MCNOR Daily;MCURG Immediately;", rows("SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM PSW100.USER_PREFERENCE"
				+ " WHERE USER_PROFILE_ID = 7187101 ORDER BY 1"));
	}

	/**
	 * convertUsers (no users): CONVERTING_BUSINESS_CONTRACT marks the contract converted, i:Withdrawals is turned on and
	 * INSERT_SECURITY_HISTORY_CONTRACT_CONVERT records the role conversion event, which the security role conversion
	 * report reads through SELECT_SECURITY_HISTORY.
	 */
	@Test
	public void convertUsersConvertsContract() throws Exception {
		// The contract needs a row in both schemas: the EZK100 one gets the conversion code and
		// the PSW100 one supplies the name the report shows.
		execute("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID) VALUES (718710)",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (718710, 'Conv Plan')");
		// With an empty user list, only the contract-level steps run. The principal's profile id
		// 7187110 is recorded as both the event's user and the user who made the change.
		SecurityServiceDelegate.getInstance().convertUsers(
				new Principal(7187110L, new InternalServicesCAR(), "h20car", "Cara", "Conv"), 718710, new ArrayList<Object>());
		assertEquals("BC;", rows("SELECT SECURITY_CONVERSION_CODE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 718710"));
		assertEquals("WDW Y;", rows("SELECT SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE FROM PSW100.CONTRACT_SERVICE_FEATURE"
				+ " WHERE CONTRACT_ID = 718710"));
		assertEquals("7187110 BCR IN 7187110;", rows("SELECT USER_PROFILE_ID, ACTION_CODE, CONVERSION_IND_CODE,"
				+ " CHANGED_BY_PROFILE_ID FROM PSW100.SECURITY_CHANGE_EVENT WHERE CONTRACT_ID = 718710"));
		// The report is filtered on the contract number alone. Page 1 of size 10 holds the single
		// event, so the total count is 1.
		ReportCriteria criteria = new ReportCriteria(SecurityRoleConversionReportData.REPORT_ID);
		criteria.addFilter("contractNumber", "718710");
		criteria.setPageNumber(1);
		criteria.setPageSize(10);
		ReportData data = ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
				.getReportData(criteria);
		SecurityRoleConversionDetails item = (SecurityRoleConversionDetails) data.getDetails().iterator().next();
		assertEquals("1 718710 Conv Plan IN", data.getTotalCount() + " " + item.getContractNumber() + " "
				+ item.getContractName() + " " + item.getConversionIndicator());
	}
}
