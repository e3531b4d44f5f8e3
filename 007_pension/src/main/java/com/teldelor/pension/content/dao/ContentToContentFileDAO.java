/*
 * Reads and writes rows of the content_to_content_file table as ContentToContentFile beans; each
 * row links a content id to a content file id under a context string. One shared instance is
 * created during static initialisation, and its constructor builds the select, insert, update and
 * delete handlers once for reuse. The only statement built per call is the multi-id lookup in
 * get(int[], String). Writes go through set, which first tries an update keyed by context and
 * content id and inserts only when no row matched. Every DAOException is logged and rethrown as
 * the unchecked IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentToContentFile;

import org.apache.log4j.Logger;

/**
 * ContentToContentFileDAO is a singleton.
 *
 */

public class ContentToContentFileDAO extends BaseContentDAO
{

    private static final Logger logger = Logger
            .getLogger(ContentToContentFileDAO.class);

    /**
     * Types for the insert placeholders in ALL_COLUMN_NAMES order: content_type_id,
     * content_file_id, context, content_id. getInsertParameters must supply its values in this
     * same order.
     */
    private static final int[] ALL_PARAMETER_TYPES =
    { Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER };

    /**
     * Types for SQL_UPDATE's placeholders: the new content_file_id first, then context and
     * content_id from its WHERE clause, matching getUpdateParameters.
     */
    private static final int[] UPDATE_PARAMETER_TYPES =
    { Types.INTEGER, Types.VARCHAR, Types.INTEGER };

    /**
     * Bean stubs listed in the same order as the columns in ALL_COLUMN_NAMES; every select handler
     * here is given this array together with that column list.
     */
    private static final String[] METHOD_NAMES = new String[]
    { "ContentTypeId", "ContentFileId", "Context", "ContentId" };

    private static final String TABLE_NAME = "content_to_content_file";

    /**
     * Built from getContentSchemaName() during static initialisation, so this string and every SQL
     * string derived from it is not a compile-time constant and holds a value only once this line
     * has run.
     */
    private static final String FULL_TABLE_NAME = 
        getContentSchemaName() + "." + TABLE_NAME;
    
    private static final String ALL_COLUMN_NAMES = "content_type_id, content_file_id, context, content_id";

    private static final String ID_CONDITION = "content_id = ?";

    private static final String CONTEXT_CONDITION = "context = ?";

    /**
     * Key used by SQL_UPDATE: context and content id together select the rows whose file id is
     * replaced.
     */
    private static final String CONTEXT_AND_ID_CONDITION = CONTEXT_CONDITION + " AND " + ID_CONDITION;

    private static final String SQL_SELECT_ALL = "SELECT "
            + ALL_COLUMN_NAMES + "  FROM "
            + FULL_TABLE_NAME;
    
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID = SQL_SELECT_ALL
    		+ " WHERE " + ID_CONDITION;

	/**
	 * Reverse lookup that finds every link pointing at one content file, whatever its content or
	 * context.
	 */
	private static final String SQL_SELECT_CONTENTS_WITH_RELATED_FILE_ID = SQL_SELECT_ALL + 
																			   " where content_file_id = ? ";

    private static final String SQL_INSERT = "INSERT INTO "
            + FULL_TABLE_NAME + " (" + ALL_COLUMN_NAMES + ") VALUES (?, ?, ?, ?)";

    /**
     * Only content_file_id is rewritten, so content_type_id keeps its stored value on update and
     * is written only by an insert.
     */
    private static final String SQL_UPDATE = "UPDATE "
            + FULL_TABLE_NAME + " SET content_file_id = ? WHERE " + CONTEXT_AND_ID_CONDITION;

    /**
     * Removes the links of one content id across all of its contexts.
     */
    private static final String SQL_DELETE_ALL = "DELETE FROM "
            + FULL_TABLE_NAME + " WHERE " + ID_CONDITION;

    /**
     * Declared after the SQL constants because static fields initialise in textual order; declared
     * earlier, the constructor would read those strings while they are still null.
     */
    private static final ContentToContentFileDAO INSTANCE = new ContentToContentFileDAO();

    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByRelatedContentFileIdHandler = null;

    private SQLDeleteHandler deleteHandler = null;

    private SQLInsertHandler insertHandler = null;

    private SQLUpdateHandler updateHandler = null;

    // Prevent instantiation outside of this class
    private ContentToContentFileDAO()
    {

        // Each handler is built here with fixed SQL and parameter types and then reused by every
        // call on the shared instance.
        this.getAllHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES,
                ContentToContentFile.class, METHOD_NAMES);

        this.getByContentIdHandler = new SelectBeanArrayQueryHandler(
        		getContentDataSourceName(), SQL_SELECT_ALL_BY_CONTENT_ID, Constants.ID_PARAMETER_TYPE,
                ContentToContentFile.class, METHOD_NAMES);
        
        this.getByRelatedContentFileIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_CONTENTS_WITH_RELATED_FILE_ID, Constants.ID_PARAMETER_TYPE,
                ContentToContentFile.class, METHOD_NAMES);

        this.deleteHandler = new SQLDeleteHandler(getContentDataSourceName(),
                SQL_DELETE_ALL, Constants.ID_PARAMETER_TYPE);

        this.updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
                SQL_UPDATE, UPDATE_PARAMETER_TYPES);

        this.insertHandler = new SQLInsertHandler(getContentDataSourceName(),
                SQL_INSERT, ALL_PARAMETER_TYPES);
    }

    public static ContentToContentFileDAO getInstance()
    {
        return ContentToContentFileDAO.INSTANCE;
    }

    public ContentToContentFile[] getAll()
    {
        // The no-argument getParameters gives an empty array because SQL_SELECT_ALL has no
        // placeholders.
        return get(this.getAllHandler, getParameters());
    }
    
    public ContentToContentFile[] getAllByContentId(int id)
    {
        return get(this.getByContentIdHandler, getParameters(id));
    }

    public ContentToContentFile[] getAllByRelatedContentFileId (int id)
    {
        return get(this.getByRelatedContentFileIdHandler, getParameters(id));
    }
    
    /**
     * Upserts one link and returns the same object that was passed in. A null argument raises the
     * checked RecoverableException. Unexpected row counts and database errors raise the unchecked
     * IrrecoverableException.
     */
    public ContentToContentFile set(ContentToContentFile contentToContentFile)
            throws RecoverableException
    {
        if (contentToContentFile == null)
        {
            logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }

        try
        {
            int numberOfRowsUpdated = update(contentToContentFile);
            // Zero updated rows means no row exists for this context and content id, so the insert
            // writes all four columns, including content_type_id.
            if (numberOfRowsUpdated == 0)
            {
                int rowsInserted = insert(contentToContentFile);
                // A single-row insert must report exactly 1; any other count, such as 0, is
                // treated as inconsistent data.
                if (rowsInserted != 1)
                {
                    StringBuffer buff = new StringBuffer();
                    buff.append("Inconsistent data during insert of ");
                    buff.append(contentToContentFile.getContentId());
                    buff.append(" with the return value of ");
                    buff.append(rowsInserted);

                    logger.error(buff.toString());

                    throw new IrrecoverableException(buff.toString());
                }
            }
            else if (numberOfRowsUpdated > 1)
            {
                // More than one updated row means several rows share this context and content id;
                // the update has already been run when this is raised.
                String errorString = "More than one row has been updated for "
                        + contentToContentFile.getContentId();

                logger.error(errorString);

                throw new IrrecoverableException(errorString);
            }
        }
        catch (DAOException e)
        {
            // Both the exception text and its detail are logged, but only the text is carried into
            // the rethrown exception.
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }

        return contentToContentFile;
    }

    /**
     * Deletes every link of the given content id in any context. The deleted row count is not
     * checked, so an id with no links passes without error.
     */
    public void remove(int id)
    {
        try
        {
            this.deleteHandler.delete(new Object[]
            { new Integer(id) });
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }
    }

    private Object[] getParameters()
    {
        return new Object[]
        {};
    }

    private Object[] getParameters(int id)
    {
        return new Object[]
        { getObjectInteger(id) };
    }

    private Object[] getInsertParameters(ContentToContentFile contentToContentFile)
    {
        return new Object[]
        { getObjectInteger(contentToContentFile.getContentTypeId()), 
          getObjectInteger(contentToContentFile.getContentFileId()),
          contentToContentFile.getContext(), 
          getObjectInteger(contentToContentFile.getContentId()) };
    }

    private Object[] getUpdateParameters(ContentToContentFile contentToContentFile)
    {
        return new Object[]
        { getObjectInteger(contentToContentFile.getContentFileId()),
          contentToContentFile.getContext(), 
          getObjectInteger(contentToContentFile.getContentId()) };
    }

    private Integer getObjectInteger(int id)
    {
        return new Integer(id);
    }

    /**
     * Shared select path for the three fixed queries: it converts DAOException into the unchecked
     * IrrecoverableException, so callers of the public getters handle no checked exception.
     */
    private ContentToContentFile[] get(SelectBeanArrayQueryHandler handler,
            Object[] parameters) throws IrrecoverableException
    {
        try
        {
            return (ContentToContentFile[]) handler.select(parameters);
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }
    }

    private int update(ContentToContentFile contentToContentFile)
            throws DAOException
    {
        return this.updateHandler
                .update(getUpdateParameters(contentToContentFile));
    }

    private int insert(ContentToContentFile contentToContentFile)
            throws DAOException
    {
        return this.insertHandler
                .insert(getInsertParameters(contentToContentFile));
    }
    
    /**
     * Selects the links of several content ids under one context by building an IN list with one
     * placeholder per id, so a fresh handler is made on each call. It expects at least one id,
     * because the last id is written outside the loop at index contentIds.length-1. For {5, 7} and
     * "main", the SQL ends with content_id in (?,?) AND context=?, the parameters are [5, 7,
     * "main"] and the types are [INTEGER, INTEGER, VARCHAR].
     */
    public ContentToContentFile[] get(int[] contentIds, String context) 
    {
        try
        {
            // Holds one slot per id plus a final slot for the context.
            Object[] parameters = new Object[contentIds.length+1];
            int[] parameterTypes = new int[contentIds.length+1];
            
            StringBuffer sql = new StringBuffer(SQL_SELECT_ALL);
            sql.append(" WHERE content_id in (");
            // The loop stops one short of the last id so that every placeholder but the last gets
            // a trailing comma. For a single id the loop does not run and the list is just (?).
            for (int i=0; i<contentIds.length-1; ++i) {
                sql.append("?,");
                parameters[i] = new Integer(contentIds[i]);
                parameterTypes[i] = Types.INTEGER; 
            }
            sql.append("?) AND context=?");
            parameters[contentIds.length-1] = new Integer(contentIds[contentIds.length-1]);
            parameterTypes[contentIds.length-1] = Types.INTEGER; 
            // The context always takes the final slot, after all the ids.
            parameters[parameters.length-1] = context;
            parameterTypes[parameterTypes.length-1] = Types.VARCHAR; 
            
            SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), sql.toString(), parameterTypes,
                    ContentToContentFile.class, METHOD_NAMES);
            
            return (ContentToContentFile[])handler.select(parameters);
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }
    }
}
