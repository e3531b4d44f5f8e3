package com.teldelor.pension.service.account.transaction;

import static com.teldelor.pension.service.account.AccountServiceBeanTest.execute;
import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant benefit base transaction as the start deploys it: a participant stepped up since the selection
 * gets the income enhancement rate of the G03 guaranteed income version (PSW100.GIFL_VERSION) in force on the
 * contract's latest GTWG03 feature date (EZK100.CONTRACT_PRODUCT_FEATURE). Contract 70851 is this class's own.
 */
public class GiflIncomeEnhancementRateTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	@Test
	public void aSteppedUpParticipantGetsTheRateOfTheVersionInForceAtTheFeatureDate() throws Exception {
		execute("INSERT INTO EZK100.PARTICIPANT_GIFL (CONTRACT_ID, PARTICIPANT_ID, GIFL_SELECTION_DATE, "
				+ "GIFL_BENEFIT_BASE_AMT, GIFL_LAST_STEP_UP_DATE) VALUES (70851, 57, '2023-05-01', 1000, '2025-06-01')",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE) "
						+ "VALUES (70851, 'GTWG03', '2024-03-01')",
				"INSERT INTO PSW100.GIFL_VERSION VALUES ('G03', '7085-01-01', '7085-12-31', 9.9), "
						+ "('G03', '2024-01-07', '2024-12-31', 5.25)");
		try {
			ParticipantGiflData gifl = ((ParticipantBenefitBaseTransactionHome) new InitialContext().lookup(
					ParticipantBenefitBaseTransactionHome.class.getName())).create().getParticipantGiflData("70851", "57");

			assertEquals(0, new BigDecimal("5.25").compareTo(gifl.getRateForLastIncomeEnhancement()));
		} finally {
			execute("DELETE FROM EZK100.PARTICIPANT_GIFL WHERE CONTRACT_ID = 70851",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 70851",
					"DELETE FROM PSW100.GIFL_VERSION WHERE GIFL_VERSION_CD = 'G03' AND GIFL_START_DATE IN ('7085-01-01', "
							+ "'2024-01-07')");
		}
	}
}
