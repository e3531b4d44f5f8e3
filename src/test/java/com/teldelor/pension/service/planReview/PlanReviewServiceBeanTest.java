/*
 * Integration tests of the plan review bean, reached only through the delegate, over the
 * customerService data source. Each test inserts rows under fixed keys with update, calls one or
 * more delegate methods, and checks either the returned value objects or the tables read back
 * through rows. The builders request, activity, publish, print and shipping assemble the value
 * objects that the insert calls take, and hold writes documents into the folder named by the
 * documentService.folder setting. The class rule puts back container state after the class, and
 * deleteRows removes every key the tests use, so any new test data must fall under one of its
 * deletes.
 */
package com.teldelor.pension.service.planReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.delegate.PlanReviewServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.DocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.PeriodEndingReportDateVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PrintDocumentPackgeVo;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;
import com.teldelor.pension.util.PlanReviewConstants.RequestTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.RequstStatusCode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review bean as the start deploys it, called through its delegate, over the plan review
 * tables (PLR100) and the contract, broker and employer tables (PSW100, BDW100, ACR100) of the
 * customerService database, and the document web service's stand-in (its folder). Requests, their
 * activities and events take their ids from the PLR100 sequences; this class's requests are those
 * of the brokers H4B.. (agency seller ids 884..) and its contracts 809xx.
 */
public class PlanReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once, before the first test, so that the JNDI lookups and the delegate calls below work
	 * on a deployed application.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** Deletes the rows that the tests of this class inserted (their own keys). */
	@AfterClass
	public static void deleteRows() throws Exception {
		// The patterns cover keys made in several tests: 'H_B%' matches every broker id such as
		// H2B77, H3B81 or H4B01, '884%' matches the agency seller ids of the H4B brokers, and
		// 'H51_' matches the four-character lookup codes. The deletes of events and packages
		// select their activities through PLAN_REVIEW_DOCUMENT_ACTIVITY for contracts 80900 to
		// 80999, so they must stay ahead of the delete of those activity rows; otherwise the
		// subselects find nothing and the child rows stay behind.
		String[] deletes = {"PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'MLEE'",
				"PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (80801, 80802, 80806, 80861, 80862)",
				"PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID IN (80811, 80812, 80892, 80895)",
				"PLR100.PLAN_REVIEW_REQUEST WHERE REQUEST_ID = 80891",
				"PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID = 80892",
				"BDW100.CONTRACT_CS WHERE CONTRACT_ID = 80893", "BDW100.BROKER WHERE BROKER_ID LIKE 'H_B%'",
				"BDW100.PARTY_BROKER_CONTRACT_HIST WHERE CONTRACT_ID = 80881",
				"PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS WHERE AGENCY_SELLER_ID = 'S8877'",
				"PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80813",
				"PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST WHERE ORDER_NUM BETWEEN 80871 AND 80879",
				"PSW100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 80831",
				"PSW100.LOOKUP WHERE LOOKUP_CODE LIKE 'H51_'", "EZK100C.PROVINCE WHERE PROVINCE_CODE IN ('Y9', 'Q9', 'X9')",
				"PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (80851, 80852)",
				"PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID IN (80851, 80852)",
				"PSW100.CLIENT WHERE CLIENT_ID IN (80861, 80862)", "PSW100.CLIENT_WEB WHERE CLIENT_ID IN (80861, 80862)",
				"ACR100.PLAN_SPONSOR_EMPLOYER WHERE EMPLOYER_TAX_ID_NUMBER LIKE '8086%'",
				"ACR100.NAIC_BUSINESS_TYPE WHERE NAIC_BUSINESS_TYPE_CODE LIKE 'H61%'",
				"PSW100.CONTACT WHERE CONTACT_ID = 18812", "PSW100.CONTACT_METHOD WHERE CONTACT_ID = 18812",
				"PSW100.CONTACT_PHONE WHERE CONTACT_ID = 18812",
				"PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID IN (SELECT ACTIVITY_ID FROM "
						+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE CONTRACT_ID BETWEEN 80900 AND 80999)",
				"PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (SELECT ACTIVITY_ID FROM "
						+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE CONTRACT_ID BETWEEN 80900 AND 80999)",
				"PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (SELECT ACTIVITY_ID FROM "
						+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE CONTRACT_ID BETWEEN 80900 AND 80999)",
				"PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE CONTRACT_ID BETWEEN 80900 AND 80999",
				"PLR100.PLAN_REVIEW_REQUEST WHERE BROKER_SELLER_ID LIKE '884%'",
				"PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS WHERE AGENCY_SELLER_ID LIKE '884%'",
				"PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY WHERE AVAILABILITY_HISTORY_ID BETWEEN 80971 AND 80979"};
		// Each delete runs on a connection of its own, and one that throws stops the rest. A
		// statement that matches no rows just returns zero.
		for (String delete : deletes) {
			update("DELETE FROM " + delete);
		}
	}

	/** A query of the test's own on the customerService database: its rows, their values joined by "|". */
	static List<String> rows(String sql) throws Exception {
		// A new connection for each query, closed in the finally block whether the query succeeds
		// or throws.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery(sql);
			List<String> rows = new ArrayList<String>();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// Values are trimmed so that padded column values compare by their text. A SQL
					// NULL appends the text "null", and columns are joined by "|", so a row reads
					// like "80901|PUDOC|2".
					row.append(i == 1 ? "" : "|").append(rs.getString(i) == null ? null : rs.getString(i).trim());
				}
				rows.add(row.toString());
			}
			return rows;
		} finally {
			connection.close();
		}
	}

	/** A request of the broker by user 4001 now, of the activities. */
	private static PlanReviewRequestVO request(RequestTypeCode type, String brokerId, ActivityVo... activities) {
		// Every request is made by user profile 4001, which the limit and document tests later
		// pass as "4001". The activities are copied into an ArrayList, which can grow, unlike the
		// fixed-size list from Arrays.asList.
		PlanReviewRequestVO request = new PlanReviewRequestVO();
		request.setRequestTpeCode(type);
		request.setRequestStatusCode(RequstStatusCode.PENDING);
		request.setUserProfileid(new BigDecimal(4001));
		request.setBrokerId(brokerId);
		request.setCreatedTS(new Timestamp(System.currentTimeMillis()));
		request.setActivityVoList(new ArrayList<ActivityVo>(Arrays.asList(activities)));
		return request;
	}

	/** A pending activity of the contract, with its opening event and package. */
	private static ActivityVo activity(ActivityTypeCode type, int contractId, ActivityEventCode opening,
			DocumentPackageVo documentPackage) {
		// The one opening event comes from the RPS source with status OK. The insert tests expect
		// it stored as the activity's first event row.
		ActivityVo activity = new ActivityVo();
		activity.setContractId(contractId);
		activity.setTypeCode(type);
		activity.setStatusCode(ActivitySatusCode.PENDING);
		activity.setActivityEventVoList(new ArrayList<ActivityEventVo>(Arrays.asList(new ActivityEventVo(
				EventSourceCode.RPS, opening, ActivityEventStatus.OK, "Complete"))));
		activity.setDocumentPackageVo(documentPackage);
		return activity;
	}

	/** A publish activity of the contract for month end 2026-06-30, presented by Dana Broker. */
	private static ActivityVo publish(int contractId) {
		// All publish activities share one month end and presenter name. validatePlanReviewReport
		// and the limit checks match activities by contract and month end, so a test that needs a
		// different month end changes the date after building the activity, as otherMonth does.
		PublishDocumentPackageVo documents = new PublishDocumentPackageVo();
		documents.setPeriodEndDate(java.sql.Date.valueOf("2026-06-30"));
		documents.setPresenterName("Dana Broker");
		documents.setCmaSelectedCoverPageImageInd(true);
		return activity(ActivityTypeCode.PUBLISH, contractId, ActivityEventCode.OPEN_PUBLISH, documents);
	}

	/** A print activity of the publish activity (month end 2026-06-30) for the contract. */
	private static ActivityVo print(int contractId, int publishActivityId) {
		// The publish activity id links the print to the report it prints. The tests read it back
		// as PUBLISH_DOCUMENT_ACTIVITY_ID, and the copy count is passed as text.
		PrintDocumentPackgeVo documents = new PrintDocumentPackgeVo();
		documents.setPublishDocumentActivityId(publishActivityId);
		documents.setPeriodEndDate(java.sql.Date.valueOf("2026-06-30"));
		documents.setNoOfCopy("2");
		return activity(ActivityTypeCode.PRINT_DOC, contractId, ActivityEventCode.OPEN_PRINT, documents);
	}

	/**
	 * The make-default flag is set, so the print tests expect the recipient to become the broker's
	 * default address returned by getBrokerDefaultAddress.
	 */
	private static ShippingVO shipping(String brokerId, String agencySellerId) {
		ShippingVO shipping = new ShippingVO();
		shipping.setBrokerId(brokerId);
		shipping.setAgencySellerId(agencySellerId);
		shipping.setRecipientName("Ann Lee");
		shipping.setRecipientCity("Boston");
		shipping.setRecipientCountry("USA");
		shipping.setNumberOfCopies(2);
		shipping.setMakeDefaultAddressSelected(true);
		return shipping;
	}

	/** Runs a statement of the test's own on the customerService database. */
	static int update(String sql, Object... values) throws Exception {
		// Shorthand for the customerService data source, used by nearly every test.
		return update("jdbc/customerService", sql, values);
	}

	/** Runs a statement of the test's own on the database of the data source. */
	static int update(String dataSource, String sql, Object... values) throws Exception {
		// Binds the values in order to the ? placeholders, with index i + 1 because JDBC
		// parameters start at 1, and returns the count of rows changed.
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			return statement.executeUpdate();
		} finally {
			connection.close();
		}
	}

	private static PlanReviewServiceDelegate delegate() {
		// Every test reaches the bean through this delegate, obtained with the "psw" key.
		return PlanReviewServiceDelegate.getInstance("psw");
	}

	@Test
	public void theClientAccountRepresentativeOfAContractIsRead() throws Exception {
		update("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME, "
				+ "PHONE_EXTENSION_NO, TEAM_CODE) VALUES ('MLEE', 'Mary Ann Lee', '4321', 'ME')");
		// Both contracts share the representative but differ in company id, so the test expects
		// the e-mail address to depend on the contract's company.
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, TELDELOR_COMPANY_ID, CLIENT_ACCOUNT_REP_ID) "
				+ "VALUES (80801, '019', 'MLEE'), (80802, '094', 'MLEE')");

		AcrContactVO contact = delegate().getAcrContactsDetail(80801);

		assertEquals("Mary Ann Lee", contact.getName());
		assertEquals("4321", contact.getExtension());
		assertEquals("ME", contact.getTeamCode());
		assertEquals("MLEE@corp.example", contact.getEmail());
		assertEquals("the New York company's mail", "MLEE@corp-ny.example",
				delegate().getAcrContactsDetail(80802).getEmail());
		// Contract 80803 has no row, and the test expects a value object with a null name rather
		// than null or an exception.
		assertNull("no representative", delegate().getAcrContactsDetail(80803).getName());
	}

	@Test
	public void thePublishActivitiesOfARequestAreRead() throws Exception {
		// One publish (PUDOC) and one print (PRDOC) activity under request 80821. The status codes
		// are bound from the enum, so the test does not repeat their stored values.
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80811, 80821, 80801, 'PUDOC', ?, CURRENT TIMESTAMP), "
				+ "(80812, 80821, 80802, 'PRDOC', ?, CURRENT TIMESTAMP)",
				ActivitySatusCode.OK.getCode(), ActivitySatusCode.PENDING.getCode());

		List<ActivityVo> activities = delegate().getActivityStatusDetailsForRequestId(80821);

		// The print activity of the same request is expected to be left out.
		assertEquals("only the publish activity", 1, activities.size());
		assertEquals(80811, activities.get(0).getActivityId().intValue());
		assertEquals(80801, activities.get(0).getContractId().intValue());
		assertEquals(ActivitySatusCode.OK, activities.get(0).getStatusCode());
	}

	@Test
	public void theLatestDefaultShippingAddressOfABrokerIsRead() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H2B77', 'S8877')");
		// Shipping addresses are keyed by agency seller id, not by broker id, so the broker row
		// maps H2B77 to S8877. Of the two rows, the one with the later CREATED_TS is expected to
		// win.
		update("INSERT INTO PLR100.PLAN_REVIEW_DEFAULT_SHIPPING_ADDRESS (AGENCY_SELLER_ID, BROKER_NAME, "
				+ "BROKER_CITY_NAME, CREATED_TS) VALUES ('S8877', 'Old Name', 'Boston', '2026-01-05 10:00:00'), "
				+ "('S8877', 'Ann Broker', 'Toronto', '2026-03-05 10:00:00')");

		ShippingVO address = delegate().getBrokerDefaultAddress("H2B77");

		assertEquals("S8877", address.getAgencySellerId());
		assertEquals("Ann Broker", address.getRecipientName());
		assertEquals("Toronto", address.getRecipientCity());
	}

	@Test
	public void aDeletedReportIsRecordedInTheStatusHistory() throws Exception {
		// No history row exists for 80813 beforehand, so the row read below can only come from
		// this delete.
		delegate().deletePlanReviewReport(80813, 4001L, "sent in error");

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT STATUS_IND, CREATED_USER_ID, "
					+ "USER_COMMENT FROM PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80813");
			// The history row holds the indicator N, the deleting user and the comment as given.
			assertTrue(rs.next());
			assertEquals("N", rs.getString(1));
			assertEquals(4001, rs.getInt(2));
			assertEquals("sent in error", rs.getString(3));
		} finally {
			connection.close();
		}
	}

	@Test
	public void aDocumentIsNotAskedForOutsideADocumentListSession() throws Exception {
		// Only the id is set, and no document list was fetched first. The expected exception
		// message names the invalid session identifier.
		ActivityVo activity = new ActivityVo();
		activity.setActivityId(80814);
		try {
			delegate().getPlanReviewDocument(activity, "4001");
			fail("a document was asked for without a session");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Session Identifier is invalid"));
		}
	}

	@Test
	public void theLookupsOfThePublishPageAreRead() throws Exception {
		update("INSERT INTO PSW100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) "
				+ "VALUES (80831, '  Lakeside TPA  ')");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (80806, 80831)");
		assertEquals("Lakeside TPA", delegate().getTpaFirmName(80806));
		assertNull("no administrator", delegate().getTpaFirmName(80807));

		// Two INDUSTRY rows are inserted out of display order, plus one STATE row. The expected
		// list has a blank first choice and then only industries, in DISPLAY_ORDER: H51A (order 1)
		// before H51B (order 2), with H51C left out.
		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC, DISPLAY_ORDER) VALUES "
				+ "('INDUSTRY', 'H51B', 'Banking', 2), ('INDUSTRY', 'H51A', 'Agriculture', 1), ('STATE', 'H51C', 'Ohio', 0)");
		List<LabelValueBean> industries = delegate().getAllMagazineIndustryDropdownValues();
		assertEquals("the blank choice first", " ", industries.get(0).getLabel());
		assertEquals("[H51A=Agriculture, H51B=Banking]", codes(industries).toString());

		// The type codes T and P are expected in the map and C is expected out of it.
		update("INSERT INTO EZK100C.PROVINCE (PROVINCE_CODE, PROVINCE_NAME, PROVINCE_TYPE_CODE) VALUES "
				+ "('Y9', 'Yukon Nine', 'T'), ('Q9', 'Quebec Nine', 'P'), ('X9', 'Elsewhere', 'C')");
		// Clearing the cache makes the call read the table rather than return a map cached
		// earlier. The finally block clears it again, so no later reader keeps these rows once
		// deleteRows removes them.
		CodeLookupCache.getInstance().setCanadianProvinces(null);
		try {
			Map<String, String> provinces = delegate().getCanadianProvinces();
			assertEquals("Quebec Nine", provinces.get("Q9"));
			assertEquals("Yukon Nine", provinces.get("Y9"));
			assertFalse("not a province nor a territory", provinces.containsKey("X9"));
			// Y9 was inserted before Q9, so Q9 coming first shows the map is ordered by code, not
			// by insertion.
			assertTrue("in code order", new ArrayList<String>(provinces.keySet()).indexOf("Q9")
					< new ArrayList<String>(provinces.keySet()).indexOf("Y9"));
			assertEquals("kept in the cache", provinces, CodeLookupCache.getInstance().getCanadianProvinces());
		} finally {
			CodeLookupCache.getInstance().setCanadianProvinces(null);
		}
	}

	@Test
	public void thePlanReviewPermissionIsGrantedToTheUserOfAContactHolderWithIt() throws Exception {
		// Both holders are USCO with user profile ids equal to their holder ids. Only 80851 holds
		// the PRVU grant, so only that user is expected to have the permission.
		update("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, PERM_RELATIONSHIP_TYPE_CODE, "
				+ "USER_USER_PROFILE_ID) VALUES (80851, 'USCO', 80851), (80852, 'USCO', 80852)");
		update("INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES "
				+ "(80851, 'PRVU'), (80852, 'OTHR')");

		assertTrue(delegate().isUserPermissionsForPlanReviewReport(80851L));
		assertFalse("another permission", delegate().isUserPermissionsForPlanReviewReport(80852L));
	}

	@Test
	public void theMagazineIndustryOfAContractIsThatOfItsTrustedEmployerElseOfTheNotTrustedOne() throws Exception {
		update("INSERT INTO PSW100.CLIENT (CLIENT_ID) VALUES (80861), (80862)");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (80861, 80861), (80862, 80862)");
		// Contract 80861's trusted employer 808610001 has an employer row, so its code is used.
		// 80862's trusted number 808629999 has no employer row, so the not-trusted 808610002 is
		// used and gives MAGB.
		update("INSERT INTO PSW100.CLIENT_WEB (CLIENT_ID, EMPLOYER_TAX_ID_NUMBER, NOT_TRUSTED_EMPLOYER_TAX_NUM) VALUES "
				+ "(80861, '808610001', '808610002'), (80862, '808629999', '808610002')");
		update("INSERT INTO ACR100.PLAN_SPONSOR_EMPLOYER (EMPLOYER_TAX_ID_NUMBER, NAIC_BUSINESS_TYPE_CODE) VALUES "
				+ "('808610001', 'H61A'), ('808610002', 'H61B')");
		update("INSERT INTO ACR100.NAIC_BUSINESS_TYPE (NAIC_BUSINESS_TYPE_CODE, PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE) "
				+ "VALUES ('H61A', 'MAGA'), ('H61B', 'MAGB')");

		// Contract 80863 has no contract row. The map is keyed by contract id as text, and the
		// test expects only two entries.
		Map<String, String> industries = delegate().getDefaultPlansponsorMagazineIndustryCodesForContract(
				Arrays.asList(80861, 80862, 80863));

		assertEquals("MAGA", industries.get("80861"));
		assertEquals("no trusted employer", "MAGB", industries.get("80862"));
		assertEquals("no contract", 2, industries.size());
	}

	@Test
	public void theCoverPageImagesAreReadInTheirOrder() throws Exception {
		// The images are inserted out of order, one with a padded path and a lowercase 'y', the
		// other with NULLs. The test expects them in ORDER_NUM order, the path trimmed, a NULL
		// path as an empty string, 'y' read as true and NULL as false.
		update("INSERT INTO PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST (ORDER_NUM, LOW_RESOLUTION_IMAGE_CMA_ID, "
				+ "LOW_RESOLUTION_UNC, DEFAULT_IMAGE_IND) VALUES (80872, 72, ' //images/b.jpg ', 'y'), "
				+ "(80871, 71, NULL, NULL)");

		List<String> mine = new ArrayList<String>();
		for (PlanReviewCoverImageDetails image : delegate().getPlanReviewCoverPageImageDetails()) {
			// Filters to this test's order numbers, since the table may hold other images.
			if (image.getOrderIndex() > 80870 && image.getOrderIndex() < 80880) {
				mine.add(image.getLowResolutionImageCmaKey() + " '" + image.getLowResolutionUNCPath() + "' "
						+ image.isDefaultCoverPageImage());
			}
		}
		assertEquals("[71 '' false, 72 '//images/b.jpg' true]", mine.toString());
	}

	@Test
	public void theBrokersOfAContractAreThoseOfItsCurrentBrokerRows() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, PHONE_NO) VALUES ('H3B81', ' 5551234 ')");
		update("INSERT INTO BDW100.PARTY_BROKER_CONTRACT_HIST (CONTRACT_ID, BROKER_ID, PRODUCER_CODE, BROKER_FIRST_NAME, "
				+ "BROKER_LAST_NAME, BROKER_PARTY_TYPE_CODE, BROKER_DEALER_FIRM_NAME, BROKER_ORGANIZATION_NAME, "
				+ "CONTRACT_STATUS_END_DATE) VALUES (80881, 'H3B81', '80881', ' Ann ', 'Lee', 'I', 'Firm Co', 'Org Co', "
				+ "'9999-12-31'), (80881, 'H3B82', '80882', 'Old', 'Broker', 'O', NULL, 'Gone Co', '2020-01-31')");

		List<UserInfoVO> brokers = delegate().getBrokerContacts(80881);

		assertEquals("only the current one", 1, brokers.size());
		assertEquals(80881, brokers.get(0).getProducerCode());
		assertEquals("Ann", brokers.get(0).getBrokerFirstname());
		assertEquals("5551234", brokers.get(0).getPhoneNumber());
		assertEquals("an individual's firm", "Firm Co", brokers.get(0).getFirmOrOrgname());
	}

	@Test
	public void aPublishRequestIsReadWithItsActivitiesContractNamesAndPeriodEndAndItsPrintPageWithTheCompletedOnes() throws Exception {
		// The request stores the agency seller id 88991. The BROKER row inserted below maps it
		// back, so the broker id H3B91 is expected on the result.
		update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "BROKER_SELLER_ID, CREATED_TS) VALUES (80891, 'PUDOC', 1, '88991', CURRENT TIMESTAMP)");
		// Activity 80892 is OK and has a package and a contract name. Activity 80895 is pending
		// and has neither.
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES (80892, 80891, 80893, 'PUDOC', ?, "
				+ "CURRENT TIMESTAMP), (80895, 80891, 80894, 'PUDOC', ?, CURRENT TIMESTAMP)", ActivitySatusCode.OK.getCode(),
				ActivitySatusCode.PENDING.getCode());
		update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, PERIOD_ENDING_DATE, CREATED_TS) "
				+ "VALUES (80892, '2026-06-30', CURRENT TIMESTAMP)");
		update("INSERT INTO BDW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (80893, 'Harbor Bakery Plan')");
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H3B91', '88991')");

		// The arguments are the request id, an activity id and a flag. A given activity id narrows
		// the list to that activity, null returns all of them, and a false flag (the print page)
		// keeps only the completed ones.
		PlanReviewRequestVO request = delegate().retrievePlanReviewRequestDetails("80891", "80892", true);

		assertEquals("H3B91", request.getBrokerId());
		assertEquals(1, request.getActivityVoList().size());
		assertEquals("both activities", 2, delegate().retrievePlanReviewRequestDetails("80891", null, true)
				.getActivityVoList().size());
		List<ActivityVo> printable = delegate().retrievePlanReviewRequestDetails("80891", null, false).getActivityVoList();
		assertEquals("to print: the completed one", 1, printable.size());
		assertEquals(80892, printable.get(0).getActivityId().intValue());
		ActivityVo activity = request.getActivityVoList().get(0);
		assertEquals("Harbor Bakery Plan", activity.getContractName());
		assertEquals("2026-06-30", ((PublishDocumentPackageVo) activity.getDocumentPackageVo()).getPeriodEndDate()
				.toString());
		assertEquals(ActivitySatusCode.OK, activity.getStatusCode());
	}

	@Test
	public void theCompanyPhoneIsThePhoneDeviceOfTheCompanyContact() throws Exception {
		update("INSERT INTO PSW100.CONTACT (CONTACT_ID) VALUES (18812)");
		update("INSERT INTO PSW100.CONTACT_METHOD (CONTACT_ID, SEQUENCE_NO) VALUES (18812, 1), (18812, 2)");
		// The contact has a PH device and an FX device. The expected number is built from the
		// three parts of the PH one, so the FX row must not be chosen.
		update("INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
				+ "PHONE_NO_SUFFIX) VALUES (18812, 1, 'PH', '800', '555', '0199'), (18812, 2, 'FX', '617', '555', '0100')");

		Map<String, String> phone = delegate().getAcrContactsPhoneDetail();

		assertEquals("800 555 0199", phone.get("PHONE_AREA_CODE") + " " + phone.get("PHONE_NO_PREFIX") + " "
				+ phone.get("PHONE_NO_SUFFIX"));
	}

	@Test
	public void aPublishRequestIsRecordedWithItsActivitiesEventsPackagesAndUploadedLogo() throws Exception {
		// The request row is expected to carry this agency seller id, 88401, looked up from broker
		// id H4B01.
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B01', '88401')");
		// The folder where the test expects the high-resolution logo to be written. It is created
		// first so that the later isFile check can succeed.
		new File("/tmp/pension/planreview/logo").mkdirs();
		ByteArrayOutputStream logo = new ByteArrayOutputStream();
		// A real 8 by 8 JPEG, so the logo bytes form a readable image.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", logo);
		ActivityVo withLogo = publish(80902);
		PublishDocumentPackageVo documents = (PublishDocumentPackageVo) withLogo.getDocumentPackageVo();
		// Given as a Windows path; the saved name below is expected to end with _HighRes_logo.jpg.
		documents.setHighResUploadedLogoImageFileName("C:\\uploads\\logo.jpg");
		documents.setLowResUploadedLogoImageFileName("logo");
		documents.setLogoImage(logo.toByteArray());

		PlanReviewRequestVO request = delegate().insertPublishPlanReviewRequestDetails(
				request(RequestTypeCode.PUBLISH, "H4B01", publish(80901), withLogo));

		// The broker seller id column is expected to hold the agency seller id, not the broker id
		// passed on the request.
		assertEquals("the broker's agency seller id, the pending status", "[PUDOC|3|4001|88401]", rows("SELECT "
				+ "REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, USER_PROFILE_ID, BROKER_SELLER_ID FROM PLR100.PLAN_REVIEW_REQUEST "
				+ "WHERE REQUEST_ID = " + request.getRequestId()).toString());
		// Reused as a subselect, so the events and packages below are limited to this request's
		// activities.
		String activities = "SELECT ACTIVITY_ID FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE REQUEST_ID = "
				+ request.getRequestId();
		// Ordered by contract so that the list order does not depend on the order of the activity
		// ids.
		assertEquals("[80901|PUDOC|2, 80902|PUDOC|2]", rows("SELECT CONTRACT_ID, ACTIVITY_TYPE_CODE, "
				+ "ACTIVITY_STATUS_CODE FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE REQUEST_ID = "
				+ request.getRequestId() + " ORDER BY CONTRACT_ID").toString());
		assertEquals("each its opening event", "[1|0, 1|0]", rows("SELECT ACTIVITY_EVENT_CODE, "
				+ "ACTIVITY_EVENT_STATUS_IND FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID IN (" + activities
				+ ")").toString());
		List<String> packages = rows("SELECT PERIOD_ENDING_DATE, COVER_PAGE_FR_NAME, HIGH_RESOULTION_LOGO_IMAGE_FILE_NAME "
				+ "FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (" + activities + ") ORDER BY ACTIVITY_ID");
		// Packages are ordered by activity id, so the first is the activity without a logo, which
		// is read as an empty file name. The presenter name appears as COVER_PAGE_FR_NAME.
		assertEquals("2026-06-30|Dana Broker|", packages.get(0));
		// The file name is the last column, after the final "|".
		String saved = packages.get(1).substring(packages.get(1).lastIndexOf('|') + 1);
		// The expected name starts with contract, agency seller id and activity id, joined by
		// underscores. The id is read from withLogo, so insert must set the new activity id on the
		// value object it was given.
		assertTrue(saved, saved.startsWith("80902_88401_" + withLogo.getActivityId() + "_") && saved.endsWith("_HighRes_logo.jpg"));
		assertTrue("the logo on the report server", new File("/tmp/pension/planreview/logo/" + saved).isFile());
	}

	@Test
	public void aPrintRequestIsRecordedWithItsPackageAndTheBrokersNewDefaultAddress() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B02', '88402')");

		// Publish activity 80913 is only referenced; no row for it is inserted.
		PlanReviewRequestVO request = delegate().insertPrintPlanReviewRequestDetails(
				request(RequestTypeCode.PRINT_DOC, "H4B02", print(80903, 80913)), shipping("H4B02", "88402"));

		// The new activity id is read from the returned request, as insert sets it on the
		// activity.
		int printId = request.getActivityVoList().get(0).getActivityId();
		// The tracking number is expected to be the print activity id padded with zeros to six
		// digits: id 1234 gives 001234.
		assertEquals("[80913|88402|2|Ann Lee|Boston|" + String.format("%06d", printId) + "]", rows("SELECT "
				+ "PUBLISH_DOCUMENT_ACTIVITY_ID, BROKER_SELLER_ID, COPY_CNT, RECIPIENT_NAME, RECIPIENT_CITY_NAME, "
				+ "PACKAGE_TRACKING_NUM FROM PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE WHERE ACTIVITY_ID = " + printId)
				.toString());
		assertEquals("its opening event", "[" + ActivityEventCode.OPEN_PRINT.getCode() + "|0]", rows("SELECT "
				+ "ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = "
				+ printId).toString());
		// Because the shipping value had make-default selected, the broker's default address now
		// carries its recipient.
		assertEquals("Ann Lee", delegate().getBrokerDefaultAddress("H4B02").getRecipientName());
	}

	@Test
	public void theRequestLimitIsReachedAtTheAllowedRequestsOfTheUserForAContractAndMonthEndWithinThePeriod()
			throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B03', '88403')");
		// The limit comes from the request properties, so the loops below follow whatever value is
		// configured.
		int limit = Integer.parseInt(PlanReviewRequestProperties.get("ALLOWED_PLAN_REVIEW_REQUEST_LIMIT"));
		PlanReviewRequestVO first = null;
		// Makes exactly limit publish requests for contract 80951 and keeps the first one, whose
		// publish activity the prints below refer to.
		for (int i = 0; i < limit; i++) {
			PlanReviewRequestVO request = delegate().insertPublishPlanReviewRequestDetails(
					request(RequestTypeCode.PUBLISH, "H4B03", publish(80951)));
			first = first == null ? request : first;
		}
		delegate().insertPublishPlanReviewRequestDetails(request(RequestTypeCode.PUBLISH, "H4B03", publish(80952)));
		PlanReviewRequestVO earlier = request(RequestTypeCode.PUBLISH, "H4B03", publish(80952));
		// This request for 80952 is dated 25 hours back: 25 × 3600 × 1000 = 90,000,000 ms earlier
		// than now. The expected N for 80952 depends on it not adding to that contract's count
		// within the period.
		earlier.setCreatedTS(new Timestamp(System.currentTimeMillis() - 25 * 3600 * 1000L));
		delegate().insertPublishPlanReviewRequestDetails(earlier);
		int publishId = first.getActivityVoList().get(0).getActivityId();
		// Fills the print limit for contract 80951 against the first publish activity.
		for (int i = 0; i < limit; i++) {
			delegate().insertPrintPlanReviewRequestDetails(request(RequestTypeCode.PRINT_DOC, "H4B03",
					print(80951, publishId)), shipping("H4B03", "88403"));
		}

		Timestamp now = new Timestamp(System.currentTimeMillis());
		// The TreeMap sorts the keys so the text is stable. Contract 80953 has no requests and is
		// expected to be absent.
		assertEquals("{80951=Y, 80952=N}", new TreeMap<Integer, String>(delegate().validateUserAllowedRequestLimit(
				Arrays.asList(publish(80951), publish(80952), publish(80953)), "4001", false, now, false)).toString());
		// With the mimic flag true, the check is expected to return an empty map even for a
		// contract at its limit.
		assertEquals("none as a mimicked user", "{}", delegate().validateUserAllowedRequestLimit(
				Arrays.asList(publish(80951)), "4001", true, now, false).toString());
		assertEquals("{80951=Y}", delegate().validateUserAllowedPrintPlanReviewRequestLimit(
				Arrays.asList(print(80951, publishId)), "4001", false, now, false).toString());

		// The count of all request rows is taken before the resubmit. An equal count afterwards
		// shows that a resubmit at the limit adds no request.
		int requests = rows("SELECT * FROM PLR100.PLAN_REVIEW_REQUEST").size();
		PlanReviewRequestVO again = delegate().reSubmitPlanReviewRequest(request(RequestTypeCode.PUBLISH, "H4B03"),
				80951, publishId);
		assertTrue("the resubmit stops at the limit", again.isContractReachedMaxLimit());
		assertEquals(requests, rows("SELECT * FROM PLR100.PLAN_REVIEW_REQUEST").size());
	}

	@Test
	public void aResubmittedRequestMarksItsActivityAndRecordsItAgainAsANewRequest() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B04', '88404')");
		PlanReviewRequestVO published = delegate().insertPublishPlanReviewRequestDetails(
				request(RequestTypeCode.PUBLISH, "H4B04", publish(80961)));
		// The publish activity id links the print to it, and the resubmit calls below take it with
		// the contract.
		int publishId = published.getActivityVoList().get(0).getActivityId();
		PlanReviewRequestVO printed = delegate().insertPrintPlanReviewRequestDetails(
				request(RequestTypeCode.PRINT_DOC, "H4B04", print(80961, publishId)), shipping("H4B04", "88404"));
		int printId = printed.getActivityVoList().get(0).getActivityId();

		PlanReviewRequestVO publishAgain = delegate().reSubmitPlanReviewRequest(
				request(RequestTypeCode.PUBLISH, "H4B04"), 80961, publishId);
		PlanReviewRequestVO printAgain = delegate().reSubmitPlanReviewPrintRequest(
				request(RequestTypeCode.PRINT_DOC, "H4B04"), 80961, printId);

		// Both original activities are expected to move to RESUBMITTED.
		assertEquals("resubmitted", "[" + ActivitySatusCode.RESUBMITTED.getCode() + ", "
				+ ActivitySatusCode.RESUBMITTED.getCode() + "]", rows("SELECT ACTIVITY_STATUS_CODE FROM "
				+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID IN (" + publishId + ", " + printId + ")").toString());
		int newPublishId = publishAgain.getActivityVoList().get(0).getActivityId();
		// The new request repeats the original's contract, month end and presenter under a new
		// pending publish activity.
		assertEquals("[80961|PUDOC|2|2026-06-30|Dana Broker]", rows("SELECT A.CONTRACT_ID, A.ACTIVITY_TYPE_CODE, "
				+ "A.ACTIVITY_STATUS_CODE, P.PERIOD_ENDING_DATE, P.COVER_PAGE_FR_NAME FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY A "
				+ "JOIN PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE P ON P.ACTIVITY_ID = A.ACTIVITY_ID WHERE A.REQUEST_ID = "
				+ publishAgain.getRequestId()).toString());
		// New activity ids come from the sequence, so the new publish activity's id is larger than
		// the original's.
		assertTrue(newPublishId > publishId);
		// The resubmitted print still refers to the original publish activity id, with the same
		// recipient.
		assertEquals("the print of the same report to the same address", "[80961|PRDOC|" + publishId + "|Ann Lee]",
				rows("SELECT A.CONTRACT_ID, A.ACTIVITY_TYPE_CODE, P.PUBLISH_DOCUMENT_ACTIVITY_ID, P.RECIPIENT_NAME FROM "
						+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY A JOIN PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE P ON "
						+ "P.ACTIVITY_ID = A.ACTIVITY_ID WHERE A.REQUEST_ID = " + printAgain.getRequestId()).toString());
	}

	@Test
	public void aReportIsValidForTheContractsWithALiveReportOfTheBrokerForTheMonthEnd() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B05', '88405')");
		PlanReviewRequestVO published = delegate().insertPublishPlanReviewRequestDetails(
				request(RequestTypeCode.PUBLISH, "H4B05", publish(80971), publish(80972)));
		// The second activity, contract 80972, is set to FAILED directly in the table, so its
		// report no longer counts as live.
		update("UPDATE PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY SET ACTIVITY_STATUS_CODE = ? WHERE ACTIVITY_ID = ?",
				ActivitySatusCode.FAILED.getCode(), published.getActivityVoList().get(1).getActivityId());
		// Same contract as the live report but a different month end, so it should not match.
		ActivityVo otherMonth = publish(80971);
		((PublishDocumentPackageVo) otherMonth.getDocumentPackageVo()).setPeriodEndDate(java.sql.Date.valueOf("2026-05-31"));

		// The result is the list of contract ids with a live report of the broker for that month
		// end: only 80971.
		assertEquals("[80971]", delegate().validatePlanReviewReport(Arrays.asList(publish(80971), publish(80972),
				otherMonth), "H4B05").toString());
		// The broker can also be named by its agency seller id.
		assertEquals("by the agency seller id", "[80971]", delegate().validatePlanReviewReport(
				Arrays.asList(publish(80971)), "88405").toString());
	}

	@Test
	public void theMonthEndsOfReportsAreThoseOfTheirLatestAvailability() throws Exception {
		// All rows share one CURRENT TIMESTAMP, and the expected indicators follow the higher
		// history id for each month end: 80972 N then 80973 Y gives Y, and 80974 Y then 80975 N
		// gives N.
		update("INSERT INTO PLR100.PLAN_REVIEW_PUBLICATION_AVAILABILITY_HISTORY (AVAILABILITY_HISTORY_ID, "
				+ "PERIOD_ENDING_DATE, MONTH_PUBLICATION_ENABLED_IND, CREATED_TS) VALUES (80971, '2031-06-30', 'Y', "
				+ "CURRENT TIMESTAMP), (80972, '2031-05-31', 'N', CURRENT TIMESTAMP), (80973, '2031-05-31', 'Y', "
				+ "CURRENT TIMESTAMP), (80974, '2031-03-31', 'Y', CURRENT TIMESTAMP), (80975, '2031-03-31', 'N', "
				+ "CURRENT TIMESTAMP), (80976, '2028-01-31', 'Y', CURRENT TIMESTAMP)");

		// With true, disabled month ends inside the window also appear, marked N. The row 80976,
		// further back, is left out.
		assertEquals("the last 26 months", "[06/30/2031 Y, 05/31/2031 Y, 03/31/2031 N]",
				dates(delegate().getActivePlanReviewPeriodEndDates(true)).toString());
		// With false, only month ends whose latest indicator is Y remain.
		assertEquals("those enabled", "[06/30/2031 Y, 05/31/2031 Y]",
				dates(delegate().getActivePlanReviewPeriodEndDates(false)).toString());
		// The history list reaches further back, so it also has 80976's month end. Dates are
		// formatted MM/dd/yyyy.
		assertEquals("the last 52 months", "[06/30/2031, 05/31/2031, 03/31/2031, 01/31/2028]",
				labels(delegate().getPlanReviewHistoryPeriodEndDates()).toString());
	}

	@Test
	public void theDocumentsOfAReportAreListedAndOneIsFetchedEachRecordedAsItsActivitysEvents() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H4B06', '88406')");
		int publishId = delegate().insertPublishPlanReviewRequestDetails(request(RequestTypeCode.PUBLISH, "H4B06",
				publish(80981))).getActivityVoList().get(0).getActivityId();
		// The posting date is today in yyyy-MM-dd, so the listing for the date passed below is
		// expected to find these documents.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		// The reference number is the publish activity id, which ties the document to the report.
		hold("pr-h4-1", "%PDF review 80981", "title", "Plan review 80981", "documentType", "PlanReview",
				"documentFormat", "PDF", "documentStatus", "Active", "postingDate", today, "party.ContractNumber", "80981",
				"identifier.ReferenceNumber", String.valueOf(publishId));
		// Same contract, but its reference number is publishId + 1000, so it belongs to another
		// report and is expected to be left out of the listing.
		hold("pr-h4-2", "%PDF another report", "documentType", "PlanReview", "postingDate", today,
				"party.ContractNumber", "80981", "identifier.ReferenceNumber", String.valueOf(publishId + 1000));

		ActivityVo list = document(activity(ActivityTypeCode.GET_DOC_LIST, 80981, ActivityEventCode.GET_DOC_LIST_START,
				null));
		// The listing looks for documents by contract number through this party identifier map.
		Map<PlanReviewDocumentServiceConstants.PartyIdentifier, String> party =
				new HashMap<PlanReviewDocumentServiceConstants.PartyIdentifier, String>();
		party.put(PlanReviewDocumentServiceConstants.PartyIdentifier.CONTRACTNUMBER, "80981");
		list.setPartyIdentifier(party);
		// The list request is recorded first, and its activity gets its id here. That id is the
		// one whose events are checked below.
		delegate().insertGetDocumentListRequestDetails(request(RequestTypeCode.GET_DOC_LIST, "H4B06", list));
		// The arguments are the user, the list activity, the report reference (the publish
		// activity id) and a date.
		PlanReviewReportDocumentPackage listed = delegate().getPlanReviewDocumentList("4001", list,
				String.valueOf(publishId), new java.util.Date());
		assertEquals("the report's document", 1, listed.getPlanReviewReportDocumentVoList().size());
		assertEquals("pr-h4-1", listed.getPlanReviewReportDocumentVoList().get(0).getDocumentId());

		// The fetch carries the listing result through setDstoDocumentPackage. Without a listing,
		// getPlanReviewDocument is expected to throw the invalid-session SystemException, as in
		// the earlier test.
		ActivityVo fetch = document(activity(ActivityTypeCode.GET_DOC, 80981, ActivityEventCode.GET_DOC_START, null));
		fetch.setDocumentId("pr-h4-1");
		fetch.setDstoDocumentPackage(listed);
		delegate().insertGetDocumentRequestDetails(request(RequestTypeCode.GET_DOC, "H4B06", fetch));
		PlanReviewReportDocumentVo document = delegate().getPlanReviewDocument(fetch, "4001");
		// The bytes returned are those written by hold.
		assertEquals("%PDF review 80981", new String(document.getDocument()));

		// Each activity is expected to have two events, in event id order: code 1, added when the
		// request was recorded, then code 2 after the service call.
		assertEquals("started and ended", "[1|0, 2|0]", rows("SELECT ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND "
				+ "FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = " + list.getActivityId()
				+ " ORDER BY ACTIVITY_EVENT_ID").toString());
		assertEquals("[1|0, 2|0]", rows("SELECT ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND FROM "
				+ "PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = " + fetch.getActivityId()
				+ " ORDER BY ACTIVITY_EVENT_ID").toString());
	}

	/** The activity's document keys: the division, unit and products of plan reviews, active PDFs. */
	private static ActivityVo document(ActivityVo activity) {
		// These keys describe the document the service looks for; only documentType and
		// documentFormat appear in hold's descriptions above.
		activity.setDivision(PlanReviewDocumentServiceConstants.Division.USA);
		activity.setBusinessUnit(PlanReviewDocumentServiceConstants.BusinessUnit.RPS);
		activity.setProductType(PlanReviewDocumentServiceConstants.ProductType.ANNUITIES);
		activity.setProductSubType(PlanReviewDocumentServiceConstants.ProductSubType.VARIABLELIFEINSURANCE);
		activity.setDocumentType(PlanReviewDocumentServiceConstants.DocumentType.PLANREVIEW);
		activity.setDocumentStatus(PlanReviewDocumentServiceConstants.DocumentStatus.ACTIVE);
		activity.setDocumentFormat(PlanReviewDocumentServiceConstants.DocumentFormat.PDF);
		return activity;
	}

	/** Puts a document into the document service stand-in's folder: its content and description. */
	private static void hold(String id, String content, String... description) throws Exception {
		// Each document is two files in the settings' folder: id.pdf with the content, and
		// id.properties whose "file" entry names that pdf.
		File folder = new File(MockContainerEnvironment.getSettings().getProperty("documentService.folder"));
		Files.write(new File(folder, id + ".pdf").toPath(), content.getBytes());
		Properties properties = new Properties();
		properties.setProperty("file", id + ".pdf");
		// The description is read in key, value pairs, so it must have an even length. An odd
		// count throws ArrayIndexOutOfBoundsException at the last key.
		for (int i = 0; i < description.length; i += 2) {
			properties.setProperty(description[i], description[i + 1]);
		}
		FileOutputStream out = new FileOutputStream(new File(folder, id + ".properties"));
		try {
			// Properties.store writes escaped key=value lines, plus a line with the time of
			// writing.
			properties.store(out, null);
		} finally {
			out.close();
		}
	}

	/** The month ends (MM/dd/yyyy) and their indicators. */
	private static List<String> dates(List<PeriodEndingReportDateVO> dates) {
		// Each entry is the month end text and its indicator joined by a space, such as a month
		// end followed by " Y".
		List<String> texts = new ArrayList<String>();
		for (PeriodEndingReportDateVO date : dates) {
			texts.add(date.getPeriodEndingReportDate() + " " + date.getStatusIndicator());
		}
		return texts;
	}

	/** This test's own industries (H51...) as code=description, in the order read. */
	private static List<String> codes(List<LabelValueBean> beans) {
		// Filters by label because the list also holds the blank choice and other industries. The
		// label holds the code and the value the description, so the result reads like
		// "H51A=Agriculture".
		List<String> codes = new ArrayList<String>();
		for (LabelValueBean bean : beans) {
			if (bean.getLabel().startsWith("H51")) {
				codes.add(bean.getLabel() + "=" + bean.getValue());
			}
		}
		return codes;
	}

	/** The labels of the beans, where each one's value is its label. */
	private static List<String> labels(List<LabelValueBean> beans) {
		List<String> labels = new ArrayList<String>();
		for (LabelValueBean bean : beans) {
			// A bean whose value equals its label prints as the label alone, otherwise as
			// label=value, so an entry whose label and value differ would stand out in the
			// compared list.
			labels.add(bean.getValue().equals(bean.getLabel()) ? bean.getLabel() : bean.getLabel() + "=" + bean.getValue());
		}
		return labels;
	}
}
