/*
 * A FundOffering that also holds a unit value; toString puts "Generic " in front of the superclass
 * text.
 */
package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;

public class GenericFundOffering extends FundOffering {

    /**
     * Null until set; nothing here defaults it.
     */
    private BigDecimal unitValue = null;

    public GenericFundOffering() {
    }

    public String toString() {
        return "Generic " + super.toString();
    }

    /**
     * @return the unitValue
     */
    public BigDecimal getUnitValue() {
        return unitValue;
    }

    /**
     * @param unitValue the unitValue to set
     */
    public void setUnitValue(BigDecimal unitValue) {
        this.unitValue = unitValue;
    }

}
