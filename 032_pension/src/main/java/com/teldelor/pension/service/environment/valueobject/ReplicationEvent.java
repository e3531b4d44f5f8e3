package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Represents an event to be replicated. The same class will be used to represent CSDB event and
 * LPDB event.
 * 
 */
public class ReplicationEvent extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;
	/**
	 * The allowed values of statusCode. setStatusCode does not restrict it to them.
	 * STATUS_INACTIVATED shares "IN" with ReplicationControl.STATUS_INACTIVE, but the two are
	 * separate fields.
	 */
	public static final String STATUS_PENDING = "PN";
    public static final String STATUS_COMPLETED = "CM";
    public static final String STATUS_COMPLETED_WITH_EXCEPTION = "CX";
    public static final String STATUS_FAILED = "FL";
    public static final String STATUS_SKIPPED = "SK";
    public static final String STATUS_INACTIVATED = "IN";

    /**
     * The allowed values of actionCode. setActionCode accepts any string.
     */
    public static final String ACTION_INSERT = "I";
    public static final String ACTION_UPDATE = "U";
    public static final String ACTION_DELETE = "D";

    // The process type of the event if it's CS to LP, LP to CS or CS to CS
    protected ReplicationProcessType processType;
    // The timestamp that the event is created.
    protected Timestamp createdTs;
    // The unique id for each event. In DBA DB, it will be event_id. In ECOMM DB, it will be
    // command_id
    protected BigDecimal eventId;
    // The schema name of the source DB table from which the event originates
    protected String sourceSchemaName;
    // The source DB table from which the event originates
    protected String sourceTableName;
    // The action to be performed. Can be I, U or D
    protected String actionCode;
    // The primary key to locate the record for update / delete or insert to
    protected String primaryKeyValueText;

    // the primary key to locate the record in the target DB that need to update.
    // In ECOMM db, it could be different from the primaryKeyValueText
    // In DBA db, it will be equal to primaryKeyValueText
    protected String primaryKeyValueTextBeforeUpdate;

    // The current status of the event. Can be:
    // STATUS_PENDING,
    // STATUS_COMPLETED, STATUS_COMPLETED_WITH_EXCEPTION, STATUS_FAILED,
    // STATUS_SKIPPED or STATUS_INACTIVATED
    protected String statusCode;
    // The timestamp that the event is completed.
    protected Timestamp completedTs;
    // The retry count of the event
    protected int retryCount;
    // The text of the error message if the replication is failed or completed with exception
    protected String exceptionText;

    /**
     * Constructor
     */
    public ReplicationEvent(ReplicationProcessType type) {
        // processType has no setter, so an event's type is fixed once constructed. A null type
        // passed here stays null.
        this.processType = type;
    }

    public Timestamp getCreatedTs() {
        return this.createdTs;
    }

    public void setCreatedTs(Timestamp createdTs) {
        this.createdTs = createdTs;
    }

    public String getSourceSchemaName() {
        return this.sourceSchemaName;
    }

    public void setSourceSchemaName(String sourceSchemaName) {
        this.sourceSchemaName = sourceSchemaName;
    }

    public String getSourceTableName() {
        return this.sourceTableName;
    }

    public void setSourceTableName(String sourceTableName) {
        this.sourceTableName = sourceTableName;
    }

    public String getActionCode() {
        return this.actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getPrimaryKeyValueText() {
        return this.primaryKeyValueText;
    }

    public void setPrimaryKeyValueText(String primaryKeyValueText) {
        this.primaryKeyValueText = primaryKeyValueText;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * No check against the STATUS_ constants, so a caller can store any code.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Timestamp getCompletedTs() {
        return this.completedTs;
    }

    public void setCompletedTs(Timestamp completedTs) {
        this.completedTs = completedTs;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * Starts at 0 as an int field, so a fresh event reads as never retried.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getExceptionText() {
        return this.exceptionText;
    }

    public void setExceptionText(String exceptionText) {
        this.exceptionText = exceptionText;
    }

    /**
     * Holds event_id or command_id depending on the source database. Null until set.
     */
    public void setEventId(BigDecimal eventId) {
        this.eventId = eventId;
    }

    public BigDecimal getEventId() {
        return this.eventId;
    }

    /**
     * @return the primaryKeyValueTextBeforeUpdate
     */
    public String getPrimaryKeyValueTextBeforeUpdate() {
        return this.primaryKeyValueTextBeforeUpdate;
    }

    /**
     * @param primaryKeyValueTextBeforeUpdate the primaryKeyValueTextBeforeUpdate to set
     */
    public void setPrimaryKeyValueTextBeforeUpdate(String primaryKeyValueTextBeforeUpdate) {
        // Null until set. Nothing here copies primaryKeyValueText into it, even where the two are
        // meant to match.
        this.primaryKeyValueTextBeforeUpdate = primaryKeyValueTextBeforeUpdate;
    }

    /**
     * @return the processType
     */
    public ReplicationProcessType getProcessType() {
        return this.processType;
    }
}
