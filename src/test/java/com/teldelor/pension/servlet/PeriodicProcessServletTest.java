/*
 * Exercises the periodic process servlet in three ways: a one-off run of a named class on GET or
 * POST, scheduling from the processes init parameter, and the statistics page. Each test builds
 * its own in-memory Quartz scheduler and shuts it down afterwards. init hands that scheduler to
 * the servlet through a stub ServletContext attribute holding a factory that returns it. Which
 * processes get scheduled follows JNDI flags bound once for the class. RecordingProcess reports
 * runs through a shared list and a latch.
 */
package com.teldelor.pension.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.memory.PeriodicGarbageCollectorProcess;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;

public class PeriodicProcessServletTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** A process that records the label it was given each time it runs. */
	public static class RecordingProcess implements PeriodicProcess {
		/**
		 * Shared and synchronized because runs happen on Quartz worker threads while the test
		 * thread reads the list; it is cleared before each test.
		 */
		static final List<String> RUNS = Collections.synchronizedList(new ArrayList<String>());
		/**
		 * Count zero by default, so countDown does nothing. A test that waits installs a latch of
		 * 1 before starting the scheduler.
		 */
		static CountDownLatch latch = new CountDownLatch(0);
		/**
		 * Filled from the label request parameter on a one-off run, or from the configured label
		 * property when scheduled.
		 */
		private String label;

		public void setLabel(String label) {
			this.label = label;
		}

		/**
		 * The label is added before the count down, so a thread woken by the latch already sees it
		 * in RUNS.
		 */
		public void execute() {
			RUNS.add(label);
			latch.countDown();
		}
	}

	private Scheduler scheduler;

	@BeforeClass
	public static void bindEnvironment() throws Exception {
		MockContainerEnvironment.initialize();
		InitialContext context = new InitialContext();
		// Recording, GarbageCollector and NotAProcess are flagged true and Disabled false, while
		// Unlisted is not bound at all. The init test expects only the first two to be scheduled.
		context.rebind("applicationId", "psw");
		context.rebind("java:comp/env/siteMode", "test");
		context.rebind("psw.test.periodicProcess.Recording", "true");
		context.rebind("psw.test.periodicProcess.GarbageCollector", "true");
		context.rebind("psw.test.periodicProcess.NotAProcess", "true");
		context.rebind("psw.test.periodicProcess.Disabled", "false");
	}

	@Before
	public void createScheduler() throws Exception {
		Properties quartz = new Properties();
		// A named, two-thread, RAM-only scheduler: nothing outlives the test.
		quartz.setProperty("org.quartz.scheduler.instanceName", "PeriodicProcessServletTest");
		quartz.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
		quartz.setProperty("org.quartz.threadPool.class", "org.quartz.simpl.SimpleThreadPool");
		quartz.setProperty("org.quartz.threadPool.threadCount", "2");
		quartz.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
		scheduler = new StdSchedulerFactory(quartz).getScheduler();
		// Reset the shared run list so each test sees only its own runs.
		RecordingProcess.RUNS.clear();
	}

	@After
	public void stopScheduler() throws Exception {
		// shutdown(true) waits for running jobs, so no run finishes into the next test.
		scheduler.shutdown(true);
	}

	@Test
	public void oneOffRunSetsTheRequestParametersOnTheProcess() throws Exception {
		PeriodicProcessServlet servlet = new PeriodicProcessServlet();
		servlet.doGet(request("periodicProcessClassName", RecordingProcess.class.getName(),
				"label", "on demand"), null);
		// The garbage collector process also runs but records nothing, so RUNS holds only the
		// label from the first request.
		servlet.doPost(request("periodicProcessClassName",
				PeriodicGarbageCollectorProcess.class.getName()), null);
		assertEquals(Arrays.asList("on demand"), RecordingProcess.RUNS);
	}

	@Test
	public void oneOffRunRefusesClassesThatAreNoPeriodicProcess() throws Exception {
		PeriodicProcessServlet servlet = new PeriodicProcessServlet();
		// Both a class that is not a PeriodicProcess and a class that does not exist must raise
		// ServletException.
		for (String className : new String[] {"java.lang.String", "com.teldelor.NoSuchProcess"}) {
			try {
				servlet.doGet(request("periodicProcessClassName", className), null);
				fail(className + " was run");
			} catch (ServletException expected) {
			}
		}
	}

	@Test
	public void initSchedulesOnlyEnabledPeriodicProcesses() throws Exception {
		// The cron expression is split on "|" and trimmed, and the invalid third part yields no
		// job. Job names are the group plus the bracketed interval in ms or the cron text.
		String processes = "<processes>"
				+ process("Recording", RecordingProcess.class, "timeinterval", "60000")
				+ process("GarbageCollector", PeriodicGarbageCollectorProcess.class, "cron",
						"0 0 2 * * ?| 0 30 14 * * ? |not a cron")
				+ process("Disabled", RecordingProcess.class, "timeinterval", "60000")
				+ process("Unlisted", RecordingProcess.class, "timeinterval", "60000")
				+ process("NotAProcess", String.class, "timeinterval", "60000")
				+ "</processes>";
		init(new PeriodicProcessServlet(), processes);

		assertEquals(Arrays.asList("Recording [60000ms]"), jobNames("Recording"));
		assertEquals(Arrays.asList("GarbageCollector [0 0 2 * * ?]", "GarbageCollector [0 30 14 * * ?]"),
				jobNames("GarbageCollector"));
		assertEquals(Arrays.asList(), jobNames("Disabled"));
		assertEquals(Arrays.asList(), jobNames("Unlisted"));
		assertEquals(Arrays.asList(), jobNames("NotAProcess"));
		// Jobs are found by name and group. The job data map carries the class name and each
		// configured property, here label = nightly.
		JobDetail job = scheduler.getJobDetail("Recording [60000ms]", "Recording");
		assertEquals(RecordingProcess.class.getName(), job.getJobDataMap().getString("className"));
		assertEquals("nightly", job.getJobDataMap().getString("label"));
	}

	@Test
	public void scheduledProcessRunsWithItsPropertiesAndShowsInTheStatistics() throws Exception {
		// Installed before the scheduler starts so the first firing cannot be missed.
		RecordingProcess.latch = new CountDownLatch(1);
		PeriodicProcessServlet servlet = new PeriodicProcessServlet();
		// An hourly interval means only the first firing happens within the test.
		init(servlet, "<processes>" + process("Recording", RecordingProcess.class, "timeinterval", "3600000")
				+ "</processes>");
		scheduler.start();
		// Waits up to 20 seconds for RecordingProcess.execute to count down.
		assertTrue("the process did not run", RecordingProcess.latch.await(20, TimeUnit.SECONDS));
		assertEquals("nightly", RecordingProcess.RUNS.get(0));

		// the run is counted once the job wrapper finishes, just after the process itself
		String row = "<tr><td>Recording [3600000ms]</td><td>1</td>";
		StringWriter page = new StringWriter();
		// Polls up to 100 times at 100 ms, about 10 seconds, until the statistics row shows the
		// job with one run.
		for (int i = 0; i < 100 && !page.toString().contains(row); i++) {
			Thread.sleep(100);
			page = new StringWriter();
			servlet.doGet(request("stats", "true"), response(page));
		}
		assertTrue(page.toString(), page.toString().contains(row));
	}

	/**
	 * One process element with a single label property set to nightly.
	 */
	private static String process(String jobGroup, Class<?> processClass, String scheduleType,
			String scheduleExpression) {
		return "<process jobGroup=\"" + jobGroup + "\" className=\"" + processClass.getName()
				+ "\" scheduleType=\"" + scheduleType + "\" scheduleExpression=\"" + scheduleExpression + "\">"
				+ "<property name=\"label\" value=\"nightly\"/></process>";
	}

	private List<String> jobNames(String group) throws Exception {
		// Sorted so the assertions do not depend on the scheduler's order of names.
		List<String> names = new ArrayList<String>(Arrays.asList(scheduler.getJobNames(group)));
		Collections.sort(names);
		return names;
	}

	private void init(PeriodicProcessServlet servlet, final String processes) throws Exception {
		// Returns this test's scheduler instead of creating one, so the servlet schedules into the
		// scheduler the test inspects.
		final SchedulerFactory factory = new StdSchedulerFactory() {
			public Scheduler getScheduler() {
				return scheduler;
			}
		};
		// Only getAttribute with the factory key answers; every other call returns null.
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletContext.class}, (proxy, method, args) ->
						method.getName().equals("getAttribute")
								&& "org.quartz.impl.StdSchedulerFactory.KEY".equals(args[0]) ? factory : null);
		// The config answers getServletContext and the processes init parameter; any other init
		// parameter is null.
		servlet.init((ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletConfig.class}, (proxy, method, args) -> {
					if (method.getName().equals("getServletContext")) {
						return context;
					}
					return method.getName().equals("getInitParameter") && "processes".equals(args[0])
							? processes : null;
				}));
	}

	/**
	 * Takes names and values in pairs; an odd count throws ArrayIndexOutOfBoundsException.
	 * ClearCacheServletTest uses it too. Unknown parameters and other methods return null, and the
	 * request URL is fixed.
	 */
	static HttpServletRequest request(String... namesAndValues) {
		final Map<String, String> parameters = new LinkedHashMap<String, String>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			parameters.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return (HttpServletRequest) Proxy.newProxyInstance(PeriodicProcessServletTest.class.getClassLoader(),
				new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
					if (method.getName().equals("getParameter")) {
						return parameters.get(args[0]);
					}
					if (method.getName().equals("getParameterNames")) {
						return Collections.enumeration(parameters.keySet());
					}
					if (method.getName().equals("getRequestURL")) {
						return new StringBuffer("http://localhost/periodicProcess");
					}
					return null;
				});
	}

	/**
	 * The writer flushes on println, and the test reads the page from the StringWriter it wraps.
	 */
	private static HttpServletResponse response(StringWriter body) {
		final PrintWriter writer = new PrintWriter(body, true);
		return (HttpServletResponse) Proxy.newProxyInstance(PeriodicProcessServletTest.class.getClassLoader(),
				new Class[] {HttpServletResponse.class},
				(proxy, method, args) -> method.getName().equals("getWriter") ? writer : null);
	}
}
