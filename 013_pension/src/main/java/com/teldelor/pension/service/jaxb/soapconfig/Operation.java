package com.teldelor.pension.service.jaxb.soapconfig;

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

	// propOrder refers to the field name ioMessage while the accessors are getIOMessage and
	// setIOMessage, so renaming the field means updating propOrder, not the methods.
	@XmlElement(name = "IOMessage", required = true)
	protected IOMessage ioMessage;
	// mep and name are required only in the generated schema; unmarshalling without a schema
	// leaves a missing one null, so callers reading them cannot assume a value.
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
