/*
 * Stand-in for com.aspose.words.Section of the document renderer (no registry serves it): a
 * section of a document: its headers and footers, then its body (paragraphs and tables), with
 * its page settings (kept as the DOCX section properties).
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class Section extends CompositeNode<Node> {

	Element sectPr;
	boolean unlinked;

	Section(Document document) {
		super(document);
	}

	public int getNodeType() {
		return NodeType.SECTION;
	}

	public PageSetup getPageSetup() {
		return new PageSetup(this);
	}

	public HeaderFooterCollection getHeadersFooters() {
		return new HeaderFooterCollection(this);
	}

	Element props() {
		if (sectPr == null) {
			sectPr = Xml.scratch().createElementNS(Xml.W, "w:sectPr");
		}
		return sectPr;
	}

	void copied(boolean deep) {
		super.copied(deep);
		sectPr = Xml.copy(sectPr);
	}
}
