package com.teldelor.pension.salesreporting;

import com.teldelor.pension.documents.model.DocumentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This class processes the Historical BI Feed
 */
public class SRSHistoricalBIFeedProcess extends SrsBIFeedProcess
 {
	
	/**
	 * This method processes the feed data
	 */
	@Override
	public void process() throws Exception {
		logger.debug(" Entry -> process()");
		String startDate = SalesReportingBatchProperties
				.get("historicalBIFeedStartDate");
		String endDate = SalesReportingBatchProperties
				.get("historicalBIFeedEndDate");
		// The stop time is cleared before processFeed runs. The start and end dates come straight
		// from properties, with no month-end derivation or override date.
		scheduledStopTime = null;
		processFeed(startDate, endDate);
		logger.debug(" Exit <- process()");
	}

	/**
	 * This method returns the Scheduled Exit Message.
	 * As no limitation is imposed on time for Historical Feed,
	 * null is returned.
	 */
	@Override
	protected String getScheduledExitMessage() {
		return null;
	}

	/**
	 * This method returns the Document Info for the current document being processed.
	 * As Historical Feed is not dealing at the moment with the Document Service, a 
	 * null is returned as its data.
	 */
	@Override
	protected DocumentInfo getDocumentInfo() {
		return null;
	}

	/**
	 * This method returns the File Paths List where the output is dumped
	 */
	@Override
	protected List<String> getFilePathList() {
		// The historical feed is written to a single configured path.
		List<String> filePathList = new ArrayList<String>();
		filePathList.add(SalesReportingBatchProperties
				.get("biHistoricalFeedFilePath"));
		return filePathList;
	}
}
