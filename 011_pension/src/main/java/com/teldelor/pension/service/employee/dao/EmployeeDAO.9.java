package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.util.log.LogUtility;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Data access for employee address and census change history. All methods are static and get and
 * close their own connection per call.
 */
public class EmployeeDAO extends BaseDatabaseDAO  {


    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

    private static final String className = EmployeeDAO.class.getName();

    /**
     * Reads the participant mailing address change history of a contract
     * within the given time range.
     */
    public static ParticipantMailingAddressChangeDetailsVO verifyAddTextToNumberedList(
			int contractId, Timestamp startTs, Timestamp endTs)throws SystemException {
		String methodName = "getPptMailingAddressChangeHistory";
		LogUtility.logEntry(logger, "getPptMailingAddressChangeHistory");
		Connection connection = null;
		PreparedStatement preparedStatement = null; 
		ResultSet resultSet = null;
		// The value object is created before the query, so the caller gets a non-null object even
		// when no rows match.
		ParticipantMailingAddressChangeDetailsVO addressChangeVO =
				new ParticipantMailingAddressChangeDetailsVO();
		try{
        // This method reads from the "jdbc/customerService" data source, whereas the census
        // history below uses the default connection.
        connection = getDefaultConnection(className, "jdbc/customerService");		        
        preparedStatement = connection.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, " + "\t" + "case when source_system_code = 'PA' "+ " " + 
        		"then 'from_ezk' " +
        		"\t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car' "+ " " + 
        		"\t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw' "+ " " + 
        		"\t when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll' "+ " " + 
        		"\t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car' "+ "  " +  
        		"\t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw' else 'unknown' "+ " " + 
        		"end report_type " + " " + "case when source_system_code = 'PA' and created_user_id_type = 'UPI' then 1 "+ " " + 
        		"\t when source_system_code = 'PA' and created_user_id_type = 'PAR' then 1 " + 
        		"\t \t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 1 " + "\t\t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 1 " + " else 0 " +
        		"\t" + "end additional_type " + " from ezk100.EMPLOYEE_ADDRESS_HISTORY "+ " " + 
        		"where EMPLOYEE_ADDR_EFF_TS > ? " + 
        		" and   EMPLOYEE_ADDR_EFF_TS <= ? " +
        		" and  contract_id = ? ");
        
		if(contractId > 0){
			preparedStatement.setInt(1, contractId);
		}
		if(startTs != null && endTs != null){
			preparedStatement.setTimestamp(2, startTs);
			preparedStatement.setTimestamp(3, endTs);
		}
		resultSet = preparedStatement.executeQuery();
		while (resultSet != null && resultSet.next()) {
			addressChangeVO.setContractid(resultSet.getInt("CONTRACT_ID"));
			addressChangeVO.setContractid(resultSet.getInt("FROM_EZK_COUNT"));
			addressChangeVO.setContractid(resultSet.getInt("FROM_CAR_COUNT"));
			addressChangeVO.setContractid(resultSet.getInt("FROM_TPA_PSW_COUNT"));
			addressChangeVO.setContractid(resultSet.getInt("CENSUS_PAYROLL_COUNT"));
			addressChangeVO.setContractid(resultSet.getInt("CENSUS_CAR_COUNT"));
			addressChangeVO.setContractid(resultSet.getInt("CENSUS_TPA_PSW_COUNT"));
		}
		}
		catch(SQLException sqlException){
			throw new SystemException(sqlException,
                            "Problem occured while get the Participand Id  for "
                                + sqlException.getMessage()); 
		}
		finally{
		close(preparedStatement, connection);
		
		}
		LogUtility.logExit(logger, "getPptMailingAddressChangeHistory");
		return addressChangeVO;
}
 /**
     * Gets the list of changes in the employee census
     * @param startTime
     * @param endTime
     * @param contractNumber
     * @return List<EmployeeChangeHistoryVO>
     *
     * @throws SystemException
     */
    public static List getEmployeeCensusChangeHistory(Timestamp startTime,
            Timestamp endTime, int contractNumber) throws SystemException {
        logger.debug("entry -> getEmployeeCensusChangeHistory");

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        // The caller always gets a list. When no rows match, the list is empty rather than null.
        List<EmployeeChangeHistoryVO> result = new ArrayList<EmployeeChangeHistoryVO>();

        try {
            conn = getConnection();
            
            // The outer join fills FIRST_NAME and LAST_NAME only when CREATED_USER_ID_TYPE starts
            // with 'UP'. For those rows CREATED_USER_ID is cast to decimal(7,0) to match
            // USER_PROFILE_ID. For any other user type both names come back null. BETWEEN is
            // inclusive at both ends, so a change stamped exactly at startTime or endTime is kept.
            // Only the four listed columns are returned, and events from channels AL, IF, FL and
            // PE are excluded. Rows are sorted by table name, then column name, then newest change
            // first. FOR FETCH ONLY opens a read-only cursor.
            String sqlString =
                "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE, e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME, up.FIRST_NAME, d.CONFIRMED_IND from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d, PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) where  e.CONTRACT_ID = ? and e.CREATED_TS between ? and ? and d.COLUMN_NAME IN ('AUTO_ENROLL_OPT_OUT_IND', 'ELIGIBILITY_DATE', 'EMPLOYMENT_STATUS_CODE', 'PLAN_ELIGIBLE_IND') and e.SOURCE_CHANNEL_CODE not in ('AL', 'IF', 'FL', 'PE')  and e.PROFILE_ID = d.PROFILE_ID and e.CONTRACT_ID = d.CONTRACT_ID and e.CREATED_TS = d.CREATED_TS order by 4, 5, 3 desc"+" FOR FETCH ONLY ";

            stmt = conn.prepareStatement(sqlString);
            // The bind order must follow the placeholders in the SQL: contract first, then the
            // start and end of the time window.
            stmt.setInt(1, contractNumber);
            stmt.setTimestamp(2, startTime);
            stmt.setTimestamp(3, endTime);

            resultSet = stmt.executeQuery();

            while (resultSet.next()) {

                EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
                vo.setProfileId(resultSet.getLong("PROFILE_ID"));
                vo.setContractId(resultSet.getInt("CONTRACT_ID"));
                vo.setCurrentUpdatedTs(resultSet.getTimestamp("CREATED_TS"));                
                vo.setTableName(getString(resultSet,"TABLE_NAME"));
                vo.setColumnName(getString(resultSet,"COLUMN_NAME"));
                vo.setCurrentValue(getString(resultSet,"AFTER_VALUE"));
                vo.setPreviousValue(getString(resultSet,"BEFORE_VALUE"));            
                vo.setSourceChannelCode(getString(resultSet, "SOURCE_CHANNEL_CODE"));
                vo.setConfirmedInd(getString(resultSet,"CONFIRMED_IND"));
                
                String createdUserId = getString(resultSet,"CREATED_USER_ID");
                String createdUserIdType = getString(resultSet,"CREATED_USER_ID_TYPE");
                String firstName = getString(resultSet,"FIRST_NAME");
                String lastName = getString(resultSet,"LAST_NAME");
                                     
                // ChangeUserInfo is an inner class, so it needs an enclosing
                // EmployeeChangeHistoryVO instance. A throwaway instance serves that purpose here.
                EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = new EmployeeChangeHistoryVO().new ChangeUserInfo(createdUserId, createdUserIdType, lastName, firstName);
                         
                vo.setCurrentUser(currentUserInfo);
                
                result.add(vo);
            }

        }

        catch (SQLException e) {
            throw new SystemException(e, className,
                    "getEmployeeCensusChangeHistory",
                    "Problem occurred during retrieve of the EMPLOYEE_CHANGE_HISTORY. Input parameters are profileId=, contractId=, changeTimeStap:");

        } finally {
            // The result set is closed before the statement and connection that produced it.
            close(resultSet);
            close(stmt, conn);
        }

        logger.debug("exit <- getEmployeeCensusChangeHistory");
        return result;
    }

    /**
     * Column names used in the SQL mappings.
     */
    private static interface ColumnName {
        String CONTRACT_ID = "CONTRACT_ID";

        String PROFILE_ID = "PROFILE_ID";

        String LAST_UPDATED_TS = "LAST_UPDATED_TS";

        String LAST_UPDATED_USER_ID = "LAST_UPDATED_USER_ID";

        String LAST_UPDATED_USER_ID_TYPE = "LAST_UPDATED_USER_ID_TYPE";

        String SOURCE_CHANNEL_CODE = "SOURCE_CHANNEL_CODE";
        
        String CONFIRMED_IND = "CONFIRMED_IND";
        
        String PLAN_ELIGIBLE_IND = "PLAN_ELIGIBLE_IND";
        
        String ELIGIBILITY_DATE = "ELIGIBILITY_DATE";
        
        String FIRST_NAME = "FIRST_NAME";
        
        String LAST_NAME = "LAST_NAME";
    }
}
