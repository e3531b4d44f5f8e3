package com.teldelor.pension.service.amendment;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.Arrays;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The amendment bean, deployed in the simulated container under the reference its delegate looks
 * it up by, and called through the delegate: who is told of a contract's amendments.
 */
public class AmendmentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private RowsDataSource database;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(AmendmentServiceHome.class,
				AmendmentServiceRemote.class, AmendmentServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(AmendmentServiceHome.COMP_NAME, context.lookup(AmendmentServiceHome.class.getName()));
	}

	@Before
	public void noRows() {
		database = DaoFactoryRows.reset();
	}

	@Test
	public void readsTheTrusteesAndTheAccountRepresentativeOfAContract() throws Exception {
		database.answer("WITH CONTACT_INFO", "EMAIL_ADDRESS_TEXT", "ann@example.com");
		database.answer("WITH CONTACT_INFO", "EMAIL_ADDRESS_TEXT", "bob@example.com");
		database.answer("FROM PROP100.CONTRACT_CS", "CLIENT_ACCOUNT_REP_ID", "car7");

		assertEquals(Arrays.asList("ann@example.com", "bob@example.com"),
				ContractPrintServiceDelegate.getInstance().getTrusteeEmailIdByContractNo(70300));
		assertEquals("car7", ContractPrintServiceDelegate.getInstance().getCAREmailIdByContractNo(70300));
	}

	@Test
	public void aContractWithoutRepresentativeHasAnEmptyOne() throws Exception {
		assertEquals("", ContractPrintServiceDelegate.getInstance().getCAREmailIdByContractNo(70301));
	}
}
