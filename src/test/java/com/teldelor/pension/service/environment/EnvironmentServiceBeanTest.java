package com.teldelor.pension.service.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The environment bean, deployed in the simulated container and called through its delegate, over
 * a customer service database holding the replication and process control rows given here.
 */
public class EnvironmentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(EnvironmentServiceHome.class, EnvironmentService.class,
				EnvironmentServiceBean.class);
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

	@Test
	public void aReplicationTableIsReadTrimmedAndAnUnknownOneIsAnError() throws Exception {
		database.answer("replsys.replication_table", "primary_key_list", "CONTRACT_ID ",
				"continue_if_failed_ind", "y", "source_schema_name", "PSW100", "source_table_name",
				"CONTRACT", "target_schema_name", "EZK100 ", "target_table_name", "CONTRACT_CS",
				"replication_status_code", "IN");

		ReplicationTable table = delegate.getReplicationTable("PSW100", "CONTRACT");

		assertEquals("EZK100.CONTRACT_CS by CONTRACT_ID", table.getTargetSchemaName() + "."
				+ table.getTargetTableName() + " by " + table.getPrimaryKeyList());
		assertTrue(table.isContinueIfFailedInd());
		assertEquals(ReplicationTable.REPLICATION_STATUS_CODE_INACTIVE, table.getReplicationStatusCode());

		database.reset();
		try {
			delegate.getReplicationTable("PSW100", "NOT_REPLICATED");
			fail("a table with no replication row was found");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void controlRowsAreReadAndTheLastProcessControlRowCounts() throws Exception {
		database.answer("REPLICATION_CONTROL", "replication_status_code", "AC", "last_event_processed_id",
				new BigDecimal(4711), "last_command_processed_id", new BigDecimal(815));
		database.answer("PROCESS_CONTROL", "PROCESS_CODE", "EOD", "CODE_VALUE", "OLD");
		database.answer("PROCESS_CONTROL", "PROCESS_CODE", "EOD", "CODE_VALUE", "NEW", "NUMERIC_VALUE",
				new BigDecimal(3));

		ReplicationControl control = delegate.getReplicationControl(ReplicationProcessType.Propagation);
		ProcessControlVO processControl = delegate.getProcessControlData("EOD");

		assertEquals("AC 4711 815 Propagation", control.getReplicationStatusCode() + " "
				+ control.getLastEventProcessedId() + " " + control.getLastCommandProcessedId() + " "
				+ control.getProcessType());
		assertEquals("NEW 3", processControl.getCodeValue() + " " + processControl.getNumericValue());
	}
}
