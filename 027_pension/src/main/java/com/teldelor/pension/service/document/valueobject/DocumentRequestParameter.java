package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * 
 * One parameter of a document request: its code and its value, as kept in the document request
 * parameter table.
 * 
 */
public class DocumentRequestParameter extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;
	private String parameterCode;
	private String parameterValue;

	public DocumentRequestParameter(String parameterCode, String parameterValue) {
		super();
		this.parameterCode = parameterCode;
		this.parameterValue = parameterValue;
	}

	public String getParameterCode() {
		return parameterCode;
	}

	public String getParameterValue() {
		return parameterValue;
	}
}
