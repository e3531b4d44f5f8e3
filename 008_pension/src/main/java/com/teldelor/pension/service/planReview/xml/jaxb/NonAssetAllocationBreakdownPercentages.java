package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mirrors LifestyleBreakdownPercentages field for field but is a separate XML type; edits to one
 * class are not reflected in the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonAssetAllocationBreakdownPercentages", propOrder = {
    "aggressiveGrowth",
    "growthWithGIFL",
    "growthWithoutGIFL",
    "growthAndIncomeWithGIFL",
    "growthAndIncomeWithoutGIFL",
    "incomeWithGIFL",
    "incomeWithoutGIFL",
    "conservativeWithGIFL",
    "conservativeWithoutGIFL"
})
public class NonAssetAllocationBreakdownPercentages {

    // Single element with no GIFL variant; all later profiles come in WithGIFL and WithoutGIFL
    // pairs.
    @XmlElement(name = "AggressiveGrowth", required = true)
    protected BigDecimal aggressiveGrowth;
    // Upper-case GIFL carries into the accessor names, e.g. getGrowthWithGIFL, matching the XML
    // element names.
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
    // No check on range or on the nine values adding up; callers must supply consistent numbers,
    // and null fields are left out on output.
    @XmlElement(name = "ConservativeWithoutGIFL", required = true)
    protected BigDecimal conservativeWithoutGIFL;

    /**
     * Gets the value of the aggressiveGrowth property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getAggressiveGrowth() {
        // Compare the returned value with compareTo, because equals also weighs scale, so 12.5 and
        // 12.50 differ.
        return aggressiveGrowth;
    }

    /**
     * Sets the value of the aggressiveGrowth property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setAggressiveGrowth(BigDecimal value) {
        // Plain assignment with no validation; JAXB fills the field directly instead of calling
        // this during unmarshalling.
        this.aggressiveGrowth = value;
    }

    /**
     * Gets the value of the growthWithGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getGrowthWithGIFL() {
        return growthWithGIFL;
    }

    /**
     * Sets the value of the growthWithGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setGrowthWithGIFL(BigDecimal value) {
        this.growthWithGIFL = value;
    }

    /**
     * Gets the value of the growthWithoutGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getGrowthWithoutGIFL() {
        return growthWithoutGIFL;
    }

    /**
     * Sets the value of the growthWithoutGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setGrowthWithoutGIFL(BigDecimal value) {
        this.growthWithoutGIFL = value;
    }

    /**
     * Gets the value of the growthAndIncomeWithGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getGrowthAndIncomeWithGIFL() {
        return growthAndIncomeWithGIFL;
    }

    /**
     * Sets the value of the growthAndIncomeWithGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setGrowthAndIncomeWithGIFL(BigDecimal value) {
        this.growthAndIncomeWithGIFL = value;
    }

    /**
     * Gets the value of the growthAndIncomeWithoutGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getGrowthAndIncomeWithoutGIFL() {
        return growthAndIncomeWithoutGIFL;
    }

    /**
     * Sets the value of the growthAndIncomeWithoutGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setGrowthAndIncomeWithoutGIFL(BigDecimal value) {
        this.growthAndIncomeWithoutGIFL = value;
    }

    /**
     * Gets the value of the incomeWithGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getIncomeWithGIFL() {
        return incomeWithGIFL;
    }

    /**
     * Sets the value of the incomeWithGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setIncomeWithGIFL(BigDecimal value) {
        this.incomeWithGIFL = value;
    }

    /**
     * Gets the value of the incomeWithoutGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getIncomeWithoutGIFL() {
        return incomeWithoutGIFL;
    }

    /**
     * Sets the value of the incomeWithoutGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setIncomeWithoutGIFL(BigDecimal value) {
        this.incomeWithoutGIFL = value;
    }

    /**
     * Gets the value of the conservativeWithGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getConservativeWithGIFL() {
        return conservativeWithGIFL;
    }

    /**
     * Sets the value of the conservativeWithGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setConservativeWithGIFL(BigDecimal value) {
        this.conservativeWithGIFL = value;
    }

    /**
     * Gets the value of the conservativeWithoutGIFL property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getConservativeWithoutGIFL() {
        return conservativeWithoutGIFL;
    }

    /**
     * Sets the value of the conservativeWithoutGIFL property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setConservativeWithoutGIFL(BigDecimal value) {
        this.conservativeWithoutGIFL = value;
    }

}
