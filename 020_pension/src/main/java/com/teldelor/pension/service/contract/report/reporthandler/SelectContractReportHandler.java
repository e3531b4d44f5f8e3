/*
 * Acts as a ReportHandler that passes the ReportCriteria unchanged to the static
 * SelectContractDAO.getReportData and returns its ReportData as is, so all loading and any
 * SystemException come from that DAO.
 */
package com.teldelor.pension.service.contract.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.dao.SelectContractDAO;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

public class SelectContractReportHandler implements ReportHandler {
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws SystemException {
		return SelectContractDAO.getReportData(reportCriteria);
	}

}
