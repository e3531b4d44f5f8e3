/*
 * Reads and writes rows of the content_note table as ContentNote beans through one shared instance
 * that is created when the class loads. A static block builds every SQL string once. The private
 * constructor then binds each string, with its JDBC parameter types, to a query, update, insert or
 * delete handler. The read and delete methods each fill a parameter array in placeholder order and
 * call one handler. set() is the write path: it tries an UPDATE by note id, falls back to an
 * INSERT with a newly drawn id, and then rereads the row. Every DAOException is logged and
 * rethrown as the unchecked IrrecoverableException.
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

/**
 * The dao handler for note related entity ContentNote
 *
 */
public class ContentNoteDAO extends BaseContentDAO {

    //----------------------------------------------------- Static Variables
    private static  final Logger logger = Logger.getLogger(ContentNoteDAO.class);

    /**
     * Parameter types for both SQL_INSERT and SQL_UPDATE, whose placeholders share one order:
     * content_id, content_note_type, content_note_text, last_updated_by, then content_note_id
     * last, so set() can reuse a single array for both statements.
     */
    private final static int[] ALL_PARAMETER_TYPES =
    		new int[] { Types.INTEGER, Types.CHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER};
    /**
     * Types for a content id plus a note type, the two placeholders of
     * SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE.
     */
    private final static int[] COMMENT_PARAMETER_TYPE =
    		new int[] { Types.INTEGER, Types.CHAR };
    /**
     * Four types because the most-recent query asks for content id and note type twice, once for
     * the outer WHERE and once for the MAX subquery.
     */
    private final static int[] MOST_RECENT_COMMENT_PARAMETER_TYPE =
    		new int[] { Types.INTEGER, Types.CHAR, Types.INTEGER, Types.CHAR };

    private final static String SQL_SELECT_ALL;

	private static final String SQL_SELECT_BY_ID;

	private static final String SQL_SELECT_BY_CONTENT_ID;

	private static final String SQL_SELECT_BY_CONTENT_ID_SORT;

	private static final String SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE;

    private static final String SQL_SELECT_MOST_RECENT_BY_CONTENT_ID_AND_NOTE_TYPE;

	private static final String SQL_INSERT;

	private static final String SQL_UPDATE;

	private static final String SQL_DELETE;

	private final static String SQL_DELETE_BY_CONTENT_ID;

	/*
	 * Statics initialization
	 */
	static
	{
	    StringBuffer myBuffer;

	    // Later statements start from an already built string and append to it, so SQL_SELECT_ALL
	    // must be assigned before the WHERE variants, and SQL_SELECT_BY_CONTENT_ID before its
	    // sorted and typed variants.
	    myBuffer = new StringBuffer ();
	    // The column order here is the order in which ATTRIBUTES lists bean properties; the table
	    // name is prefixed with the schema from getContentSchemaName().
	    myBuffer.append (
	    		"SELECT")
			    .append (" content_note_id,")
			    .append (" content_id,")
			    .append (" content_note_type,")
			    .append (" content_note_text,")
                .append (" last_updated_by,")
                .append (" last_updated_ts ")
            .append (" FROM ")
                .append (getContentSchemaName())
                .append (".content_note");
	    SQL_SELECT_ALL = myBuffer.toString();

	    myBuffer = new StringBuffer (SQL_SELECT_ALL);
	    myBuffer.append (" WHERE")
	        .append(" content_note_id = ?");
	    SQL_SELECT_BY_ID = myBuffer.toString();

	    myBuffer = new StringBuffer (SQL_SELECT_ALL);
	    myBuffer.append (" WHERE")
	        .append(" content_id = ?");
	    SQL_SELECT_BY_CONTENT_ID = myBuffer.toString();

	    myBuffer = new StringBuffer (SQL_SELECT_BY_CONTENT_ID);
	    // Newest first, so index 0 of a result is the latest note for the content.
	    myBuffer.append(" order by last_updated_ts desc");
	    SQL_SELECT_BY_CONTENT_ID_SORT = myBuffer.toString();

	    // Adds the type filter and keeps the newest-first order; both
	    // getByContentIdAndContentNoteType and getCurrentCommentByContentId run this string.
	    myBuffer = new StringBuffer (SQL_SELECT_BY_CONTENT_ID);
	    myBuffer.append(" AND content_note_type = ?")
	            .append(" order by last_updated_ts desc");
	    SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE = myBuffer.toString();

        // Keeps only rows whose timestamp equals the maximum for the same content id and note
        // type; if two such notes share that timestamp, both rows come back, which getMostRecent
        // treats as an error.
        myBuffer = new StringBuffer (SQL_SELECT_BY_CONTENT_ID);
        myBuffer.append(" AND content_note_type = ?")
                .append(" AND last_updated_ts IN")
                .append(" (SELECT MAX(last_updated_ts) FROM ")
                .append(getContentSchemaName())
                .append(".content_note")
                .append(" WHERE content_id = ? AND content_note_type = ?)");
        SQL_SELECT_MOST_RECENT_BY_CONTENT_ID_AND_NOTE_TYPE = myBuffer.toString();

	    // The id column is listed last and last_updated_ts is filled by the database, so the five
	    // bound values line up with ALL_PARAMETER_TYPES.
	    myBuffer = new StringBuffer ("INSERT INTO");
	    myBuffer.append (" ").
	    		append(getContentSchemaName()).
	    		append (".content_note (content_id, content_note_type, content_note_text, last_updated_by, last_updated_ts, content_note_id)").
	    		append (" VALUES (?, ?, ?, ?, current timestamp, ?)");
	    SQL_INSERT = myBuffer.toString ();

        // Every column except the key is overwritten, and last_updated_ts is set by the database;
        // an update count of zero tells set() that the id has no row yet.
        myBuffer = new StringBuffer ("UPDATE");
        myBuffer.append(" ")
                .append(getContentSchemaName())
                .append(".content_note")
                .append("   SET")
                .append(" content_id = ?,")
                .append("       content_note_type = ?,")
                .append("       content_note_text = ?,")
                .append("       last_updated_by = ?,")
                .append("       last_updated_ts = current timestamp")
                .append(" WHERE")
                .append(" content_note_id = ?");
        SQL_UPDATE = myBuffer.toString();

	    myBuffer = new StringBuffer ("DELETE FROM");
	    myBuffer.append (" ")
                .append(getContentSchemaName())
                .append(".content_note")
                .append (" WHERE")
                .append (" content_note_id = ?");
	    SQL_DELETE = myBuffer.toString ();

	    // Removes every note of one content in a single statement.
	    myBuffer = new StringBuffer ("DELETE FROM");
	    myBuffer.append (" ")
                .append(getContentSchemaName())
                .append(".content_note")
                .append (" WHERE")
                .append (" content_id = ?");
        SQL_DELETE_BY_CONTENT_ID = myBuffer.toString ();
	}

	/**
	 * Bean property names in the same order as the columns of SQL_SELECT_ALL; every select handler
	 * receives this array together with ContentNote.class.
	 */
	private final static String[] ATTRIBUTES = new String[]{
	        "Id",
	        "ContentId",
	        "ContentNoteType",
	        "ContentNoteText",
	        "LastUpdatedBy",
	        "LastUpdatedTs" };

	/**
	 * Declared after the static block and ATTRIBUTES because static initializers run in textual
	 * order; if it were created earlier, the constructor would hand null SQL strings and a null
	 * attribute array to the handlers.
	 */
	private static final ContentNoteDAO INSTANCE = new ContentNoteDAO();

	//--------------------------------------------------- Member Variables
    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdAndContentNoteTypeHandler = null;

    private SelectBeanArrayQueryHandler getMostRecentHandler = null;

    /**
     * Uses the same SQL and parameter types as getByContentIdAndContentNoteTypeHandler, but it is
     * a separate handler instance.
     */
    private SelectBeanArrayQueryHandler getCurrentCommentByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByIdHandler = null;

    private SQLUpdateHandler updateHandler = null;

    private SQLInsertHandler insertHandler = null;

    private SQLDeleteHandler deleteByIdHandler = null;

    private SQLDeleteHandler deleteByContentIdHandler = null;

	//--------------------------------------------------- Constructors
	private ContentNoteDAO()
	{
	    // All handlers are built once here and reused by every call on the single instance.
	    this.getAllHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES,
				ContentNote.class, ATTRIBUTES);
	    // Bound to the sorted query, not to SQL_SELECT_BY_CONTENT_ID, so getByContentId returns
	    // notes newest first.
	    this.getByContentIdHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_SORT, Constants.ID_PARAMETER_TYPE,
				ContentNote.class, ATTRIBUTES);
	    this.getByContentIdAndContentNoteTypeHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE,
	    		COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
	    this.getMostRecentHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_MOST_RECENT_BY_CONTENT_ID_AND_NOTE_TYPE,
                MOST_RECENT_COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
	    this.getCurrentCommentByContentIdHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_BY_CONTENT_ID_AND_CONTENT_NOTE_TYPE,
	    		COMMENT_PARAMETER_TYPE, ContentNote.class, ATTRIBUTES);
	    this.getByIdHandler = new SelectBeanArrayQueryHandler(
	    		getContentDataSourceName(), SQL_SELECT_BY_ID, Constants.ID_PARAMETER_TYPE,
				ContentNote.class, ATTRIBUTES);

	    // Update and insert take the same five types, so one parameter array built in set() serves
	    // both statements.
	    this.updateHandler = new SQLUpdateHandler(
	    		getContentDataSourceName(), SQL_UPDATE, ALL_PARAMETER_TYPES);
	    this.insertHandler =
            new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT, ALL_PARAMETER_TYPES);

	    this.deleteByIdHandler = new SQLDeleteHandler(
	    		getContentDataSourceName(), SQL_DELETE, Constants.ID_PARAMETER_TYPE);
	    this.deleteByContentIdHandler = new SQLDeleteHandler(
	    		getContentDataSourceName(), SQL_DELETE_BY_CONTENT_ID, Constants.ID_PARAMETER_TYPE);
	}

    /**
     *
     * @return an object of this class.
     */
    public static ContentNoteDAO getInstance () {
        return INSTANCE;
    }

    /**
     * Retrieve all the ContentNotes
     *
     * @return all the ContentNotes. If there is none, returns an zero lenght
     *   array.
     */
    public ContentNote[] getAll() {
        ContentNote[] contentNotes = new ContentNote[0];

        try {
        	contentNotes = (ContentNote[])this.getAllHandler.select(new Object[0]);
        }
        catch (DAOException de) {
            logger.error(de.toString());
            // Only the message is carried into the unchecked exception; the full text stays in the
            // log.
            throw new IrrecoverableException(de.getMessage());
        }

        return(contentNotes);
    }

    /**
     * Retrieve all the ContentNotes associated with a ContentId
     *
     * @param id the id of the ContentNotes's associated content object.
     *
     * @return all the ContentNotes. If there is none, returns an zero lenght
     *   array.
     */
	public ContentNote[] getByContentId( final int id) {
		ContentNote[] contentNote = new ContentNote[0];

        try {
        	contentNote = (ContentNote[])this.getByContentIdHandler.select
                ( new Object[] { new Integer (id) });
        }
        catch (DAOException de) {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.getMessage());
        }

        return(contentNote);
    }

	/**
	 * Retrieve all the ContentNotes associated with a ContentId and a given content note type.
	 *
	 * @param id the id of the ContentNotes's associated content object.
	 * @param contentNoteType type of the content note.
	 *
	 * @return all the content notes with given type for the content. If there is none, returns an zero length
	 *   array.
	 */
	public ContentNote[] getByContentIdAndContentNoteType(final int id, final String contentNoteType) {
		ContentNote[] contentNote = new ContentNote[0];

        try {
        	// The id is boxed into an Integer and contentNoteType is passed unchanged, matching
        	// INTEGER and CHAR in COMMENT_PARAMETER_TYPE.
        	contentNote = (ContentNote[])this.getByContentIdAndContentNoteTypeHandler.select
                ( new Object[] { new Integer(id), contentNoteType });
        }
        catch (DAOException de) {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.getMessage());
        }

        return(contentNote);
    }

	/**
     * Retrieve the most recent ContentNote associated with a ContentId and
     * of a certain note type.
     *
     * @param contentId The id of the note's associated content object.
     * @param noteType  The note type contant
     *
     * @return The most recent ContentNote of the specifed type for the
     *   contentId.  If there is none, return null.
     *
     * @throws IrrecoverableException
     */
    public ContentNote getMostRecent(int contentId, String noteType) {

        ContentNote mostRecentAuditNote = null;

	    try {
	        // contentId and noteType are passed twice, first for the outer WHERE placeholders and
	        // then for the subquery placeholders.
	        ContentNote[] notes = (ContentNote[])this.getMostRecentHandler.select (
	                new Object[] { new Integer(contentId), noteType,
                                   new Integer(contentId), noteType });

	        // Zero rows leaves the result null, and exactly one row is the answer; more than one
	        // means several notes tie on the latest timestamp.
	        if (notes.length == 1) {
	            mostRecentAuditNote = notes[0];
	        }
	        else if (notes.length > 1) {
	            StringBuffer buffer =
	            	new StringBuffer("Failed to get most recent audit note.")
	                  .append("  Unexpected number of rows returned for content id[")
	                  .append(contentId)
	                  .append("] and note type[")
	                  .append(noteType)
	                  .append("].");
	            String msg = buffer.toString();
	            logger.error(msg);
	            // This exception is thrown inside the try but is not a DAOException, so it leaves
	            // the method with the message above instead of being wrapped again.
	            throw new IrrecoverableException(msg);
	        }
	    }
	    catch (DAOException de) {
	        StringBuffer buffer = new StringBuffer("Failed to get most recent note. ")
	        						.append(de.toString())
	        						.append("  --  ")
	        						.append(de.getDetail());

	        String msg = buffer.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
	    }

	    return mostRecentAuditNote;
	}

	/**
     * Retrieve the latest comment ContentNote associated with a ContentId.
     *
     * @param id the id of the ContentNotes's associated content object.
     *
     * @return the latest ContentNote.
     */
    public ContentNote getCurrentCommentByContentId(int id) {
        ContentNote contentNote = null;

        try {
            // The note type is fixed to "C"; when several such notes exist, only the first row is
            // kept and the rest are dropped.
            ContentNote[] result = (ContentNote[])this.getCurrentCommentByContentIdHandler.select
                (new Object[] { new Integer(id), "C" });

            // Rows are sorted newest first.
            if (result.length > 0)
                contentNote = result[0];
        }
        catch (DAOException de) {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.getMessage());
        }

        return contentNote;
    }

    /**
     * Retrieve a ContentNote by its id
     *
     * @param id the id of the ContentNote
     *
     * @return the ContentNote.
     */
    public ContentNote getById( final int id)
    {
        ContentNote contentNote = null;

        try
        {
            // content_note_id is the lookup key; if no row matches, null is returned rather than
            // an empty bean.
            ContentNote[] result = (ContentNote[])this.getByIdHandler.select
                ( new Object[] { new Integer (id) });

            if (result.length > 0)
                contentNote = result[0];

        }
        catch (DAOException de)
        {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.getMessage());
        }

        return contentNote;
    }
	/**
	 * Save a new content note (or comment).
	 *
	 * @param contentNote the content note to be set.
	 *
	 * @return ContentNote the content note with id attribute.
	 *
	 * @throws com.teldelor.pension.content.RecoverableException.
	 */
	public ContentNote set( final ContentNote contentNote)
        throws RecoverableException
	{
        ContentNote updatedContentNote = null;
        // Precondition
        if (contentNote == null)
        {
            // A null note is rejected with the checked RecoverableException before any database
            // work.
            String errorString = "IllegalArgument: ContentNote cannot be null.";
            logger.error(errorString);
            throw new RecoverableException(errorString);
        }
		try
		{
            updatedContentNote = contentNote;
			// The array order matches ALL_PARAMETER_TYPES and the shared placeholder order of
			// SQL_UPDATE and SQL_INSERT, with the note's current id in the last slot.
			Object[] parameters = new Object[]
			    {
                     new Integer(contentNote.getContentId()),
                     contentNote.getContentNoteType(),
                     contentNote.getContentNoteText(),
                     contentNote.getLastUpdatedBy(),
                     new Integer(contentNote.getId())
			    };

			// First, try to update the content note.
		    int updateCount = this.updateHandler.update(parameters);

		    // Zero updated rows means no note has this id, for example a note that has not been
		    // stored yet. A fresh id is then drawn from UniqueIdDAO and written both into the
		    // array's last slot and into the caller's bean before the INSERT.
		    if (updateCount==0) {
                // If no row exists, then perform insert.
                Integer id =
                    UniqueIdDAO.getInstance().getNextId ("SEQ_CONTENT_NOTE");

                // Set the last parametre (id) with the auto-generated id.
                parameters [parameters.length - 1] = id;
                contentNote.setId(id.intValue());

                insert (contentNote, parameters);

                // The row is read back so the returned note carries the last_updated_ts that the
                // database assigned; the caller's object keeps whatever timestamp it had.
                updatedContentNote = getInstance().getById(contentNote.getId());
			}
		    else if (updateCount == 1) {
		        updatedContentNote = getInstance().getById(contentNote.getId());
		    }
		    else {
		        // More than one updated row means content_note_id matched several rows; the
		        // IllegalStateException is not a DAOException, so the catch below does not wrap
		        // it.
		        String errorString =
			        "Unexpected number of rows updated.\n\nDataSource name: " +
			        getContentDataSourceName() +
			        "\n\nSQL statement: " + SQL_UPDATE +
			        "\n\nid: " +
			        contentNote.getId() +
			        "\n\nnumber of rows: " + updateCount;
		        logger.error(errorString);

		        throw new IllegalStateException(errorString);
		    }
		}
		catch (DAOException de)
		{
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.getMessage());
		}

		return updatedContentNote;
	}

    /**
     * Runs SQL_INSERT with the array prepared by set(), whose last slot already holds the new id;
     * any DAOException is left for set() to log and wrap.
     */
    private void insert(final ContentNote contentNote,
    		final Object[] parameters) throws DAOException {
        int insertCount = this.insertHandler.insert(parameters);

        // A count of 0 or above 1 is logged together with the data source, the SQL and the id.
        if (insertCount==0 || insertCount>1)
        {
        	String errorString =
        		"Unexpected number of rows inserted.\nDataSource name: " +
               	getContentDataSourceName() +
        		"\n\nSQL statement: " + SQL_INSERT +
                "\n\nid: " +
        		contentNote.getId() +
        		"\n\nnumber of rows: " + insertCount;
        	logger.error(errorString);

        	new IllegalStateException(errorString);
        }
    }

    /**
     * Remove a contentNote by id
     *
     * @param id the id of the contentNote.
     */
    public void remove(final int id) {
        try
        {
            // The return value of delete is not examined here.
            this.deleteByIdHandler.delete(new Object[] { new Integer(id) });
        }
        catch (DAOException de)
        {
            logger.error(de.toString());
            logger.error(de.getDetail());
            // Unlike the read methods, this passes the full toString() of the DAOException as the
            // exception message.
            throw new IrrecoverableException(de.toString());
        }
    }

    /**
     * Remove all the contentNotes of a content.
     *
     * @param id the id of the associated content object.
     */
    public void removeByContentId(final int id) {
        try
        {
            // Deletes all notes of the content in one statement; the return value is not examined
            // here.
            this.deleteByContentIdHandler.delete(new Object[] { new Integer(id) });
        }
        catch (DAOException de)
        {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.toString());
        }
    }

}
