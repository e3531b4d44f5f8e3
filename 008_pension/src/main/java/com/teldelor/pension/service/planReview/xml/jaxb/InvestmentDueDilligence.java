package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access: the fields are bound, so accessor names such as getRJ338Service need not follow
 * the field names and do not affect the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvestmentDueDilligence", propOrder = {
    "investmentPolicyStatementManager",
    "cofiduciary321Service",
    "cofiduciary338Service",
    "merrillLynchFiduciaryAdvisoryService",
    "guaranteedIncomeFeatureVariable",
    "personalBrokerageAccount",
    "rj338Service",
    "ubs321Service"
})
public class InvestmentDueDilligence {

    // All eight flags are required YesNo elements in this fixed order; a null field is dropped
    // from output, so the XML then lacks a required element.
    @XmlElement(name = "InvestmentPolicyStatementManager", required = true)
    protected YesNo investmentPolicyStatementManager;
    // The 321 and 338 flags are separate elements; the class does not make them mutually
    // exclusive.
    @XmlElement(name = "Cofiduciary321Service", required = true)
    protected YesNo cofiduciary321Service;
    @XmlElement(name = "Cofiduciary338Service", required = true)
    protected YesNo cofiduciary338Service;
    @XmlElement(name = "MerrillLynchFiduciaryAdvisoryService", required = true)
    protected YesNo merrillLynchFiduciaryAdvisoryService;
    @XmlElement(name = "GuaranteedIncomeFeatureVariable", required = true)
    protected YesNo guaranteedIncomeFeatureVariable;
    @XmlElement(name = "PersonalBrokerageAccount", required = true)
    protected YesNo personalBrokerageAccount;
    // Element RJ338Service, field rj338Service; the accessors follow the element spelling.
    @XmlElement(name = "RJ338Service", required = true)
    protected YesNo rj338Service;
    // Same split: element UBS321Service, field ubs321Service, accessors getUBS321Service and
    // setUBS321Service.
    @XmlElement(name = "UBS321Service", required = true)
    protected YesNo ubs321Service;

    /**
     * Gets the value of the investmentPolicyStatementManager property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getInvestmentPolicyStatementManager() {
        return investmentPolicyStatementManager;
    }

    /**
     * Sets the value of the investmentPolicyStatementManager property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setInvestmentPolicyStatementManager(YesNo value) {
        this.investmentPolicyStatementManager = value;
    }

    /**
     * Gets the value of the cofiduciary321Service property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getCofiduciary321Service() {
        return cofiduciary321Service;
    }

    /**
     * Sets the value of the cofiduciary321Service property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setCofiduciary321Service(YesNo value) {
        this.cofiduciary321Service = value;
    }

    /**
     * Gets the value of the cofiduciary338Service property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getCofiduciary338Service() {
        return cofiduciary338Service;
    }

    /**
     * Sets the value of the cofiduciary338Service property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setCofiduciary338Service(YesNo value) {
        this.cofiduciary338Service = value;
    }

    /**
     * Gets the value of the merrillLynchFiduciaryAdvisoryService property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getMerrillLynchFiduciaryAdvisoryService() {
        return merrillLynchFiduciaryAdvisoryService;
    }

    /**
     * Sets the value of the merrillLynchFiduciaryAdvisoryService property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setMerrillLynchFiduciaryAdvisoryService(YesNo value) {
        this.merrillLynchFiduciaryAdvisoryService = value;
    }

    /**
     * Gets the value of the guaranteedIncomeFeatureVariable property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getGuaranteedIncomeFeatureVariable() {
        return guaranteedIncomeFeatureVariable;
    }

    /**
     * Sets the value of the guaranteedIncomeFeatureVariable property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setGuaranteedIncomeFeatureVariable(YesNo value) {
        this.guaranteedIncomeFeatureVariable = value;
    }

    /**
     * Gets the value of the personalBrokerageAccount property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getPersonalBrokerageAccount() {
        return personalBrokerageAccount;
    }

    /**
     * Sets the value of the personalBrokerageAccount property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setPersonalBrokerageAccount(YesNo value) {
        this.personalBrokerageAccount = value;
    }

    /**
     * Gets the value of the rj338Service property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getRJ338Service() {
        // Bean introspection names this property RJ338Service, since the first two letters are
        // upper case; that differs from the field name JAXB binds.
        return rj338Service;
    }

    /**
     * Sets the value of the rj338Service property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setRJ338Service(YesNo value) {
        this.rj338Service = value;
    }

    /**
     * Gets the value of the ubs321Service property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getUBS321Service() {
        // Introspection likewise names this property UBS321Service, not ubs321Service.
        return ubs321Service;
    }

    /**
     * Sets the value of the ubs321Service property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setUBS321Service(YesNo value) {
        this.ubs321Service = value;
    }

}
