package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The processing fee of a product for one withdrawal reason (for example a
 * hardship or a systematic withdrawal).
 */
public class WithdrawalTransactionalFee implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal feeAmount;
	private String reasonCode;
	private String typeCode;
	private String typeDescription;

	/**
	 * The fee charged for the withdrawal; zero when none is set.
	 */
	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	/**
	 * Withdrawal reason the fee applies to.
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Fee type.
	 */
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * Description of the fee type.
	 */
	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}
}
