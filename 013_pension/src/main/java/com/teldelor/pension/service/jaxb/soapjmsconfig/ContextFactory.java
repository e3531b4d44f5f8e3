package com.teldelor.pension.service.jaxb.soapjmsconfig;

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
 *         &lt;element ref="{}ProviderURL"/>
 *         &lt;element ref="{}UserName" minOccurs="0"/>
 *         &lt;element ref="{}Password" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "providerURL", "userName", "password" })
@XmlRootElement(name = "ContextFactory")
public class ContextFactory {

	// ProviderURL is marked required, but JAXB does not reject a document that lacks it unless a
	// schema is set on the unmarshaller, so this field can still be null.
	@XmlElement(name = "ProviderURL", required = true)
	protected String providerURL;
	// UserName and Password are optional and null when absent. They bind the shared global
	// UserName and Password elements declared in ObjectFactory.
	@XmlElement(name = "UserName")
	protected String userName;
	@XmlElement(name = "Password")
	protected String password;
	// No name is given, so the attribute is called className after the field. Renaming the field
	// renames the XML attribute.
	@XmlAttribute(required = true)
	protected String className;

	/**
	 * Gets the value of the providerURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProviderURL() {
		return providerURL;
	}

	/**
	 * Sets the value of the providerURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProviderURL(String value) {
		this.providerURL = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the className property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the value of the className property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassName(String value) {
		this.className = value;
	}

}
