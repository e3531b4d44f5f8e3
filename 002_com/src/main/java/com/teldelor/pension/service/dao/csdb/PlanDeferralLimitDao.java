package com.teldelor.pension.service.dao.csdb;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.GenericDao;

import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Deferral limits are keyed by PLAN_ID alone. PLAN_ID is declared here because this class extends
 * GenericDao directly.
 */
public class PlanDeferralLimitDao extends GenericDao {
	
    public final static FieldDefinition PLAN_ID = newFieldDefinition("PLAN_ID", Types.INTEGER);
    /**
     * DEFERRAL_MAX_AMT is a whole-number INTEGER. The two percentage columns are SMALLINT, so
     * values passed for them have to fit that type.
     */
    public final static FieldDefinition DEFERRAL_MAX_AMT = newFieldDefinition("DEFERRAL_MAX_AMT", Types.INTEGER);
    public final static FieldDefinition DEFERRAL_MAX_PCT = newFieldDefinition("DEFERRAL_MAX_PCT", Types.SMALLINT);
    public final static FieldDefinition DEFERRAL_MIN_PCT = newFieldDefinition("DEFERRAL_MIN_PCT", Types.SMALLINT);
    public final static FieldDefinition IRS_MAX_APPLY_IND = newFieldDefinition("IRS_MAX_APPLY_IND", Types.CHAR);
    
	public PlanDeferralLimitDao(DataSource dataSource) {
		super(dataSource);
	}

	protected String getTableName() {
		return "EZK100.PLAN_DEFERRAL_LIMIT";
	}
	
	/*---------------------------------------------------*\
	 *  Public Interface
	\*---------------------------------------------------*/

	/**
	 * Updates a row in the table with the given values.
	 * The row selected will be determined by the given plan id.
	 */
	public int update(Integer planId, Map values) throws DAOException {
		// The key map holds only PLAN_ID. Values needs FieldDefinition keys from this class.
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return update(primaryKeyValues, values);
	}
	
	/**
	 * Deletes a row from the table with the given id.
	 */
	public int delete(Integer planId) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return delete(primaryKeyValues);
	}

	/**
	 * Selects the values from the row with the given id.
	 * The parameter <code>fields</code> is a list of fields to be fetched.
	 */
	public Map select(List fields, Integer planId) throws DAOException {
		Map primaryKeyValues = new HashMap();
		primaryKeyValues.put(PLAN_ID, planId);
		return select(fields, primaryKeyValues);
	}
	
}
