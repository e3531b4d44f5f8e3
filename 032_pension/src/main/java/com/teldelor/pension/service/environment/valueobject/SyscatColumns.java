package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.List;
import java.util.Map;

/**
 * The columns of one table as read from the DB2 catalog (syscat.columns): their names in
 * column order and the details of each by name.
 * 
 */
public class SyscatColumns extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private String schemaName;

    private String tableName;

    /**
     * Column names in the order the replication SQL lists them.
     */
    private List<String> columnNames;

    /**
     * Column details keyed by column name.
     */
    private Map<String, ReplicationSourceColumnDetails> columnDetails;

    public String getSchemaName() {
        return this.schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<String> getColumnNames() {
        return this.columnNames;
    }

    public void setColumnNames(List<String> columnNames) {
        this.columnNames = columnNames;
    }

    public Map<String, ReplicationSourceColumnDetails> getColumnDetails() {
        return this.columnDetails;
    }

    public void setColumnDetails(Map<String, ReplicationSourceColumnDetails> columnDetails) {
        this.columnDetails = columnDetails;
    }

}
