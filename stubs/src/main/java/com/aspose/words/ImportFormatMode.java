/*
 * Stand-in for com.aspose.words.ImportFormatMode of the document renderer (no registry serves it):
 * how nodes taken from another document keep their formatting. The stand-in keeps each node's own
 * (direct) formatting either way; styles are those of the document the nodes go into.
 */
package com.aspose.words;

public final class ImportFormatMode {

	public static final int KEEP_SOURCE_FORMATTING = 1;

	static final int USE_DESTINATION_STYLES = 0;

	private ImportFormatMode() {
	}
}
