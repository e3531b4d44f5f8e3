/*
 * JAXB root element that a caller builds through its setters only; with field access the four
 * fields are written straight to XML in the propOrder sequence, ProposalID first.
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
 * Request message of the ESB service that records the printing of a proposal version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "proposalID", "proposalVersionNumber",
		"proposalPrintedDate", "proposalExpiryDate" })
@XmlRootElement(name = "RequestRecordProposalPrint")
public class RequestRecordProposalPrint {

	// The only element marked required; marshalling does not check this, so the caller must set
	// it.
	@XmlElement(name = "ProposalID", required = true)
	protected String proposalID;
	// A string, not a number, so the version is sent exactly as the caller formats it.
	@XmlElement(name = "ProposalVersionNumber")
	protected String proposalVersionNumber;
	// Declared as xs:date in the schema, as is the expiry date below.
	@XmlElement(name = "ProposalPrintedDate")
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar proposalPrintedDate;
	@XmlElement(name = "ProposalExpiryDate")
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar proposalExpiryDate;

	public void setProposalID(String value) {
		this.proposalID = value;
	}

	public void setProposalVersionNumber(String value) {
		this.proposalVersionNumber = value;
	}

	public void setProposalPrintedDate(XMLGregorianCalendar value) {
		this.proposalPrintedDate = value;
	}

	public void setProposalExpiryDate(XMLGregorianCalendar value) {
		this.proposalExpiryDate = value;
	}

}
