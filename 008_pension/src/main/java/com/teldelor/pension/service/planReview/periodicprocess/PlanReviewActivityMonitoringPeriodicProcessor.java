/*
 * Monitors plan review activities on a schedule. It loads the defined event sequence for each
 * activity type, then checks each activity due for monitoring by replaying its recorded events
 * against that sequence to find the step the activity has reached. The state of that step (exit,
 * exit-fail, fail, or an ordinary in-progress step) decides what happens next. The code may record
 * events from source RPS, set the activity's status and send HTML notification emails to business,
 * operations, support or vendor addresses. The sequence map is static, loaded once and reused
 * while non-empty, and the sender address and SMTP host are set up by the constructor that
 * getInstance runs on first use.
 */
package com.teldelor.pension.service.planReview.periodicprocess;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.EmailDetailsVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewActivitySequenceVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.PlanReviewConstants;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityTypeCode;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.util.email.EmailSenderException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

public class PlanReviewActivityMonitoringPeriodicProcessor {
	protected static Logger LOGGER = Logger.getLogger(PlanReviewActivityMonitoringPeriodicProcessor.class);
	protected static Log log = LogFactory.getLog(PlanReviewActivityMonitoringPeriodicProcessor.class);
	/**
	 * Event sequence steps keyed by activity type code string. Each list starts with the first
	 * step of that type, and its other steps are found by event name through
	 * getNextPlanReviewActivitySequence. The map is static, so every instance and every execute
	 * call shares it.
	 */
	private static Map<String, List<PlanReviewActivitySequenceVO>> activitySequenceMap = new HashMap<String, List<PlanReviewActivitySequenceVO>>();

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static PlanReviewActivityMonitoringPeriodicProcessor instance = null;
	/**
	 * Step state codes checked at the end of processActivityEventSequence: FAIL starts the
	 * on-failure chain, EXIT closes the activity by the last event's status, and EXITF closes it
	 * as failed.
	 */
	private final static String FAIL_STATE_CODE = "FAIL";
	private final static String EXIT_STATE_CODE = "EXIT";
	private final static String EXIT_FAIL_STATE_CODE = "EXITF";

	/**
	 * An on-OK event name such as "A|B" holds two names, and only the second, "B", becomes the
	 * next step.
	 */
	private final static String EVENT_SEPERATOR = "|";
	public final static String PLAN_REVIEW_ACTIVITY_ALARM_SUBJECT = "Plan Review Activity Alarm – no reply";
	public final static String PLAN_REVIEW_ACTIVITY_INCIDENT_SUBJECT = "Plan Review Activity Incident  – no reply";
	public final static String PLAN_REVIEW_PRINT_ACTIVITY_INCIDENT_SUBJECT = "Plan Review Print Activity Incident  – no reply";
	/**
	 * Remark recorded on SLA fail events when the caller asked for no notification, which is the
	 * case for activities that had no recorded events.
	 */
	private final static String NO_EMAIL_NOTIFICATION_SENT_MESSAGE = "No email notification sent as per design";

	/**
	 * Classpath folder holding the HTML templates named by EmailNotification; getMessageBody
	 * prefixes each template file name with it.
	 */
	private final static String PLANREVIEW_ALARM_EMAIL_FOLDER = "/planreview_alarm/";

	/**
	 * Activity types whose successful exit records no closing OK event in performExitStateActions.
	 */
	private static final String[] getDocActivityTypes = { PlanReviewConstants.ActivityTypeCode.GET_DOC.getTypeCode(),
			PlanReviewConstants.ActivityTypeCode.GET_DOC_LIST.getTypeCode() };
	/**
	 * Set by the constructor from a naming variable and used as the SMTP host for every sender
	 * built in triggerEmail.
	 */
	private static String MAIL_SERVER = null;
	/**
	 * Sender of every notification; stays null if the constructor could not parse the configured
	 * address.
	 */
	private static InternetAddress senderEmail = null;
	private static final String MAIL_PROTOCOL = "smtp";
	private static final String PROPERTY_SMTP_SERVER = "mail.smtp.host";

	/**
	 * Pattern for the alarm time in email bodies; the statically shared FastDateFormat is
	 * thread-safe.
	 */
	public static final String ALARM_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss a";
	public static final FastDateFormat alarmTimeFormat = FastDateFormat.getInstance(ALARM_TIME_FORMAT);

	/**
	 * Any exception while reading the sender address or the SMTP host is caught and logged, so
	 * construction always completes, possibly with those static fields left null.
	 */
	protected PlanReviewActivityMonitoringPeriodicProcessor() {
		super();
		try {
			senderEmail = new InternetAddress(
					PlanReviewRequestProperties.get("PLAN_REVIEW_ACTIVITY_MONITORING_SENDER_EMAIL"));
			final BaseEnvironment environment = new BaseEnvironment();
			MAIL_SERVER = environment.getNamingVariable(PROPERTY_SMTP_SERVER, null);
		} catch (Exception e) {
			LOGGER.error("Exception Occured: " + e.getMessage(), e);
			log.error("Exception Occured: " + e.getMessage(), e);
		}
	}

	/**
	 * Lazy singleton: the first call runs the constructor, and later calls return that same
	 * object.
	 */
	public static PlanReviewActivityMonitoringPeriodicProcessor getInstance() {
		if (instance == null) {
			instance = new PlanReviewActivityMonitoringPeriodicProcessor();
		}
		return instance;
	}

	/**
	 * Loads the sequence map if needed and stops with SystemException when no sequences are
	 * defined, because every activity lookup depends on it. Each activity is then processed on its
	 * own; an exception for one id is logged and the loop moves on to the next.
	 */
	public void execute(int maxRecords) throws SystemException {

		loadActivitySequenceMap();
		if (activitySequenceMap == null || activitySequenceMap.isEmpty()) {
			throw new SystemException(
					"Something wrong with the table PLR100.ACTIVITY_EVENT_SEQUENCE table or PlanReviewRequestDAO.retrieveActivitySequenceMap()"
							+ ", Please correct it before running PlanReviewActivityMonitoringPeriodicProcessor.");
		}

		List<Integer> activityIds = retrieveActivityIdsForMonitor();
		for (Integer activityId : activityIds) {
			try {
				processPlanReviewActivity(activityId);
			} catch (Exception exception) {
				LOGGER.error("Exception Occured while processing by PlanReviewActivityMonitoringPeriodicProcessor for Activity Id: "
						+ activityId, exception);
				log.error("Exception Occured: " + exception.getMessage() + " for Activity Id: " + activityId, exception);
			}
		}
	}

	/**
	 * Delegates to the DAO for the ids of activities to monitor; execute iterates the returned
	 * list directly.
	 */
	protected List<Integer> retrieveActivityIdsForMonitor() throws SystemException {
		return PlanReviewRequestDAO.retrieveActivityIdsForMonitor();
	}

	/**
	 * Returns the activity's events grouped by activity type code; the query constant passed to
	 * the DAO selects which events are included.
	 */
	protected Map<String, List<ActivityEventVo>> retrieveActivityEventsForMonitor(Integer activityId) throws SystemException {
		return PlanReviewRequestDAO.retrieveActivityEventsForMonitor(activityId,PlanReviewRequestDAO.SELECT_PLAN_REVIEW_ACTIVITY_EVENTS_FOR_MONITOR);
	}

	/**
	 * Finds the activity's single type code and its events, then hands them to
	 * processActivityEventSequence. Activities without events are seeded from their own details,
	 * and more than one type code is rejected.
	 */
	private void processPlanReviewActivity(Integer activityId) throws SystemException {

		String activityTypeCode = "";
		Map<String, List<ActivityEventVo>> activityEventMap = retrieveActivityEventsForMonitor(activityId);
		// Activity exists but event may not exits. create it
		if (activityEventMap.isEmpty()) {
			ActivityVo activity = PlanReviewRequestDAO.retrieveActivityDetails(activityId);
			List<PlanReviewActivitySequenceVO> activitySequences = activitySequenceMap
					.get(activity.getTypeCode().getTypeCode());
			PlanReviewActivitySequenceVO firstActivitySequence = activitySequences.get(0);
			// Set the event code for initial insertion
			for (ActivityEventVo event : activity.getActivityEventVoList()) {
				event.setActivityEventCode(ActivityEventCode.getActivityEventCode(
						firstActivitySequence.getActivityTypeCode(), firstActivitySequence.getSequence_ID()));
			}
			activityTypeCode = activity.getTypeCode().getTypeCode();

			processActivityEventSequence(activityId, activityTypeCode,
					Collections.unmodifiableCollection(activity.getActivityEventVoList()), activitySequences, false);
			return;
		} else if (activityEventMap.size() > 1) {
			// Lists every key in the message. For keys A and B this builds "[ {A}  {B} ]", in the
			// map's iteration order.
			String activityEventCodes = "[";
			for (String key : activityEventMap.keySet()) {
				activityEventCodes = activityEventCodes + " {" + key + "} ";
			}
			activityEventCodes = activityEventCodes + "]";
			throw new SystemException("Activity should have only one Activity type code, instead: "
					+ activityEventCodes + " for activityId: " + activityId);
		}

		// Activity exists and events also exists. process it
		for (String key : activityEventMap.keySet()) {
			activityTypeCode = key;
		}

		List<PlanReviewActivitySequenceVO> activitySequence = activitySequenceMap.get(activityTypeCode);
		List<ActivityEventVo> activityEvents = activityEventMap.get(activityTypeCode);
		// A type key with a null or empty event list is only logged, and nothing is recorded for
		// the activity.
		if (activityEvents == null || activityEvents.isEmpty()) {
			LOGGER.error("No Activity Events Found for Activity Id: " + activityId + " and activityTypeCode: "
					+ activityTypeCode);
			log.error("No Activity Events Found for Activity Id: " + activityId + " and activityTypeCode: "
					+ activityTypeCode);
		} else {
			// sort the events
			Collections.sort(activityEvents);
			processActivityEventSequence(activityId, activityTypeCode,
					Collections.unmodifiableCollection(activityEvents), activitySequence, true);
		}
	}

	/**
	 * Queries only when the cache is null or empty, so table changes are not seen while the map
	 * holds entries.
	 */
	private void loadActivitySequenceMap() throws SystemException {
		if (activitySequenceMap == null || activitySequenceMap.isEmpty()) {
			activitySequenceMap = PlanReviewRequestDAO.retrieveActivitySequenceMap();
		}
	}

	/**
	 * Replays the events from the type's first step. An event must carry the current step's
	 * sequence id. An OK event advances to the on-OK step, and a FAILED event moves to the
	 * on-failure step and stops. A mismatch, a cancel, or reaching an exit step also stops.
	 * processedEvent is the last event examined and supplies the status, timestamps and host used
	 * by the state actions. Whatever step the loop ends on decides which perform method runs.
	 */
	private void processActivityEventSequence(Integer activityId, String activityTypeCode,
			Collection<ActivityEventVo> activityEvents, List<PlanReviewActivitySequenceVO> definedActivitySequences,
			boolean isNotifyOnFailure) throws SystemException {

		PlanReviewActivitySequenceVO activitySequence = definedActivitySequences.get(0);
		String firstOnOkEvent = "";
		String secondOnOkEvent = "";
		ActivityEventVo processedEvent = null;

		for (ActivityEventVo event : activityEvents) {
			processedEvent = event;
			// The print vendor's cancel code jumps straight to the step named by the CLOSE_PRINT
			// description, whatever the current step is, and ends the replay.
			if (ActivityEventCode.MERRILL_CANCELLED.equals(event.getActivityEventCode())) {
				activitySequence = getNextPlanReviewActivitySequence(activityId,
						ActivityEventCode.CLOSE_PRINT.getDescription(), definedActivitySequences);
				break;
			} else if (StringUtils.equals(EXIT_STATE_CODE, activitySequence.getEventStateCode())
					|| StringUtils.equals(EXIT_FAIL_STATE_CODE, activitySequence.getEventStateCode())) {
				break;
			} else if (activitySequence.getSequence_ID() != event.getActivityEventCode().getCode()) {
				PlanReviewActivitySequenceVO processedActivitySequence = getNextPlanReviewActivitySequence(
						activityId, event.getActivityEventCode().getDescription(), definedActivitySequences);
				if (StringUtils.equals(FAIL_STATE_CODE, processedActivitySequence.getEventStateCode())) {
					activitySequence = getNextPlanReviewActivitySequence(activityId,
							processedActivitySequence.getOnFailureEventName(), definedActivitySequences);
				}
				break;
			} else if (ActivityEventStatus.OK.equals(event.getActivityEventStatus())) {
				// Split example: "A|B" gives ["A","B"], and "B" is looked up. With any other part
				// count, the whole string is looked up and throws unless a step has that exact
				// name.
				String okEventName = activitySequence.getOnOkEventName();
				if (StringUtils.contains(okEventName, EVENT_SEPERATOR)) {
					String[] events = StringUtils.split(okEventName, EVENT_SEPERATOR);
					if (events.length == 2) {
						firstOnOkEvent = events[0];
						secondOnOkEvent = events[1];
						okEventName = secondOnOkEvent;
					}
				} else {
					firstOnOkEvent = "";
					secondOnOkEvent = "";
				}
				activitySequence = getNextPlanReviewActivitySequence(activityId, okEventName,
						definedActivitySequences);
			} else if (ActivityEventStatus.FAILED.equals(event.getActivityEventStatus())) {
				// A blank on-failure name leaves the current step unchanged. Either way the replay
				// stops at the failed event.
				String failureEventName = activitySequence.getOnFailureEventName();
				if (StringUtils.isNotBlank(failureEventName)) {
					activitySequence = getNextPlanReviewActivitySequence(activityId, failureEventName,
							definedActivitySequences);
				}
				break;
			}
		}

		// EXITF is tested before EXIT so an exit-fail step is always closed as failed.
		if (StringUtils.equals(EXIT_FAIL_STATE_CODE, activitySequence.getEventStateCode())) {
			performExitFailStateActions(activityId, activityTypeCode, activitySequence, processedEvent);
		} else if (StringUtils.equals(EXIT_STATE_CODE, activitySequence.getEventStateCode())) {
			performExitStateActions(activityId, activityTypeCode, activitySequence, processedEvent);			
		} else if (StringUtils.equals(FAIL_STATE_CODE, activitySequence.getEventStateCode())) {
			performFailStateActions(activityId, activityTypeCode, activitySequence, processedEvent, definedActivitySequences);			
		} else {
			performSlaFailureStateActions(activityId, activityTypeCode, activitySequence, processedEvent,
					definedActivitySequences, isNotifyOnFailure);
		}		
	}
	
	/**
	 * Records a FAILED event carrying the exit-fail step's code and marks the activity FAILED.
	 * Print SLA fail steps, as detected by isMerrillSlaFailure, keep their status. An email is
	 * then sent naming this step.
	 */
	private void performExitFailStateActions(Integer activityId, String activityTypeCode,
			PlanReviewActivitySequenceVO activitySequence, ActivityEventVo processedEvent) throws SystemException {
		PlanReviewRequestDAO
				.recordPlanReveiwActivityEvent(activityId,
						new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.getActivityEventCode(
								activitySequence.getActivityTypeCode(), activitySequence.getSequence_ID()),
								ActivityEventStatus.FAILED, "Failed"));

		// Merill specific code.
		if (!isMerrillSlaFailure(activitySequence)) {
			PlanReviewRequestDAO.updatePlanReviewActivityStatus(activityId, ActivitySatusCode.FAILED);
		}
		sendEmail(activityId, activityTypeCode, activitySequence, processedEvent,
				activitySequence.getEventName());
	}

	/**
	 * The closing status follows the last replayed event. OK gives CANCELLED for the print
	 * vendor's cancel code and OK otherwise, and any other status gives FAILED. Only FAILED sends
	 * an email, which names the event's own description.
	 */
	private void performExitStateActions(Integer activityId, String activityTypeCode,
			PlanReviewActivitySequenceVO activitySequence, ActivityEventVo processedEvent) throws SystemException {
		ActivitySatusCode activityStatus = null;
		if (ActivityEventStatus.OK.equals(processedEvent.getActivityEventStatus())) {
			// GET_DOC and GET_DOC_LIST activities exit successfully without an extra OK event
			// being recorded.
			if (!Arrays.asList(getDocActivityTypes).contains(activitySequence.getActivityTypeCode())) {
				PlanReviewRequestDAO.recordPlanReveiwActivityEvent(activityId,
						new ActivityEventVo(EventSourceCode.RPS,
								ActivityEventCode.getActivityEventCode(activitySequence.getActivityTypeCode(),
										activitySequence.getSequence_ID()),
								ActivityEventStatus.OK, "Successfull"));
			}
			// Merill specific code.
			if (ActivityEventCode.MERRILL_CANCELLED.equals(processedEvent.getActivityEventCode())) {
				activityStatus = ActivitySatusCode.CANCELLED;
			} else {
				activityStatus = ActivitySatusCode.OK;
			}

		} else {
			activityStatus = ActivitySatusCode.FAILED;
		}
		PlanReviewRequestDAO.updatePlanReviewActivityStatus(activityId, activityStatus);

		if (ActivitySatusCode.FAILED.equals(activityStatus)) {
			sendEmail(activityId, activityTypeCode, activitySequence, processedEvent,
					processedEvent.getActivityEventCode().getDescription());
		}
	}

	/**
	 * Starting at the FAIL step, records an OK "Inserted Fail events" event for each step and then
	 * follows on-failure names until an EXITF step is reached. That final step is not recorded. If
	 * a name is not found, lookup throws SystemException before the status is set. The email names
	 * the FAIL step as the event and the EXITF step as the failed event.
	 */
	private void performFailStateActions(Integer activityId, String activityTypeCode,
			PlanReviewActivitySequenceVO activitySequence, ActivityEventVo processedEvent, List<PlanReviewActivitySequenceVO> definedActivitySequences) throws SystemException {
		String eventName = activitySequence.getEventName();
		do {
			PlanReviewRequestDAO
					.recordPlanReveiwActivityEvent(activityId,
							new ActivityEventVo(EventSourceCode.RPS, ActivityEventCode.getActivityEventCode(
									activitySequence.getActivityTypeCode(), activitySequence.getSequence_ID()),
									ActivityEventStatus.OK, "Inserted Fail events"));

			String failureEventName = activitySequence.getOnFailureEventName();
			activitySequence = getNextPlanReviewActivitySequence(activityId, failureEventName,
					definedActivitySequences);
		} while (!StringUtils.equals(EXIT_FAIL_STATE_CODE, activitySequence.getEventStateCode()));

		PlanReviewRequestDAO.updatePlanReviewActivityStatus(activityId, ActivitySatusCode.FAILED);
		sendEmail(activityId, activityTypeCode, activitySequence, processedEvent, eventName);
	}

	/**
	 * Handles an activity still on an ordinary step: if the step's SLA time has passed since the
	 * last event, the SLA failure chain is recorded, the activity is failed, and an email may be
	 * sent.
	 */
	private void performSlaFailureStateActions(Integer activityId, String activityTypeCode,
			PlanReviewActivitySequenceVO activitySequence, ActivityEventVo processedEvent,
			List<PlanReviewActivitySequenceVO> definedActivitySequences, boolean isNotifyOnFailure)
			throws SystemException {

		// Print vendor SLA failures already recorded for this activity need no further action
		if (PlanReviewConstants.ActivityTypeCode.PRINT_DOC.getTypeCode().equals(activityTypeCode)) {
			// Print activities whose ack or ship SLA failure is already recorded return here, so
			// each run does not record the same breach again.
			if (StringUtils.equalsIgnoreCase(ActivityEventCode.MERRILL_ACK.getDescription(),
					activitySequence.getEventName()) && PlanReviewRequestDAO.isPrintDocAckSlaOccurred(activityId)) {
				return;
			}
			if (StringUtils.equalsIgnoreCase(ActivityEventCode.MERRILL_DELIVERY.getDescription(),
					activitySequence.getEventName()) && PlanReviewRequestDAO.isPrintDocShipSlaOccurred(activityId)) {
				return;
			}
		}

		// SLA deadline is the last event's creation time plus the step's unit count. For example,
		// creation 10:00 with unit "M" and count 30 gives 10:30. A current timestamp of 10:31
		// exceeds it, while exactly 10:30 does not, because after is strict. The current time
		// comes from the event, not the local clock.
		Timestamp eventCreatedTS = processedEvent.getCreatedTimeStamp();
		boolean isSlaExceeded = false;
		if (StringUtils.isNotBlank(activitySequence.getSlaTimeUnitCode())) {
			Calendar calculatedTS = Calendar.getInstance();
			calculatedTS.setTimeInMillis(eventCreatedTS.getTime());
			// A unit code other than S, M or D makes getCalenderEnum throw
			// IllegalArgumentException, which execute logs for this activity.
			calculatedTS.add(CalenderEnum.getCalenderEnum(activitySequence.getSlaTimeUnitCode()).getFieldCode(),
					activitySequence.getSlaTimeUnitCount());
			Calendar currentTS = Calendar.getInstance();
			currentTS.setTimeInMillis(processedEvent.getCurrentTimestamp().getTime());
			isSlaExceeded = currentTS.after(calculatedTS);
		} else {
			isSlaExceeded = false;
		}

		if (isSlaExceeded) {
			String eventName = activitySequence.getEventName();

			// failure on SLA Time Exceeded actions
			do {
				String failureEventName = activitySequence.getOnSLATimeExceededEventName();
				if (StringUtils.isBlank(failureEventName)) {
					failureEventName = activitySequence.getOnFailureEventName();
					LOGGER.error("since on SLA Time Exceeded, found blank failure EventName for Event Name: "
							+ failureEventName + " for activityId: " + activityId
							+ " :  setting On failureEventName: " + failureEventName);
					log.error(
							"On SLA Time Exceeded, found blank failureEventName for Event Name: " + failureEventName
									+ " for activityId: " + activityId + " :  setting On failureEventName: "
									+ failureEventName);
				}

				activitySequence = getNextPlanReviewActivitySequence(activityId, failureEventName,
						definedActivitySequences);

				PlanReviewRequestDAO.recordPlanReveiwActivityEvent(activityId, new ActivityEventVo(EventSourceCode.RPS,
						ActivityEventCode.getActivityEventCode(activitySequence.getActivityTypeCode(),
								activitySequence.getSequence_ID()),
						ActivityEventStatus.OK, isNotifyOnFailure ? "Inserted SLA Fail events"
								: NO_EMAIL_NOTIFICATION_SENT_MESSAGE));
			} while (!StringUtils.equals(EXIT_FAIL_STATE_CODE, activitySequence.getEventStateCode()));

			// Merill specific code.
			if (!isMerrillSlaFailure(activitySequence)) {
				PlanReviewRequestDAO.updatePlanReviewActivityStatus(activityId, ActivitySatusCode.FAILED);
			}
			// Events are recorded either way, but email goes out only when the caller allows
			// notification.
			if (isNotifyOnFailure) {
				sendEmail(activityId, activityTypeCode, activitySequence, processedEvent, eventName);
			}
		}
	}

	/**
	 * Builds a probe step carrying only the event name and finds it with indexOf. A match
	 * therefore depends on PlanReviewActivitySequenceVO.equals treating that probe as equal, and
	 * the first matching step is returned. An unknown name, including null or blank, throws
	 * SystemException naming the activity.
	 */
	private PlanReviewActivitySequenceVO getNextPlanReviewActivitySequence(Integer activityId, String eventName,
			List<PlanReviewActivitySequenceVO> definedActivitySequences) throws SystemException {
		PlanReviewActivitySequenceVO activitySequence = new PlanReviewActivitySequenceVO();
		activitySequence.setEventName(eventName);
		int location = definedActivitySequences.indexOf(activitySequence);
		if (location == -1) {
			throw new SystemException("Invalid Event Name: " + eventName + " for activityId: " + activityId);
		}
		activitySequence = definedActivitySequences.get(location);
		return activitySequence;
	}

	/**
	 * Gathers the email details once, then sends a separate message to each audience whose flag on
	 * the step is exactly "Y", case-sensitive, each built from that audience's template. Any
	 * exception is wrapped in a new SystemException. Messages already sent before a failure stay
	 * sent.
	 */
	private void sendEmail(int activityId, String activityTypeCode, PlanReviewActivitySequenceVO activitySequence,
			ActivityEventVo processedEvent, String eventName) throws SystemException {

		EmailDetailsVO emailDetails = getEmailDetails(activityId, activityTypeCode, activitySequence, processedEvent,
				eventName);
		LOGGER.debug("Triggering Plan Review Failure Email for activity :" + activityId + ", activityTypeCode :"
				+ activityTypeCode);
		log.debug("Triggering Plan Review Failure Email for activity :" + activityId + ", activityTypeCode :"
				+ activityTypeCode);
		try {
			if (StringUtils.equals("Y",
					activitySequence.getNotifyBusinessOnFailureIND())) {
				triggerEmail(activitySequence.getBusinessEmailAddress(),
						EmailNotification.NotifyBusiness.getSubject(),
						getMessageBody(emailDetails, EmailNotification.NotifyBusiness));
			}

			if (StringUtils.equals("Y",
					activitySequence.getNotifyOperationOnFailureIND())) {
				triggerEmail(activitySequence.getOperationsEmailAddress(),
						EmailNotification.NotifyOperation.getSubject(),
						getMessageBody(emailDetails, EmailNotification.NotifyOperation));
			}

			if (StringUtils.equals("Y",
					activitySequence.getNotifySupportOnFailureIND())) {
				triggerEmail(activitySequence.getSupportEmailAddress(),
						EmailNotification.NotifySupport.getSubject(),
						getMessageBody(emailDetails, EmailNotification.NotifySupport));
			}

			if (StringUtils.equals("Y",
					activitySequence.getNotifyVendorOnFailureIND())) {
				triggerEmail(activitySequence.getVendorEmailAddress(),
						EmailNotification.NotifyVendor.getSubject(),
						getMessageBody(emailDetails, EmailNotification.NotifyVendor));
			}
		} catch (Exception e) {
			throw new SystemException(e, "Error forming the message :" + e.getMessage());

		}
	}

	/**
	 * Reads the audience's template from the classpath as UTF-8 and closes the stream in finally.
	 * The vendor body uses processMessageBody_3, support uses _1, and business and operations
	 * share email_body_2.html filled by _2.
	 */
	private String getMessageBody(EmailDetailsVO emailDetails, EmailNotification emailNotifications)
			throws SystemException {
		String messageBody = StringUtils.EMPTY;
		InputStream is = getClass()
				.getResourceAsStream(PLANREVIEW_ALARM_EMAIL_FOLDER + emailNotifications.getEmailbodyXml());
		try {
			messageBody = IOUtils.toString(is, "UTF-8");
		} catch (IOException e) {
			throw new SystemException("Error forming the message :" + e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				LOGGER.error("Error coccured: " + e.getMessage(), e);
				log.error("Exception Occured: " + e.getMessage(), e);
			}
		}

		if (EmailNotification.NotifyVendor.equals(emailNotifications))
			return processMessageBody_3(messageBody, emailDetails);
		else if (EmailNotification.NotifySupport.equals(emailNotifications))
			return processMessageBody_1(messageBody, emailDetails);
		else
			return processMessageBody_2(messageBody, emailDetails);
	}

	/**
	 * Maps the unit codes S, M and D, compared without regard to case, to the Calendar fields
	 * second, minute and day of month that Calendar.add steps.
	 */
	private enum CalenderEnum {
		SECOND("S", Calendar.SECOND), MINUTE("M", Calendar.MINUTE), DAY("D", Calendar.DATE);

		private String timeUnitCode;
		private int fieldCode;

		private CalenderEnum(String timeUnitCode, int fieldCode) {
			this.timeUnitCode = timeUnitCode;
			this.fieldCode = fieldCode;
		}

		public String getTimeUnitCode() {
			return timeUnitCode;
		}

		public int getFieldCode() {
			return fieldCode;
		}
		
		/**
		 * Scans every constant, so the last match would win. A null or unmatched code leaves
		 * calender null and throws IllegalArgumentException.
		 */
		public static CalenderEnum getCalenderEnum(String timeUnitCode) {
			CalenderEnum calender = null;
			for (CalenderEnum object : CalenderEnum.values()) {
				if (StringUtils.equalsIgnoreCase(object.getTimeUnitCode(), timeUnitCode)) {
					calender = object;
				}
			}
			if (calender == null) {
				throw new IllegalArgumentException("Invalid time Unit Code: " + timeUnitCode);
			}
			return calender;
		}
	}

	/**
	 * Pairs each audience with its template file under PLANREVIEW_ALARM_EMAIL_FOLDER and its
	 * subject line.
	 */
	private enum EmailNotification {
		NotifySupport("email_body_1.html", PLAN_REVIEW_ACTIVITY_ALARM_SUBJECT), NotifyBusiness("email_body_2.html",
				PLAN_REVIEW_ACTIVITY_INCIDENT_SUBJECT), NotifyOperation("email_body_2.html", PLAN_REVIEW_ACTIVITY_INCIDENT_SUBJECT), NotifyVendor(
						"email_body_3.html", PLAN_REVIEW_PRINT_ACTIVITY_INCIDENT_SUBJECT);

		String emailbodyXml;
		String subject;

		EmailNotification(String emailbodyXml, String subject) {
			this.emailbodyXml = emailbodyXml;
			this.subject = subject;
		}

		public String getEmailbodyXml() {
			return emailbodyXml;
		}

		public String getSubject() {
			return subject;
		}
	}

	/**
	 * Vendor body: {0} contract number, {1} print tracking number, {2} event name. A null getter
	 * leaves its placeholder as is, since StringUtils.replace ignores a null replacement, while
	 * String.valueOf turns a null contract number into the text null.
	 */
	private String processMessageBody_3(String messageBody, EmailDetailsVO emailDetails) {

		messageBody = StringUtils.replace(messageBody, "{body_message}",
				"An issue was detected by the Plan Review Activity Monitor. Details of the requestor and incident are provided below.");
		messageBody = StringUtils.replace(messageBody, "{0}", String.valueOf(emailDetails.getContractNumber()));
		messageBody = StringUtils.replace(messageBody, "{1}", emailDetails.getPrintTrackingNumber());
		messageBody = StringUtils.replace(messageBody, "{2}", emailDetails.getEventName());

		return messageBody;
	}

	/**
	 * Business and operations body with {0} to {15}. Replacing {1} before {10} is harmless because
	 * the closing brace keeps "{1}" from matching inside "{10}". {2} is the time the email is
	 * built, formatted by alarmTimeFormat.
	 */
	private String processMessageBody_2(String messageBody, EmailDetailsVO emailDetails) {

		messageBody = StringUtils.replace(messageBody, "{body_message}",
				"An issue was detected by the Plan Review Activity Monitor. Details of the requestor and incident are provided below.");
		messageBody = StringUtils.replace(messageBody, "{0}", emailDetails.getBusinessReason());
		messageBody = StringUtils.replace(messageBody, "{1}", emailDetails.getRequestTime());
		messageBody = StringUtils.replace(messageBody, "{2}", alarmTimeFormat.format(Calendar.getInstance()));
		messageBody = StringUtils.replace(messageBody, "{3}", emailDetails.getUserRole());
		messageBody = StringUtils.replace(messageBody, "{4}", emailDetails.getBrokerId());
		messageBody = StringUtils.replace(messageBody, "{5}", String.valueOf(emailDetails.getContractNumber()));
		messageBody = StringUtils.replace(messageBody, "{6}", emailDetails.getContractName());
		messageBody = StringUtils.replace(messageBody, "{7}", emailDetails.getUserName());
		messageBody = StringUtils.replace(messageBody, "{8}", emailDetails.getPhoneNumber());
		messageBody = StringUtils.replace(messageBody, "{9}", emailDetails.getEmail());
		// Request ID
		messageBody = StringUtils.replace(messageBody, "{10}", String.valueOf(emailDetails.getRequestId()));
		messageBody = StringUtils.replace(messageBody, "{11}", String.valueOf(emailDetails.getActivityId()));
		messageBody = StringUtils.replace(messageBody, "{12}", String.valueOf(emailDetails.getUsesrProfileId()));
		messageBody = StringUtils.replace(messageBody, "{13}", emailDetails.getOperation());

		messageBody = StringUtils.replace(messageBody, "{14}", emailDetails.getEventName());
		messageBody = StringUtils.replace(messageBody, "{15}", emailDetails.getFailedEventName());

		return messageBody;
	}

	/**
	 * Support body with {0} to {14}. {5} is the build time of the email, {12} is the reason that
	 * getEmailDetails always sets to empty, and {13} is the host taken from the processed event.
	 */
	private String processMessageBody_1(String messageBody, EmailDetailsVO emailDetails) {

		messageBody = StringUtils.replace(messageBody, "{body_message}",
				"An error condition was detected by the Plan Review Activity Monitor. Details of the requestor and error are provided below.");
		messageBody = StringUtils.replace(messageBody, "{0}", emailDetails.getUserRole());
		messageBody = StringUtils.replace(messageBody, "{1}", emailDetails.getBrokerId());
		messageBody = StringUtils.replace(messageBody, "{2}", String.valueOf(emailDetails.getContractNumber()));
		messageBody = StringUtils.replace(messageBody, "{3}", emailDetails.getContractName());
		messageBody = StringUtils.replace(messageBody, "{4}", emailDetails.getUserName());
		messageBody = StringUtils.replace(messageBody, "{5}", alarmTimeFormat.format(Calendar.getInstance()));
		messageBody = StringUtils.replace(messageBody, "{6}", String.valueOf(emailDetails.getRequestId()));
		messageBody = StringUtils.replace(messageBody, "{7}", emailDetails.getRequestTime());
		messageBody = StringUtils.replace(messageBody, "{8}", String.valueOf(emailDetails.getActivityId()));
		messageBody = StringUtils.replace(messageBody, "{9}", String.valueOf(emailDetails.getUsesrProfileId()));
		messageBody = StringUtils.replace(messageBody, "{10}", emailDetails.getOperation());
		messageBody = StringUtils.replace(messageBody, "{11}", emailDetails.getEventName());
		messageBody = StringUtils.replace(messageBody, "{12}", emailDetails.getReason());
		messageBody = StringUtils.replace(messageBody, "{13}", emailDetails.getHostName());

		messageBody = StringUtils.replace(messageBody, "{14}", emailDetails.getBusinessReason());

		return messageBody;
	}

	/**
	 * True only when the step belongs to PRINT_DOC and its event name equals the ack or ship SLA
	 * fail description, ignoring case. Callers then skip setting the activity to FAILED.
	 */
	private boolean isMerrillSlaFailure(PlanReviewActivitySequenceVO activitySequence) {
		if (!StringUtils.equalsIgnoreCase(ActivityTypeCode.PRINT_DOC.getTypeCode(), activitySequence.getActivityTypeCode())) {
			return false;
		} else if (!StringUtils.equalsIgnoreCase(
				ActivityEventCode.PRINT_DOC_ACK_SLA_FAIL.getDescription(), activitySequence.getEventName())
				&& !StringUtils.equalsIgnoreCase(ActivityEventCode.PRINT_DOC_SHIP_SLA_FAIL.getDescription(),
						activitySequence.getEventName())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Builds a new SMTP sender per message from the static host and sends one HTML message to a
	 * single recipient. Address, message and send errors are each wrapped in SystemException with
	 * their own text.
	 */
	private void triggerEmail(String recipientEmail, String subject, String messageBody)  throws SystemException {
		LOGGER.debug("Triggering Plan Review Failure Email to : " + recipientEmail);
		log.debug("Triggering Plan Review Failure Email to : " + recipientEmail);
		
		// The two null arguments pass no login details to the sender.
		EmailSender sender = new EmailSender(MAIL_PROTOCOL, MAIL_SERVER, null, null);
		EmailMessage message = null;
		try {
			message = new EmailMessage(senderEmail, new InternetAddress[]{ new InternetAddress(recipientEmail) },
					null, subject, messageBody);
			message.setContentType("text/html");
			sender.send(message);
		} catch (AddressException e) {
			throw new SystemException(e, "Error in recipientEmail :" + recipientEmail);
		} catch (EmailMessageException e) {
			throw new SystemException(e, "Error forming the message :" + messageBody);
		} catch (EmailSenderException e) {
			throw new SystemException(e, "Error sending the mail :" + e.getMessage());
		}
	}

	/**
	 * Starts from the DAO's details for the activity and type, then adds the event name passed by
	 * the caller, the host of the processed event, an empty reason, and the final step's name as
	 * the failed event name.
	 */
	private EmailDetailsVO getEmailDetails(int activityId, String activityTypeCode,
			PlanReviewActivitySequenceVO activitySequence, ActivityEventVo processedEvent, String eventName)
			throws SystemException {
		EmailDetailsVO emailDetails = PlanReviewRequestDAO.retrievePlanReviewActivityEmailDetails(activityId,
				activityTypeCode);
		emailDetails.setEventName(eventName);
		emailDetails.setHostName(processedEvent.getHostName());
		emailDetails.setReason("");

		// -- Set failed events name
		emailDetails.setFailedEventName(activitySequence.getEventName());
		// For print activities, the business reason is chosen by the final step's sequence id:
		// print fail, ack SLA fail, or ship SLA fail. Any other print step keeps the business
		// reason returned by the DAO. Every other type gets the report-generation reason.
		if (ActivityTypeCode.PRINT_DOC
				.equals(ActivityTypeCode.getActivityTypeCode(activityTypeCode))) {
			if (activitySequence.getSequence_ID() == ActivityEventCode.PRINT_DOC_FAIL
					.getCode()) {
				emailDetails.setBusinessReason(
						"Print request acknowledgement was not received from the print vendor. Resubmission may be required.");
			} else if (activitySequence.getSequence_ID() == ActivityEventCode.PRINT_DOC_ACK_SLA_FAIL
					.getCode()) {
				emailDetails.setBusinessReason(
						"Print request acknowledgement was not received from the print vendor. <b>No Action Required</b>");
			} else if (activitySequence.getSequence_ID() == ActivityEventCode.PRINT_DOC_SHIP_SLA_FAIL
					.getCode()) {
				emailDetails.setBusinessReason(
						"Print request was not shipped or cancelled by the print vendor. <b>Contact print vendor to investigate.</b>");
			}
		} else {
			emailDetails.setBusinessReason(
					"The plan review report did not get generated due to an internal error. Resubmission may be required.");
		}
		return emailDetails;
	}
}
