package com.teldelor.pension.service.environment;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.PropagationEvent;
import com.teldelor.pension.service.environment.valueobject.PropagationEventType;
import com.teldelor.pension.service.environment.valueobject.PropagationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationPagingTracker;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * This class contains the logic for periodic process of replication lookup and
 * send the looked-up events to the propagation handler to process.
 */
public class PropagationPeriodicProcess extends AbstractReplicationPeriodicProcess {

	/**
	 * Static, so every instance of this class shares one paging tracker and its paging interval
	 * state.
	 */
	private final static ReplicationPagingTracker pagingTracker = new ReplicationPagingTracker();

    /**
      * String representing the Notification Subject to page an error.
      */

	private final static String FailureNotificationSubject = "CSDB EVT PropagationFailed";

	/**
	 * The same event type goes to the fetch, process and update calls, so all three work on one
	 * kind of event.
	 */
	private final static String EVENT_TYPE_TO_PROCESS = PropagationEventType.EVT.toString();

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(PropagationPeriodicProcess.class);

	/**
	 * Constructor.
	 */
	public PropagationPeriodicProcess() {
		super();
	}

	/**
	 * Convenient method to get the notification subject
	 * 
	 */
	protected String getNotificationSubject() {
		return FailureNotificationSubject;
	}

	/**
	 * Convenient method to get the ReplicationPagingTracker
	 * 
	 */
	protected ReplicationPagingTracker getReplicationPagingTracker() {
		return pagingTracker;
	}

	/**
	 * Convenient method to get the ReplicationProcessType
	 * 
	 */
	protected ReplicationProcessType getReplicationProcessType() {
		return ReplicationProcessType.Propagation;
	}

	/**
	 * Overridden implementation repeatedly reads pending propagation events
	 * while replication is active, processes them in order and finally
	 * updates the replication control with the lowest event ids seen.
	 */
	public void execute() {
		logger.debug("Starting PropagationPeriodicProcess.");
		try {

			boolean keepProcessing = true;
			EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate
					.getInstance(applicationId);
			BigDecimal lowestControlEventId = null;
			BigDecimal lowestProcessedEventId = null;

			while (keepProcessing) {

				logger.debug("Starting PropagationPeriodicProcess.newIteration.");

				ReplicationControl replicationControl = 
					delegate.getReplicationControl(getReplicationProcessType());

				// Record the lowest control event id
				if (lowestControlEventId == null
						|| replicationControl.getLastEventProcessedId().compareTo(
								lowestControlEventId) < 0) {
					// Keeps the smallest last-processed id seen over all passes, not just the
					// latest one.
					lowestControlEventId = replicationControl.getLastEventProcessedId();
				}

				// Only process events while replication is active
				if (replicationControl != null
						&& "AC".equals(replicationControl.getReplicationStatusCode())) {
					// With maxRetry of zero or less the fetch is never tried, events stay null and
					// this pass ends.
					List<? extends ReplicationEvent> replicationEvents = null;
					int localRetry = 0;
					while (localRetry < maxRetry) {
						try {
							replicationEvents = delegate.getPropagationEvents(replicationControl,
									maxRecords, eventsOlderThanXSeconds, EVENT_TYPE_TO_PROCESS);
							// exit while loop
							break;
						} catch (SystemException systemException) {
							// Sleeps between attempts but not after the last; with maxRetry 3,
							// failures one and two sleep and the third is rethrown.
							if (localRetry < maxRetry - 1) {
								// only sleep if it is not last retry
								try {
									// Seconds to milliseconds, for example 5 becomes 5000.
									Thread.sleep(sleepSecondsBeforeRetry.intValue() * 1000);
								} catch (InterruptedException e) {
									// ignore this exception
								}
								localRetry++;
							} else {
								String errorDetails = getNotificationSubject() + ": "
										+ "getPropagationEvents() failed after " + maxRetry
										+ " attempts, SystemException has been thrown with the details.";
								logger.error(errorDetails);
								// Reaches the outer catch, which pages and skips the control
								// update for the whole run.
								throw systemException;
							}
						}
					}

					// Only the first event of each batch is compared, so this relies on a batch
					// coming back lowest id first.
					if (replicationEvents != null && replicationEvents.size() > 0) {

						// Save the lowest processed event id
						ReplicationEvent replicationEvent = replicationEvents.get(0);

						if (lowestProcessedEventId == null
								|| replicationEvent.getEventId().compareTo(lowestProcessedEventId) < 0) {
							lowestProcessedEventId = replicationEvent.getEventId();
						}

						// indicate if any events need to be processed again.
						keepProcessing = this.processReplicationEvents(replicationEvents, delegate);

					} else {
						keepProcessing = false;
					}
				} else {
					keepProcessing = false;
				}
			}

			// Record the progress once all passes are done
			if (null != lowestProcessedEventId) {
				// Written once after all passes, and only when at least one batch held events.
				delegate.updateReplicationControl(lowestProcessedEventId, lowestControlEventId,
						ReplicationProcessType.Propagation);
			}

		} catch (SystemException e) {
			// Only SystemException pages; any other Throwable is just logged.
			super.pageEcommPrimary("SystemError:\n" + ExceptionUtils.getStackTrace(e));
		} catch (Throwable t) {
			logger.fatal("Fatal error", t);
		} finally {
			logger.debug("Finished PropagationPeriodicProcess.");
		}
	}

	/**
	 * overridden method returns true if more than one event was read or the
	 * last event ended completed, false if processing should stop
	 */
	protected boolean processReplicationEvents(List<? extends ReplicationEvent> replicationEvents,
			EnvironmentServiceDelegate delegate) throws SystemException {

		String lastEventStatusCode = null;
		int totalEvents = replicationEvents == null ? 0 : replicationEvents.size();
		int i = 0;
		// i moves on only when an event finishes or is skipped; a partially completed event keeps
		// its index and is sent again.
		while (i < totalEvents) {

			ReplicationEvent event = replicationEvents.get(i);
			String eventStatusCode = event.getStatusCode();

			// skip the events of these status
			if (!"CM".equals(eventStatusCode)
					&& !"CX".equals(eventStatusCode)
					&& !"RC".equals(eventStatusCode)) {

				// tag the last retry to take care of recovery issues						
				if (event.getRetryCount() + 1 >= maxRetry.intValue()) {
					((PropagationEvent) event).setLastRetry(true);
				}
				
				// Events reaching this call are cast to PropagationEvent for the last-retry flag,
				// so the list must hold only that type.
				PropagationResult replicationResult = (PropagationResult) delegate
						.processPropagationEvent(null, event,
								numEventsToLookBack, numLookBackAttempts, EVENT_TYPE_TO_PROCESS);
				if (!replicationResult.isCompleted()) {

					event.setExceptionText(replicationResult.getExceptionText());
					// Count goes up before the threshold check; with maxRetry 3 a count of 2
					// becomes 3 and pages.
					event.setRetryCount(event.getRetryCount() + 1);
					event.setStatusCode("FL");

					//if exceeded max retry threshold
					if (event.getRetryCount() == maxRetry.intValue()) {

						// Both failure branches persist the event and return false, so one failure
						// ends the batch and the outer loop.
						delegate.updatePropagationEvent(event, EVENT_TYPE_TO_PROCESS);
						lastEventStatusCode = event.getStatusCode();

						// Page the health status.
						String errorDetails = getErrorDetails(event, replicationResult);
						// The check is an exact match, so only the attempt that reaches maxRetry
						// pages.
						super.pageDbaPrimary(errorDetails);
						logger.error(StringUtils.replace(errorDetails, "<br>", ", "));

						// don't return true
						return false;

					} else {

						// just update the replication_event table
						delegate.updatePropagationEvent(event, EVENT_TYPE_TO_PROCESS);
						lastEventStatusCode = event.getStatusCode();

						// stop this pass after a failed event
						return false;
					}

				}

				
				// Status becomes PI in memory only, and the same event goes to the handler again.
				if (replicationResult.isPartialCompleted()) {
					lastEventStatusCode = "PI";
					event.setStatusCode(lastEventStatusCode);
					
				} else {
					i++;
					// Are either COMPLETED or COMPLETED_WITH_EXCEPTION according to 
					// text received from the replication handler...
					if (StringUtils.isBlank(replicationResult.getExceptionText())) {
						// Blank exception text means CM, anything else CX.
						lastEventStatusCode = "CM";
					} else {
						lastEventStatusCode = "CX";
					}
				}

				// Event successfully processed, decay paging interval...
				getReplicationPagingTracker().resetLastPageTimestamp();

			} else {

				// CM, CX and RC events are not sent again; they only advance the index and set the
				// last status.
				lastEventStatusCode = event.getStatusCode();

				getReplicationPagingTracker().resetLastPageTimestamp();

				i++;

			}

		}

		// return true if more events may be pending
		if (replicationEvents.size() > 1) {
			// Any batch of two or more asks for another pass whatever the statuses; a single event
			// continues only if it ended CM or CX, so a lone RC stops.
			return true;
		} else {
			return ("CM".equals(lastEventStatusCode) || "CX"
					.equals(lastEventStatusCode));
		}
	}

}
