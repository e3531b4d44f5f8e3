package com.teldelor.pension.service.document.valueobject;

import java.io.Serializable;
import java.util.Map;

/**
 * NoticeDocumentVO - VO object contains document contents and data: what a notice document is
 * built from (the merge data and the Word template), the 404a-5 document that goes with it, and
 * what comes out (the notice PDF and the CSV of the mailing addresses). Serializable, as it travels
 * in the notice request. Every field stays null until set.
 */
public class NoticeDocumentVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer contractId;
	private String planName;
	/** Form number of the cover page (wrapper) the notice is printed with. */
	private String wrapperFormNumber;
	/** Merge field name to value, for the template. */
	private Map<String, Object> dataMap;
	private byte[] templateContent;
	private byte[] contentOf404Document;
	private byte[] pdfContent;
	private byte[] csvContent;

	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getWrapperFormNumber() {
		return wrapperFormNumber;
	}
	public void setWrapperFormNumber(String wrapperFormNumber) {
		this.wrapperFormNumber = wrapperFormNumber;
	}
	public Map<String, Object> getDataMap() {
		return dataMap;
	}
	public void setDataMap(Map<String, Object> dataMap) {
		this.dataMap = dataMap;
	}
	public byte[] getTemplateContent() {
		return templateContent;
	}
	public void setTemplateContent(byte[] templateContent) {
		this.templateContent = templateContent;
	}
	public byte[] getContentOf404Document() {
		return contentOf404Document;
	}
	public void setContentOf404Document(byte[] contentOf404Document) {
		this.contentOf404Document = contentOf404Document;
	}
	public byte[] getPdfContent() {
		return pdfContent;
	}
	public void setPdfContent(byte[] pdfContent) {
		this.pdfContent = pdfContent;
	}
	public byte[] getCsvContent() {
		return csvContent;
	}
	public void setCsvContent(byte[] csvContent) {
		this.csvContent = csvContent;
	}
}
