package com.teldelor.pension.service.document.mailing.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DocumentControl" type="DocumentControlType"/>
 *         <element name="Parties" type="PartiesType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentControl",
    "parties"
})
@XmlRootElement(name = "NoticesMailingList")
public class NoticesMailingList {

    // propOrder keeps DocumentControl ahead of Parties, as the schema sequence requires. Both
    // start null. A null child is left out on marshalling even though it is marked required.
    @XmlElement(name = "DocumentControl", required = true)
    protected DocumentControlType documentControl;
    @XmlElement(name = "Parties", required = true)
    protected PartiesType parties;

    /**
     * Gets the value of the documentControl property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentControlType }
     *     
     */
    public DocumentControlType getDocumentControl() {
        return documentControl;
    }

    /**
     * Sets the value of the documentControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentControlType }
     *     
     */
    public void setDocumentControl(DocumentControlType value) {
        // Stores the given reference. Later changes to that object show up in this list.
        this.documentControl = value;
    }

    /**
     * Gets the value of the parties property.
     * 
     * @return
     *     possible object is
     *     {@link PartiesType }
     *     
     */
    public PartiesType getParties() {
        return parties;
    }

    /**
     * Sets the value of the parties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartiesType }
     *     
     */
    public void setParties(PartiesType value) {
        // Stores the given reference. Parties added afterwards through its live list are included.
        this.parties = value;
    }

}
