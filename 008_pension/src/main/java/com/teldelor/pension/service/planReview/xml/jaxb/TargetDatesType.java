package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetDatesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetDatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RetirementAgeTarget" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="RetirementAgePercentage" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDatesType", propOrder = {
    "retirementAgeTarget",
    "retirementAgePercentage"
})
public class TargetDatesType {

    // xs:integer maps to BigInteger. No age range is checked here, so any whole number, including
    // a negative one, is accepted.
    @XmlElement(name = "RetirementAgeTarget", required = true)
    protected BigInteger retirementAgeTarget;
    // The value is stored exactly as given, with no range check. Nothing here makes the
    // percentages across a TargetDatesList add up to any total. Compare with compareTo(), because
    // equals() treats 1.0 and 1.00 as different.
    @XmlElement(name = "RetirementAgePercentage", required = true)
    protected BigDecimal retirementAgePercentage;

    /**
     * Gets the value of the retirementAgeTarget property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRetirementAgeTarget() {
        return retirementAgeTarget;
    }

    /**
     * Sets the value of the retirementAgeTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRetirementAgeTarget(BigInteger value) {
        this.retirementAgeTarget = value;
    }

    /**
     * Gets the value of the retirementAgePercentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRetirementAgePercentage() {
        return retirementAgePercentage;
    }

    /**
     * Sets the value of the retirementAgePercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRetirementAgePercentage(BigDecimal value) {
        this.retirementAgePercentage = value;
    }

}
