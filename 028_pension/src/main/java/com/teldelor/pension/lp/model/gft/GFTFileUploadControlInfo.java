package com.teldelor.pension.lp.model.gft;

import com.teldelor.pension.model.common.ContractNumber;

import java.io.Serializable;
import java.util.Vector;

/**
 * This model class represents the information that is used to control the
 * processing of an uploaded GFT file. The information includes the contract
 * number and the <code>Vector</code> of payment accounts which were
 * selected by the user for this contract.
 * 
 */

public final class GFTFileUploadControlInfo implements Serializable {
	/**
	 * Version identifier required for <code>Serializable</code> support.
	 */
	private static final long serialVersionUID = 5017483524403304025L;

	// Fields
	private final ContractNumber contractNumber;
	/**
	 * This is a raw Vector of payment accounts. The reference passed in is kept and returned as
	 * is, so the caller and this object share one list and changes on either side show in both.
	 */
	private final Vector paymentAccounts;

	/**
	 * @param contractNumber
	 * @param paymentAccounts
	 */
	public GFTFileUploadControlInfo(ContractNumber contractNumber, Vector paymentAccounts) {
		super();
		this.contractNumber = contractNumber;
		// There is no null check here, so a null contract number or vector is stored and returned.
		this.paymentAccounts = paymentAccounts;
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public final ContractNumber getContractNumber() {
		return contractNumber;
	}

	/**
	 * @return Returns the paymentAccounts.
	 */
	public final Vector getPaymentAccounts() {
		return paymentAccounts;
	}
}
