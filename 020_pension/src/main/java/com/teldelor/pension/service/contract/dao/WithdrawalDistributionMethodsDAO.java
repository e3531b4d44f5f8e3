/*
 * Saves a plan's withdrawal distribution settings as one row keyed by plan id, using
 * update-then-insert. saveWithdrawalDistributionMethodData first runs an UPDATE for the plan and
 * runs an INSERT with the same values only when no row was changed. The two SQL strings list the
 * same columns in different orders, so each has its own parameter array and JDBC type array, which
 * must stay aligned position by position. Both handlers use the "jdbc/customerService" data source
 * name.
 */
package com.teldelor.pension.service.contract.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

public class WithdrawalDistributionMethodsDAO
extends ReportServiceBaseDAO
{
    private final static String className = WithdrawalDistributionMethodsDAO.class.getName();

    private final static String SQL_INSERT_WITHDRAWAL_DISTRIBUTION_METHOD =
    	"INSERT INTO EZK100.plan_withdrawal_distribution (plan_id, lump_sum_ind, installment_ind, annuity_ind, partial_withdrawal_ind, other_ind, partial_withdrawal_min_amt ) " 
        + " VALUES (?, ?, ?, ?, ?, ?, ?)";

    /**
     * Seven types matching the seven insert placeholders: plan id as INTEGER first, then the five
     * indicator flags as CHAR, then the minimum partial withdrawal amount as DECIMAL.
     */
    private final static int[] SQL_INSERT_WITHDRAWAL_DISTRIBUTION_METHOD_TYPES = {
        Types.INTEGER, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR,
        Types.DECIMAL};

    private final static String SQL_UPDATE_WITHDRAWAL_DISTRIBUTION_METHOD =
        "UPDATE EZK100.plan_withdrawal_distribution SET lump_sum_ind = ?, installment_ind = ?, annuity_ind = ?, partial_withdrawal_ind = ?, other_ind = ?, partial_withdrawal_min_amt = ?"
        + " WHERE plan_id = ? ";

    /**
     * Same types reordered for the update, where plan id binds to the WHERE placeholder and so its
     * INTEGER comes last; a new SET column needs its type inserted before it.
     */
    private final static int[] SQL_UPDATE_WITHDRAWAL_DISTRIBUTION_METHOD_TYPES = {
        Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR, Types.CHAR,
        Types.DECIMAL, Types.INTEGER };

    public void saveWithdrawalDistributionMethodData(PlanData planData)
        throws SystemException {
    	
        // Both handlers are built on every call, though the insert handler is used only when the
        // update matches no row.
        SQLUpdateHandler updateHandler = new SQLUpdateHandler(
                "jdbc/customerService",
                SQL_UPDATE_WITHDRAWAL_DISTRIBUTION_METHOD,
                SQL_UPDATE_WITHDRAWAL_DISTRIBUTION_METHOD_TYPES);
        SQLInsertHandler insertHandler = new SQLInsertHandler(
                "jdbc/customerService",
                SQL_INSERT_WITHDRAWAL_DISTRIBUTION_METHOD,
                SQL_INSERT_WITHDRAWAL_DISTRIBUTION_METHOD_TYPES);
        
        // Read without a null check, so a plan with no withdrawal distribution method throws
        // NullPointerException at the first getter, before any SQL runs and outside the
        // DAOException catch.
        WithdrawalDistributionMethod wdm = planData.getWithdrawalDistributionMethod();
        
        try {
            // Order follows the update statement: five indicators, the amount, then plan id for
            // the WHERE clause.
            Object[] params = {
            					wdm.getLumpSumIndicator(),
            					wdm.getInstallmentsIndicator(),
            					wdm.getAnnuityIndicator(),
            					wdm.getPartialWithdrawalIndicator(), 
            					wdm.getOtherIndicator(),
            					wdm.getMinWithdrawalAmount(),
            					planData.getPlanId()};
            
            // The count tells whether a row exists for this plan id: any non-zero count means it
            // was updated in place.
            int updatedCount = updateHandler.update(params);
            
            if (updatedCount == 0) {
                // No update was done, the plan has no withdrawal
                // distribution row yet, so inserting it.
            	params = new Object[] {
            			planData.getPlanId(),
						wdm.getLumpSumIndicator(),
						wdm.getInstallmentsIndicator(),
						wdm.getAnnuityIndicator(),
						wdm.getPartialWithdrawalIndicator(), 
						wdm.getOtherIndicator(),
						wdm.getMinWithdrawalAmount()};
                // Plan id moves to the front here to match the insert's column order.
                insertHandler.insert(params);
            }

        } catch (DAOException e) {
            // A DAOException from either the update or the insert goes to the inherited
            // handleDAOException with the plan data in the message, and its result is thrown.
            throw handleDAOException(e, className,
                    "saveMoneyTypeEligibilityCriteriaData",
                    new StringBuffer(
                            "saveMoneyTypeEligibilityCriteriaData failed for plan [")
                            .append(planData).append("]").toString());
        }
    }
}
