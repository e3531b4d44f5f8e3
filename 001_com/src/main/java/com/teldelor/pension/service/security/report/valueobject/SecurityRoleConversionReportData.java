/*
 * Names the security role conversion report and the filter and sort keys its criteria use, and
 * passes criteria and total size through to ReportData.
 */
package com.teldelor.pension.service.security.report.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.report.reporthandler.SecurityRoleConversionReportHandler;

public class SecurityRoleConversionReportData extends ReportData {
	
	private static final long serialVersionUID = 1148287545148379732L;

	/**
	 * The report id is the fully qualified class name of SecurityRoleConversionReportHandler,
	 * which ties this report to that handler by name.
	 */
	public static final String REPORT_ID = SecurityRoleConversionReportHandler.class.getName();

	public static final String REPORT_NAME = "SecurityRoleConversionReport";

	/**
	 * The FILTER_ values are keys for ReportCriteria filter values; "principal", "filter" and
	 * "filterValue" are the same literals the user report handlers read from their criteria.
	 */
	public static final String FILTER_PRINCIPAL = "principal";

	public static final String FILTER_FILTER = "filter";

	public static final String FILTER_VALUE = "filterValue";

	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

	public static final String FILTER_FROM_DATE = "fromDate";

	public static final String FILTER_TO_DATE = "toDate";

	public static final String FILTER_TEAM_CODE = "teamCode";
	
	/**
	 * The SORT_FIELD_ values are sort field names of the kind carried by ReportSort entries;
	 * "sortByWebAccess" matches the key in ManageUsersReportHandler's translator.
	 */
	public static final String SORT_FIELD_TEAM_CODE = "sortByTeamCode";

	public static final String SORT_FIELD_CONTRACT_NUMBER = "sortByContractNumber";

	public static final String SORT_FIELD_CONVERSION_INDICATOR = "sortByConversionIndicator";

	public static final String SORT_FIELD_DATE_OF_CHANGE = "sortByDateOfChange";

	public static final String SORT_FIELD_TPA_FIRM_ID = "sortByTpaFirmId";

	public static final String SORT_FIELD_CLIENT_CONTACT_NUMBER = "sortByClientContactNumber";

	public static final String SORT_FIELD_WEB_ACCESS = "sortByWebAccess";
	
	public SecurityRoleConversionReportData() {
	}

	/**
	 * Hands the criteria and total size to ReportData unchanged.
	 */
	public SecurityRoleConversionReportData(ReportCriteria criteria, int totalSize) {
		super(criteria, totalSize);
	}

}
