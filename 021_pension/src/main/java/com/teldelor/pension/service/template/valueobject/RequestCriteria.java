package com.teldelor.pension.service.template.valueobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A request to the document service: the template documents to fill and
 * merge, the merge data, and the output formats to produce
 * (DocumentConstants.DocumentOutputFormats codes).
 */
public class RequestCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<DocumentData> documentList;

	/**
	 * Merge field name to value.
	 */
	private HashMap<String, Object> dataMap;

	/**
	 * The merge fields that templates may use, for validation. Null unless
	 * set.
	 */
	private HashMap<String, Object> dictonaryData;

	/**
	 * How strictly templates are validated. 0 unless set.
	 */
	private int errorLevel;

	private List<Integer> outputFormat;

	public List<DocumentData> getDocumentList() {
		return documentList;
	}

	public void setDocumentList(List<DocumentData> documentList) {
		this.documentList = documentList;
	}

	public HashMap<String, Object> getDataMap() {
		return dataMap;
	}

	public void setDataMap(HashMap<String, Object> dataMap) {
		this.dataMap = dataMap;
	}

	public HashMap<String, Object> getDictonaryData() {
		return dictonaryData;
	}

	public int getErrorLevel() {
		return errorLevel;
	}

	public List<Integer> getOutputFormat() {
		return outputFormat;
	}

	public void setOutputFormat(List<Integer> outputFormat) {
		this.outputFormat = outputFormat;
	}
}
