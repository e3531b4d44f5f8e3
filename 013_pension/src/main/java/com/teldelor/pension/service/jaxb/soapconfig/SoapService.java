package com.teldelor.pension.service.jaxb.soapconfig;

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
 *         &lt;element ref="{}ServicePort" maxOccurs="unbounded"/>
 *         &lt;element ref="{}Security" minOccurs="0"/>
 *         &lt;element ref="{}Handlers" minOccurs="0"/>
 *         &lt;element ref="{}Authentication" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="createPool" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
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
		"nameSpace", "servicePort", "security", "handlers", "authentication" })
@XmlRootElement(name = "SoapService")
public class SoapService {

	// propOrder lists these field names and fixes the order in which children are written;
	// renaming a field without updating it makes the JAXB context fail.
	@XmlElement(name = "EndPointInterface", required = true)
	protected String endPointInterface;
	@XmlElement(name = "ServiceLocator", required = true)
	protected String serviceLocator;
	@XmlElement(name = "NameSpace", required = true)
	protected NameSpace nameSpace;
	// ServicePort repeats and the schema wants at least one, but the getter returns an empty list
	// rather than null when the document had none.
	@XmlElement(name = "ServicePort", required = true)
	protected List<ServicePort> servicePort;
	// nillable lets a nil Security element unmarshal to null, and a null value marshals as a nil
	// element rather than being left out, unlike Handlers and Authentication.
	@XmlElement(name = "Security", nillable = true)
	protected Security security;
	// Optional: an absent element leaves the field null, and a null value is omitted on marshal.
	@XmlElement(name = "Handlers")
	protected Handlers handlers;
	@XmlElement(name = "Authentication")
	protected Authentication authentication;
	// Primitive booleans: a missing createPool or ssl attribute reads as false, so absence cannot
	// be told from an explicit false.
	@XmlAttribute(required = true)
	protected boolean createPool;
	// required affects schema generation only; a missing location, name or wsdl unmarshals as null
	// unless a schema is set.
	@XmlAttribute(required = true)
	protected String location;
	@XmlAttribute(required = true)
	protected String name;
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
	 * @return possible object is {@link NameSpace }
	 * 
	 */
	public NameSpace getNameSpace() {
		return nameSpace;
	}

	/**
	 * Sets the value of the nameSpace property.
	 * 
	 * @param value
	 *            allowed object is {@link NameSpace }
	 * 
	 */
	public void setNameSpace(NameSpace value) {
		this.nameSpace = value;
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
		// Created lazily so the getter never returns null; the list is live, so ports added to it
		// become part of this service.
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
		// Null either when Security was absent or when it was sent as nil.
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
	 * Gets the value of the authentication property.
	 * 
	 * @return possible object is {@link Authentication }
	 * 
	 */
	public Authentication getAuthentication() {
		return authentication;
	}

	/**
	 * Sets the value of the authentication property.
	 * 
	 * @param value
	 *            allowed object is {@link Authentication }
	 * 
	 */
	public void setAuthentication(Authentication value) {
		this.authentication = value;
	}

	/**
	 * Gets the value of the createPool property.
	 * 
	 */
	public boolean isCreatePool() {
		// Also false for a document that left out createPool.
		return createPool;
	}

	/**
	 * Sets the value of the createPool property.
	 * 
	 */
	public void setCreatePool(boolean value) {
		this.createPool = value;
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
