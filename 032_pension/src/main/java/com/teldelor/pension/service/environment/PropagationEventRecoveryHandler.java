package com.teldelor.pension.service.environment;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.dao.PropagationDAO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class PropagationEventRecoveryHandler {
	/**
	 * The application id is resolved once, when the class loads.
	 */
	static String applicationId;
	
	static {
		BaseEnvironment environment = new BaseEnvironment();
		applicationId = environment.getApplicationId();
	}

	/**
	 * Retrieve all the pending recovery records to be processed for propagation.
	 * 
	 * @param maxNumRecords The number of records to return.
	 * @param checkApolloBusDate If true, use apollo business date, otherwise use system date and time.
	 * @return An object with details about the processing.
	 * @throws DAOException
	 * @throws SystemException 
	 */
	public PropagationProcessControl getPendingPropagationEventRecovery(int maxNumRecords, boolean checkApolloBusDate) throws DAOException, SystemException {
    	PropagationDAO dao = new PropagationDAO();
    	Timestamp effectiveTsToUse = null;
    	PropagationProcessControl processControl = new PropagationProcessControl();
    	EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate.getInstance( applicationId );
    	// This single Calendar supplies both timestamps below. When the business date is not
    	// consulted, or falls on the same day, the two timestamps are equal, and
    	// isFutureDatingRequired depends on that equality.
    	Calendar systemDate = Calendar.getInstance();
    	
    	if (checkApolloBusDate) {
    		effectiveTsToUse = determineEffectiveTsToUse(delegate, systemDate);
    	} else {
    		effectiveTsToUse = new Timestamp(systemDate.getTimeInMillis());
    	}
    	
    	// This is the cutoff used to select the records, and may have been shifted to the business
    	// date.
    	processControl.setTsUsedToSelectEventRecoveryRecs(effectiveTsToUse);
    	// This is always the actual selection time, kept so it can be compared with the cutoff.
    	processControl.setEventRecoveryRecsSelectionTs(new Timestamp(systemDate.getTimeInMillis()));
    	processControl.setMaxNumRecords(maxNumRecords);
    	processControl.setEvents(dao.getPendingPropagationEventRecovery(maxNumRecords, effectiveTsToUse));
	    
	    return processControl;
	}
	
	/**
	 * Determine the timestamp to use when selecting event recovery records.
	 * 
	 * @param delegate Used to retrieve apollo business date.
	 * @param systemDate The current system date.
	 * @return The effective timestamp to use.
	 * @throws SystemException 
	 */
	private Timestamp determineEffectiveTsToUse(EnvironmentServiceDelegate delegate, Calendar systemDate) throws SystemException {
		Calendar apolloBusinessDate = Calendar.getInstance();
    	Timestamp effectiveTsToUse = null;

		// The business date is read into a Calendar in the default time zone, so the day
		// comparison below uses that zone.
		apolloBusinessDate.setTime(delegate.getApolloBusinessDate());
		// Take system time 9th 14:00. If the business date is the 9th, the result is 9th 14:00. If
		// it is the 10th, the result is 10th 00:00:00.000. If it is the 8th, the result is 8th
		// 23:59:59.999.
		if (DateUtils.isSameDay(apolloBusinessDate, systemDate)) {
			// if both business date and system date are the same day use system date and time.
			effectiveTsToUse = new Timestamp(systemDate.getTimeInMillis());
		} else if (DateUtils.truncate(apolloBusinessDate, Calendar.DAY_OF_MONTH).compareTo(DateUtils.truncate(systemDate, Calendar.DAY_OF_MONTH)) > 0) {
			// if business date is after system date set to the beginning of the day.
			setTimeComponent(apolloBusinessDate, 0, 0, 0, 0);
			effectiveTsToUse = new Timestamp(apolloBusinessDate.getTimeInMillis());
		} else {
			// if system date is after business date set to the last millisecond of the business date.
			setTimeComponent(apolloBusinessDate, 23, 59, 59, 999);
			effectiveTsToUse = new Timestamp(apolloBusinessDate.getTimeInMillis());
		}
		
		return effectiveTsToUse;
	}
	
	/**
	 * Set the hour, minute, second, and millisecond for the specified date.
	 * 
	 * @param aDate The date whose time we are changing.
	 * @param hour The hour.
	 * @param minute The minute.
	 * @param second The second.
	 * @param millisecond The millisecond.
	 */
	private void setTimeComponent(Calendar aDate, int hour, int minute, int second, int millisecond) {
		aDate.set(Calendar.HOUR_OF_DAY, hour);
		aDate.set(Calendar.MINUTE, minute);
		aDate.set(Calendar.SECOND, second);
		// Only the millisecond is clamped, to at most 999. Other fields are set as given.
		aDate.set(Calendar.MILLISECOND, (millisecond <= 999) ? millisecond : 999);
	}

	/**
	 * Recover a propagation event from an event recovery record.
	 * 
	 * @param event The event from the recovery record to recover.
	 * @param maximumRetry The maximum number of recoveries attempts for the event.
	 * @param processControl This is used to determine whether event recovery duplicate
	 *        check processing has already been occurred.
	 * @return Returns a map containing the duplicates found by the duplicate check, empty if none was run.
	 * @throws DAOException
	 * @throws SystemException 
	 */
	public Map<BigDecimal, Pair<BigDecimal, Timestamp>> processPropagationEventRecovery(PropagationEventRecovery event, int maximumRetry, PropagationProcessControl processControl) throws DAOException, SystemException {
		PropagationDAO dao = new PropagationDAO();
		Map<BigDecimal, Pair<BigDecimal, Timestamp>> duplicateEvents = new HashMap<BigDecimal, Pair<BigDecimal, Timestamp>>();
		// Recovery is skipped only when the count exceeds maximumRetry. With maximumRetry 3, a
		// count of 3 is still processed and a count of 4 is skipped.
		int retryCount = dao.getRecoveryCount(event.getOriginalPropagationEventId());
		if (retryCount > maximumRetry) {
			dao.updatePropagationEventRecoveryToSkipStatus(event.getEventId());
		} else if (isDuplicateEventCheckRequired(event)) {
			// The map from an earlier duplicate check is keyed by recovery event id. The first
			// element of each value is the id chosen to be processed.
			Pair<BigDecimal, Timestamp> eventToBeProcessed = processControl.getDuplicateEvents().get(event.getEventId());
			
			if (eventToBeProcessed != null) {
				// Only the chosen event is inserted as a new propagation event. Every other member
				// of the group is marked "DU" with a reference to the chosen id.
				if (event.getEventId().compareTo(eventToBeProcessed.getFirst()) == 0) {
					// this is the event we want to process...
					BigDecimal newEventId = dao.insertPropagationEventFromRecovery(event);
					dao.updatePropagationEventRecovery(newEventId, event.getEventId());
				} else {
					// not the event we want to process
					dao.updatePropagationEventRecoveryStatus(event.getEventId(), "DU", "Duplicate of event id " + eventToBeProcessed.getFirst());					
				}
			} else {
				// since this event has not been used in a duplicate check yet, invoke the duplicate check logic
				duplicateEvents = lookupDuplicateEventsAndProcess(processControl, event, dao);
			}
		} else {
			// duplicate check is not required
			BigDecimal newEventId = dao.insertPropagationEventFromRecovery(event);
			dao.updatePropagationEventRecovery(newEventId, event.getEventId());
		}
		
		return duplicateEvents;
	}

	/**
	 * Checks to see if duplicate event processing check is required.  This is the case
	 * when the event has no original propagation event id.
	 * 
	 * @param event The recovery event to be processed.
	 * 
	 * @return Whether the duplicate checking process needs to be run.
	 */
	private boolean isDuplicateEventCheckRequired(PropagationEventRecovery event) {
		// Only records with no original propagation event id go through duplicate detection.
		if (event.getOriginalPropagationEventId() == null) {
			return true;
		}
		return false;
	}

	/**
	 * This method performs the duplicate detection, determines which of the duplicates
	 * should be processed, and then proceeds to process the event and flag all duplicates
	 * appropriately.
	 * 
	 * @param processControl
	 * @param event
	 * @param dao
	 * @return a map of duplicate events discovered during duplicate detection processing
	 * @throws SystemException
	 * @throws DAOException
	 */
	private Map<BigDecimal, Pair<BigDecimal, Timestamp>> lookupDuplicateEventsAndProcess(PropagationProcessControl processControl,
			PropagationEventRecovery event, PropagationDAO dao) throws SystemException, DAOException {
		Map<BigDecimal, Pair<BigDecimal, Timestamp>> duplicateEvents;
		BigDecimal eventIdToBeProcessed;
		Timestamp eventToBeProcessedEffectiveTs;
		Iterator<Pair<BigDecimal, Timestamp>> duplicateEventsItr;
		Timestamp effectiveTsToUse = processControl.getTsUsedToSelectEventRecoveryRecs();

        // The cutoff is pushed forward only when it was not moved to the business date and the
        // mapping's future date code is "SYS".
        if (isFutureDatingRequired(processControl) &&
           	event.getPropagationMapping() != null && "SYS".equals(event.getPropagationMapping().getFutureDateCode())) {
           	// for events that are to be future dated we need to adjust the timestamp accordingly.
           	String timeValueStr = event.getPropagationMapping().getFutureTimeValue();
           	// isNumeric rejects blanks and signs. A digit string too long for an int still fails
           	// parseInt and is ignored, so no shift happens. Both limits equal two hours: 120
           	// minutes or 7200 seconds. Any other time code leaves the cutoff unchanged.
           	if (StringUtils.isNotBlank(timeValueStr) && StringUtils.isNumeric(timeValueStr)) {
           		int timeValueInt = 0;
           		
           		try { 
           			timeValueInt = Integer.parseInt(timeValueStr); 
           			if (("MI".equals(event.getPropagationMapping().getFutureTimeCode()) && timeValueInt <= 120) ||
           					("SEC".equals(event.getPropagationMapping().getFutureTimeCode()) && timeValueInt <= 7200)) {
           				
           				effectiveTsToUse = dao.getFutureDatedTS(effectiveTsToUse, event.getPropagationMapping().getFutureTimeCode(), timeValueInt);
           			}
           		} catch(NumberFormatException nfe) {
           			// ignore...no future dating
           		}
           	}
        }
        
        // The first lookup only covers records up to the possibly shifted cutoff.
        duplicateEvents = dao.getEventRecoveryDuplicates(processControl.getMaxNumRecords(), event, effectiveTsToUse, processControl.getMaxPendingRecoveryEffectiveTs(), true, null, null);
       
       	eventIdToBeProcessed = null;
       	eventToBeProcessedEffectiveTs = null;
		duplicateEventsItr = duplicateEvents.values().iterator();
           		
        // The first value returned by the map's iterator becomes the event to process for the
        // whole duplicate group.
        if (duplicateEventsItr.hasNext()) {
        	Pair<BigDecimal, Timestamp> eventToBeProcessed = duplicateEventsItr.next();
        	eventIdToBeProcessed = eventToBeProcessed.getFirst();
        	eventToBeProcessedEffectiveTs = eventToBeProcessed.getSecond();
        	
        }
        
        // If the current event was not among the first results, a second lookup runs up to the
        // latest pending effective timestamp. It is given the chosen id and timestamp.
        if (!duplicateEvents.containsKey(event.getEventId())) {
        	// need to look at other records, not just up to the effective ts used above
        	Map<BigDecimal, Pair<BigDecimal, Timestamp>> extraDuplicateEvents = dao.getEventRecoveryDuplicates(processControl.getMaxNumRecords(), event, processControl.getMaxPendingRecoveryEffectiveTs(), processControl.getMaxPendingRecoveryEffectiveTs(), false, eventIdToBeProcessed, eventToBeProcessedEffectiveTs);
        	
        	// add any extra duplicates to the existing list
        	duplicateEvents.putAll(extraDuplicateEvents);
        }
        
        // With no duplicates the chosen id is null, so the event itself is inserted.
        if (eventIdToBeProcessed != null && event.getEventId().compareTo(eventIdToBeProcessed) != 0) {
        	// we found some duplicates and this isn't the event we want to process
        	dao.updatePropagationEventRecoveryStatus(event.getEventId(), "DU", "Duplicate of event id " + eventIdToBeProcessed);
        } else {
        	// we found no duplicates or this is the event we want to process
        	BigDecimal newEventId = dao.insertPropagationEventFromRecovery(event);
        	dao.updatePropagationEventRecovery(newEventId, event.getEventId());
        }
		return duplicateEvents;
	}

	/**
	 * Is future dating of the timestamp required?  This happens when the timestamp used to
	 * select events was not adjusted to the business date.
	 * 
	 * @param processControl Object containing attribute values used to determine if future dating is required
	 *  
	 * @return Whether or not future dating of events is required.
	 */
	private boolean isFutureDatingRequired(PropagationProcessControl processControl) {
		if (processControl.getTsUsedToSelectEventRecoveryRecs().equals(processControl.getEventRecoveryRecsSelectionTs())) {
			// the timestamp used to select events is the same as the timestamp gotten from when the selection
			// occurred.
			return true;
		}
		
		return false;
	}
}
