/*
 * Stand-in for com.aspose.words.Range of the document renderer (no registry serves it): the whole
 * of a document, as a stretch of content.
 */
package com.aspose.words;

public class Range {

	private final Document document;

	Range(Document document) {
		this.document = document;
	}

	public BookmarkCollection getBookmarks() {
		return new BookmarkCollection(document);
	}

	public String getText() {
		return document.getText();
	}
}
