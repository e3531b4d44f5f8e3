/*
 * Reads participant contract data from the EZK100 schema through the "jdbc/customerService" data
 * source, keyed by profile id and contract id. getParticipantContractVO maps the first matching
 * PARTICIPANT_CONTRACT row into a ParticipantContractVO. The static isUserDummyParticipant reports
 * whether a participant linked to that contract carries the dummy flag 'Y'. Both methods bind
 * profile id as parameter 1 and contract id as parameter 2, wrap any SQLException in a
 * SystemException naming both ids, and release the statement and connection in finally.
 */
package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ParticipantContractDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(ParticipantContractDAO.class);

    /**
     * Passed to getDefaultConnection to identify the calling class when a connection is obtained.
     */
    private static final String className = ParticipantContractDAO.class.getName();

    /**
     * Selects many more columns than getParticipantContractVO reads; only the labels in Column are
     * mapped. To map a new field, read its column in that method and keep it in this list. FOR
     * FETCH ONLY declares the cursor read-only.
     */
    private static final String SQL_SELECT_PARTICIPANT_CONTRACT = "select "
            + "PROFILE_ID," + "CONTRACT_ID," + "PARTICIPANT_ID,"
            + "LAST_CONTRIB_APPLIC_DATE," + "INVESTMENT_INSTRUCTION_CHG_IND,"
            + " PARTICIPANT_STATUS_CODE," + "PARTICIPANT_STATUS_EFF_DATE,"
            + "MFC_CONTRACT_ENROLLMENT_DATE," + "PBA_ACCOUNT_NO,"
            + " PBA_STATUS_CODE," + "FINANCIAL_ADVISOR_IND,"
            + "FINANCIAL_ADVISOR_CONTACT_NAME,"
            + "FINANCIAL_ADVISOR_CONTACT_DESC,"
            + " PREFERRED_STMT_FORMAT_CODE," + "TRADING_SUSPENDED_END_DATE,"
            + "PARTICIPANT_BALANCE_IND,"
            + "DEFAULT_INVEST_INSTRUCT_DT,"
            + " DEFAULT_INVEST_INSTRUCT_END_DT,"
            + "AUTO_REBALANCE_START_DT," + "AUTO_REBALANCE_END_DT,"
            + "LAST_INVESTMENT_DT,"
            + " ENROLLMENT_PROCESSED_DATE,"
            + "ROTH_FIRST_DEPOSIT_YEAR,"
            + "APOLLO_LAST_UPDATED_TS,"
            + "ENROLLMENT_METHOD_CODE, GATEWAY_OPTION_STATUS_CODE from "
            + "EZK100.PARTICIPANT_CONTRACT"
            + " where PROFILE_ID = ? and CONTRACT_ID = ? FOR FETCH ONLY ";
    
    /**
     * Joins employee_contract to participant_contract on both keys, then to participant on
     * participant_id. The WHERE clause already keeps only rows with dummy_participant_ind = 'Y',
     * so the caller just tests whether any row comes back and never reads the selected value.
     */
    private static final String SQL_SELECT_DUMMY_PARTICIPANT_INDICATOR = "SELECT p.dummy_participant_ind "
    		+ "FROM   EZK100.employee_contract ec        "
    		+ "JOIN EZK100.participant_contract pc          "
    		+ "ON ec.profile_id = pc.profile_id        "
    		+ "AND ec.contract_id = pc.contract_id        "
    		+ "JOIN EZK100.participant p          "
    		+ "ON pc.participant_id = p.participant_id "
    		+ "WHERE  p.dummy_participant_ind = 'Y'        "
    		+ "AND ec.profile_id = ?        "
    		+ "AND ec.contract_id = ?  for fetch only";

    /**
     * This Method will return individual participant contract details from
     * PARTICIPANT_CONTRACT table in EZK100 schema
     * 
     * @param contractId
     * @param profileId
     * @return
     * @throws SystemException
     */
    public ParticipantContractVO getParticipantContractVO(int contractId,
            BigDecimal profileId) throws SystemException {
        String methodName = "getParticipantContractVO";
        LogUtility.logEntry(logger, methodName);

        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        ParticipantContractVO participantContractVO = null;
        try {

            conn = getDefaultConnection(className,"jdbc/customerService");
            ps = conn.prepareStatement(SQL_SELECT_PARTICIPANT_CONTRACT);

            ps.setBigDecimal(1, profileId);
            ps.setInt(2, contractId);

            rs = ps.executeQuery();

            // Only the first row is mapped; when nothing matches, participantContractVO stays null
            // and null is returned, so callers must handle a null result.
            if (rs.next()) {

                participantContractVO = new ParticipantContractVO();

                // PROFILE_ID is read as BigDecimal and converted through its string form.
                // Long.valueOf accepts that text only when it has no fractional digits or
                // exponent, e.g. "12345" parses but "12345.0" throws NumberFormatException.
                participantContractVO.setProfileId(Long.valueOf(rs.getBigDecimal(
                        Column.PROFILE_ID).toString()));
                participantContractVO.setContractId(rs.getInt(Column.CONTRACT_ID));
                participantContractVO.setParticipantId(Long.valueOf(rs.getBigDecimal(Column.PARTICIPANT_ID)
                        .toString()));
                participantContractVO.setEnrollmentMethodCode(rs.getString(Column.ENROLLMENT_METHOD_CODE));
                participantContractVO.setMfcContractEnrollmentDate(rs.getDate(Column.MFC_CONTRACT_ENROLLMENT_DATE));
                participantContractVO.setEnrollmentProcessedDate(rs.getDate(Column.ENROLLMENT_PROCESSED_DATE));
                participantContractVO.setParticipantStatusCode(rs.getString(Column.PARTICIPANT_STATUS_CODE));
                participantContractVO.setParticipantStatusEffDate(rs.getDate(Column.PARTICIPANT_STATUS_EFF_DATE));
             }
       
            rs.close();
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occured while retrieving the records from PARTICIPANT_CONTRACT  [ CONTRACT ID : "
                            + contractId + "PROFILE ID : " + profileId + "]"
                            + e.getMessage());
        } finally {
            // Runs both on success and while a SystemException is propagating, so the exit log
            // entry is written either way.
            close(ps, conn);
            LogUtility.logExit(logger, methodName);
        }
        return participantContractVO;

    }
    
    /**
     * The parameters are boxed types. A null contractId or profileId fails with
     * NullPointerException on unboxing after the connection is opened. That exception is not
     * caught as SQLException, but finally still releases the statement and connection.
     */
    public static boolean isUserDummyParticipant(Integer contractId, Long profileId) throws SystemException {
		String methodName = "isUserDummyParticipant";
		LogUtility.logEntry(logger, methodName);

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		boolean dummyParticipantInd = false;
		try {

			conn = getDefaultConnection(className,"jdbc/customerService");
			ps = conn.prepareStatement(SQL_SELECT_DUMMY_PARTICIPANT_INDICATOR);

			// The Long is turned into a BigDecimal so PROFILE_ID is bound as a decimal, the same
			// way getParticipantContractVO binds it.
			ps.setBigDecimal(1, BigDecimal.valueOf(profileId));
			ps.setInt(2, contractId);

			rs = ps.executeQuery();

			// Any returned row yields true; e.g. two flagged participant rows still give true, and
			// no rows leave the default false.
			if (null != rs && rs.next()) {
                dummyParticipantInd = true;
            }
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occured in SQL_SELECT_DUMMY_PARTICIPANT_INDICATOR  [ CONTRACT ID : "
							+ contractId + "PROFILE ID : " + profileId + "]"
							+ e.getMessage());
		} finally {
			close(ps, conn);
			LogUtility.logExit(logger, methodName);
		}
		return dummyParticipantInd;
	}

    /**
     * Result-set column labels read by getParticipantContractVO; interface fields are implicitly
     * public static final.
     */
    public interface Column {
        final String PROFILE_ID = "PROFILE_ID";
        final String CONTRACT_ID = "CONTRACT_ID";
        final String PARTICIPANT_ID = "PARTICIPANT_ID";
        final String ENROLLMENT_METHOD_CODE = "ENROLLMENT_METHOD_CODE";
        final String MFC_CONTRACT_ENROLLMENT_DATE = "MFC_CONTRACT_ENROLLMENT_DATE";
        final String ENROLLMENT_PROCESSED_DATE = "ENROLLMENT_PROCESSED_DATE";
        final String PARTICIPANT_STATUS_CODE = "PARTICIPANT_STATUS_CODE";
        final String PARTICIPANT_STATUS_EFF_DATE = "PARTICIPANT_STATUS_EFF_DATE";
    }

}
