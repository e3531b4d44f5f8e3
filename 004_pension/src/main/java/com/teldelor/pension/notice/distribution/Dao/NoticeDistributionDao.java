package com.teldelor.pension.notice.distribution.Dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.distribution.vo.EmailDetailsVo;
import com.teldelor.pension.notice.distribution.vo.ErrorDetailVo;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DAO class reads the failed entries of the NOTICE_DISTRIB_PROCESS_DETAILS
 * table and the email details of the STATUS_NOTIFICATION_LOOKUP table used in
 * the Notice distribution process.
 */

public class NoticeDistributionDao extends BaseDatabaseDAO {
	
	/**
	 * SQL_SELECT_ERROR_DETAILS is used to Query and retrieve the entries from
	 * NOTICE_DISTRIB_PROCESS_DETAILS table having NOTICE_STATUS_CODE 'FE' for
	 * the given order numbers
	 */
	
	private static String SQL_SELECT_ERROR_DETAILS = "select ERROR_CODE ,ORDER_NO,CONTRACT_ID,ERROR_MESSAGE from EZK100C.NOTICE_DISTRIB_PROCESS_DETAILS "
			+ "where NOTICE_STATUS_CODE = 'FE' AND ORDER_NO in ";
	
	//Query to get the email details based on the error code.
	private static final String SQL_SELECT_EMAIL_DETAILS = "SELECT  *  FROM EZK100C.STATUS_NOTIFICATION_LOOKUP WHERE ERROR_CODE in ";
	
	
	/**
	 * This method will look into NOTICE_DISTRIB_PROCESS_DETAILS table with
	 * status 'FE' for the given orders and return a Map whose
	 * key is ERROR_CODE-ERROR_MESSAGE and value is List<ErrorDetailVo>
	 * 
	 * @param errorOrdersList
	 * @return Map<String, List<ErrorDetailVo>>
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static Map<String, List<ErrorDetailVo>> getErrorDetailsDocumentGeneration(List<Integer>errorOrdersList)
			throws SystemException, ConfigurationException {
		// Groups failed rows by "code-message". For example, code 104 with message "Bad file" goes
		// under "104-Bad file". Rows that share a code but differ in message land in separate
		// lists. HashMap gives no key order.
		Map<String, List<ErrorDetailVo>> errorDetailsMap = new HashMap<String, List<ErrorDetailVo>>();
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null ;	
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			StringBuffer buffer = new StringBuffer();
			int i = 0;
			// Callers pass at least one order number, since an empty list leaves an empty IN list.
			// The numbers are written into the SQL text: [5, 7, 9] gives "(5,7,9)".
			for(Integer errorOrderNo:errorOrdersList){
				if (i == 0) {
					buffer.append(errorOrderNo);
					i++;
				} else {
					buffer.append("," + errorOrderNo);
				}
			}
			
			prepStmt = conn.prepareStatement(SQL_SELECT_ERROR_DETAILS + "("
					+ buffer.toString() +")");
			prepStmt.execute();
			results = prepStmt.getResultSet();
			while(results!=null && results.next()){
				ErrorDetailVo errorDetailVo = new ErrorDetailVo();
				errorDetailVo.setContractNo(results.getInt("CONTRACT_ID"));
				errorDetailVo.setOrderNo(results.getInt("ORDER_NO"));
				errorDetailVo.setErrorMsg(results.getString("ERROR_MESSAGE"));
				// getInt returns 0 for a NULL ERROR_CODE, so such rows are keyed "0-" followed by
				// the message.
				errorDetailVo.setErrorCode(results.getInt("ERROR_CODE"));
				// The first row for a key creates its list, and later rows append to it in
				// result-set order.
				if (!errorDetailsMap.containsKey(errorDetailVo.getErrorCode() + "-"
						+ errorDetailVo.getErrorMsg())) {
					List<ErrorDetailVo> errorFilelist = new ArrayList<ErrorDetailVo>();
					errorFilelist.add(errorDetailVo);
					errorDetailsMap.put(errorDetailVo.getErrorCode() + "-"
							+ errorDetailVo.getErrorMsg(), errorFilelist);
				} else {
					errorDetailsMap.get(
							errorDetailVo.getErrorCode() + "-"
									+ errorDetailVo.getErrorMsg())
							.add(errorDetailVo);
				}
			}
		} catch (SQLException e) {
			String msg = "NoticeDistribitionDao.getErrorDetails Problem occurred during SQL_SELECT_ERROR_DETAILS sql query.";
			 throw new SystemException(e, msg);
			
		} finally {
			// Runs both on success and when the SQLException is rethrown as SystemException, so
			// the statement, result set and connection are handed back either way.
			BaseDAO.close(results, conn, prepStmt);
		}
		return errorDetailsMap;
	}
	
	
	/**
	 * This method will look into STATUS_NOTIFICATION_LOOKUP table and return
	 * the email details of the given error codes
	 * 
	 * @param errorCodes
	 * @return List<EmailDetailsVo>
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static List<EmailDetailsVo> getEmailLookUpData(List<String>errorCodes)
			throws SystemException, ConfigurationException {
		List<EmailDetailsVo> lookupDetails = new ArrayList<EmailDetailsVo>();
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null ;	
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// Writes one "?" per code, so three codes give "(?,?,?)". An empty list gives an empty
			// IN list, so callers pass at least one code.
			StringBuffer buffer = new StringBuffer();
			int i = 0;
			for(String errorCode : errorCodes){
				if (i == 0) {
					buffer.append("?");
					i++;
				} else {
					buffer.append(",?");
				}
			}
			prepStmt = conn.prepareStatement(SQL_SELECT_EMAIL_DETAILS + "("
					+ buffer.toString() +")");
			// bind the error codes to the placeholders of the IN list
			int parameterIndex = 1;
			// JDBC parameter indexes start at 1. Binding follows the same iteration order that
			// produced the placeholders.
			for(String errorCode : errorCodes){
				prepStmt.setString(parameterIndex++, errorCode);
			}
			prepStmt.execute();
			results = prepStmt.getResultSet();
			  
			// Builds one VO per lookup row. A code with no row is absent from the result, and a
			// code matching several rows yields several VOs.
			while(results!=null && results.next()){
				EmailDetailsVo emailDetailsVo = new EmailDetailsVo();
				emailDetailsVo.setComponentName(results.getString("COMPONENT_NAME"));
				emailDetailsVo.setEmailSubject(results.getString("EMAIL_SUBJECT"));
				emailDetailsVo.setErrorCode(results.getString("ERROR_CODE"));
				emailDetailsVo.setErrorMessage(results.getString("ERROR_MESSAGE"));
				emailDetailsVo.setRecipentEmailBusiness(results.getString("RECIPIENT_EMAIL_BUSINESS"));
				emailDetailsVo.setRecipentEmailCS(results.getString("RECIPIENT_EMAIL_CS"));
				emailDetailsVo.setRecipentEmailEcomm(results.getString("RECIPIENT_EMAIL_ECOMM"));
				emailDetailsVo.setUpdatedTS(results.getTimestamp("LAST_UPDATED_TS"));
				lookupDetails.add(emailDetailsVo);
			}
		} catch (SQLException e) {
			String msg = "NoticeDistribitionDao.getEmailLookUpData Problem occurred during SQL_SELECT_EMAIL_DETAILS sql query.";
			 throw new SystemException(e, msg);
			
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return lookupDetails;
	}
}
