package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.Types;

import javax.sql.DataSource;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Holds the SQL text and bind-type arrays for reading and saving notice plan data.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {
	public static final String CUSTOMER_DATA_SOURCE_NAME = "jdbc/customerService";
	
	private static final String className = NoticePlanDataDAO.class.getName();
	
	public static final String SHORT_MDY_DATE_FORMAT = "MM/dd"; //$NON-NLS-1$
	private static final String YES_IND = "Y";
    /**
     * FastDateFormat is thread-safe, so one shared instance can serve all callers. The pattern is
     * month and day only, with no year.
     */
    public static final FastDateFormat dateFormat = FastDateFormat.getInstance(SHORT_MDY_DATE_FORMAT);
    private static DataSource localDatasource = null;

	private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

    private static final String CONTRIBUTION_AND_DISTRIBUTION = "contributionAndDistribution";
	private static final String SAFE_HARBOR = "safeHarbor";
	private static final String AUTOMATIC_CONTRIBUTION = "automaticContribution";
	private static final String INVESTMENT_INFO = "investmentInformation";

	private static final String DELETE = "D";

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
     * Lists only open-ended selections (end_date 9999-12-31) that carry a default percentage above
     * zero. Funds that are closed or whose stop_date has been reached are left out, and rows come
     * in fund sortnumber order.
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
	 * Keeps, for each contract, only the history rows whose updated_ts equals that contract's
	 * latest one. Two rows written with the same timestamp both come back. WITH ur reads at
	 * uncommitted-read isolation, so rows from transactions not yet committed can appear.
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

	private static final String PSW_SEARCH_ALL_CONTACTS = "call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)";

	/**
	 * The table name is placed between this text and SQL_CHECK_IF_CONTRACT_DATA_EXISTS2 as plain
	 * text, because a table name cannot be a bound parameter. Only the contract id is bound.
	 */
	private static final String SQL_CHECK_IF_CONTRACT_DATA_EXISTS1 = "SELECT CONTRACT_ID FROM PSW100.";

	private static final String SQL_CHECK_IF_CONTRACT_DATA_EXISTS2 = " WHERE contract_id=? for read only";

	/**
	 * Eight placeholders, bound in the column order listed.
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
	 * The column order differs from SQL_SAFE_HARBOR_DATA, where SH_ACA_CUSTOM comes before
	 * SH_ACA_DATE. Here SH_ACA_DATE is 25th and SH_ACA_CUSTOM 26th, so values copied by position
	 * from that select must be reordered.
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
	 * Parallel to the 30 placeholders of SQL_INSERT_SAFE_HARBOR_DATA, one JDBC type per position.
	 * Adding or moving a column means changing both in step, or values bind to the wrong column.
	 * The final INTEGER binds CONTRACT_ID.
	 */
	private static final int [] SQL_INSERT_SAFE_HARBOR_DATA_TYPES = { Types.CHAR,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.DATE,Types.VARCHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.INTEGER};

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
	 * Same 30 types in the same order as the SET list, with CONTRACT_ID last for the WHERE clause.
	 * It must stay identical in order to the insert array, because both statements share the same
	 * column sequence.
	 */
	private static final int [] SQL_UPDATE_SAFE_HARBOR_DATA_TYPES = { Types.CHAR,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.DATE,Types.VARCHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.INTEGER};

	/* Get contribution distribution data for APPAL*/

	private static final String SQL_CONTRIBUTION_DISTRIBUTION_DATA =
		"SELECT DATA_COMPLETE_IND,PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP, PLAN_ALLOWS_IN_SRVC_WTHDR_IND, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_TRANS_DATA WHERE CONTRACT_ID = ? for read only ";

	private static final String SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA =
		"UPDATE PSW100.NOTICE_DISTRIB_TRANS_DATA "+
		" SET DATA_COMPLETE_IND =?,  PLAN_ALLOWS_ROTH_DEFER_IND=?, SPD_EMP_CONTRIB_REFERENCE=?, CONTRIB_RESTRICTION_ON_HARDSHIP=?,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND=?, UPDATED_TS=? WHERE CONTRACT_ID = ? ";
	/**
	 * One type per placeholder. The first six follow the SET list, and the seventh binds
	 * CONTRACT_ID in the WHERE clause.
	 */
	private static final int [] SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.TIMESTAMP,Types.INTEGER};
	private static final String SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA =

		"INSERT INTO  PSW100.NOTICE_DISTRIB_TRANS_DATA (DATA_COMPLETE_IND , PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND,UPDATED_TS,CONTRACT_ID) "+
		" VALUES (?,?,?,?,?,?,?)";
	/**
	 * One type per placeholder of the insert, in column order. The last entry binds CONTRACT_ID.
	 */
	private static final int [] SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.CHAR,Types.INTEGER,Types.CHAR,Types.TIMESTAMP,Types.DECIMAL};

	private static final String SQL_INVESTMENT_INFORMATION_DATA =
		"SELECT DATA_COMPLETE_IND, DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = ? for read only ";

	/**
	 * Restricted to one notice type. SQL_ALL_EXCLUDED_MT_VESTING_DATA returns the exclusions for
	 * every notice type of the contract.
	 */
	private static final String SQL_EXCLUDED_VESTING_DATA = "SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
		+ "PSW100.NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? AND NOTICE_TYPE_CODE = ?  for read only ";


	private static final String SQL_ALL_EXCLUDED_MT_VESTING_DATA = "SELECT CONTRACT_ID, NOTICE_TYPE_CODE, MONEY_TYPE_ID, SEQUENCE_NO, UPDATED_TS FROM "
		+ "PSW100. NOTICE_DISTRIB_MONEY_TYPE_EXCLUSION_DATA WHERE CONTRACT_ID = ? for read only ";

	private static final String SQL_UPDATE_INVESTMENT_INFORMATION_DATA =
		"UPDATE PSW100.NOTICE_DISTRIB_INVEST_DATA "+
		" SET DATA_COMPLETE_IND =?, DIO_IS_QDIA=?, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS=?, UPDATED_TS=? WHERE CONTRACT_ID = ? ";

	/**
	 * One type per placeholder. The first four follow the SET list, and the last binds
	 * CONTRACT_ID.
	 */
	private static final int [] SQL_UPDATE_INVESTMENT_INFORMATION_DATA_TYPES ={Types.CHAR,Types.CHAR,Types.INTEGER,Types.TIMESTAMP,Types.INTEGER};

	private static final String SQL_INSERT_INVESTMENT_INFORMATION_DATA =

		"INSERT INTO  PSW100.NOTICE_DISTRIB_INVEST_DATA (DATA_COMPLETE_IND , DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS, CONTRACT_ID) "+
		" VALUES (?,?,?,?,?)";

	/**
	 * One type per insert placeholder in column order, with CONTRACT_ID last.
	 */
	private static final int [] SQL_INSERT_INVESTMENT_INFORMATION_DATA_TYPES ={ Types.CHAR,Types.CHAR,Types.INTEGER,Types.TIMESTAMP,Types.INTEGER};

	/**
	 * Yields 'Y' when withdrawal reason 'HA' is offered through a product feature of the
	 * contract's product that is in effect today, and 'N' otherwise. Subtracting one day makes
	 * END_DATE exclusive, so a feature ending on the first of a month stops counting on the last
	 * day of the month before.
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
	 * Plan is outer-joined, so a contract with no matching plan still returns one row, with null
	 * plan columns. The contract must also have a client row, since contract_info uses an inner
	 * join.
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
	 * Cross-joins each listed employer money type with every distinct years_of_service up to 6,
	 * giving one row per type per year when all years 0 to 6 exist. Fully vested types show 'FV'
	 * and 100.000 for every year. Types with no plan schedule show '' and a null percent, and the
	 * IS NULL test keeps those rows. The description is taken from the year 0 row of the standard
	 * schedule. cmth.end_effective_date is treated as exclusive.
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

}
