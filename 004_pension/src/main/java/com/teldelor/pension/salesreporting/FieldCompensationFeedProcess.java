/*
 * Waits for a feed request and then writes two monthly CSV extracts covering the previous calendar
 * month. process() works out that month's first and last dates, then polls the sales service until
 * a request event reads "Y", two batch-task checks return true and the month's data comes back
 * non-empty, or until a configured clock time ends the run. From the one fetched list it builds
 * the full field-comp feed and a smaller TPA business-case feed, each as a header row plus
 * CRLF-ended rows. Each non-empty text is saved twice to the report server and once to a local
 * path, and then the request event is reset to "N". The two static service handles are looked up
 * on first use and kept for the rest of the run.
 */
package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.SrsFeedsDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.sales.valueobject.FieldCompensationFeedVO;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;
import com.teldelor.util.render.NumberRender;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Retrieves data from database for monthly field comp feed and it will generate
 * the formatted file and places the file on report server.It is a batch process
 * runs periodically to check whether conditions are met(on a system event
 * trigger) to generate the file and until the stop execution time arises.
 */

public class FieldCompensationFeedProcess {

    /**
     * Shared by the static main and the instance methods; logMessage sends progress text through
     * it at error level, while entry and exit traces go at debug level.
     */
    protected static final Logger logger = Logger.getLogger(FieldCompensationFeedProcess.class);



	/**
	 * Looked up once in process() from the configured EJB provider URL and kept in a static field,
	 * so every poll in the loop reuses the same handle.
	 */
	private static SalesServiceRemote salesService = null;

	/**
	 * Looked up on the first saveFileToReportServer call and reused for the later uploads in the
	 * same run.
	 */
	private static ReportService reportService = null;
	
	
	/**
	 * Main method to kick off the batch process
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Any exception from process(), including bad configuration values or service failures,
		// lands in the catch below and ends the JVM with status 1.
		try {
			FieldCompensationFeedProcess processor = new FieldCompensationFeedProcess();
			processor.process();
		} catch (Exception exception) {
			// Wraps the exception so LogUtility can render the stack trace of the underlying cause
			// into the log line.
			SystemException systemException = new SystemException(exception,
			        exception.getMessage());
			logMessage("Exception" + '\t'
			        + LogUtility.getOriginalStackTrace(systemException));
			// A non-zero status marks failure; the stop-time path in process() exits with 0
			// instead, so a scheduler can tell the two outcomes apart.
			System.exit(1);
		}
	}

	/**
	 * Waits until the feed conditions are met or the stop time is reached,
	 * then generates the feed files.
	 * 
	 * @throws Exception
	 */

	private void process() throws Exception {

		logger.debug(" Entry -> process()");
		// Value written back to the request event after both feeds have been produced, so the same
		// request does not fire a second time.
		String sequenceFlag = "N";
		// Starts empty rather than null so the polling loop below runs at least once.
		List<FieldCompensationFeedVO> fieldCompFeedsList = new ArrayList<FieldCompensationFeedVO>();
		// Initialize the service method
		if (salesService == null) {
			logger.debug(" lookup SalesService using ServiceLocator. EJB Provider URL: "+ SalesReportingBatchProperties.get("ejbServiceProviderURL"));
			// Only runs while the static field is still null, which means once per JVM.
			salesService = ServiceLocator.getSalesService(SalesReportingBatchProperties.get("ejbServiceProviderURL"));
		}

		// Initialize calendar and get scheduled stop time for
		// execution
		Calendar ShceduledStopTimeCalendar = Calendar.getInstance();

		// Read as "hours:minutes" on a 24-hour clock; for "18:30" the text before the colon gives
		// HOUR_OF_DAY 18 and the text after it gives MINUTE 30, applied to today's date.
		String feedShceduledStopTime = SalesReportingBatchProperties.get("fieldCompFeedScheduleStopTime");

		ShceduledStopTimeCalendar
				.set(Calendar.HOUR_OF_DAY, Integer.parseInt(StringUtils
						.substring(feedShceduledStopTime, 0, StringUtils
								.indexOf(feedShceduledStopTime, ":"))));
		ShceduledStopTimeCalendar.set(Calendar.MINUTE, Integer
				.parseInt(StringUtils.substring(feedShceduledStopTime,
						StringUtils.indexOf(feedShceduledStopTime, ":") + 1,
						feedShceduledStopTime.length())));

		// Only seconds are cleared, so the stop time keeps the milliseconds of the moment the
		// calendar was created.
		ShceduledStopTimeCalendar.set(Calendar.SECOND, 0);
		// An optional process date override is read from the business parameters.
		EnvironmentService environmentService = ServiceLocator.getEnvironmentService(SalesReportingBatchProperties.get("ejbServiceProviderURL"));		
		// When blank, the month is worked out from today; when set, it stands in for today so an
		// earlier month can be produced again.
		String srsFeedBusinessParam = environmentService.getBusinessParam("SRS_FEED_PROCESS_DATE_OVERRIDE");
		Calendar calendar = Calendar.getInstance();
		if(StringUtils.isNotBlank(srsFeedBusinessParam)){
			// Date.valueOf accepts only the yyyy-mm-dd form; any other text throws
			// IllegalArgumentException, which reaches main and exits with status 1.
			Date date = Date.valueOf(srsFeedBusinessParam);
			calendar.setTime(date);
		}	
		// Last day of the previous month
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// Going to day 1 and then back one day lands on the last day of the previous month,
		// whatever its length, and crosses a year boundary when the current month is the first.
		calendar.add(Calendar.DAY_OF_MONTH, -1);

		// The end date is formatted before the calendar is moved back again, because the same
		// calendar goes on to find the start date.
		String monthEndDate = DateRender.formatByPattern(calendar.getTime(), "","yyyy-MM-dd");

		// The calendar is in the previous month now, so this is that month's length and also the
		// current day number; for a 30-day month, day 30 plus (-30 + 1) gives day 1.
		int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.DAY_OF_MONTH, -days + 1);
		
		// First day of the previous month
		String monthStartDate = DateRender.formatByPattern(calendar.getTime(),"", "yyyy-MM-dd");

		// The only ways out are a non-empty list or the System.exit at stop time; a null or empty
		// result counts as "not ready yet".
		while (fieldCompFeedsList == null || fieldCompFeedsList.size() == 0) {
			// Reuses the variable for the current time on each pass; the month-range strings were
			// fixed before the loop, so they stay the same across polls.
			calendar = Calendar.getInstance();
			// check for the batch stop time

			if (!calendar.before(ShceduledStopTimeCalendar)) {
				logMessage("Field Compensation Feed is not generated as it reaches stop execution time.");
				// Exits with status 0 and leaves the request event as it is, so the request still
				// stands for a later run.
				System.exit(0);
			}

			// Check whether the feed is requested and the SRS Apollo batch
			// tasks allow the feed to be generated

			String fieldFeedEventStatusCode = "";

			logMessage(" Service Method call to get field comp System Event trigger. getFeedRequestedEventStatus() in SalesService.");
			// The event code must equal "Y" exactly; null or any other value skips the checks
			// below and goes to sleep.
			fieldFeedEventStatusCode = salesService.getFeedRequestedEventStatus("SRS_FIELD_COMP_FEED_REQUESTED");

			// Check whether Field Comp System Event Trigger
			// status is 'Y'
			if (StringUtils.equals(fieldFeedEventStatusCode, "Y")) {
				// Check the SRSBATCH Task status
				logMessage(" Service Method call to check that SRS Apollo batch is NOT in progress. isSrsApolloBatchInProgress() in SalesService.");
				// Data is fetched only when this check and the nested one below both return true;
				// otherwise the list stays empty and the loop sleeps.
				if (salesService.isSrsApolloBatchInProgress("SRSBATCH")) {
					// Check the SRSFEEDS Task status
					logMessage(" Service Method call to check that SRS Apollo batch is completed for today. isSrsApolloBatchInProgress() in SalesService.");
					if (salesService.isSrsApolloBatchInProgress("SRSFEEDS")) {

						// Get the field Comp Feed Data for all
						// SalesReps
						logMessage(" Service Method call to get Feed data. getMonthlyFieldCompFeedsData() in SalesService.");
						// Both dates are yyyy-MM-dd strings bounding the previous month, for
						// example day 1 through day 30 of a 30-day month.
						fieldCompFeedsList = salesService
								.getMonthlyFieldCompFeedsData(monthStartDate,
										monthEndDate);
					}
				}
			}

			// Check to see for not null
			if (fieldCompFeedsList == null || fieldCompFeedsList.size() == 0) {
				// Reached on every pass where any condition failed or the query returned no rows.
				logMessage(" Conditions to generate Field Compensation feed were not met. Entering sleeep mode.");
				// Sleep for the time specified in properties file
				// and then try again
				Thread.sleep(Long.parseLong(SalesReportingBatchProperties.get("fieldCompTimeInterval")));
			}
		}
		
		// Generate the Monthly Field Feed and put it into Report
		// Server only if list size is > 0.
		if (fieldCompFeedsList != null && fieldCompFeedsList.size() > 0) {
			StringBuffer fieldFeedBuffer;
			StringBuffer busCaseFeedBuffer;

			// Both builders read the same fetched list, so the two files describe the same month
			// and the same set of rows.
			fieldFeedBuffer = getMonthlyFieldFeedsData(fieldCompFeedsList);
			// This buffer starts with its header too, so it is never empty; a TPA file with only
			// the header line is still saved when no row qualifies.
			busCaseFeedBuffer = getTPABusinessCaseFeedsData(fieldCompFeedsList);

			// The header is always present, so this holds whenever the builder returned.
			if (fieldFeedBuffer != null && fieldFeedBuffer.length() > 0) {

				// Upload the output to report server
				saveFileToReportServer(fieldFeedBuffer.toString().getBytes(),
						"FieldCompFeed","fieldCompFeedFileName");
				// Write the output to file path
				dumpOutputToFile(fieldFeedBuffer, "fieldCompFeedFilePath");
				logMessage(" Field Comp file created successfully.");
			}	

			if (busCaseFeedBuffer != null && busCaseFeedBuffer.length() > 0) {
				// Upload the output to report server
				saveFileToReportServer(
						busCaseFeedBuffer.toString().getBytes(),
						"BusCaseTPACompFeed","busCaseTPACompFileName");
				// Write the output to file path
				dumpOutputToFile(busCaseFeedBuffer, "busCaseTPACompFilePath");
				logMessage(" TPA Business Case file created successfully.");
			}	
			// Reset the System Trigger
			logger.debug(" Service Method call to reset Field Comp System Event trigger. updateFeedRequestedEvent() in SalesService.");
			// Runs only after every save above has succeeded; an exception in any upload or file
			// write skips this reset, so the request is still "Y" next time.
			salesService.updateFeedRequestedEvent(sequenceFlag,"SRS_FIELD_COMP_FEED_REQUESTED");
			logMessage(" Field Comp System event trigger updated successfully.");
		}
		logMessage(" Exiting from Field comp process.");
		logger.debug(" Exit <- process()");
	}

	/**
	 * This method writes the fieldFeedBuffer to the configured file path
	 * 
	 * @param fieldFeedBuffer
	 * @param feedFilePath
	 * @throws IOException
	 */
	
	private void dumpOutputToFile(StringBuffer fieldFeedBuffer, String feedFilePath)
			throws IOException {

		logger.debug(" Entry -> dumpOutputToFile()");
		// Write reports to file
		String filePath = SalesReportingBatchProperties.get(feedFilePath);
		// The argument is a property key, not a path; the resolved file is overwritten with the
		// whole buffer.
		FileUtils.writeStringToFile(new File(filePath), fieldFeedBuffer
				.toString(), "utf-8");
		logger.debug(" Exit <- dumpOutputToFile()");
	}

	/**
	 * This method builds fieldFeedBuffer by formatting the data selected from
	 * database(monthlyFieldComp Feeds List)
	 * 
	 * @param monthlyFieldCompFeedsList
	 * @return
	 */

	private StringBuffer getMonthlyFieldFeedsData(List<FieldCompensationFeedVO> monthlyFieldCompFeedsList) {

		logger.debug(" Entry -> getMonthlyFieldFeedsData()");

		// Holds the header line first and then one CRLF-ended row per list entry, with list order
		// kept.
		StringBuffer fieldFeedBuffer = new StringBuffer();

		// All Field Names
		constructFieldCompFeedHeaderLine(fieldFeedBuffer);

		// All Data
		
		for(FieldCompensationFeedVO fieldCompensationFeedVO : monthlyFieldCompFeedsList){		

			// Numbers are turned into text and left-padded with zeros to seven characters, so 1234
			// becomes "0001234"; values longer than seven are left unchanged.
			fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getContractNumber()), 7, "0")+"\","); 
			fieldFeedBuffer.append(fieldCompensationFeedVO.getSequenceNumber()+",");
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getTransactionType()+"\",");
			// Columns 4 and 5 (headed SI4 and SI5) carry the fixed text STANDARD and DETAIL on
			// every row.
			fieldFeedBuffer.append("\"STANDARD\",");
			fieldFeedBuffer.append("\"DETAIL\",");

			fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getTransactionEffectiveDate(),"","yyyy/MM/dd")+"\",");				
			fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getTransactionCreationDate(),"", "yyyy/MM/dd")+"\",");			

			// Each bare comma keeps an empty column so that later values stay under the matching
			// header name; these three fill SI8 to SI10.
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			// A present GFO code is quoted, while a missing one is written as the unquoted text
			// 00000, and the comma after the if/else closes the column in both cases.
			if(fieldCompensationFeedVO.getGfoCode() != null){
				fieldFeedBuffer.append("\"" + fieldCompensationFeedVO.getGfoCode()+ "\"");
				
			}else{
				fieldFeedBuffer.append("00000");
				
			}
	
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			// Plain concatenation is used, so a null share is written as the text "null" instead
			// of an empty column.
			fieldFeedBuffer.append(fieldCompensationFeedVO.getSalesRepShare()+",");

			// Thirteen empty columns, SI14 through SI26, come before Expected Participant Count.
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			fieldFeedBuffer.append(fieldCompensationFeedVO.getExpectedParticipantCount()+",");
			fieldFeedBuffer.append(fieldCompensationFeedVO.getRevisedExpectedRecurringDeposits()+",");			


			BigDecimal premiumSplit = fieldCompensationFeedVO.getPremiumSplit();
			// A null amount still writes its comma, so the empty column keeps every later value in
			// place; the two amount columns below follow the same rule.
			if (premiumSplit != null) {
				String premSplit = NumberRender.formatByPattern(premiumSplit, null, "##########.00");				
				fieldFeedBuffer.append(premSplit+",");
			}else{
				fieldFeedBuffer.append(",");
			}	

			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			fieldFeedBuffer.append(fieldCompensationFeedVO.getRevisedExpectedTransferDeposits()+",");

			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getSalesRepCode()+"\",");

			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			BigDecimal gpcAmountSplit = fieldCompensationFeedVO.getGpcAmountSplit();
			if (gpcAmountSplit != null) {
				String gpcAmtSplit = NumberRender.formatByPattern(gpcAmountSplit, null, "##########.00");				
				fieldFeedBuffer.append(gpcAmtSplit+",");
			}else{
				fieldFeedBuffer.append(",");
			}	

			BigDecimal premiumReleasedToDate = fieldCompensationFeedVO.getPremiumReleasedToDate();
			if (premiumReleasedToDate != null) {
				String premReleasedToDate = NumberRender.formatByPattern(premiumReleasedToDate, null, "##########.00");				
				fieldFeedBuffer.append(premReleasedToDate+",");
			}else{
				fieldFeedBuffer.append(",");
			}

			// intValue() drops any fractional part before the count is formatted with the same
			// two-decimal pattern used for the amounts.
			BigDecimal actualParticipantCount = new BigDecimal(fieldCompensationFeedVO.getActualParticipantCount().intValue());		
			if (actualParticipantCount != null) {
				String actualParticipantsCount = NumberRender.formatByPattern(actualParticipantCount, null, "##########.00");				
				fieldFeedBuffer.append(actualParticipantsCount+",");
			}else{
				fieldFeedBuffer.append(",");
			}
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");

			fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getClientID()), 7, "0") + "\",");
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getGfoName()+"\",");										

			// trimToEmpty turns null into "" and strips surrounding spaces, so this column lands
			// under the MONEY_SOURCE_ID header as "" rather than "null".
			fieldFeedBuffer.append("\""+StringUtils.trimToEmpty(fieldCompensationFeedVO.getS148())+"\",");

			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			
			// First and last name are joined with a single space inside one quoted column.
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getSalesRepFirstName() +" "+fieldCompensationFeedVO.getSalesRepLastName()+"\",");

			// Fixed text in the column headed SI52; the TPA feed puts the same text under the same
			// header name.
			fieldFeedBuffer.append("\"INVOICED\",");

			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getFirstReleaseDate(),"","yyyy/MM/dd")+"\",");						
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getProductID()+"\",");
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getContractStatus()+ "\",");
			// Converts the date to text only for the check below; the value actually written is
			// the yyyy/MM/dd form from DateRender.
			String contractEffectiveDate = String
					.valueOf(fieldCompensationFeedVO.getContractEffectiveDate());
			if (contractEffectiveDate != null) {
				contractEffectiveDate = DateRender.formatByPattern(fieldCompensationFeedVO
						.getContractEffectiveDate(), "", "yyyy/MM/dd");

			} else {
				contractEffectiveDate = "";
			}
			fieldFeedBuffer.append("\""+contractEffectiveDate+ "\"");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");
			fieldFeedBuffer.append(",");			
			// The previous contract number is padded to seven digits the same way as the contract
			// number.
			fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getPreviousContractNumber()), 7, "0")+"\",");
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getInternalTransferIndicator()+"\",");

			// Reason codes BP and BR are both written as "BC", while any other code passes through
			// quoted as it is.
			if (StringUtils.equals(fieldCompensationFeedVO
					.getTransactionReasonCode(), "BP")
					|| StringUtils.equals(fieldCompensationFeedVO
							.getTransactionReasonCode(), "BR")) {
				fieldFeedBuffer.append("\"BC\",");
			} else {
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getTransactionReasonCode()+"\",");
			}

			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.
					getClientName()+"\",");						
			fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getCompanyCode()+"\",");
			fieldFeedBuffer.append(",");
			// The proposal number is padded to nine digits, unlike the seven used for contract and
			// client numbers.
			fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getProposalNumber()), 9, "0")+"\",");			

			// Empty columns fill the SI73 through SI80 slots at the end of the row.
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			
			fieldFeedBuffer.append(",");			

			// Rows end with CRLF, the same terminator as the header line.
			fieldFeedBuffer.append("\r\n");
		}

		logger.debug(" Exit <- getMonthlyFieldFeedsData()");
		return fieldFeedBuffer;
	}


	/**
	 * This method constructs the Field comp feed header line in fieldCompFeed
	 * file
	 * 
	 * @param fieldFeedBuffer
	 */
	private void constructFieldCompFeedHeaderLine(StringBuffer fieldFeedBuffer) {
		// Column names go by position; each SI<n> label holds the place of column n, so SI4 is the
		// fourth column, and any column added to the row builder needs a matching name at the same
		// place here.
		logger.debug("Entry -> constructFieldCompFeedHeaderLine");

		fieldFeedBuffer.append("\"Contract Number / Plan ID\",");		
		fieldFeedBuffer.append("\"Sequence Number\",");			
		fieldFeedBuffer.append("\"Transaction Type\",");			
		fieldFeedBuffer.append("\"SI4\",");			
		fieldFeedBuffer.append("\"SI5\",");		
		fieldFeedBuffer.append("\"Transaction Effective Date\",");			
		fieldFeedBuffer.append("\"Transaction Creation Date\",");						
		fieldFeedBuffer.append("\"SI8\",");			
		fieldFeedBuffer.append("\"SI9\",");	
		fieldFeedBuffer.append("\"SI10\",");	
		fieldFeedBuffer.append("\"GFO Code\",");	
		fieldFeedBuffer.append("\"SI12\",");	
		fieldFeedBuffer.append("\"Sales Rep Share\",");						
		fieldFeedBuffer.append("\"SI14\",");	
		fieldFeedBuffer.append("\"SI15\",");	
		fieldFeedBuffer.append("\"SI16\",");	
		fieldFeedBuffer.append("\"SI17\",");	
		fieldFeedBuffer.append("\"SI18\",");	
		fieldFeedBuffer.append("\"SI19\",");	
		fieldFeedBuffer.append("\"SI20\",");	
		fieldFeedBuffer.append("\"SI21\",");	
		fieldFeedBuffer.append("\"SI22\",");	
		fieldFeedBuffer.append("\"SI23\",");
		fieldFeedBuffer.append("\"SI24\",");	
		fieldFeedBuffer.append("\"SI25\",");	
		fieldFeedBuffer.append("\"SI26\",");	
		fieldFeedBuffer.append("\"Expected Participant Count\",");			
		fieldFeedBuffer.append("\"Expected Recurring Deposits\",");			
		fieldFeedBuffer.append("\"Premium Split\",");			
		fieldFeedBuffer.append("\"SI30\",");	
		fieldFeedBuffer.append("\"SI31\",");	
		fieldFeedBuffer.append("\"SI32\",");			
		fieldFeedBuffer.append("\"Expected Transfer Deposits\",");			
		fieldFeedBuffer.append("\"Sales Rep Code\",");			
		fieldFeedBuffer.append("\"SI35\",");	
		fieldFeedBuffer.append("\"SI36\",");			
		fieldFeedBuffer.append("\"GPC Amount Split\",");			
		fieldFeedBuffer.append("\"Contract Premium to Date\",");			
		fieldFeedBuffer.append("\"Actual Participant Count\",");			
		fieldFeedBuffer.append("\"SI40\",");	
		fieldFeedBuffer.append("\"SI41\",");	
		fieldFeedBuffer.append("\"SI42\",");	
		fieldFeedBuffer.append("\"SI43\",");	
		fieldFeedBuffer.append("\"SI44\",");	
		fieldFeedBuffer.append("\"SI45\",");				
		fieldFeedBuffer.append("\"Client ID\",");						
		fieldFeedBuffer.append("\"GFO Name\",");					
		fieldFeedBuffer.append("\"MONEY_SOURCE_ID\",");									
		fieldFeedBuffer.append("\"SI49\",");	
		fieldFeedBuffer.append("\"SI50\",");						
		fieldFeedBuffer.append("\"Sales Rep Name\"," );						
		fieldFeedBuffer.append("\"SI52\",");	
		fieldFeedBuffer.append("\"SI53\",");	
		fieldFeedBuffer.append("\"SI54\",");	
		fieldFeedBuffer.append("\"SI55\",");	
		fieldFeedBuffer.append("\"SI56\",");			
		fieldFeedBuffer.append("\"First Release Date\",");			
		fieldFeedBuffer.append("\"SI58\",");	
		fieldFeedBuffer.append("\"SI59\",");	
		fieldFeedBuffer.append("\"Product ID\",");			
		fieldFeedBuffer.append("\"Contract Status\",");			
		fieldFeedBuffer.append("\"Contract Effective Date\",");
		fieldFeedBuffer.append("\"SI63\",");	
		fieldFeedBuffer.append("\"SI64\",");	
		fieldFeedBuffer.append("\"SI65\",");			
		fieldFeedBuffer.append("\"Previous Contract Number\",");					
		fieldFeedBuffer.append("\"Internal Transfer Indicator\",");
		fieldFeedBuffer.append("\"Transaction Reason Code\",");		
		fieldFeedBuffer.append("\"Client Name\",");				
		fieldFeedBuffer.append("\"Company Code\",");				
		fieldFeedBuffer.append("\"SI71\",");				
		fieldFeedBuffer.append("\"Proposal Number\",");				
		fieldFeedBuffer.append("\"SI73\",");	
		fieldFeedBuffer.append("\"SI74\",");	
		fieldFeedBuffer.append("\"SI75\",");	
		fieldFeedBuffer.append("\"SI76\",");		
		fieldFeedBuffer.append("\"SI77\",");	
		fieldFeedBuffer.append("\"SI78\",");	
		fieldFeedBuffer.append("\"SI79\",");	
		// The last name has no trailing comma, so the header ends exactly at SI80 before the CRLF.
		fieldFeedBuffer.append("\"SI80\"");

		fieldFeedBuffer.append("\r\n");
		logger.debug(" Exit <- constructFieldCompFeedHeaderLine()");

	}


	/**
	 * This method saves the output into Report Server using document
	 * service.
	 * 
	 * @param output
	 * @param feedConstant
	 * @param feedFileName
	 * @throws Exception
	 */

	private void saveFileToReportServer(byte[] output, String feedConstant, String feedFileName)
			throws Exception {
		logger.debug("Entry -> saveFileToReportServer");

		// Looked up only once per run; the second feed's upload reuses the same service.
		if (reportService == null) {
			logger.debug(" lookup reportService using ServiceLocator.");						
			reportService = ServiceLocator.getReportService();
		}

		// One output object carries the bytes for both saves; only its document info is swapped
		// between the two saveDocument calls.
		DocumentFileOutput outFileInfo = new DocumentFileOutput();
		outFileInfo.setLength(output.length);
		outFileInfo.setReportFragment(output);

		// Created File Path
		DocumentInfo srsFeedsDocumentInfo = new SrsFeedsDocumentInfo(
				feedConstant, false, SalesReportingBatchProperties.get(feedFileName));
		outFileInfo.setDocument(srsFeedsDocumentInfo);
		reportService.saveDocument(outFileInfo);

		// Date Path
		Calendar calendar = Calendar.getInstance();
		// The prefix comes from the run date, not from the month being reported, so a later rerun
		// of the same month gets a different file name.
		String reportingDate = DateRender.formatByPattern(calendar.getTime(),
				"", "yyyyMMdd");

		// The second copy uses the flag set to true and the name "yyyyMMdd_" plus the configured
		// name, so each day's output is kept next to the copy stored under the fixed name.
		srsFeedsDocumentInfo = new SrsFeedsDocumentInfo(feedConstant, true,
				reportingDate + "_" + SalesReportingBatchProperties.get(feedFileName));
		outFileInfo.setDocument(srsFeedsDocumentInfo);
		reportService.saveDocument(outFileInfo);

		logger.debug(" Exit <- saveFileToReportServer()");
	}


	/**
	 * This method builds TPA Business Case Feed Line by formatting the data selected from
	 * database(monthlyFieldComp Feeds List)
	 * 
	 * @param monthlyFieldCompFeedsList
	 * @return
	 */
	private StringBuffer getTPABusinessCaseFeedsData(
			List<FieldCompensationFeedVO> monthlyFieldCompFeedsList) {
		
		logger.debug(" Entry -> getTPABusinessCaseFeedsData()");

		// Starts with its own shorter header; rows are added only for entries that pass the filter
		// below.
		StringBuffer fieldFeedBuffer = new StringBuffer();

		// All Field Names
		constructTPABusinessCaseFeedHeaderLine(fieldFeedBuffer);

		// All Data
		
		for(FieldCompensationFeedVO fieldCompensationFeedVO : monthlyFieldCompFeedsList){		

			// Only entries with reason code BR and a non-blank business case indicator get a row,
			// so this file holds a subset of the main feed's rows.
			if(StringUtils.equals(fieldCompensationFeedVO.getTransactionReasonCode(),"BR") && !StringUtils.isBlank(fieldCompensationFeedVO.getBusinessCaseInd())){

				// Uses the same formatting and null handling as the main feed, but leaves out the
				// empty padding columns; the result is 32 columns, matching its header.
				fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getContractNumber()), 7, "0")+"\","); 
				fieldFeedBuffer.append(fieldCompensationFeedVO.getSequenceNumber()+",");				
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getTransactionType()+"\",");
				fieldFeedBuffer.append("\"STANDARD\",");
				fieldFeedBuffer.append("\"DETAIL\",");
	
				fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getTransactionEffectiveDate(),"","yyyy/MM/dd")+"\",");				
				fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getTransactionCreationDate(),"", "yyyy/MM/dd")+"\",");			

				if(fieldCompensationFeedVO.getGfoCode() != null){
					fieldFeedBuffer.append("\"" + fieldCompensationFeedVO.getGfoCode()+ "\"");
					
				}else{
					// The same unquoted 00000 fallback as the main feed is used for a missing GFO
					// code.
					fieldFeedBuffer.append("00000");
					
				}
				
				fieldFeedBuffer.append(",");
				
				fieldFeedBuffer.append(fieldCompensationFeedVO.getSalesRepShare()+",");			
				fieldFeedBuffer.append(fieldCompensationFeedVO.getExpectedParticipantCount()+",");
				fieldFeedBuffer.append(fieldCompensationFeedVO.getRevisedExpectedRecurringDeposits()+",");			
	
				BigDecimal premiumSplit = fieldCompensationFeedVO.getPremiumSplit();
				if (premiumSplit != null) {
					String premSplit = NumberRender.formatByPattern(premiumSplit, null, "##########.00");				
					fieldFeedBuffer.append(premSplit+",");
				}else{
					fieldFeedBuffer.append(",");
				}	
				
				fieldFeedBuffer.append(fieldCompensationFeedVO.getRevisedExpectedTransferDeposits()+",");
	
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getSalesRepCode()+"\",");
	
				BigDecimal gpcAmountSplit = fieldCompensationFeedVO.getGpcAmountSplit();
				if (gpcAmountSplit != null) {
					String gpcAmtSplit = NumberRender.formatByPattern(gpcAmountSplit, null, "##########.00");				
					fieldFeedBuffer.append(gpcAmtSplit+",");
				}else{
					fieldFeedBuffer.append(",");
				}	
	
				BigDecimal premiumReleasedToDate = fieldCompensationFeedVO.getPremiumReleasedToDate();
				if (premiumReleasedToDate != null) {
					String premReleasedToDate = NumberRender.formatByPattern(premiumReleasedToDate, null, "##########.00");				
					fieldFeedBuffer.append(premReleasedToDate+",");
				}else{
					fieldFeedBuffer.append(",");
				}
	
				// The fraction is dropped and the count gets two decimals, as in the main feed.
				BigDecimal actualParticipantCount = new BigDecimal(fieldCompensationFeedVO.getActualParticipantCount().intValue());		
				if (actualParticipantCount != null) {
					String actualParticipantsCount = NumberRender.formatByPattern(actualParticipantCount, null, "##########.00");				
					fieldFeedBuffer.append(actualParticipantsCount+",");
				}else{
					fieldFeedBuffer.append(",");
				}
	
				fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getClientID()), 7, "0") + "\",");
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getGfoName()+"\",");										
				
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getSalesRepFirstName() +" "+fieldCompensationFeedVO.getSalesRepLastName()+"\",");				
				// Sits under the SI52 header, the same name this value has in the main feed.
				fieldFeedBuffer.append("\"INVOICED\",");
				fieldFeedBuffer.append("\""+DateRender.formatByPattern(fieldCompensationFeedVO.getFirstReleaseDate(),"","yyyy/MM/dd")+"\",");						
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getProductID()+"\",");
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getContractStatus()+ "\",");
				String contractEffectiveDate = String
						.valueOf(fieldCompensationFeedVO.getContractEffectiveDate());
				if (contractEffectiveDate != null) {
					contractEffectiveDate = DateRender.formatByPattern(fieldCompensationFeedVO
							.getContractEffectiveDate(), "", "yyyy/MM/dd");
	
				} else {
					contractEffectiveDate = "";
				}
				fieldFeedBuffer.append("\""+contractEffectiveDate+ "\"");
				fieldFeedBuffer.append(",");
				fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getPreviousContractNumber()), 7, "0")+"\",");
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getInternalTransferIndicator()+"\",");
	
				// Written as a constant because the filter admits only BR rows, which the main
				// feed also writes as BC.
				fieldFeedBuffer.append("\"BC\",");
				// Extra column that the main feed does not carry, holding the business case
				// indicator the filter required to be non-blank.
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getBusinessCaseInd()+"\",");
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.
						getClientName()+"\",");						
				fieldFeedBuffer.append("\""+fieldCompensationFeedVO.getCompanyCode()+"\",");
				// The last column has no trailing comma, so the row ends at Proposal Number like
				// the header does.
				fieldFeedBuffer.append("\""+StringUtils.leftPad(String.valueOf(fieldCompensationFeedVO.getProposalNumber()), 9, "0")+"\"");			
							
				fieldFeedBuffer.append("\r\n");
			}
		}

		logger.debug(" Exit <- getTPABusinessCaseFeedsData()");
		return fieldFeedBuffer;
	}


	/**
	 * This method constructs the TPA Business Case Feed header line in
	 * TPABlCasefile
	 * 
	 * @param fieldFeedBuffer
	 */
	private void constructTPABusinessCaseFeedHeaderLine(
			StringBuffer fieldFeedBuffer) {
		// Lists the 32 TPA columns in row order, keeping the main feed's names (including SI4, SI5
		// and SI52) for the columns the two files share.
		logger.debug("Entry -> constructTPABusinessCaseFeedHeaderLine");

		fieldFeedBuffer.append("\"Contract Number / Plan ID\",");		
		fieldFeedBuffer.append("\"Sequence Number\",");			
		fieldFeedBuffer.append("\"Transaction Type\",");			
		fieldFeedBuffer.append("\"SI4\",");			
		fieldFeedBuffer.append("\"SI5\",");		
		fieldFeedBuffer.append("\"Transaction Effective Date\",");			
		fieldFeedBuffer.append("\"Transaction Creation Date\",");						
		fieldFeedBuffer.append("\"GFO Code\",");	
		fieldFeedBuffer.append("\"Sales Rep Share\",");				
		fieldFeedBuffer.append("\"Expected Participant Count\",");			
		fieldFeedBuffer.append("\"Expected Recurring Deposits\",");		
		fieldFeedBuffer.append("\"Premium Split\",");		
		fieldFeedBuffer.append("\"Expected Transfer Deposits\",");			
		fieldFeedBuffer.append("\"Sales Rep Code\",");					
		fieldFeedBuffer.append("\"GPC Amount Split\",");			
		fieldFeedBuffer.append("\"Contract Premium to Date\",");			
		fieldFeedBuffer.append("\"Actual Participant Count\",");			

		fieldFeedBuffer.append("\"Client ID\",");						
		fieldFeedBuffer.append("\"GFO Name\",");					
		fieldFeedBuffer.append("\"Sales Rep Name\",");						
		fieldFeedBuffer.append("\"SI52\",");	
		fieldFeedBuffer.append("\"First Release Date\",");			
		fieldFeedBuffer.append("\"Product ID\",");			
		fieldFeedBuffer.append("\"Contract Status\",");			
		fieldFeedBuffer.append("\"Contract Effective Date\",");
		fieldFeedBuffer.append("\"Previous Contract Number\",");					
		fieldFeedBuffer.append("\"Internal Transfer Indicator\",");
		fieldFeedBuffer.append("\"Transaction Reason Code\",");	
		fieldFeedBuffer.append("\"Bus Case Ind\",");
		fieldFeedBuffer.append("\"Client Name\",");				
		fieldFeedBuffer.append("\"Company Code\",");					
		fieldFeedBuffer.append("\"Proposal Number\"");	

		fieldFeedBuffer.append("\r\n");
		logger.debug(" Exit <- constructTPABusinessCaseFeedHeaderLine()");

	}

	

	/**
	 * Logs the message at error level
	 * 
	 * @param message -
	 *            message to be logged
	 */

	private static void logMessage(String message) {
		// Uses error level so progress and stop messages show under any logging setup that shows
		// errors, unlike the debug-level entry and exit traces.
		logger.error(message);
	}

}
