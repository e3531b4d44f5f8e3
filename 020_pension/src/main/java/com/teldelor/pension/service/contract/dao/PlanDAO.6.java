package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataHistoryEvent;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleVO;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.apache.commons.lang.StringUtils;

public class PlanDAO extends ReportServiceBaseDAO {
	
	/**
	 * Passed to the connection and error helpers to identify this DAO.
	 */
	private static final String className = PlanDAO.class.getName();
	

	public static void savePlanHistoryEvents(PlanData planData) throws SystemException {
		
		try {

			// One timestamp is shared by the event row and all of its detail rows, and together
			// with plan_id it ties the details to their event. Both inserts must use this same
			// value.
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
	 * Each entry gives the JDBC type of the matching placeholder, in statement order. Reordering
	 * the columns in the SQL requires reordering this array and the values array to match.
	 */
	private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_TYPES = { 
		Types.INTEGER, // plan_id
		Types.TIMESTAMP, // created_ts
		Types.VARCHAR, // created_user_id
		Types.VARCHAR, // created_user_id_type
		Types.VARCHAR // source_channel_code
	};

	private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL_TYPES = { 
		Types.TIMESTAMP, // created_ts
		Types.INTEGER, // plan_id
		Types.INTEGER, // sequence_no
		Types.VARCHAR, // field_name
		Types.VARCHAR // field_value
	};

	private static final int[] SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO_TYPES = {
		Types.CHAR, // withdrawal_basis_ind
		Types.DECIMAL, // withdrawal_min_amt
		Types.DECIMAL, // withdrawal_max_amt
		Types.CHAR, // eedef_earnings_allowed_ind
		Types.INTEGER, // plan_id
		Types.VARCHAR // withdrawal_reason_code
		};

	
	private void saveFullyVestedWithdrawalReasons(PlanData planData) throws SystemException {
		
		// Only these four reason codes receive a fully vested indicator. Every one of them is
		// written as "Y" or "N" on each save, whether selected or not.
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
			
			// This must not be null, because contains is called on it for every code.
			Collection<String> selectedWithdrawalReasons = planData.getWithdrawalReasons();
			
			for (String code : fullyVestedWithdrawalReasons) {
				Object[] values = {selectedWithdrawalReasons.contains(code) ? "Y" : "N", planData.getPlanId(), code};
				int count = updateFullyVestedMoneyOnlyIndicators.update(values);
				
				// No existing row for this reason, so a new one is created. The hardship columns
				// get placeholder defaults: "U" indicators and zero amounts.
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
			
			// Update and insert take the same values in different orders (value first versus plan
			// and code first). The same pattern is repeated for GP, HA and PR.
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
			// The update matches on plan_id alone, which implies at most one vesting method row
			// per plan.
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
			
			// Only the "HA" reason row is touched. Its
			// SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO_TYPES array lists the SET columns
			// before the WHERE keys.
			Object[] values = {planData.getHardshipWithdrawalProvisions(), planData.getMinimumHardshipAmount(), planData.getMaximumHardshipAmount(), planData.getEedefEarningsAllowedInd(), planData.getPlanId(), "HA"};
			int count = updateHardshipData.update(values);
			
			if (count == 0) {
				// A newly inserted HA row gets fully_vested_money_only_ind "N". An existing row
				// keeps its current value because the update leaves that column alone.
				values = new Object[] {planData.getPlanId(), "HA", "N", planData.getHardshipWithdrawalProvisions(), planData.getMinimumHardshipAmount(), planData.getMaximumHardshipAmount(), planData.getEedefEarningsAllowedInd()};				
				insertHardshipData.insert(values);
			}
			
		
		}
		
		catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveHardshipWithdrawalData", "saveHardshipWithdrawalData failed for plan [" + planData + "]"); //$NON-NLS-1$
		}
		
		
	}

	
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
			
			// "RE" holds the retirement age and "PD" the early retirement age. Inserts leave
			// min_yrs_of_service null.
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

	
	private void prepareVestingScheduleDataForSave(PlanData planData) throws SystemException {
		
		// append an amount with the maximum percent to every schedule
		ScheduleAmount extra = new ScheduleAmount(ScheduleAmount.MAXIMUM_PERCENT);
		
		// Every schedule receives the same ScheduleAmount instance, so changing that object later
		// changes the last amount of all schedules at once. The method is not idempotent: each
		// call appends another maximum-percent entry.
		for (VestingSchedule vestingSchedule : planData.getVestingSchedules()) {
			vestingSchedule.getSchedules().add(extra);
		}
	}
	

	private void saveVestingScheduleData(PlanData planData) throws SystemException {
		
		// always delete
				
		deleteVestingScheduleData(planData);
		
		// schedules are only saved when there is one vesting schedule per money type
		if(!StringUtils.equals("Y", planData.getMultipleVestingSchedulesForOneSingleMoneyType())) {
				
				updateVestingScheduleData(planData);

		}
		
		
	}	
	
	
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

				// A fully vested schedule, or one with a blank type, writes no rows. Because the
				// prior delete already removed its rows, that money type ends up with none.
				if (!vestingSchedule.getIsFullyVested() && StringUtils.isNotBlank(vestingSchedule.getVestingScheduleType())) {

					// years_of_service is the position of the amount in the schedule list,
					// starting at 0. For example, amounts 0, 20, 40, 60, 80, 100 plus the appended
					// maximum are stored as years 0 through 6.
					int yearsOfService = 0;
	
					for (ScheduleAmount scheduleAmount : vestingSchedule.getSchedules()) {
	
						Object[] values = {
								scheduleAmount.getAmount(), vestingSchedule.getVestingScheduleType(), planData.getContractId(), vestingSchedule.getMoneyTypeId(), yearsOfService};
						// Update-then-insert upsert. After the delete in saveVestingScheduleData,
						// the update normally matches nothing and the insert runs.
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

	
	public static List<VestingScheduleVO> findPlanVestingSchedules(Integer contractId) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		List<VestingScheduleVO> vestingSchedules = new ArrayList<VestingScheduleVO>();
		List<MoneyTypeVO> moneyTypes = ContractDAO.getContractMoneyTypeVOs(contractId, true);
		Iterator it = moneyTypes.iterator();

		try {
			// A read-uncommitted connection can return rows from transactions that have not yet
			// committed.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// The statement is prepared once and rebound for each money type. The result is
			// ordered by code and then years so that populate receives years in ascending order.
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
					// getFullyVested must not return null, or the toUpperCase call throws.
					vestingSchedule.setFullyVested(moneyType.getFullyVested().toUpperCase());
					if (rs != null) {
						while (rs.next()) {
							String scheduleCode = rs.getString("std_vesting_schedule_code");
							String scheduleDescription = rs.getString("std_vesting_schedule_desc");
							Integer yearsOfService = rs.getInt("years_of_service");
							BigDecimal percentVested = rs.getBigDecimal("percent_vested");
							// Value and label are overwritten on every row, so the last row's
							// schedule code and description remain on the VO.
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
		// The list is sorted only after the connection is closed, using VestingScheduleVO's own
		// ordering.
		Collections.sort(vestingSchedules);
		return vestingSchedules;
	}

	private void saveMoneyTypeEligibilityCriteriaData(PlanData planData) throws SystemException {
		MoneyTypeEligibilityCriteriaDAO moneyTypeEligibilityCriteriaDAO = new MoneyTypeEligibilityCriteriaDAO();
		moneyTypeEligibilityCriteriaDAO.saveMoneyTypeEligibilityCriteriaData(planData);
	}

	private void saveMoneyTypeExcludedEmployeesData(PlanData planData) throws SystemException {
		MoneyTypeExcludedEmployeeDAO moneyTypeExcludedEmployeeDAO = new MoneyTypeExcludedEmployeeDAO();
		moneyTypeExcludedEmployeeDAO.saveMoneyTypeExcludedEmployeesData(planData);
	}

	private void saveWithdrawalDistributionMethodData(PlanData planData) throws SystemException {
		WithdrawalDistributionMethodsDAO withdrawalDistributionMethodsDAO = new WithdrawalDistributionMethodsDAO();
		withdrawalDistributionMethodsDAO.saveWithdrawalDistributionMethodData(planData);
	}

	
	private static final int[] SQL_UPDATE_FULLY_VESTED_WITHDRAWAL_REASON_TYPES = {
		Types.CHAR, // fully_vested_money_only_ind
		Types.INTEGER, // plan_id
		Types.VARCHAR // withdrawal_reason_code
		};

	/**
	 * The order follows the insert column list: plan_id, reason code, fully vested indicator,
	 * basis indicator, min amount, max amount, earnings indicator.
	 */
	private static final int[] SQL_INSERT_PLAN_WITHDRAWAL_REASON_TYPES = {Types.INTEGER, Types.VARCHAR, Types.CHAR,  Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.CHAR };
		
	private static final int[] SQL_UPDATE_LOAN_AMORTIZATION_YEARS_TYPES = {Types.INTEGER, Types.INTEGER, Types.VARCHAR };
		
	private static final int[] SQL_INSERT_LOAN_AMORTIZATION_YEARS_TYPES = {Types.INTEGER, Types.VARCHAR, Types.INTEGER};
	
	private static final int[] SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD_TYPES = {Types.CHAR, Types.INTEGER, Types.INTEGER};

	private static final int[] SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD_TYPES = {Types.INTEGER, Types.CHAR, Types.INTEGER};
	
	private static final int[] SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY_TYPES = {Types.INTEGER, Types.VARCHAR, Types.DECIMAL};
	
	private static final int[] SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY_TYPES = {Types.DECIMAL, Types.INTEGER, Types.VARCHAR};
	
	private static final int[] SQL_INSERT_PLAN_VESTING_SCHEDULE_TYPES = {Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.DECIMAL, Types.VARCHAR};

	/**
	 * The SET columns come first, then the three WHERE keys, in the same order as the SQL.
	 */
	private static final int[] SQL_UPDATE_PLAN_VESTING_SCHEDULE_TYPES = {Types.DECIMAL, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.INTEGER };
	
	private static final int[] SQL_DELETE_PLAN_VESTING_SCHEDULE_TYPES = {Types.INTEGER};
		
	private PlanData loadWithdrawalDistributionMethods(Integer contractId,
			PlanData planData) throws SystemException {
		WithdrawalDistributionMethod withdrawalDistributionMethod;
		
		withdrawalDistributionMethod = loadWithdrawalDistributionMethods(contractId);
		planData.setWithdrawalDistributionMethod(withdrawalDistributionMethod);
		return planData;
	}
	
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
				// If several rows match, the last one wins. If none match, the default
				// WithdrawalDistributionMethod is returned unchanged.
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

	
	private PlanData loadPlanDeferralLimitData(Integer contractId, PlanData planData) throws SystemException {
		planData.setPlanDeferral(loadPlanDeferralLimitData(contractId));
		return planData;
	}
	
	private PlanData loadPlanAutoContributionIncreaseData(Integer contractId, PlanData planData) throws SystemException {
		
		// The loader is called twice instead of reusing one result, so the current and original
		// values come from separate calls and separate queries.
		planData.setPlanAutoContributionIncrease(loadPlanAutoContributionIncreaseData(contractId));
		planData.setOrigPlanAutoContributionIncrease(loadPlanAutoContributionIncreaseData(contractId));
		
		return planData;
	}
}
