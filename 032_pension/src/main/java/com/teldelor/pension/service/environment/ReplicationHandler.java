/*
 * Declares the contract each replication handler implements: reading pending events after a given
 * event id, processing one event against a replication table, and writing an event's updated state
 * back; every operation can signal failure with SystemException.
 */
package com.teldelor.pension.service.environment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interface that specifies replication handlers contract
 */
public interface ReplicationHandler {
	
	/**
	 * At most maxRecords events are returned, limited to those older than eventsOlderThanXSeconds.
	 */
	public List<? extends ReplicationEvent> getReplicationEvents(BigDecimal lastEventSent, Integer maxRecords,
			Integer eventsOlderThanXSeconds) throws SystemException;
	
	public ReplicationResult processReplicationEvent(ReplicationTable replicationTable,
			ReplicationEvent replicationEvent, Integer numEventsToLookBack, Integer numLookBackAttempts)
			throws SystemException;
	
	public void updateReplicationEventTable(ReplicationEvent commEvent) throws SystemException;
}
