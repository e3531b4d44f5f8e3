package com.teldelor.pension.service.environment;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.environment.valueobject.PropagationEvent;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.PropagationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * The three propagation periodic processes, run as the periodic-process runner runs them, over an
 * environment service that answers from batches of events given here and records what the
 * processes ask it to do.
 */
public class PropagationPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** What the processes asked the service to do, in order. */
	private final List<String> calls = new ArrayList<String>();

	/** The batches of events that the next fetches return, and the recovery events likewise. */
	private final LinkedList<List<ReplicationEvent>> batches = new LinkedList<List<ReplicationEvent>>();
	private final LinkedList<List<PropagationEventRecovery>> recoveries = new LinkedList<List<PropagationEventRecovery>>();

	/** The results the handler gives an event, one per call, by event id. */
	private final Map<Integer, LinkedList<PropagationResult>> results = new HashMap<Integer, LinkedList<PropagationResult>>();

	private String controlStatus = "AC";

	@Before
	public void bindService() throws Exception {
		final Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {EnvironmentService.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return answer(m.getName(), a);
					}
				});
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(EnvironmentServiceHome.class.getName(), Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {EnvironmentServiceHome.class},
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
		ContainerState.forgetHome(EnvironmentServiceDelegate.getInstance("psw"));
	}

	private Object answer(String method, Object[] a) {
		if (method.equals("getReplicationControl")) {
			ReplicationControl control = new ReplicationControl();
			control.setProcessType((ReplicationProcessType) a[0]);
			control.setReplicationStatusCode(controlStatus);
			control.setLastEventProcessedId(new BigDecimal(100));
			control.setLastCommandProcessedId(new BigDecimal(200));
			return control;
		}
		if (method.equals("getPropagationEvents")) {
			calls.add("fetch " + a[3]);
			return batches.isEmpty() ? Collections.emptyList() : batches.removeFirst();
		}
		if (method.equals("processPropagationEvent")) {
			ReplicationEvent event = (ReplicationEvent) a[1];
			calls.add("process " + event.getEventId() + " " + a[4]);
			return results.get(event.getEventId().intValue()).removeFirst();
		}
		if (method.equals("updatePropagationEvent")) {
			ReplicationEvent event = (ReplicationEvent) a[0];
			calls.add("update " + event.getEventId() + " " + event.getStatusCode() + " retry "
					+ event.getRetryCount() + " " + event.getExceptionText());
			return null;
		}
		if (method.startsWith("updateReplicationControl")) {
			calls.add(method + " " + a[0] + " " + a[1] + " " + a[2]);
			return null;
		}
		if (method.equals("getPendingPropagationEventRecovery")) {
			calls.add("fetch recovery " + a[0] + " " + a[1]);
			PropagationProcessControl control = new PropagationProcessControl();
			control.setEvents(recoveries.isEmpty() ? new ArrayList<PropagationEventRecovery>()
					: recoveries.removeFirst());
			return control;
		}
		if (method.equals("processPropagationEventRecovery")) {
			calls.add("recover " + ((PropagationEventRecovery) a[0]).getEventId() + " max retry " + a[1]);
			return Collections.emptyMap();
		}
		throw new IllegalStateException("unexpected call " + method);
	}

	private PropagationEvent event(int id, String status, PropagationResult... handlerResults) {
		PropagationEvent event = new PropagationEvent();
		event.setEventId(new BigDecimal(id));
		event.setStatusCode(status);
		results.put(id, new LinkedList<PropagationResult>(Arrays.asList(handlerResults)));
		return event;
	}

	private static PropagationEventRecovery recovery(int id) {
		PropagationEventRecovery event = new PropagationEventRecovery();
		event.setEventId(new BigDecimal(id));
		return event;
	}

	@Test
	public void eventsAreHandledInOrderAndAFailedEventEndsTheRunAfterTheControlIsMoved() {
		batches.add(Arrays.<ReplicationEvent>asList(event(101, "PN", new PropagationResult(true, null)),
				event(102, "CM"), event(103, "PN", new PropagationResult(false, "no target row"))));

		new PropagationPeriodicProcess().execute();

		assertEquals(Arrays.asList("fetch EVT", "process 101 EVT", "process 103 EVT",
				"update 103 FL retry 1 no target row", "updateReplicationControl 101 100 Propagation"), calls);
	}

	@Test
	public void anInactiveControlFetchesNothing() {
		controlStatus = "IN";
		batches.add(Arrays.<ReplicationEvent>asList(event(101, "PN", new PropagationResult(true, null))));

		new PropagationPeriodicProcess().execute();
		new PropagationCommandPeriodicProcess().execute();

		assertEquals(Collections.emptyList(), calls);
	}

	@Test
	public void aPartlyDoneCommandIsHandledAgainAndBatchesRepeatUntilNoneIsLeft() {
		batches.add(Arrays.<ReplicationEvent>asList(
				event(201, "PN", new PropagationResult(true, true, null), new PropagationResult(true, null)),
				event(202, "PN", new PropagationResult(true, "without action"))));

		new PropagationCommandPeriodicProcess().execute();

		assertEquals(Arrays.asList("fetch CMD", "process 201 CMD", "process 201 CMD", "process 202 CMD",
				"fetch CMD", "updateReplicationControlLastCommandProcessedId 201 200 Propagation"), calls);
	}

	@Test
	public void recoveryFetchesUntilNothingIsLeftUnlessSetToOnePass() {
		recoveries.add(Arrays.asList(recovery(301), recovery(302)));

		new PropagationRecoveryPeriodicProcess().execute();

		assertEquals(Arrays.asList("fetch recovery 500 true", "recover 301 max retry 3",
				"recover 302 max retry 3", "fetch recovery 500 true"), calls);

		calls.clear();
		recoveries.add(Arrays.asList(recovery(303)));
		recoveries.add(Arrays.asList(recovery(304)));
		PropagationRecoveryPeriodicProcess onePass = new PropagationRecoveryPeriodicProcess();
		onePass.setMultiPassInd("N");
		onePass.setCheckApolloBusDateInd("N");
		onePass.execute();

		assertEquals(Arrays.asList("fetch recovery 500 false", "recover 303 max retry 3"), calls);
	}
}
