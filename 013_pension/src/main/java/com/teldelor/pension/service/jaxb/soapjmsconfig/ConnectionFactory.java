package com.teldelor.pension.service.jaxb.soapjmsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{}QCF" minOccurs="0"/>
 *         &lt;element ref="{}TCF" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "qcf", "tcf" })
@XmlRootElement(name = "ConnectionFactory")
public class ConnectionFactory {

	// Field access means JAXB reads and writes this field directly, not through the getter or
	// setter. The element name "QCF" is case-sensitive and must match the XML exactly.
	@XmlElement(name = "QCF")
	protected String qcf;
	// Optional like QCF. It stays null when the TCF element is absent.
	@XmlElement(name = "TCF")
	protected String tcf;

	/**
	 * Gets the value of the qcf property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQCF() {
		return qcf;
	}

	/**
	 * Sets the value of the qcf property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQCF(String value) {
		this.qcf = value;
	}

	/**
	 * Gets the value of the tcf property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTCF() {
		return tcf;
	}

	/**
	 * Sets the value of the tcf property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTCF(String value) {
		this.tcf = value;
	}

}
