package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AllocationOfAssets complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AllocationOfAssets">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PercentageTargetDateOrLifestyleAssetAllocationOptions" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PercentageEquity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PercentageBond" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PercentageCapitalPreservationOrGuaranteedAccounts" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PercentageOther" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Total" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllocationOfAssets", propOrder = {
    "percentageTargetDateOrLifestyleAssetAllocationOptions",
    "percentageEquity",
    "percentageBond",
    "percentageCapitalPreservationOrGuaranteedAccounts",
    "percentageOther",
    "total"
})
public class AllocationOfAssets {

    // Elements are written in propOrder order, not field order. Every field must appear in
    // propOrder, or creating the JAXBContext fails, so a new field needs an entry there as well.
    @XmlElement(name = "PercentageTargetDateOrLifestyleAssetAllocationOptions", required = true)
    protected BigDecimal percentageTargetDateOrLifestyleAssetAllocationOptions;
    // The percentages are kept as BigDecimal, so a value such as 33.33 stays exactly 33.33.
    // Nothing here fixes whether sixty percent arrives as 60 or 0.60; the value passes through
    // unchanged.
    @XmlElement(name = "PercentageEquity", required = true)
    protected BigDecimal percentageEquity;
    @XmlElement(name = "PercentageBond", required = true)
    protected BigDecimal percentageBond;
    // The element name must match the schema exactly, including case. On unmarshal, an element
    // under any other name is not bound to this field, and the field stays null.
    @XmlElement(name = "PercentageCapitalPreservationOrGuaranteedAccounts", required = true)
    protected BigDecimal percentageCapitalPreservationOrGuaranteedAccounts;
    @XmlElement(name = "PercentageOther", required = true)
    protected BigDecimal percentageOther;
    // Total is stored on its own, and nothing here sums the percentages or checks them against it.
    // Setting equity to 60 and bond to 40 leaves total at whatever it was last set to, which may
    // be null.
    @XmlElement(name = "Total", required = true)
    protected BigDecimal total;

    /**
     * Gets the value of the percentageTargetDateOrLifestyleAssetAllocationOptions property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageTargetDateOrLifestyleAssetAllocationOptions() {
        return percentageTargetDateOrLifestyleAssetAllocationOptions;
    }

    /**
     * Sets the value of the percentageTargetDateOrLifestyleAssetAllocationOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageTargetDateOrLifestyleAssetAllocationOptions(BigDecimal value) {
        this.percentageTargetDateOrLifestyleAssetAllocationOptions = value;
    }

    /**
     * Gets the value of the percentageEquity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageEquity() {
        return percentageEquity;
    }

    /**
     * Sets the value of the percentageEquity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageEquity(BigDecimal value) {
        this.percentageEquity = value;
    }

    /**
     * Gets the value of the percentageBond property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageBond() {
        return percentageBond;
    }

    /**
     * Sets the value of the percentageBond property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageBond(BigDecimal value) {
        this.percentageBond = value;
    }

    /**
     * Gets the value of the percentageCapitalPreservationOrGuaranteedAccounts property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageCapitalPreservationOrGuaranteedAccounts() {
        return percentageCapitalPreservationOrGuaranteedAccounts;
    }

    /**
     * Sets the value of the percentageCapitalPreservationOrGuaranteedAccounts property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageCapitalPreservationOrGuaranteedAccounts(BigDecimal value) {
        this.percentageCapitalPreservationOrGuaranteedAccounts = value;
    }

    /**
     * Gets the value of the percentageOther property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageOther() {
        return percentageOther;
    }

    /**
     * Sets the value of the percentageOther property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageOther(BigDecimal value) {
        this.percentageOther = value;
    }

    /**
     * Gets the value of the total property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotal() {
        return total;
    }

    /**
     * Sets the value of the total property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotal(BigDecimal value) {
        // Accepts null, which drops the Total element from the output.
        this.total = value;
    }

}
