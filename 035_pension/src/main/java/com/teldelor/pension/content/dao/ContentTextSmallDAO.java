package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentText;

import org.apache.log4j.Logger;

/**
 * Manages ContentText data objects.
 * 
 */
 class ContentTextSmallDAO extends BaseContentDAO {

    /**
     * private members
     */
    private static final Logger logger = Logger.getLogger(ContentTextSmallDAO.class);

    /**
     * Types follow the four placeholders of both SQL_INSERT and SQL_UPDATE and the array from
     * getParameterValues: location, text, context, id. Text is bound as VARCHAR here, whereas the
     * large-text table binds it as a CLOB.
     */
    private static final int[] ALL_PARAMETER_TYPES = { Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.INTEGER };

    /**
     * Despite the name, context comes first and id second, matching "context = ? AND id = ?" in
     * the select and delete statements.
     */
    private static final int[] ID_AND_CONTEXT_PARAMETER_TYPES = {
            Types.VARCHAR, Types.INTEGER };

    /**
     * Each stub lines up with the SELECT column at the same position (id, context, text, location,
     * last_updated_ts). This order differs from the large-text table, so a change to one list
     * needs the same change to the other.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "Id",
            "Context", "Text", "LocationForAbbreviation", "UpdatedAt" };

    private static final String TABLE_NAME = "content_text_small";

    /**
     * Built during class initialization from getContentSchemaName(), so the schema is fixed for
     * the life of the loaded class.
     */
    private static final String TABLE_NAME_WITH_SCHEMA = getContentSchemaName() + "."
            + TABLE_NAME;

    private static final String SQL_SELECT_ALL = "SELECT id, context, text, location, last_updated_ts FROM "
            + TABLE_NAME_WITH_SCHEMA;

    private static final String SQL_SELECT_ALL_BY_CONTENT_ID = SQL_SELECT_ALL
            + " WHERE id = ?";

    private static final String SQL_SELECT_ALL_BY_ID_AND_CONTEXT = SQL_SELECT_ALL
            + " WHERE context = ? AND id = ? ";

    /**
     * The timestamp comes from the database, which leaves four placeholders in the same order as
     * in SQL_UPDATE. One parameter array therefore serves both statements.
     */
    private static final String SQL_INSERT = "INSERT INTO "
            + TABLE_NAME_WITH_SCHEMA
            + " (last_updated_ts, location, text, context, id)"
            +" VALUES (current timestamp, ?, ?, ?, ? )";

    private static final String SQL_UPDATE = "UPDATE " + TABLE_NAME_WITH_SCHEMA
            + " SET "
            + "\tlast_updated_ts = current timestamp,"
            + "\tlocation = ?,"
            + "\ttext = ?"
            + " WHERE context = ?"+" AND id = ? ";

    private static final String SQL_DELETE_ALL = "DELETE FROM "
            + TABLE_NAME_WITH_SCHEMA;

    private static final String SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT = SQL_DELETE_ALL
            + " WHERE context = ? AND id = ?";

    private static final String SQL_DELETE_BY_CONTENT_ID = SQL_DELETE_ALL
            + " WHERE id = ?";

    /**
     * Must stay after every SQL string and type array. Those fields are not compile-time
     * constants, so placing this line above them would run the constructor while they are still
     * null.
     */
    private static final ContentTextSmallDAO INSTANCE = new ContentTextSmallDAO();

    private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdAndContextHandler = null;

    private SQLDeleteHandler deleteByContentIdHandler = null;

    private SQLDeleteHandler deleteByContentIdAndContextHandler = null;

    private SQLUpdateHandler updateHandler = null;

    private SQLInsertHandler insertHandler = null;

    /**
     * Retrieve an instance of a ContentTextSmallDAO.
     * 
     * @return ContentTextSmallDAO
     */
    static ContentTextSmallDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Get the content text data associated with a single content id.
     * 
     * @param contentId
     *            The content id
     * @return An array of content text objects.
     * @throws IrrecoverableException
     *             Thrown if a data access error occurs.
     */
    ContentText[] getAllByContentId(int contentId) {
        try {
            // Returns the rows for every context stored under this id.
            return (ContentText[]) getAllByContentIdHandler
                    .select(new Object[] { new Integer(contentId) });
        } catch (DAOException e) {
            // The detail goes only to the log; the rethrown exception carries just e.toString().
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Get the content text data associated with a single content id and
     * context.
     * 
     * @param contentId
     *            The content id
     * @param context
     *            The context
     * @return The content text object, or null if not found
     * @throws IrrecoverableException
     *             Thrown if a data access error occurs.
     */
    ContentText getByContentIdAndCentext(int contentId, String context) {
        try {
            ContentText answer = null;
            // Context goes first to match the WHERE clause order. When several rows match only the
            // first is returned; when none match the result is null.
            ContentText[] result = (ContentText[]) getByContentIdAndContextHandler
                    .select(new Object[] { context, new Integer(contentId) });
            if (result.length > 0) {
                answer = result[0];
            }
            return answer;
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Set the content text.
     * 
     * @param contentText
     *            The content text.
     * @exception RecoverableException
     *                Thrown if the content text is null.
     * @return The content text object.
     * @see com.teldelor.pension.content.RecoverableException
     */
    ContentText set(ContentText contentText) throws RecoverableException {
        // Update first and insert only when no row matched, so the (context, id) pair is written
        // whether or not it existed. The returned object is the argument itself; its UpdatedAt is
        // not refreshed from the database timestamp.
        if (contentText != null) {
            int updateCount = update(contentText);
            if (updateCount == 0) {
                insert(contentText);
            }
            return contentText;
        } else {
            // contentText is always null in this branch, so the message always ends in "[null]".
            logger.error("Failed to set content text[" + contentText + "]");
            throw new RecoverableException("Failed to set content text["
                    + contentText + "]");
        }
    }

    /**
     * Delete the content text
     * 
     * @param contentId
     *            the content id
     * @param context
     *            the context
     */
    void remove(int contentId, String context) {
        try {
            // The delete count is not checked, so removing an absent entry changes nothing and
            // raises no error.
            deleteByContentIdAndContextHandler.delete(new Object[] { context,
                    new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Delete all content text data associated with the given content id.
     * 
     * @param contentId
     *            The conent id
     */
    void removeAllByContentId(int contentId) {
        try {
            deleteByContentIdHandler.delete(new Object[] { new Integer(
                    contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Thin wrapper that updates the content table.
     * 
     * @param contentText
     *            The object to update.
     * 
     * @throws IrrecoverableException
     *             Thrown if a data access error occurs.
     */
    private int update(ContentText contentText) {
        try {
            int updateCount = updateHandler
                    .update(getParameterValues(contentText));
            // Zero is a normal outcome that makes set() insert. Only a count above one, meaning
            // the pair matched several rows, is treated as an error.
            if (updateCount > 1) {
                // This should never happen!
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
                throw new IrrecoverableException(msg.toString());
            }
            return updateCount;
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Thin wrapper that inserts content text to the store.
     * 
     * @param contentText
     *            The object to insert.
     * 
     * @throws IrrecoverableException
     *             Thrown if a data access error occurs.
     */
    private void insert(ContentText contentText) {
        try {
            int insertCount = insertHandler
                    .insert(getParameterValues(contentText));
            // Anything but exactly one row, including zero, is an error.
            if (insertCount != 1) {
                // This should never happen!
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
                throw new IrrecoverableException(msg.toString());
            }
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Get the parameter values for an insert or update data access.
     * 
     * @param contentText
     *            The entity to insert or update.
     * @return The array of values.
     */
    private Object[] getParameterValues(ContentText contentText) {
        // Order must match ALL_PARAMETER_TYPES and the placeholders of both statements.
        // getLocation() must not be null, or this throws NullPointerException.
        return new Object[] {
                contentText.getLocation().getAbbreviation(),
                contentText.getText(),
                contentText.getContext(),
                new Integer(contentText.getId()) };

    }

    /**
     * Runs once, while the class initializes; every handler is created here and reused by all
     * calls.
     */
    private ContentTextSmallDAO() {

        getAllByContentIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(),
                SQL_SELECT_ALL_BY_CONTENT_ID,
                Constants.ID_PARAMETER_TYPE,
                com.teldelor.pension.content.view.ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        getByContentIdAndContextHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(),
                SQL_SELECT_ALL_BY_ID_AND_CONTEXT,
                ID_AND_CONTEXT_PARAMETER_TYPES,
                com.teldelor.pension.content.view.ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        deleteByContentIdAndContextHandler = new SQLDeleteHandler(
                getContentDataSourceName(),
                SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT,
                ID_AND_CONTEXT_PARAMETER_TYPES);

        deleteByContentIdHandler = new SQLDeleteHandler(
                getContentDataSourceName(), SQL_DELETE_BY_CONTENT_ID,
                Constants.ID_PARAMETER_TYPE);

        updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
                SQL_UPDATE, ALL_PARAMETER_TYPES);

        insertHandler = new SQLInsertHandler(getContentDataSourceName(),
                SQL_INSERT, ALL_PARAMETER_TYPES);
    }
}
