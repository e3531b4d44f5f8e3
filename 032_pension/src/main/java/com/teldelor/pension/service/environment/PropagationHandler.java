package com.teldelor.pension.service.environment;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.dao.PropagationDAO;
import com.teldelor.pension.service.environment.valueobject.PropagationEvent;
import com.teldelor.pension.service.environment.valueobject.PropagationEventType;
import com.teldelor.pension.service.environment.valueobject.PropagationResult;
import com.teldelor.pension.service.environment.valueobject.PropagationToTargetStatus;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Passes the Propagation service requests down to the
 * PropagationDAO, which does all the database work of the service.
 * 
 */
public class PropagationHandler {
	private final static Logger logger = Logger.getLogger(PropagationHandler.class);

	private static final String 
		UPDATE_FAILURE_TEXT = "Update stored proc fails:",
		UPDATE_SUCCESS_WITHOUT_ACTION_TEXT = "Processed successfully without action.",
		UPDATE_FAILURE_WITH_RECOVERY = "Process failed and try to recovery:",
		UNEXPECTED_ERROR = "Unexpected return code: ";
	
	/**
	 * Each handler instance owns one DAO, which is used for every call.
	 */
	private PropagationDAO dao = new PropagationDAO();

	/**
	 * Retrieves the propagation events following the last processed event.
	 * 
	 * @param lastEventProcessedId
	 * @param maxRecord
	 * @param eventsOlderThanXSeconds
	 * @param eventType
	 * @throws	SystemException
	 */
	public List<? extends ReplicationEvent> getPropagationEvents(BigDecimal lastEventProcessedId, Integer maxRecord, 
			Integer eventsOlderThanXSeconds, String eventType )
	throws SystemException {

		try {
			
			return dao.getPropagationEvents(lastEventProcessedId, maxRecord, eventsOlderThanXSeconds, eventType);
		} catch (DAOException e) {
			throw new SystemException(e, "Fail to get propagation events, lastEventId= " + lastEventProcessedId);
		}
	}
	
	/**
	 * All propagation activities are done when method is called. The DAO
	 * will be called to execute the stored procedure.
	 * The results from stored procedure will be parsed. 
	 * 
	 * @param replicationTable Not used in this method. 
	 * @param event	The next PropagationEvent to process.
	 * @param numEventsToLookBack Not used in this method.
	 * @param numLookBackAttempts Not used in this method.
	 * @param eventType The event type used when updating the event table.
	 * @return	PropagationResult.
	 * @throws	SystemException 
	 */
	public ReplicationResult processReplicationEvent( ReplicationTable replicationTable,
            ReplicationEvent event,
            Integer numEventsToLookBack,
            Integer numLookBackAttempts,
            String eventType )
			throws	SystemException {
				
		PropagationResult result = null;
		
		// Only events whose process type is Propagation are accepted. Any other type throws before
		// the cast.
		if(ReplicationProcessType.Propagation.compareTo(event.getProcessType()) != 0) {
			throw new SystemException( "Handler could not process this type of event: " + event );
		}
		
		PropagationEvent propagationEvent = ( PropagationEvent ) event;
		try {
			
			Pair<PropagationToTargetStatus, String> status = dao.propagateToTarget(propagationEvent);
			PropagationToTargetStatus pts = status.getFirst();
						
			switch(pts){
				case Success:
					result = new PropagationResult(true, null);					
					// CMD events are left "PI" after success, while every other event type becomes
					// "CM".
					if (!PropagationEventType.CMD.toString().equals(propagationEvent.getEventType())) {
						// Events other than CMD are complete.
						propagationEvent.setStatusCode("CM");
					} else {
						// Transaction is still incomplete for CMD commands
						propagationEvent.setStatusCode("PI");
					}
					
					propagationEvent.setExceptionText(null);					
					updateReplicationEventTable(propagationEvent, eventType);

					break;
				case SuccessWithoutAction:
					result = new PropagationResult(true, UPDATE_SUCCESS_WITHOUT_ACTION_TEXT);
					propagationEvent.setStatusCode("CX");
					propagationEvent.setExceptionText(result.getExceptionText());
					updateReplicationEventTable(propagationEvent, eventType);						
					break;
				case MoreToProcess:
					// This three-argument result marks the event as partially completed, so the
					// command loop processes it again.
					result = new PropagationResult(true, true, null);
					propagationEvent.setStatusCode("PI");
					propagationEvent.setExceptionText(null);					
					updateReplicationEventTable(propagationEvent, eventType);						
					break;
				case ToBeRecovered:
					// The result counts as completed. The recovery record is created before the
					// event is marked "RC".
					result = new PropagationResult( true, UPDATE_FAILURE_WITH_RECOVERY + status.getSecond());
					dao.createPropagationEventRecovery(propagationEvent);
					propagationEvent.setStatusCode("RC");
					propagationEvent.setExceptionText(result.getExceptionText());
					updateReplicationEventTable(propagationEvent, eventType);						
					break;
				case Fail:					
					// On the last retry, a mapping that allows continuing turns the failure into a
					// recovery. The retry count is raised here because the caller only raises it
					// for results that are not completed.
					if(propagationEvent.isLastRetry() && 
						propagationEvent.getPropagationMapping().isContinueIfFailed()){
						result = new PropagationResult( true, UPDATE_FAILURE_WITH_RECOVERY + status.getSecond() );
						dao.createPropagationEventRecovery(propagationEvent);
						propagationEvent.setStatusCode("RC");
						propagationEvent.setRetryCount(propagationEvent.getRetryCount() + 1);
						propagationEvent.setExceptionText(result.getExceptionText());
						updateReplicationEventTable(propagationEvent, eventType);
					} else {
						// The event row is not updated on this path. The caller saves it as "FL".
						result = new PropagationResult(false, UPDATE_FAILURE_TEXT + status.getSecond());
						logger.error( "Propagate fails: event =" + propagationEvent + "\n Error message = " + status.getSecond());					
					}										
					break;
				default: 
					// An unknown status does not update the event table.
					result = new PropagationResult( false, UNEXPECTED_ERROR );
			}
		} catch (DAOException ex) {
			logger.error("Fail to process the event ", ex);	
			result = new PropagationResult(false, ex.getMessage());
			result.setExceptionCause(ex);
		}
																			 
		return result;
	}
	
	/**
	 * Update Replication Event table.
	 * 
	 * @param 	event
	 * @param 	eventType
	 * @throws 	SystemException
	 */
	public void updateReplicationEventTable(ReplicationEvent event, String eventType)
	throws SystemException {
		
		if(ReplicationProcessType.Propagation.compareTo(event.getProcessType()) != 0) {
			throw new SystemException( "Handler could not process this type of event: " + event );
		}
	
		try {
			PropagationEvent propagationEvent = ( PropagationEvent ) event;
			dao.updatePropagationEventTable(propagationEvent, eventType);
		} catch(DAOException e) {
			throw new SystemException(e, "Fail to update Propagation event, Event = " + event);
		}
	}
		
}
