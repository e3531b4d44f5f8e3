package com.teldelor.pension.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.servlet.DbPeriodicProcessServlet;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * The runner over the periodic process service as the start deploys it, on the EZK100.periodic_process,
 * periodic_process_schedule and periodic_process_run_log rows of the customerService database (Derby);
 * the process ids 880xx, their names and the host runner88host are this class's own.
 */
public class PeriodicProcessRunnerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** A process that records the label it was given each time it runs, and fails when told to. */
	public static class RecordingProcess implements PeriodicProcess {
		/**
		 * Static so the test can see the runs of instances the code under test creates;
		 * synchronized because a scheduler thread may add while the test reads.
		 */
		static final List<String> RUNS = Collections.synchronizedList(new ArrayList<String>());
		private String label;

		public void setLabel(String label) {
			this.label = label;
		}

		public void execute() {
			// The label fail makes the run throw, which the runner turns into a
			// JobExecutionException and logs as status F with the message.
			if ("fail".equals(label)) {
				throw new IllegalStateException("failed run");
			}
			RUNS.add(label);
		}
	}

	/** The process that the servlet runs on request. */
	public static class OnDemandProcess extends RecordingProcess {
	}

	/** A process scheduled on two cron expressions. */
	public static class NightlyProcess extends RecordingProcess {
	}

	private Scheduler scheduler;

	@BeforeClass
	public static void deployService() throws Exception {
		ApplicationStart.deploy();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("java:comp/env/siteMode", "test");
		// Called before first use so the delegate looks up the home deployed here rather than one
		// kept from an earlier class.
		forgetTheHome();
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			// 88003 names java.lang.String, which is not a PeriodicProcess, so scheduling must
			// skip it although its schedule is active.
			statement.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS (PERIODIC_PROCESS_ID, NAME, CLASS_NAME, "
					+ "PROPERTIES) VALUES (88001, 'Runner88Reminder', '" + RecordingProcess.class.getName()
					+ "', 'label:stored'), (88002, 'Runner88Inactive', '" + RecordingProcess.class.getName()
					+ "', 'label:stored'), (88003, 'Runner88NotAProcess', 'java.lang.String', ''), "
					+ "(88004, 'Runner88Twice', '" + NightlyProcess.class.getName() + "', 'label:stored'), "
					+ "(88005, 'Runner88OnDemand', '" + OnDemandProcess.class.getName() + "', 'label:stored')");
			// 88001 has a cron row for another host and a 60-second interval row whose pattern
			// runner88.* matches; 88002's row is inactive; 88004 holds two crons split by | and
			// site mode PROD|TEST; 88005 matches any host hourly.
			statement.executeUpdate("INSERT INTO EZK100.PERIODIC_PROCESS_SCHEDULE (PERIODIC_PROCESS_ID, "
					+ "HOST_CLONE_NAME, APPLICATION_ID, SITE_MODE, SCHEDULE_TYPE_CODE, SCHEDULE_EXPRESSION, "
					+ "ACTIVE_IND) VALUES (88001, 'otherhost', 'psw', 'test', 'C', '0 0 2 * * ?', 'Y'), "
					+ "(88001, 'runner88.*', 'psw', 'test', 'I', '60000', 'Y'), "
					+ "(88002, 'runner88host', 'psw', 'test', 'I', '60000', 'N'), "
					+ "(88003, 'runner88.*', '.*', '.*', 'I', '60000', 'Y'), "
					+ "(88004, 'runner88host', 'psw', 'PROD|TEST', 'C', '0 0 2 * * ?|0 0 3 * * ?', 'Y'), "
					+ "(88005, '.*', 'psw', 'test', 'I', '3600000', 'Y')");
		} finally {
			connection.close();
		}
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@AfterClass
	public static void forgetTheHome() throws Exception {
		ContainerState.forgetHome(PeriodicProcessServiceDelegate.getInstance("psw"));
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	@Before
	public void createScheduler() throws Exception {
		RecordingProcess.RUNS.clear();
		Properties quartz = new Properties();
		quartz.setProperty("org.quartz.scheduler.instanceName", "PeriodicProcessRunnerTest");
		quartz.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
		quartz.setProperty("org.quartz.threadPool.class", "org.quartz.simpl.SimpleThreadPool");
		// A single worker thread; skipUpdateCheck keeps Quartz from contacting its update service
		// on creation.
		quartz.setProperty("org.quartz.threadPool.threadCount", "1");
		scheduler = new StdSchedulerFactory(quartz).getScheduler();
	}

	@After
	public void stopScheduler() throws Exception {
		scheduler.shutdown(true);
	}

	@Test
	public void eachProcessIsScheduledOnItsClosestActiveSchedule() throws Exception {
		// Each job's group is the process name, and its name adds the cron expression or the
		// interval in ms.
		PeriodicProcessUtil.scheduleProcesses(scheduler, "runner88host", "psw", "test");

		assertEquals(Arrays.asList("Runner88Reminder [60000ms]"),
				Arrays.asList(scheduler.getJobNames("Runner88Reminder")));
		List<String> twice = new ArrayList<String>(Arrays.asList(scheduler.getJobNames("Runner88Twice")));
		Collections.sort(twice);
		assertEquals(Arrays.asList("Runner88Twice [0 0 2 * * ?]", "Runner88Twice [0 0 3 * * ?]"), twice);
		assertEquals(0, scheduler.getJobNames("Runner88Inactive").length);
		assertEquals(0, scheduler.getJobNames("Runner88NotAProcess").length);
		// The job data carries the process id, the host under processName, the site mode and each
		// stored property, here label.
		JobDataMap data = scheduler.getJobDetail("Runner88Reminder [60000ms]", "Runner88Reminder").getJobDataMap();
		assertEquals(88001, data.getInt("periodicProcessId"));
		assertEquals("runner88host", data.getString("processName"));
		assertEquals("test", data.getString("siteMode"));
		assertEquals("stored", data.getString("label"));
	}

	@Test
	public void runnerRunsTheProcessAndLogsTheRun() throws Exception {
		PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance("psw");
		PeriodicProcessRunner runner = new PeriodicProcessRunner();
		PeriodicProcessVO reminder = delegate.getPeriodicProcess(Integer.valueOf(88001));
		// The sleep gives the next run a later start timestamp, so runLog's ORDER BY START_TS is
		// stable.
		runner.execute(reminder, null, false, "runner88host", "psw", "test");
		Thread.sleep(5);
		Properties failing = new Properties();
		failing.setProperty("label", "fail");
		try {
			// Properties passed here override the stored label, so this run throws.
			runner.execute(reminder, failing, false, "runner88host", "psw", "test");
			fail("the failed run was not reported");
		} catch (JobExecutionException expected) {
		}
		PeriodicProcessVO inactive = delegate.getPeriodicProcess(Integer.valueOf(88002));
		// With false the inactive process neither runs nor leaves a finished log row; with true it
		// runs, giving the second stored label and the 88002 OK row.
		runner.execute(inactive, null, false, "runner88host", "psw", "test");
		runner.execute(inactive, null, true, "runner88host", "psw", "test");

		assertEquals(Arrays.asList("stored", "stored"), RecordingProcess.RUNS);
		assertEquals(Arrays.asList("88001 OK", "88001 F failed run", "88002 OK"), runLog("="));
	}

	@Test
	public void servletSchedulesTheProcessesAndRunsOneOnRequest() throws Exception {
		DbPeriodicProcessServlet servlet = new DbPeriodicProcessServlet();
		// Proxy whose getAttribute returns a factory handing out this test's scheduler; every
		// other method returns null.
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletContext.class}, (proxy, method, args) -> "getAttribute".equals(method.getName())
						? new StdSchedulerFactory() {
							public Scheduler getScheduler() {
								return scheduler;
							}
						} : null);
		// init schedules the processes on that scheduler, which adds 88005's hourly job because
		// its host pattern matches any host.
		servlet.init((ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletConfig.class},
				(proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null));
		assertEquals(Arrays.asList("Runner88OnDemand [3600000ms]"),
				Arrays.asList(scheduler.getJobNames("Runner88OnDemand")));

		// The run is logged under the servlet's own host, not runner88host, hence runLog with <>.
		servlet.doGet(request(OnDemandProcess.class.getName(), "on demand"), null);
		assertEquals(Arrays.asList("on demand"), RecordingProcess.RUNS);
		assertEquals(Arrays.asList("88005 OK"), runLog("<>"));
		try {
			servlet.doGet(request("com.teldelor.NoSuchProcess", "x"), null);
			fail("an unknown process was run");
		} catch (ServletException expected) {
		}
	}

	/** The runs logged on (=) or not on (<>) runner88host, in order: process id, status and the failure. */
	private static List<String> runLog(String onHost) throws Exception {
		List<String> runs = new ArrayList<String>();
		Connection connection = connection();
		try {
			// onHost goes into the SQL as the comparison operator, = or <>; only finished runs of
			// ids 88001 to 88099 are read, oldest first.
			ResultSet rows = connection.createStatement().executeQuery("SELECT PERIODIC_PROCESS_ID, STATUS_CODE, "
					+ "DETAIL FROM EZK100.PERIODIC_PROCESS_RUN_LOG WHERE PERIODIC_PROCESS_ID BETWEEN 88001 AND 88099 "
					+ "AND END_TS IS NOT NULL AND HOST_CLONE_NAME " + onHost + " 'runner88host' ORDER BY START_TS");
			while (rows.next()) {
				String detail = rows.getString(3);
				// The detail is reduced to failed run when it holds that message, so the
				// surrounding text does not matter.
				runs.add(rows.getInt(1) + " " + rows.getString(2)
						+ (detail != null && detail.contains("failed run") ? " failed run" : ""));
			}
		} finally {
			connection.close();
		}
		return runs;
	}

	private static HttpServletRequest request(final String className, final String label) {
		return (HttpServletRequest) Proxy.newProxyInstance(PeriodicProcessRunnerTest.class.getClassLoader(),
				new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
					if ("getParameter".equals(method.getName())) {
						// Any parameter other than label answers with the class name, which covers
						// periodicProcessClassName.
						return "label".equals(args[0]) ? label : className;
					}
					if ("getParameterNames".equals(method.getName())) {
						return Collections.enumeration(Arrays.asList("periodicProcessClassName", "label"));
					}
					return "getRequestURL".equals(method.getName()) ? new StringBuffer("http://localhost/") : null;
				});
	}
}
