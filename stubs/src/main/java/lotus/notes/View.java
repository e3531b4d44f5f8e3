/*
 * Stand-in for lotus.notes.View of the mail/document server's Java client (no registry serves
 * it): the documents of a view, walked in order.
 */
package lotus.notes;

import java.util.List;

public class View {

	private final List<Document> documents;

	View(List<Document> documents) {
		this.documents = documents;
	}

	public Document getFirstDocument() throws NotesException {
		return documents.isEmpty() ? null : documents.get(0);
	}

	/**
	 * Returns the document after the given one, or null after the last.
	 */
	public Document getNextDocument(Document doc) throws NotesException {
		int i = documents.indexOf(doc);
		return (i < 0 || i + 1 >= documents.size()) ? null : documents.get(i + 1);
	}
}
