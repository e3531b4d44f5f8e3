package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required in the schema, but JAXB does not enforce that at runtime unless
 * a Schema is set, so any getter here may return null. propOrder fixes NumberWithLoans,
 * PercentageWithLoans, AverageLoanBalance as the output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SummaryDataType", propOrder = {
    "numberWithLoans",
    "percentageWithLoans",
    "averageLoanBalance"
})
public class SummaryDataType {

    @XmlElement(name = "NumberWithLoans", required = true)
    protected BigInteger numberWithLoans;
    // percentageWithLoans is stored as supplied and is not computed from numberWithLoans, so the
    // two can disagree. BigDecimal keeps scale, so compare it with compareTo().
    @XmlElement(name = "PercentageWithLoans", required = true)
    protected BigDecimal percentageWithLoans;
    @XmlElement(name = "AverageLoanBalance", required = true)
    protected BigDecimal averageLoanBalance;

    /**
     * Gets the value of the numberWithLoans property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberWithLoans() {
        return numberWithLoans;
    }

    /**
     * Sets the value of the numberWithLoans property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberWithLoans(BigInteger value) {
        this.numberWithLoans = value;
    }

    /**
     * Gets the value of the percentageWithLoans property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPercentageWithLoans() {
        return percentageWithLoans;
    }

    /**
     * Sets the value of the percentageWithLoans property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPercentageWithLoans(BigDecimal value) {
        this.percentageWithLoans = value;
    }

    /**
     * Gets the value of the averageLoanBalance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageLoanBalance() {
        return averageLoanBalance;
    }

    /**
     * Sets the value of the averageLoanBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageLoanBalance(BigDecimal value) {
        this.averageLoanBalance = value;
    }

}
