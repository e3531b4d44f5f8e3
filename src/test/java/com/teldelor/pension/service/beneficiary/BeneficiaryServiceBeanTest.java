package com.teldelor.pension.service.beneficiary;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.BeneficiaryServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The beneficiary service as the start deploys it, called through its delegate, over the
 * customerService database (Derby); contracts 74300 and 74301 are this class's own. The transfer
 * pairs the participants of the two contracts by social security number and copies the sets,
 * designations and their history of those on the new contract who have no set yet.
 */
public class BeneficiaryServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(BeneficiaryServiceDelegate.getInstance("psw"));
		// a transaction that an earlier class's job left open on this thread is not this class's
		UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
		if (transaction.getStatus() != Status.STATUS_NO_TRANSACTION) {
			transaction.rollback();
		}
		// on 74300: A, B and C with a set, A with two designations and a snapshot; on 74301: A and C
		// without a set, B with one of its own, D with no one on 74300
		execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES "
				+ "(7430001, 74300, 1), (7430002, 74300, 2), (7430003, 74300, 3), "
				+ "(7430101, 74301, 4), (7430102, 74301, 5), (7430103, 74301, 6), (7430104, 74301, 7)",
				"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) VALUES "
				+ "(7430001, 74300, '743000001'), (7430002, 74300, '743000002'), (7430003, 74300, '743000003'), "
				+ "(7430101, 74301, '743000001'), (7430102, 74301, '743000002'), (7430103, 74301, '743000003'), "
				+ "(7430104, 74301, '743000004')",
				"INSERT INTO EZK100.BENEFICIARY_SET (PROFILE_ID, CONTRACT_ID, CREATED_TS, CREATED_USER_ID) VALUES "
				+ "(7430001, 74300, CURRENT TIMESTAMP, 'A'), (7430002, 74300, CURRENT TIMESTAMP, 'B'), "
				+ "(7430003, 74300, CURRENT TIMESTAMP, 'C'), (7430102, 74301, CURRENT TIMESTAMP, 'B2')",
				"INSERT INTO EZK100.BENEFICIARY_DESIGNATION (PROFILE_ID, CONTRACT_ID, BENEFICIARY_NO, FIRST_NAME, "
				+ "SHARE_PCT) VALUES (7430001, 74300, 1, 'ANN', 60), (7430001, 74300, 2, 'BOB', 40)",
				"INSERT INTO EZK100.BENEFICIARY_HISTORY_SET (PROFILE_ID, CONTRACT_ID, SNAPSHOT_TS) "
				+ "VALUES (7430001, 74300, '2025-02-01 09:00:00')",
				"INSERT INTO EZK100.BENEFICIARY_HISTORY (PROFILE_ID, CONTRACT_ID, SNAPSHOT_TS, BENEFICIARY_NO, "
				+ "FIRST_NAME) VALUES (7430001, 74300, '2025-02-01 09:00:00', 1, 'CAT')");
	}

	@Test
	public void theTransferCopiesTheRecordsOfThePairedParticipantsWithoutASet() throws Exception {
		// a commit for each participant
		assertEquals(2, BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("74300", "74301",
				Integer.valueOf(1)));
		assertEquals("7430101 A|7430102 B2|7430103 C|", rows("SELECT PROFILE_ID, CREATED_USER_ID FROM "
				+ "EZK100.BENEFICIARY_SET WHERE CONTRACT_ID = 74301 ORDER BY 1", 2));
		assertEquals("1 ANN 60.00|2 BOB 40.00|", rows("SELECT BENEFICIARY_NO, FIRST_NAME, SHARE_PCT FROM "
				+ "EZK100.BENEFICIARY_DESIGNATION WHERE PROFILE_ID = 7430101 AND CONTRACT_ID = 74301 ORDER BY 1", 3));
		assertEquals("2025-02-01 09:00:00.0 CAT|", rows("SELECT H.SNAPSHOT_TS, H.FIRST_NAME FROM "
				+ "EZK100.BENEFICIARY_HISTORY H JOIN EZK100.BENEFICIARY_HISTORY_SET S ON S.PROFILE_ID = H.PROFILE_ID "
				+ "AND S.CONTRACT_ID = H.CONTRACT_ID AND S.SNAPSHOT_TS = H.SNAPSHOT_TS WHERE H.CONTRACT_ID = 74301", 2));
		// once copied, no one is left to pair
		assertEquals(0, BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("74300", "74301",
				Integer.valueOf(1)));
	}

	private static void execute(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String statement : statements) {
				connection.createStatement().executeUpdate(statement);
			}
		} finally {
			connection.close();
		}
	}

	private static String rows(String query, int columns) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			StringBuilder rows = new StringBuilder();
			ResultSet result = connection.createStatement().executeQuery(query);
			while (result.next()) {
				for (int column = 1; column <= columns; column++) {
					rows.append(column > 1 ? " " : "").append(result.getString(column));
				}
				rows.append('|');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}
