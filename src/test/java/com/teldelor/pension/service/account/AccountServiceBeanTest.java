package com.teldelor.pension.service.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.delegate.IKitServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransaction;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransactionBean;
import com.teldelor.pension.service.party.transaction.BusinessParameterTransactionHome;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The account service bean, deployed in the simulated container with the business parameter
 * transaction it calls, and reached through the delegates, over a customerService database.
 */
public class AccountServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final BigDecimal PROFILE = new BigDecimal(5501);

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(AccountServiceHome.class, AccountService.class,
				AccountServiceBean.class);
		MockContainerEnvironment.registerMockService(BusinessParameterTransactionHome.class,
				BusinessParameterTransaction.class, BusinessParameterTransactionBean.class);
		new InitialContext().rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void anActiveParticipantOrACompletedWebEnrollmentIsFullyEnrolled() throws Exception {
		AccountServiceDelegate delegate = AccountServiceDelegate.getInstance();
		assertFalse("no rows", delegate.isEmployeeFullyEnrolled(70300, PROFILE));

		database.answer("EZK100.PARTICIPANT_CONTRACT", "PARTICIPANT_STATUS_CODE", "NT");
		assertFalse("a terminated participant", delegate.isEmployeeFullyEnrolled(70300, PROFILE));

		database.answer("EZK100.ENROLLMENT", "WEB_ENROLLED_PROGRESS_CODE", "C ");
		assertTrue("the web enrollment is complete", delegate.isEmployeeFullyEnrolled(70300, PROFILE));

		database.reset();
		database.answer("EZK100.PARTICIPANT_CONTRACT", "PARTICIPANT_STATUS_CODE", "AC");
		assertTrue("an active participant", IKitServiceDelegate.getInstance().isEmployeeFullyEnrolled(70300, PROFILE));
	}

	@Test
	public void theBusinessParametersAreReadThroughTheirTransactionBeanTrimmed() throws Exception {
		database.answer("EZK100.BUSINESS_PARM", "BUSINESS_PARAMETER_NAME", "MAX_LOANS ",
				"BUSINESS_PARAMETER_VALUE", " 2");

		Map<String, String> parameters = AccountServiceDelegate.getInstance().getBusinessParmMap();

		assertEquals(1, parameters.size());
		assertEquals("2", parameters.get("MAX_LOANS"));
	}
}
