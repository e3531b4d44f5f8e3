package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;

import java.sql.Types;
import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * This class records which template paths each cache manager still has to flush. Rows are added
 * per manager and path, and removed per manager.
 */
public class ClearCacheLogDAO extends BaseContentDAO {
    //Log4j logger.
    private static final Logger logger = Logger.getLogger(ClearCacheLogDAO.class);

    /**
     * All input data types for SQL statements in this DAO.
     */
    private static final int[] ALL_PARAMETER_TYPES =
    { Types.VARCHAR,
      Types.VARCHAR };

    /**
     * Table and column names used by the SQL statements of this DAO.
     */
    private static final String TABLE_NAME                 = "clearcache_log";
    private static final String ALL_COLUMNS      = "id, path, cache_mgr, clear_ts";
    /**
     * id and clear_ts come from the sequence and the database clock. Only path and cache_mgr are
     * bound, in that order, matching ALL_PARAMETER_TYPES.
     */
    private static final String SQL_INSERT =
        "INSERT INTO " + getContentSchemaName() + "." + TABLE_NAME + "(" + ALL_COLUMNS
        + ") VALUES (nextval for " + getContentSchemaName() + ".seq_clearcache_log, ?, ?, current timestamp)";

    private static final String SQL_DELETE =
        "DELETE FROM " + getContentSchemaName() + "." + TABLE_NAME
            + " " + "WHERE cache_mgr = ?";

    /**
     * The singleton instance of ClearCacheLogDAO.
     */
    private static final ClearCacheLogDAO INSTANCE = new ClearCacheLogDAO();

    /**
     * Strings for exception messages
     */
    public static final String NULL_TEMPLATE_PATH_ARRAY_MESSAGE          =
        "Null template path array not supported";
    public static final String NULL_CACHE_MANAGER_ENUMERATION_MESSAGE =
        "Null cache managers Enumeration not supported";

    /**
     * Handler objects, created in the constructor.
     */
    private SQLInsertHandler insertHandler = null;
    private SQLDeleteHandler deleteHandler = null;



    /**
     * Private constructor
     */
    private ClearCacheLogDAO() {
        // Both handlers are built when INSTANCE is created at class load, so the SQL strings and
        // ALL_PARAMETER_TYPES must be declared above INSTANCE.
        this.insertHandler     =
            new SQLInsertHandler(this.getContentDataSourceName(),
                                 this.SQL_INSERT,
                                 this.ALL_PARAMETER_TYPES);
        this.deleteHandler =
            new SQLDeleteHandler(this.getContentDataSourceName(),
                                 this.SQL_DELETE,
                                 new int[]{Types.VARCHAR});
    }

    /**
     * Return the singleton instance for this class.
     *
     * @return ClearCacheLogDAO the singleton instance for this class
     */
    public static ClearCacheLogDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Insert an entry into the clearcache_log table for each combination of
     * template path and cache manager.
     *
     * @param templatePaths    The String[] of template paths associated with
     *                         the change(s).
     * @param cacheManagers    The names of the cache managers.
     * @return the number of records inserted.
     * @throws DAOException.
     */
    public int insert(String[] templatePaths, Enumeration cacheManagers)
        throws DAOException
    {
        // One row is inserted per manager per path: 2 managers and 3 paths give 6 inserts and a
        // return of 6. An empty path array inserts nothing but still consumes the enumeration.
        int records = 0;

        //Test the inputs -
        if(templatePaths == null)
        {
            throw new DAOException(this.NULL_TEMPLATE_PATH_ARRAY_MESSAGE);
        }
        if(cacheManagers == null)
        {
            throw new DAOException
                (this.NULL_CACHE_MANAGER_ENUMERATION_MESSAGE);
        }

        // iterate over cache manager names
        for(; cacheManagers.hasMoreElements() ;)
        {
            // Every element must be a String or the cast fails. The enumeration is used up and
            // cannot be passed in again.
            String strCacheManager =
                (String)cacheManagers.nextElement();
            // iterate over template paths
            for(int i = 0; i < templatePaths.length; i++)
            {
                try{
                    Object[] inputParameters = new Object[]{
                        templatePaths[i],
                        strCacheManager
                    };
                    this.insertHandler.insert(inputParameters);
                    records++;
                }
                catch(DAOException e)
                {
                    logger.error(e.getMessage());
                    logger.error(e.getDetail());
                    // The first failed insert ends both loops and is rethrown. Rows already
                    // inserted are neither counted nor removed here.
                    throw e;
                }
            }
        }
        return records;
    }

    /**
     * Delete records of a cache manager from the clearcache_log table.
     * This method should be used when the corresponding action successfully
     * flushes the related caches.
     *
     * @param cacheManager    The name of cache manager.
     * @throws DAOException.
     */
    public void delete(String cacheManager)
        throws DAOException
    {
        try
        {
            // This removes every row for the manager, whatever its path.
            this.deleteHandler.delete(new Object[]{cacheManager});
        }
        catch(DAOException e)
        {
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw e;
        }
    }
}
