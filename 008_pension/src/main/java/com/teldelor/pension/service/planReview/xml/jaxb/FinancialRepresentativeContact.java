package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A financial representative of the contract on the cover page (FinancialRepresentativesVO).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialRepresentativeContact", propOrder = {
    "firstName",
    "lastName",
    "phoneNumber"
})
public class FinancialRepresentativeContact {

    // Holds the firm's name when the representative has no name of its own.
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "PhoneNumber")
    protected String phoneNumber;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

}
