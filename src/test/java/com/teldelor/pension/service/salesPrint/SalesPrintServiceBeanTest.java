/*
 * Exercises the sales print service end to end through its delegate, against the deployed
 * application and its databases. The class-level setup inserts a document category with its types
 * and templates, one stored request with two items and two parameters, and proposals with
 * contracts and provider feature history; the class-level teardown deletes those rows. Each test
 * adds and removes any further rows, files and content items in its own finally blocks. Proposal
 * data comes either from a JSON file written into the partners folder or from rows in the apollo
 * data source. Rendering is expected to fail at the renderer licence, so the generation tests
 * assert on that failure and on the data the service prepared before it.
 */
package com.teldelor.pension.service.salesPrint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.delegate.SalesPrintServiceDelegate;
import com.teldelor.pension.documents.model.DocumentServiceDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.document.valueobject.DocumentRequestParameter;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.fund.cache.FundTable;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.util.LineOfBusinessSelector;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ContentItems;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales print bean as the start deploys it, called through its delegate, on rows of the
 * customerService database (Derby): a document request as the document service keeps it
 * (EZK100.DOCUMENT_*), and the service provider, distribution channel and Raymond James check of
 * a proposal (PSW100.PROPOSAL, PROPOSAL_CONTRACT, COFIDUCIARY_FEATURE_HISTORY on the current processing
 * date of RF_RUNDATE_CS); the PeopleSoft feeds of a profile in the document archive (the report server);
 * a mutual fund proposal of the proposal service (the partner server) and a group annuity proposal of
 * APOLLO (its host stand-in). Profiles 30331 and 30339, request 3033012, category SP30 and proposals
 * 3033001-5 are this class's own.
 * (A document, mutual fund or group annuity, stops at the renderer's licence, which does not ship.)
 */
public class SalesPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Runs once before any test. Deployment comes first because every insert reaches the database
	 * through a JNDI lookup of the container's data source. The three types get order ids 1 to 3,
	 * and the request's items are inserted SOF first, so the listing test can show ordering by
	 * type rather than by insertion. Type P finds its template through the per-template table, S
	 * through its own file name column, and SOF is given no parser. The two feature history rows
	 * for proposal 3033001 abut, and the earlier one is closed, so only the later provider is
	 * active on the processing date that the provider test sets.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		update("INSERT INTO EZK100.DOCUMENT_CATEGORY (DOCUMENT_CATEGORY_CODE, DOCUMENT_CATEGORY_DESC, "
						+ "PRODUCT_OFFERING_PLATFORM_CODE) VALUES ('SP30', 'Sales print', 'MF')",
				"INSERT INTO EZK100.DOCUMENT_TYPE (DOCUMENT_TYPE_CODE, DOCUMENT_CATEGORY_CODE, DOCUMENT_TYPE_DESC, "
						+ "DOCUMENT_TYPE_ORDER_ID, DOCUMENT_PARSER_CLASS_NAME) VALUES ('P', 'SP30', 'Proposal', 1, "
						+ "'com.teldelor.pension.service.salesPrint.template.parser.MutualFundProposalParser'), "
						+ "('SOF', 'SP30', 'Summary of charges', 2, null)",
				"INSERT INTO EZK100.DOCUMENT_TYPE (DOCUMENT_TYPE_CODE, DOCUMENT_CATEGORY_CODE, DOCUMENT_TYPE_DESC, "
						+ "DOCUMENT_TYPE_ORDER_ID, DOCUMENT_PARSER_CLASS_NAME, DOCUMENT_TEMPLATE_FILE_NAME) VALUES ('S', 'SP30', "
						+ "'Proposal summary', 3, 'com.teldelor.pension.service.salesPrint.template.parser.ProposalSummaryParser', "
						+ "'proposalSummary.docx')",
				"INSERT INTO EZK100.DOCUMENT_TYPE_TEMPLATE (DOCUMENT_TYPE_CODE, DOCUMENT_CATEGORY_CODE, "
						+ "DOCUMENT_TEMPLATE_CODE, DOCUMENT_TEMPLATE_FILE_NAME) VALUES ('P', 'SP30', 'BU', 'mutualFundProposal.docx')",
				"INSERT INTO PSW100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('ENTERPRISE_SPA_EFFECTIVE_DATE', '2030-01-01'), ('ALIGNMENT_EFFECTIVE_DATE', '2020-01-01')",
				"INSERT INTO EZK100.DOCUMENT_REQUEST (DOCUMENT_REQUEST_ID, USER_PROFILE_ID, PROPOSAL_NO, "
						+ "DOCUMENT_REQUEST_STATUS_CODE, CREATED_TS, PRODUCT_OFFERING_PLATFORM_CODE) VALUES "
						+ "(3033012, 30331, 3033001, 'GN', '2021-03-16 10:00:00', 'MF')",
				"INSERT INTO EZK100.DOCUMENT_REQUEST_ITEM (DOCUMENT_REQUEST_ID, DOCUMENT_CATEGORY_CODE, "
						+ "DOCUMENT_TYPE_CODE, DOCUMENT_REQUEST_ITEM_STATUS_CODE) VALUES (3033012, 'SP30', 'SOF', 'GN'), "
						+ "(3033012, 'SP30', 'P', 'GN')",
				"INSERT INTO EZK100.DOCUMENT_REQUEST_PARAMETER (DOCUMENT_REQUEST_ID, PARAMETER_CODE, PARAMETER_VALUE) "
						+ "VALUES (3033012, 'VERSN', '1.25'), (3033012, 'CLTNM', 'Acme Inc.')",
				"INSERT INTO PSW100.PROPOSAL (PROPOSAL_NO) VALUES (3033001), (3033002), (3033003)",
				"INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, DISTRIBUTION_CHANNEL_CODE) VALUES "
						+ "(3033002, 3033002, 'UBS  '), (3033003, 3033003, 'RJ')",
				"INSERT INTO PSW100.COFIDUCIARY_SERVICE_PROVIDER (SERVICE_PROVIDER_CODE, PARTY_ID, EFFECTIVE_DATE, "
						+ "END_DATE) VALUES ('RJAMES', 3033099, '2000-01-01', '9999-12-31')",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, SERVICE_PROVIDER_CODE, PARTY_ID) VALUES "
						+ "(3033001, 'CFD', '2019-01-01', '2020-01-01', 'UBS', 1), "
						+ "(3033001, 'CFD', '2020-01-01', '9999-12-31', 'RJAMES ', 3033099)");
	}

	/**
	 * Removes only the rows the setup added, selected by this class's own ids and codes. Rows
	 * naming a request, type or category go before that request, type or category. Rows that a
	 * test creates itself are removed by that test.
	 */
	@AfterClass
	public static void deleteRows() throws Exception {
		update("DELETE FROM EZK100.DOCUMENT_REQUEST_PARAMETER WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_REQUEST_ITEM WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_REQUEST WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_TYPE_TEMPLATE WHERE DOCUMENT_CATEGORY_CODE = 'SP30'",
				"DELETE FROM EZK100.DOCUMENT_TYPE WHERE DOCUMENT_CATEGORY_CODE = 'SP30'",
				"DELETE FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME IN ('ENTERPRISE_SPA_EFFECTIVE_DATE',"
						+ " 'ALIGNMENT_EFFECTIVE_DATE')",
				"DELETE FROM EZK100.DOCUMENT_CATEGORY WHERE DOCUMENT_CATEGORY_CODE = 'SP30'",
				"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO = 3033001",
				"DELETE FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER WHERE PARTY_ID = 3033099",
				"DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE PROPOSAL_NO IN (3033002, 3033003)",
				"DELETE FROM PSW100.PROPOSAL WHERE PROPOSAL_NO IN (3033001, 3033002, 3033003)");
	}

	/**
	 * Every statement here targets the customer service data source; the apollo rows go through
	 * execute directly.
	 */
	private static void update(String... statements) throws Exception {
		execute("jdbc/customerService", statements);
	}

	/**
	 * Looks the data source up by JNDI name, opens one connection and runs the statements in the
	 * given order on a single statement object. A failing statement ends the loop, so later
	 * statements in the same call do not run, but the finally still closes the connection. No
	 * commit is issued, so the changes depend on the connection's auto-commit, which JDBC
	 * connections have on by default.
	 */
	private static void execute(String dataSource, String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(dataSource)).getConnection();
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
	 * Request 3033012's items were inserted SOF then P, but P has type order 1 and SOF has 2, so P
	 * is expected first. The version shown on each item is expected as 1.2, while the stored VERSN
	 * parameter is 1.25. Status code GN is expected back described as Generated.
	 */
	@Test
	public void listsARequestsDocumentsInTheOrderOfTheirTypes() throws Exception {
		List<SalesPrintRequestItem> items = SalesPrintServiceDelegate.getInstance()
				.getDocumentRequestByRequestId(3033012);

		assertEquals(2, items.size());
		assertEquals("3033012 P Proposal 1.2", line(items.get(0)));
		assertEquals("3033012 SOF Summary of charges 1.2", line(items.get(1)));
		assertEquals("Generated", items.get(0).getStatusDescription());
	}

	/**
	 * The proposal number, category, both selected types, and the CLTNM and VERSN parameters come
	 * back on one object; here the version stays 1.25. No parameter was stored for the DB
	 * indicator, so it is expected to be null.
	 */
	@Test
	public void aRequestIsReadBackWithItsParametersForARegeneration() throws Exception {
		SalesPrintRequestData request = SalesPrintServiceDelegate.getInstance()
				.getDocumentRequestAndParametersByRequestId(3033012);

		assertEquals(new BigDecimal(3033001L), request.getProposalNo());
		assertEquals("SP30", request.getDocumentCategoryCode());
		assertEquals(2, request.getDocumentSelectionList().size());
		assertEquals("Acme Inc.", request.getClientName());
		assertEquals("1.25", request.getProposalVersion());
		assertEquals(null, request.getDbIndicator());
	}

	/**
	 * Replaces any CURPRCDT row of business unit CS with a known cycle date, so the provider and
	 * channel lookups are evaluated on a fixed processing date. The finally removes the row again,
	 * so later tests do not see it.
	 */
	@Test
	public void aProposalsProviderAndChannelAreThoseActiveOnTheProcessingDate() throws Exception {
		SalesPrintServiceDelegate delegate = SalesPrintServiceDelegate.getInstance();
		update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')");
		try {
			// the feature that ended before the processing date is not the provider
			assertEquals("RJAMES", delegate.getProposalServiceProvider(new BigDecimal(3033001L)));
			// 3033002 has a contract but no feature row, so its provider is empty; 3033001 has
			// feature rows but no contract, so its channel is empty. Both come back as empty
			// strings, not null. The channel is stored with trailing spaces and the provider code
			// with one trailing space, and both are expected trimmed.
			assertEquals("", delegate.getProposalServiceProvider(new BigDecimal(3033002L)));
			assertEquals("UBS", delegate.getProposalDistributionChannel(new BigDecimal(3033002L)));
			assertEquals("", delegate.getProposalDistributionChannel(new BigDecimal(3033001L)));

			// Raymond James: by its provider's party, or by the distribution channel
			assertTrue(delegate.isRJProposal(request(3033001L)));
			// 3033003 has no feature row, so only its RJ channel can qualify it. 3033002 has
			// neither an RJ channel nor a provider. 3033001 has no contract and qualifies through
			// party 3033099 of its active RJAMES feature, the party registered for RJAMES in the
			// service provider row.
			assertTrue(delegate.isRJProposal(request(3033003L)));
			assertFalse(delegate.isRJProposal(request(3033002L)));
		} finally {
			update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		}
	}

	/** The mutual fund proposal 3033004 as the proposal service answers it. */
	private static File mutualFundProposal() throws Exception {
		// Written under the partners.folder system property as proposals/3033004.json, the file
		// whose content the mapping assertions below reflect. Parent folders are created first in
		// case they do not exist yet. The caller owns the returned file and deletes it in its
		// finally.
		File proposal = new File(System.getProperty("partners.folder"), "proposals/3033004.json");
		proposal.getParentFile().mkdirs();
		// Values feed later assertions: a mixed-case company name, service model B, two advisor
		// fees with methods TOT and AB, one LOAN plan feature fee, two investment options in
		// order, and totals such as the 0.74 expense ratio.
		Files.write(proposal.toPath(), ("{\"proposalGeneralInfo\": {\"proposalId\": \"3033004\", "
				+ "\"proposalVersionNo\": \"1.5\", \"companyName\": \"acme INC.\", \"serviceModelCode\": \"B\", "
				+ "\"primaryAdvisorBdFirmName\": \"Smith Advisors\", \"proposalPrintedNotifyInd\": \"N\", "
				+ "\"proposalReadyToPrintInd\": \"Y\", \"proposalCreatedDate\": \"2024-01-15\", "
				+ "\"proposalExpiryDate\": \"2024-04-15\", \"proposalPrintedDate\": \"2024-01-16\"}, "
				+ "\"sampleInvestmentMapping\": {\"investmentOptionEffectiveDate\": \"2024-01-01\"}, "
				+ "\"planServices\": {\"educationMeetingDays\": 2, \"suppressPortfolioCompleteInd\": \"N\", "
				+ "\"suppressWilshireInd\": \"Y\", \"suppressJHPRAInd\": \"N\"}, "
				+ "\"planAssumptions\": {\"expectedParticipantCount\": 120, \"expectedExternalTransferAmt\": 2500000, "
				+ "\"expectedAnnualRecurringAmt\": 300000, \"planDocumentTypeDesc\": \"401(k)\"}, "
				+ "\"planFees\": {\"jhFees\": {\"assetBasedFeePct\": 0.25}, \"financialAdvisorFees\": "
				+ "[{\"feeMethodTypeCode\": \"TOT\", \"fee1Pct\": 0.5}, {\"feeMethodTypeCode\": \"AB\", \"fee1Pct\": 0.5}], "
				+ "\"tpaFees\": [{\"feeMethodTypeCode\": \"TOT\", \"flatFeeAmt\": 1000}], \"planFeatureFees\": "
				+ "[{\"planFeeTypeCode\": \"LOAN\", \"planFeeTypeDesc\": \"Loan set-up\", \"planFeeAmt\": 75, "
				+ "\"planFeePrecision\": 2, \"planFeeWaivedInd\": \"N\"}], \"participantExpenses\": [{\"participantFeeTypeCode\": "
				+ "\"QDRO\", \"participantFeeTypeDesc\": \"QDRO review\", \"participantFeeAmt\": 300, \"participantFeePrecision\": 2, "
				+ "\"participantFeeWaivedInd\": \"N\"}], "
				+ "\"specialPricingRequests\": {\"comments\": \"none\"}}, "
				+ "\"investmentOptions\": [{\"investmentOptionName\": \"Growth Fund\", \"investmentOptionTickerId\": \"GRWX\", "
				+ "\"planAssetsAmt\": 2000000, \"expenseRatioPct\": 0.8, \"revenueSharePct\": 0.3}, "
				+ "{\"investmentOptionName\": \"Bond Fund\", \"investmentOptionTickerId\": \"BNDX\", "
				+ "\"planAssetsAmt\": 500000, \"expenseRatioPct\": 0.5, \"revenueSharePct\": 0.2}], "
				+ "\"investmentTotals\": {\"planAssetsTotalAmt\": 2500000, \"expenseRatioTotalPct\": 0.74, "
				+ "\"revenueShareTotalPct\": 0.28}}").getBytes("UTF-8"));
		return proposal;
	}

	/**
	 * Builds a generation request for user profile 30331 and category SP30, with one line of
	 * business and one document type. The singleton list is copied into an ArrayList, and the
	 * parameter map starts empty, so neither is fixed-size; the map is filled by the service, as
	 * the CLTNM check shows.
	 */
	private static SalesPrintRequestData documentRequest(long proposalNo, String lineOfBusiness, String documentType) {
		SalesPrintRequestData request = request(proposalNo);
		request.setUserProfileId(new BigDecimal(30331));
		request.setLineOfBusiness(lineOfBusiness);
		request.setDocumentCategoryCode("SP30");
		request.setDocumentFormat(2);
		request.setDocumentRequestParameter(new HashMap<String, Object>());
		request.setDocumentSelectionList(new ArrayList<String>(Collections.singletonList(documentType)));
		return request;
	}

	/** Where a mutual fund document, laid out, asks for the renderer's (Aspose) licence, which does not ship. */
	private static final String LICENCE = "Unable to set the ASPOSE lincense";

	/** The end notes of a mutual fund proposal's fee rows: the fee types' end note keys under the proposal's content. */
	private static void endNotes() throws Exception {
		// The second item refers to the first item's id 84324, so the first is created first.
		// Callers remove both with ContentItems.delete in their finally blocks.
		ContentItems.item("DocumentContent", 84324, 0, true, "Proposal", "");
		ContentItems.item("DocumentContent", 3033041, 84324, true, "End notes", "LOAN_1=3033042");
	}

	private static void assertStopsAt(Throwable stop, String why) {
		// Searches the full stack trace, causes included, so the text matches even when the
		// licence failure is wrapped inside the SystemException. The trace also serves as the
		// assertion message, so an unexpected stop shows where it came from.
		String trace = ExceptionUtils.getFullStackTrace(stop);
		assertTrue(trace, trace.contains(why));
	}

	@Test
	public void aMutualFundProposalIsReadThroughItsMappingAndItsPreviewMadeUpToTheRenderersLicence() throws Exception {
		File proposal = mutualFundProposal();
		SalesPrintRequestData request = documentRequest(3033004L, "MF", "P");
		endNotes();
		try {
			// Expected to throw. If it returns, fail makes the test report the missing stop.
			SalesPrintServiceDelegate.getInstance().generateDocument(request, null);
			fail("previewed");
		} catch (SystemException expected) {
			// the header, plan assumptions, fees with their end notes and investments are laid out and the
			// template's fields filled
			assertStopsAt(expected, LICENCE);
		} finally {
			// Content items and the proposal file are removed whether generation throws the
			// expected error or anything else.
			ContentItems.delete();
			proposal.delete();
		}
		// the file name's parts, from the mapped proposal
		assertEquals("Acme Inc.", request.getClientName());
		assertEquals("2024-04-15", request.getProposalExpiryDate());
		assertEquals("1.5", request.getProposalVersion());
		assertEquals("acme INC.", request.getDocumentRequestParameter().get("CLTNM"));
	}

	@Test
	public void aMutualFundProposalIsPreparedForItsRequestAndItsSavedDocumentMadeUpToTheRenderersLicence()
			throws Exception {
		File proposal = mutualFundProposal();
		try {
			SalesPrintRequestData request = documentRequest(3033004L, "MF", "P");
			// With a request id already set and true as the flag, the data keeps id 3033012 rather
			// than a new one, as the first assertion checks.
			request.setRequestId(3033012);
			SalesPrintData data = SalesPrintServiceDelegate.getInstance()
					.retireveProposalDataAndCreateDocumentRequest(request, true);

			assertEquals(Integer.valueOf(3033012), data.getDocumentRequestData().getRequestId());
			assertEquals("acme INC.", parameter(data, "CLTNM"));
			assertEquals("1.5", parameter(data, "VERSN"));
			assertEquals("2024-04-15", parameter(data, "PEXPD"));
			MessageBean proposalData = data.getProposalData();
			// the map that the mapping file makes of the proposal
			assertEquals("3033004", proposalData.getStringValue("PROP_NO"));
			// Service model B in the file is expected as MFB, and the suppress indicator Y as
			// Indicator.Y, so the mapping converts values as well as renaming keys.
			assertEquals("MFB", proposalData.getStringValue("SERVICE_MODEL_CODE"));
			assertEquals("N", proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"));
			assertEquals("Smith Advisors", proposalData.getStringValue("PRIMARY_ADVISORS_BDFIRM"));
			assertEquals("401(k)", proposalData.getStringValue("PLAN_DOC"));
			assertEquals(new BigInteger("120"), proposalData.getBigIntegerValue("ACT_PARTCPNT"));
			// compareTo is used instead of equals because BigDecimal.equals also compares scale,
			// and a number read from JSON may carry a different scale than the literal.
			assertEquals(0, new BigDecimal("2500000").compareTo(proposalData.getBigDecimalValue("TRANSFER_ASSETS")));
			assertEquals(0, new BigDecimal("0.74").compareTo(proposalData.getBigDecimalValue("FS_WER")));
			assertEquals(Indicator.Y, proposalData.getIndicator("SUPPRESS_WILSHIRE"));
			assertEquals("2024-01-15", new SimpleDateFormat("yyyy-MM-dd").format(
					proposalData.getDateValue("PROPOSAL_CREATED_ON")));
			// Investment options are keyed from zero in file order: Bond Fund, the second entry,
			// is InvestmentOption1.
			assertEquals("Bond Fund", ((Map<?, ?>) proposalData.getMapValue("IS_VALUES").get("InvestmentOption1"))
					.get("INVESTMENT_OPTION_NAME"));
			// Advisor fees are keyed by their method code, so the TOT entry becomes
			// FINANCIAL_ADVISOR_FEES_TOT with fee1Pct 0.5 as TOT_FEE_ONE_PCT. Plan feature fees
			// are keyed likewise by their type code LOAN.
			assertEquals(0, new BigDecimal("0.5").compareTo((BigDecimal) ((Map<?, ?>) proposalData
					.getMapValue("FINANCIAL_ADVISOR_FEES").get("FINANCIAL_ADVISOR_FEES_TOT")).get("TOT_FEE_ONE_PCT")));
			assertEquals("Loan set-up", ((Map<?, ?>) proposalData.getMapValue("PLAN_FEATURE_FEE")
					.get("PLAN_FEE_TYPE_CODE_LOAN")).get("LOAN_FEE_DESC"));

			endNotes();
			try {
				// Saving the prepared data is expected to stop at the same licence failure as the
				// preview.
				SalesPrintServiceDelegate.getInstance().generateAndsaveDocument("P", data, null);
				fail("saved");
			} catch (SystemException expected) {
				assertStopsAt(expected, LICENCE);
			} finally {
				ContentItems.delete();
			}

			// a first request: its id the next of the sequence, its items and parameters stored; the user's
			// requests of the day and the search by proposal and dates find it
			SalesPrintRequestData first = documentRequest(3033004L, "MF", "P");
			// Without a request id and with false, a new request is created. Its id is both
			// returned on the data and written back onto the request object, which the next
			// assertion compares.
			Integer created = SalesPrintServiceDelegate.getInstance()
					.retireveProposalDataAndCreateDocumentRequest(first, false).getDocumentRequestData().getRequestId();
			try {
				assertEquals(created, first.getRequestId());
				// The profile listing is expected to hold only requests created that day, so the
				// new request appears and 3033012, with its fixed past timestamp, does not.
				List<SalesPrintRequestItem> mine = SalesPrintServiceDelegate.getInstance()
						.getDocumentRequestByProfileId(new BigDecimal(30331));
				assertEquals("the day's only, not 3033012 of 2021", 1, mine.size());
				assertEquals(created, mine.get(0).getRequestId());
				assertEquals("P", mine.get(0).getDocumentTypeCode());
				assertEquals("1.5", mine.get(0).getVersion());

				SalesPrintRequestItem search = new SalesPrintRequestItem();
				search.setProposalNo(new BigDecimal(3033004L));
				search.setLineOfBusiness("ALL");
				// Both search bounds are today's date in month/day/year form. Line of business ALL
				// matches the new MF request, and GA is then expected to exclude it.
				String today = new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date());
				search.setSearchFromDate(today);
				search.setSearchToDate(today);
				List<SalesPrintRequestItem> found = SalesPrintServiceDelegate.getInstance()
						.getDocumentRequestBySearchCriteria(search);
				assertEquals(1, found.size());
				assertEquals(created, found.get(0).getRequestId());
				search.setLineOfBusiness("GA");
				assertTrue(SalesPrintServiceDelegate.getInstance().getDocumentRequestBySearchCriteria(search).isEmpty());
			} finally {
				// Removes the created request's rows in the same child-first order as the
				// teardown; the status history table is cleared too.
				update("DELETE FROM EZK100.DOCUMENT_REQUEST_PARAMETER WHERE DOCUMENT_REQUEST_ID = " + created,
						"DELETE FROM EZK100.DOCUMENT_REQUEST_ITEM WHERE DOCUMENT_REQUEST_ID = " + created,
						"DELETE FROM EZK100.DOCUMENT_REQUEST_STATUS_HISTORY WHERE DOCUMENT_REQUEST_ID = " + created,
						"DELETE FROM EZK100.DOCUMENT_REQUEST WHERE DOCUMENT_REQUEST_ID = " + created);
			}
		} finally {
			proposal.delete();
		}
	}

	@Test
	public void anAdvisorFeeWithoutItsMethodLeavesTheProposalsOtherAdvisorFees() throws Exception {
		File proposal = mutualFundProposal();
		String json = new String(Files.readAllBytes(proposal.toPath()), "UTF-8");
		// Removes only the AB fee's method code. The search text must match the written JSON
		// exactly, spacing included, or replace changes nothing and the size assertion fails.
		Files.write(proposal.toPath(), json.replace("{\"feeMethodTypeCode\": \"AB\", \"fee1Pct\": 0.5}",
				"{\"fee1Pct\": 0.5}").getBytes("UTF-8"));
		try {
			SalesPrintRequestData request = documentRequest(3033004L, "MF", "P");
			request.setRequestId(3033012);
			MessageBean proposalData = SalesPrintServiceDelegate.getInstance()
					.retireveProposalDataAndCreateDocumentRequest(request, true).getProposalData();

			Map<?, ?> advisorFees = proposalData.getMapValue("FINANCIAL_ADVISOR_FEES");
			assertEquals("the fee without a method left out", 1, advisorFees.size());
			assertEquals(0, new BigDecimal("0.5").compareTo((BigDecimal) ((Map<?, ?>) advisorFees
					.get("FINANCIAL_ADVISOR_FEES_TOT")).get("TOT_FEE_ONE_PCT")));
		} finally {
			proposal.delete();
		}
	}

	@Test
	public void aGroupAnnuityProposalIsAskedOfApolloWithItsFundsAndItsSummaryMadeUpToTheRenderersLicence()
			throws Exception {
		// Group annuity line with document type S, the summary whose parser and template the setup
		// registered. The request id is preset to 3033012, as in the mutual fund preparation test.
		SalesPrintRequestData request = documentRequest(3033005L, "GA", "S");
		request.setRequestId(3033012);
		// the rows that the proposal's data reads: the fee service's month end (the latest fund history date that
		// the expense ratios also have), its fund Q3A (fees, type, asset class and group, manager) and statement
		// fee, the class CL1 (its revenue used), the run dates, Wilshire's co-fiduciary date; APOLLO's proposal
		// (its class), its selected fund, its discount (DMAP) and pin point pricing
		update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')",
				"INSERT INTO PSW100.FUND_HISTORY (FUND_CD, EFFECTIVE_DATE, FUND_EXPENSE_RATIO_PCT, ASSET_MANAGEMENT_CHARGE_PCT, "
						+ "JH_REVENUE_PCT) VALUES ('Q3A', '2021-02-28', 0.8000, 0.1000, 0.3000)",
				"INSERT INTO PSW100.FUND (INVESTMENTID, FUND_CD, FUNDTYPE, ASSETCLS, SUB_ACCOUNT_INCEPTION_DATE, FUND_LONG_NAME) "
						+ "VALUES ('Q3A', 'Q3A', 'MF', 'LCG', '2010-01-04', 'Q3A Growth Fund')",
				"INSERT INTO PSW100.UNDERLYING_FUND (FUND_CD, FUND_CLASS_GROUP, FUND_CLASS_SUB_GROUP) VALUES "
						+ "('Q3A', 'Large Cap US Stocks', 'Growth')",
				"INSERT INTO PSW100.POOLEDFUND (FUND_INVESTMENTID, INVMANAGERID) VALUES ('Q3A', 'M3033')",
				"INSERT INTO PSW100.INVESTMENTMANAGER (INVMANAGERID, INVMANAGERNAME) VALUES ('M3033', 'Acme Managers')",
				"INSERT INTO PSW100.CLASS_TYPE (CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, CLASS_MEDIUM_NAME, "
						+ "CLASS_ORDER_NO, BASE_CLASS_IND, UNDERLYING_REVENUE_USED_PCT) VALUES ('CL1', 'Class 1', 'CL1', "
						+ "'Class 1 (base)', 'Class 1', 1, 'Y', 0.0500)",
				"INSERT INTO PSW100.AIC (FUND_INVESTMENTID, RATETYPE, EFFECTIVEDATE) VALUES ('Q3A', 'X', '2021-02-28')",
				"INSERT INTO EZK100.BUSINESS_PARM (BUSINESS_PARAMETER_NAME, BUSINESS_PARAMETER_VALUE) VALUES "
						+ "('DETAILED_PARTICIPANT_STATEMENT_FEE', '12.00')",
				"INSERT INTO PSW100.COFIDUCIARY_HISTORY (SERVICE_PROVIDER_CODE, EFFECTIVE_DATE) VALUES ('WILSHIRE', '2015-07-01')");
		// The proposal, its selected fund, discount and pricing rows go to the apollo data source,
		// a database separate from the customer service one.
		execute("jdbc/apollo", "INSERT INTO APL100.LP_PROPOSAL_DISCOUNT (PROPOSAL_NO, DISCOUNT_CODE, DISCOUNT_EFFDT, "
						+ "DISCOUNT_SELECTED, ALL_RULES_EI, DISCNT_CREDIT_PCT) VALUES (3033005, 'DMAP', '2021-01-01', 'Y', 'Y', 0.0500)",
				"INSERT INTO APL100.LP_PP_PRICING (PROPOSAL_NO, PRICING_OPTION, FEE_DTL_TABLE) VALUES (3033005, 'EM', '')",
				"INSERT INTO APL100.LP_PROPOSAL (PROPOSAL_NO, CLSNAME, BASE_CLASS) VALUES (3033005, 'Class 1', 'CL1')",
				"INSERT INTO APL100.LP_PROPOSAL_SEL_FUND (PROPOSAL_NO, ALPHA_CODE, FAMILYCD, SELECTED_IND, RISKCAT, MACPAC, "
						+ "CL1_AMC) VALUES (3033005, 'Q3A', 'JHF', 'Y', '03', 'N', 0.1250)");
		// the fund and class caches read anew, with Q3A and CL1
		FundTable.getInstance().clearCache();
		FundDataManager.getInstance().getAllJhFundClasses().clear();
		// the fund launch notice's window (content), which the day it runs is past
		ContentItems.item("DocumentContent", 81315, 0, true, "Fund launch notice start", "2020-01-01");
		ContentItems.item("DocumentContent", 96102, 0, true, "Fund launch notice end", "2020-06-30");
		ContentItems.item("DocumentContent", 96103, 0, true, "Fund launch notice pages", "2");
		try {
			SalesPrintData data = SalesPrintServiceDelegate.getInstance()
					.retireveProposalDataAndCreateDocumentRequest(request, true);
			MessageBean proposal = data.getProposalData();
			// APOLLO's reply read in its layout: the request's proposal, printed, and its selected fund
			assertEquals("0003033005", proposal.getStringValue("PROPNO"));
			assertEquals("Y", proposal.getStringValue("ERRCODE"));
			// One selected fund row was inserted, so the count is 1 and the group list holds a
			// single map.
			assertEquals(1, proposal.getIntValue("SEL-FUNDS-CNT"));
			Map<?, ?> fund = (Map<?, ?>) proposal.getGroups("SEL-FUND-FIELDS-AREAX").get(0);
			assertEquals("Q3A     ", fund.get("ALPHA-CODE"));
			assertEquals("Q3A Growth Fund", fund.get("LEGAL-NAME"));
			// the fund's fees as of the month end: its expense ratio FER 0.80 + AMC 0.10 + the class's revenue
			// used 0.05 (the sales and service fee 0)
			assertEquals("0.95", fund.get("AIC"));
			assertEquals("LCG", fund.get("ASSETCLS"));
			// aligned by the preparation date (the day the host answers): the simple averages of the selected funds
			assertEquals("Y", proposal.getStringValue("ALIGNMENT_INDICATOR"));
			assertEquals(0, new BigDecimal("0.20").compareTo(proposal.getBigDecimalValue("AVG_FUND_REVENUE")));
			// With one selected fund, these averages are that fund's own values: AMC 0.10 from its
			// history row, and 0.05 the class's underlying revenue used.
			assertEquals(0, new BigDecimal("0.10").compareTo(proposal.getBigDecimalValue("AVG_AMC")));
			assertEquals(0, new BigDecimal("0.05").compareTo(proposal.getBigDecimalValue("Avg_URU_Value")));
			try {
				SalesPrintServiceDelegate.getInstance().generateAndsaveDocument("S", data, null);
				fail("saved");
			} catch (SystemException expected) {
				// the summary's rules run over the data and its template's fields filled
				assertStopsAt(expected, LICENCE);
			}
		} finally {
			ContentItems.delete();
			// Clears the cycle date in both schemas and every fund, class and parameter row this
			// test added. The finally covers failures anywhere after the inserts.
			update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
					"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
					"DELETE FROM PSW100.FUND_HISTORY WHERE FUND_CD = 'Q3A'",
					"DELETE FROM PSW100.FUND WHERE INVESTMENTID = 'Q3A'",
					"DELETE FROM PSW100.UNDERLYING_FUND WHERE FUND_CD = 'Q3A'",
					"DELETE FROM PSW100.POOLEDFUND WHERE FUND_INVESTMENTID = 'Q3A'",
					"DELETE FROM PSW100.INVESTMENTMANAGER WHERE INVMANAGERID = 'M3033'",
					"DELETE FROM PSW100.CLASS_TYPE WHERE CLASS_ID = 'CL1'",
					"DELETE FROM PSW100.AIC WHERE FUND_INVESTMENTID = 'Q3A'",
					"DELETE FROM EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'DETAILED_PARTICIPANT_STATEMENT_FEE'",
					"DELETE FROM PSW100.COFIDUCIARY_HISTORY WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE' AND EFFECTIVE_DATE = '2015-07-01'");
			// The apollo rows need their own call because execute opens one connection per data
			// source.
			execute("jdbc/apollo", "DELETE FROM APL100.LP_PROPOSAL_DISCOUNT WHERE PROPOSAL_NO = 3033005",
					"DELETE FROM APL100.LP_PP_PRICING WHERE PROPOSAL_NO = 3033005",
					"DELETE FROM APL100.LP_PROPOSAL WHERE PROPOSAL_NO = 3033005",
					"DELETE FROM APL100.LP_PROPOSAL_SEL_FUND WHERE PROPOSAL_NO = 3033005");
		}
	}

	@Test
	public void aDcProposalsAdHocNoticeGoesBetweenItsCoverPageAndItsMainTemplate() throws Exception {
		// the fund launch notice's window (content) past, the ad hoc notice's (settings) open
		ContentItems.item("DocumentContent", 81315, 0, true, "Fund launch notice start", "2020-01-01");
		ContentItems.item("DocumentContent", 96102, 0, true, "Fund launch notice end", "2020-06-30");
		ContentItems.item("DocumentContent", 96103, 0, true, "Fund launch notice pages", "2");
		SalesPrintServiceProperties settings = SalesPrintServiceProperties.getInstance();
		// Saves the current end date and pushes the setting far into the future, so the ad hoc
		// notice is open whatever day the test runs. The finally restores the saved value.
		String end = settings.getString("proposal.dc.adhoc.notification.end.date");
		settings.setProperty("proposal.dc.adhoc.notification.end.date", "2999-12-31");
		try {
			DocumentTypeData proposal = new DocumentTypeData();
			proposal.setDocumentTypeCode("P");
			proposal.setDocumentTemplateName("proposal.docx");

			// The GA selector is expected to return full paths under /templates/: the cover page,
			// then the ad hoc notice, then the type's own template. The launch notice is absent
			// because its content window has passed.
			assertEquals(Arrays.asList("/templates/proposalCoverPage.docx", "/templates/proposalDCAdhocNotice.docx",
					"/templates/proposal.docx"), LineOfBusinessSelector.getLineOfBusiness("GA")
					.getTemplateNameList(proposal, new LinkedHashMap<String, Object>()));
		} finally {
			settings.setProperty("proposal.dc.adhoc.notification.end.date", end);
			ContentItems.delete();
		}
	}

	@Test
	public void thePeopleSoftFeedBackupsAreListedByTheirDateAndTheCurrentFeedIsRetrieved() throws Exception {
		// The doubled backslash in Java source is a single backslash in the stored key.
		String key = "proposal\\psImport";
		// The current feed, a backup whose name carries a day.month.year date, and a name with an
		// underscore before the date. Each document's bytes are its own name, so a retrieval is
		// checked by comparing text.
		String[] names = {"PSFeed.txt", "PSFeed15.03.2021.txt", "PSFeed_15.03.2021.txt"};
		for (String name : names) {
			DocumentServiceDelegate.getInstance().saveDocument(30339, key, name, name.getBytes("UTF-8"));
		}
		try {
			SalesPrintServiceDelegate delegate = SalesPrintServiceDelegate.getInstance();
			// the current feed and names with "_" are no backups
			List<SalesPrintRequestItem> backups = delegate.retrievePSImportBackUpFiles(new BigDecimal(30339));
			assertEquals(1, backups.size());
			assertEquals("PSFeed15.03.2021.txt", backups.get(0).getPsFeedFilename());
			// The date in the backup's name, read as day.month.year, is expected back as
			// month/day/year at midnight in 12-hour form.
			assertEquals("03/15/2021 12:00 AM", backups.get(0).getFormattedCreatedTime());

			SalesPrintRequestData feed = new SalesPrintRequestData();
			feed.setUserProfileId(new BigDecimal(30339));
			feed.setDocumentSelectionList(new ArrayList<String>(Collections.singletonList("PSFeed")));
			// Selecting PSFeed with no file name is expected to return the current feed; once a
			// file name is set, that backup is returned instead.
			assertEquals("PSFeed.txt", new String(delegate.retrieveDocument(feed), "UTF-8"));
			feed.setPsFeedFilename(names[1]);
			assertEquals(names[1], new String(delegate.retrieveDocument(feed), "UTF-8"));
		} finally {
			for (String name : names) {
				// Each saved name is deleted through the reports delegate, with the profile id as
				// a string, even when an assertion failed.
				EReportsServiceDelegate.getInstance().deleteDocument(new DocumentServiceDocumentInfo("30339", name, key));
			}
		}
	}

	private static SalesPrintRequestData request(long proposalNo) {
		// Sets only the proposal number, which is all the provider, channel and RJ lookups use;
		// documentRequest adds the rest for generation.
		SalesPrintRequestData request = new SalesPrintRequestData();
		request.setProposalNo(new BigDecimal(proposalNo));
		return request;
	}

	private static Object parameter(SalesPrintData data, String code) {
		// Returns the value of the first parameter whose code matches, or null when no parameter
		// carries the code.
		for (DocumentRequestParameter parameter : data.getDocumentRequestData().getDocumentRequestParameters()) {
			if (parameter.getParameterCode().equals(code)) {
				return parameter.getParameterValue();
			}
		}
		return null;
	}

	private static String line(SalesPrintRequestItem item) {
		// Joins request id, type code, type description and version with single spaces, so one
		// string assertion checks all four fields and their order.
		return item.getRequestId() + " " + item.getDocumentTypeCode() + " "
				+ item.getDocumentTypeDescription() + " " + item.getVersion();
	}
}
