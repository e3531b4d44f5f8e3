package com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Response message of the ESB service that records the printing of a proposal: the
 * proposal's status afterwards.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "proposalStatus" })
@XmlRootElement(name = "ResponseRecordProposalPrint")
public class ResponseRecordProposalPrint {

	@XmlElement(name = "ProposalStatus", required = true)
	protected ProposalStatus proposalStatus;

	public ProposalStatus getProposalStatus() {
		return proposalStatus;
	}

	/**
	 * Status code of a proposal and the date it took that status.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "proposalStatusCode", "proposalStatusDate" })
	public static class ProposalStatus {

		@XmlElement(name = "ProposalStatusCode")
		protected String proposalStatusCode;
		@XmlElement(name = "ProposalStatusDate")
		@XmlSchemaType(name = "date")
		protected XMLGregorianCalendar proposalStatusDate;

		public String getProposalStatusCode() {
			return proposalStatusCode;
		}

		public XMLGregorianCalendar getProposalStatusDate() {
			return proposalStatusDate;
		}
	}

}
