package com.teldelor.pension.service.document.mailing.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PartyType complex type: a party of the notices mailing list, the
 * participant a notice is mailed to, with the mailing address.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="PartyType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="AddressLine1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="AddressLine2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="City" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="State" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ZIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="Country" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyType", propOrder = {
    "firstName",
    "lastName",
    "addressLine1",
    "addressLine2",
    "city",
    "state",
    "zip",
    "country"
})
public class PartyType {

    @XmlElement(name = "FirstName", required = true)
    protected String firstName;
    @XmlElement(name = "LastName", required = true)
    protected String lastName;
    @XmlElement(name = "AddressLine1", required = true)
    protected String addressLine1;
    @XmlElement(name = "AddressLine2", required = true)
    protected String addressLine2;
    @XmlElement(name = "City", required = true)
    protected String city;
    @XmlElement(name = "State", required = true)
    protected String state;
    @XmlElement(name = "ZIP", required = true)
    protected String zip;
    @XmlElement(name = "Country", required = true)
    protected String country;

    /**
     * Sets the value of the firstName property.
     * 
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Sets the value of the lastName property.
     * 
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Sets the value of the addressLine1 property.
     * 
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Sets the value of the addressLine2 property.
     * 
     */
    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    /**
     * Sets the value of the city property.
     * 
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Sets the value of the state property.
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Sets the value of the zip property.
     * 
     */
    public void setZIP(String value) {
        this.zip = value;
    }

    /**
     * Sets the value of the country property.
     * 
     */
    public void setCountry(String value) {
        this.country = value;
    }

}
