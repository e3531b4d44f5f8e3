/*
 * Records ten YesNo flags bound to XML by JAXB through the fields. Every element is declared
 * required and appears in the propOrder sequence, so marshalled output lists them in that fixed
 * order. The accessors only store and return the value and do no validation, so an unset flag
 * stays null.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder entries are the Java field names, not the XML element names. Adding a flag means
 * adding the field, its XmlElement name and an entry here, otherwise JAXBContext creation fails
 * for a field missing from the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantManagement", propOrder = {
    "hasOnlineEnrollmentPaperless",
    "hasParticipantWebsiteAccess",
    "hasGoalSetting",
    "hasPaperlessStatementseDelivery",
    "hasAutomatedRebalances",
    "hasOnlineInvestmentChanges",
    "hasOnlineDeferralManagement",
    "hasOnlineBeneficiaryDesignationService",
    "hasParticipantAddressManagement",
    "hasIVRAccess"
})
public class ParticipantManagement {

    // required only affects a generated schema. An input lacking this element still unmarshals,
    // leaving the field null, unless the unmarshaller validates against a schema.
    @XmlElement(name = "HasOnlineEnrollmentPaperless", required = true)
    protected YesNo hasOnlineEnrollmentPaperless;
    @XmlElement(name = "HasParticipantWebsiteAccess", required = true)
    protected YesNo hasParticipantWebsiteAccess;
    @XmlElement(name = "HasGoalSetting", required = true)
    protected YesNo hasGoalSetting;
    @XmlElement(name = "HasPaperlessStatementseDelivery", required = true)
    protected YesNo hasPaperlessStatementseDelivery;
    @XmlElement(name = "HasAutomatedRebalances", required = true)
    protected YesNo hasAutomatedRebalances;
    @XmlElement(name = "HasOnlineInvestmentChanges", required = true)
    protected YesNo hasOnlineInvestmentChanges;
    @XmlElement(name = "HasOnlineDeferralManagement", required = true)
    protected YesNo hasOnlineDeferralManagement;
    @XmlElement(name = "HasOnlineBeneficiaryDesignationService", required = true)
    protected YesNo hasOnlineBeneficiaryDesignationService;
    @XmlElement(name = "HasParticipantAddressManagement", required = true)
    protected YesNo hasParticipantAddressManagement;
    // The XML name keeps the capitalised IVR form while the field uses camel case. JAXB maps by
    // the annotation, so the two can differ without effect.
    @XmlElement(name = "HasIVRAccess", required = true)
    protected YesNo hasIVRAccess;

    // The getter returns the stored reference as is, so a caller testing any flag must handle null
    // as well as the YesNo values.
    public YesNo getHasOnlineEnrollmentPaperless() {
        return hasOnlineEnrollmentPaperless;
    }

    public void setHasOnlineEnrollmentPaperless(YesNo value) {
        this.hasOnlineEnrollmentPaperless = value;
    }

    public YesNo getHasParticipantWebsiteAccess() {
        return hasParticipantWebsiteAccess;
    }

    public void setHasParticipantWebsiteAccess(YesNo value) {
        this.hasParticipantWebsiteAccess = value;
    }

    public YesNo getHasGoalSetting() {
        return hasGoalSetting;
    }

    public void setHasGoalSetting(YesNo value) {
        this.hasGoalSetting = value;
    }

    public YesNo getHasPaperlessStatementseDelivery() {
        return hasPaperlessStatementseDelivery;
    }

    public void setHasPaperlessStatementseDelivery(YesNo value) {
        this.hasPaperlessStatementseDelivery = value;
    }

    public YesNo getHasAutomatedRebalances() {
        return hasAutomatedRebalances;
    }

    public void setHasAutomatedRebalances(YesNo value) {
        this.hasAutomatedRebalances = value;
    }

    public YesNo getHasOnlineInvestmentChanges() {
        return hasOnlineInvestmentChanges;
    }

    public void setHasOnlineInvestmentChanges(YesNo value) {
        this.hasOnlineInvestmentChanges = value;
    }

    public YesNo getHasOnlineDeferralManagement() {
        return hasOnlineDeferralManagement;
    }

    public void setHasOnlineDeferralManagement(YesNo value) {
        this.hasOnlineDeferralManagement = value;
    }

    public YesNo getHasOnlineBeneficiaryDesignationService() {
        return hasOnlineBeneficiaryDesignationService;
    }

    public void setHasOnlineBeneficiaryDesignationService(YesNo value) {
        this.hasOnlineBeneficiaryDesignationService = value;
    }

    public YesNo getHasParticipantAddressManagement() {
        return hasParticipantAddressManagement;
    }

    public void setHasParticipantAddressManagement(YesNo value) {
        this.hasParticipantAddressManagement = value;
    }

    public YesNo getHasIVRAccess() {
        return hasIVRAccess;
    }

    public void setHasIVRAccess(YesNo value) {
        this.hasIVRAccess = value;
    }

}
