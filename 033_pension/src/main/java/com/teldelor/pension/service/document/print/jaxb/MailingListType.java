package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MailingListType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name=&quot;MailingListType&quot;&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *       &lt;sequence&gt;
 *         &lt;element name=&quot;NumberOfParties&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}integer&quot;/&gt;
 *         &lt;element name=&quot;MailingListFile&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailingListType", propOrder = { "numberOfParties", "mailingListFile" })
public class MailingListType {

	// A primitive int for an xs:integer, so it is always written, as 0 if never set, and it cannot
	// hold values beyond the int range. Nothing here ties it to the number of entries in the
	// mailing list file.
	@XmlElement(name = "NumberOfParties")
	protected int numberOfParties;
	// A plain String with no path or existence check here. required=true is not enforced when
	// marshalling, so null drops the element.
	@XmlElement(name = "MailingListFile", required = true)
	protected String mailingListFile;

	/**
	 * Gets the value of the numberOfParties property.
	 * 
	 */
	public int getNumberOfParties() {
		return numberOfParties;
	}

	/**
	 * Sets the value of the numberOfParties property.
	 * 
	 */
	public void setNumberOfParties(int value) {
		this.numberOfParties = value;
	}

	/**
	 * Gets the value of the mailingListFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMailingListFile() {
		return mailingListFile;
	}

	/**
	 * Sets the value of the mailingListFile property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMailingListFile(String value) {
		this.mailingListFile = value;
	}

}
