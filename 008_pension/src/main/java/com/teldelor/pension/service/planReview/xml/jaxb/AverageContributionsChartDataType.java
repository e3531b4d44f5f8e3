package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AverageContributionsChartDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AverageContributionsChartDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AverageEmployeeContributions" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AverageEmployerContributions" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="AverageTotalContributions" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AverageContributionsChartDataType", propOrder = {
    "averageEmployeeContributions",
    "averageEmployerContributions",
    "averageTotalContributions"
})
public class AverageContributionsChartDataType {

    // Field access and propOrder fix the output order: employee, then employer, then total. A null
    // field is left out of the output.
    @XmlElement(name = "AverageEmployeeContributions", required = true)
    protected BigDecimal averageEmployeeContributions;
    @XmlElement(name = "AverageEmployerContributions", required = true)
    protected BigDecimal averageEmployerContributions;
    // The total is stored, not derived. Setting employee to 100 and employer to 50 does not make
    // it 150; the caller must set it to match.
    @XmlElement(name = "AverageTotalContributions", required = true)
    protected BigDecimal averageTotalContributions;

    /**
     * Gets the value of the averageEmployeeContributions property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageEmployeeContributions() {
        // Returns null until the value is set or unmarshalled, so callers doing arithmetic must
        // handle null.
        return averageEmployeeContributions;
    }

    /**
     * Sets the value of the averageEmployeeContributions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageEmployeeContributions(BigDecimal value) {
        this.averageEmployeeContributions = value;
    }

    /**
     * Gets the value of the averageEmployerContributions property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageEmployerContributions() {
        return averageEmployerContributions;
    }

    /**
     * Sets the value of the averageEmployerContributions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageEmployerContributions(BigDecimal value) {
        this.averageEmployerContributions = value;
    }

    /**
     * Gets the value of the averageTotalContributions property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAverageTotalContributions() {
        return averageTotalContributions;
    }

    /**
     * Sets the value of the averageTotalContributions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAverageTotalContributions(BigDecimal value) {
        this.averageTotalContributions = value;
    }

}
