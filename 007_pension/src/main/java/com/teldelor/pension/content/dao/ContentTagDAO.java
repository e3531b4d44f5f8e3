package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentTag;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * ContentTagDAO is responsible for retrieving & updating content tag data
 * from/to the persistent store.
 *  
 * @see com.teldelor.pension.content.view.ContentTag
 * 
 */
public class ContentTagDAO extends BaseContentDAO {

    private static final Logger logger = Logger.getLogger(ContentTagDAO.class);

    /**
     * Types for the three insert placeholders, in the column order of ALL_COLUMNS: content id, tag
     * id, content type id. getInputParameters must build its values in the same order.
     */
    private static final int[] ALL_PARAMETER_TYPES = {
        Types.INTEGER, Types.INTEGER,  Types.INTEGER};

    private static final String TABLE_NAME = "content_to_tag";
    
    private static final String ALL_COLUMNS = 
        "content_id, tag_id, content_type_id";

    private static final String SQL_SELECT_ALL =
        "SELECT " + ALL_COLUMNS + " " +
        " FROM " + getContentSchemaName() + "." + TABLE_NAME;

    private static final String CONTENT_ID_CONDITION = "content_id = ?";

    private static final String TAG_ID_CONDITION = "tag_id = ?";
    
    private static final String TYPE_ID_CONDITION = "content_type_id = ?";
    
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID =
        SQL_SELECT_ALL + " WHERE " + CONTENT_ID_CONDITION;
    
    private static final String SQL_SELECT_ALL_BY_TAG_ID =
        SQL_SELECT_ALL + " WHERE " + TAG_ID_CONDITION;
    
    private static final String SQL_SELECT_ALL_BY_TAG_ID_AND_TYPE_ID =
        SQL_SELECT_ALL + " WHERE " + TAG_ID_CONDITION + " AND " +
        TYPE_ID_CONDITION;

    private static final String SQL_SELECT_DISTINCT_TAG_IDS_BY_CONTENT_TYPE_ID = 
        "SELECT distinct tag_id from " + getContentSchemaName() + "." + TABLE_NAME +
        " WHERE " + TYPE_ID_CONDITION;
    
    private static final String SQL_INSERT =
        "INSERT INTO " + getContentSchemaName() + "." + TABLE_NAME + " (" +
        ALL_COLUMNS + ") VALUES " +
        "(?, ?, ?)";

    private static final String SQL_DELETE_ALL =
        "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME;

    private static final String SQL_DELETE_BY_CONTENT_ID =
        SQL_DELETE_ALL + " WHERE " + CONTENT_ID_CONDITION; 

    private static final String SQL_DELETE_BY_TAG_ID =
        SQL_DELETE_ALL + " WHERE " + TAG_ID_CONDITION; 

    /**
     * Binds content id first, then tag id. content_type_id is not part of the condition, so every
     * row with that pair is deleted, whatever its content type.
     */
    private static final String SQL_DELETE =
        SQL_DELETE_BY_CONTENT_ID + " AND " + TAG_ID_CONDITION; 
    
    /**
     * Listed in the same order as ALL_COLUMNS. When a column is added or moved, keep the two lists
     * in step.
     */
    private static final String[] METHOD_NAMES = {"ContentId", 
        "TagId", "ContentTypeId"};
    
    /**
     * Must stay below the SQL strings. The strings that call getContentSchemaName() are not
     * compile-time constants and are assigned in textual order, so a constructor that ran earlier
     * would see them as null.
     */
    private static final ContentTagDAO INSTANCE =
        new ContentTagDAO();

    private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;
    
    private SelectBeanArrayQueryHandler getAllByTagIdHandler = null;
    
    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectMultiValueQueryHandler getByDistinctTagIdsHandler = null;
    
    private SQLInsertHandler insertHandler = null;

    private SQLDeleteHandler deleteByContentIdAndTagIdHandler = null;
    
    private SQLDeleteHandler deleteByContentIdHandler = null;

    private SQLDeleteHandler deleteByTagIdHandler = null;
    
    public static ContentTagDAO getInstance() {
        
        return INSTANCE;
        
    }

    /**
     * Get all content tags by content id.
     * 
     * @param contentId Id of the reference content element. 
     * @return An array of content tags.
     */    
    public ContentTag[] getAllByContentId(int contentId) {

        return get(getAllByContentIdHandler, getIdParameter(contentId));
        
    }

    /**
     * Get all content tags by tag id.
     * 
     * @param tagId Id of the reference tag element.
     * @return An array of content tags.
     */
    public ContentTag[] getAllByTagId(int tagId) {

        return get(getAllByTagIdHandler, getIdParameter(tagId));
        
    }
    /**
     * Get all content tags by tag id and content type id.
     * 
     * @param tagId Id of the reference tag element.
     * @param contentTypeId Id of the reference content type.
     * @return An array of content tags
     */
    public ContentTag[] getAll(int tagId, int contentTypeId) {
      // The handler's SQL filters on tag id and then content type id, so the parameters go in that
      // order.
      return get(getAllHandler, getByTagIdTypeIdParameters(tagId, contentTypeId));
    }
    
    /**
     * Get all distinct tag ids by content type id.
     * 
     * @param contentType The content type to look for.
     * @return An array of tag ids
     */
    public int[] getDistinctTagIds(int contentType) {
      try {
        // Each Integer value is unboxed into a primitive array of the same length and order.
        Integer[] contentTags = (Integer[]) getByDistinctTagIdsHandler.select(new Object[] {new Integer(contentType)});
        int[] tagIds = new int[contentTags.length];
        for (int i=0; i<contentTags.length; i++) {
          tagIds[i] = contentTags[i].intValue();
        }
        return tagIds;
      } catch (DAOException daoEx) {
        // Database failures become the unchecked IrrecoverableException. Only the message travels
        // with it; the detail goes to the log.
        logger.error(daoEx.toString());
        logger.error(daoEx.getDetail());
        throw new IrrecoverableException(daoEx.getMessage());
      }
    }
    /**
     * Set a content tag.
     * 
     * The content tag is inserted into the persistent store.
     * 
     * @param contentTag Content tag to be set.
     * @return The content tag set.
     * @throws RecoverableException 
     */
    public ContentTag set(ContentTag contentTag) throws RecoverableException {
        // A null tag is the one case reported as the checked RecoverableException. Every database
        // failure below is unchecked.
        if (contentTag == null) {
          logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }
        try {
            int rowsInserted = insert(contentTag);
            // One value tuple must insert exactly one row, and any other count is treated as
            // inconsistent data. This exception is not a DAOException, so it passes the catch
            // below unchanged. No check for an already stored pair is made here.
            if (rowsInserted != 1) {
                StringBuffer buff = new StringBuffer();
                buff.append("Inconsistent data during insert of contentId: ");
                buff.append(contentTag.getContentId());
                buff.append(" tagId: ");
                buff.append(contentTag.getTagId());
                buff.append(" with the return value of ");
                buff.append(rowsInserted);
                logger.error(buff.toString());
                throw new IrrecoverableException(buff.toString());
              }         
            return contentTag;
        } catch (DAOException e) {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Remove a content tag from the persistent store.
     * 
     * @param contentId Content id of the content tag to be removed.
     * @param tagId Tag id of the content tag to be removed.
     */   
    public void remove(int contentId, int tagId) {

        try {
            // The deleted row count is not checked, so removing a pair that is not stored
            // completes without error.
            deleteByContentIdAndTagIdHandler.delete(new Object[] {
                getIntegerObj(contentId), getIntegerObj(tagId)});

        } catch (DAOException e) {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }
        
    }
    
    /**
     * Remove all content tags from the persistent store with the given
     * content id.
     * 
     * @param contentId Id of the content whose content tags are to be removed.
     * @throws IrrecoverableException Will be thrown if an error occurrs when
     * removing a record.
     */
    public void removeAllByContentId(int contentId) {        

        try {
            deleteByContentIdHandler.delete(new Object[] {
                getIntegerObj(contentId)});
            
        } catch (DAOException e) {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }

    }
    
    /**
     * Remove all content tags from the persistence store with the giving
     * tag id.
     * 
     * @param tagId Id of the tag whose content tags are to be removed.
     * @throws IrrecoverableException Will be thrown if an error occurrs when
     * removing a record.
     */
    public void removeAllByTagId(int tagId) {
        
        try {
            deleteByTagIdHandler.delete(new Object[] {
                getIntegerObj(tagId)});
            
        } catch (DAOException e) {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }
        
    }
    
    /**
     * Private, so INSTANCE is the only object, and every handler is built once here. Each
     * parameter type array needs one entry per placeholder in its SQL. For example, the tag and
     * type query needs two INTEGERs, for tag id and content type id.
     */
    private ContentTagDAO() {
        
        getAllByContentIdHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_ALL_BY_CONTENT_ID,
            Constants.ID_PARAMETER_TYPE, ContentTag.class, METHOD_NAMES);
        
        getAllByTagIdHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_ALL_BY_TAG_ID,
            Constants.ID_PARAMETER_TYPE, ContentTag.class, METHOD_NAMES);
        
        getAllHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_ALL_BY_TAG_ID_AND_TYPE_ID,
            new int[] {Types.INTEGER, Types.INTEGER}, 
            ContentTag.class, METHOD_NAMES);
        
        getByDistinctTagIdsHandler = new SelectMultiValueQueryHandler(getContentDataSourceName(),
                SQL_SELECT_DISTINCT_TAG_IDS_BY_CONTENT_TYPE_ID,
                Constants.ID_PARAMETER_TYPE, Integer.class);

        insertHandler = new SQLInsertHandler(
            getContentDataSourceName(), SQL_INSERT, ALL_PARAMETER_TYPES);
        
        deleteByContentIdAndTagIdHandler = new SQLDeleteHandler(
            getContentDataSourceName(), SQL_DELETE, new int[] {Types.INTEGER, 
            Types.INTEGER});
        
        deleteByContentIdHandler = new SQLDeleteHandler(
            getContentDataSourceName(), SQL_DELETE_BY_CONTENT_ID,
            Constants.ID_PARAMETER_TYPE);
        
        deleteByTagIdHandler = new SQLDeleteHandler(
            getContentDataSourceName(), SQL_DELETE_BY_TAG_ID,
            Constants.ID_PARAMETER_TYPE);
        
    }
    
    /**
     * Shared select path for the bean handlers. A DAOException is logged and rethrown as
     * IrrecoverableException.
     */
    private ContentTag[] get(SelectBeanArrayQueryHandler handler, 
        Object[] parameters) throws IrrecoverableException {
    	ContentTag[] answer = new ContentTag[0];
    	try {
    		answer = (ContentTag[])handler.select(parameters);
    	} catch (DAOException e) {
    		logger.error(e.toString());
    		logger.error(e.getDetail());
    		throw new IrrecoverableException(e.toString());
    	}
    	return answer;
    }
    
    private Object[] getInputParameters(ContentTag contentTag) {
        
        return new Object[] {
            getIntegerObj(contentTag.getContentId()), 
            getIntegerObj(contentTag.getTagId()), 
            getIntegerObj(contentTag.getContentTypeId())};

    }
    
    private int insert(ContentTag contentTag) throws DAOException {

        Object[] inputParameters = getInputParameters(contentTag);

        return insertHandler.insert(inputParameters);
        
    }
    
    private Object[] getByTagIdTypeIdParameters(int tagId, int contentTypeId) {
      
      return new Object[] {getIntegerObj(tagId), getIntegerObj(contentTypeId)};
      
    }
    
    private Object[] getIdParameter(int id) {
        
        return new Object[] {getIntegerObj(id)};
        
    }
    
    private Integer getIntegerObj(int i) {

        return new Integer(i);
        
    }
}
