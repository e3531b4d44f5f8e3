/*
 * Loads and stores per-contract notice data: four tab tables (contributions and distributions,
 * safe harbor, automatic enrollment, investment information), vesting money type exclusions, and
 * an audit history table numbered per contract. Each read opens a connection, runs one select
 * keyed by contract id and copies the columns into a value object; readNoticePlanData and
 * readNoticePlanCommonData combine several reads. saveNoticePlanData routes a save by tab name.
 * Each save writes history rows first and updates or inserts the tab row only if that step
 * succeeded. Exclusion saves must write exclusion history before inserting exclusions, because
 * that step assigns the sequence ids stored with them.
 */
package com.teldelor.pension.service.notices.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.notices.valueobject.AutomaticContributionVO;
import com.teldelor.pension.service.notices.valueobject.ContributionsAndDistributionsVO;
import com.teldelor.pension.service.notices.valueobject.InvestmentInformationVO;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.notices.valueobject.SafeHarborVO;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.util.PIFPlanMoneyTypeListUtil;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.plan.valueobject.IrsAnnualMaximums;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Members are static and hold no per-call state apart from the shared localDatasource. Each JDBC
 * method below opens its own connection and releases it through the base-class close in a finally
 * block, so no two methods share a connection. Writes through SQLUpdateHandler and
 * SQLInsertHandler receive only the data source name and the statement, so any transaction
 * handling for them lies in those handler classes, not here.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {
	/**
	 * Data source name for the customer database. The same literal is written out in every
	 * connection helper call and SQL handler constructor in this class, so changing this constant
	 * alone does not redirect any of them.
	 */
	public static final String CUSTOMER_DATA_SOURCE_NAME = "jdbc/customerService";
	
	/**
	 * Fully qualified class name, passed to the base-class connection helpers and embedded in
	 * several SystemException messages to identify where a failure came from.
	 */
	private static final String className = NoticePlanDataDAO.class.getName();
	
	/**
	 * Month and day pattern, for example "03/15" for the fifteenth of March, used to build the
	 * shared formatter below.
	 */
	public static final String SHORT_MDY_DATE_FORMAT = "MM/dd"; //$NON-NLS-1$
	private static final String YES_IND = "Y";
    /**
     * A commons-lang3 FastDateFormat instance can be used from several threads at once, which is
     * why one public static formatter can be shared instead of creating one per call.
     */
    public static final FastDateFormat dateFormat = FastDateFormat.getInstance(SHORT_MDY_DATE_FORMAT);
    /**
     * When this static field is non-null, getConnectionCSDB takes connections from it instead of
     * the base-class helper, which changes the source for every caller of that method in the JVM.
     */
    private static DataSource localDatasource = null;

	private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

    /**
     * Tab name keys. Their values equal the literals that readNoticePlanData and
     * saveNoticePlanData compare against the selected tab name.
     */
    private static final String CONTRIBUTION_AND_DISTRIBUTION = "contributionAndDistribution";
	private static final String SAFE_HARBOR = "safeHarbor";
	private static final String AUTOMATIC_CONTRIBUTION = "automaticContribution";
	private static final String INVESTMENT_INFO = "investmentInformation";

	/**
	 * Action type that marks an exclusion entry for removal; deleteValuesFromVestingTable compares
	 * against the same literal "D".
	 */
	private static final String DELETE = "D";

	/**
	 * Keys of the map returned by getPlanDataDetailsForCSF, which writes the same literal strings.
	 * Callers that read that map must use exactly these spellings.
	 */
	private static final String CONTRIBUTION_AND_DISTRIBUTION_IND = "contributionAndDistributionInd";
	private static final String SAFE_HARBOR_IND = "safeHarborInd";
	private static final String SH_ADDITIONAL_EMP_CONTRIB_IND = "shAddEmpContributionInd";
	private static final String AUTOMATIC_CONTRIBUTION_IND = "automaticContributionInd";
	private static final String AUTO_ENROLL_TYPE = "autoProvisionType";
	private static final String EACA_EMPLOYER_CONTRIB_IND = "eacaEmpContributionInd";
	private static final String QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND = "qacaAddEmpContributionInd";
	private static final String INVESTMENT_INFO_IND = "investmentInformationInd";
	private static final String DIO = "dio";
	private static final String TRANSFER_OUT_DAYS = "transferOutDays";

    /**
     * Default investment funds of a contract. A row qualifies only if the fund is selected, has a
     * positive default percentage, carries the open-ended end date '9999-12-31', and its fund is
     * neither closed nor past its stop date. Rows come back in fund sort order.
     * getContractDefaultInvestments prepares the same statement text written out in full.
     */
    public static final String GET_DEFAULT_INVESTMENTS_LIST_SQL = "select c.fund_investmentid, fd.fundname,c.default_investment_pct, "
			+ " fd.assetcls, "
			+ " f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd, c.start_date,c.end_date "
			+ " from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f"
			+ " where c.contractnumber=? "
			+ " and c.fund_investmentid=fd.investmentid "
			+ " and c.default_investment_pct > 0 "
			+ " and fd.fund_cd = f.fund_cd "
			+ " AND c.selectedflag='Y'  "
			+ " AND  c.end_date = '9999-12-31'"
			+ " and not (fd.fund_status_cd = 'CLOS' or fd.stop_date <= current date) "
			+ " order by fd.sortnumber ";

	/**
	 * Returns, for each contract, the history rows whose updated_ts equals that contract's latest
	 * updated_ts. Several rows can match for one contract when they share that timestamp. The
	 * trailing WITH ur asks for uncommitted-read isolation on this statement only.
	 */
	private static final String SQL_SELECT_LAST_UPDATED_DETAILS =
		 " SELECT contract_id, updated_ts, updated_profile_id "
		+" FROM PSW100.notice_distrib_data_history a "
		+" WHERE exists ( select 1 from (select contract_id, max(updated_ts) updated_ts "
		+" FROM PSW100.notice_distrib_data_history "
		+" GROUP BY contract_id) b "
		+" WHERE a.contract_id=b.contract_id "
		+" AND a.updated_ts=b.updated_ts) "
		+" WITH ur";

	/**
	 * Stored procedure taking the contract id, a fixed "PS" code and a sort column, and returning
	 * two decimal out parameters. searchContacts reads the first one as a reason code, where 0
	 * means success.
	 */
	private static final String PSW_SEARCH_ALL_CONTACTS = "call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)";

	/**
	 * Prefix and suffix that isContractDataAvailable joins around a table name to test whether a
	 * contract has a row in that table.
	 */
	private static final String SQL_CHECK_IF_CONTRACT_DATA_EXISTS1 = "SELECT CONTRACT_ID FROM PSW100.";

	private static final String SQL_CHECK_IF_CONTRACT_DATA_EXISTS2 = " WHERE contract_id=? for read only";

	/**
	 * History insert in which the caller binds all eight values, including both timestamps. The
	 * statement that insertTransactionHistory actually prepares lets the database fill the
	 * timestamps instead.
	 */
	private static final String SQL_INSERT_TRANSACTION_DATA =
		"INSERT INTO  PSW100.NOTICE_DISTRIB_DATA_HISTORY (CONTRACT_ID, CREATED_TS, ENTRY_TYPE, FIELD_NAME, FIELD_VALUE, SEQUENCE_NO, UPDATED_PROFILE_ID, UPDATED_TS) "
		+" VALUES (?,?,?,?,?,?,?,?)";

	/*
	 * Get the plan employee deferral election part for APPAL deferral delection
	 * code and day.
	 */
	private static final String SQL_SELECT_PLAN_EMPLOYEE_DEFERRAL_ELECTION_DATA =
		 "SELECT pede.deferral_election_code, pede.selected_day_code, pede.selected_jan_ind, pede.selected_feb_ind, "
	    +"pede.selected_mar_ind, pede.selected_apr_ind, pede.selected_may_ind, pede.selected_jun_ind, pede.selected_jul_ind, " 
	    +"pede.selected_aug_ind, pede.selected_sep_ind, pede.selected_oct_ind, pede.selected_nov_ind, pede.selected_dec_ind " 
	    +"FROM PSW100.contract_cs cc " 
	    +"LEFT JOIN PSW100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id "  
	    +"WHERE cc.contract_id = ? for read only ";

	/*Get the Safe Harbor data for APPAL*/
	private static final String SQL_SAFE_HARBOR_DATA =
		"SELECT DATA_COMPLETE_IND, MATCH_CONTRIB_MATCH_PCT1, MATCH_CONTRIB_CONTRIB_PCT1, MATCH_CONTRIB_MATCH_PCT2, "
		+ "MATCH_CONTRIB_CONTRIB_PCT2, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, "
		+ "SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, NON_ELECTIVE_CONTRIB_OPTION, "
		+ "NON_ELECTIVE_CONTRIB_PCT, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND,  "
		+ "NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, "
		+ "SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, MATCH_CONTRIB_APPLIES_TO_OPTION, UPDATED_TS, "
		+ "NON_ELECTIVE_CONTRIB_APPLICABLE_IND, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE, "
		+ "NON_ELECTIVE_CONTRIB_APPLICABLE_PCT, SH_ACA_IND,SH_ACA_PCT,SH_ACA_CUSTOM,"
		+ "SH_ACA_AUTO_CONTRIB_WTHDR_IND,SH_ACA_CONTRIB_DAYS,SH_ACA_DATE,SH_ACA_ANNUAL_INCREASE_TYPE FROM "
		+ "PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA WHERE CONTRACT_ID = ? for read only ";

	/**
	 * Safe harbor insert with 30 placeholders. CONTRACT_ID is last, so the parameter array has to
	 * end with the contract id, as getSafeHarborParams builds it.
	 */
	private static final String SQL_INSERT_SAFE_HARBOR_DATA =
	
	"INSERT INTO  PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA (DATA_COMPLETE_IND , MATCH_CONTRIB_MATCH_PCT1, MATCH_CONTRIB_CONTRIB_PCT1, "+
	"MATCH_CONTRIB_MATCH_PCT2, MATCH_CONTRIB_CONTRIB_PCT2, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, "+
	"SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, NON_ELECTIVE_CONTRIB_OPTION, "+
	"NON_ELECTIVE_CONTRIB_PCT, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND,  "+
	"NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, "+
	"SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, MATCH_CONTRIB_APPLIES_TO_OPTION, UPDATED_TS, NON_ELECTIVE_CONTRIB_APPLICABLE_IND, "+
	"NON_ELECTIVE_CONTRIB_APPLICABLE_DATE, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT, SH_ACA_IND,SH_ACA_PCT,SH_ACA_DATE,SH_ACA_CUSTOM,SH_ACA_AUTO_CONTRIB_WTHDR_IND,SH_ACA_CONTRIB_DAYS,SH_ACA_ANNUAL_INCREASE_TYPE,CONTRACT_ID) "+
	" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * One SQL type per placeholder of the safe harbor insert, in the same position. Adding a
	 * column means adding a value at the matching index in getSafeHarborParams and a type at the
	 * same index here.
	 */
	private static final int [] SQL_INSERT_SAFE_HARBOR_DATA_TYPES = { Types.CHAR,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.DATE,Types.VARCHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.INTEGER};

	/**
	 * Safe harbor update with 29 SET placeholders and the contract id in the WHERE clause as the
	 * 30th. Because of that, the same 30-value array from getSafeHarborParams serves both the
	 * insert and the update.
	 */
	private static final String SQL_UPDATE_SAFE_HARBOR_DATA =
	
	"UPDATE PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA "+
	" SET DATA_COMPLETE_IND =?, MATCH_CONTRIB_MATCH_PCT1=?, MATCH_CONTRIB_CONTRIB_PCT1=?, MATCH_CONTRIB_MATCH_PCT2=?, "+
	"MATCH_CONTRIB_CONTRIB_PCT2=?, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND=?, MATCH_CONTRIB_OTHER_PLAN_NAME=?, "+
	"SAFE_HARBOR_APPLY_TO_ROTH_IND=?, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND=?, NON_ELECTIVE_CONTRIB_OPTION=?, "+
	"NON_ELECTIVE_CONTRIB_PCT=?, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION=?, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND=?,  "+
	"NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME=?, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND=?, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC=?, "+
	"SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE=?, MATCH_CONTRIB_APPLIES_TO_OPTION=?, UPDATED_TS=?, NON_ELECTIVE_CONTRIB_APPLICABLE_IND=?, "+
	"NON_ELECTIVE_CONTRIB_APPLICABLE_DATE=?, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT=?, SH_ACA_IND=?,SH_ACA_PCT=?,SH_ACA_DATE=?,SH_ACA_CUSTOM=?,SH_ACA_AUTO_CONTRIB_WTHDR_IND=?,SH_ACA_CONTRIB_DAYS=?,SH_ACA_ANNUAL_INCREASE_TYPE=?"+
	"WHERE CONTRACT_ID = ? ";
	
	/**
	 * One type per update placeholder, index for index, and identical to the insert type array
	 * because both statements bind values in the same order.
	 */
	private static final int [] SQL_UPDATE_SAFE_HARBOR_DATA_TYPES = { Types.CHAR,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.DATE,Types.VARCHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.INTEGER};

	/* Get contribution distribution data for APPAL*/

	private static final String SQL_CONTRIBUTION_DISTRIBUTION_DATA =
		"SELECT DATA_COMPLETE_IND,PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP, PLAN_ALLOWS_IN_SRVC_WTHDR_IND, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_TRANS_DATA WHERE CONTRACT_ID = ? for read only ";

	/**
	 * Contributions and distributions update: five data columns and UPDATED_TS, then the contract
	 * id in the WHERE clause, which gives seven bound values in all.
	 */
	private static final String SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA =
		"UPDATE PSW100.NOTICE_DISTRIB_TRANS_DATA "+
		" SET DATA_COMPLETE_IND =?,  PLAN_ALLOWS_ROTH_DEFER_IND=?, SPD_EMP_CONTRIB_REFERENCE=?, CONTRIB_RESTRICTION_ON_HARDSHIP=?,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND=?, UPDATED_TS=? WHERE CONTRACT_ID = ? ";
	/**
	 * Seven types for the update. The last one, INTEGER, is for the contract id that
	 * saveContributionDistributionData appends after the six values from
	 * getContributionDistributionParams.
	 */
	private static final int [] SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.TIMESTAMP,Types.INTEGER};
	/**
	 * Insert counterpart with the same seven columns in the same order, CONTRACT_ID last, so the
	 * same appended parameter array fits both statements.
	 */
	private static final String SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA =

		"INSERT INTO  PSW100.NOTICE_DISTRIB_TRANS_DATA (DATA_COMPLETE_IND , PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND,UPDATED_TS,CONTRACT_ID) "+
		" VALUES (?,?,?,?,?,?,?)";
	/**
	 * Types for the insert. They match the update types except the contract id, which is bound as
	 * DECIMAL here and as INTEGER in the update.
	 */
	private static final int [] SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.TIMESTAMP,Types.DECIMAL};

	/**
	 * Investment information select. QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS is written as an
	 * integer but read back with getString, so the value object holds it as text.
	 */
	private static final String SQL_INVESTMENT_INFORMATION_DATA =
		"SELECT DATA_COMPLETE_IND, DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = ? for read only ";

	/**
	 * Exclusions for one contract and one notice type code. readExcludeDetailsForVestingSchedules
	 * and getexcludeIndForMoneyTypeShortNameMap prepare the same text written out in full.
	 */
	private static final String SQL_EXCLUDED_VESTING_DATA = "SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ?  for read only ";


	/**
	 * Exclusions for one contract across all notice type codes. This is the form
	 * readExcludeDetailsForVestingSchedules uses when it is given a null code.
	 */
	private static final String SQL_ALL_EXCLUDED_MT_VESTING_DATA = "SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
		+ "PSW100. NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? for read only ";

	/**
	 * Investment information update; the contract id in the WHERE clause is the fifth bound value.
	 */
	private static final String SQL_UPDATE_INVESTMENT_INFORMATION_DATA =
		"UPDATE PSW100.NOTICE_DISTRIB_INVEST_DATA "+
		" SET DATA_COMPLETE_IND =?, DIO_IS_QDIA=?, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS=?, UPDATED_TS=? WHERE CONTRACT_ID = ? ";

	/**
	 * Five types for the update. The third, INTEGER, receives the transfer-out days that
	 * getInvestmentInformationParams parses from text.
	 */
	private static final int [] SQL_UPDATE_INVESTMENT_INFORMATION_DATA_TYPES ={Types.CHAR,Types.CHAR,Types.INTEGER,Types.TIMESTAMP,Types.INTEGER};

	/**
	 * Insert with the same column order as the update, CONTRACT_ID last, so one appended parameter
	 * array serves both.
	 */
	private static final String SQL_INSERT_INVESTMENT_INFORMATION_DATA =

		"INSERT INTO  PSW100.NOTICE_DISTRIB_INVEST_DATA (DATA_COMPLETE_IND , DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS, CONTRACT_ID) "+
		" VALUES (?,?,?,?,?)";

	/**
	 * Five types matching the insert placeholders position by position.
	 */
	private static final int [] SQL_INSERT_INVESTMENT_INFORMATION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.INTEGER,Types.TIMESTAMP,Types.INTEGER};

	/**
	 * Yields 'Y' when the withdrawal reason code 'HA' is among the reasons linked to the
	 * contract's product features that are active today. A feature counts from its effective date
	 * through the day before its end date, so a feature ending today no longer counts.
	 */
	private static final String SQL_SELECT_HARDSHIP_WITHDRAWAL =
		"SELECT "
		+" CASE "
		+"      WHEN 'HA' IN  "
		+"(SELECT WR.WITHDRAWAL_REASON_CODE FROM EZK100.WITHDRAWAL_REASON WR, EZK100.PRODUCT_WITHDRAWAL_REASON PWR, EZK100.CONTRACT_PRODUCT_FEATURE CPF "
		+"WHERE WR.WITHDRAWAL_REASON_CODE = PWR.WITHDRAWAL_REASON_CODE "
		+" AND PWR.PRODUCT_FEATURE_TYPE_CODE = CPF.PRODUCT_FEATURE_TYPE_CODE"
		+" AND CURRENT_DATE BETWEEN CPF.EFFECTIVE_DATE AND (CPF.END_DATE - 1 DAY)"
		+" AND CPF.CONTRACT_ID = CC.CONTRACT_ID"
		+" AND PWR.PRODUCT_ID = CC.PRODUCT_ID) THEN 'Y'"
		+" ELSE 'N'"
		+" END AS ALLOW_HARDSHIPS_IND"
		+" FROM EZK100.CONTRACT_CS CC"
		+" WHERE CC.CONTRACT_ID = ?"
		+" FOR READ ONLY";

	/**
	 * Plan header columns for the contract's plan. The CTE ties the contract to its plan through
	 * the client table. The joins to vesting method and loan tables add no selected columns, and
	 * all joins are outer, so a contract whose plan is missing still returns a row of nulls.
	 */
	private static final String SQL_SELECT_PLAN_DATA =
		" with contract_info (contract_id,plan_id,employer_tax_id_number,organization_type_other_text) as "
		+" (select cc.contract_id,cc.plan_id,c.employer_tax_id_number,c.organization_type_other_text "
		+" FROM PSW100.client c, PSW100.contract_cs cc  "
		+" WHERE c.client_id = cc.client_id  "
		+" ) "
		+" SELECT p.plan_legal_name "
		+"       ,p.plan_effective_date, p.loans_allowed_ind "
		+"       ,p.maximum_loan_amt, p.maximum_loan_pct "
		+"       ,p.catch_up_cont_allowed_ind, p.plan_ae_effective_date  "
		+"\t\t  ,p.plan_year_end , p.plan_ae_default_deferral_pct, p.plan_aci_allowed_ind "
		+" FROM contract_info cc  "
		+" LEFT OUTER JOIN PSW100.plan p ON cc.plan_id = p.plan_id  "
		+" LEFT OUTER JOIN PSW100.plan_vesting_method pvm ON p.plan_id = pvm.plan_id  "
		+" LEFT OUTER JOIN PSW100.plan_loan plgp ON p.plan_id = plgp.plan_id AND plgp.loan_type_code = 'GP'  "
		+" LEFT OUTER JOIN PSW100.plan_loan plh ON p.plan_id = plh.plan_id AND plh.loan_type_code = 'HA'  "
		+" LEFT OUTER JOIN PSW100.plan_loan plpr ON p.plan_id = plpr.plan_id AND plpr.loan_type_code = 'PR'  "
		+" WHERE cc.contract_id = ? ";

	/**
	 * One row per employer money type per service year. Years are the distinct years_of_service
	 * values up to 6 in the standard schedule table. Fully vested types report code 'FV' and
	 * 100.000 for every year. Types with no plan schedule pass the IS NULL branch for every year,
	 * with a blank code and a null percent. Otherwise only the plan schedule row for that year
	 * joins. Sorting by short name keeps each money type's rows together, which
	 * loadErVestingSchedules relies on.
	 */
	private static final String SQL_SELECT_VESTING_SCHEDULES =
	    "SELECT rtrim(cmt.money_type_category_code) AS money_type_category_code,"
	    +" rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name,"
	    +" rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name,"
	    +" rtrim(cmt.money_type_id) AS money_type_id, cmth.fully_vested_ind,"
	    +" CASE"
	    +" WHEN cmth.fully_vested_ind = 'Y' THEN 'FV'"
	    +" WHEN pvs.std_vesting_schedule_code IS NULL THEN ''"
	    +" ELSE pvs.std_vesting_schedule_code"
	    +" END AS std_vesting_schedule_code,"
	    +" CASE"
	    +" WHEN cmth.fully_vested_ind = 'Y' THEN 'Fully Vested'"
	    +" WHEN pvs.std_vesting_schedule_code IS NULL THEN ''"
	    +" ELSE (SELECT svs.std_vesting_schedule_desc FROM PSW100.standard_vesting_schedule svs"
	    +" WHERE years_of_service = 0"
	   	+" AND svs.std_vesting_schedule_code = pvs.std_vesting_schedule_code) END AS std_vesting_schedule_desc,"
	    +" years_of_service.year,"
	    +" CASE WHEN cmth.fully_vested_ind = 'Y' THEN 100.000 WHEN pvs.std_vesting_schedule_code IS null THEN null ELSE pvs.percent_vested END AS percent_vested"
	    +" FROM PSW100.contract_money_type_history cmth, PSW100.money_type mt,"
	    +" (SELECT years_of_service AS year FROM PSW100.standard_vesting_schedule svs WHERE years_of_service <= 6 GROUP BY years_of_service) AS years_of_service,"
	    +" PSW100.contract_money_type cmt"
	    +" LEFT OUTER JOIN PSW100.plan_vesting_schedule pvs ON pvs.money_type_id = cmt.money_type_id AND pvs.contract_id = cmt.contract_id"
	    +" WHERE cmth.contract_id = cmt.contract_id AND cmth.money_type_id = cmt.money_type_id AND cmt.money_type_id = mt.money_type_code AND"
	    +" CURRENT DATE BETWEEN cmth.start_effective_date AND (cmth.end_effective_date - 1 day) AND "
	    +" cmt.money_type_id in ('ERCON','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS') AND"
	    +" cmt.contract_id = ? AND"
	    +" ((pvs.years_of_service = years_of_service.year) OR (pvs.years_of_service IS NULL))"
	    +" ORDER BY contract_money_type_short_name, years_of_service";

    /**
     * Yields the highest sequence number plus one. For a contract with no history, MAX is NULL, so
     * the single result row holds NULL.
     */
    private static final String SELECT_NEXT_SEQUENCE =
		"SELECT MAX(SEQUENCE_NO)+1 FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = ?";

	/**
	 * History insert in which the database sets both timestamps to the current timestamp; six
	 * values are bound by the caller.
	 */
	private static final String INSERT_TRANSACTION_HISTORY_DATA =
		"INSERT INTO  PSW100.NOTICE_DISTRIB_DATA_HISTORY "
			+ "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , UPDATED_PROFILE_ID) "
			+ " VALUES (?,?,?,?,?,current timestamp,current timestamp,?)";
	
	/**
	 * The match is on contract and money type only, so one execution removes that money type's
	 * exclusion rows for every notice type code of the contract.
	 */
	private static final String DELETE_NOTICE_DISTRIB_VESTING_MONEY_TYPE_DATA = "" +
	" DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA " +
	" WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ?";
	
	/**
	 * Exclusion insert. UPDATED_TS comes from the database, and the sequence number bound is the
	 * one assigned during the history step.
	 */
	private static final String INSERT_NOTICE_DISTRIB_VESTING_MONEY_TYPE_DATA =
		"INSERT INTO  PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA " +
		"(CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, MONEY_TYPE_ID, UPDATED_TS) " +
		" VALUES (?,?,?,?,current timestamp)";	
	
	
	/**
	 * Automatic enrollment insert with 33 placeholders, CONTRACT_ID last, matching the array built
	 * by getAutomaticContribution.
	 */
	private static final String INSERT_AUTOMATIC_ENROLLMENT_DATA = 
	  "INSERT INTO PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA" 
	+ "     (     DATA_COMPLETE_IND ," 
	+ "     AUTO_ENROLL_TYPE ,"
	+ "     ACA_PCT ,"
	+ "     ACA_DATE ,"
	+ "     ACA_CUSTOM ,"
	+ "     EACA_CONTRIB_DAYS ,"
	+ "     EACA_SPD_EMP_CONT_REF ,"
	+ "     EACA_EMPLOYER_CONTRIB_IND ,"
	+ "     EACA_AUTO_CONTRIB_WTHDR_IND," 
	+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 ,"
	+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 ,"
	+ "     QACA_ARRANGEMENT_OPTION ,"
	+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND ,"
	+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME ,"
	+ "     QACA_IS_SH_MATCH_TO_ROTH_IND ,"
	+ "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND ,"
	+ "     QACA_AUTO_CONTRIB_WTHDR_DAYS ,"
	+ "     QACA_VESTING_FULLY_VESTED_IND ,"
	+ "     QACA_VESTING_LESS_THAN_1_YEAR_PCT ,"
	+ "     QACA_VESTING_1_TO_2_YEAR_PCT ,"
	+ "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND ,"
	+ "     QACA_SPD_EMP_CONTRIB_REFERENCE ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_PCT ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OPTION ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND ,"
	+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME ,"	
	+ "     QACA_MATCH_OR_NON_ELECTIVE_CODE ,"
	+ "     QACA_AUTO_CONTRIB_WTHDR_IND ,"
	+ "     UPDATED_TS ,"
	+ "\t   ACA_ANNUAL_INCREASE_TYPE ," 
	+ "     CONTRACT_ID )" 
	+ "     VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
	
	/**
	 * Data types for insert automatic enrollment data.
	 */
	private static final int[] INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES =
		{ Types.CHAR, Types.CHAR, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.INTEGER,
			Types.VARCHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.INTEGER, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.VARCHAR,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.TIMESTAMP, Types.CHAR, Types.INTEGER };
	
	/**
	 * Update with 32 SET placeholders and the contract id as the 33rd bound value, so the insert's
	 * parameter array also fits here without changes.
	 */
	private static final String UPDATE_AUTOMATIC_ENROLLMENT_DATA = "UPDATE " 
	 + "PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA "
	 		
	 + " SET "                    
	 	+ "    DATA_COMPLETE_IND =? ,"                                                          
		+ "     AUTO_ENROLL_TYPE =? ,"                                                       
		+ "     ACA_PCT =? ,"                                                                
		+ "     ACA_DATE =? ,"                                                               
		+ "     ACA_CUSTOM =? ,"                                                             
		+ "     EACA_CONTRIB_DAYS =? ,"                                                      
		+ "     EACA_SPD_EMP_CONT_REF =? ,"                                                  
		+ "     EACA_EMPLOYER_CONTRIB_IND =? ,"                                              
		+ "     EACA_AUTO_CONTRIB_WTHDR_IND =? ,"                                            
		+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 =? ,"                                    
		+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 =? ,"                                  
		+ "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 =? ,"                                    
		+ "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 =? ,"                                  
		+ "     QACA_ARRANGEMENT_OPTION =? ,"                                                
		+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND =? ,"                                   
		+ "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME =? ,"                                  
		+ "     QACA_IS_SH_MATCH_TO_ROTH_IND =? ,"                                           
		+ "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND =? ,"                                       
		+ "     QACA_AUTO_CONTRIB_WTHDR_DAYS =? ,"                                           
		+ "     QACA_VESTING_FULLY_VESTED_IND =? ,"                                          
		+ "     QACA_VESTING_LESS_THAN_1_YEAR_PCT =? ,"                                      
		+ "     QACA_VESTING_1_TO_2_YEAR_PCT =? ,"                                           
		+ "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND =? ,"                                   
		+ "     QACA_SPD_EMP_CONTRIB_REFERENCE =? ,"                                         
		+ "     QACA_NON_ELECTIVE_CONTRIB_PCT =? ,"                                          
		+ "     QACA_NON_ELECTIVE_CONTRIB_OPTION =? ,"                                       
		+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND =? ,"                               
		+ "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME =? ,"                              
		
		+ "     QACA_MATCH_OR_NON_ELECTIVE_CODE =? ,"
		+ "     QACA_AUTO_CONTRIB_WTHDR_IND =? ,"                                            
		+ "     UPDATED_TS =? ,"                                                             
		+ "     ACA_ANNUAL_INCREASE_TYPE =? "                                                
		+ "     WHERE CONTRACT_ID =?  " ;                                                     

	/**
	 * Data types for update automatic enrollment data.
	 */
	private static final int[] UPDATE_AUTOMATIC_ENROLLMENT_DATA_TYPES =
		{ Types.CHAR, Types.CHAR, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.INTEGER,
			Types.VARCHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.INTEGER, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR, Types.VARCHAR,
			Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.TIMESTAMP, Types.CHAR, Types.INTEGER };

	/**
	 * Automatic enrollment select. Columns are fetched by name in readAutomaticEnrollmentData, so
	 * their order here does not have to follow the insert.
	 */
	private static final String SQL_AUTO_CONTRIBUTION_DATA =
		"SELECT DATA_COMPLETE_IND, AUTO_ENROLL_TYPE, ACA_PCT, " +
		"ACA_DATE, ACA_CUSTOM, EACA_CONTRIB_DAYS, EACA_SPD_EMP_CONT_REF, " +
		"EACA_AUTO_CONTRIB_WTHDR_IND, EACA_EMPLOYER_CONTRIB_IND," +
	    " QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1," +
        " QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1," +
        " QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2," +
        " QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2," +
        " QACA_ARRANGEMENT_OPTION," +
        " QACA_MATCHING_CONTRIB_OTHER_PLAN_IND," +
        " QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME," +
        " QACA_IS_SH_MATCH_TO_ROTH_IND," +
        " QACA_IS_SH_MATCH_TO_CATCH_UP_IND, QACA_AUTO_CONTRIB_WTHDR_DAYS," +
        " QACA_VESTING_FULLY_VESTED_IND, QACA_VESTING_LESS_THAN_1_YEAR_PCT," +
        " QACA_VESTING_1_TO_2_YEAR_PCT," +
        " QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND," +
        " QACA_SPD_EMP_CONTRIB_REFERENCE," +
        " QACA_NON_ELECTIVE_CONTRIB_PCT," +
        " QACA_NON_ELECTIVE_CONTRIB_OPTION," +
        " QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME," +

        " QACA_MATCH_OR_NON_ELECTIVE_CODE,"+
        " QACA_AUTO_CONTRIB_WTHDR_IND," +
       
                
        " UPDATED_TS," +
        " ACA_ANNUAL_INCREASE_TYPE " +
        " FROM PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA WHERE CONTRACT_ID = ? FOR READ ONLY ";
    
    /**
     * Client addresses of type 'M' for the contract's client, with the state name added through an
     * outer join, so a missing state row leaves state_name null.
     */
    private static final String SQL_SELECT_MAILING_ADDRESSES_FOR_CONTRACT =
    	"SELECT ca.addr_line1, ca.addr_line2, " +
    	"ca.city_name, ca.state_code, s.state_name AS state_name, " +
    	"ca.zip_code, ca.address_type_code " +
    	"FROM PSW100.client_address ca " +
    	"INNER JOIN PSW100.contract_cs cc ON " +
    	"(ca.client_id = cc.client_id AND " +
    	"cc.contract_id = ?)  " + 
    	"LEFT OUTER JOIN PSW100.state s " +
    	"ON ca.state_code = s.state_code where ADDRESS_TYPE_CODE='M' FOR FETCH ONLY";

    
    /**
     * One row per contract joining all four tab tables with outer joins. A contract with no saved
     * notice data still yields a row whose tab columns are all null.
     */
    private static final String SQL_PLAN_DATA =
    	"SELECT cc.contract_id, "+
		"cd.data_complete_ind as CD_DC_IND, " +
	    "sh.data_complete_ind as SH_DC_IND, " +
		"sh.PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND as SH_ADDITIONAL_EMP_CONTRIB_IND, " +
	    "ii.DIO_IS_QDIA, "+
        "ii.QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS as TRANSFER_OUT_DAYS, "+
	    "ii.data_complete_ind as II_DC_IND, " +
	    "ac.data_complete_ind as AC_DC_IND, " +
	    "ac.AUTO_ENROLL_TYPE, " +
	    "ac.EACA_EMPLOYER_CONTRIB_IND, " +
	    "ac.QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND " +
		"FROM PSW100.contract_cs cc " +
		"left outer join PSW100.NOTICE_DISTRIB_TRANS_DATA cd on cc.contract_id = cd.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA sh on cc.contract_id = sh.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_INVEST_DATA ii on cc.contract_id = ii.contract_id " +
		"left outer join PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA ac on cc.contract_id = ac.contract_id " +
		"where cc.contract_id =? ";	
	
    
    /**
     * Value of the contract's 'NG' service feature, which serviceSelectedForContract maps to a
     * display text.
     */
    public static final String SQL_SELECT_CONTRACT_SERVICE_SELECTED =
    		"select  service_feature_value from EZK100.contract_service_feature " +
    		"where contract_id = ? and service_feature_code='NG' ";
    
    /**
     * Every distinct lookup type name; getLookupCodes runs the code query below once for each.
     */
    public static final String GET_LOOKUP_TYPE_NAMES =
    		"select distinct LOOKUP_TYPE_NAME from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP ";
    
    /**
     * Code and description pairs for one lookup type name.
     */
    public static final String LOOKUP_CODES_SQL =
    	"select LOOKUP_CODE, LOOKUP_DESC " +
    	"from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP " +
    	"where LOOKUP_TYPE_NAME = ? ";

    
    /**
	 * Getting the Connection Object with WITH UR  isolation level on CSDB
	 * 
	 * @return Connection
	 * @exception SQLException
	 */
	public static Connection getConnectionCSDB() throws SystemException , SQLException {
	
		// Debug-only tracing, so the message string is not built when debug logging is off.
		if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.getConnectionCSDB > Entry").toString());
	    }
		Connection con = null;
		// A configured localDatasource takes priority. Otherwise the connection comes from the
		// base-class getReadUncommittedConnection for the customer data source, the same helper
		// most other methods here call directly.
		if(localDatasource!=null){
			con = localDatasource.getConnection();
		}else{
			con = getReadUncommittedConnection(className, "jdbc/customerService");   
		}
        
		  if(logger.isDebugEnabled()) {
		        logger.debug(new StringBuffer("NoticePlanDAO.getConnectionCSDB > Exit").toString());
		    }
	     return con;
   }
    
    

	/**
	 * Fetch the Contract specific notice plan data for the selected tab of the
	 * Notice Plan Data screen; any other tab value reads the data of all tabs.
	 * 
	 * @param contractId
	 *            Integer
	 * @param selectedTab
	 *            String
	 * @return NoticePlanDataVO
	 * @throws SystemException
	 */
	public static NoticePlanDataVO readNoticePlanData(
			final Integer contractId, String selectedTab) throws SystemException {
	    if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.readNoticePlanData > Entry").toString());
	    }
	    // A fresh value object on each call. Parts that the chosen tab does not read stay at
	    // whatever the value object defaults to.
	    NoticePlanDataVO noticePlanDataVO = new NoticePlanDataVO();
	    // Comparisons ignore case, and equalsIgnoreCase returns false for null. A null tab, or any
	    // name that is not one of the four, therefore falls through to the final branch, which
	    // reads every tab.
	    if ("contributionAndDistribution".equalsIgnoreCase(selectedTab)) {
	    	noticePlanDataVO
		.setContributionsAndDistributionsVO(readContributionDistributionData(contractId));
	    }else if("safeHarbor".equalsIgnoreCase(selectedTab)){
	    	// Safe harbor exclusions are stored under notice type code "SH", the same code the
	    	// read-all branch passes.
	    	String noticeTypeCode = "SH";
	    	noticePlanDataVO.setSafeHarborVO(readSafeHarborData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOShList(readExcludeDetailsForVestingSchedules(contractId, noticeTypeCode));
	    }else if("automaticContribution".equalsIgnoreCase(selectedTab)){
	    	// The automatic contribution tab carries two exclusion lists, one for each notice type
	    	// code, "EACA" and "QACA".
	    	noticePlanDataVO.setAutomaticEnrollmentVO(readAutomaticEnrollmentData(contractId));
	    	 noticePlanDataVO.setNoticePlanVestingMTExcludeVOEacaList(readExcludeDetailsForVestingSchedules(contractId, "EACA"));
		     noticePlanDataVO.setNoticePlanVestingMTExcludeVOQacaList(readExcludeDetailsForVestingSchedules(contractId, "QACA"));
	    } else if("investmentInformation".equalsIgnoreCase(selectedTab)){
	    	noticePlanDataVO.setInvestmentInformationVO(readInvestmentInformationData(contractId));
	    }
	    else{
	    	// Reading all tabs runs seven separate queries, each on its own connection. The
	    	// results come from different moments and are not one consistent snapshot.
	    	noticePlanDataVO.setContributionsAndDistributionsVO(readContributionDistributionData(contractId));
		    noticePlanDataVO.setSafeHarborVO(readSafeHarborData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOShList(readExcludeDetailsForVestingSchedules(contractId, "SH"));
		    noticePlanDataVO.setAutomaticEnrollmentVO(readAutomaticEnrollmentData(contractId));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOEacaList(readExcludeDetailsForVestingSchedules(contractId, "EACA"));
		    noticePlanDataVO.setNoticePlanVestingMTExcludeVOQacaList(readExcludeDetailsForVestingSchedules(contractId, "QACA"));
		    noticePlanDataVO.setInvestmentInformationVO(readInvestmentInformationData(contractId));
	    }
	    
	    if(logger.isDebugEnabled()) {
	        logger.debug(new StringBuffer("NoticePlanDAO.readNoticePlanData > Exit").toString());
	    }
	    return noticePlanDataVO;
	}

	/**
	 * get all contacts for a contract Id.
	 * 
	 * @param contractId
	 * @return list of UserInfo object that represents the contacts of the
	 *         contract
	 * @exception SystemException
	 */

	static public ArrayList<UserInfo> searchContacts(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.searchContacts > Entry")
					.toString());
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		ResultSet resultSetSpciallAttributes = null;
		ResultSet resultSetContractPermissions = null;
		// Replaced by a list of the map's values once all result sets have been read, so the order
		// follows the HashMap, not the procedure's sort by last name.
		ArrayList<UserInfo> result = new ArrayList<UserInfo>();
		// The procedure can return several rows for one profile. This map merges them into a
		// single UserInfo per profile id, and later result sets attach flags and permissions
		// through it.
		HashMap<Long, UserInfo> profileIds = new HashMap<Long, UserInfo>();
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
			}
			// Inputs: the contract id, the fixed "PS" code and "LAST_NAME" as the sort column.
			statement.setInt(1, contractId);
			statement.setString(2, "PS");
			String temp = null;
			temp = "LAST_NAME";
			statement.setString(3, temp);

			// Both out parameters must be registered before execute, otherwise the driver cannot
			// return them.
			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();

			// Reason code "0" is the only success value. Any other value, including "1" for an
			// invalid contract id, becomes an SQLException, which the catch below wraps in a
			// SystemException.
			String reasonCode = statement.getBigDecimal(4).toString();

			statement.getBigDecimal(5);
			if (!reasonCode.equals("0")) {
				String reasonText = "";
				if (reasonCode.equals("1")) {
					reasonText = "Invalid input parameter: contractId: "
							+ contractId;
				}
				throw new SQLException("Reason Code=" + reasonCode + ",Message="
						+ reasonText);
			}

			// We got a successful result.
			resultSet = statement.getResultSet();

			// The first result set holds contact rows. Scalar fields are overwritten on each row,
			// so for a profile with several rows the values from its last row remain.
			if (resultSet != null) {
				while (resultSet.next()) {
					UserInfo userInfo = null;
					// Check to see if we've already saved info about this
					// useer. If so, use the same object so that we accumulate
					// 'special attributes' and
					// 'special permissions' in the same user object.
					long profileId = resultSet.getLong("USER_PROFILE_ID");
					// A repeated profile reuses the stored object and skips the LDAP lookup.
					if (profileIds.containsKey(profileId)) {
						userInfo = profileIds.get(profileId);
					} else {
						userInfo = new UserInfo();
						LDAPUser ldapUser = LdapDao
								.getUserByProfileId(Long.valueOf(profileId)
										.toString());

						// A profile missing from LDAP is never put into the map. Its row is
						// dropped, any later row for it triggers a new lookup, and its rows in the
						// two later result sets are ignored.
						if (ldapUser == null) {
							logger
									.error(
											"Profile ID [" + profileId
													+ "] not found in LDAP.",
											new Exception("Profile ID ["
													+ profileId
													+ "] not found in LDAP."));

							continue;

						} else {
							userInfo.setUserName(ldapUser.getUserName());

							userInfo.setPasswordState(ldapUser
									.getPasswordStatus());

							userInfo.setProfileStatus(ldapUser
									.getProfileStatus());
						}
						profileIds.put(profileId, userInfo);
					}

					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));

					String permissions = null;
					String securityRoleCode = resultSet
							.getString("SECURITY_ROLE_CODE");
					// Contract permissions are fetched per row, one SearchDAO call each. They
					// decide both the customized-permissions flag and the direct debit flag below.
					permissions = SearchDAO.searchUserContractPermissions(
							String.valueOf(profileId), contractId, 0);
					userInfo.setCustomizedPermissions(SearchDAO
							.hasCustomizedPermissions(securityRoleCode,
									permissions));

					// Direct debit is granted by the DRDB permission.
					if (permissions != null) {
						userInfo.setDirectDebit(permissions.contains("DRDB"));
					}

					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));

					// This role is overwritten a few statements later by the role converted from
					// SECURITY_ROLE_CODE, so the directory role code does not reach the result.
					userInfo.setRole(ProfileDAO
							.convertToUserRole(resultSet
									.getString("PSW_DIRECTORY_ROLE_CODE")));

					userInfo.setWebAccessInd("Y".equals(resultSet
							.getString("WEB_ACCESS_IND")));

                    // Contacts without web access show "n/a" for password state and profile
                    // status, replacing the values copied from LDAP.
                    if (!userInfo.isWebAccessInd()) {						
						userInfo.setPasswordState("n/a");
						userInfo.setProfileStatus("n/a");

					}

					userInfo.setProfileId(profileId);

					userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
							.getString("SECURITY_ROLE_CODE")));

					String roleType = resultSet
							.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
					// The role type code is trimmed before lookup, because CHAR columns can carry
					// trailing blanks.
					if (roleType != null) {
						userInfo.setRoleType(RoleType
								.getRoleTypeById(roleType.trim()));
					}

					userInfo.setTpaUserManagerInd("Y".equals(resultSet
							.getString("EX_USR_MGR_IND")));
					String personalIdTypeCode = resultSet
							.getString("PERSONAL_ID_TYPE_CODE");

					// PERSONAL_ID goes to the SSN for type "SN" and to the employee number for
					// type "EM". Any other type stores neither.
					if ("SN".equals(personalIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setSsn(temp);
					} else if ("EM".equals(personalIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setEmployeeNumber(temp);
					}

					// Save info specific to this contact and this contract.
					userInfo.setContactId(resultSet.getString("CONTACT_ID"));
					userInfo.setContactCommentText(resultSet
							.getString("COMMENT_TEXT"));

					ContactCommentVO contactCommentVO = new ContactCommentVO();
					contactCommentVO.setCommentText(userInfo
							.getContactCommentText());

					// The contact id string is parsed only when it is non-blank. A non-numeric
					// value throws NumberFormatException, which the SQLException catch does not
					// handle.
					if (userInfo.getContactId() != null
							&& userInfo.getContactId().trim().length() > 0) {
						contactCommentVO.setContactId(Integer.valueOf(userInfo
								.getContactId()));
					}
					contactCommentVO.setContractId(contractId);
					contactCommentVO.setCreatedByProfileId(resultSet
							.getBigDecimal("CREATED_USER_PROFILE_ID"));
					contactCommentVO.setCreatedTS(resultSet
							.getTimestamp("CREATED_TS"));
					contactCommentVO
							.setLastUpdatedByProfileId(resultSet
									.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));
					contactCommentVO.setLastUpdatedTS(resultSet
							.getTimestamp("COMMENT_LAST_UPD_TS"));
					contactCommentVO.setLastUpdatedUserFirstName(resultSet
							.getString("CMT_FIRST_NAME"));
					contactCommentVO.setLastUpdatedUserLastName(resultSet
							.getString("CMT_LAST_NAME"));

					userInfo.setContactComment(contactCommentVO);

					String phoneAreadCode = resultSet
							.getString("PHONE_AREA_CODE");
					String phoneNumberPrefix = resultSet
							.getString("PHONE_NO_PREFIX");
					String phoneNumberSuffix = resultSet
							.getString("PHONE_NO_SUFFIX");

					// A phone number is set only when area code, prefix and suffix are all
					// non-blank. Otherwise the object keeps its earlier value, either from a
					// previous row of the same profile or the UserInfo default.
					if (StringUtils.isNotBlank(phoneAreadCode)
							&& StringUtils.isNotBlank(phoneNumberPrefix)
							&& StringUtils.isNotBlank(phoneNumberSuffix)) {
						userInfo.setPhoneNumber(new PhoneNumber(phoneAreadCode,
								phoneNumberPrefix, phoneNumberSuffix));
					}

					userInfo.setPhoneExtension(resultSet
							.getString("EXTENSION_NO"));

					String faxAreadCode = resultSet.getString("FAX_AREA_CODE");
					String faxNumberPrefix = resultSet
							.getString("FAX_NO_PREFIX");
					String faxNumberSuffix = resultSet
							.getString("FAX_NO_SUFFIX");

					if (StringUtils.isNotBlank(faxAreadCode)
							&& StringUtils.isNotBlank(faxNumberPrefix)
							&& StringUtils.isNotBlank(faxNumberSuffix)) {
						userInfo.setFax(new FaxNumber(faxAreadCode,
								faxNumberPrefix, faxNumberSuffix));
					}
				}
			}

			// The second result set holds contact option codes. A null or empty code becomes ""
			// and matches no branch. Flags are only ever set to TRUE here, so one matching row per
			// profile is enough to raise a flag.
			statement.getMoreResults();
			resultSetSpciallAttributes = statement.getResultSet();
			if (resultSetSpciallAttributes != null) {
				while (resultSetSpciallAttributes.next()) {
					long profileId = resultSetSpciallAttributes
							.getLong("USER_PROFILE_ID");
					if (profileIds.containsKey(profileId)) {
						UserInfo userInfo = profileIds.get(profileId);
						String contactOptionCode = "";
						if (!StringUtils.isEmpty(resultSetSpciallAttributes
								.getString("CONTACT_OPTION_CODE"))) {
							contactOptionCode = resultSetSpciallAttributes
									.getString("CONTACT_OPTION_CODE").trim();
						}
						if (contactOptionCode.equalsIgnoreCase("PRIM")) {
							userInfo.setPrimaryContact(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("CLMR")) {
							userInfo.setClientMailRecipient(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("TRMR")) {
							userInfo.setTrusteeMailRecipient(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("STMR")) {
							userInfo.setStatementRecipient(Boolean.TRUE);

						}
						else if (contactOptionCode.equalsIgnoreCase("SRTR")) {
							userInfo.setSignReceivedTrustee(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("SRAS")) {
							userInfo.setSignReceivedAuthSigner(Boolean.TRUE);
						} 
						else if (contactOptionCode.equalsIgnoreCase("ICCD")) {
							userInfo.setIccDesignate(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("SSD")) {
							userInfo.setSendServiceDesignate(Boolean.TRUE);
						}
					}
				}
			}

			// getMoreResults returns true only when the next result is a result set, so the
			// permission rows are read only if the procedure returns a third result set.
			if (statement.getMoreResults()) {
				resultSetContractPermissions = statement.getResultSet();
				if (resultSetContractPermissions != null) {
					while (resultSetContractPermissions.next()) {
						long profileId = resultSetContractPermissions
								.getLong("USER_PROFILE_ID");
						if (profileIds.containsKey(profileId)) {
							UserInfo userInfo = profileIds.get(profileId);
							ContractPermission contractPermission = new ContractPermission(
									ConversionUtility
											.convertToUserRoleWithoutPerm(resultSetContractPermissions
													.getString("SECURITY_ROLE_CODE")));
							contractPermission.setContractNumber(resultSetContractPermissions
									.getInt("CONTRACT_ID"));
							userInfo.addContractPermission(contractPermission);
						}
					}
				}
			}

			result = new ArrayList<UserInfo>(profileIds.values());
		} catch (SQLException ex) {
			throw new SystemException(
					ex,
					"ClassName:"
							+ className
							+ " MethodName:searchContacts"
							+ "Problem occurred during PSW_SEARCH_ALL_CONTACTS stored proc call. Input parameters are:"
							+ "  contractId=" + contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.searchContacts > Exit")
					.toString());
		}
		return (result);
	}

	/**
	 * On success the list holds exactly two strings, the street line and then the city, state and
	 * zip line. Either string can be empty. readNoticePlanCommonData reads index 0 and index 1
	 * without checking the size.
	 */
	private static List<String> getMailingAddressForContract(Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug(new StringBuffer(
							"NoticePlanDAO.getMailingAddressForContract > Entry")
							.toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<String> mailingAddress = new ArrayList<String>();
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT ca.addr_line1, ca.addr_line2, ca.city_name, ca.state_code, s.state_name AS state_name, ca.zip_code, ca.address_type_code FROM PSW100.client_address ca INNER JOIN PSW100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?)  LEFT OUTER JOIN PSW100.state s ON ca.state_code = s.state_code where ADDRESS_TYPE_CODE='M' FOR FETCH ONLY");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			String addrLine1 = null;
			String addrLine2 = null;
			String city = null;
			String stateCode = null;
			String state = null;
			String zipCode = null;
			// Only the first address row is used. With no row, all parts stay null and both output
			// strings come out empty.
			if (resultSet != null && resultSet.next()) {
				addrLine1 = resultSet.getString("ADDR_LINE1") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ADDR_LINE1"))
						: "";
				addrLine2 = resultSet.getString("ADDR_LINE2") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ADDR_LINE2"))
						: "";
				city = resultSet.getString("CITY_NAME") != null ? StringUtils
						.trimToEmpty(resultSet.getString("CITY_NAME")) : "";
				stateCode = resultSet.getString("STATE_CODE") != null ? StringUtils
						.trimToEmpty(resultSet.getString("STATE_CODE"))
						: "";
				state = resultSet.getString("STATE_NAME") != null ? StringUtils
						.trimToEmpty(resultSet.getString("STATE_NAME")) : "";
				zipCode = resultSet.getString("ZIP_CODE") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ZIP_CODE")) : "";
			}
			String address = "";
			// isStringNullOrEmpty treats whitespace-only text as present, but each part was
			// already trimmed to empty above.
			if (!isStringNullOrEmpty(addrLine1)) {
				address = address + addrLine1 + ", ";
			}
			if (!isStringNullOrEmpty(addrLine2)) {
				address = address + addrLine2 + ", ";
			}
			// Drops the trailing ", " left by the last part present. For example, "A, B, " becomes
			// "A, B". When no part was present the length is 0, 0 - 2 is negative, and the empty
			// string is kept.
			address = (address.length() - 2) >= 0 ? address.substring(0, address
					.length() - 2) : address;
			mailingAddress.add(address);
			String cityStateZip = "";
			if (!isStringNullOrEmpty(city)) {
				cityStateZip = cityStateZip + city;
			}
			// The state name is added only when both the code and the name are non-blank; the
			// state code itself never appears in the text. For example, city "C", state "S" and
			// zip "Z" give "C, S, Z".
			if (StringUtils.isNotBlank(stateCode)
					&& StringUtils.isNotBlank(state)) {
				cityStateZip = cityStateZip + ", " + state;
			}
			if (StringUtils.isNotBlank(zipCode)) {
				cityStateZip = cityStateZip + ", " + zipCode;
			}
			mailingAddress.add(cityStateZip);
		} catch (SQLException ex) {
			throw new SystemException(ex, new StringBuffer(
					"loadPlanData failed for contract [").append(contractId)
					.append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger
					.debug(new StringBuffer(
							"NoticePlanDAO.getMailingAddressForContract > Exit")
							.toString());
		}
		return mailingAddress;
	}

    /**
     * Method used to read plan level common data
     * @param contractId
     * @return NoticePlanCommonVO
     * @throws SystemException
     */
    public static NoticePlanCommonVO readNoticePlanCommonData(Integer contractId) throws SystemException {
        
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.readNoticePlanCommonData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        // The contacts are loaded first because the sponsor contact chosen below comes from them.
        ArrayList<UserInfo> users= searchContacts(contractId);
        List<String> mailingAddress = getMailingAddressForContract(contractId);
        NoticePlanCommonVO  noticePlanCommonVO=new NoticePlanCommonVO();
        // "Y" when any rollover money type of the plan is selected, otherwise "N"; see
        // doesPlanAllowRollOverContributions.
        noticePlanCommonVO.setPlanAllowRolloverContribution(doesPlanAllowRollOverContributions(contractId));
        noticePlanCommonVO.setContractNumber(String.valueOf(contractId));
        noticePlanCommonVO.setDefaultInvestments(getContractDefaultInvestments(contractId));
        noticePlanCommonVO.setEnrollmentAccessNumber(ContractDAO.getContractEnrollmentAccessNumber(contractId));
        // loadPlanCommonData fills the same instance and returns it, so the fields set before this
        // call are kept.
        noticePlanCommonVO=loadPlanCommonData(contractId, noticePlanCommonVO);
        noticePlanCommonVO.setPlanAllowsHardshipWithdrawal(isHardshipWithdrawal(contractId));
        // Sets the same contract number text as the earlier setContractNumber call.
        noticePlanCommonVO.setContractNumber(contractId.toString());
        noticePlanCommonVO.setServiceSelected(serviceSelectedForContract(contractId));
        PlanEmployeeDeferralElection planEmployeeDeferralElection = loadPlanEmployeeDeferralElectionData(contractId);
        noticePlanCommonVO.setPlanEmployeeDeferralElection(planEmployeeDeferralElection);
        Collection<VestingSchedule> vestingSchedules= loadErVestingSchedules(contractId);
        PlanDAO planDAO = new PlanDAO();
        List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriterion = planDAO.loadMoneyTypeEligibilityCriteria(contractId);
        PlanData planData = new PlanData();
        planData = planDAO.loadPlanEligibilityData(contractId, planData );
        // The entry frequency date is copied only when eligibility data exists and has a first
        // plan entry date.
        if (null!=planData && planData.getFirstPlanEntryDate()!=null ){
            noticePlanCommonVO.setPlanEntryFreequencyDate(planData.getFirstPlanEntryDate().getData());
        }
        PlanAutoContributionIncrease planAutoContributionIncrease = planDAO.loadPlanAutoContributionIncreaseData(contractId);
        if (null!=planAutoContributionIncrease){
            noticePlanCommonVO.setAnnualApplyDate(planAutoContributionIncrease.getAnnualApplyDate());
            noticePlanCommonVO.setDefaultIncreasePercent(planAutoContributionIncrease.getDefaultIncreasePercent());
            noticePlanCommonVO.setDefaultAutoIncreaseMaxPercent(planAutoContributionIncrease.getDefaultAutoIncreaseMaxPercent());
        }
        PlanDeferralLimits planDeferralLimits=planDAO.loadPlanDeferralLimitData(contractId);
        if (null!=planDeferralLimits){
            noticePlanCommonVO.setDeferralMaxPercent(planDeferralLimits.getDeferralMaxPercent());
            noticePlanCommonVO.setDeferralMaxAmount(planDeferralLimits.getDeferralMaxAmount());
            noticePlanCommonVO.setDeferralMinPercent(planDeferralLimits.getDeferralMinPercent());
            noticePlanCommonVO.setDeferralIrsApplies(planDeferralLimits.getDeferralIrsApplies());
        }
        // Annual IRS maximums come from a static PlanDAO call and do not depend on the contract.
        IrsAnnualMaximums irsAnnualMaximums=PlanDAO.getIrsAnnualMaximums();
        if(irsAnnualMaximums!=null){
            noticePlanCommonVO.setIrsContributionYear(irsAnnualMaximums.getIrsContributionYear());
            noticePlanCommonVO.setIrsAnnualRegularMaximumAmount(irsAnnualMaximums.getIrsAnnualRegularMaximumAmount());
            noticePlanCommonVO.setIrsAnnualCatchUpAmount(irsAnnualMaximums.getIrsAnnualCatchUpAmount());
        }
        if(null != moneyTypeEligibilityCriterion){
            for(MoneyTypeEligibilityCriterion moneyType : moneyTypeEligibilityCriterion){
                // Only money type "EEDEF", compared without regard to case, supplies the
                // contribution money type and entry frequency. If several entries match, the last
                // one wins.
                if(moneyType.getMoneyTypeId().equalsIgnoreCase("EEDEF")){
                    noticePlanCommonVO.setContributionMoneyType(moneyType.getMoneyTypeId());
                    noticePlanCommonVO.setMoneyTypeFreequency(moneyType.getPlanEntryFrequencyIndicatorDisplay());
                }
                
            }
        }
        // The send-service designate is preferred. The primary contact is searched for only when
        // no designate exists, so at most one of selectedUser and primaryContactUser ends up
        // non-null.
        boolean selectedFlag=false;
        UserInfo selectedUser=null;
        UserInfo primaryContactUser=null;
        for(UserInfo user : users){
            if(user.isSendServiceDesignate()){
                selectedFlag=true;
                selectedUser=user;
                break;
            }
        }
        if(!selectedFlag){
            for(UserInfo user : users){
                if(user.getPrimaryContact()){
                    primaryContactUser=user;
                    break;
                }
            }
        }
        // Because primaryContactUser is set only when no designate was found, checking it first
        // does not override a designate.
        if(null!=primaryContactUser){
            noticePlanCommonVO.setPrimaryContactName(primaryContactUser.getFirstName()+" "+primaryContactUser.getLastName());
            if(primaryContactUser.getPhoneNumber().toString().length()!=0){
                // The phone is formatted as area-prefix-suffix, with " ext." and the extension
                // appended when an extension is present. For example, parts "111", "222", "3333"
                // and extension "4" give "111-222-3333 ext.4".
                String phoneNumber=primaryContactUser.getPhoneNumber().getAreaCode()+"-"+primaryContactUser.getPhoneNumber().getPhonePrefix()+"-"+primaryContactUser.getPhoneNumber().getPhoneSuffix();
                if(primaryContactUser.getPhoneExtension()!=null && primaryContactUser.getPhoneExtension().length()!=0  ){
                	noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber+" ext."+primaryContactUser.getPhoneExtension());
                }else{
                	noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber);
                }
            }else{
                noticePlanCommonVO.setPlanSponsorContactPhone("");
            }
            noticePlanCommonVO.setPlanSponsorEmailAddress(primaryContactUser.getEmail());
        }else if(null!=selectedUser){
            noticePlanCommonVO.setPrimaryContactName(selectedUser.getFirstName()+" "+selectedUser.getLastName());
            if(selectedUser.getPhoneNumber().toString().length()!=0){
                String phoneNumber=selectedUser.getPhoneNumber().getAreaCode()+"-"+selectedUser.getPhoneNumber().getPhonePrefix()+"-"+selectedUser.getPhoneNumber().getPhoneSuffix();
                if(selectedUser.getPhoneExtension()!=null && selectedUser.getPhoneExtension().length()!=0 ){
                    noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber+" ext."+selectedUser.getPhoneExtension());

                }else{
                    noticePlanCommonVO.setPlanSponsorContactPhone(phoneNumber);
                }
            }else{
                noticePlanCommonVO.setPlanSponsorContactPhone("");
            }
            noticePlanCommonVO.setPlanSponsorEmailAddress(selectedUser.getEmail());
        }
        noticePlanCommonVO.setVestingSchedules(vestingSchedules);
        // Index 0 is the street line and index 1 is the city, state and zip line, as
        // getMailingAddressForContract builds them.
        noticePlanCommonVO.setPlanSponsorMailingAddress(mailingAddress.get(0));
        noticePlanCommonVO.setPlanSponsorCitySateZip(mailingAddress.get(1));
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.readNoticePlanCommonData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return noticePlanCommonVO;
    }


    /**
     * Method used to save plan data related to each tab
     * @param contractId
     * @param noticePlanDataVO
     * @param tabName
     * @return boolean
     * @throws SystemException
     */
    public static boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanDataVO, String tabName, Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.saveNoticePlanData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        // Stays false unless one of the four tab saves runs and reports success.
        boolean saveSuccess=Boolean.FALSE;
        // With null history data or a null value object nothing is written and false is returned.
        if(historyData!=null && null!=noticePlanDataVO){
            // These comparisons are case-sensitive, unlike those in readNoticePlanData. A tab name
            // that differs only in case, or any other name, saves nothing and returns false.
            if("safeHarbor".equals(tabName)){
                saveSuccess =saveSafeHarborData(contractId, noticePlanDataVO, historyData);
            }else if("contributionAndDistribution".equals(tabName)){
                saveSuccess =saveContributionDistributionData(contractId,noticePlanDataVO,historyData);
            }else if("investmentInformation".equals(tabName)){
                saveSuccess =saveInvestmentInformationData(contractId,noticePlanDataVO,historyData);
            }else if("automaticContribution".equals(tabName)){
                saveSuccess =saveAutomaticContributionData(contractId,noticePlanDataVO,historyData);
            }

        }
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.saveNoticePlanData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return saveSuccess;
    }

    /**
     * Method used to check whether hardship withdrawal is allowed or not
     * @param contractId
     * @return String
     * @throws SystemException
     */
    private static String isHardshipWithdrawal(Integer contractId) throws SystemException{
        
        // "N" is the default. It covers both a contract with no CONTRACT_CS row and any indicator
        // other than "Y".
        String hardshipWithdrawalAllowed="N";
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.isHardshipWithdrawal");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            StringBuffer  queryBuffer =new StringBuffer();
            // The same query as SQL_SELECT_HARDSHIP_WITHDRAWAL: 'Y' when reason 'HA' belongs to a
            // product feature of the contract that is active today, with the end date exclusive.
            queryBuffer.append("SELECT  CASE       WHEN 'HA' IN  ")
            .append("(SELECT WR.WITHDRAWAL_REASON_CODE ")
            .append("FROM EZK100.WITHDRAWAL_REASON WR, ")
            .append("EZK100.PRODUCT_WITHDRAWAL_REASON PWR, ")
            .append("EZK100.CONTRACT_PRODUCT_FEATURE CPF ")
            .append("WHERE WR.WITHDRAWAL_REASON_CODE = PWR.WITHDRAWAL_REASON_CODE  ")
            .append("AND PWR.PRODUCT_FEATURE_TYPE_CODE = CPF.PRODUCT_FEATURE_TYPE_CODE ")
            .append("AND CURRENT_DATE BETWEEN CPF.EFFECTIVE_DATE AND (CPF.END_DATE - 1 DAY) ")
            .append("AND CPF.CONTRACT_ID = CC.CONTRACT_ID ")
            .append("AND PWR.PRODUCT_ID = CC.PRODUCT_ID) ")
            .append("THEN 'Y' ")
            .append("ELSE 'N' ")
            .append("END AS ALLOW_HARDSHIPS_IND ")
            .append("FROM EZK100.CONTRACT_CS CC ")
            .append("WHERE CC.CONTRACT_ID = ? FOR READ ONLY");
            statement = connection.prepareStatement(queryBuffer.toString());

            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();

            String hardshipWithdrawalInd=null;
            if (resultSet != null && resultSet.next()) {
                hardshipWithdrawalInd= resultSet.getString(1);
                // Accepts "Y" in either case; null and every other value keep "N".
                if (hardshipWithdrawalInd!= null && hardshipWithdrawalInd.equalsIgnoreCase("Y")) {
                    hardshipWithdrawalAllowed="Y";
                }
            }

    } catch (SQLException e) {
        throw new SystemException(e, new StringBuffer("isHardshipWithdrawal failed for contract [").append(contractId).append("]").toString());
    } finally {
        close(statement, connection);
    }

        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.isHardshipWithdrawal");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return hardshipWithdrawalAllowed;

    }


    /**
     * Method used load plan level common data
     * @param contractId
     * @param noticePlanCommonVO
     * @return NoticePlanCommonVO
     * @throws SystemException
     */
    private static NoticePlanCommonVO loadPlanCommonData(Integer contractId,NoticePlanCommonVO noticePlanCommonVO) throws SystemException{
        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.loadPlanData");
            msg.append(" > Entry");
            logger.debug(msg.toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            StringBuffer queryBuffer= new StringBuffer();
            queryBuffer.append(" with contract_info (contract_id,plan_id,employer_tax_id_number,organization_type_other_text) as  ")
            .append("(select cc.contract_id,cc.plan_id,c.employer_tax_id_number,c.organization_type_other_text  ")
            .append("FROM PSW100.client c, PSW100.contract_cs cc   ")
            .append("WHERE c.client_id = cc.client_id   ")
            .append(")  ")
            .append("SELECT p.plan_legal_name        ")
            .append(",p.plan_effective_date, p.loans_allowed_ind        ")
            .append(",p.maximum_loan_amt, p.maximum_loan_pct        ")
            .append(",p.catch_up_cont_allowed_ind, p.plan_ae_effective_date  \t\t  ")
            .append(",p.plan_year_end , p.plan_ae_default_deferral_pct, p.plan_aci_allowed_ind  ")
            .append("FROM contract_info cc   ")
            .append("LEFT OUTER JOIN PSW100.plan p ON cc.plan_id = p.plan_id   ")
            .append("LEFT OUTER JOIN PSW100.plan_vesting_method pvm ON p.plan_id = pvm.plan_id   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plgp ON p.plan_id = plgp.plan_id AND plgp.loan_type_code = 'GP'   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plh ON p.plan_id = plh.plan_id AND plh.loan_type_code = 'HA'   ")
            .append("LEFT OUTER JOIN PSW100.plan_loan plpr ON p.plan_id = plpr.plan_id AND plpr.loan_type_code = 'PR'   ")
            .append("WHERE cc.contract_id = ? ");

            statement = connection.prepareStatement(queryBuffer.toString());
            statement.setInt(1, contractId);

            statement.execute();
            resultSet = statement.getResultSet();


            // Only the first row is read. With no row, the value object keeps the values set
            // before this call.
            if (resultSet != null && resultSet.next()) {
                // The plan year end is trimmed before it is wrapped in a DayOfYear; a null column
                // clears the field instead.
                if(resultSet.getString("plan_year_end")!= null  ){
                    noticePlanCommonVO.setPlanYearEnd(new DayOfYear(StringUtils.trim(resultSet.getString("plan_year_end"))));
                }else{
                    noticePlanCommonVO.setPlanYearEnd(null);
                }
                noticePlanCommonVO.setPlanName(resultSet.getString("plan_legal_name"));
                // loans_allowed_ind is null when no plan row matches the outer join. Only 'Y', in
                // any case, keeps the loan limits; null or any other value clears them.
                if("Y".equalsIgnoreCase(resultSet.getString("loans_allowed_ind"))){
                    noticePlanCommonVO.setLoanAmountAllowed(resultSet.getBigDecimal("maximum_loan_amt"));
                    noticePlanCommonVO.setLoanPercentAllowed(resultSet.getBigDecimal("maximum_loan_pct"));
                }else{
                    noticePlanCommonVO.setLoanAmountAllowed(null);
                    noticePlanCommonVO.setLoanPercentAllowed(null);
                }
                noticePlanCommonVO.setCatchUpContributionsAllowed(resultSet.getString("catch_up_cont_allowed_ind"));
                // Stores the raw loan indicator, including null, while the loan limits above were
                // cleared unless the indicator is "Y".
                noticePlanCommonVO.setPlanAllowLoans(resultSet.getString("loans_allowed_ind"));
                noticePlanCommonVO.setDefaultDeferralPercentage(resultSet.getBigDecimal("plan_ae_default_deferral_pct"));
                // getDate keeps only the date part of the effective date column.
                noticePlanCommonVO.setAutomaticContributionEffectiveDate(resultSet.getDate("plan_ae_effective_date"));
                noticePlanCommonVO.setAciAllowed(resultSet.getString("plan_aci_allowed_ind"));
            }

    } catch (SQLException e) {
        throw new SystemException(e, new StringBuffer("loadPlanData failed for contract [").append(contractId).append("]").toString());
    } finally {
        close(statement, connection);
    }



        if (logger.isDebugEnabled()) {
            final StringBuffer msg = new StringBuffer();
            msg.append("NoticePlanDAO.loadPlanData");
            msg.append(" > Exit");
            logger.debug(msg.toString());
        }
        return noticePlanCommonVO;
    }





	/**
	 * Reads the deferral election of the contract's plan. The left join gives one row of nulls
	 * when the plan has no election, which leaves null codes and an empty month list;
	 * StringUtils.trim returns null for null. An unknown contract yields no row, and the object is
	 * returned unfilled. If several rows come back, the last one wins.
	 */
	public static PlanEmployeeDeferralElection loadPlanEmployeeDeferralElectionData(Integer contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadPlanContributionData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		PlanEmployeeDeferralElection devl = new PlanEmployeeDeferralElection();
		try {
			// getConnectionCSDB honors localDatasource, unlike the helpers that call
			// getReadUncommittedConnection directly.
			conn = NoticePlanDataDAO.getConnectionCSDB();
			ps = conn.prepareStatement(
					new StringBuffer().append("SELECT pede.deferral_election_code").append(", pede.selected_day_code")
							.append(", pede.selected_jan_ind").append(", pede.selected_feb_ind")
							.append(", pede.selected_mar_ind").append(", pede.selected_apr_ind")
							.append(", pede.selected_may_ind").append(", pede.selected_jun_ind")
							.append(", pede.selected_jul_ind").append(", pede.selected_aug_ind")
							.append(", pede.selected_sep_ind").append(", pede.selected_oct_ind")
							.append(", pede.selected_nov_ind").append(", pede.selected_dec_ind")
							.append(" FROM PSW100.contract_cs cc").append(" LEFT JOIN PSW100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id")
							.append(" WHERE cc.contract_id = ? for read only ").toString());
			ps.setInt(1, contractNumber);
			ps.execute();
			rs = ps.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					devl.setEmployeeDeferralElectionCode(StringUtils.trim(rs.getString("deferral_election_code")));
					devl.setEmployeeDeferralElectionSelectedDay(StringUtils.trim(rs.getString("selected_day_code")));
					// used to display selected month
					List<String> selectedMonth = new ArrayList<String>();

					// Each month flag equal to exactly "Y" adds the matching MONTH_ARRAY entry,
					// with indexes 0 to 11 for January to December. Flags "Y" for January and July
					// give [MONTH_ARRAY[0], MONTH_ARRAY[6]], and a lowercase "y" is not counted.
					if (StringUtils.equals(rs.getString("selected_jan_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[0]);
					}
					if (StringUtils.equals(rs.getString("selected_feb_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[1]);
					}
					if (StringUtils.equals(rs.getString("selected_mar_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[2]);
					}
					if (StringUtils.equals(rs.getString("selected_apr_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[3]);
					}
					if (StringUtils.equals(rs.getString("selected_may_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[4]);
					}
					if (StringUtils.equals(rs.getString("selected_jun_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[5]);
					}
					if (StringUtils.equals(rs.getString("selected_jul_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[6]);
					}
					if (StringUtils.equals(rs.getString("selected_aug_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[7]);
					}
					if (StringUtils.equals(rs.getString("selected_sep_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[8]);
					}
					if (StringUtils.equals(rs.getString("selected_oct_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[9]);
					}
					if (StringUtils.equals(rs.getString("selected_nov_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[10]);
					}
					if (StringUtils.equals(rs.getString("selected_dec_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[11]);
					}
					devl.setEmployeeDeferralElectionSelectedMonths(selectedMonth);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("loadPlanContributionData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadPlanContributionData > Exit").toString());
		}
		return devl;
	}

	/**
	 * Reads the contract's safe harbor row. If several rows exist the last one wins. With no row,
	 * every field keeps the SafeHarborVO default.
	 */
	private static SafeHarborVO readSafeHarborData(Integer contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readSafeHarborTable > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		SafeHarborVO vo = new SafeHarborVO();
		// Here the initial-load flag ends up true only when a row was read, so it marks that saved
		// data exists.
		boolean isIniLoad = Boolean.FALSE;

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(
					new StringBuffer("SELECT DATA_COMPLETE_IND, MATCH_CONTRIB_MATCH_PCT1, ")
							.append("MATCH_CONTRIB_CONTRIB_PCT1, MATCH_CONTRIB_MATCH_PCT2, MATCH_CONTRIB_CONTRIB_PCT2, ")
							.append("MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, ")
							.append("SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, ")
							.append("NON_ELECTIVE_CONTRIB_OPTION, NON_ELECTIVE_CONTRIB_PCT, ")
							.append("NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, ")
							.append(" NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, ")
							.append("PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ")
							.append("ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, ")
							.append("MATCH_CONTRIB_APPLIES_TO_OPTION,")
							.append(" UPDATED_TS, NON_ELECTIVE_CONTRIB_APPLICABLE_IND, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE,")
							.append(" NON_ELECTIVE_CONTRIB_APPLICABLE_PCT,")
							.append(" SH_ACA_IND,")
							.append("SH_ACA_PCT,")
							.append("SH_ACA_CUSTOM,")
							.append("SH_ACA_AUTO_CONTRIB_WTHDR_IND,")
							.append("SH_ACA_CONTRIB_DAYS,")
							.append("SH_ACA_DATE,")
							.append("SH_ACA_ANNUAL_INCREASE_TYPE")
							.append(" FROM PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			if (rs != null) {
				while (rs.next()) {

					isIniLoad = Boolean.TRUE;
					vo.setDataCompleteInd(rs.getString("DATA_COMPLETE_IND"));

					vo.setPlanHasSafeHarborMatchOrNonElective(rs.getString("SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE"));
					vo.setMatchContributionMatchPct1(rs.getBigDecimal("MATCH_CONTRIB_MATCH_PCT1"));
					vo.setMatchContributionContribPct1(rs.getBigDecimal("MATCH_CONTRIB_CONTRIB_PCT1"));
					vo.setMatchContributionMatchPct2(rs.getBigDecimal("MATCH_CONTRIB_MATCH_PCT2"));
					vo.setMatchContributionContribPct2(rs.getBigDecimal("MATCH_CONTRIB_CONTRIB_PCT2"));

					vo.setMatchAppliesToContrib(rs.getString("MATCH_CONTRIB_APPLIES_TO_OPTION"));

					vo.setMatchContributionToAnotherPlan(rs.getString("MATCH_CONTRIB_TO_ANOTHER_PLAN_IND"));
					vo.setMatchContributionOtherPlanName(rs.getString("MATCH_CONTRIB_OTHER_PLAN_NAME"));
					vo.setSafeHarborAppliesToRoth(rs.getString("SAFE_HARBOR_APPLY_TO_ROTH_IND"));

					vo.setsHAppliesToCatchUpContributions(rs.getString("SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND"));
					vo.setNonElectiveContribOption(rs.getString("NON_ELECTIVE_CONTRIB_OPTION"));
					vo.setNonElectiveContributionPct(rs.getBigDecimal("NON_ELECTIVE_CONTRIB_PCT"));
					vo.setNonElectiveAppliesToContrib(rs.getString("NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION"));
					vo.setNonElectiveContribOtherPlan(rs.getString("NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND"));
					vo.setNonElectiveContribOtherPlanName(rs.getString("NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME"));
					vo.setPlanHasAdditionalEmpContribution(rs.getString("PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND"));
					vo.setAdditionalEmpContribSPDDescription(rs.getString("ADDITIONAL_EMPLR_CONTRIB_SPD_DESC"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));

					vo.setEnablePlanYearEndDateAndPercentageComp(rs.getString("NON_ELECTIVE_CONTRIB_APPLICABLE_IND"));
					vo.setContributionApplicableToPlanDate(rs.getTimestamp("NON_ELECTIVE_CONTRIB_APPLICABLE_DATE"));
					vo.setContributionApplicableToPlanPct(rs.getBigDecimal("NON_ELECTIVE_CONTRIB_APPLICABLE_PCT"));
					
					vo.setPlanHasSHACA(rs.getString("SH_ACA_IND"));
					vo.setShContributionFeature1Pct(rs.getBigDecimal("SH_ACA_PCT"));
					vo.setShContributionFeature2Date(rs.getTimestamp("SH_ACA_DATE"));
					vo.setShContributionFeature3SummaryText(rs.getString("SH_ACA_CUSTOM"));
					vo.setSHAutoContributionWD(rs.getString("SH_ACA_AUTO_CONTRIB_WTHDR_IND"));
					// getInt returns 0 for a NULL column, so a missing number of days reads as 0.
					// The automatic enrollment read keeps null instead.
					vo.setSHAutomaticContributionDays(rs.getInt("SH_ACA_CONTRIB_DAYS"));
					vo.setShACAAnnualIncreaseType(rs.getString("SH_ACA_ANNUAL_INCREASE_TYPE"));
				}

				// Set only when the driver returned a result set. Otherwise the flag keeps the
				// SafeHarborVO default.
				vo.setInitialLoad(isIniLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					new StringBuffer("readSafeHarborTable failed for contract [").append(contractNumber).append("]")
							.toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readSafeHarborTable > Exit").toString());
		}
		return vo;

	}

	/**
	 * Reads the contract's contributions and distributions row. If several rows exist the last one
	 * wins.
	 */
	private static ContributionsAndDistributionsVO readContributionDistributionData(Integer contractNumber)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readContributionDistributionData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ContributionsAndDistributionsVO vo = new ContributionsAndDistributionsVO();

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(new StringBuffer(
					"SELECT DATA_COMPLETE_IND,PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP, PLAN_ALLOWS_IN_SRVC_WTHDR_IND, UPDATED_TS FROM PSW100.NOTICE_DISTRIB_TRANS_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			// The opposite of the safe harbor read: here the flag stays true only when no row was
			// found.
			boolean isIniticalLoad = Boolean.TRUE;

			if (rs != null) {

				while (rs.next()) {
					isIniticalLoad = Boolean.FALSE;
					// A null completion indicator becomes "" and any other value is trimmed, so
					// callers can compare it without a null check.
					vo.setDataCompleteInd(null != rs.getString("DATA_COMPLETE_IND") ? rs.getString("DATA_COMPLETE_IND").trim() : "");
					vo.setPlanAllowRothDeferrals(rs.getString("PLAN_ALLOWS_ROTH_DEFER_IND"));

					vo.setSpdEmployeeContributionRef(rs.getString("SPD_EMP_CONTRIB_REFERENCE"));
					// getInt turns a NULL hardship restriction into 0.
					vo.setContirbutionRestirictionOnHardships(rs.getInt("CONTRIB_RESTRICTION_ON_HARDSHIP"));
					vo.setPlanAllowsInServiceWithdrawals(rs.getString("PLAN_ALLOWS_IN_SRVC_WTHDR_IND"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));

				}
				vo.setInitialLoad(isIniticalLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("readContributionDistributionData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readContributionDistributionData > Exit").toString());
		}
		return vo;

	}

	/**
	 * Reads the contract's investment information row; the initial-load flag becomes true only
	 * when a row was read, as in the safe harbor read.
	 */
	private static InvestmentInformationVO readInvestmentInformationData(Integer contractNumber)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readInvestmentInformationData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		InvestmentInformationVO vo = new InvestmentInformationVO();
		boolean isIniLoad = Boolean.FALSE;

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(new StringBuffer(
					"SELECT DATA_COMPLETE_IND, DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS FROM PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			if (rs != null) {

				while (rs.next()) {
					isIniLoad = Boolean.TRUE;
					vo.setDataCompleteInd(null != rs.getString("DATA_COMPLETE_IND") ? rs.getString("DATA_COMPLETE_IND").trim() : "");
					// The transfer-out days column is kept as text; getInvestmentInformationParams
					// parses it back to an integer when saving.
					vo.setqDIAFeeRestrictionOnTransferOutDays(rs.getString("QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS"));
					vo.setdIOisQDIA(rs.getString("DIO_IS_QDIA"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));
				}

				vo.setInitialLoad(isIniLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("readInvestmentInformationData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readInvestmentInformationData > Exit").toString());
		}
		return vo;

	}
	
	/**
	 * Reads the automatic enrollment data of a contract.
	 */
	private static AutomaticContributionVO readAutomaticEnrollmentData(Integer contractId) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.readAutomaticEnrollmentData > Entry".toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// The flag stays true until a row is read, so true means nothing has been saved yet for
		// the contract.
		boolean initialLoad = Boolean.TRUE;
		AutomaticContributionVO automaticContributionVO = new AutomaticContributionVO();
	
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(
				"SELECT DATA_COMPLETE_IND, AUTO_ENROLL_TYPE, ACA_PCT, ACA_DATE, ACA_CUSTOM, EACA_CONTRIB_DAYS, " +
				"EACA_SPD_EMP_CONT_REF, EACA_AUTO_CONTRIB_WTHDR_IND, EACA_EMPLOYER_CONTRIB_IND," +
				" QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1, QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1, QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2, QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2, QACA_ARRANGEMENT_OPTION, QACA_MATCHING_CONTRIB_OTHER_PLAN_IND, QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME, QACA_IS_SH_MATCH_TO_ROTH_IND, QACA_IS_SH_MATCH_TO_CATCH_UP_IND, QACA_AUTO_CONTRIB_WTHDR_DAYS, QACA_VESTING_FULLY_VESTED_IND, QACA_VESTING_LESS_THAN_1_YEAR_PCT, " +
				"QACA_VESTING_1_TO_2_YEAR_PCT, " +
				"QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND, QACA_SPD_EMP_CONTRIB_REFERENCE, QACA_NON_ELECTIVE_CONTRIB_PCT, QACA_NON_ELECTIVE_CONTRIB_OPTION, QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND,"+
				" QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, QACA_MATCH_OR_NON_ELECTIVE_CODE, QACA_AUTO_CONTRIB_WTHDR_IND," +
				" UPDATED_TS, "+
				"ACA_ANNUAL_INCREASE_TYPE "+
				" FROM PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA " +
				"WHERE CONTRACT_ID = ? FOR READ ONLY ");
		
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					initialLoad = Boolean.FALSE;
					// trimToEmpty turns a null enrollment type into "" and strips padding from
					// CHAR values.
					automaticContributionVO.setAutomaticEnrollmentType(StringUtils
							.trimToEmpty(resultSet
									.getString("AUTO_ENROLL_TYPE")));

					automaticContributionVO.setLastUpdatedTimeStamp(resultSet
							.getTimestamp("UPDATED_TS"));
					automaticContributionVO.setaCAContibLessPercentage(resultSet
							.getBigDecimal("ACA_PCT"));
					
					automaticContributionVO.setaCAHiredAfterDate(resultSet
							.getTimestamp("ACA_DATE"));
					
					automaticContributionVO.setaCAAppliesToCustom(resultSet
							.getString("ACA_CUSTOM"));
					
					// QACA_VESTING_1_TO_2_YEAR_PCT goes into the setter named with "aACA";
					// getAutomaticContribution reads it back through the matching getter, so the
					// value survives a save.
					automaticContributionVO.setaACAVesting1To2YearPct(resultSet
							.getBigDecimal("QACA_VESTING_1_TO_2_YEAR_PCT"));
					
					automaticContributionVO.setqACASHMACMatchContributionMatchPct1(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1"));
					
					automaticContributionVO.setqACASHMACMatchContributionContribPct1(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1"));
					
					automaticContributionVO.setqACASHMACMatchContributionMatchPct2(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2"));
					
					automaticContributionVO.setqACASHMACMatchContributionContribPct2(resultSet
							.getBigDecimal("QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2"));
					
					automaticContributionVO.setqACAArrangementOptions(resultSet
							.getString("QACA_ARRANGEMENT_OPTION"));
					
					automaticContributionVO.setqACAMatchingContribOtherPlan(resultSet
							.getString("QACA_MATCHING_CONTRIB_OTHER_PLAN_IND"));
					
					automaticContributionVO.setqACAMatchingContribOtherPlanName(resultSet
							.getString("QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME"));
					
					automaticContributionVO.setqACAIsSHMatchToRoth(resultSet
							.getString("QACA_IS_SH_MATCH_TO_ROTH_IND"));
					
					automaticContributionVO.setqACAIsSHMatchToCatchUp(resultSet
							.getString("QACA_IS_SH_MATCH_TO_CATCH_UP_IND"));
					
					automaticContributionVO.setqACANonElectiveContributionPct(resultSet
							.getBigDecimal("QACA_NON_ELECTIVE_CONTRIB_PCT"));
					
					automaticContributionVO.setqACANonElectiveContributionOptions(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OPTION"));
					
					automaticContributionVO.setqACANonElectiveContribOtherPlan(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND"));
					
					automaticContributionVO.setqACANonElectiveContribOtherPlanName(resultSet
							.getString("QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME"));
					
					automaticContributionVO.setQacaFullyVested(
							resultSet
								.getString("QACA_VESTING_FULLY_VESTED_IND"));
					automaticContributionVO.setqACAVestingLessThan1YearPct(
							resultSet
								.getBigDecimal("QACA_VESTING_LESS_THAN_1_YEAR_PCT"));
					
					// Nullable day columns stay null instead of becoming 0.
					Integer qacaDays = resultSet.getObject("QACA_AUTO_CONTRIB_WTHDR_DAYS") != null ? resultSet.getInt("QACA_AUTO_CONTRIB_WTHDR_DAYS") : null;
					automaticContributionVO.setQACAAutoContribWithdrawaldays(qacaDays);
					
					automaticContributionVO.setqACASPDEmpContribReference(
							resultSet
								.getString("QACA_SPD_EMP_CONTRIB_REFERENCE"));
					
					automaticContributionVO.setqACAPlanHasEmpoyerContribution(
							resultSet
								.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND"));
					
					Integer eacaDays = resultSet.getObject("EACA_CONTRIB_DAYS") != null ? resultSet.getInt("EACA_CONTRIB_DAYS") : null;
					automaticContributionVO.seteACAContributionDays(eacaDays);
					
					automaticContributionVO.seteACASPDEmployeeContRef(
							resultSet
								.getString("EACA_SPD_EMP_CONT_REF"));
					
					automaticContributionVO.seteACAPlanHasEmpoyerContribution(
							resultSet
								.getString("EACA_EMPLOYER_CONTRIB_IND"));
					
					automaticContributionVO.seteACAPlanHasAutoContributionWithdrawals(
							resultSet
								.getString("EACA_AUTO_CONTRIB_WTHDR_IND"));
					
					automaticContributionVO.setqACAMatchOrNonElectiveCode(
							resultSet
								.getString("QACA_MATCH_OR_NON_ELECTIVE_CODE"));
					
					automaticContributionVO.setqACAAutomaticContribWithdrawal(
							resultSet
								.getString("QACA_AUTO_CONTRIB_WTHDR_IND"));
					
					automaticContributionVO.setAcaAnnualIncreaseType(resultSet
							.getString("ACA_ANNUAL_INCREASE_TYPE"));
				}
				automaticContributionVO.setInitialLoad(initialLoad);
			}
		} catch (SQLException se) {
			throw new SystemException(
					se,
					new StringBuffer(
							"readAutomaticEnrollmentData failed for contract [")
							.append(contractId).append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.readAutomaticEnrollmentData > Exit".toString());
		}
		return automaticContributionVO;
	}
	
	/**
	 * Builds the 30 values in the same order as both safe harbor statements, with the contract id
	 * last. That order lets one array serve the insert, where CONTRACT_ID is the last column, and
	 * the update, where it is the WHERE value.
	 */
	private static Object[] getSafeHarborParams(SafeHarborVO safeHarborVO,
			Integer contractId) {
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getSafeHarborParams > Entry".toString());
		}
		// UPDATED_TS gets the timestamp already carried by the value object when there is one. The
		// read methods set it from the stored row, so a reloaded object writes its old timestamp
		// back, and only an object without one gets the current time.
		Object[] safeHarborParams = {safeHarborVO.getDataCompleteInd(),
				safeHarborVO.getMatchContributionMatchPct1(), 
				safeHarborVO.getMatchContributionContribPct1(), 
				safeHarborVO.getMatchContributionMatchPct2(),
				safeHarborVO.getMatchContributionContribPct2(), 
				safeHarborVO.getMatchContributionToAnotherPlan(),
				safeHarborVO.getMatchContributionOtherPlanName(), 
				safeHarborVO.getSafeHarborAppliesToRoth(),
				safeHarborVO.getsHAppliesToCatchUpContributions(), 
				safeHarborVO.getNonElectiveContribOption(), 
				safeHarborVO.getNonElectiveContributionPct(),
				safeHarborVO.getNonElectiveAppliesToContrib(),
				safeHarborVO.getNonElectiveContribOtherPlan(), 
				safeHarborVO.getNonElectiveContribOtherPlanName(),
				safeHarborVO.getPlanHasAdditionalEmpContribution(), 
				safeHarborVO.getAdditionalEmpContribSPDDescription(),
				safeHarborVO.getPlanHasSafeHarborMatchOrNonElective(), 
				safeHarborVO.getMatchAppliesToContrib(),
				null != safeHarborVO.getLastUpdatedTimeStamp() ? safeHarborVO
						.getLastUpdatedTimeStamp() : new Timestamp(new Date()
						.getTime()),
				safeHarborVO.getEnablePlanYearEndDateAndPercentageComp(),
				safeHarborVO.getContributionApplicableToPlanDate(), 
				safeHarborVO.getContributionApplicableToPlanPct(),
				safeHarborVO.getPlanHasSHACA(),
				safeHarborVO.getShContributionFeature1Pct(),
				safeHarborVO.getShContributionFeature2Date(),
				safeHarborVO.getShContributionFeature3SummaryText(),
				safeHarborVO.getSHAutoContributionWD(),
				safeHarborVO.getSHAutomaticContributionDays(),
				safeHarborVO.getShACAAnnualIncreaseType(),
				contractId };
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getSafeHarborParams > Exit".toString());
		}
		return safeHarborParams;
	}
	
	/**
	 * Returns six values without the contract id. The callers append the contract id so the array
	 * matches the seven placeholders of either statement.
	 */
	private static Object[] getContributionDistributionParams(
			ContributionsAndDistributionsVO contributionsAndDistributionsVO) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getContributionDistributionParams > Entry"
							.toString());
		}
		Object contributionDistributionParams []  = {
				contributionsAndDistributionsVO.getDataCompleteInd(),
				contributionsAndDistributionsVO.getPlanAllowRothDeferrals(),
				contributionsAndDistributionsVO.getSpdEmployeeContributionRef(),
				contributionsAndDistributionsVO.getContirbutionRestirictionOnHardships(),
				contributionsAndDistributionsVO.getPlanAllowsInServiceWithdrawals(),
				null != contributionsAndDistributionsVO
						.getLastUpdatedTimeStamp() ? contributionsAndDistributionsVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime())};
		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getContributionDistributionParams > Exit"
							.toString());
		}
		return contributionDistributionParams;
	}
	
	/**
	 * Returns four values; the contract id is appended by saveInvestmentInformationData.
	 */
	private static Object[] getInvestmentInformationParams(
			InvestmentInformationVO investmentInformationVO) {

		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getInvestmentInformationParams > Entry"
							.toString());
		}
		// Transfer-out days text is parsed with Integer.parseInt, so "30" is bound as 30 and null
		// stays null. An empty or non-numeric string throws NumberFormatException before any
		// statement runs.
		Object investmentInformationParams [] = {
				investmentInformationVO.getDataCompleteInd(),
				investmentInformationVO.getdIOisQDIA(),
				null != investmentInformationVO
						.getqDIAFeeRestrictionOnTransferOutDays() ? Integer.parseInt(investmentInformationVO
						.getqDIAFeeRestrictionOnTransferOutDays())
						: investmentInformationVO
								.getqDIAFeeRestrictionOnTransferOutDays(),
								null != investmentInformationVO
						.getLastUpdatedTimeStamp() ? investmentInformationVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime())};
		
		if (logger.isDebugEnabled()) {
			logger
					.debug("NoticePlanDAO.getInvestmentInformationParams > Exit"
							.toString());
		}
		return investmentInformationParams;
	}
	
	/**
	 * Builds the 33 values for the automatic enrollment insert and update, with the contract id
	 * last. Each position has to match the column order of both statements and the two type
	 * arrays.
	 */
	private static Object[] getAutomaticContribution(AutomaticContributionVO automaticContributionVO, Integer contractId){
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getAutomaticContribution > Entry".toString());
		}
		Object[] contributionsParams = {
				automaticContributionVO.getDataCompleteInd(),
				automaticContributionVO.getAutomaticEnrollmentType(),
				automaticContributionVO.getaCAContibLessPercentage(),
				automaticContributionVO.getaCAHiredAfterDate(),
				automaticContributionVO.getaCAAppliesToCustom(),
				automaticContributionVO.geteACAContributionDays(),
				automaticContributionVO.geteACASPDEmployeeContRef(),
				automaticContributionVO.geteACAPlanHasEmpoyerContribution(),
				automaticContributionVO.geteACAPlanHasAutoContributionWithdrawals(),
				
				automaticContributionVO.getqACASHMACMatchContributionMatchPct1(),
				automaticContributionVO.getqACASHMACMatchContributionContribPct1(),
				automaticContributionVO.getqACASHMACMatchContributionMatchPct2(),
				automaticContributionVO.getqACASHMACMatchContributionContribPct2(),
				automaticContributionVO.getqACAArrangementOptions(),
				automaticContributionVO.getqACAMatchingContribOtherPlan(),
				automaticContributionVO.getqACAMatchingContribOtherPlanName(),
				automaticContributionVO.getqACAIsSHMatchToRoth(),
				automaticContributionVO.getqACAIsSHMatchToCatchUp(),
				automaticContributionVO.getQACAAutoContribWithdrawaldays(),
				
				automaticContributionVO.getQacaFullyVested(),
				automaticContributionVO.getqACAVestingLessThan1YearPct(),
				automaticContributionVO.getaACAVesting1To2YearPct(),
				automaticContributionVO.getqACAPlanHasEmpoyerContribution(),
				automaticContributionVO.getqACASPDEmpContribReference(),
				automaticContributionVO.getqACANonElectiveContributionPct(),
				automaticContributionVO.getqACANonElectiveContributionOptions(),
				automaticContributionVO.getqACANonElectiveContribOtherPlan(),
				automaticContributionVO.getqACANonElectiveContribOtherPlanName(),
				automaticContributionVO.getqACAMatchOrNonElectiveCode(),
				automaticContributionVO.getqACAAutomaticContribWithdrawal(),
				
				null != automaticContributionVO
						.getLastUpdatedTimeStamp() ? automaticContributionVO
						.getLastUpdatedTimeStamp()
						: new Timestamp(new Date().getTime()),
				automaticContributionVO.getAcaAnnualIncreaseType(),contractId};
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getAutomaticContribution > Exit".toString());
		}
		return contributionsParams;
		
	}
	
	
	/**
	 * This method saves the Safe Harbor information entered by the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveSafeHarborData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveSafeHarborData > Entry").toString());
		}
		//The below three methods have to be called irrespective of Insert/ Update. Hence, they are defined here.
		insertVestingDataTransactionHistory(noticePlanDataVO, contractId);
		// Runs after the history step, which assigned a sequence id to every changed exclusion,
		// and before the insert. These three calls sit outside the try block, so their
		// SystemExceptions propagate unwrapped, and they are written even when the tab row save
		// later returns false.
		deleteValuesFromVestingTable(contractId, noticePlanDataVO);
		// Inserts only entries with action "I" and the exclude indicator set, binding the sequence
		// ids assigned by the history step just before.
		insertVestingSchedule(contractId, noticePlanDataVO);
		boolean isSaveSuccess = false;
		boolean updateNeeded = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			// The tab row is written only after history rows were batched. An empty history
			// collection makes this false, and then the method returns false without touching the
			// safe harbor table.
			insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			if(insertTransactionHistorySuccess) {
				// An existing row for the contract selects the update; otherwise a new row is
				// inserted.
				updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_SAFE_HARBOR_DATA");
				logger.info("Update Needed:"+updateNeeded);
				if (updateNeeded) {
					SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							"jdbc/customerService",
							"UPDATE PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA " 
							+ " SET DATA_COMPLETE_IND =?, MATCH_CONTRIB_MATCH_PCT1=?, MATCH_CONTRIB_CONTRIB_PCT1=?, MATCH_CONTRIB_MATCH_PCT2=?, MATCH_CONTRIB_CONTRIB_PCT2=?, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND=?, MATCH_CONTRIB_OTHER_PLAN_NAME=?, SAFE_HARBOR_APPLY_TO_ROTH_IND=?, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND=?, NON_ELECTIVE_CONTRIB_OPTION=?, NON_ELECTIVE_CONTRIB_PCT=?, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION=?, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND=?, " +
							 " NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME=?, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND=?, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC=?, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE=?, MATCH_CONTRIB_APPLIES_TO_OPTION=?, UPDATED_TS=?, NON_ELECTIVE_CONTRIB_APPLICABLE_IND=?, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE=?, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT=?, SH_ACA_IND=?,SH_ACA_PCT=?,SH_ACA_DATE=?,SH_ACA_CUSTOM=?,SH_ACA_AUTO_CONTRIB_WTHDR_IND=?,SH_ACA_CONTRIB_DAYS=?,SH_ACA_ANNUAL_INCREASE_TYPE=?"
							+ "WHERE CONTRACT_ID = ? ",
							SQL_UPDATE_SAFE_HARBOR_DATA_TYPES);
					/**
					 * When the user Click next from Safe Harbor Screen , we check wheather Safe Harbor Information exists in the 
					 * DB for this particular contract. If yes, we update the row.
					 */				
					Object[] params  = getSafeHarborParams(noticePlanDataVO.getSafeHarborVO(), contractId);
					// Builds a new Object[] with the same elements in the same order.
					ArrayList<Object> temp = new ArrayList<Object>(
							Arrays.asList(params));
					params = temp.toArray();
					int rowsUpdated = updateHandler.update(params);
					// Success means at least one row changed; zero rows leaves the result false
					// without an exception.
					if (rowsUpdated > 0) {
						isSaveSuccess = true;
						logger.info("Data updated successfully");
					}
				} else {
					SQLInsertHandler insertHandler = new SQLInsertHandler(
							"jdbc/customerService",
							"INSERT INTO  PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA (DATA_COMPLETE_IND , MATCH_CONTRIB_MATCH_PCT1, MATCH_CONTRIB_CONTRIB_PCT1, MATCH_CONTRIB_MATCH_PCT2, MATCH_CONTRIB_CONTRIB_PCT2, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, NON_ELECTIVE_CONTRIB_OPTION, NON_ELECTIVE_CONTRIB_PCT, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, " +
							" NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, MATCH_CONTRIB_APPLIES_TO_OPTION, UPDATED_TS, NON_ELECTIVE_CONTRIB_APPLICABLE_IND, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT, SH_ACA_IND,SH_ACA_PCT,SH_ACA_DATE,SH_ACA_CUSTOM,SH_ACA_AUTO_CONTRIB_WTHDR_IND,SH_ACA_CONTRIB_DAYS,SH_ACA_ANNUAL_INCREASE_TYPE,CONTRACT_ID) "
							+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
							SQL_INSERT_SAFE_HARBOR_DATA_TYPES);
					/**
					 * When the user Click next from Safe Harbor Screen , we check wheather Safe Harbor Information is entered for this particular contract.
					 * If not, we insert a new row with the Safe Harbor information. 
					 */
					
					int rowsInserted = insertHandler.insert(getSafeHarborParams(
							noticePlanDataVO.getSafeHarborVO(), contractId));
					if (rowsInserted > 0) {
						isSaveSuccess = true;
						logger.info("Data inserted successfully");
					}
				}
			}			

		} catch (DAOException e) {
			logger.error(
					" NoticePlanDataDAO.saveSafeHarborData method Failed", e);
			// A DAOException from a handler is logged and then replaced by the exception returned
			// from the base-class handleDAOException, with a message naming the contract id.
			throw handleDAOException(e, className,
					"saveSafeHarborData", new StringBuffer(
							"saveSafeHarborData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveSafeHarborData > Exit").toString());
		}
		return isSaveSuccess;
	}
	
	/**
	 * This method saves Contributions and Distributions information entered by
	 * the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveContributionDistributionData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveContributionDistributionData > Entry")
					.toString());
		}

		boolean updateNeeded = false;
		boolean saveSuccess = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			// As with safe harbor, the table row is written only when at least one history row was
			// batched.
			insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			if(insertTransactionHistorySuccess) {
				updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_TRANS_DATA");
				Object[] params = getContributionDistributionParams(noticePlanDataVO
						.getContributionsAndDistributionsVO());
				// The contract id is added after the six values, matching the final placeholder of
				// both the insert and the update.
				ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
				// The contract id is appended as the last parameter of the query.
				temp.add(contractId);
				params = temp.toArray();
				int insertOrUpdate = 0;
				if (updateNeeded) {
					SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							"jdbc/customerService",
							"UPDATE PSW100.NOTICE_DISTRIB_TRANS_DATA "
									+ " SET DATA_COMPLETE_IND =?,  PLAN_ALLOWS_ROTH_DEFER_IND=?, SPD_EMP_CONTRIB_REFERENCE=?, CONTRIB_RESTRICTION_ON_HARDSHIP=?,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND=?, UPDATED_TS=? "
									+ "WHERE CONTRACT_ID = ? ",
									SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA_TYPES);
					/**
					 * When the user Click next from Contributions and Distributions Screen , we check wheather 
					 * Contributions and Distributions information for this particular contract exists in the 
					 * DB. If yes, we update the row.
					 */					
					insertOrUpdate = updateHandler.update(params);
				} else {
					SQLInsertHandler insertHandler = new SQLInsertHandler(
							"jdbc/customerService",
							"INSERT INTO  PSW100.NOTICE_DISTRIB_TRANS_DATA (DATA_COMPLETE_IND , PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND,UPDATED_TS,CONTRACT_ID) "
									+ " VALUES (?,?,?,?,?,?,?)",
							SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA_TYPES);
					/**
					 * When the user Click next from Contributions and Distributions Screen , we check wheather 
					 * Contributions and Distributions information for this particular contract exists in the 
					 * DB. If not, we insert a new row with the Contributions and Distributions information. 
					 */
					insertOrUpdate = insertHandler.insert(params);
				}

				// Zero affected rows returns false without raising an error.
				if (insertOrUpdate > 0) {
					saveSuccess = true;
					logger.info("Data inserted/updated successfully");
				}
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveContributionDistributionData", new StringBuffer(
							"saveContributionDistributionData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveContributionDistributionData > Exit")
					.toString());
		}
		return saveSuccess;
	}

	/**
	 * This method saves the Investment Information entered by the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveInvestmentInformationData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveInvestmentInformationData > Entry")
					.toString());
		}
		boolean isSaveSuccess = false;
		boolean updateNeeded = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			 // Same history gate as the other tab saves.
			 insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			 if(insertTransactionHistorySuccess) {
				 updateNeeded = isContractDataAvailable(contractId,
						"NOTICE_DISTRIB_INVEST_DATA");
				 // Parsing transfer-out days can throw NumberFormatException here. That is not a
				 // DAOException, so the catch below does not handle it.
				 Object[] params = getInvestmentInformationParams(noticePlanDataVO.getInvestmentInformationVO());
					// The contract id is appended as the last parameter of the query.
					ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
					temp.add(contractId);
					params = temp.toArray();		
				 if (updateNeeded) {
					 SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							 "jdbc/customerService",
							 "UPDATE PSW100.NOTICE_DISTRIB_INVEST_DATA " 
							 + " SET DATA_COMPLETE_IND =?, DIO_IS_QDIA=?, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS=?, UPDATED_TS=? "
							 + "WHERE CONTRACT_ID = ? ",
							 SQL_UPDATE_INVESTMENT_INFORMATION_DATA_TYPES);
					 /**
						 * When the user Click next from Investment Information Screen , we check wheather 
						 * Investment Information for this particular contract already exists in the DB. If yes,
						 * we update the row.
						 */				 
					 int rowsUpdated = updateHandler.update(params);
					 if (rowsUpdated > 0) {
						 isSaveSuccess = true;
						 logger.info("Data updated successfully");
					 }
				 } else {
					 SQLInsertHandler insertHandler = new SQLInsertHandler(
							 "jdbc/customerService",
							 "INSERT INTO  PSW100.NOTICE_DISTRIB_INVEST_DATA (DATA_COMPLETE_IND , DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS, CONTRACT_ID) "
							 + " VALUES (?,?,?,?,?)",
							 SQL_INSERT_INVESTMENT_INFORMATION_DATA_TYPES);
					 /**
						 * When the user Click next from Investment Information Screen , we check wheather 
						 * Investment Information for this particular contract is already  added in the DB. 
						 * If not, we insert a new row with the Investment Information. 
						 */
					 int rowsInserted = insertHandler.insert(params);
					 if (rowsInserted > 0) {
						 isSaveSuccess = true;
						 logger.info("Data inserted successfully");
					 }
				 }
			 }
		} catch (DAOException e) {
			logger.error(e.getMessage());
			throw handleDAOException(e, className,
					"saveInvestmentInformationData", new StringBuffer(
							"saveInvestmentInformationData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveInvestmentInformationData > Exit")
					.toString());
		}
		return isSaveSuccess;
	}
	
	/**
	 * This method checks wheather a row exists for a particular contract Id in either Safe Harbor Data,
	 * Contributions and Distributions Data or Investment Information tables in DB.
	 * @param contractId
	 * @param tableName (NOTICE_DISTRIB_SAFE_HARBOR_DATA/NOTICE_DISTRIB_TRANS_DATA/NOTICE_DISTRIB_INVEST_DATA)
	 * @return true, if contract data exists, otherwise returns false
	 * @throws SystemException
	 */
	private static boolean isContractDataAvailable(Integer contractId, String tableName) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.isContractDataAvailable > Entry").toString());
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean result = false;
		try {
			connection = getReadUncommittedConnection(className,"jdbc/customerService");
			// The table name is joined into the SQL text because a placeholder cannot name a
			// table. All callers in this class pass one of four fixed table names.
			String sql = "SELECT CONTRACT_ID FROM PSW100." + tableName
					+ " WHERE contract_id=? for read only";
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			// Any row for the contract counts; how many rows exist does not matter.
			if (resultSet != null && resultSet.next()) {
				result = true;
			} 
		} catch (SQLException e) {
			throw new SystemException(e,
					"Method: isContractDataAvailable(contractId,  tableName) failed to execute ");
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.isContractDataAvailable > Exit").toString());
		}
		return result;
	}
	
	/**
	 * This method loads the employer contribution vesting schedules of a contract.
	 * 
	 * @param contractId
	 * @return the vesting schedules, sorted
	 * @throws SystemException
	 */
	public static Collection<VestingSchedule> loadErVestingSchedules(
			Integer contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.loadErVestingSchedules > Entry").toString());
		}

		Connection connection = null;

		PreparedStatement statement = null;
		ResultSet resultSet = null;

		// gather ER vesting schedule for a contract
		List<VestingSchedule> schedules = new ArrayList<VestingSchedule>();
		try {

			// getConnectionCSDB honors localDatasource if one is set.
			connection = getConnectionCSDB();
			/*
			 * Fetch employer vesting allocations for a contract for the employer money types.
			 * By considering Fully Vested ind column and setting the vesting period to 100% vested that matches to Fully Vested
			 */
			statement = connection
					.prepareStatement(""
							+ "SELECT rtrim(cmt.money_type_category_code) AS money_type_category_code, "
							+ "rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
							+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
							+ "rtrim(cmt.money_type_id) AS money_type_id, "
							+ "cmth.fully_vested_ind, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'FV' "
							+ "WHEN pvs.std_vesting_schedule_code IS NULL THEN '' "
							+ "ELSE pvs.std_vesting_schedule_code END AS std_vesting_schedule_code, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'Fully Vested' "
							+ "WHEN pvs.std_vesting_schedule_code IS NULL THEN '' " + "ELSE "
							+ "(SELECT svs.std_vesting_schedule_desc "
							+ "FROM PSW100.standard_vesting_schedule svs "
							+ "WHERE years_of_service = 0 "
							+ "AND svs.std_vesting_schedule_code = pvs.std_vesting_schedule_code) "
							+ "END AS std_vesting_schedule_desc, "
							+ "years_of_service.year, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 100.000 "
							+ "WHEN pvs.std_vesting_schedule_code IS null THEN null "
							+ "ELSE pvs.percent_vested END AS percent_vested "
							+ "FROM PSW100.contract_money_type_history cmth, "
							+ "PSW100.money_type mt, "
							+ "(SELECT years_of_service AS year FROM PSW100.standard_vesting_schedule svs WHERE years_of_service <= 6 GROUP BY years_of_service) AS years_of_service, "
							+ "PSW100.contract_money_type cmt " + "LEFT OUTER JOIN PSW100.plan_vesting_schedule pvs "
							+ "ON pvs.money_type_id = cmt.money_type_id " + "AND pvs.contract_id = cmt.contract_id "
							+ "WHERE cmth.contract_id = cmt.contract_id "
							+ "AND cmth.money_type_id = cmt.money_type_id "
							+ "AND cmt.money_type_id = mt.money_type_code "
							+ "AND CURRENT DATE BETWEEN cmth.start_effective_date "
							+ "AND (cmth.end_effective_date - 1 day) "
							+ "AND  cmt.money_type_id in " + "('ERCON','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS') "
							+ "AND cmt.contract_id = ? "
							+ "AND ((pvs.years_of_service = years_of_service.year) OR (pvs.years_of_service IS NULL)) "
							+ "ORDER BY contract_money_type_short_name, " + "years_of_service");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();

			// Rows arrive sorted by short name, so a change of short name starts a new schedule,
			// and each row adds one yearly amount to the current one.
			VestingSchedule schedule = null;
			String currentMoneyType = null;
			Collection<ScheduleAmount> amounts = null;
			if (resultSet != null) {
				while (resultSet.next()) {
					String moneyType = resultSet.getString("contract_money_type_short_name");
					// Comparison with the previous row's short name decides grouping; two money
					// types with the same short name would be merged into one schedule.
					if (!StringUtils.equals(currentMoneyType, moneyType)) {
						currentMoneyType = moneyType;
						schedule = new VestingSchedule();
						schedule.setMoneyTypeCategoryCode(resultSet.getString("money_type_category_code"));
						schedule.setMoneyTypeId(resultSet.getString("money_type_id"));
						schedule.setMoneyTypeShortName(moneyType);
						schedule.setMoneyTypeLongName(resultSet.getString("contract_money_type_long_name"));
						schedule.setVestingScheduleType(resultSet.getString("std_vesting_schedule_code"));
						schedule.setVestingScheduleDescription(resultSet.getString("std_vesting_schedule_desc"));

						amounts = new ArrayList<ScheduleAmount>();
						schedule.setSchedules(amounts);
						schedules.add(schedule);
					}

					// Percentages are cut to three decimals without rounding up, so 33.33339
					// becomes 33.333. A null percent, where the type has no plan schedule, stays a
					// null amount.
					BigDecimal percent = resultSet.getBigDecimal("percent_vested");
					ScheduleAmount amount = new ScheduleAmount(
							(percent == null ? null : percent.setScale(3, RoundingMode.DOWN)));
					amounts.add(amount);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("Classname:"
					+ className).append("loadVestingSchedules failed for contract [")
					.append(contractId).append(
					"]").toString());
		} finally {
			close(statement, connection);
		}
		// Sorted by VestingSchedule's natural order after reading, so the order returned is not
		// necessarily the query's short-name order.
		Collections.sort(schedules);
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadErVestingSchedules > Exit")
					.toString());
		}
		return schedules;
	}

    /**
     * Method to save the automatic contribution data of a contract, together with its history
     * and the vesting schedule exclusions.
     */
    private static boolean saveAutomaticContributionData(Integer contractId, NoticePlanDataVO noticePlanDataVO,
            Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.saveAutomaticContributionData > Entry").toString());
        }

        // Same order as in saveSafeHarborData: exclusion history first, which assigns sequence
        // ids, then deletions, then inserts that use those ids. These calls run outside the try
        // block and do not depend on the tab row save succeeding.
        insertVestingDataTransactionHistory(noticePlanDataVO, contractId);
        deleteValuesFromVestingTable(contractId, noticePlanDataVO);
        insertVestingSchedule(contractId, noticePlanDataVO);

        int rowsUpdated;
        boolean isSaveSuccess = false;
        boolean updateNeeded = false;
        boolean insertTransactionHistorySuccess = false;

        try {
            // The automatic enrollment row is saved only when at least one history row was
            // batched.
            insertTransactionHistorySuccess = insertTransactionHistory(historyData, noticePlanDataVO, contractId);

            if (insertTransactionHistorySuccess) {

                updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_AUTO_ENROLL_DATA");
                logger.info("Update Needed:" + updateNeeded);

                if (updateNeeded) {
                    String UPDATE_AUTOMATIC_ENROLLMENT_DATA_SQL = "UPDATE PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA  "
                            + "SET     DATA_COMPLETE_IND =? ,     AUTO_ENROLL_TYPE =? ,     ACA_PCT =? ,     ACA_DATE =? ,     ACA_CUSTOM =? ,     "
                            + "EACA_CONTRIB_DAYS =? ,     EACA_SPD_EMP_CONT_REF =? ,     EACA_EMPLOYER_CONTRIB_IND =? ,     EACA_AUTO_CONTRIB_WTHDR_IND =? ,     "
                            + "QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 =? ,     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 =? ,     "
                            + "QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 =? ,     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 =? ,     "
                            + "QACA_ARRANGEMENT_OPTION =? ,     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND =? ,     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME =? ,     "
                            + "QACA_IS_SH_MATCH_TO_ROTH_IND =? ,     QACA_IS_SH_MATCH_TO_CATCH_UP_IND =? ,     QACA_AUTO_CONTRIB_WTHDR_DAYS =? ,     "
                            + "QACA_VESTING_FULLY_VESTED_IND =? ,     QACA_VESTING_LESS_THAN_1_YEAR_PCT =? ,     QACA_VESTING_1_TO_2_YEAR_PCT =? ,     "
                            + "QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND =? ,     QACA_SPD_EMP_CONTRIB_REFERENCE =? ,     QACA_NON_ELECTIVE_CONTRIB_PCT =? ,     "
                            + "QACA_NON_ELECTIVE_CONTRIB_OPTION =? ,     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND =? ,     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME =? ,     "
                            + "QACA_MATCH_OR_NON_ELECTIVE_CODE =? ,     QACA_AUTO_CONTRIB_WTHDR_IND =? ,     UPDATED_TS =? ,     ACA_ANNUAL_INCREASE_TYPE =?     "
                            + " WHERE CONTRACT_ID =?  ";

                    SQLUpdateHandler updater = new SQLUpdateHandler("jdbc/customerService",
                            UPDATE_AUTOMATIC_ENROLLMENT_DATA_SQL, UPDATE_AUTOMATIC_ENROLLMENT_DATA_TYPES);

                    // The parameter array already ends with the contract id, which the update's
                    // WHERE clause binds as its 33rd value.
                    Object[] params = getAutomaticContribution(noticePlanDataVO.getAutomaticEnrollmentVO(), contractId);
                    ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
                    // Builds a new Object[] with the same elements in the same order.
                    params = temp.toArray();
                    rowsUpdated = updater.update(params);

                    if (rowsUpdated > 0) {
                        isSaveSuccess = true;
                        logger.info("Data updated successfully");
                    }

                }
                else {
                    String INSERT_AUTOMATIC_ENROLLMENT_DATA_SQL = "INSERT INTO PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA"
                            + "     ("
                            + "     DATA_COMPLETE_IND ,"
                            + "     AUTO_ENROLL_TYPE ,"
                            + "     ACA_PCT ,"
                            + "     ACA_DATE ,"
                            + "     ACA_CUSTOM ,"
                            + "     EACA_CONTRIB_DAYS ,"
                            + "     EACA_SPD_EMP_CONT_REF ,"
                            + "     EACA_EMPLOYER_CONTRIB_IND ,"
                            + "     EACA_AUTO_CONTRIB_WTHDR_IND,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT1 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT1 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_MATCH_PCT2 ,"
                            + "     QACA_SHMAC_MATCH_CONTRIB_CONTRIB_PCT2 ,"
                            + "     QACA_ARRANGEMENT_OPTION ,"
                            + "     QACA_MATCHING_CONTRIB_OTHER_PLAN_IND ,"
                            + "     QACA_MATCHING_CONTRIB_OTHER_PLAN_NAME ,"
                            + "     QACA_IS_SH_MATCH_TO_ROTH_IND ,"
                            + "     QACA_IS_SH_MATCH_TO_CATCH_UP_IND ,"
                            + "     QACA_AUTO_CONTRIB_WTHDR_DAYS ,"
                            + "     QACA_VESTING_FULLY_VESTED_IND ,"
                            + "     QACA_VESTING_LESS_THAN_1_YEAR_PCT ,"
                            + "     QACA_VESTING_1_TO_2_YEAR_PCT ,"
                            + "     QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND ,"
                            + "     QACA_SPD_EMP_CONTRIB_REFERENCE ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_PCT ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OPTION ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND ,"
                            + "     QACA_NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME ,"
                            + "     QACA_MATCH_OR_NON_ELECTIVE_CODE ,"
                            + "     QACA_AUTO_CONTRIB_WTHDR_IND ,"
                            + "     UPDATED_TS ,"
                            + "\t   ACA_ANNUAL_INCREASE_TYPE ,"
                            + "     CONTRACT_ID )"
                            + "     VALUES(?,?,?,?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,?,?,?,"
                            + "?,?,?,?,?,?,?,?,?,?,?)" + " ";

                    SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
                            INSERT_AUTOMATIC_ENROLLMENT_DATA_SQL, INSERT_AUTOMATIC_ENROLLMENT_DATA_TYPES);
                    // The insert takes the same 33 values, with CONTRACT_ID as its last column.
                    int rowsInserted = insertHandler.insert(getAutomaticContribution(
                            noticePlanDataVO.getAutomaticEnrollmentVO(), contractId));

                    if (rowsInserted > 0) {
                        isSaveSuccess = true;
                        logger.info("Data inserted successfully");
                    }

                }
            }

        }
        catch (DAOException e) {
            logger.error(" NoticePlanDataDAO.insertVestingSchedule method Failed", e);
            throw handleDAOException(e, className, "saveAutomaticContributionData",
                    new StringBuffer("insertAutomaticContributionData failed for contract Id [").append(contractId)
                            .append("]").toString());
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.saveAutomaticContributionData > Exit").toString());
        }
        return isSaveSuccess;

    }

    /**
     *Method to insert the audit_trail of the changed data of notice
     *@param historyDataCollection,noticePlanDataVO,contractId
     */
    private static boolean insertTransactionHistory(Collection<NoticeDataTransactionHistoryVO> historyDataCollection,
            NoticePlanDataVO noticePlanDataVO, Integer contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertTransactionHistory > Entry").toString());
        }
        Connection connection = null;
        PreparedStatement statement = null;
        boolean insertTransactionHistorySuccess = false;

        // With a null or empty collection nothing is written and false is returned, which stops
        // every tab save from writing its row.
        if ((null != historyDataCollection) && (historyDataCollection.size() > 0)) {
            try {
                // Taking a new sequence number also overwrites the value object's sequence id,
                // replacing the one set by the exclusion history step.
                int sequenceNo = getNextSequence(contractId);
                noticePlanDataVO.setSequenceId(sequenceNo);

                connection = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = connection.prepareStatement("INSERT INTO  "
                        + "PSW100.NOTICE_DISTRIB_DATA_HISTORY "
                        + "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , "
                        + "UPDATED_PROFILE_ID)  " + "VALUES (?,?,?,?,?,current timestamp,current timestamp,?)");

                for (NoticeDataTransactionHistoryVO historyData : historyDataCollection) {

                    // Every row in this batch shares one sequence number, so it groups the field
                    // changes of a single save.
                    historyData.setSequenceId(sequenceNo);

                    // The contract id comes from each history entry, not from the method argument.
                    statement.setInt(1, historyData.getContractId());
                    statement.setString(2, historyData.getFieldName());
                    statement.setInt(3, historyData.getSequenceId());

                    // A null field value is stored as the text "EMPTY".
                    if (historyData.getFieldValue() != null) {
                        statement.setString(4, historyData.getFieldValue());
                    }
                    else {
                        statement.setString(4, "EMPTY");
                    }
                    statement.setString(5, historyData.getEntryType());
                    statement.setString(6, historyData.getUpdatedByProfileId());
                    statement.addBatch();

                }

                // executeBatch returns one count per batched command. The loop batches every
                // entry, so for a non-empty collection the length is positive and the method
                // reports success.
                int[] noOfRowsAffected = statement.executeBatch();

                if (noOfRowsAffected.length > 0) {
                    insertTransactionHistorySuccess = true;
                }
            }
            catch (SQLException e) {
                throw new SystemException(e, "Method: insertTransactionHistory failed to execute ");
            }
            finally {
                close(statement, connection);

            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertTransactionHistory > Exit").toString());
        }
        return insertTransactionHistorySuccess;
    }

    /**
     * Method to get the excluded Details against the vesting schedule
     * @param contractId
     * @param noticeTypeCode
     * @return List
     */
    public static List<NoticePlanVestingMTExcludeVO> readExcludeDetailsForVestingSchedules(Integer contractId,
            String noticeTypeCode) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.readExcludeDetailsForVestingSchedules > Entry")
                    .toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVO = new ArrayList<NoticePlanVestingMTExcludeVO>();
        try {

            connection = getConnectionCSDB();
            // With a null notice type code, exclusions of every code are returned for the
            // contract.
            if (noticeTypeCode != null) {
                statement = connection
                        .prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
                                + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ? "
                                + " for read only ");

                statement.setInt(1, contractId);
                statement.setString(2, noticeTypeCode);
            }
            else {
                statement = connection
                        .prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
                                + "PSW100. "
                                + "NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? for read only ");
                statement.setInt(1, contractId);
            }
            statement.execute();
            resultSet = statement.getResultSet();

            if (resultSet != null) {

                while (resultSet.next()) {
                    NoticePlanVestingMTExcludeVO excludedMoneyTypes = new NoticePlanVestingMTExcludeVO();
                    // One value object per stored row, in the order the database returns them.
                    excludedMoneyTypes.setSequenceId(resultSet.getInt("SEQUENCE_NO"));
                    excludedMoneyTypes.setMoneyTypeId(resultSet.getString("MONEY_TYPE_ID"));
                    excludedMoneyTypes.setNoticeTypeCode(resultSet.getString("NOTICE_TYPE_CODE"));
                    excludedMoneyTypes.setContractId(resultSet.getInt("CONTRACT_ID"));
                    noticePlanVestingMTExcludeVO.add(excludedMoneyTypes);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("readExcludeDetailsForVestingSchedules failed for contract [").append(contractId)
                            .append("]").toString());
        }
        finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.readExcludeDetailsForVestingSchedules > Exit")
                    .toString());
        }
        return noticePlanVestingMTExcludeVO;
    }

    /**
     * 
     * @param contractId
     * @param noticeTypeCode
     * @return Map
     * @throws SystemException
     */
    public static Map<String, String> getexcludeIndForMoneyTypeShortNameMap(Integer contractId, String noticeTypeCode)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer())
                    .append("NoticePlanDAO.getexcludeIndForMoneyTypeShortNameMap > Entry").toString());
        }
        // Keys are trimmed MONEY_TYPE_ID values and every value is "Y". A money type excluded more
        // than once for the code appears only once, and types without an exclusion are absent, not
        // "N".
        Map<String, String> excludeIndForMoneyTypeShortNameMap = new HashMap<String, String>();

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            connection = getConnectionCSDB();
            statement = connection.prepareStatement("SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO,"
                    + " UPDATED_TS FROM "
                    + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ? "
                    + " for read only ");

            statement.setInt(1, contractId);
            statement.setString(2, noticeTypeCode);
            statement.execute();
            resultSet = statement.getResultSet();

            while (resultSet.next()) {

                excludeIndForMoneyTypeShortNameMap.put(StringUtils.trimToEmpty(resultSet.getString("MONEY_TYPE_ID")), "Y");
            }
        }
        catch (SQLException exception) {
            logger.error("getexcludeIndForMoneyTypeShortNameMap method Failed", exception);
            throw new SystemException(exception, "NoticePlanDataDAO.getexcludeIndForMoneyTypeShortNameMap method Failed");
        }
        finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer())
                    .append("NoticePlanDAO.getexcludeIndForMoneyTypeShortNameMap > Exit").toString());
        }
        return excludeIndForMoneyTypeShortNameMap;

    }

    /**
     * Deletes the money type exclusions marked for deletion.
     * 
     * @param contractId
     * @param noticePlanDataVO
     */
    private static void deleteValuesFromVestingTable(Integer contractId, NoticePlanDataVO noticePlanDataVO)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.deleteValuesFromVestingTable > Entry").toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;

        // Without a history list, or with an empty one, the method does nothing.
        if ((null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList())
                && (noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0)) {
            try {

                for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO
                        .getNoticePlanVestingMTExcludeVOHistoryList()) {
                    // Only entries whose action type is exactly "D" are deleted. The connection
                    // and statement are prepared when the first such entry appears and are reused
                    // for the rest.
                    if (StringUtils.equals(noticePlanVestingMTExcludeVO.getActionType(), "D")) {
                        // one connection and statement for all deletions
                        if (connection == null) {
                            connection = getReadUncommittedConnection(className, "jdbc/customerService");

                            statement = connection
                                    .prepareStatement(" DELETE FROM PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA "
                                            + " WHERE "
                                            + "CONTRACT_ID = ? AND MONEY_TYPE_ID = ?");
                        }

                        // The contract id comes from the method argument, while the insert and
                        // history steps take it from each entry.
                        statement.setInt(1, contractId);
                        statement.setString(2, noticePlanVestingMTExcludeVO.getMoneyTypeId());

                        // Each deletion runs at once, not in a batch, and removes that money
                        // type's rows for every notice type code of the contract.
                        statement.execute();
                    }
                }
            }
            catch (SQLException e) {
                logger.error(" NoticePlanDataDAO.deleteValuesFromVestingTable method Failed", e);
                throw new SystemException(e, "Method: deleteValuesFromVestingTable failed to execute ");
            }
            finally {
                close(statement, connection);

            }

            if (logger.isDebugEnabled()) {
                logger.debug((new StringBuffer()).append("NoticePlanDAO.deleteValuesFromVestingTable > Exit")
                        .toString());
            }
        }
    }

    /**
     * Method to insert the excluded details for the vesting schedule in the db PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA
     * 
     * @param contractId
     * @param noticePlanDataVO
     */
    private static void insertVestingSchedule(int contractId, NoticePlanDataVO noticePlanDataVO) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuffer()).append("NoticePlanDAO.insertVestingSchedule > Entry").toString());
        }

        Connection connection = null;
        PreparedStatement statement = null;

        // Without a history list, or with an empty one, no connection is opened.
        if ((null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList())
                && (noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0)) {

            try {

                connection = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = connection.prepareStatement("INSERT INTO  "
                        + "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA "
                        + "(CONTRACT_ID, NOTICE_TYPE_CODE, SEQUENCE_NO, MONEY_TYPE_ID, "
                        + "UPDATED_TS)  " + "VALUES (?,?,?,?,current timestamp)");

                for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO
                        .getNoticePlanVestingMTExcludeVOHistoryList()) {

                    // An entry is inserted only when it is excluded and its action is "I"; entries
                    // with other actions or a cleared indicator are skipped.
                    if ((noticePlanVestingMTExcludeVO.isExcludeInd() == true)
                            && (StringUtils.equals(noticePlanVestingMTExcludeVO.getActionType(), "I"))) {

                        statement.setInt(1, noticePlanVestingMTExcludeVO.getContractId());
                        statement.setString(2, noticePlanVestingMTExcludeVO.getNoticeTypeCode());
                        // This sequence id was assigned by insertVestingDataTransactionHistory,
                        // which the callers run first; without that step it would be whatever the
                        // entry already held.
                        statement.setInt(3, noticePlanVestingMTExcludeVO.getSequenceId());
                        statement.setString(4, noticePlanVestingMTExcludeVO.getMoneyTypeId());

                        statement.addBatch();
                    }
                }

                statement.executeBatch();
            }
            catch (SQLException e) {
                logger.error(" NoticePlanDataDAO.insertVestingSchedule method Failed", e);
                throw new SystemException(e, "Method: insertVestingSchedule failed to execute ");
            }
            finally {
                close(statement, connection);
            }

            if (logger.isDebugEnabled()) {
                logger.debug((new StringBuffer()).append("NoticePlanDAO.insertVestingSchedule > Exit").toString());
            }
        }
    }


	/**
	 * Writes one history row per exclusion entry with a non-null action type. It assigns each
	 * entry's sequence id along the way, for insertVestingSchedule to store. The sequence start
	 * also becomes the value object's sequence id, until insertTransactionHistory replaces it.
	 */
	private static void insertVestingDataTransactionHistory(
			NoticePlanDataVO noticePlanDataVO, Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.insertVestingDataTransactionHistory > Entry")
					.toString());
		}

		Connection connection = null;
		PreparedStatement statement = null;
		if (null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList()
				&& noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0) {
			try {
				int sequenceNo = getNextSequence(contractId);
				noticePlanDataVO.setSequenceId(sequenceNo);

				String feildName = "";

				connection = getReadUncommittedConnection(
						NoticePlanDataDAO.class.getName(), "jdbc/customerService");
				statement = connection
						.prepareStatement("INSERT INTO "
								+ " PSW100.NOTICE_DISTRIB_DATA_HISTORY "
								+ "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , UPDATED_PROFILE_ID) "
								+ " VALUES (?,?,?,?,?,current timestamp,current timestamp,?)");

				for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList()) {
					// Entries without an action type are neither recorded nor given a sequence id.
					if (noticePlanVestingMTExcludeVO.getActionType() != null) {
							statement.setInt(1,noticePlanVestingMTExcludeVO.getContractId());
							// The field name joins the notice type code and money type id with an
							// underscore, so "SH" and "ERMT1" give "SH_ERMT1".
							feildName = noticePlanVestingMTExcludeVO
									.getNoticeTypeCode().concat("_")
									.concat(noticePlanVestingMTExcludeVO.getMoneyTypeId());
							statement.setString(2, feildName);

							// Each recorded entry takes the current number, and the counter then
							// moves on by two. Starting at 9, three entries receive 9, 11 and 13.
							noticePlanVestingMTExcludeVO
									.setSequenceId(sequenceNo++);
							sequenceNo++;
							statement.setInt(3,noticePlanVestingMTExcludeVO.getSequenceId());
							// The field value is the entry's exclude indicator text, and the entry
							// type is the action type, "I" or "D".
							statement.setString(4,noticePlanVestingMTExcludeVO.getExcludeIndValue());
							statement.setString(5,noticePlanVestingMTExcludeVO.getActionType());
							statement.setInt(6,noticePlanVestingMTExcludeVO.getUpdatedByProfileId());
							statement.addBatch();
						}
				}
				statement.executeBatch();
			} catch (SQLException e) {
				logger.error(
						" NoticePlanDataDAO.insertVestingDataTransactionHistory method Failed",
						e);
				throw new SystemException(
						e,
						"Method: insertVestingDataTransactionHistory failed to execute ");
			}finally {
				close(statement, connection);
			}
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuffer(
						"NoticePlanDAO.insertVestingDataTransactionHistory > Exit")
						.toString());
			}
		}
	}

	/**
	 * The query already returns MAX(SEQUENCE_NO)+1, and one more is added here. With a highest
	 * stored sequence of 7 the result is 9. With no history, the aggregate row holds NULL, getInt
	 * reads it as 0, and the result is 1.
	 */
	private static int getNextSequence(Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getNextSequence > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int nextSequence = 0;
		try {
			conn = getReadUncommittedConnection(
					NoticePlanDataDAO.class.getName(), "jdbc/customerService");
			statement = conn.prepareStatement("SELECT MAX(SEQUENCE_NO)+1 FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = ?");
			statement.setInt(1, contractId);
			result = statement.executeQuery();
			if (result != null && result.next()) {
				nextSequence = result.getInt(1) + 1;
			} else {
				// An aggregate query always returns one row, so this branch is reached only if the
				// driver returns no result set.
				nextSequence = 1;
			}
		} catch (SQLException e) {
			logger.error(" NoticePlanDataDAO.getNextSequence method Failed", e);
			throw new SystemException(
					"NoticePlanDataDAO.getNextSequence Problem occurred during " + "SELECT_NEXT_SEQUENCE sql query");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getNextSequence > Exit").toString());
		}
		return nextSequence;
	}

	public static HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getLastUpdatedDetails > Entry").toString());
		}
		Connection conn = null;
		Statement statement = null;
		ResultSet resultSet = null;
		HashMap<String, LastUpdatedInfoObject> lastUpdatedDetailsMap = new HashMap<String, LastUpdatedInfoObject>();
		LastUpdatedInfoObject lastUpdatedInfoObject = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.createStatement();
			// Plain Statement, because the query takes no parameters; it scans every contract's
			// history.
			resultSet = statement.executeQuery(" SELECT contract_id, updated_ts, updated_profile_id "
					+ " FROM PSW100.notice_distrib_data_history a "
					+ " WHERE exists ( select 1 from "
					+ "(select contract_id, max(updated_ts) updated_ts "
					+ " FROM PSW100.notice_distrib_data_history " + " GROUP BY contract_id) b "
					+ " WHERE a.contract_id=b.contract_id "
					+ " AND a.updated_ts=b.updated_ts) " + " WITH ur");
			while (resultSet.next()) {
				lastUpdatedInfoObject = new LastUpdatedInfoObject();
				lastUpdatedInfoObject.setLastUpdatedTimestamp(resultSet.getTimestamp("UPDATED_TS"));
				lastUpdatedInfoObject.setLastUpdatedBy(resultSet.getString("UPDATED_PROFILE_ID"));
				// Keyed by the contract id as text. When several rows share a contract's latest
				// timestamp, the last one read replaces the others.
				lastUpdatedDetailsMap.put(String.valueOf(resultSet.getInt("CONTRACT_ID")), lastUpdatedInfoObject);
			}
		} catch (SQLException e) {
			throw new SystemException(
					"TPAPlanDataContractSearchDAO.getLastUpdatedDetails Problem occurred during "
							+ "SQL_SELECT_LAST_UPDATED_DETAILS sql query");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getLastUpdatedDetails > Exit");
		}
		return lastUpdatedDetailsMap;
	}

	/**
	 * Returns the default funds in sort order, with lifecycle funds reduced to one entry per fund
	 * family. The raw Collection holds DefaultInvestmentFundVO objects.
	 */
	public static Collection getContractDefaultInvestments(int contractNumber) throws SystemException {
		// get default investments list
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getContractDefaultInvestmentsSQL> Entry with contract number [").append(contractNumber).append("].").toString());
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = new ArrayList<DefaultInvestmentFundVO>();

		try {

			// Uses the base-class getDefaultConnection instead of the uncommitted-read helper that
			// most methods here use.
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection.prepareStatement("select c.fund_investmentid, fd.fundname,c.default_investment_pct, "
					+ " fd.assetcls,  f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd, c.start_date,c.end_date "
					+ " from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f"
					+ " where c.contractnumber=? "
					+ " and c.fund_investmentid=fd.investmentid "
					+ " and c.default_investment_pct > 0 "
					+ " and fd.fund_cd = f.fund_cd "
					+ " AND c.selectedflag='Y'  "
					+ " AND  c.end_date = '9999-12-31'"
					+ " and not (fd.fund_status_cd = 'CLOS' or fd.stop_date <= current date) "
					+ " order by fd.sortnumber ");
			preparedStatement.setInt(1, contractNumber);
			resultSet = preparedStatement.executeQuery();
			if (logger.isDebugEnabled()) {
				logger.debug("Running SQLs : CONTRACT_DETAILS_SQL");
			}
			DefaultInvestmentFundVO fund;
			Collection<String> fundSuites = new ArrayList<String>();

			if (resultSet != null) {
				// Display names of lifecycle fund families, looked up by family code. A code
				// missing from the map gives a null display name.
				Map<String, String> familyNames = EnvironmentServiceHelper.getInstance().getLifecycleFamilyNames();
				while (resultSet.next()) {
					fund = new DefaultInvestmentFundVO();

					fund.setFundId(resultSet.getString("fund_investmentid"));
					fund.setFundName(resultSet.getString("fundname").trim());
					fund.setPercentage(resultSet.getInt("default_investment_pct"));
					fund.setLifeCycleFund("Y".equals(resultSet.getString("lifecycle_fund_ind")));
					fund.setFundLongName(resultSet.getString("fund_long_name"));
					fund.setFamilyFundCd(resultSet.getString("fund_family_cd"));
					fund.setAssetClass(resultSet.getString("assetcls"));

					// Non-lifecycle funds are all kept. Only the first lifecycle fund of each
					// family in sort order is kept and the others are dropped, percentages
					// included. Two family "F" funds at 40 and 60 percent leave only the first,
					// showing 40.
					if (!fund.isLifeCycleFund()) {
						defaultInvestmentFunds.add(fund);
					} else {
						if (!fundSuites.contains(fund.getFamilyFundCd())) {
							fundSuites.add(fund.getFamilyFundCd());
							fund.setFundFamilyDisplayName(familyNames.get(fund.getFamilyFundCd()));
							defaultInvestmentFunds.add(fund);
						}
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "ClassName:" + className + " MethodName:getContractDefaultInvestmentsSQL"
					+ "Problem occurred during " + "GET_DEFAULT_INVESTMENTS_LIST_SQL" + " SQLs call. Input parameter is contractNumber:"
					+ contractNumber);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractDefaultInvestments(int contractNumber)");
		}
		return defaultInvestmentFunds;
	}

	/**
	 * Only null and the zero-length string count as empty, so a string of blanks counts as
	 * present, unlike StringUtils.isNotBlank used elsewhere.
	 */
	private static boolean isStringNullOrEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * "Y" when any money type in the plan's rollover group has its selected indicator set to TRUE,
	 * otherwise "N"; the loop stops at the first selected one.
	 */
	private static String doesPlanAllowRollOverContributions(Integer contractId) throws SystemException {
		Map<String, List<PIFMoneyType>> pifPlanMoneyTypeMap = PIFPlanMoneyTypeListUtil.createPlanMoneyTypeMap(contractId);
		String doesPlanAllowRollOverContributions = "N";
		List<PIFMoneyType> permittedRolloverMT = pifPlanMoneyTypeMap.get(PIFConstants.MoneyGroup.ROLLOVER.getGroup());
		for (PIFMoneyType pifMoneyType : permittedRolloverMT) {
			if (pifMoneyType.getSelectedIndicator() != null && pifMoneyType.getSelectedIndicator() == true) {
				doesPlanAllowRollOverContributions = "Y";
				break;
			}
		}
		return doesPlanAllowRollOverContributions;
	}

	/**
	 * Flattens the completion indicators and a few key answers of all four tabs into a string map
	 * under the IND key names. An unknown contract yields an empty map. A contract with no notice
	 * data gets every key, each with "".
	 */
	public static HashMap<String, String> getPlanDataDetailsForCSF(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getPlanDataDetailsForCSF > Entry").toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		HashMap<String, String> planDataMap = new HashMap<String, String>();
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement("SELECT cc.contract_id, cd.data_complete_ind as CD_DC_IND, sh.data_complete_ind as SH_DC_IND, sh.PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND as SH_ADDITIONAL_EMP_CONTRIB_IND, "
					+
					"ii.DIO_IS_QDIA, ii.QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS as TRANSFER_OUT_DAYS, ii.data_complete_ind as II_DC_IND, ac.data_complete_ind as AC_DC_IND, ac.AUTO_ENROLL_TYPE, ac.EACA_EMPLOYER_CONTRIB_IND, "
					+
					"ac.QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND " +
					"FROM PSW100.contract_cs cc "
					+ "left outer join PSW100.NOTICE_DISTRIB_TRANS_DATA cd on cc.contract_id = cd.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA sh on cc.contract_id = sh.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_INVEST_DATA ii on cc.contract_id = ii.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA ac on cc.contract_id = ac.contract_id "
					+ "where cc.contract_id =? ");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					// Null columns become "" and other values are trimmed, so each key present
					// holds a non-null string.
					planDataMap.put("contributionAndDistributionInd", null != (resultSet.getString("CD_DC_IND")) ? resultSet.getString("CD_DC_IND").trim() : "");
					planDataMap.put("safeHarborInd", null != (resultSet.getString("SH_DC_IND")) ? resultSet.getString("SH_DC_IND").trim() : "");
					planDataMap.put("shAddEmpContributionInd",
							null != (resultSet.getString("SH_ADDITIONAL_EMP_CONTRIB_IND")) ? resultSet.getString("SH_ADDITIONAL_EMP_CONTRIB_IND").trim() : "");
					planDataMap.put("investmentInformationInd", null != (resultSet.getString("II_DC_IND")) ? resultSet.getString("II_DC_IND").trim() : "");
					planDataMap.put("automaticContributionInd", null != (resultSet.getString("AC_DC_IND")) ? resultSet.getString("AC_DC_IND").trim() : "");
					planDataMap.put("autoProvisionType", null != (resultSet.getString("AUTO_ENROLL_TYPE")) ? resultSet.getString("AUTO_ENROLL_TYPE").trim() : "");
					planDataMap.put("eacaEmpContributionInd",
							null != (resultSet.getString("EACA_EMPLOYER_CONTRIB_IND")) ? resultSet.getString("EACA_EMPLOYER_CONTRIB_IND").trim() : "");
					planDataMap.put("qacaAddEmpContributionInd",
							null != (resultSet.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND")) ? resultSet.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND").trim() : "");
					planDataMap.put("dio", null != (resultSet.getString("DIO_IS_QDIA")) ? resultSet.getString("DIO_IS_QDIA").trim() : "");
					planDataMap.put("transferOutDays", null != (resultSet.getString("TRANSFER_OUT_DAYS")) ? resultSet.getString("TRANSFER_OUT_DAYS").trim() : "");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer(
					"getPlanDataDetailsForCSF failed for contract [")
					.append(contractId).append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getPlanDataDetailsForCSF > Exit").toString());
		}
		return planDataMap;
	}

	/**
	 * Maps the 'NG' service feature to display text: "Yes" for 'Y', "No(Deselected)" for 'N', and
	 * "No" when there is no row or another value. With several rows, the last 'Y' or 'N' read
	 * wins.
	 */
	public static String serviceSelectedForContract(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> serviceSelectedForContract");
		}
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		String serviceSelected = "No";
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("select  service_feature_value from EZK100.contract_service_feature where contract_id = ? and service_feature_code='NG' ");
			preparedStatement.setInt(1, contractNumber);
			ResultSet resultSet = preparedStatement.executeQuery();
			// The value is trimmed before comparison, so padded CHAR values still match.
			while (resultSet.next()) {
				String serviceFeatureValue = resultSet.getString("service_feature_value").trim();
                if ("Y".equals(serviceFeatureValue)) {
                		serviceSelected = "Yes";
				}
                if ("N".equals(serviceFeatureValue)) {
                	serviceSelected = "No(Deselected)";
                }

            }
		} catch (SQLException e) {
			throw new SystemException(e, className, "serviceSelectedForContract",
					"Problem occurred during " + "SQL_SELECT_CONTRACT_SERVICE_SELECTED" + " call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- serviceSelectedForContract");
		}
		return serviceSelected;
	}

	/**
	 * Builds a map from each lookup type name to its code-to-description map. The description
	 * query runs once per type, so n types cost n + 1 queries on a single connection.
	 */
	public static Map<String, Map<String, String>> getLookupCodes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getLookupCodes");
		}
		Map<String, Map<String, String>> lookupCodes = new HashMap<String, Map<String, String>>();
		Connection conn = null;
		PreparedStatement statement1 = null;
		PreparedStatement statement2 = null;
		ResultSet resultSet1 = null;
		ResultSet resultSet2 = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement1 = conn.prepareStatement("select distinct LOOKUP_TYPE_NAME from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP ");
			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + "select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
			}
			resultSet1 = statement1.executeQuery();
			while (resultSet1.next()) {
				Map<String, String> codeMap = new HashMap<String, String>();
				// The type name is trimmed before it is bound and used as the key, so padded CHAR
				// values still match.
				String lookupType = resultSet1.getString(1).trim();
				statement2 = conn.prepareStatement("select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
				statement2.setString(1, lookupType);
				if (logger.isDebugEnabled()) {
					logger.debug("Performing query: " + "select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
				}
				resultSet2 = statement2.executeQuery();
				while (resultSet2.next()) {
					// Codes are trimmed but descriptions are kept exactly as stored. A duplicate
					// code within one type keeps the last description read.
					String code = resultSet2.getString(1).trim();
					String desc = resultSet2.getString(2);
					codeMap.put(code, desc);
				}
				lookupCodes.put(lookupType, codeMap);
			}
		} catch (SQLException e) {
			throw new SystemException(e, NoticePlanDataDAO.class.getName(), "getLookupCodes",
					"Failed during " + "LOOKUP_CODES_SQL stored proc call.");
		} finally {
			close(statement1, conn);
			close(statement2, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getLookupCodes");
		}
		return lookupCodes;
	}

}
