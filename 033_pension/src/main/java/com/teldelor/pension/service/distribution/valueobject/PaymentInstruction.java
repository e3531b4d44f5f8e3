package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;

/**
 * The bank a payee's money is paid into, for payment by direct deposit (AC) or wire transfer
 * (WT).
 */
public class PaymentInstruction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankName;
	/**
	 * The ABA routing number; leading zeros are not kept.
	 */
	private Integer bankTransitNumber;
	private String bankAccountNumber;
	/**
	 * Checking or savings, for direct deposit only.
	 */
	private String bankAccountTypeCode;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public Integer getBankTransitNumber() {
		return bankTransitNumber;
	}

	public void setBankTransitNumber(Integer bankTransitNumber) {
		this.bankTransitNumber = bankTransitNumber;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getBankAccountTypeCode() {
		return bankAccountTypeCode;
	}

	public void setBankAccountTypeCode(String bankAccountTypeCode) {
		this.bankAccountTypeCode = bankAccountTypeCode;
	}
}
