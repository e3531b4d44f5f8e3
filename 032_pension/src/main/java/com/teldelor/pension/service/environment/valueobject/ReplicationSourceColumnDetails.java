/*
 * Holds the metadata of one table column, its number, name, type name, length, scale and nulls
 * value, set one by one through setters with no checks between them.
 */
package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * This solution store general meta data for target table
 */

public class ReplicationSourceColumnDetails extends BaseSerializableCloneableObject {

	/**
	 * Fixed so serialized instances stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Possible values for typeName; setTypeName does not check its argument against them, so any
	 * string can be stored.
	 */
	public static final String  TYPE_BLOB     = "BLOB";
	public static final String  TYPE_CHARACTER = "CHARACTER";
	public static final String  TYPE_CLOB =  "CLOB";
	public static final String  TYPE_DATE = "DATE";
	public static final String  TYPE_DECIMAL =  "DECIMAL";
	public static final String  TYPE_FLOAT =  "FLOAT";
	public static final String  TYPE_INTEGER =  "INTEGER";
	public static final String  TYPE_LONG_VARCHAR  =  "LONG_VARCHAR";
	public static final String  TYPE_ROWID =  "ROWID";
	public static final String  TYPE_SMALLINT =  "SMALLINT";
	public static final String  TYPE_TIME  =  "TIME";
	public static final String  TYPE_TIMESTAMP =  "TIMESTAMP";
	public static final String  TYPE_VARCHAR =  "VARCHAR";

	
	/**
	 * The int fields read 0 until their setters run, so an unset length and a length of zero look
	 * the same.
	 */
	private int     	colNo;
	private String		colName;
	private String		typeName;
	private int			length;
	private int			scale;
	/**
	 * Kept as raw text; nothing here turns it into a boolean.
	 */
	private String  	nulls;

	public void setColNo(int colNo) {
		this.colNo = colNo;		
	}	

	public int getColNo() {
		return colNo;		
	}	
	
	public void setColName(String colName) {
		this.colName = colName;		
	}	

	public String getColName() {		
		return colName;		
	}	
	
	public void setTypeName(String typeName) {
		this.typeName = typeName;		
	}	
	
	public String getTypeName() {
		return typeName;		
	}	

	public void setLength(int length) {
		this.length = length;		
	}	
	
	public int getLength() {
		return length;		
	}	

	public void setScale(int scale) {
		this.scale = scale;		
	}	
	
	public int getScale() {
		return scale;		
	}	

	public void setNulls(String nulls) {
		this.nulls = nulls;		
	}	
	
	public String getNulls() {
		return nulls;		
	}	
}
