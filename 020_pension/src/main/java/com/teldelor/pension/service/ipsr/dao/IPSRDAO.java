/*
 * Data access for IPS review processing: it reads and writes review request rows, their fund
 * instructions, analysis results and managed-content references, and looks up contract funds, fund
 * families, special funds, closures and redemption-fee rules. Almost every public method gets its
 * own connection through getConnectionCSDB, runs one prepared SQL constant, maps the rows into
 * value objects and wraps any SQLException in a SystemException whose message holds the SQL text.
 * The static localDatasource is shared by all callers and, once set, replaces the default
 * connection for every customer-service query. Review request ids come from a database sequence in
 * createIPSReviewRequest, and the fund instruction, analysis result and content reference rows all
 * carry that id.
 */
package com.teldelor.pension.service.ipsr.dao;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.AnalysisResultsVO;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.UnmonitioredFundInfo;
import com.teldelor.pension.service.ipsr.valueobject.ContractFunds;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSFundVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static, so the class is used without an instance; connection helpers, close,
 * getSqlDate and the stored-procedure schema constants are inherited from BaseDatabaseDAO.
 */
public class IPSRDAO extends BaseDatabaseDAO {

	/**
	 * Each method logs its entry and exit at debug level only, guarded by isDebugEnabled so the
	 * message strings are not built otherwise.
	 */
	public static final Logger logger = Logger.getLogger(IPSRDAO.class);
	/**
	 * Prefixed to every SystemException message so the failing class is visible next to the SQL
	 * text.
	 */
	public static final String className = IPSRDAO.class.getName();
	/**
	 * Static and shared by every caller of this class; while null, getConnectionCSDB falls back to
	 * the default named connection.
	 */
	private static DataSource localDatasource = null;

	/**
	 * Picks contracts whose current feature-history row (END_TS at the far-future marker) has
	 * IPS_REVIEW_IND 'Y', whose status is 'AC', whose effective date is at least the bound number
	 * of days in the past, and which have no request with status 'IP' and sub status 'IN'. With
	 * the parameter 30, a contract qualifies only if its EFFECTIVE_DATE is on or before today
	 * minus 30 days.
	 */
	private static final String SQL_GET_IPSR_CONTRACTS = "SELECT CIFH.CONTRACT_ID,  CS.EFFECTIVE_DATE, CIFH.IPS_ANNUAL_REVIEW_DATE "
			+ " FROM PSW100.CONTRACT_IPS_FEATURE_HIST AS CIFH, PSW100.CONTRACT_CS AS CS "
			+ " WHERE CIFH.IPS_REVIEW_IND='Y' "
			+ " AND CS.CONTRACT_STATUS_CODE='AC' "
			+ " AND CIFH.CONTRACT_ID = CS.CONTRACT_ID "
			+ " AND CIFH.END_TS = '9999-12-31 00:00:00.0' "
			+ " AND CS.EFFECTIVE_DATE <= ( CURRENT DATE - ? DAYS ) "
			+ " AND NOT EXISTS (SELECT 1 "
			+ " FROM PSW100. IPS_REVIEW_REQUEST AS C "
			+ " WHERE  REVIEW_STATUS_CODE = 'IP' "
			+ " AND REVIEW_SUB_STATUS_CODE = 'IN' "
			+ " AND CIFH.CONTRACT_ID = C.CONTRACT_ID)  FOR READ ONLY ";

	/**
	 * Sixteen columns but fourteen placeholders, because both timestamps come from CURRENT
	 * TIMESTAMP; the placeholder order here is the order the setters in createIPSReviewRequest
	 * must follow.
	 */
	private static final String SQL_INSERT_IPS_REVIEW_REQUEST = "INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID, REVIEW_STATUS_CODE, STATUS_EFFECTIVE_DATE, REVIEW_SUB_STATUS_CODE, PRE_NOTIFICATION_DATE, "
			+ "PROJECTED_REVIEW_DATE, ACTUAL_REVIEW_DATE, EXPIRY_DATE, TXN_PROCESSING_EFFECTIVE_DATE, LAST_QUARTER_AS_OF_DATE, "
			+ "CREATED_USER_PROFILE_ID, CREATED_TS, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS, IPS_FUND_METRIC_DATE) "
			+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP, ?)";

	/**
	 * Reads the next value of the sequence from the one-row dummy table, so each execution yields
	 * exactly one new id.
	 */
	private static String SQL_GET_REVIEW_REQUEST_ID = "SELECT NEXTVAL FOR EZK100.REVIEW_REQUEST_ID FROM SYSIBM.SYSDUMMY1 FOR READ ONLY";

	/**
	 * Left open after the WHERE clause, without FOR READ ONLY, because getIPSRReviewRequest and
	 * the duration variant of getIPSRReviewRequests append their own filters, ordering and the
	 * read-only clause.
	 */
	private static final String SQL_GET_IPS_REVIEW_REQUEST = "SELECT REVIEW_REQUEST_ID,  REVIEW_STATUS_CODE, STATUS_EFFECTIVE_DATE, REVIEW_SUB_STATUS_CODE, "
			+ "PRE_NOTIFICATION_DATE, PROJECTED_REVIEW_DATE, ACTUAL_REVIEW_DATE, "
			+ "EXPIRY_DATE, TXN_PROCESSING_EFFECTIVE_DATE, LAST_QUARTER_AS_OF_DATE, CREATED_USER_PROFILE_ID, CREATED_TS, "
			+ "LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS, IPS_FUND_METRIC_DATE FROM  PSW100.IPS_REVIEW_REQUEST "
			+ " WHERE CONTRACT_ID = ? ";

	/**
	 * PROJECTED_REVIEW_DATE is in the WHERE clause but not the select list, so the caller copies
	 * the date from its argument instead of reading it.
	 */
	private static final String SQL_GET_IPSR_REQUEST_FOR_REVIEW_DATE = "SELECT REVIEW_REQUEST_ID,  REVIEW_STATUS_CODE, STATUS_EFFECTIVE_DATE, REVIEW_SUB_STATUS_CODE, "
			+ "PRE_NOTIFICATION_DATE, ACTUAL_REVIEW_DATE, "
			+ "EXPIRY_DATE, TXN_PROCESSING_EFFECTIVE_DATE, LAST_QUARTER_AS_OF_DATE, CREATED_USER_PROFILE_ID, CREATED_TS, "
			+ "LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS, IPS_FUND_METRIC_DATE FROM  PSW100.IPS_REVIEW_REQUEST "
			+ " WHERE CONTRACT_ID=? AND PROJECTED_REVIEW_DATE=? "
			+ " FOR READ ONLY ";

	/**
	 * Keyed on REVIEW_REQUEST_ID alone; CONTRACT_ID is selected so the caller can fill it in.
	 */
	private static final String SQL_IPS_REVIEW_REQUEST_FOR_REQUEST_ID = "SELECT CONTRACT_ID,  REVIEW_STATUS_CODE, STATUS_EFFECTIVE_DATE, REVIEW_SUB_STATUS_CODE, "
			+ "PRE_NOTIFICATION_DATE, PROJECTED_REVIEW_DATE, ACTUAL_REVIEW_DATE, "
			+ "EXPIRY_DATE, TXN_PROCESSING_EFFECTIVE_DATE, LAST_QUARTER_AS_OF_DATE, CREATED_USER_PROFILE_ID, CREATED_TS, "
			+ "LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS, IPS_FUND_METRIC_DATE FROM  PSW100.IPS_REVIEW_REQUEST "
			+ " WHERE REVIEW_REQUEST_ID=? "
			+ " FOR READ ONLY ";

	/**
	 * Holds only the fixed SET part with no WHERE clause; updateIPSReviewRequest appends optional
	 * columns and then the WHERE. STATUS_EFFECTIVE_DATE is reset to the current date on every
	 * update.
	 */
	private static String SQL_UPDATE_IPS_REVIEW_REQUEST = "UPDATE PSW100.IPS_REVIEW_REQUEST SET REVIEW_STATUS_CODE = ? , REVIEW_SUB_STATUS_CODE = ?, "
			+ "LAST_UPDATED_TS = CURRENT TIMESTAMP,  STATUS_EFFECTIVE_DATE = CURRENT DATE ";

	/**
	 * Finds requests in the bound status and sub status whose projected review date is today or
	 * earlier, but only for contracts that are still 'AC' and whose current feature row still has
	 * the review indicator 'Y'.
	 */
	private static final String SQL_GET_IPS_REVIEW_REQ_FOR_REVIEW = "SELECT  IRR.REVIEW_REQUEST_ID, IRR.CONTRACT_ID "
			+
			" FROM PSW100.CONTRACT_IPS_FEATURE_HIST AS CIFH, PSW100.CONTRACT_CS AS CS, PSW100.IPS_REVIEW_REQUEST AS IRR "
			+
			" WHERE CIFH.IPS_REVIEW_IND='Y' "
			+
			" AND CIFH.END_TS = '9999-12-31 00:00:00.0' "
			+
			" AND CS.CONTRACT_STATUS_CODE='AC' "
			+
			" AND IRR.REVIEW_STATUS_CODE= ? "
			+
			" AND IRR.REVIEW_SUB_STATUS_CODE= ? "
			+
			" AND IRR.PROJECTED_REVIEW_DATE <= CURRENT DATE "
			+
			" AND CS.CONTRACT_ID = IRR.CONTRACT_ID "
			+
			" AND CIFH.CONTRACT_ID = CS.CONTRACT_ID "
			+
			" FOR READ ONLY ";

	/**
	 * Matches EXPIRY_DATE equal to today only, so a request whose expiry fell on an earlier day is
	 * not returned by this query.
	 */
	private static final String SQL_GET_IPSR_REVIEW_REQUESTS_FOR_EXPIRE = "SELECT  REVIEW_REQUEST_ID, CONTRACT_ID "
			+
			" FROM PSW100. IPS_REVIEW_REQUEST "
			+
			" WHERE  REVIEW_STATUS_CODE= ? "
			+
			" AND REVIEW_SUB_STATUS_CODE= ? "
			+
			" AND EXPIRY_DATE = CURRENT DATE "
			+
			" FOR READ ONLY ";

	/**
	 * The left outer join keeps contract funds that have no FUND_BASE row; for those,
	 * FUND_FAMILY_CATEGORY_CD and ASSETCLS come back null.
	 */
	private static final String SQL_GET_CONTRACT_FUNDS = "SELECT  CF.FUND_INVESTMENTID,  CF.START_DATE,  CF.END_DATE,  CF.PACKAGEFLAG,  CF.SELECTEDFLAG,"
			+
			"  CF.RATETYPE,  CF.DEFAULT_INVESTMENT_PCT,  CF.FUNDCATEGORY,  CF.FUNDNAME,  CF.BASE_INVESTMENTID,  CF.BASE_FUNDCATEGORY,  CF.GIFL_INVESTMENTID,"
			+
			"  CF.GIFL_FUNDCATEGORY,  FB.FUND_FAMILY_CATEGORY_CD,  FB.ASSETCLS  FROM PSW100. CONTRACTFUNDS AS CF"
			+
			"  \tLEFT OUTER JOIN PSW100. \tFUND_BASE AS FB  \t\tON CF.FUND_INVESTMENTID = FB.INVESTMENTID  WHERE CF.CONTRACTNUMBER = ?  FOR READ ONLY ";

	/**
	 * The subquery maps the contract to its proposal number, and only special-fund rows whose
	 * END_DATE is the far-future marker are returned.
	 */
	private static final String SQL_GET_PROPOSAL_SPECIAL_FUNDS = "SELECT  PROPOSAL_NO,  FUND_INVESTMENTID,  SPECIAL_FUND_START_DATE,"
			+
			"  SPECIAL_FUND_CODE,  END_DATE,  LAST_UPDATED_TS  FROM PSW100. PROPOSAL_SPECIAL_FUND "
			+
			" WHERE PROPOSAL_NO = (" +
			"  \tselect PROPOSAL_NO from PSW100. " +
			"\t\tcontract_cs where contract_id = ? ) " +
			"AND END_DATE='9999-12-31' FOR READ ONLY ";

	/**
	 * ORDER_NUMBER is supplied by the caller's loop counter, not by the database.
	 */
	private static final String SQL_INSERT_FUND_INSTRUCTION = " INSERT INTO PSW100.IPS_REVIEW_FUND_INSTRUCTION "
			+
			" (FROM_FUND_CD, ORDER_NUMBER, TO_FUND_CD  , ASSETCLS, ACTION_IND, CREATED_USER_PROFILE_ID " +
			" ,CREATED_TS, LAST_UPDATED_USER_PROFILE_ID " +
			" , LAST_UPDATED_TS, REVIEW_REQUEST_ID) " +
			" VALUES(?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP, ?)";

	/**
	 * Eleven placeholders; LAST_UPDATED_TS is filled by the database, and the four rank columns
	 * run from the most recent quarter to the fourth most recent.
	 */
	private static final String SQL_INSERT_IPS_ANALYSIS_RESULTS = " INSERT INTO PSW100.IPS_REVIEW_ANALYSIS_RESULT "
			+
			"(REVIEW_REQUEST_ID, ORDER_NUMBER, ASSETCLS, MORNINGSTAR_CATEGORY_ID, FUND_CD, ANALYSIS_ASSESSMENT_CODE, "
			+
			"LAST_QUARTER_RANK_NO,  SECOND_LAST_QUARTER_RANK_NO, THIRD_LAST_QUARTER_RANK_NO,  FOURTH_LAST_QUARTER_RANK_NO, "
			+
			"LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) " +
			" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,CURRENT TIMESTAMP)";

	/**
	 * Joins results to their requests so all analysis rows across every review of one contract
	 * come back in one query.
	 */
	private static final String SQL_SELECT_IPS_ANALYSIS_RESULTS_BY_CONTRACTID = "SELECT IRA.REVIEW_REQUEST_ID, IRA.FUND_CD,IRA.ANALYSIS_ASSESSMENT_CODE FROM "
			+
			"PSW100.IPS_REVIEW_REQUEST IRR, PSW100.IPS_REVIEW_ANALYSIS_RESULT IRA "
			+
			"WHERE IRR.CONTRACT_ID = ?  " +
			"AND IRR.REVIEW_REQUEST_ID=IRA.REVIEW_REQUEST_ID  FOR READ ONLY";

	/**
	 * Returns instructions for all review requests of a contract, ordered by order_number within
	 * the whole result rather than per request.
	 */
	private static final String SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_CONTRACTID = "SELECT  irfi.from_fund_cd,  irfi.to_fund_cd,"
			+
			"  irfi.action_ind,  irfi.review_request_id  FROM PSW100. ips_review_request irr, PSW100. \tips_review_fund_instruction irfi "
			+
			" WHERE  irr.contract_id = ?  AND irfi.review_request_id = irr.review_request_id  ORDER BY order_number  FOR READ ONLY";

	/**
	 * Uses the text tokens CONTRACT_ID_PARAM and REVIEW_REQUEST_ID_PARAM instead of placeholders;
	 * getIPSReviewFundInsructions replaces them with the integer ids, so the contract id can
	 * appear three times. CF1/F1 describe the from fund and CF2/F2 the to fund; their outer joins
	 * keep an instruction when a fund has no matching row, while the inner join to ASSETCLSGROUP
	 * drops any instruction whose asset class has no group. Rows come back by asset-class order,
	 * then order number.
	 */
	private static final String SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_REVIEWID = "SELECT irfi.from_fund_cd,  f1.fundname                AS from_fund_name,  f2.fundname                AS to_fund_name,"
			+
			"  f1.fund_status_cd          AS from_fund_status_cd,  f2.fund_status_cd          AS to_fund_status_cd,  f1.stop_date               AS from_fund_stop_date,  f2.stop_date               AS to_fund_stop_date,  "
			+
			"f1.assetcls                AS from_fund_asset_cls,  f2.assetcls                AS to_fund_asset_cls, "
			+
			" f1.fundtype                AS from_fund_type,  f1.sortnumber              AS from_fund_sort_number,  f2.fundtype                AS to_fund_type,  f2.sortnumber              AS to_fund_sort_number, "
			+
			" cf1.selectedflag           AS from_fund_selected_flag,  cf2.selectedflag           AS to_fund_selected_flag,  cf1.default_investment_pct AS from_fund_dio,"
			+
			"  cf2.default_investment_pct AS to_fund_dio,  cf1.ratetype               AS from_fund_rate_type,  cf2.ratetype               AS to_fund_rate_type,  irfi.order_number,"
			+
			"  irfi.to_fund_cd,  irfi.assetcls,  irfi.action_ind,  irfi.created_user_profile_id,  irfi.created_ts,"
			+
			"  irfi.last_updated_user_profile_id,  irfi.last_updated_ts,  irfi.review_request_id,  irr.contract_id            AS contract,"
			+
			"  acg.assetcls_desc          AS assetcls_name,  acg.order                  AS assetcls_order FROM   PSW100.ips_review_request IRR, PSW100.ips_review_fund_instruction IRFI"
			+
			"        INNER JOIN PSW100.assetclsgroup ACG                ON IRFI.assetcls = ACG.assetcls"
			+
			"        LEFT OUTER JOIN (SELECT selectedflag,                                default_investment_pct,                                ratetype,                                fund_investmentid"
			+
			"                         FROM   PSW100.contractfunds                         WHERE  contractnumber = CONTRACT_ID_PARAM) CF2                     ON irfi.to_fund_cd = CF2.fund_investmentid"
			+
			"        LEFT OUTER JOIN (SELECT selectedflag,                                default_investment_pct,                                ratetype,                                fund_investmentid"
			+
			"                         FROM   PSW100.contractfunds                         WHERE  contractnumber = CONTRACT_ID_PARAM) CF1                     ON irfi.from_fund_cd = CF1.fund_investmentid"
			+
			"        LEFT OUTER JOIN PSW100. fund_base F2                     ON irfi.to_fund_cd = F2.investmentid"
			+
			"        LEFT OUTER JOIN PSW100. fund_base F1                     ON irfi.from_fund_cd = F1.investmentid"
			+
			" WHERE  irr.contract_id = CONTRACT_ID_PARAM"
			+
			"        AND irfi.review_request_id = REVIEW_REQUEST_ID_PARAM"
			+
			"        AND irfi.review_request_id = irr.review_request_id"
			+
			" ORDER  BY assetcls_order,           order_number FOR READ only";

	/**
	 * Rows are addressed by order number plus request id; only the action indicator and the
	 * last-updated user and time change.
	 */
	private static final String SQL_UPDATE_IPS_FUND_INSTRUCTIONS = "UPDATE PSW100.IPS_REVIEW_FUND_INSTRUCTION SET "
			+
			" ACTION_IND = ?,  LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE ORDER_NUMBER = ? AND REVIEW_REQUEST_ID = ?";

	/**
	 * Reads the whole fund family table with no filter.
	 */
	private static final String SQL_SELECT_FUND_FAMILY_NAMES = "SELECT FUND_FAMILY_CODE, FUND_FAMILY_DESC "
			+
			"  FROM PSW100.FUND_FAMILY  FOR READ only";

	/**
	 * Contract funds joined to FUND_BASE, minus any fund that the contract's proposal lists with
	 * special fund code 'A' and an open end date; the contract id is bound twice, once for each of
	 * these. The inner join to ASSETCLSGROUP drops funds whose asset class has no group, and
	 * results are ordered by group order, then marketing sort number.
	 */
	private static final String SQL_SELECT_UNMONITORED_FUNDS = "SELECT cfh.fund_investmentid, cfh.selectedflag,  fb.fundname, fb.assetcls,   fb.sortnumber, fb.investment_manager_id, fb.fundtype, fb.FUND_FAMILY_CATEGORY_CD,"
			+
			"  uf.fund_family_cd, acg.order "
			+
			" FROM PSW100. contractfunds cfh, PSW100. fund_base fb "
			+
			" INNER JOIN PSW100. \tassetclsgroup acg  \t\tON fb.assetcls = acg.assetcls "
			+
			" LEFT OUTER JOIN PSW100. \tunderlying_fund uf  \t\tON uf.fund_cd = fb.fund_cd "
			+
			" WHERE cfh.contractnumber = ? "
			+
			" AND cfh.fund_investmentid = fb.investmentid "
			+
			" AND cfh.fund_investmentid NOT IN (SELECT fund_investmentid "
			+
			" \t\t\t\t\t\t\t\t\t\tFROM PSW100. \t\t\t\t\t\t\t\t\t\t\t \tcontract_cs cs, PSW100. "
			+
			"\t\t\t\t\t\t\t\t\t\t\t\tproposal_special_fund psf "
			+
			" \t\t\t\t\t\t\t\t\t\tWHERE cs.proposal_no = psf.proposal_no "
			+
			" \t\t\t\t\t\t\t\t\t\t\t\tAND cs.contract_id = ? "
			+
			" \t\t\t\t\t\t\t\t\t\t\t\tAND psf.special_fund_code = 'A' and psf.end_date = '9999-12-31') ORDER  BY ORDER, sortnumber FOR READ ONLY ";

	/**
	 * Returns funds whose CLOSED_DATE is still later than today.
	 */
	private static final String SQL_GET_FUND_CLOSURE_REPLACEMENT = " SELECT FROM_FUND_INVESTMENTID FROM PSW100. FUND_CLOSURE_REPLACEMENT "
			+
			" WHERE CURRENT DATE < CLOSED_DATE  FOR READ ONLY ";

	/**
	 * Four parameters: the first is registered as an output control block, the others are contract
	 * id, fund id and action indicator, in that order.
	 */
	private static final String SP_UPDATE_CONTRACT_FUND_INDICATOR = "{CALL "
			+ APOLLO_STORED_PROC_SCHEMA_NAME
			+ ".LP_UPD_CONT_FUND_IND(?, ?, ?, ?)}";

	/**
	 * Only trading rules in force today qualify: TRADE_EFFECTIVE_DATE on or before today and
	 * TRADE_END_DATE after today.
	 */
	private static final String SQL_SELECT_FUND_REDEMPTION_FEES_BY_CONTRACT = "SELECT  CF.FUND_INVESTMENTID, FTR.RATE, "
			+
			" FTR.CONTRACT_IAT_FEE_APPLY_IND, FTR.PARTICIPANT_IAT_FEE_APPLY_IND "
			+
			" FROM PSW100. CONTRACTFUNDS CF, PSW100. FUND_TRADING_RULES FTR "
			+
			" WHERE CF.CONTRACTNUMBER=? "
			+
			" AND FTR.FUND_INVESTMENTID = cf.FUND_INVESTMENTID "
			+
			" AND FTR.TRADE_EFFECTIVE_DATE <= CURRENT DATE "
			+
			" AND TRADE_END_DATE > CURRENT DATE "
			+
			" FOR READ ONLY ";

	/**
	 * CREATED_TS comes from the database, so six values are bound per insert.
	 */
	private static final String SQL_INSERT_IPS_MANAGED_CONTENT_REFERENCE = " INSERT INTO PSW100. IPS_MANAGED_CONTENT_REFERENCE "
			+
			" (REVIEW_REQUEST_ID,CONTENT_KEY,CONTENT_ID, CMA_SITE_CODE,CONTENT_TYPE_CODE,CREATED_USER_PROFILE_ID,CREATED_TS)  "
			+
			" VALUES(?,?,?,?,?,?,CURRENT TIMESTAMP) ";

	/**
	 * All instruction columns for one review request, with no ORDER BY, so row order is left to
	 * the database.
	 */
	private static final String SQL_SELECT_IPS_FUND_INSTRUCTION = "SELECT review_request_id,  order_number,  from_fund_cd,  to_fund_cd,"
			+
			"  assetcls,  action_ind,  created_user_profile_id,  created_ts,  last_updated_user_profile_id,"
			+
			"  last_updated_ts FROM PSW100.ips_review_fund_instruction WHERE  review_request_id = ?";

	/**
	 * Reads every analysis row of one review request, unordered.
	 */
	private static final String SQL_SELECT_IPS_REVIEW_ANALYSIS_RESULT = "SELECT REVIEW_REQUEST_ID, ORDER_NUMBER,ASSETCLS,MORNINGSTAR_CATEGORY_ID,FUND_CD,"
			+
			"ANALYSIS_ASSESSMENT_CODE,LAST_QUARTER_RANK_NO,SECOND_LAST_QUARTER_RANK_NO,THIRD_LAST_QUARTER_RANK_NO,FOURTH_LAST_QUARTER_RANK_NO "
			+
			"FROM PSW100.IPS_REVIEW_ANALYSIS_RESULT WHERE REVIEW_REQUEST_ID=?";

	/**
	 * Looks up one asset-class group by its code.
	 */
	private static final String SQL_SELECT_ASSTCLSGROUP = "SELECT ASSETCLS,ORDER,ASSETCLS_DESC,"
			+
			" BENCHMARK_NAME,ASSET_HOUSE_ID,ASSET_HOUSE_MCC_ID FROM "
			+
			"PSW100.ASSETCLSGROUP WHERE ASSETCLS = ?";

	/**
	 * Chooses the connection source on each call: the injected datasource when one has been set,
	 * otherwise the default connection named jdbc/customerService.
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		} else {
			con = getDefaultConnection(className, "jdbc/customerService");
		}
		return con;
	}

	/**
	 * Sets the local datasource, used instead of the default connection when present.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		// Applies to every later call of every method here, because the field is static; passing
		// null restores the default connection.
		localDatasource = aDataSource;
	}

	/**
	 * Returns one IPSRReviewRequest per qualifying contract, with only contract id, annual review
	 * date and contract effective date filled; an empty list means no contract qualified.
	 */
	public static List<IPSRReviewRequest> getContractsForIPSReview(
			int contractEffectiveDays) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsForIPSReview");
		}
		List<IPSRReviewRequest> ipsrContracts = new ArrayList<IPSRReviewRequest>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_IPSR_CONTRACTS);
			preparedStatement.setInt(1, contractEffectiveDays);
			ResultSet resultSet = preparedStatement.executeQuery();
			IPSRReviewRequest ipsrReviewRequest;
			while (resultSet.next()) {
				ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setContractId(resultSet
						.getInt("CONTRACT_ID"));
				// The review date is read as text and trimmed before DayOfYear parses it, so
				// padding from a fixed-width column does not reach the parser; a null column
				// leaves the date null.
				String annualReviewDate = resultSet
						.getString("IPS_ANNUAL_REVIEW_DATE");
				// Check if review date is not null
				ipsrReviewRequest.setAnnualReviewDate(annualReviewDate == null ? null
						: new DayOfYear(StringUtils.trim(annualReviewDate)));
				ipsrReviewRequest.setContractEffectiveDate(resultSet
						.getDate("EFFECTIVE_DATE"));
				ipsrContracts.add(ipsrReviewRequest);
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					className
							+ " Problem occurred in : "
							+ SQL_GET_IPSR_CONTRACTS);
		} finally {
			close(preparedStatement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractsForIPSReview");
		}

		return ipsrContracts;
	}

	/**
	 * Takes a new id from the sequence, inserts the request row with it and writes the id back
	 * onto the same object, which is also returned. The id is set only after the insert succeeds,
	 * so on failure the object keeps its previous id.
	 */
	public static IPSRReviewRequest createIPSReviewRequest(
			IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createInitialRequest");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		int reviewRequestId;
		try {
			connection = getConnectionCSDB();
			// The sequence is read before the insert, so an insert that fails still consumes one
			// sequence value.
			reviewRequestId = getReviewRequestId(connection);
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_INSERT_IPS_REVIEW_REQUEST);

			preparedStatement.setInt(1, reviewRequestId);
			preparedStatement.setInt(2, ipsrReviewRequest.getContractId());
			// Status codes are trimmed before binding; a null status is bound as null.
			preparedStatement
					.setString(
							3,
							ipsrReviewRequest.getReviewRequestStatus() != null ? StringUtils
									.trim(ipsrReviewRequest
											.getReviewRequestStatus())
									: ipsrReviewRequest
											.getReviewRequestStatus());
			preparedStatement.setDate(4,
					getSqlDate(ipsrReviewRequest
							.getReviewRequestStateEffectiveDate()));
			preparedStatement.setString(5, ipsrReviewRequest
					.getReviewRequestSubStatus() != null ? StringUtils
					.trim(ipsrReviewRequest.getReviewRequestSubStatus())
					: ipsrReviewRequest.getReviewRequestSubStatus());
			preparedStatement.setDate(6,
					getSqlDate(ipsrReviewRequest.getNotificationSentDate()));
			preparedStatement.setDate(7,
					getSqlDate(ipsrReviewRequest.getProjectedReviewDate()));
			preparedStatement.setDate(8,
					getSqlDate(ipsrReviewRequest.getActualReviewDate()));
			preparedStatement.setDate(9,
					getSqlDate(ipsrReviewRequest.getExpiryDate()));
			// Transaction processing date, last-quarter date and fund metric date always start
			// null here; updateIPSReviewRequest fills them once the request object carries them.
			preparedStatement.setDate(10,
					null);
			preparedStatement.setDate(11, null);
			// Profile ids are bound as long values; both come from the caller's object.
			preparedStatement.setLong(12,ipsrReviewRequest.getCreatedUserProfileId());
			preparedStatement.setLong(13,ipsrReviewRequest.getLastUpdatedUserProfileId());
			preparedStatement.setDate(14,
					null);
			preparedStatement.execute();

			ipsrReviewRequest.setReviewRequestId(reviewRequestId);

		} catch (SQLException e) {
			throw new SystemException(e,
					className
							+ " Problem occurred in : "
							+ SQL_INSERT_IPS_REVIEW_REQUEST);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createInitialRequest");
		}
		return ipsrReviewRequest;
	}

	/**
	 * Returns every request of the contract whose projected review date equals the given date,
	 * each with status, sub status and the shared date columns filled.
	 */
	public static List<IPSRReviewRequest> getIPSRReviewRequests(int contractId,
			Date serviceReviewDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequest");
		}
		List<IPSRReviewRequest> ipsrRequests = new ArrayList<IPSRReviewRequest>();
		IPSRReviewRequest ipsrRequest = null;
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_IPSR_REQUEST_FOR_REVIEW_DATE);
			preparedStatement.setInt(1, contractId);
			// The java.util.Date argument is converted through the inherited getSqlDate before
			// binding.
			preparedStatement.setDate(2, getSqlDate(serviceReviewDate));

			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				ipsrRequest = new IPSRReviewRequest();
				ipsrRequest.setContractId(contractId);
				ipsrRequest.setReviewRequestId(resultSet
						.getInt("REVIEW_REQUEST_ID"));
				// The query does not select PROJECTED_REVIEW_DATE, so the argument that matched it
				// is copied in.
				ipsrRequest.setProjectedReviewDate(serviceReviewDate);
				ipsrRequest
						.setReviewRequestStatus(StringUtils.trim(resultSet
								.getString("REVIEW_STATUS_CODE")));
				ipsrRequest.setReviewRequestSubStatus(StringUtils
						.trim(resultSet.getString("REVIEW_SUB_STATUS_CODE")));
				ipsrRequest.setIpsFundMetricsDate(resultSet
						.getDate("IPS_FUND_METRIC_DATE"));
				// Build the ipsr review request object for other attributes
				buildIPSRReviewRequest(ipsrRequest, resultSet);
				ipsrRequests.add(ipsrRequest);
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					className + "Problem occurred in : "
							+ SQL_GET_IPSR_REQUEST_FOR_REVIEW_DATE);
		} finally {
			close(preparedStatement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReviewRequestStatus");
		}
		return ipsrRequests;
	}

	/**
	 * Reads one value from the review request sequence on the given connection. SQLException is
	 * passed on unwrapped, so the caller decides how to report it.
	 */
	public static int getReviewRequestId(Connection connection)
			throws SQLException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReviewRequestId");
		}
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		int reviewRequestId;
		try {
			preparedStatement = connection
					.prepareStatement(SQL_GET_REVIEW_REQUEST_ID);
			rs = preparedStatement.executeQuery();
			// The dummy table holds one row, so the first row carries the next sequence value.
			rs.next();

			reviewRequestId = rs.getInt(1);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReviewRequestId");
		}
		return reviewRequestId;
	}

	/**
	 * Builds the WHERE clause from the arguments: a null or empty status or sub status adds no
	 * filter. With status "IP" and a null sub status, the SQL ends "CONTRACT_ID = ? AND
	 * REVIEW_STATUS_CODE=? FOR READ ONLY", and parameter 1 is the contract id, parameter 2 "IP".
	 */
	public static List<IPSRReviewRequest> getIPSRReviewRequest(
			int contractId, String reviewRequestStatus,
			String reviewRequestSubStatus) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequest");
		}
		List<IPSRReviewRequest> ipsrReviewRequestList = new ArrayList<IPSRReviewRequest>();
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		String sql = SQL_GET_IPS_REVIEW_REQUEST;
		try {
			// These two checks must match the binding checks below in the same order, or the
			// placeholders would receive the wrong values.
			if (!StringUtils.isEmpty(reviewRequestStatus)) {
				sql += " AND REVIEW_STATUS_CODE=? ";
			}
			if (!StringUtils.isEmpty(reviewRequestSubStatus)) {
				sql += " AND REVIEW_SUB_STATUS_CODE = ? ";
			}
			// Appended last because the base query ends at its WHERE condition.
			sql += " FOR READ ONLY ";
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement(sql);
			int index = 1;
			// The index advances only for filters that were appended, keeping each value on its
			// own placeholder.
			preparedStatement.setInt(index++, contractId);

			if (!StringUtils.isEmpty(reviewRequestStatus)) {
				preparedStatement.setString(index++, reviewRequestStatus);
			}
			if (!StringUtils.isEmpty(reviewRequestSubStatus)) {
				preparedStatement.setString(index++, reviewRequestSubStatus);
			}
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				IPSRReviewRequest ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setContractId(contractId);
				ipsrReviewRequest.setReviewRequestId(resultSet
						.getInt("REVIEW_REQUEST_ID"));
				ipsrReviewRequest.setProjectedReviewDate(resultSet
						.getDate("PROJECTED_REVIEW_DATE"));
				// A null status stays null and any other value is trimmed.
				ipsrReviewRequest
						.setReviewRequestStatus(resultSet
								.getString("REVIEW_STATUS_CODE") != null ? StringUtils
								.trim(resultSet.getString("REVIEW_STATUS_CODE"))
								: resultSet.getString("REVIEW_STATUS_CODE"));
				ipsrReviewRequest.setReviewRequestSubStatus(StringUtils
						.trim(resultSet.getString("REVIEW_SUB_STATUS_CODE")));
				ipsrReviewRequest.setIpsFundMetricsDate(resultSet
						.getDate("IPS_FUND_METRIC_DATE"));
				// Build the ipsr review request object for other attributes
				buildIPSRReviewRequest(ipsrReviewRequest, resultSet);
				ipsrReviewRequestList.add(ipsrReviewRequest);
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					className + "Problem occurred in : " + SQL_GET_IPS_REVIEW_REQUEST);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSRReviewRequest");
		}
		return ipsrReviewRequestList;
	}

	/**
	 * Always rewrites status and sub status, binding them even when null, and adds a SET term for
	 * each optional field that is present: a profile id other than zero or a non-null date. With
	 * profile id 5 and only an expiry date, the SQL gains "LAST_UPDATED_USER_PROFILE_ID = ?" and
	 * "EXPIRY_DATE = ?", and six values are bound: status, sub status, 5, expiry, request id,
	 * contract id. A null date leaves the stored column as it was.
	 */
	public static void updateIPSReviewRequest(
			IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> setState");
		}

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			StringBuffer updateSql = new StringBuffer(SQL_UPDATE_IPS_REVIEW_REQUEST);
			
			//Dynamically generate the update statement depending upon the values present in the object
			if (ipsrReviewRequest.getLastUpdatedUserProfileId() != 0) {
				updateSql.append( " , LAST_UPDATED_USER_PROFILE_ID = ? ");
			}
			if (ipsrReviewRequest.getIpsFundMetricsDate() != null) {
				updateSql.append( " , IPS_FUND_METRIC_DATE = ? ");
			}
			if (ipsrReviewRequest.getProcessingDate() != null) {
				updateSql.append( " , TXN_PROCESSING_EFFECTIVE_DATE = ? ");
			}
			if (ipsrReviewRequest.getExpiryDate() != null) {
				updateSql.append( " , EXPIRY_DATE = ? ");
			}
			if (ipsrReviewRequest.getLastQuaterAsOfDate() != null) {
				updateSql.append( " , LAST_QUARTER_AS_OF_DATE = ? ");
			}
			if (ipsrReviewRequest.getActualReviewDate() != null) {
				updateSql.append( " , ACTUAL_REVIEW_DATE = ? ");
			}
			// The row must match both the request id and the contract id.
			updateSql.append(" WHERE REVIEW_REQUEST_ID = ? AND CONTRACT_ID = ? ");
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement(updateSql.toString());

			// Values must be bound in exactly the order the SET terms were appended above; a new
			// optional column needs a matching append and bind at the same position.
			int index = 1;
			preparedStatement.setString(index++,
					ipsrReviewRequest.getReviewRequestStatus());
			preparedStatement.setString(index++,
					ipsrReviewRequest.getReviewRequestSubStatus());
			if (ipsrReviewRequest.getLastUpdatedUserProfileId() != 0) {
				preparedStatement.setLong(index++,
						ipsrReviewRequest.getLastUpdatedUserProfileId());
			}
			if (ipsrReviewRequest.getIpsFundMetricsDate() != null) {
				preparedStatement.setDate(index++,
						getSqlDate(ipsrReviewRequest.getIpsFundMetricsDate()));
			}
			if (ipsrReviewRequest.getProcessingDate() != null) {
				preparedStatement.setDate(index++,
						getSqlDate(ipsrReviewRequest.getProcessingDate()));
			}
			if (ipsrReviewRequest.getExpiryDate() != null) {
				preparedStatement.setDate(index++,
						getSqlDate(ipsrReviewRequest.getExpiryDate()));
			}
			if (ipsrReviewRequest.getLastQuaterAsOfDate() != null) {
				preparedStatement.setDate(index++,
						getSqlDate(ipsrReviewRequest.getLastQuaterAsOfDate()));
			}
			if (ipsrReviewRequest.getActualReviewDate() != null) {
				preparedStatement.setDate(index++,
						getSqlDate(ipsrReviewRequest.getActualReviewDate()));
			}
			preparedStatement.setInt(index++, ipsrReviewRequest.getReviewRequestId());
			preparedStatement.setInt(index++, ipsrReviewRequest.getContractId());
			// When no row matches both ids, nothing changes and the method still returns normally.
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_UPDATE_IPS_REVIEW_REQUEST);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- setState");
		}
	}

	/**
	 * Returns the request with the given id, or null when no row has it; if several rows came
	 * back, the last one read would be returned.
	 */
	public static IPSRReviewRequest getIPSRReviewRequestForRequestId(
			int reviewRequestId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequestForRequestId");
		}
		IPSRReviewRequest ipsrReviewRequest = null;
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_IPS_REVIEW_REQUEST_FOR_REQUEST_ID);
			preparedStatement.setInt(1, reviewRequestId);

			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setReviewRequestId(reviewRequestId);
				ipsrReviewRequest.setContractId(resultSet
						.getInt("CONTRACT_ID"));
				ipsrReviewRequest.setProjectedReviewDate(resultSet
						.getDate("PROJECTED_REVIEW_DATE"));
				ipsrReviewRequest
						.setReviewRequestStatus(StringUtils.trim(resultSet
								.getString("REVIEW_STATUS_CODE")));
				ipsrReviewRequest.setReviewRequestSubStatus(StringUtils
						.trim(resultSet.getString("REVIEW_SUB_STATUS_CODE")));
				ipsrReviewRequest.setIpsFundMetricsDate(resultSet
						.getDate("IPS_FUND_METRIC_DATE"));
				// Build the ipsr review request object for other attributes
				buildIPSRReviewRequest(ipsrReviewRequest, resultSet);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + "Problem occurred in : "
							+ SQL_IPS_REVIEW_REQUEST_FOR_REQUEST_ID);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSRReviewRequestForRequestId");
		}
		return ipsrReviewRequest;
	}

	/**
	 * Fills the five date columns common to the three full request queries; any query whose rows
	 * pass through here must select all five columns, or getDate throws SQLException.
	 */
	private static void buildIPSRReviewRequest(
			IPSRReviewRequest ipsrReviewRequest, ResultSet resultSet)
			throws SQLException {
		ipsrReviewRequest
				.setActualReviewDate(resultSet.getDate("ACTUAL_REVIEW_DATE"));
		ipsrReviewRequest.setExpiryDate(resultSet.getDate("EXPIRY_DATE"));
		ipsrReviewRequest.setReviewRequestStateEffectiveDate(resultSet
				.getDate("STATUS_EFFECTIVE_DATE"));
		ipsrReviewRequest.setProcessingDate(resultSet
				.getDate("TXN_PROCESSING_EFFECTIVE_DATE"));
		ipsrReviewRequest.setLastQuaterAsOfDate(resultSet
				.getDate("LAST_QUARTER_AS_OF_DATE"));
	}

	/**
	 * Returns requests due for review in the given status pair, with only id, contract and status
	 * fields set; the status fields are copied from the arguments because every row matched them.
	 */
	public static List<IPSRReviewRequest> getIPSRequestForReview(
			String stateCode, String subStateCode) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRequestForReview");
		}
		List<IPSRReviewRequest> ipsrRequests = new ArrayList<IPSRReviewRequest>();
		IPSRReviewRequest ipsrReviewRequest = null;
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_IPS_REVIEW_REQ_FOR_REVIEW);
			preparedStatement.setString(1, stateCode);
			preparedStatement.setString(2, subStateCode);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setReviewRequestId(resultSet
						.getInt("REVIEW_REQUEST_ID"));
				ipsrReviewRequest.setContractId(resultSet
						.getInt("CONTRACT_ID"));
				ipsrReviewRequest.setReviewRequestStatus(stateCode);
				ipsrReviewRequest.setReviewRequestSubStatus(subStateCode);
				ipsrRequests.add(ipsrReviewRequest);
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					className
							+ " Problem occurred in : "
							+ SQL_GET_IPS_REVIEW_REQ_FOR_REVIEW);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSRequestForReview");
		}
		return ipsrRequests;

	}

	/**
	 * Returns requests in the given status pair expiring today, with only id, contract and the
	 * copied status fields set.
	 */
	public static List<IPSRReviewRequest> getIPSRequestForExpiredProcess(
			String stateCode, String subStateCode) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRequestForExpiredProcess");
		}
		List<IPSRReviewRequest> ipsrRequests = new ArrayList<IPSRReviewRequest>();
		IPSRReviewRequest ipsrReviewRequest = null;
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_IPSR_REVIEW_REQUESTS_FOR_EXPIRE);
			preparedStatement.setString(1, stateCode);
			preparedStatement.setString(2, subStateCode);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setReviewRequestId(resultSet
						.getInt("REVIEW_REQUEST_ID"));
				ipsrReviewRequest.setContractId(resultSet
						.getInt("CONTRACT_ID"));
				ipsrReviewRequest.setReviewRequestStatus(stateCode);
				ipsrReviewRequest.setReviewRequestSubStatus(subStateCode);
				ipsrRequests.add(ipsrReviewRequest);
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					className
							+ " Problem occurred in : "
							+ SQL_GET_IPSR_REVIEW_REQUESTS_FOR_EXPIRE);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSRequestForExpiredProcess");
		}
		return ipsrRequests;
	}

	/**
	 * Maps each contract fund to a ContractFunds keyed by FUND_INVESTMENTID as read; a later row
	 * with the same key replaces the earlier one.
	 */
	public static HashMap<String, ContractFunds> getContractFunds(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFunds");
		}
		HashMap<String, ContractFunds> contractFundsMap = new HashMap<String, ContractFunds>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_CONTRACT_FUNDS);
			preparedStatement.setInt(1, contractId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				ContractFunds contractFunds = new ContractFunds();
				String fundId = resultSet
						.getString("FUND_INVESTMENTID");
				// Null when the fund has no FUND_BASE row, because of the outer join.
				String fundFamilyCategoryCode = resultSet.getString("FUND_FAMILY_CATEGORY_CD");
				contractFunds.setFundFamilyCategoryCode(fundFamilyCategoryCode);
				contractFunds.setFundId(fundId != null ? StringUtils
						.trim(fundId) : fundId);
				String assetCls = StringUtils.trim(resultSet
						.getString("ASSETCLS"));
				contractFunds.setAssetClass(assetCls);
				String selectedFlag = resultSet.getString("SELECTEDFLAG");
				// Only the exact value "Y" marks a fund selected; null or any other text gives
				// false.
				contractFunds.setSelectedFund(selectedFlag != null
						&& "Y".equals(selectedFlag));
				BigDecimal dioValue = resultSet
						.getBigDecimal("DEFAULT_INVESTMENT_PCT");
				// A fund counts as a default-investment fund only when its percentage is above
				// zero: null, 0 or 0.00 give false, 12.5 gives true, since compareTo ignores
				// scale.
				contractFunds.setDIOFund(dioValue != null&& dioValue.compareTo(new BigDecimal(0)) > 0);
				contractFunds.setRateType(resultSet.getString("RATETYPE"));
				contractFundsMap.put(fundId, contractFunds);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_GET_CONTRACT_FUNDS);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractFunds");
		}
		return contractFundsMap;
	}

	/**
	 * Inserts the instructions in list order with order numbers 1, 2, 3 and so on, reusing one
	 * prepared statement and executing each row separately; an empty list inserts nothing.
	 */
	public static void createFundInstruction(
			List<FundInstruction> fundInstructionList) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createFundInstruction");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			int orderNo  = 1;

			preparedStatement = connection
					.prepareStatement(SQL_INSERT_FUND_INSTRUCTION);

			for (FundInstruction fundInstruction : fundInstructionList) {
				// A null or empty from-fund code is stored as a single space; the to-fund code is
				// bound as given.
				String fromFundCode = " ";
				if(StringUtils.isNotEmpty(fundInstruction.getFromFundVO().getFundCode())) {
					fromFundCode = fundInstruction.getFromFundVO().getFundCode();
				}
				preparedStatement.setString(1,fromFundCode);
				preparedStatement.setInt(2,orderNo);
				preparedStatement.setString(3,fundInstruction.getToFundVO().getFundCode());
				preparedStatement.setString(4,fundInstruction.getAssetClass());
				preparedStatement.setString(5,fundInstruction.getActionIndicator());
				// Profile ids are BigDecimal values on FundInstruction, unlike the long ids on the
				// review request.
				preparedStatement.setBigDecimal(6,fundInstruction.getCreatedUserProfileId());
				preparedStatement.setBigDecimal(7,fundInstruction.getLastUpdatedUserProfileId());
				preparedStatement.setInt(8,fundInstruction.getReviewRequestId());
				preparedStatement.execute();
				orderNo = orderNo +1;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_INSERT_FUND_INSTRUCTION);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createFundInstruction");
		}
	}

	/**
	 * Inserts analysis rows in list order with order numbers starting at 1 on each call; an empty
	 * list inserts nothing.
	 */
	public static void createAnalysisResults(
			List<AnalysisResultsVO> analysisResultsVOList)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createAnalysisResults");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			int orderNo = 1;
			preparedStatement = connection
					.prepareStatement(SQL_INSERT_IPS_ANALYSIS_RESULTS);
			for (AnalysisResultsVO analysisResultsVO : analysisResultsVOList) {
				preparedStatement.setInt(1,analysisResultsVO.getReviewRequestId());
				preparedStatement.setInt(2,orderNo);
				preparedStatement.setString(3,analysisResultsVO.getAssetClass());
				preparedStatement.setString(4,analysisResultsVO.getMorningstarCateegory());
				preparedStatement.setString(5,analysisResultsVO.getFundId());
				preparedStatement.setString(6,analysisResultsVO.getAssessmentCode());
				// FirstQuarterEndRank goes to LAST_QUARTER_RANK_NO, and the other three ranks
				// follow one quarter further back each; getIPSReviewAnalysisResultByReviewId reads
				// them back with the same pairing.
				preparedStatement.setBigDecimal( 7,analysisResultsVO.getFirstQuarterEndRank());
				preparedStatement.setBigDecimal(8,analysisResultsVO.getSecondQuarterEndRank());
				preparedStatement.setBigDecimal( 9,analysisResultsVO.getThirdQuarterEndRank());
				preparedStatement.setBigDecimal( 10,analysisResultsVO.getFourthQuarterEndRank());
				// The created user id is written into LAST_UPDATED_USER_PROFILE_ID, the only user
				// column in this insert.
				preparedStatement.setLong( 11,analysisResultsVO.getCreatedUserId());
				preparedStatement.execute();
				orderNo = orderNo +1;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_INSERT_IPS_ANALYSIS_RESULTS);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createAnalysisResults");
		}
	}

	/**
	 * Groups analysis results of all review requests of a contract by request id; each entry holds
	 * fund code and assessment code. The query has no ORDER BY, so list order follows the
	 * database.
	 */
	public static Map<Integer, List<IPSReviewAnalysisResultInfo>> getIPSReviewAnalysisResult(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewAnalysisResult");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		Map<Integer, List<IPSReviewAnalysisResultInfo>> ipsReviewAnalysisResultMap = new HashMap<Integer, List<IPSReviewAnalysisResultInfo>>();
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_IPS_ANALYSIS_RESULTS_BY_CONTRACTID);
			preparedStatement.setInt(1, contractId);

			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				IPSReviewAnalysisResultInfo ipsrReviewAnalysisResultInfo = new IPSReviewAnalysisResultInfo();
				int reviewRequestId = resultSet.getInt("REVIEW_REQUEST_ID");
				ipsrReviewAnalysisResultInfo.setFundCode(resultSet
						.getString("FUND_CD"));
				ipsrReviewAnalysisResultInfo.setThresholdIdicator(resultSet
						.getString("ANALYSIS_ASSESSMENT_CODE"));
				// Group the results by review request id
				List<IPSReviewAnalysisResultInfo> ipsrReviewAnalysisResultInfoList = ipsReviewAnalysisResultMap
						.get(reviewRequestId);
				// The first row seen for a request id creates its list, later rows for that id
				// append to it.
				if (ipsrReviewAnalysisResultInfoList == null) {
					ipsrReviewAnalysisResultInfoList = new ArrayList<IPSReviewAnalysisResultInfo>();
					ipsReviewAnalysisResultMap.put(reviewRequestId,
							ipsrReviewAnalysisResultInfoList);
				}
				ipsrReviewAnalysisResultInfoList.add(ipsrReviewAnalysisResultInfo);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_SELECT_IPS_ANALYSIS_RESULTS_BY_CONTRACTID);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSReviewAnalysisResult");
		}
		return ipsReviewAnalysisResultMap;
	}

	/**
	 * Loads the detailed instructions of one review request, in asset-class order then order
	 * number, each built by populateFundInstruction.
	 */
	public static List<FundInstruction> getIPSReviewFundInsructions(
			int contractId, int reviewRequestId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewFundInsructions");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		List<FundInstruction> fundInstructionsList = new ArrayList<FundInstruction>();
		try {
			connection = getConnectionCSDB();
			String sql = SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_REVIEWID;
			// The tokens become decimal integers, so the SQL text is complete before
			// prepareStatement and no parameters are bound.
			sql = StringUtils.replace(sql, "CONTRACT_ID_PARAM",
					String.valueOf(contractId));
			sql = StringUtils.replace(sql, "REVIEW_REQUEST_ID_PARAM",
					String.valueOf(reviewRequestId));
			preparedStatement = connection.prepareStatement(sql);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				FundInstruction fundInstruction = new FundInstruction();
				fundInstruction.setReviewRequestId(reviewRequestId);
				populateFundInstruction(fundInstruction, resultSet,
						contractId);
				fundInstructionsList.add(fundInstruction);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_REVIEWID);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSReviewFundInsructions");
		}
		return fundInstructionsList;
	}

	/**
	 * Groups a contract's instructions by review request id, keeping only instructions whose from
	 * and to codes differ. The list is created before that check, so a request whose only
	 * instruction moves fund X to fund X maps to an empty list rather than being absent.
	 */
	public static Map<Integer, List<FundInstruction>> getIPSReviewFundInsructionsForContractId(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewFundInsructionsForContractId");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		Map<Integer, List<FundInstruction>> ipsReviewFundInstructionsMap = new HashMap<Integer, List<FundInstruction>>();
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_CONTRACTID);
			preparedStatement.setInt(1, contractId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				FundInstruction fundInstruction = new FundInstruction();
				int reviewRequestId = resultSet.getInt("review_request_id");
				fundInstruction.setReviewRequestId(reviewRequestId);
				FromFundVO fromFundVO = new FromFundVO();
				fromFundVO.setFundCode(resultSet.getString("FROM_FUND_CD"));
				fundInstruction.setFromFundVO(fromFundVO);
				ToFundVO toFundVO = new ToFundVO();
				toFundVO.setFundCode(resultSet.getString("TO_FUND_CD"));
				fundInstruction.setToFundVO(toFundVO);
				fundInstruction.setActionIndicator(resultSet
						.getString("action_ind"));
				List<FundInstruction> fundInstructionsList = ipsReviewFundInstructionsMap
						.get(reviewRequestId);
				if (fundInstructionsList == null) {
					fundInstructionsList = new ArrayList<FundInstruction>();
					ipsReviewFundInstructionsMap.put(reviewRequestId,
							fundInstructionsList);
				}
				// StringUtils.equals treats two nulls as equal, so an instruction with both codes
				// null is dropped as well.
				if (!StringUtils.equals(fundInstruction.getFromFundVO()
						.getFundCode(), fundInstruction.getToFundVO()
						.getFundCode())) {
					fundInstructionsList.add(fundInstruction);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					className + " Problem occurred in : "
							+ SQL_SELECT_IPSR_FUND_INSTRUCTIONS_BY_CONTRACTID);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSReviewFundInsructionsForContractId");
		}
		return ipsReviewFundInstructionsMap;
	}
	/**
	 * Returns the contract's requests, newest projected date first, excluding statuses 'VO' and
	 * 'FL' and projected dates older than the given number of months. With duration 12, only rows
	 * projected on or after today minus 12 months are kept.
	 */
	public static List<IPSRReviewRequest> getIPSRReviewRequests(
			int contractId, int duration) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequests");
		}
		List<IPSRReviewRequest> ipsrReviewRequestList = new ArrayList<IPSRReviewRequest>();
		Connection connection = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		String sql = SQL_GET_IPS_REVIEW_REQUEST;
		try {
			// The duration is an int concatenated into the SQL text, so only the contract id
			// remains to bind.
			sql += " AND REVIEW_STATUS_CODE NOT IN ('VO','FL') AND PROJECTED_REVIEW_DATE >= (CURRENT DATE - " + duration + " MONTHS) ORDER BY PROJECTED_REVIEW_DATE DESC FOR READ ONLY ";
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				IPSRReviewRequest ipsrReviewRequest = new IPSRReviewRequest();
				ipsrReviewRequest.setContractId(contractId);
				ipsrReviewRequest.setReviewRequestId(resultSet
						.getInt("REVIEW_REQUEST_ID"));
				ipsrReviewRequest.setProjectedReviewDate(resultSet
						.getDate("PROJECTED_REVIEW_DATE"));
				ipsrReviewRequest
						.setReviewRequestStatus(StringUtils.trim(resultSet
								.getString("REVIEW_STATUS_CODE")));
				ipsrReviewRequest.setReviewRequestSubStatus(StringUtils
						.trim(resultSet.getString("REVIEW_SUB_STATUS_CODE")));
				ipsrReviewRequest.setIpsFundMetricsDate(resultSet
						.getDate("IPS_FUND_METRIC_DATE"));
				// Build the ipsr review request object for other attributes
				buildIPSRReviewRequest(ipsrReviewRequest, resultSet);
				ipsrReviewRequestList.add(ipsrReviewRequest);
			}
		} catch (SQLException e) {
			throw new SystemException(e, className + "Problem occurred in : "
					+ SQL_GET_IPS_REVIEW_REQUEST);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getIPSRReviewRequests");
		}
		return ipsrReviewRequestList;
	}

	/**
	 * Maps one row of the detailed instruction query into the instruction and new from and to fund
	 * objects, deriving the closed, closed-to-new-business, selected and default-investment flags
	 * from status codes, stop dates and contract-fund columns.
	 */
	private static void populateFundInstruction(FundInstruction fundInstruction,
			ResultSet resultSet, int contractId) throws SQLException,
			SystemException {
		FromFundVO fromFundVO = new FromFundVO();
		ToFundVO toFundVO = new ToFundVO();
		String fromFundCode = resultSet.getString("FROM_FUND_CD");
		fundInstruction.setOrderNo(resultSet.getInt("order_number"));
		fundInstruction.setAssetClass(resultSet.getString("assetcls"));
		fromFundVO.setFundCode(fromFundCode);
		toFundVO.setFundCode(resultSet.getString("TO_FUND_CD"));
		fromFundVO.setFundName(resultSet.getString("from_fund_name"));
		fundInstruction.setAssetClsOrder(resultSet.getInt("assetcls_order"));
		fromFundVO.setMarketingSortOrder(resultSet
				.getInt("from_fund_sort_number"));
		toFundVO.setFundName(resultSet.getString("to_fund_name"));
		toFundVO.setMarketingSortOrder(resultSet
				.getInt("to_fund_sort_number"));
		fundInstruction.setCreatedUserProfileId(resultSet
				.getBigDecimal("created_user_profile_id"));
		fundInstruction.setCreatedTS(resultSet.getTimestamp("created_ts"));
		fundInstruction
				.setLastUpdatedTS(resultSet.getTimestamp("last_updated_ts"));

		fundInstruction.setLastUpdatedUserProfileId(resultSet
				.getBigDecimal("last_updated_user_profile_id"));
		fundInstruction.setActionIndicator(resultSet
				.getString("action_ind"));

		String fromStatusCode = resultSet
				.getString("from_fund_status_cd");
		String toStatusCode = resultSet
				.getString("to_fund_status_cd");
		String currentFundStopDate = null;
		String topFundStopDate = null;
		Date fromFundStopDate = resultSet
				.getDate("from_fund_stop_date");
		Date toFundStopDate = resultSet
				.getDate("to_fund_stop_date");
		// Stop dates are turned into yyyy-MM-dd text so they can be compared with the far-future
		// marker string below; a null stop date stays null.
		if (fromFundStopDate != null) {
			currentFundStopDate = DateRender.formatByPattern(
					fromFundStopDate, "", "yyyy-MM-dd");
		}
		if (toFundStopDate != null) {
			topFundStopDate = DateRender.formatByPattern(
					toFundStopDate, "", "yyyy-MM-dd");
		}

		// set the closed flag for from.
		if (fromStatusCode != null && "CLOS".equals(fromStatusCode)
				&& currentFundStopDate != null && !"9999-12-31".equals(currentFundStopDate)) {
			fromFundVO.setFundClosed(true);
		} else {
			fromFundVO.setFundClosed(false);
		}
		// The to fund carries the instruction's action indicator too.
		toFundVO.setActionIndicator(resultSet.getString(
				"action_ind"));

		// set the closed flag for to
		if (toStatusCode != null && "CLOS".equals(toStatusCode)
				&& topFundStopDate != null && !"9999-12-31".equals(topFundStopDate)) {
			toFundVO.setFundClosed(true);
		} else {
			toFundVO.setFundClosed(false);
		}

		//setting the closed to new business for to fund
		if (toStatusCode != null && !"CLOS".equals(toStatusCode)
				&& topFundStopDate != null && !"9999-12-31".equals(topFundStopDate)) {
			toFundVO.setFundClosedToNewBusiness(true);
		} else {
			toFundVO.setFundClosedToNewBusiness(false);
		}

		// Selected only when the contract-fund flag is exactly "Y"; a null flag, as when the fund
		// is not a contract fund, gives false.
		fromFundVO.setFundSelected(resultSet
				.getString("from_fund_selected_flag") != null
				&& "Y".equals(resultSet
						.getString("from_fund_selected_flag")));

		// set the selected flag for to fund
		toFundVO.setFundSelected(resultSet
				.getString("to_fund_selected_flag") != null
				&& "Y".equals(resultSet
						.getString("to_fund_selected_flag")));

		fromFundVO.setFundAssetClass(resultSet.getString("from_fund_asset_cls"));
		toFundVO.setFundAssetClass(resultSet.getString("to_fund_asset_cls"));
		fundInstruction.setAssetClassName(resultSet.getString("assetcls_name"));
		fromFundVO.setFundType(resultSet.getString("from_fund_type"));
		toFundVO.setFundType(resultSet.getString("to_fund_type"));
		fromFundVO.setRateType(resultSet.getString("from_fund_rate_type"));
		toFundVO.setRateType(resultSet.getString("to_fund_rate_type"));
		BigDecimal fromFundDio = resultSet.getBigDecimal("from_fund_dio");
		BigDecimal toFundDio = resultSet.getBigDecimal("to_fund_dio");
		// Same rule as in getContractFunds: a percentage above zero marks a default-investment
		// fund, and null or zero does not.
		fromFundVO.setDIOFund(fromFundDio != null&& fromFundDio.compareTo(new BigDecimal(0)) > 0);
		toFundVO.setDIOFund(toFundDio != null&& toFundDio.compareTo(new BigDecimal(0)) > 0);
		fundInstruction.setFromFundVO(fromFundVO);
		fundInstruction.setToFundVO(toFundVO);
	}

	/**
	 * Updates each instruction's action indicator and last-updated user, addressing rows by order
	 * number and review request id; an empty list updates nothing.
	 */
	public static void updateFundInstructions(
			List<FundInstruction> fundInstructionsList)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateFundInstructions");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement(SQL_UPDATE_IPS_FUND_INSTRUCTIONS);
			for (FundInstruction fundInstruction : fundInstructionsList) {
				preparedStatement.setString(1, fundInstruction.getActionIndicator());
				preparedStatement.setBigDecimal(2, fundInstruction.getLastUpdatedUserProfileId());
				preparedStatement.setInt(3, fundInstruction.getOrderNo());
				preparedStatement.setInt(4, fundInstruction.getReviewRequestId());
				preparedStatement.executeUpdate();
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_UPDATE_IPS_FUND_INSTRUCTIONS);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateFundInstructions");
		}
	}

	/**
	 * Returns the contract's funds outside the proposal's special-fund list, in asset-class group
	 * order then sort number.
	 */
	public static List<UnmonitioredFundInfo> getUnMonitoredFunds(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUnMonitoredFunds");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		List<UnmonitioredFundInfo> unmonitioredFundInfoList = new ArrayList<UnmonitioredFundInfo>();
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection.prepareStatement(SQL_SELECT_UNMONITORED_FUNDS);
			preparedStatement.setInt(1, contractId);
			// The same contract id fills the outer query and the special-fund subquery.
			preparedStatement.setInt(2, contractId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				UnmonitioredFundInfo unmonitioredFundInfo = new UnmonitioredFundInfo();
				String fundName = StringUtils.trim(resultSet.getString("FUNDNAME"));
				unmonitioredFundInfo.setFundName(fundName);
				unmonitioredFundInfo.setMarketingSortOrder(resultSet.getInt("SORTNUMBER"));
				unmonitioredFundInfo.setAssetClassOrder(resultSet.getInt("ORDER"));
				unmonitioredFundInfo.setFundFamilyCode(resultSet.getString("fund_family_cd"));
				unmonitioredFundInfo.setFundCode(resultSet.getString("fund_investmentid"));
				unmonitioredFundInfo.setInvstManagerId(resultSet.getString("INVESTMENT_MANAGER_ID"));
				unmonitioredFundInfo.setAssetClass(resultSet.getString("assetcls"));
				unmonitioredFundInfo.setFundType(resultSet.getString("fundtype"));
				// equalsIgnoreCase makes "y" count as selected too, and a null flag gives false.
				unmonitioredFundInfo.setSelected("Y".equalsIgnoreCase(resultSet.getString("selectedflag")));
				unmonitioredFundInfo.setFundFamilyCateogryCode(resultSet.getString("FUND_FAMILY_CATEGORY_CD"));
				unmonitioredFundInfoList.add(unmonitioredFundInfo);
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_SELECT_UNMONITORED_FUNDS);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getUnMonitoredFunds");
		}
		return unmonitioredFundInfoList;
	}

	/**
	 * Maps each trimmed family code to its trimmed description; if two rows share a code after
	 * trimming, the later description wins.
	 */
	public static Map<String, String> getFundFamilyNames()
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundFamilyNames");
		}
		Map<String, String> fundFamilyNamesMap = new HashMap<String, String>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_FUND_FAMILY_NAMES);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				String fundFamilyCode = StringUtils.trim(resultSet
						.getString("FUND_FAMILY_CODE"));
				String fundFamilyDescritpion = StringUtils.trim(resultSet
						.getString("FUND_FAMILY_DESC"));
				fundFamilyNamesMap.put(fundFamilyCode, fundFamilyDescritpion);
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_SELECT_FUND_FAMILY_NAMES);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundFamilyNames");
		}
		return fundFamilyNamesMap;
	}

	/**
	 * Maps trimmed fund ids to the untrimmed special fund code of the contract's proposal; an
	 * empty map means no open-ended special funds.
	 */
	public static HashMap<String, String> getProposalSpecialFunds(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProposalSpecialFunds");
		}
		HashMap<String, String> proposalSpecialFundMap = new HashMap<String, String>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_PROPOSAL_SPECIAL_FUNDS);
			preparedStatement.setInt(1, contractId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				String fundId = resultSet
						.getString("FUND_INVESTMENTID");
				proposalSpecialFundMap.put(StringUtils.trim(fundId),
						resultSet.getString("SPECIAL_FUND_CODE"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_GET_PROPOSAL_SPECIAL_FUNDS);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getProposalSpecialFunds");
		}

		return proposalSpecialFundMap;
	}

	/**
	 * Calls the stored procedure once per fund id, each on a fresh read-uncommitted connection to
	 * jdbc/apollo; an empty list makes no call. The first failure ends the loop with a
	 * SystemException, so funds earlier in the list have already been processed and later ones are
	 * not attempted.
	 */
	public static void updateContractFundIndicator(int contractId,
			List<String> fundList, String actionIndicator)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateContractFundIndicator");
		}
		Connection connection = null;
		CallableStatement callableStatement = null;
		for (String fundId : fundList) {
			try {

				// The logged time spans getting the connection, preparing and executing the call.
				long beforePrepareCall = System.currentTimeMillis();
				connection = getReadUncommittedConnection(className, "jdbc/apollo");
				callableStatement = connection
						.prepareCall(SP_UPDATE_CONTRACT_FUND_INDICATOR);
				int index = 1;
				callableStatement.registerOutParameter(index++,
						Types.CHAR);
				callableStatement.setInt(index++, contractId);
				callableStatement.setString(index++, fundId);
				callableStatement.setString(index++, actionIndicator);

				callableStatement.execute();
				long afterPrepareCall = System.currentTimeMillis();
				if (logger.isDebugEnabled()) {
					logger.debug(APOLLO_SCHEMA_NAME
							+ ".SP_UPDATE_CONTRACT_FUND_INDICATOR StoredProc exec time: "
							+ (afterPrepareCall - beforePrepareCall) + "ms");
				}
				// The first output parameter is a control block: when its first two characters are
				// "OK", in any case, the call succeeded; anything else is logged and reported as
				// an error.
				String controlBlock = callableStatement.getString(1);
				if (!("OK".equalsIgnoreCase(controlBlock.substring(0, 2)))) {
					logger.error("Exception details for contract # "
							+ contractId + " are : " + controlBlock);
					String controlBlockMessage = "Exception details are "
							+ getControlBlockMessage(controlBlock);
					// This SQLException is caught by the catch just below and wrapped into the
					// SystemException, so the formatted control block travels as its cause.
					throw new SQLException(controlBlockMessage);
				}
			} catch (SQLException sqlException) {
				logger.error(
						"Problem occurred during updateContractFundIndicator method call. Input parameters "
								+ " are: " + " contractId:" + contractId
								+ ", fundId:" + fundId + ", actionIndicator:"
								+ actionIndicator, sqlException);
				throw new SystemException(sqlException,
						"Problem occurred during updateContractFundIndicator method call. Input parameters "
								+ " are: " + " contractId:" + contractId
								+ ", fundId:, fundId:" + fundId
								+ ", actionIndicator:" + actionIndicator);
			} finally {
				close(callableStatement, connection);
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateContractFundIndicator");
		}
	}

	/**
	 * This method formats control block.
	 * 
	 * @param controlBlock
	 * @return controlBlockMessage
	 */
	private static String getControlBlockMessage(String controlBlock) {
		// Returns the control block unchanged unless it is longer than 94 characters; then it
		// appends three labelled slices. For a 100-character block, characters 2 to 6 become the
		// return code, 7 to 14 the module and 15 to 94 the message text, and the last five
		// characters are not appended again.
		StringBuilder controlBlockMessage = new StringBuilder(controlBlock);
		if (controlBlock.length() > 94) {
			controlBlockMessage.append(" Error return code : ").append(
					controlBlock.substring(2, 7));
			controlBlockMessage.append(" Error module : ").append(
					controlBlock.substring(7, 15));
			controlBlockMessage.append(" Error message text : ").append(
					controlBlock.substring(15, 95));
		}
		return controlBlockMessage.toString();
	}

	/**
	 * Returns the from-fund ids of closure-replacement rows whose closed date is still in the
	 * future, in database order; duplicates are kept.
	 */
	public static List<String> getFundClosureReplacementDetails()
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundClosureReplacementDetails");
		}
		List<String> mergeFundList = new ArrayList<String>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_FUND_CLOSURE_REPLACEMENT);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				mergeFundList.add(resultSet
						.getString("FROM_FUND_INVESTMENTID"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_GET_FUND_CLOSURE_REPLACEMENT);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundClosureReplacementDetails");
		}
		return mergeFundList;
	}

	/**
	 * Maps each contract fund with a trading rule in force today to its fee flags, keyed by fund
	 * id; if one fund has several such rules, the last row read wins.
	 */
	public static HashMap<String, FundRedemptionFeesVO> getFundRedemptionFeesForContract(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundRedemptionFeesForContract");
		}

		HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap = new HashMap<String, FundRedemptionFeesVO>();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		FundRedemptionFeesVO fundRedemptionFeesVO = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_FUND_REDEMPTION_FEES_BY_CONTRACT);
			preparedStatement.setInt(1, contractId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				fundRedemptionFeesVO = new FundRedemptionFeesVO();
				// Any non-null RATE, read as text, marks redemption fees as available, including a
				// rate of zero.
				if(resultSet.getString("RATE") != null) {
					fundRedemptionFeesVO.setRedemptionFeesAvailable(true);
				} else {
					fundRedemptionFeesVO.setRedemptionFeesAvailable(false);
				}
				// Contract- and participant-level fee flags are true only for the exact value "Y".
				fundRedemptionFeesVO
						.setContractRedemptionFeesAvailable(resultSet
								.getString("CONTRACT_IAT_FEE_APPLY_IND") != null
								&& "Y".equals(resultSet
										.getString("CONTRACT_IAT_FEE_APPLY_IND")));
				fundRedemptionFeesVO
						.setParticipantRedemptionFeesAvailable(resultSet
								.getString("PARTICIPANT_IAT_FEE_APPLY_IND") != null
								&& "Y".equals(resultSet
										.getString("PARTICIPANT_IAT_FEE_APPLY_IND")));
				fundRedemtionFeesMap.put(
						resultSet.getString("FUND_INVESTMENTID"),
						fundRedemptionFeesVO);
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in : "
					+ SQL_SELECT_FUND_REDEMPTION_FEES_BY_CONTRACT);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundRedemptionFeesForContract");
		}
		return fundRedemtionFeesMap;
	}

	/**
	 * Records one content reference for the review request, taking key, id and content type id
	 * from the Content and the creator from the request.
	 */
	public static void createIPSManagedContentReference(Content content,
			IPSRReviewRequest ipsrReviewRequest) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertIPSManagedContentReference");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_INSERT_IPS_MANAGED_CONTENT_REFERENCE);

			preparedStatement.setInt(1, ipsrReviewRequest.getReviewRequestId());
			preparedStatement.setInt(2, content.getKey());
			preparedStatement.setInt(3, content.getId());
			// The site code is always bound as the literal "U".
			preparedStatement.setString(4, "U");
			preparedStatement.setInt(5, content.getContentType().getId());
			preparedStatement.setLong(6, ipsrReviewRequest
					.getCreatedUserProfileId());

			preparedStatement.execute();

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className
							+ " Problem occurred in : "
							+ SQL_INSERT_IPS_MANAGED_CONTENT_REFERENCE);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> insertIPSManagedContentReference");
		}
	}

	/**
	 * Returns one instruction per row of the review request, with only the asset class and the
	 * from and to fund codes filled in.
	 */
	public static List<FundInstruction> getIPSReviewFundInstructionWithReviewID(
			int reviewId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewFundInstructionWithReviewID");
		}
		List<FundInstruction> fundInstructionList = new ArrayList<FundInstruction>();
		FundInstruction fundInstruction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_IPS_FUND_INSTRUCTION);
			preparedStatement.setInt(1, reviewId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				fundInstruction = new FundInstruction();
				FromFundVO fromFundVO = new FromFundVO();
				ToFundVO toFundVO = new ToFundVO();
				fundInstruction.setAssetClass(resultSet.getString("assetcls"));
				fromFundVO.setFundCode(resultSet.getString("from_fund_cd"));
				toFundVO.setFundCode(resultSet.getString("to_fund_cd"));
				fundInstruction.setFromFundVO(fromFundVO);
				fundInstruction.setToFundVO(toFundVO);
				fundInstructionList.add(fundInstruction);
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ " Problem occurred in : "
					+ SQL_SELECT_IPS_FUND_INSTRUCTION);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSReviewFundInstructionWithReviewID");
		}
		return fundInstructionList;
	}

	/**
	 * Rebuilds the analysis rows of one review request, mapping the rank columns back with the
	 * same pairing createAnalysisResults wrote them with; review request id, order number and user
	 * id are not set on the returned objects.
	 */
	public static List<AnalysisResultsVO> getIPSReviewAnalysisResultByReviewId(
			int reviewId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewAnalysisResultForReviewId");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		List<AnalysisResultsVO> analysisResultsVOList = new ArrayList<AnalysisResultsVO>();
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_IPS_REVIEW_ANALYSIS_RESULT);
			preparedStatement.setInt(1, reviewId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				AnalysisResultsVO analysisResultsVO = new AnalysisResultsVO();
				analysisResultsVO.setFundId(resultSet.getString("FUND_CD"));
				analysisResultsVO.setFirstQuarterEndRank(resultSet
						.getBigDecimal("LAST_QUARTER_RANK_NO"));
				analysisResultsVO.setSecondQuarterEndRank(resultSet
						.getBigDecimal("SECOND_LAST_QUARTER_RANK_NO"));
				analysisResultsVO.setThirdQuarterEndRank(resultSet
						.getBigDecimal("THIRD_LAST_QUARTER_RANK_NO"));
				analysisResultsVO.setFourthQuarterEndRank(resultSet
						.getBigDecimal("FOURTH_LAST_QUARTER_RANK_NO"));
				analysisResultsVO.setMorningstarCateegory(resultSet
						.getString("MORNINGSTAR_CATEGORY_ID"));
				analysisResultsVO.setAssessmentCode(resultSet
						.getString("ANALYSIS_ASSESSMENT_CODE"));
				analysisResultsVO.setAssetClass(resultSet
						.getString("ASSETCLS"));
				analysisResultsVOList.add(analysisResultsVO);
			}

		} catch (SQLException e) {
			throw new SystemException(e, className
					+ " Problem occurred in : "
					+ SQL_SELECT_IPS_REVIEW_ANALYSIS_RESULT);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSReviewFundInstructionWithReviewID");
		}
		return analysisResultsVOList;
	}

	/**
	 * Writes the trimmed description and order of the given asset class into the passed fund
	 * object instead of returning them; when no group row matches, the object is left unchanged,
	 * and if several matched, the last one read would remain.
	 */
	public static void getAsstClsName(String asstClsId, IPSFundVO ipsFund) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAsstClsName");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_SELECT_ASSTCLSGROUP);
			preparedStatement.setString(1, asstClsId);
			ResultSet resultSet = preparedStatement.executeQuery();
			while (resultSet
					.next()) {
				String asstClsName = StringUtils
						.trim(resultSet.getString("ASSETCLS_DESC"));
				ipsFund.setAssestClassName(asstClsName);
				int asstClsOrder = resultSet.getInt("ORDER");
				ipsFund.setAssetClassOrder(asstClsOrder);
			}

		} catch (SQLException e) {
			throw new SystemException(e, className
					+ " Problem occurred in : "
					+ SQL_SELECT_ASSTCLSGROUP);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getAsstClsName");
		}
	}
}
