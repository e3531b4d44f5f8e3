/*
 * Request bean with UserName, Password and BatchID String elements. It builds its keys from the
 * UnSecureMFUpdatesDefault system property rather than UnSecureMLUpdatesOrders, and each accessor
 * uses index 0.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class GetStatusUpdates_ElementContentType extends AnyType {
	public GetStatusUpdates_ElementContentType() {
		super();
		// Because a different property is used here, these keys equal those in
		// CompleteTransaction_ElementContentType only when both properties hold the same value.
		// For example, with "a" and "b" the keys are "b#UserName" here and "a#UserName" there.
		this.addElement(System.getProperty("UnSecureMFUpdatesDefault") + "#UserName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMFUpdatesDefault") + "#Password", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMFUpdatesDefault") + "#BatchID", java.lang.String.class);
	}

	public java.lang.String getUserName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#UserName", 0);
	}
	public void setUserName(java.lang.String UserName) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#UserName", 0, UserName);
	}
	public java.lang.String getPassword() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#Password", 0);
	}
	public void setPassword(java.lang.String Password) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#Password", 0, Password);
	}
	/**
	 * Re-reads UnSecureMFUpdatesDefault on each call, so the property must keep the value it had
	 * at construction.
	 */
	public java.lang.String getBatchID() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#BatchID", 0);
	}
	public void setBatchID(java.lang.String BatchID) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#BatchID", 0, BatchID);
	}
}
