package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both fields are required in the schema but are not checked at runtime without a Schema, so
 * either may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WithdrawalDataType", propOrder = {
    "processedCount",
    "withdrawalTotal"
})
public class WithdrawalDataType {

    // processedCount is an unbounded BigInteger. withdrawalTotal is not derived from it here, so a
    // zero count with a nonzero total is not rejected.
    @XmlElement(name = "ProcessedCount", required = true)
    protected BigInteger processedCount;
    @XmlElement(name = "WithdrawalTotal", required = true)
    protected BigDecimal withdrawalTotal;

    /**
     * Gets the value of the processedCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getProcessedCount() {
        return processedCount;
    }

    /**
     * Sets the value of the processedCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setProcessedCount(BigInteger value) {
        this.processedCount = value;
    }

    /**
     * Gets the value of the withdrawalTotal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWithdrawalTotal() {
        return withdrawalTotal;
    }

    /**
     * Sets the value of the withdrawalTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWithdrawalTotal(BigDecimal value) {
        this.withdrawalTotal = value;
    }

}
