package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notices.valueobject.ContributionsAndDistributionsVO;
import com.teldelor.pension.service.notices.valueobject.InvestmentInformationVO;
import com.teldelor.pension.service.notices.valueobject.SafeHarborVO;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for notice plan data; each method opens its own CSDB connection, reads the rows for
 * one contract and closes the statement and connection before returning.
 */
public class NoticePlanDataDAO extends ReportServiceBaseDAO {

	private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);





	/**
	 * Returns an empty election object, never null, when the contract has no row. A null
	 * contractNumber fails on unboxing in setInt with a NullPointerException, not a
	 * SystemException.
	 */
	public static PlanEmployeeDeferralElection loadPlanEmployeeDeferralElectionData(Integer contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadPlanContributionData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		PlanEmployeeDeferralElection devl = new PlanEmployeeDeferralElection();
		try {
			conn = NoticePlanDataDAO.getConnectionCSDB();
			// The LEFT JOIN keeps a row for a contract whose plan has no election row; every
			// election column is then null, so the codes stay null and the month list comes back
			// empty.
			ps = conn.prepareStatement(
					new StringBuffer().append("SELECT pede.deferral_election_code").append(", pede.selected_day_code")
							.append(", pede.selected_jan_ind").append(", pede.selected_feb_ind")
							.append(", pede.selected_mar_ind").append(", pede.selected_apr_ind")
							.append(", pede.selected_may_ind").append(", pede.selected_jun_ind")
							.append(", pede.selected_jul_ind").append(", pede.selected_aug_ind")
							.append(", pede.selected_sep_ind").append(", pede.selected_oct_ind")
							.append(", pede.selected_nov_ind").append(", pede.selected_dec_ind")
							.append(" FROM PSW100.contract_cs cc").append(" LEFT JOIN PSW100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id")
							.append(" WHERE cc.contract_id = ? for read only ").toString());
			ps.setInt(1, contractNumber);
			ps.execute();
			rs = ps.getResultSet();
			if (rs != null) {
				// When the plan has several election rows, each pass overwrites the previous one,
				// so the last row read wins.
				while (rs.next()) {
					devl.setEmployeeDeferralElectionCode(StringUtils.trim(rs.getString("deferral_election_code")));
					devl.setEmployeeDeferralElectionSelectedDay(StringUtils.trim(rs.getString("selected_day_code")));
					// used to display selected month
					List<String> selectedMonth = new ArrayList<String>();

					// Only an exact "Y" selects a month; null or any other value leaves it out.
					// Indexes 0 to 11 follow January to December, so the list keeps calendar
					// order, e.g. Y for Mar and Nov gives [MONTH_ARRAY[2], MONTH_ARRAY[10]].
					if (StringUtils.equals(rs.getString("selected_jan_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[0]);
					}
					if (StringUtils.equals(rs.getString("selected_feb_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[1]);
					}
					if (StringUtils.equals(rs.getString("selected_mar_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[2]);
					}
					if (StringUtils.equals(rs.getString("selected_apr_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[3]);
					}
					if (StringUtils.equals(rs.getString("selected_may_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[4]);
					}
					if (StringUtils.equals(rs.getString("selected_jun_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[5]);
					}
					if (StringUtils.equals(rs.getString("selected_jul_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[6]);
					}
					if (StringUtils.equals(rs.getString("selected_aug_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[7]);
					}
					if (StringUtils.equals(rs.getString("selected_sep_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[8]);
					}
					if (StringUtils.equals(rs.getString("selected_oct_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[9]);
					}
					if (StringUtils.equals(rs.getString("selected_nov_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[10]);
					}
					if (StringUtils.equals(rs.getString("selected_dec_ind"), "Y")) {
						selectedMonth.add(PlanEmployeeDeferralElection.MONTH_ARRAY[11]);
					}
					devl.setEmployeeDeferralElectionSelectedMonths(selectedMonth);
				}
			}
		} catch (SQLException e) {
			// The contract number goes into the message so the failing contract can be found from
			// the log.
			throw new SystemException(e, new StringBuffer("loadPlanContributionData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			// Runs on both success and failure, so the connection is returned even when the query
			// throws.
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.loadPlanContributionData > Exit").toString());
		}
		return devl;
	}

	/**
	 * Reads the safe harbor notice row for one contract; with no row the fields keep their
	 * defaults.
	 */
	private static SafeHarborVO readSafeHarborData(Integer contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readSafeHarborTable > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		SafeHarborVO vo = new SafeHarborVO();
		// Becomes true only when at least one row matched the contract.
		boolean isIniLoad = Boolean.FALSE;

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(
					new StringBuffer("SELECT DATA_COMPLETE_IND, MATCH_CONTRIB_MATCH_PCT1, ")
							.append("MATCH_CONTRIB_CONTRIB_PCT1, MATCH_CONTRIB_MATCH_PCT2, MATCH_CONTRIB_CONTRIB_PCT2, ")
							.append("MATCH_CONTRIB_TO_ANOTHER_PLAN_IND, MATCH_CONTRIB_OTHER_PLAN_NAME, ")
							.append("SAFE_HARBOR_APPLY_TO_ROTH_IND, SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND, ")
							.append("NON_ELECTIVE_CONTRIB_OPTION, NON_ELECTIVE_CONTRIB_PCT, ")
							.append("NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION, NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND, ")
							.append(" NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME, ")
							.append("PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND, ")
							.append("ADDITIONAL_EMPLR_CONTRIB_SPD_DESC, SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE, ")
							.append("MATCH_CONTRIB_APPLIES_TO_OPTION,")
							.append(" UPDATED_TS, NON_ELECTIVE_CONTRIB_APPLICABLE_IND, NON_ELECTIVE_CONTRIB_APPLICABLE_DATE,")
							.append(" NON_ELECTIVE_CONTRIB_APPLICABLE_PCT,")
							.append(" SH_ACA_IND,")
							.append("SH_ACA_PCT,")
							.append("SH_ACA_CUSTOM,")
							.append("SH_ACA_AUTO_CONTRIB_WTHDR_IND,")
							.append("SH_ACA_CONTRIB_DAYS,")
							.append("SH_ACA_DATE,")
							.append("SH_ACA_ANNUAL_INCREASE_TYPE")
							.append(" FROM PSW100.NOTICE_DISTRIB_SAFE_HARBOR_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			if (rs != null) {
				while (rs.next()) {

					isIniLoad = Boolean.TRUE;
					vo.setDataCompleteInd(rs.getString("DATA_COMPLETE_IND"));

					vo.setPlanHasSafeHarborMatchOrNonElective(rs.getString("SAFE_HARBOR_MATCH_OR_NON_ELECTIVE_CODE"));
					// getBigDecimal and getTimestamp return null for SQL NULL, so unset
					// percentages and dates reach the value object as null.
					vo.setMatchContributionMatchPct1(rs.getBigDecimal("MATCH_CONTRIB_MATCH_PCT1"));
					vo.setMatchContributionContribPct1(rs.getBigDecimal("MATCH_CONTRIB_CONTRIB_PCT1"));
					vo.setMatchContributionMatchPct2(rs.getBigDecimal("MATCH_CONTRIB_MATCH_PCT2"));
					vo.setMatchContributionContribPct2(rs.getBigDecimal("MATCH_CONTRIB_CONTRIB_PCT2"));

					vo.setMatchAppliesToContrib(rs.getString("MATCH_CONTRIB_APPLIES_TO_OPTION"));

					vo.setMatchContributionToAnotherPlan(rs.getString("MATCH_CONTRIB_TO_ANOTHER_PLAN_IND"));
					vo.setMatchContributionOtherPlanName(rs.getString("MATCH_CONTRIB_OTHER_PLAN_NAME"));
					vo.setSafeHarborAppliesToRoth(rs.getString("SAFE_HARBOR_APPLY_TO_ROTH_IND"));

					vo.setsHAppliesToCatchUpContributions(rs.getString("SAFE_HARBOR_APPLY_TO_CATCH_UP_CONTRIB_IND"));
					vo.setNonElectiveContribOption(rs.getString("NON_ELECTIVE_CONTRIB_OPTION"));
					vo.setNonElectiveContributionPct(rs.getBigDecimal("NON_ELECTIVE_CONTRIB_PCT"));
					vo.setNonElectiveAppliesToContrib(rs.getString("NON_ELECTIVE_CONTRIB_APPLY_TO_OPTION"));
					vo.setNonElectiveContribOtherPlan(rs.getString("NON_ELECTIVE_CONTRIB_OTHER_PLAN_IND"));
					vo.setNonElectiveContribOtherPlanName(rs.getString("NON_ELECTIVE_CONTRIB_OTHER_PLAN_NAME"));
					vo.setPlanHasAdditionalEmpContribution(rs.getString("PLAN_HAS_ADDITIONAL_EMPLR_CONTRIB_IND"));
					vo.setAdditionalEmpContribSPDDescription(rs.getString("ADDITIONAL_EMPLR_CONTRIB_SPD_DESC"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));

					vo.setEnablePlanYearEndDateAndPercentageComp(rs.getString("NON_ELECTIVE_CONTRIB_APPLICABLE_IND"));
					vo.setContributionApplicableToPlanDate(rs.getTimestamp("NON_ELECTIVE_CONTRIB_APPLICABLE_DATE"));
					vo.setContributionApplicableToPlanPct(rs.getBigDecimal("NON_ELECTIVE_CONTRIB_APPLICABLE_PCT"));
					
					vo.setPlanHasSHACA(rs.getString("SH_ACA_IND"));
					vo.setShContributionFeature1Pct(rs.getBigDecimal("SH_ACA_PCT"));
					vo.setShContributionFeature2Date(rs.getTimestamp("SH_ACA_DATE"));
					vo.setShContributionFeature3SummaryText(rs.getString("SH_ACA_CUSTOM"));
					vo.setSHAutoContributionWD(rs.getString("SH_ACA_AUTO_CONTRIB_WTHDR_IND"));
					// getInt returns 0 for SQL NULL, so a missing day count cannot be told apart
					// from zero here.
					vo.setSHAutomaticContributionDays(rs.getInt("SH_ACA_CONTRIB_DAYS"));
					vo.setShACAAnnualIncreaseType(rs.getString("SH_ACA_ANNUAL_INCREASE_TYPE"));
				}

				// Set only when the driver returned a result set.
				vo.setInitialLoad(isIniLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					new StringBuffer("readSafeHarborTable failed for contract [").append(contractNumber).append("]")
							.toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readSafeHarborTable > Exit").toString());
		}
		return vo;

	}

	/**
	 * Reads the contributions and distributions notice row for one contract; later rows overwrite
	 * earlier ones.
	 */
	private static ContributionsAndDistributionsVO readContributionDistributionData(Integer contractNumber)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readContributionDistributionData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ContributionsAndDistributionsVO vo = new ContributionsAndDistributionsVO();

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(new StringBuffer(
					"SELECT DATA_COMPLETE_IND,PLAN_ALLOWS_ROTH_DEFER_IND, SPD_EMP_CONTRIB_REFERENCE, CONTRIB_RESTRICTION_ON_HARDSHIP, PLAN_ALLOWS_IN_SRVC_WTHDR_IND, UPDATED_TS FROM PSW100.NOTICE_DISTRIB_TRANS_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			boolean isIniticalLoad = Boolean.TRUE;

			if (rs != null) {

				while (rs.next()) {
					isIniticalLoad = Boolean.FALSE;
					// A null completion indicator becomes an empty string and any other value is
					// trimmed, so callers never see null or padding here.
					vo.setDataCompleteInd(null != rs.getString("DATA_COMPLETE_IND") ? rs.getString("DATA_COMPLETE_IND").trim() : "");
					vo.setPlanAllowRothDeferrals(rs.getString("PLAN_ALLOWS_ROTH_DEFER_IND"));

					vo.setSpdEmployeeContributionRef(rs.getString("SPD_EMP_CONTRIB_REFERENCE"));
					// A NULL restriction value is read as 0 by getInt.
					vo.setContirbutionRestirictionOnHardships(rs.getInt("CONTRIB_RESTRICTION_ON_HARDSHIP"));
					vo.setPlanAllowsInServiceWithdrawals(rs.getString("PLAN_ALLOWS_IN_SRVC_WTHDR_IND"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));

				}
				vo.setInitialLoad(isIniticalLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("readContributionDistributionData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readContributionDistributionData > Exit").toString());
		}
		return vo;

	}

	/**
	 * Reads the investment information notice row for one contract; with no row the fields keep
	 * their defaults and the flag stays false.
	 */
	private static InvestmentInformationVO readInvestmentInformationData(Integer contractNumber)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readInvestmentInformationData > Entry").toString());
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		InvestmentInformationVO vo = new InvestmentInformationVO();
		boolean isIniLoad = Boolean.FALSE;

		try {

			conn = NoticePlanDataDAO.getConnectionCSDB();

			ps = conn.prepareStatement(new StringBuffer(
					"SELECT DATA_COMPLETE_IND, DIO_IS_QDIA, QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS, UPDATED_TS FROM PSW100.NOTICE_DISTRIB_INVEST_DATA WHERE CONTRACT_ID = ? for read only ")
							.toString());

			ps.setInt(1, contractNumber);

			ps.execute();

			rs = ps.getResultSet();

			if (rs != null) {

				while (rs.next()) {
					isIniLoad = Boolean.TRUE;
					// Same rule as for contributions: null becomes an empty string, otherwise the
					// value is trimmed.
					vo.setDataCompleteInd(null != rs.getString("DATA_COMPLETE_IND") ? rs.getString("DATA_COMPLETE_IND").trim() : "");
					// The day count is read as a string, so it is passed on untrimmed and
					// unparsed.
					vo.setqDIAFeeRestrictionOnTransferOutDays(rs.getString("QDIA_FEE_RESTRICTION_ON_TRANSFER_OUT_DAYS"));
					vo.setdIOisQDIA(rs.getString("DIO_IS_QDIA"));
					vo.setLastUpdatedTimeStamp(rs.getTimestamp("UPDATED_TS"));
				}

				vo.setInitialLoad(isIniLoad);
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuffer("readInvestmentInformationData failed for contract [")
					.append(contractNumber).append("]").toString());
		} finally {
			close(ps, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.readInvestmentInformationData > Exit").toString());
		}
		return vo;

	}


}
