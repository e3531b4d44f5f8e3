/*
 * Finds contracts due an annual QDIA reminder and returns each as a value object holding the
 * contract id and the next plan year end date. The single static method opens a connection named
 * jdbc/customerService and runs one SQL query. It maps each row, then closes the statement and
 * connection in a finally block. SQL and system failures both surface as
 * AnnualNoticeReminderException.
 */
package com.teldelor.pension.service.order.qdia.anr.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.qdia.exception.AnnualNoticeReminderException;
import com.teldelor.pension.service.order.qdia.valueobject.AnnualNoticeReminderVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is a plain JDBC DAO class for AnnualNoticeRemainderProcess.
 */
public class AnnualNoticeReminderDAO extends BaseDatabaseDAO {
	
	/**
	 * Passed to the connection helper and used as the class name in the wrapped exceptions.
	 */
	private static final String CLASS_NAME = AnnualNoticeReminderDAO.class.getName();
	private static final Logger logger = Logger.getLogger(AnnualNoticeReminderDAO.class); 
	
	/**
	 * PROGRESS_STATUS holds plan year end dates already recorded for process QDIAAnnualReminder.
	 * QDIA_PLAN_TEMP keeps contracts with conversion option DQ, status other than DI and a
	 * non-blank PLAN_YEAR_END. It drops those whose NG feature is Y with latest OPTCD value 1, 3
	 * or 5. It builds this year's date from the month and day in PLAN_YEAR_END, mapping 0229 to
	 * March 1. QDIA_PLAN pushes a passed date to next year. Rows stay when that date is later than
	 * the recorded one, or 0001-01-01 if none, and at most 60 days ahead. For example, today March
	 * 10 with '0131' gives next January 31, which is too far, so there is no row.
	 */
	public static final String SQL_SELECT_CONTRACTS_FOR_QDIA_REMAINDER =" WITH  "
			+ "PROGRESS_STATUS (CONTRACT_ID, PLAN_YEAR_END_DATE) "
			+ "   AS (  SELECT  DECIMAL(KEY_VALUE_1,7,0),"
			+ "\t\t\t        DATE(PROGRESS_DETAIL)"
			+ "\t\t\t  FROM PSW100.PROCESS_PROGRESS_STATUS"
			+ "\t\t      WHERE   PROCESS_ID = 'QDIAAnnualReminder' ), "
			+ "QDIA_PLAN_TEMP (CONTRACT_ID, PLAN_YEAR_END_DATE) "
			+ "  AS (\tSELECT CCS.CONTRACT_ID, "
			+ "      CASE WHEN Substr(p.plan_year_end, 1, 2) ='02' AND Substr(p.plan_year_end, 3, 2) = '29' THEN "
			+ "        DATE(Substr(CHAR(CURRENT DATE), 1, 4) || '-03-01') "
			+ "     ELSE DATE(Substr(CHAR(CURRENT DATE), 1, 4) "
			+ "           || '-' || Substr(p.plan_year_end, 1, 2) "
			+ "           || '-' || Substr(p.plan_year_end, 3, 2)) "
			+ " END "
			+ "\t\t\tFROM COM100.CONTRACT_CS CCS"
			+ "\t\t\t\tINNER JOIN  PSW100.PLAN P" 
			+ "\t\t\t\tON CCS.CONTRACT_ID = P.PLAN_ID"
			+ "\t\t\tWHERE CCS.CONVERSION_OPTION_CODE = 'DQ' AND CCS.CONTRACT_STATUS_CODE NOT IN ('DI') AND P.PLAN_YEAR_END <> '' "
            + "\t\t\t\tAND not exists (SELECT 1"
            + "\t\t\t\tFROM EZK100.contract_service_feature csf "
            + "\t\t\t\tINNER JOIN (SELECT CSFH1.CONTRACT_ID,SERVICE_FEATURE_ATTR_VALUE "
            + "\t\t\t\tFROM EZK100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH1 "
            + "\t\t\t\t\tWHERE CSFH1.SERVICE_FEATURE_CODE = 'NG' "
            + "\t\t\t\t\t\tAND CSFH1.SERVICE_FEATURE_ATTR_CODE = 'OPTCD' "
            + "\t\t\t\t\t\tAND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS) "
            + "\t\t\t\t\t\tFROM EZK100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH2"
            + "\t\t\t\t\t\tWHERE CSFH2.CONTRACT_ID = CSFH1.CONTRACT_ID "
            + "\t\t\t\t\t\tAND CSFH2.SERVICE_FEATURE_CODE = 'NG' "
            + "\t\t\t\t\t\tAND CSFH2.SERVICE_FEATURE_ATTR_CODE = 'OPTCD')) LATEST_NG_TYPE "
            + "\t\t\t\t\t\tON csf.contract_id = LATEST_NG_TYPE.contract_id "
            + "\t\t\t\t\t\tWHERE csf.contract_id = CCS.CONTRACT_ID "
            + "\t\t\t\t\t\tAND csf.service_feature_code = 'NG' "
            + "\t\t\t\t\t\tAND csf.service_feature_value = 'Y' "
            + "\t\t\t\t\t\tAND LATEST_NG_TYPE.SERVICE_FEATURE_ATTR_VALUE IN ('1', '3','5'))"
            + "), "
			+ "QDIA_PLAN  (CONTRACT_ID, NEXT_PLAN_YEAR_END_DATE)"
			+ "  AS ("
			+ "   SELECT CONTRACT_ID, "
			+ "\t\tCASE "
			+ "\t\t\t\tWHEN PLAN_YEAR_END_DATE < CURRENT DATE THEN PLAN_YEAR_END_DATE + 1 YEAR"
			+ "\t \t\t \tELSE PLAN_YEAR_END_DATE "
			+ "\t\t\tEND"
			+ "\t FROM QDIA_PLAN_TEMP)"
			+ " SELECT "
			+ "\t\tQDIA_PLAN.CONTRACT_ID,"
			+ "\t\tQDIA_PLAN.NEXT_PLAN_YEAR_END_DATE "
			+ "\tFROM QDIA_PLAN "
			+ "LEFT OUTER JOIN PROGRESS_STATUS ON QDIA_PLAN.CONTRACT_ID = PROGRESS_STATUS.CONTRACT_ID"
			+ " WHERE "
			+ " QDIA_PLAN.NEXT_PLAN_YEAR_END_DATE > VALUE(PROGRESS_STATUS.PLAN_YEAR_END_DATE, DATE('0001-01-01'))"
			+ " AND (CURRENT DATE + 60 DAY) >= QDIA_PLAN.NEXT_PLAN_YEAR_END_DATE";

	/**
	 * This method retrieves the list of applicable contract Ids and Next plan year end dates for the period.	
	 * @return List of Contract Ids
	 */	
	 
	public static List<AnnualNoticeReminderVO> getContractIdsForAnnualNoticeReminderProcess()
			throws AnnualNoticeReminderException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractIdsForAnnualNoticeReminderProcess");
		}
		
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		// Starts empty, so a query with no matching rows returns an empty list rather than null.
		List<AnnualNoticeReminderVO> annualNoticeReminderVOs = new ArrayList<>();
		
		try {
			connection = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_CONTRACTS_FOR_QDIA_REMAINDER);


			rs = stmt.executeQuery();

			while (rs != null && rs.next()) {
				AnnualNoticeReminderVO annualNoticeReminderVO = new AnnualNoticeReminderVO();
				annualNoticeReminderVO.setContractId(rs.getInt("CONTRACT_ID"));
				// The SQL date is stored as epoch milliseconds through getTime.
				annualNoticeReminderVO.setNextPlanYearEndDate(rs
						.getDate("NEXT_PLAN_YEAR_END_DATE").getTime());
				annualNoticeReminderVOs.add(annualNoticeReminderVO);
			}

		} catch (SQLException e) {
			// An SQL failure from preparing or running the query is wrapped with the method name
			// and a message naming the query.
			throw new AnnualNoticeReminderException(e, CLASS_NAME,
					"getContractIdsForAnnualNoticeReminderProcess()",
					"Problem occurred in prepared call: SQL_SELECT_CONTRACTS_FOR_QDIA_REMAINDER");
		} catch (SystemException e) {
			// A SystemException is wrapped the same way, so callers see one exception type for
			// every failure here.
			throw new AnnualNoticeReminderException(e, CLASS_NAME,
					"getContractIdsForAnnualNoticeReminderProcess()",
					"Problem occurred in prepared call: SQL_SELECT_CONTRACTS_FOR_QDIA_REMAINDER");
		} finally {
			// Runs on both success and failure, so the statement and connection are released even
			// when the query throws.
			close(stmt, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractIdsForAnnualNoticeReminderProcess");
		}
		// Entries follow the row order the database returns; the query has no ORDER BY.
		return annualNoticeReminderVOs;

		
}
}
