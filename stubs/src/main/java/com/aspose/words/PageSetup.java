/*
 * Stand-in for com.aspose.words.PageSetup of the document renderer (no registry serves it): the
 * page settings of a section.
 */
package com.aspose.words;

import org.w3c.dom.Element;

public class PageSetup {

	private static final String[] STARTS = { "continuous", "nextColumn", "nextPage", "evenPage", "oddPage" };

	private final Section section;

	PageSetup(Section section) {
		this.section = section;
	}

	/** Where the section begins: a SectionStart constant. */
	public void setSectionStart(int start) {
		Element type = Xml.set(section.props(), "type", "pgSz", "pgMar", "paperSrc", "pgBorders", "lnNumType", "pgNumType",
				"cols", "formProt", "vAlign", "noEndnote", "titlePg", "textDirection", "bidi", "rtlGutter", "docGrid",
				"printerSettings", "sectPrChange");
		type.setAttributeNS(Xml.W, "w:val", STARTS[start]);
	}

	/** Whether page numbers start again at 1 in this section, or go on from the section before. */
	public void setRestartPageNumbering(boolean restart) {
		Element numbers = Xml.child(section.props(), "pgNumType");
		if (!restart) {
			if (numbers != null) {
				numbers.removeAttributeNS(Xml.W, "start");
			}
			return;
		}
		if (numbers == null) {
			numbers = Xml.set(section.props(), "pgNumType", "cols", "formProt", "vAlign", "noEndnote", "titlePg",
					"textDirection", "bidi", "rtlGutter", "docGrid", "printerSettings", "sectPrChange");
		}
		numbers.setAttributeNS(Xml.W, "w:start", "1");
	}
}
