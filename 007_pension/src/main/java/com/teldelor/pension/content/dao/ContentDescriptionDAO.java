/*
 * Reads rows of the content table into ContentDescription beans and ranks them by how well their
 * tags match. When the location equals Location.NEW_YORK it selects the ny_-prefixed text columns
 * instead of the default ones. A single eagerly created instance holds eight prebuilt
 * SelectBeanArrayQueryHandlers for the fixed queries; the other methods build their SQL on each
 * call. Every bean query ends in get(handler, values), which also attaches a small image to each
 * bean. Tag ranking runs in order: find the ids that have all mandatory tags, wrap them in
 * SortableContentDescription, fill in optional and total tag counts, sort and trim, load the
 * descriptions, then sort again.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentToContentFile;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * Component which does data access on content description table.
 * 
 */
public class ContentDescriptionDAO extends BaseContentDAO {
	
    /** Log4J logger init */
    private static final Logger logger = Logger.getLogger(ContentDescriptionDAO.class);
	/**
	 * Shared filter for both children handlers. Its three placeholders are bound in the order
	 * parent id, live flag, enabled flag, which is the order of the Object arrays in getChildren.
	 */
	private static final String SQL_WHERE_CLAUSE = " WHERE parent_id=? AND is_live=? AND is_enabled=? ORDER BY sort_order";
	/**
	 * Puts a content_type filter between the parent id and the two flags, so handlers built on
	 * this clause take four parameters instead of three.
	 */
	private static final String SQL_CHILDREN_BY_TYPE_WHERE_CLAUSE = " WHERE parent_id=? AND content_type=? AND is_live=? AND is_enabled=? ORDER BY sort_order";
	/**
	 * The placeholder order here differs from the children clauses: the two flags come first and
	 * the related id comes last, matching the argument arrays in getRelatedTo. The schema name is
	 * resolved once, when the class is initialized.
	 */
	private static final String SQL_RELATED_TO_WHERE_CLAUSE = " WHERE is_live=? AND is_enabled=? AND id in (select content_id from " 
		+ getContentSchemaName() + ".content_to_content where related_content_id=?) ORDER BY sort_order";
	/**
	 * Five placeholders in this order: hidden flag, status string, content type id, live flag,
	 * enabled flag.
	 */
	private static final String SQL_FOR_HOME_PAGE_WHERE_CLAUSE = " WHERE is_hidden=? AND status=? AND content_type=? AND is_live=? AND is_enabled=? ORDER BY sort_order";
	/**
	 * Column classes for the two-column rows (content id, count) read by getTagCountByContentId.
	 * The callers cast both values to Integer, so both entries must stay Integer.
	 */
	private static final Class[] TAG_COUNT_VALUE_TYPES = {
		java.lang.Integer.class, 	java.lang.Integer.class };
	
	private static final int[] ID_PARAMETER_TYPE = {
			java.sql.Types.INTEGER
		}; 	
	private static final int[] PARAMETER_TYPES = {
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.INTEGER, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.VARCHAR, 
		java.sql.Types.INTEGER 
		};
	
	/**
	 * Bean property stubs kept in the same order and count (seventeen) as the columns in
	 * SQL_SELECT_CLAUSE and SQL_SELECT_CLAUSE_FOR_NY. Every bean query here passes this array
	 * together with one of those clauses, so adding or moving a column means changing both lists
	 * the same way.
	 */
	private static final String[] VALUE_OBJECT_MUTATOR_STUBS = {
		"Id", 
		"Key", 
		"ParentId",
		"ParentKey",
		"ContentTypeId",
		"Description",
		"DisplayName",
		"LinkText",
		"Status",
		"Teaser",
		"Title",
		"Source",
		"Url",
		"Category",
		"Name",
		"PageId",
		"SortOrder"
		};
	
	/**
	 * Default column list with no WHERE clause, so every user of it appends its own filter.
	 */
	private static final String SQL_SELECT_CLAUSE = 
		"SELECT " +
		"id,key,parent_id,parent_key,content_type,description,display_name,link_text," +
		 "status,teaser,title,source,url,category,name,page_id,sort_order " + 
		"FROM " + getContentSchemaName() + "." + "content";

	/**
	 * Same seventeen columns in the same positions, but description, link text, teaser, title and
	 * url are read from the ny_-prefixed columns. The stubs therefore fill the same bean
	 * properties with those values.
	 */
	private static final String SQL_SELECT_CLAUSE_FOR_NY = 
		"SELECT " +
		"id,key,parent_id,parent_key,content_type,ny_description,display_name,ny_link_text," +
		 "status,ny_teaser,ny_title,source,ny_url,category,name,page_id,sort_order " + 
		"FROM " + getContentSchemaName() + "." + "content";
	
	/**
	 * Created during class initialization, so the private constructor, with all its handler
	 * building, runs once when the class is first loaded.
	 */
	private static ContentDescriptionDAO instance = new ContentDescriptionDAO();
	/**
	 * Each handler pair below holds the default and ny_ variant of one fixed query; they are built
	 * in the constructor and reused on every call.
	 */
	private SelectBeanArrayQueryHandler selectChildrenHandler;
	private SelectBeanArrayQueryHandler selectNyChildrenHandler;
	private SelectBeanArrayQueryHandler selectChildrenByTypeHandler;
	private SelectBeanArrayQueryHandler selectNyChildrenByTypeHandler;
	private SelectBeanArrayQueryHandler selectRelatedToHandler;
	private SelectBeanArrayQueryHandler selectNyRelatedToHandler;
	private SelectBeanArrayQueryHandler selectForHomePageHandler;
	private SelectBeanArrayQueryHandler selectNyForHomePageHandler;
	

	/**
	 * The only way to get the DAO, because the constructor is private.
	 */
	public static ContentDescriptionDAO instance() {
		return instance;
	}

    /**
     * Returns the live/enabled children of parentId, sorted by sort_order, using the ny_ handler
     * when the location equals Location.NEW_YORK. A null location returns an empty array without
     * querying.
     */
    public ContentDescription[] getChildren(int parentId, Location location, boolean isLive, boolean isEnabled)
            throws RecoverableException {
    	
    	ContentDescription[] children = null;
    	
    	if (location != null) {
        	if (Location.NEW_YORK.equals(location)) {
        		children = get(selectNyChildrenHandler, new Object[] {
        				new Integer(parentId), new Boolean(isLive), new Boolean(isEnabled)});
        	} else {
        		children = get(selectChildrenHandler, new Object[] {
        				new Integer(parentId), new Boolean(isLive), new Boolean(isEnabled)});
        	}
    	} else {
    		children = new ContentDescription[0];
    	}
    	
    	return children;
	}
	
    /**
     * Same as the three-argument form, but also filtered by type.getId(). A null type or a null
     * location returns an empty array instead of throwing.
     */
    public ContentDescription[] getChildren(int parentId, ContentType type, Location location, boolean isLive, boolean isEnabled)
            throws RecoverableException {
    	
    	ContentDescription[] children = null;
    	
    	if (type != null && location != null) {
        	if (Location.NEW_YORK.equals(location)) {
        		children = get(selectNyChildrenByTypeHandler, new Object[] {
        				new Integer(parentId), new Integer(type.getId()), new Boolean(isLive), new Boolean(isEnabled)});
        	} else {
        		children = get(selectChildrenByTypeHandler, new Object[] {
        				new Integer(parentId), new Integer(type.getId()), new Boolean(isLive), new Boolean(isEnabled)});
        	}
    	} else {
    		children = new ContentDescription[0];
    	}
    	
    	return children;
	}
	
    /**
     * Gets the details for all the content items related to this one.
     * "Related" meaning there is a record in ContentToContent that relates
     * the given content to the 2nd element of that table.
     * @param relatedToId id of the content entity with which the result content
     * is related.
     * @return details for all the related content items.
     */
    public ContentDescription[] getRelatedTo(int relatedToId, Location location, boolean isLive, boolean isEnabled) 
            throws RecoverableException {
    	
    	ContentDescription[] related = null;
    	
    	// A null location skips the query. The flags-then-id order of the values follows
    	// SQL_RELATED_TO_WHERE_CLAUSE.
    	if (location != null) {
        	if (Location.NEW_YORK.equals(location)) {
        		related = get(selectNyRelatedToHandler, new Object[] {
        				new Boolean(isLive), new Boolean(isEnabled), new Integer(relatedToId)});
        	} else {
        		related = get(selectRelatedToHandler, new Object[] {
        				new Boolean(isLive), new Boolean(isEnabled), new Integer(relatedToId)});
        	}
    	} else {
    		related = new ContentDescription[0];
    	}
    	
    	return related;
    }
    
	/**
	 * isArchived picks the status string: true binds "Archived", false binds "Current". Together
	 * with the content type and flags it selects content ordered by sort_order; a null type or
	 * location returns an empty array.
	 */
	public ContentDescription[] getForHomePage(boolean isArchived, ContentType type, Location location, boolean isLive, boolean isEnabled) 
		throws RecoverableException {
  		// Always TRUE; it is bound to the first placeholder, is_hidden.
  		Boolean isOnHomePage =Boolean.TRUE;
  		String status = isArchived?"Archived": "Current";
  		ContentDescription[] descriptions = null;
		if (type!=null && location != null) {
        	if (Location.NEW_YORK.equals(location)) {
        		descriptions = get(selectNyForHomePageHandler, new Object[]{isOnHomePage,status,new Integer(type.getId()), new Boolean(isLive), new Boolean(isEnabled)});
        	} else {
        		descriptions = get(selectForHomePageHandler, new Object[]{isOnHomePage,status,new Integer(type.getId()),  new Boolean(isLive), new Boolean(isEnabled)});
        	}
			
		} else {
			descriptions = new ContentDescription[0];
		}
		
		return descriptions;
	}     

	/**
	 * Checks its input, then delegates to getByMetaTagInOrderByAttribute. Null or empty
	 * mandatoryTags, or a null contentType, are logged and raised as RecoverableException before
	 * any SQL is built.
	 */
	public ContentDescription[] getByMetaTag(MetaTag[] mandatoryTags, ContentType contentType, 
			Location location, String orderBy, boolean isLive, boolean isEnabled) throws RecoverableException {
		
		ContentDescription[] contentDescriptions = null; 
		
		if(mandatoryTags ==null || mandatoryTags.length == 0 || contentType == null) {
			StringBuffer buffer = new StringBuffer("Failed to get content by metatag for content type[");
			buffer.append(contentType);
			buffer.append("].  Mandatory tags are required.");
			
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		// Get all content that has any of the mandatory tags, in the requested order.
		contentDescriptions = getByMetaTagInOrderByAttribute(mandatoryTags, contentType, location, orderBy, isLive, isEnabled);
		
		// A null result from the handler is turned into an empty array, so callers never see null
		// here.
		if (contentDescriptions != null) {
		    return contentDescriptions;
		}
		
		return new ContentDescription[0];

    }	
	
	/**
	 * Caps the ordered query by writing max straight into the SQL text. For example, max 5 appends
	 * " fetch FIRST 5 ROWS ONLY". A new handler is built on each call, and type must be non-null
	 * because type.getId() is bound.
	 */
	public ContentDescription[] getOrderedByAttribute(ContentType type, int max, ContentAttribute orderBy, 
			Location location, boolean isLive, boolean isEnabled) throws RecoverableException {
		StringBuffer sql = getSqlForGetOrderedByAttribute(orderBy, location); 
		sql.append(" fetch FIRST ");
		sql.append(max);
		sql.append(" ROWS ONLY");
		
		return get(sql.toString(), new int[] {
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR,
				java.sql.Types.CHAR
			}, 
			new Object[] {					
				new Integer(type.getId()), new Boolean(isLive), new Boolean(isEnabled)
							},
		ContentDescription.class, VALUE_OBJECT_MUTATOR_STUBS);	
	}
	
	/**
	 * Same ordered query with no row cap. The three bound values are the content type id and the
	 * two flags.
	 */
	public ContentDescription[] getOrderedByAttribute(ContentType type, ContentAttribute orderBy, 
			Location location, boolean isLive, boolean isEnabled) throws RecoverableException {
		StringBuffer sql = getSqlForGetOrderedByAttribute(orderBy, location); 
		
		return get(sql.toString(), new int[] {
			java.sql.Types.INTEGER,
			java.sql.Types.CHAR,
			java.sql.Types.CHAR
			}, 
			new Object[] {					
			new Integer(type.getId()), new Boolean(isLive), new Boolean(isEnabled)
			},
			ContentDescription.class, VALUE_OBJECT_MUTATOR_STUBS);	
		}
	
	/**
	 * Returns content of contentType that has at least one of the mandatory tags. The tag ids are
	 * written into the SQL text; only the content type id and the two flags are bound.
	 */
	public ContentDescription[] getByMetaTagInOrderByAttribute(MetaTag[] mandatoryTags, ContentType contentType, 
			Location location, String orderBy, boolean isLive, boolean isEnabled) throws RecoverableException {
		
		StringBuffer sql = getSQLForGetByMetaTagInOrderByAttribute(mandatoryTags, contentType, location, orderBy);
		
		return get(sql.toString(), new int[] {
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR,
				java.sql.Types.CHAR
								},
								new Object[] {					
								new Integer(contentType.getId()), new Boolean(isLive), new Boolean(isEnabled)
								}, ContentDescription.class, VALUE_OBJECT_MUTATOR_STUBS);	
									
	}
	
	/**
	 * Ranking without a content type. It keeps ids that carry every mandatory tag and are not in
	 * ignore, ranks them by mandatory, optional and extra tag counts, and returns at most max
	 * descriptions. A database failure inside the helpers comes out as IrrecoverableException, not
	 * RecoverableException.
	 */
	public ContentDescription[] getRankedByMetaTag(MetaTag[] mandatoryTags, 
			MetaTag[] optionalTags, int[] ignore, int max, Location location, boolean isLive, boolean isEnabled) throws RecoverableException {
		
		
		ContentDescription[] ranked = null;
		
		// mandatory tags are required
		if(mandatoryTags ==null || mandatoryTags.length == 0) {
			String msg = "Failed to get all content by metatag. Mandatory tags required.";
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		// Get all content Ids that have all the mandatory tags.
		Integer[] contentIds = getContentIds(mandatoryTags, ignore, isLive, isEnabled);
		
		// get our data structure that will contain the sorted results
		SortableContentDescription[] sortable = getSortableContentDescriptions(contentIds, 
				mandatoryTags, optionalTags);
		
		// assuming we get results, sort them and get actual content descriptions
		if(sortable!=null && sortable.length > 0) {
			// Only reached with at least one candidate. With none, an empty array is returned
			// without the count and detail queries.
			ranked = getRankedContentDescriptions(sortable, max, location);
		}
		else {
			ranked = new ContentDescription[0];
		}
		
		return ranked;
	}    
	
	/**
	 * Like the max variant, but tag rows are limited to contentType and every ranked result is
	 * returned uncapped. A null contentType is rejected in the same check as missing tags.
	 */
	public ContentDescription[] getRankedByMetaTag(MetaTag[] mandatoryTags, 
			MetaTag[] optionalTags, int[] ignore, ContentType contentType, 
			Location location, boolean isLive, boolean isEnabled) throws RecoverableException {
		
		
		ContentDescription[] ranked = null;
		
		// mandatory tags are required
		if(mandatoryTags ==null || mandatoryTags.length == 0 || contentType == null) {
			StringBuffer buffer = new StringBuffer("Failed to get content by metatag for content type[");
			buffer.append(contentType);
			buffer.append("].  Mandatory tags are required.");
			
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		// Get all content Ids that have all the mandatory tags.
		Integer[] contentIds = getContentIds(mandatoryTags, ignore, contentType, isLive, isEnabled);

		
		// get our data structure that will contain the sorted results
		SortableContentDescription[] sortable = getSortableContentDescriptions(contentIds, 
				mandatoryTags, optionalTags);
		
		// assuming we get results, sort them and get actual content descriptions
		if(sortable!=null && sortable.length >  0) {
			ranked = getRankedContentDescriptions(sortable, location);
		}
		else {
			ranked = new ContentDescription[0];
		}
		
		return ranked;
	}    	

	/**
	 * Content-type variant that also trims the ranked list to its top max entries before loading
	 * descriptions.
	 */
	public ContentDescription[] getRankedByMetaTag(MetaTag[] mandatoryTags, 
			MetaTag[] optionalTags, int[] ignore, ContentType contentType, int max, 
			Location location, boolean isLive, boolean isEnabled) throws RecoverableException {
		
		
		ContentDescription[] ranked = null;
		
		// mandatory tags are required
		if(mandatoryTags ==null || mandatoryTags.length == 0 || contentType == null) {
			StringBuffer buffer = new StringBuffer("Failed to get content by metatag for content type[");
			buffer.append(contentType);
			buffer.append("].  Mandatory tags are required.");
			
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		// Get all content Ids that have all the mandatory tags.
		
		Integer[] contentIds = getContentIds(mandatoryTags, ignore, contentType, isLive, isEnabled);
		
		// get our data structure that will contain the sorted results
		SortableContentDescription[] sortable = getSortableContentDescriptions(contentIds, 
				mandatoryTags, optionalTags);
		
		// assuming we get results, sort them and get actual content descriptions
		if(sortable!=null && sortable.length > 0) {
			ranked = getRankedContentDescriptions(sortable, max, location);
		}
		else {
			ranked = new ContentDescription[0];
		}
		
		return ranked;
	}    
	
	/**
	 * Picks the column set by location, filters by content type and flags, and appends
	 * orderBy.getName() verbatim when orderBy is non-null. A null orderBy adds no ORDER BY, so row
	 * order is left to the database.
	 */
	private StringBuffer getSqlForGetOrderedByAttribute(ContentAttribute orderBy, Location location) {
		StringBuffer sql = null;
		
		if(Location.NEW_YORK.equals(location)) {
			sql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		} else {
			sql = new StringBuffer(SQL_SELECT_CLAUSE);
		}
		
		sql.append(" WHERE content_type=? AND is_live=? AND is_enabled=?");
		
		if(orderBy!=null) {
			sql.append(" ORDER BY ");
			sql.append(orderBy.getName());
		}
		
		return sql;
	}

	/**
	 * For tag ids 3 and 7 this produces "... WHERE content_type=? AND is_live=? AND is_enabled=?
	 * AND id in ( SELECT content_id FROM <schema>.content_to_tag WHERE tag_id IN (3,7) )",
	 * followed by an optional ORDER BY.
	 */
	private StringBuffer getSQLForGetByMetaTagInOrderByAttribute(MetaTag[] mandatoryTags, ContentType contentType, 
			Location location, String orderBy) {
		StringBuffer sql = null;
		
		if(Location.NEW_YORK.equals(location)) {
			sql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		} else {
			sql = new StringBuffer(SQL_SELECT_CLAUSE);
		}
		
		sql.append(" WHERE content_type=? AND is_live=? AND is_enabled=?");
			sql.append(" AND id in (");
			sql.append(" SELECT content_id FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content_to_tag WHERE tag_id IN (");
			
			// Comma-joins the ids: for [3,7] the loop appends "3", ",", "7". getByMetaTag rejects
			// an empty array before reaching here.
			int lastTagIndex = mandatoryTags.length -1;
			for(int i=0;i < mandatoryTags.length;i++) {
				sql.append(mandatoryTags[i].getId());
				
				if(i!=lastTagIndex) {
					sql.append(",");	
				}
			}		
			
			sql.append(") )"); 

			// only plain column lists are accepted, so no SQL can be injected
			if(orderBy!=null && orderBy.matches("[A-Za-z0-9_., ]+")) {
				sql.append(" ORDER BY " + orderBy);				
			}
			
			return sql;
	}
	
	
	/**
	 * Every candidate starts with mandatoryTagCount equal to mandatoryTags.length, because
	 * getContentIds only returns ids that matched all of them. With no ids the empty array is
	 * returned and neither count query runs.
	 */
	private SortableContentDescription[] getSortableContentDescriptions(Integer[] contentIds, 
			MetaTag[] mandatoryTags, MetaTag[] optionalTags) {
		
		// initialize our data structure that will be used for sorting
		SortableContentDescription[] sortable = new SortableContentDescription[contentIds.length];
		
		// Both count queries put these ids into an IN list, so they only run when there is at
		// least one id.
		if (contentIds.length>0) {
			
			// now go through each of the ids and build our sortable objects
			for(int i=0;i < sortable.length;i++) {
				sortable[i] = new SortableContentDescription(contentIds[i], 
						mandatoryTags.length );
			}
			
			// add counts of optional and extra tags to each of the content entities
			addOptionalTagCount(sortable, optionalTags);
			
			// add count of tags for each of content entities
			addTotalTagCount(sortable);
		}
		
		return sortable;
	}

	/**
	 * Inner query: counts the content_to_tag rows per content id whose tag is in the list, then
	 * keeps ids whose count equals the number of tags passed. With tags [3,7], content having both
	 * rows counts 2 and is kept; content with only tag 3 counts 1 and is dropped. Passing the same
	 * tag id twice raises the required count without adding matching rows.
	 */
	private Integer[] getContentIds(MetaTag[] mandatoryTags, int[] ignore, 
			boolean isLive, boolean isEnabled) {
		
		Integer[] contentIds =null;
		
		try {
			// get all the content ids that have all the mandatory tags
			StringBuffer sql = new StringBuffer("SELECT id FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content where is_live=? AND is_enabled=? AND id in(");
			sql.append("SELECT matched_id FROM (SELECT COUNT(*) as " +
					"matched_rows, content_id as matched_id FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content_to_tag WHERE tag_id IN (");
			
			// tack on list of mandatory tag ids
			int lastTagIndex = mandatoryTags.length -1;
			for(int i=0;i < mandatoryTags.length;i++) {
				sql.append(mandatoryTags[i].getId());
				
				if(i!=lastTagIndex) {
					sql.append(",");	
				}
			}		
			
			// exclude the content ids that are to be ignored
			sql.append(")");
			// A null or empty ignore array adds no exclusion.
			if(ignore!=null && ignore.length > 0) {
				sql.append(" AND content_id NOT IN (");
				int lastIdIndex = ignore.length -1;
				for(int i=0;i < ignore.length;i++) {
					sql.append(ignore[i]);
					
					if(i!=lastIdIndex) {
						sql.append(",");	
					}
				}	
				sql.append(")");
			}

			sql.append(" GROUP BY content_id) AS fully_matched_ids WHERE " +
			"matched_rows = ");
			// The required match count is the length of the array, including any repeated ids.
			sql.append(mandatoryTags.length);
			sql.append(")");
			
			SelectMultiValueQueryHandler handler = new 
				SelectMultiValueQueryHandler(getContentDataSourceName(),
						sql.toString(),
						new int[] {java.sql.Types.CHAR, java.sql.Types.CHAR}, Integer.class);
			
			// Only the two flags are bound. Tag ids and ignored ids are literal text in the
			// statement.
			contentIds = (Integer[]) handler.select(new Object[] {
					new Boolean(isLive), new Boolean(isEnabled)});
			
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			// getContentIds declares no checked exception, so IrrecoverableException is unchecked
			// and reaches the public callers undeclared.
			throw new IrrecoverableException(e.toString());
		}
			
		return contentIds;
	}
	
	
	/**
	 * Same matching as the other getContentIds overload, but only content_to_tag rows whose
	 * content_type_id equals contentType.getId() are counted. That id is written into the SQL
	 * text.
	 */
	private Integer[] getContentIds(MetaTag[] mandatoryTags, int[] ignore, 
			ContentType contentType, boolean isLive, boolean isEnabled) {
		
		Integer[] contentIds =null;
		
		try {
			// get all the content ids that have all the mandatory tags
			StringBuffer sql = new StringBuffer("SELECT id FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content where is_live=? AND is_enabled=? AND id in(");
			sql.append("SELECT matched_id FROM (SELECT COUNT(*) as " +
					"matched_rows, content_id as matched_id FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content_to_tag WHERE content_type_id = ");
			sql.append(contentType.getId());
			sql.append(" AND tag_id IN (");		
			
			// tack on list of mandatory tag ids
			int lastTagIndex = mandatoryTags.length -1;
			for(int i=0;i < mandatoryTags.length;i++) {
				sql.append(mandatoryTags[i].getId());
				
				if(i!=lastTagIndex) {
					sql.append(",");	
				}
			}		
			
			// exclude the content ids that are to be ignored
			sql.append(")");
			if(ignore!=null && ignore.length > 0) {
				sql.append(" AND content_id NOT IN (");
				int lastIdIndex = ignore.length -1;
				for(int i=0;i < ignore.length;i++) {
					sql.append(ignore[i]);
					
					if(i!=lastIdIndex) {
						sql.append(",");	
					}
				}	
				sql.append(")");
			}

			sql.append(" GROUP BY content_id) AS fully_matched_ids WHERE " +
			"matched_rows = ");
			sql.append(mandatoryTags.length);
			sql.append(")");
			
			SelectMultiValueQueryHandler handler = new 
				SelectMultiValueQueryHandler(getContentDataSourceName(),
						sql.toString(),
						new int[] {java.sql.Types.CHAR, java.sql.Types.CHAR}, Integer.class);
			
			contentIds = (Integer[]) handler.select(new Object[] {
					new Boolean(isLive), new Boolean(isEnabled)});
			
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}
		
		return contentIds;
	}
	
	/**
	 * Sets each candidate's count of optional tags with one grouped query. Ids with no optional
	 * tag return no row and keep the default 0. For example, content 12 tagged 4 and 9, with
	 * optional tags [4,9,11], returns row (12,2) and gets count 2. Null or empty optionalTags
	 * leaves every count at 0.
	 */
	private void addOptionalTagCount(SortableContentDescription[] sortable, 
			MetaTag[] optionalTags) {
		if(optionalTags!=null && optionalTags.length > 0) {
			
			// build sql to get count of optional tags for each content entity id
			StringBuffer sql = new StringBuffer("SELECT content_id, COUNT(*) FROM ");
			sql.append(getContentSchemaName());
			sql.append(".content_to_tag WHERE content_id IN (");
			
			// The caller guarantees sortable is non-empty, so this IN list always has at least one
			// id.
			int lastSortableIndex = sortable.length -1;
			for(int i=0;i < sortable.length;i++) {
				sql.append(sortable[i].getContentId());
				
				if(i!=lastSortableIndex) {
					sql.append(",");	
				}
			}
			
			sql.append(") AND tag_id IN (");
			
			int lastTagIndex = optionalTags.length -1;
			for(int i=0;i < optionalTags.length;i++) {
				sql.append(optionalTags[i].getId());
				
				if(i!=lastTagIndex) {
					sql.append(",");	
				}
			}
	
			sql.append(") GROUP BY content_id");
						
			// rows of (content id, tag count)
			Object[][] optionalTagCount = getTagCountByContentId(sql.toString());
			
			// go through each sortable object and set count of optional tags
			for(int i=0; i < optionalTagCount.length;i++) {
				// Each row is matched to its candidate by a linear scan; the break stops at the
				// first matching id.
				int id = ((Integer) optionalTagCount[i][0]).intValue();
				int count = ((Integer) optionalTagCount[i][1]).intValue();			    

				for(int j=0; j < sortable.length;j++) {
					if(id == sortable[j].getContentId()) {
						sortable[j].setOptionalTagCount(count);
						break;
					}
				}		
			}
		}		
 	}

	/**
	 * Counts every tag row of each candidate, not only the requested ones, so that extra tags can
	 * be derived. For example, total 6 with 2 mandatory and 1 optional gives an extraTagCount of
	 * 3.
	 */
	private void addTotalTagCount(SortableContentDescription[] sortable) {
		
		// build sql to get count of all tags for each content entity id
		StringBuffer sql = new StringBuffer("SELECT content_id, COUNT(*) FROM ");
		sql.append(getContentSchemaName());
		sql.append(".content_to_tag WHERE content_id IN (");
		
		int lastSortableIndex = sortable.length -1;
		for(int i=0;i < sortable.length;i++) {
			sql.append(sortable[i].getContentId());
			
			if(i!=lastSortableIndex) {
				sql.append(",");	
			}
		}
		
		sql.append(") group by content_id ");
		
		// rows of (content id, tag count)
		Object[][] totalTagCount = getTagCountByContentId(sql.toString());
		
		// go through each sortable object and set count of all tags
		for(int i=0; i < totalTagCount.length;i++) {
			int id = ((Integer) totalTagCount[i][0]).intValue();
			int count = ((Integer) totalTagCount[i][1]).intValue();			    

			for(int j=0; j < sortable.length;j++) {
				if(id == sortable[j].getContentId()) {
					sortable[j].setTotalTagCount(count);
					break;
				}
			}		
		}
		
	}
	
	/**
	 * Runs a parameterless statement (null types, null values) and returns rows typed by
	 * TAG_COUNT_VALUE_TYPES; the callers cast both columns to Integer.
	 */
	private Object[][] getTagCountByContentId(String sql) {
		Object[][] tagCount = null;
		
		try {
			// get the tag count per content id
			SelectMultiFieldMultiRowQueryHandler handler = 
				new SelectMultiFieldMultiRowQueryHandler(getContentDataSourceName(),
					sql, null, TAG_COUNT_VALUE_TYPES);
			
			tagCount = (Object[][]) handler.select(null);
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}		
		
		return tagCount;
	}
	
	/**
	 * Sorts candidates best first using compareTo, then copies the first min(length, max) of them.
	 * For example, 8 candidates with max 5 keep the top 5, and 3 candidates with max 5 keep all 3.
	 */
	private ContentDescription[] getRankedContentDescriptions(SortableContentDescription[] allSortable, 
			int max, Location location) {
		
		// sort the content by number of tag matches and take the top max
		Arrays.sort(allSortable);
		
		int available = allSortable.length < max ? allSortable.length : max;
		
		SortableContentDescription[] sortable = new SortableContentDescription[available];

		for(int i=0; i < available;i++) {
			sortable[i] = allSortable[i];
		}
		
		return getRankedContentDescriptions(sortable, location);
		
	}	
	
	
	
	/**
	 * Loads the beans for the given candidates and sorts again, so the output follows the ranking
	 * even when the caller passed an unsorted array. Arrays.sort on objects is stable, so tied
	 * candidates keep their incoming order.
	 */
	private ContentDescription[] getRankedContentDescriptions(SortableContentDescription[] sortable, Location location) {
		
		addContentDescriptions(sortable, location);
		
		Arrays.sort(sortable);
		ContentDescription[] ranked = new ContentDescription[sortable.length];
		for(int i=0; i < sortable.length;i++) {
			ranked[i] = sortable[i].getContentDescription();
		}
		
		return ranked;
	}
	
	/**
	 * Fetches every candidate's row in one id-list query with no bound parameters and no
	 * live/enabled filter, then attaches each bean to the candidate with the same id. Because it
	 * goes through get, the beans also receive their small images.
	 */
	private void addContentDescriptions(SortableContentDescription[] sortable, Location location) {
		StringBuffer sql = null;
		
		// the selected columns depend on the location
		if(Location.NEW_YORK.equals(location)) {
			sql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		} else {
			sql = new StringBuffer(SQL_SELECT_CLAUSE);
		}
	
		sql.append(" WHERE id IN (");
		
		int lastSortableIndex = sortable.length -1;
		for(int i=0;i < sortable.length;i++) {
			sql.append(sortable[i].getContentId());
			
			if(i!=lastSortableIndex) {
				sql.append(",");	
			}
		}	
		sql.append(") ");
		
		ContentDescription[] contentDescriptions = 
			get(sql.toString(), null, null, 
					ContentDescription.class, VALUE_OBJECT_MUTATOR_STUBS);

		// go through each summary and find it in our sortable array
		for(int i=0;i < contentDescriptions.length;i++) {
			int id = contentDescriptions[i].getId();			
			
			for(int j=0;j < sortable.length;j++) {
				if(id == sortable[j].getContentId()) {
					sortable[j].setContentDescription(contentDescriptions[i] );
					break;
				}
			}
		}
	}
	
	/**
	 * Builds a new handler for each call, used for SQL assembled at run time rather than the
	 * prebuilt handlers.
	 */
	private ContentDescription[] get(String sqlStatement, 
		int[] parameterTypes, Object[] parameterValues, 
		Class valueObjectClass, String[] valueObjectMutatorStubs)  {

		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
			getContentDataSourceName(),
			sqlStatement,
			parameterTypes, valueObjectClass, valueObjectMutatorStubs);

		return get(handler, parameterValues);
	}

	/**
	 * Common end point of every bean query: select, cast to ContentDescription[], attach images. A
	 * DAOException from the select is logged with its detail and rethrown as
	 * IrrecoverableException.
	 */
	private ContentDescription[] get(SelectBeanArrayQueryHandler handler, Object[] parameterValues)  {

		ContentDescription[] content = null;
		
		try {
			content = (ContentDescription[])
				handler.select(parameterValues);
			
			addImage(content);
		} catch (DAOException e) {
			logger.error(e.toString());
			logger.error(e.getDetail());
			throw new IrrecoverableException(e.toString());
		}

		return content;
	}

	/**
	 * Attaches images with two lookups for the whole batch: one for the IMAGE_SMALL relations of
	 * all the ids, one for the files those relations name. Each relation is then matched to its
	 * bean and file by linear scan. Beans with no relation are left unchanged.
	 */
	private void addImage(ContentDescription[] content) {
		if(content!=null && content.length > 0) {
			int[] contentIds = new int[content.length];
			for(int i=0; i < content.length;i++) {
				contentIds[i] = content[i].getId();
			}

			ContentToContentFile[] allRelations = 
				ContentToContentFileDAO.getInstance().get(contentIds, "IMAGE_SMALL");

			int[] fileIds = new int[allRelations.length];
			for(int i=0; i < fileIds.length;i++) {
				fileIds[i] = allRelations[i].getContentFileId();
			}		

			ContentFile[] contentFiles = 
				ContentFileDAO.getInstance().getBySpecifiedIds(fileIds);
			
			for(int i=0; i < allRelations.length;i++) {
				int contentId = allRelations[i].getContentId();
				int fileId = allRelations[i].getContentFileId();
				ContentDescription contentDescription = null;
				ContentFile contentFile = null;
				
				for(int j=0; j < content.length;j++) {
					if(content[j].getId() == contentId) {
						contentDescription = content[j];
						break;
					}
				}
				
				for(int k=0; k < contentFiles.length;k++) {
					if(contentFiles[k].getId() == fileId) {
						contentFile = contentFiles[k];
						break;
					}					
				}
				
				// If several relations point to the same content id, the last one in allRelations
				// decides the image. A relation whose file is not among contentFiles sets null.
				contentDescription.setImageSmall(contentFile);
			}
		}		
	}

	

	
	/**
	 * Builds the eight fixed handlers. Each type array must list the placeholders in the same
	 * order as its WHERE clause: the children queries use INTEGER, CHAR, CHAR, and the related-to
	 * queries use CHAR, CHAR, INTEGER.
	 */
	private ContentDescriptionDAO() {
	    
		// build sql statement for each method and create handlers for each query
		StringBuffer childrenSql = new StringBuffer(SQL_SELECT_CLAUSE);		
		childrenSql.append(SQL_WHERE_CLAUSE);		
		selectChildrenHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), childrenSql.toString(),
				new int[] { 
				java.sql.Types.INTEGER, 
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);	
		
		StringBuffer nyChildrenSql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);		
		nyChildrenSql.append(SQL_WHERE_CLAUSE);		
		selectNyChildrenHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), nyChildrenSql.toString(),
				new int[] { 
				java.sql.Types.INTEGER, 
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);	
		
		StringBuffer childrenByTypeSql = new StringBuffer(SQL_SELECT_CLAUSE);
		childrenByTypeSql.append(SQL_CHILDREN_BY_TYPE_WHERE_CLAUSE);
		selectChildrenByTypeHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), childrenByTypeSql.toString(),
				new int[] { 
				java.sql.Types.INTEGER, 
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);		
		
		StringBuffer nyChildrenByTypeSql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		nyChildrenByTypeSql.append(SQL_CHILDREN_BY_TYPE_WHERE_CLAUSE);
		selectNyChildrenByTypeHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), nyChildrenByTypeSql.toString(),
				new int[] { 
				java.sql.Types.INTEGER, 
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);		
		
		StringBuffer relatedToSql = new StringBuffer(SQL_SELECT_CLAUSE);
		relatedToSql.append(SQL_RELATED_TO_WHERE_CLAUSE);
		selectRelatedToHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), relatedToSql.toString(),
				new int[] { 
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR,
				java.sql.Types.INTEGER				
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);	
		
		
		StringBuffer nyRelatedToSql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		nyRelatedToSql.append(SQL_RELATED_TO_WHERE_CLAUSE);
		selectNyRelatedToHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), nyRelatedToSql.toString(),
				new int[] { 
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR,
				java.sql.Types.INTEGER				
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);		
		
		// CHAR, VARCHAR, INTEGER, CHAR, CHAR follow is_hidden, status, content_type, is_live,
		// is_enabled.
		StringBuffer forHomePageSql = new StringBuffer(SQL_SELECT_CLAUSE);
		forHomePageSql.append(SQL_FOR_HOME_PAGE_WHERE_CLAUSE);
		selectForHomePageHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), forHomePageSql.toString(),
				new int[] { 
				java.sql.Types.CHAR,
				java.sql.Types.VARCHAR,
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);
		
		StringBuffer nyForHomePageSql = new StringBuffer(SQL_SELECT_CLAUSE_FOR_NY);
		nyForHomePageSql.append(SQL_FOR_HOME_PAGE_WHERE_CLAUSE);
		selectNyForHomePageHandler = new SelectBeanArrayQueryHandler(
				getContentDataSourceName(), nyForHomePageSql.toString(),
				new int[] { 
				java.sql.Types.CHAR,
				java.sql.Types.VARCHAR,
				java.sql.Types.INTEGER,
				java.sql.Types.CHAR, 
				java.sql.Types.CHAR
				}, ContentDescription.class,
				VALUE_OBJECT_MUTATOR_STUBS);
		
	}

	/**
	 * 
	 * Holds the tag counts of a content item.  This object will only exist 
	 * within the DAO for the use of sorting.
	 *
	 */
	private static class SortableContentDescription implements Comparable {
		
		/**
		 * Set once in the constructor to the number of mandatory tags; every candidate in a single
		 * ranking call gets the same value.
		 */
		private int mandatoryTagCount;
		private int optionalTagCount;
		private int totalTagCount;
		/**
		 * Derived as totalTagCount minus mandatory and optional counts, and recomputed by both
		 * setters. Between the two setter calls it can be negative, because the total is still 0.
		 */
		private int extraTagCount;
		private int contentDescriptionId;
		private ContentDescription contentDescription;
		
		public SortableContentDescription(int contentDescriptionId, int mandatoryTagCount) {
			this.mandatoryTagCount = mandatoryTagCount;
			this.contentDescriptionId = contentDescriptionId;
		}
		
		public int getContentId() {
			return this.contentDescriptionId;
		}
		
		public ContentDescription getContentDescription() {
			return this.contentDescription;
		}
		
		/**
		 * Both setters recompute extraTagCount, so the final value uses both counts whichever
		 * setter runs last.
		 */
		public void setOptionalTagCount(int count) {
			this.optionalTagCount = count;
			this.extraTagCount = totalTagCount - (mandatoryTagCount + optionalTagCount);	
		}
		
		public void setTotalTagCount(int count) {
			this.totalTagCount = count;
			this.extraTagCount = totalTagCount - (mandatoryTagCount + optionalTagCount);
		}
		
		public void setContentDescription(ContentDescription contentDescription) {
			this.contentDescription = contentDescription;
		}

		/**
		 * This compare method is the heart of the sort.  It sorts from 
		 * highest # of matches to lowest, and then by fewest extra tags.  
		 * @param o
		 * @return
		 */
		@Override
		public int compareTo(Object o) {
		    
			// Orders best first: more mandatory, then more optional, then fewer extra tags. For
			// example, A(2,1,3) against B(2,1,1) returns 1 on the extra count, so B sorts ahead of
			// A. Equal counts return 0.
			int i =0;
			
			SortableContentDescription that = (SortableContentDescription) o;
			if(this.mandatoryTagCount < that.mandatoryTagCount) {
				i = 1;
			}
			else if(this.mandatoryTagCount > that.mandatoryTagCount) {
				i = -1;
			}
			else if(this.optionalTagCount < that.optionalTagCount) {
				i = 1;
			}
			else if(this.optionalTagCount > that.optionalTagCount) {
				i = -1;
			}
			else if(this.extraTagCount > that.extraTagCount) {
				i = 1;
			}
			else if(this.extraTagCount < that.extraTagCount) {
				i = -1;
			}	
			
			return i;
		}
		
		
		@Override
		public boolean equals(Object o) {
			boolean b = false;
			
			// Requires the exact same class. Only the three counts are compared, never the content
			// id, so two different items with equal counts are equal, which matches compareTo
			// returning 0.
			if(o!=null && o.getClass().equals(this.getClass())) {
				
				SortableContentDescription that = (SortableContentDescription) o;
				
				b = that.mandatoryTagCount == this.mandatoryTagCount 
					&& that.optionalTagCount == this.optionalTagCount
					&& that.extraTagCount == this.extraTagCount;
			}
			
			return b;
		}
		
		@Override
		public int hashCode() {
			// Bitwise AND of the three counts. Equal objects have equal counts, so they share a
			// hash; for example, 2 & 1 & 3 gives 0.
			return mandatoryTagCount & optionalTagCount & extraTagCount;
		}
	}



}
