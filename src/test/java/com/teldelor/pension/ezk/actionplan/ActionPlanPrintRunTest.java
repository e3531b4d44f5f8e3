/*
 * Runs the two action-plan print programs one after the other over files in a temporary folder.
 * The test first writes a mail-database folder holding two view definitions and one document with
 * its PDF. It points a copy of the shipped ActionPlan.properties at that folder and at
 * partners.url, then runs TransferPDFs and UpdatePrintStatus with the same settings. The first run
 * must copy the PDF into the batch folder under partners.folder and set the document's Status to
 * Sent. After a PRINTSHIP status file is dropped beside it, the second run must set Status to
 * Printed, so the order of the two runs matters.
 */
package com.teldelor.pension.ezk.actionplan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransferPDFs hands the action plan filed in the mail database (the Notes stand-in's folder, with
 * the designs of its Received and Sent views) to the print house stand-in that the container
 * serves, and UpdatePrintStatus marks it printed once the print house has shipped it.
 */
public class ActionPlanPrintRunTest {

	/**
	 * Puts back the container's bindings, system properties and caches once the class has run, so
	 * the deploy done in the test does not carry over into other test classes.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A new folder for each test holds the mail database and the in-progress directory, and JUnit
	 * deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Pairs alternate key then value: store(f, "a", "1", "b", "2") writes a=1 and b=2, and an odd
	 * count throws ArrayIndexOutOfBoundsException on the last key.
	 */
	private static void store(File file, String... pairs) throws Exception {
		Properties properties = new Properties();
		for (int i = 0; i < pairs.length; i += 2) {
			properties.setProperty(pairs[i], pairs[i + 1]);
		}
		// Lets view and document files be written under folders that do not exist yet; the false
		// result when they already exist is ignored.
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		}
	}

	/**
	 * Reads the Status item back from the document's document.properties as the programs left it;
	 * an absent item gives null.
	 */
	private static String status(File document) throws Exception {
		Properties items = new Properties();
		try (InputStream in = new FileInputStream(new File(document, "document.properties"))) {
			items.load(in);
		}
		return items.getProperty("Status");
	}

	@Test
	public void aFiledPlanIsSentToThePrintHouseAndMarkedPrintedOnceShipped() throws Exception {
		ApplicationStart.deploy();
		// The time suffix gives each run its own batch id, so the batch folder checked below under
		// partners.folder cannot be one an earlier run left.
		String batchId = "USh2" + System.currentTimeMillis();
		File database = new File(folder.getRoot(), "notes/localhost/actionplan.nsf");
		// The Received view selects documents whose Status is Received and lists the columns the
		// transfer works from; the Sent view below selects Status Sent.
		store(new File(database, "Received.view"), "select.Status", "Received", "columns",
				"BatchId,$UNID,contractNumber,SSN,Status");
		store(new File(database, "Sent.view"), "select.Status", "Sent", "columns", "BatchId,$UNID");
		// One document, H2PLAN01, starts in Received status; its PDF is named from its contract
		// number and SSN, 92001_123456789.pdf.
		File document = new File(database, "H2PLAN01");
		store(new File(document, "document.properties"), "BatchId", batchId, "contractNumber", "92001", "SSN",
				"123456789", "Status", "Received", "Form", "ActionPlan");
		byte[] pdf = "%PDF-1.4 action plan 92001".getBytes(StandardCharsets.US_ASCII);
		Files.write(new File(document, "92001_123456789.pdf").toPath(), pdf);

		Properties settings = new Properties();
		try (InputStream shipped = getClass().getResourceAsStream("/ActionPlan.properties")) {
			settings.load(shipped);
		}
		// Only the two folder settings and the two print-house URLs change; every other value
		// stays as shipped.
		settings.setProperty("notes.folder", new File(folder.getRoot(), "notes").getPath());
		settings.setProperty("inProgressDirectoryPath", new File(folder.getRoot(), "inprogress").getPath());
		for (String name : new String[] { "OrderSecureStringURL", "StatusSecureStringURL" }) {
			settings.setProperty(name, settings.getProperty(name).replace("http://localhost:9090",
					System.getProperty("partners.url")));
		}

		BatchProgramRun transfer = BatchProgramRun.of(TransferPDFs.class).withResource("ActionPlan.properties", settings).run();
		assertEquals(transfer.toString(), 0, transfer.exitCode());
		assertTrue(transfer.toString(), transfer.output().contains("Number of PDF's extracted and Status changes: 1"));
		// The batch lands in tph/<batchId> under partners.folder, holding the PDF renamed after
		// the document (H2PLAN01.pdf), byte for byte the filed one, and a complete marker file.
		File batch = new File(System.getProperty("partners.folder"), "tph/" + batchId);
		assertArrayEquals(pdf, Files.readAllBytes(new File(batch, "H2PLAN01.pdf").toPath()));
		assertTrue(new File(batch, "complete").isFile());
		assertEquals("Sent", status(document));

		// the print house ships it
		Files.write(new File(batch, "H2PLAN01.status").toPath(), "PRINTSHIP".getBytes(StandardCharsets.US_ASCII));
		// With H2PLAN01.status reading PRINTSHIP, the status run must count one change and move
		// the document to Printed.
		BatchProgramRun update = BatchProgramRun.of(UpdatePrintStatus.class).withResource("ActionPlan.properties", settings).run();
		assertEquals(update.toString(), 0, update.exitCode());
		assertTrue(update.toString(), update.output().contains("Number of PDF's extracted and Status changes: 1"));
		assertEquals("Printed", status(document));
	}
}
