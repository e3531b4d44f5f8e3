package com.teldelor.pension.service.econsent;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.DeliveryPreferenceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The delivery preference bean, deployed in the simulated container and called through its
 * delegate: a participant's consent to electronic delivery, one setting per consent type, kept as
 * history rows in the customer service database.
 */
public class DeliveryPreferenceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private static final String CONSENT_HISTORY = "PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY AS A";

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(DeliveryPreferenceLocalHome.class,
				DeliveryPreference.class, DeliveryPreferenceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void emptyTables() {
		database.reset();
	}

	/** The consent types of the history rows written, in order. */
	private static List<Object> typesWritten() {
		List<Object> types = new ArrayList<Object>();
		for (Change row : database.changes("INSERT INTO PSW100.participant_contract_econsent_history")) {
			types.add(row.value(9));
		}
		return types;
	}

	@Test
	public void aFirstSettingIsWrittenForEveryConsentType() throws Exception {
		PptConsentInfo consent = new PptConsentInfo();
		consent.setContractId(70300);
		consent.setProfileId(4001);
		consent.setConsentInd("Y");
		consent.setReasonCde(PptConsentInfo.EconsentReasonCode.CONSENT);
		consent.setSourceCde(PptConsentInfo.EconsentSourceCode.PW_REGISTRATION);

		DeliveryPreferenceDelegate.getInstance().updateAllPptConsentTypes(consent);

		assertEquals("[STMT, NOTC]", typesWritten().toString());
	}

	@Test
	public void onlyTheConsentTypesGivenAreWritten() throws Exception {
		PptConsentInfo notices = new PptConsentInfo();
		notices.setContractId(70300);
		notices.setProfileId(4001);
		notices.setConsentInd("N");
		notices.setReasonCde(PptConsentInfo.EconsentReasonCode.DROP);
		notices.setSourceCde(PptConsentInfo.EconsentSourceCode.PW_STMT_DLY);
		EnumMap<ConsentType, PptConsentInfo> changed = new EnumMap<ConsentType, PptConsentInfo>(ConsentType.class);
		changed.put(ConsentType.NOTICES, notices);

		DeliveryPreferenceDelegate.getInstance().updateContractPptConsentInfo(changed);

		assertEquals("[NOTC]", typesWritten().toString());
	}

	@Test
	public void theSettingsOfAParticipantAreReadForEveryConsentType() throws Exception {
		database.answer(CONSENT_HISTORY, "CONTRACT_ID", 70300, "PROFILE_ID", 4001, "ECONSENT_IND", "Y",
				"ECONSENT_CHANGE_REASON_CODE", "CSNT", "ECONSENT_CHANGE_SOURCE_CODE", "PWREG",
				"EMAIL_ADDR", " ann@example.com ");

		EnumMap<ConsentType, ContractConsentInfo> settings = DeliveryPreferenceDelegate.getInstance()
				.getAllContractPptConsentInfo(70300, 4001);

		assertEquals(2, settings.size());
		PptConsentInfo statement = settings.get(ConsentType.STATEMENT).getPptConsentList().get(4001);
		assertEquals("Y", statement.isConsentInd());
		assertEquals("ann@example.com", statement.getEeMail());
	}
}
