/*
 * Stand-in for com.aspose.words.FieldType of the document renderer (no registry serves it): the
 * kinds of field, from the first word of the field code.
 */
package com.aspose.words;

public final class FieldType {

	/** MERGEFIELD */
	public static final int FIELD_MERGE_FIELD = 1;

	/** A field the stand-in does not evaluate. */
	static final int FIELD_OTHER = 0;

	/** PAGE */
	static final int FIELD_PAGE = 2;

	/** NUMPAGES */
	static final int FIELD_NUM_PAGES = 3;

	/** DATE */
	static final int FIELD_DATE = 4;

	/** TIME */
	static final int FIELD_TIME = 5;

	private FieldType() {
	}
}
