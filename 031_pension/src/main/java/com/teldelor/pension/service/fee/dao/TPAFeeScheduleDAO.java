package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reads and writes the TPA fee schedules: the standard schedule of a TPA firm
 * (PSW100.TPA_STANDARD_FEE_HIST) and the fees customized for one contract
 * (PSW100.CONTRACT_CUSTOMIZED_FEE_HIST), which hold the firm's customized fees (categories TP and
 * TN) and the contract's non-TPA individual fees (category NT).
 * 
 * Both tables keep every version: a save inserts new rows stamped with one CREATED_TS, and only the
 * row with the latest CREATED_TS per firm or contract and fee code is current. A fee whose current
 * row has DELETED_IND 'Y' no longer applies.
 */
public class TPAFeeScheduleDAO extends BaseDatabaseDAO {

	public static final String CLASS_NAME = TPAFeeScheduleDAO.class.getName();

	private static Logger logger = Logger.getLogger(TPAFeeScheduleDAO.class);

	private static final String DATA_SOURCE = "jdbc/customerService";

	/**
	 * Lookup types of the standard TPA fee list and of the validator class of each fee code.
	 */
	private static final String TPA_FEE_TYPE_LOOKUP = "TPA_FEE_TYPE";
	private static final String TPA_FEE_VALIDATOR_LOOKUP = "TPA_FEE_VALIDATOR";

	private static final String YES = "Y";
	private static final String NO = "N";

	/**
	 * Withdrawal transaction fees are stored under this transaction type; the reason code is the
	 * fee code.
	 */
	private static final String WITHDRAWAL_TRANSACTION_TYPE = "WD";

	private static final String GET_CURRENT_TIME = "SELECT CURRENT TIMESTAMP FROM SYSIBM.SYSDUMMY1";

	private static final String CURRENT_STANDARD_FEE = " FROM PSW100.TPA_STANDARD_FEE_HIST T1 "
			+ "WHERE T1.THIRD_PARTY_ADMIN_ID = ? AND T1.DELETED_IND = 'N' AND T1.CREATED_TS = "
			+ "(SELECT MAX(T2.CREATED_TS) FROM PSW100.TPA_STANDARD_FEE_HIST T2 "
			+ "WHERE T2.THIRD_PARTY_ADMIN_ID = T1.THIRD_PARTY_ADMIN_ID AND T2.FEE_CODE = T1.FEE_CODE) ";

	private static final String SELECT_STANDARD_FEE_SCHEDULE = "SELECT T1.FEE_CODE, T1.FEE_CATEGORY_CODE, T1.FEE_DESC, "
			+ "T1.FEE_AMT, T1.FEE_PCT, T1.NOTES, T1.ORDER_NO, T1.DELETED_IND, T1.CREATED_USER_PROFILE_ID, T1.CREATED_TS, "
			+ "U.FIRST_NAME, U.LAST_NAME, U.PSW_DIRECTORY_ROLE_CODE "
			+ CURRENT_STANDARD_FEE.replace(" FROM PSW100.TPA_STANDARD_FEE_HIST T1 ",
					" FROM PSW100.TPA_STANDARD_FEE_HIST T1 LEFT OUTER JOIN PSW100.USER_PROFILE U "
					+ "ON U.USER_PROFILE_ID = T1.CREATED_USER_PROFILE_ID ")
			+ "ORDER BY T1.ORDER_NO, T1.FEE_CODE FOR READ ONLY";

	private static final String SELECT_STANDARD_FEE_SCHEDULE_FOR_EDIT = "SELECT T1.FEE_CODE, T1.FEE_CATEGORY_CODE, "
			+ "T1.FEE_DESC, T1.FEE_AMT, T1.FEE_PCT, T1.NOTES, T1.ORDER_NO, T1.DELETED_IND, T1.CREATED_TS "
			+ CURRENT_STANDARD_FEE + "ORDER BY T1.ORDER_NO, T1.FEE_CODE FOR READ ONLY";

	private static final String INSERT_STANDARD_FEE = "INSERT INTO PSW100.TPA_STANDARD_FEE_HIST "
			+ "(THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, ORDER_NO, "
			+ "DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * {0} narrows the current rows of the contract further; it is always one of the fixed
	 * clauses below, never caller text.
	 */
	private static final String CURRENT_CONTRACT_FEE = " FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST T1 "
			+ "WHERE T1.CONTRACT_ID = ? AND T1.DELETED_IND = 'N' {0} AND T1.CREATED_TS = "
			+ "(SELECT MAX(T2.CREATED_TS) FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST T2 "
			+ "WHERE T2.CONTRACT_ID = T1.CONTRACT_ID AND T2.FEE_CODE = T1.FEE_CODE) ";

	private static final String TPA_CATEGORIES_CLAUSE = "AND T1.FEE_CATEGORY_CODE IN ('"
			+ ContractCustomizedFeeVO.FeeCategoryCode.TPA_PRE_DEFINED.getCode() + "', '"
			+ ContractCustomizedFeeVO.FeeCategoryCode.TPA_NON_STANDARD.getCode() + "')";

	private static final String NON_TPA_CATEGORY_CLAUSE = "AND T1.FEE_CATEGORY_CODE = '"
			+ ContractCustomizedFeeVO.FeeCategoryCode.NON_TPA.getCode() + "'";

	private static final String CONTRACT_FEE_COLUMNS = "T1.CONTRACT_ID, T1.THIRD_PARTY_ADMIN_ID, T1.FEE_CODE, "
			+ "T1.FEE_CATEGORY_CODE, T1.FEE_DESC, T1.FEE_AMT, T1.FEE_PCT, T1.NOTES, T1.CREATED_USER_PROFILE_ID, T1.CREATED_TS";

	private static final String SELECT_CONTRACT_FEES = "SELECT " + CONTRACT_FEE_COLUMNS + CURRENT_CONTRACT_FEE
			+ "ORDER BY T1.FEE_CATEGORY_CODE, T1.FEE_CODE FOR READ ONLY";

	private static final String INSERT_CONTRACT_FEE = "INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST "
			+ "(CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, "
			+ "DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Marks every current TPA fee of the contract deleted in one statement, so all rows share one
	 * CREATED_TS. Parameters: comments, user profile id, contract id.
	 */
	private static final String DELETE_CONTRACT_TPA_FEES = "INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST "
			+ "(CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, "
			+ "DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) "
			+ "SELECT T1.CONTRACT_ID, T1.THIRD_PARTY_ADMIN_ID, T1.FEE_CODE, T1.FEE_CATEGORY_CODE, T1.FEE_DESC, "
			+ "T1.FEE_AMT, T1.FEE_PCT, ?, 'Y', ?, CURRENT TIMESTAMP"
			+ CURRENT_CONTRACT_FEE.replace("{0}", TPA_CATEGORIES_CLAUSE);

	/**
	 * New current rows with the amount and percentage set to zero where they were set. {0} is a
	 * list of ? markers, one per fee code, after the contract id.
	 */
	private static final String ZERO_OUT_CONTRACT_FEES = "INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST "
			+ "(CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, "
			+ "DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) "
			+ "SELECT T1.CONTRACT_ID, T1.THIRD_PARTY_ADMIN_ID, T1.FEE_CODE, T1.FEE_CATEGORY_CODE, T1.FEE_DESC, "
			+ "CASE WHEN T1.FEE_AMT IS NULL THEN NULL ELSE 0 END, CASE WHEN T1.FEE_PCT IS NULL THEN NULL ELSE 0 END, "
			+ "T1.NOTES, 'N', T1.CREATED_USER_PROFILE_ID, CURRENT TIMESTAMP" + CURRENT_CONTRACT_FEE;

	/**
	 * Copies the firm's current standard fees to the contract. Parameters: contract id, user
	 * profile id, firm id.
	 */
	private static final String COPY_STANDARD_FEES_TO_CONTRACT = "INSERT INTO PSW100.CONTRACT_CUSTOMIZED_FEE_HIST "
			+ "(CONTRACT_ID, THIRD_PARTY_ADMIN_ID, FEE_CODE, FEE_CATEGORY_CODE, FEE_DESC, FEE_AMT, FEE_PCT, NOTES, "
			+ "DELETED_IND, CREATED_USER_PROFILE_ID, CREATED_TS) "
			+ "SELECT ?, T1.THIRD_PARTY_ADMIN_ID, T1.FEE_CODE, T1.FEE_CATEGORY_CODE, T1.FEE_DESC, T1.FEE_AMT, "
			+ "T1.FEE_PCT, T1.NOTES, 'N', ?, CURRENT TIMESTAMP" + CURRENT_STANDARD_FEE;

	private static final String SELECT_STANDARD_TPA_FEE_LIST = "SELECT DISPLAY_ORDER, LOOKUP_CODE, LOOKUP_DESC "
			+ "FROM PSW100.LOOKUP WHERE LOOKUP_TYPE_NAME = ? ORDER BY DISPLAY_ORDER FOR READ ONLY";

	/**
	 * {0} is a list of ? markers, one per fee code.
	 */
	private static final String SELECT_FEE_VALIDATORS = "SELECT DISTINCT LOOKUP_DESC FROM PSW100.LOOKUP "
			+ "WHERE LOOKUP_TYPE_NAME = ? AND LOOKUP_CODE IN ({0}) ORDER BY LOOKUP_DESC FOR READ ONLY";

	private static final String SELECT_TPA_ID = "SELECT THIRD_PARTY_ADMIN_ID FROM PSW100.CONTRACT_CS "
			+ "WHERE CONTRACT_ID = ? FOR READ ONLY";

	private static final String SELECT_INDIVIDUAL_WITHDRAWAL_FEES = "SELECT P.TRANSACTION_TYPE_CODE AS TYPE_CODE, "
			+ "P.TRANSACTION_REASON_CODE AS REASON_CODE, P.TRANSACTION_FEE_AMT AS FEE_AMOUNT, "
			+ "W.WITHDRAWAL_REASON_DESC_LONG AS LONG_DESC "
			+ "FROM PSW100.PROPOSAL_TRANSACTION_FEE_HIST P "
			+ "LEFT OUTER JOIN PSW100.WITHDRAWAL_REASON W ON P.TRANSACTION_REASON_CODE = W.WITHDRAWAL_REASON_CODE "
			+ "WHERE P.CONTRACT_ID = ? AND P.START_DATE <= ? AND P.END_DATE > ? AND P.TRANSACTION_TYPE_CODE = ? "
			+ "ORDER BY P.TRANSACTION_REASON_CODE FOR READ ONLY";

	private static final String SELECT_ELECTED_FEATURES = "SELECT DISTINCT PRODUCT_FEATURE_TYPE_CODE "
			+ "FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST WHERE CONTRACT_ID = ? AND PRODUCT_FEATURE_END_DATE > ? "
			+ "FOR READ ONLY";

	/**
	 * The loan record keeping charge in force on the current business date.
	 */
	private static final String SELECT_MONTHLY_LOAN_FEE = "SELECT SUM(CFF.FEATURE_FEE_AMT) AS FEE_AMOUNT "
			+ "FROM PSW100.CONTRACT_FEATURE_FEE_HIST CFF "
			+ "WHERE CFF.CONTRACT_ID = ? AND CFF.PRODUCT_FEATURE_TYPE_CODE IN ('LRK', 'XRK') "
			+ "AND CFF.PRODUCT_FEATURE_FEE_TYPE_CODE = 'LRC' "
			+ "AND CFF.START_DATE <= (SELECT BATCH_CYCLE_RUN_DATE FROM PSW100.APOLLO_RUNDATE "
			+ "WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE') "
			+ "AND CFF.END_DATE > (SELECT BATCH_CYCLE_RUN_DATE FROM PSW100.APOLLO_RUNDATE "
			+ "WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' AND BATCH_CYCLE_ID = 'BUSDATE') FOR READ ONLY";

	private static final String SELECT_LAST_STANDARD_UPDATE = "SELECT H.CREATED_USER_PROFILE_ID, H.CREATED_TS, "
			+ "U.FIRST_NAME, U.LAST_NAME FROM PSW100.TPA_STANDARD_FEE_HIST H "
			+ "LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = H.CREATED_USER_PROFILE_ID "
			+ "WHERE H.THIRD_PARTY_ADMIN_ID = ? ORDER BY H.CREATED_TS DESC FETCH FIRST 1 ROWS ONLY";

	/**
	 * {0} is empty or the TPA category clause.
	 */
	private static final String SELECT_LAST_CONTRACT_UPDATE = "SELECT H.CREATED_USER_PROFILE_ID, H.CREATED_TS, "
			+ "U.FIRST_NAME, U.LAST_NAME FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST H "
			+ "LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = H.CREATED_USER_PROFILE_ID "
			+ "WHERE H.CONTRACT_ID = ? {0} ORDER BY H.CREATED_TS DESC FETCH FIRST 1 ROWS ONLY";

	/**
	 * The latest change to the contract's fees or its PBA fees. Parameters: contract id twice.
	 */
	private static final String SELECT_LAST_NOTICE_UPDATE = "SELECT X.CREATED_USER_PROFILE_ID, X.CREATED_TS, "
			+ "U.FIRST_NAME, U.LAST_NAME FROM ("
			+ "SELECT CREATED_USER_PROFILE_ID, CREATED_TS FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST WHERE CONTRACT_ID = ? "
			+ "UNION ALL "
			+ "SELECT CREATED_USER_PROFILE_ID, CREATED_TS FROM PSW100.CONTRACT_PBA_FEE_DETAIL WHERE CONTRACT_ID = ?) X "
			+ "LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = X.CREATED_USER_PROFILE_ID "
			+ "ORDER BY X.CREATED_TS DESC FETCH FIRST 1 ROWS ONLY";

	private static final String SELECT_STANDARD_HISTORY = "SELECT H.FEE_CODE, H.FEE_CATEGORY_CODE, H.FEE_DESC, "
			+ "H.CREATED_USER_PROFILE_ID, U.FIRST_NAME, U.LAST_NAME FROM PSW100.TPA_STANDARD_FEE_HIST H "
			+ "LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = H.CREATED_USER_PROFILE_ID "
			+ "WHERE H.THIRD_PARTY_ADMIN_ID = ? ORDER BY H.CREATED_TS FOR READ ONLY";

	/**
	 * {0} is empty or the TPA category clause.
	 */
	private static final String SELECT_CONTRACT_HISTORY = "SELECT H.FEE_CODE, H.FEE_CATEGORY_CODE, H.FEE_DESC, "
			+ "H.CREATED_USER_PROFILE_ID, U.FIRST_NAME, U.LAST_NAME FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST H "
			+ "LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = H.CREATED_USER_PROFILE_ID "
			+ "WHERE H.CONTRACT_ID = ? {0} ORDER BY H.CREATED_TS FOR READ ONLY";

	private static final String SELECT_CONTRACT_FIRM_PERIODS = "SELECT THIRD_PARTY_ADMIN_ID, MIN(CREATED_TS) AS FIRST_TS, "
			+ "MAX(CREATED_TS) AS LAST_TS FROM PSW100.CONTRACT_CUSTOMIZED_FEE_HIST WHERE CONTRACT_ID = ? "
			+ "GROUP BY THIRD_PARTY_ADMIN_ID ORDER BY FIRST_TS FOR READ ONLY";

	private static final String SELECT_STANDARD_SCHEDULE_ENTRIES = "SELECT MIN(CREATED_TS) AS FIRST_TS, "
			+ "MAX(CREATED_TS) AS LAST_TS FROM PSW100.TPA_STANDARD_FEE_HIST WHERE THIRD_PARTY_ADMIN_ID = ? "
			+ "FOR READ ONLY";

	private TPAFeeScheduleDAO() {
	}

	/**
	 * Returns the firm's current standard fee schedule with the name and role of the user who
	 * saved each fee, in display order.
	 * 
	 * @param tpaFirmId
	 *            the TPA firm
	 * @return the current fees; empty when the firm has none
	 * @throws SystemException
	 */
	public static List<FeeDataVO> getTpaStandardFeeScheduleData(Integer tpaFirmId) throws SystemException {
		return selectStandardFeeSchedule(tpaFirmId, true);
	}

	/**
	 * Same fees as getTpaStandardFeeScheduleData, without the user who saved them: the edit page
	 * saves new versions and needs the values only.
	 * 
	 * @param tpaFirmId
	 *            the TPA firm
	 * @return the current fees; empty when the firm has none
	 * @throws SystemException
	 */
	public static List<FeeDataVO> getTpaStandardFeeScheduleDataForEdit(Integer tpaFirmId) throws SystemException {
		return selectStandardFeeSchedule(tpaFirmId, false);
	}

	private static List<FeeDataVO> selectStandardFeeSchedule(Integer tpaFirmId, boolean withUser)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectStandardFeeSchedule");
		}
		List<FeeDataVO> fees = new ArrayList<FeeDataVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(withUser ? SELECT_STANDARD_FEE_SCHEDULE
					: SELECT_STANDARD_FEE_SCHEDULE_FOR_EDIT);
			statement.setInt(1, tpaFirmId);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				FeeDataVO fee = new FeeDataVO();
				fee.setTPAId(tpaFirmId);
				fee.setFeeCode(StringUtils.trim(result.getString("FEE_CODE")));
				fee.setFeeCategoryCode(StringUtils.trim(result.getString("FEE_CATEGORY_CODE")));
				fee.setFeeDescription(result.getString("FEE_DESC"));
				// A fee is kept either as a dollar amount or as a percentage.
				BigDecimal amount = result.getBigDecimal("FEE_AMT");
				BigDecimal percentage = result.getBigDecimal("FEE_PCT");
				if (amount == null && percentage != null) {
					fee.setAmountType(FeeDataVO.PERCENTAGE);
					fee.setAmountValue(percentage.toPlainString());
				} else {
					fee.setAmountType(FeeDataVO.DOLLOR);
					fee.setAmountValue(amount == null ? null : amount.toPlainString());
				}
				fee.setNotes(result.getString("NOTES"));
				fee.setOrderNo(result.getInt("ORDER_NO"));
				fee.setDeletedIndicator(YES.equals(result.getString("DELETED_IND")));
				fee.setLastUpdatedTs(result.getTimestamp("CREATED_TS"));
				if (withUser) {
					fee.setLastUpdatedUserId(result.getString("CREATED_USER_PROFILE_ID"));
					fee.setLastUpdatedUserName(userName(result));
					fee.setLastUpdatedUserRoleCode(StringUtils.trim(result.getString("PSW_DIRECTORY_ROLE_CODE")));
				}
				fees.add(fee);
			}
		} catch (SQLException exception) {
			logger.error("selectStandardFeeSchedule failed for TPA firm " + tpaFirmId, exception);
			throw new SystemException(exception, "TPAFeeScheduleDAO.selectStandardFeeSchedule failed for TPA firm "
					+ tpaFirmId);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectStandardFeeSchedule");
		}
		return fees;
	}

	/**
	 * Saves the given fees as the firm's new standard schedule version. Every fee of the list gets
	 * the same timestamp; fees not in the list keep their current version.
	 * 
	 * @param feeList
	 *            the changed fees; nothing is written when it is null or empty
	 * @param tpaFirmId
	 *            the TPA firm
	 * @throws SystemException
	 */
	public static void saveStandardFeeScheduleData(List<FeeDataVO> feeList, Integer tpaFirmId)
			throws SystemException {
		if (feeList == null || feeList.isEmpty()) {
			return;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, DATA_SOURCE);
			Timestamp now = getCurrentTime(conn);
			statement = conn.prepareStatement(INSERT_STANDARD_FEE);
			for (FeeDataVO fee : feeList) {
				BigDecimal value = StringUtils.isBlank(fee.getNonFormattedAmountValue()) ? null
						: new BigDecimal(fee.getNonFormattedAmountValue());
				boolean percentage = FeeDataVO.PERCENTAGE.equals(fee.getAmountType());
				statement.setInt(1, tpaFirmId);
				statement.setString(2, fee.getFeeCode());
				statement.setString(3, fee.getFeeCategoryCode());
				statement.setString(4, fee.getFeeDescription());
				statement.setBigDecimal(5, percentage ? null : value);
				statement.setBigDecimal(6, percentage ? value : null);
				statement.setString(7, fee.getNotes());
				statement.setInt(8, fee.getOrderNo());
				statement.setString(9, fee.isDeletedIndicator() ? YES : NO);
				statement.setLong(10, fee.getLoginProfileId());
				statement.setTimestamp(11, now);
				statement.addBatch();
			}
			statement.executeBatch();
		} catch (NumberFormatException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.saveStandardFeeScheduleData: an amount of TPA firm "
					+ tpaFirmId + " is not a number");
		} catch (SQLException exception) {
			logger.error("saveStandardFeeScheduleData failed for TPA firm " + tpaFirmId, exception);
			throw new SystemException(exception, "TPAFeeScheduleDAO.saveStandardFeeScheduleData failed for TPA firm "
					+ tpaFirmId);
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Returns the firm's current standard fees in the form of contract fees, so they can stand in
	 * for a contract that has no customized schedule.
	 * 
	 * @param tpaId
	 *            the TPA firm
	 * @return the current fees; empty when the firm has none
	 * @throws SystemException
	 */
	public static List<ContractCustomizedFeeVO> selectTpaStandardFees(Integer tpaId) throws SystemException {
		List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
		for (FeeDataVO standardFee : getTpaStandardFeeScheduleDataForEdit(tpaId)) {
			ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
			fee.setTpaId(tpaId);
			fee.setFeeCode(standardFee.getFeeCode());
			fee.setFeeCategoryCode(standardFee.getFeeCategoryCode());
			fee.setFeeDescription(standardFee.getFeeDescription());
			fee.setNotes(StringUtils.defaultString(standardFee.getNotes()));
			fee.setOrder(standardFee.getOrderNo());
			fee.setCreatedTimestamp(standardFee.getLastUpdatedTs());
			String value = standardFee.getNonFormattedAmountValue();
			if (StringUtils.isNotBlank(value)) {
				if (FeeDataVO.PERCENTAGE.equals(standardFee.getAmountType())) {
					fee.setFeePercentage(new BigDecimal(value));
				} else {
					fee.setFeeAmount(new BigDecimal(value));
				}
			}
			fees.add(fee);
		}
		return fees;
	}

	/**
	 * Returns the contract's current customized TPA fees (categories TP and TN).
	 */
	public static List<ContractCustomizedFeeVO> selectTpaCustomizedFees(Integer contractId) throws SystemException {
		return selectContractFees(contractId, TPA_CATEGORIES_CLAUSE);
	}

	/**
	 * Returns the contract's current individual fees that are not TPA fees (category NT).
	 */
	public static List<ContractCustomizedFeeVO> selectNonTpaIndividualFee(int contractId) throws SystemException {
		return selectContractFees(contractId, NON_TPA_CATEGORY_CLAUSE);
	}

	private static List<ContractCustomizedFeeVO> selectContractFees(Integer contractId, String categoryClause)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectContractFees");
		}
		List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_CONTRACT_FEES.replace("{0}", categoryClause));
			statement.setInt(1, contractId);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
				fee.setContractId(result.getInt("CONTRACT_ID"));
				fee.setTpaId(result.getInt("THIRD_PARTY_ADMIN_ID"));
				fee.setFeeCode(StringUtils.trim(result.getString("FEE_CODE")));
				fee.setFeeCategoryCode(StringUtils.trim(result.getString("FEE_CATEGORY_CODE")));
				fee.setFeeDescription(result.getString("FEE_DESC"));
				fee.setFeeAmount(result.getBigDecimal("FEE_AMT"));
				fee.setFeePercentage(result.getBigDecimal("FEE_PCT"));
				fee.setNotes(StringUtils.defaultString(result.getString("NOTES")));
				fee.setCreatedUserId(result.getString("CREATED_USER_PROFILE_ID"));
				fee.setCreatedTimestamp(result.getTimestamp("CREATED_TS"));
				fees.add(fee);
			}
		} catch (SQLException exception) {
			logger.error("selectContractFees failed for contract " + contractId, exception);
			throw new SystemException(exception, "TPAFeeScheduleDAO.selectContractFees failed for contract "
					+ contractId);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectContractFees");
		}
		return fees;
	}

	/**
	 * Saves each fee as the new version of that fee for its contract; a fee flagged for delete is
	 * saved as deleted. All fees of the list share one timestamp.
	 * 
	 * @param fees
	 *            the changed fees; nothing is written when it is null or empty. Each must carry a
	 *            numeric createdUserId.
	 * @throws SystemException
	 */
	public static void updateFee(List<ContractCustomizedFeeVO> fees) throws SystemException {
		if (fees == null || fees.isEmpty()) {
			return;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, DATA_SOURCE);
			Timestamp now = getCurrentTime(conn);
			statement = conn.prepareStatement(INSERT_CONTRACT_FEE);
			for (ContractCustomizedFeeVO fee : fees) {
				statement.setInt(1, fee.getContractId());
				statement.setInt(2, fee.getTpaId());
				statement.setString(3, fee.getFeeCode());
				statement.setString(4, fee.getFeeCategoryCode());
				statement.setString(5, fee.getFeeDescription());
				statement.setBigDecimal(6, fee.getFeeAmount());
				statement.setBigDecimal(7, fee.getFeePercentage());
				statement.setString(8, fee.getNotes());
				statement.setString(9, fee.isDelete() ? YES : NO);
				statement.setLong(10, toProfileId(fee.getCreatedUserId()));
				statement.setTimestamp(11, now);
				statement.addBatch();
			}
			statement.executeBatch();
		} catch (SQLException exception) {
			logger.error("updateFee failed", exception);
			throw new SystemException(exception, "TPAFeeScheduleDAO.updateFee failed");
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Marks every current customized TPA fee of the contract deleted, so the firm's standard
	 * schedule applies again. The non-TPA individual fees stay.
	 * 
	 * @param contractId
	 *            the contract
	 * @param createUserId
	 *            profile id of the user deleting, as a number
	 * @param comments
	 *            kept as the notes of the deleted versions
	 * @throws SystemException
	 */
	public static void deleteAllCustomizedTpaFeesForContract(Integer contractId, String createUserId, String comments)
			throws SystemException {
		long profileId = toProfileId(createUserId);
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(DELETE_CONTRACT_TPA_FEES);
			statement.setString(1, comments);
			statement.setLong(2, profileId);
			statement.setInt(3, contractId);
			int rows = statement.executeUpdate();
			if (logger.isDebugEnabled()) {
				logger.debug(rows + " customized TPA fees deleted for contract " + contractId);
			}
		} catch (SQLException exception) {
			logger.error("deleteAllCustomizedTpaFeesForContract failed for contract " + contractId, exception);
			throw new SystemException(exception,
					"TPAFeeScheduleDAO.deleteAllCustomizedTpaFeesForContract failed for contract " + contractId);
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Sets to zero the amount or percentage of the contract's current fees with the given codes;
	 * each code stands for a block of fees, all of which are zeroed.
	 * 
	 * @param contractId
	 *            the contract
	 * @param feeCodes
	 *            the fee codes; nothing is written when null or empty
	 * @throws SystemException
	 */
	public static void zeroOutCustomContractValuesForFeeCode(int contractId, List<String> feeCodes)
			throws SystemException {
		if (feeCodes == null || feeCodes.isEmpty()) {
			return;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(ZERO_OUT_CONTRACT_FEES.replace("{0}",
					"AND T1.FEE_CODE IN (" + markers(feeCodes.size()) + ")"));
			statement.setInt(1, contractId);
			for (int i = 0; i < feeCodes.size(); i++) {
				statement.setString(2 + i, feeCodes.get(i));
			}
			statement.executeUpdate();
		} catch (SQLException exception) {
			logger.error("zeroOutCustomContractValuesForFeeCode failed for contract " + contractId, exception);
			throw new SystemException(exception,
					"TPAFeeScheduleDAO.zeroOutCustomContractValuesForFeeCode failed for contract " + contractId);
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Gives the contract its own schedule: the firm's current standard fees are copied to the
	 * contract as its customized fees. A contract that already has customized TPA fees is left as
	 * it is.
	 * 
	 * @param contractId
	 *            the contract
	 * @param tpaFirmId
	 *            the firm whose standard schedule is copied
	 * @param profileId
	 *            the user making the change
	 * @throws SystemException
	 */
	public static void setContractAsCustomized(int contractId, int tpaFirmId, long profileId) throws SystemException {
		if (!selectTpaCustomizedFees(contractId).isEmpty()) {
			logger.info("contract " + contractId + " already has a customized TPA fee schedule");
			return;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(COPY_STANDARD_FEES_TO_CONTRACT);
			statement.setInt(1, contractId);
			statement.setLong(2, profileId);
			statement.setInt(3, tpaFirmId);
			statement.executeUpdate();
		} catch (SQLException exception) {
			logger.error("setContractAsCustomized failed for contract " + contractId, exception);
			throw new SystemException(exception, "TPAFeeScheduleDAO.setContractAsCustomized failed for contract "
					+ contractId + " and TPA firm " + tpaFirmId);
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * Returns the TPA firm of the contract, or null when the contract has none or is not found.
	 */
	public static Integer getTpaId(Integer contractId) throws SystemException {
		Integer tpaId = null;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_TPA_ID);
			statement.setInt(1, contractId);
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				tpaId = getInteger(result, "THIRD_PARTY_ADMIN_ID");
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getTpaId failed for contract " + contractId);
		} finally {
			close(statement, conn);
		}
		return tpaId;
	}

	/**
	 * Returns every standard TPA fee, inactive ones included, in display order.
	 */
	public static List<ContractCustomizedFeeVO> getStandardTpaFeeList() throws SystemException {
		List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_STANDARD_TPA_FEE_LIST);
			statement.setString(1, TPA_FEE_TYPE_LOOKUP);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
				fee.setFeeCode(StringUtils.trim(result.getString("LOOKUP_CODE")));
				fee.setFeeDescription(result.getString("LOOKUP_DESC"));
				fee.setOrder(result.getInt("DISPLAY_ORDER"));
				fee.setFeeCategoryCode(ContractCustomizedFeeVO.FeeCategoryCode.TPA_PRE_DEFINED.getCode());
				fees.add(fee);
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getStandardTpaFeeList failed");
		} finally {
			close(statement, conn);
		}
		return fees;
	}

	/**
	 * Returns the names of the validator classes that check the given fees.
	 * 
	 * @param feeCodes
	 *            fee codes separated by commas, e.g. "LMT,LSU"
	 * @return the distinct validator class names; empty when no code is given
	 * @throws SystemException
	 */
	public static List<String> retrieveContractValidators(String feeCodes) throws SystemException {
		List<String> validators = new ArrayList<String>();
		List<String> codes = new ArrayList<String>();
		for (String code : StringUtils.split(StringUtils.defaultString(feeCodes), ',')) {
			if (StringUtils.isNotBlank(code)) {
				codes.add(code.trim());
			}
		}
		if (codes.isEmpty()) {
			return validators;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_FEE_VALIDATORS.replace("{0}", markers(codes.size())));
			statement.setString(1, TPA_FEE_VALIDATOR_LOOKUP);
			for (int i = 0; i < codes.size(); i++) {
				statement.setString(2 + i, codes.get(i));
			}
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				validators.add(StringUtils.trim(result.getString("LOOKUP_DESC")));
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.retrieveContractValidators failed for "
					+ feeCodes);
		} finally {
			close(statement, conn);
		}
		return validators;
	}

	/**
	 * Returns the contract's withdrawal processing fees in force on the given date, one per
	 * withdrawal reason: type code "WD", fee code the reason code.
	 */
	public static List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(int contractId, Date asOfDate)
			throws SystemException {
		List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_INDIVIDUAL_WITHDRAWAL_FEES);
			java.sql.Date date = new java.sql.Date(asOfDate.getTime());
			statement.setInt(1, contractId);
			statement.setDate(2, date);
			statement.setDate(3, date);
			statement.setString(4, WITHDRAWAL_TRANSACTION_TYPE);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				ContractCustomizedFeeVO fee = new ContractCustomizedFeeVO();
				fee.setContractId(contractId);
				fee.setTypeCode(StringUtils.trim(result.getString("TYPE_CODE")));
				fee.setFeeCode(StringUtils.trim(result.getString("REASON_CODE")));
				fee.setFeeDescription(result.getString("LONG_DESC"));
				fee.setFeeAmount(result.getBigDecimal("FEE_AMOUNT"));
				fee.setFeeCategoryCode(ContractCustomizedFeeVO.FeeCategoryCode.NON_TPA.getCode());
				fees.add(fee);
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getIndividualJhWithdrawalFees failed for contract "
					+ contractId);
		} finally {
			close(statement, conn);
		}
		return fees;
	}

	/**
	 * Returns the product feature codes the contract has elected and that are still in force after
	 * the given date; the withdrawal types elected are among them (e.g. "HSW", "PRW").
	 */
	public static List<String> getElectedWithdrawals(int contractId, Date asOfDate) throws SystemException {
		List<String> features = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_ELECTED_FEATURES);
			statement.setInt(1, contractId);
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				features.add(StringUtils.trim(result.getString("PRODUCT_FEATURE_TYPE_CODE")));
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getElectedWithdrawals failed for contract "
					+ contractId);
		} finally {
			close(statement, conn);
		}
		return features;
	}

	/**
	 * Returns the contract's monthly loan record keeping charge in force on the current business
	 * date; zero when there is none.
	 */
	public static BigDecimal getMonthlyLoanFee(int contractId) throws SystemException {
		BigDecimal fee = BigDecimal.ZERO;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			statement = conn.prepareStatement(SELECT_MONTHLY_LOAN_FEE);
			statement.setInt(1, contractId);
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				fee = getBigDecimalOrZero(result, "FEE_AMOUNT");
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getMonthlyLoanFee failed for contract "
					+ contractId);
		} finally {
			close(statement, conn);
		}
		return fee;
	}

	/**
	 * Returns who last changed the schedule of the given type and when: the firm's standard
	 * schedule, the contract's customized TPA fees (also what a TPA user changes on the 404a5
	 * notice), or any of the contract's 404a5 notice fees including its PBA fees.
	 * 
	 * @return the last change, or null when the schedule was never saved
	 * @throws SystemException
	 *             also when a needed id is not a number
	 */
	public static FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String contractId, String tpaFirmId,
			Constants.FeeScheduleType feeScheduleType) throws SystemException {
		FeeScheduleUpdateDetails details = null;
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			switch (feeScheduleType) {
			case StandardFeeSchedule:
				statement = conn.prepareStatement(SELECT_LAST_STANDARD_UPDATE);
				statement.setInt(1, toId(tpaFirmId, "TPA firm id"));
				break;
			case Notice404a5Info:
				statement = conn.prepareStatement(SELECT_LAST_NOTICE_UPDATE);
				statement.setInt(1, toId(contractId, "contract id"));
				statement.setInt(2, toId(contractId, "contract id"));
				break;
			default:
				statement = conn.prepareStatement(SELECT_LAST_CONTRACT_UPDATE.replace("{0}",
						TPA_CATEGORIES_CLAUSE.replace("T1.", "H.")));
				statement.setInt(1, toId(contractId, "contract id"));
				break;
			}
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				details = new FeeScheduleUpdateDetails(tpaFirmId, contractId,
						result.getString("CREATED_USER_PROFILE_ID"), userName(result), result.getTimestamp("CREATED_TS"));
				details.setComponent(feeScheduleType);
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO.getFeeScheuleUpdateDetails failed for contract "
					+ contractId + ", TPA firm " + tpaFirmId + ", " + feeScheduleType);
		} finally {
			close(statement, conn);
		}
		return details;
	}

	/**
	 * Gathers the change history of a schedule: the users who changed it, the fees they changed by
	 * category, and the TPA firms with the periods in which each changed the contract's schedule.
	 * For the standard schedule the history is the firm's; otherwise it is the contract's, and for
	 * the 404a5 notice the PBA fee types are added.
	 */
	public static FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int contractId, int tpaFirmId,
			Constants.FeeScheduleType feeScheduleType) throws SystemException {
		FeeScheduleHistoryDetails details = new FeeScheduleHistoryDetails();
		details.setContractId(contractId);
		Map<Integer, String> users = new LinkedHashMap<Integer, String>();
		Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> feeTypes =
				new LinkedHashMap<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>>();
		for (ContractCustomizedFeeVO.FeeCategoryCode category : ContractCustomizedFeeVO.FeeCategoryCode.values()) {
			feeTypes.put(category, new LinkedHashSet<DeCodeVO>());
		}
		List<FeeScheduleHistoryDetails.TpaFirm> firms = new ArrayList<FeeScheduleHistoryDetails.TpaFirm>();
		boolean standard = feeScheduleType == Constants.FeeScheduleType.StandardFeeSchedule;

		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME, DATA_SOURCE);
			if (standard) {
				statement = conn.prepareStatement(SELECT_STANDARD_HISTORY);
				statement.setInt(1, tpaFirmId);
			} else {
				String clause = feeScheduleType == Constants.FeeScheduleType.Notice404a5Info ? ""
						: TPA_CATEGORIES_CLAUSE.replace("T1.", "H.");
				statement = conn.prepareStatement(SELECT_CONTRACT_HISTORY.replace("{0}", clause));
				statement.setInt(1, contractId);
			}
			ResultSet result = statement.executeQuery();
			Map<ContractCustomizedFeeVO.FeeCategoryCode, Set<String>> seen =
					new HashMap<ContractCustomizedFeeVO.FeeCategoryCode, Set<String>>();
			while (result.next()) {
				Integer userId = getInteger(result, "CREATED_USER_PROFILE_ID");
				if (userId != null && !users.containsKey(userId)) {
					users.put(userId, userName(result));
				}
				ContractCustomizedFeeVO.FeeCategoryCode category =
						toCategory(StringUtils.trim(result.getString("FEE_CATEGORY_CODE")));
				String feeCode = StringUtils.trim(result.getString("FEE_CODE"));
				if (category == null) {
					continue;
				}
				if (!seen.containsKey(category)) {
					seen.put(category, new HashSet<String>());
				}
				// One entry per fee code, with the description it was first changed under.
				if (seen.get(category).add(feeCode)) {
					feeTypes.get(category).add(new DeCodeVO(feeCode, result.getString("FEE_DESC")));
				}
			}
			close(statement, null);
			statement = null;

			if (feeScheduleType == Constants.FeeScheduleType.Notice404a5Info) {
				PBAFeeDAO.getNoticeInfoPBAFeeTypes(conn, contractId, feeTypes);
			}

			if (standard) {
				FeeScheduleHistoryDetails.TpaFirm firm = new FeeScheduleHistoryDetails.TpaFirm();
				firm.setTpaFirmId(tpaFirmId);
				setStandardScheduleEntries(conn, firm);
				firm.setTpaFirmPeriodHistory(new ArrayList<FeeScheduleHistoryDetails.TpaFirmDetailsPeriod>());
				firms.add(firm);
			} else {
				statement = conn.prepareStatement(SELECT_CONTRACT_FIRM_PERIODS);
				statement.setInt(1, contractId);
				result = statement.executeQuery();
				while (result.next()) {
					FeeScheduleHistoryDetails.TpaFirm firm = new FeeScheduleHistoryDetails.TpaFirm();
					firm.setTpaFirmId(result.getInt("THIRD_PARTY_ADMIN_ID"));
					FeeScheduleHistoryDetails.TpaFirmDetailsPeriod period = new FeeScheduleHistoryDetails.TpaFirmDetailsPeriod();
					period.setFirmStartDate(result.getTimestamp("FIRST_TS"));
					period.setFirmEndDate(result.getTimestamp("LAST_TS"));
					period.setContractScheduleFirmStartDateEntry(result.getTimestamp("FIRST_TS"));
					period.setContractScheduleFirmEndDateEntry(result.getTimestamp("LAST_TS"));
					List<FeeScheduleHistoryDetails.TpaFirmDetailsPeriod> periods =
							new ArrayList<FeeScheduleHistoryDetails.TpaFirmDetailsPeriod>();
					periods.add(period);
					firm.setTpaFirmPeriodHistory(periods);
					firms.add(firm);
				}
				for (FeeScheduleHistoryDetails.TpaFirm firm : firms) {
					setStandardScheduleEntries(conn, firm);
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"TPAFeeScheduleDAO.getFeeScheduleChangeHistoryDetails failed for contract " + contractId
							+ ", TPA firm " + tpaFirmId + ", " + feeScheduleType);
		} finally {
			close(statement, conn);
		}
		details.setUpdatedUserDetails(users);
		details.setUpdatedFeeTypes(feeTypes);
		details.setFirmDetails(firms);
		return details;
	}

	/**
	 * Sets when the firm's standard schedule was first and last saved; both stay null when never.
	 */
	private static void setStandardScheduleEntries(Connection conn, FeeScheduleHistoryDetails.TpaFirm firm)
			throws SQLException {
		PreparedStatement statement = conn.prepareStatement(SELECT_STANDARD_SCHEDULE_ENTRIES);
		try {
			statement.setInt(1, firm.getTpaFirmId());
			ResultSet result = statement.executeQuery();
			if (result.next()) {
				firm.setStandardScheduleFirmStartDateEntry(result.getTimestamp("FIRST_TS"));
				firm.setStandardScheduleFirmEndDateEntry(result.getTimestamp("LAST_TS"));
			}
		} finally {
			close(statement, null);
		}
	}

	private static ContractCustomizedFeeVO.FeeCategoryCode toCategory(String code) {
		for (ContractCustomizedFeeVO.FeeCategoryCode category : ContractCustomizedFeeVO.FeeCategoryCode.values()) {
			if (category.getCode().equals(code)) {
				return category;
			}
		}
		return null;
	}

	/**
	 * "First Last" of the joined USER_PROFILE row; empty when the user is not found.
	 */
	private static String userName(ResultSet result) throws SQLException {
		return StringUtils.trimToEmpty(StringUtils.trimToEmpty(result.getString("FIRST_NAME")) + " "
				+ StringUtils.trimToEmpty(result.getString("LAST_NAME")));
	}

	private static Timestamp getCurrentTime(Connection conn) throws SQLException {
		PreparedStatement statement = conn.prepareStatement(GET_CURRENT_TIME);
		try {
			ResultSet result = statement.executeQuery();
			return result.next() ? result.getTimestamp(1) : new Timestamp(System.currentTimeMillis());
		} finally {
			close(statement, null);
		}
	}

	/**
	 * "?, ?, ?" with the given number of markers.
	 */
	private static String markers(int count) {
		StringBuilder markers = new StringBuilder();
		for (int i = 0; i < count; i++) {
			markers.append(i == 0 ? "?" : ", ?");
		}
		return markers.toString();
	}

	private static long toProfileId(String userId) throws SystemException {
		try {
			return Long.parseLong(StringUtils.trim(userId));
		} catch (NumberFormatException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO: user profile id [" + userId + "] is not a number");
		}
	}

	private static int toId(String id, String name) throws SystemException {
		try {
			return Integer.parseInt(StringUtils.trim(id));
		} catch (NumberFormatException exception) {
			throw new SystemException(exception, "TPAFeeScheduleDAO: " + name + " [" + id + "] is not a number");
		}
	}
}
