/*
 * Reads auto-enrollment, notice-eligibility and deferral data for contracts from the
 * customerService database and returns it as value objects or integer counts. Each public method
 * is static and works the same way: it gets its own connection through the inherited
 * getDefaultConnection helper, runs one of the SQL constants below or the one stored procedure,
 * copies result columns into ContractDetailsVO, ContractMoneyTypeEligibilityVO or
 * ContractEnrollmentStatusChangeVO objects, and closes statement and connection in a finally
 * block. Several queries left-join rows from PSW100.process_progress_status, chosen by a process
 * id, so a returned row carries both a freshly computed value and the one stored by an earlier run
 * for the same contract and date. The class holds no mutable state, so calls need no set order,
 * and every SQLException is rethrown wrapped in a SystemException.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Declared final with only static members, so it is never instantiated or subclassed; it extends
 * ReportServiceBaseDAO only to reach the inherited getDefaultConnection, getSqlDate,
 * intToBigDecimal and close helpers used by every method.
 */
public final class ContractMessageDAO extends ReportServiceBaseDAO {
	/**
	 * Entry and exit tracing is wrapped in isDebugEnabled checks so the message strings are only
	 * built when debug logging is on.
	 */
	public static final Logger logger = Logger
	.getLogger(ContractMessageDAO.class);
	
	/**
	 * Passed both to getDefaultConnection and to most SystemException constructors, so connection
	 * lookups and error reports identify this DAO by its fully qualified class name.
	 */
	public static final String className = ContractMessageDAO.class.getName();
	
	/**
	 * Stored procedure call with ten markers: markers 1 to 5 are inputs (contract number as
	 * BigDecimal, from date, to date, plan entry date, previous plan entry date) and markers 6 to
	 * 10 are INTEGER outputs read back after execute.
	 */
	private static final String GET_ENROLLMENT_STATUS_CHANGES =
		"call EZK100.GET_ENROLLMENT_STATUS_CHANGES(?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Counts active participants of an active contract whose before-tax plus Roth deferral percent
	 * exceeds the bound limit, treating a null percent as 0. Because it filters on one contract id
	 * and groups by it, the query returns one row or none; no row means no violation, and the
	 * caller keeps its default of 0. COUNT of the COALESCE counts only rows where at least one of
	 * the two percent columns is non-null.
	 */
	private static final String GET_CONTRACT_DEFERRAL_PCT_VIOLATION = 
		"SELECT COUNT(COALESCE(BEFORE_TAX_DEFER_PCT,DESIG_ROTH_DEF_PCT)) VIOLATION_COUNT"+
	" FROM PSW100.EMPLOYEE_CONTRACT EC INNER JOIN PSW100.PARTICIPANT_CONTRACT PC " +
	"        ON PC.PROFILE_ID=EC.PROFILE_ID " +
	"        AND PC.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND PARTICIPANT_STATUS_CODE IN ('AC','BT','BP') INNER JOIN EZK100.CONTRACT_CS CN " +
	"        ON CN.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND CONTRACT_STATUS_CODE='AC' WHERE EC.CONTRACT_ID = ? " +
	"  AND COALESCE(BEFORE_TAX_DEFER_PCT,0) + COALESCE(DESIG_ROTH_DEF_PCT,0) > ? GROUP BY EC.CONTRACT_ID ";

	/**
	 * Same shape as the percent query but sums the before-tax and Roth dollar amount columns; the
	 * first marker is the contract id and the second is the dollar limit.
	 */
	private static final String GET_CONTRACT_DEFERRAL_AMT_VIOLATION = 
		"SELECT COUNT(COALESCE(BEFORE_TAX_DEFER_AMT,DESIG_ROTH_DEF_AMT)) VIOLATION_COUNT"+
	" FROM PSW100.EMPLOYEE_CONTRACT EC INNER JOIN PSW100.PARTICIPANT_CONTRACT PC " +
	"        ON PC.PROFILE_ID=EC.PROFILE_ID " +
	"        AND PC.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND PARTICIPANT_STATUS_CODE IN ('AC','BT','BP') INNER JOIN EZK100.CONTRACT_CS CN " +
	"        ON CN.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND CONTRACT_STATUS_CODE='AC' WHERE EC.CONTRACT_ID = ? " +
	"  AND COALESCE(BEFORE_TAX_DEFER_AMT,0) + COALESCE(DESIG_ROTH_DEF_AMT,0) > ? GROUP BY EC.CONTRACT_ID ";

	/**
	 * Counts participants who exceed both limits at once: the percent sum must exceed marker 2 and
	 * the amount sum must exceed marker 3. Example: with limits 10 and 5000, a participant at 12
	 * percent and 6000 dollars is counted, one at 12 percent and 4000 dollars is not.
	 */
	private static final String GET_CONTRACT_DEFERRAL_PERCENT_AND_AMT_VIOLATION = 
		"SELECT COUNT(*) VIOLATION_COUNT"+
	" FROM PSW100.EMPLOYEE_CONTRACT EC INNER JOIN PSW100.PARTICIPANT_CONTRACT PC " +
	"        ON PC.PROFILE_ID=EC.PROFILE_ID " +
	"        AND PC.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND PARTICIPANT_STATUS_CODE IN ('AC','BT','BP') INNER JOIN EZK100.CONTRACT_CS CN " +
	"        ON CN.CONTRACT_ID=EC.CONTRACT_ID " +
	"        AND CONTRACT_STATUS_CODE='AC' WHERE EC.CONTRACT_ID = ? " +
	"  AND COALESCE(BEFORE_TAX_DEFER_PCT,0) + COALESCE(DESIG_ROTH_DEF_PCT,0) > ? " +
	"  AND COALESCE(BEFORE_TAX_DEFER_AMT,0) + COALESCE(DESIG_ROTH_DEF_AMT,0) > ? GROUP BY EC.CONTRACT_ID ";

	/**
	 * Finds auto-enroll contracts with status AC or CF whose opt-out window has closed on the run
	 * date but whose plan entry date is still ahead. The run date is bound three times: once to
	 * keep stored progress rows dated after it, and once for each window test. Example: opt-out
	 * date on day 10 and next plan entry date on day 20 match run dates from day 11 through day 19
	 * inclusive; day 10 and day 20 do not match.
	 */
	private static final String SQL_SELECT_CONTRACTS_WITH_OOD_PASSED =                  
	                             "with progress_status as ( " +
	                             "  select  Decimal(key_value_1,7,0) as contract_id " +
	                             "        , Date(key_value_2) as calc_plan_entry_date " +
	                             "        , progress_detail as number_of_eligible_employees " +
	                             "   from PSW100.process_progress_status " +
	                             "   where  process_id = 'OptoutDatePassed' " +
	                             "     and  Date(key_value_2) > ? " +
	                             "     and  status_code = 'AC' " +
	                             "  ) " +
	                             "      " +
	                             "select cae.* " +
	                             "           , number_of_eligible_employees " +
	                             "           , case " +
	                             "               when " +
	                             "                   ps.calc_plan_entry_date is null and cae.initial_enrollment_date <= next_plan_entry_date_1 " +
	                             "                   then cae.next_plan_entry_date_1 " +
	                             "                when " +
	                             "                   ps.calc_plan_entry_date is null and cae.initial_enrollment_date > next_plan_entry_date_1 " +
	                             "                   then cae.initial_enrollment_date " +
	                             "               else " +
	                             "                   ps.calc_plan_entry_date " +
	                             "            end as calc_plan_entry_date " +
	                             "         from PSW100.contract_auto_enroll cae " +
	                             "        left outer join progress_status ps " +
	                             "          on cae.contract_id = ps.contract_id " +
	                             "         and ( cae.next_plan_entry_date_1 = calc_plan_entry_date " +
	                             "                or cae.initial_enrollment_date = calc_plan_entry_date ) " +
	                             "       where auto_enroll_ind = 'Y' " +
	                             "         and  contract_status_code in ('AC','CF') " +
	                             "         and  ( ( ? between opt_out_date_1 + 1 day and next_plan_entry_date_1 - 1 day ) " +
	                             "              or ( ? between opt_out_date_initial + 1 day and initial_enrollment_date - 1 day ) )";
	
	/**
	 * Same contract filter and calc_plan_entry_date fallback as the opt-out-passed query, but it
	 * reads the status-change counts stored under its own process id. Its progress CTE compares
	 * the stored date with the database current date rather than with a bound value and has no
	 * status_code filter, so only the two window tests take the run date.
	 */
	private static final String SQL_SELECT_CONTRACTS_WITH_OOD_PASSED_AND_PED_NOT_PASSED =
	                              "with progress_status as ( " + 
	                              "   select " +
	                              "        Decimal(key_value_1,7,0) as contract_id, " + 
	                              "        Date(key_value_2) as calc_plan_entry_date, " +
	                              "        progress_detail as number_of_status_changes " +
	                              "    from PSW100.process_progress_status " +
	                              "    where " +
	                              "        process_id = 'OODPassed&PED!Passed' " +
	                              "    and " +
	                              "        Date(key_value_2) > current date " +
	                              "    ) " + 
	                              "select " +
	                              "        cae.*, " +
	                              "        number_of_status_changes, " +
	                              "        case " +
	                              "          when " +
	                              "            ps.calc_plan_entry_date is null and cae.initial_enrollment_date <= next_plan_entry_date_1 " +
	                              "            then cae.next_plan_entry_date_1 " +
	                              "           when " +
	                              "            ps.calc_plan_entry_date is null and cae.initial_enrollment_date > next_plan_entry_date_1 " +
	                              "            then cae.initial_enrollment_date " +
	                              "        else " +
	                              "            ps.calc_plan_entry_date " +
	                              "            end as calc_plan_entry_date " +
	                              "  from PSW100.contract_auto_enroll cae " +
	                              "        left outer join progress_status ps " + 
	                              "             on  cae.contract_id = ps.contract_id " +
	                              "             and (cae.next_plan_entry_date_1 = calc_plan_entry_date " +
	                              "                   or cae.initial_enrollment_date = calc_plan_entry_date) " +
	                              "where " +
	                              "        auto_enroll_ind = 'Y' " +
	                              "  and   contract_status_code in ('AC','CF') " +
	                              "  and (( ? between opt_out_date_1 + 1 day and next_plan_entry_date_1 - 1 day) " +
	                              "   or ( ? between opt_out_date_initial + 1 day and initial_enrollment_date - 1 day)) " ;
	
	
	/**
	 * Selects auto-enroll contracts, status AC or CF, whose next plan year end falls 30 to 90 days
	 * after the run date, and attaches any plan year end stored under the AnnualNoticeReminder
	 * process. PLAN_YEAR_END is read as four characters, the first two as month and the last two
	 * as day, and the year comes from the database current date, not from the run date. If that
	 * built date is earlier than the run date a year is added; a result 60 days after the run date
	 * passes the window, one 20 days after does not. Rows with an empty PLAN_YEAR_END are left
	 * out.
	 */
	private static final String SQL_SELECT_CONTRACTS_WITH_PLAN_YEAR_END = "with progress_status as ( " +
	                              "  select " +
	                              "       Decimal(key_value_1,7,0) as contract_id, " +
	                              "       Date(progress_detail) as calc_plan_year_end_date " +
	                              "   from PSW100.process_progress_status " +
	                              "   where " +
	                              "       process_id = 'AnnualNoticeReminder' " +
	                              "   and " +
	                              "       ? between (date(progress_detail) - 90 day) and (date(progress_detail) - 30 day) " +
	                              "    ) " +
	                              "select next_pye_range.contract_id, " +
	                              "       next_pye_range.next_plan_year_end_date, " +
	                              "       calc_plan_year_end_date " +
	                              "from (select next_pye.contract_id,next_pye.next_plan_year_end_date " +
	                              "        from (select a.contract_id " +
	                              "                    ,case when DATE(substr(char(year(current date)),1,4) || '-'||SUBSTR(PLAN_YEAR_END,1,2)||'-'||SUBSTR(PLAN_YEAR_END,3,2)) < ? " +
	                              "                          then DATE(substr(char(year(current date)),1,4) || '-'||SUBSTR(PLAN_YEAR_END,1,2)||'-'||SUBSTR(PLAN_YEAR_END,3,2)) + 1 year " +
	                              "                          else DATE(substr(char(year(current date)),1,4) || '-'||SUBSTR(PLAN_YEAR_END,1,2)||'-'||SUBSTR(PLAN_YEAR_END,3,2)) " +
	                              "                     end as next_plan_year_end_date " +
	                              "                from PSW100.contract_cs a " +
	                              "                     inner join PSW100.plan b " +
	                              "                         on a.contract_id = b.plan_id and b.plan_year_end <> '' " +
	                              "                     inner join PSW100.contract_auto_enroll cae " +
	                              "                         on cae.contract_id=a.contract_id " +
	                              "\t\t\t\tAND not exists (SELECT 1" +
	                              "\t\t\t\t\t\tFROM PSW100.contract_service_feature csf " +
	                              "\t\t\t\t\t\tINNER JOIN (SELECT CSFH1.CONTRACT_ID, SERVICE_FEATURE_ATTR_VALUE " +
	                              "\t\t\t\t\t\t\tFROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH1 " +
	                              "\t\t\t\t\t\t\t\tWHERE CSFH1.SERVICE_FEATURE_CODE = 'NG' " +
	                              "\t\t\t\t\t\t\t\tAND CSFH1.SERVICE_FEATURE_ATTR_CODE = 'OPTCD' " +
	                              "\t\t\t\t\t\t\t\tAND LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS) " +
	                              "\t\t\t\t\t\t\t\t\tFROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST CSFH2 " +
	                              "\t\t\t\t\t\t\t\t\t\tWHERE CSFH2.CONTRACT_ID = CSFH1.CONTRACT_ID " +
	                              "\t\t\t\t\t\t\t\t\t\t\tAND CSFH2.SERVICE_FEATURE_CODE = 'NG' " +
	                              "\t\t\t\t\t\t\t\t\t\t\tAND CSFH2.SERVICE_FEATURE_ATTR_CODE = 'OPTCD')) LATEST_NG_TYPE " +
	                              "\t\t\t\t\t\t\t\t\t\t\t\tON csf.contract_id = LATEST_NG_TYPE.contract_id " +
	                              "\t\t\t\t\t\t\t\t\t\t\t\tWHERE csf.contract_id = a.contract_id " +
	                              "\t\t\t\t\t\t\t\t\t\t\t\tAND csf.service_feature_code = 'NG' " +
	                              "\t\t\t\t\t\t\t\t\t\t\t\tAND csf.service_feature_value = 'Y' " +
	                              "\t\t\t\t\t\t\t\t\t\t\t\tAND LATEST_NG_TYPE.SERVICE_FEATURE_ATTR_VALUE IN ('2', '3'))" +
	                              "                where auto_enroll_ind = 'Y' " +
	                              "                 and a.contract_status_code in ('AC', 'CF') " +
	                              "         ) as next_pye " +
	                              "     where ?  between (next_pye.next_plan_year_end_date - 90 day) and (next_pye.next_plan_year_end_date - 30 day) " +
	                              "     ) as next_pye_range left outer join progress_status ps " +
	                              "     on  next_pye_range.contract_id             = ps.contract_id " +
	                              "      and next_pye_range.next_plan_year_end_date = calc_plan_year_end_date ";

	/**
	 * Lists auto-enroll contracts with a plan entry date between today and today plus 45 days,
	 * both ends included. The first branch tests next_plan_entry_date_1 against opt_out_date_1 and
	 * the second tests next_plan_entry_date_2 against opt_out_date_2; in each, today must not be
	 * after that opt-out date and the entry date must be later than initial_enrollment_date. A
	 * contract that qualifies on both dates produces a row from each branch, and UNION drops only
	 * fully identical rows.
	 */
	private static final String SQL_SELECT_ELIGIBLE_CONTRACTS_FOR_AUTO_ENROLLMENT_NEXT_45 = 
            " with Progress_Status  as ( " +
            "                 select  " +
            "\t\t\t\t Decimal(key_value_1,7,0) as contract_id, " +
            "\t\t\t\t\t Date(key_value_2) as calc_plan_entry_date, " +
            "\t\t   \t\t     progress_detail as number_of_eligible_employees " +
            "                  from         " +
            "\t\t        psw100.process_progress_status " +
            "                  where " +
            "                       process_id = 'AutoEnrollmentNext45' " +
            "                     and " +
            "                        Date(key_value_2) > current date " +
            "                     and " +
            "                       status_code = 'AC' " +
            " ) " +
            ""+
            " select " +
            " cae.CONTRACT_ID, TELDELOR_COMPANY_ID, PLAN_ENTRY_FREQ_CODE, PREV_PLAN_ENTRY_DATE, NEXT_PLAN_ENTRY_DATE_1, " +
            " NEXT_PLAN_ENTRY_DATE_2, INITIAL_ENROLLMENT_DATE, OPT_OUT_DATE_1, OPT_OUT_DATE_2, " +
            "  ps.number_of_eligible_employees, " +
            "  case " +
            "      when " +
            "         ps.calc_plan_entry_date is null " +
            "            then cae.next_plan_entry_date_1 " +
            "     else " +
            "          ps.calc_plan_entry_date " +
            "     end as calc_plan_entry_date " +
            " from    ezk100.contract_auto_enroll cae " +
            "         left outer join " +
            "   progress_status ps " +
            "          on " +
            "              cae.contract_id = ps.contract_id " +
            "           and " +
            "             cae.next_plan_entry_date_1 = calc_plan_entry_date " +
            " where " +
            "   AUTO_ENROLL_IND = 'Y' " +
            " AND " +
            "   next_plan_entry_date_1 between  date(current date) and (date(current date) + 45 day) " +
            " AND " +
            "   current_date <= opt_out_date_1 " +
            " AND " +
            "   next_plan_entry_date_1 > initial_enrollment_date " +
            "  UNION " +
            "  select " +
            " cae.CONTRACT_ID, TELDELOR_COMPANY_ID, PLAN_ENTRY_FREQ_CODE, PREV_PLAN_ENTRY_DATE, NEXT_PLAN_ENTRY_DATE_1, " +
            " NEXT_PLAN_ENTRY_DATE_2, INITIAL_ENROLLMENT_DATE, OPT_OUT_DATE_1, OPT_OUT_DATE_2, " +
            "  ps.number_of_eligible_employees, " +
            "  case " +
            "      when " +
            "         ps.calc_plan_entry_date is null " +
            "            then cae.next_plan_entry_date_2 " +
            "     else " +
            "          ps.calc_plan_entry_date " +
            "     end as calc_plan_entry_date " +
            " from    ezk100.contract_auto_enroll cae " +
            "         left outer join " +
            "   progress_status ps " +
            "          on " +
            "              cae.contract_id = ps.contract_id " +
            "           and " +
            "             cae.next_plan_entry_date_2 = calc_plan_entry_date " +
            " where " +
            "   AUTO_ENROLL_IND = 'Y' " +
            " AND " +
            "   next_plan_entry_date_2 between date(current date) and (date(current date) + 45 day) " +
            " AND " +
            "   current_date <= opt_out_date_2 " +
            " AND " +
            "   next_plan_entry_date_2 > initial_enrollment_date ";

    
	/**
	 * Reads every column of one contract's auto-enroll row, and only when its AUTO_ENROLL_IND is
	 * 'Y'.
	 */
	private static final  String SQL_SELECT_CONTRACT_AUTO_ENROLL_DATA = 
            " select * from PSW100.contract_auto_enroll " +
            "  where contract_id = ? and AUTO_ENROLL_IND = 'Y'";
    
    /**
     * Reads every column of all contract_auto_enroll rows that have AUTO_ENROLL_IND 'Y'; it takes
     * no parameters.
     */
    private static final  String SQL_SELECT_EMPLOYEE_CONTRACT_AUTO_ENROLL_DATA = 
        " select * from PSW100.contract_auto_enroll " +
        "  where AUTO_ENROLL_IND = 'Y'";
    
    /**
     * Returns one row per contract in contract_cs that has no PSS service feature set to 'Y'.
     * current_pending_count counts participant instructions with processed status PA and source AC
     * or JH, skipping participants with status TT or CN, and becomes 0 when the contract has none.
     * previous_pending_count is the value stored under the AdhocDeferrals process, also 0 when
     * absent. The string ends after the alias temp with a trailing space, so callers can append a
     * WHERE clause on contract_id.
     */
    private static final String SQL_SELECT_PENDING_ADHOC_DEFFERAL_COUNT =
                                "with progress_status as ( " +
                                "  select Decimal(key_value_1,7,0) as contract_id, " +
                                "         progress_detail as number_of_pending_deferrals " +
                                "    from PSW100.process_progress_status " +
                                "   where process_id = 'AdhocDeferrals' " +
                                "     and status_code = 'AC' ) " +
                                "select contract_id, current_pending_count, previous_pending_count from " +
                                " (select cs.contract_id, " +
                                "         case when adhoc_count is null then 0 " +
                                "              else adhoc_count " +
                                "          end as current_pending_count, " +
                                "         case when number_of_pending_deferrals is null then 0 " +
                                "              else decimal(number_of_pending_deferrals) " +
                                "          end as previous_pending_count " +
                                "    from PSW100.contract_cs cs " +
                                "    left outer join " +
                                "       ( select pc.contract_id, count(pci.profile_id) as adhoc_count " +
                                "           from PSW100.participant_contract pc, PSW100.participant_contrb_instruction pci " +
                                "          where pc.contract_id = pci.contract_id " +
                                "            and pc.profile_id = pci.profile_id " +
                                "            and (pci.processed_status_code = 'PA' ) " +
                                "            and pc.participant_status_code !='TT' " +
                                "            and pc.participant_status_code !='CN' " +
                                "            and pci.contribution_instruct_src_code in ('AC', 'JH') " +
                                "          group by pc.contract_id " +
                                "          order by pc.contract_id) as count_pending " +
                                "        on cs.contract_id = count_pending.contract_id " +
                                "    left outer join progress_status ps " +
                                "        on cs.contract_id = ps.contract_id WHERE NOT EXISTS (SELECT 1 FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = CS.CONTRACT_ID AND SERVICE_FEATURE_CODE='PSS' AND SERVICE_FEATURE_VALUE='Y') ) as temp ";
    
    /**
     * Same output columns and trailing space as the adhoc query, counting pending instructions
     * with source CI instead. A contract is only counted when its ACI feature value matches the
     * plan's PLAN_ACI_ALLOWED_IND (both 'Y' or both 'N') and its MD feature has attribute CDO set
     * to 'Y'; contracts without such instructions get 0, and the stored value comes from the
     * ACIDeferrals process.
     */
    private static final String SQL_SELECT_PENDING_ACI_DEFFERAL_COUNT =
                                "with progress_status as ( " +
                                "  select Decimal(key_value_1,7,0) as contract_id, " +
                                "         progress_detail as number_of_pending_deferrals " +
                                "    from PSW100.process_progress_status " +
                                "   where process_id = 'ACIDeferrals' " +
                                "     and status_code = 'AC' ) " +
                                "select contract_id, current_pending_count, previous_pending_count from " +
                                " (select cs.contract_id, " +
                                "         case when aci_count is null then 0 " +
                                "              else aci_count " +
                                "          end as current_pending_count, " +
                                "         case when number_of_pending_deferrals is null then 0 " +
                                "              else decimal(number_of_pending_deferrals) " +
                                "          end as previous_pending_count " +
                                "    from PSW100.contract_cs cs " +
                                "    left outer join " +
                                "       ( select pc.contract_id, count(pci.profile_id) as aci_count " +
                                "           from PSW100.participant_contract pc, PSW100.participant_contrb_instruction pci,PSW100.plan pl,PSW100.contract_service_feature csf,PSW100.contract_service_feature_attr csfa" +
                                "          where pc.contract_id = pci.contract_id " +
                                "            and pc.profile_id = pci.profile_id " +
                                "            and (csf.SERVICE_FEATURE_CODE = 'ACI' " +
                                "            and SERVICE_FEATURE_VALUE = 'Y' " +
                                "            and PLAN_ACI_ALLOWED_IND = 'Y' "+
                                "            or csf.SERVICE_FEATURE_CODE = 'ACI' " +
                                "            and SERVICE_FEATURE_VALUE = 'N' " +
                                "            and PLAN_ACI_ALLOWED_IND = 'N') " +
                                "            and csfa.SERVICE_FEATURE_CODE = 'MD' " +
                                "            and SERVICE_FEATURE_ATTR_CODE = 'CDO' " +
                                "            and SERVICE_FEATURE_ATTR_VALUE = 'Y' " +
                                "            and csf.contract_id = pc.contract_id " +
                                "            and csf.contract_id = csfa.contract_id " +
                                "            and pl.plan_id = csf.contract_id " +
                                "            and (pci.processed_status_code = 'PA' ) " +
                                "            and pc.participant_status_code !='TT' " +
                                "            and pc.participant_status_code !='CN' " +
                                "            and pci.contribution_instruct_src_code = 'CI' " +
                                "          group by pc.contract_id " +
                                "          order by pc.contract_id) as count_pending " +
                                "        on cs.contract_id = count_pending.contract_id " +
                                "    left outer join progress_status ps " +
                                "        on cs.contract_id = ps.contract_id WHERE NOT EXISTS (SELECT 1 FROM PSW100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID = CS.CONTRACT_ID AND SERVICE_FEATURE_CODE='PSS' AND SERVICE_FEATURE_VALUE='Y') ) as temp ";
    
    
    /**
     * Lists, from the EC contract view, each contract flagged EC_IND 'Y' once for every next plan
     * entry date that is later than its initial enrollment date, so one contract can appear with
     * two different calc_plan_entry_date values. FOR FETCH ONLY marks the cursor read-only.
     */
    private static final String SQL_SELECT_EC_CONTRACTS_FOR_45DAY_NOTIFICATION =
           " select contract_id, " +
           "     next_plan_entry_date_1 as calc_plan_entry_date " +
           " from PSW100.EC_CONTRACT_VIEW  elview " +
           " where EC_IND = 'Y' and " +
           "  next_plan_entry_date_1 > initial_enrollment_date " +
           " UNION " +
           " select contract_id, " +
           "     next_plan_entry_date_2 as calc_plan_entry_date " +
           " from PSW100.EC_CONTRACT_VIEW  elview "+
           "where EC_IND = 'Y' and " +
           "  next_plan_entry_date_2 > initial_enrollment_date " +
           " for fetch only ";
    
    /**
     * Returns the money types of one EC contract for a given plan entry date; the same date fills
     * markers 2 and 3 so a match on either next entry date qualifies.
     */
    private static final String SQL_SELECT_EC_CONTRACTS_AND_MONEY_TYPES_FOR_45DAY_NOTIFICATION = 
               " select contract_id, money_type " +
            " from PSW100.EC_CONTRACT_VIEW  elview " +
               " where contract_id = ? " +
            " and  " +
               " (next_plan_entry_date_1 = ?" +
               " or next_plan_entry_date_2 = ? ) " +
            " for fetch only ";
	
	/**
	 * Lists the ids of contracts whose EZ_START_IND is 'Y' in the all-contracts view, read-only
	 * and without parameters.
	 */
	private static final String EZSTART_SELECTED = " SELECT CONTRACT_ID FROM PSW100. CONTRACT_ALL_VW WHERE EZ_START_IND = 'Y' FOR READ ONLY" ;
	
    /**
	 * Get enrolment status change details for the specified contract and date range.
	 * 
	 * @param 	contractNumber	The contract
	 * @param 	fromDate  		Start date of change
	 * @param 	toDate			End date of change
	 * @param 	planEntryDate	Plan entry date for the contract (extracted from contract cs table)
	 * @param 	previousPED		Previous plan entry date for the contract
	 * @return  A VO of the enrollment status changes
	 * @throws 	SystemException
	 */
	

	public static ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, Date fromDate, Date toDate, Date planEntryDate, Date previousPED)
		throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChange");
		}
		
		// The VO is built before the connection opens so that its getters supply the input values
		// and so that the counts set below land on the object that is returned.
		ContractEnrollmentStatusChangeVO change = new ContractEnrollmentStatusChangeVO(contractNumber, fromDate, toDate, planEntryDate);
		
		Connection 	conn 	= null;
		CallableStatement stmt 		= null;

		try {
			
			// Every method in this class opens its own connection to the same customerService data
			// source and releases it in its finally block, so no connection or statement outlives
			// a single call.
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareCall(GET_ENROLLMENT_STATUS_CHANGES);
			
			// Set input parameters for call
			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " + GET_ENROLLMENT_STATUS_CHANGES);
			}
			// The contract number goes in as a BigDecimal through the inherited converter, while
			// the four dates pass through getSqlDate; previousPED is not stored on the VO and is
			// bound directly from the argument.
			stmt.setBigDecimal(1, intToBigDecimal(change.getContractNumber()));
			stmt.setDate(2, getSqlDate(change.getFromDate()));
			stmt.setDate(3, getSqlDate(change.getToDate()));
			stmt.setDate(4, getSqlDate(change.getPlanEntryDate()));
            stmt.setDate(5, getSqlDate(previousPED));			
			// Register output parameters
			stmt.registerOutParameter(6,  java.sql.Types.INTEGER);
			// Outputs 6 to 10 must be registered before execute, or the getInt calls that follow
			// cannot read them.
			stmt.registerOutParameter(7,  java.sql.Types.INTEGER);
			stmt.registerOutParameter(8,  java.sql.Types.INTEGER);
			stmt.registerOutParameter(9,  java.sql.Types.INTEGER);
			stmt.registerOutParameter(10, java.sql.Types.INTEGER);
			
			// After execute, each output is read with getInt, which gives 0 for a SQL NULL, so a
			// missing output counts as zero in the sums below.
			stmt.execute();
			
			int autoEnrolled = stmt.getInt(6);
			int enrollmentStatusChanges = stmt.getInt(7);
			int activelyApolloEnrolled = stmt.getInt(8);
			int activelyWebEnrolled = stmt.getInt(9);
			int censusFileAdded = stmt.getInt(10);
			
			change.setNumberOfAutoEnrolledEmployees(autoEnrolled);
			// Census-file additions from output 10 are counted as enrollment status changes: 3
			// status changes plus 2 census additions store 5.
			change.setNumberOfEnrollmentStatusChanges(enrollmentStatusChanges + censusFileAdded);
			// Outputs 8 and 9 are summed into one actively-enrolled count, for example 4 plus 1
			// gives 5.
			change.setNumberOfActivelyEnrolledEmployees(activelyApolloEnrolled + activelyWebEnrolled);
			
					
		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className, "getEnrollmentStatusChange","Problem occurred during GET_ENROLLMENT_STATUS_CHANGES" 
					+ " stored proc call, input params" 
					+ contractNumber + "," + fromDate + "," + toDate + "," + planEntryDate+ ","+previousPED);

		} finally {
			// The finally block releases statement and connection whether the call succeeded or
			// threw, before the VO is returned or the SystemException escapes.
			close(stmt, conn);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEnrollmentStatusChange");
		}

		// On success the VO holds the input dates passed to its constructor plus the three counts
		// set above.
		return change;
	}

	
	//Retrieve all contracts with next entry date within 45 days and that have been auto enrolled before
	public static List<ContractDetailsVO>  getAllContractsForAutoEnrollmentNext45() throws SystemException {
		
	    // Passed to SystemException so the error names this method.
	    final String methodName = "getAllContractsForAutoEnrollmentNext45";
		
		// Stays null until the result set is seen; with an empty result the caller receives an
		// empty list rather than null.
		List<ContractDetailsVO> returnValue = null;
	    Connection conn = null;
	    PreparedStatement preparedStatement = null;
	    ContractDetailsVO contractDetailsVO;
	    
		   try {
		        	
		        	conn = getDefaultConnection(className, "jdbc/customerService");
		        	
		        	preparedStatement = conn.prepareStatement(SQL_SELECT_ELIGIBLE_CONTRACTS_FOR_AUTO_ENROLLMENT_NEXT_45);
	       
			        ResultSet resultSet = preparedStatement.executeQuery();
			        // Each row becomes one ContractDetailsVO, so a contract that qualified on both
			        // next plan entry dates shows up as two VOs, each with its own calculated plan
			        // entry date.
			        if(resultSet != null) {
			        	returnValue = new ArrayList<>();
			        	// Reused as a temporary for each date column; getDate gives null for SQL
			        	// NULL, and that null is passed straight to the setter.
			        	Date dateReturnedForDatabase = null;
			        	while (resultSet.next()) { 
			        		contractDetailsVO = new ContractDetailsVO();
			        		contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
			        		contractDetailsVO.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
			        		contractDetailsVO.setPlanFrequencyCode(resultSet.getString("PLAN_ENTRY_FREQ_CODE"));
			        		dateReturnedForDatabase = resultSet.getDate("PREV_PLAN_ENTRY_DATE");
			        		contractDetailsVO.setPreviousPlanEntryDate(dateReturnedForDatabase);
			        		dateReturnedForDatabase = resultSet.getDate("NEXT_PLAN_ENTRY_DATE_1");
			        		contractDetailsVO.setNextPlanEntryDate(dateReturnedForDatabase);
			        		dateReturnedForDatabase = resultSet.getDate("NEXT_PLAN_ENTRY_DATE_2");
			        		contractDetailsVO.setNextPlanEntryDate2(dateReturnedForDatabase);
			        		dateReturnedForDatabase = resultSet.getDate("INITIAL_ENROLLMENT_DATE");
			        		contractDetailsVO.setInitialEnrollmentDate(dateReturnedForDatabase);
			        		dateReturnedForDatabase = resultSet.getDate("OPT_OUT_DATE_1");
			        		contractDetailsVO.setOptOutDate(dateReturnedForDatabase);
			        		dateReturnedForDatabase = resultSet.getDate("OPT_OUT_DATE_2");
			        		contractDetailsVO.setOptOutDate2(dateReturnedForDatabase);
			        		// The eligible-employee count comes from a left join, so it is null
			        		// when no earlier run stored one; getString returns null then,
			        		// isNotEmpty is false, and the setter is skipped, leaving whatever
			        		// default the VO holds instead of a 0 from getInt.
			        		if (StringUtils.isNotEmpty(resultSet.getString("NUMBER_OF_ELIGIBLE_EMPLOYEES"))) {
			        			contractDetailsVO.setPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry(resultSet.getInt("NUMBER_OF_ELIGIBLE_EMPLOYEES"));
			        		}
			        		// Either the stored plan entry date or the fallback date chosen in the
			        		// SQL for this row's branch.
			        		dateReturnedForDatabase = resultSet.getDate("CALC_PLAN_ENTRY_DATE");
			        		contractDetailsVO.setCalculatedPlanEntryDate(dateReturnedForDatabase);
			        		returnValue.add(contractDetailsVO);
				        }
			        }
	        }
	        catch(SQLException e) {
	                // The SQLException's text is appended to the message as well as passed as the
	                // cause.
	                throw new SystemException(e,className,methodName, "Problem occurred during call." + e);
	        }
	        finally {
	        	close(preparedStatement,conn);
	        }

		// Connection and statement are already closed here; the list is built only from values
		// copied out of the result set.
		return returnValue;
	}
	
	/** 
	* Retrieve all contracts EC staging
	*/
	public static List<ContractMoneyTypeEligibilityVO> getAllECContracts() throws SystemException {
		
	    // Stays null until the query returns a result set; an empty result gives an empty list.
	    List<ContractMoneyTypeEligibilityVO> returnValue = null;
	    ContractMoneyTypeEligibilityVO contractMoneyTypeEligibilityVO;
	    Connection conn = null;
	    PreparedStatement preparedStatement = null;
	    
	    try { 
	    	conn = getDefaultConnection(className, "jdbc/customerService");
	    	      	
	    	// No parameters are bound, so the same statement text is run on each call and returns
	    	// all flagged EC contracts.
	    	preparedStatement = conn.prepareStatement(SQL_SELECT_EC_CONTRACTS_FOR_45DAY_NOTIFICATION);
	        ResultSet resultSet = preparedStatement.executeQuery();
	        if(resultSet != null){
	        	// Each row yields a VO with only contract id and calculated plan entry date set;
	        	// money types are fetched per contract and date by getECContractWithMoneyTypes.
	        	returnValue = new ArrayList<ContractMoneyTypeEligibilityVO>();
	        	
	        	while (resultSet.next()) { 
	        		contractMoneyTypeEligibilityVO = new ContractMoneyTypeEligibilityVO();
	        		contractMoneyTypeEligibilityVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
	        		// The date copied here is the value a caller can pass as nextPED to
	        		// getECContractWithMoneyTypes for the same contract.
	        		contractMoneyTypeEligibilityVO.setCalculatedPlanEntryDate(resultSet.getDate("CALC_PLAN_ENTRY_DATE"));
	        		returnValue.add(contractMoneyTypeEligibilityVO);
	        	}
	        }
	    }catch(SQLException e){
	            throw new SystemException(e, "Problem occurred during call in getAllECContracts()");
	    }
	    finally {
	    	close(preparedStatement,conn);
	    }
	    
	    return returnValue;
	}
	
	/** 
	* Retrieve the money types of an EC contract for the given plan entry date
	*/
	public static List<ContractMoneyTypeEligibilityVO> getECContractWithMoneyTypes(int contractNumber, Date nextPED) throws SystemException {
	
	    List<ContractMoneyTypeEligibilityVO> returnValue = null;
	    ContractMoneyTypeEligibilityVO contractMoneyTypeEligibilityVO;
	    Connection conn = null;
	    PreparedStatement preparedStatement = null;
	    
	    try {
	    	conn = getDefaultConnection(className, "jdbc/customerService");
	    	      	
	    	preparedStatement = conn.prepareStatement(SQL_SELECT_EC_CONTRACTS_AND_MONEY_TYPES_FOR_45DAY_NOTIFICATION);
	    	// The contract number is bound with setInt, while result ids are read back as
	    	// BigDecimal.
	    	preparedStatement.setInt(1, contractNumber);
	    	// The same date is bound to markers 2 and 3 so the row matches whether the date equals
	    	// next_plan_entry_date_1 or next_plan_entry_date_2.
	    	preparedStatement.setDate(2, getSqlDate(nextPED));
	    	preparedStatement.setDate(3, getSqlDate(nextPED));
	        ResultSet resultSet = preparedStatement.executeQuery();
	        if(resultSet != null){
	        	returnValue = new ArrayList<ContractMoneyTypeEligibilityVO>();
	        	
	        	while (resultSet.next()) { 
	        		contractMoneyTypeEligibilityVO = new ContractMoneyTypeEligibilityVO();
	        		contractMoneyTypeEligibilityVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
	        		// The money type is trimmed of surrounding spaces before it is stored on the
	        		// VO.
	        		contractMoneyTypeEligibilityVO.setMoneyType(resultSet.getString("MONEY_TYPE").trim());
	        		returnValue.add(contractMoneyTypeEligibilityVO);
	        	}
	        }
	    }catch(SQLException e){
	            throw new SystemException(e, "Problem occurred during call in getAllECAndMoneyTypeContracts()");
	    }
	    finally {
	    	close(preparedStatement,conn);
	    }
	    
	    return returnValue;
	}

	/**
	 * Returns the contracts picked by SQL_SELECT_CONTRACTS_WITH_OOD_PASSED for runDate, one VO per
	 * row, with the eligible-employee count an earlier run stored under the OptoutDatePassed
	 * process when one exists. The list is created right after the query runs, so an empty result
	 * gives an empty list.
	 */
	public static List<ContractDetailsVO>  getAllContractsWithOptOutDatePassed(Date runDate) throws SystemException { 
		
        final String methodName = "getAllContractsWithOptOutDatePassed";
        Connection conn = null;
        PreparedStatement stmt = null;
        
        ArrayList<ContractDetailsVO> returnValue = null;
               
        try {
        	 conn = getDefaultConnection(className, "jdbc/customerService");
        	
             stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_WITH_OOD_PASSED);
             // All three markers take the run date: the first limits stored progress rows to those
             // dated after it, the other two test it against the window after opt_out_date_1 and
             // the window after opt_out_date_initial.
             stmt.setDate(1,  getSqlDate(runDate));
             stmt.setDate(2,  getSqlDate(runDate));
             stmt.setDate(3,  getSqlDate(runDate));

             
             ResultSet resultSet = stmt.executeQuery();

             // The list is created after executeQuery returns, so a SQLException thrown before
             // this point leaves nothing to return and surfaces only as the SystemException.
             returnValue = new ArrayList<ContractDetailsVO>();
             
             while (resultSet != null && resultSet.next()) {
            	 ContractDetailsVO contractDetailsVO = new ContractDetailsVO();
            	 
                 contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
                 contractDetailsVO.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
                 contractDetailsVO.setPreviousPlanEntryDate(resultSet.getDate("PREV_PLAN_ENTRY_DATE"));
                 contractDetailsVO.setInitialEnrollmentDate(resultSet.getDate("INITIAL_ENROLLMENT_DATE"));
                 contractDetailsVO.setOptOutDateInitial(resultSet.getDate("OPT_OUT_DATE_INITIAL"));
                 contractDetailsVO.setNextPlanEntryDate(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_1"));
                 contractDetailsVO.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));
                 // The stored count is only copied when non-empty; a null from the left join
                 // leaves the VO's opt-out count setter uncalled.
                 if (StringUtils.isNotEmpty(resultSet.getString("NUMBER_OF_ELIGIBLE_EMPLOYEES"))) {
                	 contractDetailsVO.setPreviouslyCalculatedNumberOfEligibleEmployeesForOptoutDatePassed(resultSet.getInt("NUMBER_OF_ELIGIBLE_EMPLOYEES"));
                 }
                 contractDetailsVO.setCalculatedPlanEntryDate(resultSet.getDate("CALC_PLAN_ENTRY_DATE"));
                 returnValue.add(contractDetailsVO); 
                 
             }
             

        }
        catch(SQLException e) {
                throw new SystemException(e,className,methodName, "Problem occurred during SQL_SELECT_CONTRACTS_WITH_OOD_PASSED  call");
        }
        finally {
        	close(stmt,conn);
        }

        return returnValue;
	}
	
	/**
	 * Returns contracts whose next plan year end lies 30 to 90 days after runDate, with the plan
	 * year end an earlier run stored under AnnualNoticeReminder when one matches, otherwise null
	 * for calcPlanYearEndDate. Only contract id and the two year-end dates are set on each VO.
	 */
	public static List<ContractDetailsVO>  getAllAEContractsWithPlanYearEnd(Date runDate) throws SystemException { 
		
        final String methodName = "getAllContractsWithPlanYearEnd";
        Connection conn = null;
        PreparedStatement stmt = null;
        
        ArrayList<ContractDetailsVO> returnValue = null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(runDate);
        
        
        try {
        	 conn = getDefaultConnection(className, "jdbc/customerService");
        	
             stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_WITH_PLAN_YEAR_END);
             // The run date fills all three markers: the progress CTE window, the comparison that
             // rolls the built plan year end into next year, and the final 90-to-30 day window.
             stmt.setDate(1,  getSqlDate(runDate));
             stmt.setDate(2,  getSqlDate(runDate));
             stmt.setDate(3,  getSqlDate(runDate));

             
             ResultSet resultSet = stmt.executeQuery();

             returnValue = new ArrayList<ContractDetailsVO>();
             
             while (resultSet != null && resultSet.next()) {
            	 ContractDetailsVO contractDetailsVO = new ContractDetailsVO();
            	 
                 contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
                 contractDetailsVO.setNextPlanYearEndDate(resultSet.getDate("next_plan_year_end_date"));
                 contractDetailsVO.setCalcPlanYearEndDate(resultSet.getDate("calc_plan_year_end_date"));
                 returnValue.add(contractDetailsVO); 
                 
             }
             

        }
        catch(SQLException e) {
                throw new SystemException(e,className,methodName, "Problem occurred during SQL_SELECT_CONTRACTS_WITH_PLAN_YEAR_END  call");
        }
        finally {
        	close(stmt,conn);
        }

        return returnValue;
	}
	

	/**
	 * Get all auto enrollment contracts whose opt out date has passed and
	 * whose plan entry date has not passed yet on the given run date.
	 * 
	 * @param 	runDate	The date the check is run for
	 * @return  The matching contracts
	 * @throws 	SystemException
	 */
	

	public static List<ContractDetailsVO>  getAllContractsWithOODPassedAndPEDNotPassed(Date runDate) throws SystemException { 
		
        final String methodName = "getAllContractsWithOptOutDatePassed";
        Connection conn = null;
        PreparedStatement stmt = null;
        
        ArrayList<ContractDetailsVO> returnValue = null;
               
        try {
        	 conn = getDefaultConnection(className, "jdbc/customerService");
        	
             stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_WITH_OOD_PASSED_AND_PED_NOT_PASSED);
             // Only two markers exist here, both window tests; the progress CTE compares stored
             // dates with the database current date instead of the run date.
             stmt.setDate(1,  getSqlDate(runDate));
             stmt.setDate(2,  getSqlDate(runDate));


             ResultSet resultSet = stmt.executeQuery();

             returnValue = new ArrayList<ContractDetailsVO>();

             while (resultSet != null && resultSet.next()) {

            	 ContractDetailsVO contractDetailsVO = new ContractDetailsVO();

                 contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
                 contractDetailsVO.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
                 contractDetailsVO.setPreviousPlanEntryDate(resultSet.getDate("PREV_PLAN_ENTRY_DATE"));
                 contractDetailsVO.setInitialEnrollmentDate(resultSet.getDate("INITIAL_ENROLLMENT_DATE"));
                 contractDetailsVO.setOptOutDateInitial(resultSet.getDate("OPT_OUT_DATE_INITIAL"));
                 contractDetailsVO.setNextPlanEntryDate(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_1"));
                 contractDetailsVO.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));
                 // The stored status-change count is null when no earlier row joined, and the
                 // setter is then skipped so the VO keeps its default.
                 if (StringUtils.isNotEmpty(resultSet.getString("number_of_status_changes"))) {
                	 contractDetailsVO.setPreviousCalculatedNumberOfStatusChanges(resultSet.getInt("number_of_status_changes"));
                 }
                 contractDetailsVO.setCalculatedPlanEntryDate(resultSet.getDate("CALC_PLAN_ENTRY_DATE"));
                 returnValue.add(contractDetailsVO); 

             }
        }
        catch(SQLException e) {
                throw new SystemException(e,className,methodName, "Problem occurred during SQL_SELECT_CONTRACTS_WITH_OOD_PASSED_AND_PED_NOT_PASSED  call");
        }
        finally {
        	close(stmt,conn);
        }

        return returnValue;
	}



	/**
	 * Get deferral percent or dollar amount violation for the specified contract and plan limit
	 * 
	 * @param 	contractNumber	The contract
	 * @return  Count of number of participant whose deferral exceeds the plan limit
	 * @throws 	SystemException
	 */

	public static int getDeferralExceedingPlanLimitCount(int contractNumber, String attributeName, String attributeValue) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingPlanLimitCount");
		}
		
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		// Returned unchanged as 0 when the query yields no row, which is the case when no
		// participant exceeds the limit.
		int violationCount = 0;
		
		// Any attribute name other than the dollar-limit name picks the percent query, including a
		// null name, since equalsIgnoreCase returns false for null.
		String sql = GET_CONTRACT_DEFERRAL_PCT_VIOLATION;
		// The match ignores case, so "deferral annual dollar limit" also selects the amount query,
		// but extra spaces or other wording fall back to the percent query.
		if (StringUtils.equalsIgnoreCase("Deferral annual dollar limit", attributeName)) {
			sql=GET_CONTRACT_DEFERRAL_AMT_VIOLATION;
		}

		

		try {
			
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(sql);  
			preparedStatement.setInt(1, contractNumber);
			// The limit is bound as the caller's string and is compared by the database against
			// the numeric sum of the two deferral columns.
			preparedStatement.setString(2, attributeValue);
	        ResultSet resultSet = preparedStatement.executeQuery();
	        // The query filters on one contract and groups by it, so at most one row comes back;
	        // the loop simply keeps that row's count.
	        while (resultSet.next()) {
	            violationCount = resultSet.getInt("VIOLATION_COUNT");
	        }
					
		} catch (SQLException e) {
			throw new SystemException(e, className, "getDeferralExceedingPlanLimitCount", "Problem occurred during sql call. Input parameters are contractNumber:" + contractNumber + " attributeName: " + attributeName+ " attributeValue: " + attributeValue);

		} finally {
			close(preparedStatement, conn);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDeferralExceedingPlanLimitCount");
		}

		// Debug exit logging runs only after a successful query, since a failure leaves through
		// the SystemException.
		return violationCount;
	}
	
	/**
	 * Returns the auto-enroll dates and codes of one contract, or null when the contract has no
	 * row with AUTO_ENROLL_IND 'Y'. Only the first row is read, so any further rows for the same
	 * contract are ignored.
	 */
	public static ContractDetailsVO getContractAutoEnrollData(int contractNumber)
    throws SystemException {

        final String methodName = "getContractAutoEnrollData";
		ContractDetailsVO returnValue = null;
        Connection conn = null;
        PreparedStatement preparedStatement = null;
       
        try {
        	
        	conn = getDefaultConnection(className, "jdbc/customerService");
        	
        	preparedStatement = conn.prepareStatement(SQL_SELECT_CONTRACT_AUTO_ENROLL_DATA);  
               preparedStatement.setInt(1, contractNumber);
               ResultSet resultSet = preparedStatement.executeQuery();
               
	        // The VO is created only when a row exists; otherwise returnValue stays null, which
	        // callers must check.
	        if(resultSet.next()){
	        	
	        	returnValue = new ContractDetailsVO();  
         		
         		returnValue.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
         		returnValue.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
         		returnValue.setPlanFrequencyCode(resultSet.getString("PLAN_ENTRY_FREQ_CODE"));
         		returnValue.setPreviousPlanEntryDate(resultSet.getDate("PREV_PLAN_ENTRY_DATE"));
         		returnValue.setNextPlanEntryDate(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_1"));
         		returnValue.setNextPlanEntryDate2(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_2"));
         		returnValue.setInitialEnrollmentDate(resultSet.getDate("INITIAL_ENROLLMENT_DATE"));
         		returnValue.setOptOutDateInitial(resultSet.getDate("OPT_OUT_DATE_INITIAL"));
         		returnValue.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));
         		returnValue.setOptOutDate2(resultSet.getDate("OPT_OUT_DATE_2"));
         		
	        }
	                    
        }
        catch(SQLException e){
                throw new SystemException(e,className,methodName, "Problem occurred during call.");
        }
        finally {
        	close(preparedStatement,conn);
        }

		// Null here means the contract is not auto-enrolled or has no contract_auto_enroll row.
		return returnValue;

    }
    
	
	/**
	 * Get all adhoc deferral pending approval counts for current and previous calculation
	 * @return
	 * @throws SystemException
	 */
	public static List<ContractDetailsVO> getAllContractsWithPendingAdhocDeferralApprovals()
			throws SystemException {

		List<ContractDetailsVO> returnValue = null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement(SQL_SELECT_PENDING_ADHOC_DEFFERAL_COUNT);
			ResultSet resultSet = stmt.executeQuery();

			// One VO per contract that passes the PSS filter, including contracts with no pending
			// adhoc instructions, which get a count of 0 from the SQL.
			returnValue = new ArrayList<ContractDetailsVO>();

			while (resultSet != null && resultSet.next()) {

				ContractDetailsVO contractDetailsVO = new ContractDetailsVO();

				contractDetailsVO.setContractId(resultSet
						.getBigDecimal("contract_id"));
				// Only the current count is copied; previous_pending_count is read by the
				// per-contract variant getContractPendingAdhocDeferralCount.
				contractDetailsVO.setAdhocDeferralCount(resultSet
						.getInt("current_pending_count"));
				
				returnValue.add(contractDetailsVO);
				
			}
		}
		catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"getAllContractsWithPendingAdhocDeferrals",
					"Problem occurred during SQL_SELECT_PENDING_ADHOC_DEFFERAL_COUNT  call");
		}
		finally {
			close(stmt, conn);
		}

		return returnValue;
	}

	
	/**
	 * Get all Contribution_instruct_src_code 'CI' deferral pending approval counts for current and previous calculation
	 */
	   public static List<ContractDetailsVO>  getAllContractsWithPendingACIDeferralApprovals() throws SystemException {


              List<ContractDetailsVO> returnValue = null;
		       Connection conn = null;
		       PreparedStatement stmt = null;
		              
		       try {
		        	 conn = getDefaultConnection(className, "jdbc/customerService");
		        	
		             stmt = conn.prepareStatement(SQL_SELECT_PENDING_ACI_DEFFERAL_COUNT);
		             ResultSet resultSet = stmt.executeQuery();

		             // As in the adhoc list, contracts with no pending CI instructions still
		             // appear with a count of 0, so the list size follows the number of qualifying
		             // contracts, not the number of pending approvals.
		             returnValue = new ArrayList<ContractDetailsVO>();

		             while (resultSet != null && resultSet.next()) {

		            	 ContractDetailsVO contractDetailsVO = new ContractDetailsVO();

		                 contractDetailsVO.setContractId(resultSet.getBigDecimal("contract_id"));
		                 // Only the current ACI count is stored; the previous count is read by
		                 // getContractPendingACIDeferralCount.
		                 contractDetailsVO.setAciDeferralCount(resultSet.getInt("current_pending_count"));
		                 returnValue.add(contractDetailsVO); 

		             }
		        }
		        catch(SQLException e) {
		                throw new SystemException(e,className,"getAllContractsWithPendingACIDeferrals", "Problem occurred during SQL_SELECT_PENDING_ACI_DEFFERAL_COUNT  call");
		        }
		        finally {
		        	close(stmt,conn);
		        }

		        return returnValue;
		}   
	   
		/**
		 * Get adhoc pending deferral count for the given contract
		 * @param contractNumber
		 * @return
		 * @throws SystemException
		 */
	   public static ContractDetailsVO getContractPendingAdhocDeferralCount(int contractNumber)throws SystemException {
		   
            // Remains null when the contract is absent from contract_cs or is excluded by its PSS
            // feature, since no row comes back then.
            ContractDetailsVO contractDetailsVO = null;
		    Connection conn = null;
		    PreparedStatement stmt = null;
		    StringBuffer sql = new StringBuffer();
		    sql.append(SQL_SELECT_PENDING_ADHOC_DEFFERAL_COUNT);
		    // The shared query ends with a trailing space after its alias, so appending this WHERE
		    // clause filters the outer select on contract_id; its only marker is this contract id,
		    // since the base query binds no parameters.
		    sql.append("where contract_id = ? ");
	    
		    try {
		        	 conn = getDefaultConnection(className, "jdbc/customerService");
		        	
		             stmt = conn.prepareStatement(sql.toString());
		             // The contract number is marker 1 because the appended clause holds the only
		             // placeholder in the statement.
		             stmt.setInt(1,contractNumber);
		             ResultSet resultSet = stmt.executeQuery();

		             // Contract ids are unique in contract_cs, so at most one row is expected; if
		             // several came back, the loop would keep the last.
		             while (resultSet != null && resultSet.next()) {
		            	 
		            	 contractDetailsVO = new ContractDetailsVO();
		                 contractDetailsVO.setContractId(resultSet.getBigDecimal("contract_id"));
		                 contractDetailsVO.setAdhocDeferralCount(resultSet.getInt("current_pending_count"));
		                 contractDetailsVO.setPreviousCalculatedAdhocDeferralCount(resultSet.getInt("previous_pending_count"));
		             }
		        }
		        catch(SQLException e) {
		                throw new SystemException(e,className,"getContractPendingAdhocDeferralsCount", "Problem occurred during SQL_SELECT_PENDING_ADHOC_DEFFERAL_COUNT  call for contract: " + contractNumber);
		        }
		        finally {
		        	close(stmt,conn);
		        }

		        // Returns both the current pending count and the count stored by an earlier run,
		        // so a caller can compare them; each is 0 when its source is missing.
		        return contractDetailsVO;
		}   
	   
	   /**
	    * Get ACI pending deferral count
	    * @param contractNumber
	    * @return
	    * @throws SystemException
	    */
	   public static ContractDetailsVO getContractPendingACIDeferralCount (int contractNumber)throws SystemException {
		   
           ContractDetailsVO contractDetailsVO = null;
		    Connection conn = null;
		    PreparedStatement stmt = null;
		    StringBuffer sql = new StringBuffer();
		    sql.append(SQL_SELECT_PENDING_ACI_DEFFERAL_COUNT);
		    // Same technique as the adhoc variant: the WHERE clause is appended after the query's
		    // trailing space and its marker is the only one in the statement.
		    sql.append("where contract_id = ? ");
	    
		    try {
		        	 conn = getDefaultConnection(className, "jdbc/customerService");
		        	
		             stmt = conn.prepareStatement(sql.toString());
		             stmt.setInt(1,contractNumber);
		             ResultSet resultSet = stmt.executeQuery();

		             while (resultSet != null && resultSet.next()) {
		            	 
		            	 contractDetailsVO = new ContractDetailsVO();
		                 contractDetailsVO.setContractId(resultSet.getBigDecimal("contract_id"));
		                 contractDetailsVO.setAciDeferralCount(resultSet.getInt("current_pending_count"));
		                 // Both counts come back from the SQL already defaulted to 0 when missing,
		                 // so getInt never has to handle a SQL NULL here.
		                 contractDetailsVO.setPreviousCalculatedAciDeferralCount(resultSet.getInt("previous_pending_count"));
		             }
		        }
		        catch(SQLException e) {
		                throw new SystemException(e,className,"getContractPendingACIDeferralCount", "Problem occurred during SQL_SELECT_PENDING_ACI_DEFFERAL_COUNT  call for contract: " + contractNumber);
		        }
		        finally {
		        	close(stmt,conn);
		        }

		        // Null when the contract has no row in the filtered result, otherwise a VO
		        // carrying the current and previous ACI counts.
		        return contractDetailsVO;
		}   
	    
	/**
	 * Get deferral percent violation and deferral amount violation for the specified contract and plan limit
	 * 
	 * @param 	contractNumber	The contract
	 * @return  Count of number of participant whose deferral percent and amount  exceeding respective plan limit
	 * @throws 	SystemException
	 */

	public static int getDeferralExceedingBothPlanLimitsCount(int contractNumber, int percentLimit, int amountLimit) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingBothPlanLimitsCount");
		}
		
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		// Stays 0 when no participant exceeds both limits, because the grouped query then returns
		// no row.
		int violationCount = 0;

		try {
			
			conn = getDefaultConnection(className, "jdbc/customerService");
			// Unlike getDeferralExceedingPlanLimitCount, both limits are applied together, so a
			// participant counts only if the percent sum and the amount sum each exceed their
			// limit.
			preparedStatement = conn.prepareStatement(GET_CONTRACT_DEFERRAL_PERCENT_AND_AMT_VIOLATION);  
			preparedStatement.setInt(1, contractNumber);
			// Both limits are bound as int, so the percent limit takes whole numbers only, for
			// example 10 rather than 10.5.
			preparedStatement.setInt(2, percentLimit);
			preparedStatement.setInt(3, amountLimit);
	        ResultSet resultSet = preparedStatement.executeQuery();
	        // At most one row is returned for the single grouped contract; the loop keeps its
	        // count.
	        while (resultSet.next()) {
	            violationCount = resultSet.getInt("VIOLATION_COUNT");
	        }
					
		} catch (SQLException e) {
			throw new SystemException(e, className, "getDeferralExceedingBothPlanLimitsCount", "Problem occurred during sql call. Input parameters are contractNumber:" + contractNumber + " percent limit: " + percentLimit+ " dollar limit: " + amountLimit);

		} finally {
			close(preparedStatement, conn);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDeferralExceedingBothPlanLimitsCount");
		}

		return violationCount;
	}
	
	/**
	 * Get all contracts with EZ start selected
	 * @return
	 * @throws SystemException
	 */
	public static List<ContractDetailsVO> getEZStartContractData()
    throws SystemException {

        final String methodName = "getEZStartContractData";
		
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        // Created before the query, so an empty result gives an empty list and this method never
        // returns null.
        List<ContractDetailsVO> detailsList = new ArrayList<ContractDetailsVO>();
        ContractDetailsVO contractDetailsVO=null;
       
        try {
        	
        	conn = getDefaultConnection(className, "jdbc/customerService");
        	
        	preparedStatement = conn.prepareStatement(EZSTART_SELECTED);  
               ResultSet resultSet = preparedStatement.executeQuery();
               
	        // Only the contract id is copied; every other VO field is left at its default.
	        while(resultSet.next()){
	        	
	        	contractDetailsVO= new ContractDetailsVO();  
	        	contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
         		detailsList.add(contractDetailsVO);
         		
	        }
	                    
        }
        catch(SQLException e){
                throw new SystemException(e,className,methodName, "Problem occurred during call.");
        }
        finally {
        	close(preparedStatement,conn);
        }

		return detailsList;

    }
	
	/**
	 * Get auto enrollment data of all auto enroll contracts
	 * @return
	 * @throws SystemException
	 */
	public static List<ContractDetailsVO> getContractAutoEnrollData()
    throws SystemException {

        final String methodName = "getContractAutoEnrollData";
        // Created up front, so this overload returns an empty list rather than null when no
        // contract is auto-enrolled.
        List<ContractDetailsVO> detailsList = new ArrayList<ContractDetailsVO>();
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ContractDetailsVO contractDetailsVO;
        try {
        	
        	conn = getDefaultConnection(className, "jdbc/customerService");
        	
        	preparedStatement = conn.prepareStatement(SQL_SELECT_EMPLOYEE_CONTRACT_AUTO_ENROLL_DATA);  
               ResultSet resultSet = preparedStatement.executeQuery();
               
	        // Copies the same columns as the single-contract overload, including the initial
	        // opt-out date, for every contract with AUTO_ENROLL_IND 'Y'.
	        while(resultSet != null && resultSet.next()){
	        	
	        	contractDetailsVO= new ContractDetailsVO();  
         		contractDetailsVO.setContractId(resultSet.getBigDecimal("CONTRACT_ID"));
         		contractDetailsVO.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
         		contractDetailsVO.setPlanFrequencyCode(resultSet.getString("PLAN_ENTRY_FREQ_CODE"));
         		contractDetailsVO.setPreviousPlanEntryDate(resultSet.getDate("PREV_PLAN_ENTRY_DATE"));
         		contractDetailsVO.setNextPlanEntryDate(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_1"));
         		contractDetailsVO.setNextPlanEntryDate2(resultSet.getDate("NEXT_PLAN_ENTRY_DATE_2"));
         		contractDetailsVO.setInitialEnrollmentDate(resultSet.getDate("INITIAL_ENROLLMENT_DATE"));
         		contractDetailsVO.setOptOutDateInitial(resultSet.getDate("OPT_OUT_DATE_INITIAL"));
         		contractDetailsVO.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));
         		contractDetailsVO.setOptOutDate2(resultSet.getDate("OPT_OUT_DATE_2"));
         		detailsList.add(contractDetailsVO);
	        }
	                    
        }
        catch(SQLException e){
                throw new SystemException(e,className,methodName, "Problem occurred during call.");
        }
        finally {
        	close(preparedStatement,conn);
        }

		return detailsList;

    }
    
	
}
