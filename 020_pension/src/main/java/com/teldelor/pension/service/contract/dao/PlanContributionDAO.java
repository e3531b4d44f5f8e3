/*
 * Saves and deletes a plan's contribution settings in the EZK100 tables, reading the plan id and
 * child objects from one PlanData. Deferral limits, auto contribution increase and employee
 * deferral election are upserted: an UPDATE keyed by plan_id runs first, and an INSERT follows
 * only when that UPDATE touched no rows. Contribution rules and employer money type selections are
 * only inserted, one row per list element, and the delete methods remove every row of a plan_id
 * from their own table. Each method builds its own handler from a SQL string and its types array,
 * and rethrows any DAOException as the result of handleDAOException.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.Types;
import java.util.List;

/**
 * handleDAOException, used by every catch block here, is not declared in this class and so comes
 * from ReportServiceBaseDAO or a class above it.
 */
public class PlanContributionDAO extends ReportServiceBaseDAO {
	/**
	 * Passed to handleDAOException so that a failure report names this DAO.
	 */
	private static final String className = PlanContributionDAO.class.getName();
	
	/**
	 * Each SQL string is paired with an int array giving the JDBC type of every placeholder in
	 * order; adding, removing or moving a column means changing the string, its array and the
	 * params arrays built below, all together.
	 */
	private static final String SQL_INSERT_PLAN_DEFERRAL = "INSERT INTO EZK100.plan_deferral_limit (plan_id, deferral_max_pct, deferral_max_amt, deferral_min_pct) VALUES (?, ?, ?, ?)";
	/**
	 * plan_id INTEGER, max percent DECIMAL, max amount INTEGER, min percent DECIMAL, in the order
	 * of the insert's column list.
	 */
	private static final int[] SQL_INSERT_PLAN_DEFERRAL_TYPES = { Types.INTEGER, Types.DECIMAL, Types.INTEGER, Types.DECIMAL };    
    
	/**
	 * plan_id is the last placeholder here but the first in the insert, so the update and insert
	 * params hold the same values in different orders.
	 */
	private static final String SQL_UPDATE_PLAN_DEFERRAL = "UPDATE EZK100.plan_deferral_limit SET deferral_max_pct = ?, deferral_max_amt = ?, deferral_min_pct = ? WHERE plan_id = ? ";
	private static final int[] SQL_UPDATE_PLAN_DEFERRAL_TYPES = { Types.DECIMAL, Types.INTEGER, Types.DECIMAL, Types.INTEGER };
	
	private static final String SQL_INSERT_PLAN_AUTO_CONTRIBUTION_INCREASE = "INSERT INTO EZK100.plan_auto_contribution_increase (plan_id, plan_aci_effective_date, plan_aci_apply_to_part_code, PLAN_ACI_ANNUAL_APPLY_DATE, default_annual_increase_pct, default_auto_increase_max_pct, PLAN_ACI_NEW_PART_APPLY_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)";
	private static final int[] SQL_INSERT_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES = { Types.INTEGER, Types.DATE, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DECIMAL, Types.DATE };
	
	/**
	 * Same columns as the insert, with plan_id moved into the WHERE clause, which is why its
	 * INTEGER type comes last in the array below.
	 */
	private static final String SQL_UPDATE_PLAN_AUTO_CONTRIBUTION_INCREASE = "UPDATE EZK100.plan_auto_contribution_increase SET  plan_aci_effective_date = ?, plan_aci_apply_to_part_code = ?, PLAN_ACI_ANNUAL_APPLY_DATE= ?, default_annual_increase_pct = ?, default_auto_increase_max_pct = ?, PLAN_ACI_NEW_PART_APPLY_DATE = ? WHERE plan_id = ? ";
	private static final int[] SQL_UPDATE_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES = { Types.DATE, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DECIMAL, Types.DATE, Types.INTEGER };
	
	/**
	 * Fifteen placeholders: plan id, election code, selected day code, then one CHAR flag per
	 * month from January to December.
	 */
	private static final String SQL_INSERT_PLAN_EMPLOYEE_DEFERRAL_ELECTION = "INSERT INTO EZK100.plan_employee_deferral_election (plan_id, deferral_election_code, selected_day_code, selected_jan_ind, selected_feb_ind, selected_mar_ind, selected_apr_ind, selected_may_ind, selected_jun_ind, selected_jul_ind, selected_aug_ind, selected_sep_ind, selected_oct_ind, selected_nov_ind, selected_dec_ind) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private static final int[] SQL_INSERT_PLAN_EMPLOYEE_DEFERRAL_ELECTION_TYPES = { Types.INTEGER, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR};
	
	private static final String SQL_UPDATE_PLAN_EMPLOYEE_DEFERRAL_ELECTION = "UPDATE EZK100.plan_employee_deferral_election SET  deferral_election_code = ?, selected_day_code = ?, selected_jan_ind = ?, selected_feb_ind = ?, selected_mar_ind = ?, selected_apr_ind = ?, selected_may_ind = ?, selected_jun_ind = ?, selected_jul_ind = ?, selected_aug_ind = ?, selected_sep_ind = ?, selected_oct_ind = ?, selected_nov_ind = ?, selected_dec_ind = ? WHERE plan_id = ? ";
	private static final int[] SQL_UPDATE_PLAN_EMPLOYEE_DEFERRAL_ELECTION_TYPES = { Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.INTEGER };

	/**
	 * One row per contribution rule, with rule_set_number stored beside plan_id so one plan can
	 * hold several rules.
	 */
	private static final String SQL_INSERT_PLAN_CONTRIBUTION_RULE = "INSERT INTO EZK100.plan_contribution_rule (plan_id, rule_set_number, er_match_first_cont_pct, er_match_next_cont_pct, rule_set_code, er_match_first_ee_def_pct, er_match_first_ee_def_amt, er_match_next_ee_def_pct, er_match_next_ee_def_amt, er_cont_match_max_amt, er_cont_match_max_pct, non_elective_cont_pct) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private static final int[] SQL_INSERT_PLAN_CONTRIBUTION_RULE_TYPES = { Types.INTEGER, Types.SMALLINT, Types.SMALLINT, Types.SMALLINT, Types.VARCHAR, Types.SMALLINT, Types.INTEGER, Types.SMALLINT, Types.INTEGER, Types.INTEGER, Types.SMALLINT, Types.SMALLINT };
	
	private static final String SQL_INSERT_MONEY_TYPE_EMPLOYER_CONTRIBUTION = "INSERT INTO EZK100.plan_money_type_employer_contribution (plan_id, rule_set_number, money_type_id, selected_ind) VALUES (?, ?, ?, ?)";
	private static final int[] SQL_INSERT_MONEY_TYPE_EMPLOYER_CONTRIBUTION_TYPES = { Types.INTEGER, Types.SMALLINT, Types.VARCHAR, Types.CHAR };
	
	/**
	 * Each delete statement removes every row of one plan_id, whatever its rule set number or
	 * money type.
	 */
	private static final String SQL_DELETE_PLAN_CONTRIBUTION_RULE = "DELETE FROM EZK100.plan_contribution_rule WHERE plan_id = ?";
	private static final int[] SQL_DELETE_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES = { Types.INTEGER };
	
	private static final String SQL_DELETE_PLAN_AUTO_CONTRIBUTION_INCREASE = "DELETE FROM EZK100.plan_auto_contribution_increase WHERE plan_id = ?";
	private static final int[] SQL_DELETE_PLAN_CONTRIBUTION_RULE_TYPES = { Types.INTEGER };
	
	private static final String SQL_DELETE_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTION = "DELETE FROM EZK100.plan_money_type_employer_contribution WHERE plan_id = ?";
	private static final int[] SQL_DELETE_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTION_TYPES = { Types.INTEGER };
	
	
	/**
	 * Writes the plan's deferral limits; when PlanData has none, the method returns without
	 * touching the database, so a null never clears an existing row.
	 */
	public void savePlanDeferralData( PlanData planData ) throws SystemException{
		SQLUpdateHandler updateHandler = null;
		SQLInsertHandler insertHandler = null;
	
		updateHandler = new SQLUpdateHandler( "jdbc/customerService", SQL_UPDATE_PLAN_DEFERRAL, SQL_UPDATE_PLAN_DEFERRAL_TYPES );
		insertHandler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_PLAN_DEFERRAL, SQL_INSERT_PLAN_DEFERRAL_TYPES );
		
		Object[] params;
		int updatedCount = 0;

		// Read once and reused for both statements, so update and insert always carry the same
		// limit values.
		PlanDeferralLimits planDeferralLimits = planData.getPlanDeferral();
		if(planDeferralLimits!=null) {
		try{
	
			params = new Object[]{ planDeferralLimits.getDeferralMaxPercent(), planDeferralLimits.getDeferralMaxAmount(),planDeferralLimits.getDeferralMinPercent(),planData.getPlanId()};
			// update returns the number of rows changed; zero means the plan has no deferral limit
			// row yet.
			updatedCount = updateHandler.update(params);

			if(updatedCount == 0){
				// Same values as the update, reordered with plan_id first to match the insert
				// column list.
				params = new Object[]{ planData.getPlanId(), planDeferralLimits.getDeferralMaxPercent(), planDeferralLimits.getDeferralMaxAmount(),planDeferralLimits.getDeferralMinPercent() };
				insertHandler.insert(params);
			}
		}
		catch(DAOException e){
		
			throw handleDAOException(e, className, "saveMoneyTypeEligibilityCriteriaData", "savePlanDeferral failed for plan [" + planData + "]");
		}}
	}
	
	/**
	 * Writes the plan's auto contribution increase settings with the same update-then-insert
	 * steps; does nothing when PlanData holds no such settings.
	 */
	public void savePlanAutoContributionIncreaseData( PlanData planData ) throws SystemException{
		SQLUpdateHandler updateHandler = null;
		SQLInsertHandler insertHandler = null;
	
		updateHandler = new SQLUpdateHandler( "jdbc/customerService", SQL_UPDATE_PLAN_AUTO_CONTRIBUTION_INCREASE, SQL_UPDATE_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES );
		insertHandler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_PLAN_AUTO_CONTRIBUTION_INCREASE, SQL_INSERT_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES );
		
		Object[] params;
		int updatedCount = 0;

		PlanAutoContributionIncrease contributionData = planData.getPlanAutoContributionIncrease();
		if(contributionData!=null) {
		try{
	
			
			// getAnnualApplyDate must not be null here, since its date is read before either
			// statement runs; the converted value binds as the DATE of PLAN_ACI_ANNUAL_APPLY_DATE.
			params = new Object[]{ contributionData.getEffectiveDate(), contributionData.getAppliesTo(),contributionData.getAnnualApplyDate().getAsDateNonLeapYear(),contributionData.getDefaultIncreasePercent(),contributionData.getDefaultAutoIncreaseMaxPercent(),contributionData.getNewParticipantApplyDate(),planData.getPlanId()};
			updatedCount = updateHandler.update(params);

			if(updatedCount == 0){
				// Insert order puts plan_id first and keeps the other six values in the update's
				// order.
				params = new Object[]{ planData.getPlanId(),contributionData.getEffectiveDate(), contributionData.getAppliesTo(),contributionData.getAnnualApplyDate().getAsDateNonLeapYear(),contributionData.getDefaultIncreasePercent(),contributionData.getDefaultAutoIncreaseMaxPercent(),contributionData.getNewParticipantApplyDate() };
				insertHandler.insert(params);
			}
		}
		catch(DAOException e){
		
			throw handleDAOException(e, className, "saveMoneyTypeEligibilityCriteriaData", "savePlanAutoContributionIncrease failed for plan [" + planData + "]");
		}}
	}
	
	/**
	 * Writes the employee deferral election with update-then-insert; the day and month columns
	 * come from the election unless its code is P.
	 */
	public void savePlanEmployeeDeferralElectionData( PlanData planData ) throws SystemException{
		SQLUpdateHandler updateHandler = null;
		SQLInsertHandler insertHandler = null;
	
		updateHandler = new SQLUpdateHandler( "jdbc/customerService", SQL_UPDATE_PLAN_EMPLOYEE_DEFERRAL_ELECTION, SQL_UPDATE_PLAN_EMPLOYEE_DEFERRAL_ELECTION_TYPES );
		insertHandler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_PLAN_EMPLOYEE_DEFERRAL_ELECTION, SQL_INSERT_PLAN_EMPLOYEE_DEFERRAL_ELECTION_TYPES );
		
		Object[] params;
		int updatedCount = 0;

		PlanEmployeeDeferralElection eeDeferralElection = planData.getPlanEmployeeDeferralElection();
		
		if(eeDeferralElection!=null) {
		String eeDeferralElectionCode = eeDeferralElection.getEmployeeDeferralElectionCode();
		List<String> selectedMonths = eeDeferralElection.getEmployeeDeferralElectionSelectedMonths();			

		try{
	
             
			// Code P stores empty strings in the day column and all twelve month flags, ignoring
			// any selected day or months the election holds.
			if("P".equals(eeDeferralElectionCode))
			{
				params = new Object[]{ eeDeferralElectionCode, "","","","","","","","","","","","","",planData.getPlanId()}	;		
			} else {
			
            // For any other code, including null, each month flag is Y when that month's entry of
            // PlanEmployeeDeferralElection.MONTH_ARRAY is in selectedMonths and N otherwise;
            // selectedMonths must then be non-null.
            params = new Object[]{ eeDeferralElectionCode,eeDeferralElection.getEmployeeDeferralElectionSelectedDay(),
            		isJanSelected(selectedMonths),
            		isFebSelected(selectedMonths),
            		isMarSelected(selectedMonths),
            		isAprSelected(selectedMonths),
            		isMaySelected(selectedMonths),
            		isJunSelected(selectedMonths),
            		isJulSelected(selectedMonths),
            		isAugSelected(selectedMonths),
            		isSepSelected(selectedMonths),
            		isOctSelected(selectedMonths),
            		isNovSelected(selectedMonths),
            		isDecSelected(selectedMonths),
            		planData.getPlanId()
            		};
			}
			// Both branches above fill params with plan_id last, matching the WHERE placeholder of
			// the update.
			updatedCount = updateHandler.update(params);

			if(updatedCount == 0){
				

				// The insert repeats the P test so it writes exactly what the update would have,
				// with plan_id moved to the front.
				if("P".equals(eeDeferralElectionCode))
				{
					params = new Object[]{ planData.getPlanId(),eeDeferralElectionCode,"","","","","","","","","","","","","" };
					
				} else {
                 params = new Object[]{ planData.getPlanId(),eeDeferralElectionCode,eeDeferralElection.getEmployeeDeferralElectionSelectedDay(),
                     	isJanSelected(selectedMonths),
                		isFebSelected(selectedMonths),
                		isMarSelected(selectedMonths),
                		isAprSelected(selectedMonths),
                		isMaySelected(selectedMonths),
                		isJunSelected(selectedMonths),
                		isJulSelected(selectedMonths),
                		isAugSelected(selectedMonths),
                		isSepSelected(selectedMonths),
                		isOctSelected(selectedMonths),
                		isNovSelected(selectedMonths),
                		isDecSelected(selectedMonths)
                		};
				}
				
				
				insertHandler.insert(params);
			}
		}
		catch(DAOException e){
		
			throw handleDAOException(e, className, "saveMoneyTypeEligibilityCriteriaData", "savePlanEmployeeDeferralElection failed for plan [" + planData + "]");
		}}
	}

	/**
	 * Returns true when selectedMonths contains MONTH_ARRAY[indexOfMonth]; for index 2 it looks
	 * for the third entry, which feeds selected_mar_ind. The test sits inside the loop, so an
	 * empty MONTH_ARRAY yields false without any lookup.
	 */
	private boolean isMonthSelected(List<String> selectedMonths, int indexOfMonth) {
		boolean isMonthSelected = false;
			for(int i=0; i<PlanEmployeeDeferralElection.MONTH_ARRAY.length; i++)
			{	
				if (selectedMonths.contains(PlanEmployeeDeferralElection.MONTH_ARRAY[indexOfMonth]))
				{
					isMonthSelected = true;
					break;
				}	
			}
		return isMonthSelected;
	}
	
	/**
	 * The twelve helpers map index 0 to 11 onto January to December and turn the boolean into the
	 * Y or N held by the CHAR month columns.
	 */
	private String isJanSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 0) ? "Y" : "N";
	}
	
	private String isFebSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 1) ? "Y" : "N";
	}

	private String isMarSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 2) ? "Y" : "N";
	}
	
	private String isAprSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 3) ? "Y" : "N";
	}

	private String isMaySelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 4) ? "Y" : "N";
	}
	
	private String isJunSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 5) ? "Y" : "N";
	}
	
	private String isJulSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 6) ? "Y" : "N";
	}
	
	private String isAugSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 7) ? "Y" : "N";
	}
	
	private String isSepSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 8) ? "Y" : "N";
	}
	
	private String isOctSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 9) ? "Y" : "N";
	}
	
	private String isNovSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 10) ? "Y" : "N";
	}
	
	private String isDecSelected(List<String> selectedMonths) {
		return isMonthSelected(selectedMonths, 11) ? "Y" : "N";
	}

	/**
	 * Inserts one plan_contribution_rule row per rule, with no update step, so rows already stored
	 * for the plan are left as they are; the rules list must be non-null, and an empty list writes
	 * nothing.
	 */
	public void savePlanContributionRuleData( PlanData planData ) throws SystemException{
		SQLInsertHandler insertHandler = null;
	
	

		// One handler serves every rule in the loop below.
		insertHandler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_PLAN_CONTRIBUTION_RULE, SQL_INSERT_PLAN_CONTRIBUTION_RULE_TYPES );
		
		Object[] params;

		List<PlanContributionRule> rules = planData.getPlanContributionRules();
		for(PlanContributionRule rule : rules){
			try{
		
				params = new Object[]{ planData.getPlanId(), rule.getRuleNumber(),rule.getEmployerMatchContributionFirstPercent(),
						rule.getEmployerMatchContributionNextPercent(),rule.getRuleCode(),rule.getEmployerMatchFirstEmployeeDeferralPercent(),
						rule.getEmployerMatchFirstEmployeeDeferralAmount(),rule.getEmployerMatchNextEmployeeDeferralPercent(),
						rule.getEmployerMatchNextEmployeeDeferralAmount(),rule.getEmployerContributionMaxMatchAmount(),
						rule.getEmployerContributionMaxMatchPercent(),rule.getNonElectiveContributionPercent()};
			
				// The first failing insert ends the loop through the rethrown exception; rows
				// inserted for earlier rules are not removed here.
				insertHandler.insert(params);
				
			}
		
			catch(DAOException e){
			
				throw handleDAOException(e, className, "savePlanContributionRuleData", "savePlanContributionRuleData failed for plan [" + planData + "]");

			}
		}
	}
	
	/**
	 * Inserts one selection row per money type in PlanData, again with no update step; the list
	 * must be non-null and an empty one writes nothing.
	 */
	public void savePlanMoneyTypeEmployerContribution( PlanData planData ) throws SystemException{
		SQLInsertHandler insertHandler = null;
	
	

		insertHandler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_MONEY_TYPE_EMPLOYER_CONTRIBUTION, SQL_INSERT_MONEY_TYPE_EMPLOYER_CONTRIBUTION_TYPES );
		
		Object[] params;

		List<PlanMoneyTypeEmployerContribution> moneyTypes = planData.getPlanMoneyTypeEmployerContributions();
		for(PlanMoneyTypeEmployerContribution moneyType : moneyTypes){
			try{
		
				// getSelectedInd is unboxed for the Y or N test, so it must not return null; the
				// flag fills the CHAR selected_ind column.
				params = new Object[]{ planData.getPlanId(), moneyType.getRuleNumber(),moneyType.getMoneyTypeId(),
						moneyType.getSelectedInd()?"Y":"N"};				
			
				insertHandler.insert(params);
				
			}
		
			catch(DAOException e){
			
				throw handleDAOException(e, className, "savePlanMoneyTypeEmployerContribution", "savePlanMoneyTypeEmployerContribution failed for plan [" + planData + "]");

			}
		}
	}	
	
	/**
	 * Removes every contribution rule row of the plan; any count delete returns is ignored, so a
	 * plan with no rows raises no error.
	 */
	public void deletePlanContributionRule( PlanData planData ) throws SystemException{
		SQLDeleteHandler deleteHandler = new SQLDeleteHandler( "jdbc/customerService", SQL_DELETE_PLAN_CONTRIBUTION_RULE, SQL_DELETE_PLAN_CONTRIBUTION_RULE_TYPES );
		
		Object[] params;

		try{
				params = new Object[]{ planData.getPlanId()};
				deleteHandler.delete(params);
				
		}
	        catch(DAOException e){
			
	        throw handleDAOException(e, className, "deletePlanContributionRules", "deletePlanContributionRules failed for plan [" + planData + "]");
		}
	}

    /**
     * Removes the plan's auto contribution increase row in one statement bound to plan_id.
     */
    public void deletePlanAutoContributionIncrease( PlanData planData ) throws SystemException{
		SQLDeleteHandler deleteHandler = new SQLDeleteHandler( "jdbc/customerService", SQL_DELETE_PLAN_AUTO_CONTRIBUTION_INCREASE, SQL_DELETE_PLAN_AUTO_CONTRIBUTION_INCREASE_TYPES );
		
		Object[] params;

		try{
				params = new Object[]{ planData.getPlanId()};
				deleteHandler.delete(params);
		}
	        catch(DAOException e){
			
	        throw handleDAOException(e, className, "deletePlanAutoContributionIncrease", "deletePlanAutoContributionIncrease failed for plan [" + planData + "]");
	        
	        }
	}
    
    /**
     * Removes every employer money type selection row of the plan; the labels passed to
     * handleDAOException are the same as in deletePlanContributionRule.
     */
    public void deletePlanMoneyTypeEmployerContribution( PlanData planData ) throws SystemException{
		SQLDeleteHandler deleteHandler = new SQLDeleteHandler( "jdbc/customerService", SQL_DELETE_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTION, SQL_DELETE_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTION_TYPES );
		
		Object[] params;

		try{
				params = new Object[]{ planData.getPlanId()};
				deleteHandler.delete(params);
				
		}
	        catch(DAOException e){
			
	        throw handleDAOException(e, className, "deletePlanContributionRules", "deletePlanContributionRules failed for plan [" + planData + "]");
	        
	        }
	}
    
	
}
