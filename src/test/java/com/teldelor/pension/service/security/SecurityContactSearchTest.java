/*
 * Each test seeds rows for a contract or TPA firm through update(), gives some profiles a
 * directory entry through directoryUser(), calls the deployed report or security service, and
 * checks what comes back. Each test deletes its rows and directory entries in a finally block, so
 * a failed assertion still leaves the database and directory as they were. Report tests build
 * their request with criteria(), which always adds the CAR principal and a last-name ascending
 * sort, and run it through report(). The services are deployed once for the class in deploy(),
 * before any test looks them up.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.ManageUsersReportData;
import com.teldelor.pension.service.security.valueobject.RegisteredExternalUserInfoVO;
import com.teldelor.pension.service.security.valueobject.TPAUsersReportData;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ContentItems;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contacts of a contract (the manage users report, PSW_SEARCH_ALL_CONTACTS with
 * PSW_SEARCH_USER_CONTRACT_PERMISSIONS and PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS), the TPA users report
 * (GET_TPA_USERS_LIST), the mail to a TPA firm's notified user managers (PSW_SEARCH_TUM_WITH_NOTIF), the
 * users with a role or permission (GET_USER_ROLE_PERM) and the challenge question's SSN look-up
 * (PSW_SEARCH_SPECIAL_USER_PROFILE), as the start deploys the services, over
 * rows of the customerService database (Derby) and users of the directory; the contacts of a contract for a send
 * document upload (getAllContactsforSDU). Profiles 71313xx, contracts 71313, 71314 and 71316 and TPA firms 71315 and
 * 71317 are this class's own.
 */
public class SecurityContactSearchTest {

	/**
	 * As a JUnit class rule, its setup and teardown run once around the whole class rather than
	 * around each test.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The requesting principal that criteria() puts on every report request, and the sender of the
	 * TPA firm permission mail.
	 */
	private static final Principal CAR = new Principal(7131399L, new CAR(), "car7131399", "Cara", "Agent");

	/**
	 * Runs once before the first test, because every JNDI lookup and delegate call below needs the
	 * deployed services.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void aContractsPlanSponsorContactsComeWithTheirContactDetailsRolesAndPermissions() throws Exception {
		// Pia is TRT on 71313 and PSU on 71314, with a permission holder, a STAT grant, a contact
		// comment, a PH row and an FA row, and a PRIM option. Ned is only PSU on 71313, with no
		// permission holder, no contact and no directory entry.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE,"
				+ " WEB_ACCESS_IND, PERSONAL_ID, PERSONAL_ID_TYPE_CODE) VALUES (7131301, 'Pia', 'Sponsor', 'ECU', 'Y',"
				+ " '713130001', 'SN'), (7131302, 'Ned', 'Nodir', 'ECU', 'Y', '713130002', 'SN')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES"
				+ " (7131301, 71313, 'TRT'), (7131301, 71314, 'PSU'), (7131302, 71313, 'PSU')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID,"
				+ " USER_CONTRACT_USER_PROFILE_ID) VALUES (7131301, 71313, 7131301)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES"
				+ " (7131301, 'STAT')",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID, COMMENT_TEXT) VALUES (7131301, 7131301,"
				+ " 'Calls before noon')",
				"INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE,"
				+ " PHONE_NO_PREFIX, PHONE_NO_SUFFIX, EXTENSION_NO) VALUES (7131301, 1, 'PH', '515', '555', '0101', '12'),"
				+ " (7131301, 2, 'FA', '515', '555', '0102', NULL)",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7131301, 'PRIM')");
		// The try starts after the inserts, so the deletes below run whenever seeding succeeded,
		// even if an assertion fails.
		try {
			// Only Pia gets a directory entry, "ex7131301", which is why the report below returns
			// one contact rather than two.
			directoryUser(7131301L);
			ReportCriteria criteria = criteria(ManageUsersReportData.REPORT_ID, "contractNumber", "71313");
			criteria.setSearchPSContacts(true);
			// The details are copied into a list so they can be read by index.
			List<?> contacts = new ArrayList<Object>(report(criteria).getDetails());

			// the contact missing from the directory is left out
			assertEquals(1, contacts.size());
			UserInfo pia = (UserInfo) contacts.get(0);
			assertTrue(pia.getRole() instanceof Trustee);
			// Built from the PH row (515, 555, 0101), the extension '12', the contact's comment
			// and PERSONAL_ID. Expected: "5155550101" + " 12" + " Calls before noon" + "
			// 713130001".
			assertEquals("5155550101 12 Calls before noon 713130001", pia.getPhoneNumber().getAreaCode()
					+ pia.getPhoneNumber().getPhonePrefix() + pia.getPhoneNumber().getPhoneSuffix() + " "
					+ pia.getPhoneExtension() + " " + pia.getContactCommentText() + " " + pia.getSsn());
			// The fax comes from the FA row, sequence 2, which has no extension.
			assertEquals("515", pia.getFax().getAreaCode());
			// Set by the PRIM row in CONTACT_OPTION.
			assertTrue(pia.getPrimaryContact());
			// The report was filtered on 71313, yet Pia's PSU role on 71314 is still loaded into
			// her contract permissions.
			assertEquals(71314, pia.getContractPermission(71314).getContractNumber());

			// The map is keyed by each permission and role code asked for, and each value lists
			// profile ids. STAT gives Pia through her grant and TRT gives Pia. PSU gives only Ned,
			// because Pia's PSU row is on 71314, not 71313.
			Map<?, ?> users = SecurityServiceDelegate.getInstance().getUsersWithRolePermission(71313,
					Collections.singletonList("STAT"), Arrays.asList("TRT", "PSU"));
			assertEquals("[7131301] [7131301] [7131302]", users.get("STAT") + " " + users.get("TRT") + " "
					+ users.get("PSU"));

			// the SSN is found on the contract; the profile is then looked up in the directory
			UserInfo asked = new UserInfo();
			// Ned's SSN is on contract 71313 in the database, but he has no directory entry, so
			// the look-up fails after the SSN is found.
			asked.setContractNumber(71313);
			asked.setSsn("713130002");
			try {
				SecurityServiceDelegate.getInstance().getChallengeQuestion(asked);
				// fail throws an AssertionError, which is not an Exception, so the catch below
				// does not swallow it. The check on the message is what tells this failure apart
				// from any other exception.
				fail("a profile missing from the directory");
			} catch (Exception e) {
				assertTrue(String.valueOf(e), String.valueOf(e).contains("No such user in LDAP"));
			}
		} finally {
			// Child rows go first, in the reverse of the insert order. The last two statements
			// clear the whole 7131300..7131399 profile range on every contract.
			update("DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = 7131301",
					"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7131301",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID = 7131301",
					"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7131301",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7131301",
					"DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID BETWEEN 7131300 AND 7131399",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7131300 AND 7131399");
			LdapDao.deleteUser("ex7131301", "ExUsers");
		}
	}

	@Test
	public void aContractsTpaContactsComeWithTheirFirmAndItsPermissions() throws Exception {
		// Tom is the TUM of firm 71315 and has the email address the mail goes to. Holder 7131501
		// ties him to contract 71313 with DRDB. Holder 7131502 ties him to the firm with SBAC and
		// RTUN.
		update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES"
				+ " (71315, 'Quill Pension Services')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE,"
				+ " WEB_ACCESS_IND, EMAIL_ADDRESS_TEXT) VALUES (7131501, 'Tom', 'Tpa', 'TPA', 'Y', 'tum71315@localhost')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM (USER_PROFILE_ID, TPA_FIRM_ID, SECURITY_ROLE_CODE) VALUES"
				+ " (7131501, 71315, 'TUM')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_U_CONTRACT_CONTRACT_ID,"
				+ " TPA_U_CONTRACT_USER_PROFILE_ID) VALUES (7131501, 71313, 7131501)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_TPA_FIRM_USER_PROFILE_ID,"
				+ " USER_TPA_FIRM_TPA_FIRM_ID) VALUES (7131502, 7131501, 71315)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES"
				+ " (7131501, 'DRDB'), (7131502, 'SBAC'), (7131502, 'RTUN')");
		try {
			// Without this entry, Tom would be left out of both reports, as Ned is in the first
			// test.
			directoryUser(7131501L);
			ReportCriteria criteria = criteria(ManageUsersReportData.REPORT_ID, "contractNumber", "71313");
			criteria.setSearchTPAContacts(true);
			List<?> contacts = new ArrayList<Object>(report(criteria).getDetails());

			assertEquals(1, contacts.size());
			UserInfo tom = (UserInfo) contacts.get(0);
			// The three checks follow the seeded rows: TUM as the firm role gives the user-manager
			// flag, the DRDB grant on the contract holder gives direct debit, and the firm
			// holder's SBAC lands on the firm's role.
			assertTrue(tom.isTpaUserManagerInd());
			assertTrue(tom.isDirectDebit());
			assertEquals("Quill Pension Services", tom.getTpaFirms()[0].getName());
			assertTrue(tom.getTpaFirms()[0].getContractPermission().getRole().hasPermissionCode("SBAC"));

			// A second report, the TPA users of firm 71315, returns the directory user name, which
			// is "ex" plus the profile id.
			List<?> users = new ArrayList<Object>(report(criteria(TPAUsersReportData.REPORT_ID, "tpaFirmId", "71315"))
					.getDetails());
			assertEquals(1, users.size());
			assertEquals("ex7131501", ((UserInfo) users.get(0)).getUserName());

			// the firm's user manager who receives its notifications is mailed the granted permission (content 56961)
			TPAFirmInfo firm = new TPAFirmInfo();
			// The firm's id picks out the users who are mailed. The contract number 71313 fills
			// placeholder {1} of the content pattern.
			firm.setId(71315);
			firm.setContractPermission(new ContractPermission(new ThirdPartyAdministrator()));
			firm.getContractPermission().setContractNumber(71313);
			// Registers content 56961 with subject "Granted 71315" and body "{0} granted on {1}".
			// The mail is then read back by Tom's address and that subject.
			ContentItems.miscellaneous(56961, "Granted 71315", "{0} granted on {1}");
			SecurityServiceDelegate.getInstance().sendTPAFirmGrantedPermissionEmail(CAR, firm,
					PermissionType.SUBMISSION_ACCESS, "USA");
			// Expected body: "permissionName=SubmissionAccess" for {0}, taken from
			// SUBMISSION_ACCESS, and "71313" for {1}.
			assertEquals("permissionName=SubmissionAccess granted on 71313", OrderPeriodicProcessesTest.mails("tum71315@localhost",
					"Granted 71315"));
		} finally {
			// Removes the content item registered above, before the rows are deleted.
			ContentItems.delete();
			update("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (7131501, 7131502)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID IN (7131501, 7131502)",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71315",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7131501",
					"DELETE FROM PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 71315");
			LdapDao.deleteUser("ex7131501", "ExUsers");
		}
	}

	/** The SDU contacts found, "name role description email;". */
	private static String contacts(List<RegisteredExternalUserInfoVO> found) {
		// One segment per contact in the order the service returned them: "full name, role code,
		// role description, email;". An empty list gives "".
		StringBuilder contacts = new StringBuilder();
		for (RegisteredExternalUserInfoVO contact : found) {
			contacts.append(contact.getFullName()).append(' ').append(contact.getSecurityRoleCode()).append(' ')
					.append(contact.getSecurityRoleDescription()).append(' ').append(contact.getEmailAddress()).append(';');
		}
		return contacts.toString();
	}

	/**
	 * getAllContactsforSDU: the contract's contacts with web access whose upper-case full name matches the search, in
	 * its order; of the plan sponsor site (PSW) its users with their roles and the users of its TPA firm, of the BD site
	 * (BDW) its brokers with a valid agreement, its firm reps and the brokers' assistants, with their roles' names.
	 */
	@Test
	public void theContactsOfAContractForASendDocumentUploadAreFoundByName() throws Exception {
		// The same far-future value is written as the end timestamp of every profile and contract
		// history row below.
		String open = "'9999-12-31 00:00:00'";
		// Amy (RE) and Bob (NE) are HSA on 71316 with web access. Cy is an HST user of firm 71317,
		// the contract's TPA. Dee is HSA but has web access 'N'. On BDW, Eve is a BRKLV2 broker
		// with no profile email, Fay is a firm rep, and Gus is a BRKAST assistant to Eve. LOOKUP
		// supplies the role names.
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, THIRD_PARTY_ADMIN_ID) VALUES (71316, 'H71316', 71317)",
				"INSERT INTO PSW100.SECURITY_ROLE VALUES ('HSA', 'HSA', 'EU', 'Sponsor'), ('HST', 'HST', 'EU', 'TPA')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, PSW_DIRECTORY_ROLE_CODE,"
				+ " WEB_ACCESS_IND, USER_PROFILE_STATUS_CODE, END_TS) VALUES (7131351, 'Amy', 'Adams', 'amy@h.example', 'ECU',"
				+ " 'Y', 'RE', " + open + "), (7131352, 'Bob', 'Baker', 'bob@h.example', 'ECU', 'Y', 'NE', " + open + "),"
				+ " (7131353, 'Cy', 'Cole', 'cy@h.example', 'HST', 'Y', 'RE', " + open + "),"
				+ " (7131354, 'Dee', 'Dunn', 'dee@h.example', 'ECU', 'N', 'RE', " + open + ")",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES (7131351, 71316, 'HSA'),"
				+ " (7131352, 71316, 'HSA'), (7131354, 71316, 'HSA')",
				"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM VALUES (7131353, 71317, 'TPA')",
				"INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, WEB_ACCESS_IND,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (7131361, 'Eve', 'Evans', NULL, 'Y', 'RE', " + open + "),"
				+ " (7131362, 'Fay', 'Firm', 'fay@h.example', 'Y', 'NE', " + open + "),"
				+ " (7131363, 'Gus', 'Aide', 'gus@h.example', 'Y', 'RE', " + open + ")",
				"INSERT INTO BDW100.USER_ROLE VALUES (7131363, 'BRKAST', 'BDW')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, USER_ASSISTANT_TO_PROFILE_ID) VALUES (7131363, 7131361)",
				"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, USER_ROLE_CODE,"
				+ " USER_END_TS, USER_PARTY_STATUS_CODE, PRODUCER_AGREEMENT_VALID_IND, BROKER_EMAIL_ADDR1) VALUES"
				+ " (7131361, 'P71316', 71316, 'BRKLV2', " + open + ", 'AC', 'Y', 'eve@b.example')",
				"INSERT INTO BDW100.USER_FIRMREP_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, USER_ROLE_CODE,"
				+ " USER_END_TS, USER_PARTY_STATUS_CODE, PRODUCER_AGREEMENT_VALID_IND) VALUES"
				+ " (7131362, 'P71316', 71316, 'FRMREP', " + open + ", 'AC', 'Y')",
				"INSERT INTO BDW100.LOOKUP VALUES ('USER_ROLE_CODE', 'BRKLV2', 'Broker'), ('USER_ROLE_CODE', 'FRMREP', 'Firm rep'),"
				+ " ('USER_ROLE_CODE', 'BRKAST', 'Assistant')");
		try {
			SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
			// "%" matches every name. Dee is missing because her web access is 'N'. Bob is present
			// although his status is NE. Cy comes in through the contract's TPA firm, and his role
			// name 'TPA' comes from SECURITY_ROLE.
			assertEquals("AMY ADAMS HSA Sponsor amy@h.example;BOB BAKER HSA Sponsor bob@h.example;"
					+ "CY COLE HST TPA cy@h.example;", contacts(delegate.getAllContactsforSDU(71316, "PSW", "%")));
			// The pattern is matched against the upper-case full name. "B%" keeps "BOB BAKER" and
			// drops "AMY ADAMS" and "CY COLE".
			assertEquals("BOB BAKER HSA Sponsor bob@h.example;", contacts(delegate.getAllContactsforSDU(71316, "PSW", "B%")));
			assertEquals("EVE EVANS BRKLV2 Broker eve@b.example;FAY FIRM FRMREP Firm rep fay@h.example;"
					+ "GUS AIDE BRKAST Assistant gus@h.example;", contacts(delegate.getAllContactsforSDU(71316, "BDW", "%")));
		} finally {
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71316",
					"DELETE FROM PSW100.SECURITY_ROLE WHERE SECURITY_ROLE_CODE IN ('HSA', 'HST')",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 71316",
					"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = 71317",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7131351 AND 7131354",
					"DELETE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID = 7131363",
					"DELETE FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7131363",
					"DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE CONTRACT_ID = 71316",
					"DELETE FROM BDW100.USER_FIRMREP_CONTRACT_HIST WHERE CONTRACT_ID = 71316",
					"DELETE FROM BDW100.LOOKUP WHERE LOOKUP_TYPE_NAME = 'USER_ROLE_CODE'",
					"DELETE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7131361 AND 7131363");
		}
	}

	/**
	 * The filter name and value choose what the report narrows on, here "contractNumber" or
	 * "tpaFirmId". The principal travels as a filter entry.
	 */
	private static ReportCriteria criteria(String reportId, String filter, String value) {
		ReportCriteria criteria = new ReportCriteria(reportId);
		criteria.addFilter("principal", CAR);
		criteria.addFilter("filter", filter);
		criteria.addFilter("filterValue", value);
		criteria.insertSort("sortByLastName", "asc");
		criteria.setPageSize(-1);
		return criteria;
	}

	/**
	 * Looks up the report service home and creates a new service on every call.
	 */
	private static ReportData report(ReportCriteria criteria) throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
				.getReportData(criteria);
	}

	/**
	 * Creates a directory entry named "ex" plus the profile id, in ExUsers, with Granted access
	 * and Registered status. The profile id links it to the database row.
	 */
	private static void directoryUser(long profileId) throws Exception {
		LDAPUser user = new LDAPUser();
		user.setUserName("ex" + profileId);
		user.setLocation("ExUsers");
		user.setProfileId(String.valueOf(profileId));
		user.setAccessStatus("Granted");
		user.setProfileStatus("Registered");
		LdapDao.insertUser(user);
	}

	/**
	 * Opens one connection per call and runs the statements in the order given. A failing
	 * statement stops the rest, but the connection is still closed.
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
