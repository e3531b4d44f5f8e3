package com.teldelor.pension.service.dao.csdb;

import java.sql.Types;

import javax.sql.DataSource;

/**
 * Dao views in table PSW100.CONTRACT_ALL_VW.
 */
public class ContractAllVwDao extends GenericContractRelatedDao {
	// ColumnName: ALLOW_LOAN_IND
	// ColumnType: CHAR
	public static final FieldDefinition ALLOW_LOAN_IND = newFieldDefinition(
	    "ALLOW_LOAN_IND", Types.CHAR);
  // ColumnName: CLASS_ORDER_NO
	// ColumnType: INTEGER
	public static final FieldDefinition CLASS_ORDER_NO = newFieldDefinition(
	    "CLASS_ORDER_NO", Types.INTEGER);
	// ColumnName: CONTRACT_ISSUED_STATE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_ISSUED_STATE_CODE = newFieldDefinition(
	    "CONTRACT_ISSUED_STATE_CODE", Types.CHAR);
	// ColumnName: CONTRACT_NAME
	// ColumnType: VARCHAR
	public static final FieldDefinition CONTRACT_NAME = newFieldDefinition(
	    "CONTRACT_NAME", Types.VARCHAR);

  // ColumnName: CONTRACT_STATUS_CATEGORY_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_STATUS_CATEGORY_CODE = newFieldDefinition(
	    "CONTRACT_STATUS_CATEGORY_CODE", Types.CHAR);
	// ColumnName: CONTRACT_STATUS_CODE
	// ColumnType: VARCHAR
	public static final FieldDefinition CONTRACT_STATUS_CODE = newFieldDefinition(
			    "CONTRACT_STATUS_CODE", Types.VARCHAR);
	// ColumnName: CONTRACT_STATUS_EFFECTIVE_DATE
	// ColumnType: DATE
	public static final FieldDefinition CONTRACT_STATUS_EFFECTIVE_DATE = newFieldDefinition(
	    "CONTRACT_STATUS_EFFECTIVE_DATE", Types.DATE);

	// ColumnName: EZ_GOAL_IND
	// ColumnType: CHAR
	public static final FieldDefinition EZ_GOAL_IND = newFieldDefinition(
			    "EZ_GOAL_IND", Types.CHAR);
	// ColumnName: EZ_INCREASE_IND
	// ColumnType: CHAR
	public static final FieldDefinition EZ_INCREASE_IND = newFieldDefinition(
			    "EZ_INCREASE_IND", Types.CHAR);
	// ColumnName: EZ_START_IND
	// ColumnType: CHAR
	public static final FieldDefinition EZ_START_IND = newFieldDefinition(
			    "EZ_START_IND", Types.CHAR);

	// ColumnName: INCORPORATED_STATE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition INCORPORATED_STATE_CODE = newFieldDefinition(
	    "INCORPORATED_STATE_CODE", Types.CHAR);
	// ColumnName: LIVES_COUNT
	// ColumnType: INTEGER
	public static final FieldDefinition LIVES_COUNT = newFieldDefinition(
	    "LIVES_COUNT", Types.INTEGER);
	// ColumnName: TELDELOR_COMPANY
	// ColumnType: CHAR
	public static final FieldDefinition TELDELOR_COMPANY = newFieldDefinition(
	    "TELDELOR_COMPANY", Types.CHAR);
	// ColumnName: TELDELOR_COMPANY_ID
	// ColumnType: VARCHAR
	public static final FieldDefinition TELDELOR_COMPANY_ID = newFieldDefinition(
	    "TELDELOR_COMPANY_ID", Types.VARCHAR);
	// ColumnName: PERSONAL_BROKERAGE_ACCOUNT_IND
	// ColumnType: CHAR
	public static final FieldDefinition PERSONAL_BROKERAGE_ACCOUNT_IND = newFieldDefinition(
	    "PERSONAL_BROKERAGE_ACCOUNT_IND", Types.CHAR);
	// ColumnName: PLAN_CHECK_IND
	// ColumnType: CHAR
	public static final FieldDefinition PLAN_CHECK_IND = newFieldDefinition(
			    "PLAN_CHECK_IND", Types.CHAR);
	// ColumnName: PRODUCT_CATEGORY_CODE
	// ColumnType: VARCHAR
	public static final FieldDefinition PRODUCT_CATEGORY_CODE = newFieldDefinition(
	    "PRODUCT_CATEGORY_CODE", Types.VARCHAR);

	// ColumnName: PRODUCT_TYPE_CD
	// ColumnType: VARCHAR
	public static final FieldDefinition PRODUCT_TYPE_CD = newFieldDefinition(
			    "PRODUCT_TYPE_CD", Types.VARCHAR);
	// ColumnName: ROTH_IND
	// ColumnType: CHAR
	public static final FieldDefinition ROTH_IND = newFieldDefinition(
			    "ROTH_IND", Types.CHAR);
	// ColumnName: TOTAL_ASSET
	// ColumnType: DECIMAL
	public static final FieldDefinition TOTAL_ASSET = newFieldDefinition(
			    "TOTAL_ASSET", Types.DECIMAL);
	// ColumnName: TPA_STAFF_PLAN_IND
	// ColumnType: VARCHAR
	public static final FieldDefinition TPA_STAFF_PLAN_IND = newFieldDefinition(
			    "TPA_STAFF_PLAN_IND", Types.VARCHAR);
	/**
	 * This class keeps its own column definitions. They do not always match ContractCsDao:
	 * CONTRACT_NAME, CONTRACT_STATUS_CODE, TELDELOR_COMPANY_ID and TPA_STAFF_PLAN_IND are VARCHAR
	 * here but CHAR there, so the same value read from both may differ in trailing blanks.
	 */
	public ContractAllVwDao(DataSource ds) {
		super(ds);
	}
	
	/**
	 * Unlike the other contract DAOs in this package, this class adds no key-based update, delete
	 * or select helpers, so callers work through the inherited methods.
	 */
	@Override
	protected String getTableName() {
		// The name carries its schema prefix, so it does not follow the connection's default
		// schema.
		return "PSW100.CONTRACT_ALL_VW";
	}
}
