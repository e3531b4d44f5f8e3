/*
 * Pairs a percentage with an amount for one pie chart entry, both as BigDecimal, bound to XML by
 * JAXB through the fields in the order percentage then amount.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PieChartDataType", propOrder = {
    "pieChartPercentage",
    "pieChartAmount"
})
public class PieChartDataType {

    // Both values are stored independently; nothing here derives one from the other or checks
    // their scale.
    @XmlElement(name = "PieChartPercentage", required = true)
    protected BigDecimal pieChartPercentage;
    @XmlElement(name = "PieChartAmount", required = true)
    protected BigDecimal pieChartAmount;

    public BigDecimal getPieChartPercentage() {
        return pieChartPercentage;
    }

    public void setPieChartPercentage(BigDecimal value) {
        this.pieChartPercentage = value;
    }

    public BigDecimal getPieChartAmount() {
        return pieChartAmount;
    }

    public void setPieChartAmount(BigDecimal value) {
        this.pieChartAmount = value;
    }

}
