package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AverageParticipantBalances complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AverageParticipantBalances">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReportingPeriod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MeanParticipantBalance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MedianParticipantBalance" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AverageParticipantBalances", propOrder = {
    "reportingPeriod",
    "meanParticipantBalance",
    "medianParticipantBalance"
})
public class AverageParticipantBalances {

    // Field access binds these fields directly, in the order reporting period, mean, then median.
    // ReportingPeriod is a free string with no format check.
    @XmlElement(name = "ReportingPeriod", required = true)
    protected String reportingPeriod;
    // Mean and median are stored independently. Nothing computes them from individual balances,
    // and nothing checks one against the other.
    @XmlElement(name = "MeanParticipantBalance", required = true)
    protected BigDecimal meanParticipantBalance;
    @XmlElement(name = "MedianParticipantBalance", required = true)
    protected BigDecimal medianParticipantBalance;

    /**
     * Gets the value of the reportingPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingPeriod() {
        // Returns null when the element was absent on unmarshal or was never set.
        return reportingPeriod;
    }

    /**
     * Sets the value of the reportingPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportingPeriod(String value) {
        this.reportingPeriod = value;
    }

    /**
     * Gets the value of the meanParticipantBalance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMeanParticipantBalance() {
        return meanParticipantBalance;
    }

    /**
     * Sets the value of the meanParticipantBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMeanParticipantBalance(BigDecimal value) {
        this.meanParticipantBalance = value;
    }

    /**
     * Gets the value of the medianParticipantBalance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMedianParticipantBalance() {
        return medianParticipantBalance;
    }

    /**
     * Sets the value of the medianParticipantBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMedianParticipantBalance(BigDecimal value) {
        this.medianParticipantBalance = value;
    }

}
