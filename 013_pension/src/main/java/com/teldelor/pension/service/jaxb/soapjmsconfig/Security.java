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
 *         &lt;element ref="{}KeyStore" minOccurs="0"/>
 *         &lt;element ref="{}TrustStore" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "keyStore", "trustStore" })
@XmlRootElement(name = "Security")
public class Security {

	// Both stores are optional, and a Security element may contain neither. Each getter may
	// therefore return null even when Security itself is present.
	@XmlElement(name = "KeyStore")
	protected KeyStore keyStore;
	// propOrder requires KeyStore to come before TrustStore when written.
	@XmlElement(name = "TrustStore")
	protected TrustStore trustStore;

	/**
	 * Gets the value of the keyStore property.
	 * 
	 * @return possible object is {@link KeyStore }
	 * 
	 */
	public KeyStore getKeyStore() {
		return keyStore;
	}

	/**
	 * Sets the value of the keyStore property.
	 * 
	 * @param value
	 *            allowed object is {@link KeyStore }
	 * 
	 */
	public void setKeyStore(KeyStore value) {
		this.keyStore = value;
	}

	/**
	 * Gets the value of the trustStore property.
	 * 
	 * @return possible object is {@link TrustStore }
	 * 
	 */
	public TrustStore getTrustStore() {
		return trustStore;
	}

	/**
	 * Sets the value of the trustStore property.
	 * 
	 * @param value
	 *            allowed object is {@link TrustStore }
	 * 
	 */
	public void setTrustStore(TrustStore value) {
		this.trustStore = value;
	}

}
