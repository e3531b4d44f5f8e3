/*
 * JAXB root element naming the proposal to read; it carries only ProposalID, which the caller sets
 * before the request is marshalled and sent.
 */
package com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message of the ESB retirement plan proposal service: the proposal to read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "proposalID" })
@XmlRootElement(name = "RequestRetirementPlanProposal")
public class RequestRetirementPlanProposal {

	// Required by the schema, but a null value is not caught when marshalling.
	@XmlElement(name = "ProposalID", required = true)
	protected String proposalID;

	public String getProposalID() {
		return proposalID;
	}

	public void setProposalID(String value) {
		this.proposalID = value;
	}

}
