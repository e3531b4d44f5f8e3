package com.teldelor.pension.service.salesPrint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SalesPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales print bean as the start deploys it, called through its delegate, on rows of the
 * customerService database (Derby): a document request as the document service keeps it
 * (EZK100.DOCUMENT_*), and the service provider, distribution channel and Raymond James check of
 * a proposal (PSW100.PROPOSAL, PROPOSAL_CONTRACT, COFIDUCIARY_FEATURE_HISTORY on the current processing
 * date of RF_RUNDATE_CS). Profile 30331, request 3033012, category SP30 and proposals 3033001-3 are this
 * class's own. (The requests by profile and by search stop at the document service's SQL, which compares
 * CREATED_TS with a date string, yyyy-mm-dd or MM/dd/yyyy: Derby refuses the conversion.)
 */
public class SalesPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		update("INSERT INTO EZK100.DOCUMENT_CATEGORY VALUES ('SP30', 'Sales print', 'MF')",
				"INSERT INTO EZK100.DOCUMENT_TYPE (DOCUMENT_TYPE_CODE, DOCUMENT_CATEGORY_CODE, DOCUMENT_TYPE_DESC, "
						+ "DOCUMENT_TYPE_ORDER_ID) VALUES ('P', 'SP30', 'Proposal', 1), "
						+ "('SOF', 'SP30', 'Summary of charges', 2)",
				"INSERT INTO EZK100.DOCUMENT_REQUEST VALUES "
						+ "(3033012, 30331, 3033001, NULL, 'GN', '2021-03-16 10:00:00', NULL, 'MF')",
				"INSERT INTO EZK100.DOCUMENT_REQUEST_ITEM VALUES (3033012, 'SP30', 'SOF', 'GN', NULL), "
						+ "(3033012, 'SP30', 'P', 'GN', NULL)",
				"INSERT INTO EZK100.DOCUMENT_REQUEST_PARAMETER VALUES (3033012, 'VERSN', '1.25'), "
						+ "(3033012, 'CLTNM', 'Acme Inc.')",
				"INSERT INTO PSW100.PROPOSAL (PROPOSAL_NO) VALUES (3033001), (3033002), (3033003)",
				"INSERT INTO PSW100.PROPOSAL_CONTRACT (CONTRACT_ID, PROPOSAL_NO, DISTRIBUTION_CHANNEL_CODE) VALUES "
						+ "(3033002, 3033002, 'UBS  '), (3033003, 3033003, 'RJ')",
				"INSERT INTO PSW100.COFIDUCIARY_SERVICE_PROVIDER VALUES ('RJAMES', 3033099, '2000-01-01', '9999-12-31')",
				"INSERT INTO PSW100.COFIDUCIARY_FEATURE_HISTORY (PROPOSAL_NO, PRODUCT_FEATURE_TYPE_CODE, "
						+ "PRODUCT_FEATURE_START_DATE, PRODUCT_FEATURE_END_DATE, SERVICE_PROVIDER_CODE, PARTY_ID) VALUES "
						+ "(3033001, 'CFD', '2019-01-01', '2020-01-01', 'UBS', 1), "
						+ "(3033001, 'CFD', '2020-01-01', '9999-12-31', 'RJAMES ', 3033099)");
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
				"INSERT INTO PSW100.RF_RUNDATE_CS VALUES ('CS', 'CURPRCDT', '2021-03-15')");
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
