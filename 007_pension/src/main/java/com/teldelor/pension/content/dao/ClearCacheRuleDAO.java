/*
 * Reads clear-cache rules for one content type id from the clearcache_rule table and maps each row
 * onto a ClearCacheRule bean. One instance, built when the class loads, creates a single select
 * handler in its constructor and reuses it on every call. Database failures are logged and
 * rethrown unchecked as IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.view.ClearCacheRule;

import org.apache.log4j.Logger;

public class ClearCacheRuleDAO extends BaseContentDAO
{
    //Log4j logger.
    private static final Logger logger = Logger.getLogger(ClearCacheRuleDAO.class);

    /**
     * The four stubs line up, in order, with the four columns selected by
     * SQL_SELECT_BY_CONTENT_TYPE_ID, so clearcache_id feeds Id.
     */
    private static final String[] VALUE_OBJECT_MUTATOR_STUBS =
    { "Id",
      "ContentTypeId",
      "TemplatePath",
      "IsKeyUsedToMakeCurl"};
    /**
     * Table name and select statement used by this DAO.
     */
    private static final String TABLE_NAME         = "clearcache_rule";
    /**
     * The schema name is read once, when the class is initialized, and the single ? takes the
     * content type id.
     */
    private static final String SQL_SELECT_BY_CONTENT_TYPE_ID =
    	"Select clearcache_id, content_type_id, template_path, is_key_used_to_make_curl from "
        + getContentSchemaName() + "." + TABLE_NAME + " WHERE content_type_id = ?";

    /**
     * The singleton instance of ClearCacheRuleDAO.
     */
    private static final ClearCacheRuleDAO INSTANCE = new ClearCacheRuleDAO();

    /**
     * Handler objects.
     */
    private SelectBeanArrayQueryHandler getByContentTypeIdHandler     = null;

    /**
     * Private constructor
     */
    private ClearCacheRuleDAO() {
        // The handler is built eagerly here, so unlike the lazily created handlers in other DAOs
        // it needs no lock.
        this.getByContentTypeIdHandler =
            new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                                            this.SQL_SELECT_BY_CONTENT_TYPE_ID,
                                            Constants.ID_PARAMETER_TYPE,
                                            ClearCacheRule.class,
                                            this.VALUE_OBJECT_MUTATOR_STUBS);
    }

    /**
     * Return the singleton instance for this class.
     *
     * @return ClearCacheRuleDAO the singleton instance for this class
     */
    public static ClearCacheRuleDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Returns every rule whose content_type_id equals the argument; the cast relies on the handler
     * building ClearCacheRule beans as configured in the constructor.
     */
    public ClearCacheRule[] getAllForContentTypeId(int contentTypeId)
    {
        try{
            return (ClearCacheRule[])
                getByContentTypeIdHandler.select(new Object[]{
                    new Integer(contentTypeId)});
        }
        catch(DAOException e)
        {
            // Uses toString rather than getMessage, so both the log and the thrown message carry
            // the exception class name.
            logger.error(e.toString());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.toString());
        }
    }


}
