/*
 * Checks the user and broker lists that the deployed BD system security service returns through
 * its delegate, against rows inserted into the customerService database. Each test inserts rows
 * with ids from this class's ranges, calls one delegate list method, and filters the result with
 * own or users before comparing. The filter keeps rows left by other tests out of the comparison.
 * ApplicationStart.deploy must run before any delegate call or data source lookup. deleteRows
 * removes the shared-table rows once all tests are done, and the first test also clears its extra
 * tables in its own finally block.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The BD system security service (on its base BDBaseSecurityServiceBean) as the start deploys it,
 * called through its delegate, over the BD user and broker rows (BDW100) of the customerService
 * database (Derby): the user lists that the periodic processes of the BD users start from. Profiles
 * 71838xx and parties 71839x are this class's own.
 */
public class BDSystemSecurityServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before the tests, so the deployment is in place before the first delegate call or
	 * jdbc/customerService lookup.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** Takes this class's rows away, so that the processes run on the lists by other tests see none of them. */
	@AfterClass
	public static void deleteRows() throws Exception {
		// The profile range 7183800..7183899 matches own's id / 100 == 71838 and the party range
		// 718390..718399 matches id / 10 == 71839. That covers every row the later tests insert,
		// including the USER_PARTY row that links party 718393 to 7183899.
		execute("DELETE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7183800 AND 7183899",
				"DELETE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID BETWEEN 7183800 AND 7183899",
				"DELETE FROM BDW100.USER_SECURITY_REQUEST WHERE USER_PROFILE_ID BETWEEN 7183800 AND 7183899",
				"DELETE FROM BDW100.USER_PARTY WHERE PARTY_ID BETWEEN 718390 AND 718399",
				"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE BROKER_PARTY_ID BETWEEN 718390 AND 718399",
				"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718390 AND 718399");
	}

	/**
	 * Opens one connection for the whole batch and runs the statements in the order given on a
	 * single Statement. A failing statement stops the ones after it, but the finally block still
	 * closes the connection.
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

	/** The ids of the list that are this class's own, in order. */
	private static List<Long> own(List<Long> ids) {
		List<Long> own = new ArrayList<Long>();
		for (Long id : ids) {
			// Integer division picks the ranges: 7183801 / 100 = 71838 is kept, and 718391 / 10 =
			// 71839 is kept. A contract id such as 7183901 gives 71839 and 718390 and is dropped.
			if (id / 100 == 71838 || id / 10 == 71839) {
				own.add(id);
			}
		}
		// Sorting makes the comparison independent of the order in which the service returns ids.
		Collections.sort(own);
		return own;
	}

	private static BDSystemSecurityServiceDelegate delegate() {
		return BDSystemSecurityServiceDelegate.getInstance();
	}

	/** This class's users of the list, in order: "id role email;". */
	private static String users(List<BDBaseUserProfileValueObject> users) {
		StringBuilder own = new StringBuilder();
		for (BDBaseUserProfileValueObject user : users) {
			// Unlike own, users keeps the service's order, so the expected strings also check the
			// order. A null e-mail would be appended as the text null, so the expected empty field
			// means the service returns an empty string there.
			if (user.getUserProfileId() / 100 == 71838) {
				own.append(user.getUserProfileId()).append(' ').append(user.getRoleCode()).append(' ')
						.append(user.getEmailAddress()).append(';');
			}
		}
		return own.toString();
	}

	/**
	 * The registered brokers and their assistants: of a contract (getUserByContract) and of a producer code
	 * (getBrokerAndAssitantsByProducerCode), where the broker's agreement is valid, with the e-mail of the broker's primary
	 * party; and all of them (getBrokerAndAssitants), whatever the agreement, with every registered assistant.
	 */
	@Test
	public void theBrokersAndAssistantsAreListedByContractAndProducerCode() throws Exception {
		String open = "'9999-12-31 00:00:00'";
		// Seeds four cases. 7183851 is a broker on contract 71838 with a valid agreement. 7183852
		// is its assistant, through USER_PROFILE_BDW. 7183853 is on another contract and producer
		// code. 7183854 is on the same contract with agreement 'N'. 7183851 has a NULL profile
		// e-mail, so its expected e-mail can only come from the BROKER row of its primary party
		// 718396.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT,"
				+ " USER_PROFILE_STATUS_CODE, END_TS) VALUES (7183851, 'Bo', 'Broker', NULL, 'RE', " + open + "),"
				+ " (7183852, 'Al', 'Aide', 'al@aide.example', 'RE', " + open + "),"
				+ " (7183853, 'Cy', 'Other', NULL, 'RE', " + open + "), (7183854, 'Di', 'Lapsed', NULL, 'RE', " + open + ")",
				"INSERT INTO BDW100.USER_ROLE VALUES (7183851, 'BRKLV2', 'BDW'), (7183852, 'BRKAST', 'BDW'),"
				+ " (7183853, 'BRKLV2', 'BDW'), (7183854, 'BRKLV2', 'BDW')",
				"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, USER_ASSISTANT_TO_PROFILE_ID) VALUES (7183852, 7183851)",
				"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, USER_PARTY_STATUS_CODE,"
				+ " PRODUCER_AGREEMENT_VALID_IND, PARTY_STATUS_CODE, USER_FIRST_NAME, USER_LAST_NAME, USER_ROLE_CODE) VALUES"
				+ " (7183851, '7183801', 71838, 'AC', 'Y', 'AC', 'Bo', 'Broker', 'BRKLV2'),"
				+ " (7183853, '7183802', 71839, 'AC', 'Y', 'AC', 'Cy', 'Other', 'BRKLV2'),"
				+ " (7183854, '7183801', 71838, 'AC', 'N', 'AC', 'Di', 'Lapsed', 'BRKLV2')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718396, 'I', 'AC')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, EMAIL_ADDR1) VALUES ('B718396', 718396, 'bo@broker.example')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE, USER_PARTY_PRIMARY_PARTY_IND)"
				+ " VALUES (718396, 7183851, 'AC', 'Y')");
		try {
			String contract = "7183851 BRKLV2 bo@broker.example;7183852 BRKAST al@aide.example;";
			// Contract 71838 yields 7183851 and its assistant. 7183853 is on another contract, and
			// 7183854 is dropped for its 'N' agreement. Producer code 7183801 must give the same
			// two.
			assertEquals(contract, users(delegate().getUserByContract(71838)));
			assertEquals(contract, users(delegate().getBrokerAndAssitantsByProducerCode(7183801)));
			// The full list ignores the agreement, so 7183853 and 7183854 follow, with empty
			// e-mails because neither has a primary party.
			assertEquals(contract + "7183853 BRKLV2 ;7183854 BRKLV2 ;", users(delegate().getBrokerAndAssitants()));
		} finally {
			// Removes the tables that deleteRows does not touch, plus this test's profiles and
			// roles, so the later list tests do not see these brokers.
			execute("DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID BETWEEN 7183800 AND 7183899",
					"DELETE FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID BETWEEN 7183800 AND 7183899",
					"DELETE FROM BDW100.PARTY WHERE PARTY_ID = 718396", "DELETE FROM BDW100.BROKER WHERE PARTY_ID = 718396",
					"DELETE FROM BDW100.USER_PARTY WHERE PARTY_ID = 718396",
					"DELETE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID BETWEEN 7183851 AND 7183854",
					"DELETE FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7183851 AND 7183854");
		}
	}

	@Test
	public void theRegisteredBasicBrokersAreListedByStatusAndRole() throws Exception {
		// Only 7183801 qualifies: 7183802 has status 'NE' and 7183803 has role BRKLV2.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, USER_PROFILE_STATUS_CODE) VALUES"
				+ " (7183801, 'RE'), (7183802, 'NE'), (7183803, 'RE')",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE) VALUES (7183801, 'BRKLV1'), (7183802, 'BRKLV1'), (7183803, 'BRKLV2')");

		assertEquals(Arrays.asList(7183801L), own(delegate().getRegisteredBasicBrokerProfileIds()));
	}

	@Test
	public void theNotRegisteredExternalUsersComeWithTheirLatestOpenActivationRequest() throws Exception {
		// 7183811 has two open USACT requests. 7183812 has only a 'CO' request, and 7183813 has
		// status 'RE', so only 7183811 is expected.
		execute("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, USER_PROFILE_STATUS_CODE) VALUES"
				+ " (7183811, 'NE'), (7183812, 'NE'), (7183813, 'RE')",
				"INSERT INTO BDW100.USER_ROLE (USER_PROFILE_ID, USER_ROLE_CODE) VALUES (7183811, 'FRMREP'), (7183812, 'BRKAST'), (7183813, 'FRMREP')",
				"INSERT INTO BDW100.USER_SECURITY_REQUEST (USER_PROFILE_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "CREATED_TS) VALUES (7183811, 'USACT', 'OP', '2026-01-02 10:00:00'),"
				+ " (7183811, 'USACT', 'OP', '2026-03-04 10:00:00'), (7183812, 'USACT', 'CO', '2026-01-02 10:00:00'),"
				+ " (7183813, 'USACT', 'OP', '2026-01-02 10:00:00')");

		List<BDSecurityInteractionRequestEx> users = new ArrayList<BDSecurityInteractionRequestEx>();
		for (BDSecurityInteractionRequestEx user : delegate().getNonRegisteredExternalUserProfiles()) {
			if (user.getUserProfileId() / 100 == 71838) {
				users.add(user);
			}
		}
		assertEquals(1, users.size());
		assertEquals(7183811L, users.get(0).getUserProfileId());
		assertEquals(BDUserRoleType.getByRoleCode("FRMREP"), users.get(0).getUserRoleType());
		// The later of the two open requests is expected. Timestamp.toString adds the ".0"
		// fraction.
		assertEquals("2026-03-04 10:00:00.0", users.get(0).getCreatedTs().toString());
	}

	@Test
	public void brokersToInviteHaveAValidAgreementAnEmailAndNoUser() throws Exception {
		// Only broker 718391 passes every condition. 718392 has a blank e-mail, 718393 is linked
		// to user 7183899 through USER_PARTY, and 718394 already has an INVITATION_SENT_TS. 718395
		// has agreement 'N'.
		execute("INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, EMAIL_ADDR1, INVITATION_SENT_TS) VALUES"
				+ " ('B718391', 718391, 'ann@broker.example', NULL), ('B718392', 718392, '  ', NULL),"
				+ " ('B718393', 718393, 'cy@broker.example', NULL), ('B718394', 718394, 'di@broker.example',"
				+ " CURRENT TIMESTAMP), ('B718395', 718395, 'ed@broker.example', NULL)",
				"INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, BROKER_PARTY_ID,"
				+ " PARTY_STATUS_CODE, PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_END_DATE) VALUES"
				+ " (7183901, 'B718391', 718391, 'AC', 'Y', '9999-12-31'), (7183902, 'B718392', 718392, 'AC', 'Y',"
				+ " '9999-12-31'), (7183903, 'B718393', 718393, 'AC', 'Y', '9999-12-31'), (7183904, 'B718394',"
				+ " 718394, 'AC', 'Y', '9999-12-31'), (7183905, 'B718395', 718395, 'AC', 'N', '9999-12-31')",
				"INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (718393, 7183899, 'AC')");

		// own keeps the party ids 71839x through id / 10.
		assertEquals(Arrays.asList(718391L), own(delegate().getPotentialBrokerInvitationList()));
	}
}
