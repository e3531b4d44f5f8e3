package com.teldelor.pension.service.jaxb.soapjmsconfig;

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
 *         &lt;element ref="{}SOAPJMSService" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "soapjmsService" })
@XmlRootElement(name = "SOAPJMSServiceConfig")
public class SOAPJMSServiceConfig {

	// This is the root list of services. At least one is expected, but an empty or missing list is
	// not rejected here.
	@XmlElement(name = "SOAPJMSService", required = true)
	protected List<SOAPJMSService> soapjmsService;

	/**
	 * Gets the value of the soapjmsService property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the soapjmsService property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSOAPJMSService().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SOAPJMSService }
	 * 
	 * 
	 */
	public List<SOAPJMSService> getSOAPJMSService() {
		// Created lazily, so a document with no SOAPJMSService elements yields an empty list,
		// never null. The returned list is live.
		if (soapjmsService == null) {
			soapjmsService = new ArrayList<SOAPJMSService>();
		}
		return this.soapjmsService;
	}

}
