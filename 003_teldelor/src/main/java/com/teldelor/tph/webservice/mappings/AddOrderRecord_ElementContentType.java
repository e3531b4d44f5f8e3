/*
 * Holds the fields of one order-record request as a bean on the AnyType runtime, which keeps each
 * value under a string key. The constructor registers 33 elements with their Java types, and each
 * getter and setter then reads or writes slot 0 of the element with the same key, so the class
 * keeps no fields of its own. Each key is the value of the UnSecureMLUpdatesOrders system
 * property, a '#', and the element name. The property is read again on every call, so it must be
 * set before construction and stay unchanged while the object is used, or the accessors build keys
 * the constructor never registered.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

/**
 * All state lives in the AnyType superclass, and the setters below pass values straight to
 * basicSet with no checks of their own, so any range or format rule has to be kept by the caller.
 */
public class AddOrderRecord_ElementContentType extends AnyType {
	public AddOrderRecord_ElementContentType() {
		super();
		// Key example: with the property set to "ns" this registers "ns#UserName". If the property
		// is unset, System.getProperty returns null and string concatenation gives
		// "null#UserName"; that key still matches the accessors only while the property stays
		// unset.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Name", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Company", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Address1", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Address2", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#City", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Province", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#PostalCode", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Phone", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Fax", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Email", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Jobname", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#OS", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Application", java.lang.String.class);
		// Copies and Originals are the only two elements registered as Integer, and the other 31
		// are String. The casts in the getters rely on this pairing, so changing a registered type
		// means changing its getter's cast and its setter's boxing too.
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Copies", java.lang.Integer.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Originals", java.lang.Integer.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Imposition", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#PrintColour", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperWeight", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperSize", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Finishing", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Binding", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingMethod", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#SpecialInstructions", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#PurchaseOrder", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingInfo", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#Version", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#OriginalFileName", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#FileID", java.lang.String.class);
		this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#FileBin", java.lang.String.class);
	}

	/**
	 * Returns slot 0 of the UserName element cast to String. Every accessor in this class uses
	 * index 0, treating each element as single-valued.
	 */
	public java.lang.String getUserName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", 0);
	}
	/**
	 * Writes under the same key the constructor registered. Renaming an element means changing the
	 * constructor string, the getter and the setter together, because the compiler cannot catch a
	 * mismatch between these string keys.
	 */
	public void setUserName(java.lang.String UserName) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#UserName", 0, UserName);
	}
	/**
	 * Password is stored and returned like the other String elements; this class does not alter
	 * the value on the way in or out.
	 */
	public java.lang.String getPassword() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", 0);
	}
	public void setPassword(java.lang.String Password) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Password", 0, Password);
	}
	/**
	 * BatchID is also registered by the CompleteTransaction, GenerateNewBatch and GetStatusUpdates
	 * request beans. The first two build the key from this same property, while GetStatusUpdates
	 * uses UnSecureMFUpdatesDefault instead.
	 */
	public java.lang.String getBatchID() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0);
	}
	public void setBatchID(java.lang.String BatchID) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BatchID", 0, BatchID);
	}
	public java.lang.String getName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Name", 0);
	}
	public void setName(java.lang.String Name) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Name", 0, Name);
	}
	public java.lang.String getCompany() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Company", 0);
	}
	public void setCompany(java.lang.String Company) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Company", 0, Company);
	}
	/**
	 * Address1 and Address2 are two separate single-valued elements, each with its own key at
	 * index 0, not two entries of one repeated element.
	 */
	public java.lang.String getAddress1() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Address1", 0);
	}
	public void setAddress1(java.lang.String Address1) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Address1", 0, Address1);
	}
	public java.lang.String getAddress2() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Address2", 0);
	}
	public void setAddress2(java.lang.String Address2) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Address2", 0, Address2);
	}
	public java.lang.String getCity() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#City", 0);
	}
	public void setCity(java.lang.String City) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#City", 0, City);
	}
	public java.lang.String getProvince() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Province", 0);
	}
	public void setProvince(java.lang.String Province) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Province", 0, Province);
	}
	public java.lang.String getPostalCode() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#PostalCode", 0);
	}
	public void setPostalCode(java.lang.String PostalCode) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#PostalCode", 0, PostalCode);
	}
	public java.lang.String getPhone() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Phone", 0);
	}
	public void setPhone(java.lang.String Phone) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Phone", 0, Phone);
	}
	public java.lang.String getFax() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Fax", 0);
	}
	public void setFax(java.lang.String Fax) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Fax", 0, Fax);
	}
	/**
	 * BranchNo is held as a String here and is registered under the same key form by
	 * GenerateNewBatch_ElementContentType.
	 */
	public java.lang.String getBranchNo() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", 0);
	}
	public void setBranchNo(java.lang.String BranchNo) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#BranchNo", 0, BranchNo);
	}
	public java.lang.String getEmail() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Email", 0);
	}
	public void setEmail(java.lang.String Email) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Email", 0, Email);
	}
	/**
	 * The key spells "Jobname" with a lower-case n, and it must stay identical to the
	 * constructor's string for this accessor to address the registered element.
	 */
	public java.lang.String getJobname() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Jobname", 0);
	}
	public void setJobname(java.lang.String Jobname) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Jobname", 0, Jobname);
	}
	public java.lang.String getOS() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#OS", 0);
	}
	public void setOS(java.lang.String OS) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#OS", 0, OS);
	}
	public java.lang.String getApplication() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Application", 0);
	}
	public void setApplication(java.lang.String Application) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Application", 0, Application);
	}
	/**
	 * Casts the stored value to Integer and unboxes it. If basicGet yields null, intValue throws
	 * NullPointerException, so callers that may read before writing should call setCopies first.
	 */
	public int getCopies() {
		return ((Integer)this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Copies", 0)).intValue();
	}
	/**
	 * Boxes the int into an Integer so the stored type matches the Integer class registered for
	 * Copies. For example, setCopies(5) stores Integer 5, and getCopies then returns 5.
	 */
	public void setCopies(int Copies) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Copies", 0, new Integer(Copies));
	}
	/**
	 * Follows the same rule as getCopies: the value is unboxed with no null check, so reading
	 * Originals before it holds a value depends on what basicGet yields.
	 */
	public int getOriginals() {
		return ((Integer)this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Originals", 0)).intValue();
	}
	public void setOriginals(int Originals) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Originals", 0, new Integer(Originals));
	}
	public java.lang.String getImposition() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Imposition", 0);
	}
	public void setImposition(java.lang.String Imposition) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Imposition", 0, Imposition);
	}
	/**
	 * The element name is spelled "PrintColour", and the getter, the setter and the constructor
	 * must all use that exact spelling.
	 */
	public java.lang.String getPrintColour() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#PrintColour", 0);
	}
	public void setPrintColour(java.lang.String PrintColour) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#PrintColour", 0, PrintColour);
	}
	public java.lang.String getPaperWeight() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperWeight", 0);
	}
	public void setPaperWeight(java.lang.String PaperWeight) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperWeight", 0, PaperWeight);
	}
	public java.lang.String getPaperSize() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperSize", 0);
	}
	public void setPaperSize(java.lang.String PaperSize) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#PaperSize", 0, PaperSize);
	}
	public java.lang.String getFinishing() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Finishing", 0);
	}
	public void setFinishing(java.lang.String Finishing) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Finishing", 0, Finishing);
	}
	public java.lang.String getBinding() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Binding", 0);
	}
	public void setBinding(java.lang.String Binding) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Binding", 0, Binding);
	}
	/**
	 * ShippingMethod and ShippingInfo are two distinct String elements, and setting one leaves the
	 * other untouched.
	 */
	public java.lang.String getShippingMethod() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingMethod", 0);
	}
	public void setShippingMethod(java.lang.String ShippingMethod) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingMethod", 0, ShippingMethod);
	}
	public java.lang.String getSpecialInstructions() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#SpecialInstructions", 0);
	}
	public void setSpecialInstructions(java.lang.String SpecialInstructions) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#SpecialInstructions", 0, SpecialInstructions);
	}
	public java.lang.String getPurchaseOrder() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#PurchaseOrder", 0);
	}
	public void setPurchaseOrder(java.lang.String PurchaseOrder) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#PurchaseOrder", 0, PurchaseOrder);
	}
	public java.lang.String getShippingInfo() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingInfo", 0);
	}
	public void setShippingInfo(java.lang.String ShippingInfo) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#ShippingInfo", 0, ShippingInfo);
	}
	/**
	 * Version is an ordinary String element of the request, read and written at index 0 like the
	 * rest.
	 */
	public java.lang.String getVersion() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#Version", 0);
	}
	public void setVersion(java.lang.String Version) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#Version", 0, Version);
	}
	public java.lang.String getOriginalFileName() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#OriginalFileName", 0);
	}
	public void setOriginalFileName(java.lang.String OriginalFileName) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#OriginalFileName", 0, OriginalFileName);
	}
	public java.lang.String getFileID() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#FileID", 0);
	}
	public void setFileID(java.lang.String FileID) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#FileID", 0, FileID);
	}
	/**
	 * FileBin is registered and accessed as a String, so the caller must hand over its value
	 * already in text form.
	 */
	public java.lang.String getFileBin() {
		return (java.lang.String) this.basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#FileBin", 0);
	}
	/**
	 * This is the last of the 33 elements. Adding another one needs a new addElement line in the
	 * constructor plus a getter and setter built on the identical key.
	 */
	public void setFileBin(java.lang.String FileBin) {
		this.basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#FileBin", 0, FileBin);
	}
}
