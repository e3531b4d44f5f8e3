package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContactDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContactDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Role" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Phone" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eMail" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsClientMailRecipient" type="{}YesNo"/>
 *         &lt;element name="IsTrusteeMailRecipient" type="{}YesNo"/>
 *         &lt;element name="IsPrimaryContact" type="{}YesNo"/>
 *         &lt;element name="IsSignatureRecievedByAuthorizedSigner" type="{}YesNo"/>
 *         &lt;element name="IsSIgantureRecievedByTrustee" type="{}YesNo"/>
 *         &lt;element name="NoWebAccess" type="{}YesNo"/>
 *         &lt;element name="IsDirctDebit" type="{}YesNo"/>
 *         &lt;element name="IsInvestmentComparativeChartDesignate" type="{}YesNo"/>
 *         &lt;element name="IsParticipantStatementConsultant" type="{}YesNo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactDataType", propOrder = {
    "name",
    "role",
    "phone",
    "eMail",
    "isClientMailRecipient",
    "isTrusteeMailRecipient",
    "isPrimaryContact",
    "isSignatureRecievedByAuthorizedSigner",
    "isSIgantureRecievedByTrustee",
    "noWebAccess",
    "isDirctDebit",
    "isInvestmentComparativeChartDesignate",
    "isParticipantStatementConsultant"
})
public class ContactDataType {

    // JAXB binds all thirteen fields directly, in propOrder order. A new field must be added to
    // propOrder, or creating the JAXBContext fails.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Role", required = true)
    protected String role;
    // Phone, like Name and Role, is free text. No format is enforced on read or write.
    @XmlElement(name = "Phone", required = true)
    protected String phone;
    // With no name given, the element name comes from the field name, eMail, which matches the
    // schema. Renaming this field renames the XML element.
    @XmlElement(required = true)
    protected String eMail;
    // Each flag holds a YesNo value or null. A null flag is omitted from the output, even though
    // the schema requires the element.
    @XmlElement(name = "IsClientMailRecipient", required = true)
    protected YesNo isClientMailRecipient;
    @XmlElement(name = "IsTrusteeMailRecipient", required = true)
    protected YesNo isTrusteeMailRecipient;
    @XmlElement(name = "IsPrimaryContact", required = true)
    protected YesNo isPrimaryContact;
    @XmlElement(name = "IsSignatureRecievedByAuthorizedSigner", required = true)
    protected YesNo isSignatureRecievedByAuthorizedSigner;
    // Element names must match the schema's spelling and case exactly. If only one side changes,
    // the default unmarshaller does not bind the element, and the field stays null.
    @XmlElement(name = "IsSIgantureRecievedByTrustee", required = true)
    protected YesNo isSIgantureRecievedByTrustee;
    // This flag is named for an absence, so a Yes here reads the opposite way from a Yes on the
    // Is... flags.
    @XmlElement(name = "NoWebAccess", required = true)
    protected YesNo noWebAccess;
    @XmlElement(name = "IsDirctDebit", required = true)
    protected YesNo isDirctDebit;
    @XmlElement(name = "IsInvestmentComparativeChartDesignate", required = true)
    protected YesNo isInvestmentComparativeChartDesignate;
    @XmlElement(name = "IsParticipantStatementConsultant", required = true)
    protected YesNo isParticipantStatementConsultant;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * Gets the value of the eMail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEMail() {
        // Under field access the accessor name has no bearing on the XML: the element is still
        // eMail, whatever the getter is called.
        return eMail;
    }

    /**
     * Sets the value of the eMail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEMail(String value) {
        // Stored as given, without trimming or format checks.
        this.eMail = value;
    }

    /**
     * Gets the value of the isClientMailRecipient property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsClientMailRecipient() {
        return isClientMailRecipient;
    }

    /**
     * Sets the value of the isClientMailRecipient property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsClientMailRecipient(YesNo value) {
        this.isClientMailRecipient = value;
    }

    /**
     * Gets the value of the isTrusteeMailRecipient property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsTrusteeMailRecipient() {
        return isTrusteeMailRecipient;
    }

    /**
     * Sets the value of the isTrusteeMailRecipient property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsTrusteeMailRecipient(YesNo value) {
        this.isTrusteeMailRecipient = value;
    }

    /**
     * Gets the value of the isPrimaryContact property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsPrimaryContact() {
        return isPrimaryContact;
    }

    /**
     * Sets the value of the isPrimaryContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsPrimaryContact(YesNo value) {
        this.isPrimaryContact = value;
    }

    /**
     * Gets the value of the isSignatureRecievedByAuthorizedSigner property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsSignatureRecievedByAuthorizedSigner() {
        return isSignatureRecievedByAuthorizedSigner;
    }

    /**
     * Sets the value of the isSignatureRecievedByAuthorizedSigner property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsSignatureRecievedByAuthorizedSigner(YesNo value) {
        this.isSignatureRecievedByAuthorizedSigner = value;
    }

    /**
     * Gets the value of the isSIgantureRecievedByTrustee property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsSIgantureRecievedByTrustee() {
        return isSIgantureRecievedByTrustee;
    }

    /**
     * Sets the value of the isSIgantureRecievedByTrustee property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsSIgantureRecievedByTrustee(YesNo value) {
        this.isSIgantureRecievedByTrustee = value;
    }

    /**
     * Gets the value of the noWebAccess property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getNoWebAccess() {
        return noWebAccess;
    }

    /**
     * Sets the value of the noWebAccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setNoWebAccess(YesNo value) {
        this.noWebAccess = value;
    }

    /**
     * Gets the value of the isDirctDebit property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsDirctDebit() {
        return isDirctDebit;
    }

    /**
     * Sets the value of the isDirctDebit property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsDirctDebit(YesNo value) {
        this.isDirctDebit = value;
    }

    /**
     * Gets the value of the isInvestmentComparativeChartDesignate property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsInvestmentComparativeChartDesignate() {
        return isInvestmentComparativeChartDesignate;
    }

    /**
     * Sets the value of the isInvestmentComparativeChartDesignate property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsInvestmentComparativeChartDesignate(YesNo value) {
        this.isInvestmentComparativeChartDesignate = value;
    }

    /**
     * Gets the value of the isParticipantStatementConsultant property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsParticipantStatementConsultant() {
        return isParticipantStatementConsultant;
    }

    /**
     * Sets the value of the isParticipantStatementConsultant property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsParticipantStatementConsultant(YesNo value) {
        this.isParticipantStatementConsultant = value;
    }

}
