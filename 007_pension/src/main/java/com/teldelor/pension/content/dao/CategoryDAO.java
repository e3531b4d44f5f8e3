package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.Category;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * CategoryDAO acts as the data access object for categories.
 */
public class CategoryDAO extends BaseContentDAO
{
    //Log4j logger.
    private static final Logger logger = Logger.getLogger(CategoryDAO.class);

    /**
     * The ID key for the unique ID generator for category.
     */
    static private final String ID_CONTEXT = "SEQ_CATEGORY";

    /**
     * All input data types for SQL statements in this DAO.
     */
    private static final int[] ALL_PARAMETER_TYPES =
    {
        Types.VARCHAR,
        Types.INTEGER,
        Types.VARCHAR,
        Types.INTEGER
    };

    /**
     * Table and column names used by the SQL statements of this DAO.
     */
    private static final String TABLE_NAME  = "category";
    /**
     * Column order must match ALL_PARAMETER_TYPES and getInputParameters(): name VARCHAR, order
     * INTEGER, display_name VARCHAR, id INTEGER. SQL_UPDATE binds the first three in SET and id
     * last in WHERE, so one parameter array serves both insert and update.
     */
    private static final String ALL_COLUMNS_BUT_ID = "name, order, display_name";
    private static final String ALL_COLUMNS = "name, order, display_name, id";

    private static final String SQL_SELECT_ALL = 
    	"SELECT " + ALL_COLUMNS 
    	+ " " + " FROM " + getContentSchemaName() + "." + TABLE_NAME;
    	
    static private final String ORDER_BY = " order by order";
    
    private static final String SQL_SELECT_ALL_ORDERED = SQL_SELECT_ALL + ORDER_BY;

    private static final String SQL_SELECT_BY_ID =
    	SQL_SELECT_ALL + " WHERE id = ?";
    	
    private static final String SQL_SELECT_BY_DISPLAY_NAME =
    	SQL_SELECT_ALL + " WHERE display_name = ?";
    	
    private static final String SQL_INSERT =
        "INSERT INTO " + getContentSchemaName() + "." + TABLE_NAME 
        + "( " + ALL_COLUMNS
        + ") VALUES (?, ?, ?, ?)";
    	
    private static final String SQL_UPDATE =
        "UPDATE " + getContentSchemaName() + "." + TABLE_NAME + "  " 
        + " SET ( " + ALL_COLUMNS_BUT_ID + " ) = ( ?, ?, ?)" 
        + " WHERE id = ?";

    private static final String SQL_DELETE =
        "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME 
            + " " + "WHERE id = ?";

    /**
     * These stubs are index-aligned with the columns of SQL_SELECT_ALL: name to Name, order to
     * Order, display_name to DisplayName, id to Id. Each selected column is set through the
     * property at the same index.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    {
        "Name",
        "Order",
        "DisplayName",
        "Id"
    };

    private static final CategoryDAO INSTANCE = new CategoryDAO();

    /**
     * Initial value NULL for handler objects. They are created dynamically
     */
    private SelectBeanArrayQueryHandler getAllHandler     = null;
    private SelectBeanArrayQueryHandler getByIdHandler    = null;
    private SelectBeanArrayQueryHandler getByDisplayNameHandler =
        null;
    private SQLDeleteHandler deleteHandler = null;
    private SQLInsertHandler insertHandler = null;
    private SQLUpdateHandler updateHandler = null;

    /**
     * Private objects for handler objects to ensure sync access and no
     * contention.
     */
    private Object lockByIdHandler     = new Object();
    /**
     * There is one lock per handler, so building one handler never waits on another.
     */
    private Object lockByDisplayNameHandler = new Object();
    private Object lockDeleteHandler    = new Object();
    private Object lockInsertHandler    = new Object();
    private Object lockUpdateHandler    = new Object();

    /**
     * Private constructor
     */
    private CategoryDAO()
    {
    }

    /**
     * Return the singleton instance for this class.
     *
     * @return CategoryDAO the singleton instance for this class
     */
    public static CategoryDAO getInstance()
    {
        return INSTANCE;
    }

    /**
     * Get all categories, ordered by their order column.
     *
     * @return Category[] An array of all categories.
     */
    public Category[] getAll()
    {
        // Unlike the other lookups, this builds a new handler on every call and assigns it to the
        // shared field without taking a lock.
        this.getAllHandler =
            new SelectBeanArrayQueryHandler (getContentDataSourceName(),
                                             SQL_SELECT_ALL_ORDERED,
                                             Constants.EMPTY_PARAMETER_TYPES,
                                             Category.class,
                                             VALUE_OBJECT_MUTATOR_STUBS);
        return this.get(this.getAllHandler, new Object[] {});
    }

    /**
     * Get category with the specified id.
     *
     * @param id The the category id.
     *
     * @return Category A category with the specified id.
     */
    public Category getById(int id)
    {
        Category answer = null;
        // The field is checked once without the lock and again inside it, so two threads that both
        // saw null build only one handler.
        if(getByIdHandler == null)
        {
            synchronized(this.lockByIdHandler)
            {
                if(getByIdHandler == null)
                {
                    getByIdHandler =
                        new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                                                        SQL_SELECT_BY_ID,
                                                        Constants.ID_PARAMETER_TYPE,
                                                        Category.class,
                                                        VALUE_OBJECT_MUTATOR_STUBS);
                }
            }
        }

        // An id with no row gives null; if several rows match, only the first is returned.
        Category[] result = get(getByIdHandler, new Object[] {new Integer(id)});

        if(result.length > 0)
        {
            answer = result[0];
        }

        return answer;
    }

    /**
     * Get the category with the specified display name.
     *
     * @param displayName The display name of the category.
     *
     * @return Category A category with the specified display name.
     */
    public Category getByDisplayName(String displayName)
    {
        Category answer = null;

        if(this.getByDisplayNameHandler == null)
        {
            synchronized(this.lockByDisplayNameHandler)
            {
                if(this.getByDisplayNameHandler == null)
                {
                    this.getByDisplayNameHandler =
                        new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                                                        SQL_SELECT_BY_DISPLAY_NAME,
                                                        new int[]{Types.VARCHAR},
                                                        Category.class,
                                                        VALUE_OBJECT_MUTATOR_STUBS);
                }
            }
        }
        //get the category by passing in the display name as the input parameter.
        Category[] result = get(this.getByDisplayNameHandler,
                                new Object[]{displayName});
        // No match gives null. SQL_SELECT_BY_DISPLAY_NAME has no ORDER BY, so when names repeat,
        // the row returned is whichever the query yields first.
        if(result.length > 0)
        {
            answer = result[0];
        }
        return answer;
    }

    /**
     * Set a category. An update is tried first; if no record was updated,
     * a new record is inserted with a newly generated id.
     *
     * @param category The category value object.
     *
     * @return Category The category value object that was updated/inserted.
     *
     * @exception RecoverableException indicates that there is no object to be
     * set.
     * @exception IrrecoverableException indicates that there are inconsisten-
     * cies in the data.
     */
    public Category set(Category category)
        throws RecoverableException
    {
        //Do not create a mutable image if there isn't an item
        //to be set.
        if(category == null)
        {
            String msg = "Cannot perform on a null object";
            logger.error(msg);
            throw new RecoverableException(msg);
        }

        try
        {
            // The update runs first. A count of 0 means no row has this id, so the category is
            // inserted instead, and the insert replaces the category's id with a newly generated
            // one.
            int numberOfRowsUpdated = update(category);
            if(numberOfRowsUpdated == 0)
            {
                int rowsInserted = insert(category);
                //The expected result should be a single row inserted
                if(rowsInserted != 1)
                {
                    StringBuffer buff = new StringBuffer();
                    buff.append("Inconsistent data during insert of ");
                    buff.append(category.getId());
                    buff.append(" with the return value of ");
                    buff.append(rowsInserted);
                    String msg = buff.toString();
                    logger.error(msg);
                    throw new IrrecoverableException(msg);
                }
            }
            //should not see more than a single object with the same key
            else if(numberOfRowsUpdated > 1)
            {
                String msg = "More than one row has been updated for " +
                    category.getId();
                logger.error(msg);
                throw new IrrecoverableException(msg);
            }

            // This is the object passed in; after an insert it carries the new id.
            return category;
        }
        catch(DAOException e)
        {
            // IrrecoverableException is unchecked, since remove() throws it without declaring it.
            // Callers get only the message; the detail is logged here.
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Delete a category with the specified id.
     *
     * @param id The category id
     *
     * @throws IrrecoverableException indicates inability to complete the
     * request which is not recoverable by re-issuing the same request.
     */

    public void remove(int id)
    {
        if(this.deleteHandler == null)
        {
            synchronized(this.lockDeleteHandler)
            {
                if(this.deleteHandler == null )
                {
                    this.deleteHandler =
                        new SQLDeleteHandler(getContentDataSourceName(),
                                             SQL_DELETE,
                                             Constants.ID_PARAMETER_TYPE);
                }
            }
        }

        try
        {
            // The number of rows deleted is not checked, so an unknown id completes without error.
            deleteHandler.delete(new Object[]{new Integer(id)});
        }
        catch(DAOException e)
        {
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Generic get method that receives the respective handler object and
     * the input param.
     *
     * @param handler the handler object (one of the fields of this class)
     * @param parameters the input parameter to the handler class
     *
     * @return Category[] Array of categories.
     *
     * @throws IrrecoverableException indicates a result which is not recoverable
     * by re-issuing the same request.
     */
    private Category[] get(SelectBeanArrayQueryHandler handler, Object[] parameters)
        throws IrrecoverableException
    {
        Category[] answer = new Category[0];

        try
        {
            answer = (Category[]) handler.select(parameters);
        }
        catch(DAOException e)
        {
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        }

        return answer;
    }

    /**
     * Translates a Category value objects for insertion or update.
     *
     * @return An Object array of the appropriate parameters.
     */
    private Object[] getInputParameters(Category category)
    {
        // The order is fixed by SQL_INSERT and SQL_UPDATE. For example, name "Funds", order 2,
        // display name "Fund list" and id 7 bind as ["Funds", 2, "Fund list", 7] to both
        // statements.
        return new Object[]
        {
            category.getName(),
            new Integer(category.getOrder()),
            category.getDisplayName(),
            new Integer(category.getId())
        };
    }

    /**
     *
     * @param category Category
     * @throws DAOException
     * @return int the number of records inserted by this insert operation.
     */
    private int insert(Category category) throws DAOException
    {
        // The id is set before the parameters are built so the new id goes into the INSERT.
        // mutableTag is the same object as category, so the caller's category is changed.
        Category mutableTag = category;
        mutableTag.setId(UniqueIdDAO.getInstance().getNextId(ID_CONTEXT));
        Object[] inputParameters = getInputParameters(category);

        if(this.insertHandler == null)
        {
            synchronized(this.lockInsertHandler)
            {
                if(this.insertHandler == null)
                {
                    this.insertHandler =
                        new SQLInsertHandler(this.getContentDataSourceName(),
                                             this.SQL_INSERT,
                                             this.ALL_PARAMETER_TYPES);
                }
            }
        }

        return this.insertHandler.insert(inputParameters);
    }

    /**
     * Update the database with the specified category.
     *
     * @param category The category to be updated.
     *
     * @return int the number of records affected by this update operation.
     *
     * @throws DAOException
     */
    private int update(Category category)
        throws DAOException
    {
        if(this.updateHandler == null)
        {
            synchronized(this.lockUpdateHandler)
            {
                if(this.updateHandler == null)
                {
                    this.updateHandler =
                        new SQLUpdateHandler(getContentDataSourceName(),
                                             this.SQL_UPDATE,
                                             this.ALL_PARAMETER_TYPES);
                }
            }
        }
        // Parameters are rebuilt from the category on each call, so its current id selects the
        // row.
        return this.updateHandler.update(getInputParameters(category));
    }

}
