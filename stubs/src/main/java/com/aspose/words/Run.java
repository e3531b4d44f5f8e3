/*
 * Stand-in for com.aspose.words.Run of the document renderer (no registry serves it): a run of
 * text with one formatting (kept as the DOCX run properties). A run may be the code of a field,
 * and may be a tracked insertion or deletion. Tabs, line breaks and page breaks are held as
 * '\t', '\n' and '\f'.
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class Run extends Node {

	String text;
	Element rPr;
	boolean fieldCode;
	/** The w:ins or w:del (without content) that tracks this run as changed, or null. */
	Element revision;

	public Run(Document document, String text) {
		super(document);
		this.text = text;
	}

	public int getNodeType() {
		return NodeType.RUN;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	boolean isDeleted() {
		return revision != null && !"ins".equals(revision.getLocalName());
	}

	void copied(boolean deep) {
		rPr = Xml.copy(rPr);
		revision = Xml.copy(revision);
	}
}
