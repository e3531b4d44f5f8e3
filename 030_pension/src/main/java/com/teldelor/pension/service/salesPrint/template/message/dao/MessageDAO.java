/*
 * Gathers everything a sales print document needs for one proposal and returns it as a MessageBean
 * over a single data map. getProposalData drives the flow. getDocumentData fetches and parses the
 * messaging reply, or a test reply supplied in the request. The resulting map is then enriched
 * with fee service results, product feature flags, business parameters, co-fiduciary selections
 * and, for non-DB products, stored procedure pricing values, before validation and expense ratio
 * replacement run. Later steps read, through the bean, keys that earlier steps put into the map,
 * so the call order inside getProposalData matters. The remaining helpers read business
 * parameters, fund lists and proposal attributes from the customerService data source, or wrap
 * fund, fee and contract service delegate calls.
 */
package com.teldelor.pension.service.salesPrint.template.message.dao;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.FundDataManager;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.messaging.MessagingException;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceLookup;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.DocumentRequestMessage;
import com.teldelor.pension.service.salesPrint.template.message.DocumentResponseMessage;
import com.teldelor.pension.service.salesPrint.template.message.FundFamilyDetailsOverride;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundsAverageCalculator;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.template.parser.common.constants.ContentConstants;
import com.teldelor.pension.service.salesPrint.util.FundFamilyDetailsHandler;
import com.teldelor.pension.service.salesPrint.util.SalesPrintConstants;
import com.teldelor.pension.service.salesPrint.valuobject.FeeDetail;
import com.teldelor.pension.service.salesPrint.valuobject.FundAssetGroupVO;
import com.teldelor.pension.service.salesPrint.valuobject.FundShortListWeightings;
import com.teldelor.pension.service.salesPrint.valuobject.InfoJohnHancockFundsEntity;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.Pair;
import com.teldelor.util.mqseries.parser.InvalidMessageException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * This class contains all data retrieval (from MQ and RDMS) required for SP
 * 
 * 
 */
public class MessageDAO extends BaseDatabaseDAO {
	private static final Logger logger = Logger.getLogger(MessageDAO.class);
	/**
	 * Fully qualified class name, passed as the caller name every time a connection is requested
	 * from the base DAO connection helpers.
	 */
	private static final String className = MessageDAO.class.getName();

	/**
	 * Data source used by the SQLExecutor based helpers: updateFswStatus, getWilshireFunds and
	 * updateCoFidDetails. The other query methods open their connections by JNDI name through the
	 * base class helpers instead.
	 */
	private static DataSource csdbDs = null;
	static {
		// Runs once, when the class is initialised. A failed lookup is rethrown as EJBException,
		// and an exception escaping a static initialiser leaves the class unusable, so every
		// method here fails if the JNDI name is not bound.
		if (csdbDs == null) {
			try {
				csdbDs = JdbcHelper.getCachedDataSource("jdbc/customerService");
			} catch (NamingException e) {
				throw new EJBException("Data source [jdbc/customerService] not found");
			}
		}
	}

	/**
	 * Parameter positions of the pricing stored procedure call. Position 2 is the only input, the
	 * proposal number. The other fifteen are output parameters registered before execute and read
	 * afterwards. The sixteen positions must match the sixteen placeholders in
	 * GET_PIN_POINT_PRICING_DETAILS.
	 */
	private static final int OUT_CONTROL_BLOCK_POSITION = 1;
	private static final int PROPOSAL_NO_POSITION = 2;
	private static final int PRICING_OPTION_POSITION = 3;
	private static final int BAC_BAND_CHANGE_IND_POSITION = 4;
	private static final int BAC_WAIVER_LVL_CHG_IND_POSITION = 5;
	private static final int BAC_RATE_CHANGE_IND_POSITION = 6;
	private static final int TRST_FEE_WRAPPED_IND_POSITION = 7;
	private static final int BAC_CHARGES_WAIVED_IND_POSITION = 8;
	private static final int PURE_JH_ADJ_WRAPPED_IND_POSITION = 9;
	private static final int BROKER_WRAPPED_IND_POSITION = 10;
	private static final int JH_ADJ_XAB_WRAPPED_IND_POSITION = 11;
	private static final int BAC_FLAT_RATE_IND_POSITION = 12;
	private static final int BAC_PRFEECD_POSITION = 13;
	/**
	 * Output that holds all fee detail rows as one delimited string; getPinPointPricingValues
	 * splits it into FeeDetail objects.
	 */
	private static final int FEE_DTL_TABLE_POSITION = 14;
	private static final int BAC_SCALE2_TBL_POSITION = 15;
	private static final int BAC_SCALE1_TBL_POSITION = 16;

	/**
	 * Column labels of the fund family query, reused as the keys of each row map that
	 * loadFundFamilyDetails builds. ASSETCLS is only used as a map key and holds the family
	 * category code.
	 */
	private static final String FUND_FAMILY_CODE = "FUND_FAMILY_CODE";
	private static final String FUND_FAMILY_DESC = "FUND_FAMILY_DESC";
	private static final String ASSETCLS = "ASSETCLS";
	private static final String DISPLAY_ORDER = "DISPLAY_ORDER";
	private static final String FUND_FAMILY_CATEGORY_CD = "FUND_FAMILY_CATEGORY_CD";
	/**
	 * Column read by every single-value business parameter lookup in this class.
	 */
	private static final String BUSINESS_PARAMETER_VALUE_COLUMN = "BUSINESS_PARAMETER_VALUE";
	/**
	 * Callable statement text with sixteen placeholders, one per position constant above. The
	 * schema prefix comes from the stored procedure schema constant reached through this class.
	 */
	private static final String GET_PIN_POINT_PRICING_DETAILS = new StringBuilder("{CALL ")
			.append(MessageDAO.APOLLO_STORED_PROC_SCHEMA_NAME).append(".LP_PP_PRICING_INQ(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}")
			.toString();
	/**
	 * Counts the proposal's open-ended pricing method rows with method PPN and option EM or WR.
	 * isProposalPricingEnabled turns any count above zero into true.
	 */
	public static final String SELECT_PROPOSAL_PRICING_TABLE = " SELECT COUNT(1) "
			+ " FROM PSW100. PROPOSAL_PRICING_METHOD "
			+ " WHERE PROPOSAL_NO = ? AND END_DATE = '9999-12-31' "
			+ " AND PRICING_METHOD_CODE = 'PPN' AND PRICING_OPTION_CODE IN ('EM', 'WR') FOR FETCH ONLY ";
	/**
	 * Business parameter that getGIFLImplDate returns unchanged apart from trimming;
	 * getProposalData stores it under SUPPRESSMV.
	 */
	public static final String SELECT_BUSINESS_PARM_TABLE = " SELECT BUSINESS_PARAMETER_VALUE "
			+ " FROM PSW100. BUSINESS_PARM "
			+ " WHERE BUSINESS_PARAMETER_NAME = 'SUPPRESS_MV' ";
	/**
	 * Read by getAAFundFactor; the statement has no placeholders, so the parameter name is fixed
	 * in the text.
	 */
	public static final String SELECT_AA_FUND_FACTOR = " SELECT BUSINESS_PARAMETER_VALUE "
			+ " FROM PSW100. BUSINESS_PARM "
			+ " WHERE BUSINESS_PARAMETER_NAME = 'AA_FUND_FACTOR' ";
	/**
	 * Joins families to their category detail, keeps category type AAG and orders rows by display
	 * order. loadFundFamilyDetails preserves that order in its list.
	 */
	public static final String SELECT_FUND_FAMILY_DETAILS = "SELECT  "
			+ "FF.DISPLAY_ORDER, FF.FUND_FAMILY_CATEGORY_CD, "
			+ "FF.FUND_FAMILY_DESC, FF.FUND_FAMILY_CODE FROM PSW100.FUND_FAMILY FF, "
			+ "PSW100.FUND_FAMILY_CATEGORY_DETAIL FFCD "
			+ "WHERE FF.FUND_FAMILY_CATEGORY_CD = FFCD.FUND_FAMILY_CATEGORY_CD "
			+ "AND FFCD.FUND_FAMILY_CATEGORY_TYPE = 'AAG' ORDER BY FF.DISPLAY_ORDER";
	/**
	 * Read by getTPAForumCompensation with getFloat, so the stored value must be numeric text.
	 */
	public static final String SELECT_TPA_FORUM_COMPENSATION = " SELECT BUSINESS_PARAMETER_VALUE "
			+ " FROM PSW100. BUSINESS_PARM "
			+ " WHERE BUSINESS_PARAMETER_NAME = 'TPA_FORUM_COMPENSATION' ";
	/**
	 * Read by getAlignmentEffectiveDate and parsed with the yyyy-MM-dd pattern in
	 * setAlignmentIndicator, so the stored value must use that layout.
	 */
	private static final String SELECT_ALIGNMENT_EFFECTIVE_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
			+ " FROM PSW100. BUSINESS_PARM "
			+ " WHERE BUSINESS_PARAMETER_NAME = 'ALIGNMENT_EFFECTIVE_DATE' ";
	/**
	 * Lookup by bound parameter name. getCoFiduciaryImplDate binds COFIDUCIARY_EFF_DATE or
	 * FIDUCIARY_REGS_DOL2017_IMP_DATE from getProposalData.
	 */
	private static final String SELECT_CO_FIDUCIARY_IMPLE_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
			+ " FROM PSW100. BUSINESS_PARM "
			+ " WHERE BUSINESS_PARAMETER_NAME = ? "
			+ " FOR FETCH ONLY ";
	private static final String ROR = "ROR";
	/**
	 * Maps each fund's investment id to its class group and sub group, leaving out ids that start
	 * with LSA. COALESCE turns a missing group name into a single space rather than NULL.
	 */
	private static final String SELECT_ASSET_GROUP = "SELECT INVESTMENTID FUND_INVESTMENTID ,"
			+ "COALESCE(B. FUND_CLASS_GROUP, ' ') FUND_CLASS_GROUPING,"
			+ "COALESCE(B. FUND_CLASS_SUB_GROUP, ' ') FUND_CLASS_SUB_GROUPING "
			+ " from PSW100. fund A "
			+ " inner join PSW100.underlying_fund B "
			+ " on A.FUND_CD = B.FUND_CD "
			+ " WHERE A.INVESTMENTID NOT LIKE 'LSA%' ";
	/**
	 * Lists menu id and investment id pairs effective on the COFID RUNDATE cycle date for one
	 * fixed service provider code. Rows are restricted to the bound company id and to funds that
	 * are neither category G nor closed. The ordering by menu id, then investment id, gives each
	 * per-menu list in getWilshireFunds its order.
	 */
	private static String SQL_SELECT_WILSHIRE_FUND_MENUS = "select \tcmf.cofiduciary_menu_id, f.investmentid "
			+ "from    PSW100.rf_rundate_cs\t\trd , "
			+ "PSW100.cofiduciary_menu\t\tcm , "
			+ "PSW100.cofiduciary_menu_fund\tcmf , "
			+ "PSW100.fund\t\t\tf "
			+ "where rd.business_unit\t\t= 'COFID' "
			+ "and   rd.cycle_id\t\t= 'RUNDATE' "
			+ "and   cm.effective_date\t\t= rd.cycle_date "
			+ "and   cm.service_provider_code  = 'WILSHIRE'  "
			+ "and   cmf.effective_date\t= rd.cycle_date "
			+ "and   cmf.service_provider_code  = 'WILSHIRE'  "
			+ "and   cmf.cofiduciary_menu_id\t= cm.cofiduciary_menu_id "
			+ "and   f.fund_cd\t\t\t= cmf.fund_cd "
			+ "and   f.company_id\t\t= ? "
			+ "and   f.fundcategory\t\t<> 'G' "
			+ "and   f.fund_status_cd\t\t<> 'CLOS' "
			+ "order by cofiduciary_menu_id, investmentid";
	/**
	 * Union of two fund sets covered on the same cycle date: funds of the bound company id, and
	 * funds with a blank company id whose type is GA. Both halves drop category G and closed
	 * funds, and only the first half has a placeholder.
	 */
	private static String SQL_SELECT_WILSHIRE_COVERED_FUNDS = "select \tf.investmentid, f.fundname "
			+ "from PSW100.rf_rundate_cs\trd , "
			+ "PSW100.cofiduciary_fund cf , "
			+ "PSW100.fund\t\tf "
			+ "where rd.business_unit          = 'COFID' "
			+ "and   rd.cycle_id\t\t= 'RUNDATE' "
			+ "and   cf.effective_date         = rd.cycle_date "
			+ "and   cf.service_provider_code  = 'WILSHIRE' "
			+ "and   f.fund_cd\t\t\t= cf.fund_cd "
			+ "and   f.company_id\t\t= ? "
			+ "and   f.fundcategory\t<> 'G' "
			+ "and   f.fund_status_cd\t<> 'CLOS' "
			+ "UNION  "
			+ "select f.investmentid, f.fundname "
			+ "from   PSW100.rf_rundate_cs rd , "
			+ "  PSW100.cofiduciary_fund cf , "
			+ "  PSW100.fund f "
			+ "where rd.business_unit          = 'COFID' "
			+ "and   rd.cycle_id = 'RUNDATE' "
			+ "and   cf.effective_date         = rd.cycle_date "
			+ "and   cf.service_provider_code  = 'WILSHIRE' "
			+ "and   f.fund_cd = cf.fund_cd "
			+ "and   f.company_id = ' ' "
			+ "and   f.fundtype = 'GA' "
			+ "and   f.fundcategory <> 'G' "
			+ "and   f.fund_status_cd <> 'CLOS' "
			+ "order by investmentid";
	/**
	 * Finds the proposal's co-fiduciary feature rows with sub type 321 or 338 that are active on
	 * the CS CURPRCDT cycle date. Each is joined to a provider record valid on that date, matched
	 * on provider code and on party, or on a feature party of -1. Four methods run this text and
	 * each keeps its column from the last row returned: updateCoFidDetails,
	 * getCoFidInvestmentOption, getCoFidType and getUBSServiceProvider.
	 */
	private static String SQL_CHECK_COFID_PRE_SELECTION = "WITH rundate (cycle_date) as  (select cycle_date from PSW100.rf_rundate_cs WHERE business_unit = 'CS' and cycle_id = 'CURPRCDT')  "
			+ "select f.product_sub_feature_type_code, f.cofiduciary_menu_id, f.auto_execute_ind, c.service_provider_code  "
			+ "from PSW100.cofiduciary_feature_history f  ,rundate ,PSW100.cofiduciary_service_provider c  "
			+ "where f.proposal_no = ? "
			+ "and f.product_feature_type_code     = 'CFD' "
			+ "and f.product_sub_feature_type_code in ('321' , '338') "
			+ "and f.product_feature_start_date   <= cycle_date "
			+ "and f.product_feature_end_date      > cycle_date "
			+ "and c.effective_date <= cycle_date and c.END_DATE > cycle_date "
			+ "and f.SERVICE_PROVIDER_CODE = c.SERVICE_PROVIDER_CODE "
			+ "and (f.party_id = c.party_id or f.party_id = -1)";
	/**
	 * Latest effective date in the co-fiduciary history for one fixed provider code.
	 * updateCoFidDetails formats it as W321_EFFECTIVE_DATE.
	 */
	private static String SQL_W321_EFFECTIVE_DATE = " SELECT MAX(EFFECTIVE_DATE) "
			+ " FROM PSW100.COFIDUCIARY_HISTORY "
			+ " WHERE SERVICE_PROVIDER_CODE  = 'WILSHIRE' ";
	private static String SQL_SELECT_ASSET_CLASS_CODE = " SELECT ASSET_CLASS_ALLOCATION_CODE "
			+ " FROM PSW100.PROPOSAL" + " WHERE proposal_no = ? ";
	/**
	 * Returns 1 when the proposal is an internal transfer and a contract row has fsw_ind Y or N.
	 * updateFswStatus only tests whether a value came back.
	 */
	private static String SQL_SELECT_FSW_IND = "select 1 " + " from "
			+ "PSW100.proposal_contract pc , "
			+ "PSW100.proposal p "
			+ "where p.proposal_no = pc.proposal_no "
			+ "and pc.fsw_ind in ('Y', 'N') "
			+ "and p.internal_transfer_ind = 'Y' " + "and p.proposal_no = ? ";
	/**
	 * Four parameters in order: the date twice (start on or before it, end after it), then the
	 * company id and the short list code. The date window selects the weightings in force on that
	 * day.
	 */
	private static String SQL_FUND_SHORT_LIST_WEIGHTINGS = "SELECT FSLW.FUND_SHORT_LIST, FSLW.FUND_INVESTMENTID, FSLW.ER_WEIGHTING_PERCENT, FSLW.SELECT_ONE_GROUP_CODE "
			+ "\t\t\t  FROM PSW100.FUND FD, "
			+ "\t\t\t       PSW100.FUND_SHORT_LIST_WEIGHTINGS FSLW "
			+ "\t\t\t  WHERE FSLW.START_DATE <= ? "
			+ "\t\t\t  AND FSLW.END_DATE > ? "
			+ "\t\t\t  AND FD.COMPANY_ID = ? "
			+ "\t\t\t  AND FSLW.FUND_SHORT_LIST = ? "
			+ "\t\t\t  AND FSLW.FUND_INVESTMENTID = FD.INVESTMENTID "
			+ "\t\t\t  ORDER BY COMPANY_ID, FUND_SHORT_LIST, FUND_INVESTMENTID, SELECT_ONE_GROUP_CODE "
			+ "           FOR READ ONLY";

	/**
	 * Count of the proposal's contract rows on distribution channel RJ; isRJProposal combines it
	 * with SELECT_RJ_PARTY_PROPOSAL.
	 */
	private static final String SELECT_RJ_DISTRIBUTION_CHANNEL_PROPOSAL = "SELECT COUNT(1) FROM "
			+ "PSW100.PROPOSAL P, "
			+ "PSW100.PROPOSAL_CONTRACT PS "
			+ "WHERE P.PROPOSAL_NO = PS.PROPOSAL_NO "
			+ "AND PS.DISTRIBUTION_CHANNEL_CODE='RJ' AND P.PROPOSAL_NO = ? ";

	/**
	 * Counts co-fiduciary feature rows active on the current processing date whose party belongs
	 * to the provider code named in the subquery.
	 */
	private static final String SELECT_RJ_PARTY_PROPOSAL = "SELECT COUNT(1) FROM "
			+ "PSW100.PROPOSAL P, "
			+ "PSW100.COFIDUCIARY_FEATURE_HISTORY CFH "
			+ "WHERE P.PROPOSAL_NO = CFH.PROPOSAL_NO "
			+ "AND CFH.PARTY_ID IN (SELECT PARTY_ID FROM PSW100.COFIDUCIARY_SERVICE_PROVIDER "
			+ "WHERE SERVICE_PROVIDER_CODE = 'RJAMES') "
			+ "AND P.PROPOSAL_NO = ? "
			+ "AND CFH.PRODUCT_FEATURE_START_DATE   <= (SELECT CYCLE_DATE FROM  PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') "
			+ "AND CFH.PRODUCT_FEATURE_END_DATE   > (SELECT CYCLE_DATE FROM  PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') FOR READ ONLY";

	/**
	 * Provider codes of the proposal's co-fiduciary features active on the current processing
	 * date; getProposalServiceProvider keeps the last row.
	 */
	private static final String SELECT_SERVICE_PROVIDER_FOR_PROPOSAL = "SELECT SERVICE_PROVIDER_CODE FROM "
			+ "PSW100.PROPOSAL P, "
			+ "PSW100.COFIDUCIARY_FEATURE_HISTORY CFH "
			+ "WHERE P.PROPOSAL_NO = CFH.PROPOSAL_NO "
			+ "AND P.PROPOSAL_NO = ? "
			+ "AND CFH.PRODUCT_FEATURE_START_DATE   <= (SELECT CYCLE_DATE FROM  PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') "
			+ "AND CFH.PRODUCT_FEATURE_END_DATE   > (SELECT CYCLE_DATE FROM  PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') FOR READ ONLY";

	/**
	 * Distribution channel codes of the proposal's contracts; getProposalDistributionChannel keeps
	 * the last row.
	 */
	private static final String SELECT_DISTRIBUTION_CHANNEL_FOR_PROPOSAL = "SELECT DISTRIBUTION_CHANNEL_CODE FROM "
			+ "PSW100.PROPOSAL P, "
			+ "PSW100.PROPOSAL_CONTRACT PS "
			+ "WHERE P.PROPOSAL_NO = PS.PROPOSAL_NO "
			+ "AND P.PROPOSAL_NO = ? ";

	/**
	 * Whole table of class ids with their underlying revenue used percentage, loaded into a map by
	 * getFundClassTypes.
	 */
	private static final String SQL_SELECT_FUND_CLASS_TYPE = "SELECT CLASS_ID,UNDERLYING_REVENUE_USED_PCT from PSW100.CLASS_TYPE";

	/**
	 * FUND_CODE is cast to CHAR(3) so it can be compared with FUND_CD. Both placeholders take the
	 * same date, so only group members in force on that day are returned.
	 */
	public static final String SQL_SELECT_SVGIF_FUNDS = "SELECT F.INVESTMENTID "
			+ " FROM PSW100.FUND F, PSW100.FUND_GROUP_MEMBER FGM "
			+ "WHERE F.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3))  AND FGM.FUND_GROUP='SV2' and F.FUND_FAMILY_CATEGORY_CD = 'SVF' AND "
			+ "FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY ";

	/**
	 * Single implementation date from process control; getProposalData compares the print date
	 * against it.
	 */
	public static final String SELECT_SVGIF_IMPLE_DATE = "SELECT DATE_VALUE FROM PSW100.PROCESS_CONTROL WHERE PROCESS_CODE='SV2START'";

	/**
	 * Six placeholders: fund code, fund group, fund code again, company id, then the date twice.
	 * getSvgifCreditingRate binds its override code to both fund code slots and its investmentId
	 * argument to the fund group slot.
	 */
	public static final String SQL_SELECT_SVGIF_CREDITING_RATE = "SELECT SVG.CREDITING_RATE  FROM PSW100. FUND_BASE FB, PSW100. FUND_GROUP_MEMBER FGM , "
			+ "PSW100. FUND_SVGIF_CREDITING_RATE SVG WHERE  "
			+ "FB.FUND_CD = ? AND  FB.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3))  AND  FGM.FUND_GROUP = ? AND FGM.FUND_CODE = SVG.FUND_CD "
			+ " AND SVG.FUND_CD = ? AND FB.COMPANY_ID = ?  AND SVG.START_DATE <= ? AND SVG.END_DATE > ? ";

	/**
	 * Rate of the fund flagged as the group's default, in force on the bound date; used when the
	 * proposal has no usable override fund code.
	 */
	public static final String SQL_SELECT_SVGIF_DEFAULT_CREDITING_RATE = "SELECT SVG.CREDITING_RATE FROM PSW100. FUND_BASE FB, PSW100. FUND_GROUP_MEMBER FGM ,"
			+ "PSW100. FUND_SVGIF_CREDITING_RATE SVG "
			+ "WHERE FB.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3))  AND FGM.FUND_GROUP='SV2' AND "
			+ "SVG.DEFAULT_FUND_INDICATOR='Y' AND FGM.FUND_CODE = SVG.FUND_CD AND SVG.START_DATE <= ? "
			+ "AND SVG.END_DATE > ? FOR READ ONLY ";

	/**
	 * Short name of fund group SV2, stored by getProposalData as SVGIF_FUND_CODE_TEXT.
	 */
	public static final String SQL_SELECT_SVGIF_FUND_CODE = "SELECT FUND_GROUP_SHORT_NAME FROM PSW100.FUND_GROUP WHERE FUND_GROUP='SV2'";

	/**
	 * Lookup codes of type CAPITAL_PRESERVE_FUNDS, collected as a trimmed list by
	 * getCapitalPreservativeFunds.
	 */
	public static final String SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS = "SELECT LOOKUP_CODE FROM psw100.LOOKUP  WHERE LOOKUP_TYPE_NAME = 'CAPITAL_PRESERVE_FUNDS'";

	/**
	 * One row per fund of the bound company, with its four asset limit and percentage tiers. NAME
	 * is the family description when the threshold row names a family, and the fund name
	 * otherwise. Only rows carrying the latest effective date in the whole table are returned, and
	 * closed funds are excluded.
	 */
	public static final String SQL_SELECT_FUND_REVENUE_SHARING_THERSHOLD = "SELECT DISTINCT "
        + "CASE WHEN FR.FUND_FAMILY_CODE IS NULL THEN B.FUNDNAME ELSE (SELECT FUND_FAMILY_DESC "
        + "FROM   PSW100.FUND_FAMILY WHERE  FUND_FAMILY_CODE = FR.FUND_FAMILY_CODE) END AS NAME, B.INVESTMENTID, "
        + "FR.ASSET_LIMIT_1, FR.PERCENTAGE_1, FR.ASSET_LIMIT_2, FR.PERCENTAGE_2, "
        + "FR.ASSET_LIMIT_3, FR.PERCENTAGE_3, FR.ASSET_LIMIT_4, FR.PERCENTAGE_4 "
        + "FROM PSW100.FUND_REVENUE_SHARING_THRESHOLD FR , PSW100.FUND B WHERE  FR.FUND_CD = B.FUND_CD AND B.COMPANY_ID = ? "
        + "AND B.FUND_STATUS_CD <> 'CLOS' AND "
        + "( FR.EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM   PSW100.FUND_REVENUE_SHARING_THRESHOLD) ) ORDER BY NAME";


	/**
	 * getProposalData method will retrieve proposal information
	 * 
	 * @param requestData
	 * @return MessageBean
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 */
	public static MessageBean getProposalData(SalesPrintRequestData requestData)
			throws SystemException, UserInputInvalidException {
		logger.debug("entry -> getProposalData");
		 /*
         * get document data from MQ
         */
        
        Map<String, Object> dataMap = getDocumentData(requestData);
        // The bean wraps the map the reply produced. Every step below adds keys to dataMap, and
        // several later ones read them back through the bean, for example ALIGNMENT_INDICATOR and
        // the feature flags.
        MessageBean messageBean = new MessageBean(dataMap);
        
        // These three reply values, with the two dates and the product id below, make up the
        // ProposalInfo that getFeesForProposal sends to the fee service.
        float riaAssetBasedFee = messageBean.getFloatValue("OUT-RF-RIA-REQPCT");
        float tpaMonthlyPerHead = messageBean.getFloatValue("TPACHRG-PRT-AMT");
        int numberOfParticipants = messageBean.getIntValue("XPCTNPRT");
        Date proposalPrintDate;
        // A date that cannot be parsed from the reply is rethrown as SystemException, so the
        // caller only has to handle the declared exceptions.
        try {
            proposalPrintDate = DocumentParserRules.getProposalPrintDate(messageBean);
        } catch (DataParsingException e1) {
            throw new SystemException(e1, "Issue while getting proposal print date");
        }

        Date proposalDate;
        try {
            proposalDate = DocumentParserRules.getProposalCreatedDate(messageBean);
        } catch (DataParsingException e1) {
            throw new SystemException(e1, "Issue while getting proposal created date");
        }
        String productID = DocumentParserRules.getProductId(messageBean);
        
        ProposalInfo proposalInfo = new ProposalInfo(proposalDate, productID,
                riaAssetBasedFee,  tpaMonthlyPerHead, numberOfParticipants ,
                proposalPrintDate);
        
        // The flag key is put only on a match. When it is absent, the later Boolean.TRUE.equals
        // check reads it as false.
        String distributionChannel= (String) dataMap.get("DISTCHAN");
        
     	// Trimming and upper-casing let a padded or lower-case channel value from the reply still
     	// match.
     	if (StringUtils.isNotEmpty(distributionChannel) && "ML"
     			.equals(distributionChannel.trim().toUpperCase())) {
     		dataMap.put("MERRILL_LYNCH_INDICATOR", true);
     	}
     	
     	// Each of these lookups is its own database query keyed by proposal number. With no rows
     	// they return an empty string, which StringUtils.isNotEmpty rejects, so no flag is set.
     	String serviceProvider = getProposalServiceProvider(requestData.getProposalNo());
        
     	if (StringUtils.isNotEmpty(serviceProvider) && "RJAMES"
     			.equals(serviceProvider.trim().toUpperCase())) {
     		dataMap.put("RJ338_SHORTLIST_INDICATOR", true);
     	}
         
        
        // The provider code here comes from the co-fiduciary pre-selection query, not from the
        // feature history query used just above.
        String ubsServProvider = getUBSServiceProvider(requestData.getProposalNo());
        
     	if (StringUtils.isNotEmpty(ubsServProvider) && "UBS"
     			.equals(ubsServProvider.trim().toUpperCase())) {
     		dataMap.put("UBS_SERVICE_PROVIDER_INDICATOR", true);
     	}
     	
     	 
     	String ubsDistChannel = getProposalDistributionChannel(requestData.getProposalNo());
        
     	if (StringUtils.isNotEmpty(ubsDistChannel) && "UBS"
     			.equals(ubsDistChannel.trim().toUpperCase())) {
     		dataMap.put("UBS_PROPOSAL_INDICATOR", true);
     	}
     	
     	
     	// getCoFidType returns the sub feature code, 321 or 338, of the last matching row, or an
     	// empty string; only 338 sets a flag here.
     	String cofidType = getCoFidType(requestData.getProposalNo());
     	
     	{
     		if(StringUtils.isNotEmpty(cofidType) && "338"
         			.equals(cofidType)) {
     		dataMap.put("COFID_TYPE_338", true);
     		}
     		
     	}
     	
     	     	
 		if (Boolean.TRUE.equals(dataMap.get("MERRILL_LYNCH_INDICATOR")) 
         		&& !StringUtils.equalsIgnoreCase(productID,"DB06")
         		&& !StringUtils.equalsIgnoreCase(productID,"DBNY06")) {
             dataMap.get("SEL-FUND-FIELDS-AREAX");
             
 		 }
 		
 		// When the request's indicator is false, selected funds whose codes occur in a constant
 		// list are dropped and SEL-FUNDS-CNT is reset. This happens before fees, validation and
 		// expense ratios are computed, so every later step sees the filtered list.
 		if(!requestData.isRaymondJamesIndicator()){
 			    exculdeRaymondJamesFunds(dataMap);
            } 
 		
        /*
         * get fees data from fee service
         */

        Map<String, Object> feeMap = MessageDAO.getFeesForProposal(requestData.getProposalNo().intValue(), proposalInfo);
        
        // putAll lets a fee service key replace a reply key of the same name.
        dataMap.putAll(feeMap);

        // Stored as a menu id or an empty string. validateData later treats a non-blank value as
        // allowing the ISA document.
        dataMap.put("COFID_W321_INDICATOR", getCoFidInvestmentOption(requestData));
        
        /*
         * 	Calculating values for JH TDF 
         */
        boolean hasProductFeatureTypeCode = false;
        // These flags must be in the map before replaceExpenseRatios runs. getExpenseRatio reads
        // JHI_TDF_FLAG, SVP_FLAG and PRODUCT_SUB_FEATURE_TYPE_CODE through the bean to pick each
        // fund's revenue percentage.
        boolean hasJHIProductFeatureTypeCodeJHI = false;
        boolean hasJHIProductFeatureTypeCodeSV2 = false;
        boolean hasProductFeatureTypeCodeIPM = false;
        boolean hasSVPProductFeatureTypeCode = false;
        String productSubFeature = "";
        
            // All feature lookups share one try, so a created-date parse failure anywhere in the
            // block aborts the whole step as a SystemException.
            try {
                Date proposalCreatedDate = DocumentParserRules.getProposalCreatedDate(messageBean);
                // Feature presence is tested as of the proposal created date, not the print date;
                // every lookup in this block uses the same date.
                hasProductFeatureTypeCode = ProposalProductFeatureDAO.hasProposalWithProposalProductFeature(requestData.getProposalNo() , "BGA" , proposalCreatedDate);
                String overrideFundCode =null;
                if(hasProductFeatureTypeCode){
                	dataMap.put("BUNDLE_GA_INDICATOR" , "Y");
                }else{
                	dataMap.put("BUNDLE_GA_INDICATOR" , "N");
                }
                
                Pair<String,String> smallPlanFeatureDetails = ProposalProductFeatureDAO.getSmallPlanFeatureDetails(requestData.getProposalNo() , proposalCreatedDate);
                // With no small plan feature the flag is false, the option is N and the pricing
                // option is empty, so the three keys are present either way.
                if(smallPlanFeatureDetails == null){
                	dataMap.put("SMALL_PLAN_FEATURE_FLAG" , Boolean.FALSE);
                	dataMap.put("SMALL_PLAN_OPTION_CODE" , "N");
                	dataMap.put("SMALL_PLAN_PRICING_OPTION_CODE" , "");
                }
                else{
                	dataMap.put("SMALL_PLAN_FEATURE_FLAG" , Boolean.TRUE);
                	dataMap.put("SMALL_PLAN_OPTION_CODE" , smallPlanFeatureDetails.getFirst());
                	dataMap.put("SMALL_PLAN_PRICING_OPTION_CODE" , smallPlanFeatureDetails.getSecond());
                }
                hasJHIProductFeatureTypeCodeJHI = ProposalProductFeatureDAO.hasProposalWithProposalProductFeature(requestData.getProposalNo() , "JHI" , proposalCreatedDate);
                hasJHIProductFeatureTypeCodeSV2 = ProposalProductFeatureDAO.hasProposalWithProposalProductFeature(requestData.getProposalNo() , "SV2" , proposalCreatedDate);
                hasProductFeatureTypeCodeIPM = ProposalProductFeatureDAO.hasProposalWithProposalProductFeature(requestData.getProposalNo() , "IPM" , proposalCreatedDate);
                hasSVPProductFeatureTypeCode = ProposalProductFeatureDAO.hasProposalWithProposalProductFeature(requestData.getProposalNo() , "SVP" , proposalCreatedDate);
                productSubFeature = ProposalProductFeatureDAO.getProductSubFeatureTypeCode(requestData.getProposalNo() , "SVP" , proposalCreatedDate);
                
                dataMap.put("JHI_TDF_FLAG" , hasJHIProductFeatureTypeCodeJHI);
                dataMap.put("JHI_SVGIF_FLAG" , hasJHIProductFeatureTypeCodeSV2);
                dataMap.put("IPM_FLAG" , hasProductFeatureTypeCodeIPM);
                dataMap.put("SVP_FLAG" , hasSVPProductFeatureTypeCode);
                dataMap.put("PRODUCT_SUB_FEATURE_TYPE_CODE" , productSubFeature);
                // The discount flag is true when either the JHI or the SV2 feature is present, and
                // false only when both are absent.
                if(hasJHIProductFeatureTypeCodeJHI || hasJHIProductFeatureTypeCodeSV2){
                	dataMap.put("JHI_DISC_IND_FLAG" , true);
                }else{
                	dataMap.put("JHI_DISC_IND_FLAG" , false);
                }
                dataMap.put("JHI_PRICING_CHARGE" , ProposalProductFeatureDAO.getJhiSelectionProgCredit(requestData.getProposalNo() , proposalCreatedDate));
                dataMap.put("JH_SVGIF_CREDIT" , ProposalProductFeatureDAO.getJhSvgifCredit(requestData.getProposalNo() , proposalCreatedDate));
                dataMap.put("JH_SVP_CREDIT" , ProposalProductFeatureDAO.getJhSvpCredit(requestData.getProposalNo() , proposalCreatedDate));
                dataMap.put("IPM_CHARGE" , ProposalProductFeatureDAO.getIPMCharge(requestData.getProposalNo() , proposalCreatedDate));
                dataMap.put("JH_JQDIA_IND", ProposalProductFeatureDAO.hasJQDIAPricingSeletionCode(requestData.getProposalNo(), proposalCreatedDate));
                dataMap.put("JHI_TARGET_DATE_FUNDS" , ProposalProductFeatureDAO.getExpectedTransferDeposit(requestData.getProposalNo() , proposalCreatedDate , "JHI"));
                dataMap.put("JHI_STABLE_VALUE_FUNDS" , ProposalProductFeatureDAO.getExpectedTransferDeposit(requestData.getProposalNo() , proposalCreatedDate , "SV2"));
                dataMap.put("JHI_STABLE_VALUE_POOLED_FUNDS" , ProposalProductFeatureDAO.getExpectedTransferDeposit(requestData.getProposalNo() , proposalCreatedDate ,"SVP"));
                
                // The fund list is stored before isSVGIFFund runs, because that method reads
                // SVGIF_FUNDS_LIST back from the map.
                dataMap.put("SVGIF_FUNDS_LIST",MessageDAO.getSVGIFFundList(messageBean));
                overrideFundCode = ProposalProductFeatureDAO.getOverrideFundCode(requestData.getProposalNo() , proposalCreatedDate , "SV2");
                // A non-null override other than "0" selects the rate of that fund code, with
                // company 094 for a New York proposal and 019 otherwise; otherwise the default
                // fund's rate is used. For example, override 123 on a New York proposal queries
                // fund group SV2, fund code 123 and company 094.
                if(overrideFundCode != null && !overrideFundCode.equals("0")){
                	dataMap.put("JH_SVGIF_CREDIT_RATE" , getSvgifCreditingRate("SV2",proposalCreatedDate, (DocumentParserRules.isNewyorkProposal(messageBean)?"094":"019"),overrideFundCode));
                }else{
                	dataMap.put("JH_SVGIF_CREDIT_RATE" , getSvgifDefaultCreditingRate(proposalCreatedDate));
                }
                
                // Y when at least one selected fund's trimmed code is in SVGIF_FUNDS_LIST, N
                // otherwise, including when nothing is selected.
                if(isSVGIFFund(dataMap,messageBean)){
                	dataMap.put("SVGIF_FLAG", "Y");
                }else{
                	dataMap.put("SVGIF_FLAG", "N");
                }
            } catch (DataParsingException e) {
                throw new SystemException(e, "Issue while getting proposal created date");
            }
        
        
        Date svgifImplDate = getSVGIFImplDate();
        // The flag is put only when both dates exist and the print date is the same as or after
        // the implementation date. Otherwise the key stays absent.
        if(svgifImplDate !=null && proposalPrintDate !=null && (proposalPrintDate.equals(svgifImplDate) || proposalPrintDate.after(svgifImplDate)) ){
        	dataMap.put("SVGIF_IMPL_DATE_FLG","Y");
        }
    	
        dataMap.put("SVGIF_FUND_CODE_TEXT" , getSVGIFFundCode());
        // Both implementation dates must be in the map before validation runs. validateData
        // compares the preparation date with CO_FIDUCIARY_IMPL_DATE and WIL_338_IMPL_DATE through
        // the bean.
        dataMap.put("CO_FIDUCIARY_IMPL_DATE", getCoFiduciaryImplDate("COFIDUCIARY_EFF_DATE"));
        dataMap.put("WIL_338_IMPL_DATE", getCoFiduciaryImplDate("FIDUCIARY_REGS_DOL2017_IMP_DATE"));
        // SUPPRESSMV receives the raw trimmed business parameter value, which is null when no row
        // exists.
        dataMap.put("SUPPRESSMV", getGIFLImplDate());
        dataMap.put("AA_FUND_FACTOR", getAAFundFactor());
        // TPA_FORUM_COMP is the text form of a float, "0.0" when the parameter row is missing.
        dataMap.put("TPA_FORUM_COMP", getTPAForumCompensation());
        /*
         * Validate message received from MQ system,
         * this is throwing UserInputInvalidException
         */
        validateData(messageBean, requestData);

        /*
        * set alignment indicator
        */
        setAlignmentIndicator(messageBean, dataMap);
        
         // replace the expense ratios with the values recalculated from the fee service
         replaceExpenseRatios(messageBean, requestData, dataMap);

        /*
         * validate the NML data from MQ response
         */
        validateNML(messageBean, requestData);
        
        /*
         * get DMAP Values from apollo
         */
        getDMAPValues(requestData.getProposalNo().intValue(), messageBean,
				dataMap);        
        
        /*
         * get Pin Point Pricing Values from apollo
         */
        boolean isDBProduct = StringUtils.equalsIgnoreCase(productID,"DB06")
        		|| StringUtils.equalsIgnoreCase(productID,"DBNY06");
        // DB06 and DBNY06 products get N and skip the stored procedure; every other product gets
        // Y. The indicator is then read back from the map, so the pricing call below runs exactly
        // when Y was stored.
        if(isDBProduct){
        	dataMap.put("PINPOINT_PRICING_INDICATOR", "N");
        }else{
        	dataMap.put("PINPOINT_PRICING_INDICATOR", "Y");
        }
        
        
        if (StringUtils.equals((String) dataMap.get("PINPOINT_PRICING_INDICATOR"), "Y")) {
            getPinPointPricingValues(requestData, messageBean, dataMap);
        }
        
       // Adds the co-fiduciary selection flags, the preselected menu, the latest history effective
       // date and the asset class code.
       updateCoFidDetails(dataMap, requestData);
       // The company id for both fund queries follows the same rule used elsewhere: 094 for a New
       // York proposal, 019 otherwise.
       getWilshireFunds(dataMap, DocumentParserRules.isNewyorkProposal(messageBean));
       
       dataMap.put("CAP_PRESERV_FUND_LIST", MessageDAO.getCapitalPreservativeFunds());
        
        // ALIGNMENT_INDICATOR was set by setAlignmentIndicator earlier in this method. With Y, the
        // averages come from FundsAverageCalculator here; with N, replaceExpenseRatios has already
        // stored the fee service averages under the same keys.
        if ("Y".equals(messageBean
				.getStringValue("ALIGNMENT_INDICATOR"))) {
			dataMap.put("AVG_FUND_REVENUE",
					FundsAverageCalculator.getSimpleAverageRKExp(messageBean));
			dataMap.put("AVG_AMC",
					FundsAverageCalculator.simpleAverageAMC(messageBean));
			 
			 dataMap.put("Avg_URU_Value",
					FundsAverageCalculator.simpleAverageURU(messageBean));
		}
       
        // Competing funds are looked up for the proposal created date; a null result leaves
        // COMPETING_FUNDS absent rather than set to null.
        try {
            Date proposalPrepDate = DocumentParserRules.getProposalCreatedDate(messageBean);
            Map<String, List<String>> competingFunds = FundServiceDelegate.getInstance().getCompetingFunds(proposalPrepDate);
            if (competingFunds != null) {
                dataMap.put("COMPETING_FUNDS", competingFunds);
            }
        } catch (DataParsingException e) {
            throw new SystemException(e, "Issue while parsing proposal prepartion date proposal created date");
        }
        
        // Stores the long name that matches the reply's BASE-CLASS value.
        setFundClassLongName(messageBean, dataMap);
        FundFamilyDetailsHandler.getInstance();
        dataMap.put("fundFamilyDetails", FundFamilyDetailsHandler.getFundFamilyDetails());
        
        // The last three steps each run their own lookup and only add Y/N indicator keys, so their
        // order does not matter to one another.
        updateFswStatus(dataMap, requestData);

        updatePassiveTrusteeDetails(dataMap, requestData);
        
        getSystematicWithdrawalIndicator(dataMap,  requestData);
        
        logger.debug("exit <- getProposalData");

        return messageBean;
    }
    /**
     * Puts a Y/N passive trustee indicator: Y when any feature key returned for PTR has first part
     * PTR and an empty second part.
     */
    private static void updatePassiveTrusteeDetails(Map<String, Object> dataMap, SalesPrintRequestData requestData) throws SystemException {
        ContractServiceDelegate contractServiceDelegate = ContractServiceDelegate.getInstance();
                
		// The feature check uses the CS/CURPRCDT run date, so it reflects the current processing
		// cycle rather than the proposal's own dates.
		Date currentProcessDate = contractServiceDelegate.getRunDate("CS", "CURPRCDT");
		Map<Pair<String , String> , Object> johnHancockPassiveTrusteeFeature = contractServiceDelegate
				.getProductFeatures(0 , requestData.getProposalNo().intValue() ,"PTR", currentProcessDate);
		boolean johnHancockPassiveTrusteeFeatureFlg = false;
		// equalsIgnoreCase against an empty string is false for a null second part, so only an
		// explicit empty sub code sets the flag.
		for (Pair<String, String> pair : johnHancockPassiveTrusteeFeature.keySet()) {
			if (StringUtils.equalsIgnoreCase(pair.getFirst(), "PTR")
					&& StringUtils.equalsIgnoreCase(pair.getSecond() , "")) {
				johnHancockPassiveTrusteeFeatureFlg = true;
			}
		}
		if (johnHancockPassiveTrusteeFeatureFlg) {
			dataMap.put("JOHNHANCOCK_PASSIVE_TRUSTEE_IND","Y");
		} else {
			dataMap.put("JOHNHANCOCK_PASSIVE_TRUSTEE_IND","N");
		}
	}
    
    /**
     * Y when the single-result query yields a non-null value, otherwise N. The value itself is
     * never inspected.
     */
    private static void updateFswStatus(Map<String, Object> dataMap,
			SalesPrintRequestData requestData) {
		
    	Object value = new SQLExecutor(csdbDs).executeQueryForSingleResult(
    			new SelectStatement(SQL_SELECT_FSW_IND).getSql(),
    			new Object[] { requestData.getProposalNo() });
    	if(value != null ){
    		dataMap.put("FSW_IND", "Y");
    	}else{
    		dataMap.put("FSW_IND", "N");
    	}
	}
	/**
	 * Whatever the lookup returns for the base class, null included, is stored under
	 * FUND_CLASS_LONG_NAME.
	 */
	private static void setFundClassLongName(MessageBean messageBean, Map<String, Object> dataMap) 
    		throws SystemException {

		String classRateType = messageBean.getStringValue("BASE-CLASS");
		String funClassLongName = FundDataManager.getInstance().getFundClassLongName(classRateType);
			dataMap.put("FUND_CLASS_LONG_NAME", funClassLongName);
	}

	/*
	 * sets alignment indicator for proposal handling for ALIGNMENT_EFFECTIVE_DATE
	 */ 
    private static void setAlignmentIndicator(MessageBean messageBean,
			Map<String, Object> dataMap) throws SystemException {

		// Both dates are parsed with this yyyy-MM-dd pattern, so the reply's PROP-PREP-DATE and
		// the business parameter must use that layout.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date proposalPrintDate = null;
		Date alignmentEffectiveDate = null;
		try {
			proposalPrintDate = dateFormat.parse(messageBean
					.getStringValue("PROP-PREP-DATE"));
			alignmentEffectiveDate =  dateFormat.parse(getAlignmentEffectiveDate());
			// Equal dates count as aligned: a preparation date on or after the effective date
			// gives Y, and an earlier one gives N.
			if (proposalPrintDate.equals(alignmentEffectiveDate) || proposalPrintDate.after(alignmentEffectiveDate)) {
				dataMap.put("ALIGNMENT_INDICATOR",
						"Y");
			} else {
				dataMap.put("ALIGNMENT_INDICATOR",
						"N");
			}
		} catch (ParseException e) {
			// The message carries whichever dates were parsed before the failure; a date not yet
			// parsed shows as null.
			throw new SystemException(e, "alignmentEffectiveDate = [" + alignmentEffectiveDate + "], propsoalPrintDate = [" + proposalPrintDate + "]");

		}

	}
    
    /**
	 * Sets the RKF removal indicator depending on the RKF removal date of the proposal
	 */
	private static void setRKFRemovalIndicator(MessageBean messageBean,
			Map<String, Object> dataMap) throws SystemException {
			// Called only at the end of getPinPointPricingValues, so the RKF removal flag exists
			// only for products that went through the stored procedure.
			if(DocumentParserRules.isRKFRemovalDate(messageBean)){
	        	dataMap.put("RKF_REMOVAL_INDICATOR", "Y");
	        }else {
	        	dataMap.put("RKF_REMOVAL_INDICATOR", "N");
	        
	        }

	}
    
    /**
	 * getGIFLImplDate method will retrieve GIFL Imple date
	 * @return String
	 * @throws SystemException
	 */
    private static String getGIFLImplDate() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGIFLImplDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String giflEffDate = null;
		try {
			// Read-uncommitted connection from the base class; the query has no bind values.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_BUSINESS_PARM_TABLE);
			result = statement.executeQuery();
			if (result != null) {
				// If several rows match, the loop keeps the last trimmed value; with no rows the
				// method returns null.
				while (result.next()) {
					giflEffDate = StringUtils.trim(result
							.getString(BUSINESS_PARAMETER_VALUE_COLUMN));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.getGIFLImplDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGIFLImplDate");
		}
		return giflEffDate;
	}
    
    /**
	 * getAAFundFactor method will retrieve AA Fund Factor
	 * @return String
	 * @throws SystemException
	 */
    public static String getAAFundFactor() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAAFundFactor");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String aaFundFactor = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_AA_FUND_FACTOR);
			result = statement.executeQuery();
			if (result != null) {
				// Keeps the last row's trimmed value; null when the parameter is missing.
				// getProposalData stores it under AA_FUND_FACTOR.
				while (result.next()) {
					aaFundFactor = StringUtils.trim(result
							.getString(BUSINESS_PARAMETER_VALUE_COLUMN));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,"MessageDAO.getAAFundFactor method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getAAFundFactor");
		}
		return aaFundFactor;
	}
    
    
    /**
	 * getTPAForumCompensation method will retrieve TPA Forum Compensation
	 * @return String
	 * @throws SystemException
	 */
    public static String getTPAForumCompensation() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTPAForumCompensation");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Starts at 0.0, so a missing parameter returns "0.0". getFloat also yields 0 for a SQL
		// NULL value, following the JDBC contract.
		Float tpaForumCompensationValue = 0.0f;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_TPA_FORUM_COMPENSATION);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					tpaForumCompensationValue = result
							.getFloat(BUSINESS_PARAMETER_VALUE_COLUMN);
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,"MessageDAO.getTPAForumCompensation method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTPAForumCompensation");
		}
		// The float is turned into text, so a stored 0.25 comes back as "0.25" and a stored 1 as
		// "1.0".
		return String.valueOf(tpaForumCompensationValue) ;
	}

	/**
	 * getAlignmentEffectiveDate method will retrieve Alignment_Effective_Date
	 * @return String
	 * @throws SystemException
	 */
	public static String getAlignmentEffectiveDate() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAlignmentEffectiveDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String alignmentEffectiveDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_ALIGNMENT_EFFECTIVE_DATE);
			result = statement.executeQuery();
			if (result != null) {
				// Trimmed value of the last row, or null when there is none; setAlignmentIndicator
				// parses the result.
				while (result.next()) {
					alignmentEffectiveDate = StringUtils.trim(result
							.getString(BUSINESS_PARAMETER_VALUE_COLUMN));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.getAlignmentEffectiveDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getAlignmentEffectiveDate");
		}
		return alignmentEffectiveDate;
	}

	/**
	 * isProposalPricingEnabled method will determine whether the proposal is
	 * pinpoint or not
	 * @param requestData
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isProposalPricingEnabled(
			SalesPrintRequestData requestData) throws SystemException {
		boolean pinPointPricingFlag = false;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isProposalPricingEnabled");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int countValue = 0;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PROPOSAL_PRICING_TABLE);
			// The proposal number is the only bind value. COUNT(1) returns exactly one row, so
			// countValue ends up holding that count.
			statement.setBigDecimal(1, requestData.getProposalNo());
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					countValue = result.getInt(1);
				}
			}
			// Any positive count means pinpoint pricing is enabled; a count of 0 leaves the flag
			// false.
			if (countValue > 0) {
				pinPointPricingFlag = true;
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.isProposalPricingEnabled method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isProposalPricingEnabled");
		}
		return pinPointPricingFlag;
	}

	/**
	 * getPinPointPricingValues method will retrieve Pin Point pricing details
	 * from apollo to mqBean output
	 * @param requestData
	 * @param mqBean
	 * @param dataMap
	 * @throws SystemException
	 */
	private static void getPinPointPricingValues(
			SalesPrintRequestData requestData, MessageBean mqBean,
			Map<String, Object> dataMap) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPinPointPricingValues");
		}
		Connection connection = null;
		CallableStatement callableStatement = null;
		try {
			// The pricing procedure runs on a different JNDI data source from the rest of this
			// class.
			connection = getReadUncommittedConnection(className, "jdbc/apollo");
			callableStatement = connection
					.prepareCall(GET_PIN_POINT_PRICING_DETAILS);
			BigDecimal proposalNo = requestData.getProposalNo();
			// Every output must be registered before execute. The types declared here fix how each
			// value is later read back with getString.
			callableStatement.registerOutParameter(OUT_CONTROL_BLOCK_POSITION,
					Types.VARCHAR);
			callableStatement.setBigDecimal(PROPOSAL_NO_POSITION, proposalNo);
			callableStatement.registerOutParameter(PRICING_OPTION_POSITION,
					Types.VARCHAR);
			callableStatement.registerOutParameter(BAC_BAND_CHANGE_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(BAC_WAIVER_LVL_CHG_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(BAC_RATE_CHANGE_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(TRST_FEE_WRAPPED_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(BAC_CHARGES_WAIVED_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(PURE_JH_ADJ_WRAPPED_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(BROKER_WRAPPED_IND_POSITION,
					Types.CHAR);
			callableStatement.registerOutParameter(
					JH_ADJ_XAB_WRAPPED_IND_POSITION, Types.CHAR);
			callableStatement.registerOutParameter(BAC_FLAT_RATE_IND_POSITION,
					Types.VARCHAR);
			callableStatement
					.registerOutParameter(BAC_PRFEECD_POSITION, Types.VARCHAR);
			callableStatement
					.registerOutParameter(FEE_DTL_TABLE_POSITION, Types.VARCHAR);
			callableStatement.registerOutParameter(BAC_SCALE2_TBL_POSITION,
					Types.VARCHAR);
			callableStatement.registerOutParameter(BAC_SCALE1_TBL_POSITION,
					Types.VARCHAR);
			callableStatement.execute();
			// The control block's first two characters report the status; anything other than OK,
			// in any case, aborts with an exception.
			String controlBlock = callableStatement.getString(OUT_CONTROL_BLOCK_POSITION);

			if (!"OK".equalsIgnoreCase(controlBlock
					.substring(0, 2))) {

				logger.error("Exception details for Proposal # " + proposalNo
						+ " are : " + controlBlock);

				String controlBlockMessage = "Exception details are "
						+ getControlBlockMessage(controlBlock);
				String errorType = controlBlock.substring(0, 2);
				// Status AP is rethrown as SystemException with the control block message. Any
				// other status becomes an SQLException, which the catch below wraps into a
				// SystemException carrying the generic failure text, with the control block
				// details in the cause.
				if (StringUtils.equals("AP", StringUtils.trimToEmpty(errorType))) {
					logger.error("Proposal not valid in getPinPointPricingValues call. "
							+ "Input parameters  are:  Proposal Number :"
							+ proposalNo);
					throw new SystemException(controlBlockMessage);
				} else {
					throw new SQLException(controlBlockMessage);
				}
			}
			dataMap.put("SIG_BAC_TABL1_DATA_PINPOINT",
					callableStatement.getString(BAC_SCALE2_TBL_POSITION));
			dataMap.put("SIG_BAC_TABLE_DATA_PINPOINT2",
					callableStatement.getString(BAC_SCALE1_TBL_POSITION));
			dataMap.put("BAC_PRFEECD", callableStatement.getString(BAC_PRFEECD_POSITION));
			dataMap.put("BAC_FLAT_RATE_IND", callableStatement.getString(BAC_FLAT_RATE_IND_POSITION));

			String feeDetailTable = callableStatement
					.getString(FEE_DTL_TABLE_POSITION);
			List<FeeDetail> feeDetails = new ArrayList<FeeDetail>();
			if (feeDetailTable != null) {
				// Fee rows are separated by '|' and fields by ','. A row is kept only when it has
				// exactly three fields: payment type, amount type and amount. For example
				// "A,P,0.25|B,P,0.10" yields two FeeDetail objects with amounts 0.25 and 0.10; a
				// row with two or four fields is skipped.
				String[] feeDetailsArray = feeDetailTable.split("\\|");
				for (String strFeeDetail : feeDetailsArray) {
					FeeDetail feeDetail = new FeeDetail();
					String[] feeDataArray = strFeeDetail.split(",");
					if (feeDataArray.length == 3) {
						feeDetail.setPaymentType(StringUtils
								.trimToEmpty(feeDataArray[0]));
						feeDetail.setAmountType(StringUtils
								.trimToEmpty(feeDataArray[1]));
						// The amount is parsed as BigDecimal after trimming, so a non-numeric
						// third field throws NumberFormatException, which this method does not
						// catch.
						feeDetail.setAmountValue(new BigDecimal(StringUtils
								.trim(feeDataArray[2])));
						feeDetails.add(feeDetail);
					}
				}
			} else {
				// A missing fee table aborts with SystemException, so the lookups below only run
				// when a table string was returned.
				String errorMessage = "PinPoint FeeDetials values in getPinPointPricingValues() are not consistent with StoreProc Output. "
						+ "Input parameters  are: Proposal Number :"
						+ proposalNo
						+ " Fee Detail output values: " 
						+ feeDetailTable;
				logger.error(errorMessage);
				throw new SystemException(errorMessage);

			}

			// Amounts are fetched by list position equal to the enum constant's ordinal, not by
			// code. The stored procedure must therefore return fee rows in the enum's declaration
			// order; BROKER_COST, the eighth constant, reads index 7.
			dataMap.put("PINPOINT_BROKER_COST" , getFeeValue(feeDetails,PinPointFeeCodes.BROKER_COST.ordinal()));
			dataMap.put("PURE_JH_ADJUSTMENT" , getFeeValue(feeDetails,PinPointFeeCodes.PURE_JH_ADJUSTMENT.ordinal()));
			dataMap.put("TOTAL_JH_ADJUSTMENT", getFeeValue(feeDetails,PinPointFeeCodes.TOTAL_JH_ADJUSTMENT.ordinal()));
			// The XAB adjustment is parsed as a float so it can be reduced for base class CL0. For
			// example, 0.30 with a forum compensation assumption of 0.05 is stored as "0.25".
			float jhXAB = Float.parseFloat(getFeeValue(feeDetails,PinPointFeeCodes.JH_ADJUSTMENT_XAB.ordinal()));
			if ("CL0".equals(DocumentParserRules
			.getBaseClassId(mqBean))) {
				jhXAB = jhXAB - (DocumentParserRules.getTPAForumCompAssumption(mqBean)); 
			}
			dataMap.put("JH_ADJUSTMENT_XAB", String.valueOf(jhXAB));
			dataMap.put("JH_PORTION_OF_BROKER_EM", getFeeValue(feeDetails,PinPointFeeCodes.JH_PORTION_OF_BROKER_EM.ordinal()));
			dataMap.put("JH_PORTION_OF_BROKER_WR", getFeeValue(feeDetails,PinPointFeeCodes.JH_PORTION_OF_BROKER_WR.ordinal()));
			dataMap.put("TPA_EMBEDDED" , getFeeValue(feeDetails,PinPointFeeCodes.TPA_EMBEDDED.ordinal()));
			dataMap.put("RIA_EMBEDDED" , getFeeValue(feeDetails,PinPointFeeCodes.RIA_EMBEDDED.ordinal()));
			dataMap.put("PINPOINT_SALES_SERVICE_FEES", getFeeValue(feeDetails,PinPointFeeCodes.SALES_SERVICE_FEE.ordinal()));
			dataMap.put("PINPOINT_TRUSTEE_FEE" , getFeeValue(feeDetails,PinPointFeeCodes.TRUSTEE_FEE.ordinal()));
			dataMap.put("PINPOINT_PERA_PCT" , getFeeValue(feeDetails,PinPointFeeCodes.PERA.ordinal()));
			dataMap.put("PIN_POINT_CREDITS_TO_PARTICIPANT" , getFeeValue(feeDetails,PinPointFeeCodes.PIN_POINT_CREDITS_TO_PPTS.ordinal()));
			// Reads the value just stored under PIN_POINT_CREDITS_TO_PARTICIPANT, so it must
			// follow that put. It adds the DMAP discount credit percentage: 0.05 plus 0.10 gives
			// "0.15".
			dataMap.put("SIG_CREDITS_TO_PARTICIPANT" , getCreditsToParticipant(mqBean,requestData,(String)dataMap.get("PIN_POINT_CREDITS_TO_PARTICIPANT")));
			dataMap.put("TPA_DOLLAR_BASED_FEE" , getFeeValue(feeDetails , PinPointFeeCodes.TPA_FEE.ordinal()));
			
			dataMap.put("PINPOINT_ASSET_CHRG_ADJ" , getFeeValue(feeDetails,PinPointFeeCodes.ASSET_CHARGE_ADJUST.ordinal()));
			String bacBandChangeInd = callableStatement.getString(BAC_BAND_CHANGE_IND_POSITION);
			
			dataMap.put("BASE_ASSET_CHARGE_BAND_CHANGE", bacBandChangeInd);
			String bacWaiveLvlChngInd = callableStatement.getString(BAC_WAIVER_LVL_CHG_IND_POSITION);
					
			dataMap.put("BAC_WAIVER_LEVEL_CHANGE", bacWaiveLvlChngInd);
			dataMap.put("PINPOINT_TRUSTEE_FEE_WRAP_IND" , callableStatement.getString(TRST_FEE_WRAPPED_IND_POSITION));
			dataMap.put("PINPOINT_BROKER_WRAPPED_IND" , callableStatement.getString(BROKER_WRAPPED_IND_POSITION));
			dataMap.put("PINPOINT_PURE_JH_ADJ_WRAPPED_IND" , callableStatement.getString(PURE_JH_ADJ_WRAPPED_IND_POSITION));
			dataMap.put("PINPOINT_JH_ADJ_XAB_WRAPPED_IND" ,callableStatement.getString(JH_ADJ_XAB_WRAPPED_IND_POSITION));
			String bacChargesWaivedInd = callableStatement.getString(BAC_CHARGES_WAIVED_IND_POSITION);
			dataMap.put("BAC_CHARGES_WAIVED_IND", bacChargesWaivedInd);
			String bacRateChngInd = callableStatement.getString(BAC_RATE_CHANGE_IND_POSITION);
			
			dataMap.put("BASE_ASSET_CHARGE_RATE_CHANGE", bacRateChngInd);

			// Pricing option EM yields Y; WR, any other value and null all yield N.
			String embedPropInd = "EM".equals(callableStatement.getString(PRICING_OPTION_POSITION)) ? "Y" : "N";
			dataMap.put("PIN_POINT_EMBED_PROPOSAL" ,embedPropInd);

		} catch (SQLException exception) {
			// Driver failures and non-AP control block errors both end up here as SystemException.
			throw	new SystemException(exception,"MessageDAO.getPinPointPricingValues method Failed");
		} finally {
			close(callableStatement, connection);
        }
        // These puts run after the statement is closed and read earlier pricing keys back through
        // the bean, such as PINPOINT_TRUSTEE_FEE for the wrapped fee rate and
        // PIN_POINT_EMBED_PROPOSAL for the import pricing option. They must therefore stay after
        // the block above.
        dataMap.put("RKF_INDICATOR", mqBean.getStringValue("MAC-RKF-IND"));
        setRKFRemovalIndicator(mqBean, dataMap);
       dataMap.put("SIG_TW_ABTPA_FEE_RATE",getTotalWrappedABTPAFeeRate(mqBean, requestData));
       dataMap.put("INTENT_PRINT_SELECTED",getLetterOfIntentPrint(mqBean, requestData));
       dataMap.put("AVGT_RANSFER_AMOUNT",getAvgtransferamount(mqBean, requestData));
       dataMap.put("PINPOINT_RIA_ASSET_BASED_FEE",getRIASAssetBasedFee(mqBean, requestData));
       dataMap.put("PSIMPORT_PRICING_OPTION",getPsImportPricingOption(mqBean, requestData));
       dataMap.put("PSIMPORT_BROKER_COMP",getPsImportBrokerComp(mqBean, requestData));
       dataMap.put("PSIMPORT_CREDIT_PPT",getPsImportCredtiPpt(mqBean, requestData));
       if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPinPointPricingValues");
        }
	}
	
	/**
	 * getFeeValue method returns the amount of the fee detail at the given
	 * position, or 0.00 when there are no fee details
	 * @param feeDetails
	 * @param ordinal
	 * @return String
	 */
	private static String getFeeValue(List<FeeDetail> feeDetails,int ordinal){
		// "0.00" is returned only for an empty list; otherwise the entry at the ordinal is read.
		// For example, amounts [0.25, 0.10] with ordinal 1 give "0.10".
		String value = "0.00";
		if(!feeDetails.isEmpty() && feeDetails.get(ordinal) != null){
			value = String.valueOf(feeDetails.get(ordinal).getAmountValue()); 
		}
		return value;
	}
	
	
	/**
	 * getFeesForProposal method will retrieve the fees of the proposal from the fee service
	 * @param proposalNumber
	 * @param proposalInfo
	 * @return Map<String, Object>
	 * @throws SystemException
	 */
	public static Map<String, Object> getFeesForProposal(int proposalNumber , ProposalInfo proposalInfo) throws SystemException {
		// Passes an empty fund code list and a filled ProposalInfo, while
		// getFeeDetailsFromFeeService passes the selected fund codes and a null ProposalInfo to
		// the same delegate method.
		return FeeServiceDelegate.getInstance("").getFeesForProposal (proposalNumber, new ArrayList<String>(),
                proposalInfo);
	}
	
	/**
	 * getDMAPValues method will retrieve the DMAP pricing details of the proposal
	 * @param proposalNumber
	 * @param messageBean
	 * @param dataMap
	 * @throws SystemException
	 * @throws UserInputInvalidException
	 */
	private static void getDMAPValues(int proposalNumber,
			MessageBean messageBean, Map<String, Object> dataMap)
			throws SystemException, UserInputInvalidException {
		DMAPPricingDetails details = null;

	// DMAP data is requested for the current date, not for the proposal's created or print date.
	details = FeeServiceDelegate.getInstance("").getProposalDMAPdata(proposalNumber,
				"DMAP", new Date(), true);

		// Null details leave every DMAP key absent from the map.
		if (details != null) {
			ArrayList<String> errors = new ArrayList<String>();
			// Error code 1012 or 1013 becomes a UserInputInvalidException carrying the matching
			// message. Any other code, null included, goes on to the puts.
			if (StringUtils.equals("1012", details.getErrorCode())) {
				errors.add("TPA and/or RIA Price Credits are not synchronized, please check/update Apollo.");
			} else if (StringUtils.equals("1013", details.getErrorCode())) {
				errors.add("No DMAP discount is allocated, please check/update Apollo.");
			}

			if (errors != null && !errors.isEmpty()) {
				throw new UserInputInvalidException(errors);
			}

			dataMap.put("DMAPIMPLDATE", details.getDiscountImplementDate());
			dataMap.put("DMAPDISCEFCDATE", details.getDiscountEffectiveDate());
			dataMap.put("DISCTOTALAVLPCT", details.getDiscountSelectedPercent());
			dataMap.put("ELIGIBLEDISCTOTALAVLPCT", details
					.getEligibleDiscountPercent());
			dataMap.put("EXTTRANSMINTHRESHOLD", details
					.getExternalTransferminimumthreshold());
			dataMap.put("JHFUNDTHRESHOLD", details.getJHFundThresholdpercent());
			dataMap.put("PARTCREDITTPCT", details
					.getParticipantCreditPercent());
			dataMap.put("DMAPDISCSELECTEDIND", details.isDiscountSelected());
			dataMap.put("DMAPDISCAVAILABLEIND", details.isDiscountEligible());
			dataMap.put("DMAP_DISCOUNT_USED", details.getDiscountUsedPercentage());
			dataMap.put("TRUSTEE_CREDIT_PERCENT", details.getTrusteeCreditPercentage());
		}
	}

	/**
	 * getDocumentData method will retrieve all document data from sent and
	 * response
	 * @param salesPrintRequestData
	 * @return Map<String, Object>
	 * @throws SystemException
	 */
	private static Map<String, Object> getDocumentData(
			SalesPrintRequestData salesPrintRequestData) throws SystemException {
		logger.debug("entry -> getDocumentData");
		String reply = null;
		DocumentResponseMessage responseMessage = null;
		try {
			// Test requests skip messaging entirely and parse the reply text carried by the
			// request data.
			if (salesPrintRequestData.isTest()) {
				reply = salesPrintRequestData.getTestReplyMessage();

			} else {
				DocumentRequestMessage request = new DocumentRequestMessage(
						salesPrintRequestData);
				MessagingService messagingService = MessagingServiceLookup
						.getInstance().getMessagingService();
				StopWatch stop = new StopWatch();
				stop.start();
				// The reply string is saved on the request data before parsing, and logged with
				// the proposal number only at debug level.
				reply = messagingService.sendRequestAndWaitForReply(request.toString());
				salesPrintRequestData.setMqResponse(reply);
				if (logger.isDebugEnabled()) {
				logger.debug("/****SPA LOGGER****MQ data for Proposal:"+salesPrintRequestData.getProposalNo()+" ::: \n"+reply);
				}
				System.out.println("/****SPA LOGGER****MessageDAO.getDocumentData()- get MQ data ::: "+stop.toString()+"****SPA LOGGER****/");
				stop.stop();
			}

		} catch (MQException mqe) {
			// Each messaging or configuration failure is converted to SystemException with a
			// message naming the stage that failed, so callers see one exception type.
			throw new SystemException(mqe,"Exception occur when trying to instantiating the request message");
		} catch (CreateException e) {
			throw new SystemException(e.toString()
					+ " Exception occur when trying to communicate with the MessagingService subsystem");
		} catch (RemoteException e) {

			throw new SystemException(e.toString()
					+ " Exception occur when retrieving the MQ message for the given Proposal No: "
					+ salesPrintRequestData.getProposalNo());
		} catch (MessagingException e) {
			throw new SystemException(e.toString()
					+ " Exception occur when trying to communicate with the MessagingService subsystem");
		} catch (ConfigurationException e) {
			throw new SystemException(
					e,
					" Exception occur when trying to read the values from the salesprintservice.properties");
		}

		try {
			StopWatch stop = new StopWatch();
			stop.start();
            // Parsing the reply into a response message may throw InvalidMessageException, which
            // is reported as SystemException.
            responseMessage = new DocumentResponseMessage(reply);
			System.out.println("/****SPA LOGGER****MessageDAO.getDocumentData()- parseMQ data ::: "+stop.toString()+"****SPA LOGGER****/");
			stop.stop();
		} catch (InvalidMessageException ime) {
			StringBuffer message = new StringBuffer(
					"Exception occur while instantiating response message. ");
			if (responseMessage != null
					&& responseMessage.getErrorCode() != null) {
				message.append("Error Code : ").append(
						responseMessage.getErrorCode());
			}
			throw new SystemException(ime, message.toString());
		} catch (ConfigurationException e) {
			throw new SystemException(e," Exception occur when trying to read the values from the salesprintservice.properties");
		}
		logger.debug("exit <- getDocumentData");
		// The response data map returned here is the dataMap that getProposalData wraps and then
		// enriches.
		return responseMessage.getResponseDataAsMap();

	}

	/**
	 * validateData method for data validation
	 * 
	 * @param messageBean
	 * @param requestData
	 * @throws UserInputInvalidException
	 */
	private static void validateData(MessageBean messageBean,
			SalesPrintRequestData requestData) throws UserInputInvalidException {
		logger.debug("entry -> validateData");
		List<String> documentSelectionList = requestData
				.getDocumentSelectionList();
		ArrayList<String> errors = new ArrayList<String>();
		boolean isValidatedBefore = false;

		String mqErrorCode = messageBean
				.getStringValue("ERRCODE");
		String errorText = messageBean.getStringValue("ERRTEXT-FIXED");
		String errorMsg = messageBean.getStringValue("ERRMESSAGE");
		String productID = messageBean.getStringValue("PRODID");
		boolean isDBProduct = StringUtils.equalsIgnoreCase(productID,"DB06")
				|| StringUtils.equalsIgnoreCase(productID,"DBNY06");

		// The reply's ERRCODE text is mapped to a constant through the shared error code map, and
		// the switch below picks the message.
		Integer errorCode = SalesPrintConstants.errorCodeMAp
				.get(mqErrorCode);

		switch (errorCode) {
		case SalesPrintConstants.ERROR_CODE_TABLE_OVERFLOW:
			errors.add("Some error happened in APOLLO. Invalid return code received " + errorText +" " +errorMsg);
			break;
		// Only these two codes add no error, which is what lets the document-selection checks
		// below run.
		case SalesPrintConstants.ERROR_CODE_PRINT_CODE_OK:
		case SalesPrintConstants.ERROR_CODE_PRICING_SUMMARY_NOT_OK:
			break;
		case SalesPrintConstants.ERROR_CODE_DB2_NOT_OK:
			errors.add("Some error happened in APOLLO. Invalid return code received " + errorText +" " +errorMsg);
			break;
		case SalesPrintConstants.ERROR_CODE_FUND_NOT_FOUND:
			errors.add("Some error happened in APOLLO. Invalid return code received " + errorText +" " +errorMsg);
			break;
		case SalesPrintConstants.ERROR_CODE_VERSION_NO_NOT_OK:
			errors.add("Version number used in Java and Apollo does not match");
			break;
		case SalesPrintConstants.ERROR_CODE_PROPOSAL_NOT_FOUND:
			errors.add("Proposal Number not Found");
			break;
		case SalesPrintConstants.ERROR_CODE_SECURITY_NOT_OK:
			errors.add("Security Violation while accessing APOLLO program");
			break;
		case SalesPrintConstants.ERROR_CODE_PROPOSAL_STATUS_NOT_OK:
			errors.add("Proposal must be in 'PP' status");
			break;
		case SalesPrintConstants.ERROR_CODE_PRINT_CODE_NOT_OK:
			errors.add("Some error happened in APOLLO. Invalid return code received " + errorText +" " +errorMsg);
			break;
		case SalesPrintConstants.ERROR_CODE_CLIENT_STATE_IS_BLANK:
			errors.add("You can not print the proposal. Must enter the client state on APOLLO" + errorText +" " +errorMsg);
			break;
		 // Codes with no specific case get a generic message that includes the reply's error text
		 // and message.
		 default :
			 errors.add("Invalid error code returned by APOLLO. " + errorText +" " +errorMsg);
			 break;
		}
		
        // Selection checks run only when the reply itself reported no error. Their messages are
        // collected, not thrown one by one.
        if (errors == null || errors.isEmpty()) {
            List<String> docValues = requestData.getDocumentSelectionList();
        	// DB products reject the SIG, PERA, ISA, W321N and W338N selections with one combined
        	// message.
        	if(isDBProduct && !isValidatedBefore
        			&& 
        			(documentSelectionList.contains("SIG") || 
        			 documentSelectionList.contains("PERA") ||
        			 documentSelectionList.contains("ISA")||
        			 documentSelectionList.contains("W321N") || 
			   		 documentSelectionList.contains("W338N")) ){
			errors.add(
					"The document selection is not applicable for this proposal type. " +
			    	"Uncheck the SIG/IS Addendum/PERA Addendum/ Wilshire 3(21) Service " +
			    	"Election/Wilshire 3(38) Service Election check box and try again");
		}
	        // The details flag is refused for DB products regardless of which documents are
	        // selected.
	        if(isDBProduct && requestData.isProposalSummaryDetail()){
				    errors.add("Details check box is not applicable for this proposal. Uncheck the details check box and try again.");
	   }
	   // The details flag needs the proposal summary as the first selected document: a list
	   // starting with S passes, and a list starting with anything else fails.
	   if(!(docValues.get(0).equals("S")) && requestData.isProposalSummaryDetail()){
			   errors.add("Details check box cannot be selected without selecting proposal summary.  Please try again.");
	   }
	   
	   // Non-DB products may not select document P. They may select ISA only when IPS-ASSIST-OPT
	   // or COFID_W321_INDICATOR is non-blank in the bean.
	   if(!isDBProduct ){
	        if(documentSelectionList.contains("P") ){
	        	errors.add("The document selection is not applicable for this proposal type. Uncheck the Proposal check box and try again");
	
	    	}
	        if(documentSelectionList.contains("ISA") 
	        		&& StringUtils.isBlank(messageBean.getStringValue("IPS-ASSIST-OPT")) && StringUtils.isBlank(messageBean.getStringValue("COFID_W321_INDICATOR"))){
	        	errors.add("The document selection is not applicable for this proposal type. " +
	        			"Uncheck the IS Addendum check box and try again");
	    	}
	    }
	   /* MSSB G.I.F.L. check */
        if(requestData.isMssbGIFLIndicator() 
			   && !DocumentParserRules.isGifl(messageBean)
			   && ! DocumentParserRules.isPrintGifl(messageBean)){
			// When the request asks for the GIFL disclosure, the reply must qualify through isGifl
			// or isPrintGifl, otherwise this error is added.
			errors.add("The G.I.F.L. disclosure text is not applicable for this proposal type.");
        }
	   // W321N fails when the preparation date is before CO_FIDUCIARY_IMPL_DATE, which
	   // getProposalData put into the map before calling this method.
	   boolean isCoFidFeature = isServiceElectionFormSelected(docValues,"W321N");	
	   if(!isDBProduct && isCoFidFeature && 
			   DocumentParserRules.isPropPreparationDateLessThanCoFidDate(messageBean,"CO_FIDUCIARY_IMPL_DATE")){
				    errors.add("Document Selection is not applicable for this proposal type. Uncheck the Wilshire 3(21) Service Election Checkbox and try again");
	   }
	    // The same rule applies to W338N, checked against WIL_338_IMPL_DATE.
	    boolean isWilshire338FormSelected = isServiceElectionFormSelected(docValues, "W338N");  
        if(!isDBProduct && isWilshire338FormSelected && 
                DocumentParserRules.isPropPreparationDateLessThanCoFidDate(messageBean,"WIL_338_IMPL_DATE")){
                     errors.add("Document Selection is not applicable for this proposal type. Uncheck the Wilshire 3(38) Service Election Checkbox and try again");
        }
   }

		// Every error found is reported together in one exception, so the user sees all problems
		// at once.
		if (errors != null && !errors.isEmpty()){
			throw new UserInputInvalidException(errors);
	}
	}
	
	/**
	 * Exact, case-sensitive match of each selected code against docType; a null or empty list
	 * yields false.
	 */
	private static boolean isServiceElectionFormSelected(List<String> docValues, String docType) {
			if(docValues != null && docValues.size() > 0){
				for(String docTypeCode : docValues){
					if(StringUtils.equals(docTypeCode, docType)){
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * validateNML method for validate the NML data from MQ response
	 * 
	 * @param messageBean
	 * @param salesPrintRequestData
	 */
	private static void validateNML(MessageBean messageBean,
			SalesPrintRequestData salesPrintRequestData) {

		// if distribution channel is NML set the presented By address
		if (StringUtils.equals(messageBean
				.getStringValue("DISTCHAN"),
				"NML")
				&& salesPrintRequestData.ispopulateNMLAddress()) {

			// Reached only when the reply's channel matches the literal above and the request asks
			// for the presented-by address.
			String productID = messageBean.getStringValue("PRODID");
			boolean isDBProduct = StringUtils.equalsIgnoreCase(productID,"DB06")
					|| StringUtils.equalsIgnoreCase(productID,"DBNY06");
			// DB products: DB06 gets address set 2 and DBNY06 set 1. Other products get set 2 when
			// the product id contains Y, and set 1 otherwise.
			if (isDBProduct) {
				if (!StringUtils.equalsIgnoreCase(productID,"DB06")) {
					setNMLAddress1(salesPrintRequestData);
				} else {
					setNMLAddress2(salesPrintRequestData);
				}
			} else {
				if (StringUtils.contains(productID, "Y")) {
					setNMLAddress2(salesPrintRequestData);
				} else {
					setNMLAddress1(salesPrintRequestData);
				}
			}

		}

	}

	/**
	 * setNMLAddress1 method for setting the NML address1
	 * 
	 * @param salesPrintRequestData
	 */
	private static void setNMLAddress1(SalesPrintRequestData salesPrintRequestData) {
		salesPrintRequestData.setPresentedBy_2(TemplateParserConstants.NML_ADDRESS_1_LINE_1);
		salesPrintRequestData.setPresentedBy_3(TemplateParserConstants.NML_ADDRESS_1_LINE_2);
		salesPrintRequestData.setPresentedBy_4(TemplateParserConstants.NML_ADDRESS_1_LINE_3);
		salesPrintRequestData.setPresentedBy_5(TemplateParserConstants.NML_ADDRESS_1_LINE_4);
	}

	/**
	 * setNMLAddress2 method for setting the NML address2
	 * 
	 * @param salesPrintRequestData
	 */
	private static void setNMLAddress2(SalesPrintRequestData salesPrintRequestData) {
		// Same four presented-by lines, taken from the second address constants.
		salesPrintRequestData.setPresentedBy_2(TemplateParserConstants.NML_ADDRESS_2_LINE_1);
		salesPrintRequestData.setPresentedBy_3(TemplateParserConstants.NML_ADDRESS_2_LINE_2);
		salesPrintRequestData.setPresentedBy_4(TemplateParserConstants.NML_ADDRESS_2_LINE_3);
		salesPrintRequestData.setPresentedBy_5(TemplateParserConstants.NML_ADDRESS_2_LINE_4);
	}
	
	
	/**
	 * Returns the float read from AVRGTDEP as text; the request data is not used.
	 */
	private static String getAvgtransferamount(MessageBean mqBean, SalesPrintRequestData requestData) {
		float avgTransferDeposit  = mqBean.getFloatValue("AVRGTDEP");
		
		return String.valueOf(avgTransferDeposit);
	}
	
	private static String getTotalWrappedABTPAFeeRate(MessageBean mqBean, SalesPrintRequestData requestData) {
		float wilshireFee = 0.00f;
		// The fee defaults to 0 when the bean has no BigDecimal value for it.
		if ( mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
			wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
		}
		// Sums seven rates: sales service, SEACHRG, TPA requested percent, asset-based RIA fee,
		// co-fiduciary minimum rate, pricing trustee fee and the fee above. For example
		// 0.20+0.05+0.10+0.15+0.05+0.02+0 gives about 0.57. PINPOINT_TRUSTEE_FEE is read through
		// the bean after getPinPointPricingValues stored it.
		float totalWrappedTPABFee = mqBean.getFloatValue ("SALES-SERV")+ mqBean.getFloatValue ("SEACHRG")
				                    +mqBean.getFloatValue ("OUT-RF-TPA-REQPCT")+Float.valueOf( mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString())
				                    +Float.valueOf( mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString())
				                    +mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE") +wilshireFee;
		return String.valueOf(totalWrappedTPABFee);
	}
	private static String getLetterOfIntentPrint(MessageBean mqBean, SalesPrintRequestData requestData) {
		if(requestData.isLetterOfIntentIndicator()){
			return "Y";
		}else{
			return "N";	
		}
	}
	
	private static String getRIASAssetBasedFee(MessageBean mqBean, SalesPrintRequestData requestData) {
		
		return String.valueOf(mqBean.getFloatValue("OUT-RF-RIA-REQPCT"));
	}
	
	private static String getPsImportPricingOption(MessageBean mqBean, SalesPrintRequestData requestData) {
		
		// E when PIN_POINT_EMBED_PROPOSAL is Y, which getPinPointPricingValues stores for pricing
		// option EM; W otherwise.
		if(StringUtils.equals(mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL"), "Y")){
			return "E";
		}else{
			return "W";	
		}	
	}
	
	private static String getPsImportBrokerComp(MessageBean mqBean, SalesPrintRequestData requestData) {
		
		// Broker compensation is sales service plus SEACHRG, so 0.20 and 0.05 give "0.25".
		float brokerComp = mqBean.getFloatValue ("SALES-SERV")+ mqBean.getFloatValue ("SEACHRG");
		return String.valueOf(brokerComp);
		
	}
	
	private static String getPsImportCredtiPpt(MessageBean mqBean, SalesPrintRequestData requestData) {
		
		// Parses the stored credits string and returns its float form, so a value stored as "0.10"
		// comes back as "0.1".
		float pptCreditsPrtcpnt = Float.parseFloat(mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT"));
		return String.valueOf(pptCreditsPrtcpnt);
		
	}
	
	private static String getCreditsToParticipant(MessageBean mqBean, SalesPrintRequestData requestData,String feeAmount) {
		
		// feeAmount is the text from getFeeValue, so it is "0.00" when the fee table produced no
		// rows.
		float fAmount = Float.parseFloat(feeAmount);
		float discCreditPercnt= DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
		float creditsToPrtcpnts = discCreditPercnt+fAmount;
		return String.valueOf(creditsToPrtcpnts);
		
	}
	/**
	 * getCoFiduciaryImplDate method will retrieve the business parameter value of the given type
	 * @param type
	 * @return String
	 * @throws SystemException
	 */
    public static String getCoFiduciaryImplDate(String type) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCoFiduciaryImplDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String coFidEffDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_CO_FIDUCIARY_IMPLE_DATE);
			// The parameter name is bound, so one query serves any named business parameter. The
			// last row wins, and null means no row.
			statement.setString(1, type);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					coFidEffDate = StringUtils.trim(result
							.getString(BUSINESS_PARAMETER_VALUE_COLUMN));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "MessageDAO.getCoFiduciaryImplDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFiduciaryImplDate");
		}
		return coFidEffDate;
	}
    
    private static String getControlBlockMessage(String controlBlock) {
        StringBuilder controlBlockMessage = new StringBuilder(controlBlock);

        // A block longer than 94 characters gets a fixed-column breakdown: characters 2 to 6 are
        // the return code, 7 to 14 the module and 15 to 94 the message text. Shorter blocks are
        // returned unchanged.
        if (controlBlock.length() > 94) {
            controlBlockMessage.append(" Error return code : ")
                    .append(controlBlock.substring(2, 7))
                    .append(" Error module : ")
                    .append(controlBlock.substring(7, 15))
                    .append(" Error message text : ")
                    .append(controlBlock.substring(15, 95));
        }
        
        return controlBlockMessage.toString();
    }
    
    private static void getWilshireFunds(Map<String, Object> dataMap, Boolean isNewyorkProposal) {
        // The first executor overrides processResultSet and walks the rows itself, grouping
        // trimmed investment ids under their trimmed menu id. Rows arrive sorted, so each list is
        // in investment id order.
        SelectStatement SELECT_WILSHIRE_FUND_MENUS = new SelectStatement(SQL_SELECT_WILSHIRE_FUND_MENUS);
        final Map<String, List<String>> fundMenuMap = new HashMap<String, List<String>>();
        new SQLExecutor(csdbDs) {
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    String menuId = rs.getString("cofiduciary_menu_id").trim();
                    // A menu id seen for the first time gets a new list before its first id is
                    // added.
                    if (fundMenuMap.get(menuId) == null) {
                        fundMenuMap.put(menuId, new ArrayList<String>());
                    }
                    fundMenuMap.get(menuId).add(rs.getString("investmentid").trim());
                }
            }
        }.executeQuery(SELECT_WILSHIRE_FUND_MENUS.getSql(),
                new Object[] {isNewyorkProposal?"094":"019"});
        dataMap.put("WILSHIRE_FUND_MENU_MAP", fundMenuMap);

        SelectStatement SELECT_WILSHIRE_COVERED_FUNDS = new SelectStatement(
                SQL_SELECT_WILSHIRE_COVERED_FUNDS);
        final List<String> coveredFundList = new ArrayList<String>();
        // The second executor overrides the per-row hook and only collects trimmed investment ids.
        // Both queries bind the same company id: 094 for a New York proposal, 019 otherwise.
        new SQLExecutor(csdbDs) {
            protected void processResultRow(ResultSet rs) throws SQLException {
                coveredFundList.add(rs.getString("investmentid").trim());
            }
        }.executeQuery(SELECT_WILSHIRE_COVERED_FUNDS.getSql(),
                new Object[] {isNewyorkProposal?"094":"019"});
        dataMap.put("WILSHIRE_COVERED_FUND_LIST", coveredFundList);
    }
    
    public static void updateCoFidDetails(Map<String, Object> dataMap, SalesPrintRequestData requestData) {
        SelectStatement SELECT_WILSHIRE_FUND_MENUS = new SelectStatement(SQL_CHECK_COFID_PRE_SELECTION);
        // Both selection keys default to N, so they exist even when no rows match.
        dataMap.put("WILSHIRE_321_SELECTION", "N");
        dataMap.put("WILSHIRE_338_SELECTION", "N");
        new SQLExecutor(csdbDs) {
            protected void processResultRow(ResultSet rs) throws SQLException {
                String productFeatureTypeCode = rs.getString("product_sub_feature_type_code").trim();
                String cofidMenuId = rs.getString("cofiduciary_menu_id").trim();
                String autoExecuteInd = rs.getString("auto_execute_ind").trim();
                String serviceProvider = rs.getString("service_provider_code");
                
       		 // Only rows for the one provider literal set a selection flag. Sub code 321 sets the
       		 // first flag, and any other code, which is 338 for this query, sets the second.
       		 if (StringUtils.equalsIgnoreCase("WILSHIRE", StringUtils.trimToEmpty(serviceProvider))) {
                if ("321".equals(productFeatureTypeCode)) {
                    dataMap.put("WILSHIRE_321_SELECTION", "Y");
                } else {
                    dataMap.put("WILSHIRE_338_SELECTION", "Y");
                } 
                   }
                // Menu id and auto execute indicator are written for every row, so with several
                // rows the last one wins.
                dataMap.put("COFID_PRE_SELECT_MENU", cofidMenuId);
                dataMap.put("AUTO_EXECUTE_IND", autoExecuteInd);
            }
        }.executeQuery(SELECT_WILSHIRE_FUND_MENUS.getSql(),
                new Object[] {requestData.getProposalNo()});
        // The latest effective date is cast to java.sql.Date and formatted with the shared
        // template date format.
        java.sql.Date w321EffectiveDate = (java.sql.Date)new SQLExecutor(csdbDs).executeQueryForSingleResult(new SelectStatement(SQL_W321_EFFECTIVE_DATE).getSql(),
                new Object[] {});
        dataMap.put("W321_EFFECTIVE_DATE", TemplateParserConstants.DATE_FORMAT
                .format(w321EffectiveDate));

        // Asset class allocation code of the proposal, stored exactly as returned.
        String assetClassCode = (String) new SQLExecutor(csdbDs).executeQueryForSingleResult(new SelectStatement(
        		SQL_SELECT_ASSET_CLASS_CODE).getSql(), new Object[] { requestData.getProposalNo() });
        dataMap.put("ASSET_CLASS_ALLOCATION_CODE",
                assetClassCode);
    }
    
    /**
     * The constant order mirrors the row order of the stored procedure's fee table, because
     * getFeeValue reads by ordinal. Inserting or reordering constants shifts every lookup in
     * getPinPointPricingValues.
     */
    private enum PinPointFeeCodes{
    	
    	PURE_JH_ADJUSTMENT("PURE_JH_ADJUSTMENT"),
    	TRUSTEE_FEE("TRUSTEE_FEE"),
    	PERA("PLAN_EXP_RED_ACCT"),
    	PIN_POINT_CREDITS_TO_PPTS("PP_CR_TO_PARTICIPANT"),
    	TPA_FEE("TPA_FEE"),
    	ASSET_CHARGE_ADJUST("ASSET_CHARGE_ADJUST"),
    	TOTAL_JH_ADJUSTMENT("TOTAL_JH_ADJUSTMENT"),
    	BROKER_COST("BROKER_COST"),
    	JH_PORTION_OF_BROKER_EM("JH_PORTION_OF_BROKER_EM"),
    	JH_PORTION_OF_BROKER_WR("JH_PORTION_OF_BROKER_WR"),
    	JH_ADJUSTMENT_XAB("JH_ADJUSTMENT_XAB"),
    	/**
    	 * The codes of these three constants include trailing spaces.
    	 */
    	TPA_EMBEDDED("TPA_EMBEDDED           "),
    	RIA_EMBEDDED("RIA_EMBEDDED           "), 
    	SALES_SERVICE_FEE("SALES_SERVICE_FEE      "); 
    	
    	/**
    	 * Code text of each constant; the lookups in this class go by ordinal, not by this value.
    	 */
    	private String code;
    	
    	private PinPointFeeCodes(String code){
    		this.code = code;
    	}
    	
    	/**
    	 * 
    	 * @return the value of code
    	 */
    	public String getCode(){
    		return code;
    	}
    		
    	
    }
    
	/**
	 * Replaces the expense ratio of each selected fund from the MQ xml with the value
	 * recalculated from the fee service details, and assigns the fee values to the fund objects
	 * @param mqBean
	 * @param requestData
	 * @param dataMap
	 * @throws SystemException
	 */
	private static void replaceExpenseRatios(MessageBean mqBean,
			SalesPrintRequestData requestData, Map<String, Object> dataMap)
			throws SystemException {

	
		//create fund map from mq xml
		LinkedHashMap<String, HashMap<String, String>> fundMap = getFundMapFromMQ(mqBean);

		// Fees are requested for the fund codes of the selected list, sent in the order the reply
		// lists them.
		Map<String, Object> fundFees;
		try {
			fundFees = getFeeDetailsFromFeeService(requestData.getProposalNo()
					.intValue(), fundMap, mqBean);
		} catch (DataParsingException e) {
			throw new SystemException(e,
					"Issue while getting proposal created date");
		}

		// get the date at which the fees were effective
		Date effDate = (Date) fundFees.get("EFFECTIVE_DATE");
		// A missing effective date aborts with SystemException. Otherwise the date drives the AMC
		// check and each fund's inclusion test.
		if (effDate != null) {

			dataMap.put("LAST_MONTH_END_DATE", effDate);
			Map<String, FundFeeVO> FundFeeVOList = (Map<String, FundFeeVO>) fundFees
					.get("FUND_FEES");
			ArrayList<?> selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
			
			 // IS_AMC_DATE_VALUE is Y or N from DocumentParserRules.isAMCDate applied to the fee
			 // effective date.
			 boolean isAMCDate = DocumentParserRules.isAMCDate(effDate);
			 if(isAMCDate){
				 dataMap.put("IS_AMC_DATE_VALUE", "Y");
			 } else {
				 dataMap.put("IS_AMC_DATE_VALUE", "N");
			 }

			//loop through all the selected funds in mq xml (not only listing) 
			for (int selectedFundIndex = 0; selectedFundIndex < mqBean
						.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
				// The loop runs SEL-FUNDS-CNT times over the selected list, so that count must not
				// exceed the list size. The two fund filter methods in this class reset the count
				// whenever they replace the list.
				HashMap<String, String> selectedFund = (HashMap<String, String>)selectedFundList.get(selectedFundIndex);
				// AIC receives either the computed ratio or the exclusion marker returned by
				// getExpenseRatio.
				String expenseRatio = getExpenseRatio(FundFeeVOList,
						selectedFund, mqBean, effDate, fundMap);
				
					// add AIC value
					selectedFund.put("AIC", expenseRatio);				
				
					// get the fund's display code
					String fundCode = selectedFund.get("ALPHA-CODE").trim();
					// get the FundFeeVO object of the fund from the Collection retrieved from fee service for this proposal/date
					FundFeeVO fundFeeVO = FundFeeVOList.get(fundCode.trim());
					// if the Collection retrieved from fee service didnot have this particular fund
					// then create a default fundFeeVO object for this fund			
					if (fundFeeVO == null) {
						// A fund absent from the fee service result gets an empty FundFeeVO, so
						// its fields below fall back to empty strings.
						fundFeeVO = new FundFeeVO(selectedFund.get("ALPHA-CODE").trim(),
								null, null, null);
					}
					// Null fund type and asset class become empty strings, so templates always
					// find text under FUNDTYPE and ASSETCLS.
					String fundType = fundFeeVO.getFundType() != null ? fundFeeVO
							.getFundType() : "";
					selectedFund.put("FUNDTYPE", fundType);
					
					String assetClass = fundFeeVO.getAssetClass() != null ? fundFeeVO
							.getAssetClass() : "";
					selectedFund.put("ASSETCLS", assetClass);
					BigDecimal ferValue = fundFeeVO.getFer();
					
					// FER, JHREVENUE and AMC are stored as BigDecimal text or as an empty string
					// when missing.
					selectedFund.put("FER", ferValue != null ? ferValue.toString() : "");
					
					BigDecimal jhRevenue = fundFeeVO.getJhRevenue();
					selectedFund.put("JHREVENUE", jhRevenue != null ? jhRevenue.toString() : "");
					
					// FUNDASOFDATE holds the Boolean's text form, "true" or "false".
					Boolean isFundEffectiveAsOfReportDate = fundFeeVO.isFundEffectiveAsOfReportDate();
					selectedFund.put("FUNDASOFDATE", isFundEffectiveAsOfReportDate.toString());
					
					BigDecimal amc = fundFeeVO.getAmc();
					selectedFund.put("AMC", amc != null ? amc.toString() : "");
			}
			// With alignment N the averages come from the fee service. With Y, getProposalData
			// computes them afterwards instead.
			if ("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) 
				
			{
				dataMap.put("AVG_FUND_REVENUE", fundFees.get("AVG_FUND_REVENUE"));
				dataMap.put("AVG_AMC", fundFees.get("AVG_AMC"));
			}
		} else {
			// The message names the proposal and this method before it is logged and thrown.
			String controlBlockMessage = " LAST_MONTH_END_DATE is null for Proposal # " + requestData.getProposalNo()
					+ " in MessageDAO.replaceExpenseRatios() method";

			logger.error(controlBlockMessage);
			throw new SystemException(controlBlockMessage);
		}

	}

	/**
	 * gets a map of funds from the selected fund list seeded in the MQ xml
	 * @param mqBean
	 * @return map containing the selected funds from the MQ
	 */
	public static LinkedHashMap<String, HashMap<String, String>> getFundMapFromMQ(
			MessageBean mqBean) {
		// create a fund map from the list of funds
		LinkedHashMap<String, HashMap<String, String>> fundMap = new LinkedHashMap<String, HashMap<String, String>>();
		// fill fund map with fund objects
		ArrayList<?> fundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		// LinkedHashMap keeps the reply's fund order, which becomes the order of fund codes sent
		// to the fee service. A repeated ALPHA-CODE replaces the earlier entry's value.
		for (int fundIndex = 0; fundIndex < fundList.size(); fundIndex++) {
			HashMap<?, ?> fund = (HashMap<?, ?>) fundList.get(fundIndex);
			HashMap<String, String> fundPermMap = new HashMap<String, String>();
			fundPermMap.put("SELECTED-IND",(String) fund.get("SELECTED-IND"));
			if (fund.get("LEGAL-NAME") != null) {
				// The legal name is trimmed and & is escaped as &amp; for use in markup. A fund
				// without a legal name has no fundName key.
				fundPermMap.put("fundName", ((String) fund.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
			}
			fundPermMap.put("RISKCAT", (String) fund.get("RISKCAT"));
			fundPermMap.put("MACPAC", (String) fund.get("MACPAC"));
			fundPermMap.put("CL1-AMC", (String)fund.get("CL1-AMC"));
			// save in map so we can acces it by display code
			fundMap.put(((String) fund.get("ALPHA-CODE")).trim(), fundPermMap);
		}
		return fundMap;
	}


	/**
	 * gets the final expense ratio value, from the fund's FER, URU, jhRevenue and AMC
	 * @param fundFees collection of the funds details retrieved from fee service api
	 * @param selectedFund the fund object within the fund classification
	 * @param mqBean the content of the sythesise XML - MQ
	 * @param feeEffectiveDate the effective date of the fees retrieved from fees api
	 * @param fundMap map display code -> (perm,riskcat,macpac) details of the fund from mq xml 
	 * @return the final expense ratio value assigned to the fund's AIC
	 * @throws SystemException
	 */
	private static String getExpenseRatio(
			Map fundFees, HashMap<String, String> selectedFund, MessageBean mqBean,
			Date feeEffectiveDate, Map fundMap) throws SystemException {
		
		// get the fundFeeVO object of the fund
		// using the fee service call made in Messge DAO
		String fundCode = selectedFund.get("ALPHA-CODE").trim();
		// fundFees is keyed by the trimmed display code, the same key used for fundMap.
		FundFeeVO fundFeeVO = (FundFeeVO) fundFees.get(fundCode.trim());

		// If the fundFeeVO for this fund was not returned by FeeService
		// call for fees for proposal
		// create an empty populated fund and continue.
		if (fundFeeVO == null) {
			fundFeeVO = new FundFeeVO(selectedFund.get("ALPHA-CODE").trim(),
					null, null, null);
		}

		// Details from the reply are found with the same code and passed to the inclusion rule.
		HashMap<String, String> fundPermMap = (HashMap<String, String>)fundMap.get(fundFeeVO
				.getFundId().trim());
		// decide whether to include the fund

		if (!DocumentParserRules.includeFund(fundFeeVO, feeEffectiveDate,
				fundPermMap)) {
			// An excluded fund gets a fixed negative marker string instead of a ratio.
			return "-90909.99";
		}

		// Missing FER, revenue or AMC values count as 0.
		float ferValue = (fundFeeVO.getFer() != null) ? fundFeeVO.getFer()
				.floatValue() : 0.00f;
		float jhRevenue = (fundFeeVO.getJhRevenue() != null) ? fundFeeVO
				.getJhRevenue().floatValue() : 0.00f;
		float amcValue = (fundFeeVO.getAmc() != null) ? fundFeeVO.getAmc().floatValue() : 0.00f;
		
		// The reply's sales service charge percentage is added to every included fund.
		float ssfValue = mqBean.getFloatValue("CHRGPCNT");
		
		List<String> jhiFundsList = null;
		List<String> svpFundsList = null;
		
		try {
			// The JHI list, the SVP list and the class type map are loaded again on each call, and
			// this method runs once per selected fund.
			jhiFundsList = FundDAO.getJHIFunds();
		}catch (SystemException e) {
			throw new SystemException(
					"FundDAO.getJHIFunds method Failed" + e.getMessage());
		}		
		
		Map<String, Float> fundClassTypes;
		
		try {
			svpFundsList = FundDAO.getSVPFunds();
			fundClassTypes=  null;
		} catch (SystemException e) {
			throw new SystemException(
					"FundDAO.getSVPFunds method Failed" + e.getMessage());
		}
		try {
			fundClassTypes= MessageDAO.getFundClassTypes();			
		}catch (SystemException e) {
			throw new SystemException(
					"MessageDAO.getFundClassTypes method Failed" + e.getMessage());
		}
	
		float expRatioValue = 0.00f;
		
		Float uruValue = 0.0f;
		
		// Underlying cost is FER less revenue. Adding the revenue back below makes the result
		// equal FER + AMC + charge + URU.
		float underlyingFNCost = ferValue - jhRevenue;
		float revenueUnderlyingFNCost = 0.00f;
		// URU source: class CX0 for a fund in the JHI list when the JHI flag is set; CY1 or CY2,
		// chosen by the sub feature code, for a fund in the SVP list when the SVP flag is set,
		// staying 0.0 when the code is neither; otherwise the proposal's base class.
		if(Boolean.TRUE
				.equals(mqBean.getValue("JHI_TDF_FLAG"))	&&
				jhiFundsList.contains(fundFeeVO.getFundId())){
			uruValue = fundClassTypes.get("CX0");
			// URU is also put on the fund entry so the document can show it.
			selectedFund.put("URU", uruValue != null ? uruValue.toString() : "");
			revenueUnderlyingFNCost = amcValue + ssfValue + uruValue;
		}else if (Boolean.TRUE
				.equals(mqBean.getValue("SVP_FLAG"))	&&
				svpFundsList.contains(fundFeeVO.getFundId())) {
			// code for SVP flag	
			if ("CY1".equals(mqBean.getValue("PRODUCT_SUB_FEATURE_TYPE_CODE"))) {
				uruValue = fundClassTypes
						.get("CY1");
			} else if ("CY2".equals(mqBean
					.getValue("PRODUCT_SUB_FEATURE_TYPE_CODE"))) {
				uruValue = fundClassTypes.get("CY2");
			}
			
			selectedFund.put("URU", uruValue != null ? uruValue.toString() : "");
			revenueUnderlyingFNCost = amcValue + ssfValue + uruValue;
		}else{			
			uruValue = fundClassTypes.get(DocumentParserRules.getBaseClassId(mqBean)).floatValue();
			selectedFund.put("URU", uruValue != null?uruValue.toString():"");
			revenueUnderlyingFNCost = amcValue + ssfValue + uruValue;
			}
		float totalRevenuePlanCost =  jhRevenue + revenueUnderlyingFNCost;
		
		// Example: FER 0.50, revenue 0.10, AMC 0.05, charge 0.20 and URU 0.15 give 0.40 + 0.50 =
		// 0.90 before formatting.
		expRatioValue = underlyingFNCost + totalRevenuePlanCost;
		
		// Rounding and formatting are delegated to DataFormatterRules, and the result carries no
		// symbol.
		return DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(expRatioValue);

	}

	/**
	 * Retrieves the fees for all the selected funds of the proposal
	 * through the fee service delegate.
	 * @param proposalNumber number of the proposal
	 * @param fundMap map display code -> (perm,riskcat,macpac) details of the fund
	 * @param mqBean the content of the sythesise XML - MQ
	 * @return a map of funds and their fee details, last effective date etc
	 * @throws DataParsingException
	 */
	public static Map<String, Object> getFeeDetailsFromFeeService(
			int proposalNumber, LinkedHashMap<String, HashMap<String, String>> fundMap,
			MessageBean mqBean) throws DataParsingException {

		// ProposalInfo stays null here, unlike in getFeesForProposal.
		ProposalInfo proposalInfo = null;
		
        try {
            // Fund codes are sent in the map's insertion order, which is the reply's selected-fund
            // order.
            return FeeServiceDelegate.getInstance("").getFeesForProposal (proposalNumber, new ArrayList<String>(fundMap.keySet()),
            		proposalInfo);
        } catch (SystemException e) {
            // A fee service failure is reported as a DataParsingException naming the selected fund
            // field and its value.
            throw new DataParsingException(e, "SEL-FUND-FIELDS-AREAX", mqBean.getStringValue("SEL-FUND-FIELDS-AREAX"));
        }
	}
	
	
    /**
	 * getCoFidInvestmentOption method will retrieve the co-fiduciary menu id selected for the proposal
	 * @param requestData
	 * @return String
	 * @throws SystemException
	 */
    private static String getCoFidInvestmentOption(SalesPrintRequestData requestData) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCoFidInvestmentOption");
		}
		// Empty string when the proposal has no active 321 or 338 selection; otherwise the
		// untrimmed menu id of the last row.
		String coFidInvestmentOption = "";
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_CHECK_COFID_PRE_SELECTION);
			statement.setBigDecimal(1, requestData.getProposalNo());
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					coFidInvestmentOption = result.getString("COFIDUCIARY_MENU_ID");
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "MessageDAO.getCoFidInvestmentOption method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFidInvestmentOption");
		}
		return coFidInvestmentOption;
	}
    
    /**
	 * getFundFeeWaiverIndicator method will retrieve the fund fee waiver indicators from the fund service
	 * @return List<String>
	 * @throws SystemException
	 */
    public static List<String> getFundFeeWaiverIndicator() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundFeeWaiverInd");
		}
		List<String> fundFeeWaiverList = null;		
		try {
			// A delegate failure is rewrapped, with this method's name and the original message in
			// the new message.
			fundFeeWaiverList = FundServiceDelegate.getInstance().getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new SystemException(e, "MessageDAO.getFundFeeWaiverIndicator method Failed" + e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFidInvestmentOption");
		}
		return fundFeeWaiverList;
	}
    
    /**
	 * getRestrictedFunds method will retrieve the restricted funds from the fund service
	 * @return  Map<String, Fund>
	 * @throws SystemException
	 */
    public static Map<String, Fund> getRestrictedFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRestrictedFunds");
		}
    	Map<String, Fund> restrictedFundsMap = null;
		try {
			// Returns the fund service's restricted fund map; a failure is rewrapped as
			// SystemException.
			restrictedFundsMap = FundServiceDelegate.getInstance().getRestrictedFunds();
		} catch (SystemException e) {
			throw new SystemException(e,
					"MessageDAO.getRestrictedFunds method Failed" + e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getRestrictedFunds");
		}
		return restrictedFundsMap;
	}
    
    public static List<String> getJHIFundList() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIFundList");
		}
    	List<String> jhiFundList = null;
		try {
			// Returns the fund service's JHI fund list; a failure is rewrapped as SystemException.
			jhiFundList = FundServiceDelegate.getInstance().getJHIFunds();
		} catch (SystemException e) {
			throw new SystemException(e,
					"MessageDAO.getJHIFundList method Failed" + e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIFundList");
		}
		return jhiFundList;
	}
    
    /**
	 * getSVGIFFundList method will retrieve SVGIF fundList
	 * @param mqBean  
	 * @return  List<String>
	 * @throws SystemException
	 */
    public static List<String> getSVGIFFundList(MessageBean mqBean) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVGIFFundList");
		}
    	List<String> svgifFundList = new ArrayList<String>();
		 Connection conn = null;
			PreparedStatement statement = null;
			ResultSet result = null;
    	try {
			// Group membership is checked on the proposal print date. A print date that cannot be
			// parsed fails the same way an SQL error does.
			Date proposalPrintDate = DocumentParserRules.getProposalPrintDate(mqBean);
			java.sql.Date date = getSqlDate(proposalPrintDate);
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_SVGIF_FUNDS);
			statement.setDate(1, date);
			statement.setDate(2, date);
			result = statement.executeQuery();
			if(result !=null){
				while(result.next()){
					// Investment ids are trimmed so that isSVGIFFund can compare them with trimmed
					// fund codes.
					svgifFundList.add(StringUtils.trim(result.getString("INVESTMENTID")));
				}
			}
		 } catch (DataParsingException | SQLException exception) {
				throw new SystemException(exception, "MessageDAO.getSVGIFFundList method Failed");
			} finally {
				close(statement, conn);
			}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSVGIFFundList");
		}
		return svgifFundList;
	}
    
    /**
	 * getCoFidType method will retrieve the co-fiduciary sub feature type code of the proposal
	 * @param proposalNo
	 * @return String
	 * @throws SystemException
	 */
    public static String getCoFidType(BigDecimal proposalNo) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCoFidType");
		}
		// Untrimmed sub feature code of the last row, 321 or 338 by the query; empty string when
		// there is none.
		String coFidInvestmentOption = "";
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_CHECK_COFID_PRE_SELECTION);
			statement.setBigDecimal(1, proposalNo);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					coFidInvestmentOption = result.getString("PRODUCT_SUB_FEATURE_TYPE_CODE");
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "MessageDAO.getCoFidType method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFidType");
		}
		return coFidInvestmentOption;
	}
    
    /**
	 * Gets all FundName information from fund service
	 * 
	 * @return Map that contains model fundName details.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Fund> getAllFunds() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAllFunds");
		}
		// Starts empty, so a fund service failure, which is only logged, returns an empty map
		// instead of throwing.
		Map<String, Fund> fundsMap = new HashMap<>();
		try {
			fundsMap = FundServiceDelegate.getInstance().getAllFundsRemotely();
		} catch (SystemException se) {
			logger.error("Error in getting funds information from fund service: "+se.getMessage(), se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getAllFunds");
		}
		return fundsMap;
	}
	
	  /**
   	 * geFundShortName method to get fund short name. 
   	 * @param selectedFund
   	 * @return the fund name, or an empty string if the fund is unknown
   	 * @throws SystemException 
   	 */
   	public static String geFundShortName(HashMap<?, ?> selectedFund) throws  SystemException {
   		if (logger.isDebugEnabled()) {
   			logger.debug("entry -> geFundShortName");
   		}
   		String fundShortName = StringUtils.EMPTY;
   		// Looks up the trimmed ALPHA-CODE in a full fund map fetched on every call. An unknown
   		// code or a failed fetch gives an empty string.
   		String fundId = selectedFund.get("ALPHA-CODE").toString().trim();
   		@SuppressWarnings("static-access")
        Map<String, Fund> fundsMap = MessageDAO.getAllFunds();
   		Fund fund = fundsMap.get(fundId);
   		if (fund != null) {
   			fundShortName = fund.getFundName();
   		}
   		if (logger.isDebugEnabled()) {
   			logger.debug("exit <- geFundShortName");
   		}
   		return fundShortName;
   	} 
   	
   	public static List<Map<String, String>> loadFundFamilyDetails() throws SystemException{

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFundFamilyDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Map<String, String>> fundFamilyDetailsList = new ArrayList<Map<String, String>>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FAMILY_DETAILS);

			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					int order = result.getInt(DISPLAY_ORDER);
					String assetClass = result.getString(FUND_FAMILY_CATEGORY_CD);
					String fundFamilyName = result.getString(FUND_FAMILY_DESC);
					String fundFamilyCode = result.getString(FUND_FAMILY_CODE);
				        // The override class may replace the description for a family code before
				        // the value is stored.
				        fundFamilyName = FundFamilyDetailsOverride.getInstance().
				        getFundFamilyCodeDescription(fundFamilyCode,fundFamilyName);
					
					HashMap<String, String> map = new HashMap<String,String>();
					// A display order of zero or below is stored as "0". Blank category,
					// description or code become empty strings, and descriptions are upper-cased.
					map.put(DISPLAY_ORDER, order>0 ? String.valueOf(order) : "0");
					map.put(ASSETCLS, StringUtils.isNotBlank(assetClass) ? assetClass : "");
					map.put(FUND_FAMILY_DESC, StringUtils.isNotBlank(fundFamilyName) ? StringUtils.upperCase(fundFamilyName) : "");
					map.put(FUND_FAMILY_CODE, StringUtils.isNotBlank(fundFamilyCode) ? fundFamilyCode : "");
					fundFamilyDetailsList.add(map);
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,"MessageDAO.loadFundFamilyDetails method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFundFamilyDetails");
		}
		return fundFamilyDetailsList;
	
   	}
   	

   	/**
   	 * Instance method, unlike the static helpers around it; builds an investment id to asset group
   	 * map.
   	 */
   	public Map<String, FundAssetGroupVO> loadAssetGroup()    throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFundFamilyDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, FundAssetGroupVO> fundAssetClassList = new HashMap<>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_ASSET_GROUP);

			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					FundAssetGroupVO fundAssetGroupVO = new FundAssetGroupVO();
					fundAssetGroupVO.setInvestmentId(result.getString("FUND_INVESTMENTID"));
					fundAssetGroupVO.setAssertGroupName(result.getString("FUND_CLASS_GROUPING"));
					fundAssetGroupVO.setAssertClassDescription(result.getString("FUND_CLASS_SUB_GROUPING"));
					// Keyed by investment id, so a repeated id keeps the last row's groups.
					fundAssetClassList.put(result.getString("FUND_INVESTMENTID"), fundAssetGroupVO);
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,"MessageDAO.loadFundFamilyDetails method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFundFamilyDetails");
		}
		return fundAssetClassList;
	
   	}
   	
   	
   	public static HashMap<String, HashMap<String, FundShortListWeightings>> getFundShortListWeightings(
       		String location,
       		String fundShortListCode,
       		Date proposalPrintDate) throws DataParsingException,
       		SystemException {
       	
       	HashMap<String, HashMap<String, FundShortListWeightings>> fundShortListWeightings = new HashMap<String, HashMap<String, FundShortListWeightings>>();

           Connection conn = null;
           PreparedStatement statement = null;
           ResultSet result = null;
           if (logger.isDebugEnabled()) {
               logger.debug("entry -> getFundShortListWeightings");
           }
           
           try {
               conn = getReadUncommittedConnection(className, "jdbc/customerService");
               statement = conn.prepareStatement(SQL_FUND_SHORT_LIST_WEIGHTINGS);
               // The print date binds both window bounds, and location is bound to the company id.
               statement.setDate(1, new java.sql.Date(proposalPrintDate.getTime()));
               statement.setDate(2, new java.sql.Date(proposalPrintDate.getTime()));
               statement.setString(3, location);
               statement.setString(4, fundShortListCode);
               result = statement.executeQuery();
               if (result != null) {                		
                   while (result.next()) {
                   	String fundShortList = StringUtils.trim(result.getString("FUND_SHORT_LIST"));
                   	String fundInvestmentId = StringUtils.trim(result.getString("FUND_INVESTMENTID"));                   	
                       HashMap<String, FundShortListWeightings> fundWeightingMap;                       
            		  // The inner map for each short list code is fetched or created, then put
            		  // back, so rows accumulate under their list. A repeated investment id within
            		  // a list keeps the last row, which by the ORDER BY has the highest group
            		  // code.
            		  if (fundShortListWeightings.containsKey(fundShortList)) {
            			  fundWeightingMap = fundShortListWeightings.get(fundShortList);
            		  } else {
            			  fundWeightingMap = new HashMap<String, FundShortListWeightings>();
            		  }
            		  FundShortListWeightings vo = new FundShortListWeightings();
            		  vo.setFundShortlist(fundShortList);
            		  vo.setFundInvestmentId(fundInvestmentId);
            		  vo.setErWeightingPercent(result.getBigDecimal("ER_WEIGHTING_PERCENT"));
            		  vo.setSelectOneGroupCode(StringUtils.trim(result.getString("SELECT_ONE_GROUP_CODE")));
            		  fundWeightingMap.put(fundInvestmentId, vo);           		 
                      fundShortListWeightings.put(fundShortList, fundWeightingMap);                                
                   }
               }
           } catch (SQLException exception) {
               throw new SystemException(exception, "MessageDAO.getFundShortListWeightings method Failed location : " + location);    //NOPMD
           } finally {
               close(statement, conn);
           }
           if (logger.isDebugEnabled()) {
               logger.debug("exit <- getFundShortListWeightings");
           }
           return fundShortListWeightings;
   	}
   	
   	
   	/**
   	 * Removes the funds not covered by the Merrill service provider
   	 * from the selected fund list of the MQ xml
   	 * @param dataMap
   	 * @param proposalPrintDate
   	 * @param isNewYorkProposal
   	 * @throws SystemException 
   	 */
   	@SuppressWarnings("unchecked")
	private static void removeNonCoveredFundsMerrillLynch(Map<String, Object> dataMap	, Date proposalPrintDate, boolean isNewYorkProposal) throws SystemException  {
   		logger.debug("removeNonCoveredFundsMerrillLynch -Entry");
   	// Covered funds are fetched for the print date, company 094 or 019, and the provider code
   	// passed here. Only selected funds whose trimmed code appears in that list are kept.
   	List<String> merrillCoveredFunds = FundServiceDelegate
   			.getInstance().getServiceProviderCoveredFunds(proposalPrintDate,
   					isNewYorkProposal?"094"
   							:"019","MERRILL");
   	ArrayList<?> selectedFundList = (ArrayList<?>) dataMap
			.get("SEL-FUND-FIELDS-AREAX");
   	ArrayList<HashMap<String, Object>> coverdFundList = new ArrayList<HashMap<String, Object>>();
   	int selectedFundCount = 0;
   	if (selectedFundList !=null){
			for (int selectedFundIndex = 0; selectedFundIndex < selectedFundList
						.size(); selectedFundIndex++) {
					
					HashMap<String, Object> selectedFund = (HashMap<String, Object>) selectedFundList.get(selectedFundIndex);
					String fundId = (String) selectedFund.get("ALPHA-CODE");
					if(merrillCoveredFunds.contains(StringUtils.trimToEmpty(fundId))){
						coverdFundList.add(selectedFund);
						selectedFundCount++;
					}
				}
				
   	}
   		
   		// The list and SEL-FUNDS-CNT are replaced together so the count matches the kept list: 10
   		// selected with 7 covered leaves 7 entries and "7".
   		dataMap.put(	"SEL-FUND-FIELDS-AREAX", coverdFundList);
   		dataMap.put(	"SEL-FUNDS-CNT", ""+selectedFundCount);
   		
   	}
   	/**
   	 * Removes the Raymond James funds from the selected fund list of the MQ xml
   	 * @param dataMap
   	 */
   	@SuppressWarnings("unchecked")
	private static void exculdeRaymondJamesFunds(Map<String, Object> dataMap) {
   		logger.debug(" exculdeRaymondJamesFunds -Entry ");
  
   	// The excluded codes form one constant string, and membership is tested with
   	// StringUtils.contains, a substring search within that string.
   	String raymondJamescoveredFunds = ContentConstants.RAYMOND_JAMES_FUND_ID_LIST;
   	ArrayList<?> selectedFundList = (ArrayList<?>) dataMap
			.get("SEL-FUND-FIELDS-AREAX");
   	ArrayList<HashMap<String, Object>> coveredFundList = new ArrayList<HashMap<String, Object>>();
   	int selectedFundCount = 0;
   	if (selectedFundList !=null){
			for (int selectedFundIndex = 0; selectedFundIndex < selectedFundList
						.size(); selectedFundIndex++) {
					
					HashMap<String, Object> selectedFund = (HashMap<String, Object>) selectedFundList.get(selectedFundIndex);
					String fundId = (String) selectedFund.get("ALPHA-CODE");
					// Funds whose trimmed code is not found in the string are kept. The count is
					// stored as text, the same form SEL-FUNDS-CNT is read from with getIntValue.
					if(!StringUtils.contains(raymondJamescoveredFunds,fundId.trim())){
						coveredFundList.add(selectedFund);
						selectedFundCount++;
					}
				}
				
   	}
   		
   		dataMap.put(	"SEL-FUND-FIELDS-AREAX", coveredFundList);
   		dataMap.put(	"SEL-FUNDS-CNT", ""+selectedFundCount);
   		
   	}
   	
   	/**
   	 * Retrieves the funds covered by the UBS service provider
   	 * @param proposalPrintDate
   	 * @param isNewYorkProposal
   	 * @return List<String>
   	 * @throws SystemException
   	 */
   	public static List<String> getUBS321CoveredFunds(Date proposalPrintDate,
			boolean isNewYorkProposal) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUBS321CoveredFunds");
		}
		List<String> ubsFunds = null;
		try {
			// Returns the covered fund list for the print date, company 094 or 019, and the
			// provider code given here; failures are rewrapped.
			ubsFunds = FundServiceDelegate
					.getInstance()
					.getServiceProviderCoveredFunds(
							proposalPrintDate,
							isNewYorkProposal ? "094"
									: "019",
							"UBS");
		} catch (SystemException e) {
			throw new SystemException(e,
					"MessageDAO.getUBS321CoveredFunds method Failed"
							+ e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUBS321CoveredFunds");
		}
		return ubsFunds;
	}
   	
	/**
	 * getSystematicWithdrawalIndicator method will set whether the systematic
	 * withdrawal feature is on for the proposal
	 * @param dataMap
	 * @param requestData
	 * @throws SystemException
	 */
	private static void getSystematicWithdrawalIndicator(
			Map<String, Object> dataMap, SalesPrintRequestData requestData)
			throws SystemException {
		
		ContractServiceDelegate contractServiceDelegate = ContractServiceDelegate.getInstance();	
			BigDecimal proposalNo = requestData.getProposalNo();
			// Y or N from the contract service's systematic withdrawal check for this proposal.
			boolean sywIndicator = contractServiceDelegate.isSystematicWithdrawalFeatureONForProposal(proposalNo);
			if (sywIndicator) {
				dataMap.put("SYSTEMATIC_WITHDRAWAL_INDICATOR", "Y");
			} else {
				dataMap.put("SYSTEMATIC_WITHDRAWAL_INDICATOR", "N");
			}
	}
	
	/**
	 * isRJProposal method will determine whether the proposal is
	 * RJ dist channel or party role is RJAMES
	 * @param requestData
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isRJProposal (
			SalesPrintRequestData requestData) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isRJProposal");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		PreparedStatement pStatement = null;
		ResultSet result1 = null;
		ResultSet result2 = null;
		int countValue1 = 0;
		int countValue2 = 0;
		boolean isRJamesProposal = false;
		BigDecimal proposalNo = requestData.getProposalNo();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Both counts run on one connection. The proposal qualifies when either the contract
			// channel count or the active provider party count is above zero.
			statement = conn.prepareStatement(SELECT_RJ_DISTRIBUTION_CHANNEL_PROPOSAL);
			statement.setBigDecimal(1, proposalNo);
			result1 = statement.executeQuery();
			if (result1 != null) {
				while (result1.next()) {
					countValue1 = result1.getInt(1);
				}
			}
			
			pStatement = conn.prepareStatement(SELECT_RJ_PARTY_PROPOSAL);
			pStatement.setBigDecimal(1, proposalNo);
			result2 = pStatement.executeQuery();
			if (result2!= null) {
				while (result2.next()) {
					countValue2 = result2.getInt(1);
				}
			}

			if (countValue1 > 0 || countValue2 > 0) {
				isRJamesProposal = true;
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occurred during SELECT_RJ_DISTRIBUTION_PROPOSAL && " +
					"SELECT_RJ_PARTY_PROPOSAL sql call."+"Input parameter is proposal "+proposalNo);
		} finally {
			close(statement, conn);
			try {
				pStatement.close();
				result1.close();
				result2.close();
			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during closing statement && resultset ");
			}
			
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isRJProposal");
		}
		return isRJamesProposal;
	}
	
	public static String getProposalServiceProvider(
			BigDecimal proposalNo) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProposalServiceProvider");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
 		String serviceProvider = StringUtils.EMPTY;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_SERVICE_PROVIDER_FOR_PROPOSAL);
			statement.setBigDecimal(1, proposalNo);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
 					// Trimmed code of the last row; empty string when no feature is active on the
 					// current processing date.
 					serviceProvider = result.getString(1).trim();
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occurred during SELECT_SERVICE_PROVIDER_FOR_PROPOSAL sql call."+"Input parameter is proposal "+proposalNo);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getProposalServiceProvider");
		}
		return serviceProvider;
	}

	public static String getUBSServiceProvider(
			BigDecimal proposalNo) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUBSServiceProvider");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
 		String serviceProvider = StringUtils.EMPTY;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Reuses the co-fiduciary pre-selection query and reads its provider column. The last
			// row wins, and the result is an empty string when there are no rows.
			statement = conn.prepareStatement(SQL_CHECK_COFID_PRE_SELECTION);
			statement.setBigDecimal(1, proposalNo);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
 					serviceProvider = result.getString("SERVICE_PROVIDER_CODE").trim();
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occurred during SELECT_COFID_SERVICE_PROVIDER_FOR_PROPOSAL sql call."+"Input parameter is proposal "+proposalNo);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUBSServiceProviders");
		}
		return serviceProvider;
	}
	
	public static String getProposalDistributionChannel(
			BigDecimal proposalNo) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProposalDistributionChannel");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String distChannel = StringUtils.EMPTY;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_DISTRIBUTION_CHANNEL_FOR_PROPOSAL);
			statement.setBigDecimal(1, proposalNo);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					// Trimmed channel of the last contract row; empty string when the proposal has
					// no contracts.
					distChannel = result.getString(1).trim();
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"Problem occurred during SELECT_DISTRIBUTION_CHANNEL_FOR_PROPOSAL sql call."+"Input parameter is proposal "+proposalNo);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getProposalDistributionChannel");
		}
		return distChannel;
	}
	
	
   	/**
	 * getFundClassTypes method will retrieve Fund Class Details
	 * @return Map<String, Float>
	 * @throws SystemException
	 */
    public static Map<String, Float> getFundClassTypes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundClassTypes");
		}
		Map<String, Float> jhiClassIdAndURU = new HashMap<String, Float>();
		Connection conn = null;
		PreparedStatement preparedStatement  = null;
		ResultSet resultSet  = null;
		try {
			// Uses the default connection rather than a read-uncommitted one.
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_FUND_CLASS_TYPE);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// Class ids are trimmed before use as keys, and a NULL percentage reads as 0.
					// getExpenseRatio looks up CX0, CY1, CY2 or the base class id in this map.
					jhiClassIdAndURU.put(resultSet.getString("CLASS_ID").trim(), resultSet.getFloat("UNDERLYING_REVENUE_USED_PCT"));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during SQL_SELECT_FUND_CLASS_TYPE sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundClassTypes");
		}
		return jhiClassIdAndURU;	
	}

      
    /**
	 * getSVGIFImplDate method will retrieve BASE SVGIF IMPLEMENTATION DATE
	 * @return  Date
	 * @throws SystemException
	 */
    public static Date getSVGIFImplDate() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVGIFImplDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Date svgifImplDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_SVGIF_IMPLE_DATE);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					// Date from the last row, or null when there is none; in that case
					// getProposalData leaves SVGIF_IMPL_DATE_FLG unset.
					svgifImplDate = result.getDate("DATE_VALUE");
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "MessageDAO.getSVGIFImplDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSVGIFImplDate");
		}
		return svgifImplDate;
	}
    
    /**
	 * isSVGIFFund method determines if Selected funds contains any SVGIF funds
	 * @param dataMap
	 * @param mqBean
	 * @return boolean
	 * @throws SystemException
	 * @throws DataParsingException 
	 */
    private static boolean isSVGIFFund(Map<String, Object> dataMap,MessageBean mqBean) throws SystemException, DataParsingException {
		logger.debug(" isSVGIFFund -Entry ");
		boolean svgifFlag = false;
		// Reads the list that getSVGIFFundList stored earlier. A null selected list gives false.
		ArrayList<?> svgifFundList = (ArrayList<?>) dataMap.get("SVGIF_FUNDS_LIST");
		ArrayList<?> selectedFundList = (ArrayList<?>) dataMap.get("SEL-FUND-FIELDS-AREAX");
		int selectedFundCount = 0;
		if (selectedFundList !=null){
			for (int selectedFundIndex = 0; selectedFundIndex < selectedFundList.size(); selectedFundIndex++) {
					
					HashMap<?, ?> selectedFund = (HashMap<?, ?>) (HashMap<?, ?>) selectedFundList.get(selectedFundIndex);
					String fundId = (String) selectedFund.get("ALPHA-CODE");
					// Codes are trimmed before being compared with the trimmed investment ids, and
					// a single match is enough for true.
					if(svgifFundList.contains(StringUtils.trimToEmpty(fundId))){						
						selectedFundCount++;
					}
				}
			if(selectedFundCount>0){
		  		svgifFlag = true;
		  		
		  	}			
		  }
		return svgifFlag;
	}
    
     
    /**
	 * getSvgifCreditingRate method will retrieve Crediting Rate for SVGIF Fund
	 * @param investmentId
	 * @param propPrepDate
	 * @param companyId
	 * @param overrideFundCode
	 * @return String
	 * @throws SystemException
	 */
    private static String getSvgifCreditingRate(String investmentId,
			Date propPrepDate, String companyId, String overrideFundCode)
			throws SystemException {
		logger.debug("entry ->  getSvgifCreditingRate");
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// The java.sql.Date from the base helper binds both ends of the rate window.
		java.sql.Date date = getSqlDate(propPrepDate);
		Float svgifCreditingRate = 0.0f;
		try {
			
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = connection
					.prepareStatement(SQL_SELECT_SVGIF_CREDITING_RATE);
			// overrideFundCode fills both fund code slots and investmentId fills the fund group
			// slot; getProposalData passes SV2 as investmentId.
			stmt.setString(1, overrideFundCode);
			stmt.setString(2, investmentId);
			stmt.setString(3, overrideFundCode);
			stmt.setString(4, companyId);
			stmt.setDate(5, date);
			stmt.setDate(6, date);
			
			rs = stmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Rows with an empty rate are skipped and the last non-empty one wins. With
					// none, the method returns "0.0".
					if (StringUtils.isNotEmpty(rs
							.getString("CREDITING_RATE"))) {
						svgifCreditingRate = rs.getFloat("CREDITING_RATE");
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call for the parameters " +
					"OverrideFundCode::"+overrideFundCode +" InvestmentId::"+ investmentId +
					" CompanyId::"+companyId +" START_DATE::"+date+" END_DATE::"+date+SQL_SELECT_SVGIF_CREDITING_RATE+ e);
		} finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getSvgifCreditingRate");
		return String.valueOf(svgifCreditingRate);
	}
    
    /**
	 * getSvgifDefaultCreditingRate method will retrieve Crediting Rate for DEFAULT SVGIF FUND
	 * @param propPrepDate
	 * @return String
	 * @throws SystemException
	 */
    private static String getSvgifDefaultCreditingRate(Date propPrepDate)
			throws SystemException {
		logger.debug("entry ->  getSvgifDefaultCreditingRate");
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		java.sql.Date date = getSqlDate(propPrepDate);
		Float svgifDefaultCreditingRate = 0.0f;
		try {
			 
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = connection
					.prepareStatement(SQL_SELECT_SVGIF_DEFAULT_CREDITING_RATE);
			
			// The same date binds both bounds, and the method returns "0.0" when no default rate
			// is in force.
			stmt.setDate(1, date);
			stmt.setDate(2, date);
			
			rs = stmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					if (StringUtils.isNotEmpty(rs
							.getString("CREDITING_RATE"))) {
						svgifDefaultCreditingRate = rs.getFloat("CREDITING_RATE");
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call for the parameters " +
					" START_DATE::"+date+" END_DATE::"+date+SQL_SELECT_SVGIF_DEFAULT_CREDITING_RATE+ e);
		} finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getSvgifDefaultCreditingRate");
		return String.valueOf(svgifDefaultCreditingRate);
	}
    
      
    /**
	 * getSVGIFFundCode method will retrieve BASE SVGIF FundCode
	 * @return String
	 * @throws SystemException
	 */
    private static String getSVGIFFundCode() throws SystemException {
		logger.debug(" getSVGIFFundCode -Entry ");
		String svgifFundCode = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVGIFFundCode");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_SVGIF_FUND_CODE);
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					// Untrimmed short name from the last row; null when the group is absent.
					svgifFundCode = result.getString("FUND_GROUP_SHORT_NAME");
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "MessageDAO.getSVGIFFundCode method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSVGIFFundCode");
		}
		return svgifFundCode;
	}
    
    /**
	 * Method to get all Capital Preservative Funds
	 */
    public static List<String> getCapitalPreservativeFunds() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCapitalPreservativeFunds");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<String> capPresFundsList = new ArrayList<String>();
        try {
            // The connection comes through the override helper, which always targets
            // customerService whatever name it is given.
            conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS);
            rs = stmt.executeQuery();
            if (rs != null) {                
                while (rs.next()) {
                    // Lookup codes are trimmed and kept in query order; no rows give an empty
                    // list.
                    capPresFundsList.add(StringUtils.trim(rs.getString("LOOKUP_CODE")));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS sql call.");
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCapitalPreservativeFunds");
        }
        return capPresFundsList;
    }
    
    /**
	 * Returns a read uncommitted connection to jdbc/customerService;
	 * the given data source name is not used.
	 */
    public static Connection getReadUncommittedConnectionOverride(String className, String dataSourceName) throws SystemException, SQLException {
        return getReadUncommittedConnection(className, "jdbc/customerService");
    }
    
    /**
	 * getThresholdFundsInfo method will retrieve the fund revenue sharing
	 * thresholds of the given company
	 * @param companyCode
	 * @return List<InfoJohnHancockFundsEntity>
	 * @throws SystemException
	 */
	public static List<InfoJohnHancockFundsEntity> getThresholdFundsInfo(
			String companyCode) throws SystemException {
		logger.debug(" getThresholdFundsInfo -Entry ");
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getThresholdFundsInfo");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<InfoJohnHancockFundsEntity> entities = new ArrayList<>();
		try {
			  conn = getReadUncommittedConnection(className, "jdbc/customerService");
			  statement = conn.prepareStatement(SQL_SELECT_FUND_REVENUE_SHARING_THERSHOLD);
			  // The company code is the only bind value and selects which funds' thresholds are
			  // returned.
			  statement.setString(1, companyCode);
			  result = statement.executeQuery();
			  // Rows arrive ordered by NAME. Limits and percentages are kept as the strings the
			  // driver returns, with no numeric parsing.
			  while (result.next()) {
				InfoJohnHancockFundsEntity entity=new InfoJohnHancockFundsEntity();
				entity.setFundName(StringUtils.trim(result.getString("NAME")));
				entity.setInvestmentID(StringUtils.trim(result.getString("INVESTMENTID")));
				entity.setAssetLimit1(result.getString("ASSET_LIMIT_1"));
				entity.setPercentage1(result.getString("PERCENTAGE_1"));
				entity.setAssetLimit2(result.getString("ASSET_LIMIT_2"));
				entity.setPercentage2(result.getString("PERCENTAGE_2"));
				entity.setAssetLimit3(result.getString("ASSET_LIMIT_3"));
				entity.setPercentage3(result.getString("PERCENTAGE_3"));
				entity.setAssetLimit4(result.getString("ASSET_LIMIT_4"));
				entity.setPercentage4(result.getString("PERCENTAGE_4"));
				entities.add(entity);
			  }
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.getThresholdFundsInfo method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getThresholdFundsInfo");
		}
		return entities;
	}
}
