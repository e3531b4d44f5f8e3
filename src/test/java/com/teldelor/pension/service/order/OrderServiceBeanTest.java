package com.teldelor.pension.service.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.order.delegate.OrderServiceDelegate;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureOutstandingReportPeriodicProcess;
import com.teldelor.pension.service.order.feedisclosure.FeeDisclosureOutstandingReportProcessor;
import com.teldelor.pension.service.order.qdia.anr.AnnualNoticeReminderPeriodicProcess;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The order bean, deployed in the simulated container under its remote home and called through its
 * delegate and by the fee disclosure processes, over a customer service database that answers with
 * the rows each test gives.
 */
public class OrderServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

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
	public void noRows() {
		database.reset();
	}

	@Test
	public void theActiveFeeDisclosureRecipientsOfAnAddressAreReadThroughTheBean() throws Exception {
		database.answer("fee_disclosure_recipients_for_emailid", "contract_id", 70300, "user_profile_id", 5001L,
				"batch_type_code", "FDISC_FULL", "effective_date", java.sql.Date.valueOf("2021-06-30"));

		List<FeeDisclosureRecipientsVo> recipients =
				OrderServiceDelegate.getInstance().getActiveFeeDisclosureRecipients("sponsor@localhost");

		assertEquals(1, recipients.size());
		assertEquals(70300, recipients.get(0).getContractId());
		assertEquals(5001L, recipients.get(0).getProfileId());
		assertEquals("FDISC_FULL", recipients.get(0).getReportType());
	}

	@Test
	public void anUnconfirmedMailingIsReportedWithItsRunDateAndBatchType() throws Exception {
		database.answer("CONTRACT_SHIPMENT_STATUS_CODE = 'SHP'", "BATCH_ID", "12", "SHIPMENT_ID", "3",
				"CONTRACT_ID", "70300", "BATCH_RUNDATE", java.sql.Date.valueOf("2021-06-30"),
				"BATCH_TYPE_CODE", "FDANNUAL");

		@SuppressWarnings("unchecked")
		List<FeeDisclosureOutstandingReportItem> items = OrderServiceDelegate.getPhysicalHome().create()
				.getFeeDisclosureOutstandingReportItems(new Date(), 30);

		assertEquals(1, items.size());
		assertEquals("06/30/2021", items.get(0).getBatchRunDate());
		assertEquals("70300", items.get(0).getContractId());
		assertEquals("FDANNUAL", items.get(0).getBatchTypeCode());
	}

	@Test
	public void theOutstandingReportLogsADatabaseThatIsDownAndEndsNormally() {
		final List<String> errors = new ArrayList<String>();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				errors.add(event.getLevel() + " " + event.getMessage());
			}

			public boolean requiresLayout() {
				return false;
			}

			public void close() {
			}
		};
		Logger processorLog = Logger.getLogger(FeeDisclosureOutstandingReportProcessor.class);
		database.down(true);
		processorLog.addAppender(capture);
		try {
			// the scheduler sees a normal end
			new FeeDisclosureOutstandingReportPeriodicProcess().execute();
		} finally {
			processorLog.removeAppender(capture);
		}
		assertTrue(errors.toString(), errors.contains("ERROR Problem getting the FeeDisclosure Outstanding Report items: "));
	}

	@Test
	public void theAnnualNoticeReminderEndsNormallyWhenNoContractIsDue() {
		new AnnualNoticeReminderPeriodicProcess().execute();
	}
}
