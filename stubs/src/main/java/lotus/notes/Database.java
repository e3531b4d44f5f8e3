/*
 * Stand-in for lotus.notes.Database of the mail/document server's Java client (no registry serves
 * it): the documents saved in one in-memory database, by universal ID, in the order first saved.
 */
package lotus.notes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Database {

	private final Map<String, Document> saved = new LinkedHashMap<String, Document>();

	Database() {
	}

	public Document createDocument() throws NotesException {
		return new Document(this, UUID.randomUUID().toString().replace("-", "").toUpperCase());
	}

	/**
	 * Returns the saved document with this universal ID, or null if none was saved.
	 */
	public synchronized Document getDocumentByUNID(String unid) throws NotesException {
		return saved.get(unid);
	}

	/**
	 * The stand-in keeps no view designs (their selection and column formulas live on the
	 * server), so every view it gives lists no documents.
	 */
	public View getView(String viewName) throws NotesException {
		return new View(new ArrayList<Document>());
	}

	synchronized void save(Document doc) {
		saved.put(doc.getUniversalID(), doc);
	}
}
