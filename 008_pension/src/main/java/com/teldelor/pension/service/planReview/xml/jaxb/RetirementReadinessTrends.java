package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetirementReadinessTrends complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetirementReadinessTrends">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ParticipationRateIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="AverageDeferralPercentageIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="PercentageParticipantRegisteredForEStatmentsIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="PercentageOfParticipantsRegisteredOnlineIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="PercentageOfParticipantsWithGoalsIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="PercentageOfGoalSettersOnTrackToAchieveGoalIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="PercentageOfEnrollmentsProcessedElectronicallyIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *         &lt;element name="ParticipantsEnrolledIndicator" type="{}GoalSettingIndicatorEnumeration"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetirementReadinessTrends", propOrder = { "participationRateIndicator",
		"averageDeferralPercentageIndicator",
		"percentageParticipantRegisteredForEStatmentsIndicator",
		"percentageOfParticipantsRegisteredOnlineIndicator",
		"percentageOfParticipantsWithGoalsIndicator",
		"percentageOfGoalSettersOnTrackToAchieveGoalIndicator",
		"percentageOfEnrollmentsProcessedElectronicallyIndicator",
		"participantsEnrolledIndicator" })
public class RetirementReadinessTrends {

	// All eight indicators are required elements of type GoalSettingIndicatorEnumeration, written
	// in propOrder order. With field access, JAXB binds these fields directly, so the getters and
	// setters can change without affecting the XML.
	@XmlElement(name = "ParticipationRateIndicator", required = true)
	protected GoalSettingIndicatorEnumeration participationRateIndicator;
	@XmlElement(name = "AverageDeferralPercentageIndicator", required = true)
	protected GoalSettingIndicatorEnumeration averageDeferralPercentageIndicator;
	// The XML name must match the document character for character; an element with a different
	// name is not bound to this field, which then stays null.
	@XmlElement(name = "PercentageParticipantRegisteredForEStatmentsIndicator", required = true)
	protected GoalSettingIndicatorEnumeration percentageParticipantRegisteredForEStatmentsIndicator;
	@XmlElement(name = "PercentageOfParticipantsRegisteredOnlineIndicator", required = true)
	protected GoalSettingIndicatorEnumeration percentageOfParticipantsRegisteredOnlineIndicator;
	@XmlElement(name = "PercentageOfParticipantsWithGoalsIndicator", required = true)
	protected GoalSettingIndicatorEnumeration percentageOfParticipantsWithGoalsIndicator;
	@XmlElement(name = "PercentageOfGoalSettersOnTrackToAchieveGoalIndicator", required = true)
	protected GoalSettingIndicatorEnumeration percentageOfGoalSettersOnTrackToAchieveGoalIndicator;
	@XmlElement(name = "PercentageOfEnrollmentsProcessedElectronicallyIndicator", required = true)
	protected GoalSettingIndicatorEnumeration percentageOfEnrollmentsProcessedElectronicallyIndicator;
	// This is the last element of both propOrder and the schema sequence; moving it changes the
	// element order in the output.
	@XmlElement(name = "ParticipantsEnrolledIndicator", required = true)
	protected GoalSettingIndicatorEnumeration participantsEnrolledIndicator;

	/**
	 * Gets the value of the participationRateIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getParticipationRateIndicator() {
		// Returns null if the element was missing from the document, because required = true is
		// not enforced when reading.
		return participationRateIndicator;
	}

	/**
	 * Sets the value of the participationRateIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setParticipationRateIndicator(GoalSettingIndicatorEnumeration value) {
		// Null is accepted without complaint. A null indicator is left out of the output, and a
		// schema-validating reader then rejects the document.
		this.participationRateIndicator = value;
	}

	/**
	 * Gets the value of the averageDeferralPercentageIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getAverageDeferralPercentageIndicator() {
		return averageDeferralPercentageIndicator;
	}

	/**
	 * Sets the value of the averageDeferralPercentageIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setAverageDeferralPercentageIndicator(GoalSettingIndicatorEnumeration value) {
		this.averageDeferralPercentageIndicator = value;
	}

	/**
	 * Gets the value of the percentageParticipantRegisteredForEStatmentsIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getPercentageParticipantRegisteredForEStatmentsIndicator() {
		return percentageParticipantRegisteredForEStatmentsIndicator;
	}

	/**
	 * Sets the value of the percentageParticipantRegisteredForEStatmentsIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setPercentageParticipantRegisteredForEStatmentsIndicator(GoalSettingIndicatorEnumeration value) {
		this.percentageParticipantRegisteredForEStatmentsIndicator = value;
	}

	/**
	 * Gets the value of the percentageOfParticipantsRegisteredOnlineIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfParticipantsRegisteredOnlineIndicator() {
		return percentageOfParticipantsRegisteredOnlineIndicator;
	}

	/**
	 * Sets the value of the percentageOfParticipantsRegisteredOnlineIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setPercentageOfParticipantsRegisteredOnlineIndicator(GoalSettingIndicatorEnumeration value) {
		this.percentageOfParticipantsRegisteredOnlineIndicator = value;
	}

	/**
	 * Gets the value of the percentageOfParticipantsWithGoalsIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfParticipantsWithGoalsIndicator() {
		return percentageOfParticipantsWithGoalsIndicator;
	}

	/**
	 * Sets the value of the percentageOfParticipantsWithGoalsIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setPercentageOfParticipantsWithGoalsIndicator(GoalSettingIndicatorEnumeration value) {
		// Each indicator is set on its own; no setter derives one trend from another.
		this.percentageOfParticipantsWithGoalsIndicator = value;
	}

	/**
	 * Gets the value of the percentageOfGoalSettersOnTrackToAchieveGoalIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfGoalSettersOnTrackToAchieveGoalIndicator() {
		return percentageOfGoalSettersOnTrackToAchieveGoalIndicator;
	}

	/**
	 * Sets the value of the percentageOfGoalSettersOnTrackToAchieveGoalIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(GoalSettingIndicatorEnumeration value) {
		this.percentageOfGoalSettersOnTrackToAchieveGoalIndicator = value;
	}

	/**
	 * Gets the value of the percentageOfEnrollmentsProcessedElectronicallyIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfEnrollmentsProcessedElectronicallyIndicator() {
		return percentageOfEnrollmentsProcessedElectronicallyIndicator;
	}

	/**
	 * Sets the value of the percentageOfEnrollmentsProcessedElectronicallyIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setPercentageOfEnrollmentsProcessedElectronicallyIndicator(GoalSettingIndicatorEnumeration value) {
		this.percentageOfEnrollmentsProcessedElectronicallyIndicator = value;
	}

	/**
	 * Gets the value of the participantsEnrolledIndicator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public GoalSettingIndicatorEnumeration getParticipantsEnrolledIndicator() {
		return participantsEnrolledIndicator;
	}

	/**
	 * Sets the value of the participantsEnrolledIndicator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link GoalSettingIndicatorEnumeration }
	 *     
	 */
	public void setParticipantsEnrolledIndicator(GoalSettingIndicatorEnumeration value) {
		// The stored constant is written as its enumeration's XML value when marshalled.
		this.participantsEnrolledIndicator = value;
	}

}
