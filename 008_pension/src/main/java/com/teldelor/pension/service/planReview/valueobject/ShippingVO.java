/*
 * Collects one shipment's recipient address, contact details and print results as plain mutable
 * properties with no validation: every address part, zip and phone included, is free text stored
 * as given. Two boolean switches and a user profile id travel with the address, so a caller can
 * decide whether to save it as the broker's default and whether that means updating an existing
 * row; the object itself acts on neither.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Where and how the printed copies of a plan review go: the recipient's address and contact, the
 * broker it is shipped for, and, once sent, the copies, shipping method and confirmation number.
 */
public class ShippingVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brokerId;
	/**
	 * Also held by PrintDocumentPackgeVo; the two are independent fields and nothing here keeps
	 * them equal.
	 */
	private String agencySellerId;
	private String recipientName;
	private String recipientPhoneNumber;
	private String recipientEmail;
	private String recipientCompanyName;
	private String recipientAddressLine1;
	private String recipientAddressLine2;
	private String recipientCity;
	private String recipientState;
	private String recipientCountry;
	/**
	 * A String, so leading zeros and forms such as ZIP+4 survive, but nothing checks the format.
	 */
	private String recipientZip;
	/**
	 * The profile of the user who saves this address as the broker's default.
	 */
	private BigDecimal userProfileId;
	/**
	 * The user asked to keep this address as the broker's default.
	 */
	private boolean makeDefaultAddressSelected;
	/**
	 * The broker has a default address already, so saving it updates that row.
	 */
	private boolean brokerHavingAlreadyDefaultAddress;
	/**
	 * Primitive, so a fresh object reports 0 copies until set; PrintDocumentPackgeVo.noOfCopy
	 * holds a copy count as text instead.
	 */
	private int numberOfCopies;
	private String shippingMethod;
	private String printConfirmationNumber;

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getAgencySellerId() {
		return agencySellerId;
	}

	public void setAgencySellerId(String agencySellerId) {
		this.agencySellerId = agencySellerId;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getRecipientPhoneNumber() {
		return recipientPhoneNumber;
	}

	public void setRecipientPhoneNumber(String recipientPhoneNumber) {
		this.recipientPhoneNumber = recipientPhoneNumber;
	}

	public String getRecipientEmail() {
		return recipientEmail;
	}

	public void setRecipientEmail(String recipientEmail) {
		this.recipientEmail = recipientEmail;
	}

	public String getRecipientCompanyName() {
		return recipientCompanyName;
	}

	public void setRecipientCompanyName(String recipientCompanyName) {
		this.recipientCompanyName = recipientCompanyName;
	}

	public String getRecipientAddressLine1() {
		return recipientAddressLine1;
	}

	public void setRecipientAddressLine1(String recipientAddressLine1) {
		this.recipientAddressLine1 = recipientAddressLine1;
	}

	public String getRecipientAddressLine2() {
		return recipientAddressLine2;
	}

	public void setRecipientAddressLine2(String recipientAddressLine2) {
		this.recipientAddressLine2 = recipientAddressLine2;
	}

	public String getRecipientCity() {
		return recipientCity;
	}

	public void setRecipientCity(String recipientCity) {
		this.recipientCity = recipientCity;
	}

	public String getRecipientState() {
		return recipientState;
	}

	public void setRecipientState(String recipientState) {
		this.recipientState = recipientState;
	}

	public String getRecipientCountry() {
		return recipientCountry;
	}

	public void setRecipientCountry(String recipientCountry) {
		this.recipientCountry = recipientCountry;
	}

	public String getRecipientZip() {
		return recipientZip;
	}

	public void setRecipientZip(String recipientZip) {
		this.recipientZip = recipientZip;
	}

	/**
	 * A BigDecimal, so an unset profile reads as null and a set one keeps whatever scale it was
	 * given.
	 */
	public BigDecimal getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(BigDecimal userProfileId) {
		this.userProfileId = userProfileId;
	}

	/**
	 * Both booleans start false, so a freshly built object says the user did not ask to keep the
	 * address and the broker has no default yet, until callers set them.
	 */
	public boolean isMakeDefaultAddressSelected() {
		return makeDefaultAddressSelected;
	}

	public void setMakeDefaultAddressSelected(boolean makeDefaultAddressSelected) {
		this.makeDefaultAddressSelected = makeDefaultAddressSelected;
	}

	public boolean isBrokerHavingAlreadyDefaultAddress() {
		return brokerHavingAlreadyDefaultAddress;
	}

	public void setBrokerHavingAlreadyDefaultAddress(boolean brokerHavingAlreadyDefaultAddress) {
		this.brokerHavingAlreadyDefaultAddress = brokerHavingAlreadyDefaultAddress;
	}

	public int getNumberOfCopies() {
		return numberOfCopies;
	}

	public void setNumberOfCopies(int numberOfCopies) {
		this.numberOfCopies = numberOfCopies;
	}

	public String getShippingMethod() {
		return shippingMethod;
	}

	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

	/**
	 * Starts null; no method here derives it, so only a caller's setter call fills it.
	 */
	public String getPrintConfirmationNumber() {
		return printConfirmationNumber;
	}

	public void setPrintConfirmationNumber(String printConfirmationNumber) {
		this.printConfirmationNumber = printConfirmationNumber;
	}

	/**
	 * The text comes entirely from StaticHelperClass; no field is formatted here.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
