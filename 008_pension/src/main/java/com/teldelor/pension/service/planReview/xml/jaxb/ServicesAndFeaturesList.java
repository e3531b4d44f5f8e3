package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServicesAndFeaturesList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServicesAndFeaturesList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ParticipantManangementIndicators" type="{}ParticipantManagement"/>
 *         &lt;element name="PlanManagementIndicators" type="{}PlanManagement"/>
 *         &lt;element name="FinancialTransactionIndicators" type="{}FinancialTransactions"/>
 *         &lt;element name="InvestmentDueDilligenceIndicators" type="{}InvestmentDueDilligence"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServicesAndFeaturesList", propOrder = { "participantManangementIndicators",
		"planManagementIndicators", "financialTransactionIndicators",
		"investmentDueDilligenceIndicators" })
public class ServicesAndFeaturesList {

	// The four groups are nested complex types, each required and written in propOrder order. The
	// XML names must match the document exactly as written, or the group is not bound and stays
	// null.
	@XmlElement(name = "ParticipantManangementIndicators", required = true)
	protected ParticipantManagement participantManangementIndicators;
	@XmlElement(name = "PlanManagementIndicators", required = true)
	protected PlanManagement planManagementIndicators;
	@XmlElement(name = "FinancialTransactionIndicators", required = true)
	protected FinancialTransactions financialTransactionIndicators;
	// The Java field mirrors the XML name, so a rename here must also update propOrder.
	@XmlElement(name = "InvestmentDueDilligenceIndicators", required = true)
	protected InvestmentDueDilligence investmentDueDilligenceIndicators;

	/**
	 * Gets the value of the participantManangementIndicators property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParticipantManagement }
	 *     
	 */
	public ParticipantManagement getParticipantManangementIndicators() {
		return participantManangementIndicators;
	}

	/**
	 * Sets the value of the participantManangementIndicators property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParticipantManagement }
	 *     
	 */
	public void setParticipantManangementIndicators(ParticipantManagement value) {
		// Stores the passed reference, not a copy, so later changes to that object appear in this
		// list when it is marshalled.
		this.participantManangementIndicators = value;
	}

	/**
	 * Gets the value of the planManagementIndicators property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PlanManagement }
	 *     
	 */
	public PlanManagement getPlanManagementIndicators() {
		// Returns null if the group was absent; callers reading a flag must check this before
		// calling into PlanManagement.
		return planManagementIndicators;
	}

	/**
	 * Sets the value of the planManagementIndicators property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PlanManagement }
	 *     
	 */
	public void setPlanManagementIndicators(PlanManagement value) {
		this.planManagementIndicators = value;
	}

	/**
	 * Gets the value of the financialTransactionIndicators property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FinancialTransactions }
	 *     
	 */
	public FinancialTransactions getFinancialTransactionIndicators() {
		return financialTransactionIndicators;
	}

	/**
	 * Sets the value of the financialTransactionIndicators property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FinancialTransactions }
	 *     
	 */
	public void setFinancialTransactionIndicators(FinancialTransactions value) {
		this.financialTransactionIndicators = value;
	}

	/**
	 * Gets the value of the investmentDueDilligenceIndicators property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link InvestmentDueDilligence }
	 *     
	 */
	public InvestmentDueDilligence getInvestmentDueDilligenceIndicators() {
		return investmentDueDilligenceIndicators;
	}

	/**
	 * Sets the value of the investmentDueDilligenceIndicators property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link InvestmentDueDilligence }
	 *     
	 */
	public void setInvestmentDueDilligenceIndicators(InvestmentDueDilligence value) {
		// Null is accepted, and marshalling then leaves the whole group out.
		this.investmentDueDilligenceIndicators = value;
	}

}
