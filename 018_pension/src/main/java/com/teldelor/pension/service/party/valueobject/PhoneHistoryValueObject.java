package com.teldelor.pension.service.party.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class PhoneHistoryValueObject implements Serializable {
	
	/**
	 * ProfileId is a BigDecimal here, while GeneralInformationValueObject holds it as a String, so
	 * moving it between the two needs a conversion.
	 */
	private BigDecimal profileId;

	/**
	 * ContractID is an Integer and may be null, so unboxing it to int throws NullPointerException
	 * when it is unset.
	 */
	private Integer  contractID;

	/**
	 * The field name is capitalised, unlike the accessors. The bean property is still tableName,
	 * and setTableName assigns the field without a this prefix.
	 */
	private String TableName;

	private String columnName;
	
	/**
	 * Before and after values are free text with no type. Each object records one value change,
	 * identified by tableName and columnName.
	 */
	private String afterValue;

	private String  beforeValue;

	private Timestamp beforeTs;

	private String beforeUserID;

	private String beforeUserIDType;

	private String beforeSourceChannelCode;

	private String confirmInd;
	
	//Audit columns on create
	private String createdUserId;
	
	/**
	 * Set together with createdUserId when the row is created; the before fields instead describe
	 * the prior state of the value.
	 */
	private String createdUserIdType;


/**
 * Gets the createdUserId
 * @return Returns a String
 */
public String getCreatedUserId() {
	return createdUserId;
}
/**
 * Sets the createdUserId
 * @param createdUserId The createdUserId to set
 */
public void setCreatedUserId(String createdUserId) {
	this.createdUserId = createdUserId;
}

/**
 * Gets the createdUserIdType
 * @return Returns a String
 */
public String getCreatedUserIdType() {
	return createdUserIdType;
}
/**
 * Sets the createdUserIdType
 * @param createdUserIdType The createdUserIdType to set
 */
public void setCreatedUserIdType(String createdUserIdType) {
	this.createdUserIdType = createdUserIdType;
}
/**
 * Gets the profileId
 * @return Returns a BigDecimal
 */
public BigDecimal getProfileId() {
	return profileId;
}
/**
 * Sets the profileId
 * @param profileId The profileId to set
 */
public void setProfileId(BigDecimal profileId) {
	this.profileId = profileId;
}
/**
 * Gets the contractID
 * @return Returns an Integer
 */
public Integer getContractID() {
	return contractID;
}
/**
 * Sets the contractID
 * @param contractID The contractID to set
 */
public void setContractID(Integer contractID) {
	this.contractID = contractID;
}
/**
 * Gets the tableName
 * @return Returns a String
 */
public String getTableName() {
	return TableName;
}
/**
 * Sets the tableName
 * @param tableName The tableName to set
 */
public void setTableName(String tableName) {
	TableName = tableName;
}
/**
 * Gets the columnName
 * @return Returns a String
 */
public String getColumnName() {
	return columnName;
}
/**
 * Sets the columnName
 * @param columnName The columnName to set
 */
public void setColumnName(String columnName) {
	this.columnName = columnName;
}
/**
 * Gets the afterValue
 * @return Returns a String
 */
public String getAfterValue() {
	return afterValue;
}
/**
 * Sets the afterValue
 * @param afterValue The afterValue to set
 */
public void setAfterValue(String afterValue) {
	this.afterValue = afterValue;
}
/**
 * Gets the beforeValue
 * @return Returns a String
 */
public String getBeforeValue() {
	return beforeValue;
}
/**
 * Sets the beforeValue
 * @param beforeValue The beforeValue to set
 */
public void setBeforeValue(String beforeValue) {
	this.beforeValue = beforeValue;
}
/**
 * Gets the beforeTs
 * @return Returns a java.sql.Timestamp
 */
public Timestamp getBeforeTs() {
	return beforeTs;
}
/**
 * Sets the beforeTs
 * @param beforeTs The beforeTs to set
 */
public void setBeforeTs(Timestamp beforeTs) {
	this.beforeTs = beforeTs;
}
/**
 * Gets the beforeUserID
 * @return Returns a String
 */
public String getBeforeUserID() {
	return beforeUserID;
}
/**
 * Sets the beforeUserID
 * @param beforeUserID The beforeUserID to set
 */
public void setBeforeUserID(String beforeUserID) {
	this.beforeUserID = beforeUserID;
}
/**
 * Gets the beforeUserIDType
 * @return Returns a String
 */
public String getBeforeUserIDType() {
	return beforeUserIDType;
}
/**
 * Sets the beforeUserIDType
 * @param beforeUserIDType The beforeUserIDType to set
 */
public void setBeforeUserIDType(String beforeUserIDType) {
	this.beforeUserIDType = beforeUserIDType;
}
/**
 * Gets the beforeSourceChannelCode
 * @return Returns a String
 */
public String getBeforeSourceChannelCode() {
	return beforeSourceChannelCode;
}
/**
 * Sets the beforeSourceChannelCode
 * @param beforeSourceChannelCode The beforeSourceChannelCode to set
 */
public void setBeforeSourceChannelCode(String beforeSourceChannelCode) {
	this.beforeSourceChannelCode = beforeSourceChannelCode;
}
/**
 * Gets the confirmInd
 * @return Returns a String
 */
public String getConfirmInd() {
	return confirmInd;
}
/**
 * Sets the confirmInd
 * @param confirmInd The confirmInd to set
 */
public void setConfirmInd(String confirmInd) {
	this.confirmInd = confirmInd;
}
	
}
