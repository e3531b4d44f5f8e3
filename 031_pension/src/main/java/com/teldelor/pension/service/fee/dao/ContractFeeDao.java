package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.DBFee;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.valueobject.LoanRecordKeepingFee;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PinpointContract;
import com.teldelor.pension.service.fee.valueobject.RiaFeeDetails;
import com.teldelor.pension.service.fee.valueobject.TPAFeesBobHelper.TPAFeesBobElement;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class represent data access object.
 * 
 */
public class ContractFeeDao extends BaseDatabaseDAO {

    /**
     * Passed as the first argument to the inherited connection helpers by every method here that
     * opens a connection.
     */
    private static final String className = ContractFeeDao.class.getName();

    private static Logger logger = Logger.getLogger(ContractFeeDao.class);

    /**
     * Call text for the contract fee procedure, with 16 placeholders. getContractFees binds
     * parameter 1 as the output control block, 2 and 3 as inputs and 4 to 16 as outputs, so the
     * placeholder count here and the registrations there must change together.
     */
    private static final String GET_CONTRACT_FEE_DETAILS = "{CALL " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_CONT_FEE_INQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";

    /**
     * Call text for the discount-eligibility procedure, with 45 placeholders: 3 on the first line,
     * four lines of 10, then 2. getProposalDMAPdata fills 1 as an output, 2 to 20 as inputs and 21
     * to 45 as outputs, and populateProposalDMAPdata later reads several of those outputs by name.
     */
    private static final String LP_DISCNT_ELIGIBLE_INQ = "{CALL "
            + APOLLO_STORED_PROC_SCHEMA_NAME
            + ".LP_DISCNT_ELIGIBLE_INQ(?, ?, ?, "
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?)}";

    /**
     * Fee wording rows whose start and end dates enclose one date. Both placeholders take that
     * same date and both comparisons are inclusive, so a row that starts or ends on that day is
     * returned.
     */
    public static final String SELECT_DB_FEES = " select " + " fee_code, fee_amount, "
            + " cost_living_adj_band_min,  " + " cost_living_adj_band_max  "
            + " from PSW100.recordkeeping_fee_wording "
            + " where fee_start_date <= ? " + " and fee_end_date >= ?" + " for read only ";

    /**
     * Regular-expression form of the pipe. String.split takes a regex, and a bare "|" would match
     * the empty string between every pair of characters instead of splitting on the pipe.
     */
    private static final String VERTICAL_BAR = "\\|";

    private static final String COMMA = ",";

    /**
     * Success marker of a control block, compared case-insensitively with its first two
     * characters.
     */
    private static final String OK = "OK";

    /**
     * Only the pattern of this formatter is used. getContractFees builds a new SimpleDateFormat
     * from it on each call, because SimpleDateFormat keeps mutable state while formatting and one
     * static instance used by several threads at once can produce wrong text.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Adds two sums of current participant balances for one contract: funds whose type is not
     * 'PB', and investment options whose id starts with 'LSA'. Both placeholders take the contract
     * id. The LSA sum is coalesced to 0, but the first SUM is NULL when no qualifying row exists,
     * and NULL plus a number is NULL, so the caller then returns null.
     */
    private static final String GET_CONTRACT_LEVEL_BALANCE_FOR_ACTIVE_CONTRACTS = "WITH SUM_OF_TOTAL_BALANCE_AMOUNT(CONTRACT_ASSETS)  "
            + "AS  "
            + "(SELECT SUM(PCB.TOTAL_BALANCE_AMT) AS CONTRACT_ASSETS  "
            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB , PSW100.FUND F "
            + "WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID AND F.FUNDTYPE <> 'PB' "
            + "AND PCB.CONTRACT_ID = ?), "
            + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA(CONTRACT_ASSETS) AS "
            + "(SELECT COALESCE (SUM(PCB2.TOTAL_BALANCE_AMT) , 0 )  AS CONTRACT_ASSETS "
            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB2 WHERE PCB2.CONTRACT_ID = ? AND PCB2.INVESTMENT_OPTION_ID LIKE 'LSA%') "
            + "SELECT (STBA.CONTRACT_ASSETS + STBA_LSA.CONTRACT_ASSETS) AS CONTRACT_ASSETS "
            + "FROM SUM_OF_TOTAL_BALANCE_AMOUNT STBA, SUM_OF_TOTAL_BALANCE_AMOUNT_LSA STBA_LSA "
            + "FOR FETCH ONLY ";

    /**
     * Feature fee percentage for the 'XAB' feature with one of the six listed fee type codes,
     * taken from the history row in force on the proposal's print date. The only placeholder is
     * the proposal number, and if several rows match the caller reads only the first.
     */
    private static final String GET_XAB_AMOUNT_FOR_PROPOSAL = "SELECT PFFH.FEATURE_FEE_PCT AS XABAMOUNT "
            + "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY PFFH, PSW100.PROPOSAL P "
            + "WHERE P.PROPOSAL_NO = ? AND P.PROPOSAL_NO = PFFH.PROPOSAL_NO "
            + "AND PFFH.PRODUCT_FEATURE_TYPE_CODE = 'XAB'  AND PFFH.PRODUCT_FEATURE_FEE_TYPE_CODE IN ( 'ACA', 'AC1', 'AC2', 'AC3', 'AC4', 'AC5' ) "
            + "AND PFFH.EFFECTIVE_DATE <= P.PROPOSAL_PRINT_DATE AND PFFH.END_DATE > P.PROPOSAL_PRINT_DATE  "
            + "FOR FETCH ONLY ";

    /**
     * Sum of three balance columns for one contract at an exact month-end date. There is no
     * fallback to an earlier month end, unlike SELECT_CONTRACT_ASSETS_FEES, so a date that is not
     * a stored month end finds no row.
     */
    private static final String GET_CONTRACT_ASSETS = "SELECT GTD_FUND_BALANCE_AMT + "
            + " POOLED_FUND_BALANCE_AMT + LSA_BALANCE_AMT AS CONTRACT_ASSETS " +
            "FROM PSW100.CONTRACT_MONTH_END_BALANCE WHERE " +
            "CONTRACT_ID = ? " +
            "AND CONTRACT_MONTH_END_DATE = ? " + 
            "FOR FETCH ONLY ";
    
    /**
     * Numeric value of the 'FEE408DA' process-control row whose date is the earliest one on or
     * after the database's current date. With no such date the subquery yields NULL, no row
     * matches, and the caller returns null.
     */
    private static final String GET_DBC_FACTOR = "SELECT A.NUMERIC_VALUE "
        + " FROM PSW100.PROCESS_CONTROL A "
        + " WHERE A.PROCESS_CODE  = 'FEE408DA' " 
        + " AND A.DATE_VALUE  " 
        + " = (SELECT MIN(B.DATE_VALUE) " 
        + " FROM PSW100.PROCESS_CONTROL B "
        + " WHERE B.DATE_VALUE >=  current_date "
        + " AND B.PROCESS_CODE = 'FEE408DA' ) ";
    
    /**
     * At most one fee disclosure batch row for a contract and an exact effective date, limited to
     * the three listed batch types. Sorting by effective date and then last update time, both
     * descending, before fetching one row makes the most recently updated batch for that date win.
     */
    private static final String GET_FEE_PDF_DATA_FOR_AS_OF_DATE = 
        " select TOTAL_ASSET, "
        +  " LIVES_COUNT, ASSET_MANAGEMENT_CHARGE_AVG_PCT,  "
        + " JH_REVENUE_AVG_PCT " 
        + " from PSW100.fee_disclosure_batch_contract fdbc , PSW100.order_batch ob "
        + " where fdbc.batch_id = ob.batch_id "
        + " and ob.batch_type_code in ("
        + "  'FDISC_FULL'  , 'FDLEVEL', 'FDANNUAL' ) "  
        + "  and contract_id  = ? and fdbc.effective_date = ? "
        + "  order by  fdbc.EFFECTIVE_DATE DESC, LAST_UPDATED_TS DESC "
        + " fetch first 1 row only ";
    
    /**
     * The only placeholder is the contract id. Returns the discontinued-year indicator together
     * with the contract effective date and plan reporting year-end date, which become a
     * DiscontuanceContractYearParam.
     */
    private static String GET_DISCONTINUANCE_PARAM = "select "
        + "DISCONTINUED_YEAR_IND, "
        + "CONTRACT_EFFECTIVE_DATE, "
        + "PLAN_REPORTING_YEAR_END_DATE "
        + "from PSW100.proposal_contract where CONTRACT_ID = ? for read only";
    
    /**
     * Joins the proposal pricing method to the contract's proposal. Placeholders are the contract
     * id and then the same date twice, with the start date inclusive and the end date exclusive.
     */
    private static String GET_PROPOSAL_PRICING_METHOD = "select " +
        "pricing_method_code, pricing_option_code,"
        + "CS.PROPOSAL_NO"
        + " from PSW100.proposal_pricing_method "
        + "ppm, EZK100.CONTRACT_CS CS where "
        + "CS.PROPOSAL_NO = " 
        + "ppm.proposal_no "
        + "and CS.CONTRACT_ID = ? "
        + "and start_date <= ? "
        + "and end_date > ? for read only";

    /**
     * Sums 'ACA' fee percentages across the nine listed feature types in force on the bound date.
     * SUM always yields one row, whose value is NULL when nothing matches, and
     * getBasicOffsetCharge turns that NULL into zero.
     */
    private static String GET_BASE_OFFSET_CHARGE = "SELECT "
        +"SUM(feature_fee_pct) "
        +"FROM PSW100.contract_feature_fee_hist "
        +"WHERE contract_id   = ? "
        +"AND start_date   <= ? "
        +"AND end_date   >  ? "
        +"AND product_feature_fee_type_code  = 'ACA' "
        +"and product_feature_type_code  IN ('LC','LD','PB','TD','XLC','XLD','XTD','HSW','LCS') "
        +"for fetch only";
   
    /**
     * The 'ACB' feature fee percentage in force on the bound date. It is not aggregated, so
     * several rows can come back and getMonthlyBasicAssetCharge keeps only the first.
     */
    private static String GET_MONTHLY_BASIC_ASSET_CHARGE = "Select "
        +"feature_fee_pct from PSW100.CONTRACT_FEATURE_FEE_HIST where contract_id = ? "
        +"AND product_feature_type_code = 'ACB' "
        +"AND start_date <= ? "
        +"AND end_date > ? "
        +"for fetch only ";

    /**
     * Lists the contracts of one administrator whose status is not 'DI', with up to five current
     * fee values each. The fees are attached with left outer joins, so a contract without a fee
     * row still appears with NULLs, and only history rows carrying the far-future end date count
     * as current. Both placeholders take the administrator id, first to select contracts and then
     * as the party id for requested fee percentages. Column positions matter because
     * buildTpaFeeData reads by index 1 to 10.
     */
    private static String GET_TPA_FEE_DATA = "SELECT NST.partyid, "
        + "       NST.tpaname, "
        + "       NST.cnno, "
        + "       NST.cnnam, "
        + "       NST.contract_status_code, "
        + "       NST6.tp4amt  AS \"STANDING LOAN FEE\", "
        + "       NST5.pcpamt  AS \"PER PPT FEE\", "
        + "       NST4.reqpct  AS \"REQ AB FEE\", "
        + "       NST7.embchrg AS \"EMBEDDED FEE\", "
        + "       NST3.acpchrg AS \"ASSET CHARGE\" "
        + "FROM   (SELECT A.third_party_admin_id   AS PARTYID, "
        + "               A.third_party_admin_name AS tpaname, "
        + "               B.contract_id            AS CNNO, "
        + "               B.proposal_no, "
        + "               B.contract_name          AS CNNAM, "
        + "               B.contract_status_code "
        + "        FROM   psw100.third_party_administrator A, "
        + "               prop100.contract_cs B "
        + "        WHERE  A.third_party_admin_id = ? "
        + "               AND A.third_party_admin_id = B.third_party_admin_id "
        + "               AND B.contract_status_code NOT IN ( 'DI' )) NST "
        + "       LEFT OUTER JOIN (SELECT D.proposal_no, "
        + "                               D.feature_fee_pct AS ACPCHRG "
        + "                        FROM   psw100.proposal_feature_fee_history D "
        + "                        WHERE  D.product_feature_type_code = 'TPF' "
        + "                               AND D.product_sub_feature_type_code = 'ACP' "
        + "                               AND D.product_feature_fee_type_code = 'TPA' "
        + "                               AND D.end_date = '9999-12-31') NST3 "
        + "                    ON NST.proposal_no = NST3.proposal_no "
        + "       LEFT OUTER JOIN (SELECT D.proposal_no, "
        + "                               D.feature_fee_amt AS PCPAMT "
        + "                        FROM   psw100.proposal_feature_fee_history D "
        + "                        WHERE  D.product_feature_type_code = 'TPF' "
        + "                               AND D.product_sub_feature_type_code = 'PPC' "
        + "                               AND D.product_feature_fee_type_code = 'TP2' "
        + "                               AND D.end_date = '9999-12-31') NST5 "
        + "                    ON NST. proposal_no = NST5. proposal_no "
        + "       LEFT OUTER JOIN (SELECT D.proposal_no, "
        + "                               D.feature_fee_amt AS TP4AMT "
        + "                        FROM   psw100.proposal_feature_fee_history D "
        + "                        WHERE  D.product_feature_type_code = 'TPF' "
        + "                               AND D.product_sub_feature_type_code = 'LSU' "
        + "                               AND D.product_feature_fee_type_code = 'TP4' "
        + "                               AND D.end_date = '9999-12-31') NST6 "
        + "                    ON NST. proposal_no = NST6. proposal_no "
        + "       LEFT OUTER JOIN (SELECT A.proposal_no, "
        + "                               A.requested_fee_pct AS reqpct "
        + "                        FROM   psw100.proposal_party_fee_basis_hist A "
        + "                        WHERE  A.party_id = ? "
        + "                               AND A.end_date = '9999-12-31') NST4 "
        + "                    ON NST. proposal_no = NST4. proposal_no "
        + "       LEFT OUTER JOIN (SELECT D.proposal_no, "
        + "                               D.pricing_charge_pct AS EMBCHRG "
        + "                        FROM   psw100.proposal_pricing_charge_hist D "
        + "                        WHERE  D.pricing_option_code = 'EM' "
        + "                               AND D.pricing_charge_code = 'TPFFP' "
        + "                               AND D.end_date = '9999-12-31') NST7 "
        + "                    ON NST. proposal_no = NST7. proposal_no "
        + "ORDER  BY NST.cnno "
        + "FOR FETCH only "
        + "WITH UR";

    /**
     * Status codes for which getTpaFeeBoBCsvData keeps a contract only when the contract also
     * appears in the view queried by SQL_GET_UG_CONTRACT_ID. The set is wrapped as unmodifiable,
     * so no caller can add or remove codes.
     */
    private static final Set<String> PREACTIVE_STATUS = Collections
            .unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] { "PS", "DC", "PC", "CA" }));

    private static final String PEOPLE_SOFT_DATA_SOURCE_NAME = "jdbc/peoplesoft";

    private static final String CSDB_DB = "CSDB.";

    private static final String SALESFORCE_SCHEMA_NAME = "SF100.";

    /**
     * Existence check against a view; the single placeholder is the contract id.
     */
    private static final String SQL_GET_UG_CONTRACT_ID = "SELECT CONTRACT_ID "
            + " FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ? "
            + " FOR READ ONLY";

    /**
     * Product-level withdrawal fees in force on a date, restricted to positive amounts and
     * transaction type 'WD', sorted by long description. Placeholders are the date twice and then
     * the product id as text. The embedded tabs are only whitespace inside the SQL.
     */
    private static String SELECT_PRODUCT_WITHDRAWAL_PROCESSING_FEES = "SELECT P.transaction_type_code       AS TYPE_CODE,  " 
              + "\t\t\t        P.transaction_reason_code     AS REASON_CODE,  " 
              + "\t\t\t        P.transaction_fee_amt         AS FEE_AMOUNT,  " 
              + "\t\t\t        W.withdrawal_reason_desc_long AS LONG_DESC  " 
              + "\t\t\t FROM   psw100.product_transaction_fee_hist P  "
              + "\t\t\t        LEFT OUTER JOIN psw100.withdrawal_reason W  " 
              + "\t\t\t                     ON P.transaction_reason_code = W.withdrawal_reason_code  "
              + "\t\t\t WHERE  start_date <= ?  " 
              + "\t\t\t        AND end_date > ?  " 
              + "\t\t\t        AND transaction_fee_amt > 0.00  " 
              + "\t\t\t        AND product_id = ?                                 " 
              + "AND TRANSACTION_TYPE_CODE = 'WD' " 
              +"\t\t\t ORDER  BY long_desc  " 
              + "\t\t\t        for read only";

        
    /**
     * For one proposal, lists the service fee instructions in force on its print date, with their
     * bands and any month-end derived percentage. COFID_FEE_IND is 'Y' only when a party share row
     * joined, which needs a co-fiduciary feature on the print date, fee code 'CPR' or 'CPF', and a
     * party id of -1 or one listed as a co-fiduciary service provider. Both placeholders take the
     * proposal number; rows sort by fee code, sequence and band minimum.
     */
    private static String GET_ALL_PROPOSAL_RIA_FEES =
     "WITH COFID_SELECTED(PROPOSAL_NO) AS ( SELECT A.PROPOSAL_NO FROM  "
      + "\t\t  PSW100.COFIDUCIARY_FEATURE_HISTORY A, PSW100.PROPOSAL P WHERE A.PROPOSAL_NO = P.PROPOSAL_NO "
      + "\t\t  AND P.PROPOSAL_NO = ? AND PRODUCT_FEATURE_START_DATE <= P.PROPOSAL_PRINT_DATE AND  "
      + "PRODUCT_FEATURE_END_DATE > P.PROPOSAL_PRINT_DATE )," 
        + "        COFID_PARTY_ID AS ( "
        + "SELECT DISTINCT PARTY_ID FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER ) "
        + "SELECT PSFI.FEE_CODE               AS FEE_CODE, " 
        + "       CMSF.ANNUAL_FEE_DERIVED_PCT AS ANNUAL_FEE_DERIVED_PCT, "
        + "       PSFI.ANNUAL_FEE_PCT         AS FEE_INSTRUCT_ANNUAL_FEE_PCT, "
        + "       PSFI.ANNUAL_MAX_AMT         AS ANNUAL_MAX_AMT, "
        + "       PSFI.MONTHLY_MIN_AMT        AS MONTHLY_MIN_AMT, "
        + "       PSFI.MONTHLY_FEE_AMT        AS MONTHLY_FEE_AMT, " 
        + "       PSFB.MIN_AMT                AS MIN_AMT, "
        + "       PSFB.MAX_AMT                AS MAX_AMT, " 
        + "       PSFB.ANNUAL_FEE_PCT         AS BAND_INSTRUCT_ANNUAL_FEE_PCT, "
        + "       CASE WHEN A.PARTY_ID IS NOT NULL THEN 'Y'  "
        + "       ELSE 'N' END AS COFID_FEE_IND "
        + "FROM   PSW100.PROPOSAL_SERVICE_FEE_INSTRUCT PSFI "
        + "       LEFT OUTER JOIN PSW100.PROPOSAL_SERVICE_FEE_BAND_INSTRUCT PSFB "
        + "                    ON PSFI.PROPOSAL_NO = PSFB.PROPOSAL_NO "
        + "                       AND PSFI.START_DATE = PSFB.START_DATE "
        + "                       AND PSFI.SEQ_NO = PSFB.SEQ_NO "
        + "       LEFT OUTER JOIN PSW100.CONTRACT_MONTH_END_SERVICE_FEE CMSF "
        + "                    ON PSFI.FEE_CODE = CMSF.FEE_CODE "
        + "                       AND PSFI.SEQ_NO = CMSF.SEQ_NO "
        + "       LEFT OUTER JOIN PSW100.PROPOSAL_SERVICE_FEE_PARTY_SHARE_INSTRUCT A "        
        + "              ON A.PROPOSAL_NO = ( SELECT PROPOSAL_NO FROM COFID_SELECTED ) "
        + "              AND A.PROPOSAL_NO = PSFI.PROPOSAL_NO "
        + "             AND A.SEQ_NO = PSFI.SEQ_NO " 
        + " AND A.START_DATE = PSFI.START_DATE "
        + "             AND PSFI.FEE_CODE IN ('CPR' , 'CPF' ) "
        + "             AND (A.PARTY_ID = -1 OR A.PARTY_ID IN (SELECT PARTY_ID FROM COFID_PARTY_ID))"
        + ", "
        + "       PSW100.PROPOSAL P "
        + "WHERE  P.PROPOSAL_NO = ? "
        + "       AND P.PROPOSAL_NO = PSFI.PROPOSAL_NO "
        + "       AND PSFI.START_DATE <= P.PROPOSAL_PRINT_DATE "
        + "       AND PSFI.END_DATE > P.PROPOSAL_PRINT_DATE "
        + "ORDER  BY PSFI.FEE_CODE, "
        + "          PSFI.SEQ_NO, "
        + "          PSFB.MIN_AMT "
        + "FOR READ ONLY";
        
        
        /**
         * Contract counterpart of GET_ALL_PROPOSAL_RIA_FEES with month-end results added. Its
         * seven placeholders are the contract id and two dates for the co-fiduciary check, a
         * cutoff date, and then the contract id and two dates for the instruction window. The
         * joined month-end row is the latest one for that fee on or before the contract's latest
         * month end that is not after the cutoff.
         */
        private static String GET_ALL_CONTRACT_RIA_FEES = "WITH COFID_SELECTED(CONTRACT_ID) AS ( "
                + "SELECT B.CONTRACT_ID FROM  "
                + "\t\tPSW100.COFIDUCIARY_FEATURE_HISTORY A, PSW100.CONTRACT_CS B WHERE A.PROPOSAL_NO = B.PROPOSAL_NO "
                + "\t\tAND B.CONTRACT_ID = ? AND PRODUCT_FEATURE_START_DATE <= ? AND  PRODUCT_FEATURE_END_DATE > ? ),  "
                + "COFID_PARTY_ID AS ( SELECT DISTINCT PARTY_ID FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER ) "
                + "SELECT          CSFI.FEE_CODE               AS FEE_CODE,  "
                + "                CSFI.ANNUAL_FEE_PCT         AS ANNUAL_FEE_PCT,  "
                + "                CSFI.ANNUAL_MAX_AMT         AS ANNUAL_MAX_AMT,  "
                + "                CSFI.MONTHLY_FEE_AMT        AS INSTRUCT_MONTHLY_FEE_AMT,  "
                + "                CSFI.MONTHLY_MIN_AMT        AS MONTHLY_MIN_AMT,  "
                + "                CSFB.MIN_AMT                AS MIN_AMT,  "
                + "                CSFB.MAX_AMT                AS MAX_AMT,  "
                + "                CSFB.ANNUAL_FEE_PCT         AS BAND_INSTRUCT_ANNUAL_FEE_PCT,  "
                + "                CMSF.ANNUAL_FEE_DERIVED_PCT AS ANNUAL_FEE_DERIVED_PCT,  "
                + "                CMSF.CONTRACT_ASSETS_AMT    AS CONTRACT_ASSETS_AMT,  "
                + "                CMSF.MONTHLY_FEE_AMT        AS CALC_MONTHLY_FEE_AMT,  "
                + "                CMSF.ANNUAL_COLLECTED_AMT   AS ANNUAL_COLLECTED_AMT, "
                + "\t\t\t\t   CMSF.CONTRACT_MONTH_END_DATE AS CONTRACT_MONTH_END_DATE, "
                + "                CASE WHEN CSFPSI.PARTY_ID IS NOT NULL THEN 'Y' "
                + "                ELSE 'N' END AS COFID_FEE_IND  "
                + "FROM            PSW100.CONTRACT_SERVICE_FEE_INSTRUCT CSFI "
                + "LEFT OUTER JOIN PSW100.CONTRACT_SERVICE_FEE_BAND_INSTRUCT CSFB ON  "
                + "             CSFI.CONTRACT_ID = CSFB.CONTRACT_ID AND  "
                + "             CSFI.START_DATE = CSFB.START_DATE AND  "
                + "             CSFI.SEQ_NO = CSFB.SEQ_NO "
                + "LEFT OUTER JOIN PSW100.CONTRACT_SERVICE_FEE_PARTY_SHARE_INSTRUCT CSFPSI "
                + "                  ON CSFPSI.CONTRACT_ID = (SELECT CONTRACT_ID from COFID_SELECTED)"
                + "\t                AND CSFPSI.CONTRACT_ID = CSFI.CONTRACT_ID  "
                + "\t                AND CSFPSI.START_DATE = CSFI.START_DATE  "
                + "\t                AND CSFPSI.SEQ_NO = CSFI.SEQ_NO "
                + "                  AND CSFI.FEE_CODE in ('CPR' , 'CPF' ) "
                + "                 AND (CSFPSI.PARTY_ID = -1 or CSFPSI.PARTY_ID IN (SELECT PARTY_ID FROM COFID_PARTY_ID)) " 
                + "LEFT OUTER JOIN PSW100.CONTRACT_MONTH_END_SERVICE_FEE CMSF ON  "
                + "             CSFI.CONTRACT_ID = CMSF.CONTRACT_ID AND  "
                + "             CSFI.FEE_CODE = CMSF.FEE_CODE AND  "
                + "             CSFI.SEQ_NO = CMSF.SEQ_NO AND  "
                + "             CMSF.CONTRACT_MONTH_END_DATE =  "
                + "                ( "
                + "                       SELECT MAX(CONTRACT_MONTH_END_DATE) "
                + "                       FROM   PSW100.CONTRACT_MONTH_END_SERVICE_FEE A "
                + "                       WHERE  A.CONTRACT_ID = CSFI.CONTRACT_ID "
                + "                       AND    A.FEE_CODE = CSFI.FEE_CODE "
                + "                       AND    A.CONTRACT_MONTH_END_DATE <= (SELECT MAX(CONTRACT_MONTH_END_DATE) "
                + "                                           FROM   PSW100.CONTRACT_MONTH_END_DATE CMED "
                + "                                           WHERE  CMED.CONTRACT_ID = A.CONTRACT_ID "
                + "                                                  AND CMED.CONTRACT_MONTH_END_DATE <= ?) "
                + " ) "
                + "WHERE           CSFI.CONTRACT_ID = ? AND  "
                + "             CSFI.START_DATE <= ? AND  "
                + "             CSFI.END_DATE > ? "
                + "ORDER BY        CSFI.FEE_CODE,  "
                + "                CSFI.SEQ_NO,  "
                + "                CSFB.MIN_AMT "
                + "FOR READ ONLY ";
        
        /**
         * RIA pricing charge percentage in force on a date; getRiaBpsFeeForContract runs it only
         * for contracts whose pricing method code is "PPN".
         */
        private static String GET_RIA_CHARGE_PCT_FOR_CONTRACT = "SELECT PRICING_CHARGE_PCT "
            + "FROM   PSW100.CONTRACT_PRICING_CHARGE_HIST "
            + "WHERE  PRICING_CHARGE_CODE = 'RIA' "
            + "       AND CONTRACT_ID = ? "
            + "       AND START_DATE <= ? "
            + "       AND END_DATE > ?";

        /**
         * Names of the organizations that hold role '400003' on the contract on the given date,
         * leaving out parties 64989 and 64991. getRiaBpsFeeForContract returns null when this
         * finds no name.
         */
        private static String GET_RIA_FIRM_NAME_FOR_CONTRACT = "SELECT C.ORGANIZATION_NAME AS RIA_FIRM_NAME "
            + "FROM   PSW100.CONTRACT_PARTY_HISTORY B, "
            + "       PSW100.PARTY C "
            + "WHERE  B.CONTRACT_ID = ? "
            + "       AND B.PARTY_ROLE_TYPE_CODE = '400003' "
            + "       AND B.PARTY_ID NOT IN ( 64989, 64991 ) "
            + "       AND B.PARTY_ROLE_START_DATE <= ? "
            + "       AND B.PARTY_ROLE_END_DATE > ? "
            + "       AND C.PARTY_ID = B.PARTY_ID";

        /**
         * Sums requested fee percentages for role 400003 with the same two parties left out. It
         * yields exactly one row, with NULL when nothing matches.
         */
        private static String GET_RIA_FEE_PCT_FOR_CONTRACT = "SELECT SUM(RIA_PC.REQUESTED_FEE_PCT) AS RIA_FEE_PCT "
            + "FROM   PSW100.CONTRACT_PARTY_FEE_BASIS_HIST RIA_PC "
            + "WHERE  RIA_PC.PARTY_ROLE_TYPE_CODE = 400003 "
            + "       AND RIA_PC.PARTY_ID NOT IN ( 64989, 64991 ) "
            + "       AND RIA_PC.CONTRACT_ID = ? "
            + "      AND RIA_PC.START_DATE <= ? "
            + "       AND RIA_PC.END_DATE > ? ";

        /**
         * External fee percentage for category 'RFM' and fee code 'FT' on a date. It is not
         * summed, so with several rows getRiaBpsFeeForContract keeps the last one it reads.
         */
        private static String GET_RIA_EXTERNAL_FEE_PRICE_CREDIT_PCT_FOR_CONTRACT = "SELECT CEFSH.CHARGE_FEE_PCT AS EXTERNAL_FEE_PRICE_CREDIT_PCT "
            + "FROM   PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST CEFSH "
            + "WHERE  CEFSH.FEE_CATEGORY_CODE = 'RFM' "
            + "       AND CEFSH.FEE_CODE = 'FT' "
            + "       AND CEFSH.CONTRACT_ID = ? "
            + "      AND CEFSH.START_DATE <= ? "
            + "       AND CEFSH.END_DATE > ? ";

        /**
         * Summed 'RFM' external fee percentages for fee code 'AB' on a date; one row, NULL when
         * nothing matches.
         */
        private static String GET_RIA_EXTERNAL_FEE_ASSET_BASED_PCT_FOR_CONTRACT = "SELECT SUM(CEFSH.CHARGE_FEE_PCT) AS EXTERNAL_FEE_ASSET_BASED_PCT "
            + "FROM   PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST CEFSH "
            + "WHERE  CEFSH.FEE_CATEGORY_CODE = 'RFM' "
            + "       AND CEFSH.FEE_CODE IN ( 'AB' ) "
            + "       AND CEFSH.CONTRACT_ID = ? "
            + "      AND CEFSH.START_DATE <= ? "
            + "       AND CEFSH.END_DATE > ? ";
        
        /**
         * Summed 'RFM' external fee percentages for fee code 'SS' on a date; one row, NULL when
         * nothing matches.
         */
        private static String GET_RIA_EXTERNAL_FEE_SALES_SERVICE_PCT_FOR_CONTRACT = "SELECT SUM(CEFSH.CHARGE_FEE_PCT) AS EXTERNAL_FEE_SALES_SERVICE_PCT "
            + "FROM   PSW100.CONTRACT_EXTERNAL_FEE_SOURCE_HIST CEFSH "
            + "WHERE  CEFSH.FEE_CATEGORY_CODE = 'RFM' "
            + "       AND CEFSH.FEE_CODE IN ( 'SS' ) "
            + "       AND CEFSH.CONTRACT_ID = ? "
            + "      AND CEFSH.START_DATE <= ? "
            + "       AND CEFSH.END_DATE > ? ";

        /**
         * Summed requested fee percentages for role 400001 on a date. getRiaBpsFeeForContract adds
         * this to the RIA percentage to form the divisor of its blend.
         */
        private static String GET_RIA_TPA_FEE_PCT_FOR_CONTRACT = "SELECT SUM(TPA_PC.REQUESTED_FEE_PCT) AS TPA_FEE_PCT "
            + "FROM   PSW100.CONTRACT_PARTY_FEE_BASIS_HIST TPA_PC "
            + "WHERE  TPA_PC.PARTY_ROLE_TYPE_CODE = 400001 "
            + "       AND TPA_PC.CONTRACT_ID = ? "
            + "      AND TPA_PC.START_DATE <= ? "
            + "       AND TPA_PC.END_DATE > ? ";

        /**
         * Instructions for one fee code in force on a date, left-joined to month-end results for
         * one exact month-end date. The five placeholders are the month end, the contract id, two
         * window dates and the fee code; getRiaCalcFees passes the month end for all three dates.
         */
        private static String GET_ALL_CONTRACT_RIA_CALC_FEES = "SELECT          CSFI.FEE_CODE               AS FEE_CODE,  "
            + "                CSFI.ANNUAL_FEE_PCT         AS ANNUAL_FEE_PCT,  "
            + "                CSFI.ANNUAL_MAX_AMT         AS ANNUAL_MAX_AMT,  "
            + "                CSFI.MONTHLY_FEE_AMT        AS INSTRUCT_MONTHLY_FEE_AMT,  "
            + "                CMSF.ANNUAL_FEE_DERIVED_PCT AS ANNUAL_FEE_DERIVED_PCT,  "
            + "                CMSF.CONTRACT_ASSETS_AMT    AS CONTRACT_ASSETS_AMT,  "
            + "                CMSF.MONTHLY_FEE_AMT        AS CALC_MONTHLY_FEE_AMT,  "
            + "                CMSF.ANNUAL_COLLECTED_AMT   AS ANNUAL_COLLECTED_AMT, "
            + "\t\t\t\t   CMSF.CONTRACT_MONTH_END_DATE AS CONTRACT_MONTH_END_DATE "
            + "FROM            PSW100.CONTRACT_SERVICE_FEE_INSTRUCT CSFI "
            + " LEFT OUTER JOIN PSW100.CONTRACT_MONTH_END_SERVICE_FEE CMSF ON  "
            + "             CSFI.CONTRACT_ID = CMSF.CONTRACT_ID AND  "
            + "             CSFI.FEE_CODE = CMSF.FEE_CODE AND  "
            + "             CMSF.CONTRACT_MONTH_END_DATE = ?"
            + " WHERE           CSFI.CONTRACT_ID = ? AND  "
            + "             CSFI.START_DATE <= ? AND  "
            + "             CSFI.END_DATE > ? AND  "
            + "             CSFI.FEE_CODE = ? "
            + " ORDER BY        CSFI.FEE_CODE,  "
            + "                CSFI.SEQ_NO          " 
            + "                FOR READ ONLY ";
        
        /**
         * Yields the contract's latest month-end date on or before the cutoff, but only when this
         * fee has a result at that month end; otherwise MAX returns NULL. Placeholders are the
         * contract id, the fee code and the cutoff date.
         */
        private static String GET_MAX_CONTRACT_MONTH_END_DATE_FOR_FEE = "SELECT MAX(CONTRACT_MONTH_END_DATE) AS MAX_CONTRACT_MONTH_END_DATE "
            + "FROM   PSW100.CONTRACT_MONTH_END_SERVICE_FEE CMSF "
            + "WHERE  CMSF.CONTRACT_ID = ? "
            + "       AND CMSF.FEE_CODE = ? "
            + "       AND CMSF.CONTRACT_MONTH_END_DATE = (SELECT MAX(CONTRACT_MONTH_END_DATE) "
            + "                                           FROM   PSW100.CONTRACT_MONTH_END_DATE CMED "
            + "                                           WHERE  CMED.CONTRACT_ID = CMSF.CONTRACT_ID "
            + "                                                  AND CMED.CONTRACT_MONTH_END_DATE <= ?)";

        
        /**
         * Party shares of each fee instruction, with firm names and a co-fiduciary flag. Its eight
         * placeholders are the contract id and two dates for the co-fiduciary check, two dates for
         * the share window, the contract id, and two dates for the instruction window. Because the
         * WHERE clause matches CSFS.PARTY_ID to an organization, only instructions with a share
         * row and a matching organization come back.
         */
        private static String GET_CONTRACT_RIA_SHARE_FEES = "WITH COFID_SELECTED(CONTRACT_ID) AS ( SELECT B.CONTRACT_ID FROM  "
                + "PSW100.COFIDUCIARY_FEATURE_HISTORY A, PSW100.CONTRACT_CS B WHERE A.PROPOSAL_NO = B.PROPOSAL_NO  "
                + "AND B.CONTRACT_ID = ? AND PRODUCT_FEATURE_START_DATE <= ? AND "
                + " PRODUCT_FEATURE_END_DATE > ? ), "
                + " COFID_PARTY_ID AS ( SELECT DISTINCT PARTY_ID FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER ) "
                + " SELECT CSFI.FEE_CODE        AS FEE_CODE, "
                + " CSFS.PARTY_ID        AS RIA_FIRM_CODE, "
                + " O.ORGANIZATION_NAME  AS RIA_FIRM_NAME, "
                + " CSFS.PARTY_SHARE_PCT AS RIA_SPLIT_PCT, "
                + " CASE WHEN (COFID.CONTRACT_ID IS NOT NULL AND (CSFS.PARTY_ID  = -1 OR CSFS.PARTY_ID IN (SELECT * FROM COFID_PARTY_ID))) THEN 'Y' ELSE 'N' END AS COFID_FEE_IND "
                + "  FROM PSW100.CONTRACT_SERVICE_FEE_INSTRUCT CSFI "
                + " LEFT OUTER JOIN COFID_SELECTED COFID ON COFID.CONTRACT_ID = CSFI.CONTRACT_ID "
                + " LEFT OUTER JOIN PSW100.CONTRACT_SERVICE_FEE_PARTY_SHARE_INSTRUCT CSFS "
                + " ON CSFI.CONTRACT_ID = CSFS.CONTRACT_ID "
                + " AND CSFS.START_DATE <= ? " 
                + " AND CSFS.END_DATE > ? "
                + " AND CSFI.SEQ_NO = CSFS.SEQ_NO, " 
                + " PSW100.ORGANIZATION O, " 
                + " PSW100.CONTRACT_CS C " 
                + " WHERE " 
                + " C.CONTRACT_ID = ? " 
                + " AND C.CONTRACT_ID = CSFI.CONTRACT_ID "
                + " AND CSFS.PARTY_ID = O.PARTY_ID  " 
                + " AND CSFI.start_date <= ?  " 
                + " AND CSFI.end_date > ? " 
                + " ORDER  BY CSFI.FEE_CODE, " 
                + " CSFI.SEQ_NO ";
        
        /**
         * Requested fee percentage and organization name for each party in role '400003' on one
         * contract and date. No parties are left out here, unlike the RIA percentage queries.
         */
        private static String GET_CONTRACT_RIA_SHARE_FEES_FOR_BPS =
            "SELECT CPFBH.PARTY_ID, "
            + "       ORG.ORGANIZATION_NAME , "
            + "       CPFBH.REQUESTED_FEE_PCT "
            + "FROM   PSW100.CONTRACT_PARTY_FEE_BASIS_HIST CPFBH, "
            + "       PSW100.ORGANIZATION ORG "
            + "WHERE  CPFBH.PARTY_ID = ORG.PARTY_ID AND "
            + "   CPFBH.CONTRACT_ID = ? AND "
            + "   CPFBH.PARTY_ROLE_TYPE_CODE = '400003' AND "
            + "   CPFBH.START_DATE <= ? AND "
            + "   CPFBH.END_DATE > ?";

        /**
         * Existence probe for withdrawal fees on a proposal. It has no amount filter, so a 'WD'
         * row with a zero amount still counts, unlike SELECT_WITHDRAWAL_PROCESSING_FEES.
         */
        private static String GET_WITHDRAWAL_PROCESSING_FEE_EXIST = "SELECT P.* "
            + "FROM   PSW100.PROPOSAL_TRANSACTION_FEE_HIST P "
            + "       LEFT OUTER JOIN PSW100.WITHDRAWAL_REASON W "
            + "                    ON P.TRANSACTION_REASON_CODE = W.WITHDRAWAL_REASON_CODE "
            + "WHERE  START_DATE <= ? "
            + "       AND END_DATE > ? "
            + "       AND PROPOSAL_NO = ? "
            + "       AND TRANSACTION_TYPE_CODE = 'WD' "
            + "FOR READ ONLY";

        /**
         * SEND indicator template: {0} is the table and {1} the key condition, both filled with
         * StringUtils.replace. Placeholders are the key and then the same date twice.
         */
        private static String SELECT_SEND_SERVICE_INDICATOR = "SELECT 1 "
            + "FROM    {0} "
            + "WHERE  {1} "
            + "       AND product_feature_type_code = 'NS' "
            + "       AND EFFECTIVE_DATE <= ? "
            + "       AND END_DATE > ? "
            + "FOR READ only";
        
        /**
         * Variant that names its columns through the p alias. It is used when the key is a
         * contract id, so the proposal feature rows are reached through contract_cs.
         */
        private static String SELECT_SEND_SERVICE_INDICATOR_WITH_INNER_JOIN = "SELECT 1 "
            + "FROM    {0} "
            + "WHERE  {1} "
            + "       AND p.product_feature_type_code = 'NS' "
            + "       AND p.EFFECTIVE_DATE <= ? "
            + "       AND p.END_DATE > ? "
            + "FOR READ only";
        
        /**
         * These three key clauses and the table fragments below are substituted into the
         * templates; each key clause takes an int as the first placeholder, the proposal number or
         * the contract id.
         */
        private static String WHERE_PROPOSAL_CLAUSE = " proposal_no = ? ";
        private static String WHERE_CONTRACT_CLAUSE = " contract_id = ? ";
        private static String WHERE_CONTRACT_CLAUSE_WITH_INNER_JOIN = " c.contract_id = ? ";
        private static String FROM_CONTRACT_PRODUCT_FEATURE_CLAUSE = "PSW100. contract_product_feature ";
        /**
         * Join that lets a contract id select the product feature rows of the contract's proposal.
         */
        private static String FROM_PROPOSAL_PRODUCT_FEATURE_INNER_JOIN_CONTRCT_CS_CLAUSE = 
            "PSW100. proposal_product_feature p inner join PSW100. contract_cs c on p.PROPOSAL_NO = c.PROPOSAL_NO";
        private static String FROM_PROPOSAL_PRODUCT_FEATURE_CLAUSE = "PSW100. proposal_product_feature ";
        /**
         * Pricing charge template filled with MessageFormat: {0} columns, {1} table, {2} key
         * clause, {3} date condition, {4} trailer. It holds no single quotes, which MessageFormat
         * would treat as quoting characters. The charge code is bound as the second placeholder in
         * every shape built from it.
         */
        private static String SELECT_SEND_SERVICE_PRICING_FEE = "SELECT {0} " 
            + " FROM   {1}" 
            + " WHERE   {2} "
            + "       AND pricing_charge_code = ? "
            + "       {3}  {4} ";
        /**
         * Participant fee bands for one managed-account feature code in force on a date, in
         * ascending order of band minimum. Placeholders are the code and then the date twice.
         */
        public static final String SELECT_MANAGED_ACCOUNTS_FEE_DETAILS = "SELECT "
            +"MA.MIN_AMT as BAND_START, MA.MAX_AMT as BAND_END, MA.ANNUAL_FEE_PCT as BAND_RATE "
            +"FROM PSW100.Managed_Accounts_Participant_Fee MA "
            +"WHERE MA.Feature_Code = ?  "
            +"AND MA.START_DT <= ? AND MA.END_DT > ? "
            +"ORDER BY MA.MIN_AMT ASC FOR READ only ";
        /**
         * Date window with an inclusive start and an exclusive end; the as-of date is bound twice,
         * as placeholders 3 and 4.
         */
        private static String WHERE_EFFECTIVE_DATE_CLAUSE_1 = "       AND START_DATE <= ? " 
            + "       AND END_DATE > ? " ;
        /**
         * Used when no date is given: {0} becomes a subquery returning the latest start date for
         * the same key and charge code.
         */
        private static String WHERE_EFFECTIVE_DATE_CLAUSE_2 = "       AND START_DATE = ({0}) ";
        /**
         * Columns that getSENDServiceFeeInfo reads by name. SELECT_CLAUSE_2 serves only the
         * subquery placed into WHERE_EFFECTIVE_DATE_CLAUSE_2.
         */
        private static String SELECT_CLAUSE_1 = " pricing_charge_pct, start_date, pricing_option_code ";
        private static String SELECT_CLAUSE_2 = " max(start_date) ";
        private static String FOR_READ_ONLY_CLAUSE = " FOR READ only ";
        private static String FROM_PROPOSAL_PRICING_CHARGE_HIST_CLAUSE = "PSW100. proposal_pricing_charge_hist ";
        private static String FROM_CONTRACT_PRICING_CHARGE_HIST_CLAUSE = "PSW100. contract_pricing_charge_hist ";
        /**
         * Charge codes bound as placeholder 2, and again as 4 when the subquery is used: the
         * regular SEND fee and its override.
         */
        private static String SEND_SERVICE_PRICING_CHARGE_CODE = "NGS";
        private static String OVERRIDE_SEND_SERVICE_PRICING_CHARGE_CODE = "ONGS";
        
        /**
         * Eligible employee count for feature 'NGS' in force on a date, read from the
         * stored-procedure schema. Placeholders are the date twice and then the proposal number.
         */
        private static String NUMBER_OF_ELIGIBLE_EMPLOYEES = "SELECT numelgee AS NO_OF_ELIGIBLE_EMP "
        	+ "from " + APOLLO_SCHEMA_NAME + ".vlp1224 WHERE  spefeacd = 'NGS'  "
        	+ "       AND feastdt <= ? " 
        	+ "       AND feaendt > ? " 
        	+ "       AND propno = ? FOR READ only";
        
        /**
         * Requested fee percentage for parties 64989, 64991 or -1 in role '400003', in force on
         * the proposal's print date; the only placeholder is the proposal number.
         */
        private static String WILSHIRE_FEE_FOR_PROPOSAL = "SELECT PP.proposal_no       AS PROP_NO, " 
        	+ "PP.requested_fee_pct AS REQ_PCT " 
        	+ "FROM   psw100.proposal_party_fee_basis_hist PP " 
        	+ "WHERE  party_id IN ( 64989, 64991, -1 ) " 
        	+ " AND party_role_type_code = '400003' " 
        	+ " AND PP.start_date <= (SELECT proposal_print_date " 
        	+ " FROM   psw100.proposal P " 
        	+ " WHERE  P.proposal_no = PP.proposal_no) " 
        	+ " AND PP.end_date > (SELECT proposal_print_date " 
        	+ " FROM   psw100.proposal P " 
        	+ " WHERE  P.proposal_no = PP.proposal_no) " 
        	+ " AND PP.proposal_no = ? FOR READ only";
        
        private static String WILSHIRE_FEE_FOR_CONTRACT = 
        	"SELECT CP.contract_id       AS CONTRACT_ID, " 
        	+ "CP.requested_fee_pct AS REQ_FEE_PCT " 
        	+ "FROM   psw100.contract_party_fee_basis_hist CP " 
        	+ "WHERE  party_id IN ( 64989, 64991 ) " 
        	+ "       AND party_role_type_code = '400003' " 
        	+ "       AND CP.start_date <= ? " 
        	+ "       AND CP.end_date > ? "
        	+ "      AND CP.contract_id = ? FOR READ only";
        /**
         * Withdrawal fee template; MessageFormat puts the contract or proposal clause into {0}.
         * That works only because the text has no single quotes, with the transaction type bound
         * as placeholder 4 instead of written as a literal. Only positive amounts are listed,
         * sorted by long description.
         */
        private static String SELECT_WITHDRAWAL_PROCESSING_FEES = "SELECT P.transaction_type_code       AS TYPE_CODE, "
            + "       P.transaction_reason_code     AS REASON_CODE, "
            + "       P.transaction_fee_amt         AS FEE_AMOUNT, "
            + "       W.withdrawal_reason_desc_long AS LONG_DESC "
            + "FROM   psw100.proposal_transaction_fee_hist P "
            + "       LEFT OUTER JOIN psw100.withdrawal_reason W "
            + "                    ON P.transaction_reason_code = W.withdrawal_reason_code "
            + "WHERE  start_date <= ? "
            + "       AND end_date > ? "
            + "       AND transaction_fee_amt > 0.00 "
            + "       {0} "
            + "       AND transaction_type_code = ? "
            + "ORDER  BY long_desc FOR READ only";
        /**
         * Same as SELECT_WITHDRAWAL_PROCESSING_FEES except that the amount test is >= 0.00, so
         * reasons with a zero fee are listed as well.
         */
        private static String SELECT_SYSTEMATIC_WITHDRAWAL_PROCESSING_FEES = "SELECT P.transaction_type_code       AS TYPE_CODE, "
            + "       P.transaction_reason_code     AS REASON_CODE, "
            + "       P.transaction_fee_amt         AS FEE_AMOUNT, "
            + "       W.withdrawal_reason_desc_long AS LONG_DESC "
            + "FROM   psw100.proposal_transaction_fee_hist P "
            + "       LEFT OUTER JOIN psw100.withdrawal_reason W "
            + "                    ON P.transaction_reason_code = W.withdrawal_reason_code "
            + "WHERE  start_date <= ? "
            + "       AND end_date > ? "
            + "       AND transaction_fee_amt >= 0.00 "
            + "       {0} "
            + "       AND transaction_type_code = ? "
            + "ORDER  BY long_desc FOR READ only";
        private static String WHERE_CONTRACT_WITHDRAWAL_PROCESSING_FEES_CLUASE = "       AND contract_id = ?";
        private static String WHERE_PROPOSAL_WITHDRAWAL_PROCESSING_FEES_CLUASE = "       AND PROPOSAL_NO = ?";
        /**
         * Contract assets at the latest month end on or before the bound date, so a date between
         * month ends falls back to the previous month end. Placeholders are the contract id and
         * the date.
         */
        private static String SELECT_CONTRACT_ASSETS_FEES = "SELECT  (GTD_FUND_BALANCE_AMT + POOLED_FUND_BALANCE_AMT + LSA_BALANCE_AMT) AS CONTRACT_ASSETS "
        	+ " FROM PSW100. CONTRACT_MONTH_END_BALANCE a "
        	+ " WHERE CONTRACT_ID = ? "
        	+ " AND CONTRACT_MONTH_END_DATE = (select max(CONTRACT_MONTH_END_DATE) "
        	+ " FROM PSW100. CONTRACT_MONTH_END_BALANCE WHERE CONTRACT_MONTH_END_DATE<= ? AND "
        	+ " CONTRACT_ID = a.CONTRACT_ID) "
        	+ " FOR FETCH ONLY ";
                
        /**
         * Sum of 'MPF' fee amounts over four feature types in force on a date; one row, NULL when
         * nothing matches.
         */
        private static String SELECT_SMALL_PLAN_PPT_FEE = "SELECT SUM(FEATURE_FEE_AMT) AS FEEAMT "
            + "FROM PSW100. CONTRACT_FEATURE_FEE_HIST " 
            + " WHERE CONTRACT_ID = ? "
            + " AND PRODUCT_FEATURE_TYPE_CODE IN ('SPF','XSF','EDT','XED') " 
            + "AND PRODUCT_FEATURE_FEE_TYPE_CODE  = 'MPF'  " 
            + " AND START_DATE <= ? " 
            + "AND END_DATE > ? "
            + " FOR FETCH ONLY ";
        
        /**
         * Sum of 'RKF' fee amounts for the two flat-dollar feature types with sub-feature 'FDF',
         * in force on a date; one row, NULL when nothing matches.
         */
        private static String SELECT_FLAT_DOLLAR_FEE = "SELECT SUM(FEATURE_FEE_AMT) AS FEEAMT "
            + "FROM PSW100. CONTRACT_FEATURE_FEE_HIST " 
            + " WHERE CONTRACT_ID = ? "
            + " AND PRODUCT_FEATURE_TYPE_CODE IN ( 'FDF', 'XDF' ) " 
            + " AND PRODUCT_SUB_FEATURE_TYPE_CODE = 'FDF' " 
            + " AND PRODUCT_FEATURE_FEE_TYPE_CODE  = 'RKF' "
            + "  AND START_DATE <= ? "
            + " AND END_DATE > ? "
            + " FOR FETCH ONLY ";

		/**
		 * Loan recordkeeping fees for one contract, filtered by the business date from the
		 * run-date table instead of a bound date; the only placeholder is the contract id. The fee
		 * range columns hold yyyymmdd numbers that are cast and turned into dates, so each range
		 * acts as a validity period. Amounts are summed per range and labelled
		 * LOAN_FLAT_FEE_LATEST when the range ends on or after the far-future date, otherwise
		 * LOAN_FLAT_FEE. Only ranges that have started by the business date are kept.
		 */
		private static String SELECT_LOAN_RECORD_KEEPING_FEE = "("
			+"SELECT CASE WHEN TO_DATE("
			+ "CHAR(CAST(t1023_cff.feature_fee_range_max_amt AS DECIMAL(8,0)))"
			+", 'YYYYMMDD')  >= '9999-12-31' THEN 'LOAN_FLAT_FEE_LATEST'"
			+" ELSE 'LOAN_FLAT_FEE' "
			+"END 			AS FEE_DESCRIPTION, "
		    +" Sum(t1023_cff.feature_fee_amt) AS FEE_AMOUNT, "
		    +" To_date(CHAR(CAST(t1023_cff.feature_fee_range_min_amt AS DECIMAL(8,0))),'YYYYMMDD') AS FROM_DATE,"
		    +" TO_DATE(CHAR(CAST(t1023_cff.feature_fee_range_max_amt AS DECIMAL(8,0))),'YYYYMMDD') AS TO_DATE "   
		    + "FROM   psw100.contract_feature_fee_hist t1023_cff "
		    + " WHERE  t1023_cff.product_feature_type_code IN ( 'LRK', 'XRK' ) " 
		    + " AND t1023_cff.product_feature_fee_type_code = 'LRC' " 
		    + " AND t1023_cff.start_date <= " 
		    + " (SELECT batch_cycle_run_date "
		    + "FROM   psw100.apollo_rundate t0103 " 
		    + "WHERE             t0103.batch_run_environment = 'APOLLO' " 
		    + "AND t0103.batch_cycle_id = 'BUSDATE') " 
		    + "AND t1023_cff.end_date > " 
		    + "(SELECT batch_cycle_run_date " 
		    + "FROM   psw100.apollo_rundate t0103 " 
		    + "WHERE  t0103.batch_run_environment = 'APOLLO' " 
		    + "AND t0103.batch_cycle_id = 'BUSDATE') " 
		    +" AND t1023_cff.contract_id = ? "
		    +" AND To_date(CHAR(CAST(t1023_cff.feature_fee_range_min_amt AS" 
    	    +" DECIMAL(8, 0))),"
            + " 'YYYYMMDD') <= (SELECT batch_cycle_run_date"
            + " FROM   psw100.apollo_rundate t0103 "
            + "WHERE  t0103.batch_run_environment = 'APOLLO' "
            + " AND t0103.batch_cycle_id = 'BUSDATE') "
            + " GROUP  BY t1023_cff.contract_id, "
            + "           t1023_cff.feature_fee_range_min_amt, "
            + "          t1023_cff.feature_fee_range_max_amt "
            + " ORDER  BY t1023_cff.contract_id, "
            + "          t1023_cff.feature_fee_range_min_amt, "
            + "          t1023_cff.feature_fee_range_max_amt "
            + ") "
            + " FOR FETCH ONLY ";
		
        /**
         * Proposal form of SELECT_SMALL_PLAN_PPT_FEE, checked against the proposal's print date
         * instead of a bound date.
         */
        private static final String GET_SMALL_PLAN_PER_PARTICIPANT_FEE_FOR_PROPOSAL = "SELECT SUM(FEATURE_FEE_AMT) AS FEEAMT "
            + "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY PFFH, PSW100.PROPOSAL P "
            + "WHERE P.PROPOSAL_NO = ? AND P.PROPOSAL_NO = PFFH.PROPOSAL_NO "
            + "AND PFFH.PRODUCT_FEATURE_TYPE_CODE IN ('SPF','XSF','EDT','XED') " 
            + " AND PFFH.PRODUCT_FEATURE_FEE_TYPE_CODE  = 'MPF' "
            + "AND PFFH.EFFECTIVE_DATE <= P.PROPOSAL_PRINT_DATE  AND PFFH.END_DATE > P.PROPOSAL_PRINT_DATE  "
            + "FOR FETCH ONLY ";
        
        /**
         * Proposal form of SELECT_FLAT_DOLLAR_FEE, checked against the proposal's print date.
         */
        private static final String GET_ANNUAL_FLAT_DOLLAR_FEE_FOR_PROPOSAL = "SELECT SUM(FEATURE_FEE_AMT) AS SUMFEEAMT "
            + "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY PFFH, PSW100.PROPOSAL P "
            + "WHERE P.PROPOSAL_NO = ? AND P.PROPOSAL_NO = PFFH.PROPOSAL_NO "
            + "AND PFFH.PRODUCT_FEATURE_TYPE_CODE IN ('FDF','XDF')  " 
            + " AND PFFH.PRODUCT_SUB_FEATURE_TYPE_CODE = 'FDF' "
            + "AND PFFH.PRODUCT_FEATURE_FEE_TYPE_CODE  = 'RKF' "
            + "AND PFFH.EFFECTIVE_DATE <= P.PROPOSAL_PRINT_DATE  AND PFFH.END_DATE > P.PROPOSAL_PRINT_DATE "
            + "FOR FETCH ONLY ";
        
        
        /**
         * Installation fee for feature 'SUF' whose sub-feature and fee type codes are empty
         * strings. It is not summed, so the caller reads only the first row.
         */
        private static final String GET_INSTALLATION_FEE_FOR_PROPOSAL = "SELECT FEATURE_FEE_AMT AS INSTALLATIONFEE "
            + "FROM PSW100.PROPOSAL_FEATURE_FEE_HISTORY PFFH, PSW100.PROPOSAL P "
            + "WHERE P.PROPOSAL_NO = ? AND P.PROPOSAL_NO = PFFH.PROPOSAL_NO "
            + "AND PFFH.PRODUCT_FEATURE_TYPE_CODE = 'SUF'  " 
            + " AND PFFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '' "
            + "AND PFFH.PRODUCT_FEATURE_FEE_TYPE_CODE  = '' " 
            + "AND PFFH.EFFECTIVE_DATE <= P.PROPOSAL_PRINT_DATE  AND PFFH.END_DATE > P.PROPOSAL_PRINT_DATE "
            + "FOR FETCH ONLY ";
        
        
	/**
	 * Execute a stored procedure to look up contract fees according to specific
	 * contract number and as of date.
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @param contractDetails
	 * 
	 * @return
	 * @throws SystemException
	 */
	public static ContractFee getContractFees(int contractId, Date asOfDate,
			ContractDetails contractDetails) throws SystemException, ContractNotApplicableExeption {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFees");
		}
		ContractFee contractFee = null;

		Connection connection = null;

        CallableStatement callableStatement = null;

        try {
            long beforeCall = System.currentTimeMillis();
            // Read-uncommitted connection to the stored-procedure data source; the catch and
            // finally below also cover a failure here.
            connection = getReadUncommittedConnection(className, "jdbc/apollo");

			callableStatement = connection
					.prepareCall(GET_CONTRACT_FEE_DETAILS);

			// The procedure takes the as-of date as yyyy-MM-dd text rather than as a SQL date.
			String date = new SimpleDateFormat(dateFormat.toPattern()).format(asOfDate);
			// index advances after every bind, so the order of the lines below is the parameter
			// order: 1 control block, 2 contract id, 3 date, 4 assets, 6 participant count, 7 to
			// 14 indicator codes, 15 and 16 the packed fee lists.
			int index = 1;
			callableStatement.registerOutParameter(index++, Types.CHAR);
            callableStatement.setInt(index++, contractId);
			callableStatement.setString(index++, date);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.INTEGER);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.VARCHAR);
			callableStatement.registerOutParameter(index++, Types.VARCHAR);
			callableStatement.execute();

            long afterCall = System.currentTimeMillis();
            if(logger.isInfoEnabled())
                logger.info("IPI Performance Trace - "+ APOLLO_SCHEMA_NAME +".CONTRACT_FEE_DETAILS StoredProc, Start time=" + beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall-beforeCall) + " ms");

            // Only the first two characters of the control block decide success; any prefix other
            // than OK, in any letter case, is treated as an error.
            String controlBlock = callableStatement.getString(1);
            if (!OK.equalsIgnoreCase(controlBlock.substring(0, 2))) {

                logger.error("Exception details for contract # " + contractId + " are : " + controlBlock);
                String controlBlockMessage = "Exception details are " + getControlBlockMessage(controlBlock);

                String errorType= controlBlock.substring(0, 2);

                // An AP error means the input contract is not valid
                if (StringUtils.equals("AP", StringUtils.trimToEmpty(errorType))) {
                    logger.error("Contract not valid in getContractFees call. Input parameters  are:  contractId:"
                            + contractId + ", asOfDate:" + asOfDate);
                    throw new ContractNotApplicableExeption(controlBlockMessage);
                }

				// Every other code becomes an SQLException with SQL state "0". The catch below
				// handles it like a driver failure and rethrows a SystemException that still
				// carries the decoded control block.
				throw new SQLException(controlBlockMessage, "0");
			}

			// Reached only after an OK prefix; the parser also writes into the caller's
			// contractDetails, which must therefore not be null.
			contractFee = convertStoreProcOutputParameterToContractFee(
					contractDetails, callableStatement);

		} catch (SQLException sqlException) {
            logger.error("Problem occurred during getContractFees method call. Input parameters  are:  contractId:"
                    + contractId + ", asOfDate:" + asOfDate, sqlException);
			throw new SystemException(
                    sqlException,
                    "Problem occurred during getContractFees method call. Input parameters  are: contractId:"
                    + contractId + ", asOfDate:" + asOfDate);
		} finally {
			// Close database connection and statement
			close(callableStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractFees");
		}
		// After a normal exit contractFee is set, because every path with a non-OK control block
		// throws before this point.
		return contractFee;
	}

	/**
	 * This method return command block error code and exception message based
	 * on controlBlock information passed to this method.
	 * 
	 * @param controlBlock
	 * @return
	 */
	private static String getControlBlockMessage(String controlBlock) {
		// The raw block is kept in the message in all cases. The labelled parts are added only
		// when the block has at least 95 characters, the length substring(15, 95) needs. For
		// example, a 120-character block gets offsets 2 to 6 as the return code, 7 to 14 as the
		// module and 15 to 94 as the text, while an 80-character block comes back unchanged.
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
	 * This method take CallableStatement and assign parameters to fee attributes
	 * present in contract fee bean and return populated contract fee.
	 * 
	 * @param contractDetails
	 * @param callableStatement
	 * @return
	 * @throws SQLException
	 */
	private static ContractFee convertStoreProcOutputParameterToContractFee(
			ContractDetails contractDetails,
			CallableStatement callableStatement) throws SQLException {

		// Retrieve the contract detail information
		contractDetails.setContractAssets(callableStatement
				.getBigDecimal(4));
		// Output indexes must match the registrations in getContractFees: 4 is the DECIMAL asset
		// amount, 6 the INTEGER participant count, and 7 to 14 the CHAR indicators read below.
		contractDetails.setNumberOfParticipants(callableStatement
				.getInt(6));
		contractDetails.setSvfIndicator(callableStatement
				.getString(7));
		contractDetails.setGiaIndicator(callableStatement
				.getString(8));
		contractDetails.setGiflVersion(callableStatement
				.getString(9));
		contractDetails.setStmtFrequency(callableStatement
				.getString(10));
		contractDetails.setPricingMethodCode(callableStatement
				.getString(11));
		contractDetails.setPricingOptionCode(callableStatement
				.getString(12));
		contractDetails.setPureJhAdjustmentIndicator(callableStatement
				.getString(13));
		contractDetails.setTrusteeFeeIndicator(callableStatement
				.getString(14));

		// If we have value for feeDetails then split by | to get individual
		// fee.
		List<FeeDetail> feeDetails = new ArrayList<FeeDetail>();
		// Packed list of fee records: records are separated by "|" and fields by commas. For
		// example "A1,M,P,0.25|B2,A,D,100" gives two FeeDetail entries.
		String strFeeDetails = callableStatement
				.getString(15);
		// A null list leaves the result as an empty list rather than null.
		if (strFeeDetails != null) {
			String[] feeDetailsArray = strFeeDetails.split(VERTICAL_BAR);
			for (String strFeeDetail : feeDetailsArray) {
				FeeDetail feeDetail = new FeeDetail();
				// Trailing empty strings are dropped by split, so a record such as "A1,M,P,"
				// yields three fields and the length test below skips it.
				String[] feeDataArray = strFeeDetail.split(COMMA);
				// If fee delimited by comma have 4 attributes, then only we
				// will create fee
				if (feeDataArray.length == 4) {

					feeDetail.setFeeCode(StringUtils.trimToEmpty(feeDataArray[0]));
					feeDetail.setPaymentType(StringUtils.trimToEmpty(feeDataArray[1]));
					feeDetail.setAmountType(StringUtils.trimToEmpty(feeDataArray[2]));
					// The amount is trimmed first. An empty or non-numeric fourth field makes new
					// BigDecimal throw NumberFormatException, which is unchecked and so is not
					// caught by the SQLException handler in getContractFees.
					feeDetail.setAmountValue(new BigDecimal(StringUtils.trim(feeDataArray[3])));
					feeDetails.add(feeDetail);

				}
			}
		}

		// If we have value for discontinuaceFees then split by | to get
		// individual discontinuaceFee.
		List<DiscontinuaceFee> discontinuaceFees = new ArrayList<DiscontinuaceFee>();
		// Discontinuance records use the same separators with three fields, minimum year, maximum
		// year and amount; the two years are kept as untrimmed text.
		String strDiscontinuaceFees = callableStatement
				.getString(16);
		if (strDiscontinuaceFees != null) {
			String[] discontinuaceFeesArray = strDiscontinuaceFees
					.split(VERTICAL_BAR);
			for (String strDiscontinuaceFee : discontinuaceFeesArray) {
				DiscontinuaceFee discontinuaceFee = new DiscontinuaceFee();
				String[] discontinuaceFeeArray = strDiscontinuaceFee
						.split(COMMA);
				// If fee delimited by comma have 3 attributes, then only we
				// will create discontinuace fee.
				if (discontinuaceFeeArray.length == 3) {
					discontinuaceFee.setMinimumYear(discontinuaceFeeArray[0]);
					discontinuaceFee.setMaximumYear(discontinuaceFeeArray[1]);
					String value = StringUtils.trim(discontinuaceFeeArray[2]);
					// A blank amount leaves the amount unset while the entry is still added. For
					// example "1,3, " splits into three fields, the last trimmed to empty, whereas
					// "1,3," splits into two and is skipped.
					if (StringUtils.isNotEmpty(value)) {
							discontinuaceFee.setAmountValue(new BigDecimal(value));
					}

					discontinuaceFees.add(discontinuaceFee);

				}
			}
		}

		// Create contract fee and retrieve the contract information
		ContractFee contractFee = new ContractFee();
		// The returned ContractFee carries only the two lists; every other output went into
		// contractDetails.
		contractFee.setContractFeeDetails(feeDetails);
		contractFee.setDiscontinuaceFees(discontinuaceFees);

		return contractFee;
	}

	/**
	 * This method executes query on the recordkeeping_fee_wording table and
	 * return the list of DBFee bean.
	 * 
	 * @param asOfDate
	 * @return
	 * 
	 * @throws SystemException
	 */
	public static List<DBFee> getDefinedBenefitFees(Date asOfDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDefinedBenefitFees");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		DBFee dbFee;

		// Declare the list
		List<DBFee> dbFees = new ArrayList<DBFee>();

		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(SELECT_DB_FEES);
			// Both window placeholders get the same instant, converted to java.sql.Date.
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.execute();

			// retrieve result set
			result = statement.getResultSet();
			// With no rows the method returns an empty list, never null.
			if (result != null) {
				while (result.next()) {
					// create data object
					dbFee = new DBFee();
					dbFee.setFeeCode(result.getString("fee_code"));
					dbFee.setAmountValue(result.getBigDecimal("fee_amount"));
					dbFee.setCostLivingBandMin(result
							.getBigDecimal("cost_living_adj_band_min"));
					dbFee.setCostLivingBandMax(result
							.getBigDecimal("cost_living_adj_band_max"));

					// Add into list
					dbFees.add(dbFee);
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"FundFeeDao.getDefinedBenefitFees Failed asOfDate - "
							+ asOfDate);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDefinedBenefitFees");
		}
		return dbFees;
	}

	public static BigDecimal getContractLevelBalanceForActiveContracts(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractLevelBalanceForActiveContracts");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		BigDecimal contractLevelBalance = null;

		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn
					.prepareStatement(GET_CONTRACT_LEVEL_BALANCE_FOR_ACTIVE_CONTRACTS);
			// The contract id is used in both common table expressions, so it is bound twice.
			statement.setInt(1, contractId);
			statement.setInt(2, contractId);
			statement.execute();

			// retrieve result set
			result = statement.getResultSet();
			// The query yields a single row; null is returned when that row's value is NULL or
			// when no row comes back.
			if (result != null && result.next()) {
				contractLevelBalance = result.getBigDecimal("CONTRACT_ASSETS");
			}

		} catch (SQLException exception) {
			logger
					.error("ContractFeeDao.getContractLevelBalanceForActiveContracts method Failed. Parameters contractId - "
							+ contractId);
			throw new SystemException(
					exception,
					"ContractFeeDao.getContractLevelBalanceForActiveContracts Contract level balance method Failed");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractLevelBalanceForActiveContracts");
		}
		return contractLevelBalance;

	}

	public static BigDecimal getXabAmountForProposal(int proposalNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getXabAmountForProposal");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		BigDecimal xabAmount = null;

		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(GET_XAB_AMOUNT_FOR_PROPOSAL);
			statement.setInt(1, proposalNumber);
			statement.execute();

			// retrieve result set
			result = statement.getResultSet();
			// Only the first matching row is read, and null is returned when nothing matches.
			if (result != null && result.next()) {
				xabAmount = result.getBigDecimal("XABAMOUNT");
			}

		} catch (SQLException exception) {
			logger.error("ContractFeeDao.getXabAmountForProposal method Failed. Parameters proposalNumber - "
							+ proposalNumber);
			throw new SystemException(
					exception,
					"ContractFeeDao.getXabAmountForProposal XABAMOUNT for proposal method Failed");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getXabAmountForProposal");
		}
		return xabAmount;

	}
	
	public static BigDecimal getContractAssetsForActiveContracts(int contractId, Date asOfDate)
	throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAssetsForActiveContracts");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		BigDecimal contractLevelBalance = null;
		
		
		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(GET_CONTRACT_ASSETS);
			statement.setInt(1, contractId);
			// The month-end date must match exactly; a date that is not a stored month end gives
			// null.
			statement.setDate(2, getSqlDate(asOfDate));
			statement.execute();
			
			// retrieve result set
			result = statement.getResultSet();
			if (result != null && result.next()) {
				contractLevelBalance = result.getBigDecimal("CONTRACT_ASSETS");
			}

		} catch (SQLException exception) {
			logger
					.error("ContractFeeDao.getContractAssetsForActiveContracts method Failed. Parameters contractId - "
							+ contractId + ", asOfDate:" + asOfDate);
			throw new SystemException(
					exception,
					"ContractFeeDao.getContractAssetsForActiveContracts Contract level balance method Failed");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractAssetsForActiveContracts");
		}
		return contractLevelBalance;

	}
	
	public static BigDecimal getDBCFactor()
	throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDBCFactor");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		BigDecimal dbcFactor = null;
		
		
		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(GET_DBC_FACTOR);
			// There are no parameters, because the query compares against the database's current
			// date, not the JVM clock.
			statement.execute();
			
			// retrieve result set
			result = statement.getResultSet();
			if (result != null && result.next()) {
				dbcFactor = result.getBigDecimal(
				"NUMERIC_VALUE");
			}

		} catch (SQLException exception) {
			logger
					.error("ContractFeeDao.getDBCFactor method Failed");
			throw new SystemException(
					exception,
					"ContractFeeDao.getDBCFactor Failed");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDBCFactor");
		}
		return dbcFactor;

	}

    public static void retriveSupportingDataFromFeeDisclosureTables(
        FeeData feeData) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> retriveSupportingDataFromFeeDisclosureTables");
        }


        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;


        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            // create statement
            statement = conn.prepareStatement(GET_FEE_PDF_DATA_FOR_AS_OF_DATE);
            // feeData must already carry a contract id, an as-of date, contract details and a
            // contract fee; the last two are updated in place.
            statement.setInt(1, feeData.getContractId());
            statement.setDate(2, new java.sql.Date(feeData.getAsOfDate().getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            // With no row nothing is written, so values already held in feeData are kept.
            if (result != null && result.next()) {
                feeData.getContractDetails().setContractAssets(result.getBigDecimal("TOTAL_ASSET"));
                // A NULL count reads as 0, as JDBC getInt does for SQL NULL.
                feeData.getContractDetails().setNumberOfParticipants(result.getInt("LIVES_COUNT"));
                feeData.getContractFee().setAverageAmcRate(
                		result.getBigDecimal("ASSET_MANAGEMENT_CHARGE_AVG_PCT"));
                feeData.getContractFee().setAverageJHRevenue(
                result.getBigDecimal("JH_REVENUE_AVG_PCT"));
            }

        } catch (SQLException exception) {
            logger
                    .error("retriveSupportingDataFromFeeDisclosureTables method "
                    		+ "Failed. Parameters contractNumber - "
                            + feeData.getContractId());
            throw new SystemException(
                    exception,
                    "retriveSupportingDataFromFeeDisclosureTables "
                    		+"retriveSupportingDataFromFeeDisclosureTables  method Failed");

        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- retriveSupportingDataFromFeeDisclosureTables");
        }

    }
    
    
    public static DMAPPricingDetails getProposalDMAPdata(int proposalNo, String discountCode, 
			Date effectiveDate, boolean spaInd) throws SystemException {

		Connection connection = null;

		CallableStatement callableStatement = null;

		DMAPPricingDetails dmapPricingDetails = null;
		
		// The procedure takes the effective date as yyyy-MM-dd text in input 3.
		String effectiveDateString = DateRender.formatByPattern(effectiveDate,"", "yyyy-MM-dd");

		try {
			connection = getReadUncommittedConnection(className, "jdbc/apollo");

			callableStatement = connection
					.prepareCall(LP_DISCNT_ELIGIBLE_INQ);

			int index = 1;
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.setDouble(index++, proposalNo);
			callableStatement.setString(index++, effectiveDateString);
			callableStatement.setString(index++, discountCode);
			// The boolean flag is sent as "Y" or "N".
			callableStatement.setString(index++, spaInd ? ("Y") : ("N"));
			
			// Inputs 6 to 20 are fixed values sent on every call; only inputs 2 to 5 depend on the
			// arguments.
			callableStatement.setString(index++, "D");
			callableStatement.setString(index++, "D");
			callableStatement.setString(index++, " ");
			callableStatement.setString(index++, "D");
			callableStatement.setDouble(index++, 0.0);
			callableStatement.setString(index++, "D");
			callableStatement.setDouble(index++, 0.0);
			callableStatement.setString(index++, "D");
			callableStatement.setString(index++, "N");
			callableStatement.setString(index++, "D");
			callableStatement.setString(index++, " ");
			callableStatement.setString(index++, " ");
			
			callableStatement.setString(index++, "D");
			callableStatement.setString(index++, " ");
			callableStatement.setString(index++, " ");
			
			// Outputs 21 to 45. Their types must line up with the procedure, because
			// populateProposalDMAPdata reads several of them back by name.
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.CHAR);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			callableStatement.registerOutParameter(index++, Types.DECIMAL);
			
			callableStatement.execute();
			// Codes 1012 and 1013 come back inside the result object instead of as an exception;
			// every other failure is rethrown as SystemException.
			dmapPricingDetails = populateProposalDMAPdata(callableStatement);
		} catch (SQLException sqlException) {
			throw new SystemException(
					sqlException,
					"Problem occurred during getContractFees method call. Input parameters  are: Proposal No:"
					+ proposalNo);
		} finally {
			// Close database connection and statement
			close(callableStatement, connection);
		}
		return dmapPricingDetails;

	}
    
    private static DMAPPricingDetails populateProposalDMAPdata(CallableStatement callableStatement) throws SQLException {
		DMAPPricingDetails  pricingDetails = new DMAPPricingDetails();
		String controlBlock = callableStatement.getString(1);
		// An 'AP' prefix is told apart by the four characters at offsets 3 to 6. Codes 1012 and
		// 1013 return an object holding only that error code, with every other field at its
		// default, and any other AP code fails with the decoded control block.
		if (StringUtils.equals("AP", controlBlock.substring(0, 2))) {
            if (StringUtils.equals("1012", controlBlock.substring(3,7))) {
                pricingDetails.setErrorCode("1012");
                return pricingDetails;
            } else if (StringUtils.equals("1013", controlBlock.substring(3,7))) {
                pricingDetails.setErrorCode("1013");
                return pricingDetails;
            } else {
            	String controlBlockMessage = "Exception details are " + getControlBlockMessage(controlBlock);
                throw new SQLException(controlBlockMessage);
            }
        } else if (!OK.equalsIgnoreCase(controlBlock.substring(0, 2))) {
        	String controlBlockMessage = "Exception details are " + getControlBlockMessage(controlBlock);
			
			throw new SQLException(controlBlockMessage);
		}
		// These outputs are read by parameter name, so the names must match the names the
		// procedure declares.
		String discountEffectiveDate =  callableStatement.getString("DISCOUNT_EFFDT");
		String discountImplementDate =  callableStatement.getString("DISCOUNT_IMPLE_DATE");
		String dmapCreditIndicator = callableStatement.getString("DMAP_CREDIT_IND");
		// Blank strings are not copied, so the bean keeps its defaults for them.
		if (StringUtils.isNotBlank(dmapCreditIndicator)) {
			pricingDetails.setDmapCreditIndicator(dmapCreditIndicator);
		}
		if (StringUtils.isNotBlank(discountImplementDate)) {
			pricingDetails.setDiscountImplementDate(discountImplementDate);
		}
		if (StringUtils.isNotBlank(discountEffectiveDate)) {
			pricingDetails.setDiscountEffectiveDate(discountEffectiveDate);
		}

		// Selected only when the value is "Y" in any letter case; null or any other value gives
		// false.
		if (StringUtils.equalsIgnoreCase("Y", 
				callableStatement.getString("DISCOUNT_SELECTED"))) {
			pricingDetails.setDiscountSelected(true);
		} else {
			pricingDetails.setDiscountSelected(false);
		}

		// Eligible when the value is "Y" or "O", ignoring letter case.
		String allRulesEI = callableStatement.getString("ALL_RULES_EI");
		if (StringUtils.equalsIgnoreCase("Y", 
				allRulesEI)
				|| StringUtils.equalsIgnoreCase(
						"O",
						allRulesEI)) {
			pricingDetails.setDiscountEligible(true);
		} else {
			pricingDetails.setDiscountEligible(false);
		}
		
		// The decimal outputs are copied as returned and may be null.
		pricingDetails.setDiscountSelectedPercent(callableStatement.getBigDecimal("DISCNT_CREDIT_PCT"));
		pricingDetails.setExternalTransferminimumthreshold(callableStatement.getBigDecimal("EXTRF_MIN_THOLD"));
		pricingDetails.setJHFundThresholdpercent(callableStatement.getBigDecimal("JHF_THRESHOLD_PCT"));
		pricingDetails.setParticipantCreditPercent(callableStatement.getBigDecimal("PART_CREDIT_PCT"));
		pricingDetails.setEligibleDiscountPercent(callableStatement.getBigDecimal("RULE_PRICING_PCT"));
		pricingDetails.setTrusteeCreditPercentage(callableStatement.getBigDecimal("TRUSTEE_CREDIT_PCT"));
		pricingDetails.setDiscountUsedPercentage(callableStatement.getBigDecimal("PROP_CUR_USEDPCT"));
		return pricingDetails;
	}

	public static DiscontuanceContractYearParam getContractDiscontinuanceParam(int contractId) throws SystemException  {
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
		try {

			// create connection
			conn = getDefaultConnection(
			className, "jdbc/customerService");
			
			// Uses getDefaultConnection rather than the read-uncommitted helper, as do the next
			// few lookups.
			statement = conn.prepareStatement(GET_DISCONTINUANCE_PARAM);
            statement.setInt(1, contractId);
            statement.execute();
            
            rs = statement.getResultSet();
            // Stays null when the contract has no proposal_contract row; only the first row is
            // used.
            DiscontuanceContractYearParam result = null;
            if(rs.next()) {
                java.sql.Date effectiveDate = rs.getDate("CONTRACT_EFFECTIVE_DATE");
                java.sql.Date reportYEDate = rs.getDate("PLAN_REPORTING_YEAR_END_DATE");
                String indicator = rs.getString("DISCONTINUED_YEAR_IND");
                result = new DiscontuanceContractYearParam(effectiveDate, reportYEDate, indicator);
            }
            
            rs.close();
            return result;
		}catch (SQLException e) {
	           throw new SystemException(e, 
	        		   "Fail to get the discontinunace param for " +
	        		   "contract = "+contractId +" SQL = " +
	        		   GET_DISCONTINUANCE_PARAM);
	        }
		finally {
			close(statement, conn);
		}	
	}
	
	public static PinpointContract getPinpointContract(int contractId, Date asofDate) 
	throws SystemException  {
		Connection conn = null;
        PreparedStatement statement   = null;
        ResultSet rs = null;
		try {

			// create connection
			conn = getDefaultConnection(
			className, "jdbc/customerService");
			
			statement = conn.prepareStatement(GET_PROPOSAL_PRICING_METHOD);
            statement.setInt(1, contractId);
           
            statement.setDate(2, new java.sql.Date(asofDate.getTime()));
            statement.setDate(3, new java.sql.Date(asofDate.getTime()));
            
            statement.execute();
            
            rs = statement.getResultSet();
            // An object is returned even when no pricing method is in force; its codes are then
            // left unset, and getRiaBpsFeeForContract compares the method code with "PPN".
            PinpointContract pinpointContract = new PinpointContract();
            if(rs.next()) {
            	// Codes are trimmed before storing; StringUtils.trim returns null for a null
            	// column.
            	pinpointContract.setMethodCode(StringUtils.trim(rs.getString("pricing_method_code")));
            	pinpointContract.setOptionCode(StringUtils.trim(rs.getString("pricing_option_code")));
            }
            
            rs.close();
            return pinpointContract;
		}catch (SQLException e) {
	           throw new SystemException(e, 
	        		   "Fail to get the PinpointContract = "
	        		   +contractId +" SQL = " +
	        		   GET_PROPOSAL_PRICING_METHOD);
	        }
		finally {
			close(statement, conn);
		}	
	}
	
	
	public static BigDecimal getBasicOffsetCharge(int contractId) 
	throws SystemException  {
		Connection conn = null;
        PreparedStatement statement   = null;
        ResultSet rs = null;
        BigDecimal charge = null;
        // Uses the JVM's current date, not a caller-supplied date, for both window placeholders.
        Date date = new Date();
        java.sql.Date asOfDate = new java.sql.Date(date.getTime());
		try {
			// create connection
			conn = getDefaultConnection(
			className, "jdbc/customerService");
			statement = conn.prepareStatement(GET_BASE_OFFSET_CHARGE);
            statement.setInt(1, contractId);
            statement.setDate(2, asOfDate);
            statement.setDate(3, asOfDate);
            statement.execute();
            
            rs = statement.getResultSet();
            if(rs.next()) {
            	charge = rs.getBigDecimal(1);
            }
            rs.close();
            // A NULL sum gives zero, so the result is never null.
            return charge != null ? charge : BigDecimal.ZERO;
		}catch (SQLException e) {
	           throw new SystemException(e, 
	        		   "Fail to get the BasicOffsetCharge = "
	        		   +contractId +" SQL = " +
	        		   GET_BASE_OFFSET_CHARGE);
	        }
		finally {
			close(statement, conn);
		}
	}

	
	public static BigDecimal getMonthlyBasicAssetCharge(int contractId) 
	throws SystemException  {
		Connection conn = null;
        PreparedStatement statement   = null;
        ResultSet rs = null;
        BigDecimal charge = null;
        Date date = new Date();
        java.sql.Date asOfDate = new java.sql.Date(date.getTime());
		try {
			// create connection
			conn = getDefaultConnection(
			className, "jdbc/customerService");
			
			statement = conn.prepareStatement(GET_MONTHLY_BASIC_ASSET_CHARGE);
            statement.setInt(1, contractId);
            statement.setDate(2, asOfDate);
            statement.setDate(3, asOfDate);
            statement.execute();
            
            rs = statement.getResultSet();
            // Only the first row is read; no row or a NULL value gives zero.
            if(rs.next()) {
            	charge = rs.getBigDecimal(1);
            }
            rs.close();
            return charge != null ? charge : BigDecimal.ZERO;
		}catch (SQLException e) {
	           throw new SystemException(e, 
	        		   "Fail to get the MonthlyBasicAssetCharge = "
	        		   +contractId +" SQL = " +
	        		   GET_MONTHLY_BASIC_ASSET_CHARGE);
	        }
		finally {
			close(statement, conn);
		}
	}
	
	public static Map<Integer, Map<TPAFeesBobElement, String>> getTpaFeeBoBCsvData(Integer tpaId) 
	throws SystemException  {
		// LinkedHashMap keeps the query's order by contract number for the CSV output.
		Map<Integer, Map<TPAFeesBobElement, String>> tpaFeeBoBDataMap = 
			new LinkedHashMap<Integer, Map<TPAFeesBobElement, String>>();
		Connection conn = null;
        PreparedStatement statement   = null;
        ResultSet rs = null;
		try {
			// create connection
			conn = getDefaultConnection(
			className, "jdbc/customerService");
			
			statement = conn.prepareStatement(GET_TPA_FEE_DATA);
            // The administrator id is bound twice, once to select contracts and once as the party
            // id for requested fee percentages.
            statement.setInt(1, tpaId);
            statement.setInt(2, tpaId);
            statement.execute();
            
            rs = statement.getResultSet();
            
            while(rs.next()) {
            	Map<TPAFeesBobElement, String> feeMap = null;
            	// Contracts with a pre-active status are kept only when
            	// isFundSelectionAvailableForContract finds them. That check opens a separate
            	// connection for each such row while this result set stays open.
            	if (PREACTIVE_STATUS.contains(rs.getString("contract_status_code"))) {
            		if (isFundSelectionAvailableForContract(rs.getInt("CNNO"))) {
            			feeMap = buildTpaFeeData(rs);
            		}
            	} else {
            		feeMap = buildTpaFeeData(rs);
            	}
            	if(feeMap != null ) {
            		// Keyed by contract number; a contract that appears on several rows keeps its
            		// first position in the map but holds the values of its last row.
            		tpaFeeBoBDataMap.put(rs.getInt("CNNO"), feeMap);
            	}
            }
            rs.close();
            return tpaFeeBoBDataMap;
		} catch (SQLException e) {
			 throw new SystemException(e, 
		        		   "Fail during getTpaFeeBoBCsvData = "+
		        		   tpaId +" SQL = " +
		        		   GET_TPA_FEE_DATA);
		} finally {
			close(statement, conn);
		}
	}
	
	private static Map<TPAFeesBobElement, String> buildTpaFeeData(ResultSet rs) throws SQLException {
        	Map<TPAFeesBobElement, String> feeMap = new LinkedHashMap<TPAFeesBobElement, String>();
    		
    		// Iterates the enum in declaration order, so the map's column order follows the enum;
    		// constants without a case below are left out of the map.
    		for (TPAFeesBobElement field : TPAFeesBobElement.values()) {
    			switch (field) {
    			case TPAFIRMID:
    				// Indexes follow the select list of GET_TPA_FEE_DATA: 1 administrator id, 2
    				// administrator name, 3 contract number, 4 contract name, 6 to 10 fees. Index
    				// 5, the status, is not written.
    				feeMap.put(field, rs.getString(1));
    				break;
    			case TPAFIRMNAME:
    				feeMap.put(field, escapeCommaForCsv(rs.getString(2)));
    				break;
    			case CONTRACTID:
    				feeMap.put(field, rs.getString(3));
    				break;
    			case CONTRACTNAME:
    				feeMap.put(field, escapeCommaForCsv(rs.getString(4)));
    				break;
    			case STANDINGLOANDOLLERFEE:
    				feeMap.put(field, formatToDollerScale(rs.getBigDecimal(6)));
    				break;
    			case PARTICIPANTFEE:
    				feeMap.put(field, formatToDollerScale(rs.getBigDecimal(7)));
    				break;
    			case ABFEE:
    				feeMap.put(field, formatToPercentageScale(rs.getBigDecimal(8)));
    				break;
    			case EMBEDDEDFEE:
    				feeMap.put(field, formatToPercentageScale(rs.getBigDecimal(9)));
    				break;
    			case STANDINGLOANPERCENTAGEFEE:
    				// Column 10 is the value the query aliases as ASSET CHARGE.
    				feeMap.put(field, formatToPercentageScale(rs.getBigDecimal(10)));
    				break;
    			default:
    				break;
    			}
    		}
		return feeMap;
	}

	private static boolean isFundSelectionAvailableForContract(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isFundSelectionAvailableForContract");
		}
		Integer id = null;
		Connection conn = null;
        PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(
					className, "jdbc/customerService");
	        // prepareCall works for a plain SELECT because CallableStatement extends
	        // PreparedStatement.
	        statement = conn.prepareCall(SQL_GET_UG_CONTRACT_ID);
	        statement.setInt(1, contractId);
	        
	        ResultSet rs =statement.executeQuery();
	        logger.debug("Calling SQL: "+SQL_GET_UG_CONTRACT_ID);
	        if (rs.next()) {
	        	id = rs.getInt("CONTRACT_ID");
	        }		
		} catch (SQLException e) {
	           throw new SystemException(e, "Problem occurred during SQL_GET_UG_CONTRACT_ID sql call.");
	        }
		finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isFundSelectionAvailableForContract");
		}
		// True when any row came back; even a value read as 0 makes id non-null.
		return id != null;
	}

	private static String escapeCommaForCsv(String value) {
		// For example, the value Plan A, B becomes "Plan A, B" wrapped in double quotes, so its
		// comma does not split the CSV field; null or blank gives an empty string.
		return StringUtils.isNotBlank(value) ? "\"" + value + "\"" : "";
	}

	private static String formatToDollerScale(BigDecimal value) {
		String formattedValue;
		if(value == null) {
			formattedValue = "";
		} else {
			// Two places, rounding half up: 12.345 gives "12.35" and 7 gives "7.00"; null gives
			// "".
			formattedValue = String.valueOf(value.setScale(2, RoundingMode.HALF_UP));
		}
		return formattedValue;
	}
	
	private static String formatToPercentageScale(BigDecimal value) {
		String formattedValue;
		if(value == null) {
			formattedValue = "";
		} else {
			// Rounds half up to three places, then drops trailing zeros: 0.2500 becomes 0.250 and
			// then "0.25", and 0.12345 becomes "0.123".
			formattedValue = String.valueOf(value.setScale(3, RoundingMode.HALF_UP).stripTrailingZeros());
		}
		return formattedValue;
	}
	
	/**
     * This method executes query to get product withdrawal processing fees
     * information and returns list of product withdrawal processing fees.
     * @param productID
     * @param proposalPreparationDate
     * @return List
     * @throws SystemException
     */
    public static List<WithdrawalTransactionalFee> getProductWithdrawalProcessingFees(String productID, Date proposalPreparationDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProductWithdrawalProcessingFees");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // Declare the list
        List<WithdrawalTransactionalFee> withdrawalTransactionalFees = new ArrayList<WithdrawalTransactionalFee>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            // The proposal preparation date fills both window placeholders.
            java.sql.Date asOfDate = new java.sql.Date(proposalPreparationDate.getTime());
            // create statement
            statement = conn
                    .prepareStatement(SELECT_PRODUCT_WITHDRAWAL_PROCESSING_FEES);

            statement.setDate(1, asOfDate);
            statement.setDate(2, asOfDate);
            statement.setString(3, productID);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            // Rows arrive sorted by long description; no rows gives an empty list.
            if (result != null) {
                while (result.next()) {
                    WithdrawalTransactionalFee withdrawalTransactionalFee = new WithdrawalTransactionalFee();
                    // A NULL amount becomes zero; text columns are trimmed, and null text becomes
                    // "".
                    withdrawalTransactionalFee.setFeeAmount(result
                            .getBigDecimal("FEE_AMOUNT") != null ? result
                            .getBigDecimal("FEE_AMOUNT") : BigDecimal.ZERO);
                    withdrawalTransactionalFee.setReasonCode(StringUtils
                            .trimToEmpty(result.getString("REASON_CODE")));
                    withdrawalTransactionalFee.setTypeCode(StringUtils
                            .trimToEmpty(result.getString("TYPE_CODE")));
                    withdrawalTransactionalFee.setTypeDescription(StringUtils
                            .trimToEmpty(result.getString("LONG_DESC")));

                    withdrawalTransactionalFees.add(withdrawalTransactionalFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getProductWithdrawalProcessingFees Failed,  Proposal preparation date " + proposalPreparationDate + " and Product ID : "
                            + productID);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProductWithdrawalProcessingFees");
        }

        return withdrawalTransactionalFees;
    }
    
    /**
     * This method returns RIA Fees details information for the proposal
     * @param proposalNumber
     * @return List<RiaFeeDetails>
     * @throws SystemException
     */
    public static List<RiaFeeDetails> getProposalRiaFees(int proposalNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaFeeDetails");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // Declare the list
        List<RiaFeeDetails> riaFees = new ArrayList<RiaFeeDetails>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_ALL_PROPOSAL_RIA_FEES);

            // The proposal number is used both in the co-fiduciary common table expression and in
            // the main WHERE clause.
            statement.setInt(1, proposalNumber);
            statement.setInt(2, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    RiaFeeDetails riaFee = new RiaFeeDetails();
                    // Each numeric column below defaults to zero when NULL, which happens for
                    // instructions without band rows or month-end results because of the outer
                    // joins.
                    riaFee.setAnnualMaxAmount(result
                            .getBigDecimal("ANNUAL_MAX_AMT") != null ? result
                            .getBigDecimal("ANNUAL_MAX_AMT") : BigDecimal.ZERO);
                    riaFee.setFeeBandAnnualFeePct(result
                            .getBigDecimal("BAND_INSTRUCT_ANNUAL_FEE_PCT") != null ? result
                            .getBigDecimal("BAND_INSTRUCT_ANNUAL_FEE_PCT") : BigDecimal.ZERO);
                    riaFee.setFeeCode(StringUtils
                            .trimToEmpty(result.getString("FEE_CODE")));
                    riaFee.setAnnualFeepct(result
                            .getBigDecimal("FEE_INSTRUCT_ANNUAL_FEE_PCT") != null ? result
                            .getBigDecimal("FEE_INSTRUCT_ANNUAL_FEE_PCT") : BigDecimal.ZERO);
                    riaFee.setMaxAmount(result
                            .getBigDecimal("MAX_AMT") != null ? result
                            .getBigDecimal("MAX_AMT") : BigDecimal.ZERO);
                    riaFee.setMinAmount(result
                            .getBigDecimal("MIN_AMT") != null ? result
                            .getBigDecimal("MIN_AMT") : BigDecimal.ZERO);
                    riaFee.setMonthlyFeeAmount(result
                            .getBigDecimal("MONTHLY_FEE_AMT") != null ? result
                            .getBigDecimal("MONTHLY_FEE_AMT") : BigDecimal.ZERO);
                    riaFee.setAnnualFeeDerivedPct(result
                            .getBigDecimal("ANNUAL_FEE_DERIVED_PCT") != null ? result
                            .getBigDecimal("ANNUAL_FEE_DERIVED_PCT") : BigDecimal.ZERO);
                    BigDecimal monthlyMinAmount = result.getBigDecimal("MONTHLY_MIN_AMT");
                    riaFee.setMonthlyMinAmount(monthlyMinAmount !=null ? monthlyMinAmount : BigDecimal.ZERO);
                    // The co-fiduciary flag is true only for 'Y'.
                    riaFee.setCofidFeeInd("Y".equals(result.getString("COFID_FEE_IND")));
                    riaFees.add(riaFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getProposalRiaFees Failed for Proposal no : "
                            + proposalNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProposalRiaFees");
        }

        return riaFees;
    }
    
    /**
     * This method returns Wilshire Fees details information for the proposal
     * @param proposalNumber
     * @return Wilshire Fees details
     * @throws SystemException
     */
    public static BigDecimal getWilshireFeeForProposal(int proposalNumber) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getWilshireFeeForProposal");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        BigDecimal wilshirefee = null;

        try {

        	// create connection
        	conn = getReadUncommittedConnection(className,
        	"jdbc/customerService");
        	
        	// create statement
        	statement = conn.prepareStatement(WILSHIRE_FEE_FOR_PROPOSAL);
        	
        	statement.setInt(1, proposalNumber);
        	statement.execute();
        	
        	// retrieve result set
        	result = statement.getResultSet();
        	// With several rows the last one read wins; no row or a NULL value gives zero.
        	if (result != null) {
        		while (result.next()) {
        			wilshirefee = result.getBigDecimal("REQ_PCT");
        		}
        	}
        } catch (SQLException exception) {
        	throw new SystemException(exception,
        			"ContractFeeDao.getWilshireFeeForProposal Failed for proposal " + proposalNumber);
        } finally {
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getWilshireFeeForProposal");
        }
        
        return wilshirefee != null ? wilshirefee : BigDecimal.ZERO;
    }
    
    /**
     * This method returns RIA Fees for contract 
     * @param contractNumber, as of date
     * @return List<RiaFeeDetails>
     * @throws SystemException
     */
    public static List<RiaFeeDetails> getRiaBandFees(int contractNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaFeeDetails");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // A null date means now.
        if (asOfDate == null) {
        	asOfDate = new Date();
        }
        
        // Declare the list
        List<RiaFeeDetails> riaBandFees = new ArrayList<RiaFeeDetails>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_ALL_CONTRACT_RIA_FEES);

            // Binding follows GET_ALL_CONTRACT_RIA_FEES: contract id, two co-fiduciary dates, the
            // month-end cutoff, contract id, and two window dates, all with the same date.
            statement.setInt(1, contractNumber);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.setInt(5, contractNumber);
            statement.setDate(6, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(7, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    RiaFeeDetails riaBandFee = new RiaFeeDetails();
                    riaBandFee.setFeeCode(result.getString("FEE_CODE") != null ? result.getString("FEE_CODE").trim() : "");
                    riaBandFee.setMonthlyFeeAmount(
                            result.getBigDecimal("INSTRUCT_MONTHLY_FEE_AMT") != null ? result
                            .getBigDecimal("INSTRUCT_MONTHLY_FEE_AMT") : BigDecimal.ZERO);
                    riaBandFee.setCalcMonthlyFeeAmount(
                            result.getBigDecimal("CALC_MONTHLY_FEE_AMT") != null ? result
                            .getBigDecimal("CALC_MONTHLY_FEE_AMT") : BigDecimal.ZERO);
                    riaBandFee.setAnnualFeepct(result
                            .getBigDecimal("ANNUAL_FEE_PCT") != null ? result
                            .getBigDecimal("ANNUAL_FEE_PCT") : BigDecimal.ZERO);
                    riaBandFee.setAnnualMaxAmount(result
                            .getBigDecimal("ANNUAL_MAX_AMT") != null ? result
                            .getBigDecimal("ANNUAL_MAX_AMT") : BigDecimal.ZERO);
                    riaBandFee.setAnnualCollectedAmount(result
                            .getBigDecimal("ANNUAL_COLLECTED_AMT") != null ? result
                            .getBigDecimal("ANNUAL_COLLECTED_AMT") : BigDecimal.ZERO);
                    // The derived percentage is left null when missing, unlike the other amounts,
                    // which default to zero.
                    riaBandFee.setAnnualFeeDerivedPct(result
                            .getBigDecimal("ANNUAL_FEE_DERIVED_PCT"));
                    riaBandFee.setContractAssetsAmmount(result
                            .getBigDecimal("CONTRACT_ASSETS_AMT") != null ? result
                            .getBigDecimal("CONTRACT_ASSETS_AMT") : BigDecimal.ZERO);
                    riaBandFee.setMinAmount(result
                            .getBigDecimal("MIN_AMT") != null ? result
                            .getBigDecimal("MIN_AMT") : BigDecimal.ZERO);
                    riaBandFee.setMaxAmount(result
                            .getBigDecimal("MAX_AMT") != null ? result
                            .getBigDecimal("MAX_AMT") : BigDecimal.ZERO);
                    riaBandFee.setFeeBandAnnualFeePct(result
                            .getBigDecimal("BAND_INSTRUCT_ANNUAL_FEE_PCT") != null ? result
                            .getBigDecimal("BAND_INSTRUCT_ANNUAL_FEE_PCT") : BigDecimal.ZERO);
                    // Copied into a new java.sql.Date; null when no month-end row joined.
                    riaBandFee.setContractMonthEndDate(result
                            .getDate("CONTRACT_MONTH_END_DATE") != null ? 
                            new java.sql.Date(result.getDate("CONTRACT_MONTH_END_DATE").getTime()) : null);
                    BigDecimal monthlyMinAmount = result.getBigDecimal("MONTHLY_MIN_AMT");
                    riaBandFee.setMonthlyMinAmount(monthlyMinAmount !=null ? monthlyMinAmount : BigDecimal.ZERO);
                    riaBandFee.setCofidFeeInd("Y".equals(result.getString("COFID_FEE_IND")));
                    riaBandFees.add(riaBandFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getRiaBandFees Failed for Contract no : "
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRiaBandFees");
        }

        return riaBandFees;
    }
    
    /**
     * This method returns specific fee for contract 
     * @param contractNumber, as of date, monthEndDate
     * @return List<RiaFeeDetails>
     * @throws SystemException
     */
    public static List<RiaFeeDetails> getRiaCalcFees(int contractNumber, Date asOfDate, 
    		Date monthEndDate, String feeCode)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaFeeDetails");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        if (asOfDate == null) {
        	asOfDate = new Date();
        }
        
        // Declare the list
        List<RiaFeeDetails> riaBandFees = new ArrayList<RiaFeeDetails>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            
            // With no month end given, the latest one for this fee up to asOfDate is looked up
            // first on the same connection.
            if (monthEndDate == null) {
            	statement = conn.prepareStatement(GET_MAX_CONTRACT_MONTH_END_DATE_FOR_FEE);

            	statement.setInt(1, contractNumber);
            	statement.setString(2, feeCode);
            	statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            	statement.execute();

            	// retrieve result set
            	result = statement.getResultSet();
            	if (result != null) {
            		// MAX returns one row, so the loop runs once; a NULL result falls back to
            		// asOfDate.
            		while (result.next()) {
            			monthEndDate = 
            				result.getDate("MAX_CONTRACT_MONTH_END_DATE") != null ? 
            					new java.sql.Date(result.getDate("MAX_CONTRACT_MONTH_END_DATE").getTime()) 
            							: asOfDate;
            		}
            	} else {
            		// Falls back to asOfDate when the statement produced no result set.
            		monthEndDate = asOfDate;
            	}
            }
            
            
            // create statement
            statement = conn.prepareStatement(GET_ALL_CONTRACT_RIA_CALC_FEES);

            // The month end drives both the month-end join and the instruction window; asOfDate
            // only serves to find it. For example, when the latest result sits at an earlier month
            // end, the instructions read are those in force on that month end.
            statement.setDate(1, new java.sql.Date(monthEndDate.getTime()));
            statement.setInt(2, contractNumber);
            statement.setDate(3, new java.sql.Date(monthEndDate.getTime()));
            statement.setDate(4, new java.sql.Date(monthEndDate.getTime()));
            // The fee code is the last placeholder.
            statement.setString(5, feeCode);
            
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    RiaFeeDetails riaCalcFees = new RiaFeeDetails();
                    riaCalcFees.setFeeCode(result.getString("FEE_CODE") != null ? result.getString("FEE_CODE").trim() : "");
                   
                    riaCalcFees.setAnnualCollectedAmount(result
                            .getBigDecimal("ANNUAL_COLLECTED_AMT") != null ? result
                            .getBigDecimal("ANNUAL_COLLECTED_AMT") : BigDecimal.ZERO);
                    // The derived percentage is kept as read and may be null.
                    riaCalcFees.setAnnualFeeDerivedPct(result
                            .getBigDecimal("ANNUAL_FEE_DERIVED_PCT"));
                    riaCalcFees.setContractAssetsAmmount(result
                            .getBigDecimal("CONTRACT_ASSETS_AMT") != null ? result
                            .getBigDecimal("CONTRACT_ASSETS_AMT") : BigDecimal.ZERO);
                    
                    riaBandFees.add(riaCalcFees);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getRiaBandFees Failed for Contract no : "
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRiaBandFees");
        }

        return riaBandFees;
    }
    
    /**
     * This method returns if SEND Service is selected 
     * @param proposalNumber or contractId, as of date
     * @return String
     * @throws SystemException
     */
    public static String isSENDServiceSelected(Integer proposalNumber, Integer contractId, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSENDServiceInd");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // At least one key is required; when both are given the proposal number wins.
        if (proposalNumber == null && contractId == null) {
        	throw new SystemException("Both proposalNumber and contractId are null");
        }
        
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            String sql = "";
            if (proposalNumber != null) {
            	// StringUtils.replace is used here instead of MessageFormat because the template
            	// holds the quoted literal 'NS', and MessageFormat would treat its single quotes
            	// as escape characters and drop them.
            	sql = StringUtils.replace(StringUtils.replace( 
            			SELECT_SEND_SERVICE_INDICATOR, "{0}",
            			FROM_PROPOSAL_PRODUCT_FEATURE_CLAUSE), "{1}",
            			WHERE_PROPOSAL_CLAUSE);
            } else {
            	// On the contract path the feature rows are those of the contract's proposal,
            	// reached through contract_cs.
            	sql = StringUtils.replace(StringUtils.replace( 
            			SELECT_SEND_SERVICE_INDICATOR_WITH_INNER_JOIN, "{0}",
            			FROM_PROPOSAL_PRODUCT_FEATURE_INNER_JOIN_CONTRCT_CS_CLAUSE), "{1}",
            			WHERE_CONTRACT_CLAUSE_WITH_INNER_JOIN);
            }
            
            // create statement
            statement = conn.prepareStatement(sql);
            
            if (proposalNumber != null) {
            	statement.setInt(1, proposalNumber);
            } else {
            	statement.setInt(1, contractId);
            }
            
            // A null date means today.
            Date effectiveDate = null;
            if (asOfDate == null) {
            	effectiveDate = new Date();
            } else {
            	effectiveDate = asOfDate;
            }
            
            statement.setDate(2, new java.sql.Date(effectiveDate.getTime()));
            statement.setDate(3, new java.sql.Date(effectiveDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            if (result != null) {
            	// "Y" as soon as any row exists; the finally block still closes the statement and
            	// connection on this early return.
            	if (result.next()) {
            		return "Y";
            	} 
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getSENDServiceInd Failed for Proposal: " 
                            + String.valueOf(proposalNumber) 
                            + ", Contract: " + String.valueOf(contractId) 
                            + ", Date: " + String.valueOf(asOfDate));
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSENDServiceInd");
        }

        // "N" when no row matched.
        return "N";
    }
    
    /**
     * This method returns the SEND Service Pricing Fee
     * 
     * @param proposalNumber
	 * @param contractId
	 * @param asOfDate
     * @return Map
     * @throws SystemException
     */
	public static Map<SENDServiceItem, Object> getSENDServicePricingFeeInfo(
			Integer proposalNumber, Integer contractId, Date asOfDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSENDServicePricingFee");
		}

		BigDecimal sendServicePricingFee = null;

		if (proposalNumber == null && contractId == null) {
			throw new SystemException(
					"Both proposalNumber and contractId are null");
		}

		// The SQL shape is chosen here and the values are bound in getSENDServiceFeeInfo, and both
		// decide by the same null checks on proposalNumber and asOfDate.
		String sql = getSENDServiceFeeInfoSql(proposalNumber, contractId,
				asOfDate);

		Map<SENDServiceItem, Object> SENDServicePricingFeeInfo = getSENDServiceFeeInfo(
				proposalNumber, contractId, asOfDate, sql,
				SEND_SERVICE_PRICING_CHARGE_CODE);

		sendServicePricingFee = (BigDecimal) SENDServicePricingFeeInfo
				.get(SENDServiceItem.ANNUAL_FEE);

		// ANNUAL_FEE is defaulted to zero, but EFFECTIVE_DATE and SERVICE_INDICATOR stay absent
		// when no row matched.
		SENDServicePricingFeeInfo.put(SENDServiceItem.ANNUAL_FEE,
				sendServicePricingFee == null ? BigDecimal.ZERO
						: sendServicePricingFee);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSENDServicePricingFee");
		}

		return SENDServicePricingFeeInfo;
	}
    
	private static String getSENDServiceFeeInfoSql(Integer proposalNumber, Integer contractId, Date asOfDate) 
        		throws SystemException {
		
        	String sql = "";
        	
            // A proposal lookup requires a date, so a null asOfDate fails here instead of taking
            // the latest-start-date path that contracts use.
            if (proposalNumber != null) {
            	if (asOfDate == null) {
            		throw new SystemException("Invalid asOfDate value(null) was passed for proposalNumber: " + proposalNumber);
            	}
            	sql = MessageFormat.format( 
            			SELECT_SEND_SERVICE_PRICING_FEE, 
            			SELECT_CLAUSE_1,
                		FROM_PROPOSAL_PRICING_CHARGE_HIST_CLAUSE, 
                		WHERE_PROPOSAL_CLAUSE, 
                		WHERE_EFFECTIVE_DATE_CLAUSE_1,
                		FOR_READ_ONLY_CLAUSE);
            } else {
            	if (asOfDate == null) {
            		// With no date, the contract SQL takes the row with the latest start date
            		// whatever its end date: ... WHERE contract_id = ? AND pricing_charge_code = ?
            		// AND START_DATE = (SELECT max(start_date) ... WHERE contract_id = ? AND
            		// pricing_charge_code = ?) FOR READ only. The inner format passes empty
            		// strings for {3} and {4}, so the subquery has no date test or trailer.
            		sql = MessageFormat.format( 
                			SELECT_SEND_SERVICE_PRICING_FEE, 
                			SELECT_CLAUSE_1,
                    		FROM_CONTRACT_PRICING_CHARGE_HIST_CLAUSE, 
                    		WHERE_CONTRACT_CLAUSE, 
                    		MessageFormat.format(WHERE_EFFECTIVE_DATE_CLAUSE_2, 
                        				MessageFormat.format(
                        						SELECT_SEND_SERVICE_PRICING_FEE, 
                                    			SELECT_CLAUSE_2,
                                        		FROM_CONTRACT_PRICING_CHARGE_HIST_CLAUSE, 
                                        		WHERE_CONTRACT_CLAUSE, 
                                        		"", 
                                        		"")),
                                        		FOR_READ_ONLY_CLAUSE);
            	} else {
            		// With a date, the contract SQL uses the start and end window, bound as
            		// placeholders 3 and 4.
            		sql = MessageFormat.format( 
                			SELECT_SEND_SERVICE_PRICING_FEE, 
                			SELECT_CLAUSE_1,
                    		FROM_CONTRACT_PRICING_CHARGE_HIST_CLAUSE, 
                    		WHERE_CONTRACT_CLAUSE, 
                    		WHERE_EFFECTIVE_DATE_CLAUSE_1,
                    		FOR_READ_ONLY_CLAUSE);
            	}
            }
            
            return sql;
	}
	
	private static Map<SENDServiceItem, Object> getSENDServiceFeeInfo(Integer proposalNumber, 
			Integer contractId, Date asOfDate, String sql, String pricingChargeCode)
		
		throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSENDServiceFeeInfo");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		// Declare the map
		Map<SENDServiceItem, Object> SENDServiceFeeInfo = new HashMap<SENDServiceItem, Object>();

		try {
			// create connection
			conn = getReadUncommittedConnection(className,
			"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(sql);

			// Placeholder order must match getSENDServiceFeeInfoSql: the key, the charge code, and
			// then either two dates or the key and charge code again for the subquery.
			if (proposalNumber != null) {
				statement.setInt(1, proposalNumber);
			} else {
				statement.setInt(1, contractId);
			}

			statement.setString(2, pricingChargeCode);

			// This branch depends on asOfDate the same way the SQL was built, so the two methods
			// must stay in step.
			if (asOfDate != null) {
				statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
				statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
			} else {
				if (proposalNumber != null) {
					statement.setInt(3, proposalNumber);
				} else {
					statement.setInt(3, contractId);
				}
				statement.setString(4, pricingChargeCode);
			}
			statement.execute();

			// retrieve result set
			result = statement.getResultSet();

			if (result != null) {
				// Every row overwrites all three entries, so the last row read decides; with no
				// row the map stays empty.
				while (result.next()) {
					SENDServiceFeeInfo.put(SENDServiceItem.ANNUAL_FEE, result
							.getBigDecimal("pricing_charge_pct"));
					SENDServiceFeeInfo.put(SENDServiceItem.EFFECTIVE_DATE,
							result.getDate("start_date"));
					SENDServiceFeeInfo.put(SENDServiceItem.SERVICE_INDICATOR,
							result.getString("pricing_option_code"));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"ContractFeeDao.getSENDServiceFeeInfo Failed for Proposal: "
							+ String.valueOf(proposalNumber) + ", Contract: "
							+ String.valueOf(contractId) + ", Date: "
							+ String.valueOf(asOfDate));
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSENDServicePricingFee");
		}

		return SENDServiceFeeInfo;
	}
	
	/**
     * This method returns the SEND Service Override Fee
     * 
     * @param proposalNumber
	 * @param contractId
	 * @param asOfDate
     * @return Map
     * @throws SystemException
     */
	public static Map<SENDServiceItem, Object> getSENDServiceOverrideFeeInfo(
			Integer proposalNumber, Integer contractId, Date asOfDate)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSENDServiceOverrideFee");
		}

		if (proposalNumber == null && contractId == null) {
			throw new SystemException(
					"Both proposalNumber and contractId are null");
		}

		String sql = getSENDServiceFeeInfoSql(proposalNumber, contractId,
				asOfDate);

		// Same lookup with the override code. Unlike the regular fee there is no zero default, so
		// ANNUAL_FEE may be absent or null.
		Map<SENDServiceItem, Object> SENDServiceOverrideFeeInfo = getSENDServiceFeeInfo(
				proposalNumber, contractId, asOfDate, sql,
				OVERRIDE_SEND_SERVICE_PRICING_CHARGE_CODE);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSENDServiceOverrideFee");
		}

		return SENDServiceOverrideFeeInfo;
	}
	
	/**
     * This method returns the number of eligible employees
     * @param proposalNumber
     * @param proposalPreparationDate
     * @return Integer
     * @throws SystemException
     */
    public static Integer getNumberOfEligibleEmployees(int proposalNumber, Date proposalPreparationDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getNumberOfEligibleEmployees");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        // Starts at 0, which is returned when no row exists; with several rows the last wins, and
        // a NULL count reads as 0.
        Integer noOfEligibleEmployees = 0;

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/apollo");
            java.sql.Date asOfDate = new java.sql.Date(proposalPreparationDate.getTime());
            
            // create statement
            statement = conn.prepareStatement(NUMBER_OF_ELIGIBLE_EMPLOYEES);

            statement.setDate(1, asOfDate);
            statement.setDate(2, asOfDate);
            statement.setInt(3, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            if (result != null) {
            	while (result.next()) {
            		noOfEligibleEmployees = result.getInt("NO_OF_ELIGIBLE_EMP");
            	}
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getNumberOfEligibleEmployees Failed for proposal "
                            + proposalNumber + " Proposal Prep Date " + proposalPreparationDate);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getNumberOfEligibleEmployees");
        }

        return noOfEligibleEmployees;
    }
    
    /**
     * This method returns RIA Fees share details information for the contract
     * @param contractNumber, as of date
     * @return List<RiaFeeDetails>
     * @throws SystemException
     */
    public static List<RiaFeeDetails> getRiaShareFees(int contractNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaFeeDetails");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

       
        
        // Declare the list
        List<RiaFeeDetails> riaShareFees = new ArrayList<RiaFeeDetails>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_CONTRACT_RIA_SHARE_FEES);

            // Binding order: contract id, two co-fiduciary dates, two share-window dates, contract
            // id, two instruction-window dates. asOfDate must not be null, since there is no
            // default here unlike getRiaBandFees.
            statement.setInt(1, contractNumber);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(5, new java.sql.Date(asOfDate.getTime()));
            statement.setInt(6, contractNumber);
            statement.setDate(7, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(8, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    RiaFeeDetails riaShareFee = new RiaFeeDetails();
                    riaShareFee.setFeeCode(result.getString("FEE_CODE") != null ? result.getString("FEE_CODE").trim() : "");
                    riaShareFee.setFirmCode(
                            result.getBigDecimal("RIA_FIRM_CODE") != null ? result
                            .getBigDecimal("RIA_FIRM_CODE") : BigDecimal.ZERO);
                    riaShareFee.setFirmName(result.getString("RIA_FIRM_NAME") != null ? result
                            .getString("RIA_FIRM_NAME") : "");
                    riaShareFee.setSplitPct(result
                            .getBigDecimal("RIA_SPLIT_PCT") != null ? result
                            .getBigDecimal("RIA_SPLIT_PCT") : BigDecimal.ZERO);
                    // The co-fiduciary flag is true only for 'Y'.
                    riaShareFee.setCofidFeeInd("Y".equals(result.getString("COFID_FEE_IND")));
                    riaShareFees.add(riaShareFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getRiaShareFees Failed for Contract no : "
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRiaShareFees");
        }

        return riaShareFees;
    }
    
    /**
     * This method returns RIA Fees share details information for the contract for BPS
     * @param contractNumber, as of date
     * @return List<RiaFeeDetails>
     * @throws SystemException
     */
    public static List<RiaFeeDetails> getRiaShareFeesForBps(int contractNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaShareFeesForBps");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // Declare the list
        List<RiaFeeDetails> riaShareFeesForBps = new ArrayList<RiaFeeDetails>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_CONTRACT_RIA_SHARE_FEES_FOR_BPS);

            // Placeholders are the contract id and then the same date twice for the fee-basis
            // window.
            statement.setInt(1, contractNumber);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    RiaFeeDetails riaShareFee = new RiaFeeDetails();
                    // No fee code is set on these entries; only the firm code, name and split
                    // percentage are filled.
                    riaShareFee.setFirmCode(
                            result.getBigDecimal("PARTY_ID") != null ? result
                            .getBigDecimal("PARTY_ID") : BigDecimal.ZERO);
                    riaShareFee.setFirmName(result.getString("ORGANIZATION_NAME") != null ? result
                            .getString("ORGANIZATION_NAME") : "");
                    riaShareFee.setSplitPct(result
                            .getBigDecimal("REQUESTED_FEE_PCT") != null ? result
                            .getBigDecimal("REQUESTED_FEE_PCT") : BigDecimal.ZERO);
                    riaShareFeesForBps.add(riaShareFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getRiaShareFeesForBps Failed for Contract no : "
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRiaShareFeesForBps");
        }

        return riaShareFeesForBps;
    }
    
    
    /**
     * This method executes query to get Withdrawal Processing Fee Exist
     * information and returns boolean true or false
     * @param proposalNumber
     * @param asOfDate
     * @return boolean
     * @throws SystemException
     */
    public static boolean isWithdrawalProcessingFeesExistForProposal(int proposalNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isWithdrawalProcessingFeesExistForProposal");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            java.sql.Date asOfDateValue = new java.sql.Date(asOfDate.getTime());
            // create statement
            statement = conn
                    .prepareStatement(GET_WITHDRAWAL_PROCESSING_FEE_EXIST);

            statement.setDate(1, asOfDateValue);
            statement.setDate(2, asOfDateValue);
            statement.setInt(3, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            // True on the first row; the finally block still closes the statement and connection.
            if (result.next()) {
                return true;
            }
            
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.isWithdrawalProcessingFeeExistForProposal Failed for proposalNumber  "
                            + proposalNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isWithdrawalProcessingFeesExistForProposal");
        }

        return false;
    }
    
    /**
     * This method executes query to get Withdrawal Processing Fee 
     * information and returns list of withdrawal processing fee.
     * @param contractId
     * @param proposalNumber
     * @param asOfDate
     * @return List
     * @throws SystemException
     */
    public static List<WithdrawalTransactionalFee> getWithdrawalProcessingFees(Integer contractId, Integer proposalNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getWithdrawalProcessingFees");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // Declare the list
        List<WithdrawalTransactionalFee> withdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            java.sql.Date asOfContractDate = new java.sql.Date(asOfDate.getTime());
            
            String sql = "";
            // The contract id wins when both keys are given. With both null, setInt(3,
            // proposalNumber) unboxes null and throws NullPointerException.
            if (contractId != null) {
            	sql = MessageFormat.format( 
            			SELECT_WITHDRAWAL_PROCESSING_FEES, 
            			WHERE_CONTRACT_WITHDRAWAL_PROCESSING_FEES_CLUASE);
            } else {
            	sql = MessageFormat.format( 
            			SELECT_WITHDRAWAL_PROCESSING_FEES, 
            			WHERE_PROPOSAL_WITHDRAWAL_PROCESSING_FEES_CLUASE);
            }
            // create statement
            statement = conn
                    .prepareStatement(sql);

            statement.setDate(1, asOfContractDate);
            statement.setDate(2, asOfContractDate);
            if (contractId != null) {
            	statement.setInt(3, contractId);
            } else {
            	statement.setInt(3, proposalNumber);
            }
            // The transaction type is bound as a parameter, which keeps single quotes out of the
            // MessageFormat template.
            statement.setString(4, "WD");
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                	WithdrawalTransactionalFee withdrawalProcessingFee = new WithdrawalTransactionalFee();
                	withdrawalProcessingFee.setFeeAmount(result
                            .getBigDecimal("FEE_AMOUNT") != null ? result
                            .getBigDecimal("FEE_AMOUNT") : BigDecimal.ZERO);
                	withdrawalProcessingFee.setReasonCode(StringUtils
                            .trimToEmpty(result.getString("REASON_CODE")));
                	withdrawalProcessingFee.setTypeCode(StringUtils
                            .trimToEmpty(result.getString("TYPE_CODE")));
                	withdrawalProcessingFee.setTypeDescription(StringUtils
                            .trimToEmpty(result.getString("LONG_DESC")));

                    withdrawalProcessingFees.add(withdrawalProcessingFee);
                }
            }

        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getWithdrawalProcessingFees Failed for ContractID  "
                            + contractId);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractWithdrawalProcessingFee");
        }

        return withdrawalProcessingFees;
    }
    
    public static List<WithdrawalTransactionalFee> getSystematicWithdrawalProcessingFees(Integer contractId, Integer proposalNumber, Date asOfDate)
        throws SystemException {

    if (logger.isDebugEnabled()) {
        logger.debug("entry -> getWithdrawalProcessingFees");
    }

    // Declare variable
    Connection conn = null;
    PreparedStatement statement = null;
    ResultSet result = null;

    // Declare the list
    List<WithdrawalTransactionalFee> systematicWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();

    try {

        // create connection
        conn = getReadUncommittedConnection(className,
                "jdbc/customerService");
        java.sql.Date asOfContractDate = new java.sql.Date(asOfDate.getTime());
        
        String sql = "";
        // Same flow as getWithdrawalProcessingFees; only the template differs, and it also returns
        // zero-amount rows.
        if (contractId != null) {
            sql = MessageFormat.format( 
                    SELECT_SYSTEMATIC_WITHDRAWAL_PROCESSING_FEES, 
                    WHERE_CONTRACT_WITHDRAWAL_PROCESSING_FEES_CLUASE);
        } else {
            sql = MessageFormat.format( 
                    SELECT_SYSTEMATIC_WITHDRAWAL_PROCESSING_FEES, 
                    WHERE_PROPOSAL_WITHDRAWAL_PROCESSING_FEES_CLUASE);
        }
        // create statement
        statement = conn
                .prepareStatement(sql);

        statement.setDate(1, asOfContractDate);
        statement.setDate(2, asOfContractDate);
        if (contractId != null) {
            statement.setInt(3, contractId);
        } else {
            statement.setInt(3, proposalNumber);
        }
        statement.setString(4, "WD");
        statement.execute();

        // retrieve result set
        result = statement.getResultSet();
        if (result != null) {
            while (result.next()) {
                WithdrawalTransactionalFee systematicWithdrawalProcessingFee = new WithdrawalTransactionalFee();
                systematicWithdrawalProcessingFee.setFeeAmount(result
                        .getBigDecimal("FEE_AMOUNT") != null ? result
                        .getBigDecimal("FEE_AMOUNT") : BigDecimal.ZERO);
                systematicWithdrawalProcessingFee.setReasonCode(StringUtils
                        .trimToEmpty(result.getString("REASON_CODE")));
                systematicWithdrawalProcessingFee.setTypeCode(StringUtils
                        .trimToEmpty(result.getString("TYPE_CODE")));
                systematicWithdrawalProcessingFee.setTypeDescription(StringUtils
                        .trimToEmpty(result.getString("LONG_DESC")));

                systematicWithdrawalProcessingFees.add(systematicWithdrawalProcessingFee);
            }
        }

    } catch (SQLException exception) {
        throw new SystemException(exception,
                "ContractFeeDao.getWithdrawalProcessingFees Failed for ContractID  "
                        + contractId);
    } finally {
        close(statement, conn);
    }
    if (logger.isDebugEnabled()) {
        logger.debug("exit <- getContractWithdrawalProcessingFee");
    }

    return systematicWithdrawalProcessingFees;
}
    
    /**
     * This method executes query on Loan Record Keeping Fee Details Table and return
     * the map
     * 
     * @param contractId
     * @return Map
     * @throws SystemException
     */
    public static Map<String, LoanRecordKeepingFee> getLoanRecordKeepingFees(Integer contractId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLoanRecordKeepingFees");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        // Declare the map
        Map<String, LoanRecordKeepingFee> loanRecordKeepingFees = new HashMap<String, LoanRecordKeepingFee>();

        try {
            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            // create statement
            statement = conn.prepareStatement(SELECT_LOAN_RECORD_KEEPING_FEE);

            statement.setInt(1, contractId);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    LoanRecordKeepingFee loanRecordKeepingFee = new LoanRecordKeepingFee();
                    // The description is one of the two labels the query builds, and it is the map
                    // key.
                    String description = result.getString("FEE_DESCRIPTION");
                    loanRecordKeepingFee.setFeeDescripition(description);
                    loanRecordKeepingFee.setFeeAmount(result
                            .getString("FEE_AMOUNT"));
                    loanRecordKeepingFee.setMinDate(result.getDate("FROM_DATE"));
                    loanRecordKeepingFee.setMaxDate(result.getDate("TO_DATE"));
                    
                    // Only positive amounts are kept. Rows come sorted by range start, so when two
                    // ranges share a label the later range overwrites the earlier one; a
                    // non-numeric amount string would throw NumberFormatException.
                    if(StringUtils.isNotBlank(loanRecordKeepingFee.getFeeAmount()) && 
                            BigDecimal.ZERO.compareTo(new BigDecimal(loanRecordKeepingFee.getFeeAmount())) < 0){
                        loanRecordKeepingFees.put(description, loanRecordKeepingFee);
                    }
                }
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getLoanRecordKeepingFees Failed for ContractID  "
                            + contractId);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLoanRecordKeepingFees");
        }

        return loanRecordKeepingFees;
    }
    
    /**
     * This method returns Assets Sum Amount of Contract 
     * @param contractNumber, as of date
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getContractAssetsSumAmmount(int contractNumber, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAssetsSumAmmount");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        BigDecimal contractAssets = BigDecimal.ZERO;
        
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(SELECT_CONTRACT_ASSETS_FEES);

            statement.setInt(1, contractNumber);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            if (result != null) {
            	while (result.next()) {
            		// A NULL sum becomes zero, and zero is also returned when no row exists.
            		contractAssets = result.getString("CONTRACT_ASSETS") != null ? result.getBigDecimal("CONTRACT_ASSETS") : new BigDecimal(0);
            	}
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getContractAssetsSumAmmount Failed for Contract no : "
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractAssetsSumAmmount");
        }

        return contractAssets;
    }
    
    /**
     * This method returns RIA Fee Percent for Contract 
     * @param contractId, as of date
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getRiaFeePctForContract(int contractId, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRiaFeePctForContract");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        BigDecimal riaFeePct = BigDecimal.ZERO;
        
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_RIA_FEE_PCT_FOR_CONTRACT);

            statement.setInt(1, contractId);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            if (result != null) {
            	while (result.next()) {
            		// SUM yields one row and NULL becomes zero, so the result is never null.
            		riaFeePct = 
            			result.getString("RIA_FEE_PCT") != null ? 
            					result.getBigDecimal("RIA_FEE_PCT") : BigDecimal.ZERO;
            	}
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getRiaFeePctForContract Failed for Contract no : "
                            + contractId);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRiaFeePctForContract");
        }

        return riaFeePct;
    }
    
	/**
	 * This method returns RIA BPS Fee for Contract
	 * 
	 * @param contractId, as of date
	 * @return BigDecimal
	 * @throws SystemException
	 */
	public static BigDecimal getRiaBpsFeeForContract(int contractId, Date asOfDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRiaBpsFeeForContract");
		}

		// Declare variable
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		BigDecimal riaBpsFee = BigDecimal.ZERO;
		BigDecimal riaFeePct = BigDecimal.ZERO;
		List<String> riaFirmNameList = new ArrayList<String>();
		
		// These two lookups run first, each on its own connection, before this method opens its
		// own.
		PinpointContract ppcontract = getPinpointContract(contractId,asOfDate);
    	boolean isPinpoinContract = false;
    	// Only the method code "PPN" selects the pricing-charge path below.
    	if( ppcontract!= null && StringUtils.equals("PPN", ppcontract.getMethodCode())) { 
    		isPinpoinContract = true;
    	} 
    	riaFeePct = getRiaFeePctForContract(contractId, asOfDate);
    	
    	
		try {

			// create connection
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");

			// create statement
			statement = conn.prepareStatement(GET_RIA_FIRM_NAME_FOR_CONTRACT);

			statement.setInt(1, contractId);
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			statement.execute();

			// retrieve result set
			result = statement.getResultSet();

			if (result != null) {
				while (result.next()) {
					String riaFirmName = result.getString("RIA_FIRM_NAME");
					if(riaFirmName != null)
					{
						riaFirmNameList.add(riaFirmName);
					}
				}
			}

			// With no RIA firm the method returns null instead of a number, which separates "no
			// RIA firm" from a zero fee.
			if(riaFirmNameList != null && !riaFirmNameList.isEmpty())
			{
			
	            if(isPinpoinContract) {
	            	// create statement
	    			statement = conn.prepareStatement(GET_RIA_CHARGE_PCT_FOR_CONTRACT);
	
	    			statement.setInt(1, contractId);
	    			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
	    			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
	    			statement.execute();
	
	    			// retrieve result set
	    			result = statement.getResultSet();
	
	    			if (result != null) {
	    				while (result.next()) {
	    					// With several rows the last one read wins; NULL gives zero.
	    					riaBpsFee = result.getString("PRICING_CHARGE_PCT") != null ? result.getBigDecimal("PRICING_CHARGE_PCT") : BigDecimal.ZERO;
	    				}
	    			}
	            } else {
	            	// Other contracts need a nonzero RIA fee percentage, or the result is zero.
	            	// The four lookups below reuse this connection, each one replacing statement
	            	// and result.
	            	if(riaFeePct != null && riaFeePct.signum() != 0) {
	            		 
	            		BigDecimal externalFeePriceCreditPct = BigDecimal.ZERO;
	            		
	    				// create statement
	        			statement = conn.prepareStatement(GET_RIA_EXTERNAL_FEE_PRICE_CREDIT_PCT_FOR_CONTRACT);
	        			statement.setInt(1, contractId);
	        			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
	        			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
	        			statement.execute();
	        			// retrieve result set
	        			result = statement.getResultSet();

	        			if (result != null) {
	        				while (result.next()) {
	        					// With several rows the last one read wins; NULL gives zero.
	        					externalFeePriceCreditPct = result.getString("EXTERNAL_FEE_PRICE_CREDIT_PCT") != null ? result.getBigDecimal("EXTERNAL_FEE_PRICE_CREDIT_PCT") : BigDecimal.ZERO;
	        				}
	        			}
	        			
	        			BigDecimal externalFeeAssetBasedPct = BigDecimal.ZERO;
	            		
	    				// create statement
	        			statement = conn.prepareStatement(GET_RIA_EXTERNAL_FEE_ASSET_BASED_PCT_FOR_CONTRACT);
	        			statement.setInt(1, contractId);
	        			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
	        			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
	        			statement.execute();
	        			// retrieve result set
	        			result = statement.getResultSet();

	        			if (result != null) {
	        				while (result.next()) {
	        					externalFeeAssetBasedPct = result.getString("EXTERNAL_FEE_ASSET_BASED_PCT") != null ? result.getBigDecimal("EXTERNAL_FEE_ASSET_BASED_PCT") : BigDecimal.ZERO;
	        				}
	        			}
	        			
	        			BigDecimal externalFeeSalesServicePct = BigDecimal.ZERO;
	            		
	    				// create statement
	        			statement = conn.prepareStatement(GET_RIA_EXTERNAL_FEE_SALES_SERVICE_PCT_FOR_CONTRACT);
	        			statement.setInt(1, contractId);
	        			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
	        			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
	        			statement.execute();
	        			// retrieve result set
	        			result = statement.getResultSet();

	        			if (result != null) {
	        				while (result.next()) {
	        					externalFeeSalesServicePct = result.getString("EXTERNAL_FEE_SALES_SERVICE_PCT") != null ? result.getBigDecimal("EXTERNAL_FEE_SALES_SERVICE_PCT") : BigDecimal.ZERO;
	        				}
	        			}
	        			
	        			BigDecimal tpaFeePct = BigDecimal.ZERO;
	            		
	    				// create statement
	        			statement = conn.prepareStatement(GET_RIA_TPA_FEE_PCT_FOR_CONTRACT);
	        			statement.setInt(1, contractId);
	        			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
	        			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
	        			statement.execute();
	        			// retrieve result set
	        			result = statement.getResultSet();

	        			if (result != null) {
	        				while (result.next()) {
	        					tpaFeePct = result.getString("TPA_FEE_PCT") != null ? result.getBigDecimal("TPA_FEE_PCT") : BigDecimal.ZERO;
	        				}
	        			}
					
						 // The blend is (price credit + asset based + sales service) times
						 // riaFeePct, divided by (riaFeePct + tpaFeePct). For example, 0.10 + 0.20
						 // + 0.05 = 0.35. With RIA 0.30 and TPA 0.20, that gives 0.35 × 0.30 /
						 // 0.50 = 0.21. divide uses DECIMAL128 precision, so a quotient that does not
						 // terminate, such as 0.1 over 0.30, is rounded rather than kept exact.
						 riaBpsFee = externalFeePriceCreditPct.add(externalFeeAssetBasedPct).add(externalFeeSalesServicePct).multiply(riaFeePct)
                     .divide(riaFeePct.add(tpaFeePct), MathContext.DECIMAL128);
	            	} else {
            		riaBpsFee = BigDecimal.ZERO;
            	}
	            }
			} else {
				// null here means no RIA firm name was found for the contract on that date.
				riaBpsFee = null;
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"ContractFeeDao.getRiaBpsFeeForContract Failed for Contract no : " + contractId);
		} finally {
			// Closes the statement that was last assigned, together with the connection.
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getRiaBpsFeeForContract");
		}

		return riaBpsFee;
	}	
    
    /**
     * This method returns Small Plan Participant Fee for Contract 
     * @param contractId, as of date
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getSmallPlanParticipantFee(int contractId, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSmallPlanParticipantFee");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

       
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(SELECT_SMALL_PLAN_PPT_FEE);

            statement.setInt(1, contractId);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            // SUM yields one row; a NULL sum gives zero.
            if (result != null && result.next()) {
            	return result.getString("FEEAMT") != null ? result.getBigDecimal("FEEAMT") : BigDecimal.ZERO;
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getSmallPlanParticipantFee Failed for Contract no : "
                            + contractId);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSmallPlanParticipantFee");
        }

        // Zero when the statement produced no row.
        return BigDecimal.ZERO;
    }
    
    /**
     * This method returns Flat Dollar Fee for Contract 
     * @param contractId, as of date
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getFlatDollarFee(int contractId, Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFlatDollarFee");
        }

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

       
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(SELECT_FLAT_DOLLAR_FEE);
            statement.setInt(1, contractId);
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            // SUM yields one row; a NULL sum gives zero.
            if (result != null && result.next()) {
            	return result.getString("FEEAMT") != null ? result.getBigDecimal("FEEAMT") : BigDecimal.ZERO;
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "ContractFeeDao.getFlatDollarFee Failed for Contract no : "
                            + contractId);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFlatDollarFee");
        }

        return BigDecimal.ZERO;
    }
    
    /**
     * The method returns the ManagedAccountFeeDetails from Managed_Accounts_Participant_Fee DB Table
     * @param maFeatureCode
     * @param date
     * @return List<ManagedAccountFeeDetails>
     * @throws SystemException
     */
	public static List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
			String maFeatureCode, Date date) throws SystemException { 
		
		
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getManagedAccountsParticipantFee");
        }

        // date must not be null; it is converted once and bound twice.
        java.sql.Date sDate = new java.sql.Date(date.getTime());
        List<ManagedAccountFeeDetails> managedAccountsFeeDetails 
    	= new ArrayList<ManagedAccountFeeDetails>();
       
        try {
            // The try-with-resources closes the statement and then the connection, in reverse
            // order, even when an exception is thrown.
            try (
            		Connection conn = getReadUncommittedConnection(className, "jdbc/customerService");
            		PreparedStatement statement = conn
            		.prepareStatement(SELECT_MANAGED_ACCOUNTS_FEE_DETAILS);) 
        	{
		
		            statement.setString(1, maFeatureCode);
		            statement.setDate(2, sDate);
		            statement.setDate(3, sDate);
		            statement.execute();
		
		            
		            try(ResultSet resultSet = statement.getResultSet();) 
		            {
			            
			            
			            // Bands arrive in ascending order of band start; values are copied as read
			            // and may be null.
			            while(resultSet.next()) {
			                ManagedAccountFeeDetails managedAccountsFeeDetail = 
			                		new ManagedAccountFeeDetails();
			            	managedAccountsFeeDetail.setMinAmt(resultSet.getBigDecimal("BAND_START"));
			            	managedAccountsFeeDetail.setMaxAmt(resultSet.getBigDecimal("BAND_END"));
			            	managedAccountsFeeDetail.setAnnualFee(resultSet.getBigDecimal("BAND_RATE"));

			            	managedAccountsFeeDetails.add(managedAccountsFeeDetail);
			            }
		            }
            	}
            }
        	catch (SQLException exception) {
            logger
            .error("ContractFeeDao.getManagedAccountsParticipantFee failed ",exception);
            throw new SystemException(
                exception,
            "ContractFeeDao.getManagedAccountsParticipantFee failed ");
	        }
	        if (logger.isDebugEnabled()) {
	      	   logger.debug("exit <- getManagedAccountsParticipantFee");
	        }
		
		return managedAccountsFeeDetails;
	}
	
	 /**
     * The method returns the Small Plan Per Participant fee for given proposal number
     * 
     * @param proposalNumber
     * @return BigDecimal 
     * @throws SystemException
     */
    
    public static BigDecimal getSmallPlanPerParticipantFeeForProposal(int proposalNumber)
            throws SystemException {

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        
        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_SMALL_PLAN_PER_PARTICIPANT_FEE_FOR_PROPOSAL);
            statement.setInt(1, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            // SUM yields one row; a NULL sum gives zero.
            if (result != null && result.next()) {
                BigDecimal perParticipantFee = result.getBigDecimal("FEEAMT");
            	return  perParticipantFee != null ? perParticipantFee : BigDecimal.ZERO;
            }
        } catch (SQLException exception) {
            logger
            	.error("ContractFeeDao.getSmallPlanPerParticipantFeeForProposal method Failed. Parameters proposalNumber - "
                                + proposalNumber);
            throw new SystemException(
                    exception,
                    "ContractFeeDao.getSmallPlanPerParticipantFeeForProposal method Failed");
        } finally {
            close(statement, conn);
        }
        
        return BigDecimal.ZERO;
    }
    
    /**
     * The method returns the Annual Flat Dollar Fee fee for given proposal number
     * 
     * @param proposalNumber
     * @return BigDecimal 
     * @throws SystemException
     */
    
    public static BigDecimal getAnnualFlatDollarFeeForProposal(int proposalNumber)
            throws SystemException {

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_ANNUAL_FLAT_DOLLAR_FEE_FOR_PROPOSAL);
            statement.setInt(1, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            if (result != null && result.next()) {
            	BigDecimal annualFlatDollarFee = result.getBigDecimal("SUMFEEAMT");
            	
            	// Only a positive sum is returned; a NULL, zero or negative sum gives zero.
            	if(
            		(annualFlatDollarFee != null ? annualFlatDollarFee : BigDecimal.ZERO)
            	         .compareTo(BigDecimal.ZERO) 
            	                > 0 
            	) {
            		return annualFlatDollarFee;
            	}
            }
        } catch (SQLException exception) {
            logger
            	.error("ContractFeeDao.getAnnualFlatDollarFeeForProposal method Failed. Parameters proposalNumber - "
                                + proposalNumber);
            throw new SystemException(
                    exception,
                    "ContractFeeDao.getAnnualFlatDollarFeeForProposal method Failed");
        } finally {
            close(statement, conn);
        }
        
        return BigDecimal.ZERO;
    }
    
    /**
     * The method returns the Installation Fee for given proposal number
     * 
     * @param proposalNumber
     * @return BigDecimal 
     * @throws SystemException
     */
    
    public static BigDecimal getInstallationFeeForProposal(int proposalNumber)
            throws SystemException {

        // Declare variable
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try {

            // create connection
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            // create statement
            statement = conn.prepareStatement(GET_INSTALLATION_FEE_FOR_PROPOSAL);
            statement.setInt(1, proposalNumber);
            statement.execute();

            // retrieve result set
            result = statement.getResultSet();
            
            // Only the first row is read; a NULL fee or no row gives zero.
            if (result != null && result.next()) {
            	BigDecimal installationFee 
            		= result.getBigDecimal("INSTALLATIONFEE");
            
            	return 
            	installationFee != null ? 
            	            installationFee : BigDecimal.ZERO;
            	
            }
        } catch (SQLException exception) {
            logger
            	.error("ContractFeeDao.getInstallationFeeForProposal method Failed. Parameters proposalNumber - "
                                + proposalNumber);
            throw new SystemException(
                    exception,
                    "ContractFeeDao.getInstallationFeeForProposal method Failed");
        } finally {
            close(statement, conn);
        }
        
        return BigDecimal.ZERO;
    }
}
