/*
 * Polls a remote sales service until a TPA compensation feed is requested and two batch checks
 * pass, then writes the returned rows as a quoted CSV feed. process() first works out today's stop
 * time from a property. It then loops: each pass checks the clock, the request flag and two batch
 * states, fetches the data, and sleeps for a configured interval when nothing came back. Once rows
 * exist, a fixed header line and one line per row are built in one StringBuffer, stored twice in
 * the report service and written to a local file; the request flag is then reset to "N" and an
 * email is sent. main runs this once, maps any exception to exit status 1 and exits with 0 when
 * the stop time is reached.
 */
package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.SrsFeedsDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.sales.valueobject.TpaCompensationFeedVO;
import com.teldelor.pension.util.BatchEmailHandler;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * This is main class of TPA Compensation Feeds.
 * 
 */
public class TpaCompensationFeedProcess {
	/**
	 * The logger for this class.
	 */
	protected static final Logger logger = Logger
			.getLogger(TpaCompensationFeedProcess.class);

	/**
	 * Looked up again at the start of every process() run, which overwrites this static field;
	 * only process() reads it.
	 */
	private static SalesServiceRemote salesService = null;
	
	/**
	 * Contract number is formatted to 0000001. It has 7 digits with 6
	 * leading zeros.
	 */
	private int leadingZerosForSevenDigits = 7;

	/**
	 * GFO is formatted to 00001. It has 5 digits with
	 * 4 leading zeros.
	 */
	private int leadingZerosForFiveDigits = 5;
	
	/**
	 * Compnay code is formatted to 024. It has 3 digits with
	 * 1 leading zero.
	 */
	private int leadingZerosForThreeDigits = 3;
	
	/**
	 * Report service used to store the feed documents.
	 */
	private static ReportService reportService = null;
	
	/**
	 * Waits until the feed is requested and the batches are done, then
	 * generates, stores and announces the TPA Compensation Feed.
	 * 
	 * @throws Exception
	 *             throws Exception
	 */
	private void process() throws Exception {
		
		logger.debug(" Entry -> process()");
		DocumentInfo srsFeedsDocumentInfo = null;
				
		/*Read current day date and convert that to java GregorianCalendar object, used 
		  for comparing with schedule stop time for this process.*/
		Calendar ShceduledStopTimeCalendar = Calendar.getInstance();		
		
		//Feed generation Scheduled stop time.
		StringBuffer tpaFeedBuffer = new StringBuffer();		
		// Expected as "HH:mm", for example "18:30".
		String feedShceduledStopTime = SalesReportingBatchProperties.get("tpaCompFeedScheduleStopTime");
		// For "18:30", indexOf(":") is 2, so the hour is substring(0,2) = "18" and the minute
		// below is substring(3,5) = "30"; a non-numeric part makes parseInt throw, and main turns
		// that into exit status 1.
		ShceduledStopTimeCalendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(StringUtils.substring(feedShceduledStopTime,0,StringUtils.indexOf(feedShceduledStopTime,":"))));
		ShceduledStopTimeCalendar.set(Calendar.MINUTE,Integer.parseInt(StringUtils.substring(feedShceduledStopTime,StringUtils.indexOf(feedShceduledStopTime,":")+1,feedShceduledStopTime.length())));
		// Seconds are zeroed, so the cutoff is hh:mm:00 on the day the process started;
		// milliseconds keep whatever getInstance() set.
		ShceduledStopTimeCalendar.set(Calendar.SECOND,0);
		
		// The override is read once before polling, so every pass of the loop passes the same
		// value to getTpaCompensationFeedData.
		EnvironmentService environmentService = ServiceLocator.getEnvironmentService(SalesReportingBatchProperties.get("ejbServiceProviderURL"));
		String srsFeedBusinessParam = environmentService
				.getBusinessParam("SRS_FEED_PROCESS_DATE_OVERRIDE");

		logger.debug(" lookup SalesService using ServiceLocator. EJB Provider URL: "+SalesReportingBatchProperties.get("ejbServiceProviderURL"));
		salesService = ServiceLocator.getSalesService(SalesReportingBatchProperties.get("ejbServiceProviderURL"));

		// The list starts empty rather than null so the loop body runs at least once; a null list
		// returned by the service is handled the same way as an empty one.
		List<TpaCompensationFeedVO> tpaCompensationFeedsList = new ArrayList<TpaCompensationFeedVO>();
		while ((tpaCompensationFeedsList == null) || (tpaCompensationFeedsList.size() == 0)) {

			// This calendar object holds current date of system
			Calendar calendar = Calendar.getInstance();
			// Checking if process reaches stop time.
			if(!calendar.before(ShceduledStopTimeCalendar)){
		    	// Checked against a fresh clock on each pass; once now is at or past the cutoff,
		    	// the JVM ends with status 0 rather than the 1 used in main, and no feed, flag
		    	// reset or email happens.
		    	logMessage("TPA Compensation Feed is not generated as it reaches stop execution time.");
		      	System.exit(0);
		    }
						
			logMessage(" Service Method call to get TPS comp System Event trigger. getFeedRequestedEventStatus() in SalesService.");
			// The feed goes ahead only when the status is exactly "Y"; null or any other code
			// leads straight to the sleep below.
			String tpaCompEventStatusCode = salesService
					.getFeedRequestedEventStatus("SRS_TPA_COMP_FEED_REQUESTED");

			if (StringUtils.equals(tpaCompEventStatusCode,"Y")) {
				logMessage(" Service Method call to check that SRS TPA comp batch is completed or not. isSrsApolloBatchInProgress() in SalesService.");
				// The next check runs only when this call returns true for "LLP16GG", and data is
				// fetched only when it also returns true for "SRSBATCH"; the code acts on the
				// returned booleans exactly as they are.
				boolean isSrsApolloBatchInProgress = salesService
						.isSrsApolloBatchInProgress("LLP16GG");
				if (isSrsApolloBatchInProgress) {
					logMessage(" Service Method call to check that SRS Apollo batch is completed for today. isSrsApolloBatchInProgress() in SalesService.");
					isSrsApolloBatchInProgress = salesService
							.isSrsApolloBatchInProgress("SRSBATCH");
					if (isSrsApolloBatchInProgress) {
						logMessage(" Service Method call to get Feed data. getTpaCompensationFeedData() in SalesService.");
						// The list is reassigned only when all three checks pass; otherwise it
						// stays empty from the previous pass, which triggers the sleep.
						tpaCompensationFeedsList = salesService
								.getTpaCompensationFeedData(srsFeedBusinessParam);
					}
				}
			}
			if ((tpaCompensationFeedsList == null)
					|| (tpaCompensationFeedsList.size() == 0)) {
				logMessage(" Conditions to generate TPA feed were not met. Entering sleeep mode.");
				// The interval is in milliseconds and is parsed from the property on every pass; a
				// non-numeric value or an interrupt throws out of process() to main.
				Thread
						.sleep(
								Long
										.parseLong(SalesReportingBatchProperties
												.get("tpaFeedCompTimeInterval")));
			}
		}
		if (tpaCompensationFeedsList != null
				&& tpaCompensationFeedsList.size() > 0) {

			// Construct TPA Compensation Feed details to save in Report
			// Manager.
			
			
			constructTpaFeedHeaderLine(tpaFeedBuffer);			
			// The header goes in first and the rows follow in the same buffer, so the header alone
			// makes the buffer non-empty for the check below.
			constructTpaFeedDetails(tpaFeedBuffer, tpaCompensationFeedsList);
			
			//Push feed content to report manager and to the local file
			if(tpaFeedBuffer.length() > 0){
				// getBytes() uses the platform default charset here, whereas dumpOutputToFile
				// writes the same text as UTF-8.
				saveFileToReportServer(tpaFeedBuffer.toString().getBytes());
				dumpOutputToFile(tpaFeedBuffer);
			}
			
			logger.debug(" Service Method call to reset TPA Comp System Event trigger. updateFeedRequestedEvent() in SalesService.");
			// The flag is reset only after both outputs succeed, so if saving or writing throws,
			// the flag stays "Y" and a later run can produce the feed again.
			salesService.updateFeedRequestedEvent("N",
					"SRS_TPA_COMP_FEED_REQUESTED");

			// Sending message to indicate that SRS TPA
			// Compensation feed is
			// generated.
			sendEmailNotification();
		}
		logger.debug(" Exit <- process()");
	}
	
	/**
	 * Sends email to business unit when SRS TPA comp feed is generated.
	 * 
	 * @throws EmailMessageException
	 *             email service error
	 * @throws EmailSenderException
	 *             email service error
	 */
	protected void sendEmailNotification() throws EmailSenderException,
			EmailMessageException {
		logger.debug(" Entry -> sendTpaCompFeedReadyToImportNotification()");

		// Recipients come from one comma-separated property; StringUtils.split drops empty tokens,
		// so "a,,b" yields two entries. The same TPAFeedCompEmailContent property fills both the
		// fourth and fifth arguments, and the third is null.
		BatchEmailHandler emailHandler = new BatchEmailHandler(
				SalesReportingBatchProperties
						.get("SRSFeedEmailSender"),
				StringUtils
						.split(
								SalesReportingBatchProperties
										.get("TPAFeedCompEmailRecipients"),
								","),
				null,
				SalesReportingBatchProperties
						.get("TPAFeedCompEmailContent"),
				SalesReportingBatchProperties
						.get("TPAFeedCompEmailContent"));

		// A send failure propagates through process() to main after the flag has already been
		// reset to "N".
		emailHandler.sendMessage();

		logger.debug(" Exit <- sendTpaCompFeedReadyToImportNotification()");
	}
	
	/**
	 * This method constructs the heading for TPA Compensation Feed
	 * 
	 */
	private void constructTpaFeedHeaderLine(StringBuffer tpaFeedBuffer) {
		logger.debug("Entry -> constructTpaFeedHeaderLine");
		
		// The header has 87 quoted labels: named ones for the columns the details fill, and SIn
		// for position n. Column n of each detail line must sit under label n.
		tpaFeedBuffer.append("\"CNTRCT ID\",");
		tpaFeedBuffer.append("\"SI2\",");
		tpaFeedBuffer.append("\"PROCESS DATE\",");
		tpaFeedBuffer.append("\"SI4\",");
		tpaFeedBuffer.append("\"SI5\",");
		tpaFeedBuffer.append("\"CN EFF DATE\",");
		tpaFeedBuffer.append("\"CLIENT ID\",");
		tpaFeedBuffer.append("\"SI8\",");
		tpaFeedBuffer.append("\"SI9\",");
		tpaFeedBuffer.append("\"GFO CD\",");
		tpaFeedBuffer.append("\"PROD ID\",");
		tpaFeedBuffer.append("\"ASSET\",");
		tpaFeedBuffer.append("\"SI13\",");
		tpaFeedBuffer.append("\"SI14\",");
		tpaFeedBuffer.append("\"REV EST REC\",");
		tpaFeedBuffer.append("\"SI16\",");
		tpaFeedBuffer.append("\"SI17\",");
		tpaFeedBuffer.append("\"SI18\",");
		tpaFeedBuffer.append("\"SI19\",");
		tpaFeedBuffer.append("\"SI20\",");
		tpaFeedBuffer.append("\"SI21\",");
		tpaFeedBuffer.append("\"EST REC 1YR\",");
		tpaFeedBuffer.append("\"SI23\",");
		tpaFeedBuffer.append("\"SI24\",");
		tpaFeedBuffer.append("\"SI25\",");
		tpaFeedBuffer.append("\"SI26\",");
		tpaFeedBuffer.append("\"SI27\",");
		tpaFeedBuffer.append("\"SI28\",");
		tpaFeedBuffer.append("\"SI29\",");
		tpaFeedBuffer.append("\"EST XFR\",");
		tpaFeedBuffer.append("\"EST REC TO DATE\",");
		tpaFeedBuffer.append("\"ACT XFR\",");
		tpaFeedBuffer.append("\"ACT REC\",");
		tpaFeedBuffer.append("\"EXP LIVES\",");
		tpaFeedBuffer.append("\"ACT LIVES\",");
		tpaFeedBuffer.append("\"SI36\",");
		tpaFeedBuffer.append("\"SI37\",");
		tpaFeedBuffer.append("\"SI38\",");
		tpaFeedBuffer.append("\"SI39\",");
		tpaFeedBuffer.append("\"SI40\",");
		tpaFeedBuffer.append("\"SI41\",");
		tpaFeedBuffer.append("\"SI42\",");
		tpaFeedBuffer.append("\"SI43\",");
		tpaFeedBuffer.append("\"SI44\",");
		tpaFeedBuffer.append("\"SI45\",");
		tpaFeedBuffer.append("\"CLIENT NAME\",");
		tpaFeedBuffer.append("\"PLAN YE\",");
		tpaFeedBuffer.append("\"SI48\",");
		tpaFeedBuffer.append("\"1ST REL DT\",");
		tpaFeedBuffer.append("\"SI50\",");
		tpaFeedBuffer.append("\"SI51\",");
		tpaFeedBuffer.append("\"SI52\",");
		tpaFeedBuffer.append("\"SI53\",");
		tpaFeedBuffer.append("\"SI54\",");
		tpaFeedBuffer.append("\"REP1 CD NAME\",");
		tpaFeedBuffer.append("\"REP1 SHR\",");
		tpaFeedBuffer.append("\"REP2 CD NAME\",");
		tpaFeedBuffer.append("\"REP2 SHR\",");
		tpaFeedBuffer.append("\"BUNDLED\",");
		tpaFeedBuffer.append("\"FORUM CD\",");
		tpaFeedBuffer.append("\"STAFF PLN IND\",");
		tpaFeedBuffer.append("\"SI62\",");
		tpaFeedBuffer.append("\"TPA CD\",");
		tpaFeedBuffer.append("\"SI64\",");
		tpaFeedBuffer.append("\"SI65\",");
		tpaFeedBuffer.append("\"CN ST EFF DT\",");
		tpaFeedBuffer.append("\"CN NAME\",");
		tpaFeedBuffer.append("\"IT IND\",");
		tpaFeedBuffer.append("\"SI69\",");
		tpaFeedBuffer.append("\"CN STATUS\",");
		tpaFeedBuffer.append("\"SI71\",");
		tpaFeedBuffer.append("\"CONTRACT_END_DATE\",");
		tpaFeedBuffer.append("\"SI73\",");
		tpaFeedBuffer.append("\"SI74\",");
		tpaFeedBuffer.append("\"PREV CNNO\",");
		tpaFeedBuffer.append("\"SI76\",");
		tpaFeedBuffer.append("\"SI77\",");
		tpaFeedBuffer.append("\"SI78\",");
		tpaFeedBuffer.append("\"SI79\",");
		tpaFeedBuffer.append("\"SI80\",");
		tpaFeedBuffer.append("\"SI81\",");
		tpaFeedBuffer.append("\"TPA NAME\",");
		tpaFeedBuffer.append("\"CMPCODE\",");
		tpaFeedBuffer.append("\"SI84\",");
		tpaFeedBuffer.append("\"SI85\",");
		tpaFeedBuffer.append("\"SI86\",");
		// Last record no comma
		tpaFeedBuffer.append("\"SI87\"\r\n");

		logger.debug("Exit -> constructTpaFeedHeaderLine");
		
	}

	/**
	 * This method constructs data part for SRS TPA Compensation Feed
	 * 
	 * @param tpaFeedBuffer
	 * @param tpaCompensationFeedsList
	 */
	private void constructTpaFeedDetails(StringBuffer tpaFeedBuffer,
			List<TpaCompensationFeedVO> tpaCompensationFeedsList) {
		
		logger.debug("Entry -> constructTpaFeedDetails");
		// Each row becomes one CRLF-terminated line, in list order.
		for(TpaCompensationFeedVO tpaCompensationFeedVO:tpaCompensationFeedsList){
			  // A contract number of 123 becomes "0000123"; leftPad only pads, so a value longer
			  // than seven characters is written in full.
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(String.valueOf(tpaCompensationFeedVO.getContractNumber()), leadingZerosForSevenDigits, "0") + "\",");
			  // Column two is always an unquoted 1, and columns four and five hold the fixed
			  // quoted texts that follow.
			  tpaFeedBuffer.append(1+ ",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getProcessDate()+ "\",");
			  tpaFeedBuffer.append("\"CONTRACT\"" + ",");
			  tpaFeedBuffer.append("\"STANDARD\"" + ",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getContractEffectiveDate()+ "\",");
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(String.valueOf(tpaCompensationFeedVO.getClientId()), leadingZerosForSevenDigits, "0") + "\",");
			  tpaFeedBuffer.append(","); 
			  tpaFeedBuffer.append(","); 
			  // A GFO code of "12" becomes "00012".
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(tpaCompensationFeedVO.getGfoCode(), leadingZerosForFiveDigits, "0") + "\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getPensionProduct() + "\","); 
			  // Amounts are rounded to whole numbers with half-even rounding and written unquoted:
			  // 2.5 becomes 2, 3.5 becomes 4 and 1234.49 becomes 1234. A null amount throws
			  // NullPointerException and aborts the whole feed.
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getCurrentAssets().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ","); 
			  tpaFeedBuffer.append(1 + ","); 
			  // Each bare "," closes one empty, unquoted column.
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getRevisedEstimatedRecurring().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getReleasedEstimatedRecurringFirstYear().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getRevisedEstimatedTransfer().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getReleasedEstimatedRecurringToDate().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getActualTransferToDate().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getActualRecurringToDate().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getExpectedParticipants().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getActualParticipants().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  // Text values are quoted as returned; a null getter result is concatenated as the
			  // text null between the quotes.
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getClientName() + "\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getPlanYearEnd() + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getFirstReleaseDate() + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getFirstSalesRepInfo() + "\",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getFirstSalesRepShare().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getSecondSalesRepInfo() + "\",");
			  tpaFeedBuffer.append(tpaCompensationFeedVO.getSecondSalesRepShare().setScale(0,BigDecimal.ROUND_HALF_EVEN) + ",");
			  // The BUNDLED column is always "N".
			  tpaFeedBuffer.append("\"N\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getTpaForumCode() + "\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getTpaStaffPlanInd() + "\",");
			  tpaFeedBuffer.append(",");
			  // The TPA code is padded to seven characters like the contract number, so "42"
			  // becomes "0000042".
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(tpaCompensationFeedVO.getApolloTPACode(), leadingZerosForSevenDigits, "0") + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getContractStatusEffectiveDate() +"\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getContractName() + "\",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getInternalTransferInd() + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getContractStatus() + "\",");
			  tpaFeedBuffer.append(",");
			  String contractEndDate = null;
					// Because && binds tighter than ||, this reads: the end date is null, or its
					// string form equals "9999-12-31". Either case writes blanks instead of a
					// date.
					if ((tpaCompensationFeedVO.getContractEndDate() == null)
							|| ((tpaCompensationFeedVO.getContractEndDate() != null))
							&& StringUtils
									.equals(
											String.valueOf(tpaCompensationFeedVO.getContractEndDate()),
											"9999-12-31")) {
						contractEndDate = "";
						// contractEndDate rightpad to 8 positions
						contractEndDate = StringUtils.rightPad(contractEndDate, 8,
								" ");
						// The result is a quoted field of exactly eight spaces, not an empty
						// field.
						tpaFeedBuffer.append("\"" + contractEndDate + "\"");
					} else {						
						// Otherwise the end date's string form is written unchanged inside quotes.
						tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getContractEndDate() + "\"");
					}
			  // Neither branch adds a separator, so this comma closes the end-date column.
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  // A previous contract number of 45 becomes "0000045".
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(String.valueOf(tpaCompensationFeedVO.getPreviousContractNumber()), leadingZerosForSevenDigits, "0") + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append("\"" + tpaCompensationFeedVO.getTpaName() + "\",");
			  // A company code of "24" becomes "024".
			  tpaFeedBuffer.append("\"" + StringUtils.leftPad(tpaCompensationFeedVO.getCompanyCode(), leadingZerosForThreeDigits, "0") + "\",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  tpaFeedBuffer.append(",");
			  // The three commas above close empty columns 84 to 86 and leave column 87 empty
			  // before the CRLF, so unlike the header, a detail line ends with a comma.
			  tpaFeedBuffer.append("\r\n");
			  
		  }
		
		
		logger.debug("Exit <- constructTpaFeedDetails");
	}

	public static void main(String[] args) {
		try {
			// Each run uses a fresh instance; its instance fields hold only the padding widths.
			TpaCompensationFeedProcess feeds = new TpaCompensationFeedProcess();
			feeds.process();
		} catch (Exception exception) {
			// Any exception from process() is wrapped in SystemException, logged at error level
			// through LogUtility.getOriginalStackTrace, and ends the JVM with status 1.
			SystemException systemException = new SystemException(exception,
					exception.getMessage());
			logMessage("Exception \t"
					+ LogUtility.getOriginalStackTrace(systemException));
			System.exit(1);
		}
	}
	
	/**
	 * 
	 * @param output
	 * @throws Exception
	 */
	private void saveFileToReportServer(byte[] output) throws Exception {

		logger.debug("Entry -> saveFileToReportServer");
		DocumentFileOutput outFileInfo = null;
		
		// The report service is looked up on first use and kept in the static field for later
		// calls in the same JVM.
		if (reportService == null) {
			logger.debug(" lookup reportService using ServiceLocator.");
			reportService = ServiceLocator.getReportService();
		}

		outFileInfo = new DocumentFileOutput();
		// The same DocumentFileOutput with the same bytes is saved twice; only the attached
		// document info changes between the saves.
		outFileInfo.setLength(output.length);
		outFileInfo.setReportFragment(output);
		// Latest version
		 DocumentInfo srsFeedsDocumentInfo = new SrsFeedsDocumentInfo("TPACompFeed",false,SalesReportingBatchProperties.get("tpaCompFeedFileName"));
		outFileInfo.setDocument(srsFeedsDocumentInfo);
		reportService.saveDocument(outFileInfo);

		// Historical version with timestamp
		Calendar calendar = Calendar.getInstance();
		String reportingDate = DateRender.formatByPattern(calendar.getTime(),"","yyyyMMdd");
		
		// The second save sets the flag to true and prefixes the name with the run date as
		// yyyyMMdd plus "_", so feed.csv is stored as the eight date digits followed by _feed.csv.
		srsFeedsDocumentInfo = new SrsFeedsDocumentInfo("TPACompFeed",true,reportingDate+'_'+SalesReportingBatchProperties.get("tpaCompFeedFileName"));
		outFileInfo.setDocument(srsFeedsDocumentInfo);
		reportService.saveDocument(outFileInfo);		
	
		
		logger.debug(" Exit <- saveFileToReportServer()");
	}
	
	/**
	 * 
	 * @param tpaFeedBuffer
	 * @throws IOException
	 */
	private void dumpOutputToFile(StringBuffer tpaFeedBuffer) throws IOException {
		logger.debug(" Entry -> dumpOutputToFile");
		
		String filePath =  SalesReportingBatchProperties.get("tpaCompFeedFilePath");
		// Any existing file at the configured path is replaced with UTF-8 text. A failure here
		// comes after both report saves have succeeded but before the flag is reset, so the flag
		// stays "Y".
		FileUtils.writeStringToFile(new File(filePath), tpaFeedBuffer.toString(), "utf-8");
		
		logger.debug(" Exit <- dumpOutputToFile");		
	}

	/**
	 * This method is used for logging messages.
	 * 
	 * @param message
	 *            Message to be logged
	 */
	private static void logMessage(String message) {
		// Process messages go out at error level, unlike the debug entry and exit traces, so they
		// still appear where debug output is filtered out.
		logger.error(message);
	}

}
