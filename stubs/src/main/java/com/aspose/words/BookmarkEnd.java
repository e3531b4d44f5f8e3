/*
 * Stand-in for com.aspose.words.BookmarkEnd of the document renderer (no registry serves it):
 * where a bookmark ends.
 */
package com.aspose.words;

public class BookmarkEnd extends Node {

	final String id;

	BookmarkEnd(Document document, String id) {
		super(document);
		this.id = id;
	}

	public int getNodeType() {
		return NodeType.BOOKMARK_END;
	}
}
