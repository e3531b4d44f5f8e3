package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;

/**
 * Value object of replication_control.
 * 
 */
public class ReplicationControl extends BaseSerializableCloneableObject {
    private static final long serialVersionUID = 1L;

    /**
     * The allowed values of replicationStatusCode.
     */
    public static final String STATUS_ACTIVE = "AC";
    public static final String STATUS_INACTIVE = "IN";

    /**
     * Distinguish the records in replication_control table that carry the 2 replication processes.
     */
    private ReplicationProcessType processType;

    /**
     * Can be AC or IN.
     */
    private String replicationStatusCode;

    /**
     * Indicate the last non-failed / non-skipped event_id sent from DBA DB.
     */
    private BigDecimal lastEventProcessedId;

    /**
     * The last non-failed / non-skipped command_id sent from ECOMM DB.
     */
    private BigDecimal lastCommandProcessedId;

    /**
     * @return the processType
     * 
     */
    public ReplicationProcessType getProcessType() {
        return this.processType;
    }

    /**
     * @param processType the processType to set
     * 
     */
    public void setProcessType(ReplicationProcessType processType) {
        // Stays null until set, since there is no constructor that fills it.
        this.processType = processType;
    }

    /**
     * @return the replicationStatusCode
     * 
     */
    public String getReplicationStatusCode() {
        return this.replicationStatusCode;
    }

    /**
     * @param replicationStatusCode the replicationStatusCode to set
     * 
     */
    public void setReplicationStatusCode(String replicationStatusCode) {
        // Any string is accepted here, not only STATUS_ACTIVE or STATUS_INACTIVE.
        this.replicationStatusCode = replicationStatusCode;
    }

    /**
     * Setter for lastEventProcessedId.
     * 
     * @param lastEventProcessedId property lastEventProcessedId
     * 
     */
    public void setLastEventProcessedId(BigDecimal lastEventProcessedId) {
        // Null until set. Callers comparing event ids must handle a missing value.
        this.lastEventProcessedId = lastEventProcessedId;
    }

    /**
     * Getter for lastEventProcessedId.
     * 
     * @return lastEventProcessedId property lastEventProcessedId
     */
    public BigDecimal getLastEventProcessedId() {
        return this.lastEventProcessedId;
    }

    /**
     * @return the lastCommandProcessedId
     */
    public BigDecimal getLastCommandProcessedId() {
        return this.lastCommandProcessedId;
    }

    /**
     * @param lastCommandProcessedId the lastCommandProcessedId to set
     */
    public void setLastCommandProcessedId(BigDecimal lastCommandProcessedId) {
        // Null until set, like lastEventProcessedId.
        this.lastCommandProcessedId = lastCommandProcessedId;
    }

}
