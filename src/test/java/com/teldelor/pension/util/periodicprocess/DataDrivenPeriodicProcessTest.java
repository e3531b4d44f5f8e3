/*
 * Exercises DataDrivenPeriodicProcess with a stub run, ReminderRun, whose single agent processes
 * string jobs and writes each step into the shared JOURNAL. The agent throws whatever exception
 * its failures map gives for a job or for pre. The helper run creates the run, gives it its jobs
 * and failures through setProperty and executes it. The journal then shows which jobs were done,
 * invalidated or skipped, and the notifier lambda collects the subject of every support page. The
 * tests cover the default and errors-in-run error handlers, the always-skip flag, support-property
 * thresholds, the monitor file, and how throwables are classified by their causes.
 */
package com.teldelor.pension.util.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.exception.AutomatedAgentException;
import com.teldelor.pension.exception.AutomatedAgentException.Reason;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.SendFailedException;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.portable.UnknownException;

public class DataDrivenPeriodicProcessTest {

	/**
	 * Put back after the class, since one test rebinds applicationId and the log directory in the
	 * naming context.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A fresh folder for each test, which the monitor-file test binds as the periodic process log
	 * directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The periodic process that the data-driven run belongs to. */
	public static class ReminderProcess implements PeriodicProcess {
		/**
		 * Does nothing; the class only supplies the name ReminderProcess that appears in page
		 * subjects and support property keys.
		 */
		public void execute() {
		}
	}

	/** A run with one agent over the jobs given to it; the failures map says which jobs throw. */
	public static class ReminderRun implements DataDrivenPeriodicProcessRun {
		/**
		 * Static, so that the agent created inside the run and the test both see one list;
		 * clearJournal empties it before each test.
		 */
		static final List<String> JOURNAL = new ArrayList<String>();
		/**
		 * With empty defaults the run can execute with no jobs and no failures until setProperty
		 * supplies them.
		 */
		private List<String> jobs = Collections.emptyList();
		private Map<String, Exception> failures = Collections.emptyMap();

		public void setJobs(List<String> jobs) {
			this.jobs = jobs;
		}

		public void setFailures(Map<String, Exception> failures) {
			this.failures = failures;
		}

		public String getPeriodicProcessIdentifier() {
			// From this identifier the monitor-file test expects a file named MonitorReminder.log.
			return "Reminder";
		}

		public void preProcess() throws Exception {
			JOURNAL.add("pre");
			// pre is journaled before the throw, so a failing preProcess leaves the journal
			// holding just pre.
			if (failures.containsKey("pre")) {
				throw failures.get("pre");
			}
		}

		public List<AutomatedAgent<?>> initializeAutomatedAgents() {
			return Collections.<AutomatedAgent<?>>singletonList(new AutomatedAgent<String>() {
				protected List<String> fetchJobList() {
					return jobs;
				}

				protected void processJob(String job) throws Exception {
					// A failing job throws before done is journaled, so the journal shows only
					// whether the handler then invalidated it.
					if (failures.containsKey(job)) {
						throw failures.get(job);
					}
					JOURNAL.add("done " + job);
				}

				protected void invalidateJob(String job) {
					JOURNAL.add("invalidated " + job);
				}

				protected String createJobDescription(String job) {
					return "reminder " + job;
				}

				protected void postProcess() {
					JOURNAL.add("post");
				}
			});
		}
	}

	public static class BrokenRun extends ReminderRun {
		public BrokenRun() {
			// Throwing in the constructor lets the test check that instantiateRun passes this very
			// exception up, message included.
			throw new IllegalStateException("no configuration");
		}
	}

	private final List<String> pages = new ArrayList<String>();
	/**
	 * Only the subject is recorded; the detail is dropped.
	 */
	private final SupportNotifier notifier = (subject, detail) -> pages.add(subject);

	@Before
	public void clearJournal() {
		ReminderRun.JOURNAL.clear();
	}

	@Test
	public void failedJobIsInvalidatedAndPagedWhileTheOthersRun() throws Throwable {
		// Default handler: job 2's IllegalStateException invalidates job 2 and pages one
		// Application Error, and job 3 still runs.
		run(new DataDrivenPeriodicProcess(ReminderProcess.class, ReminderRun.class, new Properties(), notifier),
				failing("2", new IllegalStateException("bad row")), "1", "2", "3");
		assertEquals(Arrays.asList("pre", "done 1", "invalidated 2", "done 3", "post"), ReminderRun.JOURNAL);
		assertEquals(Arrays.asList("Application Error in ReminderProcess Periodic Process"), pages);
	}

	@Test
	public void connectionFailureSkipsTheRestOfTheRun() throws Throwable {
		// SQL state 08001 under the RuntimeException counts as a connection failure. No further
		// job runs and job 1 is not invalidated, but post still runs.
		run(new DataDrivenPeriodicProcess(ReminderProcess.class, ReminderRun.class, new Properties(), notifier),
				failing("1", new RuntimeException(new SQLException("connection refused", "08001"))), "1", "2");
		assertEquals(Arrays.asList("pre", "post"), ReminderRun.JOURNAL);
		assertEquals(Arrays.asList("Database Connection Failure in ReminderProcess Periodic Process"), pages);
	}

	@Test
	public void alwaysSkipEndsTheRunOnAnyError() throws Throwable {
		// The trailing true is the always-skip flag: job 1 is invalidated and job 2 never starts.
		run(new DataDrivenPeriodicProcess(ReminderProcess.class, ReminderRun.class, new Properties(), notifier,
				true), failing("1", new IllegalStateException("bad row")), "1", "2");
		assertEquals(Arrays.asList("pre", "invalidated 1", "post"), ReminderRun.JOURNAL);
	}

	@Test
	public void errorsInRunHandlingPagesAndSkipsOnceTheThresholdIsReached() throws Throwable {
		Properties support = new Properties();
		// Application errors have a threshold of 2, so after jobs 1 and 2 fail one page goes out
		// and job 3 is skipped.
		support.setProperty("ReminderProcess.support.application.threshold", "2");
		Map<String, Exception> failures = new HashMap<String, Exception>();
		failures.put("1", new IllegalStateException("bad row"));
		failures.put("2", new IllegalStateException("bad row"));
		run(DataDrivenPeriodicProcess.createWithErrorsInRunHandling(ReminderProcess.class, ReminderRun.class,
				support, notifier, false, 0, false), failures, "1", "2", "3");
		assertEquals(Arrays.asList("pre", "invalidated 1", "invalidated 2", "post"), ReminderRun.JOURNAL);
		assertEquals(Arrays.asList("Application Error in ReminderProcess Periodic Process"), pages);
	}

	@Test
	public void errorsOutsideAJobEndTheRunAndAreReported() throws Throwable {
		// The NameNotFoundException thrown from preProcess ends the run before any job or post.
		// Two pages follow, first an initialization error and then a configuration failure.
		run(DataDrivenPeriodicProcess.createWithErrorsInRunHandling(ReminderProcess.class, ReminderRun.class,
				new Properties(), notifier, true, 10, true), failing("pre", new NameNotFoundException("jdbc/x")), "1");
		assertEquals(Arrays.asList("pre"), ReminderRun.JOURNAL);
		assertEquals(Arrays.asList("Initialization error in ReminderProcess Periodic Process",
				"Configuration Failure in ReminderProcess Periodic Process"), pages);

		DataDrivenPeriodicProcess broken = new DataDrivenPeriodicProcess(ReminderProcess.class, BrokenRun.class,
				new Properties(), notifier);
		try {
			broken.instantiateRun();
			fail("the run was created");
		} catch (IllegalStateException expected) {
			assertEquals("no configuration", expected.getMessage());
		}
	}

	@Test
	public void theRunIsMarkedInTheMonitorFileOfTheLogFolder() throws Throwable {
		InitialContext context = new InitialContext();
		// The monitor file is expected in the folder bound under psw.periodicProcessLogDir, psw
		// being the bound applicationId.
		context.rebind("applicationId", "psw");
		context.rebind("psw.periodicProcessLogDir", folder.getRoot().getPath());
		run(new DataDrivenPeriodicProcess(ReminderProcess.class, ReminderRun.class, new Properties(), notifier),
				Collections.<String, Exception>emptyMap(), "1");
		// Unbound at once, so later tests in the class write no monitor file into this folder.
		context.unbind("psw.periodicProcessLogDir");
		assertTrue(new File(folder.getRoot(), "MonitorReminder.log").isFile());
	}

	@Test
	public void anAgentExceptionOfOtherFailureIsPagedAndTheRunGoesOn() throws Throwable {
		// An AutomatedAgentException with code 7 wrapping an IllegalStateException is paged as
		// Other Failure by both handlers. Job 1 is neither done nor invalidated, and job 2 still
		// runs.
		run(new DataDrivenPeriodicProcess(ReminderProcess.class, ReminderRun.class, new Properties(), notifier),
				failing("1", new AutomatedAgentException(7, new IllegalStateException("mail box full"))), "1", "2");
		run(DataDrivenPeriodicProcess.createWithErrorsInRunHandling(ReminderProcess.class, ReminderRun.class,
				new Properties(), notifier, false, 0, false),
				failing("1", new AutomatedAgentException(7, new IllegalStateException("mail box full"))), "1", "2");
		assertEquals(Arrays.asList("pre", "done 2", "post", "pre", "done 2", "post"), ReminderRun.JOURNAL);
		assertEquals(Arrays.asList("Other Failure in ReminderProcess Periodic Process",
				"Other Failure in ReminderProcess Periodic Process"), pages);
	}

	@Test
	public void throwablesAreClassifiedByTheirDeepestKnownCause() {
		// SQL state 40001 (with a trailing space) and error code -911. The default handler finds a
		// deadlock or timeout through the wrapping RuntimeException, while the errors-in-run
		// handler classes the same exception as an application error.
		SQLException deadlock = new SQLException("deadlock", "40001 ", -911);
		assertSame(Reason.DATABASE_DEADLOCK_OR_TIMEOUT,
				DefaultPeriodicProcessErrorHandler.classifyThrowable(new RuntimeException(deadlock)));
		assertSame(Reason.APPLICATION_ERRORS, ErrorsInRunPeriodicProcessErrorHandler.classifyThrowable(deadlock));
		// The CORBA UnknownException's cause 08S01 is followed to a connection failure; with a
		// null cause the same wrapper falls to application errors.
		assertSame(Reason.DATABASE_CONNECTION_FAILURE, DefaultPeriodicProcessErrorHandler.classifyThrowable(
				new UnknownException(new SQLException("gone", "08S01"))));
		assertSame(Reason.SMTP_FAILURE,
				DefaultPeriodicProcessErrorHandler.classifyThrowable(new Exception(new SendFailedException())));
		assertSame(Reason.CONFIGURATION_FAILURE,
				DefaultPeriodicProcessErrorHandler.classifyThrowable(new NameNotFoundException("x")));
		assertSame(Reason.APPLICATION_ERRORS, DefaultPeriodicProcessErrorHandler.classifyThrowable(
				new UnknownException(null)));
		// processThrowable answers false for an application error and true for a connection
		// failure, the kind of error that the earlier test shows skipping the run.
		assertFalse(new DefaultPeriodicProcessErrorHandler(ReminderProcess.class, new Properties(), notifier, false)
				.processThrowable(new IllegalStateException()));
		assertTrue(new DefaultPeriodicProcessErrorHandler(ReminderProcess.class, new Properties(), notifier, false)
				.processThrowable(new SQLException("gone", "08001")));
	}

	@Test
	public void anErrorOfAReasonLeftUnconfiguredByABadSupportPropertyIsHandled() {
		Properties support = new Properties();
		// many is not a number, so the support properties cannot be fully loaded. The handler
		// pages about that and still answers false for the application error.
		support.setProperty("ReminderProcess.support.ldapConnection.maximum", "many");
		DefaultPeriodicProcessErrorHandler handler =
				new DefaultPeriodicProcessErrorHandler(ReminderProcess.class, support, notifier, false);
		assertFalse(handler.processThrowable(new IllegalStateException("bad row")));
		assertEquals(Arrays.asList("Unable to load complete error handling properties for Periodic Process ReminderProcess"),
				pages);
	}

	private static Map<String, Exception> failing(String job, Exception failure) {
		return Collections.singletonMap(job, failure);
	}

	private static void run(DataDrivenPeriodicProcess process, Map<String, Exception> failures, String... jobs)
			throws Throwable {
		// instantiateRun comes first, so that a run exists for setProperty to give the jobs and
		// failures to.
		process.instantiateRun();
		process.setProperty("jobs", Arrays.asList(jobs));
		process.setProperty("failures", failures);
		process.execute();
	}
}
