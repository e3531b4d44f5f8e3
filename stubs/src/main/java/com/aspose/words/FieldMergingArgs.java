/*
 * Stand-in for com.aspose.words.FieldMergingArgs of the document renderer (no registry serves
 * it): the merge field that a mail merge is filling and the value that goes in. A
 * java.awt.image.RenderedImage value goes in as a picture, null as nothing, anything else as its
 * text.
 */
package com.aspose.words;

public class FieldMergingArgs {

	private final Document document;
	private final String fieldName;
	private Object fieldValue;

	FieldMergingArgs(Document document, String fieldName, Object fieldValue) {
		this.document = document;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	public Document getDocument() {
		return document;
	}

	public String getFieldName() {
		return fieldName;
	}

	public Object getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(Object value) {
		this.fieldValue = value;
	}
}
