/*
 * Seeds three users on contract 77151 in the customerService database, reads the contract's plan
 * sponsor contacts through the delegate, checks the two users that come back field by field, and
 * then deletes every seeded row. The class rule restores the container after the class. The deploy
 * step runs once before the test, and the delegate call and the data source lookup both rely on
 * it. Seeding and cleanup go through the same execute helper, which opens one connection per call.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.PlanServicesDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan services bean as the start deploys it, called through its delegate over the
 * customerService database (Derby) with rows the test inserts (contract 77151): the plan sponsor
 * contacts of a contract (its external users' contracts, not the TPA's nor an ended profile) with
 * their work phone, web access, direct debit permission and contact options.
 */
public class PlanServicesBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploys the application once for the class, before any test looks up jdbc/customerService or
	 * calls the delegate.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Runs the statements in the given order over one connection and one statement.
	 * Try-with-resources closes both, even when a statement throws. A failing statement stops the
	 * loop, so the statements after it in the same call are not run.
	 */
	private static void execute(String... statements) throws Exception {
		try (Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
				Statement statement = connection.createStatement()) {
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		}
	}

	@Test
	public void thePlanSponsorContactsComeWithTheirPhoneWebAccessDirectDebitAndOptions() throws Exception {
		// Each of the three profiles gets a user contract with role H51, a permission holder and a
		// contact. Only 7715101 also gets a work phone, two contact options and a DRDB grant.
		// 7715102 has web access 'N' and the single option CLMR. 7715103 has an END_TS that lies
		// in the past.
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, "
				+ "EMAIL_ADDRESS_TEXT, PSW_DIRECTORY_ROLE_CODE, WEB_ACCESS_IND, USER_PROFILE_STATUS_CODE, END_TS) VALUES "
				+ "(7715101, 'Ann', 'Lee', 'ann@acme.com', 'PS', 'Y', 'AC', '9999-12-31 00:00:00'), "
				+ "(7715102, 'Bob', 'Ray', 'bob@acme.com', 'PS', 'N', 'AC', '9999-12-31 00:00:00'), "
				+ "(7715103, 'Cy', 'Cox', 'cy@acme.com', 'PS', 'Y', 'AC', '2001-01-01 00:00:00')",
				"INSERT INTO PSW100.SECURITY_ROLE (SECURITY_ROLE_CODE, TYPE_CODE, DESCRIPTION) VALUES "
						+ "('H51', 'EU', 'Authorized signer')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES "
						+ "(7715101, 77151, 'H51'), (7715102, 77151, 'H51'), (7715103, 77151, 'H51')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (7715101, 77151, 7715101), (7715102, 77151, 7715102), "
						+ "(7715103, 77151, 7715103)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7715101, 7715101), "
						+ "(7715102, 7715102), (7715103, 7715103)",
				"INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO, CONTACT_METHOD_TYPE_CODE, "
						+ "CONTACT_METHOD_PURPOSE_CODE) VALUES (7715101, 1, 'PH', 'WO')",
				"INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
						+ "PHONE_NO_SUFFIX, EXTENSION_NO) VALUES (7715101, 1, 'PH', '617', '555', '0101', '12')",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7715101, 'PRIM'), "
						+ "(7715101, 'STMR'), (7715102, 'CLMR')",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES "
						+ "(7715101, 'DRDB')");
		// Everything after seeding runs inside try, so the finally cleanup runs even when an
		// assertion fails and the fixed ids stay free for the next run.
		try {
			PlanSponsorContact summary = PlanServicesDelegate.getInstance().getPlanSponsorContractSummary(77151);

			// Two entries, not three: the map leaves out 7715103, whose profile END_TS has passed.
			assertEquals(2, summary.getUserDetailsMap().size());
			// Keys are BigDecimal profile ids, and BigDecimal.equals compares scale as well as
			// value. new BigDecimal(7715101) has scale 0, so the lookup finds the entry only if
			// the stored key also has scale 0.
			PlanSponsorContact ann = summary.getUserDetailsMap().get(new BigDecimal(7715101));
			// The test joins area code, prefix and suffix with no separator of its own, so the
			// dashes in the expected 617-555-0101 must come from the values the phone getters
			// return. The extension 12 is read from the contact itself, not from its phone.
			assertEquals("Ann Lee ann@acme.com 7715101 H51 Authorized signer 617-555-0101 12 AC", ann.getFirstName() + " "
					+ ann.getLastName() + " " + ann.getEmail() + " " + ann.getContactId() + " " + ann.getSecurityRoleCode()
					+ " " + ann.getSecurityRoleDescription() + " " + ann.getPhone().getAreaCode()
					+ ann.getPhone().getPhonePrefix() + ann.getPhone().getPhoneSuffix() + " " + ann.getExtension() + " "
					+ ann.getStatusCode());
			// Ann's flags follow her rows: the DRDB grant makes direct debit true, and PRIM and
			// STMR make primary contact and statement recipient true. She has no CLMR option, so
			// client mail is false, and her web access 'Y' makes noWebAccess false.
			assertEquals("true true true false false", ann.isDirectDebit() + " " + ann.isPrimaryContact() + " "
					+ ann.isStatementRecipient() + " " + ann.isClientMailRecipient() + " " + ann.isNoWebAccess());
			PlanSponsorContact bob = summary.getUserDetailsMap().get(new BigDecimal(7715102));
			// Bob has no contact method or phone rows, so getPhone() is null and prints as "null"
			// in the concatenation. His one option, CLMR, sets client mail. His web access 'N'
			// turns noWebAccess true.
			assertEquals("Bob null false false true true", bob.getFirstName() + " " + bob.getPhone() + " "
					+ bob.isDirectDebit() + " " + bob.isPrimaryContact() + " " + bob.isClientMailRecipient() + " "
					+ bob.isNoWebAccess());
		} finally {
			// The rows are deleted in the reverse order of the inserts, so rows that point at
			// others go before the rows they point at. The test inserts role H51 itself and
			// removes it here as well.
			execute("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = 7715101",
					"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (7715101, 7715102)",
					"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7715101",
					"DELETE FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID = 7715101",
					"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID IN (7715101, 7715102, 7715103)",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 77151",
					"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 77151",
					"DELETE FROM PSW100.SECURITY_ROLE WHERE SECURITY_ROLE_CODE = 'H51'",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID IN (7715101, 7715102, 7715103)");
		}
	}
}
