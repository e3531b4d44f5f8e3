/*
 * Records one upload history entry as a mutable bean: submission and contract ids, the time it was
 * stamped, who uploaded it, a status code, the contract status and a map of files. It has no
 * logic; values pass through the setters and getters unchanged.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

public class SendDocumentUploadHistoryVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	
	/**
	 * An Integer here, whereas SendDocumentUploadAwdVO uses BigDecimal for its submission id.
	 * Moving a value between the two needs a conversion that fits the int range.
	 */
	private Integer submissionId;
	/**
	 * java.sql.Timestamp is mutable and is stored by reference, as is the files map; both stay
	 * null until set.
	 */
	private Timestamp ipdatedTs;
	private Integer contractId;
	private BigDecimal uploadedBy;
	private String uploadedStatusCode;
	/**
	 * Keys and values are whatever the filling code puts in; the map is returned as stored, so
	 * edits through the getter change this object.
	 */
	private Map<String,Integer> files;
	private String contractStatus;
	
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public String getUploadedStatusCode() {
		return uploadedStatusCode;
	}
	public void setUploadedStatusCode(String uploadedStatusCode) {
		this.uploadedStatusCode = uploadedStatusCode;
	}
	public Map<String, Integer> getFiles() {
		return files;
	}
	public void setFiles(Map<String, Integer> files) {
		this.files = files;
	}
	public Integer getSubmissionId() {
		return submissionId;
	}
	public void setSubmissionId(Integer submissionId) {
		this.submissionId = submissionId;
	}
	public Timestamp getIpdatedTs() {
		return ipdatedTs;
	}
	public void setIpdatedTs(Timestamp ipdatedTs) {
		this.ipdatedTs = ipdatedTs;
	}
	public String getContractStatus() {
		return contractStatus;
	}
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}
	public BigDecimal getUploadedBy() {
		return uploadedBy;
	}
	public void setUploadedBy(BigDecimal uploadedBy) {
		this.uploadedBy = uploadedBy;
	}
	
}
