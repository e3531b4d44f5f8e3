package com.teldelor.pension.service.participant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.StatementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The statement bean, deployed in the simulated container and called through its delegate: the
 * statement consent history in the customer service database, and the document and e-mail
 * services, which are not configured here.
 */
public class StatementServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private static final String CONSENT_HISTORY = "PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY AS A";

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(StatementServiceHome.class, StatementService.class,
				StatementServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void emptyTables() {
		database.reset();
	}

	private static PptConsentInfo consent(String indicator) {
		PptConsentInfo consent = new PptConsentInfo();
		consent.setContractId(70300);
		consent.setProfileId(4001);
		consent.setConsentInd(indicator);
		consent.setReasonCde(PptConsentInfo.EconsentReasonCode.DROP);
		consent.setSourceCde(PptConsentInfo.EconsentSourceCode.PW_STMT_DLY);
		return consent;
	}

	private static void currentIndicator(String indicator) {
		database.answer(CONSENT_HISTORY, "CONTRACT_ID", 70300, "PROFILE_ID", 4001, "ECONSENT_IND", indicator,
				"ECONSENT_CHANGE_REASON_CODE", "CSNT", "ECONSENT_CHANGE_SOURCE_CODE", "PWREG");
	}

	@Test
	public void aChangedStatementConsentAddsAHistoryRow() throws Exception {
		currentIndicator("Y");

		assertTrue(StatementServiceDelegate.getInstance().updatePptConsentInfo(consent("N")));

		List<Change> rows = database.changes("INSERT INTO PSW100.participant_contract_econsent_history");
		assertEquals(1, rows.size());
		assertEquals(4001, rows.get(0).value(2));
		assertEquals("N", rows.get(0).value(4));
		assertEquals("DROP", rows.get(0).value(5));
		assertEquals("4001", rows.get(0).value(8));
		assertEquals("STMT", rows.get(0).value(9));
	}

	@Test
	public void anUnchangedStatementConsentAddsNothing() throws Exception {
		currentIndicator("Y");

		assertFalse(StatementServiceDelegate.getInstance().updatePptConsentInfo(consent("y")));
		assertTrue(database.changes.isEmpty());
	}

	@Test
	public void aStatementIsNotAskedForOutsideADocumentListSession() throws Exception {
		ParticipantStatementsRequestVO request = new ParticipantStatementsRequestVO();
		request.setProfileId("4001");
		try {
			StatementServiceDelegate.getInstance().getParticipantStatementDocument(request);
			fail("a statement was asked for without a session");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Session Identifier is invalid"));
		}
	}

	@Test
	public void anEmailTheServiceCannotTakeFails() throws Exception {
		EconsentSendEmailRequestVo email = new EconsentSendEmailRequestVo();
		email.setProfileId("4001");
		email.setContractId("70300");
		email.setToMailAddress("ann@example.com");
		try {
			StatementServiceDelegate.getInstance().sendEMail(email);
			fail("an e-mail was sent without an e-mail service");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("sendEMail"));
		}
	}
}
