package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One loan record keeping fee of a contract: its description, its amount as read (text) and the
 * date range it applies to.
 */
public class LoanRecordKeepingFee implements Serializable {

	private static final long serialVersionUID = 1L;

	private String feeDescripition;
	private String feeAmount;
	private Date minDate;
	private Date maxDate;

	/**
	 * @return Returns the feeDescripition.
	 */
	public String getFeeDescripition() {
		return feeDescripition;
	}
	/**
	 * @param feeDescripition The feeDescripition to set.
	 */
	public void setFeeDescripition(String feeDescripition) {
		this.feeDescripition = feeDescripition;
	}
	/**
	 * @return Returns the feeAmount.
	 */
	public String getFeeAmount() {
		return feeAmount;
	}
	/**
	 * @param feeAmount The feeAmount to set.
	 */
	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}
	/**
	 * @return Returns the first date the fee applies.
	 */
	public Date getMinDate() {
		return minDate;
	}
	/**
	 * @param minDate The minDate to set.
	 */
	public void setMinDate(Date minDate) {
		this.minDate = minDate;
	}
	/**
	 * @return Returns the last date the fee applies.
	 */
	public Date getMaxDate() {
		return maxDate;
	}
	/**
	 * @param maxDate The maxDate to set.
	 */
	public void setMaxDate(Date maxDate) {
		this.maxDate = maxDate;
	}
}
