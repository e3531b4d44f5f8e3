package com.teldelor.pension.service.loan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The loan bean as the start deploys it, called through its delegate, over the contracts' product
 * feature rows of the customerService database (Derby); the contracts 703xx are this class's own.
 */
public class LoanServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate("INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE "
					+ "(CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE) VALUES (70300, 'LRK01'), (70301, 'LRK02')");
		} finally {
			connection.close();
		}
	}

	@Test
	public void aContractWithTheLrk01FeatureHasItsLoansKeptByRecordKeeping() throws Exception {
		assertTrue(LoanServiceDelegate.getInstance().getLoanSettings(70300).isLrk01());
		assertFalse(LoanServiceDelegate.getInstance().getLoanSettings(70301).isLrk01());
	}

	@Test
	public void readingALoanRequestNamesTheMissingDataAccess() throws Exception {
		try {
			LoanServiceDelegate.getInstance().read(null, 70300, 5501);
			fail("a loan request was read without its data access");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected.getCause()), String.valueOf(expected.getCause())
					.contains("LoanService.read"));
		}
	}
}
