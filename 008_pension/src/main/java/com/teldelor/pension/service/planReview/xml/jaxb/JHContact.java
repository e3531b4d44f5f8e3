package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The company's contact for the contract on the cover page (JHContractVo): the client account
 * representative, or the toll-free contract line of a discontinued contract.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JHContact", propOrder = {
    "title",
    "firstName",
    "lastName",
    "phoneNumber",
    "eMailAddress"
})
public class JHContact {

    @XmlElement(name = "Title")
    protected String title;
    @XmlElement(name = "FirstName")
    protected String firstName;
    @XmlElement(name = "LastName")
    protected String lastName;
    @XmlElement(name = "PhoneNumber")
    protected String phoneNumber;
    // A discontinued contract's contact has no address, so the element is then left out.
    @XmlElement(name = "EMailAddress")
    protected String eMailAddress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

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

    public String geteMailAddress() {
        return eMailAddress;
    }

    public void seteMailAddress(String value) {
        this.eMailAddress = value;
    }

}
