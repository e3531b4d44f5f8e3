/*
 * Reads, updates and deletes contract service feature rows, each addressed by a contract id plus a
 * service feature code, by turning those two values into a key map for the inherited map-based
 * methods.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class ContractServiceFeatureDao extends GenericContractRelatedDao {
	
	public final static FieldDefinition SERVICE_FEATURE_CODE = newFieldDefinition("SERVICE_FEATURE_CODE", Types.CHAR);
	/**
	 * SERVICE_FEATURE_VALUE is not part of the key; callers name it in the values map for update
	 * or in the fields list for select.
	 */
	public final static FieldDefinition SERVICE_FEATURE_VALUE = newFieldDefinition("SERVICE_FEATURE_VALUE", Types.VARCHAR);
	
	public ContractServiceFeatureDao(DataSource dataSource) {
		super(dataSource);
	}

	protected String getTableName() {
		return "EZK100.CONTRACT_SERVICE_FEATURE";
	} 
	
	public int update(Integer contractId, String serviceFeatureCode, Map values) throws DAOException {
		// A new map is built on every call, so no key state is shared between calls.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(SERVICE_FEATURE_CODE, serviceFeatureCode);
		return update(primaryKeyValues, values);
	}
	
	public int delete(Integer contractId, String serviceFeatureCode) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(SERVICE_FEATURE_CODE, serviceFeatureCode);
		return delete(primaryKeyValues);
	}
	
	public Map select(List fields, Integer contractId, String serviceFeatureCode) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(SERVICE_FEATURE_CODE, serviceFeatureCode);
		return select(fields, primaryKeyValues);
	}
	
}
