/*
 * Records one change to a stored column: the table and column, the old and new values as strings,
 * when each side was written, who wrote it and through which source channel. The nested
 * ChangeUserInfo holds the identity of the user behind the current and the previous side. Values
 * stay as text and are converted on demand by the getValueAs methods, which return null rather
 * than throwing when the input is absent or cannot be parsed. The remaining members are plain
 * accessors with no ordering rules.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EmployeeChangeHistoryVO implements Serializable {
	/**
	 * A non-static inner class, so each instance needs an enclosing EmployeeChangeHistoryVO
	 * (created via outer.new ChangeUserInfo(...)), and serializing it also serializes that
	 * enclosing instance.
	 */
	public class ChangeUserInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		private String userId;

		private String userIdType;

		private String lastName;

		private String firstName;

		public ChangeUserInfo() {

		}

		/**
		 * Arguments come in the order userId, userIdType, lastName, firstName, with the last name
		 * before the first name.
		 */
		public ChangeUserInfo(String userId, String userIdType, String lastName,
				String firstName) {
			this.userId = userId;
			this.userIdType = userIdType;
			this.lastName = lastName;
			this.firstName = firstName;
		}

		public String getFirstName() {
			return firstName;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public String getLastName() {
			return lastName;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserIdType() {
			return userIdType;
		}

		public void setUserIdType(String userIdType) {
			this.userIdType = userIdType;
		}
	}

	private static final long serialVersionUID = 1L;

	private Long profileId;

	private Integer contractId;

	private String tableName;

	private String columnName;

	private Timestamp currentUpdatedTs;

	private Timestamp previousUpdatedTs;

	private String currentValue;

	private String previousValue;

	private ChangeUserInfo currentUser;

	private ChangeUserInfo previousUser;

	private String sourceChannelCode;

	private String previousSourceChannelCode;

	private String confirmedInd;
	
	private String eventType;
	
	private String sourceFunctionCode;
	
	/**
	 * As an int it defaults to 0 when never set; neither constructor sets it.
	 */
	private int sequenceNumber;

	public EmployeeChangeHistoryVO() {

	}

	/**
	 * Sets every field except eventType, sourceFunctionCode and sequenceNumber, which stay null,
	 * null and 0; the previoustUser argument fills previousUser.
	 */
	public EmployeeChangeHistoryVO(Long profileId, Integer contractId,
			String tableName, String columnName, Timestamp currentUpdatedTs,
			Timestamp previousUpdatedTs, String currentValue,
			String previousValue, ChangeUserInfo currentUser,
			ChangeUserInfo previoustUser, String sourceChannelCode,
			String previousSourceChannelCode, String confirmedInd) {
		this.profileId = profileId;
		this.contractId = contractId;
		this.tableName = tableName;
		this.columnName = columnName;
		this.currentUpdatedTs = currentUpdatedTs;
		this.previousUpdatedTs = previousUpdatedTs;
		this.currentValue = currentValue;
		this.previousValue = previousValue;
		this.currentUser = currentUser;
		this.previousUser = previoustUser;
		this.sourceChannelCode = sourceChannelCode;
		this.previousSourceChannelCode = previousSourceChannelCode;
		this.confirmedInd = confirmedInd;
	}

	public String getConfirmedInd() {
		return confirmedInd;
	}

	public void setConfirmedInd(String confirmedInd) {
		this.confirmedInd = confirmedInd;
	}

	public String getPreviousSourceChannelCode() {
		return previousSourceChannelCode;
	}

	public void setPreviousSourceChannelCode(
			String previousSourceChannelCode) {
		this.previousSourceChannelCode = previousSourceChannelCode;
	}

	public Timestamp getCurrentUpdatedTs() {
		return currentUpdatedTs;
	}

	public void setCurrentUpdatedTs(Timestamp currentUpdatedTs) {
		this.currentUpdatedTs = currentUpdatedTs;
	}

	public ChangeUserInfo getCurrentUser() {
		return currentUser;
	}

	public void setCurrentUser(ChangeUserInfo currentUser) {
		this.currentUser = currentUser;
	}

	public Timestamp getPreviousUpdatedTs() {
		return previousUpdatedTs;
	}

	public void setPreviousUpdatedTs(Timestamp previousUpdatedTs) {
		this.previousUpdatedTs = previousUpdatedTs;
	}

	public ChangeUserInfo getPreviousUser() {
		return previousUser;
	}

	public void setPreviousUser(ChangeUserInfo previousUser) {
		this.previousUser = previousUser;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Long getProfileId() {
		return profileId;
	}

	public void setProfileId(Long profileId) {
		this.profileId = profileId;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getPreviousValue() {
		return previousValue;
	}

	public void setPreviousValue(String previousValue) {
		this.previousValue = previousValue;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	public String toString() {

		// ChangeUserInfo has no toString of its own, so the user fields print as class name and
		// hash code rather than their contents.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);

	}

	/**
	 * This method return value type as java.util.date
	 */
	public Date getCurrentValueAsDate() {
		// Uses the same yyyy-MM-dd parsing as getValueAsDate, applied to currentValue.
		return getValueAsDate(getCurrentValue());
	}

	public Date getPreviousValueAsDate() {
		return getValueAsDate(getPreviousValue());
	}

	public Date getValueAsDate(String value) {
		Date date = null;
		try {
			// Null and empty strings skip parsing and yield null.
			if ((value != null) && (!value.equals(""))) {
				// A new formatter on each call, because SimpleDateFormat is not thread-safe.
				// "2021-03-04" gives midnight on 4 March 2021 in the default time zone. Parsing is
				// lenient and ignores trailing text, so "2021-03-04 10:30:00" gives the same date.
				date = new SimpleDateFormat("yyyy-MM-dd").parse(value);
			}

		} catch (Exception exp) {
			// Do nothing
		}
		// Null means the value was either absent or unparseable, because the exception is
		// swallowed.
		return date;
	}

	public Date getValueAsTimestamp() {

		Timestamp timestamp = null;
		try {
			// Reads only currentValue; no previous-value variant exists for timestamps or numbers.
			if ((getCurrentValue() != null) && (!getCurrentValue().equals(""))) {
				// Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss[.fffffffff]", so "2021-03-04
				// 10:30:00" parses, while a date-only "2021-03-04" throws and ends as null.
				timestamp = Timestamp.valueOf(getCurrentValue());
			}
		} catch (Exception exp) {
			// Do nothing
		}
		// A Timestamp is returned through the Date return type, so callers wanting nanoseconds
		// must cast.
		return timestamp;

	}

	public BigDecimal getValueAsBigDecimal() {
		BigDecimal bigDecimal = null;
		try {
			if ((getCurrentValue() != null) && (!getCurrentValue().equals(""))) {
				// "12.50" gives 12.50 with scale 2; "abc", or a value with surrounding spaces such
				// as " 12", throws NumberFormatException and yields null.
				bigDecimal = new BigDecimal(getCurrentValue());
			}
		} catch (Exception exp) {
			// Do nothing
		}
		return bigDecimal;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getSourceFunctionCode() {
		return sourceFunctionCode;
	}

	public void setSourceFunctionCode(String sourceFunctionCode) {
		this.sourceFunctionCode = sourceFunctionCode;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
