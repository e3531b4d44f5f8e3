package com.teldelor.pension.service.report;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.handler.ReportHandlerFactory;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * This class is a reporting service bean. It allows the access to the report
 * service.
 * 
 * 
 */
public class ReportServiceBean implements SessionBean {

	/**
	 * Set by the container through setSessionContext.
	 */
	private SessionContext mySessionCtx;

	/* logger for the class */
	private Logger logger = Logger.getLogger(ReportServiceBean.class);

	/**
	 * Main method to obtain the report data for the passed in Report Criteria.
	 * 
	 * @param reportCriteria
	 *            - Report Criteria for Obtaining the Report Data.
	 * @return Report Data
	 * @throws ReportServiceException
	 *             - Exceptions during Service Level Operation.
	 */
	public ReportData getReportData(ReportCriteria reportCriteria)
			throws ReportServiceException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getReportData");

		ReportHandler reportHandler = null;
		ReportData reportData = null;
		try {
			// The report id alone selects the handler. A null criteria fails here with a
			// RuntimeException and leaves as a wrapped SystemException.
			reportHandler = ReportHandlerFactory.getInstance()
					.getReportHandler(reportCriteria.getReportId());
			reportData = reportHandler.getReportData(reportCriteria);
		}

		catch (SystemException systemException) {
			// The thrown type comes from the shared wrap utility, not from the handler.
			throw ExceptionHandlerUtility.wrap(systemException);
		} catch (RuntimeException runtimeException) {

			// The criteria text is kept in the message to identify the failing request.
			SystemException jsfe = new SystemException(
					runtimeException,
					this.getClass().getName(),
					"getReportData",
					"Unchecked exception occured. Input Paramereter is ReportCriteria:"
							+ reportCriteria);
			throw ExceptionHandlerUtility.wrap(jsfe);
		}

		// Exit is logged only on success; both exception paths leave without it.
		if (logger.isDebugEnabled())
			logger.debug("exit <- getReportData");

		return reportData;
	}

	/**
	 * EJBean instance variable - SessionContext.
	 * 
	 * @return SessionContext - SessionContext for the EJBean.
	 */
	public SessionContext getSessionContext() {
		return this.mySessionCtx;
	}

	/**
	 * EJBean instance variable - SessionContext setter.
	 * 
	 * @param sessionContext
	 *            - SessionContext for the EJBean.
	 */
	public void setSessionContext(SessionContext sessionContext) {
		this.mySessionCtx = sessionContext;
	}

	/**
	 * EJBean instance method - EJBean Object Activator.
	 * 
	 */
	public void ejbActivate() {
	}

	/**
	 * EJBean Instance method - Create the EJBean Object.
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
	}

	/**
	 * EJBean Instance method - Remove the EJBean Object.
	 * 
	 */
	public void ejbRemove() {
	}

	public void ejbPassivate() {
	}
}
