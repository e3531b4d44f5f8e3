/*
 * Holds one history entry for notice data: a field name with its value as a String, an entry type,
 * an updating profile id, a creation time and a sequence number, on top of what NoticePlanDataVO
 * carries.
 */
package com.teldelor.pension.service.notices.valueobject;

import java.util.Date;

public class NoticeDataTransactionHistoryVO extends NoticePlanDataVO{
	
	private String fieldName;
	private String fieldValue;
	private String entryType;
	private String updatedByProfileId;
	/**
	 * A primitive int, so an entry whose sequence was never set reads as 0.
	 */
	private int sequenceId;
	private Date createdTimeStamp;
	
	public Date getCreatedTimeStamp() {
		return createdTimeStamp;
	}
	public void setCreatedTimeStamp(Date createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	public String getEntryType() {
		return entryType;
	}
	public void setEntryType(String entryType) {
		this.entryType = entryType;
	}
	public String getUpdatedByProfileId() {
		return updatedByProfileId;
	}
	public void setUpdatedByProfileId(String updatedByProfileId) {
		this.updatedByProfileId = updatedByProfileId;
	}
	/**
	 * Because this method and getSequenceId override the inherited ones, every call, even through
	 * a NoticePlanDataVO reference, reads and writes this class's own sequenceId field.
	 */
	@Override
	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
	}
	@Override
	public int getSequenceId() {
		return sequenceId;
	}
		

}
