/*
 * Maps the web plan table, in a different schema from the contract tables, and addresses its rows
 * by plan id alone. Unlike the contract DAOs it extends GenericDao directly, declares its own
 * PLAN_ID key field, and wraps the inherited map-based update, delete and select so callers pass
 * one plan id; there is no exists overload here.
 */
package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class PlanDao extends GenericDao {
	
	/**
	 * Each constant pairs a column name with a java.sql.Types code: dates are DATE, amounts and
	 * percentages DECIMAL, indicators, names and numbers CHAR, and the concurrent loan count
	 * INTEGER.
	 */
	public final static FieldDefinition BASE_PLAN_ENTRY_DATE = newFieldDefinition("BASE_PLAN_ENTRY_DATE", Types.DATE);
    public final static FieldDefinition INVOL_WITHDRAWALS_ALLOWED_IND = newFieldDefinition("INVOL_WITHDRAWALS_ALLOWED_IND", Types.CHAR);
    public final static FieldDefinition LOAN_INTEREST_OVER_PRIME_AMT = newFieldDefinition("LOAN_INTEREST_OVER_PRIME_AMT", Types.DECIMAL);
    public final static FieldDefinition LOANS_ALLOWED_IND = newFieldDefinition("LOANS_ALLOWED_IND", Types.CHAR);
    public final static FieldDefinition MAXIMUM_LOAN_AMT = newFieldDefinition("MAXIMUM_LOAN_AMT", Types.DECIMAL);
    public final static FieldDefinition MAXIMUM_LOAN_PCT = newFieldDefinition("MAXIMUM_LOAN_PCT", Types.DECIMAL);
    public final static FieldDefinition MINIMUM_LOAN_AMT = newFieldDefinition("MINIMUM_LOAN_AMT", Types.DECIMAL);
    public final static FieldDefinition PARTICIPANT_CONCUR_LOAN_COUNT = newFieldDefinition("PARTICIPANT_CONCUR_LOAN_COUNT", Types.INTEGER);
    public final static FieldDefinition PAYROLL_FREQUENCY_IND = newFieldDefinition("PAYROLL_FREQUENCY_IND", Types.CHAR);
    public final static FieldDefinition PLAN_EFFECTIVE_DATE = newFieldDefinition("PLAN_EFFECTIVE_DATE", Types.DATE);
    public final static FieldDefinition PLAN_ENTRY_FREQUENCY_IND = newFieldDefinition("PLAN_ENTRY_FREQUENCY_IND", Types.CHAR);
    public final static FieldDefinition PLAN_LEGAL_NAME = newFieldDefinition("PLAN_LEGAL_NAME", Types.CHAR);
    public final static FieldDefinition PLAN_NUMBER = newFieldDefinition("PLAN_NUMBER", Types.CHAR);
    public final static FieldDefinition PROTOTYPE_PLAN_IND = newFieldDefinition("PROTOTYPE_PLAN_IND", Types.CHAR);
    public final static FieldDefinition PROTYPE_PLAN_SERIAL_NO = newFieldDefinition("PROTYPE_PLAN_SERIAL_NO", Types.CHAR);
    public final static FieldDefinition SAFE_HARBOR_PLAN_IND = newFieldDefinition("SAFE_HARBOR_PLAN_IND", Types.CHAR);
    public final static FieldDefinition SPOUSAL_CONSENT_REQD_IND = newFieldDefinition("SPOUSAL_CONSENT_REQD_IND", Types.CHAR);
    /**
     * PLAN_ID, though declared last, is the only key column the wrappers below use.
     */
    public final static FieldDefinition PLAN_ID = newFieldDefinition("PLAN_ID", Types.INTEGER);
    
	public PlanDao(DataSource dataSource) {
		super(dataSource);
	}

	protected String getTableName() {
		return "EZK200.PLAN_WEB";
	}
	
	/*---------------------------------------------------*\
	 *  Public Interface
	\*---------------------------------------------------*/

	/**
	 * Updates a row in the table with the given values.
	 * The row selected will be determined by the given plan id.
	 */
	public int update(Integer planId, Map values) throws DAOException {
		// A one-entry map means the match rests on PLAN_ID alone; for example update(42, values)
		// passes {PLAN_ID=42} as the key map and values as the columns to set.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return update(primaryKeyValues, values);
	}
	
	/**
	 * Deletes a row from the table with the given id.
	 */
	public int delete(Integer planId) throws DAOException {
		// Built the same way as in update, so delete and update hand the generic layer the
		// identical key map for a given plan id.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return delete(primaryKeyValues);
	}

	/**
	 * Selects the values from the row with the given id.
	 * The parameter <code>fields</code> is a list of fields to be fetched.
	 */
	public Map select(List fields, Integer planId) throws DAOException {
		// The fields list passes through untouched, and the returned map comes straight from the
		// inherited select.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return select(fields, primaryKeyValues);
	}
	
}
