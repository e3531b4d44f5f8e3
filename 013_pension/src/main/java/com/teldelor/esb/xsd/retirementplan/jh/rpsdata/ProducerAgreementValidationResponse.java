/*
 * Named schema type read from ResponseProducerAgreement's list; JAXB sets the fields by field
 * access, so only getters exist, and each element name equals its field name.
 */
package com.teldelor.esb.xsd.retirementplan.jh.rpsdata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type of the ESB retirement plan data: the validation result of one producer
 * agreement, with the producer's status and its parent and top firms.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProducerAgreementValidationResponse", propOrder = { "producerCode",
		"producerCodeStatusDesc", "producerCodeCompanyCode", "parentFirmCode",
		"parentFirmCodeStatusDesc", "parentFirmCodeCompanyCode", "topFirmCode",
		"topFirmCodeCompanyCode" })
public class ProducerAgreementValidationResponse {

	// The three codes are primitive ints, so a code missing from the reply reads as 0, not null,
	// and a caller cannot tell a missing code from a zero code.
	protected int producerCode;
	protected String producerCodeStatusDesc;
	protected String producerCodeCompanyCode;
	protected int parentFirmCode;
	// The top firm has no status description in this type, unlike the producer and the parent
	// firm.
	protected String parentFirmCodeStatusDesc;
	protected String parentFirmCodeCompanyCode;
	protected int topFirmCode;
	protected String topFirmCodeCompanyCode;

	public int getProducerCode() {
		return producerCode;
	}

	public String getProducerCodeStatusDesc() {
		return producerCodeStatusDesc;
	}

	public String getProducerCodeCompanyCode() {
		return producerCodeCompanyCode;
	}

	public int getParentFirmCode() {
		return parentFirmCode;
	}

	public String getParentFirmCodeStatusDesc() {
		return parentFirmCodeStatusDesc;
	}

	public String getParentFirmCodeCompanyCode() {
		return parentFirmCodeCompanyCode;
	}

	public int getTopFirmCode() {
		return topFirmCode;
	}

	public String getTopFirmCodeCompanyCode() {
		return topFirmCodeCompanyCode;
	}

}
