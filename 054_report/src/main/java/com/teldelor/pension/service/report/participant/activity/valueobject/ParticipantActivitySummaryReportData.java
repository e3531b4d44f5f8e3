package com.teldelor.pension.service.report.participant.activity.valueobject;

import com.teldelor.pension.service.report.participant.activity.handler.ParticipantActivitySummaryAccessReportHandler;
import com.teldelor.pension.service.report.participant.activity.handler.ParticipantActivitySummaryReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.HashMap;
import java.util.Map;

/**
 * Report data type for Participant Activity Summary Report.
 */
public class ParticipantActivitySummaryReportData extends ReportData {


    /**
     * Constructor.
     * 
     * @param criteria
     *            The report criteria.
     * @param totalCount
     *            The total number of records.
     */
    public ParticipantActivitySummaryReportData(ReportCriteria criteria, int totalCount) {
        super(criteria, totalCount);
    }

    /**
     * The download and print values equal TASK_DOWNLOAD and TASK_PRINT, so either constant matches
     * the same string.
     */
    public static final String REPORT_DATA_TYPE_DOWNLOAD = "download";

    public static final String REPORT_DATA_TYPE_PRINT = "print";

    public static final String REPORT_DATA_TYPE_REGULAR = "regular";

    /**
     * Unique ID of the Participant Data Profile Update report handler.
     */
    public static final String REPORT_ID_PROFILE_UPDATE = ParticipantActivitySummaryReportHandler.class.getName();

    /**
     * Unique ID of the Participant Data Profile Update report name.
     */
    public static final String REPORT_NAME_PROFILE_UPATE = "PersonalInformationUpdates";

    /**
     * Unique id of access update report handler
     */
    public static final String REPORT_ID_ACCESS_UPDATE = ParticipantActivitySummaryAccessReportHandler.class
            .getName();

    /**
     * Unique id of access update report name
     */
    public static final String REPORT_NAME_ACCESS_UPATE = "SecurityUpdates";

    /**
     * Report filter name for From Date.
     */
    public static final String FILTER_FROM_DATE = "fromDate";

    /**
     * Report filter name for To Date.
     */
    public static final String FILTER_TO_DATE = "toDate";

    /**
     * Report filter name for Type List.
     */
    public static final String FILTER_TYPE_LIST = "type";

    /**
     * Report filter name for Contract Number.
     */
    public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

    /**
     * Report filter name for Profile Id.
     */
    public static final String FILTER_PROFILE_ID = "profileId";
    
    /**
     * Report filter name for task.
     */
    public static final String FILTER_TASK = "task";

    /**
     * Max record allowed to be fetched
     */
    public static final int MAX_RECORDS_TO_FETCH = 1001;

    /**
     * Report filter name for Proposal Number.
     */
    public static final String FILTER_PROPOSAL_NUMBER = "proposalNumber";

    /**
     * Report sort column name for effective date - Value of Effective date
     */
    public static final String SORT_FIELD_EFFECTIVE_DATE = "effectiveDate";

    /**
     * Report sort column name for type - Activity Type
     */
    public static final String SORT_FIELD_ACTIVITY_TYPE = "type";

    /**
     *TASK NAME-DOWNLOAD
     */
    public static final String TASK_DOWNLOAD = "download";
    
    /**
     *TASK NAME-PRINT
     */
    public static final String TASK_PRINT = "print";

    /**
     * Report data type that controls how the report data is format/displayed.
     */
    private String reportDataType = REPORT_DATA_TYPE_REGULAR;
    
    /**
     *ApplicationID
     */
    public static final String APPLICATION_ID = "applicationId";
    
    /**
     *ApplicationID Value
     */
    public static final String PS_APPLICATION_ID = "PS";
    
    /**
     * Report sort map
     */
    private static final Map primarySortMap = new HashMap();

    static {
        // Keys are the sort field names that criteria carry; values are the labels shown to the
        // user. "type" is also the value of FILTER_TYPE_LIST, so the same string names both a
        // filter and a sort column.
        primarySortMap.put(SORT_FIELD_EFFECTIVE_DATE, "Activity Date");
        primarySortMap.put(SORT_FIELD_ACTIVITY_TYPE, "Activity Type");
    }

    /**
     * Returns the display name for the primary sort field.
     * 
     * @return The display name for the primary sort field.
     */
    public String getPrimarySortDisplayName() {
        // Only the first sort is used for the display name, so the criteria must carry at least
        // one sort.
        String sortField = getReportCriteria().getSorts().get(0).getSortField();
        // A sort field that is not in primarySortMap yields null rather than a label.
        return (String) primarySortMap.get(sortField);
    }

    /**
     * Returns the report data type that controls how the report data is format/displayed.
     * 
     * @return The report data type
     */
    public String getReportDataType() {
        // Stays REPORT_DATA_TYPE_REGULAR until a setter call changes it.
        return reportDataType;
    }

    /**
     * Sets the report data type that controls how the report data is format/displayed.
     * 
     * @param reportDataType
     *            The report data type to set.
     */
    public void setReportDataType(String reportDataType) {
        // Any string is stored as given, including null or a value outside the three
        // REPORT_DATA_TYPE constants.
        this.reportDataType = reportDataType;
    }
}
