/*
 * Report handler that answers a report request by passing the criteria straight to the contract
 * DAO's static pilot-contract query and returning that result, changed only by a cast.
 */
package com.teldelor.pension.service.contract.pilot.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportData;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import org.apache.log4j.Logger;

public class PilotContractReportHandler implements ReportHandler {
	private static final Logger logger = Logger
	.getLogger(PilotContractReportHandler.class);
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws SystemException, ReportServiceException {
		// The cast throws ClassCastException if the DAO returns some other ReportData type, while
		// a null result passes through unchanged; exceptions thrown by the DAO reach the caller as
		// they are.
		return (PilotContractReportData) ContractDAO.getPilotContractReportData(reportCriteria);
	}
}
