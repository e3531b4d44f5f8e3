package com.teldelor.pension.service.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.periodicprocess.FeeServicePeriodicProcess;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.PartStmtFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesDetailData;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The fee bean as the start deploys it, called through its delegate, and the fee service's periodic
 * process, over the rows that each test inserts into the customerService database (Derby). The TPA
 * fee schedules are read from the contract's customized fees, else from its TPA firm's standard
 * schedule, the latest version of each fee code counting.
 */
public class FeeServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/** Deletes the rows of this class's keys (931xxx), so that the database that the test run shares stays as found. */
	@After
	public void deleteRows() throws Exception {
		String keys = " BETWEEN 931000 AND 931999";
		execute("DELETE FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.TPA_STANDARD_FEE_HIST WHERE THIRD_PARTY_ADMIN_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.LOOKUP WHERE LOOKUP_CODE LIKE '931%'",
				"DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE KEY_VALUE_1 = '01/31/1999'",
				"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD IN ('Q1A', 'Q1B')",
				"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD IN ('Q1A', 'Q1B')",
				"DELETE FROM PSW100.CONTRACT_INVESTMENT_MANAGER_HIST WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_PBA WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_PBA_TRADING_RESTRICTION WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID" + keys,
				"DELETE FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_FEATURE_FEE_HIST WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_FEE_ADJUSTMENT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.PRODUCT_FEATURE_FEE WHERE PRODUCT_ID = 'P931'",
				"DELETE FROM PSW100.LOOKUP_APOLLO WHERE LOOKUP_CODE = '931'",
				"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_HIST WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'Q1D'", "DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'Q1D'");
		apollo("DELETE FROM APL100.LP_CONT_FEE WHERE CONTRACT_ID" + keys,
				"DELETE FROM APL100.LP_PROPOSAL_DISCOUNT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM APL100.LP_PART_STMT_FEES_REQ WHERE CONTRACT_NO" + keys,
				"DELETE FROM APL100V.VLP1014 WHERE CNNO" + keys, "DELETE FROM APL100V.VLP1074 WHERE PRTID" + keys,
				"DELETE FROM APL100V.VLP1413 WHERE PROPNO" + keys, "DELETE FROM APL100V.VLP1224 WHERE PROPNO" + keys);
	}

	private static FeeServiceDelegate delegate() {
		return FeeServiceDelegate.getInstance("psw");
	}

	/** Runs each statement on the customerService database; the keys 931xxx are this class's own. */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/** Runs each statement on the APOLLO database (jdbc/apollo); the keys 931xxx are this class's own. */
	private static void apollo(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	private static int count(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			ResultSet result = connection.createStatement().executeQuery(sql);
			result.next();
			return result.getInt(1);
		} finally {
			connection.close();
		}
	}

	@Test
	public void aContractWithCustomizedFeesUsesTheLatestOfEachRatherThanItsFirmsStandardSchedule() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, "
				+ "FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, DELETED_IND, CREATED_USER_PROFILE_ID, "
				+ "CREATED_TS) VALUES (931001, 931812, 'LMT', 'TP', 'Loan maintenance', 40.00, NULL, NULL, 'N', "
				+ "1001, '2021-02-01 10:00:00'), (931001, 931812, 'LMT', 'TP', 'Loan maintenance', 50.00, NULL, "
				+ "NULL, 'N', 1001, '2021-03-01 10:00:00'), (931001, 931812, 'XYZ', 'NT', 'Not a TPA fee', 9.00, "
				+ "NULL, NULL, 'N', 1001, '2021-03-01 10:00:00')",
				"INSERT INTO PSW100.TPA_STANDARD_FEE_HIST (THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, "
				+ "FEE_DESC, FEE_AMT, FEE_PCT, ORDER_NO, DELETED_IND, CREATED_TS) VALUES (931812, 'LSU', 'TP', "
				+ "'Loan setup', NULL, 0.250, 2, 'N', '2021-03-01 10:00:00')");

		TPAFees fees = delegate().getTPAFees(931001, 931812);

		assertEquals(TPAFees.FeeType.CUSTOMIZED, fees.getFeeType());
		assertEquals(1, fees.getTpaFees().size());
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
		execute("INSERT INTO PSW100.TPA_STANDARD_FEE_HIST (THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, "
				+ "FEE_DESC, FEE_AMT, ORDER_NO, DELETED_IND, CREATED_TS) VALUES (931813, 'LSU', 'TP', 'Loan setup', "
				+ "75.00, 1, 'N', '2021-03-01 10:00:00')");

		TPAFees fees = delegate().getTPAFees(931002, 931813);

		assertEquals(TPAFees.FeeType.STANDARD, fees.getFeeType());
		assertEquals(931813, fees.getTpaFees().get(0).getTpaId());
		assertEquals(new BigDecimal("75.00"), fees.getTpaFees().get(0).getFeeAmount());
		assertEquals(TPAFees.FeeType.NONE, delegate().getTPAFees(931002, null).getFeeType());
	}

	@Test
	public void theContractsTpaFirmIsReadFromTheContract() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (931003, 931814)");

		assertEquals(Integer.valueOf(931814), delegate().getTpaId(931003));
	}

	@Test
	public void aParticipantIsFoundByTheSsnOfItsEmployeeOnTheContract() throws Exception {
		execute("INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES "
				+ "(931500, 931004, 931600)",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, FIRST_NAME, "
				+ "LAST_NAME) VALUES (931004, 931500, '123456789', 'Ann', 'Lee')");

		Participant participant = delegate().validateParticipant(931004, "123456789");

		assertEquals(new BigDecimal("931600"), participant.getParticipantId());
		assertEquals("Lee", participant.getLastName());
		try {
			delegate().validateParticipant(931005, "123456789");
			fail("a participant was found on a contract that it is not on");
		} catch (ParticipantNotFoundException expected) {
			// no such participant
		}
	}

	@Test
	public void aSavedFeeIsANewVersionAndNeedsTheNumericProfileIdOfTheUserSavingIt() throws Exception {
		ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
		fee.setContractId(931006);
		fee.setTpaId(931815);
		fee.setFeeCode("LMT");
		fee.setFeeCategoryCode("TP");
		fee.setFeeAmount(new BigDecimal("60.00"));
		fee.setCreatedUserId("1002");
		delegate().saveUpdatedTpaScheduleData(931006, Collections.singletonList(fee));

		assertEquals(new BigDecimal("60.00"), delegate().getTPAFees(931006, null).getTpaFees().get(0).getFeeAmount());

		fee.setCreatedUserId("jsmith");
		try {
			delegate().saveUpdatedTpaScheduleData(931006, Collections.singletonList(fee));
			fail("a fee was saved without a user profile id");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("jsmith"));
		}
		assertEquals(1, count("SELECT COUNT(*) FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST WHERE CONTRACT_ID = 931006"));
	}

	@Test
	public void theSaved404a5NoticeInfoIsReadBackAsTheLatestOfEach() throws Exception {
		DesignatedInvestmentManager manager = new DesignatedInvestmentManager();
		manager.setContractid(931070);
		manager.setCompany("First Advisors");
		manager.setCreatedUserId("1003");
		delegate().insertDesignatedInvestmentManager(manager);
		Thread.sleep(5);
		manager.setCompany("Second Advisors");
		manager.setSpecialNotes("replaces the first");
		PersonalBrokerageAccount account = new PersonalBrokerageAccount();
		account.setContractid(931070);
		account.setPbaProviderName("Brokerage One");
		account.setPbaMinDeposit(new BigDecimal("2500.00"));
		account.setPbaRestriction("Y");
		account.setCreatedUserId("1003");
		PBARestriction restriction = new PBARestriction();
		restriction.setRestriction("No options");
		restriction.setCreatedUserId("1003");
		delegate().save404a5NoticeInfoData(931070, manager, account, Collections.<ContractCustomizedFeeVO>emptyList(),
				null, Arrays.asList(restriction));

		assertEquals("Second Advisors", delegate().getDesginatedInvestmentManagerDetails(931070).getCompany());
		assertEquals("replaces the first", delegate().getDesginatedInvestmentManagerDetails(931070).getSpecialNotes());
		assertEquals("Brokerage One", delegate().getPersonalBrokerageAccountDetails(931070).getPbaProviderName());
		assertEquals(new BigDecimal("2500.00"), delegate().getPersonalBrokerageAccountDetails(931070).getPbaMinDeposit());
		List<PBARestriction> restrictions = delegate().getPBARestrictionDetails(931070);
		assertEquals(1, restrictions.size());
		assertEquals("No options", restrictions.get(0).getRestriction());
	}

	@Test
	public void aFirmsStandardScheduleIsItsLatestVersionOfEachFeeWithTheUserWhoSavedIt() throws Exception {
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (931900, 'Ann', 'Lee')");
		FeeDataVO loan = standardFee("LMT", FeeDataVO.DOLLOR, "1,040.00", 1);
		delegate().saveStandardFeeScheduleData(Arrays.asList(loan, standardFee("LSU", FeeDataVO.PERCENTAGE, "0.250", 2)),
				931818);

		List<FeeDataVO> fees = delegate().getTpaStandardFeeScheduleData(931818);
		assertEquals(2, fees.size());
		assertEquals("LMT", fees.get(0).getFeeCode());
		assertEquals("1040.00", fees.get(0).getNonFormattedAmountValue());
		assertEquals("Ann Lee", fees.get(0).getLastUpdatedUserName());
		assertEquals(FeeDataVO.PERCENTAGE, fees.get(1).getAmountType());

		Thread.sleep(5);
		loan.setDeletedIndicator(true);
		delegate().saveStandardFeeScheduleData(Collections.singletonList(loan), 931818);
		List<FeeDataVO> current = delegate().getTpaStandardFeeScheduleDataForEdit(931818);
		assertEquals(1, current.size());
		assertEquals("LSU", current.get(0).getFeeCode());
	}

	private static FeeDataVO standardFee(String code, String type, String value, int order) {
		FeeDataVO fee = new FeeDataVO();
		fee.setFeeCode(code);
		fee.setFeeCategoryCode("TP");
		fee.setFeeDescription(code + " fee");
		fee.setAmountType(type);
		fee.setAmountValue(value);
		fee.setOrderNo(order);
		fee.setLoginProfileId(931900);
		return fee;
	}

	@Test
	public void theAssetChargeBandsAreTheContractsOwnElseItsProductsAndBlendByTheAssetsInEach() throws Exception {
		Date day = java.sql.Date.valueOf("2021-03-31");
		execute("INSERT INTO EZK100C.CONTRACT_CS (CONTRACT_ID, PRODUCT_ID, PROPOSAL_NO, PROPOSAL_PRINT_DATE) VALUES "
				+ "(931080, 'P931', 931080, '2020-06-30')",
				"INSERT INTO PSW100.LOOKUP_APOLLO (LOOKUP_TYPE_NAME, LOOKUP_CODE) VALUES ('ACALIST', '931')",
				"INSERT INTO PSW100.CONTRACT_FEATURE_FEE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_FEE_TYPE_CODE, START_DATE, END_DATE) VALUES (931080, 'ACB', '931', '2020-01-01', "
						+ "'9999-12-31')",
				"INSERT INTO PSW100.PRODUCT_FEATURE_FEE (PRODUCT_ID, PRODUCT_FEATURE_TYPE_CODE, PRODUCT_FEE_TYPE_CODE, "
						+ "SUB_FEATURE_TYPE_CODE, EFFECTIVE_DATE, MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT) VALUES "
						+ "('P931', 'ACO', '931', '   ', '2019-01-01', 0, 100000, 0.5), ('P931', 'ACO', '931', '   ', "
						+ "'2019-01-01', 100000, 300000, 0.3), ('P931', 'ACO', '931', '   ', '2020-12-31', 0, 300000, 9.9)");

		List<BasicAssetChargeRate> bands = delegate().getBaseAssetChargeScale(931080, day);
		assertEquals("the product's bands in force at the proposal's print date", 2, bands.size());
		assertEquals(0, new BigDecimal("0.400").compareTo(
				delegate().calculateBlendedAssetCharge(931080, bands, new BigDecimal("200000"))));

		execute("INSERT INTO PSW100.CONTRACT_FEE_ADJUSTMENT (PROPOSAL_NO, PRODUCT_FEFATURE_TYPE_CODE, PRODUCT_FEE_TYPE_CODE, "
				+ "SUB_FEATURE_TYPE_CODE, MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT, START_DATE, END_DATE) VALUES "
				+ "(931080, 'ACO', '931', '   ', 0, 500000, 0.2, '2021-01-01', '9999-12-31')");
		bands = delegate().getBaseAssetChargeScale(931080, day);
		assertEquals(1, bands.size());
		assertEquals(0, new BigDecimal("0.2").compareTo(bands.get(0).getRate()));
	}

	@Test
	public void theValidatorsAreThoseOfTheGivenFeeCodes() throws Exception {
		assertTrue(delegate().retrieveContractValidators(" , ").isEmpty());

		execute("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
				+ "('TPA_FEE_VALIDATOR', '931A', 'LoanFeeValidator '), ('TPA_FEE_VALIDATOR', '931B', 'LoanFeeValidator'), "
				+ "('TPA_FEE_VALIDATOR', '931C', 'OtherValidator'), ('TPA_FEE_TYPE', '931D', 'NotAValidator')");

		assertEquals(Collections.singletonList("LoanFeeValidator"), delegate().retrieveContractValidators("931A, 931B"));
		assertEquals(Arrays.asList("LoanFeeValidator", "OtherValidator"),
				delegate().retrieveContractValidators("931A,931C,931D"));
	}

	@Test
	public void theProgressOfADayIsWrittenOnceAndThenUpdated() throws Exception {
		Date day = java.sql.Date.valueOf("1999-01-31");
		assertEquals(null, delegate().getProcessProgressStatus("EstimatedCostOfRKPP", day));

		delegate().insertOrUpdateProgressStatus("EstimatedCostOfRKPP", "IP", day);
		delegate().insertOrUpdateProgressStatus("EstimatedCostOfRKPP", "CP", day);

		assertEquals("CP", delegate().getProcessProgressStatus("EstimatedCostOfRKPP", day));
		assertEquals(1, count("SELECT COUNT(*) FROM PSW100.PROCESS_PROGRESS_STATUS WHERE KEY_VALUE_1 = '01/31/1999'"));
	}

	@Test
	public void theFeeEffectiveDatesAreThoseOfTheFundHistoryThatTheExpenseRatiosAlsoHave() throws Exception {
		execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1D', '2090-01-31'), "
				+ "('Q1D', '2090-02-28'), ('Q1D', '2090-03-31'), ('Q1D', '2090-04-30')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q1D', 'X', '2090-01-31'), "
						+ "('Q1D', 'X', '2090-02-28'), ('Q1D', 'Y', '2090-02-28'), ('Q1D', 'X', '2090-03-31')");

		assertEquals(Arrays.asList(java.sql.Date.valueOf("2090-03-31"), java.sql.Date.valueOf("2090-02-28")),
				delegate().selectFeeEffectiveDates(java.sql.Date.valueOf("2090-01-31")));
		assertEquals(java.sql.Date.valueOf("2090-03-31"), delegate().selectCurrentFeeEffectiveDate());
	}

	@Test
	public void thePeriodicProcessMakesTheFundFeesBeReadAgain() throws Exception {
		Date asOfDate = java.sql.Date.valueOf("1999-03-31");
		execute("INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, FUND_FAMILY_CATEGORY_CD) VALUES ('Q1A', 'EQ'), "
				+ "('Q1B', 'BD')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT) VALUES "
				+ "('Q1A', '1999-03-31', 0.5500)");
		List<FundFee> cached = FundFeeTable.getInstance().get(asOfDate);
		assertEquals(1, cached.size());
		assertEquals(new BigDecimal("0.5500"), cached.get(0).getFerRate());
		execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT) VALUES "
				+ "('Q1B', '1999-03-31', 0.2500)");
		assertEquals(1, FundFeeTable.getInstance().get(asOfDate).size());

		new FeeServicePeriodicProcess().execute();

		assertEquals(2, FundFeeTable.getInstance().get(asOfDate).size());
	}

	@Test
	public void theContractsDueForTheirEstimatedCostOfRecordKeepingAreThoseInForceWithoutItOnTheDate() throws Exception {
		Date day = java.sql.Date.valueOf("1998-06-30");
		try {
			execute("INSERT INTO EZK100.CLIENT (CLIENT_ID) VALUES (931060)",
					"INSERT INTO EZK100.PLAN (PLAN_ID) VALUES (931060)",
					"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID, PLAN_ID, CONTRACT_STATUS_CODE, "
							+ "CONTRACT_STATUS_EFFECTIVE_DATE, PROPOSAL_SIGNED_DATE) VALUES (931060, 931060, 931060, 'AC', "
							+ "NULL, '1998-01-15'), (931061, 931060, 931060, 'AC', NULL, '1998-01-15'), (931062, 931060, "
							+ "931060, 'DI', '1998-05-01', '1998-01-15'), (931063, 931060, 931060, 'DI', '1998-07-01', "
							+ "'1998-01-15'), (931064, 931060, 931060, 'AC', NULL, '1998-07-15')",
					"INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST (CONTRACT_ID, EFFECTIVE_DATE, "
							+ "FEE_DISCLOSURE_FEE_TYPE_CODE) VALUES (931061, '1998-06-30', 'ECR')");
			assertTrue(delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 0).isEmpty());
			execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1C', '1998-06-30')");

			assertEquals(Arrays.asList(931060, 931063),
					delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 0));
			assertEquals(Arrays.asList(931060),
					delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 1));
		} finally {
			execute("DELETE FROM EZK100.CLIENT WHERE CLIENT_ID = 931060", "DELETE FROM EZK100.PLAN WHERE PLAN_ID = 931060",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 931060 AND 931064",
					"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST WHERE CONTRACT_ID = 931061",
					"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'Q1C'");
		}
	}

	@Test
	public void aRecordedEstimatedCostIsItsLatestVersionWithThePassiveTrusteeFeeOfTheDay() throws Exception {
		Date day = java.sql.Date.valueOf("1998-06-30");
		execute("INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_HIST (CONTRACT_ID, EFFECTIVE_DATE, LAST_VERSION_NO, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES (931090, '1998-06-30', 2, CURRENT TIMESTAMP, CURRENT TIMESTAMP), "
				+ "(931091, '1998-06-30', 1, CURRENT TIMESTAMP, CURRENT TIMESTAMP)",
				"INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST (CONTRACT_ID, EFFECTIVE_DATE, VERSION_NO, "
						+ "FEE_DISCLOSURE_FEE_TYPE_CODE, FEE_DISCLOSURE_FEE_PCT, FEE_DISCOSURE_RECOVERY_METHOD_CODE) VALUES "
						+ "(931090, '1998-06-30', 1, 'CONCST', 0.1000, 'AB'), (931090, '1998-06-30', 2, 'CONCST', 0.2500, 'AB'), "
						+ "(931090, '1998-06-30', 2, 'INVCST', 0.1500, 'AB'), (931091, '1998-06-30', 1, 'CONCST', 0.2, 'AB')",
				"INSERT INTO PSW100.CONTRACT_FEATURE_FEE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_FEE_TYPE_CODE, FEATURE_FEE_AMT, START_DATE, END_DATE) VALUES (931090, 'PTR', 'PTF', "
						+ "12.50, '1998-01-01', '9999-12-31')");

		EstimatedCostOfRecordKeeping ecr = delegate().retrieveEstimatedCostOfRecordKeeping(931090, day);

		assertEquals(2, ecr.getRecordKeepingCharges().size());
		assertEquals(new BigDecimal("0.2500"), ecr.getRecordKeepingCharges().get(0).getAmountValue());
		assertEquals(new BigDecimal("12.50"), ecr.getNonRecordedKeepingCharges().get(0).getAmountValue());
		assertEquals(null, delegate().retrieveEstimatedCostOfRecordKeeping(931090, java.sql.Date.valueOf("1998-07-31")));
		try {
			delegate().retrieveEstimatedCostOfRecordKeeping(931091, day);
			fail("a cost without its investment part");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("931091"));
		}
	}

	// The APOLLO host's answers: its stored procedures (stand-ins over APL100) and views (APL100V).

	@Test
	public void aContractApolloDoesNotKnowOnTheDateIsNotApplicable() throws Exception {
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (931020, 931816)");
		apollo("INSERT INTO APL100.LP_CONT_FEE (CONTRACT_ID, START_DATE, END_DATE, CONTRACT_STATUS) VALUES "
				+ "(931020, '2020-01-01', '2021-01-01', 'AC')");

		try {
			delegate().getContractFeesAndFunds(931020, java.sql.Date.valueOf("2021-03-31"));
			fail("the fees of a contract were read on a date that Apollo has no fee data for");
		} catch (ContractNotApplicableExeption expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("931020"));
		}
	}

	@Test
	public void aDiscountThatTheProposalLacksOrThatIsNotYetEffectiveIsAnsweredByItsErrorCode() throws Exception {
		apollo("INSERT INTO APL100.LP_PROPOSAL_DISCOUNT (PROPOSAL_NO, DISCOUNT_CODE, DISCOUNT_EFFDT, DISCOUNT_SELECTED, "
				+ "ALL_RULES_EI, DISCNT_CREDIT_PCT) VALUES (931030, 'DM1', '2021-04-01', 'Y', 'Y', 0.0500)");

		assertEquals("1012", delegate().getProposalDMAPdata(931030, "DM2", java.sql.Date.valueOf("2021-04-30"), false)
				.getErrorCode());
		assertEquals("1013", delegate().getProposalDMAPdata(931030, "DM1", java.sql.Date.valueOf("2021-03-31"), false)
				.getErrorCode());
		// an effective discount is read from the procedure's outputs by name, which Derby's driver cannot
		// (getString(String) not implemented): that path stops there
	}

	@Test
	public void aParticipantsStatementFeesAreReadOnceApolloHasProcessedTheRequest() throws Exception {
		Date end = java.sql.Date.valueOf("2021-06-30");
		apollo("INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (931040, 931041)",
				"INSERT INTO APL100V.VLP1074 (PRTID, PRTLSTNM, PRTFSTNM, PRTSSN) VALUES (931042, 'Lee', 'Ann', "
				+ "'123456789')",
				"INSERT INTO APL100V.VLP1413 (PROPNO, PRTID, STMTPNDT, RQPRTID, PRSTATCD, BRCRGAMT, UCSUM, LCSUM) "
				+ "VALUES (931041, 931042, '2021-06-30', 931042, 'CM', 10.00, 2.50, 75.00)");

		PartStmtFeesSummaryData requested = delegate().getPartStmtFees(931040, new BigDecimal("931042"), end);
		assertEquals(PartStmtFees.RequestStatus.IN_PROGRESS, requested.getRequestStatus());
		assertEquals(null, requested.getStmtFees());

		apollo("UPDATE APL100.LP_PART_STMT_FEES_REQ SET PROCESSED_DATE = '2021-07-02' WHERE CONTRACT_NO = 931040");
		PartStmtFeesSummaryData processed = delegate().getPartStmtFees(931040, new BigDecimal("931042"), end);

		assertEquals(PartStmtFees.RequestStatus.SUCCESS, processed.getRequestStatus());
		assertEquals(java.sql.Date.valueOf("2021-07-02"), new java.sql.Date(processed.getApolloRequestProcessedDate().getTime()));
		PartStmtFeesDetailData fees = processed.getStmtFees().get(0);
		assertEquals("Lee", fees.getParticipant().getLastName());
		assertEquals(new BigDecimal("12.50"), fees.getBrokerGac());
		assertEquals(new BigDecimal("75.00"), fees.getLoanFee());
	}

	@Test
	public void theEligibleEmployeesAreThoseOfTheProposalsSendServiceInForce() throws Exception {
		apollo("INSERT INTO APL100V.VLP1224 (PROPNO, SPEFEACD, FEASTDT, FEAENDT, NUMELGEE) VALUES "
				+ "(931050, 'NGS', '2020-01-01', '2021-01-01', 40), (931050, 'NGS', '2021-01-01', '9999-12-31', 55), "
				+ "(931050, 'XYZ', '2021-01-01', '9999-12-31', 99)");

		assertEquals(55, delegate().getSENDServiceDetails(931050, null, java.sql.Date.valueOf("2021-03-31"),
				EnumSet.of(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT)).get(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
		assertEquals(0, delegate().getSENDServiceDetails(931051, null, java.sql.Date.valueOf("2021-03-31"),
				EnumSet.of(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT)).get(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
	}
}
