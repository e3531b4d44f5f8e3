package com.teldelor.pension.service.jaxb.soapconfig;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{}SoapService" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "soapService" })
@XmlRootElement(name = "SoapServiceConfig")
public class SoapServiceConfig {

	// Holds every SoapService in document order; the schema requires at least one, but callers see
	// an empty list when none was read.
	@XmlElement(name = "SoapService", required = true)
	protected List<SoapService> soapService;

	/**
	 * Gets the value of the soapService property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the soapService property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSoapService().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SoapService }
	 * 
	 * 
	 */
	public List<SoapService> getSoapService() {
		// Lazy creation keeps the getter from returning null; the same list instance is returned
		// each time, so changes made through it are kept.
		if (soapService == null) {
			soapService = new ArrayList<SoapService>();
		}
		return this.soapService;
	}

}
