package com.teldelor.pension.service.dao.csdb;

import java.sql.Types;

import javax.sql.DataSource;

/**
 * Dao views in table EZK100.CONTRACT_CS.
 */
public class ContractCsDao extends GenericContractRelatedDao {

	
	// ColumnName: ADMINISTRATOR_USER_ID
	// ColumnType: CHAR
	public static final FieldDefinition ADMINISTRATOR_USER_ID = newFieldDefinition(
	    "ADMINISTRATOR_USER_ID", Types.CHAR);
	// ColumnName: ASSET_CHARGE_AS_OF_DATE
	// ColumnType: DATE
	public static final FieldDefinition ASSET_CHARGE_AS_OF_DATE = newFieldDefinition(
	    "ASSET_CHARGE_AS_OF_DATE", Types.DATE);
	// ColumnName: ASSET_CHARGE_RATE
	// ColumnType: DECIMAL
	public static final FieldDefinition ASSET_CHARGE_RATE = newFieldDefinition(
	    "ASSET_CHARGE_RATE", Types.DECIMAL);
	// ColumnName: BUSINESS_CONVERTED_TS
	// ColumnType: TIMESTAMP
	public static final FieldDefinition BUSINESS_CONVERTED_TS = newFieldDefinition(
	    "BUSINESS_CONVERTED_TS", Types.TIMESTAMP);
	// ColumnName: BUSINESS_STATUS_CD
	// ColumnType: CHAR
	public static final FieldDefinition BUSINESS_STATUS_CD = newFieldDefinition(
	    "BUSINESS_STATUS_CD", Types.CHAR);
	// ColumnName: CHECK_MAILED_TO_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CHECK_MAILED_TO_CODE = newFieldDefinition(
	    "CHECK_MAILED_TO_CODE", Types.CHAR);
	// ColumnName: CHECK_PAYABLE_TO_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CHECK_PAYABLE_TO_CODE = newFieldDefinition(
	    "CHECK_PAYABLE_TO_CODE", Types.CHAR);
	// ColumnName: CLIENT_ACCOUNT_REP_ID
	// ColumnType: CHAR
	public static final FieldDefinition CLIENT_ACCOUNT_REP_ID = newFieldDefinition(
	    "CLIENT_ACCOUNT_REP_ID", Types.CHAR);
	// ColumnName: CLIENT_ID
	// ColumnType: INTEGER
	public static final FieldDefinition CLIENT_ID = newFieldDefinition(
	    "CLIENT_ID", Types.INTEGER);
	// ColumnName: COMPENSATION_PRICE_CREDIT_PCT
	// ColumnType: DECIMAL
	public static final FieldDefinition COMPENSATION_PRICE_CREDIT_PCT = newFieldDefinition(
	    "COMPENSATION_PRICE_CREDIT_PCT", Types.DECIMAL);
	// ColumnName: CONTRACT_ACCESS_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_ACCESS_CODE = newFieldDefinition(
	    "CONTRACT_ACCESS_CODE", Types.CHAR);
	// ColumnName: CONTRACT_ISSUED_STATE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_ISSUED_STATE_CODE = newFieldDefinition(
	    "CONTRACT_ISSUED_STATE_CODE", Types.CHAR);
	// ColumnName: CONTRACT_LONG_NAME1
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_LONG_NAME1 = newFieldDefinition(
	    "CONTRACT_LONG_NAME1", Types.CHAR);
	// ColumnName: CONTRACT_LONG_NAME2
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_LONG_NAME2 = newFieldDefinition(
	    "CONTRACT_LONG_NAME2", Types.CHAR);
	// ColumnName: CONTRACT_NAME
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_NAME = newFieldDefinition(
	    "CONTRACT_NAME", Types.CHAR);
	// ColumnName: CONTRACT_STATUS_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONTRACT_STATUS_CODE = newFieldDefinition(
	    "CONTRACT_STATUS_CODE", Types.CHAR);
	// ColumnName: CONTRACT_STATUS_EFFECTIVE_DATE
	// ColumnType: DATE
	public static final FieldDefinition CONTRACT_STATUS_EFFECTIVE_DATE = newFieldDefinition(
	    "CONTRACT_STATUS_EFFECTIVE_DATE", Types.DATE);
	// ColumnName: DEFAULT_CLASS_CD
	// ColumnType: CHAR
	public static final FieldDefinition DEFAULT_CLASS_CD = newFieldDefinition(
	    "DEFAULT_CLASS_CD", Types.CHAR);
	// ColumnName: DIRECT_DEBIT_BANKING_IND
	// ColumnType: CHAR
	public static final FieldDefinition DIRECT_DEBIT_BANKING_IND = newFieldDefinition(
	    "DIRECT_DEBIT_BANKING_IND", Types.CHAR);
	// ColumnName: DISCONTINUANCE_ACCT_BAL_AMT
	// ColumnType: DECIMAL
	public static final FieldDefinition DISCONTINUANCE_ACCT_BAL_AMT = newFieldDefinition(
	    "DISCONTINUANCE_ACCT_BAL_AMT", Types.DECIMAL);
	// ColumnName: DISTRIBUTION_CHANNEL
	// ColumnType: CHAR
	public static final FieldDefinition DISTRIBUTION_CHANNEL = newFieldDefinition(
	    "DISTRIBUTION_CHANNEL", Types.CHAR);
	// ColumnName: EFFECTIVE_DATE
	// ColumnType: DATE
	public static final FieldDefinition EFFECTIVE_DATE = newFieldDefinition(
	    "EFFECTIVE_DATE", Types.DATE);
	// ColumnName: EXPECTED_LIVES_COUNT
	// ColumnType: INTEGER
	public static final FieldDefinition EXPECTED_LIVES_COUNT = newFieldDefinition(
	    "EXPECTED_LIVES_COUNT", Types.INTEGER);
	// ColumnName: FIRST_APOLLO_PARTCP_ENROLL_IND
	// ColumnType: CHAR
	public static final FieldDefinition FIRST_APOLLO_PARTCP_ENROLL_IND = newFieldDefinition(
	    "FIRST_APOLLO_PARTCP_ENROLL_IND", Types.CHAR);
	// ColumnName: FUND_PACKAGE_SERIES
	// ColumnType: CHAR
	public static final FieldDefinition FUND_PACKAGE_SERIES = newFieldDefinition(
	    "FUND_PACKAGE_SERIES", Types.CHAR);
	// ColumnName: INCORPORATED_STATE_CODE
	// ColumnType: CHAR
	public static final FieldDefinition INCORPORATED_STATE_CODE = newFieldDefinition(
	    "INCORPORATED_STATE_CODE", Types.CHAR);
	// ColumnName: INTER_ACCT_TRANSFER_1_DATE
	// ColumnType: DATE
	public static final FieldDefinition INTER_ACCT_TRANSFER_1_DATE = newFieldDefinition(
	    "INTER_ACCT_TRANSFER_1_DATE", Types.DATE);
	// ColumnName: INTER_ACCT_TRANSFER_2_DATE
	// ColumnType: DATE
	public static final FieldDefinition INTER_ACCT_TRANSFER_2_DATE = newFieldDefinition(
	    "INTER_ACCT_TRANSFER_2_DATE", Types.DATE);
	// ColumnName: INTER_ACCT_TRANSFER_3_DATE
	// ColumnType: DATE
	public static final FieldDefinition INTER_ACCT_TRANSFER_3_DATE = newFieldDefinition(
	    "INTER_ACCT_TRANSFER_3_DATE", Types.DATE);
	// ColumnName: INTER_ACCT_TRANSFER_4_DATE
	// ColumnType: DATE
	public static final FieldDefinition INTER_ACCT_TRANSFER_4_DATE = newFieldDefinition(
	    "INTER_ACCT_TRANSFER_4_DATE", Types.DATE);
	// ColumnName: INTERNET_STATUS_CODE
	// ColumnType: CHAR
	public static final FieldDefinition INTERNET_STATUS_CODE = newFieldDefinition(
	    "INTERNET_STATUS_CODE", Types.CHAR);
	// ColumnName: LAST_ADDRESS_UPDATE_DT
	// ColumnType: DATE
	public static final FieldDefinition LAST_ADDRESS_UPDATE_DT = newFieldDefinition(
	    "LAST_ADDRESS_UPDATE_DT", Types.DATE);
	// ColumnName: LAST_CONTRIB_APPLIC_DATE
	// ColumnType: DATE
	public static final FieldDefinition LAST_CONTRIB_APPLIC_DATE = newFieldDefinition(
	    "LAST_CONTRIB_APPLIC_DATE", Types.DATE);
	// ColumnName: LAST_STMT_PERIOD_END_DATE
	// ColumnType: DATE
	public static final FieldDefinition LAST_STMT_PERIOD_END_DATE = newFieldDefinition(
	    "LAST_STMT_PERIOD_END_DATE", Types.DATE);
	// ColumnName: LAST_STMT_PERIOD_START_DATE
	// ColumnType: DATE
	public static final FieldDefinition LAST_STMT_PERIOD_START_DATE = newFieldDefinition(
	    "LAST_STMT_PERIOD_START_DATE", Types.DATE);
	// ColumnName: LAST_STMT_PRODUCTION_DATE
	// ColumnType: DATE
	public static final FieldDefinition LAST_STMT_PRODUCTION_DATE = newFieldDefinition(
	    "LAST_STMT_PRODUCTION_DATE", Types.DATE);
	// ColumnName: LOAN_CHECK_MAILED_TO_CODE
	// ColumnType: CHAR
	public static final FieldDefinition LOAN_CHECK_MAILED_TO_CODE = newFieldDefinition(
	    "LOAN_CHECK_MAILED_TO_CODE", Types.CHAR);
	// ColumnName: LOAN_SETUP_FEE_AMT
	// ColumnType: DECIMAL
	public static final FieldDefinition LOAN_SETUP_FEE_AMT = newFieldDefinition(
	    "LOAN_SETUP_FEE_AMT", Types.DECIMAL);
	// ColumnName: LOAN_SETUP_FEE_AUTODEDUCT_IND
	// ColumnType: CHAR
	public static final FieldDefinition LOAN_SETUP_FEE_AUTODEDUCT_IND = newFieldDefinition(
	    "LOAN_SETUP_FEE_AUTODEDUCT_IND", Types.CHAR);
	// ColumnName: TELDELOR_COMPANY_ID
	// ColumnType: CHAR
	public static final FieldDefinition TELDELOR_COMPANY_ID = newFieldDefinition(
	    "TELDELOR_COMPANY_ID", Types.CHAR);
	// ColumnName: MISSING_CONTRIB_INFO_IND
	// ColumnType: CHAR
	public static final FieldDefinition MISSING_CONTRIB_INFO_IND = newFieldDefinition(
	    "MISSING_CONTRIB_INFO_IND", Types.CHAR);
	// ColumnName: NEXT_STATEMENT_DATE
	// ColumnType: DATE
	public static final FieldDefinition NEXT_STATEMENT_DATE = newFieldDefinition(
	    "NEXT_STATEMENT_DATE", Types.DATE);
	// ColumnName: PARTICIPANT_SORT_OPTION_CODE
	// ColumnType: CHAR
	public static final FieldDefinition PARTICIPANT_SORT_OPTION_CODE = newFieldDefinition(
	    "PARTICIPANT_SORT_OPTION_CODE", Types.CHAR);
	// ColumnName: PERSONAL_BROKERAGE_ACCOUNT_IND
	// ColumnType: CHAR
	public static final FieldDefinition PERSONAL_BROKERAGE_ACCOUNT_IND = newFieldDefinition(
	    "PERSONAL_BROKERAGE_ACCOUNT_IND", Types.CHAR);
	// ColumnName: PLAN_ID
	// ColumnType: INTEGER
	public static final FieldDefinition PLAN_ID = newFieldDefinition(
	    "PLAN_ID", Types.INTEGER);
	// ColumnName: PLAN_REPORTING_YEAR_END_DATE
	// ColumnType: DATE
	public static final FieldDefinition PLAN_REPORTING_YEAR_END_DATE = newFieldDefinition(
	    "PLAN_REPORTING_YEAR_END_DATE", Types.DATE);
	// ColumnName: PRODUCT_ID
	// ColumnType: CHAR
	public static final FieldDefinition PRODUCT_ID = newFieldDefinition(
	    "PRODUCT_ID", Types.CHAR);
	// ColumnName: PROPOSAL_NO
	// ColumnType: DECIMAL
	public static final FieldDefinition PROPOSAL_NO = newFieldDefinition(
	    "PROPOSAL_NO", Types.DECIMAL);
	// ColumnName: PROPOSAL_PRINT_DATE
	// ColumnType: DATE
	public static final FieldDefinition PROPOSAL_PRINT_DATE = newFieldDefinition(
	    "PROPOSAL_PRINT_DATE", Types.DATE);
	// ColumnName: PROPOSAL_SIGNED_DATE
	// ColumnType: DATE
	public static final FieldDefinition PROPOSAL_SIGNED_DATE = newFieldDefinition(
	    "PROPOSAL_SIGNED_DATE", Types.DATE);
	// ColumnName: SECURITY_CONVERSION_CODE
	// ColumnType: CHAR
	public static final FieldDefinition SECURITY_CONVERSION_CODE = newFieldDefinition(
	    "SECURITY_CONVERSION_CODE", Types.CHAR);
	// ColumnName: SOURCE_SYSTEM_CODE
	// ColumnType: CHAR
	public static final FieldDefinition SOURCE_SYSTEM_CODE = newFieldDefinition(
	    "SOURCE_SYSTEM_CODE", Types.CHAR);
	// ColumnName: SPECIAL_SORT_CATEGORY_IND
	// ColumnType: CHAR
	public static final FieldDefinition SPECIAL_SORT_CATEGORY_IND = newFieldDefinition(
	    "SPECIAL_SORT_CATEGORY_IND", Types.CHAR);
	// ColumnName: THIRD_PARTY_ADMIN_ID
	// ColumnType: INTEGER
	public static final FieldDefinition THIRD_PARTY_ADMIN_ID = newFieldDefinition(
	    "THIRD_PARTY_ADMIN_ID", Types.INTEGER);
	// ColumnName: TPA_STAFF_PLAN_IND
	// ColumnType: CHAR
	public static final FieldDefinition TPA_STAFF_PLAN_IND = newFieldDefinition(
	    "TPA_STAFF_PLAN_IND", Types.CHAR);
	// ColumnName: VARIABLE_CONTRACT_CODE
	// ColumnType: CHAR
	public static final FieldDefinition VARIABLE_CONTRACT_CODE = newFieldDefinition(
	    "VARIABLE_CONTRACT_CODE", Types.CHAR);
	// ColumnName: WEB_EMPLOYER_MONEY_CHANGE_IND
	// ColumnType: CHAR
	public static final FieldDefinition WEB_EMPLOYER_MONEY_CHANGE_IND = newFieldDefinition(
	    "WEB_EMPLOYER_MONEY_CHANGE_IND", Types.CHAR);
	// ColumnName: WEB_STMT_FREEZE_ALL_PERIOD_IND
	// ColumnType: CHAR
	public static final FieldDefinition WEB_STMT_FREEZE_ALL_PERIOD_IND = newFieldDefinition(
	    "WEB_STMT_FREEZE_ALL_PERIOD_IND", Types.CHAR);
	// ColumnName: CONTRACT_REPORTING_YE_DATE
	// ColumnType: DATE
	public static final FieldDefinition CONTRACT_REPORTING_YE_DATE = newFieldDefinition(
	    "CONTRACT_REPORTING_YE_DATE", Types.DATE);
	// ColumnName: CONVERSION_OPTION_CODE
	// ColumnType: CHAR
	public static final FieldDefinition CONVERSION_OPTION_CODE = newFieldDefinition(
	    "CONVERSION_OPTION_CODE", Types.CHAR);	
	
	/**
	 * The name carries its schema prefix, so it does not follow the connection's default schema.
	 */
	@Override
	protected String getTableName() {
		return "EZK100.CONTRACT_CS";
	}

	/**
	 * Only the data source is taken. This class adds column definitions but no key-based helpers,
	 * so callers work through the inherited methods.
	 */
	public ContractCsDao( DataSource ds ) {
		super( ds );
	}
	
}
