/*
 * Maps the proposal broker compensation-basis table, whose rows are addressed by four columns:
 * PROPOSAL_NO, COMPENSATION_BASIS_CODE, MONEY_SOURCE_CATEGORY_CODE and DEPOSIT_TYPE_CODE. Update,
 * select and the four-argument delete each put all four values into a HashMap keyed by the
 * FieldDefinition constants and hand it to the GenericDao method of the same name. The
 * one-argument delete supplies only the proposal number. Columns outside the key, such as the
 * dates and COMPENSATION_PCT, appear here only as constants.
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

public class ProposalBrokerCompenBasisDao extends GenericDao {

	public static final FieldDefinition PROPOSAL_NO = newFieldDefinition(
			"PROPOSAL_NO", Types.DECIMAL);

	/**
	 * CHAR-typed key part whose values arrive as Strings; the order in which key parts are put
	 * into the map does not matter, since HashMap keeps no order.
	 */
	public static final FieldDefinition COMPENSATION_BASIS_CODE = newFieldDefinition(
			"COMPENSATION_BASIS_CODE", Types.CHAR);

	public static final FieldDefinition COMPENSATION_START_DATE = newFieldDefinition(
			"COMPENSATION_START_DATE", Types.DATE);

	public static final FieldDefinition COMPENSATION_END_DATE = newFieldDefinition(
			"COMPENSATION_END_DATE", Types.DATE);

	/**
	 * DECIMAL column that is not part of the key.
	 */
	public static final FieldDefinition COMPENSATION_PCT = 
		newFieldDefinition("COMPENSATION_PCT", Types.DECIMAL);

	public static final FieldDefinition CREATED_TS = newFieldDefinition(
			"CREATED_TS", Types.TIMESTAMP);
	
	public static final FieldDefinition DEPOSIT_TYPE_CODE = newFieldDefinition(
            "DEPOSIT_TYPE_CODE", Types.CHAR);

	public static final FieldDefinition LAST_UPDATED_TS = newFieldDefinition(
			"LAST_UPDATED_TS", Types.TIMESTAMP);
	
	public static final FieldDefinition MONEY_SOURCE_CATEGORY_CODE = newFieldDefinition(
            "MONEY_SOURCE_CATEGORY_CODE", Types.CHAR);	

	public ProposalBrokerCompenBasisDao(DataSource dataSource) {
		super(dataSource);
	}

	/**
	 * Overrides the GenericDao hook that names the schema-qualified table.
	 */
	@Override
	protected String getTableName() {
		return "BDW100.PROPOSAL_BROKER_COMPEN_BASIS";
	}

	public int update(BigDecimal proposalNo, String compensationBasisCode,
			String moneySourceCategoryCode, String depostitTypeCode, Map fieldValues)
			throws DAOException {

		// These four puts must match the four in delete and select; leaving one out would hand
		// GenericDao a different, shorter key.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PROPOSAL_NO, proposalNo);
		primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
		primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
		primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode);

		return super.update(primaryKeyValues, fieldValues);
	}

	public int delete(BigDecimal proposalNo, String compensationBasisCode, 
			String moneySourceCategoryCode, String depostitTypeCode) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PROPOSAL_NO, proposalNo);
		primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
		primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode); 
		primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode); 

		return super.delete(primaryKeyValues);
	}

	/**
	 * For proposal 100 the key map holds just PROPOSAL_NO=100, with no basis, money-source or
	 * deposit-type values.
	 */
	public int delete(BigDecimal proposalNo) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PROPOSAL_NO, proposalNo);

		return super.delete(primaryKeyValues);
	}

	/**
	 * Returns whatever Map GenericDao.select yields for the requested fields and the four-part
	 * key.
	 */
	public Map select(List fields, BigDecimal proposalNo,
			String compensationBasisCode, String moneySourceCategoryCode, String depostitTypeCode)
			throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PROPOSAL_NO, proposalNo);
		primaryKeyValues.put(COMPENSATION_BASIS_CODE, compensationBasisCode);
		primaryKeyValues.put(MONEY_SOURCE_CATEGORY_CODE, moneySourceCategoryCode);
		primaryKeyValues.put(DEPOSIT_TYPE_CODE, depostitTypeCode);

		return super.select(fields, primaryKeyValues);
	}
}
