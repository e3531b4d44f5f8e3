package com.teldelor.pension.service.environment;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.environment.dao.DuplicateRecordException;
import com.teldelor.pension.service.environment.dao.ReplicationDAO;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.SyscatColumns;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides the default implementation of the event processing functions which handles
 * the deletion, insertion and update of the records in CSDB using the information provided by
 * an event from source.
 * When the target record cannot be found by the PKEYVALO text, this handler 
 * will attempt to use the PKEYVAL in the event and the primary keys of previous events.
 */

public class DefaultReplicationHandler implements ReplicationHandler {
	
	private static final Logger logger = Logger.getLogger(DefaultReplicationHandler.class);
	private ReplicationDAO dao;

	public DefaultReplicationHandler(ReplicationDAO dao) {
		super();
		this.dao = dao;
	}

	/**
	 * Given an event and replication table information, this method will process the
	 * event information and propagate any data change to CSDB by the DAO.  When the
	 * processing is completed, the status code and exception text of the event are
	 * updated in the event replication table.  If a DAO exception occurs, it is logged
	 * and returned in a result that is not completed.
	 * Following are rules to be used to determine how to process an event:
	 *   1) Deleted on source
	 *      a) check if target exists, delete from target
	 *      b) if there is no target found, search previous events for an older primary key
	 *   2) Updated on Source
	 *      a) check if source record exists
	 *         i) Yes, update target, if that fails, consider it as an inserted event.
	 *         ii) No, and if a later delete or update event exists do nothing
	 *             else raise exception so that this error will be 
	 *             flagged for investigation
	 *   3) Inserted on Source
	 *      a) check if source record exists
	 *         i) Yes, add to target from source, or update target if it already exists
	 *         ii) No, and if a later delete or update event exists do nothing
	 *             else raise exception
	 */	
	@Override
	public ReplicationResult processReplicationEvent(ReplicationTable replicationTable,
														ReplicationEvent event,
													    Integer numEventsToLookBack,
													    Integer numLookBackAttempts)
													throws SystemException {

		// Column metadata is read before the try block, so a SystemException from it propagates to
		// the caller instead of becoming an incomplete result. It is fetched even for delete
		// events, which do not use it.
		SyscatColumns syscatColumns = getSyscatColumns(event.getProcessType(),
													   event.getSourceSchemaName(),
													   event.getSourceTableName());
		ReplicationResult replicationResult = null;

		try {
			String eventActionCode = event.getActionCode();
			
			// Only "D", "I" and "U" are handled. Any other code gets an incomplete result, and the
			// event row is left unchanged.
			if ("D".equals(eventActionCode)) {

				// deleted on source
				replicationResult = deleteRecord(replicationTable, event, numEventsToLookBack, numLookBackAttempts);

			} else {		// update and insert

				// read the record from source

				Map<String, Object> valuesMap = dao.getReplicationRecordFromSource(replicationTable,
																				   syscatColumns,
																				   event);		// dao
					

				// Inserts and updates both read the current source row first. An empty map means
				// the row is gone from the source. valuesMap must not be null, because size() is
				// called on it.
				if ("I".equals(eventActionCode)) {
					if (valuesMap.size() > 0) {
						// inserted on source
						replicationResult = insertRecord(replicationTable, syscatColumns, valuesMap, event);

					} else {
						//check if this is latest event?
						if (!dao.futureEventExists(event, "D", "U")) {
							// This throw is caught by the DAOException handler below. The event is
							// then reported as not completed, and its status is not written.
							throw new DAOException("Cannot find record on source for event: " + event);
						}
						// if future event exists : do nothing
						replicationResult = new ReplicationResult(true,
								"Cannot find record on Source since it has been deleted/updated by another event");
					}
				} else if ("U".equals(eventActionCode)){

					// updated on source
					if (valuesMap.size() > 0) {
						// Both look-back counts are passed on here because updateRecord may search
						// earlier events for an older primary key.
						replicationResult = updateRecord(replicationTable, syscatColumns, valuesMap, event, numEventsToLookBack, numLookBackAttempts);
					} else {
						//check if this is latest event?
						if (!dao.futureEventExists(event, "D", "U")) {
							throw new DAOException("Cannot find record on source, event = " + event);
						}
						// if future event exists : do nothing
						replicationResult = new ReplicationResult(true,
								"Cannot find record on source since it has been deleted/updated by another event");
					}
				} else {
					replicationResult = new ReplicationResult(false,
							"unknown action code [" + eventActionCode + "]");
				}
			}

			// Every branch above assigns a result, so it is never null here. Only completed
			// results are written back to the event table.
			if (replicationResult.isCompleted()) {

				// Assigning appropriate status code
				if (StringUtils.isBlank(replicationResult.getExceptionText())) {
					// The event gets "CM" when there is no exception text, and "CX" when it
					// completed with a note (for example "UPDATED, but used ..."). The
					// previous-event searches depend on these codes: "CM" ends a search, and "CX"
					// with a before-update key triggers a retry with that key.
					event.setStatusCode("CM");
				} else {
					event.setStatusCode("CX");
				}

				event.setExceptionText(replicationResult.getExceptionText());
				dao.updateReplicationEventTable(event);		// dao

			}

		} catch (DAOException e) {
			// This also catches a failure of updateReplicationEventTable, so CSDB may already be
			// changed while the result reports not completed.
			logger.error("Failed to process event: " + e.getMessage() + ";Event="+event);

			replicationResult = new ReplicationResult(false, e.getMessage());
			replicationResult.setExceptionCause(e);
		}

		return replicationResult;
	}

	/**
	 * Called to delete from target copy of the table of record with same primary key as
	 * was used to delete the source record.
	 * If nothing is found, we search all previous events for the same table based on
	 * the primary key until we find a completed event, trying the primary key before
	 * update of failed events to find the record to delete in target.  If none of that
	 * results in finding a record to delete, a result is returned stating that no record
	 * was found.
	 * 
	 * @param replicationTable
	 * @param event
	 * @return ReplicationResult replication result
	 * @throws DAOException in case of database related exceptions
	 * @throws SystemException in case of any system level exceptions
	 */
	protected ReplicationResult deleteRecord(ReplicationTable replicationTable,
												ReplicationEvent event,
											    Integer numEventsToLookBack,
											    Integer numLookBackAttempts)
										 throws DAOException, SystemException {

		ReplicationResult replicationResult;

		// try to use the pk from text (primary key value field)
		int result = dao.deleteRecord(replicationTable, event, false);		// dao

		// result is the number of rows deleted. The false flag is used for the event's own key;
		// true is used when retrying with a previous event's before-update key.
		if (result == 1) {		// record deleted from CSDB

			replicationResult = new ReplicationResult(true, null);			// completed with no exception

		} else if (result == 0) {		// no record was deleted from CSDB
			// Try to find if any previous insert or updates which can contain previous primary key that were
			// used to create the record here.  Then use those to find and delete record (there may be done in 1 or more steps)

			boolean previousEventsExist = true;
			BigDecimal targetEventId = event.getEventId();					// seek prior event for this target event id
			String targetPrimaryKeyValueText = event.getPrimaryKeyValueText();		// use PK#1 from primary key value field of event


			// Each pass moves targetEventId to the event just found, so the search walks backward
			// one event at a time. It ends when no earlier event is found, when a "CM" event is
			// reached, or on a return.
			while (previousEventsExist) {

				ReplicationEvent previousEvent = dao.getPreviousEvent(targetEventId,
																		 event.getSourceSchemaName(),
																		 event.getSourceTableName(),
																		 targetPrimaryKeyValueText,
																		 numEventsToLookBack,
																		 numLookBackAttempts);		// dao

				if (previousEvent != null) {		// found previous event for same source table for same PK#1 value

					// The status code of a previous event must be non-null, or equals() throws.
					// This check comes first, so a "CX" event with a blank before-update key falls
					// through to the else branch.
					if ((previousEvent.getStatusCode()).equals("CX") &&
							! StringUtils.isBlank(previousEvent.getPrimaryKeyValueTextBeforeUpdate())) {

						// PK#2 is present, so previous event may be one for an update that changed primary key therefore it did not
						// get executed before

						// try use PK#2 from previous event to find record in target and delete it
						result = dao.deleteRecord(replicationTable, previousEvent, true);		// dao

						if (result == 1) {			// record deleted from CSDB

							return new ReplicationResult(true,
								 "DELETED, but used primary key = PKEYVALO from eventId = " + previousEvent.getEventId());		// completed with exception being this text

						} else if (result > 1) {		// abort , would cause multiple records to be deleted from CSDB

							return new ReplicationResult(false,
								 "Aborted, would cause multiple records to be deleted from CSDB" +
								 	", using primary key = PKEYVALO from eventId = " +
								 previousEvent.getEventId());

						} else {		// result == 0, record not found in CSDB

								// The old key from this event becomes the search key. That reaches
								// events written before the key change.
								targetEventId = previousEvent.getEventId();					// seek prior event, using this target event id
								targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueTextBeforeUpdate();	// old primary key from that event
								// and go around again
						}

					} else {		// previous event did not fail with a changed primary key

						// A "CM" event means the target was in sync at that point, so searching
						// further back cannot help.
						if ((previousEvent.getStatusCode()).equals("CM")) {
							// if previously considered successfully completed, finish looking

							previousEventsExist = false;

						} else if ("D".equals(event.getActionCode())
								&& (previousEvent.getStatusCode()).equals("CX")
									&& "I".equals(previousEvent.getActionCode())) {
							// if current event is delete and previously was inserted but failed, then do nothing for delete
							return
								new ReplicationResult(true,
										"Nothing to delete, corresponding insert was not actually performed" +
										" for eventId = " + previousEvent.getEventId());

						} else {
							// prepare to go around again
							targetEventId = previousEvent.getEventId();					// seek prior event, using this target event id

							// With no before-update key, the event's current key is the only one
							// that can match older events.
							if (StringUtils.isBlank(previousEvent.getPrimaryKeyValueTextBeforeUpdate())) {
								// PK#2 of previous event is blank means the PK hasnt changed so the PK#1 is all we can use

								targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueText();		// new primary key from previousEvent

							} else {
								// PK#2 of previous event is not blank, meaning PK has changed, so we need PK#2 from that event

								targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueTextBeforeUpdate();				// old primary key from that event
							}

							// and go around again
						}

					}

				} else {		// no previous event found at all

					previousEventsExist = false;
				}

			}

			// if here then no record to delete was found in CSDB, 
			// note exception text to include where we were looking up to when this decision was made

			int lookBackEventId = event.getEventId().intValue() - (numEventsToLookBack.intValue() * numLookBackAttempts.intValue());
			// The lower bound is eventId − lookBack × attempts. For example, 1000 − 50 × 3 = 850.
			// Both counts must be non-null here, or unboxing throws.
			replicationResult = new ReplicationResult(false, true,
						"No record found to delete, checked pervious events having eventid between " +
							event.getEventId().intValue() + " and " + lookBackEventId);

		} else {		// aborted as would cause multiple records to be deleted from CSDB

			// Reached for any count other than 0 or 1, including negative values.
			replicationResult = new ReplicationResult(false,
										"Aborted, would cause multiple records to be deleted from CSDB");
		}

		return replicationResult;
	}


	/**
	 * Insert value into the target table (CSDB)
	 * @param replicationTable
	 * @param syscatColumns
	 * @param valuesMap
	 * @param event
	 * @return ReplicationResult
	 * @throws DAOException
	 * @throws SystemException
	 */
	protected ReplicationResult insertRecord(ReplicationTable replicationTable,
												SyscatColumns syscatColumns,
										    	Map<String, Object> valuesMap,
										    	ReplicationEvent event)
									   throws DAOException, SystemException {

		ReplicationResult replicationResult;


		try {
			// Inserts use PKEYVAL, the current key text of the event.
			int count = dao.insertRecord(replicationTable, syscatColumns, valuesMap, event.getPrimaryKeyValueText());
			if (count == 1) {
				// completed with no exception

				replicationResult = new ReplicationResult(true, null);
			} else {
				// aborted as would cause more than 1 record to be inserted into CSDB

				replicationResult = new ReplicationResult(false, "Aborted, would cause more than 1 record to be inserted into CSDB");
			}
		} catch (DuplicateRecordException e) {
			// record already exists in target, so update it instead
			int count = dao.updateRecord(replicationTable, syscatColumns, valuesMap, event.getPrimaryKeyValueText());
			if (count == 1) {
				replicationResult = new ReplicationResult(true, "UPDATED, as entry already exists in target table. Error Message:  " + e.getMessage());
			} else {
				replicationResult = new ReplicationResult(false, "Aborted, would cause more than 1 record to be updated in CSDB");
			}
		}

		return replicationResult;
	}



	/**
	 * Update the target table (CSDB) with value for the matching primary key.
	 * @param replicationTable
	 * @param syscatColumns
	 * @param valuesMap
	 * @param event
	 * @return replicationResult
	 * @throws DAOException
	 * @throws SystemException
	 */
	protected ReplicationResult updateRecord(ReplicationTable replicationTable,
												SyscatColumns syscatColumns,
										    	Map<String, Object> valuesMap,
										    	ReplicationEvent event,
											    Integer numEventsToLookBack,
											    Integer numLookBackAttempts)
									  	 throws DAOException, SystemException {

		ReplicationResult replicationResult;

		// try to use primary key before update from current event
		String primaryKeyValueText = event.getPrimaryKeyValueText();			// may match new PK value in new source record
		String primaryKeyValueTextBeforeUpdate = event.getPrimaryKeyValueTextBeforeUpdate();	// may match old PK value in old target record

		// PKEYVALO (the key before update) is tried first when present, because the target row may
		// still carry the old key. Otherwise PKEYVAL is used.
		int count = dao.updateRecord(replicationTable, syscatColumns, valuesMap,
										StringUtils.isBlank(primaryKeyValueTextBeforeUpdate)?
												primaryKeyValueText
											  : primaryKeyValueTextBeforeUpdate);		// dao : update from table to CSDB

		if (count == 1) {	// record updated

			replicationResult = new ReplicationResult(true, null);	// completed with no exception

		} else if (count == 0) {		// no record was updated in CSDB

			// A second attempt with PKEYVAL only makes sense if the first attempt used PKEYVALO.
			// Otherwise it would repeat the same call.
			if (!StringUtils.isBlank(primaryKeyValueTextBeforeUpdate)) {

				// before giving up, try PKEYVAL
				count = dao.updateRecord(replicationTable, syscatColumns,
											valuesMap, primaryKeyValueText);		// dao

				if (count == 1) {			// record update

					return new ReplicationResult(true, "UPDATED, but used primary key = PKEYVAL instead of PKEYVALO");	// completed with exception being this text

				} else if (count > 1) {		// aborted would cause more than 1 record to be updated in CSDB


					return new ReplicationResult(false,
							"Aborted, would cause more than 1 record to be updated in CSDB" +
							" when using PKEYVAL");

				}
				// update failed (count == 0) so there is still nothing to update in CSDB

			}

			// try PK#2, an old one from an earlier event

			boolean previousEventsExist = true;
			BigDecimal targetEventId = event.getEventId();					// seek prior event for this event id
			// The search starts from this event's before-update key, which may be blank.
			String targetPrimaryKeyValueText = event.getPrimaryKeyValueTextBeforeUpdate();	// use PK#2 from primary key value before update field of event


			while (previousEventsExist) {

				ReplicationEvent previousEvent = dao.getPreviousEvent(targetEventId,
																		 event.getSourceSchemaName(),
																		 event.getSourceTableName(),
																		 targetPrimaryKeyValueText,
																		 numEventsToLookBack,
																		 numLookBackAttempts);		// dao

				if (previousEvent != null) {			// found prevous event


					// Same rules as the delete search: a "CX" event with an old key gets a direct
					// retry, a "CM" event stops the search, and anything else moves one event
					// further back.
					if (previousEvent.getStatusCode().equals("CX") &&
							! StringUtils.isBlank(previousEvent.getPrimaryKeyValueTextBeforeUpdate())) {

						// PK#2 is present in previousEvent, so there may be an update event which changed primary key before we got here

						// try use PK#2 from previous event to find record in target and update it

						count = dao.updateRecord(replicationTable, syscatColumns,
														 valuesMap,
														 previousEvent.getPrimaryKeyValueTextBeforeUpdate());		// dao

						if (count == 1) {			// record update

							return new ReplicationResult(true,
								 "UPDATED, but used primary key = PKEYVALO from eventId = " + previousEvent.getEventId());			// completed with exception being this text

						} else if (count > 1) {		// aborted would cause more than 1 record to be updated in CSDB


							return new ReplicationResult(false,
								 "Aborted, would cause more than 1 record to be updated in CSDB" +
								 	" when using PKEYVALO from eventId = " +
								 previousEvent.getEventId());

						} else {	// count == 0

							targetEventId = previousEvent.getEventId();					// seek prior event, using this event id
							targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueTextBeforeUpdate();	// before update primary key from that event

							// and go around again
						}

					} else {		// previous event did not fail with a changed primary key

						if ((previousEvent.getStatusCode()).equals("CM")) {

							// the previous event succeeded, so there is nothing left to try
							previousEventsExist = false;

						} else {		// previous event did not succeed - so it was failed or unprocessed

							// prepare to go around again

							targetEventId = previousEvent.getEventId();					// seek prior event, using this event id

							if (StringUtils.isBlank(previousEvent.getPrimaryKeyValueTextBeforeUpdate())) {
								// PK#2 of previous event is blank means the PK has not changed so the PK#1 is all we can use
								targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueText();

							} else {
								// PK#2 of previous event is not blank, meaning PK has changed, so we need PK#2 from that event
								targetPrimaryKeyValueText = previousEvent.getPrimaryKeyValueTextBeforeUpdate();	// before update primary key from that event
							}

							// and go around again
						}
					}

				} else {		// no previous event found at all

					previousEventsExist = false;
				}

			}


			// if here then no record was found with PK#1 or PK#2, so insert it
			try {
				// The insert uses the new key. Unlike insertRecord, a duplicate here is not turned
				// into an update; it is reported as not completed.
				count = dao.insertRecord(replicationTable, syscatColumns, valuesMap, primaryKeyValueText);		// dao
				if (count == 1) {		// record inserted

					replicationResult = new ReplicationResult(true, "INSERTED, as entry was missing in target table " );			// completed with exception being this text

				} else {

					replicationResult = new ReplicationResult(false,
															  "Aborted, would cause more than 1 record to be inserted into CSDB");
				}

				return replicationResult;
			} catch (DuplicateRecordException e) {
				replicationResult = new ReplicationResult(false,
																	"Aborted, would cause more than 1 record to be inserted into CSDB");
				return replicationResult;
			}

		} else {		// aborted as more than 1 records would be updated

			// Reached for any count other than 0 or 1.
			replicationResult = new ReplicationResult(false, "Aborted, would cause more than 1 record to be updated in CSDB");
		}

		return replicationResult;

	}



	/**
	 * Get schema column data from cache if it is there otherwise call DAO
	 *
	 * @param processType
	 * @param schemaName
	 * @param tableName
	 * @return SyscatColumns schema column data
	 * @throws SystemException in case the column data cannot be read from the database
	 */
	protected SyscatColumns getSyscatColumns(	ReplicationProcessType processType,
											    String schemaName,
											    String tableName)
										 throws SystemException {

		SyscatColumns systColumns = null;
		// the key is the processType code + "." + schemaName of source + "." + table name of source
		String key = processType.getCode() + "." + schemaName + "." + tableName;

		// first search the cache
		systColumns = (SyscatColumns) Cache.getFromCache(SyscatColumns.class.getName(), key);

		if (systColumns == null) {
			// not in cache, so access DB
			try {
				systColumns = dao.getSyscatColumns(schemaName, tableName);	// dao
			} catch (DAOException e) {
				// Here a DAO failure becomes a SystemException, not an incomplete result, so
				// processReplicationEvent throws before its try block.
				throw new SystemException(e, "Fail to get SyscatColumns");
			}
			Cache.cacheObject(SyscatColumns.class.getName(), key, systColumns, -1);
		}

		return systColumns;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.environment.ReplicationHandler#updateReplicationEventTable(com.teldelor.pension.service.environment.valueobject.ReplicationEvent)
	 */
	@Override
	public void updateReplicationEventTable(ReplicationEvent replicationEvent) throws SystemException {
		try {
			// Unlike processReplicationEvent, these pass-through methods wrap DAO failures in
			// SystemException.
			dao.updateReplicationEventTable(replicationEvent);		// dao
		} catch (DAOException e) {
			throw new SystemException(e, "Fail to update replication event, Event = " + replicationEvent);
		}
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.service.environment.ReplicationHandler#getReplicationEvents(java.math.BigDecimal, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<? extends ReplicationEvent> getReplicationEvents(BigDecimal lastEventProcessedId, Integer maxRecord, 
			Integer eventsOlderThanXSeconds) throws SystemException {
		try {
			return dao.getReplicationEvents(lastEventProcessedId, maxRecord, eventsOlderThanXSeconds);
		} catch (DAOException e) {
			throw new SystemException(e, "Fail to get replication events, lastEventId= " + lastEventProcessedId);
		}
	}

}
