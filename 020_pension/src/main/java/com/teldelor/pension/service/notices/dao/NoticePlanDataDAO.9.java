package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.pif.util.PIFConstants;
import com.teldelor.pension.service.pif.util.PIFPlanMoneyTypeListUtil;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

public class NoticePlanDataDAO extends ReportServiceBaseDAO{

	private static final String className = NoticePlanDataDAO.class.getName();
	private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);


	private static void insertVestingDataTransactionHistory(
			NoticePlanDataVO noticePlanDataVO, Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.insertVestingDataTransactionHistory > Entry")
					.toString());
		}

		Connection connection = null;
		PreparedStatement statement = null;
		// When the history list is null or empty, nothing is done: no sequence is read, no
		// connection is opened, and the exit log is skipped.
		if (null != noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList()
				&& noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList().size() > 0) {
			try {
				// The query already returns MAX(SEQUENCE_NO)+1 and getNextSequence adds 1 again.
				// For example, a stored maximum of 7 gives 9 here.
				int sequenceNo = getNextSequence(contractId);
				// The parent VO keeps the first number of this batch, taken before the loop
				// advances the counter.
				noticePlanDataVO.setSequenceId(sequenceNo);

				String feildName = "";

				connection = getReadUncommittedConnection(
						NoticePlanDataDAO.class.getName(), "jdbc/customerService");
				statement = connection
						.prepareStatement("INSERT INTO "
								+ " PSW100.NOTICE_DISTRIB_DATA_HISTORY "
								+ "(CONTRACT_ID, FIELD_NAME, SEQUENCE_NO, FIELD_VALUE, ENTRY_TYPE, CREATED_TS, UPDATED_TS , UPDATED_PROFILE_ID) "
								+ " VALUES (?,?,?,?,?,current timestamp,current timestamp,?)");

				for (NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO : noticePlanDataVO.getNoticePlanVestingMTExcludeVOHistoryList()) {
					// Only entries with an action type are written; the rest are left out of the
					// batch and keep their old sequence id.
					if (noticePlanVestingMTExcludeVO.getActionType() != null) {
							statement.setInt(1,noticePlanVestingMTExcludeVO.getContractId());
							// The field name is the notice type code, an underscore and the money
							// type id, so neither may be null.
							feildName = noticePlanVestingMTExcludeVO
									.getNoticeTypeCode().concat("_")
									.concat(noticePlanVestingMTExcludeVO.getMoneyTypeId());
							statement.setString(2, feildName);

							// The counter is advanced once here and once on the next line, so the
							// rows written take every second number. A start of 9 gives 9, 11, 13.
							noticePlanVestingMTExcludeVO
									.setSequenceId(sequenceNo++);
							sequenceNo++;
							statement.setInt(3,noticePlanVestingMTExcludeVO.getSequenceId());
							statement.setString(4,noticePlanVestingMTExcludeVO.getExcludeIndValue());
							statement.setString(5,noticePlanVestingMTExcludeVO.getActionType());
							statement.setInt(6,noticePlanVestingMTExcludeVO.getUpdatedByProfileId());
							statement.addBatch();
						}
				}
				// All queued rows are sent as one batch. If every entry was skipped, the batch is
				// empty.
				statement.executeBatch();
			} catch (SQLException e) {
				logger.error(
						" NoticePlanDataDAO.insertVestingDataTransactionHistory method Failed",
						e);
				throw new SystemException(
						e,
						"Method: insertVestingDataTransactionHistory failed to execute ");
			}finally {
				close(statement, connection);
			}
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuffer(
						"NoticePlanDAO.insertVestingDataTransactionHistory > Exit")
						.toString());
			}
		}
	}

	private static int getNextSequence(Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getNextSequence > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		int nextSequence = 0;
		try {
			conn = getReadUncommittedConnection(
					NoticePlanDataDAO.class.getName(), "jdbc/customerService");
			statement = conn.prepareStatement("SELECT MAX(SEQUENCE_NO)+1 FROM PSW100.NOTICE_DISTRIB_DATA_HISTORY WHERE CONTRACT_ID = ?");
			statement.setInt(1, contractId);
			result = statement.executeQuery();
			if (result != null && result.next()) {
				// The aggregate always returns one row. With no history for the contract, MAX is
				// null, getInt gives 0, and the result is 1.
				nextSequence = result.getInt(1) + 1;
			} else {
				nextSequence = 1;
			}
		} catch (SQLException e) {
			logger.error(" NoticePlanDataDAO.getNextSequence method Failed", e);
			throw new SystemException(
					"NoticePlanDataDAO.getNextSequence Problem occurred during " + "SELECT_NEXT_SEQUENCE sql query");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getNextSequence > Exit").toString());
		}
		return nextSequence;
	}

	public static HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getLastUpdatedDetails > Entry").toString());
		}
		Connection conn = null;
		Statement statement = null;
		ResultSet resultSet = null;
		HashMap<String, LastUpdatedInfoObject> lastUpdatedDetailsMap = new HashMap<String, LastUpdatedInfoObject>();
		LastUpdatedInfoObject lastUpdatedInfoObject = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.createStatement();
			// For each contract, this keeps the history rows stamped with that contract's latest
			// UPDATED_TS. Several rows can share that timestamp.
			resultSet = statement.executeQuery(" SELECT contract_id, updated_ts, updated_profile_id "
					+ " FROM PSW100.notice_distrib_data_history a "
					+ " WHERE exists ( select 1 from "
					+ "(select contract_id, max(updated_ts) updated_ts "
					+ " FROM PSW100.notice_distrib_data_history " + " GROUP BY contract_id) b "
					+ " WHERE a.contract_id=b.contract_id "
					+ " AND a.updated_ts=b.updated_ts) " + " WITH ur");
			while (resultSet.next()) {
				lastUpdatedInfoObject = new LastUpdatedInfoObject();
				lastUpdatedInfoObject.setLastUpdatedTimestamp(resultSet.getTimestamp("UPDATED_TS"));
				lastUpdatedInfoObject.setLastUpdatedBy(resultSet.getString("UPDATED_PROFILE_ID"));
				// The key is the contract id as a decimal string. When rows tie on the latest
				// timestamp, the one read last overwrites the others.
				lastUpdatedDetailsMap.put(String.valueOf(resultSet.getInt("CONTRACT_ID")), lastUpdatedInfoObject);
			}
		} catch (SQLException e) {
			throw new SystemException(
					"TPAPlanDataContractSearchDAO.getLastUpdatedDetails Problem occurred during "
							+ "SQL_SELECT_LAST_UPDATED_DETAILS sql query");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("NoticePlanDAO.getLastUpdatedDetails > Exit");
		}
		return lastUpdatedDetailsMap;
	}

	/**
	 * Returns the contract's selected funds with a positive default percentage, an end date of
	 * 9999-12-31 and a status that is neither closed nor stopped. They come in fund sort order.
	 */
	public static Collection getContractDefaultInvestments(int contractNumber) throws SystemException {
		// get default investments list
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.getContractDefaultInvestmentsSQL> Entry with contract number [").append(contractNumber).append("].").toString());
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = new ArrayList<DefaultInvestmentFundVO>();

		try {

			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection.prepareStatement("select c.fund_investmentid, fd.fundname,c.default_investment_pct, "
					+ " fd.assetcls,  f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd, c.start_date,c.end_date "
					+ " from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f"
					+ " where c.contractnumber=? "
					+ " and c.fund_investmentid=fd.investmentid "
					+ " and c.default_investment_pct > 0 "
					+ " and fd.fund_cd = f.fund_cd "
					+ " AND c.selectedflag='Y'  "
					+ " AND  c.end_date = '9999-12-31'"
					+ " and not (fd.fund_status_cd = 'CLOS' or fd.stop_date <= current date) "
					+ " order by fd.sortnumber ");
			preparedStatement.setInt(1, contractNumber);
			resultSet = preparedStatement.executeQuery();
			if (logger.isDebugEnabled()) {
				logger.debug("Running SQLs : CONTRACT_DETAILS_SQL");
			}
			DefaultInvestmentFundVO fund;
			Collection<String> fundSuites = new ArrayList<String>();

			if (resultSet != null) {
				// The family display names are read once, before the rows are walked.
				Map<String, String> familyNames = EnvironmentServiceHelper.getInstance().getLifecycleFamilyNames();
				while (resultSet.next()) {
					fund = new DefaultInvestmentFundVO();

					fund.setFundId(resultSet.getString("fund_investmentid"));
					fund.setFundName(resultSet.getString("fundname").trim());
					fund.setPercentage(resultSet.getInt("default_investment_pct"));
					fund.setLifeCycleFund("Y".equals(resultSet.getString("lifecycle_fund_ind")));
					fund.setFundLongName(resultSet.getString("fund_long_name"));
					fund.setFamilyFundCd(resultSet.getString("fund_family_cd"));
					fund.setAssetClass(resultSet.getString("assetcls"));

					// Non-lifecycle funds are all kept. Lifecycle funds are reduced to one entry
					// per fund family: the first in sort order, carrying only that fund's own
					// percentage.
					if (!fund.isLifeCycleFund()) {
						defaultInvestmentFunds.add(fund);
					} else {
						if (!fundSuites.contains(fund.getFamilyFundCd())) {
							fundSuites.add(fund.getFamilyFundCd());
							// The display name is null when the family code has no entry in the
							// lookup.
							fund.setFundFamilyDisplayName(familyNames.get(fund.getFamilyFundCd()));
							defaultInvestmentFunds.add(fund);
						}
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "ClassName:" + className + " MethodName:getContractDefaultInvestmentsSQL"
					+ "Problem occurred during " + "GET_DEFAULT_INVESTMENTS_LIST_SQL" + " SQLs call. Input parameter is contractNumber:"
					+ contractNumber);
		} finally {
			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractDefaultInvestments(int contractNumber)");
		}
		return defaultInvestmentFunds;
	}

	private static boolean isStringNullOrEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns "Y" when any money type in the rollover group is selected, otherwise "N".
	 */
	private static String doesPlanAllowRollOverContributions(Integer contractId) throws SystemException {
		Map<String, List<PIFMoneyType>> pifPlanMoneyTypeMap = PIFPlanMoneyTypeListUtil.createPlanMoneyTypeMap(contractId);
		String doesPlanAllowRollOverContributions = "N";
		List<PIFMoneyType> permittedRolloverMT = pifPlanMoneyTypeMap.get(PIFConstants.MoneyGroup.ROLLOVER.getGroup());
		for (PIFMoneyType pifMoneyType : permittedRolloverMT) {
			// A null indicator counts as not selected, and the null check keeps the Boolean from
			// being unboxed while null.
			if (pifMoneyType.getSelectedIndicator() != null && pifMoneyType.getSelectedIndicator() == true) {
				doesPlanAllowRollOverContributions = "Y";
				break;
			}
		}
		return doesPlanAllowRollOverContributions;
	}

	public static HashMap<String, String> getPlanDataDetailsForCSF(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getPlanDataDetailsForCSF > Entry").toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		HashMap<String, String> planDataMap = new HashMap<String, String>();
		try {
			connection = getConnectionCSDB();
			// Outer joins keep a row for a contract that has no data in one or more notice tables.
			// Those columns come back null and are stored as empty strings.
			statement = connection.prepareStatement("SELECT cc.contract_id, cd.data_complete_ind as CD_DC_IND, sh.data_complete_ind as SH_DC_IND, sh.PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND as SH_ADDITIONAL_EMP_CONTRIB_IND, "
					+
					"ii.DIO_IS_QDIA, ii.QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS as TRANSFER_OUT_DAYS, ii.data_complete_ind as II_DC_IND, ac.data_complete_ind as AC_DC_IND, ac.AUTO_ENROLL_TYPE, ac.EACA_EMPLOYER_CONTRIB_IND, "
					+
					"ac.QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND " +
					"FROM PSW100.contract_cs cc "
					+ "left outer join PSW100.NOTICE_DISTRIB_TRANS_DATA cd on cc.contract_id = cd.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA sh on cc.contract_id = sh.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_INVEST_DATA ii on cc.contract_id = ii.contract_id "
					+ "left outer join PSW100.NOTICE_DISTRIB_AUTO_ENROLL_DATA ac on cc.contract_id = ac.contract_id "
					+ "where cc.contract_id =? ");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				// A contract missing from contract_cs gives an empty map. If several joined rows
				// come back, the values from the last row win.
				while (resultSet.next()) {
					planDataMap.put("contributionAndDistributionInd", null != (resultSet.getString("CD_DC_IND")) ? resultSet.getString("CD_DC_IND").trim() : "");
					planDataMap.put("safeHarborInd", null != (resultSet.getString("SH_DC_IND")) ? resultSet.getString("SH_DC_IND").trim() : "");
					planDataMap.put("shAddEmpContributionInd",
							null != (resultSet.getString("SH_ADDITIONAL_EMP_CONTRIB_IND")) ? resultSet.getString("SH_ADDITIONAL_EMP_CONTRIB_IND").trim() : "");
					planDataMap.put("investmentInformationInd", null != (resultSet.getString("II_DC_IND")) ? resultSet.getString("II_DC_IND").trim() : "");
					planDataMap.put("automaticContributionInd", null != (resultSet.getString("AC_DC_IND")) ? resultSet.getString("AC_DC_IND").trim() : "");
					planDataMap.put("autoProvisionType", null != (resultSet.getString("AUTO_ENROLL_TYPE")) ? resultSet.getString("AUTO_ENROLL_TYPE").trim() : "");
					planDataMap.put("eacaEmpContributionInd",
							null != (resultSet.getString("EACA_EMPLOYER_CONTRIB_IND")) ? resultSet.getString("EACA_EMPLOYER_CONTRIB_IND").trim() : "");
					planDataMap.put("qacaAddEmpContributionInd",
							null != (resultSet.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND")) ? resultSet.getString("QACA_ADDITIONAL_EMPLOYER_CONTRIB_IND").trim() : "");
					planDataMap.put("dio", null != (resultSet.getString("DIO_IS_QDIA")) ? resultSet.getString("DIO_IS_QDIA").trim() : "");
					// The transfer-out days value is read as a string, so the map holds text for
					// every key.
					planDataMap.put("transferOutDays", null != (resultSet.getString("TRANSFER_OUT_DAYS")) ? resultSet.getString("TRANSFER_OUT_DAYS").trim() : "");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer(
					"getPlanDataDetailsForCSF failed for contract [")
					.append(contractId).append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"NoticePlanDAO.getPlanDataDetailsForCSF > Exit").toString());
		}
		return planDataMap;
	}

	/**
	 * Returns "Yes" for a stored Y and "No(Deselected)" for a stored N. It returns "No" when there
	 * is no NG feature row or the value is anything else.
	 */
	public static String serviceSelectedForContract(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> serviceSelectedForContract");
		}
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		String serviceSelected = "No";
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("select  service_feature_value from EZK100.contract_service_feature where contract_id = ? and service_feature_code='NG' ");
			preparedStatement.setInt(1, contractNumber);
			ResultSet resultSet = preparedStatement.executeQuery();
			// If several rows exist, the last Y or N read decides the result.
			while (resultSet.next()) {
				String serviceFeatureValue = resultSet.getString("service_feature_value").trim();
                if ("Y".equals(serviceFeatureValue)) {
                		serviceSelected = "Yes";
				}
                if ("N".equals(serviceFeatureValue)) {
                	serviceSelected = "No(Deselected)";
                }

            }
		} catch (SQLException e) {
			throw new SystemException(e, className, "serviceSelectedForContract",
					"Problem occurred during " + "SQL_SELECT_CONTRACT_SERVICE_SELECTED" + " call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- serviceSelectedForContract");
		}
		return serviceSelected;
	}

	/**
	 * Builds a map from each lookup type name to its own map of code to description.
	 */
	public static Map<String, Map<String, String>> getLookupCodes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getLookupCodes");
		}
		Map<String, Map<String, String>> lookupCodes = new HashMap<String, Map<String, String>>();
		Connection conn = null;
		PreparedStatement statement1 = null;
		PreparedStatement statement2 = null;
		ResultSet resultSet1 = null;
		ResultSet resultSet2 = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement1 = conn.prepareStatement("select distinct LOOKUP_TYPE_NAME from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP ");
			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + "select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
			}
			resultSet1 = statement1.executeQuery();
			while (resultSet1.next()) {
				Map<String, String> codeMap = new HashMap<String, String>();
				// Type names and codes are trimmed before use as keys; descriptions are stored as
				// read.
				String lookupType = resultSet1.getString(1).trim();
				// The second query is run once for each distinct type on the same connection.
				statement2 = conn.prepareStatement("select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
				statement2.setString(1, lookupType);
				if (logger.isDebugEnabled()) {
					logger.debug("Performing query: " + "select LOOKUP_CODE, LOOKUP_DESC from EZK100.NOTICE_DISTRIB_STATUS_CODE_LOOKUP where LOOKUP_TYPE_NAME = ? ");
				}
				resultSet2 = statement2.executeQuery();
				while (resultSet2.next()) {
					String code = resultSet2.getString(1).trim();
					String desc = resultSet2.getString(2);
					codeMap.put(code, desc);
				}
				// A type whose inner query returns no rows still gets an empty code map.
				lookupCodes.put(lookupType, codeMap);
			}
		} catch (SQLException e) {
			throw new SystemException(e, NoticePlanDataDAO.class.getName(), "getLookupCodes",
					"Failed during " + "LOOKUP_CODES_SQL stored proc call.");
		} finally {
			close(statement1, conn);
			close(statement2, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getLookupCodes");
		}
		return lookupCodes;
	}

}
