/*
 * Holds one content row of an amendment: the amendment id and template id it links, a form type
 * code, a creation timestamp and three dates. The upload generator fills the id, template id, form
 * type code, timestamp and apollo amendment date, and leaves the requested and change-effective
 * dates null.
 */
package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Value object for Amendment Content.
 * 
 * 
 */
public class AmendmentContent implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer amendmentId;

	/**
	 * In the upload path this comes from the first TemplateHolder of the cover-page set.
	 */
	private Integer templateId;

	private String formTypeCode;

	/**
	 * In the upload path the same Timestamp object is also set on the ContractAmendment, so the
	 * two records match exactly.
	 */
	private Timestamp amendmentCreatedTs;
	
	private Date apolloAmendmentDate;
	
	/**
	 * Not set by the upload generator, so null there. Like the other Date fields, its getter
	 * returns the stored object itself, so a caller that changes it changes this record.
	 */
	private Date amendmentRequestedDate;
	
	private Date amendmentChangeEffectiveDate;

	public Integer getAmendmentId() {
		return amendmentId;
	}

	public void setAmendmentId(Integer amendmentId) {
		this.amendmentId = amendmentId;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getFormTypeCode() {
		return formTypeCode;
	}

	public void setFormTypeCode(String formTypeCode) {
		this.formTypeCode = formTypeCode;
	}

	public Timestamp getAmendmentCreatedTs() {
		return amendmentCreatedTs;
	}

	public void setAmendmentCreatedTs(Timestamp amendmentCreatedTs) {
		this.amendmentCreatedTs = amendmentCreatedTs;
	}

	public Date getApolloAmendmentDate() {
		return apolloAmendmentDate;
	}

	public void setApolloAmendmentDate(Date apolloAmendmentDate) {
		this.apolloAmendmentDate = apolloAmendmentDate;
	}

	/**
	 * @return the amendmentRequestedDate
	 */
	public Date getAmendmentRequestedDate() {
		return amendmentRequestedDate;
	}

	/**
	 * @param amendmentRequestedDate the amendmentRequestedDate to set
	 */
	public void setAmendmentRequestedDate(Date amendmentRequestedDate) {
		this.amendmentRequestedDate = amendmentRequestedDate;
	}

	/**
	 * @return the amendmentChangeEffectiveDate
	 */
	public Date getAmendmentChangeEffectiveDate() {
		return amendmentChangeEffectiveDate;
	}

	/**
	 * @param amendmentChangeEffectiveDate the amendmentChangeEffectiveDate to set
	 */
	public void setAmendmentChangeEffectiveDate(Date amendmentChangeEffectiveDate) {
		this.amendmentChangeEffectiveDate = amendmentChangeEffectiveDate;
	}
	
	
}
