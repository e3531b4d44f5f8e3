package com.teldelor.esb.xsd.retirementplan.jh.produceragreement;

import com.teldelor.esb.xsd.retirementplan.jh.rpsdata.ProducerAgreementValidationRequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message of the ESB producer agreement validation service: the chassis code
 * of the producer codes and the agreements to validate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "producerCodeChassisCode",
		"producerAgreementValidationRequest" })
@XmlRootElement(name = "RequestProducerAgreement")
public class RequestProducerAgreement {

	protected String producerCodeChassisCode;
	@XmlElement(required = true)
	protected List<ProducerAgreementValidationRequest> producerAgreementValidationRequest;

	public void setProducerCodeChassisCode(String value) {
		this.producerCodeChassisCode = value;
	}

	/**
	 * @return the live list of agreements to validate; responses come back in this order
	 */
	public List<ProducerAgreementValidationRequest> getProducerAgreementValidationRequest() {
		if (producerAgreementValidationRequest == null) {
			producerAgreementValidationRequest = new ArrayList<ProducerAgreementValidationRequest>();
		}
		return this.producerAgreementValidationRequest;
	}

}
