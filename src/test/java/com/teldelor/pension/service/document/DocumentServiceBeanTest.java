/*
 * Seeds two document requests once for the class, then tests reading one with and without its
 * parameters, listing all requests, a status change and building PDF packages. Request 8502701 has
 * status CO, two items and a CLTNM parameter; 8502702 has status NE, one item and a VERSN
 * parameter of 3. The status test moves 8502702 to CO, while the listing test checks only versions
 * and counts, so both hold in any test order. The seeded rows are not deleted afterwards.
 */
package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.template.util.DocumentConstants.DocumentOutputFormats;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The document bean as the start deploys it, called through its delegate, on the document request
 * rows of the customerService database (Derby). Requests 8502701 and 8502702, profile 85027 and
 * proposal 8502700 are this class's own.
 */
public class DocumentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Inserted once after deployment; the VALUES lists have no column names, so they follow
		// the tables' column order.
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			statement.executeUpdate("INSERT INTO EZK100.DOCUMENT_REQUEST VALUES "
					+ "(8502701, 85027, 8502700, 70300, 'CO', CURRENT TIMESTAMP, CURRENT TIMESTAMP, 'MF'), "
					+ "(8502702, 85027, 8502700, 70300, 'NE', CURRENT TIMESTAMP, CURRENT TIMESTAMP, 'MF')");
			statement.executeUpdate("INSERT INTO EZK100.DOCUMENT_REQUEST_ITEM VALUES "
					+ "(8502701, 'PROP', 'PROP', 'CO', NULL), (8502701, 'PROP', 'ICC', 'CO', NULL), "
					+ "(8502702, 'PROP', 'PROP', 'NE', NULL)");
			statement.executeUpdate("INSERT INTO EZK100.DOCUMENT_REQUEST_PARAMETER VALUES "
					+ "(8502701, 'CLTNM', 'Acme Inc.'), (8502702, 'VERSN', '3')");
		} finally {
			connection.close();
		}
	}

	/**
	 * Each call opens a new connection from jdbc/customerService, which the caller closes.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	@Test
	public void readsARequestWithItsDocumentsAndParameters() throws Exception {
		// With true the parameters are read as well: one row for 8502701, as seeded.
		DocumentRequestData request = DocumentServiceDelegate.getInstance()
				.getDocumentRequestByRequestId(8502701, true);

		assertEquals(Integer.valueOf(70300), request.getContractId());
		assertEquals(2, request.getDocumentRequestDataItems().size());
		assertEquals(1, request.getDocumentRequestParameters().size());
		assertEquals("CLTNM", request.getDocumentRequestParameters().get(0).getParameterCode());
		assertEquals("Acme Inc.", request.getDocumentRequestParameters().get(0).getParameterValue());
		// Without parameters the list is null, not empty.
		assertNull("parameters only when asked for", DocumentServiceDelegate.getInstance()
				.getDocumentRequestByRequestId(8502701, false).getDocumentRequestParameters());
	}

	/**
	 * Only requests of proposal 8502700 are counted, so other rows don't matter; a count of two
	 * means 8502701's two items don't list it twice.
	 */
	@Test
	public void everyRequestIsListedOnceWithItsVersionParameterOrABlank() throws Exception {
		int found = 0;
		for (DocumentRequestData request : DocumentServiceDelegate.getInstance().getAllDocumentRequests()) {
			if (request.getProposalNo().intValue() == 8502700) {
				found++;
				String version = request.getDocumentRequestDataItems().get(0).getVersion();
				// 8502702 carries VERSN '3'; 8502701 has no version parameter and its version
				// comes back as a single space.
				assertEquals(request.getRequestId().intValue() == 8502702 ? "3" : " ", version);
			}
		}
		assertEquals(2, found);
	}

	@Test
	public void aStatusChangeIsWrittenToTheRequestItsItemsAndTheHistory() throws Exception {
		// 8502702 moves from NE to CO, with profile 85027 as the one making the change.
		DocumentRequestData request = new DocumentRequestData();
		request.setRequestId(8502702);
		request.setStatus("CO");
		request.setUserProfileId(new BigDecimal(85027));

		DocumentServiceDelegate.getInstance().updateDocumentRequestStatus(request);

		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			// 8502702 has one item, so the join gives one row holding both status codes.
			ResultSet rs = statement.executeQuery("SELECT D.DOCUMENT_REQUEST_STATUS_CODE, "
					+ "I.DOCUMENT_REQUEST_ITEM_STATUS_CODE FROM EZK100.DOCUMENT_REQUEST D, EZK100.DOCUMENT_REQUEST_ITEM I "
					+ "WHERE D.DOCUMENT_REQUEST_ID = 8502702 AND I.DOCUMENT_REQUEST_ID = D.DOCUMENT_REQUEST_ID");
			assertTrue(rs.next());
			assertEquals("CO", rs.getString(1));
			assertEquals("CO", rs.getString(2));
			rs = statement.executeQuery("SELECT DOCUMENT_REQUEST_STATUS_CODE, CREATED_USER_PROFILE_ID FROM "
					+ "EZK100.DOCUMENT_REQUEST_STATUS_HISTORY WHERE DOCUMENT_REQUEST_ID = 8502702");
			// The history row keeps the new status and the profile id passed in the request.
			assertTrue(rs.next());
			assertEquals("CO", rs.getString(1));
			assertEquals(85027, rs.getInt(2));
		} finally {
			connection.close();
		}
	}

	/**
	 * Two one-page PDFs and two output formats; the result map is keyed by output format, and each
	 * package is expected to have 1 + 1 = 2 pages.
	 */
	@Test
	public void aPackageOfTwoPdfDocumentsIsMadeForEachOutputFormatOfTheRequest() throws Exception {
		RequestCriteria request = new RequestCriteria();
		request.setDocumentList(Arrays.asList(new DocumentData(pdf("Letter"), DocumentOutputFormats.PDF, 1),
				new DocumentData(pdf("Notice"), DocumentOutputFormats.PDF, 2)));
		request.setOutputFormat(Arrays.asList(DocumentOutputFormats.PDF, DocumentOutputFormats.PDF_NOTICE));

		HashMap<Integer, byte[]> packages = DocumentServiceDelegate.getInstance().generateDocument(request);

		assertEquals(2, new PdfReader(packages.get(DocumentOutputFormats.PDF)).getNumberOfPages());
		assertEquals("the second format's package holds the two documents once",
				2, new PdfReader(packages.get(DocumentOutputFormats.PDF_NOTICE)).getNumberOfPages());
	}

	/** A PDF document of one page. */
	private static byte[] pdf(String text) throws Exception {
		// Document.close finishes writing the PDF to the stream, so the bytes are taken only after
		// it.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document document = new Document();
		PdfWriter.getInstance(document, out);
		document.open();
		document.add(new Paragraph(text));
		document.close();
		return out.toByteArray();
	}
}
