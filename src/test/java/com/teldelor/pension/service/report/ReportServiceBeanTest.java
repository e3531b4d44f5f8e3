package com.teldelor.pension.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryDetails;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The report bean, deployed in the simulated container and called through its home: the report
 * id names the handler that builds the report, here the task center history over a customer
 * service database that answers its queries.
 */
public class ReportServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ReportServiceHome.class, ReportService.class,
				ReportServiceBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		forgetDataSource();
	}

	@AfterClass
	public static void undeploy() throws Exception {
		forgetDataSource();
	}

	private static void forgetDataSource() throws Exception {
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	private static ReportService bean() throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create();
	}

	@Test
	public void theTaskCenterHistoryListsTheRequestsActedOnInTheContractAndPeriod() throws Exception {
		database.answer("SELECT COUNT(*)", "1", 1);
		database.answer("ORDER BY PCI.PROCESSED_TS", "1", "101", "2", "Smith", "3", "Ann", "5",
				"123456789", "6", Timestamp.valueOf("2009-03-02 10:00:00"), "7",
				Timestamp.valueOf("2009-03-04 09:00:00"), "8", "AP", "9", "AC", "10",
				new BigDecimal("0"), "11", new BigDecimal("6"), "20", "PAR", "21", "Ann", "22", "Smith");
		ReportCriteria criteria = new ReportCriteria(TaskCenterHistoryReportData.REPORT_ID);
		criteria.addFilter("contractId", new Integer(70300));
		criteria.addFilter("fromDate", "2009-03-01");
		criteria.addFilter("toDate", "2009-03-31");

		ReportData report = bean().getReportData(criteria);

		assertTrue(report instanceof TaskCenterHistoryReportData);
		assertEquals(1, report.getTotalCount());
		TaskCenterHistoryDetails request = (TaskCenterHistoryDetails) report.getDetails().iterator().next();
		assertEquals("Smith, Ann.", request.getName());
		assertEquals("xxx-xx-6789", request.getSsn());
		assertEquals("Smith,Ann", request.getInitiatedByExternalView());
		assertTrue(request.getDetailsForDownload(), request.getDetailsForDownload().startsWith("Approved Before tax: "));
	}

	@Test
	public void aReportWithoutItsFiltersOrWithoutAHandlerFailsToTheCaller() throws Exception {
		ReportCriteria noContract = new ReportCriteria(TransactionHistoryReportData.REPORT_ID);
		noContract.addFilter("profileId", "101");
		try {
			bean().getReportData(noContract);
			fail("a history without a contract");
		} catch (RemoteException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("missing contractNumber"));
		}
		try {
			bean().getReportData(new ReportCriteria("com.teldelor.pension.NoSuchReportHandler"));
			fail("a report without a handler");
		} catch (RemoteException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("Unchecked exception occured"));
		}
	}
}
