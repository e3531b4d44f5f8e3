/*
 * Upserts plan_money_type_employee_exclusion rows, one per plan and money type, each holding five
 * exclusion indicators. The single public method walks the plan's excluded-employee entries and
 * tries an UPDATE keyed by plan id and money type id. It inserts the row only when that update
 * touched nothing. Both handlers are bound to the jdbc/customerService data source and to SQL type
 * arrays that must stay parallel to their statements' placeholders.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.Types;

public class MoneyTypeExcludedEmployeeDAO extends ReportServiceBaseDAO {

	private static final String className = MoneyTypeExcludedEmployeeDAO.class.getName();

	/**
	 * Key columns lead here but trail in the update, so the two parameter arrays in
	 * saveMoneyTypeExcludedEmployeesData are built in different orders.
	 */
	private static final String SQL_INSERT_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION
		= "INSERT INTO EZK100.plan_money_type_employee_exclusion (plan_id, money_type_id, "
			+ "union_ee_excl_ind, non_resident_alien_excl_ind, "
			+ " highly_compensated_ee_excl_ind, leased_ee_excl_ind, other_ind) "
			+ " VALUES (?, ?, ?, ?, ?, ?, ?)";

	private static final int[] SQL_INSERT_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION_TYPES = {
		Types.INTEGER,	// plan_id
		Types.VARCHAR,	// money_type_id
		Types.CHAR,	// union_ee_excl_ind
		Types.CHAR,	// non_resident_alien_excl_ind
		Types.CHAR,	// highly_compensated_ee_excl_ind
		Types.CHAR,	// leased_ee_excl_ind
		Types.CHAR,	// other_ind
	};

	private static final String SQL_UPDATE_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION
		= "UPDATE EZK100.plan_money_type_employee_exclusion SET union_ee_excl_ind = ?, "
			+ "non_resident_alien_excl_ind = ?, highly_compensated_ee_excl_ind = ?, "
			+ "leased_ee_excl_ind = ?, other_ind = ? WHERE plan_id = ? AND money_type_id = ? ";

	/**
	 * Seven types matching the update's placeholders: five indicators, then plan_id and
	 * money_type_id from the WHERE clause.
	 */
	private static final int[] SQL_UPDATE_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION_TYPES = {
		Types.CHAR,	// union_ee_excl_ind
		Types.CHAR,	// non_resident_alien_excl_ind
		Types.CHAR,	// highly_compensated_ee_excl_ind
		Types.CHAR,	// leased_ee_excl_ind
		Types.CHAR,	// other_ind
		Types.INTEGER,	// plan_id
		Types.VARCHAR,	// money_type_id
	};


	/**
	 * The handlers are built once and reused for every entry. A DAOException on any entry stops
	 * the loop, so later entries are not processed, and it is rethrown as the SystemException from
	 * handleDAOException.
	 */
	public void saveMoneyTypeExcludedEmployeesData(PlanData planData) throws SystemException {
		SQLUpdateHandler updateHandler = new SQLUpdateHandler(
				"jdbc/customerService",
				SQL_UPDATE_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION,
				SQL_UPDATE_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION_TYPES);

		SQLInsertHandler insertHandler = new SQLInsertHandler(
				"jdbc/customerService",
				SQL_INSERT_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION,
				SQL_INSERT_PLAN_MONEY_TYPE_EMPLOYEE_EXCLUSION_TYPES);

		try {
			for (MoneyTypeExcludedEmployee excludedEmployee : planData.getMoneyTypeExcludedEmployees()) {
				// Entries with the persist flag off are left untouched; this DAO has no delete
				// path.
				if (excludedEmployee.getPersistDataInd()) {
					Object[] params = {
							excludedEmployee.getUnion(),
							excludedEmployee.getNonResidentAliens(),
							excludedEmployee.getHighlyCompensated(),
							excludedEmployee.getLeased(),
							excludedEmployee.getOther(),
							planData.getPlanId(),
							excludedEmployee.getMoneyTypeId()
					};

					int updatedCount = updateHandler.update(params);
					// No matching row yet, so the same values are reordered into insert order,
					// keys first, and inserted.
					if (updatedCount == 0) {
						params = new Object[]{
								planData.getPlanId(),
								excludedEmployee.getMoneyTypeId(),
								excludedEmployee.getUnion(),
								excludedEmployee.getNonResidentAliens(),
								excludedEmployee.getHighlyCompensated(),
								excludedEmployee.getLeased(),
								excludedEmployee.getOther()
						};

						insertHandler.insert(params);
					}
				}
			}
		} catch (DAOException e) {
			throw handleDAOException(
					e,
					className,
					"saveMoneyTypeExcludedEmployeesData",
					new StringBuffer("saveMoneyTypeExcludedEmployeesData failed for plan ["
							).append(planData).append("]").toString());
		}
	}
}
