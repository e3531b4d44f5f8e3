package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.Language;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * The DAO for Language
 * 
 * @see Language
 */
public class LanguageDAO extends BaseContentDAO
{

    // --- Logger -----------------
    private static final Logger logger = Logger.getLogger(LanguageDAO.class);

    /**
     * Types for name, abbreviation and lang_id. Insert and update use the same order, with lang_id
     * last.
     */
    private static final int[] ALL_PARAMETER_TYPES =
    {
            Types.VARCHAR, Types.VARCHAR, Types.INTEGER
    };

    // --- Database Sqls -----------------
    private static final String TABLE_NAME = "language";

    /**
     * Column order must match METHOD_NAMES, not the insert column order.
     */
    private static final String SQL_SELECT_ALL = "SELECT lang_id, name, abbreviation " + " FROM "
            + getContentSchemaName() + "." + TABLE_NAME;

    private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL + " WHERE lang_id = ?";

    /**
     * lang_id is listed last so the array from getInputParameters() fits both insert and update.
     */
    private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "."
            + TABLE_NAME + " (name, abbreviation, lang_id) VALUES (?, ?, ?)";

    /**
     * The first two parameters set the values and the third, lang_id, selects the row.
     */
    private static final String SQL_UPDATE = "UPDATE " + getContentSchemaName() + "."
            + TABLE_NAME + "   SET name = ?,       abbreviation = ? WHERE lang_id = ?";

    private static final String SQL_DELETE = "DELETE FROM " + getContentSchemaName() + "."
            + TABLE_NAME + " WHERE lang_id = ?";

    /**
     * Property stubs in the same order as the SELECT columns.
     */
    private static final String[] METHOD_NAMES =
    { "LangId", "Name", "Abbreviation" };

    /**
     * Must stay declared after the SQL strings and arrays. Those are built at class
     * initialization, not compile-time constants, and the constructor reads them.
     */
    private static final LanguageDAO INSTANCE = new LanguageDAO();

    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectBeanArrayQueryHandler getByIdHandler = null;

    private SQLDeleteHandler deleteHandler = null;

    private SQLInsertHandler insertHandler = null;

    private SQLUpdateHandler updateHandler = null;

    /**
     * Constructor LanguageDAO.
     */
    private LanguageDAO()
    {
        // All handlers are built here, once, so later calls need no null checks or locking.
        getAllHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(), SQL_SELECT_ALL,
                Constants.EMPTY_PARAMETER_TYPES, Language.class, METHOD_NAMES);

        getByIdHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(), SQL_SELECT_BY_ID,
                Constants.ID_PARAMETER_TYPE, Language.class, METHOD_NAMES);

        insertHandler = new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT, ALL_PARAMETER_TYPES );

        updateHandler = new SQLUpdateHandler(getContentDataSourceName(), SQL_UPDATE,  ALL_PARAMETER_TYPES  );

        deleteHandler = new SQLDeleteHandler(getContentDataSourceName(), SQL_DELETE, Constants.ID_PARAMETER_TYPE);

    }

    /**
     * Get the instance of <code>LanguageDAO</code>.
     * 
     * @return <code>LanguageDAO</code> instance
     */
    public static LanguageDAO getInstance()
    {
        return INSTANCE;

    }

    /**
     * Get all <code>Language</code> in the system.
     * 
     * @return array <code>Language[]</code> of all <code>Language</code> in the system.
     */
    public Language[] getAll()
    {

        return get(getAllHandler, new Object[] {});
    }

    /**
     * Get the <code>Language</code> with the given id
     * 
     * @param id int unique id
     * @return Language with the given id. null if there's no such <code>Language</code>
     */
    public Language getById(int id)
    {
        Language answer = null;

        // First row wins; no row gives null.
        Language[] result = get(getByIdHandler, new Object[]
        { new Integer(id) });
        if (result.length > 0)
        {
            answer = result[0];
        }
        return answer;
    }

    /**
     * Insert or update the <code>Language</code> to the system. If the <code>Language</code> already exists, it will be
     * update. Otherwise, insert it.
     * 
     * @param language Language object to be inserted or updated.
     * @return updated version of the <code>Language</code>
     */
    public Language set(Language language) throws RecoverableException
    {
        if (language == null)
        {
            logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }

        try
        {
            int numberOfRowsUpdated = update(language);

            if (numberOfRowsUpdated == 0)
            {
                // zero rows updated means the object is a new one
                int rowsInserted = insert(language);
                // Same rule as requiring exactly one inserted row.
                if (rowsInserted == 0 || rowsInserted > 1)
                {
                    String errorString = "Inconsistent data during insert of "
                            + language.getLangId() + " with the return value of " + rowsInserted;
                    logger.error(errorString);
                    throw new IrrecoverableException(errorString);

                }
            }
            else if (numberOfRowsUpdated > 1)
            {
                // more than one rows are updated
                // an abnormal situation because only one row should be updated.
                // if there are more than one rows affected so an exception
                // should be thrown
                logger.error("More than one row has been updated for "
                        + language.getLangId());
                throw new IrrecoverableException("More than one row has been updated for "
                        + language.getLangId());
            }
            return language;
        }
        catch (DAOException e)
        {
            // toString() adds the exception class name to the logged message.
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Remove a <code>Language</code> from the system.
     * 
     * @param id unique id of the <code>Language</code> to be removed.
     */
    public void remove(int id)
    {
        try
        {
            deleteHandler.delete(new Object[] { new Integer(id) });
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            logger.error(e.getDetail());
            // throw an unchecked exception
            throw new IrrecoverableException(e.toString());
        }
    }

    // --- private methods ----------
    private Language[] get(SelectBeanArrayQueryHandler handler, Object[] parameters)
            throws IrrecoverableException
    {
        Language[] answer = {
        };
        try
        {
            answer = (Language[]) handler.select(parameters);
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
        return answer;
    }

    private Object[] getInputParameters(Language language)
    {
        Object[] inputParameters =
        {
                language.getName(), language.getAbbreviation(), new Integer(language.getLangId())
        };
        return inputParameters;
    }

    private int insert(Language language) throws DAOException
    {
        // The new id is set before getInputParameters() reads the object.
        language.setId(UniqueIdDAO.getInstance().getNextId("SEQ_LANGUAGE"));
        Object[] inputParameters = getInputParameters(language);

        return insertHandler.insert(inputParameters);
    }

    private int update(Language language) throws DAOException
    {

        return updateHandler.update(getInputParameters(language));
    }

}
