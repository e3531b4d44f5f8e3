package com.teldelor.pension.lp.model.gft;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Money;

import java.io.Serializable;
import java.util.Date;

/**
 * This model class represents the summary information for the upload history.
 * 
 */

public final class GFTUploadHistorySummary implements Serializable {

	/**
	 * Version identifier required for <code>Serializable</code> support.
	 */
	private static final long serialVersionUID = -2046282545890041042L;

	/**
	 * Fields available for an instance of this object.
	 */
	private final ContractNumber contractNumber;
	/**
	 * All fields are final and set once in the constructor. However, the Date objects are returned
	 * as given, so a caller changing a returned Date changes this summary too.
	 */
	private final String submissionId;
	private final String fileType;
	private final Date receivedDate;
	private final Date paymentEffectiveDate;
	private final Money paymentTotalAmount;

	/**
	 * Constructor. Creates an instance with the specified attributes.
	 */
	public GFTUploadHistorySummary(ContractNumber contractNumber, String submissionId, String fileType,
			Date receivedDate, Date paymentEffectiveDate, Money paymentTotalAmount) {
		// No argument is checked, and nulls are stored as passed.
		this.contractNumber = contractNumber;
		this.submissionId = submissionId;
		this.fileType = fileType;
		this.receivedDate = receivedDate;
		this.paymentEffectiveDate = paymentEffectiveDate;
		this.paymentTotalAmount = paymentTotalAmount;
	}

	/**
	 * Return the value of the contractNumber field.
	 * 
	 * @return ContractNumber containing the contract number.
	 */
	public final ContractNumber getContractNumber() {
		return this.contractNumber;
	}

	/**
	 * Return the value of the fileType field.
	 * 
	 * @return String containing the file type.
	 */
	public final String getFileType() {
		return this.fileType;
	}

	/**
	 * Return the value of the paymentEffectiveDate field.
	 * 
	 * @return Date containing the payment effective date.
	 */
	public final Date getPaymentEffectiveDate() {
		return this.paymentEffectiveDate;
	}

	/**
	 * Return the value of the paymentTotalAmount field.
	 * 
	 * @return Money containing the payment total amount.
	 */
	public final Money getPaymentTotalAmount() {
		return this.paymentTotalAmount;
	}

	/**
	 * Return the value of the receivedDate field.
	 * 
	 * @return Date containing the received date.
	 */
	public final Date getReceivedDate() {
		return this.receivedDate;
	}

	/**
	 * Return the value of the submissionId field.
	 * 
	 * @return String containing the submission id.
	 */
	public final String getSubmissionId() {
		return this.submissionId;
	}

	/**
	 * Return the value of the submissionId field as an integer value.
	 * 
	 * @return int containing the submission id.
	 */
	public final int getSubmissionIdInteger() {
		// The id is parsed as decimal text, so "00123" gives 123. A null, empty or non-numeric id,
		// or one beyond the int range, throws NumberFormatException.
		return Integer.valueOf(this.submissionId).intValue();
	}

}
