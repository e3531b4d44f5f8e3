package com.teldelor.pension.service.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.dao.TPAFeeScheduleDAO;
import com.teldelor.pension.service.fee.periodicprocess.FeeServicePeriodicProcess;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.math.BigDecimal;
import java.sql.Timestamp;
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
 * The fee bean, deployed in the simulated container under its remote home and called through its
 * delegate, and the fee service's periodic process, over a customer service database that answers
 * with the rows each test gives. The TPA fee schedules are read from the contract's customized
 * fees, else from its TPA firm's standard schedule.
 */
public class FeeServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final Timestamp SAVED = Timestamp.valueOf("2021-03-01 10:00:00");

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(FeeServiceHome.class, FeeServiceRemote.class,
				FeeServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	private static FeeServiceDelegate delegate() {
		return FeeServiceDelegate.getInstance("psw");
	}

	@Test
	public void aContractWithCustomizedFeesUsesThemRatherThanItsFirmsStandardSchedule() throws Exception {
		database.answer("FEE_CATEGORY_CODE IN ('TP', 'TN')", "CONTRACT_ID", 70300, "THIRD_PARTY_ADMIN_ID", 812,
				"FEE_CODE", "LMT", "FEE_CATEGORY_CODE", "TP", "FEE_DESC", "Loan maintenance",
				"FEE_AMT", new BigDecimal("50.00"), "CREATED_USER_PROFILE_ID", "1001", "CREATED_TS", SAVED);
		database.answer("FROM PSW100.TPA_STANDARD_FEE_HIST T1", "FEE_CODE", "LSU", "FEE_CATEGORY_CODE", "TP",
				"FEE_PCT", new BigDecimal("0.250"), "ORDER_NO", 2, "DELETED_IND", "N", "CREATED_TS", SAVED);

		TPAFees fees = delegate().getTPAFees(70300, 812);

		assertEquals(TPAFees.FeeType.CUSTOMIZED, fees.getFeeType());
		ContractCustomizedFeeVO fee = fees.getTpaFees().get(0);
		assertEquals("LMT", fee.getFeeCode());
		assertEquals(new BigDecimal("50.00"), fee.getFeeAmount());
		assertEquals("1001", fee.getCreatedUserId());
		// the firm's standard fee kept as a percentage stays a percentage
		ContractCustomizedFeeVO standard = fees.getStandardTpaFees().get(0);
		assertEquals(new BigDecimal("0.250"), standard.getFeePercentage());
		assertEquals(null, standard.getFeeAmount());
		assertEquals("%", standard.getFeeValueType());
	}

	@Test
	public void withoutCustomizedFeesTheFirmsStandardScheduleApplies() throws Exception {
		database.answer("FROM PSW100.TPA_STANDARD_FEE_HIST T1", "FEE_CODE", "LSU", "FEE_CATEGORY_CODE", "TP",
				"FEE_AMT", new BigDecimal("75.00"), "ORDER_NO", 1, "DELETED_IND", "N", "CREATED_TS", SAVED);

		TPAFees fees = delegate().getTPAFees(70300, 812);

		assertEquals(TPAFees.FeeType.STANDARD, fees.getFeeType());
		assertEquals(812, fees.getTpaFees().get(0).getTpaId());
		assertEquals(TPAFees.FeeType.NONE, delegate().getTPAFees(70300, null).getFeeType());
	}

	@Test
	public void theContractsTpaFirmIsReadFromTheContract() throws Exception {
		database.answer("FROM PSW100.CONTRACT_CS", "THIRD_PARTY_ADMIN_ID", 812);

		assertEquals(Integer.valueOf(812), delegate().getTpaId(70300));
	}

	@Test(expected = ParticipantNotFoundException.class)
	public void aSsnNotOnTheContractIsNoParticipant() throws Exception {
		delegate().validateParticipant(70300, "123456789");
	}

	@Test
	public void aSavedFeeNeedsTheNumericProfileIdOfTheUserSavingIt() throws Exception {
		ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
		fee.setContractId(70300);
		fee.setFeeCode("LMT");
		fee.setCreatedUserId("jsmith");
		try {
			TPAFeeScheduleDAO.updateFee(Collections.singletonList(fee));
			fail("a fee was saved without a user profile id");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("jsmith"));
		}
	}

	@Test
	public void theValidatorsAreThoseOfTheGivenFeeCodes() throws Exception {
		assertTrue(TPAFeeScheduleDAO.retrieveContractValidators(" , ").isEmpty());

		database.answer("LOOKUP_CODE IN (?, ?)", "LOOKUP_DESC", "LoanFeeValidator ");

		assertEquals(Collections.singletonList("LoanFeeValidator"),
				TPAFeeScheduleDAO.retrieveContractValidators("LMT, LSU"));
	}

	@Test
	public void thePeriodicProcessMakesTheFundFeesBeReadAgain() throws Exception {
		Date asOfDate = new Date();
		List<FundFee> cached = new ArrayList<FundFee>();
		FundFeeTable.getInstance().put(asOfDate, cached);
		database.down(true);
		assertSame(cached, FundFeeTable.getInstance().get(asOfDate));

		new FeeServicePeriodicProcess().execute();

		try {
			FundFeeTable.getInstance().get(asOfDate);
			fail("the fund fees were not cleared");
		} catch (SystemException expected) {
			// read again from the database, which is down
		}
	}
}
