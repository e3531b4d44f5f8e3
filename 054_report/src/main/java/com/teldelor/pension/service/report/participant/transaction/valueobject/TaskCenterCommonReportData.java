package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * Report data shared by the reports built on the task center history (the contribution
 * instructions that participants and representatives request): the Task Center History report
 * and the Transaction Details Deferral report. The details are one item per request.
 */
public class TaskCenterCommonReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	/**
	 * @param criteria
	 *            the criteria the report was run with
	 * @param totalCount
	 *            the number of requests found
	 */
	public TaskCenterCommonReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}
}
