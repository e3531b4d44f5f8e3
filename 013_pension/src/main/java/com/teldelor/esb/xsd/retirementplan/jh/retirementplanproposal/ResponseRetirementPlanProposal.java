/*
 * JAXB root element for the proposal reply, with RetirementPlanProposal and ProposalGeneralInfo as
 * nested static types; the runtime fills every field by field access, so these classes expose
 * getters only, each returning null for an element absent from the reply.
 */
package com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Response message of the ESB retirement plan proposal service: the proposal read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "retirementPlanProposal" })
@XmlRootElement(name = "ResponseRetirementPlanProposal")
public class ResponseRetirementPlanProposal {

	// Marked required, yet a reply that lacks the element still unmarshals and leaves this null,
	// so check it before reading the general information.
	@XmlElement(name = "RetirementPlanProposal", required = true)
	protected RetirementPlanProposal retirementPlanProposal;

	public RetirementPlanProposal getRetirementPlanProposal() {
		return retirementPlanProposal;
	}

	/**
	 * A proposal: its identifier and general information.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "proposalID", "proposalGeneralInfo" })
	public static class RetirementPlanProposal {

		@XmlElement(name = "ProposalID", required = true)
		protected String proposalID;
		// Also required in the schema, but null when missing from the reply, like the outer
		// element.
		@XmlElement(name = "ProposalGeneralInfo", required = true)
		protected ProposalGeneralInfo proposalGeneralInfo;

		public String getProposalID() {
			return proposalID;
		}

		public ProposalGeneralInfo getProposalGeneralInfo() {
			return proposalGeneralInfo;
		}
	}

	/**
	 * Status, dates and print indicators of a proposal.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "companyCode", "proposalStatusDate",
			"proposalExpiryDate", "confirmedSoldInd", "proposalReadyToPrintInd",
			"louPrintAloneInd" })
	public static class ProposalGeneralInfo {

		// Element names here are capitalised, unlike the field names, so the explicit names must
		// stay in step with the schema.
		@XmlElement(name = "CompanyCode")
		protected String companyCode;
		// Both dates are declared xs:date and arrive as XMLGregorianCalendar, which a caller
		// converts itself if it needs a Date.
		@XmlElement(name = "ProposalStatusDate")
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar proposalStatusDate;
		@XmlElement(name = "ProposalExpiryDate")
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar proposalExpiryDate;
		// The three indicators are plain strings; their values are whatever the service sends,
		// with no conversion here.
		@XmlElement(name = "ConfirmedSoldInd")
		protected String confirmedSoldInd;
		@XmlElement(name = "ProposalReadyToPrintInd")
		protected String proposalReadyToPrintInd;
		@XmlElement(name = "LOUPrintAloneInd")
		protected String louPrintAloneInd;

		public String getCompanyCode() {
			return companyCode;
		}

		public XMLGregorianCalendar getProposalStatusDate() {
			return proposalStatusDate;
		}

		public XMLGregorianCalendar getProposalExpiryDate() {
			return proposalExpiryDate;
		}

		public String getConfirmedSoldInd() {
			return confirmedSoldInd;
		}

		public String getProposalReadyToPrintInd() {
			return proposalReadyToPrintInd;
		}

		public String getLOUPrintAloneInd() {
			return louPrintAloneInd;
		}
	}

}
