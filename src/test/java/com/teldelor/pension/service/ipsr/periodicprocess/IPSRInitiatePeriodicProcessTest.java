package com.teldelor.pension.service.ipsr.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.jms.MapMessage;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic process that starts the IPS reviews: it reads the notice period and the minimum
 * contract age through the environment bean from the business parameters (rows the test inserts
 * into the customerService database, Derby), then asks the IPSR bean, as the start deploys it, for
 * the active contracts under review old enough and without a review in progress (contracts
 * 77105-77108), and raises an initiated event for each whose review's notice day has come.
 */
public class IPSRInitiatePeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static String monthDay(int daysFromToday) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, daysFromToday);
		return new SimpleDateFormat("MMdd").format(day.getTime());
	}

	@Test
	public void theContractsWhoseReviewNoticeIsDueRaiseAnInitiatedEventWithTheirProjectedReviewDate() throws Exception {
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		IPSRExpirationPeriodicProcessTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME "
				+ "IN ('IPS_PRENOTIFICATION_DAYS', 'IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD')",
				"INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('IPS_PRENOTIFICATION_DAYS', '30'), ('IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD', '365')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, EFFECTIVE_DATE) VALUES "
						+ "(77105, 'AC', '2010-01-01'), (77106, 'AC', '2010-01-01'), (77107, 'AC', '2010-01-01'), "
						+ "(77108, 'AC', CURRENT DATE - 100 DAYS)",
				"INSERT INTO PSW100.CONTRACT_IPS_FEATURE_HIST (CONTRACT_ID, IPS_REVIEW_IND, IPS_ANNUAL_REVIEW_DATE, END_TS) "
						+ "VALUES (77105, 'Y', '" + monthDay(10) + "', '9999-12-31 00:00:00'), "
						+ "(77106, 'Y', '" + monthDay(60) + "', '9999-12-31 00:00:00'), "
						+ "(77107, 'Y', '" + monthDay(10) + "', '9999-12-31 00:00:00'), "
						+ "(77108, 'Y', '" + monthDay(10) + "', '9999-12-31 00:00:00')",
				"INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID, REVIEW_STATUS_CODE, "
						+ "REVIEW_SUB_STATUS_CODE) VALUES (77107, 77107, 'IP', 'IN')");
		try {
			new IPSRInitiatePeriodicProcess().execute();
		} finally {
			IPSRExpirationPeriodicProcessTest.execute("DELETE FROM EZK100.BUSINESS_PARM WHERE "
					+ "BUSINESS_PARAMETER_NAME IN ('IPS_PRENOTIFICATION_DAYS', 'IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD')",
					"DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE CONTRACT_ID = 77107",
					"DELETE FROM PSW100.CONTRACT_IPS_FEATURE_HIST WHERE CONTRACT_ID BETWEEN 77105 AND 77108",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 77105 AND 77108");
		}
		assertEquals(1, topic.size());
		MapMessage event = (MapMessage) topic.getMessageAt(0);
		assertEquals(77105, event.getInt("ContractId"));
		Calendar review = Calendar.getInstance();
		review.add(Calendar.DATE, 10);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(review.getTime()),
				new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(event.getLong("ProjectedReviewDate"))));
	}
}
