package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;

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
