package com.teldelor.pension.service.sales;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * One change recorded in the history of the sales reporting tables: the table and column
 * changed, the new value, and the key of the row it changed.
 */
public class SrsAuditEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tableName;
	private String columnName;
	private String columnNewValue;
	private String impactedKey;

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

	public String getColumnNewValue() {
		return columnNewValue;
	}

	public void setColumnNewValue(String columnNewValue) {
		this.columnNewValue = columnNewValue;
	}

	public String getImpactedKey() {
		return impactedKey;
	}

	public void setImpactedKey(String impactedKey) {
		this.impactedKey = impactedKey;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
