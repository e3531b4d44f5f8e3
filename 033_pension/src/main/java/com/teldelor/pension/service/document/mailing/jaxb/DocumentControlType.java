package com.teldelor.pension.service.document.mailing.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DocumentControlType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="DocumentControlType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="TrackingNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="ContractNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="GenerationTimeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentControlType", propOrder = {
    "trackingNumber",
    "contractNumber",
    "generationTimeStamp"
})
public class DocumentControlType {

    // Primitive ints are always marshalled, so an unset number is written as 0.
    @XmlElement(name = "TrackingNumber")
    protected int trackingNumber;
    @XmlElement(name = "ContractNumber")
    protected int contractNumber;
    // required = true does not reject null. A null timestamp is left out of the output, so it must
    // be set before marshalling.
    @XmlElement(name = "GenerationTimeStamp", required = true)
    protected XMLGregorianCalendar generationTimeStamp;

    /**
     * Gets the value of the trackingNumber property.
     * 
     */
    public int getTrackingNumber() {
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
     * Gets the value of the generationTimeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGenerationTimeStamp() {
        // Returns the stored instance. Changes to it show up in this object.
        return generationTimeStamp;
    }

    /**
     * Sets the value of the generationTimeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setGenerationTimeStamp(XMLGregorianCalendar value) {
        this.generationTimeStamp = value;
    }

}
