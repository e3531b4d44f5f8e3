package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access: JAXB reads and writes these five fields directly, so code added to the accessors
 * does not run during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistogramParticipantPercentages", propOrder = {
    "oneAssetAllocation",
    "oneNonAssetAllocation",
    "twoNonAssetAllocation",
    "threeOrMoreNonAssetAllocation",
    "other"
})
public class HistogramParticipantPercentages {

    // Each bucket is a separate required element; the class checks no range and does not require
    // the buckets to add up to anything.
    @XmlElement(name = "OneAssetAllocation", required = true)
    protected BigDecimal oneAssetAllocation;
    @XmlElement(name = "OneNonAssetAllocation", required = true)
    protected BigDecimal oneNonAssetAllocation;
    @XmlElement(name = "TwoNonAssetAllocation", required = true)
    protected BigDecimal twoNonAssetAllocation;
    @XmlElement(name = "ThreeOrMoreNonAssetAllocation", required = true)
    protected BigDecimal threeOrMoreNonAssetAllocation;
    // Compare these values with compareTo: BigDecimal.equals treats 5.0 and 5.00 as different, and
    // unmarshalling keeps the scale as written.
    @XmlElement(name = "Other", required = true)
    protected BigDecimal other;

    /**
     * Gets the value of the oneAssetAllocation property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getOneAssetAllocation() {
        // BigDecimal is immutable, so callers cannot alter this object's state through the
        // returned value.
        return oneAssetAllocation;
    }

    /**
     * Sets the value of the oneAssetAllocation property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setOneAssetAllocation(BigDecimal value) {
        this.oneAssetAllocation = value;
    }

    /**
     * Gets the value of the oneNonAssetAllocation property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getOneNonAssetAllocation() {
        return oneNonAssetAllocation;
    }

    /**
     * Sets the value of the oneNonAssetAllocation property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setOneNonAssetAllocation(BigDecimal value) {
        this.oneNonAssetAllocation = value;
    }

    /**
     * Gets the value of the twoNonAssetAllocation property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getTwoNonAssetAllocation() {
        return twoNonAssetAllocation;
    }

    /**
     * Sets the value of the twoNonAssetAllocation property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setTwoNonAssetAllocation(BigDecimal value) {
        this.twoNonAssetAllocation = value;
    }

    /**
     * Gets the value of the threeOrMoreNonAssetAllocation property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getThreeOrMoreNonAssetAllocation() {
        return threeOrMoreNonAssetAllocation;
    }

    /**
     * Sets the value of the threeOrMoreNonAssetAllocation property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setThreeOrMoreNonAssetAllocation(BigDecimal value) {
        this.threeOrMoreNonAssetAllocation = value;
    }

    /**
     * Gets the value of the other property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getOther() {
        return other;
    }

    /**
     * Sets the value of the other property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setOther(BigDecimal value) {
        this.other = value;
    }

}
