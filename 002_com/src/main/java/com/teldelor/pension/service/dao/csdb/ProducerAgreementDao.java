/*
 * Gives producer agreement rows, held in a separate schema from the contract tables, keyed access
 * by producer code. Each method puts the code into a one-entry key map and defers to the inherited
 * map-based update, delete or select, returning its result unchanged.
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

public class ProducerAgreementDao extends GenericDao {

	/**
	 * PRODUCER_CODE is declared as DECIMAL, which is why the methods below take a BigDecimal
	 * rather than an Integer key.
	 */
	public final static FieldDefinition PRODUCER_CODE = newFieldDefinition("PRODUCER_CODE", Types.DECIMAL);
    /**
     * The remaining constants are ordinary columns; callers name them in the values map for update
     * or in the fields list for select.
     */
    public final static FieldDefinition AGENCY_LEVEL_NO = newFieldDefinition("AGENCY_LEVEL_NO", Types.DECIMAL);
    public final static FieldDefinition AGENCY_PARENT_CODE = newFieldDefinition("AGENCY_PARENT_CODE", Types.DECIMAL);
    public final static FieldDefinition AGENCY_PARENT_END_DATE = newFieldDefinition("AGENCY_PARENT_END_DATE", Types.DATE);
    public final static FieldDefinition AGENCY_PARENT_START_DATE = newFieldDefinition("AGENCY_PARENT_START_DATE", Types.DATE);
    public final static FieldDefinition AGENCY_TOP_CODE = newFieldDefinition("AGENCY_TOP_CODE", Types.DECIMAL);
    public final static FieldDefinition BROKER_ID = newFieldDefinition("BROKER_ID", Types.VARCHAR);
    /**
     * Nothing in this class sets CREATED_TS or LAST_UPDATED_TS, so any value they get comes from
     * the caller's map.
     */
    public final static FieldDefinition CREATED_TS = newFieldDefinition("CREATED_TS", Types.TIMESTAMP);
    public final static FieldDefinition DELETED_IND = newFieldDefinition("DELETED_IND", Types.CHAR);
    public final static FieldDefinition LAST_UPDATED_TS = newFieldDefinition("LAST_UPDATED_TS", Types.TIMESTAMP);
    public final static FieldDefinition PRODUCER_AGREEMENT_STATUS = newFieldDefinition("PRODUCER_AGREEMENT_STATUS", Types.VARCHAR);
    public final static FieldDefinition PRODUCER_AGREEMENT_STATUS_DATE = newFieldDefinition("PRODUCER_AGREEMENT_STATUS_DATE", Types.DATE);
    public final static FieldDefinition PRODUCER_AGREEMENT_VALID_IND = newFieldDefinition("PRODUCER_AGREEMENT_VALID_IND", Types.CHAR);
	
	public ProducerAgreementDao(DataSource dataSource) {
		
		super(dataSource);
	}

	protected String getTableName() {
		return "BDW100.PRODUCER_AGREEMENT";
	}

	public int update(BigDecimal producerCode, Map values) throws DAOException {
		
		// Only PRODUCER_CODE is in the key map, so hierarchy fields such as AGENCY_PARENT_CODE
		// play no part in choosing the row.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		return update(primaryKeyValues, values);
	}
	
	public int delete(BigDecimal producerCode) throws DAOException {
		
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		return delete(primaryKeyValues);
	}

	public Map select(List fields, BigDecimal producerCode) throws DAOException {
		
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		return select(fields, primaryKeyValues);
	}
}
