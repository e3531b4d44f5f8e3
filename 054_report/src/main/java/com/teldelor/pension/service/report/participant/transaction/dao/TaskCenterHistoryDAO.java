package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.dao.DirectSqlReportDAOHelper;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterCommonReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryDetails;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterTransactionDetailsItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsDeferralReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO of the task center history: the deferral requests (contribution instructions) that
 * participants and representatives made through the task center, ad hoc (sources AC and JH) or
 * scheduled (source CI), once they were acted on (any status but pending, PA). It serves the Task
 * Center History report (one TaskCenterHistoryDetails per request) and the Transaction Details
 * Deferral report (one TaskCenterTransactionDetailsItem per request).
 * 
 * Filters: contractId (Integer, required), profileId (String, optional: one participant),
 * fromDate and toDate (Date, or String yyyy-mm-dd; the requests acted on from the start of
 * fromDate to the end of toDate, or within the day of fromDate when there is no toDate),
 * applicationId ("ezk" or "psw") and roth (Boolean; FALSE leaves out the Roth requests, money
 * type EEROT). A positive page size reads that page only; the total count is over all pages.
 */
public class TaskCenterHistoryDAO extends ReportServiceBaseDAO {

	private static final String className = TaskCenterHistoryDAO.class.getName();

	private static final Logger logger = Logger.getLogger(TaskCenterHistoryDAO.class);

	private static final String ROTH_MONEY_TYPE = "EEROT";

	/**
	 * The creator's name comes from the user profile of the creator, else from the creator's
	 * employee record in the contract, else from the client account representative, as the
	 * deferral queries of the account service read it.
	 */
	private static final String FROM_WHERE =
		" FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION PCI " +
		" INNER JOIN PSW100.EMPLOYEE_CONTRACT EC ON (EC.PROFILE_ID = PCI.PROFILE_ID AND EC.CONTRACT_ID = PCI.CONTRACT_ID) " +
		" LEFT OUTER JOIN PSW100.USER_PROFILE UP2 ON (UP2.USER_PROFILE_ID = EZK100.CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID)) " +
		" LEFT OUTER JOIN PSW100.EMPLOYEE_CONTRACT EC2 ON (EC2.PROFILE_ID = EZK100.CONVERT_TO_DECIMAL(PCI.CREATED_USER_ID) AND EC2.CONTRACT_ID = PCI.CONTRACT_ID) " +
		" LEFT OUTER JOIN EZK100.CLIENT_ACCOUNT_REP CAR ON (CAR.CLIENT_ACCOUNT_REP_ID = PCI.CREATED_USER_ID) " +
		" LEFT OUTER JOIN PSW100.USER_PROFILE UP3 ON (UP3.USER_PROFILE_ID = PCI.PROCESSED_USER_PROFILE_ID) " +
		" WHERE PCI.CONTRACT_ID = ? " +
		" AND PCI.CONTRIBUTION_INSTRUCT_SRC_CODE IN ('AC', 'JH', 'CI') " +
		" AND PCI.PROCESSED_STATUS_CODE <> 'PA' ";

	private static final String SELECT =
		"SELECT PCI.PROFILE_ID, EC.LAST_NAME, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.SOCIAL_SECURITY_NO, " +
		" PCI.CREATED_TS, PCI.PROCESSED_TS, PCI.PROCESSED_STATUS_CODE, PCI.CONTRIBUTION_INSTRUCT_SRC_CODE, " +
		" PCI.CONTRIBUTION_AMT, PCI.CONTRIBUTION_PCT, PCI.CONTRIBUTION_OLD_AMT, PCI.CONTRIBUTION_OLD_PCT, " +
		" PCI.INCREASE_AMT, PCI.INCREASE_PCT, PCI.MONEY_TYPE_CODE, PCI.PROCESSED_REMARKS, " +
		" EC.EMPLOYER_DIVISION, EC.EMPLOYEE_ID, PCI.CREATED_USER_ID_TYPE, UP2.FIRST_NAME, UP2.LAST_NAME, " +
		" PCI.PROCESSED_USER_ID_TYPE, PCI.PROCESSED_SOURCE_CODE, UP3.FIRST_NAME, UP3.LAST_NAME, " +
		" EC2.FIRST_NAME, EC2.LAST_NAME, CAR.CLIENT_ACCOUNT_REP_NAME, PCI.ACI_ANNIVERSARY_DATE ";

	private static final String ORDER_BY = " ORDER BY PCI.PROCESSED_TS DESC, PCI.CREATED_TS DESC";

	private TaskCenterHistoryDAO() {
	}

	/**
	 * Reads the requests that match the criteria: TaskCenterHistoryDetails for the Task Center
	 * History report (criteria with its report id), TaskCenterTransactionDetailsItem for any
	 * other report.
	 */
	public static TaskCenterCommonReportData getReportData(ReportCriteria criteria)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData");
		}
		Integer contractId = (Integer) criteria.getFilterValue("contractId");
		String profileId = (String) criteria.getFilterValue("profileId");
		String applicationId = (String) criteria.getFilterValue("applicationId");
		Boolean roth = (Boolean) criteria.getFilterValue("roth");
		Date fromDate = toDate(criteria.getFilterValue("fromDate"));
		Date toDate = toDate(criteria.getFilterValue("toDate"));
		if (toDate == null) {
			toDate = fromDate;
		}
		boolean history = TaskCenterHistoryReportData.REPORT_ID.equals(criteria.getReportId());

		StringBuilder where = new StringBuilder(FROM_WHERE);
		List params = new ArrayList();
		params.add(contractId);
		if (profileId != null) {
			where.append(" AND PCI.PROFILE_ID = ? ");
			params.add(new BigDecimal(profileId.trim()));
		}
		if (fromDate != null) {
			where.append(" AND PCI.PROCESSED_TS >= ? AND PCI.PROCESSED_TS < ? ");
			params.add(new Timestamp(startOfDay(fromDate, 0).getTime()));
			params.add(new Timestamp(startOfDay(toDate, 1).getTime()));
		}
		if (Boolean.FALSE.equals(roth)) {
			where.append(" AND COALESCE(PCI.MONEY_TYPE_CODE, '') <> ? ");
			params.add(ROTH_MONEY_TYPE);
		}

		Connection connection = null;
		PreparedStatement stmt = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");

			stmt = connection.prepareStatement("SELECT COUNT(*) " + where + " FOR READ ONLY");
			setParameters(stmt, params);
			ResultSet rs = stmt.executeQuery();
			int totalCount = rs.next() ? rs.getInt(1) : 0;
			close(stmt, null);

			stmt = connection.prepareStatement(SELECT + where + ORDER_BY + " FOR READ ONLY");
			setParameters(stmt, params);
			rs = stmt.executeQuery();
			ReportItemTransformer transformer = new RequestTransformer(history, applicationId);
			List items = criteria.getPageSize() > 0 ? DirectSqlReportDAOHelper.getReportItems(
					criteria, rs, transformer) : DirectSqlReportDAOHelper.getReportItems(rs,
					transformer);

			TaskCenterCommonReportData reportData = history ? (TaskCenterCommonReportData) new TaskCenterHistoryReportData(
					criteria, totalCount)
					: new TransactionDetailsDeferralReportData(criteria, totalCount);
			reportData.setDetails(items);
			return reportData;
		} catch (SQLException e) {
			throw new SystemException(e, className, "getReportData",
					"SQLException generated: " + e.getMessage() + " contract [" + contractId + "]");
		} finally {
			close(stmt, connection);
		}
	}

	private static void setParameters(PreparedStatement stmt, List params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			stmt.setObject(i + 1, params.get(i));
		}
	}

	/**
	 * A Date filter as is; a String one in the form yyyy-mm-dd; none gives null.
	 */
	private static Date toDate(Object value) {
		if (value == null || value instanceof Date) {
			return (Date) value;
		}
		String text = value.toString().trim();
		return text.length() == 0 ? null : java.sql.Date.valueOf(text);
	}

	/**
	 * Midnight starting the day of date, moved on by days.
	 */
	private static Date startOfDay(Date date, int days) {
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return cal.getTime();
	}

	private static long getTime(ResultSet rs, int index) throws SQLException {
		Timestamp value = rs.getTimestamp(index);
		return value == null ? 0L : value.getTime();
	}

	/**
	 * Turns one request row into a report item; the columns are read by position, in the order
	 * of SELECT.
	 */
	private static class RequestTransformer extends ReportItemTransformer {

		private boolean history;

		private String applicationId;

		RequestTransformer(boolean history, String applicationId) {
			this.history = history;
			this.applicationId = applicationId;
		}

		public Object transform(ResultSet rs) throws SQLException {
			String profileId = getString(rs, 1);
			String lastName = getString(rs, 2);
			String firstName = getString(rs, 3);
			String middleInitial = getString(rs, 4);
			String ssn = getString(rs, 5);
			long created = getTime(rs, 6);
			long processed = getTime(rs, 7);
			String status = getString(rs, 8);
			String sourceCode = getString(rs, 9);
			BigDecimal amt = rs.getBigDecimal(10);
			BigDecimal pct = rs.getBigDecimal(11);
			BigDecimal oldAmt = rs.getBigDecimal(12);
			BigDecimal oldPct = rs.getBigDecimal(13);
			BigDecimal incAmt = rs.getBigDecimal(14);
			BigDecimal incPct = rs.getBigDecimal(15);
			String moneyTypeCode = getString(rs, 16);
			String remarks = getString(rs, 17);
			String division = getString(rs, 18);
			String employeeId = getString(rs, 19);
			String createdUserIdType = getString(rs, 20);
			String createdFirstName = getString(rs, 21);
			String createdLastName = getString(rs, 22);
			String processedUserIdType = getString(rs, 23);
			String processedSourceCode = getString(rs, 24);
			String processedFirstName = getString(rs, 25);
			String processedLastName = getString(rs, 26);
			String alternateFirstName = getString(rs, 27);
			String alternateLastName = getString(rs, 28);
			String repName = getString(rs, 29);
			java.sql.Date anniversary = rs.getDate(30);
			long anniversaryDate = anniversary == null ? 0L : anniversary.getTime();

			if (history) {
				return new TaskCenterHistoryDetails(profileId, lastName, firstName,
						middleInitial, ssn, created, processed, status, sourceCode, amt, pct,
						oldAmt, oldPct, incAmt, incPct, moneyTypeCode, remarks, division,
						employeeId, createdUserIdType, createdFirstName, createdLastName,
						processedUserIdType, processedSourceCode, processedFirstName,
						processedLastName, alternateFirstName, alternateLastName, repName,
						anniversaryDate);
			}
			return new TaskCenterTransactionDetailsItem(applicationId, profileId, lastName,
					firstName, middleInitial, ssn, created, processed, status, sourceCode, amt,
					pct, oldAmt, oldPct, incAmt, incPct, moneyTypeCode, remarks, division,
					employeeId, createdUserIdType, createdFirstName, createdLastName,
					processedUserIdType, processedSourceCode, processedFirstName,
					processedLastName, alternateFirstName, alternateLastName, repName,
					anniversaryDate);
		}
	}
}
