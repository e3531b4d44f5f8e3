/*
 * Stand-in for com.aspose.words.Row of the document renderer (no registry serves it): a row of
 * table cells, with its formatting (kept as the DOCX row properties).
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Row extends CompositeNode<Node> {

	Element trPr;

	Row(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.ROW;
	}

	public NodeCollection<Cell> getCells() {
		List<Cell> cells = new ArrayList<Cell>();
		for (Node n : children) {
			if (n instanceof Cell) {
				cells.add((Cell) n);
			}
		}
		return new NodeCollection<Cell>(cells);
	}

	void copied(boolean deep) {
		super.copied(deep);
		trPr = Xml.copy(trPr);
	}
}
