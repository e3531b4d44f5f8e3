/*
 * Seeds consent history and email rows with plain SQL, then reads and updates consent settings
 * through the delegate and counts the rows written. Each test uses a contract of its own (70510,
 * 70511, 70512), so rows left by one test do not affect another. The static execute helper serves
 * both for seeding and for reading back a single count.
 */
package com.teldelor.pension.service.econsent;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.DeliveryPreferenceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.EnumMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The delivery preference bean as the start deploys it, called through its delegate: a participant's
 * consent to electronic delivery, one setting per consent type, kept as history rows in the
 * customerService database (Derby); contracts 7051x are this class's own.
 */
public class DeliveryPreferenceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The start of an insert of consent history rows. */
	public static final String HISTORY = "INSERT INTO PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY (CONTRACT_ID, "
			+ "PROFILE_ID, ECONSENT_SEQ_NO, ECONSENT_IND, ECONSENT_CHANGE_REASON_CODE, ECONSENT_CHANGE_SOURCE_CODE, "
			+ "CREATED_TS, CREATED_USER_ID, ECONSENT_TYPE) VALUES ";

	/**
	 * Deploys once, before the delegate calls in the tests reach the bean.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Runs the statements in order on one connection; for a statement starting with "SELECT" it
	 * reads the first column of the first row, and it returns the value of the last such query, so
	 * a batch of inserts alone returns 0.
	 */
	public static int execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			int count = 0;
			for (String each : sql) {
				if (each.startsWith("SELECT")) {
					ResultSet rs = statement.executeQuery(each);
					rs.next();
					count = rs.getInt(1);
				} else {
					statement.executeUpdate(each);
				}
			}
			return count;
		} finally {
			connection.close();
		}
	}

	/**
	 * Builds a change for participant 4001 with reason DROP and source PW_STMT_DLY; callers set
	 * the indicator and may clear the profile id or set a creating user.
	 */
	private static PptConsentInfo consent(int contractId, String indicator) {
		PptConsentInfo consent = new PptConsentInfo();
		consent.setContractId(contractId);
		consent.setProfileId(4001);
		consent.setConsentInd(indicator);
		consent.setReasonCde(PptConsentInfo.EconsentReasonCode.DROP);
		consent.setSourceCde(PptConsentInfo.EconsentSourceCode.PW_STMT_DLY);
		return consent;
	}

	@Test
	public void theLatestSettingOfAParticipantIsReadForEveryConsentTypeWithTheCurrentEmail() throws Exception {
		// For STMT, both the sequence number and the timestamp put the 'Y' row (sequence 2, March)
		// after the 'N' row, while NOTC has a single 'N' row; of the two emails, only the one
		// ending 9999-12-31 is still open, and it is stored with surrounding spaces.
		execute(HISTORY
				+ "(70510, 4001, 1, 'N', 'DROP', 'PWSDP', '2026-01-01 10:00:00', 'ann', 'STMT'), "
				+ "(70510, 4001, 2, 'Y', 'CSNT', 'PWREG', '2026-03-01 10:00:00', 'ann', 'STMT'), "
				+ "(70510, 4001, 3, 'N', 'DROP', 'PWSDP', '2026-02-01 10:00:00', 'ann', 'NOTC')",
				"INSERT INTO EZK100.EMPLOYEE_EMAIL_ADDRESS (PROFILE_ID, EMAIL_ADDR, EMAIL_ADDR_SOURCE_CODE, "
						+ "EMAIL_ADDR_END_TS) VALUES (4001, ' ann@example.com ', 'EE', "
						+ "'9999-12-31 00:00:00'), (4001, 'old@example.com', 'EE', '2025-12-31 00:00:00')");

		EnumMap<ConsentType, ContractConsentInfo> settings = DeliveryPreferenceDelegate.getInstance()
				.getAllContractPptConsentInfo(70510, 4001);

		PptConsentInfo statement = settings.get(ConsentType.STATEMENT).getPptConsentList().get(4001);
		// The STMT setting is the later 'Y', its source 'PWREG' comes back as PW_REGISTRATION, and
		// the email comes back without the spaces.
		assertEquals("Y", statement.isConsentInd());
		assertEquals(PptConsentInfo.EconsentSourceCode.PW_REGISTRATION, statement.getSourceCde());
		assertEquals("ann@example.com", statement.getEeMail());
		assertEquals("N", settings.get(ConsentType.NOTICES).getPptConsentList().get(4001).isConsentInd());
	}

	@Test
	public void anUnchangedSettingWritesNoRow() throws Exception {
		execute(HISTORY
				+ "(70511, 4001, 1, 'Y', 'CSNT', 'PWREG', '2026-03-01 10:00:00', 'ann', 'NOTC')");
		EnumMap<ConsentType, PptConsentInfo> changed = new EnumMap<ConsentType, PptConsentInfo>(ConsentType.class);
		// The stored setting is 'Y' and the change says "y", so the test expects a difference of
		// case alone to count as no change.
		changed.put(ConsentType.NOTICES, consent(70511, "y"));

		DeliveryPreferenceDelegate.getInstance().updateContractPptConsentInfo(changed);

		// Only the seeded row remains.
		assertEquals(1, execute("SELECT COUNT(*) FROM PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY "
				+ "WHERE CONTRACT_ID = 70511"));
	}

	/** A change for the whole contract writes a row, with the next number, for each participant it changes. */
	@Test
	public void aContractsChangedSettingIsWrittenForEachParticipantWithTheNextSequenceNumbers() throws Exception {
		execute(HISTORY
				+ "(70512, 4001, 1, 'Y', 'CSNT', 'PWREG', '2026-03-01 10:00:00', 'ann', 'NOTC'), "
				+ "(70512, 4002, 2, 'N', 'DROP', 'PWSDP', '2026-03-01 10:00:00', 'bob', 'NOTC'), "
				+ "(70512, 4003, 3, 'Y', 'CSNT', 'PWREG', '2026-03-01 10:00:00', 'cy', 'NOTC')");
		PptConsentInfo contract = consent(70512, "N");
		// A null profile id makes this a change for the whole contract.
		contract.setProfileId(null);
		contract.setCreatedUserId("admin");
		EnumMap<ConsentType, PptConsentInfo> changed = new EnumMap<ConsentType, PptConsentInfo>(ConsentType.class);
		changed.put(ConsentType.NOTICES, contract);

		DeliveryPreferenceDelegate.getInstance().updateContractPptConsentInfo(changed);

		// Participants 4001 and 4003 had 'Y' and get an 'N' row each; 4002 already had 'N' and
		// gets none.
		assertEquals("the participants whose setting was Y", 2, execute("SELECT COUNT(*) FROM "
				+ "PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY WHERE CONTRACT_ID = 70512 AND CREATED_USER_ID = 'admin' "
				+ "AND ECONSENT_IND = 'N' AND PROFILE_ID IN (4001, 4003) AND ECONSENT_TYPE = 'NOTC'"));
		// A difference of one between the two new rows' numbers shows that they are distinct and
		// consecutive (4 and 5, for example, give 1); it does not show where they start.
		assertEquals("each with a number of its own", 1, execute("SELECT MAX(ECONSENT_SEQ_NO) - MIN(ECONSENT_SEQ_NO) "
				+ "FROM PSW100.PARTICIPANT_CONTRACT_ECONSENT_HISTORY WHERE CONTRACT_ID = 70512 AND CREATED_USER_ID = 'admin'"));
	}
}
