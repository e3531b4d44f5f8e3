/*
 * Named schema type, not a root element, so it is marshalled only inside
 * RequestProducerAgreement's list; JAXB reads the fields by field access.
 */
package com.teldelor.esb.xsd.retirementplan.jh.rpsdata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Schema type of the ESB retirement plan data: one producer agreement to validate, by
 * producer code, as of the status effective date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProducerAgreementValidationRequest", propOrder = { "producerCode",
		"statusEffectiveDate", "writingEligibilityCode", "planCompanyCode" })
public class ProducerAgreementValidationRequest {

	// Primitive int, so it is always written: an unset producer code goes out as 0 rather than
	// being left out.
	protected int producerCode;
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar statusEffectiveDate;
	// With no @XmlElement names, these elements are named after the fields themselves, starting
	// lower case.
	protected String writingEligibilityCode;
	protected String planCompanyCode;

	public void setProducerCode(int value) {
		this.producerCode = value;
	}

	public void setStatusEffectiveDate(XMLGregorianCalendar value) {
		this.statusEffectiveDate = value;
	}

	public void setWritingEligibilityCode(String value) {
		this.writingEligibilityCode = value;
	}

	public void setPlanCompanyCode(String value) {
		this.planCompanyCode = value;
	}

}
