package com.teldelor.pension.service.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.request.valueobject.NoticeRequestHistory;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The notice request bean as the start deploys it, called through its delegate on the rows of
 * PSW100.NOTICE_DISTRIB_PROCESS_DETAILS and its history in the replacement database (orders 33101-33199).
 */
public class NoticeRequestServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void readsANoticeByItsOrderNumber() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33101, 70300, 'ANNUAL', 'GN', '2026-01-01')");

		NoticeRequest notice = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(33101);

		assertEquals(33101, notice.getOrderNo());
		assertEquals(70300, notice.getContractId());
		assertEquals("ANNUAL", notice.getNoticeTypeCode());
		assertEquals("GN", notice.getNoticeStatus());
		assertEquals(0, NoticeServiceDelegate.getInstance().getNoticeByOrderNo(33199).getOrderNo());
	}

	@Test
	public void theAdvanceStatusChangesOnlyFromTheStatusItHolds() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, ADVANCE_NOTIFICATION_STATUS_CODE) VALUES (33102, 70301, 'ANNUAL', 'PN', 'PN')");
		NoticeServiceDelegate notices = NoticeServiceDelegate.getInstance();

		notices.updateAdvanceNotificationStatus(33102, "PN", "SN", "PN", "AUTO", 7L);
		// the stored status is SN now: a change from PN is not made
		notices.updateAdvanceNotificationStatus(33102, "PN", "CM", "PN", "AUTO", 7L);

		assertEquals("SN 7", value("SELECT ADVANCE_NOTIFICATION_STATUS_CODE || ' ' || TRIM(CHAR(LAST_UPDATED_USER_PROFILE_ID))"
				+ " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33102"));
		assertEquals("PN SN AUTO", value("SELECT NOTICE_STATUS_CODE || ' ' || ADVANCE_NOTIFICATION_STATUS_CODE || ' ' ||"
				+ " NOTICE_STATUS_CHANGE_REASON_CODE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO = 33102"));
	}

	@Test
	public void theStatusChangesOnlyFromTheStatusItHolds() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE) VALUES (33105, 70304, 'ANNUAL', 'GN')");
		NoticeRequest notice = new NoticeRequest();
		notice.setOrderNo(33105);
		notice.setContractId(70304);
		notice.setNoticeSourceStatus("GN");
		notice.setNoticeStatus("ER");
		notice.setNoticeStatusDate(new java.util.Date());
		notice.setErrorCode(12);
		notice.setErrorMessage("no addresses");
		NoticeRequestHistory history = new NoticeRequestHistory();
		history.setNoticeStatusCode("ER");
		history.setNoticeStatusReasonCode("GEN");
		history.setNoticeStatusDate(new java.util.Date());
		notice.setNoticeRequestHistory(history);

		NoticeServiceDelegate.getInstance().updateNoticeStatus(notice);
		try {
			// the stored status is ER now, not GN
			NoticeServiceDelegate.getInstance().updateNoticeStatus(notice);
			fail("a change from a status the order does not hold");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("mismatch of source status"));
		}

		assertEquals("ER 12 no addresses", value("SELECT NOTICE_STATUS_CODE || ' ' || TRIM(CHAR(ERROR_CODE)) || ' ' ||"
				+ " ERROR_MESSAGE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33105"));
		assertEquals("ER", value("SELECT NOTICE_STATUS_CODE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO = 33105"));
	}

	@Test
	public void anAnnualNoticeExistsUnlessNotRequiredOrNotEligible() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33103, 70302, 'ANNUAL', 'NR', '2026-07-01'),"
				+ " (33104, 70303, 'ANNUAL', 'PN', '2026-07-01')");
		NoticeRequest notice = new NoticeRequest();
		notice.setNoticeEffectiveDate(java.sql.Date.valueOf("2026-07-01"));

		notice.setContractId(70302);
		assertFalse(NoticeServiceDelegate.getInstance().checkOrderAlreadyExist(notice));
		notice.setContractId(70303);
		assertTrue(NoticeServiceDelegate.getInstance().checkOrderAlreadyExist(notice));
	}

	@Test
	public void aPendingConversionNoticeTakesTheBlackoutStart() throws Exception {
		update("INSERT INTO SF100.SF_UG_CSDB_CNV_NTC (UG_CONTRACT_ID, UG_BLKOUT_START_DT, UG_BLKOUT_END_DT)"
				+ " VALUES (70305, '2026-05-04', '2026-05-20')");

		NoticeRequest notice = NoticeServiceDelegate.getInstance().checkPendingCoversionNoticeStatus(70305);

		assertEquals(70305, notice.getContractId());
		assertEquals("2026-05-04", notice.getNoticeEffectiveDate().toString());
		assertEquals(0, NoticeServiceDelegate.getInstance().checkPendingCoversionNoticeStatus(70306).getContractId());
	}

	private static void update(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	private static String value(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			Statement statement = connection.createStatement();
			ResultSet rs = statement.executeQuery(sql);
			assertTrue(sql, rs.next());
			String value = rs.getString(1);
			assertFalse("one row: " + sql, rs.next());
			return value;
		} finally {
			connection.close();
		}
	}

	private static DataSource dataSource() throws Exception {
		return (DataSource) new InitialContext().lookup("jdbc/customerService");
	}
}
