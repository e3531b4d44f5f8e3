/*
 * Holds the result of the BD external user registration reports, both the prospects and the
 * inforce variant, and defines the string keys callers use to build and read their criteria. Each
 * report id is the class name of the handler that serves it. The class adds no fields of its own,
 * so its state is what ReportData holds.
 */
package com.teldelor.pension.service.security.bd.report.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.bd.report.reporthandler.BDExtUserInforceReportHandler;
import com.teldelor.pension.service.security.bd.report.reporthandler.BDExtUserProspectsReportHandler;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Report data for the BD ext user registration inforce/prospect reports.
 */

public class BDExtUserReportData extends ReportData {
	private static final long serialVersionUID = -9185303034343574841L;

	/**
	 * Derived from the handler's fully qualified class name, so renaming or moving that handler
	 * class changes the report id.
	 */
	public static final String PROSPECTS_REPORT_ID = BDExtUserProspectsReportHandler.class.getName();
	public static final String INFORCE_REPORT_ID = BDExtUserInforceReportHandler.class.getName();
	public static final String PROSPECTS_REPORT_NAME = "UserReport-Prospect-";
	public static final String INFORCE_REPORT_NAME = "UserReport-Inforce-";

	/**
	 * Keys for filter values in a ReportCriteria; the two registration date keys bound a date
	 * range from and to.
	 */
	public static final String FILTER_LAST_NAME = "lastName";
	public static final String FILTER_FIRST_NAME = "firstName";
	public static final String FILTER_CONTRACT_NUM = "contractNum";
	public static final String FILTER_USER_ROLE = "userRole";
	public static final String FILTER_STATE = "state";
	public static final String FILTER_BD_FIRM = "bdFirm";
	public static final String FILTER_RIA_FIRM = "riaFirm";
	public static final String FILTER_REGISTRATION_FROM_DATE = "registrationFromDate";
	public static final String FILTER_REGISTRATION_TO_DATE = "registrationToDate";

	/**
	 * Sort keys; lastName and firstName reuse the same strings as the matching filter keys.
	 */
	public static final String SORT_LAST_NAME = "lastName";
	public static final String SORT_FIRST_NAME = "firstName";
	public static final String SORT_REGISTRATIONI_DATE = "registrationDate";
	public static final String SORT_FIRM_NAME = "firmName";

	public BDExtUserReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
