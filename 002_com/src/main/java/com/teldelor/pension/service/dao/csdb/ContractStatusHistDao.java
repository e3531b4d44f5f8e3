/*
 * Manages the contract status history table, whose rows are addressed by contract id plus the date
 * a status took effect. Each history-keyed method puts those two values into a key map and defers
 * to the inherited map-based update, delete or select.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class ContractStatusHistDao extends GenericContractRelatedDao {
	
	public final static FieldDefinition CONTRACT_STATUS_CODE = newFieldDefinition("CONTRACT_STATUS_CODE", Types.CHAR);
	public final static FieldDefinition CONTRACT_STATUS_EFF_DATE = newFieldDefinition("CONTRACT_STATUS_EFF_DATE", Types.DATE);
	/**
	 * The end date is an ordinary column, set through the values map, not part of the key.
	 */
	public final static FieldDefinition CONTRACT_STATUS_END_DATE = newFieldDefinition("CONTRACT_STATUS_END_DATE", Types.DATE);
	
	public ContractStatusHistDao(DataSource dataSource) {
		super(dataSource);
	}
	
	protected String getTableName() {
		return "EZK100.CONTRACT_STATUS_HIST";
	}
	
	/**
	 * The key date is a java.util.Date paired with CONTRACT_STATUS_EFF_DATE, a Types.DATE field,
	 * so a caller addresses a row by the effective date it was stored under.
	 */
	public int update(Integer contractId, Date contractStatusEffDate, Map values) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(CONTRACT_STATUS_EFF_DATE, contractStatusEffDate);
		return update(primaryKeyValues, values);
	}
	
	public int delete(Integer contractId, Date contractStatusEffDate) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(CONTRACT_STATUS_EFF_DATE, contractStatusEffDate);
		return delete(primaryKeyValues);
	}
	
	public Map select(List fields, Integer contractId, Date contractStatusEffDate) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(CONTRACT_STATUS_EFF_DATE, contractStatusEffDate);
		return select(fields, primaryKeyValues);
	}

}
