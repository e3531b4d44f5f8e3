/*
 * Loads call-tracking entries for a contract's participants between a start date derived from the
 * month end and the month end itself. Each entry is matched to a participant by the last four
 * digits of the stored SSN. Each row becomes a CallTrackingVo in an insertion-ordered map keyed by
 * the full SSN, and each VO is also given that map. SQL errors are logged and rethrown as
 * SystemException, and resources are closed in finally.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.CallTrackingVo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class CallTrackingDao extends BaseDatabaseDAO {

	/**
	 * The inner query pads the masked SSN to four digits with DEC and DIGITS. The outer condition
	 * compares it with characters six to nine of the nine-digit padded PRTSSN. For example, PRTSSN
	 * 12345678 becomes 012345678 and matches the masked value 5678. The lcase = ucase test keeps
	 * only masked values whose letters, if any, do not change case.
	 */
	private final String SQL_SOCIAL_SECURITY_NUMBER_DETAILS = " SELECT "+
																" C.PRTID, "+
																"  C.CNNO,  "+
																"         C.PRTSSN,  "+
																"       TEMP.PARTICIPANT_MASKED_SSN,  "+
																"  TEMP.MAIN_CONCERN_DESC,   "+
																"  TEMP.SPECIFIC_CONCERN_DESC, "+
																"  C.PRTDOB "+
																" FROM  "+
																"                             ACR.  CONTPARTICIPANT C,  "+
																"  TABLE "+
																" ( "+
																" SELECT CONTRACT_ID, "+
																" DIGITS(DEC(PARTICIPANT_MASKED_SSN, 4, 0)) AS PARTICIPANT_MASKED_SSN, "+
																"  MAIN_CONCERN_DESC, "+ 
																"  SPECIFIC_CONCERN_DESC "+ 
																" FROM ACR.  PARTICIPANT_CALL_TRACKING "+
																" WHERE  "+
																"  CONTRACT_ID = ? "+
																"  and lcase(PARTICIPANT_MASKED_SSN) = ucase(PARTICIPANT_MASKED_SSN) "+
																"   AND CALL_DATE BETWEEN ? AND ? "+
																" ) AS TEMP "+
																" WHERE  "+
																" 	C.CNNO = TEMP.CONTRACT_ID   "+
																" AND SUBSTR(DIGITS(DEC(PRTSSN, 9, 0)), 6) = TEMP.PARTICIPANT_MASKED_SSN   "+
																" FOR READ ONLY   "+
																" ";

	private static Logger logger = Logger.getLogger(CallTrackingDao.class);

	/**
	 * this method fetch the social security numbers for the given contract and as on date
	 * @param contractNo
	 * @param monthEnd
	 * @return
	 * @throws SQLException, SystemException, ConfigurationException 
	 */
	public HashMap<String, CallTrackingVo> getSocialSecurityNumberDetails(
			int contractNo, Date monthEnd) throws SQLException, SystemException,
			ConfigurationException {

		Connection conn = null;
		PreparedStatement prepStmt = null;
		CallTrackingVo callTrackingVo = null;
		ResultSet results = null;
		HashMap<String, CallTrackingVo> participantSSNMap = new LinkedHashMap<String, CallTrackingVo>();
		try {

			// Create the Connection for ACR DATABASE
			conn = BaseDAO.getAcrDataSource().getConnection();

			prepStmt = conn.prepareStatement(SQL_SOCIAL_SECURITY_NUMBER_DETAILS);

			prepStmt.setInt(1, contractNo);
			// Parameter 2 is the lower call-date bound, computed by
			// CommonDataCollector.previousMonthEndDate from monthEnd and 12. BETWEEN makes both
			// date bounds inclusive.
			prepStmt.setDate(2,SqlSupport.convertToSqlDate(CommonDataCollector.previousMonthEndDate(monthEnd,
							12)));
			prepStmt.setDate(3, monthEnd);

			results = prepStmt.executeQuery();

			while (results.next()) {
				callTrackingVo = new CallTrackingVo();
				
				callTrackingVo.setParticipantID(results.getInt(1));
				callTrackingVo.setContractNo(results.getInt(2));
				callTrackingVo.setParticipantSSN(results.getString(3));
				callTrackingVo.setParticipantmaskedSSN(results.getString(4));
				callTrackingVo.setMainconcernDesc(results.getString(5));
				callTrackingVo.setSpecificconcernDesc(results.getString(6));
				callTrackingVo.setPrtDob(results.getDate(7));
				
				// The map is keyed by full SSN, so when one participant has several matching
				// calls, only the last row read is kept. The key still keeps the position of its
				// first insertion.
				participantSSNMap.put(callTrackingVo.getParticipantSSN(), callTrackingVo);

				// The map passed here is the one the loop is still filling.
				callTrackingVo.setParticipantSSNMap(participantSSNMap);
				}

		} catch (SQLException e) {
			String msg = "CallTrackingDao.getSocialSecurityNumberDetails Problem occurred during SQL_SOCIAL_SECURITY_NUMBER_DETAILS sql query."
				+ CommonDataCollector.getLoggerInfo(null, contractNo, monthEnd);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		// Returns an empty map when no call matches.
		return participantSSNMap;
	}
}
