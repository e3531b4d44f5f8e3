package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StyleBox complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StyleBox">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InvestmentOptionCount" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="IsStyleMandatoryIndicator" type="YesNo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StyleBox", propOrder = {
    "investmentOptionCount",
    "isStyleMandatoryIndicator"
})
public class StyleBox {

    // This is a required integer mapped to BigInteger, which has no upper bound, so narrowing with
    // intValue() silently truncates very large values. It is required only in the schema, so
    // without validation the field can still be null.
    @XmlElement(name = "InvestmentOptionCount", required = true)
    protected BigInteger investmentOptionCount;
    // This element is optional, and null means the indicator was absent. Callers must not treat
    // null as the same thing as an explicit YesNo value.
    @XmlElement(name = "IsStyleMandatoryIndicator")
    protected YesNo isStyleMandatoryIndicator;

    /**
     * Gets the value of the investmentOptionCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getInvestmentOptionCount() {
        return investmentOptionCount;
    }

    /**
     * Sets the value of the investmentOptionCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setInvestmentOptionCount(BigInteger value) {
        this.investmentOptionCount = value;
    }

    /**
     * Gets the value of the isStyleMandatoryIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link YesNo }
     *     
     */
    public YesNo getIsStyleMandatoryIndicator() {
        return isStyleMandatoryIndicator;
    }

    /**
     * Sets the value of the isStyleMandatoryIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link YesNo }
     *     
     */
    public void setIsStyleMandatoryIndicator(YesNo value) {
        this.isStyleMandatoryIndicator = value;
    }

}
