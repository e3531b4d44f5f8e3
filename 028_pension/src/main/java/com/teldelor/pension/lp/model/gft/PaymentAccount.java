package com.teldelor.pension.lp.model.gft;

/**
 * This interface describes the contract for different classes that represent
 * different types of payment accounts such as <b>Bank</b> account and <b>Cash
 * </b> account.
 * 
 */

public interface PaymentAccount {
	/**
	 * Type of this account. Each implementing class must provide logic to
	 * return the correct value.
	 * @return String
	 */
	public String getAccountType();
}
