/*
 * Stand-in for lotus.notes.Database of the mail/document server's Java client (no registry serves
 * it): the documents saved in one database, by universal ID, in the order first saved. Held in
 * memory; or, when the session gives it a folder, in that folder, so that every program that opens
 * it sees them: a document is the folder <universal ID> with its text items in document.properties
 * and its attachments as files. A view's design (on the server, its selection and column formulas)
 * is there the file <view name>.view: "select.<item>=<value>" lines choose the documents whose item
 * has that value, "columns=<item>,<item>,..." gives the column values ($UNID: the universal ID),
 * and the view is sorted by its columns.
 */
package lotus.notes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.Vector;

public class Database {

	private static final String ITEMS = "document.properties";

	private final Map<String, Document> saved = new LinkedHashMap<String, Document>();
	private final File folder;

	Database() {
		this(null);
	}

	Database(File folder) {
		this.folder = folder;
	}

	public Document createDocument() throws NotesException {
		return new Document(this, UUID.randomUUID().toString().replace("-", "").toUpperCase());
	}

	/**
	 * Returns the saved document with this universal ID, or null if none was saved.
	 */
	public synchronized Document getDocumentByUNID(String unid) throws NotesException {
		if (folder == null) {
			return saved.get(unid);
		}
		File dir = new File(folder, unid);
		if (!new File(dir, ITEMS).isFile()) {
			return null;
		}
		Document doc = new Document(this, unid);
		try {
			Properties items = new Properties();
			try (InputStream in = new FileInputStream(new File(dir, ITEMS))) {
				items.load(in);
			}
			for (String name : items.stringPropertyNames()) {
				doc.replaceItemValue(name, items.getProperty(name));
			}
			for (File file : dir.listFiles()) {
				if (!file.getName().equals(ITEMS)) {
					doc.attach(new EmbeddedObject(file.getName(), Files.readAllBytes(file.toPath())));
				}
			}
		} catch (IOException e) {
			throw new NotesException("Cannot read document " + unid + " (" + e + ")");
		}
		return doc;
	}

	/**
	 * The documents of the view of that name, by its design in the database's folder; a view with
	 * no design (always, for a database held in memory) lists no documents.
	 */
	public View getView(String viewName) throws NotesException {
		List<Document> documents = new ArrayList<Document>();
		File design = folder == null ? null : new File(folder, viewName + ".view");
		if (design == null || !design.isFile()) {
			return new View(documents);
		}
		Properties formulas = new Properties();
		try (InputStream in = new FileInputStream(design)) {
			formulas.load(in);
		} catch (IOException e) {
			throw new NotesException("Cannot read the design of view " + viewName + " (" + e + ")");
		}
		String[] columns = formulas.getProperty("columns", "").split(",");
		File[] dirs = folder.listFiles();
		Arrays.sort(dirs);
		for (File dir : dirs) {
			Document doc = dir.isDirectory() ? getDocumentByUNID(dir.getName()) : null;
			boolean selected = doc != null;
			for (String name : formulas.stringPropertyNames()) {
				if (selected && name.startsWith("select.")) {
					selected = formulas.getProperty(name).equals(doc.getItemValueString(name.substring(7)));
				}
			}
			if (selected) {
				Vector<Object> values = new Vector<Object>();
				for (String column : columns) {
					values.add("$UNID".equals(column.trim()) ? doc.getUniversalID() : doc.getItemValueString(column.trim()));
				}
				doc.setColumnValues(values);
				documents.add(doc);
			}
		}
		Collections.sort(documents, new Comparator<Document>() {
			public int compare(Document a, Document b) {
				for (int i = 0; i < a.columnValues().size(); i++) {
					int c = a.columnValues().get(i).toString().compareTo(b.columnValues().get(i).toString());
					if (c != 0) {
						return c;
					}
				}
				return 0;
			}
		});
		return new View(documents);
	}

	synchronized void save(Document doc) throws NotesException {
		if (folder == null) {
			saved.put(doc.getUniversalID(), doc);
			return;
		}
		File dir = new File(folder, doc.getUniversalID());
		dir.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(dir, ITEMS))) {
			doc.textItems().store(out, null);
			for (EmbeddedObject attachment : doc.attachments()) {
				attachment.extractFile(new File(dir, attachment.getName()).getPath());
			}
		} catch (IOException e) {
			throw new NotesException("Cannot save document " + doc.getUniversalID() + " (" + e + ")");
		}
	}
}
