/*
 * Stand-in for com.aspose.words.FieldEnd of the document renderer (no registry serves it): the
 * end mark of a field.
 */
package com.aspose.words;

public class FieldEnd extends FieldChar {

	FieldEnd(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.FIELD_END;
	}
}
