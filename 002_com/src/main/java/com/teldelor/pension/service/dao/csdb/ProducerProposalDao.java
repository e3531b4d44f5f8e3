/*
 * Maps the producer-proposal table for the DAO base class. Each static FieldDefinition pairs a
 * column name with its java.sql.Types code. Each public method packs the key columns PRODUCER_CODE
 * and PROPOSAL_NO into a HashMap keyed by those definitions, then passes it to the matching
 * GenericDao call and returns that call's result as is.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class ProducerProposalDao extends GenericDao {
    
    /**
     * Key column shared with the other proposal DAOs; here it is one half of the two-column key,
     * together with PRODUCER_CODE.
     */
    public static final FieldDefinition PROPOSAL_NO = newFieldDefinition(
        "PROPOSAL_NO", Types.DECIMAL);

    public static final FieldDefinition CREATED_TS = newFieldDefinition(
        "CREATED_TS", Types.TIMESTAMP);

    public static final FieldDefinition LAST_UPDATED_TS = newFieldDefinition(
        "LAST_UPDATED_TS", Types.TIMESTAMP);

    public static final FieldDefinition PRODUCER_CODE = newFieldDefinition(
        "PRODUCER_CODE", Types.DECIMAL);

    public static final FieldDefinition PRODUCER_PROPOSAL_END_DATE = newFieldDefinition(
        "PRODUCER_PROPOSAL_END_DATE", Types.DATE);

    public static final FieldDefinition PRODUCER_PROPOSAL_START_DATE = newFieldDefinition(
        "PRODUCER_PROPOSAL_START_DATE", Types.DATE);

    public ProducerProposalDao(DataSource dataSource) {
        super(dataSource);
    }
    
    /**
     * Schema-qualified name of the table that the inherited GenericDao operations act on.
     */
    protected String getTableName() {
        return "BDW100.PRODUCER_PROPOSAL";
    }
    
    public int update(BigDecimal producerCode, BigDecimal proposalNo, Map fieldValues)
        throws DAOException {
        
        // A fresh map per call keeps calls independent; both key parts are put even when null,
        // since HashMap accepts null values.
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PRODUCER_CODE, producerCode);
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.update(primaryKeyValues, fieldValues);
    }
    
    public int delete(BigDecimal producerCode, BigDecimal proposalNo) throws DAOException {
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PRODUCER_CODE, producerCode);
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.delete(primaryKeyValues);
    }
    
    /**
     * Only PROPOSAL_NO goes into the key map, so no producer code narrows the request, unlike the
     * two-argument delete.
     */
    public int delete(BigDecimal proposalNo) throws DAOException {
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.delete(primaryKeyValues);
    }
    
    /**
     * fields lists the FieldDefinitions wanted for the row; the Map that GenericDao.select returns
     * is handed back unchanged.
     */
    public Map select(List fields, BigDecimal producerCode, BigDecimal proposalNo)
        throws DAOException {
        
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PRODUCER_CODE, producerCode);
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.select(fields, primaryKeyValues);
    }
}
