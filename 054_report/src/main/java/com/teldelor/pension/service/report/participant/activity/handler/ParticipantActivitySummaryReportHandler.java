/*
 * Builds the participant activity summary report from ParticipantActivitySummaryDAO, following the
 * same steps as the access handler in this package but with a different data source. It requires
 * contractNumber and profileId filters. It takes the download path only for task "download" with
 * no applicationId, and the web-page path otherwise. The chosen fetch fills a fresh list, is timed
 * and logged as an interaction. The list then becomes the details of a report data object marked
 * "download" or "regular".
 */
package com.teldelor.pension.service.report.participant.activity.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.activity.dao.ParticipantActivitySummaryDAO;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportData;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportDataItem;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class ParticipantActivitySummaryReportHandler implements ReportHandler{
	
	
    
    /**
     * Shared log4j category keyed by ServiceLogRecord; entries sent here are interaction records,
     * kept apart from the class logger below.
     */
    private Category interactionLog = Category.getInstance(ServiceLogRecord.class);
    /**
     * Copied before each use in logInteraction, so repeated calls never write into this instance.
     */
    private ServiceLogRecord record = new ServiceLogRecord("ReportHandler");
	private static final Logger logger = Logger.getLogger(ParticipantActivitySummaryReportHandler.class);
	
	@Override
	public ReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException 
	{
		String application = (String)criteria.getFilterValue("applicationId");
		String profileId = (String) criteria.getFilterValue("profileId");
				
		String contractNumber=(String)criteria.getFilterValue("contractNumber");
		// Validation comes before any fetch; EJBException is unchecked, so callers receive it
		// without a throws declaration.
		if (contractNumber==null){
			String errorText="missing contractNumber";
			throw new EJBException(errorText);
		}
		if (profileId==null){
			String errorText="missing profileId";
			throw new EJBException(errorText);
		}
		
		criteria.addFilter("profileId", profileId);		
		// The report object is built before the fetch because both fetch methods hand it to the
		// DAO along with the list.
		ParticipantActivitySummaryReportData reportData = new ParticipantActivitySummaryReportData(criteria, 0);		
		        
		String task = (String)criteria.getFilterValue("task");
		List items=null;
    	// For example, task "download" with applicationId null downloads. Task "download" with any
    	// applicationId, or a null task, falls to the web-page branch.
    	if(task != null && task.equals("download") && application == null)   {
    		long startMillis = System.currentTimeMillis();
    	    items = getReportDataForDownload(criteria,reportData,contractNumber);
        	// The duration is computed while this call's arguments are evaluated, right after the
        	// fetch returns.
        	logInteraction(profileId, "getReportDataForDownload", criteria.toString(),
                calculateMethodDuration(startMillis));    
    	    reportData.setReportDataType("download");   		
    	}
    	else{
    		long startMillis = System.currentTimeMillis();
    		items = getReportDataForWebPage(criteria,reportData);
        	logInteraction(profileId, "getReportDataForWebPage", criteria.toString(),
                calculateMethodDuration(startMillis));    
    	    reportData.setReportDataType("regular");
    	}    	
    	reportData.setDetails(items);
    	if (logger.isDebugEnabled()){
    		logger.debug("ParticipantActivitySummaryReportHandler got "+items.size()+" items");
    		logger.debug("ParticipantActivitySummaryReportHandler report type = " + reportData.getReportDataType());
    	}
    	return reportData;
	}
	
	
	/**
	 * Sets page size -1 on the caller's criteria object itself, so the change persists after the
	 * report is built.
	 */
	public List<ParticipantActivitySummaryReportDataItem> getReportDataForDownload( ReportCriteria criteria, ParticipantActivitySummaryReportData reportData,String contractNumber) throws SystemException, ReportServiceException {
		
		List<ParticipantActivitySummaryReportDataItem> historyItems = new ArrayList<ParticipantActivitySummaryReportDataItem>();           
		// -1: no paging, fetch all rows
		criteria.setPageSize(-1);
		ParticipantActivitySummaryDAO.getReportData(criteria,reportData, historyItems);
		return historyItems;

	}
	
	
	/**
	 * Uses whatever page size the criteria already hold; the list returned is the same one the DAO
	 * received.
	 */
	public List<ParticipantActivitySummaryReportDataItem> getReportDataForWebPage( ReportCriteria criteria, ParticipantActivitySummaryReportData reportData) throws SystemException, ReportServiceException {
		
		List<ParticipantActivitySummaryReportDataItem> historyItems = new ArrayList<ParticipantActivitySummaryReportDataItem>();       		
		ParticipantActivitySummaryDAO.getReportData(criteria,reportData, historyItems);
		return historyItems;

	}
	
	
    
    
    /**
     * Clones the template, stamps the method name, data, current date, profile id and duration as
     * the code, then logs the record at error level. A CloneNotSupportedException is reported to
     * the class logger instead.
     */
    protected void logInteraction(String profileId, String methodName, String data, int duration) {
        try {
            ServiceLogRecord record = (ServiceLogRecord)this.record.clone();
            record.setMethodName(methodName);
            record.setData(data);
            record.setDate(new Date());
            record.setPrincipalName(profileId);
            record.setCode(duration);
            interactionLog.error(record);
            
        } catch (CloneNotSupportedException e) {
            logger.error(e);
        }
    }

    /**
     * Milliseconds since startTime, truncated to int, e.g. a start of 5000 and a current time of
     * 5042 give 42. Wrap-around needs a span of more than about 24.8 days.
     */
    protected int calculateMethodDuration(long startTime) {
        return (int)(System.currentTimeMillis() - startTime);
    }
}
