/*
 * Stand-in for com.aspose.words.NodeType of the document renderer (no registry serves it): the
 * kinds of node.
 */
package com.aspose.words;

public final class NodeType {

	public static final int HEADER_FOOTER = 3;

	public static final int TABLE = 4;

	public static final int RUN = 8;

	public static final int FIELD_START = 9;

	public static final int FIELD_SEPARATOR = 10;

	public static final int FIELD_END = 11;

	static final int DOCUMENT = 1;

	static final int SECTION = 2;

	static final int ROW = 5;

	static final int CELL = 6;

	static final int PARAGRAPH = 7;

	static final int BOOKMARK_START = 12;

	static final int BOOKMARK_END = 13;

	static final int SHAPE = 14;

	/** Content the stand-in keeps as it was read (pictures, symbols, notes and the like). */
	static final int SPECIAL = 15;

	private NodeType() {
	}
}
