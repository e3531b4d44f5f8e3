/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): a mark of
 * a field in a paragraph. A field is its start, the runs of its code, a separator, the runs of
 * its result and its end, all siblings in one paragraph.
 */
package com.aspose.words;

import org.w3c.dom.Element;

abstract class FieldChar extends Node {

	Element rPr;

	FieldChar(Document document) {
		super(document);
	}

	void copied(boolean deep) {
		rPr = Xml.copy(rPr);
	}
}
