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
 *	Propagation Periodic process to process CMD propagation events.
 *
 */
public class PropagationCommandPeriodicProcess extends AbstractReplicationPeriodicProcess {

	/**
	 * One tracker is shared by every instance of this class, and each handled event resets its
	 * last page timestamp.
	 */
	private static final ReplicationPagingTracker pagingTracker = new ReplicationPagingTracker();

	private static final String FailureNotificationSubject = "CSDB CMD PropagationFailed";

	private static final String EVENT_TYPE_TO_PROCESS = PropagationEventType.CMD.toString();

	private final static Logger logger = Logger.getLogger(PropagationCommandPeriodicProcess.class);

	@Override
	protected String getNotificationSubject() {
		return FailureNotificationSubject;
	}

	@Override
	protected ReplicationPagingTracker getReplicationPagingTracker() {
		return pagingTracker;
	}

	@Override
	protected ReplicationProcessType getReplicationProcessType() {
		return ReplicationProcessType.Propagation;
	}

	@Override
	/**
	 * This method processes all events currently in the Propagation table. If all events are processed successfully,
	 * all events plus any events that arrived during processing are evaluated.
	 */
	public void execute() {

		logger.debug("Starting PropagationCommandPeriodicProcess."); //$NON-NLS-1$

		try {

			boolean keepProcessing = true;

			EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance( applicationId );

	        // These hold the smallest values seen over all iterations of the loop below. Only they
	        // are passed on when the control record is updated at the end.
	        BigDecimal lowestControlEventId = null;
	        BigDecimal lowestProcessedEventId = null;
	        
			// This do loop will exit when there are no more events currently in the Propagation Table.
			do {

				logger.debug("Starting PropagationCommandPeriodicProcess.newIteration.");

				// Get the Replication control record
				ReplicationControl replicationControl = delegate.getReplicationControl(getReplicationProcessType());
		        // This keeps the smallest last-command-processed id read from the control record
		        // across iterations, not the latest one.
		        if(lowestControlEventId == null || replicationControl.getLastCommandProcessedId().compareTo(lowestControlEventId) < 0) {
	        		lowestControlEventId = replicationControl.getLastCommandProcessedId();
	        	}

				// Events are only fetched while the control status is "AC". Any other status ends
				// the loop without updating the control record.
				if( replicationControl != null && "AC".equals( replicationControl.getReplicationStatusCode() ) ) {

		            List<? extends ReplicationEvent> replicationEvents = null;

		            // Process events in the batches (using maxRecords as the batch size)
					// Get list of propagation events for the current eventId, max records
					
					int retryCount = 0;
					// There are at most maxRetry fetch attempts. With maxRetry 3 that means up to
					// three calls and two sleeps. After the last failure the exception is
					// rethrown, and the outer handler pages.
					while (retryCount < maxRetry) {
						try
						{
							replicationEvents = delegate.getPropagationEvents(replicationControl, maxRecords, eventsOlderThanXSeconds, EVENT_TYPE_TO_PROCESS );
							break;
						} catch (SystemException se) {
							if (retryCount < maxRetry - 1) {
								try {
									// The interval is converted from seconds to milliseconds. If
									// the sleep is interrupted, the retry continues anyway.
									Thread.sleep(sleepSecondsBeforeRetry * 1000);
								} catch (InterruptedException e) { }
								retryCount++;
							} else {
								String errorDetails = getNotificationSubject() + ": " + "getPropagationEvents() failed after " + maxRetry + " attempts, SystemException has been thrown with the details.";
								logger.error( errorDetails );
								throw se;
							}
						}
					}

		            // A null or empty batch ends the loop.
		            if (replicationEvents != null && replicationEvents.size() > 0) {

		            	// Get the eventId of the first event
		            	ReplicationEvent event = replicationEvents.get(0);
			            // Only the first event of each batch is compared, so the smallest
			            // first-event id of any batch is kept.
			            if(lowestProcessedEventId == null || event.getEventId().compareTo(lowestProcessedEventId) < 0) {
		            		lowestProcessedEventId = event.getEventId();
		            	}

						// The loop repeats only while the batch handler returns true.
						keepProcessing = processReplicationEvents( replicationEvents, delegate );

		            } else {
		            	keepProcessing = false;
		            }

				}

				else {
					keepProcessing = false;
				}

			} while( keepProcessing );

            // The control record is updated only when at least one non-empty batch was fetched.
            if (lowestProcessedEventId != null) {
            	delegate.updateReplicationControlLastCommandProcessedId(lowestProcessedEventId, lowestControlEventId, getReplicationProcessType());
            }
            
		}
		catch( SystemException se ) {

			// Only SystemException pages. Any other Throwable is just logged.
			pageEcommPrimary( "SystemError:\n" + ExceptionUtils.getStackTrace(se) );
		}
		catch( Throwable t ) {

			logger.fatal("Fatal error", t); //$NON-NLS-1$
		}
		finally {

			logger.debug("Finished PropagationCommandPeriodicProcess."); //$NON-NLS-1$
		}
	}


	/**
	 * This private method loops through the list of ReplicationEvents and calls the ReplicationEventHandler.
	 *
	 * @param	replicationEvents	contains list of all events to process
	 * @param	delegate			the delegate which manages the access to the database layer.
	 * @return 	true if all commands were committed or completed successfully, false otherwise
	 */
	@Override
	protected boolean processReplicationEvents( List<? extends ReplicationEvent> replicationEvents,
			EnvironmentServiceDelegate delegate )
	throws SystemException {

		// status code of the last event looked at; stays null if no event is looked at
		String lastEventStatusCode = null;

		// number of events in the batch, zero when there is no list
		int totalEvents = (replicationEvents == null) ? 0 : replicationEvents.size();

		// loop through all replicationEvents in current batch
		for (int i = 0; i < totalEvents; ) {

			// The index moves only when an event is already final or fully processed. A partial
			// result handles the same event again.
			ReplicationEvent event = replicationEvents.get(i);
			String eventStatusCode = event.getStatusCode();

			// If this is an event that has been committed or rolled back thru the front end
			// or has been sent to recovery, no further processing is needed.  Record the status code
			// and proceed to the next event.
			if ("CM".equals(eventStatusCode) || "CX".equals(eventStatusCode) ||
					"RC".equals(eventStatusCode)) {

				lastEventStatusCode = event.getStatusCode();
				getReplicationPagingTracker().resetLastPageTimestamp( );
				i++;

			} else {

				// If the maximum number of retries has been met set lastRetry to true.
				if ((event.getRetryCount() + 1) >= maxRetry) {
					((PropagationEvent) event).setLastRetry(true);
				}

				// Otherwise, send the event to the handler for processing
				PropagationResult replicationResult =
					( PropagationResult ) delegate.processPropagationEvent( null,
																 event,
																 numEventsToLookBack,
																 numLookBackAttempts,
																 EVENT_TYPE_TO_PROCESS);

				// On failure the retry count is raised, the status set to "FL" and the event
				// saved. Returning false stops the outer loop, so later events wait for this one.
				if (!replicationResult.isCompleted()) {

					event.setExceptionText(replicationResult.getExceptionText());
					event.setRetryCount(event.getRetryCount() + 1);
					event.setStatusCode("FL");
					// The DBA is paged only when the count reaches exactly maxRetry. With maxRetry
					// 3, a stored count of 2 becomes 3 and pages.
					if (event.getRetryCount() == maxRetry.intValue()) {

			            delegate.updatePropagationEvent( event, EVENT_TYPE_TO_PROCESS );
			            lastEventStatusCode = event.getStatusCode();

						String errorDetails = getErrorDetails( event, replicationResult );
						pageDbaPrimary( errorDetails );
						// The details use <br> separators for the page and are flattened for the
						// log.
						logger.error(StringUtils.replace(errorDetails, "<br>", ", "));
					} else {

						delegate.updatePropagationEvent( event, EVENT_TYPE_TO_PROCESS );
			            lastEventStatusCode = event.getStatusCode();

					}

					return false;
				}

				if (replicationResult.isPartialCompleted()) {
					// the event has not been fully processed yet, so it is processed again
					// without moving to the next event
					lastEventStatusCode = "PI";
					// The status is changed only in memory here. The loop calls the handler again
					// for the same event.
					event.setStatusCode("PI");
				}
				else {
					// move to the next event if the current one is fully processed.
					i++;

					// A result with exception text, such as success without action, is recorded as
					// "CX". Otherwise it is "CM".
					if (StringUtils.isBlank(replicationResult.getExceptionText())) {
						lastEventStatusCode = "CM";
					} else {
						lastEventStatusCode = "CX";
					}
				}

				getReplicationPagingTracker().resetLastPageTimestamp( );
			}
		}

		// If the batch held more than one event, return true so that processing of the other
		// records will continue.  Otherwise return true only if the last event was committed
		// or committed without action, so that events are not processed out of order.
		if ( replicationEvents.size() > 1 ) {
			// A batch of more than one event always continues the loop. A single event continues
			// it only if it ended as "CM" or "CX", so for example "RC" stops it.
			return true;
		} else if ("CM".equals(lastEventStatusCode) || "CX".equals(lastEventStatusCode)) {
			return true;
		} else {
			return false;
		}
  	}
}
