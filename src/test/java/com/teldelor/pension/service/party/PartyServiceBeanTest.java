package com.teldelor.pension.service.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.PartyServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.AccountServiceBeanTest;
import com.teldelor.pension.service.party.entity.RiskTolerance;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The party service as the start deploys it, reached through its delegate: the risk tolerances
 * are the rows of EZK100.RISK_TOLERANCE, found and loaded by the risk tolerance entity.
 */
public class PartyServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ContainerState.forgetCaches();
		ApplicationStart.deploy();
	}

	/** The delegate keeps the records it loaded for every caller: each test loads them anew. */
	@Before
	@After
	public void forgetTheLoadedRecords() throws Exception {
		Field records = PartyServiceDelegate.class.getDeclaredField("riskToleranceRecords");
		records.setAccessible(true);
		records.set(null, null);
		AccountServiceBeanTest.execute("DELETE FROM EZK100.RISK_TOLERANCE");
	}

	private static void insertRiskTolerances(int last) throws Exception {
		for (int i = 1; i <= last; i++) {
			AccountServiceBeanTest.execute("INSERT INTO EZK100.RISK_TOLERANCE (RISK_TOLERANCE_CODE, RISK_TOLERANCE_DESC, "
					+ "AGGRESSIVE_ALLOCATION_PCT, ESTIMATED_RATE_OF_RETURN_PCT, CONTENT_ID) VALUES ('0" + i
					+ "', 'Tolerance " + i + "', " + (i * 10) + ", 6.5, " + (900 + i) + ")");
		}
	}

	@Test
	public void theFiveRiskTolerancesAreLoadedByCode() throws Exception {
		insertRiskTolerances(6);

		HashMap records = PartyServiceDelegate.getInstance().getRiskToleranceRecords();

		assertEquals("[01, 02, 03, 04, 05]", new TreeSet<Object>(records.keySet()).toString());
		RiskTolerance moderate = (RiskTolerance) records.get("03");
		assertEquals("Tolerance 3", moderate.getRiskToleranceDesc());
		assertEquals(0, new BigDecimal("30").compareTo(moderate.getAggressiveAllocationPct()));
		assertEquals(903, moderate.getContentId());
	}

	@Test
	public void aMissingRiskToleranceFailsTheWholeLoad() throws Exception {
		insertRiskTolerances(2);
		try {
			PartyServiceDelegate.getInstance().getRiskToleranceRecords();
			fail("a partial set of risk tolerances was returned");
		} catch (Exception expected) {
			// the delegate keeps none of them
			Field records = PartyServiceDelegate.class.getDeclaredField("riskToleranceRecords");
			records.setAccessible(true);
			assertNull(records.get(null));
		}
	}
}
