/*
 * Runs one envelope generation from start to finish. The test writes the offer letter into a
 * temporary folder and inserts the request, recipient, contract and pricing-review rows. It loads
 * the same property files the batch uses and overrides the service URL, the source path, the brand
 * id and the wait time, then calls generateEnvelope. Finally it checks the request row's statuses
 * and the files that the signature service wrote under partners.folder. deploy is called inside
 * the test, and the inserted rows are not deleted.
 */
package com.teldelor.pension.service.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ESignServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.util.EsignDocumentProcessProperties;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The e-sign bean as the start deploys it, with the shipped settings of the ML321 offer letter run,
 * sends the offer letter of a request to the signature service's stand-in that the container
 * serves. Contract 93301 and request 9330101 are this class's own.
 */
public class ESignEnvelopeTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards. Its path becomes the
	 * letters' source path.
	 */
	@Rule
	public TemporaryFolder offers = new TemporaryFolder();

	@Test
	public void theOfferLetterOfARequestGoesOutInAnEnvelope() throws Exception {
		ApplicationStart.deploy();
		DataSource customerService = (DataSource) new InitialContext().lookup("jdbc/customerService");
		// The exact bytes are kept so the copy inside the envelope can be compared byte for byte.
		byte[] letter = "%PDF-1.4 offer letter of contract 93301 /sn1/ /fn1/ /ds1/".getBytes("UTF-8");
		// The file name carries the program code and the contract id of the request row.
		Files.write(new File(offers.getRoot(), "ML321_93301_offer.pdf").toPath(), letter);
		try (Connection connection = customerService.getConnection()) {
			Statement statement = connection.createStatement();
			// The request starts in status RD with type ML321LTR; after the run the test expects
			// DL.
			statement.executeUpdate("INSERT INTO PSW100.ML321_ESIGN_REQUEST (ML321_ESIGN_REQUEST_ID, CONTRACT_ID, "
					+ "OFFER_YEAR, OFFER_VERSION_NO, OFFER_PROGRAM_CODE, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE) "
					+ "VALUES (9330101, 93301, '2026-01-01', '1', 'ML321', 'ML321LTR', 'RD')");
			statement.executeUpdate("INSERT INTO PSW100.DPR_ESIGN_RECIPIENT VALUES (93301, 'Ann', 'Lee', "
					+ "'ann.lee@example.com', 4711)");
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (93301, 'Lee Bakery')");
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_PRICING_REVIEW_VERSION (CONTRACT_ID, "
					+ "PRICING_REVIEW_CYCLE_DATE, PRICING_REVIEW_VERSION_NO, PRICING_REVIEW_PROGRAM_CODE, "
					+ "PRICING_REVIEW_STATUS_CODE) VALUES (93301, '2026-01-01', 1, 'ML321', 'ML')");

			// the settings as the batch program loads them, the letters and the stand-in of this run
			EsignDocumentProcessProperties settings = new EsignDocumentProcessProperties();
			settings.loadFromPropertyFiles("/ML321_EsignDocumentProperties.properties", "/ML321_EsignSender.properties");
			Properties properties = settings.getProps();
			// The scheme of partners.url is switched to https, so the service call goes over TLS
			// to the endpoint the container serves.
			properties.setProperty("docuSign.url", System.getProperty("partners.url").replace("http:", "https:") + "/docusign/restapi");
			properties.setProperty("ML321LTR.SOURCE_PATH", offers.getRoot().getPath());
			properties.setProperty("ML321LTR.brandId", "brand-93301");
			// Shortens the latency wait to the value 1.
			properties.setProperty("QREP_LATENCY_MAX_WAIT_TIME", "1");
			ESignServiceRequest request = new ESignServiceRequest();
			request.setProcess("ML321OfferLetterTrigger");
			request.seteSignProperties(properties);

			// The DaoFactory is given the same data source, so the service works against the rows
			// inserted above.
			ESignServiceDelegate.getInstance().generateEnvelope(request, new DaoFactory(customerService));

			ResultSet rs = statement.executeQuery("SELECT REQUEST_STATUS_CODE, TRACKING_ID, ESIGN_STATUS_CODE, "
					+ "ESIGN_ERROR_TEXT FROM PSW100.ML321_ESIGN_REQUEST WHERE ML321_ESIGN_REQUEST_ID = 9330101");
			assertTrue(rs.next());
			// If the status is not DL, the failure message shows the stored error text.
			assertEquals(rs.getString(4), "DL", rs.getString(1));
			assertEquals("sent", rs.getString(3));
			// the envelope that the signature service holds: the letter, for the contract's trustee
			File[] accounts = new File(System.getProperty("partners.folder"), "docusign").listFiles();
			File envelope = null;
			for (File account : accounts) {
				envelope = new File(account, rs.getString(2).trim()).isDirectory() ? new File(account, rs.getString(2).trim()) : envelope;
			}
			assertArrayEquals(letter, Files.readAllBytes(new File(envelope, "ML321_93301_offer.pdf").toPath()));
			String definition = new String(Files.readAllBytes(new File(envelope, "envelope.json").toPath()), "UTF-8");
			// The envelope definition must carry the recipient's email and the brand id set above.
			assertTrue(definition, definition.contains("\"email\":\"ann.lee@example.com\"")
					&& definition.contains("\"brandId\":\"brand-93301\""));
		}
	}
}
