/*
 * Reads, inserts, updates and deletes rows of the content_group table through JDBC handlers that
 * the single shared instance builds once in its constructor. Each read selects the same 26
 * columns, which METHOD_NAMES names in the same order for the ContentGroup bean. Each write binds
 * one Object array whose element order follows ALL_PARAMETER_TYPES. set runs an update and inserts
 * under a new sequence id only when no row matched. The parent and child lookups read the whole
 * table sorted by parent id and sort order and then filter it in memory, and data-layer failures
 * are logged and rethrown as IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.util.DaoConversionHelper;
import com.teldelor.pension.content.view.ContentGroup;

import java.sql.Types;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * The DAO of content group that retrieves, stores and deletes content groups to/from db.
 */
public class ContentGroupDAO extends BaseContentDAO {
    
    private static final Logger logger = Logger.getLogger(ContentGroupDAO.class);
    
    /**
     * One type for each placeholder, in the column order shared by SQL_INSERT and SQL_UPDATE. That
     * order ends with content_group_id, so both statements can use this array and the same
     * parameter array built in set. The 26 entries must stay in step with that array and with both
     * statements.
     */
    private static final int[] ALL_PARAMETER_TYPES = new int[] {
        Types.VARCHAR,   //  group_name              
        Types.VARCHAR,   //  base_table_name           
        Types.VARCHAR,   //  title                     
        Types.VARCHAR,   //  table_key_name            
        Types.VARCHAR,   //  table_code_name           
        Types.VARCHAR,   //  edit_template             
        Types.VARCHAR,   //  preview_template          
        Types.VARCHAR,   //  content_nature            
        Types.INTEGER,   //  parent_content_group_id   
        Types.VARCHAR,   //  clearcache_method         
        Types.VARCHAR,   //  default_required_languages
        Types.VARCHAR,   //  cda_index_template        
        Types.VARCHAR,   //  cma_index_template        
        Types.VARCHAR,   //  project_path              
        Types.VARCHAR,   //  file_path                 
        Types.CHAR,      //  is_orderable              
        Types.VARCHAR,   //  list_first_column_header  
        Types.VARCHAR,   //  list_second_column_header 
        Types.VARCHAR,   //  list_header_image         
        Types.CHAR,      //  is_list_first_column_shown
        Types.CHAR,      //  is_list_second_column_shown
        Types.CHAR,      //  is_creatable              
        Types.CHAR,      //  is_business_managed       
        Types.VARCHAR,   //  file_host_code            
        Types.INTEGER,   //  sort_order                
        Types.INTEGER    //  content_group_id          
    };
    
    private static final int[] ID_PARAMETER_TYPE = new int[] { Types.INTEGER };
    
    @SuppressWarnings("unused")
    private static final int[] CONTENT_NATURE_PARAMETER_TYPE = new int[] { Types.VARCHAR };
        
    private static final String TABLE_NAME = "content_group";
    
    /**
     * content_group_id comes first here but last in the insert and update lists; the 26 columns
     * line up one for one with METHOD_NAMES, so a column added here needs a matching name there.
     */
    private static final String SQL_SELECT_ALL = "SELECT content_group_id, " + 
        "group_name, base_table_name, title, " +
        "table_key_name, table_code_name, edit_template, " +
        "preview_template, content_nature, parent_content_group_id, clearcache_method, " +
        "default_required_languages, cda_index_template, cma_index_template, project_path, " +
        "file_path, is_orderable, list_first_column_header, list_second_column_header, " +
        "list_header_image, is_list_first_column_shown, is_list_second_column_shown, " +
        "is_creatable, is_business_managed, file_host_code, sort_order  FROM " +
        getContentSchemaName() + "." + TABLE_NAME;
    
     // default order of the list of content group
    private static final String ORDER_BY = " ORDER BY parent_content_group_id, sort_order";
    
    
    /**
     * The WHERE clause comes straight after the FROM clause, so this statement cannot also take
     * ORDER_BY.
     */
    private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL + " WHERE content_group_id = ?";
    
    /**
     * content_group_id is listed last, unlike the select, so its placeholder matches the update's
     * WHERE placeholder and one parameter array fits both statements.
     */
    private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "." +
                TABLE_NAME + " (" + 
        "group_name, base_table_name, title, " +
        "table_key_name, table_code_name, edit_template, " +
        "preview_template, content_nature, parent_content_group_id, clearcache_method, " +
        "default_required_languages, cda_index_template, cma_index_template, project_path, " +
        "file_path, is_orderable, list_first_column_header, list_second_column_header, " +
        "list_header_image, is_list_first_column_shown, is_list_second_column_shown, " +
        "is_creatable, is_business_managed, file_host_code, sort_order, content_group_id" +
        ") VALUES (" + 
        "?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, " + 
        "?, ?, ?, ?, ?, ?, " + 
        "?, ?, ?, ?" +
        ")";

    /**
     * The 25 SET placeholders are bound in the order of ALL_PARAMETER_TYPES, and the final WHERE
     * placeholder takes the last element, the group's current id.
     */
    private static final String SQL_UPDATE = "UPDATE " + getContentSchemaName() 
    + "." + TABLE_NAME + "   SET " +
    "group_name = ?," +
    "       base_table_name = ?," +
    "       title = ?," +
    "       table_key_name = ?," + 
    "       table_code_name = ?," +
    "       edit_template = ?," +
    "       preview_template = ?," +
    "       content_nature = ?," +
    "       parent_content_group_id = ?," +
    "       clearcache_method = ?," +
    "       default_required_languages = ?," +      
    "       cda_index_template = ?," +                                                               
    "       cma_index_template = ?," +       
    "       project_path = ?," +            
    "       file_path = ?," +           
    "       is_orderable = ?," +            
    "       list_first_column_header = ?," +
    "       list_second_column_header = ?," +
    "       list_header_image = ?," +       
    "       is_list_first_column_shown = ?," +
    "       is_list_second_column_shown = ?," + 
    "       is_creatable = ?," +    
    "       is_business_managed = ?," + 
    "       file_host_code = ?," +
    "       sort_order = ?" +
    " WHERE content_group_id = ?"; 
    
    private static final String SQL_DELETE = 
        "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME + " WHERE content_group_id = ?";
    
    /**
     * Names are paired with the selected columns by position; "ContentGroupId" matches the first
     * column, content_group_id.
     */
    private static final String[] METHOD_NAMES = new String[] { 
        "ContentGroupId",  
        "GroupName",  
        "BaseTableName",  
        "Title",  
        "TableKeyName",  
        "TableCodeName",  
        "EditTemplate", 
        "PreviewTemplate",  
        "ContentNature",
        "ParentContentGroupId",  
        "ClearcacheMethod", 
        "DefaultRequiredLanguages",  
        "CdaIndexTemplate", 
        "CmaIndexTemplate", 
        "ProjectPath", 
        "FilePath", 
        "IsOrderable", 
        "ListFirstColumnHeader",        
        "ListSecondColumnHeader", 
        "ListHeaderImage",   
        "IsListFirstColumnShown", 
        "IsListSecondColumnShown", 
        "IsCreatable", 
        "IsBusinessManaged", 
        "fileHostCode", 
        "SortOrder"
    };
    
    /**
     * Created when the class is initialised, so all callers share one set of handlers.
     */
    private static final ContentGroupDAO INSTANCE = new ContentGroupDAO();
    
    private SelectBeanArrayQueryHandler getAllHandler = null;
    
    /**
     * Backs both getMainContentGroups and getByParentId, which need rows sorted by parent id and
     * then sort order.
     */
    private SelectBeanArrayQueryHandler getAllFixedOrderedHandler = null;
    
    /**
     * Stays null until getAllOrderedBy runs; each call replaces it with a handler for that call's
     * ordering.
     */
    private SelectBeanArrayQueryHandler getAllUserOrderedHandler = null;
    
    private SelectBeanArrayQueryHandler getByIdHandler = null;
    
    private SQLUpdateHandler updateHandler = null;
    
    private SQLInsertHandler insertHandler = null;
    
    private SQLDeleteHandler deleteHandler = null;
    
    /**
     * Constructor.
     */
    private ContentGroupDAO() {
        super();
        getAllHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES, 
            ContentGroup.class, METHOD_NAMES);
        
        getAllFixedOrderedHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_ALL + ORDER_BY, Constants.EMPTY_PARAMETER_TYPES, 
            ContentGroup.class, METHOD_NAMES);
        
        // Only this handler takes its parameter types from Constants; the delete handler uses this
        // class's ID_PARAMETER_TYPE.
        getByIdHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
            SQL_SELECT_BY_ID, Constants.ID_PARAMETER_TYPE, ContentGroup.class, METHOD_NAMES);
        // Update and insert share ALL_PARAMETER_TYPES because both statements put content_group_id
        // in the last position.
        updateHandler = new SQLUpdateHandler(getContentDataSourceName(), SQL_UPDATE,  
                                                    ALL_PARAMETER_TYPES);

        insertHandler = new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT,  
                                        ALL_PARAMETER_TYPES);
        
        deleteHandler = new SQLDeleteHandler(getContentDataSourceName(), SQL_DELETE, 
                                          ID_PARAMETER_TYPE);        
    }
    
    /**
     * Gets the instance of this DAO.
     * 
     */
    static public ContentGroupDAO getInstance() {
        return INSTANCE;
    }
    
    /**
     * Gets all the content group objects.
     * 
     * @return Array of all <code>ContentGroup</code>s.
     * @exception IrrecoverableException Exception
     */
    public ContentGroup[] getAll() {
        try {
            // No ORDER BY is applied, so row order is whatever the database returns.
            return (ContentGroup[]) getAllHandler.select(new Object[0]);
        } catch (DAOException e) {
            // Both the exception text and its detail are logged, but the rethrown exception
            // carries only the text.
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }    	
    }

    /**
     * Gets all the content group objects ordered by the parameter.
     * 
     * @param orderBy Order string
     * @return Array of all <code>ContentGroup</code>s.
     * @exception IrrecoverableException Exception
     */
    public ContentGroup[] getAllOrderedBy(String orderBy) {
        try {
            // orderBy is appended directly after the table name, so it must supply its own leading
            // space and keywords. For example, " ORDER BY title" gives "... FROM
            // schema.content_group ORDER BY title". A new handler is built on each call.
            this.getAllUserOrderedHandler = new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), SQL_SELECT_ALL + orderBy, 
                            Constants.EMPTY_PARAMETER_TYPES, ContentGroup.class, METHOD_NAMES);
            return (ContentGroup[]) getAllUserOrderedHandler
                    .select(new Object[0]);
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }       
    }     
    
    /**
     * Gets the main content groups, not the sub groups. This is done by filtering
     * the ordered array of all content groups for the groups whose parent id is 0.
     * 
     * @return The array of main (parent) content groups.
     * @exception IrrecoverableException Exception     
     */
    public ContentGroup[] getMainContentGroups() {
        ContentGroup[] allGroups = null;

        try {
            allGroups = (ContentGroup[]) getAllFixedOrderedHandler
                    .select(new Object[0]);
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }

        // Rows arrive sorted by parent_content_group_id and then sort_order, so the roots keep
        // their sort_order. For example, rows (parent 0, sort 2), (parent 5, sort 1) and (parent
        // 0, sort 1) come back as (0,1), (0,2), (5,1), and the result is the first two.
        ArrayList listOfRoots = new ArrayList();

        int j = 0;

        for (int i = 0; i < allGroups.length; i++) {
            if (allGroups[i].getParentContentGroupId() == 0) {
                // j always equals the list's current size, so add(j++, ...) appends and the query
                // order is kept.
                listOfRoots.add(j++, allGroups[i]);
            }
        }

        // Sizing the array to the list lets toArray fill it in place with the ContentGroup runtime
        // type; an empty table gives an empty array.
        ContentGroup[] rootNodes = new ContentGroup[listOfRoots.size()];
        listOfRoots.toArray(rootNodes);

        return rootNodes;
    }   
    
    /**
     * Gets the sub groups of the given parent id. This is done by filtering the
     * ordered array of all content groups. Then, the groups whose parent id's  
     * equal to the given parent id are returned as an array.
     * 
     * @param parentId The given parent id on which the sub groups will be based on.
     * @return The array of sub groups.
     * @exception IrrecoverableException Exception     
     */    
    public ContentGroup[] getByParentId(int parentId) {
        ContentGroup[] allGroups = null;

        try {
            // Reads every group even though only one parent's children are wanted; the filtering
            // happens below.
            allGroups = (ContentGroup[]) getAllFixedOrderedHandler.select(new Object[0]);
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }

        ArrayList listOfSubGroups = new ArrayList();

        int j = 0;

        for (int i = 0; i < allGroups.length; i++) {
            // A parentId of 0 gives the same result as getMainContentGroups, and an id with no
            // children gives an empty array.
            if (allGroups[i].getParentContentGroupId() == parentId) {
                listOfSubGroups.add(j++, allGroups[i]);
            }
        }

        ContentGroup[] subGroups = new ContentGroup[listOfSubGroups.size()];
        listOfSubGroups.toArray(subGroups);

        return subGroups;
    }
    
    /**
     * Gets the one content group with the content group id as parameter.
     * 
     * @param id Content group id.
     * @return Object whose content group id matches the parameter id.
     * @exception IrrecoverableException Exception     
     */
    public ContentGroup getById(int id) {
        ContentGroup answer = null;
        
        try {
            ContentGroup[] result = 
                (ContentGroup[]) getByIdHandler.select(new Object[] { new Integer(id) });
            // No match returns null. If several rows match, the first one returned is used and no
            // error is raised.
            if (result.length > 0) {
                answer = result[0];
            }
        }  catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        
        return answer;
    }
    
    /**
     * Creates/updates given input content group object.
     * 
     * @param contentGroup Input data.
     * @return Object to be inserted/updated.
     * @throws RecoverableException Recoverable Exception.
     */
    public ContentGroup set(ContentGroup contentGroup)
      throws RecoverableException {        
          
        // Checked before the parameter array is built, because every getter below would be called
        // on the bean.
        if (contentGroup == null) {
            logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }
        // Element order must match ALL_PARAMETER_TYPES, with the current id last. The five flag
        // getters are wrapped as Boolean objects for the CHAR columns.
        Object[] parameters = new Object[] {
            contentGroup.getGroupName(),
            contentGroup.getBaseTableName(),
            contentGroup.getTitle(),
            contentGroup.getTableKeyName(),
            contentGroup.getTableCodeName(), 
            contentGroup.getEditTemplate(),
            contentGroup.getPreviewTemplate(),
            contentGroup.getContentNature(),
            DaoConversionHelper.primitiveIntegerToIntegerObject(contentGroup.getParentContentGroupId()),
            contentGroup.getClearcacheMethod(),
            contentGroup.getDefaultRequiredLanguages(), 
            contentGroup.getCdaIndexTemplate(), 
            contentGroup.getCmaIndexTemplate(),
            contentGroup.getProjectPath(),
            contentGroup.getFilePath(),
            new Boolean(contentGroup.getIsOrderable()),
            contentGroup.getListFirstColumnHeader(),
            contentGroup.getListSecondColumnHeader(),
            contentGroup.getListHeaderImage(),
            new Boolean(contentGroup.getIsListFirstColumnShown()),
            new Boolean(contentGroup.getIsListSecondColumnShown()),
            new Boolean(contentGroup.getIsCreatable()),
            new Boolean(contentGroup.getIsBusinessManaged()),
            contentGroup.getFileHostCode(), 
            new Integer(contentGroup.getSortOrder()),
            new Integer(contentGroup.getContentGroupId())
        };
        
        try {
            // The update is tried first, and its WHERE clause takes the last parameter, the
            // group's current id.
            int numberOfRowsUpdated = updateHandler.update(parameters);

            // No updated row means no group has that id, so the object is inserted as a new row
            // under an id from the SEQ_CONTENT_GROUP sequence.
            if (numberOfRowsUpdated == 0) {
                Integer id = UniqueIdDAO.getInstance().getNextId("SEQ_CONTENT_GROUP");
                // Overwriting only the last slot leaves every other value as the update used it,
                // while the insert's content_group_id column gets the new id.
                parameters[parameters.length - 1] = id; // The id is the last element
                // The new id is passed to the caller's bean through setId, so the returned object
                // is the same instance with the id it was inserted under.
                contentGroup.setId(id); 
                int rowsInserted = insertHandler.insert(parameters);
                // An insert must touch exactly one row; a count of zero or more than one stops
                // with an IrrecoverableException.
                if (rowsInserted == 0 || rowsInserted > 1) {
                    String errorString = "Inconsistent data during insert of " +
                        contentGroup.getContentGroupId() + " with the return value of " + rowsInserted;
                    logger.error(errorString);
                    throw new IrrecoverableException(errorString);
                }            
            } else if (numberOfRowsUpdated > 1) {
                logger.error("More than one row has been updated for " 
                    + contentGroup.getContentGroupId());
                throw new IrrecoverableException("More than one row has been updated for " 
                    + contentGroup.getContentGroupId());
            }
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        // The caller's object is returned as it stands and is not read back from the database.
        return contentGroup;
    }
    
    /**
     * Removes the content group with the given id.
     * 
     * @param id Content group id to be removed.
     * @exception IrrecoverableException Exception     
     */
    public void remove(int id) {
        try {
            // The delete count is not checked, so an id with no row returns without error.
            deleteHandler.delete(new Object[] { new Integer(id) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }        
    
    /**
     * Gets the file host code that the content group associated with the content group id
     * @param id content group id
     * @return file host code assigned to content group
     */
    public String getFileHostCode(int id) {
        String hostCode = null; 
        try {
            // The statement and its handler are built on every call. FOR FETCH ONLY marks the
            // cursor as read-only.
            String SQL_GET_HOST_CODE = "SELECT FILE_HOST_CODE " +
                " FROM " + getContentSchemaName()
               + "." + TABLE_NAME + " WHERE content_group_id = ? for fetch only";
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    getContentDataSourceName(), SQL_GET_HOST_CODE, ID_PARAMETER_TYPE, String.class);
            hostCode = (String)handler.select(new Object[]{new Integer(id)});
            // A null result from the handler, whether from no matching row or a null column,
            // becomes an IrrecoverableException naming the id.
            if (hostCode == null) {
                throw new IrrecoverableException("Not Found the FILE_HOST_CODE for CONTENT_GROUP_ID " + id);
            }
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return hostCode;
    }
}
