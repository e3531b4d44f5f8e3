package com.teldelor.pension.service.jaxb.dataobject;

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
 *         &lt;element ref="{}Provider"/>
 *         &lt;element ref="{}Service"/>
 *         &lt;element ref="{}Operation"/>
 *       &lt;/sequence>
 *       &lt;attribute name="deploy" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "provider", "service", "operation" })
@XmlRootElement(name = "DataObjectConfig")
public class DataObjectConfig {

	// Field access means JAXB reads and writes these fields directly, so logic added to the
	// setters does not run on unmarshal. propOrder names these fields, so renaming one without
	// updating propOrder makes the JAXB context fail to build.
	@XmlElement(name = "Provider", required = true)
	protected Provider provider;
	@XmlElement(name = "Service", required = true)
	protected String service;
	// Service and Operation bind as plain text, not as objects; an empty element gives an empty
	// string.
	@XmlElement(name = "Operation", required = true)
	protected String operation;
	// required only marks the attribute in schema generation; without a schema on the
	// unmarshaller, a missing deploy or name just leaves the field null.
	@XmlAttribute(required = true)
	protected String deploy;
	@XmlAttribute(required = true)
	protected String name;

	/**
	 * Gets the value of the provider property.
	 * 
	 * @return possible object is {@link Provider }
	 * 
	 */
	public Provider getProvider() {
		// Null until set or unmarshalled; nothing supplies a default.
		return provider;
	}

	/**
	 * Sets the value of the provider property.
	 * 
	 * @param value
	 *            allowed object is {@link Provider }
	 * 
	 */
	public void setProvider(Provider value) {
		this.provider = value;
	}

	/**
	 * Gets the value of the service property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getService() {
		return service;
	}

	/**
	 * Sets the value of the service property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setService(String value) {
		this.service = value;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the deploy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeploy() {
		return deploy;
	}

	/**
	 * Sets the value of the deploy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeploy(String value) {
		this.deploy = value;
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

}
