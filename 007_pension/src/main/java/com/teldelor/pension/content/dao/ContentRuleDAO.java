/*
 * Reads and writes content_rule rows as ContentRule beans through one shared instance; each row
 * holds a content group id, an allowed content group id and an id. SQL strings are built once in
 * static fields, but every method creates a new handler on each call instead of keeping handlers
 * in fields. set() updates by id and, when no row matches, inserts with an id drawn from
 * UniqueIdDAO, then returns the caller's own object. DAOExceptions are logged with their detail
 * and rethrown as the unchecked IrrecoverableException.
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

    //----------------------------------------------------- Static Variables
    private static  final Logger logger = Logger.getLogger(ContentRuleDAO.class);

    private static final String TABLE_NAME = "content_rule";

    /**
     * The column order content_group_Id, allowed_Content_group_id, id matches the property order
     * in methodNames.
     */
    private final static String SQL_SELECT_ALL =
        new StringBuilder ().
            append ("SELECT")
                .append (" content_group_Id, allowed_Content_group_id, id ")
            .append (" FROM ").
            append (getContentSchemaName()).append (".").append (TABLE_NAME).
            toString();

    private final static String SQL_SELECT_BY_ID = SQL_SELECT_ALL
                    + " WHERE id = ?";

    /**
     * Rules of one group come back sorted by allowed group id.
     */
    private final static String SQL_SELECT_BY_CONTENT_GROUP_ID = SQL_SELECT_ALL
    					+ " WHERE content_group_Id = ? order by allowed_Content_group_id";

    /**
     * id is the last column, as it is the last placeholder in SQL_UPDATE, so set() can reuse one
     * parameter array for both statements.
     */
    private final static String SQL_INSERT =
    		new StringBuilder ("INSERT INTO").
    		append (" ").
    		append(getContentSchemaName()).append (".").append (TABLE_NAME).
    		append (" (content_group_id, allowed_content_group_id, id)").
    		append (" VALUES (?, ?, ?)").
    		toString();

    private final static String SQL_UPDATE =
    		new StringBuilder ("UPDATE").
    		append(" ").
    		append(getContentSchemaName()).append (".").append (TABLE_NAME).
            append ("   SET").
            append ("    content_group_id = ?,").
            append ("       allowed_content_group_id = ?").
            append (" WHERE").
            append (" id = ?").
            toString();

	private final static String SQL_DELETE =
	  		new StringBuilder ("DELETE FROM").
    		append(" ").
    		append(getContentSchemaName()).append (".").append (TABLE_NAME).
    		append (" WHERE").
    		append (" id = ?").
    		toString();

    /**
     * Types for both SQL_INSERT and SQL_UPDATE, whose three placeholders are all integers in the
     * same order.
     */
    private final static int[] allParameterTypes =
        new int[] { Types.INTEGER, Types.INTEGER, Types.INTEGER };

	/**
	 * Created before methodNames is assigned, which does no harm because the constructor reads no
	 * static field.
	 */
	private final static ContentRuleDAO INSTANCE = new ContentRuleDAO();
	private static final String[] methodNames = new String[]{
			"ContentGroupId",
			"AllowedContentGroupId",
			"Id" };

	private ContentRuleDAO()
	{
		// Private constructor to indicate singleton class.
	}

    /**
     *
     * @return an object of this class.
     */
    public static ContentRuleDAO getInstance () {
        return INSTANCE;
    }

    /**
     * Retrieve all the ContentRules
     *
     * @return all the ContentRules. If there is none, returns an zero lenght
     *   array.
     */
	public ContentRule[] getAll() {
		try {
        	SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(getContentDataSourceName(),
						SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES, ContentRule.class, methodNames);
            return (ContentRule[])handler.select(new Object[0]);
        }
        catch (DAOException de) {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.toString());
        }
	}

    /**
     * Retrieve a ContentRule by id
     *
     * @param id   the id of the ContentRule
     *
     * @return The retrieved ContentRule.
     */
	public ContentRule getById(final int id) {
		try
        {
		    ContentRule answer = null;

            // If several rows match, only the first is returned; if none match, the result is
            // null.
            SelectBeanArrayQueryHandler handler =
                new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                    SQL_SELECT_BY_ID, Constants.ID_PARAMETER_TYPE, ContentRule.class, methodNames);

		    // Sending back the first one, it shall be unique!
            ContentRule[] result =
			    (ContentRule[])handler.select(new Object[] { new Integer(id) });
            if (result.length > 0)
                answer = result[0];
		    return answer;
        }
        catch (DAOException de)
        {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.toString());
        }
	}

    public ContentRule[] getByContentGroupId (int contentGroupId) {
        try {
            SelectBeanArrayQueryHandler handler =
                new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                    SQL_SELECT_BY_CONTENT_GROUP_ID, Constants.ID_PARAMETER_TYPE, ContentRule.class, methodNames);

            return (ContentRule[])handler.select(
            		new Object[] {new Integer(contentGroupId)});
        }
        catch (DAOException de) {
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.toString());
        }
    }

    /**
     * Writes the rule by update-then-insert: the UPDATE by id runs first, and only when it changes
     * no row is a new id taken from UniqueIdDAO under the name SEQ_CONTENT_RULE. That id is stored
     * in the parameter array and in the caller's bean, and then inserted. The same object is
     * returned without a reread, so it reflects what was sent. A null rule gives a
     * RecoverableException.
     */
    public ContentRule set(final ContentRule contentRule) throws
		RecoverableException {

        if (contentRule == null) {
            String errorString = "Cannot perform on a null object";
            logger.error(errorString);
            throw new RecoverableException(errorString);
        }

    	try {
			Object[] parameters = new Object[] {
				new Integer(contentRule.getContentGroupId()),
				new Integer(contentRule.getAllowedContentGroupId()),
				new Integer(contentRule.getId())
			};

			// First, try to update the content rule.
			SQLUpdateHandler handler =
				new SQLUpdateHandler(getContentDataSourceName(), SQL_UPDATE,
									 allParameterTypes);

			int numberOfRowsUpdated = handler.update(parameters);

			if (numberOfRowsUpdated == 0) {
				// If no row exists, then perform insert.
				Integer	id = UniqueIdDAO.getInstance().getNextId ("SEQ_CONTENT_RULE");

				// Set the last parametre (id) with the auto-generated id.
				parameters [parameters.length - 1] = id;

				contentRule.setId(id.intValue());

				// The row does not exist, perform INSERT.
				SQLInsertHandler insertHandler =
					new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT, allParameterTypes);

				int rowsInserted = insertHandler.insert(parameters);

				// Anything other than one inserted row raises an IrrecoverableException; because
				// it is not a DAOException, the catch below lets it pass unwrapped.
				if (rowsInserted == 0 || rowsInserted > 1) {
					String errorString = "Inconsistent data during insert of " + contentRule.getId() +
								 " with the return value of " + rowsInserted;
					logger.error(errorString);
					throw new IrrecoverableException(errorString);
				}
			} else if (numberOfRowsUpdated > 1 ) {
				// Exactly one updated row falls through to the return; more than one means the id
				// matched several rows.
				logger.error("More than one row has been updated for " + contentRule.getId());
				throw new IrrecoverableException("More than one row has been updated for " +
					contentRule.getId());
			}
		} catch (DAOException de) {
			logger.error(de.toString());
			logger.error(de.getDetail());
			throw new IrrecoverableException(de.toString());
		}

		return contentRule;
	}

    /**
     * Deletes the rule with the given id; the return value of delete is not examined here.
     */
    public void remove(final int id) {
    	try
    	{
    	    SQLDeleteHandler handler =
    	        new SQLDeleteHandler(getContentDataSourceName(), SQL_DELETE, Constants.ID_PARAMETER_TYPE);
    	    handler.delete(new Object[] { new Integer(id) });
    	}
    	catch (DAOException de)
    	{
            logger.error(de.toString());
            logger.error(de.getDetail());
            throw new IrrecoverableException(de.toString());
    	}
    }
}
