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
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review bean as the start deploys it, called through its delegate, over the plan review
 * tables (PLR100) and the contract and broker tables (PSW100, BDW100) of the customerService
 * database. Its calls to the document web services and the report server are not covered here.
 */
public class PlanReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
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
