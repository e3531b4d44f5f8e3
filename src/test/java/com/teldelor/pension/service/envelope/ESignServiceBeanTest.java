package com.teldelor.pension.service.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ESignServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.handler.DPRGetEnvelopeStatus;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.net.ConnectException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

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
 * customerService database (Derby). DocuSign is never reached here: its address is a port of this
 * machine where nothing listens, so the status poll stops on the client's error path. Contracts
 * 85025 and 85026 and request 8502501 are this class's own.
 */
public class ESignServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder offers = new TemporaryFolder();

	/** The failures the envelope status poll logged. */
	private final List<LoggingEvent> errors = new ArrayList<LoggingEvent>();

	private final AppenderSkeleton errorLog = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			if (event.getLevel().isGreaterOrEqual(Level.ERROR) && event.getThrowableInformation() != null) {
				errors.add(event);
			}
		}

		public boolean requiresLayout() {
			return false;
		}

		public void close() {
		}
	};

	@After
	public void stopListening() {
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
			statement.executeUpdate("INSERT INTO PSW100.DPR_ESIGN_RECIPIENT VALUES (85025, 'Ann', 'Lee', "
					+ "'ann.lee@example.com', 4711)");
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_PRICING_REVIEW_VERSION (CONTRACT_ID, "
					+ "PRICING_REVIEW_CYCLE_DATE, PRICING_REVIEW_VERSION_NO, PRICING_REVIEW_PROGRAM_CODE, "
					+ "PRICING_REVIEW_STATUS_CODE, TRACKING_ID, ESIGN_STATUS_CODE) VALUES "
					+ "(85025, '2026-01-01', 2, 'ML321', 'CM', NULL, NULL), "
					// another offer waits for the status of its envelope
					+ "(85026, '2026-01-01', 1, 'ML321', 'ML', '5e1c2a0b-env', 'sent')");

			Logger.getLogger(DPRGetEnvelopeStatus.class).addAppender(errorLog);
			Properties properties = new Properties();
			properties.setProperty("docuSign.url", "https://127.0.0.1:1/restapi");
			properties.setProperty("docuSign.username", "esign.user");
			properties.setProperty("docuSign.password", "secret");
			properties.setProperty("docuSign.integratorKey", "key-1");
			properties.setProperty("QREP_LATENCY_MAX_WAIT_TIME", "1");
			properties.setProperty("ML321LTR.SOURCE_PATH", offers.getRoot().getPath());
			ESignServiceRequest request = new ESignServiceRequest();
			request.setProcess("ML321OfferLetterTrigger");
			request.seteSignProperties(properties);

			boolean generated = ESignServiceDelegate.getInstance().generateEnvelope(request,
					new DaoFactory(customerService));

			assertFalse(generated);
			ResultSet rs = statement.executeQuery("SELECT REQUEST_STATUS_CODE, ESIGN_ERROR_TEXT, LAST_CHANGED_TS "
					+ "FROM PSW100.ML321_ESIGN_REQUEST WHERE ML321_ESIGN_REQUEST_ID = 8502501");
			assertTrue(rs.next());
			assertEquals("NF", rs.getString(1));
			assertTrue(rs.getString(2), rs.getString(2).endsWith("status exists in TLP1496 =CM"));
			assertTrue(rs.getTimestamp(3) != null);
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
}
