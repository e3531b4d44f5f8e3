package com.teldelor.pension.content.dao;

import javax.sql.DataSource;

/**
 * Common constants used by the various aspects of JDBC data access.
 * 
 */
public final class Constants {
    
    /**
     * Private so the class is never instantiated; it only holds static constants.
     */
    private Constants() {
        //hide default constructor
    }


    /**
     * Exact status text; a status spelled or cased differently will not equal either of these
     * strings.
     */
    public static final String CONTENT_STATUS_CURRENT = "Current";
    public static final String CONTENT_STATUS_ARCHIVED = "Archived";
    /**
     * Default DataSource if one has not been programmatically set
     */
    static final String DEFAULT_DATA_SOURCE_NAME = DataSource.class.getName();

    /**
     * Table name in database
     */
    static final String CONTENT_TABLE_NAME = "content";

    /**
     * Constant empty parameter type
     */
    static final int[] EMPTY_PARAMETER_TYPES = new int[0];

    /**
     *  Constant empty parameter value
     */
    static final Object[] EMPTY_PARAMETER_VALUES = new Object[0];

    /**
     * Constant to define type of int to a jdbc statement.
     */
    static final int[] ID_PARAMETER_TYPE = new int[] {java.sql.Types.INTEGER};

    /**
     * Constant to define type of varchar to a jdbc statement.
     */
    static final int[] PAGE_ID_PARAMETER_TYPE = new int[] {java.sql.Types.VARCHAR};

    /**
     * Constant to define type of varchar to a jdbc statement.
     */
    static final int[] RESTRICTION_CODE_PARAMETER_TYPE = new int[] {java.sql.Types.VARCHAR};

    /**
     * Used to extract the Next Content Note ID from the <code>Database</code>
     */
    static final String CONTENT_NOTE_ID_CONTEXT = "SEQ_CONTENT_NOTE";
    
    /**
     * Used to extract the Next Division ID from the <code>Database</code>
     */
    static final String DIVISION_ID_CONTEXT = "SEQ_DIVISION";

    /**
     * Used to extract the Next Language ID from the <code>Database</code>
     */
    static final String LANGUAGE_ID_CONTEXT = "SEQ_LANGUAGE";

    /**
     * Used to extract the Next ClearCacheLog ID from the <code>Database</code>
     */
    static final String CLEARCACHE_LOG_ID_CONTEXT = "SEQ_CLEARCACHE_LOG";

    /**
     * Used to extract the Next ClearCache ID from the <code>Database</code>
     */
    static final String CLEARCACHE_ID_CONTEXT = "SEQ_CLEARCACHE_RULE";

    /**
     * Used to extract the Next Content Group ID from the <code>Database</code>
     */
    static final String CONTENT_GROUP_ID_CONTEXT = "SEQ_CONTENT_GROUP";

    /**
     * Used to extract the Next Content Rule ID from the <code>Database</code>
     */
    static final String CONTENT_RULE_ID_CONTEXT = "SEQ_CONTENT_RULE";
    	
    /**
     * Used to extract the Next Content ID from the <code>Database</code>
     */
    static final String CONTENT_ID_CONTEXT = "SEQ_CONTENT";

    /**
     * Used to extract the Next Tag ID from the <code>Database</code>
     */
    static final String TAG_ID_CONTEXT = "SEQ_TAG";

    /**
     * Used to extract the Next Category ID from the <code>Database</code>
     */
    static final String CATEGORY_ID_CONTEXT = "SEQ_CATEGORY";

    /**
     * Used to extract the Next Keyword ID from the <code>Database</code>
     */
    static final String KEYWORD_ID_CONTEXT = "SEQ_KEYWORD";

    /**
     * Used to extract the Next File ID from the <code>Database</code>
     */
    public static final String FILE_ID_CONTEXT = "SEQ_CONTENT_FILE";

    /**
     * Used to extract the Next File Task ID from the <code>Database</code>
     */
    public static final String CONTENT_FILE_TASK_ID_CONTEXT = "SEQ_CONTENT_FILE_TASK";

    /**
     * Used to extract the Next File Task Data ID from the <code>Database</code>
     */
    public static final String CONTENT_FILE_TASK_DATA_ID_CONTEXT = "SEQ_CONTENT_FILE_TASK_DATA";

}
