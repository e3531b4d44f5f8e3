package com.teldelor.pension.service.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.order.acknowledgement.EkitAcknowledgementPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureAcknowledgementPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureAnalyticsReportingPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureGapPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.InforceDisclosureReviewReportPeriodicProcess;
import com.teldelor.pension.service.order.outstandingreport.EkitOutstandingReportPeriodicProcess;
import com.teldelor.pension.service.order.qdia.feedback.VendorFeedbackPeriodicProcess;
import com.teldelor.pension.service.order.qdia.overduemailing.OverdueMailingPeriodicProcess;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The order part's periodic processes, run as the scheduler runs them (execute), with the order
 * bean deployed in the simulated container over a customer service database that is down (or
 * empty), no mail server named, and the vendor folders that their settings name.
 */
public class OrderPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final String PACKAGE = "com.teldelor.pension.service.order.";

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private final List<String> errors = new ArrayList<String>();

	private final AppenderSkeleton capture = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			if (event.getLevel().isGreaterOrEqual(Level.ERROR)) {
				errors.add(event.getLoggerName() + ": " + event.getMessage());
			}
		}

		public boolean requiresLayout() {
			return false;
		}

		public void close() {
		}
	};

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(OrderServiceHome.class, OrderServiceRemote.class,
				OrderServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void databaseDown() {
		database.reset();
		database.down(true);
		Logger.getRootLogger().addAppender(capture);
	}

	@After
	public void stopCapture() {
		Logger.getRootLogger().removeAppender(capture);
	}

	@Test
	public void overdueMailingLogsTheUnreadableMailingDataAndEndsNormally() {
		new OverdueMailingPeriodicProcess().execute();
		assertLogged("OverdueMailingProcessor: OverdueMailingProcessor - > execute() :Error while retrieving the qdia");
		assertLogged("OverdueMailingPeriodicProcess: QIDA feedback overdue mailing periodic failed");
	}

	@Test
	public void ekitOutstandingReportLogsTheFailedReportAndItsUnsentNotice() {
		new EkitOutstandingReportPeriodicProcess().execute();
		assertLogged("OutstandingReportProcessor: Problem generating the DM Ekit Outstanding Report: ");
		assertLogged("OutstandingReportProcessor: Problem sending processing problem notification email: ");
	}

	@Test
	public void feeDisclosureGapReportLogsTheMissingAccountServiceAndEndsNormally() {
		new FeeDisclosureGapPeriodicProcess().execute();
		assertLogged("FeeDisclosureGapProcessor: Problem sending the FeeDisclosure Gap Report: ");
	}

	@Test
	public void inforceDisclosureReviewReportLogsTheUnreadableOrdersAndEndsNormally() {
		new InforceDisclosureReviewReportPeriodicProcess().execute();
		assertLogged("OrderServiceBean: Exception thrown by getOrderByBatchTypeAndStatus():  statusId: INI, batchTypeFDLIST");
		assertLogged("InforceDisclosureReviewReportProcessor: Problem during processing email notification");
	}

	@Test
	public void feeDisclosureAcknowledgementWithNoPendingFilesRecordsItsRunInTheMonitorFile() throws Exception {
		new InitialContext().rebind("psw.periodicProcessLogDir", folder.getRoot().getPath());
		new FeeDisclosureAcknowledgementPeriodicProcess().execute();
		File monitor = new File(folder.getRoot(), "Monitor_FDAPP.log");
		assertTrue(monitor.exists());
		assertEquals(1, FileUtils.readLines(monitor).size());
		for (String error : errors) {
			assertFalse(error, error.startsWith(PACKAGE));
		}
	}

	@Test
	public void analyticsReportOfAnEmptyDatabaseIsBuiltAndItsUnsentMailLogged() {
		// every count is empty; with no mail server named the report is not sent, and so not saved
		database.down(false);
		new FeeDisclosureAnalyticsReportingPeriodicProcess().execute();
		assertLogged("FeeDisclosureAnalyticsReportingProcessor: Problem in creating analytics report csv report: ");
		assertLogged("FeeDisclosureAnalyticsReportingProcessor: Problem sending processing problem notification email:"
				+ "  Subject=Fee disclosure analytics report Message=Problem in creating analytics report csv report: "
				+ "Problem sending Analytics Report email");
	}

	@Test
	public void ekitAcknowledgementMovesAFileOfUnknownTypeAside() throws Exception {
		assertUnknownFileMovedAside(new File("/tmp/pension/ekit"), new EkitAcknowledgementPeriodicProcess());
	}

	@Test
	public void qdiaVendorFeedbackMovesAFileOfUnknownTypeAside() throws Exception {
		assertUnknownFileMovedAside(new File("/tmp/pension/qdia"), new VendorFeedbackPeriodicProcess());
	}

	/**
	 * Runs the process over the vendor folders its settings name (pending/, unknowntype/ under
	 * root), which the test makes and removes: it leaves alone folders that are there already.
	 */
	private static void assertUnknownFileMovedAside(File root, PeriodicProcess process) throws Exception {
		Assume.assumeFalse(root + " is in use", root.exists());
		boolean newParent = !root.getParentFile().exists();
		try {
			assertTrue(new File(root, "unknowntype").mkdirs());
			File pending = new File(root, "pending");
			assertTrue(pending.mkdirs());
			FileUtils.writeStringToFile(new File(pending, "stray.txt"), "not a vendor file");
			process.execute();
			assertEquals(0, pending.list().length);
			assertEquals("not a vendor file",
					FileUtils.readFileToString(new File(root, "unknowntype/stray.txt")));
		} finally {
			FileUtils.deleteDirectory(root);
			if (newParent) {
				root.getParentFile().delete(); // when nothing else is in it
			}
		}
	}

	private void assertLogged(String loggerAndMessage) {
		for (String error : errors) {
			if (error.startsWith(PACKAGE) && error.substring(error.lastIndexOf('.', error.indexOf(':')) + 1)
					.startsWith(loggerAndMessage)) {
				return;
			}
		}
		fail(loggerAndMessage + " not in " + errors);
	}
}
