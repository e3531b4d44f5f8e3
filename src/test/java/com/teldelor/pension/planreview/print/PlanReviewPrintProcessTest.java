/*
 * Runs the print batch program through BatchProgramRun and checks its exit code, its logged
 * output, and which files stay put or get archived. Each test first builds its pick-up folders in
 * a temporary folder and writes files into them with write. It then calls run, which points the
 * program's properties at those folders and supplies batch settings from unreachableBatchSettings.
 * Anything that needs the database therefore shows up only as a logged error, so these tests
 * observe file handling and messages.
 */
package com.teldelor.pension.planreview.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plan review print batch program reads the DSTO control files (CSV) and PDFs from its pick-up
 * folders, and the Merrill status files from theirs. What it cannot use is logged and left in place.
 */
public class PlanReviewPrintProcessTest {

	/**
	 * A new root folder is made for each test, and the archive path that run sets lies under it,
	 * so archived files can be checked as root/archive/<name>.
	 */
	@Rule
	public TemporaryFolder folders = new TemporaryFolder();

	/**
	 * One folder may fill several roles, as when the control-file folder is also passed as the PDF
	 * folder. The archive directory is always root/archive, whether or not a test has created it.
	 * Each resource is named as the program loads it, and run() starts the program with no
	 * arguments.
	 */
	private BatchProgramRun run(File controlFiles, File pdfs, File merrillStatus) throws Exception {
		Properties print = new Properties();
		print.setProperty("DSTO_PRINT_CONTROL_FILES_PICK_UP_DIRECTORY", controlFiles.getPath());
		print.setProperty("DSTO_PRINT_PDF_DOCUMENT_PICK_UP_DIRECTORY", pdfs.getPath());
		print.setProperty("MERILL_PRINT_STATUS_ARTIFACTS_PICK_UP_DIRECTORY", merrillStatus.getPath());
		print.setProperty("ARCHIVED_PRINT_STATUS_ARTIFACTS_DIRECTORY", new File(folders.getRoot(), "archive").getPath());
		return BatchProgramRun.of(PlanReviewPrintProcess.class)
				.withResource("batch.properties", BatchProgramRun.unreachableBatchSettings())
				.withResource("PlanReviewPrintProperties.properties", print).run();
	}

	/**
	 * Uses the platform default charset, and closes the writer in finally so the whole content is
	 * on disk before the program reads the file.
	 */
	private static void write(File file, String content) throws IOException {
		FileWriter writer = new FileWriter(file);
		try {
			writer.write(content);
		} finally {
			writer.close();
		}
	}

	@Test
	public void missingFoldersAreReported() throws Exception {
		// "none" is never created, so all three pick-up folders are missing.
		File none = new File(folders.getRoot(), "none");
		BatchProgramRun run = run(none, none, none);
		// A missing folder is reported in the output, yet the exit code stays 0.
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Process is not having access to metioned DSTO Directory"));
		assertTrue(run.toString(), run.output().contains("Process is not having access to metioned Merrill Directory"));
	}

	@Test
	public void filesThatAreNotControlFilesAreLeftInPlace() throws Exception {
		File controlFiles = folders.newFolder("dsto");
		File merrillStatus = folders.newFolder("merrill");
		// notes.txt is not a CSV and is reported as an invalid format, while empty.csv has no
		// content at all and gets the "No DSTO Control File" message.
		write(new File(controlFiles, "notes.txt"), "not a control file");
		write(new File(controlFiles, "empty.csv"), "");
		// A header-only status file whose name is not one of the receipt or delivery names used
		// below; the run logs its name.
		write(new File(merrillStatus, "Other.csv"), "header\n");
		// The control-file folder doubles as the PDF folder here.
		BatchProgramRun run = run(controlFiles, controlFiles, merrillStatus);
		assertTrue(run.toString(), run.output().contains("Invalid File format found in DSTO print Artifacts Directory: "
				+ controlFiles.getPath() + " File Name: notes.txt"));
		assertTrue(run.toString(), run.output().contains("No DSTO Control File found for file name: empty.csv"));
		assertTrue(run.toString(), run.output().contains("File Name: Other.csv"));
		// Files the program cannot use stay in their pick-up folders.
		assertTrue(new File(controlFiles, "empty.csv").exists());
		assertTrue(new File(merrillStatus, "Other.csv").exists());
	}

	@Test
	public void aControlFileNamingAMissingPdfIsNotArchived() throws Exception {
		File controlFiles = folders.newFolder("dsto");
		File pdfs = folders.newFolder("pdf");
		File merrillStatus = folders.newFolder("merrill");
		// One header row and one data row naming missing.pdf, which the empty PDF folder does not
		// hold.
		write(new File(controlFiles, "job.csv"), "Id,Timestamp,Size,JobId,FileName\n1,2024-01-31,10,42,missing.pdf\n");
		BatchProgramRun run = run(controlFiles, pdfs, merrillStatus);
		assertTrue(run.toString(), run.output().contains("Error Occured while retrieving DSTO PDF Artifact: missing.pdf"));
		// Recording the failure needs the database: the control file stays for the next run.
		assertTrue(run.toString(), run.output().contains("Error Occured while processing DSTO Control Artifact: job.csv"));
		// The control file is not archived, so it stays where it was.
		assertTrue(new File(controlFiles, "job.csv").exists());
	}

	@Test
	public void statusFilesWithABlankRowAreStillReadToTheEndAndArchived() throws Exception {
		File merrillStatus = folders.newFolder("merrill");
		File archive = folders.newFolder("archive");
		// A blank line sits between the header and the only data row, in both status files.
		write(new File(merrillStatus, "PlanReviewPrintReceiptStatus1.csv"),
				"Id,Timestamp,TrackingNumber,EventName,EventStatus,EventDetail\n\n1,2024-01-31,TRK1,Received,OK,\n");
		write(new File(merrillStatus, "PlanReviewPrintDeliveryStatus1.csv"),
				"Id,Timestamp,TrackingNumber,EventName,EventStatus,EventDetail,ShippedDate,ShippedBy,"
						+ "ShippedByTrackingNumber,ShippingDetails\n\n1,2024-01-31,TRK1,Shipped,OK,,2024-01-31,UPS,1Z,\n");
		// The DSTO and PDF folders are fresh and empty, so only the two Merrill status files give
		// the run any work.
		BatchProgramRun run = run(folders.newFolder("dsto"), folders.newFolder("pdf"), merrillStatus);
		// The row after the blank one is read (recording it needs the database), and both files
		// are archived so that their rows are not applied again on the next run.
		assertTrue(run.toString(), run.output().contains("for Tracking Number: TRK1"));
		// The archive folder was created before the run at the path that run passes as the archive
		// directory.
		assertTrue(run.toString(), new File(archive, "PlanReviewPrintReceiptStatus1.csv").exists());
		assertTrue(run.toString(), new File(archive, "PlanReviewPrintDeliveryStatus1.csv").exists());
	}
}
