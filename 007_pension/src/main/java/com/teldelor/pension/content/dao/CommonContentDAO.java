/*
 * Reads and writes rows of the content table for content subclasses. Each subclass passes its
 * extra column names, SQL types and bean property stubs, and the constructor appends them to a
 * fixed set of common columns to prebuild select, count, update, insert and delete handlers. Reads
 * go through those handlers or through SQL built per call, and every content-returning read except
 * the restriction-code lookup then inflates each row with its texts, tags, related contents and
 * related files from companion DAOs. Writes bind the common values, then the subclass values, then
 * the id, rewrite the companion rows and re-read the content by id. A ranking path selects content
 * carrying every mandatory tag, counts optional and total tags per match, orders the matches and
 * loads them in that order. Database failures are logged and rethrown as IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.util.ContentTagInfo;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.HowToSubject;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.valueobject.PageFootnote;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentTag;
import com.teldelor.pension.content.view.ContentText;
import com.teldelor.pension.content.view.ContentToContent;
import com.teldelor.pension.content.view.ContentToContentFile;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableContentType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Data Access Object for Content table.
 */
public abstract class CommonContentDAO extends BaseContentDAO {


	/**
	 * Empty stub list for subclasses that add no properties of their own; the one-argument
	 * constructor passes it, so getAllValueObjectMutatorStubs then yields only the common stubs
	 * followed by Id.
	 */
	protected static final String [] EMPTY_MUTATOR_STUBS = new String [] {};
	
	/**
	 * Title column name available to subclasses, for example as the orderColumnName of the
	 * five-argument constructor, which would turn it into ' ORDER BY title'.
	 */
	protected static final String ORDER_BY_ALPHA_COLUMN = "title";



	  /**
	   * Empty column list used by the one-argument constructor, so the generated SQL carries only
	   * the common columns and the trailing id.
	   */
	  private static final String [] EMPTY_COLUMN_NAMES = new String [] {};


	  // Logger
	  //--------------------------------------------------------------------------
	  private static final Logger logger = Logger.getLogger(CommonContentDAO.class);



	  // Fields in common to all the Content subclasses
	  //--------------------------------------------------------------------------
	  // the parameterTypes for a Common
	  private static final int[] COMMON_PARAMETER_TYPES = new int[] {
	    java.sql.Types.VARCHAR,  // getCreatedBy
	    java.sql.Types.INTEGER,  // getDivisionId
	    java.sql.Types.CHAR,     // getIsChildAllowed",
	    java.sql.Types.CHAR,     // getIsExpired",  
	    java.sql.Types.CHAR,     // getIsLive",
	    java.sql.Types.INTEGER,  // getLanguageId 
	    java.sql.Types.VARCHAR,  // getLastUpdatedBy
	    java.sql.Types.INTEGER,  // getKey", 
	    java.sql.Types.INTEGER,  // getParentId",
	    java.sql.Types.INTEGER,  // getParentKey",
	    java.sql.Types.VARCHAR,  // getPresentationTemplate",
	    java.sql.Types.VARCHAR,  // getWorkflowStatus",
	    java.sql.Types.VARCHAR,  // getDisplayName",  DisplayName
	    java.sql.Types.INTEGER,  // getContentType",
	    java.sql.Types.CHAR,     // getIsLocked",
	    java.sql.Types.VARCHAR,  // getLockedBy",
	    java.sql.Types.TIMESTAMP,// getLockedWhen",
	    java.sql.Types.CHAR,     // getHasNewComment",
	    java.sql.Types.CHAR,     // getIsEnabled",
	    java.sql.Types.CHAR,     // getIsEditable",
	    java.sql.Types.VARCHAR,  // getCategory",
	    java.sql.Types.INTEGER,  // getOrderNumber",
	    java.sql.Types.VARCHAR,  // getRestrictionCode
	  };

	  
	  
	  // the properties of ValueObject 
	  private static final String [] COMMON_MUTATOR_STUBS = new String[] {
	    "CreatedBy",
	    "CreateDate",
	    "DivisionId",
	    "IsChildAllowed",
	    "IsExpired",
	    "IsLive",
	    "LanguageId",
	    "LastUpdatedBy",
	    "LastUpdateDate",
	    "Key",        	// 10
	    "ParentId",   	// 11
	    "ParentKey",  	// 12
	    "PresentationTemplate",	// 13
	    "WorkflowStatus",
	    "DisplayName",
	    "DAOUseOnlyContentType",
	    "IsLocked",
	    "LockedBy",
	    "LockedWhen",          // 19
	    "HasNewComment", 
	    "IsEnabled", 
	    "IsEditable",
	    "Category",
	    "OrderNumber",
	    "RestrictionCode" // 25
	  };

	  /**
	   * Appended after the common and subclass stubs by getAllValueObjectMutatorStubs, lining up
	   * with the id column that getSelectAllSql always places last.
	   */
	  private static final String   ID_MUTATOR_STUB = "Id";


	  
	  // Common SELECT clauses
	  //--------------------------------------------------------------------------

	  /** The SELECT clause for CA-SQL */
	  private static final String SQL_SELECT_CLAUSE = "SELECT created_by,created_ts,div_id,is_child_allowed,"
	  + "is_expired,is_live,lang_id,last_updated_by,last_updated_ts,key,parent_id,parent_key,"
	  + "presentation_template,workflow_status,display_name,content_type,is_locked "
	  + ",locked_by,locked_ts,has_new_comment,is_enabled,is_editable,category,sort_order,restriction_code"
	  ;

	  
	  /** The UPDATE clause for CA-SQL. Append " WHERE ID=?" to this string to
	   *  complete the SQL command.
	   */
	  private static final String SQL_UPDATE_CLAUSE = 
	    "UPDATE " + getContentSchemaName() + "." + "content"
	    + " SET created_by=?,div_id=?,is_child_allowed=?,"
	    + "is_expired=?,is_live=?,lang_id=?,last_updated_by=?,last_updated_ts=current timestamp,"
	    + "key=?,parent_id=?,parent_key=?,"
	    + "presentation_template=?,workflow_status=?,display_name=?,"
	    + "content_type=?,is_locked=?,locked_by=?,locked_ts=?,has_new_comment=?,"
	    + "is_enabled=?,is_editable=?,category=?,sort_order=?,restriction_code=?"
	    ;

	  
	  /** The INSERT clause for CA-SQL. Append " VALUES(?,...,?)" to this string
	   *  to complete the SQL command.
	   */
	  private static final String SQL_INSERT_CLAUSE = 
	    "INSERT INTO " + getContentSchemaName() + "." + "content"
	    + " (created_by,created_ts,div_id,is_child_allowed,"
	    + "is_expired,is_live,lang_id,last_updated_by,last_updated_ts,"
	    + "key,parent_id,parent_key,"
	    + "presentation_template,workflow_status,display_name,"
	    + "content_type,is_locked ,locked_by,locked_ts,has_new_comment,"
	    + "is_enabled,is_editable,category,sort_order,restriction_code"
	    ;
	  
	  /**
	   * Completes SQL_INSERT_CLAUSE with 23 placeholders and two database timestamps for
	   * created_ts and last_updated_ts, matching COMMON_PARAMETER_TYPES position for position.
	   * setInsertHandler appends one ',?' per subclass column and a final ',?)' for id, which also
	   * supplies the closing parenthesis this string leaves open.
	   */
	  private static final String SQL_INSERT_VALUES_CLAUSE = 
	    " VALUES (?,current timestamp,?,?,"
	    + "?,?,?,?,current timestamp,"
	    + "?,?,?,"
	    + "?,?,?,"
	    + "?,?,?,?,?,"
	    + "?,?,?,?,?" // 25
	    ;


	  
	  /** The FROM clause for CA-SQL */
	  private static final String SQL_FROM_CLAUSE = 
	    " FROM " + getContentSchemaName() + "." + "content";





	  /**
	   * Literal filter used by the content-type, parent-id and child-count queries, so those see
	   * only rows whose is_live flag is 'N' and skip rows flagged 'Y' or 'H'.
	   */
	  private static final String SQL_IS_LIVE_FALSE_CLAUSE = "is_live='N'";
	      
	  /** The AND part of a SQL clause for CA-SQL */
	  private static final String SQL_AND = " AND ";

	  /** The WHERE argument for CA-SQL */
	  private static final String SQL_WHERE = " WHERE ";


	  // The ORDER BY part of a SQL SELECT statement
	  
	  /** The ORDER BY part of which static by sort order. */
	  private static final String SQL_ORDER_BY_SORT_ORDER = " ORDER BY SORT_ORDER";

	  
	  // Privately used SELECT clauses
	  //--------------------------------------------------------------------------
	  
	  /** Compete SQL WHERE clause to select by ID. */
	  private static final String SQL_WHERE_ID_EQUALS_CLAUSE = 
	    SQL_WHERE + "id=?";

	  /** Compete SQL WHERE clause to select by content type. */
	  private static final String SQL_WHERE_CONTENT_TYPE_EQUALS_CLAUSE = 
	    SQL_WHERE + "content_type=?" 
	    + SQL_AND + SQL_IS_LIVE_FALSE_CLAUSE;

	  /** Compete SQL WHERE clause to select by parent ID. */
	  private static final String SQL_WHERE_PARENT_ID_EQUALS_CLAUSE = 
	    SQL_WHERE + "parent_id=?"
	    + SQL_AND + SQL_IS_LIVE_FALSE_CLAUSE;
	  
	  /** SQL WHERE clause to select by parent key and islive */
	  private static final String SQL_WHERE_PARENT_KEY_AND_IS_LIVE_EQUALS_CLAUSE = 
	    " where parent_id = (select id from cma100.content WHERE KEY=? AND " 
	    + "is_live=?" 
	    + ") AND " + "is_live=?"
	    ;   	 
	  
	  /** Compete SQL WHERE clause to select by key. */
	  private static final String SQL_WHERE_KEY_AND_IS_LIVE_AND_IS_ENABLED_EQUALS_CLAUSE = 
	    SQL_WHERE + "key=?"
	    + SQL_AND + "is_live=?"
	    + SQL_AND + "is_enabled=?";
	  
	  /**
	   * Used by setSelectByKeyHandler with key bound as INTEGER and is_live as CHAR; unlike the
	   * content-type and parent-id clauses it leaves the liveness flag to the caller.
	   */
	  private static final String SQL_WHERE_KEY_AND_IS_LIVE_EQUALS_CLAUSE = 
	    SQL_WHERE + "key=?"
	    + SQL_AND + "is_live=?";
	  
	  /** Compete SQL WHERE clause to select by tagId. */
	  private static final String SQL_WHERE_TAG_ID_AND_CONTENT_TYPE_EQUALS_CLAUSE = 
	    SQL_WHERE + "tag_id=?" + " and " + "content_type=?";

	  
	  /** The ORDER BY part of which by DISPLAY_NAME. Used for certain TOC retrievals. */
	  private static final String SQL_ORDER_BY_DISPLAY_NAME_CLAUSE = 
	    " ORDER BY is_enabled desc, " + "DISPLAY_NAME";
	  
	  /** The ORDER BY part of which by CATEGORY.  */
	  private static final String SQL_ORDER_BY_CATEGORY_CLAUSE = 
	    " ORDER BY is_enabled desc, CATEGORY, " + "display_name";
	  
	  
	  /** The ORDER BY part of which by DISPLAY_NAME and CATEGORY. Used for certain TOC retrievals. */
	  private static final String SQL_ORDER_BY_DISPLAY_NAME_AND_CATEGORY_CLAUSE = 
	    " ORDER BY " + "DISPLAY_NAME" +	", " +
	    "CATEGORY";


	  /** The SQL Select statement to count all rows of a given parent id. */
	  private static final String SQL_SELECT_COUNT_BY_PARENT_ID = 
	    "SELECT count(*) " + SQL_FROM_CLAUSE 
	    + " WHERE parent_id=?"
	    + SQL_AND + SQL_IS_LIVE_FALSE_CLAUSE;



	  // deletes
	  //--------------------------------------------------------------------------
	  private static final String SQL_DELETE = "DELETE " + SQL_FROM_CLAUSE
	  + SQL_WHERE_ID_EQUALS_CLAUSE;
	  
	  /**
	   * Combined with SQL_AND_IS_LIVE_CLAUSE and SQL_ORDER_BY_ID_CLAUSE in
	   * setSelectByRestrictionCodeHandler, giving two bound values: the restriction code first,
	   * then is_live.
	   */
	  private static final String SQL_WHERE_RESTRICTION_CODE_EQUALS_CLAUSE = 
	    SQL_WHERE + "restriction_code=?";
	  
	  /**
	   * Second condition of the restriction-code query; getByRestrictionCode fills it with a
	   * Boolean built from its isLive argument.
	   */
	  private static final String SQL_AND_IS_LIVE_CLAUSE = SQL_AND + "is_live=?";
	  
	  /**
	   * Orders by the key column, so restriction-code results come back in ascending key order
	   * rather than by sort_order or orderClause.
	   */
	  private static final String SQL_ORDER_BY_ID_CLAUSE = " ORDER BY key"
	   ;

	  /** The SQL type mappings between java and database.*/ 
	  private static Map SQL_TYPES = new HashMap();

	  static {
	    // SQL_TYPES is read only by get(ContentAttribute[], ...), which looks up each attribute
	    // value by its exact class; String values are bound as VARCHAR.
	    SQL_TYPES.put(String.class, new Integer(java.sql.Types.VARCHAR));
	    // Boolean values are bound against CHAR columns. Because the lookup keys on getClass(),
	    // Integer, Timestamp or any other value class finds no entry in this map.
	    SQL_TYPES.put(Boolean.class, new Integer(java.sql.Types.CHAR));    
	  }

	  /**
	   * For subclasses with no columns of their own: the generated SQL holds only the common
	   * columns and id, and the ordered selects sort on sort_order through the four-argument
	   * constructor.
	   */
	  protected CommonContentDAO(Class valueObjectClass) {
	    this(EMPTY_COLUMN_NAMES,Constants.EMPTY_PARAMETER_TYPES,
	        EMPTY_MUTATOR_STUBS,valueObjectClass);
	  }
	  
	  /**
	   * Defaults the order column to sort_order, so every prebuilt select that appends orderClause
	   * (by id, parent id, parent key, key, content type, tag and type) sorts on it.
	   */
	  protected CommonContentDAO(String[] columnNames, int[] parameterTypes, String[] valueObjectMutatorStubs, Class valueObjectClass) {
	   this(columnNames, parameterTypes, valueObjectMutatorStubs, valueObjectClass, "sort_order");
	  }

	  
	  /**
	   * The three arrays must agree index by index: columnNames[i], parameterTypes[i] and
	   * valueObjectMutatorStubs[i] describe the same subclass column, since each is appended after
	   * the common entries. Example: one column 'body' with VARCHAR and stub 'Body' gives 25 + 1 +
	   * 1 = 27 select columns and stubs, and 23 + 1 + 1 = 25 update and insert parameter types.
	   */
	  protected CommonContentDAO(String[] columnNames, int[] parameterTypes, String[] valueObjectMutatorStubs, Class valueObjectClass, String orderColumnName) {
	    
	    // Computed once and shared by the update and insert handlers, whose placeholders both run
	    // common columns, then subclass columns, then id.
	    int[] allParameterTypes = getAllParameterTypes(parameterTypes);
	    
	    
	    // Kept for the per-call queries (ranking, getBySpecifiedIds, get by tags, attribute and
	    // as-of lookups), which rebuild their SELECT list from these fields instead of reusing
	    // prebuilt handlers.
	    typeSpecificColumnNames = columnNames;
	    typeSpecificValueObjectMutatorStubs = valueObjectMutatorStubs;
	    // Must be assigned before the setSelect calls below, because several of them append
	    // orderClause into their SQL while building it; assigning it later would put the text
	    // 'null' into those statements.
	    orderClause = " ORDER BY " + orderColumnName;
	    // Full stub list (25 common, subclass stubs, Id) that the prebuilt bean handlers receive,
	    // whereas get(String, ...) takes only subclass stubs and expands them itself.
	    String[] allValueObjectMutatorStubs =
	      getAllValueObjectMutatorStubs(valueObjectMutatorStubs);
	    setSelectByContentTypeHandler(columnNames,
	                                  allValueObjectMutatorStubs, 
	                                  valueObjectClass);
	    setSelectByIdHandler(columnNames, 
	                         allValueObjectMutatorStubs, 
	                         valueObjectClass);


	    setSelectByParentIdHandler(columnNames, 
	                               allValueObjectMutatorStubs, 
	                               valueObjectClass);

	    setSelectByParentKeyHandler(columnNames, 
	                               allValueObjectMutatorStubs, 
	                               valueObjectClass);
	    
	    setSelectByKeyHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);
	    
	    setSelectByKeyAndIsEnabledHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);
	    
	    
	    setSelectByParentIdOrderedByDisplayNameHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);


	    setSelectByParentIdOrderedByCategoryHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);

	    
	    setSelectByParentIdOrderedByDisplayNameAndCategoryHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);

	    
	    
	    
	    setSelectByTagIdAndContentTypeHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);
	    
	    setSelectByRestrictionCodeHandler(columnNames, 
	        allValueObjectMutatorStubs, 
	        valueObjectClass);
	    
	    // These two handlers return single values, so they need no column or stub lists.
	    setSelectContentTypeByIdHandler();

	    setSelectCountByParentIdHandler();
	    
	    // Delete works on the id alone and is likewise independent of subclass columns.
	    setDeleteHandler();


	    // Update and insert share allParameterTypes; the insert statement has exactly as many
	    // placeholders because created_ts and last_updated_ts are filled by the database, and the
	    // update does not touch created_ts.
	    setUpdateHandler(columnNames, allParameterTypes);
	    setInsertHandler(columnNames, allParameterTypes);
	  }


	  /** Will return all fully ranked the content based on the optional tags. This will be ordered from
	   *  Highest to Lowest.
	   *  @param contentIdsToIgnore -
	   *         Ids of content that must not be returned.
	   *  @param mandatoryTagIds -
	   *         These are the tags that must be satisfied in order for the MutableContent to be returned.
	   *  @param optionalTags -
	   *         Tags used to rank the MutableContent that is being returned.
	   *  @param contentType -
	   *         The type of the content to retrieve; must not be null.
	   *  @param maxRows - 
	   *         Set to 0 to return all
	   * @throws RecoverableException 
	   */
	  public MutableContent[] getRankedByMetaTag(int[ ] contentIdsToIgnore ,MetaTag[] mandatoryTagIds, MetaTag[] optionalTags, MutableContentType contentType, int maxRows) throws RecoverableException {
	    // At least one mandatory tag is required, because the match query compares each content's
	    // matching tag count with mandatoryTagIds.length.
	    if ((mandatoryTagIds == null) || (mandatoryTagIds.length == 0)) {
	      throw new RecoverableException ("No mandatory tags were provided for the retrieval of the ranked content");
	    }
	    // contentType supplies both the type id filter of the match query and the value-object
	    // class used to build the returned beans.
	    if (contentType == null) {
	      throw new RecoverableException ("We are not currently supporting a null content type");
	    }
	    
	    // Yields ids of content rows flagged 'N' of this type that carry every mandatory tag and
	    // are not listed in contentIdsToIgnore, capped at maxRows when it is above zero.
	    Integer[] matchedIds = retrieveMandatoryMatchIds(contentIdsToIgnore,mandatoryTagIds, contentType, maxRows);

	    // Returning here also guarantees rankTheContent never receives an empty array, which
	    // matters because it reads element 0.
	    if (matchedIds.length == 0) {
	      return new MutableContent[0];
	    }    

	    ContentTagInfo[] contentTagInfo = new ContentTagInfo[matchedIds.length];
	    for (int i = 0; i < matchedIds.length; i++) {
	      // Each match starts with its mandatory count equal to the number of mandatory tags,
	      // since the match query only admits contents that carry all of them.
	      contentTagInfo[i] = new ContentTagInfo(matchedIds[i], mandatoryTagIds.length);
	    }
	    
	    // Get the optional count 
	    retrieveOptionalTagCounts(contentTagInfo, optionalTags);
	    
	    // Get the total count which will determine the extra count per record
	    retrieveTotalTagCounts(contentTagInfo);

	    // After ranking the order is optional count descending, then extra count ascending, with
	    // ties kept in the order the match query returned the ids.
	    contentTagInfo = rankTheContent(contentTagInfo);
	    
	    // Loads and inflates the rows, then hands them back in ranked order instead of database
	    // order.
	    return retrieveAllContentRows(contentTagInfo, contentType);
	    
	  }

	  /** Will return the fully ranked content for the tags provided, without a row limit.
	   */
	  public MutableContent[] getRankedByMetaTag(int[ ] contentIdsToIgnore ,MetaTag[] mandatoryTagIds, MetaTag[] optionalTags, MutableContentType contentType) throws RecoverableException {
	    // A maxRows of 0 means the match query gets no 'fetch first' limit.
	    return getRankedByMetaTag(contentIdsToIgnore, mandatoryTagIds, optionalTags, contentType, 0);
	  }
	  



	  /** Retrieves all information related to the content
	   * 	Only will pull those records that are formally ranked
	   * @param contentTagInfo
	   * @param contentType
	   * @return a MutableContent with all tags and what not loaded too!
	   */
	  private MutableContent[] retrieveAllContentRows(ContentTagInfo[] contentTagInfo, ContentType contentType) {
	    // Builds the subclass-aware SELECT with ids written inline as literals in ranked order;
	    // ranked ids 42, 7 and 19 give ' where id in (42,7,19) '.
	    StringBuffer sBuff = getSelectAllSql(typeSpecificColumnNames);
	    sBuff.append(" where id in (");
	    for (int i = 0; i < contentTagInfo.length; i++) {
	      sBuff.append(contentTagInfo[i].getContentId());
	      if (i < (contentTagInfo.length - 1)) {
	        sBuff.append(",");	        
	      }
	    }
	    sBuff.append(") ");
	    // get adds the common and Id stubs to the subclass stubs and fully inflates each row; no
	    // ORDER BY is added, so rows arrive in database order.
	    MutableContent[ ] contentList = get(sBuff.toString(), 
	                                          null, 
	                                          null, 
	                                          contentType.getValueObjectClass(),
	                                          typeSpecificValueObjectMutatorStubs);
	    // Re-sorts by walking the ranking and picking each id's row: database rows 7, 19, 42 come
	    // out as 42, 7, 19. The scan is quadratic in the match count, and n advances only on a
	    // hit, so the array stays filled when each returned row matches a ranked id.
	    MutableContent[] ordered = new MutableContent[contentList.length];
	    int n = 0;
	    for (int i = 0; i < contentTagInfo.length; i++) {
	      for (int j = 0; j < contentList.length; j++) {
	        if (contentList[j].getId() == contentTagInfo[i].getContentId()) {
	          ordered[n++] = contentList[j];
	          break;
	        }
	      }
	    }
	    return ordered;
	  }


	  /**
	   * will return the list of ids based on the mandatoryTags
	   */
	  private Integer[] retrieveMandatoryMatchIds(int[ ] contentIdsToIgnore , MetaTag[] mandatoryTagIds,
	      MutableContentType contentType,
	      int maxRows) {
	    // The SQL is fully literal, with no placeholders, so the handler below gets null parameter
	    // types and select receives null values.
	    String selectForMandatoryTags = createSQLSelectForMandatoryTags(contentIdsToIgnore, mandatoryTagIds, contentType.getId(), maxRows);
	    // Reads the single id column, one Integer per row.
	    SelectMultiValueQueryHandler matchedIdHandler = new SelectMultiValueQueryHandler(getContentDataSourceName(),
	                                      selectForMandatoryTags,
	                                      null,
	                                      Integer.class);
	    Integer[] matchedIds = null;
	    try {
	      matchedIds = (Integer[]) matchedIdHandler.select(null);
	    } catch (DAOException daoEx) {
	      logger.error(daoEx.toString());
	      logger.error(daoEx.getDetail());
	      // Logs the exception and its detail, then rethrows it as the unchecked
	      // IrrecoverableException, the pattern followed by every database call in this class.
	      throw new IrrecoverableException(daoEx.toString());
	    }
	    return matchedIds;
	  }


	  
	  /**
	   * creates the SQL string that returns a list of matched ids of the content_to_tag table.
	   * 
	   *  SELECT id FROM EZK100.CONTENT
	   *    WHERE is_live='N' AND
	   *      id IN ( 
	   *        SELECT  MATCHED_ID      
	   *          FROM   (SELECT count(*) AS MATCHED_ROWS, content_id AS MATCHED_ID
	   *                    FROM   EZK100.CONTENT_TO_TAG     
	   *                    WHERE  tag_id in (4207,4250)     
	   *                    GROUP BY content_id) 
	   *        AS FULLY_MATCHED_IDS   
	   *          WHERE  MATCHED_ROWS = 2
	   *     )             
       *    fetch first 15 rows only
	   * @param mandatoryTagIds
	   * @param contentTypeId
	   * @return
	   */
	  private String createSQLSelectForMandatoryTags(int[ ] contentIdsToIgnore, MetaTag[] mandatoryTagIds, int contentTypeId, int maxRows) {
	    StringBuffer sBuff = new StringBuffer();

	    // The outer filter keeps only rows with is_live 'N' and writes its schema name directly
	    // rather than calling getContentSchemaName().
	    sBuff.append("select id from ezk100.content where is_live='N' and id in(");
	    sBuff.append(" select MATCHED_ID from ");
	    sBuff.append("        (select count(*) as MATCHED_ROWS, content_id as MATCHED_ID from ");
	    sBuff.append(getContentSchemaName());
	    // Filtering content_to_tag on content_type_id depends on setTags storing each tag link
	    // with the content's type id.
	    sBuff.append(".content_to_tag where content_type_id = ");
	    sBuff.append(contentTypeId);
	    // Exclusions are applied inside the grouping subquery; a null or empty contentIdsToIgnore
	    // adds no clause.
	    if (	contentIdsToIgnore != null && 
	    		contentIdsToIgnore.length > 0) {
		    sBuff.append(" and content_id not in (");
		    int lastArrayEntry = contentIdsToIgnore.length - 1;
		    for (int i = 0; i < contentIdsToIgnore.length; i++) {
		      sBuff.append(contentIdsToIgnore[i]);
		      if (i < lastArrayEntry) {
		        sBuff.append(",");	        
		      }
		    }
		    sBuff.append(") ");  // end of not in	    	
	    }

	    // Example: mandatory tags 11, 12 and 13 give 'tag_id in (11,12,13)'; a content tagged 11,
	    // 12, 13 and 20 groups to MATCHED_ROWS 3 and matches, while one tagged 11 and 13 groups to
	    // 2 and is dropped.
	    sBuff.append(" and tag_id in (");
	    int lastArrayEntry = mandatoryTagIds.length- 1;
	    for (int i = 0; i < mandatoryTagIds.length; i++) {
	      sBuff.append(mandatoryTagIds[i].getId());
	      if (i < lastArrayEntry) {
	        sBuff.append(",");	        
	      }
	    }
	    sBuff.append(") ");  // end of in
	    sBuff.append("        group by content_id) ");
	    sBuff.append("        AS FULLY_MATCHED_IDS ");
	    // Equality with the array length turns 'any of these tags' into 'all of these tags'. It
	    // counts rows, so it assumes each tag id appears once in the array and at most once per
	    // content in content_to_tag.
	    sBuff.append("  where MATCHED_ROWS = ");
	    sBuff.append(mandatoryTagIds.length);
	    sBuff.append(") "); // end of in
	    // Zero or a negative maxRows leaves the result unbounded; a positive value such as 20
	    // appends 'fetch FIRST 20 rows only' after the outer IN closes.
	    if (maxRows > 0) {
	      sBuff.append("  fetch FIRST ");
	      sBuff.append(maxRows);
	      sBuff.append(" rows only ");
	    }    
	    return sBuff.toString();
	  }


	  /** This comes up with a count of how many optional tags were in the content table and correspond with the optional tags
	   */
	  private void retrieveOptionalTagCounts(ContentTagInfo[] contentTagInfo, MetaTag[] optionalTagIds) {
	    // With no optional tags no query runs and each match keeps the optional count
	    // ContentTagInfo started with.
	    if ((optionalTagIds == null) || (optionalTagIds.length <= 0)) {
	      return;
	    }

	    StringBuffer sBuff = new StringBuffer();
	    sBuff.append("select content_id, count(*) from ");
	    sBuff.append(getContentSchemaName());
	    // Counts, for each matched content, how many of its tags are among the optional tags; a
	    // content with none of them returns no row and is left unchanged.
	    sBuff.append(".content_to_tag where content_id in (");
	    int lastArrayEntry = contentTagInfo.length - 1;
	    for (int i = 0; i < contentTagInfo.length; i++) {
	      sBuff.append(contentTagInfo[i].getContentId());
	      if (i < lastArrayEntry) {
	        sBuff.append(",");	        
	      }
	    }
	    sBuff.append(") and tag_id in (");
	    lastArrayEntry = optionalTagIds.length- 1;
	    for (int i = 0; i < optionalTagIds.length; i++) {
	        sBuff.append(optionalTagIds[i].getId());
	        if (i < lastArrayEntry) {
	          sBuff.append(",");	        
	        }
	      }
	    sBuff.append(")  group by content_id ");

	    Class[] valueTypes = {Integer.class, Integer.class};
	    SelectMultiFieldMultiRowQueryHandler optionalTagCounterHandler =
	      new SelectMultiFieldMultiRowQueryHandler(
	          getContentDataSourceName(), sBuff.toString(), null, valueTypes);
	    Object[ ][ ] optIdAndValue = null;
	    try {
	      optIdAndValue = (Object[][])(optionalTagCounterHandler.select(null));
	      // Each [content_id, count] pair is matched back to its ContentTagInfo by a linear
	      // search, so cost grows with matches times returned rows.
	      for (int j = 0; j < optIdAndValue.length; j++) {
		  	Integer retrievedId = (Integer)optIdAndValue[j][0];
		  	Integer retrievedCount = (Integer)optIdAndValue[j][1];
		  	for (int k = 0; k < contentTagInfo.length; k++) {
		  	  if (retrievedId == contentTagInfo[k].getContentId()) {
		  		contentTagInfo[k].setOptionalCount(retrievedCount);
		  		break;
		  	  }
		  	}	      
	      }
	      
	    } catch (DAOException daoEx) {
	      logger.error(daoEx.toString());
	      logger.error(daoEx.getDetail());
	      throw new IrrecoverableException(daoEx.toString());
	    }
	     
	  }
	
	  /** This comes up with a total count of how many tags was within all content records. 
	   */
	  private void retrieveTotalTagCounts(ContentTagInfo[] contentTagInfo) {
	    // Counts every tag a matched content carries, with no tag or content-type filter; the
	    // total feeds the extra count that rankTheContent reads.
	    StringBuffer sBuff = new StringBuffer();
	    sBuff.append("select content_id, count(*) from ");
	    sBuff.append(getContentSchemaName());
	    sBuff.append(".content_to_tag where content_id in (");
	    for (int i = 0; i < contentTagInfo.length; i++) {
	      sBuff.append(contentTagInfo[i].getContentId());
	      if (i < (contentTagInfo.length - 1)) {
	        sBuff.append(",");	        
	      }
	    }
	    sBuff.append(") group by content_id ");

	    Class[] valueTypes = {Integer.class, Integer.class};
	    SelectMultiFieldMultiRowQueryHandler totalTagCounterHandler =
	      new SelectMultiFieldMultiRowQueryHandler(
	          getContentDataSourceName(), sBuff.toString(), null, valueTypes);
	    Object[ ][ ] optIdAndValue = null;
	    try {
	      // Rows come back as [content_id, count] pairs typed by valueTypes, and each sets the
	      // total on the matching info object.
	      optIdAndValue = (Object[][])(totalTagCounterHandler.select(null));
	      for (int j = 0; j < optIdAndValue.length; j++) {
		  	Integer retrievedId = (Integer)optIdAndValue[j][0];
		  	Integer retrievedCount = (Integer)optIdAndValue[j][1];
		  	for (int k = 0; k < contentTagInfo.length; k++) {
		  	  if (retrievedId == contentTagInfo[k].getContentId()) {
		  		contentTagInfo[k].setTotalCount(retrievedCount);
		  		break;
		  	  }
		  	}	      
	      }
	      
	    } catch (DAOException daoEx) {
	      logger.error(daoEx.toString());
	      logger.error(daoEx.getDetail());
	      throw new IrrecoverableException(daoEx.toString());
	    }
	    
	  }
	  

	  /** Takes the list and order the content accordingly.
	   *  The list is first ordered by Optional Count (highest first); records with an equal
	   *  Optional Count are then ordered by Extra Count (lowest first).
	   * 
	   * @param contentTagInfo
	   * @return
	   */
	  private ContentTagInfo[] rankTheContent(ContentTagInfo[] contentTagInfo) {
	    
	    // First pass finds the highest optional count; counts are expected to be zero or more,
	    // since the bucket loop below stops at zero.
	    int highOptCount = 0;
	    for (int i = 0; i < contentTagInfo.length; i++) {
	      if (contentTagInfo[i].getOptionalCount() > highOptCount) {
	        highOptCount = contentTagInfo[i].getOptionalCount();
	      }
	    }
	    
	    // rank the tag by optional
	    ContentTagInfo[] rankedByOptionalCount = new ContentTagInfo[contentTagInfo.length];
	    int rankIndex = 0;
	    // Buckets from the highest count down to 0, keeping input order inside a bucket. Example:
	    // optional counts A=1, B=3, C=1, D=0 give B, A, C, D.
	    for ( ; highOptCount > -1; highOptCount--) {
	      for (int i = 0; i < contentTagInfo.length; i++) {
	        if (contentTagInfo[i].getOptionalCount() == highOptCount) {
	          rankedByOptionalCount[rankIndex++] = contentTagInfo[i];
	        }
	      }
	    }
	    
	    // rank the records that have the same optional tags but different tags by extra count
	    highOptCount = rankedByOptionalCount[0].getOptionalCount();
	    // Second pass reorders inside each run of equal optional count; element 0 holds the
	    // highest count, which starts the walk over runs.
	    ContentTagInfo[] rankedByExtraCount = new ContentTagInfo[rankedByOptionalCount.length];
	    int lowExtraCount = 0;
	    int currIndex = 0;
	    rankIndex = 0;

	    // For each optional count from the highest down, the first loop measures the run starting
	    // at currIndex; a count with no members gives an empty run and adds nothing.
	    for ( ; highOptCount > -1; highOptCount--) {
	      int count = 0;
	      int startIndex = currIndex;
	      while (	(currIndex < rankedByOptionalCount.length) && 
	      			(rankedByOptionalCount[currIndex].getOptionalCount() == highOptCount)){
	        	count++;
	        	currIndex++;	        
	      }
	      lowExtraCount = 0; 
	      // Within a run, contents are emitted by extra count from 0 upward until every member is
	      // placed, so extra counts must be zero or more. Example: run A(extra 2), C(extra 0)
	      // yields C then A, scanning the run once for each extra count 0, 1 and 2.
	      while (count > 0) {
	        for (int i = startIndex; i < currIndex; i++) {
	          if (rankedByOptionalCount[i].getExtraCount() == lowExtraCount) {
	            rankedByExtraCount[rankIndex++] = rankedByOptionalCount[i];
            	count--;
	          }
	        }
	        lowExtraCount++;
	      }
	    }    
	    // Same length as the input when every optional and extra count is zero or more.
	    return rankedByExtraCount;
	  }
	  
	  

	  // initialize handlers
	  //--------------------------------------------------------------------------
	  private void setSelectByContentTypeHandler(String[] columnNames, 
	                                             String[] valueObjectMutatorStubs,
	                                             Class valueObjectClass) {
	    
	    // Type lookups see only rows flagged 'N', sorted by orderClause, with the content type id
	    // bound through Constants.ID_PARAMETER_TYPE.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_CONTENT_TYPE_EQUALS_CLAUSE);
	    sqlStatement.append(orderClause);
	    selectByContentTypeHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          valueObjectClass,
	          valueObjectMutatorStubs);

	  }


	  /** Return the select all sql without the orderClause added on
	   *  
	   * @return
	   */
	  protected StringBuffer getSelectAllSql() {
	    // Common columns plus id only; no subclass columns are selected, so beans built from it
	    // need a stub list without subclass entries.
	    StringBuffer sqlStatement = new StringBuffer(SQL_SELECT_CLAUSE);
	    sqlStatement.append(",id");
	    sqlStatement.append(SQL_FROM_CLAUSE);
	    return sqlStatement;
	    
	  }
	  
	  /**
	   * Shared executor for ad hoc SQL: it builds a fresh handler per call, expands the subclass
	   * stubs to the full list, and fully inflates every row. Callers pass null types and values
	   * when the SQL has no placeholders, as the ranking and id-list queries do.
	   */
	  protected MutableContent[] get(String sqlStatement, 
			  						int[] parameterTypes,
			  						Object [] parameterValues, 
                                        Class valueObjectClass,
                                        String[] valueObjectMutatorStubs) {
	    try {
	      SelectBeanArrayQueryHandler handler = 
	        new SelectBeanArrayQueryHandler(         
	                  getContentDataSourceName(),  
	                  sqlStatement, 
	                  parameterTypes, 
	                  valueObjectClass,
	                  getAllValueObjectMutatorStubs(valueObjectMutatorStubs));
	      MutableContent[] contents = (MutableContent[]) 
	                           handler.select(parameterValues);
	      // Each row costs four further companion lookups during inflation.
	      for (int i = 0; i < contents.length; i++) {
	        fullyInflate(contents[i]);
	      }    
	      return contents;
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }


	  /**
	   * This method is to be used for retrieving all sql concatenating data from the two DAOs.
	   * @param columnNames arrays having column names of the sub class
	   * @return
	   */
	  protected StringBuffer getSelectAllSql(String[] columnNames) {
	    // Example: columnNames {body, summary} give 'SELECT
	    // created_by,...,restriction_code,body,summary,id FROM' plus the schema-qualified content
	    // table; id always comes last to line up with the Id stub.
	    StringBuffer sqlStatement = new StringBuffer(SQL_SELECT_CLAUSE);
	    for (int i = 0; i < columnNames.length; i++) {
	      sqlStatement.append(",");
	      sqlStatement.append(columnNames[i]);
	    }
	    sqlStatement.append(",id");
	    sqlStatement.append(SQL_FROM_CLAUSE);
	    return sqlStatement;
	    
	  }
	  


	  private void setSelectByIdHandler(String[] columnNames, 
	                                    String[] allValueObjectMutatorStubs, 
	                                    Class valueObjectClass) {
	    // No liveness filter here, so getById finds a row whatever its is_live flag.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_ID_EQUALS_CLAUSE);
	    sqlStatement.append(orderClause);

	    selectByIdHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          valueObjectClass,
	          allValueObjectMutatorStubs);



	  }  


	  private void setSelectByParentIdHandler(String[] columnNames, 
	                                          String[] allValueObjectMutatorStubs, 
	                                          Class valueObjectClass) {
	    // Children are limited to rows flagged 'N' and sorted by orderClause.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS_CLAUSE);
	    sqlStatement.append(orderClause);

	    selectByParentIdHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          valueObjectClass,
	          allValueObjectMutatorStubs);



	  }  

	  private void setSelectByParentKeyHandler(String[] columnNames, 
			  String[] allValueObjectMutatorStubs, 
			  Class valueObjectClass) {
		// The subquery resolves the parent's id from its key and liveness flag, then children are
		// filtered by that parent_id and their own flag. It compares with '=', so the subquery
		// must yield at most one id; its table name is written out rather than taken from
		// getContentSchemaName().
		StringBuffer sqlStatement = getSelectAllSql(columnNames);
		sqlStatement.append(SQL_WHERE_PARENT_KEY_AND_IS_LIVE_EQUALS_CLAUSE);
		sqlStatement.append(orderClause);
		
		// Three placeholders in SQL order: parent key as INTEGER, parent is_live as CHAR, child
		// is_live as CHAR.
		int[] parameterTypes = new int [3];
		parameterTypes[0] = java.sql.Types.INTEGER;
		parameterTypes[1] = java.sql.Types.CHAR;
		parameterTypes[2] = java.sql.Types.CHAR;
	
		selectByParentKeyHandler = 
			new SelectBeanArrayQueryHandler(
				getContentDataSourceName(),
				sqlStatement.toString(), 
				parameterTypes,
				valueObjectClass,
				allValueObjectMutatorStubs);
	}  

	  
	  private void setSelectByKeyHandler(String[] columnNames, 
	                                      String[] allValueObjectMutatorStubs, 
	                                      Class valueObjectClass) {
	    // Two placeholders: key as INTEGER and is_live as CHAR.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_KEY_AND_IS_LIVE_EQUALS_CLAUSE);
	    sqlStatement.append(orderClause);
	    int[] parameterTypes = new int []
	                           {java.sql.Types.INTEGER,java.sql.Types.CHAR,};

	    selectByKeyHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          parameterTypes,
	          valueObjectClass,
	          allValueObjectMutatorStubs);
	  }    
	  
	  private void setSelectByKeyAndIsEnabledHandler(String[] columnNames, 
	                                         String[] allValueObjectMutatorStubs, 
	                                         Class valueObjectClass) {
	    // Adds is_enabled to the key and liveness filter; getByKey(int, boolean, boolean) supplies
	    // all three values.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_KEY_AND_IS_LIVE_AND_IS_ENABLED_EQUALS_CLAUSE);
	    sqlStatement.append(orderClause);
	    int[] parameterTypes = new int []
	                           {java.sql.Types.INTEGER,java.sql.Types.CHAR,java.sql.Types.CHAR};

	    selectByKeyAndIsEnabledHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          parameterTypes,
	          valueObjectClass,
	          allValueObjectMutatorStubs);
	  }    
	  
	  
	  
	  private void setSelectByParentIdOrderedByDisplayNameHandler(String[] columnNames, 
	                                                              String[] allValueObjectMutatorStubs, 
	                                                              Class valueObjectClass) {
	    // Same children as the parent-id query but ignoring orderClause: enabled rows first
	    // ('is_enabled desc'), then by display name.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS_CLAUSE);
	    sqlStatement.append(SQL_ORDER_BY_DISPLAY_NAME_CLAUSE);

	    selectByParentIdOrderedByDisplayNameHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          valueObjectClass,
	          allValueObjectMutatorStubs);

	  } 

	  private void setSelectByParentIdOrderedByCategoryHandler(String[] columnNames, 
                                                             String[] allValueObjectMutatorStubs, 
                                                             Class valueObjectClass) {
	      // Orders enabled rows first, then by category, then by display name.
	      StringBuffer sqlStatement = getSelectAllSql(columnNames);
	      sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS_CLAUSE);
	      sqlStatement.append(SQL_ORDER_BY_CATEGORY_CLAUSE);

	      selectByParentIdOrderedByCategoryHandler = 
	        new SelectBeanArrayQueryHandler(
	            getContentDataSourceName(),
	            sqlStatement.toString(), 
	            Constants.ID_PARAMETER_TYPE,
	            valueObjectClass,
	            allValueObjectMutatorStubs);

	    } 
	  
	  
	  
	  
	  
	  private void setSelectByParentIdOrderedByDisplayNameAndCategoryHandler(String[] columnNames, 
	      String[] allValueObjectMutatorStubs, 
	      Class valueObjectClass) {
	    // Orders by display name then category, without putting enabled rows first.
	    StringBuffer sqlStatement = getSelectAllSql(columnNames);
	    sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS_CLAUSE);
	    sqlStatement.append(SQL_ORDER_BY_DISPLAY_NAME_AND_CATEGORY_CLAUSE);

	    selectByParentIdOrderedByDisplayNameAndCategoryHandler = 
	      new SelectBeanArrayQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          valueObjectClass,
	          allValueObjectMutatorStubs);

	  } 	  
	  
	  
	  private void setSelectCountByParentIdHandler() {
	    // Counts only children flagged 'N'; hasChildren turns the count into a boolean.
	    selectCountByParentIdHandler = 
	      new SelectSingleValueQueryHandler(
	          getContentDataSourceName(),
	          SQL_SELECT_COUNT_BY_PARENT_ID,
	          Constants.ID_PARAMETER_TYPE,
	          Integer.class);
	  }


	  private void setSelectByTagIdAndContentTypeHandler(String[] columnNames, 
		      String[] allValueObjectMutatorStubs, 
		      Class valueObjectClass) {
		    // Filters on tag_id and content_type, both bound as INTEGER, and sorts by orderClause.
		    StringBuffer sqlStatement = getSelectAllSql(columnNames);
		    sqlStatement.append(SQL_WHERE_TAG_ID_AND_CONTENT_TYPE_EQUALS_CLAUSE);
		    sqlStatement.append(orderClause);
		    int[] parameterTypes = new int []
		                           {java.sql.Types.INTEGER,java.sql.Types.INTEGER};

		    selectByTagIdAndContentTypeHandler = 
		      new SelectBeanArrayQueryHandler(
		          getContentDataSourceName(),
		          sqlStatement.toString(), 
		          parameterTypes,
		          valueObjectClass,
		          allValueObjectMutatorStubs);
		    
		    }    
	  
	  
	  private void setSelectByRestrictionCodeHandler(String[] columnNames, 
                                                             String[] allValueObjectMutatorStubs, 
                                                             Class valueObjectClass) {
                        // Restriction code, then is_live, sorted by key;
                        // Constants.RESTRICTION_CODE_PARAMETER_TYPE must list the types for both
                        // placeholders in that order.
                        StringBuffer sqlStatement = getSelectAllSql(columnNames);
                        sqlStatement.append(SQL_WHERE_RESTRICTION_CODE_EQUALS_CLAUSE);
                        sqlStatement.append(SQL_AND_IS_LIVE_CLAUSE);
                        sqlStatement.append(SQL_ORDER_BY_ID_CLAUSE);
                        
                        selectByRestrictionCodeHandler = 
                            new SelectBeanArrayQueryHandler(
                                    getContentDataSourceName(),
                                    sqlStatement.toString(), 
                                    Constants.RESTRICTION_CODE_PARAMETER_TYPE,
                                    valueObjectClass,
                                    allValueObjectMutatorStubs);
                     }  
	  
	  
	  private void setDeleteHandler() {
	    
	    // Deletes only the content row by id; remove clears the companion rows before calling it.
	    deleteHandler = 
	      new SQLDeleteHandler(
	          getContentDataSourceName(), 
	          SQL_DELETE,
	          Constants.ID_PARAMETER_TYPE);
	    
	  }

	  private void setUpdateHandler(String[] columnNames, int[] parameterTypes) {
	    // Example with subclass column body: '...,restriction_code=?,body=? WHERE id=?', so the
	    // bound values are the 23 common ones, then body, then id. last_updated_ts is set by the
	    // database and created_ts is not changed.
	    StringBuffer sqlStatement = new StringBuffer(SQL_UPDATE_CLAUSE);
	    for (int i = 0; i < columnNames.length; i++) {
	      sqlStatement.append(",");
	      sqlStatement.append(columnNames[i]);
	      sqlStatement.append("=?");
	    }
	    sqlStatement.append(SQL_WHERE_ID_EQUALS_CLAUSE);

	    updateHandler = new SQLUpdateHandler(getContentDataSourceName(), 
	                                         sqlStatement.toString(), 
	                                         parameterTypes);
	  }


	  private void setInsertHandler(String[] columnNames, int[] parameterTypes) {
	    // Example with column body: '(created_by,...,restriction_code,body,id) VALUES (?,current
	    // timestamp,...,?,?,?)'; the second loop adds one placeholder per subclass column so the
	    // value count matches the column list.
	    StringBuffer sqlStatement = new StringBuffer(SQL_INSERT_CLAUSE);
	    for (int i = 0; i < columnNames.length; i++) {
	      sqlStatement.append(",");
	      sqlStatement.append(columnNames[i]);
	    }
	    sqlStatement.append(",id)");
	    sqlStatement.append(SQL_INSERT_VALUES_CLAUSE);
	    for (int i = 0; i < columnNames.length; i++) {
	      sqlStatement.append(",?");
	    }
	    sqlStatement.append(",?)");

	    insertHandler = new SQLInsertHandler(getContentDataSourceName(), 
	                                         sqlStatement.toString(), 
	                                         parameterTypes);
	  }


	  // methods implementing interface
	  //--------------------------------------------------------------------------
	  public MutableContent[ ] getByContentType(ContentType type) {
	    // Only rows flagged 'N' of the given type, in orderClause order, each inflated before
	    // return.
	    try {
	      MutableContent[] contents = (MutableContent[]) 
	      selectByContentTypeHandler.select(new Object[] 
	                                                   {new Integer(type.getId())});
	      for (int i = 0; i < contents.length; i++) {
	        fullyInflate(contents[i]);
	      }    
	      return contents;
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }


	  /**
	   * Each subclass decides how a content is saved; insert and update below take the subclass
	   * values in constructor column order.
	   */
	  public abstract MutableContent set(MutableContent content)
	      throws RecoverableException;
	  


	  /**
	   * Reads the row without a liveness filter: one row is inflated and returned, no row gives
	   * null, and several rows raise IllegalStateException.
	   */
	  public MutableContent getById(int id) {
	    try {

	      MutableContent[ ] contentList = 
		        (MutableContent[ ])selectByIdHandler.select(
		            new Object[] {new Integer(id)});     
	      if (contentList.length == 1) {
	        fullyInflate(contentList[0]);
	        return contentList[0];
	      } else if (contentList.length > 1) {
	            String errorString = 
	              "Unexpected number of rows selected." +
	              "\n\tDataSource name: " + getContentDataSourceName() +
	              "\n\tid: " + id;
	            logger.error(errorString);
	            throw new IllegalStateException(errorString);
	      } else {
	        return null;
	      }
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }
	  
	  /**
	   * Unlike the other content lookups this returns beans without inflating texts, tags, related
	   * contents or files, and logs only the exception text. isLive is bound as a Boolean.
	   */
	  public MutableContent[ ] getByRestrictionCode(String restrictionCode, 
	                                                boolean isLive) {
	      try {
	          return (MutableContent[ ])
	              selectByRestrictionCodeHandler.select(
	                  new Object[] {new String(restrictionCode), new Boolean(isLive)});
	      } catch (DAOException e) {
	          logger.error(e.toString());   
	          throw new IrrecoverableException(e.toString());
	      }
	  }


	  /** Gets the fully inflated content(s) with the specified IDs.
	   */
	  public MutableContent[] getBySpecifiedIds(int[] ids, ContentType type) {
	    // Null or empty ids return an empty array without a query.
	    if ((ids == null) || (ids.length == 0)) {
	      return new MutableContent[0];
	    }
	    // Ids are written inline and no ORDER BY is added, so results come back in database order.
	    StringBuffer sBuff = getSelectAllSql(typeSpecificColumnNames);
	    sBuff.append(" where id in (");
	    int lastArrayEntry = ids.length - 1;
	    for (int i = 0; i < ids.length; i++) {
	      sBuff.append(ids[i]);
	      if (i < lastArrayEntry) {
	        sBuff.append(",");	        
	      }
	    }
	    sBuff.append(") ");

	    return get(sBuff.toString(), null, null, type.getValueObjectClass(), 
	    		typeSpecificValueObjectMutatorStubs);
	    
	  }  


	  /**
	   * Tag ids go into the SQL as literals while type, live and enabled flags are bound; a new
	   * handler is built per call, taking the bean class from ContentTypeManager for the given
	   * type id.
	   */
	  public MutableContent[] get(int[] tagId, int contentType, 
	      boolean isLive, boolean isEnabled) {
	    try {
	      StringBuffer sqlStatement = getSelectAllSql(typeSpecificColumnNames);
	      sqlStatement.append(SQL_WHERE);
	      sqlStatement.append("content_type = ?");
	      sqlStatement.append(" and is_live=?");
	      sqlStatement.append(" and is_enabled=?");
	      sqlStatement.append(" and tag_id in (");      
	      for(int i=0; i< tagId.length; i++ ){
	        sqlStatement.append(tagId[i]);
	        if(i < tagId.length-1)sqlStatement.append(",");
	      }
	      
	      sqlStatement.append(") ");
	      sqlStatement.append(orderClause);
	      
	      int[] parameterTypes = new int [3];
	      parameterTypes[0] = java.sql.Types.INTEGER;
	      parameterTypes[1] = java.sql.Types.CHAR;
	      parameterTypes[2] = java.sql.Types.CHAR;
	  
	      SelectBeanArrayQueryHandler selectByTagIdsAndContentTypeHandler = 
	        new SelectBeanArrayQueryHandler(
	        		getContentDataSourceName(),
	        		sqlStatement.toString(), 
	        		parameterTypes,
	        		ContentTypeManager.instance().forId(contentType).getValueObjectClass(),
	        		getAllValueObjectMutatorStubs(typeSpecificValueObjectMutatorStubs));
	      
	      MutableContent[ ] contentList = (MutableContent[ ])selectByTagIdsAndContentTypeHandler.
	          select(new Object[] {new Integer(contentType), new Boolean(isLive), new Boolean(isEnabled)});     
	      for (int i = 0; i < contentList.length; i++) {
	        fullyInflate(contentList[i]);
	      }    
	      return contentList;
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	    
	  }  

	  
	  /**
	   * Same single-row rule as getById: one row is inflated, none gives null, several raise
	   * IllegalStateException.
	   */
	  public MutableContent getByKey(int key,boolean isLive, boolean isEnabled) {
	    try {
	      
	      MutableContent[ ] contentList = (MutableContent[ ])
	          selectByKeyAndIsEnabledHandler.select(
	              new Object[] {new Integer(key), new Boolean(isLive),new Boolean(isEnabled)});     
	      if (contentList.length == 1) {
	        fullyInflate(contentList[0]);
	        return contentList[0];
	      } else if (contentList.length > 1) {
	            String errorString = 
	              "Unexpected number of rows selected." +
	              "\n\tDataSource name: " + getContentDataSourceName() + 
	              "\n\tkey: " + key +
	              "\n\tis live: " + isLive +
	              "\n\tis enabled: " + isEnabled;
	            logger.error(errorString);
	            throw new IllegalStateException(errorString);
	      } else {
	        return null;
	      }
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }
	  
	  
	  /**
	   * Matches key and is_live only, so enabled and disabled rows both qualify under the same
	   * zero, one or many rule.
	   */
	  public MutableContent getByKey(int key,boolean isLive) {
	    try {
	      
	      MutableContent[ ] contentList = (MutableContent[ ])
	          selectByKeyHandler.select(
	              new Object[] {new Integer(key), new Boolean(isLive)});     
	      if (contentList.length == 1) {
	        fullyInflate(contentList[0]);
	        return contentList[0];
	      } else if (contentList.length > 1) {
	            String errorString = 
	              "Unexpected number of rows selected." +
	              "\n\tDataSource name: " + getContentDataSourceName() + 
	              "\n\tkey: " + key +
	              "\n\tis live: " + isLive;
	            logger.error(errorString);
	            throw new IllegalStateException(errorString);
	      } else {
	        return null;
	      }
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }	  

	  
	  /** Gets all of the content(s) whose parent is the specified ID.
	   *  The content(s) returned will be sorted by their display name
	   *  column. 
	   * 
	   * @param parentId
	   * @return
	   */
	  public MutableContent[] getByParentIdOrderedByDisplayName(int parentId) {
	    // Sorted with enabled rows first, then by display name.
	    return getByParentId(parentId, selectByParentIdOrderedByDisplayNameHandler);
	  }


	  /** Gets all of the content(s) whose parent is the specified ID.
	   *  The content(s) returned will be sorted by CATEGORY and 
	   *  Display_name.
	   *  
	   * @param parentId
	   * @return
	   */
	  public MutableContent[] getByParentIdOrderedByCategory(int parentId) {
	    // Sorted with enabled rows first, then by category, then display name.
	    return getByParentId(parentId, selectByParentIdOrderedByCategoryHandler);
	  }


	  /** Gets all of the content(s) whose parent is the specified ID.
	   *
	   *  The content(s) returned will be sorted by their sort order.
	   *  
	   * @param parentId
	   * @return
	   */
	public MutableContent[] getByParentId(int parentId) {
	    // Sorted by the constructor's order column.
	    return getByParentId(parentId, selectByParentIdHandler);
	  }
	    
	/**
	 * Binds isLive twice, so the parent found by key and its children must carry the same liveness
	 * flag.
	 */
	public MutableContent[] getByParentKey(int parentKey, boolean isLive) {
		try {
			MutableContent[] contents = (MutableContent[]) selectByParentKeyHandler
					.select(new Object[] { new Integer(parentKey), new Boolean(isLive), new Boolean(isLive)});
			for (int i = 0; i < contents.length; i++) {
				fullyInflate(contents[i]);
			}
			return contents;
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
	}

	  /** Gets all of the content(s) whose parent is the specified ID.
	   *  The content(s) returned will be sorted by DISPLAY_NAME and 
	   *  CATEGORY.
	   *  
	   * @param parentId
	   * @return
	   */
	  public MutableContent[] getByParentIdOrderedByDisplayNameAndCategory(int parentId) {
	    // Sorted by display name, then category.
	    return getByParentId(
	        parentId, selectByParentIdOrderedByDisplayNameAndCategoryHandler);
	  }


	  
	  /**
	   * True when at least one child flagged 'N' exists; children with other flags are not
	   * counted.
	   */
	  public boolean hasChildren(int parentId) {
	    boolean b = false;
	    try {
	      Integer answer = (Integer)selectCountByParentIdHandler.select(
	                      new Object[] {new Integer (parentId)});
	      if (answer.intValue() > 0) {
	        b = true;
	      }
	      return b;
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	    
	  }
	  
	  /**
	   * Tag, text, content-link and file-link rows are removed before the content row itself.
	   */
	  public void remove(int id) {    
	    try {
	      removeAllSubComponents(id);
	      deleteHandler.delete(new Object [] {new Integer(id)});
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }

	  
	  /**
	   * parameterValues hold the subclass column values in constructor column order. One updated
	   * row leads to a re-read by id, zero rows returns null, and more than one throws
	   * IllegalStateException.
	   */
	  protected MutableContent update(MutableContent content, 
	                                  Object[] parameterValues)
	      throws RecoverableException {
	    MutableContent updatedContent = null;
	    if (content == null) {
	      logger.error("Cannot update a null content.");
	      throw new RecoverableException("Cannot update a null content.");
	    } 
	    try {
	      // Update the common properties (which will update the CONTENT table).
	      Object[] allParameterValues = 
	        getAllParameterValuesForUpdate(content, parameterValues);
	      int updateCount = updateHandler.update(allParameterValues);
	      if (updateCount == 1) {
	        // Has any sub-component has been infused?
	        if (parameterValues != Constants.EMPTY_PARAMETER_VALUES) {
	          // Companion rows are rewritten only when the caller passed something other than the
	          // shared Constants.EMPTY_PARAMETER_VALUES instance; the test compares references, so
	          // an equal but separate empty array still triggers the rewrite.
	          setAllSubComponents(content);
	        } 
	        // Returns a freshly read and inflated copy rather than the object passed in.
	        updatedContent = getById(content.getId());
	      } else if (updateCount > 1){
	        String errorString = 
	          "Unexpected number of rows updated." +
	          "\n\tDataSource name: " + getContentDataSourceName() + 
	          "\n\tid: " + content.getId() +
	          "\n\tnumber of rows: " + updateCount;
	        logger.error(errorString);
	        throw new IllegalStateException(errorString);
	      }
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	    return updatedContent;

	    }
	  
	  /**
	   * The id is assigned inside getAllParameterValuesForInsert and written to content before the
	   * insert runs, so the caller's object carries the new id even if the insert then fails.
	   */
	  protected MutableContent insert(MutableContent content, 
	                                  Object[] parameterValues) 
	      throws RecoverableException {
	    if (content == null) {
	      logger.error("Cannot add a null content.");
	      throw new RecoverableException("Cannot add a null content.");
	    } 
	    try {
	      MutableContent updatedContent = null;
	      Object[ ] allParameterValues = 
	        getAllParameterValuesForInsert(content, parameterValues);
	      int insertCount = insertHandler.insert(allParameterValues);
	      if (insertCount == 1) {
	        // Companion rows are always written after a successful insert, keyed by the id just
	        // assigned.
	        setAllSubComponents(content);
	        updatedContent = getById(content.getId());
	      } else {
	        String errorString = 
	          "Unexpected number of rows inserted." +
	          "\n\tDataSource name: " + getContentDataSourceName() + 
	          "\n\tid: " + content.getId() + 
	          "\n\tnumber of rows: " + insertCount;
	        logger.error(errorString);
	        throw new IllegalStateException(errorString);
	      }
	      return updatedContent;
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }
	  

	  /**
	   * Get ContentText objects and set the related ones.
	   * @param content an MutableContent object
	   */  
	  protected void addContentTexts(MutableContent content) {
	    // Each text is attached through setContentText; a null content or null text array leaves
	    // the content unchanged.
	    if (content != null) {
	      ContentText[] texts = 
	        ContentTextDAO.getInstance().getAllByContentId(content.getId());
	      // Set the ContentText objects
	      if (texts != null) {
	          for (int i = 0; i < texts.length; i++) {
	                  content.setContentText(texts[i]);
	          }
	      }
	    }
	  }

	  
	  /**
	   * Tag links are fetched first, then the MetaTag objects in one call by their ids; no links
	   * means setTags is not called.
	   */
	  private void addTags(MutableContent content) {
	    if (content != null) {
	          ContentTag[] contentTags = ContentTagDAO.getInstance().getAllByContentId(content.getId());   
	          if (contentTags.length ==0) return;
	          int[] tagIds = new int[contentTags.length];
	          for (int i=0; i<tagIds.length; i++) {
	                  tagIds[i] = contentTags[i].getTagId();
	          }
	          MetaTag[] tags = TagDAO.getInstance().getBySpecifiedIds(tagIds);       
	          content.setTags(tags); 
	    }
	  }

	
	  
	  private void addRelatedContents(MutableContent content){
	      if (content != null) {
	          ContentToContent[] allRelations = 
	                  ContentToContentDAO.getInstance().getAllByContentId(content.getId());
	          
	          // If there are no relations, simply return.
	          if (allRelations.length == 0) {
	                  return;
	          }
	         
	          // Maps each context name to either one MutableContent or an array of them, as built
	          // by inflateRelatedContents.
	          Map relatedContents = Collections.synchronizedMap(new HashMap());
	          //Setup for retrieval by ContentTypeId
	          TreeSet  contentTypes = new TreeSet();
	          
	          //add all the contentTypeIds that we need to retrieve into the Treeset 
	          //(if its not already added)
	          for (int i=0; i< allRelations.length; i++){
	              // The TreeSet drops duplicate type ids and yields them in ascending order, so
	              // one batch query runs per related content type.
	              contentTypes.add(new Integer(allRelations[i].getRelatedContentTypeId()));
	          }
	        
	          Iterator typesIterator  = contentTypes.iterator();
	          
	          // Indexed like allRelations, so mutableContent[j] holds the content for relation j
	          // once it is found.
	          MutableContent[] mutableContent = new MutableContent[allRelations.length];
	          
	          //Retrieve all Contents at once by contentTypeId
	          while(typesIterator.hasNext()){
	              //retrieve the next contentTypeId from the Treeset
	              int contentTypeId=((Integer) typesIterator.next()).intValue();
	              //collect all ContentIds that correspond to this contentTypeId 
	              //for retrieval
	              int[] contentIds = new int[allRelations.length];
	          
	              // contentIds has one slot per relation; slots for relations of other types keep
	              // 0, and only matching slots receive related content ids.
	              for (int i=0; i<allRelations.length; i++){
	                  if (allRelations[i].getRelatedContentTypeId() == contentTypeId){
	                        contentIds[i]=allRelations[i].getRelatedContentId();
	                        
	                  }      
	              }
	              try{
	                  // One batch fetch per type; each fetched content is then placed at every
	                  // relation index whose id and type both match it.
	                  MutableContent[] tempContent = (MutableContent[])ContentDAO.getInstance().
	          				getByIds(contentIds,
	          					ContentTypeManager.instance().forId(contentTypeId));

	                  //add all the related contents found by this query to the total found list
	                  for (int i=0; i<tempContent.length; i++)
	                  {
	                      for (int j=0; j<allRelations.length; j++)
	                      {
	                          if (tempContent[i].getId() == allRelations[j].getRelatedContentId() 
	                          && tempContent[i].getContentType().getId() == allRelations[j].getRelatedContentTypeId()) {
	                              mutableContent[j] =  tempContent[i];
	                          }
	                      }
	                  }   
	                  
	              } catch(RecoverableException e) {
	                  logger.error(e.toString());   
	                  throw new IrrecoverableException(e.getMessage());
	              }
	          }
	                  	
	          //process all relations. added the property with the corresponding context to the specified
	          //relatedContents hashmap
	          for(int i=0;i< mutableContent.length;i++) {
	                  // Processing in relation order means arrays within a context list related
	                  // contents in the order ContentToContentDAO returned the relations.
	                  inflateRelatedContents(relatedContents,allRelations[i].getContext(), mutableContent[i]);          
	          }
	         
	          //get the keys from map
	          Iterator iterator  = relatedContents.keySet().iterator();          
	          String key= null;
	          Object value=null;   
	          
	          //set the corresponding related Content or relatedContents to the content object
	          //be careful not to replace one relatedContent Object with another
	          while(iterator.hasNext()){
	              // HashMap key order is unspecified, so the setRelatedContent and
	              // setRelatedContents calls happen in no fixed order across contexts.
	              key= (String)(iterator.next());
	              value = relatedContents.get(key);
	              
	              if (value instanceof MutableContent){
	                content.setRelatedContent(key, (MutableContent)value);
	              } else if (value instanceof MutableContent[]){
	                content.setRelatedContents(key, (MutableContent[]) value);
	              } else {
	                // Any value that is neither a MutableContent nor an array of them stops
	                // inflation with IrrecoverableException.
	                String msg = "Don't know how to handle this Obj"+ value.toString();
	                logger.error(msg);
	                throw new IrrecoverableException(msg);
	              }
	          }
	           
	      }

	      
	      
	  }
	  
	  /** Maintains the set of relatedContent/relatedContents objects in the relatedContents map paramater
	   * This is to be used by addRelatedContents().
	   *    
	   * @param relatedContents
	   * @param context
	   * @param contentToRelate
	   */
	  private void inflateRelatedContents(Map relatedContents, String context, MutableContent contentToRelate) {

	      // Example: relations in context sidebar for contents A then B store A, then [A, B]; a
	      // Disclaimer as the first entry of context notes is stored as a one-element array
	      // straight away.
	      Object value = null;
	      //if the same context is already added to the related contents (Note: context is used as key)
	      //(indicating this is a collection) then add this to the related contents array and re-set
	      //the array to the corresponding context in the hashmap
	      //Note: Disclaimer, HowToSubject and PageFootnote contents are always stored as arrays;
	      //other contents are stored as a single object until a second one shares the context.
	      if (relatedContents.containsKey(context))
	      {
	          Object obj = relatedContents.get(context);
	          MutableContent[] allOldValues = null;
	          if (obj instanceof MutableContent[]){
	            allOldValues = (MutableContent[])obj;
	          } else if (obj instanceof MutableContent) {
	            allOldValues = new MutableContent[]{(MutableContent)obj};
	          } else {
	            throw new IrrecoverableException("Unexpected type. Don't know how to handle this");
	          }
	          // Grows the array by one per added content, copying the earlier entries first.
	          MutableContent[] answer = new MutableContent[allOldValues.length+1];    
	          //Copy the old values into the new values array
	          System.arraycopy(allOldValues,0,answer,0, allOldValues.length);   
	          //add the new value
	          answer[allOldValues.length] = contentToRelate;    
	          value=answer;
	      }
	      //else add them as single objects
	      else {
	          if (contentToRelate instanceof Disclaimer || contentToRelate instanceof HowToSubject 
	                    || contentToRelate instanceof PageFootnote){
	                value = new MutableContent[]{contentToRelate};	      
	          }
	          else {
	                value=contentToRelate;
	          }
	      }
	      
	      //put them in the relatedContents map
	      relatedContents.put(context, value); 
	          
	  }
	  
	  private void addRelatedFiles(MutableContent content) {
	    if (content != null) {
	          // File links are loaded first, then the files fetched in one call by their ids.
	          ContentToContentFile[] allRelations = ContentToContentFileDAO.getInstance().getAllByContentId(content.getId());
	          
	          // If there are no relations, simply return.
	          if (allRelations.length == 0) {
	                  return;
	          }
	          
	          // Get all the content files at once
	          int ids[] = new int[allRelations.length];
	          for ( int i = 0; i < ids.length; i++ ) {
	              ids[i] = allRelations[i].getContentFileId();
	          }
	          
	          ContentFile[] contentFiles = ContentFileDAO.getInstance().getBySpecifiedIds(ids);
	          
	          //process all relations
	          for(int i=0;i< ids.length;i++)
	          {
	                  // Each link is matched to its file by id and stored on the content under the
	                  // link's context.
	                  for(int k=0;k<contentFiles.length;k++)
	              {
	                      if(contentFiles[k].getId() == allRelations[i].getContentFileId())
	                      {              
	                          //add the relation
	                          content.setRelatedFile(allRelations[i].getContext(), contentFiles[k]);
	      }
	          }   
	      }   
	    }
	  }
	  
	  /**
	   * Set the ContentText objects
	   * @param content the content object
	   * @throws RecoverableException
	   */
	  private void setContentTexts(MutableContent content) throws RecoverableException {
	    if (content != null) {
	          // Replaces rather than merges: every stored text for the content is deleted, then
	          // each current text gets the content id and is saved. A null text array leaves the
	          // content with no stored texts.
	          ContentText[] texts = content.getAllContentTexts();   
	          ContentTextDAO contentTextDao = ContentTextDAO.getInstance();
	          int contentId = content.getId();
	          contentTextDao.removeAllByContentId(contentId);
	          if (texts != null) {
	            for (int i = 0; i < texts.length; i++) {
	                  texts[i].setId(contentId);
	                  contentTextDao.set(texts[i]);
	            }
	      }
	    }
	  }

	  
	  /**
	   * Set the tags
	   * @param content the content object
	   * @throws RecoverableException
	   */
	  private void setTags(MutableContent content) throws RecoverableException {
	    if (content != null) {
	          MetaTag[] tags = content.getTags();   
	          int contentId = content.getId();
	          int contentTypeId = content.getContentType().getId();
	          ContentTagDAO contentTagDao = ContentTagDAO.getInstance();
	          // Existing tag links are deleted before the current tags are written; each link
	          // stores the content's type id, which the mandatory-tag ranking query filters on.
	          contentTagDao.removeAllByContentId(contentId);
	          if (tags != null) {
	            for (int i = 0; i < tags.length; i++) {
	                  ContentTag contentTag = new ContentTag(
	                                  contentId, tags[i].getId(), contentTypeId);
	                  contentTagDao.set(contentTag);
	            }
	      }
	    }
	  }


	  
	  /**
	   * Sets the ContentToContent objects
	   * @param content the content object
	   * @throws RecoverableException
	   */
	  private void setRelatedContents(MutableContent content) throws RecoverableException {
	      if (content != null) {
	          int contentId = content.getId();
	          int contentTypeId = content.getContentType().getId();
	          ContentToContentDAO dao = ContentToContentDAO.getInstance();
	          
	          // remove the existing relationship
	          dao.remove(contentId);
	          
	          // Contexts holding a single related content and contexts holding
	          // multiple related contents are stored separately.
	          
	          String [] singleContentContexts = content.getContextsForSingleRelatedContents();
	          // Each single context passes its array index i to ContentToContent; a null related
	          // content writes no row but still uses up its index.
	          for (int i = 0; i < singleContentContexts.length; i++) {
	              MutableContent relatedContent = content.getRelatedContent(singleContentContexts[i]);
	              if ( relatedContent != null) {
	                      dao.set(new ContentToContent(contentId, contentTypeId, i, 
	                                      singleContentContexts[i], relatedContent.getId(),
	                                      relatedContent.getContentType().getId()));
	              }
	          }
	          
	          String [] multipleContentContexts = content.getContextsForMultipleRelatedContents();
	          for (int i = 0; i < multipleContentContexts.length; i++) {
	                  MutableContent[] relatedContents = (MutableContent[]) content.getRelatedContents(multipleContentContexts[i]);
	                  if ( relatedContents != null) {
	                      // Within a multi-content context each entry passes its array position j;
	                      // null entries are skipped, leaving gaps in those positions.
	                      for (int j = 0; j < relatedContents.length; j++) {
	                          if ( relatedContents[j] != null) {
	                              dao.set(new ContentToContent(contentId, contentTypeId, j, 
	                                              multipleContentContexts[i], relatedContents[j].getId(),
	                                              relatedContents[j].getContentType().getId()));
	                          }
	                      }
	                  }
	          }
	      }
	  }
	  
	  
	  /**
	   * Sets the ContentFileToContent objects
	   * @param content the content object
	   * @throws RecoverableException
	   */
	  private void setRelatedFiles(MutableContent content) throws RecoverableException {
	    if (content != null) {
	          String[] contexts = content.getAllContextsForRelatedFiles();  
	          int contentId = content.getId();
	          int contentTypeId = content.getContentType().getId();
	          ContentToContentFileDAO dao = 
	                  ContentToContentFileDAO.getInstance();
	          
	          // remove the existing relationship
	          dao.remove(content.getId());
	          
	          // After the old links are removed, one link is written per context the content
	          // reports, carrying that context's file id.
	          for (int i = 0; i < contexts.length; i++) {
	              ContentFile relatedFile = content.getRelatedFile(contexts[i]);
	              ContentToContentFile C2fRelationship = new ContentToContentFile(
	                              contentId, contentTypeId, contexts[i], 
	                              relatedFile.getId());
	              dao.set(C2fRelationship);
	          }
	    }
	  }



	  /**
	   * Returns the parameter types including the parameter types required for the 
	   * common attributes, followed by the type of the id.
	   * @param contentParameterTypes  the parameter types for the sub value object
	   * @return the parameter types for the value object.
	   */
	  private int[] getAllParameterTypes(int[] contentParameterTypes) {
	    int[] allParameterTypes = null;
	    // Layout: 23 common types, then the subclass types, then INTEGER for id. Example: subclass
	    // types {VARCHAR, DATE} give 26 entries with the subclass types at positions 23 and 24 and
	    // id at 25. Null or empty input gives the 24-entry common-plus-id array.
	    if ((contentParameterTypes != null) && (contentParameterTypes.length > 0)) {
	      allParameterTypes = 
	        new int [COMMON_PARAMETER_TYPES.length + contentParameterTypes.length + 1];
	      System.arraycopy(COMMON_PARAMETER_TYPES, 
	                       0, 
	                       allParameterTypes, 
	                       0, 
	                       COMMON_PARAMETER_TYPES.length);
	      System.arraycopy(contentParameterTypes, 
	                       0, 
	                       allParameterTypes, 
	                       allParameterTypes.length - contentParameterTypes.length - 1,
	                       contentParameterTypes.length);
	      allParameterTypes[allParameterTypes.length - 1] = java.sql.Types.INTEGER; 

	    } else {
	      allParameterTypes = new int[COMMON_PARAMETER_TYPES.length + 1];
	      System.arraycopy(COMMON_PARAMETER_TYPES, 
	                       0, 
	                       allParameterTypes, 
	                       0, 
	                       COMMON_PARAMETER_TYPES.length);
	      allParameterTypes[allParameterTypes.length - 1] = java.sql.Types.INTEGER; 
	    }
	    return allParameterTypes;
	  }
	  
	  
	  /**
	   * Returns the mutator stubs for all columns including the columns required 
	   * for the common attributes.
	   * @param contentMutatorStubs the mutation stubs for the ContentValueObject object.
	   * @return the mutation stubs for all columns, ending with the id.
	   */
	  protected String[] getAllValueObjectMutatorStubs(
			  									String[] contentMutatorStubs) {
	    String[] allMutatorStubs = null;
	    // Same layout for stubs: 25 common stubs, subclass stubs, then Id, matching the column
	    // order getSelectAllSql produces. Null or empty input gives 26 stubs.
	    if ((contentMutatorStubs != null) && (contentMutatorStubs.length > 0)) {
	      allMutatorStubs = new String[COMMON_MUTATOR_STUBS.length + 
	                                   contentMutatorStubs.length + 1];
	      System.arraycopy(COMMON_MUTATOR_STUBS, 
	                       0, 
	                       allMutatorStubs, 
	                       0, 
	                       COMMON_MUTATOR_STUBS.length);
	      System.arraycopy(contentMutatorStubs, 
	                       0, 
	                       allMutatorStubs, 
	                       allMutatorStubs.length - contentMutatorStubs.length - 1, 
	                       contentMutatorStubs.length);
	      allMutatorStubs[allMutatorStubs.length - 1] = ID_MUTATOR_STUB; 
	    } else {
	      allMutatorStubs = new String[COMMON_MUTATOR_STUBS.length + 1];
	      System.arraycopy(COMMON_MUTATOR_STUBS, 
	                       0, 
	                       allMutatorStubs, 
	                       0, 
	                       COMMON_MUTATOR_STUBS.length);
	      allMutatorStubs[allMutatorStubs.length - 1] = ID_MUTATOR_STUB;    
	    }    
	    return allMutatorStubs;
	  }
	  

	  /**
	   * Returns the parameter values for UPDATE for all columns including the 
	   * columns required for the common attributes.
	   *  
	   * @param content the update infused content
	   * @param contentParameterValues the parameters of the sub content
	   * @return the parameter values for UPDATE for all columns including the 
	   *         columns required for the common attributes.
	   */
	  private Object[] getAllParameterValuesForUpdate(MutableContent content, 
	                                                  Object[] contentParameterValues) {
	    // A missing workflow status is written as New.
	    String workflowStatus = content.getWorkflowStatus();
	    if (workflowStatus == null) {
	      workflowStatus = "New";
	    }    
	    // is_live is written as a one-character flag: Y for live, H for not live but archived, N
	    // otherwise.
	    String isLiveInd = "Y";
	    if(!content.getIsLive()) {
	        if(content.getIsArchived()){
	            isLiveInd = "H";
	        } else {
	            isLiveInd = "N";
	        }
	    }

	    // Order must match COMMON_PARAMETER_TYPES and the SET list of SQL_UPDATE_CLAUSE entry for
	    // entry; it has 23 values because the created and last-updated dates are not bound.
	    // is_editable comes from the content here, unlike insert.
	    Object[] commonParameterValues = 
	        new Object[] {       
	          content.getCreatedBy(),
	          
	          // CreatedDate is ignored.
	          
	          new Integer(content.getDivisionId()),
	          new Boolean(content.getIsChildAllowed()),
	          new Boolean(content.getIsExpired()),
	          isLiveInd,
	          new Integer(content.getLanguageId()),
	          content.getLastUpdatedBy(),
	          
	          // LastUpdateDate is ignored.
	          
	          new Integer(content.getKey()),
	          new Integer(content.getParentId()),
	          new Integer(content.getParentKey()),
	          content.getPresentationTemplate(),
	          workflowStatus,
	          content.getDisplayName(),
	          new Integer(content.getContentType().getId()),
	          new Boolean(content.getIsLocked()),
	          content.getLockedBy(),  
	          content.getLockedWhen(),
	          new Boolean(content.getHasNewComment()),
	          new Boolean(content.getIsEnabled()),
	          new Boolean(content.getIsEditable()),
	          content.getCategory(),
	          new Integer(content.getOrderNumber()),
	          content.getRestrictionCode()
	         
	          
	      };

	    // Id goes last to fill the WHERE id=? placeholder.
	    return getAllParameterValues(commonParameterValues, 
	                                 contentParameterValues,
	                                 new Integer(content.getId()));
	    }
	  


	  /**
	   * Returns the parameter values for INSERT for all columns including the 
	   * columns required for the common attributes.
	   *  
	   * @param content the insert infused content
	   * @param contentParameterValues the parameters of the sub content
	   * @return the parameter values for INSERT for all columns including the 
	   * columns required for the common attributes.
	   */
	  private Object[] getAllParameterValuesForInsert(MutableContent content, 
	                                                  Object[] contentParameterValues) {    
	    // The id comes from the SEQ_CONTENT sequence through UniqueIdDAO and is written into
	    // content before any SQL runs.
	    Integer id = 
	        UniqueIdDAO.getInstance().getNextId("SEQ_CONTENT");

	    content.setId(id);
	    
	    // A key of 0 or below is replaced by the new id, so a new content with key 0 that receives
	    // id 9001 is stored with key 9001; a positive key is kept.
	    Integer keyAsInteger = 
	          getKey(content,id);
	    content.setKey(keyAsInteger);
	    String workflowStatus = content.getWorkflowStatus();
	    if (workflowStatus == null) {
	      workflowStatus = "New";
	    }    
	    String isLiveInd = "Y";
	    if(!content.getIsLive()) {
	        if(content.getIsArchived()){
	            isLiveInd = "H";
	        } else {
	            isLiveInd = "N";
	        }
	    }    
	    // Same 23-value order as the update list, except is_editable is always TRUE on insert.
	    Object[] commonParameterValues = 
	        new Object[] {       
	          content.getCreatedBy(),
	          
	          // CreatedDate, when inserting, is going to be the database' current TS
	          
	          new Integer(content.getDivisionId()),
	          new Boolean(content.getIsChildAllowed()),
	          new Boolean(content.getIsExpired()),
	          isLiveInd,
	          new Integer(content.getLanguageId()),
	          content.getLastUpdatedBy(),
	          
	          // LastUpdateDate, when inserting, is going to be the database' current TS
	          
	          keyAsInteger,
	          new Integer(content.getParentId()),
	          new Integer(content.getParentKey()),
	          content.getPresentationTemplate(),
	          workflowStatus,
	          content.getDisplayName(),
	          new Integer(content.getContentType().getId()),
	          new Boolean(content.getIsLocked()),
	          content.getLockedBy(),  
	          content.getLockedWhen(),
	          new Boolean(content.getHasNewComment()),
	          new Boolean(content.getIsEnabled()),
	          Boolean.TRUE,
	          content.getCategory(),
	          new Integer(content.getOrderNumber()),
	          content.getRestrictionCode()
	          
	      };

	    // Id fills the final ',?)' placeholder added by setInsertHandler.
	    return getAllParameterValues(commonParameterValues, 
	                                 contentParameterValues,
	                                 id);
	  }
	  
	  
	  /**
	   * Combines the common and sub-class specific  parameter values.
	   * @param commonParameterValues the common parameter values.
	   * @param contentParameterValues  the specific parameter values.
	   * @param id the id of the content
	   * @return object list
	   */
	  private Object[] getAllParameterValues(Object[] commonParameterValues, 
	                                         Object[] contentParameterValues,
	                                         Integer id) {
	    // contentParameterValues must not be null; an empty array gives 23 + 0 + 1 = 24 values for
	    // the common-only case.
	    Object[] allParameterValues = 
	      new Object[commonParameterValues.length + 
	                 contentParameterValues.length + 1];
	    System.arraycopy(commonParameterValues, 
	                     0, 
	                     allParameterValues, 
	                     0, 
	                     commonParameterValues.length);
	    System.arraycopy(contentParameterValues, 
	                     0, 
	                     allParameterValues, 
	                     allParameterValues.length - 
	                       contentParameterValues.length - 1, 
	                     contentParameterValues.length);
	    allParameterValues[allParameterValues.length - 1] = id;    
	    return allParameterValues;
	  }
	  
	  /**
	   * Returns the content's own key when positive, otherwise the supplied id.
	   */
	  private Integer getKey(MutableContent content, Integer id) {
	        int keyAsInt = content.getKey();
	        Integer keyAsInteger = null;
	        if ( keyAsInt > 0 ) {
	                keyAsInteger = new Integer(keyAsInt);
	        } else {
	                keyAsInteger = id;
	        }	
	        return keyAsInteger; 
	  }
	  
	  /**
	   * Each of the four loads reads only content.getId() before setting its part on the content.
	   */
	  private void fullyInflate(MutableContent content) {
	    addContentTexts(content);
	    addTags(content);
	    addRelatedContents(content);
	    addRelatedFiles(content);
	  }
	  
	  
	  /**
	   * Delete-side counterpart of setAllSubComponents, clearing tags, texts, content links and
	   * file links.
	   */
	  private void removeAllSubComponents(int contentId) {
	    ContentTagDAO.getInstance().removeAllByContentId(contentId);
	    ContentTextDAO.getInstance().removeAllByContentId(contentId);
	    ContentToContentDAO.getInstance().remove(contentId);
	    ContentToContentFileDAO.getInstance().remove(contentId);
	  }
	  
	  
	  private void setAllSubComponents(MutableContent content) 
	      throws RecoverableException {
	    // Each step deletes and rewrites its own companion rows; setTags and the two relation
	    // steps read getContentType(), so the content must have a type set.
	    setContentTexts(content);
	    setTags(content);
	    setRelatedContents(content);
	    setRelatedFiles(content);
	  }


	  /**
	   * Shared body of the parent-id lookups; the handler passed in decides the ordering, and
	   * every child is inflated.
	   */
	  private MutableContent[] getByParentId(int parentId, 
	                                         SelectBeanArrayQueryHandler handler) {
	    try {
	      MutableContent[ ] contents = (MutableContent []) 
	                                     handler.select(
	                                         new Object[] {new Integer(parentId)});
	      for (int i = 0; i < contents.length; i++) {
	        fullyInflate(contents[i]);
	      }    
	      return contents;
	    } catch (DAOException e) {
	      logger.error(e.toString());
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	  }
	  
	  /**
	   *  Gets the content(s) of the given content type whose given column equals the given value.
	   */
	  public MutableContent[ ] getByContentTypeAndColumn(String attribute, Object value,
	      ContentType contentType) {
	    MutableContent[] contents = null;
	    // Any null argument returns an empty array without a query. attribute is placed into the
	    // SQL as a column name, while the value is bound with the type from setValueParameterType.
	    if (attribute != null && value != null && contentType != null) {
	      StringBuffer sql = getSelectAllSql(typeSpecificColumnNames);
	      sql.append(" where content_type = ?"); 
	      sql.append(SQL_AND);
	      sql.append(attribute);
	      sql.append(" = ?");
	      // Sorts by sort_order regardless of orderClause.
	      sql.append(" ORDER BY SORT_ORDER");
	      
	      int[] parameterTypes = new int[2];
	      parameterTypes[0] = java.sql.Types.INTEGER;
	      // A value that is not a String, Integer, Timestamp or java.sql.Date gets -1 here.
	      parameterTypes[1] = setValueParameterType(value);
	      
	      Object[ ] parameterValues = new Object[2];
	      parameterValues[0] = new Integer(contentType.getId());
	      parameterValues[1] = value;
	      
	      contents = get(sql.toString(), parameterTypes, parameterValues, contentType.getValueObjectClass(), typeSpecificValueObjectMutatorStubs);
	      
	    }
	    else 
	    	contents = new MutableContent[0];

	    return contents;
	  }
	  
	  
	  	 /***
	  	  *  Pulls the latest version of each content of the given type created at or before
	  	  *  the given time (asOfDate). When islive is true only rows with status Y or H are
	  	  *  considered; otherwise rows with status Y, H or N.
	  	  * @param asOfDate
	  	  * @param contentType
	  	  * @param islive
	  	  * @return MutableContent[]
	  	  */
	 public MutableContent[ ] getAsofDateByContentType(Timestamp asOfDate, ContentType contentType,boolean islive) {
	  	    MutableContent[] contents = null;
	  	    // With islive true only Y and H rows are candidates; otherwise N rows are too.
	  	    String IS_LIVE_Y="IS_LIVE in ('Y','H')";
	  	    String IS_LIVE_N="IS_LIVE in ('Y','H','N')";
	 	    if (asOfDate != null && contentType != null) {
	  	      StringBuffer sql = getSelectAllSql(typeSpecificColumnNames);
	  	      // prefix every selected column with the "a" alias
	  	      String str = sql.toString();
	  	      // Aliases every selected column to a: each comma becomes ', a.' and the leading
	  	      // SELECT gains 'a.', so 'SELECT created_by,created_ts' becomes 'SELECT a.created_by,
	  	      // a.created_ts'. The FROM clause holds no comma and is left alone, and the ' a'
	  	      // appended next names the table.
	  	      str = str.replaceAll(",",", a.");
	  	      str = str.replaceAll("SELECT ","SELECT a.");
	  	      sql = new StringBuffer(str);
	  		  sql.append(" a                                                             ");  
	  		  sql.append("        INNER JOIN                                             ");
	  		  sql.append("        (                                                      ");
	  		  // For each key the subquery keeps the highest id among rows of this type created at
	  		  // or before asOfDate with an allowed flag, and the join returns that whole row.
	  		  // Example: key 77 with ids 300 and 412 where only 300 was created by asOfDate
	  		  // returns 300; if both qualify, 412 is returned.
	  		  sql.append("            SELECT key, max(id) id  FROM cma100.CONTENT        ");
	  		  sql.append("                WHERE CONTENT_TYPE = ?                           ");
	  		  sql.append("                and CREATED_TS <= ?    and                  ");
	  		  if(islive){
	  		  	sql.append(IS_LIVE_Y);
	  		  }else{
	  		  	sql.append(IS_LIVE_N);
	  		  }
	  	
	  		  sql.append("             group by key                                      ");
	  		  sql.append(" )  b ON  a.key = b.key AND                                    ");
	  		  sql.append("                a.id = b.id                                    ");


	  		  int[] parameterTypes = new int[2];
	  	      parameterTypes[0] = java.sql.Types.INTEGER;
	  	      // asOfDate is a Timestamp, so its type resolves to TIMESTAMP.
	  	      parameterTypes[1] = setValueParameterType(asOfDate);			  
	  	      Object[ ] parameterValues = new Object[2];
	  	      parameterValues[0] = new Integer(contentType.getId());
	  	      parameterValues[1] = asOfDate;
	  	      contents = get(sql.toString(), parameterTypes, parameterValues, contentType.getValueObjectClass(), typeSpecificValueObjectMutatorStubs);
	   	      
	  	    }
	  	    else 
	  	    	contents = new MutableContent[0];

	  	    return contents;
	 }
	   
	 
	 public MutableContent[ ] get(ContentAttribute[  ] attributes, MutableContentType type) 
	  	      throws RecoverableException {
	  	      
	  	    if (attributes != null && type != null) {
	  	      
	  	      // set up attribute, parameter types, and parameter values 
	  	      int[ ] attributeTypes = new int[attributes.length + 1];
	  	      Object[ ] attributeValues = new Object[attributes.length + 1];
	  	      StringBuffer sql = getSelectAllSql(typeSpecificColumnNames);
	  	      sql.append(" WHERE ");
	  	      // Example: attributes category=Forms and is_enabled=Boolean.TRUE give 'WHERE
	  	      // category = ? and is_enabled = ? and content_type = ? ORDER BY SORT_ORDER' with
	  	      // types VARCHAR, CHAR, INTEGER. A value of any other class finds no SQL_TYPES entry
	  	      // and the unboxing throws NullPointerException, as does a null value on getClass().
	  	      for (int i = 0; i < attributes.length; i++) {
	  	        sql.append(attributes[i].getName());
	  	        sql.append(" = ? and ");
	  	        attributeValues[i] = attributes[i].getValue();
	  	        attributeTypes[i] = 
	  	          ((Integer)SQL_TYPES.get(
	  	              attributeValues[i].getClass())).intValue();
	  	      }
	  	      sql.append("content_type = ?");

	  	      sql.append(" ORDER BY SORT_ORDER");
	  	      // The content type id always fills the last slot, matching the final placeholder.
	  	      attributeValues[attributeValues.length - 1] = new Integer(type.getId());
	  	      attributeTypes[attributeTypes.length - 1] = java.sql.Types.INTEGER;
	  	      
	  	      // Execute SQL and return MutableContent(s)
	  	      return get(sql.toString(), attributeTypes, attributeValues, type.getValueObjectClass(), typeSpecificValueObjectMutatorStubs);
	  	    } else {
	  	      // Reached when attributes or type is null.
	  	      StringBuffer buffer = new StringBuffer("Failed to get content for content type[");
	  	      buffer.append("].  List of attibutes may be null.");
	  	      String msg = buffer.toString();
	  	      logger.error(msg);
	  	      throw new RecoverableException(msg);
	  	    }    
	  }


	  
	  
	  /**
	   * Return the SQL type to use in the param type array that correponds to the type of value
	   * 
	   */
	  private int setValueParameterType(Object value){
	    if (value instanceof java.lang.String){
	      return java.sql.Types.VARCHAR;
	    } else if (value instanceof java.lang.Integer) {
	      return java.sql.Types.INTEGER;
	    } else if (value instanceof Timestamp) {
	      return java.sql.Types.TIMESTAMP;
	    } else if (value instanceof Date) {
	      return java.sql.Types.DATE;
	      
	    } else {
	      return -1;
	    }
	  }
	  
	  /**
	   * Reads only the content_type column of one row by id; the single-or-no-value handler yields
	   * null when no row has that id.
	   */
	  private void setSelectContentTypeByIdHandler() {
	    StringBuffer sqlStatement = new StringBuffer("SELECT CONTENT_TYPE ");
	    sqlStatement.append(SQL_FROM_CLAUSE);
	    sqlStatement.append(SQL_WHERE_ID_EQUALS_CLAUSE);

	    selectContentTypeByIdHandler = 
	      new SelectSingleOrNoValueQueryHandler(
	          getContentDataSourceName(),
	          sqlStatement.toString(), 
	          Constants.ID_PARAMETER_TYPE,
	          Integer.class);



	  }
	  
	  public ContentType getContentTypeById(int id) {
	      ContentType type = null;
	    try {
	        // A missing row yields null; otherwise the type id is resolved through
	        // ContentTypeManager.
	        Integer contentTypeId = (Integer)(selectContentTypeByIdHandler.select(new Object[] {id}));
	        if (contentTypeId == null) return null;
	        type = ContentTypeManager.instance().forId(contentTypeId.intValue());
	    } catch (DAOException e) {
	      logger.error(e.toString());   
	      logger.error(e.getDetail());
	      throw new IrrecoverableException(e.toString());
	    }
	    return type;
	  }

	  
	  
	  // Data members in common to sub-class
	  //--------------------------------------------------------------------------
	  private SelectBeanArrayQueryHandler selectByContentTypeHandler;
	  /**
	   * Built once by the constructor and reused on every call; each handler holds SQL and types,
	   * and values arrive with each select.
	   */
	  private SelectBeanArrayQueryHandler selectByIdHandler;
	  private SelectBeanArrayQueryHandler selectByKeyHandler;
	  private SelectBeanArrayQueryHandler selectByKeyAndIsEnabledHandler;
	  private SelectBeanArrayQueryHandler selectByParentIdHandler;
	  private SelectBeanArrayQueryHandler selectByParentKeyHandler;
	  private SelectBeanArrayQueryHandler selectByParentIdOrderedByDisplayNameHandler;
	  private SelectBeanArrayQueryHandler selectByParentIdOrderedByCategoryHandler;
	  private SelectBeanArrayQueryHandler selectByParentIdOrderedByDisplayNameAndCategoryHandler;
	  private SelectSingleValueQueryHandler selectCountByParentIdHandler;
	    private SelectBeanArrayQueryHandler selectByTagIdAndContentTypeHandler;
	    private SelectBeanArrayQueryHandler selectByRestrictionCodeHandler;
	  private SelectSingleOrNoValueQueryHandler selectContentTypeByIdHandler;
	  
	  /**
	   * Delete, update and insert handlers, also built once in the constructor; update and insert
	   * share the same parameter type layout.
	   */
	  private SQLDeleteHandler deleteHandler;
	  private SQLUpdateHandler updateHandler;
	  private SQLInsertHandler insertHandler;
	  
	  
	  /**
	   * Subclass stubs without the common entries or Id; get expands them before building a
	   * handler.
	   */
	  private String[] typeSpecificValueObjectMutatorStubs;
	  
	  /**
	   * Subclass column names, appended after the common columns whenever a per-call SELECT is
	   * built.
	   */
	  private String[] typeSpecificColumnNames;

	  /**
	   * ' ORDER BY ' plus the constructor's order column, appended to several prebuilt selects.
	   */
	  private String orderClause;



}
