package com.teldelor.pension.service.eligibility;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that calculates the missing plan entry dates, run as the runner runs it, with
 * the eligibility service that the start deploys, on the employees of PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY
 * (contract 70326) and its progress row in PSW100.PROCESS_PROGRESS_STATUS.
 */
public class EligibilityPEDCalculationPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String PROGRESS = "FROM PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'PEDCalcProcess'";

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		forgetTheHome();
	}

	@AfterClass
	public static void forgetTheHome() throws Exception {
		ContainerState.forgetHome(EligibilityServiceDelegate.getInstance());
	}

	@After
	public void deleteTheRows() throws Exception {
		query("DELETE " + PROGRESS);
		query("DELETE FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY WHERE CONTRACT_ID = 70326");
	}

	/**
	 * Each employee's plan entry date is calculated with the contract's service features
	 * (EZK100.GET_CONTRACT_SERVICE_FEATURE); the run ends completed, with no resume point.
	 */
	@Test
	public void aRunOverTheEmployeesEndsCompleted() throws Exception {
		employees(100, 110, 120);

		new EligibilityPEDCalculationPeriodicProcess().execute();

		assertEquals("CP|;", query("SELECT STATUS_CODE, PROGRESS_DETAIL " + PROGRESS));
	}

	private static void employees(int... profileIds) throws Exception {
		for (int profileId : profileIds) {
			query("INSERT INTO PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY (PROFILE_ID, CONTRACT_ID, MONEY_TYPE_ID, "
					+ "ELIGIBILITY_DATE, PROVIDED_ELIGIBILITY_DATE_IND) VALUES (" + profileId
					+ ", 70326, 'EEDEF', '2020-01-01', 'N')");
		}
	}

	/** Runs the statement; a query's rows come back as their two columns, '|' between, each ending in ';'. */
	private static String query(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			if (!statement.execute()) {
				return null;
			}
			StringBuilder rows = new StringBuilder();
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				rows.append(rs.getString(1)).append('|').append(rs.getString(2)).append(';');
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}
}
