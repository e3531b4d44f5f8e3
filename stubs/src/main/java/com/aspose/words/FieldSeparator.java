/*
 * Stand-in for com.aspose.words.FieldSeparator of the document renderer (no registry serves it):
 * the mark between a field's code and its result.
 */
package com.aspose.words;

public class FieldSeparator extends FieldChar {

	FieldSeparator(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.FIELD_SEPARATOR;
	}
}
