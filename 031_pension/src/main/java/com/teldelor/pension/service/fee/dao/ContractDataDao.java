/*
 * Reads and writes contract-level pension data over JDBC. This covers contract details, fund
 * line-ups, balances and participant counts, fee figures, feature indicators and pricing charges,
 * and the investment manager, brokerage account and trading restriction history records. Most
 * methods follow one pattern: take a connection from the inherited getters for the
 * jdbc/customerService data source, prepare one of the SQL constants, bind parameters, map the
 * rows into value objects, maps or scalars, and close the statement and connection in a finally
 * block. The earlier lookups use a read-uncommitted connection, while the history-table reads, the
 * feature-flag and pricing queries and all writes use the default one. SQL failures are rethrown
 * as SystemException. No state is shared between calls beyond the constant SQL text and the
 * logger, and the SV2 methods first call getAsOfDateForWebPage for the processing cycle date.
 */
package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fee.valueobject.BlockScheduleReportVO;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.FundFeeVO;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static, so callers use the class without an instance; the connection getters,
 * close and getSqlDate come from BaseDatabaseDAO.
 */
public class ContractDataDao extends BaseDatabaseDAO {

	/**
	 * Caller name handed to the inherited connection getters on every lookup.
	 */
	private static final String className = ContractDataDao.class.getName();
	
	/**
	 * Schema prefix placed directly before contract_fund_history in the two fund line-up queries;
	 * the trailing dot is required because the table name is concatenated with no separator.
	 */
	private static final String PSW_SCHEHMA_NAME = "PSW100S.";
	
	private static Logger logger = Logger.getLogger(ContractDataDao.class);

	/**
	 * Retrieving contract effective date, company, product, status and names
	 */
	private static final String SELECT_CONTRACT_DETAILS = " select " +
			 " effective_date, teldelor_company_id, product_id, contract_status_code, passive_trustee_ind , " + 
			 "  (case " + 
			 "               when contract_legal_name1 <> ' '" + 
			 "           then contract_legal_name1 " + 
			 "              else " + 
			 "                          contract_long_name1 " + 
			 "       end) as contract_name_1 , " + 
			 "     (case" + 
			 "              when contract_legal_name2 <> ' '" + 
			 "           then contract_legal_name2 " + 
			 "            else " + 
			 "                  contract_long_name2 " + 
			 "       end) as  contract_name_2 " +
			 "   from PSW100.contract_cs where contract_id = ? " + 
			 " for read only  ";
	
	/**
	 * The base text ends inside the WHERE clause on contractnumber, so
	 * getAvailableOrSelectedFundsByContract must append the date filter, ORDER BY and FOR READ
	 * ONLY. The left join keeps funds that have no underlying_fund row, leaving
	 * jh_managed_fund_ind null for them.
	 */
	private static final String GET_AVAILABLE_OR_SELECTED_FUNDS_BY_CONTRACT = " select " +
			 " f.order, f.investmentid, f.fundtype, f.fundname, " +
			" f.fund_cd , uf.jh_managed_fund_ind, selectedflag, " +
			" f.sortnumber,f.sub_account_inception_date, cf.ratetype, f.ASSETCLS " +
			 "  from " +
			 "  PSW100.fund f inner join  " +
			 PSW_SCHEHMA_NAME + "contract_fund_history cf  " +
			 "  on  f.investmentid = cf.fund_investmentid" +
			 "  left outer join " + 
			 " PSW100.underlying_fund uf on f.fund_cd = uf.fund_cd   " + 
			 " where  contractnumber = ? ";

	
	/**
	 * Joins the contract to its feature history through proposal_no and keeps the 'MC' feature in
	 * force on the bound date (start <= date < end). The sub-feature code is matched to a class id
	 * from a distinct list of classes, and the caller maps the first row returned.
	 */
	private static final String SELECT_CONTRACT_RATETYPE = "select class_id, " +
			 " class_short_name, class_name from " +
			 " PSW100.contract_product_feature_hist cph, " +
			 " PSW100.contract_cs cs, " +
			 "(select distinct class_id, class_short_name, class_name from psw100.class_feature_history) ct " +
			 " where cs.contract_id = ? and " +
			 " cs.proposal_no = cph.proposal_no and " +
			 " product_feature_start_date <= ? " +
			 " and product_feature_end_date > ? " +
			 " and product_feature_type_code = 'MC' " +
			 " and product_sub_feature_type_code = " +
			 " ct.class_id " +
			 " for read only  ";
	
	/**
	 * Same shape as SELECT_CONTRACT_RATETYPE except that the feature type is 'JHI'; both must keep
	 * the same column list because identical mapping code reads them.
	 */
	private static final String SELECT_JHI_CONTRACT_RATETYPE = "select class_id, " +
			 " class_short_name, class_name from " +
			 " PSW100.contract_product_feature_hist cph, " +
			 " PSW100.contract_cs cs, " +
			 "(select distinct class_id, class_short_name, class_name from psw100.class_feature_history) ct " +
			 " where cs.contract_id = ? and " +
			 " cs.proposal_no = cph.proposal_no and " +
			 " product_feature_start_date <= ? " +
			 " and product_feature_end_date > ? " +
			 " and product_feature_type_code = 'JHI' " +
			 " and product_sub_feature_type_code = " +
			 " ct.class_id " +
			 " for read only  ";
	
	/**
	 * Ends with selectedflag = 'Y', so getClassicsFundData appends its conditions starting with "
	 * and". DISTINCT collapses history rows that repeat the same fund, rate type and flag.
	 */
	private static final String GET_SELECTED_FUNDS = " select  distinct f.order, f.investmentid, f.fundtype, f.fundname, " +
			" f.fund_cd , uf.jh_managed_fund_ind, selectedflag, " +
			" f.sortnumber, cf.ratetype " +
			" from " +
			" PSW100.fund f inner join  " +
			PSW_SCHEHMA_NAME + "contract_fund_history cf  " +
			" on  f.investmentid = cf.fund_investmentid" +
			" left outer join " + 
			" PSW100.underlying_fund uf on f.fund_cd = uf.fund_cd   " + 
			" where  selectedflag= 'Y' ";
	
	/**
	 * getContractStatementType binds the dates as yyyy-MM-dd strings. A contract with several
	 * 'PST' rows in force yields several rows, and only the first one read is used.
	 */
	private static final String GET_CONTRACT_STATEMENT_TYPE = "select product_sub_feature_type_code from PSW100.contract_product_feature_hist cph, " +
			" PSW100.contract_cs cs where cs.contract_id = ? and " +
			" cs.proposal_no = cph.proposal_no and " +
			" product_feature_start_date <= ? " +
			" and product_feature_end_date > ? " +
			" and product_feature_type_code = 'PST' " ;

	/**
	 * Sums current total balances per investment option, leaving out fund types 'GA' and 'PB';
	 * TRIM makes the returned key free of trailing blanks.
	 */
	private static final String GET_ACCOUNT_BALANCES_OF_THE_CONTRACT_BY_FUND = "SELECT TRIM(PCB.INVESTMENT_OPTION_ID) AS INVESTMENT_OPTION_ID, SUM(PCB.TOTAL_BALANCE_AMT) AS SUM_OF_TOTAL_BALANCE_AMT FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB, PSW100.FUND F WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID AND F.FUNDTYPE NOT IN ('GA','PB') AND PCB.CONTRACT_ID = ? GROUP BY PCB.INVESTMENT_OPTION_ID FOR FETCH ONLY";
	
	/**
	 * Month-end counterpart: the balance is the employee amount plus the employer amount, and
	 * CONTRACT_MONTH_END_DATE is matched by equality, so only an exact month-end date returns
	 * rows.
	 */
	private static final String GET_ACCOUNT_BALANCES_OF_THE_CONTRACT_BY_FUND_MONTH_END = "SELECT TRIM(PCB.INVESTMENT_OPTION_ID) AS INVESTMENT_OPTION_ID, SUM(PCB.EMPLOYEE_BALANCE_AMT + PCB.EMPLOYER_BALANCE_AMT) AS SUM_OF_TOTAL_BALANCE_AMT FROM PSW100.PARTICIPANT_MONTH_END_BALANCE PCB, PSW100.FUND F WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID AND F.FUNDTYPE NOT IN ('GA','PB') AND PCB.CONTRACT_ID = ? AND CONTRACT_MONTH_END_DATE  = ?" +
			"GROUP BY PCB.INVESTMENT_OPTION_ID FOR FETCH ONLY";
	
	/**
	 * Counts distinct participants holding a positive current balance in any fund whose type is
	 * not 'PB'; a participant invested in three funds counts once.
	 */
	private static final String GET_NUMBER_OF_PARTICIPANTS = "SELECT COUNT(DISTINCT PB.PARTICIPANT_ID) AS NO_OF_PARTICIPANTS FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PB, PSW100.FUND F WHERE PB.CONTRACT_ID =  ? AND PB.INVESTMENT_OPTION_ID = F.INVESTMENTID AND F.FUNDTYPE <> 'PB' AND PB.TOTAL_BALANCE_AMT > 0 FOR FETCH ONLY";
	
	/**
	 * Month-end version of the count: the combined employee and employer balance must be above
	 * zero on the exact month-end date bound second.
	 */
	private static final String GET_NUMBER_OF_PARTICIPANTS_FOR_MONTH_END = "SELECT  COUNT(DISTINCT PB.PARTICIPANT_ID) AS NO_OF_PARTICIPANTS  FROM PSW100.PARTICIPANT_MONTH_END_BALANCE PB, PSW100.FUND F WHERE PB.CONTRACT_ID =  ? AND PB.CONTRACT_MONTH_END_DATE = ? AND PB.INVESTMENT_OPTION_ID = F.INVESTMENTID AND F.FUNDTYPE <> 'PB'AND PB.EMPLOYEE_BALANCE_AMT + PB.EMPLOYER_BALANCE_AMT > 0 FOR FETCH ONLY ";

	/**
	 * Lists the trimmed codes of 'UF' funds on the proposal whose history window covers the
	 * proposal print date (start <= print date < end).
	 */
	private static final String GET_FUNDS_FOR_PROPOSAL = "SELECT TRIM(F.FUND_CD) AS FUND_CD FROM PSW100.PROPOSAL_FUND_HISTORY PFH,  PSW100.FUND F, PSW100.PROPOSAL P " +
			"WHERE PFH.PROPOSAL_NO = ? AND PFH.PROPOSAL_NO = P.PROPOSAL_NO " +
			"AND F.FUNDTYPE = 'UF' AND PFH.INVESTMENTID = F.INVESTMENTID " +
			"AND PFH.START_DATE <= P.PROPOSAL_PRINT_DATE AND PFH.END_DATE > P.PROPOSAL_PRINT_DATE FOR FETCH ONLY ";
	
	/**
	 * MAX always returns exactly one row; its value is NULL when the contract has no month-end
	 * date on or before the bound date.
	 */
	private static final String GET_LATEST_CONTRACT_MONTH_END_DATE = " select max(contract_month_end_date) from PSW100.contract_month_end_date where contract_id = ? " +
			" and contract_month_end_date <= ? " +
			" for fetch only";
	
	/**
	 * The CTE yields the contract's proposal signed date and, only when the status code is 'DI',
	 * its status effective date. A fund history date is kept when it is after the bound threshold,
	 * present in aic, on or after the signed date, and before the DI date if there is one; the
	 * newest 24 are returned. A missing contract empties the CTE, so the cross join returns no
	 * dates.
	 */
	private static final String GET_DATES_FOR_INVESTMENT_COST_PAGE = " with contract_data(proposal_signed_date, di_status_effective_date) as (" +
			" select proposal_signed_date," +
			"        case when contract_status_code = 'DI' then contract_status_effective_date else null end as di_status_effective_date " +
			" from PSW100.contract_cs where contract_id = ? ) " +

			" select distinct(effective_date) from PSW100.fund_history," +
			"                             contract_data " +
			" where effective_date > ? " +
			" and effective_date in ( select distinct effectivedate from PSW100.aic ) " +
			" and effective_date >= proposal_signed_date " +
			" and (di_status_effective_date is NULL or effective_date < di_status_effective_date) " +
			" order by effective_date desc " +
			" fetch first 24 rows only " +
			" for fetch only ";



	/**
	 * The CTE picks the currently selected funds (start <= today <= end) of contracts in category
	 * 'U'. For rate type 'GRP' the charge is aic.expenseratio minus the fund expense ratio, and
	 * revenue is jh_revenue_pct minus that charge; other rate types take the charge from fund
	 * history. Example for 'GRP': expense ratio 1.20, fund expense ratio 0.90 and revenue pct 0.50
	 * give a charge of 0.30 and revenue of 0.20. Both outer joins keep funds without history or
	 * aic rows, with null figures.
	 */
	private static final String GET_AIMS_FUND_FEE_INFO = "with aims_contract_funds as (" +
			" select cfh.contractnumber, f.fund_cd, f.fundname, f.investmentid, cfh.ratetype " +
			" from " +
			" PSW100.contractfunds cfh, PSW100.fund f " +
			" where cfh.contractnumber in ( select contractnumber " +
			" from PSW100.contract where " +
			" category='U' " +
			" ) " +
			" and selectedflag = 'Y' " +
			" and start_date <= current_date and end_date >= current_date " +
			" and cfh.fund_investmentid = f.investmentid " +
			" ) " +

			" select contractnumber, fundname, " +
			"    case " +
			"   when acf.ratetype = 'GRP' then (jh_revenue_pct - (aic.expenseratio - fh.fund_expense_ratio_pct))  " +
			" else fh.JH_REVENUE_PCT - fh.asset_management_charge_pct " +
			" end jh_revenue," +
			" case " +
			"   when acf.ratetype = 'GRP' then (aic.expenseratio - fh.fund_expense_ratio_pct) " +
			"   else fh.asset_management_charge_pct  " +
			" end asset_management_charge_pct " +
			"     from aims_contract_funds acf " +
			" left outer join PSW100.fund_history" +
			" fh on " +
			" acf.fund_cd = fh.fund_cd and effective_date = ?" +
			" left outer join PSW100.aic aic on acf.investmentid = aic.fund_investmentid and effectivedate = ? and acf.ratetype = aic.ratetype" +
			" order by " +
			" contractnumber " +
			" for fetch only ";

 
	/**
	 * The fixed investment ids are read at the latest fund_history date overall and joined to the
	 * aic row for the bound rate type on that same date; the inner joins drop any fund lacking
	 * either row. Example: expense ratio 1.10 and fund expense ratio 0.85 give a charge of 0.25,
	 * and revenue pct 0.40 then gives underlying revenue of 0.15. ORDER BY 10, 11 is positional
	 * and names f.order and f.sortnumber, so inserting a column earlier in the list changes the
	 * sort.
	 */
	private static final String GET_CLASSICS_FUND_FEE_INFO = "select " +
			"f.investmentid, f.fundname " +
			"   ,coalesce(fh.UNDERLYING_FUND_NAME,'n/a')       " +
			" as underlying_fund_name " +
			"   ,coalesce(fh.fund_expense_ratio_pct,0)         " +
			" as fund_expense_ratio_pct  " +
			" ,coalesce(aic.expenseratio - fh.fund_expense_ratio_pct,0)    " +
			" as ASSET_MANAGEMENT_CHARGE_PCT  " +
			" ,coalesce(fh.jh_revenue_pct,0)" +
			" as jh_revenue_pct  " +
			" ,coalesce(fh.JH_REVENUE_PCT - (aic.expenseratio - fh.fund_expense_ratio_pct),0)" +
			" as UNDERLYING_FUND_REVENUE_PCT  " +
			" ,coalesce(aic.expenseratio,0)" +
			" as expense_ratio " +
			"  ,coalesce(fh.TRADING_RATE,0)                   " +
			" as TRADING_RATE   " +
			" ,f.order " +
			"  ,f.sortnumber from PSW100.fund f, PSW100.fund_history fh, PSW100.aic aic " +
			"where f.investmentid in ('MMR','QAC','TRN')" +
			" and f.fund_cd = fh.fund_cd" +
			" and fh.effective_date = (select max(effective_date)" +
			" from psw100.fund_history) " +
			"and aic.fund_investmentid = f.investmentid" +
			" and aic.ratetype = ? and aic.effectivedate = fh.effective_date" +
			" order by 10, 11 " +
			" for fetch only ";
	
	
	/**
	 * CREATED_TS comes from CURRENT_TIMESTAMP in the SQL, so only 15 parameters are bound; each
	 * save adds a new history row rather than updating an existing one.
	 */
	private static final String INSERT_INVESTMENT_MANAGER = "INSERT INTO PSW100.CONTRACT_INVESTMENT_MANAGER_HIST (CONTRACT_ID, CREATED_TS, LAST_NAME, FIRST_NAME, COMPANY_NAME, ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE, PHONE_NO, PHONE_EXT, EMAIL_ADDR, COMMENT, DELETED_IND, CREATED_USER_ID) VALUES (? , CURRENT_TIMESTAMP, ? ,? ,?, ?, ?, ?, ? ,?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * savePersonalBrokerageAccount binds all 14 values, both timestamps included.
	 */
	private static final String INSERT_PERSONAL_BROKERAGE_ACCOUNT_DETAILS = "INSERT INTO PSW100.CONTRACT_PBA (CONTRACT_ID, PBA_PROVIDER_NAME, PBA_PROVIDER_AREA_CODE, PBA_PROVIDER_PHONE_PREFIX, PBA_PROVIDER_PHONE_NO, PBA_PROVIDER_PHONE_EXT, PBA_PROVIDER_EMAIL_ADDR, PBA_MIN_ACCOUNT_BAL, DELETED_IND, PBA_RESTRICTION_IND, CREATED_USER_PROFILE_ID, CREATED_TS, LAST_UPDATED_USER_PROFILE_ID , LAST_UPDATED_TS) VALUES (? ,? ,? ,?, ?, ?, ?, ? ,?, ?, ?, ?, ?, ?)";
	
	/**
	 * Takes the row with the newest CREATED_TS across all of the contract's rows and only then
	 * requires DELETED_IND 'N', so nothing is returned when the newest row is marked deleted.
	 */
	private static final String SELECT_INVESTMENT_MANAGER = "SELECT LAST_NAME, FIRST_NAME, COMPANY_NAME, ADDR_LINE1, ADDR_LINE2, "+
																"CITY_NAME, STATE_CODE, ZIP_CODE, PHONE_NO, PHONE_EXT, EMAIL_ADDR, COMMENT, CREATED_USER_ID, CREATED_TS, DELETED_IND "+ 
															"FROM psw100.CONTRACT_INVESTMENT_MANAGER_HIST T1 WHERE "+
															" CONTRACT_ID = ? "+ 
															" AND DELETED_IND = 'N' "+
															" AND CREATED_TS = (" + 
															" SELECT MAX( CREATED_TS ) FROM PSW100.CONTRACT_INVESTMENT_MANAGER_HIST T2"+
															" WHERE T1.CONTRACT_ID = T2.CONTRACT_ID" +
															" ) FOR READ ONLY ";
	
	/**
	 * Applies the same newest-row rule as SELECT_INVESTMENT_MANAGER to brokerage account rows.
	 */
	private static final String SELECT_PBA_FOR_CONTRACT = "SELECT PBA_PROVIDER_NAME, PBA_PROVIDER_AREA_CODE, PBA_PROVIDER_PHONE_PREFIX, PBA_PROVIDER_PHONE_NO, PBA_PROVIDER_PHONE_EXT, "+
															"PBA_PROVIDER_EMAIL_ADDR, PBA_MIN_ACCOUNT_BAL, PBA_RESTRICTION_IND, DELETED_IND "+
															"FROM PSW100.CONTRACT_PBA T1 WHERE "+  
															"CONTRACT_ID = ? "+ 
															"AND DELETED_IND = 'N' " +
															" AND CREATED_TS = (" + 
															" SELECT MAX( CREATED_TS ) FROM PSW100.CONTRACT_PBA T2"+
															" WHERE T1.CONTRACT_ID = T2.CONTRACT_ID" +
															" ) FOR READ ONLY ";
	
	/**
	 * Keeps the newest row per contract and sequence number, and only if it is not deleted. Each
	 * restriction is therefore represented by its latest history entry, and a restriction whose
	 * latest entry is deleted drops out. Results are ordered by sequence number.
	 */
	private static final String SELECT_CONTRACT_PBA_RESTRICTIONS = "SELECT PBA_TRADE_RESTRICTION_SEQ_NO, PBA_TRADE_RESTRICTION_DESC, DELETED_IND "+
																	"FROM PSW100.CONTRACT_PBA_TRADING_RESTRICTION R1 "+
																	"WHERE CONTRACT_ID=? AND DELETED_IND = 'N' AND CREATED_TS = ("+
																		" SELECT MAX( CREATED_TS ) FROM PSW100.CONTRACT_PBA_TRADING_RESTRICTION R2"+
																		" WHERE R1.CONTRACT_ID = R2.CONTRACT_ID " +
																		" AND R1.PBA_TRADE_RESTRICTION_SEQ_NO = R2.PBA_TRADE_RESTRICTION_SEQ_NO)"+
																		" ORDER BY PBA_TRADE_RESTRICTION_SEQ_NO FOR READ ONLY";

	
	/**
	 * Reads the database clock from the DB2 one-row dummy table so that several inserted rows can
	 * share one timestamp.
	 */
	private static final String GET_CURRENT_TIME = "SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1";
	
	private static final String INSERT_CONTRACT_CUSTOM_PBA_RESTRICTIONS = "INSERT INTO PSW100.CONTRACT_PBA_TRADING_RESTRICTION ( CONTRACT_ID, PBA_TRADE_RESTRICTION_SEQ_NO, " +
																	"PBA_TRADE_RESTRICTION_DESC, DELETED_IND, CREATED_TS, CREATED_USER_PROFILE_ID, LAST_UPDATED_TS , " +
																	"LAST_UPDATED_USER_PROFILE_ID ) "+
																	"VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * savePBARestrictions hands this to PBAFeeDAO.getNextSequence; MAX is NULL when the contract
	 * has no restrictions yet.
	 */
	private static final String SELECT_NEXT_SEQUENCE_FOR_PBA_RESTRICTIONS = "SELECT MAX(PBA_TRADE_RESTRICTION_SEQ_NO) FROM PSW100.CONTRACT_PBA_TRADING_RESTRICTION WHERE CONTRACT_ID = ?";
	
	/**
	 * Bind order is firm id, company id, then firm id three more times. base_contract_list filters
	 * the firm's contracts by the listed codes; conditions on client columns are unknown for a
	 * contract with no client row, which drops it. temp finds each contract's newest custom fee
	 * timestamp, fee_schedule_type marks contracts with qualifying custom rows, and std is the
	 * firm's newest standard schedule. The result is 'Customized', 'Standard' or an empty string.
	 */
	private static final String SELECT_BOB_SCHEDULE_REPORT_DATA = "WITH base_contract_list " +
			"     AS (SELECT CS.contract_id, " +
			"                CS.contract_name, " +
			"                CS.third_party_admin_id " +
			"         FROM   psw100.contract_cs CS " +
			"                LEFT OUTER JOIN psw100.client CL " +
			"                             ON CS.client_id = CL.client_id " +
			"                INNER JOIN psw100.PLAN P " +
			"                        ON CS.plan_id = P.plan_id " +
			"         WHERE  CS.third_party_admin_id = ? " +
			"                AND CS.product_id NOT IN ( 'DB06', 'DBNY06', 'RA457' ) " +
			"                AND CS.contract_status_code NOT IN ( 'DI', 'IA' ) " +
			"                AND CS.distribution_channel != 'MTA' " +
			"                AND CL.group_field_office_no NOT IN ( '25270', '25280' ) " +
			"                AND P.plan_type_code <> '457' " +
			"                AND CL.organization_type_code <> 'GT' " +
			"                AND CL.industry_type_code <> 'GO' " +
			"                AND CS.teldelor_company_id = ?), " +
			"     temp " +
			"     AS (SELECT contract_id, " +
			"                third_party_admin_id, " +
			"                Max(created_ts) AS created_ts " +
			"         FROM   psw100.contract_custom_tpa_fee_hist CCTFH " +
			"         WHERE  third_party_admin_id = ? " +
			"                AND fee_category_code <> 'NT' " +
			"                AND created_ts IN (SELECT Max(created_ts) " +
			"                                   FROM   psw100.contract_custom_tpa_fee_hist " +
			"                                   WHERE  fee_code = CCTFH.fee_code " +
			"                                          AND third_party_admin_id = " +
			"                                              CCTFH.third_party_admin_id " +
			"                                          AND contract_id = CCTFH.contract_id " +
			"                                          AND fee_category_code = " +
			"                                              CCTFH.fee_category_code) " +
			"         GROUP  BY contract_id, " +
			"                   third_party_admin_id), " +
			"     fee_schedule_type " +
			"     AS (SELECT DISTINCT contract_id, " +
			"                         'customOrReset' AS fee_schedule_type " +
			"         FROM   psw100.contract_custom_tpa_fee_hist CCTFH " +
			"         WHERE ( (deleted_ind='Y' and FEE_CATEGORY_CODE='TP') or deleted_ind = 'N' ) " +
			"                 AND third_party_admin_id = ? " +
			"                AND fee_category_code <> 'NT' " +
			"                AND created_ts IN (SELECT Max(created_ts) " +
			"                                   FROM   psw100.contract_custom_tpa_fee_hist " +
			"                                   WHERE  fee_code = CCTFH.fee_code " +
			"                                          AND third_party_admin_id = " +
			"                                              CCTFH.third_party_admin_id " +
			"                                          AND contract_id = CCTFH.contract_id " +
			"                                          AND fee_category_code = " +
			"                                              CCTFH.fee_category_code)), " +
			"     base " +
			"     AS (SELECT CS.contract_name, " +
			"                CS.contract_id, " +
			"                cs.third_party_admin_id AS TPA_FIRM_ID, " +
			"                CASE " +
			"                  WHEN cust.fee_schedule_type = 'customOrReset' and cust.deleted_ind='N' " +
			"                               THEN 'Customized' " +
			"                 WHEN cust.deleted_ind='Y' " +
			"                               THEN 'Standard' " +
			"                  WHEN std.created_ts IS NOT NULL " +
			"                       AND cust.fee_schedule_type IS NULL THEN 'Standard' " +
			"                  ELSE '' " +
			"                END                     AS fee_schedule " +
			"         FROM   base_contract_list CS " +
			"                LEFT JOIN (SELECT third_party_admin_id, " +
			"                                  created_ts, " +
			"                                  created_user_id " +
			"                           FROM   psw100.tpa_standard_fee_hist " +
			"                           WHERE  third_party_admin_id = ? " +
			"                           ORDER  BY created_ts desc " +
			"                           FETCH first ROW only) std " +
			"                       ON std.third_party_admin_id = CS.third_party_admin_id " +
			"                LEFT JOIN (SELECT DISTINCT t.contract_id, " +
			"                                           cctfh.created_ts, " +
			"                                           cctfh.created_user_id, " +
			"                                            cctfh.deleted_ind, " +
			"                                          t1.fee_schedule_type, " +
			"                                           cctfh.third_party_admin_id " +
			"                           FROM   temp t " +
			"                                  INNER JOIN psw100.contract_custom_tpa_fee_hist " +
			"                                             cctfh " +
			"                                          ON cctfh.contract_id = t.contract_id " +
			"                                             AND cctfh.third_party_admin_id = " +
			"                                                 t.third_party_admin_id " +
			"                                             AND cctfh.created_ts = t.created_ts " +
			"                                  LEFT OUTER JOIN fee_schedule_type t1 " +
			"                                               ON t.contract_id = " +
			"                          t1.contract_id) " +
			"                          cust " +
			"                       ON cust.contract_id = CS.contract_id " +
			"                          AND cust.third_party_admin_id = " +
			"                              CS.third_party_admin_id) " +
			"SELECT b.contract_id   AS contract_id, " +
			"       b.contract_name AS contract_name, " +
			"       b.fee_schedule  AS SCHEDULE_TYPE " +
			"FROM   base b " +
			"ORDER  BY contract_name asc ";
	
	/**
	 * Variant of the contract name query that reads the prop100 schema rather than PSW100 and
	 * returns the company id, the passive trustee indicator and both names.
	 */
	private static final String SELECT_CONTRACT_DETAILS_FOR_ICC_COVER_LETTER = " select " +
			"  teldelor_company_id, passive_trustee_ind , " + 
			"  (case " + 
			"               when contract_legal_name1 <> ' '" + 
			"           then contract_legal_name1 " + 
			"              else " + 
			"                          contract_long_name1 " + 
			"       end) as contract_name_1 , " + 
			"     (case" + 
			"              when contract_legal_name1 <> ' '" + 
			"           then contract_legal_name2 " + 
			"            else " + 
			"                  contract_long_name2 " + 
			"       end) as  contract_name_2 " +
			"   from prop100.contract_cs where contract_id = ? " + 
			" for read only  ";
	
	
	
	/**
	 * Reads EXPECTED_LIVES_COUNT from the prop100 copy of contract_cs.
	 */
	private static final String SELECT_CONTRACT_EXPECTED_PARTICIPANT_COUNT = " select " +
			" EXPECTED_LIVES_COUNT " +
			" from prop100.contract_cs where contract_id = ? " + 
			" for read only  ";
	
	/**
	 * Fee amount of the 'PTR' feature with fee type 'PTF' in force on the bound date (start <=
	 * date < end).
	 */
	private static final String SELECT_JH_PASSIVE_TRUSTEE_FEE = " SELECT " +
			"  FEATURE_FEE_AMT " +
			" FROM PSW100.CONTRACT_FEATURE_FEE_HIST WHERE " +
			" PRODUCT_FEATURE_TYPE_CODE = 'PTR' AND CONTRACT_ID = ? " +
			" AND PRODUCT_FEATURE_FEE_TYPE_CODE = 'PTF' " +
			" AND START_DATE <= ? AND END_DATE > ? ";
	
	/**
	 * Counts 'JHI' features on the contract's proposal whose window includes the date, with the
	 * end date inclusive; the int overload of getJhiIndicatorFlg uses it.
	 */
	private static final String SQL_SELECT_JHI_INDICATOR_FLG = "SELECT COUNT(1) FROM PSW100.CONTRACT_CS cc, "
			+ "PSW100.PROPOSAL_PRODUCT_FEATURE ppf WHERE cc.CONTRACT_ID = ? AND ppf.PRODUCT_FEATURE_TYPE_CODE = 'JHI' "
			+ " AND ppf.PROPOSAL_NO = cc.PROPOSAL_NO AND ppf.EFFECTIVE_DATE <= ? "
			+ " AND ppf.END_DATE >= ? FOR FETCH ONLY ";
	
	/**
	 * Returns up to the two listed charge codes; DESC order puts 'OJHIC' before 'JHIC' because 'O'
	 * sorts after 'J'.
	 */
	private static final String SQL_SELECT_PROPOSAL_PRICING_CHARGE = "SELECT PP.PRICING_CHARGE_CODE, PP.PRICING_CHARGE_PCT FROM PSW100."
			+ " PROPOSAL_PRICING_CHARGE PP JOIN PSW100. CONTRACT_CS CC ON (PP.PROPOSAL_NO = CC.PROPOSAL_NO ) "
			+ "			 WHERE CC.CONTRACT_ID = ? "
			+ "			 AND PP.PRICING_CHARGE_CODE IN ('OJHIC', 'JHIC') "
			+ "			 ORDER BY PRICING_CHARGE_CODE DESC "
			+ "			 FOR FETCH ONLY";
	
	/**
	 * DESC order here puts 'SVPC' before 'OSVPC' because 'S' sorts after 'O'.
	 * getSvpPricingChargePct still ends with the OSVPC value, because it overwrites on each row
	 * and stops at OSVPC.
	 */
	private static final String SQL_SELECT_SVP_PROPOSAL_PRICING_CHARGE = "SELECT PP.PRICING_CHARGE_CODE, PP.PRICING_CHARGE_PCT FROM PSW100."
			+ " PROPOSAL_PRICING_CHARGE PP JOIN PSW100. CONTRACT_CS CC ON (PP.PROPOSAL_NO = CC.PROPOSAL_NO ) "
			+ "			 WHERE CC.CONTRACT_ID = ? "
			+ "			 AND PP.PRICING_CHARGE_CODE IN ('OSVPC', 'SVPC') "
			+ "			 ORDER BY PRICING_CHARGE_CODE DESC "
			+ "			 FOR FETCH ONLY";
	
	/**
	 * Contract-level counterpart of SQL_SELECT_JHI_INDICATOR_FLG that reads the contract feature
	 * history with an inclusive end date; the Integer overload of getJhiIndicatorFlg uses it.
	 */
	public static final String SQL_SELECT_JHI_INDICATOR_FLAG ="SELECT COUNT(1) JHI_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = 'JHI' "
			+ " AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? "
			+ " AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ";
	
	/**
	 * Counts 'SVP' features in force on the date, with the end date inclusive.
	 */
	public static final String SQL_SELECT_SVP_INDICATOR_FLAG ="SELECT COUNT(1) SVP_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = 'SVP' "
			+ " AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? "
			+ " AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ";
	
	/**
	 * Returns the sub-feature code of each 'SVP' feature in force on the date;
	 * getSvpCreditProgramType keeps the last non-empty one.
	 */
	public static final String SQL_SELECT_SVP_CREDIT_PROGRAM_TYPE ="SELECT cpfh.PRODUCT_SUB_FEATURE_TYPE_CODE FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = 'SVP' "
			+ " AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? "
			+ " AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ";
	
	/**
	 * Counts 'SV2' features in force on the date, end date inclusive; getSvgifFundIndicator uses
	 * it when asked about selected funds.
	 */
	public static final String SQL_SELECT_SVGIF_INDICATOR_FLAG ="SELECT COUNT(1) SVG_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.CONTRACT_PRODUCT_FEATURE_HIST cpfh WHERE cc.CONTRACT_ID = ? AND cpfh.PRODUCT_FEATURE_TYPE_CODE = 'SV2' "
			+ " AND cpfh.PROPOSAL_NO = cc.PROPOSAL_NO AND cpfh.PRODUCT_FEATURE_START_DATE <= ? "
			+ " AND cpfh.PRODUCT_FEATURE_END_DATE >= ? FOR FETCH ONLY ";
	
	/**
	 * Counts the contract only when its default class is 'CL0' and its proposal was printed on or
	 * after the date stored under process code 'SV2START'; takes no date parameter.
	 */
	public static final String SQL_SELECT_SVGIF_INDICATOR_FLAG_BY_PPDT = "SELECT COUNT(1) SVG_CONTRACT_FLG_COUNT FROM PSW100.CONTRACT_CS cc, PSW100.PROPOSAL p WHERE cc.CONTRACT_ID = ? "
			+ " AND cc.DEFAULT_CLASS_CD = 'CL0' AND p.PROPOSAL_NO = cc.PROPOSAL_NO " 
			+ " AND p.PROPOSAL_PRINT_DATE >= (SELECT DATE_VALUE FROM CS.PROCESS_CONTROL WHERE PROCESS_CODE = 'SV2START') ";
	
	/**
	 * Returns members of fund group 'SV2' whose membership window covers the bound date (start <=
	 * date < end).
	 */
	public static final String SQL_SELECT_ALL_SVGI_FUNDS ="SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM "
			+ " WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= 'SV2' AND FGM.FUND_CODE = FB.FUND_CD AND FGM.START_DATE <= ? AND FGM.END_DATE > ? FOR READ ONLY";
	
	/**
	 * Fixed cycle id and business unit; getAsOfDateForWebPage keeps the date of the last row
	 * returned.
	 */
	private static final String GET_AS_OF_DATE_Web_PAGE ="SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100. RF_RUNDATE_CS "
			+ " WHERE CYCLE_ID='CURPRCDT' and BUSINESS_UNIT = 'CS'";
	
	/**
	 * DESC order puts 'SVGIF' before 'OVGIF'. getSvgifPricingChargePct overwrites on each row and
	 * stops at OVGIF, so OVGIF wins whenever it is present.
	 */
	public static final String SQL_SELECT_SVGIF_PRICING_CHARGE = "SELECT PP.PRICING_CHARGE_CODE, PP.PRICING_CHARGE_PCT FROM PSW100."
			+ " PROPOSAL_PRICING_CHARGE PP JOIN PSW100. CONTRACT_CS CC ON (PP.PROPOSAL_NO = CC.PROPOSAL_NO ) "
			+ "			 WHERE CC.CONTRACT_ID = ? "
			+ "			 AND PP.PRICING_CHARGE_CODE IN ('OVGIF', 'SVGIF') "
			+ "			 ORDER BY PRICING_CHARGE_CODE DESC "
			+ "			 FOR FETCH ONLY";

	
	/**
	 * get list of funds that are available or selected for the specified contract as of asOfDate
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @param selectedFunds
	 * @return list of contract funds
	 */
	public static List<ContractFund> getAvailableOrSelectedFundsByContract(
			Integer contractId, Date asOfDate, boolean selectedFunds) throws SystemException {
		// Returns the contract's funds ordered by investment group and then sort number, or an
		// empty list when nothing matches. With selectedFunds true, only rows flagged 'Y' whose
		// history window covers asOfDate come back. With false, every row whose end_date is
		// 9999-12-31 comes back, selected or not, and asOfDate is never read, so it may be null.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getAvailableOrSelectedFundsByContract");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		List<ContractFund> contractFunds = new ArrayList<ContractFund>();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			StringBuilder query = new StringBuilder(GET_AVAILABLE_OR_SELECTED_FUNDS_BY_CONTRACT);
			// The appended text decides how many placeholders exist, so the setDate calls below
			// must stay in step with it; otherwise execution fails on an unbound or invalid
			// parameter index.
			if (selectedFunds) {
				query.append(" and selectedflag= 'Y' and start_date <= ? and end_date > ? order by order, sortnumber for read only ");
				                                   
			} else {
				query.append(" and end_date = '9999-12-31' order by order, sortnumber for read only ");
			}	
			statement = conn.prepareStatement(query.toString());

			// contractId is unboxed here, so a null id throws NullPointerException, which is not
			// caught as an SQLException and leaves the method unwrapped.
			statement.setInt(1, contractId);
			if(selectedFunds){
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			}
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					ContractFund contractFund = new ContractFund();
					// The fund id and asset class are trimmed to empty, so a NULL column becomes
					// an empty string; the other strings keep the database value, null included.
					contractFund.setFundId(StringUtils.trimToEmpty(result
							.getString("investmentid")));
					contractFund.setFundName(result.getString("fundname"));
					contractFund.setFundType(result.getString("fundtype"));
					contractFund.setFundCd(result.getString("fund_cd"));					
					// getInt maps a NULL order or sort number to 0.
					contractFund
							.setInvestmentGroup(result.getInt("order"));
					contractFund.setTeldelorFundInd(result
							.getString("jh_managed_fund_ind"));
					contractFund.setSelectedFlag(result
							.getString("selectedflag"));
					contractFund.setSortNumber(result
							.getInt("sortnumber"));
					contractFund.setRatetype(result
							.getString("ratetype"));
					contractFund.setSubAccountInceptionDate(
							result.getDate("sub_account_inception_date"));
					contractFund.setAssetClass(StringUtils.trimToEmpty(result
							.getString("ASSETCLS")));
					contractFunds.add(contractFund);
				}
			}
		} catch (SQLException exception) {
			logger.error(" ContractDataDao.getAvailableOrSelectedFundsByContract Failed contractId - " + contractId + " , asOfDate - " + asOfDate);
			throw new SystemException(
					exception,
					"ContractDataDao.getAvailableOrSelectedFundsByContract Failed contractId - " + contractId + " , asOfDate - " + asOfDate);
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getAvailableOrSelectedFundsByContract");
		}
		return contractFunds;
	}

	
	/**
	 * Retrieving contract details like contract effective date and CompanyCode
	 * @param contractId
	 * @return contract details, or null if the contract is not found
	 * @throws SystemException
	 */
	public static ContractDetails getContractDetails(Integer contractId) throws SystemException {
	// Returns null when no contract row matches; only the first row is mapped.
	if(logger.isDebugEnabled()) {
		logger.debug("entry -> getContractDetails");
	}
	Connection conn = null;		
	PreparedStatement statement = null;
	ResultSet result=null;
	ContractDetails contractDetails = null;
	
	try {
		conn = getReadUncommittedConnection(className,
				"jdbc/customerService");
		statement = conn.prepareStatement(SELECT_CONTRACT_DETAILS);

		statement.setInt(1, contractId);	
	
		statement.execute();
		result = statement.getResultSet();
		if (result != null && result.next()) {
			contractDetails =new ContractDetails();
			contractDetails.setCompanyCode(result.getString("teldelor_company_id"));
			// The effective date stays at the object's default when the column is NULL.
			if(result.getDate("effective_date")!=null)
				contractDetails.setContractEffectiveDate(result.getDate("effective_date"));
			contractDetails.setContractName1(result.getString("contract_name_1"));
			contractDetails.setContractName2(result.getString("contract_name_2"));
			contractDetails.setProductType(result.getString("product_id"));
			contractDetails.setContractStatus(result.getString("contract_status_code"));
			// Passive trustee is true only for the exact value "Y"; null or any other value gives
			// false.
			contractDetails.setPassiveTrusteeContract(StringUtils.equals(result.getString("passive_trustee_ind"),"Y"));
		}
	} catch (SQLException exception) {
		logger.error("ContractDataDao.getContractDetails method Failed. Parameters contractId - "+ contractId );
		throw new SystemException(
				exception,
				"ContractDataDao.getContractDetails Contract details method Failed");
	} finally {
		close(statement, conn);

	}
	if(logger.isDebugEnabled()) {
		logger.debug("exit <- getContractDetails");
	}
	return contractDetails;
	
	}

	
	/**
	 * get contract rate type .
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return ContractClass
	 * @throws SystemException 
	 */
	public static ContractClass getContractRatetype(Integer contractId, Date asOfDate) throws SystemException {
		// Always returns a ContractClass, left empty when no 'MC' feature is in force on asOfDate;
		// only the first matching row is mapped.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getContractRatetype");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		ContractClass contractClass = new ContractClass();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_CONTRACT_RATETYPE);

			statement.setInt(1, contractId);
			// A null asOfDate throws NullPointerException here; because this method catches
			// Exception, that is wrapped in SystemException just like SQL errors.
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				contractClass.setClassId(result.getString("class_id"));
				contractClass.setClassShortName(result.getString("class_short_name"));
				contractClass.setClassLongName(result.getString("class_name"));
			} 
		} catch (Exception exception) {
			logger.error("ContractDataDao.getContractRatetype method Failed. Parameters contractId - "+ contractId + " , asOfDate - " + asOfDate);
			throw new SystemException(
					exception,
					"ContractDataDao.getContractRatetype method Failed. Parameters contractId - "+ contractId + " , asOfDate - " + asOfDate);
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit -> getContractRatetype");
		}
		return contractClass;
	}
	
	/**
	 * get JHI contract rate type .
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return ContractClass
	 * @throws SystemException 
	 */
	public static ContractClass getJHIContractRatetype(Integer contractId, Date asOfDate) throws SystemException {
		// Same as getContractRatetype for the 'JHI' feature; an empty ContractClass means none is
		// in force on asOfDate.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIContractRatetype");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		ContractClass contractClass = new ContractClass();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_JHI_CONTRACT_RATETYPE);

			statement.setInt(1, contractId);
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				contractClass.setClassId(result.getString("class_id"));
				contractClass.setClassShortName(result.getString("class_short_name"));
				contractClass.setClassLongName(result.getString("class_name"));
			} 
		} catch (Exception exception) {
			logger.error("ContractDataDao.getJHIContractRatetype method Failed. Parameters contractId - "+ contractId + " , asOfDate - " + asOfDate);
			throw new SystemException(
					exception,
					"ContractDataDao.getJHIContractRatetype method Failed. Parameters contractId - "+ contractId + " , asOfDate - " + asOfDate);
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit -> getJHIContractRatetype");
		}
		return contractClass;
	}
	
	
	
	
	/**
	 * get the selected funds among the given classics funds as of asOfDate
	 * 
	 * @param asOfDate
	 * @param classicsFundList
	 * @return list of contract funds
	 */
	public static List<ContractFund> getClassicsFundData(Date asOfDate, List<String> classicsFundList) throws SystemException {
		// Returns the selected funds from classicsFundList whose history covers asOfDate, ordered
		// by rate type, investment group and sort number. The date and the fund ids are written
		// into the SQL text, so nothing is bound.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getClassicsFundData");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		// Formatted once as yyyy-MM-dd and inserted between single quotes as a date literal on
		// both sides of the window.
		String strAsOfDate = DateFormatUtils.format(asOfDate, "yyyy-MM-dd");
		
		List<ContractFund> contractFunds = new ArrayList<ContractFund>();
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			String query = GET_SELECTED_FUNDS;
											
			// For funds ["A", "B"] the tail reads and f.investmentid in ('A','B') followed by the
			// ORDER BY; quotes inside ids are doubled by convertListToInParamString.
			query = new StringBuilder(query).append(" and start_date <='").append(strAsOfDate).append("' and end_date > '")
					.append(strAsOfDate).append("' and f.investmentid in (")
					.append(convertListToInParamString(classicsFundList)).append(")")
					.append(" order by cf.ratetype, f.order, sortnumber for read only ").toString();

			// Prepared without any parameters because every value is already part of the text.
			statement = conn.prepareStatement(query);
		
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					ContractFund contractFund = new ContractFund();
					// Unlike getAvailableOrSelectedFundsByContract, this method does not trim the
					// fund id.
					contractFund.setFundId(result.getString("investmentid"));
					contractFund.setFundName(result.getString("fundname"));
					contractFund.setFundType(result.getString("fundtype"));
					contractFund.setFundCd(result.getString("fund_cd"));					
					contractFund.setInvestmentGroup(result.getInt("order"));
					contractFund.setTeldelorFundInd(result.getString("jh_managed_fund_ind"));
					contractFund.setSelectedFlag(result.getString("selectedflag"));
					contractFund.setSortNumber(result.getInt("sortnumber"));
					contractFund.setRatetype(result.getString("ratetype"));
					contractFunds.add(contractFund);
				}
			}
		} catch (SQLException exception) {
			logger.error(" getClassicsFundData asOfDate - " + asOfDate + exception); 
			throw new SystemException(exception, "getClassicsFundData , asOfDate - " + asOfDate + exception);
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getClassicsFundData");
		}
		return contractFunds;
	}
	
	
	
	
	/**
	 * get contract statement type as of the current date.
	 * 
	 * @param contractId
	 * @return String
	 * @throws SystemException 
	 */
	public static String getContractStatementType(Integer contractId) throws SystemException {
		// Uses new Date(), the current date and time of the JVM, as the as-of date.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getContractStatementType, for current date");
		}
		String statementType = getContractStatementType(contractId, new Date());
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getContractStatementType, for current date");
		}
		return statementType;
	}
	
	/**
	 * get contract statement type for batch. based on the batch run date.
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return String
	 * @throws SystemException 
	 */
	public static String getContractStatementTypeForBatchDate(Integer contractId, Date asOfDate) throws SystemException {
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getContractStatementType, for Batch run date");
		}
		// Gives the same result as calling getContractStatementType(contractId, asOfDate)
		// directly.
		String statementType = getContractStatementType(contractId, asOfDate);
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getContractStatementType, for Batch run date");
		}
		return statementType;
	}
	
	/**
	 * get contract statement type (PST product sub feature code) as of asOfDate.
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return String, empty if none is found
	 * @throws SystemException 
	 */
	public static String getContractStatementType(Integer contractId, Date asOfDate) throws SystemException {
		// Returns the sub-feature code of a 'PST' feature in force on asOfDate, or an empty string
		// when none is; the code is returned untrimmed.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getContractStatementType, for asOfDate");
		}
		
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		String statementType = "";
		String strAsOfDate = DateFormatUtils.format(asOfDate, "yyyy-MM-dd");
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_CONTRACT_STATEMENT_TYPE);
			statement.setInt(1, contractId);	
			// The dates are bound as strings rather than dates, so the database converts the
			// yyyy-MM-dd text in the comparison.
			statement.setString(2, strAsOfDate);
			statement.setString(3, strAsOfDate);
			result = statement.executeQuery();
		
			// Only the first row is read, so any further 'PST' rows in force are ignored.
			if (result != null && result.next()) {
				statementType = result.getString("product_sub_feature_type_code");
			}
		} catch (SQLException exception) {
			logger.error(" Exception in getContractStatementType() - " + exception);
			throw new SystemException(exception,"getContractStatementType "+exception);
		} finally {
			close(statement, conn);

		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getContractStatementType, for asOfDate");
		}
		return statementType;
	}
	
	/**
	 * Builds the body of an SQL IN list in which each value is quoted and the values are
	 * comma-separated. Example: ["A", "B'C"] gives 'A','B''C'. A null element becomes '' because
	 * StringUtils.join writes null elements as empty. A null list leaves escapedList null; join
	 * then returns null, which StringBuilder appends as the text null, giving 'null'.
	 */
	private static String convertListToInParamString(Collection<String> list) {
		Collection<String> escapedList = null;
		if (list != null) {
			escapedList = new ArrayList<String>();
			// quotes are doubled so that values cannot break out of the SQL literal
			for (String value : list) {
				escapedList.add(StringUtils.replace(value, "'", "''"));
			}
		}
		StringBuilder inParams = new StringBuilder("'").append(
				StringUtils.join(escapedList, "','")).append("'");
		return inParams.toString();
	}
	
	/**
	 * Returns a map of the InvestmentOptionId as key and the sum of TOTAL_BALANCE_AMT for the contract as value
	 * @param contractId
	 * @return
	 */
	public static HashMap<String, BigDecimal> getAccountBalancesOfTheContractByFund(int contractId) throws SystemException {
		// The map key is the trimmed investment option id and the value is its summed current
		// balance; an empty map means the contract has no balances outside 'GA' and 'PB' funds.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getAccountBalancesOfTheContractByFund");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		HashMap<String, BigDecimal> fundBalanceMap = new HashMap<String, BigDecimal>();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_ACCOUNT_BALANCES_OF_THE_CONTRACT_BY_FUND);
			statement.setInt(1, contractId);	
			result = statement.executeQuery();
		
			if (result != null) {
				while (result.next()) {
					// GROUP BY returns each id in one row, so each key is put once.
					fundBalanceMap.put(result.getString("INVESTMENT_OPTION_ID"), result.getBigDecimal("SUM_OF_TOTAL_BALANCE_AMT"));
				}
			}
		} catch (SQLException exception) {
			logger.error(" Exception in getAccountBalancesOfTheContractByFund() - " + exception);
			throw new SystemException(exception,"getAccountBalancesOfTheContractByFund "+exception);
		} finally {
			close(statement, conn);

		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getAccountBalancesOfTheContractByFund");
		}
		return fundBalanceMap;
	}
	
	/**
	 * Return the month end account balance of the contract for the given date 
	 * @param contractId
	 * @param asOfDate
	 * @return
	 * @throws SystemException
	 */
	public static HashMap<String, BigDecimal> getAccountBalancesOfTheContractByFund(int contractId, Date asOfDate) throws SystemException {
		// Month-end overload: asOfDate must equal a stored CONTRACT_MONTH_END_DATE, such as one
		// returned by getLatestContractMonthEndDate, or the map comes back empty.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getAccountBalancesOfTheContractByFund");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		HashMap<String, BigDecimal> fundBalanceMap = new HashMap<String, BigDecimal>();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_ACCOUNT_BALANCES_OF_THE_CONTRACT_BY_FUND_MONTH_END);
			statement.setInt(1, contractId);
			statement.setDate(2, getSqlDate(asOfDate));	
			result = statement.executeQuery();
		
			if (result != null) {
				while (result.next()) {
					fundBalanceMap.put(result.getString("INVESTMENT_OPTION_ID"), result.getBigDecimal("SUM_OF_TOTAL_BALANCE_AMT"));
				}
			}
		} catch (SQLException exception) {
			logger.error(" Exception in getAccountBalancesOfTheContractByFund() - " + exception);
			throw new SystemException(exception,"getAccountBalancesOfTheContractByFund "+exception);
		} finally {
			close(statement, conn);

		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getAccountBalancesOfTheContractByFund");
		}
		return fundBalanceMap;
	}

	
	/**
	 * get number of participants.
	 * 
	 * @param contractId
	 * @return number of participants.
	 * @throws SystemException
	 */
	public static int getNumberOfParticipants(int contractId) throws SystemException {
		// Returns 0 when the contract has no positive balances; COUNT always yields one row, so
		// the if only guards the read.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getnumberOfParticipants");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		int numberOfParticipants = 0;
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_NUMBER_OF_PARTICIPANTS);

			statement.setInt(1, contractId);
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				numberOfParticipants = result.getInt("NO_OF_PARTICIPANTS");
			} 
		} catch (SQLException exception) {
			logger.error("ContractDataDao.getnumberOfParticipants method Failed. Parameters contractId - "+ contractId );
			throw new SystemException(
					exception,
					"ContractDataDao.getnumberOfParticipants Number of participants Failed");
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getnumberOfParticipants");
		}
		return numberOfParticipants;
	}
	
	/**
	 * Return the list of the fund codes included in the proposal
	 * @param proposalNumber
	 * @return
	 * @throws SystemException
	 */
	public static List<String> getFundsForProposal(int proposalNumber) throws SystemException {
		// Returns trimmed fund codes in database order, or an empty list when the proposal has no
		// 'UF' fund in force at its print date.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getFundsForProposal");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		List<String> fundsForProposal = new ArrayList<String>();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_FUNDS_FOR_PROPOSAL);
			statement.setInt(1, proposalNumber);	
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					fundsForProposal.add(result.getString("FUND_CD"));
				}
			}
		} catch (SQLException exception) {
			logger.error("ContractFeeDao.getFundsForProposal method Failed. Parameters proposalNumber - "+ proposalNumber );
			throw new SystemException(
					exception,
					"ContractFeeDao.getFundsForProposal Fund for proposal method Failed");
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getFundsForProposal");
		}
		return fundsForProposal;
		
	}
	

	/**
	 * get number of participants with a month end balance on the given month end date.
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @return number of participants.
	 * @throws SystemException
	 */
	public static int getNumberOfParticipant(int contractId, Date asOfDate) throws SystemException {
		// Counts participants with a positive combined month-end balance on exactly asOfDate; the
		// count is 0 when the date is not one of the contract's month ends.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getnumberOfParticipant");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		int numberOfParticipant = 0;
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_NUMBER_OF_PARTICIPANTS_FOR_MONTH_END);

			statement.setInt(1, contractId);
			statement.setDate(2, getSqlDate(asOfDate));
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				numberOfParticipant = result.getInt("NO_OF_PARTICIPANTS");
			} 
		} catch (SQLException exception) {
			logger.error("ContractDataDao.getnumberOfParticipant method Failed. Parameters contractId - "+ contractId  + ", asOfDate:" + asOfDate );
			throw new SystemException(
					exception,
					"ContractDataDao.getnumberOfParticipant Number of participants Failed");
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getnumberOfParticipant");
		}
		return numberOfParticipant;
	}
	
	
	/**
	 * Return the latest available contract month end date for the specified contract as of asOfDate.
	 * @param contractId
	 * @param asOfDate
	 * @return
	 * @throws SystemException
	 */
	public static Date getLatestContractMonthEndDate(int contractId, Date asOfDate) throws SystemException {
		// Returns the latest month end on or before asOfDate, or null when there is none, because
		// MAX over no rows is NULL and getDate passes that back as null.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getLatestContractMonthEndDate");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		Date contractMonthEndDate = null;
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_LATEST_CONTRACT_MONTH_END_DATE);

			statement.setInt(1, contractId);
			statement.setDate(2, getSqlDate(asOfDate));
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				// Read by column index because the MAX column has no alias.
				contractMonthEndDate = result.getDate(1);
			} 
		} catch (SQLException exception) {
			logger.error("ContractDataDao.getLatestContractMonthEndDate method Failed. Parameters contractId - "+ contractId);
			throw new SystemException(
					exception,
					"ContractDataDao.getLatestContractMonthEndDate  Failed");
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getLatestContractMonthEndDate");
		}
		return contractMonthEndDate;
	}


	
	/**
	 * Return up to 24 fund history effective dates after minThresholdDate, newest first,
	 * that fall between the contract's proposal signed date and its DI status date.
	 * @param contractId
	 * @param minThresholdDate
	 * @return
	 * @throws SystemException
	 */
	public static List<Date> selectDatesForInvestmentCostPage(int contractId, Date minThresholdDate) throws SystemException {
		// Returns the matching dates newest first, at most 24 of them, or an empty list when the
		// contract or no qualifying date exists.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> selectDatesForInvestmentCostPage");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		List<Date> dates = new LinkedList<Date>();
		
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_DATES_FOR_INVESTMENT_COST_PAGE);

			statement.setInt(1, contractId);
			statement.setDate(2, new java.sql.Date(minThresholdDate.getTime()));
		
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while  (result.next()) {
					// effective_date cannot be NULL here because the query compares it with the
					// threshold, and a NULL comparison drops the row; each java.sql.Date is copied
					// into a plain java.util.Date with the same millisecond value.
					dates.add(new Date(result.getDate("effective_date").getTime()));
				}
			} 
		} catch (SQLException exception) {
			logger.error("ContractDataDao.selectDatesForInvestmentCostPage method Failed. ");
			throw new SystemException(
					exception,
					"ContractDataDao.selectDatesForInvestmentCostPage  Failed");
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- selectDatesForInvestmentCostPage");
		}
		return dates;
	}
	
	
	
	/**
	 * get fund fees for AIMS contracts as of fundFeeHistTable's maximum effective date. 
	 * <code>
	 *  {
	 *  		{key='0001234', value={FundFeeVO1.class, FundFeeVO2.class, ...}}, 
	 *  		{key='0004567', value={FundFeeVO3.class, FundFeeVO4.class, ...}},
	 *  		...
	 *  }
	 * 	</code> 
	 * 
	 * @return Map<Integer, LinkedList<FundFeeVO>>
	 * @throws SystemException 
	 */
	public static LinkedHashMap<Integer, LinkedList<FundFeeVO>> getFundFeesForAIMSContracts() throws SystemException {
		// Returns the category 'U' contracts keyed by contract number, each mapped to its fee
		// list, in ascending contract order.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getFundFeesForAIMSContracts()");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		
		LinkedHashMap<Integer, LinkedList<FundFeeVO>> contracts = new LinkedHashMap<Integer, LinkedList<FundFeeVO>>();
		LinkedList<FundFeeVO> contractFeeList = null;
		// get the latest Effective date from the PSW_FUND_HISTORY table
		java.sql.Date maxEffectiveDate = new java.sql.Date(FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory().getTime());
		
		// The maximum date was fetched before this block, so an exception from that lookup leaves
		// the method before any connection is opened here.
		try {
			int contractId = 0;
			
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(GET_AIMS_FUND_FEE_INFO);
			// The same date selects both the fund_history row and the aic row.
			statement.setDate(1, maxEffectiveDate);
			statement.setDate(2, maxEffectiveDate);
			statement.execute();
			result = statement.getResultSet();
			
			if (result != null) {
				while (result.next()) {
					contractId = result.getInt("contractnumber");
					// Rows arrive sorted by contract number and the LinkedHashMap keeps
					// first-insertion order, so keys iterate in ascending order; a list is created
					// the first time a contract appears. Example: rows for contracts 101, 101 and
					// 205 yield {101=[fee1, fee2], 205=[fee3]}.
					contractFeeList = contracts.get(contractId);
					// Revenue and charge may be null for funds without a fund_history or aic row
					// on that date, because those joins are outer.
					FundFeeVO vo = new FundFeeVO(result.getString("fundname"),
							result.getBigDecimal("jh_revenue"), 
							result.getBigDecimal("asset_management_charge_pct"));
						
					if (contractFeeList == null) {						
						contractFeeList = new LinkedList<FundFeeVO>();						
						contracts.put(contractId, contractFeeList);
					}
					
					contractFeeList.add(vo);
				}
			}
			
		} catch (SQLException exception) {
			logger.error(" getFundFeesForAIMSContracts Failed maxEffectiveDate - " + maxEffectiveDate);
			throw new SystemException(exception, "getFundFeesForAIMSContracts Failed maxEffectiveDate - " + maxEffectiveDate);
		} finally {
			close(statement, conn);

		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getFundFeesForAIMSContracts");
		}
		return contracts;
	}
	
	
	
	/**
	 * get classics monthly fee charges for the given rate type.
	 *  
	 * @param rateType
	 * @return list of fund fees
	 * @throws SystemException 
	 */
	public static LinkedList<FundFeeVO> getClassicsMonthlyFeeCharges(String rateType) throws SystemException {
		// Returns one FundFeeVO per fixed fund that has both a fund_history row and an aic row for
		// rateType at the latest history date, ordered by investment group and sort number.
		// Missing figures come back as 0 through COALESCE.
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getClassicsMonthlyFeeCharges");
		}
		Connection conn = null;		
		PreparedStatement statement = null;
		ResultSet result=null;
		LinkedList<FundFeeVO> fees = new LinkedList<FundFeeVO>();
	
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(GET_CLASSICS_FUND_FEE_INFO);
			statement.setString(1, rateType);
			
			statement.execute();
			result = statement.getResultSet();
		
			if (result != null) {
				while (result.next()) {
					// The argument order must follow FundFeeVO's constructor; the investment group
					// and sort number arrive as 0 when NULL, because getInt maps NULL to 0.
					FundFeeVO fundFeeData = new FundFeeVO(
							result.getString("investmentid"),
							result.getString("fundname"),
							Integer.valueOf(result.getInt("order")), 
							Integer.valueOf(result.getInt("sortnumber")),
							result.getString("underlying_fund_name"),
							result.getBigDecimal("fund_expense_ratio_pct"),
							result.getBigDecimal("UNDERLYING_FUND_REVENUE_PCT"),
							result.getBigDecimal("ASSET_MANAGEMENT_CHARGE_PCT"),
							result.getBigDecimal("jh_revenue_pct"),
							result.getBigDecimal("trading_rate"));
					
					fees.add(fundFeeData);
				}
			}
		} catch (SQLException exception) {
			logger.error(" getClassicsMonthlyFeeCharges Failed -" );
			throw new SystemException(exception, "getClassicsMonthlyFeeCharges ");
		} finally {
			close(statement, conn);

		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getClassicsMonthlyFeeCharges");
		}
		return fees;
	}
	
	/**
	 * Returns the contract's newest investment manager record, or null when the contract has none
	 * or its newest row is marked deleted. Uses the default connection rather than the
	 * read-uncommitted one.
	 */
	public static DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer contractId)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getDesginatedInvestmentManagerDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		DesignatedInvestmentManager designatedInvestmentManager = null;
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_INVESTMENT_MANAGER);
			
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			
			if ((result != null) && (result.next())) {
				designatedInvestmentManager =  new DesignatedInvestmentManager();
				designatedInvestmentManager.setContractid(contractId);
				designatedInvestmentManager.setFirstName(result.getString("FIRST_NAME"));
				designatedInvestmentManager.setLastName(result.getString("LAST_NAME"));
				designatedInvestmentManager.setCompany(result.getString("COMPANY_NAME"));
				designatedInvestmentManager.setAddressLine1(result.getString("ADDR_LINE1"));
				designatedInvestmentManager.setAddressLine2(result.getString("ADDR_LINE2"));
				designatedInvestmentManager.setCity(result.getString("CITY_NAME"));
				designatedInvestmentManager.setState(result.getString("STATE_CODE"));
				designatedInvestmentManager.setZipCode(result.getString("ZIP_CODE"));
				designatedInvestmentManager.setEmailAddress(result.getString("EMAIL_ADDR"));
				designatedInvestmentManager.setPhone(result.getString("PHONE_NO"));
				designatedInvestmentManager.setPhoneExt(result.getString("PHONE_EXT"));
				designatedInvestmentManager.setSpecialNotes(result.getString("COMMENT"));
				designatedInvestmentManager.setDeleted(result.getString("DELETED_IND").equals("Y"));
				designatedInvestmentManager.setCreatedUserId(result.getString("CREATED_USER_ID"));
				// CREATED_TS is the database time set on insert and identifies which history row
				// was read.
				designatedInvestmentManager.setCreatedTimeStamp(result.getTimestamp("CREATED_TS"));
			}
		}catch(SQLException exception){
			logger.error(" getDesginatedInvestmentManagerDetails  failed with exception -" + exception + ".Contract Id : "+contractId);
			throw new SystemException(exception,"getDesginatedInvestmentManagerDetails");
		}
		finally{
			close(statement,conn);
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getDesginatedInvestmentManagerDetails");
		}
		return designatedInvestmentManager;
	}
	
	/**
	 * Returns the newest brokerage account record for the contract, or null when there is none or
	 * the newest one is marked deleted.
	 */
	public static PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractId)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getPersonalBrokerageAccountDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		PersonalBrokerageAccount personalBrokerageAccount = null;
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_PBA_FOR_CONTRACT);
			
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			
			if((result != null) && (result.next())){
				personalBrokerageAccount =  new PersonalBrokerageAccount();
				personalBrokerageAccount.setContractid(contractId);
				personalBrokerageAccount.setPbaProviderName(result.getString("PBA_PROVIDER_NAME"));
				personalBrokerageAccount.setPbaPhoneAreaCode(result.getString("PBA_PROVIDER_AREA_CODE"));
				personalBrokerageAccount.setPbaPhonePrefix(result.getString("PBA_PROVIDER_PHONE_PREFIX"));
				personalBrokerageAccount.setPbaPhoneNum(result.getString("PBA_PROVIDER_PHONE_NO"));
				personalBrokerageAccount.setPbaPhoneExt(result.getString("PBA_PROVIDER_PHONE_EXT"));
				personalBrokerageAccount.setPbaEmailAddress(result.getString("PBA_PROVIDER_EMAIL_ADDR"));
				// The minimum balance is kept as a BigDecimal; a NULL column gives null.
				personalBrokerageAccount.setPbaMinDeposit(result.getBigDecimal("PBA_MIN_ACCOUNT_BAL"));
				personalBrokerageAccount.setPbaRestriction(result.getString("PBA_RESTRICTION_IND"));
				personalBrokerageAccount.setDeleted(result.getString("DELETED_IND").equals("Y"));
			}
		}catch(SQLException exception){
			logger.error(" getPersonalBrokerageAccountDetails  failed with exception -" + exception + ".Contract Id : "+contractId);
			throw new SystemException(exception,"getPersonalBrokerageAccountDetails");
		}
		finally{
			close(statement,conn);
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getPersonalBrokerageAccountDetails");
		}
		return personalBrokerageAccount;
	}
	
	/**
	 * Returns the current, non-deleted restrictions in sequence order, or an empty list when there
	 * are none.
	 */
	public static List<PBARestriction> getPBARestrictionDetails(Integer contractId)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getPBARestrictionDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		
		List<PBARestriction> pbaRestrictionList = new ArrayList<PBARestriction>();
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_CONTRACT_PBA_RESTRICTIONS);
			statement.setInt(1, contractId);
			statement.execute();
			result=statement.getResultSet();
			if(result!=null){
				while(result.next()){
					PBARestriction pbaRestriction = new PBARestriction();
					pbaRestriction.setSeqNo(result.getInt("PBA_TRADE_RESTRICTION_SEQ_NO"));
					pbaRestriction.setRestriction(result.getString("PBA_TRADE_RESTRICTION_DESC"));
					pbaRestriction.setDeletedInd(result.getString("DELETED_IND").equals("Y"));
					pbaRestrictionList.add(pbaRestriction);
				}
			}
		}catch(SQLException exception){
			logger.error(" getPBARestrictionDetails  failed with exception -" + exception + ".Contract Id : "+contractId);
			throw new SystemException(exception,"getPBARestrictionDetails");
		}
		finally{
			close(statement,conn);
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getPBARestrictionDetails");
		}
		return pbaRestrictionList;
		
	}
	
	/**
	 * Appends a history row built from the given manager. getDesginatedInvestmentManagerDetails
	 * reads the newest row, so saving with deleted true hides the manager from later reads.
	 */
	public static void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> insertDesignatedInvestmentManager");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(INSERT_INVESTMENT_MANAGER);
			statement.setInt(1, designatedInvestmentManager.getContractid());
			statement.setString(2, designatedInvestmentManager.getLastName());
			statement.setString(3, designatedInvestmentManager.getFirstName());
			statement.setString(4, designatedInvestmentManager.getCompany());
			statement.setString(5, designatedInvestmentManager.getAddressLine1());
			statement.setString(6, designatedInvestmentManager.getAddressLine2());
			statement.setString(7, designatedInvestmentManager.getCity());
			statement.setString(8, designatedInvestmentManager.getState());
			statement.setString(9, designatedInvestmentManager.getZipCode());
			statement.setString(10, designatedInvestmentManager.getPhone());
			statement.setString(11, designatedInvestmentManager.getPhoneExt());
			statement.setString(12, designatedInvestmentManager.getEmailAddress());
			statement.setString(13, designatedInvestmentManager.getSpecialNotes());
			// The boolean is stored as 'Y' or 'N', matching the DELETED_IND filter in the read
			// query.
			statement.setString(14, designatedInvestmentManager.isDeleted()?"Y":"N");
			statement.setString(15, designatedInvestmentManager.getCreatedUserId());
			statement.execute();
		}catch(SQLException exception){
			logger.error("insertDesignatedInvestmentManager failed with exception -" + exception + ".Contract Id = "+designatedInvestmentManager.getContractid());
			throw new SystemException(exception,"insertDesignatedInvestmentManager");
		}finally{
			close(statement,conn);
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("exit <- insertDesignatedInvestmentManager");
		}
	}
	
	/**
	 * Inserts a new brokerage account history row, setting both the created and the last-updated
	 * fields to the same user and database time. Saving with deleted true makes
	 * getPersonalBrokerageAccountDetails return null afterwards, because that read takes the
	 * newest row and requires 'N'.
	 */
	public static void savePersonalBrokerageAccount(PersonalBrokerageAccount personalBrokerageAccount)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> savePersonalBrokerageAccount");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result=null;
		Timestamp currentTime = null;
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			// The database clock is read first so that both timestamp columns hold one identical
			// value.
			statement = conn.prepareStatement(GET_CURRENT_TIME);
			statement.execute();
			result=statement.getResultSet();
			if((result!=null) && (result.next())){
				currentTime = result.getTimestamp(1);
			}
			// The first statement is closed before the variable is reused; the finally block
			// closes only the statement held at the end, so without this the timestamp query
			// statement would stay open.
			statement.close();
			statement = conn.prepareStatement(INSERT_PERSONAL_BROKERAGE_ACCOUNT_DETAILS);
			statement.setInt(1, personalBrokerageAccount.getContractid());
			statement.setString(2, personalBrokerageAccount.getPbaProviderName());
			statement.setString(3, personalBrokerageAccount.getPbaPhoneAreaCode());
			statement.setString(4, personalBrokerageAccount.getPbaPhonePrefix());
			statement.setString(5, personalBrokerageAccount.getPbaPhoneNum());
			statement.setString(6, personalBrokerageAccount.getPbaPhoneExt());
			statement.setString(7, personalBrokerageAccount.getPbaEmailAddress());
			statement.setBigDecimal(8, personalBrokerageAccount.getPbaMinDeposit());
			statement.setString(9, personalBrokerageAccount.isDeleted()?"Y":"N");
			statement.setString(10, personalBrokerageAccount.getPbaRestriction());
			// Integer.parseInt throws NumberFormatException for a null or non-numeric user id.
			// That is not an SQLException, so it escapes unwrapped, while the finally block still
			// closes the statement and connection.
			statement.setInt(11, Integer.parseInt(personalBrokerageAccount.getCreatedUserId()));
			statement.setTimestamp(12, currentTime);
			statement.setInt(13, Integer.parseInt(personalBrokerageAccount.getCreatedUserId()));
			statement.setTimestamp(14, currentTime);
			statement.execute();
		}catch(SQLException exception){
			logger.error("savePersonalBrokerageAccount failed with exception -" + exception + ".Contract Id = "+personalBrokerageAccount.getContractid());
			throw new SystemException(exception,"savePersonalBrokerageAccount");
		}finally{
			close(statement,conn);
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("exit <- savePersonalBrokerageAccount");
		}
	}
	
	/**
	 * Inserts one history row per changed restriction in a single batch, all stamped with one
	 * database time and each restriction's own user id. Existing restrictions keep their sequence
	 * number, and rows with sequence number 0 take numbers counted up from the value
	 * PBAFeeDAO.getNextSequence returns.
	 */
	public static void savePBARestrictions(Integer contractId, List<PBARestriction> changedRestrictions)throws SystemException{
		if(logger.isDebugEnabled()){
			logger.debug("entry -> savePBARestrictions");
		}
		Connection conn = null;
		PreparedStatement statement  = null;
		ResultSet result=null;
		Timestamp currentTime = null;
		
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(GET_CURRENT_TIME);
			statement.execute();
			result=statement.getResultSet();
			if((result!=null) && (result.next())){
				currentTime = result.getTimestamp(1);
			}
			// Closed before reassignment for the same reason as in savePersonalBrokerageAccount.
			statement.close();
			statement = conn.prepareStatement(INSERT_CONTRACT_CUSTOM_PBA_RESTRICTIONS);
			// Fetched once before the loop, so numbers for new rows are assigned in list order
			// from this starting value.
			int sequenceNo = PBAFeeDAO.getNextSequence(contractId, SELECT_NEXT_SEQUENCE_FOR_PBA_RESTRICTIONS);
			for(PBARestriction res: changedRestrictions){
				statement.setInt(1,contractId);
				//if a new row has been added then sequence number will be 0
				if(res.getSeqNo()==0){
					statement.setInt(2,sequenceNo);
				}else {
					statement.setInt(2, res.getSeqNo());
				}
				statement.setString(3, res.getRestriction());
				if(res.isDeletedInd())
					statement.setString(4, "Y");
				else
					statement.setString(4, "N");
				statement.setTimestamp(5, currentTime);
				statement.setInt(6, Integer.parseInt(res.getCreatedUserId()));
				statement.setTimestamp(7, currentTime);
				statement.setInt(8, Integer.parseInt(res.getCreatedUserId()));
				statement.addBatch();
				// The counter advances after every row, existing or new. Example: a next sequence
				// of 5 and rows [seq 2, new, new] insert sequence numbers 2, 6 and 7.
				sequenceNo++;
			}
			// A single executeBatch sends every row; an empty list adds nothing to the batch.
			statement.executeBatch();
		}catch(SQLException exception){
			logger.error("savePBARestrictions failed with exception -" + exception + ".Contract Id = "+contractId);
			throw new SystemException(exception,"savePBARestrictions");
		}finally{
			close(statement,conn);
		}
		
		if(logger.isDebugEnabled()){
			logger.debug("exit <- savePBARestrictions");
		}
	}

	/**
	 * This method runs a query to return all contracts under a TPAfirm id with their fee schedule type
	 * 
	 * @param tpaFirmId, companyCode
	 * @return blockScheduleReportDetails
	 */	
	public static List<BlockScheduleReportVO> getBlockScheduleReportData(Integer tpaFirmId,String companyCode)throws SystemException{
		// Returns the firm's contracts ordered by contract name, each with its schedule type text:
		// 'Customized', 'Standard' or an empty string.
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getBlockScheduleReportData");
		}
		Connection conn = null;		
		
		PreparedStatement statement = null;
		ResultSet result = null;
		List<BlockScheduleReportVO> blockScheduleReportDetails = new LinkedList<BlockScheduleReportVO>();
		try{
			conn = getDefaultConnection(className,"jdbc/customerService");
			statement = conn.prepareStatement(SELECT_BOB_SCHEDULE_REPORT_DATA);
			
			// Placeholder 1 filters the contract list by firm and 2 by company id; 3 and 4
			// restrict the two custom fee history subqueries, and 5 picks the firm's newest
			// standard schedule.
			statement.setInt(1, tpaFirmId);
			statement.setString(2, companyCode);
			statement.setInt(3, tpaFirmId);
			statement.setInt(4, tpaFirmId);
			statement.setInt(5, tpaFirmId);
			statement.execute();
			result = statement.getResultSet();
			
			if (result != null) {
				while (result.next()) {
					BlockScheduleReportVO blockScheduleReportVO = new BlockScheduleReportVO();
					blockScheduleReportVO.setContractId(result.getInt("CONTRACT_ID"));
					blockScheduleReportVO.setContractName(result.getString("CONTRACT_NAME"));
					blockScheduleReportVO.setScheduleType(result.getString("SCHEDULE_TYPE"));
					
					blockScheduleReportDetails.add(blockScheduleReportVO);
				}
			}
		}
		catch(SQLException exception){
			logger.error(" getBlockScheduleReportData  failed with exception -" + exception + ".TPA Firm Id : "+tpaFirmId);
			throw new SystemException(exception,"getBlockScheduleReportData");
		}
		finally{
			close(statement,conn);
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getBlockScheduleReportData");
		}
		return blockScheduleReportDetails;
	}
	
	
		/**
		 * Returns a map of four entries keyed by upper-case column names (the company id, the
		 * passive trustee indicator and both names), or an empty map when the contract is not
		 * found; values may be null.
		 */
		public static Map<String,String> getContractDetailsForIccCoverLetter(Integer contractId) throws SystemException {
			if(logger.isDebugEnabled()) {
				logger.debug("entry -> getContractDetailsForIccCoverLetter");
			}
			Connection conn = null;		
			PreparedStatement statement = null;
			ResultSet result=null;
			Map<String, String> contractDetailsMap = new HashMap<String,String>();
			
			try {
				conn = getReadUncommittedConnection(className,
						"jdbc/customerService");
				statement = conn.prepareStatement(SELECT_CONTRACT_DETAILS_FOR_ICC_COVER_LETTER);

				statement.setInt(1, contractId);	
			
				statement.execute();
				result = statement.getResultSet();
				if (result != null && result.next()) {
					contractDetailsMap.put("TELDELOR_COMPANY_ID",result.getString("teldelor_company_id"));
					contractDetailsMap.put("PASSIVE_TRUSTEE_IND",result.getString("passive_trustee_ind"));
					contractDetailsMap.put("CONTRACT_NAME_1",result.getString("contract_name_1"));
					contractDetailsMap.put("CONTRACT_NAME_2",result.getString("contract_name_2"));
				}
			} catch (SQLException exception) {
				logger.error("ContractDataDao.getContractDetailsForIccCoverLetter method Failed. Parameters contractId - "+ contractId );
				throw new SystemException(
						exception,
						"ContractDataDao.getContractDetailsForIccCoverLetter Contract details method Failed for ICC Cover letter");
			} finally {
				close(statement, conn);

			}
			if(logger.isDebugEnabled()) {
				logger.debug("exit <- getContractDetailsForIccCoverLetter");
			}
			return contractDetailsMap;
			
			}
		

	
		
		/**
		 * Returns the expected participant count from the prop100 contract row; the result is 0
		 * both when the contract is missing and when the column is NULL, since getInt maps NULL to
		 * 0.
		 */
		public static int getContractExpectedParticipantCount(Integer contractId) throws SystemException {
			if(logger.isDebugEnabled()) {
				logger.debug("entry -> getContractExpectedParticipantCount");
			}
			Connection conn = null;		
			PreparedStatement statement = null;
			ResultSet result=null;
			int expectedParticipantCount = 0;
			try {
				conn = getReadUncommittedConnection(className,
						"jdbc/customerService");
				statement = conn.prepareStatement(SELECT_CONTRACT_EXPECTED_PARTICIPANT_COUNT);

				statement.setInt(1, contractId);	
			
				statement.execute();
				
				result = statement.getResultSet();
				if (result != null && result.next())
					expectedParticipantCount  = result.getInt("EXPECTED_LIVES_COUNT");
			} catch (SQLException exception) {
				logger.error("ContractDataDao.getContractExpectedParticipantCount method Failed. Parameters contractId - "+ contractId );
				throw new SystemException(
						exception,
						"ContractDataDao.getContractExpectedParticipantCount method Failed. Parameters contractId - "+ contractId );
			} finally {
				close(statement, conn);

			}
			if(logger.isDebugEnabled()) {
				logger.debug("exit <- getContractExpectedParticipantCount");
			}
			return expectedParticipantCount;
			}
		
		
		/**
		 * Returns BigDecimal.ZERO when no fee row is in force on asOfDate. If a row exists with a
		 * NULL amount, getBigDecimal returns null and that null is returned.
		 */
		public static BigDecimal getJohnHancockPassiveTrusteeFee(Integer contractId, Date asOfDate) throws SystemException {
			if(logger.isDebugEnabled()) {
				logger.debug("entry -> getJohnHancockPassiveTrusteeFee");
			}
			Connection conn = null;		
			PreparedStatement statement = null;
			ResultSet result=null;
			BigDecimal johnHancockPassiveTrusteeFee = BigDecimal.ZERO;
			
			try {
				conn = getReadUncommittedConnection(className,
						"jdbc/customerService");
				statement = conn.prepareStatement(SELECT_JH_PASSIVE_TRUSTEE_FEE);

				statement.setInt(1, contractId);
				statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
				statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			
				statement.execute();
				result = statement.getResultSet();
				if (result != null && result.next()) {
					johnHancockPassiveTrusteeFee = result.getBigDecimal("FEATURE_FEE_AMT");					
				} 
			} catch (SQLException exception) {
				logger.error("ContractDataDao.getJohnHancockPassiveTrusteeFee method Failed. Parameters contractId - "+ contractId 
						+ "as Of Date - " + asOfDate);
				throw new SystemException(
						exception,
						"ContractDataDao.getJohnHancockPassiveTrusteeFee method Failed. Parameters contractId - "+ contractId
						+ "as Of Date - " + asOfDate);
			} finally {
				close(statement, conn);

			}
			if(logger.isDebugEnabled()) {
				logger.debug("exit <- getJohnHancockPassiveTrusteeFee");
			}
			return johnHancockPassiveTrusteeFee;
		}
		
		/**
		 * Primitive int overload: a call with an int argument binds here and checks the proposal
		 * feature table, while an Integer argument selects the overload that checks the contract
		 * feature history. COUNT returns one row, so the result is true exactly when at least one
		 * 'JHI' feature covers asOfDate.
		 */
		public static boolean getJhiIndicatorFlg(int contractId, Date asOfDate) throws SystemException {
			logger.debug("entry ->  getJhiIndicatorFlg");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			boolean jhiIndicatorFlg = false;
			
			try {
				connection = getDefaultConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement(SQL_SELECT_JHI_INDICATOR_FLG);
				stmt.setInt(1, contractId);
				stmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
				stmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
				rs = stmt.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						if (rs.getInt(1) >= 1) {
							jhiIndicatorFlg = true;
						} else {
							jhiIndicatorFlg = false;
						}
					}
				}

			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameters "+"contractNumber:"+contractId+SQL_SELECT_JHI_INDICATOR_FLG+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getJhiIndicatorFlg");
			return jhiIndicatorFlg;
		}
		
		/**
		 * This method retrieves the JHI Proposal Pricing Charge from Database, preferring OJHIC over JHIC
		 * @param contractId
		 * @return
		 * @throws SystemException
		 */
		public static String getPricingChargePCT(int contractId) throws SystemException {
			// Returns the percent as text from String.valueOf(Float): the OJHIC value when
			// present, otherwise the last non-empty JHIC value, otherwise "0.0". Example: rows
			// OJHIC 0.35 then JHIC 0.25 return "0.35" at the break, and a lone JHIC 0.25 returns
			// "0.25".
			logger.debug("entry ->  getProposalPricingCharge");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			Float proposalPricingCharge = 0.0f;
			try {
					connection = getDefaultConnection(className, "jdbc/customerService");
					stmt = connection.prepareStatement(SQL_SELECT_PROPOSAL_PRICING_CHARGE);
					stmt.setInt(1, contractId);

					rs = stmt.executeQuery();
					if(rs!=null){
						while(rs.next()){
							if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
								// Codes are trimmed before comparison, so blank-padded values
								// still match.
								if( (rs.getString("PRICING_CHARGE_CODE")).trim().equals("OJHIC")) {
									// getFloat maps a NULL percent to 0.
									proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
									break;
								}
								proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
							}
						}
					}
					
					
			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameters "+"Contract::"+contractId+SQL_SELECT_PROPOSAL_PRICING_CHARGE+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getProposalPricingCharge");
			return String.valueOf(proposalPricingCharge);
		}
		
		/**
		 * This method retrieves the SVP Proposal Pricing Charge from Database, preferring OSVPC over SVPC
		 * @param contractId
		 * @return
		 * @throws SystemException
		 */
		public static String getSvpPricingChargePct(int contractId) throws SystemException {
			// Follows the same rules as getPricingChargePCT, preferring OSVPC over SVPC. Rows
			// arrive SVPC first, so SVPC 0.10 followed by OSVPC 0.20 overwrites to 0.20 and
			// breaks, returning "0.2".
			logger.debug("entry ->  getSvpPricingChargePct");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			Float proposalPricingCharge = 0.0f;
			try {
					connection = getDefaultConnection(className, "jdbc/customerService");
					stmt = connection.prepareStatement(SQL_SELECT_SVP_PROPOSAL_PRICING_CHARGE);
					stmt.setInt(1, contractId);

					rs = stmt.executeQuery();
					if(rs!=null){
						while(rs.next()){
							if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
								if( (rs.getString("PRICING_CHARGE_CODE")).trim().equals("OSVPC")) {
									proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
									break;
								}
								proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
							}
						}
					}
					
					
			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameters "+"Contract::"+contractId+SQL_SELECT_SVP_PROPOSAL_PRICING_CHARGE+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getSvpPricingChargePct");
			return String.valueOf(proposalPricingCharge);
		}
		
		
		/**
		 * Integer overload: checks the contract feature history for a 'JHI' feature covering
		 * asOfDate with an inclusive end date. setInt unboxes contractId, so a null id throws
		 * NullPointerException.
		 */
		public static boolean getJhiIndicatorFlg(Integer contractId, Date asOfDate) throws SystemException {
			logger.debug("entry ->  getJhiIndicatorFlg");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			boolean jhiIndicatorFlg = false;
			
			try {
				connection = getDefaultConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement(SQL_SELECT_JHI_INDICATOR_FLAG);
				stmt.setInt(1, contractId);
				stmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
				stmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
				rs = stmt.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						// Any positive count sets the flag; a zero count leaves it false.
						if (rs.getInt("JHI_CONTRACT_FLG_COUNT") > 0) {
							jhiIndicatorFlg = true;
						} 
					}
				}

			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameter "+"contractId:"+contractId+SQL_SELECT_JHI_INDICATOR_FLAG+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getJhiIndicatorFlg");
			return jhiIndicatorFlg;
		}
		
		/**
		 * True when at least one 'SVP' feature covers asOfDate with an inclusive end date, false
		 * when the count is zero.
		 */
		public static boolean getSvpIndicatorFlg(Integer contractId, Date asOfDate) throws SystemException {
			logger.debug("entry ->  getJhiIndicatorFlg");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			boolean svpIndicatorFlg = false;
			
			try {
				connection = getDefaultConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement(SQL_SELECT_SVP_INDICATOR_FLAG);
				stmt.setInt(1, contractId);
				stmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
				stmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
				rs = stmt.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						if (rs.getInt("SVP_CONTRACT_FLG_COUNT") > 0) {
							svpIndicatorFlg = true;
						} 
					}
				}

			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameter "+"contractId:"+contractId+SQL_SELECT_SVP_INDICATOR_FLAG+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getSvpIndicatorFlg");
			return svpIndicatorFlg;
		}
		
		/**
		 * Returns the trimmed sub-feature code of the last 'SVP' row that has a non-empty code, or
		 * an empty string when none is in force.
		 */
		public static String getSvpCreditProgramType(Integer contractId, Date asOfDate) throws SystemException {
			logger.debug("entry ->  getJhiIndicatorFlg");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			String svpCreditProgramType = "";
			
			try {
				connection = getDefaultConnection(className, "jdbc/customerService");
				stmt = connection.prepareStatement(SQL_SELECT_SVP_CREDIT_PROGRAM_TYPE);
				stmt.setInt(1, contractId);
				stmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
				stmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
				rs = stmt.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						// Later rows overwrite earlier ones, so the last non-empty code wins.
						if (StringUtils.isNotEmpty(rs.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"))) {
							svpCreditProgramType = rs.getString("PRODUCT_SUB_FEATURE_TYPE_CODE").trim();
						} 
					}
				}

			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameter "+"contractId:"+contractId+SQL_SELECT_SVP_CREDIT_PROGRAM_TYPE+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getSvpIndicatorFlg");
			return svpCreditProgramType;
		}
		
		/**
		 * With selectedFunds true, checks for an 'SV2' feature in force on the processing cycle
		 * date. With false, it applies the 'CL0' class and print date rule of
		 * SQL_SELECT_SVGIF_INDICATOR_FLAG_BY_PPDT and binds only the contract id.
		 */
		public static boolean getSvgifFundIndicator(Integer contractId, boolean selectedFunds) throws SystemException {
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			boolean svgIndicatorFlg = false;
			// The cycle date lookup opens and closes its own connection before this method opens
			// one, and runs outside the try block.
			java.sql.Date apolloDate = getAsOfDateForWebPage();
			
			try {
				connection = getDefaultConnection(className, "jdbc/customerService");
				if(selectedFunds){
					stmt = connection.prepareStatement(SQL_SELECT_SVGIF_INDICATOR_FLAG);
					stmt.setInt(1, contractId);
					stmt.setDate(2, SqlSupport.convertToSqlDate(apolloDate));
					stmt.setDate(3, SqlSupport.convertToSqlDate(apolloDate));
				}else{
					stmt = connection.prepareStatement(SQL_SELECT_SVGIF_INDICATOR_FLAG_BY_PPDT);
					stmt.setInt(1, contractId);
				}
				rs = stmt.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						if (rs.getInt("SVG_CONTRACT_FLG_COUNT") > 0) {
							svgIndicatorFlg = true;
						} 
					}
				}

			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameter "+"contractId:"+contractId+SQL_SELECT_SVGIF_INDICATOR_FLAG+e);
			} finally {
				close(stmt, connection);
			}
			return svgIndicatorFlg;
		}
		
		/**
		 * This method tries to fetch all the available funds in SV2 Fund Group as of the web page as of date
		 * 
		 * @return a List of SV2 funds
		 * @throws SystemException
		 */
		public static List<String> getAllSVGIFunds() throws SystemException {
			// Returns the trimmed investment ids of SV2 group members on the processing cycle
			// date, in database order, or an empty list when there are none.
			if(logger.isDebugEnabled()) {
				logger.debug("entry -> getAllSVGIFunds");
			}
			
			List<String> svgiFundsList = new ArrayList<String>();
			
			Connection conn = null;
			
			PreparedStatement preparedStatement = null;
			ResultSet resultSet = null;
			// Looked up before the try block with its own connection, so a SystemException from it
			// passes straight to the caller.
			java.sql.Date apolloDate = getAsOfDateForWebPage();
			
			try {
				conn = getDefaultConnection(className, "jdbc/customerService");
				preparedStatement = conn.prepareStatement(SQL_SELECT_ALL_SVGI_FUNDS);
				preparedStatement.setDate(1,SqlSupport.convertToSqlDate(apolloDate));
				preparedStatement.setDate(2,SqlSupport.convertToSqlDate(apolloDate));
				resultSet = preparedStatement.executeQuery();
				if(resultSet != null){
					while(resultSet.next()){
						// StringUtils.trim returns null for a NULL id, so the list can hold null
						// entries.
						svgiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
					}
				}
		    }catch(SQLException e){
				throw new SystemException(e, "Problem occurred during SQL_SELECT_ALL_SVGI_FUNDS sql call.");
			} finally {
				close(preparedStatement, conn);
			}
			
			if(logger.isDebugEnabled()) {
				logger.debug("exit <- getAllSVGIFunds");
			}
			
			return svgiFundsList;
		}
		
		/**
		 * get As of Date for Web page.
		 * 
		 * @return the current processing cycle date
		 * @throws SystemException
		 */
		public static java.sql.Date getAsOfDateForWebPage() throws SystemException {
	        // Returns the 'CURPRCDT' cycle date for business unit 'CS', or null when no row
	        // exists.
	        String methodName = "getAsOfDateForWebPage";
	        LogUtility.logEntry(logger, methodName);

	        Connection connection = null;
	        ResultSet resultset = null;
	        PreparedStatement preparedStatement = null;
	        java.sql.Date asOfDate = null;

	        try {
	            connection = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing GET_AS_OF_DATE Query: " + GET_AS_OF_DATE_Web_PAGE);
	            preparedStatement = connection.prepareStatement(GET_AS_OF_DATE_Web_PAGE);
	            resultset = preparedStatement.executeQuery();
	            // Each row overwrites asOfDate, so when there are several rows the last one read
	            // is returned.
	            while (resultset.next()) {
	                asOfDate = resultset.getDate("CYCLE_DATE");
	            }

	        } catch (SQLException sqlException) {
	            throw new SystemException(sqlException, "Problem occurred: " + GET_AS_OF_DATE_Web_PAGE
	                    + " with business_unit: CS");
	        } finally {
	            close(preparedStatement, connection);
	        }
	        LogUtility.logExit(logger, methodName);
	        return asOfDate;
	    }
		
		/**
		 * This method retrieves SVGIF Pricing Charge from Database, preferring OVGIF over SVGIF
		 * @param contractId
		 * @return
		 * @throws SystemException
		 */
		public static String getSvgifPricingChargePCT(int contractId) throws SystemException {
			// Follows the same pattern as getPricingChargePCT, preferring OVGIF over SVGIF. Rows
			// arrive SVGIF first, so SVGIF 0.15 followed by OVGIF 0.30 ends at "0.3" when the loop
			// breaks; with no rows the result is "0.0".
			logger.debug("entry ->  getSVGIFPricingChargePCT");
			Connection connection = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			Float proposalPricingCharge = 0.0f;
			try {
					connection = getDefaultConnection(className, "jdbc/customerService");
					stmt = connection.prepareStatement(SQL_SELECT_SVGIF_PRICING_CHARGE);
					stmt.setInt(1, contractId);

					rs = stmt.executeQuery();
					if(rs!=null){
						while(rs.next()){
							if(StringUtils.isNotEmpty(rs.getString("PRICING_CHARGE_CODE"))) {
								if( (rs.getString("PRICING_CHARGE_CODE")).trim().equals("OVGIF")) {
									proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
									break;
								}
								proposalPricingCharge = rs.getFloat("PRICING_CHARGE_PCT");
							}
						}
					}
					
					
			} catch (SQLException e) {
				throw new SystemException(e, "Problem occurred during sql call for the parameters "+"Contract::"+contractId+SQL_SELECT_SVGIF_PRICING_CHARGE+e);
			} finally {
				close(stmt, connection);
			}
			logger.debug("exit <- getSVGIFPricingChargePCT");
			return String.valueOf(proposalPricingCharge);
		}
		    	
}
