package com.teldelor.pension.service.eligibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that calculates the missing plan entry dates, run as the runner runs it,
 * against the eligibility service (reached through its delegate) and the progress row it keeps
 * in the customer service database.
 */
public class EligibilityPEDCalculationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The employees the service gives: profile ids of contract 70300. */
	private final List<Integer> employees = new ArrayList<Integer>();

	/** The profiles whose plan entry date was calculated, in order. */
	private final List<Integer> calculated = new ArrayList<Integer>();

	/** The progress rows written: status code and detail. */
	private final List<String> progress = new ArrayList<String>();

	/** The progress row found at the start (status code, detail), or none. */
	private String[] storedProgress;

	private int failingProfile = -1;

	private Object customerService;

	@Before
	public void bindTheServiceAndTheDatabase() throws Exception {
		MockContainerEnvironment.initialize();
		InitialContext context = new InitialContext();
		final Object service = proxy(EligibilityService.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws SystemException {
				if (m.getName().equals("getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType")) {
					List<EmployeePlanEntryVO> found = new ArrayList<EmployeePlanEntryVO>();
					for (Integer profileId : employees) {
						EmployeePlanEntryVO employee = new EmployeePlanEntryVO();
						employee.setContractId(70300);
						employee.setProfileId(new BigDecimal(profileId));
						found.add(employee);
					}
					return found;
				}
				if (m.getName().equals("calculatePEDForEmployee")) {
					if (((Integer) a[1]).intValue() == failingProfile) {
						throw new SystemException("no plan entry date for " + a[1]);
					}
					calculated.add((Integer) a[1]);
				}
				return null;
			}
		});
		context.rebind(EligibilityServiceHome.class.getName(), proxy(EligibilityServiceHome.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("create") ? service : null;
					}
				}));
		try {
			customerService = context.lookup("jdbc/customerService");
		} catch (NamingException none) {
			customerService = null;
		}
		context.rebind("jdbc/customerService", proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				return m.getName().equals("getConnection") ? connection() : null;
			}
		}));
		forgetTheHomeAndTheDataSource();
	}

	@After
	public void release() throws Exception {
		InitialContext context = new InitialContext();
		if (customerService != null) {
			context.rebind("jdbc/customerService", customerService);
		} else {
			context.unbind("jdbc/customerService");
		}
		forgetTheHomeAndTheDataSource();
	}

	@Test
	public void resumesAtTheProfileWhereTheLastRunFailed() {
		storedProgress = new String[] {"FL", "120"};
		employees.add(100);
		employees.add(110);
		employees.add(120);
		employees.add(130);

		new EligibilityPEDCalculationPeriodicProcess().execute();

		assertEquals("[120, 130]", calculated.toString());
		assertEquals("[IP , CP ]", progress.toString());
	}

	@Test
	public void aFailedCalculationIsKeptAsTheResumePoint() {
		employees.add(100);
		employees.add(110);
		employees.add(120);
		failingProfile = 110;

		try {
			new EligibilityPEDCalculationPeriodicProcess().execute();
			fail("the run did not fail");
		} catch (EJBException expected) {
			// the runner logs it
		}

		assertEquals("[100]", calculated.toString());
		assertEquals("[IP , FL 110]", progress.toString());
	}

	private void forgetTheHomeAndTheDataSource() throws Exception {
		ContainerState.forgetHome(EligibilityServiceDelegate.getInstance());
		ContainerState.forgetCaches();
	}

	/** The PROCESS_PROGRESS_STATUS table: the select answers storedProgress, updates are kept. */
	private Object connection() {
		return proxy(java.sql.Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (!m.getName().equals("prepareCall")) {
					return null;
				}
				final boolean select = ((String) a[0]).trim().startsWith("select");
				final Map<Integer, Object> values = new HashMap<Integer, Object>();
				return proxy(java.sql.CallableStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().startsWith("set")) {
							values.put((Integer) a[0], a[1]);
						} else if (m.getName().equals("executeQuery")) {
							return progressRow(select && storedProgress != null);
						} else if (m.getName().equals("executeUpdate")) {
							progress.add(values.get(1) + " " + values.get(2));
							return 1;
						}
						return null;
					}
				});
			}
		});
	}

	private Object progressRow(final boolean found) {
		return proxy(java.sql.ResultSet.class, new InvocationHandler() {
			private boolean read;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					boolean next = found && !read;
					read = true;
					return next;
				}
				if ("STATUS_CODE".equals(a == null ? null : a[0])) {
					return storedProgress[0];
				}
				return "PROGRESS_DETAIL".equals(a == null ? null : a[0]) ? storedProgress[1] : null;
			}
		});
	}

	/** An object answering through handler; what it leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(EligibilityPEDCalculationPeriodicProcessTest.class.getClassLoader(),
				new Class<?>[] {type}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}
}
