/*
 * Produces the contribution adjustment detail report. getReportData resolves the participant id
 * from the profile id and contract number through the inherited getParticipantId, adds it to the
 * criteria and has TransactionDetailsContribAdjDAO load the report data. The load time is logged,
 * and non-empty details are then enriched with fund group information for the contract and
 * transaction date.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.TransactionDetailsContribAdjDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsContribAdjReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * Report handler for Contribution Adjustments detail report.
 */
public class TransactionDetailsContribAdjReportHandler extends
        AbstractTransactionReportHandler {
    private static Logger logger = Logger
            .getLogger(TransactionDetailsContribAdjReportHandler.class);

    /**
     * Static switch shared by all instances; when true, the loaded details are swapped for DAO
     * mock details.
     */
    private static boolean testMode = false;

    /**
     * Constructor
     */
    public TransactionDetailsContribAdjReportHandler() {
        super();
    }

    /**
     * @param criteria
     *            ReportCriteria
     * @return ReportData
     * @throws SystemException
     *             , ReportServiceException
     */
    public ReportData getReportData(final ReportCriteria criteria)
            throws SystemException, ReportServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("enter <- getReportData");
        }

        String participantId = null;
        String profileId = (String) criteria
                .getFilterValue("profileId");
        String contractNumber = (String) criteria
                .getFilterValue("contractNumber");

        // Both filters are required; if either is null, the call stops with EJBException before
        // the lookup.
        if (profileId == null || contractNumber == null)

        {
            String errorText = "missing profileId and/or contract number";
            throw new EJBException(errorText);
        } else {
            // The id is wrapped with new Integer below, so it must be a decimal string; null or
            // other text makes that throw NumberFormatException.
            participantId = this.getParticipantId(profileId, contractNumber);
        }

        // add pept id to the report criteria using name participantId
        criteria.addFilter("participantId", new Integer(participantId));

        // create the report data
        TransactionDetailsContribAdjReportData reportData = new TransactionDetailsContribAdjReportData(
                criteria, 0);

        // use DAO to populate the data
        long startTime = System.currentTimeMillis();
        // The criteria passed here already carry the participantId filter added above, and the
        // DAO's returned object becomes the report data.
        reportData = TransactionDetailsContribAdjDAO.getReportData(criteria);

        this.logInteraction(profileId,
                "TransactionDetailsContribAdjReportHandler.getReportData",
                criteria.toString(), this.calculateMethodDuration(startTime));

        // test data replacement code
        if (testMode) {
            // Runs before the fund group step so that mock details are enriched the same way as
            // real ones.
            reportData.setDetails(TransactionDetailsContribAdjDAO
                    .getMockDetails());
        }

        // now populate the FundGroup for each fund
        if ((reportData.getDetails() != null)
                && (reportData.getDetails().size() > 0)) {

            // The fund group lookup runs only for a non-empty details list and uses the contract
            // number and the report's transaction date.
            reportData.setDetails(this.populateFundGroupInfo((List) reportData
                    .getDetails(), contractNumber, reportData
                    .getTransactionDate()));

        }

        return reportData;
    }
}
