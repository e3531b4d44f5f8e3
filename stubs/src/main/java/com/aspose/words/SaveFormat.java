/*
 * Stand-in for com.aspose.words.SaveFormat of the document renderer (no registry serves it): the
 * formats a document is saved in. The stand-in writes DOCX, PDF (plain, with iText) and, for DOC,
 * RTF (which Word opens): it cannot write the binary Word format.
 */
package com.aspose.words;

public final class SaveFormat {

	/** Written as RTF. */
	public static final int DOC = 30;

	public static final int PDF = 40;

	static final int DOCX = 10;

	static final int RTF = 31;

	private SaveFormat() {
	}
}
