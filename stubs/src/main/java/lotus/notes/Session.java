/*
 * Stand-in for lotus.notes.Session of the mail/document server's Java client (no registry serves
 * it). There is no server behind it: each database, one per server name and file name, lives in
 * this JVM's memory, empty when first opened and holding what the code saves in it until the JVM
 * stops; or, when the system property notes.folder names a folder (the action plan programs load
 * it from ActionPlan.properties), in its folder <notes.folder>/<server>/<file name>, which every
 * program that opens it shares (see Database).
 */
package lotus.notes;

import java.io.File;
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
		String folder = System.getProperty("notes.folder", "");
		if (folder.length() > 0) {
			return new Database(new File(folder, server + File.separator + fileName));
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
