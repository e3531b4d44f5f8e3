package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlanManagement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlanManagement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HasSENDService" type="{}YesNo"/>
 *         &lt;element name="HasAutomaticEnrollmentWithDirectMail" type="{}YesNo"/>
 *         &lt;element name="HasAutomaticEnrollmentWithoutDirectMail" type="{}YesNo"/>
 *         &lt;element name="HasAutomaticEnrollment" type="{}YesNo"/>
 *         &lt;element name="HasAutomaticContributionIncrease" type="{}YesNo"/>
 *         &lt;element name="HasEligibilityCalculationService" type="{}YesNo"/>
 *         &lt;element name="HasVestingService" type="{}YesNo"/>
 *         &lt;element name="HasPayrollPath" type="{}YesNo"/>
 *         &lt;element name="HasPlanHighlightsByJohnHancock" type="{}YesNo"/>
 *         &lt;element name="HasContractDocumentsOnTheWeb" type="{}YesNo"/>
 *         &lt;element name="HasJohnHancockPassiveTrusteeService" type="{}YesNo"/>
 *         &lt;element name="HasPayrollSelfService" type="{}YesNo"/>
 *         &lt;element name="HasPayroll360" type="{}YesNo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlanManagement", propOrder = { "hasSENDService",
		"hasAutomaticEnrollmentWithDirectMail",
		"hasAutomaticEnrollmentWithoutDirectMail", "hasAutomaticEnrollment",
		"hasAutomaticContributionIncrease",
		"hasEligibilityCalculationService", "hasVestingService",
		"hasPayrollPath", "hasPlanHighlightsByJohnHancock",
		"hasContractDocumentsOnTheWeb",
		"hasJohnHancockPassiveTrusteeService", "hasPayrollSelfService",
		"hasPayroll360" })
public class PlanManagement {

	// With field access, JAXB reads and writes these fields directly, so the binding annotations
	// belong here and the getters and setters play no part in the XML. The propOrder list names
	// these Java fields, not the XML elements, and fixes the order in which the thirteen elements
	// are written. It must follow the schema sequence, and a field renamed without updating
	// propOrder makes JAXBContext creation fail.
	@XmlElement(name = "HasSENDService", required = true)
	protected YesNo hasSENDService;
	// The XML name is spelled out because the elements start with a capital letter and the fields
	// do not; the field can be renamed without changing the document as long as this name stays.
	@XmlElement(name = "HasAutomaticEnrollmentWithDirectMail", required = true)
	protected YesNo hasAutomaticEnrollmentWithDirectMail;
	@XmlElement(name = "HasAutomaticEnrollmentWithoutDirectMail", required = true)
	protected YesNo hasAutomaticEnrollmentWithoutDirectMail;
	// This flag is carried apart from the two direct-mail variants before it. Nothing in this
	// class derives one from the others, so callers must set all three.
	@XmlElement(name = "HasAutomaticEnrollment", required = true)
	protected YesNo hasAutomaticEnrollment;
	@XmlElement(name = "HasAutomaticContributionIncrease", required = true)
	protected YesNo hasAutomaticContributionIncrease;
	@XmlElement(name = "HasEligibilityCalculationService", required = true)
	protected YesNo hasEligibilityCalculationService;
	@XmlElement(name = "HasVestingService", required = true)
	protected YesNo hasVestingService;
	@XmlElement(name = "HasPayrollPath", required = true)
	protected YesNo hasPayrollPath;
	@XmlElement(name = "HasPlanHighlightsByJohnHancock", required = true)
	protected YesNo hasPlanHighlightsByJohnHancock;
	@XmlElement(name = "HasContractDocumentsOnTheWeb", required = true)
	protected YesNo hasContractDocumentsOnTheWeb;
	@XmlElement(name = "HasJohnHancockPassiveTrusteeService", required = true)
	protected YesNo hasJohnHancockPassiveTrusteeService;
	@XmlElement(name = "HasPayrollSelfService", required = true)
	protected YesNo hasPayrollSelfService;
	// This is the last element of the sequence. A new schema element goes into propOrder at its
	// schema position, not simply at the end.
	@XmlElement(name = "HasPayroll360", required = true)
	protected YesNo hasPayroll360;

	/**
	 * Gets the value of the hasSENDService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasSENDService() {
		// Returns null when the element was absent from the parsed document or was never set;
		// required = true supplies no default.
		return hasSENDService;
	}

	/**
	 * Sets the value of the hasSENDService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasSENDService(YesNo value) {
		// Null is accepted here because required = true is not checked by the setter. A missing
		// value only shows up if the document is validated against the schema.
		this.hasSENDService = value;
	}

	/**
	 * Gets the value of the hasAutomaticEnrollmentWithDirectMail property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasAutomaticEnrollmentWithDirectMail() {
		return hasAutomaticEnrollmentWithDirectMail;
	}

	/**
	 * Sets the value of the hasAutomaticEnrollmentWithDirectMail property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasAutomaticEnrollmentWithDirectMail(YesNo value) {
		this.hasAutomaticEnrollmentWithDirectMail = value;
	}

	/**
	 * Gets the value of the hasAutomaticEnrollmentWithoutDirectMail property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasAutomaticEnrollmentWithoutDirectMail() {
		return hasAutomaticEnrollmentWithoutDirectMail;
	}

	/**
	 * Sets the value of the hasAutomaticEnrollmentWithoutDirectMail property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasAutomaticEnrollmentWithoutDirectMail(YesNo value) {
		this.hasAutomaticEnrollmentWithoutDirectMail = value;
	}

	/**
	 * Gets the value of the hasAutomaticEnrollment property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasAutomaticEnrollment() {
		// May be null independently of the two direct-mail flags; reading one says nothing about
		// the others.
		return hasAutomaticEnrollment;
	}

	/**
	 * Sets the value of the hasAutomaticEnrollment property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasAutomaticEnrollment(YesNo value) {
		this.hasAutomaticEnrollment = value;
	}

	/**
	 * Gets the value of the hasAutomaticContributionIncrease property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasAutomaticContributionIncrease() {
		return hasAutomaticContributionIncrease;
	}

	/**
	 * Sets the value of the hasAutomaticContributionIncrease property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasAutomaticContributionIncrease(YesNo value) {
		this.hasAutomaticContributionIncrease = value;
	}

	/**
	 * Gets the value of the hasEligibilityCalculationService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasEligibilityCalculationService() {
		return hasEligibilityCalculationService;
	}

	/**
	 * Sets the value of the hasEligibilityCalculationService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasEligibilityCalculationService(YesNo value) {
		this.hasEligibilityCalculationService = value;
	}

	/**
	 * Gets the value of the hasVestingService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasVestingService() {
		return hasVestingService;
	}

	/**
	 * Sets the value of the hasVestingService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasVestingService(YesNo value) {
		this.hasVestingService = value;
	}

	/**
	 * Gets the value of the hasPayrollPath property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasPayrollPath() {
		return hasPayrollPath;
	}

	/**
	 * Sets the value of the hasPayrollPath property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasPayrollPath(YesNo value) {
		this.hasPayrollPath = value;
	}

	/**
	 * Gets the value of the hasPlanHighlightsByJohnHancock property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasPlanHighlightsByJohnHancock() {
		return hasPlanHighlightsByJohnHancock;
	}

	/**
	 * Sets the value of the hasPlanHighlightsByJohnHancock property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasPlanHighlightsByJohnHancock(YesNo value) {
		this.hasPlanHighlightsByJohnHancock = value;
	}

	/**
	 * Gets the value of the hasContractDocumentsOnTheWeb property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasContractDocumentsOnTheWeb() {
		return hasContractDocumentsOnTheWeb;
	}

	/**
	 * Sets the value of the hasContractDocumentsOnTheWeb property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasContractDocumentsOnTheWeb(YesNo value) {
		this.hasContractDocumentsOnTheWeb = value;
	}

	/**
	 * Gets the value of the hasJohnHancockPassiveTrusteeService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasJohnHancockPassiveTrusteeService() {
		return hasJohnHancockPassiveTrusteeService;
	}

	/**
	 * Sets the value of the hasJohnHancockPassiveTrusteeService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasJohnHancockPassiveTrusteeService(YesNo value) {
		this.hasJohnHancockPassiveTrusteeService = value;
	}

	/**
	 * Gets the value of the hasPayrollSelfService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasPayrollSelfService() {
		return hasPayrollSelfService;
	}

	/**
	 * Sets the value of the hasPayrollSelfService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasPayrollSelfService(YesNo value) {
		this.hasPayrollSelfService = value;
	}

	/**
	 * Gets the value of the hasPayroll360 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link YesNo }
	 *     
	 */
	public YesNo getHasPayroll360() {
		return hasPayroll360;
	}

	/**
	 * Sets the value of the hasPayroll360 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link YesNo }
	 *     
	 */
	public void setHasPayroll360(YesNo value) {
		// Stores the given constant as is. The setters keep no link between related flags, such as
		// the payroll ones.
		this.hasPayroll360 = value;
	}

}
