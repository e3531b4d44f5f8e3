/*
 * Request bean with six String elements, all keyed by the UnSecureMLUpdatesOrders system property,
 * a '#' and the element name. The constructor registers them, and each accessor reads or writes
 * index 0 of one of them. Because the property is re-read on every call, it must be set before
 * construction and not change afterwards.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class GenerateNewBatch_ElementContentType extends AnyType {
	public GenerateNewBatch_ElementContentType() {
		super();
		// UserName, Password and BatchID use the same keys as in the CompleteTransaction and
		// AddOrderRecord beans, since all three classes build them from the same property and
		// names.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", java.lang.String.class);
		// BatchName and Comment are registered only by this class among the beans here, so their
		// accessors exist nowhere else.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Comment", java.lang.String.class);
		// BranchNo shares its key form with the BranchNo element of
		// AddOrderRecord_ElementContentType.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", java.lang.String.class);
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
	public java.lang.String getBatchID() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0);
	}
	public void setBatchID(java.lang.String BatchID) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0, BatchID);
	}
	/**
	 * Returns slot 0 of BatchName cast to String. The element is registered as String, so the cast
	 * holds as long as values arrive only through setBatchName.
	 */
	public java.lang.String getBatchName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchName", 0);
	}
	public void setBatchName(java.lang.String BatchName) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchName", 0, BatchName);
	}
	public java.lang.String getComment() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Comment", 0);
	}
	/**
	 * Comment is stored as given, with no trimming or checks done here.
	 */
	public void setComment(java.lang.String Comment) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Comment", 0, Comment);
	}
	public java.lang.String getBranchNo() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", 0);
	}
	public void setBranchNo(java.lang.String BranchNo) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", 0, BranchNo);
	}
}
