/*
 * Runs one Business Intelligence feed batch, picking the daily, monthly or historical subclass
 * from the first command-line argument and calling its process(). Subclasses call processFeed with
 * a date range; it polls the sales service until data comes back or the stop time passes, builds
 * comma-separated records, stores them through the report service and writes them to every
 * configured path. The static salesService is looked up once in main before process() runs, so
 * processFeed needs main to have run first. scheduledStopTime, set on the instance, decides
 * whether processFeed polls repeatedly or tries once.
 */
package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.sales.SalesServiceHelper;
import com.teldelor.pension.service.sales.SalesServiceRemote;
import com.teldelor.pension.service.sales.valueobject.BusinessIntelligenceFeedVO;
import com.teldelor.pension.util.BatchEmailHandler;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Subclasses supply the date range, document info, output paths and exit message; the shared
 * polling, record layout and writing live here.
 */
public abstract class SrsBIFeedProcess {
	
	protected static final Logger logger = Logger
	.getLogger(SrsBIFeedProcess.class);
	/**
	 * These three values are matched exactly against args[0] in main.
	 */
	private static final String BI_MONTHLY_FEED = "BIMonthlyFeed";
	private static final String BI_DAILY_FEED = "BIDailyFeed";
	private static final String BI_HISTORICAL_FEED ="BIHistoricalFeed";
	
	/**
	 * The SRS Sales Service object
	 */
	protected static SalesServiceRemote salesService = null;
	
	/**
	 * Expected as "HH:mm" on today's date; null makes processFeed try once and return instead of
	 * polling.
	 */
	protected String scheduledStopTime;

	/**
	 * main method for the Business Intelligence Daily, Monthly and Historical Feeds.
	 */
	public static void main(String[] args) {
		SrsBIFeedProcess processor;
		// The lookup runs only while the static field is still null, and a failed lookup ends the
		// JVM with status 1 before any feed runs.
		if(salesService == null)
		{
			try{
			       logger.debug(" lookup SalesService using ServiceLocator. EJB Provider URL: " + SalesReportingBatchProperties.get(SalesReportingBatchProperties.EJB_PROVIDER_URL));
			       // Look up the Sales Service
			       salesService = ServiceLocator
										.getSalesService(SalesReportingBatchProperties.get(SalesReportingBatchProperties.EJB_PROVIDER_URL));
		  	}catch (ServiceLocatorException se) {
					SystemException systemException = new SystemException(se,
							se.getMessage());
					logMessage("Exception \t"
							+ LogUtility.getOriginalStackTrace(systemException));
					System.exit(1);
		  	}
		}
		
		try {
			// With no arguments, args[0] throws, and the catch below turns that into exit status
			// 1; an unrecognised value matches no branch, so main returns without producing a
			// feed.
			if(BI_DAILY_FEED.equals(args[0])){
				processor = new SRSDailyBIFeedProcess();
				processor.process();
			}else if(BI_MONTHLY_FEED.equals(args[0])){
				processor = new SRSMonthlyBIFeedProcess();
				processor.process();
			}else if(BI_HISTORICAL_FEED.equals(args[0])){
				processor = new SRSHistoricalBIFeedProcess();
				processor.process();
			}
		
		}
		catch (Exception e) {
			SystemException systemException = new SystemException(e,
					e.getMessage());
			logMessage("Exception \t"
					+ LogUtility.getOriginalStackTrace(systemException));
			System.exit(1);
		}		
  }
	
	protected abstract void process() throws Exception; 
	protected abstract String getScheduledExitMessage();
	protected abstract DocumentInfo getDocumentInfo();
	protected abstract List<String> getFilePathList();
	/**
	 * Defaults to true, so the batch-status checks and data fetch happen on every pass unless a
	 * subclass overrides this.
	 */
	protected boolean isFeedRequested() throws Exception{
		return true;
	} 
	
	protected void processFeed(String startDate, String endDate) throws Exception{
		logger.debug(" Entry -> processFeed()");
		// Builds today's stop instant from scheduledStopTime: for "18:30" the colon is at index 2,
		// so the hour is "18" and the minute is substring(3, 5) = "30"; seconds are zeroed but
		// milliseconds keep their current value.
		Calendar ShceduledStopTimeCalendar = Calendar.getInstance();
		if(scheduledStopTime != null){
			ShceduledStopTimeCalendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(StringUtils.substring(scheduledStopTime, 0, StringUtils.indexOf(scheduledStopTime, ":"))));
			ShceduledStopTimeCalendar.set(Calendar.MINUTE,Integer.parseInt(StringUtils.substring(scheduledStopTime,(StringUtils.indexOf(scheduledStopTime, ":")+1), scheduledStopTime.length()) ));
			ShceduledStopTimeCalendar.set(Calendar.SECOND, 0);
		}
		List<BusinessIntelligenceFeedVO> businessIntelligenceFeedList = new ArrayList<BusinessIntelligenceFeedVO>();
		
		// Loops until a non-empty list is fetched; with no stop time the break below ends it after
		// one pass even when no data came back.
		while (businessIntelligenceFeedList == null || businessIntelligenceFeedList.size() == 0) {
				Calendar calendar = Calendar.getInstance();
				
				// At or after the stop instant the JVM exits with status 0, so no file or report
				// is produced for that run.
				if (scheduledStopTime != null && !calendar.before(ShceduledStopTimeCalendar)) {
					logMessage(getScheduledExitMessage());
					System.exit(0);
				}
				if(isFeedRequested()){
					logMessage(" Service Method call to check that SRS Apollo batch is NOT in progress. isSrsApolloBatchInProgress() in SalesService.");	
				    
				    // Both status calls must return true, first for "SRSBATCH" and then for
				    // "SRSFEEDS", before any feed data is requested.
				    if (salesService.isSrsApolloBatchInProgress("SRSBATCH")) {
				    	logMessage(" Service Method call to check that SRS Apollo batch is completed for today. isSrsApolloBatchInProgress() in SalesService.");
					    if(salesService.isSrsApolloBatchInProgress("SRSFEEDS")){
					    	//Invoke Sales Service method to get the BI Feed data
							logMessage(" Service Method call to get BI Feed data. getBusinessInteligenceFeedData() in SalesService.");
							businessIntelligenceFeedList = salesService.getBusinessInteligenceFeedData(startDate,endDate);
					    }
				    }
				}
				if(scheduledStopTime == null)
					break;
				// The continue returns to the while test, which now fails because the list has
				// rows, so the loop ends without sleeping.
				if(businessIntelligenceFeedList != null && businessIntelligenceFeedList.size()!= 0)
					continue;
				logMessage(" Conditions to generate BI feed were not met. Entering sleeep mode.");
				// Thread.sleep takes milliseconds, so biFeedCompTimeInterval must be a plain
				// millisecond count; a missing key makes parseLong throw.
				Thread.sleep(Long.parseLong(SalesReportingBatchProperties.get(SalesReportingBatchProperties.BI_FEED_COMP_TIME_INTERVAL)));
					
		}

		StringBuffer biFeedBuffer = constructBIFeed(businessIntelligenceFeedList);

		// Save the buffer content to the report server and the configured file paths
		if (biFeedBuffer != null && biFeedBuffer.length() > 0) {
			// The report service save comes first, so if it throws, no output file is written;
			// getBytes() encodes with the platform default charset.
			saveFileToReportServer(biFeedBuffer.toString().getBytes());
			dumpOutputToFile(biFeedBuffer);
		}
		logger.debug(" Exit <- processFeed()");
	}
	
	/**
	 * This method will save the BI File to the Report service.
	 * 
	 * @throws Exception
	 */
	private void saveFileToReportServer(byte[] output) throws Exception {
		logger.debug(" Entry -> saveFileToReportServer()");
		// A null DocumentInfo from the subclass skips the report server save while the file output
		// still happens.
		DocumentInfo srsFeedsDocumentInfo = getDocumentInfo();
		if(srsFeedsDocumentInfo != null){
		    DocumentFileOutput outFileInfo = new DocumentFileOutput();
		    outFileInfo.setDocument(srsFeedsDocumentInfo);
		    outFileInfo.setLength(output.length);
		    outFileInfo.setReportFragment(output);
		    ReportService reportService=ServiceLocator.getReportService();	
		    reportService.saveDocument(outFileInfo);	
	    }
		logger.debug(" Exit <- saveFileToReportServer()");
	}
	
	/**
	 * This method will construct the SRS Business Intelligence Feed and write it to a string buffer.
	 * 
	 */
	private StringBuffer constructBIFeed(List<BusinessIntelligenceFeedVO> businessIntelligenceFeedList) {
		logger.debug(" Entry -> constructBIFeed()");
		// Each record holds 31 comma-separated fields ending in CRLF; text fields are padded and
		// wrapped in double quotes. Padding sets only a minimum width, because StringUtils pad
		// methods never shorten a longer value.
		StringBuffer biFeedBuffer = new StringBuffer();
		
		for (BusinessIntelligenceFeedVO businessIntelligenceFeedVO : businessIntelligenceFeedList) {
			// Zero-padded to seven digits, so contract "1234" becomes 0001234.
			String contractId = StringUtils.leftPad(businessIntelligenceFeedVO.getContractNumber(), 7,"0");
			biFeedBuffer.append(contractId);
			biFeedBuffer.append(",");
			
			String contractName = StringUtils.rightPad(businessIntelligenceFeedVO.getContractName(), 60," ");
			biFeedBuffer.append("\""+contractName+"\"");
			biFeedBuffer.append(",");
			
			String gfoCode = businessIntelligenceFeedVO.getGfoCode();
			// A blank GFO code becomes five spaces inside quotes instead of zeros, while a
			// non-blank "42" becomes "00042".
			if(StringUtils.isNotBlank(gfoCode)){
				gfoCode = StringUtils.leftPad(gfoCode, 5,"0");
			}else{
				gfoCode = StringUtils.leftPad("",5," ");
			}
			
			biFeedBuffer.append("\""+gfoCode+"\"");
			biFeedBuffer.append(",");
			
			String gfoName = StringUtils.rightPad(businessIntelligenceFeedVO.getGfoName(), 30," ");
			biFeedBuffer.append("\""+gfoName+"\"");
			biFeedBuffer.append(",");
			
			String repCode = StringUtils.leftPad(businessIntelligenceFeedVO.getRepCode(),4,"0");
			biFeedBuffer.append(repCode);
			biFeedBuffer.append(",");
			
			String repName = StringUtils.rightPad(businessIntelligenceFeedVO.getRepName(), 42," ");
			biFeedBuffer.append("\""+repName+"\"");
			biFeedBuffer.append(",");
			
			String companyCode = StringUtils.leftPad(businessIntelligenceFeedVO.getCompanyCode(),3,"0");
			biFeedBuffer.append(companyCode);
			biFeedBuffer.append(",");
			
			String repShare = StringUtils.leftPad(businessIntelligenceFeedVO.getRepShare(),7,"0");
			biFeedBuffer.append(repShare);
			biFeedBuffer.append(",");
			
			String producerCode = businessIntelligenceFeedVO.getProducerCode();
			// A blank producer code is written as 0000000, keeping the field numeric.
			if(StringUtils.isNotBlank(producerCode)){
				producerCode = StringUtils.leftPad(producerCode,7,"0");
			}else{
			    producerCode = "0";
				producerCode = StringUtils.leftPad(producerCode,7,"0");
			}
			biFeedBuffer.append(producerCode);
			biFeedBuffer.append(",");
			
			String transactionType = StringUtils.rightPad(businessIntelligenceFeedVO.getTransactionType(),2," ");
			biFeedBuffer.append("\""+transactionType+"\"");
			biFeedBuffer.append(",");
			
			String gpcAmountSplit = SalesServiceHelper.formatNumericValue(businessIntelligenceFeedVO.getGpcAmountSplit(),12);
			biFeedBuffer.append(gpcAmountSplit);
			biFeedBuffer.append(",");
			
			String tpaID = StringUtils.leftPad(businessIntelligenceFeedVO.getTpaId(),7," ");
			biFeedBuffer.append(tpaID);
			biFeedBuffer.append(",");
			
			String transactionEffDate = DateRender.formatByPattern(businessIntelligenceFeedVO.getTransactionEffectiveDate(),"","yyyyMMdd");
			biFeedBuffer.append(transactionEffDate);
			biFeedBuffer.append(",");
			
			BigDecimal producerShare = businessIntelligenceFeedVO.getProducerShare(); 
			String producerSharePct = null;
			// Uses the BigDecimal's string form, so 12.5 becomes 00012.5; a null share is written
			// as the fixed literal 000.000.
			if(producerShare != null)
			   producerSharePct = StringUtils.leftPad(String.valueOf(producerShare),7,"0");
			else
			   producerSharePct = "000.000";
			biFeedBuffer.append(producerSharePct);
			biFeedBuffer.append(",");
			
			String premiumSplit = SalesServiceHelper.formatNumericValue(businessIntelligenceFeedVO.getPremiumSplit(),12);
			biFeedBuffer.append(premiumSplit);
			biFeedBuffer.append(",");
			
			String caseCount = SalesServiceHelper.formatNumericValue(businessIntelligenceFeedVO.getCaseCount(),8);
			biFeedBuffer.append(caseCount);
			biFeedBuffer.append(",");
			
			String reportingDate = DateRender.formatByPattern(businessIntelligenceFeedVO.getReportingDate(),"","yyyyMMdd");
			biFeedBuffer.append(reportingDate);
			biFeedBuffer.append(",");
			
			String transactionCreateDate = DateRender.formatByPattern(businessIntelligenceFeedVO.getTransactionCreationDate(),"","yyyyMMdd");
			biFeedBuffer.append(transactionCreateDate);
			biFeedBuffer.append(",");
						
			String transactionNumber = StringUtils.leftPad(businessIntelligenceFeedVO.getTransactionNumber(),10," ");
			biFeedBuffer.append(transactionNumber);
			biFeedBuffer.append(",");	
			
			String transactionReasonCode = StringUtils.rightPad(businessIntelligenceFeedVO.getTransactionReasonCode(),2," ");
			biFeedBuffer.append("\""+transactionReasonCode+"\"");
			biFeedBuffer.append(",");
			
			String transactionSubType = StringUtils.rightPad(businessIntelligenceFeedVO.getTransactionSubType(),3," ");
			biFeedBuffer.append("\""+transactionSubType+"\"");
			biFeedBuffer.append(",");
			
			String productChassis = StringUtils.rightPad(businessIntelligenceFeedVO.getProductChassis(),2," ");
			biFeedBuffer.append("\""+productChassis+"\"");
			biFeedBuffer.append(",");
			
			String bundledIndicator = StringUtils.rightPad(businessIntelligenceFeedVO.getBundledIndicator(),1," ");
			biFeedBuffer.append("\""+bundledIndicator+"\"");
			biFeedBuffer.append(",");
			
			String salesChannnel = StringUtils.rightPad(businessIntelligenceFeedVO.getSalesChannel(),3," ");
			biFeedBuffer.append("\""+salesChannnel+"\"");
			biFeedBuffer.append(",");
			
			String primaryProducerRole = StringUtils.rightPad(businessIntelligenceFeedVO.getPrimaryProducerRole(),4," ");
			biFeedBuffer.append("\""+primaryProducerRole+"\"");
			biFeedBuffer.append(",");
			
			String parentAgrrementId = null;
			// A null parent agreement id is written as seven zeros, matching the zero padding used
			// for real ids.
			if(businessIntelligenceFeedVO.getParentAgrrementId()!= null){
			    parentAgrrementId = StringUtils.leftPad(String.valueOf(businessIntelligenceFeedVO.getParentAgrrementId()),7,"0");
			}else{
				parentAgrrementId = "0";
				parentAgrrementId = StringUtils.leftPad(parentAgrrementId,7,"0");
			}
			biFeedBuffer.append(parentAgrrementId);
			biFeedBuffer.append(",");
			
			String topAgencyAgrrementId = null;
			if(businessIntelligenceFeedVO.getTopAgencyAgreementId()!= null){
				topAgencyAgrrementId = StringUtils.leftPad(String.valueOf(businessIntelligenceFeedVO.getTopAgencyAgreementId()),7,"0");
			}else{
				topAgencyAgrrementId = "0";
                topAgencyAgrrementId = StringUtils.leftPad(topAgencyAgrrementId,7,"0");
			}
			biFeedBuffer.append(topAgencyAgrrementId);
			biFeedBuffer.append(",");
			
			String giflCode = businessIntelligenceFeedVO.getGiflCompanyCode();
			// Only null falls back to 000; an empty or blank code is left-padded to 000 as well.
			if(giflCode != null){
				giflCode = StringUtils.leftPad(businessIntelligenceFeedVO.getGiflCompanyCode(),3,"0");
			}else{
				giflCode = "000";
			}
			biFeedBuffer.append(giflCode);
			biFeedBuffer.append(",");	
			
			String gpcAmt = SalesServiceHelper.formatNumericValue(businessIntelligenceFeedVO.getGpcAmount(),12);
			biFeedBuffer.append(gpcAmt);
			biFeedBuffer.append(",");	
			
			String premium = SalesServiceHelper.formatNumericValue(businessIntelligenceFeedVO.getPremium(),12);
			biFeedBuffer.append(premium);
			biFeedBuffer.append(",");
			
			// Always nine zeros, and it is the last field, so no comma follows it.
			String riaPartyCode = StringUtils.leftPad("0",9,"0");
			biFeedBuffer.append(riaPartyCode);
			
			// CRLF line endings are written regardless of the platform the batch runs on.
			biFeedBuffer.append("\r\n");
		}
			logger.debug(" Exit <- constructBIFeed()");
	        return biFeedBuffer;
	}
	
	/**
	 * This method will dump the buffer content to each configured file path.
	 * 
	 * @throws IOException
	 */
	private void dumpOutputToFile(StringBuffer biFeedBuffer) throws IOException {
		logger.debug(" Entry -> dumpOutputToFile()");
		
		// Write the buffer contents to every file path of this feed
		List <String>filePathList = getFilePathList();
		
		// Every path gets the same content in UTF-8, and an existing file is replaced; a null list
		// writes nothing.
		if(filePathList != null){
		    for(String filePath:filePathList){
		    	
		    	File file = new File(filePath);
		    	FileUtils.writeStringToFile(file, biFeedBuffer.toString(), "utf-8");
		   
		    }
		}
		
		logger.debug(" Exit <- dumpOutputToFile()");
	}
	
	 /**
	    * log message.
	    * 
	    * @param message
	    */
	   protected static void logMessage(String message) {
		// Progress messages are logged at error level too, so they appear under any logger
		// threshold up to and including error.
		logger.error(message);
	   }

	    /**
	     * The subject string is passed to the handler twice, in both of its last two positions;
	     * sendMessage exceptions propagate to the caller.
	     */
	    protected void sendEmailNotification(String sender,String[] recipients,String replyTo,String subject) throws EmailSenderException, EmailMessageException{
	    	logger.debug(" Entry -> sendBIFeedReadyToImportNotification()");
			BatchEmailHandler emailHandler = new BatchEmailHandler(
									 sender,
									 recipients,
					                 replyTo,
									 subject,
									 subject);
			emailHandler.sendMessage();
			logger.debug(" Exit <- sendBIFeedReadyToImportNotification()");
	    }
	    
	    /**
	     * Changes the caller's calendar in place, and only when the SRS_FEED_PROCESS_DATE_OVERRIDE
	     * parameter is non-blank; otherwise it is left untouched.
	     */
	    protected void getOverrideProcessDate(Calendar calendar) throws ServiceLocatorException, RemoteException {
	    	   // Determine if need to process a different day.
	           EnvironmentService environmentService = ServiceLocator.getEnvironmentService(SalesReportingBatchProperties.get(SalesReportingBatchProperties.EJB_PROVIDER_URL));
	           String srsFeedBusinessParam = environmentService.getBusinessParam("SRS_FEED_PROCESS_DATE_OVERRIDE");
	           if(StringUtils.isNotBlank(srsFeedBusinessParam)){
		    	   // java.sql.Date.valueOf needs yyyy-[m]m-[d]d, such as 2020-01-31, and throws
		    	   // IllegalArgumentException for any other format; the resulting time of day is
		    	   // midnight.
		    	   Date date = Date.valueOf(srsFeedBusinessParam);
		    	   calendar.setTime(date);
		       }
	       }
}
