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
 *         &lt;element ref="{}DestinationTopic" minOccurs="0"/>
 *         &lt;element ref="{}ReplyToTopic" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "destinationTopic", "replyToTopic" })
@XmlRootElement(name = "Topic")
public class Topic {

	// Both topic names are optional strings and may be null after reading. Nothing requires a
	// reply topic to go with a destination topic.
	@XmlElement(name = "DestinationTopic")
	protected String destinationTopic;
	// propOrder writes DestinationTopic before ReplyToTopic, so keep it in step with these field
	// names.
	@XmlElement(name = "ReplyToTopic")
	protected String replyToTopic;

	/**
	 * Gets the value of the destinationTopic property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDestinationTopic() {
		return destinationTopic;
	}

	/**
	 * Sets the value of the destinationTopic property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDestinationTopic(String value) {
		this.destinationTopic = value;
	}

	/**
	 * Gets the value of the replyToTopic property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReplyToTopic() {
		return replyToTopic;
	}

	/**
	 * Sets the value of the replyToTopic property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReplyToTopic(String value) {
		this.replyToTopic = value;
	}

}
