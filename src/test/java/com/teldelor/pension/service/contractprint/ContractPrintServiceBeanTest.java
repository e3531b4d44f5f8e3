/*
 * Each test writes its own rows with plain JDBC, calls one method of the deployed bean through the
 * shared delegate and checks the value objects it gets back. Keys in the 78200s and lookup types
 * ending in 78 keep these rows apart from other data. The update and apollo helpers send SQL to
 * the jdbc/customerService and jdbc/apollo data sources, and deploy runs once before any test. The
 * contracts-page and preview tests share the BUSDATE run-date row and delete their rows in finally
 * blocks; the other tests leave theirs in place.
 */
package com.teldelor.pension.service.contractprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.fee.cache.InvestmentGroupTable;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The contract print bean as the start deploys it, called through its delegate, over the rows of
 * the customerService database (Derby): the descriptions of a lookup type, whether a contract has
 * a print request for the reason that lookup code PGF describes, and a contract's unallocated data.
 */
public class ContractPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A single delegate instance, fetched when the class loads, serves every test.
	 */
	private static final ContractPrintServiceDelegate DELEGATE = ContractPrintServiceDelegate.getInstance();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Two rows of one type go in with the higher DISPLAY_ORDER first; the expected order, EXP (1)
	 * then REQ (2), shows the list follows DISPLAY_ORDER rather than insertion order.
	 */
	@Test
	public void readsTheCodesAndDescriptionsOfALookupTypeInDisplayOrder() throws Exception {
		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC, DISPLAY_ORDER) VALUES "
				+ "('PRINT_REASON_78', 'REQ', 'Requested', 2), ('PRINT_REASON_78', 'EXP', 'Expired', 1)");

		List<LookupDescription> reasons = DELEGATE.getLookupDescription("PRINT_REASON_78");

		assertEquals(2, reasons.size());
		assertEquals("EXP", reasons.get(0).getLookupCode());
		assertEquals("Requested", reasons.get(1).getLookupDesc());
	}

	/**
	 * Contract 78201 has a request whose text is the PGF description and 78202 one whose text is
	 * the REQ description; only a matching contract and PGF text are expected to give true.
	 */
	@Test
	public void onlyTheReasonOfLookupCodePgfCountsAsAPrintRequest() throws Exception {
		update("INSERT INTO PSW100.LOOKUP (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
				+ "('PRINT_REASON_78P', 'PGF', 'Package generated for file'), "
				+ "('PRINT_REASON_78P', 'REQ', 'Requested by sponsor')");
		update("INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_REQUEST (PRINT_REQUEST_ID, CONTRACT_ID, "
				+ "PRINT_REASON_TEXT) VALUES (78201, 78201, 'Package generated for file'), "
				+ "(78202, 78202, 'Requested by sponsor')");

		assertTrue(DELEGATE.isPrintReasonTextExist(78201, "Package generated for file"));
		// The PGF text exists, but on contract 78201's row, so the check is limited to the
		// contract asked for.
		assertFalse("another contract", DELEGATE.isPrintReasonTextExist(78202, "Package generated for file"));
		// Contract 78202 does have a row with this exact text, yet false is expected because it is
		// not the description of code PGF.
		assertFalse("not the PGF reason", DELEGATE.isPrintReasonTextExist(78202, "Requested by sponsor"));
	}

	/**
	 * The contract row reaches the plan name through PLAN_ID and the sponsor's firm name through a
	 * client id; the overrides give current values only while they have not ended.
	 */
	@Test
	public void theUnallocatedDataOfAContractWithItsNamesAndLiveOverrides() throws Exception {
		// PRODUCT_ID is stored with trailing spaces, 'ARA  ', and the test expects 'ARA' back, so
		// the value comes out trimmed.
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LEGAL_NAME1, EFFECTIVE_DATE, PLAN_ID, "
				+ "CLIENT_ID, PRODUCT_ID) VALUES (78203, 'Acme Corp', '2020-01-01', 78203, 78203, 'ARA  ')");
		update("INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME) VALUES (78203, 'Acme 401(k) Plan')");
		// The SRS100 contract row and its client firm hold the name expected as the plan sponsor.
		update("INSERT INTO SRS100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (78203, 78203)");
		update("INSERT INTO SRS100.CLIENT_FIRM (CLIENT_ID, CLIENT_NAME) VALUES (78203, 'Acme Holdings')");
		// dPlanName ends 9999-12-31 and stays live; dContractHolder ended 2021-12-31, before the
		// day the test runs, and is expected to give null.
		update("INSERT INTO ACW100.DOCUMENT_VARIABLE_OVERRIDE (CONTRACT_ID, DOCUMENT_VARIABLE, PREVIOUS_VALUE, "
				+ "CURRENT_VALUE, END_DATE) VALUES (78203, 'dPlanName', 'Acme 401(k) Plan', 'Acme Savings Plan', "
				+ "'9999-12-31'), (78203, 'dContractHolder', 'Old', 'Ended', '2021-12-31')");

		ContractContext contract = DELEGATE.getUnallocatedContractData(78203);

		assertEquals("Acme Corp", contract.getLegalName1());
		assertEquals("ARA", contract.getProductId());
		assertEquals("Acme 401(k) Plan", contract.getPlanName());
		assertEquals("Acme Holdings", contract.getPlanSponsorName());
		// The current value is returned, not PREVIOUS_VALUE, which equals the plan's own name.
		assertEquals("Acme Savings Plan", contract.getPlanNameOverrideCurrentValue());
		assertNull("an ended override", contract.getContractHolderOverrideCurrentValue());
	}

	/**
	 * Three requests for contract 78220, aged one month, two months and three years, all tied to
	 * one template and form version; the three-year one falls outside the window.
	 */
	@Test
	public void theContractPackagesOfTheLastTwoYearsNewestFirstByFileType() throws Exception {
		// FORM_NUMBER is what the package reports as its form version name.
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER, FORM_DESCRIPTION) VALUES "
				+ "(78221, 'CNDOC', 'GA 78-21', 'Contract 21')");
		update("INSERT INTO ACW100.TEMPLATE (TEMPLATE_ID, FORM_VERSION_ID) VALUES (78221, 78221)");
		// Timestamps are relative to the current time, so the two-year window splits the rows the
		// same way whenever the test runs.
		update("INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_REQUEST (PRINT_REQUEST_ID, CONTRACT_ID, FILE_TYPE_CODE, "
				+ "PRINT_REASON_TEXT, CREATED_TS) VALUES (78221, 78220, 'PDF', 'Requested', CURRENT TIMESTAMP - 1 MONTH), "
				+ "(78222, 78220, 'DOC', 'Requested', CURRENT TIMESTAMP - 2 MONTHS), "
				+ "(78223, 78220, 'PDF', 'Requested', CURRENT TIMESTAMP - 3 YEARS)");
		update("INSERT INTO ACW100.CONTRACT_PACKAGE_PRINT_TEMPLATE (PRINT_REQUEST_ID, TEMPLATE_ID) VALUES (78221, 78221), "
				+ "(78222, 78221), (78223, 78221)");

		// A null file type selects every type: 78221 (one month, PDF) then 78222 (two months,
		// DOC), newest first, with 78223 dropped as three years old.
		List<ContractPrintRequestData> packages = DELEGATE.getGeneratedContractPackages(78220, null);
		assertEquals(2, packages.size());
		assertEquals(78221, packages.get(0).getContractPackagePrintRequestId().intValue());
		assertEquals("GA 78-21", packages.get(0).getContractFormVersion().getFormVersionName());
		// The type is passed with a trailing space and still selects the one DOC row.
		List<ContractPrintRequestData> documents = DELEGATE.getGeneratedContractPackages(78220, "DOC ");
		assertEquals(1, documents.size());
		assertEquals(78222, documents.get(0).getContractPackagePrintRequestId().intValue());
	}

	/**
	 * Three contracts with effective dates in 2090-2092, two active (AC) and one not (DI); the
	 * feature history is judged against the business date 2021-03-15.
	 */
	@Test
	public void theActiveContractsWithTheirFeaturesOnApollosBusinessDateAPageAtATime() throws Exception {
		// Any existing BUSDATE row is removed first so the insert below leaves exactly one,
		// whatever an earlier test left.
		update("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'");
		update("INSERT INTO PSW100.APOLLO_RUNDATE VALUES ('APOLLO', 'BUSDATE', '2021-03-15')");
		// Effective dates this far ahead keep every other contract out of the 2090-2092 search
		// range.
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LEGAL_NAME1, CONTRACT_LEGAL_NAME2, EFFECTIVE_DATE, "
				+ "PRODUCT_ID, CONTRACT_STATUS_CODE) VALUES (78210, 'Baker', 'Co', '2090-05-01', 'ARA', 'AC'), "
				+ "(78211, 'Able', 'Inc', '2091-05-01', 'ARA', 'AC'), (78212, 'Gone', 'Ltd', '2092-05-01', 'ARA', 'DI')");
		// 78210 is issued in NY through channel EDJ, 78211 in NJ with the market value equalizer
		// indicator Y; 78212 is NY but inactive.
		update("INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CONTRACT_NAME, CONTRACT_ISSUE_STATE_CODE, "
				+ "DISTRIBUTION_CHANNEL_CODE, MARKET_VALUE_EQUALIZER_IND) VALUES (78210, 78210, 'Baker', 'NY', 'EDJ', 'N'), "
				+ "(78211, 78211, 'Able', 'NJ', 'BD', 'Y'), (78212, 78212, 'Gone', 'NY', 'BD', 'N')");
		// 78211's GTW row covers 2021-03-15; 78210's first GTW row ended 2021-01-01 and its second
		// starts 2021-06-01, so neither covers the business date.
		update("INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
				+ "PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES (78211, 'GTW', '2020-01-01', '9999-12-31'), "
				+ "(78210, 'GTW', '2020-01-01', '2021-01-01'), (78210, 'GTW', '2021-06-01', '9999-12-31')");
		try {
			ContractSearchCriteria search = new ContractSearchCriteria();
			search.setFromDate(java.sql.Date.valueOf("2090-01-01"));
			search.setToDate(java.sql.Date.valueOf("2092-12-31"));
			// Page 0 with size 10 holds all the matches.
			search.setPageNumber(0);
			search.setPageSize(10);
			List<Contract> contracts = DELEGATE.getContracts(search);

			// Latest first: 78211 (2091-05-01) before 78210 (2090-05-01); 78212 is left out as DI.
			assertEquals("the active ones, the latest first", 2, contracts.size());
			assertEquals(78211, contracts.get(0).getContractId());
			// The name is the two legal names joined by one space.
			assertEquals("Able Inc", contracts.get(0).getContractName());
			assertTrue(contracts.get(0).getContractFeatureList().get(Contract.ContractFeatures.GIFL));
			assertTrue(contracts.get(0).getContractFeatureList().get(Contract.ContractFeatures.MARKET_VALUE_EQUALIZER));
			assertFalse("its guarantee ended and the next has not started",
					contracts.get(1).getContractFeatureList().get(Contract.ContractFeatures.GIFL));
			// EDJ is set from the distribution channel code.
			assertTrue(contracts.get(1).getContractFeatureList().get(Contract.ContractFeatures.EDJ));

			// With one contract per page, page 1 is the second contract, 78210, so page numbers
			// count from zero.
			search.setPageSize(1);
			search.setPageNumber(1);
			assertEquals(78210, DELEGATE.getContracts(search).get(0).getContractId());
			search.setPageNumber(0);
			// Of the two NY contracts only 78210 is active, leaving one.
			search.setStateOfissue("NY");
			search.setPageSize(10);
			assertEquals(1, DELEGATE.getContracts(search).size());
		} finally {
			// Cleanup runs even when an assertion fails; the BUSDATE row is deleted, not put back
			// to any earlier value.
			update("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'");
			update("DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID BETWEEN 78210 AND 78212");
			update("DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID BETWEEN 78210 AND 78212");
			update("DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID BETWEEN 78210 AND 78212");
		}
	}

	/**
	 * The contract's rows are built before the call and removed in finally; the preview is
	 * expected to end in a SystemException whose full trace passes through the average-rate
	 * calculation and the fund fee lookup.
	 */
	@Test
	public void aTemplatesPreviewReadsTheContractsDataAndStopsAtItsAverageRates() throws Exception {
		makeAContractWithItsFees();
		ContractPrintRequestData request = new ContractPrintRequestData();
		request.setContractId(78230);
		request.setDocumentOutput("1");
		Template template = new Template();
		template.setTemplateSource("C");
		try {
			DELEGATE.previewTemplate(request, "a template".getBytes("UTF-8"), template);
			fail("previewed");
		} catch (SystemException expected) {
			// the contract's data read (its names, state, funds, fees, APOLLO's fees); its simple average
			// rates stop at the sales and service fee of the contract's class, which the print data does
			// not give the fee service (see the README). Which merge-field getter reaches them first
			// follows Class.getMethods(), whose order is not fixed.
			String trace = ExceptionUtils.getFullStackTrace(expected);
			// getFullStackTrace includes every nested cause, so the method names are found even
			// when the failure is wrapped; the trace also serves as the assertion message.
			assertTrue(trace, trace.contains("calculateSimpleAverageRates"));
			assertTrue(trace, trace.contains("FeeServiceBean.getFundFeeVO"));
		} finally {
			deleteTheContractWithItsFees();
		}
	}

	/** Contract 78230 with its names, state, fund, class and APOLLO's fees: the rows its print data reads. */
	public static void makeAContractWithItsFees() throws Exception {
		// The rows use fixed keys, so each call must be followed by deleteTheContractWithItsFees
		// before the next. Both run dates are set to 2021-03-15 after any existing row is removed.
		update("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'");
		update("INSERT INTO PSW100.APOLLO_RUNDATE VALUES ('APOLLO', 'BUSDATE', '2021-03-15')");
		update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		update("INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')");
		// The contract's client, proposal and plan ids are all 78230, matching the keys of the
		// rows inserted below.
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CONTRACT_LEGAL_NAME1, EFFECTIVE_DATE, PRODUCT_ID, "
				+ "CONTRACT_ISSUED_STATE_CODE, CLIENT_ID, PROPOSAL_NO, PLAN_ID, CONTRACT_STATUS_CODE, PROPOSAL_PRINT_DATE) "
				+ "VALUES (78230, 'Acme Corp', '2020-01-01', 'ARA', 'NY', 78230, 78230, 78230, 'AC', '2019-12-01')");
		update("INSERT INTO PSW100.PLAN (PLAN_ID, PLAN_LEGAL_NAME) VALUES (78230, 'Acme 401(k) Plan')");
		update("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_STATUS_CODE, PROPOSAL_NO) "
				+ "VALUES (78230, '019', 'AC', 78230)");
		update("INSERT INTO SRS100.CONTRACT_CS (CONTRACT_ID, CLIENT_ID) VALUES (78230, 78230)");
		update("INSERT INTO SRS100.CLIENT_FIRM (CLIENT_ID, CLIENT_NAME) VALUES (78230, 'Acme Holdings')");
		update("INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, CONTRACT_ISSUE_STATE_CODE) VALUES "
				+ "(78230, 78230, 'NY')");
		// Describes the contract's issue state code NY.
		update("INSERT INTO PSW100.LOOKUP_APOLLO (LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC) VALUES "
				+ "('ISUSTCD', 'NY', 'NEW YORK')");
		// APOLLO's fees of the contract, the fund fees' latest date, the TPA forum's compensation
		update("INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
				+ "('TPA_FORUM_COMPENSATION', '0.05'), ('ALIGNMENT_EFFECTIVE_DATE', '2015-01-01'), "
				+ "('CLASS_ZERO_PHASE2_RELEASE_DATE', '2015-01-01'), ('AA_FUND_FACTOR', '0.5')");
		// Written through jdbc/apollo, not customerService, unlike every other row here.
		apollo("INSERT INTO APL100.LP_CONT_FEE (CONTRACT_ID, START_DATE, END_DATE, CONTRACT_ASSETS, CONTRACT_STATUS, "
				+ "NUMBER_OF_PARTICIPANTS) VALUES (78230, '2020-01-01', '9999-12-31', 1000000.00, 'AC', 25)");
		// The fund's fee history is dated 2021-02-26, before the 2021-03-15 run date.
		update("INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, ASSET_MANAGEMENT_CHARGE_PCT, "
				+ "JH_REVENUE_PCT) VALUES ('Q2A', '2021-02-26', 0.6000, 0.2000, 0.5000)");
		// ORDER is quoted because it is an SQL reserved word; its value 78230 links the fund to
		// the investment group below.
		update("INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDNAME, FUNDTYPE, \"ORDER\", SORTNUMBER, "
				+ "SUB_ACCOUNT_INCEPTION_DATE) VALUES ('Q2A', 'Q2A', 'Growth', 'UF', 78230, 1, '2000-01-01')");
		update("INSERT INTO PSW100.INVESTMENTGROUP (\"ORDER\", GROUPNAME) VALUES (78230, 'Growth Q2')");
		// the fee service keeps the investment groups once read
		InvestmentGroupTable.getInstance().clearCache();
		update("INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD) VALUES ('Q2A')");
		update("INSERT INTO PSW100.CONTRACT_FUND_HISTORY (CONTRACTNUMBER, FUND_INVESTMENTID, RATETYPE, SELECTEDFLAG, "
				+ "START_DATE, END_DATE) VALUES (78230, 'Q2A', 'C2', 'Y', '2020-01-01', '9999-12-31')");
		// Sub-feature Q2C is the CLASS_ID of the class row below, which ties the contract to its
		// class.
		update("INSERT INTO PSW100.CONTRACT_PRODUCT_FEATURE_HIST (CONTRACT_ID, PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
				+ "PRODUCT_SUB_FEATURE_TYPE_CODE, PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE) VALUES "
				+ "(78230, 78230, 'MC', 'Q2C', '2020-01-01', '9999-12-31')");
		update("INSERT INTO PSW100.CLASS_FEATURE_HISTORY (CLASS_ID, CLASS_SHORT_NAME, CLASS_NAME, CLASS_FEATURE_CODE, "
				+ "CLASS_SUB_FEATURE_CODE, CLASS_FEATURE_EFFECTIVE_DATE, CLASS_FEATURE_END_DATE, SALES_SERVICE_FEE_PCT, "
				+ "CLASS_ORDER_NO) VALUES ('Q2C', 'Q2', 'Class Q2', 'BIR', '', '2020-01-01', '9999-12-31', 0.1500, 1)");
		update("INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q2A', 'X', '2021-02-26')");
	}

	/**
	 * Deletes by the fixed keys of makeAContractWithItsFees in every table it wrote, the apollo
	 * table included; the two run-date rows are deleted, not restored.
	 */
	public static void deleteTheContractWithItsFees() throws Exception {
		update("DELETE FROM PSW100.APOLLO_RUNDATE WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE'");
		update("DELETE FROM PROP100.CONTRACT_CS WHERE CONTRACT_ID = 78230");
		update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		update("DELETE FROM PSW100.PLAN WHERE PLAN_ID = 78230");
		update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 78230");
		update("DELETE FROM SRS100.CONTRACT_CS WHERE CONTRACT_ID = 78230");
		update("DELETE FROM SRS100.CLIENT_FIRM WHERE CLIENT_ID = 78230");
		update("DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE CONTRACT_ID = 78230");
		update("DELETE FROM PSW100.LOOKUP_APOLLO WHERE LOOKUP_TYPE_NAME = 'ISUSTCD' AND LOOKUP_CODE = 'NY'");
		update("DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'Q2A'");
		update("DELETE FROM PSW100.FUND WHERE INVESTMENTID = 'Q2A'");
		update("DELETE FROM PSW100.INVESTMENTGROUP WHERE \"ORDER\" = 78230");
		// Cleared again so the group of order 78230, deleted above, is not served from the cache
		// afterwards.
		InvestmentGroupTable.getInstance().clearCache();
		update("DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD = 'Q2A'");
		update("DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 78230");
		update("DELETE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID = 78230");
		update("DELETE FROM PSW100.CLASS_FEATURE_HISTORY WHERE CLASS_ID = 'Q2C'");
		apollo("DELETE FROM APL100.LP_CONT_FEE WHERE CONTRACT_ID = 78230");
		update("DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN ('TPA_FORUM_COMPENSATION', "
				+ "'ALIGNMENT_EFFECTIVE_DATE', 'CLASS_ZERO_PHASE2_RELEASE_DATE', 'AA_FUND_FACTOR')");
		update("DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'Q2A'");
	}

	/**
	 * Opens a new JNDI context and connection for each statement and closes the connection in
	 * finally, even when the SQL fails.
	 */
	private static void apollo(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/apollo")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/**
	 * Same as apollo but on jdbc/customerService, used for every row except the LP_CONT_FEE ones.
	 */
	private static void update(String sql) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}
}
