package com.teldelor.pension.service.salesPrint.valuobject;

import java.io.Serializable;

/**
 * A document generated for preview: its bytes and the file name it is offered under.
 */
public class DocumentData implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] generatedDocument;

	private String fileName;

	public byte[] getGeneratedDocument() {
		return generatedDocument;
	}

	public void setGeneratedDocument(byte[] generatedDocument) {
		this.generatedDocument = generatedDocument;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
