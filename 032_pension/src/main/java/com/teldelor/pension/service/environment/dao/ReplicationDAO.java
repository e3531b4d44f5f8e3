package com.teldelor.pension.service.environment.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.SyscatColumns;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * ReplicationDAO.
 */
public interface ReplicationDAO {
    
    /**
     * Get the replication events to process.
     * 
     * @param lastEventProcessedId
     * @param processCount
     * @param maxRows
     * @return List of ReplicationEvent
     * @throws DAOException
     * @throws SystemException
     */
    public List<ReplicationEvent> getReplicationEvents(BigDecimal lastEventProcessedId, 
                                    Integer processCount, Integer maxRows) 
                                    throws DAOException, SystemException;

    /**
     * Returns the colummns for the base table.
     * 
     * @param sourceSchemaName
     * @param sourceTableName
     * @return
     * @throws SystemException
     * @throws DAOException
     */
    public SyscatColumns getSyscatColumns(String sourceSchemaName, 
                                                String sourceTableName) 
                                                throws DAOException, SystemException;

    /**
     * Returns true if there is a more recent event pending for the same record.
     * 
     * @param event
     * @param sourceSchemaName
     * @param sourceTableName
     * @return
     * @throws SystemException
     * @throws DAOException
     */
    public boolean futureEventExists(ReplicationEvent event, String sourceSchemaName, String sourceTableName) 
                throws SystemException, DAOException;

    /**
     * This will examine the replication_event table and get a previous event for this
     * record. If the current record is a "hard-delete" then this method will not look
     * for any event.
     * 
     * @param eventId
     * @param sourceSchemaName
     * @param sourceTableName
     * @param primaryKeyValue
     * @param eventTypeCode
     * @param operationCode
     * @return ReplicationEvent
     * @throws SystemException
     * @throws DAOException
     */
    public ReplicationEvent getPreviousEvent(BigDecimal eventId, 
                                             String sourceSchemaName, 
                                             String sourceTableName, 
                                             String primaryKeyValue, 
                                             Integer eventTypeCode, 
                                             Integer operationCode) 
                                             throws SystemException, DAOException;
        
    
    /**
     * Update the record in the target table.
     * 
     * @param replicationTable
     * @param syscatColumns
     * @param valuesMap
     * @param primaryKeyValueText
     * @return
     * @throws DAOException
     * @throws SystemException
     */
    public int updateRecord (ReplicationTable replicationTable, 
            SyscatColumns syscatColumns, 
            Map<String, Object> valuesMap, String primaryKeyValueText) 
        throws DAOException, SystemException ;

    /**
     * Insert the corresponding record in the Target Table.
     * 
     * @param replcationTable
     * @param syscatColumns
     * @param valuesMap
     * @param primaryKeyValueText
     * @return
     * @throws DAOException
     * @throws SystemException
     * @throws DuplicateRecordException
     */
    public int insertRecord(ReplicationTable replcationTable, 
            SyscatColumns syscatColumns, 
            Map<String, Object> valuesMap, String primaryKeyValueText) 
        throws DAOException, SystemException, DuplicateRecordException ;

    /**
     * Delete the record from the target.
     * 
     * @param replicationTable
     * @param event
     * @param standalone
     * @return
     * @throws DAOException
     * @throws SystemException
     */
    public int deleteRecord(ReplicationTable replicationTable, 
            ReplicationEvent event, boolean standalone) 
        throws DAOException, SystemException;


    /**
     * Update the Replication table modifiying the status code to Success.
     * 
     * @param event
     * @throws DAOException
     * @throws SystemException
     */
    public void updateReplicationEventTable(ReplicationEvent event) 
        throws DAOException, SystemException;

    
    /**
     * This routine is used to get the record from source database, which is being replicated on the target
     * database.
     * @param replicationTable
     * @param syscatColumns
     * @param event
     * @throws SystemException
     * @throws DAOException
     */
    public Map<String, Object>	getReplicationRecordFromSource(ReplicationTable replicationTable,
            SyscatColumns syscatColumns, ReplicationEvent event) throws DAOException, SystemException;
    
    
}
