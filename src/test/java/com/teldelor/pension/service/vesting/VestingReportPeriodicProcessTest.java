package com.teldelor.pension.service.vesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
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
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The vesting report periodic process against the vesting service, reached through its delegate
 * under the home's name: an idle run, and the batches in which a report's participants are sent.
 */
public class VestingReportPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The service methods called, with the batch size for generateVestingReport. */
	private final List<String> calls = new ArrayList<String>();

	/** What generateVestingReport answers, one pair per call. */
	private final LinkedList<Pair<Integer, Boolean>> reportStates = new LinkedList<Pair<Integer, Boolean>>();

	@Before
	public void bindTheService() throws Exception {
		MockContainerEnvironment.initialize();
		final Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {VestingService.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("generateVestingReport")) {
							calls.add("generateVestingReport " + ((Map<?, ?>) a[1]).size());
							return reportStates.removeFirst();
						}
						calls.add(m.getName());
						return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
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

	/** The delegate keeps the home it found: let it look up the one bound here, and later others. */
	@After
	public void forgetTheHome() throws Exception {
		ContainerState.forgetHome(VestingServiceDelegate.getInstance("psw"));
	}

	@Test
	public void aRunWithoutRequestsAsksNothingMore() {
		VestingReportPeriodicProcess process = new VestingReportPeriodicProcess();
		process.setApplicationId("psw");

		process.execute();

		assertEquals("[hasVestingReportRequest]", calls.toString());
	}

	@Test
	public void sendsTheParticipantsInBatchesAndMergesTheirResults() throws Exception {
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
	}
}
