package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.Employee;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static data-access methods for employee records: vested balance lookup,
 * deferral checks, pending request handling, participant status updates,
 * and calls to the APOLLO stored procedures.
 */
public class EmployeeDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

	private static final String className = EmployeeDAO.class.getName();

	// Stored procedures for outbound APOLLO calls

	private static final String SQL_CALL_CHK_PEND_CONTR = new StringBuffer(
			"call ").append(EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME).append(
			".LP_CHK_PEND_CONTR(?,?,?,?,?,?)").toString();

	/**
	 * Both procedure strings take six placeholders, which must match the parameter indices set in
	 * the calling methods.
	 */
	private static final String SQL_CALL_OPT_OUT = new StringBuffer("call ")
			.append(EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME).append(".LP_OPT_OUT(?,?,?,?,?,?)")
			.toString();

	/**
	 * FastDateFormat is thread-safe, so one static instance serves every caller. The pattern gives
	 * eight digits: year, month, day.
	 */
	private static final FastDateFormat APOLLO_DATE_FORMATTER = FastDateFormat
			.getInstance("yyyyMMdd");

	/**
	 * Calculates the Employee's total vested balance 
	 * 
	 * @param contractId
	 *            - the contract ID.
	 * @param profileId
	 *            - the profile ID.
	 * 
	 * @return vestedBalanceTotal - the sum of all vested balances for a give
	 *         contract & profile ID
	 * 
	 * @exception SystemException
	 *                thrown if a systems error occurs during the lookup
	 */
	public static BigDecimal getVestedBalanceTotal(Integer contractId,
			Long profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getVestedBalanceTotal");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		BigDecimal balance = null;

		// Sum balances for the given contract & profile, excluding the
		// 'UM' money type group
		String query = "SELECT SUM (TOTAL_BALANCE_AMT) FROM PSW100"
				+ ".PARTICIPANT_CURRENT_BAL_LSA pbx INNER JOIN PSW100"
				+ ".MONEY_TYPE mt1 ON  pbx.MONEY_TYPE_ID = mt1.MONEY_TYPE_CODE "
				+ "WHERE CONTRACT_ID=? AND PROFILE_ID=?  AND MONEY_TYPE_GROUP <> 'UM'";

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");

			statement = conn.prepareStatement(query);
			statement.setInt(1, contractId);
			// contractId and profileId must be non-null; unboxing a null throws
			// NullPointerException before any query runs.
			statement.setBigDecimal(2, new BigDecimal(profileId.longValue()));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			resultSet = statement.executeQuery();
			// SUM with no matching rows still returns one row holding NULL, so the method returns
			// null rather than zero when nothing matches.
			if (resultSet.next()) {
				balance = resultSet.getBigDecimal(1);
			}

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"getVestedBalanceTotal",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getVestedBalanceTotal");
		}

		return balance;
	}

	/**
	 * Determine if deferral money has been contributed since the latest time of opting out and the latest auto-enroll withdrawal.
	 * 
	 * @param profileId profileId of the employee
	 * @param contractId contractId the employee is participating in
	 * @param participantId participantId the employee is tied to
	 * @return true if it was determined that deferral money has been contributed, false otherwise.
	 * 
	 * @throws SystemException if an runtime/unexpected error occurs.
	 * 
	 */
	public static boolean hasNewDeferralMoney(Long profileId,
			Integer contractId, Long participantId) throws SystemException {

		boolean result = false;

		String methodName = "hasDeferralMoneyAfterLatestWithdrawalAndOptIn";
		String params = "profileId=" + profileId + ", contractId=" + contractId
				+ ", participantId=" + participantId;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection conn = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		String sql = "SELECT AUTO_ENROLL_DEFER_ALLOC_DATE, "
			+ "Auto_Enroll_NE_Wtd_Date AS Latest_Withdrawal_date "
			+ " from PSW100"
			+ ".participant_contract where profile_id = ? and contract_id = ? and participant_id = ?";

		Date autoEnrollDeferralAllocDate = null;
		Date neWithdrawalDate = null;
		Date optOutIsCheckedDate = null;

		try {

			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			pStmt = conn.prepareStatement(sql);

			// Set the parameters.
			int param = 1;

			// All three identifiers must be non-null, since they are unboxed when bound.
			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);
			pStmt.setBigDecimal(param++, new BigDecimal(participantId.longValue()));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + sql + ". Params: ["
						+ params + "]");
			}

			// Execute the query; get a result set back.
			rs = pStmt.executeQuery();

			// Retrieve the deferral alloc date and the latest withdrawal date.
			if (rs.next()) {
				autoEnrollDeferralAllocDate = rs.getDate(1);
				neWithdrawalDate = rs.getDate(2);
			}

			// The first result set and statement are closed before the variables are reused.
			// Passing null keeps the connection open for the second query.
			close(rs);
			close(pStmt, null);

			// The UNION puts the history rows for the opt-out column beside the current
			// EMPLOYEE_CONTRACT value. Sorting on CREATED_TS descending and fetching one row keeps
			// whichever is newest, so the current row competes by its own created_ts.
			sql =  "select d.after_value AS value, d.CREATED_TS "
				+ " from PSW100"
				+ ".EMPLOYEE_CHANGE_HISTORY_DETAIL d where d.PROFILE_ID = ? and d.CONTRACT_ID = ? "
				+ "  and d.table_name = 'EMPLOYEE_CONTRACT' and d.column_name = ? UNION "

				+ "select ec.AUTO_ENROLL_OPT_OUT_IND value, ec.created_ts "
				+ " from PSW100"
				+ ".EMPLOYEE_CONTRACT ec where ec.PROFILE_ID = ? and ec.CONTRACT_ID = ? "

				+ "ORDER BY CREATED_TS desc  fetch first 1 row only";

			pStmt = conn.prepareStatement(sql);

			param = 1;

			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);
			// Five placeholders are bound in order: three for the history select and two for the
			// current-row select.
			pStmt.setString(param++, "AUTO_ENROLL_OPT_OUT_IND");
			
			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + sql + ". Params: ["
						+ params + "]");
			}

			// Execute the query; get a result set back.
			rs = pStmt.executeQuery();

			// Take the most recent opt out value; its date only counts when
			// opt out is on, since the user may have opted out and reverted back
			if (rs.next()) {
				String optOutIndValue = rs.getString(1);
				// Only "Y" sets the date. A newest value of anything else, or no row at all,
				// leaves the opt-out date null, so an opt-out that was later reverted is ignored.
				if ("Y".equals(optOutIndValue)){
					optOutIsCheckedDate = rs.getDate(2);
				}
			}
		
			// Without a deferral allocation date the answer is true only when there is neither a
			// withdrawal date nor an active opt-out date. Any recorded withdrawal or active
			// opt-out returns false.
			if (autoEnrollDeferralAllocDate == null ){
				if (neWithdrawalDate == null && optOutIsCheckedDate == null ){
					// No deferral alloc date and no withdrawal or opt out date:
					// the employee has never opted out at all.
					return true;
				}
				return false;
			}
			else {
				if (optOutIsCheckedDate == null && neWithdrawalDate == null){
					// Deferral alloc date is populated but there is no
					// withdrawal or opt out date.
					return true;
				}
				// before() is strict, so an opt-out on the same date as the allocation does not
				// count as new deferral money.
				if (optOutIsCheckedDate != null &&  optOutIsCheckedDate.before(autoEnrollDeferralAllocDate)){
					// Deferral money was allocated after the latest opt out.
					return true;
				}
				if (neWithdrawalDate != null &&  neWithdrawalDate.before(autoEnrollDeferralAllocDate)){
					// Deferral money was allocated after the latest withdrawal.
					return true;
				}
				// Equality counts only for a withdrawal, and only when no active opt-out was
				// found. If the allocation date equals the withdrawal date and there is no
				// opt-out, the result is true. With an active opt-out that is not earlier than the
				// allocation, the same pair falls through.
				if (neWithdrawalDate != null && optOutIsCheckedDate == null
						&& neWithdrawalDate.compareTo(autoEnrollDeferralAllocDate) == 0 ){
					// Withdrawal with no opt out, and the
					// auto deferral alloc date is the same as the withdrawal date
					return true;
				}
			}
			
		} catch (SQLException e) {

			throw new SystemException(e, EmployeeDAO.class.getName(),
					"hasDeferralMoney", "Failed during call to " + sql
							+ ". Params: [" + params + "]");
		} finally {				
			close(rs);
			close(pStmt, conn);
		}

		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}

		// Reached only when an allocation date exists and none of the checks above matched; result
		// is still false here.
		return result;
	}

	/**
	 * Declines pending requests made by account holders and plan sponsor web
	 * service for a given contractNumber and profileId
	 * 
	 * @param contractNumber
	 *            - the contract Id.
	 * @param profileId
	 *            - the profile Id.
	 * @param updaterProfileId
	 *            - updater profile ID.
	 * @param userTypeCode
	 *            - user Type code of the updater.
	 * @param remarks 
	 *            - refusal message text.            
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void declinePendingRequests(Integer contractNumber,
			long profileId, long updaterProfileId, String userTypeCode, String remarks) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> declinePendingRequests");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		// Only rows still at 'PA' with source code AC, JH or CI are changed. Because they move to
		// 'DC', calling again for the same contract and profile updates nothing. Rows from other
		// sources are left alone.
		String query  = "UPDATE PSW100.PARTICIPANT_CONTRB_INSTRUCTION SET "
				+ "PROCESSED_STATUS_CODE='DC', "
				+ "PROCESSED_REMARKS=?, "
				+ "PROCESSED_SOURCE_CODE='PS',"
				+ "PROCESSED_USER_PROFILE_ID=?, "
				+ "PROCESSED_USER_ID_TYPE=?, "
				+ "PROCESSED_TS=? "
				+ "where contract_id=? and profile_id=? "
				+ "and PROCESSED_STATUS_CODE='PA' "
				+ "and CONTRIBUTION_INSTRUCT_SRC_CODE " +
						"in ('AC','JH','CI') " ;

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			
			statement = conn.prepareStatement(query);

			statement.setString(1, remarks);
			statement.setBigDecimal(2, new BigDecimal(updaterProfileId));
			statement.setString(3, userTypeCode);
			// Every row declined by this call gets the same timestamp, taken from the application
			// clock.
			statement.setTimestamp(4, new Timestamp(System.currentTimeMillis()));

			statement.setBigDecimal(5, new BigDecimal(contractNumber.intValue()));
			statement.setBigDecimal(6, new BigDecimal(profileId));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			// The update count is ignored, so matching no rows is not an error.
			statement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"declinePendingRequests",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- declinePendingRequests");
		}
	}

	/**
	 * Sets Participant Status and Effective date for a given
	 * contractNumber and profileId
	 * 
	 * @param contractNumber
	 *            - the contract Id.
	 * @param profileId
	 *            - the profile Id.
	 * @param participantStatusCode
	 *            - the new code
	 * @param participantStatusEffDate
	 *            - the effective date
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void updateParticipantStatusAndEffDate(Integer contractNumber,
			long profileId, String participantStatusCode, java.sql.Date participantStatusEffDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateParticipantStatusAndEffDate");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		// Every row for the contract and profile gets the new status and date. No matching row is
		// not reported.
		String query  = "UPDATE PSW100.PARTICIPANT_CONTRACT SET "
				+ "PARTICIPANT_STATUS_CODE=?, "
				+ "PARTICIPANT_STATUS_EFF_DATE=? "
				+ " WHERE contract_id=? and profile_id=?";

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			
			statement = conn.prepareStatement(query);

			statement.setString(1, participantStatusCode);
			statement.setDate(2, participantStatusEffDate);

			statement.setBigDecimal(3, new BigDecimal(contractNumber.intValue()));
			statement.setBigDecimal(4, new BigDecimal(profileId));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			statement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"updateParticipantStatusAndEffDate",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateParticipantStatusAndEffDate");
		}
	}


	/**
	 * Update employee id for a given profile and contract id.
	 * 
	 * @param profileId
	 *            - the profile Id.
	 * @param contractId
	 *            - the contract Id.
	 * @param userId
	 *            - identity id of the updater.
	 * @param userIdType
	 *            - user Type of the updater.
	 * @param sourceChannelCode
	 *            - source of update
	 * @param employeeId
	 *            - the new employee Id.
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void updateEmployeeId(Long profileId,
			Integer contractId, String userId, String userIdType, String sourceChannelCode,
			String employeeId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeId");
		}

		java.sql.Connection connection = null;
		CallableStatement stmt = null;

		try {

			connection = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");

			// Arguments are bound by position and must stay in the procedure's parameter order.
			stmt = connection.prepareCall(
					"call EZK100.UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID(?, ?, ?, ?, ?, ?)");

			int index=1;
			// profileId and contractId must be non-null.
			stmt.setBigDecimal(index++, new BigDecimal(profileId.longValue()));
			stmt.setInt(index++, contractId.intValue()); 
			stmt.setString(index++, userId);
			stmt.setString(index++, userIdType);
			stmt.setString(index++, sourceChannelCode);
			stmt.setString(index++, employeeId);
			
			stmt.executeUpdate();

		
		} catch (SQLException e) {
			throw new SystemException(e,
					"Failed during call to call EZK100.UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID(?, ?, ?, ?, ?, ?)");
		} finally {
			close(stmt, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateEmployeeId");
		}
	}

	
	/**
	 * This will check for pending contribution in APOLLO system
	 * 
	 * @param employee
	 *            - the employee
	 * @return true if pending contribution exist else false
	 * @throws SystemException
	 *             thrown if a systems error occurs during the call to apollo
	 */
	public static boolean checkApolloForPendingContributions(Employee employee) throws SystemException{
		java.sql.Connection conn = null;
		CallableStatement statement = null;

		if (logger.isDebugEnabled()) {
			logger.debug("EmployeeDAO checkApolloForPendingContributions called");
		}

		try {

			if (logger.isDebugEnabled()) {
				logger.debug("EmployeeDAO about to call jdbc/apollo"
						+ SQL_CALL_CHK_PEND_CONTR);
			}
			conn = getDefaultConnection(className, "jdbc/apollo");
			statement = conn.prepareCall(SQL_CALL_CHK_PEND_CONTR);

			// output control block
			statement.registerOutParameter(1, Types.VARCHAR); 
			
			Integer contractId = employee.getParticipantContract().getContractId();

			// SSN padded with leading zeros
			String ssn = padWithLeftZeros(9,employee.getEmployeeDetailVO().getSocialSecurityNumber());						

			java.util.Date participantStatusEffDate =  employee.getParticipantContract().getParticipantStatusEffDate();

			if (logger.isDebugEnabled()) {
				logger.debug(" SP paramerters [" + contractId + ",'SS',"+ " '"
						+ ssn + "'," + APOLLO_DATE_FORMATTER.format(participantStatusEffDate)+ "']");
			}
			statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));
			statement.setString(3, "SS");
			statement.setString(4, ssn);
			// effective date in yyyyMMdd format
			statement.setString(5, APOLLO_DATE_FORMATTER.format(participantStatusEffDate));
			statement.registerOutParameter(6,Types.VARCHAR); 

			String outControlBlock = "";

			statement.execute();

			// Pending contributions indicator; empty means the call failed
			String pendingContrInd = statement.getString(6);
			// A null or empty indicator is treated as failure. The control block from parameter 1
			// is put in the exception message, prefixed with the current time in milliseconds.
			if (StringUtils.isEmpty(pendingContrInd) ){
				outControlBlock = statement.getString(1);
				if (logger.isDebugEnabled()) {
						logger.debug(" APOLLO checkApolloForPendingContributions outControlBlock= "
										+ outControlBlock);
				}
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + outControlBlock);
			}
			else {
				// Any non-empty value other than "Y" means no pending contributions.
				if ("Y".equals(pendingContrInd)){
					return true;
				}			
				else {
					return false;
				}
			}			

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"checkApolloForPendingContributions",
					"Problem occurred while trying to check pending contributions in APOLLO.");
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * This will opt Out participant in APOLLO system
	 * 
	 * @param employee
	 *            - the employee
	 * @return the employee, with the participant status returned by APOLLO
	 * @throws SystemException
	 *             thrown if a systems error occurs during the call to apollo
	 */
	public static Employee optOutParticipantInApollo(
			Employee employee)  throws SystemException {

		Connection conn = null;
		CallableStatement statement = null;

		if (logger.isDebugEnabled()) {
			logger.debug("EmployeeDAO optOutParticipantInApollo called");
		}

		try {

			if (logger.isDebugEnabled()) {
				logger.debug("EmployeeDAO about to call jdbc/apollo"
						+ SQL_CALL_OPT_OUT);
			}
			conn = getDefaultConnection(className, "jdbc/apollo");
			statement = conn.prepareCall(SQL_CALL_OPT_OUT);
			
			// output control block
			statement.registerOutParameter(1, Types.VARCHAR); 

			Integer contractId = employee.getParticipantContract()
					.getContractId();

			// SSN padded with leading zeros
			String ssn = padWithLeftZeros(9,employee.getEmployeeDetailVO().getSocialSecurityNumber());

			if (logger.isDebugEnabled()) {
				logger.debug(" SP paramerters [" + contractId + "'," + ssn
						+ "'");
			}
			statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));
			statement.setString(3, ssn);
			
			// Passed as eight characters with the trailing spaces included.
			statement.setString(4, "WEB     ");
			// Parameters 5 and 6 return the participant status code and its effective date as
			// yyyyMMdd text; parameter 1 returns the control block.
			statement.registerOutParameter(5, Types.VARCHAR); 
			statement.registerOutParameter(6, Types.VARCHAR);

			String outControlBlock = "";

			statement.execute();
			outControlBlock = statement.getString(1);

			//non-empty if return current participant status code
			String participantStatus    = statement.getString(5);
			//non-empty if return participant status effective date
			String partStatusEffDate    = statement.getString(6);			
			
			//update local database with client participant status code
			if (! StringUtils.isEmpty(participantStatus)  ){
				employee.getParticipantContract().setParticipantStatusCode(participantStatus);
				// The date is replaced only when it parses as yyyyMMdd. A parse failure is logged
				// at debug level and the employee keeps its previous date.
				if (! StringUtils.isEmpty(partStatusEffDate)) {
					try{
						java.util.Date participantStatusEffDate = APOLLO_DATE_FORMATTER.parse(partStatusEffDate);
						employee.getParticipantContract().setParticipantStatusEffDate(participantStatusEffDate);
					}
					catch(ParseException pe){
						logger.debug("wrong fromat for participant status effective date returned from  Apollo" + partStatusEffDate);
					}
				}
				// This runs before the control block is checked, so the local status is written
				// even when the block then raises an error. It uses its own connection, and the
				// employee's effective date must be non-null here for getTime().
				updateParticipantStatusAndEffDate(contractId,employee.getEmployeeDetailVO().getProfileId(),participantStatus,new java.sql.Date(employee.getParticipantContract().getParticipantStatusEffDate().getTime()));
			}
			
			/*    PARSE Error case */
			String processStatusCode = "";
			String returnCode = "";
			String errorModule = "";
			String errorMsgText = "";
	
			// Control block layout: status code (2), return code (5), error module (8), message text
			if (outControlBlock != null && outControlBlock.trim().length() > 0){
	
				// Fields are cut at fixed offsets: 0-2 status, 2-7 return code, 7-15 module, the
				// rest message text. For "AP00012ABCDEFGHrest", status is "AP", return code
				// "00012", module "ABCDEFGH" and text "rest". A shorter block fills only the
				// leading fields and leaves the others empty.
				if ( outControlBlock.length()>=2){
					processStatusCode = outControlBlock.substring(0, 2);
				}
				if ( outControlBlock.length()>=7){
					returnCode = outControlBlock.substring(2, 7);
				}
				if ( outControlBlock.length()>=15){
					errorModule = outControlBlock.substring(7, 15);
				}
				if ( outControlBlock.length()>15){				
					errorMsgText = outControlBlock.substring(15);
				}
	
			}
			
			// Only "AP" or "D2", trimmed and in any case, raise an error. Any other status,
			// including an empty or null control block, returns the employee normally.
			if (processStatusCode.trim().equalsIgnoreCase("AP")
					|| processStatusCode.trim().equalsIgnoreCase("D2")) {
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + returnCode
						+ errorModule + errorMsgText);
			}			
											
		} catch (SQLException e) {
			throw new SystemException(e, className, "optOutParticipantInApollo",
					"Problem occurred while trying to opt out participant in APOLLO. SSN= "
							+ employee.getEmployeeDetailVO()
									.getSocialSecurityNumber());
		} finally {
			close(statement, conn);
		}

		return employee;
	}

	
	/**
	 * Checks whether the trade restriction table in APOLLO is available.
	 * 
	 * @return true if the query succeeds, false otherwise
	 */
	public static boolean getTradeRestrictionTableAvailableStatus()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getTradeRestrictionTableAvailableStatus ");
		}

		java.sql.Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		String sqlString = null;
		boolean tradeRestrictionTableAvailableStatus = true;

		try {

			conn = getAPOLLOConnection();

			sqlString = TRADE_RESTRICTION_TABLE_AVAILABLE_STATUS;

			stmt = conn.prepareStatement(sqlString);

			// The rows are never read; success means only that the query prepared and ran.
			resultSet = stmt.executeQuery();

		} catch (SQLException e) {
			// Any SQL failure is reported to the caller as false instead of being thrown.
			tradeRestrictionTableAvailableStatus = false;
			SystemException se = new SystemException(
					e,
					className,
					"getTradeRestrictionTableAvailableStatus",
					new StringBuffer(
							"Problem occurred during retrieve of the TRADE_RESTRICTION_TABLE_AVAILABLE_STATUS. ")
							.toString());
		} finally {
			close(resultSet);
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTradeRestrictionTableAvailableStatus");
		}

		return tradeRestrictionTableAvailableStatus;
	}
	
    /**
     * Retrieves ProfileId by contractNumber and particiipantId 
     * 
     * @param participantId
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public static String getProfileIdByParticipantId(long participantId, int contractNumber) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProfileIdByParticipantId");
        }

        String profileId = null;

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
       
		try {
			conn = getReadUncommittedConnection(
					EmployeeDAO.class.getName(), "jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.SELECT_BY_PARTICIPANT_ID(?)");
            
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.SELECT_BY_PARTICIPANT_ID(?)");
            }
            statement.setBigDecimal(1, new BigDecimal(participantId));
            statement.execute();
            
            resultSet = statement.getResultSet();
            
            if (resultSet != null) {
                // The procedure can return rows for several contracts. The first row whose
                // CONTRACT_ID equals contractNumber wins, and null is returned when none matches
                // or no result set comes back.
                while (resultSet.next()) {
                    int rsContractId = resultSet.getInt("CONTRACT_ID");
                    if (contractNumber == rsContractId) {
                        profileId = resultSet.getString("PROFILE_ID");
                        break;
                    }
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getProfileIdByParticipantId",
                    "Problem occurred during SELECT_BY_PARTICIPANT_ID stored proc call. Input parameters are contractNumber:"
                            + contractNumber + ", participantId:" + participantId);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProfileIdByParticipantId");
        }

        return profileId;
    }
	

}
