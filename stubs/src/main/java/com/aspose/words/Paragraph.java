/*
 * Stand-in for com.aspose.words.Paragraph of the document renderer (no registry serves it): a
 * paragraph, holding runs of text, field marks, bookmarks and shapes, with its formatting (kept
 * as the DOCX paragraph properties).
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class Paragraph extends CompositeNode<Node> {

	Element pPr;
	/** 0 left, 1 centre, 2 right, 3 justified; null keeps the paragraph's own. */
	Integer alignment;

	public Paragraph(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.PARAGRAPH;
	}

	public ParagraphFormat getParagraphFormat() {
		return new ParagraphFormat(this);
	}

	public String getText() {
		return super.getText() + "\r";
	}

	void copied(boolean deep) {
		super.copied(deep);
		pPr = Xml.copy(pPr);
	}
}
