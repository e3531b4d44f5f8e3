/*
 * Shared base for the AWD periodic jobs. It holds the tunable settings as fields with defaults and
 * setters, and supplies the paging path that subclasses reach from generateErrorReportAndSendPage.
 * sendPage throttles pages through the subclass's AwdPagingTracker and chooses between the support
 * mailbox and the caller's address using the paging window. It then calls emailErrors, which
 * builds a message with the subclass's body and the report as a text attachment and sends it
 * through the email delegate. Loading the class sets the static applicationId and starts an
 * external drive-mapping script.
 */
package com.teldelor.pension.service.awd.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.awd.util.AwdConstants;
import com.teldelor.pension.service.awd.util.AwdHelper;
import com.teldelor.pension.service.awd.valueobject.AwdError;
import com.teldelor.pension.service.awd.valueobject.AwdPagingTracker;
import com.teldelor.pension.service.awd.valueobject.WorkflowSubmission;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * <p>
 * The purpose of this abstract class is to provide common method needed for the subclass. It also runs the drive
 * mapping script when the class is loaded.
 * </p>
 */
public abstract class AbstractAwdPeriodicProcess implements PeriodicProcess {
	private static final Logger logger = Logger.getLogger(AbstractAwdPeriodicProcess.class);

	protected static final String HTML_LINE_SEPARATOR = "<br>";
	protected static final String COMMA_SEPARATOR = ", ";

	/**
	 * Static and package-private, set once in the static block. Subclasses in this package pass it
	 * to AwdServiceDelegate.getInstance.
	 */
	static String applicationId;

	/**
	 * These defaults apply until a setter replaces them. maxRetry is the total number of attempts
	 * (3 means at most 3 calls), and pageInterval is in minutes, because sendPage multiplies it by
	 * 60 000.
	 */
	protected Integer maxRetry = new Integer(3);
	protected Integer maxRecords = new Integer(500);
	protected Integer sleepSecondsBeforeRetry = new Integer(1);
	protected Integer pageInterval = new Integer(120);
	protected Integer timeIntervalToProcessFile = new Integer(1);
	protected Integer timeZoneAdjustment = new Integer(60);
	protected Integer bufferTime = new Integer(60);

	/**
	 * Expected as HH.mm-HH.mm in 24-hour time. Outside the window, pages go to the support mailbox
	 * constant instead of the given address.
	 */
	private String supportTeamPagingWindow = "00.00-23.59";

	static {
		BaseEnvironment environment = new BaseEnvironment();
		applicationId = environment.getApplicationId();

		try {
			// exec only starts the script and does not wait for it to finish. A failure to launch
			// is logged, and class loading still completes.
			Runtime.getRuntime().exec("\\Apps\\PlanSponsor\\scripts\\AwdPeriodicProcess_map_drives.cmd");
		} catch (Exception e) {
			String error = AwdHelper.getExceptionForLogging("Unable to execute AwdPeriodicProcess_map_drives.cmd file. ", e);
			logger.error(error);
			// do not rethrow - execution continues even if the drives
			// can't be mapped
		}
	}

	protected abstract AwdPagingTracker getAwdPagingTracker();

	protected abstract String getNotificationSubject();

	protected abstract String getNotificationBody();

	protected abstract String getNotificationAttachmentName();

	protected abstract void generateErrorReportAndSendPage(List<AwdError> errors,
			List<WorkflowSubmission> workflowSubmissionList);

	/**
	 * Send a page to AWD support notifying them of errors.
	 * 
	 * @param attachmentContent
	 * @param emailAddress
	 */
	protected void sendPage(String attachmentContent, String emailAddress) {
		// Any failure, such as a null tracker, reaches the caller wrapped in a RuntimeException.
		try {
			Timestamp now = new Timestamp(new Date().getTime());
			// Example with pageInterval 120: after a page at 10:00, calls before 12:00 return
			// without sending anything. Once a send goes ahead, the timestamp is updated
			// afterwards, and because emailErrors only logs its own send failures, the time is
			// recorded even when delivery failed.
			Timestamp last = getAwdPagingTracker().getLastEcommPageTimestamp();

			// check the paging interval to see if we can page now or not
			if (last != null && (now.getTime() - last.getTime()) < (pageInterval * 60 * 1000))
				return;

			if (isEmailToSupportMailBox()) {
				emailErrors(attachmentContent, AwdConstants.ECOMM_SUPPORT_MAIL_BOX_EMAIL_ADDRESS);
			} else	{
				emailErrors(attachmentContent, emailAddress);
			}

			getAwdPagingTracker().setLastEcommPageTimestamp(now);
		} catch (Exception e) {
			throw new RuntimeException("Cannot send pager", e);
		}
	}

	/**
	 * Splits emailTo on commas, so "a,b" gives two recipients and an empty string gives none. The
	 * attachment bytes come from getBytes(), which uses the platform default charset.
	 */
	protected void emailErrors(String attachmentContent, String emailTo) {
		String[] toEmailAddress = null;
		List<String> emailAddress = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(emailTo, ",");
		while (st.hasMoreTokens()) {
			emailAddress.add(st.nextToken());
		}
		toEmailAddress = emailAddress.toArray(new String[emailAddress.size()]);
		ArrayList<BodyPart> bodyParts = new ArrayList<BodyPart>();
		
		bodyParts.add(new BodyPart("bodyPart1", true, BodyPart.TEXT_CONTENT, getNotificationBody(), null));

		ByteArrayDataSource bads = new ByteArrayDataSource(attachmentContent.getBytes(), BodyPart.TEXT_CONTENT,
				getNotificationAttachmentName());
		bodyParts.add(new BodyPart("bodyPart2", false, BodyPart.TEXT_CONTENT, null, bads));
		EmailMessageVO messageVO = null;
		// Build and send failures are only logged, so callers such as sendPage carry on as if the
		// email went out.
		try {
			messageVO = new EmailMessageVO(null, AwdConstants.EMAIL_FROM_ADDRESS, AwdConstants.EMAIL_FROM_ADDRESS, toEmailAddress,
					null, null, getNotificationSubject(), bodyParts, 0);
			EmailProcessingServiceDelegate delegate = EmailProcessingServiceDelegate.getInstance("psw");
			delegate.sendAndReceiveConfirmation(messageVO);
		} catch (EmailMessageException emailMessageException) {
			logger.error(
					"EmailMessageException occured constructing EmailMessageVO for Reconciliation Error report",
					emailMessageException);
		} catch (SystemException e) {
			logger.error("SystemException occured sending Reconciliation Error report", e);
		}
	}

	public void setMaxRetry(Integer maxRetry) {
		this.maxRetry = maxRetry;
	}

	public void setMaxRecords(Integer maxRecord) {
		this.maxRecords = maxRecord;
	}

	public void setPageInterval(Integer pageInterval) {
		this.pageInterval = pageInterval;
	}

	public void setSleepSecondsBeforeRetry(Integer sleepSecondsBeforeRetry) {
		this.sleepSecondsBeforeRetry = sleepSecondsBeforeRetry;
	}

	public void setTimeIntervalToProcessFile(Integer timeInterval) {
		this.timeIntervalToProcessFile = timeInterval;
	}

	public void setTimeZoneAdjustment(Integer timeZoneAdjustment) {
		this.timeZoneAdjustment = timeZoneAdjustment;
	}

	public void setBufferTime(Integer bufferTime) {
		this.bufferTime = bufferTime;
	}

	public String getSupportTeamPagingWindow() {
		return supportTeamPagingWindow;
	}

	public void setSupportTeamPagingWindow(String supportTeamPagingWindow) {
		this.supportTeamPagingWindow = supportTeamPagingWindow;
	}

	/**
	 * Formats the current time and parses it back through the same HH.mm pattern, so all three
	 * values are minute-of-day times on one base date and compare directly. Example with window
	 * 08.00-17.00: 18.30 is after the end, giving true, while 12.00 gives false. A window without
	 * "-", or with an end that getParsedDate returns as null, gives false.
	 */
	private boolean isEmailToSupportMailBox() {
		boolean isSupportMailBox = false;
		SimpleDateFormat sdf = new SimpleDateFormat("HH.mm");
		String[] supportPageTime = getSupportTeamPagingWindow().split("-");
		Date supportStartTime = null;
		Date supportEndTime  = null;
		Date currentTime = null;
		
		if(supportPageTime != null && supportPageTime.length > 1) {
			supportStartTime = AwdHelper.getParsedDate(supportPageTime[0].trim(), sdf);
			supportEndTime = AwdHelper.getParsedDate(supportPageTime[1].trim(), sdf);
		}
		if(supportStartTime != null && supportEndTime != null) {
			currentTime = new Date(System.currentTimeMillis());
			String presentTime = AwdHelper.getFormattedDate(currentTime, sdf);
			currentTime = AwdHelper.getParsedDate(presentTime, sdf);
			if(currentTime.getTime() < supportStartTime.getTime() || currentTime.getTime() > supportEndTime.getTime()) {
				isSupportMailBox = true;
			}
		}
		return isSupportMailBox;
	}
}
