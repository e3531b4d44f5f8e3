/*
 * Drives two e-sign batch processes through the delegate's generateEnvelope on rows that each test
 * inserts. It then checks the database rows, a captured error log and the envelope files on disk.
 * A log4j appender on the DPRGetEnvelopeStatus logger collects error events that carry a throwable
 * during the run and is detached after each test. A per-test temporary folder is the letter type's
 * source path. Each test deploys the application before its JNDI lookups and closes its
 * connections in finally blocks.
 */
package com.teldelor.pension.service.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ESignServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.handler.DPRGetEnvelopeStatus;
import com.teldelor.pension.service.envelope.util.EsignDocumentProcessProperties;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ServiceLocator;

import java.io.File;
import java.net.ConnectException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The e-sign bean as the start deploys it, reached through its delegate, on the e-sign rows of the
 * customerService database (Derby): the ML321 run with DocuSign out of reach (an address of this
 * machine where nothing listens), so that the status poll stops on the client's error path; and the
 * DPR run against DocuSign's stand-in on the partner server, which records each offer's envelope
 * and its status on Apollo (the pricing review service, APL100.TLP1496 of the APOLLO database).
 * Contracts 85025, 85026 and 81011 to 81013 and requests 8502501 and 8101101 are this class's own.
 */
public class ESignServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A new empty folder for each test, given to the process as the letter type's SOURCE_PATH. The
	 * DPR test writes its offer PDF into it.
	 */
	@Rule
	public TemporaryFolder offers = new TemporaryFolder();

	/** The failures the envelope status poll logged. */
	private final List<LoggingEvent> errors = new ArrayList<LoggingEvent>();

	/**
	 * Keeps only events at ERROR or above that carry a throwable. Plain error messages without an
	 * exception therefore do not count toward the single failure the first test expects.
	 */
	private final AppenderSkeleton errorLog = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			if (event.getLevel().isGreaterOrEqual(Level.ERROR) && event.getThrowableInformation() != null) {
				errors.add(event);
			}
		}

		// Events are stored as objects and never formatted, so no layout is needed.
		public boolean requiresLayout() {
			return false;
		}

		// Nothing to release: the collected events live in this test instance's list.
		public void close() {
		}
	};

	@After
	public void stopListening() {
		// Log4j loggers are global, so without this removal the appender, and this instance's
		// list, would stay attached into later tests.
		Logger.getLogger(DPRGetEnvelopeStatus.class).removeAppender(errorLog);
	}

	@Test
	public void anOfferNotMailedEndsItsRequestAndAnUnreachableDocuSignEndsTheStatusPoll() throws Exception {
		ApplicationStart.deploy();
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = customerService.getConnection();
		try {
			Statement statement = connection.createStatement();
			// a request ready for delivery whose offer is completed, not mailed
			statement.executeUpdate("INSERT INTO PSW100.ML321_ESIGN_REQUEST (ML321_ESIGN_REQUEST_ID, CONTRACT_ID, "
					+ "OFFER_YEAR, OFFER_VERSION_NO, OFFER_PROGRAM_CODE, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE) "
					+ "VALUES (8502501, 85025, '2026-01-01', '2', 'ML321', 'ML321LTR', 'RD')");
			// The values are positional, so this insert depends on the column order of
			// DPR_ESIGN_RECIPIENT.
			statement.executeUpdate("INSERT INTO PSW100.DPR_ESIGN_RECIPIENT VALUES (85025, 'Ann', 'Lee', "
					+ "'ann.lee@example.com', 4711)");
			// Contract 85025's version 2 has status CM and no tracking ID. The request's error
			// text is expected to end with that CM status as found in TLP1496.
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_PRICING_REVIEW_VERSION (CONTRACT_ID, "
					+ "PRICING_REVIEW_CYCLE_DATE, PRICING_REVIEW_VERSION_NO, PRICING_REVIEW_PROGRAM_CODE, "
					+ "PRICING_REVIEW_STATUS_CODE, TRACKING_ID, ESIGN_STATUS_CODE) VALUES "
					+ "(85025, '2026-01-01', 2, 'ML321', 'CM', NULL, NULL), "
					// another offer waits for the status of its envelope
					+ "(85026, '2026-01-01', 1, 'ML321', 'ML', '5e1c2a0b-env', 'sent')");

			// Attached only after the inserts, so the list holds only failures logged while
			// generateEnvelope runs.
			Logger.getLogger(DPRGetEnvelopeStatus.class).addAppender(errorLog);
			Properties properties = new Properties();
			// Port 1 on this machine has no listener, so the status poll fails with a refused
			// connection, which appears as a ConnectException in the cause chain.
			properties.setProperty("docuSign.url", "https://127.0.0.1:1/restapi");
			properties.setProperty("docuSign.username", "esign.user");
			properties.setProperty("docuSign.password", "secret");
			properties.setProperty("docuSign.integratorKey", "key-1");
			properties.setProperty("QREP_LATENCY_MAX_WAIT_TIME", "1");
			properties.setProperty("ML321LTR.SOURCE_PATH", offers.getRoot().getPath());
			ESignServiceRequest request = new ESignServiceRequest();
			request.setProcess("ML321OfferLetterTrigger");
			request.seteSignProperties(properties);

			// False here because the request ends as NF instead of being sent.
			boolean generated = ESignServiceDelegate.getInstance().generateEnvelope(request,
					new DaoFactory(customerService));

			assertFalse(generated);
			ResultSet rs = statement.executeQuery("SELECT REQUEST_STATUS_CODE, ESIGN_ERROR_TEXT, LAST_CHANGED_TS "
					+ "FROM PSW100.ML321_ESIGN_REQUEST WHERE ML321_ESIGN_REQUEST_ID = 8502501");
			assertTrue(rs.next());
			// NF, the error text naming CM and a set LAST_CHANGED_TS are together the recorded
			// outcome of the request.
			assertEquals("NF", rs.getString(1));
			assertTrue(rs.getString(2), rs.getString(2).endsWith("status exists in TLP1496 =CM"));
			assertTrue(rs.getTimestamp(3) != null);
			// Exactly one logged failure is expected. indexOfThrowable searches the whole cause
			// chain, so the ConnectException may be wrapped at any depth.
			assertEquals(1, errors.size());
			Throwable failure = errors.get(0).getThrowableInformation().getThrowable();
			assertTrue(ExceptionUtils.getFullStackTrace(failure),
					ExceptionUtils.indexOfThrowable(failure, ConnectException.class) >= 0);
			rs = statement.executeQuery("SELECT ESIGN_STATUS_CODE FROM PSW100.CONTRACT_PRICING_REVIEW_VERSION "
					+ "WHERE CONTRACT_ID = 85026");
			assertTrue(rs.next());
			assertEquals("the poll stopped before any change", "sent", rs.getString(1));
		} finally {
			connection.close();
		}
	}

	@Test
	public void theDprRunSendsTheReadyOffersPollsThePendingEnvelopesAndVoidsThoseOfClosedOffersOnApollo()
			throws Exception {
		ApplicationStart.deploy();
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection apollo = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		Connection connection = customerService.getConnection();
		try {
			Statement statement = connection.createStatement();
			// Names and proposal numbers for contracts 81011 to 81013. Each proposal number is
			// 800000 plus the contract ID, and that number links these rows to TLP1496 on Apollo.
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, PROPOSAL_NO) VALUES "
					+ "(81011, 'Alder Plan', 881011), (81012, 'Birch Plan', 881012), (81013, 'Cedar Plan', 881013)");
			// an offer ready to go out, with its trustee and its letter
			statement.executeUpdate("INSERT INTO PSW100.ESIGN_REQUEST (ESIGN_REQUEST_ID, CONTRACT_ID, OFFER_YEAR, "
					+ "OFFER_VERSION_NO, OFFER_PROGRAM_CODE, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE) VALUES (8101101, 81011, "
					+ "'2026-01-01', '2', 'DPR', 'DPRLTR', 'RD')");
			// A positional insert, like the one in the first test: the trustee for contract 81011.
			statement.executeUpdate("INSERT INTO PSW100.DPR_ESIGN_RECIPIENT VALUES (81011, 'Ann', 'Alder', "
					+ "'ann.alder@example.com', 4711)");
			// Written into the folder that becomes DPRLTR.SOURCE_PATH below, under a name carrying
			// contract 81011.
			Files.write(new File(offers.getRoot(), "DPR_81011_Offer.pdf").toPath(), "%PDF offer /sn1/ /fn1/ /ds1/".getBytes());
			// two offers whose envelopes are out: one signed since, one of an offer completed otherwise
			String offer = "INSERT INTO %s (%s, PRICING_REVIEW_CYCLE_DATE, PRICING_REVIEW_VERSION_NO, "
					+ "PRICING_REVIEW_PROGRAM_CODE, PRICING_REVIEW_STATUS_CODE, TRACKING_ID, ESIGN_STATUS_CODE) VALUES "
					+ "(%s1, '2026-01-01', 2, 'DPR', 'ML', NULL, NULL), (%s2, '2026-01-01', 1, 'DPR', 'ML', 'env-h8-b', 'sent'), "
					+ "(%s3, '2026-01-01', 1, 'DPR', 'CM', 'env-h8-c', 'sent')";
			// One template fills both databases. The prefix 8101 turns %s1 to %s3 into contracts
			// 81011 to 81013 here, and 88101 turns them into proposals 881011 to 881013 on Apollo.
			// Each set gets the same three offer states: ready with no envelope, sent, and sent
			// but already CM.
			statement.executeUpdate(String.format(offer, "PSW100.CONTRACT_PRICING_REVIEW_VERSION", "CONTRACT_ID", "8101",
					"8101", "8101"));
			// Gives each CSDB row the proposal number 800000 + CONTRACT_ID, so 81011 becomes
			// 881011 and matches its Apollo row. The reprice date set here is the date expected in
			// the void reason at the end.
			statement.executeUpdate("UPDATE PSW100.CONTRACT_PRICING_REVIEW_VERSION SET PROPOSAL_NO = 800000 + CONTRACT_ID, "
					+ "REPRICE_DATE = '2026-03-01' WHERE CONTRACT_ID BETWEEN 81011 AND 81013");
			apollo.createStatement().executeUpdate(String.format(offer, "APL100.TLP1496", "PROPOSAL_NO", "88101",
					"88101", "88101"));
			// The account folder is named by the name-based UUID of the sender address. Computing
			// it the same way lets the test look where the envelopes of that sender are kept.
			File account = new File(new File(System.getProperty("partners.folder"), "docusign"),
					UUID.nameUUIDFromBytes("esign-sender@localhost".getBytes("UTF-8")).toString());
			// env-h8-b is completed on DocuSign, so its status should reach Apollo. env-h8-c is
			// still sent but belongs to a CM offer, so it should be voided.
			envelope(account, "env-h8-b", "completed");
			envelope(account, "env-h8-c", "sent");

			EsignDocumentProcessProperties settings = new EsignDocumentProcessProperties();
			// Loads the process's own property files first. The lines below then override the
			// DocuSign URL, switched to https on the partners server, along with the source path,
			// brand and wait.
			settings.loadFromPropertyFiles("/EsignDocumentProperties.properties", "/EsignSender.properties");
			Properties properties = settings.getProps();
			properties.setProperty("docuSign.url", System.getProperty("partners.url").replace("http:", "https:")
					+ "/docusign/restapi");
			properties.setProperty("DPRLTR.SOURCE_PATH", offers.getRoot().getPath());
			properties.setProperty("DPRLTR.brandId", "brand-dpr");
			properties.setProperty("QREP_LATENCY_MAX_WAIT_TIME", "1");
			// other classes' offers in this database may wait for envelopes that the stand-in never held
			properties.setProperty("ERROR_PERCENTAGE_MAX_LIMIT", "100");
			ESignServiceRequest request = new ESignServiceRequest();
			request.setProcess("DprOfferLetterTrigger");
			request.seteSignProperties(properties);
			DaoFactory daoFactory = new DaoFactory(customerService);
			// The DPR run also writes to Apollo through the service located here. The ML321 test
			// leaves the factory without one.
			daoFactory.setPlanReviewService(ServiceLocator.getPlanReviewService());

			ESignServiceDelegate.getInstance().generateEnvelope(request, daoFactory);

			ResultSet rs = statement.executeQuery("SELECT REQUEST_STATUS_CODE, TRACKING_ID FROM PSW100.ESIGN_REQUEST "
					+ "WHERE ESIGN_REQUEST_ID = 8101101");
			assertTrue(rs.next());
			assertEquals("delivered", "DL", rs.getString(1));
			// Trimmed because the tracking ID is reused as the envelope's folder name and inside
			// the Apollo expectation.
			String sent = rs.getString(2).trim();
			assertTrue("the envelope on DocuSign", new File(account, sent).isDirectory());
			rs = apollo.createStatement().executeQuery("SELECT PROPOSAL_NO, TRACKING_ID, ESIGN_STATUS_CODE FROM "
					+ "APL100.TLP1496 WHERE PROPOSAL_NO BETWEEN 881011 AND 881013 ORDER BY PROPOSAL_NO");
			List<String> onApollo = new ArrayList<String>();
			while (rs.next()) {
				onApollo.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
			}
			// 881011 gains the newly sent envelope, 881012 follows its envelope to completed, and
			// 881013 is voided because its offer was already CM.
			assertEquals("[881011 " + sent + " sent, 881012 env-h8-b completed, 881013 env-h8-c voided]",
					onApollo.toString());
			// The void reason written to the envelope names the offer's completion on the reprice
			// date set earlier.
			assertTrue(new String(Files.readAllBytes(new File(new File(account, "env-h8-c"), "envelope.json").toPath()),
					"UTF-8").contains("The offer was completed on March 01, 2026"));
		} finally {
			connection.close();
			apollo.close();
		}
	}

	/** An envelope that DocuSign's stand-in holds, of that status. */
	private static void envelope(File account, String id, String status) throws Exception {
		// mkdirs also creates the account folder on first use. The JSON holds the envelope ID, its
		// status and a fixed status-change time.
		File envelope = new File(account, id);
		envelope.mkdirs();
		Files.write(new File(envelope, "envelope.json").toPath(), ("{\"envelopeId\":\"" + id + "\",\"status\":\"" + status
				+ "\",\"statusChangedDateTime\":\"2026-02-01T10:00:00.000Z\"}").getBytes("UTF-8"));
	}
}
