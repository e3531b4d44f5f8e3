/*
 * Maps the proposal table, whose single key column is PROPOSAL_NO. Each public method builds a
 * one-entry HashMap from PROPOSAL_NO to the given number. It passes that map, along with any field
 * list or value map, to the matching GenericDao method and returns that method's result as is. The
 * other constants pair the table's remaining columns with their java.sql.Types codes.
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

public class ProposalDao extends GenericDao {
    
    /**
     * Sole key column, typed DECIMAL, so callers pass it as a BigDecimal.
     */
    public static final FieldDefinition PROPOSAL_NO = newFieldDefinition(
        "PROPOSAL_NO", Types.DECIMAL);

    public static final FieldDefinition CLIENT_SHORT_NAME = newFieldDefinition(
        "CLIENT_SHORT_NAME", Types.VARCHAR);

    public static final FieldDefinition CREATED_TS = newFieldDefinition(
        "CREATED_TS", Types.TIMESTAMP);

    public static final FieldDefinition LAST_UPDATED_TS = newFieldDefinition(
        "LAST_UPDATED_TS", Types.TIMESTAMP);

    public static final FieldDefinition EXPECTED_ASSET_CHARGE_PCT = newFieldDefinition(
        "EXPECTED_ASSET_CHARGE_PCT", Types.DECIMAL);

    public static final FieldDefinition EXPECTED_FIRST_YEAR_ASSETS_AMT = newFieldDefinition(
        "EXPECTED_FIRST_YEAR_ASSETS_AMT", Types.DECIMAL);

    /**
     * Typed INTEGER, unlike the DECIMAL amount and percentage columns.
     */
    public static final FieldDefinition EXPECTED_LIVES_COUNT = newFieldDefinition(
        "EXPECTED_LIVES_COUNT", Types.INTEGER);

    public static final FieldDefinition GROUP_FIELD_OFFICE_NO = newFieldDefinition(
        "GROUP_FIELD_OFFICE_NO", Types.CHAR);

    public static final FieldDefinition TELDELOR_COMPANY_ID = newFieldDefinition(
        "TELDELOR_COMPANY_ID", Types.CHAR);

    public static final FieldDefinition PRODUCT_ID = newFieldDefinition(
        "PRODUCT_ID", Types.CHAR);

    public static final FieldDefinition PROPOSAL_PRINTED_DATE = newFieldDefinition(
        "PROPOSAL_PRINTED_DATE", Types.DATE);

    public ProposalDao(DataSource dataSource) {
        super(dataSource);
    }
    
    /**
     * Schema-qualified table name used by the inherited operations.
     */
    protected String getTableName() {
        return "BDW100.PROPOSAL";
    }

    /**
     * fieldValues goes to GenericDao untouched; only the key map is built here.
     */
    public int update(BigDecimal proposalNo, Map fieldValues)
        throws DAOException {
        
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.update(primaryKeyValues, fieldValues);
    }
    
    public int delete(BigDecimal proposalNo) throws DAOException {
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.delete(primaryKeyValues);
    }
    
    /**
     * For proposal 100 the key map is {PROPOSAL_NO=100}, and the Map returned by GenericDao.select
     * comes back as is.
     */
    public Map select(List fields, BigDecimal proposalNo)
        throws DAOException {
        
        Map primaryKeyValues = new HashMap();
        primaryKeyValues.put(PROPOSAL_NO, proposalNo);
        
        return super.select(fields, primaryKeyValues);
    }
}
