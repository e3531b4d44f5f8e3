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
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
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
