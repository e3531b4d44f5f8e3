/*
 * Reads and updates notice distribution records, and reads related contract, address, fund
 * objective and conversion data, through JDBC, returning plain value objects. Each method pairs
 * one statement from the nested SQL holder with a new SQLExecutor over the shared DataSource.
 * Reading methods subclass the executor anonymously so that processResultSet copies rows into a
 * final local object or collection, which the method returns once the query completes. Most
 * methods catch failures and rethrow them as SystemException with a message naming the statement.
 * updateRetryCount, getResendCount, getProposalNumber and getNoticeDetailsForDocumentGeneration
 * have no catch, and getDisplayNoticeList logs failures and returns null. No call order is
 * required; the DataSource is the only instance state.
 */
package com.teldelor.pension.service.document.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.document.print.valueobject.NoticeAddressVO;
import com.teldelor.pension.service.document.valueobject.ConversionAddRestrictionVO;
import com.teldelor.pension.service.document.valueobject.ConversionDataVO;
import com.teldelor.pension.service.document.valueobject.FundMappingVO;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This Dao class is for retrieving notice related data
 * 
 */
public class NoticeDataDao {

	/**
	 * Shared by all instances. Entry and exit messages are logged only after an isDebugEnabled
	 * check, except in getNoticeDetailsForDocumentGeneration, which logs at info unconditionally;
	 * errors are logged before each SystemException is thrown.
	 */
	private static final Logger logger = Logger.getLogger(NoticeDataDao.class);

	/**
	 * The leading and trailing spaces let the name be concatenated straight into SQL. In
	 * SQL_UPDATE_RETRY_COUNT the trailing space separates the table from SET, and in
	 * SQL_DISPLAY_NOTICE_LIST it separates the table from the alias N.
	 */
	private static final String NOTICE_DISTRIB_PROCESS_DETAILS = " PSW100.NOTICE_DISTRIB_PROCESS_DETAILS ";

	/**
	 * Prefix for the error messages built in the catch blocks; the string form of the failing
	 * statement object is appended to it.
	 */
	private static final String PROBELM_OCCURED_DRUING = "Problem occurred during ";

	private static final String JDBC_CALL = " jdbc call getContractID()";

	private static final String EXIT_SELECTCONTRACTID = "exit <- selectContractID()";

	/**
	 * Set once by the constructor. Every method builds a new SQLExecutor over it per call, so no
	 * executor is held between calls.
	 */
	private DataSource dataSource;

	private static final String YES_IND = "Y";

	public NoticeDataDao(DataSource dataSource) {
		super();
		this.dataSource = dataSource;

	}

	/**
	 * Interface fields are implicitly public, static and final, so each statement is built once
	 * when the class loads and is shared by all calls. Placeholders are bound positionally from
	 * the Object[] each method passes, so every parameter array must follow the order of the
	 * question marks.
	 */
	public static interface SQL {

		/**
		 * Joins client addresses to the contract's client and keeps only rows whose
		 * address_type_code is 'M'. The state join is a left outer join, so an address whose state
		 * code has no match is still returned. Takes one contract id parameter.
		 */
		SelectStatement SQL_SELECT_ADDRESSES = new SelectStatement(
				"SELECT ca.addr_line1, ca.addr_line2, ca.city_name, ca.state_code, "
						+ "s.state_name AS state_name, ca.zip_code, ca.address_type_code,ca.COUNTRY_NAME FROM PSW100.client_address ca "
						+ "INNER JOIN PSW100.contract_cs cc ON "
						+ "(ca.client_id = cc.client_id AND ca.address_type_code='M' "
						+ "AND cc.contract_id = ?)  " + "LEFT OUTER JOIN PSW100.state s ON "
						+ "ca.state_code = s.state_code ");

		/**
		 * getConversionNoticeData copies every row onto one object, so only the last row returned
		 * survives. Each last-day date column has a paired time column, for example
		 * UG_LSTDY_ALLC_DT with UG_LSTDY_ALLC_TM, and the reader merges each pair into one value.
		 */
		SelectStatement SQL_SELECT_PEOPLESOFT_CONV_DATA = new SelectStatement(
				"SELECT UG_CONTRACT_ID ,UG_CONV_EXP_DT ,UG_CONV_DT_TYPE,"
						+ "UG_CONTRIB_EXP_DT ,UG_CONT_DT_TYPE,UG_SEND_IND  ,"
						+ "UG_DIO_QDIA , UG_WD_RESTRN ,UG_SFM_IND ,UG_PREPROV_PHN_NBR "
						+ ",UG_EXTENSION,UG_PERS_BRKRG_ACCT,BO_NAME,UG_BLKOUT_START_DT,"
						+ "UG_BLKOUT_END_DT,UG_BLKOUT_WK_ST,UG_BLKOUT_WK_ED,UG_LST_DY_CNTR_AMT,"
						+ "UG_LSTDY_CNTR_DT,UG_LSTDY_CNTR_TM,UG_LST_DY_DSTR_WTH,UG_LSTDY_DSTR_DT,"
						+ "UG_LSTDY_DSTR_TM,UG_LST_DY_INVST_IN,UG_LSTDY_INVST_DT ,UG_LSTDY_INVST_TM ,"
						+ "UG_LST_DY_BRKR_AC,UG_LSTDY_BRKR_DT,UG_LSTDY_BRKR_TM,UG_LST_DY_LOAN_REQ,"
						+ "UG_LSTDY_LN_REQ_DT,UG_LSTDY_LN_REQ_TM,UG_LST_DY_ALLC_ROL,UG_LSTDY_ALLC_DT,"
						+ "UG_LSTDY_ALLC_TM , UG_PLN_ADD_RESTR "
						+ "  from SF100.SF_UG_CSDB_CNV_DAT  WHERE  "
						+ "UG_CONTRACT_ID = ? ");

		/**
		 * Returns every fund mapping row for the contract with no ORDER BY, so the list built from
		 * it follows the database's return order. UG_SEQ_NBR is carried along on each mapping.
		 */
		SelectStatement SQL_SELECT_PEOPLESOFT_CONV_FUNDS = new SelectStatement(
				" SELECT UG_CONTRACT_ID,UG_SEQ_NBR,UG_PREV_FUND_CD,UG_DESCR60,"
						+ "UG_FUND_CD ,DESCR60  "
						+ "from SF100.SF_UG_CSDB_CNV_FND  WHERE UG_CONTRACT_ID = ? ");

		/**
		 * Same shape as the fund mapping query: all restriction rows for one contract, unordered,
		 * each with its sequence number and the long text in UG_LONG.
		 */
		SelectStatement SQL_SELECT_PEOPLESOFT_CONV_RESTR = new SelectStatement(
				" SELECT UG_CONTRACT_ID ,UG_SEQ_NBR ,UG_PLN_ADD_RESTR,UG_LONG  "
						+ "from SF100.SF_UG_CSDB_CNV_RES  WHERE UG_CONTRACT_ID = ?  ");

		/**
		 * Has no parameters and no filter, so the whole lookup table is read and grouped by type
		 * name in getNoticeLookupDetails.
		 */
		SelectStatement SQL_SELECT_NOTICE_DISTRIB_STATUS_CODE_LOOKUP = new SelectStatement(
				"SELECT LOOKUP_TYPE_NAME, LOOKUP_CODE,  LOOKUP_DESC  "
						+ "FROM PSW100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP ");

		SqlStatement SQL_SELECT_NOTICE_LIST = new SqlStatement(
				"SELECT NOTICE_TYPE_CODE FROM "
						+ NOTICE_DISTRIB_PROCESS_DETAILS
						+ "N, PSW100.NOTICE_DISTRIB_PROCESS_HISTORY H WHERE N.ORDER_NO = H.ORDER_NO "
						+ "AND H.NOTICE_STATUS_CODE = 'IN' AND H.CREATED_TS "
						+ " BETWEEN CURRENT DATE-2 YEARS AND CURRENT DATE AND "
						+ "N.NOTICE_STATUS_CODE IN ('CM','UP') AND CONTRACT_ID = ?");

		SqlStatement SQL_SELECT_NOTICE_FILE_NAME_LIST = new SqlStatement(
				"SELECT NOTICE_FILE_NAME FROM "
						+ NOTICE_DISTRIB_PROCESS_DETAILS
						+ " WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ? AND NOTICE_STATUS_CODE IN ('CM','UP')");

		/**
		 * Single-column lookup, read with executeQueryForSingleResult in getResendCount.
		 */
		SqlStatement SQL_SELECT_RESEND_COUNT = new SqlStatement(
				"SELECT RESEND_COUNT  FROM "
						+ NOTICE_DISTRIB_PROCESS_DETAILS
						+ " WHERE ORDER_NO = ?");

		SqlStatement SQL_SELECT_PROPOSAL_NUMBER = new SqlStatement(
				"SELECT PROPOSAL_NO FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID=?");

		/**
		 * Placeholders are bound in this order: the inclusive lower bound on effective date, the
		 * contract id, then the notice type code. Rows with status 'NR' are excluded. The
		 * descending order on status date is lost once getExistingChangeNotice puts the rows into
		 * a HashMap keyed by order number.
		 */
		SelectStatement SQL_GET_EXISTING_NOTICE_FOR_CONTRACT = new SelectStatement(
				" SELECT ORDER_NO,CONTRACT_ID,NOTICE_TYPE_CODE,NOTICE_EFFECTIVE_DATE,NOTICE_STATUS_CODE,"
						+ "NOTICE_STATUS_DATE,ADVANCE_NOTIFICATION_STATUS_CODE, "
						+ "NOTICE_FILE_NAME,ADDRESS_FILE_NAME,PRINT_ORDER_FILE_NAME,"
						+ "WRAPPER_FORM_NUMBER,PARTICIPANT_COUNT,PAGE_COUNT,TOTAL_COST_AMT, "
						+ "ORDER_STAPLED_IND,ENVELOPE_SIZE,MERRILL_ORDER_NO,ERROR_CODE,"
						+ "ERROR_MESSAGE,RESEND_COUNT,RESEND_TS,ORIGINAL_ORDER_NO,"
						+ "UPCOMING_DISPLAY_DATE,LAST_REGENERATION_ALLOWED_DATE,"
						+ "LAST_UPDATE_ALLOWED_DATE,LAST_UPDATED_USER_PROFILE_ID,"
						+ "CREATED_TS FROM PSW100. NOTICE_DISTRIB_PROCESS_DETAILS "
						+ "  WHERE NOTICE_STATUS_CODE NOt in ('NR') AND NOTICE_EFFECTIVE_DATE >= ?  "
						+ "AND  CONTRACT_ID = ?  " + "AND NOTICE_TYPE_CODE = ?  "
						+ "ORDER BY NOTICE_STATUS_DATE DESC  ");

		/**
		 * Keeps generation dates from two years before the database's current date up to that
		 * date, only for the listed status codes and one contract id.
		 */
		SqlStatement SQL_DISPLAY_NOTICE_LIST = new SqlStatement(
				"SELECT GENERATION_DATE FROM "
						+ NOTICE_DISTRIB_PROCESS_DETAILS
						+ "N "
						+ "WHERE N.GENERATION_DATE BETWEEN CURRENT DATE-2 YEARS "
						+ "AND CURRENT DATE AND N.NOTICE_STATUS_CODE IN ('PN', "
						+ "'PR', 'GN', 'CN', 'IN',  'ER', 'SN','FE','IP') AND CONTRACT_ID = ?");

		/**
		 * The same order number is bound twice: once for the subquery that reads the current count
		 * and once for the outer WHERE. The count is raised by one, so 2 becomes 3, and RESEND_TS
		 * is set to the database's current timestamp.
		 */
		SqlStatement SQL_UPDATE_RETRY_COUNT = new SqlStatement(
				"UPDATE  "
				+NOTICE_DISTRIB_PROCESS_DETAILS+
				"SET RESEND_COUNT = "
						+ "(SELECT RESEND_COUNT FROM "
						+NOTICE_DISTRIB_PROCESS_DETAILS 
						+" WHERE ORDER_NO = ?) +1, "
						+ "RESEND_TS = CURRENT TIMESTAMP WHERE ORDER_NO=?");

		/**
		 * Used by getSILDetailsForApollo and getContract, both of which read CLIENT_ID and then
		 * PROPOSAL_NO into a two-element array.
		 */
		SqlStatement SQL_GET_CLIENT_ID_AND_PROPOSAL_NO = new SqlStatement(
				"SELECT  CLIENT_ID , PROPOSAL_NO FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID=?");

		/**
		 * The common table expression keeps the contract's funds that meet all of these
		 * conditions: selectedflag 'Y', a default investment percentage above zero, end_date equal
		 * to '9999-12-31', a status other than 'CLOS', and no stop date on or before today. The
		 * left outer join then attaches objective rows, so a fund yields one row per objective. A
		 * fund with no objectives still yields one row, with null effective_date and
		 * fund_objective.
		 */
		SqlStatement SQL_SELECT_DIO_FUND_OBJECTIVE = new SqlStatement(
				"WITH dio_funds(fund_investmentid, fundname, assetcls, lifecycle_fund_ind,   fund_long_name, fund_family_cd, start_date, end_date) "
						+ "    AS (SELECT c.fund_investmentid,              fd.fundname,                fd.assetcls,                f.lifecycle_fund_ind, "
						+ "             fd.fund_long_name,               f.fund_family_cd,               f.RETIREMENT_DATE_MIN as start_date,               f.RETIREMENT_DATE_MAX as  end_date "
						+ "        FROM   psw100.contractfunds c,             psw100.fund fd,             "
						+ " psw100.UNDERLYING_FUND f "
						+ "      WHERE  c.contractnumber = ?             "
						+ " AND c.fund_investmentid = fd.investmentid             "
						+ " AND fd.FUND_CD = f.FUND_CD            "
						+ " AND c.default_investment_pct > 0             "
						+ " AND fd.fund_cd = f.fund_cd            "
						+ " AND c.selectedflag = 'Y'             "
						+ " AND c.end_date = '9999-12-31'            "
						+ " AND NOT ( fd.fund_status_cd = 'CLOS'                       OR fd.stop_date <= CURRENT DATE ) "
						+ "     ORDER  BY fd.sortnumber)  "
						+ "  SELECT fund_investmentid,           fundname,           assetcls,         lifecycle_fund_ind,        "
						+ " fund_long_name,          fund_family_cd,           start_date,          end_date,          fio.effective_date, "
						+ "     fio.fund_objective    FROM   dio_funds Dio "
						+ "left outer join     psw100.fund_investment_objective fio  "
						+ " on (  Dio.fund_investmentid = fio.fund_investment_id )");

		SqlStatement SQL_UPDATE_NOTICE_EFFECTIVE_DATE = new SqlStatement(
				"UPDATE   PSW100.NOTICE_DISTRIB_PROCESS_DETAILS SET NOTICE_EFFECTIVE_DATE =? WHERE ORDER_NO=? ");

		/**
		 * ROW_NUMBER() OVER() is given no ordering, so the row cap (the second parameter) does not
		 * necessarily keep the lowest order numbers; only the final result is sorted by ORDER_NO.
		 * The first parameter is an inclusive upper bound on RESEND_COUNT, and only statuses 'GN'
		 * and 'UN' qualify.
		 */
		SelectStatement SQL_GET_NOTICE_DETAILS_FOR_DOCUMENT_GENERATION = new SelectStatement(
				"SELECT T.* FROM (SELECT ORDER_NO,CONTRACT_ID,NOTICE_STATUS_CODE,NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE,RESEND_COUNT, "
						+ "ROW_NUMBER() OVER() AS ROW_NUM FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS "
						+ "WHERE NOTICE_STATUS_CODE IN ('GN','UN')  AND RESEND_COUNT <= ? ) AS T "
						+ "WHERE ROW_NUM <= ? ORDER BY ORDER_NO ASC ");

		/**
		 * The filter values are fixed and there are no placeholders, so the caller passes an empty
		 * parameter array.
		 */
		SelectStatement SQL_SELECT_APOLLO_RUN_DATE = new SelectStatement(
				"SELECT CYCLE_DATE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");

	}

	public Date getApolloBusinessDate() throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entered <- getApolloBusinessDate()");
		// Starts at the current system time, so when the query returns no row the method returns
		// now. When rows exist, the last row's CYCLE_DATE replaces that time.
		final Calendar businessDate = Calendar.getInstance();

		try {

			new SQLExecutor(dataSource) {

				protected void processResultSet(ResultSet rs)
						throws SQLException {
					while (rs.next()) {
						// setTime replaces the calendar's whole instant, so nothing of the
						// starting time survives once a row is read.
						businessDate.setTime(rs.getDate("CYCLE_DATE"));
					}
				}

			}.executeQuery(
					SQL.SQL_SELECT_APOLLO_RUN_DATE.getSql(SqlSetting.select(-1)),
					new Object[] {});

		} catch (Exception e) {

			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_APOLLO_RUN_DATE;
			// Only the message is logged here; the cause travels inside the SystemException thrown
			// next.
			logger.error(message);
			throw new SystemException(e, message);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getApolloBusinessDate()");

		return businessDate.getTime();

	}

	/**
	 * Returns the contract's CLIENT_ID at index 0 and PROPOSAL_NO at index 1, as strings. Both
	 * entries stay null when no row matches, and with several rows the last one wins.
	 */
	public String[] getSILDetailsForApollo(final Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entered <- getSILRequestDetails()");
		final String[] contractDetails = new String[2];

		try {
			new SQLExecutor(this.dataSource) {
				protected void processResultSet(ResultSet rs)
						throws SQLException {
					while (rs.next()) {
						contractDetails[0] = rs.getString("CLIENT_ID");
						contractDetails[1] = rs.getString("PROPOSAL_NO");

					}
				}
			}.executeQuery(SQL.SQL_GET_CLIENT_ID_AND_PROPOSAL_NO
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_GET_CLIENT_ID_AND_PROPOSAL_NO + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSILRequestDetails()");
		return contractDetails;
	}

	/**
	 * Runs the same query and fills the same two-element array as getSILDetailsForApollo: index 0
	 * holds CLIENT_ID, index 1 holds PROPOSAL_NO, and both stay null when the contract has no row.
	 */
	public String[] getContract(final Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entered <- getSILRequestDetails()");
		final String[] contractDetails = new String[2];

		try {
			new SQLExecutor(this.dataSource) {
				protected void processResultSet(ResultSet rs)
						throws SQLException {
					while (rs.next()) {
						contractDetails[0] = rs.getString("CLIENT_ID");
						contractDetails[1] = rs.getString("PROPOSAL_NO");

					}
				}
			}.executeQuery(SQL.SQL_GET_CLIENT_ID_AND_PROPOSAL_NO
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_GET_CLIENT_ID_AND_PROPOSAL_NO + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSILRequestDetails()");
		return contractDetails;
	}

	/**
	 * Builds one NoticeAddressVO from the contract's address row. With no matching row the object
	 * keeps whatever its constructor sets, and with several rows the last row's values remain.
	 */
	public NoticeAddressVO getContractAddresses(final Integer contractId)
			throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entered <- getContractAddresses()");

		final NoticeAddressVO address = new NoticeAddressVO();

		try {

			new SQLExecutor(dataSource) {

				protected void processResultSet(ResultSet resultSet)
						throws SQLException {
					while (resultSet.next()) {

						// Each column becomes an empty string when null and is trimmed otherwise,
						// so '  X  ' is stored as 'X'. All six setters therefore receive a
						// non-null string whenever a row is read.
						address
								.setReturnAddressLine1(resultSet
										.getString("addr_line1") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("addr_line1"))
										: "");
						address
								.setReturnAddressLine2(resultSet
										.getString("addr_line2") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("addr_line2"))
										: "");
						address
								.setReturnCity(resultSet
										.getString("city_name") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("city_name"))
										: "");
						address
								.setReturnState(resultSet
										.getString("state_code") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("state_code"))
										: "");
						address
								.setReturnZip(resultSet.getString("zip_code") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("zip_code"))
										: "");

						address
								.setReturnCountry(resultSet
										.getString("COUNTRY_NAME") != null ? StringUtils
										.trimToEmpty(resultSet
												.getString("COUNTRY_NAME"))
										: "");
					}
				}

			}.executeQuery(SQL.SQL_SELECT_ADDRESSES
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });

		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_GET_CLIENT_ID_AND_PROPOSAL_NO + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);

		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractAddresses()");
		return address;
	}

	/**
	 * Increments the value of the <code>RESEND_COUNT</code> for the Order id
	 * provided and updates the <code>RESEND_TS</code> to current time stamp
	 * 
	 * @param orderNo
	 *            integer that identifies the Order number of the notice to be
	 *            updated
	 */
	public void updateRetryCount(Integer orderNo) {

		if (logger.isDebugEnabled())
			logger.debug("entered <- updateRetryCount()");
		// There is no catch and no declared SystemException, so anything thrown here reaches the
		// caller unwrapped. That includes DataTierException, which is unchecked because this
		// method calls executeUpdate without declaring it.
		SQLExecutor sqlExec = new SQLExecutor(this.dataSource);

		// Both placeholders, the subquery and the outer WHERE, take the same order number.
		sqlExec.executeUpdate(SQL.SQL_UPDATE_RETRY_COUNT.getSql(), new Object[] {
				orderNo, orderNo });
		if (logger.isDebugEnabled())
			logger.debug("exit <- updateRetryCount()");

	}

	/**
	 * Queries the DB to get the current <code>RESEND_COUNT</code> for the Order
	 * id provided
	 * 
	 * @param orderNo
	 *            integer that identifies the Order number of the notice who's
	 *            resend count is to be fetched
	 * 
	 * @return int current re-send count
	 * 
	 */
	public int getResendCount(int orderNo) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entered <- getResendCount()");

		SQLExecutor sqlExecutor = new SQLExecutor(this.dataSource);

		// The single result is cast to Integer and unboxed. The order must therefore exist with a
		// non-null count; otherwise a NullPointerException is thrown instead of a SystemException.
		Integer resendCount = (Integer) sqlExecutor.executeQueryForSingleResult(
				SQL.SQL_SELECT_RESEND_COUNT.getSql(SqlSetting.select(-1)),
				new Object[] { Integer.valueOf(orderNo) });

		if (logger.isDebugEnabled())
			logger.debug("exit <- getResendCount()");
		return resendCount.intValue();

	}

	public BigDecimal getProposalNumber(Integer contractId)
			throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entered <- getProposalNumber()");

		SQLExecutor sqlExecutor = new SQLExecutor(this.dataSource);

		// The result is cast to BigDecimal, so the driver must return PROPOSAL_NO as a decimal
		// value. Failures propagate as thrown because there is no catch.
		BigDecimal proposalNumber = (BigDecimal) sqlExecutor
				.executeQueryForSingleResult(
						SQL.SQL_SELECT_PROPOSAL_NUMBER
								.getSql(SqlSetting.select(-1)),
						new Object[] { contractId });

		if (logger.isDebugEnabled())
			logger.debug("exit <- getProposalNumber()");
		return proposalNumber;
	}

	/**
	 * Returns change notices for the contract whose effective date is on or after asOfDate, keyed
	 * by ORDER_NO in a map with no ordering. An empty map means no notice matched.
	 */
	public Map<Integer, NoticeRequest> getExistingChangeNotice(
			final Integer contractId, Date asOfDate) throws SystemException {
		final Map<Integer, NoticeRequest> noticeRequests = new HashMap<Integer, NoticeRequest>();
		try {

			new SQLExecutor(this.dataSource) {
				protected void processResultSet(ResultSet rs)
						throws SQLException {

					while (rs.next()) {

						NoticeRequest noticeRequest = new NoticeRequest();

						noticeRequest
								.setAddressFileName(rs
										.getString("ADDRESS_FILE_NAME"));
						noticeRequest.setContractId((rs.getInt("CONTRACT_ID")));
						//For CHANGE Notice
						noticeRequest.setNoticeAction(rs.getString(
								"NOTICE_TYPE_CODE").trim());
						noticeRequest.setNoticeTypeCode(rs.getString(
								"NOTICE_TYPE_CODE").trim());

						noticeRequest.setNoticeEffectiveDate(rs
								.getDate("NOTICE_EFFECTIVE_DATE"));

						noticeRequest
								.setNoticeFileName(rs
										.getString("NOTICE_FILE_NAME"));

						// Status and source status start out equal, both holding the trimmed
						// NOTICE_STATUS_CODE.
						noticeRequest.setNoticeStatus(rs.getString(
								"NOTICE_STATUS_CODE").trim());

						noticeRequest.setNoticeSourceStatus(rs.getString(
								"NOTICE_STATUS_CODE").trim());

						noticeRequest.setNoticeStatusDate(rs
								.getDate("NOTICE_STATUS_DATE"));

						// getInt returns 0 for SQL NULL, so a missing order number, participant
						// count or original order number appears as 0 on the request.
						noticeRequest
								.setMerrillOrderNo((rs.getInt("MERRILL_ORDER_NO")));

						noticeRequest.setParticipantCount((rs
								.getInt("PARTICIPANT_COUNT")));

						noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
						noticeRequest.setLastRegenerationAllowedDate(rs
								.getDate("LAST_REGENERATION_ALLOWED_DATE"));

						noticeRequest.setLastUpdateAllowedDate(rs
								.getDate("LAST_UPDATE_ALLOWED_DATE"));

						noticeRequest.setUpcomingDisplayDate(rs
								.getDate("UPCOMING_DISPLAY_DATE"));

						noticeRequest.setOriginalOrderNumber(rs
								.getInt("ORIGINAL_ORDER_NO"));

						// Keyed by ORDER_NO, so if two rows shared an order number the later row
						// would replace the earlier one.
						noticeRequests.put(rs.getInt("ORDER_NO"), noticeRequest);

					}

				}
			}.executeQuery(SQL.SQL_GET_EXISTING_NOTICE_FOR_CONTRACT
					.getSql(SqlSetting.select(-1)), new Object[] { asOfDate,
					contractId, NoticeEnums.NoticeType.CHANGE.getType() });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_GET_EXISTING_NOTICE_FOR_CONTRACT + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);
		}
		if (logger.isDebugEnabled())
			logger.debug(EXIT_SELECTCONTRACTID);
		return noticeRequests;
	}

	/**
	 * Groups the lookup table into type name, then code, then description. For example, rows (T1,
	 * A, x), (T1, B, y) and (T2, A, z) give {T1={A=x, B=y}, T2={A=z}}. A repeated code within one
	 * type keeps the last description read.
	 */
	public HashMap<String, HashMap<String, String>> getNoticeLookupDetails()
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("Entered <- getNoticeLookupDetails()");

		final HashMap<String, HashMap<String, String>> lookupRow = new HashMap<String, HashMap<String, String>>();
		try {

			new SQLExecutor(this.dataSource) {

				@SuppressWarnings("unchecked")
				protected void processResultSet(ResultSet rs)
						throws SQLException {
					while (rs.next()) {
						String lookupType;
						String lookupCode;
						String lookupDesc;

						lookupType = rs.getString("LOOKUP_TYPE_NAME");
						lookupCode = rs.getString("LOOKUP_CODE");
						lookupDesc = rs.getString("LOOKUP_DESC");

						// Inner maps are created only in the else branch and are never null, so
						// this branch always finds a map to add the code to.
						if (lookupRow.containsKey(lookupType)) {

							if (lookupRow.get(lookupType) != null) {
								HashMap<String, String> tempMap = lookupRow
										.get(lookupType);
								tempMap.put(lookupCode, lookupDesc);

								lookupRow.put(lookupType, tempMap);

							}

						} else {
							HashMap<String, String> codeAndDescNew = new HashMap<String, String>();
							codeAndDescNew.put(lookupCode, lookupDesc);
							lookupRow.put(lookupType, codeAndDescNew);

						}

					}
				}

			}.executeQuery(SQL.SQL_SELECT_NOTICE_DISTRIB_STATUS_CODE_LOOKUP
					.getSql(SqlSetting.select(-1)), new Object[] {});
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_NOTICE_DISTRIB_STATUS_CODE_LOOKUP + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);

		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getNoticeLookupDetails()");
		return lookupRow;
	}

	/**
	 * Returns null instead of throwing. Any failure from getDisplayNotice, including a
	 * SystemException, is logged at info level and dropped, so callers must check the result for
	 * null.
	 */
	public Set getDisplayNoticeList(Integer contractNo) throws SystemException {

		Set noticelist = null;
		try {
			noticelist = getDisplayNotice(contractNo);
		} catch (Exception e) {
			logger.info(e);
		}
		return noticelist;
	}

	public HashSet<String> getDisplayNotice(final Integer contractId)
			throws SystemException {

		// The HashSet drops duplicates, so several notices generated on the same date appear once.
		// Iteration order is unspecified.
		final HashSet<String> listOfNotice = new HashSet<String>();

		try {
			new SQLExecutor(this.dataSource) {

				protected void processResultSet(ResultSet rs)
						throws SQLException {

					while (rs.next()) {

						String noticeList = rs.getString("GENERATION_DATE");
						listOfNotice.add(noticeList);

					}

				}

			}.executeQuery(SQL.SQL_DISPLAY_NOTICE_LIST
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_DISPLAY_NOTICE_LIST + " jdbc call getDisplayNotice()";
			logger.error(message);
			throw new SystemException(e, message);

		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getDisplayNotice()");

		return listOfNotice;

	}

	/**
	 * Method to get the default investment options
	 * 
	 * @param contractId
	 *            the contract number
	 * @return <code>map</code> of fund id to the <code>DefaultInvestmentFundObjective</code>
	 *         object
	 * @throws SystemException
	 */
	public Map<String, DefaultInvestmentFundObjective> getDIOFundsObjectives(
			final Integer contractId) throws SystemException {

		// The LinkedHashMap keeps funds in the order in which each fund's first row arrives. Later
		// rows for the same fund only add objective entries.
		final Map<String, DefaultInvestmentFundObjective> fundsObjective = new LinkedHashMap<String, DefaultInvestmentFundObjective>();

		try {

			new SQLExecutor(this.dataSource) {

				@SuppressWarnings("unchecked")
				protected void processResultSet(ResultSet resultSet)
						throws SQLException {
					while (resultSet.next()) {
						DefaultInvestmentFundObjective fundObjectives;

						// The first row for a fund creates its object; each later row adds an
						// effective_date to fund_objective entry. A fund with objectives at two
						// effective dates comes back as one entry with a two-entry map, and a fund
						// with none gets a single null-to-null entry.
						fundObjectives = fundsObjective.get(resultSet
								.getString("fund_investmentid"));

						if (fundObjectives != null) {
							fundObjectives.getFundObjective().put(
									resultSet.getDate("effective_date"),
									resultSet.getString("fund_objective"));
						} else {
							fundObjectives = new DefaultInvestmentFundObjective();

							fundObjectives.setFundId(resultSet
									.getString("fund_investmentid"));
							// fundname must be non-null for the trim, and a null reaches the
							// caller as SystemException through the catch.
							fundObjectives.setFundName(resultSet.getString(
									"fundname").trim());

							// The check is case-sensitive: only 'Y' marks a lifecycle fund, while
							// null, 'N' and 'y' all give false.
							fundObjectives.setLifecycleFund("Y"
									.equals(resultSet
											.getString("lifecycle_fund_ind")));
							fundObjectives.setFundLongName(resultSet
									.getString("fund_long_name"));
							fundObjectives.setFamilyFundCd(resultSet
									.getString("fund_family_cd"));
							fundObjectives.setAssetClass(resultSet
									.getString("assetcls"));
							fundObjectives.setFundEndDate(resultSet
									.getDate("end_date"));
							Map<Date, String> fundObjective = new HashMap<Date, String>();
							fundObjective.put(resultSet
									.getDate("effective_date"), resultSet
									.getString("fund_objective"));
							fundObjectives.setFundObjective(fundObjective);
							fundObjectives.setFundStartDate(resultSet
									.getDate("start_date"));
							fundsObjective.put(resultSet
									.getString("fund_investmentid"),
									fundObjectives);
						}

					}
				}
			}.executeQuery(SQL.SQL_SELECT_DIO_FUND_OBJECTIVE.getSql(SqlSetting.select(-1)),
					new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_DIO_FUND_OBJECTIVE + " jdbc call getDisplayNotice()";
			logger.error(message);
			throw new SystemException(e, message);

		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getDisplayNotice()");

		return fundsObjective;

	}

	/**
	 * Updates the Notice Effective Date for a particular Order id
	 * 
	 *@param noticeEffectiveDate
	 *            Date containing the Notice Effective Date which is to be
	 *            updated
	 * @param orderNo
	 *            integer containing the Order id for which the Notice Effective
	 *            date needs to be updated
	 */

	public void updateNoticeEffectiveDate(Date noticeEffectiveDate,
			int orderNo) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- updateNoticeEffectiveDate()");
		}

		try {
			SQLExecutor sqlExec = new SQLExecutor(this.dataSource);
			// Parameters follow the statement: the date fills SET and the order number fills
			// WHERE. Only DataTierException is wrapped in SystemException; any other runtime
			// exception passes through.
			sqlExec.executeUpdate(SQL.SQL_UPDATE_NOTICE_EFFECTIVE_DATE
					.getSql(), new Object[] { noticeEffectiveDate,
					Integer.valueOf(orderNo) });
		} catch (DataTierException e) {
			String message = "Unable to update Notice Effective Date";
			logger.error(message);
			throw new SystemException(e, message);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateNoticeEffectiveDate()");
		}
	}

	public ConversionDataVO getConversionNoticeData(final Integer contractId)
			throws SystemException {

		// One object is filled from the contract's conversion row. With no row it keeps its
		// defaults, and with more than one row the last row's values remain.
		final ConversionDataVO conversionData = new ConversionDataVO();
		try {
			new SQLExecutor(this.dataSource) {
				@SuppressWarnings("unchecked")
				protected void processResultSet(ResultSet resultSet)
						throws SQLException {
					while (resultSet.next()) {
						conversionData.setBlackoutEndDate(resultSet
								.getDate("UG_BLKOUT_END_DT"));
						conversionData.setBlackoutStartDate(resultSet
								.getDate("UG_BLKOUT_START_DT"));
						conversionData.setContractId(resultSet
								.getInt("UG_CONTRACT_ID"));
						conversionData.setConversionDateStatus(resultSet
								.getString("UG_CONV_DT_TYPE"));
						conversionData.setConversionExpDate(resultSet
								.getDate("UG_CONV_EXP_DT"));
						conversionData.setDioAsQdiaInd(resultSet
								.getString("UG_DIO_QDIA"));
						conversionData.setExistingCarrierName(resultSet
								.getString("BO_NAME"));
						// For each last-day field, the date column supplies the day and the paired
						// time column supplies the hour, minute and second, combined into one
						// Date; the raw Timestamp is also stored. For example, a day plus a time
						// of 16:30:15 gives that day at 16:30:15. The block is skipped when the
						// date is null. A null time with a non-null date throws
						// NullPointerException, which is reported as SystemException.
						Date lastDayAllocateRollDate = resultSet
								.getDate("UG_LSTDY_ALLC_DT");
						if (lastDayAllocateRollDate != null) {
							Calendar allocateRollDate = Calendar.getInstance();
							allocateRollDate.setTime(lastDayAllocateRollDate);
							Timestamp allocateRollDateTS = resultSet
									.getTimestamp("UG_LSTDY_ALLC_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(allocateRollDateTS.getTime());
							conversionData
									.setLastDayAllocateRollTime(allocateRollDateTS);
							allocateRollDate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							allocateRollDate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							allocateRollDate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setLastDayAllocateRollDate(allocateRollDate
											.getTime());
						}
						conversionData.setLastDayAllocateRollover(resultSet
								.getString("UG_LST_DY_ALLC_ROL"));
						Date lastDayChangeContribDate = resultSet
								.getDate("UG_LSTDY_CNTR_DT");
						// Same date-and-time merge as the allocation rollover block, using
						// UG_LSTDY_CNTR_DT with UG_LSTDY_CNTR_TM.
						if (lastDayChangeContribDate != null) {
							Calendar changeContribDate = Calendar.getInstance();
							changeContribDate.setTime(lastDayChangeContribDate);
							Timestamp changeContribTime = resultSet
									.getTimestamp("UG_LSTDY_CNTR_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(changeContribTime.getTime());
							conversionData
									.setLastDayChangeContribTime(changeContribTime);
							changeContribDate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							changeContribDate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							changeContribDate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setLastDayChangeContribDate(changeContribDate
											.getTime());
						}
						conversionData.setLastDayChangeOngoingContAmt(resultSet
								.getString("UG_LST_DY_CNTR_AMT"));
						conversionData.setLastDayMCInvestInstr(resultSet
								.getString("UG_LST_DY_INVST_IN"));
						Date lastDayMCInvestInstrDate = resultSet
								.getDate("UG_LSTDY_INVST_DT");
						// Same merge, using UG_LSTDY_INVST_DT with UG_LSTDY_INVST_TM.
						if (lastDayMCInvestInstrDate != null) {
							Calendar mCInvestInstrDate = Calendar.getInstance();
							mCInvestInstrDate.setTime(lastDayMCInvestInstrDate);
							Timestamp lastDayMCInvestInstrTime = resultSet
									.getTimestamp("UG_LSTDY_INVST_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(lastDayMCInvestInstrTime
									.getTime());
							conversionData
									.setLastDayMCInvestInstrTime(lastDayMCInvestInstrTime);
							mCInvestInstrDate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							mCInvestInstrDate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							mCInvestInstrDate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setLastDayMCInvestInstrDate(mCInvestInstrDate
											.getTime());
						}
						conversionData.setLastDayMCInvestPBA(resultSet
								.getString("UG_LST_DY_BRKR_AC"));
						Date lastDayMCInvestPBADate = resultSet
								.getDate("UG_LSTDY_BRKR_DT");
						// Same merge, using UG_LSTDY_BRKR_DT with UG_LSTDY_BRKR_TM.
						if (lastDayMCInvestPBADate != null) {
							Calendar mCInvestPBADate = Calendar.getInstance();
							mCInvestPBADate.setTime(lastDayMCInvestPBADate);
							Timestamp lastDayMCInvestPbaTime = resultSet
									.getTimestamp("UG_LSTDY_BRKR_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(lastDayMCInvestPbaTime.getTime());
							conversionData
									.setLastDayMCInvestPBATime(lastDayMCInvestPbaTime);
							mCInvestPBADate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							mCInvestPBADate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							mCInvestPBADate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setLastDayMCInvestPBADate(mCInvestPBADate
											.getTime());
						}
						conversionData.setLastDayReqDistribOrWithd(resultSet
								.getString("UG_LST_DY_DSTR_WTH"));
						conversionData.setLastDayReqLoan(resultSet
								.getString("UG_LST_DY_LOAN_REQ"));
						Date lastDayReqLoanDate = resultSet
								.getDate("UG_LSTDY_LN_REQ_DT");
						// Same merge, using UG_LSTDY_LN_REQ_DT with UG_LSTDY_LN_REQ_TM.
						if (lastDayReqLoanDate != null) {
							Calendar reqLoanDate = Calendar.getInstance();
							reqLoanDate.setTime(lastDayReqLoanDate);
							Timestamp lastDayReqLoanTime = resultSet
									.getTimestamp("UG_LSTDY_LN_REQ_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(lastDayReqLoanTime.getTime());
							conversionData
									.setLastDayReqLoanTime(lastDayReqLoanTime);
							reqLoanDate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							reqLoanDate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							reqLoanDate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setLastDayReqLoanDate(reqLoanDate.getTime());
						}
						// The flag is inverted: it is true unless UG_SFM_IND equals 'Y' ignoring
						// case, so 'Y' or 'y' gives false and 'N' or null gives true.
						conversionData
								.setMultipleFundMapInd(!"Y"
										.equalsIgnoreCase(resultSet
												.getString("UG_SFM_IND")));
						conversionData.setPlanPBAInd(resultSet
								.getString("UG_PERS_BRKRG_ACCT"));
						// getLong returns 0 for SQL NULL, so a missing phone number or extension
						// is stored as 0.
						conversionData.setPrevProviderPhoneNo(resultSet
								.getLong("UG_PREPROV_PHN_NBR"));
						conversionData.setPrevProviderExtension(resultSet
								.getLong("UG_EXTENSION"));
						conversionData.setRegularDateStatus(resultSet
								.getString("UG_CONT_DT_TYPE"));
						conversionData.setRegularExpDate(resultSet
								.getDate("UG_CONTRIB_EXP_DT"));
						Date reqDistribOrWithdDate = resultSet
								.getDate("UG_LSTDY_DSTR_DT");
						// Same merge, using UG_LSTDY_DSTR_DT with UG_LSTDY_DSTR_TM.
						if (reqDistribOrWithdDate != null) {
							Calendar distribOrWithdDate = Calendar.getInstance();
							distribOrWithdDate.setTime(reqDistribOrWithdDate);
							Timestamp reqDistribOrWithdTime = resultSet
									.getTimestamp("UG_LSTDY_DSTR_TM");
							Calendar ts = Calendar.getInstance();
							ts.setTimeInMillis(reqDistribOrWithdTime.getTime());
							conversionData
									.setReqDistribOrWithdTime(reqDistribOrWithdTime);
							distribOrWithdDate.set(Calendar.HOUR_OF_DAY, ts
									.get(Calendar.HOUR_OF_DAY));
							distribOrWithdDate.set(Calendar.MINUTE, ts
									.get(Calendar.MINUTE));
							distribOrWithdDate.set(Calendar.SECOND, ts
									.get(Calendar.SECOND));
							conversionData
									.setReqDistribOrWithdDate(distribOrWithdDate
											.getTime());
						}
						conversionData.setSendServiceInd(resultSet
								.getString("UG_SEND_IND"));
						conversionData.setWeekOfEndDateInd(resultSet
								.getString("UG_BLKOUT_WK_ED"));
						conversionData.setWeekofStartDateInd(resultSet
								.getString("UG_BLKOUT_WK_ST"));
						conversionData.setWithdrawalRestrNotAppDays(resultSet
								.getString("UG_WD_RESTRN"));
						conversionData.setPlanAddRestriction(resultSet
								.getString("UG_PLN_ADD_RESTR"));
					}
				}

			}.executeQuery(SQL.SQL_SELECT_PEOPLESOFT_CONV_DATA
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_PEOPLESOFT_CONV_DATA + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);
		}
		if (logger.isDebugEnabled())
			logger.debug(EXIT_SELECTCONTRACTID);
		return conversionData;

	}

	public List<FundMappingVO> getConversionFundMap(final Integer contractId)
			throws SystemException {

		// One FundMappingVO per row, in the order the database returns them. An empty list means
		// the contract has no mapping rows.
		final List<FundMappingVO> fundMaps = new ArrayList<FundMappingVO>();
		try {
			new SQLExecutor(this.dataSource) {

				@SuppressWarnings("unchecked")
				protected void processResultSet(ResultSet resultSet)
						throws SQLException {
					while (resultSet.next()) {
						FundMappingVO fundMap = new FundMappingVO();
						fundMap.setContractId(resultSet.getInt("UG_CONTRACT_ID"));
						// DESCR60 pairs with UG_FUND_CD, and UG_DESCR60 pairs with
						// UG_PREV_FUND_CD, following the setter pairs.
						fundMap.setJhFundName(resultSet.getString("DESCR60"));
						fundMap.setJhrFundCode(resultSet
								.getString("UG_FUND_CD"));
						fundMap.setPrevCarrierFundCode(resultSet
								.getString("UG_PREV_FUND_CD"));
						fundMap.setPrevCarrierFundName(resultSet
								.getString("UG_DESCR60"));
						fundMap.setSeqNo(resultSet.getInt("UG_SEQ_NBR"));
						fundMaps.add(fundMap);
					}
				}

			}.executeQuery(SQL.SQL_SELECT_PEOPLESOFT_CONV_FUNDS
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_PEOPLESOFT_CONV_FUNDS + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);

		}
		if (logger.isDebugEnabled())
			logger.debug(EXIT_SELECTCONTRACTID);
		return fundMaps;
	}

	public List<ConversionAddRestrictionVO> getConversionAddRestriction(
			final Integer contractId) throws SystemException {

		// One value object per restriction row, in database return order; UG_LONG goes to the
		// comments field.
		final List<ConversionAddRestrictionVO> addRestrictions = new ArrayList<ConversionAddRestrictionVO>();
		try {
			new SQLExecutor(this.dataSource) {

				@SuppressWarnings("unchecked")
				protected void processResultSet(ResultSet resultSet)
						throws SQLException {
					while (resultSet.next()) {
						ConversionAddRestrictionVO addRestriction = new ConversionAddRestrictionVO();
						addRestriction.setContractId(resultSet
								.getInt("UG_CONTRACT_ID"));
						addRestriction.setAdditionRestriction(resultSet
								.getString("UG_PLN_ADD_RESTR"));
						addRestriction.setComments(resultSet
								.getString("UG_LONG"));
						addRestriction.setSeqNo(resultSet.getInt("UG_SEQ_NBR"));
						addRestrictions.add(addRestriction);
					}
				}

			}.executeQuery(SQL.SQL_SELECT_PEOPLESOFT_CONV_RESTR
					.getSql(SqlSetting.select(-1)), new Object[] { contractId });
		} catch (Exception e) {
			String message = PROBELM_OCCURED_DRUING
					+ SQL.SQL_SELECT_PEOPLESOFT_CONV_FUNDS + JDBC_CALL;
			logger.error(message);
			throw new SystemException(e, message);

		}
		if (logger.isDebugEnabled())
			logger.debug(EXIT_SELECTCONTRACTID);
		return addRestrictions;

	}

	/**
	 * Gets the list of orders (retry count not exceeding the retry limit,
	 * capped at the generation limit) to be processed.
	 *
	 * @return List<NoticeRequest>
	 */
	public List<NoticeRequest> getNoticeDetailsForDocumentGeneration() {
		logger.info("Entered -getNoticeDetailsForDocumentGeneration");

		// There is no try/catch, so failures from the executor reach the caller unwrapped. An
		// empty list means no order qualified.
		final List<NoticeRequest> noticeDocumentGenDetails = new ArrayList<NoticeRequest>();

		// Parameters follow the query. RETRY_COUNT bounds RESEND_COUNT inclusively, and
		// GENERATION_LIMIT caps the number of rows. For example, with a limit of 50 and 80
		// eligible orders, 50 come back sorted by ORDER_NO.
		new SQLExecutor(dataSource) {
			@SuppressWarnings("unchecked")
			public void processResultSet(ResultSet rs) throws SQLException {

				while (rs.next()) {
					NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(Integer.valueOf(rs
							.getInt("CONTRACT_ID")));
					// Unlike getExistingChangeNotice, the status and type codes are stored
					// untrimmed, so any padding in those columns reaches the request as is.
					noticeRequest.setNoticeStatus(rs
							.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeEffectiveDate(rs
							.getDate("NOTICE_EFFECTIVE_DATE"));

					noticeRequest.setNoticeSourceStatus(rs
							.getString("NOTICE_STATUS_CODE"));

					noticeRequest.setNoticeTypeCode(rs
							.getString("NOTICE_TYPE_CODE"));

					// The count is copied as read. It never exceeds the RETRY_COUNT bound, because
					// the query filters on it.
					noticeRequest.setReSendCount(rs.getInt("RESEND_COUNT"));

					noticeDocumentGenDetails.add(noticeRequest);
				}
			}

		}.executeQuery(
				SQL.SQL_GET_NOTICE_DETAILS_FOR_DOCUMENT_GENERATION
						.getSql(SqlSetting.select(-1)),
				new Object[] {
						NoticeRequestBusinessParm.NoticeDuration.RETRY_COUNT
								.getDuration(),
						NoticeRequestBusinessParm.NoticeDuration.GENERATION_LIMIT
								.getDuration() });

		logger.info("Exit -getNoticeDetailsForDocumentGeneration");

		return noticeDocumentGenDetails;
	}

}
