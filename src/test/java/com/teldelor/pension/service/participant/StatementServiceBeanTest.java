/*
 * Checks the deployed statement service through its delegate. The tests seed rows with
 * DeliveryPreferenceBeanTest.execute and then call the contract and participant lookups, the
 * consent update and the statement document request. The delegate is fetched when the class
 * initialises, which is before deploy runs, so getInstance is called before the container is
 * started. The inserted rows are not removed here.
 */
package com.teldelor.pension.service.participant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.StatementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;
import com.teldelor.pension.service.econsent.DeliveryPreferenceBeanTest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The statement bean as the start deploys it, called through its delegate: the statement consent
 * history and the contract and participant lookups in the customerService database (Derby; contracts
 * 7052x are this class's own), and the document service, which is not asked outside a session.
 */
public class StatementServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static final StatementServiceDelegate delegate = StatementServiceDelegate.getInstance();

	/**
	 * Builds the consent for contract 70520 and profile 4001 with a fixed reason and source; only
	 * the indicator varies.
	 */
	private static PptConsentInfo consent(String indicator) {
		PptConsentInfo consent = new PptConsentInfo();
		consent.setContractId(70520);
		consent.setProfileId(4001);
		consent.setConsentInd(indicator);
		consent.setReasonCde(PptConsentInfo.EconsentReasonCode.DROP);
		consent.setSourceCde(PptConsentInfo.EconsentSourceCode.PW_STMT_DLY);
		return consent;
	}

	@Test
	public void theContractAndParticipantLookupsReadTheirRows() throws Exception {
		// Contract 70521 is active and links participant 9021 to profile 4021, with two
		// statement-history rows. Both proposals have the same feature row, but contract 70522 is
		// TE.
		DeliveryPreferenceBeanTest.execute(
				"INSERT INTO EZK100C.CONTRACT_CS (CONTRACT_ID, CONTRACT_STATUS_CODE) VALUES (70521, 'AC')",
				"INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (4021, 70521, 9021)",
				"INSERT INTO EZK100.PARTICIPANT_STATEMENT_HISTORY (PROFILE_ID, GENERATED_TS) VALUES (4021, '2026-06-30 08:00:00'), "
						+ "(4021, '2025-12-31 08:00:00')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO, CONTRACT_STATUS_CODE) VALUES "
						+ "(70521, 870521, 'AC'), (70522, 870522, 'TE')",
				"INSERT INTO PSW100.PROPOSAL_PRODUCT_FEATURE (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "EFFECTIVE_DATE, END_DATE, PRODUCT_SUB_FEATURE_TYPE_CODE) VALUES (870521, 'ECS', '2026-02-01', '9999-12-31', 'DML'), "
						+ "(870522, 'ECS', '2026-02-01', '9999-12-31', 'DML')");
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

		assertEquals("AC", delegate.getContractStatusCode(70521));
		assertEquals(Integer.valueOf(4021), delegate.getProfileIdforParticipant(70521, 9021));
		// The first statement date is the earlier of the two generated timestamps.
		assertEquals("2025-12-31", day.format(delegate.getParticipantFirstStatementDate(4021)));
		// The rows store 'ECS' and 'DML', yet the call passes "EC" and "DM". The date that comes
		// back shows that these codes still match.
		assertEquals("2026-02-01", day.format(delegate.getProposalProductFeatureEffectiveDate(70521, "EC", "DM")));
		// Contract 70522 has the same feature row, but it is terminated, so the lookup returns
		// null.
		assertNull("a terminated contract", delegate.getProposalProductFeatureEffectiveDate(70522, "EC", "DM"));
		try {
			// Contract 70523 has no row. The service throws SystemException, and its message names
			// the failing query.
			delegate.getContractStatusCode(70523);
			fail("a contract without its row has a status");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("SQL_GET_CONTRACT_STATUS_CODE"));
		}
	}

	@Test
	public void anUnchangedStatementConsentAddsNothing() throws Exception {
		// Seeds one history row for contract 70520 with the indicator 'Y'.
		DeliveryPreferenceBeanTest.execute(DeliveryPreferenceBeanTest.HISTORY
				+ "(70520, 4001, 1, 'Y', 'CSNT', 'PWREG', '2026-03-01 10:00:00', 'ann', 'STMT')");

		// The call passes a lowercase "y". It returns false and the count stays at 1, which shows
		// the comparison ignores case and writes no row.
		assertFalse(delegate.updatePptConsentInfo(consent("y")));
		assertEquals(1, DeliveryPreferenceBeanTest.execute("SELECT COUNT(*) FROM "
				+ "PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY WHERE CONTRACT_ID = 70520"));
	}

	@Test
	public void aStatementIsNotAskedForOutsideADocumentListSession() throws Exception {
		// The request carries only a profile id and no session identifier, and the service rejects
		// it with the message checked below.
		ParticipantStatementsRequestVO request = new ParticipantStatementsRequestVO();
		request.setProfileId("4001");
		try {
			delegate.getParticipantStatementDocument(request);
			fail("a statement was asked for without a session");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Session Identifier is invalid"));
		}
	}
}
