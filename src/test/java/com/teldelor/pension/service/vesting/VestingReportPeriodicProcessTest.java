package com.teldelor.pension.service.vesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.Pair;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The vesting report periodic process, run through its execute against the vesting service as the
 * start deploys it, over the requests of the apollo database (Derby; contracts 7451x are this
 * class's own, skipped as in VestingServiceBeanTest while the apollo schema setting ends in a dot);
 * and the batches in which a report's participants are sent, against a service that answers each.
 */
public class VestingReportPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service methods called, with the batch size for generateVestingReport. */
	private final List<String> calls = new ArrayList<String>();

	/** What generateVestingReport answers, one pair per call. */
	private final LinkedList<Pair<Integer, Boolean>> reportStates = new LinkedList<Pair<Integer, Boolean>>();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** The delegate keeps the home it found: let it look up the one bound now, and later others. */
	@Before
	@After
	public void forgetTheHome() throws Exception {
		ContainerState.forgetHome(VestingServiceDelegate.getInstance("psw"));
	}

	@Test
	public void aRunCompletesTheRequestOfAnUnknownContract() throws Exception {
		VestingServiceBeanTest.execute("jdbc/apollo", "INSERT INTO APL100V.VLP1153 VALUES ('VESTREQ')",
				"INSERT INTO APL100V.VLP7230 (CNNO, PRTID, STMTENDT, STATUSCD) VALUES (74510, 0, '2026-06-30', 'N')");
		VestingReportPeriodicProcess process = new VestingReportPeriodicProcess();
		process.setApplicationId("psw");
		process.execute();

		assertEquals("U N   0 true", VestingServiceBeanTest.request(74510));
	}

	@Test
	public void aRequestOfAContractThatDoesNotReportVestingIsCompletedOnlyOnce() throws Exception {
		VestingServiceBeanTest.execute("jdbc/customerService", "INSERT INTO PSW100.SERVICE_FEATURE (SERVICE_FEATURE_CODE) "
				+ "VALUES ('VP')", "INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID) VALUES (74511)",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID) VALUES (74511)",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE VALUES (74511, 'VP', 'TPAP')");
		VestingServiceBeanTest.execute("jdbc/apollo", "INSERT INTO APL100V.VLP1153 VALUES ('VESTREQ')",
				"INSERT INTO APL100V.VLP7230 (CNNO, PRTID, STMTENDT, STATUSCD) VALUES (74511, 0, '2026-06-30', 'N')");
		VestingReportPeriodicProcess process = new VestingReportPeriodicProcess();
		process.setApplicationId("psw");
		try {
			process.execute();
		} finally {
			VestingServiceBeanTest.execute("jdbc/customerService",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = 74511",
					"DELETE FROM PSW100.SERVICE_FEATURE WHERE SERVICE_FEATURE_CODE = 'VP'");
		}

		assertEquals("C N   0 true", VestingServiceBeanTest.request(74511));
	}

	@Test
	public void sendsTheParticipantsInBatchesAndMergesTheirResults() throws Exception {
		Object deployed = new InitialContext().lookup(VestingServiceHome.class.getName());
		bindTheService();
		try {
			Map<Long, Long> participants = new HashMap<Long, Long>();
			for (long i = 1; i <= 2500; i++) {
				participants.put(Long.valueOf(i), Long.valueOf(1000 + i));
			}
			reportStates.add(new Pair<Integer, Boolean>(
					VestingReportRequestVO.ERROR_CODE_VESTING_CREDITING_METHOD_NOT_AVAIL_TO_CALCULATE_PERCENTS, Boolean.FALSE));
			reportStates.add(new Pair<Integer, Boolean>(null, Boolean.TRUE));
			reportStates.add(new Pair<Integer, Boolean>(
					VestingReportRequestVO.ERROR_CODE_VESTING_SCHEDULE_NOT_AVAILABLE_TO_CALCULATE_PERCENTS, Boolean.FALSE));

			Pair<Integer, Boolean> state = new VestingReportPeriodicProcess().generateVestingReport(
					VestingServiceDelegate.getInstance("psw"), new VestingReportRequestVO(), participants);

			assertEquals("[generateVestingReport 1000, generateVestingReport 1000, generateVestingReport 500]",
					calls.toString());
			// two different plan errors make the combined one; one batch with information is enough
			assertEquals(VestingReportRequestVO.ERROR_CODE_VESTING_CREDIT_METHOD_AND_SCHEDULE_NOT_AVAIL_TO_CALC,
					state.getFirst());
			assertTrue(state.getSecond().booleanValue());
		} finally {
			new InitialContext().rebind(VestingServiceHome.class.getName(), deployed);
		}
	}

	private void bindTheService() throws Exception {
		final Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {VestingService.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						calls.add("generateVestingReport " + ((Map<?, ?>) a[1]).size());
						return reportStates.removeFirst();
					}
				});
		new InitialContext().rebind(VestingServiceHome.class.getName(), Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {VestingServiceHome.class},
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("create") ? service : null;
					}
				}));
		forgetTheHome();
	}
}
