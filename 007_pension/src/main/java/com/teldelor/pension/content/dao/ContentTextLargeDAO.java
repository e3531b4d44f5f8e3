/*
 * Reads and writes content text rows in the content_text_large table through JDBC handler objects,
 * each built once in the private constructor around one fixed SQL statement and its parameter
 * types. Reads fill ContentText beans from the selected columns. set first tries an update and
 * inserts only when no row matched the context and id. Deletes work either by id alone or by
 * context and id. Each DAOException is logged with its detail and rethrown as
 * IrrecoverableException, and one shared instance, reached through getInstance, holds all the
 * handlers.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentText;

import java.sql.Types;

import org.apache.log4j.Logger;

class ContentTextLargeDAO extends BaseContentDAO
{
    private static final Logger logger = Logger.getLogger(ContentTextLargeDAO.class);

    /**
     * Order matches getParameterValues: location abbreviation, text, context, id. Both SQL_INSERT
     * and SQL_UPDATE take their placeholders in that same order, so insert and update share this
     * array.
     */
    private static final int[] ALL_PARAMETER_TYPES = { Types.VARCHAR,
            Types.CLOB, Types.VARCHAR, Types.INTEGER };

    /**
     * Context comes first and id second, matching the "WHERE context = ? AND id = ?" clauses;
     * callers must build their parameter arrays in this order even though the constant's name
     * lists id first.
     */
    private static final int[] ID_AND_CONTEXT_PARAMETER_TYPES = { Types.VARCHAR,
            Types.INTEGER };

    /**
     * Paired by position with the five columns of SQL_SELECT_ALL, so "LocationForAbbreviation"
     * receives the location column and "UpdatedAt" receives last_updated_ts; keep both lists in
     * step when adding a column.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Id", "Context",
            "LocationForAbbreviation", "Text", "UpdatedAt" };

    private static final String TABLE_NAME = "content_text_large";

    private static final String TABLE_NAME_WITH_SCHEMA = getContentSchemaName() + "."
            + TABLE_NAME;

    private static final String SQL_SELECT_ALL = "SELECT "
            + "id, context, location, text, last_updated_ts" + " FROM "
            + TABLE_NAME_WITH_SCHEMA;

    private static final String SQL_SELECT_ALL_BY_CONTENT_ID = SQL_SELECT_ALL
            + " WHERE id = ?";

    private static final String SQL_SELECT_ALL_BY_CONTEXT_AND_ID = SQL_SELECT_ALL
            + " WHERE context = ? AND id = ?";

    /**
     * The database fills last_updated_ts with current timestamp, so the statement binds only four
     * values.
     */
    private static final String SQL_INSERT = "INSERT INTO "
            + TABLE_NAME_WITH_SCHEMA
            + "(last_updated_ts, location, text, context, id)" + " VALUES "
            + "(current timestamp, ?, ?, ?, ? )";

    private static final String SQL_UPDATE = "UPDATE "
            + TABLE_NAME_WITH_SCHEMA + " SET " + "last_updated_ts = current timestamp, location = ?, text = ?"
            + " WHERE context = ? AND id = ?";

    private static final String SQL_DELETE_ALL = "DELETE FROM "
            + TABLE_NAME_WITH_SCHEMA;

    private static final String SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT =
            SQL_DELETE_ALL + " WHERE context = ? AND id = ?";

    private static final String SQL_DELETE_BY_CONTENT_ID = SQL_DELETE_ALL
            + " WHERE id = ?";

    /**
     * Declared after the SQL strings and the logger because the constructor reads them; those
     * strings call getContentSchemaName() and are set during class initialization, so moving this
     * line above them would hand the handlers null statements.
     */
    private static final ContentTextLargeDAO INSTANCE = new ContentTextLargeDAO();

    private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdAndContextHandler = null;

    private SQLDeleteHandler deleteByContentIdHandler = null;

    private SQLDeleteHandler deleteByContentIdAndContextHandler = null;

    private SQLUpdateHandler updateHandler = null;

    private SQLInsertHandler insertHandler = null;

    static ContentTextLargeDAO getInstance()
    {
        return INSTANCE;
    }

    ContentText[] getAllByContentId(int contentId)
    {
        try
        {

            return (ContentText[]) this.getAllByContentIdHandler
                    .select(new Object[]

                    { new Integer(contentId) });
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Returns the first matching row, or null when none matches; at most one row is expected
     * because update refuses to touch more than one.
     */
    ContentText getByContentIdAndCentext(int contentId, String context)
    {
        try
        {
            ContentText[] result;

            ContentText answer = null;

            result = (ContentText[]) this.getByContentIdAndContextHandler
                    .select(new Object[]

                    { context, new Integer(contentId) });

            if (result.length > 0)
            {
                answer = result[0];
            }

            return answer;
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }
    }

    ContentText set(ContentText contentText) throws RecoverableException
    {
        if (contentText != null) 
        {
            // A count of zero means no row exists yet for this context and id, so the text is
            // inserted. For example, a first save of id 7 with context "en" updates nothing and
            // then inserts one row, while a second save updates that row.
            int updateCount = update(contentText);

            if (updateCount == 0)
            {
                insert(contentText);
            }
        }
        else
        {
            // The message always shows "null" here, since this branch runs only for a null
            // argument.
            logger.error("Failed to set content text[" + contentText + "]");
            throw new RecoverableException ("Failed to set content text[" + contentText + "]");
        }
        
        return contentText;
    }
    
    void remove(int contentId, String context)
    {
        try
        {
            this.deleteByContentIdAndContextHandler.delete(new Object[]

            { context, new Integer(contentId) });
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }

    }

    void removeAllByContentId(int contentId)
    {
        try
        {
            this.deleteByContentIdHandler.delete(new Object[]

            { new Integer(contentId) });
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException(e.toString());
        }
    }

    private int update(ContentText contentText)
    {
        try
        {
            int updateCount = this.updateHandler
                    .update(getParameterValues(contentText));

            // Zero is allowed here because set then inserts; more than one means several rows
            // share this context and id, which breaks the one-row-per-key rule the lookups rely
            // on.
            if (updateCount > 1)
            {
                StringBuffer msg = new StringBuffer(
                        "Unexpected number of rows updated.");
                msg.append("\nnumber of rows[");
                msg.append(updateCount);
                msg.append("] \nsql statement[");
                msg.append(SQL_UPDATE);
                msg.append("] \ncontent text id[");
                msg.append(contentText.getId());
                msg.append("]");
                logger.error(msg.toString());
                throw new IrrecoverableException (msg.toString ());
            }

            return updateCount;
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException (e.toString ());
        }

    }

    private void insert(ContentText contentText)
    {

        try
        {
            int insertCount = this.insertHandler
                    .insert(getParameterValues(contentText));

            // Exactly one row must be added; any other count is treated as an irrecoverable data
            // fault.
            if (insertCount != 1)
            {
                StringBuffer msg = new StringBuffer(
                        "Unexpected number of rows inserted.");
                msg.append("\nnumber of rows[");
                msg.append(insertCount);
                msg.append("] \nsql statement[");
                msg.append(SQL_INSERT);
                msg.append("] \ncontent text id[");
                msg.append(contentText.getId());
                msg.append("]");
                logger.error(msg.toString());
                throw new IrrecoverableException (msg.toString ());
            }
        }
        catch (DAOException e)
        {
          logger.error(e.toString());
          logger.error(e.getDetail());
          throw new IrrecoverableException (e.toString ());
        }

    }

    private Object[] getParameterValues(ContentText contentText)
    {

        // getLocation() must not be null, or this throws before any SQL runs; the element order
        // must match ALL_PARAMETER_TYPES.
        return new Object[]
        { contentText.getLocation().getAbbreviation(), contentText.getText(),
                contentText.getContext(), new Integer(contentText.getId()) };

    }

    private ContentTextLargeDAO()
    {
        this.getAllByContentIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_ALL_BY_CONTENT_ID,
                Constants.ID_PARAMETER_TYPE, ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        this.getByContentIdAndContextHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_ALL_BY_CONTEXT_AND_ID,
                ID_AND_CONTEXT_PARAMETER_TYPES, ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        this.deleteByContentIdAndContextHandler = new SQLDeleteHandler(
                getContentDataSourceName(), SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT,
                ID_AND_CONTEXT_PARAMETER_TYPES);

        this.deleteByContentIdHandler = new SQLDeleteHandler(
                getContentDataSourceName(), SQL_DELETE_BY_CONTENT_ID,
                Constants.ID_PARAMETER_TYPE);

        this.updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
                SQL_UPDATE, ALL_PARAMETER_TYPES);

        this.insertHandler = new SQLInsertHandler(getContentDataSourceName(),
                SQL_INSERT, ALL_PARAMETER_TYPES);
    }
}
