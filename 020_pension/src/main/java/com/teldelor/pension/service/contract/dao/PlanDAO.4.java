package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Reads plan and money-type eligibility settings from the EZK100 schema into PlanData. Each method
 * opens and closes its own connection.
 */
public class PlanDAO extends ReportServiceBaseDAO {

    private static final String className = PlanDAO.class.getName();

    private static String SQL_SELECT_PLAN_ELIGIBILITY_DATA =
            ("SELECT plan_effective_date, plan_year_end, base_plan_entry_date" + 
                    " from EZK100.plan where plan_id=?");

    /**
     * Mutates and returns the given planData. The money type criteria are loaded first, on their
     * own connection, so if that load fails, the plan row is never read.
     */
    public PlanData loadPlanEligibilityData(int contractId, PlanData planData) throws SystemException {

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        planData = loadMoneyTypeEligibilityCriteria(Integer.valueOf(contractId), planData);
        

        try {

            connection = this.getReadUncommittedConnection(className, "jdbc/customerService");

            statement = connection.prepareStatement(SQL_SELECT_PLAN_ELIGIBILITY_DATA);

            // The contract id is bound to the plan_id column, so this lookup treats the two as
            // equal.
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if(resultSet != null) {
                // If several rows match, each one overwrites the previous values, and the last row
                // wins. If no row matches, the plan fields keep their earlier values.
                while (resultSet.next()) {
                    planData.setPlanEffectiveDate(resultSet.getDate("plan_effective_date"));
                    // This null check keeps a null date from reaching DayOfYear. The else branch
                    // clears any value the caller set earlier.
                    if(resultSet.getDate("base_plan_entry_date") != null ) {
                       planData.setFirstPlanEntryDate(new DayOfYear(resultSet.getDate("base_plan_entry_date")));
                    } else {
                        planData.setFirstPlanEntryDate(null);
                    }
                    
                    if(resultSet.getString("plan_year_end") != null ) {
                    // The column is trimmed before parsing, so padding from a fixed-width column
                    // does not reach DayOfYear.
                    planData.setPlanYearEnd(new DayOfYear(StringUtils.trim(resultSet.getString("plan_year_end"))));
                    } else {
                        planData.setPlanYearEnd(null);
                    }
                }
            }   
             
        } catch (SQLException e) {
           throw new SystemException(e, new StringBuffer("loadMoneyTypeExcludedEmployees failed for contract [").append(contractId).append("]").toString() );
        } finally {
            // Only the statement and connection are passed to close. The result set is never
            // closed explicitly.
            this.close(statement, connection);
        }
        return planData;
    }
    
    /**
     * Returns an empty list when the contract has no matching money types, never null. The rows
     * are ordered by short name.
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
                    // Part-time eligibility uses an explicit FALSE default when the column is
                    // null, unlike immediate eligibility above.
                    criteria.setPartTimeEligibilityIndicator(JdbcHelper.getBoolean(resultSet, 
                            "part_time_eligibility_ind", Boolean.FALSE));
                    Date endDate = resultSet.getDate("money_type_end_date");
                    // isSameDay compares only the calendar day, so the time of day left on gc by
                    // the GregorianCalendar constructor has no effect. For example, an end date of
                    // 2030-06-30 sets the flag, while 9999-12-31 leaves it unset.
                    if(!DateUtils.isSameDay(endDate, lastDate)) {
                        criteria.setHasMoneyTypeFutureEndDate(true);
                    }
     
                    String  planId = resultSet.getString("plan_id");
                    // plan_id is null only when the LEFT JOIN to plan_entry_requirement found no
                    // row, so the criterion is flagged as new rather than loaded from stored
                    // requirements.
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
     * Puts two independently loaded lists on planData and returns the same planData instance.
     */
    private PlanData loadMoneyTypeEligibilityCriteria(Integer contractId, PlanData planData) throws SystemException {
        
        planData.setMoneyTypeEligibilityCriteria(loadMoneyTypeEligibilityCriteria(contractId));
        // The query runs a second time so the original list holds separate criterion objects.
        // Edits made to the working list then do not change the copy kept for comparison.
        planData.setOrigMoneyTypeEligibilityCriteria(loadMoneyTypeEligibilityCriteria(contractId));
        
        return planData;
    }
    
    /**
     * Fills the EC limits from a parameterless stored procedure that takes no contract. If it
     * returns several rows, the last one wins. getInt stores a null limit as 0.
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
     * Puts the excluded-employee list on planData and returns the same instance.
     */
    private PlanData loadMoneyTypeExcludedEmployees(Integer contractId, PlanData planData) throws SystemException {
        
        planData.setMoneyTypeExcludedEmployees(loadMoneyTypeExcludedEmployees(contractId));
        
        return planData;
    }
    
    /**
     * Returns only the four listed reason codes that are flagged fully-vested-only for the
     * contract's plan. The result is an empty collection when there are none, including when the
     * contract has no contract_cs row.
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

            // Returning from inside try still runs the finally block, so the connection is closed
            // on both the normal and the error path.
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
     * Loads plan-level settings for a contract into planData. The plan and its detail tables are
     * outer-joined, so a contract without a plan row still returns its client fields, with the
     * plan fields left null.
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
            // Only the first row is read, and any further rows from the outer joins are ignored.
            // If the contract has no row, planData comes back unchanged. Each retirement-age
            // subselect must yield at most one row, or the query fails.
            if (resultSet != null && resultSet.next()) {
                planData.setLoanInterestRateAbovePrime(resultSet
                        .getBigDecimal("loan_interest_over_prime_amt"));
                planData.setVestingServiceCreditMethod(resultSet.getString("service_credit_method_ind"));
                // getInt returns 0 for SQL NULL, so a stored 0 and a missing value both become
                // null here. The amortization periods below follow the same rule.
                Integer hoursOfService = resultSet.getInt("vesting_hours_of_service");
                planData.setHoursOfService(hoursOfService.intValue() == 0 ? null
                        : hoursOfService);
                planData.setPlanEffectiveDate(resultSet.getDate("plan_effective_date"));
                planData.setEntityTypeOtherDescription(resultSet.getString("organization_type_other_text"));
                planData.setPayrollFrequency(resultSet.getString("payroll_frequency_ind"));
                // Only an exact "Y" gives TRUE. Null, lowercase or padded values all give FALSE.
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
                // There is no zero-to-null mapping here, so a null count is stored as 0.
                planData.setMaximumNumberofOutstandingLoans(resultSet.getInt("participant_concur_loan_count"));

                planData.setMaximumHardshipAmount(resultSet.getBigDecimal("withdrawal_max_amt"));
                planData.setMinimumHardshipAmount(resultSet.getBigDecimal("withdrawal_min_amt"));
                planData.setHardshipWithdrawalProvisions(resultSet.getString("withdrawal_basis_ind"));
                planData.setEedefEarningsAllowedInd(resultSet.getString("eedef_earnings_allowed_ind"));
                planData.setRetirementAge(resultSet.getBigDecimal("normal_retirement_age"));
                planData.setEarlyRetirementAge(resultSet.getBigDecimal("early_retirement_age"));
                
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
                
                // The code is trimmed only when present, and a null is passed through as null.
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
                
                // The date is set to null explicitly when the column is empty, so a value from an
                // earlier load does not survive.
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

}
