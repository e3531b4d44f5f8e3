/*
 * Response bean with one integer element, CompleteTransactionResult, keyed by the
 * UnSecureMLUpdatesOrders property plus "#CompleteTransactionResult".
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class CompleteTransactionResponse_ElementContentType extends AnyType {
	public CompleteTransactionResponse_ElementContentType() {
		super();
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#CompleteTransactionResult", java.lang.Integer.class);
	}

	/**
	 * Unboxes the stored Integer with no null check, so a null value makes intValue throw
	 * NullPointerException.
	 */
	public int getCompleteTransactionResult() {
		return ((Integer)this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#CompleteTransactionResult", 0)).intValue();
	}
	public void setCompleteTransactionResult(int CompleteTransactionResult) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#CompleteTransactionResult", 0, new Integer(CompleteTransactionResult));
	}
}
