/*
 * Part of the stand-in for the DB2 server (see Front): what the DB2 front reads of a database's own
 * catalog, through JDBC's metadata: the tables and the types of their columns, and the names of a
 * procedure's parameters. Read once per database, with the statements it has given in Derby's forms.
 */
package db2;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Catalog {

	/** A column's type (java.sql.Types), precision and scale. */
	static final class Column {
		final int type;
		final String name;
		final int precision;
		final int scale;

		Column(int type, String name, int precision, int scale) {
			this.type = type;
			this.name = name;
			this.precision = precision;
			this.scale = scale;
		}

		/** The type as SQL writes it. */
		String sqlType() {
			if (type == java.sql.Types.CHAR || type == java.sql.Types.VARCHAR) {
				return "VARCHAR(" + precision + ")";
			}
			if (type == java.sql.Types.DECIMAL || type == java.sql.Types.NUMERIC) {
				return "DECIMAL(" + precision + ", " + scale + ")";
			}
			return name;
		}
	}

	private static final Map<String, Catalog> CATALOGS = new HashMap<String, Catalog>();
	private static final Sql.Translation UNCHANGED = new Sql.Translation(null, null);

	private final Map<String, Map<String, Column>> tables = new HashMap<String, Map<String, Column>>();
	private final Map<String, List<Column>> columns = new HashMap<String, List<Column>>();
	private final Map<String, List<String>> procedures = new HashMap<String, List<String>>();
	/** Each synonym (schema.name) to its table. */
	private final Map<String, String> synonyms = new HashMap<String, String>();
	private final Map<String, Sql.Translation> translations = Collections
			.synchronizedMap(new HashMap<String, Sql.Translation>());

	/** The catalog of the database that the connection reaches, read on first use. */
	static Catalog of(Connection connection) throws SQLException {
		DatabaseMetaData metaData = connection.getMetaData();
		String url = metaData.getURL();
		synchronized (CATALOGS) {
			Catalog catalog = CATALOGS.get(url);
			if (catalog == null) {
				catalog = new Catalog(metaData);
				CATALOGS.put(url, catalog);
			}
			return catalog;
		}
	}

	private Catalog(DatabaseMetaData metaData) throws SQLException {
		ResultSet rs = metaData.getColumns(null, null, "%", "%");
		try {
			while (rs.next()) {
				String table = rs.getString("TABLE_SCHEM") + "." + rs.getString("TABLE_NAME");
				String name = rs.getString("COLUMN_NAME");
				Column column = new Column(rs.getInt("DATA_TYPE"), rs.getString("TYPE_NAME"), rs.getInt("COLUMN_SIZE"),
						rs.getInt("DECIMAL_DIGITS"));
				Map<String, Column> of = tables.get(table);
				if (of == null) {
					of = new HashMap<String, Column>();
					tables.put(table, of);
				}
				of.put(name, column);
				List<Column> named = columns.get(name);
				if (named == null) {
					named = new ArrayList<Column>();
					columns.put(name, named);
				}
				named.add(column);
			}
		} finally {
			rs.close();
		}
		java.sql.Statement statement = metaData.getConnection().createStatement();
		try {
			rs = statement.executeQuery("SELECT S.SCHEMANAME, A.ALIAS, A.ALIASINFO FROM SYS.SYSALIASES A JOIN "
					+ "SYS.SYSSCHEMAS S ON A.SCHEMAID = S.SCHEMAID WHERE A.ALIASTYPE = 'S'");
			while (rs.next()) {
				synonyms.put(rs.getString(1) + "." + rs.getString(2), rs.getString(3));
			}
		} finally {
			statement.close();
		}
	}

	/** The statement in Derby's forms, or null where it goes as written. */
	Sql.Translation translate(String sql) {
		Sql.Translation translation = translations.get(sql);
		if (translation == null) {
			translation = Sql.translate(sql, this);
			translations.put(sql, translation == null ? UNCHANGED : translation);
		}
		return translation == UNCHANGED ? null : translation;
	}

	boolean isTable(String schema, String table) {
		return tables.containsKey(schema + "." + table);
	}

	/** The table that a synonym stands for (as Derby writes it, quoted), or null where the name is none. */
	String synonym(String schema, String name) {
		return synonyms.get(schema + "." + name);
	}

	Column column(String schema, String table, String name) {
		Map<String, Column> of = tables.get(schema + "." + table);
		return of == null ? null : of.get(name);
	}

	/** A column of that name in any table, where all that bear the name have one type. */
	Column anyColumn(String name) {
		List<Column> named = columns.get(name);
		if (named == null) {
			return null;
		}
		for (Column column : named) {
			if (column.type != named.get(0).type) {
				return null;
			}
		}
		return named.get(0);
	}

	/** The names of a procedure's parameters in their order. */
	synchronized List<String> parameters(Connection connection, String schema, String procedure)
			throws SQLException {
		String key = schema + "." + procedure;
		List<String> names = procedures.get(key);
		if (names == null) {
			Map<Integer, String> ordered = new TreeMap<Integer, String>();
			ResultSet rs = connection.getMetaData().getProcedureColumns(null, schema, procedure, "%");
			try {
				for (int i = 0; rs.next(); i++) {
					ordered.put(i, rs.getString("COLUMN_NAME"));
				}
			} finally {
				rs.close();
			}
			names = new ArrayList<String>(ordered.values());
			procedures.put(key, names);
		}
		return names;
	}
}
