/*
 * Stand-in for com.aspose.words.HeaderFooter of the document renderer (no registry serves it): a
 * header or footer of a section, holding paragraphs and tables.
 */
package com.aspose.words;

public class HeaderFooter extends CompositeNode<Node> {

	private final int type;

	/** type: a HeaderFooterType constant. */
	public HeaderFooter(Document document, int type) {
		super(document);
		this.type = type;
	}

	public int getNodeType() {
		return NodeType.HEADER_FOOTER;
	}

	public int getHeaderFooterType() {
		return type;
	}

	public boolean isHeader() {
		return type == HeaderFooterType.HEADER_PRIMARY || type == HeaderFooterType.HEADER_FIRST || type == HeaderFooterType.HEADER_EVEN;
	}
}
