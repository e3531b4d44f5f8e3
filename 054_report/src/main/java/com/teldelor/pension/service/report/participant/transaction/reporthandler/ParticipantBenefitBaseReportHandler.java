/*
 * Builds the participant benefit base report. getReportData requires the "userType" flag and a
 * profile id, creates an empty report data object and passes it to an overloaded getReportData.
 * That overload has ParticipantBenefitBaseInformationDAO.getReportData_Ezk fill a list of items.
 * The call's duration is logged, and the items become the report details.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.ParticipantBenefitBaseInformationDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

public class ParticipantBenefitBaseReportHandler extends
	AbstractTransactionReportHandler {

    private static final Logger logger = Logger.getLogger(ParticipantBenefitBaseReportHandler.class);

    /**
     * Returns null when "userType" is false. A missing "userType" filter throws
     * NullPointerException on unboxing, and a missing profile id throws EJBException. No report
     * type is set here, unlike the information handler.
     */
    public ReportData getReportData(final ReportCriteria reportCriteria)
	    throws SystemException, ReportServiceException {
	ParticipantBenefitBaseInformationReportData reportData = null;

	Boolean requiredTransactionDetails = (Boolean) reportCriteria.getFilterValue("userType");
	if (requiredTransactionDetails) {
	    String profileId = (String) reportCriteria
			    .getFilterValue("profileId");

	    // create the report data object
	    reportData = new ParticipantBenefitBaseInformationReportData(
		    reportCriteria, 0);

	    List items = null;

	    if (profileId == null) {
		String errorText = "missing profileId";
		throw new EJBException(errorText);
	    }

	    long startTime = System.currentTimeMillis();

	    items = this.getReportData(reportCriteria, reportData);

	    for (int i = 0; i < items.size(); i++) {
	    }

	    this.logInteraction(profileId, "getReportData",
		    reportCriteria.toString(), this
			    .calculateMethodDuration(startTime));

	    // replace with new items
	    reportData.setDetails(items);

	    if (logger.isDebugEnabled()) {
		logger
			.debug("ParticipantBenefitBaseReportHandler got " + items.size()
				+ " items");
		logger
			.debug("ParticipantBenefitBaseReportHandler report type = "
				+ reportData.getReportDataType());
	    }
	}

	return reportData;
    }

    /**
     * This overload is chosen by its second parameter. It fills a fresh list from the DAO and
     * copies each element, which must be a ParticipantBenefitBaseDataItem or the cast fails.
     */
    public List getReportData(ReportCriteria reportCriteria,
	    ParticipantBenefitBaseInformationReportData reportData)
	    throws SystemException, ReportServiceException {

	List items;

	List historyItems = new ArrayList();

	ParticipantBenefitBaseInformationDAO.getReportData_Ezk(reportCriteria,
		reportData, historyItems);

	// now create the response collection
	items = new ArrayList();

	ParticipantBenefitBaseDataItem tx;
	for (Iterator it = historyItems.iterator(); it.hasNext();) {
	    tx = (ParticipantBenefitBaseDataItem) it.next();
	    items.add(tx);
	}

	return items;
    }

    /**
     * Returns the milliseconds elapsed since startTime, narrowed to int for logging.
     */
    protected int calculateMethodDuration(long startTime) {
	return (int) (System.currentTimeMillis() - startTime);
    }

}
