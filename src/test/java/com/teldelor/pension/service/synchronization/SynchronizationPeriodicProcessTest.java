package com.teldelor.pension.service.synchronization;

import static com.teldelor.pension.service.synchronization.SynchronizationServiceBeanTest.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionBean;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionHome;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The synchronization periodic process, configured and run the way the periodic-process servlet
 * does it, on the synchronization service as the start deploys it: a participant's census change
 * (EZK100 of the customerService database) is sent to Apollo (LP_UPD_CENSUS over APL100V.VLP1074
 * of the apollo database, Derby), one for a participant Apollo does not hold fails; a request past
 * the retry limit it is given is left alone. Keys 7057x are this class's own.
 */
public class SynchronizationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// the transaction bean alone, as SynchronizationServiceBeanTest deploys it
		MockContainerEnvironment.registerMockService(SynchronizationTransactionHome.class,
				SynchronizationTransaction.class, SynchronizationTransactionBean.class);
		ContainerState.forgetHome(SynchronizationServiceDelegate.getInstance("psw"));
		new InitialContext().rebind("psw.ecommPrimaryEmailPagers", "sync-70570@localhost");
	}

	@Test
	public void sendsTheDueParticipantChangesToApolloWithinTheRetryLimitItIsGiven() throws Exception {
		String request = "INSERT INTO EZK100.SYNCHRONIZATION_REQUEST (SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, "
				+ "KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT) VALUES ";
		try {
			execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'PARTICIPANT'",
					"INSERT INTO EZK100.SYNCHRONIZATION_ACCESS (SYNCHRONIZATION_TYPE_CODE) VALUES ('PARTICIPANT')",
					"INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, SOCIAL_SECURITY_NO) "
							+ "VALUES (7057001, 70570, 'Dee', 'Fox', '705700001'), (7057003, 70570, 'Al', 'Roe', NULL)",
					"INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, PARTICIPANT_STATUS_CODE) "
							+ "VALUES (7057001, 70570, 7057099, 'AC'), (7057003, 70570, 7057098, 'AC')",
					request + "('PARTICIPANT', '2026-12-01 08:00:00', '7057001', '70570', '00', 0), "
							+ "('PARTICIPANT', '2026-12-01 07:00:00', '7057002', '70570', '02', 1), "
							+ "('PARTICIPANT', '2026-12-01 09:00:00', '7057003', '70570', '02', 0)");
			execute("jdbc/apollo", "INSERT INTO APL100V.VLP1074 VALUES (7057099, 'Old', 'Name', '705700000')");
			SynchronizationPeriodicProcess process = new SynchronizationPeriodicProcess();
			Properties properties = new Properties();
			properties.setProperty("synchronizationType", "PARTICIPANT");
			properties.setProperty("maxRetry", "1");
			PropertiesManager.getInstance().initializeBeanFrom(process, properties);

			process.execute();

			assertEquals("FOX DEE 705700001", execute("jdbc/apollo",
					"SELECT PRTLSTNM || ' ' || PRTFSTNM || ' ' || PRTSSN FROM APL100V.VLP1074 WHERE PRTID = 7057099"));
			assertEquals("99", execute("jdbc/customerService",
					"SELECT STATUS_CODE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = '7057001'"));
			assertEquals("02 1", execute("jdbc/customerService", "SELECT STATUS_CODE || ' ' || TRIM(CHAR(RETRY_COUNT)) "
					+ "FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = '7057002'"));
			// a participant that Apollo does not hold, failed before: its control block fails the retry,
			// which reaches the limit, so the e-commerce pagers are told
			assertEquals("02 1", execute("jdbc/customerService", "SELECT STATUS_CODE || ' ' || TRIM(CHAR(RETRY_COUNT)) "
					+ "FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE1 = '7057003'"));
			Properties settings = MockContainerEnvironment.getSettings();
			Store store = Session.getInstance(new Properties()).getStore("pop3");
			store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
					"mail.pop3.port")), "sync-70570@localhost", "sync-70570@localhost");
			try {
				Folder inbox = store.getFolder("INBOX");
				inbox.open(Folder.READ_ONLY);
				String page = String.valueOf(inbox.getMessage(1).getContent());
				assertTrue(page, page.contains("keyValue1 [7057003]") && !page.contains("keyValue1 [7057001]"));
				inbox.close(false);
			} finally {
				store.close();
			}
		} finally {
			execute("jdbc/apollo", "DELETE FROM APL100V.VLP1074 WHERE PRTID = 7057099");
			execute("jdbc/customerService", "DELETE FROM EZK100.SYNCHRONIZATION_REQUEST WHERE KEY_VALUE2 = '70570'",
					"DELETE FROM EZK100.SYNCHRONIZATION_ACCESS WHERE SYNCHRONIZATION_TYPE_CODE = 'PARTICIPANT'",
					"DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 70570",
					"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 70570");
		}
	}
}
