package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetirementProfileBreakdown complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetirementProfileBreakdown">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RetirementIncomeProfileSelected" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumberOfParticipantsSelectingThisRetirementGoal" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="PercentageOfTotalGoalSetters" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="AgeCategory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumberOfParticipantsWithGoal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PercentageOfParticipantsWithGoal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="PercentageOfParticipantsOnTrack" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetirementProfileBreakdown", propOrder = { "retirementIncomeProfileSelected",
		"numberOfParticipantsSelectingThisRetirementGoal",
		"percentageOfTotalGoalSetters", "ageCategory",
		"numberOfParticipantsWithGoal", "percentageOfParticipantsWithGoal",
		"percentageOfParticipantsOnTrack" })
public class RetirementProfileBreakdown {

	// Every element here is optional, so any field may be null after unmarshalling, and a null
	// field is left out when marshalling. Callers must null-check each getter before use.
	@XmlElement(name = "RetirementIncomeProfileSelected")
	protected String retirementIncomeProfileSelected;
	// An xs:integer maps to BigInteger, which has no upper bound; converting it with intValue()
	// silently truncates a count that does not fit.
	@XmlElement(name = "NumberOfParticipantsSelectingThisRetirementGoal")
	protected BigInteger numberOfParticipantsSelectingThisRetirementGoal;
	// The percentages keep whatever scale the document supplies; no rounding or range check is
	// applied here.
	@XmlElement(name = "PercentageOfTotalGoalSetters")
	protected BigDecimal percentageOfTotalGoalSetters;
	// AgeCategory is free text, so grouping by it depends on the exact string sent.
	@XmlElement(name = "AgeCategory")
	protected String ageCategory;
	// Held as a String, unlike the BigInteger count above, so no numeric parsing or range check
	// happens here. A consumer that does arithmetic must parse it and handle non-numeric text.
	@XmlElement(name = "NumberOfParticipantsWithGoal")
	protected String numberOfParticipantsWithGoal;
	@XmlElement(name = "PercentageOfParticipantsWithGoal")
	protected BigDecimal percentageOfParticipantsWithGoal;
	@XmlElement(name = "PercentageOfParticipantsOnTrack")
	protected BigDecimal percentageOfParticipantsOnTrack;

	/**
	 * Gets the value of the retirementIncomeProfileSelected property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRetirementIncomeProfileSelected() {
		return retirementIncomeProfileSelected;
	}

	/**
	 * Sets the value of the retirementIncomeProfileSelected property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRetirementIncomeProfileSelected(String value) {
		this.retirementIncomeProfileSelected = value;
	}

	/**
	 * Gets the value of the numberOfParticipantsSelectingThisRetirementGoal property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getNumberOfParticipantsSelectingThisRetirementGoal() {
		// Returns null when the element was absent; there is no zero default.
		return numberOfParticipantsSelectingThisRetirementGoal;
	}

	/**
	 * Sets the value of the numberOfParticipantsSelectingThisRetirementGoal property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setNumberOfParticipantsSelectingThisRetirementGoal(BigInteger value) {
		this.numberOfParticipantsSelectingThisRetirementGoal = value;
	}

	/**
	 * Gets the value of the percentageOfTotalGoalSetters property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getPercentageOfTotalGoalSetters() {
		return percentageOfTotalGoalSetters;
	}

	/**
	 * Sets the value of the percentageOfTotalGoalSetters property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setPercentageOfTotalGoalSetters(BigDecimal value) {
		this.percentageOfTotalGoalSetters = value;
	}

	/**
	 * Gets the value of the ageCategory property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAgeCategory() {
		return ageCategory;
	}

	/**
	 * Sets the value of the ageCategory property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAgeCategory(String value) {
		this.ageCategory = value;
	}

	/**
	 * Gets the value of the numberOfParticipantsWithGoal property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNumberOfParticipantsWithGoal() {
		return numberOfParticipantsWithGoal;
	}

	/**
	 * Sets the value of the numberOfParticipantsWithGoal property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNumberOfParticipantsWithGoal(String value) {
		// Stored as given. An empty string and null differ: only null makes the element disappear
		// from the output.
		this.numberOfParticipantsWithGoal = value;
	}

	/**
	 * Gets the value of the percentageOfParticipantsWithGoal property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getPercentageOfParticipantsWithGoal() {
		return percentageOfParticipantsWithGoal;
	}

	/**
	 * Sets the value of the percentageOfParticipantsWithGoal property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setPercentageOfParticipantsWithGoal(BigDecimal value) {
		this.percentageOfParticipantsWithGoal = value;
	}

	/**
	 * Gets the value of the percentageOfParticipantsOnTrack property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getPercentageOfParticipantsOnTrack() {
		return percentageOfParticipantsOnTrack;
	}

	/**
	 * Sets the value of the percentageOfParticipantsOnTrack property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setPercentageOfParticipantsOnTrack(BigDecimal value) {
		this.percentageOfParticipantsOnTrack = value;
	}

}
