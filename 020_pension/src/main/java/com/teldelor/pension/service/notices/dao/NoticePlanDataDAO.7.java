package com.teldelor.pension.service.notices.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for the notice plan screens: saving Safe Harbor, Contributions and Distributions,
 * and Investment Information data, and loading employer vesting schedules. Each SQL type array
 * must list one type per placeholder, in the same order as its statement; reordering a column in
 * the SQL without reordering its array binds values with the wrong types.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {
	private static final Logger logger = Logger
			.getLogger(NoticePlanDataDAO.class);

	private static final String className = NoticePlanDataDAO.class.getName();

	//Below dataTypes corresponds to Insert Query
	private static final int[] SQL_INSERT_SAFE_HARBOR_DATA_TYPES = new int[] {
			Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
			Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
			Types.CHAR, Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR,
			Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR, Types.TIMESTAMP,
			Types.CHAR, Types.DATE, Types.DECIMAL, Types.CHAR,
			Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.CHAR,
			Types.INTEGER, Types.CHAR, Types.INTEGER};
	
	//Below dataTypes corresponds to Update Query
	private static final int[] SQL_UPDATE_SAFE_HARBOR_DATA_TYPES = new int[] {
		Types.CHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL,
		Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR,
		Types.CHAR, Types.DECIMAL, Types.CHAR, Types.CHAR, Types.VARCHAR,
		Types.CHAR, Types.VARCHAR, Types.CHAR, Types.CHAR, Types.TIMESTAMP,
		Types.CHAR, Types.DATE, Types.DECIMAL, Types.CHAR,
		Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.CHAR,
		Types.INTEGER, Types.CHAR, Types.INTEGER};

	// Below dataTypes corresponds to Contribution And Distribution Information Update Query
	private static final int[] SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA_TYPES = new int[] {
			Types.CHAR, Types.CHAR, Types.CHAR, Types.INTEGER, Types.CHAR,
			Types.TIMESTAMP, Types.INTEGER};

	// Below dataTypes corresponds to Contribution And Distribution Information Insert Query
	private static final int[] SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA_TYPES = new int[] {
			Types.CHAR, Types.CHAR, Types.CHAR, Types.INTEGER, Types.CHAR,
			Types.TIMESTAMP, Types.DECIMAL};

	// Below dataTypes corresponds to Update Query
	private static final int[] SQL_UPDATE_INVESTMENT_INFORMATION_DATA_TYPES = new int[] {
			Types.CHAR, Types.CHAR, Types.INTEGER, Types.TIMESTAMP,
			Types.INTEGER};

	// Below dataTypes corresponds to Insert Query
	private static final int[] SQL_INSERT_INVESTMENT_INFORMATION_DATA_TYPES = new int[] {
			Types.CHAR, Types.CHAR, Types.INTEGER, Types.TIMESTAMP,
			Types.INTEGER};
	
	
	/**
	 * This method saves the Safe Harbor information entered by the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveSafeHarborData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveSafeHarborData > Entry").toString());
		}
		//The below three methods have to be called irrespective of Insert/ Update. Hence, they are defined here.
		insertVestingDataTransactionHistory(noticePlanDataVO, contractId);
		// These vesting calls run before the try block and before the history insert. Vesting data
		// is therefore written even when the history insert returns false and no Safe Harbor row
		// is saved.
		deleteValuesFromVestingTable(contractId, noticePlanDataVO);
		insertVestingSchedule(contractId, noticePlanDataVO);
		boolean isSaveSuccess = false;
		boolean updateNeeded = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			// The section row is written only when the history insert reports success. Otherwise
			// the method returns false and leaves the table untouched.
			insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			if(insertTransactionHistorySuccess) {
				// Whether a row for this contract already exists decides between the UPDATE and
				// the INSERT below.
				updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_SAFE_HARBOR_DATA");
				logger.info("Update Needed:"+updateNeeded);
				if (updateNeeded) {
					SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							"jdbc/customerService",
							"UPDATE PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA " 
							+ " SET DATA_COMPLETE_IND =?, MATCH_CONTRIB_MATCH_PCT1=?, MATCH_CONTRIB_CONTRIB_PCT1=?, MATCH_CONTRIB_MATCH_PCT2=?, MATCH_CONTRIB_CONTRIB_PCT2=?, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND=?, MATCH_CONTRIB_OTHER_PLAN_NAME=?, SAFE_HARBOR_APPLY_TO_ROTH_IND=?, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND=?, NON_ELECTIVE_CONTRIB_OPTION=?, NON_ELECTIVE_CONTRIB_PCT=?, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION=?, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND=?, " +
							 " NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME=?, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND=?, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC=?, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE=?, MATCH_CONTRIB_APPLIES_TO_OPTION=?, UPDATED_TS=?, NON_ELECTIVE_CONTRIB_APPLICABLE_IND=?, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE=?, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT=?, SH_ACA_IND=?,SH_ACA_PCT=?,SH_ACA_DATE=?,SH_ACA_CUSTOM=?,SH_ACA_AUTO_CONTRIB_WTHDR_IND=?,SH_ACA_CONTRIB_DAYS=?,SH_ACA_ANNUAL_INCREASE_TYPE=?"
							+ "WHERE CONTRACT_ID = ? ",
							SQL_UPDATE_SAFE_HARBOR_DATA_TYPES);
					/**
					 * When the user Click next from Safe Harbor Screen , we check wheather Safe Harbor Information exists in the 
					 * DB for this particular contract. If yes, we update the row.
					 */				
					Object[] params  = getSafeHarborParams(noticePlanDataVO.getSafeHarborVO(), contractId);
					// Unlike the other two save methods, the contract id is not appended here,
					// because getSafeHarborParams receives it. Its array must end with the
					// contract id, giving 30 values for the 30 types. That fills WHERE CONTRACT_ID
					// in the update and the last column in the insert, so the same order serves
					// both statements.
					ArrayList<Object> temp = new ArrayList<Object>(
							Arrays.asList(params));
					params = temp.toArray();
					int rowsUpdated = updateHandler.update(params);
					// Zero rows updated is not an error; the method then returns false.
					if (rowsUpdated > 0) {
						isSaveSuccess = true;
						logger.info("Data updated successfully");
					}
				} else {
					SQLInsertHandler insertHandler = new SQLInsertHandler(
							"jdbc/customerService",
							"INSERT INTO  PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA (DATA_COMPLETE_IND , MATCH_CONTRIB_MATCH_PCT1, MATCH_CONTRIB_CONTRIB_PCT1, MATCH_CONTRIB_MATCH_PCT2, MATCH_CONTRIB_CONTRIB_PCT2, MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, NON_ELECTIVE_CONTRIB_OPTION, NON_ELECTIVE_CONTRIB_PCT, NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, " +
							" NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, MATCH_CONTRIB_APPLIES_TO_OPTION, UPDATED_TS, NON_ELECTIVE_CONTRIB_APPLICABLE_IND, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE, NON_ELECTIVE_CONTRIB_APPLICABLE_PCT, SH_ACA_IND,SH_ACA_PCT,SH_ACA_DATE,SH_ACA_CUSTOM,SH_ACA_AUTO_CONTRIB_WTHDR_IND,SH_ACA_CONTRIB_DAYS,SH_ACA_ANNUAL_INCREASE_TYPE,CONTRACT_ID) "
							+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
							SQL_INSERT_SAFE_HARBOR_DATA_TYPES);
					/**
					 * When the user Click next from Safe Harbor Screen , we check wheather Safe Harbor Information is entered for this particular contract.
					 * If not, we insert a new row with the Safe Harbor information. 
					 */
					
					int rowsInserted = insertHandler.insert(getSafeHarborParams(
							noticePlanDataVO.getSafeHarborVO(), contractId));
					if (rowsInserted > 0) {
						isSaveSuccess = true;
						logger.info("Data inserted successfully");
					}
				}
			}			

		} catch (DAOException e) {
			logger.error(
					" NoticePlanDataDAO.saveSafeHarborData method Failed", e);
			// A DAOException from either statement is rethrown through handleDAOException, so a
			// failing statement ends in an exception, while zero affected rows only gives false.
			throw handleDAOException(e, className,
					"saveSafeHarborData", new StringBuffer(
							"saveSafeHarborData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveSafeHarborData > Exit").toString());
		}
		// False when the history insert failed or no row was affected.
		return isSaveSuccess;
	}
	
	/**
	 * This method saves Contributions and Distributions information entered by
	 * the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveContributionDistributionData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveContributionDistributionData > Entry")
					.toString());
		}

		boolean updateNeeded = false;
		boolean saveSuccess = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			if(insertTransactionHistorySuccess) {
				updateNeeded = isContractDataAvailable(contractId, "NOTICE_DISTRIB_TRANS_DATA");
				Object[] params = getContributionDistributionParams(noticePlanDataVO
						.getContributionsAndDistributionsVO());
				// The parameters are built once before the branch. The UPDATE ends with WHERE
				// CONTRACT_ID and the INSERT column list ends with CONTRACT_ID, so the single
				// array with the contract id last fits both.
				ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
				// The contract id is appended as the last parameter of the query.
				temp.add(contractId);
				params = temp.toArray();
				int insertOrUpdate = 0;
				if (updateNeeded) {
					SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							"jdbc/customerService",
							"UPDATE PSW100.NOTICE_DISTRIB_TRANS_DATA "
									+ " SET DATA_COMPLETE_IND =?,  PLAN_ALLOWS_ROTH_DEFER_IND=?, SPD_EMP_CONTRIB_REFERENCE=?, CONTRIB_RESTRICTION_ON_HARDSHIP=?,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND=?, UPDATED_TS=? "
									+ "WHERE CONTRACT_ID = ? ",
									SQL_UPDATE_CONTRIBUTION_DISTRIBUTION_DATA_TYPES);
					/**
					 * When the user Click next from Contributions and Distributions Screen , we check wheather 
					 * Contributions and Distributions information for this particular contract exists in the 
					 * DB. If yes, we update the row.
					 */					
					insertOrUpdate = updateHandler.update(params);
				} else {
					SQLInsertHandler insertHandler = new SQLInsertHandler(
							"jdbc/customerService",
							"INSERT INTO  PSW100.NOTICE_DISTRIB_TRANS_DATA (DATA_COMPLETE_IND , PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP,  PLAN_ALLOWS_IN_SRVC_WTHDR_IND,UPDATED_TS,CONTRACT_ID) "
									+ " VALUES (?,?,?,?,?,?,?)",
							SQL_INSERT_CONTRIBUTION_DISTRIBUTION_DATA_TYPES);
					/**
					 * When the user Click next from Contributions and Distributions Screen , we check wheather 
					 * Contributions and Distributions information for this particular contract exists in the 
					 * DB. If not, we insert a new row with the Contributions and Distributions information. 
					 */
					insertOrUpdate = insertHandler.insert(params);
				}

				// Both branches share this check, so zero affected rows in either one returns
				// false without an exception.
				if (insertOrUpdate > 0) {
					saveSuccess = true;
					logger.info("Data inserted/updated successfully");
				}
			}
		} catch (DAOException e) {
			throw handleDAOException(e, className,
					"saveContributionDistributionData", new StringBuffer(
							"saveContributionDistributionData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveContributionDistributionData > Exit")
					.toString());
		}
		return saveSuccess;
	}

	/**
	 * This method saves the Investment Information entered by the user.
	 * 
	 * @param contractId
	 * @param noticePlanDataVO
	 * @param historyData
	 * @throws SystemException
	 */
	private static boolean saveInvestmentInformationData(Integer contractId,
			NoticePlanDataVO noticePlanDataVO,Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveInvestmentInformationData > Entry")
					.toString());
		}
		boolean isSaveSuccess = false;
		boolean updateNeeded = false;
		boolean insertTransactionHistorySuccess = false;
		try {
			 insertTransactionHistorySuccess = insertTransactionHistory(historyData,noticePlanDataVO, contractId);
			 if(insertTransactionHistorySuccess) {
				 updateNeeded = isContractDataAvailable(contractId,
						"NOTICE_DISTRIB_INVEST_DATA");
				 // Same pattern as contributions and distributions: the WHERE clause and the
				 // insert column list both end with CONTRACT_ID, so one array serves either
				 // statement.
				 Object[] params = getInvestmentInformationParams(noticePlanDataVO.getInvestmentInformationVO());
					// The contract id is appended as the last parameter of the query.
					ArrayList<Object> temp = new ArrayList<Object>(Arrays.asList(params));
					temp.add(contractId);
					params = temp.toArray();		
				 if (updateNeeded) {
					 SQLUpdateHandler updateHandler = new SQLUpdateHandler(
							 "jdbc/customerService",
							 "UPDATE PSW100.NOTICE_DISTRIB_INVEST_DATA " 
							 + " SET DATA_COMPLETE_IND =?, DIO_IS_QDIA=?, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS=?, UPDATED_TS=? "
							 + "WHERE CONTRACT_ID = ? ",
							 SQL_UPDATE_INVESTMENT_INFORMATION_DATA_TYPES);
					 /**
						 * When the user Click next from Investment Information Screen , we check wheather 
						 * Investment Information for this particular contract already exists in the DB. If yes,
						 * we update the row.
						 */				 
					 int rowsUpdated = updateHandler.update(params);
					 if (rowsUpdated > 0) {
						 isSaveSuccess = true;
						 logger.info("Data updated successfully");
					 }
				 } else {
					 SQLInsertHandler insertHandler = new SQLInsertHandler(
							 "jdbc/customerService",
							 "INSERT INTO  PSW100.NOTICE_DISTRIB_INVEST_DATA (DATA_COMPLETE_IND , DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS, CONTRACT_ID) "
							 + " VALUES (?,?,?,?,?)",
							 SQL_INSERT_INVESTMENT_INFORMATION_DATA_TYPES);
					 /**
						 * When the user Click next from Investment Information Screen , we check wheather 
						 * Investment Information for this particular contract is already  added in the DB. 
						 * If not, we insert a new row with the Investment Information. 
						 */
					 int rowsInserted = insertHandler.insert(params);
					 if (rowsInserted > 0) {
						 isSaveSuccess = true;
						 logger.info("Data inserted successfully");
					 }
				 }
			 }
		} catch (DAOException e) {
			logger.error(e.getMessage());
			throw handleDAOException(e, className,
					"saveInvestmentInformationData", new StringBuffer(
							"saveInvestmentInformationData failed for contract Id ["
									).append(contractId).append("]").toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.saveInvestmentInformationData > Exit")
					.toString());
		}
		return isSaveSuccess;
	}
	
	/**
	 * This method checks wheather a row exists for a particular contract Id in either Safe Harbor Data,
	 * Contributions and Distributions Data or Investment Information tables in DB.
	 * @param contractId
	 * @param tableName (NOTICE_DISTRIB_SAFE_HARBOR_DATA/NOTICE_DISTRIB_TRANS_DATA/NOTICE_DISTRIB_INVEST_DATA)
	 * @return true, if contract data exists, otherwise returns false
	 * @throws SystemException
	 */
	private static boolean isContractDataAvailable(Integer contractId, String tableName) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.isContractDataAvailable > Entry").toString());
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean result = false;
		try {
			// A read-uncommitted connection can also see rows other transactions have not yet
			// committed.
			connection = getReadUncommittedConnection(className,"jdbc/customerService");
			// A table name cannot be a bind parameter, so it is concatenated into the SQL. Callers
			// here pass only the three literal table names.
			String sql = "SELECT CONTRACT_ID FROM PSW100." + tableName
					+ " WHERE contract_id=? for read only";
			statement = connection.prepareStatement(sql);
			// setInt unboxes contractId, so a null contract id throws a NullPointerException here.
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			// Only the presence of a first row matters; its value is never read.
			if (resultSet != null && resultSet.next()) {
				result = true;
			} 
		} catch (SQLException e) {
			throw new SystemException(e,
					"Method: isContractDataAvailable(contractId,  tableName) failed to execute ");
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.isContractDataAvailable > Exit").toString());
		}
		return result;
	}
	
	/**
	 * This method loads the employer contribution vesting schedules of a contract.
	 * 
	 * @param contractId
	 * @return the vesting schedules, sorted
	 * @throws SystemException
	 */
	public static Collection<VestingSchedule> loadErVestingSchedules(
			Integer contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.loadErVestingSchedules > Entry").toString());
		}

		Connection connection = null;

		PreparedStatement statement = null;
		ResultSet resultSet = null;

		// gather ER vesting schedule for a contract
		List<VestingSchedule> schedules = new ArrayList<VestingSchedule>();
		try {

			// In the query below, each current employer money type is cross joined with every
			// distinct years_of_service up to 6. A fully vested type gets 'FV' and 100.000 for
			// every year. A type with no plan vesting schedule passes the IS NULL condition once
			// per year, with an empty code and a null percent. The end effective date is treated
			// as exclusive, so only the history row in force today is used.
			connection = getConnectionCSDB();
			/*
			 * Fetch employer vesting allocations for a contract for the employer money types.
			 * By considering Fully Vested ind column and setting the vesting period to 100% vested that matches to Fully Vested
			 */
			statement = connection
					.prepareStatement(""
							+ "SELECT rtrim(cmt.money_type_category_code) AS money_type_category_code, "
							+ "rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
							+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
							+ "rtrim(cmt.money_type_id) AS money_type_id, "
							+ "cmth.fully_vested_ind, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'FV' "
							+ "WHEN pvs.std_vesting_schedule_code IS NULL THEN '' "
							+ "ELSE pvs.std_vesting_schedule_code END AS std_vesting_schedule_code, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 'Fully Vested' "
							+ "WHEN pvs.std_vesting_schedule_code IS NULL THEN '' " + "ELSE "
							+ "(SELECT svs.std_vesting_schedule_desc "
							+ "FROM PSW100.standard_vesting_schedule svs "
							+ "WHERE years_of_service = 0 "
							+ "AND svs.std_vesting_schedule_code = pvs.std_vesting_schedule_code) "
							+ "END AS std_vesting_schedule_desc, "
							+ "years_of_service.year, "
							+ "CASE WHEN cmth.fully_vested_ind = 'Y' THEN 100.000 "
							+ "WHEN pvs.std_vesting_schedule_code IS null THEN null "
							+ "ELSE pvs.percent_vested END AS percent_vested "
							+ "FROM PSW100.contract_money_type_history cmth, "
							+ "PSW100.money_type mt, "
							+ "(SELECT years_of_service AS year FROM PSW100.standard_vesting_schedule svs WHERE years_of_service <= 6 GROUP BY years_of_service) AS years_of_service, "
							+ "PSW100.contract_money_type cmt " + "LEFT OUTER JOIN PSW100.plan_vesting_schedule pvs "
							+ "ON pvs.money_type_id = cmt.money_type_id " + "AND pvs.contract_id = cmt.contract_id "
							+ "WHERE cmth.contract_id = cmt.contract_id "
							+ "AND cmth.money_type_id = cmt.money_type_id "
							+ "AND cmt.money_type_id = mt.money_type_code "
							+ "AND CURRENT DATE BETWEEN cmth.start_effective_date "
							+ "AND (cmth.end_effective_date - 1 day) "
							+ "AND  cmt.money_type_id in " + "('ERCON','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS') "
							+ "AND cmt.contract_id = ? "
							+ "AND ((pvs.years_of_service = years_of_service.year) OR (pvs.years_of_service IS NULL)) "
							+ "ORDER BY contract_money_type_short_name, " + "years_of_service");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();

			// These carry over from one row to the next so that consecutive rows of the same money
			// type add to the same schedule.
			VestingSchedule schedule = null;
			String currentMoneyType = null;
			Collection<ScheduleAmount> amounts = null;
			if (resultSet != null) {
				while (resultSet.next()) {
					String moneyType = resultSet.getString("contract_money_type_short_name");
					// Grouping depends on the ORDER BY short name: a new schedule starts whenever
					// the short name changes, and the first row always starts one. The schedule's
					// attributes come from the first row of its group.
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

					// The percent is truncated, not rounded, to three decimals; for example,
					// 33.3339 becomes 33.333. A null percent stays null, so a money type without a
					// schedule still gets one amount per year.
					BigDecimal percent = resultSet.getBigDecimal("percent_vested");
					ScheduleAmount amount = new ScheduleAmount(
							(percent == null ? null : percent.setScale(3, RoundingMode.DOWN)));
					amounts.add(amount);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("Classname:"
					+ className).append("loadVestingSchedules failed for contract [")
					.append(contractId).append(
					"]").toString());
		} finally {
			close(statement, connection);
		}
		// The result is re-sorted by VestingSchedule's natural ordering, which replaces the
		// short-name order used for grouping.
		Collections.sort(schedules);
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadErVestingSchedules > Exit")
					.toString());
		}
		return schedules;
	}	
}
