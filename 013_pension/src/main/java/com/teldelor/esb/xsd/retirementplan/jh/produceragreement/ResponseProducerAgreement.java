/*
 * JAXB root element for the validation reply; the runtime fills the list field directly through
 * field access, and callers read it only through the getter.
 */
package com.teldelor.esb.xsd.retirementplan.jh.produceragreement;

import com.teldelor.esb.xsd.retirementplan.jh.rpsdata.ProducerAgreementValidationResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message of the ESB producer agreement validation service: one result per
 * agreement of the request, in the same order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "producerAgreementValidationResponse" })
@XmlRootElement(name = "ResponseProducerAgreement")
public class ResponseProducerAgreement {

	protected List<ProducerAgreementValidationResponse> producerAgreementValidationResponse;

	public List<ProducerAgreementValidationResponse> getProducerAgreementValidationResponse() {
		// With no result elements the field stays null, so an empty list is created here and
		// callers iterate zero results instead of getting null.
		if (producerAgreementValidationResponse == null) {
			producerAgreementValidationResponse = new ArrayList<ProducerAgreementValidationResponse>();
		}
		return this.producerAgreementValidationResponse;
	}

}
