package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.SrsFeedsDocumentInfo;
import com.teldelor.util.render.DateRender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class processes the Monthly BI Feed
 */
public class SRSMonthlyBIFeedProcess extends SrsBIFeedProcess {

	/**
	 * This method processes the feed data
	 */
	@Override
	public void process() throws Exception {
		logger.debug(" Entry -> process()");
		// The stop time must be set before processFeed runs. getScheduledExitMessage supplies the
		// message used when the stop time is reached.
		scheduledStopTime = SalesReportingBatchProperties
				.get("monthlyBIFeedScheduleStopTime");
		Calendar calendar =  Calendar.getInstance();
		getOverrideProcessDate(calendar);
		// Day 1 minus one day gives the last day of the previous month. A January run therefore
		// falls back to December 31 of the previous year.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.DAY_OF_MONTH, -1);

		String monthEndDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");
		// Month 0 is January of the month-end date's year.
		calendar.set(calendar.get(Calendar.YEAR), 0, 1);
		String yearStartDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyy-MM-dd");
		processFeed(yearStartDate, monthEndDate);
		// After sending the output file, update BI feed requested system event
		// to be 'N'
		logger.debug(" Service Method call to reset the system event trigger for BI Feed . updateFeedRequestedEvent() in SalesService.");
		// The event is reset only if processFeed returns normally. An exception leaves it "Y" and
		// skips the e-mail.
		salesService.updateFeedRequestedEvent(
				"N",
				"SRS_BI_FEED_REQUESTED");
		// send out a notification for the BI feed process sender
		// recipient and content are picked from property file.
		sendEmailNotification(SalesReportingBatchProperties
				.get("SRSFeedEmailSender"), StringUtils.split(
				SalesReportingBatchProperties
						.get("monthlyBIFeedEmailRecipients"), ","), null,
				SalesReportingBatchProperties
						.get("monthlyBIFeedEmailContent"));
		logger.debug(" Exit <- process()");
	}
	
	/**
	 * This method returns the Scheduled Exit Message
	 */
	@Override
	protected String getScheduledExitMessage() {
		return "The Monthly BI Feed is not generated as it reaches stop execution time.";
	}
	
	/**
	 * This method returns the Document Info for the current document being processed
	 */
	@Override
	protected DocumentInfo getDocumentInfo() {
		return new SrsFeedsDocumentInfo("BIMonthlyFeed", false,
				SalesReportingBatchProperties
						.get("biMonthlyFeedFileName"));
	}

	/**
	 * This method returns the File Paths List where the output is dumped
	 */
	@Override
	protected List<String> getFilePathList() {
		Calendar calendar = Calendar.getInstance();
		List<String> filePathList = new ArrayList<String>();
		filePathList.add(SalesReportingBatchProperties
				.get("biMonthlyFeedFilePathForFLI"));
		filePathList.add(SalesReportingBatchProperties
				.get("biMonthlyFeedFilePathForBI"));
		// The stamp is today's run date, not the month-end date. Only the first "YYYYMMDD" is
		// replaced. The path and name are joined with no separator, so the path property must end
		// with one.
		String reportingDate = DateRender.formatByPattern(calendar.getTime(), "", "yyyyMMdd");
		String biDailyFeedFileNameForMIS = SalesReportingBatchProperties.get("biMonthlyFeedFilePathForMIS")
								+ SalesReportingBatchProperties.get("biMonthlyFeedFileNameForMIS").replaceFirst("YYYYMMDD", reportingDate);
		filePathList.add(biDailyFeedFileNameForMIS);
		return filePathList;
	}
	
	/**
	 * Returns the flag to determine whether the feed is to be processed or not.
	 */
	@Override
	protected boolean isFeedRequested() throws Exception {
		logger.debug(" Service Method call to get the Event Status code for BI Feed . getFeedRequestedEventStatus() in SalesService.");
		String biEventStatusCode = salesService
				.getFeedRequestedEventStatus("SRS_BI_FEED_REQUESTED");
		// Only an exact "Y" counts as requested. A null status returns false.
		return StringUtils.equals(biEventStatusCode,
				"Y");
	}
}
