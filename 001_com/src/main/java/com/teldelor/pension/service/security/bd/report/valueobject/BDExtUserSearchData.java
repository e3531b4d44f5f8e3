/*
 * Holds the result of the BD external user search and defines the filter and sort keys for its
 * criteria. BDExtUserReportHandler reads FILTER_USER_ROLE_CODE from the criteria to choose its DAO
 * search, and REPORT_ID is that handler's class name. Beyond the ReportData base it carries only a
 * session id.
 */
package com.teldelor.pension.service.security.bd.report.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.bd.report.reporthandler.BDExtUserReportHandler;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Report data for the BD ext user search.
 */

public class BDExtUserSearchData extends ReportData {
	private static final long serialVersionUID = -9185303034343574841L;

	public static final String REPORT_ID = BDExtUserReportHandler.class.getName();
	public static final String REPORT_NAME = "BDExtUserSearch";

	public static final String FILTER_LAST_NAME = "lastName";
	public static final String FILTER_FIRST_NAME = "firstName";
	public static final String FILTER_PRODUCER_CODE = "producerCode";
	
	public static final String FILTER_CONTRACT_NUM = "contractNum";
	public static final String FILTER_USER_ROLE = "userRole";
	public static final String FILTER_EMAIL_ADDRESS = "emailAddress";
	/**
	 * Read by BDExtUserReportHandler, which trims it and compares it with the RIA user manager
	 * role code to pick the search.
	 */
	public static final String FILTER_USER_ROLE_CODE = "userRoleCode";
	public static final String FILTER_USER_ROLE_SORTED_LIST = "userRoleSortedList";

	public static final String SORT_NAME = "name";
	public static final String SORT_LAST_NAME = "lastName";
	public static final String SORT_FIRST_NAME = "firstName";
	public static final String SORT_USER_ROLE = "userRole";
	public static final String SORT_EMAIL_ADDRESS = "emailAddress";
	
	/**
	 * Stays 0 until setSessionId is called, since int fields default to zero.
	 */
	private int sessionId;
	
	public BDExtUserSearchData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	@Override
	public String toString() {
		// Reflection lists each non-static, non-transient field, the inherited ones included, one
		// per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

}
