package com.teldelor.pension.service.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.tph.AbstractTPH;
import com.teldelor.tph.BatchAlreadyExistsException;
import com.teldelor.tph.PrintStatus;
import com.teldelor.tph.TPH;
import com.teldelor.tph.TPHException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The print house service of the action plan print programs (TransferPDFs, UpdatePrintStatus), as
 * they join it: ActionPlan.properties loaded into the system properties, the implementation of its
 * TPHClass; on the print house stand-in of the partner services that the container serves.
 */
public class PrintHouseTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private TPH tph;

	@Before
	public void settings() throws Exception {
		ApplicationStart.deploy();
		Properties settings = new Properties(System.getProperties());
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		// the shipped end points name the start's partners.url; the tests' is on a port of their own
		for (String name : new String[] { "OrderSecureStringURL", "StatusSecureStringURL" }) {
			settings.setProperty(name, settings.getProperty(name).replace("http://localhost:9090",
					System.getProperty("partners.url")));
		}
		System.setProperties(settings);
		tph = AbstractTPH.setImplementation(System.getProperty("TPHClass"));
	}

	private List<String> statusPoints(String batchId) throws TPHException {
		List<String> points = new ArrayList<String>();
		for (Object status : tph.getStatusUpdates(System.getProperty("UserName"), "", batchId)) {
			points.add(((PrintStatus) status).getFileID() + "=" + ((PrintStatus) status).getStatusPoint());
		}
		return points;
	}

	@Test
	public void anOrderIsTakenInItsBatchAndItsStatusReportedUntilPrinted() throws Exception {
		String user = System.getProperty("UserName");
		String batchId = "h38batch" + System.currentTimeMillis();
		assertTrue(tph.startNewBatch(user, "", batchId, "plans", "Action plans", "0") > 0);
		byte[] pdf = "%PDF-1.4 plan".getBytes(StandardCharsets.US_ASCII);
		assertEquals(1, tph.addOrderRecord(user, "", batchId, "Action plan print", "", "", "", "", "", "", "", "", "0",
				"", "Action plans", "", "PDF", 1, 0, "Simplex", "Black", "20", "Letter", "", "", "Mail", "", "", "",
				"", "H38DOC.pdf", "H38DOC", new ByteArrayInputStream(pdf)));
		tph.endBatch(user, "", batchId);

		File batch = new File(System.getProperty("partners.folder"), "tph/" + batchId);
		assertEquals("%PDF-1.4 plan", new String(Files.readAllBytes(new File(batch, "H38DOC.pdf").toPath()),
				StandardCharsets.US_ASCII));
		assertTrue(new File(batch, "complete").isFile());
		assertEquals("[H38DOC=RECEIVED]", statusPoints(batchId).toString());
		// the print house ships it
		Files.write(new File(batch, "H38DOC.status").toPath(), "PRINTSHIP".getBytes(StandardCharsets.US_ASCII));
		assertEquals("[H38DOC=PRINTSHIP]", statusPoints(batchId).toString());

		try {
			tph.startNewBatch(user, "", batchId, "plans", "Action plans", "0");
			fail("the batch exists");
		} catch (BatchAlreadyExistsException expected) {
			// TransferPDFs goes on with the existing batch
		}
		try {
			tph.endBatch(user, "", batchId + "x");
			fail("no such batch");
		} catch (TPHException expected) {
			assertEquals("CompleteTransaction returned -1", expected.getMessage());
		}
	}

	@Test
	public void aPrintHouseThatDoesNotAnswerFailsTheCall() throws Exception {
		System.setProperty("StatusSecureStringURL", "http://localhost:1/tph/status");
		System.setProperty("maxTPHConnectRetries", "0");
		try {
			tph.getStatusUpdates(System.getProperty("UserName"), "", "h38none");
			fail("nothing answers on port 1");
		} catch (TPHException expected) {
			// UpdatePrintStatus logs it and goes on with the next batch
		}
	}
}
