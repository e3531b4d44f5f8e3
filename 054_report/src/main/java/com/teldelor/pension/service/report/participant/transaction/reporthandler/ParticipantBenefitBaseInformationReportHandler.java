/*
 * Builds the participant benefit base information report and picks a download path or a web page
 * path from the criteria filters. getReportData checks the "userType" flag and the required
 * contract number and profile id, then creates an empty report data object. One of two helper
 * methods has ParticipantBenefitBaseInformationDAO fill that object and returns its item list. The
 * elapsed time of that call is logged through the inherited logInteraction. The items and a report
 * type of "download", "print" or "regular" are then set on the result.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.ParticipantBenefitBaseInformationDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

public class ParticipantBenefitBaseInformationReportHandler extends
	AbstractTransactionReportHandler {

    private static final Logger logger = Logger.getLogger(ParticipantBenefitBaseInformationReportHandler.class);

    /**
     * Returns null when the "userType" filter is false. The filter must be present, because
     * unboxing a null Boolean throws NullPointerException. A missing contract number or profile id
     * ends the call with EJBException before any DAO work.
     */
    public ReportData getReportData(final ReportCriteria reportCriteria)
	    throws SystemException, ReportServiceException {
    	ParticipantBenefitBaseInformationReportData reportData = null;

	Boolean requiredTransactionDetails = (Boolean) reportCriteria.getFilterValue("userType");
	if (requiredTransactionDetails) {

	    String applicationId = (String) reportCriteria
			    .getFilterValue("applicationId");

	    String application = (String) reportCriteria
			    .getFilterValue("applicationId");
	    String profileId = (String) reportCriteria
			    .getFilterValue("profileId");
	    String contractNumber = (String) reportCriteria
			    .getFilterValue("contractNumber");

	    // create the report data object
	    reportData = new ParticipantBenefitBaseInformationReportData(
		    reportCriteria, 0);

	    String task = (String) reportCriteria.getFilterValue("task");
	    List items = null;
	    long startTime;

	    if (contractNumber == null) {
		String errorText = "missing contractNumber";
		throw new EJBException(errorText);
	    }

	    if (profileId == null) {
		String errorText = "missing profileId";
		throw new EJBException(errorText);
	    }

	    // The download path is taken only when task is "download" and the criteria carry no
	    // "applicationId" filter. With that filter set, even a download task goes to the web page
	    // path and is typed "regular".
	    if (task != null && task.equals("download") && application == null) {
		startTime = System.currentTimeMillis();

		items = this.getReportDataForDownload(reportCriteria,
			reportData, contractNumber);

		this.logInteraction(profileId, "getReportDataForDownload",
			reportCriteria.toString(), this
				.calculateMethodDuration(startTime));

		// replace the report type to download
		reportData.setReportDataType("download");
	    } else {
		startTime = System.currentTimeMillis();

		items = this
			.getReportDataForWebPage(reportCriteria, reportData);

		for (int i = 0; i < items.size(); i++) {
		}

		this.logInteraction(profileId, "getReportDataForWebPage",
			reportCriteria.toString(), this
				.calculateMethodDuration(startTime));

		// replace the report type to print or regular
		if (task != null && task.equals("print")) {
		    reportData.setReportDataType("print");
		} else {
		    reportData.setReportDataType("regular");
		}
	    }

	    // replace with new items
	    reportData.setDetails(items);

	    if (logger.isDebugEnabled()) {
		logger.debug("ParticipantBenefitBaseInformationReportHandler got "
			+ items.size() + " items");
		logger
			.debug("ParticipantBenefitBaseInformationReportHandler report type = "
				+ reportData.getReportDataType());
	    }
	}

	return reportData;
    }

    /**
     * The DAO receives the report data object and an empty list to fill. Each element is then
     * copied into a fresh list, and any element that is not a
     * ParticipantBenefitBaseInformationDataItem fails the cast with ClassCastException.
     */
    public List getReportDataForWebPage(ReportCriteria reportCriteria,
	    ParticipantBenefitBaseInformationReportData reportData)
	    throws SystemException, ReportServiceException {

	List items;

	List historyItems = new ArrayList();

	ParticipantBenefitBaseInformationDAO.getReportData(reportCriteria,
		reportData, historyItems);

	// now create the response collection
	items = new ArrayList();

	ParticipantBenefitBaseInformationDataItem tx;
	for (Iterator it = historyItems.iterator(); it.hasNext();) {
	    tx = (ParticipantBenefitBaseInformationDataItem) it.next();
	    items.add(tx);
	}

	return items;
    }

    /**
     * Does the same DAO call and copy as the web page method; only the report type that the caller
     * sets afterwards differs.
     */
    public List getReportDataForDownload(ReportCriteria reportCriteria,
	    ParticipantBenefitBaseInformationReportData reportData,
	    String contractNumber) throws SystemException, ReportServiceException {

	List items;

	List historyItems = new ArrayList();

	ParticipantBenefitBaseInformationDAO.getReportData(reportCriteria,
		reportData, historyItems);

	// now create the response collection
	items = new ArrayList();

	ParticipantBenefitBaseInformationDataItem tx;
	for (Iterator it = historyItems.iterator(); it.hasNext();) {
	    tx = (ParticipantBenefitBaseInformationDataItem) it.next();
	    items.add(tx);

	}

	return items;
    }

    /**
     * Returns the wall-clock milliseconds elapsed since startTime, narrowed to int for
     * logInteraction. For example, a start of 1000 and a current time of 1250 give 250.
     */
    protected int calculateMethodDuration(long startTime) {
	return (int) (System.currentTimeMillis() - startTime);
    }

}
