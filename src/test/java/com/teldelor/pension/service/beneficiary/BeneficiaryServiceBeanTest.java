package com.teldelor.pension.service.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.BeneficiaryServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The beneficiary service as the start deploys it, called through its delegate, over the
 * customerService database (Derby); contracts 74300 and 74301 are this class's own. The transfer
 * pairs the participants of the two contracts with a common table expression (WITH ... AS), which
 * Derby cannot parse: on the replacement the transfer stops there, before anything is copied.
 */
public class BeneficiaryServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		ContainerState.forgetHome(BeneficiaryServiceDelegate.getInstance("psw"));
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			statement.executeUpdate("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) "
					+ "VALUES (7430001, 74300, 7430001), (7430101, 74301, 7430101)");
			statement.executeUpdate("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO) "
					+ "VALUES (7430001, 74300, '743000001'), (7430101, 74301, '743000001')");
			statement.executeUpdate("INSERT INTO EZK100.BENEFICIARY_SET (PROFILE_ID, CONTRACT_ID, CREATED_TS) "
					+ "VALUES (7430001, 74300, CURRENT TIMESTAMP)");
		} finally {
			connection.close();
		}
	}

	@Test
	public void theTransferStopsAtThePairingQueryNamingTheContracts() throws Exception {
		try {
			BeneficiaryServiceDelegate.getInstance("psw").transferBeneficiaryRecord("74300", "74301",
					Integer.valueOf(100));
			fail("Derby parsed the common table expression: test the copied rows instead");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains(
					"fromold contract 74300 to new Contract 74301"));
			assertEquals("42X01", ((SQLException) expected.getCause()).getSQLState());
		}
	}
}
