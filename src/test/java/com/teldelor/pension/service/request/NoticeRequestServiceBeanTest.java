/*
 * Integration tests of the notice request service, run against the application that
 * ApplicationStart deploys once for the class. Each test seeds rows with plain SQL through the
 * jdbc/customerService data source. It then calls NoticeServiceDelegate, the service from
 * ServiceLocator, the bean's home found through JNDI, or a DAO from DaoFactory, and reads the
 * outcome back with value(). Tests use distinct order numbers and contract ids so their rows do
 * not meet. Several tests delete their rows in finally blocks. The event topic is replaced by a
 * MockTopic through eventTopic(), so the messages the triggers send can be counted, and
 * ContainerState puts the bindings back after the class.
 */
package com.teldelor.pension.service.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.request.valueobject.NoticeRequestHistory;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ServiceLocator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jms.MapMessage;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The notice request bean as the start deploys it, called through its delegate on the rows of
 * PSW100.NOTICE_DISTRIB_PROCESS_DETAILS and its history in the replacement database (orders 33101-33199).
 */
public class NoticeRequestServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deployment happens once, before any test, so every test shares the same deployed beans, data
	 * source and JNDI bindings.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void readsANoticeByItsOrderNumber() throws Exception {
		// Order 33199 is never inserted, and the lookup is expected to return a notice whose order
		// number is 0 rather than null.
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
		// The order starts with both its notice status and its advance notification status set to
		// PN.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, ADVANCE_NOTIFICATION_STATUS_CODE) VALUES (33102, 70301, 'ANNUAL', 'PN', 'PN')");
		NoticeServiceDelegate notices = NoticeServiceDelegate.getInstance();

		// The second call names PN as the current status, but the stored status is already SN, so
		// nothing changes. The stored profile id stays 7 from the first call.
		notices.updateAdvanceNotificationStatus(33102, "PN", "SN", "PN", "AUTO", 7L);
		// the stored status is SN now: a change from PN is not made
		notices.updateAdvanceNotificationStatus(33102, "PN", "CM", "PN", "AUTO", 7L);

		// value() fails unless the query yields exactly one row.
		assertEquals("SN 7", value("SELECT ADVANCE_NOTIFICATION_STATUS_CODE || ' ' || TRIM(CHAR(LAST_UPDATED_USER_PROFILE_ID))"
				+ " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33102"));
		// Exactly one history row is expected, so the call whose status did not match wrote no
		// history. That row keeps the notice status PN next to the new advance status and the
		// reason AUTO.
		assertEquals("PN SN AUTO", value("SELECT NOTICE_STATUS_CODE || ' ' || ADVANCE_NOTIFICATION_STATUS_CODE || ' ' ||"
				+ " NOTICE_STATUS_CHANGE_REASON_CODE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO = 33102"));
	}

	@Test
	public void theStatusChangesOnlyFromTheStatusItHolds() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE) VALUES (33105, 70304, 'ANNUAL', 'GN')");
		// The notice names GN as the status it expects to find and ER as the status to set; the
		// error code, the error message and a history row travel with it.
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

		// The first update succeeds because the stored status GN matches the named source status.
		// The repeat of the same call meets ER and is expected to throw a SystemException.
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
		// The single history row shows that the failed update added no history.
		assertEquals("ER", value("SELECT NOTICE_STATUS_CODE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO = 33105"));
	}

	@Test
	public void anAnnualNoticeExistsUnlessNotRequiredOrNotEligible() throws Exception {
		// Both orders have the same effective date; only their status differs, NR for one and PN
		// for the other.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33103, 70302, 'ANNUAL', 'NR', '2026-07-01'),"
				+ " (33104, 70303, 'ANNUAL', 'PN', '2026-07-01')");
		NoticeRequest notice = new NoticeRequest();
		// Only the effective date and the contract id are set, so the existence check works from
		// those two.
		notice.setNoticeEffectiveDate(java.sql.Date.valueOf("2026-07-01"));

		notice.setContractId(70302);
		// The contract whose order has status NR is reported as having no order, while the
		// contract whose order is PN is reported as having one.
		assertFalse(NoticeServiceDelegate.getInstance().checkOrderAlreadyExist(notice));
		notice.setContractId(70303);
		assertTrue(NoticeServiceDelegate.getInstance().checkOrderAlreadyExist(notice));
	}

	@Test
	public void aPendingConversionNoticeTakesTheBlackoutStart() throws Exception {
		// The conversion row's blackout start becomes the notice's effective date. A contract with
		// no row gives back a notice with contract id 0.
		update("INSERT INTO SF100.SF_UG_CSDB_CNV_NTC (UG_CONTRACT_ID, UG_BLKOUT_START_DT, UG_BLKOUT_END_DT)"
				+ " VALUES (70305, '2026-05-04', '2026-05-20')");

		NoticeRequest notice = NoticeServiceDelegate.getInstance().checkPendingCoversionNoticeStatus(70305);

		assertEquals(70305, notice.getContractId());
		assertEquals("2026-05-04", notice.getNoticeEffectiveDate().toString());
		assertEquals(0, NoticeServiceDelegate.getInstance().checkPendingCoversionNoticeStatus(70306).getContractId());
	}

	@Test
	public void aNewNoticeTakesTheNextOrderNumberWithItsFirstHistoryRow() throws Exception {
		// No order number is set, so each insert is assigned one. Inserting the same object twice
		// gives two orders, and the second number is expected to be the first plus one.
		NoticeRequest notice = new NoticeRequest();
		notice.setContractId(70330);
		notice.setNoticeTypeCode("ANNUAL");
		notice.setNoticeEffectiveDate(java.sql.Date.valueOf("2030-01-01"));
		notice.setNoticeStatus("PN");
		notice.setAdvanceNotificationStatus("PN");
		notice.setParticipantCount(12);
		NoticeRequestHistory history = new NoticeRequestHistory();
		history.setNoticeStatusCode("PN");
		history.setNoticeStatusReasonCode("REGPRC");
		notice.setNoticeRequestHistory(history);
		try {
			NoticeServiceDelegate.getInstance().insertNoticeRequestDetails(notice);
			NoticeServiceDelegate.getInstance().insertNoticeRequestDetails(notice);

			int first = Integer.parseInt(value("SELECT TRIM(CHAR(MIN(ORDER_NO))) FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS"
					+ " WHERE CONTRACT_ID = 70330"));
			int second = Integer.parseInt(value("SELECT TRIM(CHAR(MAX(ORDER_NO))) FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS"
					+ " WHERE CONTRACT_ID = 70330"));
			assertEquals("the sequence's next", first + 1, second);
			NoticeRequest stored = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(second);
			assertEquals(70330, stored.getContractId());
			assertEquals("2030-01-01", stored.getNoticeEffectiveDate().toString());
			assertEquals(12, stored.getParticipantCount());
			assertEquals("PN REGPRC", value("SELECT NOTICE_STATUS_CODE || ' ' || NOTICE_STATUS_CHANGE_REASON_CODE"
					+ " FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO = " + second));
		} finally {
			// History rows are deleted first because their subquery finds the order numbers
			// through the detail rows; deleting the details first would leave that history behind.
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO IN (SELECT ORDER_NO FROM"
					+ " PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE CONTRACT_ID = 70330)");
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE CONTRACT_ID = 70330");
		}
	}

	@Test
	public void aContractsActiveAndCompletedMailingsOfTheLastTwoYearsWithTheirPreviousStatus() throws Exception {
		// All dates are relative to CURRENT DATE, so the outcome does not shift as time passes.
		// Eight orders are inserted for one contract.
		String columns = "INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, GENERATION_DATE, UPCOMING_DISPLAY_DATE, LAST_UPDATE_ALLOWED_DATE,"
				+ " LAST_REGENERATION_ALLOWED_DATE) VALUES ";
		// Of the two PN orders, only one is expected in the active list. The CM order generated
		// three years back is missing from the completed list, which holds a single CM.
		update(columns + "(33130, 70331, 'ANNUAL', 'PN', CURRENT TIMESTAMP, CURRENT DATE - 10 DAYS, CURRENT DATE - 20 DAYS,"
				+ " CURRENT DATE + 30 DAYS, CURRENT DATE + 30 DAYS), (33131, 70331, 'CHANGE', 'CN', CURRENT TIMESTAMP,"
				+ " CURRENT DATE - 10 DAYS, CURRENT DATE - 20 DAYS, CURRENT DATE - 1 DAY, CURRENT DATE + 30 DAYS),"
				+ " (33132, 70331, 'ANNUAL', 'RS', CURRENT TIMESTAMP, CURRENT DATE - 100 DAYS, CURRENT DATE - 120 DAYS,"
				+ " CURRENT DATE - 1 DAY, CURRENT DATE - 1 DAY), (33133, 70331, 'CNVRSN', 'PN', CURRENT TIMESTAMP,"
				+ " CURRENT DATE - 10 DAYS, CURRENT DATE - 20 DAYS, CURRENT DATE + 30 DAYS, CURRENT DATE + 30 DAYS),"
				+ " (33134, 70331, 'ANNUAL', 'CM', CURRENT TIMESTAMP, CURRENT DATE - 200 DAYS, CURRENT DATE - 220 DAYS,"
				+ " CURRENT DATE + 30 DAYS, CURRENT DATE - 1 DAY), (33135, 70331, 'ELGBLE', 'NE', CURRENT TIMESTAMP,"
				+ " CURRENT DATE - 300 DAYS, CURRENT DATE - 320 DAYS, CURRENT DATE - 1 DAY, CURRENT DATE - 1 DAY),"
				+ " (33136, 70331, 'CHANGE', 'CN', CURRENT TIMESTAMP, CURRENT DATE - 30 DAYS, CURRENT DATE - 40 DAYS,"
				+ " CURRENT DATE - 1 DAY, CURRENT DATE - 2 DAYS), (33137, 70331, 'ANNUAL', 'CM', CURRENT TIMESTAMP,"
				+ " CURRENT DATE - 3 YEARS, CURRENT DATE - 3 YEARS, CURRENT DATE - 1 DAY, CURRENT DATE - 1 DAY)");
		// Order 33132 gets two SN history rows, and the active RS notice is expected to carry the
		// later one's date. Order 33134 has GN, IN and CM in time order.
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_HISTORY (ORDER_NO, CREATED_TS, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE)"
				+ " VALUES (33132, '2020-01-01 10:00:00', 'SN', '2020-01-01 10:00:00'), (33132, '2020-02-01 10:00:00', 'SN',"
				+ " '2020-02-01 10:00:00'), (33134, '2020-01-01 10:00:00', 'GN', '2020-01-01 10:00:00'),"
				+ " (33134, '2020-02-01 10:00:00', 'IN', '2020-02-01 10:00:00'), (33134, '2020-03-01 10:00:00', 'CM',"
				+ " '2020-03-01 10:00:00')");
		ReportCriteria criteria = new ReportCriteria("notices");
		criteria.addFilter("contractNo", Integer.valueOf(70331));
		// The lists are expected in ascending status order: "CN PN RS" and "CM CN NE".
		criteria.insertSort("displaysortStatus", "ASC");
		try {
			List<NoticeRequest> active = NoticeServiceDelegate.getInstance().getActiveMailNotice(criteria);
			assertEquals("CN PN RS", statuses(active));
			assertEquals("the latest sent date of a resent one", "2020-02-01",
					String.valueOf(active.get(2).getNoticeRequestHistory().getNoticeStatusDate()).substring(0, 10));

			List<NoticeRequest> completed = NoticeServiceDelegate.getInstance().getCompletedMailNotice(criteria);
			assertEquals("CM CN NE", statuses(completed));
			// For 33134, whose history runs GN, IN, CM, the previous status is the one before the
			// last, IN.
			assertEquals("the status before the last", "IN", completed.get(0).getPreviousStatusCode());
			// Update is allowed for the CM order, whose last update allowed date lies 30 days
			// ahead. It is not allowed for the NE order, whose date was yesterday.
			assertTrue(completed.get(0).isUpdateInd());
			assertFalse(completed.get(2).isUpdateInd());

			// The bean is created through its home from JNDI rather than through the delegate.
			Set<?> generated = ((NoticeRequestServiceHome) new InitialContext().lookup(NoticeRequestServiceHome.class
					.getName())).create().getDisplayNoticeList(70331);
			// The result is a set of dates, so orders that share a generation date count once.
			assertEquals("the generation dates (a set) of the notices in progress", 2, generated.size());
		} finally {
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY WHERE ORDER_NO BETWEEN 33130 AND 33137");
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO BETWEEN 33130 AND 33137");
		}
	}

	@Test
	public void aCompletedMailingWithoutItsLastAllowedDatesIsListed() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, GENERATION_DATE, UPCOMING_DISPLAY_DATE) VALUES (33138, 70332,"
				+ " 'ANNUAL', 'CM', CURRENT TIMESTAMP, CURRENT DATE - 10 DAYS, CURRENT DATE - 20 DAYS)");
		ReportCriteria criteria = new ReportCriteria("notices");
		criteria.addFilter("contractNo", Integer.valueOf(70332));
		try {
			List<NoticeRequest> completed = NoticeServiceDelegate.getInstance().getCompletedMailNotice(criteria);
			assertEquals("CM", statuses(completed));
			assertFalse(completed.get(0).isUpdateInd());
		} finally {
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33138");
		}
	}

	/**
	 * Joins the statuses with single spaces; an empty list gives an empty string.
	 */
	private static String statuses(List<NoticeRequest> notices) {
		StringBuilder out = new StringBuilder();
		for (NoticeRequest notice : notices) {
			out.append(out.length() == 0 ? "" : " ").append(notice.getNoticeStatus());
		}
		return out.toString();
	}

	/** The event topic of the simulated container, in place of the start's: what the triggers send is kept. */
	private static MockTopic eventTopic() throws Exception {
		// The factory and the topic are rebound under the names the triggers look up, so messages
		// sent afterward land in this MockTopic, and size() counts them. ContainerState restores
		// the bindings after the class.
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		return topic;
	}

	@Test
	public void theAnnualNoticesDueThisCycleAreTheActiveContractsWithTheServiceAndNoNoticeForTheDateYet()
			throws Exception {
		// The first day of next year is built from the current clock, so the expected effective
		// date holds in any year.
		String nextYear = (java.time.LocalDate.now().getYear() + 1) + "-01-01";
		// The generation and preview durations stored on the NoticeRequestBusinessParm enum
		// constants are set back in finally, because deleting these rows alone does not reset
		// them.
		update("INSERT INTO PSW100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
				+ "('NOTICE_DOCUMENT_GENERATION_DURATION', '0'), ('NOTICE_PREVIEW_DURATION', '400')");
		// Only 70310 and 70314 are expected to be due. 70311 already has a notice for the date,
		// 70312 has status DI, and 70313 has the NG feature set to N.
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PLAN_REPORTING_YEAR_END_DATE) VALUES "
				+ "(70310, 'AC', '2000-12-31'), (70311, 'AC', '2000-12-31'), (70312, 'DI', '2000-12-31'), "
				+ "(70313, 'AC', '2000-12-31'), (70314, 'CF', '2010-12-31')");
		update("INSERT INTO EZK100C.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70310, 'NG', 'Y'), (70311, 'NG', 'Y'), (70312, 'NG', 'Y'), (70313, 'NG', 'N'), (70314, 'NG', 'Y')");
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33110, 70311, 'ANNUAL', 'PN', '" + nextYear + "')");
		// the plan's entry dates
		update("INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) VALUES ('AE')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) "
				+ "VALUES (70310, 'AE', 'N')");
		update("INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE, PLAN_ID) VALUES (70310, 'AC', 70310)");
		update("INSERT INTO EZK100.PLAN (PLAN_ID, PLAN_YEAR_END, PLAN_EFFECTIVE_DATE) VALUES (70310, '1231', '2001-01-01')");
		MockTopic topic = eventTopic();
		try {
			Map<String, List<NoticeRequest>> due = ServiceLocator.getNoticeRequestService()
					.getNoticeTriggerDetails(NoticeEnums.NoticeType.ANNUAL);

			// the plan year's end in this year, the notice effective the day after
			List<NoticeRequest> current = due.get("triggerNewNoticeForCurrentCycle");
			// For 70310, the plan year ending 12-31 gives a notice effective the next day, which
			// is the first day of next year. 70314 is expected with the action "INSERT".
			assertEquals(2, current.size());
			assertEquals(70310, current.get(0).getContractId());
			assertEquals(nextYear, current.get(0).getNoticeEffectiveDate().toString());
			assertEquals(70314, current.get(1).getContractId());
			assertEquals("INSERT", current.get(1).getNoticeAction());

			// the notice's participants are counted as of the plan's next entry date, which 020's plan data
			// gives; the contract has none, so no notice is sent
			ServiceLocator.getNoticeRequestService().triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType.ANNUAL,
					current.get(0));
			assertEquals(0, topic.size());
		} finally {
			update("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN "
					+ "('NOTICE_DOCUMENT_GENERATION_DURATION', 'NOTICE_PREVIEW_DURATION')");
			// 45 and 55 are written back directly so later tests see these durations.
			NoticeRequestBusinessParm.NoticeDuration.GENERATION.setDuration(45);
			NoticeRequestBusinessParm.NoticeDuration.PREVIEW.setDuration(55);
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 70310 AND 70314");
			update("DELETE FROM EZK100C.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID BETWEEN 70310 AND 70314");
			update("DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'AE'");
			update("DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 70310");
			update("DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 70310");
			update("DELETE FROM EZK100.PLAN WHERE PLAN_ID = 70310");
		}
	}

	@Test
	public void aConversionNoticeIsRequestedOnceAndPreValidatedWithTheContractsValidEmployees() throws Exception {
		// Only 70320 has no processed flag, so it alone is due for the current cycle.
		update("INSERT INTO SF100.SF_UG_CSDB_CNV_NTC (UG_CONTRACT_ID, UG_BLKOUT_START_DT, UG_BLKOUT_END_DT, PROCESSED_IND)"
				+ " VALUES (70320, '2099-01-04', '2099-01-20', NULL), (70321, '2099-01-04', '2099-01-20', 'Y'),"
				+ " (70322, '2099-02-01', '2099-02-10', 'Y')");
		// 70322 has a proposal number and a PR conversion order, which is expected to make it the
		// one entry in the pre-validation list.
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (70322, 7032200)");
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE) VALUES (33120, 70322, 'CNVRSN', 'PR', '2099-02-01')");
		// Two of the three employees are confirmed with Y, and the participant count sent is
		// expected to be 2.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME, CONFIRMED_IND) VALUES"
				+ " (70322, 1, 'Ann', 'Lee', 'Y'), (70322, 2, 'Bob', 'Ray', 'Y'), (70322, 3, 'Cy', 'Ho', 'N')");
		MockTopic topic = eventTopic();
		try {
			Map<String, List<NoticeRequest>> due = ServiceLocator.getNoticeRequestService()
					.getNoticeTriggerDetails(NoticeEnums.NoticeType.CONVERSION);

			List<NoticeRequest> current = due.get("triggerNewNoticeForCurrentCycle");
			assertEquals("the blackouts not yet processed", 1, current.size());
			ServiceLocator.getNoticeRequestService().triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType.CONVERSION,
					current.get(0));
			// Triggering marks the blackout row as processed, so a fresh call finds nothing due.
			assertEquals("Y", value("SELECT PROCESSED_IND FROM SF100.SF_UG_CSDB_CNV_NTC WHERE UG_CONTRACT_ID = 70320"));
			assertEquals(0, ((List<?>) ServiceLocator.getNoticeRequestService().getNoticeTriggerDetails(
					NoticeEnums.NoticeType.CONVERSION).get("triggerNewNoticeForCurrentCycle")).size());

			List<NoticeRequest> preview = due.get("preValidationForNoticeDocumentGeneration");
			assertEquals(1, preview.size());
			ServiceLocator.getNoticeRequestService().preValidationForNoticeDocumentGeneration(
					NoticeEnums.NoticeType.CONVERSION, preview.get(0));

			// Messages are kept in the order sent: first the request for 70320, then the
			// pre-validation for 70322.
			assertEquals(2, topic.size());
			MapMessage request = (MapMessage) topic.getMessageAt(0);
			assertEquals(70320, request.getInt("ContractId"));
			MapMessage preValidation = (MapMessage) topic.getMessageAt(1);
			assertEquals(70322, preValidation.getInt("ContractId"));
			assertEquals("the confirmed employees", 2, preValidation.getInt("ParticipantCount"));
		} finally {
			update("DELETE FROM SF100.SF_UG_CSDB_CNV_NTC WHERE UG_CONTRACT_ID BETWEEN 70320 AND 70322");
			update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 70322");
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 70322");
		}
	}

	@Test
	public void theConversionNoticeCountsTheNamedEmployeesWhenOneHasNoLastName() throws Exception {
		// All three employees are confirmed, but the third has a blank last name, so the count is
		// expected to be 2.
		update("INSERT INTO EZK100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, FIRST_NAME, LAST_NAME, CONFIRMED_IND) VALUES"
				+ " (70323, 1, 'Ann', 'Lee', 'Y'), (70323, 2, 'Bob', 'Ray', 'Y'), (70323, 3, 'Cy', ' ', 'Y')");
		try {
			assertEquals(2, DaoFactory.INSTANCE.getNoticeTriggerDao().getNoOfParticipantsForConversion(70323));
		} finally {
			update("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 70323");
		}
	}

	@Test
	public void anExistingChangeNoticeKeepsItsNoticeAndAddressFileNames() throws Exception {
		update("INSERT INTO PSW100.NOTICE_DISTRIB_PROCESS_DETAILS (ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE,"
				+ " NOTICE_STATUS_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_DATE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME)"
				+ " VALUES (33140, 70340, 'CHANGE', 'PN', '2099-01-01', CURRENT TIMESTAMP, 'notice.pdf', 'address.csv')");
		try {
			// The result is keyed by order number. The order's effective date lies after the date
			// passed in, and it is found.
			Map<Integer, NoticeRequest> notices = DaoFactory.INSTANCE.getNoticeDataDao().getExistingChangeNotice(70340,
					java.sql.Date.valueOf("2026-01-01"));

			assertEquals("notice.pdf", notices.get(33140).getNoticeFileName());
			assertEquals("address.csv", notices.get(33140).getAddressFileName());
		} finally {
			update("DELETE FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = 33140");
		}
	}

	/**
	 * Each call opens its own connection and closes it in finally, even when the statement fails.
	 */
	private static void update(String sql) throws Exception {
		Connection connection = dataSource().getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/**
	 * Asserts exactly one row and returns its first column as a string, which is null for an SQL
	 * NULL.
	 */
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

	/**
	 * The data source is looked up anew on every call, so it follows whatever is bound at the
	 * time.
	 */
	private static DataSource dataSource() throws Exception {
		return (DataSource) new InitialContext().lookup("jdbc/customerService");
	}
}
