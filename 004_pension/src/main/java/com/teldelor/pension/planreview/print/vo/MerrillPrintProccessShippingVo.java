/*
 * Holds one print-and-ship request as a serializable bean: the contract's identifiers and print
 * options alongside a recipient address. Each field is read and written through its own accessor
 * pair, with no checks or derived values. Nothing ties the fields together, so callers must fill
 * them consistently. Unset int fields read as 0 and unset objects as null.
 */
package com.teldelor.pension.planreview.print.vo;

import com.teldelor.pension.planreview.print.jaxb.PrintFormatEnum;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The print request of a plan review as Merrill prints and ships it: contract,
 * tracking number, copies and format, and the recipient's shipping address.
 */
public class MerrillPrintProccessShippingVo implements Serializable {

	/**
	 * Keeps the serialized form stable; changing it makes earlier serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so an unset contract number reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int contractNumber;
	private String contractName;
	private String printTrackingNumber;
	/**
	 * Also primitive; nothing here rejects zero or negative copy counts.
	 */
	private int noOfCopies;
	private PrintFormatEnum printFormat;
	/**
	 * Stored as passed, and Timestamp is mutable, so later changes to the caller's object show
	 * through this field.
	 */
	private Timestamp submissionTimeStamp;
	private String recipientName;
	private String company;
	private String addressLine1;
	private String addressLine2;
	private String city;
	/**
	 * Plain text, unlike printFormat, so no code list is enforced on state or country here.
	 */
	private String state;
	private String country;
	private String zip;
	private String howShipped;

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getPrintTrackingNumber() {
		return printTrackingNumber;
	}

	public void setPrintTrackingNumber(String printTrackingNumber) {
		this.printTrackingNumber = printTrackingNumber;
	}

	public int getNoOfCopies() {
		return noOfCopies;
	}

	public void setNoOfCopies(int noOfCopies) {
		this.noOfCopies = noOfCopies;
	}

	public PrintFormatEnum getPrintFormat() {
		return printFormat;
	}

	public void setPrintFormat(PrintFormatEnum printFormat) {
		this.printFormat = printFormat;
	}

	public Timestamp getSubmissionTimeStamp() {
		return submissionTimeStamp;
	}

	public void setSubmissionTimeStamp(Timestamp submissionTimeStamp) {
		this.submissionTimeStamp = submissionTimeStamp;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getHowShipped() {
		return howShipped;
	}

	public void setHowShipped(String howShipped) {
		this.howShipped = howShipped;
	}
}
