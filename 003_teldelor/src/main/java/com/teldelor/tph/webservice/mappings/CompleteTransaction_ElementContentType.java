/*
 * Request bean with three String elements, UserName, Password and BatchID. Each is keyed by the
 * UnSecureMLUpdatesOrders property, a '#' and the name, and each is read and written at index 0.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class CompleteTransaction_ElementContentType extends AnyType {
	public CompleteTransaction_ElementContentType() {
		super();
		// These three keys are the same as the first three in AddOrderRecord_ElementContentType,
		// because both classes build them from the same property and names.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", java.lang.String.class);
	}

	public java.lang.String getUserName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", 0);
	}
	public void setUserName(java.lang.String UserName) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", 0, UserName);
	}
	public java.lang.String getPassword() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", 0);
	}
	public void setPassword(java.lang.String Password) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", 0, Password);
	}
	/**
	 * Re-reads the property on each call, so the key matches the one registered in the constructor
	 * only while the property is unchanged.
	 */
	public java.lang.String getBatchID() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0);
	}
	public void setBatchID(java.lang.String BatchID) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0, BatchID);
	}
}
