/*
 * Deploys the application with the real synchronization transaction bean, seeds source rows and
 * synchronization requests in customerService and control rows in apollo, then calls the
 * delegate's synchronize for one type with an empty map. Each test checks the rows that land in
 * apollo's address and contact tables and the status code left on each request: "99" for a request
 * that was sent and "02" for one that failed. The execute helper comes from
 * SynchronizationServiceBeanTest; for a select, its result is compared as a string. deleteTheRows
 * clears every 7058x key in both databases after each test.
 */
package com.teldelor.pension.service.synchronization;

import static com.teldelor.pension.service.synchronization.SynchronizationServiceBeanTest.execute;
import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionBean;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionHome;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The synchronization service as the start deploys it, called through its delegate, sending address changes
 * to Apollo: a participant's address (EZK100.EMPLOYEE_ADDRESS_HISTORY, through LP_ADDR_UPD into
 * APL100.LP_PARTICIPANT_ADDRESS), alone or after the participant's census, and a contract's client addresses
 * (EZK100.CLIENT_ADDRESS, through LP_CLNT_ADDR_UPD into APL100.LP_CLIENT_ADDRESS), and a contract's client contacts
 * (the contract service's mail and statement recipients with their work phone and fax, through LP_CLNT_CONT_UPD into
 * APL100.LP_CLIENT_CONTACT). Keys 7058x are this class's own.
 */
public class SynchronizationOfAddressesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Created when the class loads, before deploy runs, which is why deploy hands it to
	 * ContainerState.forgetHome after registering the transaction bean.
	 */
	private static final SynchronizationServiceDelegate delegate = SynchronizationServiceDelegate.getInstance("psw");

	/**
	 * Callers append value tuples of type, timestamp, first key, second key, status '00' and retry
	 * count 0. The second key is always the contract, which is what the cleanup deletes by.
	 */
	private static final String REQUEST = "INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, "
			+ "SYNCHRONIZATION_TS, KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES ";

	/**
	 * Callers append the quoted first key, for example STATUS + "'7058001'".
	 */
	private static final String STATUS = "SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = ";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// the transaction bean alone, as SynchronizationServiceBeanTest deploys it
		MockContainerEnvironment.registerMockService(SynchronizationTransactionHome.class,
				SynchronizationTransaction.class, SynchronizationTransactionBean.class);
		ContainerState.forgetHome(delegate);
	}

	@After
	public void deleteTheRows() throws Exception {
		// Runs after every test, even a failed one, so seed rows never collide with the next
		// test's inserts.
		execute("jdbc/apollo", "DELETE FROM APL100V.VLP1074 WHERE PRTID IN (7058091, 7058092)",
				"DELETE FROM APL100V.VLP1014 WHERE CNNO = 70581",
				"DELETE FROM APL100.LP_PARTICIPANT_ADDRESS WHERE CONTRACT_ID = 70580",
				"DELETE FROM APL100.LP_CLIENT_ADDRESS WHERE CONTRACT_ID = 70581",
				"DELETE FROM APL100V.VLP1014 WHERE CNNO = 70582",
				"DELETE FROM APL100.LP_CLIENT_CONTACT WHERE CONTRACT_ID = 70582");
		// Contact phones, methods and options are deleted before the contacts they name, and
		// permission holders before the user contracts and profiles they refer to.
		execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 IN ('70580', '70581', "
				+ "'70582')",
				"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE IN ('ADDRESS', 'PARTICIPANT', "
						+ "'CLIENT_ADDRESS', 'CLIENT_CONTACTS')",
				"DELETE FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID = 7058201",
				"DELETE FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID = 7058201",
				"DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (7058201, 7058202, 7058203)",
				"DELETE FROM PSW100.CONTACT WHERE CONTACT_ID IN (7058201, 7058202, 7058203)",
				"DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_CONTRACT_ID = 70582",
				"DELETE FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = 70582",
				"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID IN (7058201, 7058202, 7058203)",
				"DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 70580",
				"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 70580",
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 70580",
				"DELETE FROM EZK100.CLIENT_ADDRESS WHERE CLIENT_ID = 7058100",
				"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 70581");
	}

	private static void participants() throws Exception {
		// The access rows are deleted before being inserted, so calling this helper again does not
		// duplicate them. It seeds two employees of contract 70580, with participant ids 7058091
		// and 7058092, each with one address history row.
		execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE IN "
				+ "('ADDRESS', 'PARTICIPANT')",
				"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('ADDRESS'), ('PARTICIPANT')",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, SOCIAL_SECURITY_NO) "
						+ "VALUES (7058001, 70580, 'Ida', 'Low', '705800001'), (7058002, 70580, 'Bo', 'Kay', '705800002')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
						+ "VALUES (7058001, 70580, 7058091, 'AC'), (7058002, 70580, 7058092, 'AC')",
				"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, ADDR_LINE1, "
						+ "CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME) VALUES "
						+ "(7058001, 70580, '2026-11-02 10:00:00', '1 Elm St', 'Boston', 'MA', '02110', 'USA'), "
						+ "(7058002, 70580, '2026-11-03 10:00:00', '2 Oak St', 'Salem', 'MA', '01970', 'USA')");
	}

	@Test
	public void anAddressChangeIsSentForAParticipantApolloHoldsAndFailsForOneItDoesNot() throws Exception {
		participants();
		// One ADDRESS request for each of the two profiles, one second apart.
		execute("jdbc/customerService", REQUEST + "('ADDRESS', '2026-12-01 08:00:00', '7058001', '70580', '00', 0), "
				+ "('ADDRESS', '2026-12-01 08:00:01', '7058002', '70580', '00', 0)");
		// Apollo is given only participant 7058091, so the request for 7058001 is expected to be
		// sent (status 99) and the one for 7058002 to fail (status 02).
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1074 VALUES (7058091, 'LOW', 'IDA', '705800001')");

		delegate.synchronize("ADDRESS", new HashMap<String, Integer>());

		// The effective date expected in apollo is the date part of the address history timestamp,
		// 2026-11-02.
		assertEquals("1 Elm St Boston MA 02110 USA 2026-11-02", execute("jdbc/apollo", "SELECT ADDR_LINE1 || ' ' || CITY "
				+ "|| ' ' || STATE_CODE || ' ' || ZIP_CODE || ' ' || COUNTRY || ' ' || CHAR(EFFECTIVE_DATE) "
				+ "FROM APL100.LP_PARTICIPANT_ADDRESS WHERE CONTRACT_ID = 70580 AND PRTID = 7058091"));
		assertEquals("99", execute("jdbc/customerService", STATUS + "'7058001'"));
		assertEquals("02", execute("jdbc/customerService", STATUS + "'7058002'"));
	}

	@Test
	public void aParticipantChangeSendsTheCensusAndThenTheAddress() throws Exception {
		participants();
		execute("jdbc/customerService", REQUEST + "('PARTICIPANT', '2026-12-01 08:00:00', '7058002', '70580', '00', 0)");
		// Apollo holds 7058092 under an old name; the expected result is the census name (Kay,
		// stored as KAY) together with the address, so a PARTICIPANT request is checked to carry
		// both.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1074 VALUES (7058092, 'Old', 'Name', '705800000')");

		delegate.synchronize("PARTICIPANT", new HashMap<String, Integer>());

		assertEquals("KAY 2 Oak St Salem", execute("jdbc/apollo", "SELECT PRTLSTNM || ' ' || ADDR_LINE1 || ' ' || CITY "
				+ "FROM APL100V.VLP1074 V, APL100.LP_PARTICIPANT_ADDRESS A WHERE V.PRTID = 7058092 AND A.PRTID = V.PRTID"));
		assertEquals("99", execute("jdbc/customerService", STATUS + "'7058002'"));
	}

	@Test
	public void theClientAddressesOfAContractAreSentByType() throws Exception {
		// Contract 70581 maps to client 7058100, which has an L and an M address. The request
		// lists both types in its first key as 'L,M'.
		execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = "
				+ "'CLIENT_ADDRESS'",
				"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('CLIENT_ADDRESS')",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (70581, 7058100)",
				"INSERT INTO EZK100.CLIENT_ADDRESS (CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, CITY_NAME, STATE_CODE, ZIP_CODE) "
						+ "VALUES (7058100, 'L', '9 Main St', 'Troy', 'NY', '12180'), "
						+ "(7058100, 'M', 'PO Box 5', 'Troy', 'NY', '12181')",
				REQUEST + "('CLIENT_ADDRESS', '2026-12-01 08:00:00', 'L,M', '70581', '00', 0)");
		// The apollo contract row for 70581, which the client address send is run against.
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (70581, 70581)");

		delegate.synchronize("CLIENT_ADDRESS", new HashMap<String, Integer>());

		// Expects the address text in upper case. The M row is checked only for its type, line and
		// zip code.
		assertEquals("L 9 MAIN ST TROY NY 12180 M PO BOX 5 12181", execute("jdbc/apollo", "SELECT L.ADDRESS_TYPE_CODE || ' ' "
				+ "|| L.ADDR_LINE1 || ' ' || L.CITY || ' ' || L.STATE_CODE || ' ' || L.ZIP_CODE || ' ' || M.ADDRESS_TYPE_CODE "
				+ "|| ' ' || M.ADDR_LINE1 || ' ' || M.ZIP_CODE FROM APL100.LP_CLIENT_ADDRESS L, APL100.LP_CLIENT_ADDRESS M "
				+ "WHERE L.CONTRACT_ID = 70581 AND L.ADDRESS_TYPE_CODE = 'L' AND M.CONTRACT_ID = 70581 "
				+ "AND M.ADDRESS_TYPE_CODE = 'M'"));
		// Expects the L row's last-updated timestamp to equal the request timestamp.
		assertEquals("1", execute("jdbc/apollo", "SELECT COUNT(*) FROM APL100.LP_CLIENT_ADDRESS WHERE CONTRACT_ID = 70581 "
				+ "AND LAST_UPDATED_TS = '2026-12-01 08:00:00' AND ADDRESS_TYPE_CODE = 'L'"));
		assertEquals("99", execute("jdbc/customerService", STATUS + "'L,M'"));
	}

	@Test
	public void theClientContactsOfAContractAreSentAsItsMailAndStatementRecipients() throws Exception {
		// Three users on contract 70582: Ann is AUS with option CLMR, Bob is TRS with STMR, and Cy
		// is AUS with PRIM. Only Ann has contact methods: sequence 1 is a phone with extension 12
		// and sequence 2 is a fax.
		execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = "
				+ "'CLIENT_CONTACTS'",
				"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('CLIENT_CONTACTS')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7058201, 'Ann', 'Lee'), "
						+ "(7058202, 'Bob', 'Ray'), (7058203, 'Cy', 'Cox')",
				"INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE) VALUES "
						+ "(7058201, 70582, 'AUS'), (7058202, 70582, 'TRS'), (7058203, 70582, 'AUS')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (7058201, 70582, 7058201), (7058202, 70582, 7058202), "
						+ "(7058203, 70582, 7058203)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7058201, 7058201), "
						+ "(7058202, 7058202), (7058203, 7058203)",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7058201, 'CLMR'), "
						+ "(7058202, 'STMR'), (7058203, 'PRIM')",
				"INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO, CONTACT_METHOD_TYPE_CODE, "
						+ "CONTACT_METHOD_PURPOSE_CODE) VALUES (7058201, 1, 'PH', 'WO'), (7058201, 2, 'PH', 'WO')",
				"INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
						+ "PHONE_NO_SUFFIX, EXTENSION_NO) VALUES (7058201, 1, 'PH', '617', '555', '0101', '12'), "
						+ "(7058201, 2, 'FA', '617', '555', '0199', NULL)",
				REQUEST + "('CLIENT_CONTACTS', '2026-12-01 08:00:00', '', '70582', '00', 0)");
		execute("jdbc/apollo", "INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (70582, 70582)");

		delegate.synchronize("CLIENT_CONTACTS", new HashMap<String, Integer>());

		// The phone is expected as area code, prefix and suffix run together, for example 617 +
		// 555 + 0101 giving 6175550101, with the fax built the same way from 0199.
		assertEquals("CLMR ANN LEE 6175550101 12 6175550199 STMR BOB RAY", execute("jdbc/apollo", "SELECT C.CONTACT_TYPE_CODE "
				+ "|| ' ' || C.CONTACT_NAME || ' ' || C.PHONE_NO || ' ' || C.EXTENSION_NO || ' ' || C.FAX_NO || ' ' "
				+ "|| S.CONTACT_TYPE_CODE || ' ' || S.CONTACT_NAME FROM APL100.LP_CLIENT_CONTACT C, APL100.LP_CLIENT_CONTACT S "
				+ "WHERE C.CONTRACT_ID = 70582 AND C.CONTACT_TYPE_CODE = 'CLMR' AND S.CONTRACT_ID = 70582 "
				+ "AND S.CONTACT_TYPE_CODE = 'STMR'"));
		// Expects only the CLMR and STMR contacts to be sent, so the PRIM contact adds no row.
		assertEquals("2", execute("jdbc/apollo", "SELECT COUNT(*) FROM APL100.LP_CLIENT_CONTACT WHERE CONTRACT_ID = 70582"));
		// The request is found by its contract, the second key, instead of the STATUS prefix.
		assertEquals("99", execute("jdbc/customerService", "SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST "
				+ "WHERE KEY_VALUE2 = '70582'"));
	}
}
