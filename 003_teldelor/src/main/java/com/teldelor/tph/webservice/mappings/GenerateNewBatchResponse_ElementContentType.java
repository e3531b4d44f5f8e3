/*
 * Response bean with one integer element, GenerateNewBatchResult, keyed by the
 * UnSecureMLUpdatesOrders property plus "#GenerateNewBatchResult".
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class GenerateNewBatchResponse_ElementContentType extends AnyType {
	public GenerateNewBatchResponse_ElementContentType() {
		super();
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#GenerateNewBatchResult", java.lang.Integer.class);
	}

	public int getGenerateNewBatchResult() {
		return ((Integer)this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#GenerateNewBatchResult", 0)).intValue();
	}
	/**
	 * Boxes the int so the stored value matches the Integer class registered in the constructor,
	 * which the getter's cast relies on.
	 */
	public void setGenerateNewBatchResult(int GenerateNewBatchResult) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#GenerateNewBatchResult", 0, new Integer(GenerateNewBatchResult));
	}
}
