/*
 * Reads, updates and deletes rows of the contract product feature table, each addressed by a
 * contract id plus a product feature type code. Every two-key method builds a fresh key map from
 * those two values and passes it to the inherited map-based method of the same name, returning its
 * result unchanged.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class ContractProductFeatureDao extends GenericContractRelatedDao {
	
    public final static FieldDefinition PRODUCT_FEATURE_TYPE_CODE = newFieldDefinition("PRODUCT_FEATURE_TYPE_CODE", Types.CHAR);
    public final static FieldDefinition EFFECTIVE_DATE = newFieldDefinition("EFFECTIVE_DATE", Types.DATE);
    public final static FieldDefinition END_DATE = newFieldDefinition("END_DATE", Types.DATE);
    
	public ContractProductFeatureDao(DataSource dataSource) {
		super(dataSource);
	}

	protected String getTableName() {
		return "EZK100.CONTRACT_PRODUCT_FEATURE";
	} 
	
	public int update(Integer contractId, String productFeatureCode, Map values)
	throws DAOException {
		Map primaryKeyValues = new HashMap();
		// CONTRACT_ID comes from the parent class; the contract-only overloads inherited from it
		// put this entry alone in the key map.
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(PRODUCT_FEATURE_TYPE_CODE, productFeatureCode);
		return update(primaryKeyValues, values);
	}
	
	public int delete(Integer contractId, String productFeatureCode) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(PRODUCT_FEATURE_TYPE_CODE, productFeatureCode);
		return delete(primaryKeyValues);
	}
	
	public Map select(List fields, Integer contractId, String productFeatureCode) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(CONTRACT_ID, contractId);
		primaryKeyValues.put(PRODUCT_FEATURE_TYPE_CODE, productFeatureCode);
		return select(fields, primaryKeyValues);
	}

}
