/*
 * Reads and writes rows of the EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST table through the
 * jdbc/customerService data source, tracking emailed password-reset requests per contract and
 * profile. A new request goes through InsertOrUpdateEmployeePasswordReset, which finds the active
 * row, cancels the active rows for that contract and profile, draws a fresh id from a database
 * sequence, and inserts a new active row that carries the chain's first request id and a raised
 * email count. The hashed token can be written after insertion, and validation later finds a row
 * by id plus hash and records success or another failure on it. Each helper gets and closes its
 * own connection, so the cancel, sequence and insert steps run on separate connections.
 */
package com.teldelor.pension.service.psr.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class PasswordResetDAO extends BaseDatabaseDAO {

    protected static final String className = PasswordResetDAO.class.getName();

    protected static final Logger logger = Logger.getLogger(PasswordResetDAO.class);

    public static PasswordResetDAO instance = null;
    
    /**
     * Draws the next value from the database sequence; getNextPwdResetRequestId reads it from the
     * single-row result.
     */
    private static final String SQL_NEXT_RESET_PWD_REQUEST_ID = "VALUES NEXTVAL FOR EZK100.PASSWORD_RESET_REQUEST_ID ";
    /**
     * Success update sets the status code and user name supplied by the caller and stamps the
     * success and last-updated times.
     */
    private static final String SQL_UPDATE_RESET_REQUEST_SUCCESS = "update "
            + "  EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST "
            + " set "
            + " PASSWORD_RESET_REQ_STATUS_CODE = ?,"
            + "  USER_NAME = ?,"
            + "  LAST_VALIDATE_SUCCESS_TS = current timestamp,"
            + "  LAST_UPDATED_TS = current timestamp "
            + "where PASSWORD_RESET_REQUEST_ID = ? ";
    /**
     * Failure update leaves the status code alone and writes the fail count the caller computes,
     * stamping the failure and last-updated times.
     */
    private static final String SQL_UPDATE_RESET_REQUEST_FAILURE = " update "
            + "  EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST "
            + " set "
            + " USER_NAME = ?,"
            + "  LAST_VALIDATE_FAIL_TS= current timestamp,"
            + "  LAST_UPDATED_TS = current timestamp,"
            + "  PASSWORD_RESET_VALID_FAIL_CNT = ? "
            + "where PASSWORD_RESET_REQUEST_ID = ? " ;
    
    /**
     * Active means status 'AC'; more than one active row per contract and profile can match, and
     * only the first one returned is used.
     */
    private static final String SELECT_ACTIVE_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST = "SELECT PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID,REQUESTED_TS,PASSWORD_RESET_REQ_SEC_TOKEN,PASSWORD_RESET_REQ_STATUS_CODE,PASSWORD_RESET_REQ_EMAIL_CNT,ORIGINAL_PASSWORD_RESET_REQ_ID,PASSWORD_RESET_REQ_DEST_CODE,PASSWORD_RESET_REQ_LINK_EXP_TS,PASSWORD_RESET_VALID_FAIL_CNT,ACTION_SOURCE_CODE,USER_NAME,LAST_VALIDATE_SUCCESS_TS,LAST_VALIDATE_FAIL_TS,LAST_UPDATED_TS FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE CONTRACT_ID = ? AND PROFILE_ID = ? and PASSWORD_RESET_REQ_STATUS_CODE = 'AC' FOR FETCH ONLY ";

    /**
     * REQUESTED_TS and LAST_UPDATED_TS come from the database clock, so only 14 of the 16 columns
     * take parameters.
     */
    private static final String INSERT_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST = "INSERT INTO EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST (PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID, REQUESTED_TS, PASSWORD_RESET_REQ_SEC_TOKEN, PASSWORD_RESET_REQ_STATUS_CODE, PASSWORD_RESET_REQ_EMAIL_CNT, ORIGINAL_PASSWORD_RESET_REQ_ID, PASSWORD_RESET_REQ_DEST_CODE, PASSWORD_RESET_REQ_LINK_EXP_TS, PASSWORD_RESET_VALID_FAIL_CNT, ACTION_SOURCE_CODE, USER_NAME, LAST_VALIDATE_SUCCESS_TS, LAST_VALIDATE_FAIL_TS, LAST_UPDATED_TS) values (?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)";

    /**
     * Touches every active row for the profile and contract at once; the parameter order is
     * status, fail count, profile, contract.
     */
    private static final String UPDATE_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST = "UPDATE EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST SET PASSWORD_RESET_REQ_STATUS_CODE = ? ,  PASSWORD_RESET_VALID_FAIL_CNT = ?  WHERE  PROFILE_ID = ? AND CONTRACT_ID = ?  AND PASSWORD_RESET_REQ_STATUS_CODE = 'AC'";

    /**
     * Counts rows whose last update fell on today's date, so a row created earlier but validated
     * today is counted too, while a cancel alone does not change LAST_UPDATED_TS.
     */
    private static final String SQL_GET_EMP_PWD_RESET_REQUEST_COUNT = "SELECT COUNT(*) AS REQUEST_COUNT  FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST  WHERE PROFILE_ID = ? AND DATE(LAST_UPDATED_TS) = CURRENT DATE FOR FETCH ONLY ";
    
    private static final String SQL_UPDATE_HASH_SECURITY_TOKEN =  "update "
            + "  EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST "
            + " set "
            + " PASSWORD_RESET_REQ_SEC_TOKEN = ? "
            + "where PASSWORD_RESET_REQUEST_ID = ? ";

    private PasswordResetDAO() {
    }

    /**
     * Singleton method to get an instance of PasswordResetDAO
     * 
     * @return PasswordResetDAO
     * @throws DAOException
     */
    public static PasswordResetDAO getInstance() throws DAOException {
        // Creates the instance lazily on first call; later calls return that same object.
        if (instance == null) {
            instance = new PasswordResetDAO();
        }
        return instance;
    }

    /**
     * Bean property names in the same order as the 16 columns each of the three SELECT statements
     * lists; changing a SELECT column list means changing this array to match.
     */
    private static final String[] columnNames = new String[] { 
        "requestId", 
        "contractId", 
        "profileId",
        "requestedTs",
        "hashSecurityToken",
        "resetStatusCode",
        "emailCount",
        "originalRequestId",
        "destinationCode",
        "linkExpiryTs",
        "validFailCnt",
        "actionSourceCode",
        "userName",
        "lastValidSuccessTs",
        "lastValidFailTs",
        "lastupdatedTs"
    };
    
    /**
     * Matches on both request id and token hash, but not on status or link expiry, so the caller
     * gets cancelled or expired rows too and must check those fields itself.
     */
    private static final String SELECT_VALID_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST = "SELECT PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID,REQUESTED_TS,PASSWORD_RESET_REQ_SEC_TOKEN,PASSWORD_RESET_REQ_STATUS_CODE,PASSWORD_RESET_REQ_EMAIL_CNT,ORIGINAL_PASSWORD_RESET_REQ_ID,PASSWORD_RESET_REQ_DEST_CODE,PASSWORD_RESET_REQ_LINK_EXP_TS,PASSWORD_RESET_VALID_FAIL_CNT,ACTION_SOURCE_CODE,USER_NAME,LAST_VALIDATE_SUCCESS_TS,LAST_VALIDATE_FAIL_TS,LAST_UPDATED_TS FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE PASSWORD_RESET_REQUEST_ID = ? and PASSWORD_RESET_REQ_SEC_TOKEN = ? FOR FETCH ONLY";

    private static final String SELECT_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST_BY_PROFILE_ID = "SELECT PASSWORD_RESET_REQUEST_ID, CONTRACT_ID, PROFILE_ID,REQUESTED_TS,PASSWORD_RESET_REQ_SEC_TOKEN,PASSWORD_RESET_REQ_STATUS_CODE,PASSWORD_RESET_REQ_EMAIL_CNT,ORIGINAL_PASSWORD_RESET_REQ_ID,PASSWORD_RESET_REQ_DEST_CODE,PASSWORD_RESET_REQ_LINK_EXP_TS,PASSWORD_RESET_VALID_FAIL_CNT,ACTION_SOURCE_CODE,USER_NAME,LAST_VALIDATE_SUCCESS_TS,LAST_VALIDATE_FAIL_TS,LAST_UPDATED_TS FROM EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST WHERE PROFILE_ID = ? ORDER BY REQUESTED_TS DESC FOR FETCH ONLY";
   
    /**
     * Gets the next Password Reset Request id
     * @return the next request id, or -1 if none was returned
     */
    public static int getNextPwdResetRequestId()  throws SystemException,
    SQLException {
    	// Stays -1 when the sequence query returns no row; otherwise the loop keeps the value of
    	// the last row read.
    	int nextRequestId = -1;
        ResultSet resultSet=null;
        PreparedStatement statement = null;
        Connection conn = null;
        try{
        	// SQLException is not wrapped here; InsertOrUpdateEmployeePasswordReset turns it into
        	// a SystemException.
        	conn = getDefaultConnection(PasswordResetDAO.class.getName(), "jdbc/customerService");
        	statement = conn.prepareStatement(SQL_NEXT_RESET_PWD_REQUEST_ID);
        	resultSet = statement.executeQuery();
        
        	while (resultSet.next()) {
            	nextRequestId = resultSet.getInt(1);
            }
        } finally {
            close(statement, conn);
        }
        return nextRequestId;
    }
    
	/**
	 * Returns the first active row for the contract and profile, or null when there is none.
	 */
	public static final PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest( Integer contractId, BigDecimal profileId) throws DAOException {
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",SELECT_ACTIVE_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST, PasswordResetEmailVO.class,columnNames);
		PasswordResetEmailVO passwordResetEmailVO[] =(PasswordResetEmailVO[]) handler.select(new Object[] {contractId, profileId});

		 if (passwordResetEmailVO.length == 0) {
	            return null;
	    }
		 
		return passwordResetEmailVO[0];
	}
	 
		public static final int insertEmpEmailPwdResetRequest( PasswordResetEmailVO passwordResetEmailVO) throws DAOException {
			LogUtility.logEntry(logger, "insertPwdResetEmail");

			// Fourteen JDBC types, one per placeholder and in the same order as inputParams; the
			// two database-clock timestamps have no entry.
			int[] inputTypes = new int[] {Types.INTEGER,Types.INTEGER,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.INTEGER,Types.INTEGER,Types.CHAR,Types.TIMESTAMP,Types.SMALLINT,Types.CHAR,Types.VARCHAR,Types.TIMESTAMP,Types.TIMESTAMP};

			Object[] inputParams = new Object[14];
			SQLInsertHandler handler = new SQLInsertHandler("jdbc/customerService", INSERT_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST, inputTypes);

			inputParams[0] = passwordResetEmailVO.getRequestId();
			inputParams[1] = passwordResetEmailVO.getContractId();
			inputParams[2] = passwordResetEmailVO.getProfileId();
			// Stores an empty string instead of null so the row can be inserted before
			// updatePasswordResetHashSecurityToken writes the real hash.
			inputParams[3] = (passwordResetEmailVO.getHashSecurityToken() == null? "" : passwordResetEmailVO.getHashSecurityToken() ); // the security token may not be present yet at insertion
			inputParams[4] = passwordResetEmailVO.getResetStatusCode();
			inputParams[5] = passwordResetEmailVO.getEmailCount();
			inputParams[6] = passwordResetEmailVO.getOriginalRequestId();
			inputParams[7] = passwordResetEmailVO.getDestinationCode();
			inputParams[8] = passwordResetEmailVO.getLinkExpiryTs();
			inputParams[9] = passwordResetEmailVO.getValidFailCnt();
			inputParams[10] = passwordResetEmailVO.getActionSourceCode();
			inputParams[11] = passwordResetEmailVO.getUserName();
			inputParams[12] = passwordResetEmailVO.getLastValidSuccessTs();
			inputParams[13] = passwordResetEmailVO.getLastValidFailTs();
			
			int numberOfRowsInserted = handler.insert(inputParams);
			// Any count other than one is treated as a failure, so a successful call always
			// returns 1.
			if(numberOfRowsInserted != 1) {
				throw new DAOException("Unable to insert security data for contract: " + passwordResetEmailVO.getContractId() + ", and profileId:" + passwordResetEmailVO.getProfileId());
			}

			LogUtility.logExit(logger, "insertPwdResetEmail");
			return numberOfRowsInserted;
		}
	
		/**
		 * Marks every active row for the profile and contract with the given status and fail
		 * count, and returns how many rows changed, 0 when none were active.
		 */
		public int cancelPreviousRequests( String pwdResetStatus, int originalRequestId, int contractId, BigDecimal profileId, int FailCnt ) throws SystemException, SQLException {
			PreparedStatement ps = null;
	        Connection con = null;
	        try {
	            con = getDefaultConnection(PasswordResetDAO.class.getName(), "jdbc/customerService");
	            ps = con.prepareStatement(UPDATE_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST);
	            ps.setString(1, pwdResetStatus);
	            ps.setInt(2, FailCnt);
	            ps.setBigDecimal(3, profileId);
	            ps.setInt(4, contractId);
	            return ps.executeUpdate();
	        }

	        catch (SQLException sqle) {
	            logger.error("[cancelPreviousRequests] SQLException for contract " + contractId + " , profile " + profileId + " with pwdResetStatus " + pwdResetStatus);

	            // The SQLException is kept as the cause of the SystemException so its details stay
	            // available to callers.
	            throw new SystemException(sqle, sqle.getMessage());
	        }

	        finally {
	            close(ps, con);
	        }
	    }
	 
	 /**
	  * Does nothing when either the profile id or the contract id is null; otherwise it cancels
	  * the current chain and always inserts a new active row, writing the new id into both
	  * arguments.
	  */
	 public void InsertOrUpdateEmployeePasswordReset(PasswordResetEmailVO passwordResetEmailVO, PasswordResetRequestEntity requestEntity ) throws SystemException {
	        try {
	       	 int newRequestId;
	       	 PasswordResetEmailVO pwdResetVO = null;
	       	 BigDecimal profileId = passwordResetEmailVO.getProfileId();
	   		 Integer contractId = passwordResetEmailVO.getContractId();
	   		 int originalReqId = 0;
	   		 int emailCount = 1;
	   		 int lastValidFailCnt = 0;
	   		 
	   		if (profileId != null && contractId != null) {
	   		
	   			pwdResetVO = selectActiveEmpEmailPwdResetRequest(contractId, profileId);

				// The active row's status is compared again with the ACTIVE database code, and
				// only a match leads to carrying values over and cancelling.
				if (pwdResetVO != null
					&& pwdResetVO.getResetStatusCode().equalsIgnoreCase(
							PasswordResetRequestEntity.PwdResetReqStatusCode.ACTIVE
									.getDatabaseCode())) {

					// Keeps every reissue pointing at the first request of its chain: an active
					// row 10 with original 0 gives the new row original 10, and a later active row
					// 11 with original 10 still gives 10.
					if (pwdResetVO.getOriginalRequestId() > 0) {
						originalReqId = pwdResetVO.getOriginalRequestId();
					} else {
						originalReqId = pwdResetVO.getRequestId();
					}

					// The cancelled rows get their fail count raised by one, for example 2 becomes
					// 3, while the new row starts again at 0.
					lastValidFailCnt = pwdResetVO.getValidFailCnt();
					lastValidFailCnt++;
					// The email count carries over and rises by one, for example 2 becomes 3; with
					// no active row it stays 1.
					emailCount = pwdResetVO.getEmailCount();
					emailCount++;

					cancelPreviousRequests(PasswordResetRequestEntity.PwdResetReqStatusCode.CANCELLED.getDatabaseCode(),originalReqId,
								contractId, profileId,lastValidFailCnt);
				}

				//Get the new request ID and assign to the request entity
				newRequestId = getNextPwdResetRequestId();
				// The caller's request entity receives the same id as the inserted row, so later
				// steps can find the row.
				requestEntity.setRequestId(newRequestId);
											
				passwordResetEmailVO.setContractId(contractId);
				passwordResetEmailVO.setProfileId(profileId);
				passwordResetEmailVO.setRequestId(newRequestId);
			    passwordResetEmailVO.setOriginalRequestId(originalReqId);
				passwordResetEmailVO.setValidFailCnt(0);
				passwordResetEmailVO.setEmailCount(emailCount);
				passwordResetEmailVO.setResetStatusCode( PasswordResetRequestEntity.PwdResetReqStatusCode.ACTIVE.getDatabaseCode());
			    // Needs the request entity's action type to be set, because its database code is
			    // read here without a null check.
			    passwordResetEmailVO.setActionSourceCode(requestEntity.getActionTypeCode().getDatabaseCode());
				passwordResetEmailVO.setLastValidSuccessTs(null);
			    passwordResetEmailVO.setLastValidFailTs(null);
				insertEmpEmailPwdResetRequest(passwordResetEmailVO);
			  }
	        } catch (DAOException e) {
	            // DAO failures are wrapped with the exception as cause; the SQLException branch
	            // below keeps only its text.
	            throw new SystemException(
	            		e,
	                    "PasswordResetDAO.updateEmployeePasswordReset failed with exception:\n"
	                            + e.toString());
	        } catch (SQLException e) {
	            throw new SystemException(
	                    "PasswordResetDAO.updateEmployeePasswordReset failed with exception:\n"
	                            + e.toString());
	        }
	    }
	 
		/**
		 * Returns how many of the profile's rows were last updated today, or 0 when the query
		 * yields no row.
		 */
		public static int getEmploymentPwdResetRequestCount(int profileId) throws SystemException {

			String methodName = "getEmploymentPwdResetRequestCount";
			LogUtility.logEntry(logger, "getEmploymentPwdResetRequestCount");
			
			Connection connection = null;
			PreparedStatement preparedStatement = null;
			ResultSet resultSet = null;
			
			int resetRequestCount = 0;
			try {
				connection = getDefaultConnection(PasswordResetDAO.class.getName(), "jdbc/customerService");
				
				preparedStatement = connection.prepareStatement(SQL_GET_EMP_PWD_RESET_REQUEST_COUNT);
				// The int profile id is widened to BigDecimal to match the PROFILE_ID parameter
				// type used by the other queries.
				preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
				resultSet = preparedStatement.executeQuery();
					
				if(resultSet!=null && resultSet.next()){
					resetRequestCount = resultSet.getInt("REQUEST_COUNT");
				}
							
			} catch (SQLException exception) {
				// The SQL state is put into the message, and the original exception is passed
				// along as the cause.
				throw new SystemException(exception,	" Retrival of emloyee reset request count failed with SQLState value ["+ exception.getSQLState() + "] ");
			} finally {
				close(preparedStatement, connection);
			}
			
			LogUtility.logExit(logger, "getEmploymentPwdResetRequestCount");
			return resetRequestCount;
		}
		
		/**
		 * Returns the row matching both the request id and the hashed token, or null when either
		 * does not match.
		 */
		public final PasswordResetEmailVO selectValidEmpEmailPwdResetRequest( Integer passwordRequestId, String hashedSecurityToken) throws DAOException {
			 SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
		                "jdbc/customerService", SELECT_VALID_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST,
		                PasswordResetEmailVO.class, columnNames);
		        PasswordResetEmailVO passwordResetEmailVO[] =(PasswordResetEmailVO[]) handler.select(new Object[] {passwordRequestId, hashedSecurityToken});

		        if (passwordResetEmailVO.length == 0) {
		            return null;
		        }
			
			return passwordResetEmailVO[0];
		}
		
		 /**
		  * Lists every row for the profile, newest request first, and returns null instead of an
		  * empty list when there are none.
		  */
		 public final List<PasswordResetEmailVO> selectEmpEmailPwdResetRequestByProfileId(BigDecimal profileId)  throws DAOException {
		        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
		            "jdbc/customerService", SELECT_EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST_BY_PROFILE_ID, PasswordResetEmailVO.class, columnNames );
		        PasswordResetEmailVO passwordResetEmailVO[] =  (PasswordResetEmailVO[]) handler.select(new Object[] {profileId});
		        
		        if (passwordResetEmailVO.length == 0) {
		        	return null;
		        }		       
		        // Arrays.asList gives a fixed-size list backed by the fetched array, so callers
		        // cannot add or remove elements.
		        return Arrays.asList(passwordResetEmailVO);
		    }
		 
		 /**
		  * Records one validation attempt on the row with the VO's request id; the VO itself is
		  * not changed, so on failure it must hold the fail count last read from the table.
		  */
		 public static void updatePasswordResetRequest(PasswordResetEmailVO passwordResetEmailVO, boolean isValidationSuccess) throws SystemException, DAOException {
			 Connection conn = null;
		     PreparedStatement statement = null;
		     try {
		     conn = getDefaultConnection(PasswordResetDAO.class.getName(), "jdbc/customerService");
		     if (isValidationSuccess) {
		    	statement = conn.prepareStatement(SQL_UPDATE_RESET_REQUEST_SUCCESS);
		     	// On success the status code comes from the VO, so the caller sets the new status
		     	// before calling.
		     	statement.setString(1, passwordResetEmailVO.getResetStatusCode());
				statement.setString(2, passwordResetEmailVO.getUserName());
				statement.setInt(3, passwordResetEmailVO.getRequestId());
		       } else {
		    	statement = conn.prepareStatement(SQL_UPDATE_RESET_REQUEST_FAILURE);
				statement.setString(1, passwordResetEmailVO.getUserName());
				// The stored count is the VO's count plus one, for example 2 becomes 3.
				statement.setInt(2, passwordResetEmailVO.getValidFailCnt() + 1); // increment the validation failure count
				statement.setInt(3, passwordResetEmailVO.getRequestId());
		       }

				int numberOfRowsInserted = statement.executeUpdate();
				// Throws unless exactly one row changed, which also covers a request id that no
				// longer exists.
				if(numberOfRowsInserted != 1) {
					throw new DAOException("Unable to insert security data for contract: " + passwordResetEmailVO.getContractId() + ", and profileId:" + passwordResetEmailVO.getProfileId());
				}
		     

		} catch (SQLException e) {
			// SQL errors come out as DAOException with the SQLException as cause, not as
			// SystemException.
			throw new DAOException("Unable to update security data for contract: " + passwordResetEmailVO.getContractId() + ", and profileId:" + passwordResetEmailVO.getProfileId(), e);
		}  finally {
			close(statement, conn);
		}
		     LogUtility.logExit(logger, "insertPwdResetEmail");
	}

	/**
	 * Writes the hashed token onto an existing row after insertion, replacing the empty
	 * placeholder that insertEmpEmailPwdResetRequest stored.
	 */
	public static void updatePasswordResetHashSecurityToken(PasswordResetEmailVO pwdResetVo) throws SystemException {
		if (logger.isDebugEnabled()) 
		logger.debug("entry -> updateHashToken");
	        
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        try {
	        	conn = getDefaultConnection(PasswordResetDAO.class.getName(), "jdbc/customerService");
	        	stmt = conn.prepareStatement(SQL_UPDATE_HASH_SECURITY_TOKEN);
	        	// Parameters are set out of order but the indices match the SQL: 1 is the token
	        	// and 2 is the request id.
	        	stmt.setInt(2, pwdResetVo.getRequestId());
	        	stmt.setString(1, pwdResetVo.getHashSecurityToken());
	        	
	        	int numberOfRowsInserted = stmt.executeUpdate();
	        	// Throws when no row, or more than one, has the request id, so the request has to
	        	// be inserted first.
	        	if (numberOfRowsInserted != 1) {
	        		throw new SystemException("Unable to update HashSecurityTocken for RequestId:" + pwdResetVo.getRequestId());
	        	}
	        }catch(SQLException e){
        		throw new SystemException(e, "Unable to update HashSecurityTocken for RequestId:" + pwdResetVo.getRequestId());
        	}finally{
        		close(stmt, conn);
        	}
	}

}
