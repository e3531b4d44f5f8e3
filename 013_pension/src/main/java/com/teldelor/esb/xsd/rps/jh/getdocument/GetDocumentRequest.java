package com.teldelor.esb.xsd.rps.jh.getdocument;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Request message of the ESB document service: one document (by its id, type, status,
 * revision and format) of a division and business unit, for a signed-in session.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jhHeader", "division", "businessUnit", "documentId",
		"documentType", "documentStatus", "revisionIndex", "documentFormat",
		"sessiondID" })
@XmlRootElement(name = "GetDocumentRequest")
public class GetDocumentRequest {

	// the ESB message header (JHHeader) that the gateway sets; its handler moves it into the SOAP header
	@XmlAnyElement
	protected Element jhHeader;

	@XmlElement(name = "Division", required = true)
	protected String division;
	@XmlElement(name = "BusinessUnit", required = true)
	protected String businessUnit;
	@XmlElement(name = "DocumentId", required = true)
	protected String documentId;
	@XmlElement(name = "DocumentType")
	protected String documentType;
	@XmlElement(name = "DocumentStatus")
	protected String documentStatus;
	@XmlElement(name = "RevisionIndex")
	protected BigInteger revisionIndex;
	@XmlElement(name = "DocumentFormat")
	protected String documentFormat;
	@XmlElement(name = "SessiondID")
	protected String sessiondID;

	public void setJHHeader(Element value) {
		this.jhHeader = value;
	}

	public void setDivision(String value) {
		this.division = value;
	}

	public void setBusinessUnit(String value) {
		this.businessUnit = value;
	}

	public void setDocumentId(String value) {
		this.documentId = value;
	}

	public void setDocumentType(String value) {
		this.documentType = value;
	}

	public void setDocumentStatus(String value) {
		this.documentStatus = value;
	}

	public void setRevisionIndex(BigInteger value) {
		this.revisionIndex = value;
	}

	public void setDocumentFormat(String value) {
		this.documentFormat = value;
	}

	public void setSessiondID(String value) {
		this.sessiondID = value;
	}

}
