/*
 * Gives access to rows of BDW100.CONTRACT_PRODUCER_SHARE, each picked out by five values: contract
 * id, producer code, deposit type code, money source category code and compensation type code.
 * update, delete and select each build that five-entry map from their arguments and pass it to the
 * inherited overload of the same name. PRODUCER_SEQ_NO, PRODUCER_SHARE_PCT and the two timestamps
 * are not in that map, so here they appear only in a values map or a fields list.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Dao views in table BDW100.CONTRACT_PRODUCER_SHARE.
 */
public class ContractProducerShareDao extends GenericContractRelatedDao {
  // ColumnName: PRODUCER_CODE
  // ColumnType: DECIMAL
  public static final FieldDefinition PRODUCER_CODE = newFieldDefinition(
      "PRODUCER_CODE", Types.DECIMAL);
  // ColumnName: DEPOSIT_TYPE_CODE
  // ColumnType: VARCHAR
  public static final FieldDefinition DEPOSIT_TYPE_CODE = newFieldDefinition(
      "DEPOSIT_TYPE_CODE", Types.VARCHAR);
  // ColumnName: MONEY_SOURCE_CATEGORY_CODE
  // ColumnType: CHAR
  public static final FieldDefinition MONEY_SOURCE_CATEGORY_CODE =
      newFieldDefinition("MONEY_SOURCE_CATEGORY_CODE", Types.CHAR);
  // ColumnName: COMPENSATION_TYPE_CODE
  // ColumnType: CHAR
  public static final FieldDefinition COMPENSATION_TYPE_CODE = newFieldDefinition(
      "COMPENSATION_TYPE_CODE", Types.CHAR);
  // ColumnName: PRODUCER_SEQ_NO
  // ColumnType: SMALLINT
  public static final FieldDefinition PRODUCER_SEQ_NO = newFieldDefinition(
      "PRODUCER_SEQ_NO", Types.SMALLINT);
  // ColumnName: PRODUCER_SHARE_PCT
  // ColumnType: DECIMAL
  public static final FieldDefinition PRODUCER_SHARE_PCT = newFieldDefinition(
      "PRODUCER_SHARE_PCT", Types.DECIMAL);
  // ColumnName: CREATED_TS
  // ColumnType: TIMESTAMP
  public static final FieldDefinition CREATED_TS = newFieldDefinition(
      "CREATED_TS", Types.TIMESTAMP);
  // ColumnName: LAST_UPDATED_TS
  // ColumnType: TIMESTAMP
  public static final FieldDefinition LAST_UPDATED_TS = newFieldDefinition(
      "LAST_UPDATED_TS", Types.TIMESTAMP);

  public ContractProducerShareDao(DataSource ds) {
    super(ds);
  }

  @Override
  protected String getTableName() {
    return "BDW100.CONTRACT_PRODUCER_SHARE";
  }

  /**
   * producerCode is a BigDecimal to match PRODUCER_CODE, which is declared DECIMAL; values holds
   * the columns to change, keyed by FieldDefinition, and the int result is whatever the inherited
   * update(Map, Map) returns.
   */
  public int update(Integer contractId,
      BigDecimal producerCode,
      String depositTypeCode,
      String moneySourceCategoryCode,
      String compensationTypeCode,
      Map values) throws DAOException {
    // A fresh map on each call keeps calls independent; a null argument stays a null entry and is
    // handed on as is.
    Map primaryKeyValues = new HashMap();
    primaryKeyValues.put(CONTRACT_ID, contractId);
    primaryKeyValues.put(PRODUCER_CODE, producerCode);
    // DEPOSIT_TYPE_CODE is VARCHAR here but CHAR in ContractBrokerCompenBasisDao, so a code read
    // from that CHAR column may carry trailing blanks when it is used as a key here.
    primaryKeyValues.put(DEPOSIT_TYPE_CODE, depositTypeCode);
    primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
    primaryKeyValues.put(COMPENSATION_TYPE_CODE, compensationTypeCode);
    return update(primaryKeyValues, values);
  }

  public int delete(Integer contractId,
      BigDecimal producerCode,
      String depositTypeCode,
      String moneySourceCategoryCode,
      String compensationTypeCode)
        throws DAOException {
    Map primaryKeyValues = new HashMap();
    primaryKeyValues.put(CONTRACT_ID, contractId);
    primaryKeyValues.put(PRODUCER_CODE, producerCode);
    primaryKeyValues.put(DEPOSIT_TYPE_CODE, depositTypeCode);
    primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
    primaryKeyValues.put(COMPENSATION_TYPE_CODE, compensationTypeCode);
    return delete(primaryKeyValues);
  }

  /**
   * The argument order is contract id, then the producer, deposit type, money source and
   * compensation type codes, the same as in update and delete; swapping two String arguments still
   * compiles but selects by a different key.
   */
  public Map select(List fields,
      Integer contractId,
      BigDecimal producerCode,
      String depositTypeCode,
      String moneySourceCategoryCode,
      String compensationTypeCode)
        throws DAOException {
    Map primaryKeyValues = new HashMap();
    primaryKeyValues.put(CONTRACT_ID, contractId);
    primaryKeyValues.put(PRODUCER_CODE, producerCode);
    primaryKeyValues.put(DEPOSIT_TYPE_CODE, depositTypeCode);
    primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
    primaryKeyValues.put(COMPENSATION_TYPE_CODE, compensationTypeCode);
    return select(fields, primaryKeyValues);
  }
}
