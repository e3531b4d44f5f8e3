/*
 * Maps one print-job XML document, rooted at a Document element, to a tree of JAXB beans bound
 * through their fields rather than their accessors. The root holds six required sections, each a
 * static nested class whose own propOrder fixes the order its child elements are written in.
 * Callers fill the tree through the setters, and ObjectFactory offers one factory method per
 * class. No setter checks its argument, so a required section left null is not reported by this
 * code.
 */
package com.teldelor.pension.planreview.print.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentControl",
    "printRequest",
    "senderDetails",
    "printing",
    "shippingDetails",
    "shippingAddress"
})
@XmlRootElement(name = "Document")
public class Document {

    // Each field name must match an entry in the class-level propOrder, because JAXB resolves
    // propOrder by property name; renaming a field without updating that list makes JAXB context
    // creation fail.
    @XmlElement(name = "DocumentControl", required = true)
    protected DocumentControl documentControl;
    // Required in the schema contract only; the field starts as null and stays so until
    // setPrintRequest is called.
    @XmlElement(name = "PrintRequest", required = true)
    protected PrintRequest printRequest;
    @XmlElement(name = "SenderDetails", required = true)
    protected SenderDetails senderDetails;
    // Holds the copy count and format; see Printing below.
    @XmlElement(name = "Printing", required = true)
    protected Printing printing;
    @XmlElement(name = "ShippingDetails", required = true)
    protected ShippingDetails shippingDetails;
    // Must be set together with ShippingDetails for a complete shipping section, since both are
    // declared required.
    @XmlElement(name = "ShippingAddress", required = true)
    protected ShippingAddress shippingAddress;

    /**
     * Gets the value of the documentControl property.
     * 
     * @return
     *     possible object is
     *     {@link Document.DocumentControl }
     *     
     */
    public DocumentControl getDocumentControl() {
        // Returns the live nested object, not a copy, so changes made through it show up in this
        // document.
        return documentControl;
    }

    /**
     * Sets the value of the documentControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.DocumentControl }
     *     
     */
    public void setDocumentControl(DocumentControl value) {
        // Replaces the whole section; a null value leaves the element out when the document is
        // marshalled.
        this.documentControl = value;
    }

    /**
     * Gets the value of the printRequest property.
     * 
     * @return
     *     possible object is
     *     {@link Document.PrintRequest }
     *     
     */
    public PrintRequest getPrintRequest() {
        // Like the other getters, this returns the same object that was set, so the instance is
        // shared with the caller.
        return printRequest;
    }

    /**
     * Sets the value of the printRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.PrintRequest }
     *     
     */
    public void setPrintRequest(PrintRequest value) {
        this.printRequest = value;
    }

    /**
     * Gets the value of the senderDetails property.
     * 
     * @return
     *     possible object is
     *     {@link Document.SenderDetails }
     *     
     */
    public SenderDetails getSenderDetails() {
        return senderDetails;
    }

    /**
     * Sets the value of the senderDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.SenderDetails }
     *     
     */
    public void setSenderDetails(SenderDetails value) {
        this.senderDetails = value;
    }

    /**
     * Gets the value of the printing property.
     * 
     * @return
     *     possible object is
     *     {@link Document.Printing }
     *     
     */
    public Printing getPrinting() {
        return printing;
    }

    /**
     * Sets the value of the printing property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.Printing }
     *     
     */
    public void setPrinting(Printing value) {
        this.printing = value;
    }

    /**
     * Gets the value of the shippingDetails property.
     * 
     * @return
     *     possible object is
     *     {@link Document.ShippingDetails }
     *     
     */
    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    /**
     * Sets the value of the shippingDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.ShippingDetails }
     *     
     */
    public void setShippingDetails(ShippingDetails value) {
        this.shippingDetails = value;
    }

    /**
     * Gets the value of the shippingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link Document.ShippingAddress }
     *     
     */
    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Sets the value of the shippingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link Document.ShippingAddress }
     *     
     */
    public void setShippingAddress(ShippingAddress value) {
        this.shippingAddress = value;
    }

    // Header of the job, written in the order type, version, submission time, tracking number,
    // file name.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "documentType", "version",
			"submissionTimeStamp", "printTrackingNumber", "printFileName" })
	public static class DocumentControl {

		@XmlElement(name = "DocumentType", required = true)
		protected DocumentTypeEnum documentType;
		// Plain text with no format enforced here, so any version string is written as given.
		@XmlElement(name = "Version", required = true)
		protected String version;
		// The dateTime schema type writes the calendar in lexical dateTime form; the timezone that
		// appears is whatever the caller set on the XMLGregorianCalendar, and none appears if it
		// was left undefined.
		@XmlElement(name = "SubmissionTimeStamp", required = true)
		@XmlSchemaType(name = "dateTime")
		protected XMLGregorianCalendar submissionTimeStamp;
		// Kept as text, so leading zeros or letters in the tracking number pass through unchanged.
		@XmlElement(name = "PrintTrackingNumber", required = true)
		protected String printTrackingNumber;
		// Only the name is carried; this class does not check that a file by that name exists.
		@XmlElement(name = "PrintFileName", required = true)
		protected String printFileName;

		// Returns null until setDocumentType is called, because the field has no default.
		public DocumentTypeEnum getDocumentType() {
			return documentType;
		}

		public void setDocumentType(DocumentTypeEnum value) {
			this.documentType = value;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String value) {
			this.version = value;
		}

		public XMLGregorianCalendar getSubmissionTimeStamp() {
			return submissionTimeStamp;
		}

		public void setSubmissionTimeStamp(XMLGregorianCalendar value) {
			this.submissionTimeStamp = value;
		}

		public String getPrintTrackingNumber() {
			return printTrackingNumber;
		}

		public void setPrintTrackingNumber(String value) {
			this.printTrackingNumber = value;
		}

		public String getPrintFileName() {
			return printFileName;
		}

		public void setPrintFileName(String value) {
			this.printFileName = value;
		}

	}

    // Identifies the contract being printed by both its number and its name, written in that
    // order.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "contractNumber", "contractName" })
	public static class PrintRequest {

		// Text rather than a number, so a contract number with leading zeros is written unchanged.
		@XmlElement(name = "ContractNumber", required = true)
		protected String contractNumber;
		@XmlElement(name = "ContractName", required = true)
		protected String contractName;

		public String getContractNumber() {
			return contractNumber;
		}

		public void setContractNumber(String value) {
			this.contractNumber = value;
		}

		public String getContractName() {
			return contractName;
		}

		public void setContractName(String value) {
			this.contractName = value;
		}

	}

    // Contact person for the job; Extension is the only optional element among the five.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "firstName", "lastName", "telephone",
			"extension", "eMailAddress" })
	public static class SenderDetails {

		@XmlElement(name = "FirstName", required = true)
		protected String firstName;
		@XmlElement(name = "LastName", required = true)
		protected String lastName;
		// Telephone is free text, so its formatting is whatever the caller supplies.
		@XmlElement(name = "Telephone", required = true)
		protected String telephone;
		// Has no required flag, so a null extension is simply left out of the output.
		@XmlElement(name = "Extension")
		protected String extension;
		// No element name is given, so JAXB derives it from the field and writes eMailAddress,
		// unlike the capitalised names of the other elements.
		@XmlElement(required = true)
		protected String eMailAddress;

		public String getFirstName() {
			return firstName;
		}

		public void setFirstName(String value) {
			this.firstName = value;
		}

		public String getLastName() {
			return lastName;
		}

		public void setLastName(String value) {
			this.lastName = value;
		}

		public String getTelephone() {
			return telephone;
		}

		public void setTelephone(String value) {
			this.telephone = value;
		}

		public String getExtension() {
			return extension;
		}

		public void setExtension(String value) {
			this.extension = value;
		}

		// Because access is by field, this accessor's spelling plays no part in binding; the
		// element name comes from the field alone.
		public String getEMailAddress() {
			return eMailAddress;
		}

		public void setEMailAddress(String value) {
			this.eMailAddress = value;
		}

	}

    // Print settings: how many copies, then which format.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "copies", "printFormat" })
	public static class Printing {

		// BigInteger matches an unbounded schema integer; this class places no lower bound on the
		// value, so zero or a negative count is written as given.
		@XmlElement(name = "Copies", required = true)
		protected BigInteger copies;
		// Written using PrintFormatEnum's value texts rather than the constant names, so COLOR
		// appears as Color.
		@XmlElement(name = "PrintFormat", required = true)
		protected PrintFormatEnum printFormat;

		public BigInteger getCopies() {
			return copies;
		}

		public void setCopies(BigInteger value) {
			this.copies = value;
		}

		public PrintFormatEnum getPrintFormat() {
			return printFormat;
		}

		public void setPrintFormat(PrintFormatEnum value) {
			this.printFormat = value;
		}

	}

    // The carrier comes from a fixed enum while the service level is free text.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "shipBy", "howShipped" })
	public static class ShippingDetails {

		// ShipByEnum has a single constant, so this element can hold only that value or be absent.
		@XmlElement(name = "ShipBy", required = true)
		protected ShipByEnum shipBy;
		// Free text that is not checked against ShipBy, so any combination of the two can be
		// built.
		@XmlElement(name = "HowShipped", required = true)
		protected String howShipped;

		public ShipByEnum getShipBy() {
			return shipBy;
		}

		public void setShipBy(ShipByEnum value) {
			this.shipBy = value;
		}

		public String getHowShipped() {
			return howShipped;
		}

		public void setHowShipped(String value) {
			this.howShipped = value;
		}

	}

    // Delivery address; Name, Company and AddressLine2 are optional, and the other five elements
    // are required.
    @XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "name", "company", "addressLine1",
			"addressLine2", "city", "state", "country", "zip" })
	public static class ShippingAddress {

		// Optional, so a null name is left out of the output.
		@XmlElement(name = "Name")
		protected String name;
		@XmlElement(name = "Company")
		protected String company;
		@XmlElement(name = "AddressLine1", required = true)
		protected String addressLine1;
		@XmlElement(name = "AddressLine2")
		protected String addressLine2;
		@XmlElement(name = "City", required = true)
		protected String city;
		// Typed as an enum, so only the constants of StateCodeEnum can be set here.
		@XmlElement(name = "State", required = true)
		protected StateCodeEnum state;
		// Limited to USA and CAN by CountryCodeEnum.
		@XmlElement(name = "Country", required = true)
		protected CountryCodeEnum country;
		// The element is written in upper case as ZIP, and the accessors follow that spelling; it
		// is kept as text, so leading zeros survive.
		@XmlElement(name = "ZIP", required = true)
		protected String zip;

		public String getName() {
			return name;
		}

		public void setName(String value) {
			this.name = value;
		}

		public String getCompany() {
			return company;
		}

		public void setCompany(String value) {
			this.company = value;
		}

		public String getAddressLine1() {
			return addressLine1;
		}

		public void setAddressLine1(String value) {
			this.addressLine1 = value;
		}

		public String getAddressLine2() {
			return addressLine2;
		}

		public void setAddressLine2(String value) {
			this.addressLine2 = value;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String value) {
			this.city = value;
		}

		public StateCodeEnum getState() {
			return state;
		}

		public void setState(StateCodeEnum value) {
			this.state = value;
		}

		public CountryCodeEnum getCountry() {
			return country;
		}

		public void setCountry(CountryCodeEnum value) {
			this.country = value;
		}

		// The accessor name differs from the field name zip, which is harmless because binding
		// uses the field.
		public String getZIP() {
			return zip;
		}

		public void setZIP(String value) {
			this.zip = value;
		}

	}

}
