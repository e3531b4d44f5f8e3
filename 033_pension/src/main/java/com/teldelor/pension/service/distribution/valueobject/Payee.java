package com.teldelor.pension.service.distribution.valueobject;

import java.io.Serializable;

/**
 * One receiver of the proceeds of a loan or withdrawal: who it is, how the money is paid and,
 * for bank payments, the bank.
 */
public class Payee implements Serializable {

	private static final long serialVersionUID = 1L;

	private String typeCode;
	/**
	 * How the money is paid, e.g. AC (direct deposit) or WT (wire transfer).
	 */
	private String paymentMethodCode;
	private PaymentInstruction paymentInstruction;

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getPaymentMethodCode() {
		return paymentMethodCode;
	}

	public void setPaymentMethodCode(String paymentMethodCode) {
		this.paymentMethodCode = paymentMethodCode;
	}

	public PaymentInstruction getPaymentInstruction() {
		return paymentInstruction;
	}

	public void setPaymentInstruction(PaymentInstruction paymentInstruction) {
		this.paymentInstruction = paymentInstruction;
	}
}
