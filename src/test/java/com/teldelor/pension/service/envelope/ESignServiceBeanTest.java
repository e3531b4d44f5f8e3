package com.teldelor.pension.service.envelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ESignServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.handler.DPRGetEnvelopeStatus;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The e-sign bean, deployed in the simulated container and reached through its delegate under its
 * java:comp/env reference as the start binds it. DocuSign is never reached here: its address is
 * a port of this machine where nothing listens, so the run stops on the client's error path.
 */
public class ESignServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private final RecordingDatabase database = new RecordingDatabase();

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

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ESignServiceHome.class, ESignServiceRemote.class,
				ESignServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("java:comp/env/ejb/ESignService", context.lookup(ESignServiceHome.class.getName()));
	}

	@After
	public void stopListening() {
		Logger.getLogger(DPRGetEnvelopeStatus.class).removeAppender(errorLog);
	}

	@Test
	public void anUnreachableDocuSignEndsTheStatusPollWithoutTouchingTheOffers() throws Exception {
		Logger.getLogger(DPRGetEnvelopeStatus.class).addAppender(errorLog);
		// no request is ready for delivery; one offer waits for the status of its envelope
		database.answer("FROM PSW100.CONTRACT_PRICING_REVIEW_VERSION", "CONTRACT_ID", 70300,
				"tracking_id", "5e1c2a0b-env", "esign_status_code", "sent");
		Properties properties = new Properties();
		properties.setProperty("docuSign.url", "https://127.0.0.1:1/restapi");
		properties.setProperty("docuSign.username", "esign.user");
		properties.setProperty("docuSign.password", "secret");
		properties.setProperty("docuSign.integratorKey", "key-1");
		properties.setProperty("QREP_LATENCY_MAX_WAIT_TIME", "1");
		ESignServiceRequest request = new ESignServiceRequest();
		request.setProcess("ML321OfferLetterTrigger");
		request.seteSignProperties(properties);

		boolean generated = ESignServiceDelegate.getInstance().generateEnvelope(request,
				new DaoFactory(database.dataSource));

		assertFalse(generated);
		assertTrue(database.changes.isEmpty());
		assertEquals(1, errors.size());
		Throwable failure = errors.get(0).getThrowableInformation().getThrowable();
		assertTrue(ExceptionUtils.getFullStackTrace(failure),
				ExceptionUtils.indexOfThrowable(failure, ConnectException.class) >= 0);
	}
}
