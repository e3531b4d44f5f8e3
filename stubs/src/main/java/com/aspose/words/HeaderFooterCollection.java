/*
 * Stand-in for com.aspose.words.HeaderFooterCollection of the document renderer (no registry
 * serves it): the headers and footers of a section.
 */
package com.aspose.words;

public class HeaderFooterCollection {

	private final Section section;

	HeaderFooterCollection(Section section) {
		this.section = section;
	}

	/** The header or footer of that HeaderFooterType, or null if the section has none. */
	public HeaderFooter getByHeaderFooterType(int type) {
		for (Node n : section.children) {
			if (n instanceof HeaderFooter && ((HeaderFooter) n).getHeaderFooterType() == type) {
				return (HeaderFooter) n;
			}
		}
		return null;
	}

	/** Adds a header or footer to the section, after the ones it has. */
	public void add(HeaderFooter headerFooter) {
		Node before = null;
		for (Node n : section.children) {
			if (!(n instanceof HeaderFooter)) {
				before = n;
				break;
			}
		}
		section.insertBefore(headerFooter, before);
	}

	/**
	 * Whether the section shows the headers and footers of the section before it where it has
	 * none of its own (as Word does), or none there.
	 */
	public void linkToPrevious(boolean link) {
		section.unlinked = !link;
	}
}
