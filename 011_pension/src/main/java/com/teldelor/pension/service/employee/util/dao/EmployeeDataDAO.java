/*
 * Reads and updates employee records from two stores, the customer-service tables and the STP
 * submission census, and runs a few COUNT-based checks. The three online lookups open a
 * connection, select by SSN, employee id or profile id, and hand the result set to
 * getEmployeeDataFromCsdbResultSet. That mapper fills typed fields and then calls
 * overrideEmployeeParameterData, which replaces status and vesting values with those
 * EmployeeParamDAO returns for today's date. The STP methods read and rewrite one census row keyed
 * by submission id, contract id and sequence number, carrying dates and amounts as strings.
 * checkDIO, isAccountHolder and isEmployeeIdAvailable run on caller-supplied connections and
 * release only their own statements and result sets.
 */
package com.teldelor.pension.service.employee.util.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.dao.EmployeeParamDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidatorHelper;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

/**
 * Responsible for operations related to the retrieval and update of employee data for the Online and STP client.
 *  
 */
public class EmployeeDataDAO extends BaseDatabaseDAO {
    
    /**
     * getSTPEmployeeData compares the caller's sort option code with this value; when they are
     * equal the employer designated id is taken from the employee number, and otherwise from the
     * SSN. SQL_GET_CONTRACT_CS_SORT_OPTION holds the same code as its own literal, so changing
     * this constant does not change that query.
     */
    public static final String EMPLOYEE_ID_SORT_OPTION_CODE = "EE";
    
    /**
     * getSTPEmployeeData never compares against this code directly: any code other than
     * EMPLOYEE_ID_SORT_OPTION_CODE, including this one or null, leads to the SSN branch.
     */
    public static final String SSN_SORT_OPTION_CODE = "SS";
    
    /**
     * Shared column list for the three online lookups. getEmployeeDataFromCsdbResultSet reads
     * these columns by position, so adding, removing or reordering a column here needs the same
     * change to its index sequence. The address join keeps only history rows whose
     * EMPLOYEE_ADDR_END_TS equals the literal in the ON clause. Each lookup appends a WHERE clause
     * on ED columns, so rows the full outer joins produce without an EMPLOYEE_CONTRACT side are
     * filtered out again.
     */
    private static final String SQL_SELECT_EMPLOYEE_FROM_CSDB_SELECT = 
           "select ED.PROFILE_ID, "
         + "       ED.CONTRACT_ID, "
         + "       EAH.ADDR_LINE1, "
         + "       EAH.ADDR_LINE2, "
         + "       EAH.CITY_NAME, "
         + "       EAH.STATE_CODE, "
         + "       EAH.ZIP_CODE, "
         + "       EAH.COUNTRY_NAME, "
         + "       ED.SOCIAL_SECURITY_NO, "
         + "       ED.FIRST_NAME, "
         + "       ED.LAST_NAME, "
         + "       ED.NAME_PREFIX, "
         + "       ED.MIDDLE_INITIAL, "
         + "       ED.EMPLOYEE_ID, "
         + "       ED.RESIDENCE_STATE_CODE, "
         + "       ED.EMPLOYER_DIVISION, "
         + "       ED.EMPLOYMENT_STATUS_CODE, "
         + "       ED.EMPLOYMENT_STATUS_EFF_DATE, " 
         + "       ED.BIRTH_DATE, "
         + "       ED.HIRE_DATE, "
         + "       ED.ANNUAL_BASE_SALARY, "
         + "       ED.BEFORE_TAX_DEFER_PCT, "
         + "       ED.DESIG_ROTH_DEF_PCT, "
         + "       ED.BEFORE_TAX_DEFER_AMT, "
         + "       ED.DESIG_ROTH_DEF_AMT, "
         + "       ED.AUTO_ENROLL_OPT_OUT_IND, "
         + "       ED.DEFER_VALUES_LAST_UPDATED_TS, "
         + "       ED.EMPLOYER_PROVIDED_EMAIL_ADDR, "
         + "       ED.PLAN_ELIGIBLE_IND, "
         + "       ED.ELIGIBILITY_DATE, " 
         + "       ED.PREVIOUS_YRS_OF_SERVICE, "
         + "       ED.PREVIOUS_YRS_OF_SERVICE_EFF_DT, "
         + "       ED.FULLY_VESTED_IND, "
         + "       ED.FULLY_VESTED_IND_EFF_DT, "
         + "       ED.PLAN_YTD_HRS_WORKED, "
         + "       ED.PLAN_YTD_COMP, "
         + "       ED.PLAN_YTD_HRS_WORK_COMP_EFF_DT, "
         + "       PC.PARTICIPANT_ID, "
         + "       ED.MASK_SENSITIVE_INFO_IND, "
         + "       ED.confirmed_ind, "
         + "		   ED.AE_90DAYS_OPTOUT_IND,"
         + "       PC.PARTICIPANT_STATUS_CODE "
         + "  from EZK100.EMPLOYEE_CONTRACT ED "
         + "       FULL OUTER JOIN EZK100.EMPLOYEE_ADDRESS_HISTORY EAH ON (ED.profile_id = EAH.profile_id "
         + "                                                               and ED.contract_id = EAH.contract_id "
         + "                                                               and EAH.EMPLOYEE_ADDR_END_TS = '9999-12-31 00:00:00.000000') "
         + "       FULL OUTER JOIN EZK100.PARTICIPANT_CONTRACT PC ON PC.profile_id = ED.profile_id "
         + "                                                          and PC.contract_id = ED.contract_id ";        
    
    /**
     * Returns a row only when the contract's participant sort option is the employee id code. The
     * caller only tests whether a row exists and never reads the selected value.
     */
    private static final String SQL_GET_CONTRACT_CS_SORT_OPTION = 
        "select 1 "
    	+ "from ezk100.contract_cs cs "
    	+ "where contract_id = ? "
    	+ "and cs.participant_sort_option_code = 'EE'";
    
    /**
     * Matches SSN exactly. The caller binds the trimmed SSN, so stored values with surrounding
     * spaces would not match.
     */
    private static final String SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_SSN =
         SQL_SELECT_EMPLOYEE_FROM_CSDB_SELECT  + " where ED.contract_id = ? and ED.social_security_no = ?";
    
    /**
     * The stored id is upper-cased in SQL, so the bound value must already be upper case for the
     * comparison to be case-insensitive. getOnlineEmployeeData trims and upper-cases it before
     * binding.
     */
    private static final String SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_EMP_ID =
         SQL_SELECT_EMPLOYEE_FROM_CSDB_SELECT  + " where ED.contract_id = ? and UPPER(ED.employee_id) = ?";    
    
    /**
     * Lookup by the numeric profile id with no case or trimming concerns. The caller applies no
     * input guard before binding.
     */
    private static final String SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_PROFILE_ID =
         SQL_SELECT_EMPLOYEE_FROM_CSDB_SELECT  
         + " where ED.contract_id = ? and ED.profile_id = ? ";
    
    /**
     * Column order is the positional contract for getSTPEmployeeData, which reads these columns by
     * index. It differs from the online select, for example NAME_PARSE_ERROR_IND, SOURCE_RECORD_NO
     * and the joined SUBMISSION_TS. FOR FETCH ONLY declares the cursor read-only.
     */
    private static final String SQL_SELECT_SUBMISSION_EMPLOYEE_CENSUS = 
          "select ec.SUBMISSION_ID, "
        + "       ec.CONTRACT_ID, "
        + "       ec.SEQUENCE_NO, "
        + "       ADDR_LINE1, "
        + "       ADDR_LINE2, "
        + "       CITY_NAME, "
        + "       STATE_CODE, "
        + "       ZIP_CODE, "
        + "       COUNTRY_NAME, "
        + "       SOCIAL_SECURITY_NUMBER, "
        + "       FIRST_NAME, "
        + "       LAST_NAME, "
        + "       NAME_PREFIX, "
        + "       MIDDLE_INITIAL, "
        + "       NAME_PARSE_ERROR_IND, "
        + "       EMPLOYEE_ID, "
        + "       RESIDENCE_STATE_CODE, "
        + "       EMPLOYER_DIVISION, "
        + "       EMPLOYMENT_STATUS_CODE, "
        + "       EMPLOYMENT_STATUS_EFF_DATE, "
        + "       BIRTH_DATE, "
        + "       HIRE_DATE, "
        + "       ANNUAL_BASE_SALARY, "
        + "       BEFORE_TAX_DEFERRAL_PCT, "
        + "       DESIG_ROTH_DEF_PCT, "
        + "       BEFORE_TAX_DEFER_AMT, "
        + "       DESIG_ROTH_DEF_AMT, "
        + "       AUTO_ENROLL_OPT_OUT_IND, "        
        + "       EMPLOYER_PROVIDED_EMAIL_ADDR, "
        + "       PLAN_ELIGIBLE_IND, "
        + "       ELIGIBILITY_DATE, "
        + "       PLAN_YTD_HRS_WORKED, "
        + "       PLAN_YTD_COMP, "
        + "       PLAN_YTD_HRS_WORK_COMP_EFF_DT, "
        + "       SOURCE_RECORD_NO, "
        + "       SUBMISSION_CASE_TYPE_CODE, "
        + "       sub.SUBMISSION_TS, "
        + "       ERROR_COND_STRING, "
        + "       PROCESS_STATUS_CODE "
        + "FROM STP100.employee_census ec, "
        + "     STP100.submission sub WHERE ec.submission_id = sub.submission_id and ec.SUBMISSION_ID = ? and ec.contract_id = ? and ec.sequence_no = ? FOR FETCH ONLY";
    
    /**
     * Thirty-two placeholders fill the first thirty-two SET columns, and LAST_UPDATED_TS takes the
     * database CURRENT TIMESTAMP. The last three placeholders are the row key.
     * updateSTPEmployeeData binds exactly thirty-five values in this order.
     */
    private static final String SQL_UPDATE_SUBMISSION_EMPLOYEE_CENSUS =  
        "UPDATE STP100.employee_census "
      + "set (ADDR_LINE1, "
      + "     ADDR_LINE2, "
      + "     CITY_NAME, "
      + "     STATE_CODE, "
      + "     ZIP_CODE, "
      + "     COUNTRY_NAME, "
      + "     SOCIAL_SECURITY_NUMBER, "
      + "     FIRST_NAME, "
      + "     LAST_NAME, "
      + "     NAME_PREFIX, "
      + "     MIDDLE_INITIAL, "
      + "     NAME_PARSE_ERROR_IND, "
      + "     EMPLOYEE_ID, "
      + "     RESIDENCE_STATE_CODE, "
      + "     EMPLOYER_DIVISION, "
      + "     EMPLOYMENT_STATUS_CODE, "
      + "     EMPLOYMENT_STATUS_EFF_DATE, "
      + "     BIRTH_DATE, "
      + "     HIRE_DATE, "
      + "     ANNUAL_BASE_SALARY, "
      + "     BEFORE_TAX_DEFERRAL_PCT, "
      + "     DESIG_ROTH_DEF_PCT, "
      + "     BEFORE_TAX_DEFER_AMT, "
      + "     DESIG_ROTH_DEF_AMT, "
      + "     AUTO_ENROLL_OPT_OUT_IND, "
      + "     EMPLOYER_PROVIDED_EMAIL_ADDR, "
      + "     PLAN_ELIGIBLE_IND, "
      + "     ELIGIBILITY_DATE, "
      + "     PLAN_YTD_HRS_WORKED, "
      + "     PLAN_YTD_COMP, "
      + "     PLAN_YTD_HRS_WORK_COMP_EFF_DT, "
      + "     LAST_UPDATED_USER_ID, "
      + "     LAST_UPDATED_TS)= "
      + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP) "
      + "where submission_id = ? and contract_id = ? and sequence_no = ? ";

	
	/**
	 * A nonzero count means a participant contract row exists for the profile and contract. It is
	 * read by isAccountHolder.
	 */
	private static final String SQL_SELECT_PARTICIPANT_CONTRACT_EXISTS = 
	       "select COUNT(1) from EZK100.PARTICIPANT_CONTRACT PC where PC.PROFILE_ID = ? and PC.CONTRACT_ID = ? "
	     + "for read only ";
	
	/**
	 * Counts participant contract rows that have a default investment instruction date other than
	 * the literal and an end date after the cycle date. The cycle date comes from the RUNDATE row
	 * for business unit PS. The cycle table is joined without a key, so the count depends on how
	 * many rows match that filter.
	 */
	private static final String SQL_SELECT_PARTICIPANT_EMPLOYEE_DEFAULT_ENROLLED =
		  "select count(1) from PSW100.PARTICIPANT_CONTRACT PC, PSW100.RF_RUNDATE_CS RD "
	    + "where RD.CYCLE_ID = 'RUNDATE' AND RD.BUSINESS_UNIT = 'PS' "
	    + "and PC.DEFAULT_INVEST_INSTRUCT_DT <> '9999-12-31' " 
	    + "AND PC.DEFAULT_INVEST_INSTRUCT_END_DT > RD.CYCLE_DATE " 
	    + "and pc.contract_id = ? and pc.profile_id = ? "
	    + "for read only ";	
	
	/**
	 * Counts the contract's funds that carry a positive default investment percentage and whose
	 * underlying fund has LIFECYCLE_FUND_IND set to 'Y'. The contract is matched on contractnumber
	 * in this schema.
	 */
	private static final String SQL_SELECT_CONTRACT_DIO_IS_LIFECYCLE_FUND =
	      "select count(1) from PSW100.contractfunds c, PSW100.fund fd, PSW100.UNDERLYING_FUND f "
	    + "where c.contractnumber = ? "
	    + "and c.fund_investmentid = fd.investmentid "
	    + "and c.default_investment_pct > 0 "
	    + "and fd.fund_cd = f.fund_cd "
	    + "and f.LIFECYCLE_FUND_IND = 'Y' "
	    + "for read only ";		
    
    /**
     * Counts rows with the same upper-cased employee id in the contract. isEmployeeIdAvailable
     * treats a count of zero as available.
     */
    private static final String SQL_SELECT_EMPLOYEE_ID_EXISTS = 
        "select COUNT(1) from EZK100.EMPLOYEE_CONTRACT EC where UPPER(EC.EMPLOYEE_ID) = ? and EC.CONTRACT_ID = ? "
      + "for read only ";    

	/**
	 * Get Online employee data.
	 * @param ds dataSource to connect to. 
	 * @param contractId of the employee.
	 * @param ssn of the employee.
	 * @param employeeId of the employee.
	 * @return EmployeeData Online employee data
	 * @throws DAOException if a DAO exception occurs
	 */
	public static EmployeeData getOnlineEmployeeData(DataSource ds, Integer contractId, String ssn, String employeeId) 
	                    throws DAOException {
	    // The SSN lookup runs first, and the employee id lookup runs only when that produced
	    // nothing and the contract sorts by employee id. For example, with a null ssn and
	    // employeeId " ab12 ", the SSN branch is skipped, the sort option is checked, and if it
	    // matches "AB12" is queried.
	    Connection connection = null;
	    PreparedStatement prepStmt = null;
	    ResultSet rs = null;
	    EmployeeData employeeData = null;
	    // The date is captured once, so every row mapped in this call uses the same date when
	    // selecting employee parameters.
	    Date dateForSelectingEmployeeParameters = new Date(System.currentTimeMillis());
	    try {
	        connection = ds.getConnection();
	        // An empty SSN, or one longer than the column length, is not queried. The length test
	        // runs on the untrimmed value while the bound value is trimmed.
	        if (!StringUtils.isEmpty(ssn) && ssn.length() <= EmployeeData.Property.SOCIAL_SECURITY_NUMBER.getCsdbLength()) {
	            prepStmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_SSN);
	            prepStmt.setInt(1, contractId);
	            prepStmt.setString(2, StringUtils.trimToEmpty(ssn));
    	        
    	        rs = prepStmt.executeQuery();
    	        // When several rows match, the mapper returns the last one. It returns null when
    	        // none match, which allows the employee id fallback below.
    	        employeeData = getEmployeeDataFromCsdbResultSet(connection, rs, dateForSelectingEmployeeParameters);
	        }
	        // The same length guard applies to the employee id, measured before trimming. An id
	        // that fails it leaves the result null without touching the database again.
	        if (employeeData == null && !StringUtils.isEmpty(employeeId) && employeeId.length() <= EmployeeData.Property.EMPLOYEE_NUMBER.getCsdbLength()) {
	            //check if employee id is the sort option
	            prepStmt = connection.prepareStatement(SQL_GET_CONTRACT_CS_SORT_OPTION);
	            prepStmt.setInt(1, contractId);
	            rs = prepStmt.executeQuery();
	            // Only the presence of a row matters. Without it the method returns null even when
	            // an employee with that id exists.
	            if (rs.next()) {
	                prepStmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_EMP_ID);
	                prepStmt.setInt(1, contractId);
	                prepStmt.setString(2, StringUtils.trimToEmpty(employeeId).toUpperCase());    	            
	                rs = prepStmt.executeQuery();
	                employeeData = getEmployeeDataFromCsdbResultSet(connection, rs, dateForSelectingEmployeeParameters );
	            }
	        }
	        
	    } catch (SQLException e) {
	        // Any SQL failure, including while getting the connection, reaches callers as a
	        // DAOException. Errors raised while closing in the finally block are discarded.
	        throw new DAOException(e);
	    } finally {
	        try {
	            if (rs != null) {
	                rs.close();
	            }
	            if (prepStmt != null) {
	                prepStmt.close();
	            }
	            if (connection != null) {
	                connection.close();
	            }
	        } catch (SQLException e) {
	        	//Do nothing.
	        }
	    }
	    // Null when no lookup ran or no row matched.
	    return employeeData;
	}	
	
	/**
	 * Looks up by SSN only, with the same length guard and trimming as the four-argument overload
	 * but no employee id fallback. An empty or overlong SSN returns null without running a query.
	 */
	public static EmployeeData getOnlineEmployeeData(DataSource ds, Integer contractId, String ssn) 
	                    throws DAOException {
	    Connection connection = null;
	    PreparedStatement prepStmt = null;
	    ResultSet rs = null;
	    EmployeeData employeeData = null;
	    Date dateForSelectingEmployeeParameters = new Date(System.currentTimeMillis());
	    try {
	        connection = ds.getConnection();
	        if (!StringUtils.isEmpty(ssn) && ssn.length() <= EmployeeData.Property.SOCIAL_SECURITY_NUMBER.getCsdbLength()) {
	            prepStmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_SSN);
	            prepStmt.setInt(1, contractId);
	            prepStmt.setString(2, StringUtils.trimToEmpty(ssn));
	            
	            rs = prepStmt.executeQuery();
	            // The mapper runs the parameter override on this same connection, so it must
	            // finish before the finally block closes it.
	            employeeData = getEmployeeDataFromCsdbResultSet(connection, rs, dateForSelectingEmployeeParameters);
	        }
	        
	    } catch (SQLException e) {
	        throw new DAOException(e);
	    } finally {
	        try {
	            if (rs != null) {
	                rs.close();
	            }
	            if (prepStmt != null) {
	                prepStmt.close();
	            }
	            if (connection != null) {
	                connection.close();
	            }
	        } catch (SQLException e) {
	            //Do nothing
	        }
	    }
	    return employeeData;
	}	
	
	/**
	 * Get Online employee data.
	 * @param ds dataSource to connect to. 
	 * @param contractId of the employee.
	 * @param profileId of the employee.
	 * @return EmployeeData Online employee data
	 * @throws DAOException if a DAO exception occurs
	 */
	public static EmployeeData getOnlineEmployeeData(DataSource ds, Integer contractId, Long profileId) 
	                    throws DAOException {
	    Connection connection = null;
	    PreparedStatement prepStmt = null;
	    ResultSet rs = null;
	    EmployeeData employeeData = null;
	    Date dateForSelectingEmployeeParameters = new Date(System.currentTimeMillis());
	    try {
	        connection = ds.getConnection();
	        // No guard is applied: a null contractId or profileId throws NullPointerException when
	        // unboxed for binding, and that exception is not converted to DAOException.
	        prepStmt = connection.prepareStatement(SQL_SELECT_EMPLOYEE_FROM_CSDB_BY_PROFILE_ID);
	        prepStmt.setInt(1, contractId);
	        prepStmt.setLong(2, profileId);
	        
	        rs = prepStmt.executeQuery();
	        // The mapper returns null when the profile has no row for this contract.
	        employeeData = getEmployeeDataFromCsdbResultSet(connection, rs, dateForSelectingEmployeeParameters );
	        
	    } catch (SQLException e) {
	        throw new DAOException(e);
	    } finally {
	        try {
	            if (rs != null) {
	                rs.close();
	            }
	            if (prepStmt != null) {
	                prepStmt.close();
	            }
	            if (connection != null) {
	                connection.close();
	            }
	        } catch (SQLException e) {
	            //Do nothing
	        }
	    }
	    return employeeData;
	}
	
	/**
	 * Get STP employee data.
	 * @param ds dataSource to connect to. 
	 * @param submissionId of the employee.
	 * @param contractId of the employee.
	 * @param sequenceNumber of the employee.
	 * @param contractSortOptionCode of the employee.
	 * @return EmployeeData STP employee data
	 * @throws DAOException if a DAO exception occurs
	 */
	public static EmployeeData getSTPEmployeeData(DataSource ds, Integer submissionId, Integer contractId, 
	        Integer sequenceNumber, String contractSortOptionCode) throws DAOException {
        // Unlike the online path, most columns are read through getStringNullIfEmpty and stored as
        // strings, dates and amounts included, through setProperty. Only the key integers, the
        // source record number and the submission timestamp are typed.
        Connection connection = null;
        PreparedStatement prepStmt = null;
        ResultSet rs = null;
        EmployeeData employeeData = null;
        try {
            connection = ds.getConnection();
            String sql = SQL_SELECT_SUBMISSION_EMPLOYEE_CENSUS;
            prepStmt = connection.prepareStatement(sql);
            prepStmt.setInt(1, submissionId);
            prepStmt.setInt(2, contractId);
            prepStmt.setInt(3, sequenceNumber);
            
            rs = prepStmt.executeQuery();
            // The key selects at most one census row in practice. If more rows came back, only the
            // last would be kept.
            while (rs.next()) {
                employeeData = new EmployeeData();
                int index = 1;
                employeeData.setSubmissionId(rs.getInt(index++));
                employeeData.setContractId(rs.getInt(index++));
                employeeData.setSequenceNumber(rs.getInt(index++));
                employeeData.setAddressLine1(getStringNullIfEmpty(rs, index++));
                employeeData.setAddressLine2(getStringNullIfEmpty(rs, index++));
                employeeData.setCityName(getStringNullIfEmpty(rs, index++));
                employeeData.setStateCode(getStringNullIfEmpty(rs, index++));
                employeeData.setZipCode(getStringNullIfEmpty(rs, index++));
                employeeData.setCountryName(getStringNullIfEmpty(rs, index++));
                employeeData.setSsn(getStringNullIfEmpty(rs, index++));
                employeeData.setFirstName(getStringNullIfEmpty(rs, index++));
                employeeData.setLastName(getStringNullIfEmpty(rs, index++));
                employeeData.setNamePrefix(getStringNullIfEmpty(rs, index++));
                employeeData.setMiddleInit(getStringNullIfEmpty(rs, index++));
                employeeData.setFullNameParsingErrorInd(getStringNullIfEmpty(rs, index++));
                employeeData.setEmployeeNumber(getStringNullIfEmpty(rs, index++));
                employeeData.setStateOfResidence(getStringNullIfEmpty(rs, index++));
                employeeData.setDivision(getStringNullIfEmpty(rs, index++));
                employeeData.setEmploymentStatus(getStringNullIfEmpty(rs, index++));
                // Date and numeric columns go through setProperty as text, so values the database
                // returns are kept in their string form rather than parsed here.
                employeeData.setProperty(EmployeeData.Property.EMPLOYMENT_STATUS_DATE, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.DATE_OF_BIRTH, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.HIRE_DATE, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.ANNUAL_BASE_SALARY,  getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL, getStringNullIfEmpty(rs, index++));
                employeeData.setOptOutIndicator(getStringNullIfEmpty(rs, index++));
                employeeData.setEmployerProvidedEmail(getStringNullIfEmpty(rs, index++));
                
                // This must run after the SSN and employee number are set. For example, code "EE"
                // with employee number "A100" gives a designated id of "A100", while "SS" or null
                // gives the SSN.
                if(EMPLOYEE_ID_SORT_OPTION_CODE.equals(contractSortOptionCode)) {
                    employeeData.setEmployerDesignatedId(employeeData.getEmployeeNumber());
                } else {
                    employeeData.setEmployerDesignatedId(employeeData.getSsn());
                }
                
                // The index continues from the email column; the sort option check above reads no
                // column, so the positional order is unchanged.
                employeeData.setEligibilityIndicator(getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.ELIGIBILITY_DATE, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.PLAN_YTD_HOURS_WORKED, getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.PLAN_YTD_COMPENSATION,  getStringNullIfEmpty(rs, index++));
                employeeData.setProperty(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE, getStringNullIfEmpty(rs, index++));
                // getInt returns 0 when SOURCE_RECORD_NO is SQL NULL, per JDBC.
                employeeData.setSourceRecordNo(rs.getInt(index++));
                employeeData.setSubmissionCaseTypeCode(getStringNullIfEmpty(rs, index++));
                employeeData.setSubmissionTimestamp(rs.getTimestamp(index++));
                employeeData.setErrorCondString(getStringNullIfEmpty(rs, index++));
                employeeData.setProcessStatusCode(getStringNullIfEmpty(rs, index++));
                
                // The flag is checked after the ELIGIBILITY_DATE property has been stored, so it
                // follows whatever getEligibilityDate reports for that value.
                if (employeeData.getEligibilityDate() != null) {
                    employeeData.setEligibilityDateProvided(true);
                }
            }
        } catch (SQLException e) {
            throw new DAOException(e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (prepStmt != null) {
                    prepStmt.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                //Do nothing
            }
        }
        // Null when no census row matches the key.
        return employeeData;
    }
	
	/**
	 * Update existing Online employee data.
	 * @param ds dataSource to use for the update. 
	 * @param employeeData data for the employee to be updated.
	 * @param lastUpdatedUserProfileId last update user profile id to update the employee data with.
	 * @return int the number of rows updated
	 * @throws DAOException if a DAO exception occurs
	 */
	public static int updateOnlineEmployeeData(DataSource ds, EmployeeData employeeData, Long lastUpdatedUserProfileId)
	                    throws DAOException {
	    try {
            // A null lastUpdatedUserProfileId throws NullPointerException here, before any
            // database work. The id is stored on the employee data as text so the helper can use
            // it.
            employeeData.setUserProfileId(lastUpdatedUserProfileId.toString());
	        // The helper receives a newly obtained connection from the data source; this method
	        // does not close it.
	        EmployeeDataValidatorHelper.updateEmployee(employeeData, ds.getConnection());
	    } catch (SQLException e) {
	        throw new DAOException(e);
	    }
	    // The literal 1 is returned; the helper's outcome is not read, and failures surface only
	    // as exceptions.
	    return 1;
	}
	
	/**
	 * Update existing STP employee data.
	 * @param ds dataSource to connect to.
	 * @param employeeData data for the employee to be updated.
     * @param lastUpdatedUserId optional last update user id to update the employee data with.
	 * @return int the number of rows updated
	 * @throws DAOException if a DAO exception occurs
	 */
    public static int updateSTPEmployeeData(DataSource ds, EmployeeData employeeData, String lastUpdatedUserId) throws DAOException {
        Connection connection = null;
        PreparedStatement stmt = null;
        try {
            connection = ds.getConnection();
            String sql = SQL_UPDATE_SUBMISSION_EMPLOYEE_CENSUS;
            stmt = connection.prepareStatement(sql);
            // The bind order mirrors the SET list in SQL_UPDATE_SUBMISSION_EMPLOYEE_CENSUS. Index
            // 32 is lastUpdatedUserId and indexes 33 to 35 are the key. Every value except the key
            // is bound with setString, including dates and amounts, matching how
            // getSTPEmployeeData stored them.
            int index = 1;
            stmt.setString(index++, employeeData.getAddressLine1());
            stmt.setString(index++, employeeData.getAddressLine2());
            stmt.setString(index++, employeeData.getCityName());
            stmt.setString(index++, employeeData.getStateCode());
            stmt.setString(index++, employeeData.getZipCode());
            stmt.setString(index++, employeeData.getCountryName());
            stmt.setString(index++, employeeData.getSsn());
            
            stmt.setString(index++, employeeData.getFirstName());
            stmt.setString(index++, employeeData.getLastName());
            stmt.setString(index++, employeeData.getNamePrefix());
            stmt.setString(index++, employeeData.getMiddleInit());
            stmt.setString(index++, employeeData.getFullNameParsingErrorInd());
            stmt.setString(index++, employeeData.getEmployeeNumber());
            
            stmt.setString(index++, employeeData.getStateOfResidence());
            stmt.setString(index++, employeeData.getDivision());
            stmt.setString(index++, employeeData.getEmploymentStatus());
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.EMPLOYMENT_STATUS_DATE));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.DATE_OF_BIRTH));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.HIRE_DATE));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.ANNUAL_BASE_SALARY));
            
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.BEFORE_TAX_DEFERRAL_PERCENTAGE));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.DESIGNATED_ROTH_DEFERRAL));
            
            stmt.setString(index++, employeeData.getOptOutIndicator());
            
            stmt.setString(index++, employeeData.getEmployerProvidedEmail());
            
            stmt.setString(index++, employeeData.getEligibilityIndicator());
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.ELIGIBILITY_DATE));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.PLAN_YTD_HOURS_WORKED));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.PLAN_YTD_COMPENSATION));
            stmt.setString(index++, employeeData.getProperty(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE));
            // Bound as given; a null user id writes NULL into LAST_UPDATED_USER_ID, since the
            // Javadoc marks it optional.
            stmt.setString(index++, lastUpdatedUserId);
            
            // The key integers are unboxed, so a null submission id, contract id or sequence
            // number throws NullPointerException.
            stmt.setInt(index++, employeeData.getSubmissionId());
            stmt.setInt(index++, employeeData.getContractId());
            stmt.setInt(index++, employeeData.getSequenceNumber());
            
            // Returns the database's update count, which is 0 when no census row matches the key.
            return stmt.executeUpdate();
        } catch (SQLException e) {
            throw new DAOException(e);
        } finally {
            // Closes the statement and connection through the inherited helper whether the update
            // succeeded or failed.
            close(stmt, connection);
        }
        
        
    }	
	
	/**
	 * Populate employee data from a CSDB result set.
	 * @param conn connection to use for the retrieval. 
	 * @param rs to convert to an EmployeeData object.
	 * @param dateToSelectEmployeeParams date on which to select employee data parameters. 
	 * @throws SQLException if a SQL exception occurs.
	 * @throws DAOException if some other DAO exception occurs.
	 * @return EmployeeData object equivalent to the data in the result set.
	 */
	private static EmployeeData getEmployeeDataFromCsdbResultSet(Connection conn, ResultSet rs, Date dateToSelectEmployeeParams) throws SQLException, DAOException {
        // Each row gets a fresh EmployeeData, and the parameter override runs once per row. Only
        // the last row's object is returned, or null for an empty result set. Reading is
        // positional against SQL_SELECT_EMPLOYEE_FROM_CSDB_SELECT.
        EmployeeData employeeData = null;
        while (rs.next()) {
            employeeData = new EmployeeData();
            int index = 1;
            employeeData.setProfileId(rs.getLong(index++));
            employeeData.setContractId(rs.getInt(index++));
            employeeData.setAddressLine1(getString(rs, index++));
            employeeData.setAddressLine2(getString(rs, index++));
            employeeData.setCityName(getString(rs, index++));
            employeeData.setStateCode(getString(rs, index++));
            employeeData.setZipCode(getString(rs, index++));
            employeeData.setCountryName(getString(rs, index++));
            employeeData.setSsn(getString(rs, index++));
            employeeData.setFirstName(getString(rs, index++));
            employeeData.setLastName(getString(rs, index++));
            employeeData.setNamePrefix(getString(rs, index++));
            employeeData.setMiddleInit(getString(rs, index++));
            employeeData.setEmployeeNumber(getString(rs, index++));
            employeeData.setStateOfResidence(getString(rs, index++));
            employeeData.setDivision(getString(rs, index++));
            employeeData.setEmploymentStatus(getString(rs, index++));
            // This path keeps dates, amounts and the deferral timestamp typed, unlike the
            // string-based STP path.
            employeeData.setEmploymentStatusDate(rs.getDate(index++));
            employeeData.setBirthDate(rs.getDate(index++));
            employeeData.setHireDate(rs.getDate(index++));
            employeeData.setAnnualBaseSalary(rs.getBigDecimal(index++));
            employeeData.setBeforeTaxDeferralPercentage(rs.getBigDecimal(index++));
            employeeData.setDesignatedRothDeferralPct(rs.getBigDecimal(index++));
            employeeData.setBeforeTaxFlatDollarDeferral(rs.getBigDecimal(index++));
            employeeData.setDesignatedRothDeferralAmt(rs.getBigDecimal(index++));
            employeeData.setOptOutIndicator(getString(rs, index++));
            employeeData.setDeferalValuesLastUpdatedTS(rs.getTimestamp(index++));
            employeeData.setEmployerProvidedEmail(getString(rs, index++));
            employeeData.setEligibilityIndicator(getString(rs, index++));
            employeeData.setEligibilityDate(rs.getDate(index++));
            employeeData.setPreviousYearsOfService(getInt(rs, index++));
            employeeData.setPreviousYearsOfServiceEffectiveDate(rs.getDate(index++));
            employeeData.setFullyVestedInd(getString(rs, index++));
            employeeData.setFullyVestedEffectiveDate(rs.getDate(index++));
            employeeData.setPlanYTDHoursWorked(getInt(rs, index++));
            employeeData.setPlanYTDCompensation(rs.getBigDecimal(index++));
            employeeData.setPlanYTDHoursWorkedEffectiveDate(rs.getDate(index++));
            employeeData.setParticipantId(getLong(rs, index++));
            employeeData.setMaskSensitiveInformationInd(getString(rs, index++));
            // The confirmed flag is held in a local and applied after the remaining columns have
            // been read.
            String confirmedIndicator = getString(rs, index++);
            employeeData.setAe90DaysOptOutInd(rs.getString(index++));
            employeeData.setParticipantStatusCode(rs.getString(index++));
            
            // Only an exact "N" marks the record unconfirmed and clears its birth date. Null or
            // any other value counts as confirmed, and the birth date is kept.
            if ("N".equals(confirmedIndicator)) {
            	employeeData.setConfirmed(false);
            	
            	//set date of birth to null for unconfirmed participants.
            	employeeData.setBirthDate(null);
            } else {
            	employeeData.setConfirmed(true);
            }
            // The override needs the profile id and contract id set above, and it runs on the
            // caller's connection, so that connection must still be open.
            overrideEmployeeParameterData(conn, employeeData, dateToSelectEmployeeParams);
        }
        return employeeData;
	}
	
	/**
	 * Override employee data with current values from employee parameter tables.
	 * @param conn Connection to the database with employee parameter tables. 
	 * @param employeeData employee data to override.
	 * @param dateToSelectEmployeeParams date on which to select employee data parameters.
	 * @throws DAOException if an exception occurs.
	 */
	private static void overrideEmployeeParameterData(Connection conn, EmployeeData employeeData, Date dateToSelectEmployeeParams) throws DAOException {
        // A new EmployeeParamDAO is created for each row. The lookup uses the profile, contract
        // and selection date and requests the ALL vesting type.
        EmployeeVestingInfo vestingInfo = new EmployeeParamDAO().getEmployeeVestingParameterData(
                conn, 
                employeeData.getProfileId(), 
                employeeData.getContractId(), 
                dateToSelectEmployeeParams,
                EmployeeVestingInfo.VestingType.ALL,
                false,
                true,
                false);
        // Employment status is always replaced. When no current status exists, both status and
        // date become null, discarding the values read from EMPLOYEE_CONTRACT.
        if (vestingInfo.getCurrentStatus() != null) {
        	employeeData.setEmploymentStatus(vestingInfo.getCurrentStatus().getStatus());
        	employeeData.setEmploymentStatusDate(vestingInfo.getCurrentStatus().getEffectiveDate());
        } else {
        	employeeData.setEmploymentStatus(null);
        	employeeData.setEmploymentStatusDate(null);
        }
        
        // The remaining three overrides apply only when a value is present. Otherwise the values
        // from the result set stay in place.
        if (vestingInfo.getFullyVestedIndicator() != null) {
        	// The raw indicator value is stored through its toString form.
        	employeeData.setFullyVestedInd(vestingInfo.getFullyVestedIndicator().getRawValue().toString());
        	employeeData.setFullyVestedEffectiveDate(vestingInfo.getFullyVestedIndicator().getEffectiveDate());
        }
        
        if (vestingInfo.getPlanYTDHoursWorked() != null) {
        	employeeData.setPlanYTDHoursWorked(vestingInfo.getPlanYTDHoursWorked().getPlanYTDHoursWorked());
        	employeeData.setPlanYTDHoursWorkedEffectiveDate(vestingInfo.getPlanYTDHoursWorked().getEffectiveDate());
        }
        
        if (vestingInfo.getCurrentVYOS() != null) {
        	employeeData.setPreviousYearsOfService(vestingInfo.getCurrentVYOS().getVyos());
        	employeeData.setPreviousYearsOfServiceEffectiveDate(vestingInfo.getCurrentVYOS().getEffectiveDate());
        }
	}

	/**
	 * Check to see if a participant is auto-enrolled on a lifecycle QDIA (also referred to as DIO in Participant Service).
	 * @param customerServiceConn connection to the customer service database.
	 * @param viewFundsConn connection to the view funds database.
	 * @param profileId for the participant.
	 * @param contractId for the participant.
	 * @param dateOfBirth for the participant; the check is only made when it is null.
	 * @param isParticipant boolean to indicate if this user is a participant.
	 * @return boolean true if the participant is auto-enrolled on a lifecycle QDIA.
	 * @throws DAOException if check fails.
	 */
	public static boolean checkDIO(Connection customerServiceConn, Connection viewFundsConn, Long profileId, Integer contractId, java.util.Date dateOfBirth, boolean isParticipant)
	        throws DAOException {
	    // The checks run in a fixed order. A non-null date of birth returns false without any
	    // query. A contract with no lifecycle default fund returns false. A non-participant then
	    // returns true, and a participant returns the default-enrollment result. For example, a
	    // null birth date, a lifecycle default fund and isParticipant false give true.
	    PreparedStatement stmt = null;
	    ResultSet rs = null;
	    boolean participantContractExists = false;
	    boolean participantEmployeeDefaultEnrolled = false;
	    boolean contractDIOIsLifecycleFund = false;
	    boolean result = false;
	    try {
	        if (dateOfBirth != null) {
	        	return result;
	        }
	        stmt = viewFundsConn.prepareStatement(SQL_SELECT_CONTRACT_DIO_IS_LIFECYCLE_FUND);
	        stmt.setInt(1, contractId);
	        // The statement is run with execute and its result set fetched separately, so a
	        // missing result set leaves the flag false.
	        stmt.execute();
	        rs = stmt.getResultSet();
	        if (rs != null) {
	            if (rs.next()) {
	            	contractDIOIsLifecycleFund = rs.getInt(1) != 0;
	            }
	            rs.close();
	        }
	        // The statement is closed before the variable is reused for the second query. Passing
	        // null as the connection leaves the caller's connection to the caller.
	        close(stmt, null);
	        
	        if (!contractDIOIsLifecycleFund) {
	            return result;
	        }
	        
	        // The caller's flag stands in for a participant contract lookup; no query is run for
	        // it here.
	        participantContractExists = isParticipant;
	        if (!participantContractExists) {
	            result = true;
	            return result;
	        }
	        
		    stmt = customerServiceConn.prepareStatement(SQL_SELECT_PARTICIPANT_EMPLOYEE_DEFAULT_ENROLLED);
		    stmt.setInt(1, contractId);
		    // The profile id is bound as a BigDecimal built from its decimal string, for example
		    // 12345 becomes BigDecimal 12345.
		    stmt.setBigDecimal(2, new BigDecimal(profileId.toString()));
		    
		    stmt.execute();
		    rs = stmt.getResultSet();
		    if (rs != null) {
		        if (rs.next()) { 
		        	participantEmployeeDefaultEnrolled = rs.getInt(1) != 0;
		        }
		        rs.close();
		    }
		    stmt.close();
		    // True only when at least one default-enrolled row was counted for this contract and
		    // profile.
		    result = participantEmployeeDefaultEnrolled;
		    
		} catch (SQLException e) {
	        throw new DAOException(e);
	    } finally {
	        try {
	            if (rs != null) {
	                rs.close();
	            }
	            // Releases only the statement; both connections stay open for the caller.
	            close(stmt, null);
	        } catch (SQLException e) {
	            // Do nothing
	        }
	    }
	    return result;
	}
	
    /**
     * Opens both connections, delegates to the connection-based overload, and closes both in the
     * finally block. If the second connection cannot be obtained, the first is still closed there.
     */
    public static boolean checkDIO(DataSource customerServiceDs, DataSource viewFundsDs, Long profileId, Integer contractId, java.util.Date dateOfBirth, boolean isParticipant)
            throws DAOException {
        Connection csConnection = null;
        Connection vfConnection = null;
        try {
            csConnection = customerServiceDs.getConnection();
            vfConnection = viewFundsDs.getConnection();
            return checkDIO(csConnection, vfConnection, profileId, contractId, dateOfBirth, isParticipant);
        } catch (SQLException e) {
            throw new DAOException(e);
        } finally {
            close(null, csConnection);
            close(null, vfConnection);
        }
    }
	
	/**
	 * Determine if a profile is an account holder.
	 * @param csdbConnection to use for the determination.
	 * @param profileId of participant to check.
	 * @param contractId of the participant to check.
	 * @return boolean true if this profile has access to this contract.
	 */
	public static boolean isAccountHolder(Connection csdbConnection, Long profileId, Integer contractId) throws DAOException {
	    // True when at least one participant contract row exists for the profile and contract. The
	    // caller's connection is not closed.
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    boolean participantContractExists = false;
	    try {
            statement = csdbConnection.prepareStatement(SQL_SELECT_PARTICIPANT_CONTRACT_EXISTS);
            // The ids are unboxed, so null arguments throw NullPointerException rather than
            // DAOException.
            statement.setLong(1, profileId);
            statement.setInt(2, contractId);
            
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                participantContractExists = resultSet.getInt(1) != 0;
            }
	    } catch (SQLException e) {
	        throw new DAOException(e);
	    } finally {
	        try {
	            if (resultSet != null) {
	                resultSet.close();
	            }
	            close(statement, null);
            } catch (SQLException e) {
                // Do nothing
            }
	    }
	    return participantContractExists;
	}
	
    /**
     * Determine if a employeeId is available.
     * @param csdbConnection to use for the determination.
     * @param employeeId to check if it is available.
     * @param contractId of the participant to check.
     * @return boolean true if the employeeId is available.
     */
    public static boolean isEmployeeIdAvailable(Connection csdbConnection, String employeeId, Integer contractId) throws DAOException {
        // The id is normalized before validation. For example, " ab12 " becomes "AB12". An empty
        // result, or one longer than the column length, throws DAOException before any query runs.
        String employeeIdToCheck = StringUtils.trimToEmpty(employeeId).toUpperCase();
        if (StringUtils.isEmpty(employeeIdToCheck) || employeeIdToCheck.length() > EmployeeData.Property.EMPLOYEE_NUMBER.getCsdbLength()) {
            throw new DAOException("Invalid employee id: " + employeeId);
        }
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean employeeIdAvailable = false;
        try {
            statement = csdbConnection.prepareStatement(SQL_SELECT_EMPLOYEE_ID_EXISTS);
            // The trimmed, upper-cased id is compared with the upper-cased EMPLOYEE_ID.
            statement.setString(1, employeeIdToCheck);
            statement.setInt(2, contractId);

            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                // Available only when no row in the contract has the same upper-cased id; any
                // match makes the result false.
                employeeIdAvailable = resultSet.getInt(1) == 0;
            }
        } catch (SQLException e) {
            throw new DAOException(e);
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                close(statement, null);
            } catch (SQLException e) {
                // Do nothing
            }
        }
        // The caller's connection stays open; only the statement and result set are released here.
        return employeeIdAvailable;
    }	
}
