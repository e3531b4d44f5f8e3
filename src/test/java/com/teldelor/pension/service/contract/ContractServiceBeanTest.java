package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract service bean as the start deploys it, called through its delegate over the
 * customerService database (Derby) with rows the test inserts (contract 77171): the contract's
 * details come from the stored procedure EZK100.GET_CONTRACT_SERVICE_DTL (its stand-in); the bean then
 * reads the contract dates, withdrawal methods, issued state and systematic withdrawal feature, and stops
 * at EZK100.GET_CONTRACT_SERVICE_FEATURE, which the replacement does not hold yet.
 */
public class ContractServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static void execute(String... statements) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = dataSource.getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void theContractDetailsAreReadAndStopAtTheServiceFeatureProcedure() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, PRODUCT_CATEGORY_CODE, CONTRACT_STATUS_CODE, "
				+ "CONTRACT_STATUS_EFFECTIVE_DATE, EFFECTIVE_DATE, PRODUCT_ID, TELDELOR_COMPANY_ID, DISTRIBUTION_CHANNEL) "
				+ "VALUES (77171, 'Acme 401k', 'A', 'AC', '2019-01-01', '2019-01-01', 'ARA06 ', '019', 'MTA')",
				"INSERT INTO EZK100.MONEY_TYPE (MONEY_TYPE_CODE, MONEY_TYPE_CATEGORY_CODE, ROTH_MONEY_TYPE_IND) "
						+ "VALUES ('H37EE', 'EE', 'N'), ('H37RT', 'EE', 'Y')",
				"INSERT INTO EZK100.CONTRACT_MONEY_TYPE (CONTRACT_ID, MONEY_TYPE_ID) VALUES (77171, 'H37EE'), (77171, 'H37RT')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7717101, 'Ann', 'Lee'), "
						+ "(7717102, 'Bob', 'Ray')",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
						+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (7717101, 77171, 7717101), (7717102, 77171, 7717102)",
				"INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (7717101, 7717101), (7717102, 7717102)",
				"INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (7717101, 'PRIM'), "
						+ "(7717102, 'CLMR')");

		execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CONTRACT_ISSUED_STATE_CODE) VALUES (77171, 'NY')",
				"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) "
						+ "VALUES (77171, 'SYW', 'SYW', '2020-01-01', '9999-12-31')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2020-03-31')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (77171, '2020-02-29')");
		try {
			ContractServiceDelegate.getInstance().getContractDetails(77171, 30);
			fail("the contract's service features come from EZK100.GET_CONTRACT_SERVICE_FEATURE, not held yet");
		} catch (SystemException expected) {
			// reached only after GET_CONTRACT_SERVICE_DTL found the contract, the contract dates, the
			// withdrawal methods, the issued state and the systematic withdrawal feature were read
			String trace = ExceptionUtils.getStackTrace(expected);
			assertTrue(trace, trace.contains("GET_CONTRACT_SERVICE_FEATURE stored proc call"));
		} finally {
			execute("DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'");
		}
	}
}
