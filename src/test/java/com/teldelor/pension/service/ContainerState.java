package com.teldelor.pension.service;

import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.JdbcHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.rules.ExternalResource;
import org.mockejb.jndi.MockContext;

/**
 * What the tests of one JVM share (Surefire runs them all in one): the naming context of the
 * simulated EJB container, the same for every InitialContext (homes, data sources, environment
 * entries), the system properties, and the caches of the code under test that keep what they
 * looked up there: the data sources of JdbcHelper and of DaoFactory by name (with the DAOs that
 * DaoFactory made over them), the event client's one instance and whether the start has deployed
 * its settings.
 * <p>
 * As a class rule it starts the container and makes those caches forget what an earlier test left
 * in them; after the class it puts the bindings (under the root and under java:comp) and the
 * system properties back as they were, and empties the caches again:
 *
 * <pre>
 * &#64;ClassRule
 * public static final ContainerState CONTAINER = new ContainerState();
 * </pre>
 *
 * A delegate keeps the home it found: a test that binds a home of its own, or that wants a bean
 * not to be deployed, lets the delegate forget it ({@link #forgetHome(Object)}) before and after.
 */
public final class ContainerState extends ExternalResource {

	/** The naming roots: the container's own and the one of the java: names. */
	private static final String[] ROOTS = {"", "java:comp"};

	private Map<String, Object> bindings;
	private List<String> contexts;
	private Properties systemProperties;
	private Properties systemPropertyValues;
	private boolean deployed;

	protected void before() throws Throwable {
		MockContainerEnvironment.initialize();
		forgetCaches();
		bindings = new HashMap<String, Object>();
		contexts = new ArrayList<String>();
		read(bindings, contexts);
		systemProperties = System.getProperties();
		systemPropertyValues = (Properties) systemProperties.clone();
		deployed = (Boolean) field(ApplicationStart.class, "done").get(null);
	}

	protected void after() {
		try {
			restoreBindings();
			restoreSystemProperties();
			if (!deployed) {
				// the bindings of the start are gone again: the next naming client deploys anew
				field(ApplicationStart.class, "done").set(null, Boolean.FALSE);
				((List<?>) field(ApplicationStart.class, "deployed").get(null)).clear();
				((List<?>) field(ApplicationStart.class, "skipped").get(null)).clear();
			}
			forgetCaches();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot restore the state of the container", e);
		}
	}

	/**
	 * Empties the caches of what was looked up in the container: the data sources of JdbcHelper,
	 * those of DaoFactory with the DAOs it made, the event client's instance (which keeps its
	 * naming context and application id) and the retirement engine's system parameters. The classes
	 * are named, so that a build without one of them still runs the tests.
	 */
	public static void forgetCaches() throws Exception {
		((Map<?, ?>) field(JdbcHelper.class, "dataSources").get(null)).clear();
		Class<?> daoFactory = built("com.teldelor.pension.service.common.dao.DaoFactory");
		if (daoFactory != null) {
			((Map<?, ?>) field(daoFactory, "dataSources").get(null)).clear();
			Object instance = field(daoFactory, "INSTANCE").get(null);
			for (Field field : daoFactory.getDeclaredFields()) {
				boolean isStatic = Modifier.isStatic(field.getModifiers());
				if (isStatic && !Modifier.isFinal(field.getModifiers()) && field.getName().endsWith("Dao")
						|| !isStatic && field.getType() == DataSource.class) {
					field.setAccessible(true);
					field.set(isStatic ? null : instance, null);
				}
			}
		}
		Class<?> cache = built("com.teldelor.pension.service.cache.Cache");
		if (cache != null) {
			// what the beans cached from the rows of an earlier class (the market calendar, ...)
			cache.getMethod("dirtyCache").invoke(null);
		}
		Class<?> environment = built("com.teldelor.pension.delegate.EnvironmentServiceDelegate");
		if (environment != null) {
			field(environment, "businessParamMap").set(null, null);
		}
		Class<?> eventClient = built("com.teldelor.pension.event.client.EventClientUtility");
		if (eventClient != null) {
			field(eventClient, "instance").set(null, null);
		}
		Class<?> engineParameters = built("com.teldelor.pension.retirementengine.SystemParameters");
		if (engineParameters != null) {
			// the retirement engine's system parameters, which its bean reads once from its environment
			field(engineParameters, "instance").set(null, null);
		}
	}

	/** Makes a delegate look its home up again on its next call. */
	public static void forgetHome(Object delegate) throws Exception {
		field(delegate.getClass(), "home").set(delegate, null);
	}

	/** Unbinds a name if it is bound: for tests that need it not to be. */
	public static void unbind(String name) throws NamingException {
		try {
			new InitialContext().unbind(name);
		} catch (NameNotFoundException notBound) {
			// as wanted
		}
	}

	private void restoreBindings() throws NamingException {
		Map<String, Object> now = new HashMap<String, Object>();
		List<String> contextsNow = new ArrayList<String>();
		read(now, contextsNow);
		Context context = new InitialContext();
		NamingException failed = null;
		for (String name : now.keySet()) {
			if (!bindings.containsKey(name)) {
				try {
					context.unbind(name);
				} catch (NamingException e) {
					failed = e;
				}
			}
		}
		for (Map.Entry<String, Object> binding : bindings.entrySet()) {
			if (now.get(binding.getKey()) != binding.getValue()) {
				try {
					context.rebind(binding.getKey(), binding.getValue());
				} catch (NamingException e) {
					failed = e;
				}
			}
		}
		// the contexts made since, the inner ones first
		Collections.sort(contextsNow, Collections.reverseOrder());
		for (String name : contextsNow) {
			if (!contexts.contains(name)) {
				try {
					context.destroySubcontext(name);
				} catch (NamingException stillInUse) {
					// left as it is
				}
			}
		}
		if (failed != null) {
			throw failed;
		}
	}

	private void restoreSystemProperties() {
		if (System.getProperties() != systemProperties) {
			System.setProperties(systemProperties);
		}
		systemProperties.keySet().retainAll(systemPropertyValues.keySet());
		systemProperties.putAll(systemPropertyValues);
	}

	/** Reads every binding and every context, by its full name, under the naming roots. */
	private static void read(Map<String, Object> names, List<String> contextNames) throws NamingException {
		Context context = new InitialContext();
		for (String root : ROOTS) {
			Object top;
			try {
				top = root.length() == 0 ? context : context.lookup(root);
			} catch (NameNotFoundException none) {
				continue;
			}
			if (top instanceof Context) {
				read((Context) top, root, names, contextNames);
			}
		}
	}

	private static void read(Context context, String prefix, Map<String, Object> names,
			List<String> contextNames) throws NamingException {
		NamingEnumeration<Binding> bindings = context.listBindings("");
		while (bindings.hasMore()) {
			Binding binding = bindings.next();
			String name = prefix.length() == 0 ? binding.getName() : prefix + "/" + binding.getName();
			if (binding.getObject() instanceof MockContext) {
				contextNames.add(name);
				read((Context) binding.getObject(), name, names, contextNames);
			} else {
				names.put(name, binding.getObject());
			}
		}
	}

	/** The class of that name, or null if it is not in the build. */
	private static Class<?> built(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException notBuilt) {
			return null;
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException notHere) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(type.getName() + "." + name);
	}
}
