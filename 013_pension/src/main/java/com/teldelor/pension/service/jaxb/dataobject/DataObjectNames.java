package com.teldelor.pension.service.jaxb.dataobject;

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
 *         &lt;element ref="{}DataObjectConfig" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dataObjectConfig" })
@XmlRootElement(name = "DataObjectNames")
public class DataObjectNames {

	// Stays null until the first get, or until the unmarshaller fills it from DataObjectConfig
	// elements; entries keep document order.
	@XmlElement(name = "DataObjectConfig", required = true)
	protected List<DataObjectConfig> dataObjectConfig;

	/**
	 * Gets the value of the dataObjectConfig property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the dataObjectConfig property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDataObjectConfig().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataObjectConfig }
	 * 
	 * 
	 */
	public List<DataObjectConfig> getDataObjectConfig() {
		// Creating the list on demand means callers always get a list, empty when the document had
		// none. Adding to it changes this object, since the field itself is returned.
		if (dataObjectConfig == null) {
			dataObjectConfig = new ArrayList<DataObjectConfig>();
		}
		return this.dataObjectConfig;
	}

}
