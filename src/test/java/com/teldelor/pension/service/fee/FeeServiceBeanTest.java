/*
 * Exercises the fee service mostly through FeeServiceDelegate, through the bean's remote interface
 * for the operations the delegate lacks, and directly through FundFeeTable,
 * FeeServicePeriodicProcess and ContractRecordKeepingCharges. Each test inserts its own rows into
 * jdbc/customerService and sometimes jdbc/apollo, calls one or more operations, and checks the
 * results against numbers worked out from those rows. The rows share one database with the rest of
 * the test run, so they are keyed in the 931xxx range or marked by Q1 fund codes and far-off
 * dates, and deleteRows removes them after every test. Tables outside deleteRows' list are cleared
 * by the test's own finally block.
 */
package com.teldelor.pension.service.fee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.periodicprocess.FeeServicePeriodicProcess;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.Constants.ApolloFeeCodes;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.valueobject.BlockScheduleReportVO;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.service.fee.valueobject.RiaShareItem;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.PartStmtFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesDetailData;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.LoanRecordKeepingFee;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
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
import java.util.Map;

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
		// Appended to a "WHERE column" prefix, as in "... WHERE CONTRACT_ID BETWEEN 931000 AND
		// 931999", so one string scopes every keyed delete to this class's range.
		String keys = " BETWEEN 931000 AND 931999";
		// The deletes run in this order on one connection, and the first one that fails stops the
		// rest. Rows without a contract or proposal key are found by their own markers instead:
		// the '01/31/1999' progress key, the Q1 fund codes, product P931, lookup code 931 and the
		// effective date 2098-01-31.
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
				"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD IN ('Q1D', 'Q1G')", "DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'Q1G'",
				"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('Q1E', 'Q1F', 'Q1H', 'Q1J', 'Q1K', 'Q1R', 'Q1S')",
				"DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER" + keys, "DELETE FROM PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER" + keys,
				"DELETE FROM PSW100.FUND_HISTORY WHERE EFFECTIVE_DATE = '2098-01-31'",
				"DELETE FROM PSW100.AIC WHERE EFFECTIVEDATE = '2098-01-31'", "DELETE FROM PSW100.PROPOSAL WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.PROPOSAL_SERVICE_FEE_INSTRUCT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.PROPOSAL_SERVICE_FEE_BAND_INSTRUCT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.CONTRACT_MONTH_END_SERVICE_FEE WHERE CONTRACT_ID" + keys,
				"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.PROPOSAL_SERVICE_FEE_PARTY_SHARE_INSTRUCT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL WHERE CONTRACT_ID" + keys, "DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'Q1D'");
		// The same cleanup on the second database, covering the rows that the jdbc/apollo tests
		// insert and the statement-fee request row.
		apollo("DELETE FROM APL100.LP_CONT_FEE WHERE CONTRACT_ID" + keys,
				"DELETE FROM APL100.LP_PROPOSAL_DISCOUNT WHERE PROPOSAL_NO" + keys,
				"DELETE FROM APL100.LP_PART_STMT_FEES_REQ WHERE CONTRACT_NO" + keys,
				"DELETE FROM APL100V.VLP1014 WHERE CNNO" + keys, "DELETE FROM APL100V.VLP1074 WHERE PRTID" + keys,
				"DELETE FROM APL100V.VLP1413 WHERE PROPNO" + keys, "DELETE FROM APL100V.VLP1224 WHERE PROPNO" + keys);
	}

	/**
	 * A delegate is asked for on each use, always by the "psw" instance name, so no test keeps one
	 * between calls.
	 */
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

	/**
	 * Returns the first column of the first row, so it fits single-value queries such as COUNT(*),
	 * which always return exactly one row.
	 */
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
		// Contract 931001 has two versions of LMT, 40.00 and then 50.00 a month later, plus an XYZ
		// fee in category NT. Firm 931812's standard schedule has only LSU, kept as a percentage
		// with no amount.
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

		// The customized schedule is used because the contract has rows of its own. Only the LMT
		// fee in category TP comes back, at its later 50.00, so the older version and the NT fee
		// are both left out.
		assertEquals(TPAFees.FeeType.CUSTOMIZED, fees.getFeeType());
		assertEquals(1, fees.getTpaFees().size());
		ContractCustomizedFeeVO fee = fees.getTpaFees().get(0);
		assertEquals("LMT", fee.getFeeCode());
		assertEquals(new BigDecimal("50.00"), fee.getFeeAmount());
		// The creator comes back as the text of the numeric profile id 1001 stored in
		// CREATED_USER_PROFILE_ID.
		assertEquals("1001", fee.getCreatedUserId());
		// the firm's standard fee kept as a percentage stays a percentage
		ContractCustomizedFeeVO standard = fees.getStandardTpaFees().get(0);
		assertEquals(new BigDecimal("0.250"), standard.getFeePercentage());
		assertEquals(null, standard.getFeeAmount());
		assertEquals("%", standard.getFeeValueType());
	}

	@Test
	public void withoutCustomizedFeesTheFirmsStandardScheduleApplies() throws Exception {
		// Firm 931813 has a standard LSU fee of 75.00, and contract 931002 has no customized rows
		// at all.
		execute("INSERT INTO PSW100.TPA_STANDARD_FEE_HIST (THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, "
				+ "FEE_DESC, FEE_AMT, ORDER_NO, DELETED_IND, CREATED_TS) VALUES (931813, 'LSU', 'TP', 'Loan setup', "
				+ "75.00, 1, 'N', '2021-03-01 10:00:00')");

		TPAFees fees = delegate().getTPAFees(931002, 931813);

		// With no customized rows the standard schedule is returned, and each fee carries the
		// firm's id.
		assertEquals(TPAFees.FeeType.STANDARD, fees.getFeeType());
		assertEquals(931813, fees.getTpaFees().get(0).getTpaId());
		assertEquals(new BigDecimal("75.00"), fees.getTpaFees().get(0).getFeeAmount());
		// With no firm id either, there is nothing to read, and the type is NONE.
		assertEquals(TPAFees.FeeType.NONE, delegate().getTPAFees(931002, null).getFeeType());
	}

	@Test
	public void theContractsTpaFirmIsReadFromTheContract() throws Exception {
		// getTpaId reads THIRD_PARTY_ADMIN_ID from this CONTRACT_CS row and returns it as an
		// Integer.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, THIRD_PARTY_ADMIN_ID) VALUES (931003, 931814)");

		assertEquals(Integer.valueOf(931814), delegate().getTpaId(931003));
	}

	@Test
	public void aParticipantIsFoundByTheSsnOfItsEmployeeOnTheContract() throws Exception {
		// The two rows are joined by profile id 931500. PARTICIPANT_CONTRACT gives the participant
		// id 931600, and EMPLOYEE_CONTRACT gives the SSN and names, both on contract 931004.
		execute("INSERT INTO PSW100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES "
				+ "(931500, 931004, 931600)",
				"INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, FIRST_NAME, "
				+ "LAST_NAME) VALUES (931004, 931500, '123456789', 'Ann', 'Lee')");

		Participant participant = delegate().validateParticipant(931004, "123456789");

		// The participant id comes back as a BigDecimal.
		assertEquals(new BigDecimal("931600"), participant.getParticipantId());
		assertEquals("Lee", participant.getLastName());
		try {
			// The same SSN on contract 931005, which has no rows, must raise
			// ParticipantNotFoundException rather than return a participant.
			delegate().validateParticipant(931005, "123456789");
			fail("a participant was found on a contract that it is not on");
		} catch (ParticipantNotFoundException expected) {
			// no such participant
		}
	}

	@Test
	public void aSavedFeeIsANewVersionAndNeedsTheNumericProfileIdOfTheUserSavingIt() throws Exception {
		// The fee carries the contract and firm ids, the code, the category, the amount, and the
		// creator's profile id written as digits.
		ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
		fee.setContractId(931006);
		fee.setTpaId(931815);
		fee.setFeeCode("LMT");
		fee.setFeeCategoryCode("TP");
		fee.setFeeAmount(new BigDecimal("60.00"));
		fee.setCreatedUserId("1002");
		delegate().saveUpdatedTpaScheduleData(931006, Collections.singletonList(fee));

		// Unlike the NONE case in the test above, a null firm id still returns the contract's
		// customized fees once it has some.
		assertEquals(new BigDecimal("60.00"), delegate().getTPAFees(931006, null).getTpaFees().get(0).getFeeAmount());

		// A user id that is not made of digits cannot be stored as a profile id, so this save must
		// fail with a SystemException naming the value.
		fee.setCreatedUserId("jsmith");
		try {
			delegate().saveUpdatedTpaScheduleData(931006, Collections.singletonList(fee));
			fail("a fee was saved without a user profile id");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("jsmith"));
		}
		// Still one row: the failed save added nothing, so the earlier 60.00 row is all there is.
		assertEquals(1, count("SELECT COUNT(*) FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST WHERE CONTRACT_ID = 931006"));
	}

	@Test
	public void theSaved404a5NoticeInfoIsReadBackAsTheLatestOfEach() throws Exception {
		DesignatedInvestmentManager manager = new DesignatedInvestmentManager();
		manager.setContractid(931070);
		manager.setCompany("First Advisors");
		manager.setCreatedUserId("1003");
		// The first save stores a manager version on its own, before the combined save below.
		delegate().insertDesignatedInvestmentManager(manager);
		// A short pause, so the second version is created at a later time than the first; the
		// reads below expect the later one.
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
		// The changed manager is saved again, now through the combined save together with a
		// brokerage account and one restriction, with no customized fees and a null in the fifth
		// argument.
		delegate().save404a5NoticeInfoData(931070, manager, account, Collections.<ContractCustomizedFeeVO>emptyList(),
				null, Arrays.asList(restriction));

		// Both the company and the notes come from the second version.
		assertEquals("Second Advisors", delegate().getDesginatedInvestmentManagerDetails(931070).getCompany());
		assertEquals("replaces the first", delegate().getDesginatedInvestmentManagerDetails(931070).getSpecialNotes());
		assertEquals("Brokerage One", delegate().getPersonalBrokerageAccountDetails(931070).getPbaProviderName());
		assertEquals(new BigDecimal("2500.00"), delegate().getPersonalBrokerageAccountDetails(931070).getPbaMinDeposit());
		// One restriction was saved, so exactly one is read back.
		List<PBARestriction> restrictions = delegate().getPBARestrictionDetails(931070);
		assertEquals(1, restrictions.size());
		assertEquals("No options", restrictions.get(0).getRestriction());
	}

	@Test
	public void aFirmsStandardScheduleIsItsLatestVersionOfEachFeeWithTheUserWhoSavedIt() throws Exception {
		// This profile row lets the read below turn the saving profile id 931900 into a
		// first-and-last name.
		execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (931900, 'Ann', 'Lee')");
		// The amount is given with a thousands separator, "1,040.00", to show that it is stored as
		// the plain number.
		FeeDataVO loan = standardFee("LMT", FeeDataVO.DOLLOR, "1,040.00", 1);
		delegate().saveStandardFeeScheduleData(Arrays.asList(loan, standardFee("LSU", FeeDataVO.PERCENTAGE, "0.250", 2)),
				931818);

		List<FeeDataVO> fees = delegate().getTpaStandardFeeScheduleData(931818);
		assertEquals(2, fees.size());
		assertEquals("LMT", fees.get(0).getFeeCode());
		// The unformatted amount drops the separator, so "1,040.00" reads back as "1040.00", and
		// the user name is the profile's first and last names joined by a space.
		assertEquals("1040.00", fees.get(0).getNonFormattedAmountValue());
		assertEquals("Ann Lee", fees.get(0).getLastUpdatedUserName());
		assertEquals(FeeDataVO.PERCENTAGE, fees.get(1).getAmountType());

		// The pause keeps the deleting save's time after the first save's.
		Thread.sleep(5);
		loan.setDeletedIndicator(true);
		// Saving LMT again with the deleted flag set removes it from the edit list, which then
		// holds only LSU.
		delegate().saveStandardFeeScheduleData(Collections.singletonList(loan), 931818);
		List<FeeDataVO> current = delegate().getTpaStandardFeeScheduleDataForEdit(931818);
		assertEquals(1, current.size());
		assertEquals("LSU", current.get(0).getFeeCode());
	}

	/**
	 * Builds a standard fee in category TP whose description is the code plus " fee" and whose
	 * login profile is 931900, the id that the test's USER_PROFILE row uses. The amount type and
	 * value are passed as text, since FeeDataVO takes them that way.
	 */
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
		// Contract 931080 uses product P931 and proposal 931080, printed 2020-06-30. The ACB
		// feature row points at fee type 931, which is also listed under ACALIST. The product has
		// two bands from 2019-01-01 (0 to 100000 at 0.5, 100000 to 300000 at 0.3) plus a 9.9 band
		// that starts 2020-12-31, after the print date.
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
		// Blending 200000 of assets: 100000 x 0.5 + 100000 x 0.3 = 80000, and 80000 / 200000 =
		// 0.4. compareTo ignores the scale of the result.
		assertEquals(0, new BigDecimal("0.400").compareTo(
				delegate().calculateBlendedAssetCharge(931080, bands, new BigDecimal("200000"))));

		// A fee adjustment on the proposal from 2021-01-01, in force on the 2021-03-31 day,
		// covering 0 to 500000 at 0.2.
		execute("INSERT INTO PSW100.CONTRACT_FEE_ADJUSTMENT (PROPOSAL_NO, PRODUCT_FEFATURE_TYPE_CODE, PRODUCT_FEE_TYPE_CODE, "
				+ "SUB_FEATURE_TYPE_CODE, MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT, START_DATE, END_DATE) VALUES "
				+ "(931080, 'ACO', '931', '   ', 0, 500000, 0.2, '2021-01-01', '9999-12-31')");
		// The adjustment replaces the product's bands entirely: one band at 0.2, not the product's
		// two.
		bands = delegate().getBaseAssetChargeScale(931080, day);
		assertEquals(1, bands.size());
		assertEquals(0, new BigDecimal("0.2").compareTo(bands.get(0).getRate()));
	}

	@Test
	public void theValidatorsAreThoseOfTheGivenFeeCodes() throws Exception {
		// A list of blank codes gives no validators rather than an error.
		assertTrue(delegate().retrieveContractValidators(" , ").isEmpty());

		// Codes 931A and 931B both name the same validator, the first with a trailing space. 931D
		// is listed under another lookup type.
		execute("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
				+ "('TPA_FEE_VALIDATOR', '931A', 'LoanFeeValidator '), ('TPA_FEE_VALIDATOR', '931B', 'LoanFeeValidator'), "
				+ "('TPA_FEE_VALIDATOR', '931C', 'OtherValidator'), ('TPA_FEE_TYPE', '931D', 'NotAValidator')");

		// The space after the comma still matches 931B, and the two names collapse into one once
		// the trailing space is dropped.
		assertEquals(Collections.singletonList("LoanFeeValidator"), delegate().retrieveContractValidators("931A, 931B"));
		// 931D adds nothing because only TPA_FEE_VALIDATOR rows count.
		assertEquals(Arrays.asList("LoanFeeValidator", "OtherValidator"),
				delegate().retrieveContractValidators("931A,931C,931D"));
	}

	@Test
	public void theProgressOfADayIsWrittenOnceAndThenUpdated() throws Exception {
		// The day is kept as the text '01/31/1999' in KEY_VALUE_1, which is what deleteRows and
		// the count below match on.
		Date day = java.sql.Date.valueOf("1999-01-31");
		// Nothing has been recorded for the day yet, so the status is null.
		assertEquals(null, delegate().getProcessProgressStatus("EstimatedCostOfRKPP", day));

		// The first call inserts with IP, and the second updates that same row to CP instead of
		// adding one.
		delegate().insertOrUpdateProgressStatus("EstimatedCostOfRKPP", "IP", day);
		delegate().insertOrUpdateProgressStatus("EstimatedCostOfRKPP", "CP", day);

		assertEquals("CP", delegate().getProcessProgressStatus("EstimatedCostOfRKPP", day));
		assertEquals(1, count("SELECT COUNT(*) FROM PSW100.PROCESS_PROGRESS_STATUS WHERE KEY_VALUE_1 = '01/31/1999'"));
	}

	@Test
	public void theFeeEffectiveDatesAreThoseOfTheFundHistoryThatTheExpenseRatiosAlsoHave() throws Exception {
		// Q1D has fund history for the last day of each month from January to April 2090, but
		// expense ratios (AIC) only for January, February (under two rate types) and March.
		execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1D', '2090-01-31'), "
				+ "('Q1D', '2090-02-28'), ('Q1D', '2090-03-31'), ('Q1D', '2090-04-30')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q1D', 'X', '2090-01-31'), "
						+ "('Q1D', 'X', '2090-02-28'), ('Q1D', 'Y', '2090-02-28'), ('Q1D', 'X', '2090-03-31')");

		// The result is the dates after the given 2090-01-31, that day itself excluded, on which
		// both tables have rows, newest first. April drops out for lack of an AIC row, and
		// February appears once despite its two rate types.
		assertEquals(Arrays.asList(java.sql.Date.valueOf("2090-03-31"), java.sql.Date.valueOf("2090-02-28")),
				delegate().selectFeeEffectiveDates(java.sql.Date.valueOf("2090-01-31")));
		// The current fee date is the latest such date, March 31.
		assertEquals(java.sql.Date.valueOf("2090-03-31"), delegate().selectCurrentFeeEffectiveDate());
	}

	@Test
	public void thePeriodicProcessMakesTheFundFeesBeReadAgain() throws Exception {
		Date asOfDate = java.sql.Date.valueOf("1999-03-31");
		// Q1A and Q1B are both underlying funds, but only Q1A has a fund history row on
		// 1999-03-31, with an expense ratio of 0.55.
		execute("INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, FUND_FAMILY_CATEGORY_CD) VALUES ('Q1A', 'EQ'), "
				+ "('Q1B', 'BD')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT) VALUES "
				+ "('Q1A', '1999-03-31', 0.5500)");
		// This read fills the table's entry for the date with one fee.
		List<FundFee> cached = FundFeeTable.getInstance().get(asOfDate);
		assertEquals(1, cached.size());
		assertEquals(new BigDecimal("0.5500"), cached.get(0).getFerRate());
		execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT) VALUES "
				+ "('Q1B', '1999-03-31', 0.2500)");
		// After Q1B gets its history row, the same date still gives one fee, so this read is
		// served from what was kept, not from the database.
		assertEquals(1, FundFeeTable.getInstance().get(asOfDate).size());

		// The periodic process makes the next read go to the database again, and that read now
		// finds both funds.
		new FeeServicePeriodicProcess().execute();

		assertEquals(2, FundFeeTable.getInstance().get(asOfDate).size());
	}

	@Test
	public void theContractsDueForTheirEstimatedCostOfRecordKeepingAreThoseInForceWithoutItOnTheDate() throws Exception {
		Date day = java.sql.Date.valueOf("1998-06-30");
		try {
			// Five contracts on one client and plan: 931060 active; 931061 active but already
			// holding an ECR row for the day; 931062 discontinued on 1998-05-01, before the day;
			// 931063 discontinued on 1998-07-01, after it; and 931064 signed on 1998-07-15, after
			// it.
			execute("INSERT INTO EZK100.CLIENT (CLIENT_ID) VALUES (931060)",
					"INSERT INTO EZK100.PLAN (PLAN_ID) VALUES (931060)",
					"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID, PLAN_ID, CONTRACT_STATUS_CODE, "
							+ "CONTRACT_STATUS_EFFECTIVE_DATE, PROPOSAL_SIGNED_DATE) VALUES (931060, 931060, 931060, 'AC', "
							+ "NULL, '1998-01-15'), (931061, 931060, 931060, 'AC', NULL, '1998-01-15'), (931062, 931060, "
							+ "931060, 'DI', '1998-05-01', '1998-01-15'), (931063, 931060, 931060, 'DI', '1998-07-01', "
							+ "'1998-01-15'), (931064, 931060, 931060, 'AC', NULL, '1998-07-15')",
					"INSERT INTO PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST (CONTRACT_ID, EFFECTIVE_DATE, "
							+ "FEE_DISCLOSURE_FEE_TYPE_CODE) VALUES (931061, '1998-06-30', 'ECR')");
			// No fund history exists for 1998-06-30 yet, so it is not a fee date and no contract
			// is due.
			assertTrue(delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 0).isEmpty());
			// One fund history row makes the day a fee date.
			execute("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1C', '1998-06-30')");

			// These are the contracts in force without an ECR row. 931061 is left out for its row,
			// 931062 for its earlier discontinuance and 931064 for its later signature.
			assertEquals(Arrays.asList(931060, 931063),
					delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 0));
			// With 1 as the second argument only 931060 is returned, while with 0 both are.
			assertEquals(Arrays.asList(931060),
					delegate().getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(day, 1));
		} finally {
			// These EZK100 rows and the Q1C history are outside deleteRows, so this finally
			// removes them even when an assertion fails.
			execute("DELETE FROM EZK100.CLIENT WHERE CLIENT_ID = 931060", "DELETE FROM EZK100.PLAN WHERE PLAN_ID = 931060",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 931060 AND 931064",
					"DELETE FROM PSW100.CONTRACT_FEE_DISCLOSURE_FEE_HIST WHERE CONTRACT_ID = 931061",
					"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'Q1C'");
		}
	}

	@Test
	public void aRecordedEstimatedCostIsItsLatestVersionWithThePassiveTrusteeFeeOfTheDay() throws Exception {
		Date day = java.sql.Date.valueOf("1998-06-30");
		// Contract 931090's last version is 2. Its version 1 has CONCST at 0.10, and its version 2
		// has CONCST at 0.25 and INVCST at 0.15. Contract 931091 has one version with CONCST only.
		// A PTR feature fee of 12.50 runs from 1998-01-01 with no end.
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

		// Only version 2's two rows count, so the first record-keeping charge is 0.25, not version
		// 1's 0.10.
		assertEquals(2, ecr.getRecordKeepingCharges().size());
		assertEquals(new BigDecimal("0.2500"), ecr.getRecordKeepingCharges().get(0).getAmountValue());
		// The feature fee in force on the day becomes a charge outside record keeping.
		assertEquals(new BigDecimal("12.50"), ecr.getNonRecordedKeepingCharges().get(0).getAmountValue());
		// There is no disclosure row for 1998-07-31, so the result is null, not an empty cost.
		assertEquals(null, delegate().retrieveEstimatedCostOfRecordKeeping(931090, java.sql.Date.valueOf("1998-07-31")));
		try {
			// 931091 lacks the INVCST row, which the read treats as an error naming the contract.
			delegate().retrieveEstimatedCostOfRecordKeeping(931091, day);
			fail("a cost without its investment part");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("931091"));
		}
	}

	@Test
	public void theContractBalanceIsItsFundsOtherThanBrokerageWithItsLifestyleAccounts() throws Exception {
		// Q1E is of type UF and Q1F of type PB, while LSAQ1 has no FUND row.
		execute("INSERT INTO PSW100.FUND (INVESTMENTID, FUNDTYPE) VALUES ('Q1E', 'UF'), ('Q1F', 'PB')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE_TBL (CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "TOTAL_BALANCE_AMT) VALUES (931100, 1, 'Q1E', 100.00), (931100, 2, 'Q1E', 250.00), "
						+ "(931100, 1, 'Q1F', 999.00), (931100, 1, 'LSAQ1', 50.00), (931101, 1, 'LSAQ1', 50.00)");

		// 100.00 + 250.00 from Q1E plus 50.00 from LSAQ1 makes 400.00; the 999.00 held in Q1F is
		// not counted.
		assertEquals(new BigDecimal("400.00"), delegate().getContractLevelBalanceForActiveContracts(931100));
		// A contract whose only balance is in LSAQ1 gets null rather than its 50.00.
		assertEquals("without a fund other than brokerage", null, delegate().getContractLevelBalanceForActiveContracts(931101));
	}

	@Test
	public void theInvestmentCostPageDatesAreTheFeeDatesBetweenTheSignatureAndTheDiscontinuance() throws Exception {
		// 931110 was signed 2091-02-01 and discontinued 2091-05-31. 931111 was signed the same day
		// and is active, with status date 2091-03-31. Q1G has fund history for each month end from
		// January to May but no AIC row for March.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_SIGNED_DATE, CONTRACT_STATUS_CODE, "
				+ "CONTRACT_STATUS_EFFECTIVE_DATE) VALUES (931110, '2091-02-01', 'DI', '2091-05-31'), "
				+ "(931111, '2091-02-01', 'AC', '2091-03-31')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1G', '2091-01-31'), "
						+ "('Q1G', '2091-02-28'), ('Q1G', '2091-03-31'), ('Q1G', '2091-04-30'), ('Q1G', '2091-05-31')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q1G', 'X', '2091-01-31'), "
						+ "('Q1G', 'X', '2091-02-28'), ('Q1G', 'X', '2091-04-30'), ('Q1G', 'X', '2091-05-31')");
		Date threshold = java.sql.Date.valueOf("2091-01-01");

		// January passes the 2091-01-01 threshold but falls before the signature; the dates are
		// newest first.
		assertEquals("no March (no expense ratios), no May (discontinued)",
				Arrays.asList(java.sql.Date.valueOf("2091-04-30"), java.sql.Date.valueOf("2091-02-28")),
				delegate().getDatesForInvestmentCostPage(931110, threshold));
		// The three are February, April and May. The active contract's status date 2091-03-31 does
		// not cut the range, January is before the signature, and March lacks expense ratios.
		assertEquals("signed after January", 3, delegate().getDatesForInvestmentCostPage(931111, threshold).size());
		// At 2091-05-01 the page is available for the active contract and not for the discontinued
		// one.
		assertTrue(delegate().isInvestmentRelatedCostsPageAvailable(931111, java.sql.Date.valueOf("2091-05-01")));
		assertFalse(delegate().isInvestmentRelatedCostsPageAvailable(931110, java.sql.Date.valueOf("2091-05-01")));
	}

	@Test
	public void theLoanRecordKeepingFeesAreThoseInForceOnApollosBusinessDateWithTheirRanges() throws Exception {
		// The business date row is replaced with 2021-03-15. Contract 931120 has these fees: LRK
		// 25.00 for the range 20200101 to 20210101, LRK 30.00 from 20210101, XRK 5.00 from
		// 20210101 with the same fee type, and LRK 99.00 from 20220101, a range not yet begun on
		// the business date.
		execute("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'",
				"INSERT INTO PSW100.APOLLO_RUNDATE VALUES ('APOLLO', 'BUSDATE', '2021-03-15')",
				"INSERT INTO PSW100.CONTRACT_FEATURE_FEE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_FEE_TYPE_CODE, FEATURE_FEE_AMT, START_DATE, END_DATE, FEATURE_FEE_RANGE_MIN_AMT, "
						+ "FEATURE_FEE_RANGE_MAX_AMT) VALUES (931120, 'LRK', 'LRC', 25.00, '2020-01-01', '9999-12-31', "
						+ "20200101, 20210101), (931120, 'LRK', 'LRC', 30.00, '2020-01-01', '9999-12-31', 20210101, 99991231), "
						+ "(931120, 'XRK', 'LRC', 5.00, '2020-01-01', '9999-12-31', 20210101, 99991231), "
						+ "(931120, 'LRK', 'LRC', 99.00, '2020-01-01', '9999-12-31', 20220101, 99991231)");
		try {
			Map<String, LoanRecordKeepingFee> fees = delegate().getContractLoanRecordKeepingFees(931120);

			// Two keys: the earlier range's fee and the fee of the latest range begun; the 99.00
			// range is ignored.
			assertEquals(2, fees.size());
			assertEquals(new BigDecimal("25.00"), new BigDecimal(fees.get("LOAN_FLAT_FEE").getFeeAmount()));
			// The yyyyMMdd bound 20210101 comes back as the date 2021-01-01, the earlier range's
			// end.
			assertEquals(java.sql.Date.valueOf("2021-01-01"), fees.get("LOAN_FLAT_FEE").getMaxDate());
			// The 35.00 is LRK's 30.00 plus XRK's 5.00, both ranges starting 20210101.
			assertEquals("the latest range's fees summed", new BigDecimal("35.00"),
					new BigDecimal(fees.get("LOAN_FLAT_FEE_LATEST").getFeeAmount()));
			assertEquals(java.sql.Date.valueOf("2021-01-01"), fees.get("LOAN_FLAT_FEE_LATEST").getMinDate());

			// the transaction fees read the latest range's with the contract's other fees
			execute("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, LOAN_SETUP_FEE_AMT) VALUES (931120, 75.00)",
					"INSERT INTO PROP100.CONTRACT_GIFL (CONTRACT_ID, FEE_CHARGE_PERCENT) VALUES (931120, 0.6500)",
					"INSERT INTO EZK100.CONTRACT_FEE_COMPENSATION_HIST (CONTRACT_ID, PARTY_ID, PARTY_ROLE_TYPE_CODE, "
							+ "REQUESTED_FEE_PCT, FEE_COMPENSATION_EFFECTIVE_DATE, FEE_COMPENSATION_END_DATE) VALUES "
							+ "(931120, 1, '400003', 0.2000, '2021-01-01', '2021-04-01'), (931120, 2, '400003', 0.1000, "
							+ "'2021-01-01', '2021-03-15'), (931120, 3, '400001', 0.5000, '2021-01-01', '9999-12-31')");
			Map<TransactionFeeType, BigDecimal> transactionFees = delegate().getFees(931120,
					java.sql.Date.valueOf("2021-03-15"), EnumSet.allOf(TransactionFeeType.class));

			// Both loan flat fees agree with the map read above.
			assertEquals(0, new BigDecimal("35.00").compareTo(transactionFees.get(TransactionFeeType.LOAN_FLAT_FEE_LATEST)));
			assertEquals(0, new BigDecimal("25.00").compareTo(transactionFees.get(TransactionFeeType.LOAN_FLAT_FEE)));
			assertEquals(0, new BigDecimal("75.00").compareTo(transactionFees.get(TransactionFeeType.STANDING_TPA_LOAN)));
			assertEquals(0, new BigDecimal("0.65").compareTo(transactionFees.get(TransactionFeeType.GIFL)));
			// Only party 1 counts: party 2's end date equals the 2021-03-15 asked for, and party 3
			// has the other role code.
			assertEquals("the advisor's fee of the day, its end day excluded", 0,
					new BigDecimal("0.2").compareTo(transactionFees.get(TransactionFeeType.REGISTERED_INVESTMENT_ADVISOR)));
		} finally {
			// Deletes the business date row and the PROP100 and EZK100 rows that deleteRows does
			// not cover.
			execute("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'",
					"DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = 931120",
					"DELETE FROM PROP100.CONTRACT_GIFL WHERE CONTRACT_ID = 931120",
					"DELETE FROM EZK100.CONTRACT_FEE_COMPENSATION_HIST WHERE CONTRACT_ID = 931120");
		}
	}

	@Test
	public void theTransactionFeesOfOneTypeWithoutTheLatestLoanFee() throws Exception {
		// Only the GIFL row is set up, and only GIFL is requested, so the map is checked for GIFL
		// alone.
		execute("INSERT INTO PROP100.CONTRACT_GIFL (CONTRACT_ID, FEE_CHARGE_PERCENT) VALUES (931121, 0.6500)");
		try {
			Map<TransactionFeeType, BigDecimal> transactionFees = delegate().getFees(931121,
					java.sql.Date.valueOf("2021-03-15"), EnumSet.of(TransactionFeeType.GIFL));

			assertEquals(0, new BigDecimal("0.65").compareTo(transactionFees.get(TransactionFeeType.GIFL)));
		} finally {
			execute("DELETE FROM PROP100.CONTRACT_GIFL WHERE CONTRACT_ID = 931121");
		}
	}

	@Test
	public void theStatementPeriodEndDatesAreTwoYearsBackFromTheLatestAndNotBeforeTheToolsStart() throws Exception {
		// Tool start date 2018-01-01. Participant 1 has statements ending 2017-12-31, 2018-12-31,
		// 2019-06-30 and 2020-12-31; participant 2 has statements ending 2020-12-31 and
		// 2021-06-30.
		execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'PART_STMT_FEES_TOOL_START_DATE'",
				"INSERT INTO PSW100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('PART_STMT_FEES_TOOL_START_DATE', '2018-01-01')",
				"INSERT INTO PSW100.PARTICIPANT_STATEMENT_HISTORY (CONTRACT_ID, PARTICIPANT_ID, STATEMENT_PERIOD_END_DATE) "
						+ "VALUES (931130, 1, '2017-12-31'), (931130, 1, '2018-12-31'), (931130, 1, '2019-06-30'), "
						+ "(931130, 1, '2020-12-31'), (931130, 2, '2021-06-30'), (931130, 2, '2020-12-31')");
		try {
			// For participant 1 the latest end is 2020-12-31, and the window reaches back exactly
			// two years to 2018-12-31, which is included. 2017-12-31 is outside the window and
			// before the tool start.
			assertEquals(Arrays.asList(java.sql.Date.valueOf("2020-12-31"), java.sql.Date.valueOf("2019-06-30"),
					java.sql.Date.valueOf("2018-12-31")),
					delegate().getPartStmtPeriodEndDates(931130, new BigDecimal(1), "PPT").getStmtEndDates());
			// For the contract the window runs from 2021-06-30 back to 2019-06-30 inclusive, so
			// 2018-12-31 drops out. 2020-12-31, held by both participants, appears once.
			assertEquals("the contract's latest is participant 2's", Arrays.asList(java.sql.Date.valueOf("2021-06-30"),
					java.sql.Date.valueOf("2020-12-31"), java.sql.Date.valueOf("2019-06-30")),
					delegate().getPartStmtPeriodEndDates(931130, null, "CON").getStmtEndDates());
		} finally {
			execute("DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'PART_STMT_FEES_TOOL_START_DATE'",
					"DELETE FROM PSW100.PARTICIPANT_STATEMENT_HISTORY WHERE CONTRACT_ID = 931130");
		}
	}

	@Test
	public void theLatestCompletedRunDateAndTheDaysInARowWithErrors() throws Exception {
		// Two completed rows and a later one still at IP, all keyed by MM/dd/yyyy dates in
		// KEY_VALUE_1.
		execute("INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, STATUS_CODE, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES ('Q1Process', '01/31/2021', 'CP', CURRENT TIMESTAMP, CURRENT TIMESTAMP), "
				+ "('Q1Process', '12/31/2021', 'IP', CURRENT TIMESTAMP, CURRENT TIMESTAMP), "
				+ "('Q1Process', '11/30/2021', 'CP', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
		try {
			// The latest completed day is 2021-11-30; the IP row for 12/31/2021 does not count.
			assertEquals(java.sql.Date.valueOf("2021-11-30"), new java.sql.Date(
					delegate().getMaxProcessStatusDate("Q1Process").getTime()));

			// Each call leaves a row keyed by its first argument, as the cleanup's KEY_VALUE_1
			// list shows. The first call finds only its own run of today, so the count is 1.
			assertEquals(1, delegate().countConsecutiveEcrDailyRunsWithErrors(931140, 5));
			// Two runs on the same day count as one day.
			assertEquals("a second run of the day", 1, delegate().countConsecutiveEcrDailyRunsWithErrors(931141, 5));
			// Moves the second call's row one day back, so yesterday's row and today's rows form
			// two days in a row.
			execute("UPDATE PSW100.PROCESS_PROGRESS_STATUS SET CREATED_TS = CURRENT TIMESTAMP - 1 DAY "
					+ "WHERE KEY_VALUE_1 = '931141'");
			assertEquals(2, delegate().countConsecutiveEcrDailyRunsWithErrors(931142, 5));
		} finally {
			execute("DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'Q1Process' OR KEY_VALUE_1 IN "
					+ "('931140', '931141', '931142')");
		}
	}

	@Test
	public void aProcessWithoutACompletedRunHasNoLatestRunDate() throws Exception {
		execute("INSERT INTO PSW100.PROCESS_PROGRESS_STATUS (PROCESS_ID, KEY_VALUE_1, STATUS_CODE, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES ('Q1Process', '01/31/2021', 'IP', CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
		try {
			// Only an IP row exists, so there is no completed date and the result is null.
			assertEquals(null, delegate().getMaxProcessStatusDate("Q1Process"));
		} finally {
			execute("DELETE FROM PSW100.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = 'Q1Process'");
		}
	}

	/** The fee bean as the start deploys it, for the operations that no delegate offers. */
	private static FeeServiceRemote bean() throws Exception {
		// The home is bound under its interface's class name, and create() is called on each use
		// of bean().
		return ((FeeServiceHome) new InitialContext().lookup(FeeServiceHome.class.getName())).create();
	}

	@Test
	public void aProposalsAdvisorFeesAreThoseInForceOnItsPrintDateWithTheirBandsAndCoFiduciaryShare() throws Exception {
		// Proposal 931150 was printed 2021-03-01. Its CPM fee has two versions: 0.90 capped at
		// 9000.00, ended 2021-01-01, and 0.50 capped at 2000.00 from then on. CPB is band based,
		// at 0.30 up to 100000 and 0.20 above, with a month-end derived rate of 0.25. CPR is a
		// flat 100.00 a month with a 100 share for party -1, and a CFD co-fiduciary feature runs
		// from 2021-01-01.
		execute("INSERT INTO PSW100.PROPOSAL (PROPOSAL_NO, PROPOSAL_PRINT_DATE) VALUES (931150, '2021-03-01')",
				"INSERT INTO PSW100.PROPOSAL_SERVICE_FEE_INSTRUCT (PROPOSAL_NO, FEE_CODE, SEQ_NO, ANNUAL_FEE_PCT, ANNUAL_MAX_AMT, "
						+ "MONTHLY_FEE_AMT, START_DATE, END_DATE) VALUES (931150, 'CPM', 9311, 0.5000, 2000.00, NULL, "
						+ "'2021-01-01', '9999-12-31'), (931150, 'CPM', 9310, 0.9000, 9000.00, NULL, '2020-01-01', '2021-01-01'), "
						+ "(931150, 'CPB', 9313, NULL, NULL, NULL, '2021-01-01', '9999-12-31'), "
						+ "(931150, 'CPR', 9312, NULL, NULL, 100.00, '2021-01-01', '9999-12-31')",
				"INSERT INTO PSW100.PROPOSAL_SERVICE_FEE_BAND_INSTRUCT (PROPOSAL_NO, START_DATE, SEQ_NO, MIN_AMT, MAX_AMT, "
						+ "ANNUAL_FEE_PCT) VALUES (931150, '2021-01-01', 9313, 100000.00, 500000.00, 0.2000), "
						+ "(931150, '2021-01-01', 9313, 0.00, 100000.00, 0.3000)",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_SERVICE_FEE (CONTRACT_ID, FEE_CODE, SEQ_NO, CONTRACT_MONTH_END_DATE, "
						+ "ANNUAL_FEE_DERIVED_PCT) VALUES (931150, 'CPB', 9313, '2021-02-28', 0.2500)",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES (931150, 'CFD', '2021-01-01', '9999-12-31')",
				"INSERT INTO PSW100.PROPOSAL_SERVICE_FEE_PARTY_SHARE_INSTRUCT (PROPOSAL_NO, START_DATE, SEQ_NO, PARTY_ID, "
						+ "PARTY_SHARE_PCT) VALUES (931150, '2021-01-01', 9312, -1, 100.0000)");

		Map<String, Object> fees = delegate().getRiaFeesForProposal(931150);

		// The max rate and amount come from the CPM version in force on the print date, 0.50 and
		// 2000.00, not the ended 0.90 and 9000.00.
		assertEquals(new BigDecimal("0.5000"), fees.get("RIA_FEE_BPS_MAX_RATE"));
		assertEquals(new BigDecimal("2000.00"), fees.get("RIA_FEE_BPS_MAX_AMOUNT"));
		assertEquals(new BigDecimal("0.2500"), fees.get("RIA_FEE_AC_BLEND"));
		List<?> bands = (List<?>) fees.get("RIA_BLEND_BANDS");
		assertEquals(2, bands.size());
		// The band with the lowest minimum comes first: the 0 to 100000 band at 0.30, even though
		// it was inserted second.
		assertEquals(new BigDecimal("0.3000"), ((RiaBandItem) bands.get(0)).getBandAnnualFeePct());
		List<?> all = (List<?>) fees.get("RIA_FEES");
		assertEquals(4, all.size());
		RiaFeeDetails prorata = (RiaFeeDetails) all.get(all.size() - 1);
		assertEquals("CPR", prorata.getFeeCode());
		assertTrue("the co-fiduciary's share", prorata.isCofidFeeInd());
	}

	@Test
	public void aContractsAdvisorFeesWithTheirMonthEndValuesSharesAndAssetBasedRate() throws Exception {
		Date day = java.sql.Date.valueOf("2021-03-15");
		// Contract 931160 on proposal 931160 has month ends 2021-01-31 and 2021-02-28. Its fees
		// are CPM at 0.50 capped at 2000.00, CPR at a flat 100.00 a month and a band-based CPB,
		// each with month-end values, and CPM's 9311 is shared 60/40 between parties 931901 and
		// 931903. Party 931901 holds role 400003 with a requested fee of 0.30, and 931902 requests
		// 0.20 under 400001. Three RFM sources charge 0.10, 0.20 and 0.05, and four participants
		// hold Q1H balances on 2021-02-28, the fourth a zero one.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (931160, 931160)",
				"INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, CONTRACT_EFFECTIVE_DATE, PLAN_REPORTING_YEAR_END_DATE, "
						+ "DISCONTINUED_YEAR_IND) VALUES (931160, '2015-01-01', '2020-12-31', 'N')",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_DATE (CONTRACT_ID, CONTRACT_MONTH_END_DATE) VALUES (931160, '2021-01-31'), (931160, '2021-02-28')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEE_INSTRUCT (CONTRACT_ID, FEE_CODE, SEQ_NO, ANNUAL_FEE_PCT, "
						+ "ANNUAL_MAX_AMT, MONTHLY_FEE_AMT, START_DATE, END_DATE) VALUES "
						+ "(931160, 'CPM', 9311, 0.5000, 2000.00, NULL, '2020-01-01', '9999-12-31'), "
						+ "(931160, 'CPR', 9312, NULL, NULL, 100.00, '2020-01-01', '9999-12-31'), "
						+ "(931160, 'CPB', 9313, NULL, NULL, NULL, '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEE_BAND_INSTRUCT (CONTRACT_ID, START_DATE, SEQ_NO, MIN_AMT, MAX_AMT, "
						+ "ANNUAL_FEE_PCT) VALUES (931160, '2020-01-01', 9313, 0.00, 100000.00, 0.3000), "
						+ "(931160, '2020-01-01', 9313, 100000.00, 500000.00, 0.2000)",
				"INSERT INTO PSW100.CONTRACT_MONTH_END_SERVICE_FEE (CONTRACT_ID, FEE_CODE, SEQ_NO, CONTRACT_MONTH_END_DATE, "
						+ "ANNUAL_FEE_DERIVED_PCT, CONTRACT_ASSETS_AMT, MONTHLY_FEE_AMT, ANNUAL_COLLECTED_AMT) VALUES "
						+ "(931160, 'CPM', 9311, '2021-01-31', 0.4000, 900000.00, 40.00, 250.00), "
						+ "(931160, 'CPM', 9311, '2021-02-28', 0.4500, 1000000.00, 50.00, 300.00), "
						+ "(931160, 'CPB', 9313, '2021-02-28', 0.2500, 200000.00, NULL, NULL), "
						+ "(931160, 'CPR', 9312, '2021-02-28', NULL, NULL, 90.00, NULL)",
				"INSERT INTO PSW100.CONTRACT_SERVICE_FEE_PARTY_SHARE_INSTRUCT (CONTRACT_ID, START_DATE, END_DATE, SEQ_NO, "
						+ "PARTY_ID, PARTY_SHARE_PCT) VALUES (931160, '2020-01-01', '9999-12-31', 9311, 931901, 60.0000), "
						+ "(931160, '2020-01-01', '9999-12-31', 9311, 931903, 40.0000)",
				"INSERT INTO PSW100.ORGANIZATION (PARTY_ID, ORGANIZATION_NAME) VALUES (931901, 'Smith Advisors'), "
						+ "(931903, 'Jones RIA')",
				"INSERT INTO PSW100.PARTY (PARTY_ID, ORGANIZATION_NAME) VALUES (931901, 'Smith Advisors')",
				"INSERT INTO PSW100.CONTRACT_PARTY_HISTORY (CONTRACT_ID, PARTY_ID, PARTY_ROLE_TYPE_CODE, PARTY_ROLE_START_DATE, "
						+ "PARTY_ROLE_END_DATE) VALUES (931160, 931901, '400003', '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_PARTY_FEE_BASIS_HIST (CONTRACT_ID, PARTY_ID, PARTY_ROLE_TYPE_CODE, "
						+ "REQUESTED_FEE_PCT, START_DATE, END_DATE) VALUES (931160, 931901, '400003', 0.3000, '2020-01-01', "
						+ "'9999-12-31'), (931160, 931902, '400001', 0.2000, '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST (CONTRACT_ID, FEE_CATEGORY_CODE, FEE_CODE, "
						+ "CHARGE_FEE_PCT, START_DATE, END_DATE) VALUES (931160, 'RFM', 'FT', 0.1000, '2020-01-01', '9999-12-31'), "
						+ "(931160, 'RFM', 'AB', 0.2000, '2020-01-01', '9999-12-31'), "
						+ "(931160, 'RFM', 'SS', 0.0500, '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUNDTYPE) VALUES ('Q1H', 'UF')",
				"INSERT INTO PSW100.PARTICIPANT_MONTH_END_BALANCE (CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "CONTRACT_MONTH_END_DATE, EMPLOYEE_BALANCE_AMT, EMPLOYER_BALANCE_AMT) VALUES "
						+ "(931160, 1, 'Q1H', '2021-02-28', 10.00, 0.00), (931160, 2, 'Q1H', '2021-02-28', 0.00, 5.00), "
						+ "(931160, 3, 'Q1H', '2021-02-28', 1.00, 1.00), (931160, 4, 'Q1H', '2021-02-28', 0.00, 0.00)");
		try {
			Map<String, Object> fees = delegate().getRiaFeesForContract(931160, day, true, 10);

			assertEquals(new BigDecimal("0.5000"), fees.get("RIA_FEE_BPS_MAX_RATE"));
			assertEquals("of the latest month end", new BigDecimal("0.4500"), fees.get("RIA_FEE_PREVIOUS_MONTH_END_RATE"));
			// The year-to-date amount is the latest month end's collected 300.00, not the 550.00
			// it would be summed with January's 250.00.
			assertEquals(new BigDecimal("300.00"), fees.get("RIA_FEE_YTD_AMOUNT"));
			// The prorated flat fee is the instruction's 100.00, not February's month-end 90.00.
			assertEquals(new BigDecimal("100.00"), fees.get("RIA_FLAT_FEE_PRORATA"));
			assertEquals(new BigDecimal("0.2500"), fees.get("RIA_FEE_AC_BLEND"));
			assertEquals(2, ((List<?>) fees.get("RIA_BLEND_BANDS")).size());
			// 0.10 + 0.20 + 0.05 = 0.35, times 0.30 gives 0.105, and 0.105 / 0.50 = 0.21: the RFM
			// sources times the role 400003 party's requested fee, over what both parties request.
			assertEquals("(0.10 + 0.20 + 0.05) x 0.30 / (0.30 + 0.20)", 0,
					new BigDecimal("0.21").compareTo((BigDecimal) fees.get("RIA_FEE_BPS_RATE")));
			List<?> maxShare = (List<?>) fees.get("RIA_BPS_MAX_SHARE");
			assertEquals(2, maxShare.size());
			// The order of the share items is not relied on, so the firm is picked by name before
			// its 60 is checked.
			BigDecimal smith = ((RiaShareItem) maxShare.get(0)).getRiaFirmName().equals("Smith Advisors")
					? ((RiaShareItem) maxShare.get(0)).getRiaSplitPct() : ((RiaShareItem) maxShare.get(1)).getRiaSplitPct();
			assertEquals(new BigDecimal("60.0000"), smith);
			List<?> bpsShare = (List<?>) fees.get("RIA_BPS_SHARE");
			// Party 931901 is the only one in the contract's party history, so it takes the whole
			// asset-based fee.
			assertEquals("the advisor's whole fee", 0, new BigDecimal(100).compareTo(((RiaShareItem) bpsShare.get(0))
					.getRiaSplitPct()));
			// February's CPR month-end 90.00 is split over participants 1 to 3, so 90 / 3 = 30, at
			// six decimals. Participant 4's zero balances leave it out.
			assertEquals("the month end's prorated fee over its three participants with a balance",
					new BigDecimal("30.000000"), fees.get("RIA_PRORATA_CONVERTED_LIVES"));
		} finally {
			// These tables are not in deleteRows, so they are cleared here even if an assertion
			// fails; CONTRACT_CS is in deleteRows.
			execute("DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEE_INSTRUCT WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEE_BAND_INSTRUCT WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_MONTH_END_SERVICE_FEE WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_SERVICE_FEE_PARTY_SHARE_INSTRUCT WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.ORGANIZATION WHERE PARTY_ID IN (931901, 931903)",
					"DELETE FROM PSW100.PARTY WHERE PARTY_ID = 931901",
					"DELETE FROM PSW100.CONTRACT_PARTY_HISTORY WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_PARTY_FEE_BASIS_HIST WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST WHERE CONTRACT_ID = 931160",
					"DELETE FROM PSW100.PARTICIPANT_MONTH_END_BALANCE WHERE CONTRACT_ID = 931160");
		}
	}

	@Test
	public void theAdvisorsSharesOfTheAssetBasedRateAreTheirRequestedFeesInPercentOfTheirTotal() throws Exception {
		// Two parties under role 400003 request 0.10 and 0.20, but only 931905 has a party-history
		// row; there is one RFM source of 0.20.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PROPOSAL_NO) VALUES (931165, 931165)",
				"INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, CONTRACT_EFFECTIVE_DATE, PLAN_REPORTING_YEAR_END_DATE, "
						+ "DISCONTINUED_YEAR_IND) VALUES (931165, '2015-01-01', '2020-12-31', 'N')",
				"INSERT INTO PSW100.ORGANIZATION (PARTY_ID, ORGANIZATION_NAME) VALUES (931905, 'Smith Advisors'), "
						+ "(931906, 'Jones RIA')",
				"INSERT INTO PSW100.PARTY (PARTY_ID, ORGANIZATION_NAME) VALUES (931905, 'Smith Advisors')",
				"INSERT INTO PSW100.CONTRACT_PARTY_HISTORY (CONTRACT_ID, PARTY_ID, PARTY_ROLE_TYPE_CODE, PARTY_ROLE_START_DATE, "
						+ "PARTY_ROLE_END_DATE) VALUES (931165, 931905, '400003', '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_PARTY_FEE_BASIS_HIST (CONTRACT_ID, PARTY_ID, PARTY_ROLE_TYPE_CODE, "
						+ "REQUESTED_FEE_PCT, START_DATE, END_DATE) VALUES (931165, 931905, '400003', 0.1000, '2020-01-01', "
						+ "'9999-12-31'), (931165, 931906, '400003', 0.2000, '2020-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST (CONTRACT_ID, FEE_CATEGORY_CODE, FEE_CODE, "
						+ "CHARGE_FEE_PCT, START_DATE, END_DATE) VALUES (931165, 'RFM', 'AB', 0.2000, '2020-01-01', '9999-12-31')");
		try {
			List<?> bpsShare = (List<?>) delegate().getRiaFeesForContract(931165, java.sql.Date.valueOf("2021-03-15"), true, 10)
					.get("RIA_BPS_SHARE");

			// Both requesting parties get a share, not only the one in the party history.
			assertEquals(2, bpsShare.size());
			RiaShareItem smith = (RiaShareItem) bpsShare.get(((RiaShareItem) bpsShare.get(0)).getRiaFirmName()
					.equals("Smith Advisors") ? 0 : 1);
			// 0.10 / 0.30 x 100 = 33.333333, kept to six decimals.
			assertEquals("0.10 of 0.30", new BigDecimal("33.333333"), smith.getRiaSplitPct());
		} finally {
			execute("DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID = 931165",
					"DELETE FROM PSW100.ORGANIZATION WHERE PARTY_ID IN (931905, 931906)",
					"DELETE FROM PSW100.PARTY WHERE PARTY_ID = 931905",
					"DELETE FROM PSW100.CONTRACT_PARTY_HISTORY WHERE CONTRACT_ID = 931165",
					"DELETE FROM PSW100.CONTRACT_PARTY_FEE_BASIS_HIST WHERE CONTRACT_ID = 931165",
					"DELETE FROM PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST WHERE CONTRACT_ID = 931165");
		}
	}

	@Test
	public void theFundFeesOfTheUnbundledContractsAreThoseOfTheLatestFeeDateByTheirRateType() throws Exception {
		// Contract 931170 is in category U and 931171 in B. 931170 selects Q1J at rate type GRP
		// and Q1K at C1, and also has an unselected GRP row for Q1K. Both funds have history on
		// 2098-01-31, and only Q1J has an AIC rate, 1.20 for GRP.
		execute("INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, CATEGORY) VALUES (931170, 'U'), (931171, 'B')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME) VALUES ('Q1J', 'Q1J', 'Growth'), "
						+ "('Q1K', 'Q1K', 'Bond')",
				"INSERT INTO PSW100.CONTRACTFUNDS (CONTRACTNUMBER, FUND_INVESTMENTID, SELECTEDFLAG, RATETYPE, START_DATE, "
						+ "END_DATE) VALUES (931170, 'Q1J', 'Y', 'GRP', '2000-01-01', '9999-12-31'), "
						+ "(931170, 'Q1K', 'Y', 'C1', '2000-01-01', '9999-12-31'), "
						+ "(931170, 'Q1K', 'N', 'GRP', '2000-01-01', '9999-12-31'), "
						+ "(931171, 'Q1J', 'Y', 'GRP', '2000-01-01', '9999-12-31')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, ASSET_MANAGEMENT_CHARGE_PCT, "
						+ "JH_REVENUE_PCT) VALUES ('Q1J', '2098-01-31', 0.7000, 0.1000, 0.9000), "
						+ "('Q1K', '2098-01-31', 0.4000, 0.1500, 0.3500)",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, EXPENSERATIO) VALUES "
						+ "('Q1J', 'GRP', '2098-01-31', 1.2000)");

		Map<?, ?> contracts = bean().getFundFeesForAIMSContracts();

		// The contract in category B is not in the map at all.
		assertFalse(contracts.containsKey(931171));
		List<?> funds = (List<?>) contracts.get(931170);
		// The unselected Q1K row adds no fund, so there are two.
		assertEquals(2, funds.size());
		for (Object each : funds) {
			FundFeeVO fund = (FundFeeVO) each;
			if (fund.getFundName().equals("Growth")) {
				assertEquals("the group rate's charge: 1.20 - 0.70", new BigDecimal("0.5000"), fund.getAmc());
				// The revenue is the history's 0.90 less the derived charge of 0.50.
				assertEquals(new BigDecimal("0.4000"), fund.getJhRevenue());
			} else {
				// Q1K has no AIC row for C1, so its charge is the history's 0.15, and its revenue
				// is 0.35 - 0.15 = 0.20.
				assertEquals(new BigDecimal("0.1500"), fund.getAmc());
				assertEquals(new BigDecimal("0.2000"), fund.getJhRevenue());
			}
		}
	}

	@Test
	public void theClassicsFundsMonthlyChargesForEachClassicRateType() throws Exception {
		// The rate-type list C1,C2 is read from this parameter. MMR sorts with ORDER 2 and QAC
		// with ORDER 1. MMR has AIC rates for C1 (1.20) and C2 (1.00), and QAC for C1 only.
		execute("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
				+ "('CLASSIC_RATE_TYPE_LIST', 'C1,C2')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, \"ORDER\", SORTNUMBER) VALUES "
						+ "('MMR', 'Q1M', 'Money Market', 2, 1), ('QAC', 'Q1Q', 'Quality', 1, 1), ('Q1X', 'Q1X', 'Other', 1, 1)",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, JH_REVENUE_PCT) VALUES "
						+ "('Q1M', '2098-01-31', 0.7000, 0.9000), ('Q1Q', '2098-01-31', 0.4000, NULL), "
						+ "('Q1X', '2098-01-31', 0.4000, NULL)",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE, EXPENSERATIO) VALUES "
						+ "('MMR', 'C1', '2098-01-31', 1.2000), ('QAC', 'C1', '2098-01-31', 0.5000), "
						+ "('MMR', 'C2', '2098-01-31', 1.0000), ('Q1X', 'C1', '2098-01-31', 0.5000)");
		try {
			Map<?, ?> charges = bean().getClassicsMonthlyFeeCharges();

			// The keys keep the parameter's order, C1 then C2.
			assertEquals(Arrays.asList("C1", "C2"), new java.util.ArrayList<Object>(charges.keySet()));
			List<?> c1 = (List<?>) charges.get("C1");
			assertEquals("in the funds' order", "QAC", ((FundFeeVO) c1.get(0)).getFundId());
			FundFeeVO moneyMarket = (FundFeeVO) c1.get(1);
			// The charge for C1 is 1.20 - 0.70 = 0.50.
			assertEquals(new BigDecimal("0.5000"), moneyMarket.getAmc());
			assertEquals("0.90 - 0.50", new BigDecimal("0.4000"), moneyMarket.getJhRevenue());
			// Only MMR has a C2 rate.
			assertEquals(1, ((List<?>) charges.get("C2")).size());
		} finally {
			execute("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'CLASSIC_RATE_TYPE_LIST'",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('MMR', 'QAC', 'Q1X')",
					"DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID IN ('MMR', 'QAC', 'Q1X')");
		}
	}

	@Test
	public void theGiflFundsOfAVersionsMacpacsWithTheirFeesAndInvestmentGroup() throws Exception {
		Date day = java.sql.Date.valueOf("2098-01-31");
		// GIFL version Q1V maps to MACPAC Q1MAC from 2090. MACPAC version 2 runs to 9999-12-31
		// with funds Q1R and Q1S, and version 1 ended 2091-01-01 with Q1S alone. Both funds are in
		// investment group 93101, with sort numbers 2 and 1, and only Q1R has fee history.
		execute("INSERT INTO PSW100.INVESTMENTGROUP (\"ORDER\", GROUPNAME) VALUES (93101, 'Lifestyle Q1')",
				"INSERT INTO PSW100.GIFL_MACPAC VALUES ('Q1V', 'Q1MAC', '2090-01-01', '9999-12-31')",
				"INSERT INTO PSW100.MACPAC_VERSION VALUES ('Q1MAC', '2', 'A', '9999-12-31'), ('Q1MAC', '1', 'A', '2091-01-01')",
				"INSERT INTO PSW100.MACPAC_FUND VALUES ('Q1MAC', '2', 'Q1R', '2090-01-01', '9999-12-31'), "
						+ "('Q1MAC', '2', 'Q1S', '2090-01-01', '9999-12-31'), ('Q1MAC', '1', 'Q1S', '2090-01-01', '9999-12-31')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDCATEGORY, COMPANY_ID, \"ORDER\", SORTNUMBER) "
						+ "VALUES ('Q1R', 'Q1R', 'Balanced', 'G', '019', 93101, 2), ('Q1S', 'Q1S', 'Income', 'S', '019', 93101, 1)",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, FUND_FAMILY_CATEGORY_CD) VALUES ('Q1R', 'LS')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, ASSET_MANAGEMENT_CHARGE_PCT, "
						+ "JH_REVENUE_PCT, FUND_NAME_USA) VALUES ('Q1R', '2098-01-31', 0.6000, 0.2500, 0.5000, 'Balanced USA')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q1R', 'C1', '2098-01-31')");
		try {
			// The class type passed in carries the 0.15 sales and service fee.
			GIFLReportDetails gifl = delegate().getGIFLDisclosureItems("Q1V", day, "019",
					new ClassType("C1", "C1", "Class 1", new BigDecimal("0.1500")));

			assertEquals("Lifestyle Q1", gifl.getInvestmentGroup().getGroupname());
			List<FundFeeVO> funds = gifl.getFundFee().get("Q1MAC");
			// These are the funds of version 2, the one in force on 2098-01-31, ordered by sort
			// number: Q1S, then Q1R.
			assertEquals(2, funds.size());
			assertEquals("Income", funds.get(0).getFundName());
			// Q1R is named from its history's FUND_NAME_USA, not from FUNDNAME.
			assertEquals("Balanced USA", funds.get(1).getFundName());
			assertEquals(new BigDecimal("0.2500"), funds.get(1).getAmc());
			// The 0.15 comes from the class type, not from any row.
			assertEquals(new BigDecimal("0.1500"), funds.get(1).getSsf());
		} finally {
			execute("DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" = 93101",
					"DELETE FROM PSW100.GIFL_MACPAC WHERE GIFL_VERSION_CD = 'Q1V'",
					"DELETE FROM PSW100.MACPAC_VERSION WHERE MACPAC_CD = 'Q1MAC'",
					"DELETE FROM PSW100.MACPAC_FUND WHERE MACPAC_CD = 'Q1MAC'",
					"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD = 'Q1R'");
		}
	}

	@Test
	public void aContractsSelectedFundsByInvestmentGroupWithTheirFeeChangesSinceTheLastFeeDate() throws Exception {
		// Contract 931190 uses class Q1C, whose sales and service fee is 0.15. Of its fund rows,
		// Q1T and Q1U are selected and open, Q1W is not selected, and Q1Y closed on 2097-01-01,
		// before the day. Q1T's expense ratio rises from 0.50 on 2097-01-31 to 0.60 on 2097-02-28,
		// while Q1U's and Q1W's stay the same. Only Q1T and Q1U hold balances.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_STATUS_CODE, PRODUCT_ID, "
				+ "CONTRACT_LEGAL_NAME1, PROPOSAL_NO) VALUES (931190, '019', 'AC', 'ARA', 'Acme Corp', 931190)",
				"INSERT INTO PSW100.INVESTMENTGROUP (\"ORDER\", GROUPNAME) VALUES (93102, 'Growth Q1')",
				"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES "
						+ "(931190, 931190, 'MC', 'Q1C', '2090-01-01', '9999-12-31')",
				"INSERT INTO PSW100.CLASS_FEATURE_HISTORY (CLASS_ID, CLASS_SHORT_NAME, CLASS_NAME, CLASS_FEATURE_CODE, "
						+ "CLASS_SUB_FEATURE_CODE, CLASS_FEATURE_EFFECTIVE_DATE, CLASS_FEATURE_END_DATE, SALES_SERVICE_FEE_PCT, "
						+ "CLASS_ORDER_NO) VALUES ('Q1C', 'Q1', 'Class Q1', 'BIR', '', '2090-01-01', '9999-12-31', 0.1500, 1)",
				"INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, RATETYPE, SELECTEDFLAG, "
						+ "START_DATE, END_DATE) VALUES (931190, 'Q1T', 'C1', 'Y', '2090-01-01', '9999-12-31'), "
						+ "(931190, 'Q1U', 'C1', 'Y', '2090-01-01', '9999-12-31'), "
						+ "(931190, 'Q1W', 'C1', 'N', '2090-01-01', '9999-12-31'), "
						+ "(931190, 'Q1Y', 'C1', 'Y', '2090-01-01', '2097-01-01')",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDTYPE, \"ORDER\", SORTNUMBER, "
						+ "SUB_ACCOUNT_INCEPTION_DATE) VALUES ('Q1T', 'Q1T', 'Value', 'UF', 93102, 2, '2000-01-01'), "
						+ "('Q1U', 'Q1U', 'Index', 'UF', 93102, 1, '2000-01-01'), "
						+ "('Q1W', 'Q1W', 'Small Cap', 'UF', 93102, 3, '2000-01-01'), "
						+ "('Q1Y', 'Q1Y', 'Closed', 'UF', 93102, 4, '2000-01-01')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD) VALUES ('Q1T'), ('Q1U'), ('Q1W')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, ASSET_MANAGEMENT_CHARGE_PCT, "
						+ "JH_REVENUE_PCT, FUND_NAME_USA) VALUES ('Q1T', '2097-01-31', 0.5000, 0.2000, 0.4000, 'Value'), "
						+ "('Q1T', '2097-02-28', 0.6000, 0.2000, 0.4000, 'Value'), ('Q1U', '2097-01-31', 0.4000, 0.1000, "
						+ "0.3000, 'Index'), ('Q1U', '2097-02-28', 0.4000, 0.1000, 0.3000, 'Index'), "
						+ "('Q1W', '2097-01-31', 0.7000, 0.1000, 0.3000, 'Small Cap'), "
						+ "('Q1W', '2097-02-28', 0.7000, 0.1000, 0.3000, 'Small Cap')",
				"INSERT INTO PSW100.PARTICIPANT_CURRENT_BALANCE_TBL (CONTRACT_ID, PARTICIPANT_ID, INVESTMENT_OPTION_ID, "
						+ "TOTAL_BALANCE_AMT) VALUES (931190, 1, 'Q1T', 100.00), (931190, 1, 'Q1U', 300.00)");
		try {
			ContractInvestmentData data = delegate().getContractInvestmentData(931190, java.sql.Date.valueOf("2097-02-28"),
					true, true, false);

			assertEquals("Acme Corp", data.getContractDetails().getContractName1());
			// The selected count is two, Q1T and Q1U; Q1Y is selected but its row closed before
			// the day.
			assertEquals(2, data.getContractDetails().getNumberOfFundsSelected());
			assertEquals(1, data.getFundFeeDetails().size());
			InvestmentGroup group = data.getFundFeeDetails().keySet().iterator().next();
			assertEquals("Growth Q1", group.getGroupname());
			List<FundFeeVO> funds = data.getFundFeeDetails().get(group);
			assertEquals("the selected funds open on the day, in their order", 2, funds.size());
			// Sorted by sort number: Q1U (1) before Q1T (2).
			assertEquals("Q1U", funds.get(0).getFundId());
			// Q1U's fees are the same on both fee dates, so it is not flagged.
			assertFalse(funds.get(0).isFundfeeChanged());
			assertTrue("its expense ratio changed", funds.get(1).isFundfeeChanged());
			assertEquals(new BigDecimal("0.6000"), funds.get(1).getFer());
			assertTrue(funds.get(1).isFundHasAssets());
			assertEquals("the class's sales and service fee", new BigDecimal("0.1500"), funds.get(1).getSsf());
		} finally {
			execute("DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" = 93102",
					"DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID = 931190",
					"DELETE FROM PSW100.CLASS_FEATURE_HISTORY WHERE CLASS_ID = 'Q1C'",
					"DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 931190",
					"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD IN ('Q1T', 'Q1U', 'Q1W')",
					"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD IN ('Q1T', 'Q1U', 'Q1W')",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('Q1T', 'Q1U', 'Q1W', 'Q1Y')");
		}
	}

	@Test
	public void aProposalsFeesWithItsProductsLoanRecordKeepingFeeOnTheProcessingDate() throws Exception {
		// The current processing date is set to 2021-03-15. Product P931 has loan record-keeping
		// fees of 40.00 from 2020-01-01, 50.00 from 2021-01-01, 99.00 also from 2021-01-01 but
		// with range start 20220101, and 60.00 from 2021-06-01.
		execute("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')",
				"INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('DETAILED_PARTICIPANT_STATEMENT_FEE', '12.00')",
				"INSERT INTO PSW100.PROPOSAL (PROPOSAL_NO, PROPOSAL_PRINT_DATE) VALUES (931210, '2021-03-01')",
				"INSERT INTO PSW100.PRODUCT_FEATURE_FEE (PRODUCT_ID, PRODUCT_FEATURE_TYPE_CODE, PRODUCT_FEE_TYPE_CODE, "
						+ "EFFECTIVE_DATE, MINIMUM_RANGE, FEE_AMOUNT) VALUES ('P931', 'LRK', 'LRC', '2020-01-01', 20200101, 40.00), "
						+ "('P931', 'LRK', 'LRC', '2021-01-01', 20210101, 50.00), ('P931', 'LRK', 'LRC', '2021-01-01', "
						+ "20220101, 99.00), ('P931', 'LRK', 'LRC', '2021-06-01', 20210601, 60.00)",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE) VALUES ('Q1Z', '2098-01-31')",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q1Z', 'X', '2098-01-31')");
		ProposalInfo proposal = new ProposalInfo(java.sql.Date.valueOf("2021-03-01"), "P931", 0F, 5F, 20,
				java.sql.Date.valueOf("2021-03-01"));
		try {
			Map<String, Object> fees = delegate().getFeesForProposal(931210, new java.util.ArrayList<String>(), proposal);

			// The fee after 2021-03-15 (60.00) and the range starting after it (99.00) are out,
			// and 50.00 is later than 40.00.
			assertEquals("the latest version in force on the processing date, of a range begun",
					new BigDecimal("50.00"), fees.get("LOAN_RECORDKEEPING_FEE"));
			// Read from the business parameter's value, 12.00.
			assertEquals(new BigDecimal("12.00"), fees.get("DETAILED_PARTICIPANT_STATEMENT_FEE"));
		} finally {
			execute("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
					"DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'DETAILED_PARTICIPANT_STATEMENT_FEE'");
		}
	}

	@Test
	public void aFirmsBlockOfContractsWithTheScheduleEachFollows() throws Exception {
		// Firm 931819 has five contracts: 931180, active with a customized LMT fee; 931181, active
		// with none; 931182, active with a customized fee later marked deleted; 931183,
		// discontinued; and 931184, under company 094 rather than 019.
		execute("INSERT INTO PSW100.CLIENT (CLIENT_ID, GROUP_FIELD_OFFICE_NO, ORGANIZATION_TYPE_CODE, INDUSTRY_TYPE_CODE) "
				+ "VALUES (931180, '10000', 'CO', 'MF')",
				"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_TYPE_CODE) VALUES (931180, '401')",
				"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, THIRD_PARTY_ADMIN_ID, CLIENT_ID, PLAN_ID, "
						+ "PRODUCT_ID, CONTRACT_STATUS_CODE, DISTRIBUTION_CHANNEL, TELDELOR_COMPANY_ID) VALUES "
						+ "(931180, 'Baker Co', 931819, 931180, 931180, 'ARA', 'AC', 'BD', '019'), "
						+ "(931181, 'Able Co', 931819, 931180, 931180, 'ARA', 'AC', 'BD', '019'), "
						+ "(931182, 'Cole Co', 931819, 931180, 931180, 'ARA', 'AC', 'BD', '019'), "
						+ "(931183, 'Dead Co', 931819, 931180, 931180, 'ARA', 'DI', 'BD', '019'), "
						+ "(931184, 'New York Co', 931819, 931180, 931180, 'ARA', 'AC', 'BD', '094')",
				"INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST (CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, "
						+ "FEE_CATEGORY_CODE, FEE_AMT, DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) VALUES "
						+ "(931180, 931819, 'LMT', 'TP', 50.00, 'N', 1001, '2021-03-01 10:00:00'), "
						+ "(931182, 931819, 'LMT', 'TP', 50.00, 'N', 1001, '2021-03-01 10:00:00'), "
						+ "(931182, 931819, 'LMT', 'TP', 50.00, 'Y', 1001, '2021-04-01 10:00:00')",
				"INSERT INTO PSW100.TPA_STANDARD_FEE_HIST (THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_AMT, "
						+ "DELETED_IND, CREATED_TS) VALUES (931819, 'LSU', 'TP', 75.00, 'N', '2021-03-01 10:00:00')");
		try {
			List<BlockScheduleReportVO> block = delegate().getBlockScheduleReportData(931819, "019");

			// The discontinued contract and the one under the other company are left out.
			assertEquals(3, block.size());
			// Ordered by contract name, which puts 931181 first, then 931180 and 931182.
			assertEquals("Able Co", block.get(0).getContractName());
			assertEquals("the firm's standard", "Standard", block.get(0).getScheduleType());
			assertEquals(931180, block.get(1).getContractId());
			assertEquals("Customized", block.get(1).getScheduleType());
			assertEquals("customized, then reset", "Standard", block.get(2).getScheduleType());
		} finally {
			// Only CLIENT and PLAN need removing here; the contracts and fee rows fall in
			// deleteRows' key range.
			execute("DELETE FROM PSW100.CLIENT WHERE CLIENT_ID = 931180", "DELETE FROM PSW100.PLAN WHERE PLAN_ID = 931180");
		}
	}

	@Test
	public void aNonPinpointContractsTrusteeChargeCountsInItsThirdPartyCostsInPercentUpToTheAssetChargeAdjustment()
			throws Exception {
		// Three fees: the trustee asset charge at 0.05, the ALL_XAB adjustment at 0.10 and the
		// detailed statement fee at 0.05.
		List<FeeDetail> fees = new java.util.ArrayList<FeeDetail>();
		for (ApolloFeeCodes code : EnumSet.of(ApolloFeeCodes.TRUSTEE_ASSET_CHARGE, ApolloFeeCodes.ALL_XAB,
				ApolloFeeCodes.DTL_PART_STMT_FEE)) {
			FeeDetail fee = new FeeDetail();
			fee.setFeeCode(code.getFeeCode());
			fee.setAmountValue(new BigDecimal(code == ApolloFeeCodes.ALL_XAB ? "0.10" : "0.05"));
			fees.add(fee);
		}
		// Answers no class types and no stored cost, and ignores persistence, so the calculation
		// works only from the fees passed in.
		ContractRecordKeepingCharges.EstimatedCostOfRecordKeepingUtility records = new ContractRecordKeepingCharges.EstimatedCostOfRecordKeepingUtility() {
			public List<ClassType> getClassTypes(Date asOfDate) {
				return Collections.emptyList();
			}

			public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(int contractId, Date asOfDate) {
				return null;
			}

			public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr, boolean preAlignment) {
			}
		};
		ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility parameters = new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {
			public String getBusinessParam(String name) {
				// TPA_FORUM_COMPENSATION is "0"; every other parameter asked for gets the date
				// 2099-01-01.
				return Constants.TPA_FORUM_COMPENSATION.equals(name) ? "0" : "2099-01-01";
			}

			public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails() {
				return Collections.emptyMap();
			}
		};

		// Called directly on the utility, without the bean, with a default ContractDetails and
		// nulls for three of its inputs.
		EstimatedCostOfRecordKeeping ecr = ContractRecordKeepingCharges.calculateAndPersistContractEstimatedCostOfRecordKeeping(
				931310, java.sql.Date.valueOf("2021-03-31"), new ContractFeeTransformer(fees), new ContractDetails(), null,
				null, null, java.sql.Date.valueOf("2021-03-31"), records, parameters);

		// stripTrailingZeros lets 0.05 match whatever scale the result carries. The trustee's 0.05
		// is below the adjustment's 0.10 and is the value kept.
		assertEquals("the trustee's 0.05 %, under the adjustment's 0.10 %", new BigDecimal("0.05"), ecr
				.getXmlBasedEstimatedCostOfRecordKeeping().getSubComponentFee(Constants.ContractFeeCodes.CONTRACT_COSTS_THIRDPARTY
						.getCode()).getAmountValue().stripTrailingZeros());
	}

	// The APOLLO host's answers: its stored procedures (stand-ins over APL100) and views (APL100V).

	@Test
	public void aContractApolloDoesNotKnowOnTheDateIsNotApplicable() throws Exception {
		// The fee row on jdbc/apollo covers 2020-01-01 to 2021-01-01, so 2021-03-31 falls after
		// it.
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
		// Discount DM1 becomes effective 2021-04-01 and is selected, with all rules met, at 0.05.
		apollo("INSERT INTO APL100.LP_PROPOSAL_DISCOUNT (PROPOSAL_NO, DISCOUNT_CODE, DISCOUNT_EFFDT, DISCOUNT_SELECTED, "
				+ "ALL_RULES_EI, DISCNT_CREDIT_PCT) VALUES (931030, 'DM1', '2021-04-01', 'Y', 'Y', 0.0500)");

		// DM2 does not exist on the proposal, which gives error code 1012.
		assertEquals("1012", delegate().getProposalDMAPdata(931030, "DM2", java.sql.Date.valueOf("2021-04-30"), false)
				.getErrorCode());
		// DM1 asked for on 2021-03-31, the day before it becomes effective, gives error code 1013.
		assertEquals("1013", delegate().getProposalDMAPdata(931030, "DM1", java.sql.Date.valueOf("2021-03-31"), false)
				.getErrorCode());

		// an effective discount: the procedure's outputs read by name
		apollo("INSERT INTO APL100.LP_PROPOSAL_DISCOUNT (PROPOSAL_NO, DISCOUNT_CODE, DISCOUNT_EFFDT, DISCOUNT_SELECTED, "
				+ "ALL_RULES_EI, SPA_RULES_EI, DMAP_CREDIT_IND, DISCNT_CREDIT_PCT, EXTRF_MIN_THOLD, PROP_CUR_USEDPCT) VALUES "
				+ "(931030, 'DM3', '2021-01-01', 'y', 'N', 'Y', 'C', 0.0250, 100000.00, 0.0100)");
		// On 2021-04-30 DM1 is in effect: there is no error code, and the effective date comes
		// back as text.
		DMAPPricingDetails discount = delegate().getProposalDMAPdata(931030, "DM1", java.sql.Date.valueOf("2021-04-30"), false);
		assertEquals(null, discount.getErrorCode());
		assertEquals("2021-04-01", discount.getDiscountEffectiveDate());
		assertTrue(discount.isDiscountSelected());
		assertTrue(discount.isDiscountEligible());
		assertEquals(new BigDecimal("0.0500"), discount.getDiscountSelectedPercent());
		// DM3 is selected with a lower-case y and meets only its SPA rules. With true as the last
		// argument it is eligible, and with false, below, it is not.
		DMAPPricingDetails spa = delegate().getProposalDMAPdata(931030, "DM3", java.sql.Date.valueOf("2021-04-30"), true);
		assertTrue("eligible by its SPA rules", spa.isDiscountEligible());
		assertTrue(spa.isDiscountSelected());
		assertEquals("C", spa.getDmapCreditIndicator());
		assertEquals(new BigDecimal("100000.00"), spa.getExternalTransferminimumthreshold());
		assertEquals(new BigDecimal("0.0100"), spa.getDiscountUsedPercentage());
		assertFalse(delegate().getProposalDMAPdata(931030, "DM3", java.sql.Date.valueOf("2021-04-30"), false)
				.isDiscountEligible());
	}

	@Test
	public void aParticipantsStatementFeesAreReadOnceApolloHasProcessedTheRequest() throws Exception {
		Date end = java.sql.Date.valueOf("2021-06-30");
		// Contract 931040 belongs to proposal 931041. Participant 931042's statement ending
		// 2021-06-30 is at CM, with amounts of 10.00, 2.50 and 75.00.
		apollo("INSERT INTO APL100V.VLP1014 (CNNO, PROPNO) VALUES (931040, 931041)",
				"INSERT INTO APL100V.VLP1074 (PRTID, PRTLSTNM, PRTFSTNM, PRTSSN) VALUES (931042, 'Lee', 'Ann', "
				+ "'123456789')",
				"INSERT INTO APL100V.VLP1413 (PROPNO, PRTID, STMTPNDT, RQPRTID, PRSTATCD, BRCRGAMT, UCSUM, LCSUM) "
				+ "VALUES (931041, 931042, '2021-06-30', 931042, 'CM', 10.00, 2.50, 75.00)");

		// No processed date is set yet, so the status is IN_PROGRESS and there are no fees.
		PartStmtFeesSummaryData requested = delegate().getPartStmtFees(931040, new BigDecimal("931042"), end);
		assertEquals(PartStmtFees.RequestStatus.IN_PROGRESS, requested.getRequestStatus());
		assertEquals(null, requested.getStmtFees());

		// Marks the request row for contract 931040 as processed. No insert in this test creates
		// that row, so it must come from the first call.
		apollo("UPDATE APL100.LP_PART_STMT_FEES_REQ SET PROCESSED_DATE = '2021-07-02' WHERE CONTRACT_NO = 931040");
		PartStmtFeesSummaryData processed = delegate().getPartStmtFees(931040, new BigDecimal("931042"), end);

		assertEquals(PartStmtFees.RequestStatus.SUCCESS, processed.getRequestStatus());
		assertEquals(java.sql.Date.valueOf("2021-07-02"), new java.sql.Date(processed.getApolloRequestProcessedDate().getTime()));
		PartStmtFeesDetailData fees = processed.getStmtFees().get(0);
		assertEquals("Lee", fees.getParticipant().getLastName());
		// Broker GAC is BRCRGAMT plus UCSUM, 10.00 + 2.50 = 12.50, and the loan fee is LCSUM.
		assertEquals(new BigDecimal("12.50"), fees.getBrokerGac());
		assertEquals(new BigDecimal("75.00"), fees.getLoanFee());
	}

	@Test
	public void theEligibleEmployeesAreThoseOfTheProposalsSendServiceInForce() throws Exception {
		// Proposal 931050 has two NGS rows, 40 until 2021-01-01 and 55 from then on, and an XYZ
		// row with 99.
		apollo("INSERT INTO APL100V.VLP1224 (PROPNO, SPEFEACD, FEASTDT, FEAENDT, NUMELGEE) VALUES "
				+ "(931050, 'NGS', '2020-01-01', '2021-01-01', 40), (931050, 'NGS', '2021-01-01', '9999-12-31', 55), "
				+ "(931050, 'XYZ', '2021-01-01', '9999-12-31', 99)");

		// On 2021-03-31 the NGS row from 2021-01-01 is in force, so the count is 55; the XYZ row
		// is not counted.
		assertEquals(55, delegate().getSENDServiceDetails(931050, null, java.sql.Date.valueOf("2021-03-31"),
				EnumSet.of(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT)).get(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
		// A proposal with no rows yields 0 rather than an error.
		assertEquals(0, delegate().getSENDServiceDetails(931051, null, java.sql.Date.valueOf("2021-03-31"),
				EnumSet.of(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT)).get(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT));
	}
}
