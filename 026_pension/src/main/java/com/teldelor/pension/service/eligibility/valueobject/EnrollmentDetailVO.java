/*
 * Describes one recorded change to enrollment data. It records the event and contract it belongs
 * to, the client, proposal, participant and loan numbers involved, and the table and column
 * touched. It also holds the action and event function codes, the old and new values, and
 * creation, update and replication timestamps. It is a plain bean with getters and setters and no
 * logic.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Only the implicit no-argument constructor exists, so fields start null, or 0 for eventId and
 * contractId.
 */
public class EnrollmentDetailVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private int eventId;
	private int contractId;
	/**
	 * These numeric identifiers are BigDecimal and stay null when unset, unlike the int eventId
	 * and contractId, which default to 0.
	 */
	private BigDecimal clientId;
	private BigDecimal proposalNo;
	private BigDecimal participantId;
	private BigDecimal loanNumber;
	private String eventFunctionCode;
	/**
	 * The old value and enrollmentValue are both held as strings, so any value is passed as text.
	 */
	private String oldValue;
	/**
	 * tableName and columnName name the data the change applies to as plain text; nothing here
	 * checks them.
	 */
	private String tableName;
	private String columnName;
	private String actionCode;
	private String enrollmentValue;
	private Timestamp lastUpdatedTS;
	private Timestamp createdTS;
	/**
	 * Kept separate from createdTS; each is set only through its own setter.
	 */
	private Timestamp replicationCreatedTS;

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public BigDecimal getClientId() {
		return clientId;
	}

	public void setClientId(BigDecimal clientId) {
		this.clientId = clientId;
	}

	public BigDecimal getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(BigDecimal proposalNo) {
		this.proposalNo = proposalNo;
	}

	public BigDecimal getParticipantId() {
		return participantId;
	}

	public void setParticipantId(BigDecimal participantId) {
		this.participantId = participantId;
	}

	public BigDecimal getLoanNumber() {
		return loanNumber;
	}

	public void setLoanNumber(BigDecimal loanNumber) {
		this.loanNumber = loanNumber;
	}

	public String getEventFunctionCode() {
		return eventFunctionCode;
	}

	public void setEventFunctionCode(String eventFunctionCode) {
		this.eventFunctionCode = eventFunctionCode;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	public Timestamp getReplicationCreatedTS() {
		return replicationCreatedTS;
	}

	public void setReplicationCreatedTS(Timestamp replicationCreatedTS) {
		this.replicationCreatedTS = replicationCreatedTS;
	}

	public String getEnrollmentValue() {
		return enrollmentValue;
	}

	public void setEnrollmentValue(String enrollmentValue) {
		this.enrollmentValue = enrollmentValue;
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

}
