/*
 * Serializable holder for one document's raw bytes, an integer format code and the document's
 * position in an ordering, set together through the constructor.
 */
package com.teldelor.pension.service.template.valueobject;

import java.io.Serializable;

public class DocumentData implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The constructor and setter keep the caller's array reference, not a copy.
	 */
	private byte[] documentData;
	private Integer inputFormat;
	/**
	 * Boxed, so it may hold null when no order is given.
	 */
	private Integer documentOrder;
	
	public DocumentData(byte[] documentData,
			Integer inputFormat, Integer documentOrder) {
		this.documentData = documentData;
		this.inputFormat = inputFormat;
		this.documentOrder = documentOrder;
	}
	
	public byte[] getDocumentData() {
		return documentData;
	}
	public void setDocumentData(byte[] documentData) {
		this.documentData = documentData;
	}
	public Integer getOutputFormat() {
		return inputFormat;
	}
	public void setOutputFormat(Integer outputFormat) {
		this.inputFormat = outputFormat;
	}

	public Integer getDocumentOrder() {
		return documentOrder;
	}

	public void setDocumentOrder(Integer documentOrder) {
		this.documentOrder = documentOrder;
	}
	

}
