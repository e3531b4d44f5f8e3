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
 *       &lt;choice minOccurs="0">
 *         &lt;element ref="{}Queue"/>
 *         &lt;element ref="{}Topic"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queue", "topic" })
@XmlRootElement(name = "Destination")
public class Destination {

	// The schema allows at most one of Queue or Topic, but nothing here enforces that. Both fields
	// may be set in code, and both would then be written. After reading, either or both may be
	// null.
	@XmlElement(name = "Queue")
	protected Queue queue;
	@XmlElement(name = "Topic")
	protected Topic topic;

	/**
	 * Gets the value of the queue property.
	 * 
	 * @return possible object is {@link Queue }
	 * 
	 */
	public Queue getQueue() {
		return queue;
	}

	/**
	 * Sets the value of the queue property.
	 * 
	 * @param value
	 *            allowed object is {@link Queue }
	 * 
	 */
	public void setQueue(Queue value) {
		this.queue = value;
	}

	/**
	 * Gets the value of the topic property.
	 * 
	 * @return possible object is {@link Topic }
	 * 
	 */
	public Topic getTopic() {
		return topic;
	}

	/**
	 * Sets the value of the topic property.
	 * 
	 * @param value
	 *            allowed object is {@link Topic }
	 * 
	 */
	public void setTopic(Topic value) {
		this.topic = value;
	}

}
