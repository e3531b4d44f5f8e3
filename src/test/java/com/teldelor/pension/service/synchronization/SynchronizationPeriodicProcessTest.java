package com.teldelor.pension.service.synchronization;

import static org.junit.Assert.assertEquals;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.delegate.SynchronizationServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The synchronization periodic process, configured and run the way the periodic-process servlet
 * does it: it hands its type and the limits that are set to the synchronization service, reached
 * through its delegate under the home's name.
 */
public class SynchronizationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The arguments of each synchronize call: application id, type, parameters. */
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void bindTheService() throws Exception {
		MockContainerEnvironment.initialize();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		final Object service = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {SynchronizationService.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("synchronize")) {
							calls.add(a[0] + " " + a[1] + " " + new TreeMap<Object, Object>((Map<?, ?>) a[2]));
						}
						return null;
					}
				});
		context.rebind(SynchronizationServiceHome.class.getName(), Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {SynchronizationServiceHome.class},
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
		ContainerState.forgetHome(SynchronizationServiceDelegate.getInstance("psw"));
	}

	@Test
	public void passesTheTypeAndOnlyTheLimitsThatAreSet() throws Exception {
		SynchronizationPeriodicProcess process = new SynchronizationPeriodicProcess();
		Properties properties = new Properties();
		properties.setProperty("synchronizationType", "CENSUS");
		properties.setProperty("maxRecords", "500");
		properties.setProperty("maxRetry", "3");
		PropertiesManager.getInstance().initializeBeanFrom(process, properties);

		process.execute();

		assertEquals("[psw CENSUS {maxRecords=500, maxRetry=3}]", calls.toString());
	}
}
