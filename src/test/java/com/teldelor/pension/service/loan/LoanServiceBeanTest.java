package com.teldelor.pension.service.loan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The loan bean, deployed in the simulated container under its local home and called through its
 * delegate, over a customer service database holding the contracts' product feature rows.
 */
public class LoanServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(LoanServiceLocalHome.class, LoanService.class,
				LoanServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(LoanServiceLocalHome.COMP_NAME, context.lookup(LoanServiceLocalHome.JNDI_NAME));
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void aContractWithTheLrk01FeatureHasItsLoansKeptByRecordKeeping() throws Exception {
		database.answer("PRODUCT_FEATURE_TYPE_CODE = 'LRK01'", 1, 1);

		assertTrue(LoanServiceDelegate.getInstance().getLoanSettings(70300).isLrk01());

		database.reset();
		database.answer("PRODUCT_FEATURE_TYPE_CODE = 'LRK01'", 1, 0);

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
