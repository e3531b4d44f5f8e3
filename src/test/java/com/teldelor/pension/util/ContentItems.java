package com.teldelor.pension.util;

import com.teldelor.pension.content.dao.ContentDAO;
import com.teldelor.pension.content.valueobject.ContentTypeManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The content items that a job reads from the content database (jdbc/content, CMA100), made by its test in the shape
 * that 007's content DAOs read: the content type (Miscellaneous, DocumentContent) and each item (its content id its
 * key, as its parent's) with its title and its text (CONTENT_TEXT_SMALL, context TEXT); a Miscellaneous item is the
 * working copy (IS_LIVE N) that the start's settings read (isLiveSite false). The content types are read once per
 * JVM: the content type manager and the content DAO's types are made anew over these rows. Content types 11401-11402
 * are this helper's; {@link #delete()} removes what it made.
 */
public final class ContentItems {

	private ContentItems() {
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
	}

	/** Makes the Miscellaneous item of that key, title and text (with its type, once). */
	public static void miscellaneous(int key, String title, String text) throws Exception {
		item("Miscellaneous", key, 0, false, title, text);
	}

	/** Makes the item of that type (Miscellaneous, DocumentContent), key, parent's key, copy, title and text. */
	public static void item(String type, int key, int parentKey, boolean live, String title, String text)
			throws Exception {
		int typeId = "Miscellaneous".equals(type) ? 11401 : 11402;
		try (Connection connection = connection()) {
			if (!connection.createStatement().executeQuery("SELECT ID FROM CMA100.CONTENT_TYPE WHERE ID = " + typeId).next()) {
				PreparedStatement made = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TYPE (ID, NAME, CLASS_NAME)"
						+ " VALUES (?, ?, ?)");
				made.setInt(1, typeId);
				made.setString(2, type);
				made.setString(3, "com.teldelor.pension.content.view.Mutable" + type);
				made.executeUpdate();
			}
			PreparedStatement item = connection.prepareStatement("INSERT INTO CMA100.CONTENT (ID, \"KEY\", PARENT_ID,"
					+ " PARENT_KEY, CONTENT_TYPE, TITLE, IS_LIVE, IS_ENABLED) VALUES (?, ?, ?, ?, ?, ?, ?, 'Y')");
			item.setInt(1, key);
			item.setInt(2, key);
			item.setInt(3, parentKey);
			item.setInt(4, parentKey);
			item.setInt(5, typeId);
			item.setString(6, title);
			item.setString(7, live ? "Y" : "N");
			item.executeUpdate();
			PreparedStatement itemText = connection.prepareStatement("INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT,"
					+ " LOCATION, TEXT) VALUES (?, 'TEXT', 'USA', ?)");
			itemText.setInt(1, key);
			itemText.setString(2, text);
			itemText.executeUpdate();
		}
		readTypes();
	}

	/** The content type manager and the content DAO's types made anew from the rows. */
	private static void readTypes() throws Exception {
		Field instance = ContentTypeManager.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		instance.set(null, new ContentTypeManager());
		Constructor<ContentDAO> made = ContentDAO.class.getDeclaredConstructor();
		made.setAccessible(true);
		Field types = ContentDAO.class.getDeclaredField("strategies");
		types.setAccessible(true);
		types.set(ContentDAO.getInstance(), types.get(made.newInstance()));
	}

	/** Deletes the items of the helper's content type, their texts and the type; the types read anew. */
	public static void delete() throws Exception {
		try (Connection connection = connection()) {
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID IN (SELECT ID FROM"
					+ " CMA100.CONTENT WHERE CONTENT_TYPE IN (11401, 11402))");
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CONTENT WHERE CONTENT_TYPE IN (11401, 11402)");
			connection.createStatement().executeUpdate("DELETE FROM CMA100.CONTENT_TYPE WHERE ID IN (11401, 11402)");
		}
		readTypes();
	}
}
