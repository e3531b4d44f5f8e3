/*
 * Stateless session bean that does the actual work. getSubmissionDetails hands straight to
 * SubmissionDetailsDAO, while getSubmissionErrorSummary loads one error string per entry and turns
 * them into counts. Each string is parsed by SubmissionErrorParsingHelper, its errors are reduced
 * to one highest severity, and that severity is sorted into an error, warning or ignored-warning
 * bucket. DAO failures are passed through ExceptionHandlerUtility.wrap, and its result is thrown.
 * The lifecycle callbacks are empty, and the session context is the only instance state.
 */
package com.teldelor.pension.service.submission;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.submission.dao.SubmissionDetailsDAO;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;
import com.teldelor.pension.submission.SubmissionError;
import com.teldelor.pension.submission.util.SubmissionErrorParsingHelper;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SubmissionServiceBean implements SessionBean {

	private static final long serialVersionUID = -2535474617837785899L;

	private SessionContext context;

	  private final static Logger logger = Logger.getLogger(SubmissionServiceBean.class);

	  public void ejbCreate() throws EJBException {
	  }

	  public void ejbActivate() throws EJBException, RemoteException {
	  }

	  public void ejbPassivate() throws EJBException, RemoteException {
	  }

	  public void ejbRemove() throws EJBException, RemoteException {
	  }

	  /**
	   * Stores the context that the container hands over; getSessionContext returns it.
	   */
	  public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {
	    this.context = ctx;
	  }


	  public SessionContext getSessionContext() {
	    return this.context;
	  }

	  /**
	   * A RuntimeException is first wrapped in a SystemException with a fixed message, so both
	   * failure kinds reach callers the same way. The exit log runs on every path.
	   */
	  public SubmissionDetails getSubmissionDetails(int contractId, long submissionId) {
		    LogUtility.logEntry(logger, "getSubmissionDetails");

		    try {
		      return SubmissionDetailsDAO.getSubmissionDetails(contractId, submissionId);

		    } catch (SystemException e) {
		      throw ExceptionHandlerUtility.wrap(e);

		    } catch (RuntimeException re) {
		      SystemException se = new SystemException(re,
		          "Problem occurred in getSubmissionDetails method.");
		      throw ExceptionHandlerUtility.wrap(se);

		    } finally {
		      LogUtility.logExit(logger, "getSubmissionDetails");
		    }
		  }
	  
	  /**
	   * Only the DAO call is guarded, and the exit log is written only after the summary has been
	   * built.
	   */
	  public SubmissionErrorSummary getSubmissionErrorSummary(long submissionId) {
			String methodName = "getSubmissionErrorSummary";
			LogUtility.logEntry(logger, "getSubmissionErrorSummary");
			Collection<String> errorStrings = null;
			try {
				errorStrings = SubmissionDetailsDAO.getSubmissionErrorStrings(submissionId);
			} catch (SystemException systemException) {
				throw ExceptionHandlerUtility.wrap(systemException);
			}

			SubmissionErrorSummary submissionErrorSummary = generateSubmissionErrorSummary(errorStrings);
			LogUtility.logExit(logger, "getSubmissionErrorSummary");
			return submissionErrorSummary;
		}
		 
		private SubmissionErrorSummary generateSubmissionErrorSummary( Collection<String> errorStrings) {
			String methodName = "getSubmissionErrorSummary";
			LogUtility.logEntry(logger, "getSubmissionErrorSummary");
			int errorCount = 0, warningCount = 0, warningIgnoresCount = 0, cancelledCount = 0;
			if (logger.isDebugEnabled()) {
				logger.debug("errorStrings[" + errorStrings + "]");
			}

			// rowNumber numbers the rows passed to the parser and ends as the total row count. For
			// example, the strings OK, 99, OK end with rowNumber 2 and cancelledCount 1.
			int rowNumber = 0;
			for (String errorString : errorStrings) {
				// 'OK' rows carry no errors but are still counted as rows.
				if (StringUtils.equals("OK", errorString)) {
					rowNumber++;
					continue;
					// '99' marks a cancelled entry; it is counted separately and
					// not as a row.
				} else if (StringUtils.equals("99", errorString)) {
					cancelledCount++;
					continue;
				}

				Collection<SubmissionError> submissionErrors = SubmissionErrorParsingHelper.parseErrorConditionString(
						errorString, rowNumber);
				if (logger.isDebugEnabled()) {
					logger.debug("submissionErrors[" + submissionErrors + "]");
				}
				
				int maximumSeverity = getHighestSeverity(submissionErrors);

				// Rows are bucketed by threshold: above 10 is an error, 6 to 10 a warning and 1 to
				// 5 an ignored warning. A severity of 0 counts in no bucket but still advances
				// rowNumber. For example, 12 counts as an error, 10 as a warning and 5 as an
				// ignored warning.
				if (maximumSeverity > 10) {
					errorCount++;

				} else if (maximumSeverity > 5) {
					warningCount++;

				} else if (maximumSeverity > 0) {
					warningIgnoresCount++;
				}
				rowNumber++;
			}
			

			SubmissionErrorSummary submissionErrorSummary = new SubmissionErrorSummary(
					rowNumber, errorCount, warningCount, warningIgnoresCount,
					cancelledCount);
			
			if (logger.isDebugEnabled()) {
				logger.debug("submissionErrorSummary[" + submissionErrorSummary
						+ "]");
			}
			
			LogUtility.logExit(logger, "getSubmissionErrorSummary");
			
			return submissionErrorSummary;
		}
		 
		/**
		 * The maximum starts at 0, so an empty error collection yields 0 and the row lands in no
		 * bucket. Codes S2 and S3 are forced to severity 5 before the comparison, so an S2 at 20
		 * counts as 5.
		 */
		private int getHighestSeverity(Collection<SubmissionError> submissionErrors) {
			
			int maximumSeverity = 0;
			for (SubmissionError submissionError : submissionErrors) {

				int severity = submissionError.getSeverity();
				
				// Re-map the severity if code is set to S2 or S3.
				if (StringUtils.equals(submissionError.getCode(), "S2")
						|| StringUtils.equals(submissionError.getCode(), "S3")) {
					severity = 5;
				}
				maximumSeverity = Math.max(maximumSeverity, severity);
			}
			return maximumSeverity;
		}

}
