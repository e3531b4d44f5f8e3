/*
 * Stand-in for com.aspose.words.FieldStart of the document renderer (no registry serves it): the
 * start mark of a field.
 */
package com.aspose.words;

public class FieldStart extends FieldChar {

	FieldStart(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.FIELD_START;
	}

	/** The FieldType of the field, from the first word of its code. */
	public int getFieldType() {
		return Field.type(Field.code(this));
	}
}
