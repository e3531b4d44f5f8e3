/*
 * Serializable holder for one form version linked to a contract and a template: its id, name,
 * source code, date range and last-update audit values. Every field starts null and is set only
 * through plain setters, with no checks between fields, so endDate may, for example, be earlier
 * than startDate or stay null.
 */
package com.teldelor.pension.service.contractprint.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ContractDocumentFormName implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Integer ids, so an unset id is null rather than zero.
	 */
	private Integer contractId;
	private Integer templateId;
	private Integer formVersionId;
	private String formVersionName;
	/**
	 * Date objects are stored and returned as given, so a caller that changes one also changes the
	 * value held here.
	 */
	private Date startDate;
	private Date endDate;
	private String formVersionSourceCode;
	private String lastUpdatedUserid;
	private Timestamp lastUpdatedTs;
	
	
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public Integer getTemplateId() {
		return templateId;
	}
	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}
	public Integer getFormVersionId() {
		return formVersionId;
	}
	public void setFormVersionId(Integer formVersionId) {
		this.formVersionId = formVersionId;
	}
	public String getFormVersionName() {
		return formVersionName;
	}
	public void setFormVersionName(String formVersionName) {
		this.formVersionName = formVersionName;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getFormVersionSourceCode() {
		return formVersionSourceCode;
	}
	public void setFormVersionSourceCode(String formVersionSourceCode) {
		this.formVersionSourceCode = formVersionSourceCode;
	}
	public String getLastUpdatedUserid() {
		return lastUpdatedUserid;
	}
	public void setLastUpdatedUserid(String lastUpdatedUserid) {
		this.lastUpdatedUserid = lastUpdatedUserid;
	}
	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}
	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}
	
}
