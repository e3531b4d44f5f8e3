/*
 * Runs the notice report batch. It reads the mail server name from the batch runtime properties,
 * has NoticeReportHandler write the report and return the email details, and then passes those
 * details and the server name to NoticeDistributionUtil to mail the report as an attachment. The
 * email is sent only after process returns, so a failed save sends no mail.
 */
package com.teldelor.pension.notice.report.processor;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.distribution.Util.NoticeDistributionUtil;
import com.teldelor.pension.notice.report.vo.NoticeEmailDetails;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.properties.ConfigurationException;

import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The starting class that prepares the report
 * 
 */
public class NoticeReportProcessor {
	/**
	 * This is the entry point of the batch run. The run exits with status 1 on every caught
	 * failure. Unchecked errors, including a failed class load of NoticeReportHandler, propagate
	 * out of main.
	 */
	public static void main(String args[]) throws IOException {
		Properties props = BatchRuntimePeoperties.get("batch");
		// Properties.getProperty returns null for a missing key, and that null is passed on to the
		// mail call unchanged.
		String MAIL_SERVER = props.getProperty("MF.dev.smtpMailServerName");
		try {
			NoticeReportHandler noticeReportHandler = new NoticeReportHandler();
			NoticeEmailDetails noticeEmailDetails = null;
			noticeEmailDetails = noticeReportHandler
					.process();

			NoticeDistributionUtil.triggerEmailWithAttachment(noticeEmailDetails,
					MAIL_SERVER);
		} catch (SystemException e) {
			// Each catch wraps the caught exception in a new SystemException only so that
			// LogUtility can log its stack trace.
			SystemException systemException = new SystemException(e,
					e.getMessage());
			logger.error("Exception \t"
					+ LogUtility.getOriginalStackTrace(systemException));
			System.exit(1);
		} catch (EmailMessageException e) {
			SystemException emailMessageException = new SystemException(e,
					e.getMessage() + "Problem with framing the message of the email");
			logger.error("Exception \t"
					+ LogUtility.getOriginalStackTrace(emailMessageException));
			e.printStackTrace();
			System.exit(1);
		} catch (EmailSenderException e) {
			SystemException emailSenderException = new SystemException(e,
					e.getMessage() + "Problem in sending the email");
			logger.error("Exception \t"
					+ LogUtility.getOriginalStackTrace(emailSenderException));
			e.printStackTrace();
			System.exit(1);
		}catch (ConfigurationException e) {
			SystemException emailSenderException = new SystemException(e,
					e.getMessage() + "Problem in getting error details from Database");
			logger.error("Exception \t"
					+ LogUtility.getOriginalStackTrace(emailSenderException));
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * The logger is declared after main, but as a static field it is set during class
	 * initialization, before main runs.
	 */
	private static Logger logger = Logger
			.getLogger(NoticeReportProcessor.class);

}
