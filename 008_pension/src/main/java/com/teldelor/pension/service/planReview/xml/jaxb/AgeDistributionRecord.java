package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AgeDistributionRecord complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AgeDistributionRecord">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MeanAverageAssets" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MedianAverageAssets" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeDistributionRecord", propOrder = {
    "meanAverageAssets",
    "medianAverageAssets"
})
public class AgeDistributionRecord {

    // Field access means JAXB reads and writes these fields directly, not through the accessors,
    // so logic added to a getter or setter is skipped during marshalling and unmarshalling. The
    // propOrder list fixes the output order: mean first, then median.
    @XmlElement(name = "MeanAverageAssets", required = true)
    protected BigDecimal meanAverageAssets;
    // required=true marks the element as mandatory in the schema. A null field is simply not
    // written, and only a marshaller with schema validation turned on rejects the gap.
    @XmlElement(name = "MedianAverageAssets", required = true)
    protected BigDecimal medianAverageAssets;

    /**
     * Gets the value of the meanAverageAssets property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMeanAverageAssets() {
        return meanAverageAssets;
    }

    /**
     * Sets the value of the meanAverageAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMeanAverageAssets(BigDecimal value) {
        // Stores the reference as given, with no null check.
        this.meanAverageAssets = value;
    }

    /**
     * Gets the value of the medianAverageAssets property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMedianAverageAssets() {
        return medianAverageAssets;
    }

    /**
     * Sets the value of the medianAverageAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMedianAverageAssets(BigDecimal value) {
        this.medianAverageAssets = value;
    }

}
