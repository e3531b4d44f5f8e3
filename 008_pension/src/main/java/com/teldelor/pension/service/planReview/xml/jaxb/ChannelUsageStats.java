package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelUsageStats complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChannelUsageStats">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NumberOfParticipants" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="PercentageOfParticipants" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="NumberOfTransactions" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelUsageStats", propOrder = {
    "numberOfParticipants",
    "percentageOfParticipants",
    "numberOfTransactions"
})
public class ChannelUsageStats {

    // Counts use BigInteger, following xs:integer, so they are unbounded and never overflow. Field
    // access and propOrder fix the output order.
    @XmlElement(name = "NumberOfParticipants", required = true)
    protected BigInteger numberOfParticipants;
    // The percentage is not derived from the participant count. Setting the count to 50 leaves
    // this value unchanged, and whether it holds 25 or 0.25 for a quarter is not fixed here.
    @XmlElement(name = "PercentageOfParticipants", required = true)
    protected BigDecimal percentageOfParticipants;
    // The transaction count is independent of the participant count; one participant may account
    // for many transactions.
    @XmlElement(name = "NumberOfTransactions", required = true)
    protected BigInteger numberOfTransactions;

    /**
     * Gets the value of the numberOfParticipants property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfParticipants() {
        return numberOfParticipants;
    }

    /**
     * Sets the value of the numberOfParticipants property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfParticipants(BigInteger value) {
        this.numberOfParticipants = value;
    }

    /**
     * Gets the value of the percentageOfParticipants property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageOfParticipants() {
        return percentageOfParticipants;
    }

    /**
     * Sets the value of the percentageOfParticipants property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageOfParticipants(BigDecimal value) {
        this.percentageOfParticipants = value;
    }

    /**
     * Gets the value of the numberOfTransactions property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfTransactions() {
        return numberOfTransactions;
    }

    /**
     * Sets the value of the numberOfTransactions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfTransactions(BigInteger value) {
        this.numberOfTransactions = value;
    }

}
