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
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.PublishDocumentPackageVo;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review bean as the start deploys it, called through its delegate, over the plan review
 * tables (PLR100) and the contract, broker and employer tables (PSW100, BDW100, ACR100) of the
 * customerService database. Its calls to the document web services and the report server are not
 * covered here; the operations that record an activity event or count requests by a labeled
 * duration stop at given SQL that Derby cannot parse (README).
 */
public class PlanReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** Deletes the rows that the tests of this class inserted (their own keys). */
	@AfterClass
	public static void deleteRows() throws Exception {
		String[] deletes = {"PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'MLEE'",
				"PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (80801, 80802, 80806, 80861, 80862)",
				"PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID IN (80811, 80812, 80892)",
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
				"PSW100.CONTACT_PHONE WHERE CONTACT_ID = 18812"};
		for (String delete : deletes) {
			update("DELETE FROM " + delete);
		}
	}

	/** Runs a statement of the test's own on the customerService database. */
	static int update(String sql, Object... values) throws Exception {
		return update("jdbc/customerService", sql, values);
	}

	/** Runs a statement of the test's own on the database of the data source. */
	static int update(String dataSource, String sql, Object... values) throws Exception {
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
		return PlanReviewServiceDelegate.getInstance("psw");
	}

	@Test
	public void theClientAccountRepresentativeOfAContractIsRead() throws Exception {
		update("INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID, CLIENT_ACCOUNT_REP_NAME, "
				+ "PHONE_EXTENSION_NO, TEAM_CODE) VALUES ('MLEE', 'Mary Ann Lee', '4321', 'ME')");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, TELDELOR_COMPANY_ID, CLIENT_ACCOUNT_REP_ID) "
				+ "VALUES (80801, '019', 'MLEE'), (80802, '094', 'MLEE')");

		AcrContactVO contact = delegate().getAcrContactsDetail(80801);

		assertEquals("Mary Ann Lee", contact.getName());
		assertEquals("4321", contact.getExtension());
		assertEquals("ME", contact.getTeamCode());
		assertEquals("MLEE@corp.example", contact.getEmail());
		assertEquals("the New York company's mail", "MLEE@corp-ny.example",
				delegate().getAcrContactsDetail(80802).getEmail());
		assertNull("no representative", delegate().getAcrContactsDetail(80803).getName());
	}

	@Test
	public void thePublishActivitiesOfARequestAreRead() throws Exception {
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES "
				+ "(80811, 80821, 80801, 'PUDOC', ?, CURRENT TIMESTAMP), "
				+ "(80812, 80821, 80802, 'PRDOC', ?, CURRENT TIMESTAMP)",
				ActivitySatusCode.OK.getCode(), ActivitySatusCode.PENDING.getCode());

		List<ActivityVo> activities = delegate().getActivityStatusDetailsForRequestId(80821);

		assertEquals("only the publish activity", 1, activities.size());
		assertEquals(80811, activities.get(0).getActivityId().intValue());
		assertEquals(80801, activities.get(0).getContractId().intValue());
		assertEquals(ActivitySatusCode.OK, activities.get(0).getStatusCode());
	}

	@Test
	public void theLatestDefaultShippingAddressOfABrokerIsRead() throws Exception {
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H2B77', 'S8877')");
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
		delegate().deletePlanReviewReport(80813, 4001L, "sent in error");

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT STATUS_IND, CREATED_USER_ID, "
					+ "USER_COMMENT FROM PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80813");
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

		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC, DISPLAY_ORDER) VALUES "
				+ "('INDUSTRY', 'H51B', 'Banking', 2), ('INDUSTRY', 'H51A', 'Agriculture', 1), ('STATE', 'H51C', 'Ohio', 0)");
		List<LabelValueBean> industries = delegate().getAllMagazineIndustryDropdownValues();
		assertEquals("the blank choice first", " ", industries.get(0).getLabel());
		assertEquals("[H51A=Agriculture, H51B=Banking]", codes(industries).toString());

		update("INSERT INTO EZK100C.PROVINCE (PROVINCE_CODE, PROVINCE_NAME, PROVINCE_TYPE_CODE) VALUES "
				+ "('Y9', 'Yukon Nine', 'T'), ('Q9', 'Quebec Nine', 'P'), ('X9', 'Elsewhere', 'C')");
		CodeLookupCache.getInstance().setCanadianProvinces(null);
		try {
			Map<String, String> provinces = delegate().getCanadianProvinces();
			assertEquals("Quebec Nine", provinces.get("Q9"));
			assertEquals("Yukon Nine", provinces.get("Y9"));
			assertFalse("not a province nor a territory", provinces.containsKey("X9"));
			assertTrue("in code order", new ArrayList<String>(provinces.keySet()).indexOf("Q9")
					< new ArrayList<String>(provinces.keySet()).indexOf("Y9"));
			assertEquals("kept in the cache", provinces, CodeLookupCache.getInstance().getCanadianProvinces());
		} finally {
			CodeLookupCache.getInstance().setCanadianProvinces(null);
		}
	}

	@Test
	public void thePlanReviewPermissionIsGrantedToTheUserOfAContactHolderWithIt() throws Exception {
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
		update("INSERT INTO PSW100.CLIENT_WEB (CLIENT_ID, EMPLOYER_TAX_ID_NUMBER, NOT_TRUSTED_EMPLOYER_TAX_NUM) VALUES "
				+ "(80861, '808610001', '808610002'), (80862, '808629999', '808610002')");
		update("INSERT INTO ACR100.PLAN_SPONSOR_EMPLOYER (EMPLOYER_TAX_ID_NUMBER, NAIC_BUSINESS_TYPE_CODE) VALUES "
				+ "('808610001', 'H61A'), ('808610002', 'H61B')");
		update("INSERT INTO ACR100.NAIC_BUSINESS_TYPE (NAIC_BUSINESS_TYPE_CODE, PLAN_SPONSOR_MAGAZINE_INDUSTRY_TYPE_CODE) "
				+ "VALUES ('H61A', 'MAGA'), ('H61B', 'MAGB')");

		Map<String, String> industries = delegate().getDefaultPlansponsorMagazineIndustryCodesForContract(
				Arrays.asList(80861, 80862, 80863));

		assertEquals("MAGA", industries.get("80861"));
		assertEquals("no trusted employer", "MAGB", industries.get("80862"));
		assertEquals("no contract", 2, industries.size());
	}

	@Test
	public void theCoverPageImagesAreReadInTheirOrder() throws Exception {
		update("INSERT INTO PLR100.PLAN_REVIEW_COVER_PAGE_IMAGE_LIST (ORDER_NUM, LOW_RESOLUTION_IMAGE_CMA_ID, "
				+ "LOW_RESOLUTION_UNC, DEFAULT_IMAGE_IND) VALUES (80872, 72, ' //images/b.jpg ', 'y'), "
				+ "(80871, 71, NULL, NULL)");

		List<String> mine = new ArrayList<String>();
		for (PlanReviewCoverImageDetails image : delegate().getPlanReviewCoverPageImageDetails()) {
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
	public void aPublishRequestIsReadWithItsActivitiesContractNamesAndPeriodEnd() throws Exception {
		update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "BROKER_SELLER_ID, CREATED_TS) VALUES (80891, 'PUDOC', 1, '88991', CURRENT TIMESTAMP)");
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES (80892, 80891, 80893, 'PUDOC', ?, "
				+ "CURRENT TIMESTAMP)", ActivitySatusCode.OK.getCode());
		update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, PERIOD_ENDING_DATE, CREATED_TS) "
				+ "VALUES (80892, '2026-06-30', CURRENT TIMESTAMP)");
		update("INSERT INTO BDW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (80893, 'Harbor Bakery Plan')");
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID) VALUES ('H3B91', '88991')");

		PlanReviewRequestVO request = delegate().retrievePlanReviewRequestDetails("80891", null, true);

		assertEquals("H3B91", request.getBrokerId());
		assertEquals(1, request.getActivityVoList().size());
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
		update("INSERT INTO PSW100.CONTACT_PHONE (CONTACT_ID, SEQUENCE_NO, DEVICE_TYPE_CODE, AREA_CODE, PHONE_NO_PREFIX, "
				+ "PHONE_NO_SUFFIX) VALUES (18812, 1, 'PH', '800', '555', '0199'), (18812, 2, 'FX', '617', '555', '0100')");

		Map<String, String> phone = delegate().getAcrContactsPhoneDetail();

		assertEquals("800 555 0199", phone.get("PHONE_AREA_CODE") + " " + phone.get("PHONE_NO_PREFIX") + " "
				+ phone.get("PHONE_NO_SUFFIX"));
	}

	/** This test's own industries (H51...) as code=description, in the order read. */
	private static List<String> codes(List<LabelValueBean> beans) {
		List<String> codes = new ArrayList<String>();
		for (LabelValueBean bean : beans) {
			if (bean.getLabel().startsWith("H51")) {
				codes.add(bean.getLabel() + "=" + bean.getValue());
			}
		}
		return codes;
	}
}
