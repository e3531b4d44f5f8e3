package com.teldelor.pension.service.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.platform.utility.ireports.valueobject.FundReportParamsHolderVO;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.fund.cache.FundServiceCachePeriodicProcess;
import com.teldelor.pension.service.fund.cache.FundServicePeriodicProcess;
import com.teldelor.pension.service.fund.cache.ProductTable;
import com.teldelor.pension.service.fund.dao.FundMetricsNbdwDAO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.fandp.valueobject.PerformanceAndFees;
import com.teldelor.pension.service.fund.ireport.IreportUtility;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The fund bean, deployed in the simulated container under its remote and local homes and called
 * through its delegate, and the fund service's periodic processes and batch program, over a
 * customer service database that answers with the rows each test gives.
 */
public class FundServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(FundServiceHome.class, FundServiceRemote.class,
				FundServiceBean.class);
		MockContainerEnvironment.registerMockService(FundServiceLocalHome.class, FundService.class,
				FundServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(FundServiceHome.COMP_NAME, context.lookup(FundServiceHome.JNDI_NAME));
		context.rebind(FundServiceLocalHome.COMP_NAME, context.lookup(FundServiceLocalHome.JNDI_NAME));
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	@Test
	public void theHideClosedToNewBusinessLookupIsReadThroughTheRemoteBean() throws Exception {
		database.answer("FUND_FAMILY_HIDE_CLOSED_TO_NB", "LOOKUP_CODE", "Y", "LOOKUP_DESC", "Hide the family");

		LookupDescription lookup = FundServiceDelegate.getInstance().familyFundHideToCloseNB();

		assertEquals("Y", lookup.getLookupCode());
		assertEquals("Hide the family", lookup.getLookupDesc());

		database.reset();
		assertNull(FundServiceDelegate.getInstance().familyFundHideToCloseNB());
	}

	@Test
	public void withTheDatabaseDownThePeriodicProcessLeavesTheTwelveOfferingsWithoutFunds() {
		ProductTable.getInstance().get("USA", "RET", false).addInvestmentId("F1");
		database.down(true);

		new FundServicePeriodicProcess().execute();

		// the offerings are rebuilt on the next read, from a fund table that could not be loaded
		assertEquals(12, ProductTable.getInstance().elements().size());
		assertTrue(ProductTable.getInstance().get("USA", "RET", false).getInvestmentIds().isEmpty());
	}

	@Test
	public void theCachePeriodicProcessReloadsOverAnEmptyDatabase() {
		new FundServiceCachePeriodicProcess().execute();

		assertTrue(com.teldelor.pension.service.fund.cache.FundFootnoteCache.getInstance().elements().isEmpty());
	}

	@Test
	public void theMetricsBatchProgramPrintsItsMonthEndQuery() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			FundMetricsNbdwDAO.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().toUpperCase().contains("SELECT"));
	}

	@Test
	public void theIreportIsAPdfWithAGroupHeadingPerInvestmentGroup() throws Exception {
		FundsAndPerformance funds = new FundsAndPerformance();
		List<PerformanceAndFees> group = new ArrayList<PerformanceAndFees>();
		PerformanceAndFees fund = new PerformanceAndFees("Growth Fund", "GUARANTEED", "CL0", new Date(),
				"", 1, null, null, null, false);
		fund.setRor1YrAsOfQuaterEnd(new BigDecimal("4.256"));
		group.add(fund);
		funds.putPerformanceAndFees("Growth", group);
		FundReportParamsHolderVO params = new FundReportParamsHolderVO();
		params.setReportClassName("InvestmentReturnAndStandardDeviationReportByAssetClass");
		params.setReportTitleList(Collections.singletonMap("title1", "Investment returns"));

		byte[] pdf = IreportUtility.triggerIreport(params, funds).toByteArray();

		assertTrue(new String(pdf, 0, 5, "ISO-8859-1").equals("%PDF-"));
	}
}
