package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * Value object of replsys.replication_table: the source table of replication events, the
 * target table they are applied to and how failures of that table are handled.
 * 
 */
public class ReplicationTable extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * replication_status_code of a table whose events are no longer replicated.
     */
    public static final String REPLICATION_STATUS_CODE_INACTIVE = "IN";

    /**
     * Primary key column of the target table, used in the where clause of the replication SQL.
     */
    private String primaryKeyList;

    /**
     * Whether a failed event of this table is skipped so that later events go on.
     */
    private boolean continueIfFailedInd;

    private String sourceSchemaName;

    private String sourceTableName;

    private String targetSchemaName;

    private String targetTableName;

    /**
     * AC or IN.
     */
    private String replicationStatusCode;

    public String getPrimaryKeyList() {
        return this.primaryKeyList;
    }

    public void setPrimaryKeyList(String primaryKeyList) {
        this.primaryKeyList = primaryKeyList;
    }

    public boolean isContinueIfFailedInd() {
        return this.continueIfFailedInd;
    }

    public void setContinueIfFailedInd(boolean continueIfFailedInd) {
        this.continueIfFailedInd = continueIfFailedInd;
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

    public String getTargetSchemaName() {
        return this.targetSchemaName;
    }

    public void setTargetSchemaName(String targetSchemaName) {
        this.targetSchemaName = targetSchemaName;
    }

    public String getTargetTableName() {
        return this.targetTableName;
    }

    public void setTargetTableName(String targetTableName) {
        this.targetTableName = targetTableName;
    }

    public String getReplicationStatusCode() {
        return this.replicationStatusCode;
    }

    public void setReplicationStatusCode(String replicationStatusCode) {
        this.replicationStatusCode = replicationStatusCode;
    }

}
