/*
 * Extends ReplicationEvent with the target schema, table and key of one propagated row, links to
 * related events, a recovery timestamp and the mapping that governs the row. The constructor fixes
 * the process type to ReplicationProcessType.Propagation through the parent. Every other field is
 * left to its setter, so it stays null, or false for lastRetry, until the code that builds the
 * event fills it.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class PropagationEvent extends ReplicationEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Two-letter status codes; this class only defines them and never reads or compares them
	 * itself.
	 */
	static public final String STATUS_TO_BE_RECOVERED = "RC";
	static public final String STATUS_IMMEDIATE = "IM";
	static public final String STATUS_PENDING_IN_PROGRESS = "PI";
	static public final String STATUS_DUPLICATE = "DU";

	
	protected String targetSchemaName;
	protected String targetTableName;
	protected String targetPrimaryKeyValueText;
	/**
	 * The key text from before an update is kept beside the current key text; both are free text,
	 * and nothing here compares or parses them.
	 */
	protected String targetPrimaryKeyValueTextBeforeUpdate;
	protected BigDecimal previousPropagationEventId;
	protected BigDecimal originalPropagationEventId;
	
	
	/**
	 * PropagationProcessControl reads this value from the last event in its list to report the
	 * latest pending recovery time.
	 */
	protected Timestamp recoveryEffectiveTs;

	public PropagationEvent() {
		super(ReplicationProcessType.Propagation);
	}

	
	/**
	 * Starts false and changes only through setLastRetry.
	 */
	protected boolean lastRetry = false;
	
	protected PropagationMapping propagationMapping;
	
	/**
	 * Held as a plain String rather than as the PropagationEventType enum, so any text can be set
	 * and no conversion happens here.
	 */
	protected String eventType;
	
	public String getTargetSchemaName() {
		return targetSchemaName;
	}

	public void setTargetSchemaName(String targetSchemaName) {
		this.targetSchemaName = targetSchemaName;
	}

	public String getTargetTableName() {
		return targetTableName;
	}

	public void setTargetTableName(String targetTableName) {
		this.targetTableName = targetTableName;
	}

	public String getTargetPrimaryKeyValueText() {
		return targetPrimaryKeyValueText;
	}

	public void setTargetPrimaryKeyValueText(String targetPrimaryKeyValue) {
		this.targetPrimaryKeyValueText = targetPrimaryKeyValue;
	}

	public String getTargetPrimaryKeyValueTextBeforeUpdate() {
		return targetPrimaryKeyValueTextBeforeUpdate;
	}

	public void setTargetPrimaryKeyValueTextBeforeUpdate(String targetPrimaryKeyValueBeforeUpdate) {
		this.targetPrimaryKeyValueTextBeforeUpdate = targetPrimaryKeyValueBeforeUpdate;
	}

	public BigDecimal getPreviousPropagationEventId() {
		return previousPropagationEventId;
	}


	public void setPreviousPropagationEventId(BigDecimal previousPropagationEventId) {
		this.previousPropagationEventId = previousPropagationEventId;
	}


	public BigDecimal getOriginalPropagationEventId() {
		return originalPropagationEventId;
	}


	public void setOriginalPropagationEventId(BigDecimal originalPropagationEventId) {
		this.originalPropagationEventId = originalPropagationEventId;
	}

	public Timestamp getRecoveryEffectiveTs() {
		return recoveryEffectiveTs;
	}

	public void setRecoveryEffectiveTs(Timestamp recoveryEffectiveTs) {
		this.recoveryEffectiveTs = recoveryEffectiveTs;
	}

	public PropagationMapping getPropagationMapping() {
		return propagationMapping;
	}

	public void setPropagationMapping(PropagationMapping propagationMapping) {
		this.propagationMapping = propagationMapping;
	}

	public boolean isLastRetry() {
		return lastRetry;
	}

	public void setLastRetry(boolean lastRetry) {
		this.lastRetry = lastRetry;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
}
