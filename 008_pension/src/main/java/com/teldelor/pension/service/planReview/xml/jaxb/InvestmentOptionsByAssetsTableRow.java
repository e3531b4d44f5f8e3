package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One table row; FIELD access binds the six fields directly and propOrder fixes the element order
 * within each row.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvestmentOptionsByAssetsTableRow", propOrder = {
    "investmentOption",
    "riskCategory",
    "numberOfParticipants",
    "percentageOfParticipants",
    "totalAssets",
    "percentageOfTotalAssets"
})
public class InvestmentOptionsByAssetsTableRow {

    // Option and risk category are free text; no enumeration constrains the risk category here.
    @XmlElement(name = "InvestmentOption", required = true)
    protected String investmentOption;
    @XmlElement(name = "RiskCategory", required = true)
    protected String riskCategory;
    // BigInteger maps an unbounded XML integer, so counts never overflow, but nothing here stops a
    // negative value.
    @XmlElement(name = "NumberOfParticipants", required = true)
    protected BigInteger numberOfParticipants;
    // Stored independently of numberOfParticipants; the row does not compute it, so a caller
    // changing the count must update the percentage too.
    @XmlElement(name = "PercentageOfParticipants", required = true)
    protected BigDecimal percentageOfParticipants;
    // Total and its percentage share are likewise independent values; consistency across rows is
    // up to whoever builds the table.
    @XmlElement(name = "TotalAssets", required = true)
    protected BigDecimal totalAssets;
    // Compare with compareTo, not equals, since BigDecimal.equals also compares scale (2.5 versus
    // 2.50).
    @XmlElement(name = "PercentageOfTotalAssets", required = true)
    protected BigDecimal percentageOfTotalAssets;

    /**
     * Gets the value of the investmentOption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInvestmentOption() {
        return investmentOption;
    }

    /**
     * Sets the value of the investmentOption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInvestmentOption(String value) {
        this.investmentOption = value;
    }

    /**
     * Gets the value of the riskCategory property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRiskCategory() {
        return riskCategory;
    }

    /**
     * Sets the value of the riskCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRiskCategory(String value) {
        this.riskCategory = value;
    }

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
        // Accepts null; the element is then left out of marshalled output.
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
     * Gets the value of the totalAssets property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getTotalAssets() {
        return totalAssets;
    }

    /**
     * Sets the value of the totalAssets property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setTotalAssets(BigDecimal value) {
        this.totalAssets = value;
    }

    /**
     * Gets the value of the percentageOfTotalAssets property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getPercentageOfTotalAssets() {
        return percentageOfTotalAssets;
    }

    /**
     * Sets the value of the percentageOfTotalAssets property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setPercentageOfTotalAssets(BigDecimal value) {
        this.percentageOfTotalAssets = value;
    }

}
