/*
 * Reads, upserts and deletes rows of the content_note table in the content schema, and maps each
 * row onto a ContentNote bean. One shared instance builds a handler per statement in its
 * constructor. Every public method then passes an Object array whose entries line up with that
 * handler's int type array and with the statement's question marks. Data-layer failures are logged
 * and rethrown as IrrecoverableException, which no method declares; set alone declares
 * RecoverableException, for a null argument. set tries an update first and inserts with a sequence
 * id only when no row matched.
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
import com.teldelor.pension.content.view.ContentNote;

import org.apache.log4j.Logger;

public class ContentNoteDAO extends BaseContentDAO {

    private static final Logger logger = Logger.getLogger(ContentNoteDAO.class);

    /**
     * JDBC types for the five parameters shared by SQL_INSERT and SQL_UPDATE, in the order
     * content_id, content_note_type, content_note_text, last_updated_by, content_note_id. Both
     * statements take the id last, so set can reuse one array for either statement.
     */
    private static final int[] ALL_PARAMETER_TYPES = { Types.INTEGER, Types.CHAR, Types.VARCHAR,
            Types.VARCHAR, Types.INTEGER };

    /**
     * Types for a content id followed by a note type, as bound by the content-id-and-type query.
     */
    private static final int[] COMMENT_PARAMETER_TYPE = { Types.INTEGER, Types.CHAR };
    
    /**
     * Four types because the most-recent query binds content id and note type twice: once for the
     * outer filter and once for the MAX subquery.
     */
    private static final int[] MOST_RECENT_COMMENT_PARAMETER_TYPE = { Types.INTEGER, Types.CHAR, Types.INTEGER, Types.CHAR };

    /**
     * The six columns selected here line up with the six names in ATTRIBUTES.
     */
    private static final String SQL_SELECT_ALL = "SELECT content_note_id, "
        + "content_id, " + "content_note_type, " + "content_note_text, "
        + "last_updated_by, " + "last_updated_ts  FROM "
        + getContentSchemaName() + ".content_note";

    private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL
            + " WHERE content_note_id = ?";

    private static final String SQL_SELECT_BY_CONTENT_ID = SQL_SELECT_ALL
            + " WHERE content_id = ?";

    /**
     * Newest notes first, which is the order getByContentId returns.
     */
    private static final String SQL_SELECT_BY_CONTENT_ID_SORT = SQL_SELECT_BY_CONTENT_ID 
            + " order by last_updated_ts desc";

    /**
     * Also sorted newest first, so getCurrentCommentByContentId can take element 0 as the latest
     * note of that type.
     */
    private static final String SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE = SQL_SELECT_BY_CONTENT_ID 
            + " AND content_note_type = ? order by last_updated_ts desc";
    
    /**
     * Keeps only rows whose timestamp equals the latest one for that content id and note type. If
     * two notes share that timestamp, both come back, and getMostRecent treats that as an error.
     */
    private static final String SQL_SELECT_MOST_RECENT_BY_CONTENT_ID_AND_NOTE_TYPE = SQL_SELECT_BY_CONTENT_ID
            + " AND content_note_type = ? AND last_updated_ts IN (SELECT MAX(last_updated_ts) FROM "
            + getContentSchemaName() + ".content_note WHERE content_id = ? AND content_note_type = ?)";
    
    /**
     * The timestamp comes from the database rather than a bound value, so the five placeholders
     * match ALL_PARAMETER_TYPES with content_note_id last.
     */
    private static final String SQL_INSERT = "INSERT INTO "
            + getContentSchemaName()
            + ".content_note"
            + " (content_id, content_note_type, content_note_text, last_updated_by, last_updated_ts, content_note_id)"
            + " VALUES (?, ?, ?, ?, current timestamp, ?)";

    /**
     * Same parameter order as SQL_INSERT. An id that matches no row updates zero rows, which set
     * takes as the signal to insert.
     */
    private static final String SQL_UPDATE = "UPDATE " + getContentSchemaName()
            + ".content_note" + "   SET content_id = ?,"
            + "       content_note_type = ?,"
            + "       content_note_text = ?,"
            + "       last_updated_by = ?,"
            + "       last_updated_ts = current timestamp" 
            + " WHERE content_note_id = ?";

    private static final String SQL_DELETE = "DELETE FROM "
            + getContentSchemaName() + ".content_note"
            + " WHERE content_note_id = ?";

    /**
     * Removes every note of one content item, where SQL_DELETE removes a single row by note id.
     */
    private static final String SQL_DELETE_BY_CONTENT_ID = "DELETE FROM "
        + getContentSchemaName() + ".content_note"
        + " WHERE content_id = ?";

    /**
     * Bean property names paired with the six selected columns, Id for content_note_id through
     * LastUpdatedTs for last_updated_ts.
     */
    private static final String[] ATTRIBUTES = { "Id", "ContentId",
            "ContentNoteType", "ContentNoteText", "LastUpdatedBy",
            "LastUpdatedTs" };

    // ======================================================================
    // variables
    // ======================================================================

    private static final ContentNoteDAO INSTANCE = new ContentNoteDAO();

    /**
     * Every handler is built once in the constructor and reused by all later calls on the shared
     * instance.
     */
    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdHandler = null;
    
    private SelectBeanArrayQueryHandler getByContentIdAndContentNoteTypeHandler = null;
    
    private SelectBeanArrayQueryHandler getMostRecentHandler = null;
    
    /**
     * Built from the same SQL and types as getByContentIdAndContentNoteTypeHandler;
     * getCurrentCommentByContentId uses it with the note type fixed to "C".
     */
    private SelectBeanArrayQueryHandler getCurrentCommentByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByIdHandler = null;

    private SQLUpdateHandler updateHandler = null;

    private SQLInsertHandler insertHandler = null;

    private SQLDeleteHandler deleteByIdHandler = null;
    
    private SQLDeleteHandler deleteByContentIdHandler = null;

    /**
     * Runs while the class initialises INSTANCE, so the SQL strings and ATTRIBUTES it reads must
     * stay declared above INSTANCE. Those strings are built from method calls rather than
     * compile-time constants, so declared below INSTANCE they would still be null here.
     */
    private ContentNoteDAO() {
        getAllHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_ALL,
                Constants.EMPTY_PARAMETER_TYPES, ContentNote.class, ATTRIBUTES);

        getByContentIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_SORT,
                Constants.ID_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
        
        getByContentIdAndContentNoteTypeHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE,
            COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
        
        getMostRecentHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_MOST_RECENT_BY_CONTENT_ID_AND_NOTE_TYPE,
            MOST_RECENT_COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
        
        getCurrentCommentByContentIdHandler = new SelectBeanArrayQueryHandler(
            getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE,
            COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);

        getByIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_BY_ID,
                Constants.ID_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);

        updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
                SQL_UPDATE, ALL_PARAMETER_TYPES);

        insertHandler = new SQLInsertHandler(getContentDataSourceName(),
                SQL_INSERT, ALL_PARAMETER_TYPES);

        deleteByIdHandler = new SQLDeleteHandler(getContentDataSourceName(),
                SQL_DELETE, Constants.ID_PARAMETER_TYPE);

        deleteByContentIdHandler = new SQLDeleteHandler(getContentDataSourceName(),
                SQL_DELETE_BY_CONTENT_ID, Constants.ID_PARAMETER_TYPE);
    }

    /**
     * Returns the single instance created when the class loads; the private constructor prevents
     * any other.
     */
    public static ContentNoteDAO getInstance() {
        return INSTANCE;
    }

    // ==================================================================
    // methods
    // ==================================================================

    public ContentNote[] getAll() {
        ContentNote[] contentNotes = new ContentNote[0];
        try {
            contentNotes = (ContentNote[]) getAllHandler
                    .select(new Object[] {});
        } catch (DAOException e) {
            logger.error(e.toString());
            throw new IrrecoverableException(e.getMessage());
        }
        return contentNotes;
    }

    /**
     * Returns all notes for one content id, newest first, as the array the handler produces.
     */
    public ContentNote[] getByContentId(int id) {
        ContentNote[] contentNote = new ContentNote[0];
        try {
            contentNote = (ContentNote[]) getByContentIdHandler
                    .select(new Object[] { new Integer(id) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
        return contentNote;
    }
    
    public ContentNote[] getByContentIdAndContentNoteType(int id, String noteType) {
        ContentNote[] contentNote = new ContentNote[0];
        try {
            contentNote = (ContentNote[]) getByContentIdAndContentNoteTypeHandler
                    .select(new Object[] { new Integer(id), noteType });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
        return contentNote;
    }
    
    /**
     * Returns the one latest note of the given type for a content item, or null when there is
     * none. For content 12 and type "A", the bound values are 12, "A", 12, "A". One row is
     * returned as it is and zero rows leave the result null. Two or more rows, as when two notes
     * share the newest timestamp, are logged and raised as IrrecoverableException.
     */
    public ContentNote getMostRecent(int contentId, String noteType) {
        ContentNote mostRecentAuditNote = null;
        try {
            ContentNote[] notes = (ContentNote[]) getMostRecentHandler.select(new Object[] {
                    new Integer(contentId), noteType,
                    new Integer(contentId), noteType });
            if (notes.length == 1) {
                mostRecentAuditNote = notes[0];
            } else if (notes.length > 1) {
                StringBuffer buffer = new StringBuffer(
                    "Failed to get most recent audit note.  Unexpected number of rows returned for content id[");
                buffer.append(contentId);
                buffer.append("] and note type[");
                buffer.append(noteType);
                buffer.append("].");
                String msg = buffer.toString();
                logger.error(msg);
                throw new IrrecoverableException(msg);
            }
        }
        catch (DAOException e) {
            // Unlike the other readers, the message thrown here includes the exception's detail as
            // well as its text.
            StringBuffer buffer = new StringBuffer(
                "Failed to get most recent note. ");
            buffer.append(e.toString());
            buffer.append("  --  ");
            buffer.append(e.getDetail());
            String msg = buffer.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }
        
        return mostRecentAuditNote;
    }
    
    /**
     * Latest note of type "C" for the content id, or null; this relies on the descending sort of
     * the shared query.
     */
    public ContentNote getCurrentCommentByContentId(int id) {
        ContentNote[] result;
        ContentNote contentNote = null;
        try {
            result = (ContentNote[]) getCurrentCommentByContentIdHandler
                    .select(new Object[] { new Integer(id), "C" });
            if (result.length > 0)
                contentNote = result[0];
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
        return contentNote;
    }

    /**
     * Returns the first matching row, or null when the id is absent.
     */
    public ContentNote getById(int id) {
        ContentNote[] result;
        ContentNote contentNote = null;
        try {
            result = (ContentNote[]) getByIdHandler
                    .select(new Object[] { new Integer(id) });
            if (result.length > 0)
                contentNote = result[0];
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
        return contentNote;
    }

    /**
     * Upsert keyed on the bean's id: its fields are bound in ALL_PARAMETER_TYPES order, and the
     * update's row count decides the next step. On success the note is read back by id, so the
     * result carries the database-assigned timestamp.
     */
    public ContentNote set(ContentNote contentNote) throws RecoverableException {
        Object[] parameters = null;
        int updateCount = 0;
        ContentNote updatedContentNote = contentNote;
        if (contentNote == null) {
            logger.error("IllegalArgument: ContentNote cannot be null.");
            throw new RecoverableException(
                    "IllegalArgument: ContentNote cannot be null.");
        }
        try {
            parameters = new Object[] { new Integer(contentNote.getContentId()),
                    contentNote.getContentNoteType(),
                    contentNote.getContentNoteText(),
                    contentNote.getLastUpdatedBy(), new Integer(contentNote.getId()) };

            updateCount = updateHandler.update(parameters);
            if (updateCount == 0) {
                // Only on zero updated rows is a new id drawn from SEQ_CONTENT_NOTE. It replaces
                // the id in the last parameter slot and is written onto the caller's bean. For
                // example, a bean with id 0 that matches no row might get id 57; it is inserted as
                // 57 and then read back by 57.
                Integer id = UniqueIdDAO.getInstance().getNextId(
                        "SEQ_CONTENT_NOTE");
                parameters[parameters.length - 1] = id;
                contentNote.setId(id);
                insert(contentNote, parameters);
                // Reading back returns a fresh bean. The argument object is changed only by
                // receiving the new id.
                updatedContentNote = getInstance().getById(contentNote.getId());
            } else if (updateCount == 1) {
                updatedContentNote = getInstance().getById(contentNote.getId());
            } else {
                // More than one row matched the id. This case is raised as IllegalStateException
                // rather than IrrecoverableException.
                String errorString = "Unexpected number of rows updated.\n\nDataSource name: "
                        + getContentDataSourceName()
                        + "\n\nSQL statement: "
                        + SQL_UPDATE
                        + "\n\nid: "
                        + contentNote.getId()
                        + "\n\nnumber of rows: " + updateCount;
                logger.error(errorString);
                throw new IllegalStateException(errorString);
            }
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }

        return updatedContentNote;
    }

    /**
     * Runs SQL_INSERT with the array prepared by set, whose last entry already holds the new id. A
     * count other than one is logged with the datasource, statement and id.
     */
    private void insert(ContentNote contentNote, Object[] parameters)
            throws DAOException {
        int insertCount = insertHandler.insert(parameters);
        if (insertCount == 0 || insertCount > 1) {
            String errorString = "Unexpected number of rows inserted.\n"
                    + "DataSource name: " + getContentDataSourceName()
                    + "\n\nSQL statement: " + SQL_INSERT + "\n\nid: "
                    + contentNote.getId() + "\n\nnumber of rows: "
                    + insertCount;
            logger.error(errorString);
            new IllegalStateException(errorString);
        }
    }

    /**
     * Deletes the note with this id; the count the handler returns is not examined.
     */
    public void remove(int id) {
        try {
            deleteByIdHandler.delete(new Object[] { new Integer(id) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }

    }
    
    /**
     * Deletes every note of a content item through SQL_DELETE_BY_CONTENT_ID.
     */
    public void removeByContentId(int id) {
        try {
            deleteByContentIdHandler.delete(new Object[] { new Integer(id) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());
        }

    }
}
