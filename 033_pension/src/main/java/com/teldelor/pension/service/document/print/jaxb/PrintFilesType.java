package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PrintFilesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name=&quot;PrintFilesType&quot;&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref=&quot;{}PrintFile&quot;/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintFilesType", propOrder = { "printFile" })
public class PrintFilesType {

	// Holds a single PrintFile, not a list, because the schema sequence has one element with no
	// maxOccurs. Sending a second file needs schema and class changes. Null is omitted when
	// marshalling.
	@XmlElement(name = "PrintFile", required = true)
	protected PrintFileType printFile;

	/**
	 * Returns the value of the printFile property.
	 * 
	 * @return possible object is {@link PrintFileType }
	 * 
	 */
	public PrintFileType getPrintFile() {
		return printFile;
	}

	/**
	 * Sets the value of the printFile property.
	 * 
	 * @param value allowed object is {@link PrintFileType }
	 * 
	 */
	public void setPrintFile(PrintFileType value) {
		this.printFile = value;
	}

}
