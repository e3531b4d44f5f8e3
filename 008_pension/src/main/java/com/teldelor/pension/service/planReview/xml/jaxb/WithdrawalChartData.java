package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are required in the schema only, so unvalidated input can leave either field null.
 * propOrder writes AsOfDate before TotalWithdrawals on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WithdrawalChartData", propOrder = {
    "asOfDate",
    "totalWithdrawals"
})
public class WithdrawalChartData {

    // asOfDate is an xs:string, so the date is neither parsed nor validated during binding, and
    // text in any format is stored unchanged.
    @XmlElement(name = "AsOfDate", required = true)
    protected String asOfDate;
    @XmlElement(name = "TotalWithdrawals", required = true)
    protected BigDecimal totalWithdrawals;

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
     * Gets the value of the totalWithdrawals property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalWithdrawals() {
        return totalWithdrawals;
    }

    /**
     * Sets the value of the totalWithdrawals property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalWithdrawals(BigDecimal value) {
        this.totalWithdrawals = value;
    }

}
