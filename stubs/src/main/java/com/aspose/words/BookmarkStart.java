/*
 * Stand-in for com.aspose.words.BookmarkStart of the document renderer (no registry serves it):
 * where a bookmark begins.
 */
package com.aspose.words;

public class BookmarkStart extends Node {

	final String name;
	final String id;

	BookmarkStart(Document document, String name, String id) {
		super(document);
		this.name = name;
		this.id = id;
	}

	public int getNodeType() {
		return NodeType.BOOKMARK_START;
	}

	public String getName() {
		return name;
	}
}
