/*
 * Reads a QDIA vendor feedback file from the pending folder line by line, passes each non-empty
 * record to processRecipientInfo, appends rejected rows to an error file and reports the result by
 * email. processFile drives a run through processVendorFileContents. That method renames the
 * pending file to its in-progress name, skips the header and works through records in batches.
 * After any batch that leaves lines unread, it saves the current line number and the collected
 * VendorFeedbackVO list to a temp progress log, so a later run with previouslyPartiallyProcessed
 * set can resume there. The instance fields errorRows, vendorFeedbackVOs and the counters are
 * shared state: record handling fills them, and processErrorRows and the progress log drain or
 * persist them. Folder paths, field positions and email settings are read once from
 * VendorFeedbackProperties when the class loads.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.VendorFileException;
import com.teldelor.pension.service.order.qdia.exception.VendorFeedbackException;
import com.teldelor.pension.service.order.qdia.util.VendorFeedbackEmailHandler;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;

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
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Base class for QDIA vendor feedback files. It contains the logic for
 * reading, parsing and processing the files.
 */
public class VendorFeedbackFile {

	private static final Logger logger = Logger
			.getLogger(VendorFeedbackFile.class);
	
	/**
	 * Root of every filesystem path built below; the getters join it to a folder value and a file
	 * name by plain concatenation, so any separator has to be part of the configured values.
	 */
	public static final String PATH_TO_QDIA_FILES = VendorFeedbackProperties.get("pathToQDIAFiles");
	/**
	 * Link counterpart of the root path; it is used only to build the locations quoted in email
	 * bodies.
	 */
	public static final String LINK_TO_QDIA_FILES = VendorFeedbackProperties.get("linkToQDIAFiles");

	public static final String QDIA_FEEDBACK_PENDING_FOLDER = VendorFeedbackProperties.get("qdiaFeedbackPendingFolder");
	public static final String QDIA_FEEDBACK_ERRORS_FOLDER = VendorFeedbackProperties.get("qdiaFeedbackErrorsFolder");
	public static final String QDIA_FEEDBACK_COMPLETE_FOLDER = VendorFeedbackProperties.get("qdiaFeedbackCompleteFolder");
	public static final String QDIA_FEEDBACK_NOT_REQUIRED_FOLDER = VendorFeedbackProperties.get("qdiaFeedbackNotRequiredFolder");
	public static final String QDIA_FEEDBACK_UNKNOWN_TYPE_FOLDER = VendorFeedbackProperties.get("qdiaFeedbackUnknownTypeFolder");
	public static final String ERROR_FILE_PREFIX = VendorFeedbackProperties.get("errorFilePrefix");

	public static final String PROCESSING_PROBLEM_SENDER_ADDRESS = VendorFeedbackProperties.get("processingProblemEmailSender");
	/**
	 * StringUtils.split drops empty tokens between commas and yields null for a missing property,
	 * so no blank address reaches the email handler.
	 */
	public static final String[] PROCESSING_PROBLEM_EMAIL_RECIPIENTS 
		= StringUtils.split(VendorFeedbackProperties.get("processingProblemEmailRecipients"), ",");

	public static final String[] PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS 
	= StringUtils.split(VendorFeedbackProperties.get("processingProblemEmailCCRecipients"), ",");

	public static final String PROCESSING_PROBLEM_REPLY_TO_ADDRESS = VendorFeedbackProperties.get("processingProblemEmailReplyTo");
	public static final String PROCESSING_PROBLEM_EMAIL_SUBJECT = VendorFeedbackProperties.get("processingProblemEmailSubject");
	public static final String PROCESSING_ORDER_CONF_EMAIL_SUBJECT = VendorFeedbackProperties.get("processingOrderConfirmationEmailSubject");
	public static final String PROCESSING_ORDER_CONF_EMAIL_BODY = VendorFeedbackProperties.get("processingOrderConfirmationEmailBody");

	/**
	 * Records accepted so far in this run. It is not cleared between batches, so each progress-log
	 * snapshot holds every record gathered since the run began or since the log was reloaded.
	 */
	protected List<VendorFeedbackVO> vendorFeedbackVOs = new ArrayList<VendorFeedbackVO>();
	/**
	 * Rows rejected in the current batch; processErrorRows appends them to the error file and then
	 * replaces this list with an empty one.
	 */
	protected List<String> errorRows = new ArrayList<String>();
	/**
	 * Running totals across all batches; getEmailBodyForRecipientError reports processedCount and
	 * errorCount.
	 */
	protected int processedCount = 0;
	protected int updatedCount = 0;
	protected int errorCount = 0;
	
	/**
	 * Line number to resume from on a partially processed file; retriveFileInfoFromTempFile sets
	 * it, and earlier lines are read and discarded.
	 */
	protected int startingLine = 0;
	/**
	 * When true, processVendorFileContents restores state from the progress log instead of
	 * renaming the pending file, and it reads only one line before the startingLine skip.
	 */
	protected boolean previouslyPartiallyProcessed = false;

	protected static final String DELIMITER = VendorFeedbackProperties.get("mailedFileDelimiter");

	/**
	 * Field positions within a split order-confirmation record, plus the field count that
	 * validateNumberOfFields requires for the "OrderConfirmed" indicator.
	 */
	protected static final int ORDER_CONF_REC_DATE_INDEX = VendorFeedbackProperties.getInt("orderConfReceivedDateIndex");
	protected static final int ORDER_CONF_BATCH_ID_INDEX = VendorFeedbackProperties.getInt("orderConfbatchIdIndex");
	protected static final int ORDER_CONF_NOOF_CONTRACTS_INDEX = VendorFeedbackProperties.getInt("orderConfNoofContractsIndex");
	protected static final int ORDER_CONF_NOOF_PARTICIPANTS_INDEX = VendorFeedbackProperties.getInt("orderConfNoofParticipantsIndex");
	protected static final int ORDER_CONF_TOTAL_FIELDS = VendorFeedbackProperties.getInt("orderConfTotalFields");

	// positional segment indexes for record

	protected static final int MAILED_CONF_REC_DATE_INDEX = VendorFeedbackProperties.getInt("mailedConfReceivedDateIndex");
	protected static final int MAILED_CONF_BATCH_ID_INDEX = VendorFeedbackProperties.getInt("mailedConfbatchIdIndex");
	protected static final int MAILED_CONF_CONTRACT_NUM_INDEX = VendorFeedbackProperties.getInt("mailedConfContractNumIndex");
	protected static final int MAILED_CONF_MAIL_DATE_INDEX = VendorFeedbackProperties.getInt("mailedConfMailDateIndex");
	protected static final int MAILED_CONF_TOTAL_FIELDS = VendorFeedbackProperties.getInt("mailedConfTotalFields");

	// cancellation acknowledgement specific

	protected static final int CANCEL_ACK_REC_DATE_INDEX = VendorFeedbackProperties.getInt("cancelAckReceivedDateIndex"); // position of received date for cancellation
	protected static final int CANCEL_ACK_BATCH_ID_INDEX = VendorFeedbackProperties.getInt("cancelAckbatchIdIndex");
	protected static final int CANCEL_ACK_CONTRACT_INDEX = VendorFeedbackProperties.getInt("cancelAckContractNumIndex");
	protected static final int CANCEL_ACK_TOTAL_FIELDS = VendorFeedbackProperties.getInt("cancelAckTotalFields");

	/**
	 * Inclusive bounds on the trimmed length of a contract number, checked by validateContractNum.
	 */
	protected static final int CONTRACT_NUM_MIN_LENGTH = VendorFeedbackProperties.getInt("contractNumMinLen");
	protected static final int CONTRACT_NUM_MAX_LENGTH = VendorFeedbackProperties.getInt("contractNumMaxLen");

	/**
	 * Batch size, counted in successfully processed records only; empty lines and error rows do
	 * not count, so one batch can read more lines than this.
	 */
	protected static final int MAX_RECIPIENTS = VendorFeedbackProperties.getInt("maxRecipientsToProcessAtOnce");

	protected static final String PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED = VendorFeedbackProperties.get("processingProblemEmailSubjectMAILED");
	 
	protected static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Pattern for timestamps from getCurrentDateAsString; it uses underscores only, so the result
	 * can be placed in a file name.
	 */
	protected static final String DATE_FORMAT_WITH_TIME = "MM_dd_yyyy_H_mm_ss_SSS";
	/**
	 * Prefix that getInProgressFilePendingPath puts before the current vendor file name.
	 */
	public static final String IN_PROGRESS = "IN_PROGRESS_";

	/**
	 * Pending-folder names that processVendorFileContents renames from and back to; both are
	 * appended to getPendingPath, so they must be set before processFile runs.
	 */
	protected String VENDOR_FILE_NAME;

	protected String IN_PROGRESS_NAME ;

	/**
	 * Progress log name under the data folder; every instance starts with this same name, so runs
	 * over different vendor files use one log path.
	 */
	protected String tempProgressLog = "tempProgressLog.txt";

	protected String vendorFileName;

	/**
	 * Name of the file that collects rejected rows; the one-argument constructor derives it from
	 * ERROR_FILE_PREFIX and the vendor file name.
	 */
	protected String errorFileName;	
	
	public VendorFeedbackFile() {
	}
	
	/**
	 * The error file name is fixed here from the original name, so later renames of vendorFileName
	 * do not change where error rows go.
	 */
	public VendorFeedbackFile(String vendorFileName) {
		this.vendorFileName = vendorFileName;
		this.errorFileName = ERROR_FILE_PREFIX + vendorFileName;
	}

	/**
	 * Process vendor file of unknown type. The file is moved to the unknown type
	 * folder and a notice is sent.
	 */
	public void processVendorFile() {
		// The file is moved first. A notice goes to the plain recipient list only after the move
		// succeeds; a failed move sends the problem notice, with CC, instead.
		try {
			moveFile(getVendorFilePendingPath(),
						getVendorFileUnknownTypePath());
				String emailSub = "An unknown file  " + this.getVendorFileName()
						+ " has encountered";
				String emailBody = emailSub + " \n\n File has been moved to path "
						+ getVendorFileUnknownTypePath();
				sendVendorProcessingEmailNotice(emailSub, emailBody);
			
		} catch (IOException e) {

			String emailBody = "An error while moving Vendor Feedback File "
					+ this.getVendorFileName()
					+ "\n\nError Message is as follows : \n" + e.getMessage();
			sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT,
					emailBody);
		}
	}


	/**
	 * Covenience method to move file from sourcePathName to targetPathName.
	 * 
	 * @param sourcePathName full path and file name of the source file
	 * @param destinationPathName full path and file name of the destination file
	 * @throws IOException thrown in case source file couldn't be found, or in case
	 * source file couldn't be moved to the destination.
	 */
	protected void moveFile(String sourcePathName, String destinationPathName) throws IOException {
		// Existence is checked first so that a missing source gives its own message; File.renameTo
		// reports any other failure only by returning false, which is turned into an IOException
		// here.
		File sourceFile = new File(sourcePathName);
		if (!sourceFile.exists()) {
			String message = "Error moving " + sourcePathName + " to " + destinationPathName + " - unable to find source file. ";
			logger.error(message);
			throw new IOException(message);
		}
		File destinationFile = new File(destinationPathName);
		if (!sourceFile.renameTo(destinationFile)) {
			String message = "Error moving " + sourcePathName + " to " + destinationPathName + " - unable to move file to destination. ";
			logger.error(message);
			throw new IOException(message);			
		}
		logger.info(sourcePathName + " moved to " + destinationPathName);
	}

	/**
	 * Sends without the CC list. Any failure while building or sending is logged and swallowed, so
	 * the caller's processing continues.
	 */
	protected void sendVendorProcessingEmailNotice(String subject, String body) {
		try {
			VendorFeedbackEmailHandler qdiaFeedbackEmail = new VendorFeedbackEmailHandler(
					PROCESSING_PROBLEM_SENDER_ADDRESS,
					PROCESSING_PROBLEM_EMAIL_RECIPIENTS,
					PROCESSING_PROBLEM_REPLY_TO_ADDRESS, subject, body);
			qdiaFeedbackEmail.sendMessage();
		} catch (Exception e) {
			
			logger.error("Error sending QDIA email notification: Subject="
					+ subject + " Message=" + body, e);
		}
	}

	/**
	 * Same as the vendor notice, but the problem CC recipients are added; send failures are also
	 * only logged.
	 */
	protected void sendProcessingProblemEmailNotice(String subject, String body) {
		try {
			VendorFeedbackEmailHandler qdiaFeedbackEmail = new VendorFeedbackEmailHandler(
					PROCESSING_PROBLEM_SENDER_ADDRESS,
					PROCESSING_PROBLEM_EMAIL_RECIPIENTS,
					PROCESSING_PROBLEM_EMAIL_CC_RECIPIENTS,
					PROCESSING_PROBLEM_REPLY_TO_ADDRESS, 
					subject, body);
			qdiaFeedbackEmail.sendMessage();
		} catch (Exception e) {
			logger.error("Error sending QDIA email notification: Subject="
					+ subject + " Message=" + body, e);
		}
	}

	/**
	 * Updates the QDIA vendor feedback status of the given vendorFeedbackVOs
	 * through the order service.
	 * 
	 * @param vendorFeedbackVOs
	 *            a list of vendorFeedbackVOs to be updated.
	 *            
	 * @return All updated vendorFeedbackVOs
	 * @throws VendorFeedbackException
	 */
	public List<VendorFeedbackVO> updateQDIAVendorFeedbackStatus(
			List<VendorFeedbackVO> vendorFeedbackVOs) throws VendorFeedbackException {
		// The list returned by the remote order service replaces the argument and is handed back
		// to the caller. Every failure is rethrown as VendorFeedbackException naming the pending
		// path. RemoteException and SystemException are matched before the catch-all so that they
		// log with their stack trace.
		try {
			vendorFeedbackVOs = getOrderService()
					.updateQDIAVendorFeedbackStatus(vendorFeedbackVOs);
			return vendorFeedbackVOs;
		} catch (RemoteException e) {
			String message = " Problem updating database during processing of QDIA Feedback File " + this.getVendorFilePendingPath();
			logger.error(message, e);
			throw new VendorFeedbackException(message + " \n "
					+ e.getMessage());
		} catch (SystemException e) {
			String message = "Problem updating database during processing of QDIA Feedback File " + this.getVendorFilePendingPath();
			logger.error(message, e);
			throw new VendorFeedbackException(message
					+ e.getMessage());
		} catch (Exception e) {
			logger.error(e);
			String message = "Problem updating database during processing of QDIA Feedback File " + this.getVendorFilePendingPath();
			throw new VendorFeedbackException(message
					+ e.getMessage());
		}
	}

	public String getVendorFileName() {
		return vendorFileName;
	}

	public void setVendorFileName(String vendorFileName) {
		this.vendorFileName = vendorFileName;
	}

	/**
	 * Path getters join the root, a folder and the current vendorFileName, so their result changes
	 * after renamePendingFile or setVendorFileName.
	 */
	public String getVendorFilePendingPath() {
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_PENDING_FOLDER + vendorFileName;
	}

	public String getVendorFileCompletePath() {
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_COMPLETE_FOLDER + vendorFileName;
	}

	public String getVendorFileNotRequiredPath() {
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_NOT_REQUIRED_FOLDER + vendorFileName;
	}

	public String getVendorFileUnknownTypePath() {
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_UNKNOWN_TYPE_FOLDER + vendorFileName;
	}

	/**
	 * Link form of the pending path, quoted in getEmailBodyForProcessingError.
	 */
	public String getVendorFilePendingLink() {
		return LINK_TO_QDIA_FILES + QDIA_FEEDBACK_PENDING_FOLDER + vendorFileName;
	}

	public String getErrorFileName() {
		return errorFileName;
	}

	public void setErrorFileName(String errorFileName) {
		this.errorFileName = errorFileName;
	}

	/**
	 * Uses getErrorFileName, not vendorFileName, so the error path stays stable while the vendor
	 * file is renamed.
	 */
	public String getErrorFilePath() {
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_ERRORS_FOLDER + getErrorFileName();
	}

	public String getErrorFileLink() {
		return LINK_TO_QDIA_FILES + QDIA_FEEDBACK_ERRORS_FOLDER + getErrorFileName();
	}

	public String getDataFolderPath(){
		return PATH_TO_QDIA_FILES;
	}

	public String getPendingPath(){
		return PATH_TO_QDIA_FILES + QDIA_FEEDBACK_PENDING_FOLDER;
	}

	public String getPendingLink(){
		return LINK_TO_QDIA_FILES + QDIA_FEEDBACK_PENDING_FOLDER;
	}

	public String getTempProgressLogPath(){
		return PATH_TO_QDIA_FILES + tempProgressLog;
	}
	
	/**
	 * Each call creates a new InitialContext, looks up the home by the OrderServiceHome class
	 * name, narrows it and creates a bean. Any failure, including a null lookup result, surfaces
	 * as SystemException.
	 */
	protected OrderServiceRemote getOrderService() throws SystemException 
	{                
	    try 
	    {                            
	        EJBHome home = null;
	    
	        Context context = new InitialContext();                            
	        Object objref =  context.lookup(OrderServiceHome.class.getName());
	        if (objref == null){
	        	throw new NamingException("Home not found " + OrderServiceHome.class.getName());
	        }
	    
	        home = (EJBHome) PortableRemoteObject.narrow(objref, Class.forName(OrderServiceHome.class.getName()));
		    OrderServiceHome orderHome = (OrderServiceHome)home;
		    return orderHome.create();
	    }
	    catch (Exception e)
	    {
	        throw new SystemException("In " + this.getClass().getName() + "getOrderService CreateException occurred." + e.getMessage());
		} 
	}

	
	/**
	 * Returns true whenever the whole file was read, even if rows failed; false only when
	 * processVendorFileContents threw. The presence of an error file decides which email is sent.
	 * Because processErrorRows appends, that file may also hold rows from earlier runs.
	 */
	protected boolean processFile() {
		try {
			processVendorFileContents();
			//check if we hit anything with error
			File errorFile = new File(getErrorFilePath());
			if (errorFile.exists()) {
				logger.error(" Processing of one or more Vendor Feedback files in " + this.getVendorFileName() + " failed.");
				sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED, 
						getEmailBodyForRecipientError());
			} else {
				logger.info("Processing of file " + this.getVendorFileName() + " successful.");				
			}
			return true;
		} catch (VendorFeedbackException e) {
			sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT_MAILED, getEmailBodyForProcessingError(e));
			return false;
		}
	}
	
	/**
	 * Iterates over records in the Vendor file. Calls the method to process and validate the record
	 * if applicable.
	 * 
	 * @throws VendorFeedbackException
	 *             if unable to open file to read or process the record.
	 */
	protected void processVendorFileContents() throws VendorFeedbackException {

		// The reader is declared outside the try so that the finally block can close it on every
		// exit path.
		LineNumberReader reader = null; // to read from the file
		String recipientInfo = null;
		try {

			if(previouslyPartiallyProcessed){
				retriveFileInfoFromTempFile();
			}else{
				// renamePendingFile also switches vendorFileName to the in-progress name, which
				// makes getVendorFilePendingPath on the next line open the renamed file.
				renamePendingFile(VENDOR_FILE_NAME, IN_PROGRESS_NAME);
			}	
			
			//reader for in_progress file			
			reader = new LineNumberReader(new FileReader(getVendorFilePendingPath()));

			//skipping Header Rows
			if(!previouslyPartiallyProcessed){
				// On a fresh run the first line is the header and is discarded; the next readLine
				// yields the first record.
				recipientInfo = reader.readLine();
			}
			recipientInfo = reader.readLine();

			while(recipientInfo != null && reader.getLineNumber() < startingLine) {
				recipientInfo = reader.readLine();
			}

			while (recipientInfo != null) {
				int numProcessed = 0;
				int numErrors = 0;
				// Inner loop forms one batch; it stops at end of file or after MAX_RECIPIENTS
				// records have succeeded.
				while (recipientInfo != null && numProcessed < MAX_RECIPIENTS) {
					// Empty lines are skipped without counting toward processed or errors;
					// readLine has already stripped the line terminator.
					if(!StringUtils.isEmpty(recipientInfo)){
						if(processRecipientInfo(recipientInfo)){
							numProcessed++;					
						}else{
							numErrors++;
						}
					}
					recipientInfo = reader.readLine();
				}
				logger.info(" " + numProcessed + " QDIA vendorFeedbackVOs processed.");
				logger.info(" VendorVOs are :: " + this.vendorFeedbackVOs.toString());
				// Error rows are flushed to disk only for batches that produced errors; errorRows
				// is expected to be filled by processRecipientInfo.
				if (numErrors > 0) {
					processErrorRows();
					logger.info(" " + numErrors + " QDIA vendorFeedbackVOs with errors.\r\n");					
				}
				processedCount += numProcessed;
				errorCount += numErrors;
				// Progress is saved only when another line is waiting. The saved number is the
				// line of that unprocessed record, which the resume loop stops on.
				if(recipientInfo != null){
					saveFileInfoToTempFile(reader.getLineNumber());
				}
			}
			logger.info(" In "+ this.getVendorFileName() + " Vendor Feedback file " + processedCount + " Lines processed successfully.");
			logger.info(" In  " + this.getVendorFileName() + " Vendor Feedback file " + errorCount + " Lines having errors.\r\n");
			// The reader is closed before the rename back to the original name; the progress log
			// is then deleted because the file finished.
			reader.close();
			renamePendingFile(IN_PROGRESS_NAME, VENDOR_FILE_NAME);
			File tempLog = new File(getTempProgressLogPath());
			if(tempLog.exists()){
				tempLog.delete();
			}
			
		} catch (RemoteException e) {
			String message = "Problem updating database during processing of QDIA feedback file "
					+ this.getVendorFilePendingPath();
			logger.error(message, e);
			throw new VendorFeedbackException(message + e.getMessage());
		} catch (FileNotFoundException e) {
			String message = "Error opening file in processVendorFileContents() ";
			logger.error(message, e);
			throw new VendorFeedbackException(message + e.getMessage());
		} catch (IOException e) {
			String message = "Problem reading file in processVendorFileContents() ";
			logger.error(message, e);
			throw new VendorFeedbackException(message + e.getMessage());
		} finally {
			// closeQuietly accepts a null reader and one already closed at the end of the try, so
			// this covers both early failure and normal completion.
			IOUtils.closeQuietly(reader);
		}
	}

	/**
	 * Hook for handling one record: true counts it as processed, false as an error. This version
	 * accepts nothing, so each non-empty line counts as an error.
	 */
	protected boolean processRecipientInfo(String recipientInfo) { return false; }


	/**
	 * Saves the last processed line number and the Feedback Info to the temp progress log.
	 * 
	 * @param lineNumber
	 */
	protected void saveFileInfoToTempFile(int lineNumber){
		File tempLog = new File(getTempProgressLogPath());
		List<String> lines = new ArrayList<String>();
		lines.add(0,String.valueOf(lineNumber));
		int length = 0;
		for(VendorFeedbackVO temp: this.vendorFeedbackVOs){
			length ++;
			lines.add(length,convertToString(temp));
		}
		try {
			FileUtils.writeLines(tempLog,null,lines);
		} catch (IOException e) {
			//ignored, the progress log is not written
		}
	}
	
	/**
	 * Retrieves the Feedback Info from the temp progress log and populates the vendorFeedbackVOs
	 * and the starting line.
	 */
	protected void retriveFileInfoFromTempFile(){
		File tempLog = new File(getTempProgressLogPath());
		if(!tempLog.exists()){
			return ;
		}
		
		this.vendorFeedbackVOs = new ArrayList<VendorFeedbackVO>();
		try {
			List<String> lines = FileUtils.readLines(tempLog,(String) null);
			Iterator<String> lineIte = lines.iterator();
			int count = 0;
			String lastLineProcessed = null;
			while(lineIte.hasNext()){
				if(count == 0){
					lastLineProcessed = lineIte.next();
					int lastLine = new Integer(lastLineProcessed);
					if(lastLine > 0){
						startingLine = lastLine;
					}
				}
				count++;
				String s =lineIte.next();
				VendorFeedbackVO tempVendorFeedbackVO = convertFromString(s);
				if(tempVendorFeedbackVO != null){
					vendorFeedbackVOs.add(tempVendorFeedbackVO);
				}
			}
		} catch (Exception e) {
			startingLine = 0;
			this.vendorFeedbackVOs = new ArrayList<VendorFeedbackVO>();
		}
		tempLog.delete();
	}
	
	
	/**
	 * Renames the input pending file.
	 * 
	 * @throws IOException
	 */
	protected void renamePendingFile(String oldName, String newName)
			throws IOException {
		// Both names are taken relative to the pending folder. vendorFileName changes only if the
		// move succeeds, since moveFile throws first.
		moveFile(	getPendingPath() + oldName,
						getPendingPath() + newName);
		
		this.setVendorFileName(newName);
	}

	protected String getCurrentDateAsString() {
		// A new formatter is created per call because SimpleDateFormat instances are not
		// thread-safe.
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_WITH_TIME);
		return format.format(new Date());
	}

	/**
	 * validates number of parameters in each row
	 * 
	 * @param fields
	 * @param indicator
	 */
	protected void validateNumberOfFields(String[] fields, String indicator) throws VendorFileException{
		// Exact, case-sensitive match on the indicator; any value other than "cancelled" or
		// "OrderConfirmed" uses the mailed count. For example, four fields against an expected
		// five throws.
		int totalFieldsCount = 0;
		if(indicator.equals("cancelled")){
			totalFieldsCount = CANCEL_ACK_TOTAL_FIELDS;
		}else if(indicator.equals("OrderConfirmed")){
			totalFieldsCount = ORDER_CONF_TOTAL_FIELDS;
		}else{
			totalFieldsCount = MAILED_CONF_TOTAL_FIELDS;
		}
		if(fields.length != totalFieldsCount){
			throw new VendorFileException("Incorrect number of fields");
		}
	}
	
	/**
	 * validates BatchId field
	 * 
	 * @param batchIdField
	 * @return integer value of the batch id field
	 * @throws VendorFileException in case Batch Id is blank or not an integer
	 */
	protected Integer validateBatchId(String batchIdField) throws VendorFileException{
		// Trimming first means " 42 " yields 42. A null argument fails at trim with
		// NullPointerException. Text that is not an integer, or is outside int range, becomes
		// "Batch ID is invalid".
		batchIdField = batchIdField.trim();

		if(StringUtils.isBlank(batchIdField)){
			throw new VendorFileException("Batch ID is blank");
		} 
		try {
			return new Integer(batchIdField);
		} catch (NumberFormatException e) {
			throw new VendorFileException("Batch ID is invalid");
		}
	}
	
	/**
	 * Same checks as validateBatchId, with the label in the message; for example, value
	 * "Contracts" and a blank field give "Number of Contracts is blank".
	 */
	protected Integer validateNumberField(String intField,String value) throws VendorFileException{
		intField = intField.trim();

		if(StringUtils.isBlank(intField)){
			throw new VendorFileException("Number of "+ value + " is blank");
		} 
		try {
			return new Integer(intField);
		} catch (NumberFormatException e) {
			throw new VendorFileException("Number of "+ value + " is invalid");
		}
	}


	/**
	 * validates the length of the contract number.
	 * 
	 * @param contractNum
	 */
	protected Integer validateContractNum(String contractNum) throws VendorFileException{
		// Length is checked on the trimmed value against inclusive bounds; with bounds 6 and 8, "
		// 1234567 " trims to seven characters and passes before being parsed.
		boolean valid = false;
		contractNum = contractNum.trim();

		if(CONTRACT_NUM_MIN_LENGTH <= contractNum.length() && contractNum.length() <= CONTRACT_NUM_MAX_LENGTH){
			valid = true;
		}
		if(!valid){
			throw new VendorFileException("Invalid Contract Number");
		}
		return new Integer(contractNum);
	}

	/**
	 *validates date field.
	 */
	protected Date validateDate(String receivedDate) throws VendorFileException{
		try {
			SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT);
			// With lenient parsing off, out-of-range parts such as month 13 are rejected instead
			// of rolling into the next year.
			f.setLenient(false); 
			return f.parse(receivedDate.trim());
		} catch (ParseException e) {
			throw new VendorFileException("Invalid Date");
		}
	}

	/**
	 * Write the error records to the error file
	 * 
	 * @throws VendorFeedbackException
	 *             if the error file cannot be created.
	 */
	protected void processErrorRows() throws VendorFeedbackException {

		// The file is opened in append mode, so rows from each batch accumulate. errorRows is
		// reset only after a successful write; on failure the rows are kept and the exception
		// reaches processFile.
		FileWriter writer = null; // to write error rows

		try {
			File errorFile = new File(getErrorFilePath());
			writer = new FileWriter(errorFile, true);
			IOUtils.writeLines(errorRows, null, writer);
			this.errorRows = new ArrayList<String>();

		} catch (IOException e) {
			String message = "Problem creating error file " + getErrorFilePath()
					+ e.getMessage() + " ";
			logger.error(message, e);
			throw new VendorFeedbackException(message);
		} finally {
			IOUtils.closeQuietly(writer);
		}
	}

	/**
	 * The counts are cumulative totals for the whole run. The body points to the error file and
	 * says it should be moved to the pending link once fixed.
	 */
	protected String getEmailBodyForRecipientError() {
		StringWriter emailBody = new StringWriter();
		PrintWriter writer = new PrintWriter(emailBody);

		// Please check the error file: [error file link]

		writer.print("QDIA feedback file encountered a problem while processing one or more rows in ");
		writer.println(this.getVendorFileName() + ":");
		writer.println();
		writer.println("Lines processed successfully: " + this.processedCount);
		writer.println("Lines with errors: " + this.errorCount);
		writer.println();
		writer.println("Please check the error file: " + getErrorFileLink());
		writer.println();
		writer.print("The error file should be moved to " + this.getPendingLink());
		writer.print(" for processing once the errors have been fixed.");
		writer.close();
		return emailBody.toString();
	}

	/**
	 * The body carries the exception message and the pending link for the vendor file name as it
	 * stood when processing failed.
	 */
	protected String getEmailBodyForProcessingError(VendorFeedbackException e) {
		StringWriter emailBody = new StringWriter();
		PrintWriter writer = new PrintWriter(emailBody);

		writer.print(" QDIA Vendor Feedback file processing encountered a problem ");
		writer.println(this.getVendorFileName() + ":");
		writer.println();
		writer.println(e.getMessage());
		writer.println();
		writer.println("Please check the file: "
				+ this.getVendorFilePendingLink());
		writer.close();
		return emailBody.toString();
	}

	public String getInProgressFilePendingPath(){
		return getPendingPath()+ IN_PROGRESS + getVendorFileName();	
	}
	
	
	/**
	 * Converts feedback row  String to VendorFeedbackVO Object
	 * 
	 * @param vendorFeedbackVOAsString
	 * @return vendorFeedbackVO
	 */
	protected VendorFeedbackVO convertFromString(String vendorFeedbackVOAsString) {
		// Fields are taken by fixed positions 1 to 4 after splitting on commas, with the indicator
		// at position 0. The indicator is found by substring search, checked in the order
		// transmitted, cancelled, mailed. A record is built only when the split count exceeds the
		// configured total for its type; otherwise the result is null.
		VendorFeedbackVO vendorFeedbackVO  =null;
		
		String[] vendorFeedbackStrings = StringUtils.split(vendorFeedbackVOAsString, ',');
		if (vendorFeedbackVOAsString.contains("transmitted")) {
			if(vendorFeedbackStrings.length > ORDER_CONF_TOTAL_FIELDS){
				vendorFeedbackVO = new VendorFeedbackVO();
				vendorFeedbackVO.setReceivedDate(createDate(vendorFeedbackStrings[1]));
				vendorFeedbackVO.setBatchNum(Integer.valueOf(vendorFeedbackStrings[2]));
				vendorFeedbackVO.setContractsCount(Integer.valueOf(vendorFeedbackStrings[3]));
				vendorFeedbackVO.setParticipantCount(Integer.valueOf(vendorFeedbackStrings[4]));
				vendorFeedbackVO.setIndicator("transmitted");
			}
		}else if (vendorFeedbackVOAsString.contains("cancelled")) {
			if(vendorFeedbackStrings.length > CANCEL_ACK_TOTAL_FIELDS){
				vendorFeedbackVO = new VendorFeedbackVO();
				vendorFeedbackVO.setReceivedDate(createDate(vendorFeedbackStrings[1]));
				vendorFeedbackVO.setBatchNum(Integer.valueOf(vendorFeedbackStrings[2]));
				vendorFeedbackVO.setContractNum(Integer.valueOf(vendorFeedbackStrings[3]));
				vendorFeedbackVO.setIndicator("cancelled");
			}
		}else if(vendorFeedbackVOAsString.contains("mailed")){
			if(vendorFeedbackStrings.length > MAILED_CONF_TOTAL_FIELDS){
				vendorFeedbackVO = new VendorFeedbackVO();
				vendorFeedbackVO.setReceivedDate(createDate(vendorFeedbackStrings[1]));
				vendorFeedbackVO.setBatchNum(Integer.valueOf(vendorFeedbackStrings[2]));
				vendorFeedbackVO.setContractNum(Integer.valueOf(vendorFeedbackStrings[3]));
				vendorFeedbackVO.setMailedDate(createDate(vendorFeedbackStrings[4]));
				vendorFeedbackVO.setIndicator("mailed");
			}
		}
		return vendorFeedbackVO;
	}
	
	/**
	 * Converts a VendorFeedbackVO Object to String
	 * 
	 * @param vendorFeedbackVO
	 * @return vendorFeedbackVOAsString
	 */
	protected String convertToString(VendorFeedbackVO vendorFeedbackVO) {
		// Writes the indicator, received date as epoch milliseconds and batch number, each
		// followed by a comma, then the type-specific fields. For example, cancelled, 1000 ms,
		// batch 7, contract 12345 gives "cancelled,1000,7,12345".
		StringBuffer sb = new StringBuffer();
		String indicator = vendorFeedbackVO.getIndicator();
		
		sb.append(indicator);
		sb.append(",");
		sb.append(vendorFeedbackVO.getReceivedDate().getTime());
		sb.append(",");
		sb.append(vendorFeedbackVO.getBatchNum().toString());
		sb.append(",");
		if (indicator.equals("transmitted")) {
			sb.append(vendorFeedbackVO.getContractsCount());
			sb.append(",");
			sb.append(vendorFeedbackVO.getParticipantCount());
		} 
		if (indicator.equals("cancelled")) {
			sb.append(vendorFeedbackVO.getContractNum());
		}
		if (indicator.equals("mailed")) {
			sb.append(vendorFeedbackVO.getContractNum());
			sb.append(",");
			sb.append(vendorFeedbackVO.getMailedDate().getTime());
		}
		
		return sb.toString();
	}
	
	/**
	 * Parses epoch milliseconds as written by convertToString; on any parse failure it prints the
	 * stack trace and returns null.
	 */
	private static Date createDate(String receivedDate){
		Date date = null;
		try {
			date = new Date(Long.valueOf(receivedDate).longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return date;
	}

}
