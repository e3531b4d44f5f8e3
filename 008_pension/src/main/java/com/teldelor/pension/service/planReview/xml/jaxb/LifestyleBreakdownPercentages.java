package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the nine fields directly. NonAssetAllocationBreakdownPercentages has the same
 * fields and order but is a separate XML type; edits here do not carry over.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LifestyleBreakdownPercentages", propOrder = {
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
public class LifestyleBreakdownPercentages {

    // Aggressive growth is the only profile without a GIFL split, so it has a single element.
    @XmlElement(name = "AggressiveGrowth", required = true)
    protected BigDecimal aggressiveGrowth;
    // Each WithGIFL element is directly followed by its WithoutGIFL partner; inserting a field
    // between them changes the XML order.
    @XmlElement(name = "GrowthWithGIFL", required = true)
    protected BigDecimal growthWithGIFL;
    // The upper-case GIFL carries into accessor names such as getGrowthWithGIFL, matching the
    // element names.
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
    // The class enforces no range or total on the nine percentages; a null field is omitted on
    // output even though required is set.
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
        // BigDecimal keeps the scale read from XML; compare values with compareTo, since equals
        // treats 10.0 and 10.00 as unequal.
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
        // Accepts null; JAXB never calls this setter while unmarshalling because of FIELD access.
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
