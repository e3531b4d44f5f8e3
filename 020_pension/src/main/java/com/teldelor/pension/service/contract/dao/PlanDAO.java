package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds the SQL and JDBC type arrays for reading and saving plan details. Each *_TYPES array lists
 * java.sql.Types for its statement's placeholders in placeholder order.
 */
public class PlanDAO extends ReportServiceBaseDAO {

    private static final String className = PlanDAO.class.getName();

	private static final String PS_APPLICATION_ID = "PS";
	/**
	 * Mirrors a group code that SQL_SELECT_VESTING_SCHEDULES hard-codes. Changing this constant
	 * does not change that query.
	 */
	private static final String MONEY_TYPE_UNVESTED_MONEY_TYPE_GROUP = "UM";

    // ACI DB 2 Date format
    private static SimpleDateFormat aciDBDateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.US);

    /**
     * Dates are read in the yyyy-MM-dd form above and shown in this MM/dd/yyyy form.
     */
    private static SimpleDateFormat aciDisplayDateFormat = new SimpleDateFormat("MM/dd/yyyy",
            Locale.US);

	/**
	 * Mirrors a group code that SQL_SELECT_VESTING_SCHEDULES hard-codes. Changing this constant
	 * does not change that query.
	 */
	private static final String MONEY_TYPE_EMPLOYEE_MONEY_TYPE_GROUP = "EE";

	/**
	 * Takes no parameters and returns every contract with usage code '4', each paired with the
	 * '457' plan type description.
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
	 * The "@" is not a JDBC parameter marker and must be replaced with the field-name list before
	 * the statement is prepared. Because pchd.field_name is filtered in WHERE, contracts with no
	 * matching history drop out, and MAX then returns a single NULL row.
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
	 * Only service years 0 through 6 are returned. Year 6 always reads as 100 percent whatever is
	 * stored. The ordering keeps each schedule's years together and ascending.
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
	 * A client can have several addresses, so expect one row per address type. state_name is null
	 * when the state code has no match.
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
	 * rtrim removes trailing blanks so the ids compare equal to unpadded strings.
	 */
	private static final String SQL_SELECT_MONEY_TYPES_FOR_LOANS = "SELECT rtrim(cmt.money_type_id) AS money_type_id "
			+ "FROM EZK100.contract_money_type cmt "
			+ "WHERE cmt.loans_allowed_ind = 'Y' "
			+ "AND cmt.contract_id = ? FOR fetch only";

	/**
	 * MIN always yields one row, with NULL when the contract has no employees.
	 */
	private static final String SQL_SELECT_MINIMUM_EMPLOYEE_ELIGIBILITY_DATE =
			"SELECT MIN(eligibility_date) AS minimum_eligibility_date "
					+ "FROM EZK100.employee_contract "
					+ "WHERE contract_id = ?";


	/**
	 * Any row returned means another contract already uses this tax id and plan number. An empty
	 * result means the pair is unique. Bind the contract to exclude first, then tax id, then plan
	 * number.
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
	 * Client and contract are inner-joined, so no row returns unless both exist. Plan, state,
	 * industry and organization columns may be null. The plan type description falls back to the
	 * raw code when no lookup row matches. The THEN subquery must yield one row. The hardship and
	 * early retirement features treat end_date as exclusive, while the LRK01 check includes
	 * end_date.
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
	 * The CTE covers every client/contract pair, and the outer WHERE narrows it to one contract.
	 * Each plan_loan alias is tied to one loan type code and is null when that row is absent. The
	 * retirement-age subqueries must return at most one row per plan and category.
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
	 * A plan with no rows here is reported as not initialized by plan_initialized_ind in
	 * SQL_SELECT_READ_ONLY_DATA.
	 */
	private static final String SQL_SELECT_UNVESTED_MONEY_OPTIONS =
			"SELECT pumo.unvested_money_option_code, pumo.default_option_ind "
					+ "FROM EZK100.contract_cs cc, "
					+ "EZK100.plan_unvested_money_option pumo "
					+ "WHERE cc.plan_id = pumo.plan_id "
					+ "AND cc.contract_id = ?";

	/**
	 * Grouping exists to take the latest history end date per money type. HAVING keeps only types
	 * whose latest end date is today or later. A type with no history row has a NULL maximum and
	 * is dropped. Only types with an 'EC' service feature attribute appear.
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
	 * One row per 'EC' money type. The exclusion flags and plan_id are null when the plan has no
	 * exclusion row for that type.
	 */
	private static final String SQL_SELECT_MONEY_TYPE_EXCLUDED_EMPLOYEES =
			"SELECT ex.plan_id, rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, rtrim(cmt.money_type_id) AS money_type_id, ex.union_ee_excl_ind, "
			+ "ex.non_resident_alien_excl_ind, ex.highly_compensated_ee_excl_ind, ex.leased_ee_excl_ind, ex.other_ind "
			+ "FROM EZK100.contract_money_type cmt INNER JOIN EZK100.contract_cs c ON cmt.contract_id = c.contract_id "
			+ "INNER JOIN EZK100.service_feature_attribute sfa ON cmt.money_type_id = sfa.service_feature_attr_code AND sfa.service_feature_code = 'EC' "
			+ "LEFT  JOIN EZK100.plan_money_type_employee_exclusion ex ON ex.plan_id = c.plan_id AND ex.money_type_id = cmt.money_type_id "
			+ "WHERE cmt.contract_id = ?  ORDER BY contract_money_type_short_name";

	/**
	 * Only reasons DE, RE, DI and PD whose flag is 'Y' are returned. An absent reason means the
	 * flag is not set.
	 */
	private static final String SQL_SELECT_FULLY_VESTED_WITHDRAWAL_REASONS = "SELECT pwr.withdrawal_reason_code "
			+ "FROM EZK100.contract_cs cc, "
			+ "EZK100.plan_withdrawal_reason pwr "
			+ "WHERE cc.plan_id = pwr.plan_id "
			+ "AND pwr.fully_vested_money_only_ind = 'Y' "
			+ "AND pwr.withdrawal_reason_code IN ('DE', 'RE', 'DI', 'PD') "
			+ "AND cc.contract_id = ?";

	/**
	 * Each active money type is crossed with the distinct service years up to 6. A fully vested
	 * type gets 'FV', 'Fully Vested' and 100 for every year. A type with no plan schedule gets
	 * empty codes and a null percent. A type with a schedule keeps only the years it has rows for.
	 * The history window treats end_effective_date as exclusive.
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
	 * One type per placeholder of SQL_UPDATE_PLAN, in the same order: 30 SET columns, then plan_id
	 * as the 31st. Adding, removing or moving a column in the statement needs the same change at
	 * the same position here, or values bind with the wrong SQL type.
	 */
	private static final int[] SQL_UPDATE_PLAN_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.CHAR,
			Types.CHAR, Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.INTEGER, Types.DECIMAL, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR,
			Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.DATE,
			Types.CHAR, Types.CHAR, Types.DECIMAL, Types.DATE, Types.CHAR, Types.CHAR, Types.INTEGER };

	/**
	 * Updates nothing if the plan has no withdrawal distribution row.
	 */
	private static final String SQL_UPDATE_QBAD = "UPDATE EZK100.plan_withdrawal_distribution "
			+ "SET qbad_ind = ? " + " WHERE plan_id = ?";
	private static final int[] SQL_UPDATE_QBAD_TYPES = { Types.CHAR, Types.INTEGER };

	// Unvested Money Options
	private static final String SQL_DELETE_UNVESTED_MONEY_OPTION = "DELETE FROM EZK100.plan_unvested_money_option "
			+ "WHERE plan_id = ?";

	/**
	 * Pairs with the plan-wide delete above, which must run first for the inserted options to
	 * replace the old set.
	 */
	private static final String SQL_INSERT_UNVESTED_MONEY_OPTION = "INSERT INTO EZK100.plan_unvested_money_option "
			+ "(plan_id, unvested_money_option_code, default_option_ind) " + "VALUES (?, ?, ?)";
	private static final int[] SQL_INSERT_UNVESTED_MONEY_OPTION_TYPES = { Types.INTEGER, Types.VARCHAR, Types.CHAR };

	// Client Details (Tax ID and Organization Type Other Text)

	private static final String SQL_CHECK_IF_CLIENT_EXISTS_IN_CLIENT_WEB = "SELECT CLIENT_ID "
			+ "FROM EZK100.client_web "
			+ "WHERE client_id=? "
			+ "for read only";

	/**
	 * Only for clients without a client_web row. An existing client goes through the update below.
	 */
	private static final String SQL_INSERT_INTO_CLIENT_WEB = "INSERT INTO EZK100.client_web "
			+ "(client_id, employer_tax_id_number, organization_type_other_text) " + "VALUES (?, ?, ?)";
	private static final int[] SQL_INSERT_CLIENT_WEB_TYPES = { Types.INTEGER, Types.VARCHAR, Types.VARCHAR };

	/**
	 * Unlike the insert, client_id is the last parameter here, and the types array follows that
	 * order.
	 */
	private static final String SQL_UPDATE_CLIENT_WEB = "UPDATE EZK100.client_web "
			+ "SET employer_tax_id_number = ?, " + "organization_type_other_text = ? " + "WHERE client_id = ?";
	private static final int[] SQL_UPDATE_CLIENT_WEB_TYPES = { Types.VARCHAR, Types.VARCHAR, Types.INTEGER };

	// Loan money Types
	private static final String SQL_UPDATE_LOAN_MONEY_TYPES = "UPDATE EZK100.contract_money_type "
			+ "SET loans_allowed_ind = ? " + "WHERE contract_id = ? " + "AND money_type_id = ?";
	private static final int[] SQL_UPDATE_LOAN_MONEY_TYPES_TYPES = { Types.CHAR, Types.INTEGER, Types.VARCHAR };

	// Hardship Money Types
	private static final String SQL_DELETE_HARDSHIP_MONEY_TYPES = "DELETE FROM EZK100.withdrawal_money_type "
			+ "WHERE contract_id = ? " + "AND withdrawal_reason_code = 'HA'";
	/**
	 * Clears every hardship money type for the contract. Run it before the inserts so the new
	 * selection replaces the old one rather than adding to it.
	 */
	private static final int[] SQL_DELETE_HARDSHIP_MONEY_TYPES_TYPES = { Types.INTEGER };

	private static final String SQL_INSERT_HARDSHIP_MONEY_TYPES = "INSERT INTO "
			+ "EZK100.withdrawal_money_type (plan_id, contract_id, withdrawal_reason_code, money_type_id, selected_ind) "
			+ "VALUES (?, ?,'HA', ?, 'Y')";
	/**
	 * 'HA' and selected_ind 'Y' are literals in the statement, so only plan, contract and money
	 * type are bound.
	 */
	private static final int[] SQL_INSERT_HARDSHIP_MONEY_TYPES_TYPES = { Types.INTEGER, Types.INTEGER, Types.VARCHAR };

	// Early Retirement
	private static final String SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON = "UPDATE EZK100.plan_withdrawal_reason "
			+ "SET fully_vested_money_only_ind = ? " + "WHERE plan_id = ? " + "AND withdrawal_reason_code = ?";
	private static final int[] SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON_TYPES = { Types.CHAR, Types.INTEGER,
			Types.VARCHAR };

	private static final String SQL_INSERT_PLAN_WITHDRAWAL_REASON = "INSERT INTO "
			+ "EZK100.plan_withdrawal_reason (plan_id, withdrawal_reason_code, fully_vested_money_only_ind, "
			+ "withdrawal_basis_ind, withdrawal_min_amt,  withdrawal_max_amt, eedef_earnings_allowed_ind) "
			+ "VALUES (?, ?, ?, ?, ?, ?, ?)";
	private static final int[] SQL_INSERT_PLAN_WITHDRAWAL_REASON_TYPES = { Types.INTEGER, Types.VARCHAR, Types.CHAR,
			Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR };

	// Amortization hardship, primary residence and general purpose
	private static final String SQL_INSERT_LOAN_AMORTIZATION_YEARS = "INSERT INTO EZK100.plan_loan "
			+ "(plan_id, loan_type_code, max_amortization_years) " + "VALUES (?, ?, ?)";
	private static final int[] SQL_INSERT_LOAN_AMORTIZATION_YEARS_TYPES = { Types.INTEGER, Types.VARCHAR,
			Types.INTEGER };

	/**
	 * Affects no rows when the plan has no row for that loan type code, which is when the insert
	 * above applies.
	 */
	private static final String SQL_UPDATE_LOAN_AMORTIZATION_YEARS = "UPDATE EZK100.plan_loan "
			+ "SET max_amortization_years = ? " + "WHERE plan_id = ? " + "AND loan_type_code = ?";
	private static final int[] SQL_UPDATE_LOAN_AMORTIZATION_YEARS_TYPES = { Types.INTEGER, Types.INTEGER,
			Types.VARCHAR };


}
