package com.teldelor.pension.service.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.TreeMap;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process bean, deployed in the simulated container and called through its delegate,
 * over a customer service database whose EZK100.periodic_process rows (one per schedule) are given
 * here.
 */
public class PeriodicProcessServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(PeriodicProcessServiceHome.class,
				PeriodicProcessService.class, PeriodicProcessServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		forget();
	}

	/** The data source is cached by name and the home by the delegate: let both be looked up again. */
	@AfterClass
	public static void forget() throws Exception {
		ContainerState.forgetCaches();
		ContainerState.forgetHome(delegate);
	}

	@Before
	public void noRows() {
		database.reset();
	}

	/** One row of the process and schedule join, in the order of its select list. */
	private static void row(int id, String properties, String host, String typeCode, String expression,
			String activeInd) {
		database.answer("periodic_process_schedule", 1, id, 2, "Reminder", 3, "com.teldelor.Reminder", 4,
				properties, 6, host, 7, typeCode, 8, expression, 9, activeInd);
	}

	@Test
	public void theScheduleRowsOfAProcessMakeOneProcessWithItsPropertiesParsed() throws Exception {
		row(7, "label: stored ; time:10:30;;", "host1", "I", "60000", "Y");
		row(7, "label: stored ; time:10:30;;", "host2", "C", "0 0 2 * * ?", "y");
		row(7, "label: stored ; time:10:30;;", "host3", "X", "60000", "Y");

		PeriodicProcessVO process = delegate.getPeriodicProcessByClassName("com.teldelor.Reminder");

		assertEquals(Integer.valueOf(7), process.getPeriodicProcessId());
		assertEquals("{label=stored, time=10:30}", new TreeMap<String, String>(process.getProperties()).toString());
		StringBuilder schedules = new StringBuilder();
		for (PeriodicProcessScheduleVO schedule : process.getSchedules()) {
			schedules.append(schedule.getHostCloneName()).append(' ').append(schedule.getScheduleType())
					.append(' ').append(schedule.isActive()).append("; ");
		}
		assertEquals("host1 timeinterval true; host2 cron false; host3 null true; ", schedules.toString());
	}

	@Test
	public void anUnknownProcessIsNull() throws Exception {
		assertNull(delegate.getPeriodicProcess(Integer.valueOf(99)));
	}
}
