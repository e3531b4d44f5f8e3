package com.teldelor.pension.service.jaxb.soapjmsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}IOMessage"/>
 *       &lt;/sequence>
 *       &lt;attribute name="mep" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ioMessage" })
@XmlRootElement(name = "Operation")
public class Operation {

	// IOMessage is marked required, but without schema validation a missing element leaves this
	// field null rather than failing.
	@XmlElement(name = "IOMessage", required = true)
	protected IOMessage ioMessage;
	// mep and name are required attributes named after their fields. They too are null if absent
	// and not validated.
	@XmlAttribute(required = true)
	protected String mep;
	@XmlAttribute(required = true)
	protected String name;

	/**
	 * Gets the value of the ioMessage property.
	 * 
	 * @return possible object is {@link IOMessage }
	 * 
	 */
	public IOMessage getIOMessage() {
		return ioMessage;
	}

	/**
	 * Sets the value of the ioMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link IOMessage }
	 * 
	 */
	public void setIOMessage(IOMessage value) {
		this.ioMessage = value;
	}

	/**
	 * Gets the value of the mep property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMep() {
		return mep;
	}

	/**
	 * Sets the value of the mep property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMep(String value) {
		this.mep = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
