package com.teldelor.pension.service.account.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntity;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that clears the scratch updates made to dummy contracts, configured and
 * run the way the periodic-process servlet does it, against the scratch entity's home.
 */
public class DeleteUpdatesToDummyContractsProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The calls made on the scratch entity, in order. */
	private final List<String> calls = new ArrayList<String>();

	private Date expiryDate;

	@Before
	public void bindTheScratchHome() throws Exception {
		MockContainerEnvironment.initialize();
		final Object entity = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {DummyContractScratchEntity.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						calls.add(m.getName());
						if (m.getName().equals("deleteDummyContractScratchData")) {
							expiryDate = (Date) a[0];
						}
						return null;
					}
				});
		new InitialContext().rebind(DummyContractScratchEntityHome.class.getName(),
				Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {DummyContractScratchEntityHome.class}, new InvocationHandler() {
							public Object invoke(Object p, Method m, Object[] a) {
								return m.getName().equals("create") ? entity : null;
							}
						}));
	}

	@Test
	public void deletesTheUpdatesOlderThanTheConfiguredLifetimeAndReleasesTheEntity() throws Exception {
		DeleteUpdatesToDummyContractsProcess process = new DeleteUpdatesToDummyContractsProcess();
		Properties properties = new Properties();
		properties.setProperty("dataLifetime", "30");
		PropertiesManager.getInstance().initializeBeanFrom(process, properties);

		long before = System.currentTimeMillis();
		process.execute();
		long after = System.currentTimeMillis();

		assertEquals("[deleteDummyContractScratchData, remove]", calls.toString());
		long thirtyMinutes = 30 * 60 * 1000L;
		assertTrue(expiryDate.getTime() >= before - thirtyMinutes);
		assertTrue(expiryDate.getTime() <= after - thirtyMinutes);
	}

	@Test
	public void aMissingHomeIsOnlyLogged() throws Exception {
		new InitialContext().unbind(DummyContractScratchEntityHome.class.getName());

		new DeleteUpdatesToDummyContractsProcess().execute();

		assertTrue(calls.isEmpty());
	}
}
