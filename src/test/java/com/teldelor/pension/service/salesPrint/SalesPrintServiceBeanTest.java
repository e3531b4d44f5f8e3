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
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.util.MutualFundLineOfBusiness;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales print bean as the start deploys it, called through its delegate, on rows of the
 * customerService database (Derby): a document request as the document service keeps it
 * (EZK100.DOCUMENT_*), and the service provider, distribution channel and Raymond James check of
 * a proposal (PSW100.PROPOSAL, PROPOSAL_CONTRACT, COFIDUCIARY_FEATURE_HISTORY on the current processing
 * date of RF_RUNDATE_CS); the PeopleSoft feeds of a profile in the document archive (the report server).
 * Profiles 30331 and 30339, request 3033012, category SP30 and proposals 3033001-4 are this class's own.
 * (The requests by profile and by search stop at the document service's SQL, which compares CREATED_TS
 * with a date string, yyyy-mm-dd or MM/dd/yyyy: Derby refuses the conversion. A mutual-fund document
 * stops at the proposal's mapping file, and after it at salesprintservice.properties: the commit holds
 * neither.)
 */
public class SalesPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		update("INSERT INTO EZK100.DOCUMENT_CATEGORY (DOCUMENT_CATEGORY_CODE, DOCUMENT_CATEGORY_DESC, "
						+ "PRODUCT_OFFERING_PLATFORM_CODE) VALUES ('SP30', 'Sales print', 'MF')",
				"INSERT INTO EZK100.DOCUMENT_TYPE (DOCUMENT_TYPE_CODE, DOCUMENT_CATEGORY_CODE, DOCUMENT_TYPE_DESC, "
						+ "DOCUMENT_TYPE_ORDER_ID) VALUES ('P', 'SP30', 'Proposal', 1), "
						+ "('SOF', 'SP30', 'Summary of charges', 2)",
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

	@AfterClass
	public static void deleteRows() throws Exception {
		update("DELETE FROM EZK100.DOCUMENT_REQUEST_PARAMETER WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_REQUEST_ITEM WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_REQUEST WHERE DOCUMENT_REQUEST_ID = 3033012",
				"DELETE FROM EZK100.DOCUMENT_TYPE WHERE DOCUMENT_CATEGORY_CODE = 'SP30'",
				"DELETE FROM EZK100.DOCUMENT_CATEGORY WHERE DOCUMENT_CATEGORY_CODE = 'SP30'",
				"DELETE FROM PSW100.COFIDUCIARY_FEATURE_HISTORY WHERE PROPOSAL_NO = 3033001",
				"DELETE FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER WHERE PARTY_ID = 3033099",
				"DELETE FROM PSW100.PROPOSAL_CONTRACT WHERE PROPOSAL_NO IN (3033002, 3033003)",
				"DELETE FROM PSW100.PROPOSAL WHERE PROPOSAL_NO IN (3033001, 3033002, 3033003)");
	}

	private static void update(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void listsARequestsDocumentsInTheOrderOfTheirTypes() throws Exception {
		List<SalesPrintRequestItem> items = SalesPrintServiceDelegate.getInstance()
				.getDocumentRequestByRequestId(3033012);

		assertEquals(2, items.size());
		assertEquals("3033012 P Proposal 1.2", line(items.get(0)));
		assertEquals("3033012 SOF Summary of charges 1.2", line(items.get(1)));
		assertEquals("Generated", items.get(0).getStatusDescription());
	}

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

	@Test
	public void aProposalsProviderAndChannelAreThoseActiveOnTheProcessingDate() throws Exception {
		SalesPrintServiceDelegate delegate = SalesPrintServiceDelegate.getInstance();
		update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'",
				"INSERT INTO PSW100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'CURPRCDT', '2021-03-15')");
		try {
			// the feature that ended before the processing date is not the provider
			assertEquals("RJAMES", delegate.getProposalServiceProvider(new BigDecimal(3033001L)));
			assertEquals("", delegate.getProposalServiceProvider(new BigDecimal(3033002L)));
			assertEquals("UBS", delegate.getProposalDistributionChannel(new BigDecimal(3033002L)));
			assertEquals("", delegate.getProposalDistributionChannel(new BigDecimal(3033001L)));

			// Raymond James: by its provider's party, or by the distribution channel
			assertTrue(delegate.isRJProposal(request(3033001L)));
			assertTrue(delegate.isRJProposal(request(3033003L)));
			assertFalse(delegate.isRJProposal(request(3033002L)));
		} finally {
			update("DELETE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");
		}
	}

	@Test
	public void aProposalReadyToPrintStopsAtItsMappingFileWhichTheCommitLacks() throws Exception {
		File proposal = new File(System.getProperty("partners.folder"), "proposals/3033004.json");
		proposal.getParentFile().mkdirs();
		Files.write(proposal.toPath(), ("{\"proposalGeneralInfo\": {\"proposalPrintedNotifyInd\": \"N\", "
				+ "\"proposalReadyToPrintInd\": \"Y\", \"proposalCreatedDate\": \"2024-01-15\", \"proposalExpiryDate\": "
				+ "\"2024-04-15\", \"proposalPrintedDate\": \"2024-01-16\"}, \"sampleInvestmentMapping\": "
				+ "{\"investmentOptionEffectiveDate\": \"2024-01-01\"}}").getBytes("UTF-8"));
		SalesPrintRequestData request = request(3033004L);
		request.setLineOfBusiness("MF");
		request.setDocumentSelectionList(new ArrayList<String>(Collections.singletonList("P")));
		try {
			SalesPrintServiceDelegate.getInstance().generateDocument(request, null);
			fail("mapped");
		} catch (SystemException expected) {
			// the proposal passes its checks; Dozer's plan-pricing-object-mapping.xml is not there
			assertTrue(expected.getMessage(), expected.getMessage().contains("Exception while mapping TIBCO VO with map"));
		} finally {
			proposal.delete();
		}
	}

	@Test
	public void aDocumentToSaveStopsAtTheServiceSettingsWhichTheCommitLacks() throws Exception {
		SalesPrintRequestData request = request(3033001L);
		request.setLineOfBusiness("MF");
		try {
			SalesPrintServiceDelegate.getInstance().generateAndsaveDocument("P", new SalesPrintData(request,
					new MessageBean(new HashMap<String, Object>()), new DocumentRequestData(),
					new MutualFundLineOfBusiness()), null);
			fail("generated");
		} catch (SystemException expected) {
			// salesprintservice.properties: the content strings and MQ layout of the documents
			assertTrue(expected.getMessage(), expected.getMessage().contains("salesprintservice.properties"));
		}
	}

	@Test
	public void thePeopleSoftFeedBackupsAreListedByTheirDateAndTheCurrentFeedIsRetrieved() throws Exception {
		String key = "proposal\\psImport";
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
			assertEquals("03/15/2021 12:00 AM", backups.get(0).getFormattedCreatedTime());

			SalesPrintRequestData feed = new SalesPrintRequestData();
			feed.setUserProfileId(new BigDecimal(30339));
			feed.setDocumentSelectionList(new ArrayList<String>(Collections.singletonList("PSFeed")));
			assertEquals("PSFeed.txt", new String(delegate.retrieveDocument(feed), "UTF-8"));
			feed.setPsFeedFilename(names[1]);
			assertEquals(names[1], new String(delegate.retrieveDocument(feed), "UTF-8"));
		} finally {
			for (String name : names) {
				EReportsServiceDelegate.getInstance().deleteDocument(new DocumentServiceDocumentInfo("30339", name, key));
			}
		}
	}

	private static SalesPrintRequestData request(long proposalNo) {
		SalesPrintRequestData request = new SalesPrintRequestData();
		request.setProposalNo(new BigDecimal(proposalNo));
		return request;
	}

	private static String line(SalesPrintRequestItem item) {
		return item.getRequestId() + " " + item.getDocumentTypeCode() + " "
				+ item.getDocumentTypeDescription() + " " + item.getVersion();
	}
}
