package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;

/**
 * Data Access Class for employee data.
 * 
 * @see java.sql.ResultSet
 * @see com.teldelor.pension.service.employee.valueobject.Employee
 * 
 */
public class EmployeeDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(EmployeeDAO.class);
	private static final String className = EmployeeDAO.class.getName();

	/**
	 * This method sets the eligibility last invoked date time of the contract
	 * on the employee's detail.
	 * 
	 * @param employee the employee whose detail receives the value.
	 * @param contractId the contract id.
	 * @param profileId the profile id.
	 * 
	 * @throws SystemException
	 *             exception from JDBC while query on
	 *             EMPLOYEE_CONTRACT table will be throw out as a
	 *             SystemException.
	 */
	private static void getEligibilityLastInvokedDateTime(Employee employee, int contractId,long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibilityLastInvokedDateTime ");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getCSDBConnection();
				preparedStatement = connection
					.prepareStatement(
							" SELECT ELIGIBILITY_LAST_INVOKED_TS from EZK100C.EMPLOYEE_CONTRACT WHERE PROFILE_ID=?  AND CONTRACT_ID=? ");

			preparedStatement.setBigDecimal(1, new BigDecimal( profileId));
			preparedStatement.setInt(2, contractId);

			resultSet =preparedStatement.executeQuery();
			

			while (resultSet!=null &resultSet.next()) {

				int columnIndex = 1;


				// Nothing is returned; the value goes into the detail object the employee already
				// holds. If several rows match, the last one read wins; with none, the detail
				// keeps its prior value.
				employee.getEmployeeDetailVO().setEligibilityLastInvokedDateTime(
						resultSet.getTimestamp("ELIGIBILITY_LAST_INVOKED_TS"));

			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					" Retrival of eligibility last invoked datetime failed with SQLState value ["
							+ sqlException.getSQLState() + "] ");
		}

		catch (DAOException daoException) {
			throw new SystemException(daoException,
					" Retrival of eligibility last invoked datetime failed with SQLState value ["
							+ daoException.getMessage() + "] ");

		} finally {

			close(preparedStatement, connection);
		}

	}

	/**
	 * This method will return employment status with greatest effective date.
	 * 
	 * @param contractId the contract id.
	 * @param profileId the profile id.
	 * 
	 * @throws SystemException
	 *             exception from JDBC while querying the employment status
	 *             will be throw out as a SystemException.
	 */
	public static String getEmploymentStatusWithGreatestEffectiveDate(
			int contractId, int profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getEmploymentStatusWithGreatestEffectiveDate ");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		String employmentStatusCode = null;
		try {
			connection = getCSDBConnection();

			// SYSIBM.SYSDUMMY1 has exactly one row, so the function is evaluated once. The casts
			// give the untyped parameter markers the types the function is resolved against.
			preparedStatement = connection
					.prepareStatement("SELECT EZK100.GET_EMP_STATUS (CAST(? AS INTEGER ),CAST(? AS DECIMAL(9) )) AS EMPLOYMENT_STATUS FROM SYSIBM.SYSDUMMY1");

			preparedStatement.setInt(1, contractId);
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			resultSet = preparedStatement.executeQuery();

			while (resultSet != null & resultSet.next())
				employmentStatusCode = resultSet.getString( "EMPLOYMENT_STATUS");

		} catch (SQLException sqlException) {
			throw new SystemException(
					sqlException,
					" Retrival of employment status failed with SQLState value ["
							+ sqlException.getSQLState() + "] ");
		}

		catch (DAOException daoException) {
			throw new SystemException(
					daoException,
					" Retrival of  employment status failed with SQLState value ["
							+ daoException.getMessage() + "] ");

		} finally {

			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger
					.debug("exit -> getEmploymentStatusWithGreatestEffectiveDate ");
		}

		// Null when the function yields null for this contract and profile.
		return employmentStatusCode;
	}

	/*
	 * updates employer provided email address.
	 */
	public static void updateEmployerProvidedEmailAddress(Long profileId,
			Integer contractId, String employerProvidedEmailAddress,
			String sourceChannelCode, String confirmedIndicator, String userId,
			String userTypeCode) throws SystemException {
		Connection conn = null;
		CallableStatement stmt = null;
		String sql = "call EZK100.UPDATE_EMPLOYER_PROVIDED_EMAIL_ADDRESS (?, ?, ?, ?, ?, ?, ?)";
		try {
			conn = getCSDBConnection();
			// Parameters are bound by position and must follow the procedure's parameter order.
			stmt = conn.prepareCall(sql);
			// profileId and contractId are unboxed here, so a null for either throws
			// NullPointerException before the procedure is called.
			stmt.setBigDecimal(1, new BigDecimal(profileId));
			stmt.setInt(2, contractId);
			stmt.setString(3, employerProvidedEmailAddress);
			stmt.setString(4, sourceChannelCode);
			stmt.setString(5, confirmedIndicator);
			stmt.setString(6, userId);
			stmt.setString(7, userTypeCode);
			stmt.execute();
		}

		catch (SQLException sqlException) {

			throw new SystemException(sqlException,
					" Update of emailAddress  failed with SQLState value ["
							+ sqlException.getMessage() + "] ");

		}

		catch (DAOException daoException) {
			throw new SystemException(daoException,
					" Update of emailAddress  failed with SQLState value ["
							+ daoException.getMessage() + "] ");
		}

		finally {
			close(stmt, conn);
		}
	}

	/**
	 * Updates the plan eligible indicator of the employee contract.
	 * 
	 * @return true when at least one row was updated
	 * @throws SystemException
	 *             when the update fails
	 * 
	 */
	public static boolean updatePlanEligibleIndicator(int contractId,
			BigDecimal profileId, String userId, String userIdType,
			String planEligibleIndicator) throws SystemException {
		final String methodName = "updatePlanEligibleIndicator";
	
		LogUtility.logEntry(logger, "updatePlanEligibleIndicator");
		int updatedCount = 0;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			
			connection = getConnection();

			preparedStatement = connection
					.prepareStatement("UPDATE PSW100.EMPLOYEE_CONTRACT SET PLAN_ELIGIBLE_IND = ?, LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?,LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");

			preparedStatement.setString(1, planEligibleIndicator);
			preparedStatement.setString(2, userId);
			preparedStatement.setString(3, userIdType);
			preparedStatement.setInt(4, contractId);
			preparedStatement.setBigDecimal(5, profileId);

			updatedCount = preparedStatement.executeUpdate();
		} catch (SQLException sqlException) {
			
			throw new SystemException(sqlException, "Exception while updating PlanEligibleIndicator Flag");
		
		} finally {
			close (preparedStatement,connection);
			LogUtility.logExit(logger, "updatePlanEligibleIndicator");

		}
		
		// Any nonzero count gives true: 0 rows gives false, 1 or 2 rows give true.
		return BooleanUtils.toBoolean(updatedCount);
	}

		
   public static List<EmployeeDetailVO> getEmployeesForEligibleIndicatorUpdate(int contractId)
		   throws SystemException {
	   final String methodName="getEmployeesForEligibleIndicatorUpdate";
	   LogUtility.logEntry(logger, "getEmployeesForEligibleIndicatorUpdate");
	   ResultSet resultSet = null;
	   Connection connection = null;
	   PreparedStatement preparedStatement = null;
       EmployeeDetailVO employeeDetailVO = null;
       List<EmployeeDetailVO> employeeDetailVOList = new ArrayList<EmployeeDetailVO>(); 
        
		  try {
			  
		  connection = getConnection();
		  
        // Candidates are rows with an eligibility date but an empty or null plan eligible
        // indicator, the indicator updatePlanEligibleIndicator sets. FOR FETCH ONLY keeps the
        // cursor read-only.
        preparedStatement=connection.prepareStatement("SELECT PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, CONFIRMED_IND FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND ELIGIBILITY_DATE IS NOT NULL AND (PLAN_ELIGIBLE_IND = '' OR  PLAN_ELIGIBLE_IND IS NULL) FOR FETCH ONLY");
        preparedStatement.setInt(1, contractId);
		
		preparedStatement.execute();
		
          resultSet= preparedStatement.getResultSet();
           
          
		while (resultSet.next()) {
			
			employeeDetailVO = new EmployeeDetailVO();
			
			employeeDetailVO.setContractId(resultSet.getInt("CONTRACT_ID"));
			// PROFILE_ID is read as a decimal and converted through its string, so a whole value
			// such as 123456789 becomes 123456789L.
			employeeDetailVO.setProfileId(Long.valueOf(resultSet.getBigDecimal("PROFILE_ID").toString()));
			employeeDetailVO.setLastUpdatedUserId(resultSet.getString("LAST_UPDATED_USER_ID"));
			employeeDetailVO.setLastUpdatedUserIdType(resultSet.getString("LAST_UPDATED_USER_ID_TYPE"));
			employeeDetailVO.setLastUpdatedTimeStamp(resultSet.getTimestamp("LAST_UPDATED_TS"));
			employeeDetailVO.setSourceChannelCode(resultSet.getString("SOURCE_CHANNEL_CODE"));
			employeeDetailVO.setConfirmedIndicator(resultSet.getString("CONFIRMED_IND"));
			employeeDetailVOList.add(employeeDetailVO);

		}
		
		
	  } catch (SQLException sqlException) {
		
		throw new SystemException(sqlException, "Exception while get EmployeeDetailVO");
	} finally {
		// The result set is closed before its statement and connection.
		close(resultSet);
		close(preparedStatement,connection);
		
		LogUtility.logExit(logger, "getEmployeesForEligibleIndicatorUpdate");
	}
	
	  
	  
	return employeeDetailVOList;   
   }
	
	public static Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId, String tableName, String columnName) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry <- getLatestEmployeeChangeHistCreateDate");

		Date latestEmployeeChangeHistCreateDate = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
			try {
				conn = getDefaultConnection(className, "jdbc/customerService");
				// MAX over no matching rows still yields one row holding NULL, so the result is
				// null when there is no history; DATE() drops the time of day.
				statement = conn.prepareStatement("SELECT DATE(MAX(CREATED_TS)) AS CREATED_TS FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? ");
				statement.setInt(1, contractId);
				statement.setBigDecimal(2, new BigDecimal(profileId));
				statement.setString(3, tableName);
				statement.setString(4, columnName);

			    resultSet = statement.executeQuery();

				while (resultSet.next()) {
					latestEmployeeChangeHistCreateDate = resultSet.getDate("CREATED_TS");
				}
			} catch (SQLException e) {
				throw new SystemException(e, EmployeeDAO.class.getName(),
						"getLatestEmployeeChangeHistCreateDate",
						"Failed during Executing: SELECT DATE(MAX(CREATED_TS)) AS CREATED_TS FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? ");
			} finally {
				close(resultSet);
				close(statement, conn);
			}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getLatestEmployeeChangeHistCreateDate");
		
		return latestEmployeeChangeHistCreateDate;
	}
	
	public List<String> getParticipantIdMoneyType(long transactionId) throws SystemException {
		final String commaSeparator = ",";
		final String methodName = "getParticipantIdMoneyType";
		LogUtility.logEntry(logger, methodName);
		BigDecimal participantId = null;
		String moneyType = null;
		List<String> participantIdAndMoneyType = new ArrayList<String>();
		Connection connection = null;
	    PreparedStatement preparedStatement = null;
	    ResultSet resultSet = null;
	    try {
	    	connection = getDefaultConnection(className, "jdbc/apollo");
	     
	    	preparedStatement = connection.prepareStatement(GET_PARTICIPANT_ID_MONEY_TYPE);
	    	preparedStatement.setBigDecimal(1,BigDecimal.valueOf(transactionId));
	    	
	    	resultSet = preparedStatement.executeQuery();
	    	 while (resultSet.next()) {
	    		 participantId = resultSet.getBigDecimal("PRTID");
	    		 moneyType = resultSet.getString("MLIMT");
	    		 // Each entry joins the two columns with a comma, for example participant 1234 and
	    		 // money type XY give "1234,XY"; a null column appears as the text "null".
	    		 participantIdAndMoneyType.add(participantId + commaSeparator + moneyType);
	    	 }
	    } catch (SQLException sqlException) {
	    	
	        throw new SystemException(sqlException,
	          "Problem occured while get the participand Id and money type [ Transaction Id : " + 
	        		transactionId + "]" + sqlException.getMessage());
	    } finally {
	    	close(resultSet);
	    	close(preparedStatement, connection);
	    }
		
		LogUtility.logExit(logger, methodName);

		return participantIdAndMoneyType;
	}
	
	public static Employee getEmployeeByParticipantId(BigDecimal participantId)
			throws SystemException {
		final String methodName = "getEmployeeByParticipantId";
		LogUtility.logEntry(logger, methodName);
		 Connection connection = null;
		 PreparedStatement preparedStatement = null;
		 ResultSet resultSet = null;
		 int contractId =0;
		 Long profileId = null;
		 Employee employee = new Employee();
		 
  try{
	  connection = getDefaultConnection(className, "jdbc/customerService");
      preparedStatement = connection.prepareStatement("select EC.PROFILE_ID, EC.CONTRACT_ID, EC.PLAN_ELIGIBLE_IND, EC.ELIGIBILITY_DATE, EC.FIRST_NAME, EC.LAST_NAME, EC.LAST_UPDATED_TS, EC.CREATED_USER_ID from PSW100.EMPLOYEE_CONTRACT EC, PSW100.PARTICIPANT_CONTRACT PC where EC.PROFILE_ID = PC.PROFILE_ID and EC.CONTRACT_ID = PC.CONTRACT_ID  and PC.PARTICIPANT_ID = ? FOR FETCH ONLY ");
      preparedStatement.setBigDecimal(1, participantId);
		       
      resultSet = preparedStatement.executeQuery();
      EmployeeVestingVO employeeVestingVO = new EmployeeVestingVO();
      EmployeeDetailVO employeeDetailVO = new EmployeeDetailVO();
      
      
      // Only the first matching row is read and any others are ignored. With no match the new
      // Employee is returned without the detail and vesting objects being set here.
      if(resultSet.next()){
    	  contractId = resultSet.getInt("CONTRACT_ID");
    	  // getLong gives a primitive that is then boxed, so profileId is never null once a row is
    	  // read.
    	  profileId = resultSet.getLong("PROFILE_ID");
    	  
    	  employeeVestingVO.setContractId(contractId);
    	  employeeVestingVO.setProfileId( profileId);
    	  employeeVestingVO.setEligibilityDate(resultSet.getDate("ELIGIBILITY_DATE"));
    	  employeeVestingVO.setPlanEligibleInd(resultSet.getString("PLAN_ELIGIBLE_IND"));
    	  
    	  employeeDetailVO.setContractId(contractId);
    	  employeeDetailVO.setProfileId( profileId );
    	  employeeDetailVO.setFirstName(resultSet.getString("FIRST_NAME"));
    	  employeeDetailVO.setLastName(resultSet.getString("LAST_NAME"));
    	  employeeDetailVO.setLastUpdatedTimeStamp(resultSet.getTimestamp("LAST_UPDATED_TS"));	
    	 
    	  employee.setEmployeeDetailVO(employeeDetailVO);       
    	  employee.setEmployeeVestingVO(employeeVestingVO);
      }   
  }catch(SQLException sqlException){

      throw new SystemException(sqlException,
        "Problem occured while get the employee details for [ Participand Id : " + 
    		  participantId + "]" + sqlException.getMessage());
  } finally {
	  close(resultSet);
	  close(preparedStatement, connection);
  }
		   	
		LogUtility.logExit(logger, methodName);
		return employee;
	}

	/**
	 * This method will return the participant ids.
	 * 
	 * @param String SSN.
	 * @return List<BigDecimal>
	 * @throws SystemException
	 *             exception from JDBC while query on Employee tables will be throw out as a
	 *             SystemException.
	 */
	public static List<BigDecimal> getParticipantIds(String SSN)
			throws SystemException {
		final String methodName = "getParticipantIds";
		LogUtility.logEntry(logger, methodName);
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<BigDecimal> participantIds = new ArrayList<BigDecimal>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection
					.prepareStatement("SELECT PC.PARTICIPANT_ID FROM PSW100.PARTICIPANT_CONTRACT as PC, PSW100.EMPLOYEE_CONTRACT as EC WHERE PC.PROFILE_ID = EC.PROFILE_ID AND PC.CONTRACT_ID = EC.CONTRACT_ID AND EC.SOCIAL_SECURITY_NO = ?");
			preparedStatement.setString(1, SSN);
			
			resultSet = preparedStatement.executeQuery();
			  
			// One id per participant contract joined to an employee contract with this SSN; the
			// list is empty when none match.
			while (resultSet.next()) {
				participantIds.add(resultSet.getBigDecimal("PARTICIPANT_ID"));
			}
		} catch (SQLException sqlException) {

			throw new SystemException(
					sqlException,
					"Problem occured while get the Participand Id  for [ SSN : "
							+ SSN + "]" + sqlException.getMessage());
		} finally {
			close(resultSet);
			close(preparedStatement, connection);
		}

		LogUtility.logExit(logger, methodName);
		return participantIds;
	}
	
	
	public static ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractId, Timestamp startTs, Timestamp endTs)
	throws SystemException {
		final String methodName = "getPptMailingAddressChangeHistory";
	    LogUtility.logEntry(logger, methodName);
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		ParticipantMailingAddressChangeDetailsVO  addressChangeVO = new ParticipantMailingAddressChangeDetailsVO();
		try {
					connection = getDefaultConnection(className, "jdbc/customerService");
					// counts the address changes of the period by source and returns the latest change
					preparedStatement = connection.prepareStatement("with eah_1day as (select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, EMPLOYEE_ADDR_EFF_TS ,\tcase when source_system_code = 'PA'  then 'from_ezk' when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car'  when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw'  when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw'  else 'unknown'  end report_type , case when source_system_code = 'PA' and created_user_id_type in ('UPI','PAR')  then 'validate_types'  else 'unknown'  end add_text_status from ezk100.EMPLOYEE_ADDRESS_HISTORY  where EMPLOYEE_ADDR_EFF_TS > ?  and   EMPLOYEE_ADDR_EFF_TS <= ?  and  contract_id = ? )  select a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS  ,(select count(*) from eah_1day b where b.report_type = 'from_ezk') from_ezk_count  ,(select count(*) from eah_1day b where b.report_type = 'from_car') from_car_count  ,(select count(*) from eah_1day b where b.report_type = 'from_tpa_psw') from_tpa_psw_count  ,(select count(*) from eah_1day b where b.report_type = 'census_payroll') census_payroll_count  ,(select count(*) from eah_1day b where b.report_type = 'census_car') census_car_count  ,(select count(*) from eah_1day b where b.report_type = 'census_tpa_psw') census_tpa_psw_count  ,(select count(*) from eah_1day b where b.add_text_status = 'validate_types') validate_types_count  from  eah_1day a  group by a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS order by a.EMPLOYEE_ADDR_EFF_TS DESC fetch first 1 row  only with ur ");
					// The period is exclusive of startTs and inclusive of endTs.
					if( (startTs!=null) && (endTs!=null)) {
						preparedStatement.setTimestamp(1, startTs);
						preparedStatement.setTimestamp(2, endTs);
					}
					if(contractId>0) {
						preparedStatement.setInt(3, contractId);
					}
					
					resultSet = preparedStatement.executeQuery();
					// At most one row comes back; with none, the value object is returned as
					// constructed, with no counts or latest timestamp set here.
					while (resultSet!=null && resultSet.next()) {
						addressChangeVO.setContractid(resultSet.getInt("CONTRACT_ID"));
						addressChangeVO.setFromEzkCount(resultSet.getInt("FROM_EZK_COUNT"));
						addressChangeVO.setFromCarCount(resultSet.getInt("FROM_CAR_COUNT"));
						addressChangeVO.setFromTpaPswCount(resultSet.getInt("FROM_TPA_PSW_COUNT"));
						addressChangeVO.setCensusPayrollCount(resultSet.getInt("CENSUS_PAYROLL_COUNT"));
						addressChangeVO.setCensusCarCount(resultSet.getInt("CENSUS_CAR_COUNT"));
						addressChangeVO.setCensusTpaPswCount(resultSet.getInt("CENSUS_TPA_PSW_COUNT"));
						addressChangeVO.setMiscCount(resultSet.getInt("VALIDATE_TYPES_COUNT"));
						addressChangeVO.setLatestAddressChangeTs(resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS"));
					}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
									  "Problem occured while get the Participand Id  for "
									  + sqlException.getMessage());
		} finally {
			close(preparedStatement,connection);

		}

		LogUtility.logExit(logger, methodName);
		return addressChangeVO;
	}
}
