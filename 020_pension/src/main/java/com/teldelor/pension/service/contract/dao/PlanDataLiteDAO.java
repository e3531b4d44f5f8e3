/*
 * Builds a PlanDataLite snapshot for one contract, starting with the plan settings read by one
 * joined query. It then adds retirement age, two employer vesting flags, fully vested withdrawal
 * reasons, vesting schedules, deferral money type availability, IRS annual maximums and deferral
 * election data. getPlanDataLight runs the main query on its own connection, and each private
 * helper requests a separate connection through getConnectionCSDB. Most of the extra pieces come
 * from a PlanDAO instance. The contract id is bound as the plan id, because the main query matches
 * plan.plan_id to contract_cs.contract_id.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

public class PlanDataLiteDAO extends ReportServiceBaseDAO{
	/**
	 * Passed as the first argument to getReadUncommittedConnection whenever no local data source
	 * has been set.
	 */
	private static final String className = PlanDataLiteDAO.class.getName();
	
	/**
	 * Every join except plan is a LEFT JOIN, so a plan row still comes back when its vesting
	 * method, deferral limit, EEDEF entry requirement or auto contribution increase rows are
	 * missing; those columns then read as null. The EEDEF filter sits in the join condition rather
	 * than the WHERE clause so that a missing entry requirement does not drop the whole row.
	 */
	private static final String SQL_SELECT_PLAN_DATA_LIGHT = "SELECT p.plan_id, p.plan_type_code, p.plan_legal_name, "
			+ "p.plan_auto_enrollment_ind, p.irc_qaca_ind, p.ninety_day_wtd_election_ind, "
			+ "p.base_plan_entry_date, p.plan_ae_effective_date, p.plan_ae_default_deferral_pct, "
			+ "p.plan_aci_allowed_ind, p.subseq_elig_comp_period_code,  p.multi_elig_rule_per_mt_ind,"
			+ "p.multi_vest_schedule_per_mt_ind, p.vesting_comp_period_code, p.plan_year_end,"
			+ "p.plan_effective_date, p.catch_up_cont_allowed_ind , p.LOANS_ALLOWED_IND, p.spousal_consent_reqd_ind, "
			+ " p.maximum_loan_amt, p.minimum_loan_amt ,p.maximum_loan_pct, p.participant_concur_loan_count, "
			+ "p.loan_interest_over_prime_amt, p.rover_til_elig_rqmt_met_ind, p.plan_entry_date_basis_code, pvm.service_credit_method_ind, "
			+ "pdl.deferral_max_pct, pdl.deferral_min_pct, pdl.deferral_max_amt, per.money_type_id, per.plan_entry_frequency_ind, "
			+ "aci.plan_aci_apply_to_part_code, aci.plan_aci_effective_date, aci.PLAN_ACI_ANNUAL_APPLY_DATE, "
			+ "aci.PLAN_ACI_NEW_PART_APPLY_DATE, aci.default_annual_increase_pct, aci.default_auto_increase_max_pct, "
			+ "pvm.vesting_hours_of_service FROM PSW100.contract_cs c INNER JOIN PSW100.plan p on p.plan_id = c.contract_id "
			+ "LEFT JOIN PSW100.plan_vesting_method pvm ON pvm.plan_id = p.plan_id "
			+ "LEFT JOIN PSW100.plan_deferral_limit pdl ON pdl.plan_id = p.plan_id "
			+ "LEFT JOIN PSW100.plan_entry_requirement per on per.plan_id = p.plan_id " 
			+ "   AND per.money_type_id = 'EEDEF'  "
			+ "LEFT JOIN PSW100.plan_auto_contribution_increase aci on aci.plan_id = p.plan_id " 
			+ " WHERE p.plan_id = ? "
			+ "for read only ";
	
	/**
	 * Only rows with category RE are read, and the caller uses just the first row returned.
	 */
	private static final String SQL_SELECT_RETIREMENT_AGE= "SELECT RETIREMENT_AGE "
			+ "\tFROM EZK100.PLAN_RETIREMENT_ELIGIBILITY"
			+ "\t WHERE RETIREMENT_CTGY_CODE='RE' AND PLAN_ID=? ";
	
	/**
	 * Counts distinct employer money types (groups other than UM and EE) that are active today and
	 * not flagged fully vested. END_EFFECTIVE_DATE minus one day makes the end date exclusive.
	 * PERCENT_VESTED IS NULL matches a money type with no schedule row or a schedule row without a
	 * percentage. Schedule rows count only for years of service that appear in the standard
	 * schedule at 6 or below. Any positive count sets the vesting-missed flag.
	 */
	private static final String SQL_EMPLOYER_VESTING_SCHEDULES= " SELECT COUNT (DISTINCT(CMT.MONEY_TYPE_ID)) AS ER_VES_SCH"
			+ "\tFROM"
			+ "\t    EZK100.CONTRACT_MONEY_TYPE_HISTORY CMTH,"
			+ "\t    EZK100.MONEY_TYPE MT,"
			+ "\t    (SELECT YEARS_OF_SERVICE AS YEAR"
			+ "\t        FROM EZK100.STANDARD_VESTING_SCHEDULE SVS"
			+ "\t        WHERE YEARS_OF_SERVICE <= 6 GROUP BY YEARS_OF_SERVICE) AS YEARS_OF_SERVICE,"
			+ "\t    EZK100.CONTRACT_MONEY_TYPE CMT"
			+ "\t    LEFT OUTER JOIN EZK100.PLAN_VESTING_SCHEDULE PVS ON"
			+ "\tPVS.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID AND PVS.CONTRACT_ID = CMT.CONTRACT_ID"
			+ "\tWHERE"
			+ "\tCMTH.CONTRACT_ID = CMT.CONTRACT_ID"
			+ "   AND"
			+ "\tCMTH.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID"
			+ "   AND"
			+ "\tCMT.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE"
			+ "   AND"
			+ "\tCURRENT DATE BETWEEN CMTH.START_EFFECTIVE_DATE"
			+ "   AND (CMTH.END_EFFECTIVE_DATE - 1 DAY)"
			+ "   AND"
			+ "\tMT.MONEY_TYPE_GROUP NOT IN ('UM', 'EE')"
			+ "   AND"
			+ "\tCMT.CONTRACT_ID = ? " 
			+ " AND PERCENT_VESTED IS NULL "
			+ " AND FULLY_VESTED_IND = 'N' "
			+ " AND ((PVS.YEARS_OF_SERVICE = YEARS_OF_SERVICE.YEAR) "
			+ "  OR (PVS.YEARS_OF_SERVICE IS NULL)) ";
	
	// Yields FVI = 'Y' when at least one employer money type is not fully vested
	private static final String SQL_FULLY_VESTED_METHOD= "\tWITH "	
			+ "\tALL_MONEY_TYPES (ALL_COUNT) AS (SELECT\tCOUNT(DISTINCT(CMT.MONEY_TYPE_ID))"
			+ "\t\tFROM    \t\tEZK100.CONTRACT_MONEY_TYPE_HISTORY CMTH,\t\tEZK100.MONEY_TYPE MT,\t   \t\t\t(SELECT YEARS_OF_SERVICE AS YEAR   FROM EZK100.STANDARD_VESTING_SCHEDULE SVS    WHERE YEARS_OF_SERVICE <= 6 GROUP BY YEARS_OF_SERVICE) AS\t    YEARS_OF_SERVICE,\t\tEZK100.CONTRACT_MONEY_TYPE CMT    LEFT OUTER JOIN EZK100.PLAN_VESTING_SCHEDULE PVS ON   \tPVS.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID AND PVS.CONTRACT_ID = CMT.CONTRACT_ID\t\tWHERE\tCMTH.CONTRACT_ID = CMT.CONTRACT_ID \t\tAND\tCMTH.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID        AND\tCMT.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE \t\tAND\tCURRENT DATE BETWEEN CMTH.START_EFFECTIVE_DATE \t\tAND (CMTH.END_EFFECTIVE_DATE - 1 DAY) \t\tAND\tMT.MONEY_TYPE_GROUP NOT IN ('UM', 'EE') \t\tAND\tCMT.CONTRACT_ID = ? \t\tAND\t((PVS.YEARS_OF_SERVICE = YEARS_OF_SERVICE.YEAR) OR (PVS.YEARS_OF_SERVICE IS NULL))),"
			+"\tNON_CUTOMIZED_MONEY_TYPES (NON_CUS_COUNT) \t\tAS (SELECT\tCOUNT(DISTINCT(CMT.MONEY_TYPE_ID))"
			+"\tFROM\t\t    EZK100.CONTRACT_MONEY_TYPE_HISTORY CMTH,\t\t    EZK100.MONEY_TYPE MT,\t\t    \t(SELECT YEARS_OF_SERVICE AS YEAR      FROM EZK100.STANDARD_VESTING_SCHEDULE SVS    WHERE YEARS_OF_SERVICE <= 6 GROUP BY YEARS_OF_SERVICE) AS \t\t\tYEARS_OF_SERVICE,\t\t    EZK100.CONTRACT_MONEY_TYPE CMT       LEFT OUTER JOIN EZK100.PLAN_VESTING_SCHEDULE PVS \t\t\tON PVS.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID\t\t\tAND PVS.CONTRACT_ID = CMT.CONTRACT_ID"
					+"\t\t    WHERE\tCMTH.CONTRACT_ID = CMT.CONTRACT_ID \t\t\tAND\tCMTH.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID\t\t    AND CMT.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE \t\t\tAND\tCURRENT DATE BETWEEN CMTH.START_EFFECTIVE_DATE \t\t\tAND (CMTH.END_EFFECTIVE_DATE - 1 DAY) \t\t\tAND\t(((PVS.STD_VESTING_SCHEDULE_CODE='CUS' AND PVS.PERCENT_VESTED != 100.0000)  OR PVS.STD_VESTING_SCHEDULE_CODE!='CUS') OR PVS.STD_VESTING_SCHEDULE_CODE IS NULL)           AND CMTH.FULLY_VESTED_IND = 'N' \t\t\tAND MT.MONEY_TYPE_GROUP NOT IN ('UM', 'EE')\t\t\tAND CMT.CONTRACT_ID = ?\t\t\tAND ((PVS.YEARS_OF_SERVICE = YEARS_OF_SERVICE.YEAR) OR (PVS.YEARS_OF_SERVICE IS NULL))),\tFULLY_MONEY_TYPES (FULLY_COUNT) AS (SELECT\tCOUNT(DISTINCT(CMT.MONEY_TYPE_ID))"
					+"\tFROM   \t    EZK100.CONTRACT_MONEY_TYPE_HISTORY CMTH,\t\t    EZK100.MONEY_TYPE MT,\t\t    (SELECT YEARS_OF_SERVICE AS YEAR    FROM \t\t\tEZK100.STANDARD_VESTING_SCHEDULE SVS WHERE YEARS_OF_SERVICE <= 6 GROUP BY YEARS_OF_SERVICE) AS YEARS_OF_SERVICE,\t        EZK100.CONTRACT_MONEY_TYPE CMT\t   LEFT OUTER JOIN EZK100.PLAN_VESTING_SCHEDULE PVS ON PVS.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID   \t\tAND PVS.CONTRACT_ID = CMT.CONTRACT_ID           WHERE\tCMTH.CONTRACT_ID = CMT.CONTRACT_ID \t\t\tAND\tCMTH.MONEY_TYPE_ID = CMT.MONEY_TYPE_ID           AND CMT.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE            AND CURRENT DATE BETWEEN CMTH.START_EFFECTIVE_DATE \t\t\tAND (CMTH.END_EFFECTIVE_DATE - 1 DAY)  \t\t\tAND CMTH.FULLY_VESTED_IND = 'Y' \t\t\tAND\tMT.MONEY_TYPE_GROUP NOT IN ('UM', 'EE') \t\t\tAND\tCMT.CONTRACT_ID = ? \t\t\tAND ((PVS.YEARS_OF_SERVICE = YEARS_OF_SERVICE.YEAR) OR (PVS.YEARS_OF_SERVICE IS NULL)))\tSELECT"
			
			+"\t CASE WHEN (A.ALL_COUNT - F.FULLY_COUNT) = (A.ALL_COUNT - F.FULLY_COUNT - NC.NON_CUS_COUNT)"
			+" THEN 'N'"
			+"\t\tELSE 'Y' END AS FVI"
			+"\tFROM ALL_MONEY_TYPES A,FULLY_MONEY_TYPES F, NON_CUTOMIZED_MONEY_TYPES NC ";
	
	/**
	 * Static, so one value is shared by every instance and thread; when non-null it replaces the
	 * named container data source for all callers.
	 */
	private static DataSource localDatasource = null;
	
	/**
	 * Uses localDatasource when one has been set, otherwise asks the base class for a connection
	 * to jdbc/customerService; every method here calls it once per query.
	 */
	public static Connection getConnectionCSDB() throws SystemException, SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		} else {
			con = getReadUncommittedConnection(className, "jdbc/customerService");
		}
		return con;
	}

	/**
	 * Affects all later calls process-wide; passing null restores the default jdbc/customerService
	 * lookup.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}
	/**
	 * This method returns a Plan Data Light entity.
	 */
	public PlanDataLite getPlanDataLight(final Integer contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		// Created before the query so that a contract with no matching plan row still returns an
		// object; in that case contractId and all plan columns stay unset, and only the later,
		// separately loaded fields are filled.
		PlanDataLite planDataLite = new PlanDataLite();
		PlanDAO planDao = new PlanDAO();

		try {
			connection = getConnectionCSDB();
			statement =  connection.prepareStatement(SQL_SELECT_PLAN_DATA_LIGHT);
			// contractId is unboxed here, so a null id throws NullPointerException before any SQL
			// runs.
			statement.setInt(1, contractId);

			statement.execute();
			resultSet = statement.getResultSet();

			// Only the first row is read; extra rows from the left-joined tables are ignored.
			if (resultSet != null && resultSet.next()) {
				
			    planDataLite.setContractId(contractId);
			    planDataLite.setPlanId(resultSet.getInt("plan_id"));
				planDataLite.setPlanTypeCode(StringUtils.trimToNull(resultSet.getString("plan_type_code")));
				planDataLite.setPlanLegalName(StringUtils.trimToNull(resultSet.getString("plan_legal_name")));
				// A null date leaves the entry date null instead of building a DayOfYear.
				if (resultSet.getDate("base_plan_entry_date") != null) {
					planDataLite.setFirstPlanEntryDate(new DayOfYear(resultSet.getDate("base_plan_entry_date")));
				}
				else {
					planDataLite.setFirstPlanEntryDate(null);
				}

				planDataLite.setVestingServiceCreditMethod(resultSet.getString("SERVICE_CREDIT_METHOD_IND"));
				planDataLite.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(resultSet.getString("irc_qaca_ind"));

				planDataLite.setIsNinetyDayOrShorterWithdrawalElectionOffered(resultSet.getString("ninety_day_wtd_election_ind"));

				planDataLite.setAutomaticEnrollmentAllowed(resultSet.getString("plan_auto_enrollment_ind"));
				planDataLite.setAutomaticEnrollmentEffectiveDate(resultSet.getDate("plan_ae_effective_date"));
				planDataLite.setDeferralPercentageForAutomaticEnrollment(resultSet.getBigDecimal("plan_ae_default_deferral_pct"));
				planDataLite.setAciAllowed(resultSet.getString("plan_aci_allowed_ind"));
				planDataLite.setMultipleVestingSchedulesForOneSingleMoneyType(resultSet.getString("multi_vest_schedule_per_mt_ind"));
				planDataLite.setVestingComputationPeriod(resultSet.getString("vesting_comp_period_code"));
				planDataLite.setEligibilityComputationPeriodAfterTheInitialPeriod(resultSet.getString("subseq_elig_comp_period_code"));
				planDataLite.setMultipleEligibilityRulesForOneSingleMoneyType(resultSet.getString("multi_elig_rule_per_mt_ind"));

				planDataLite.setPlanEffectiveDate(resultSet.getDate("plan_effective_date"));

				planDataLite.setRolloversDelayedUntilEligibilityReqtMet(resultSet.getString("rover_til_elig_rqmt_met_ind"));
				planDataLite.setDeferralMaxPercent(resultSet.getBigDecimal("deferral_max_pct"));
				planDataLite.setDeferralMaxAmount(JdbcHelper.getInteger(resultSet, "deferral_max_amt"));
				planDataLite.setDeferralMinPercent(resultSet.getBigDecimal("deferral_min_pct"));

				// The IRS limit is treated as applying unless the plan sets its own positive
				// maximum: a deferral_max_amt of 5000 sets false, while null or 0 sets true.
				if (planDataLite.getDeferralMaxAmount() != null && planDataLite.getDeferralMaxAmount() > 0) {
					planDataLite.setDeferralIrsApplies(false);
				}
				else {
					planDataLite.setDeferralIrsApplies(true);
				}
				planDataLite.setAciApplyTo(resultSet.getString("plan_aci_apply_to_part_code"));
				planDataLite.setAciEffectiveDate(resultSet.getDate("plan_aci_effective_date"));
				
				// Same null guard as the base plan entry date, converting the annual apply date to
				// a DayOfYear only when present.
				if (resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE") != null) {
					planDataLite.setAciAnnualApplyDate(new DayOfYear(resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE")));
				}
				else {
					planDataLite.setAciAnnualApplyDate(null);
				}
				
				
				planDataLite.setAciDefaultIncreasePercent(resultSet.getBigDecimal("default_annual_increase_pct"));
				planDataLite.setAciDefaultAutoIncreaseMaxPercent(resultSet.getBigDecimal("default_auto_increase_max_pct"));
				planDataLite.setAciNewParticipantApplyDate(resultSet.getDate("PLAN_ACI_NEW_PART_APPLY_DATE"));
				
				planDataLite.setPlanEntryFrequencyForMoneyTypeEedef(resultSet.getString("plan_entry_frequency_ind"));

				// Unlike the date columns above, plan_year_end is read as a string, trimmed, and
				// given to DayOfYear directly, with no separate null branch.
				planDataLite.setPlanYearEnd(new DayOfYear(StringUtils.trim(resultSet.getString("plan_year_end"))));
				
				planDataLite.setCatchUpContributionsAllowed(resultSet.getString("catch_up_cont_allowed_ind"));

				planDataLite.setLoansAllowedInd(resultSet.getString("LOANS_ALLOWED_IND"));
				planDataLite.setMaximumLoanAmount(resultSet.getBigDecimal("maximum_loan_amt"));
				planDataLite.setMinimumLoanAmount(resultSet.getBigDecimal("minimum_loan_amt"));
				planDataLite.setMaximumLoanPct(resultSet.getBigDecimal("maximum_loan_pct"));
				planDataLite.setRequiresSpousalConsentForDistributions(resultSet.getString("spousal_consent_reqd_ind"));
				// getInt returns 0 for SQL NULL, so an unset concurrent loan count is stored as 0.
				planDataLite.setMaximumNumberofOutstandingLoans(resultSet.getInt("participant_concur_loan_count"));
				planDataLite.setLoanInterestRateAbovePrime(resultSet.getBigDecimal("loan_interest_over_prime_amt"));
				
				// getInt also returns 0 when no plan_vesting_method row joined; mapping 0 to null
				// makes a missing row and a stored zero look the same.
				Integer hoursOfService = resultSet.getInt("vesting_hours_of_service");
				planDataLite.setHoursOfService(hoursOfService == 0 ? null : hoursOfService);
				Collection<String> reasons = new ArrayList<String>();
				reasons = planDao.getFullyVestedWithdrawalReasons(contractId);
				// When PlanDAO returns null, the withdrawal reasons keep whatever default
				// PlanDataLite has.
				if(reasons!=null) {
					planDataLite.setWithdrawalReasons(reasons);
				}
				
				planDataLite.setVestingSchedules(planDao.loadVestingSchedules(contractId));
				planDataLite.setPlanEntryBasis(resultSet.getString("plan_entry_date_basis_code"));

			}
			// This and the two vesting checks run even when no plan row was found, and each opens
			// another connection while the main connection is still open.
			BigDecimal retirementAge = getPlanRetirementAge(contractId);
			// True only when a category RE row exists and its RETIREMENT_AGE is not null.
			planDataLite.setRetirementAgeSpecified(retirementAge!=null);
			planDataLite.setPlanRetirementAge(retirementAge);
			
			planDataLite.setVestingMissedForAnyERMoneyType(
					isVestingMissedForAnyERMoneyType(contractId));
			planDataLite.setAnyERMoneyTypeNotFullyVested(
					isAnyERMoneyTypeNotFullyVested(contractId));
		
		} catch (SQLException e) {
			// Any SQL failure in the main query or in the flags loaded inside this block is
			// wrapped in a SystemException that carries the contract id.
			throw new SystemException(e, new StringBuffer("loadReadOnlyData failed for contract [")
			.append(contractId).append("]").toString());
		} finally {
			close(statement, connection);
		}	

		// Computed after the main connection is released, from PlanDAO's eligibility criteria:
		// true if any criterion's short name is EEDEF or EEROT.
		boolean isAnyDeferralsMoneyTypesAvailable = false;
		List<MoneyTypeEligibilityCriterion> list = planDao.loadMoneyTypeEligibilityCriteria(contractId);
		for(Iterator ite = list.iterator(); ite.hasNext();){
			MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion = (MoneyTypeEligibilityCriterion)ite.next();
		    if ("EEDEF".equals(moneyTypeEligibilityCriterion.getContractMoneyTypeShortName()) || "EEROT".equals(moneyTypeEligibilityCriterion.getContractMoneyTypeShortName())) {
		    	isAnyDeferralsMoneyTypesAvailable = true;
		    }	
		}
		planDataLite.setAnyDeferralsMoneyTypesAvailable(isAnyDeferralsMoneyTypesAvailable);

		// Called statically, so these maximums do not depend on the contract.
		planDataLite.setIrsAnnualMaximums(PlanDAO.getIrsAnnualMaximums());
		// Loaded last and independently of whether the plan row existed.
		planDataLite.setPlanEmployeeDeferralElection(planDao.loadPlanEmployeeDeferralElectionData(contractId));
		
		return planDataLite;
	}
	
	
	
	/**
	 * Returns the first RETIREMENT_AGE found, or null when no category RE row exists or its value
	 * is null.
	 */
	private BigDecimal getPlanRetirementAge(Integer contractId) throws SystemException{
		 Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try{
			connection = getConnectionCSDB();
			statement =  connection.prepareStatement(SQL_SELECT_RETIREMENT_AGE);
			statement.setInt(1, contractId);

			statement.execute();
			resultSet = statement.getResultSet();
			if(resultSet != null && resultSet.next()){
				return resultSet.getBigDecimal("RETIREMENT_AGE");
				}
		} catch (SQLException e) {
			// Wrapped with the contract id so the failing contract shows in the exception message.
			throw new SystemException(e, new StringBuffer("isRetirementWithdrawalsSpecified failed for contract [")
			.append(contractId).append("]").toString());
		}  finally {
			close(statement, connection);
		}
		return null;
	}
	
	
	/**
	 * Returns true when SQL_EMPLOYER_VESTING_SCHEDULES counts at least one employer money type; a
	 * missing row or a count of 0 gives false.
	 */
	private boolean isVestingMissedForAnyERMoneyType(Integer contractId) throws SystemException{
		boolean isAllowed = false;
		Connection connection = null;
		PreparedStatement statement = null;
		try{
			connection = getConnectionCSDB();
			PreparedStatement stmt=connection.prepareStatement(SQL_EMPLOYER_VESTING_SCHEDULES);
			stmt.setInt(1,contractId);
			ResultSet rs=stmt.executeQuery();
			if(rs.next()){
				BigDecimal count = rs.getBigDecimal("ER_VES_SCH");
				// COUNT is read as a BigDecimal and checked for null before intValue is taken.
				if(count!=null && count.intValue()>0){
					isAllowed=true;
					}}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("isVestingMissedForAnyERMoneyType failed for contract [")
			.append(contractId).append("]").toString());
		}  finally {
			close(statement, connection);
		}
		return isAllowed;
	}
	
	
	
	/**
	 * Returns true only when SQL_FULLY_VESTED_METHOD yields FVI = 'Y'. Its CASE compares all minus
	 * fully vested with that same difference minus the non-customized count, so it yields 'N'
	 * exactly when that count is 0. Example: ALL 4, FULLY 1, NON_CUS 0 gives 3 = 3, so 'N' and
	 * false; with NON_CUS 2 it gives 3 against 1, so 'Y' and true.
	 */
	private boolean isAnyERMoneyTypeNotFullyVested(Integer contractId) throws SystemException{
		boolean isAllowed = false;
		Connection connection = null;
		PreparedStatement statement = null;
		try{
			connection = getConnectionCSDB();
			PreparedStatement stmt1=connection.prepareStatement(SQL_FULLY_VESTED_METHOD);
			// The query has three placeholders, one in each of its WITH subqueries (all,
			// non-customized, fully vested), so the same contract id is bound to all three.
			stmt1.setInt(1,contractId);
			stmt1.setInt(2,contractId);
			stmt1.setInt(3,contractId);
			ResultSet rs1=stmt1.executeQuery();
			// The query always aggregates to a single row; if none were returned the method would
			// still answer false.
			if(rs1.next()){
				String fullyVested = rs1.getString("FVI");
				if("Y".equals(fullyVested)){
					isAllowed=true;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("isAnyERMoneyTypeNotFullyVested failed for contract [")
			.append(contractId).append("]").toString());
		}  finally {
			close(statement, connection);
		}
		return isAllowed;
	}
}
