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
 *         &lt;element ref="{}DestinationQueue" minOccurs="0"/>
 *         &lt;element ref="{}ReplyToQueue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "destinationQueue", "replyToQueue" })
@XmlRootElement(name = "Queue")
public class Queue {

	// Both queue names are optional plain strings, and either may be null after reading. Element
	// names are case-sensitive.
	@XmlElement(name = "DestinationQueue")
	protected String destinationQueue;
	// propOrder writes DestinationQueue before ReplyToQueue. If either field is renamed without
	// updating propOrder, JAXB context creation fails.
	@XmlElement(name = "ReplyToQueue")
	protected String replyToQueue;

	/**
	 * Gets the value of the destinationQueue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDestinationQueue() {
		return destinationQueue;
	}

	/**
	 * Sets the value of the destinationQueue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDestinationQueue(String value) {
		this.destinationQueue = value;
	}

	/**
	 * Gets the value of the replyToQueue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReplyToQueue() {
		return replyToQueue;
	}

	/**
	 * Sets the value of the replyToQueue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReplyToQueue(String value) {
		this.replyToQueue = value;
	}

}
