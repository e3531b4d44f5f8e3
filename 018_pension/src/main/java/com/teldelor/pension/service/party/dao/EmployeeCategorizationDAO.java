/*
 * Reads, inserts, updates and deletes rows of the employee_categorization table through the
 * jdbc/customerService data source, each row keyed by profile id plus categorization type code.
 * The select, delete and key-check methods pass the profile id through the inherited getProfileId
 * before binding it, while insert and update bind the entity's profile id as it is. Insert, update
 * and delete each demand exactly one affected row and throw DAOException otherwise. validateKey
 * reports whether a row exists for a key, which is what update and delete need in order to match.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeCategorization;

import java.math.BigDecimal;
import java.sql.Types;

public class EmployeeCategorizationDAO extends BaseDatabaseDAO {

	private final static String SCHEMA_NAME = "EZK100";

	private static final String DELETE_EMPLOYEE_CATEGORIZATION = "CALL "
			+ SCHEMA_NAME + ".DELETE_EMPLOYEE_CATEGORIZATION(?,?,?)";

	private static final String SQL_EMPLOYEECATEGORIZATION_QUERY = "select profile_id, employee_categ_type_code, employee_categ_value_code, employee_categ_select_by_code, last_updated_ts "
			+ "from "
			+ SCHEMA_NAME
			+ ".employee_categorization where profile_id = ? and employee_categ_type_code = ?";

	private static final String SQL_EMPLOYEECATEGORIZATION_INSERT = "insert into "
			+ SCHEMA_NAME
			+ ". employee_categorization (profile_id, employee_categ_type_code, employee_categ_value_code, employee_categ_select_by_code) values (?,?,?,?) ";

	private static final String SQL_EMPLOYEECATEGORIZATION_UPDATE = "update "
			+ SCHEMA_NAME
			+ ". employee_categorization set employee_categ_value_code = ?, employee_categ_select_by_code = ?, last_updated_ts = CURRENT TIMESTAMP where profile_id = ? and employee_categ_type_code = ?";

	private static final String VALIDATE_KEY_QUERY = "select profile_id from "
			+ SCHEMA_NAME
			+ ".employee_categorization where profile_id = ? and employee_categ_type_code = ?";

	/**
	 * Each name sits at the same position as its column in the select query, so a column added to
	 * the query needs a name at the same position here.
	 */
	private static final String[] employeeCategorizationPropertyNames = { "profileId", "employeeCategTypeCode",
			"employeeCategValueCode", "employeeCategSelectByCode", "lastUpdatedTs" };

	public EmployeeCategorization selectEmployeeCategorization(String profileId, String employeeCategTypeCode) throws DAOException {

		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", 
				SQL_EMPLOYEECATEGORIZATION_QUERY, EmployeeCategorization.class, employeeCategorizationPropertyNames);
		
		Object[] parameters = new Object[] {getProfileId(profileId), employeeCategTypeCode};
		
		// With at most one row requested, a missing key gives an empty array, and the method then
		// returns null instead of throwing.
		int maxRows = 1;
		
		EmployeeCategorization[] employeeCategorization = (EmployeeCategorization [] ) handler.select(parameters, maxRows);
		
	    return employeeCategorization.length == 0 ? null : employeeCategorization[0];

	}

	public void insertEmployeeCategorization(EmployeeCategorization employeeCategorization) throws DAOException {
		Object[] inputParams = new Object[4];

		inputParams[0] = employeeCategorization.getProfileId();
		inputParams[1] = employeeCategorization.getEmployeeCategTypeCode();
		inputParams[2] = employeeCategorization.getEmployeeCategValueCode();
		inputParams[3] = employeeCategorization.getEmployeeCategSelectByCode();

		// The SQL types follow the placeholder order: DECIMAL for the profile id, then CHAR for
		// the type, value and select-by codes; last_updated_ts is not among the inserted columns.
		SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService", SQL_EMPLOYEECATEGORIZATION_INSERT, 
				new int[] { Types.DECIMAL,
						Types.CHAR, Types.CHAR, Types.CHAR });

		int numberOfRowsInserted = handler.insert(inputParams);
		if (numberOfRowsInserted != 1) {
			throw new DAOException(
					"Inserting into EMPLOYEE_CATEGORIZATION table failed.");
		}
	}

	public void updateEmployeeCategorization(
			EmployeeCategorization employeeCategorization) throws DAOException {

		Object[] inputParams = new Object[4];

		// The order follows the update's placeholders: first the two columns being set, then the
		// profile id and type code of the where clause; the timestamp is set by the database as
		// CURRENT TIMESTAMP.
		inputParams[0] = employeeCategorization.getEmployeeCategValueCode();
		inputParams[1] = employeeCategorization
				.getEmployeeCategSelectByCode();
		inputParams[2] = employeeCategorization.getProfileId();
		inputParams[3] = employeeCategorization.getEmployeeCategTypeCode();

		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_EMPLOYEECATEGORIZATION_UPDATE);

		int numberOfRowsUpdated = handler.update(inputParams);

		// Zero rows means no row had this profile id and type code, since the key columns are only
		// matched, never changed.
		if (numberOfRowsUpdated != 1) {
			throw new DAOException(
					"Updating EMPLOYEE_CATEGORIZATION table failed.");
		}

	}

	public void deleteEmployeeCategorization(String profileId, String employeeCategTypeCode) throws DAOException{

		// the third procedure parameter returns the number of deleted rows
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
				3, Integer.class) };
		
		StoredProcedureHandler handler = new StoredProcedureHandler ("jdbc/customerService", DELETE_EMPLOYEE_CATEGORIZATION, outputDefinitions);
		
		Object[] objects = handler.execute(new Object[] {getProfileId(profileId), employeeCategTypeCode});
		
		// The single output definition makes the count the first element of the returned array,
		// taken from procedure parameter 3.
		Integer numberOfRowsDeleted = (Integer) objects[0];
		
		if (numberOfRowsDeleted.intValue() != 1){
			throw new DAOException(
			"Deleting from EMPLOYEE_CATEGORIZATION table failed.");
		}
	}
	
	public boolean validateKey (String profileId, String categTypeCode) throws DAOException{
		
		// The query returns profile_id, read as a BigDecimal, so finding a matching row yields a
		// non-null value and no match yields null.
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", VALIDATE_KEY_QUERY,
				new int[] { Types.DECIMAL, Types.CHAR }, BigDecimal.class);
		
		Object object = null;
		
		try{
			object = handler.select(new Object[] {getProfileId(profileId), categTypeCode });
		}catch(DAOException de){
			throw de;
		}
		
		return (object != null);
	}

}
