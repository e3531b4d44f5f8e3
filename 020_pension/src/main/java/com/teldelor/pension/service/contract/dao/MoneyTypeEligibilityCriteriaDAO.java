/*
 * Maintains plan_entry_requirement rows, one per plan and money type, and lists the money types of
 * a contract that qualify for eligibility criteria. saveMoneyTypeEligibilityCriteriaData walks the
 * plan's criteria and, for each one, either upserts the row through
 * updateMoneyTypeEligibilityCriteriaData or removes it through
 * deleteMoneyTypeEligibilityCriteriaData. The write methods use handler objects bound to the
 * jdbc/customerService data source and to parallel arrays of SQL types. They turn a DAOException
 * into the SystemException built by the inherited handleDAOException. getEligibleMoneyTypes reads
 * with plain JDBC from the same data source name.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MoneyTypeEligibilityCriteriaDAO extends ReportServiceBaseDAO {

	private static final String className = MoneyTypeEligibilityCriteriaDAO.class.getName();

	/**
	 * Column order here differs from the update: plan_id and money_type_id come first, so the
	 * insert parameter array is built in its own order.
	 */
	private static final String SQL_INSERT_PLAN_ENTRY_REQUIREMENT
		= "INSERT INTO EZK100.plan_entry_requirement (plan_id, money_type_id, "
			+ "plan_entry_frequency_ind, service_credit_method_ind, immediate_eligibility_ind, "
			+ "minimum_age, eligibility_service_hour, eligibility_service_period, "
			+ "period_of_service_unit_code, part_time_eligibility_ind) "
			+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Each entry gives the SQL type of the insert placeholder at the same position; the array must
	 * keep ten entries and match the order of the insert parameter array built in
	 * updateMoneyTypeEligibilityCriteriaData.
	 */
	private static final int[] SQL_INSERT_PLAN_ENTRY_REQUIREMENT_TYPES = {
		Types.INTEGER,	// plan_id
		Types.VARCHAR,	// money_type_id
		Types.CHAR,	// plan_entry_frequency_ind
		Types.CHAR,	// service_credit_method_ind
		Types.CHAR,	// immediate_eligibility_ind
		Types.DECIMAL,	// minimum_age
		Types.INTEGER,	// eligibility_service_hour
		Types.INTEGER,	// eligibility_service_period
		Types.CHAR,	// period_of_service_unit_code
		Types.CHAR,	// part_time_eligibility_ind
	};

	/**
	 * The key columns sit in the WHERE clause at the end, so plan_id and money_type_id are the
	 * last two parameters.
	 */
	private static final String SQL_UPDATE_PLAN_ENTRY_REQUIREMENT
		= "UPDATE EZK100.plan_entry_requirement SET plan_entry_frequency_ind = ?, "
			+ "service_credit_method_ind = ?, immediate_eligibility_ind = ?, "
			+ "minimum_age = ?, eligibility_service_hour = ?, eligibility_service_period = ?, "
			+ "period_of_service_unit_code = ?, part_time_eligibility_ind = ? "
			+ "WHERE plan_id = ? AND money_type_id = ? ";

	/**
	 * Parallel to the update's ten placeholders: eight data columns, then the two key columns.
	 */
	private static final int[] SQL_UPDATE_PLAN_ENTRY_REQUIREMENT_TYPES = {
		Types.CHAR,	// plan_entry_frequency_ind
		Types.CHAR,	// service_credit_method_ind
		Types.CHAR,	// immediate_eligibility_ind
		Types.DECIMAL,	// minimum_age
		Types.INTEGER,	// eligibility_service_hour
		Types.INTEGER,	// eligibility_service_period
		Types.CHAR,	// period_of_service_unit_code
		Types.CHAR,	// part_time_eligibility_ind
		Types.INTEGER,	// plan_id
		Types.VARCHAR	// money_type_id
	};

	/**
	 * Deletes by the same plan and money type key that the update uses.
	 */
	private static final String SQL_DELETE_PLAN_ENTRY_REQUIREMENT
		= "DELETE FROM EZK100.plan_entry_requirement where plan_id = ? and money_type_id = ?";

	private static final int[] SQL_DELETE_PLAN_ENTRY_REQUIREMENT_TYPES = {
		Types.INTEGER,	// plan_id
		Types.VARCHAR	// money_type_id
	};

    /**
     * Only money types that also appear as attribute codes of the 'EC' service feature are
     * returned; rtrim strips trailing blanks from each returned value, and rows come back sorted
     * by short name.
     */
    private static final String GET_ELIGBILE_MONEY_TYPES =
        "  SELECT rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
            + "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
            + "rtrim(cmt.money_type_id) AS money_type_id,  "
            + "rtrim(cmt.money_type_category_code) as money_type_category_code  "
        + "FROM EZK100C.contract_money_type cmt "
            + "INNER JOIN EZK100C.service_feature_attribute sfa  "
                + "ON cmt.money_type_id = sfa.service_feature_attr_code "
                + "AND sfa.service_feature_code = 'EC' WHERE  contract_id = ? ORDER BY contract_money_type_short_name";

	/**
	 * Chooses between upsert and delete for each criterion. When the plan's
	 * multiple-eligibility-rules flag is exactly "Y", only the EEDEF money type is kept and every
	 * other type's row is deleted. With the flag "N" or null, every criterion goes through the
	 * update path, since StringUtils.equals is null-safe. For example, with flag "Y" and criteria
	 * for EEDEF and two other types, the loop does one upsert and two deletes.
	 */
	public void saveMoneyTypeEligibilityCriteriaData(PlanData planData) throws SystemException {
		for (MoneyTypeEligibilityCriterion eligibilityCriterion : planData.getMoneyTypeEligibilityCriteria()) {
			boolean deleteRow = false;
			if (StringUtils.equals("Y", planData.getMultipleEligibilityRulesForOneSingleMoneyType()) &&
					!StringUtils.equals("EEDEF", eligibilityCriterion.getMoneyTypeId())) {
				deleteRow = true;
			}
			if (!deleteRow) {
				updateMoneyTypeEligibilityCriteriaData(eligibilityCriterion, planData);
			} else {
				deleteMoneyTypeEligibilityCriteriaData(eligibilityCriterion, planData);
			}
		}
	}

	/**
	 * Tries an UPDATE first and falls back to an INSERT only when no row matched, so calling it
	 * twice for the same key leaves one row. Criteria whose persist flag is false are skipped
	 * entirely, though both handlers are still constructed.
	 */
	public void updateMoneyTypeEligibilityCriteriaData(MoneyTypeEligibilityCriterion eligibilityCriterion, PlanData planData) throws SystemException {
		SQLUpdateHandler updateHandler = new SQLUpdateHandler(
				"jdbc/customerService",
				SQL_UPDATE_PLAN_ENTRY_REQUIREMENT,
				SQL_UPDATE_PLAN_ENTRY_REQUIREMENT_TYPES);

		SQLInsertHandler insertHandler = new SQLInsertHandler(
				"jdbc/customerService",
				SQL_INSERT_PLAN_ENTRY_REQUIREMENT,
				SQL_INSERT_PLAN_ENTRY_REQUIREMENT_TYPES);

		try {
			if (eligibilityCriterion.getPersistDataInd()) {
				// Parameter order follows SQL_UPDATE_PLAN_ENTRY_REQUIREMENT_TYPES: eight data
				// values, then the plan id and the money type id.
				Object[] params = {
						eligibilityCriterion.getPlanEntryFrequencyIndicator(),
						eligibilityCriterion.getServiceCreditingMethod(),
						eligibilityCriterion.getImmediateEligibilityIndicator(),
						eligibilityCriterion.getMinimumAge(),
						eligibilityCriterion.getHoursOfService(),
						eligibilityCriterion.getPeriodOfService(),
						eligibilityCriterion.getPeriodOfServiceUnit(),
						eligibilityCriterion.getPartTimeEligibilityIndicator(),
						planData.getPlanId(),
						eligibilityCriterion.getMoneyTypeId()
				};

				int updatedCount = updateHandler.update(params);
				// Zero rows updated means no row exists yet for this plan and money type.
				if (updatedCount == 0) {
					// Rebuilt in insert column order with the key values moved to the front; the
					// data values are the same ones used in the update.
					params = new Object[]{
							planData.getPlanId(),
							eligibilityCriterion.getMoneyTypeId(),
							eligibilityCriterion.getPlanEntryFrequencyIndicator(),
							eligibilityCriterion.getServiceCreditingMethod(),
							eligibilityCriterion.getImmediateEligibilityIndicator(),
							eligibilityCriterion.getMinimumAge(),
							eligibilityCriterion.getHoursOfService(),
							eligibilityCriterion.getPeriodOfService(),
							eligibilityCriterion.getPeriodOfServiceUnit(),
							eligibilityCriterion.getPartTimeEligibilityIndicator()
					};

					insertHandler.insert(params);
				}
			}
		} catch (DAOException e) {
			// The plan data's string form goes into the message, so what it shows depends on
			// PlanData.toString.
			throw handleDAOException(
					e,
					className,
					"updateMoneyTypeEligibilityCriteriaData",
					new StringBuffer("updateMoneyTypeEligibilityCriteriaData failed for plan ["
							).append(planData).append("]").toString());
		}
	}

	/**
	 * Deletes regardless of the criterion's persist flag; only the plan id and the money type id
	 * are used.
	 */
	public void deleteMoneyTypeEligibilityCriteriaData(MoneyTypeEligibilityCriterion eligibilityCriterion, PlanData planData) throws SystemException {
		SQLDeleteHandler deleteHandler = new SQLDeleteHandler(
				"jdbc/customerService",
				SQL_DELETE_PLAN_ENTRY_REQUIREMENT,
				SQL_DELETE_PLAN_ENTRY_REQUIREMENT_TYPES);

		try {
			Object[] params = {
					planData.getPlanId(),
					eligibilityCriterion.getMoneyTypeId()
			};

			deleteHandler.delete(params);

		} catch (DAOException e) {
			throw handleDAOException(
					e,
					className,
					"deleteMoneyTypeEligibilityCriteriaData",
					new StringBuffer("deleteMoneyTypeEligibilityCriteriaData failed for plan ["
							).append(planData).append("]").toString());
		}
	}


	/**
	 * Returns the money types of the contract that are set up for the
	 * eligibility calculation service feature.
     *
	 * @param contractId
	 * @return List - of eligible money types
	 * @throws SystemException
	 */
	public static List<MoneyTypeEligibilityCriterion> getEligibleMoneyTypes(int contractId) throws SystemException {
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        // Returned even when no rows match, so callers get an empty list rather than null.
        List<MoneyTypeEligibilityCriterion>  moneyTypeList = new ArrayList<MoneyTypeEligibilityCriterion>();
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            preparedStatement = connection
                    .prepareStatement(GET_ELIGBILE_MONEY_TYPES);
            preparedStatement.setInt(1, contractId);

            ResultSet rs = preparedStatement.executeQuery();
            if (rs != null) {

                while (rs.next()) {
                    // Only the name, category and id fields are set here; the eligibility-rule
                    // fields of each criterion are not filled by this query.
                    MoneyTypeEligibilityCriterion eligbilityCalcMoneyType = new MoneyTypeEligibilityCriterion();
                    eligbilityCalcMoneyType.setContractMoneyTypeShortName(rs
                            .getString("contract_money_type_short_name"));
                    eligbilityCalcMoneyType.setMoneyTypeCategoryCode(rs
                            .getString("money_type_category_code"));
                    eligbilityCalcMoneyType.setContractMoneyTypeLongName(rs
                            .getString("contract_money_type_long_name"));
                    eligbilityCalcMoneyType.setMoneyTypeId(rs.getString("money_type_id"));
                    moneyTypeList.add(eligbilityCalcMoneyType);
                }
            }
        } catch (SQLException exception) {
            // The SQL error text and the contract id are put into the message, and the
            // SQLException is passed along with it.
            throw new SystemException(exception,
                    " getEligibileMoneyTypes is failed  " + "with excpetion ["
                            + exception.getMessage()
                            + "] for the contract Id " + contractId);
        } finally {
            // Closes the statement and connection whether or not the query failed.
            close(preparedStatement, connection);
        }
        return moneyTypeList;
    }

}
