package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Links producers to contracts in schema BDW100. It defines its own CONTRACT_ID because it extends
 * GenericDao directly.
 */
public class ProducerContractDao extends GenericDao {

	public final static FieldDefinition CONTRACT_ID = newFieldDefinition("CONTRACT_ID", Types.INTEGER);
    public final static FieldDefinition CREATED_TS = newFieldDefinition("CREATED_TS", Types.TIMESTAMP);
    public final static FieldDefinition DELETED_IND = newFieldDefinition("DELETED_IND", Types.CHAR);
    public final static FieldDefinition LAST_UPDATED_TS = newFieldDefinition("LAST_UPDATED_TS", Types.TIMESTAMP);
    /**
     * DECIMAL, matching PRODUCER_CODE in ProducerAgreementDao, so callers pass a BigDecimal for
     * it.
     */
    public final static FieldDefinition PRODUCER_CODE = newFieldDefinition("PRODUCER_CODE", Types.DECIMAL);
    public final static FieldDefinition PRODUCER_CONTRACT_END_DATE = newFieldDefinition("PRODUCER_CONTRACT_END_DATE", Types.DATE);
    public final static FieldDefinition PRODUCER_CONTRACT_START_DATE = newFieldDefinition("PRODUCER_CONTRACT_START_DATE", Types.DATE);
	
	public ProducerContractDao(DataSource dataSource) {
		
		super(dataSource);
	}

	protected String getTableName() {
		return "BDW100.PRODUCER_CONTRACT";
	}

	/**
	 * Updates a row in the table with the given values.
	 * The row selected will be determined by CONTRACT_ID and PRODUCER_CODE
	 */
	public int update(BigDecimal producerCode, Integer contractId, Map values) throws DAOException {
		
		// Both key columns go in the map, so one producer–contract pairing is matched. The
		// argument order is producer code first, then contract id.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return update(primaryKeyValues, values);
	}
	
	/**
	 * Deletes a row from the table.
	 * The row selected will be determined by CONTRACT_ID and PRODUCER_CODE
	 */
	public int delete(BigDecimal producerCode, Integer contractId) throws DAOException {
		
		// With both codes in the key, other contracts of the producer and other producers of the
		// contract are left untouched.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return delete(primaryKeyValues);
	}

	/**
	 * Selects the values from the row.
	 * The parameter <code>fields</code> is a list of fields to be fetched.
	 * The row selected will be determined by CONTRACT_ID and PRODUCER_CODE
	 */
	public Map select(List fields, BigDecimal producerCode, Integer contractId) throws DAOException {
		
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PRODUCER_CODE, producerCode);
		primaryKeyValues.put(CONTRACT_ID, contractId);
		return select(fields, primaryKeyValues);
	}
}
