/*
 * Stand-in for lotus.notes.Session of the mail/document server's Java client (no registry serves
 * it). There is no server behind it: each database lives in this JVM's memory, one per server
 * name and file name, is empty when first opened, and holds what the code saves in it until the
 * JVM stops.
 */
package lotus.notes;

import java.util.HashMap;
import java.util.Map;

public class Session {

	private static final Map<String, Database> DATABASES = new HashMap<String, Database>();

	private Session() {
	}

	public static Session newInstance() {
		return new Session();
	}

	public Database getDatabase(String server, String fileName) throws NotesException {
		if (fileName == null || fileName.trim().length() == 0) {
			throw new NotesException("No database file name given");
		}
		String key = server + "!!" + fileName;
		synchronized (DATABASES) {
			Database db = DATABASES.get(key);
			if (db == null) {
				db = new Database();
				DATABASES.put(key, db);
			}
			return db;
		}
	}

	public RichTextStyle createRichTextStyle() {
		return new RichTextStyle();
	}
}
