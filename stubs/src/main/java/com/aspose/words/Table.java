/*
 * Stand-in for com.aspose.words.Table of the document renderer (no registry serves it): a table
 * of rows, with its formatting and column grid (kept as the DOCX table properties).
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class Table extends CompositeNode<Node> {

	Element tblPr;
	Element tblGrid;
	boolean autoFit;

	Table(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.TABLE;
	}

	public NodeCollection<Row> getRows() {
		List<Row> rows = new ArrayList<Row>();
		for (Node n : children) {
			if (n instanceof Row) {
				rows.add((Row) n);
			}
		}
		return new NodeCollection<Row>(rows);
	}

	public Row getFirstRow() {
		NodeCollection<Row> rows = getRows();
		return rows.getCount() == 0 ? null : rows.get(0);
	}

	/**
	 * Lets the column widths follow the content again (after columns were taken out, say): the
	 * saved table has no fixed widths. The stand-in knows one way to fit a table, whatever the
	 * behaviour asked for.
	 */
	public void autoFit(int behavior) {
		autoFit = true;
	}

	void copied(boolean deep) {
		super.copied(deep);
		tblPr = Xml.copy(tblPr);
		tblGrid = Xml.copy(tblGrid);
	}
}
