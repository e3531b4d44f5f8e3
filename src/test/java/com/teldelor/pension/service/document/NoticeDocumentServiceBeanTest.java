package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ServiceLocator;

import javax.jms.MapMessage;

import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice document bean as the start deploys it, called through its delegate on the rows of
 * PSW100.NOTICE_DISTRIB_PROCESS_DETAILS in the replacement database (orders 33201-33299).
 */
public class NoticeDocumentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** The notices to generate are everyone's: the notice programs' tests must not find these. */
	@AfterClass
	public static void deleteTheNotices() throws Exception {
		update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO BETWEEN 33201 AND 33299");
	}

	@Test
	public void listsTheNoticesToGenerateInOrderWithinTheRetryLimit() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, RESEND_COUNT) VALUES (33202, 70311, 'CHANGE', 'UN', 1),"
				+ " (33201, 70310, 'ANNUAL', 'GN', 0), (33203, 70312, 'ANNUAL', 'GN', 4),"
				+ " (33204, 70313, 'ANNUAL', 'CM', 0)");

		List<NoticeRequest> notices = new ArrayList<NoticeRequest>();
		for (NoticeRequest notice : NoticeServiceDelegate.getInstance().getNoticeGenerationList()) {
			if (notice.getOrderNo() / 100 == 332) {
				notices.add(notice);
			}
		}

		// the third has been retried beyond the limit (3), the fourth is completed
		assertEquals(2, notices.size());
		assertEquals(70310, notices.get(0).getContractId());
		assertEquals("UN", notices.get(1).getNoticeStatus());
		assertEquals(1, notices.get(1).getReSendCount());
	}

	@Test
	public void updatesTheEffectiveDateOfAnOrder() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33205, 70314, 'CHANGE', 'PN', '2026-03-01')");

		NoticeServiceDelegate.getInstance().updateNoticeEffectiveDate(java.sql.Date.valueOf("2026-04-15"), 33205);

		Connection connection = dataSource().getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT NOTICE_EFFECTIVE_DATE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33205");
			assertTrue(rs.next());
			assertEquals("2026-04-15", rs.getDate(1).toString());
			assertFalse(rs.next());
		} finally {
			connection.close();
		}
	}

	@Test
	public void anAnnualNoticesDataIsCollectedAndItsDocumentStopsAtThe404a5Notice() throws Exception {
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
				+ "TELDELOR_COMPANY_ID) VALUES (70330, 'Acme 401k', 'AC', 'ARA06', '019')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70330, 'NG', 'Y')");
		update("INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE, SERVICE_FEATURE_NAME) VALUES ('NG', 'Notices'), "
				+ "('AE', 'Auto enrollment')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70330, 'AE', 'N')");
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PRODUCT_ID, TELDELOR_COMPANY_ID, "
				+ "FUND_PACKAGE_SERIES) VALUES (70330, 'AC', 'ARA06', '019', 'GA')");
		update("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PLAN_ID) VALUES (70330, 'AC', 70330)");
		update("INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END, PLAN_EFFECTIVE_DATE) VALUES (70330, '1231', '2001-01-01')");
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE, RESEND_COUNT) VALUES (33210, 70330, 'ANNUAL', 'GN', '2026-01-01', 0)");
		update("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		update("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2025-12-31')");
		update("INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (70330, '2025-11-30')");
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		try {
			NoticeRequest notice = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(33210);

			assertEquals(0, ServiceLocator.getNoticeDocumentService().generateAndSaveNotice(notice));

			// the contract, its plan data and service features, its DIO funds and participants are read; the
			// 404a5 notice of the fund service (051) refuses a contract without its 404a5 access (see the README):
			// the order is marked for a retry, and its event carries the error
			assertEquals(1, topic.size());
			MapMessage event = (MapMessage) topic.getMessageAt(0);
			assertEquals(33210, event.getInt("OrderNo"));
			assertEquals(1003, event.getInt("ErrorCode"));
			assertEquals("ISSUE WITH 404A5 P&I NOTICE GENERATION:", event.getString("ErrorMessage"));
			assertEquals("", event.getString("NoticeFileName"));
			assertEquals(1, count("SELECT COUNT(*) FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33210 AND "
					+ "RESEND_COUNT = 1"));
		} finally {
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE IN ('NG', 'AE')");
			update("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = 70330");
			update("DELETE FROM EZK100.PLAN WHERE PLAN_ID = 70330");
			update("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
			update("DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 70330");
		}
	}

	private static int count(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		} finally {
			connection.close();
		}
	}

	private static void update(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	private static DataSource dataSource() throws Exception {
		return (DataSource) new InitialContext().lookup("jdbc/customerService");
	}
}
