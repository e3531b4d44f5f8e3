/*
 * Reads and updates the notice distribution tables NOTICE_DISTRIB_PROCESS_DETAILS,
 * NOTICE_DISTRIB_PROCESS_HISTORY and NOTICE_DISTRIB_DAILY_REPORT, and maps the rows into
 * NoticeRequest or NoticeDistributionReportVO objects. Every data method creates an anonymous
 * SQLExecutor over the shared DataSource, runs one statement from the nested SQL interface, and
 * overrides processResultSet to copy each row into a list or a captured holder. The reconciliation
 * methods compare the details table with the daily report table. Each result row is tagged with an
 * issue description, an email flag and an owner type. The only state is the DataSource, so the
 * methods can be called in any order.
 */
package com.teldelor.pension.service.distribution.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.distribution.processor.ReconciliationProcessor;
import com.teldelor.pension.service.distribution.valueobject.MerrillResponseVO;
import com.teldelor.pension.service.distribution.valueobject.NoticeDistributionReportVO;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This class retrieves/updates data to/from the Notice distribution and Merrill
 * daily report tables.
 */

public class NoticeDistributionDao {
	private static final Logger logger = Logger
			.getLogger(NoticeDistributionDao.class);

	/**
	 * The one connection source handed to every SQLExecutor this class creates. It is set once by
	 * the constructor and never replaced.
	 */
	private DataSource dataSource;

	/**
	 * Stores the given DataSource as it is, without checking it. Queries only touch it when they
	 * run.
	 */
	public NoticeDistributionDao(DataSource dataSource) {
		this.dataSource = dataSource;
	}



	/**
	 * Holds the statements as interface constants, which makes them implicitly public, static and
	 * final. Every method renders its statement with getSql(SqlSetting.select(-1)). The schema
	 * name PSW100 is written into each SQL string.
	 */
	public interface SQL {
		/**
		 * The inner query numbers the rows whose status matches either of the two codes, using
		 * ROW_NUMBER() OVER() with no ordering. The outer query keeps row numbers up to the third
		 * parameter and only then sorts by ORDER_NO. With a limit of 50 and 80 matching rows, the
		 * 50 rows kept follow the database's numbering and are not the lowest order numbers.
		 */
		final SelectStatement SQL_SELECT_REQUEST_DETAILS = new SelectStatement(
				"SELECT T.* FROM (SELECT D.*, ROW_NUMBER() OVER() AS ROW_NUM FROM "
						+ "PSW100"
						+ ".NOTICE_DISTRIB_PROCESS_DETAILS D WHERE NOTICE_STATUS_CODE IN (?,?)) AS T WHERE ROW_NUM <= ? ORDER BY ORDER_NO");
	
		/**
		 * Sets RESEND_COUNT to the literal 1 rather than adding to it, so running it twice for the
		 * same ORDER_NO still leaves 1.
		 */
		final SqlStatement SQL_UPDATE_RESEND_COUNT = new SqlStatement(
				"UPDATE " +  "PSW100"
				+".NOTICE_DISTRIB_PROCESS_DETAILS SET RESEND_COUNT = 1 where ORDER_NO = ?");
	   
		/**
		 * Returns the RESEND_COUNT column of the details rows with the given ORDER_NO.
		 */
		final SelectStatement SQL_SELECT_RESEND_COUNT = new SelectStatement("SELECT RESEND_COUNT FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = ?");

		/**
		 * Returns the constant 1 once for each details row with the given ORDER_NO. It is used
		 * only to test whether such a row exists.
		 */
		final SelectStatement SQL_ORDER_NO_EXIST = new SelectStatement("SELECT 1 FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS WHERE ORDER_NO = ?");

		/**
		 * Selects the stored notice, file, cost, Merrill, error and date columns of one details
		 * row by ORDER_NO. It does not select the zip or control file names.
		 */
		final SelectStatement SQL_GET_NOTICE_BY_ORDER_NO = new SelectStatement
				(" SELECT ORDER_NO,CONTRACT_ID,NOTICE_TYPE_CODE,NOTICE_EFFECTIVE_DATE,NOTICE_STATUS_CODE,NOTICE_STATUS_DATE,ADVANCE_NOTIFICATION_STATUS_CODE, NOTICE_FILE_NAME," +
		"ADDRESS_FILE_NAME,PRINT_ORDER_FILE_NAME,WRAPPER_FORM_NUMBER,PARTICIPANT_COUNT,PAGE_COUNT,TOTAL_COST_AMT, ORDER_STAPLED_IND"+
		",ENVELOPE_SIZE,MERRILL_ORDER_NO,ERROR_CODE,ERROR_MESSAGE,RESEND_COUNT,RESEND_TS,LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,UPCOMING_DISPLAY_DATE,PREVIEW_START_DATE,GENERATION_DATE,LAST_REGENERATION_ALLOWED_DATE,LAST_UPDATE_ALLOWED_DATE,LAST_UPDATED_USER_PROFILE_ID "+
		" FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS  WHERE ORDER_NO = ?");

       /**
        * Finds daily report rows whose JH_TRACKING_NO has no details row with the same ORDER_NO.
        * These are orders reported by Merrill that the details table does not know.
        */
       final SelectStatement SQL_GET_MISSING_ORDER_NO_FROM_MERRILL = new SelectStatement(
 			" SELECT R.* FROM PSW100.NOTICE_DISTRIB_DAILY_REPORT R WHERE NOT EXISTS (SELECT D.ORDER_NO FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D WHERE D.ORDER_NO = R.JH_TRACKING_NO)");
	   
       /**
        * Finds details rows still in status SN whose status date is before the cutoff parameter
        * and for which no daily report row carries their order number.
        */
       final SelectStatement SQL_GET_MISSING_ORDER_NO_FROM_JH_SN_STATUS = new SelectStatement(
  			" SELECT ORDER_NO,CONTRACT_ID,NOTICE_STATUS_CODE,NOTICE_STATUS_DATE,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME, NOTICE_EFFECTIVE_DATE" +
			" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D" +
			" WHERE NOTICE_STATUS_CODE ='SN' AND NOTICE_STATUS_DATE < ?"+
		    " AND NOT EXISTS (SELECT JH_TRACKING_NO FROM PSW100.NOTICE_DISTRIB_DAILY_REPORT R WHERE D.ORDER_NO =  r.JH_TRACKING_NO)");
   
       /**
        * The common table expression T joins history to details for orders whose current details
        * status is IP and whose history holds SN entries dated before the cutoff. The inner join
        * with T1 keeps, for each order, only the SN history row with the latest CREATED_TS. The
        * join to the report then keeps orders that Merrill also reports as IP. SELECT * returns
        * the columns of T, T1 and R together, which is why the reader can use R's ORDER_ID.
        */
       final SelectStatement SQL_GET_SN_STATUS_DETAILS = new SelectStatement(
    		   " WITH T(STATUS_CODE,STATUS_DATE,ORDER_NUM,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME,CREATED_TS) AS (" +
    				    " SELECT H.NOTICE_STATUS_CODE,H.NOTICE_STATUS_DATE,H.ORDER_NO,D.NOTICE_ZIP_FILE_NAME, D.CONTROL_FILE_NAME,H.CREATED_TS" +
    					" FROM PSW100.NOTICE_DISTRIB_PROCESS_HISTORY H,PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D" +
    					" WHERE D.ORDER_NO = H.ORDER_NO" +
    					" AND D.NOTICE_STATUS_CODE ='IP'" +
    					" AND H.NOTICE_STATUS_CODE ='SN'" +
    					" AND H.NOTICE_STATUS_DATE < ?)" +
    					" SELECT *" +
    					" FROM T" +
    					" INNER JOIN" +
    					" (SELECT ORDER_NUM,MAX(CREATED_TS) as LATEST_DATE FROM T GROUP BY ORDER_NUM)  AS T1" +
    					" ON T.ORDER_NUM = T1.ORDER_NUM AND T.CREATED_TS  = T1.LATEST_DATE, PSW100.NOTICE_DISTRIB_DAILY_REPORT R"+
    					" WHERE R.JH_TRACKING_NO = T.ORDER_NUM AND R.ORDER_STATUS_CODE='IP'");
   
       /**
        * Three branches are joined by UNION ALL: details SN against report IP, FE, CM or CN;
        * details IP against report FE, CM or CN; and details FE against report IP, CM or CN.
        * Report rows with the message 'Resend' are skipped. The null check is spelled out because
        * a null message would fail the <> test. MERRILL_ORDER_NO is ORDER_ID only for the listed
        * codes and 0 otherwise. For example, an SN detail with an FE report yields 0.
        */
       final SelectStatement SQL_GET_STATUS_MISMATCH_VALID = new SelectStatement(
    		   
			" SELECT R.ORDER_STATUS_CODE, CASE WHEN R.ORDER_STATUS_CODE IN ('IP','CM','CN') THEN R.ORDER_ID ELSE 0 END AS MERRILL_ORDER_NO,JH_TRACKING_NO,ORDER_CREATED_TS,ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME,NOTICE_STATUS_CODE" +
			  ",R.TOTAL_COST_AMT,NOTICE_TYPE_CODE,R.ORDER_STATUS_MESSAGE,RESEND_COUNT" + 
			  " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R" +
			  " WHERE D.ORDER_NO =R.JH_TRACKING_NO" +
			  " AND NOTICE_STATUS_CODE = 'SN'"+
			  " AND R.ORDER_STATUS_CODE IN('IP', 'FE','CM','CN')"+ 
			  " AND (R.ORDER_STATUS_MESSAGE is null  OR R.ORDER_STATUS_MESSAGE <> 'Resend' )" +
			  " UNION ALL "+ 
			  " SELECT R.ORDER_STATUS_CODE,CASE WHEN R.ORDER_STATUS_CODE IN ('CM','CN') THEN R.ORDER_ID ELSE 0 END AS MERRILL_ORDER_NO,JH_TRACKING_NO,ORDER_CREATED_TS,ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME, NOTICE_STATUS_CODE"+
			  ",R.TOTAL_COST_AMT,NOTICE_TYPE_CODE,R.ORDER_STATUS_MESSAGE,RESEND_COUNT" + 
			  " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R "+ 
			  " WHERE D.ORDER_NO =R.JH_TRACKING_NO" +
			  " AND NOTICE_STATUS_CODE = 'IP'" +
			  " AND R.ORDER_STATUS_CODE IN('FE','CM','CN')" +
			  " AND (R.ORDER_STATUS_MESSAGE is null  OR R.ORDER_STATUS_MESSAGE <> 'Resend' )" +
			  " UNION ALL "+ 
			  " SELECT R.ORDER_STATUS_CODE, CASE WHEN R.ORDER_STATUS_CODE IN ('IP','CM','CN') THEN R.ORDER_ID ELSE 0 END AS MERRILL_ORDER_NO,JH_TRACKING_NO,ORDER_CREATED_TS, ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME, NOTICE_STATUS_CODE"+
			  ",R.TOTAL_COST_AMT,NOTICE_TYPE_CODE,R.ORDER_STATUS_MESSAGE,RESEND_COUNT"+ 
			  " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R" +
			  " WHERE D.ORDER_NO =R.JH_TRACKING_NO" +
			  " AND NOTICE_STATUS_CODE = 'FE'"+ 
			  " AND R.ORDER_STATUS_CODE IN('IP', 'CM','CN')"+ 
			  " AND (R.ORDER_STATUS_MESSAGE is null  OR R.ORDER_STATUS_MESSAGE <> 'Resend' ) ");
	   
       /**
        * Three branches are joined by UNION ALL: details CN against report IP, FE or CM; details
        * CM against report FE, IP or CN; and details RG against report CM, IP or CN. Unlike the
        * valid-change query, there is no 'Resend' filter and ORDER_ID is returned unchanged. A
        * tracking number that has several report rows produces one result row per report row.
        */
       final SelectStatement SQL_GET_STATUS_MISMATCH_IN_VALID = new SelectStatement(
    		   
			" SELECT  R.ORDER_STATUS_CODE,R.ORDER_ID,JH_TRACKING_NO,ORDER_CREATED_TS, ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME,NOTICE_STATUS_CODE  ,NOTICE_TYPE_CODE"+ 
			" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R" +
			" WHERE  D.ORDER_NO =R.JH_TRACKING_NO" +
			" AND NOTICE_STATUS_CODE = 'CN'"+ 
		    " AND R.ORDER_STATUS_CODE IN( 'IP','FE','CM')"+ 
		    " UNION ALL"+
		    " SELECT R.ORDER_STATUS_CODE,R.ORDER_ID,JH_TRACKING_NO,ORDER_CREATED_TS, ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME,NOTICE_STATUS_CODE"+
			" ,NOTICE_TYPE_CODE"+
			" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R" +
		    " WHERE  D.ORDER_NO =R.JH_TRACKING_NO"+ 
		    " AND NOTICE_STATUS_CODE = 'CM'"+ 
		    " AND R.ORDER_STATUS_CODE IN( 'FE','IP','CN')"+ 
		    " UNION ALL"+
		    " SELECT R.ORDER_STATUS_CODE,R.ORDER_ID,JH_TRACKING_NO,ORDER_CREATED_TS, ORDER_STATUS_TS,REPORT_TS,D.CONTRACT_ID,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME,NOTICE_STATUS_CODE"+
		    " ,NOTICE_TYPE_CODE"+
		    " FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS D,PSW100.NOTICE_DISTRIB_DAILY_REPORT R" +
		    " WHERE  D.ORDER_NO =R.JH_TRACKING_NO"+ 
		    " AND NOTICE_STATUS_CODE = 'RG'"+ 
		    " AND R.ORDER_STATUS_CODE IN( 'CM','IP','CN')");
	   
       /**
        * Selects every details row whose status is ER or FE, including the stored Merrill order
        * number.
        */
       final SelectStatement SQL_GET_ORDERS_IN_ER_OR_FE_STATUS = new SelectStatement(
				" SELECT ORDER_NO,CONTRACT_ID,NOTICE_STATUS_CODE,NOTICE_STATUS_DATE,NOTICE_ZIP_FILE_NAME,CONTROL_FILE_NAME, NOTICE_EFFECTIVE_DATE,MERRILL_ORDER_NO" +
				" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS" +
				" WHERE NOTICE_STATUS_CODE IN ('ER','FE')");
       }
	
    /**
	 * Get the list of NoticeDetails that have notice_status as Initiated or
	 * Re-send, up to the zip creation limit.
	 * 
	 * @return List
	 */
	public List<NoticeRequest> getNoticeRequests() {

		// Declared final so that the anonymous executor can add to it. The caller receives this
		// same list, which is empty when no row qualifies.
		final List<NoticeRequest> requestDataList = new ArrayList<NoticeRequest>();

		// Binds three parameters: the INITIATED and RE_SEND status codes for the IN list, and the
		// ZIP_CREATION_LIMIT duration as the row cap. Rows are mapped in the overridden
		// processResultSet below.
		new SQLExecutor(this.dataSource) {

			protected void processResultSet(ResultSet rs) throws SQLException {

				NoticeRequest requestDataVO = null;

				while (rs.next()) {

					// A new object is created for each row, so every list entry is independent.
					requestDataVO = new NoticeRequest();
					requestDataVO.setOrderNo(rs.getInt("ORDER_NO"));
					requestDataVO.setContractId(rs.getInt("CONTRACT_ID"));
					// The same status column fills both the status and the source status, so the
					// two start out equal for every request read here.
					requestDataVO.setNoticeStatus(rs
							.getString("NOTICE_STATUS_CODE"));
					requestDataVO.setNoticeSourceStatus(rs
							.getString("NOTICE_STATUS_CODE"));
					requestDataVO.setAddressFileName(rs
							.getString("ADDRESS_FILE_NAME"));
					requestDataVO.setPrintOrderFileName(rs
							.getString("PRINT_ORDER_FILE_NAME"));
					requestDataVO.setAdvanceNotificationStatus(rs.getString("ADVANCE_NOTIFICATION_STATUS_CODE"));
					// JDBC getInt returns 0 for SQL NULL, so a row with no error code yields 0.
					// The same applies to the other getInt reads below.
					requestDataVO.setErrorCode(rs.getInt("ERROR_CODE"));
					requestDataVO.setErrorMessage(rs
							.getString("ERROR_MESSAGE"));
					requestDataVO.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					requestDataVO.setNoticeFileName(rs.getString("NOTICE_FILE_NAME"));
					requestDataVO.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
					requestDataVO.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE"));
					// The zip file, control file and ORIGINAL_ORDER_NO columns come through D.*.
					// They are read by label, so a missing column would raise SQLException.
					requestDataVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
                    requestDataVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
                    requestDataVO.setPageCount(rs.getInt("PAGE_COUNT"));
                    requestDataVO.setParticipantCount(rs.getInt("PARTICIPANT_COUNT"));
                    requestDataVO.setReSendCount(rs.getInt("RESEND_COUNT"));
                    requestDataVO.setOriginalOrderNumber(rs.getInt("ORIGINAL_ORDER_NO"));
                    requestDataList.add(requestDataVO);
                }
			}
		}.executeQuery(SQL.SQL_SELECT_REQUEST_DETAILS.getSql(SqlSetting
				.select(-1)),
				new Object[] { NoticeEnums.NoticeStatus.INITIATED.getStatusCode(),
				NoticeEnums.NoticeStatus.RE_SEND
						.getStatusCode(), NoticeRequestBusinessParm.NoticeDuration.ZIP_CREATION_LIMIT.getDuration() });
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNoticePlanData()");
		}

		return requestDataList;
	}
	
	 /**
	  * Runs the resend-count UPDATE, binding the Merrill order number from the response to the
	  * ORDER_NO placeholder. The processResultSet override only logs.
	  */
	 public void updateResendCount(final MerrillResponseVO merrillResponseVO) {
	    
	        new SQLExecutor(this.dataSource) {
	             protected void processResultSet(ResultSet rs)
	                throws SQLException {
	                 logger.info("Entered into updateResendCount-processResultSet()");
	            }
	        }.executeUpdate(SQL.SQL_UPDATE_RESEND_COUNT.getSql(
			 SqlSetting.select(-1)),
			  new Object[] {merrillResponseVO.getMerrillOrderNumber() });
	    }
	 
	 /**
	  * Sends the same resend-count statement with the same parameter as updateResendCount, here
	  * through executeQuery. Its processResultSet override also only logs.
	  */
	 public void updateFailureResponse(final MerrillResponseVO merrillResponseVO) {
		    
	        new SQLExecutor(this.dataSource) {
	             protected void processResultSet(ResultSet rs)
	                throws SQLException {
	                 logger.info("Entered into updateFailureResponse-processResultSet()");
	            }
	        }.executeQuery(SQL.SQL_UPDATE_RESEND_COUNT.getSql(
			 SqlSetting.select(-1)),
			  new Object[] {merrillResponseVO.getMerrillOrderNumber() });
	    }
	 
	 public int getResendCount (int orderNo)   {
		    // A one-element array lets the anonymous class hand its value back. It stays 0 when no
		    // row matches. A missing order and a NULL count therefore both return 0.
		    final int [] resendCount = {0};
	        new SQLExecutor(this.dataSource) {
	            protected void processResultSet(ResultSet rs) throws SQLException {
	            	// If several rows share the ORDER_NO, the loop overwrites the value each time
	            	// and keeps the last row read.
	            	while (rs.next()) {
	            		resendCount[0]=rs.getInt("RESEND_COUNT");
	            	}
	            }
	          }.executeQuery(SQL.SQL_SELECT_RESEND_COUNT.getSql(SqlSetting.select(-1)),new Object[]{orderNo});
	        
	        return 	resendCount[0];
	 }
	 
	 public boolean checkOrderNoExists(int orderNo)  {
		    // Despite its name, this holder receives the constant 1 from the existence query. It
		    // stays 0 when nothing matches.
		    final int [] resendCount = {0};
	        new SQLExecutor(this.dataSource) {
	            protected void processResultSet(ResultSet rs) throws SQLException {
	            	while (rs.next()) {
	            		resendCount[0]=rs.getInt(1);
	            	}
	            }
	          }.executeQuery(SQL.SQL_ORDER_NO_EXIST.getSql(SqlSetting.select(-1)),new Object[]{orderNo});
	        // True when at least one row was found, because the query returns 1 for each match.
	        if ( resendCount[0]==1 ) {			
		       return true;
	        }
	        else
	        {
		    return false;
	        }

	 }

	 
	 /**
	  * Looks up one details row by the given tracking number, which is bound as ORDER_NO, and
	  * copies its columns into a single NoticeRequest.
	  */
	 public NoticeRequest getNoticeByOrderNo(Integer trackingNumber) throws SystemException {
			logger.info("entered <- getNoticeByOrderNo()");

			// Created before the query runs, so it is returned even when no row matches. In that
			// case none of the setters below run.
			final NoticeRequest noticeRequest = new NoticeRequest();
			new SQLExecutor(dataSource) {
				public void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						noticeRequest.setAddressFileName(rs
								.getString("ADDRESS_FILE_NAME"));
						noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
						// The trim calls strip surrounding spaces from the codes. A NULL type or
						// status code would throw NullPointerException inside processResultSet.
						noticeRequest.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE").trim());
						noticeRequest.setNoticeEffectiveDate(rs
								.getDate("NOTICE_EFFECTIVE_DATE"));
						noticeRequest.setNoticeFileName(rs
								.getString("NOTICE_FILE_NAME"));
						noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE").trim());
						noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
						noticeRequest.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
						// A NULL MERRILL_ORDER_NO is read as 0 by getInt.
						noticeRequest.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
						noticeRequest.setUpcomingDisplayDate(rs.getDate("UPCOMING_DISPLAY_DATE"));
						noticeRequest.setPreviewStartDate(rs.getDate("PREVIEW_START_DATE"));
						noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
						noticeRequest.setLastRegenerationAllowedDate(rs.getDate("LAST_REGENERATION_ALLOWED_DATE"));
						noticeRequest.setLastUpdateAllowedDate(rs.getDate("LAST_UPDATE_ALLOWED_DATE"));
						noticeRequest.setUpdatedProfileId(rs.getInt("LAST_UPDATED_USER_PROFILE_ID"));
						noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					}
				}
			}.executeQuery(SQL.SQL_GET_NOTICE_BY_ORDER_NO.getSql(
					SqlSetting.select(-1)),
					new Object[] { trackingNumber });
			
		     logger.info("Exit <- getNoticeByOrderNo()");
			return noticeRequest;
		}
	 
	 /**
	  * Reports Merrill orders unknown to the details table. Every row is flagged for email with
	  * "Y" and owned by Business. The contract id and dates come from the daily report row.
	  */
	 public List<NoticeDistributionReportVO> getMissingOrderInJhFromMerrill() {
		logger.info("Entered NoticeDistributionDao:getMissingOrderInJhFromMerrill()");
		final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
		new SQLExecutor(dataSource) {
		public void processResultSet(ResultSet rs) throws SQLException {
		NoticeDistributionReportVO noticeDistributionReportVO = null;
	    	while (rs.next()) {
	    		noticeDistributionReportVO = new NoticeDistributionReportVO();
	    		noticeDistributionReportVO.setOrderNo(rs.getInt("JH_TRACKING_NO"));
	    		noticeDistributionReportVO.setMerrillOrderNo(rs.getInt("ORDER_ID"));
	    		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("ORDER_CREATED_TS"));
	    		noticeDistributionReportVO.setNoticeStatus(rs.getString("ORDER_STATUS_CODE"));
	    		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("ORDER_STATUS_TS"));
	    		noticeDistributionReportVO.setReportDate(rs.getDate("REPORT_TS"));
	    		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
	    		noticeDistributionReportVO.setReportedInEmail("Y");
	    		// The single quotes are part of the Java string, so they are stored inside the
	    		// description. The other description texts in this class follow the same pattern.
	    		noticeDistributionReportVO.setIssueDescription("'JH tracking number not found in the NOTICE_DISTRIB_PROCESS_DETAILS table'");
	    		noticeDistributionReportVO.setOwnerType("Business");
	    		details.add(noticeDistributionReportVO);
	    		}
	    	}
	      }.executeQuery(SQL.SQL_GET_MISSING_ORDER_NO_FROM_MERRILL.getSql(SqlSetting.select(-1)), new Object[0]);
		
		logger.info("Exit NoticeDistributionDao:getMissingOrderInJhFromMerrill()");
		return details;
    }  
	
	 /**
	  * The cutoff is returnBusinessDate applied to the THRESHOLD_SN_STATUS duration. Orders still
	  * in SN before that date with no Merrill report are returned with the email flag "N".
	  */
	 public List<NoticeDistributionReportVO> getMissingOrderInMerrillFromJhInSendStatus() throws SystemException {
		logger.info("Entered NoticeDistributionDao:getMissingOrderInMerrillFromJhInSendStatus");
		final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
		new SQLExecutor(dataSource) {
		public void processResultSet(ResultSet rs) throws SQLException {
		NoticeDistributionReportVO noticeDistributionReportVO = null;
	    	while (rs.next()) {
	    		noticeDistributionReportVO = new NoticeDistributionReportVO();
	    		noticeDistributionReportVO.setOrderNo(rs.getInt("ORDER_NO"));
	    		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
	    		// These rows have no Merrill creation time, so the notice effective date fills the
	    		// created field.
	    		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("NOTICE_EFFECTIVE_DATE"));
	    		noticeDistributionReportVO.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
	    		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
	    		noticeDistributionReportVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
	    		noticeDistributionReportVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
	    		noticeDistributionReportVO.setReportedInEmail("N");
	    		noticeDistributionReportVO.setIssueDescription("'Order status not received from Merrill'");
	    		noticeDistributionReportVO.setOwnerType("Business");
	    		details.add(noticeDistributionReportVO);
	    		}
	    	}
	      }.executeQuery(SQL.SQL_GET_MISSING_ORDER_NO_FROM_JH_SN_STATUS.getSql(
	    		  SqlSetting.select(-1)),
	    		  new Object[] { ReconciliationProcessor.returnBusinessDate(NoticeRequestBusinessParm.NoticeDuration.THRESHOLD_SN_STATUS.getDuration())});
		
			logger.info("Exit NoticeDistributionDao:getMissingOrderInMerrillFromJhInSendStatus");
		return details;
	    }
	 
	 /**
	  * Uses returnBusinessDate of THRESHOLD_IP_STATUS as the cutoff for the SN history date. It
	  * returns orders still IP on both sides after that many business days.
	  */
	 public List<NoticeDistributionReportVO> getSendStatusDetailsFromJh() throws SystemException {
			logger.info("Entered getSendStatusDetailsFromJh");
			final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
			new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
			NoticeDistributionReportVO noticeDistributionReportVO = null;
		    	while (rs.next()) {
		    		noticeDistributionReportVO = new NoticeDistributionReportVO();
		    		noticeDistributionReportVO.setOrderNo(rs.getInt("JH_TRACKING_NO"));
		    		// ORDER_ID comes from the daily report columns that SELECT * passes through
		    		// the join.
		    		noticeDistributionReportVO.setMerrillOrderNo(rs.getInt("ORDER_ID"));
		    		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("ORDER_CREATED_TS"));
		    		noticeDistributionReportVO.setNoticeStatus(rs.getString("ORDER_STATUS_CODE"));
		    		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("ORDER_STATUS_TS"));
		    		noticeDistributionReportVO.setReportDate(rs.getDate("REPORT_TS"));
		    		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
		    		noticeDistributionReportVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
		    		noticeDistributionReportVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
		    		noticeDistributionReportVO.setReportedInEmail("N");
		    		// The threshold is written into the text. A duration of 5 gives "Order request
		    		// not processed by Merrill for over 5 business days".
		    		noticeDistributionReportVO.setIssueDescription("'Order request not processed by Merrill for over "+NoticeRequestBusinessParm.NoticeDuration.THRESHOLD_IP_STATUS.getDuration()+" business days'");
		    		noticeDistributionReportVO.setOwnerType("Business");
		    		details.add(noticeDistributionReportVO);
		    		}
		    	}
		      }.executeQuery(SQL.SQL_GET_SN_STATUS_DETAILS.getSql(SqlSetting.select(-1)),new Object[] {ReconciliationProcessor.returnBusinessDate(NoticeRequestBusinessParm.NoticeDuration.THRESHOLD_IP_STATUS.getDuration())});
			
				logger.info("Exit getSendStatusDetailsFromJh");
			return details;
		    }
	    
	 /**
	  * Lists status pairs that the valid-change query accepts, including cost, message, resend
	  * count and notice type, with the email flag "N".
	  */
	 public List<NoticeDistributionReportVO> getStatusMismatchValidChangeScenario() {
		        logger.info("Entered getStatusMismatchValidChangeScenario");
		        final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
			    new SQLExecutor(dataSource) {
			    public void processResultSet(ResultSet rs) throws SQLException {
			    NoticeDistributionReportVO noticeDistributionReportVO = null;
		    	while (rs.next()) {
		    		noticeDistributionReportVO =  new NoticeDistributionReportVO();
		    		noticeDistributionReportVO.setOrderNo(rs.getInt("JH_TRACKING_NO"));
		    		// Reads the computed MERRILL_ORDER_NO alias, so statuses outside the branch's
		    		// list arrive as 0 rather than Merrill's ORDER_ID.
		    		noticeDistributionReportVO.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
		    		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("ORDER_CREATED_TS"));
		    		noticeDistributionReportVO.setNoticeStatus(rs.getString("ORDER_STATUS_CODE"));
		    		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("ORDER_STATUS_TS"));
		    		noticeDistributionReportVO.setReportDate(rs.getDate("REPORT_TS"));
		    		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
		    		noticeDistributionReportVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
		    		noticeDistributionReportVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
		    		// The source status keeps the details-table code, while the notice status
		    		// above holds Merrill's code. This lets a caller see both sides of the
		    		// mismatch.
		    		noticeDistributionReportVO.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE"));
		    		// getBigDecimal returns null for a NULL cost rather than zero.
		    		noticeDistributionReportVO.setProductionCostAmount(rs.getBigDecimal("TOTAL_COST_AMT"));
				   	noticeDistributionReportVO.setErrorMessage(rs.getString("ORDER_STATUS_MESSAGE"));
				   	noticeDistributionReportVO.setReSendCount(rs.getInt("RESEND_COUNT"));
				   	noticeDistributionReportVO.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE"));
		            noticeDistributionReportVO.setReportedInEmail("N");
		    		noticeDistributionReportVO.setIssueDescription("'Mismatched status were reconciled'");
		    		noticeDistributionReportVO.setOwnerType("Business");
		    	    details.add(noticeDistributionReportVO);
				    }
				   }
			     }.executeQuery(SQL.SQL_GET_STATUS_MISMATCH_VALID.getSql(SqlSetting.select(-1)), new Object[0]);
				    logger.info("Exit getStatusMismatchValidChangeScenario");
			    return details;
		    }
	 
	 
	 
	 /**
	  * Lists status pairs from the invalid-change query with the email flag "Y". The Merrill
	  * ORDER_ID is taken as reported.
	  */
	 public List<NoticeDistributionReportVO> getStatusMismatchInValidChangeScenario() {
		       logger.info("Entered getStatusMismatchInValidChangeScenario");
		       final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
			   new SQLExecutor(dataSource) {
			   public void processResultSet(ResultSet rs) throws SQLException {
			   NoticeDistributionReportVO noticeDistributionReportVO = null;
		     	while (rs.next()) {
		     		noticeDistributionReportVO =  new NoticeDistributionReportVO();
		     		noticeDistributionReportVO.setOrderNo(rs.getInt("JH_TRACKING_NO"));
		     		noticeDistributionReportVO.setMerrillOrderNo(rs.getInt("ORDER_ID"));
		     		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("ORDER_CREATED_TS"));
		     		noticeDistributionReportVO.setNoticeStatus(rs.getString("ORDER_STATUS_CODE"));
		     		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("ORDER_STATUS_TS"));
		     		noticeDistributionReportVO.setReportDate(rs.getDate("REPORT_TS"));
		     		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
		     		noticeDistributionReportVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
		     		noticeDistributionReportVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
		     		noticeDistributionReportVO.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE"));
		     		noticeDistributionReportVO.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE"));
			        noticeDistributionReportVO.setReportedInEmail("Y");
		     		noticeDistributionReportVO.setIssueDescription("'Unexpected status change sent by Merrill'");
		     		noticeDistributionReportVO.setOwnerType("Business");
		     	    details.add(noticeDistributionReportVO);
				    }
				   }
			     }.executeQuery(SQL.SQL_GET_STATUS_MISMATCH_IN_VALID.getSql(SqlSetting.select(-1)), new Object[0]);
				    logger.info("Exit getStatusMismatchInValidChangeScenario");
			    return details;
				  }
	 
	 
	 
	 /**
	  * Reports orders stuck in ER or FE, using the effective date as the created date and the
	  * email flag "Y".
	  */
	 public List<NoticeDistributionReportVO> getOrdersInErrorAndFileErrorStatus() throws SystemException {
			logger.info("Entered NoticeDistributionDao:getOrdersInErrorAndFileErrorStatus");
			final List<NoticeDistributionReportVO> details = new ArrayList<NoticeDistributionReportVO>();			
			new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
			NoticeDistributionReportVO noticeDistributionReportVO = null;
		    	while (rs.next()) {
		    		noticeDistributionReportVO = new NoticeDistributionReportVO();
		    		noticeDistributionReportVO.setOrderNo(rs.getInt("ORDER_NO"));
		    		noticeDistributionReportVO.setContractId(rs.getInt("CONTRACT_ID"));
		    		noticeDistributionReportVO.setOrderCreatedTs(rs.getDate("NOTICE_EFFECTIVE_DATE"));
		    		noticeDistributionReportVO.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
		    		noticeDistributionReportVO.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
		    		noticeDistributionReportVO.setNoticeZipFileName(rs.getString("NOTICE_ZIP_FILE_NAME"));
		    		noticeDistributionReportVO.setNoticeControlFileName(rs.getString("CONTROL_FILE_NAME"));
		    		noticeDistributionReportVO.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
		    		noticeDistributionReportVO.setReportedInEmail("Y");
		    		noticeDistributionReportVO.setIssueDescription("'File Error Orders not resolved'");
		    		// An FE row is assigned to Systems, and everything else, which here means ER,
		    		// to Business. equalsIgnoreCase returns false for a null code, so a NULL
		    		// status also falls to Business.
		    		if("FE".equalsIgnoreCase(rs.getString("NOTICE_STATUS_CODE"))) {
		    		noticeDistributionReportVO.setOwnerType("Systems");}
		    		else{
		    		noticeDistributionReportVO.setOwnerType("Business");}
		    		details.add(noticeDistributionReportVO);
		    		}
		    	}
		      }.executeQuery(SQL.SQL_GET_ORDERS_IN_ER_OR_FE_STATUS.getSql(SqlSetting.select(-1)), new Object[0]);
			
			logger.info("Exit NoticeDistributionDao:getOrdersInErrorAndFileErrorStatus");
			return details;
	    }
	 
	 
}
