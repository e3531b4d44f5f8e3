/*
 * Loads everything needed to print a contract document into one ContractContext. getContractData
 * first builds the base record through getUnallocatedContractData, then reads the run date and
 * asset fee code. It then runs a long fixed sequence of parameterized SELECTs, each copying
 * columns, counts or Y/N flags onto that same context through an anonymous SQLExecutor callback.
 * Most queries bind the proposal number, contract id, product id and the run date read in those
 * first steps, so the steps must come first. A stored procedure on a second data source returns
 * packed asset-charge scale strings, which are split into BasicAssetCharge entries. Smaller public
 * methods list generated print packages, lookup codes and withdrawal year ranges, or test whether
 * a print reason text was already used.
 */
package com.teldelor.pension.service.contractprint.dao;

import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.contractprint.valueobject.LookupDescription;
import com.teldelor.pension.service.dao.DaoConstants;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.template.util.BasicAssetCharge;
import com.teldelor.pension.service.template.util.ChargeReductionScale;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * All SQL text lives in the nested SQL interface. The only instance state is the two DataSource
 * references set in the constructor; every list and context is created inside the method that
 * fills or returns it.
 */
public class ContractManagementDao {
	private static final Logger logger = Logger.getLogger(ContractManagementDao.class);
	/**
	 * Computed once at class load by dropping the last character of the shared APOLLO schema
	 * constant. CALL_GET_TOTAL_ASSET_CHARGE appends its own dot before the procedure name, and the
	 * constant must be non-empty or substring throws during class initialization.
	 */
	private static final String APOLLO_STORED_PROC_SCHEMA_NAME = DaoConstants.SchemaName.APOLLO
            .substring(0, DaoConstants.SchemaName.APOLLO.length() - 1);

	/**
	 * Interface fields are implicitly public, static and final, so each statement is built once
	 * and shared. The order of its ? markers fixes the order of the Object[] the caller passes
	 * with it.
	 */
	public interface SQL {
		/**
		 * Counts a proposal's pricing-method rows with code 'PPN'; COUNT(1) always yields exactly
		 * one row, holding zero when nothing matches.
		 */
		public static final SelectStatement SELECT_PROPOSAL_PRICING_TABLE = new SelectStatement(" SELECT COUNT(1) "
				+ " FROM PSW100.PROPOSAL_PRICING_METHOD "
				+ " WHERE PROPOSAL_NO = ? "
				+ "  AND PRICING_METHOD_CODE = 'PPN' ");

		/**
		 * Reads one contract row by id. getUnallocatedContractData reads every selected column,
		 * and the PROPOSAL_NO, PRODUCT_ID and PROPOSAL_PRINT_DATE it yields become parameters for
		 * most later queries.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_DATA = new SelectStatement(
				"SELECT CONTRACT_ID, CONTRACT_LEGAL_NAME1, CONTRACT_LEGAL_NAME2, "
						+ "CONTRACT_LONG_NAME1, CONTRACT_LONG_NAME2, EFFECTIVE_DATE, DISTRIBUTION_CHANNEL, PRODUCT_ID, CONTRACT_ISSUED_STATE_CODE, CLIENT_ID, PROPOSAL_NO, PLAN_ID, CONTRACT_STATUS_CODE, PROPOSAL_PRINT_DATE FROM "
						+ " PROP100.CONTRACT_CS WHERE CONTRACT_ID = ? ");

		/**
		 * Returns only override rows whose END_DATE equals the literal 9999-12-31. The caller acts
		 * on three DOCUMENT_VARIABLE names and ignores all others.
		 */
		public static final SelectStatement SQL_SELECT_DOCUMENT_VARIABLE_OVERRIDE = new SelectStatement(
				"SELECT CONTRACT_ID, DOCUMENT_VARIABLE, PREVIOUS_VALUE, CURRENT_VALUE FROM "
						+ "ACW100. DOCUMENT_VARIABLE_OVERRIDE WHERE END_DATE = '9999-12-31' AND CONTRACT_ID = ? ");

		/**
		 * Joins print requests to their templates and form versions, keeping forms of type 'CNDOC'
		 * created within the last 24 months, newest first. getGeneratedContractPackages fills the
		 * {0} slot with either nothing or an extra FILE_TYPE_CODE filter that adds a second ?
		 * marker.
		 */
		public static final SelectStatement SQL_SELECT_GENERATED_CONTRACT_PACKAGES = new SelectStatement(
				"SELECT CPPR.CONTRACT_ID,FV.FORM_NUMBER,FV.FORM_DESCRIPTION, " +
				"CPPR.PRINT_REQUEST_ID, " +
				"CPPR.FILE_TYPE_CODE, " +
				"CPPR.PRINT_REASON_TEXT, " +
				"CPPR.CREATED_USER_ID, " +
				"CPPR.CREATED_TS, " +
				"CPPR.HASH_KEY " +
				"FROM ACW100.CONTRACT_PACKAGE_PRINT_REQUEST CPPR " +
				",ACW100.CONTRACT_PACKAGE_PRINT_TEMPLATE CPPT, ACW100.TEMPLATE CT " +
				",ACW100.FORM_VERSION FV " +
				"WHERE CPPR.PRINT_REQUEST_ID = CPPT.PRINT_REQUEST_ID " +
				"and CPPT.TEMPLATE_ID = CT.TEMPLATE_ID " +
				"and FV.FORM_VERSION_ID = CT.FORM_VERSION_ID " + 
				"and FV.FORM_TYPE_CODE = 'CNDOC' " +
				"and CPPR.CONTRACT_ID=? " +
				"AND ( DATE(CPPR.CREATED_TS) > CURRENT_DATE - 24 MONTHS ) " +
				"{0} " +
				" ORDER BY CPPR.CREATED_TS DESC " );
		/**
		 * Takes three markers: the proposal number, then the same date twice. Only fee-history
		 * rows whose window contains that date are read; the window is inclusive at EFFECTIVE_DATE
		 * and exclusive at END_DATE.
		 */
		public static final SelectStatement SQL_SELECT_PLAN_ASSET_FEE_CODE = new SelectStatement(
				"SELECT PRODUCT_FEATURE_FEE_TYPE_CODE FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY WHERE PROPOSAL_NO = ? "
						+ "AND PRODUCT_FEATURE_TYPE_CODE = 'ACB' AND EFFECTIVE_DATE <= ? AND END_DATE > ? ");

		/**
		 * Sums fee percentages for a proposal over the date window. It excludes a fixed list of
		 * feature types, any adjustment codes the product maps under fee type 'ACA', and any fee
		 * type code missing from the 'ACALIST' lookup. SUM returns one row, null when nothing
		 * matches. Markers: proposal, product, date, date.
		 */
		public static final SelectStatement SQL_SELECT_ASSET_CHARGE_ADJUSTMENTS = new SelectStatement(
				"SELECT SUM(FEATURE_FEE_PCT) AS FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY "
						+ "WHERE PROPOSAL_NO = ? AND PRODUCT_FEATURE_TYPE_CODE "
						+ "NOT IN ('PF', 'EDT', 'ACB', 'TPF', 'XPF', 'APS','MP') "
						+ "AND PRODUCT_FEATURE_TYPE_CODE NOT IN "
						+ "(SELECT PRODUCT_FEATURE_ADJUSTMENT_CD FROM PSW100.PRODUCT_FEATURE_FEE "
						+ "WHERE PRODUCT_ID = ? AND PRODUCT_FEE_TYPE_CODE = 'ACA'"
						+ "AND PRODUCT_FEATURE_TYPE_CODE IN ('EDT', 'PF', 'TPF', 'APS', 'MP') ) "
						+ "AND EFFECTIVE_DATE <= ? AND END_DATE > ? AND PRODUCT_FEATURE_FEE_TYPE_CODE "
						+ "IN ( SELECT LA.LOOKUP_CODE "
						+" FROM PSW100.LOOKUP_APOLLO LA WHERE "
						+" LA.LOOKUP_TYPE_NAME='ACALIST')");

		/**
		 * Keyed by contract id. The LEFT OUTER JOIN keeps the contract row even when no PROPOSAL
		 * row matches; the PRO columns then come back null, and the caller turns the numeric ones
		 * into zero.
		 */
		public static final SelectStatement SQL_SELECT_MVE_PERCENTAGE = new SelectStatement(
				"SELECT PROC.MV_EQUALIZER_AMT, PROC.MV_EQUALIZER_RECOVERY_PD, PRO.EXPECTED_TRANSFER_DEPOSIT_AMT, PROC.CONTRACT_EFFECTIVE_DATE, "
				        +"PRO.PART_AVG_TRANSFER_DEPOSIT_AMT, "
			       		+"PRO.PART_AVG_RECURRING_DEPOSIT_AMT, "
		       			+"PRO.EXPECTED_ANNUAL_RECURRING_DEP_AMT, "
			       		+"PRO.EXPECTED_INT_TRANSFER_DEP_AMT, "
			       		+"PRO.GIFL_CODE, "
			       		+"PROC.MARKET_VALUE_EQUALIZER_IND, "
			       		+"PROC.DISTRIBUTION_CHANNEL_CODE, "
						+ "PROC.PERA_IND "
			       		+"FROM PSW100.PROPOSAL_CONTRACT PROC "
			       		+"LEFT OUTER JOIN PSW100.PROPOSAL PRO ON(PROC.PROPOSAL_NO = PRO.PROPOSAL_NO ) "
						+ "WHERE PROC.CONTRACT_ID = ?");

		/**
		 * Because of the LEFT OUTER JOIN, a contract without a PLAN row still yields one row, with
		 * a null PLAN_LEGAL_NAME.
		 */
		public static final SelectStatement SQL_SELECT_PLAN_LEGAL_NAME = new SelectStatement(
				"SELECT P.PLAN_LEGAL_NAME FROM "
						+ " PROP100.CONTRACT_CS CS LEFT OUTER JOIN PSW100.PLAN P ON(CS.PLAN_ID = P.PLAN_ID) "
						+ "WHERE CS.CONTRACT_ID = ? ");

		/**
		 * Reads the sponsor name through SRS100.CONTRACT_CS, a different schema from the PROP100
		 * table used by the other contract lookups. A contract with no matching client firm yields
		 * a null CLIENT_NAME.
		 */
		public static final SelectStatement SQL_SELECT_CLIENT_NAME = new SelectStatement(
				"SELECT CLF.CLIENT_NAME FROM SRS100.CONTRACT_CS CS LEFT OUTER JOIN " +
						"SRS100.CLIENT_FIRM CLF ON(CS.CLIENT_ID " +
						"= CLF.CLIENT_ID) WHERE CS.CONTRACT_ID = ? ");

		/**
		 * The LOOKUP_TYPE_NAME filter sits in the WHERE clause, so a contract whose issue state
		 * has no 'ISUSTCD' lookup returns no row at all rather than a null description. INITCAP
		 * recapitalizes the description text.
		 */
		public static final SelectStatement SQL_SELECT_STATE_NAME = new SelectStatement(
				"SELECT INITCAP(LA.LOOKUP_DESC) AS LOOKUP_DESC "
						+ "FROM PSW100.PROPOSAL_CONTRACT PC LEFT OUTER JOIN PSW100.LOOKUP_APOLLO LA "
						+ "ON(PC.CONTRACT_ISSUE_STATE_CODE = LA.LOOKUP_CODE) "
						+ "WHERE PC.CONTRACT_ID = ? AND LA.LOOKUP_TYPE_NAME='ISUSTCD' ");

		/**
		 * Takes no parameters. The CYCLE_DATE it returns is stored as the context's run date and
		 * later bound as the as-of date by most other queries.
		 */
		public static final SelectStatement SQL_SELECT_APOLLO_RUN_DATE = new SelectStatement(
				"SELECT CYCLE_DATE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'");

		/**
		 * Keyed by proposal only, with no date filter, so every EAC rate row comes back and the
		 * caller keeps whichever is read last.
		 */
		public static final SelectStatement SQL_SELECT_EAC_RATE = new SelectStatement(
				"SELECT EAC_RATE FROM "
						+ "PSW100.PLAN_EAC_RATE WHERE PROPOSAL_NO = ? ");

		/**
		 * Groups the proposal's 'SE'/'DC' fee-history rows by range, sums the percentages per
		 * range and orders by range minimum. There is no date filter. Example: two rows for range
		 * 1 to 3 with 0.50 and 0.25 come back as one row 1 to 3 with 0.75.
		 */
		public static final SelectStatement SQL_SELECT_FEATURE_FEE_RANGE = new SelectStatement(
				"SELECT DISTINCT FEATURE_FEE_RANGE_MIN, FEATURE_FEE_RANGE_MAX, SUM(FEATURE_FEE_PCT) FEATURE_FEE_PCT "
						+ "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY   "
						+ "WHERE PRODUCT_FEATURE_TYPE_CODE='SE' "
						+ "AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC' "
						+ "AND PROPOSAL_NO = ? GROUP BY FEATURE_FEE_RANGE_MIN, FEATURE_FEE_RANGE_MAX ORDER BY FEATURE_FEE_RANGE_MIN ");

		/**
		 * The marker order is reversed from most statements here: the date comes first and the
		 * proposal number second. Only END_DATE is compared, so rows starting after the date are
		 * still summed.
		 */
		public static final SelectStatement SQL_SELECT_FEATURE_FEE_PCT = new SelectStatement(
						"SELECT SUM(FEATURE_FEE_PCT) AS FEATURE_FEE_PCT "
						+ "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY  "
						+ "WHERE END_DATE > ? "
						+ "AND PRODUCT_FEATURE_TYPE_CODE IN ('MVE','XMV') "
						+ "AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'ACA' "
						+ "AND PROPOSAL_NO = ? ");

		/**
		 * Uses the same filters and marker order as SQL_SELECT_FEATURE_FEE_PCT but returns the
		 * earliest EFFECTIVE_DATE among the matching rows. MIN over no rows gives a null date.
		 */
		public static final SelectStatement SQL_CRS_EFFECTIVE_DATE = new SelectStatement(
						"SELECT MIN(EFFECTIVE_DATE) AS EFFECTIVE_DATE  "
						+ "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY  "
						+ "WHERE END_DATE > ? "
						+ "AND PRODUCT_FEATURE_TYPE_CODE IN ('MVE','XMV') "
						+ "AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'ACA' "
						+ "AND PROPOSAL_NO = ? ");

		/**
		 * Selects 'DC' rows in force on the date for two feature/sub-feature combinations, plus
		 * any 'XDC' row, ordered by range minimum. Markers: proposal, date, date.
		 */
		public static final SelectStatement SQL_SELECT_DISCONTINUANCE_CHARGE_SCALES = new SelectStatement(
				"SELECT PRODUCT_FEATURE_TYPE_CODE, EFFECTIVE_DATE, FEATURE_FEE_RANGE_MIN, FEATURE_FEE_RANGE_MAX, "
				        + " FEATURE_FEE_PCT  FEATURE_FEE_PCT "
						+ "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
								"WHERE PROPOSAL_NO = ? " +
								"AND EFFECTIVE_DATE <= ? " +
								"AND END_DATE > ? " +
								"AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC' " +
								"AND  "
						+ "((   "
						+ "PRODUCT_FEATURE_TYPE_CODE = 'PF ' "
						+ "AND "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE =  'ACP' "
						+ ")        "
						+ "OR  ( "
						+ "PRODUCT_FEATURE_TYPE_CODE =  'SE' "
						+ "AND "
						+ "PRODUCT_SUB_FEATURE_TYPE_CODE IN ( 'DBA' , 'MVE') "
						+ ")       "
						+ "OR  "
						+ "PRODUCT_FEATURE_TYPE_CODE = 'XDC' "
						+ ")"
						+ "ORDER BY FEATURE_FEE_RANGE_MIN ");

		
		/**
		 * Counts 'EAC' feature rows that end after the date; contract id then date. Only the end
		 * date is compared, so a feature whose start date is later than the date also counts.
		 */
		public static final SelectStatement SQL_SELECT_EAC_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS EAC_COUNT FROM " +
						"PSW100.CONTRACT_PRODUCT_FEATURE_HIST " +
						"WHERE PRODUCT_FEATURE_TYPE_CODE = 'EAC' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? " );

		/**
		 * Unlike most checks here, it tests the window against the database's current timestamp
		 * rather than a bound run date. Only the proposal number is bound.
		 */
		public static final SelectStatement SQL_SELECT_GIA_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS GIA_COUNT FROM  PSW100.PROPOSAL_FUND_HISTORY " +
						" WHERE INVESTMENTID IN ('3YC','5YC','10YC') " +
						"AND PROPOSAL_NO = ? AND END_DATE > current timestamp " );

		/**
		 * Counts 'PF'/'ACP' features in force on the date, but only when no 'XDC' feature is in
		 * force for the same contract on that date. It takes six markers: contract, date, date for
		 * the outer query, then contract, date, date again for the NOT EXISTS subquery.
		 */
		public static final SelectStatement SQL_SELECT_REDUCED_SCALE = new SelectStatement(
				" SELECT COUNT(1) AS REDUCED_SCALE " +
						"FROM  PSW100.CONTRACT_PRODUCT_FEATURE_HIST PROD WHERE  " +
						"CONTRACT_ID = ? AND PRODUCT_SUB_FEATURE_TYPE_CODE = 'ACP' " +
						"AND PRODUCT_FEATURE_TYPE_CODE = 'PF' " +
						"AND PRODUCT_FEATURE_START_DATE <= ? AND PRODUCT_FEATURE_END_DATE > ? " +
						"AND NOT EXISTS " +
						"( SELECT 1  FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST " +
						"PROD WHERE PRODUCT_FEATURE_TYPE_CODE = 'XDC' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_START_DATE <= ? " +
						"AND PRODUCT_FEATURE_END_DATE > ? ) " );

		/**
		 * Counts 'PB' features for the contract whose end date is after the date; contract id then
		 * date.
		 */
		public static final SelectStatement SQL_SELECT_PERSIST_BONUS = new SelectStatement(
				"SELECT COUNT(1) AS PERSIST_BONUS " +
						"FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE PRODUCT_FEATURE_TYPE_CODE = 'PB' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? " );

		/**
		 * Counts proposal funds whose fund family category is 'SVF' and whose history row ends
		 * after the date; proposal number then date.
		 */
		public static final SelectStatement SQL_SELECT_SVF_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS SVF_COUNT " +
						"FROM PSW100.PROPOSAL_FUND_HISTORY pfh, PSW100.FUND f " +
						"WHERE pfh.INVESTMENTID = f.INVESTMENTID " +
						"AND pfh.PROPOSAL_NO = ? " +
						"AND f.FUND_FAMILY_CATEGORY_CD = 'SVF' " +
						"AND pfh.END_DATE > ? " );

		/**
		 * Counts 'TPF' features that end after the date; contract id then date.
		 */
		public static final SelectStatement SQL_SELECT_TPA_FEE_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS TPA_FEE_COUNT " +
						"FROM  PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE PRODUCT_FEATURE_TYPE_CODE = 'TPF' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? " );

		/**
		 * Counts 'VCW' features that end after the date; contract id then date.
		 */
		public static final SelectStatement SQL_SELECT_VOL_CONTRIB_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS VOL_CONTRIB_COUNT " +
						"FROM  PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE PRODUCT_FEATURE_TYPE_CODE = 'VCW' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? " );

		/**
		 * Returns the 'SE'/'DC' bands with sub-feature 'MVE' in force on the date, one row per
		 * band, ordered by range minimum. Markers: proposal, date, date.
		 */
		public static final SelectStatement SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE = new SelectStatement(
				"SELECT FEATURE_FEE_RANGE_MIN, FEATURE_FEE_RANGE_MAX, FEATURE_FEE_PCT " +
						"FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
						"WHERE PROPOSAL_NO = ? " +
						"AND EFFECTIVE_DATE <= ? " +
						"AND END_DATE > ? AND PRODUCT_FEATURE_TYPE_CODE='SE' " +
						"AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC' AND PRODUCT_SUB_FEATURE_TYPE_CODE='MVE' " +
						"ORDER BY FEATURE_FEE_RANGE_MIN");

		/**
		 * Applies exactly the WHERE clause of SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE and returns
		 * the earliest start date of those rows, or null when there are none.
		 */
		public static final SelectStatement SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE_EFFECTIVE_DATE = new SelectStatement(
				"SELECT MIN(EFFECTIVE_DATE) AS EFFECTIVE_DATE " +
						"FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
						"WHERE PROPOSAL_NO = ? " +
						"AND EFFECTIVE_DATE <= ? " +
						"AND END_DATE > ? AND PRODUCT_FEATURE_TYPE_CODE='SE' " +
						"AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC' AND PRODUCT_SUB_FEATURE_TYPE_CODE='MVE' "
						);
		
		/**
		 * Returns proposal-level 'ACO' bands whose window contains the date and whose sub-feature
		 * code is a single space. The fourth marker is the asset fee code from
		 * SQL_SELECT_PLAN_ASSET_FEE_CODE, so that lookup must run first.
		 */
		public static final SelectStatement SQL_SELECT_ASSET_CHARGE_SCALE_PROPOSAL_FEE_ADJUSTMENT = new SelectStatement(
				"SELECT MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT FROM PSW100.PROPOSAL_FEE_ADJUSTMENT " +
						"WHERE PROPOSAL_NO = ? AND START_DATE <= ? AND END_DATE > ? AND PRODUCT_FEFATURE_TYPE_CODE = 'ACO' " +
						"AND PRODUCT_FEE_TYPE_CODE = ? AND SUB_FEATURE_TYPE_CODE = ' ' ORDER BY MINIMUM_RANGE ");

		/**
		 * Returns product default 'ACO' bands for a fee code from the single latest EFFECTIVE_DATE
		 * strictly before the given date, excluding sub-features 'VRS' and 'IFP'. Markers:
		 * product, fee code, product, fee code, date. Example: with versions effective on days 10
		 * and 20 and the date at day 20, the day 10 version is used, because the comparison is
		 * strict.
		 */
		public static final SelectStatement SQL_SELECT_ASSET_CHARGE_SCALE_PRODUCT_FEATURE_FEE = new SelectStatement(
				"SELECT MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT FROM PSW100.PRODUCT_FEATURE_FEE" +
						" WHERE  PRODUCT_ID = ? AND PRODUCT_FEATURE_TYPE_CODE = 'ACO' AND PRODUCT_FEE_TYPE_CODE = ? " +
						"AND SUB_FEATURE_TYPE_CODE NOT IN ('VRS', 'IFP') AND  " +
						"EFFECTIVE_DATE = " +
						"(SELECT MAX(EFFECTIVE_DATE) FROM PSW100.PRODUCT_FEATURE_FEE WHERE PRODUCT_ID = ? " +
						"AND  PRODUCT_FEE_TYPE_CODE = ? " +
						"AND PRODUCT_FEATURE_TYPE_CODE = 'ACO' AND EFFECTIVE_DATE < ? )" +
						"ORDER BY MINIMUM_RANGE ");


		/**
		 * Returns product 'PFO'/'DC' bands, limited to sub-features of the contract's 'PF'
		 * features in force on the date. For each sub-feature it keeps the latest version on or
		 * before the last marker, and only the rows at the lowest QUALIFY_LIMIT_AMT. A lowest
		 * limit of 2499.99 is replaced by 4999.99: with limits 2499.99 and 4999.99 the 4999.99
		 * rows are kept, while with 9999.99 and 19999.99 the 9999.99 rows are kept.
		 */
		public static final SelectStatement SQL_SELECT_WITHDRAWAL_CHARGE_SCALES = new SelectStatement(
				"SELECT DISTINCT MINIMUM_RANGE, MAXIMUM_RANGE, FEE_CHARGE_PCT "
				        +"FROM  PSW100.PRODUCT_FEATURE_FEE  A "
				        +"WHERE PRODUCT_ID = ? "
				        +" AND PRODUCT_FEATURE_TYPE_CODE = 'PFO' "
				        +" AND PRODUCT_FEE_TYPE_CODE = 'DC'   "
				        +" AND SUB_FEATURE_TYPE_CODE IN (\t"
				        +" SELECT DISTINCT PRODUCT_SUB_FEATURE_TYPE_CODE FROM  PSW100.CONTRACT_PRODUCT_FEATURE_HIST "
				        +"WHERE PRODUCT_FEATURE_TYPE_CODE = 'PF' AND CONTRACT_ID = ? "
				        +"AND PRODUCT_FEATURE_START_DATE <= ? and PRODUCT_FEATURE_END_DATE > ?"
					    +"\t) "
				        +"AND QUALIFY_LIMIT_AMT = (SELECT  CASE WHEN MIN (QUALIFY_LIMIT_AMT) = 2499.99 THEN 4999.99 ELSE MIN (QUALIFY_LIMIT_AMT)  END "
				        +"FROM PSW100.PRODUCT_FEATURE_FEE  C  WHERE C.PRODUCT_ID = A.PRODUCT_ID "
				        +" AND C.PRODUCT_FEATURE_TYPE_CODE = A.PRODUCT_FEATURE_TYPE_CODE "
				        +" AND C.PRODUCT_FEE_TYPE_CODE = A.PRODUCT_FEE_TYPE_CODE "
				        +" AND C.SUB_FEATURE_TYPE_CODE = A.SUB_FEATURE_TYPE_CODE "
				        +" AND C.EFFECTIVE_DATE = A.EFFECTIVE_DATE) "
				        +" AND A.EFFECTIVE_DATE = "
				        +"(SELECT MAX (B.EFFECTIVE_DATE) FROM PSW100.PRODUCT_FEATURE_FEE B "
				        +" WHERE B.PRODUCT_ID = A.PRODUCT_ID "
				        +"  AND B.PRODUCT_FEATURE_TYPE_CODE = A.PRODUCT_FEATURE_TYPE_CODE "
				        +" AND B.PRODUCT_FEE_TYPE_CODE = A.PRODUCT_FEE_TYPE_CODE "
				        +" AND B.SUB_FEATURE_TYPE_CODE = A.SUB_FEATURE_TYPE_CODE "
				        +" AND B.EFFECTIVE_DATE   <= ? ) "
				        +"ORDER BY MINIMUM_RANGE  ");


		/**
		 * Uses the same version and qualify-limit selection as
		 * SQL_SELECT_WITHDRAWAL_CHARGE_SCALES, but returns only the year ranges with a constant
		 * 0.000 percentage. It takes its sub-features from PROPOSAL_PRODUCT_FEATURE 'PF' rows in
		 * force on the date. Markers: product, version date, then the in-force date twice.
		 */
		public static final SelectStatement SQL_SELECT_WITHDRAWAL_CONTRACT_YEAR_RANGE = new SelectStatement(
				"SELECT DISTINCT MINIMUM_RANGE, MAXIMUM_RANGE, 0.000 AS FEE_CHARGE_PCT "
				        +"FROM  PSW100.PRODUCT_FEATURE_FEE  A "
				        +"WHERE PRODUCT_ID = ? "
				        +" AND PRODUCT_FEATURE_TYPE_CODE = 'PFO' "
				        +" AND PRODUCT_FEE_TYPE_CODE = 'DC'  "
				        +" AND QUALIFY_LIMIT_AMT = (SELECT  CASE WHEN MIN (QUALIFY_LIMIT_AMT) = 2499.99 THEN 4999.99 ELSE MIN (QUALIFY_LIMIT_AMT)  END "
				        +"FROM PSW100.PRODUCT_FEATURE_FEE  C  WHERE C.PRODUCT_ID = A.PRODUCT_ID "
				        +" AND C.PRODUCT_FEATURE_TYPE_CODE = A.PRODUCT_FEATURE_TYPE_CODE "
				        +" AND C.PRODUCT_FEE_TYPE_CODE = A.PRODUCT_FEE_TYPE_CODE "
				        +" AND C.SUB_FEATURE_TYPE_CODE = A.SUB_FEATURE_TYPE_CODE "
				        +" AND C.EFFECTIVE_DATE = A.EFFECTIVE_DATE) "
				        +" AND A.EFFECTIVE_DATE = "
				        +"(SELECT MAX (B.EFFECTIVE_DATE) FROM PSW100.PRODUCT_FEATURE_FEE B "
				        +" WHERE B.PRODUCT_ID = A.PRODUCT_ID "
				        +"  AND B.PRODUCT_FEATURE_TYPE_CODE = A.PRODUCT_FEATURE_TYPE_CODE "
				        +" AND B.PRODUCT_FEE_TYPE_CODE = A.PRODUCT_FEE_TYPE_CODE "
				        +" AND B.SUB_FEATURE_TYPE_CODE = A.SUB_FEATURE_TYPE_CODE "
				        +" AND B.EFFECTIVE_DATE   <= ? ) "
				        +"AND SUB_FEATURE_TYPE_CODE IN (\t"
				        +" SELECT DISTINCT PRODUCT_SUB_FEATURE_TYPE_CODE FROM  PSW100.PROPOSAL_PRODUCT_FEATURE "
				        +"WHERE PRODUCT_FEATURE_TYPE_CODE = 'PF' AND EFFECTIVE_DATE <= ? and END_DATE > ?"
					    +"\t)   "
				        +"ORDER BY MINIMUM_RANGE  ");


		/**
		 * Returns the sub-feature code of each 'GTW' feature that ends after the date; contract id
		 * then date. Several rows may come back, and the caller keeps the last one.
		 */
		public static final SelectStatement SQL_SELECT_GIFL_VERSION = new SelectStatement(
				"SELECT PRODUCT_SUB_FEATURE_TYPE_CODE FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST " +
						"WHERE PRODUCT_FEATURE_TYPE_CODE = 'GTW' " +
						"AND CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? " );

		/**
		 * Counts a proposal's fee-adjustment rows of any type that end after the date; proposal
		 * then date.
		 */
		public static final SelectStatement SQL_SELECT_FLAT_SCALE = new SelectStatement(
				"SELECT COUNT(1) AS FLAT_SCALE FROM PSW100.PROPOSAL_FEE_ADJUSTMENT WHERE PROPOSAL_NO = ? " +
						"AND END_DATE > ? " );
		
		/**
		 * Returns all codes of one lookup type, ordered by DISPLAY_ORDER so callers get them in
		 * display sequence.
		 */
		public static final SelectStatement SQL_SELECT_LOOKUP_DESC = new SelectStatement(
				"SELECT LOOKUP_CODE, LOOKUP_DESC FROM PSW100.LOOKUP " +
						"WHERE LOOKUP_TYPE_NAME = ?" +
						" ORDER BY DISPLAY_ORDER ASC " );
		
		/**
		 * Counts print requests for a contract whose reason text equals the given text and also
		 * equals the description of lookup code 'PGF'. A reason text that is not that description
		 * always counts zero.
		 */
		public static final SelectStatement SQL_SELECT_CONTRACT_PACKAGE_PRINT_REQUEST = new SelectStatement(
				"SELECT COUNT(1) FROM ACW100.CONTRACT_PACKAGE_PRINT_REQUEST CPPR, PSW100.LOOKUP LU " +
				 "WHERE CPPR.CONTRACT_ID = ? " +
				 "AND CPPR.PRINT_REASON_TEXT = ? " +
				 "AND CPPR.PRINT_REASON_TEXT = LU.LOOKUP_DESC AND " +
				 " LU.LOOKUP_CODE = 'PGF' " );

		/**
		 * Reads the 'XMV' percentage in force on the date; proposal, date, date. Several rows are
		 * possible, and the caller keeps the last one.
		 */
		public static final SelectStatement SQL_SELECT_MVE_FEATURE_FEE_PCT = new SelectStatement(
				"SELECT FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
						"WHERE PROPOSAL_NO = ? " +
						"AND PRODUCT_FEATURE_TYPE_CODE = 'XMV' " +
						"AND EFFECTIVE_DATE <= ? AND END_DATE > ? " );
		/**
		 * Counts the proposal's 'DMAP' discount options whose start and end dates bracket the
		 * date; proposal, date, date.
		 */
		public static final SelectStatement SQL_SELECT_DMAP_COUNT = new SelectStatement(
				"SELECT COUNT(1) AS DMAP_COUNT FROM PSW100.PROPOSAL_DISCOUNT_OPTION " +
						"WHERE PROPOSAL_NO = ? AND  DISCOUNT_TYPE_CODE = 'DMAP' " +
						"AND START_DATE <= ? AND END_DATE  > ? " );
		/**
		 * Reads the 'DM'/'CRPT' credit percentage in force on the date; proposal, date, date.
		 */
		public static final SelectStatement SQL_SELECT_DMAP_DISCOUNT = new SelectStatement(
				"SELECT CREDIT_PERCENT FROM PSW100.PROPOSAL_DISCOUNT_DETAIL " +
						"WHERE PROPOSAL_NO = ? AND CREDIT_TYPE_CODE = 'DM'  " +
						"AND  CREDIT_USAGE_CODE = 'CRPT' " +
						"AND START_DATE <= ? " +
						"AND END_DATE > ? " );
		/**
		 * Takes four markers in the order date, date, contract id, date. The first two bound the
		 * class feature window; the last two select the classes named by the contract's 'MC'
		 * features that are still open after the date.
		 */
		public static final SelectStatement SQL_SELECT_AVG_INVESTMENT_OPTION_EXPENSE_RATIO = new SelectStatement(
				"SELECT SALES_SERVICE_FEE_PCT FROM PSW100.CLASS_FEATURE_HISTORY " +
						"WHERE CLASS_FEATURE_END_DATE > ?\t\t" +
						 "  AND CLASS_FEATURE_EFFECTIVE_DATE <=  ? \t\t" +
						 "  AND CLASS_FEATURE_CODE = 'BIR' " +
						 "  AND CLASS_SUB_FEATURE_CODE = ''\t" +
						 "      AND CLASS_ID IN ( SELECT PRODUCT_SUB_FEATURE_TYPE_CODE " +
						 "FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST " +
						 "WHERE PRODUCT_FEATURE_TYPE_CODE = 'MC'\t" +
						 "                        AND CONTRACT_ID = ? AND  PRODUCT_FEATURE_END_DATE > ? ) " );
		
		/**
		 * Uses an inner join of contract to account rep, so a contract without a matching rep id
		 * returns no row and the context keeps its existing name and phone.
		 */
		public static final SelectStatement SQL_SELECT_CAR_NAME_AND_PHONE = new SelectStatement(
				"SELECT CS.CLIENT_ACCOUNT_REP_ID , CLIENT_ACCOUNT_REP_NAME,   PHONE_EXTENSION_NO  " +
						" FROM  PROP100.CONTRACT_CS CS, PSW100.CLIENT_ACCOUNT_REP CAR "+
						" WHERE CS.CLIENT_ACCOUNT_REP_ID  = CAR.CLIENT_ACCOUNT_REP_ID AND CONTRACT_ID  = ?  " );
		
		/**
		 * The CTE yields a row for each PROPOSAL_CONTRACT row with that proposal. When no 'ACM'
		 * proposal adjustment is in force on the date, FEE_AMOUNT is null, and the CASE
		 * substitutes the product's latest 'ACM' amount effective on or before the print date.
		 * Markers: date, date, proposal, print date, product.
		 */
		public static final SelectStatement SQL_SELECT_CONDITIONAL_CHARGE = new SelectStatement(
				"WITH CONDITONAL_CHARGE_FEES AS (" +
				"  SELECT PC.PROPOSAL_NO, FEE_AMOUNT FROM PSW100.PROPOSAL_CONTRACT PC " +
				"LEFT OUTER JOIN PSW100.PROPOSAL_FEE_ADJUSTMENT PFE ON PC.PROPOSAL_NO = PFE.PROPOSAL_NO " +
				"AND  PRODUCT_FEFATURE_TYPE_CODE = 'ACM' AND START_DATE <= ? AND END_DATE > ? " +
				" WHERE PC.PROPOSAL_NO = ? " +
				") " +
				"SELECT CASE WHEN FEE_AMOUNT IS NULL THEN ( " +
				"SELECT FEE_AMOUNT FROM PSW100.PRODUCT_FEATURE_FEE " +
				"WHERE EFFECTIVE_DATE <= ? " +
				" AND PRODUCT_ID = ? " +
				" AND PRODUCT_FEATURE_TYPE_CODE = 'ACM' " +
				"ORDER BY EFFECTIVE_DATE DESC FETCH FIRST 1 ROW ONLY " +
				")  ELSE  FEE_AMOUNT END AS AMOUNT FROM CONDITONAL_CHARGE_FEES " );
		
		/**
		 * Because ADDRESS_TYPE_CODE is tested in the WHERE clause, a contract with no type 'T'
		 * address returns no row, and the mailing fields are left untouched.
		 */
		public static final SelectStatement SQL_SELECT_MAILING_ADDRESS = new SelectStatement(
				" SELECT ADDR_LINE1, ADDR_LINE2, CITY_NAME , STATE_CODE , ZIP_CODE " +
						" FROM   PROP100.CONTRACT_CS CS "+
						"  LEFT OUTER JOIN PSW100.CLIENT_ADDRESS CA ON CS.CLIENT_ID = CA.CLIENT_ID "+
						" WHERE ADDRESS_TYPE_CODE = 'T' AND CONTRACT_ID = ? " );
		
		/**
		 * Returns one row per 'PF' feature in force on the date, each with two Y/N columns:
		 * HASPPTFEED is 'Y' for sub-feature 'MPF', and HASPPTFEEP is 'Y' for 'ACP'.
		 */
		public static final SelectStatement SQL_SELECT_HAS_PPT_FEE = new SelectStatement(
				" SELECT CASE WHEN PRODUCT_SUB_FEATURE_TYPE_CODE = 'MPF' THEN 'Y' ELSE 'N' END AS HASPPTFEED , " +
				" CASE WHEN PRODUCT_SUB_FEATURE_TYPE_CODE = 'ACP' THEN 'Y' ELSE 'N' END AS HASPPTFEEP " +
				"FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE PRODUCT_FEATURE_TYPE_CODE = 'PF' " +
				"AND CONTRACT_ID = ? " +
				"  AND PRODUCT_FEATURE_START_DATE <= ? AND PRODUCT_FEATURE_END_DATE > ? " );
		
		/**
		 * Calls the stored procedure on the second data source with eleven markers. The position
		 * constants below fix their roles: positions 2 and 3 are inputs, and all the rest are
		 * registered as outputs.
		 */
		public static final SqlStatement CALL_GET_TOTAL_ASSET_CHARGE = new SqlStatement("CALL " +APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_GET_BASIC_ASSET_CHARGE"
				+"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		
		/**
		 * Reads the dollar amount of the 'PF'/'MPF' fee in force on the date; proposal, date,
		 * date.
		 */
		public static final SelectStatement SQL_SELECT_PPT_DOLAR_FEE = new SelectStatement(
				" SELECT FEATURE_FEE_AMT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
						"WHERE  PROPOSAL_NO = ? AND   EFFECTIVE_DATE <= ? AND END_DATE > ? "+
						" AND  PRODUCT_FEATURE_TYPE_CODE='PF' AND  PRODUCT_SUB_FEATURE_TYPE_CODE='MPF' " );
		
		/**
		 * Sums the contract's 'FDF' and 'XDF' fees with sub-feature 'FDF' and fee type 'RKF' over
		 * the date window. SUM gives one row, null when nothing matches, which lets the caller
		 * tell absence apart from a zero total.
		 */
		public static final SelectStatement SQL_SELECT_ANNUAL_FLAT_DOLAR_FEE = new SelectStatement(
				" SELECT SUM(FEATURE_FEE_AMT) as ANNUAL_FEE_AMT FROM PSW100.CONTRACT_FEATURE_FEE_HIST " +
						"WHERE  CONTRACT_ID = ? AND   START_DATE <= ? AND END_DATE > ? "+
						" AND  PRODUCT_FEATURE_TYPE_CODE IN ('FDF', 'XDF') AND " +
				        " PRODUCT_SUB_FEATURE_TYPE_CODE='FDF' AND  "+
				        " PRODUCT_FEATURE_FEE_TYPE_CODE = 'RKF' " );
		

		/**
		 * Reads the 'ACA' percentage of the 'PF'/'ACP' fee in force on the date; proposal, date,
		 * date.
		 */
		public static final SelectStatement SQL_SELECT_PPT_PCT_FEE = new SelectStatement(
				" SELECT FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY " +
						"WHERE  PROPOSAL_NO = ? AND   EFFECTIVE_DATE <= ? AND END_DATE > ? "+
						" AND  PRODUCT_FEATURE_TYPE_CODE='PF' AND  "+ 
						" PRODUCT_FEATURE_FEE_TYPE_CODE = 'ACA' AND  "+
						" PRODUCT_SUB_FEATURE_TYPE_CODE='ACP' " );
		
		/**
		 * Reads the 'ACB' percentage in force on the date. The caller binds the context's
		 * effective date here, not the run date.
		 */
		public static final SelectStatement SQL_SELECT_BAC_RATE = new SelectStatement(
				" SELECT FEATURE_FEE_PCT "
						+" FROM  PSW100.PROPOSAL_FEATURE_FEE_HISTORY  "
						 +" WHERE  "
						 +" PROPOSAL_NO = ?"
						 +" AND  PRODUCT_FEATURE_TYPE_CODE = 'ACB' "
						 +" AND  EFFECTIVE_DATE <= ? AND END_DATE > ? " );
		
		/**
		 * Reads the 'JHTA' pricing charge under option 'EM' that is in force on the date.
		 */
		public static final SelectStatement SQL_SELECT_JH_EMBEDDED_ADJUSTMENT = new SelectStatement(
				" SELECT PRICING_CHARGE_PCT FROM PSW100.PROPOSAL_PRICING_CHARGE " +
						" WHERE  PROPOSAL_NO = ? AND  PRICING_CHARGE_CODE = 'JHTA' "
						+"AND  START_DATE <= ? AND  END_DATE > ? "
						+"AND   PRICING_OPTION_CODE = 'EM' " );
		

		/**
		 * Same as the embedded statement above, but for pricing option 'WR'.
		 */
		public static final SelectStatement SQL_SELECT_JH_WRAPPED_ADJUSTMENT = new SelectStatement(
				" SELECT PRICING_CHARGE_PCT FROM PSW100.PROPOSAL_PRICING_CHARGE " +
						" WHERE  PROPOSAL_NO = ? AND  PRICING_CHARGE_CODE = 'JHTA' "
						+"AND  START_DATE <= ? AND  END_DATE > ? "
						+ "AND   PRICING_OPTION_CODE = 'WR' " );
		
		/**
		 * Returns every 'PPCP' pricing charge in force on the date, with its option code. The
		 * caller binds the effective date and keeps the last row read.
		 */
		public static final SelectStatement SQL_SELECT_PRICE_CREDITS = new SelectStatement(
				" SELECT PRICING_CHARGE_PCT, PRICING_OPTION_CODE FROM PSW100.PROPOSAL_PRICING_CHARGE " +
						" WHERE  PROPOSAL_NO = ? AND  PRICING_CHARGE_CODE = 'PPCP' "
						+"AND  START_DATE <= ? AND  END_DATE > ? " );

		/**
		 * Returns a constant row for each nonzero 'PERA' charge under option 'EM' in force at the
		 * database's current timestamp. Only the contract id is bound, and the caller only checks
		 * whether any row exists.
		 */
		public static final SelectStatement SQL_SELECT_PERA = new SelectStatement(
				" SELECT 1 FROM PSW100. PROPOSAL_CONTRACT PROC "
						+ "INNER JOIN PSW100. PROPOSAL_PRICING_CHARGE PPC "
						+ "ON (PROC.PROPOSAL_NO = PPC.PROPOSAL_NO ) "
						+ " WHERE PROC.CONTRACT_ID = ? "
						+ "AND PPC.PRICING_CHARGE_CODE = 'PERA' "
						+ "AND  PPC.START_DATE <= current timestamp AND  PPC.END_DATE > current timestamp "
						+ "AND  PPC.PRICING_CHARGE_PCT <> 0 "
						+ "AND PPC.PRICING_OPTION_CODE = 'EM'");
		
		/**
		 * Counts 'PPCP' charges whose proposal also has an 'EM' pricing method, both in force on
		 * the date. Five markers: the proposal, then the date four times.
		 */
		public static final SelectStatement SQL_SELECT_PRICE_CREDITS_EMBEDDED = new SelectStatement(
				" SELECT COUNT(1) AS PRICE_CREDIT_EMBEDDED FROM PSW100.PROPOSAL_PRICING_CHARGE PPC ,"
						+ " PSW100.PROPOSAL_PRICING_METHOD PPM  "
						+ "WHERE  PPC.PROPOSAL_NO = ? AND "
						+ " PPC.PROPOSAL_NO = PPM.PROPOSAL_NO AND  PPC.PRICING_CHARGE_CODE = 'PPCP' "
						+ "AND  PPM.PRICING_OPTION_CODE = 'EM' AND "
						+ " PPC.START_DATE <= ? AND  PPC.END_DATE > ? "
						+ "AND  PPM.START_DATE <= ? AND  PPM.END_DATE > ? " );


		/**
		 * COUNT(*) without GROUP BY always returns one row, so this yields exactly one 'Y' or 'N'.
		 * It is 'Y' when the contract has any party from the fixed id list in a role active on the
		 * date. Markers: contract, date, date.
		 */
		public static final SelectStatement SQL_SELECT_MERRILL_LYNCH_CONTRACTS = new SelectStatement(
				" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS ML FROM "
						+ "PSW100.CONTRACT_PARTY_HISTORY CPH WHERE CPH.CONTRACT_ID = ?  "
						+ "AND CPH.PARTY_ID IN (67210,67211,67212,67213) "
						+ "AND CPH.PARTY_ROLE_START_DATE <= ? AND CPH.PARTY_ROLE_END_DATE   > ? " );
		
		/**
		 * Same shape as the preceding party-history check, with a different fixed id list,
		 * returning column RJ.
		 */
		public static final SelectStatement SQL_SELECT_RAYMOND_JAMES_CONTRACTS = new SelectStatement(
				" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS RJ FROM "
						+ "PSW100.CONTRACT_PARTY_HISTORY CPH WHERE CPH.CONTRACT_ID = ?  "
						+ "AND CPH.PARTY_ID IN (63797,67561,61653,67557,67560,67562,67558,67559) "
						+ "AND CPH.PARTY_ROLE_START_DATE <= ? AND CPH.PARTY_ROLE_END_DATE   > ? " );
		

		/**
		 * Returns exactly one 'Y'/'N' row, 'Y' when a 'JHI' feature is in force on the date for
		 * the contract.
		 */
		public static final SelectStatement SQL_SELECT_JHI_CONTRACTS = new SelectStatement(
				" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS JHI FROM "
						+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH WHERE CPFH.CONTRACT_ID = ?  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='JHI' "
						+ "AND CPFH.PRODUCT_FEATURE_START_DATE <= ? AND CPFH.PRODUCT_FEATURE_END_DATE > ? " );
		
		/**
		 * Same as the check above, for feature 'SV2', returning column SVGIF.
		 */
		public static final SelectStatement SQL_SELECT_SVGIF_CONTRACTS = new SelectStatement(
				" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS SVGIF FROM "
						+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH WHERE CPFH.CONTRACT_ID = ?  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='SV2' "
						+ "AND CPFH.PRODUCT_FEATURE_START_DATE <= ? AND CPFH.PRODUCT_FEATURE_END_DATE > ? " );
		
		
		/**
		 * Same as the check above, for feature 'SVP', returning column SVP.
		 */
		public static final SelectStatement SQL_SELECT_SVP_CONTRACTS = new SelectStatement(
				" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS SVP FROM "
						+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH WHERE CPFH.CONTRACT_ID = ?  "
						+ "AND CPFH.PRODUCT_FEATURE_TYPE_CODE='SVP' "
						+ "AND CPFH.PRODUCT_FEATURE_START_DATE <= ? AND CPFH.PRODUCT_FEATURE_END_DATE > ? " );
	
		/**
		 * Returns the 'OJHIC' and 'JHIC' charges in force on the date, sorted by code descending
		 * so 'OJHIC' comes first. The caller stops reading at 'OJHIC'.
		 */
		public static final SelectStatement SQL_SELECT_JHI_SELECTION_PROGRAM_CREDIT = new SelectStatement(
				"SELECT PRICING_CHARGE_CODE,PRICING_CHARGE_PCT FROM PSW100.PROPOSAL_PRICING_CHARGE " +
						"WHERE PROPOSAL_NO = ? AND PRICING_CHARGE_CODE in ('OJHIC', 'JHIC') " +
						"AND START_DATE <= ? AND END_DATE > ? ORDER BY PRICING_CHARGE_CODE DESC "   );
		
		/**
		 * Sorted descending, 'SVGIF' precedes 'OVGIF', so the caller stores 'SVGIF' first and then
		 * lets 'OVGIF' overwrite it and stop.
		 */
		public static final SelectStatement SQL_SELECT_SVGIF_SELECTION_PROGRAM_CREDIT = new SelectStatement(
		"SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100. " +
				" PROPOSAL_PRICING_CHARGE WHERE PROPOSAL_NO = ? " +
				"AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE " +
				"in ('OVGIF', 'SVGIF') ORDER BY PRICING_CHARGE_CODE DESC "   );
		
		/**
		 * Follows the same pattern: 'SVPC' sorts ahead of 'OSVPC' in descending order, and the
		 * caller lets 'OSVPC' overwrite it.
		 */
		public static final SelectStatement SQL_SELECT_SVP_SELECTION_PROGRAM_CREDIT = new SelectStatement(
		"SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100. " +
				" PROPOSAL_PRICING_CHARGE WHERE PROPOSAL_NO = ? " +
				"AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE " +
				"in ('OSVPC', 'SVPC') ORDER BY PRICING_CHARGE_CODE DESC "   );
		
		/**
		 * The CASE ordering puts 'OIPMC' first, and FETCH FIRST keeps a single row, so 'OIPMC' is
		 * chosen over 'IPMC' when both are in force.
		 */
		public static final SelectStatement SQL_SELECT_IPM_SELECTION_PROGRAM_CREDIT = new SelectStatement(
				"SELECT PRICING_CHARGE_CODE, PRICING_CHARGE_PCT FROM PSW100. " +
						" PROPOSAL_PRICING_CHARGE WHERE PROPOSAL_NO = ? " +
						"AND START_DATE <= ? AND END_DATE > ? AND PRICING_CHARGE_CODE " +
						"in ('OIPMC', 'IPMC') ORDER BY (CASE WHEN PRICING_CHARGE_CODE = 'OIPMC'  THEN 0 ELSE 1 END) FETCH FIRST 1 ROW ONLY");
		
		/**
		 * The CTE joins the contract's users to their permission holders and contacts on the same
		 * contract, keeping those with contact option 'TRMR'. Several users can match, and the
		 * caller keeps the last name pair.
		 */
		public static final SelectStatement SQL_SELECT_TRUSTEE_NAME = new SelectStatement(
				" WITH CONTACT_INFO(FIRST_NAME, LAST_NAME) AS   "
				+ "(SELECT  UP.FIRST_NAME, UP.LAST_NAME  "
				+ "FROM  PSW100.USER_CONTRACT UC1 "
				+ "INNER JOIN PSW100.USER_PROFILE UP ON UC1.USER_PROFILE_ID = UP.USER_PROFILE_ID    "
				+ "INNER JOIN PSW100.USER_CONTRACT UC2 ON UC1.USER_PROFILE_ID = UC2.USER_PROFILE_ID    "
				+ "INNER JOIN PSW100.PERMISSION_HOLDER PH ON UC2.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID "
				+ "AND  UC2.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID   "
				+ "LEFT OUTER JOIN PSW100.CONTACT CT ON CT.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID "
				+ "   LEFT OUTER JOIN PSW100.CONTACT_OPTION CO ON CT.CONTACT_ID = CO.CONTACT_ID "
				+ "WHERE UC1.CONTRACT_ID = UC2.CONTRACT_ID "
				+ "   AND UC1.CONTRACT_ID = ? AND CONTACT_OPTION_CODE IN('TRMR'))   "
				+ " SELECT FIRST_NAME, LAST_NAME  FROM CONTACT_INFO CT ");

		
		/**
		 * Sums the 'XMV' and 'MVE' percentages in force on the date; one row, null when nothing
		 * matches.
		 */
		public static final SelectStatement SQL_SELECT_MVE_CHARGE = new SelectStatement(
						"SELECT SUM(FEATURE_FEE_PCT) AS FEATURE_FEE_PCT "
						+ "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY WHERE PROPOSAL_NO = ? "
						+ "AND PRODUCT_FEATURE_TYPE_CODE  IN ('XMV', 'MVE') AND EFFECTIVE_DATE <= ? "
						+ "AND END_DATE > ? ");
		
		/**
		 * Counts 'CBD'/'DI' features for the contract with no date filter, so features that have
		 * ended count too.
		 */
		public static final SelectStatement SQL_SELECT_DB_CHARGE_QUALIFIER = new SelectStatement(
				"SELECT COUNT(1) AS DBCHARGE_COUNT FROM  PSW100.CONTRACT_PRODUCT_FEATURE_HIST PROD WHERE  "
						+ "CONTRACT_ID = ? AND PRODUCT_SUB_FEATURE_TYPE_CODE = 'DI' "
						+ "AND PRODUCT_FEATURE_TYPE_CODE = 'CBD' ");

		/**
		 * Takes the highest 'COM'/'DB' compensation percentage for money sources 'RG' and 'TR' and
		 * deposit types 'FY' and 'RN' in force on the date. MAX gives null when no row matches.
		 */
		public static final SelectStatement SQL_SELECT_DB_CHARGE_COMPENSATION_PCT = new SelectStatement(
				"SELECT MAX(COMPENSATION_PCT) AS DB_COMPENSATION_PCT FROM PSW100.CONTRACT_RELEASED_COMMISSION WHERE "
						+ "PROPOSAL_NO = ? AND  COMPENSATION_CATEGORY_CODE  = 'COM' AND COMPENSATION_BASIS_CODE = 'DB' "
						+ "AND MONEY_SOURCE_CATEGORY_CODE IN ('RG','TR') AND DEPOSIT_TYPE_CODE IN ('FY','RN') "
						+ "AND COMPENSATION_EFFECTIVE_DATE <= ? AND COMPENSATION_END_DATE >  ? ");

		/**
		 * Sums every 'DC' percentage in force on the date whose range minimum is 1.
		 */
		public static final SelectStatement SQL_SELECT_TOTOAL_DISC_CHARGE = new SelectStatement(
				"SELECT SUM(FEATURE_FEE_PCT) AS FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY WHERE PROPOSAL_NO = ?"
						+ " AND EFFECTIVE_DATE <= ? AND END_DATE > ?"
						+ " AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC' AND FEATURE_FEE_RANGE_MIN = 1  ");

		/**
		 * Reads the 'PF'/'ACP' percentage for the band whose range minimum is 1, in force on the
		 * date.
		 */
		public static final SelectStatement SQL_SELECT_PARTICIPANT_FEE_CHARGE = new SelectStatement(
				"SELECT FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY" +
						" WHERE PROPOSAL_NO = ?" +
						" AND EFFECTIVE_DATE <= ? AND END_DATE > ? AND PRODUCT_SUB_FEATURE_TYPE_CODE = " +
						"'ACP' AND   PRODUCT_FEATURE_TYPE_CODE = 'PF' AND FEATURE_FEE_RANGE_MIN = 1  ");

		/**
		 * Returns all 'PF'/'ACP' 'DC' bands in force on the date. There is no ORDER BY, so band
		 * order is whatever the database returns.
		 */
		public static final SelectStatement SQL_SELECT_PARTICIPANT_FEE_CHARGE_BY_YEAR_RANGE = new SelectStatement(
				"SELECT FEATURE_FEE_RANGE_MIN,FEATURE_FEE_RANGE_MAX,FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY" +
						" WHERE PROPOSAL_NO = ?" +
						" AND EFFECTIVE_DATE <= ? AND END_DATE > ? AND PRODUCT_SUB_FEATURE_TYPE_CODE = " +
						"'ACP' AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'DC'   AND   PRODUCT_FEATURE_TYPE_CODE = 'PF' ");

		/**
		 * Sums the 'ACA' percentages of features 'PF', 'XPF' and 'EDT' in force on the date.
		 */
		public static final SelectStatement SQL_SELECT_PARTICIPANT_FEE_CHARGE_SUM = new SelectStatement(
				"SELECT SUM(FEATURE_FEE_PCT) AS FEATURE_FEE_PCT FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY" +
						" WHERE PROPOSAL_NO = ?" +
						" AND EFFECTIVE_DATE <= ? AND END_DATE > ? AND PRODUCT_FEATURE_FEE_TYPE_CODE = " +
						"'ACA'   AND   PRODUCT_FEATURE_TYPE_CODE IN ('PF','XPF','EDT') ");

		 
		/**
		 * Returns the contract-level 'ACO' bands in force on the date, plus the product default
		 * bands for the fee code from the latest version on or before the print date. A default is
		 * left out whenever the contract has its own adjustment row for the same fee code, feature
		 * and sub-feature. Ordered by minimum range. Nine markers: proposal, date, date, product,
		 * fee code, print date, proposal, date, date.
		 */
		public static final SelectStatement SQL_SELECT_ASSET_CHARGE_BANDS = new SelectStatement(
				  "Select minimum_range, maximum_range, fee_charge_pct from psw100.contract_fee_adjustment "
							+ "where proposal_no = ? and product_fefature_type_code = 'ACO' "
							+ "and sub_feature_type_code = '   ' and start_date <= ? "
							+ "and end_date > ? "
							+ "union all "
							+ "select a.minimum_range, a.maximum_range, a.fee_charge_pct from psw100.product_feature_fee a "
							+ "where a.product_id = ? and a.product_fee_type_code = ? and a.product_feature_type_code = 'ACO' "
							+ "and a.sub_feature_type_code = '   ' and a.effective_date = ( "
							+ "select max(b.effective_date) from psw100.product_feature_fee b "
							+ "where b.product_id = a.product_id and b.product_fee_type_code = a.product_fee_type_code "
							+ "and b.product_feature_type_code = a.product_feature_type_code and b.sub_feature_type_code = a.sub_feature_type_code "
							+ "and b.effective_date <= ?) "
							+ "and not exists (select 'A' from psw100.contract_fee_adjustment c where c.product_fee_type_code = a.product_fee_type_code "
							+ "and c.product_fefature_type_code = a.product_feature_type_code and c.sub_feature_type_code = a.sub_feature_type_code "
							+ "and c.proposal_no = ? and c.start_date <= ? and c.end_date > ?) order by 1  "  );
		
		/**
		 * Returns the latest START_DATE of the proposal's 'ACO' adjustments in force on the date,
		 * skipping rows that start on 9999-12-31. MAX over no rows gives a single null row, which
		 * hasCustomBACScale ignores.
		 */
		public static final SelectStatement SQL_CUSTOM_BAC_SCALE_DATE = new SelectStatement(
				" SELECT  MAX(START_DATE) as CUSTOM_SCALE_DATE "
				+ " FROM PSW100.proposal_fee_adjustment "
				+ " WHERE proposal_no = ? "
				+ " AND product_fefature_type_code = 'ACO' "
				+ " AND sub_feature_type_code = '   ' "
				+ " AND start_date <= ? "
				+ " AND end_date > ? "
				+ " AND start_date <> '9999-12-31' "
				+ " FETCH FIRST ROW ONLY "  );
	}
	/**
	 * Positions of the eleven markers in CALL_GET_TOTAL_ASSET_CHARGE. Only PROPOSAL_NO_POSITION
	 * and BASE_ASSET_EFFECTIVE_DATE are bound as inputs; renumbering any constant must keep it in
	 * step with the CALL text.
	 */
	private static final int OUT_CONTROL_BLOCK_POSITION = 1;
	private static final int PROPOSAL_NO_POSITION = 2;
	private static final int BASE_ASSET_EFFECTIVE_DATE = 3;
	private static final int OUT_BAC_BAND_CHNG_IND_POSITION = 4; 
	private static final int BAC_WAIVER_LVL_CHG_IND_POSITION = 5; 
	private static final int OUT_BAC_RATE_CHNG_IND_POSITION = 6; 
	private static final int OUT_BAC_CHARGES_WAIVED_IND_POSITION = 7; 	
	private static final int BAC_FLAT_RATE_IND = 8;
	private static final int OUT_BAC_PRFEECD_POSITION = 9; 
	/**
	 * The parse for the 'N' waiver indicator reads position 10, and the parse for the 'Y'
	 * indicator reads position 11.
	 */
	private static final int BAC_SCALE2_TBL_POSITION = 10; 
	private static final int BAC_SCALE1_TBL_POSITION = 11; 
	
	/**
	 * Source for every SELECT in this class, including the custom-scale lookup made just before
	 * the procedure call.
	 */
	private DataSource dataSource;
	/**
	 * Used only by getPinPointPricingValues, which opens its own connection from it and closes it
	 * in a finally block.
	 */
	private DataSource apolloDataSource;

	/**
	 * Stores both references as given. The first argument serves every query, and the second
	 * serves only the stored procedure.
	 */
	public ContractManagementDao(DataSource csdbDataSource, DataSource apolloDataSource) {
		this.dataSource = csdbDataSource;
		this.apolloDataSource = apolloDataSource;
	}
	
	/**
	 * Returns a fully populated context for the contract. When providedDate is non-null it
	 * replaces the stored effective date before any query that binds getEffectiveDate, while
	 * contractEffDate keeps the stored value. Each block below runs one statement, copies its
	 * result into the context, then logs the elapsed time.
	 */
	public ContractContext getContractData(final Integer contractId, Date providedDate) {
		// Must run first: it supplies the contract id, proposal number, product id and print date
		// that nearly every later query binds.
		final ContractContext contractContext = getUnallocatedContractData(contractId);

		// These lists are filled by the row callbacks and attached to the context after each
		// query. They are final so the anonymous classes can capture them.
		final List<ChargeReductionScale> chargeReductionScaleList = new ArrayList<ChargeReductionScale>();
		final List<ChargeReductionScale> discontinuanceChargeScalesList = new ArrayList<ChargeReductionScale>();
		final List<ChargeReductionScale> marketValueEqualizerScaleList = new ArrayList<ChargeReductionScale>();
		final List<ChargeReductionScale> withdrawalChargeScalesList = new ArrayList<ChargeReductionScale>();
		final List<ChargeReductionScale> participantChargeScalesList = new ArrayList<ChargeReductionScale>();

		// Applied after the stored row is loaded, so only effectiveDate changes; the BAC rate and
		// price credit lookups below see the override.
		if (providedDate != null) {
			contractContext.setEffectiveDate(providedDate);
		}

		// One stopwatch is reused throughout. toString reports the time elapsed on the running
		// watch, and stop, reset and start separate the sections.
		StopWatch sqlWatch = new StopWatch();
		sqlWatch.start();
		// Sets the run date and asset fee code. Every later query that binds getApolloRunDate or
		// getAssetFeeCode depends on this call having run first.
		getPlanAssetFeeCodeAndApolloRunDate(contractContext);

		// SUM returns a single row, so this stores the total, or zero when the sum is null.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setAssetAdjust(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_ASSET_CHARGE_ADJUSTMENTS.getSql(SqlSetting
				.select(-1)), new Object[] { contractContext.getProposalNo(),
				contractContext.getProductId(),
				contractContext.getApolloRunDate(),
				contractContext.getApolloRunDate() });

		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_ASSET_CHARGE_ADJUSTMENTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// Numeric columns pass through getBigDecimalValueNullToZero, so an unmatched proposal
		// yields zeros. getInt on MV_EQUALIZER_RECOVERY_PD returns 0 for a SQL null, as JDBC
		// specifies.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setMveAmount(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MV_EQUALIZER_AMT")));
					contractContext.setMveRecoveryPeriod(rs
							.getInt("MV_EQUALIZER_RECOVERY_PD"));
					contractContext
							.setExpectedTransferDepositAmt(getBigDecimalValueNullToZero(rs
									.getBigDecimal("EXPECTED_TRANSFER_DEPOSIT_AMT")));
					contractContext
					.setPartAvgTransferDepositAmt(getBigDecimalValueNullToZero(rs
							.getBigDecimal("PART_AVG_TRANSFER_DEPOSIT_AMT")));
					contractContext.setGiflCode(rs.getString("GIFL_CODE"));
					contractContext.setMveIndicator(rs
							.getString("MARKET_VALUE_EQUALIZER_IND"));
					contractContext.setDistributionChannelCode(rs
							.getString("DISTRIBUTION_CHANNEL_CODE"));
					contractContext
					.setAveRecConPPT(getBigDecimalValueNullToZero(rs
							.getBigDecimal("PART_AVG_RECURRING_DEPOSIT_AMT")));
					contractContext
					.setTotRecCont(getBigDecimalValueNullToZero(rs
							.getBigDecimal("EXPECTED_ANNUAL_RECURRING_DEP_AMT")));
					contractContext
					.setExpectedInternalTransfer(getBigDecimalValueNullToZero(rs
							.getBigDecimal("EXPECTED_INT_TRANSFER_DEP_AMT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_MVE_PERCENTAGE
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractContext.getContractId() });
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MVE_PERCENTAGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// getUnallocatedContractData already ran this lookup, so it is repeated here only when
		// that left the plan name null or empty.
		if(StringUtils.isEmpty(contractContext.getPlanName())){
			new SQLExecutor(this.dataSource) {
				protected void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						contractContext.setPlanName(rs
								.getString("PLAN_LEGAL_NAME"));
					}
				}
			}.executeQuery(SQL.SQL_SELECT_PLAN_LEGAL_NAME
					.getSql(SqlSetting.select(-1)),
					new Object[] { contractContext.getContractId() });
		}
		
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PLAN_LEGAL_NAME - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// Same fallback for the sponsor name: the lookup is repeated only when the earlier one
		// left it null or empty.
		if(StringUtils.isEmpty(contractContext.getPlanSponsorName())){
			new SQLExecutor(this.dataSource) {
				protected void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						contractContext.setPlanSponsorName(rs
								.getString("CLIENT_NAME"));
					}
				}
			}.executeQuery(SQL.SQL_SELECT_CLIENT_NAME
					.getSql(SqlSetting.select(-1)),
					new Object[] { contractContext.getContractId() });
			
		}
		
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_CLIENT_NAME - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// No row comes back when the issue state has no lookup entry, and the state name is then
		// left unchanged.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setStateName(rs
							.getString("LOOKUP_DESC"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_STATE_NAME
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext
				.getContractId() });
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_STATE_NAME - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setEacRate(getBigDecimalValueNullToZero(rs
							.getBigDecimal("EAC_RATE")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_EAC_RATE.getSql(SqlSetting.select(-1)),
				new Object[] { contractContext.getProposalNo() });
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_EAC_RATE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// A new ChargeReductionScale is built for each row so list entries stay distinct; the
		// anonymous class field only points at the current one.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MIN")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MAX")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
					chargeReductionScaleList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_FEATURE_FEE_RANGE
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractContext.getProposalNo() });
		// The list is attached even when empty, so later template code receives a list rather than
		// null.
		contractContext.setChargeReductionScaleList(chargeReductionScaleList);
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_FEATURE_FEE_RANGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// The date is bound first and the proposal second, matching the reversed marker order of
		// this statement.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_FEATURE_FEE_PCT
				.getSql(SqlSetting.select(-1)), new Object[] {
				contractContext.getApolloRunDate(), contractContext.getProposalNo() });
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_FEATURE_FEE_PCT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// Stores the earliest start of the 'MVE'/'XMV' rows, which may be null when none match.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setCrsEffectiveDate(rs
							.getDate("EFFECTIVE_DATE"));	
				}
			}
		}.executeQuery(SQL.SQL_CRS_EFFECTIVE_DATE
				.getSql(SqlSetting.select(-1)), new Object[] {
				contractContext.getApolloRunDate(), contractContext.getProposalNo() });
		logger.debug("/****Accuwrite LOGGER*** SQL_CRS_EFFECTIVE_DATE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
	
		// PRODUCT_FEATURE_TYPE_CODE is trimmed so that padded codes compare equal to their short
		// form. Each discontinuance scale also keeps its own effective date.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MIN")));
					chargeReductionScale.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MAX")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
					chargeReductionScale.setFeatureCode(rs
							.getString("PRODUCT_FEATURE_TYPE_CODE").trim());
					chargeReductionScale.setEffectiveDate(rs
							.getDate("EFFECTIVE_DATE"));
					discontinuanceChargeScalesList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_DISCONTINUANCE_CHARGE_SCALES
				.getSql(SqlSetting.select(-1)), new Object[] {
				contractContext.getProposalNo(),
				contractContext.getApolloRunDate(),
				contractContext.getApolloRunDate() });
		contractContext.setDiscontinuanceChargeScalesList(discontinuanceChargeScalesList);
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_DISCONTINUANCE_CHARGE_SCALES - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
        
        // Counts become booleans through count > 0. COUNT returns one row, so the flag is always
        // written, and is false when the count is zero.
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setEAC(rs.getInt("EAC_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_EAC_COUNT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_EAC_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
        
        // Binds only the proposal; the statement supplies its own current timestamp for the date
        // test.
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setGIA(rs.getInt("GIA_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_GIA_COUNT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_GIA_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
        
        // The contract id and run date are bound twice each: once for the outer count and once for
        // the NOT EXISTS subquery.
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasReducedScale(rs.getInt("REDUCED_SCALE") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_REDUCED_SCALE
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
				contractContext.getApolloRunDate(), contractContext.getApolloRunDate(),
				contractContext.getContractId(),contractContext.getApolloRunDate(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_REDUCED_SCALE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
	     
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasPersistBonus(rs.getInt("PERSIST_BONUS") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_PERSIST_BONUS
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PERSIST_BONUS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();

        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasSVF(rs.getInt("SVF_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_SVF_COUNT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_SVF_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
        
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasTPAFee(rs.getInt("TPA_FEE_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_TPA_FEE_COUNT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_TPA_FEE_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
        
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasVolContrib(rs.getInt("VOL_CONTRIB_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_VOL_CONTRIB_COUNT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
				contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_VOL_CONTRIB_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
        
        // Builds the market value equalizer bands in range-minimum order; the matching effective
        // date is read by the next block.
        new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							 .getBigDecimal("FEATURE_FEE_RANGE_MIN")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MAX")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
					.getBigDecimal("FEATURE_FEE_PCT")));
					marketValueEqualizerScaleList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
				contractContext.getApolloRunDate(), contractContext.getApolloRunDate() });
		contractContext.setMarketValueEqualizerScaleList(marketValueEqualizerScaleList);		
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
		
	    // Uses the same three parameters as the scale query, so the stored date belongs to the
	    // same row set.
	    new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setMveEffectiveDate(rs
							.getDate("EFFECTIVE_DATE"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE_EFFECTIVE_DATE
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractContext.getProposalNo(),
						contractContext.getApolloRunDate(),
						contractContext.getApolloRunDate()});

	    logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MARKET_VALUE_EQUALIZER_SCALE_EFFECTIVE_DATE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

	    // The watch is reset but not started around getAssertFeeCharge, which times its own two
	    // queries; timing resumes just after it.
	    sqlWatch.stop();
	    sqlWatch.reset();
	    
	    // Fills the proposal-level and product-level asset charge scale lists. Both depend on the
	    // asset fee code read at the start.
	    getAssertFeeCharge(contractContext);
	     
		sqlWatch.start();
		
		// Binds the print date as the last marker, so the product band version chosen is the
		// latest on or before the proposal print date rather than the run date.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MINIMUM_RANGE")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MAXIMUM_RANGE")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEE_CHARGE_PCT")));
					withdrawalChargeScalesList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_WITHDRAWAL_CHARGE_SCALES
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProductId(), 
						contractContext.getContractId(),
						contractContext.getApolloRunDate(),
						contractContext.getApolloRunDate(), 
						contractContext.getProposalPrintDate()});
         contractContext.setWithdrawalChargeScalesList(withdrawalChargeScalesList);
         logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_WITHDRAWAL_CHARGE_SCALES - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		
 		// Each row overwrites the version with its trimmed sub-feature code. The gifl flag is only
 		// ever set to true here, so a blank code leaves it as it was.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					String productSubFeatureCode = StringUtils.trimToEmpty(rs
							.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"));
					contractContext.setGiflVersion(productSubFeatureCode);
					if(StringUtils.isNotBlank(productSubFeatureCode)){
						contractContext.setGifl(true);
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_GIFL_VERSION
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
			contractContext.getApolloRunDate()});
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_GIFL_VERSION - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 
 		// Stores the last 'XMV' percentage read, with null turned into zero.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setMvePercentage(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_MVE_FEATURE_FEE_PCT
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
			contractContext.getApolloRunDate(),
            contractContext.getApolloRunDate()});
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MVE_FEATURE_FEE_PCT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		  
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setDMAPCount(rs.getInt("DMAP_COUNT") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_DMAP_COUNT
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
			contractContext.getApolloRunDate(),
            contractContext.getApolloRunDate()});
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_DMAP_COUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		   
 		// Stores the credit percentage in force on the run date, or zero when the column is null.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setDmapDiscount(getBigDecimalValueNullToZero(rs
							.getBigDecimal("CREDIT_PERCENT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_DMAP_DISCOUNT
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
			contractContext.getApolloRunDate(),
            contractContext.getApolloRunDate()});
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_DMAP_DISCOUNT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
  
 		// Binds four values in statement order: the run date for the window end, the run date for
 		// its start, the contract id, and the run date for the feature end.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setAvgInvExpRatio(getBigDecimalValueNullToZero(rs
							.getBigDecimal("SALES_SERVICE_FEE_PCT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AVG_INVESTMENT_OPTION_EXPENSE_RATIO
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getApolloRunDate(),
			contractContext.getApolloRunDate(),contractContext.getContractId(),
            contractContext.getApolloRunDate()});
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_AVG_INVESTMENT_OPTION_EXPENSE_RATIO - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		
 		// With no matching rep row neither field is written, so both keep their existing values.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setCarName(rs.getString("CLIENT_ACCOUNT_REP_NAME"));
                	contractContext.setCarPhone(rs.getString("PHONE_EXTENSION_NO"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CAR_NAME_AND_PHONE
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId()});
 		
 		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_CAR_NAME_AND_PHONE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
        sqlWatch.start();
     
        // The print date is bound for the product default branch and the run date for the proposal
        // adjustment. AMOUNT is null only when both sources lack a value, and it then becomes
        // zero.
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setConditionalCharge(getBigDecimalValueNullToZero(rs
							.getBigDecimal("AMOUNT")));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONDITIONAL_CHARGE
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getApolloRunDate(),
			contractContext.getApolloRunDate(),contractContext.getProposalNo(),contractContext.getProposalPrintDate(),contractContext.getProductId()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_CONDITIONAL_CHARGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

        sqlWatch.stop();
        sqlWatch.reset();
        sqlWatch.start();
          
        // Copies all five address fields as strings, nulls included. With several type 'T'
        // addresses, the last row read wins.
        new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setMailingAddressLine1(rs.getString("ADDR_LINE1"));
                	contractContext.setMailingAddressLine2(rs.getString("ADDR_LINE2"));
                	contractContext.setMailingCity(rs.getString("CITY_NAME"));
                	contractContext.setMailingState(rs.getString("STATE_CODE"));
                	contractContext.setMailingZipCode(rs.getString("ZIP_CODE"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_MAILING_ADDRESS
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MAILING_ADDRESS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		
 		// Each in-force 'PF' row overwrites both flags, so when rows for both 'MPF' and 'ACP'
 		// exist, the final values depend on the order the database returns them.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setHasPptFeeAsset("Y".equals(rs.getString("HASPPTFEEP"))?true:false);
					contractContext.setHasPptFeeDollar("Y".equals(rs.getString("HASPPTFEED"))?true:false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_HAS_PPT_FEE
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),contractContext.getApolloRunDate(),
			contractContext.getApolloRunDate()});
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_HAS_PPT_FEE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

 		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
  
 		// Stores the 'MPF' dollar amount, with zero when the column is null.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setPptFeeDollar(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_AMT")));
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_PPT_DOLAR_FEE 
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
			contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PPT_DOLAR_FEE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		   
 		// Reads only the first row. A null sum means no matching fee, so hasAnnualFlatCharge is
 		// set only when some amount exists, even if that total is zero.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				if (rs != null && rs.next()) {
					BigDecimal annualFlatDollarFee = rs.getBigDecimal("ANNUAL_FEE_AMT");
					if(annualFlatDollarFee != null){
						contractContext.setHasAnnualFlatCharge(true);
						contractContext.setAnnualFlatCharge(annualFlatDollarFee);
					}
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_ANNUAL_FLAT_DOLAR_FEE 
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
			contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_ANNUAL_FLAT_DOLAR_FEE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start();
 		
 		// Stores the 'ACP' percentage in force on the run date, or zero.
 		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setPptFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_PPT_PCT_FEE 
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
			contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PPT_PCT_FEE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
 		sqlWatch.reset();
 		sqlWatch.start(); 
 		
		// Binds getEffectiveDate, which may be the providedDate override, rather than the run
		// date.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							contractContext.setBacRate(getBigDecimalValueNullToZero(rs
									.getBigDecimal("FEATURE_FEE_PCT")));
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_BAC_RATE 
					.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo() ,
							contractContext.getEffectiveDate(), contractContext.getEffectiveDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_BAC_RATE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		                                  
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		
		// Rows carry only a percentage, and the last 'EM' row read is kept.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							contractContext.setJhEmbeddedAssets(getBigDecimalValueNullToZero(rs
									.getBigDecimal("PRICING_CHARGE_PCT")));
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_JH_EMBEDDED_ADJUSTMENT 
					.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
					contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_JH_EMBEDDED_ADJUSTMENT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		
		// Same as the embedded lookup, but stored as the wrapped pricing value.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							contractContext.setWrappedPricing(getBigDecimalValueNullToZero(rs
									.getBigDecimal("PRICING_CHARGE_PCT")));
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_JH_WRAPPED_ADJUSTMENT 
						.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(), 
						contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_JH_WRAPPED_ADJUSTMENT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// Also keyed by the effective date. The last in-force 'PPCP' row sets both the percentage
		// and its option code.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							contractContext.setPriceCredits(getBigDecimalValueNullToZero(rs
									.getBigDecimal("PRICING_CHARGE_PCT")));
							contractContext.setPricingOption(rs
									.getString("PRICING_OPTION_CODE"));
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_PRICE_CREDITS 
						.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),
						contractContext.getEffectiveDate(),contractContext.getEffectiveDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PRICE_CREDITS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");

		sqlWatch.stop();
				sqlWatch.reset();
				sqlWatch.start();
				
				// Any returned row sets peraInd to true. With no row the setter is not called, and
				// the context keeps its current value.
				new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							if(rs !=null){
								contractContext.setPeraInd(true);
							}else{
								contractContext.setPeraInd(false);
							}
							
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_PERA 
					.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PERA - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");	
				            
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
  
		// Only the count matters; five bound values are the proposal followed by the run date four
		// times.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							contractContext.setHasPriceCreditEmbedded(rs.getInt("PRICE_CREDIT_EMBEDDED") > 0 ? true : false);
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_PRICE_CREDITS_EMBEDDED 
						.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),contractContext.getApolloRunDate(),contractContext.getApolloRunDate(),contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PRICE_CREDITS_EMBEDDED - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		             
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();                   
		
		// The query always returns one Y/N row. trimToEmpty turns a null or padded value into a
		// string that StringUtils.equals can compare with "Y".
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							String isMerrillLynchContractStr = StringUtils.trimToEmpty(rs.getString("ML"));
							contractContext.setMerrillLynch(StringUtils.equals(isMerrillLynchContractStr, "Y")?true:false);
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_MERRILL_LYNCH_CONTRACTS 
					.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
					contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MERRILL_LYNCH_CONTRACTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
				
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		  
		// Same Y/N handling as the previous party check, for column RJ.
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							String isRJContractStr = StringUtils.trimToEmpty(rs.getString("RJ"));
							contractContext.setRaymondJames(StringUtils.equals(isRJContractStr, "Y")?true:false);
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_RAYMOND_JAMES_CONTRACTS 
						.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
						contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_RAYMOND_JAMES_CONTRACTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
				
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		// Runs the trustee lookup on the same data source, and its time is logged under the
		// trustee statement name.
		getTrusteeName(contractContext);
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_TRUSTEE_NAME - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/"); 
		                
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		// Sets the JHI flag from the single Y/N row, true only for "Y".
		new SQLExecutor(this.dataSource) {
					protected void processResultSet(ResultSet rs) throws SQLException {
						while (rs.next()) {
							String isJHIContractStr = StringUtils.trimToEmpty(rs.getString("JHI"));
							contractContext.setJHI(StringUtils.equals(isJHIContractStr, "Y")?true:false);
						} 
					}  
				}.executeQuery(SQL.SQL_SELECT_JHI_CONTRACTS 
					.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
					contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_JHI_CONTRACTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
		
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					String isSVGIFContractStr = StringUtils.trimToEmpty(rs.getString("SVGIF"));
					contractContext.setSVGIF(StringUtils.equals(isSVGIFContractStr, "Y")?true:false);
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_SVGIF_CONTRACTS 
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
			contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_SVGIF_CONTRACTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
		
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					String isSVPContractStr = StringUtils.trimToEmpty(rs.getString("SVP"));
					contractContext.setSVP(StringUtils.equals(isSVPContractStr, "Y")?true:false);
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_SVP_CONTRACTS 
			.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId(),
			contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_SVP_CONTRACTS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
		         
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start(); 
		   
		// Rows arrive with 'OJHIC' first. Its value is stored and the loop stops; otherwise each
		// 'JHIC' row is stored. Rows with an empty code are skipped. Example: OJHIC 0.10 and JHIC
		// 0.05 give 0.10, while JHIC 0.05 alone gives 0.05.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					if (StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
						if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OJHIC")) {
							contractContext.setJhiCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
							break;
						}else {
							contractContext.setJhiCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
						}
					} 
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_JHI_SELECTION_PROGRAM_CREDIT 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(), 
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_JHI_SELECTION_PROGRAM_CREDIT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				                  
		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();  
		  
		// Here 'SVGIF' arrives first and is stored, then 'OVGIF' overwrites it and breaks, so the
		// 'O' code still wins. Example: SVGIF 0.05 then OVGIF 0.10 leaves 0.10.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					if (StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
						if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OVGIF")) {
							contractContext.setSvgifCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
							break;
						}else {
							contractContext.setSvgifCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
						}
					} 
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_SVGIF_SELECTION_PROGRAM_CREDIT 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_SVGIF_SELECTION_PROGRAM_CREDIT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				 
		sqlWatch.stop();    
		sqlWatch.reset();
		sqlWatch.start(); 
		             
		// Gives the same outcome for 'SVPC' followed by 'OSVPC': the 'OSVPC' value is stored last.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					if (StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
						if(rs.getString("PRICING_CHARGE_CODE").trim().equals("OSVPC")) {
							contractContext.setSvpCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
							break;
						}else {
							contractContext.setSvpCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
						}
					} 
				} 
			}  
		}.executeQuery(SQL.SQL_SELECT_SVP_SELECTION_PROGRAM_CREDIT    
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(), 
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_SVP_SELECTION_PROGRAM_CREDIT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				    
		sqlWatch.stop();    
		sqlWatch.reset();
		sqlWatch.start(); 
		    
		// The statement returns at most one row, preferring 'OIPMC'; the break just ends the loop
		// after storing it.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setIpmCredit(getBigDecimalValueNullToZero(rs.getBigDecimal("PRICING_CHARGE_PCT")));
					break;
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_IPM_SELECTION_PROGRAM_CREDIT     
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),        
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_IPM_SELECTION_PROGRAM_CREDIT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
    
		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();
	    
		// Stores the combined 'XMV'/'MVE' sum, or zero when the sum is null.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setMveCharge(getBigDecimalValueNullToZero(rs.getBigDecimal("FEATURE_FEE_PCT")));
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_MVE_CHARGE 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_MVE_CHARGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
     
		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();
		
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					// The flag is the negation of the count test: true when the contract has no
					// 'CBD'/'DI' feature, and false when it has one.
					contractContext.setHasDBCharge(!(rs.getInt("DBCHARGE_COUNT") > 0));
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_DB_CHARGE_QUALIFIER 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getContractId()}); 
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_DB_CHARGE_QUALIFIER - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
     
		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();
		
		// MAX yields null when no commission row matches, which is stored as zero.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setDbCharge(getBigDecimalValueNullToZero(rs.getBigDecimal("DB_COMPENSATION_PCT")));
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_DB_CHARGE_COMPENSATION_PCT  
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_DB_CHARGE_COMPENSATION_PCT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				
		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();
		
		// Stores the sum of first-band 'DC' percentages, or zero.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setTotalDiscontinuanceCharge(getBigDecimalValueNullToZero(rs.getBigDecimal("FEATURE_FEE_PCT")));
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_TOTOAL_DISC_CHARGE 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_TOTOAL_DISC_CHARGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				
		sqlWatch.stop();    
		sqlWatch.reset();  
		sqlWatch.start();     
		                                              
		// Stores the last first-band 'ACP' percentage read, or zero.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setParticipantFeeCharge(getBigDecimalValueNullToZero(rs.getBigDecimal("FEATURE_FEE_PCT")));
				 }  
			}  
		}.executeQuery(SQL.SQL_SELECT_PARTICIPANT_FEE_CHARGE 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PARTICIPANT_FEE_CHARGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		

		sqlWatch.stop();    
		sqlWatch.reset(); 
		sqlWatch.start();
		
		// Stores the summed 'ACA' percentage of the three features, or zero.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					contractContext.setParticipantFeeChargeSum(getBigDecimalValueNullToZero(rs.getBigDecimal("FEATURE_FEE_PCT")));
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_PARTICIPANT_FEE_CHARGE_SUM 
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});		
				logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PARTICIPANT_FEE_CHARGE_SUM - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
				             
		sqlWatch.stop();    
		sqlWatch.reset();
		sqlWatch.start();
		  
		// Bands are added in whatever order the database returns them, since that statement has no
		// ORDER BY.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {  
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MIN")));
					chargeReductionScale.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_RANGE_MAX")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEATURE_FEE_PCT")));
					participantChargeScalesList.add(chargeReductionScale);
				}  
			}  
		}.executeQuery(SQL.SQL_SELECT_PARTICIPANT_FEE_CHARGE_BY_YEAR_RANGE
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(),  
				contractContext.getApolloRunDate(),contractContext.getApolloRunDate()});
		              contractContext.setParticipantChargeScalesList(participantChargeScalesList);         
           
		                   
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PARTICIPANT_FEE_CHARGE_BY_YEAR_RANGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();      
		                       
		// Calls the stored procedure on the second data source. An 'AP' control block makes it
		// return early with the basic asset charge list unset; any other non-OK result throws
		// DataTierException, which ends this method.
		getPinPointPricingValues(contractContext);
		logger.debug("/****Accuwrite LOGGER*** getPinPointPricingValues() - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");		
		sqlWatch.stop();
		// Runs after the watch has stopped, so it is not timed. It attaches the combined
		// contract-plus-product band list.
		getAssetChargeBands(contractContext);
		// Returns the same context object that getUnallocatedContractData created.
		return contractContext;
	}
	
	/**
	 * Writes the first name, a space and the last name. String concatenation renders a null part
	 * as the text null, and with several trustees the last row wins.
	 */
	public void getTrusteeName(final ContractContext contractContext) {							
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setTrusteeName(rs
							.getString("FIRST_NAME")
							+ " " + rs.getString("LAST_NAME"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_TRUSTEE_NAME.getSql(SqlSetting
				.select(-1)), new Object[] { contractContext.getContractId() });
	}

	/**
	 * Fills the two values later queries depend on: the run date first, then the asset fee code.
	 * The fee code query binds that run date, so the two queries cannot swap order.
	 */
	public void getPlanAssetFeeCodeAndApolloRunDate(final ContractContext contractContext) {
		StopWatch sqlWatch = new StopWatch();
		sqlWatch.start();
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// The run-date table is read with fixed filters and no keys; if several rows
					// matched, the last one read would be kept.
					contractContext.setApolloRunDate(rs
							.getDate("CYCLE_DATE"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_APOLLO_RUN_DATE.getSql(SqlSetting
				.select(-1)), new Object[] {});
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_APOLLO_RUN_DATE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();
		sqlWatch.start();
		
		// Binds the proposal number and the run date just stored, twice, to pick the 'ACB' fee
		// type code in force.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setAssetFeeCode(rs
							.getString("PRODUCT_FEATURE_FEE_TYPE_CODE"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_PLAN_ASSET_FEE_CODE.getSql(SqlSetting
				.select(-1)), new Object[] { contractContext.getProposalNo(),
				contractContext.getApolloRunDate(),
				contractContext.getApolloRunDate() });
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_PLAN_ASSET_FEE_CODE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
	}
	/**
	 * Loads two asset charge scales into separate lists: proposal-level adjustments in force on
	 * the run date, and product defaults from the latest version before the print date. Both need
	 * getAssetFeeCode, so getPlanAssetFeeCodeAndApolloRunDate must run first.
	 */
	public void getAssertFeeCharge(final ContractContext contractContext) {
		StopWatch sqlWatch = new StopWatch();

        final List<ChargeReductionScale> acsContractFeeAdjustmentList = new ArrayList<ChargeReductionScale>();
		final List<ChargeReductionScale> acsProductFeatureFeeList = new ArrayList<ChargeReductionScale>();

		sqlWatch.start();

		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MINIMUM_RANGE")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MAXIMUM_RANGE")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEE_CHARGE_PCT")));
					acsContractFeeAdjustmentList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_ASSET_CHARGE_SCALE_PROPOSAL_FEE_ADJUSTMENT
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProposalNo(), 
						contractContext.getApolloRunDate(),
                        contractContext.getApolloRunDate(),
                        contractContext.getAssetFeeCode() });
        // Attached even when empty, so the context never holds null for this list after the call.
        contractContext.setAcsContractFeeAdjustmentList(acsContractFeeAdjustmentList);
       
        logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_ASSET_CHARGE_SCALE_PROPOSAL_FEE_ADJUSTMENT - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		sqlWatch.reset();

		sqlWatch.start();
		// The product id and fee code are each bound twice, once for the outer query and once for
		// the MAX subquery.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(
							getBigDecimalValueNullToZero(rs
									.getBigDecimal("MINIMUM_RANGE")));
					chargeReductionScale.setFeatureFeeRangeMax(
							getBigDecimalValueNullToZero(rs
									.getBigDecimal("MAXIMUM_RANGE")));
					chargeReductionScale.setFeatureFeePct(
							getBigDecimalValueNullToZero(rs
									.getBigDecimal("FEE_CHARGE_PCT")));
					acsProductFeatureFeeList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_ASSET_CHARGE_SCALE_PRODUCT_FEATURE_FEE
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProductId(), contractContext.getAssetFeeCode(),
						contractContext.getProductId(),contractContext.getAssetFeeCode(),
						contractContext.getProposalPrintDate()});
		contractContext.setAcsProductFeatureFeeList(acsProductFeatureFeeList);

		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_ASSET_CHARGE_SCALE_PRODUCT_FEATURE_FEE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
	}
	/**
	 * Returns a list of generated contract packages<br>
	 * 
	 * @param fileTypeId (Optional). if not needed, supply as empty string
	 */
	public List<ContractPrintRequestData> getGeneratedContractPackages(Integer contractId, String fileTypeId) {
		// A null or blank fileTypeId leaves the {0} slot empty and binds only the contract id.
		// Otherwise the filter and the trimmed type are added together, so the marker and
		// parameter counts stay equal. Example: " ABC " adds the FILE_TYPE_CODE condition and
		// binds "ABC".
		final List<ContractPrintRequestData> contractPrintRequestDatas = new ArrayList<ContractPrintRequestData>();
		
		// Only this fixed text is placed into the SQL; the caller's value travels as a bound
		// parameter.
		String extraCondition = "";
		Object[] queryParams = new Object[] { contractId };
		if (StringUtils.isNotBlank(fileTypeId)) {
			extraCondition = " and FILE_TYPE_CODE = ?";
			queryParams = new Object[] { contractId, fileTypeId.trim() };
		}
		
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// Builds one entry per joined template row, so a request with several 'CNDOC'
					// templates appears once per template, newest first.
					ContractPrintRequestData contractPrintRequestData = new ContractPrintRequestData();
					contractPrintRequestData.setContractId(rs.getInt("CONTRACT_ID"));
					contractPrintRequestData.setContractPackagePrintRequestId(rs.getInt("PRINT_REQUEST_ID"));
					contractPrintRequestData.setFiletypeInd(rs.getString("FILE_TYPE_CODE"));
					contractPrintRequestData.setHashKey(rs.getString("HASH_KEY"));
					contractPrintRequestData.setPrintReasonText(rs.getString("PRINT_REASON_TEXT"));
					contractPrintRequestData.setCreatedUserId(rs.getString("CREATED_USER_ID"));
					contractPrintRequestData.setCreatedTs(rs.getTimestamp("CREATED_TS"));
					// Each entry gets its own FormVersion, carrying the form number as its name
					// and the form description.
					FormVersion contractFormVersion = new FormVersion();
					contractFormVersion.setFormVersionName(rs.getString("FORM_NUMBER"));
					contractFormVersion.setDescription(rs.getString("FORM_DESCRIPTION"));
					contractPrintRequestData.setContractFormVersion(contractFormVersion);
					contractPrintRequestDatas.add(contractPrintRequestData);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_GENERATED_CONTRACT_PACKAGES.getSql(SqlSetting.select(-1, new Object[] { extraCondition })),
				queryParams);
		return contractPrintRequestDatas;
	}
	/**
	 * Returns the codes and descriptions of one lookup type in display order. An unknown type
	 * yields an empty list, not null.
	 */
	public List<LookupDescription> getLookupDescription(String lookupTypeName){
		final List<LookupDescription> lookupDescriptionList = new ArrayList<LookupDescription>();
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				LookupDescription reasonCode= null;
				while (rs.next()) {
					reasonCode = new LookupDescription();
					reasonCode.setLookupCode(rs.getString("LOOKUP_CODE"));
					reasonCode.setLookupDesc(rs.getString("LOOKUP_DESC"));
					lookupDescriptionList.add(reasonCode);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_LOOKUP_DESC.getSql(SqlSetting.select(-1)),
						new Object[] { lookupTypeName });
		return lookupDescriptionList;
	}
	
	/**
	 * Returns the contract data (unallocated) for the given contract
	 */
	public ContractContext getUnallocatedContractData(Integer contractId) {
		// Builds a fresh context from the contract row, then fills the plan name, sponsor name and
		// document overrides. When no contract row exists the context fields stay at their
		// defaults, and the name lookups bind getContractId from that empty context.
		final ContractContext contractContext = new ContractContext();
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setContractId(rs.getInt("CONTRACT_ID"));
					contractContext.setLegalName1(rs.getString("CONTRACT_LEGAL_NAME1"));
					contractContext.setLegalName2(rs.getString("CONTRACT_LEGAL_NAME2"));
					contractContext.setLongName1(rs.getString("CONTRACT_LONG_NAME1"));
					contractContext.setLongName2(rs.getString("CONTRACT_LONG_NAME2"));
					// The stored date goes into effectiveDate, which getContractData may later
					// override, and into contractEffDate, which keeps the stored value.
					contractContext.setEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
					contractContext.setContractEffDate(rs.getDate("EFFECTIVE_DATE"));
					String distributionChannel = rs.getString("DISTRIBUTION_CHANNEL");
					// NML is detected after trimming, so padded values such as "NML  " still set
					// the flag; the flag is never cleared here.
					if(StringUtils.equals("NML", StringUtils.trimToEmpty(distributionChannel))){
						contractContext.setNML(true);
					}
					contractContext.setDistributionChannel(StringUtils.trimToEmpty(distributionChannel));
					contractContext.setProductId(StringUtils.trimToEmpty(rs.getString("PRODUCT_ID")));
					contractContext.setContractIssuedStateCode(StringUtils.trimToEmpty(rs.getString("CONTRACT_ISSUED_STATE_CODE")));
					contractContext.setClientId(rs.getInt("CLIENT_ID"));
					contractContext.setProposalNo(rs.getInt("PROPOSAL_NO"));
					contractContext.setPlanId(rs.getInt("PLAN_ID"));
					contractContext.setContractStatusCode(rs.getString("CONTRACT_STATUS_CODE"));
					contractContext.setProposalPrintDate(rs.getDate("PROPOSAL_PRINT_DATE"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CONTRACT_DATA.getSql(SqlSetting
				.select(-1)), new Object[] { contractId });

		// Keyed by the contract id read back from the row rather than by the method argument.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setPlanName(rs
							.getString("PLAN_LEGAL_NAME"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_PLAN_LEGAL_NAME.getSql(SqlSetting
				.select(-1)), new Object[] { contractContext.getContractId() });

		// Same approach for the sponsor name, again bound by the contract id read from the row.
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					contractContext.setPlanSponsorName(rs
							.getString("CLIENT_NAME"));
				}
			}
		}.executeQuery(SQL.SQL_SELECT_CLIENT_NAME
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractContext.getContractId() });
		
		//*** Setting Override Variable - Start ***//
		
  		if(contractContext.getEffectiveDate() != null){
  			// Runs only when the contract query left a non-null effective date in the context.
  			new SQLExecutor(this.dataSource) {
  				protected void processResultSet(ResultSet rs) throws SQLException {
  					while (rs.next()) {
  						
  						// Each row is matched by exact string against three variable names. A row
  						// with any other name changes nothing, and a later row for the same name
  						// overwrites an earlier one.
  						if(rs.getString("DOCUMENT_VARIABLE").equals("dContractHolder")){
  						contractContext.setContractHolderOverridePreviousValue(rs.getString("PREVIOUS_VALUE"));
  						contractContext.setContractHolderOverrideCurrentValue(rs.getString("CURRENT_VALUE"));
  						}
  						
  						
  						if(rs.getString("DOCUMENT_VARIABLE").equals("dPlanName")){
  	  						contractContext.setPlanNameOverridePreviousValue(rs.getString("PREVIOUS_VALUE"));
  	  						contractContext.setPlanNameOverrideCurrentValue((rs.getString("CURRENT_VALUE")));
  	  					    }
  						
  						
  						if(rs.getString("DOCUMENT_VARIABLE").equals("dPlanSponsorName")){
  	  						contractContext.setPlanSponsorNameOverridePreviousValue(rs.getString("PREVIOUS_VALUE"));
  	  						contractContext.setPlanSponsorNameOverrideCurrentValue(rs.getString("CURRENT_VALUE"));
  	  					    }
  						
  					}
  				}
  			}.executeQuery(SQL.SQL_SELECT_DOCUMENT_VARIABLE_OVERRIDE.getSql(SqlSetting
  					.select(-1)), new Object[] { contractContext.getContractId()});
  		} 
  		
  		//*** Setting Override Variable - End ***//
		
		return contractContext;
	}
	/**
	 * Counts earlier print requests for the contract with the same reason text, counting only when
	 * that text is the 'PGF' lookup description. The single COUNT result is cast to Integer and
	 * unboxed for the comparison.
	 */
	public boolean isPrintReasonTextExist(Integer contractId, String printReasonText) {
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);
		Integer resultCount = (Integer)sqlExecutor.executeQueryForSingleResult(SQL.SQL_SELECT_CONTRACT_PACKAGE_PRINT_REQUEST
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractId, printReasonText });
		return resultCount > 0;
	}
	/**
	 * Calls the basic asset charge procedure for the proposal and turns its packed scale output
	 * into BasicAssetCharge entries on the context. It returns 0 on every path that does not
	 * throw.
	 */
	private int getPinPointPricingValues(final ContractContext contractContext) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPinPointPricingValues");
		}
		Connection connection = null;
		CallableStatement callableStatement = null;
		try {
			java.sql.Date baseEffectiveDate = null;
			// Sets customBACScaleDate first, to either the latest custom 'ACO' start date or the
			// print date. That date becomes the procedure's effective-date input.
			hasCustomBACScale(contractContext);
			// Converted to java.sql.Date for setDate. This needs a non-null scale date, so the
			// print date must be present when no custom date exists.
			baseEffectiveDate = new java.sql.Date(contractContext.getCustomBACScaleDate().getTime());

			// Opened here and closed in the finally block together with the statement, on every
			// path including the early 'AP' return.
			connection = apolloDataSource.getConnection();

			logger.debug(SQL.CALL_GET_TOTAL_ASSET_CHARGE.getSql() + "for Proposal " +
					contractContext.getProposalNo());
			callableStatement = connection
					.prepareCall(SQL.CALL_GET_TOTAL_ASSET_CHARGE.getSql());

			// The procedure receives the proposal number as a decimal, so the Integer value is
			// widened to BigDecimal.
			BigDecimal proposalNo = new BigDecimal(contractContext.getProposalNo().intValue());

			// Control block
			callableStatement.registerOutParameter(OUT_CONTROL_BLOCK_POSITION, Types.VARCHAR);
			
			callableStatement.setBigDecimal(PROPOSAL_NO_POSITION, proposalNo);
			callableStatement.setDate(BASE_ASSET_EFFECTIVE_DATE, baseEffectiveDate);
			callableStatement.registerOutParameter(OUT_BAC_BAND_CHNG_IND_POSITION, Types.CHAR);
			callableStatement.registerOutParameter(BAC_WAIVER_LVL_CHG_IND_POSITION, Types.CHAR);
			callableStatement.registerOutParameter(OUT_BAC_RATE_CHNG_IND_POSITION, Types.CHAR);
			callableStatement.registerOutParameter(OUT_BAC_CHARGES_WAIVED_IND_POSITION, Types.CHAR);  
			callableStatement.registerOutParameter(BAC_FLAT_RATE_IND, Types.CHAR);
			callableStatement.registerOutParameter(OUT_BAC_PRFEECD_POSITION, Types.VARCHAR); 	
			callableStatement.registerOutParameter(BAC_SCALE2_TBL_POSITION, Types.VARCHAR);
			callableStatement.registerOutParameter(BAC_SCALE1_TBL_POSITION, Types.VARCHAR);
			
			callableStatement.execute();

			// The first two characters of the control block decide the outcome; 'OK', in any
			// letter case, means success.
			String controlBlock = callableStatement.getString(OUT_CONTROL_BLOCK_POSITION);

			// The control block must be at least two characters long for this substring to
			// succeed.
			if (!("OK".equalsIgnoreCase(controlBlock.substring(0, 2)))) {
				logger.error("Exception details for Proposal # " + proposalNo + " are : " + controlBlock);
				String controlBlockMessage = "Exception details are " + getControlBlockMessage(controlBlock);
				String errorType = controlBlock.substring(0, 2);

				// An 'AP' prefix is logged and treated as a soft failure: the method returns 0
				// without setting the basic asset charge list. Any other prefix becomes an
				// SQLException, which the catch below wraps.
				if (StringUtils.equals("AP", StringUtils.trimToEmpty(errorType))) {
					return 0;
				} else {
					throw new SQLException(controlBlockMessage);
				} 
			} 
			
            // Get the basic Asset Charge values
			String strBacScaleDetailstab1 = callableStatement.getString(BAC_SCALE2_TBL_POSITION);
			// The position 11 string is only parsed when the waiver indicator read next is 'Y'.
			String strBacScaleDetailstab2 = callableStatement.getString(BAC_SCALE1_TBL_POSITION);
            String bacWaiveLvlChngInd = callableStatement.getString(BAC_WAIVER_LVL_CHG_IND_POSITION); 

            // Stays empty, and is still stored, when the waiver indicator is neither 'N' nor 'Y'
            // or when the chosen scale string is null.
            List<BasicAssetCharge> basicAssetCharges = new ArrayList<BasicAssetCharge>();
		
            //if BAC_WAIVER_LVL_CHG_IND_POSITION (5)is "N" tab1 must be used.
            if("N".equalsIgnoreCase(bacWaiveLvlChngInd) && strBacScaleDetailstab1 != null){
          		// Entries are separated by '|' and fields by ','. Entries without exactly three
          		// fields are skipped. Example: "100000,0.50,0.40|250000,0.45" yields one entry
          		// with assets 100000 and charges 0.50 and 0.40, and drops the second.
          		final String[] bacDetailsArray = strBacScaleDetailstab1.split("\\|");
            	for(final String strBacDetail : bacDetailsArray){
            		final String[] bacDataArray = strBacDetail.split(",");  //Each string will have 3 values
            		
            		if(bacDataArray.length == 3){
                		BasicAssetCharge basicAssetCharge = new BasicAssetCharge();
                		basicAssetCharge.setAssets(bacDataArray[0].trim());
                		basicAssetCharge.setAssetCharge1(bacDataArray[1].trim());
                		basicAssetCharge.setAssetCharge2(bacDataArray[2].trim());
                		basicAssetCharges.add(basicAssetCharge);
            		}
        		}
            	
            }else if("Y".equalsIgnoreCase(bacWaiveLvlChngInd) && strBacScaleDetailstab2 != null) {
          		// The 'Y' scale has two fields per entry, so only the first asset charge is set.
          		// Example: "100000,0.50|x" yields one entry, and "x" is dropped.
          		final String[] bacDetailsArray = strBacScaleDetailstab2.split("\\|");
            	for(final String strBacDetail : bacDetailsArray){
            		final String[] bacDataArray = strBacDetail.split(",");  //Each string will have 2 values
            		
            		if(bacDataArray.length == 2){
                		BasicAssetCharge basicAssetCharge = new BasicAssetCharge();
                		basicAssetCharge.setAssets(bacDataArray[0].trim());
                		basicAssetCharge.setAssetCharge1(bacDataArray[1].trim());
                		basicAssetCharges.add(basicAssetCharge);
            		}
        		}
            	}
            
            // Replaces any list already on the context, including with an empty one.
            contractContext.setBasicAssetCharge(basicAssetCharges);
			
		} catch (SQLException exception) {
			// Both JDBC failures and non-OK control blocks other than 'AP' reach the caller as
			// DataTierException.
			throw new DataTierException(exception);
		} finally {
			// The statement is closed before the connection. Under Java's finally rules, a failure
			// while closing is thrown as DataTierException in place of any exception already
			// propagating.
			try {
				if (callableStatement != null) {
					callableStatement.close();
				}
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException exception) {
				throw new DataTierException(exception);
			}
		}
		return 0;
	}

	/**
	 * Starts with the whole control block and, only when it is longer than 94 characters, appends
	 * three labelled slices: characters 2 to 6 as the return code, 7 to 14 as the module, and 15
	 * to 94 as the message text. Example: a 100-character block gets all three slices, while a
	 * 94-character block is returned unchanged.
	 */
	private static String getControlBlockMessage(String controlBlock) {

		StringBuilder controlBlockMessage = new StringBuilder(controlBlock);
		if (controlBlock.length() > 94) {
			controlBlockMessage.append(" Error return code : ").append(
					controlBlock.substring(2, 7)).append(" Error module : ")
					.append(controlBlock.substring(7, 15)).append(
							" Error message text : ").append(
							controlBlock.substring(15, 95));
		}
		return controlBlockMessage.toString();

	}
	
	/**
	 * Returns the contract-year bands of the product withdrawal scale, each with a zero
	 * percentage, or a fixed default when none exist. It reads the context but does not modify it.
	 */
	public List<ChargeReductionScale> getWithdrawalContractYearRange(final ContractContext contractContext) {
		StopWatch sqlWatch = new StopWatch();
		final List<ChargeReductionScale> withdrawalChargeScalesList = new ArrayList<ChargeReductionScale>();
		sqlWatch.start();
		
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MINIMUM_RANGE")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MAXIMUM_RANGE")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEE_CHARGE_PCT")));
					withdrawalChargeScalesList.add(chargeReductionScale);

				}
			}
		}.executeQuery(SQL.SQL_SELECT_WITHDRAWAL_CONTRACT_YEAR_RANGE
				.getSql(SqlSetting.select(-1)), new Object[] {contractContext.getProductId(), 
						contractContext.getProposalPrintDate(),
						contractContext.getApolloRunDate(), contractContext.getApolloRunDate() });
		          
		// The default is three bands, years 1 to 3, 4 to 5 and 6 to 7, each at 0 percent, so
		// callers never receive an empty list.
		if(withdrawalChargeScalesList.isEmpty()){
			// No scale exists, use default contract year ranges with zero charge
			ChargeReductionScale chargeReductionScale = null;
			chargeReductionScale = new ChargeReductionScale();
			chargeReductionScale.setFeatureFeeRangeMin(new BigDecimal("1.00"));
			chargeReductionScale.setFeatureFeeRangeMax(new BigDecimal("3.00"));
			chargeReductionScale.setFeatureFeePct(new BigDecimal("0"));
			withdrawalChargeScalesList.add(chargeReductionScale);
			chargeReductionScale = new ChargeReductionScale();
			chargeReductionScale.setFeatureFeeRangeMin(new BigDecimal("4.00"));
			chargeReductionScale.setFeatureFeeRangeMax(new BigDecimal("5.00"));
			chargeReductionScale.setFeatureFeePct(new BigDecimal("0"));
			withdrawalChargeScalesList.add(chargeReductionScale);
			chargeReductionScale = new ChargeReductionScale();
			chargeReductionScale.setFeatureFeeRangeMin(new BigDecimal("6.00"));
			chargeReductionScale.setFeatureFeeRangeMax(new BigDecimal("7.00"));
			chargeReductionScale.setFeatureFeePct(new BigDecimal("0"));
			withdrawalChargeScalesList.add(chargeReductionScale);
		}
		
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_WITHDRAWAL_CONTRACT_YEAR_RANGE - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
		return withdrawalChargeScalesList;
	}
	
	/**
	 * Fills assertChargebandList from the union of contract adjustments and product defaults. A
	 * null or blank asset fee code is replaced by an empty string before binding.
	 */
	public void getAssetChargeBands(final ContractContext contractContext) {
		
		StopWatch sqlWatch = new StopWatch();
		final List<com.teldelor.pension.service.template.util.ChargeReductionScale> assertChargebandList = new ArrayList<com.teldelor.pension.service.template.util.ChargeReductionScale>();
		sqlWatch.start();
		String assetFeeCode = contractContext.getAssetFeeCode();
		if(StringUtils.isBlank(assetFeeCode)){
			assetFeeCode = "";
		}
		
		// Parameter order follows the nine markers: proposal, run date, run date, product, fee
		// code, print date, proposal, run date, run date.
		new SQLExecutor(this.dataSource) {
			ChargeReductionScale chargeReductionScale = null;
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					chargeReductionScale = new ChargeReductionScale();
					chargeReductionScale.setFeatureFeeRangeMin(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MINIMUM_RANGE")));
					chargeReductionScale
					.setFeatureFeeRangeMax(getBigDecimalValueNullToZero(rs
							.getBigDecimal("MAXIMUM_RANGE")));
					chargeReductionScale.setFeatureFeePct(getBigDecimalValueNullToZero(rs
							.getBigDecimal("FEE_CHARGE_PCT")));
					assertChargebandList.add(chargeReductionScale);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_ASSET_CHARGE_BANDS.getSql(SqlSetting
				.select(-1)), new Object[] { 
				contractContext.getProposalNo(), contractContext.getApolloRunDate(), contractContext.getApolloRunDate(),
				contractContext.getProductId(),assetFeeCode, contractContext.getProposalPrintDate(), contractContext.getProposalNo(), contractContext.getApolloRunDate(), contractContext.getApolloRunDate()});

		// Replaces the band list on the context, even when the query returned no rows.
		contractContext.setAssertChargebandList(assertChargebandList);
		logger.debug("/****Accuwrite LOGGER*** SQL_SELECT_ASSET_CHARGE_BANDS - Time taken to execute "+sqlWatch.toString()+"****Accuwrite LOGGER***/");
		sqlWatch.stop();
	}
	
	/**
	 * If the value from resultset is null, assign '0' instead of null
	 */
	public BigDecimal getBigDecimalValueNullToZero(BigDecimal resultSetValue) {
		// Returns the argument itself when it is non-null, otherwise a new zero with scale 0.
		// Example: null gives 0, and 1.250 gives the same 1.250 instance.
		BigDecimal decimalValue = new BigDecimal(0);
		if (resultSetValue != null) {
			decimalValue = resultSetValue;
		}
		return decimalValue;
	}
	
	/**
	 * Sets customBACScaleDate to the print date first, then replaces it with the custom scale date
	 * when the query finds a non-null one.
	 */
	private void hasCustomBACScale(final ContractContext contractContext){
		contractContext.setCustomBACScaleDate(contractContext.getProposalPrintDate());
		new SQLExecutor(this.dataSource) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// MAX returns a null date when no row matches, which leaves the print-date
					// default in place.
					java.sql.Date customDate = rs.getDate("CUSTOM_SCALE_DATE");
					if(customDate != null){
						contractContext.setCustomBACScaleDate(customDate);
					}
				}
			}
		}.executeQuery(SQL.SQL_CUSTOM_BAC_SCALE_DATE.getSql(SqlSetting
				.select(-1)),new Object[] { contractContext.getProposalNo(), contractContext.getApolloRunDate(), contractContext.getApolloRunDate()});
	}
}
