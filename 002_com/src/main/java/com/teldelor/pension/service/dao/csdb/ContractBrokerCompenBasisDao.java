/*
 * Gives access to rows of BDW100.CONTRACT_BROKER_COMPEN_BASIS, each picked out by four values:
 * contract id, compensation basis code, money source category code and deposit type code. update,
 * delete and select each build that four-entry map and pass it to the inherited overload of the
 * same name. The dates, percentage and timestamps are never part of that map, so here they appear
 * only in the fields list or the values map.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Dao views in table BDW100.CONTRACT_BROKER_COMPEN_BASIS.
 */
public class ContractBrokerCompenBasisDao extends GenericContractRelatedDao {
	// ColumnName: COMPENSATION_BASIS_CODE
	// ColumnType: CHAR
	public static final FieldDefinition COMPENSATION_BASIS_CODE =
			newFieldDefinition("COMPENSATION_BASIS_CODE", Types.CHAR);
	// ColumnName: COMPENSATION_START_DATE
	// ColumnType: DATE
	public static final FieldDefinition COMPENSATION_START_DATE =
			newFieldDefinition("COMPENSATION_START_DATE", Types.DATE);
	// ColumnName: COMPENSATION_END_DATE
	// ColumnType: DATE
	public static final FieldDefinition COMPENSATION_END_DATE =
		newFieldDefinition("COMPENSATION_END_DATE", Types.DATE);
	// ColumnName: COMPENSATION_PCT
	// ColumnType: DECIMAL
	public static final FieldDefinition COMPENSATION_PCT = newFieldDefinition(
	    "COMPENSATION_PCT", Types.DECIMAL);
	// ColumnName: CREATED_TS
	// ColumnType: TIMESTAMP
	public static final FieldDefinition CREATED_TS = newFieldDefinition(
	    "CREATED_TS", Types.TIMESTAMP);
	// ColumnName: DEPOSIT_TYPE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition DEPOSIT_TYPE_CODE = newFieldDefinition(
	    "DEPOSIT_TYPE_CODE", Types.CHAR);
	// ColumnName: LAST_UPDATED_TS
	// ColumnType: TIMESTAMP
	public static final FieldDefinition LAST_UPDATED_TS = newFieldDefinition(
	    "LAST_UPDATED_TS", Types.TIMESTAMP);
	// ColumnName: MONEY_SOURCE_CATEGORY_CODE
	// ColumnType: CHAR
	public static final FieldDefinition MONEY_SOURCE_CATEGORY_CODE =
			newFieldDefinition("MONEY_SOURCE_CATEGORY_CODE", Types.CHAR);

	public ContractBrokerCompenBasisDao(DataSource ds) {
		super(ds);
	}
	
	@Override
	protected String getTableName() {
		return "BDW100.CONTRACT_BROKER_COMPEN_BASIS";
	}

	/**
	 * values holds the columns to change, keyed by FieldDefinition, while the four key arguments
	 * only pick the row; the int result is whatever the inherited update(Map, Map) returns.
	 */
	public int update(Integer contractId,
    String compensationBasisCode,
    String moneySourceCategoryCode,
    String depostitTypeCode,
    Map values) throws DAOException {
	  // All four entries go in, mirroring delete and select, so the row read by select is the same
	  // row that update or delete addresses.
	  Map primaryKeyValues = new HashMap();
	  primaryKeyValues.put(CONTRACT_ID, contractId);
	  primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
	  primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
	  // DEPOSIT_TYPE_CODE is declared CHAR in this class, while ContractProducerShareDao declares
	  // its column of the same name VARCHAR; values passed here go with this class's CHAR
	  // definition.
	  primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode);
	  return update(primaryKeyValues, values);
	}

	public int delete(Integer contractId,
			    String compensationBasisCode,
			    String moneySourceCategoryCode,
			    String depostitTypeCode)
	    throws DAOException {
	  Map primaryKeyValues = new HashMap();
	  primaryKeyValues.put(CONTRACT_ID, contractId);
	  primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
	  primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
	  primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode);
	  return delete(primaryKeyValues);
	}

	/**
	 * fields lists the FieldDefinition columns wanted, and the returned Map comes straight from
	 * the inherited select(List, Map).
	 */
	public Map select(List fields,
	    Integer contractId,
	    String compensationBasisCode,
	    String moneySourceCategoryCode,
	    String depostitTypeCode) throws DAOException {
    Map primaryKeyValues = new HashMap();
    primaryKeyValues.put(CONTRACT_ID, contractId);
    primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
    primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
    primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode);
    return select(fields, primaryKeyValues);
	}
}
