package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContractAssetMetrics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContractAssetMetrics">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AsOfDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TotalContractAssets" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PercentageChangeOnTheYear" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractAssetMetrics", propOrder = {
    "asOfDate",
    "totalContractAssets",
    "percentageChangeOnTheYear"
})
public class ContractAssetMetrics {

    // AsOfDate is bound as a string, so no date parsing or validation takes place, and any text is
    // accepted. Field access and propOrder fix the output order.
    @XmlElement(name = "AsOfDate", required = true)
    protected String asOfDate;
    // BigDecimal keeps the exact decimal amount, so 0.10 is not rounded through binary floating
    // point.
    @XmlElement(name = "TotalContractAssets", required = true)
    protected BigDecimal totalContractAssets;
    // Only the value passed in is stored. This class holds a single total, so the yearly change
    // cannot be computed from it here and is never checked against it.
    @XmlElement(name = "PercentageChangeOnTheYear", required = true)
    protected BigDecimal percentageChangeOnTheYear;

    /**
     * Gets the value of the asOfDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAsOfDate() {
        return asOfDate;
    }

    /**
     * Sets the value of the asOfDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAsOfDate(String value) {
        this.asOfDate = value;
    }

    /**
     * Gets the value of the totalContractAssets property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalContractAssets() {
        return totalContractAssets;
    }

    /**
     * Sets the value of the totalContractAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalContractAssets(BigDecimal value) {
        this.totalContractAssets = value;
    }

    /**
     * Gets the value of the percentageChangeOnTheYear property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageChangeOnTheYear() {
        return percentageChangeOnTheYear;
    }

    /**
     * Sets the value of the percentageChangeOnTheYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageChangeOnTheYear(BigDecimal value) {
        this.percentageChangeOnTheYear = value;
    }

}
