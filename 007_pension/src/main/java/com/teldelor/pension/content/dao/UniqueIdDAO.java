/*
 * Fetches the next value of a named database sequence in the content schema as an Integer, for
 * callers such as TagDAO that need a fresh id before inserting.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;

import org.apache.log4j.Logger;

public class UniqueIdDAO extends BaseContentDAO {
    private static final Logger logger = Logger.getLogger (UniqueIdDAO.class);

    /**
     * Ends with the schema and a dot so that the caller's context is appended as the sequence
     * name; "SEQ_TAG" gives "VALUES NEXTVAL FOR <schema>.SEQ_TAG".
     */
    private static final String SQL_NEXTVAL =
        "VALUES NEXTVAL FOR " + getContentSchemaName () + "." ;

    private static final UniqueIdDAO INSTANCE = new UniqueIdDAO ();

	private UniqueIdDAO () { }

    public static UniqueIdDAO getInstance () { return INSTANCE; }

    public Integer getNextId (String context) {
        try {
            // A new handler is built on each call because the SQL text changes with context. A
            // DAOException is logged and rethrown as an IrrecoverableException.
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler (
                getContentDataSourceName (),
                SQL_NEXTVAL + context,
                Constants.EMPTY_PARAMETER_TYPES,
                Integer.class
            );

            return (Integer)
                handler.select (Constants.EMPTY_PARAMETER_VALUES);
        }
        catch (DAOException e) {
            logger.error (e.toString ());
            logger.error (e.getDetail ());

            throw new IrrecoverableException (e.toString ());
        }
    }
}
