/*
 * Picks up print control files and PDF documents from directories named in
 * PlanReviewPrintProperties, hands each control-file row to inherited processing hooks, and moves
 * handled files into archive directories. It also writes outgoing control files and zip content to
 * a drop directory. On the DSTO path, CSV control files are indexed by name, and each data row
 * names a PDF that is loaded from a separate PDF directory and passed with the row to
 * processDstoControlfileRecord. Failed rows are recorded as activity events. On the status path,
 * all receipt-status files are read and archived before any delivery-status file is read. A file
 * is archived only after its PrintArtifact has been marked processed.
 */
package com.teldelor.pension.planreview.print.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.print.util.Constants;
import com.teldelor.pension.planreview.print.util.PlanReviewPrintProperties;
import com.teldelor.pension.planreview.print.vo.PrintArtifact;
import com.teldelor.pension.util.PlanReviewConstants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Overrides four steps of PlanReviewPrintProcessHandler with versions that work on local
 * directories. The logger and className used throughout come from the parent, which receives this
 * class in the constructor.
 */
public class UncPlanReviewPrintProcessHandler extends PlanReviewPrintProcessHandler {

	public UncPlanReviewPrintProcessHandler() {
		super(UncPlanReviewPrintProcessHandler.class);
	}

	@Override
	protected void processDSTOPrintArtifacts() throws SystemException {
		String methodeName = "processDSTOPrintArtifacts()";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : start:"
					+ new Timestamp((new Date()).getTime()));
		}
		String directory = PlanReviewPrintProperties.get("DSTO_PRINT_CONTROL_FILES_PICK_UP_DIRECTORY");
		String dstoPdfDirectory  = PlanReviewPrintProperties.get("DSTO_PRINT_PDF_DOCUMENT_PICK_UP_DIRECTORY");
		// listFiles returns null when the path is not a directory or cannot be read, which the
		// next check reports as no access. An empty array means there is nothing to do this run.
		File[] artifacts = retriveDSTOPrintArtifacts(directory);

		if (artifacts == null) {
			logger.error("Process is not having access to metioned DSTO Directory " + directory);
			return;
		}

		if (artifacts.length == 0) {
			logger.error("No print Artifacts found at mentioned from DSTO Directory " + directory);
			return;
		} else {

			logger.info("Number of print Artifacts found in DSTO  " + artifacts.length + " at DIR: "
					+ directory);
		}
		// Keyed by file name, so each control file appears once. The extension test is
		// case-sensitive: "a.CSV" gives "CSV", which matches neither branch and is logged as
		// invalid. PDFs are not indexed here because each one is loaded later by the name in its
		// control row. HashMap gives no fixed order, so control files are handled in no particular
		// sequence.
		Map<String, PrintArtifact> cvsArtifactMap = new HashMap<String, PrintArtifact>();

		for (File artifact : artifacts) {
			if (!artifact.isDirectory()) {
				if ("csv".equals(FilenameUtils.getExtension(artifact.getName()))) {
					cvsArtifactMap.put(artifact.getName(), new PrintArtifact(artifact));
				} else if (!"pdf".equals(FilenameUtils.getExtension(artifact.getName()))) {
					logger.error("Invalid File format found in DSTO print Artifacts Directory: "
							+ directory + " File Name: " + artifact.getName());
				}
			}
		}

		// These variables live outside the loop so the file-level catch and finally can still use
		// them. jobID and row hold the last row read, which is what the error message reports.
		String csvArtifactName = "";
		String row = "";
		PrintArtifact csvArtifactFile = null;
		BufferedReader br = null;
		FileReader fr = null;
		String[] items;
		List<PrintArtifact> processedArtifacts = null;
		for (String artifact : cvsArtifactMap.keySet()) {
			if ("csv".equals(FilenameUtils.getExtension(artifact))) {
				csvArtifactName = artifact;
				logger.info("Processing DSTO Control File: " + csvArtifactName);
				String jobID = "";
				csvArtifactFile = cvsArtifactMap.get(csvArtifactName);
				byte[] csvArtifactBytes = csvArtifactFile.getContent();
				// A control file with no content is skipped without being marked processed, so it
				// stays in the pick-up directory.
				if (csvArtifactBytes == null) {
					logger.error("No DSTO Control File found for file name: " + csvArtifactName);
					continue;
				}
				String dstoPrintPdfFileName = "";
				try {
					// A fresh list for each control file collects only what this file handled
					// successfully. That list is all archiveDstoFiles will move.
					processedArtifacts = new ArrayList<PrintArtifact>();
					// The rows are read again from disk through the File rather than from
					// getContent, using the platform default charset.
					fr = new FileReader(csvArtifactFile.getArtifact());
					br = new BufferedReader(fr);

					// skipping Header Line;
					br.readLine();
					while ((row = br.readLine()) != null) {
						// The limit keeps trailing empty fields and leaves any extra commas in the
						// last field. A row with fewer fields gives a shorter array. A row too short
						// for the job id and file name is logged and skipped.
						items = row.split(",", Constants.DSTOControlFileField.values().length);
						// The length must exceed the larger of the two ordinals so both indexes
						// exist. If the larger ordinal is 2, a row needs at least 3 fields; a row
						// with 2 fields has length 2 and is skipped.
						if (items.length <= Math.max(Constants.DSTOControlFileField.JobId.ordinal(),
								Constants.DSTOControlFileField.FileName.ordinal())) {
							logger.error("Skipping malformed row in DSTO Control File: "
									+ csvArtifactName + " record: " + row);
							continue;
						}
						if (items != null) {
							jobID = items[Constants.DSTOControlFileField.JobId.ordinal()];
							dstoPrintPdfFileName = items[Constants.DSTOControlFileField.FileName
									.ordinal()];
							// A job id that is not numeric cannot be recorded; that is logged and
							// only this row is skipped.
							if (StringUtils.isBlank(dstoPrintPdfFileName)) {
								// StringUtils.substring caps the stored text at 254 characters. A
								// 300-character message keeps its first 254, and a shorter one is
								// kept whole.
								String message = "No PDF File Name mentioned in the control file: "
										+ csvArtifactName + " for job id: " + jobID;
								// Records two failure events for the row: one with the DSTO source
								// and one with the RPS source. Both events parse the same jobID,
								// so either both are recorded or neither is. For example, " 42",
								// with its leading space, makes Integer.valueOf throw. Any
								// exception other than NumberFormatException leaves this try and
								// reaches the file-level catch, which abandons the rest of the
								// file.
								try {
									// loggin the event for CSv file which has no PDF file name mentioned
									recordPrintActivityEvent(Integer.valueOf(jobID),
											PlanReviewConstants.ActivityEventCode.PRINT_DOCUMENT_ARRIVED_IN_DSTO_INBOX
													.getCode(),
											PlanReviewConstants.ActivityEventStatus.FAILED.getCode(),
											StringUtils.substring(message, 0, 254),
											PlanReviewConstants.EventSourceCode.DSTO.getCode());

									// logging the failure for the defined job id
									recordPrintActivityEvent(Integer.valueOf(jobID),
											PlanReviewConstants.ActivityEventCode.PRINT_DOC_FAIL.getCode(),
											PlanReviewConstants.ActivityEventStatus.FAILED.getCode(),
											StringUtils.substring(message, 0, 254),
											PlanReviewConstants.EventSourceCode.RPS.getCode());
								} catch (NumberFormatException numberFormatException) {
									logger.error("Invalid job id: " + jobID + " in DSTO Control File: "
											+ csvArtifactName, numberFormatException);
								}
								logger.error(message);
								// The row is dropped, but the control file can still be marked
								// processed and archived once the loop ends.
								continue;
							}

							PrintArtifact pdfArtifact = null;
							// The inner try turns a failure to load the PDF into a SystemException
							// with a descriptive message. The outer catch then records the failure
							// events and skips only this row, so the exception thrown below never
							// leaves the method.
							try {
								try {
									// The PDF path is the configured PDF directory joined, with
									// File.separator, to the file name taken from the row.
									pdfArtifact = new PrintArtifact(new File(
											dstoPdfDirectory+File.separator+dstoPrintPdfFileName));
								} catch (Exception exception) {
									String message = "Error Occured while retrieving DSTO PDF Artifact: "
											+ dstoPrintPdfFileName
											+ " at dsto Pdf Directory: "
											+ dstoPdfDirectory
											+ "  for job id: " + jobID;
									logger.error(message + " and for record : " + row + " : "
											+ exception.getMessage(), exception);
									throw new SystemException(exception, message);
								}
								// When the inherited handler returns false, the PDF is neither
								// marked processed nor added to the list. It therefore stays in
								// its directory, and no failure event is recorded here.
								boolean isProcessed = processDstoControlfileRecord(items, pdfArtifact,
										jobID, csvArtifactName);
								if (!isProcessed) {
									continue;
								}

								// Only a PDF marked processed is moved by archiveDstoFiles.
								pdfArtifact.setProcessed(true);
							} catch (Exception exception) {
								String message = "Error Occured while processing DSTO Control Artifact: "
										+ csvArtifactName + "  for job id: " + jobID;
								// If the job id is not numeric, the events cannot be recorded; that
								// is logged and only this row is skipped.
								try {
									recordPrintActivityEvent(Integer.valueOf(jobID),
											PlanReviewConstants.ActivityEventCode.PRINT_DOCUMENT_ARRIVED_IN_DSTO_INBOX
													.getCode(),
											PlanReviewConstants.ActivityEventStatus.FAILED.getCode(),
											StringUtils.substring(message, 0, 254),
											PlanReviewConstants.EventSourceCode.DSTO.getCode());
									recordPrintActivityEvent(Integer.valueOf(jobID),
											PlanReviewConstants.ActivityEventCode.PRINT_DOC_FAIL.getCode(),
											PlanReviewConstants.ActivityEventStatus.FAILED.getCode(),
											StringUtils.substring(message, 0, 254),
											PlanReviewConstants.EventSourceCode.RPS.getCode());
								} catch (NumberFormatException numberFormatException) {
									logger.error("Invalid job id: " + jobID + " in DSTO Control File: "
											+ csvArtifactName, numberFormatException);
								}
								logger.error(message + " and for record : " + row + " : "
										+ exception.getMessage(), exception);
								continue;
							}
							// Reached only when the row was handled successfully.
							processedArtifacts.add(pdfArtifact);
						}
					}
					// The control file is marked processed once every row has been read, even if
					// some rows were skipped or failed. It is added last, so it is archived after
					// its PDFs.
					csvArtifactFile.setProcessed(true);
					processedArtifacts.add(csvArtifactFile);
					// The readers are closed before the move so the file handle is released before
					// renameTo. Some platforms refuse to rename an open file. Closing again in the
					// finally block has no further effect.
					if (br != null) {
						br.close();
					}
					if (fr != null) {
						fr.close();
					}
					archiveDstoFiles(processedArtifacts);
				} catch (Exception exception) {
					String message = "Error Occured while processing DSTO Control Artifact: "
							+ csvArtifactName + "  for job id: " + jobID;
					logger.error(
							message + " and for record : " + row + " : " + exception.getMessage(),
							exception);
					continue;
				} finally {
					// br and fr are shared across iterations. A later control file reassigns them,
					// so each finally closes the readers of the current attempt.
					try {
						if (br != null) {
							br.close();
						}
						if (fr != null) {
							fr.close();
						}
					} catch (IOException exception) {
						logger.error("Error while closing Buffered Reader for file: "
								+ csvArtifactName, exception);
					}
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : End:"
					+ new Timestamp((new Date()).getTime()));
		}
	}

	@Override
	protected void processMerrillPrintStatusControlFiles() throws SystemException {
		String methodeName = "processMerrillPrintStatusControlFiles";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : start :"
					+ new Timestamp((new Date()).getTime()));
		}

		String directory = PlanReviewPrintProperties
				.get("MERILL_PRINT_STATUS_ARTIFACTS_PICK_UP_DIRECTORY");
		File[] printStatusArtifacts = retriveMerrillPrintStatusArtifacts(directory);

		if (printStatusArtifacts == null) {
			logger.error("Process is not having access to metioned Merrill Directory " + directory);
			return;
		}

		if (printStatusArtifacts.length == 0) {
			logger.error("No print recipient or delivery Artifacts found at mentioned from Merrill Directory "
					+ directory);
			return;
		}

		// Files are sorted by name prefix after trimming. For example,
		// "PlanReviewPrintReceiptStatus_1.csv" goes to the receipt list, while "Other.csv" is
		// logged as invalid. A file whose PrintArtifact cannot be built is logged and left out of
		// both lists, so it is neither read nor archived.
		List<PrintArtifact> recieptStatusControlfiles = new ArrayList<PrintArtifact>();
		List<PrintArtifact> deliveryStatusControlfiles = new ArrayList<PrintArtifact>();
		for (File artifact : printStatusArtifacts) {
			if (!artifact.isDirectory()) {
				if ("csv".equals(FilenameUtils.getExtension(artifact.getName()))) {
					if (StringUtils.trimToEmpty(artifact.getName()).startsWith(
							"PlanReviewPrintReceiptStatus")) {

						try {
							recieptStatusControlfiles.add(new PrintArtifact(artifact));
						} catch (Exception exception) {
							String message = "Error Occured while retrieving Merrill Reciept Status Artifact: "
									+ artifact.getAbsolutePath()
									+ " at Directory: "
									+ directory;
							logger.error(message + " : " + exception.getMessage(), exception);
						}
					} else if (StringUtils.trimToEmpty(artifact.getName()).startsWith(
							"PlanReviewPrintDeliveryStatus")) {
						try {
							deliveryStatusControlfiles.add(new PrintArtifact(artifact));
						} catch (Exception exception) {
							String message = "Error Occured while retrieving Merrill Delivery Status Artifact: "
									+ artifact.getAbsolutePath()
									+ " at Directory: "
									+ directory;
							logger.error(message + " : " + exception.getMessage(), exception);
						}
					} else {
						logger.error("Invalid File format found in Merrill print status Directory: "
								+ directory + " File Name: " + artifact.getName());
					}
				} else {
					logger.error("Invalid File format found in Merrill print status Directory: "
							+ directory + " File Name: " + artifact.getName());
				}
			}
		}

		// Each reader catches its own failures, so one bad file does not stop the others. Receipt
		// files are read and archived before any delivery file is read.
		for (PrintArtifact recieptStatusFile : recieptStatusControlfiles) {
			readRecieptStatusControlfilesForPrint(recieptStatusFile.getFileName(), recieptStatusFile);
		}
		archiveMerrillFiles(recieptStatusControlfiles);

		for (PrintArtifact deliveryStatusFile : deliveryStatusControlfiles) {
			readDeliverytatusControlfilesForPrint(deliveryStatusFile.getFileName(),
					deliveryStatusFile);
		}
		archiveMerrillFiles(deliveryStatusControlfiles);

		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : end :"
					+ new Timestamp((new Date()).getTime()));
		}
	}

	private void readDeliverytatusControlfilesForPrint(String deliveryStatusFile,
			PrintArtifact artifact) throws SystemException {
		String methodeName = "readDeliverytatusControlfilesForPrint()";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : Start :"
					+ new Timestamp((new Date()).getTime()));
		}

		String row = "";
		String[] items;
		BufferedReader br = null;
		InputStream is = null;
		String trackingNumber = "";
		try {
			is = new ByteArrayInputStream(artifact.getContent());
			br = new BufferedReader(new InputStreamReader(is));
			logger.info(" Reading Delivery Status File :" + deliveryStatusFile);

			// skipping Header Line;
			br.readLine();
			while ((row = br.readLine()) != null) {
				// The limit is the number of delivery fields, so extra commas stay in the last
				// field.
				items = row.split(",", Constants.PrintDeliveryStatusCsvField.values().length);
				if (items.length <= Constants.PrintDeliveryStatusCsvField.TrackingNumber.ordinal()) {
					logger.error("Skipping malformed row in Merrill Print Delivery Artifact: "
							+ deliveryStatusFile + " record: " + row);
					continue;
				}
				if (items != null) {
					// A row too short for the tracking number was logged and skipped above.
					trackingNumber = items[Constants.PrintDeliveryStatusCsvField.TrackingNumber
							.ordinal()];
					try {
						// A failure in one row is logged and only that row is lost. The file is
						// still marked processed afterwards.
						processDeliverytatusControlfileItem(items, trackingNumber);
					} catch (Exception exception) {
						String message = "Error Occured while processing Merrill Print Delivery Artifact: "
								+ deliveryStatusFile
								+ "  for Tracking Number: "
								+ trackingNumber
								+ " and for record: " + row;
						logger.error(message + " : " + exception.getMessage(), exception);
					}
				}
			}
			// Reached only when the whole stream was read. archiveMerrillFiles relies on this flag
			// to decide what to move.
			artifact.setProcessed(true);
		} catch (Exception exception) {
			String message = "Error Occured while processing Merrill Print Delivery Artifact: "
					+ deliveryStatusFile + "  for Tracking Number: " + trackingNumber
					+ " and for record: " + row;
			logger.error(message + " : " + exception.getMessage(), exception);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException exception) {
				String message = "Error Occured while closing the Merrill Print Delivery Buffered Reader for : "
						+ deliveryStatusFile
						+ "  for Tracking Number: "
						+ trackingNumber
						+ " and for record: " + row;
				logger.error(message + " : " + exception.getMessage(), exception);
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : End :"
					+ new Timestamp((new Date()).getTime()));
		}

	}

	private void readRecieptStatusControlfilesForPrint(String recieptStatusFile,
			PrintArtifact artifact) throws SystemException {
		String methodeName = "readRecieptStatusControlfilesForPrint()";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : Start :"
					+ new Timestamp((new Date()).getTime()));
		}

		String row = "";
		String trackingNumber = "";
		String[] items;
		BufferedReader br = null;
		InputStream is = null;
		try {
			is = new ByteArrayInputStream(artifact.getContent());
			br = new BufferedReader(new InputStreamReader(is));
			logger.info(" Reading Reciept Status File: " + recieptStatusFile);

			// skipping Header Line;
			br.readLine();

			while ((row = br.readLine()) != null) {
				// A row too short for the tracking number is logged and skipped.
				items = row.split(",", Constants.PrintRecipientStatusCsvField.values().length);
				if (items.length <= Constants.PrintRecipientStatusCsvField.TrackingNumber.ordinal()) {
					logger.error("Skipping malformed row in Merrill Print Reciept Status Artifact: "
							+ recieptStatusFile + " record: " + row);
					continue;
				}
				if (items != null) {
					trackingNumber = items[Constants.PrintRecipientStatusCsvField.TrackingNumber
							.ordinal()];
					try {
						// Row failures are contained here so that the rest of the file is still
						// read.
						processRecieptStatusControlfileItem(items, trackingNumber);
					} catch (Exception exception) {
						String message = "Error Occured while processing Merrill Print Reciept Status Artifact: "
								+ recieptStatusFile
								+ "  for Tracking Number: "
								+ trackingNumber
								+ " and for record: " + row;
						logger.error(message + " : " + exception.getMessage(), exception);
					}
				}
			}
			// The file is marked processed once the whole stream was read, whether or not
			// individual rows failed.
			artifact.setProcessed(true);
		} catch (Exception exception) {
			String message = "Error Occured while processing Merrill Print Reciept Status Artifact: "
					+ recieptStatusFile;
			logger.error(message + " : " + exception.getMessage(), exception);
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException exception) {
				String message = "Error Occured while closing the Merrill Print Reciept Status Buffered Reader for : "
						+ recieptStatusFile
						+ "  for Tracking Number: "
						+ trackingNumber
						+ " and for record: " + row;
				logger.error(message + " : " + exception.getMessage(), exception);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.info(className + "." + methodeName + "   : End :"
					+ new Timestamp((new Date()).getTime()));
		}
	}

	@Override
	protected void postControlFileToMerrill(String controlFileName, String csvString)
			throws SystemException {
		try {
			// The control file goes into the drop directory under the given name. The parent
			// directories are created first when the file does not exist yet.
			File file = new File(PlanReviewPrintProperties
					.get("MERILL_PRINT_ARTIFACTS_DROP_DIRECTORY")
					+ File.separator
					+ controlFileName);
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			// FileOutputStream replaces any existing content. getBytes uses the platform default
			// charset.
			FileOutputStream output = new FileOutputStream(file);
			output.write(csvString.getBytes());
			output.close();
		} catch (FileNotFoundException e) {
			// The original exception is logged here. The SystemException thrown to the caller
			// carries only its message.
			logger.error("FileNotFoundException occured:" + e.getMessage(), e);
			throw new SystemException("FileNotFoundException occured:" + e.getMessage());
		} catch (IOException e) {
			logger.error("IOException occured:" + e.getMessage(), e);
			throw new SystemException("IOException occured:" + e.getMessage());
		}
	}

	@Override
	protected void postZipFileToMerrill(ByteArrayInputStream fileContent, String fileName)
			throws SystemException {
		String methodeName = "postZipFileToMerrill()";
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : Start :"
					+ new Timestamp((new Date()).getTime()));
		}
		// When fileContent is null, no file is created and the method returns without error.
		File file = new File(PlanReviewPrintProperties
				.get("MERILL_PRINT_ARTIFACTS_DROP_DIRECTORY")
				+ File.separator
				+ fileName);
		FileOutputStream output = null;
		try {
			if (fileContent != null) {
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
				output = new FileOutputStream(file);
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are
				// written as 1024, 1024 and 452.
				while ((len = fileContent.read(buf)) > 0) {
					output.write(buf, 0, len);
				}
			}
		} catch (FileNotFoundException e) {
			logger.error("FileNotFoundException occured:" + e.getMessage(), e);
			throw new SystemException("FileNotFoundException occured:" + e.getMessage());
		} catch (IOException e) {
			logger.error("FileNotFoundException occured:" + e.getMessage(), e);
			throw new SystemException("IOException occured:" + e.getMessage());
		} finally {
			// The caller's input stream is closed here along with the output, whether or not the
			// copy succeeded.
			try {
				if (fileContent != null) {
					fileContent.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException exception) {
				logger.error("Error occured while closing resources for file: " + fileName
						+ " to folder: " + file, exception);
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : End :"
					+ new Timestamp((new Date()).getTime()));
		}
	}

	private File[] retriveDSTOPrintArtifacts(String directory) {
		if (logger.isDebugEnabled()) {
			logger.debug(className + ".retriveDSTOPrintArtifacts   : start :"
					+ new Timestamp((new Date()).getTime()));
		}

		File dstoFolder = new File(directory);

		if (logger.isDebugEnabled()) {
			logger.debug(className + ".retriveDSTOPrintArtifacts   : End :"
					+ new Timestamp((new Date()).getTime()));
		}
		// Returns null when the path is not a readable directory, and an empty array when the
		// directory holds nothing.
		return dstoFolder.listFiles();

	}

	private File[] retriveMerrillPrintStatusArtifacts(String directory) {
		if (logger.isDebugEnabled()) {
			logger.debug(className + ".retriveMerrillPrintStatusArtifacts   : start:"
					+ new Timestamp((new Date()).getTime()));
		}

		File merrillFolder = new File(directory);

		if (logger.isDebugEnabled()) {
			logger.debug(className + ".retriveMerrillPrintStatusArtifacts   : End :"
					+ new Timestamp((new Date()).getTime()));
		}
		// Same contract as retriveDSTOPrintArtifacts: null means the directory could not be
		// listed.
		return merrillFolder.listFiles();

	}

	private void archiveDstoFiles(List<PrintArtifact> processedArtifacts) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(className + ".archivetheFiles   : start:"
					+ new Timestamp((new Date()).getTime()));
		}
		String pdfArchiveDirectory = PlanReviewPrintProperties
				.get("ARCHIVED_DSTO_PDF_DOCUMENT_FILES_DIRECTORY");
		String csvArchiveDirectory = PlanReviewPrintProperties
				.get("ARCHIVED_DSTO_PDF_DOCUMENT_FILES_DIRECTORY");
		for (PrintArtifact artifact : processedArtifacts) {
			if (artifact.isProcessed()) {
				String archiveDir = "";
				// The target directory is chosen by exact lower-case extension: "csv" takes the
				// CSV directory, and any other extension takes the PDF directory.
				if ("csv".equals(FilenameUtils.getExtension(artifact.getFileName()))) {
					archiveDir = csvArchiveDirectory;
				} else {
					archiveDir = pdfArchiveDirectory;
				}
				String fileName = artifact.getFileName();
				String fromDir = artifact.getArtifact().getAbsolutePath();
				File archiveedfile = new File(archiveDir + File.separator + artifact.getFileName());

				// renameTo reports failure by returning false rather than throwing. A file that
				// cannot be moved stays where it is, is logged, and the loop continues with the
				// next file.
				if (artifact.getArtifact().renameTo(archiveedfile)) {
					logger.info("File archived: " + fileName + " from dir: " + fromDir
							+ " to archive dir:" + archiveDir);
				} else {
					logger.error("File Not archived: " + fileName + " from dir: " + fromDir
							+ " to archive dir:" + archiveDir);
				}
			} else {
				// Unprocessed entries are only logged and stay in their pick-up directory.
				logger.error("Since File was not processed, archive not performed for File: "
						+ artifact.toString());
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(className + ".archivetheFiles   : end:"
					+ new Timestamp((new Date()).getTime()));
		}
	}

	private void archiveMerrillFiles(List<PrintArtifact> processedArtifacts) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(className + ".archivetheFiles   : start:"
					+ new Timestamp((new Date()).getTime()));
		}
		// Every status file, whether receipt or delivery, goes to this one archive directory under
		// its own name.
		String archiveDirectory = PlanReviewPrintProperties
				.get("ARCHIVED_PRINT_STATUS_ARTIFACTS_DIRECTORY");
		for (PrintArtifact artifact : processedArtifacts) {
			if (artifact.isProcessed()) {
				String fileName = artifact.getFileName();
				String fromDir = artifact.getArtifact().getAbsolutePath();
				File archiveedfile = new File(archiveDirectory + File.separator + artifact.getFileName());

				// As with the DSTO files, a failed rename leaves the file in place and is only
				// logged, so it will be picked up again on a later run.
				if (artifact.getArtifact().renameTo(archiveedfile)) {
					logger.info("File archived: " + fileName + " from dir: " + fromDir
							+ " to archive dir:" + archiveDirectory);
				} else {
					logger.error("File Not archived: " + fileName + " from dir: " + fromDir
							+ " to archive dir:" + archiveDirectory);
				}
			} else {
				logger.error("Since File was not processed, archive not performed for File: "
						+ artifact.toString());
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(className + ".archivetheFiles   : end:"
					+ new Timestamp((new Date()).getTime()));
		}
	}
}
