package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for DocumentControlType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name=&quot;DocumentControlType&quot;&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref=&quot;{}ServiceType&quot;/&gt;
 *         &lt;element name=&quot;XMLVersionNumber&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;/&gt;
 *         &lt;element ref=&quot;{}NoticeType&quot;/&gt;
 *         &lt;element name=&quot;SubmissionTimeStamp&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}dateTime&quot;/&gt;
 *         &lt;element name=&quot;Environment&quot; type=&quot;{}EnvironmentTypeEnum&quot;/&gt;
 *         &lt;element name=&quot;TrackingNumber&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}integer&quot;/&gt;
 *         &lt;element ref=&quot;{}JHProductLine&quot;/&gt;
 *         &lt;element name=&quot;ContractNumber&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}integer&quot;/&gt;
 *         &lt;element name=&quot;PlanName&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentControlType", propOrder = { "serviceType", "xmlVersionNumber", "noticeType",
		"submissionTimeStamp", "environment", "trackingNumber", "jhProductLine", "contractNumber",
		"planName" })
public class DocumentControlType {

	// With field access, JAXB reads these fields directly and ignores the accessors, so getter
	// names like getXMLVersionNumber do not shape the XML. Elements are written in propOrder
	// sequence, which lists field names and must follow the schema sequence. Renaming a field
	// means updating propOrder as well.
	@XmlElement(name = "ServiceType", required = true)
	protected ServiceTypeEnum serviceType;
	@XmlElement(name = "XMLVersionNumber", required = true)
	protected String xmlVersionNumber;
	@XmlElement(name = "NoticeType", required = true)
	protected NoticeTypeEnum noticeType;
	// Written in the xs:dateTime lexical form of XMLGregorianCalendar. A time zone appears only if
	// one is set on the value.
	@XmlElement(name = "SubmissionTimeStamp", required = true)
	protected XMLGregorianCalendar submissionTimeStamp;
	@XmlElement(name = "Environment", required = true)
	protected EnvironmentTypeEnum environment;
	// This is an int rather than a BigInteger, so the element is always written, as 0 when never
	// set, and xs:integer values beyond the int range cannot be held. That is why it carries no
	// required flag.
	@XmlElement(name = "TrackingNumber")
	protected int trackingNumber;
	@XmlElement(name = "JHProductLine", required = true)
	protected JhProductTypeEnum jhProductLine;
	// Same int mapping as trackingNumber: an unset contract number is written as 0.
	@XmlElement(name = "ContractNumber")
	protected int contractNumber;
	// required=true is not enforced when marshalling unless a Schema is set on the marshaller. A
	// null String field is simply left out of the output.
	@XmlElement(name = "PlanName", required = true)
	protected String planName;

	/**
	 * Returns the value of the serviceType property.
	 * 
	 * @return possible object is {@link ServiceTypeEnum }
	 * 
	 */
	public ServiceTypeEnum getServiceType() {
		return serviceType;
	}

	/**
	 * Sets the value of the serviceType property.
	 * 
	 * @param value allowed object is {@link ServiceTypeEnum }
	 * 
	 */
	public void setServiceType(ServiceTypeEnum value) {
		this.serviceType = value;
	}

	/**
	 * Gets the value of the xmlVersionNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXMLVersionNumber() {
		return xmlVersionNumber;
	}

	/**
	 * Sets the value of the xmlVersionNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setXMLVersionNumber(String value) {
		this.xmlVersionNumber = value;
	}

	/**
	 * Returns the value of the noticeType property.
	 * 
	 * @return possible object is {@link NoticeTypeEnum }
	 * 
	 */
	public NoticeTypeEnum getNoticeType() {
		return noticeType;
	}

	/**
	 * Sets the value of the noticeType property.
	 * 
	 * @param value allowed object is {@link NoticeTypeEnum }
	 * 
	 */
	public void setNoticeType(NoticeTypeEnum value) {
		this.noticeType = value;
	}

	/**
	 * Gets the value of the submissionTimeStamp property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getSubmissionTimeStamp() {
		return submissionTimeStamp;
	}

	/**
	 * Sets the value of the submissionTimeStamp property.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setSubmissionTimeStamp(XMLGregorianCalendar value) {
		this.submissionTimeStamp = value;
	}

	/**
	 * Gets the value of the environment property.
	 * 
	 * @return possible object is {@link EnvironmentTypeEnum }
	 * 
	 */
	public EnvironmentTypeEnum getEnvironment() {
		return environment;
	}

	/**
	 * Sets the value of the environment property.
	 * 
	 * @param value allowed object is {@link EnvironmentTypeEnum }
	 * 
	 */
	public void setEnvironment(EnvironmentTypeEnum value) {
		this.environment = value;
	}

	/**
	 * Gets the value of the trackingNumber property.
	 * 
	 */
	public int getTrackingNumber() {
		// Returns 0 when the value was never set or the element was absent on input.
		return trackingNumber;
	}

	/**
	 * Sets the value of the trackingNumber property.
	 * 
	 */
	public void setTrackingNumber(int value) {
		this.trackingNumber = value;
	}

	/**
	 * Returns the value of the jhProductLine property.
	 * 
	 * @return possible object is {@link JhProductTypeEnum }
	 * 
	 */
	public JhProductTypeEnum getJHProductLine() {
		// JhProductTypeEnum.SIGNATURE is the only allowed product line.
		return jhProductLine;
	}

	/**
	 * Sets the value of the jhProductLine property.
	 * 
	 * @param value allowed object is {@link JhProductTypeEnum }
	 * 
	 */
	public void setJHProductLine(JhProductTypeEnum value) {
		this.jhProductLine = value;
	}

	/**
	 * Gets the value of the contractNumber property.
	 * 
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	/**
	 * Sets the value of the contractNumber property.
	 * 
	 */
	public void setContractNumber(int value) {
		this.contractNumber = value;
	}

	/**
	 * Gets the value of the planName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * Sets the value of the planName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPlanName(String value) {
		this.planName = value;
	}

}
