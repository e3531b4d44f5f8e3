/*
 * Marks one report type on top of ReportData and adds only string keys: the report's identity, its
 * filter names and its sort field names. It has no fields of its own, so all state comes from the
 * inherited ReportData built from the criteria and total count.
 */
package com.teldelor.pension.service.contract.pilot.report.valueobject;

import com.teldelor.pension.service.contract.pilot.report.reporthandler.PilotContractReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class PilotContractReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	/**
	 * Derived from the handler's fully qualified class name, so moving or renaming that handler
	 * class changes this ID as well.
	 */
	public static final String REPORT_ID = PilotContractReportHandler.class
			.getName();
	public static final String REPORT_NAME = "PilotContractReport";

	public static final String FILTER_PRINCIPAL = "principal";
	public static final String FILTER_FILTER = "filter";
	public static final String FILTER_VALUE = "filterValue";
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	public static final String FILTER_TEAM_CODE = "teamCode";

	public static final String SORT_FIELD_TEAM_CODE = "sortByTeamCodePilot";
	public static final String SORT_FIELD_CONTRACT_NUMBER = "sortByContractNumberPilot";
	public static final String SORT_FIELD_TPA_FIRM_ID = "sortByTpaFirmIdPilot";
	public static final String SORT_FIELD_CLIENT_CONTACT_NUMBER = "sortByClientContactNumberPilot";
	public static final String SORT_FIELD_WD = "WD";
	public static final String SORT_FIELD_PV = "PV";

	public PilotContractReportData() {
	}

	public PilotContractReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}
}
