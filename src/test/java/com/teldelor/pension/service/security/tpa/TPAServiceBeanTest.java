/*
 * Deploys the application once and inserts TPA firms, a state, contracts, a user profile and
 * permission rows through the customerService data source. It then calls the TPA service through
 * its singleton delegate. The checks cover the firm ids, a firm's open contracts, firm info by
 * firm id, and firm info by contract id with address and permissions. The rows are inserted once
 * in deploy and are shared by all tests, which only read them.
 */
package com.teldelor.pension.service.security.tpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;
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
 * The TPA firm service as the start deploys it, called through its delegate, over the rows that the
 * tests insert into the customerService database (Derby). Firms 7183x and contracts 71830xx are this
 * class's own.
 */
public class TPAServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// 'Plan Admin One  ' has trailing spaces, and getFirmInfo must return the name trimmed.
		// Firm 71831 has AC contracts under companies 094 and 019, plus one of status OT. Holder
		// 7183201 belongs to contract 7183001 as a whole, and holder 7183202 to user 7183101 on
		// that contract.
		execute("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME,"
				+ " CONTACT_NAME, ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE) VALUES"
				+ " (71831, 'Plan Admin One  ', 'Ann Contact', '1 Main St', 'Suite 2', 'Boston', 'H8', '02110'),"
				+ " (71832, 'Plan Admin Two', NULL, NULL, NULL, NULL, NULL, NULL)",
				"INSERT INTO EZK100.THIRD_PARTY_ADMINISTRATOR VALUES (71831, 'Plan Admin One  '),"
				+ " (71832, 'Plan Admin Two')",
				"INSERT INTO PSW100.STATE (STATE_CODE, STATE_NAME) VALUES ('H8', 'Massachusetts')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, CONTRACT_STATUS_CODE,"
				+ " TELDELOR_COMPANY_ID) VALUES (7183001, 71831, 'AC', '094'), (7183002, 71831, 'AC', '019'),"
				+ " (7183003, 71831, 'OT', '019'), (7183004, 71832, 'AC', '094')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID) VALUES (7183101)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_FIRM_CONTRACT_ID,"
				+ " TPA_U_CONTRACT_CONTRACT_ID, TPA_U_CONTRACT_USER_PROFILE_ID) VALUES"
				+ " (7183201, 7183001, NULL, NULL), (7183202, NULL, 7183001, 7183101)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE)"
						+ " VALUES (7183201, 'SBUC'), (7183201, 'STAT'), (7183202, 'CAAC')");
	}

	/**
	 * Runs the statements in order on one Statement. The first one that throws stops the rest, and
	 * the connection is closed in finally either way.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	private static TPAServiceDelegate delegate() {
		return TPAServiceDelegate.getInstance();
	}

	@Test
	public void everyFirmIsListedAndAFirmsOpenContractsAreItsOwn() throws Exception {
		assertTrue(delegate().getTpaFirmIds().containsAll(Arrays.asList(71831, 71832)));
		// The list is sorted because the delegate's order is not part of the check. Only 7183001
		// and 7183002, the AC contracts of 71831, are expected.
		List<Integer> contracts = delegate().getContractsByFirm(71831);
		Collections.sort(contracts);
		assertEquals("a contract of status OT is left out", Arrays.asList(7183001, 7183002), contracts);
	}

	@Test
	public void aFirmIsReadByTheStoredProcedureWithItsCompany() throws Exception {
		TPAFirmInfo us = delegate().getFirmInfo(71831);
		assertEquals("Plan Admin One", us.getName());
		assertEquals(71831, us.getId());
		// Firm 71831 has contracts under both 094 and 019 and must report 019. Firm 71832 has only
		// 094, so it reports 094.
		assertEquals("one of its contracts is of the US company", "019", us.getCompanyCode());

		assertEquals("094", delegate().getFirmInfo(71832).getCompanyCode());
		assertNull("an unknown firm", delegate().getFirmInfo(71839));
	}

	@Test
	public void theFirmOfAContractComesWithItsAddressAndPermissions() throws Exception {
		TPAFirmInfo firm = delegate().getFirmInfoByContractId(7183001);

		assertEquals(71831, firm.getId());
		assertEquals("Ann Contact", firm.getMailRecipientName());
		// The state is looked up from STATE_CODE H8 and comes back upper-cased from
		// 'Massachusetts'.
		assertEquals("MASSACHUSETTS", firm.getState());
		assertEquals("02110", firm.getZipcode());
		// Holder 7183201 carries grant codes SBUC and STAT, and these must show up as these two
		// permissions on the contract's role.
		assertTrue(firm.getContractPermission().getRole().hasPermission(PermissionType.UPLOAD_SUBMISSIONS));
		assertTrue(firm.getContractPermission().getRole().hasPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS));
		// Only holder 7183202, tied to contract 7183001 and profile 7183101, gives a per-user
		// entry.
		Map<Integer, ?> users = firm.getUseridToContractPermission();
		assertEquals(Collections.singleton(7183101), users.keySet());
		assertNull("a contract of no firm", delegate().getFirmInfoByContractId(7183009));
	}
}
