package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.SrsFeedsDocumentInfo;
import com.teldelor.util.render.DateRender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class provides the functionality of generating the Daily BI Feed file and sends the note to the users.
 * 
 */
public class SRSDailyBIFeedProcess extends SrsBIFeedProcess {

	/**
	 * This method is overridden from the parent class to provides the functionality of
	 * generating the Daily BI Feed file and sends the note to the users.
	 */
	@Override
	protected void process() throws Exception {
		// Sets the inherited scheduledStopTime before the feed runs. getScheduledExitMessage is
		// the text used when that time is reached.
		logger.debug(" Entry -> process()");
		scheduledStopTime = SalesReportingBatchProperties.get("dailyBIFeedScheduleStopTime");
		
		Calendar calendar = Calendar.getInstance();
		getOverrideProcessDate(calendar);
		// One day is taken from the process date (today, or the override). Yesterday is formatted
		// first because the next step changes the same calendar.
		calendar.add(Calendar.DATE, -1);
		String yesterdayDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");
		
		// Month 0 is January. The year is the year of yesterday, so a run on the first day of a
		// year covers the whole of the previous year.
		calendar.set(calendar.get(Calendar.YEAR), 0, 1);
		String yearStartDate =  DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");
		
		//Note: From the first day of the current year to yesterday.
		//Yearly YTD Date Range=[yearStartDate to yesterdayDate]
		processFeed(yearStartDate, yesterdayDate);
		
		//send notification email
		sendEmailNotification(SalesReportingBatchProperties.get("SRSFeedEmailSender"),
				  StringUtils.split(SalesReportingBatchProperties.get("dailyBIFeedEmailRecipients"), ","),
				  null, 
				  SalesReportingBatchProperties.get("dailyBIFeedEmailContent"));
		
		logger.debug(" Exit <- process()");
	}
	
	@Override
	protected String getScheduledExitMessage() {
		return "The Daily BI Feed is not generated as it reaches stop execution time.";
	}

	@Override
	protected DocumentInfo getDocumentInfo() {
		return new SrsFeedsDocumentInfo( "BIDailyFeed", 
				  false,
				  SalesReportingBatchProperties.get("biDailyFeedFileName"));
	}

	@Override
	protected List<String> getFilePathList() {
		// Unlike process(), this uses the real current date and not the override process date.
		Calendar calendar = Calendar.getInstance();
		List<String> filePathList = new ArrayList<String>();
		filePathList.add(SalesReportingBatchProperties.get("biDailyFeedFilePathForFLI"));
		filePathList.add(SalesReportingBatchProperties.get("biDailyFeedFilePathForBI"));
		
		String reportingDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyyMMdd");
		// Only the first "YYYYMMDD" in the MIS file name is swapped for today's yyyyMMdd date. The
		// pattern has no regex special characters, so it matches literally.
		String biDailyFeedFileNameForMIS = SalesReportingBatchProperties.get("biDailyFeedFilePathForMIS") 
				+ SalesReportingBatchProperties.get("biDailyFeedFileNameForMIS").replaceFirst("YYYYMMDD", reportingDate);
		
		filePathList.add(biDailyFeedFileNameForMIS);
		return filePathList;
	}

}
