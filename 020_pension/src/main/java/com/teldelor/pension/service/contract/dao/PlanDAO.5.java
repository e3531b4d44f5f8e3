package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class PlanDAO extends ReportServiceBaseDAO {

	private static final String className = PlanDAO.class.getName();
	
	/**
	 * One entry per placeholder in the savePlanData UPDATE, in the same order. The final INTEGER
	 * binds the WHERE plan_id.
	 */
	private static final int[] SQL_UPDATE_PLAN_TYPES = new int[] { 
		Types.VARCHAR /* plan_legal_name */,
		Types.VARCHAR /* plan_number */,
		Types.DATE /* plan_effective_date */,
		Types.CHAR /* payroll_frequency_ind */,
		Types.CHAR /* safe_harbor_plan_ind */,
		Types.CHAR /* spousal_consent_reqd_ind */,
		Types.CHAR /* invol_withdrawals_allowed_ind */,
		Types.DECIMAL /* minimum_loan_amt */,
		Types.DECIMAL /* maximum_loan_amt */,
		Types.DECIMAL /* maximum_loan_pct */,
		Types.INTEGER /* participant_concur_loan_count */,
		Types.DECIMAL /* loan_interest_over_prime_amt */,
		Types.CHAR /* multi_elig_rule_per_mt_ind */,
		Types.CHAR /* rover_til_elig_rqmt_met_ind */,
		Types.CHAR /* subseq_elig_comp_period_code */,
		Types.CHAR /* plan_auto_enrollment_ind */,
		Types.CHAR /* indv_security_inv_allowed_ind */,
		Types.CHAR /* qdia_impose_restriction_ind */,
		Types.CHAR /* qdia_restriction_desc */,
		Types.CHAR /* vesting_comp_period_code */,
		Types.CHAR /* multi_vest_schedule_per_mt_ind */,
		Types.CHAR /* catch_up_cont_allowed_ind */,
		Types.CHAR /* plan_aci_allowed_ind */,
		Types.DATE /* base_plan_entry_date */,
		Types.CHAR /* irc_qaca_ind */,
		Types.CHAR /* ninety_day_wtd_election_ind */,		
		Types.DECIMAL /* plan_ae_default_deferral_pct */,
		Types.DATE  /* plan_ae_effective_date */,
		Types.CHAR /* loans_allowed_ind */,
		Types.CHAR /* plan_entry_date_basis_code */,
		Types.INTEGER /* plan_id */ };
	
	/**
	 * Order must match saveQbad's SET value followed by the WHERE plan_id.
	 */
	private static final int[] SQL_UPDATE_QBAD_TYPES = new int[] { 
		Types.CHAR /* qbad_ind */,
		Types.INTEGER /* plan_id */ };
	
	private static final int[] SQL_INSERT_UNVESTED_MONEY_OPTION_TYPES = new int[] { 
		Types.INTEGER /* plan_id */,
		Types.VARCHAR /* unvested_money_option_code */,
		Types.CHAR /* default_option_ind */ };

	private static final int[] SQL_UPDATE_CLIENT_WEB_TYPES = new int[] { 
		Types.VARCHAR /* employer_tax_id_number */,
		Types.VARCHAR /* organization_type_other_text */,
		Types.INTEGER /* client_id */ };

	/**
	 * Order matches the loan UPDATE: the indicator, then contract_id and money_type_id for the
	 * WHERE. The trailing comma is legal in a Java array initializer and adds no element.
	 */
	private static final int[] SQL_UPDATE_LOAN_MONEY_TYPES_TYPES = new int[] { 
		Types.CHAR /* loans_allowed_ind */, 
		Types.INTEGER /* contract_id */,  
		Types.VARCHAR /* money_type_id */,};
	
	private static final int[] SQL_INSERT_CLIENT_WEB_TYPES = new int[] { 
		Types.INTEGER /* client_id */,
		Types.VARCHAR /* employer_tax_id_number */,
		Types.VARCHAR /* organization_type_other_text */};

	private static final int[] SQL_DELETE_HARDSHIP_MONEY_TYPES_TYPES = new int[] { 
		 Types.INTEGER /* contract_id */};

	private static final int[] SQL_INSERT_HARDSHIP_MONEY_TYPES_TYPES = new int[] { 
		Types.INTEGER /* plan_id */, 
		Types.INTEGER /* contract_id */,
		Types.VARCHAR /* money_type_id */ };

	public Collection<VestingSchedule> loadVestingSchedules(Integer contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;
		List<VestingSchedule> schedules = new ArrayList<VestingSchedule>();
		
		try {
			connection = getConnectionCSDB();
			// Each non-UM/EE money type is cross-joined with every distinct years_of_service value
			// up to 6, giving one row per type per year. A type with no plan_vesting_schedule rows
			// still gets every year through the "pvs.years_of_service IS NULL" branch, with an
			// empty code and a null percent. Fully vested types report 'FV' and 100.000 for every
			// year.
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
					
					// This grouping relies on the ORDER BY keeping all rows of one short name
					// together. A new schedule starts only when the name changes, so a type whose
					// rows were split would appear as two schedules.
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
					// Truncates to three decimals rather than rounding, so 33.3339 becomes 33.333.
					// A null percent, meaning no plan schedule, stays null instead of becoming
					// zero.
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

	private PlanData loadVestingSchedules(Integer contractId, PlanData planData) throws SystemException {
		// Replaces the vesting schedules on planData and returns the same instance so calls can be
		// chained.
		planData.setVestingSchedules(loadVestingSchedules(contractId));

		return planData;
	}
	
	public void savePlan(PlanData planData) throws SystemException {
		if (planData.hasPlanDataChanged()) {
			savePlanData(planData);
		}
		
		if (planData.hasQualifiedBirthOrAdoptionDistributionChanged()) {
			saveQbad(planData);
		}
		
		// The plan name is invalidated only when it changed and isOverrideRequired says so. The
		// check is evaluated only after the name change is confirmed.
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
		
		// Hardship data is written only when the flag is exactly TRUE. A null or FALSE flag skips
		// both hardship saves, even if their change flags are set.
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
			// Must run before saveVestingScheduleData so that the save sees the prepared schedule
			// data.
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
		
		// A single save covers both contribution-rule and employer money-type changes, so a change
		// in either one writes both.
		if (planData.hasPlanContributionRuleDataChanged() ||
				planData.hasPlanMoneyTypeEmployerContributionChanged()) {
			savePlanContributionRuleDataAndMoneyTypeData(planData);	
		}		
		
		// This runs on every save, even when none of the change flags above is set.
		savePlanHistoryEvents(planData);
	}

	protected void savePlanData(PlanData planData) throws SystemException {
		try {
			// The value order must match both the SET placeholders and SQL_UPDATE_PLAN_TYPES, with
			// plan_id last for the WHERE clause. Adding a column means editing all three in step.
			// getAllowMandatoryDistributions() and getFirstPlanEntryDate() must be non-null, or
			// this throws NullPointerException.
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
		
	protected void saveClientData(PlanData planData) throws SystemException {
		boolean updateNeeded = false;
		
		try {
			// Insert-or-update is chosen by a separate lookup first. Two saves for the same new
			// client running at the same time could both take the insert path.
			updateNeeded = isClientIdFoundInClientWebTable(planData.getClientId()); 
			
			if (updateNeeded) {
				// Here client_id is bound last, for the WHERE clause. The insert below binds it
				// first, and each order matches its own types array.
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
				 // One matching row is enough; duplicate rows do not change the result.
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

	protected void saveUnvestedOptions(PlanData planData) throws SystemException {
		try {
			// Replaces all options for the plan: delete everything, then insert the current list.
			// An empty list leaves the plan with no options.
			SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
					"DELETE FROM EZK100.plan_unvested_money_option WHERE plan_id = ?");
			Object[] params = new Object[] { planData.getPlanId() };		
			deleteHandler.delete(params);

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.plan_unvested_money_option (plan_id, unvested_money_option_code, default_option_ind) VALUES (?, ?, ?)",
					SQL_INSERT_UNVESTED_MONEY_OPTION_TYPES);
			for (String option : planData.getUnvestedMoneyOptions()) {
				// Only the option equal to the default gets 'Y'. If the default is not in the
				// list, every row is 'N'.
				params = new Object[] { planData.getPlanId(), option, StringUtils.equals(option, planData.getDefaultUnvestedMoneyOption()) ? "Y" : "N" };		
				insertHandler.insert(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveUnvestedOptions", new StringBuffer("saveUnvestedOptions failed for plan [").append(planData).append("]").toString());
		}
	}

	/**
	 * Called whenever hasCsfDataChanged() is true; that change writes nothing to the database.
	 */
	protected void saveCsfData(PlanData planData) throws SystemException {
		// nothing is saved here
	}

	public PlanData loadValidationData(PlanData planData) throws SystemException {
		loadMinimumEmployeeEligibilityDate(planData);		

		// The uniqueness check runs only when both values are non-blank. Otherwise the unique flag
		// and the same-tax-ID contract list are left as they were.
		if (StringUtils.isNotBlank(planData.getEmployerTaxIdentificationNumber()) && StringUtils.isNotBlank(planData.getPlanNumber())) {			
			loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness(planData);
		}
		
		return planData;
	}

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
			
	private void loadEmployerTaxIdentificationNumberAndPlanNumberUniqueness(PlanData planData) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;		
		ResultSet resultSet = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			// The contract being validated is excluded, so only other contracts with the same tax
			// ID and plan number count. Any match marks the pair as not unique, and the matching
			// contract ids are collected.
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
	
	private void saveHardshipMoneyTypes(PlanData planData) throws SystemException {
		try {
			// Only rows with withdrawal reason 'HA' are removed and re-inserted. Rows for other
			// reasons on the same contract are left alone.
			SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
					"DELETE FROM EZK100.withdrawal_money_type WHERE contract_id = ? AND withdrawal_reason_code = 'HA'", SQL_DELETE_HARDSHIP_MONEY_TYPES_TYPES);
			Object[] params = new Object[] { planData.getContractId() };		
			deleteHandler.delete(params);

			SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
					"INSERT INTO EZK100.withdrawal_money_type (plan_id, contract_id, withdrawal_reason_code, money_type_id, selected_ind) VALUES (?, ?,'HA', ?, 'Y')",
					SQL_INSERT_HARDSHIP_MONEY_TYPES_TYPES);
			// Every listed type is inserted with selected_ind 'Y'. Unselected types get no row at
			// all rather than an 'N' row.
			for (String moneyType : planData.getAllowableMoneyTypesForWithdrawals()) {
				params = new Object[] { planData.getPlanId(), planData.getContractId(), moneyType };		
				insertHandler.insert(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveHardshipMoneyTypes", new StringBuffer("saveHardshipMoneyTypes failed for plan [").append(planData).append("]").toString());
		}
	}
	
	private void saveLoanMoneyTypes(PlanData planData) throws SystemException {
		try {
			Collection<MoneyTypeVO> moneyTypes = ContractDAO.getContractMoneyTypeVOs(planData.getContractId(), true);

			SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
					"UPDATE EZK100.contract_money_type SET loans_allowed_ind = ? WHERE contract_id = ? AND money_type_id = ?",
					SQL_UPDATE_LOAN_MONEY_TYPES_TYPES);
			
			Collection<String> selectedMoneyTypes = planData.getAllowableMoneyTypesForLoans();
			
			// Every money type of the contract is rewritten, not only the changed ones. A type is
			// set to 'Y' when its id is in the selected collection and to 'N' otherwise.
			for (MoneyTypeVO moneyType : moneyTypes) {
				Object[] params = new Object[] { selectedMoneyTypes.contains(moneyType.getId()) ? "Y" : "N", planData.getContractId(), moneyType.getId() };
				updateHandler.update(params);
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className, "saveLoanMoneyTypes", new StringBuffer("saveLoanMoneyTypes failed for plan [").append(planData).append("]").toString());
		}
	}
}
