package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Utility class to query the JDBC-meta data of a database. It will retrieve information of columns and
 * primary keys.
 * 
 */
public class SQLMetaDataHandler extends SQLHandler {
	private static final String TABLE_SCHEM = "table_schem"; //$NON-NLS-1$
	private static final String TABLE_NAME = "table_name"; //$NON-NLS-1$
	private static final String COLUMN_NAME = "column_name"; //$NON-NLS-1$
	private static final String DATA_TYPE = "data_type"; //$NON-NLS-1$
	private static final String COLUMN_SIZE = "column_size"; //$NON-NLS-1$
	private static final String DECIMAL_DIGITS = "decimal_digits"; //$NON-NLS-1$
	private static final String NUM_PREC_RADIX = "num_prec_radix"; //$NON-NLS-1$
	private static final String NULLABLE = "nullable"; //$NON-NLS-1$
	private static final String REMARKS = "remarks"; //$NON-NLS-1$
	private static final String COLUMN_DEF = "column_def"; //$NON-NLS-1$
	private static final String ORDINAL_POSITION = "ordinal_position"; //$NON-NLS-1$
	private static final String KEY_SEQ = "key_seq"; //$NON-NLS-1$
	private static final String SCHEME_SEPARATOR = "."; //$NON-NLS-1$

	/**
	 * Builds the name used to group columns, "schema.table", or the bare table name when
	 * TABLE_SCHEM is null. For example, schema "APP" and table "ORDERS" give "APP.ORDERS".
	 */
	protected String makeQualifiedName(ResultSet aResultSet) throws SQLException {
		String qualifiedName = null;

		String schemeName = aResultSet.getString(TABLE_SCHEM);
		String tableName = aResultSet.getString(TABLE_NAME);
		if (schemeName != null) {
			qualifiedName = schemeName + SCHEME_SEPARATOR + tableName;
		} else {
			qualifiedName = tableName;
		}

		return qualifiedName;
	}

	/**
	 * Looks up the columns and primary keys for the given patterns. Each pattern is upper-cased
	 * before the lookup. A null catalog or schema stays null, so the driver does not use it to
	 * narrow the search.
	 */
	private TableMetaData[] getMetaData(String aCatalog, String aSchemaPattern, String aTableNamePattern,
		String aColumnNamePattern) throws DAOException {
		Connection connection = null;

		// all patterns are passed to the meta data lookup in upper case
		if (aCatalog != null) {
			aCatalog = aCatalog.toUpperCase();
		}
		if (aSchemaPattern != null) {
			aSchemaPattern = aSchemaPattern.toUpperCase();
		}
		if (aTableNamePattern != null) {
			aTableNamePattern = aTableNamePattern.toUpperCase();
		}
		if (aColumnNamePattern != null) {
			aColumnNamePattern = aColumnNamePattern.toUpperCase();
		}

		try {
			connection = getConnection();
			DatabaseMetaData metaData = connection.getMetaData();

			// The result sets belong to this connection, which is released in the finally block.
			// processResultSet must therefore read them completely before returning.
			return processResultSet(metaData.getColumns(aCatalog, aSchemaPattern, aTableNamePattern, aColumnNamePattern),
				metaData, aCatalog);
		} catch (SQLException se) {
			throw new DAOException(se);
		} finally {
			releaseConnection(connection);
		}
	}

	/**
	 * Merges the column set with the primary keys of each of its tables. getPrimaryKeys takes a
	 * table name, not a pattern, and returns the key rows ordered by column name, so the keys are
	 * read per table and looked up by column name.
	 */
	protected TableMetaData[] processResultSet(ResultSet aColumnSet, DatabaseMetaData aMetaData, String aCatalog) throws SQLException {
		ArrayList tables = new ArrayList();

		// The key rows of one table, read completely and closed when the table comes up.
		class KeySetParser {
			private HashMap keyOrdinals = new HashMap();

			public KeySetParser(ResultSet keySet) throws SQLException {
				try {
					while (keySet.next()) {
						// KEY_SEQ is the column's 1-based position within the primary key.
						keyOrdinals.put(keySet.getString(COLUMN_NAME), Integer.valueOf(keySet.getShort(KEY_SEQ)));
					}
				} finally {
					keySet.close();
				}
			}

			// 0 for a column that is not part of the primary key.
			public int getKeyOrdinal(String columnName) {
				Integer keyOrdinal = (Integer) keyOrdinals.get(columnName);
				return keyOrdinal == null ? 0 : keyOrdinal.intValue();
			}
		}

		KeySetParser parser = null;
		TableMetaData currentTable = null;

		while (aColumnSet.next()) {
			String qualifiedName = makeQualifiedName(aColumnSet);

			// Starts a new table whenever the name changes. Rows of one table must therefore be
			// adjacent. If a table's rows reappear later, a second TableMetaData with the same
			// name is added.
			if (currentTable == null || !currentTable.getName().equals(qualifiedName)) {
				/*
				 * Have we hit a new table? Create a new table, set its name and place it into the
				 * tables array.
				 */
				currentTable = new TableMetaData();
				currentTable.setName(qualifiedName);

				tables.add(currentTable);
				parser = new KeySetParser(aMetaData.getPrimaryKeys(aCatalog, aColumnSet.getString(TABLE_SCHEM),
					aColumnSet.getString(TABLE_NAME)));
			}

			/*
			 * Gather the column meta-data and look it up in the current table's primary key.
			 */
			ColumnMetaData column = processSingleColumn(aColumnSet);
			int keyOrdinal = parser.getKeyOrdinal(column.getName());
			if (keyOrdinal != 0) {
				column.setPrimaryKey(true);
				column.setPrimaryKeyOrdinal(keyOrdinal);
			}

			currentTable.addColumn(column);
		}

		// An empty column set yields an empty array, not null.
		return (TableMetaData[]) tables.toArray(new TableMetaData[0]);
	}

	/**
	 * Initialises the datasource name for this handler. The connection for the meta data queries is taken from this
	 * datasource.
	 * 
	 * @param aDataSourceName
	 *            the name of the datasource to query
	 */
	public SQLMetaDataHandler(String aDataSourceName) {
		super(aDataSourceName);
	}

	/**
	 * Copies one column row. getInt and getShort return 0 for SQL NULL, so a missing size, digits
	 * or radix reads as 0.
	 */
	protected ColumnMetaData processSingleColumn(ResultSet aColumnResultSet) throws SQLException {
		ColumnMetaData column = new ColumnMetaData();

		column.setName(aColumnResultSet.getString(COLUMN_NAME));
		column.setOrdinalPosition(aColumnResultSet.getInt(ORDINAL_POSITION));
		column.setType(aColumnResultSet.getShort(DATA_TYPE));
		column.setSize(aColumnResultSet.getInt(COLUMN_SIZE));
		column.setDigits(aColumnResultSet.getShort(DECIMAL_DIGITS));
		column.setRadix(aColumnResultSet.getInt(NUM_PREC_RADIX));
		column.setNullable(aColumnResultSet.getInt(NULLABLE));
		column.setRemarks(aColumnResultSet.getString(REMARKS));
		column.setDefaultValue(aColumnResultSet.getString(COLUMN_DEF));

		return column;
	}

	/**
	 * "%" matches every column name. The catalog is passed as null and so does not narrow the
	 * lookup.
	 */
	public TableMetaData[] getMetaData(String aSchemePattern, String aTableNamePattern) throws DAOException {
		return getMetaData(null, aSchemePattern, aTableNamePattern, "%"); //$NON-NLS-1$
	}

}
