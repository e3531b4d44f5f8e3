package com.teldelor.pension.service.pif.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

/**
 * This is a Handler Class should handle the request from the Report Service and pass the request to DAO
 * class which would perform the Business logic and pass back the Report Data to the Service Class.
 */
public class PIFSubmissionReportHandler implements ReportHandler{
	
	/**
	 * This is the Constructor 
	 */
	
	public PIFSubmissionReportHandler() {
		
	}
	
	/**
	 *This is the overriding method from the Interface and is called by from the Service Class.
	 *
	 *Parameter:
	 *criteria: ReportCriteria
	 *
	 *Returns:
	 *ReportData: ReportData.
	 *
	 *Throws:
	 *SystemException: SystemException
	 *ReportServiceException: ReportServiceException
	 */
	
	public ReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException {
		// Criteria is passed straight to the static PIFDAO method and its ReportData is returned
		// unchanged. SystemException or ReportServiceException thrown there reach the caller
		// directly. The handler keeps no state between calls.
		return ( PIFDAO.getPIFSubmissionHistoryData(criteria));
	}

}
