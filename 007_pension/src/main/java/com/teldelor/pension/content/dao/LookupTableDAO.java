/*
 * Reads the code and description pairs of one lookup type from the content schema's lookup table
 * and returns them as an ordered map. One select handler is built in the private constructor when
 * the class loads, and every call on the shared instance reuses it.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.view.Lookup;

import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class LookupTableDAO extends BaseContentDAO {
    private static final Logger logger = Logger.getLogger(LookupTableDAO.class);

    private static final String TABLE_NAME = "lookup";

    /**
     * The single bind value is the lookup type name, and rows come back sorted by display_order.
     */
    private static final String SQL_SELECT_ALL = "select LOOKUP_CODE, LOOKUP_DESC from "
            + getContentSchemaName()
            + "."
            + TABLE_NAME
            + " where LOOKUP_TYPE_NAME = ? order by display_order";

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "LOOKUP_CODE", "LOOKUP_DESC" };

    private static final LookupTableDAO INSTANCE = new LookupTableDAO();

    private SelectBeanArrayQueryHandler getAllHandler = null;

    private LookupTableDAO() {
        this.getAllHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_ALL, Lookup.class, VALUE_OBJECT_MUTATOR_STUBS);

    }

    public static LookupTableDAO getInstance() {
        return (INSTANCE);
    }

    /**
     * The argument is bound as the LOOKUP_TYPE_NAME value, not appended as SQL text. LinkedHashMap
     * keeps the display_order sequence. No rows gives an empty map, and a repeated code keeps its
     * first position but takes the last description.
     */
    public LinkedHashMap<String, String> getLookUpCodeAndLookupDescription(String whereClause) {
        try {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            Lookup[] lookup = (Lookup[]) this.getAllHandler.select(new Object[] { whereClause });
            for (int i = 0; i < lookup.length; i++) {
                map.put(lookup[i].getLOOKUP_CODE(), lookup[i].getLOOKUP_DESC());
            }
            return (map);
        } catch (DAOException e) {
            logger.error(e.toString());
            logger.error(e.getDetail());
            // throw an unchecked exception
            throw new IrrecoverableException(e.toString());
        }
    }

}
