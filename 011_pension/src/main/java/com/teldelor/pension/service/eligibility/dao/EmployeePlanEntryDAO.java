/*
 * Reads and writes rows of PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY, each keyed by profile, contract
 * and money type and holding eligibility and plan entry dates, computation period, worked hours,
 * and part-time and look-back fields. Reads use SQL whose results are either copied column by
 * column into EmployeePlanEntryVO or mapped by alias through SelectBeanArrayQueryHandler. Writes
 * call EZK100 stored procedures through a CallableStatement or StoredProcedureHandler. All methods
 * are static and share one mutable field, localDatasource, which some paths use in place of the
 * named customerService source. Both createOrUpdate methods first read the current row with
 * getEmployeePlanEntryDetails, then either update by merging new and stored values or insert a new
 * row.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The class keeps no instance state and every member is static. Its only changeable state is
 * localDatasource, so a value set by one caller is seen by every later call, on any thread.
 */
public class EmployeePlanEntryDAO extends BaseDatabaseDAO {
    
    /**
     * Used only for debug entry and exit traces and for one warning, when closing resources fails
     * in removeFutureDatedPEDForEmployees.
     */
    private static final Logger logger = Logger.getLogger(EmployeePlanEntryDAO.class);
    /**
     * Passed to getDefaultConnection and to handleDAOException so that connection lookups and
     * wrapped errors are tagged with this class.
     */
    private static final String className = EmployeePlanEntryDAO.class.getName();

    
    /**
     * getEmployeePlanEntryDetails binds the three placeholders in the order profile id, contract
     * id, money type id. It reads every column back by these exact names, so renaming or removing
     * a column here means changing the matching getter call there too. FOR FETCH ONLY declares the
     * cursor read-only.
     */
    private static final String SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY =
        //query returns values for employee_plan_entry_eligibility table.
        "SELECT  ELIGIBILITY_DATE, ELIGIBLE_PLAN_ENTRY_DATE, PROVIDED_ELIGIBILITY_DATE_IND, "
        + " ELIGIBILITY_REQ_MET_IND,COMPUTATION_PERIOD,PERIOD_OF_WORKED_HRS, "
        + "PERIOD_OF_WORKED_HRS_EFF_DATE,ONE_YR_RULE_APPLIED_IND, COMPUTATION_PERIOD_START_DATE,"
        + "COMPUTATION_PERIOD_END_DATE,LAST_UPDATED_TS,  SUBSEQUENT_COMP_PERIOD_COUNT, "
        + "PART_TIME_QUALIFICATION_YEAR, IS_PART_TIME_ELIGIBLE, "
        + " PREVIOUS_PART_TIME_QUALIFICATION_YEAR, PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE, "
        + " IS_LOOK_BACK_GAP_REMOVED, LOOK_BACK_GAP_REMOVED_COMP_END_DATE "
        + " FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY "
        + " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? AND MONEY_TYPE_ID = ? FOR FETCH ONLY";

    /**
     * The 25 placeholders are 24 inputs, set in the same order in both insert branches: contract,
     * profile, money type, plan entry date, eligibility date, provided indicator, worked-hours
     * effective date, worked hours, one-year rule, requirement met, computation period, user id,
     * user id type, source channel, source function, period start, period end, subsequent count,
     * part-time year, part-time eligible, previous part-time year, previous part-time end date,
     * look-back indicator, look-back end date. The 25th is the row-count OUT parameter.
     */
    private static final String INSERT_INTO_EMPLOYEE_PLAN_ENTRY =
        //Inserts a row into the employee_plan_entry_eligibility
        "call EZK100.CREATE_EMPLOYEE_PLAN_ENTRY_DETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Takes eight inputs: contract, profile, money type, user id, user id type, source channel,
     * source function and an all-money-type flag. eligibilityInformationReset passes the caller's
     * flag. removeFutureDatedPEDForEmployees always passes N.
     */
    private static final String UPDATE_ELIGIBILITY_INFORMATION_RESET =
        //Reset the plan entry date and eligibility date according to the default values.
        "call EZK100.UPDATE_ELIGIBILITY_INFORMATION_RESET(?,?,?,?,?,?,?,?)";

    /**
     * Both createOrUpdate methods and updateCalculatedEmployeePlanEntryDetails call this
     * procedure, and each builds its own copy of the same 25-entry type array. Argument 6 is the
     * plan entry date, 7 the eligibility date, 18 the all-money-type flag, 19 the subsequent
     * period count, and 20 to 25 the part-time and look-back fields. A change to the procedure's
     * signature must be made in all three places.
     */
    private static final String UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS =
        // invokes the stored procedure to update the employee plan entry eligibility calculated values
        "call EZK100.UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Takes nine inputs: the same eight as the reset procedures, with the plan entry date inserted
     * at position 6, before the source channel.
     */
    private static final String UPDATE_ELIGIBILITY_PLAN_ENTRY_DATE =
        // updates the plan entry date of the employee plan_entry_eligibility.
        "call EZK100.UPDATE_ELIGIBILITY_PLAN_ENTRY_DATE(?,?,?,?,?,?,?,?,?)";

    /**
     * Same eight-input order as UPDATE_ELIGIBILITY_INFORMATION_RESET. Only
     * resetEligibilityDataForEmployees calls it, and that method lets the caller choose the data
     * source.
     */
    private static final String RESET_ELIGIBILITY_DATA =
        // invokes the stored procedure to reset the employee eligibility calculated values
        "call EZK100.RESET_ELIGIBILITY_DATA(?,?,?,?,?,?,?,?)";

    /**
     * Same eight-input order again. Only resetFutureDatedPEDForEmploymentStatus calls it, and that
     * method always resolves jdbc/customerService by name.
     */
    private static final String RESET_ELIGIBILITY_DATA_EMPLOYMENT_STATUS =
        // invokes the stored procedure to reset the employee eligibility calculated values
        "call EZK100.RESET_ELIGIBILITY_DATA_EMPLOYMENT_STATUS(?,?,?,?,?,?,?,?)";
    
    /**
     * Each alias is spelled as an EmployeePlanEntryVO property name, for example
     * POHWorkedEffectiveDate for setPOHWorkedEffectiveDate, because both
     * getEmployeePlanEntryDetailsForAllMoneyTypes overloads pass this text and
     * EmployeePlanEntryVO.class to SelectBeanArrayQueryHandler. The placeholders are profile id,
     * then contract id. There is no money type filter, so one row comes back per money type held
     * for that employee and contract.
     */
    private static final String SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_FOR_ALL_MONEY_TYPES =
        //query returns values for employee_plan_entry_eligibility table.
        "SELECT  MONEY_TYPE_ID as moneyTypeId, ELIGIBILITY_DATE as eligibilityDate, " 
        + " ELIGIBLE_PLAN_ENTRY_DATE as eligibilityPlanEntryDate, PROVIDED_ELIGIBILITY_DATE_IND as eligibilityProvidedIndicator, "
        + " ELIGIBILITY_REQ_MET_IND as eligibilityReqMetInd ,COMPUTATION_PERIOD as computationPeriod, PERIOD_OF_WORKED_HRS as periodOfHoursWorked, "
        + " PERIOD_OF_WORKED_HRS_EFF_DATE as POHWorkedEffectiveDate, ONE_YR_RULE_APPLIED_IND as oneYearRuleAppliedInd,COMPUTATION_PERIOD_START_DATE as computationPeriodStartDate, "
        + " COMPUTATION_PERIOD_END_DATE as computationPeriodEndDate,LAST_UPDATED_TS as lastUpdatedTimeStamp, SUBSEQUENT_COMP_PERIOD_COUNT as subsequentCompPeriodCount, "
        + " PART_TIME_QUALIFICATION_YEAR as partTimeQualificationYear, IS_PART_TIME_ELIGIBLE as isPartTimeEligible, "
        + " PREVIOUS_PART_TIME_QUALIFICATION_YEAR as previousPartTimeQualificationYear, PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE as previousPartTimeComputationPeriodEndDate, "
        + " IS_LOOK_BACK_GAP_REMOVED as removeLookBackGapRuleAppliedInd, LOOK_BACK_GAP_REMOVED_COMP_END_DATE as removeLookBackGapComputationPeriodEndDate "
        + " FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY "
        + " WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR FETCH ONLY ";
    
    /**
     * Has no placeholders. It returns only EEDEF rows that have an eligibility date but no plan
     * entry date, across all contracts, ordered by profile id. Only profileId and contractId are
     * selected, so every other field of the resulting VOs stays unset.
     */
    private static final String SQL_SELECT_FROM_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_WHERE_PED_IS_NULL = "SELECT  PROFILE_ID as profileId , "
            + "CONTRACT_ID as contractId FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY "
            + "WHERE ELIGIBLE_PLAN_ENTRY_DATE IS NULL AND ELIGIBILITY_DATE IS NOT NULL "
            + "AND MONEY_TYPE_ID = 'EEDEF' ORDER BY PROFILE_ID FOR FETCH ONLY ";
    /**
     * Selects the profile ids in one contract and money type whose eligibility date is after the
     * database's CURRENT DATE and whose provided indicator is N. The comparison uses the database
     * clock, not the JVM's. removeFutureDatedPEDForEmployees resets each profile returned.
     */
    private static final String SELECT_EMPLOYEE_PLAN_ENTRY = 
            "SELECT PROFILE_ID FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY "
                    + "WHERE CONTRACT_ID=? AND MONEY_TYPE_ID=? "
                    + "AND ELIGIBILITY_DATE > CURRENT DATE "
                    + "AND PROVIDED_ELIGIBILITY_DATE_IND='N' FOR FETCH ONLY";

   	/**
   	 * Inner-joins each eligibility row to EMPLOYEE_CONTRACT and left-joins PARTICIPANT_CONTRACT,
   	 * so an employee with no participant row still passes through the IS NULL branch. value()
   	 * turns a null employment status into an empty string, which the IN list accepts. Placeholders
   	 * 1 and 2 both take the process date, 3 the contract and 4 the money type. Rows with provided
   	 * indicator Y are excluded, and under SQL comparison rules a null provided indicator also
   	 * fails the != test.
   	 */
   	private static final String SQL_SELECT_EC_EMPLOYEES = "SELECT EC.PROFILE_ID, " +
				   				"EC.CONTRACT_ID, "+
				   				"EC.CONFIRMED_IND, "+
				   				"EPEE.MONEY_TYPE_ID, "+
				   				"EPEE.ELIGIBILITY_DATE, "+
				   				"EPEE.ELIGIBLE_PLAN_ENTRY_DATE, "+
				   				"EPEE.PROVIDED_ELIGIBILITY_DATE_IND, " +
				   				"EPEE.ELIGIBILITY_REQ_MET_IND," +
    			   	   			"EPEE.COMPUTATION_PERIOD," +
    	   	   	   		   		"EPEE.PERIOD_OF_WORKED_HRS,  " +
    	   			   	   		"EPEE.PERIOD_OF_WORKED_HRS_EFF_DATE," +
    	   			   	   		"EPEE.ONE_YR_RULE_APPLIED_IND, "+
    	   			   	   		"EPEE.COMPUTATION_PERIOD_START_DATE, " +
    	   			   	   		"EPEE.COMPUTATION_PERIOD_END_DATE ," +
    	   			   	   		"EPEE.LAST_UPDATED_TS, " +
    	   			   	   		"EPEE.CREATED_SOURCE_CHANNEL_CODE,  " +
    	   			   	   		" EPEE.CREATED_USER_ID, EPEE.CREATED_USER_ID_TYPE, "+
    	   			   	   		"EPEE.LAST_UPDATED_TS, EPEE.LAST_UPDATED_USER_ID, "+
    	   			   	   		"EPEE.LAST_UPDATED_USER_ID_TYPE, " +
    	   			   	 "EPEE.PART_TIME_QUALIFICATION_YEAR, "
    				   + "EPEE.IS_PART_TIME_ELIGIBLE, "
    	               + " EPEE.PREVIOUS_PART_TIME_QUALIFICATION_YEAR, "
    	               + "EPEE.PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE, "
    	               + " EPEE.IS_LOOK_BACK_GAP_REMOVED, EPEE.LOOK_BACK_GAP_REMOVED_COMP_END_DATE " 
    	   			   	   		+
    	   			   	   		"FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EPEE, PSW100.EMPLOYEE_CONTRACT EC LEFT OUTER JOIN  "+
    	   			   	    "PSW100.PARTICIPANT_CONTRACT PC ON (EC.PROFILE_ID = PC.PROFILE_ID AND EC.CONTRACT_ID = PC.CONTRACT_ID)\t " +
    				   		"WHERE EPEE.CONTRACT_ID = EC.CONTRACT_ID AND EPEE.PROFILE_ID = EC.PROFILE_ID AND " +
                            "value(EZK100.GET_EMP_STATUS(EC.CONTRACT_ID, EC.PROFILE_ID), '') IN ('A',' ','') AND    " +
    				   		"(PC.PARTICIPANT_STATUS_CODE IS NULL OR PC.PARTICIPANT_STATUS_CODE IN ('AC', 'NT','', ' ')) AND    " +
    				   		"(EC.PLAN_ELIGIBLE_IND IN ('',' ','Y') OR EC.PLAN_ELIGIBLE_IND IS NULL) AND (EPEE.ELIGIBILITY_DATE <= ? OR EPEE.COMPUTATION_PERIOD_END_DATE < ?) "+
    				   		"AND EC.CONTRACT_ID = ? AND EPEE.MONEY_TYPE_ID = ? AND (EPEE.ELIGIBILITY_REQ_MET_IND IS NULL OR EPEE.ELIGIBILITY_REQ_MET_IND IN ('N','')) " +
    				   		"AND PROVIDED_ELIGIBILITY_DATE_IND != 'Y' FOR FETCH ONLY ";
    
    /**
     * Fifteen inputs, bound one by one in updateEligibilityMetInd. The new indicator is at
     * position 4, and the row's current indicator and last-updated timestamp, as previously read,
     * are at 9 and 10.
     */
    private static final String CALL_UPDATE_ELIGIBILITY_MET_IND =
        //updates the eligibility requirement met criteria of the employee.
        "CALL EZK100.UPDATE_ELIGIBILITY_REQ_MET_CRITERIA (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Starts from the PLAN_ENTRY_REQUIREMENT rows of one plan that allow part-time eligibility. It
     * keeps only money types whose EC service feature attribute for that contract is Y, then pairs
     * each with every EMPLOYEE_CONTRACT of the plan and with that employee's eligibility row, if
     * one exists. #v01# is not SQL: getAllPartTimeEmployeePlanEntryList replaces it before
     * preparing. Money type ids are right-trimmed for the joins. Rows are sorted by profile, then
     * money type, then newest previous part-time computation end date first.
     */
    private static final String SQL_SELECT_PART_TIME_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_MONEY_TYPES = 
    		"SELECT per.plan_id                             AS planId, "
    		       + "       ec.profile_id, "
    		       + "       Rtrim(per.money_type_id)                AS moneyTypeId, "
    		       + "       part_time_eligibility_ind               AS part_time_eligibility_ind, "
    		       + "       eligibility_req_met_ind                 AS eligibility_req_met_ind, "
    		       + "       PROVIDED_ELIGIBILITY_DATE_IND                 AS PROVIDED_ELIGIBILITY_DATE_IND, "
    		       + "       eper.ELIGIBILITY_DATE                 AS ELIGIBILITY_DATE, "
    		       + "       part_time_qualification_year            AS part_time_qualification_year, "
    		       + "       is_part_time_eligible                   AS is_part_time_eligible, "
    		       + "       previous_part_time_qualification_year   AS "
    		       + "       previous_part_time_qualification_year, "
    		       + "       previous_pt_computation_period_end_date AS "
    		       + "       previous_pt_computation_period_end_date "
    		       + "FROM   psw100.plan_entry_requirement PER "
    		       + "       LEFT JOIN (SELECT CM.contract_id, "
    		       + "                         money_type_id, "
    		       + "                         CS.service_feature_attr_value "
    		       + "                  FROM   psw100.contract_money_type CM, "
    		       + "                         psw100.service_feature_attribute SF, "
    		       + "                         psw100.contract_service_feature_attr CS "
    		       + "                  WHERE  SF.service_feature_code = 'EC' "
    		       + "                         AND CM.contract_id = CS.contract_id "
    		       + "                         AND CM.money_type_id = SF.service_feature_attr_code "
    		       + "                         AND CM.money_type_id = CS.service_feature_attr_code) AS "
    		       + "                 eccsf "
    		       + "              ON per.plan_id = eccsf.contract_id "
    		       + "                 AND Rtrim(PER.money_type_id) = eccsf.money_type_id "
    		       + "       LEFT JOIN psw100.employee_contract EC "
    		       + "              ON per.plan_id = EC.contract_id "
    		       + "       LEFT JOIN psw100.employee_plan_entry_eligibility eper "
    		       + "              ON eper.contract_id = ec.contract_id "
    		       + "                 AND ec.profile_id = eper.profile_id "
    		       + "                 AND eper.money_type_id = eccsf.money_type_id "
    		       + "WHERE  PER.part_time_eligibility_ind = 'Y' "
    		       + "       AND eccsf.service_feature_attr_value = 'Y' "
    		       + "       AND per.plan_id = ? "
    		       + "       #v01# ORDER  BY per.plan_id asc, "
    		       + "          ec.profile_id asc, "
    		       + "          moneytypeid asc, "
    		       + "          previous_pt_computation_period_end_date desc FOR FETCH ONLY";

	
    /**
     * Null until setLocalDatasource is called. When set, it replaces the customerService lookup in
     * getConnection, and so in every method that opens its connection there, including
     * getEmployeePlanEntryDetails when that method is given null. It is also read directly by both
     * createOrUpdate update branches and by the two-argument
     * getEmployeePlanEntryDetailsForAllMoneyTypes. Methods that build a handler from the name
     * string, or call getDataSource themselves, never read it.
     */
    private static DataSource localDatasource = null;
    
    
    /**
     * Prefers localDatasource; otherwise it asks BaseDatabaseDAO for the jdbc/customerService
     * connection. Any exception from either path, checked or runtime, is rethrown as
     * SystemException, so a caller never receives a raw SQLException from here. The caller owns
     * the returned connection and must close it.
     */
    protected static Connection getConnection() throws SystemException {
        Connection connection = null;

        try {
            if (EmployeePlanEntryDAO.localDatasource != null) {
                connection = EmployeePlanEntryDAO.localDatasource.getConnection();
            } else {
                connection = getDefaultConnection(className, "jdbc/customerService");
            }

            return connection;
        } catch (Exception e) {
            throw new SystemException(e, "getConnection:: Error in retrieving DB connection");
        }
    }
    
    /**
     * The assignment is a plain static write with no synchronization. It affects all later calls
     * from any caller, and passing null returns the class to the named customerService lookup.
     */
    public static void setLocalDatasource(DataSource aDataSource) {
        localDatasource = aDataSource;
    }
    
    /**
     * Method returns EmployeePlanEntryVO for given contract id, profile id and money type id.
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param csdbDataSource
     * @return
     * @throws SystemException
     */
    public static EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyTypeId, DataSource csdbDataSource) throws SystemException {

        if(logger.isDebugEnabled()){
            logger.debug("entry -> getEmployeePlanEntryDetails ");
        }
        
        // Stays null unless a row is found, and null is what the createOrUpdate methods take as
        // the signal to insert.
        EmployeePlanEntryVO employeePlanEntryVO = null;
        
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;

        try {
            // A caller-supplied source takes precedence. With null, the connection comes from
            // getConnection and therefore from localDatasource when that is set.
            if (csdbDataSource != null) {
                connection = csdbDataSource.getConnection();
            } else {
                connection = EmployeePlanEntryDAO.getConnection();
            }
            
            preparedStatement = connection.prepareStatement(SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY);

            // Profile id is bound as a BigDecimal and contract id as an int, in the WHERE clause's
            // order. Swapping indexes 1 and 2 would compare each value against the other column.
            preparedStatement.setBigDecimal(1,new BigDecimal(profileId));
            preparedStatement.setInt(2, contractId);
            preparedStatement.setString(3, moneyTypeId);

            resultSet = preparedStatement.executeQuery();
            
            // Only the first row is read; any further rows for the same key are ignored. With no
            // row the method returns null rather than an empty VO.
            if (resultSet != null && resultSet.next()) {

                employeePlanEntryVO = new EmployeePlanEntryVO();
                
                employeePlanEntryVO.setEligibilityDate(resultSet.getDate("ELIGIBILITY_DATE"));
                employeePlanEntryVO.setEligibilityPlanEntryDate(resultSet.getDate("ELIGIBLE_PLAN_ENTRY_DATE"));
                employeePlanEntryVO.setEligibilityProvidedIndicator(resultSet.getString("PROVIDED_ELIGIBILITY_DATE_IND"));
                employeePlanEntryVO.setEligibilityReqMetInd(resultSet.getString("ELIGIBILITY_REQ_MET_IND"));
                employeePlanEntryVO.setComputationPeriod(resultSet.getString("COMPUTATION_PERIOD"));
                // getInt returns 0 for SQL NULL, so a missing worked-hours value reads back as 0,
                // as do SUBSEQUENT_COMP_PERIOD_COUNT and PART_TIME_QUALIFICATION_YEAR. The update
                // branch of createOrUpdateEmployeePlanEntryDetail writes worked hours and
                // part-time year from this VO, so such zeros are sent back to the procedure as 0.
                employeePlanEntryVO.setPeriodOfHoursWorked(resultSet.getInt("PERIOD_OF_WORKED_HRS"));
                employeePlanEntryVO.setPOHWorkedEffectiveDate(resultSet.getDate("PERIOD_OF_WORKED_HRS_EFF_DATE"));
                employeePlanEntryVO.setOneYearRuleAppliedInd(resultSet.getString("ONE_YR_RULE_APPLIED_IND"));
                employeePlanEntryVO.setComputationPeriodStartDate(resultSet.getDate("COMPUTATION_PERIOD_START_DATE"));
                employeePlanEntryVO.setComputationPeriodEndDate(resultSet.getDate("COMPUTATION_PERIOD_END_DATE"));
                employeePlanEntryVO.setLastUpdatedTimeStamp(resultSet.getTimestamp("LAST_UPDATED_TS"));
                employeePlanEntryVO.setSubsequentCompPeriodCount(resultSet.getInt("SUBSEQUENT_COMP_PERIOD_COUNT"));
                employeePlanEntryVO.setPartTimeQualificationYear(resultSet.getInt("PART_TIME_QUALIFICATION_YEAR"));
                employeePlanEntryVO.setIsPartTimeEligible(resultSet.getString("IS_PART_TIME_ELIGIBLE"));
                // getBigDecimal keeps a SQL NULL as null here, unlike the int-read columns above,
                // so the caller can tell an absent previous year from zero.
                employeePlanEntryVO.setPreviousPartTimeQualificationYear(resultSet.getBigDecimal("PREVIOUS_PART_TIME_QUALIFICATION_YEAR"));
                employeePlanEntryVO.setPreviousPartTimeComputationPeriodEndDate(resultSet.getDate("PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE"));
                employeePlanEntryVO.setRemoveLookBackGapRuleAppliedInd(resultSet.getString("IS_LOOK_BACK_GAP_REMOVED"));
                employeePlanEntryVO.setRemoveLookBackGapComputationPeriodEndDate(resultSet.getDate("LOOK_BACK_GAP_REMOVED_COMP_END_DATE"));
                
            }
            
        } catch (SQLException sqle) {
            // Only SQLException is caught and wrapped with its SQLState. A SystemException from
            // getConnection passes through unchanged.
            throw new SystemException(
                    sqle,
                    " Retrival of employee plan entry eligibility details failed with SQLState value [" 
                    +sqle.getSQLState() 
                    + "] ");
        } finally {
            // Closes the statement and the connection whether or not the query succeeded, so the
            // returned VO is a detached copy.
            close(preparedStatement, connection);
        }

        if(logger.isDebugEnabled()){
            logger.debug("exit -> getEmployeePlanEntryDetails ");
        }

        return employeePlanEntryVO;
    }

    
    /**
     * Updates the employee plan entry when it exists, otherwise creates it.
     * @param updatedEmployeePlanEntryVO
     * @throws SystemException
     */
    public static void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO updatedEmployeePlanEntryVO)  throws SystemException{

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createOrUpdateEmployeePlanEntryDetail ");
        }

        Connection connection = null;
        CallableStatement insertIntoEmployeePlanEntry = null;
        EmployeePlanEntryVO selectEmployeePlanEntryVO = null;

        // The read below calls getEmployeePlanEntryDetails with a null source. It finishes and
        // closes its own connection before either write starts. A null or non-null result is all
        // that decides between update and insert. getProfileId must be non-null, because it is
        // unboxed with intValue.
        try {
        	
          // query employee plan entry
        	selectEmployeePlanEntryVO = EmployeePlanEntryDAO.getEmployeePlanEntryDetails(updatedEmployeePlanEntryVO.getContractId(), 
        			updatedEmployeePlanEntryVO.getProfileId().intValue(), 
        			updatedEmployeePlanEntryVO.getMoneyTypeId(),
        			null);
        	
        	//If selectEmployeePlanEntryVO is not null, then update employee plan entry
        	//with the stored procedure
        	
        	if(selectEmployeePlanEntryVO != null){
        		
                DataSource csdbDataSource = null;

                // Resolves the same source that getConnection would use, but as a DataSource
                // object, which is what StoredProcedureHandler is constructed with.
                if (EmployeePlanEntryDAO.localDatasource != null) {
                    csdbDataSource = EmployeePlanEntryDAO.localDatasource;
                } else {
                    csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
                }
                
        		// The 25 SQL types pair one-to-one with the 25 arguments passed to execute below,
        		// in the order the procedure declares. Inserting or removing one entry shifts
        		// every later argument onto the wrong type.
        		StoredProcedureHandler handler = new StoredProcedureHandler(csdbDataSource,
                        UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS,
                        new StoredProcedureHandler.FieldOutputDefinition[] {},
                        new int[] { Types.INTEGER, Types.DECIMAL,
                                Types.CHAR, Types.VARCHAR, Types.VARCHAR,
                                Types.DATE, Types.DATE, Types.INTEGER,
                                Types.DATE, Types.CHAR, Types.CHAR, Types.CHAR,
                                Types.CHAR, Types.CHAR, Types.VARCHAR,
                                Types.DATE, Types.DATE, Types.CHAR,
                                Types.INTEGER, Types.INTEGER, Types.CHAR,
                                Types.DECIMAL, Types.DATE, Types.CHAR, Types.DATE });
        		
                
                //if eligibility provided indicator value is 'N', pass PED as null.
                if("N".equals(updatedEmployeePlanEntryVO.getEligibilityProvidedIndicator())){
                	// Clears the plan entry date on the stored copy, not on the caller's VO. An
                	// incoming provided indicator of N therefore sends a null plan entry date,
                	// while any other indicator keeps the stored date. Example: stored date
                	// present and caller indicator N gives null at argument 6; indicator Y gives
                	// the stored date.
                	selectEmployeePlanEntryVO.setEligibilityPlanEntryDate(null);
                }

        		// The update merges two sources. From the caller come the keys, user id and type,
        		// eligibility date, provided indicator and subsequent period count. Every other
        		// field comes from the row just read, so this path cannot change worked hours,
        		// computation period, requirement met or part-time values on an existing row.
        		// Source channel is fixed to the PS constant, source function to EES and the
        		// all-money-type flag to N.
        		handler.execute(new Object[] {
        				updatedEmployeePlanEntryVO.getContractId(),
                 		updatedEmployeePlanEntryVO.getProfileId(),
                 		updatedEmployeePlanEntryVO.getMoneyTypeId(),
                 		updatedEmployeePlanEntryVO.getUserId(),
                 		updatedEmployeePlanEntryVO.getUserIdType(),
                 		selectEmployeePlanEntryVO.getEligibilityPlanEntryDate(),
                 		updatedEmployeePlanEntryVO.getEligibilityDate(),
                 		selectEmployeePlanEntryVO.getPeriodOfHoursWorked(),
                 		selectEmployeePlanEntryVO.getPOHWorkedEffectiveDate(),
                 		selectEmployeePlanEntryVO.getEligibilityReqMetInd(),
                 		updatedEmployeePlanEntryVO.getEligibilityProvidedIndicator(),
                 		selectEmployeePlanEntryVO.getOneYearRuleAppliedInd(),
                 		selectEmployeePlanEntryVO.getComputationPeriod(),
                 		EligibilityRequestConstants.SOURCE_CHANNEL_CODE_PS,
                 		EligibilityRequestConstants.SourceFunctionCode.EES.toString(),
                 		selectEmployeePlanEntryVO.getComputationPeriodStartDate(),
                 		selectEmployeePlanEntryVO.getComputationPeriodEndDate(),
                 		"N",
                 		updatedEmployeePlanEntryVO.getSubsequentCompPeriodCount(),
                 		selectEmployeePlanEntryVO.getPartTimeQualificationYear(),
                 		selectEmployeePlanEntryVO.getIsPartTimeEligible(),
                 		selectEmployeePlanEntryVO.getPreviousPartTimeQualificationYear(),
                 		selectEmployeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate(),
                 		selectEmployeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd(),
                 		selectEmployeePlanEntryVO.getRemoveLookBackGapComputationPeriodEndDate()});
        		
        	}else{
        		
        	  // Insert path: every value is taken from the caller's VO, with a raw
        	  // CallableStatement on a connection from getConnection.
        	  connection = EmployeePlanEntryDAO.getConnection();
        		
        	  // Positions 1 to 24 are bound in the order of the procedure's input list. Each date
        	  // is copied from java.util.Date to java.sql.Date through getTime, and a null date is
        	  // bound as SQL NULL. Source channel here comes from the VO's getSourceCode, whereas
        	  // the update path uses the fixed PS constant. Source function is EES in both paths.
        	  insertIntoEmployeePlanEntry = connection
              .prepareCall(INSERT_INTO_EMPLOYEE_PLAN_ENTRY);
        		
           	//CONTRACT_ID IN 
            insertIntoEmployeePlanEntry.setInt(1, updatedEmployeePlanEntryVO.getContractId());
            //PROFILE_ID IN 
        		insertIntoEmployeePlanEntry.setBigDecimal(2, updatedEmployeePlanEntryVO.getProfileId());
         		//MONEY_TYPE_ID IN
            insertIntoEmployeePlanEntry.setString(3, updatedEmployeePlanEntryVO.getMoneyTypeId());
            //ELIGIBLE_PLAN_ENTRY_DATE IN
            if(updatedEmployeePlanEntryVO.getEligibilityPlanEntryDate() != null)
            insertIntoEmployeePlanEntry.setDate(4, new java.sql.Date(updatedEmployeePlanEntryVO.getEligibilityPlanEntryDate().getTime()));
            else
            insertIntoEmployeePlanEntry.setDate(4, null);
          //ELIGIBILITY_DATE IN
            if(updatedEmployeePlanEntryVO.getEligibilityDate() != null)
        	   insertIntoEmployeePlanEntry.setDate(5, new java.sql.Date(updatedEmployeePlanEntryVO.getEligibilityDate().getTime()));
        	   else
        	   insertIntoEmployeePlanEntry.setDate(5, null);
              //PROVIDED_ELIGIBILITY_DATE_IND IN
            insertIntoEmployeePlanEntry.setString(6, updatedEmployeePlanEntryVO.getEligibilityProvidedIndicator());
            //PERIOD_OF_WORKED_HRS_EFF_DATE IN
            if(updatedEmployeePlanEntryVO.getPOHWorkedEffectiveDate()!= null)
            insertIntoEmployeePlanEntry.setDate(7, new java.sql.Date(updatedEmployeePlanEntryVO.getPOHWorkedEffectiveDate().getTime()));
            else
            insertIntoEmployeePlanEntry.setDate(7, null);
            //PERIOD_OF_WORKED_HRS IN
            insertIntoEmployeePlanEntry.setInt(8, updatedEmployeePlanEntryVO.getPeriodOfHoursWorked());
            //ONE_YR_RULE_APPLIED_IND IN
            insertIntoEmployeePlanEntry.setString(9, updatedEmployeePlanEntryVO.getOneYearRuleAppliedInd());
            //ELIGIBILITY_REQ_MET_IND IN
            insertIntoEmployeePlanEntry.setString(10, updatedEmployeePlanEntryVO.getEligibilityReqMetInd());
         		//COMPUTATION_PERIOD IN
            insertIntoEmployeePlanEntry.setString(11, updatedEmployeePlanEntryVO.getComputationPeriod());
         		//USER_ID IN
            insertIntoEmployeePlanEntry.setString(12, updatedEmployeePlanEntryVO.getUserId());
            //USER_ID_TYPE IN
         		insertIntoEmployeePlanEntry.setString(13, updatedEmployeePlanEntryVO.getUserIdType());
         		//SOURCE_CHANNEL_CODE IN
            insertIntoEmployeePlanEntry.setString(14, updatedEmployeePlanEntryVO.getSourceCode());
         		//SOURCE_FUNCTION_CODE IN
            insertIntoEmployeePlanEntry.setString(15, EligibilityRequestConstants.SourceFunctionCode.EES.toString());
            //COMPUTATION_PERIOD_START_DATE IN
            if(updatedEmployeePlanEntryVO.getComputationPeriodStartDate() != null)
            insertIntoEmployeePlanEntry.setDate(16, new java.sql.Date(updatedEmployeePlanEntryVO.getComputationPeriodStartDate().getTime()));
            else
            insertIntoEmployeePlanEntry.setDate(16, null);
            //COMPUTATION_PERIOD_END_DATE IN
            if(updatedEmployeePlanEntryVO.getComputationPeriodEndDate() != null)
         		insertIntoEmployeePlanEntry.setDate(17, new java.sql.Date(updatedEmployeePlanEntryVO.getComputationPeriodEndDate().getTime()));
            else
         		insertIntoEmployeePlanEntry.setDate(17,null);
         		
         //SUBSEQUENT_COMP_PERIOD_COUNT IN
         insertIntoEmployeePlanEntry.setInt(18, updatedEmployeePlanEntryVO.getSubsequentCompPeriodCount());

         //PART_TIME_QUALIFICATION_YEAR IN
         int partTimeYears = updatedEmployeePlanEntryVO.getPartTimeQualificationYear() < 1 ? 1
        		 : updatedEmployeePlanEntryVO.getPartTimeQualificationYear();
         // The part-time qualification year is raised to at least 1. A VO value of 0 (for example
         // after getInt read a NULL) or -2 is stored as 1, while 3 stays 3.
         insertIntoEmployeePlanEntry.setInt(19, partTimeYears);

         // IS_PART_TIME_ELIGIBLE IN
         //Default value for isPartTimeEligible is empty
         if("Y".equals(updatedEmployeePlanEntryVO.getIsPartTimeEligible()))
             {
        	 // Only an exact Y passes through. Null, N or any other value is stored as an empty
        	 // string, which is also what updateCalculatedEmployeePlanEntryDetails sends when
        	 // part-time eligibility is false.
        	 insertIntoEmployeePlanEntry.setString(20, updatedEmployeePlanEntryVO.getIsPartTimeEligible());
              }
         else
         {
        	 insertIntoEmployeePlanEntry.setString(20, "");
          }
         
         //PREVIOUS_PART_TIME_QUALIFICATION_YEAR
         insertIntoEmployeePlanEntry.setBigDecimal(21, updatedEmployeePlanEntryVO.getPreviousPartTimeQualificationYear());
         
         //PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE IN
         if(updatedEmployeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate() != null)
         {
        	 // Same null-or-convert rule as the other dates: a value is truncated to java.sql.Date
        	 // and null becomes SQL NULL.
        	 insertIntoEmployeePlanEntry.setDate(22,
       				new java.sql.Date(updatedEmployeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate().getTime()));
        	}
         else
         {
        	 insertIntoEmployeePlanEntry.setDate(22, null);
         	}
         
       //IS_LOOK_BACK_GAP_REMOVED IN	
         insertIntoEmployeePlanEntry.setString(23, updatedEmployeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd());
         
       //LOOK_BACK_GAP_REMOVED_COMP_END_DATE IN
         if(updatedEmployeePlanEntryVO.getRemoveLookBackGapComputationPeriodEndDate() != null)
             {
            	 // The look-back end date follows the same rule. The look-back indicator at 23 is
            	 // passed as the VO holds it, null included.
            	 insertIntoEmployeePlanEntry.setDate(24,
           				new java.sql.Date(updatedEmployeePlanEntryVO.getRemoveLookBackGapComputationPeriodEndDate().getTime()));
            	}
             else
             {
            	 insertIntoEmployeePlanEntry.setDate(24, null);
             	}
             
         
         //ROW COUNT OUT
         insertIntoEmployeePlanEntry.registerOutParameter(25, Types.INTEGER );
         // Position 25 is the row-count OUT parameter. JDBC requires it to be registered before
         // execute, and the call text has 25 placeholders, so all of them are filled.
         insertIntoEmployeePlanEntry.execute();
        	}
        	
        }  catch (SQLException sqle) {
          
        	// A SQLException from the read path never reaches here, because
        	// getEmployeePlanEntryDetails already wrapped it. This catch covers the insert path's
        	// CallableStatement only.
        	throw new SystemException(sqle,
              " Create or Update of employee plan entry eligibility details failed with SQLState value [" 
              +sqle.getSQLState() 
              + "] ");
        
        }catch(DAOException de){
        	  
      		// A DAOException can arise only in the update branch, where StoredProcedureHandler is
      		// used.
      		throw new SystemException(de, 
      		" update employee_plan_entry_eligibility failed  with excpetion [" + de.getMessage());
      	}finally {
        //Release Resource
            close(insertIntoEmployeePlanEntry, connection);
        }
        
    	if (logger.isDebugEnabled()) {
            logger.debug("exit <- createOrUpdateEmployeePlanEntryDetail ");
        }
    }
    

    /**
     * Resets both the Plan Entry Date and Eligibility Date to their Default values
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @param in_allMoneyTypeCalcId
     * @throws SystemException
     */
    public static void eligibilityInformationReset(int contractId, BigDecimal profileId, 
    		String moneyTypeId, String userId, String userIdType, String sourceChannelCode, 
    		String sourceFunctionCode, String in_allMoneyTypeCalcId) throws SystemException {
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> eligibilityInformationReset ");
        }
        
        try {
            // Built from the name jdbc/customerService, so localDatasource is not consulted. The
            // last CHAR slot receives the caller's in_allMoneyTypeCalcId unchanged.
            StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService",
                UPDATE_ELIGIBILITY_INFORMATION_RESET,
                new StoredProcedureHandler.FieldOutputDefinition[] {},
                new int[] { Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.VARCHAR, Types.CHAR});
            // Arguments follow the eight-input order of UPDATE_ELIGIBILITY_INFORMATION_RESET.
            // profileId travels as a BigDecimal to match the DECIMAL slot.
            handler.execute(new Object[] {
            		contractId, 
            		profileId, 
            		moneyTypeId, 
            		userId, 
            		userIdType,
                sourceChannelCode,
                sourceFunctionCode,
            in_allMoneyTypeCalcId});
        } catch (DAOException e) {
            // The message ends with the profile id so that a failed reset can be traced to one
            // employee.
            throw new SystemException(e, 
            		" eligibility information reset failed  with excpetion [" + e.getMessage()
                    + "] The eligibility information reset failed for the profile id:" + profileId);
        }

    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> eligibilityInformationReset ");
        }
    }
    
    
    /**
     * Updates Employee plan entry details while performing the PED calculation
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @param employeeEligibilityData
     * @param csdbDataSource
     * @param allMoneyTypeInd
     * @throws SystemException
     */
    public static void updateCalculatedEmployeePlanEntryDetails(int contractId, BigDecimal profileId, 
        String moneyTypeId, String userId, String userIdType, String sourceChannelCode, 
        String sourceFunctionCode, EmployeeEligibilityData employeeEligibilityData, DataSource csdbDataSource, String allMoneyTypeInd) throws SystemException {
        
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateCalculatedEmployeePlanEntryDetails ");
        }
        
        try {
            
            DataSource dataSource = null;
            
            // Caller's source first; otherwise the named customerService source from
            // BaseDatabaseDAO. localDatasource is not read on this path.
            if (csdbDataSource != null) {
                dataSource = csdbDataSource;
            } else {
                dataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            }
            
            // Same type list as both createOrUpdate methods, for the same procedure. Part-time
            // eligible true becomes Y and false an empty string, while look-back removal true
            // becomes Y and false N. The previous part-time year is rebuilt from its intValue as a
            // BigDecimal for the DECIMAL slot, so 3 goes as BigDecimal 3, and null stays null.
            StoredProcedureHandler handler = new StoredProcedureHandler(dataSource,
                UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS,
                new StoredProcedureHandler.FieldOutputDefinition[] {},
                new int[] { Types.INTEGER, Types.DECIMAL,
                        Types.CHAR, Types.VARCHAR, Types.VARCHAR,
                        Types.DATE, Types.DATE, Types.INTEGER,
                        Types.DATE, Types.CHAR, Types.CHAR, Types.CHAR,
                        Types.CHAR, Types.CHAR, Types.VARCHAR,
                        Types.DATE, Types.DATE, Types.CHAR,
                        Types.INTEGER, Types.INTEGER, Types.CHAR,
                        Types.DECIMAL, Types.DATE, Types.CHAR, Types.DATE });
            
            // Every calculated field comes from employeeEligibilityData, which must be non-null.
            // Unlike createOrUpdateEmployeePlanEntryDetail, nothing is merged with the stored row,
            // so this call overwrites plan entry date, eligibility date, hours, indicators,
            // computation period, part-time and look-back fields together, with the caller's
            // all-money-type flag at position 18.
            handler.execute(new Object[] {
                contractId, 
                profileId, 
                moneyTypeId, 
                userId, 
                userIdType,
                employeeEligibilityData.getPlanEntryDate(),
                employeeEligibilityData.getEligibilityDate(),
                employeeEligibilityData.getPlanYTDHoursWorked(),
                employeeEligibilityData.getPlanYTDHoursWorkedDate(),
                employeeEligibilityData.isEligibilityMetInd(),
                employeeEligibilityData.getEligibilityProvidedInd(),
                employeeEligibilityData.isOneYearRuleApplied(),
                employeeEligibilityData.getComputationPeriodType(),
                sourceChannelCode,
                sourceFunctionCode,
                employeeEligibilityData.getComputationPeriodStartDate(),
                employeeEligibilityData.getComputationPeriodEndDate(),
                allMoneyTypeInd,
                employeeEligibilityData.getSubsequentCompPeriodCount(),
                employeeEligibilityData.getPartTimeQualificationYear(),
                employeeEligibilityData.getIsPartTimeEligible() ? "Y" : "" ,
                	employeeEligibilityData.getPreviousPartTimeQualificationYear() != null ? new BigDecimal(
							employeeEligibilityData.getPreviousPartTimeQualificationYear().intValue())
							: null,
				employeeEligibilityData.getPreviousPartTimeComputationPeriodEndDate(),
				employeeEligibilityData.isRemoveLookBackGapRuleApplied() ? "Y" : "N",
				employeeEligibilityData.getRemoveLookBackGapComputationPeriodEndDate()
            		});
            
        } catch (DAOException e) {
            // The text carries the DAOException's message, its cause and the profile id, so the
            // failing employee can be identified from the log alone.
            throw new SystemException(e, 
            		" updateCalculatedEmployeePlanEntryDetails() failed  with exception [" 
            		+ e.getMessage() + "]  | Cause: [" + e.getCause()
            	    + "[The calculated Employee plan entry details update failed for the profile id: " + profileId);
        }
        
    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateCalculatedEmployeePlanEntryDetails ");
        }
    }

    
    /**
     * Method to update the PED of the employee
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param userId
     * @param userIdType
     * @param planEntryDate
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @param allMoneyTypeInd
     * @param csdbDataSource
     * @throws SystemException
     */
    public static void updatePlanEntryDate(int contractId, BigDecimal profileId, 
    		String moneyTypeId, String userId, String userIdType, java.util.Date planEntryDate,
    		String sourceChannelCode, String sourceFunctionCode, String allMoneyTypeInd, DataSource csdbDataSource) throws SystemException {
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> updatePlanEntryDate ");
        }
        
        try {
            
            DataSource dataSource = null;
            // Caller's source first; otherwise the named customerService source. localDatasource
            // is not read.
            if(csdbDataSource != null) {
                dataSource = csdbDataSource;
            } else {
                dataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            }
            
            // Nine types for the nine inputs of UPDATE_ELIGIBILITY_PLAN_ENTRY_DATE. The DATE at
            // position 6 is the new plan entry date.
            StoredProcedureHandler handler = new StoredProcedureHandler(dataSource,
                UPDATE_ELIGIBILITY_PLAN_ENTRY_DATE,
                new StoredProcedureHandler.FieldOutputDefinition[] {},
                new int[] { Types.INTEGER, Types.DECIMAL, 
                        Types.CHAR, Types.VARCHAR, Types.VARCHAR, 
                        Types.DATE, Types.CHAR, Types.VARCHAR, Types.CHAR});
            // planEntryDate is passed as the caller gave it, as a java.util.Date into the DATE
            // slot. Only the plan entry date changes through this procedure, unlike the
            // 25-argument update.
            handler.execute(new Object[] {
            		contractId, 
            		profileId, 
            		moneyTypeId, 
            		userId, 
            		userIdType,
                planEntryDate,
                sourceChannelCode,
                sourceFunctionCode,
            allMoneyTypeInd});
        } catch (DAOException e) {
            throw new SystemException(e, 
            		" update plan entry date failed  with excpetion [" + e.getMessage()
                    + "] The plan entry date update failed for the profile id:" + profileId);
        }

    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> updatePlanEntryDate ");
        }
    }
    
    /**Reset the PED only for the employees that have a future dated PED.
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @param allMoneyTypeCalcInd
     * @param csdbDataSource
     * @throws SystemException
     */
    public static void resetEligibilityDataForEmployees(int contractId, BigDecimal profileId,					
			String moneyTypeId, String userId, String userIdType,String sourceChannelCode,
			String sourceFunctionCode, String allMoneyTypeCalcInd, DataSource csdbDataSource) 
    		throws SystemException {
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> resetEligibilityDataForEmployees ");
        }
    	    	
        try {          
            
            DataSource dataSource = null;
            // Caller's source first; otherwise the named customerService source. localDatasource
            // is not read.
            if(csdbDataSource != null) {
                dataSource = csdbDataSource;
            } else {
                dataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            }

            StoredProcedureHandler handler = new StoredProcedureHandler(dataSource,
                     RESET_ELIGIBILITY_DATA,
                    new StoredProcedureHandler.FieldOutputDefinition[] {},
                    new int[] { Types.INTEGER, Types.DECIMAL, 
                               Types.CHAR, Types.VARCHAR, Types.VARCHAR, 
                               Types.CHAR, Types.VARCHAR, Types.CHAR});
            
    		// Arguments follow the eight-input order of RESET_ELIGIBILITY_DATA, with
    		// allMoneyTypeCalcInd last in the CHAR slot.
    		handler.execute(new Object[] {
            		contractId, 
            		profileId, 
            		moneyTypeId, 
            		userId, 
            		userIdType,
            		sourceChannelCode, 
            		sourceFunctionCode, 
            		allMoneyTypeCalcInd});
    	} catch (DAOException e) {
            // The message carries the DAOException text and the profile id.
            throw new SystemException(
            		e, 
            		" eligibility information reset for future dated PED failed  with excpetion [" + e.getMessage()
                    + "] The future dated PED eligibility information reset failed for the profile id:" + profileId);
        }
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> resetEligibilityDataForEmployees ");
        }
    }
    
    
    /**
     * Reset the PED for an employee who has a future dated PED due to 
     * employment status changes
     * @param contractId
     * @param profileId
     * @param moneyTypeId
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @param allMoneyTypeCalcInd
     * @throws SystemException
     */
    public static void resetFutureDatedPEDForEmploymentStatus(int contractId, BigDecimal profileId, 
    		String moneyTypeId, String userId, String userIdType, String sourceChannelCode, 
    		String sourceFunctionCode, String allMoneyTypeCalcInd) throws SystemException {

    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> resetFutureDatedPEDForEmploymentStatus ");
        }
        
        try {
            // Always resolves jdbc/customerService by name; no source can be passed in and
            // localDatasource is not consulted.
            StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService",
                RESET_ELIGIBILITY_DATA_EMPLOYMENT_STATUS,
                new StoredProcedureHandler.FieldOutputDefinition[] {},
                new int[] { Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.VARCHAR, Types.CHAR});
            // Same eight-argument order as the other reset calls, sent to
            // RESET_ELIGIBILITY_DATA_EMPLOYMENT_STATUS.
            handler.execute(new Object[] {
            		contractId, 
            		profileId, 
            		moneyTypeId, 
            		userId, 
            		userIdType,
                sourceChannelCode,
                sourceFunctionCode,
            allMoneyTypeCalcInd});
        } catch (DAOException e) {
            throw new SystemException(e, 
            		" eligibility information reset for future dated PED failed with excpetion [" + e.getMessage()
                    + "] The future dated PEDeligibility information reset failed for the profile id:" + profileId);
        }

    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> resetFutureDatedPEDForEmploymentStatus ");
        }
    }


    /**
     * Returns one VO per money type for the employee and contract, built by the bean handler from
     * the aliased query. The result is an empty list, not null, when no rows match.
     */
    public static Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId) throws SystemException {

        if(logger.isDebugEnabled()){
            logger.debug("entry -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
        }
        
        List<EmployeePlanEntryVO> eligRequests = null;

        try {
        	
        	DataSource csdbDataSource = null;
        	
			// This overload picks localDatasource when set. The three-argument overload ignores it
			// and falls back to the named source.
			if (EmployeePlanEntryDAO.localDatasource != null) {
				csdbDataSource = EmployeePlanEntryDAO.localDatasource;
			} else {
				csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
			}

			// CSDB Data Source
			SelectBeanArrayQueryHandler arrayHandler =
					new SelectBeanArrayQueryHandler(csdbDataSource, SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_FOR_ALL_MONEY_TYPES, EmployeePlanEntryVO.class);
            // The handler's result is cast to EmployeePlanEntryVO[] and copied into an ArrayList,
            // so callers receive a list they can add to or remove from, not the fixed-size
            // Arrays.asList view. Profile id and contract id are both bound as BigDecimal, in the
            // query's WHERE order.
            eligRequests = new ArrayList<EmployeePlanEntryVO>(
                Arrays.asList((EmployeePlanEntryVO[]) arrayHandler.select(new Object[] {
                        		new BigDecimal(profileId), new BigDecimal(contractId)})));

        } catch (DAOException e) {
            // handleDAOException builds the exception that is thrown here, with the full SQL text
            // in its message.
            throw handleDAOException(e, className, "getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType",
                    "Problem occurred in prepared call: " + SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_FOR_ALL_MONEY_TYPES);
        }
        
        if(logger.isDebugEnabled()){
            logger.debug("exit -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
        }
        
        return eligRequests;
    }
    
    /*
     * Returns the profile and contract ids of the EEDEF money type entries
     * that have an eligibility date but no plan entry date.
     * */
    public static Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType() throws SystemException {

    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeePlanEntryDetailsWithEmptyPEDForEEDEFMoneyType ");
        }
    	
		List<EmployeePlanEntryVO> eligRequests = null;
		
		// Built from the name string, so localDatasource does not apply. The handler is created
		// outside the try, and only the select is covered by the DAOException catch.
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_SELECT_FROM_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_WHERE_PED_IS_NULL, EmployeePlanEntryVO.class);
		try {
			// The empty argument array matches the query's lack of placeholders. Each VO carries
			// only profileId and contractId.
			eligRequests = new ArrayList<EmployeePlanEntryVO>(
          Arrays.asList((EmployeePlanEntryVO[]) arrayHandler.select(new Object[] {})));
		} catch (DAOException e) {
			throw handleDAOException(e, className, "getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType",
					"Problem occurred in prepared call: " + SQL_SELECT_FROM_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_WHERE_PED_IS_NULL);
		}
		
		if (logger.isDebugEnabled()) {
            logger.debug("exit -> getEmployeePlanEntryDetailsWithEmptyPEDForEEDEFMoneyType ");
        }
		
		return eligRequests;
    }
    
    public static void removeFutureDatedPEDForEmployees(int contractId, String moneyTypeId, String userId, String userIdType, String sourceChannelCode,
					    		String sourceFunctionCode) throws SystemException {
		if (logger.isDebugEnabled()) {
		    logger.debug("entry -> removeFutureDatedPEDs ");
		}
		// Declared outside the loop so that the DAOException message can name the profile whose
		// reset failed. It is still null if the failure comes before the first row is read.
		BigDecimal profileId = null;
		Connection connection = null;
	    PreparedStatement selectEmployeePlanEntryStatment = null;
	    ResultSet resultSet = null;
	    
	    try {

	        // Opens the connection through getConnection, so localDatasource applies to the select
	        // even though each reset below is resolved by name.
	        connection = getConnection();
	        selectEmployeePlanEntryStatment = connection
	                .prepareStatement(SELECT_EMPLOYEE_PLAN_ENTRY);
	        // Binds the contract, then the money type. The future-date test itself uses the
	        // database's CURRENT DATE.
	        selectEmployeePlanEntryStatment.setInt(1, contractId);
	        selectEmployeePlanEntryStatment.setString(2, moneyTypeId);

	        resultSet = selectEmployeePlanEntryStatment.executeQuery();

	        if (resultSet != null) {

	            // Each matching profile gets its own call to UPDATE_ELIGIBILITY_INFORMATION_RESET,
	            // with the all-money-type flag fixed to N. This is the same procedure that
	            // eligibilityInformationReset calls. The select's cursor and connection stay open
	            // while each reset runs. A failure on one profile stops the loop, and resets
	            // already made for earlier profiles are not undone by this method.
	            while (resultSet.next()) {
	            	StoredProcedureHandler handler;
	            	// Column 1 is PROFILE_ID, read as a BigDecimal to fit the DECIMAL slot of the
	            	// procedure.
	            	profileId = resultSet.getBigDecimal(1);
	                // A new handler is built on every row, each resolving jdbc/customerService by
	                // name.
	                handler = new StoredProcedureHandler("jdbc/customerService",
                            EmployeePlanEntryDAO.UPDATE_ELIGIBILITY_INFORMATION_RESET,
	                        new StoredProcedureHandler.FieldOutputDefinition[] {},
	                        new int[] { Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.VARCHAR, Types.CHAR});
	                handler.execute(new Object[] { contractId, profileId, moneyTypeId, userId, userIdType, sourceChannelCode, sourceFunctionCode, "N"});
	               
	            }
	        }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, " removeFutureDatedPEDs failed with SQLState value [" 
           		  											+ sqle.getSQLState() + "] ");
        }catch(DAOException e){
      		throw new SystemException(e, 
      		"removeFutureDatedPEDs failed  with excpetion [" + e.getMessage()
              + "] The eligibility information reset failed for the profile id:" + profileId);
        }finally {
            //Release Resource
            try {
                // Closes the result set, statement and connection in the reverse of their opening
                // order, each only if it was opened. A failed close is logged as a warning, so the
                // exception already being thrown, if any, is the one the caller sees.
                if (resultSet != null) {
                    resultSet.close();
                }
                if (selectEmployeePlanEntryStatment != null) {
                    selectEmployeePlanEntryStatment.close();
                }

                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException sqle) {
                EmployeePlanEntryDAO.logger
                        .warn("Could not close connexion in getReadyForEntryEmailLastReconciledDate()");
            }
        }
	    
    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> removeFutureDatedPEDs ");
        }
    
    }

/*
 * Updates the eligibility met indicator of the employee plan entry
 * through the stored procedure.
 */
	public static void updateEligibilityMetInd(EmployeePlanEntryVO employeePlanEntryVO,
			String eligibilityMetInd, String eventType, String createdUserId, String createdUserIdType, String sourceChannelCode, 
			String sourceFunctionCode) throws SystemException {

		if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateEligibilityMetInd ");
        }
		
		Connection connection = null;
		CallableStatement stmt = null;
		// The profile id is unboxed before the try so that the error message can show it. A null
		// profile id therefore fails here as a NullPointerException rather than a SystemException.
		int profileId = employeePlanEntryVO.getProfileId().intValue();
		try {
			
			connection = getConnection();
            // Positions 11, 13 and 15 send the VO's userId, created source channel code and
            // confirmed indicator. Among the readers in this class, only
            // getEmployeePlanEntryDetailsByContractId fills all three.
            stmt = connection.prepareCall(CALL_UPDATE_ELIGIBILITY_MET_IND);
            stmt.setInt(1, employeePlanEntryVO.getContractId());  
            // Profile id is bound as an int here, while the other calls in this class send it as a
            // DECIMAL.
            stmt.setInt(2, profileId);
            stmt.setString(3, employeePlanEntryVO.getMoneyTypeId());
            stmt.setString(4, eligibilityMetInd);
            stmt.setString(5, createdUserId);
            stmt.setString(6, createdUserIdType);
            stmt.setString(7, sourceChannelCode);
            stmt.setString(8, sourceFunctionCode);
            // Positions 9 and 10 send the requirement-met indicator and last-updated timestamp as
            // they were read, next to the new indicator at position 4.
            stmt.setString(9, employeePlanEntryVO.getEligibilityReqMetInd());
            // getLastUpdatedTimeStamp must be non-null, or this line throws NullPointerException
            // before the procedure runs.
            stmt.setTimestamp(10, new Timestamp(employeePlanEntryVO.getLastUpdatedTimeStamp().getTime()));
            stmt.setString(11, employeePlanEntryVO.getUserId());
            stmt.setString(12, employeePlanEntryVO.getUserIdType());
            stmt.setString(13, employeePlanEntryVO.getCreatedSourceChannelCode());
            stmt.setString(14, eventType);
            stmt.setString(15, employeePlanEntryVO.getConfirmedInd());
           
    		stmt.execute();
    			
    	} catch (SQLException e) {
    		throw new SystemException(
                e, 
                " update eligibility met indicator failed  with excpetion [" + e.getMessage()
                + "] The plan entry date update failed for the profile id:" + profileId);
    	} finally {
    		// Releases the statement and connection after success or failure.
    		close(stmt, connection);
    	}
    	
    	if (logger.isDebugEnabled()) {
            logger.debug("exit -> updateEligibilityMetInd ");
        }
    	
    }

	public static HashMap<Integer, EmployeePlanEntryVO> getEmployeePlanEntryDetailsByContractId(int contractId, String moneyTypeId, java.util.Date processDate) throws SystemException{
		
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeePlanEntryDetailsByContractId ");
        }
    	
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		 // Keyed by profile id as an Integer. The query is limited to one contract and one money
		 // type, so each profile is expected once; a second row for the same profile would replace
		 // the first in the map.
		 HashMap<Integer, EmployeePlanEntryVO> employeeMap = new HashMap<Integer, EmployeePlanEntryVO>();
		try {
	        connection = EmployeePlanEntryDAO.getConnection();
	        preparedStatement = connection.prepareStatement(SQL_SELECT_EC_EMPLOYEES);		       
	        // The process date fills both date placeholders. A row qualifies if its eligibility
	        // date is on or before that date, or its computation period end date is strictly
	        // before it. Example: with a process date of 30 June, a row with eligibility date 30
	        // June qualifies, and so does a row with no eligibility date whose period ended 29
	        // June.
	        preparedStatement.setDate(1, new java.sql.Date(processDate.getTime()));
	        preparedStatement.setDate(2, new java.sql.Date(processDate.getTime()));
	        preparedStatement.setInt(3, contractId);
	        preparedStatement.setString(4, moneyTypeId);
	        rs = preparedStatement.executeQuery();
	        if(rs!= null){
	        	while(rs.next()){
	        		EmployeePlanEntryVO employeePlanEntryVO = new EmployeePlanEntryVO();
	        		// PROFILE_ID is read as an int. The int becomes the map key and is also
	        		// wrapped in a BigDecimal for the VO.
	        		int profileId = rs.getInt("PROFILE_ID");
	        		employeePlanEntryVO.setProfileId(new BigDecimal(profileId));
	        		employeePlanEntryVO.setContractId(rs.getInt("CONTRACT_ID"));
	        		
	        		employeePlanEntryVO.setEligibilityDate(rs.getDate("ELIGIBILITY_DATE"));
		            employeePlanEntryVO.setEligibilityProvidedIndicator(rs.getString("PROVIDED_ELIGIBILITY_DATE_IND"));
		            employeePlanEntryVO.setEligibilityReqMetInd(rs.getString("ELIGIBILITY_REQ_MET_IND"));
		            employeePlanEntryVO.setComputationPeriod(rs.getString("COMPUTATION_PERIOD"));
		            employeePlanEntryVO.setOneYearRuleAppliedInd(rs.getString("ONE_YR_RULE_APPLIED_IND"));
		            employeePlanEntryVO.setLastUpdatedTimeStamp(rs.getTimestamp("LAST_UPDATED_TS"));
		            // userId and userIdType come from the CREATED_ columns, while the
		            // LAST_UPDATED_ values go to separate fields. updateEligibilityMetInd later
		            // sends the created values at positions 11 and 12.
		            employeePlanEntryVO.setUserId(rs.getString("CREATED_USER_ID"));
		            employeePlanEntryVO.setUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
		            employeePlanEntryVO.setLastUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID"));
		            employeePlanEntryVO.setLastUpdatedUserIdType(rs.getString("LAST_UPDATED_USER_ID_TYPE"));
		            // Confirmed indicator and created source channel code are filled only by this
		            // reader, and updateEligibilityMetInd needs them.
		            employeePlanEntryVO.setConfirmedInd(rs.getString("CONFIRMED_IND"));
		            employeePlanEntryVO.setCreatedSourceChannelCode(rs.getString("CREATED_SOURCE_CHANNEL_CODE"));
		            employeePlanEntryVO.setMoneyTypeId(rs.getString("MONEY_TYPE_ID"));
		            employeePlanEntryVO.setPeriodOfHoursWorked(rs.getInt("PERIOD_OF_WORKED_HRS"));
		            employeePlanEntryVO.setPOHWorkedEffectiveDate(rs.getDate("PERIOD_OF_WORKED_HRS_EFF_DATE"));
		            employeePlanEntryVO.setPartTimeQualificationYear(rs.getInt("PART_TIME_QUALIFICATION_YEAR"));
				    employeePlanEntryVO.setIsPartTimeEligible(rs.getString("IS_PART_TIME_ELIGIBLE"));
					employeePlanEntryVO.setPreviousPartTimeQualificationYear(rs.getBigDecimal("PREVIOUS_PART_TIME_QUALIFICATION_YEAR"));
					employeePlanEntryVO.setPreviousPartTimeComputationPeriodEndDate(rs.getDate("PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE"));
					employeePlanEntryVO.setRemoveLookBackGapRuleAppliedInd(rs.getString("IS_LOOK_BACK_GAP_REMOVED"));
					employeePlanEntryVO.setRemoveLookBackGapComputationPeriodEndDate(rs.getDate("LOOK_BACK_GAP_REMOVED_COMP_END_DATE"));
					
					employeeMap.put(profileId, employeePlanEntryVO);
    		        }
	        	}
	    }catch (SQLException sqle) {
	        throw new SystemException(
	                sqle,
	                " Retrival of employee plan entry eligibility details failed with SQLState value [" 
	                +sqle.getSQLState() 
	                + "] ");
	        
	    }finally {
	    	// Closes the statement and connection after the map is built or the query fails. An
	    	// empty result gives an empty map, not null.
	    	close(preparedStatement, connection);
	    }
		
		if (logger.isDebugEnabled()) {
            logger.debug("exit -> getEmployeePlanEntryDetailsByContractId ");
        }
		
		return employeeMap; 
	}
	
	/**
	 * Method returns the EmployeePlanEntryVOs of all money types for given contract id and profile id.
	 * @param contractId
	 * @param profileId
	 * @param csdbDataSource
	 * @return
	 * @throws SystemException
	 */
	public static Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId, DataSource csdbDataSource) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}

		List<EmployeePlanEntryVO> eligRequests = null;

		try {
			// A null argument is replaced with the named customerService source. Unlike the
			// two-argument overload, this one never consults localDatasource.
			if (csdbDataSource == null) {
				csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
			}

			// CSDB Data Source
			SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(csdbDataSource,
					SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_FOR_ALL_MONEY_TYPES,
					EmployeePlanEntryVO.class);
			// Same binding and copying as the two-argument overload: profile then contract, both
			// as BigDecimal, into a modifiable ArrayList.
			eligRequests = new ArrayList<EmployeePlanEntryVO>(Arrays.asList((EmployeePlanEntryVO[]) arrayHandler.select(
					new Object[] { new BigDecimal(profileId), new BigDecimal(contractId) })));

		} catch (DAOException e) {
			throw handleDAOException(e, className, "getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType",
					"Problem occurred in prepared call: "
							+ SQL_SELECT_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_FOR_ALL_MONEY_TYPES);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEmployeePlanEntryDetailsForAllMoneyTypes ");
		}

		return eligRequests;
	}

	/**
     * Method inserts or updates Long Term Part Time Assessment Year in the employee_plan_entry_eligibility table
     * @param updatedEmployeePlanEntryVO
     * @param userId
     * @param userIdType
     * @param sourceChannelCode
     * @param sourceFunctionCode
     * @throws SystemException
     */
    public static void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(
            EmployeePlanEntryVO updatedEmployeePlanEntryVO, String userId, String userIdType, 
            String sourceChannelCode, String sourceFunctionCode) throws SystemException{

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail ");
        }

        Connection connection = null;
        CallableStatement insertIntoEmployeePlanEntry = null;
        EmployeePlanEntryVO selectEmployeePlanEntryVO = null;

        // Same read-then-choose flow as createOrUpdateEmployeePlanEntryDetail. The difference is
        // that user id, user id type, source channel and source function come from the arguments
        // instead of from the VO or from constants.
        try {
            // query employee plan entry
            selectEmployeePlanEntryVO =
                    EmployeePlanEntryDAO.getEmployeePlanEntryDetails(
                            updatedEmployeePlanEntryVO.getContractId(), 
                            updatedEmployeePlanEntryVO.getProfileId().intValue(),
                            updatedEmployeePlanEntryVO.getMoneyTypeId(), null);

            // If selectEmployeePlanEntryVO is not null, then update employee plan entry
            // with the stored procedure

            if (selectEmployeePlanEntryVO != null) {

                DataSource csdbDataSource = null;

                // Chooses the source exactly as the other createOrUpdate method does:
                // localDatasource when set, otherwise the named customerService source.
                if (EmployeePlanEntryDAO.localDatasource != null) {
                    csdbDataSource = EmployeePlanEntryDAO.localDatasource;
                } else {
                    csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
                }

                // Same 25-type list as the other two callers of
                // UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS. It must stay aligned position by
                // position with the argument array below.
                StoredProcedureHandler handler = new StoredProcedureHandler(
                        csdbDataSource,
                        UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS,
                        new StoredProcedureHandler.FieldOutputDefinition[] {},
                        new int[] { Types.INTEGER, Types.DECIMAL, Types.CHAR,
                                                        Types.VARCHAR, Types.VARCHAR, Types.DATE,
                                                        Types.DATE, Types.INTEGER, Types.DATE,
                                                        Types.CHAR, Types.CHAR, Types.CHAR,
                                                        Types.CHAR, Types.CHAR, Types.VARCHAR,
                                                        Types.DATE, Types.DATE, Types.CHAR,
                                                        Types.INTEGER, Types.INTEGER, Types.CHAR,
                                                        Types.DECIMAL, Types.DATE, Types.CHAR,
                                                        Types.DATE });

                // Only three values come from the caller's VO: part-time qualification year,
                // previous part-time year and previous part-time computation end date. Every other
                // field, including provided indicator, subsequent period count and the plan entry
                // date, is the stored value, and the plan entry date is never cleared here. The
                // all-money-type flag is N.
                handler.execute(
                        new Object[] { updatedEmployeePlanEntryVO.getContractId(),
                                updatedEmployeePlanEntryVO.getProfileId(),
                                updatedEmployeePlanEntryVO.getMoneyTypeId(),
                                userId,
                                userIdType,
                                selectEmployeePlanEntryVO.getEligibilityPlanEntryDate(),
                                selectEmployeePlanEntryVO.getEligibilityDate(),
                                selectEmployeePlanEntryVO.getPeriodOfHoursWorked(),
                                selectEmployeePlanEntryVO.getPOHWorkedEffectiveDate(),
                                selectEmployeePlanEntryVO.getEligibilityReqMetInd(),
                                selectEmployeePlanEntryVO.getEligibilityProvidedIndicator(),
                                selectEmployeePlanEntryVO.getOneYearRuleAppliedInd(),
                                selectEmployeePlanEntryVO.getComputationPeriod(),
                                sourceChannelCode,
                                sourceFunctionCode,
                                selectEmployeePlanEntryVO.getComputationPeriodStartDate(),
                                selectEmployeePlanEntryVO.getComputationPeriodEndDate(),
                                "N",
                                selectEmployeePlanEntryVO.getSubsequentCompPeriodCount(),
                                updatedEmployeePlanEntryVO.getPartTimeQualificationYear(),
                                selectEmployeePlanEntryVO.getIsPartTimeEligible(),
                                updatedEmployeePlanEntryVO.getPreviousPartTimeQualificationYear(),
                                updatedEmployeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate(),
                                selectEmployeePlanEntryVO.getRemoveLookBackGapRuleAppliedInd(),
                                selectEmployeePlanEntryVO.getRemoveLookBackGapComputationPeriodEndDate() });

            } else {

                // The insert creates a row that holds only the part-time assessment. Dates, rule
                // indicators, computation period and look-back fields are null, provided indicator
                // is N, worked hours and subsequent period count are 0, and part-time eligibility
                // is empty.
                connection = EmployeePlanEntryDAO.getConnection();

                // Here the qualification year at 19 is stored exactly as given, without the
                // minimum of 1 that createOrUpdateEmployeePlanEntryDetail applies, so 0 is stored
                // as 0. The previous part-time year at 21 may be null.
                insertIntoEmployeePlanEntry = connection
                        .prepareCall(INSERT_INTO_EMPLOYEE_PLAN_ENTRY);

                // CONTRACT_ID IN
                insertIntoEmployeePlanEntry.setInt(1,
                        updatedEmployeePlanEntryVO.getContractId());
                // PROFILE_ID IN
                insertIntoEmployeePlanEntry.setBigDecimal(2,
                        updatedEmployeePlanEntryVO.getProfileId());
                // MONEY_TYPE_ID IN
                insertIntoEmployeePlanEntry.setString(3,
                        updatedEmployeePlanEntryVO.getMoneyTypeId());
                // ELIGIBLE_PLAN_ENTRY_DATE IN
                insertIntoEmployeePlanEntry.setDate(4, null);
                // ELIGIBILITY_DATE IN
                insertIntoEmployeePlanEntry.setDate(5, null);
                // PROVIDED_ELIGIBILITY_DATE_IND IN
                insertIntoEmployeePlanEntry.setString(6, "N");
                // PERIOD_OF_WORKED_HRS_EFF_DATE IN
                insertIntoEmployeePlanEntry.setDate(7, null);
                // PERIOD_OF_WORKED_HRS IN
                insertIntoEmployeePlanEntry.setInt(8, 0);
                // ONE_YR_RULE_APPLIED_IND IN
                insertIntoEmployeePlanEntry.setString(9, null);
                // ELIGIBILITY_REQ_MET_IND IN
                insertIntoEmployeePlanEntry.setString(10, null);
             	// COMPUTATION_PERIOD IN
                insertIntoEmployeePlanEntry.setString(11, null);
             	// USER_ID IN
                insertIntoEmployeePlanEntry.setString(12, userId);
                // USER_ID_TYPE IN
                insertIntoEmployeePlanEntry.setString(13, userIdType);
             	// SOURCE_CHANNEL_CODE IN
                insertIntoEmployeePlanEntry.setString(14, sourceChannelCode);
             	// SOURCE_FUNCTION_CODE IN
                insertIntoEmployeePlanEntry.setString(15, sourceFunctionCode);
                // COMPUTATION_PERIOD_START_DATE IN
                insertIntoEmployeePlanEntry.setDate(16, null);
                // COMPUTATION_PERIOD_END_DATE IN
                insertIntoEmployeePlanEntry.setDate(17, null);
                // SUBSEQUENT_COMP_PERIOD_COUNT IN
                insertIntoEmployeePlanEntry.setInt(18, 0);
                
                // PART_TIME_QUALIFICATION_YEAR IN
                insertIntoEmployeePlanEntry.setInt(19,
                        updatedEmployeePlanEntryVO.getPartTimeQualificationYear());
                
                // IS_PART_TIME_ELIGIBLE IN
                insertIntoEmployeePlanEntry.setString(20, "");
                
             // PREVIOUS_PART_TIME_QUALIFICATION_YEAR IN
                insertIntoEmployeePlanEntry.setBigDecimal(21,
                        updatedEmployeePlanEntryVO.getPreviousPartTimeQualificationYear());
                
                // PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE IN
                if (updatedEmployeePlanEntryVO.getPreviousPartTimeComputationPeriodEndDate() != null) {
                    // The previous part-time computation end date is truncated to java.sql.Date
                    // when present.
                    insertIntoEmployeePlanEntry.setDate(22,
                            new java.sql.Date(updatedEmployeePlanEntryVO
                                    .getPreviousPartTimeComputationPeriodEndDate().getTime()));
                } else {
                    insertIntoEmployeePlanEntry.setDate(22, null);
                }
                
                // Positions 23 and 24, the look-back indicator and its end date, start out null on
                // a new row.
                insertIntoEmployeePlanEntry.setString(23, null);
                insertIntoEmployeePlanEntry.setDate(24, null);
                
                // ROW COUNT OUT
                insertIntoEmployeePlanEntry.registerOutParameter(25, Types.INTEGER);
                // Position 25 is the row-count OUT parameter, registered before execute as JDBC
                // requires.
                insertIntoEmployeePlanEntry.execute();

            }

        } catch (SQLException sqle) {
            // Both failure messages name the contract, profile and money type, so a batch failure
            // points at one row.
            throw new SystemException(
                    sqle,
                            " Create or Update of Long Term Part Time Assessment Year details failed for ContractId: "
                                    + updatedEmployeePlanEntryVO.getContractId()
                                    + ", ProfileId: "
                                    + updatedEmployeePlanEntryVO.getProfileId()
                                    + ", MoneyTypeId: "
                                    + updatedEmployeePlanEntryVO.getMoneyTypeId()
                                    + " with SQLState value ["
                                        + sqle.getSQLState()
                                        + "] ");
        } catch(DAOException de){
              throw new SystemException(de,
                              " create or update employee_plan_entry_eligibility failed ContractId: "
                        + updatedEmployeePlanEntryVO.getContractId()
                        + ", ProfileId: "
                        + updatedEmployeePlanEntryVO.getProfileId()
                        + ", MoneyTypeId: "
                        + updatedEmployeePlanEntryVO.getMoneyTypeId()
                        + " with excpetion [" + de.getMessage());
        } finally {
            // Release Resource
            close(insertIntoEmployeePlanEntry, connection);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail ");
        }
    }
	
	
	public static Map<BigDecimal, List<EmployeePlanEntryVO>> getAllPartTimeEmployeePlanEntryList(int contractId, BigDecimal profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeePlanEntryDetailsByContractId ");
		}

		// This empty map is replaced by the grouping result below. The rows are first collected
		// into employeePlanEntryList.
		Map<BigDecimal, List<EmployeePlanEntryVO>> employeePlanEntryMap = new HashMap<>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		List<EmployeePlanEntryVO> employeePlanEntryList = new ArrayList<>();
		try {
			// The connection comes from getConnection, so localDatasource applies.
			connection = EmployeePlanEntryDAO.getConnection();
			// the profile id filter is added only when a profile id is given
			String qry = StringUtils.replace(SQL_SELECT_PART_TIME_EMPLOYEE_PLAN_ENTRY_ELIGIBILITY_MONEY_TYPES,
					"#v01#", profileId == null ? "" : " AND ec.profile_id = ? ");
			// With a profile id, the token becomes the extra AND clause and a second placeholder
			// exists. With null, the token becomes empty and only the plan id is bound. Example:
			// profile 501 binds placeholder 1 to the contract and placeholder 2 to 501, as a long.
			preparedStatement = connection.prepareStatement(qry);

			// The contract id fills per.plan_id and is always placeholder 1.
			preparedStatement.setInt(1, contractId);
			if (profileId != null) {
				preparedStatement.setLong(2, profileId.longValue());
			}

			rs = preparedStatement.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					EmployeePlanEntryVO employeePlanEntryVO = new EmployeePlanEntryVO();
					// A plan row with no matching EMPLOYEE_CONTRACT has a NULL profile id, which
					// getInt reads as 0, so such rows are grouped under BigDecimal 0. Likewise, a
					// missing eligibility row gives a part-time year of 0 and null strings and
					// dates.
					int employeeProfileId = rs.getInt("PROFILE_ID");
					employeePlanEntryVO.setProfileId(new BigDecimal(employeeProfileId));
					// The contract id comes from the planId alias, which is
					// PLAN_ENTRY_REQUIREMENT's plan id.
					employeePlanEntryVO.setContractId(rs.getInt("planId"));
					employeePlanEntryVO.setMoneyTypeId(rs.getString("moneyTypeId"));
					employeePlanEntryVO.setEligibilityReqMetInd(rs.getString("ELIGIBILITY_REQ_MET_IND"));
					employeePlanEntryVO.setPartTimeQualificationYear(rs.getInt("PART_TIME_QUALIFICATION_YEAR"));
					employeePlanEntryVO.setIsPartTimeEligible(rs.getString("IS_PART_TIME_ELIGIBLE"));
					employeePlanEntryVO.setPreviousPartTimeQualificationYear(
							rs.getBigDecimal("PREVIOUS_PART_TIME_QUALIFICATION_YEAR"));
					employeePlanEntryVO.setEligibilityProvidedIndicator(rs.getString("PROVIDED_ELIGIBILITY_DATE_IND"));
					employeePlanEntryVO.setEligibilityDate(rs.getDate("ELIGIBILITY_DATE"));
					employeePlanEntryVO.setPreviousPartTimeComputationPeriodEndDate(
							rs.getDate("PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE"));
					employeePlanEntryList.add(employeePlanEntryVO);
				}
			}
		} catch (SQLException sqle) {
			throw new SystemException(sqle,
					" Retrival of employee plan entry eligibility details failed" + "Contract: " + contractId
							+ ", ProfileID (optional): " + profileId + " with SQLState value [" + sqle.getSQLState()
							+ "] ");
		} finally {
			// The statement and connection are closed before grouping, so the grouping below works
			// only on the collected VOs.
			close(preparedStatement, connection);
		}

		// groupingBy gives no guarantee of key order, but each profile's list keeps the query's
		// order: money type ascending, then the newest previous part-time computation end date
		// first. Keys are BigDecimals built from ints, so they share a scale. A caller's lookup
		// key must have the same scale, because BigDecimal equality counts scale: 501 matches,
		// 501.0 does not. An empty result gives an empty map.
		employeePlanEntryMap = employeePlanEntryList.stream().collect(
				Collectors.groupingBy(EmployeePlanEntryVO::getProfileId));
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEmployeePlanEntryDetailsByContractId ");
		}
		return employeePlanEntryMap;
	}
	
}
