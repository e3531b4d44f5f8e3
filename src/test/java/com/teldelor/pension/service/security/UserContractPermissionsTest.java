/*
 * Adds a plan sponsor user and a TPA user through the security service delegate, then checks the
 * database rows and the directory entry the add writes. Rows are read and written with plain JDBC
 * through query and update. Directory entries are found over LDAP by the profile ids of users with
 * last name 'H19Perm'. Each test's finally block deletes the directory users first, because
 * directoryUsers finds them through profile rows, and then the tables from contact options down to
 * profiles. The third test runs a contact conversion and then reuses the TPA test's body, cleanup
 * included.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The security service's addUser of an external user as the start deploys it, through its delegate:
 * PSW_ADD_USER_PROFILE's profile, then PSW_ADD_USER_CONTRACT_PERMISSIONS' user of the contract
 * (PSW100.USER_CONTRACT) and its permission holder and grants, its contact under the next contact id
 * (ContactManagementDAO, NEXTVAL FOR EZK100.CONTACT_ID) and its directory user; a TPA user's the same at its firm.
 * Contract 7191901 (pre-active), TPA firm 71919 and last name 'H19Perm' are this class's own.
 */
public class UserContractPermissionsTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys once for the class so the delegate, the data source and the home lookup resolve
		// in every test.
		ApplicationStart.deploy();
	}

	/**
	 * Host and port come from the mock container settings; Integer.parseInt throws if the port
	 * property is missing or not a number.
	 */
	private static LDAPConnection directory() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		return new LDAPConnection(new SSLUtil(new TrustAllTrustManager()).createSSLSocketFactory(),
				settings.getProperty("directory.host"), Integer.parseInt(settings.getProperty("directory.port")));
	}

	/** The names of the directory users of this class's profiles (deleted when asked). */
	private static String directoryUsers(boolean delete) throws Exception {
		// Builds an OR filter with one term per profile; profiles 5 and 6 give
		// "(|(man-profileId=5)(man-profileId=6))" once the closing ')' is appended at the search.
		StringBuilder filter = new StringBuilder("(|");
		// The database connection is closed before the directory is opened, so the two are never
		// held together.
		Connection rows = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet profiles = rows.createStatement().executeQuery("SELECT USER_PROFILE_ID FROM PSW100.USER_PROFILE"
					+ " WHERE LAST_NAME = 'H19Perm'");
			while (profiles.next()) {
				filter.append("(man-profileId=").append(profiles.getLong(1)).append(')');
			}
		} finally {
			rows.close();
		}
		LDAPConnection connection = directory();
		try {
			StringBuilder users = new StringBuilder();
			// Searches the whole subtree under DC=localhost with the finished filter.
			for (SearchResultEntry entry : connection.search("DC=localhost", SearchScope.SUB, filter.append(')').toString())
					.getSearchEntries()) {
				// Each account name is followed by ';', so a single user gives "name;", the form
				// the tests compare with "PS" + profile + ";".
				users.append(entry.getAttributeValue("sAMAccountName")).append(';');
				if (delete) {
					// Deletes each entry by DN while walking the entries the search already
					// returned.
					connection.delete(entry.getDN());
				}
			}
			return users.toString();
		} finally {
			connection.close();
		}
	}

	/** The contacts of the holders that the condition names, with ids of the contact sequence. */
	private static String contacts(String holders) throws Exception {
		// The holders condition is pasted into the SQL as is, for example
		// "H.USER_TPA_FIRM_TPA_FIRM_ID = 71919", and combined with the contact id bound.
		return query("SELECT COUNT(*) FROM PSW100.CONTACT C JOIN PSW100.PERMISSION_HOLDER H ON"
				+ " H.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID WHERE " + holders + " AND C.CONTACT_ID < 7190000");
	}

	@Test
	public void anExternalUsersContractPermissionsContactAndDirectoryUserAreWritten() throws Exception {
		// A plan sponsor user with one contract permission; the two flags set below account for
		// the two grants counted after the add.
		UserInfo user = new UserInfo();
		user.setUserName("h19perm");
		user.setFirstName("Pat");
		user.setLastName("H19Perm");
		user.setEmail("pat@h19.example");
		user.setRole(new PlanSponsorUser());
		user.setParticipantRole("");
		user.setPersonalIdTypeCode("SSN");
		user.setSsn("719190001");
		ContractPermission permission = new ContractPermission(new PlanSponsorUser());
		permission.setContractNumber(7191901);
		permission.setReportDownload(true);
		permission.setCashAccount(true);
		user.addContractPermission(permission);
		// The acting manager is given MANAGE_EXTERNAL_USERS before it is wrapped in the Principal
		// passed to addUser.
		InternalUserManager manager = new InternalUserManager();
		manager.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		// the change event reads the contract's details
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_CATEGORY_CODE,"
				+ " PRODUCT_ID, TELDELOR_COMPANY_ID) VALUES (7191901, 'H19 Plan', 'PS', 'A', 'ARA06', '019')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (7191901, '2026-05-31')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')");
		// The contract, month-end and run-date rows are inserted before the try, and the finally
		// block removes them again.
		try {
			// Adds the user as principal 7190001; the third argument is null.
			SecurityServiceDelegate.getInstance().addUser(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, null);
			// The profile id comes back as trimmed text and is reused in SQL and in the expected
			// directory name.
			String profile = query("SELECT CHAR(USER_PROFILE_ID) FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
			assertEquals("1", query("SELECT COUNT(*) FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901"
					+ " AND USER_PROFILE_ID = " + profile));
			assertEquals("2", grants("'CAAC', 'REDO'"));
			assertEquals("1", contacts("H.USER_CONTRACT_CONTRACT_ID = 7191901"));
			// Exactly one directory user, named "PS" plus the profile id.
			assertEquals("PS" + profile + ";", directoryUsers(false));

			// updateUser's and its contract removal's procedures on the same user
			user.setProfileId(Long.parseLong(profile));
			// The profile id has to be on the user before the update; with report download off,
			// the grant count drops from two to one.
			permission.setReportDownload(false);
			ProfileDAO.updatePlanSponsorPermissions(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, 7191901);
			assertEquals("1", grants("'CAAC', 'REDO'"));
			// Removing the contract drops the remaining grant and the USER_CONTRACT row.
			ProfileDAO.deleteUserContractPermissions(user, 7191901);
			assertEquals("0", grants("'CAAC', 'REDO'"));
			assertEquals("0", query("SELECT COUNT(*) FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901"));
		} finally {
			// Runs before the profile rows are deleted, since the filter is built from them.
			directoryUsers(true);
			// Deletes children before parents: contact options, contacts, grants, holders, the
			// contract's user, then the contract rows and the profiles. The contact deletes also
			// cover firm 71919.
			update("DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT C.CONTACT_ID FROM PSW100.CONTACT C JOIN"
					+ " PSW100.PERMISSION_HOLDER H ON H.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID WHERE"
					+ " H.USER_CONTRACT_CONTRACT_ID = 7191901 OR H.USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901 OR USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 7191901",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 7191901",
					"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 7191901",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
		}
	}

	@Test
	public void aTpaUsersFirmPermissionsContactAndDirectoryUserAreWritten() throws Exception {
		// A TPA user with no email, linked to firm 71919 whose permission sets only report
		// download, so one grant is expected.
		UserInfo user = new UserInfo();
		user.setUserName("h19tpa");
		user.setFirstName("Tia");
		user.setLastName("H19Perm");
		user.setRole(new ThirdPartyAdministrator());
		user.setParticipantRole("");
		user.setPersonalIdTypeCode("SSN");
		user.setSsn("719190002");
		TPAFirmInfo firm = new TPAFirmInfo();
		firm.setId(71919);
		ContractPermission permission = new ContractPermission(new ThirdPartyAdministrator());
		permission.setReportDownload(true);
		firm.setContractPermission(permission);
		user.addTpaFirm(firm);
		InternalUserManager manager = new InternalUserManager();
		try {
			// This manager is given no permissions before the add.
			SecurityServiceDelegate.getInstance().addUser(new Principal(7190001L, manager, "h19manager", "Ima", "Manager"),
					user, null);
			// Joins through EXTERNAL_USER_TPA_FIRM, so the grant counts only if the holder belongs
			// to this user's link to firm 71919.
			assertEquals("1", query("SELECT COUNT(*) FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON"
					+ " G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID JOIN PSW100.EXTERNAL_USER_TPA_FIRM F ON"
					+ " F.USER_PROFILE_ID = H.USER_TPA_FIRM_USER_PROFILE_ID AND F.TPA_FIRM_ID = H.USER_TPA_FIRM_TPA_FIRM_ID"
					+ " WHERE F.TPA_FIRM_ID = 71919 AND G.SECURITY_TASK_PERMISSION_CODE = 'REDO'"));
			assertEquals("1", contacts("H.USER_TPA_FIRM_TPA_FIRM_ID = 71919"));
			assertEquals("PS" + query("SELECT CHAR(USER_PROFILE_ID) FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'")
					+ ";", directoryUsers(false));
		} finally {
			directoryUsers(true);
			// Also deletes the firm link and the user preference rows before the profiles they
			// point to.
			update("DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT C.CONTACT_ID FROM PSW100.CONTACT C JOIN"
					+ " PSW100.PERMISSION_HOLDER H ON H.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID WHERE"
					+ " H.USER_CONTRACT_CONTRACT_ID = 7191901 OR H.USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 7191901 OR USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID FROM"
					+ " PSW100.PERMISSION_HOLDER WHERE USER_TPA_FIRM_TPA_FIRM_ID = 71919)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_TPA_FIRM_TPA_FIRM_ID = 71919",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71919",
					"DELETE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM"
					+ " PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm')",
					"DELETE FROM PSW100.USER_PROFILE WHERE LAST_NAME = 'H19Perm'");
		}
	}

	/** A contact conversion (of no contacts) before the add: the TPA user's permissions and contact are still written. */
	@Test
	public void aTpaUserAddedAfterAContactConversionGetsItsPermissionsAndContact() throws Exception {
		// The conversion runs with an empty contact list and an audit trail for contract 7191901.
		ConversionAuditTrailVO audit = new ConversionAuditTrailVO();
		audit.setContractId(7191901);
		// The conversion reads its input from this map under these four keys.
		Map<String, Object> records = new HashMap<String, Object>();
		records.put("conversionList", new ArrayList<ContactInfo>());
		records.put("auditTrailVO", audit);
		records.put("errorRecords", new HashMap<String, Map<String, String>>());
		records.put("isSE", "N");
		// The bean is created from the home found under its class name; the audit trail row is
		// removed even if the conversion throws.
		try {
			((SecurityServiceHome) new InitialContext().lookup(SecurityServiceHome.class.getName())).create()
					.convertToCSDB(records);
		} finally {
			update("DELETE FROM PSW100.CONTACT_CONVERSION_AUDIT_TRAIL WHERE CONTRACT_ID = 7191901");
		}
		// Reuses the whole TPA test, assertions and cleanup included, after the conversion.
		aTpaUsersFirmPermissionsContactAndDirectoryUserAreWritten();
	}

	/** How many of the codes the contract's user holder is granted. */
	private static String grants(String codes) throws Exception {
		// Codes are pasted into the IN list as quoted literals, for example "'CAAC', 'REDO'".
		return query("SELECT COUNT(*) FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON"
				+ " G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE H.USER_CONTRACT_CONTRACT_ID = 7191901 AND"
				+ " G.SECURITY_TASK_PERMISSION_CODE IN (" + codes + ")");
	}

	/**
	 * Returns the first column of the first row, trimmed, or null when there is no row; a COUNT(*)
	 * query always has one row, so counts come back as text such as "1".
	 */
	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			return result.next() ? result.getString(1).trim() : null;
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs each statement in order on one connection, which is closed even if one throws;
	 * statements after a failing one are not run.
	 */
	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}
}
