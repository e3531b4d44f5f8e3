package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds both fields directly; propOrder writes InvestmentPercentage before
 * InvestmentAmount.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvestmentBreakdown", propOrder = {
    "investmentPercentage",
    "investmentAmount"
})
public class InvestmentBreakdown {

    // Percentage and amount are stored independently; nothing here derives one from the other or
    // checks that they agree.
    @XmlElement(name = "InvestmentPercentage", required = true)
    protected BigDecimal investmentPercentage;
    // A null value is left out on marshalling despite required, which only shapes a generated
    // schema.
    @XmlElement(name = "InvestmentAmount", required = true)
    protected BigDecimal investmentAmount;

    /**
     * Gets the value of the investmentPercentage property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getInvestmentPercentage() {
        return investmentPercentage;
    }

    /**
     * Sets the value of the investmentPercentage property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setInvestmentPercentage(BigDecimal value) {
        this.investmentPercentage = value;
    }

    /**
     * Gets the value of the investmentAmount property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getInvestmentAmount() {
        return investmentAmount;
    }

    /**
     * Sets the value of the investmentAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setInvestmentAmount(BigDecimal value) {
        this.investmentAmount = value;
    }

}
