/*
 * Builds the AWD summary report of enrollments received between a start timestamp and now, split
 * into contracts with plan assets and contracts without them. execute fetches the enrollment
 * summary for that window, looks up each contract's asset rows, and counts contract IDs into two
 * bags. Each non-empty bag becomes a text report plus a RIP command XML written into the AWD
 * import folder, followed by an inserted WorkflowSubmission row. Each report gets its own
 * timestamp-based submission ID from generateWorkFlowSubmissionId, which retries against the
 * database until it finds an unused one. When the holiday flag is "Y", a run on a market holiday
 * is skipped, and getStartTs moves the window start past holiday timestamps.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.awd.dao.WorkflowSubmissionDAO;
import com.teldelor.pension.service.awd.periodicprocess.handler.AWDFileGeneratorHandler;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.util.AwdRipFileGenerator;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.sun.rowset.CachedRowSetImpl;

import java.io.File;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.collections.Bag;
import org.apache.commons.collections.bag.HashBag;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Default implementation of
 * {@link AbstractAwdFileGeneratorPeriodicProcess}, responsible for the
 * generation of the Awd Summary Details Report.
 */
public class AwdSummaryPeriodicProcess extends
		AbstractAwdFileGeneratorPeriodicProcess {
	private final static Logger logger = Logger
			.getLogger(AwdSummaryPeriodicProcess.class);

	/**
	 * Held in a static field, so every instance shares one tracker; getAwdPagingTracker hands it
	 * out.
	 */
	private static final AwdPagingTracker pagingTracker = new AwdPagingTracker();
	private static AWDFileGeneratorHandler awdHandler = null;
	/**
	 * Maximum number of candidate IDs that generateWorkFlowSubmissionId builds and checks before
	 * it gives up and returns an empty string.
	 */
	private static int TRY_NEW_WORKFLOW_LIMIT = 7;

	public AwdSummaryPeriodicProcess() {
	}

	@Override
	public void execute() {

		// Captured once at entry, so the window's end bound and the report header use the same
		// moment.
		Calendar endTs = Calendar.getInstance();
		
		// A bag keeps a count for each contract ID, so a contract met in several summary or asset
		// rows becomes a single report line showing its total count.
		Bag bagWithAssets    = new HashBag();
		Bag bagWithNoAssets   = new HashBag();
		CachedRowSetImpl enrollmentsSummary = null;
    	logger.info("entry -> AwdSummaryPeriodicProcess execute.");
		try {
			// The comparison is exact and case-sensitive; the setter trims its input, so only a
			// value that is "Y" after trimming turns on the holiday checks.
			if (getSkipProcessOnHolidays().equals("Y")) {
				// see if the holiday skip condition is true
				if (AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(new Date(), true).getHoliday()) {
					logger.info("AwdSummaryPeriodicProcess is skipped generating Awd Summary report as today is holiday.");
					return;
				}
			}
			// Both bounds are formatted by dateFormat, whose pattern fixes seconds and
			// milliseconds at ':00.000', so the window always runs in whole minutes.
			String startTime = getStartTs();
			String endTime = dateFormat.format(endTs);
			logger.info("AwdSummaryPeriodicProcess startTime is " + startTime
					+ " and endTime is " + endTime);
			enrollmentsSummary = AccountServiceDelegate.getInstance()
					.getAwdSumReportEnrollments(startTime, endTime);
			// A null or empty summary only logs a warning, and no IDs, files or workflow rows are
			// produced.
			if ((enrollmentsSummary != null) && enrollmentsSummary.size() > 0) {
				/*
				 * Assign a workflow submission ID to the report
				 * files and the rip command generation.
				 * 
				 * The WorkFlowSubmission ID is built from the current
				 * timestamp and must not be in use by another record.
				 */
				String uniqueWorkFlowSubmissionIdAssets = generateWorkFlowSubmissionId();
				
				// build the report header using the start and end time
				String reportFromTS = EOLN + "From: "
						+ startTime.substring(0,
								StringUtils.lastIndexOf(startTime, ':'));
				// Cutting each bound at its last ':' drops the fixed ':00.000' tail, so the header
				// shows only date, hour and minute.
				String reportToTS = EOLN + "To: "
						+ endTime.substring(0,
								StringUtils.lastIndexOf(endTime, ':'));

				String reportHeaderNew = reportFromTS + reportToTS
						+ REPORT_HEADER;

				// Both reports start from the same header and differ only in the contract lines
				// appended after the loop.
				StringBuffer withAssets  = new StringBuffer(reportHeaderNew);
				StringBuffer withNoAssets  = new StringBuffer(reportHeaderNew);

				// Build the report content in the append buffer
				while ((enrollmentsSummary != null) && enrollmentsSummary.next()) {

					String contractId = enrollmentsSummary
							.getString("CONTRACT_ID");

					// Integer.parseInt throws on a non-numeric CONTRACT_ID, and that aborts the
					// whole run through the outer catch.
					CachedRowSetImpl enrollmentAssets = AccountServiceDelegate.getInstance()
							.getAwdSumReportEnrollmentAssets(
									Integer.parseInt(contractId));
					int num_assets = 0;
					while ((enrollmentAssets != null) && enrollmentAssets.next()) {
						num_assets++;
						// A total within EPSILON of zero counts as no assets. Each asset row adds
						// one count, so a contract with one zero row and one positive row lands in
						// both bags with a count of one in each. A null or unparseable amount
						// throws and ends the run.
						if (Math.abs(Float.valueOf(enrollmentAssets.getString("TOTAL_PLAN_ASSETS_AMOUNT")) - 0.0) < EPSILON){
							bagWithNoAssets.add(contractId);
						} else {
							bagWithAssets.add(contractId);
						}
						if (logger.isDebugEnabled()){
							logger.debug("PROFILE_ID = "
								+ enrollmentsSummary.getString("PROFILE_ID")
								+ ", CONTRACT_ID = " 
								+ contractId
								+ ", TOTAL_PLAN_ASSETS_AMOUNT = " 
								+ enrollmentAssets.getString("TOTAL_PLAN_ASSETS_AMOUNT"));
						}
					}
					// A contract with no asset rows at all is counted once as having no assets for
					// each summary row it appears in.
					if (num_assets == 0) {
						bagWithNoAssets.add(contractId);
						if (logger.isDebugEnabled()){
							logger.debug("PROFILE_ID = "
								+ enrollmentsSummary.getString("PROFILE_ID")
								+ ", CONTRACT_ID = " 
								+ contractId
								+ ", TOTAL_PLAN_ASSETS_AMOUNT = missing");
								}
					}
					// Each per-contract rowset is closed once its rows are read; the summary
					// rowset is closed in the finally block.
					if (enrollmentAssets != null){
						enrollmentAssets.close();
					}
				}
					// Each distinct contract becomes one 'ID=count' line. For example, a contract
					// seen in three asset rows with positive totals yields 'ID=3'. Line order
					// follows the HashBag's iteration, not the query's order.
					for (Object uniqueContractId : bagWithAssets.uniqueSet()) {
						withAssets.append(uniqueContractId.toString() +"=" + bagWithAssets.getCount(uniqueContractId) + EOLN);
					}
					for (Object uniqueContractId : bagWithNoAssets.uniqueSet()) {
						withNoAssets.append(uniqueContractId.toString() +"=" + bagWithNoAssets.getCount(uniqueContractId)+ EOLN);
					}
					withNoAssets.append(EOLN);
					withAssets.append(EOLN);
					if (logger.isDebugEnabled()){
							logger.debug("Awd Summary Report With Assets: " + withAssets.toString());
							logger.debug("Awd Summary Report With No Assets: " + withNoAssets.toString());
					}
					//!!! Sleep for one second to insure we have a new unique workflow submission Id for no assets!!!
					sleepSeconds(1);
					String uniqueWorkFlowSubmissionIdNoAssets = generateWorkFlowSubmissionId(); 

					// A blank ID means every candidate was already in use. If either ID is blank,
					// or the two IDs match, nothing is written for either report and only an error
					// is logged.
					if (!(StringUtils.isBlank(uniqueWorkFlowSubmissionIdAssets)) && 
							!(StringUtils.isBlank(uniqueWorkFlowSubmissionIdNoAssets)) && 
							!uniqueWorkFlowSubmissionIdAssets.equalsIgnoreCase(uniqueWorkFlowSubmissionIdNoAssets)){
						
						// Files are written for a bag only when it holds at least one contract, so
						// an empty category produces neither files nor a workflow row.
						if (bagWithAssets.uniqueSet().size() > 0){
								String reportFilePathAssetsTxt = buildFilePath(uniqueWorkFlowSubmissionIdAssets, ".txt");
								String reportFilePathAssetsRipXml = buildFilePath(
										uniqueWorkFlowSubmissionIdAssets, "_rip.xml");
								
								if (logger.isDebugEnabled()){
									logger.debug("Awd Summary Report text file name With Assets: " + showFilePathWithSingleBackSlash(reportFilePathAssetsTxt));
									logger.debug("Awd Summary Report Rip XML file name With Assets: " + showFilePathWithSingleBackSlash(reportFilePathAssetsRipXml));
								}
								
								// Generate the rip xml and write it to AwdImportExportFolder
								
								
								copyFileToAwdImportFolder(reportFilePathAssetsRipXml,
										getRipXMLDetails(uniqueWorkFlowSubmissionIdAssets,
		                         				getRipXMLTemplate("AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusinessWithAssets.xml"), 
		                         				buildFileName(uniqueWorkFlowSubmissionIdAssets, ".txt"),
		                         				"AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusinessWithAssets.xml"));
								
								// The RIP XML is written first, then the text report, and the
								// workflow row is inserted last. A failure at any step throws out
								// of execute and leaves any files already written in place.
								copyFileToAwdImportFolder(reportFilePathAssetsTxt, withAssets.toString());
								updateWorkflowSubmission(uniqueWorkFlowSubmissionIdAssets, reportFilePathAssetsTxt); 
								
							}
						
						if (bagWithNoAssets.uniqueSet().size() > 0) {
								String reportFilePathNoAssetsTxt = buildFilePath(uniqueWorkFlowSubmissionIdNoAssets, ".txt");
								String reportFilePathNoAssetsRipXml = buildFilePath(
										uniqueWorkFlowSubmissionIdNoAssets, "_rip.xml");
								
								if (logger.isDebugEnabled()){
									logger.debug("Awd Summary Report text file name With No Assets: " + showFilePathWithSingleBackSlash(reportFilePathNoAssetsTxt));
									logger.debug("Awd Summary Report Rip XML file name With No Assets: " + showFilePathWithSingleBackSlash(reportFilePathNoAssetsRipXml));
								}
								// This follows the same sequence as the with-assets report, but
								// uses the second ID and the template without the WithAssets
								// suffix.
								copyFileToAwdImportFolder(reportFilePathNoAssetsRipXml,
										getRipXMLDetails(uniqueWorkFlowSubmissionIdNoAssets,
		                         				getRipXMLTemplate("AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusiness.xml"), 
		                         			    buildFileName(uniqueWorkFlowSubmissionIdNoAssets, ".txt"),
		                         				"AwdRipCmdTemplateOnlineEnrollmentSummaryNewBusiness.xml"));
								
								copyFileToAwdImportFolder(reportFilePathNoAssetsTxt, withNoAssets.toString());
								updateWorkflowSubmission(uniqueWorkFlowSubmissionIdNoAssets, reportFilePathNoAssetsTxt); 
								
						}

					} else {
						logger.error("ERROR! AwdSummaryPeriodicProcess failed to generate"
								+ " two unique WorkFlowSubmissionId(s). "
								+ "Exiting because of identical: "
								+ uniqueWorkFlowSubmissionIdAssets + " and "
								+ uniqueWorkFlowSubmissionIdNoAssets);
					}
			} else {
				logger.warn("WARNING! AwdSummaryPeriodicProcess gets empty Awd Summary report. Exiting.");
			}
		} catch (Exception e) {
			logger.error("ERROR! Failed AwdSummaryPeriodicProcess - execute(): "
					+ e.getMessage());
			// Any failure, including ones from the delegate, number parsing or file writes, is
			// logged and then rethrown as whatever ExceptionHandlerUtility.wrap returns.
			throw ExceptionHandlerUtility.wrap(e);
		} finally {
			// The close has its own try block, so a failure to close only logs a warning and
			// cannot replace an exception already thrown.
			try {
				if (enrollmentsSummary != null){
					enrollmentsSummary.close();
				}
			} catch (Exception se) {
				logger.warn("Warning! AwdSummaryPeriodicProcess failed to close CachedRowSetImpl. " + se.getMessage());
			}
			// Logs the number of distinct contracts in each bag; both are zero when the run was
			// skipped or the summary was empty.
			logger.info("exit <-- AwdSummaryPeriodicProcess execute, after generating report(s) with " + bagWithAssets.uniqueSet().size() + " assets, and with " + bagWithNoAssets.uniqueSet().size() + " no assets.");
		}
	}
	/**
	 * sleepSeconds
	 * 
	 * @param numSeconds
	 */
	public void sleepSeconds(int numSeconds) {
		try {
			// An interrupt is logged and not rethrown, so the pause can end early and the thread's
			// interrupt flag is left cleared.
			TimeUnit.SECONDS.sleep(1 * numSeconds);
		} catch (InterruptedException ex) {
			logger.error("ERROR! Failed AwdSummaryPeriodicProcess sleep "
					+ numSeconds + " seconds interrupted: " + ex.getMessage());
		}

	}
	/**
	 * Update the contract WorkflowSubmission details
	 * @param uniqueWorkFlowSubmissionId
	 * @param reportFilePath
	 * @throws SystemException
	 * @throws DAOException
	 */
	public void updateWorkflowSubmission(String uniqueWorkFlowSubmissionId, String reportFilePath)
			throws SystemException, DAOException {
		WorkflowSubmission workflowSubmission = new WorkflowSubmission();
		workflowSubmission.setWorkFlowSubmissionId(uniqueWorkFlowSubmissionId);
		// The row is inserted, not updated, with status "IM".
		workflowSubmission.setWorkFlowStatusCode("IM");
		workflowSubmission.setImportFileName(showFilePathWithSingleBackSlash(reportFilePath));
		WorkflowSubmissionDAO.insertWorkflowSubmission(workflowSubmission);
	}

	private String getRipXMLDetails(String workflowSubmissionId, Document ripTemplate,
			String awdSummaryReprtFileName, String templateName) throws SystemException {
		
		// A null template yields this empty string, which the caller then writes out as an empty
		// RIP file.
		String xmlString = "";
		Map<String, String> awdParams = new HashMap<String, String>();
		// This debug dump runs before the null check; getStringFromDocument returns "" for null,
		// so the logging itself does not fail.
		if (logger.isDebugEnabled()) {
			logger.debug("Obtained an XML template: "
					+ getStringFromDocument(ripTemplate));
		}
		if (ripTemplate == null) {
			logger.error("ERROR! Failed to obtain the XML template for report generation, workflow Id: "
					+ workflowSubmissionId + " Exiting.");
			return xmlString;
		}
		// buildXMLFile is given these parameters together with the template, and transformXML then
		// serialises that same template object into the returned string.
		awdParams.put("SOURCE:SUBI", workflowSubmissionId);

		// the *.txt file name is used for both the file name and the path
		awdParams.put("SOURCE:FLNM", awdSummaryReprtFileName);
		awdParams.put("SOURCE:PATH", awdSummaryReprtFileName);
		try {
			AwdRipFileGenerator ripGen = new AwdRipFileGenerator();
			ripGen.buildXMLFile(awdParams, ripTemplate);
			xmlString = ripGen.transformXML(ripTemplate);

		} catch (Exception e) {
			// The wrapped error carries the template name and the full parameter map, so the log
			// shows which report failed.
			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("Error calling AwdRipFileGenerator.transformXML() for template: "
							+ templateName);
			errorDetails.append(" " + awdParams.toString());
			throw new SystemException(e, errorDetails.toString());
		} finally {
			if (logger.isDebugEnabled()) {
				logger.debug("XML details: " + xmlString);
			}
		}

		return xmlString;
	}

	/**
	 * @param doc
	 * @return String
	 */
	public String getStringFromDocument(Document doc) {
		// Returns "" for a null document, and returns null after printing the stack trace if the
		// transform fails.
		if (doc == null) return "";
		try {
			StringWriter writer = new StringWriter();
			// An identity transformer with default output settings copies the DOM as it stands
			// into the writer.
			TransformerFactory.newInstance().newTransformer()
					.transform(new DOMSource(doc), new StreamResult(writer));
			return writer.toString();
		} catch (TransformerException ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	/*
	 * getRipXMLTemplate()
	 */
	private Document getRipXMLTemplate(String templateName)
			throws SystemException {
		Document ripCommandTemplate = null;
		InputStream inStream = null;
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			// The template is read as a classpath resource. A missing resource gives a null
			// stream, which parse rejects, and that failure is rethrown as a SystemException
			// naming the template.
			inStream = getClass().getClassLoader()
					.getResourceAsStream(templateName);
			ripCommandTemplate = docBuilder.parse(inStream);
		} catch (Exception e) {
			throw new SystemException(e,
					"Error getting template [ " + templateName + " ] " + "in "
							+ "AwdRipFileGenerator.getRipXMLTemplate()");
		}
		return ripCommandTemplate;
	}

	/**
	 * copyFileToAwdImportFolder
	 * 
	 * @param fileName
	 * @param fileContent
	 * @throws SystemException
	 */
	private void copyFileToAwdImportFolder(String fileName,
			String fileContent) throws SystemException {
		File fileToCreate = new File(fileName);

		try {
			// Any existing file with this name is replaced. FileUtils.writeStringToFile without a
			// charset argument writes in the platform default encoding.
			if (fileToCreate.exists()) fileToCreate.delete();
			FileUtils.writeStringToFile(fileToCreate, fileContent);
		} catch (Exception e) {
			throw new SystemException(e, "Error creating file [" + fileName
					+ "]");
		}
	}
	

	/**
	 * Builds an absolute file path into the AwdImportExportFolder.
	 * @param workflowSubmissionId
	 * @param fileExt
	 * @return an absolute file path to a file located under AwdImportExportFolder
	 */
	private String buildFilePath(String workflowSubmissionId, String fileExt) {
		String result = "";
		StringBuffer fileName = new StringBuffer();
		// The result is the import folder, a separator, then buildFileName's
		// '<id>_WebEnrollmentSummaryDetails<ext>', with whitespace at either end trimmed off.
		fileName.append(AwdConstants.AWD_IMPORT_FOLDER);
		fileName.append(File.separator);
		fileName.append(buildFileName(workflowSubmissionId, fileExt));
		result = fileName.toString().trim();
		return result;
	}
	
	/**
	 * Replaces each double back slash in the file path with a single one.
	 * @param filePath
	 * @return an absolute file path into the AwdImportExportFolder
	 */
	private String showFilePathWithSingleBackSlash(String filePath) {
		String result = "";
		// Null or empty input yields "". Otherwise each pair of backslash characters is collapsed
		// to one; the result is used in log output and in the stored import file name.
		if (StringUtils.isEmpty(filePath)) {
		    return result;
		}
		result = StringUtils.replace(filePath,"\\\\","\\");
		return result;
	}

	/**
	 * The text file and the RIP file share the stem '<id>_WebEnrollmentSummaryDetails' and differ
	 * only in the extension passed in, '.txt' or '_rip.xml'.
	 */
	private String buildFileName(String workflowSubmissionId, String fileExt) {
		StringBuffer fileName = new StringBuffer();
		fileName.append(workflowSubmissionId);
		fileName.append("_WebEnrollmentSummaryDetails");
		fileName.append(fileExt);
		return fileName.toString().trim();
	}
	
	

	/**
	 * This method generates a unique Identification number based on system date.
	 * If the workflowSubmissionId is in use by another record then a new
	 * workflowSubmissionId is generated by sleeping and getting an new system
	 * date.
	 * 
	 * The TRY_NEW_WORKFLOW_LIMIT, limits the number of times the workflow
	 * submission that's generated and checked.
	 * 
	 */
	private String generateWorkFlowSubmissionId() throws Exception {
		boolean doGenerate = true;
		String generatedSubmissionId = "";
		int count = 0;
		try {
			// The post-increment in the test lets the body run at most TRY_NEW_WORKFLOW_LIMIT
			// times. With 7, up to seven candidates are checked, with a 10 ms sleep after each one
			// found in use.
			while ((doGenerate) && (count++ < TRY_NEW_WORKFLOW_LIMIT)) {
				// The ID is 'O' followed by month, day, two-digit year, hour, minute, second and
				// milliseconds padded to four digits, so candidates differ once the clock has
				// moved by a millisecond.
				generatedSubmissionId = "O" + AwdHelper.getFormattedDate(new Date(), new SimpleDateFormat("MM-dd-yy-HH-mm-ss-SSSS"));
				doGenerate = WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse(generatedSubmissionId);
				if (doGenerate) {
					if (logger.isDebugEnabled()) {
						logger.debug("generateWorkFlowSubmissionId() is sleeping 1/100 sec. on trial "
								+ count + " out of "
								+ TRY_NEW_WORKFLOW_LIMIT
								+ " before generating unique workflow submission Id.");
					}
					try {
						//sleep for 1/100 sec. 
						Thread.sleep(10);
					} catch (InterruptedException e) {
						// ignore
					}
				}
			}
		} catch (Exception se) {
			// A failure while formatting or checking is rethrown as a SystemException naming the
			// candidate ID being checked.
			String errorDetails = "SystemException occurred during call to WorkflowSubmissionDAO.isWorkflowSubmissionIdInUse("
					+ generatedSubmissionId + ")";
			SystemException newException = new SystemException(se,	errorDetails);
			throw newException;
		} finally {
			// If the last candidate was still in use when the loop ended, the ID is cleared to "",
			// which execute treats as a failure.
			if (doGenerate) {
				generatedSubmissionId = "";
			}
			if (logger.isDebugEnabled()) {
				logger.debug("generateWorkFlowSubmissionId() =  "
						+ generatedSubmissionId);
			}
		}

		return generatedSubmissionId;
	}

	/**
	 * getStartTs()
	 * 
	 * @return
	 * @throws AccountException, Exception 
	 */
	private String getStartTs() throws AccountException, Exception {

		Timestamp previousStartTs = null;
		Calendar startTs = Calendar.getInstance();

		// The delegate is first called with null. When the date of the returned timestamp is a
		// holiday, the delegate is called again with that timestamp, and the loop repeats until
		// the date is not a holiday.
		previousStartTs = AccountServiceDelegate.getInstance().getAwdSummaryPeriodicProcessStartTime(previousStartTs);

		// move the start time past dates that are holidays
		if (getSkipProcessOnHolidays().equals("Y")) {
			while (true) {
				if (AccountServiceDelegate.getInstance().getNYSEAvailabilityStatusAsOf(new Date(previousStartTs.getTime()), true).getHoliday()) {
					previousStartTs = AccountServiceDelegate.getInstance().getAwdSummaryPeriodicProcessStartTime(previousStartTs);
				} else {
					break;
				}
			}
		}

		// The timestamp is formatted through dateFormat, so its seconds and milliseconds always
		// appear as ':00.000', whatever their actual value.
		Date previousStartDate = new Date(previousStartTs.getTime());
		startTs.setTime(previousStartDate);

		return dateFormat.format(startTs);
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationSubject()
	 */
	@Override
	protected String getNotificationSubject() {
		return "AwdFileGeneratorPeriodicProcess error notification";
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationBody()
	 */
	@Override
	protected String getNotificationBody() {
		StringBuffer body = new StringBuffer();
		return body.toString();
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getNotificationAttachmentName()
	 */
	@Override
	protected String getNotificationAttachmentName() {
		return "AWD_FileGenerator_Errors.csv";
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getAwdPagingTracker()
	 */
	@Override
	protected AwdPagingTracker getAwdPagingTracker() {
		return pagingTracker;
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#getHandler()
	 */
	@Override
	public AWDFileGeneratorHandler getHandler() throws SystemException {
		if (awdHandler == null){
			awdHandler = null;
		}
		return awdHandler;
	}

	/**
	 * @see com.teldelor.pension.service.awd.periodicprocess.AbstractAwdFileGeneratorPeriodicProcess#generateErrorReportAndSendPage(java.util.List,
	 *      java.util.List)
	 */
	@Override
	protected void generateErrorReportAndSendPage(List<AwdError> errors,
			List<WorkflowSubmission> workflowSubmissionList) {
	}

	/**
	 * Exactly "Y" turns on holiday handling, both the skip in execute and the start adjustment in
	 * getStartTs; it is on by default.
	 */
	private String skipProcessOnHolidays = "Y";

	private int dayStartHour = 10;
	private int dayEndHour = 16;
	/**
	 * A parsed asset total whose absolute value is below this tolerance counts as zero in execute.
	 */
	private double EPSILON = 0.00000001;

	/**
	 * The platform line separator, used in the report headers and after each contract line.
	 */
	private static String EOLN = System.getProperty("line.separator");
	private static String REPORT_HEADER = EOLN + EOLN
			+ "CONTRACT=ENROLLMENTS RECEIVED" + EOLN + EOLN;

	/**
	 * FastDateFormat instances are thread-safe, so one static formatter serves all calls. The
	 * digits '00.000' are literal text, not pattern letters.
	 */
	private static final FastDateFormat dateFormat = FastDateFormat
			.getInstance("yyyy-MM-dd' 'HH:mm:00.000");

	public String getSkipProcessOnHolidays() {
		return skipProcessOnHolidays;
	}

	public void setSkipProcessOnHolidays(String skipProcessOnHolidays) {
		// Null becomes "" and surrounding spaces are removed, so a null or blank value turns
		// holiday handling off.
		this.skipProcessOnHolidays = StringUtils.trimToEmpty(skipProcessOnHolidays);
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> AwdSummaryPeriodicProcess skipProcessOnHolidays is set to: "
					+ this.skipProcessOnHolidays);
		}
	}

	public int getDayStartHour() {
		return dayStartHour;
	}

	public void setDayStartHour(int dayStartHour) {
		this.dayStartHour = dayStartHour;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> AwdSummaryPeriodicProcess dayStartHour is set to offset of: "
					+ this.dayStartHour);
		}
	}

	public int getDayEndHour() {
		return dayEndHour;
	}

	public void setDayEndHour(int dayEndHour) {
		this.dayEndHour = dayEndHour;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> AwdSummaryPeriodicProcess dayEndHour is set to offset of: "
					+ this.dayEndHour);
		}
	}
}
