package com.teldelor.pension.service.order.acknowledgement;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.valueobject.EkitEmployee;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VendorResponseFileMailed extends VendorResponseFile {

	private static final Logger logger = Logger.getLogger(VendorResponseFileMailed.class);

	private int processedCount = 0;
	private int updatedCount = 0;
	private int errorCount = 0;
	private int startingLine = 0;
	private boolean previouslyPartiallyProcessed = false;

	private List<EkitEmployee> recipients = new ArrayList<EkitEmployee>();
	private List<String> errorRows = new ArrayList<String>();

	private Set<Integer> batchIds = new HashSet<Integer>();

	private static final String DELIMITER = AcknowledgementProperties.get("mailedFileDelimiter");
	private static final int BATCH_ID_INDEX = AcknowledgementProperties.getInt("batchIdIndex");
	private static final int DMSN_INDEX = AcknowledgementProperties.getInt("dmsnIndex");
	private static final int MAILED_DATE_INDEX = AcknowledgementProperties.getInt("mailedDateIndex");
	private static final int TOTAL_FIELDS = AcknowledgementProperties.getInt("totalFields");
	private static final int DMSN_LENGTH = AcknowledgementProperties.getInt("dmsnLength");
	private static final int MAX_RECIPIENTS = AcknowledgementProperties.getInt("maxRecipientsToProcessAtOnce");
	private static final String PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED = AcknowledgementProperties.get("processingProblemEmailSubjectMAILED");
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String IN_PROGRESS = "IN_PROGRESS_";

	/**
	 * Static, so every instance shares them and the most recently constructed instance decides
	 * both names for all.
	 */
	private static String VENDOR_FILE_NAME;
	private static String IN_PROGRESS_NAME;


	/**
	 * There are two types of MAILED files that can be received by DM ekits divison.
	 * The first file received in a day for this type will have the name "MAILED"
	 * (possibly with a number appended onto it). However, if the system crashes
	 * for whatever reason while that first file is being processed, it is possible
	 * that the file could be renamed to "IN_PROGRESS_MAILED" (possibly with a number).
	 * So every time a file of this type gets processed, the filename has to be stored as
	 * the VENDOR_FILE_NAME and what it may have been renamed to gets stored as
	 * IN_PROGRESS_NAME.
	 *
	 * @param vendorFileName the name of the current vendor response file
	 */
	public VendorResponseFileMailed(String vendorFileName) {

		super(vendorFileName);

		// A file already carrying the prefix was left by an interrupted run. The base name is
		// recovered so the error file and the final rename use the original name, and progress is
		// resumed from the log.
		if (vendorFileName.startsWith("IN_PROGRESS_")) {
			VENDOR_FILE_NAME = vendorFileName.substring("IN_PROGRESS_".length());
			IN_PROGRESS_NAME = vendorFileName;
			setErrorFileName(ERROR_FILE_PREFIX + VENDOR_FILE_NAME);
			previouslyPartiallyProcessed = true;
		}
		else {

			VENDOR_FILE_NAME = vendorFileName;
			IN_PROGRESS_NAME = IN_PROGRESS + vendorFileName;
		}
	}


	/**
	 * If file is processed successfully, then move it to the complete directory.
	 */
	@Override
	public void processVendorFile () {

		// Recipient-level errors still return true, so the file moves to complete. Only an
		// AcknowledgementException leaves it in pending, under the IN_PROGRESS_ name if the rename
		// already happened, so the next run resumes it.
		if (processFile()) {

			try {

				moveFile(getVendorFilePendingPath(), getVendorFileCompletePath());
			}
			catch (IOException e) {

				String emailBody = "DM Ekit Acknowledgement Processing encountered a problem moving a " +
					                  "vendor response file of type MAILED. " + e.getMessage();
					sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED, emailBody);
			}
		}
	}


	/**
	 * Processes the vendor file identified by <code>getVendorFilePendingPath()</code>
	 *
	 * @return <code>true</code> if processing was successful
	 */
	private boolean processFile () {

		try {

			processVendorFileContents();

			// The error file is appended across batches and runs, so its existence, not
			// errorCount, triggers the email. Rows left by an earlier interrupted run also trigger
			// it.
			if (new File(getErrorFilePath()).exists()) {

				logger.error("Processing of one or more recipients in " + getVendorFileName() + " failed.");
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
				                                 getEmailBodyForRecipientError());
			}
			else {
				logger.info("Processing of file " + getVendorFileName() + " successful.");
			}
			return true;
		}
		catch (AcknowledgementException e) {

			sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED,
					                         getEmailBodyForProcessingError(e));
			return false;
		}
	}


	/**
	 * This is the main processing method. This is where the acknowledgment data
	 * is retrieved from the vendor file, validated and then sent to the order service
	 * for further processing.
	 *
	 * @throws AcknowledgementException if there was a problem reading the file or
	 * updating the database
	 */
	private void processVendorFileContents() throws AcknowledgementException {

		LineNumberReader reader = null;

		try {

			// A resumed file already has the IN_PROGRESS_ name, so it is not renamed again.
			// Renaming before reading is what lets a crashed run be recognised by its name.
			if (previouslyPartiallyProcessed) {

				retrieveLineNumberAndBatchIds();
			}
			else {

				renamePendingFile(VENDOR_FILE_NAME, IN_PROGRESS_NAME);
			}

			reader = new LineNumberReader(new FileReader(getVendorFilePendingPath()));

			// LineNumberReader reports k after line k is read, so the skip loop stops with
			// recipientInfo holding line startingLine. With startingLine 5, lines 1 to 4 are
			// discarded; 0 or 1 skips nothing.
			String recipientInfo = reader.readLine();

			// get to the starting line if this is a partially processed file
			while (recipientInfo != null && reader.getLineNumber() < startingLine) {

				recipientInfo = reader.readLine();
			}

			while (recipientInfo != null) {

				// MAX_RECIPIENTS must be positive, otherwise no line is read and the outer loop
				// never ends.
				int numProcessed = 0;
				int numErrors    = 0;

				// process up to MAX_RECIPIENTS rows at a time
				while (recipientInfo != null && numProcessed < MAX_RECIPIENTS) {

					// Blank lines and rejected rows do not count toward MAX_RECIPIENTS, so one
					// batch may read more lines than that.
					if (StringUtils.isEmpty(recipientInfo)) {

						recipientInfo = reader.readLine();
						continue;
					}

					if (processRecipientInfo(recipientInfo)) {

						++numProcessed;
					}
					else {

						++numErrors;
					}
					recipientInfo = reader.readLine();
				}
				// Passes list of ekit employee objects to the order service for further
				// processing. This allows for the transfer of multiple rows from the
				// vendor file at once. The method returns the number of rows actually
				// updated in the database.

				int numUpdated = getOrderService().updateEmployeeStatusAndMailedDates(recipients);

				logger.info(" " + numProcessed + " ekit recipients processed.");
				logger.info(" " + numUpdated + " ekit recipients updated in database." + "\r\n");

				// reset after each batch
				recipients = new ArrayList<EkitEmployee>();

				// Populate error file and reset for the next batch if there were rows
				// in the file that failed validation
				if (numErrors > 0) {

					processErrorRows();

					logger.info(" " + numErrors + " ekit recipients with errors." + "\r\n");
				}
				processedCount += numProcessed;
				updatedCount   += numUpdated;
				errorCount     += numErrors;

				// Progress is saved only when lines remain, after the batch went to the database,
				// so a crash repeats at most the current batch. The saved number is that of the
				// line already read for the next batch.
				if (recipientInfo != null) {

					saveLineNumberAndBatchIds(reader.getLineNumber());
				}
			}

			logger.info(" " + processedCount + " total ekit recipients processed.");
			logger.info(" " + updatedCount + " total ekit recipients updated in database.");
			logger.info(" " + errorCount + " total ekit recipients with errors." + "\r\n");

			// batchIds holds every batch seen in this run plus those restored from the progress
			// log, so shipments of batches finished before a restart are completed too.
			int numCompleted = getOrderService().updateCompletedShipmentStatus(batchIds);

			logger.info(" " + numCompleted + (numCompleted == 1 ? " shipment completed." : " shipments completed."));

			// The reader is closed before the rename back to the original name, and the log is
			// deleted only after that rename.
			reader.close();

			renamePendingFile(IN_PROGRESS_NAME, VENDOR_FILE_NAME);

			// just in case this is a partially processed MAILED file, remove the log file
			File tempLog = new File(getTempProgressLogPath());

			if (tempLog.exists()) {

				tempLog.delete();
			}
		}
		catch (RemoteException e) {

			String message = "Problem updating database during processing of DM ekit acknowledgement file " +
			                  getVendorFilePendingPath();
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}
		catch (SystemException e) {

			String message = "Problem updating database during processing of DM ekit acknowledgement file " +
			                  getVendorFilePendingPath();
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}
		catch (FileNotFoundException e) {

			String message = "Error opening file in processVendorFileContents() ";
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}
		catch (IOException e) {

			String message = "Problem reading file in processVendorFileContents() ";
			logger.error(message, e);
			throw new AcknowledgementException(message + e.getMessage());
		}
		finally {

			IOUtils.closeQuietly(reader);
		}
	}


	/**
	 * Processes line from vendor file.  This contains batchId, dmsn and mailed date.
	 *
	 * @param recipientInfo line from vendor file to be processed.
	 */
	private boolean processRecipientInfo (String recipientInfo) {

		EkitEmployee employee = null;

		try {

			// StringUtils.split treats DELIMITER as a set of separator characters and merges
			// adjacent ones, so an empty field is dropped and the row then fails the field count.
			String[] fields = StringUtils.split(recipientInfo, DELIMITER);

			validateNumberOfFields(fields);

			String batchIdField = fields[BATCH_ID_INDEX];
			String dmsnField    = fields[DMSN_INDEX];
			String mailedDateField    = fields[MAILED_DATE_INDEX];

			Integer  batchId = validateBatchId(batchIdField);
			String   dmsn    = validateDMSN(dmsnField);
			Date     mailedDate = validateMailedDate(mailedDateField);

			employee = new EkitEmployee(batchId, dmsn, mailedDate);

			// Reached only after all three fields validate; a rejected row adds nothing to
			// batchIds or recipients.
			batchIds.add(batchId);
			recipients.add(employee);

			return true;
		}
		catch (VendorFileException e) {

			// The original line is kept with the reason appended, e.g. "row < Invalid Date >".
			errorRows.add(recipientInfo + " < " + e.getMessage() + " >");

			return false;
		}
	}


	/**
	 * Renames a pending vendor file.
	 */
	protected void renamePendingFile(String oldName, String newName) throws IOException {

		moveFile(getPendingPath() + oldName , getPendingPath() + newName);

		// Later path getters use the vendor file name, so they follow the rename.
		this.setVendorFileName(newName);
	}


	/**
	 * Saves the both the current line number where processing left off and the batchIds
	 * of the recipients processed so far.
	 *
	 * @param lineNumber the line number where processing left off.
	 */
	protected void saveLineNumberAndBatchIds (int lineNumber) {

		File tempLog = new File(getTempProgressLogPath());

		List<String> lines = new ArrayList<String>();

		// The log holds exactly two lines: the line number, then the batch IDs joined by commas.
		// retrieveLineNumberAndBatchIds accepts only this shape.
		lines.add(0, String.valueOf(lineNumber));

		Object[] batchIdStrings = batchIds.toArray();

		String delimitedBatchIdString = StringUtils.join(batchIdStrings, ',');

		lines.add(1, delimitedBatchIdString);

		try {

			// A failed write is ignored and processing continues.
			FileUtils.writeLines(tempLog, null, lines);
		}
		catch (IOException e) {
			// do nothing
		}
	}


	/**
	 * Retrieves the last line number where the vendor file was previously processed
	 * and the batchIds of the recipients processed so far.
	 */
	protected void retrieveLineNumberAndBatchIds() {

		File tempLog = new File(getTempProgressLogPath());

		if (!tempLog.exists()) {

			return;
		}
		try {

			List<String> lines               = FileUtils.readLines(tempLog, (String) null);

			// Anything other than two lines, or a line number of 0 or less, falls through to
			// deleting the log, leaving startingLine at 0.
			if (lines.size() == 2) {

				String lastLineProcessed     = lines.get(0);
				String delimitedBatchIdString = lines.get(1);

				int lastLine = new Integer(lastLineProcessed).intValue();

				if (lastLine > 0) {

					// A saved line of 40 makes startingLine 40.
					startingLine = lastLine;

					String[] batchIdStrings = StringUtils.split(delimitedBatchIdString, ',');

					for (String batchId : batchIdStrings) {

						batchIds.add(new Integer(batchId));
					}
					return;
				}
			}
		}
		catch (Exception e) {

			// Reset because a bad batch ID can fail after earlier IDs were already added.
			startingLine = 0;
			batchIds = new HashSet<Integer>();
		}

		// If the file is somehow corrupted, the safest thing to do is
		// remove it and start over at line zero. Otherwise, there is the
		// possibility of missing recipients.
		tempLog.delete();
	}


	/**
	 * Validate the number of fields in the incoming vendor record and throw exception
	 * if not correct.
	 */
	protected void validateNumberOfFields(String[] fields) throws VendorFileException {

		if (fields.length != TOTAL_FIELDS) {

			throw new VendorFileException("Incorrect number of fields");
		}
	}


	/**
	 * Validate the batchId.
	 *
	 * @throws VendorFileException if batchId is blank or invalid format
	 */
	protected Integer validateBatchId(String batchIdField) throws VendorFileException {

		// Trimming first makes whitespace-only input blank. A value outside int range fails
		// parsing and is reported as invalid.
		batchIdField = batchIdField.trim();

		if (StringUtils.isBlank(batchIdField)) {

			throw new VendorFileException("Batch ID is blank");
		}
		try {

			return new Integer(batchIdField);
		}
		catch (NumberFormatException e) {

			throw new VendorFileException("Batch ID is invalid");
		}
	}


	/**
	 * Validate the DMSN. The DMSN is considered valid if its trimmed length matches
	 * DMSN_LENGTH.
	 *
	 * @throws VendorFileException if fields are invalid
	 */
	protected String validateDMSN(String dmsn) throws VendorFileException {

		boolean valid = true;

		dmsn = dmsn.trim();

		// Only the trimmed length is checked; any characters are accepted.
		if (dmsn.length() != DMSN_LENGTH) {

			valid = false;
		}

		if (!valid) {

			throw new VendorFileException("Invalid Direment Mail Serial Number");
		}
		return dmsn;
	}


	/**
	 * Validate the mailedDate.
	 *
	 * @throws VendorFileException if mailedDate is invalid format
	 */
	protected Date validateMailedDate(String mailedDate) throws VendorFileException {

		try {

			SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
			// Non-lenient parsing rejects impossible dates such as 2023-02-30 instead of rolling
			// them over. A new formatter per call keeps SimpleDateFormat unshared.
			f.setLenient(false);
			return f.parse(mailedDate.trim());
		}
		catch (ParseException e) {

			throw new VendorFileException("Invalid Date");
		}
	}


	private void processErrorRows() throws AcknowledgementException {

		FileWriter writer = null;

		try {

			File errorFile = new File(getErrorFilePath());

			// Append mode keeps rows from earlier batches and earlier runs in the same file.
			writer = new FileWriter(errorFile, true);

			IOUtils.writeLines(errorRows, null, writer);

			errorRows = new ArrayList<String>();
		}
		catch (IOException e) {

			String message = "Problem creating error file " + getErrorFilePath() + e.getMessage() + " ";
			logger.error(message);
			throw new AcknowledgementException(message);
		}
		finally {

			IOUtils.closeQuietly(writer);
		}
	}


	private String getEmailBodyForRecipientError() {

		StringWriter  emailBody = new StringWriter();
		PrintWriter   writer    = new PrintWriter(emailBody);

		writer.print("DM Ekit Acknowledgement Processing encountered a problem processing ");
		writer.println("one or more recipients in " + getVendorFileName() + ":");
		writer.println();
		// These counts cover only this run; rows handled before a restart are not included.
		writer.println("Recipients processed successfully: " + processedCount);
		writer.println("Recipients with errors: "            + errorCount);
		writer.println();
		writer.println("Please check the error file: " + getErrorFileLink());
		writer.println();
		writer.print("The error file should be moved to " + getPendingLink());
		writer.print(" for processing once the errors have been fixed.");
		writer.close();

		return emailBody.toString();
	}


	private String getEmailBodyForProcessingError(AcknowledgementException e) {

		StringWriter  emailBody = new StringWriter();
		PrintWriter   writer    = new PrintWriter(emailBody);

		writer.print("DM Ekit Acknowledgement Processing encountered a problem processing ");
		writer.println(getVendorFileName() + ":");
		writer.println();
		writer.println(e.getMessage());
		writer.println();
		writer.println("Please check the file: " + getVendorFilePendingLink());
		writer.close();

		return emailBody.toString();
	}


	/**
	 * Returns the pending path of the in-progress version of the current vendor file.
	 */
	public String getInProgressFilePendingPath(){
		return getPendingPath() + IN_PROGRESS + getVendorFileName();
	}

	public static void main(String[] args) {

		System.out.println((new VendorResponseFileMailed(null)).getEmailBodyForRecipientError());
	}


} // EOF
