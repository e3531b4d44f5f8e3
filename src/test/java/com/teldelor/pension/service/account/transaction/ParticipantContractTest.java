/*
 * Deploys the application and drives the participant contract transaction bean through JNDI. The
 * test inserts one participant row through the shared execute helper and writes an exchange
 * schedule through the mrl helper, which uses the separate "jdbc/mrl" data source. It then reads
 * the participant back, sets its default investment indicator, checks the stored date over a
 * "jdbc/customerService" connection, and removes both sets of rows in a finally block.
 */
package com.teldelor.pension.service.account.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant contract transaction as the start deploys it: a participant found by participant id
 * and contract (EZK100.SELECT_BY_PARTICIPANT_ID_AND_CONTRACT_NUMBER), and the date from which its money
 * is invested by default, today while the exchange is open (EZK100.PARTICIPANT_CONTRACT_UPDATE_DEFAULT_
 * INVESTMENT_IND; the exchange's schedule in MRL_EZK.SA_BASICSYSSCH). Contract 76014 is ours.
 */
public class ParticipantContractTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Caches are dropped before the deploy, so the start does not reuse anything an earlier
		// class left in them.
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	/**
	 * Opens a connection for each statement and closes it in the finally block, even when the
	 * update throws; the row count is discarded.
	 */
	private static void mrl(String sql) throws Exception {
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		try {
			mrl.createStatement().executeUpdate(sql);
		} finally {
			mrl.close();
		}
	}

	@Test
	public void aParticipantIsFoundByItsIdAndItsDefaultInvestmentStartsToday() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, "
				+ "PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) VALUES (7601401, 76014, 8760140, 'AC')");
		// Days 1 through 7 each get a window from 00:00:00 to 23:59:59, so the exchange counts as
		// open on whatever weekday and at whatever hour the test runs. That is why the date read
		// back is expected to be today.
		for (int day = 1; day <= 7; day++) {
			mrl("INSERT INTO MRL_EZK.SA_BASICSYSSCH (SYSTEMNAME, STARTDAY, STARTTIME, ENDTIME) VALUES ('NYSE', " + day
					+ ", '00:00:00', '23:59:59')");
		}
		// Caches are dropped again once the schedule rows exist, so the bean sees the schedule
		// just inserted rather than state held since the deploy.
		ContainerState.forgetCaches();
		try {
			ParticipantContractTransaction bean = ((ParticipantContractTransactionHome) new InitialContext().lookup(
					ParticipantContractTransactionHome.class.getName())).create();

			ParticipantDataValueObject participant = bean.getParticipantDataValueObject("8760140", "76014", true);
			assertEquals("7601401", participant.getProfileId());
			// The contract number comes back zero-padded to seven characters: 76014 becomes
			// "0076014".
			assertEquals("0076014", participant.getContractNumber());
			// Participant 8760149 has no row under contract 76014, so the lookup yields null
			// rather than throwing.
			assertNull(bean.getParticipantDataValueObject("8760149", "76014", true));

			bean.setParticipantDefaultInvestmentInd(new CustomerServicePrincipal(), "7601401", "8760140", "76014", false);
			Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
			try {
				ResultSet rs = connection.createStatement().executeQuery("SELECT DEFAULT_INVEST_INSTRUCT_DT FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 76014");
				assertTrue(rs.next());
				// Both sides are java.sql.Date strings in yyyy-mm-dd form, so only the day is
				// compared, not the time.
				assertEquals(new java.sql.Date(System.currentTimeMillis()).toString(), String.valueOf(rs.getDate(1)));
			} finally {
				connection.close();
			}
			try {
				bean.setParticipantDefaultInvestmentInd(new CustomerServicePrincipal(), "7601409", "8760149", "76014", false);
				fail("a participant that is not was updated");
			} catch (Exception expected) {
				// The expected message is searched in the exception and in its cause together,
				// since it may sit at either level.
				String text = String.valueOf(expected) + expected.getCause();
				assertTrue(text, text.contains("Unable to update participant default investment indicator"));
			}
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 76014");
			mrl("DELETE FROM MRL_EZK.SA_BASICSYSSCH WHERE SYSTEMNAME = 'NYSE'");
		}
	}
}
