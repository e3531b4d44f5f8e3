package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AverageDeferralRateTableRowType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AverageDeferralRateTableRowType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgeRange" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumberOfParticipantsWithDeferralPercentage" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="PreTaxDeferralPercentage" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PostTaxDeferralPercentage" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NumberOfParticipantsWithDeferralDollars" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="PreTaxDeferralDollars" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PostTaxDeferralDollars" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AverageTotalDeferralPercentage" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AverageTotalDeferralDollars" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AverageDeferralRateTableRowType", propOrder = {
    "ageRange",
    "numberOfParticipantsWithDeferralPercentage",
    "preTaxDeferralPercentage",
    "postTaxDeferralPercentage",
    "numberOfParticipantsWithDeferralDollars",
    "preTaxDeferralDollars",
    "postTaxDeferralDollars",
    "averageTotalDeferralPercentage",
    "averageTotalDeferralDollars"
})
public class AverageDeferralRateTableRowType {

    // JAXB binds the fields directly, in the propOrder sequence shown above. AgeRange is plain
    // text: it is neither parsed nor checked, so any string is accepted and no ordering by age is
    // implied.
    @XmlElement(name = "AgeRange", required = true)
    protected String ageRange;
    // xs:integer maps to BigInteger, so counts have no upper bound and cannot overflow. Nothing
    // here keeps them non-negative.
    @XmlElement(name = "NumberOfParticipantsWithDeferralPercentage", required = true)
    protected BigInteger numberOfParticipantsWithDeferralPercentage;
    // In schema order, each participant count is followed by its pre-tax and post-tax values:
    // first the percentage group, then the dollar group. Keep propOrder in step with the schema if
    // either group changes.
    @XmlElement(name = "PreTaxDeferralPercentage", required = true)
    protected BigDecimal preTaxDeferralPercentage;
    @XmlElement(name = "PostTaxDeferralPercentage", required = true)
    protected BigDecimal postTaxDeferralPercentage;
    // This count is held separately from the percentage count, and nothing ties the two together
    // or to the averages.
    @XmlElement(name = "NumberOfParticipantsWithDeferralDollars", required = true)
    protected BigInteger numberOfParticipantsWithDeferralDollars;
    @XmlElement(name = "PreTaxDeferralDollars", required = true)
    protected BigDecimal preTaxDeferralDollars;
    @XmlElement(name = "PostTaxDeferralDollars", required = true)
    protected BigDecimal postTaxDeferralDollars;
    // Both average totals are stored, not computed from the pre-tax and post-tax fields. A pre-tax
    // value of 4 and a post-tax value of 2 do not yield 6 here; the caller must supply it.
    @XmlElement(name = "AverageTotalDeferralPercentage", required = true)
    protected BigDecimal averageTotalDeferralPercentage;
    @XmlElement(name = "AverageTotalDeferralDollars", required = true)
    protected BigDecimal averageTotalDeferralDollars;

    /**
     * Gets the value of the ageRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgeRange() {
        return ageRange;
    }

    /**
     * Sets the value of the ageRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgeRange(String value) {
        this.ageRange = value;
    }

    /**
     * Gets the value of the numberOfParticipantsWithDeferralPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfParticipantsWithDeferralPercentage() {
        // Returns null until set. Because the value is a BigInteger, it must be compared with
        // equals or compareTo, not ==.
        return numberOfParticipantsWithDeferralPercentage;
    }

    /**
     * Sets the value of the numberOfParticipantsWithDeferralPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfParticipantsWithDeferralPercentage(BigInteger value) {
        this.numberOfParticipantsWithDeferralPercentage = value;
    }

    /**
     * Gets the value of the preTaxDeferralPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPreTaxDeferralPercentage() {
        return preTaxDeferralPercentage;
    }

    /**
     * Sets the value of the preTaxDeferralPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPreTaxDeferralPercentage(BigDecimal value) {
        this.preTaxDeferralPercentage = value;
    }

    /**
     * Gets the value of the postTaxDeferralPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPostTaxDeferralPercentage() {
        return postTaxDeferralPercentage;
    }

    /**
     * Sets the value of the postTaxDeferralPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPostTaxDeferralPercentage(BigDecimal value) {
        this.postTaxDeferralPercentage = value;
    }

    /**
     * Gets the value of the numberOfParticipantsWithDeferralDollars property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfParticipantsWithDeferralDollars() {
        return numberOfParticipantsWithDeferralDollars;
    }

    /**
     * Sets the value of the numberOfParticipantsWithDeferralDollars property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfParticipantsWithDeferralDollars(BigInteger value) {
        this.numberOfParticipantsWithDeferralDollars = value;
    }

    /**
     * Gets the value of the preTaxDeferralDollars property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPreTaxDeferralDollars() {
        return preTaxDeferralDollars;
    }

    /**
     * Sets the value of the preTaxDeferralDollars property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPreTaxDeferralDollars(BigDecimal value) {
        this.preTaxDeferralDollars = value;
    }

    /**
     * Gets the value of the postTaxDeferralDollars property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPostTaxDeferralDollars() {
        return postTaxDeferralDollars;
    }

    /**
     * Sets the value of the postTaxDeferralDollars property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPostTaxDeferralDollars(BigDecimal value) {
        this.postTaxDeferralDollars = value;
    }

    /**
     * Gets the value of the averageTotalDeferralPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageTotalDeferralPercentage() {
        return averageTotalDeferralPercentage;
    }

    /**
     * Sets the value of the averageTotalDeferralPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageTotalDeferralPercentage(BigDecimal value) {
        this.averageTotalDeferralPercentage = value;
    }

    /**
     * Gets the value of the averageTotalDeferralDollars property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageTotalDeferralDollars() {
        return averageTotalDeferralDollars;
    }

    /**
     * Sets the value of the averageTotalDeferralDollars property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageTotalDeferralDollars(BigDecimal value) {
        this.averageTotalDeferralDollars = value;
    }

}
