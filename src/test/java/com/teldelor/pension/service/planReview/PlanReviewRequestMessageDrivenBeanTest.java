package com.teldelor.pension.service.planReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBBaseUtility;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBUtility;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequset;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review request bean as the start deploys it, the listener of the queue that the senders
 * of plan review requests (PlanReviewRequestMDBUtility) send to, over the plan review tables of the
 * customerService database. Derby cannot parse the statement that gives each activity event its id
 * ({@code VALUES NEXTVAL FOR ...}): the sender, which records its event first, stops before it
 * sends, and the bean records no event (it logs each one). On a request it reads the publish
 * activity, its package and the contract's plan year end, then collects the document data over
 * the contract's rows (ACR of jdbc/acrdm, PSW100, EZK100, the run dates and the trend date
 * parameter), as far as the investment options: their statement names a column {@code ORDER},
 * which Derby cannot parse, so the generator logs its failure there. The report server and the
 * document web service are not covered here.
 */
public class PlanReviewRequestMessageDrivenBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** What the document data generator logs as failed (through LogUtility). */
	private final List<String> failures = new ArrayList<String>();

	/** The deletes of the rows that this class inserted. */
	private static final List<String> inserted = new ArrayList<String>(Arrays.asList(
			"DELETE FROM PLR100.PLAN_REVIEW_REQUEST WHERE REQUEST_ID = 80841",
			"DELETE FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID = 80842",
			"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 80805",
			"DELETE FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID = 80842"));

	private final AppenderSkeleton appender = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			failures.add(event.getRenderedMessage());
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, "
				+ "REQUEST_STATUS_CODE, BROKER_SELLER_ID, CREATED_TS) VALUES (80841, 'PUDOC', 1, '8877', CURRENT TIMESTAMP)");
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, "
				+ "CONTRACT_ID, ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80842, 80841, 80805, 'PUDOC', ?, CURRENT TIMESTAMP)", ActivitySatusCode.PENDING.getCode());
		PlanReviewServiceBeanTest.update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PLAN_REPORTING_YEAR_END_DATE) "
				+ "VALUES (80805, '2026-12-31')");
		PlanReviewServiceBeanTest.update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, "
				+ "PERIOD_ENDING_DATE, USER_SELECTED_LOGO_IMAGE_IND, USER_SELECTED_COVER_PAGE_IMAGE_IND, "
				+ "CMA_SELECTED_COVER_PAGE_IMAGE_IND, SELECTED_IREPORT_IND, CREATED_TS) VALUES "
				+ "(80842, '2026-06-30', 'N', 'N', 'Y', 'N', CURRENT TIMESTAMP)");
		PlanReviewServiceBeanTest.update("jdbc/acrdm", "INSERT INTO ACR.CONTRACT (CNNO, CNEFDT) VALUES (80805, '2020-01-01')");
		insertIfAbsent("PSW100.RF_RUNDATE_CS", "BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'CURPRCDT', '2026-07-15'");
		insertIfAbsent("EZK100.RF_RUNDATE_CS", "BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'RUNDATE', '2026-07-15'");
		insertIfAbsent("PSW100.BUSINESS_PARM", "BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE'",
				"(BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) SELECT 'PLAN_REVIEW_TREND_DATE', '2020-01-01'");
	}

	/** Inserts a row that other tests may also need (run dates, parameters), if none is there yet. */
	private static void insertIfAbsent(String table, String key, String insert) throws Exception {
		if (PlanReviewServiceBeanTest.update("INSERT INTO " + table + " " + insert + " FROM SYSIBM.SYSDUMMY1 "
				+ "WHERE NOT EXISTS (SELECT 1 FROM " + table + " WHERE " + key + ")") > 0) {
			inserted.add("DELETE FROM " + table + " WHERE " + key);
		}
	}

	/** The shared rows: only those that this class inserted are deleted. */
	@AfterClass
	public static void deleteSharedRows() throws Exception {
		for (String delete : inserted) {
			PlanReviewServiceBeanTest.update(delete);
		}
		inserted.clear();
		PlanReviewServiceBeanTest.update("jdbc/acrdm", "DELETE FROM ACR.CONTRACT WHERE CNNO = 80805");
	}

	@Before
	public void listen() {
		Logger.getLogger(LogUtility.class).addAppender(appender);
	}

	@After
	public void stopListening() {
		Logger.getLogger(LogUtility.class).removeAppender(appender);
	}

	private static PlanReviewRequset request(String requestId, String activityId) {
		PlanReviewRequset request = new PlanReviewRequset();
		request.setRequestID(requestId);
		request.setActivityID(activityId);
		request.setInitiator("4001");
		request.setBrokerSellerId("8877");
		request.setConsumerName("PlanReviewRequestMessageDrivenBean");
		return request;
	}

	/** Puts the request on the bean's queue as its sender writes it. */
	private static void send(PlanReviewRequset request) throws Exception {
		InitialContext context = new InitialContext();
		QueueConnection connection = ((QueueConnectionFactory) context
				.lookup("PlanReviewRequestQueueConnectionFactoryRef")).createQueueConnection();
		try {
			QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			Method prepare = PlanReviewRequestMDBBaseUtility.class.getDeclaredMethod("prepareJMSMessage",
					QueueSession.class, PlanReviewRequset.class);
			prepare.setAccessible(true);
			Message message = (Message) prepare.invoke(PlanReviewRequestMDBUtility.getInstance("psw"), session, request);
			session.createSender((Queue) context.lookup("PlanReviewRequestQueueRef")).send(message);
		} finally {
			connection.close();
		}
	}

	@Test
	public void theSenderStopsWhereTheEventIdCannotBeTaken() throws Exception {
		try {
			PlanReviewRequestMDBUtility.getInstance("psw").prepareAndSendJMSMessage(request("80841", "80842"));
			fail("sent");
		} catch (SystemException expected) {
			assertTrue(failures.toString(), failures.toString().contains("getNextSequenceForActivityEvent"));
			assertFalse("the bean got nothing", failures.toString().contains("generatePlanReviewXmlData"));
		}
	}

	@Test
	public void theBeanCollectsTheDocumentDataOfThePublishActivityUpToTheInvestmentOptions() throws Exception {
		send(request("80841", "80849"));
		assertEquals("an activity without rows stops before the document data", "[]", failures.toString());

		send(request("80841", "80842"));
		assertEquals(failures.toString(), 1, failures.size());
		assertTrue(failures.get(0), failures.get(0).contains(
				"PlanReviewDocumentXmlGenerator.generatePlanReviewXmlData for activity id : 80842"));
		assertTrue("the data is collected up to the investment options: " + failures.get(0),
				failures.get(0).contains("Failed in PlanReviewInvestmentDAO.getInvestmentOptionData"));
	}
}
