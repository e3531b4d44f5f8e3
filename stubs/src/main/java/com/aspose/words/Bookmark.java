/*
 * Stand-in for com.aspose.words.Bookmark of the document renderer (no registry serves it): a
 * named place in a document, from its start to its end.
 */
package com.aspose.words;

public class Bookmark {

	private final BookmarkStart start;
	private final BookmarkEnd end;

	Bookmark(BookmarkStart start, BookmarkEnd end) {
		this.start = start;
		this.end = end;
	}

	public String getName() {
		return start.name;
	}

	public BookmarkStart getBookmarkStart() {
		return start;
	}

	public BookmarkEnd getBookmarkEnd() {
		return end;
	}
}
