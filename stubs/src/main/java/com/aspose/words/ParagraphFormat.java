/*
 * Stand-in for com.aspose.words.ParagraphFormat of the document renderer (no registry serves it):
 * the formatting of a paragraph.
 */
package com.aspose.words;

public class ParagraphFormat {

	private final Paragraph paragraph;

	ParagraphFormat(Paragraph paragraph) {
		this.paragraph = paragraph;
	}

	/** 0 left, 1 centre, 2 right, 3 justified. */
	public void setAlignment(int alignment) {
		paragraph.alignment = alignment;
	}
}
