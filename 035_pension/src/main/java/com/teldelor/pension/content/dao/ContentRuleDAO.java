/*
 * Reads, upserts and deletes rows of the content_rule table, each of which pairs a content group
 * id with an allowed content group id, and maps rows onto ContentRule beans. No handler is kept
 * between calls: each method builds a fresh query, update, insert or delete handler from the
 * static SQL and binds an Object array in the order of its type array. Data-layer failures are
 * logged with their detail and rethrown as IrrecoverableException. set updates first and falls
 * back to an insert with a sequence id when no row matched.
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
import com.teldelor.pension.content.view.ContentRule;

import org.apache.log4j.Logger;

public class ContentRuleDAO extends BaseContentDAO {

    private static final Logger logger = Logger
            .getLogger(ContentRuleDAO.class);

    private static final String TABLE_NAME = "content_rule";

    /**
     * Columns are selected in the same order as methodNames: group id, allowed group id, id.
     */
    private static final String SQL_SELECT_ALL = new StringBuilder()
            .append("SELECT content_group_Id, allowed_Content_group_id, id")
            .append("  FROM ").append(getContentSchemaName()).append(".")
            .append(TABLE_NAME)
            .toString();

    private static final String SQL_SELECT_BY_ID = ContentRuleDAO.SQL_SELECT_ALL + " WHERE id = ?";

    /**
     * Rules of one group come back ordered by allowed group id.
     */
    private static final String SQL_SELECT_BY_CONTENT_GROUP_ID = ContentRuleDAO.SQL_SELECT_ALL + " WHERE content_group_Id = ? order by allowed_Content_group_id";

    /**
     * Parameter order (group id, allowed group id, id) matches SQL_UPDATE, so set can send the
     * same array to either statement after putting a new id in the last slot.
     */
    private static final String SQL_INSERT = new StringBuilder()
            .append("INSERT INTO ").append(getContentSchemaName()).append(".")
            .append(TABLE_NAME)
            .append(" (content_group_id, allowed_content_group_id, id)")
            .append(" VALUES (?, ?, ?)")
            .toString();

    private static final String SQL_UPDATE = new StringBuilder()
            .append("UPDATE ").append(getContentSchemaName()).append(".")
            .append(TABLE_NAME)
            .append("   SET    content_group_id = ?,")
            .append("       allowed_content_group_id = ?")
            .append(" WHERE id = ?")
            .toString();

    private static final String SQL_DELETE = new StringBuilder()
            .append("DELETE FROM ").append(getContentSchemaName()).append(".")
            .append(TABLE_NAME)
            .append(" WHERE id = ?")
            .toString();

    /**
     * Three integer types serve both insert and update, since their placeholders are all integers
     * in the same order.
     */
    private static final int[] allParameterTypes = {
        Types.INTEGER,
        Types.INTEGER,
        Types.INTEGER
    };

    // ======================================================================
    // variables
    // ======================================================================

    private static final ContentRuleDAO INSTANCE = new ContentRuleDAO();

    /**
     * Bean property names that match the selected columns one for one.
     */
    private static final String[] methodNames ={
        "ContentGroupId",
        "AllowedContentGroupId",
        "Id"
    };
    
    // ==================================================================
    // constructors
    // ==================================================================

    private ContentRuleDAO() {
    }

    /**
     * The only access point; the constructor is private and holds no state, since handlers are
     * created per call.
     */
    public static ContentRuleDAO getInstance() {
        return INSTANCE;
    }

    public ContentRule[] getAll() {
        SelectBeanArrayQueryHandler handler;
        ContentRule[] contentRule;
        try {
            handler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_ALL,
                Constants.EMPTY_PARAMETER_TYPES, ContentRule.class,
                methodNames);

            contentRule = (ContentRule[]) handler.select(new Object[] {});
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return contentRule;
    }

    /**
     * Returns the first row for the id, or null when none exists.
     */
    public ContentRule getById(int id) {
        SelectBeanArrayQueryHandler handler;
        ContentRule[] result = null;
        ContentRule answer = null;
        try {
            handler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_BY_ID, 
                Constants.ID_PARAMETER_TYPE, ContentRule.class,
                methodNames);

            result = (ContentRule[]) handler.select(new Object[] {new Integer(id)});
            if (result.length > 0)
                answer = result[0];
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return answer;
    }

    /**
     * Returns content rules for a given content group Id. 
     * @param contentGroupId
     * @return the content rules of the group
     * @throws IrrecoverableException
     */
    public ContentRule[] getByContentGroupId(int contentGroupId) {
        // Returns the group's rules sorted by allowed group id, as the array the handler produces.
        SelectBeanArrayQueryHandler handler;
        ContentRule[] result = null;
        try {
            handler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), SQL_SELECT_BY_CONTENT_GROUP_ID, 
                Constants.ID_PARAMETER_TYPE, ContentRule.class,
                methodNames);

            result = (ContentRule[]) handler.select(new Object[] {new Integer(contentGroupId)});
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return result;
    }

    /**
     * Upsert keyed on the rule's id. An update that matches one row finishes with no further
     * calls. Zero rows draws a new id from SEQ_CONTENT_RULE, stores it in the last parameter slot
     * and on the bean, and inserts. More than one updated row is an error. The same bean is
     * returned, not read back, so it carries any new id but nothing else from the database.
     */
    public ContentRule set(ContentRule contentRule) throws RecoverableException {
        SQLUpdateHandler handler;
        SQLInsertHandler insertHandler;
        Object[] parameters = null;
        int numberOfRowsUpdated = 0;

        if (contentRule == null) {
            logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }
        try {
            parameters = new Object[] {
                        new Integer(contentRule.getContentGroupId()),
                        new Integer(contentRule.getAllowedContentGroupId()),
                        new Integer(contentRule.getId()) };

            handler = new SQLUpdateHandler(
                getContentDataSourceName(), SQL_UPDATE, allParameterTypes);

            numberOfRowsUpdated = handler.update(parameters);

            if (numberOfRowsUpdated == 0) {
                Integer id = UniqueIdDAO.getInstance().getNextId("SEQ_CONTENT_RULE");
                parameters[parameters.length - 1] = id;
                contentRule.setId(id);
                int rowsInserted = 0;
                insertHandler = new SQLInsertHandler(
                    getContentDataSourceName(), SQL_INSERT, allParameterTypes);
                rowsInserted = insertHandler.insert(parameters);
                // Any insert count other than exactly one is raised as IrrecoverableException,
                // with the new id in the message.
                if (rowsInserted == 0 || rowsInserted > 1) {
                    String errorString = "Inconsistent data during insert of "
                            + contentRule.getId() + " with the return value of "
                            + rowsInserted;
                    logger.error(errorString);
                    throw new IrrecoverableException(errorString);
                }
            } else if (numberOfRowsUpdated > 1) {
                logger
                        .error("More than one row has been updated for "
                                + contentRule.getId());
                throw new IrrecoverableException(
                        "More than one row has been updated for "
                                + contentRule.getId());
            }
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return contentRule;
    }

    /**
     * Deletes the rule by id; the delete count is not checked.
     */
    public void remove(int id)  {
        SQLDeleteHandler handler;
        try {
            handler = new SQLDeleteHandler(
                getContentDataSourceName(), SQL_DELETE, Constants.ID_PARAMETER_TYPE);

            handler.delete(new Object[] {new Integer(id)});
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());

            throw new IrrecoverableException(e.toString());}

    }

}
