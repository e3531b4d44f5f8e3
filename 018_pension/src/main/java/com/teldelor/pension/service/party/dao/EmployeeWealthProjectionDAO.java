/*
 * Keeps employee wealth projection rows through stored procedures in the schema, and uses plain
 * SQL to check whether a profile has a latest projection. The select, insert, update and delete
 * methods each build a StoredProcedureHandler on jdbc/customerService, bind inputs by position and
 * read their results through output definitions. Each of the three write calls reads a row count
 * from the procedure's last parameter and throws DAOException unless that count is 1. Entity dates
 * become java.sql.Date for the from and to dates and Timestamp for the calculated time. Insert
 * sends no calculated time, but update and delete send one.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeWealthProjection;

import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This class is for EmployeeWealthProjection CRUD operations
 *  
 */
public class EmployeeWealthProjectionDAO extends BaseDatabaseDAO {

	/**
	 * Prefixes every procedure and table name in this class.
	 */
	private static final String SCHEMA_NAME = "EZK100";

	/****************************************************************************************************/
	/**************************************** Stored Procedure ******************************************/
	/****************************************************************************************************/

	private static final String SELECT_EMPLOYEE_WEALTH_PROJECTION =
			"CALL "+SCHEMA_NAME+".SELECT_EMPLOYEE_WEALTH_PROJECTION(?)";

	/**
	 * Has 17 placeholders: the 16 inputs built in insertEmployeeWealthProjection, then the row
	 * count read back as output parameter 17.
	 */
	private static final String INSERT_EMPLOYEE_WEALTH_PROJECTION =
			"CALL "+SCHEMA_NAME+".INSERT_EMPLOYEE_WEALTH_PROJECTION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Has 18 placeholders: 17 inputs, including the calculated timestamp, then the row count as
	 * output parameter 18.
	 */
	private static final String UPDATE_EMPLOYEE_WEALTH_PROJECTION =
			"CALL "+SCHEMA_NAME+".UPDATE_EMPLOYEE_WEALTH_PROJECTION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * Has 5 placeholders: four inputs, then the deleted-row count as output parameter 5.
	 */
	private static final String DELETE_EMPLOYEE_WEALTH_PROJECTION =
			"CALL "+SCHEMA_NAME+".DELETE_EMPLOYEE_WEALTH_PROJECTION(?,?,?,?,?)";

	/****************************************************************************************************/
	/**************************************** SQL Queries ****************************************/
	/****************************************************************************************************/

	private static final String VALIDATE_KEY_QUERY = "select profile_id from "
		+ SCHEMA_NAME
		+".employee_wealth_projection "
		+ "where profile_id = ? and calculated_ts in "
		+ "( select max(calculated_ts) from "
		+ SCHEMA_NAME
		+".employee_wealth_projection where profile_id = ?)";
	
	/**
	 * Reads employee wealth projection information.
	 * 
	 * @param profileId
	 * @return EmployeeWealthProjection object containing the information that
	 *         was read.
	 * @throws DAOException
	 */

	public EmployeeWealthProjection selectEmployeeWealthProjection(String profileId)
		throws DAOException {
		
		// The procedure's result values fill the listed bean properties in order, so this name
		// list must follow the order of the procedure's output.
		StoredProcedureHandler handler = 
			new StoredProcedureHandler(
				"jdbc/customerService",
				SELECT_EMPLOYEE_WEALTH_PROJECTION, 
				new StoredProcedureHandler.OutputDefinition[]
				{
					new StoredProcedureHandler.BeanOutputDefinition(
						 EmployeeWealthProjection.class,
						 new String[] {
								 "profileId", 
								 "fromDate",
								 "toDate",
								 "calculatedTs", 
								 "partnerRetirementAge",
								 "grossAnnualIncomeAmt", 
								 "selectedRetirementAge",
								 "contractId", 
								 "goalNo",
								 "accountBalanceFromAmt",
								 "currentMonthlyContribAmt", 
								 "contribMonthlyIncrAmt",
								 "projAnnualSocSecIncmAmt", 
								 "projAnnualRetireIncmAmt",
								 "revAnnualSocSecIncmAmt", 
								 "revAnnualRetireIncmAmt",
								 "riskToleranceCode" }, 
						StoredProcedureHandler.ONE)
				});
		// The procedure gets the value produced by the base class's getParticipantId for this
		// profile id, not the raw string. The single output definition puts the projection bean in
		// the first slot of the result.
		Object[] objects = handler.execute(
				new Object[] { getParticipantId(profileId) });
		
		return (EmployeeWealthProjection) objects[0];
	}

	/** Inserts projection information into the DB.
	 * 
	 * @param employeeWealthProjection to insert in DB
	 * @throws DAOException
	 */
	public void insertEmployeeWealthProjection(EmployeeWealthProjection employeeWealthProjection)
		throws DAOException {
		
		// Index 0 to 15 fill the first 16 placeholders. The 17th placeholder is the output
		// declared below, so the array is one shorter than the placeholder count.
		Object[] inputParams = new Object[16];
		inputParams[0] = employeeWealthProjection.getProfileId();
		// Turns the java.util.Date into a java.sql.Date with the same millisecond value. A null
		// date stays null in the array.
		if (employeeWealthProjection.getFromDate() != null) {
			inputParams[1] = new Date(employeeWealthProjection.getFromDate()
					.getTime());
		} else {
			inputParams[1] = null;
		}
		
		if (employeeWealthProjection.getToDate() != null) {
			inputParams[2] = new Date(employeeWealthProjection.getToDate()
						.getTime());
		} else {
			inputParams[2] = null;
		}
		// Retirement ages and goal number are sent as Short objects, and the contract id as an
		// Integer.
		inputParams[3] = new Short(employeeWealthProjection.getPartnerRetirementAge());
		inputParams[4] = employeeWealthProjection.getGrossAnnualIncomeAmt();
		inputParams[5] = new Short(employeeWealthProjection.getSelectedRetirementAge());
		inputParams[6] = new Integer(employeeWealthProjection.getContractId());
		inputParams[7] = new Short(employeeWealthProjection.getGoalNo());
		inputParams[8] = employeeWealthProjection.getAccountBalanceFromAmt();
		inputParams[9] = employeeWealthProjection.getCurrentMonthlyContribAmt();
		inputParams[10] = employeeWealthProjection.getContribMonthlyIncrAmt();
		inputParams[11] = employeeWealthProjection.getProjAnnualSocSecIncmAmt();
		inputParams[12] = employeeWealthProjection.getProjAnnualRetireIncmAmt();
		inputParams[13] = employeeWealthProjection.getRevAnnualSocSecIncmAmt();
		inputParams[14] = employeeWealthProjection.getRevAnnualRetireIncmAmt();
		inputParams[15] = employeeWealthProjection.getRiskToleranceCode();

		// Reads parameter 17, the one after all 16 inputs, as an Integer. If the input count
		// changes, this index and the placeholder count must change with it.
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = new StoredProcedureHandler.OutputDefinition[] {
			new StoredProcedureHandler.FieldOutputDefinition(17, Integer.class),
		};

		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService",
				INSERT_EMPLOYEE_WEALTH_PROJECTION, outputDefinitions);

		Object[] objects = handler.execute(inputParams);

		Integer numberOfRowsInserted = (Integer) objects[0];
		// Any count but 1, including 0, is reported as a failed insert.
		if (numberOfRowsInserted.intValue() != 1) {
			throw new DAOException("Inserting into EMPLOYEE_WEALTH_PROJECTION"
					+ " table failed.");
		}
	}

	/** Updates projection information to the DB.
	 * 
	 * @param employeeWealthProjection EmployeeWealthProjection to update in DB
	 * @throws DAOException
	 */
	public void updateEmployeeWealthProjection(EmployeeWealthProjection employeeWealthProjection)
		throws DAOException {
		
		// Matches the insert layout except that calculatedTs sits at index 3, which moves every
		// later field up one place. For example, grossAnnualIncomeAmt is index 4 in insert and
		// index 5 here.
		Object[] inputParams = new Object[17];
		inputParams[0] = employeeWealthProjection.getProfileId();
		if (employeeWealthProjection.getFromDate() != null) {
			inputParams[1] = new Date(employeeWealthProjection.getFromDate()
					.getTime());
		} else {
			inputParams[1] = null;
		}
		
		if (employeeWealthProjection.getToDate() != null) {
			inputParams[2] = new Date(employeeWealthProjection.getToDate()
						.getTime());
		} else {
			inputParams[2] = null;
		}

		// Timestamp keeps the time of day of the calculated time, while the from and to dates go
		// in as java.sql.Date.
		if (employeeWealthProjection.getCalculatedTs() != null) {
			inputParams[3] = new Timestamp(
					employeeWealthProjection.getCalculatedTs()
							.getTime());
		} else {
			inputParams[3] = null;
		}

		inputParams[4] = new Short(employeeWealthProjection.getPartnerRetirementAge());
		inputParams[5] = employeeWealthProjection.getGrossAnnualIncomeAmt();
		inputParams[6] = new Short(employeeWealthProjection.getSelectedRetirementAge());
		inputParams[7] = new Integer(employeeWealthProjection.getContractId());
		inputParams[8] = new Short(employeeWealthProjection.getGoalNo());
		inputParams[9] = employeeWealthProjection.getAccountBalanceFromAmt();
		inputParams[10] = employeeWealthProjection.getCurrentMonthlyContribAmt();
		inputParams[11] = employeeWealthProjection.getContribMonthlyIncrAmt();
		inputParams[12] = employeeWealthProjection.getProjAnnualSocSecIncmAmt();
		inputParams[13] = employeeWealthProjection.getProjAnnualRetireIncmAmt();
		inputParams[14] = employeeWealthProjection.getRevAnnualSocSecIncmAmt();
		inputParams[15] = employeeWealthProjection.getRevAnnualRetireIncmAmt();
		inputParams[16] = employeeWealthProjection.getRiskToleranceCode();

		// Reads parameter 18, the one after the 17 inputs.
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = new StoredProcedureHandler.OutputDefinition[] {
			new StoredProcedureHandler.FieldOutputDefinition(18, Integer.class),
		};

		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService",
				UPDATE_EMPLOYEE_WEALTH_PROJECTION, outputDefinitions);

		Object[] objects = handler.execute(inputParams);

		Integer numberOfRowsUpdated = (Integer) objects[0];
		// Exactly one updated row is required, so 0 rows fails too.
		if (numberOfRowsUpdated.intValue() != 1) {
			throw new DAOException("Updating EMPLOYEE_WEALTH_PROJECTION"
					+ " table failed.");
		}
	}

	/**
	 * Deletes employee wealth projection information.
	 * 
	 * @throws DAOException
	 */

	public void deleteEmployeeWealthProjection(String profileId, java.util.Date fromDate, java.util.Date toDate,
			java.util.Date calcTs  
			) 
		throws DAOException {
		
		// The profile id goes to the procedure as the given string, with no getParticipantId or
		// getProfileId applied, unlike select and validateKey.
		Object[] inputParams = new Object[4];
		inputParams[0] = profileId;
		if (fromDate != null) {
			inputParams[1] = new Date(fromDate.getTime());
		} else {
			inputParams[1] = null;
		}
		
		if (toDate != null) {
			inputParams[2] = new Date(toDate.getTime());
		} else {
			inputParams[2] = null;
		}
		if (calcTs != null) {
			inputParams[3] = new Timestamp(calcTs.getTime());
		} else {
			inputParams[3] = null;
		}
		
		// Reads parameter 5, the one after the four inputs.
		StoredProcedureHandler.OutputDefinition[] outputDefinitions = new StoredProcedureHandler.OutputDefinition[] {
			new StoredProcedureHandler.FieldOutputDefinition(5, Integer.class),
		};

		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService",
				DELETE_EMPLOYEE_WEALTH_PROJECTION, outputDefinitions);

		Object[] objects = handler.execute(inputParams);

		Integer numberOfRowsDeleted = (Integer) objects[0];
		// Deleting nothing, or more than one row, throws here.
		if (numberOfRowsDeleted.intValue() != 1) {
			throw new DAOException("Deleting from EMPLOYEE_WEALTH_PROJECTION" + " table failed.");
		}

	}

    /**
     * Validates whether a single EMPLOYEE_WEALTH_PROJECTION table entry exists
     * 
     * @param profileId - profileId
     * 
     * @return true if Employee Wealth Projection Details exists, else false
     * 
     * @throws DAOException
     */
	public boolean validateKey(String profileId) throws DAOException {

		// The query binds the profile id twice: once in the outer filter and once in the subquery
		// that finds max(calculated_ts). For example, with rows at times t1 < t2 the subquery
		// gives t2 and the outer select matches the t2 row. With no rows, max is null, the IN
		// matches nothing, and the method returns false.
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", VALIDATE_KEY_QUERY,
				new int[] { Types.INTEGER, Types.INTEGER }, Integer.class);
				// Both placeholders get the same getProfileId(profileId) value, so the latest time
				// is looked up for the same profile that is tested.
				return (null != (handler.select(
				new Object[] { 
						getProfileId(profileId),
						getProfileId(profileId) 
				})));	
	}
	
}
