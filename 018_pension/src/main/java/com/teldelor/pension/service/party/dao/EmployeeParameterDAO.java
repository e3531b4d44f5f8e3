/*
 * Reads, inserts, updates and checks for rows of the employee_parameter table, each keyed by a
 * profile id and a parameter name. Every call builds a new JDBC handler on the
 * jdbc/customerService data source and binds values by position, so each parameter array's order
 * must follow the placeholders in its SQL. Insert and update demand exactly one affected row, and
 * any failure reaches the caller as a DAOException.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeParameter;

import java.math.BigDecimal;
import java.sql.Types;

import org.apache.log4j.Category;

/**
 * This class is for EmployeeParameter CRUD operations. CRUD stands for
 * Create/Retrieve/Update/Delete
 * 
 */
public class EmployeeParameterDAO extends BaseDatabaseDAO {

	protected Category logger = Category.getInstance(this.getClass());

	/**
	 * Prefixes every table and procedure name in the SQL below, so changing it moves all of them
	 * together.
	 */
	private static final String SCHEMA_NAME = "EZK100";

	/****************************************************************************************************/
	/**************************************** SQL Queries ****************************************/
	/****************************************************************************************************/

	private static final String VALIDATE_KEY_QUERY = "select * from "
			+ SCHEMA_NAME + ".employee_parameter a "
			+ "where a.profile_id = ? and a.parameter_name = ? ";

	private static final String SELECT_EMPLOYEE_PARAMETER = "CALL "
			+ SCHEMA_NAME + ".SELECT_EMPLOYEE_PARAMETER(?,?)";
	
	private static final String SQL_EMPLOYEE_PARAMETER_INSERT = "insert into " 
		+ SCHEMA_NAME + ".employee_parameter "
		+ "(profile_id, parameter_name, parameter_value "
		+ ") values (?,?,?) ";

	/**
	 * The three selected columns map in order onto the profileId, name and value bean properties
	 * named in selectEmployeeParameter.
	 */
	public static final String SQL_EMPLOYEE_PARAMETER_QUERY = "select " 
			+ "profile_id, parameter_name, parameter_value from "
			+ SCHEMA_NAME + ".employee_parameter "
			+ "where profile_id = ? AND parameter_name = ?";
	
	/**
	 * The new value is bound first and the two key columns after it, which is the order
	 * updateEmployeeParameter fills its array.
	 */
	private static final String UPDATE_EMPLOYEE_PARAMETER = "update "
		+ SCHEMA_NAME
		+ ".employee_parameter set parameter_value = ? "
		+ "where profile_id = ? and parameter_name = ? ";

	public void createEmployeeParameter(EmployeeParameter employeeParameter) throws DAOException {
		Object[] inputParams = new Object[3];
		try {
			// The array order follows the column list in SQL_EMPLOYEE_PARAMETER_INSERT:
			// profile_id, parameter_name, parameter_value.
			inputParams[0] = employeeParameter.getProfileId();
			inputParams[1] = employeeParameter.getName();
			inputParams[2] = employeeParameter.getValue();

			SQLInsertHandler handler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_PARAMETER_INSERT);
			int value = handler.insert(inputParams);
			// The handler returns the count of inserted rows, and anything but 1 is treated as
			// failure. This DAOException is thrown inside the try, so the catch below wraps it
			// again in a new DAOException.
			if (value != 1) {
				throw new DAOException(
						"Inserting into EMPLOYEE_PARAMETER table failed.");
			}
		} catch (Exception ex) {
			throw new DAOException(ex);
		}
	}

	public EmployeeParameter selectEmployeeParameter(BigDecimal profileID,
			String name) throws DAOException {
		try {
			EmployeeParameter object = null;
			// Each selected column is copied in order onto the EmployeeParameter property at the
			// same position in the name array.
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_PARAMETER_QUERY, new int[] {
							0, 1 },
					EmployeeParameter.class, new String[] { "profileId", "name", "value" });
			Object[] arr = { profileID, name };

			// Asks for at most one row. If no row comes back, whatever the handler raises,
			// including an index error on an empty array at the next step, is wrapped as a
			// DAOException.
			EmployeeParameter[] epObject = (EmployeeParameter[]) handler
					.select(arr, 1);
			object = epObject[0];
			return object;
		} catch (Exception ex) {
			throw new DAOException(ex);
		}
	}

	public void updateEmployeeParameter(EmployeeParameter employeeParameter) throws DAOException {
		Object[] inputParams = new Object[3];
		try {

			// The value comes before the key fields because UPDATE_EMPLOYEE_PARAMETER sets
			// parameter_value first and filters on profile_id and parameter_name after it.
			inputParams[0] = employeeParameter.getValue();
			inputParams[1] = employeeParameter.getProfileId();
			inputParams[2] = employeeParameter.getName();

			SQLUpdateHandler handler = new SQLUpdateHandler(
					"jdbc/customerService",
					UPDATE_EMPLOYEE_PARAMETER,
					new int[] { Types.INTEGER });
			int value = handler.update(inputParams);
			// A count of 0 means no row has this profile id and name, and that case fails just
			// like any other count that is not 1.
			if (value != 1) {
				throw new DAOException("Updating EMPLOYEE_PARAMETER table failed.");
			}
		} catch (Exception ex) {
			throw new DAOException(ex);
		}
	}

	public void deleteEmployeeParameter(BigDecimal profileID, String name) throws DAOException {
	}

    /**
     * Validates whether a single EMPLOYEE_PARAMETER table entry exists
     * 
     * @param profileId - profileId
     * @param name - name
     * 
     * @return true if Employee Parameter Details exists, else false
     * 
     * @throws DAOException
     */
	public boolean validateKey(BigDecimal profileId,String name) throws DAOException {		
		// The key types DECIMAL and VARCHAR match the BigDecimal profile id and the String name.
		// The first value found is read as an Integer.
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				VALIDATE_KEY_QUERY, new int[] { Types.DECIMAL, Types.VARCHAR }, Integer.class);

		// The key exists exactly when the handler returns a non-null value, so a missing row gives
		// false and no exception.
		return (null != (handler
				.select(new Object[] { profileId,name })));
	}
}
