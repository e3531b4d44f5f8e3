/*
 * Carries the state of one recovery selection pass: the timestamps used for it, a record limit,
 * the selected recovery events and a map of duplicate events keyed by BigDecimal id.
 */
package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropagationProcessControl extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	/*
	 * Timestamp used to select the event recovery records.
	 */
	private Timestamp tsUsedToSelectEventRecoveryRecs;
	
	/*
	 * Time of the last selection of event recovery records.
	 */
	private Timestamp eventRecoveryRecsSelectionTs;
	
	private int maxNumRecords;

	/*
	 * Holds duplicate events.
	 */
	private Map<BigDecimal, Pair<BigDecimal, Timestamp>> duplicateEvents = new HashMap<BigDecimal, Pair<BigDecimal, Timestamp>>();
	
	private List<PropagationEventRecovery> events = null;
	
	public Timestamp getTsUsedToSelectEventRecoveryRecs() {
		return tsUsedToSelectEventRecoveryRecs;
	}
	public void setTsUsedToSelectEventRecoveryRecs(
			Timestamp tsUsedToSelectEventRecoverRecs) {
		this.tsUsedToSelectEventRecoveryRecs = tsUsedToSelectEventRecoverRecs;
	}
	
	

	public Timestamp getEventRecoveryRecsSelectionTs() {
		return eventRecoveryRecsSelectionTs;
	}
	public void setEventRecoveryRecsSelectionTs(Timestamp eventRecoveryRecsSelectionTs) {
		this.eventRecoveryRecsSelectionTs = eventRecoveryRecsSelectionTs;
	}
	public int getMaxNumRecords() {
		return maxNumRecords;
	}
	public void setMaxNumRecords(int maxNumRecords) {
		this.maxNumRecords = maxNumRecords;
	}
	/**
	 * There is no setter: the map is created once for each instance and handed out directly, so
	 * callers add or remove duplicates through the returned map.
	 */
	public Map<BigDecimal, Pair<BigDecimal, Timestamp>> getDuplicateEvents() {
		return duplicateEvents;
	}
	public List<PropagationEventRecovery> getEvents() {
		return events;
	}
	public void setEvents(List<PropagationEventRecovery> events) {
		this.events = events;
	}
	
	/**
	 * Returns the recovery timestamp of the last list element, or null when the list is null or
	 * empty. It is the maximum only if the list is sorted by that timestamp in ascending order,
	 * because the list is not scanned: events at 10:00, 10:05 and 10:07 give 10:07.
	 */
	public Timestamp getMaxPendingRecoveryEffectiveTs() {
		
		if (events == null || events.size() == 0) {
			return null;
		}
	
		return events.get(events.size() - 1).getRecoveryEffectiveTs();
	}	
}
