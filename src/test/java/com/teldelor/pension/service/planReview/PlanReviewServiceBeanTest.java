package com.teldelor.pension.service.planReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.PlanReviewServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review bean, deployed in the simulated container and called through its delegate. The
 * document service is not configured here, so its calls end in the failure the bean records.
 */
public class PlanReviewServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private static final String EVENT_INSERT = "INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT";

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(PlanReviewServiceHome.class,
				PlanReviewServiceRemote.class, PlanReviewServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void emptyTables() {
		database.reset();
	}

	private static PlanReviewServiceDelegate delegate() {
		return PlanReviewServiceDelegate.getInstance("psw");
	}

	@Test
	public void theClientAccountRepresentativeOfAContractIsRead() throws Exception {
		database.answer("PSW100.CLIENT_ACCOUNT_REP", "CLIENT_ACCOUNT_REP_NAME", "Mary Ann Lee",
				"PHONE_EXTENSION_NO", "4321", "CLIENT_ACCOUNT_REP_ID", "MLEE", "TEAM_CODE", "ME",
				"EMAIL_ADDRESS", "MLEE@corp.example");

		AcrContactVO contact = delegate().getAcrContactsDetail(70300);

		assertEquals("Mary Ann Lee", contact.getName());
		assertEquals("4321", contact.getExtension());
		assertEquals("ME", contact.getTeamCode());
		assertEquals("MLEE@corp.example", contact.getEmail());
	}

	@Test
	public void aContractWithoutRepresentativeGivesAnEmptyContact() throws Exception {
		assertNull(delegate().getAcrContactsDetail(70301).getName());
	}

	@Test
	public void aDocumentListTheServiceCannotGiveIsRecordedAsFailed() throws Exception {
		ActivityVo activity = new ActivityVo();
		activity.setActivityId(501);
		activity.setContractId(70300);
		activity.setDivision(PlanReviewDocumentServiceConstants.Division.USA);
		activity.setBusinessUnit(PlanReviewDocumentServiceConstants.BusinessUnit.RPS);
		activity.setProductType(PlanReviewDocumentServiceConstants.ProductType.ANNUITIES);
		activity.setProductSubType(PlanReviewDocumentServiceConstants.ProductSubType.VARIABLELIFEINSURANCE);
		activity.setDocumentFormat(PlanReviewDocumentServiceConstants.DocumentFormat.PDF);
		activity.setDocumentType(PlanReviewDocumentServiceConstants.DocumentType.PLANREVIEW);
		activity.setDocumentStatus(PlanReviewDocumentServiceConstants.DocumentStatus.ACTIVE);
		activity.setPartyIdentifier(Collections.singletonMap(
				PlanReviewDocumentServiceConstants.PartyIdentifier.CONTRACTNUMBER, "70300"));

		assertNull(delegate().getPlanReviewDocumentList("4001", activity, "500", new Date()));

		List<Change> events = database.changes(EVENT_INSERT);
		assertEquals(1, events.size());
		assertEquals(501, events.get(0).value(2));
		assertEquals(ActivityEventCode.GET_DOC_LIST_END.getCode(), events.get(0).value(4));
		assertEquals(ActivityEventStatus.FAILED.getCode(), events.get(0).value(5));
	}

	@Test
	public void aDocumentIsNotAskedForOutsideADocumentListSession() throws Exception {
		ActivityVo activity = new ActivityVo();
		activity.setActivityId(502);
		try {
			delegate().getPlanReviewDocument(activity, "4001");
			fail("a document was asked for without a session");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Session Identifier is invalid"));
		}
		assertTrue("nothing is recorded", database.changes.isEmpty());
	}
}
