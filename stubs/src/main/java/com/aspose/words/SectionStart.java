/*
 * Stand-in for com.aspose.words.SectionStart of the document renderer (no registry serves it):
 * where a section begins.
 */
package com.aspose.words;

public final class SectionStart {

	/** On a new page. */
	public static final int NEW_PAGE = 2;

	static final int CONTINUOUS = 0;

	static final int NEW_COLUMN = 1;

	static final int EVEN_PAGE = 3;

	static final int ODD_PAGE = 4;

	private SectionStart() {
	}
}
