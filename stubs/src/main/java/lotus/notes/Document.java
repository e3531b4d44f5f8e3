/*
 * Stand-in for lotus.notes.Document of the mail/document server's Java client (no registry serves
 * it): the items and attachments of one document of an in-memory Database. A document is found
 * by its universal ID once saved. There are no form formulas to run, so computeWithForm changes
 * nothing and reports no error.
 */
package lotus.notes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class Document {

	private final Database database;
	private String universalID;
	private final Map<String, Object> items = new LinkedHashMap<String, Object>();
	private final Map<String, EmbeddedObject> attachments = new LinkedHashMap<String, EmbeddedObject>();
	private Vector columnValues;

	Document(Database database, String universalID) {
		this.database = database;
		this.universalID = universalID;
	}

	public String getUniversalID() {
		return universalID;
	}

	public void setUniversalID(String unid) throws NotesException {
		if (unid == null || unid.length() == 0) {
			throw new NotesException("A universal ID may not be empty");
		}
		this.universalID = unid;
	}

	public void replaceItemValue(String name, Object value) throws NotesException {
		items.put(name, value);
	}

	/**
	 * Returns the item's value as text, or "" when the document has no such item.
	 */
	public String getItemValueString(String name) throws NotesException {
		Object value = items.get(name);
		return value == null ? "" : value.toString();
	}

	/**
	 * A document gets column values only from the column formulas of the view it was taken from;
	 * a document not taken from a view has none.
	 */
	public Vector getColumnValues() throws NotesException {
		return columnValues;
	}

	void setColumnValues(Vector values) {
		columnValues = values;
	}

	Vector columnValues() {
		return columnValues;
	}

	/** The items that hold text (a rich text item holds attachments). */
	Properties textItems() {
		Properties text = new Properties();
		for (Map.Entry<String, Object> item : items.entrySet()) {
			if (item.getValue() != null && !(item.getValue() instanceof RichTextItem)) {
				text.setProperty(item.getKey(), item.getValue().toString());
			}
		}
		return text;
	}

	Collection<EmbeddedObject> attachments() {
		return attachments.values();
	}

	public RichTextItem createRichTextItem(String name) throws NotesException {
		RichTextItem item = new RichTextItem(this);
		items.put(name, item);
		return item;
	}

	void attach(EmbeddedObject attachment) {
		attachments.put(attachment.getName(), attachment);
	}

	public boolean hasEmbedded() throws NotesException {
		return !attachments.isEmpty();
	}

	/**
	 * Returns the attachment of that file name, or null if the document has none by that name.
	 */
	public EmbeddedObject getAttachment(String fileName) throws NotesException {
		return attachments.get(fileName);
	}

	public boolean computeWithForm(boolean dataTypes, boolean raiseError) throws NotesException {
		return true;
	}

	public boolean save() throws NotesException {
		return save(false, false);
	}

	public boolean save(boolean force, boolean makeResponse) throws NotesException {
		database.save(this);
		return true;
	}

	/**
	 * The universal ID: the code names files after it.
	 */
	public String toString() {
		return universalID;
	}
}
