package com.teldelor.pension.service.jaxb.soapjmsconfig;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{}EndPointInterface"/>
 *         &lt;element ref="{}ServiceLocator"/>
 *         &lt;element ref="{}NameSpace"/>
 *         &lt;element ref="{}Destination"/>
 *         &lt;element ref="{}ContextFactory"/>
 *         &lt;element ref="{}ConnectionFactory"/>
 *         &lt;element ref="{}ServicePort" maxOccurs="unbounded"/>
 *         &lt;element ref="{}Security" minOccurs="0"/>
 *         &lt;element ref="{}Handlers"/>
 *       &lt;/sequence>
 *       &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ssl" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="wsdl" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "endPointInterface", "serviceLocator",
		"nameSpace", "destination", "contextFactory", "connectionFactory",
		"servicePort", "security", "handlers" })
@XmlRootElement(name = "SOAPJMSService")
public class SOAPJMSService {

	// These field names must stay in step with propOrder on the class, which also fixes the output
	// order of the elements; a mismatch makes JAXB context creation fail. Elements marked required
	// are still null when absent unless the unmarshaller validates against a schema.
	@XmlElement(name = "EndPointInterface", required = true)
	protected String endPointInterface;
	@XmlElement(name = "ServiceLocator", required = true)
	protected String serviceLocator;
	@XmlElement(name = "NameSpace", required = true)
	protected String nameSpace;
	// Destination is required, yet its content may hold neither a Queue nor a Topic.
	@XmlElement(name = "Destination", required = true)
	protected Destination destination;
	@XmlElement(name = "ContextFactory", required = true)
	protected ContextFactory contextFactory;
	@XmlElement(name = "ConnectionFactory", required = true)
	protected ConnectionFactory connectionFactory;
	// The schema expects one or more ServicePort elements. The list is created lazily by
	// getServicePort, so this field may be null until that getter runs.
	@XmlElement(name = "ServicePort", required = true)
	protected List<ServicePort> servicePort;
	// Security is the only optional element. It is null when the document has none, so callers
	// must check it before reading key or trust stores.
	@XmlElement(name = "Security")
	protected Security security;
	@XmlElement(name = "Handlers", required = true)
	protected Handlers handlers;
	// location, name and wsdl are required attributes named after their fields, so renaming a
	// field renames the attribute.
	@XmlAttribute(required = true)
	protected String location;
	@XmlAttribute(required = true)
	protected String name;
	// This is a primitive boolean, so a missing ssl attribute reads as false rather than null, and
	// absence looks the same as an explicit false. The attribute takes XML boolean text such as
	// true, false, 1 or 0.
	@XmlAttribute(required = true)
	protected boolean ssl;
	@XmlAttribute(required = true)
	protected String wsdl;

	/**
	 * Gets the value of the endPointInterface property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEndPointInterface() {
		return endPointInterface;
	}

	/**
	 * Sets the value of the endPointInterface property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEndPointInterface(String value) {
		this.endPointInterface = value;
	}

	/**
	 * Gets the value of the serviceLocator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceLocator() {
		return serviceLocator;
	}

	/**
	 * Sets the value of the serviceLocator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceLocator(String value) {
		this.serviceLocator = value;
	}

	/**
	 * Gets the value of the nameSpace property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameSpace() {
		return nameSpace;
	}

	/**
	 * Sets the value of the nameSpace property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameSpace(String value) {
		this.nameSpace = value;
	}

	/**
	 * Gets the value of the destination property.
	 * 
	 * @return possible object is {@link Destination }
	 * 
	 */
	public Destination getDestination() {
		return destination;
	}

	/**
	 * Sets the value of the destination property.
	 * 
	 * @param value
	 *            allowed object is {@link Destination }
	 * 
	 */
	public void setDestination(Destination value) {
		this.destination = value;
	}

	/**
	 * Gets the value of the contextFactory property.
	 * 
	 * @return possible object is {@link ContextFactory }
	 * 
	 */
	public ContextFactory getContextFactory() {
		return contextFactory;
	}

	/**
	 * Sets the value of the contextFactory property.
	 * 
	 * @param value
	 *            allowed object is {@link ContextFactory }
	 * 
	 */
	public void setContextFactory(ContextFactory value) {
		this.contextFactory = value;
	}

	/**
	 * Gets the value of the connectionFactory property.
	 * 
	 * @return possible object is {@link ConnectionFactory }
	 * 
	 */
	public ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}

	/**
	 * Sets the value of the connectionFactory property.
	 * 
	 * @param value
	 *            allowed object is {@link ConnectionFactory }
	 * 
	 */
	public void setConnectionFactory(ConnectionFactory value) {
		this.connectionFactory = value;
	}

	/**
	 * Gets the value of the servicePort property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the servicePort property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServicePort().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ServicePort }
	 * 
	 * 
	 */
	public List<ServicePort> getServicePort() {
		// Created on first access, so callers never see null. The same list is returned each time,
		// so additions go straight into this object.
		if (servicePort == null) {
			servicePort = new ArrayList<ServicePort>();
		}
		return this.servicePort;
	}

	/**
	 * Gets the value of the security property.
	 * 
	 * @return possible object is {@link Security }
	 * 
	 */
	public Security getSecurity() {
		return security;
	}

	/**
	 * Sets the value of the security property.
	 * 
	 * @param value
	 *            allowed object is {@link Security }
	 * 
	 */
	public void setSecurity(Security value) {
		this.security = value;
	}

	/**
	 * Gets the value of the handlers property.
	 * 
	 * @return possible object is {@link Handlers }
	 * 
	 */
	public Handlers getHandlers() {
		return handlers;
	}

	/**
	 * Sets the value of the handlers property.
	 * 
	 * @param value
	 *            allowed object is {@link Handlers }
	 * 
	 */
	public void setHandlers(Handlers value) {
		this.handlers = value;
	}

	/**
	 * Gets the value of the location property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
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

	/**
	 * Gets the value of the ssl property.
	 * 
	 */
	public boolean isSsl() {
		return ssl;
	}

	/**
	 * Sets the value of the ssl property.
	 * 
	 */
	public void setSsl(boolean value) {
		this.ssl = value;
	}

	/**
	 * Gets the value of the wsdl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWsdl() {
		return wsdl;
	}

	/**
	 * Sets the value of the wsdl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWsdl(String value) {
		this.wsdl = value;
	}

}
