/*
 * Manages the keyword table in the content schema: reading all rows ordered by the order column,
 * reading one row by id or by display name, and upserting or deleting a row. A single shared
 * instance holds JDBC handlers. All of them except the getAll handler are built lazily on first
 * use under their own lock and then reused. set tries an UPDATE first and only INSERTs, with a
 * fresh sequence id, when no row changed. Every DAOException is logged and rethrown as the
 * unchecked IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.Keyword;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * The DAO for Keyword
 * 
 * @see Keyword
 */
public class KeywordDAO extends BaseContentDAO
{

    // --- Logger -----------------

    private static final Logger logger = Logger.getLogger(KeywordDAO.class);

    private static final String ID_CONTEXT = "SEQ_CATEGORY";

    /**
     * SQL types for the four bind values built by getInputParameters, in the order name, order,
     * display name, id. Insert and update share this array because both statements bind id last.
     */
    private static final int[] ALL_PARAMETER_TYPES =
    {
            Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.INTEGER
    };

    // --- Database Sqls -----------------
    private static final String TABLE_NAME = "keyword";

    private static final String ALL_COLUMNS_BUT_ID = "name, order, display_name";

    /**
     * Appending id last lets one parameter array fit both the INSERT column list and the UPDATE
     * SET list followed by its WHERE id.
     */
    private static final String ALL_COLUMNS = ALL_COLUMNS_BUT_ID + ", id";

    private static final String SQL_SELECT_ALL = "SELECT " + ALL_COLUMNS + "  FROM "
            + getContentSchemaName() + "." + TABLE_NAME;

    private static final String ORDER_BY = " order by order";

    private static final String SQL_SELECT_ALL_ORDERED = SQL_SELECT_ALL + ORDER_BY;

    private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL + " WHERE id = ?";

    private static final String SQL_SELECT_BY_DISPLAY_NAME = SQL_SELECT_ALL
            + " WHERE display_name = ?";

    private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "."
            + TABLE_NAME + "( " + ALL_COLUMNS + ") VALUES (?, ?, ?, ?)";

    /**
     * Uses the row-value form SET (name, order, display_name) = (?, ?, ?), so the first three
     * binds fill the SET list and the fourth is the id in the WHERE clause.
     */
    private static final String SQL_UPDATE = "UPDATE " + getContentSchemaName() + "."
            + TABLE_NAME + "   SET ( " + ALL_COLUMNS_BUT_ID
            + " ) = ( ?, ?, ?) WHERE id = ?";

    private static final String SQL_DELETE = "DELETE FROM " + getContentSchemaName() + "."
            + TABLE_NAME + " WHERE id = ?";

    /**
     * Kept in the same order as ALL_COLUMNS, so each stub lines up with the column selected in
     * that position.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    { "Name", "Order", "DisplayName", "Id" };

    /**
     * Created eagerly when the class loads. The private constructor means getInstance always hands
     * back this one object, whose handlers are shared by all callers.
     */
    private static final KeywordDAO INSTANCE = new KeywordDAO();

    /**
     * Unlike the other handlers, this field is replaced on each getAll call rather than built
     * once, so no lock guards it.
     */
    private SelectBeanArrayQueryHandler getAllHandler = null;

    private SelectBeanArrayQueryHandler getByIdHandler = null;

    private SelectBeanArrayQueryHandler getByDisplayNameHandler = null;

    private SQLDeleteHandler deleteHandler = null;

    private SQLInsertHandler insertHandler = null;

    private SQLUpdateHandler updateHandler = null;

    /**
     * One lock object per lazily built handler, so building one handler never blocks building
     * another.
     */
    private Object lockByIdHandler = new Object();

    private Object lockByDisplayNameHandler = new Object();

    private Object lockDeleteHandler = new Object();

    private Object lockInsertHandler = new Object();

    private Object lockUpdateHandler = new Object();

    /**
     * Constructor KeywordDAO.
     */
    private KeywordDAO()
    {
    }

    /**
     * Get the instance of <code>KeywordDAO</code>.
     * 
     * @return <code>KeywordDAO</code> instance
     */
    public static KeywordDAO getInstance()
    {
        return INSTANCE;

    }

    /**
     * Get all <code>Keyword</code> in the system.
     * 
     * @return array <code>Keyword[]</code> of all <code>Keyword</code> in the system.
     */
    public Keyword[] getAll()
    {

        getAllHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_ALL_ORDERED, Constants.EMPTY_PARAMETER_TYPES, Keyword.class,
                VALUE_OBJECT_MUTATOR_STUBS);

        // The empty parameter array matches the empty parameter types, and the rows come back
        // sorted by the order column.
        return get(getAllHandler, new Object[] {});
    }

    /**
     * Get the <code>Keyword</code> with the given id
     * 
     * @param id int unique id
     * @return Keyword with the given id. null if there's no such <code>Keyword</code>
     */
    public Keyword getById(int id)
    {
        Keyword answer = null;
        // Double-checked build: the outer test skips the lock once the handler exists, and the
        // inner test under the lock stops two threads that both saw null from each creating one.
        if (getByIdHandler == null)
        {
            synchronized (this.lockByIdHandler)
            {
                if (this.getByIdHandler == null)
                {
                    this.getByIdHandler = new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), SQL_SELECT_BY_ID,
                            Constants.ID_PARAMETER_TYPE, Keyword.class, VALUE_OBJECT_MUTATOR_STUBS);
                }
            }
        }

        Keyword[] result = get(getByIdHandler, new Object[]
        { new Integer(id) });
        // An empty result yields null. If several rows share the id, only the first is returned.
        if (result.length > 0)
        {
            answer = result[0];
        }
        return answer;
    }

    /**
     * Get the <code>Keyword</code> given the display name.
     * 
     * @param displayName name of the <code>Keyword</code>
     * @return Keyword give the display name. null if there's no such <code>Keyword</code>
     */
    public Keyword getByDisplayName(String displayName)
    {
        Keyword answer = null;
        if (getByDisplayNameHandler == null)
        {

            synchronized (this.lockByDisplayNameHandler)
            {
                if (this.getByDisplayNameHandler == null)
                {
                    this.getByDisplayNameHandler = new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), SQL_SELECT_BY_DISPLAY_NAME,
                            new int[]
                            { Types.VARCHAR }, Keyword.class, VALUE_OBJECT_MUTATOR_STUBS);
                }
            }

        }

        Keyword[] result = get(getByDisplayNameHandler, new Object[]
        { displayName });
        // Returns null when no row matches. When several rows share the display name, the first
        // row returned wins, and because this query has no ORDER BY, which row comes first is not
        // fixed.
        if (result.length > 0)
        {
            answer = result[0];
        }
        return answer;

    }

    /**
     * Insert or update the <code>Keyword</code> to the system. If the <code>Keyword</code>
     * already exists, it will be update. Otherwise, insert it.
     * 
     * @param keyword Keyword object to be inserted or updated.
     * @return updated version of the <code>Keyword</code>
     */
    public Keyword set(Keyword keyword) throws RecoverableException
    {
        // A null keyword is the only case reported as the checked RecoverableException. Every
        // database failure below becomes an IrrecoverableException.
        if (keyword == null)
        {
            String msg = "Cannot perform on a null object";
            logger.error(msg);
            throw new RecoverableException(msg);
        }

        try
        {
            // Update is tried first. For example, a keyword with id 7 that is already stored
            // updates 1 row and is returned as is, while an id with no row updates 0 rows and
            // falls through to insert.
            int numberOfRowsUpdated = update(keyword);

            if (numberOfRowsUpdated == 0)
            {
                // zero rows updated means the object is new
                int rowsInserted = insert(keyword);
                // Insert has already replaced the keyword's id with a fresh sequence value, so the
                // id in this message, and in the returned keyword, is the new one rather than the
                // one passed in.
                if (rowsInserted != 1)
                {
                    StringBuffer buff = new StringBuffer();
                    buff.append("Inconsistent data during insert of ");
                    buff.append(keyword.getId());
                    buff.append(" with the return value of ");
                    buff.append(rowsInserted);
                    String msg = buff.toString();
                    logger.error(msg);
                    throw new IrrecoverableException(msg);

                }
            }
            else if (numberOfRowsUpdated > 1)
            {
                // more than one rows are updated
                // this is an abnormal situation because only one row should
                // be updated.
                String msg = "More than one row has been updated for " + keyword.getId();
                logger.error(msg);
                throw new IrrecoverableException(msg);
            }
            // The same object that was passed in is returned, carrying any id assigned during
            // insert.
            return keyword;
        }
        catch (DAOException e)
        {
            // Logs both the message and the detail, but only the message travels in the rethrown
            // exception.
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Remove a <code>Keyword</code> from the system.
     * 
     * @param id unique id of the <code>Keyword</code> to be removed.
     */
    public void remove(int id)
    {
        try
        {
            // Same double-checked build as the getters. Whatever delete returns is ignored, so
            // removing an id with no row completes without error.
            if (deleteHandler == null)
            {
                synchronized (lockDeleteHandler)
                {
                    if (deleteHandler == null)
                    {
                        this.deleteHandler = new SQLDeleteHandler(getContentDataSourceName(),
                                SQL_DELETE, Constants.ID_PARAMETER_TYPE);
                    }
                }
            }
            deleteHandler.delete(new Object[]
            { new Integer(id) });
        }
        catch (DAOException e)
        {
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            // throw an unchecked exception
            throw new IrrecoverableException(e.getMessage());
        }
    }

    // --- private methods ----------
    private Keyword[] get(SelectBeanArrayQueryHandler handler, Object[] parameters)
            throws IrrecoverableException
    {
        // Starts as an empty array, but it is only returned when select succeeds, since any
        // DAOException is rethrown.
        Keyword[] answer =
        {};
        try
        {
            answer = (Keyword[]) handler.select(parameters);
        }
        catch (DAOException e)
        {
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
        return answer;
    }

    private Object[] getInputParameters(Keyword keyword)
    {
        // Order must match ALL_PARAMETER_TYPES and both SQL statements: name, order, display name,
        // then id. The ints are boxed as Integer for binding.
        Object[] inputParameters =
        {
                keyword.getName(), new Integer(keyword.getOrder()), keyword.getDisplayName(),
                new Integer(keyword.getId())
        };
        return inputParameters;
    }

    private int insert(Keyword keyword) throws DAOException
    {
        // Takes the next SEQ_KEYWORD value and writes it onto the keyword before the parameters
        // are read, so the INSERT binds the new id.
        keyword.setId(UniqueIdDAO.getInstance().getNextId("SEQ_KEYWORD"));
        Object[] inputParameters = getInputParameters(keyword);

        if (insertHandler == null)
        {
            synchronized (lockInsertHandler)
            {
                if (insertHandler == null)
                {
                    insertHandler = new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT,
                            ALL_PARAMETER_TYPES);
                }
            }
        }

        return insertHandler.insert(inputParameters);

    }

    private int update(Keyword keyword) throws DAOException
    {
        if (updateHandler == null)
        {
            synchronized (lockUpdateHandler)
            {
                if (updateHandler == null)
                {
                    updateHandler = new SQLUpdateHandler(getContentDataSourceName(), SQL_UPDATE,
                            ALL_PARAMETER_TYPES);
                }
            }
        }
        // Returns the affected row count, which set uses to decide between returning, inserting,
        // or raising an error.
        return updateHandler.update(getInputParameters(keyword));

    }

}
