package com.teldelor.pension.service.contractprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract print bean, deployed in the simulated container under the reference its delegate
 * looks it up by, and called through the delegate: the descriptions of a lookup type.
 */
public class ContractPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private RowsDataSource database;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ContractPrintServiceHome.class,
				ContractPrintServiceRemote.class, ContractPrintServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(ContractPrintServiceHome.COMP_NAME,
				context.lookup(ContractPrintServiceHome.class.getName()));
	}

	@Before
	public void noRows() {
		database = DaoFactoryRows.reset();
	}

	@Test
	public void readsTheCodesAndDescriptionsOfALookupType() throws Exception {
		database.answer("FROM PSW100.LOOKUP", "LOOKUP_CODE", "EXP", "LOOKUP_DESC", "Expired");
		database.answer("FROM PSW100.LOOKUP", "LOOKUP_CODE", "REQ", "LOOKUP_DESC", "Requested");

		List<LookupDescription> reasons = ContractPrintServiceDelegate.getInstance()
				.getLookupDescription("PRINT_REASON");

		assertEquals(2, reasons.size());
		assertEquals("EXP", reasons.get(0).getLookupCode());
		assertEquals("Requested", reasons.get(1).getLookupDesc());
	}

	@Test
	public void aDatabaseFailureReachesTheCallerAsASystemException() throws Exception {
		database.down(true);
		try {
			ContractPrintServiceDelegate.getInstance().getLookupDescription("PRINT_REASON");
			fail("descriptions without a database");
		} catch (SystemException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("database down"));
		}
	}
}
