package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.Version;

import java.sql.Date;
import java.text.ParseException;

import org.apache.commons.lang3.time.FastDateFormat;

class VersionDataBuilder extends AbstractDataBuilder {
    /**
     * FastDateFormat, unlike SimpleDateFormat, can be shared across threads, so one static
     * instance is enough.
     */
    private static final FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");

    /**
     * Constructor
     *
     * @param planReviewDocument The PlanReviewDocument to build data for
     */
    VersionDataBuilder(PlanReviewDocument planReviewDocument) {
        this.planReviewDocument = planReviewDocument;
    }

    /**
     * Build
     *
     * @param contractId
     * @param monthEndDate
     * @throws SystemException
     * @throws ParseException
     */
    @Override
    public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {

        Version version = new Version();

        // Default date (below date) is "1970-01-01", if there is no records found in DB for "FIDUCIARY_REGS_DOL2017_IMP_DATE"
        String rawDol2017StartDate = EnvironmentServiceDelegate.getInstance()
                .getBusinessParam("FIDUCIARY_REGS_DOL2017_IMP_DATE");

        // With no parameter the start date is the epoch. Any later month end is then not before it
        // and gets ruleset 1.1.0 unless the planner rule applies. A malformed value throws
        // ParseException to the caller.
        Date dol2017StartDate = rawDol2017StartDate == null
                ? new Date(0)
                : new Date(DATE_FORMAT.parse(rawDol2017StartDate).getTime());

        java.util.Date earliestRetirementPlannerAvailableDate = PlanReviewInvestmentDAO
                .getEarliestRetirementPlannerDataAvailableDate();
        
        // This check runs first, so from the planner data date onward 1.2.0 wins over the DOL
        // date. Because of >=, the planner date itself is included. A null planner date skips
        // straight to the DOL rule. monthEndDate must not be null.
        if (earliestRetirementPlannerAvailableDate != null && (monthEndDate.compareTo(earliestRetirementPlannerAvailableDate) >= 0)) {
            //
            // From the earliest retirement planner data date, use version: Content 1.0, Ruleset 1.2.0, Schema 1.1
            //
            version.setContentReleaseVersion("1.0");
            version.setContractReviewDocumentVersion("1.2.0");
            version.setSchemaVersion("1.1");
        } else if (monthEndDate.before(dol2017StartDate)) {
            //
            // Before the DOL Fiduciary Regs implementation date, use version: Content 1.0, Ruleset 1.0.0, Schema 1.1
            //
            version.setContentReleaseVersion("1.0");
            version.setContractReviewDocumentVersion("1.0.0");
            version.setSchemaVersion("1.1");

        } else {
            //
            // On and after DOL Fiduciary Regs implementation date, use version: Content 1.0, Ruleset 1.1.0, Schema 1.1
            //
            version.setContentReleaseVersion("1.0");
            version.setContractReviewDocumentVersion("1.1.0");
            version.setSchemaVersion("1.1");            
        }
        planReviewDocument.setVersion(version);
    }
}
