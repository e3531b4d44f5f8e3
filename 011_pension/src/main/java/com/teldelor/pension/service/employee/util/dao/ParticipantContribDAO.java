/*
 * Reads and writes one participant contribution instruction through two stored procedures, on a
 * connection supplied by the caller. The read binds the instruction key, with its creation time
 * passed as epoch milliseconds, and copies every column of the first row into a
 * ParticipantContribInstructionVO. The write takes such a value object and sends its key and
 * processing fields to the update procedure. Both methods turn SQLException into SystemException,
 * and neither closes the connection. getConnection supplies a default connection for callers that
 * have none.
 */
package com.teldelor.pension.service.employee.util.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.ParticipantContribInstructionVO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class ParticipantContribDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger
	.getLogger(ParticipantContribDAO.class);

	private final static String className = ParticipantContribDAO.class.getName();
	
    /**
     * Parameters in order are contract id, profile id, created timestamp and instruction number.
     */
    private static final String SQL_SELECT_PARTICIPANT_CONTRB_INSTRUCTION = 
	"call EZK100.SELECT_DEFERRAL_DATA (?, ?, ?, ?)";

    /**
     * This uses the same ten-parameter order as the deferral status update: key fields, status,
     * source, remarks, updater id, user type and processed timestamp.
     */
    private static final String SQL_UPDATE_PARTICIPANT_CONTRB_INSTRUCTION = 
	"call EZK100.UPDATE_DEFERRAL_DATA  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";


	/**
	 * Any failure to obtain the connection is rethrown as a SystemException carrying this class
	 * name and method.
	 */
	protected static Connection getConnection() throws SystemException {
		Connection connection = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
		} catch (Exception e) {
			throw new SystemException(e, className, "getConnection",
					"Error retrieving a DB connection.");
		}
		
		return connection;
	}   
 
    /**
     * Select Participant Contribution Instruction
     * 
     * @param conn
     * @param profileId
     * @param contractId
     * @param createdTS
     * @param instructionNo
     * @return the instruction, or null if none was found
     * @throws SystemException
     */
    public static ParticipantContribInstructionVO getParticipantContribInstructionVO(
				     Connection conn,
					 long profileId, 
					 int contractId,
					 long createdTS,
					 int instructionNo) throws SystemException {

    	logger.debug("entry -> getParticipantContribInstructionVO (" + profileId + "," + contractId + ")");
    	

		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			stmt = conn.prepareStatement(SQL_SELECT_PARTICIPANT_CONTRB_INSTRUCTION);
			stmt.setInt(1, contractId);
			stmt.setLong(2, profileId);
			// createdTS is epoch milliseconds, so it is wrapped in a Timestamp to match the
			// procedure's timestamp parameter.
			stmt.setTimestamp(3, new Timestamp(createdTS));
			stmt.setInt(4, instructionNo);
			resultSet = stmt.executeQuery();
			ParticipantContribInstructionVO pciVO = null;
			// Only the first row is mapped. With no rows the method returns null rather than
			// throwing.
			if (resultSet.next()) {
				pciVO = new ParticipantContribInstructionVO(
										resultSet
												.getBigDecimal("PROFILE_ID"),
										resultSet.getLong("CONTRACT_ID"),
										resultSet.getInt("INSTRUCTION_NO"),
										resultSet
												.getTimestamp("CREATED_TS")
												.getTime(),
										resultSet
												.getString("MONEY_SOURCE_CATEGORY_CODE"),
										resultSet
												.getString("MONEY_TYPE_CATEGORY_CODE"),
										resultSet
												.getString("CONTRIBUTION_INSTRUCT_SRC_CODE"),
										resultSet
												.getBigDecimal("CONTRIBUTION_AMT"),
										resultSet
												.getBigDecimal("CONTRIBUTION_PCT"),
										resultSet
												.getBigDecimal("INCREASE_AMT"),
										resultSet
												.getBigDecimal("INCREASE_PCT"),
										resultSet
												.getString("MONEY_TYPE_CODE"),
										resultSet.getTimestamp("PROCESSED_TS"),
										resultSet
												.getString("PROCESSED_STATUS_CODE"),
										resultSet
												.getString("PROCESSED_SOURCE_CODE"),
										resultSet
												.getString("PROCESSED_REMARKS"),
										resultSet.getBigDecimal("CONTRIBUTION_OLD_AMT"),
										resultSet.getBigDecimal("CONTRIBUTION_OLD_PCT"));
				
					
			}
			return pciVO;
		} catch (SQLException e) {
			// The SQLException is wrapped with the profile and contract ids in the message so the
			// failing input can be traced.
			throw new SystemException(e, className, "getEmployeeDetail",
					"Problem occurred during retrieve of the EMPLOYEE_DETAIL. "
							+ "Input parameters are profileId="
							+ profileId
							+ ", contractId=" + contractId);
		} finally {
			// Close failures are swallowed so they cannot replace the returned value or the
			// exception already being thrown.
			try {
				if (stmt != null) stmt.close();
				if (resultSet != null) resultSet.close();
			} catch (Exception e) {
				// ignore
			}
		}
    }
	
    /**
     * Update PARTICIPANT CONTRIB INSTRUCTION
     * 
     * @param conn
     * @param pciVO
     * @throws SystemException
     */
    public static void updateParticipantContributionInstruction(
    		                 Connection conn,
					         ParticipantContribInstructionVO pciVO)
			throws SystemException {

		// The caller must supply a value object with non-null profile id and user id, because both
		// are unboxed with longValue.
		CallableStatement stmt = null;

		try {
		
	    	stmt = conn.prepareCall(SQL_UPDATE_PARTICIPANT_CONTRB_INSTRUCTION);
	    	stmt.setLong(1, pciVO.getContractId());
	    	stmt.setLong(2, pciVO.getProfileId().longValue());
	    	// The stored epoch milliseconds are converted back into a Timestamp to address the row
	    	// written by the read.
	    	stmt.setTimestamp(3, new Timestamp(pciVO.getCreatedTS()));
	    	stmt.setInt(4, pciVO.getInstructionNo());
			stmt.setString(5, pciVO.getProcessedStatusCode());
			stmt.setString(6, pciVO.getProcessedSourceCode());
			stmt.setString(7, pciVO.getRemarks());
			stmt.setLong(8, pciVO.getUserId().longValue());
			// The internal flag is turned into a two-value user type code for parameter 9.
			stmt.setString(9, encodeProcessedUserIdType(pciVO));
			stmt.setTimestamp(10, pciVO.getProcessedTS());
			stmt.execute();
		
		} catch (SQLException e) {
			throw new SystemException(e, className, "updateParticipantContributionInstruction",
					"Problem occurred during retrieve of the EMPLOYEE_DETAIL. "
							+ "Input parameters are profileId="
							+ pciVO
							.getProfileId() + ", contractId=" + pciVO.getContractId());
		} finally {
		
		// Close errors are ignored so that a SystemException from the update is not masked.
		try {
		    if (stmt != null)
			stmt.close();
		} catch (SQLException e) {}
		}
    }
    
	/**
	 * Returns "UPI" when the instruction is flagged internal and "UPE" otherwise. getIsInternal
	 * must not return null, since its result is used directly as a condition.
	 */
	private static String encodeProcessedUserIdType(ParticipantContribInstructionVO pciVO) {
		if (pciVO.getIsInternal()){
			return "UPI";
		}
		return "UPE";
	}
}
