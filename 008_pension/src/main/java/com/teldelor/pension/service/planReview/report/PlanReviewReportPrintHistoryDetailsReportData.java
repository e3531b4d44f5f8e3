/*
 * Carries the plan review print history details report: its id and name, its filter, status and
 * sort keys, and a contract name, contract number and period end date held per instance. The
 * period end date is read back through getFormatedPeriodEndDate, which turns it into display text
 * and yields an empty string when it was never set. Construction, criteria and paging come from
 * ReportData.
 */
package com.teldelor.pension.service.planReview.report;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.util.render.DateRender;

import java.util.Date;

public class PlanReviewReportPrintHistoryDetailsReportData extends ReportData {
    
    private static final  long     serialVersionUID = -2361827774482375825L;


    public PlanReviewReportPrintHistoryDetailsReportData() {
        super();
    }
    
    public PlanReviewReportPrintHistoryDetailsReportData(ReportCriteria criteria, int maxNumberOfRowsInEachPage) {
        super(criteria, maxNumberOfRowsInEachPage);
    }
    
    /**
     * Built from the details handler's class name, so it changes if that class is renamed or
     * moved.
     */
    public static final String REPORT_ID   = PlanReviewPrintHistoryDetailsReportHandler.class.getName();
    
    public static final String REPORT_NAME = "planReviewReportPrintHistoryDetailsReportData";


    //FINDER: Filter Constant
    public static final String FILTER_PLAN_REVIEW_ACTIVITY_ID = "planReviewActivityId";
    public static final String FILTER_PLAN_REVIEW_REQUEST_ID = "planReviewRequestId";
    public static final String FILTER_BROKER_ID = "BROKER_ID";
    public static final String FILTER_IS_EXTERNAL_USER = "IS_EXTERNAL_USER";
    
     
    // FINDER: Status Constant
    public static final String STATUS_SHIPPED = "Shipped";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_COMPLETED = "Completed";
    
    // FINDER: Sort Constant
    public static final String SORT_PRINT_REQUESTED_DATE = "printRequestedDate";
    public static final String SORT_PRINT_CONFIRMATION_NUMBER = "printConfirmationNumber";
    public static final String SORT_PRINT_REQUEST_STATUS = "printRequestStatus";
    public static final String SORT_SHIPPED_DATE = "shippedDate";


    /**
     * Holds the same string as SORT_PRINT_REQUESTED_DATE.
     */
    public static final String DEFAULT_SORT       = "printRequestedDate";
    
    private String contractName;
    
    private Date periodEndDate;
    
    private String contractNumber;

	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	
	public Date getPeriodEndDate() {
		return periodEndDate;
	}
	public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public void setPeriodEndDate(Date periodEndDate) {
		this.periodEndDate = periodEndDate;
	}

    public String getFormatedPeriodEndDate() {
        // A null date gives an empty string rather than an exception; otherwise a fresh Date with
        // the same millisecond time is formatted as two-digit month, two-digit day and four-digit
        // year, separated by slashes.
        return getPeriodEndDate()!= null ? DateRender.formatByPattern(new Date(getPeriodEndDate().getTime()), "",
                 "MM/dd/yyyy") : "";
    }

	
}
