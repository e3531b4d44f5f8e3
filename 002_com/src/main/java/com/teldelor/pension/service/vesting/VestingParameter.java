package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * parent class of the parameters for vesting
 * 
 */
public class VestingParameter implements Serializable {

	/**
	 * The ID stays at 1 when fields change, so a serialized copy written before a field change
	 * still reads back, with that field left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Must be non-null before the parameter goes into a VestingParameterList: sorting and the
	 * as-of lookup call compareTo on it. InMemoryVestingDAO also matches entries by equals on this
	 * date.
	 */
	private Date effectiveDate;
	private String lastUpdatedUserId;
	private String lastUpdatedUserIdType;
	private String sourceChannelCode;
	private String effectiveDateMode;

	/**
	 * @return Returns the effectiveDate.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	/**
	 * @param effectiveDate
	 *            The effectiveDate to set.
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * @return Returns the lastUpdatedUserId.
	 */
	public String getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}

	/**
	 * @param lastUpdatedUserId
	 *            The lastUpdatedUserId to set.
	 */
	public void setLastUpdatedUserId(String lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}

	/**
	 * @return Returns the lastUpdatedUserIdType.
	 */
	public String getLastUpdatedUserIdType() {
		return lastUpdatedUserIdType;
	}

	/**
	 * @param lastUpdatedUserIdType
	 *            The lastUpdatedUserIdType to set.
	 */
	public void setLastUpdatedUserIdType(String lastUpdatedUserIdType) {
		this.lastUpdatedUserIdType = lastUpdatedUserIdType;
	}

	/**
	 * @return Returns the sourceChannelCode.
	 */
	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	/**
	 * @param sourceChannelCode
	 *            The sourceChannelCode to set.
	 */
	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	/**
	 * @return Returns the effectiveDateMode.
	 */

	public String getEffectiveDateMode() {
		return effectiveDateMode;
	}

	/**
	 * @param effectiveDateMode
	 *            The effectiveDateMode to set.
	 */
	public void setEffectiveDateMode(String effectiveDateMode) {
		this.effectiveDateMode = effectiveDateMode;
	}

	/**
	 * @return a String representation of the object.
	 */
	public String toString() {
		// Every field is listed in multi-line style. A new field stays out of the output until it
		// is appended here.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("effectiveDate", effectiveDate).append(
						"lastUpdatedUserId", lastUpdatedUserId).append(
						"lastUpdatedUserIdType", lastUpdatedUserIdType).append(
						"sourceChannelCode", sourceChannelCode).append(
						"effectiveDateMode", effectiveDateMode).toString();
	}

}
