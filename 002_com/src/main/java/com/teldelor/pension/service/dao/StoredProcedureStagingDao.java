/*
 * Writes a list of profile ids into a staging table, tagging each row with one call session id
 * taken from a database sequence. populateStagingProfileIds returns that id, and removeStagingData
 * deletes every row carrying it. Each statement runs through a handler built on the given
 * DataSource.
 */
package com.teldelor.pension.service.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;

import java.sql.Types;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

/**
 * Data Access Object for STORED_PROCEDURE_STAGING table.
 */
public class StoredProcedureStagingDao implements DaoConstants
{

    private DataSource dataSource;

    public StoredProcedureStagingDao(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public Long populateStagingProfileIds(List profileIds) throws DAOException
    {
        // Get a call session id to uniquely identify the rows inserted by this
        // method call.
        Long sessionId = getNextCallSessionId();

        // Each id is inserted with its own statement; list elements must be Long, or the cast
        // below throws ClassCastException.
        String sql = "INSERT INTO PSW100.STORED_PROCEDURE_STAGING (CALL_SESSION_ID, PROFILE_ID) VALUES (?, ?)";
        SQLInsertHandler handler = new SQLInsertHandler(dataSource, sql,
                new int[] { Types.BIGINT, Types.BIGINT });

        Iterator it = profileIds.iterator();
        while (it.hasNext()) {
            Long profileId = (Long) it.next();
            handler.insert(new Object[] { sessionId, profileId });
        }
        // Callers pass this id to removeStagingData.
        return sessionId;
    }

    public void removeStagingData(Long sessionId) throws DAOException
    {
        String sql = "DELETE FROM PSW100.STORED_PROCEDURE_STAGING WHERE CALL_SESSION_ID = ?";
        SQLDeleteHandler handler = new SQLDeleteHandler(dataSource, sql,
                new int[] { Types.BIGINT });
        handler.delete(new Object[] { sessionId });
    }

    private Long getNextCallSessionId() throws DAOException
    {
        // Takes the next value of the sequence as the new session id.
        String sql = "SELECT NEXTVAL FOR EZK100.CALL_SESSION_ID FROM SYSIBM.SYSDUMMY1 FOR READ ONLY";
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(dataSource, sql,
                Long.class);
        // The statement has no bind parameters, so an empty array is passed.
        return (Long) handler.select(new Object[0]);
    }

}
