/*
 * Stores short text entries for content in the content_text_small table, one row per pair of
 * content id and context, each with a location abbreviation and a timestamp the database sets on
 * every write. The single shared instance builds one handler per statement in its constructor.
 * Each method then feeds its handler a parameter array whose order must match that statement's
 * placeholders. Reads map rows onto ContentText beans, and set is an upsert that tries an UPDATE
 * and falls back to INSERT when no row matched. Database failures are logged with their detail and
 * rethrown as IrrecoverableException.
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

import org.apache.log4j.Logger;

class ContentTextSmallDAO extends BaseContentDAO {

    private static final Logger logger = Logger
            .getLogger(ContentTextSmallDAO.class);

    /**
     * Types for getParameterValues: three strings (location abbreviation, text, context) and then
     * the integer id. Both UPDATE and INSERT use them because both put their placeholders in that
     * same order.
     */
    private static final int[] ALL_PARAMETER_TYPES = { 
        java.sql.Types.VARCHAR, 
        java.sql.Types.VARCHAR, 
        java.sql.Types.VARCHAR, 
        java.sql.Types.INTEGER 
    };
    
    /**
     * Context first, then id, matching the "context = ? AND id = ?" clauses of the select and the
     * delete by id and context.
     */
    private static final int[] ID_AND_CONTEXT_PARAMETER_TYPES = { 
        java.sql.Types.VARCHAR, 
        java.sql.Types.INTEGER 
    };

    /**
     * Paired by position with the five columns of SQL_SELECT_ALL (id, context, text, location,
     * last_updated_ts), so reordering either list changes which bean property a column lands in.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { 
        "Id",
        "Context", 
        "Text", 
        "LocationForAbbreviation", 
        "UpdatedAt" };

    private static final String TABLE_NAME = "content_text_small";

    private static final String TABLE_NAME_WITH_SCHEMA = 
        getContentSchemaName() + "." + TABLE_NAME;

    private static final String SQL_SELECT_ALL = 
        "SELECT id, context, text, location, last_updated_ts FROM " + 
        TABLE_NAME_WITH_SCHEMA;
    
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID = 
        SQL_SELECT_ALL + " WHERE id = ?";
    
    private static final String SQL_SELECT_ALL_BY_ID_AND_CONTEXT = 
        SQL_SELECT_ALL + " WHERE context = ? AND id = ? ";
    
    /**
     * The columns are listed in reverse so that the four placeholders follow the UPDATE's
     * location, text, context, id order. This lets both statements share getParameterValues and
     * ALL_PARAMETER_TYPES; the timestamp comes from the database, not from a parameter.
     */
    private static final String SQL_INSERT =
        "INSERT INTO " + TABLE_NAME_WITH_SCHEMA +
        " (last_updated_ts, location, text, context, id) VALUES (" +
        "current timestamp, " +
        "?, " +
        "?, " +
        "?, " +
        "? )";
    
    private static final String SQL_UPDATE =
        "UPDATE " + TABLE_NAME_WITH_SCHEMA +
        " SET " + 
        "\tlast_updated_ts = current timestamp," +
        "\tlocation = ?," +
        "\ttext = ?" +
        " WHERE context = ? AND id = ? ";

    private static final String SQL_DELETE_ALL = 
        "DELETE FROM " + TABLE_NAME_WITH_SCHEMA;
    
    private static final String SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT = 
        SQL_DELETE_ALL + " WHERE context = ? AND id = ?";

    private static final String SQL_DELETE_BY_CONTENT_ID = 
        SQL_DELETE_ALL + " WHERE id = ?";

    /**
     * Declared after all SQL strings. Those call getContentSchemaName(), so they are not
     * compile-time constants, and moving this field above them would run the constructor while
     * they are still null.
     */
    private static final ContentTextSmallDAO INSTANCE = 
        new ContentTextSmallDAO();

    static ContentTextSmallDAO getInstance() {
        return INSTANCE;
    }

    private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;

    private SelectBeanArrayQueryHandler getByContentIdAndContextHandler = null;

    private SQLDeleteHandler deleteByContentIdHandler = null;
    private SQLDeleteHandler deleteByContentIdAndContextHandler = null;

    private SQLUpdateHandler updateHandler = null;

    private SQLInsertHandler insertHandler = null;

    /**
     * Returns the rows of every context for one content id as ContentText beans.
     * IrrecoverableException is unchecked here, since it is thrown without a throws clause.
     */
    ContentText[] getAllByContentId(int contentId) {
        try {
            return (ContentText[]) getAllByContentIdHandler
                    .select(new Object[] { new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Yields the first matching row, or null when none matches; rows beyond the first are ignored.
     * Parameters go context first, then id, to match the WHERE clause.
     */
    ContentText getByContentIdAndCentext(int contentId, String context) {
        try {
        	ContentText answer = null;
        	
            ContentText[] result = 
            	(ContentText[]) getByContentIdAndContextHandler
                    .select(new Object[] { context, new Integer(contentId) });
            
            if( result.length > 0 ) {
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
     * Upsert keyed on context and id: the UPDATE runs first, and the INSERT runs only when zero
     * rows were touched. For an existing pair the count is 1 and no INSERT runs. A null argument
     * is logged and rejected with the checked RecoverableException. The same object is returned as
     * passed in, without the timestamp the database wrote.
     */
    ContentText set(ContentText contentText) throws RecoverableException {
    	
        if (contentText != null) {

            int updateCount = update(contentText);

            // if 0 records was updated we will insert one instead.
            if (updateCount == 0) {
                insert(contentText);
            }

            return contentText;
            
        } else {
            
            logger.error("Failed to set content text["+ contentText +"]");
            
            throw new RecoverableException("Failed to set content text[" 
            		+ contentText +"]");
        }
    }

    /**
     * Deletes the entry for this context and id; zero rows deleted is not treated as an error.
     */
    void remove(int contentId, String context) {
        try {
        	deleteByContentIdAndContextHandler.delete(new Object[] {
        			context, new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }
    
    void removeAllByContentId(int contentId) {
        try {
            deleteByContentIdHandler.delete(new Object[] 
                 { new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }    

    /**
     * Returns 0 or 1. A count above 1 means the context and id pair matched several rows, and the
     * method aborts with IrrecoverableException before set can insert.
     */
    private int update(ContentText contentText) {
        try {

            int updateCount = 
                updateHandler.update(getParameterValues(contentText));

            if (updateCount > 1) {
                StringBuffer msg = new StringBuffer(
                        "Unexpected number of rows updated.");
                msg.append("\n");
                msg.append("number of rows[");
                msg.append(updateCount);
                msg.append("] " + "\n" + "sql statement[");
                msg.append(SQL_UPDATE);
                msg.append("] ");
                msg.append("\n");
                msg.append("content text id[");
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

    private void insert(ContentText contentText) {
        try {

            int insertCount = 
                insertHandler.insert(getParameterValues(contentText));

            // Any count other than exactly 1 is fatal, including 0.
            if (insertCount != 1) {
                StringBuffer msg = new StringBuffer(
                        "Unexpected number of rows inserted.");
                msg.append("\n");
                msg.append("number of rows[");
                msg.append(insertCount);
                msg.append("] " + "\n" + "sql statement[");
                msg.append(SQL_INSERT);
                msg.append("] ");
                msg.append("\n");
                msg.append("content text id[");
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
     * The order must match the placeholders of both SQL_UPDATE and SQL_INSERT: location
     * abbreviation, text, context, id. getLocation() is dereferenced directly, so a ContentText
     * without a location fails here.
     */
    private Object[] getParameterValues(ContentText contentText) {
    	return new Object [] {
    		contentText.getLocation().getAbbreviation(),
    		contentText.getText(),
    		contentText.getContext(),
    		new Integer(contentText.getId())
    	};
    }
    
    /**
     * Private, so getInstance is the only way in. Each handler is bound to the content data source
     * and to parameter types that match its statement's placeholders.
     */
    private ContentTextSmallDAO() {
        getAllByContentIdHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), 
                SQL_SELECT_ALL_BY_CONTENT_ID,	
                Constants.ID_PARAMETER_TYPE, 
                ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        getByContentIdAndContextHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), 
                SQL_SELECT_ALL_BY_ID_AND_CONTEXT,
                ID_AND_CONTEXT_PARAMETER_TYPES, 
                ContentText.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        deleteByContentIdAndContextHandler = new SQLDeleteHandler(
                getContentDataSourceName(), 
                SQL_DELETE_BY_CONTENT_ID_AND_CONTEXT,
                ID_AND_CONTEXT_PARAMETER_TYPES);

        deleteByContentIdHandler = new SQLDeleteHandler(
                getContentDataSourceName(), 
                SQL_DELETE_BY_CONTENT_ID, 
                Constants.ID_PARAMETER_TYPE);
        
        updateHandler = new SQLUpdateHandler(
                getContentDataSourceName(), 
                SQL_UPDATE, 
                ALL_PARAMETER_TYPES);

        insertHandler = new SQLInsertHandler(
                getContentDataSourceName(), 
                SQL_INSERT,
                ALL_PARAMETER_TYPES);

    }

}
