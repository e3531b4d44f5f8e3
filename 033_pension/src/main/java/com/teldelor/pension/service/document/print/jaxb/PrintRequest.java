package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref=&quot;{}DocumentControl&quot;/&gt;
 *         &lt;element ref=&quot;{}MailingList&quot;/&gt;
 *         &lt;element ref=&quot;{}PrintFiles&quot;/&gt;
 *         &lt;element ref=&quot;{}ReturnAddress&quot;/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "documentControl", "mailingList", "printFiles", "returnAddress" })
@XmlRootElement(name = "PrintRequest")
public class PrintRequest {

	// This is the only root element. Marshal PrintRequest, not the nested types, which lack
	// @XmlRootElement and cannot be written alone without a JAXBElement wrapper. An empty type
	// name marks the type as anonymous in the schema. Children follow the propOrder sequence
	// DocumentControl, MailingList, PrintFiles, ReturnAddress, which must match the schema.
	@XmlElement(name = "DocumentControl", required = true)
	protected DocumentControlType documentControl;
	@XmlElement(name = "MailingList", required = true)
	protected MailingListType mailingList;
	// Setters store the passed object itself, so later changes to it show up when marshalling.
	@XmlElement(name = "PrintFiles", required = true)
	protected PrintFilesType printFiles;
	// required=true is not enforced on marshal, so any null child here is omitted instead of
	// causing an error.
	@XmlElement(name = "ReturnAddress", required = true)
	protected ReturnAddressType returnAddress;

	/**
	 * Returns the value of the documentControl property.
	 * 
	 * @return possible object is {@link DocumentControlType }
	 * 
	 */
	public DocumentControlType getDocumentControl() {
		return documentControl;
	}

	/**
	 * Sets the value of the documentControl property.
	 * 
	 * @param value allowed object is {@link DocumentControlType }
	 * 
	 */
	public void setDocumentControl(DocumentControlType value) {
		this.documentControl = value;
	}

	/**
	 * Returns the value of the mailingList property.
	 * 
	 * @return possible object is {@link MailingListType }
	 * 
	 */
	public MailingListType getMailingList() {
		return mailingList;
	}

	/**
	 * Sets the value of the mailingList property.
	 * 
	 * @param value allowed object is {@link MailingListType }
	 * 
	 */
	public void setMailingList(MailingListType value) {
		this.mailingList = value;
	}

	/**
	 * Returns the value of the printFiles property.
	 * 
	 * @return possible object is {@link PrintFilesType }
	 * 
	 */
	public PrintFilesType getPrintFiles() {
		return printFiles;
	}

	/**
	 * Sets the value of the printFiles property.
	 * 
	 * @param value allowed object is {@link PrintFilesType }
	 * 
	 */
	public void setPrintFiles(PrintFilesType value) {
		this.printFiles = value;
	}

	/**
	 * Returns the value of the returnAddress property.
	 * 
	 * @return possible object is {@link ReturnAddressType }
	 * 
	 */
	public ReturnAddressType getReturnAddress() {
		return returnAddress;
	}

	/**
	 * Sets the value of the returnAddress property.
	 * 
	 * @param value allowed object is {@link ReturnAddressType }
	 * 
	 */
	public void setReturnAddress(ReturnAddressType value) {
		this.returnAddress = value;
	}

}
