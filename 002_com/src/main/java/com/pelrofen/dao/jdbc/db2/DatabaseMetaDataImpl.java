/*
 * Answers JDBC metadata requests for DB2 by querying the syscat catalog views over a connection
 * given at construction. getTables, getColumns and getPrimaryKeys each prepare one of the static
 * SQL strings on the connection from getConnection, bind the caller's arguments, and copy every
 * fetched row into an Object array laid out under the standard JDBC column names. The rows are
 * handed to ResultSetImpl, and the prepared statement is closed in a finally block. Two static
 * tables, filled once at class load, turn DB2 type codes into JDBC table-type strings and
 * java.sql.Types codes. Apart from getConnection, the remaining methods either return a fixed
 * false, 0 or null, or throw the unchecked commons-lang NotImplementedException.
 */
package com.pelrofen.dao.jdbc.db2;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Package-private, so only code in this package can create it; each instance reads metadata
 * through the single connection passed to its constructor.
 */
class DatabaseMetaDataImpl implements DatabaseMetaData
{
  /**
   * Both parameters are LIKE patterns, so callers can use % and _ wildcards; rows come back sorted
   * by schema and then table name, and the output keeps that order.
   */
  private final static String SQL_SELECT_ALL_TABLES =
    "select tabschema, tabname, type, remarks from syscat.tables " +
    "where tabschema like ? and tabname like ? order by tabschema, tabname";

  /**
   * Three LIKE patterns bound in order: schema, table, column. Sorting on colno keeps each table's
   * columns in declaration order, which the ORDINAL_POSITION values in getColumns depend on.
   */
  private final static String SQL_SELECT_ALL_COLUMNS =
    "select tabschema, tabname, colname, typename, length, " +
    "     nulls, scale, colno, remarks, default from syscat.columns " +
    "where tabschema like ? and tabname like ? " +
    "and colname like ? order by tabschema, tabname, colno";
  
  /**
   * Unlike the other two queries, schema and table are matched with = rather than LIKE, so they
   * must be exact names. A column is reported only if it has a keyseq, appears in keycoluse under
   * the same schema, table and column, and belongs to a constraint that tabconst marks with type
   * 'P'.
   */
  private final static String SQL_SELECT_PRIMARY_KEYS =
    "select a.tabschema, a.tabname, a.colname, a.keyseq, " +
    "b.constname from syscat.columns a, syscat.keycoluse b where a.tabname = b.tabname " +
    "and a.colname = b.colname " +
    "and a.tabschema = b.tabschema " +
    "and a.tabschema = ? "+
    "and a.tabname = ? "+ 
    "and a.keyseq is not null " +
    "and b.constname in (select c.constname from syscat.tabconst c " +
    "where c.tabschema = a.tabschema and c.tabname = a.tabname and c.type = 'P')";
  
  /**
   * Maps the one-letter type code from syscat.tables to a JDBC table type; any code not listed,
   * such as one other than T, V or A, makes get return null.
   */
  private static Hashtable tableTypes;
  /**
   * Maps a DB2 typename string to its java.sql.Types code boxed as Short; keys are exact and
   * case-sensitive, and getColumns rejects any typename missing from this map.
   */
  private static Hashtable columnTypes;
  /**
   * Set once by the constructor and never replaced or closed here; every query method reaches it
   * through getConnection.
   */
  private Connection connection = null; 
  // get the TABLE_TYPE from DB2's type 
    
  static{
   // Runs once when the class loads; after this block both tables are only read.
   tableTypes = new Hashtable();
   tableTypes.put("T", "TABLE");
   tableTypes.put("V", "VIEW");
   tableTypes.put("A", "ALIAS");
   columnTypes = new Hashtable();
   columnTypes.put("VARCHAR", new Short((short)Types.VARCHAR));
   columnTypes.put("CHAR", new Short((short)Types.CHAR));
   // CHAR and CHARACTER are both spellings that map to Types.CHAR, so either typename resolves to
   // the same DATA_TYPE.
   columnTypes.put("CHARACTER", new Short((short)Types.CHAR));
   columnTypes.put("INTEGER", new Short((short)Types.INTEGER));
   columnTypes.put("SMALLINT", new Short((short)Types.SMALLINT));
   columnTypes.put("DATE", new Short((short)Types.DATE));
   columnTypes.put("DECIMAL", new Short((short)Types.DECIMAL));
   columnTypes.put("TIME", new Short((short)Types.TIME));
   columnTypes.put("TIMESTAMP", new Short((short)Types.TIMESTAMP));
   //TODO: Put code for all types
  }
    
/**
   * Creates a DatabaseMetaDataImpl
   *
   * @exception IllegalArgumentException if the connection is null
   */
  public DatabaseMetaDataImpl(Connection connection){
    // Checking here means getConnection can never return null later, so the query methods can call
    // prepareStatement on it without a null check.
    if (connection == null)
      throw new IllegalArgumentException("Connection cannot be null");
    this.connection = connection;
    
  }

  /**
   * Like most capability methods in this class, it answers with a fixed value and never contacts
   * the database.
   */
  public  boolean othersDeletesAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  boolean doesMaxRowSizeIncludeBlobs() throws SQLException
  {
    return false;
  }

  public  boolean supportsCoreSQLGrammar() throws SQLException
  {
    return false;
  }

  public  ResultSet getTableTypes() throws SQLException
  {
    return null;
  }

  public  String getDatabaseProductName() throws SQLException 
  {
    return null;
  }

  public  String getSchemaTerm() throws SQLException
  {
    return null;
  }

  public  boolean supportsUnion() throws SQLException
  {
    return false;
  }

  public  boolean supportsConvert(int fromType, int toType) throws SQLException
  {
    return false;
  }

  public  boolean supportsOpenCursorsAcrossRollback() throws SQLException
  {
    return false;
  }

  public  String getUserName() throws SQLException
  {
    return null;
  }

  public  boolean nullsAreSortedHigh() throws SQLException
  {
    return false;
  }

  public  boolean isReadOnly() throws SQLException
  {
    return false;
  }

  public  boolean supportsOpenCursorsAcrossCommit() throws SQLException
  {
    return false;
  }

  public  ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException
  {
    return null;
  }

  public  boolean supportsSubqueriesInExists() throws SQLException
  {
    return false;
  }

  public  boolean nullPlusNonNullIsNull() throws SQLException
  {
    return false;
  }

  public  String getDatabaseProductVersion() throws SQLException
  {
    return null;
  }

  public  boolean supportsAlterTableWithDropColumn() throws SQLException
  {
    return false;
  }

  public  boolean insertsAreDetected(int type) throws SQLException
  {
    return false;
  }

  public  boolean supportsTransactionIsolationLevel(int level) throws SQLException
  {
    return false;
  }

  public  String getDriverName() throws SQLException
  {
    return null;
  }

  public  boolean allProceduresAreCallable() throws SQLException
  {
    return false;
  }

  public  boolean supportsCorrelatedSubqueries() throws SQLException
  {
    return false;
  }

  public  String getExtraNameCharacters() throws SQLException
  {
    return null;
  }

  public  boolean storesMixedCaseQuotedIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean supportsDataManipulationTransactionsOnly() throws SQLException
  {
    return false;
  }

  public  String getSearchStringEscape() throws SQLException
  {
    return null;
  }

  public  String getProcedureTerm() throws SQLException
  {
    return null;
  }

  public  boolean supportsSubqueriesInIns() throws SQLException
  {
    return false;
  }

  public  boolean supportsSchemasInIndexDefinitions() throws SQLException
  {
    return false;
  }

  public  boolean othersUpdatesAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  int getMaxBinaryLiteralLength() throws SQLException
  {
    return 0;
  }

  public  ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String types[]) throws SQLException
  {
    // Copies the requested types into a list so each row can be tested with contains. A null array
    // leaves the list empty but turns filtering off; an empty array also leaves it empty, yet
    // filtering stays on, so no row passes.
    List typeList = new ArrayList();
    for (int n = 0; types != null && n < types.length; n++)
    {
      typeList.add(types[n]);
    }
    // The catalog argument is never used; only the schema and table patterns reach the query.
    PreparedStatement pstmt = getConnection().prepareStatement(SQL_SELECT_ALL_TABLES);
    try
    {
      pstmt.setString(1, schemaPattern);
      pstmt.setString(2, tableNamePattern);
      // Every table matching the patterns is fetched, and the type filter is applied afterwards in
      // Java, so all those rows are read even when few are kept.
      ResultSet resultSet = pstmt.executeQuery();
      // Rows are copied into this list because closing the statement in the finally block also
      // closes the DB2 result set, which the returned object must not depend on.
      List resultSetData = new ArrayList();
      String columnNames[] = {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "TABLE_TYPE", "REMARKS"};
      while (resultSet.next())
      {
        // The type code is translated before filtering, so callers filter by names like "VIEW",
        // not by the letter "V". Example: types = {"VIEW"}, a row with type T becomes "TABLE", is
        // not in the list and is dropped.
        String tableType = (String)tableTypes.get(resultSet.getString("type"));
        // Values sit in the same order as columnNames, with TABLE_CAT always null; a row whose
        // code is not in tableTypes gets a null TABLE_TYPE and is kept only when types is null.
        Object row[] = new Object[] 
        {
          null, //catalog
          resultSet.getString(1), //TABLE_SCHEM
          resultSet.getString(2), //TABLE_NAME
          tableType, //TABLE_TYPE
          resultSet.getString(4) //REMARKS
        };
        //TODO: Verify TABLE_TYPE and filter correctly
        if (types == null || typeList.contains(tableType))
          resultSetData.add(row);
      }
      // Built from the column names and the copied rows, so it stays readable after the statement
      // closes.
      return new ResultSetImpl(columnNames, resultSetData);
    }
    finally
    {
      // Runs on both the normal return and any SQLException from binding, executing or reading, so
      // the statement is released either way.
      pstmt.close();
    }
  }

  public  boolean supportsResultSetType(int type) throws SQLException
  {
    return false;
  }

  public  int getMaxIndexLength() throws SQLException
  {
    return 0;
  }

  public  int getMaxCharLiteralLength() throws SQLException
  {
    return 0;
  }

  public  boolean storesUpperCaseQuotedIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean supportsGroupBy() throws SQLException
  {
    return false;
  }

  public  boolean supportsOuterJoins() throws SQLException
  {
    return false;
  }

  public  boolean supportsMinimumSQLGrammar() throws SQLException
  {
    return false;
  }

  public  boolean nullsAreSortedAtStart() throws SQLException
  {
    return false;
  }

  public  ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException
  {
    return null;
  }

  public  int getMaxColumnsInSelect() throws SQLException
  {
    return 0;
  }

  public  ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException
  {
    return null;
  }

  public  ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException
  {
    return null;
  }

  public  boolean supportsSchemasInTableDefinitions() throws SQLException
  {
    return false;
  }

  public  ResultSet getCatalogs() throws SQLException
  {
    return null;
  }

  public  boolean supportsANSI92EntryLevelSQL() throws SQLException
  {
    return false;
  }

  public  boolean usesLocalFiles() throws SQLException
  {
    return false;
  }

  public  int getMaxStatementLength() throws SQLException
  {
    return 0;
  }

  public  boolean updatesAreDetected(int type) throws SQLException
  {
    return false;
  }

  public  boolean storesLowerCaseIdentifiers() throws SQLException
  {
    return false;
  }

  public  String getNumericFunctions() throws SQLException
  {
    return null;
  }

  public  ResultSet getCrossReference(String primaryCatalog, String primarySchema, String primaryTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException
  {
    return null;
  }

  public  ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int types[]) throws SQLException
  {
    return null;
  }

  public  boolean supportsCatalogsInIndexDefinitions() throws SQLException
  {
    return false;
  }

  public  boolean supportsNonNullableColumns() throws SQLException
  {
    return false;
  }

  public  int getMaxColumnsInIndex() throws SQLException
  {
    return 0;
  }

  public  String getURL() throws SQLException
  {
    return null;
  }

  public  boolean supportsMultipleTransactions() throws SQLException
  {
    return false;
  }

  public  boolean supportsPositionedDelete() throws SQLException
  {
    return false;
  }

  /**
   * Declared without throws SQLException, matching the interface method, and always reports 0.
   */
  public  int getDriverMajorVersion()
  {
    return 0;
  }

  public  String getTimeDateFunctions() throws SQLException
  {
    return null;
  }

  public  boolean supportsIntegrityEnhancementFacility() throws SQLException
  {
    return false;
  }

  public  int getMaxCursorNameLength() throws SQLException
  {
    return 0;
  }

  public  int getMaxColumnsInTable() throws SQLException
  {
    return 0;
  }

  public  String getCatalogSeparator() throws SQLException
  {
    return null;
  }

  public  int getDriverMinorVersion()
  {
    return 0;
  }

  public  ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException
  {
    return null;
  }

  public  boolean supportsTableCorrelationNames() throws SQLException
  {
    return false;
  }

  public  boolean isCatalogAtStart() throws SQLException
  {
    return false;
  }

  public  boolean supportsUnionAll() throws SQLException
  {
    return false;
  }

  public  boolean supportsExpressionsInOrderBy() throws SQLException
  {
    return false;
  }

  public  String getStringFunctions() throws SQLException
  {
    return null;
  }

  public  boolean supportsCatalogsInDataManipulation() throws SQLException
  {
    return false;
  }

  public  String getSystemFunctions() throws SQLException
  {
    return null;
  }

  public  int getMaxTablesInSelect() throws SQLException
  {
    return 0;
  }

  public  String getSQLKeywords() throws SQLException
  {
    return null;
  }

  public  int getMaxCatalogNameLength() throws SQLException
  {
    return 0;
  }

  public  boolean storesUpperCaseIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean supportsSchemasInPrivilegeDefinitions() throws SQLException
  {
    return false;
  }

  public  boolean supportsSchemasInDataManipulation() throws SQLException
  {
    return false;
  }

  public  boolean storesMixedCaseIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean ownInsertsAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  int getMaxColumnNameLength() throws SQLException
  {
    return 0;
  }

  public  boolean supportsGroupByUnrelated() throws SQLException
  {
    return false;
  }

  public  boolean deletesAreDetected(int type) throws SQLException
  {
    return false;
  }

  public  int getMaxUserNameLength() throws SQLException
  {
    return 0;
  }

  public  boolean allTablesAreSelectable() throws SQLException
  {
    return false;
  }

  public  boolean supportsMixedCaseIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean othersInsertsAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  int getMaxTableNameLength() throws SQLException
  {
    return 0;
  }

  public  boolean supportsLimitedOuterJoins() throws SQLException
  {
    return false;
  }

  public  boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException
  {
    return false;
  }

  public  ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException
  {
    return null;
  }

  public  boolean supportsSubqueriesInQuantifieds() throws SQLException
  {
    return false;
  }

  public  boolean nullsAreSortedLow() throws SQLException
  {
    return false;
  }

  public  boolean supportsMixedCaseQuotedIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean dataDefinitionCausesTransactionCommit() throws SQLException
  {
    return false;
  }

  public  boolean supportsBatchUpdates() throws SQLException
  {
    return false;
  }

  public  boolean supportsExtendedSQLGrammar() throws SQLException
  {
    return false;
  }

  public  boolean supportsOpenStatementsAcrossRollback() throws SQLException
  {
    return false;
  }

  public  boolean supportsLikeEscapeClause() throws SQLException
  {
    return false;
  }

  public  boolean supportsAlterTableWithAddColumn() throws SQLException
  {
    return false;
  }

  public  boolean supportsDifferentTableCorrelationNames() throws SQLException
  {
    return false;
  }

  public  boolean supportsPositionedUpdate() throws SQLException
  {
    return false;
  }

  public  ResultSet getTypeInfo() throws SQLException
  {
    return null;
  }

  public  int getMaxColumnsInGroupBy() throws SQLException
  {
    return 0;
  }

  public  String getDriverVersion() throws SQLException
  {
    return null;
  }

  public  boolean dataDefinitionIgnoredInTransactions() throws SQLException
  {
    return false;
  }

  public  int getDefaultTransactionIsolation() throws SQLException
  {
    return 0;
  }

  public  boolean supportsTransactions() throws SQLException
  {
    return false;
  }

  public  boolean storesLowerCaseQuotedIdentifiers() throws SQLException
  {
    return false;
  }

  public  boolean nullsAreSortedAtEnd() throws SQLException
  {
    return false;
  }

  public  ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException
  {
    // Catalog is ignored; schema and table are bound as exact values because the query compares
    // them with =.
    PreparedStatement pstmt = getConnection().prepareStatement(SQL_SELECT_PRIMARY_KEYS);
    try
    {
      pstmt.setString(1, schema);
      pstmt.setString(2, table);
      // With a composite key, one row comes back for each key column, each carrying its own keyseq
      // position.
      ResultSet resultSet = pstmt.executeQuery();
      List resultSetData = new ArrayList();
      // Six columns in the JDBC primary-key layout; the row array below must keep this order.
      String columnNames[] = {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "KEY_SEQ", "PK_NAME"};
      while (resultSet.next())
      {
        // KEY_SEQ is boxed as Short from keyseq; getShort would give 0 for SQL NULL, but the query
        // already excludes rows with a null keyseq.
        Object row[] = new Object[] 
        {
          null, //catalog
          resultSet.getString(1), //TABLE_SCHEM
          resultSet.getString(2), //TABLE_NAME
          resultSet.getString(3),//COLUMN_NAME 
          new Short(resultSet.getShort(4)),//KEY_SEQ
          resultSet.getString(5)//PK_NAME
        };
        resultSetData.add(row);
      }
      // All rows have been copied before the finally block closes the statement.
      return new ResultSetImpl(columnNames, resultSetData);
    }
    finally
    {
      // Closing here also closes the result set read above, which is why the data was copied
      // first.
      pstmt.close();
    }
  }

  public  boolean supportsGroupByBeyondSelect() throws SQLException
  {
    return false;
  }

  public  boolean supportsMultipleResultSets() throws SQLException
  {
    return false;
  }

  public  boolean supportsCatalogsInProcedureCalls() throws SQLException
  {
    return false;
  }

  public  String getIdentifierQuoteString() throws SQLException
  {
    return null;
  }

  public  boolean supportsANSI92FullSQL() throws SQLException
  {
    return false;
  }

  public  boolean ownDeletesAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  boolean supportsSchemasInProcedureCalls() throws SQLException
  {
    return false;
  }

  public  boolean supportsCatalogsInTableDefinitions() throws SQLException
  {
    return false;
  }

  public  boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException
  {
    return false;
  }

  public  boolean supportsANSI92IntermediateSQL() throws SQLException
  {
    return false;
  }

  public  int getMaxRowSize() throws SQLException
  {
    return 0;
  }

  public  ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException
  {
    //TODO: To be implemented: DatabaseMetaData.getBestRowIdentifier for DB2
    return null;
  }

  public  boolean supportsOpenStatementsAcrossCommit() throws SQLException
  {
    return false;
  }

  public  boolean supportsSubqueriesInComparisons() throws SQLException
  {
    return false;
  }

  /**
   * The only source of the connection for the three query methods, so an override here changes
   * which connection they use.
   */
  public Connection getConnection() throws SQLException
  {
    return connection;
  }

  public  boolean supportsFullOuterJoins() throws SQLException
  {
    return false;
  }

  public  boolean supportsColumnAliasing() throws SQLException
  {
    return false;
  }

  public  boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException
  {
    return false;
  }

  public  int getMaxColumnsInOrderBy() throws SQLException
  {
    return 0;
  }

  public  int getMaxProcedureNameLength() throws SQLException
  {
    return 0;
  }

  public  String getCatalogTerm() throws SQLException
  {
    return null;
  }

  public  boolean usesLocalFilePerTable() throws SQLException
  {
    return false;
  }

  public  ResultSet getSchemas() throws SQLException
  {
    return null;
  }

  public  boolean supportsStoredProcedures() throws SQLException
  {
    return false;
  }

  public  boolean supportsOrderByUnrelated() throws SQLException
  {
    return false;
  }

  public  ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException
  {
    return null;
  }

  public  boolean ownUpdatesAreVisible(int type) throws SQLException
  {
    return false;
  }

  public  boolean supportsSelectForUpdate() throws SQLException
  {
    return false;
  }

  public  int getMaxSchemaNameLength() throws SQLException
  {
    return 0;
  }

  public  ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException
  {
    return null;
  }

  public  int getMaxConnections() throws SQLException
  {
    return 0;
  }

  public  int getMaxStatements() throws SQLException
  {
    return 0;
  }

  public  boolean supportsConvert() throws SQLException
  {
    return false;
  }

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException
  {
    // Catalog is ignored; the three patterns are bound in the order schema, table, column to match
    // the LIKE placeholders.
    PreparedStatement stmt = getConnection().prepareStatement(SQL_SELECT_ALL_COLUMNS);
    try
    {
      stmt.setString(1, schemaPattern);
      stmt.setString(2, tableNamePattern);
      stmt.setString(3, columnNamePattern);
      ResultSet resultSet = stmt.executeQuery();
      List resultSetData = new ArrayList();
      // Eighteen names in the JDBC column layout; the row array below has exactly eighteen values
      // in the same positions, so both must change together.
      String columnNames[] = {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE", 
        "TYPE_NAME", "COLUMN_SIZE", "BUFFER_LENGTH", "DECIMAL_DIGITS", "NUM_PREC_RADIX", 
        "NULLABLE", "REMARKS",  "COLUMN_DEF", "SQL_DATA_TYPE", "SQL_DATETIME_SUB", 
        "CHAR_OCTET_LENGTH", "ORDINAL_POSITION", "IS_NULLABLE"};

      while (resultSet.next())
      {
        // The typename string is used twice: as the lookup key for DATA_TYPE and unchanged as
        // TYPE_NAME.
        String sDatatype = resultSet.getString("typename");
        // A miss here is not skipped: the SQLException below ends the whole call, so one column of
        // a type absent from columnTypes, for example BIGINT, makes getColumns fail for every
        // table matched by the patterns.
        Object oDataType = columnTypes.get(sDatatype);
        //verify if the datatype is available on this database
        if (oDataType == null)
          throw new SQLException("Pelrofen DAO: the data type "+sDatatype+" isn't supported yet");
        // Columns are read by name here rather than by position, so the order of names in the
        // select list does not matter for this method.
        Object row[] = new Object[] 
        {
          null, //catalog
          resultSet.getString("tabschema"), //TABLE_SCHEM
          resultSet.getString("tabname"), //TABLE_NAME
          resultSet.getString("colname"), //COLUMN_NAME
          oDataType,//DATA_TYPE
          sDatatype,//TYPE_NAME
          new Integer(resultSet.getInt("length")),//COLUMN_SIZE 
          null,//BUFFER_LENGTH 
          new Short(resultSet.getShort("scale")),//DECIMAL_DIGITS 
          new Integer(10),//NUM_PREC_RADIX : TODO: 10 is hardcoded, it isn't the correct value
          "Y".equals(resultSet.getString("nulls")) ? new Integer(1) : new Integer(0),//NULLABLE - TODO: it isn't necessary to compare the string to Y. The correct should be one because the access to DB2 requires (String)
          resultSet.getString("remarks"),//REMARKS
          resultSet.getString("default"),//COLUMN_DEF  
          null,//SQL_DATA_TYPE 
          null,//SQL_DATETIME_SUB 
          null,//CHAR_OCTET_LENGTH 
          new Integer(resultSet.getInt("colno")+1),//ORDINAL_POSITION
          "Y".equals(resultSet.getString("nulls")) ? "YES" : "NO"//IS_NULLABLE 
        };
        // Each row is added only after its type lookup succeeds; the rows gathered so far are
        // discarded if a later row throws.
        resultSetData.add(row);
      }
      // Rows are complete before the statement is closed in the finally block below.
      return new ResultSetImpl(columnNames, resultSetData);
    }
    finally
    {
      // Also runs when the unsupported-type SQLException is thrown mid-loop, so the statement is
      // closed on that path too.
      stmt.close();
    }
  }

  public  ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException
  {
    // Throws the commons-lang NotImplementedException, a RuntimeException, so a caller that
    // catches only SQLException will not catch it; the overrides that follow behave the same way.
    throw new org.apache.commons.lang.NotImplementedException("getAttributes(java.lang.String, java.lang.String, java.lang.String, java.lang.String)");
  }

  @Override
  public int getDatabaseMajorVersion() throws SQLException {
	  // Unchecked exception as above; callers get no version number and must handle a runtime
	  // failure instead.
	  throw new org.apache.commons.lang.NotImplementedException("getDatabaseMajorVersion()");
  }

  @Override
  public int getDatabaseMinorVersion() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getDatabaseMinorVersion()");
  }

  @Override
  public int getJDBCMajorVersion() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getJDBCMajorVersion()");
  }

  @Override
  public int getJDBCMinorVersion() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getJDBCMinorVersion()");  
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getResultSetHoldability()");
  }

  @Override
  public int getSQLStateType() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getSQLStateType()");
  }

  @Override
  public ResultSet getSuperTables(String catalog, String schemaPattern,	String tableNamePattern) throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getSuperTables(java.lang.String, java.lang.String, java.lang.String)");
  }

  @Override
  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getSuperTypes(java.lang.String, java.lang.String, java.lang.String)");
  }

  @Override
  public boolean locatorsUpdateCopy() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("locatorsUpdateCopy()");
  }

  @Override
  public boolean supportsGetGeneratedKeys() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsGetGeneratedKeys()");
  }

  @Override
  public boolean supportsMultipleOpenResults() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsMultipleOpenResults()");
  }

  @Override
  public boolean supportsNamedParameters() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsNamedParameters()");
  }

  @Override
  public boolean supportsResultSetHoldability(int holdability) throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsResultSetHoldability(int)");
  }

  @Override
  public boolean supportsSavepoints() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsSavepoints()");
  }

  @Override
  public boolean supportsStatementPooling() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsStatementPooling()");
  }

  @Override
  public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
	  // Same unchecked exception; nothing here touches the connection before it is thrown.
	  throw new org.apache.commons.lang.NotImplementedException("autoCommitFailureClosesAllResultSets()");
  }

  @Override
  public ResultSet getClientInfoProperties() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getClientInfoProperties()");
  }

  @Override
  public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern) throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getFunctionColumns(String arg0, String arg1, String arg2, String arg3)");	  
  }

  @Override
  public ResultSet getFunctions(String arg0, String arg1, String arg2)	throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException(" getFunctions(String arg0, String arg1, String arg2)");
  }

  @Override
  public RowIdLifetime getRowIdLifetime() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getRowIdLifetime()");
  }

  @Override
  public ResultSet getSchemas(String arg0, String arg1) throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("getSchemas(String arg0, String arg1)");
  }

  @Override
  public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
	  throw new org.apache.commons.lang.NotImplementedException("supportsStoredFunctionsUsingCallSyntax()");
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
	  // Because this throws instead of returning false, code that probes for wrapped interfaces
	  // gets an exception from this class.
	  throw new org.apache.commons.lang.NotImplementedException("isWrapperFor(Class<?> iface)");
  }

  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
	  // Same for unwrap: no underlying object is ever returned.
	  throw new org.apache.commons.lang.NotImplementedException("unwrap(Class<T> iface)");
  }

  @Override
  public boolean generatedKeyAlwaysReturned() throws SQLException {
    // Unlike the overrides just above, this one returns a fixed false instead of throwing.
    return false;
  }

  @Override
  public ResultSet getPseudoColumns(String catalog, String schemaPattern,
      String tableNamePattern, String columnNamePattern) throws SQLException {
    // Returns null without running any query, and the pattern arguments are not used.
    return null;
  }

}
