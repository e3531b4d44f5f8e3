package com.teldelor.pension.service.security.passcode;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Database passcode parameters identified in this class must be defined in all
 * environments through the availability of a table BUSINESS_PARM aliased as
 * "PSW100" and having records associated with all the enumeration constants.
 * 
 */
enum PasscodeParameter {

	/**
	 * Each constant pairs a column alias with a floor that the query applies to the stored value.
	 * For example, a stored max_attempt of 0 is read as 1.
	 */
	MAXIMUM_ATTEMPTS("max_attempt", 1),
	EXPIRATION_PERIOD_IN_MINUTES("exp_period", 1),
	EMAILS_ALLOWED_BEFORE_COOLING("max_email", 1),
	COOLING_PERIOD_IN_MINUTES("cooling_period", 0);

	private final String alias;
	
	private final int minimum;
	
	private PasscodeParameter(String columnAlias, int minimum) {
		alias =  columnAlias;
		this.minimum = minimum;
	}

	/**
	 * Returns the qualified column, for example withAlias("x") for MAXIMUM_ATTEMPTS gives
	 * "x.max_attempt".
	 */
	String withAlias(String withClauseAlias) {
		return withClauseAlias + "." + alias;
	}
	
	/**
	 * Joins one business_parm row per parameter and needs one name bound per parameter, in the
	 * order given. If any named row is missing, no row is returned at all.
	 */
	static String query(PasscodeParameter... parms)
	{
		ArrayList<String> selectColumns = new ArrayList<String>();
		ArrayList<String> fromTables = new ArrayList<String>();
		ArrayList<String> whereClauses = new ArrayList<String>();
		for (int i = 0; i < parms.length; ++i) {
			// For example, (MAXIMUM_ATTEMPTS, COOLING_PERIOD_IN_MINUTES) gives "greatest(1, cast
			// (p0.business_parameter_value as smallint)) max_attempt" and a matching p1 column
			// floored at 0.
			selectColumns.add("greatest(" + parms[i].minimum + ", cast (p" + i + 
					".business_parameter_value as smallint)) " + parms[i].alias);
			fromTables.add("psw100.business_parm p" + i);
			whereClauses.add("p" + i + ".business_parameter_name = ?");
		}
		return "select " + StringUtils.join(selectColumns, ',')
				+ " from " + StringUtils.join(fromTables, ',')
				+ " where " + StringUtils.join(whereClauses, " and ") + " ";
	}
}
