package com.teldelor.pension.service.report;

import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface defines the SessionBean level methods for the Report Service.
 * 
 * 
 */
public interface ReportService extends EJBObject {

	/**
	 * Main method to Obtain the Report data for the Report Criteria specified.
	 * 
	 * @param reportCriteria
	 *            - Report Criteria for Obtaining the Report Data.
	 * @return Report Data
	 * @throws ReportServiceException
	 *             - Exceptions during Service Level Operation.
	 * @throws RemoteException
	 *             - In case of RMI Exceptions.
	 */
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws RemoteException, ReportServiceException;
}
