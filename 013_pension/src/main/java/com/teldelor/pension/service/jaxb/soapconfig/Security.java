package com.teldelor.pension.service.jaxb.soapconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{}KeyStore"/>
 *         &lt;element ref="{}TrustStore"/>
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
public class Security {

	// No @XmlRootElement on this class, so it is marshalled only as a child of SoapService or
	// wrapped through ObjectFactory.createSecurity(Security). Both stores are required by the
	// schema, but unmarshalling without one leaves a missing store null.
	@XmlElement(name = "KeyStore", required = true)
	protected KeyStore keyStore;
	@XmlElement(name = "TrustStore", required = true)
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
