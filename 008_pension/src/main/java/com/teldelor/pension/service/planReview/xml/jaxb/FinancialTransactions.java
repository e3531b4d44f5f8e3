package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so JAXB bypasses these getters and setters
 * when reading or writing XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialTransactions", propOrder = {
    "onlineWithdrawals",
    "onlineLoans",
    "systematicWithdrawals"
})
public class FinancialTransactions {

    // required only marks the element as mandatory in a generated schema; a null field is simply
    // left out when marshalling.
    @XmlElement(name = "OnlineWithdrawals", required = true)
    protected YesNo onlineWithdrawals;
    @XmlElement(name = "OnlineLoans", required = true)
    protected YesNo onlineLoans;
    @XmlElement(name = "SystematicWithdrawals", required = true)
    protected YesNo systematicWithdrawals;

    /**
     * Gets the value of the onlineWithdrawals property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getOnlineWithdrawals() {
        return onlineWithdrawals;
    }

    /**
     * Sets the value of the onlineWithdrawals property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setOnlineWithdrawals(YesNo value) {
        this.onlineWithdrawals = value;
    }

    /**
     * Gets the value of the onlineLoans property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getOnlineLoans() {
        return onlineLoans;
    }

    /**
     * Sets the value of the onlineLoans property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setOnlineLoans(YesNo value) {
        this.onlineLoans = value;
    }

    /**
     * Gets the value of the systematicWithdrawals property.
     *
     * @return
     *     possible object is
     *     {@link YesNo }
     *
     */
    public YesNo getSystematicWithdrawals() {
        return systematicWithdrawals;
    }

    /**
     * Sets the value of the systematicWithdrawals property.
     *
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *
     */
    public void setSystematicWithdrawals(YesNo value) {
        this.systematicWithdrawals = value;
    }

}
