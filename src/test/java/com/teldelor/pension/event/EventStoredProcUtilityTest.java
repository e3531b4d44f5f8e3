package com.teldelor.pension.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * An event raised inside the database (by a stored procedure) is written straight into the
 * PSW100.EVENT_RECOVERY table of the customerService database, under the next recovery id, to be
 * sent later by the recovery.
 */
public class EventStoredProcUtilityTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void eachEventIsRecordedUnderTheNextRecoveryIdAndReadsBackAsItsEvent() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			StoredProcEvent added = new StoredProcEvent(StoredProcEvent.EMPLOYEE_ADDED_EVENT_ID,
					"EMPLOYEE_TRIGGER", "employeeAdded");
			added.addIntValue("contractId", 70300);
			StoredProcEvent changed = new StoredProcEvent(StoredProcEvent.CONTRACT_STATUS_CHANGE_EVENT_ID,
					"CONTRACT_STATUS_TRIGGER", "statusChanged");
			changed.addIntValue("contractId", 70301);
			changed.addStringValue("contractStatus", "AC");
			changed.addStringValue("oldContractStatus", "PS");

			int first = EventStoredProcUtility.createEventRecord(connection, added);
			int second = EventStoredProcUtility.createEventRecord(connection, changed);

			assertTrue(first > 0);
			assertEquals(first + 1, second);
			ResultSet rs = connection.createStatement().executeQuery("SELECT RECOVERY_ID, EVENT_TYPE_ID, "
					+ "EVENT_OBJECT, SOURCE_APP_ID, SOURCE_METHOD_NAME, FAILURE_TYPE_CODE, RECOVERY_STATUS_CODE, "
					+ "AUTO_RECOVERY_IND, RETRY_COUNT, CREATED_TS, EFFECTIVE_TS FROM PSW100.EVENT_RECOVERY "
					+ "WHERE SOURCE_CLASS_NAME IN ('EMPLOYEE_TRIGGER', 'CONTRACT_STATUS_TRIGGER') ORDER BY RECOVERY_ID");
			assertTrue(rs.next());
			assertEquals(first, rs.getInt(1));
			assertEquals(StoredProcEvent.EMPLOYEE_ADDED_EVENT_ID, rs.getInt(2));
			assertEquals("employeeAdded", rs.getString(5));
			assertTrue(rs.next());
			assertEquals(second, rs.getInt(1));
			ContractStatusChangeEvent event = (ContractStatusChangeEvent) EventRecoveryBaseUtility
					.toObject(rs.getString(3));
			assertEquals(70301, event.getContractId());
			assertEquals("PS", event.getOldContractStatus());
			assertEquals("evt", rs.getString(4));
			assertEquals("ST", rs.getString(6));
			assertEquals("CR", rs.getString(7));
			assertEquals("Y", rs.getString(8));
			assertEquals(0, rs.getInt(9));
			assertNotNull(rs.getTimestamp(10));
			// the event carries no creation time of its own: it is effective at once
			assertNull(rs.getTimestamp(11));
			assertFalse(rs.next());
		} finally {
			connection.close();
		}
	}
}
