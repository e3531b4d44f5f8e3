/*
 * Carries one field-level change record: the profile and contract it belongs to, the table and
 * column, and the values before and after. For the before side it also keeps the timestamp, user
 * ID, user ID type and source channel. It ends with a confirmation indicator and the creating user
 * and its type. Each accessor reads or writes one field without checks, and every field starts
 * null.
 */
package com.teldelor.pension.service.party.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class EmailHistoryValueObject implements Serializable {
  private BigDecimal profileId;
  private Integer contractID;
  /**
   * The field is named TableName, but its accessors are getTableName and setTableName, so bean
   * tools that work from accessors see the property as tableName.
   */
  private String TableName;
  private String columnName;
  private String afterValue;
  private String beforeValue;
  /**
   * Timestamp is mutable and is stored by reference, so a change made through the returned
   * instance shows up here as well.
   */
  private Timestamp beforeTs;
  private String beforeUserID;
  private String beforeUserIDType;
  private String beforeSourceChannelCode;
  private String confirmInd;
  private String createdUserId;
  private String createdUserIdType;

  public String getCreatedUserId() {
      return this.createdUserId;
  }

  public void setCreatedUserId(String createdUserId) {
      this.createdUserId = createdUserId;
  }
  
  public String getCreatedUserIdType() {
      return this.createdUserIdType;
  }

  public void setCreatedUserIdType(String createdUserIdType) {
	  this.createdUserIdType=createdUserIdType;
  }
  
  public BigDecimal getProfileId() {
    return this.profileId;
  }

  public void setProfileId(BigDecimal profileId) {
    this.profileId = profileId;
  }

  /**
   * Null when unset; unboxing it to int at that point throws NullPointerException.
   */
  public Integer getContractID() {
    return this.contractID;
  }

  public void setContractID(Integer contractID) {
    this.contractID = contractID;
  }

  public String getTableName() {
    return this.TableName;
  }

  public void setTableName(String tableName) {
    this.TableName = tableName;
  }

  public String getColumnName() {
    return this.columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getAfterValue() {
    return this.afterValue;
  }

  public void setAfterValue(String afterValue) {
    this.afterValue = afterValue;
  }

  public String getBeforeValue() {
    return this.beforeValue;
  }

  public void setBeforeValue(String beforeValue) {
    this.beforeValue = beforeValue;
  }

  public Timestamp getBeforeTs() {
    return this.beforeTs;
  }

  public void setBeforeTs(Timestamp beforeTs) {
    this.beforeTs = beforeTs;
  }

  public String getBeforeUserID() {
    return this.beforeUserID;
  }

  public void setBeforeUserID(String beforeUserID) {
    this.beforeUserID = beforeUserID;
  }

  public String getBeforeUserIDType() {
    return this.beforeUserIDType;
  }

  public void setBeforeUserIDType(String beforeUserIDType) {
    this.beforeUserIDType = beforeUserIDType;
  }

  public String getBeforeSourceChannelCode() {
    return this.beforeSourceChannelCode;
  }

  public void setBeforeSourceChannelCode(String beforeSourceChannelCode) {
    this.beforeSourceChannelCode = beforeSourceChannelCode;
  }

  public String getConfirmInd() {
    return this.confirmInd;
  }

  public void setConfirmInd(String confirmInd) {
    this.confirmInd = confirmInd;
  }
}
