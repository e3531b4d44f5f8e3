package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ContentItems;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that invites new brokers, run through its execute over the BD system
 * security and broker services as the start deploys them, on the BDW100 rows of the customerService
 * database (Derby): the broker with an active contract is stamped invited and mailed the invitation,
 * content 66043 of the content database. Parties 718720.. are this class's own.
 */
public class InviteNewBrokerProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		new InitialContext().rebind("applicationId", "psw");
		ContainerState.forgetHome(BDSystemSecurityServiceDelegate.getInstance());
	}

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

	/** The parties of this class whose invitation is stamped as sent. */
	private static String invited() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rows = connection.createStatement().executeQuery("SELECT PARTY_ID FROM BDW100.BROKER"
					+ " WHERE PARTY_ID BETWEEN 718720 AND 718729 AND INVITATION_SENT_TS IS NOT NULL ORDER BY PARTY_ID");
			List<Long> parties = new ArrayList<Long>();
			while (rows.next()) {
				parties.add(rows.getLong(1));
			}
			return parties.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void aBrokerWithAnActiveContractIsStampedInvitedAndMailed() throws Exception {
		execute("DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
				"INSERT INTO BDW100.RF_RUNDATE_CS VALUES ('BRKRDLR', 'RUNDATE', '2026-03-31')",
				"INSERT INTO BDW100.PARTY (PARTY_ID, PARTY_TYPE_CODE, PARTY_STATUS_CODE) VALUES (718721, 'I', 'AC'), (718722, 'I', 'AC')",
				"INSERT INTO BDW100.BROKER (BROKER_ID, PARTY_ID, SSN_TAX_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDR1)"
				+ " VALUES ('B718721', 718721, '71-8720001', 'Ann', 'Active', 'ann@broker.example'),"
				+ " ('B718722', 718722, '71-8720002', 'Bo', 'Future', 'bo@broker.example')",
				"INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, BROKER_PARTY_ID, PARTY_ID,"
				+ " PARTY_STATUS_CODE, PRODUCER_AGREEMENT_VALID_IND, CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFF_DATE,"
				+ " CONTRACT_STATUS_END_DATE) VALUES (718721, 'B718721', 718721, 718721, 'AC', 'Y', 'AC', '2025-01-15',"
				+ " '9999-12-31'), (718722, 'B718722', 718722, 718722, 'AC', 'Y', 'PS', '2026-04-01', '9999-12-31')");
		ContentItems.miscellaneous(66043, "Invitation 71872", "Dear {0}");
		try {
			new InviteNewBrokerProcess().execute();
			assertEquals("[718721]", invited());
			assertEquals("Dear Ann Active", OrderPeriodicProcessesTest.mails("ann@broker.example", "Invitation 71872"));
		} finally {
			ContentItems.delete();
			execute("DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'BRKRDLR'",
					"DELETE FROM BDW100.PARTY WHERE PARTY_ID BETWEEN 718720 AND 718729",
					"DELETE FROM BDW100.BROKER WHERE PARTY_ID BETWEEN 718720 AND 718729",
					"DELETE FROM BDW100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID BETWEEN 718720 AND 718729");
		}
	}
}
