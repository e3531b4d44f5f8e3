package com.teldelor.pension.service.contract.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.ServiceLocator;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceBean;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import javax.jms.MapMessage;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The periodic processes of the contract service, run through their execute with the contract
 * bean deployed in the simulated container over a fake customer service database: the CoFid
 * notifications raise one event per contract on the event topic, the auto contribution and auto
 * enrollment runs fail when the database is down, the enrollment upload fails when the market
 * calendar of the account bean cannot be read, and the email notifications remind a contract of
 * its new plan year end.
 */
public class ContractPeriodicProcessesTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private MockTopic topic;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ContractServiceHome.class, ContractService.class,
				ContractServiceBean.class);
		MockContainerEnvironment.registerMockService(AccountServiceHome.class, AccountService.class,
				AccountServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("psw." + AutoContributionProcess.ACI_CONTRIB_PROCESS_KEY, "1000");
		context.rebind("psw." + AutoContributionProcess.ACI_NOTIFY_DAYS_KEY, "30");
		forgetHomes();
	}

	/** The contract delegate and the service locator keep the homes they found: forgotten again. */
	@AfterClass
	public static void forgetHomes() throws Exception {
		ContainerState.forgetHome(ContractServiceDelegate.getInstance());
		Field homes = ServiceLocator.class.getDeclaredField("ejbHomes");
		homes.setAccessible(true);
		((Map<?, ?>) homes.get(null)).remove("AccountServiceHome");
	}

	@Before
	public void bindDatabaseAndTopic() throws Exception {
		database.reset();
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("jdbc/customerService", database.dataSource);
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		ContainerState.forgetCaches();
	}

	/** Connections to the customer service database fail from now on. */
	private static void databaseDown() throws Exception {
		RowsDataSource down = new RowsDataSource();
		down.down(true);
		new InitialContext().rebind("jdbc/customerService", down.dataSource);
		ContainerState.forgetCaches();
	}

	@Test
	public void notExecutedCoFidRecommendationsRaiseOneEventPerContract() throws Exception {
		database.answer("FROM PSW100.PROCESS_PROGRESS_STATUS", "KEY_VALUE_2", 70300);
		database.answer("FROM PSW100.PROCESS_PROGRESS_STATUS", "KEY_VALUE_2", 70301);
		ContractRequestNotExecForEDJPeriodicProcess process = new ContractRequestNotExecForEDJPeriodicProcess();
		process.setStartDate("03152020");

		process.execute();

		assertEquals(2, topic.size());
		assertEquals(70301, ((MapMessage) topic.getMessageAt(1)).getInt("ContractId"));
	}

	@Test
	public void rjOptOutCoFidContractsOfTheBatchDateAreMarkedAndRaiseAnEvent() throws Exception {
		Calendar batchDate = Calendar.getInstance();
		batchDate.set(2020, Calendar.MARCH, 15);
		database.answer("CYCLE_ID = 'RUNDATE'", "CYCLE_DATE", new java.sql.Date(batchDate.getTimeInMillis()));
		database.answer("FROM PSW100.COFIDUCIARY_REVIEW_REQUEST CR", "CONTRACT_ID", 70300);
		database.answer("RAYMOND_JAMES_PRODUCER_COUNT", "RAYMOND_JAMES_PRODUCER_COUNT", 1);

		new CofidRJFundCompleteTransactionPeriodicPreocess().execute();

		assertEquals(1, topic.size());
		assertEquals(70300, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
		assertEquals(1, database.changes("PROCESS_PROGRESS_STATUS").size());
		assertTrue(database.changes("PROCESS_PROGRESS_STATUS").get(0).values
				.containsValue(new SimpleDateFormat("MMddyyyy").format(batchDate.getTime())));
	}

	@Test
	public void autoContributionIncreaseFailsTheRunWhenTheDatabaseIsDown() throws Exception {
		databaseDown();
		try {
			new AutoContributionProcess().execute();
			fail("the run must fail");
		} catch (RuntimeException expected) {
			assertEquals(0, topic.size());
		}
	}

	@Test
	public void autoEnrollmentFailsTheRunWhenTheDatabaseIsDown() throws Exception {
		databaseDown();
		try {
			new AutoEnrollProcess().execute();
			fail("the run must fail");
		} catch (RuntimeException expected) {
			assertEquals(0, topic.size());
		}
	}

	@Test
	public void enrollmentUploadFailsTheRunWhenTheMarketCalendarCannotBeRead() throws Exception {
		try {
			new EnrollmentPeriodicProcess().execute();
			fail("the run must fail");
		} catch (RuntimeException expected) {
			// reported, and passed on to the runner
		}
	}

	@Test
	public void aContractWithANewPlanYearEndGetsOneAnnualNoticeReminder() throws Exception {
		Calendar planYearEnd = Calendar.getInstance();
		planYearEnd.add(Calendar.DATE, 90);
		database.answer("as calc_plan_year_end_date", "CONTRACT_ID", new BigDecimal(70300),
				"next_plan_year_end_date", new java.sql.Date(planYearEnd.getTimeInMillis()));

		new ContractEmailNotificationHandler().execute();

		assertEquals(1, topic.size());
		assertEquals(70300, ((MapMessage) topic.getMessageAt(0)).getInt("ContractId"));
	}
}
