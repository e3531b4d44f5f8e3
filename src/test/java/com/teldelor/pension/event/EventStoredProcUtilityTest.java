package com.teldelor.pension.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * An event raised inside the database (by a stored procedure) is to be written straight into the
 * PSW100.EVENT_RECOVERY table of the customerService database, to be sent later by the recovery.
 * Derby cannot parse the statement that draws its recovery id ({@code VALUES NEXTVAL FOR
 * EZK100.RECOVERY_ID}): the record stops there and no row is written.
 */
public class EventStoredProcUtilityTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void theRecordStopsWhereTheRecoveryIdCannotBeDrawn() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			StoredProcEvent event = new StoredProcEvent(StoredProcEvent.EMPLOYEE_ADDED_EVENT_ID,
					"EMPLOYEE_TRIGGER", "employeeAdded");
			try {
				EventStoredProcUtility.createEventRecord(connection, event);
				fail("written");
			} catch (SQLException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("EZK100"));
			}
			ResultSet rs = connection.createStatement().executeQuery(
					"SELECT COUNT(*) FROM PSW100.EVENT_RECOVERY WHERE SOURCE_CLASS_NAME = 'EMPLOYEE_TRIGGER'");
			rs.next();
			assertEquals(0, rs.getInt(1));
		} finally {
			connection.close();
		}
	}
}
