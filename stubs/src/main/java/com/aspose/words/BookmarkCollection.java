/*
 * Stand-in for com.aspose.words.BookmarkCollection of the document renderer (no registry serves
 * it): the bookmarks of a document, by name.
 */
package com.aspose.words;

public class BookmarkCollection {

	private final Document document;

	BookmarkCollection(Document document) {
		this.document = document;
	}

	/** The bookmark of that name (case ignored), or null if the document has none. */
	public Bookmark get(String name) {
		for (Node n : document.getChildNodes(NodeType.BOOKMARK_START, true)) {
			BookmarkStart start = (BookmarkStart) n;
			if (start.name.equalsIgnoreCase(name)) {
				for (Node e : document.getChildNodes(NodeType.BOOKMARK_END, true)) {
					if (((BookmarkEnd) e).id.equals(start.id)) {
						return new Bookmark(start, (BookmarkEnd) e);
					}
				}
				return new Bookmark(start, null);
			}
		}
		return null;
	}
}
