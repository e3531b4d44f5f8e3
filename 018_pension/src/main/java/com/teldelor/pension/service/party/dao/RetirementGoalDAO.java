/*
 * Reads, creates, updates and deletes a retirement goal that is stored across the employee_goal,
 * retirement_goal and employee_goal_savings tables, using SQL and stored procedures on the
 * jdbc/customerService data source. Every method builds a fresh handler, binds its inputs in the
 * order the procedure signature expects, and reads output parameters or result sets back by
 * position. The write methods compare the row counts the procedure returns against the counts they
 * expect and throw DAOException on any mismatch. getRetirementGoal reads all three tables in one
 * procedure call and assembles them into one RetirementGoalData, and createRetirementGoalEntity
 * and deleteRetirementGoalEntity each handle all three tables in one call.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.BeanOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.FieldOutputDefinition;
import com.pelrofen.dao.jdbc.StoredProcedureHandler.OutputDefinition;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeGoal;
import com.teldelor.pension.service.party.entity.EmployeeGoalSavings;
import com.teldelor.pension.service.party.entity.RetirementGoal;
import com.teldelor.pension.service.party.entity.RetirementGoalData;

import java.math.BigDecimal;
import java.sql.Types;

public class RetirementGoalDAO extends BaseDatabaseDAO {

    /**
     * The prefix keeps its trailing dot, so each statement below concatenates it directly before a
     * table or procedure name.
     */
    private static final String CUSTOMER_SERVICE_SCHEMA = "EZK100.";
    
    /**
     * The query joins both goal tables on the key, so a row comes back only when the profile and
     * goal number exist in employee_goal and in retirement_goal alike; a goal present in just one
     * of the two fails validation.
     */
    private static final String VALIDATE_KEY_QUERY =
    		"select 1 from " + CUSTOMER_SERVICE_SCHEMA + "employee_goal a, " + 
    		CUSTOMER_SERVICE_SCHEMA + "retirement_goal b where a.profile_id = ? and a.goal_no = ? " +
    		"and a.profile_id = b.profile_id and a.goal_no = b.goal_no";

    private static final String SELECT_RETIREMENT_GOAL_DATA = 
        "call " + CUSTOMER_SERVICE_SCHEMA + "SELECT_RETIREMENT_GOAL_DATA(?,?)";

    /**
     * The first 30 placeholders take the inputs built in createRetirementGoalEntity, and positions
     * 31 to 33 are output parameters read back as insert counts.
     */
    private static final String INSERT_RETIREMENT_GOAL_DATA =
        "call " + CUSTOMER_SERVICE_SCHEMA +
        "INSERT_RETIREMENT_GOAL_DATA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * There are two inputs, the profile and the goal number, followed by three output counts at
     * positions 3 to 5.
     */
    private static final String DELETE_RETIREMENT_GOAL_DATA =
        "call " + CUSTOMER_SERVICE_SCHEMA + "DELETE_RETIREMENT_GOAL_DATA(?,?,?,?,?)";
    
    /**
     * There are seven inputs, and position 8 returns the update count.
     */
    private static final String UPDATE_EMPLOYEE_GOAL = 
    	"call " + CUSTOMER_SERVICE_SCHEMA + "UPDATE_EMPLOYEE_GOAL(?,?,?,?,?,?,?,?)"; 
    
    /**
     * There are twelve inputs, and position 13 returns the update count.
     */
    private static final String UPDATE_RETIREMENT_GOAL = 
    	"call " + CUSTOMER_SERVICE_SCHEMA + "UPDATE_RETIREMENT_GOAL(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Both savings insert and update take four inputs and return a row count at position 5.
     */
    private static final String UPDATE_ADDITIONAL_SAVINGS = 
    	"call " + CUSTOMER_SERVICE_SCHEMA + "UPDATE_ADDITIONAL_SAVINGS(?,?,?,?,?)";
    
    private static final String DELETE_ADDITIONAL_SAVINGS = 
    	"call " + CUSTOMER_SERVICE_SCHEMA + "DELETE_ADDITIONAL_SAVINGS(?,?,?)";
    
    private static final String INSERT_ADDITIONAL_SAVINGS = 
    	"call " + CUSTOMER_SERVICE_SCHEMA + "INSERT_ADDITIONAL_SAVINGS(?,?,?,?,?)";

    /**
     * These names are given with EmployeeGoal.class to the first output definition in
     * getRetirementGoal; the next two arrays serve the retirement goal and savings definitions in
     * the same way.
     */
    private static final String[] EMPLOYEE_GOAL_COLUMNS = { 
        "profileId", 
        "goalNo",
        "contractId",
        "goalTypeCode",
        "goalAmt",
        "goalTargetDate",
        "goalStatusCode",
        "suggMonthlyContribPct",
        "suggMonthlyContribAmt",
        "createdTs",
        "lastAccessedTs",
        "lastUpdatedTs" 
     };

    private static final String[] RETIREMENT_GOAL_COLUMNS = { 
        "profileId",
        "goalNo",
        "retireeGenderCode",
        "retireeBirthDate",
        "grossAnnualIncomeAmt",
        "definedBenefitStartAge",
        "includePartnerInd",
        "partnerGenderCode",
        "partnerBirthDate",
        "partnerGrossAnnualIncmAmt",
        "partnerRetirementAge",
        "partnerDefinedBenStartAge",
        "partnerAnnualSocSecIncAmt" 
    };

    private static final String[] GOAL_SAVINGS_COLUMNS = { 
        "profileId",
        "goalNo",
        "employeeSavingsTypeCode",
        "employeeSavingsAmt",
        "lastUpdatedTs" 
    };

    /**
     * Method to validate the key for employee goal.
     * @param profileId The profile Id
     * @param goalNo The goal no
     * @return true if valid, else false
     * @throws DAOException
     */
    public boolean validateKey(String profileId, String goalNo) throws DAOException {
        // The profile is bound as INTEGER and the goal number as SMALLINT. The query selects the
        // constant 1, and the return line treats a null result as no match and anything else as a
        // valid key.
        SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
            "jdbc/customerService", VALIDATE_KEY_QUERY,
            new int[] {Types.INTEGER, Types.SMALLINT}, Integer.class);

        return null != handler.select(new Object[] {getProfileId(profileId), getGoalNo(goalNo)});
    }

    /**
     * This method returns all the employee goal data for the retirement goal.
     * 
     * @param profileId The profile Id
     * @param goalNo The goal no
     * @return RetirementGoalData
     * @throws DAOException
     */
    public RetirementGoalData getRetirementGoal(String profileId, String goalNo)
            throws DAOException {

        // The three definitions read the procedure's results in the order they are listed: ONE
        // employee goal row, ONE retirement goal row, then MANY savings rows.
        BeanOutputDefinition employeeGoalBeanOutput = new BeanOutputDefinition(EmployeeGoal.class,
            EMPLOYEE_GOAL_COLUMNS, StoredProcedureHandler.ONE);

        BeanOutputDefinition retirementGoalBeanOutput =
            new BeanOutputDefinition(RetirementGoal.class, RETIREMENT_GOAL_COLUMNS,
                StoredProcedureHandler.ONE);

        BeanOutputDefinition additonalSavingsBeanOutput =
            new BeanOutputDefinition(EmployeeGoalSavings.class, GOAL_SAVINGS_COLUMNS,
                StoredProcedureHandler.MANY);

        OutputDefinition[] outputDefinitions =
            new OutputDefinition[] {employeeGoalBeanOutput, retirementGoalBeanOutput,
                additonalSavingsBeanOutput};

        StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService",
                SELECT_RETIREMENT_GOAL_DATA, outputDefinitions);

        // The returned array holds one entry per output definition in the same order, which is why
        // indices 0, 1 and 2 line up with the casts below.
        Object[] objects =
            handler.execute(new Object[] {getProfileId(profileId), getGoalNo(goalNo)});

        // The savings entry is cast to an array because its definition was declared MANY.
        return new RetirementGoalData((EmployeeGoal) objects[0], (RetirementGoal) objects[1],
            (EmployeeGoalSavings[]) objects[2]);
    }

    /**
     * This method inserts the employee goal data for the retirement goal.
     * 
     * @param data The retirement goal data
     * @throws DAOException
     */
    public void createRetirementGoalEntity(final RetirementGoalData data)
            throws DAOException {
    	
    	BigDecimal zeroAmount = new BigDecimal("0.0");

        EmployeeGoal employeeGoal = data.getEmployeeGoal();
        RetirementGoal retirementGoal = data.getRetirementGoal();
        EmployeeGoalSavings[] additionalSavings = data.getAdditionalSavings();
        
        // There is one JDBC type per input position, index for index with inputParams. A change to
        // either array has to be mirrored in the other and in the procedure call.
        int[] parameterTypes =
            new int[] {Types.DECIMAL, Types.SMALLINT, Types.INTEGER, Types.CHAR, Types.DECIMAL, Types.DATE, Types.CHAR,
                Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.DATE, Types.DECIMAL, Types.SMALLINT, Types.CHAR, 
                Types.CHAR, Types.DATE,  Types.DECIMAL, Types.SMALLINT, Types.SMALLINT, Types.DECIMAL, Types.DECIMAL,
                Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
                Types.DECIMAL, Types.DECIMAL, Types.DECIMAL };

        // The array is laid out as follows: indices 0 to 8 hold employee goal fields, 9 to 19 hold
        // retirement goal fields, and 20 to 29 hold one amount per savings type code.
        Object[] inputParams = new Object[30];

        inputParams[0] = employeeGoal.getProfileId();
        // The goal number is boxed as Short to match SMALLINT, and the contract id as Integer to
        // match INTEGER.
        inputParams[1] = new Short(employeeGoal.getGoalNo());
        inputParams[2] = new Integer(employeeGoal.getContractId());
        inputParams[3] = employeeGoal.getGoalTypeCode();
        inputParams[4] = employeeGoal.getGoalAmt();
        // The date is converted to java.sql.Date from its millisecond value so the driver binds a
        // DATE. A missing date is passed as SQL null.
        if (employeeGoal.getGoalTargetDate() != null) {        	
            inputParams[5] = new java.sql.Date(employeeGoal.getGoalTargetDate().getTime());        	
        }
        else {
        	inputParams[5] = null;
        }
        inputParams[6] = employeeGoal.getGoalStatusCode();
        inputParams[7] = employeeGoal.getSuggMonthlyContribPct();
        inputParams[8] = employeeGoal.getSuggMonthlyContribAmt();

        inputParams[9] = retirementGoal.getRetireeGenderCode();
        if (retirementGoal.getRetireeBirthDate() != null) {        	
            inputParams[10] = new java.sql.Date(retirementGoal.getRetireeBirthDate().getTime());
        }
        else {
        	inputParams[10] = null;
        }
        inputParams[11] = retirementGoal.getGrossAnnualIncomeAmt();
        // The three ages are boxed as Short to match the SMALLINT types at positions 12, 17 and
        // 18.
        inputParams[12] = new Short(retirementGoal.getDefinedBenefitStartAge());
        inputParams[13] = retirementGoal.getIncludePartnerInd();
        inputParams[14] = retirementGoal.getPartnerGenderCode();
        if (retirementGoal.getPartnerBirthDate() != null) {        	
            inputParams[15] = new java.sql.Date(retirementGoal.getPartnerBirthDate().getTime());
        }
        else {
        	inputParams[15] = null;
        }
        inputParams[16] = retirementGoal.getPartnerGrossAnnualIncmAmt();
        inputParams[17] = new Short(retirementGoal.getPartnerRetirementAge());
        inputParams[18] = new Short(retirementGoal.getPartnerDefinedBenStartAge());
        inputParams[19] = retirementGoal.getPartnerAnnualSocSecIncAmt();
        
        // Assign all 0.0 values to inputParams indexed from 20 to 29.
        // Assigning 0.0 to the inputParams to represent the absence of savings amount for different
        // saving type code in Employee_Goal_Savings table.
        // Note: Any input less than or equal to 0.0 for each savings type code, 
        // will not show up as a row in Employee_Goal_Savings table.
        for (int i = 1; i <= 10; i++) {
            inputParams[19 + i] = zeroAmount;
        }

        // Only savings with an amount above zero are counted, and that count is the number of
        // savings rows the procedure must report as inserted. A null savings array or a null
        // amount throws NullPointerException here.
        int len = additionalSavings.length;
        int numAdditionalSavings = 0;
        for (int i = 0; i < len; i++) {
            BigDecimal savingAmount = additionalSavings[i].getEmployeeSavingsAmt();
            if (savingAmount.doubleValue() > 0.0) {
            	numAdditionalSavings++;
                // The type code string is parsed as an integer, so a non-numeric code throws
                // NumberFormatException before the procedure is called.
                int typeCode =
                	Integer.parseInt(additionalSavings[i].getEmployeeSavingsTypeCode());
                // Codes 1 to 5 fill slots 20 to 24 and codes 11 to 15 fill slots 25 to 29. For
                // example, a saving of type "12" with amount 250.00 lands in inputParams[26], and
                // any slot that no saving reaches keeps its zero.
                switch (typeCode) {
                case 1:
                	inputParams[20] = savingAmount;
                    break;
                case 2:
                    inputParams[21] = savingAmount;
                    break;
                case 3:
                    inputParams[22] = savingAmount;
                    break;
                case 4:
                	inputParams[23] = savingAmount;
                    break;
                case 5:
                	inputParams[24] = savingAmount;
                    break;
                case 11:
                    inputParams[25] = savingAmount;
                    break;
                case 12:
                    inputParams[26] = savingAmount;
                    break;
                case 13:
                    inputParams[27] = savingAmount;
                    break;
                case 14:
                    inputParams[28] = savingAmount;
                    break;
                case 15:
                    inputParams[29] = savingAmount;
                default:
                    break;
                }
            }
        }

        // Output positions 31, 32 and 33 return the rows inserted into employee_goal,
        // retirement_goal and employee_goal_savings, and they come back as objects[0] to
        // objects[2].
        OutputDefinition[] outputDefinitions = new OutputDefinition[] {
            new FieldOutputDefinition(31, Integer.class), new FieldOutputDefinition(32, Integer.class),
            new FieldOutputDefinition(33, Integer.class)};

        StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService",
                INSERT_RETIREMENT_GOAL_DATA, outputDefinitions, parameterTypes);

        Object[] objects = handler.execute(inputParams);

        Integer numberOfRowsInsertedForEmployeeGoal = (Integer)objects[0];
        Integer numberOfRowsInsertedForRetirementGoal = (Integer)objects[1];
        Integer numberOfRowsInsertedForAdditionalSavings = (Integer)objects[2];

        // Exactly one row is expected in each goal table. For savings the expected count is
        // numAdditionalSavings, so with two positive savings a reported count of one raises the
        // savings error.
        if(numberOfRowsInsertedForEmployeeGoal.intValue() != 1) {
        	throw new DAOException("Inserting into Employee_Goal table failed.");
        }
        if(numberOfRowsInsertedForRetirementGoal.intValue() != 1) {
        	throw new DAOException("Inserting into Retirement_Goal table failed.");
        }
        if(numberOfRowsInsertedForAdditionalSavings.intValue() != numAdditionalSavings) { 
        	throw new DAOException("Inserting into Employee_Goal_Savings table failed.");
        }

    }

    /**
     * This method updates employee_goal.
     * 
     * @param employeeGoal EmployeeGoal
     * @throws DAOException
     */
    public void updateEmployeeGoal(EmployeeGoal employeeGoal) throws DAOException {

        // No parameter type array is passed here, unlike the insert, so the seven inputs below are
        // bound without explicit JDBC types.
        StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService", UPDATE_EMPLOYEE_GOAL,
                new OutputDefinition[] {new FieldOutputDefinition(8, Integer.class)});
        // The target date is converted to java.sql.Date when present and sent as SQL null
        // otherwise.
        java.sql.Date sqlGoalTargetDate = null;
        if (employeeGoal != null && employeeGoal.getGoalTargetDate() !=null) {
            sqlGoalTargetDate = new java.sql.Date(employeeGoal.getGoalTargetDate().getTime());
            
        }
        Object[] objects =
            handler.execute(new Object[] {employeeGoal.getProfileId(),
                new Short(employeeGoal.getGoalNo()), employeeGoal.getGoalAmt(), sqlGoalTargetDate,
                employeeGoal.getGoalStatusCode(), employeeGoal.getSuggMonthlyContribPct(),
                employeeGoal.getSuggMonthlyContribAmt()});

        // The single output at position 8 is the update count. Anything other than one row,
        // including zero, throws.
        Integer numberOfRowsUpdated = (Integer)objects[0];
        if (numberOfRowsUpdated.intValue() != 1)
            throw new DAOException("Updating from Employee_Goal table failed.");

    }
    
    /**
     * This method updates retirement_goal.
     * 
     * @param retirementGoal RetirementGoal
     * @throws DAOException
     */
    public void updateRetirementGoal(RetirementGoal retirementGoal) throws DAOException {
    	
    	// There are twelve types for the twelve inputs below, in the same order. The retiree
    	// gender code comes last, at position 12, rather than next to the other retiree fields.
    	int[] parameterTypes =
            new int[] {Types.DECIMAL, Types.SMALLINT, Types.DECIMAL, Types.SMALLINT,
                Types.CHAR, Types.CHAR, Types.DATE, Types.DECIMAL, Types.SMALLINT, Types.SMALLINT,
                Types.DECIMAL, Types.CHAR};
    	
        StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService", UPDATE_RETIREMENT_GOAL,
                new OutputDefinition[] {new FieldOutputDefinition(13, Integer.class)}, parameterTypes);
        java.sql.Date sqlPartnerBirthDate = null;
        if (retirementGoal != null && retirementGoal.getPartnerBirthDate() != null ) {
            sqlPartnerBirthDate = new java.sql.Date(retirementGoal.getPartnerBirthDate().getTime());
        }
        // Only the partner birth date is converted here, because the retiree birth date is not
        // among the values sent.
        Object[] objects =
            handler.execute(new Object[] {
            	retirementGoal.getProfileId(),
                new Short(retirementGoal.getGoalNo()), 
                retirementGoal.getGrossAnnualIncomeAmt(),
                new Short(retirementGoal.getDefinedBenefitStartAge()),
                retirementGoal.getIncludePartnerInd(), 
                retirementGoal.getPartnerGenderCode(), 
                sqlPartnerBirthDate,
                retirementGoal.getPartnerGrossAnnualIncmAmt(), 
                new Short(retirementGoal.getPartnerRetirementAge()),
                new Short(retirementGoal.getPartnerDefinedBenStartAge()),
                retirementGoal.getPartnerAnnualSocSecIncAmt(),
                retirementGoal.getRetireeGenderCode()});

        // Anything other than one updated row throws DAOException.
        Integer numberOfRowsUpdated = (Integer)objects[0];
        if (numberOfRowsUpdated.intValue() != 1)
            throw new DAOException("Updating from Retirement_Goal table failed.");

    }    
    
    /**
     * This method updates employee goal savings.
     * 
     * @param additionalSaving EmployeeGoalSavings
     * @throws DAOException
     */
    public void updateAdditionalSavings (EmployeeGoalSavings additionalSaving) throws DAOException {
    	
    	// The inputs are the profile, the goal number as Short, the savings type code and the
    	// amount, and position 5 returns the update count.
    	StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService", UPDATE_ADDITIONAL_SAVINGS,
                new OutputDefinition[] {new FieldOutputDefinition(5, Integer.class)});
        Object[] objects =
            handler.execute(new Object[] {
            		additionalSaving.getProfileId(), 
            		new Short(additionalSaving.getGoalNo()),
            		additionalSaving.getEmployeeSavingsTypeCode(),
            		additionalSaving.getEmployeeSavingsAmt()});

        // A count other than one throws DAOException.
        Integer numberOfRowsUpdated = (Integer)objects[0];
        if (numberOfRowsUpdated.intValue() != 1)
            throw new DAOException("Updating from Employee_Goal_Savings table failed.");    	
    	
    }
    
    /**
     * This method deletes all the employee goal data for the retirement goal.
     * 
     * @param profileId The profile Id
     * @param goalNo The goal no
     * @param numAdditionalSavings The expected number of deleted savings rows
     * @throws DAOException
     */
    public void deleteRetirementGoalEntity(final String profileId, final String goalNo,
    								   int numAdditionalSavings)
            throws DAOException {   	

        // Positions 3, 4 and 5 return the rows deleted from employee_goal, retirement_goal and
        // employee_goal_savings, in that order.
        OutputDefinition[] outputDefinitions = new OutputDefinition[] {
            new FieldOutputDefinition(3, Integer.class), new FieldOutputDefinition(4, Integer.class),
            new FieldOutputDefinition(5, Integer.class)};

        StoredProcedureHandler handler =
            new StoredProcedureHandler("jdbc/customerService",
                DELETE_RETIREMENT_GOAL_DATA, outputDefinitions);

        // The strings are parsed here into BigDecimal and Short, so a non-numeric profile id or
        // goal number throws NumberFormatException before the call.
        Object[] objects =
            handler.execute(new Object[] {new BigDecimal(profileId), new Short(goalNo)});

        Integer numberOfRowsDeletedForEmployeeGoal = (Integer)objects[0];
        Integer numberOfRowsDeletedForRetirementGoal = (Integer)objects[1];
        Integer numberOfRowsDeletedForAdditionalSavings = (Integer)objects[2];

        if(numberOfRowsDeletedForEmployeeGoal.intValue() != 1) {
        	throw new DAOException("Deleting from Employee_Goal table failed.");
        }
        if(numberOfRowsDeletedForRetirementGoal.intValue() != 1) {
        	throw new DAOException("Deleting from Retirement_Goal table failed.");
        }
        // The caller supplies the expected savings count, so three deleted savings rows with 2
        // passed in throws.
        if(numberOfRowsDeletedForAdditionalSavings.intValue() != numAdditionalSavings) { 
        	throw new DAOException("Deleting from Employee_Goal_Savings table failed.");
        }
    }

    /**
     * This method deletes the data from employee goal savings. 
     * 
     * @param profileId The profile Id
     * @param goalNo The goal no
     * @throws DAOException
     */
    public void deleteAdditionalSavings(final String profileId, final String goalNo)
			throws DAOException {
		
		// The count output at position 3 is registered but the result is never read, so deleting
		// zero rows, or any number of rows, raises no error.
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", DELETE_ADDITIONAL_SAVINGS,
				new OutputDefinition[] { new FieldOutputDefinition(3,
						Integer.class) });

		handler.execute(new Object[] { new BigDecimal(profileId),
				new Short(goalNo) });

	}

    /**
     * This method inserts employee goal data for additional savings.
     * Note that if any value passed in the place of EmployeeGoalSavings to the method is null, 
     * then the resulting exception will be propagated from this method.
     * 
     * @param additionalSaving EmployeeGoalSavings- EmployeeGoalSavings to be inserted
     * @throws DAOException
     */
	public void insertAdditionalSavings(EmployeeGoalSavings additionalSaving)
			throws DAOException {

		// The inputs are the same four as in updateAdditionalSavings, and the count returned at
		// position 5 must be exactly one.
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", INSERT_ADDITIONAL_SAVINGS,
				new OutputDefinition[] { new FieldOutputDefinition(5,
						Integer.class) });

		Object[] objects = handler.execute(new Object[] {
				additionalSaving.getProfileId(),
				new Short(additionalSaving.getGoalNo()),
				additionalSaving.getEmployeeSavingsTypeCode(),
				additionalSaving.getEmployeeSavingsAmt() });

		Integer numberOfRowsInserted = (Integer) objects[0];

		if (numberOfRowsInserted.intValue() != 1) {
			throw new DAOException(
					"Inserting to Employee_Goal_Savings table failed.");
		}

	}

}
