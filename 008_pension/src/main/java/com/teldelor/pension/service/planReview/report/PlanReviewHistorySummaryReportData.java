/*
 * Describes the plan review history summary report: its id, name, filter and sort keys, a page
 * size limit, a month offset and a status label, built on the criteria and paging that ReportData
 * keeps. Neither constructor adds state; both hand off to ReportData, and the class itself holds
 * only static constants.
 */
package com.teldelor.pension.service.planReview.report;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PlanReviewHistorySummaryReportData extends ReportData {
    
    private static final  long     serialVersionUID = -2361827774482375825L;
    
    public PlanReviewHistorySummaryReportData() {
        super();
    }
    
    /**
     * Forwards the criteria and the per-page row cap to ReportData, which keeps them.
     */
    public PlanReviewHistorySummaryReportData(ReportCriteria criteria, int maxNumberOfRowsInEachPage) {
        super(criteria, maxNumberOfRowsInEachPage);
    }
    
    /**
     * Taken from the handler's fully qualified class name, so renaming or moving that handler
     * changes this id.
     */
    public static final String REPORT_ID   = PlanReviewHistorySummaryReportHandler.class.getName();
    
    public static final String REPORT_NAME = "planReviewHistorySummaryReport";


    // FINDER: Filter Constant
    public static final String FILTER_REPORT_MONTHEND_DATE = "reportMonthEndDate";
    public static final String FILTER_PRINT_CONFIRM_NUMBER = "PrintConfirmNumber";
    public static final String FILTER_CONTRACT_NUMBER= "contractNumber";
    public static final String FILTER_CONTRACT_NAME = "contractName";
    public static final String FILTER_FROM_DATE = "fromDate";
    public static final String FILTER_TO_DATE = "toDate";
    public static final String FILTER_BOB_CONTRACTS = "bobContractList";
    public static final String FILTER_IS_PLAN_REVIEW_ADMIN_USER = "isPlanReviewAdminUser";
    public static final String FILTER_IS_BOB_PLAN_REVIEW_LEVEL = "isBobPlanReviewLevel";
    public static final String FILTER_IS_RVP_USER = "isRvpUser";
    public static final String FILTER_BROKER_ID = "BROKER_ID";
    public static final String FILTER_IS_EXTERNAL_USER = "IS_EXTERNAL_USER";
    
    
    public static final Integer LIMIT_PAGE_SIZE = 35;

    public static final Integer HISTORY_ADD_FROM_DATE_IN_MONTHS = -26;
    
    public static final String STATUS_COMPLETE = "Complete";
    
    // FINDER: Sort Constant
    public static final String SORT_REPORT_MONTHEND_DATE = "reportMonthEndDate";
    public static final String SORT_CONTRACT_NUMBER= "contractNumber";
    public static final String SORT_CONTRACT_NAME = "contractName";
    public static final String SORT_REQUESTED_DATE = "requestedDate";
    public static final String SORT_REQUESTED_BY = "requestedByUser";
    public static final String SORT_REQUESTED_FOR = "requestedForUser";
    public static final String SORT_REQUEST_STATUS = "status";
    public static final String SORT_OUTPUT_TYPE = "outputType";
    

    /**
     * Holds the same string as SORT_REQUESTED_DATE, so the default sort key and that sort key are
     * the same value.
     */
    public static final String DEFAULT_SORT       = "requestedDate";
}
