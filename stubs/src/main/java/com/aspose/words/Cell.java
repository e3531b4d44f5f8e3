/*
 * Stand-in for com.aspose.words.Cell of the document renderer (no registry serves it): a table
 * cell holding paragraphs and tables, with its formatting (kept as the DOCX cell properties).
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class Cell extends CompositeNode<Node> {

	Element tcPr;

	Cell(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.CELL;
	}

	/** The number of grid columns the cell spans. */
	int span() {
		String v = Xml.attr(Xml.child(tcPr, "gridSpan"), "val");
		return v == null ? 1 : Integer.parseInt(v);
	}

	void copied(boolean deep) {
		super.copied(deep);
		tcPr = Xml.copy(tcPr);
	}
}
