/*
 * Moves the plan settings of one contract between the customer service database and a PlanData
 * object. Reading starts at loadReadOnlyData or loadReadWriteData, which call a chain of loaders.
 * Each loader opens its own connection, runs one query keyed by contract or plan id, copies the
 * columns into PlanData or a value object, and closes the connection in a finally block. Saving
 * starts at savePlan, which asks PlanData which field groups changed and calls only the matching
 * writers, mostly update-then-insert upserts, then records a history event with one detail row per
 * change. SQL errors become SystemException, and handler errors pass through handleDAOException.
 */
package com.teldelor.pension.service.contract.dao;
import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.contract.report.dao.SystematicWithdrawalDAO;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantPlanUpdateVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataHistoryEvent;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleOption;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleVO;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.plan.valueobject.IrsAnnualMaximums;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.util.JdbcHelper;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.sql.DataSource;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class PlanDAO extends ReportServiceBaseDAO {

    /**
     * Passed as the caller name to every connection lookup and to each SystemException and
     * handleDAOException call, so logged failures point back to this class.
     */
    private static final String className = PlanDAO.class.getName();

	/**
	 * Holds the same value that savePlanHistoryEvents writes as the source channel code of every
	 * plan change history event it inserts.
	 */
	private static final String PS_APPLICATION_ID = "PS";
	/**
	 * Money type group that the vesting schedule query leaves out, together with the employee
	 * group, so money types in either group never get a row in the vesting grid.
	 */
	private static final String MONEY_TYPE_UNVESTED_MONEY_TYPE_GROUP = "UM";

    // ACI DB 2 Date format
    private static SimpleDateFormat aciDBDateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.US);

    /**
     * Month/day/year counterpart of the year-month-day pattern above. Both patterns are fixed to
     * the US locale rather than the server default.
     */
    private static SimpleDateFormat aciDisplayDateFormat = new SimpleDateFormat("MM/dd/yyyy",
            Locale.US);

	/**
	 * Employee money type group. findPlanVestingSchedules skips money types in this group,
	 * compared without regard to case, and the vesting schedule query excludes it by literal.
	 */
	private static final String MONEY_TYPE_EMPLOYEE_MONEY_TYPE_GROUP = "EE";

	/**
	 * Lists every contract whose usage code is '4', each paired with the lookup description of
	 * plan type '457'. The two tables are linked only through constant filters, so every returned
	 * row carries the same description. getAdditional457B turns these rows into a map from
	 * contract id to description.
	 */
	private static final String SQL_SELECT_ADDITIONAL_457B = "SELECT " +
			"u.contract_id contract_id, "
			+ "lu.lookup_desc plan_type_description "
			+ "FROM EZK100.contract_usage u, "
			+ "EZK100.lookup lu "
			+ "WHERE u.contract_usage_code = '4' "
			+ "AND lu.lookup_code = '457' "
			+ "AND lu.lookup_type_name = 'PLAN_TYPE_CODE'";

	/**
	 * The '@' is a slot for a list of bind markers, one per field name, built at run time.
	 * findPlanLastUpdatedDate builds the same text and fills the slot, so two names give 'in ( ?,?
	 * )', with the contract id bound to the first marker.
	 */
	private static final String SQL_SELECT_PLAN_LAST_UPDATED_DATE = "SELECT max(created_ts) "
			+ "FROM EZK100.contract_cs cc "
			+ "LEFT OUTER JOIN EZK100.plan p "
			+ "ON cc.plan_id = p.plan_id "
			+ "LEFT OUTER JOIN EZK100.plan_change_history_detail pchd "
			+ "ON pchd.plan_id = p.plan_id "
			+ "WHERE contract_id = ? "
			+ "and pchd.field_name in ( @ )";

	/**
	 * Reads every standard vesting schedule for service years 0 through 6 and forces year 6 to a
	 * full 100 percent, whatever the table holds. Ordering by schedule code and then year keeps
	 * the rows of each schedule together and ascending, which the grouping loop in
	 * findVestingScheduleOptions depends on.
	 */
	private static final String SQL_SELECT_VESTING_SCHEDULE_OPTIONS =
			"SELECT SVS.STD_VESTING_SCHEDULE_CODE, "
					+ "SVS.STD_VESTING_SCHEDULE_DESC, "
					+ "SVS.YEARS_OF_SERVICE, "
					+ "CASE WHEN SVS.YEARS_OF_SERVICE = 6 THEN 100.0000 ELSE SVS.PERCENT_VESTED END AS PERCENT_VESTED "
					+ "FROM EZK100.STANDARD_VESTING_SCHEDULE SVS "
					+ "WHERE SVS.YEARS_OF_SERVICE <= 6 "
					+ "ORDER BY STD_VESTING_SCHEDULE_CODE, YEARS_OF_SERVICE "
					+ "FOR fetch only";

	/**
	 * Returns one row per address of the client that owns the given contract. The outer join to
	 * the state table leaves state_name null when the address has no state code or an unknown one.
	 */
	private static final String SQL_SELECT_ADDRESSES =
			"SELECT ca.addr_line1, "
			+ "ca.addr_line2, "
			+ "ca.city_name, "
			+ "ca.state_code, "
			+ "s.state_name AS state_name, "
			+ "ca.zip_code, "
			+ "ca.address_type_code "
			+ "FROM EZK100.client_address ca "
			+ "INNER JOIN EZK100.contract_cs cc "
			+ "ON (ca.client_id = cc.client_id "
			+ "AND cc.contract_id = ?) "

			+ " LEFT OUTER JOIN EZK100.state s "
			+ "ON ca.state_code = s.state_code "

			+ " FOR FETCH ONLY";

	// Read_ONLY Details
	private static final String SQL_SELECT_MONEY_TYPES_FOR_HARDSHIP_WITHDRAWALS =
			"SELECT rtrim(wmt.money_type_id) AS money_type_id "
					+ "FROM EZK100.withdrawal_money_type wmt, "
					+ "EZK100.contract_cs cc "
					+ "WHERE wmt.contract_id = cc.contract_id "
					+ "AND wmt.withdrawal_reason_code = 'HA' "
					+ "AND cc.contract_id = ?";

	/**
	 * Selects the trimmed ids of the contract's money types whose loans flag is 'Y'. The rtrim
	 * strips padding from the fixed-width column, so the ids compare equal to plain Java strings.
	 */
	private static final String SQL_SELECT_MONEY_TYPES_FOR_LOANS = "SELECT rtrim(cmt.money_type_id) AS money_type_id "
			+ "FROM EZK100.contract_money_type cmt "
			+ "WHERE cmt.loans_allowed_ind = 'Y' "
			+ "AND cmt.contract_id = ? FOR fetch only";

	/**
	 * Finds the earliest eligibility date among all employees of the contract. MIN over no rows
	 * still returns one row holding null, so a contract without employees gives null rather than
	 * an empty result.
	 */
	private static final String SQL_SELECT_MINIMUM_EMPLOYEE_ELIGIBILITY_DATE =
			"SELECT MIN(eligibility_date) AS minimum_eligibility_date "
					+ "FROM EZK100.employee_contract "
					+ "WHERE contract_id = ?";


	/**
	 * Finds other contracts, never the one being validated, whose client has the same employer tax
	 * id and whose plan has the same plan number. No rows means the pair is unique, and each row
	 * names one clashing contract.
	 */
	private static final String SQL_SELECT_EMPLOYER_TAX_IDENTIFICATION_NUMBER_AND_PLAN_NUMBER_ARE_UNIQUE =
			"SELECT CC.CONTRACT_ID "
					+ "FROM EZK100.CLIENT_WEB C, "
					+ "EZK100.CONTRACT_CS CC, "
					+ "EZK100.PLAN P "
					+ "WHERE C.CLIENT_ID = CC.CLIENT_ID "
					+ "AND CC.PLAN_ID = P.PLAN_ID "
					+ "AND CC.CONTRACT_ID != ? "
					+ "AND C.EMPLOYER_TAX_ID_NUMBER = ? "
					+ "AND P.PLAN_NUMBER = ? "
					+ "FOR FETCH ONLY ";

	/**
	 * Fetches the fixed plan and client facts of one contract in a single row. The plan type
	 * description falls back to the raw code when the lookup has no entry. The 'HA' and 'PD' flags
	 * are 'Y' only when a product feature of the contract offers that reason today, and
	 * subtracting a day makes the feature's end date exclusive. plan_initialized_ind is 'Y' once
	 * any unvested money option row exists. Outer joins keep the row when plan, state, industry or
	 * organization data are missing.
	 */
	private static final String SQL_SELECT_READ_ONLY_DATA =
			"SELECT c.client_name, "
			+ "it.industry_type_code, "
			+ "it.industry_type_description, "
			+ "ot.organization_type_code, "
			+ "ot.organization_type_description, "
			+ "cc.effective_date, "
			+ "p.plan_type_code, "
			+ "p.plan_year_end, "
			+ "cc.contract_issued_state_code, "
			+ "s.state_name AS contract_issued_state_name, "
			+ "p.permitted_disparity_ind, "
			+ "c.client_id, "
			+ "p.plan_id, "
			+ "p.multi_elig_rule_per_mt_ind, "
			+ "p.rover_til_elig_rqmt_met_ind, "
			+ "p.plan_auto_enrollment_ind, "
			+ "p.indv_security_inv_allowed_ind, "
			+ "p.qdia_impose_restriction_ind, "
			+ "p.qdia_restriction_desc, "
			+ "p.vesting_comp_period_code, "
			+ "p.multi_vest_schedule_per_mt_ind, "
			+ "p.catch_up_cont_allowed_ind, "
			+ "p.plan_aci_allowed_ind, "
			+ "p.base_plan_entry_date, "
			+ "p.irc_qaca_ind, "
			+ "p.ninety_day_wtd_election_ind, "
			+ "p.plan_ae_default_deferral_pct, "
			+ "p.plan_ae_effective_date, "
			+ "cc.teldelor_company_id, "
			+ "cc.product_id, "

			+ "CASE "
			+ "WHEN EXISTS (SELECT * "
			+ "FROM EZK100.lookup lu "
			+ "WHERE lu.lookup_code = p.plan_type_code "
			+ "AND lu.lookup_type_name = 'PLAN_TYPE_CODE') "
			+ "THEN (SELECT lu.lookup_desc "
			+ "FROM EZK100.lookup lu "
			+ "WHERE lu.lookup_code = p.plan_type_code "
			+ "AND lu.lookup_type_name = 'PLAN_TYPE_CODE') "
			+ "ELSE p.plan_type_code "
			+ "END AS plan_type_description, "
			+ "CASE "
			+ "WHEN 'HA' IN (SELECT wr.withdrawal_reason_code "
			+ "FROM EZK100.withdrawal_reason wr, "
			+ "EZK100.product_withdrawal_reason pwr, "
			+ "EZK100.contract_product_feature cpf "
			+ "WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code "
			+ "AND pwr.product_feature_type_code = cpf.product_feature_type_code "
			+ "AND CURRENT_DATE BETWEEN cpf.effective_date AND (cpf.end_date - 1 day) "
			+ "AND cpf.contract_id = cc.contract_id "
			+ "AND pwr.product_id = cc.product_id) "
			+ "THEN 'Y' "
			+ "ELSE 'N' "
			+ "END AS allow_hardships_ind, "
			+ "CASE "
			+ "WHEN 'PD' IN (SELECT wr.withdrawal_reason_code "
			+ "FROM EZK100.withdrawal_reason wr, "
			+ "EZK100.product_withdrawal_reason pwr, "
			+ "EZK100.contract_product_feature cpf "
			+ "WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code "
			+ "AND pwr.product_feature_type_code = cpf.product_feature_type_code "
			+ "AND CURRENT_DATE between cpf.effective_date and (cpf.end_date - 1 day) "
			+ "AND cpf.contract_id = cc.contract_id "
			+ "AND pwr.product_id = cc.product_id) "
			+ "THEN 'Y' "
			+ "ELSE 'N' "
			+ "END AS allow_early_retirement_ind, "
			+ "CASE "
			+ "WHEN EXISTS (SELECT pumo.plan_id FROM EZK100.plan_unvested_money_option pumo "
			+ "WHERE pumo.plan_id = p.plan_id) "
			+ "THEN 'Y' "
			+ "ELSE 'N' "
			+ "END AS plan_initialized_ind, "
			+ "CASE WHEN EXISTS (SELECT cpf.contract_id "
			+ "FROM EZK100.contract_product_feature cpf "
			+ "WHERE LTRIM(RTRIM(product_feature_type_code)) = 'LRK01' "
			+ "AND cpf.contract_id = cc.contract_id "
			+ "AND CURRENT DATE BETWEEN effective_date AND end_date) "
			+ "THEN 'Y' "
			+ "ELSE 'N' "
			+ "END AS jh_does_record_keeping "
			+ "FROM EZK100.client c "
			+ "LEFT OUTER JOIN EZK100.industry_type it "
			+ "ON c.industry_type_code = it.industry_type_code "
			+ "LEFT OUTER JOIN EZK100.organization_type ot "
			+ "ON c.organization_type_code = ot.organization_type_code, "
			+ "EZK100.contract_cs cc "
			+ "LEFT OUTER JOIN EZK100.plan p "
			+ "ON cc.plan_id = p.plan_id "
			+ "LEFT OUTER JOIN EZK100.state s "
			+ "ON cc.contract_issued_state_code = s.state_code "
			+ "WHERE c.client_id = cc.client_id "
			+ "AND cc.contract_id = ?";

	/**
	 * Fetches the editable plan settings of one contract. The common table expression pairs each
	 * contract with its client's tax id and other-organization text. Every other table is outer
	 * joined, so missing vesting, distribution, hardship or loan rows give nulls instead of
	 * dropping the contract. Each loan type code gets its own alias of plan_loan, so the three
	 * amortization periods arrive as separate columns of one row.
	 */
	private static final String SQL_SELECT_READ_WRITE_DATA = " with contract_info (contract_id,plan_id,employer_tax_id_number,organization_type_other_text) "
            + "as  (select cc.contract_id,cc.plan_id,c.employer_tax_id_number,c.organization_type_other_text "
            + " FROM EZK100.client c, EZK100.contract_cs cc "
            + "  WHERE c.client_id = cc.client_id "
            + "  ) "
            + " SELECT p.safe_harbor_plan_ind, cc.employer_tax_id_number, p.plan_number, p.plan_legal_name "
            + "       ,p.plan_effective_date, cc.organization_type_other_text, p.payroll_frequency_ind, p.loans_allowed_ind, "
            + "p.invol_withdrawals_allowed_ind "
            + "       ,p.minimum_loan_amt, p.maximum_loan_amt, p.maximum_loan_pct, p.participant_concur_loan_count, p.loan_interest_over_prime_amt "
            + "       ,p.spousal_consent_reqd_ind, p.multi_elig_rule_per_mt_ind, p.rover_til_elig_rqmt_met_ind, p.subseq_elig_comp_period_code "
            + "       ,p.plan_auto_enrollment_ind, p.indv_security_inv_allowed_ind, p.qdia_impose_restriction_ind, p.qdia_restriction_desc "
            + "       ,p.vesting_comp_period_code, p.multi_vest_schedule_per_mt_ind, p.catch_up_cont_allowed_ind, p.plan_aci_allowed_ind "
            + "       ,p.base_plan_entry_date, p.irc_qaca_ind, p.ninety_day_wtd_election_ind, p.plan_ae_default_deferral_pct, p.plan_ae_effective_date, p.plan_entry_date_basis_code "
            + "       ,pvm.service_credit_method_ind, pvm.vesting_hours_of_service, pwd.qbad_ind "
            + "       ,(SELECT pre.retirement_age FROM EZK100.plan_retirement_eligibility pre "
            + "           WHERE pre.plan_id = cc.plan_id AND pre.retirement_ctgy_code = 'RE') AS normal_retirement_age "
            + "       ,(SELECT pre.retirement_age FROM EZK100.plan_retirement_eligibility pre "
            + "           WHERE pre.plan_id = cc.plan_id AND pre.retirement_ctgy_code = 'PD') AS early_retirement_age "
            + "       ,pwr.withdrawal_min_amt, pwr.withdrawal_max_amt, pwr.withdrawal_basis_ind, pwr.eedef_earnings_allowed_ind, "
            + "plgp.max_amortization_years AS general_purpose_amortization "
            + "       ,plh.max_amortization_years AS hardship_amortization, plpr.max_amortization_years AS primary_residence_amortization "
            + "  FROM contract_info cc "
            + "  LEFT OUTER JOIN EZK100.plan p ON cc.plan_id = p.plan_id "
            + "  LEFT OUTER JOIN EZK100.plan_vesting_method pvm ON p.plan_id = pvm.plan_id "
            + "  LEFT OUTER JOIN EZK100.plan_withdrawal_distribution pwd ON cc.plan_id = pwd.plan_id "
            + "  LEFT OUTER JOIN EZK100.plan_withdrawal_reason pwr ON cc.plan_id = pwr.plan_id AND pwr.withdrawal_reason_code = 'HA' "
            + "  LEFT OUTER JOIN EZK100.plan_loan plgp ON p.plan_id = plgp.plan_id AND plgp.loan_type_code = 'GP' "
            + "  LEFT OUTER JOIN EZK100.plan_loan plh ON p.plan_id = plh.plan_id AND plh.loan_type_code = 'HA' "
            + "  LEFT OUTER JOIN EZK100.plan_loan plpr ON p.plan_id = plpr.plan_id AND plpr.loan_type_code = 'PR' "
            + "  WHERE cc.contract_id = ? ";

	/**
	 * Returns the unvested money option codes of the contract's plan, each with its default flag.
	 * A plan can hold several rows, one per option.
	 */
	private static final String SQL_SELECT_UNVESTED_MONEY_OPTIONS =
			"SELECT pumo.unvested_money_option_code, pumo.default_option_ind "
					+ "FROM EZK100.contract_cs cc, "
					+ "EZK100.plan_unvested_money_option pumo "
					+ "WHERE cc.plan_id = pumo.plan_id "
					+ "AND cc.contract_id = ?";

	/**
	 * Returns one row per eligibility-enabled money type (service feature 'EC'), with its plan
	 * entry requirement if one exists. Grouping collapses the money type history rows. The HAVING
	 * clause keeps only money types whose latest history end date is today or later. A money type
	 * without history has a null max, fails the test and is dropped.
	 */
	private static final String SQL_SELECT_MONEY_TYPE_ELIGIBILITY_CRITERIAS =
			"SELECT rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, max(end_effective_date) as money_type_end_date, "
			+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, rtrim(cmt.money_type_id) AS money_type_id, rtrim(cmt.money_type_category_code) as money_type_category_code, "
			+ "per.plan_entry_frequency_ind, per.service_credit_method_ind, per.immediate_eligibility_ind, per.minimum_age, per.eligibility_service_hour, "
			+ "per.eligibility_service_period, per.period_of_service_unit_code, per.part_time_eligibility_ind, per.plan_id "
			+ "FROM EZK100.contract_money_type cmt "
			+ "INNER JOIN EZK100.service_feature_attribute sfa "
			+ "        ON cmt.money_type_id = sfa.service_feature_attr_code "
			+ "AND sfa.service_feature_code = 'EC' "

			// Eligibility
			+ "LEFT  JOIN EZK100.plan_entry_requirement per "
			+ "ON per.plan_id = cmt.contract_id "
			+ "AND per.money_type_id = cmt.money_type_id "

	        + "LEFT  JOIN EZK100.contract_money_type_history cmh "
	        + "ON cmh.contract_id = cmt.contract_id "
	        + "AND cmh.money_type_id = cmt.money_type_id "

			+ " WHERE cmt.contract_id = ?  "
			+ " GROUP BY  cmt.contract_money_type_short_name, cmt.money_type_id"
			+ "  , cmt.contract_money_type_long_name, cmt.money_type_category_code, per.plan_entry_frequency_ind, per.service_credit_method_ind, "
			+ "per.immediate_eligibility_ind, per.minimum_age, per.eligibility_service_hour, per.eligibility_service_period, per.period_of_service_unit_code, "
			+ "per.part_time_eligibility_ind, per.plan_id "
			+ "HAVING max(end_effective_date) >= current_date "
			+ " ORDER BY contract_money_type_short_name ";

	/**
	 * Returns one row per eligibility-enabled money type of the contract. The outer join to the
	 * exclusion table leaves the flags and ex.plan_id null for money types with no saved
	 * exclusions.
	 */
	private static final String SQL_SELECT_MONEY_TYPE_EXCLUDED_EMPLOYEES =
			"SELECT ex.plan_id, rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, rtrim(cmt.money_type_id) AS money_type_id, ex.union_ee_excl_ind, "
			+ "ex.non_resident_alien_excl_ind, ex.highly_compensated_ee_excl_ind, ex.leased_ee_excl_ind, ex.other_ind "
			+ "FROM EZK100.contract_money_type cmt INNER JOIN EZK100.contract_cs c ON cmt.contract_id = c.contract_id "
			+ "INNER JOIN EZK100.service_feature_attribute sfa ON cmt.money_type_id = sfa.service_feature_attr_code AND sfa.service_feature_code = 'EC' "
			+ "LEFT  JOIN EZK100.plan_money_type_employee_exclusion ex ON ex.plan_id = c.plan_id AND ex.money_type_id = cmt.money_type_id "
			+ "WHERE cmt.contract_id = ?  ORDER BY contract_money_type_short_name";

	/**
	 * Returns which of the four reason codes 'DE', 'RE', 'DI' and 'PD' the plan limits to fully
	 * vested money, judged by a 'Y' flag.
	 */
	private static final String SQL_SELECT_FULLY_VESTED_WITHDRAWAL_REASONS = "SELECT pwr.withdrawal_reason_code "
			+ "FROM EZK100.contract_cs cc, "
			+ "EZK100.plan_withdrawal_reason pwr "
			+ "WHERE cc.plan_id = pwr.plan_id "
			+ "AND pwr.fully_vested_money_only_ind = 'Y' "
			+ "AND pwr.withdrawal_reason_code IN ('DE', 'RE', 'DI', 'PD') "
			+ "AND cc.contract_id = ?";

	/**
	 * Builds a vesting grid for the contract's money types that are current today and outside the
	 * 'UM' and 'EE' groups. The derived table supplies each distinct service year up to 6. A money
	 * type with saved schedule rows matches only its row for each year, while one without any gets
	 * a row for every year with a null percent. Fully vested types report code 'FV' and 100
	 * percent. Ordering by short name and year lets loadVestingSchedules group rows by change of
	 * name.
	 */
	private static final String SQL_SELECT_VESTING_SCHEDULES = "SELECT rtrim(cmt.money_type_category_code) AS money_type_category_code, "
			+ "rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
			+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
			+ "rtrim(cmt.money_type_id) AS money_type_id, "
			+ "cmth.fully_vested_ind, "
			+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'FV' WHEN pvs.std_vesting_schedule_code IS NULL THEN '' ELSE pvs.std_vesting_schedule_code END AS std_vesting_schedule_code, "
			+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'Fully Vested' WHEN pvs.std_vesting_schedule_code IS NULL THEN '' "
			+ "ELSE (SELECT svs.std_vesting_schedule_desc FROM EZK100.standard_vesting_schedule svs WHERE years_of_service = 0 AND svs.std_vesting_schedule_code = pvs.std_vesting_schedule_code) END AS std_vesting_schedule_desc, "
			+ "years_of_service.year, "
			+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 100.000 WHEN pvs.std_vesting_schedule_code IS null THEN null ELSE pvs.percent_vested END AS percent_vested "
			+ "FROM EZK100.contract_money_type_history cmth, "
			+ "EZK100.money_type mt, "
			+ "(SELECT years_of_service AS year FROM EZK100.standard_vesting_schedule svs WHERE years_of_service <= 6 GROUP BY years_of_service) AS years_of_service, "
			+ "EZK100.contract_money_type cmt "
			+ "LEFT OUTER JOIN EZK100.plan_vesting_schedule pvs ON pvs.money_type_id = cmt.money_type_id AND pvs.contract_id = cmt.contract_id "
			+ "WHERE cmth.contract_id = cmt.contract_id "
			+ "AND cmth.money_type_id = cmt.money_type_id "
			+ "AND cmt.money_type_id = mt.money_type_code "
			+ "AND CURRENT DATE BETWEEN cmth.start_effective_date AND (cmth.end_effective_date - 1 day) "
			+ "AND mt.money_type_group NOT IN ('UM', 'EE') "
			+ "AND cmt.contract_id = ? "
			+ "AND ((pvs.years_of_service = years_of_service.year) OR (pvs.years_of_service IS NULL)) "
			+ "ORDER BY contract_money_type_short_name, years_of_service";

	// Read-Write Details
	private static final String SQL_UPDATE_PLAN = "UPDATE EZK200.plan_web "
			+ "SET plan_legal_name = ?, "
			+ "plan_number = ?, "
			+ "plan_effective_date = ?, "
			+ "payroll_frequency_ind = ?, "

			+ "safe_harbor_plan_ind = ?, "
			+ "spousal_consent_reqd_ind = ?, "

			+ "invol_withdrawals_allowed_ind = ?, "

			/*
			 * begin loan fields
			 */
			+ "minimum_loan_amt = ?, "
			+ "maximum_loan_amt = ?, "
			+ "maximum_loan_pct = ?, "
			+ "participant_concur_loan_count = ?, "
			+ "loan_interest_over_prime_amt = ?, "
			/*
			 * end loan fields
			 */

			/*
			 * eligibility fields
			 */

			+ "multi_elig_rule_per_mt_ind = ?, "
			+ "rover_til_elig_rqmt_met_ind = ?, "
			+ "subseq_elig_comp_period_code = ?, "
			+ "plan_auto_enrollment_ind = ?, "
			+ "indv_security_inv_allowed_ind = ?, "
			+ "qdia_impose_restriction_ind = ?, "
			+ "qdia_restriction_desc = ?, "
			+ "vesting_comp_period_code = ?, "
			+ "multi_vest_schedule_per_mt_ind = ?, "
			+ "catch_up_cont_allowed_ind = ?, "
			+ "plan_aci_allowed_ind= ?, "
			+ "base_plan_entry_date = ?, " // plan entry date
			+ "irc_qaca_ind = ?, "
			+ "ninety_day_wtd_election_ind = ?, "
			+ "plan_ae_default_deferral_pct= ?, "
			+ "plan_ae_effective_date = ?, "

			+ "loans_allowed_ind = ?, "

			+ "plan_entry_date_basis_code = ? "

			+ "WHERE plan_id = ?";

	/**
	 * Gives one JDBC type per bind marker of the plan_web update, 31 in all, in the exact order of
	 * the params array in savePlanData. Position 24 is the DATE for base_plan_entry_date, and the
	 * final INTEGER is the plan id in the WHERE clause. Adding a column means inserting a type at
	 * the matching position in both places, or values get bound with the wrong type.
	 */
	private static final int[] SQL_UPDATE_PLAN_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.CHAR,
			Types.CHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR,
			Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.DATE,
			Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DATE, Types.CHAR, Types.CHAR, Types.INTEGER };

	private static final String SQL_UPDATE_QBAD = "UPDATE EZK100.plan_withdrawal_distribution "
			+ "SET qbad_ind = ? " + " WHERE plan_id = ?";
	/**
	 * Types for the qbad_ind update: the 'Y' or 'N' flag first, then the plan id.
	 */
	private static final int[] SQL_UPDATE_QBAD_TYPES = { Types.CHAR, Types.INTEGER };

	// Unvested Money Options
	private static final String SQL_DELETE_UNVESTED_MONEY_OPTION = "DELETE FROM EZK100.plan_unvested_money_option "
			+ "WHERE plan_id = ?";

	private static final String SQL_INSERT_UNVESTED_MONEY_OPTION = "INSERT INTO EZK100.plan_unvested_money_option "
			+ "(plan_id, unvested_money_option_code, default_option_ind) " + "VALUES (?, ?, ?)";
	/**
	 * Types for each unvested option insert in saveUnvestedOptions: plan id, option code, then the
	 * 'Y' or 'N' default flag.
	 */
	private static final int[] SQL_INSERT_UNVESTED_MONEY_OPTION_TYPES = { Types.INTEGER, Types.VARCHAR, Types.CHAR };

	// Client Details (Tax ID and Organization Type Other Text)

	private static final String SQL_CHECK_IF_CLIENT_EXISTS_IN_CLIENT_WEB = "SELECT CLIENT_ID "
			+ "FROM EZK100.client_web "
			+ "WHERE client_id=? "
			+ "for read only";

	private static final String SQL_INSERT_INTO_CLIENT_WEB = "INSERT INTO EZK100.client_web "
			+ "(client_id, employer_tax_id_number, organization_type_other_text) " + "VALUES (?, ?, ?)";
	/**
	 * Types for the client_web insert in saveClientData, where the client id comes first.
	 */
	private static final int[] SQL_INSERT_CLIENT_WEB_TYPES = { Types.INTEGER, Types.VARCHAR, Types.VARCHAR };

	private static final String SQL_UPDATE_CLIENT_WEB = "UPDATE EZK100.client_web "
			+ "SET employer_tax_id_number = ?, " + "organization_type_other_text = ? " + "WHERE client_id = ?";
	/**
	 * Types for the client_web update, where the client id moves to the WHERE clause and so comes
	 * last.
	 */
	private static final int[] SQL_UPDATE_CLIENT_WEB_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.INTEGER };

	// Loan money Types
	private static final String SQL_UPDATE_LOAN_MONEY_TYPES = "UPDATE EZK100.contract_money_type "
			+ "SET loans_allowed_ind = ? " + "WHERE contract_id = ? " + "AND money_type_id = ?";
	/**
	 * Types for the loans flag update of one money type: flag, contract id, money type id.
	 */
	private static final int[] SQL_UPDATE_LOAN_MONEY_TYPES_TYPES = { Types.CHAR, Types.INTEGER, Types.VARCHAR };

	// Hardship Money Types
	private static final String SQL_DELETE_HARDSHIP_MONEY_TYPES = "DELETE FROM EZK100.withdrawal_money_type "
			+ "WHERE contract_id = ? " + "AND withdrawal_reason_code = 'HA'";
	/**
	 * Only the contract id is bound, because the 'HA' reason code is written into the delete text.
	 */
	private static final int[] SQL_DELETE_HARDSHIP_MONEY_TYPES_TYPES = { Types.INTEGER };

	private static final String SQL_INSERT_HARDSHIP_MONEY_TYPES = "INSERT INTO "
			+ "EZK100.withdrawal_money_type (plan_id, contract_id, withdrawal_reason_code, money_type_id, selected_ind) "
			+ "VALUES (?, ?,'HA', ?, 'Y')";
	/**
	 * Three bound values, because the 'HA' reason and the 'Y' selected flag are literals in the
	 * insert text.
	 */
	private static final int[] SQL_INSERT_HARDSHIP_MONEY_TYPES_TYPES = { Types.INTEGER, Types.INTEGER, Types.VARCHAR };

	// Early Retirement
	private static final String SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON = "UPDATE EZK100.plan_withdrawal_reason "
			+ "SET fully_vested_money_only_ind = ? " + "WHERE plan_id = ? " + "AND withdrawal_reason_code = ?";
	/**
	 * Types for the fully vested flag update: flag, plan id, reason code.
	 */
	private static final int[] SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON_TYPES = { Types.CHAR, Types.INTEGER,
			Types.VARCHAR };

	private static final String SQL_INSERT_PLAN_WITHDRAWAL_REASON = "INSERT INTO "
			+ "EZK100.plan_withdrawal_reason (plan_id, withdrawal_reason_code, fully_vested_money_only_ind, "
			+ "withdrawal_basis_ind, withdrawal_min_amt,  withdrawal_max_amt, eedef_earnings_allowed_ind) "
			+ "VALUES (?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Seven types for a complete plan_withdrawal_reason insert. Both the fully vested saver and
	 * the hardship saver use them, and each fills every column.
	 */
	private static final int[] SQL_INSERT_PLAN_WITHDRAWAL_REASON_TYPES = { Types.INTEGER, Types.VARCHAR, Types.CHAR,
			Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR };

	// Amortization hardship, primary residence and general purpose
	private static final String SQL_INSERT_LOAN_AMORTIZATION_YEARS = "INSERT INTO EZK100.plan_loan "
			+ "(plan_id, loan_type_code, max_amortization_years) " + "VALUES (?, ?, ?)";
	/**
	 * Types for inserting one loan amortization row: plan id, loan type code, years.
	 */
	private static final int[] SQL_INSERT_LOAN_AMORTIZATION_YEARS_TYPES = { Types.INTEGER, Types.VARCHAR,
			Types.INTEGER };

	private static final String SQL_UPDATE_LOAN_AMORTIZATION_YEARS = "UPDATE EZK100.plan_loan "
			+ "SET max_amortization_years = ? " + "WHERE plan_id = ? " + "AND loan_type_code = ?";
	/**
	 * Types for the amortization update, with the years first and the plan id and loan type code
	 * in the WHERE clause.
	 */
	private static final int[] SQL_UPDATE_LOAN_AMORTIZATION_YEARS_TYPES = { Types.INTEGER, Types.INTEGER,
			Types.VARCHAR };

    // SQL query strings used by methods in this class.
    private static final String SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD = "INSERT INTO EZK100.plan_vesting_method (plan_id, service_credit_method_ind, vesting_hours_of_service) VALUES (?, ?, ?)";
    /**
     * Types for the vesting method insert, used when the update in saveVestingServiceCreditMethod
     * finds no row.
     */
    private static final int[] SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD_TYPES = { java.sql.Types.INTEGER, java.sql.Types.CHAR, java.sql.Types.INTEGER };

    private static final String SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD = "UPDATE EZK100.plan_vesting_method SET service_credit_method_ind = ?, vesting_hours_of_service = ? WHERE plan_id = ?";
    /**
     * Types for the vesting method update, with the plan id last for the WHERE clause.
     */
    private static final int[] SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD_TYPES = { java.sql.Types.CHAR, java.sql.Types.INTEGER, java.sql.Types.INTEGER };

    private static final String SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO = "UPDATE EZK100.plan_withdrawal_reason SET withdrawal_basis_ind = ?, withdrawal_min_amt = ?, withdrawal_max_amt = ?, eedef_earnings_allowed_ind = ? WHERE plan_id = ? AND withdrawal_reason_code = ?";
    /**
     * Types for the hardship terms update: basis flag, minimum and maximum amounts, earnings flag,
     * plan id, reason code.
     */
    private static final int[] SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO_TYPES = { java.sql.Types.CHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.CHAR, java.sql.Types.INTEGER, java.sql.Types.VARCHAR };

    private static final String SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY  = "INSERT INTO EZK100.plan_retirement_eligibility (plan_id, retirement_ctgy_code, retirement_age, min_yrs_of_service) values (?, ?, ?, null)";
    /**
     * Types for the retirement eligibility insert. min_yrs_of_service is a literal null in the
     * SQL, so only three values are bound.
     */
    private static final int[] SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY_TYPES = { java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL };

    private static final String SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY  = "UPDATE EZK100.plan_retirement_eligibility SET retirement_age = ? WHERE plan_id = ? AND retirement_ctgy_code = ?";
    /**
     * Types for the retirement age update: age, plan id, category code.
     */
    private static final int[] SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY_TYPES = { java.sql.Types.DECIMAL, java.sql.Types.INTEGER, java.sql.Types.VARCHAR};
    
    private static final String SQL_INSERT_PLAN_VESTING_SCHEDULE = "INSERT INTO EZK100.plan_vesting_schedule (contract_id, money_type_id, years_of_service, percent_vested, std_vesting_schedule_code) VALUES (?, ?, ?, ?, ?)";
    /**
     * Types for inserting one vesting schedule year: contract id, money type id, year, percent,
     * schedule code.
     */
    private static final int[] SQL_INSERT_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.DECIMAL, java.sql.Types.VARCHAR };

    private static final String SQL_UPDATE_PLAN_VESTING_SCHEDULE = "UPDATE EZK100.plan_vesting_schedule SET percent_vested = ?, std_vesting_schedule_code = ? WHERE contract_id = ? AND money_type_id = ? AND years_of_service = ?";
    /**
     * Types for the vesting schedule year update, whose WHERE clause takes contract, money type
     * and year.
     */
    private static final int[] SQL_UPDATE_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.DECIMAL, java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER };

    private static final String SQL_DELETE_PLAN_VESTING_SCHEDULE = "DELETE FROM EZK100.plan_vesting_schedule WHERE contract_id = ? ";
    /**
     * Types for clearing every vesting schedule row of a contract.
     */
    private static final int[] SQL_DELETE_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.INTEGER };

    private static final String SQL_INSERT_PLAN_HISTORY_EVENT = "INSERT INTO EZK100.plan_change_history_event (plan_id, created_ts, created_user_id, created_user_id_type, source_channel_code) VALUES (?, ?, ?, ?, ?)";
    /**
     * Types for the history event row. Its timestamp is the value that ties the event to its
     * detail rows.
     */
    private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_TYPES = { Types.INTEGER, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL = "INSERT INTO EZK100.plan_change_history_detail (created_ts, plan_id, sequence_no, field_name, field_value) VALUES (?, ?, ?, ?, ?)";
    /**
     * Types for each history detail row: the event's timestamp, plan id, sequence number, field
     * name and new value.
     */
    private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL_TYPES = { Types.TIMESTAMP, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR };

    /**
     * Reads the withdrawal reason with code 'MT'. loadMandatoryDistribution keeps the first row it
     * returns.
     */
    private static String SQL_SELECT_MANDATORY_DISTRIBUTION_WITHDRAWAL_REASON = "SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM EZK100.withdrawal_reason wr "
            + "WHERE wr.withdrawal_reason_code = 'MT'";

    /**
     * Returns the money type ids of the contract whose short name starts with 'SH'. The GROUP BY
     * removes repeats when one id appears on several rows.
     */
    private static String SQL_SELECT_NON_ALLOWED_HARDSHIP_WITHDRAWAL_MONEY_TYPES = "SELECT money_type_id FROM EZK100.contract_money_type " +
             "WHERE contract_money_type_short_name LIKE 'SH%' and  contract_id = ?  " +
             "GROUP BY money_type_id";

    /**
     * Returns the saved schedule years for one contract and money type, with the standard
     * description joined on both schedule code and year. The description is null when that code
     * and year pair is not in the standard table. findPlanVestingSchedules runs the same text once
     * per money type.
     */
    private static final String SQL_SELECT_PLAN_VESTING_SCHEDULE = " select" +
    	 "   pvs.money_type_id" +
    	 "   , pvs.std_vesting_schedule_code" +
    	 "   , svs.std_vesting_schedule_desc" +
         "   , pvs.years_of_service" +
         "   , pvs.percent_vested" +
         " from EZK100.plan_vesting_schedule pvs" +
         "   left outer join EZK100.standard_vesting_schedule svs" +
         "     on (pvs.std_vesting_schedule_code = svs.std_vesting_schedule_code" +
         "    and pvs.years_of_service = svs.years_of_service)" +
         " where" +
         "   pvs.contract_id = ?" +
         "   and pvs.money_type_id = ?" +
         " order by" +
         "   money_type_id" +
         "   , std_vesting_schedule_code" +
         "   , years_of_service";
    
    /**
     * Reads the distribution method flags and the partial withdrawal minimum of the contract's
     * plan.
     */
    private static final String SQL_SELECT_WITHDRAWAL_DISTRIBUTION_METHODS = "SELECT lump_sum_ind, installment_ind, annuity_ind, other_ind, partial_withdrawal_ind, partial_withdrawal_min_amt "+
                                                                               "FROM EZK100.contract_cs cc, EZK100.plan_withdrawal_distribution pwd " +
                                                                              "WHERE cc.plan_id = pwd.plan_id " +
                                                                                "AND cc.contract_id = ? for read only ";

    /**
     * The outer join returns a row for the contract even when the plan has no deferral limit row,
     * with all three columns null in that case.
     */
    private static final String SQL_SELECT_PLAN_DEFERRAL_LIMIT_DATA = "SELECT pd.deferral_max_pct, pd.deferral_max_amt, pd.deferral_min_pct "+
                                                                        "FROM EZK100.contract_cs cc "+
                                                                        "LEFT JOIN EZK100.plan_deferral_limit pd "+
                                                                        "ON cc.plan_id = pd.plan_id "+
                                                                        "WHERE cc.contract_id = ? for read only ";

    /**
     * Reads the automatic contribution increase settings. The outer join yields a row of nulls
     * when the plan has none.
     */
    private static final String SQL_SELECT_PLAN_AUTO_CONTRIBUTION_INCREASE_DATA = "SELECT aci.plan_aci_effective_date, aci.plan_aci_apply_to_part_code," +
    																				" aci.PLAN_ACI_ANNUAL_APPLY_DATE, aci.default_annual_increase_pct, aci.default_auto_increase_max_pct," +
    																				" PLAN_ACI_NEW_PART_APPLY_DATE"+
        																				" FROM EZK100.contract_cs cc" +
        																				" LEFT JOIN EZK100.plan_auto_contribution_increase aci ON cc.plan_id = aci.plan_id" +
																				" WHERE cc.contract_id = ? for read only ";

    /**
     * Reads the deferral election code, the day code and twelve monthly 'Y' flags. The outer join
     * yields nulls when the plan has no election row.
     */
    private static final String SQL_SELECT_PLAN_EMPLOYEE_DEFERRAL_ELECTION_DATA = "SELECT pede.deferral_election_code, pede.selected_day_code," +
    																				" pede.selected_jan_ind, pede.selected_feb_ind, pede.selected_mar_ind, pede.selected_apr_ind," +
    																				" pede.selected_may_ind, pede.selected_jun_ind, pede.selected_jul_ind, pede.selected_aug_ind," +
    																				" pede.selected_sep_ind, pede.selected_oct_ind, pede.selected_nov_ind, pede.selected_dec_ind"+
																				" FROM EZK100.contract_cs cc" +
																				" LEFT JOIN EZK100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id" +
																				" WHERE cc.contract_id = ? for read only ";

    /**
     * Reads all contribution rule sets of the contract's plan. This is an inner join, so a plan
     * without rules returns no rows.
     */
    private static final String SQL_SELECT_PLAN_CONTRIBUTION_RULES ="SELECT pcr.rule_set_number as rule_set_number, pcr.rule_set_code as rule_set_code, "+
        													"pcr.er_match_first_cont_pct, pcr.er_match_first_ee_def_pct, "+
        													"pcr.er_match_first_ee_def_amt, pcr.er_match_next_cont_pct, "+
        													"pcr.er_match_next_ee_def_pct, pcr.er_match_next_ee_def_amt, "+
        													"pcr.er_cont_match_max_pct, pcr.er_cont_match_max_amt, " +
        													"pcr.non_elective_cont_pct " +
        													"FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr "+
        													"WHERE cc.plan_id = pcr.plan_id " +
        													" AND   cc.contract_id = ? for read only ";

    /**
     * Reads the money type selections per rule set. A row appears only when its rule set number
     * exists in both the rule table and the money type table for the same plan.
     */
    private static final String SQL_SELECT_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTIONS = "SELECT pmtec.rule_set_number, pmtec.money_type_id, pmtec.selected_ind " +
    																					"FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr," +
    																					" EZK100. plan_money_type_employer_contribution pmtec "+
                                          												"WHERE cc.plan_id = pcr.plan_id" +
                                          												" AND   pcr.plan_id = pmtec.plan_id" +
                                          												" AND   pmtec.plan_id = cc.plan_id" +
                                          												" AND   pcr.rule_set_number = pmtec.rule_set_number "+
                                          												" AND   cc.contract_id = ? for read only";

    /**
     * Picks one IRS limit year. In any month but December it takes the newest year not after the
     * current year. In December it also allows the following year, so next year's limits are used
     * once they are loaded. With current year Y, rows for Y and Y+1, and month 12, the result is
     * Y+1; in month 11 it is Y.
     */
    private static final String SQL_SELECT_IRS_ANNUAL_MAXIMUM = "SELECT year, deferral_max_amt, catch_up_contribution_amt " +
    															 "from EZK100.irs_limit " +
    															 "where year = (select max(year) from EZK100.irs_limit " +
    															 "where (year <= year(current date) and month(current date) < 12)" +
    															 	    " or (year <= year(current date) + 1 and month(current date) = 12))";

    /**
     * Stored procedure whose result set holds the eligibility limit columns that
     * loadECBusinessParameter reads.
     */
    private static final String SELECT_BUSINESS_PARAMETER = "CALL EZK100.SELECT_BUSINESS_PARAMETER()";

    /**
     * Stored procedure with ten inputs, which updateParticipantAciFields binds in order.
     */
    private static final String UPDATE_PLAN_ACI_PARTICIPANT = "call EZK100.update_plan_aci_participant(?,?,?,?,?,?,?,?,?,?)";

    /**
     * Built once at class load from WithdrawalReason.planAlways. That collection must be filled
     * before this class initialises, and later changes to it do not reach the query.
     */
    private static String SQL_SELECT_MANDATORY_WITHDRAWAL_REASONS = generateMandatoryWithdrawalReasonSelect();

    /**
     * Built once at class load from planAlways and planNever, so the excluded list is fixed from
     * then on.
     */
    private static String SQL_SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID =   generateContractWithdrawalReasonSelect();

    /**
     * Reads the plan effective date, plan year end and base entry date for one plan id.
     */
    private static String SQL_SELECT_PLAN_ELIGIBILITY_DATA = "SELECT plan_effective_date, plan_year_end, base_plan_entry_date from EZK100.plan where plan_id=?";
    
    // Query to check whether DefaultPlanName is there for Contract
	private static final String SQL_SELECT_PLAN_NAME = "select count(*) from ACW100. DOCUMENT_VARIABLE_OVERRIDE where "
			+ "contract_id = ? and DOCUMENT_VARIABLE = 'dPlanName' and END_DATE = '9999-12-31'";
    
	/**
	 * Ends the open override of one document variable for a contract by setting its end date to
	 * yesterday and stamping the update. Only the row carrying the open-ended end date matches, so
	 * a second run changes nothing.
	 */
	private static String SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE = "UPDATE  ACW100.DOCUMENT_VARIABLE_OVERRIDE  " +
													"SET END_DATE = CURRENT_DATE - 1 DAY " +
													",LAST_UPDATED_TS = CURRENT TIMESTAMP " +
													",LAST_UPDATED_USER_ID = 'Batch' " +
													"WHERE END_DATE = '9999-12-31' " +
													"AND CONTRACT_ID = ? and DOCUMENT_VARIABLE = ?  ";
	 
	
	/**
	 * Reads the issued state code of one contract.
	 */
	private static final String SQL_GET_CONTRACT_ISSUED_STATE_CODE = "SELECT contract_issued_state_code " +
             "FROM EZK100.CONTRACT_CS " +
             "WHERE CONTRACT_ID=? for read only";
	  
	  /**
	   * Reads the hardship ('HA') earnings flag, keyed by plan id.
	   */
	  private static final String SQL_GET_EEDEF_EARNINGS_FLAG_IND = "SELECT eedef_earnings_allowed_ind FROM EZK100.PLAN_WITHDRAWAL_REASON " +
              "WHERE plan_id=? AND withdrawal_reason_code='HA' for read only";
	  
	  /**
	   * Counts the contract's hardship withdrawal transactions that are in one of four listed
	   * statuses and effective on or after a fixed start date.
	   */
	  private static final String SQL_CHECK_HARDSHIP_WITHDRAWALS_ON_APOLLO = "SELECT count(*) FROM PSW100.contract_transaction " +
              "WHERE contract_id=? AND transaction_type_code='WD' and transaction_reason_code='HA' and " +
              "transaction_status_code in ('WB', 'SI' , 'LG', 'SM') and interest_rate_effective_date >= '2019-01-01' for read only";
  
	  /**
	   * Reads the vesting service credit method for a contract. The outer joins return one row
	   * holding null when the plan or its vesting method is missing.
	   */
	  private static String SQL_CREDITING_METHOD = "select pvm.service_credit_method_ind from EZK100.contract_cs cc "+
			                                       "left outer join EZK100.plan p on cc.plan_id = p.plan_id "+
			                                       "left outer join EZK100.plan_vesting_method pvm on p.plan_id = pvm.plan_id"+
			                                       " where cc.contract_id = ?";
	 

    /**
     * Shared by every instance and every static caller. Once it is set, getConnectionCSDB hands
     * out connections from it instead of the named data source.
     */
    private static DataSource localDatasource = null;

    /**
     * Takes connections from the local data source when one is set; otherwise it gets a
     * read-uncommitted connection from the customer service data source. The caller must close the
     * connection.
     */
    public static Connection getConnectionCSDB() throws SystemException, SQLException {
    	Connection con = null;
    	if (localDatasource != null) {
    		con =  localDatasource.getConnection();
    	} else {
    		con = getReadUncommittedConnection(className, "jdbc/customerService");
		}
        return con;
    }

    /**
     * Replaces the data source for every later caller of getConnectionCSDB. Passing null restores
     * the named data source lookup.
     */
    public static void setLocalDatasource(DataSource aDataSource) {
    	localDatasource = aDataSource;
    }


    /**
     * Builds the 'IN (...)' list from WithdrawalReason.planAlways, quoting each code and placing
     * ', ' only between entries, so codes A and B give IN ('A', 'B'). The collection must hold at
     * least one code for the result to be valid SQL.
     */
    private final static String generateMandatoryWithdrawalReasonSelect()
    {
        StringBuilder buffer = new StringBuilder("SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM ").append("EZK100.").append("withdrawal_reason wr ").append("WHERE wr.withdrawal_reason_code IN (");
        Iterator it = WithdrawalReason.planAlways.iterator();

        while (it.hasNext())
        {
            // Each code is wrapped in single quotes as written, so the codes are assumed to hold
            // no quote characters.
            buffer.append("'").append(it.next()).append("'");

            if (it.hasNext())
            {
                buffer.append(", ");
            }
        }

        buffer.append(") FOR fetch only");

        return buffer.toString();
    }

    /**
     * Builds the per-contract reason query: reasons offered today by a product feature of the
     * contract, minus every planAlways and planNever code. Each planAlways code is followed by ',
     * ' unconditionally, and planNever supplies the last entry, so planNever needs at least one
     * code. Always codes A and B with never code C give NOT IN ('A', 'B', 'C').
     */
    private final static String generateContractWithdrawalReasonSelect()
    {
        StringBuilder buffer = new StringBuilder("SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM ").append("EZK100.").append("withdrawal_reason wr, ").append("EZK100.").append("product_withdrawal_reason pwr, ").append("EZK100.").append("contract_product_feature cpf, ").append("EZK100.")
                .append("plan p, ").append("EZK100.").append("contract_cs cc ").append("WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code ").append("AND pwr.product_feature_type_code = cpf.product_feature_type_code ")
                .append("AND CURRENT DATE between cpf.effective_date and (cpf.end_date - 1 day) ").append("AND cpf.contract_id = cc.contract_id ").append("AND pwr.product_id = cc.product_id ").append("AND cc.plan_id = p.plan_id ")
                .append("AND cc.contract_id = ? ")

                .append("AND wr.withdrawal_reason_code NOT IN (");

        Iterator it = WithdrawalReason.planAlways.iterator();

        while (it.hasNext())
        {
            buffer.append("'").append(it.next()).append("'");
            // The separator is appended unconditionally because the planNever codes that follow
            // provide the entry after it.
            buffer.append(", ");
        }

        it = WithdrawalReason.planNever.iterator();

        while (it.hasNext())
        {
            buffer.append("'").append(it.next()).append("'");

            if (it.hasNext())
            {
                buffer.append(", ");
            }
        }

        // Closes the exclusion list, then lets 'MT' through only for plans that allow involuntary
        // withdrawals. The ORDER BY sorts only this query's rows.
        buffer.append(") ")

        .append("AND (wr.withdrawal_reason_code != 'MT' OR (wr.withdrawal_reason_code = 'MT' ").append("AND p.invol_withdrawals_allowed_ind = 'Y')) ").append("ORDER BY withdrawal_reason_code ").append("FOR fetch only");

        return buffer.toString();
    }

    /**
     * Returns a Collection of <code>WithdrawalReason</code> based on the contract identifier based
     * on parsing the <code>contractId</code> with each of the <code>planAlways</code>
     * <code>planNever</code> values.
     * 
     * The query used to access this data has already incorporated the withdrawal reason values from
     * the <code>planAlways</code> and <code>planNever</code> collections.
     * 
     * @param contractId The Contract's identifier.
     * @return A collection of <code>WithdrawalReason</code>.
     * @throws SystemException Thrown on database errors.
     */
    public Collection findPlanWithdrawalReasons(Integer contractId) throws SystemException {
        String methodName = "findPlanWithdrawalReasons";

        Connection conn = null;
        PreparedStatement stmt = null;
        PreparedStatement contractStatement = null;
        ResultSet rs = null;
        // Collects the rows of both queries. They cannot overlap, because the contract query
        // excludes every planAlways code, and the sort at the end merges them.
        List<WithdrawalReason> collection = new ArrayList<WithdrawalReason>();

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");

            // First come the reasons every plan has, from the query built at class load, which
            // takes no parameters.
            stmt = conn.prepareStatement(SQL_SELECT_MANDATORY_WITHDRAWAL_REASONS);
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String code = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_code"));
                    String description = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_desc_long"));

                    collection.add(new WithdrawalReason(code, description));
                }
            }

            // Then come the contract-specific reasons, read on the same connection.
            contractStatement = conn.prepareStatement(SQL_SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID);
            contractStatement.setInt(1, contractId.intValue());
            contractStatement.execute();
            rs = contractStatement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String code = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_code"));
                    String description = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_desc_long"));

                    collection.add(new WithdrawalReason(code, description));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findPlanWithdrawalReasons failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(stmt, conn);
        }

        // Sorting happens after the connection is closed and uses WithdrawalReason's natural
        // order, because the two result sets were appended one after the other.
        Collections.sort(collection);

        return collection;
    }
    
    /**
     * Load the last updated date for the plan fields passed in params
     *  
     * @param contractId The Contract's identifier
     * @param planFieldNames The Plan field names to load the last updated date
     * plan change event
     * @throws SystemException
     */
    public static Date findPlanLastUpdatedDate(Integer contractId, final Collection planFieldNames) throws SystemException {
        String methodName = "findPlanLastUpdatedDate";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Date planLastUpdatedDate = null;
        // Grows to ',?,?…' with one marker per field name. The collection must be a List of
        // strings, because both loops cast it.
        String planFieldNamesString = "";

        // One bind placeholder per plan field name
        for (String planFieldName: (List<String>)planFieldNames) {
        	planFieldNamesString = planFieldNamesString + ",?";
        }
        // Drops only the leading comma, so for three names ',?,?,?' becomes '?,?,?'. An empty
        // collection leaves an empty IN list, so callers must pass at least one name.
        planFieldNamesString = planFieldNamesString.replaceFirst(",", "");
        // The replace call binds tighter than the concatenation, so it runs only on the last
        // literal, which is the one holding '@'.
        String sql = "SELECT max(created_ts) FROM EZK100.contract_cs cc" +
                " LEFT OUTER JOIN EZK100.plan p ON cc.plan_id = p.plan_id" +
                " LEFT OUTER JOIN EZK100.plan_change_history_detail pchd ON pchd.plan_id = p.plan_id" +
        		" WHERE contract_id = ? and pchd.field_name in ( @ )".replace("@", planFieldNamesString);

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");

            stmt = conn.prepareStatement(sql);
            stmt.setInt(1, contractId.intValue());
            // Marker 1 holds the contract id, so the field names bind from 2 onward, in the same
            // iteration order that built the markers.
            int parameterIndex = 2;
            for (String planFieldName: (List<String>)planFieldNames) {
            	stmt.setString(parameterIndex++, planFieldName);
            }
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                // MAX yields a single row. It holds null when no history detail matches, and the
                // method then returns null.
                while (rs.next()) {
                    planLastUpdatedDate = rs.getDate(1);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findPlanLastUpdatedDate failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(stmt, conn);
        }

        return planLastUpdatedDate;
    }

	/**
	 * Collects the ids of the contract's money types whose short name starts with 'SH', which the
	 * query treats as not allowed for hardship withdrawals. The list is empty when none match.
	 */
	public Collection<String> findNonAllowedHardshipWithdrawalMoneyTypes(int contractId) throws SystemException {
        String methodName = "findNonAllowedHardshipWithdrawalMoneyTypes";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Collection<String> moneyTypes = new ArrayList<String>();

        try {
        	conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
        	stmt = conn.prepareStatement(SQL_SELECT_NON_ALLOWED_HARDSHIP_WITHDRAWAL_MONEY_TYPES);
        	stmt.setInt(1, contractId);
        	stmt.execute();
        	rs = stmt.getResultSet();
        	
            if (rs != null) {
	            while (rs.next()) {
	            	moneyTypes.add(rs.getString("money_type_id"));
	            }
            }           
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findNonAllowedHardshipWithdrawalMoneyTypes failed.").toString());
        } finally {
            close(stmt, conn);
        }
		
        return moneyTypes;
	}

	/**
	 * Loads the complete list of Vesting Schedule Options.
	 * 
	 * @return the vesting schedule options
	 * @throws SystemException
	 */
	public Collection<VestingScheduleOption> findVestingScheduleOptions() throws SystemException {
        String methodName = "findVestingScheduleOptions";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Collection<VestingScheduleOption> vestingScheduleOptions = new ArrayList<VestingScheduleOption>();

        try {
        	conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
        	// The query is inlined here. Its ORDER BY keeps each schedule code's years together
        	// and ascending, which the grouping loop below requires.
        	stmt = conn.prepareStatement(  "SELECT "
        								   + "SVS.STD_VESTING_SCHEDULE_CODE, "
                                           + "SVS.STD_VESTING_SCHEDULE_DESC, "
        			                       + "SVS.YEARS_OF_SERVICE, "
                                           + "CASE WHEN SVS.YEARS_OF_SERVICE = 6 THEN 100.0000 ELSE SVS.PERCENT_VESTED END AS PERCENT_VESTED "
									       + "FROM EZK100.STANDARD_VESTING_SCHEDULE SVS "

									       // Only query the 0-6 vesting year range.
									       + "WHERE SVS.YEARS_OF_SERVICE <= 6 "
									       + "ORDER BY "
									       + "STD_VESTING_SCHEDULE_CODE, "
									       + "YEARS_OF_SERVICE FOR fetch only");        	
        	
        	stmt.execute();
        	rs = stmt.getResultSet();

        	// Loop state: vso and percentages belong to the schedule code currently being read,
        	// and activeVestingSchedule remembers that code.
        	VestingScheduleOption vso = null;
        	String vestingSchedule = null;
        	String activeVestingSchedule = null;
        	Collection<BigDecimal> percentages = null;
            BigDecimal percent = null;
            
            if (rs != null) {
	            while (rs.next()) {
	            	vestingSchedule = rs.getString("std_vesting_schedule_code");
	            	
	            	// A new code starts a new option. Because rows arrive ordered, each code
	            	// yields one option holding its percentages from year 0 upward.
	            	if (!StringUtils.equals(activeVestingSchedule, vestingSchedule)) {
	            		activeVestingSchedule = vestingSchedule;
	            		vso = new VestingScheduleOption();
	            		vso.setCode(vestingSchedule);
	            		vso.setDescription(rs.getString("std_vesting_schedule_desc"));
	            		percentages = new ArrayList<BigDecimal>();
	            		vso.setPercentages(percentages);
	            		vestingScheduleOptions.add(vso);
	            	}
	            	
	            	percent = rs.getBigDecimal("percent_vested");
	            	
	            	// Cuts each percent to three decimals toward zero, so 66.6667 becomes 66.666
	            	// and the forced 100.0000 becomes 100.000. A null percent stays null in its
	            	// slot, so list positions still line up with service years.
	            	percentages.add(percent == null ? null : percent.setScale(3, RoundingMode.DOWN));
	            }
            }            
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findVestingScheduleOptions failed.").toString());
        } finally {
            close(stmt, conn);
        }
		
		return vestingScheduleOptions;
	}


    /**
     * Load Hardship Withdrawal Money Types for the given contract.
     * @param contractId contract Id
     * @param planData
     * @return the given plan data with the allowable withdrawal money types set
     * @throws SystemException
     */
    public PlanData loadHardWithdrawalMoneyTypes(Integer contractId, PlanData planData)
                                    throws SystemException {
        String methodName = "loadHardWithdrawalMoneyTypes";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Selects the trimmed money type ids recorded under hardship reason 'HA' for the contract.
        StringBuilder sql= new StringBuilder("SELECT rtrim(wmt.money_type_id) AS money_type_id ");
        Collection<String> moneyTypes = new ArrayList();
        sql.append("FROM ").append("EZK100.").append("withdrawal_money_type wmt, ");
        sql.append("EZK100.").append("contract_cs cc WHERE wmt.contract_id = cc.contract_id ");
        sql.append("AND wmt.withdrawal_reason_code = 'HA' AND cc.contract_id = ?");
       

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement(sql.toString());
            stmt.setInt(1, contractId.intValue());
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    moneyTypes.add(rs.getString("money_type_id"));
                }
            }
            
            // The list is set even when empty, replacing whatever list PlanData held before.
            planData.setAllowableMoneyTypesForWithdrawals(moneyTypes);
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("loadHardWithdrawalMoneyTypes failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(stmt, conn);
        }

        return planData;
    }
	
	/**
	 * This method loads the Loan Money Types for Plan (with Loans_Allowed_Ind = 'Y')
	 * from database.
	 * @param contractId
	 * @param planData
	 * @return PlanData
	 * @throws SystemException
	 */
	public PlanData loadLoanMoneyTypes(Integer contractId, PlanData planData)
							throws SystemException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection<String> allowableMoneyTypes = new ArrayList<String>();
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            String sql="" +
                "SELECT rtrim(cmt.money_type_id) AS money_type_id " +
                "FROM EZK100.contract_money_type cmt " +
                "WHERE cmt.loans_allowed_ind = 'Y' " +
                "AND cmt.contract_id = ? " +
                "FOR fetch only";

                  
            ps = conn.prepareStatement(sql);
            
            ps.setInt(1, contractId.intValue());
            
            ps.execute();
            rs = ps.getResultSet();
                
            if (rs != null) {
                while (rs.next())
                {
                    allowableMoneyTypes.add(rs.getString("money_type_id"));
                }
            }
            // Replaces PlanData's loan money type list. saveLoanMoneyTypes later writes 'Y' for
            // the ids in this list and 'N' for every other money type of the contract.
            planData.setAllowableMoneyTypesForLoans(allowableMoneyTypes);
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadLoanMoneyTypes", 
                    new StringBuffer().append("loadLoanMoneyTypes failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(ps, conn);
        }
        
        return planData;
		
	}
	
	/**
	 * Creates the address instances of the contract, one per preferred address type
	 * @param contractId
	 * @param viewOnly
	 * @return the addresses, sorted
	 * @throws SystemException
	 */
	public Collection<Address> findAddresses(Integer contractId, boolean viewOnly)
												throws SystemException {
		// Keyed by address type, so when the client has two rows of one type, the later row wins.
		Map<Address.Type, Address> addressMap = new HashMap<Address.Type, Address>(); 
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
	
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			String sql = ""
					+ "SELECT ca.addr_line1, ca.addr_line2, ca.city_name, "
					+ "ca.state_code, s.state_name AS state_name, ca.zip_code, "
					+ "ca.address_type_code "
					+ "FROM EZK100.client_address ca "
					+ "INNER JOIN EZK100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?) "
					+ " LEFT OUTER JOIN EZK100.state s ON ca.state_code = s.state_code "
					+ " FOR FETCH ONLY";

			ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId.intValue());

			ps.execute();
			rs = ps.getResultSet();

			if (rs != null) {
				Address address;
				String addressTypeCode;
				while (rs.next()) {
					addressTypeCode = StringUtils.trimToEmpty(rs
							.getString("address_type_code"));
					// The trimmed type code picks the Address type, which also becomes the map
					// key.
					address = new Address(Address.getAddressTypeForCode(addressTypeCode));
					address.setLine1(StringUtils.trimToEmpty(rs
							.getString("addr_line1")));
					address.setLine2(StringUtils.trimToEmpty(rs
							.getString("addr_line2")));
					address.setCity(StringUtils.trimToEmpty(rs
							.getString("city_name")));
					address.setStateCode(StringUtils.trimToEmpty(rs
							.getString("state_code")));
					// With no state code there is no state name, even if the join found one.
					if (StringUtils.isEmpty(address.getStateCode())) {
						address.setStateName("");
					} else {
						address.setStateName(StringUtils.trimToEmpty(rs
								.getString("state_name")));
					}
					address.setZipCode(StringUtils.trimToEmpty(rs
							.getString("zip_code")));
					addressMap.put(address.getType(), address);
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(sqle, className, "findAddresses",
											new StringBuffer().append(
													"findAddresses failed for contract [")
													.append(contractId).append(
															"]").toString());
		} finally {
			close(ps, conn);
		}

		// Builds the result in Address.PREFERRED_ORDER with one entry per type, so a type with no
		// stored address still appears as an empty address. For view-only callers, a blank or
		// missing address gets the placeholder first line; editing callers get it blank.
		List<Address> addresses = new ArrayList<Address>(); 
		for (Address.Type type : Address.PREFERRED_ORDER) {
			if (addressMap.containsKey(type)) {
				Address a = addressMap.get(type);
				addresses.add(a);
				if (a.isBlank() && viewOnly) {
					a.setLine1("No address on record");
				}
			}
			else {
				Address a = new Address(type);
				if (viewOnly) {
					a.setLine1("No address on record");	
				}
				addresses.add(a);
			}
		}
		// The final order follows Address's own comparison, not the preferred order used to fill
		// the list.
		Collections.sort(addresses);
		
		return addresses;
	}
	
	/**
	 * Returns a map of contractId to plan title for all additional 457b plans
	 * 
	 * @return a <code>Map</code> of contractId (key) to plan title (value) 
	 * @throws SystemException
	 */
	public static Map getAdditional457B() throws SystemException {
		// Maps contract id, as an Integer, to plan type description. The map is empty, not null,
		// when no contract matches.
		Map additionalContracts = new HashMap();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			
			String sql = "SELECT u.contract_id contract_id, lu.lookup_desc plan_type_description FROM EZK100.contract_usage u, EZK100.lookup lu WHERE u.contract_usage_code = '4' AND lu.lookup_code = '457' AND lu.lookup_type_name = 'PLAN_TYPE_CODE'";

			ps = conn.prepareStatement(sql);

			ps.execute();
			rs = ps.getResultSet();

			if (rs != null) {
				while (rs.next()) {
					int contractId = rs.getInt("contract_id");
					String planTypeDescription = rs.getString("plan_type_description");
					// Integer keys let loadReadOnlyData look contracts up directly with its
					// Integer contractId.
					additionalContracts.put(new Integer(contractId), planTypeDescription);
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(sqle,
				"Failed to retrieve 457B plan");
		} finally {
			close(ps, conn);
		}

		return additionalContracts;		
	}

	/**
	 * Fills the fixed plan facts from one query, then calls a fixed chain of loaders, each of
	 * which opens its own connection after this one is closed. The 457B map is read from the cache
	 * first and is loaded and cached only on a miss. When the contract has no row, the fields from
	 * the main query are left untouched, but the loader chain still runs. Returns the same
	 * PlanData it was given.
	 */
	public PlanData loadReadOnlyData(Integer contractId, PlanData planData)
		throws SystemException 
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String planDescription = null;

		// Get additionalplans from the cache (or the db if they are not there)
		Map additionalPlans = null;
		
		// Reads the 457B map from the shared cache, stored under the Map class name and the key
		// 'additional457B'.
		additionalPlans = (Map)Cache.getFromCache(
			Map.class.getName(), "additional457B");
		// getAdditional457B returns a map even when it is empty, so after a miss the result is
		// cached and the table is read only once per cache lifetime.
		if (additionalPlans == null) {
			additionalPlans = getAdditional457B();
			if( additionalPlans != null ) {
				Cache.cacheObject(	
					Map.class.getName(), "additional457B", 
					additionalPlans, -1 );
			}
		}
		
		try {
				conn = getReadUncommittedConnection(className,"jdbc/customerService");

				String sql = ""
					+ "SELECT " 
					+ "c.client_name, "
					+ "it.industry_type_code, "
					+ "it.industry_type_description, "
					+ "ot.organization_type_code, "
					+ "ot.organization_type_description, "
					+ "cc.effective_date, "
					+ "p.plan_type_code, "
					+ "p.plan_year_end, "
					+ "cc.contract_issued_state_code, "
					+ "s.state_name AS contract_issued_state_name, "
					+ "p.permitted_disparity_ind, "
					+ "c.client_id, "
					+ "p.plan_id, "
					+ "p.multi_elig_rule_per_mt_ind, "
					+ "p.rover_til_elig_rqmt_met_ind, "
					+ "p.plan_auto_enrollment_ind, "
					+ "p.indv_security_inv_allowed_ind, "
					+ "p.qdia_impose_restriction_ind, "
					+ "p.qdia_restriction_desc, "
					+ "p.vesting_comp_period_code, "
					+ "p.multi_vest_schedule_per_mt_ind, "
					+ "p.catch_up_cont_allowed_ind, "
					+ "p.plan_aci_allowed_ind, "
					+ "p.base_plan_entry_date, "
					+ "p.irc_qaca_ind, "
					+ "p.ninety_day_wtd_election_ind, "
					+ "p.plan_ae_default_deferral_pct, "
					+ "p.plan_ae_effective_date, "
					+ "cc.teldelor_company_id, "
					+ "cc.product_id, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT *  "
					+ "FROM EZK100.lookup lu "
					+ "WHERE lu.lookup_code = p.plan_type_code AND lu.lookup_type_name = 'PLAN_TYPE_CODE' "
					+ ") "
					+ "THEN "
					+ "(SELECT lu.lookup_desc FROM EZK100.lookup lu WHERE lu.lookup_code  = p.plan_type_code AND lu.lookup_type_name = 'PLAN_TYPE_CODE') "
					+ "ELSE "
					+ "p.plan_type_code "
					+ "END  AS plan_type_description, "
					+ "CASE WHEN 'HA' IN ( "
					+ "SELECT wr.withdrawal_reason_code "
					+ "FROM EZK100.withdrawal_reason wr, "
					+ "EZK100.product_withdrawal_reason pwr, "
					+ "EZK100.contract_product_feature cpf "
					+ "WHERE  wr.withdrawal_reason_code = pwr.withdrawal_reason_code AND pwr.product_feature_type_code = cpf.product_feature_type_code AND "
					+"CURRENT_DATE between cpf.effective_date AND (cpf.end_date - 1 day) AND "
					+ "cpf.contract_id = cc.contract_id AND pwr.product_id = cc.product_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "
					+ "END AS allow_hardships_ind, "
					+ "CASE WHEN 'PD' IN ( "
					+ "SELECT wr.withdrawal_reason_code "
					+ "FROM EZK100.withdrawal_reason wr, "
					+ "EZK100.product_withdrawal_reason pwr, "
					+ "EZK100.contract_product_feature cpf "
					+ "WHERE  wr.withdrawal_reason_code = pwr.withdrawal_reason_code AND pwr.product_feature_type_code = cpf.product_feature_type_code AND "
					+"CURRENT_DATE between cpf.effective_date AND (cpf.end_date - 1 day) AND "
					+ "cpf.contract_id = cc.contract_id AND pwr.product_id = cc.product_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "
					+ "END AS allow_early_retirement_ind, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT pumo.plan_id "
					+ "FROM EZK100.plan_unvested_money_option pumo "
					+ "WHERE pumo.plan_id = p.plan_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "					
					+ "END AS plan_initialized_ind, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT cpf.contract_id "
					+ "FROM EZK100.contract_product_feature cpf "
					+ "WHERE LTRIM(RTRIM(product_feature_type_code)) = 'LRK01' AND "
				    + "cpf.contract_id = cc.contract_id AND " 
				    + "CURRENT DATE BETWEEN effective_date AND end_date "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "					
					+ "END AS jh_does_record_keeping "					
					+ "FROM "
					+ "EZK100.client c "
					+ "LEFT OUTER JOIN EZK100.industry_type it ON c.industry_type_code = it.industry_type_code "
					+ "LEFT OUTER JOIN EZK100.organization_type ot ON c.organization_type_code = ot.organization_type_code, "
					+ "EZK100.contract_cs cc "
					+ "LEFT OUTER JOIN EZK100.plan p ON cc.plan_id=p.plan_id "
					+ "LEFT OUTER JOIN EZK100.state s ON cc.contract_issued_state_code = s.state_code "
					+ "WHERE c.client_id = cc.client_id AND cc.contract_id = ?";
								
				ps = conn.prepareStatement(sql);
				
				ps.setInt(1, contractId.intValue());
				
				ps.execute();
				rs = ps.getResultSet();

				if (rs != null) {
					// Only the first row is used; the query returns one row per contract.
					if (rs.next())
					{
						planData.setPlanId(rs.getInt("plan_id"));
						planData.setClientId(rs.getInt("client_id"));
						planData.setIndustryTypeCode(StringUtils.trim(rs
								.getString("industry_type_code")));
						planData.setIndustryType(StringUtils.trim(rs
								.getString("industry_type_description")));
						
						planData.setEntityType(StringUtils.trim(rs
								.getString("organization_type_description")));
						planData.setEntityTypeCode(StringUtils.trim(rs
								.getString("organization_type_code")));
						
						planData.setContractEffectiveDate(rs
								.getDate("effective_date"));
						planData.setPlanType(StringUtils.trim(rs
								.getString("plan_type_code")));
						
						// Use the Plan Description for additional 457b plans
						if (additionalPlans != null && additionalPlans.size() > 0) {
							if (additionalPlans.containsKey(contractId)) {
								planDescription = (String)additionalPlans.get(contractId);
							}
							else {
								planDescription = StringUtils.trim(rs.getString("plan_type_description"));
							}
						} else {
							planDescription = StringUtils.trim(rs.getString("plan_type_description"));
						}
						planData.setPlanTypeDescription(planDescription);
						
						planData.setAllowPermittedDisparity(rs
								.getString("permitted_disparity_ind"));
						// The three Y/N columns become Boolean.TRUE or FALSE, and a null column
						// counts as FALSE.
						planData.setEarlyRetirementAllowed(
								StringUtils.equals("Y", rs.getString("allow_early_retirement_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setHardshipsAllowed(
								StringUtils.equals("Y", rs.getString("allow_hardships_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setPlanDataInitialized(
								StringUtils.equals("Y", rs.getString("plan_initialized_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setContractIssuedStateCode(StringUtils
								.trim(rs.getString("contract_issued_state_code")));
						planData.setContractIssuedStateName(StringUtils
								.trim(rs.getString("contract_issued_state_name")));
						planData.setCompanyName(StringUtils.trim(rs
								.getString("client_name")));
						planData.setCompanyName(StringUtils.trim(rs
								.getString("client_name")));
						
						// plan_year_end is stored as text and is trimmed before becoming a
						// DayOfYear. A null column clears the value.
						if (rs.getString("plan_year_end") != null) {
							planData.setPlanYearEnd(new DayOfYear(StringUtils.trim(rs
								.getString("plan_year_end"))));
						}
						else {
							planData.setPlanYearEnd(null);
						}
						
						// Same Y/N-to-Boolean mapping, applied to the record keeping flag derived
						// from the 'LRK01' feature.
						planData.setJohnHancockDoesRecordKeeping( 
								StringUtils.equals("Y", rs.getString("jh_does_record_keeping"))
								? Boolean.TRUE : Boolean.FALSE);
						
						planData.setMultipleEligibilityRulesForOneSingleMoneyType(rs.getString("multi_elig_rule_per_mt_ind"));
						planData.setRolloversDelayedUntilEligibilityReqtMet(rs.getString("rover_til_elig_rqmt_met_ind"));
					  	planData.setAutomaticEnrollmentAllowed(rs.getString("plan_auto_enrollment_ind"));
					 	planData.setIndividualSecuritiesInvestmentAllowed(rs.getString("indv_security_inv_allowed_ind"));
					 	planData.setQdiaRestrictionImposed(rs.getString("qdia_impose_restriction_ind"));
					 	planData.setQdiaRestrictionDetails(rs.getString("qdia_restriction_desc"));
					 	planData.setVestingComputationPeriod(rs.getString("vesting_comp_period_code"));
					 	planData.setMultipleVestingSchedulesForOneSingleMoneyType(rs.getString("multi_vest_schedule_per_mt_ind"));
					 	planData.setCatchUpContributionsAllowed(rs.getString("catch_up_cont_allowed_ind"));
					 	planData.setAciAllowed(rs.getString("plan_aci_allowed_ind"));
					 	// Each Orig setter keeps a second copy of the value as it was loaded,
					 	// alongside the copy that can be edited.
					 	planData.setOrigAciAllowed(planData.getAciAllowed());
					 	// base_plan_entry_date is a full date, but only its day of year is kept.
					 	if (rs.getDate("base_plan_entry_date")!=null)
					 	{
					 	    planData.setFirstPlanEntryDate(new DayOfYear(rs.getDate("base_plan_entry_date")));
					 	}
					 	else 
					 	{
					 	    planData.setFirstPlanEntryDate(null);
					 	}
					 	planData.setOrigFirstPlanEntryDate(planData.getFirstPlanEntryDate());
					 	planData.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(rs.getString("irc_qaca_ind"));
					 	planData.setIsNinetyDayOrShorterWithdrawalElectionOffered(rs.getString("ninety_day_wtd_election_ind"));
					 	planData.setDeferralPercentageForAutomaticEnrollment(rs.getBigDecimal("plan_ae_default_deferral_pct"));
					 	planData.setOrigDeferralPercentageForAutomaticEnrollment(planData.getDeferralPercentageForAutomaticEnrollment());
					 	planData.setAutomaticEnrollmentEffectiveDate(rs.getDate("plan_ae_effective_date"));
					 	planData.setOrigAutomaticEnrollmentEffectiveDate(planData.getAutomaticEnrollmentEffectiveDate());
					 	
						planData.setTeldelorCompanyId(rs.getString("teldelor_company_id"));
						// trimToEmpty turns a missing product id into an empty string instead of
						// null.
						planData.setProductId(StringUtils.trimToEmpty(rs.getString("product_id")));
					}
				}
		} 

		catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					new StringBuffer().append(
							"loadReadOnlyData failed for contract [").append(
							contractId).append("]").toString());

		} finally {
			close(ps, conn);
		}

		// These loaders run after the main connection is closed. Each opens and closes its own
		// connection and overwrites its own part of PlanData.
		loadMandatoryDistribution(planData);
		
		loadHardWithdrawalMoneyTypes(contractId, planData);
		
		loadLoanMoneyTypes(contractId, planData);
		loadVestingSchedules(contractId, planData);
		loadMoneyTypeEligibilityCriteria(contractId, planData);
		loadMoneyTypeExcludedEmployees(contractId, planData);
		loadPlanDeferralLimitData(contractId, planData);
		loadPlanAutoContributionIncreaseData(contractId, planData);
		loadPlanEmployeeDeferralElectionData(contractId, planData);
		loadPlanContributionRules(contractId, planData);
		loadPlanMoneyTypeEmployerContribution(contractId, planData);
		// Leaves the IRS fields unchanged when no IRS limit row qualifies.
		loadIrsAnnualMaximums(planData);
		loadContractHolderName(contractId, planData);
		return planData;
	}

	/**
	 * Sets PlanData's mandatory distribution reason from the 'MT' row. When that row is missing,
	 * the field keeps its previous value.
	 */
	private void loadMandatoryDistribution(
		PlanData planData) throws SystemException {
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection<String> allowableMoneyTypes = new ArrayList<String>();
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            ps = conn.prepareStatement(SQL_SELECT_MANDATORY_DISTRIBUTION_WITHDRAWAL_REASON);
                            
            ps.execute();
            rs = ps.getResultSet();
                
            if (rs != null) {
            	// Only one mandatory distribution is expected, so the first row is assigned to planData.
                while (rs.next()) {
                	String code =  rs.getString("withdrawal_reason_code");
                	String description =  rs.getString("withdrawal_reason_desc_long");
                	WithdrawalReason reason = new WithdrawalReason(code, description);
                	planData.setMandatoryDistribution(reason);
                	break;
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadMandatoryDistribution", 
                    new StringBuffer().append("loadMandatoryDistribution failed.")
                    .toString());
        } finally {
            close(ps, conn);
        }
        
	}
	
	/**
	 * Loads the editable settings: unvested options, fully vested reasons, distribution methods,
	 * deferral, automatic increase, election and contribution rule data, and then the main plan
	 * row last. loadPlanData sets some fields that loadReadOnlyData also sets, such as the first
	 * plan entry date, so when both are used the later call decides the value.
	 */
	public PlanData loadReadWriteData(Integer contractId, PlanData planData)
		throws SystemException 
	{

		 loadUnvestedOptionsData(contractId, planData);		
		 // getFullyVestedWithdrawalReasons replaces PlanData's reason list with the codes the plan
		 // limits to fully vested money.
		 planData.setWithdrawalReasons(getFullyVestedWithdrawalReasons(contractId));
		 loadWithdrawalDistributionMethods(contractId, planData);
		 loadPlanDeferralLimitData(contractId, planData);
		 loadPlanAutoContributionIncreaseData(contractId, planData);
		 loadPlanEmployeeDeferralElectionData(contractId, planData);
		 loadPlanDeferralLimitData(contractId, planData);
		 loadPlanAutoContributionIncreaseData(contractId, planData);
		 loadPlanEmployeeDeferralElectionData(contractId, planData);
		 loadPlanContributionRules(contractId, planData);
		 loadPlanData(contractId, planData);
 
		return planData;

	}

	/**
	 * Replaces PlanData's unvested option list with the plan's option codes and marks the option
	 * flagged 'Y' as the default.
	 */
	private PlanData loadUnvestedOptionsData(Integer contractId, PlanData planData)
			throws SystemException {
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            String sql =
                    "SELECT pumo.unvested_money_option_code, " +
                    		"pumo.default_option_ind " +
                    "FROM EZK100.contract_cs cc, " +
                        "EZK100.plan_unvested_money_option pumo " +
                    "WHERE cc.plan_id = pumo.plan_id " +
                    "AND cc.contract_id = ?";

            ps = conn.prepareStatement(sql);
            
            ps.setInt(1, contractId.intValue());
            ps.execute();
            
            rs = ps.getResultSet();
            
            Collection<String> vestingHeldCodes = new ArrayList<String>();
            
            if (rs != null) {
                while (rs.next()) {
                	String value=rs.getString("unvested_money_option_code");
                    vestingHeldCodes.add(value);                     
                    //check if it is default option               
                    String defaultOption=rs.getString("default_option_ind");
                    // If several rows are flagged, the last one read becomes the default. If none
                    // is flagged, the default already in PlanData is left unchanged.
                    if (StringUtils.equals("Y",defaultOption))
                    {
                    	planData.setDefaultUnvestedMoneyOption(value);
                    }
                }
            }
            // Set even when empty, so a plan without options ends with an empty list, not the
            // previous one.
            planData.setUnvestedMoneyOptions(vestingHeldCodes);
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadUnvestedOptionsData", 
                    new StringBuffer().append("loadUnvestedOptionsData failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(ps, conn);
        }
        return planData;
		
	}
	
	/**
	 * Loads the employee exclusions of each contract money type.
	 * 
	 * @param contractId Contract ID
	 */
	public List<MoneyTypeExcludedEmployee> loadMoneyTypeExcludedEmployees(Integer contractId) throws SystemException
	{
		Connection conn = null;
		PreparedStatement ps = null;		
		ResultSet rs = null;
		// Holds one entry per eligibility-enabled money type, in short name order. The list is
		// empty when the contract has none.
		List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();
		
		try
		{	
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			
			String sql = 
				  "SELECT ex.plan_id, "
				+ "rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
				+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
				+ "rtrim(cmt.money_type_id) AS money_type_id, "
				+ "ex.union_ee_excl_ind, "
				+ "ex.non_resident_alien_excl_ind, "
				+ "ex.highly_compensated_ee_excl_ind, "
				+ "ex.leased_ee_excl_ind, "
				+ "ex.other_ind "
				+ "FROM EZK100.contract_money_type cmt "
				+ "INNER JOIN EZK100.contract_cs c ON cmt.contract_id = c.contract_id "
				+ "INNER JOIN EZK100.service_feature_attribute sfa ON cmt.money_type_id = sfa.service_feature_attr_code AND sfa.service_feature_code = 'EC' "
				+ "LEFT  JOIN EZK100.plan_money_type_employee_exclusion ex ON ex.plan_id = c.plan_id AND ex.money_type_id = cmt.money_type_id "
				+ "WHERE cmt.contract_id = ? "
				+ " ORDER BY contract_money_type_short_name";
			
			ps = conn.prepareStatement( sql );		
			ps.setInt( 1, contractId.intValue() );			
			ps.execute();
			rs = ps.getResultSet();
			
			if (rs != null) 
			{
				while (rs.next()) 
				{
					MoneyTypeExcludedEmployee item = new MoneyTypeExcludedEmployee();
					item.setContractMoneyTypeLongName( rs.getString( "contract_money_type_long_name" ) );
					item.setContractMoneyTypeShortName( rs.getString( "contract_money_type_short_name" ) );
					item.setMoneyTypeId( rs.getString( "money_type_id" ) );
					// Each flag passes FALSE as the fallback value, so a money type without an
					// exclusion row gets all five flags false.
					item.setUnion( JdbcHelper.getBoolean( rs, "union_ee_excl_ind", Boolean.FALSE));					
					item.setNonResidentAliens( JdbcHelper.getBoolean( rs, "non_resident_alien_excl_ind", Boolean.FALSE));
					item.setHighlyCompensated( JdbcHelper.getBoolean( rs, "highly_compensated_ee_excl_ind", Boolean.FALSE));
					item.setLeased( JdbcHelper.getBoolean( rs, "leased_ee_excl_ind", Boolean.FALSE));
					item.setOther( JdbcHelper.getBoolean( rs, "other_ind", Boolean.FALSE));
					String planId = rs.getString("plan_id");
					// A null plan id means the outer join found no saved exclusions, so the item
					// is marked as new.
					if( planId == null ) {
						item.setIsNewMoneyTypeExcludedEmployee( true );	
					}
					moneyTypeExcludedEmployees.add( item );
				}
			}
			
			
		} catch (SQLException sqle) {
        throw new SystemException(sqle, new StringBuffer()
                .append("loadMoneyTypeExcludedEmployees failed for contract [")
                .append(contractId).append("]").toString());
		} 
		finally 
		{
			close(ps, conn);
		}
		
		return moneyTypeExcludedEmployees;
	}

    /**
     * Loads the eligibility criteria first, then reads the effective date, entry date and year end
     * from the plan table. A null base entry date or year end clears the PlanData value rather
     * than leaving the old one. Returns the PlanData it was given.
     */
    public PlanData loadPlanEligibilityData(int contractId, PlanData planData) throws SystemException {

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        planData = loadMoneyTypeEligibilityCriteria(Integer.valueOf(contractId), planData);
        

        try {

            connection = this.getReadUncommittedConnection(className, "jdbc/customerService");

            statement = connection.prepareStatement(SQL_SELECT_PLAN_ELIGIBILITY_DATA);

            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if(resultSet != null) {
                while (resultSet.next()) {
                    planData.setPlanEffectiveDate(resultSet.getDate("plan_effective_date"));
                    if(resultSet.getDate("base_plan_entry_date") != null ) {
                       planData.setFirstPlanEntryDate(new DayOfYear(resultSet.getDate("base_plan_entry_date")));
                    } else {
                        planData.setFirstPlanEntryDate(null);
                    }
                    
                    if(resultSet.getString("plan_year_end") != null ) {
                    planData.setPlanYearEnd(new DayOfYear(StringUtils.trim(resultSet.getString("plan_year_end"))));
                    } else {
                        planData.setPlanYearEnd(null);
                    }
                }
            }   
             
        } catch (SQLException e) {
           throw new SystemException(e, new StringBuffer("loadMoneyTypeExcludedEmployees failed for contract [").append(contractId).append("]").toString() );
        } finally {
            this.close(statement, connection);
        }
        return planData;
    }
    
    /**
     * Builds one criterion per eligibility-enabled money type that is still current today, in
     * short name order. It uses getConnectionCSDB, so a data source set through setLocalDatasource
     * is used here.
     */
    public List<MoneyTypeEligibilityCriterion> loadMoneyTypeEligibilityCriteria(Integer contractId ) throws SystemException {

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriteria = 
            new ArrayList<MoneyTypeEligibilityCriterion>();
        
        try {

            connection = this.getConnectionCSDB();
            
         statement = connection.prepareStatement(("SELECT rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name," +
             " max(end_effective_date) as money_type_end_date,"+
             " rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name," +
             " rtrim(cmt.money_type_id) AS money_type_id," +
             " rtrim(cmt.money_type_category_code) as money_type_category_code,"+
             " per.plan_entry_frequency_ind, per.service_credit_method_ind," +
             " per.immediate_eligibility_ind, per.minimum_age," +
             " per.eligibility_service_hour, per.eligibility_service_period, " +
             "per.period_of_service_unit_code,"+ 
             " per.part_time_eligibility_ind, per.plan_id" +
             " FROM EZK100.contract_money_type cmt"+
             " INNER JOIN EZK100.service_feature_attribute sfa "+
             "        ON cmt.money_type_id = sfa.service_feature_attr_code AND sfa.service_feature_code = 'EC'"+
             " LEFT  JOIN EZK100.plan_entry_requirement per ON per.plan_id = cmt.contract_id "+
             "AND per.money_type_id = cmt.money_type_id"+
             " LEFT  JOIN EZK100.contract_money_type_history cmh ON cmh.contract_id = cmt.contract_id AND cmh.money_type_id = cmt.money_type_id "+
             " WHERE cmt.contract_id = ?  "+ 
             " GROUP BY  cmt.contract_money_type_short_name, cmt.money_type_id "+ 
             " , cmt.contract_money_type_long_name, cmt.money_type_category_code,"+
             " per.plan_entry_frequency_ind, per.service_credit_method_ind,"+
            " per.immediate_eligibility_ind, per.minimum_age,"+
            " per.eligibility_service_hour, per.eligibility_service_period,"+
            " per.period_of_service_unit_code, per.part_time_eligibility_ind, per.plan_id"+
            " HAVING max(end_effective_date) >= current_date "+ 
            " ORDER BY contract_money_type_short_name "));

            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            // Money types without a set end date carry 9999-12-31
            Calendar gc = new GregorianCalendar();
            gc.set(9999, Calendar.DECEMBER, 31);
            // The calendar keeps the current time of day, which does not matter because only the
            // day is compared below.
            Date lastDate = gc.getTime();
            
            if(resultSet != null) {
               while(resultSet.next()){
                    MoneyTypeEligibilityCriterion criteria = new MoneyTypeEligibilityCriterion();
                    
                    criteria.setContractMoneyTypeLongName(resultSet.getString("contract_money_type_long_name"));
                    criteria.setContractMoneyTypeShortName(resultSet.getString("contract_money_type_short_name"));
                    criteria.setMoneyTypeId(resultSet.getString("money_type_id"));
                    criteria.setPlanEntryFrequencyIndicator( resultSet.getString("plan_entry_frequency_ind"));
                    criteria.setServiceCreditingMethod(resultSet.getString("service_credit_method_ind"));
                    criteria.setImmediateEligibilityIndicator(JdbcHelper.getBoolean(resultSet, "immediate_eligibility_ind"));
                    criteria.setMinimumAge(resultSet.getBigDecimal("minimum_age"));
                    criteria.setHoursOfService(JdbcHelper.getInteger(resultSet, "eligibility_service_hour"));
                    criteria.setPeriodOfService(JdbcHelper.getInteger(resultSet, "eligibility_service_period"));
                    criteria.setPeriodOfServiceUnit(resultSet.getString("period_of_service_unit_code"));
                    criteria.setMoneyTypeCategoryCode(resultSet.getString("money_type_category_code"));
                    // Part-time eligibility passes FALSE as the fallback for a null column.
                    criteria.setPartTimeEligibilityIndicator(JdbcHelper.getBoolean(resultSet, 
                            "part_time_eligibility_ind", Boolean.FALSE));
                    Date endDate = resultSet.getDate("money_type_end_date");
                    // A latest end date on any other day marks the money type as ending in the
                    // future. The HAVING clause drops rows whose latest end date is null, and
                    // isSameDay rejects null, so endDate is non-null here.
                    if(!DateUtils.isSameDay(endDate, lastDate)) {
                        criteria.setHasMoneyTypeFutureEndDate(true);
                    }
     
                    // With no plan entry requirement row, the plan id is null and the criterion is
                    // flagged as new.
                    String  planId = resultSet.getString("plan_id");
                    if (planId == null) {
                        criteria.setIsNewMoneyTypeEligibilityCriterion(true);
                    }

                    moneyTypeEligibilityCriteria.add(criteria);
                }
            }   
             
        } catch (SQLException e) {
           throw new SystemException(e, new StringBuffer("loadMoneyTypeEligibilityCriterias failed for contract [").append(contractId).append("]").toString() );
        } finally {
            this.close(statement, connection);
        }
        return moneyTypeEligibilityCriteria;
    }
    
    /**
     * Runs the query twice so the current list and the original list are separate objects; editing
     * one leaves the other as loaded.
     */
    private PlanData loadMoneyTypeEligibilityCriteria(Integer contractId, PlanData planData) throws SystemException {
        
        planData.setMoneyTypeEligibilityCriteria(loadMoneyTypeEligibilityCriteria(contractId));
        planData.setOrigMoneyTypeEligibilityCriteria(loadMoneyTypeEligibilityCriteria(contractId));
        
        return planData;
    }
    
    /**
     * Copies the ten eligibility limit values from the stored procedure's result set into
     * PlanData. With several rows the last one wins, and getInt reads a null column as 0.
     */
    public void loadECBusinessParameter(PlanData planData) throws SystemException {

        Connection connection = null;
        CallableStatement callableStatement = null;
        ResultSet resultSet = null;

        try {

            connection = this.getReadUncommittedConnection(className, "jdbc/customerService");

            callableStatement = connection.prepareCall("CALL EZK100.SELECT_BUSINESS_PARAMETER()");

            callableStatement.execute();

            resultSet = callableStatement.getResultSet();

            if(resultSet != null) {
                while (resultSet.next()) {
                    planData.setEcEEHOSLimit(resultSet.getInt("EC_EEMT_HOS_LIMIT"));
                    planData.setEcERHOSLimit(resultSet.getInt("EC_ERMT_HOS_LIMIT"));
                    planData.setEcEEPOSLimitDays(resultSet.getInt("EC_EEMT_POS_LIMIT_DAY"));
                    planData.setEcEEPOSLimitMonths(resultSet.getInt("EC_EEMT_POS_LIMIT_MTH"));
                    planData.setEcERPOSLimitDays(resultSet.getInt("EC_ERMT_POS_LIMIT_DAY"));
                    planData.setEcERPOSLimitMonths(resultSet.getInt("EC_ERMT_POS_LIMIT_MTH"));
                    planData.setEcEEMinAgeLowerLimit(resultSet.getInt("EC_EEMT_MIN_AGE_LIMIT"));
                    planData.setEcERMinAgeLowerLimit(resultSet.getInt("EC_ERMT_MIN_AGE_LIMIT"));
                    planData.setEcEEMinAgeUpperLimit(resultSet.getInt("EC_EEMT_MAX_AGE_LIMIT"));
                    planData.setEcERMinAgeUpperLimit(resultSet.getInt("EC_ERMT_MAX_AGE_LIMIT"));                                                                     
                }
            }               
        } catch (SQLException e) {
            throw new SystemException(e, new StringBuffer("loadECBusinessParameter failed ").toString());
        } finally {
            this.close(callableStatement, connection);
        }
        
    }
    
    /**
     * Stores the result of the public list loader in PlanData.
     */
    private PlanData loadMoneyTypeExcludedEmployees(Integer contractId, PlanData planData) throws SystemException {
        
        planData.setMoneyTypeExcludedEmployees(loadMoneyTypeExcludedEmployees(contractId));
        
        return planData;
    }
    
    /**
     * Returns the codes among 'DE', 'RE', 'DI' and 'PD' that the plan limits to fully vested
     * money. The return inside try still passes through the finally block, which closes the
     * statement and connection.
     */
    public Collection<String> getFullyVestedWithdrawalReasons(Integer contractId) throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            connection = getConnectionCSDB();
            statement = connection.prepareStatement("SELECT pwr.withdrawal_reason_code FROM EZK100.contract_cs cc, EZK100.plan_withdrawal_reason pwr WHERE cc.plan_id = pwr.plan_id AND pwr.fully_vested_money_only_ind = 'Y' AND pwr.withdrawal_reason_code IN ('DE', 'RE', 'DI', 'PD') AND cc.contract_id = ?");
            statement.setInt(1, contractId);
            statement.execute();

            resultSet = statement.getResultSet();

            Collection<String> reasons = new ArrayList<String>();
            if(resultSet != null) {
                while (resultSet.next()) {
                    reasons.add(resultSet.getString("withdrawal_reason_code"));
                }
            }

            return reasons;
        } catch (SQLException e) {
            throw new SystemException(e, className, "loadFullyVestedWithdrawalReasons",
                    new StringBuffer("loadFullyVestedWithdrawalReasons failed for contract [")
                            .append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
    }
    
    /**
     * Fills the editable plan settings from the first row of the read-write query. When there is
     * no row, PlanData is left unchanged.
     */
    private PlanData loadPlanData(Integer contractId, PlanData planData) throws SystemException {

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            connection = this.getReadUncommittedConnection(className, "jdbc/customerService");
            statement =  connection.prepareStatement(
			" with contract_info (contract_id,plan_id,employer_tax_id_number,organization_type_other_text) as " +
			" (select cc.contract_id,cc.plan_id,c.employer_tax_id_number,c.organization_type_other_text " +

			" FROM EZK100.client c, EZK100.contract_cs cc  "+     
            " WHERE c.client_id = cc.client_id  "+ 
			" ) " +
            
            " SELECT p.safe_harbor_plan_ind, cc.employer_tax_id_number, p.plan_number, p.plan_legal_name " + 
            "       ,p.plan_effective_date, cc.organization_type_other_text, p.payroll_frequency_ind, p.loans_allowed_ind" +
            ", p.invol_withdrawals_allowed_ind " +
            "       ,p.minimum_loan_amt, p.maximum_loan_amt, p.maximum_loan_pct, p.participant_concur_loan_count, p.loan_interest_over_prime_amt " + 
            "       ,p.spousal_consent_reqd_ind, p.multi_elig_rule_per_mt_ind, p.rover_til_elig_rqmt_met_ind, p.subseq_elig_comp_period_code " +
            "       ,p.plan_auto_enrollment_ind, p.indv_security_inv_allowed_ind, p.qdia_impose_restriction_ind, p.qdia_restriction_desc " +
            "       ,p.vesting_comp_period_code, p.multi_vest_schedule_per_mt_ind, p.catch_up_cont_allowed_ind, p.plan_aci_allowed_ind " + 
            "       ,p.base_plan_entry_date, p.irc_qaca_ind, p.ninety_day_wtd_election_ind, p.plan_ae_default_deferral_pct, p.plan_ae_effective_date, p.plan_entry_date_basis_code " +            
            "       ,pvm.service_credit_method_ind, pvm.vesting_hours_of_service, pwd.qbad_ind " +
            "       ,(SELECT pre.retirement_age FROM EZK100.plan_retirement_eligibility pre " +
            "           WHERE pre.plan_id = cc.plan_id AND pre.retirement_ctgy_code = 'RE') AS normal_retirement_age " + 
            "       ,(SELECT pre.retirement_age FROM EZK100.plan_retirement_eligibility pre " +
            "           WHERE pre.plan_id = cc.plan_id AND pre.retirement_ctgy_code = 'PD') AS early_retirement_age " + 
            "       ,pwr.withdrawal_min_amt, pwr.withdrawal_max_amt, pwr.withdrawal_basis_ind, pwr.eedef_earnings_allowed_ind, plgp.max_amortization_years AS general_purpose_amortization " +
            "       ,plh.max_amortization_years AS hardship_amortization, plpr.max_amortization_years AS primary_residence_amortization " + 
            "  FROM contract_info cc " + 
            "  LEFT OUTER JOIN EZK100.plan p ON cc.plan_id = p.plan_id " + 
            "  LEFT OUTER JOIN EZK100.plan_vesting_method pvm ON p.plan_id = pvm.plan_id " + 
            "  LEFT OUTER JOIN EZK100.plan_withdrawal_distribution pwd ON cc.plan_id = pwd.plan_id " +  
            "  LEFT OUTER JOIN EZK100.plan_withdrawal_reason pwr ON cc.plan_id = pwr.plan_id AND pwr.withdrawal_reason_code = 'HA' " + 
            "  LEFT OUTER JOIN EZK100.plan_loan plgp ON p.plan_id = plgp.plan_id AND plgp.loan_type_code = 'GP' " + 
            "  LEFT OUTER JOIN EZK100.plan_loan plh ON p.plan_id = plh.plan_id AND plh.loan_type_code = 'HA' " + 
            "  LEFT OUTER JOIN EZK100.plan_loan plpr ON p.plan_id = plpr.plan_id AND plpr.loan_type_code = 'PR' " +
            "  WHERE cc.contract_id = ? ");

            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null && resultSet.next()) {
                planData.setLoanInterestRateAbovePrime(resultSet
                        .getBigDecimal("loan_interest_over_prime_amt"));
                planData.setVestingServiceCreditMethod(resultSet.getString("service_credit_method_ind"));
                // getInt returns 0 for a null column, so null and 0 both store null; zero hours
                // and a missing vesting method row look the same.
                Integer hoursOfService = resultSet.getInt("vesting_hours_of_service");
                planData.setHoursOfService(hoursOfService.intValue() == 0 ? null
                        : hoursOfService);
                planData.setPlanEffectiveDate(resultSet.getDate("plan_effective_date"));
                planData.setEntityTypeOtherDescription(resultSet.getString("organization_type_other_text"));
                planData.setPayrollFrequency(resultSet.getString("payroll_frequency_ind"));
                // Only 'Y' turns on mandatory distributions, and likewise the birth or adoption
                // distribution flag below; null or any other code gives FALSE.
                planData.setAllowMandatoryDistributions(StringUtils.equals(
                        resultSet.getString("invol_withdrawals_allowed_ind"), "Y") ? Boolean.TRUE
                        : Boolean.FALSE);
                planData.setAllowQualifiedBirthOrAdoptionDistribution(
                        StringUtils.equals(resultSet.getString("qbad_ind"), "Y") ? Boolean.TRUE
                                : Boolean.FALSE);
                planData.setEmployerTaxIdentificationNumber(resultSet
                        .getString("employer_tax_id_number"));
                planData.setPlanName(resultSet.getString("plan_legal_name"));
                planData.setPlanNumber(resultSet.getString("plan_number"));
                planData.setIsSafeHarborPlan(resultSet.getString("safe_harbor_plan_ind"));
                planData.setRequiresSpousalConsentForDistributions(resultSet
                        .getString("spousal_consent_reqd_ind"));

                planData.setMaximumLoanAmount(resultSet.getBigDecimal("maximum_loan_amt"));
                planData.setMinimumLoanAmount(resultSet.getBigDecimal("minimum_loan_amt"));
                planData.setMaximumLoanPercentage(resultSet.getBigDecimal("maximum_loan_pct"));
                // This count keeps getInt's 0 for a null column, unlike the hours and amortization
                // values, which map 0 to null.
                planData.setMaximumNumberofOutstandingLoans(resultSet.getInt("participant_concur_loan_count"));

                planData.setMaximumHardshipAmount(resultSet.getBigDecimal("withdrawal_max_amt"));
                planData.setMinimumHardshipAmount(resultSet.getBigDecimal("withdrawal_min_amt"));
                planData.setHardshipWithdrawalProvisions(resultSet.getString("withdrawal_basis_ind"));
                planData.setEedefEarningsAllowedInd(resultSet.getString("eedef_earnings_allowed_ind"));
                planData.setRetirementAge(resultSet.getBigDecimal("normal_retirement_age"));
                planData.setEarlyRetirementAge(resultSet.getBigDecimal("early_retirement_age"));
                
                // Each amortization period maps 0 and null alike to null, while a stored 5 stays
                // 5.
                int generalPurpose = resultSet.getInt("general_purpose_amortization");
                planData.setMaximumAmortizationPeriodGeneralPurpose((generalPurpose == 0 ? null : Integer
                        .valueOf(generalPurpose)));
                int hardship = resultSet.getInt("hardship_amortization");
                planData.setMaximumAmortizationPeriodHardship((hardship == 0 ? null : Integer
                        .valueOf(hardship)));
                int primaryResidence = resultSet.getInt("primary_residence_amortization");
                planData.setMaximumAmortizationPeriodPrimaryResidence((primaryResidence == 0 ? null : Integer
                        .valueOf(primaryResidence)));
                
                planData.setMultipleEligibilityRulesForOneSingleMoneyType(resultSet
                        .getString("multi_elig_rule_per_mt_ind"));
                planData.setRolloversDelayedUntilEligibilityReqtMet(resultSet
                        .getString("rover_til_elig_rqmt_met_ind"));
                
                // The code is trimmed only when present, so null is stored as null without a
                // NullPointerException.
                if(resultSet.getString("subseq_elig_comp_period_code") != null){
                    planData.setEligibilityComputationPeriodAfterTheInitialPeriod(
                        resultSet
                        .getString("subseq_elig_comp_period_code").trim());
                }else{
                    planData.setEligibilityComputationPeriodAfterTheInitialPeriod(
                            resultSet
                            .getString("subseq_elig_comp_period_code"));
                }
                
                planData.setAutomaticEnrollmentAllowed(resultSet
                        .getString("plan_auto_enrollment_ind"));
                planData.setIndividualSecuritiesInvestmentAllowed(resultSet
                        .getString("indv_security_inv_allowed_ind"));
                planData.setQdiaRestrictionImposed(resultSet
                        .getString("qdia_impose_restriction_ind"));
                planData.setQdiaRestrictionDetails(resultSet
                        .getString("qdia_restriction_desc"));
                planData.setVestingComputationPeriod(resultSet
                        .getString("vesting_comp_period_code"));
                planData.setMultipleVestingSchedulesForOneSingleMoneyType(resultSet
                        .getString("multi_vest_schedule_per_mt_ind"));
                planData.setCatchUpContributionsAllowed(resultSet
                        .getString("catch_up_cont_allowed_ind"));
                planData.setAciAllowed(resultSet
                        .getString("plan_aci_allowed_ind"));
                
                if(resultSet.getDate("base_plan_entry_date") != null ) {
                    planData.setFirstPlanEntryDate(new DayOfYear(resultSet.getDate("base_plan_entry_date")));
                } else {
                    planData.setFirstPlanEntryDate(null);
                }

                planData.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(resultSet.getString("irc_qaca_ind"));
                planData.setIsNinetyDayOrShorterWithdrawalElectionOffered(resultSet.getString("ninety_day_wtd_election_ind"));
                planData.setDeferralPercentageForAutomaticEnrollment(resultSet.getBigDecimal("plan_ae_default_deferral_pct"));
                planData.setAutomaticEnrollmentEffectiveDate(resultSet.getDate("plan_ae_effective_date"));
                planData.setLoansAllowed(resultSet.getString("loans_allowed_ind"));
                planData.setPlanEntryDateBasis(resultSet
                        .getString("plan_entry_date_basis_code"));
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanData failed for contract [").append(
                            contractId).append("]").toString());
        } finally {
            this.close(statement, connection);
        }
        return planData;
    }

	/**
	 * Returns one VestingSchedule per current money type outside the 'UM' and 'EE' groups, each
	 * holding one amount per service year in year order. Rows are grouped by change of short name,
	 * which the ORDER BY makes contiguous, and the schedule code and description come from the
	 * first row of each group. A money type with no saved schedule gets a null amount per year,
	 * seven for years 0 through 6. A fully vested one gets 100 for every year.
	 */
	public Collection<VestingSchedule> loadVestingSchedules(Integer contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;
		List<VestingSchedule> schedules = new ArrayList<VestingSchedule>();
		
		try {
			// Uses getConnectionCSDB, so a local data source is used when one is set.
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(
									"SELECT rtrim(cmt.money_type_category_code) AS money_type_category_code, " +
									"rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, " +
									"rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, " +
									"rtrim(cmt.money_type_id) AS money_type_id, " +
									"cmth.fully_vested_ind, " +
									"CASE WHEN cmth.fully_vested_ind = 'Y' " +
										"THEN 'FV' " +
										"WHEN pvs.std_vesting_schedule_code IS NULL " +
											"THEN '' " +
											"ELSE pvs.std_vesting_schedule_code END AS std_vesting_schedule_code, " +
									"CASE WHEN cmth.fully_vested_ind = 'Y' " +
										"THEN 'Fully Vested' " +
										"WHEN pvs.std_vesting_schedule_code IS NULL " +
											"THEN '' " +
											"ELSE (SELECT svs.std_vesting_schedule_desc FROM EZK100.standard_vesting_schedule svs " +
													"WHERE years_of_service = 0 " +
													"AND svs.std_vesting_schedule_code = pvs.std_vesting_schedule_code) END AS std_vesting_schedule_desc, " +
									"years_of_service.year, " +
									"CASE WHEN cmth.fully_vested_ind = 'Y' " +
										"THEN 100.000 " +
										"WHEN pvs.std_vesting_schedule_code IS null " +
											"THEN null " +
											"ELSE pvs.percent_vested END AS percent_vested " +
									"FROM EZK100.contract_money_type_history cmth, " +
									"EZK100.money_type mt, " +
									"(SELECT years_of_service AS year FROM EZK100.standard_vesting_schedule svs WHERE years_of_service <= 6 GROUP BY years_of_service) AS years_of_service, " +
									"EZK100.contract_money_type cmt " +
									"LEFT OUTER JOIN EZK100.plan_vesting_schedule pvs ON pvs.money_type_id = cmt.money_type_id AND pvs.contract_id = cmt.contract_id " +
									"WHERE cmth.contract_id = cmt.contract_id " +
										"AND cmth.money_type_id = cmt.money_type_id " +
										"AND cmt.money_type_id = mt.money_type_code " +
										"AND CURRENT DATE BETWEEN cmth.start_effective_date AND (cmth.end_effective_date - 1 day) " + 
										"AND mt.money_type_group NOT IN ('UM', 'EE') " +
										"AND cmt.contract_id = ? " +
										"AND ((pvs.years_of_service = years_of_service.year) OR (pvs.years_of_service IS NULL)) " +
									"ORDER BY contract_money_type_short_name, years_of_service");			
			statement.setInt(1, contractId.intValue());
			statement.execute();
			resultSet = statement.getResultSet();		
			
			VestingSchedule schedule = null;
			String currentMoneyType = null;
			Collection<ScheduleAmount> amounts = null;
			
			if (resultSet != null) {
				while (resultSet.next()) {
					String moneyType = resultSet.getString("contract_money_type_short_name");
					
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
					
					BigDecimal percent = resultSet.getBigDecimal("percent_vested");
					// Three decimals, rounded toward zero, as in findVestingScheduleOptions.
					ScheduleAmount amount = new ScheduleAmount((percent == null) ? null : percent.setScale(3, RoundingMode.DOWN));
					amounts.add(amount);
				}
			}			
		} catch (SQLException e) {
			throw new SystemException(e, className, "loadVestingSchedules", new StringBuffer("loadVestingSchedules failed for contract [").append(contractId).append("]").toString());	
		} finally {
			close(statement, connection);
		}
		
		// guarantees sorting        
        Collections.sort(schedules);
		
		return schedules;
	}

	/**
	 * Stores the result of the public vesting schedule loader in PlanData.
	 */
	private PlanData loadVestingSchedules(Integer contractId, PlanData planData) throws SystemException {
		planData.setVestingSchedules(loadVestingSchedules(contractId));

		return planData;
	}
	
	/**
	 * Writes only the groups that PlanData reports as changed, each through its own handler or
	 * DAO, in a fixed order. The plan name override is closed only when the name changed and
	 * exactly one open override exists. Hardship terms and money types are written only while
	 * hardships are allowed. Contribution rules and their money types are saved together when
	 * either one changed. The history event is written on every call, even when nothing changed.
	 */
	public void savePlan(PlanData planData) throws SystemException {
		if (planData.hasPlanDataChanged()) {
			savePlanData(planData);
		}
		
		if (planData.hasQualifiedBirthOrAdoptionDistributionChanged()) {
			saveQbad(planData);
		}
		
		if (planData.isPlanNameChanged()
            && isOverrideRequired(planData.getContractId())) {
            invalidatePlanName(planData.getContractId());
        }
		
		if (planData.hasClientDataChanged()) {
			saveClientData(planData);			
		}

		if (planData.hasCsfDataChanged()) {
			saveCsfData(planData);			
		}
		
		if (BooleanUtils.isTrue(planData.getHardshipsAllowed())) {
			if (planData.hasWithdrawalHardshipDataChanged()) {
				saveHardshipWithdrawalData(planData);
			}	
			if (planData.hasHardshipMoneyTypeDataChanged()) {
				saveHardshipMoneyTypes(planData);
			}
		}

		if (planData.hasRetirementEligibilityDataChanged()) {
			saveRetirementEligibilityData(planData);	
		}
		
		if (planData.hasLoansMoneyTypeDataChanged()) {
			saveLoanMoneyTypes(planData);			
		}
		
		if (planData.hasLoanAmortizationDataChanged()) {
			saveLoanAmortizationPeriods(planData);			
		}				
				
		if (planData.hasFullyVestedWithdrawalReasonDataChanged()) {
			saveFullyVestedWithdrawalReasons(planData);		
		}
		
		if (planData.hasVestingMethodDataChanged()) {
			saveVestingServiceCreditMethod(planData);		
		}
		
		if (planData.hasUnvestedMoneyOptionDataChanged()) {
			saveUnvestedOptions(planData);		
		}		
	
		if (planData.hasVestingScheduleDataChanged()) {
			// Must come before saveVestingScheduleData: it appends the closing amount that becomes
			// the last service year written.
			prepareVestingScheduleDataForSave(planData);
			saveVestingScheduleData(planData);			
		}
		
		if (planData.hasMoneyTypeEligibilityCriteriaChanged()) {
			saveMoneyTypeEligibilityCriteriaData(planData);			
		}
		
		if (planData.hasMoneyTypeExcludedEmployeesChanged()) {
			saveMoneyTypeExcludedEmployeesData(planData);			
		}
		
		if (planData.hasWithdrawalDistributionMethodsChanged()) {
			saveWithdrawalDistributionMethodData(planData);			
		}
				
		if (planData.hasPlanDeferralDataChanged()) {			
			savePlanDeferralData(planData);			
		}
		
		if (planData.hasPlanAutoContributionIncreaseDataChanged()) {
			savePlanAutoContributionIncreaseData(planData);			
		}
		
		if (planData.hasPlanEmployeeDeferralElectionDataChanged()) {
			savePlanEmployeeDeferralElectionData(planData);	
		}		
		
		if (planData.hasPlanContributionRuleDataChanged() ||
				planData.hasPlanMoneyTypeEmployerContributionChanged()) {
			savePlanContributionRuleDataAndMoneyTypeData(planData);	
		}		
		
		// Runs unconditionally, so even a save with no changed groups adds an event row.
		savePlanHistoryEvents(planData);
	}

	/**
	 * Rewrites every column of the plan_web row for the plan id in one update. The params follow
	 * SQL_UPDATE_PLAN_TYPES position for position. getAllowMandatoryDistributions and
	 * getFirstPlanEntryDate must be non-null, because both are dereferenced here, and the entry
	 * date is converted through getAsDateNonLeapYear.
	 */
	protected void savePlanData(PlanData planData) throws SystemException {
		try {
			Object[] params = new Object[] { 
					planData.getPlanName(), 
					planData.getPlanNumber(), 
					planData.getPlanEffectiveDate(),
					planData.getPayrollFrequency(), 
					planData.getIsSafeHarborPlan(),
					planData.getRequiresSpousalConsentForDistributions(),
					planData.getAllowMandatoryDistributions().booleanValue() ? "Y" : "N",
					planData.getMinimumLoanAmount(), 
					planData.getMaximumLoanAmount(),
					planData.getMaximumLoanPercentage(), 
					planData.getMaximumNumberofOutstandingLoans(),
					planData.getLoanInterestRateAbovePrime(),
					planData.getMultipleEligibilityRulesForOneSingleMoneyType(),
					planData.getRolloversDelayedUntilEligibilityReqtMet(),
					planData.getEligibilityComputationPeriodAfterTheInitialPeriod(),
					planData.getAutomaticEnrollmentAllowed(), 
					planData.getIndividualSecuritiesInvestmentAllowed(),
					planData.getQdiaRestrictionImposed(), 
					planData.getQdiaRestrictionDetails(),
					planData.getVestingComputationPeriod(), 
					planData.getMultipleVestingSchedulesForOneSingleMoneyType(),
					planData.getCatchUpContributionsAllowed(), 
					planData.getAciAllowed(),
					planData.getFirstPlanEntryDate().getAsDateNonLeapYear(),
					planData.getIntendsToMeetIrcQualifiedAutomaticContributionArrangement(),
					planData.getIsNinetyDayOrShorterWithdrawalElectionOffered(),
					planData.getDeferralPercentageForAutomaticEnrollment(),
					planData.getAutomaticEnrollmentEffectiveDate(), 
					planData.getLoansAllowed(),
					planData.getPlanEntryDateBasis(), 
					planData.getPlanId()};
			SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
					"UPDATE EZK200.plan_web SET plan_legal_name = ?, plan_number = ?, plan_effective_date = ?, payroll_frequency_ind = ?, safe_harbor_plan_ind = ?, spousal_consent_reqd_ind = ?, invol_withdrawals_allowed_ind = ?, minimum_loan_amt = ?, maximum_loan_amt = ?, maximum_loan_pct = ?, participant_concur_loan_count = ?, loan_interest_over_prime_amt = ?, multi_elig_rule_per_mt_ind = ?, rover_til_elig_rqmt_met_ind = ?, subseq_elig_comp_period_code = ?, plan_auto_enrollment_ind = ?, indv_security_inv_allowed_ind = ?, qdia_impose_restriction_ind = ?, qdia_restriction_desc = ?, vesting_comp_period_code = ?, multi_vest_schedule_per_mt_ind = ?, catch_up_cont_allowed_ind = ?, plan_aci_allowed_ind= ?, base_plan_entry_date = ?, irc_qaca_ind = ?, ninety_day_wtd_election_ind = ?, plan_ae_default_deferral_pct= ?, plan_ae_effective_date = ?, loans_allowed_ind = ?, plan_entry_date_basis_code = ? WHERE plan_id = ?",
					SQL_UPDATE_PLAN_TYPES);
			updateHandler.update(params);
		} catch (DAOException e) {
			throw handleDAOException(e, className, "savePlanData", new StringBuffer("savePlanData failed for plan [").append(planData).append("]").toString());
		}
	}

	/**
	 * Writes the birth or adoption distribution flag as 'Y' or 'N', and the Boolean must be
	 * non-null. This method only updates, so if the plan has no distribution row, nothing is
	 * written.
	 */
	protected void saveQbad(PlanData planData) throws SystemException {
		try {
			Object[] params = new Object[] { 
					planData.getAllowQualifiedBirthOrAdoptionDistribution().booleanValue() ? "Y" : "N",
					planData.getPlanId()};
			SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
					"UPDATE EZK100.plan_withdrawal_distribution SET qbad_ind = ?  WHERE plan_id = ?",
					SQL_UPDATE_QBAD_TYPES);
			updateHandler.update(params);
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveQbad", new StringBuffer("saveQbad failed for plan [").append(planData).append("]").toString());
		}
	}
		
	/**
	 * Checks client_web for the client first. It then updates the tax id and other-organization
	 * text when a row exists, or inserts a new row with the client id first. The check and the
	 * write run on separate connections.
	 */
	protected void saveClientData(PlanData planData) throws SystemException {
		boolean updateNeeded = false;
		
		try {
			updateNeeded = isClientIdFoundInClientWebTable(planData.getClientId()); 
			
			if (updateNeeded) {
				Object[] params = new Object[] { 
						planData.getEmployerTaxIdentificationNumber(), 
						planData.getEntityTypeOtherDescription(),
						planData.getClientId()};				
				SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
				"UPDATE EZK100.client_web SET employer_tax_id_number = ?, organization_type_other_text = ? WHERE client_id = ?",
				SQL_UPDATE_CLIENT_WEB_TYPES);
				updateHandler.update(params);
			} else {
				Object[] params = new Object[] { 
						planData.getClientId(),
						planData.getEmployerTaxIdentificationNumber(), 
						planData.getEntityTypeOtherDescription()};				
				SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
				"INSERT INTO EZK100.client_web (client_id, employer_tax_id_number, organization_type_other_text) VALUES (?, ?, ?)",
				SQL_INSERT_CLIENT_WEB_TYPES);
				insertHandler.insert(params);				
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveClientData", new StringBuffer("saveClientData failed for plan [").append(planData).append("]").toString());
		}		
	}
	
	/**
	 * Returns true when client_web has at least one row for the client id; only the first row is
	 * looked at.
	 */
	public boolean isClientIdFoundInClientWebTable(int clientId) throws SystemException{
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;		
		boolean result = false;

		try {
			connection = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = connection.prepareStatement(
					"SELECT CLIENT_ID FROM EZK100.client_web WHERE client_id=? for read only");
			statement.setInt(1, clientId);
			statement.execute();
			resultSet = statement.getResultSet();
			
			if (resultSet != null) {
				 if(resultSet.next()) {
					 result = true;
				 }
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					    "Method: checkIfClientIdExistsInClientWeb(clientId) failed to execute select against CLIENT_WEB for clientId="+ clientId);	
		} finally {
			close(statement, connection);
		}
		
		return result;
	}

	/**
	 * Replaces the plan's unvested options: it deletes them all, then inserts one row per option
	 * in PlanData, flagging 'Y' only the option equal to the default. An empty list leaves the
	 * plan with no options. If the default is not in the list, or is null, every row is flagged
	 * 'N'.
	 */
	protected void saveUnvestedOptions(PlanData planData) throws SystemException {
		try {
			SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
					"DELETE FROM EZK100.plan_unvested_money_option WHERE plan_id = ?");
			Object[] params = new Object[] { planData.getPlanId() };		
			deleteHandler.delete(params);

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.plan_unvested_money_option (plan_id, unvested_money_option_code, default_option_ind) VALUES (?, ?, ?)",
					SQL_INSERT_UNVESTED_MONEY_OPTION_TYPES);
			for (String option : planData.getUnvestedMoneyOptions()) {
				params = new Object[] { planData.getPlanId(), option, StringUtils.equals(option, planData.getDefaultUnvestedMoneyOption()) ? "Y" : "N" };		
				insertHandler.insert(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveUnvestedOptions", new StringBuffer("saveUnvestedOptions failed for plan [").append(planData).append("]").toString());
		}
	}

	/**
	 * Protected, so a subclass can supply the write. savePlan calls it whenever the CSF data is
	 * reported as changed.
	 */
	protected void saveCsfData(PlanData planData) throws SystemException {
		// nothing is saved here
	}

	/**
	 * Loads the earliest employee eligibility date. It checks tax id and plan number uniqueness
	 * only when both are non-blank, so blank values never report a clash.
	 */
	public PlanData loadValidationData(PlanData planData) throws SystemException {
		loadMinimumEmployeeEligibilityDate(planData);		

		if (StringUtils.isNotBlank(planData.getEmployerTaxIdentificationNumber()) && StringUtils.isNotBlank(planData.getPlanNumber())) {			
			loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness(planData);
		}
		
		return planData;
	}

	/**
	 * Stores null when the contract has no employees, since MIN over no rows is null.
	 */
	private void loadMinimumEmployeeEligibilityDate(PlanData planData) throws SystemException {		
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;

		try {
			connection = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = connection.prepareStatement(
									"SELECT MIN(eligibility_date) AS minimum_eligibility_date FROM EZK100.employee_contract WHERE contract_id = ?");						
						
			statement.setInt(1, planData.getContractId());
			statement.execute();
			resultSet = statement.getResultSet();
			
			if (resultSet != null ) {
				if (resultSet.next()) {
					planData.setMinimumEmployeeEligibilityDate(resultSet.getDate("minimum_eligibility_date"));
				}
			}			
		} catch (SQLException e) {
			throw new SystemException(e, className, "loadMinimumEmployeeEligibilityDate", new StringBuffer("loadMinimumEmployeeEligibilityDate failed for contract [").append(planData.getContractId()).append("]").toString());	
		} finally {
			close(statement, connection);
		}
	}
			
	/**
	 * Sets the uniqueness flag and the list of clashing contract ids. The result is either false
	 * with one id per other contract sharing both values, or true with an empty list.
	 */
	private void loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness(PlanData planData) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(
									"SELECT CC.CONTRACT_ID FROM EZK100.CLIENT_WEB C, EZK100.CONTRACT_CS CC, EZK100.PLAN P " +
									"WHERE C.CLIENT_ID = CC.CLIENT_ID AND CC.PLAN_ID = P.PLAN_ID " +
									"AND CC.CONTRACT_ID != ? AND C.EMPLOYER_TAX_ID_NUMBER = ? AND P.PLAN_NUMBER = ? " +								 	
									"FOR FETCH ONLY ");
			statement.setInt(1, planData.getContractId());
			statement.setString(2, planData.getEmployerTaxIdentificationNumber());		
			statement.setString(3, planData.getPlanNumber());
			statement.execute();
			resultSet = statement.getResultSet();
			
			boolean taxIdentificationNumberUnique = true;
			List<String> sameTaxIDContracts = new ArrayList<String>();
			
			while (resultSet.next()) {
				taxIdentificationNumberUnique = false;
				
				sameTaxIDContracts.add(resultSet.getString("CONTRACT_ID"));
			}

			planData.setEmployerTaxIdentificationNumberUnique(taxIdentificationNumberUnique);
			planData.setSameTaxIDContracts(sameTaxIDContracts);
		} catch (SQLException e) {
			throw new SystemException(e, className, "loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness", new StringBuffer("loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness failed for contract [").append(planData.getContractId()).append("]").toString());	
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Replaces the contract's hardship money types: it deletes every 'HA' row of the contract,
	 * then inserts one selected row per id in PlanData's allowable list. An empty list leaves the
	 * contract with none.
	 */
	private void saveHardshipMoneyTypes(PlanData planData) throws SystemException {
		try {
			SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
					"DELETE FROM EZK100.withdrawal_money_type WHERE contract_id = ? AND withdrawal_reason_code = 'HA'", SQL_DELETE_HARDSHIP_MONEY_TYPES_TYPES);
			Object[] params = new Object[] { planData.getContractId() };		
			deleteHandler.delete(params);

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.withdrawal_money_type (plan_id, contract_id, withdrawal_reason_code, money_type_id, selected_ind) VALUES (?, ?,'HA', ?, 'Y')",
					SQL_INSERT_HARDSHIP_MONEY_TYPES_TYPES);
			for (String moneyType : planData.getAllowableMoneyTypesForWithdrawals()) {
				params = new Object[] { planData.getPlanId(), planData.getContractId(), moneyType };		
				insertHandler.insert(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveHardshipMoneyTypes", new StringBuffer("saveHardshipMoneyTypes failed for plan [").append(planData).append("]").toString());
		}
	}
	
	/**
	 * Writes the loans flag on every money type of the contract, 'Y' for ids in PlanData's list
	 * and 'N' otherwise. With money types A, B and C and a list holding only B, B gets 'Y' while A
	 * and C get 'N'. Ids must match exactly, because contains compares strings.
	 */
	private void saveLoanMoneyTypes(PlanData planData) throws SystemException {
		try {
			Collection<MoneyTypeVO> moneyTypes = ContractDAO.getContractMoneyTypeVOs(planData.getContractId(), true);

			SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
					"UPDATE EZK100.contract_money_type SET loans_allowed_ind = ? WHERE contract_id = ? AND money_type_id = ?",
					SQL_UPDATE_LOAN_MONEY_TYPES_TYPES);
			
			Collection<String> selectedMoneyTypes = planData.getAllowableMoneyTypesForLoans();
			
			for (MoneyTypeVO moneyType : moneyTypes) {
				Object[] params = new Object[] { selectedMoneyTypes.contains(moneyType.getId()) ? "Y" : "N", planData.getContractId(), moneyType.getId() };
				updateHandler.update(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveLoanMoneyTypes", new StringBuffer("saveLoanMoneyTypes failed for plan [").append(planData).append("]").toString());
		}
	}
	

	/**
	 * Inserts one history event and one detail row per entry in PlanData's history list. The same
	 * timestamp goes into the event and every detail, which is what links them, and sequence
	 * numbers count from 0, so three changes get 0, 1 and 2. The event row is written even when
	 * the list is empty.
	 */
	public static void savePlanHistoryEvents(PlanData planData) throws SystemException {
		
		try {

			Timestamp updateTimestamp = new Timestamp(System.currentTimeMillis());
			
			Integer planId = planData.getPlanId();
						
			// Insert plan history event
			SQLInsertHandler insert = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.plan_change_history_event ("
							+ "plan_id, "
							+ "created_ts, "
							+ "created_user_id, "
							+ "created_user_id_type, "
							+ "source_channel_code)" 
							+ " VALUES (?, ?, ?, ?, ?)",							
							SQL_INSERT_PLAN_HISTORY_EVENT_TYPES);
							
			// The source channel is the literal 'PS', and the user id and its type come from
			// PlanData.
			Object[] values = {
					planId,
					updateTimestamp,
					planData.getUserId(),
					planData.getUserIdType(),
					"PS"
					};
			insert.insert(values);
			
			// Insert one history event detail per changed field

			int fieldSequenceNo = 0;
			
			insert = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.plan_change_history_detail ("
							+ "created_ts, "
							+ "plan_id, "
							+ "sequence_no, "
							+ "field_name, "
							+ "field_value)"
					+ " VALUES (?, ?, ?, ?, ?)",							
							SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL_TYPES);

			for (PlanDataHistoryEvent historyEvent : planData.getPlanDataHistoryEvents()) {
					
				values = new Object[] {
						updateTimestamp,
						planId, 
						fieldSequenceNo,
						historyEvent.getFieldName(),
						historyEvent.getAfterValue()
				};
				
				insert.insert(values);

				fieldSequenceNo++;
				
			}
				
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"savePlanHistoryEvents", "savePlanHistoryEvents failed for plan data [" + planData + "]"); //$NON-NLS-1$
		}
		
	}

	
	/**
	 * Upserts the fully vested flag for each of the four reason codes: 'Y' when PlanData lists the
	 * code, 'N' otherwise. When the update touches no row, a new reason row is inserted with 'U'
	 * for the basis and earnings flags and zero minimum and maximum amounts.
	 */
	private void saveFullyVestedWithdrawalReasons(PlanData planData) throws SystemException {
		
		Collection<String> fullyVestedWithdrawalReasons = Arrays.asList(new String[] { "DE", "RE", "DI", "PD" });

		SQLUpdateHandler updateFullyVestedMoneyOnlyIndicators = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_withdrawal_reason "
				+ "SET "
				+ "fully_vested_money_only_ind = ? " 
				+ "WHERE "
				+ "plan_id = ? AND "
				+ "withdrawal_reason_code = ?", 
				
				SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON_TYPES);
		
		SQLInsertHandler insertFullyVestedMoneyOnlyIndicators = new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_withdrawal_reason "
				+ "(plan_id, withdrawal_reason_code, fully_vested_money_only_ind, withdrawal_basis_ind, withdrawal_min_amt,  withdrawal_max_amt, eedef_earnings_allowed_ind) " 
				+ "VALUES (?, ?, ?, ?, ?, ?, ?)",							
				SQL_INSERT_PLAN_WITHDRAWAL_REASON_TYPES);
		
		try {
			
			Collection<String> selectedWithdrawalReasons = planData.getWithdrawalReasons();
			
			for (String code : fullyVestedWithdrawalReasons) {
				Object[] values = {selectedWithdrawalReasons.contains(code) ? "Y" : "N", planData.getPlanId(), code};
				int count = updateFullyVestedMoneyOnlyIndicators.update(values);
				
				if (count == 0) {
					values = new Object[] {planData.getPlanId(), code, selectedWithdrawalReasons.contains(code) ? "Y" : "N", "U", BigDecimal.ZERO, BigDecimal.ZERO, "U"};				
					insertFullyVestedMoneyOnlyIndicators.insert(values);
				}
			}
			
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveFullyVestedWithdrawalReasons", "saveFullyVestedWithdrawalReasons failed for plan [" + planData + "]"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Upserts the three amortization periods, loan types 'GP', 'HA' and 'PR', in turn. Each one is
	 * updated first and inserted when no row matched. A null period is written as null in either
	 * path.
	 */
	private void saveLoanAmortizationPeriods(PlanData planData) throws SystemException {
		
		SQLUpdateHandler updateMaximumAmortizationYears = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_loan "
				+ "SET "
				+ "max_amortization_years = ? " 
				+ "WHERE "
				+ "plan_id = ? AND "
				+ "loan_type_code = ?",
				
				SQL_UPDATE_LOAN_AMORTIZATION_YEARS_TYPES);
		
		SQLInsertHandler insertMaximumAmortizationYears = new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_loan (plan_id, loan_type_code, max_amortization_years) VALUES (?, ?, ?)",							
			
				SQL_INSERT_LOAN_AMORTIZATION_YEARS_TYPES);
		
		try {
			
			Object[] values = {planData.getMaximumAmortizationPeriodGeneralPurpose(), planData.getPlanId(), "GP"}; //$NON-NLS-1$
			int count = updateMaximumAmortizationYears.update(values);
			
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "GP", planData.getMaximumAmortizationPeriodGeneralPurpose()}; //$NON-NLS-1$				
				insertMaximumAmortizationYears.insert(values);
			}

			values = new Object[] {planData.getMaximumAmortizationPeriodHardship(), planData.getPlanId(), "HA"}; //$NON-NLS-1$
			count = updateMaximumAmortizationYears.update(values);
			
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "HA", planData.getMaximumAmortizationPeriodHardship()}; //$NON-NLS-1$				
				insertMaximumAmortizationYears.insert(values);
			}
			
			values = new Object[] {planData.getMaximumAmortizationPeriodPrimaryResidence(), planData.getPlanId(), "PR"}; //$NON-NLS-1$
			count = updateMaximumAmortizationYears.update(values);
			
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "PR", planData.getMaximumAmortizationPeriodPrimaryResidence()}; //$NON-NLS-1$				
				insertMaximumAmortizationYears.insert(values);
			}							
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveLoanAmortizationPeriods", "saveLoanAmortizationPeriods failed for plan [" + planData + "]"); //$NON-NLS-1$
		}
		
	}
	
	/**
	 * Upserts the plan's vesting credit method and hours, inserting a row when the update touches
	 * none.
	 */
	private void saveVestingServiceCreditMethod(PlanData planData) throws SystemException {
		
		SQLUpdateHandler updateVestingMethod = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_vesting_method "
				+ "SET "
				+ "service_credit_method_ind = ?, " 
				+ "vesting_hours_of_service = ? "
				+ "WHERE "
				+ "plan_id = ?", 
				
				SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD_TYPES);
		
		SQLInsertHandler insertVestingMethod = new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_vesting_method (plan_id, service_credit_method_ind, vesting_hours_of_service) VALUES (?, ?, ?)",							
				
				SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD_TYPES);
		
	
		try {
			
			Object[] values = {planData.getVestingServiceCreditMethod(), planData.getHoursOfService(), planData.getPlanId()};
			int count = updateVestingMethod.update(values);
			
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), planData.getVestingServiceCreditMethod(), planData.getHoursOfService()};				
				insertVestingMethod.insert(values);
			}
			
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveVestingServiceCreditMethod", "saveVestingServiceCreditMethod failed for plan [" + planData + "]");
		}
		
		
	}

	/**
	 * Upserts the 'HA' reason row with the basis, minimum, maximum and earnings values. A newly
	 * inserted row gets 'N' for the fully vested flag.
	 */
	private void saveHardshipWithdrawalData(PlanData planData) throws SystemException {
		
		SQLUpdateHandler updateHardshipData = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_withdrawal_reason "
				+ "SET "
				+ "withdrawal_basis_ind = ?, " 
				+ "withdrawal_min_amt = ?, "
				+ "withdrawal_max_amt = ?, "
				+ "eedef_earnings_allowed_ind = ?" 
				+ " WHERE "
				+ "plan_id = ? AND "
				+ "withdrawal_reason_code = ?", 
			
				SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO_TYPES);
		
		SQLInsertHandler insertHardshipData = new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_withdrawal_reason "
				+ "(plan_id, withdrawal_reason_code, fully_vested_money_only_ind, withdrawal_basis_ind, withdrawal_min_amt,  withdrawal_max_amt, eedef_earnings_allowed_ind) " 
				+ "VALUES (?, ?, ?, ?, ?, ?, ?)",							
				SQL_INSERT_PLAN_WITHDRAWAL_REASON_TYPES);
		
		try {
			
			Object[] values = {planData.getHardshipWithdrawalProvisions(), planData.getMinimumHardshipAmount(), planData.getMaximumHardshipAmount(), planData.getEedefEarningsAllowedInd(), planData.getPlanId(), "HA"};
			int count = updateHardshipData.update(values);
			
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "HA", "N", planData.getHardshipWithdrawalProvisions(), planData.getMinimumHardshipAmount(), planData.getMaximumHardshipAmount(), planData.getEedefEarningsAllowedInd()};				
				insertHardshipData.insert(values);
			}
			
		
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveHardshipWithdrawalData", "saveHardshipWithdrawalData failed for plan [" + planData + "]"); //$NON-NLS-1$
		}
		
		
	}

	
	/**
	 * Upserts the normal ('RE') and early ('PD') retirement ages in turn. A row is inserted for
	 * any category whose update touched none, with a null minimum years of service.
	 */
	private void saveRetirementEligibilityData(PlanData planData) throws SystemException {
	
		SQLUpdateHandler updateRetirementAge = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_retirement_eligibility "
				+ "SET "
				+ "retirement_age = ?" 
				+ " WHERE "
				+ "plan_id = ? AND "
				+ "retirement_ctgy_code = ?", 
				
				SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY_TYPES);
		
		SQLInsertHandler insertRetirementAge= new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_retirement_eligibility (plan_id, retirement_ctgy_code, retirement_age, min_yrs_of_service) values (?, ?, ?, null)",							
				SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY_TYPES);
		
		try {
			
			Object[] values = {planData.getRetirementAge(), planData.getPlanId(), "RE"};
			int count = updateRetirementAge.update(values);
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "RE", planData.getRetirementAge()};				
				insertRetirementAge.insert(values);
			}
			
			values = new Object[] {planData.getEarlyRetirementAge(), planData.getPlanId(), "PD"} ;
			count = updateRetirementAge.update(values);
			if (count == 0) {
				values = new Object[] {planData.getPlanId(), "PD", planData.getEarlyRetirementAge()};				
				insertRetirementAge.insert(values);
			}
							
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveRetirementEligbilityData", "saveRetirementEligbilityData failed for plan [" + planData + "]"); //$NON-NLS-1$
		}
		
	}

	
	/**
	 * Appends one ScheduleAmount at the maximum percent to the end of every schedule list in
	 * PlanData, with all lists sharing one instance. This changes PlanData itself: with seven
	 * yearly amounts a list grows to eight, and the saver writes the added amount as year 7. It
	 * must therefore run once per save.
	 */
	private void prepareVestingScheduleDataForSave(PlanData planData) throws SystemException {
		
		// append an amount with the maximum percent to every schedule
		ScheduleAmount extra = new ScheduleAmount(ScheduleAmount.MAXIMUM_PERCENT);
		
		for (VestingSchedule vestingSchedule : planData.getVestingSchedules()) {
			vestingSchedule.getSchedules().add(extra);
		}
	}
	

	private void saveVestingScheduleData(PlanData planData) throws SystemException {
		
		// always delete
				
		deleteVestingScheduleData(planData);
		
		// schedules are only saved when there is one vesting schedule per money type
		if(!StringUtils.equals("Y", planData.getMultipleVestingSchedulesForOneSingleMoneyType())) {
				
				// Runs right after the delete, so its updates match no row and every amount takes
				// the insert path.
				updateVestingScheduleData(planData);

		}
		
		
	}	
	
	
	/**
	 * Removes every vesting schedule row of the contract, across all money types.
	 */
	private void deleteVestingScheduleData(PlanData planData) throws SystemException {

		SQLDeleteHandler deleteVestingSchedule = new SQLDeleteHandler("jdbc/customerService", 
				"DELETE FROM EZK100.plan_vesting_schedule WHERE contract_id = ? ",
				
				SQL_DELETE_PLAN_VESTING_SCHEDULE_TYPES);
		
		try {
			
			Object[] values = {planData.getContractId()};
			deleteVestingSchedule.delete(values);
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveVestingScheduleData", "saveVestingScheduleData failed for plan [" + planData + "]");
		}

	}
	
	
	/**
	 * Writes each schedule that is not fully vested and has a schedule code, one row per amount.
	 * The year comes from the amount's position: the first amount is year 0, the next is year 1,
	 * and so on.
	 */
	private void updateVestingScheduleData(PlanData planData) throws SystemException {
		
		SQLUpdateHandler updateVestingSchedule = new SQLUpdateHandler("jdbc/customerService", 
				"UPDATE EZK100.plan_vesting_schedule " 
				+ "SET percent_vested = ?, std_vesting_schedule_code = ?" 
				+ " WHERE "
				+ "contract_id = ? AND money_type_id = ? AND years_of_service = ?",
				
				SQL_UPDATE_PLAN_VESTING_SCHEDULE_TYPES);
		
		SQLInsertHandler insertVestingSchedule = new SQLInsertHandler("jdbc/customerService", 
				"INSERT INTO EZK100.plan_vesting_schedule " 
						+ "(contract_id, money_type_id, years_of_service, percent_vested, std_vesting_schedule_code) "
						+ "VALUES (?, ?, ?, ?, ?)",

				SQL_INSERT_PLAN_VESTING_SCHEDULE_TYPES);
		
		
		try {

			for (VestingSchedule vestingSchedule : planData.getVestingSchedules()) {

				if (!vestingSchedule.getIsFullyVested() && StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {

					int yearsOfService = 0;
	
					for (ScheduleAmount scheduleAmount : vestingSchedule.getSchedules()) {
	
						Object[] values = {
								scheduleAmount.getAmount(), vestingSchedule.getVestingScheduleType(), planData.getContractId(), vestingSchedule.getMoneyTypeId(), yearsOfService};
						// Updates first and inserts when nothing matched. After the delete in
						// saveVestingScheduleData, the insert path is the one taken.
						int count = updateVestingSchedule.update(values);
						if (count == 0) {
							values = new Object[] {planData.getContractId(), vestingSchedule.getMoneyTypeId(), yearsOfService, scheduleAmount.getAmount(), vestingSchedule.getVestingScheduleType()};
							insertVestingSchedule.insert(values);
						}
						yearsOfService++;
					}
				}
	
			}
		
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveVestingScheduleData", "saveVestingScheduleData failed for plan [" + planData + "]");
		}
		
	}

	
	/**
	 * Builds one VestingScheduleVO per non-employee money type of the contract, running the
	 * per-money-type query on a single reused statement. Code and label are set from every row, so
	 * the last row's values remain, and each row's year and percent go to populate. A money type
	 * with no saved rows still appears, carrying only its names and fully vested flag. The list is
	 * sorted before it is returned.
	 */
	public static List<VestingScheduleVO> findPlanVestingSchedules(Integer contractId) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List<VestingScheduleVO> vestingSchedules = new ArrayList<VestingScheduleVO>();
		List<MoneyTypeVO> moneyTypes = ContractDAO.getContractMoneyTypeVOs(contractId, true);
		Iterator it = moneyTypes.iterator();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			ps = conn.prepareStatement(" select   pvs.money_type_id   , pvs.std_vesting_schedule_code   , svs.std_vesting_schedule_desc   , pvs.years_of_service   , pvs.percent_vested from EZK100.plan_vesting_schedule pvs   left outer join EZK100.standard_vesting_schedule svs     on (pvs.std_vesting_schedule_code = svs.std_vesting_schedule_code    and pvs.years_of_service = svs.years_of_service) where   pvs.contract_id = ?   and pvs.money_type_id = ? order by   money_type_id   , std_vesting_schedule_code   , years_of_service");
			int index = 0;
			while (it.hasNext()) {
				MoneyTypeVO moneyType = (MoneyTypeVO) it.next();
				// employee money types have no vesting schedule
				if (!moneyType.getMoneyGroup().equalsIgnoreCase("EE")) {
					String moneyTypeId = moneyType.getId();
					ps.setInt(1, contractId);
					ps.setString(2, moneyTypeId);
					ps.execute();
					rs = ps.getResultSet();
					VestingScheduleVO vestingSchedule = new VestingScheduleVO();
					vestingSchedule.setMoneyType(moneyTypeId);
					vestingSchedule.setMoneyTypeLongName(moneyType.getContractLongName());
					vestingSchedule.setMoneyTypeShortName(moneyType.getContractShortName());
					// getFullyVested must be non-null; it is upper-cased before it is stored.
					vestingSchedule.setFullyVested(moneyType.getFullyVested().toUpperCase());
					if (rs != null) {
						while (rs.next()) {
							String scheduleCode = rs.getString("std_vesting_schedule_code");
							String scheduleDescription = rs.getString("std_vesting_schedule_desc");
							Integer yearsOfService = rs.getInt("years_of_service");
							BigDecimal percentVested = rs.getBigDecimal("percent_vested");
							vestingSchedule.setValue(scheduleCode);
							vestingSchedule.setLabel(scheduleDescription);
							vestingSchedule.populate(yearsOfService, percentVested);
						}
					}
					vestingSchedules.add(vestingSchedule);
				}
				index++;
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "findPlanVestingSchedules",
					"findPlanVestingSchedules failed for contract[" + contractId + "]");
		}
		finally {
			close(ps, conn);
		}
		Collections.sort(vestingSchedules);
		return vestingSchedules;
	}

	/**
	 * Hands PlanData to a new MoneyTypeEligibilityCriteriaDAO for the write.
	 */
	private void saveMoneyTypeEligibilityCriteriaData(PlanData planData) throws SystemException {
		MoneyTypeEligibilityCriteriaDAO moneyTypeEligibilityCriteriaDAO = new MoneyTypeEligibilityCriteriaDAO();
		moneyTypeEligibilityCriteriaDAO.saveMoneyTypeEligibilityCriteriaData(planData);
	}

	/**
	 * Hands PlanData to a new MoneyTypeExcludedEmployeeDAO for the write.
	 */
	private void saveMoneyTypeExcludedEmployeesData(PlanData planData) throws SystemException {
		MoneyTypeExcludedEmployeeDAO moneyTypeExcludedEmployeeDAO = new MoneyTypeExcludedEmployeeDAO();
		moneyTypeExcludedEmployeeDAO.saveMoneyTypeExcludedEmployeesData(planData);
	}

	/**
	 * Hands PlanData to a new WithdrawalDistributionMethodsDAO for the write.
	 */
	private void saveWithdrawalDistributionMethodData(PlanData planData) throws SystemException {
		WithdrawalDistributionMethodsDAO withdrawalDistributionMethodsDAO = new WithdrawalDistributionMethodsDAO();
		withdrawalDistributionMethodsDAO.saveWithdrawalDistributionMethodData(planData);
	}
		
	private PlanData loadWithdrawalDistributionMethods(Integer contractId,
			PlanData planData) throws SystemException {
		WithdrawalDistributionMethod withdrawalDistributionMethod;
		
		withdrawalDistributionMethod = loadWithdrawalDistributionMethods(contractId);
		planData.setWithdrawalDistributionMethod(withdrawalDistributionMethod);
		return planData;
	}
	
	/**
	 * Returns a method object even when the plan has no distribution row, with its fields at their
	 * defaults. With several rows, the last one wins.
	 */
	public WithdrawalDistributionMethod loadWithdrawalDistributionMethods(Integer contractId) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		WithdrawalDistributionMethod withdrawalDistributionMethod = new WithdrawalDistributionMethod();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			ps = conn.prepareStatement("SELECT "
								+ "lump_sum_ind, "
								+ "installment_ind, "
								+ "annuity_ind, "
								+ "other_ind, "
								+ "partial_withdrawal_ind, "
								+ "partial_withdrawal_min_amt "
								+ "FROM EZK100.contract_cs cc, EZK100.plan_withdrawal_distribution pwd "
								+ "WHERE cc.plan_id = pwd.plan_id "
								+ "AND cc.contract_id = ?" 
								+ " for read only ");
			ps.setInt(1,contractId);
			ps.execute();
			rs = ps.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					withdrawalDistributionMethod.setLumpSumIndicator(JdbcHelper.getBoolean(rs, "lump_sum_ind"));
					withdrawalDistributionMethod.setInstallmentsIndicator(JdbcHelper.getBoolean(rs, "installment_ind"));
					withdrawalDistributionMethod.setAnnuityIndicator(JdbcHelper.getBoolean(rs, "annuity_ind"));
					withdrawalDistributionMethod.setPartialWithdrawalIndicator(JdbcHelper.getBoolean(rs, "partial_withdrawal_ind"));
					withdrawalDistributionMethod.setOtherIndicator(JdbcHelper.getBoolean(rs, "other_ind"));
					withdrawalDistributionMethod.setMinWithdrawalAmount(JdbcHelper.getInteger(rs, "partial_withdrawal_min_amt"));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "loadWithdrawalDistributionMethods failed for contract ["+ contractId + "]");
		}
		finally {
			close(ps, conn);
		}
		return withdrawalDistributionMethod;
	}

	
	/**
	 * Stores the result of the public deferral limit loader in PlanData.
	 */
	private PlanData loadPlanDeferralLimitData(Integer contractId, PlanData planData) throws SystemException {
		planData.setPlanDeferral(loadPlanDeferralLimitData(contractId));
		return planData;
	}
	
	/**
	 * Queries twice so the current and original automatic increase objects are separate.
	 */
	private PlanData loadPlanAutoContributionIncreaseData(Integer contractId, PlanData planData) throws SystemException {
		
		planData.setPlanAutoContributionIncrease(loadPlanAutoContributionIncreaseData(contractId));
		planData.setOrigPlanAutoContributionIncrease(loadPlanAutoContributionIncreaseData(contractId));
		
		return planData;
	}

    /* Load deferral election */
    private PlanData loadPlanEmployeeDeferralElectionData(Integer contractId,
            PlanData planData) throws SystemException {
        planData.setPlanEmployeeDeferralElection(loadPlanEmployeeDeferralElectionData(contractId));
        return planData;
    }

    /* Load Plan Contribution Rules */
    private PlanData loadPlanContributionRules(Integer contractId, PlanData planData)
        throws SystemException {
        // get the Contribution Rules
        planData.setPlanContributionRules(loadPlanContributionRules(contractId));
        return planData;
    }

    /* Load plan money type element */
    private PlanData loadPlanMoneyTypeEmployerContribution(Integer contractId,
            PlanData planData) throws SystemException {
        planData.setPlanMoneyTypeEmployerContributions(loadPlanMoneyTypeEmployerContribution(contractId));
        return planData;
    }

    /**
     * Reads the plan's deferral limits; the outer join gives a row even without a limit row. The
     * IRS limit applies exactly when no maximum dollar amount is stored. A plan with no limit row
     * therefore gets null values and the IRS flag set, while any stored amount turns the flag off.
     */
    public PlanDeferralLimits loadPlanDeferralLimitData(Integer contractId)
        throws SystemException {
         Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        PlanDeferralLimits planDeferralLimits = new PlanDeferralLimits();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = connection.prepareStatement("SELECT pd.deferral_max_pct, pd.deferral_max_amt, pd.deferral_min_pct FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_deferral_limit pd ON cc.plan_id = pd.plan_id WHERE cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    planDeferralLimits.setDeferralMaxPercent(resultSet.getBigDecimal("deferral_max_pct"));
                    planDeferralLimits.setDeferralMaxAmount(JdbcHelper.getInteger(resultSet, "deferral_max_amt"));
                    planDeferralLimits.setDeferralMinPercent(resultSet.getBigDecimal("deferral_min_pct"));
                }
            }
			if(planDeferralLimits.getDeferralMaxAmount() == null) {
				 planDeferralLimits.setDeferralIrsApplies(true);
			 } else {
				 planDeferralLimits.setDeferralIrsApplies(false);
			 }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return planDeferralLimits;
    }    
    /**
     * Reads the automatic contribution increase settings. With no row for the plan every field
     * ends null, including the annual apply date, which is otherwise kept as a DayOfYear.
     */
    public PlanAutoContributionIncrease loadPlanAutoContributionIncreaseData(Integer contractId)
	        throws SystemException {
	     Connection connection = null;
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    PlanAutoContributionIncrease aci = new PlanAutoContributionIncrease();
	    try {
	    	connection = getReadUncommittedConnection(className, "jdbc/customerService");
	        statement = connection.prepareStatement("SELECT aci.plan_aci_effective_date, aci.plan_aci_apply_to_part_code, aci.PLAN_ACI_ANNUAL_APPLY_DATE, aci.default_annual_increase_pct, aci.default_auto_increase_max_pct, PLAN_ACI_NEW_PART_APPLY_DATE FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_auto_contribution_increase aci ON cc.plan_id = aci.plan_id WHERE cc.contract_id = ? for read only ");
	        statement.setInt(1, contractId);
	        statement.execute();
	        resultSet = statement.getResultSet();
	        if (resultSet != null) {
	            while (resultSet.next()) {
	                aci.setAppliesTo(resultSet.getString("plan_aci_apply_to_part_code"));
	                aci.setEffectiveDate(resultSet.getDate("plan_aci_effective_date"));
	                if(resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE") != null){
	                	aci.setAnnualApplyDate(
	                       new DayOfYear(
	                    		   resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE"))); 
	    			} else {
	    				aci.setAnnualApplyDate(null);
	    			}
	                aci.setDefaultIncreasePercent(resultSet.getBigDecimal("default_annual_increase_pct"));
	                aci.setDefaultAutoIncreaseMaxPercent(resultSet.getBigDecimal("default_auto_increase_max_pct"));
	                aci.setNewParticipantApplyDate(resultSet.getDate("PLAN_ACI_NEW_PART_APPLY_DATE"));
	            }
	        }
	    } catch (SQLException e) {
	        throw new SystemException(e,
	                new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
	    } finally {
	        close(statement, connection);
	    }
	    return aci;
	}

    /**
     * create db statement and load plan employee deferral election
     * @param contractId
     * @return the plan employee deferral election
     * @throws SystemException
     */
    public PlanEmployeeDeferralElection loadPlanEmployeeDeferralElectionData(Integer contractId)
    	throws SystemException {
        Connection connection = null; 
        PreparedStatement statement  = null;
        ResultSet resultSet  = null;
        // Uses getConnectionCSDB, so a local data source applies here.
        PlanEmployeeDeferralElection defElection  = new PlanEmployeeDeferralElection();
        try {
            connection =getConnectionCSDB();
            // get plan_employee_deferral_election_data
            statement = connection.prepareStatement("SELECT pede.deferral_election_code, pede.selected_day_code, pede.selected_jan_ind, pede.selected_feb_ind, pede.selected_mar_ind, pede.selected_apr_ind, pede.selected_may_ind, pede.selected_jun_ind, pede.selected_jul_ind, pede.selected_aug_ind, pede.selected_sep_ind, pede.selected_oct_ind, pede.selected_nov_ind, pede.selected_dec_ind FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id WHERE cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    defElection.setEmployeeDeferralElectionCode(StringUtils.trim(resultSet.getString("deferral_election_code")));
                    defElection.setEmployeeDeferralElectionSelectedDay(StringUtils.trim(resultSet.getString("selected_day_code")));
                    // The flags map to MONTH_ARRAY by position, January at 0 through December at
                    // 11. Only 'Y' selects a month, so null or 'N' leaves it out; 'Y' for March
                    // and September gives entries 2 and 8.
                    List<String> selectedMonths = new ArrayList<String>();
                    if (StringUtils.equals(resultSet.getString("selected_jan_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[0]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_feb_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[1]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_mar_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[2]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_apr_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[3]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_may_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[4]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_jun_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[5]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_jul_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[6]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_aug_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[7]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_sep_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[8]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_oct_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[9]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_nov_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[10]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_dec_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[11]);
                    }
                    // A fresh list is built for each row. With the outer join's single row, it
                    // holds the selected months in calendar order.
                    defElection.setEmployeeDeferralElectionSelectedMonths(selectedMonths);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return defElection;
    }

    /**
     * retreive the contribution rules of the specified contract.
     * @param contractId 
     * @return list of employer contribution rules
     * @throws SystemException
     */
    public List<PlanContributionRule> loadPlanContributionRules(Integer contractId)
        throws SystemException {
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // Holds one rule per rule set row; it is empty when the plan has none.
        List<PlanContributionRule> employerContributionRules  = new ArrayList<PlanContributionRule>();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = connection.prepareStatement("SELECT pcr.rule_set_number as rule_set_number, pcr.rule_set_code as rule_set_code, pcr.er_match_first_cont_pct, pcr.er_match_first_ee_def_pct, pcr.er_match_first_ee_def_amt, pcr.er_match_next_cont_pct, pcr.er_match_next_ee_def_pct, pcr.er_match_next_ee_def_amt, pcr.er_cont_match_max_pct, pcr.er_cont_match_max_amt, pcr.non_elective_cont_pct FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr WHERE cc.plan_id = pcr.plan_id  AND   cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    PlanContributionRule rule  = new PlanContributionRule();
                    // getInt turns a null rule number into 0.
                    rule.setRuleNumber(resultSet.getInt("rule_set_number"));
                    rule.setRuleCode(StringUtils.trim(resultSet.getString("rule_set_code")));
                    rule.setEmployerMatchContributionFirstPercent(resultSet.getBigDecimal("er_match_first_cont_pct"));
                    rule.setEmployerMatchContributionNextPercent(resultSet.getBigDecimal("er_match_next_cont_pct"));
                    rule.setEmployerMatchFirstEmployeeDeferralPercent(resultSet.getBigDecimal("er_match_first_ee_def_pct"));
                    rule.setEmployerMatchFirstEmployeeDeferralAmount(resultSet.getBigDecimal("er_match_first_ee_def_amt"));
                    rule.setEmployerMatchNextEmployeeDeferralPercent(resultSet.getBigDecimal("er_match_next_ee_def_pct"));
                    rule.setEmployerMatchNextEmployeeDeferralAmount(resultSet.getBigDecimal("er_match_next_ee_def_amt"));
                    rule.setEmployerContributionMaxMatchPercent(resultSet.getBigDecimal("er_cont_match_max_pct"));
                    rule.setEmployerContributionMaxMatchAmount(resultSet.getBigDecimal("er_cont_match_max_amt"));
                    rule.setNonElectiveContributionPercent(resultSet.getBigDecimal("non_elective_cont_pct"));
                    employerContributionRules.add(rule);
                }                
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionRules").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return employerContributionRules;
    }

    /**
     * retreive the plan_money_type elements of the specified contract.
     * @param contractId 
     * @return list of employer contribution money types.
     * @throws SystemException
     */
    public List<PlanMoneyTypeEmployerContribution> loadPlanMoneyTypeEmployerContribution(Integer contractId)
        throws SystemException {
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<PlanMoneyTypeEmployerContribution> moneyTypes  = new ArrayList<PlanMoneyTypeEmployerContribution>();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            // Inner joins mean a money type selection appears only when its rule set also exists
            // for the plan.
            statement = connection.prepareStatement("SELECT pmtec.rule_set_number, pmtec.money_type_id, pmtec.selected_ind FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr, EZK100. plan_money_type_employer_contribution pmtec WHERE cc.plan_id = pcr.plan_id AND   pcr.plan_id = pmtec.plan_id AND   pmtec.plan_id = cc.plan_id AND   pcr.rule_set_number = pmtec.rule_set_number  AND   cc.contract_id = ? for read only");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    PlanMoneyTypeEmployerContribution moneyType = new PlanMoneyTypeEmployerContribution();
                    moneyType.setRuleNumber(resultSet.getInt("rule_set_number"));
                    moneyType.setMoneyTypeId(StringUtils.trim(resultSet.getString("money_type_id")));
                    moneyType.setSelectedInd(JdbcHelper.getBoolean(resultSet,"selected_ind"));
                    moneyTypes.add(moneyType);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadEmployerContributionFormulas").append(" failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return moneyTypes;
    }

    /* save plan deferral data */
    private void savePlanDeferralData(PlanData planData) throws SystemException {
        // Delegates the deferral write to a new PlanContributionDAO.
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.savePlanDeferralData(planData);
    }

    /* save auto contribution increase data */
    private void savePlanAutoContributionIncreaseData(PlanData planData) throws SystemException {
        PlanContributionDAO dao = new PlanContributionDAO();
        // When automatic increase is allowed ('Y'), the settings are saved. Any other value,
        // including null, deletes them.
        if ("Y".equals(planData.getAciAllowed())) {
            dao.savePlanAutoContributionIncreaseData(planData);
        } else {
            dao.deletePlanAutoContributionIncrease(planData);
        }
    }

    /* save employee deferral elction data */
    private void savePlanEmployeeDeferralElectionData(PlanData planData) throws SystemException {
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.savePlanEmployeeDeferralElectionData(planData);
    }

    /* save contribution rule and money type data */
    private void savePlanContributionRuleDataAndMoneyTypeData(PlanData planData) throws SystemException {
        // Money type selections, which refer to rules by rule set number, are deleted before the
        // rules and inserted after them, so the rule sets exist again when the selections are
        // written.
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.deletePlanMoneyTypeEmployerContribution(planData);
        dao.deletePlanContributionRule(planData);
        dao.savePlanContributionRuleData(planData);
        dao.savePlanMoneyTypeEmployerContribution(planData);
    }

	/**
	 * Copies the current IRS limits into PlanData. When no row qualifies, PlanData is left
	 * untouched.
	 */
	public void loadIrsAnnualMaximums(PlanData planData) throws SystemException {
		IrsAnnualMaximums irsAnnualMaximums = getIrsAnnualMaximums();
		if (irsAnnualMaximums != null) {
			planData.setIrsContributionYear(irsAnnualMaximums.getIrsContributionYear());
			planData.setIrsAnnualRegularMaximumAmount(irsAnnualMaximums.getIrsAnnualRegularMaximumAmount());
			planData.setIrsAnnualCatchUpAmount(irsAnnualMaximums.getIrsAnnualCatchUpAmount());
		}
	}

    /**
     * Returns null when no IRS limit row qualifies. The subquery's MAX picks one year, and if
     * several rows share that year, the last one read wins.
     */
    public static IrsAnnualMaximums getIrsAnnualMaximums() throws SystemException{
        Connection connection = null; 
        PreparedStatement statement  = null;
        ResultSet resultSet  = null;
        IrsAnnualMaximums irsAnnualMaximums = null;
        try {
            connection =getConnectionCSDB();
            // get IRS contribution limit values
            statement = connection.prepareStatement("SELECT year, deferral_max_amt, catch_up_contribution_amt from EZK100.irs_limit where year = (select max(year) from EZK100.irs_limit where (year <= year(current date) and month(current date) < 12) or (year <= year(current date) + 1 and month(current date) = 12))");
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    irsAnnualMaximums = new IrsAnnualMaximums();
                    irsAnnualMaximums.setIrsContributionYear(resultSet.getInt("year"));
                    irsAnnualMaximums.setIrsAnnualRegularMaximumAmount(resultSet.getBigDecimal("deferral_max_amt"));
                    irsAnnualMaximums.setIrsAnnualCatchUpAmount(resultSet.getBigDecimal("catch_up_contribution_amt"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("getIrsAnnualMaximums").append(" failed.").toString());
        } finally {
            close(statement, connection);
        }
        return irsAnnualMaximums;
    } 

	/**
	 * Calls the participant update procedure on a default connection rather than the
	 * read-uncommitted ones used for reads. The two percentages are bound as DECIMAL nulls when
	 * absent. The plan year end must be non-null, because its month and day are bound separately.
	 */
	public void updateParticipantAciFields(ParticipantPlanUpdateVO ppu) throws SystemException {
		Connection conn = null;
		CallableStatement stmt = null;
        try { 
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall("call EZK100.update_plan_aci_participant(?,?,?,?,?,?,?,?,?,?)");
            stmt.setInt(1, ppu.getContractNumber());
            if (ppu.getDefaultAnnualIncrease() == null) {
                stmt.setNull(2, Types.DECIMAL);
            } else {
            	stmt.setBigDecimal(2, ppu.getDefaultAnnualIncrease());
            }
            if (ppu.getDefaultAutoIncrease() == null) {
                stmt.setNull(3, Types.DECIMAL);
            } else {
                stmt.setBigDecimal(3, ppu.getDefaultAutoIncrease());
            }

            stmt.setString(4, ppu.getUserIdType());
            stmt.setString(5, ppu.getUserId());
            stmt.setDate(6, getSqlDate(ppu.getAnnualApplyDate()));
            stmt.setInt(7, ppu.getPlanYearEnd().getMonth());
            stmt.setInt(8, ppu.getPlanYearEnd().getDay());
            stmt.setString(9, ppu.getEmployeeDeferralElectionCode());
            stmt.setString(10, ppu.getEventTrigger());
            stmt.execute();
        } catch (SQLException e) {
        	e.printStackTrace();
            throw new SystemException(e, className,
                    "updateParticipantAciFields",
                    "Problem occurred during UPDATE_PLAN_ACI_PARTICIPANT stored proc call, input params"
                    + ppu.getContractNumber());
        } finally {
            close(stmt, conn);
        }
    }

	/**
	 * Like findAddresses, but returns a map keyed by address type code, with no placeholders and
	 * no ordering. A type the client lacks is simply absent, and for duplicate types the later row
	 * wins.
	 */
	public Map<String, Address> getClientAddress(Integer contractId) throws SystemException {
        final String methodName = "getClientAddress";

        Map<String, Address> addressMap = new HashMap<String, Address>();
        
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = connection.prepareStatement("SELECT ca.addr_line1, ca.addr_line2, ca.city_name, ca.state_code, s.state_name AS state_name, ca.zip_code, ca.address_type_code FROM EZK100.client_address ca INNER JOIN EZK100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?)  LEFT OUTER JOIN EZK100.state s ON ca.state_code = s.state_code  FOR FETCH ONLY");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                	String type = StringUtils.trimToEmpty(resultSet.getString("address_type_code"));
                	Address address = new Address(Address.getAddressTypeForCode(type));
                    address.setLine1(StringUtils.trimToEmpty(resultSet.getString("addr_line1")));
                    address.setLine2(StringUtils.trimToEmpty(resultSet.getString("addr_line2")));
                    address.setCity(StringUtils.trimToEmpty(resultSet.getString("city_name")));
                    address.setStateCode(StringUtils.trimToEmpty(resultSet.getString("state_code")));
                    if (StringUtils.isEmpty(address.getStateCode())) {
                    	address.setStateName("");
                    } else {
                    	address.setStateName(StringUtils.trimToEmpty(resultSet.getString("state_name")));
                    }
                    address.setZipCode(StringUtils.trimToEmpty(resultSet.getString("zip_code")));
                    addressMap.put(address.getType().getCode(), address);
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                       className, methodName, 
                       new StringBuffer(methodName).append(" failed for contract [")
                           .append(contractId).append("]").toString());
        } finally {
        	close(statement, connection);
        }
        
        return addressMap;
    }
	
	
	/**
	 * Returns a map from contact option code to contact for the contract's client mail, trustee
	 * mail and statement recipients. Later rows overwrite earlier ones with the same code, so when
	 * several contacts share a code the last one read is kept. Phone and fax objects are created
	 * for every contact, with null parts when no number is on file.
	 */
	public Map<String, ClientContact> getClientContact(int contractNumber) throws SystemException {
		final String methodName = "getClientContact";
		Map<String, ClientContact> contactInfo = null;
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(getClientContactQuery());
			statement.setInt(1,contractNumber);
			statement.execute();
			resultSet =  statement.getResultSet();
			
			contactInfo = new HashMap<String, ClientContact>();
			ClientContact clientContact = null;
			String optionCode  = null;			
			PhoneNumber phoneNumber = null;	
			FaxNumber faxNumber = null;
			
			if(resultSet != null) {
				while(resultSet.next()) {
					clientContact = new ClientContact();
					clientContact.setUserProfileId(resultSet.getBigDecimal("USER_PROFILE_ID"));
					clientContact.setContractId(resultSet.getInt("CONTRACT_ID"));					
					clientContact.setSecurityRoleCode(resultSet.getString("SECURITY_ROLE_CODE"));
					clientContact.setFirstName(resultSet.getString("FIRST_NAME"));
					clientContact.setLastName(resultSet.getString("LAST_NAME"));
					clientContact.setContactId(resultSet.getInt("CONTACT_ID"));
					// The query returns only rows with one of the three codes, so the code is
					// present; it is trimmed before it is used as the key.
					if(!StringUtils.isEmpty(resultSet
							.getString("CONTACT_OPTION_CODE"))) {
						optionCode = resultSet.getString("CONTACT_OPTION_CODE")
								.trim();
						}						
					
					phoneNumber = new PhoneNumber();
					phoneNumber.setAreaCode(resultSet.getString("PHONE_AREA_CODE"));
					phoneNumber.setPhonePrefix(resultSet.getString("PHONE_NO_PREFIX"));
					phoneNumber.setPhoneSuffix(resultSet.getString("PHONE_NO_SUFFIX"));
					clientContact.setPhone(phoneNumber);
					clientContact.setExtension(resultSet.getString("EXTENSION_NO"));
					
					faxNumber = new FaxNumber();
					faxNumber.setAreaCode(resultSet.getString("FAX_AREA_CODE"));
					faxNumber.setFaxPrefix(resultSet.getString("FAX_NO_PREFIX"));
					faxNumber.setFaxSuffix(resultSet.getString("FAX_NO_SUFFIX"));
					clientContact.setFax(faxNumber);
					contactInfo.put(optionCode, clientContact);
				}
			}
		}catch (SQLException e) {
			throw new SystemException(e, className, "getClientContact",
		
		new StringBuffer("getClientContact")
						.append(" failed for contract [").append(contractNumber)
						.append("]").toString());
		
		} finally {
			close(statement, connection);
		}
		return contactInfo;
	}
	
	/**
	 * Builds the query for the client mail, trustee mail and statement recipient
	 * contacts of a contract, together with their work phone and fax numbers.
	 */
	private static String getClientContactQuery() {
		StringBuilder qryBuilder = new StringBuilder(1000);
		// CONTACT_INFO links the user's contract rows, permission holders, contacts and options
		// for the three recipient codes. CMPHONEFAX gathers the work phone-method numbers of those
		// holders. The final select outer joins the 'PH' and 'FA' subsets, so contacts without a
		// phone or fax still appear with nulls.
		qryBuilder.append("WITH CONTACT_INFO (PERMISSION_HOLDER_ID,USER_PROFILE_ID,CONTRACT_ID,SECURITY_ROLE_CODE,FIRST_NAME, ")
		.append("LAST_NAME,CONTACT_ID,CONTACT_OPTION_CODE) AS (SELECT PH.PERMISSION_HOLDER_ID,UC2.USER_PROFILE_ID, ")
		.append("UC2.CONTRACT_ID, UC2.SECURITY_ROLE_CODE, UP.FIRST_NAME, UP.LAST_NAME , CT.CONTACT_ID, CO.CONTACT_OPTION_CODE ")
		.append("FROM ").append("PSW100.").append("USER_CONTRACT UC1 ")
		.append("INNER JOIN ").append("PSW100.").append("USER_PROFILE UP ON UC1.USER_PROFILE_ID = UP.USER_PROFILE_ID ")
		.append("INNER JOIN ").append("PSW100.").append("USER_CONTRACT UC2 ON UC1.USER_PROFILE_ID = UC2.USER_PROFILE_ID ")
		.append("INNER JOIN ").append("PSW100.").append("PERMISSION_HOLDER PH ")
		.append("ON UC2.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID AND UC2.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID ")
		.append("LEFT OUTER JOIN ").append("PSW100.").append("CONTACT CT ON CT.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID ")
		.append("LEFT OUTER JOIN ").append("PSW100.").append("CONTACT_OPTION CO ON CT.CONTACT_ID = CO.CONTACT_ID ")
		.append("WHERE UC1.CONTRACT_ID = UC2.CONTRACT_ID ")
		.append("AND UC1.CONTRACT_ID = ? AND (CONTACT_OPTION_CODE='")
		.append(ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode())
		.append("' OR CONTACT_OPTION_CODE='")
		.append(ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode())
		.append("' OR CONTACT_OPTION_CODE='")
		.append(ContactOptionType.STATEMENT_RECIPIENT.getCode())
		.append("') ) ,")
		.append("CMPHONEFAX (PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX,PHONE_NO_SUFFIX,EXTENSION_NO,DEVICE_TYPE_CODE) ")
		.append("AS ( SELECT CT.PERMISSION_HOLDER_ID,CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX, ")
		.append("CP.EXTENSION_NO, CP.DEVICE_TYPE_CODE ")
		.append("FROM  PSW100.CONTACT_METHOD CM, PSW100.CONTACT_PHONE CP,").append("PSW100.")
		.append("CONTACT CT,CONTACT_INFO  ")
		.append("WHERE  CM.CONTACT_METHOD_TYPE_CODE = 'PH' AND  CM.CONTACT_METHOD_PURPOSE_CODE = 'WO' AND  CT.CONTACT_ID = CM.CONTACT_ID ")
		.append("AND  CM.CONTACT_ID = CP.CONTACT_ID AND  CM.SEQUENCE_NO = CP.SEQUENCE_NO AND CT.PERMISSION_HOLDER_ID=CONTACT_INFO.PERMISSION_HOLDER_ID) ")
		.append("SELECT CT.PERMISSION_HOLDER_ID,CT.USER_PROFILE_ID,CT.CONTRACT_ID,CT.SECURITY_ROLE_CODE,CT.FIRST_NAME, ")
		.append("CT.LAST_NAME, CT.CONTACT_ID,CT.CONTACT_OPTION_CODE, CMPHONE.PHONE_AREA_CODE,CMPHONE.PHONE_NO_PREFIX, ")
		.append("CMPHONE.PHONE_NO_SUFFIX,CMPHONE.EXTENSION_NO,CMFAX.FAX_AREA_CODE,CMFAX.FAX_NO_PREFIX,CMFAX.FAX_NO_SUFFIX  ")
		.append("FROM ")
		.append("CONTACT_INFO CT LEFT OUTER JOIN (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX, ")
		.append("PHONE_NO_SUFFIX,EXTENSION_NO FROM CMPHONEFAX WHERE DEVICE_TYPE_CODE='PH') AS CMPHONE ")
		.append("ON CMPHONE.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID LEFT OUTER JOIN  (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE ")
		.append("AS FAX_AREA_CODE,PHONE_NO_PREFIX AS FAX_NO_PREFIX,PHONE_NO_SUFFIX AS FAX_NO_SUFFIX  FROM CMPHONEFAX ")
		.append("WHERE DEVICE_TYPE_CODE='FA') AS CMFAX ON CMFAX.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID FOR FETCH ONLY ");	
		
		
		return qryBuilder.toString();
	}
	/**
	 * Sets the contract holder name only when ContractDAO finds one, and rewraps its failure with
	 * the contract id.
	 */
	public void loadContractHolderName(Integer contractId,
			PlanData planData) throws SystemException {

		ContractContact contractContact = null;

		try {
			contractContact = ContractDAO.getContractHolderName(contractId);
			if (contractContact != null) {				
				planData.setContractHolderName(contractContact);
			}

		} catch (SystemException se) {
			throw new SystemException(se,
					"loadContractHolderName() failed for contract "
							+ contractId);
		}
	}				
	
	/**
	 * Returns true only when exactly one open plan name override exists for the contract. Failures
	 * are printed rather than thrown, which leaves the count at 0, so any error yields false.
	 */
	private boolean isOverrideRequired(Integer contractId){
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet rs = null;		
			int count = 0;
			try {				
				conn = getReadUncommittedConnection(className, "jdbc/customerService");
				statement = conn.prepareStatement("select count(*) from ACW100. DOCUMENT_VARIABLE_OVERRIDE where contract_id = ? and DOCUMENT_VARIABLE = 'dPlanName' and END_DATE = '9999-12-31'");
				statement.setInt(1, contractId);
				statement.execute();
				rs = statement.getResultSet();
				if(rs != null) {
			        while (rs.next()) {
			            count = rs.getInt(1);
			        }
			      }
			} catch (SQLException e) {
			    System.out.println("isOverrideRequired failed for contract["+contractId+"]");
			} catch (SystemException e) {
				e.printStackTrace();
			} finally {
				close(statement, conn);
			}
			if (count == 1)
				return true;
			else
				return false;
	}
	
	/**
	 * Ends the contract's open plan name override through SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE,
	 * with 'dPlanName' as the variable. Errors are printed and not thrown, so savePlan continues
	 * either way.
	 */
	private static void invalidatePlanName(int contractId){
		PreparedStatement stmt = null;
		Connection conn = null;
		try{			
	        stmt = null;
	        conn = getReadUncommittedConnection(className, "jdbc/customerService");
	        stmt = conn.prepareStatement(SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE);
	        stmt.setInt(1,contractId);
	        stmt.setString(2, "dPlanName");
	        stmt.executeUpdate();	        
		}catch (SQLException e) {
		    System.out.println("isOverrideRequired failed for contract["+contractId+"]");
		} catch (SystemException e) {
		    e.printStackTrace();
		} finally {			
			close(stmt, conn);
		}
	}
	
	/**
	 * Returns true as soon as any systematic withdrawal item has type 'Installment' and a pending
	 * or active status code, compared without regard to case. It returns false for a null or empty
	 * report. Each item's type and status must be non-null.
	 */
	public Boolean getPlaDataWithdrawalStatusReasonCode (Integer contractNumber) throws SystemException {
		Boolean withdrawalStatusReasonCode = false;
		final List<SystematicWithdrawDataItem> reportItems;
		
		try {
			reportItems = SystematicWithdrawalDAO.getSystematicWithdrawalData(contractNumber, null);
		} catch (ReportServiceException ae) {
			throw new SystemException(ae, "getPlaDataWithdrawalStatusReasonCode() failed for contract "+ contractNumber);
		}	
		
		if (null != reportItems && !reportItems.isEmpty()) {
			final Iterator iterator = reportItems.iterator();
			while (iterator.hasNext()) {
				SystematicWithdrawDataItem item = (SystematicWithdrawDataItem) iterator.next();
				if(item.getWdType().equalsIgnoreCase("Installment") && (item.getWdStatus().equalsIgnoreCase(SystematicWithdrawalReportUtility.WDStatusCodes.PENDING.getCode()) || item.getWdStatus().equalsIgnoreCase(SystematicWithdrawalReportUtility.WDStatusCodes.ACTIVE.getCode()))) {
					withdrawalStatusReasonCode = true;
					break;
				} 
			}
		}
		return withdrawalStatusReasonCode;
	}
	
	
	/**
	 * @param contractId
	 * @return the contract issued state code
	 * @throws SystemException
	 * 
	 */
	public static String getContractIssuedStateCode(int contractId) throws SystemException {

		Connection connection = null; 
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Stays null when the contract does not exist; with several rows, the last one wins.
		String result = null;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT contract_issued_state_code FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID=? for read only");

			statement.setInt(1, contractId);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				while (resultSet.next()) {
					result = resultSet.getString(1);
				}
			}

		} catch (SQLException sqle) {
			
			throw new SystemException(
					sqle,
					"Method: getContractIssuedStateCode(contractId) failed to execute select against contract issued state code for contractId=" + contractId);

		} finally {

			close(statement, connection);
		}
		return result;

	}
	
	
	/**
	 * @return String
	 * @throws SystemException
	 * 
	 */
	
	public static String getEEDEFEarningsFlagInd(Integer contractNumber) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String eEDEFEarningsFlagInd = null;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT eedef_earnings_allowed_ind FROM EZK100.PLAN_WITHDRAWAL_REASON WHERE plan_id=? AND withdrawal_reason_code='HA' for read only");

			statement.setInt(1, contractNumber);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				while (resultSet.next()) {
					// trimToEmpty turns a null column into an empty string, so callers see null
					// only when no row exists.
					eEDEFEarningsFlagInd = StringUtils.trimToEmpty(resultSet.getString(1));
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					"Method: getEEDEFEarningsFlagInd(contractId) failed to select eedef earnings flag ind" + contractNumber);
		} finally {
			close(statement, connection);
		}
		return eEDEFEarningsFlagInd;

	}
	
	/**
	 * checkHardshipWithdrawalsOnApollo
	 * 
	 * @param contractNumber
	 *            the Contract Id
	 * @return boolean
	 * 
	 * @throws SystemException
	 * 
	 */
	public static boolean checkHardshipWithdrawalsOnApollo(
			Integer contractNumber) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean checkHardshipAvailable = false;
		int hardshipWithdrawalsCount = 0;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT count(*) FROM PSW100.contract_transaction WHERE contract_id=? AND transaction_type_code='WD' and transaction_reason_code='HA' and transaction_status_code in ('WB', 'SI' , 'LG', 'SM') and interest_rate_effective_date >= '2019-01-01' for read only");

			statement.setInt(1, contractNumber);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				while (resultSet.next()) {
					hardshipWithdrawalsCount = resultSet.getInt(1);
				}
			}
			// Any positive count means at least one such withdrawal exists.
			if (hardshipWithdrawalsCount > 0) {
				checkHardshipAvailable = true;
			}

		} catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					"Method: checkHardshipWithdrawalsOnApollo(contractId) failed to select hardship withdrawals on apollo"
							+ contractNumber);
		} finally {
			close(statement, connection);
		}
		return checkHardshipAvailable;
	}
	
	/**
	 * Description        : Method is used to get the vesting crediting method for the plan of the contract.
	 * @param contractId  : the contract id.
	 * @return vestingcreditingMethod : String
	 * @throws SystemException
	 * 
	 */
	public static String getVestingCreditingMethod(int contractId) throws SystemException {
		String vestingCreditingMethod = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			con = getReadUncommittedConnection(className,
					"jdbc/customerService");
			stmt = con.prepareStatement(SQL_CREDITING_METHOD);
			stmt.setInt(1, contractId);
			rs = stmt.executeQuery();
			
			// Only the first row is read. The result is null when the contract is missing or its
			// plan has no vesting method row.
			if (rs.next()){
				vestingCreditingMethod = rs.getString(1);
			}
			
		} catch (SQLException sqle) {			
			throw new SystemException(
					sqle,
					"getVestingCreditingMethod(contractId) failed to get vesting crediting Method for contract: " + contractId);
		}
		
		finally {
			close(stmt, con);
		}
		return vestingCreditingMethod;
	}


}
