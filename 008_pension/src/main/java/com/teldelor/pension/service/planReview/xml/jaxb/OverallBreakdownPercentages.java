/*
 * Holds one set of decimal percentages, one per allocation category named by the fields, which
 * JAXB reads from and writes to an XML element of type OverallBreakdownPercentages. Binding goes
 * straight through the fields, so the getters and setters serve only Java callers and add no
 * checks or conversion. Each value is whatever BigDecimal was unmarshalled or set, including null.
 * Nothing here ties the values together, so no sum or range is enforced.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the accessors. propOrder must list every bound field by its Java
 * name, in the order the elements appear; renaming a field without updating this list makes
 * JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverallBreakdownPercentages", propOrder = {
    "targetDate",
    "aggressiveGrowth",
    "growthWithGIFL",
    "growthWithoutGIFL",
    "growthAndIncomeWithGIFL",
    "growthAndIncomeWithoutGIFL",
    "incomeWithGIFL",
    "incomeWithoutGIFL",
    "conservativeWithGIFL",
    "conservativeWithoutGIFL",
    "personalBrokerageAccount"
})
public class OverallBreakdownPercentages {

    // Ten of the elements are marked required, which shapes a generated schema. JAXB unmarshalling
    // does not itself reject a missing element, so without schema validation any of these fields
    // can still be null.
    @XmlElement(name = "TargetDate", required = true)
    protected BigDecimal targetDate;
    @XmlElement(name = "AggressiveGrowth", required = true)
    protected BigDecimal aggressiveGrowth;
    @XmlElement(name = "GrowthWithGIFL", required = true)
    protected BigDecimal growthWithGIFL;
    @XmlElement(name = "GrowthWithoutGIFL", required = true)
    protected BigDecimal growthWithoutGIFL;
    @XmlElement(name = "GrowthAndIncomeWithGIFL", required = true)
    protected BigDecimal growthAndIncomeWithGIFL;
    @XmlElement(name = "GrowthAndIncomeWithoutGIFL", required = true)
    protected BigDecimal growthAndIncomeWithoutGIFL;
    @XmlElement(name = "IncomeWithGIFL", required = true)
    protected BigDecimal incomeWithGIFL;
    @XmlElement(name = "IncomeWithoutGIFL", required = true)
    protected BigDecimal incomeWithoutGIFL;
    @XmlElement(name = "ConservativeWithGIFL", required = true)
    protected BigDecimal conservativeWithGIFL;
    @XmlElement(name = "ConservativeWithoutGIFL", required = true)
    protected BigDecimal conservativeWithoutGIFL;
    // This is the only optional element here. When it is absent it unmarshals to null, and a null
    // field is left out when marshalling.
    @XmlElement(name = "PersonalBrokerageAccount")
    protected BigDecimal personalBrokerageAccount;

    // BigDecimal.equals also compares scale, so a value read as 12.50 is not equal to 12.5; use
    // compareTo when checking these percentages.
    public BigDecimal getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(BigDecimal value) {
        this.targetDate = value;
    }

    public BigDecimal getAggressiveGrowth() {
        return aggressiveGrowth;
    }

    public void setAggressiveGrowth(BigDecimal value) {
        this.aggressiveGrowth = value;
    }

    public BigDecimal getGrowthWithGIFL() {
        return growthWithGIFL;
    }

    public void setGrowthWithGIFL(BigDecimal value) {
        this.growthWithGIFL = value;
    }

    public BigDecimal getGrowthWithoutGIFL() {
        return growthWithoutGIFL;
    }

    public void setGrowthWithoutGIFL(BigDecimal value) {
        this.growthWithoutGIFL = value;
    }

    public BigDecimal getGrowthAndIncomeWithGIFL() {
        return growthAndIncomeWithGIFL;
    }

    public void setGrowthAndIncomeWithGIFL(BigDecimal value) {
        this.growthAndIncomeWithGIFL = value;
    }

    public BigDecimal getGrowthAndIncomeWithoutGIFL() {
        return growthAndIncomeWithoutGIFL;
    }

    public void setGrowthAndIncomeWithoutGIFL(BigDecimal value) {
        this.growthAndIncomeWithoutGIFL = value;
    }

    public BigDecimal getIncomeWithGIFL() {
        return incomeWithGIFL;
    }

    public void setIncomeWithGIFL(BigDecimal value) {
        this.incomeWithGIFL = value;
    }

    public BigDecimal getIncomeWithoutGIFL() {
        return incomeWithoutGIFL;
    }

    public void setIncomeWithoutGIFL(BigDecimal value) {
        this.incomeWithoutGIFL = value;
    }

    public BigDecimal getConservativeWithGIFL() {
        return conservativeWithGIFL;
    }

    public void setConservativeWithGIFL(BigDecimal value) {
        this.conservativeWithGIFL = value;
    }

    public BigDecimal getConservativeWithoutGIFL() {
        return conservativeWithoutGIFL;
    }

    public void setConservativeWithoutGIFL(BigDecimal value) {
        this.conservativeWithoutGIFL = value;
    }

    public BigDecimal getPersonalBrokerageAccount() {
        return personalBrokerageAccount;
    }

    public void setPersonalBrokerageAccount(BigDecimal value) {
        this.personalBrokerageAccount = value;
    }

}
