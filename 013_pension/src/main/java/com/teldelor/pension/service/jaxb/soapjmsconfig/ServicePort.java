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
 *         &lt;element ref="{}Operation" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * A port of the service (its name is the name of the port getter of the service
 * locator) with the operations it offers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "operation" })
@XmlRootElement(name = "ServicePort")
public class ServicePort {

	@XmlElement(name = "Operation", required = true)
	protected List<Operation> operation;
	@XmlAttribute(required = true)
	protected String name;

	/**
	 * Gets the value of the operation property: the live list, created empty when the
	 * document had none.
	 */
	public List<Operation> getOperation() {
		if (operation == null) {
			operation = new ArrayList<Operation>();
		}
		return this.operation;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

}
