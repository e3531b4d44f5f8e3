/*
 * Stand-in for com.aspose.words.HeaderFooterType of the document renderer (no registry serves it):
 * which pages a header or footer is for.
 */
package com.aspose.words;

public final class HeaderFooterType {

	/** Header of even pages. */
	public static final int HEADER_EVEN = 0;

	/** Header of all other pages. */
	public static final int HEADER_PRIMARY = 1;

	/** Footer of even pages. */
	public static final int FOOTER_EVEN = 2;

	/** Footer of all other pages. */
	public static final int FOOTER_PRIMARY = 3;

	/** Header of a section's first page. */
	public static final int HEADER_FIRST = 4;

	/** Footer of a section's first page. */
	public static final int FOOTER_FIRST = 5;

	private HeaderFooterType() {
	}
}
