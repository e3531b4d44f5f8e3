package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PriceReductionRecord complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PriceReductionRecord">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PriceReductionType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ReductionAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="WaivedIndicator" type="{}YesNo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriceReductionRecord", propOrder = { "priceReductionType",
		"reductionAmount", "waivedIndicator" })
public class PriceReductionRecord {

	// All three elements are required and are written in propOrder order: type, amount, waived
	// indicator. PriceReductionType is free text, not an enumeration, so any string is carried
	// through unchecked.
	@XmlElement(name = "PriceReductionType", required = true)
	protected String priceReductionType;
	// Held as BigDecimal so an xs:decimal amount such as 12.50 keeps its exact digits and scale
	// instead of passing through a double.
	@XmlElement(name = "ReductionAmount", required = true)
	protected BigDecimal reductionAmount;
	@XmlElement(name = "WaivedIndicator", required = true)
	protected YesNo waivedIndicator;

	/**
	 * Gets the value of the priceReductionType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPriceReductionType() {
		return priceReductionType;
	}

	/**
	 * Sets the value of the priceReductionType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPriceReductionType(String value) {
		this.priceReductionType = value;
	}

	/**
	 * Gets the value of the reductionAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getReductionAmount() {
		return reductionAmount;
	}

	/**
	 * Sets the value of the reductionAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setReductionAmount(BigDecimal value) {
		// No sign, scale or range rule is applied; the value is stored exactly as passed,
		// including null.
		this.reductionAmount = value;
	}

	/**
	 * Gets the value of the waivedIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getWaivedIndicator() {
		return waivedIndicator;
	}

	/**
	 * Sets the value of the waivedIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setWaivedIndicator(YesNo value) {
		this.waivedIndicator = value;
	}

}
