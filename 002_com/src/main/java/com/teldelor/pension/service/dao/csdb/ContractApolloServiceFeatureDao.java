/*
 * Gives access to rows of EZK100.CONTRACT_APOLLO_SERVICE_FEATURE, each picked out by a contract id
 * and a service feature code. update, delete and select each put those two values into a fresh map
 * keyed by CONTRACT_ID and CONTRACT_SERVICE_FEATURE_CODE. They pass that map to the inherited
 * overload of the same name, so all three must keep the same key entries to address the same row.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Dao views in table EZK100.CONTRACT_APOLLO_SERVICE_FEATURE.
 */
public class ContractApolloServiceFeatureDao extends GenericContractRelatedDao {
	// ColumnName: CONTRACT_SERVICE_FEATURE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_SERVICE_FEATURE_CODE =
			newFieldDefinition("CONTRACT_SERVICE_FEATURE_CODE", Types.CHAR);
	// ColumnName: EFFECTIVE_DATE
	// ColumnType: DATE
	public static final FieldDefinition EFFECTIVE_DATE = newFieldDefinition(
	    "EFFECTIVE_DATE", Types.DATE);
	// ColumnName: END_DATE
	// ColumnType: DATE
	public static final FieldDefinition END_DATE = newFieldDefinition(
		"END_DATE", Types.DATE);

	public ContractApolloServiceFeatureDao(DataSource ds) {
		super(ds);
	}
	
	@Override
	protected String getTableName() {
		return "EZK100.CONTRACT_APOLLO_SERVICE_FEATURE";
	}

	public int update(Integer contractId,
    String serviceFeatureCode,
    Map values) throws DAOException {
	  // A new map is built on each call, so no key state is shared between calls; a null argument
	  // is kept as a null value and passed on unchanged.
	  Map primaryKeyValues = new HashMap();
	  primaryKeyValues.put(CONTRACT_ID, contractId);
	  primaryKeyValues.put(CONTRACT_SERVICE_FEATURE_CODE, serviceFeatureCode);
	  return update(primaryKeyValues, values);
	}

	public int delete(Integer contractId, String serviceFeatureCode)
	    throws DAOException {
	  Map primaryKeyValues = new HashMap();
	  primaryKeyValues.put(CONTRACT_ID, contractId);
	  primaryKeyValues.put(CONTRACT_SERVICE_FEATURE_CODE, serviceFeatureCode);
	  return delete(primaryKeyValues);
	}

	public Map select(List fields, Integer contractId,
	    String serviceFeatureCode) throws DAOException {
    Map primaryKeyValues = new HashMap();
    primaryKeyValues.put(CONTRACT_ID, contractId);
    primaryKeyValues.put(CONTRACT_SERVICE_FEATURE_CODE, serviceFeatureCode);
    return select(fields, primaryKeyValues);
	}
}
