/*
 * Report data for a user search over TPA users: it keeps the filter and sort key strings in one
 * place, links the report to its handler through REPORT_ID and carries one UserInfo beside
 * whatever ReportData holds.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.reporthandler.TPAUsersReportHandler;

public class TPAUsersReportData extends ReportData {

	private static final long serialVersionUID = 1L;
	/**
	 * The report id is the handler's fully qualified class name, so moving or renaming
	 * TPAUsersReportHandler changes this id.
	 */
	public static final String REPORT_ID = TPAUsersReportHandler.class.getName();
	public static final String REPORT_NAME = "UserSearchReport";
	public static final String FILTER_FILTER = "filter";
	public static final String FILTER_PRINCIPAL = "principal";
	public static final String FILTER_VALUE = "filterValue";
	public static final String FILTER_TPA_FIRM_ID = "tpaFirmId";
	
	public static final String FILTER_INTERNAL_USER_ID = "internalUserId";
	
	
	public static final String SORT_FIELD_LAST_NAME = "sortByLastName";
	public static final String SORT_FIELD_USERNAME = "sortByUsername";
	
	
	public static final String FILTER_TPA_LAST_NAME = "tpaLastName";
	public static final String FILTER_TPA_FIRM_NAME = "tpaFirmName";
	private UserInfo userInfo;

	
	public TPAUsersReportData() {
	}


	/**
	 * Criteria and row count go straight to ReportData; userInfo stays null until setUserInfo is
	 * called.
	 */
	public TPAUsersReportData(ReportCriteria criteria, int searchRowCount) {
	
		
		super(criteria, searchRowCount);
	}
	
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
