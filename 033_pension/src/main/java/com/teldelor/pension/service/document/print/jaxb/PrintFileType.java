package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PrintFileType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name=&quot;PrintFileType&quot;&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *       &lt;sequence&gt;
 *         &lt;element name=&quot;CoverPageFormNumber&quot; type=&quot;{}CoverPageFormNumberEnum&quot;/&gt;
 *        &lt;element name=&quot;TotalFilePages&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}integer&quot;/&gt;
 *         &lt;element name=&quot;PrintFileName&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintFileType", propOrder = { "coverPageFormNumber", "totalFilePages", "printFileName" })
public class PrintFileType {

	// propOrder fixes the element order to match the schema: cover page form number, page count,
	// file name. N_A is a legal value, so null, which drops the element, is not the same as N_A.
	@XmlElement(name = "CoverPageFormNumber", required = true)
	protected CoverPageFormNumberEnum coverPageFormNumber;
	// A primitive int, written as 0 when never set, with no check against the file's real page
	// count. xs:integer values beyond the int range cannot be held.
	@XmlElement(name = "TotalFilePages")
	protected int totalFilePages;
	// A null name is left out of the output, because required=true is not enforced on marshal.
	@XmlElement(name = "PrintFileName", required = true)
	protected String printFileName;

	/**
	 * Gets the value of the coverPageFormNumber property.
	 * 
	 * @return possible object is {@link CoverPageFormNumberEnum }
	 * 
	 */
	public CoverPageFormNumberEnum getCoverPageFormNumber() {
		return coverPageFormNumber;
	}

	/**
	 * Sets the value of the coverPageFormNumber property.
	 * 
	 * @param value allowed object is {@link CoverPageFormNumberEnum }
	 * 
	 */
	public void setCoverPageFormNumber(CoverPageFormNumberEnum value) {
		this.coverPageFormNumber = value;
	}
	
	/**
	 * Gets the value of the totalFilePages property.
	 * 
	 */
	public int getTotalFilePages() {
		return totalFilePages;
	}

	/**
	 * Sets the value of the totalFilePages property.
	 * 
	 */
	public void setTotalFilePages(int value) {
		this.totalFilePages = value;
	}

	/**
	 * Gets the value of the printFileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrintFileName() {
		return printFileName;
	}

	/**
	 * Sets the value of the printFileName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPrintFileName(String value) {
		this.printFileName = value;
	}

}
