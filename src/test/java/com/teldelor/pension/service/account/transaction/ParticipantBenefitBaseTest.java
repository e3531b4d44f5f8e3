package com.teldelor.pension.service.account.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The participant benefit base transaction as the start deploys it: a participant's guaranteed income
 * selection (EZK100.GET_PARTICIPANT_GIFL_DATA over EZK100.PARTICIPANT_GIFL) and the benefit base batch's
 * status of the run date (EZK100.GET_BENEFIT_BASE_BATCH_STATUS over EZK100.RF_RUNDATE_CS). Contract 76013
 * and business unit H12 are ours.
 */
public class ParticipantBenefitBaseTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	private static ParticipantBenefitBaseTransaction bean() throws Exception {
		return ((ParticipantBenefitBaseTransactionHome) new InitialContext().lookup(
				ParticipantBenefitBaseTransactionHome.class.getName())).create();
	}

	@Test
	public void theLatestSelectionIsReadAndNoneIsNull() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.PARTICIPANT_GIFL (CONTRACT_ID, PARTICIPANT_ID, "
				+ "GIFL_SELECTION_DATE, GIFL_DESELECTION_DATE, GIFL_BENEFIT_BASE_AMT, GIFL_LAST_STEP_UP_DATE) VALUES "
				+ "(76013, 55, '2020-01-02', '2021-01-04', 1000, '9999-12-31'), "
				+ "(76013, 55, '2023-05-01', NULL, 25000.50, '9999-12-31')");
		try {
			ParticipantGiflData gifl = bean().getParticipantGiflData("76013", "55");

			assertEquals(Integer.valueOf(76013), gifl.getContractId());
			assertEquals(0, new BigDecimal("25000.50").compareTo(gifl.getGiflBenefitBaseAmt()));
			assertNull(gifl.getGiflDeselectionDate());
			// no income enhancement since the selection: no rate
			assertNull(gifl.getRateForLastIncomeEnhancement());
			assertNull(bean().getParticipantGiflData("76013", "56"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.PARTICIPANT_GIFL WHERE CONTRACT_ID = 76013");
		}
	}

	@Test
	public void theBatchHasRunWhenItsCycleIsTheRunDate() throws Exception {
		AccountServiceBeanTest.execute("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) "
				+ "VALUES ('H12', 'RUNDATE', '2026-03-31'), ('H12', 'CS-GIFL', '2026-03-31')");
		try {
			BenefitBaseBatchStatus status = bean().getBenefitBaseBatchStatusData("H12");

			assertEquals("2026-03-31", new java.sql.Date(status.getCycleDate().getTime()).toString());
			assertEquals("Y", status.getBenefitBaseBatchStatus());
			assertNull(bean().getBenefitBaseBatchStatusData("H13"));
		} finally {
			AccountServiceBeanTest.execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'H12'");
		}
	}
}
