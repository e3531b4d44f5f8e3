package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.teldelor.pension.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;

/**
 * This is a very simple class used for inserting database records. When you insert data into
 * database using {@code DataHelper}, you obtain a {@code Session} object. The same
 * {@code Session} object is passed for inserting more records. After it is no longer needed
 * {@code cleanUp()} method should be called. {@code cleanUp()} method deletes all records that
 * have been inserted during the session. Used for unit testing.
 */
public class DataHelper {
	/**
	 * Shared by getUtilDate and formatToString, with the pattern yyyy-MM-dd.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Provides session management for {@code DataHelper}.
     * Holds pointers to the data pieces that have been previously inserted using current session.
     * {@code cleanUp()} method uses that list in order to delete all data that has been
     * inserted during current session.
     */
    public static class Session {
    		/**
    		 * Holds meta data about inserted record.
    		 */
    		private class DataObject {
    			private String tableName;
    			private String dataSourceName;
    			private Pair<Object, Object>[] primaryKey;

    			/**
    			 * Full constructor.
    			 * @param dataSourceName
    			 * @param tableName
    			 * @param primaryKey
    			 */
    			public DataObject(String dataSourceName, String tableName, Pair<Object, Object> [] primaryKey) {
    				this.dataSourceName = dataSourceName;
    				this.tableName = tableName;
    				this.primaryKey = primaryKey;
    			}

    			/**
    			 * Returns data source name.
    			 * @return
    			 */
    			public String getDataSourceName() {
    				return this.dataSourceName;
    			}

    			/**
    			 * Returns primary key.
    			 * @return
    			 */
    			public Pair<Object, Object>[] getPrimaryKey() {
    				return this.primaryKey;
    			}

    			/**
    			 * Returns table name.
    			 * @return
    			 */
    			public String getTableName() {
    				return this.tableName;
    			}
    		}

    		/**
    		 * Records are kept newest on top, so cleanUp deletes them in reverse insert order.
    		 */
    		private final Stack<DataObject> dataObjects = new Stack<DataObject>();

        protected Session() {
        }

        /**
         * Called only after an insert succeeds. The key columns and values later form the delete
         * condition.
         */
        public void push(String dataSourceName, String tableName, Pair<Object, Object> primaryKey[]) {
            this.dataObjects.push(new DataObject(dataSourceName, tableName, primaryKey));
        }


        /**
         * Deletes data inserted using the current session.
         * @throws DAOException
         */
        public void cleanUp() throws DAOException {
            // Peek first and pop only after the delete. If a delete throws, that record stays on
            // the stack while newer ones are already gone, so a second cleanUp resumes from it.
            while (!this.dataObjects.empty()) {
                DataObject insertedData = this.dataObjects.peek();

                String tableName = insertedData.getTableName();
                Pair<Object, Object> primaryKey[] = insertedData.getPrimaryKey();

                Object substitutions[] = new Object[primaryKey.length];
                StringBuffer whereClause = new StringBuffer();
                // Builds "A = ? and B = ?" for a two-column key, with the values bound in the same
                // order.
                for (int i = 0; i < primaryKey.length; i++) {
                    whereClause
                            .append(primaryKey[i].getFirst())
                            .append(" = ?");
                    substitutions[i] = primaryKey[i].getSecond();
                    if (i != primaryKey.length - 1) {
                        whereClause.append(" and ");
                    }
                }

                StringBuffer sql = new StringBuffer("delete from ")
                    .append(tableName)
                    .append(" where ")
                    .append(whereClause);

                SQLDeleteHandler handler = new SQLDeleteHandler(insertedData.getDataSourceName(), sql.toString());
                handler.delete(substitutions);

                this.dataObjects.pop();
            }
        }
    }

    /**
     * Constructor for DataHelper.
     */
    protected DataHelper() {
    }

    /**
     * Creates a new session.
     * @return
     */
    public static Session newSession() {
        return new Session();
    }
    
    /**
     * Merges defaults and data into one column list. Defaults keep their order, and each is
     * replaced by the first data pair with an equal column name. Data pairs matching no default
     * are appended in their own order. Defaults (A,1),(B,2) with data (B,9),(C,3) give
     * (A,1),(B,9),(C,3). Data may be null; defaults may not.
     */
    public void insert(Session session, String dataSourceName, String tableName,
            Pair<Object, Object> primaryKey[], Pair<Object, Object>[] data, Pair<Object, Object>[] defaults)
    		throws DAOException {
    	
    	List<Pair<Object,Object>> params = new ArrayList<Pair<Object,Object>>();
    	for (int i=0; i<defaults.length; i++) {
    		Pair<Object,Object> dataToUse = defaults[i];
    		if (data != null) {
	    		for (Pair<Object,Object> override : data) {
	    			if (override.getFirst().equals(defaults[i].getFirst())) {
	    				dataToUse = override;
	    				break;
	    			}
	    		}
    		}
    		
    		params.add(dataToUse);
    	}
    	
    	if (data != null) {
    		for (Pair<Object,Object> override : data) {
    			boolean found = false;
    			for (int i=0; i<defaults.length; i++) {
    				if (defaults[i].getFirst().equals(override.getFirst())) {
    					found = true;
    					break;
    				}
    			}
    			
    			if (!found) {
    				params.add(override);
    			}
    		}
    	}
    	
    	Pair<Object,Object>[] finalParams = (Pair<Object,Object>[])new Pair[params.size()];
        insert(session, dataSourceName, tableName, primaryKey, params.toArray(finalParams));
    }

    /**
     * Inserts a new record into the table and registers the record
     * @param session
     * @param dataSourceName
     * @param tableName
     * @param primaryKey
     * @param remainingParams
     * @throws DAOException
     */
    @Deprecated
    public void insert(Session session, String dataSourceName, String tableName,
            Pair<Object, Object> primaryKey[], Pair<Object, Object>[] remainingParams)
    		throws DAOException {
        // Create substitutions and fields lists.
        StringBuffer placeHolder = new StringBuffer();
        StringBuffer fieldNames = new StringBuffer();
        int totalParamCount = primaryKey.length + remainingParams.length;
        Object substitutions[] = new Object[totalParamCount];

        // Key columns come first in both the column list and the values. The comma check uses the
        // total count, so separators carry on correctly into the remaining columns: one key and
        // two other params give "(K, A, B) values (?, ?, ?)".
        for (int i = 0; i < primaryKey.length; i++) {
            Pair<Object, Object> param = primaryKey[i];
            placeHolder.append("?");
            fieldNames.append(param.getFirst());
            substitutions[i] = param.getSecond();

            if (i != totalParamCount - 1) {
                placeHolder.append(", ");
                fieldNames.append(", ");
            }
        }

        if (remainingParams != null) {
	        for (int i = primaryKey.length; i < totalParamCount; i++) {
	            Pair<Object, Object> param = remainingParams[i - primaryKey.length];
	            placeHolder.append("?");
	            fieldNames.append(param.getFirst());
	            substitutions[i] = param.getSecond();
	
	            if (i != totalParamCount - 1) {
	                placeHolder.append(", ");
	                fieldNames.append(", ");
	            }
	        }
        }

        StringBuffer sql = new StringBuffer("insert into ")
            .append(tableName)
            .append(" (")
            .append(fieldNames)
            .append(") values (")
            .append(placeHolder)
            .append(")");

        SQLInsertHandler handler = new SQLInsertHandler(dataSourceName, sql.toString());
        handler.insert(substitutions);
        // The record is registered only after the insert returns, so a failed insert is never
        // queued for cleanUp. Only the key columns are kept.
        session.push(dataSourceName, tableName, primaryKey);
    }
    
	/**
	 * Returns date from ISO date format (yyyy-MM-dd).
	 * @param value
	 * @return
	 */
    public static Date getUtilDate(String value) {
    	
        // Null, empty or whitespace-only input returns null instead of being parsed.
        if (StringUtils.trimToNull(value) == null) {
            return null;
        }
        
        try {
        	return DATE_FORMAT.parse(value);
        } catch (ParseException e) {
        	// Unparsable text is rethrown unchecked, with the ParseException as the cause.
        	throw new RuntimeException(e);
        }
    }

    /**
     * Serializes date into ISO format string.
     * @param date Date to serialize.
     * @return Date in ISO format.
     */
    public static String formatToString(Date date)
    {
        return DATE_FORMAT.format(date);
    }
}
