package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.ContractLevelProblemInApollo;
import com.teldelor.pension.service.employee.EmployeeValidationException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.util.dao.EmployeeDataDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.sql.DataSource;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class EmployeeDAO extends BaseDatabaseDAO {
    
    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);
    
    private static final String className = EmployeeDAO.class.getName();
    
    
	private static final String SQL_CALL_AUTO_ENROLL_EMPLOYEES = "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_EUA_ADD_CENSUS(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	private static final String SQL_CALL_OPT_BACK_IN_EMPLOYEES = "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_OPT_BACK_IN(?,?,?,?,?,?,?,?,?)";
	
	private static final HashSet<String> employeeContractHistorizationColumns = new HashSet<String>();
	
	// Date format to use for Apollo batch file.
	// MMDDYYYY
	private static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");

	private static final CharSequence ERROR_SEQUENCE;

	private static final FastDateFormat APOLLO_DATE_FORMATTER;
	
	/**
	 * Checks if there are any participants with similar ssn.
	 * 
	 * @param contractId
	 * @param lastName
	 * @param firstName
	 * @param ssn
	 * @param profileId
	 * @return the similar participants, or null if the check did not return OK
	 * @throws SystemException
	 */
	public static List<EmployeeDetailVO> checkSimilarSSN(Integer contractId, String lastName, String firstName, String ssn, BigDecimal profileId) throws SystemException {
		logger.debug("entry -> checkSimilarSSN (" + contractId + ", " + lastName + ", " + firstName + ", " + ssn + ")");
        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet rs = null;
        String returnCode = null;
        List<EmployeeDetailVO> result = null;
        
        try { 
            conn = getConnection();
            stmt = conn.prepareCall("call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)");
            logger.debug("Calling statement: call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)");
            int i = 1;
            // register out parameters
            stmt.registerOutParameter(i++, Types.CHAR);
            stmt.registerOutParameter(i++, Types.CHAR);
            stmt.registerOutParameter(i++, Types.CHAR);
            
            // in parameters
            stmt.setInt(i++, contractId);
            stmt.setString(i++, lastName);
            stmt.setString(i++, firstName);
            stmt.setString(i++, ssn);
            stmt.setBigDecimal(i++, profileId);
            
            // Execute
            stmt.execute();
            rs = stmt.getResultSet();
            returnCode = stmt.getString(1);
            
            // If no error has occurred
            if("OK".equals(returnCode)) {
              result = new ArrayList<EmployeeDetailVO>();
              if(rs != null) {
                while(rs.next()) {                
                  EmployeeDetailVO vo = new EmployeeDetailVO();
                  vo.setProfileId(rs.getLong(1));
                  vo.setContractId(rs.getInt(2));
                  vo.setSocialSecurityNumber(rs.getString(4));
                  vo.setEmployeeId(rs.getString(5));
                  vo.setLastName(rs.getString(6));
                  vo.setFirstName(rs.getString(7));
                  vo.setMiddleInitial(rs.getString(8));
                  result.add(vo);
                }
              }
            }
        }
        catch(SQLException e) {
            throw new SystemException(e, className, "checkSimilarSSN", "Problem occurred during " + "CHECK_SIMILAR_SSN stored proc call. " + "Input parameters are contractId:" + contractId + ", lastName=" + lastName + ", firstName=" + firstName + ", SSN=" + ssn);
        } finally {
            close(stmt, conn);
        }
        logger.debug( "exit <- checkSimilarSSN" );
        return result;		
	}

	/**
	 * 
	 * @param contractId
	 * @param planEntryDate
	 * @param ssn
	 * @throws EmployeeValidationException
	 * @throws ContractLevelProblemInApollo
	 * @throws SystemException
	 */	
	public static void optBackInEmployee(int contractId, java.util.Date planEntryDate, String ssn) throws EmployeeValidationException, ContractLevelProblemInApollo, SystemException {
	    Connection conn = null;
	    CallableStatement statement = null;
	    if (logger.isDebugEnabled())
	    	logger.debug("EmployeeDAO optBackInEmployee called");

		try {
			if (logger.isDebugEnabled())
				logger.debug("EmployeeDAO about to call jdbc/apollo" + SQL_CALL_OPT_BACK_IN_EMPLOYEES);
			
			conn = getDefaultConnection(className, "jdbc/apollo");
			
			statement = conn.prepareCall(SQL_CALL_OPT_BACK_IN_EMPLOYEES);
			
			// Register out parameter
			statement.registerOutParameter(1, Types.VARCHAR);
			if (logger.isDebugEnabled())
				logger.debug(" SP paramerters [" + contractId + ",0,0,'      ','AUTOEN  ','" + APOLLO_DATE_FORMATTER.format(new Date(System.currentTimeMillis())) + "','" + APOLLO_DATE_FORMATTER.format(planEntryDate) + "','" + padWithLeftZeros(9, ssn) + "']");
			statement.setBigDecimal(2, new BigDecimal(contractId));
			statement.setBigDecimal(3, new BigDecimal(0)); // division unit
			statement.setBigDecimal(4, new BigDecimal(0)); // employer case id
			statement.setString(5, "      "); // EMPLOYER_SEARCH_KEY6
			statement.setString(6, "AUTOEN  "); // USER_ID
			statement.setString(7, APOLLO_DATE_FORMATTER.format(new Date(System.currentTimeMillis())));
			statement.setString(8, APOLLO_DATE_FORMATTER.format(planEntryDate));
			statement.setString(9, padWithLeftZeros(9, ssn));
			String outControlBlock = "";
			// Execute
			statement.execute();
			outControlBlock = statement.getString(1);
			if (logger.isDebugEnabled())
				logger.debug(" APOLLO optBackInEmployee outControlBlock= " + outControlBlock);
			// Retrieve return parameters
			String processStatusCode = "";
			String returnCode = "";
			String errorModule = "";
			String errorMsgText = "";

			if (null != outControlBlock && outControlBlock.trim().length() > 0) {
				if (outControlBlock.length() >= 2)
					processStatusCode = outControlBlock.substring(0, 2);
				if (outControlBlock.length() >= 7)
					returnCode = outControlBlock.substring(2, 7);
				if (outControlBlock.length() >= 15)
					errorModule = outControlBlock.substring(7, 15);
				if (outControlBlock.length() > 15)
					errorMsgText = outControlBlock.substring(15);
			}

			// Process result
			if (processStatusCode.trim().equalsIgnoreCase("AP")) {
				if (returnCode.equals("9997")
						|| returnCode.equals("9993")
						|| returnCode.equals("2166")) {
					throw new ContractLevelProblemInApollo(returnCode, errorMsgText);
				} else if (returnCode.equals("+0008") || returnCode.equals("0008")) {
					EmployeeValidationErrors errors = new EmployeeValidationErrors();
					EmployeeValidationError error = new EmployeeValidationError(EmployeeValidationErrorCode.InvalidEmploymentStatus);
					errors.add(EmployeeData.Property.EMPLOYMENT_STATUS, error);
					throw new EmployeeValidationException(errors);
				} else {
					long uniqueId = System.currentTimeMillis();
					throw new SystemException(Long.toString(uniqueId) + errorMsgText);
				}
			} else if (processStatusCode.trim().equalsIgnoreCase("D2")) {
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + errorMsgText);
			}					
		} catch (SQLException e) {
			throw new SystemException(e, className, "optBackInEmployee", "Problem occurred while trying to opt back in employees in APOLLO.");
	    } finally {
	    	close(statement, conn);
	    }
	}

	/*
	 * Method to pad a string with leading zeros to result in a specific format
	 */
	private static String padWithLeftZeros(int length, String str) {
		if(null == str)
			str = "";
		StringBuffer returnStr = new StringBuffer();		
		int nrOfZeros = length - str.length();
		for(int i = 0; i < nrOfZeros; i ++)
			returnStr.append("0");
		returnStr.append(str);
		return returnStr.toString();
	}
	
	/**
	 * Method to call the Apollo stored procedure with the passed values.
	 * 
	 * @param profileId
	 * @param contractId
	 * @param planEntryDate the plan entry date
	 * @param firstTime indicator whether the record is new or existed.
	 */	
	public static void autoEnrollEmployee(long profileId, int contractId, String planEntryDate, boolean firstTime) throws EmployeeValidationException, ContractLevelProblemInApollo, SystemException {
		EmployeeDetailVO employee = null;
	    Connection conn = null;
	    CallableStatement statement = null;
	    
	    if (logger.isDebugEnabled())
	    	logger.debug("EmployeeDAO autoEnrollEmployee called");
	    
		employee = getEmployeeDetail(Long.valueOf(profileId), Integer.valueOf(contractId));
		
	    try {
	    	
	    	if (logger.isDebugEnabled())
	    		logger.debug("EmployeeDAO about to call jdbc/apollo" + SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	    	
	        conn = getDefaultConnection(className, "jdbc/apollo");
	        
	        statement = conn.prepareCall(SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	        // Set in parameters
	        statement.setBigDecimal(1, new BigDecimal(contractId));
	        
	        statement.setBigDecimal(2, new BigDecimal(0)); // division unit
	        statement.setBigDecimal(3, new BigDecimal(0)); // employer case id
	        
	        statement.setString(4, "      ");
	        statement.setString(5, "AUTOEN");
	        statement.setString(6, "          ");
	        statement.setString(7, firstTime ? "F" : "S");
	        
	       
	        String participantInfoForApollo = prepareParticipantInfoForApolloUpload( employee, planEntryDate);
	        statement.setString(8, participantInfoForApollo);
	       
	        String returnCode = "";
	        String errorMessage = "";
	        String errorMessageNumber = "";
	        String participantErrorCode = "";
	        
	        statement.registerOutParameter(9, Types.VARCHAR);
	        statement.registerOutParameter(10, Types.VARCHAR);
	        statement.registerOutParameter(11, Types.VARCHAR);
	        statement.registerOutParameter(12, Types.VARCHAR);
	        statement.registerOutParameter(13, Types.VARCHAR);
	        statement.registerOutParameter(14, Types.VARCHAR);
	        
	        statement.execute();
	        
	        returnCode = statement.getString(9);
	        errorMessageNumber = statement.getString(10);
	        errorMessage = statement.getString(11);
	        participantErrorCode = statement.getString(12);
	        
	        logger.info("Returned from APOLLO " + returnCode + "," + errorMessageNumber + "," + errorMessage + "," + participantErrorCode);
	        
	        if (logger.isDebugEnabled())
	        	logger.debug(" APOLLO auto enroll returnCode="+returnCode+"errorMessage="+errorMessage+"pptErrorCode="+participantErrorCode);
            if (!(returnCode.equals("00"))) {
                if (errorMessage.startsWith("APOLLO BATCH")
                        || errorMessage.contains(ERROR_SEQUENCE)
                        || errorMessageNumber.equals("9997")
                        || returnCode.trim().equalsIgnoreCase("EF")) {
                    long uniqueId = System.currentTimeMillis();
                    throw new SystemException(Long.toString(uniqueId) + " APOLLO return code: " + returnCode + " error message: " + errorMessage + " participant error code: " + participantErrorCode);
                } else if (returnCode.trim().equalsIgnoreCase("SE") && errorMessageNumber.equals("9997")) {
                    long uniqueId = System.currentTimeMillis();
                    throw new SystemException(Long.toString(uniqueId) + errorMessage);
                } else if (returnCode.trim().equalsIgnoreCase("SE") && !errorMessageNumber.equals("9997")) {
                    throw new ContractLevelProblemInApollo(errorMessageNumber, errorMessage);
                }
            }
            // if APOLLO returnCode is 00, which is treated to be success, and participant error code is E or R, throw
            // an employee validation exception as this is validation error
            else if (returnCode.equals("00") && (participantErrorCode.trim().equals("E") || participantErrorCode.trim().equals("R"))) {
            	throw new EmployeeValidationException(new EmployeeValidationErrors());
            }
	        
	    } catch (SQLException e) {
			throw new SystemException(e, className, "getAutoEnrollEmployees", "Problem occurred while trying to auto enroll employees in APOLLO.");
	    } finally {
	        close(statement, conn);
	    }
	}
	
  /**
    * formats the participant info for apollo upload
    * 
    * @param employeeDetail the emloyee detail, with all the info about the employee
    *       that will be uploaded to apollo
    * @param planEntryDate the plan entry date
    * @return the fixed-width participant record
    */	
	private static String prepareParticipantInfoForApolloUpload(EmployeeDetailVO employeeDetail, String planEntryDate) {
		StringBuilder returnValue = new StringBuilder();

        StringBuilder tmp = new StringBuilder(employeeDetail.getSocialSecurityNumber());
        // SSN
        tmp.setLength(9);
        returnValue.append(tmp.toString());
        
        // prefix
        tmp = new StringBuilder(employeeDetail.getNamePrefix()!=null?employeeDetail.getNamePrefix():"");
        tmp.setLength(4);
        returnValue.append(tmp.toString());
        
        // last name
        tmp = new StringBuilder(employeeDetail.getLastName().toUpperCase());
        tmp.setLength(20);
        returnValue.append(tmp.toString());
        
        // first name + " ", and MI
        tmp = new StringBuilder(employeeDetail.getFirstName().trim().toUpperCase());
        tmp.append(" ");
        tmp.append((employeeDetail.getMiddleInitial()!=null?employeeDetail.getMiddleInitial():""));
        tmp.setLength(20);
        returnValue.append(tmp.toString());
        
        // two blank characters
        tmp = new StringBuilder("  ");
        tmp.setLength(2);
        returnValue.append(tmp.toString());
        
        // 2-digit state code
        tmp = new StringBuilder(employeeDetail.getResidenceStateCode()!=null?employeeDetail.getResidenceStateCode().toUpperCase():"");
        tmp.setLength(2);
        returnValue.append(tmp.toString());
        
        // employee id
        tmp = new StringBuilder(employeeDetail.getEmployeeId()!=null?employeeDetail.getEmployeeId():"");
        tmp.setLength(9);
        returnValue.append(tmp.toString());
        
        // Division
        tmp = new StringBuilder(employeeDetail.getEmployerDivision()!=null?employeeDetail.getEmployerDivision():"");
        tmp.setLength(25);
        returnValue.append(tmp.toString());
        
        // Date of birth
        tmp = new StringBuilder(employeeDetail.getBirthDate()!=null?DATE_FORMATTER.format(employeeDetail.getBirthDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Normal retirement date
        tmp = new StringBuilder(employeeDetail.getNormalRetirmentDate()!=null?DATE_FORMATTER.format(employeeDetail.getNormalRetirmentDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Hire date
        tmp = new StringBuilder(employeeDetail.getHireDate()!=null?DATE_FORMATTER.format(employeeDetail.getHireDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Plan entry date
        tmp = new StringBuilder(planEntryDate);
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // deceased date
        tmp = new StringBuilder("");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // marital status
        tmp = new StringBuilder("");
        tmp.setLength(4);
        returnValue.append(tmp.toString());
        
        // Full time indicator
        tmp = new StringBuilder("A");
        returnValue.append(tmp.toString());
        
        // Active indicator
        tmp = new StringBuilder("Y");
        returnValue.append(tmp.toString());
        
        // replace all null characters with space
        return returnValue.toString().replace('\u0000', ' ');
	}

	private static boolean saveColumn(String columnName) {
		return employeeContractHistorizationColumns.contains(columnName);
	}
	
	/**
	 * Verifies if participant matches any of the deceased individuals or not
	 * @param profileId
	 * @param contractId
	 * @param dateOfBirth
	 * @param isParticipant
	 * @return true if matches a deceased individual otherwise false
	 * @throws SystemException
	 */
	public static boolean checkDIO(Long profileId, Integer contractId, java.util.Date dateOfBirth, boolean isParticipant) throws SystemException {
        DataSource vfDataSource = null;
        DataSource csdbDataSource = null;
        try {
            vfDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            
            return EmployeeDataDAO.checkDIO(csdbDataSource, vfDataSource, profileId, 
                    contractId, dateOfBirth, isParticipant);
            
        } catch (DAOException e) {
            throw new SystemException(e, className, "checkSimilarSSN", 
                    "Problem occurred during checkDIO method call. " 
                    + "Input parameters are contractId:" + contractId 
                    + ", profileId=" + profileId
                    + ", dob=" + dateOfBirth);
        }
	}
	
	/**
	 *  Return the profile id in PSW100.EMPLOYEE_CONTRACT when CONFIRMED_IND = N.
	 *  
	 * @param contractId
	 * @param ssn
	 * @return the profile id, or null if none is found
	 * @throws SystemException
	 */
	public static Long getNonConfirmedEmployeeProfileId(int contractId, String ssn) throws SystemException {
		
	    Connection conn = null;	    
	    PreparedStatement statement = null;
	    ResultSet rs = null;

	    try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
	        
	        statement = conn.prepareStatement(" select PROFILE_ID" 
	        		+ " from PSW100.EMPLOYEE_CONTRACT" 
	        		+ " where CONFIRMED_IND = 'N'" 
	        		+ " and CONTRACT_ID = ?" 
	        		+ " and SOCIAL_SECURITY_NO = ?");	        
	        
	        statement.setInt(1, contractId);
	        statement.setString(2, ssn);
	        
	        rs = statement.executeQuery();
	        
	        // expected to return only 1 records
	        if (rs.next()) {
	        	return rs.getLong("PROFILE_ID");
	        } else {
	        	// not found
	        	return null;
	        }
	        
	       
	    } catch (SQLException ex) {	    	
	        throw new SystemException(ex, className, "getNoConfirmedEmployeeProfileId", 
	                "Problem occurred while trying check non-confirmed data with specified ssn: " + ssn);
	    } finally {
	    	close(rs);
	        close(statement, conn);
	    }
	}
	
	public static TradeRestriction 
	    getGatewayTradeRestriction(Long participantId, Integer proposalNumber, java.util.Date effectiveDate) 
	    throws SystemException 
	 {
	    if(logger.isDebugEnabled()) {
	        logger.debug("entry -> getGatewayTradeRestriction (" + participantId + "," +  proposalNumber + "," + effectiveDate+ ")");
	    }
		
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;        
        
        TradeRestriction tradeRestriction = new TradeRestriction();

		try {
		    conn = getAPOLLOConnection();
		     
		     String sqlString = SQL_SELECT_GATEWAY_TRADE_RESTRICTION;
		     BigDecimal participantIDBigDecimal = new BigDecimal(participantId.toString());
		     Date effectiveDateSQL = convertDate(effectiveDate);
		     
		     stmt = conn.prepareStatement(sqlString);		     
             stmt.setInt(1, proposalNumber);
             stmt.setBigDecimal(2, participantIDBigDecimal);
             stmt.setDate(3, effectiveDateSQL);
             stmt.setDate(4, effectiveDateSQL);
             stmt.setDate(5, effectiveDateSQL);             
             
		     resultSet = stmt.executeQuery();
		     
		     if (resultSet.next()) {
		          
		         Date resultSetStartDate = resultSet.getDate(1);
		         
		         // A result set being returned means that there is a Trade Restriction in effect.
		         // However, in order to be extra careful, we will check if the startDate is not null		          
		         
		         if (resultSetStartDate != null) {		             		              
		             tradeRestriction.setTradeRestrictionInEffect(true);
		             tradeRestriction.setTradeRestrictionStartDate(convertDate(resultSetStartDate));
		             tradeRestriction.setTradeRestrictionEndDate(convertDate(resultSet.getDate(2)));		                            	
		         }
		     }
		     
		 } catch(SQLException e) {
		     throw new SystemException(e, className, "getGatewayTradeRestriction", "Problem occurred during retrieve of the" + 
		             " SQL_SELECT_GATEWAY_TRADE_RESTRICTION. Input parameters are " + 
		             "profileId=" + participantId + ", proposalNumber=" + proposalNumber);
		     
       } finally {
    	   close(resultSet);
           close(stmt, conn);
       }
       
       if (logger.isDebugEnabled()) {
            logger.debug("exit <- getGatewayTradeRestriction");
       }
       
       return tradeRestriction;
	}
	
	/** 
	 * Query the customer service database to get the current balance amount for
	 * deferral money for a contract and participant.
	 * @param contractId - the id of the contract
	 * @param participantId - the id of the participant
	 * @return True if there are deferral money for the given contract and participant
	 * @throws SystemException if an unexpected error occurred
	 */
	public static boolean hasDeferralMoney(Integer contractId, Long participantId) throws SystemException {
	     if(logger.isDebugEnabled()) {
	         logger.debug("entry -> hasDeferralMoney");
	     }
	     
	     // sum of balances for the EEDEF and EEROT money types
	     final String queryDefMoneyType = "SELECT SUM (TOTAL_BALANCE_AMT)" +
	     	" FROM "
	  		  + "PSW100"
	  		  + ".PARTICIPANT_CURRENT_BAL_LSA"
	  		  + " WHERE CONTRACT_ID=?"
	  		  + " AND PARTICIPANT_ID=? " 
	  		  + " AND MONEY_TYPE_ID in ('EEDEF', 'EEROT')";
	     
	     Connection conn = null;
	     PreparedStatement statement = null;
	     ResultSet resultSet = null;
	     
	     try {
	         conn = getDefaultConnection(className, "jdbc/customerService");
	         // Get the sum of balances for both EEDEF and EEROT money types 
	         statement = conn.prepareStatement(queryDefMoneyType);
	         statement.setInt(1, contractId);
	         // convert Long participant id into BigDecimal value
	         statement.setBigDecimal(2, new BigDecimal(participantId.longValue()));
	         
	         if (logger.isDebugEnabled()) {
	             logger.debug("Performing query: " + queryDefMoneyType);
	         }
	         
	         resultSet = statement.executeQuery();
	         
	         if (resultSet.next()) {
	        	 BigDecimal balance = resultSet.getBigDecimal(1);
	        	 if (balance != null && 
	        			 balance.compareTo(BigDecimal.ZERO) == 1) {
	        		 return true;
	        	 }
	         }
	     }
	     catch (SQLException e) {
	         throw new SystemException(e,
	                 EmployeeDAO.class.getName(), 
	                 "hasDeferralMoney",
	                 "Failed during call to " + queryDefMoneyType);
	     }
	     finally {
	         close(resultSet);
	         close(statement, conn);
	     }
	     
	     if (logger.isDebugEnabled()) {
	         logger.debug("exit <- hasDeferralMoney");
	     }
	     
	     return false;
	}
	
	/** 
	 * Get the current vested balance amount for a contract and participant.
	 * @param contractId - the id of the contract
	 * @param profileId - the id of the participant
	 * @return True if there are vested money for the given contract and participant
	 * @throws SystemException if an unexpected error occurred
	 */
	public static boolean hasVestedMoney(Integer contractId, Long profileId) throws SystemException {
	     if(logger.isDebugEnabled()) {
	         logger.debug("entry -> hasVestedMoney");
	     }
		 BigDecimal balance = getVestedBalanceTotal(contractId, profileId);
		 if (balance != null && 
       		 balance.compareTo(BigDecimal.ZERO) == 1) {
       		 return true;
		 }
		 return false;
	 }
}
