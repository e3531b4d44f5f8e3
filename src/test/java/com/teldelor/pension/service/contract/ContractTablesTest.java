/*
 * Exercises the contract service delegate against a live data source: each test inserts its own
 * rows through plain JDBC, calls one or more delegate methods (or one DAO directly), and checks
 * the results or the table contents afterwards. Setup and calls sit in a try block, and the
 * finally block deletes every inserted row so later tests and later runs start from the same
 * state. The delegate and the JDBC helpers share the database behind the JNDI name
 * "jdbc/customerService", and deploy must run before any test, because that lookup and
 * ContractServiceDelegate.getInstance() depend on the deployed application. Tests reuse the same
 * contract and profile ids, so they rely on each cleanup succeeding.
 */
package com.teldelor.pension.service.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.notices.dao.NoticePlanDataDAO;
import com.teldelor.pension.service.notices.valueobject.InvestmentInformationVO;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.pif.valueobject.SDUFileInfoObject;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * Operations of the contract service bean (through its delegate, as the start deploys it) over tables of
 * 020_pension's SQL, on rows the test inserts (contract 77633, user profile 7763301): the contract's GIFL
 * version (PROP100.CONTRACT_GIFL), the Merrill Lynch, Raymond James and UBS checks of a firm representative,
 * a broker and a broker's assistant (BDW100's contracts and proposals of their producers), the notice plan data,
 * the event shutdowns of a contract's functions, and the send-document uploads (STP100.SEND_DOCUMENT_UPLOAD).
 */
public class ContractTablesTest {

	/**
	 * JUnit applies a class rule once around the whole class, so its state wraps the BeforeClass
	 * method and every test.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test, inside the class rule, so the delegate and the JNDI data source
	 * exist when the tests look them up.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Looks the data source up again on each call and opens a new connection; every caller closes
	 * it in a finally block.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * Runs the statements in order on one connection and closes it even on failure; a failing
	 * statement skips the rest, so cleanup lists put dependent rows first.
	 */
	private static void execute(String... statements) throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Profile 7763301 reaches contract 77633 through producer P776331 in role 338 and should pass;
	 * profile 7763302 reaches it through P776332 in role 321 and should fail.
	 */
	@Test
	public void aBrokersInvestmentProfileNeedsAn338RoleOnTheContractAtTheCycleDate() throws Exception {
		// Stays false unless this test inserted the cycle-date row, so cleanup never deletes a row
		// that existed before the test.
		boolean cycleDateAdded = false;
		try {
			Connection connection = connection();
			try {
				// INSERT ... SELECT ... WHERE NOT EXISTS adds the CURPRCDT row only when it is
				// missing; executeUpdate then returns 1, or 0 when a row already existed.
				cycleDateAdded = connection.createStatement().executeUpdate("INSERT INTO PSW100.RF_RUNDATE_CS "
						+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'CURPRCDT', CURRENT DATE FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' "
						+ "AND CYCLE_ID = 'CURPRCDT')") == 1;
			} finally {
				connection.close();
			}
			// Both role rows and both broker links use an open-ended end date, so they are current
			// at the cycle date; only the role code differs between the two profiles.
			execute("INSERT INTO PSW100.CONTRACT_PRODUCER_ROLE_HIST (CONTRACT_ID, PRODUCER_CODE, PRODUCER_ROLE_CODE, START_DATE, "
					+ "END_DATE) VALUES (77633, 'P776331', '338', '2000-01-01', '9999-12-31'), "
					+ "(77633, 'P776332', '321', '2000-01-01', '9999-12-31')",
					"INSERT INTO BDW200.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, "
							+ "USER_PARTY_STATUS_CODE, CONTRACT_STATUS_END_DATE) VALUES "
							+ "(7763301, 'P776331', 77633, 'AC', '9999-12-31'), (7763302, 'P776332', 77633, 'AC', '9999-12-31')");
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			assertTrue(delegate.checkBrokerInvestmentProfile(77633, "7763301"));
			assertFalse(delegate.checkBrokerInvestmentProfile(77633, "7763302"));
		} finally {
			// When the cycle date was not added, the WHERE 1 = 0 delete matches nothing, which
			// keeps the statement list the same length either way.
			execute("DELETE FROM BDW200.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID IN (7763301, 7763302)",
					"DELETE FROM PSW100.CONTRACT_PRODUCER_ROLE_HIST WHERE CONTRACT_ID = 77633",
					cycleDateAdded ? "DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'"
							: "DELETE FROM PSW100.RF_RUNDATE_CS WHERE 1 = 0");
		}
	}

	/**
	 * The version comes from the PROP100 table. The fee for a version comes from the PSW100 table,
	 * which gives different fees per version.
	 */
	@Test
	public void theGiflVersionAndTheFeeOfAVersionAreRead() throws Exception {
		try {
			// PROP100 holds version G02 with 0.75, while PSW100 holds G01 at 0.5 and G02 at 0.65;
			// the expected fee shows which table is used.
			execute("INSERT INTO PROP100.CONTRACT_GIFL (CONTRACT_ID, GIFL_VERSION_CD, FEE_CHARGE_PERCENT) VALUES (77633, 'G02', 0.75)",
					"INSERT INTO PSW100.CONTRACT_GIFL (CONTRACT_ID, GIFL_VERSION_CD, FEE_CHARGE_PERCENT) VALUES (77633, 'G01', 0.5), "
							+ "(77633, 'G02', 0.65)");
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			assertEquals("G02", delegate.getContractGiflVersionNumber(77633));
			// Contract 77634 has no GIFL row, so the version lookup returns null rather than
			// failing.
			assertNull(delegate.getContractGiflVersionNumber(77634));
			// BigDecimal.equals compares scale, so the result must be 0.65 carried at four decimal
			// places; a value of 0.65 at scale two would fail this check.
			assertEquals(new BigDecimal("0.6500"), delegate.getContractAnnualGIFLFeePercentage(77633, "G02"));
		} finally {
			execute("DELETE FROM PROP100.CONTRACT_GIFL WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.CONTRACT_GIFL WHERE CONTRACT_ID = 77633");
		}
	}

	/**
	 * Three firm-rep links to contract 77633 differ only in the agency top code of their producer:
	 * P776331 has 214218, P776332 has 999999 and P776333 has 214254.
	 */
	@Test
	public void aFirmRepIsAMerrillLynchUserOnlyThroughAnActiveContractOfItsAgency() throws Exception {
		boolean cycleDateAdded = false;
		try {
			Connection connection = connection();
			try {
				cycleDateAdded = connection.createStatement().executeUpdate("INSERT INTO BDW100.RF_RUNDATE_CS "
						+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'CURPRCDT', CURRENT DATE FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' "
						+ "AND CYCLE_ID = 'CURPRCDT')") == 1;
			} finally {
				connection.close();
			}
			// The firm-rep rows are active, effective, open-ended and marked with a valid producer
			// agreement, so only the producer's agency decides each result.
			execute("INSERT INTO BDW100.PRODUCER_AGREEMENT (PRODUCER_CODE, AGENCY_TOP_CODE, DELETED_IND) VALUES "
					+ "('P776331', '214218', 'N'), ('P776332', '999999', 'N')",
					"INSERT INTO BDW100.USER_FIRMREP_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, "
							+ "USER_PARTY_STATUS_CODE, CONTRACT_STATUS_CATEGORY_CODE, CONTRACT_STATUS_EFF_DATE, "
							+ "CONTRACT_STATUS_END_DATE, PRODUCER_AGREEMENT_VALID_IND) VALUES "
							+ "(7763301, 'P776331', 77633, 'AC', 'AC', '2000-01-01', '9999-12-31', 'Y'), "
							+ "(7763302, 'P776332', 77633, 'AC', 'AC', '2000-01-01', '9999-12-31', 'Y'), "
							+ "(7763303, 'P776333', 77633, 'AC', 'AC', '2000-01-01', '9999-12-31', 'Y')",
					"INSERT INTO BDW100.PRODUCER_AGREEMENT (PRODUCER_CODE, AGENCY_TOP_CODE, DELETED_IND) VALUES "
							+ "('P776333', '214254', 'N')");
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			// 7763301 passes through producer P776331; 7763302 fails because its producer carries
			// the other agency code.
			assertTrue(delegate.isMerrillLynchUsers(7763301L, "FRMREP", false));
			assertFalse(delegate.isMerrillLynchUsers(7763302L, "FRMREP", false));
			// Same profile as the true case above but with role BRKLV1: the role code changes the
			// outcome, and no broker row exists for this profile.
			assertFalse(delegate.isMerrillLynchUsers(7763301L, "BRKLV1", false));
			// isUBSUsers accepts 7763303 through producer P776333 and rejects 7763301, whose
			// producer passed the first check.
			assertTrue(delegate.isUBSUsers(7763303L, "FRMREP", false));
			assertFalse(delegate.isUBSUsers(7763301L, "FRMREP", false));
		} finally {
			execute("DELETE FROM BDW100.USER_FIRMREP_CONTRACT_HIST WHERE USER_PROFILE_ID IN (7763301, 7763302, 7763303)",
					"DELETE FROM BDW100.PRODUCER_AGREEMENT WHERE PRODUCER_CODE IN ('P776331', 'P776332', 'P776333')",
					cycleDateAdded ? "DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'"
							: "DELETE FROM BDW100.RF_RUNDATE_CS WHERE 1 = 0");
		}
	}

	/**
	 * Covers broker paths through contract history and through proposals, plus an assistant judged
	 * through the profile it assists.
	 */
	@Test
	public void aBrokerOrItsAssistantIsAMerrillLynchRaymondJamesOrUbsUserThroughItsProducersAgency() throws Exception {
		boolean cycleDateAdded = false;
		try {
			Connection connection = connection();
			try {
				cycleDateAdded = connection.createStatement().executeUpdate("INSERT INTO BDW100.RF_RUNDATE_CS "
						+ "(BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) SELECT 'CS', 'CURPRCDT', CURRENT DATE FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' "
						+ "AND CYCLE_ID = 'CURPRCDT')") == 1;
			} finally {
				connection.close();
			}
			// Agency codes: P776341 has 214218, P776342 has 215173 and P776343 has 214254. Profile
			// 7763404 shares P776341 with 7763401 but its contract status ended in the past, and
			// 7763403's status category is DI.
			execute("INSERT INTO BDW100.PRODUCER_AGREEMENT (PRODUCER_CODE, AGENCY_TOP_CODE, DELETED_IND) VALUES "
					+ "('P776341', '214218', 'N'), ('P776342', '215173', 'N'), ('P776343', '214254', 'N')",
					"INSERT INTO BDW100.USER_BROKER_CONTRACT_HIST (USER_PROFILE_ID, PRODUCER_CODE, CONTRACT_ID, "
							+ "USER_PARTY_STATUS_CODE, CONTRACT_STATUS_CATEGORY_CODE, CONTRACT_STATUS_EFF_DATE, "
							+ "CONTRACT_STATUS_END_DATE, PRODUCER_AGREEMENT_VALID_IND) VALUES "
							+ "(7763401, 'P776341', 77634, 'AC', 'AC', '2000-01-01', '9999-12-31', 'Y'), "
							+ "(7763403, 'P776343', 77634, 'AC', 'DI', '2000-01-01', '9999-12-31', 'Y'), "
							+ "(7763404, 'P776341', 77634, 'AC', 'AC', '2000-01-01', '2001-01-01', 'Y')",
					"INSERT INTO BDW100.USER_BROKER_PROPOSAL (USER_PROFILE_ID, PRODUCER_CODE, PROPOSAL_NO, USER_PARTY_STATUS_CODE, "
							+ "PRODUCER_AGREEMENT_VALID_IND) VALUES (7763402, 'P776342', 7763400, 'AC', 'Y')",
					"INSERT INTO BDW100.USER_PROFILE_BDW (USER_PROFILE_ID, USER_ASSISTANT_TO_PROFILE_ID) VALUES (7763411, 7763402)");
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			// The booleans are joined into one string, so a failure shows all three results at
			// once. 7763401 passes; 7763404 fails only because of its ended end date; assistant
			// 7763411 fails because the profile it assists links to P776342.
			assertEquals("true false false", delegate.isMerrillLynchUsers(7763401L, "BRKLV2", false) + " "
					+ delegate.isMerrillLynchUsers(7763404L, "BRKLV2", false) + " "
					+ delegate.isMerrillLynchUsers(7763411L, "BRKAST", false));
			// 7763402 passes through its proposal alone, since it has no contract row. Assistant
			// 7763411 passes through the USER_PROFILE_BDW link to 7763402. 7763401 fails because
			// its producer has a different agency.
			assertEquals("true true false", delegate.isRJUsers(7763402L, "BRKLV2", false) + " "
					+ delegate.isRJUsers(7763411L, "BRKAST", false) + " " + delegate.isRJUsers(7763401L, "BRKLV2", false));
			// 7763403 passes even though its status category is DI, so this check does not reject
			// that category; the assistant fails because the profile it assists maps to a
			// different agency.
			assertEquals("true false", delegate.isUBSUsers(7763403L, "BRKLV2", false) + " "
					+ delegate.isUBSUsers(7763411L, "BRKAST", false));
		} finally {
			// Deletes in reverse insert order: assistant link, proposal, contract history,
			// agreements, then the cycle date if this test added it.
			execute("DELETE FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = 7763411",
					"DELETE FROM BDW100.USER_BROKER_PROPOSAL WHERE USER_PROFILE_ID = 7763402",
					"DELETE FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE USER_PROFILE_ID IN (7763401, 7763403, 7763404)",
					"DELETE FROM BDW100.PRODUCER_AGREEMENT WHERE PRODUCER_CODE IN ('P776341', 'P776342', 'P776343')",
					cycleDateAdded ? "DELETE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'"
							: "DELETE FROM BDW100.RF_RUNDATE_CS WHERE 1 = 0");
		}
	}

	/**
	 * Fills one row in each notice table for contract 77633 and reads them back as a single
	 * NoticePlanDataVO, with null as the second argument.
	 */
	@Test
	public void theNoticePlanDataOfAllTabsIsReadFromTheNoticeTables() throws Exception {
		try {
			// DATA_COMPLETE_IND is inserted as 'Y ' with a trailing space; the first assertion
			// expects plain "Y". The exclusion rows use notice types SH and QACA, and no row uses
			// an EACA type.
			execute("INSERT INTO PSW100.NOTICE_DISTRIB_TRANS_DATA (CONTRACT_ID, DATA_COMPLETE_IND, PLAN_ALLOWS_ROTH_DEFER_IND, "
					+ "CONTRIB_RESTRICTION_ON_HARDSHIP, UPDATED_TS) VALUES (77633, 'Y ', 'Y', 6, CURRENT TIMESTAMP)",
					"INSERT INTO PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA (CONTRACT_ID, DATA_COMPLETE_IND, "
							+ "SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, MATCH_CONTRIB_OTHER_PLAN_NAME) VALUES (77633, 'N', 'M', 'Other')",
					"INSERT INTO PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA (CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, "
							+ "MONEY_TYPE_ID, UPDATED_TS) VALUES (77633, 'SH', 1, 'EEDEF', CURRENT TIMESTAMP), "
							+ "(77633, 'QACA', 2, 'ERMC', CURRENT TIMESTAMP)",
					"INSERT INTO PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA (CONTRACT_ID, DATA_COMPLETE_IND, AUTO_ENROLL_TYPE) "
							+ "VALUES (77633, 'Y', 'E')",
					"INSERT INTO PSW100.NOTICE_DISTRIB_INVEST_DATA (CONTRACT_ID, DATA_COMPLETE_IND, DIO_IS_QDIA, "
							+ "QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS) VALUES (77633, 'Y', 'N', 90)");
			NoticePlanDataVO data = ContractServiceDelegate.getInstance().readNoticePlanData(77633, null);
			// The expected value has no trailing space, so the read result must come back as the
			// single letter.
			assertEquals("Y", data.getContributionsAndDistributionsVO().getDataCompleteInd());
			assertEquals("Y", data.getContributionsAndDistributionsVO().getPlanAllowRothDeferrals());
			assertEquals("M", data.getSafeHarborVO().getPlanHasSafeHarborMatchOrNonElective());
			assertEquals("Other", data.getSafeHarborVO().getMatchContributionOtherPlanName());
			// Exclusion rows are split by notice type: the SH row goes only to the Sh list and the
			// QACA row only to the Qaca list.
			assertEquals(1, data.getNoticePlanVestingMTExcludeVOShList().size());
			assertEquals("EEDEF", data.getNoticePlanVestingMTExcludeVOShList().get(0).getMoneyTypeId());
			// A notice type with no rows yields an empty list, not null; otherwise size() would
			// throw.
			assertEquals(0, data.getNoticePlanVestingMTExcludeVOEacaList().size());
			assertEquals("ERMC", data.getNoticePlanVestingMTExcludeVOQacaList().get(0).getMoneyTypeId());
			assertEquals("E", data.getAutomaticEnrollmentVO().getAutomaticEnrollmentType());
			assertEquals("N", data.getInvestmentInformationVO().getdIOisQDIA());
			// The integer column value 90 comes back as the string "90".
			assertEquals("90", data.getInvestmentInformationVO().getqDIAFeeRestrictionOnTransferOutDays());
		} finally {
			execute("DELETE FROM PSW100.NOTICE_DISTRIB_TRANS_DATA WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = 77633");
		}
	}

	/**
	 * Calls the DAO statically without the delegate. Only the rows of the requested notice type
	 * appear in the map.
	 */
	@Test
	public void theExcludedMoneyTypesOfAContractsNoticeTypeAreMarkedY() throws Exception {
		try {
			execute("INSERT INTO PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA (CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, "
					+ "MONEY_TYPE_ID, UPDATED_TS) VALUES (77633, 'SH', 1, 'EEDEF', CURRENT TIMESTAMP), "
					+ "(77633, 'QACA', 2, 'ERMC', CURRENT TIMESTAMP)");
			// The QACA row for ERMC is left out, and the SH row maps EEDEF to "Y"; the comparison
			// relies on the map's toString format.
			assertEquals("{EEDEF=Y}", NoticePlanDataDAO.getexcludeIndForMoneyTypeShortNameMap(77633, "SH").toString());
		} finally {
			execute("DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = 77633");
		}
	}

	/**
	 * The expected string fixes both the formatting and the sources of ten values of the common
	 * notice data for contract 77634.
	 */
	@Test
	public void theNoticePlanCommonDataIsThePlansNameYearEndLoansHardshipWithdrawalsAndIrsLimits() throws Exception {
		try {
			// The contract, plan, client and deferral limit rows are in PSW100; product features,
			// withdrawal reasons and IRS limits are in EZK100. The hardship feature H34W is
			// current, and reason HA is attached to it for product ARA06. The WITHDRAWAL_REASON
			// insert is skipped when HA already exists, and cleanup leaves that row in place. YEAR
			// is quoted as an identifier.
			execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, CLIENT_ID, PRODUCT_ID, CONTRACT_ACCESS_CODE) VALUES "
					+ "(77634, 77634, 7763400, 'ARA06', 'EZ77634')",
					"INSERT INTO PSW100.CLIENT (CLIENT_ID, EMPLOYER_TAX_ID_NUMBER) VALUES (7763400, '987654321')",
					"INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME, PLAN_YEAR_END, LOANS_ALLOWED_IND, MAXIMUM_LOAN_AMT, "
							+ "CATCH_UP_CONT_ALLOWED_IND) VALUES (77634, 'Acme Plan', '0630', 'Y', 50000, 'Y')",
					"INSERT INTO PSW100.PLAN_DEFERRAL_LIMIT (PLAN_ID, DEFERRAL_MAX_PCT) VALUES (77634, 75)",
					"INSERT INTO EZK100.CONTRACT_CS (CONTRACT_ID, PLAN_ID, PRODUCT_ID) VALUES (77634, 77634, 'ARA06')",
					"INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
							+ "VALUES (77634, 'H34W', '2000-01-01', '9999-12-31')",
					"INSERT INTO EZK100.PRODUCT_WITHDRAWAL_REASON (PRODUCT_ID, PRODUCT_FEATURE_TYPE_CODE, WITHDRAWAL_REASON_CODE) "
							+ "VALUES ('ARA06', 'H34W', 'HA')",
					"INSERT INTO EZK100.WITHDRAWAL_REASON (WITHDRAWAL_REASON_CODE) SELECT 'HA' FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS "
							+ "(SELECT 1 FROM EZK100.WITHDRAWAL_REASON WHERE WITHDRAWAL_REASON_CODE = 'HA')",
					"INSERT INTO EZK100.IRS_LIMIT (\"YEAR\", DEFERRAL_MAX_AMT, CATCH_UP_CONTRIBUTION_AMT) VALUES (2001, 10500, 0), "
							+ "(2002, 11000, 1000)");
			// Plan year end '0630' must read as 06/30, the loan maximum 50000 as 50000.00, and the
			// deferral maximum 75 as 75.0000. Of the two IRS rows, the higher year is expected
			// with its 11000.00 deferral maximum. The access number is the contract's access code.
			NoticePlanCommonVO common = ContractServiceDelegate.getInstance().readNoticePlanCommonData(77634);
			assertEquals("Acme Plan 06/30 Y 50000.00 Y Y EZ77634 75.0000 2002 11000.00", common.getPlanName() + " "
					+ common.getPlanYearEnd() + " " + common.getPlanAllowLoans() + " " + common.getLoanAmountAllowed() + " "
					+ common.getCatchUpContributionsAllowed() + " " + common.getPlanAllowsHardshipWithdrawal() + " "
					+ common.getEnrollmentAccessNumber() + " " + common.getDeferralMaxPercent() + " "
					+ common.getIrsContributionYear() + " " + common.getIrsAnnualRegularMaximumAmount());
		} finally {
			// Deletes reverse the insert order, ending with the contract row.
			execute("DELETE FROM EZK100.IRS_LIMIT WHERE \"YEAR\" IN (2001, 2002)",
					"DELETE FROM EZK100.PRODUCT_WITHDRAWAL_REASON WHERE PRODUCT_FEATURE_TYPE_CODE = 'H34W'",
					"DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = 77634",
					"DELETE FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = 77634",
					"DELETE FROM PSW100.PLAN_DEFERRAL_LIMIT WHERE PLAN_ID = 77634",
					"DELETE FROM PSW100.PLAN WHERE PLAN_ID = 77634",
					"DELETE FROM PSW100.CLIENT WHERE CLIENT_ID = 7763400",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77634");
		}
	}

	/**
	 * Creates a CONV shutdown for function LOAN two days ahead through the delegate. It also
	 * inserts by SQL an H33M shutdown that took effect yesterday; that row has an empty function
	 * code, and a lookup row pairs H33M with WDRL.
	 */
	@Test
	public void anEventShutdownIsWarnedOfStopsItsFunctionOnceStartedAndIsDeleted() throws Exception {
		try {
			// The effective day is two days from now, which lies inside a three-day look-ahead
			// window but outside a one-day window.
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, 2);
			java.sql.Date effective = new java.sql.Date(day.getTimeInMillis());
			ContractShutdownVO shutdown = new ContractShutdownVO();
			shutdown.setContractId(77633);
			shutdown.setEventTriggerTypeCode("CONV");
			shutdown.setFunctionCode("LOAN");
			// Rebuilding the date from its yyyy-mm-dd text drops the time of day, so the stored
			// date and the string comparisons match.
			shutdown.setShutdownEffectiveDate(java.sql.Date.valueOf(effective.toString()));
			// Subtracting 86,400,000 ms, one day, puts the start timestamp one day before the
			// effective day.
			shutdown.setShutdownStartTS(new Timestamp(day.getTimeInMillis() - 86400000L));
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			delegate.createEventShutdown(shutdown);
			// The H33M row and its lookup row are inserted directly because the assertions below
			// need a shutdown that is already in effect.
			execute("INSERT INTO PSW100.FUNCTION_SHUTDOWN_LOOKUP (EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE) VALUES ('H33M', 'WDRL')",
					"INSERT INTO PSW100.CONTRACT_FUNCTION_SHUTDOWN (CONTRACT_ID, EVENT_TRIGGER_TYPE_CODE, FUNCTION_CODE, "
							+ "SHUTDOWN_EFFECTIVE_DATE, SHUTDOWN_START_TS) VALUES (77633, 'H33M', '', CURRENT DATE - 1 DAY, "
							+ "CURRENT TIMESTAMP - 1 DAY)");
			Connection connection = connection();
			try {
				ResultSet rows = connection.createStatement().executeQuery("SELECT FUNCTION_CODE, SHUTDOWN_EFFECTIVE_DATE, "
						+ "SHUTDOWN_END_TS FROM PSW100.CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID = 77633 AND EVENT_TRIGGER_TYPE_CODE = 'CONV'");
				// The created row must hold the LOAN function, the effective date and a null end
				// timestamp.
				assertTrue(rows.next());
				assertEquals("LOAN", rows.getString(1));
				assertEquals(effective.toString(), rows.getDate(2).toString());
				assertNull(rows.getTimestamp(3));
				// Window 3 reaches two days ahead and returns the date; window 1 returns null.
				assertEquals(effective.toString(), String.valueOf(delegate.getUpcomingEventShutdownDate(77633, "CONV", 3)));
				assertNull(delegate.getUpcomingEventShutdownDate(77633, "CONV", 1));
				// CONV/LOAN is still available and not yet in effect. H33M/WDRL is unavailable and
				// in effect, and its only link to WDRL is the lookup row.
				assertEquals("true false false true", delegate.isContractAvailableForFunction(77633, "CONV", "LOAN") + " "
						+ delegate.isShutDownEffectiveFromCurrentDate(77633, "CONV", "LOAN") + " "
						+ delegate.isContractAvailableForFunction(77633, "H33M", "WDRL") + " "
						+ delegate.isShutDownEffectiveFromCurrentDate(77633, "H33M", "WDRL"));
				// Deletes by contract and trigger type; the query afterwards confirms no CONV row
				// is left.
				delegate.deleteEventShutdown(77633, "CONV");
				assertFalse(connection.createStatement().executeQuery("SELECT 1 FROM PSW100.CONTRACT_FUNCTION_SHUTDOWN "
						+ "WHERE CONTRACT_ID = 77633 AND EVENT_TRIGGER_TYPE_CODE = 'CONV'").next());
			} finally {
				connection.close();
			}
		} finally {
			execute("DELETE FROM PSW100.CONTRACT_FUNCTION_SHUTDOWN WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.FUNCTION_SHUTDOWN_LOOKUP WHERE EVENT_TRIGGER_TYPE_CODE = 'H33M'");
		}
	}

	/**
	 * The current weightings are 60 for Sharpe and 40 for both Return and Expense. An older Sharpe
	 * row weighted 10 ended at the start of the current rows. Metric order numbers are Return 1,
	 * Expense 2, Sharpe 3.
	 */
	@Test
	public void theCurrentIpsCriteriaAreReadByWeightingThenMetricOrder() throws Exception {
		try {
			execute("INSERT INTO PSW100.FUND_METRIC_TYPE (FUND_METRIC_TYPE_CD, FUND_METRIC_NAME, FUND_METRIC_ORDER_NO) VALUES "
					+ "('H16RET', 'Return', 1), ('H16EXP', 'Expense', 2), ('H16SHR', 'Sharpe', 3)",
					"INSERT INTO PSW100.CONTRACT_IPS_WEIGHTING_HIST (CONTRACT_ID, START_TS, FUND_METRIC_TYPE_CD, END_TS, "
							+ "IPS_WEIGHTING_PERCENT, CREATED_USER_ID, CREATED_USER_ID_TYPE, CREATED_SOURCE_CHANNEL_CODE) VALUES "
							+ "(77633, '2020-01-01 00:00:00', 'H16EXP', '9999-12-31 00:00:00', 40, '7763301', 'PSW', 'WEB'), "
							+ "(77633, '2020-01-01 00:00:00', 'H16RET', '9999-12-31 00:00:00', 40, '7763301', 'PSW', 'WEB'), "
							+ "(77633, '2020-01-01 00:00:00', 'H16SHR', '9999-12-31 00:00:00', 60, '7763301', 'PSW', 'WEB'), "
							+ "(77633, '2019-01-01 00:00:00', 'H16SHR', '2020-01-01 00:00:00', 10, '7763301', 'PSW', 'WEB')");
			InvestmentPolicyStatementVO criteria = ContractServiceDelegate.getInstance().getIPSCriteria(77633);
			// Expected key order is highest weighting first, then the 40/40 tie broken by metric
			// order number, so Return comes before Expense. The check reads keySet, so it depends
			// on the map keeping insertion order.
			assertEquals(Arrays.asList("H16SHR", "H16RET", "H16EXP"),
					new ArrayList<String>(criteria.getInvestmentPolicyStatementCriteria().keySet()));
			// Sharpe carries 60 from the current row, not 10 from the ended one.
			assertEquals(Integer.valueOf(60), criteria.getInvestmentPolicyStatementCriteria().get("H16SHR"));
			assertEquals("7763301", criteria.getCreatedUserId());
		} finally {
			execute("DELETE FROM PSW100.CONTRACT_IPS_WEIGHTING_HIST WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.FUND_METRIC_TYPE WHERE FUND_METRIC_TYPE_CD IN ('H16RET', 'H16EXP', 'H16SHR')");
		}
	}

	/**
	 * The contract has H16MA, a member of group MA, but its end date is in the past. H16XX is
	 * current but belongs to no group, so no managed account service is found.
	 */
	@Test
	public void aContractHasNoManagedAccountServiceWithoutACurrentFeatureOfTheGroup() throws Exception {
		try {
			execute("INSERT INTO PSW100.PRODUCT_FEATURE_GROUP_MEMBER (FEATURE_GROUP_CODE, FEATURE_CODE) VALUES ('MA', 'H16MA')",
					"INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_X (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, END_DATE) "
							+ "VALUES (77633, 'H16MA', '2000-01-01', '2001-01-01'), (77633, 'H16XX', '2000-01-01', '9999-12-31')");
			assertNull(ContractServiceDelegate.getInstance().getContractSelectedManagedAccountServiceLite(77633));
		} finally {
			execute("DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_X WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.PRODUCT_FEATURE_GROUP_MEMBER WHERE FEATURE_CODE = 'H16MA'");
		}
	}

	/**
	 * Saves the investment tab twice with one VO and one history entry, changing the QDIA flag
	 * between the saves, then reads the table rows.
	 */
	@Test
	public void savingTheInvestmentTabWritesItsRowAndTheFieldHistory() throws Exception {
		try {
			NoticePlanDataVO data = new NoticePlanDataVO();
			InvestmentInformationVO investment = new InvestmentInformationVO();
			investment.setDataCompleteInd("Y");
			investment.setdIOisQDIA("Y");
			investment.setqDIAFeeRestrictionOnTransferOutDays("90");
			data.setInvestmentInformationVO(investment);
			NoticeDataTransactionHistoryVO history = new NoticeDataTransactionHistoryVO();
			history.setContractId(77633);
			history.setFieldName("dIOisQDIA");
			history.setFieldValue("Y");
			history.setEntryType("U");
			history.setUpdatedByProfileId("7763301");
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			// The first save writes flag Y and history value Y; the delegate reports success with
			// true.
			assertTrue(delegate.saveNoticePlanData(77633, data, "investmentInformation", Arrays.asList(history)));
			// The same objects are changed in place, so the second save sends N for both the flag
			// and the history value.
			investment.setdIOisQDIA("N");
			history.setFieldValue("N");
			assertTrue(delegate.saveNoticePlanData(77633, data, "investmentInformation", Arrays.asList(history)));
			Connection connection = connection();
			try {
				ResultSet rows = connection.createStatement().executeQuery("SELECT DIO_IS_QDIA, "
						+ "QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS FROM PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = 77633");
				assertTrue(rows.next());
				// A single row holding N and 90 shows that the second save updated the existing
				// row instead of adding another.
				assertEquals("N 90", rows.getString(1) + " " + rows.getInt(2));
				assertFalse(rows.next());
				rows = connection.createStatement().executeQuery("SELECT SEQUENCE_NO, FIELD_VALUE, UPDATED_PROFILE_ID "
						+ "FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = 77633 ORDER BY SEQUENCE_NO");
				StringBuilder entries = new StringBuilder();
				while (rows.next()) {
					entries.append(rows.getInt(1)).append(' ').append(rows.getString(2)).append(' ').append(rows.getLong(3)).append(';');
				}
				// Both saves add a history row. The expected sequence numbers are 1 and 3, and
				// each row keeps the profile id that was set as a string.
				assertEquals("1 Y 7763301;3 N 7763301;", entries.toString());
			} finally {
				connection.close();
			}
		} finally {
			execute("DELETE FROM PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = 77633");
		}
	}

	/**
	 * Draws two confirmation numbers before the try block, so cleanup can delete by them even if
	 * setup fails.
	 */
	@Test
	public void newSendDocumentUploadsTakeAConfirmationNumberAndArePendingWithTheirFiles() throws Exception {
		ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
		int first = delegate.generateConfirmationId();
		int second = delegate.generateConfirmationId();
		try {
			execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7763301, 'Ann', 'Lee')",
					"INSERT INTO PSW100.CLIENT_ACCOUNT_REP (CLIENT_ACCOUNT_REP_ID) VALUES ('H33CAR')",
					"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, BUSINESS_STATUS_CD, CLIENT_ACCOUNT_REP_ID) VALUES (77633, 'A', "
							+ "'H33CAR')");
			// Records one pending ("PN") upload per confirmation number for contract 77633, each
			// with two files.
			for (int confirmation : new int[] {first, second}) {
				SendDocumentUploadHistoryVO upload = new SendDocumentUploadHistoryVO();
				upload.setSubmissionId(confirmation);
				upload.setContractId(77633);
				upload.setUploadedBy(new BigDecimal(7763301));
				upload.setUploadedStatusCode("PN");
				// LinkedHashMap keeps the census file before the plan file, which is the file
				// order the final assertion expects.
				Map<String, Integer> files = new LinkedHashMap<String, Integer>();
				files.put("census" + confirmation + ".xls", 2048);
				files.put("plan" + confirmation + ".pdf", 512);
				upload.setFiles(files);
				// The delegate returns the VO with its updated timestamp filled in, so the
				// returned object replaces the local one.
				upload = delegate.recordSendDocumentUploadDetails(upload);
				assertTrue(upload.getIpdatedTs() != null);
			}
			StringBuilder pending = new StringBuilder();
			// Other pending submissions may exist, so only those for contract 77633 are collected;
			// up to 100 are requested.
			for (SendDocumentUploadAwdVO upload : delegate.getPendingSDUSubmissions(100)) {
				if (upload.getContractNumber() == 77633) {
					pending.append(upload.getSubmissionId()).append(' ').append(upload.getSubmitterName()).append(' ')
							.append(upload.getBusinessCode());
					for (SDUFileInfoObject file : upload.getSduFileInfoObjectList()) {
						pending.append(' ').append(file.getFileName());
					}
					pending.append('|');
				}
			}
			// The two generated numbers must be consecutive.
			assertEquals(second, first + 1);
			// Each entry expects the submitter as last name, comma, first name from USER_PROFILE,
			// then the contract's business status A, then its file names. The first submission
			// must come before the second.
			assertEquals(first + " Lee,Ann A census" + first + ".xls plan" + first + ".pdf|" + second + " Lee,Ann A census"
					+ second + ".xls plan" + second + ".pdf|", pending.toString());
		} finally {
			// Upload items are deleted before their upload rows, then the contract, account rep
			// and profile rows.
			execute("DELETE FROM STP100.SEND_DOCUMENT_UPLOAD_ITEM WHERE CONFIRMATION_NO IN (" + first + ", " + second + ")",
					"DELETE FROM STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO IN (" + first + ", " + second + ")",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.CLIENT_ACCOUNT_REP WHERE CLIENT_ACCOUNT_REP_ID = 'H33CAR'",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7763301");
		}
	}

	/**
	 * Inserts the upload row directly with no item rows.
	 */
	@Test
	public void aPendingSendDocumentUploadWithoutFilesIsFetchedWithNone() throws Exception {
		try {
			execute("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7763301, 'Ann', 'Lee')",
					"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, BUSINESS_STATUS_CD) VALUES (77633, 'A')",
					"INSERT INTO STP100.SEND_DOCUMENT_UPLOAD (CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY, UPLOAD_STATUS_CD, "
							+ "UPLOADED_TS) VALUES (7763301, 77633, 7763301, 'PN', CURRENT TIMESTAMP)");
			StringBuilder pending = new StringBuilder();
			// Only contract 77633's pending rows count toward the check, since others may be
			// present.
			for (SendDocumentUploadAwdVO upload : ContractServiceDelegate.getInstance().getPendingSDUSubmissions(100)) {
				if (upload.getContractNumber() == 77633) {
					pending.append(upload.getSubmissionId()).append(' ').append(upload.getSduFileInfoObjectList()).append('|');
				}
			}
			// With no items, the file list is empty and prints as [], not null.
			assertEquals("7763301 []|", pending.toString());
		} finally {
			execute("DELETE FROM STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = 7763301",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 77633",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7763301");
		}
	}

	/**
	 * Starts from a pending row and sets both the retry count and the status through one delegate
	 * call.
	 */
	@Test
	public void theStatusAndRetryCountOfASendDocumentUploadAreSet() throws Exception {
		try {
			execute("INSERT INTO STP100.SEND_DOCUMENT_UPLOAD (CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY, UPLOAD_STATUS_CD, "
					+ "UPLOADED_TS) VALUES (7763301, 77633, 7763301, 'PN', CURRENT TIMESTAMP)");
			SendDocumentUploadAwdVO upload = new SendDocumentUploadAwdVO();
			upload.setSubmissionId(new BigDecimal(7763301));
			upload.setRetryCount(2);
			upload.setSubmissionStatus("CM");
			// The VO identifies the row by submission id; the query then confirms retry count 2
			// and status CM replaced the pending state.
			ContractServiceDelegate.getInstance().setSDUSubmissionStatus(upload);
			Connection connection = connection();
			try {
				ResultSet rows = connection.createStatement().executeQuery(
						"SELECT RETRY_COUNT, UPLOAD_STATUS_CD FROM STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = 7763301");
				assertTrue(rows.next());
				assertEquals(2, rows.getInt(1));
				assertEquals("CM", rows.getString(2));
			} finally {
				connection.close();
			}
		} finally {
			execute("DELETE FROM STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = 7763301");
		}
	}
}
