package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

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
	 * Builds the name used to group columns and match key rows, "schema.table", or the bare table
	 * name when TABLE_SCHEM is null. For example, schema "APP" and table "ORDERS" give
	 * "APP.ORDERS". Both the column set and the key set go through this, so their names compare
	 * equal.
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

			// Both result sets belong to this connection, which is released in the finally block.
			// processResultSet must therefore read them completely before returning.
			return processResultSet(metaData.getColumns(aCatalog, aSchemaPattern, aTableNamePattern, aColumnNamePattern),
				metaData.getPrimaryKeys(aCatalog, aSchemaPattern, aTableNamePattern));
		} catch (SQLException se) {
			throw new DAOException(se);
		} finally {
			releaseConnection(connection);
		}
	}

	/**
	 * Merges the column set and the key set in one pass. The key set is never searched, only
	 * advanced on a match. A key row is marked only if it is the next one in the key set when its
	 * column comes up, so key rows must arrive in the same order as their columns.
	 */
	protected TableMetaData[] processResultSet(ResultSet aColumnSet, ResultSet aKeySet) throws SQLException {
		ArrayList tables = new ArrayList();

		// One-row lookahead over the key set. Once the set is exhausted, the name fields are null
		// and the ordinal is 0, so no later column can match.
		class KeySetParser {
			private ResultSet set;
			private String qualifiedName;
			private String columnName;
			private int keyOrdinal;

			public KeySetParser(ResultSet keySet) throws SQLException {
				set = keySet;
				// Reads the first row at once, so the getters hold the first key before the first
				// column is compared.
				next();
			}

			public String getQualifiedName() {
				return qualifiedName;
			}
			
			public String getColumnName() {
				return columnName;
			}
			
			public int getKeyOrdinal() {
				return keyOrdinal;
			}
			
			public void next() throws SQLException {
				if (set.next()) {
					qualifiedName = makeQualifiedName(set);
					columnName = set.getString(COLUMN_NAME);
					// KEY_SEQ is the column's 1-based position within the primary key.
					keyOrdinal = set.getShort(KEY_SEQ);
				} else {
					qualifiedName = null;
					columnName = null;
					keyOrdinal = 0;
				}
			}
		}

		KeySetParser parser = new KeySetParser(aKeySet);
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
			}

			/*
			 * Gather the column meta-data and compare with the current primary key, matching both the qualified
			 * table name and the column name.
			 */
			ColumnMetaData column = processSingleColumn(aColumnSet);
			// equals is called on the column's values, so the null name and column of an exhausted
			// parser give false instead of throwing.
			if (qualifiedName.equals(parser.getQualifiedName()) && column.getName().equals(parser.getColumnName())) {
				column.setPrimaryKey(true);
				column.setPrimaryKeyOrdinal(parser.getKeyOrdinal());

				parser.next();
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
