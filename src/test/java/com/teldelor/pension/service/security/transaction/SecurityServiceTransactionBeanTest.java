/*
 * Deploys the application, then for each call looks up the bean's home in JNDI by its class name
 * and creates a bean. One test checks a stepup passcode round trip. The other inserts challenge
 * questions, reads both the full and the current question texts, and deletes its rows in finally.
 */
package com.teldelor.pension.service.security.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.HashMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant security transaction bean as the start deploys it, called through its home, over
 * the customerService database (Derby). Challenge questions 71871.. are this class's own.
 */
public class SecurityServiceTransactionBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static SecurityServiceTransaction bean() throws Exception {
		return ((SecurityServiceTransactionHome) new InitialContext().lookup(
				SecurityServiceTransactionHome.class.getName())).create();
	}

	/**
	 * Runs one statement on a connection of its own, closed in finally.
	 */
	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	@Test
	public void onlyTheIssuedStepupPasscodeIsAccepted() throws Exception {
		PasscodeVO issued = bean().getStepupPasscode();
		String passcode = issued.getPasscode();
		// The passcode is read before it is cleared from the value object, so verification has to
		// succeed with the cleared object alone.
		issued.clearPasscode();

		assertEquals(6, passcode.length());
		assertTrue(bean().verifyStepupPasscode(passcode, issued));
		// The wrong code is picked so that it always differs from the issued one, whatever six
		// characters were drawn.
		assertFalse(bean().verifyStepupPasscode(passcode.equals("000000") ? "000001" : "000000", issued));
		assertFalse(bean().verifyStepupPasscode(null, issued));
	}

	@Test
	public void allChallengeQuestionsAreReadAndOnlyTheCurrentOnesAsCurrent() throws Exception {
		// The third column is 'Y' or 'N'. Question 71872, marked 'N', must appear among all
		// questions but not among the current ones.
		update("INSERT INTO EZK100.CHALLENGE_QUESTION VALUES (71871, 'First pet?', 'Y'),"
				+ " (71872, 'First school?', 'N'), (71873, 'Favourite city?', 'Y')");
		try {
			HashMap<?, ?> all = bean().getAllChallengeQuestionsText();
			HashMap<?, ?> current = bean().getCurrentChallengeQuestionsText();

			assertEquals("First school?", all.get(71872));
			assertEquals("First pet?", current.get(71871));
			assertEquals("Favourite city?", current.get(71873));
			assertFalse(current.containsKey(71872));
		} finally {
			update("DELETE FROM EZK100.CHALLENGE_QUESTION WHERE QUESTION_ID BETWEEN 71871 AND 71873");
		}
	}
}
