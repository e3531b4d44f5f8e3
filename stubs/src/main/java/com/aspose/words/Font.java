/*
 * Stand-in for com.aspose.words.Font of the document renderer (no registry serves it): the
 * character formatting a DocumentBuilder gives the text it writes.
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class Font {

	private double size;

	Font() {
	}

	/** The size in points. */
	public void setSize(double size) {
		this.size = size;
	}

	/** Run properties of this formatting, or null if nothing is set. */
	Element toRunProperties() {
		if (size <= 0) {
			return null;
		}
		Element rPr = Xml.scratch().createElementNS(Xml.W, "w:rPr");
		String half = String.valueOf(Math.round(size * 2));
		Xml.set(rPr, "sz").setAttributeNS(Xml.W, "w:val", half);
		Xml.set(rPr, "szCs").setAttributeNS(Xml.W, "w:val", half);
		return rPr;
	}
}
