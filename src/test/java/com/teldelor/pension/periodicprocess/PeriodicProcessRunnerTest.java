package com.teldelor.pension.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.periodicprocess.PeriodicProcessService;
import com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceHome;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.servlet.DbPeriodicProcessServlet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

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

public class PeriodicProcessRunnerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** A process that records the label it was given each time it runs, and fails when told to. */
	public static class RecordingProcess implements PeriodicProcess {
		static final List<String> RUNS = Collections.synchronizedList(new ArrayList<String>());
		private String label;

		public void setLabel(String label) {
			this.label = label;
		}

		public void execute() {
			if ("fail".equals(label)) {
				throw new IllegalStateException("failed run");
			}
			RUNS.add(label);
		}
	}

	/** The periodic process service over definitions held in memory instead of the EZK100 tables. */
	public static class InMemoryPeriodicProcessServiceBean implements SessionBean {
		static final List<PeriodicProcessVO> PROCESSES = new ArrayList<PeriodicProcessVO>();
		static final List<String> RUN_LOG = new ArrayList<String>();

		public PeriodicProcessVO getPeriodicProcess(Integer processId) {
			for (PeriodicProcessVO process : PROCESSES) {
				if (process.getPeriodicProcessId().equals(processId)) {
					return process;
				}
			}
			return null;
		}

		public PeriodicProcessVO getPeriodicProcessByClassName(String className) {
			for (PeriodicProcessVO process : PROCESSES) {
				if (process.getClassName().equals(className)) {
					return process;
				}
			}
			return null;
		}

		public List getPeriodicProcesses() {
			return new ArrayList<PeriodicProcessVO>(PROCESSES);
		}

		public void logBeginPeriodicProcess(PeriodicProcessRunLogVO log) {
			RUN_LOG.add("begin " + log.getPeriodicProcessId() + " " + log.getHostCloneName() + " " + log.getStatus());
		}

		public void logEndPeriodicProcess(PeriodicProcessRunLogVO log) {
			RUN_LOG.add("end " + log.getPeriodicProcessId() + " " + log.getStatus()
					+ (log.getDetail() != null && log.getDetail().contains("failed run") ? " failed run" : ""));
		}

		public void ejbCreate() {
		}

		public void setSessionContext(SessionContext ctx) {
		}

		public void ejbRemove() {
		}

		public void ejbActivate() {
		}

		public void ejbPassivate() {
		}
	}

	private Scheduler scheduler;

	@BeforeClass
	public static void deployService() throws Exception {
		MockContainerEnvironment.registerMockService(PeriodicProcessServiceHome.class,
				PeriodicProcessService.class, InMemoryPeriodicProcessServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("java:comp/env/siteMode", "test");
		forgetTheHome();
	}

	/** The delegate keeps the home it found: let it look up the one deployed here, and later others. */
	@AfterClass
	public static void forgetTheHome() throws Exception {
		ContainerState.forgetHome(PeriodicProcessServiceDelegate.getInstance("psw"));
	}

	@Before
	public void defineProcesses() throws Exception {
		InMemoryPeriodicProcessServiceBean.PROCESSES.clear();
		InMemoryPeriodicProcessServiceBean.RUN_LOG.clear();
		RecordingProcess.RUNS.clear();
		InMemoryPeriodicProcessServiceBean.PROCESSES.addAll(Arrays.asList(
				process(1, "Reminder", RecordingProcess.class,
						schedule("otherhost", "psw", "test", "C", "0 0 2 * * ?", true),
						schedule(".*", "psw", "test", "I", "60000", true)),
				process(2, "Inactive", RecordingProcess.class, schedule("host1", "psw", "test", "I", "60000", false)),
				process(3, "NotAProcess", String.class, schedule(".*", ".*", ".*", "I", "60000", true)),
				process(4, "Twice", RecordingProcess.class,
						schedule("host1", "psw", "PROD|TEST", "C", "0 0 2 * * ?|0 0 3 * * ?", true))));
		Properties quartz = new Properties();
		quartz.setProperty("org.quartz.scheduler.instanceName", "PeriodicProcessRunnerTest");
		quartz.setProperty("org.quartz.scheduler.skipUpdateCheck", "true");
		quartz.setProperty("org.quartz.threadPool.class", "org.quartz.simpl.SimpleThreadPool");
		quartz.setProperty("org.quartz.threadPool.threadCount", "1");
		scheduler = new StdSchedulerFactory(quartz).getScheduler();
	}

	@After
	public void stopScheduler() throws Exception {
		scheduler.shutdown(true);
	}

	@Test
	public void eachProcessIsScheduledOnItsClosestActiveSchedule() throws Exception {
		PeriodicProcessUtil.scheduleProcesses(scheduler, "host1", "psw", "test");

		assertEquals(Arrays.asList("Reminder [60000ms]"), Arrays.asList(scheduler.getJobNames("Reminder")));
		List<String> twice = new ArrayList<String>(Arrays.asList(scheduler.getJobNames("Twice")));
		Collections.sort(twice);
		assertEquals(Arrays.asList("Twice [0 0 2 * * ?]", "Twice [0 0 3 * * ?]"), twice);
		assertEquals(0, scheduler.getJobNames("Inactive").length);
		assertEquals(0, scheduler.getJobNames("NotAProcess").length);
		JobDataMap data = scheduler.getJobDetail("Reminder [60000ms]", "Reminder").getJobDataMap();
		assertEquals(1, data.getInt("periodicProcessId"));
		assertEquals("host1", data.getString("processName"));
		assertEquals("test", data.getString("siteMode"));
		assertEquals("stored", data.getString("label"));
	}

	@Test
	public void runnerRunsTheProcessAndLogsTheRun() throws Exception {
		PeriodicProcessRunner runner = new PeriodicProcessRunner();
		PeriodicProcessVO reminder = InMemoryPeriodicProcessServiceBean.PROCESSES.get(0);
		runner.execute(reminder, null, false, "host1", "psw", "test");
		Properties failing = new Properties();
		failing.setProperty("label", "fail");
		try {
			runner.execute(reminder, failing, false, "host1", "psw", "test");
			fail("the failed run was not reported");
		} catch (JobExecutionException expected) {
		}
		PeriodicProcessVO inactive = InMemoryPeriodicProcessServiceBean.PROCESSES.get(1);
		runner.execute(inactive, null, false, "host1", "psw", "test");
		runner.execute(inactive, null, true, "host1", "psw", "test");

		assertEquals(Arrays.asList("stored", "stored"), RecordingProcess.RUNS);
		assertEquals(Arrays.asList("begin 1 host1 Running", "end 1 Success", "begin 1 host1 Running",
				"end 1 Failed failed run", "begin 2 host1 Running", "end 2 Success"),
				InMemoryPeriodicProcessServiceBean.RUN_LOG);
	}

	@Test
	public void servletSchedulesTheProcessesAndRunsOneOnRequest() throws Exception {
		DbPeriodicProcessServlet servlet = new DbPeriodicProcessServlet();
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletContext.class}, (proxy, method, args) -> "getAttribute".equals(method.getName())
						? new StdSchedulerFactory() {
							public Scheduler getScheduler() {
								return scheduler;
							}
						} : null);
		servlet.init((ServletConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {ServletConfig.class},
				(proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null));
		assertEquals(Arrays.asList("Reminder [60000ms]"), Arrays.asList(scheduler.getJobNames("Reminder")));

		servlet.doGet(request(RecordingProcess.class.getName(), "on demand"), null);
		assertEquals(Arrays.asList("on demand"), RecordingProcess.RUNS);
		try {
			servlet.doGet(request("com.teldelor.NoSuchProcess", "x"), null);
			fail("an unknown process was run");
		} catch (ServletException expected) {
		}
	}

	private static HttpServletRequest request(final String className, final String label) {
		return (HttpServletRequest) Proxy.newProxyInstance(PeriodicProcessRunnerTest.class.getClassLoader(),
				new Class[] {HttpServletRequest.class}, (proxy, method, args) -> {
					if ("getParameter".equals(method.getName())) {
						return "label".equals(args[0]) ? label : className;
					}
					if ("getParameterNames".equals(method.getName())) {
						return Collections.enumeration(Arrays.asList("periodicProcessClassName", "label"));
					}
					return "getRequestURL".equals(method.getName()) ? new StringBuffer("http://localhost/") : null;
				});
	}

	private static PeriodicProcessVO process(int id, String name, Class<?> processClass,
			PeriodicProcessScheduleVO... schedules) {
		PeriodicProcessVO process = new PeriodicProcessVO();
		process.setPeriodicProcessId(Integer.valueOf(id));
		process.setName(name);
		process.setClassName(processClass.getName());
		process.getProperties().put("label", "stored");
		for (PeriodicProcessScheduleVO schedule : schedules) {
			schedule.setPeriodicProcessId(Integer.valueOf(id));
			process.getSchedules().add(schedule);
		}
		return process;
	}

	private static PeriodicProcessScheduleVO schedule(String host, String applicationId, String siteMode,
			String type, String expression, boolean active) {
		PeriodicProcessScheduleVO schedule = new PeriodicProcessScheduleVO();
		schedule.setHostCloneName(host);
		schedule.setApplicationId(applicationId);
		schedule.setSiteMode(siteMode);
		schedule.setScheduleType("C".equals(type) ? PeriodicProcessScheduleVO.ScheduleType.cron
				: PeriodicProcessScheduleVO.ScheduleType.timeinterval);
		schedule.setScheduleExpression(expression);
		schedule.setActive(active);
		return schedule;
	}
}
