package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.vo.CallOutVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentAllocationBenchmarksVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read-only lookups for the plan review. Each method fills fields on the VO it is given and
 * returns that same object. When no row matches, the VO comes back unchanged.
 */
public class PlanReviewInvestmentDAO  extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class); 
	public final static String className = PlanReviewInvestmentDAO.class.getName(); 
	
	public static CallOutVO getCofidMenyName(int contractId,Date monthEndDate,CallOutVO calloutVO)
			throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// The CTE looks up the contract's proposal number, and menu history is joined on it. The
		// start date is inclusive and the end date exclusive.
		final String sql = "WITH proposalno      AS (SELECT proposal_no AS PROPOSAL_NUMBER          FROM   psw100.contract_cs          WHERE  contract_id = ?) "
				+ "SELECT CASE cofiduciary_menu_id          WHEN '321-ADV' THEN ( 'Advanced' )          WHEN '321-BAL' THEN ( 'Balanced' )          WHEN '321-CUS' THEN ( 'Custom' )          WHEN '321-DEF' THEN ( 'Defensive' )          WHEN '321-FEE' THEN ( 'Fee Sensitive' )          WHEN 'W338-ADV' THEN ( 'Advanced' )          WHEN 'W338-BAL' THEN ( 'Balanced' )          WHEN 'W338-DEF' THEN ( 'Defensive' )          WHEN 'W338-FEE' THEN ( 'Fee Sensitive' )        END \"COFIDUCIARY_MENU_NAME\" FROM   psw100.cofiduciary_feature_history,        proposalno P WHERE  proposal_no = P.proposal_number        AND product_feature_start_date <= ?        AND product_feature_end_date > ?";
		try {
			// Read-uncommitted connections can see data that other transactions have not yet
			// committed.
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService"); 
 
		    ps = conn.prepareStatement(sql);
			ps.setInt(1,contractId);
			ps.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));
			// The month-end date must lie within the feature's start and end dates
			ps.setDate(3,SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();			
			if(rs!= null){
				while (rs.next()) {
						// The CASE yields null for any menu id it does not list, and the blank
						// check drops those rows. The profile is set only when both indicators are
						// "N" and a selected-service object is present. If several rows match, the
						// last non-blank one wins.
						if(StringUtils.isNotBlank(rs.getString("COFIDUCIARY_MENU_NAME")) && "N".equals(calloutVO.getiPSMInd()) 
					               && calloutVO.getCofiduciaryServiceSelected()!= null && "N".equals(calloutVO.getDefinedBenefitInd())) {
							calloutVO.getCofiduciaryServiceSelected().setProfile(rs.getString("COFIDUCIARY_MENU_NAME"));
					}					 	
 
				}
				}
		}	 
		    catch (Exception e) {		
			logger.error("PlanReviewInvestmentDAO.getCofidMenyName method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getCofidMenyName with sql: " + sql);
		} finally {
			close(ps, conn);
		} 
		return calloutVO;
	}

	public static TotalAssetsVO getTotalAssetsAndOutstandingLoan(int contractId, Date monthEndDate,
			TotalAssetsVO totalassetsVO) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// COALESCE turns a missing total into 0.0 so the addition below never gets a null from
		// this column. The account-holder count is active plus inactive, for example 40 + 10 = 50.
		final String sql = "SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT,   OUTSTANDING_LOAN_BALANCE_AMT,   DEFINED_BENEFIT_CONTRACT_IND,  LOAN_RECORDKEEPING_IND,  ACTIVE_PARTICIPANT_CNT,   ( ACTIVE_PARTICIPANT_CNT     + INACTIVE_PARTICIPANT_CNT ) AS   TOTAL_ACCOUNT_HOLDERS FROM   ACR.CONTRACT_SUMMARY_MONTH_END WHERE  CONTRACT_ID = ?  AND MONTH_END_DATE = ?";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm"); 
		 
				ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Total assets are the cash account balance plus the month-end total, so
					// getCashAccountBalance must run first to leave a non-null balance. For
					// example, 1,000.00 cash plus 250,000.00 gives 251,000.00.
					totalassetsVO.setTotalAssetAmount(totalassetsVO.getCashAccountBalance().add(rs.getBigDecimal("TOTAL_ASSETS_AMT")));
					totalassetsVO.setDefinedBeniftContract(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"));
					totalassetsVO.setLoanInd(rs.getString("LOAN_RECORDKEEPING_IND"));
					// This amount has no COALESCE and can be null.
					totalassetsVO.setOutstandingLoanBalance(rs.getBigDecimal("OUTSTANDING_LOAN_BALANCE_AMT"));
					// getInt returns 0 for SQL NULL, so a missing count becomes 0 rather than
					// null.
					totalassetsVO.setNumberOfActiveParticipants(new BigDecimal(rs.getInt("ACTIVE_PARTICIPANT_CNT")));
					totalassetsVO.setNumberOfAccountHolders(new BigDecimal(rs.getInt("TOTAL_ACCOUNT_HOLDERS")));

				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return totalassetsVO;
	}

	public static TotalAssetsVO getCashAccountBalance(int contractId, Date monthEndDate, TotalAssetsVO totalassetsVO)
			throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		final String currentBalanceSql = "SELECT           BALANCE_AMT AS CASH_ACCOUNT_AMOUNT      FROM           PSW100.CLIENT_CASH_ACCT_CURR_BALANCE CCA,           PSW100.CONTRACT_CS C      WHERE           C.CONTRACT_ID = ?       AND C.CLIENT_ID = CCA.CLIENT_ID";
		final String monthEndBalanceSql = "SELECT           BALANCE_AMT AS CASH_ACCOUNT_AMOUNT      FROM           PSW100.CLIENT_CASH_AC_CONT_MO_END_BAL CCA,           PSW100.CONTRACT_CS C      WHERE           C.CONTRACT_ID = ?       AND CCA.CONTRACT_MONTH_END_DATE = ?       AND C.CLIENT_ID = CCA.CLIENT_ID ";
		Date run_date = null;
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
			ps = conn.prepareStatement("Select CYCLE_DATE from PSW100.RF_RUNDATE_CS  where BUSINESS_UNIT='CS' and CYCLE_ID='CURPRCDT'");
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// If several cycle rows exist, the last one read wins.
					run_date = rs.getDate("CYCLE_DATE");
				}
			}
			// Current balance when the month end is the current processing date, month-end balance otherwise
			if (run_date.compareTo(monthEndDate) == 0) {
				ps = conn.prepareStatement(currentBalanceSql);
				ps.setInt(1, contractId);
				rs = ps.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						// A null balance is skipped, so any balance already on the VO is kept.
						if (rs.getBigDecimal("CASH_ACCOUNT_AMOUNT") != null) {
							totalassetsVO.setCashAccountBalance(rs.getBigDecimal("CASH_ACCOUNT_AMOUNT"));

						}
					}
				}
			} else {
				ps = conn.prepareStatement(monthEndBalanceSql);
				ps.setInt(1, contractId);
				ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
				rs = ps.executeQuery();
				if (rs != null) {
					while (rs.next()) {
						if (rs.getBigDecimal("CASH_ACCOUNT_AMOUNT") != null) {
							totalassetsVO.setCashAccountBalance(rs.getBigDecimal("CASH_ACCOUNT_AMOUNT"));

						}
					}
				}

			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan method Failed with sql: ." + currentBalanceSql + " or " + monthEndBalanceSql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getTotalAssetsAndOutstandingLoan with sql: " + currentBalanceSql + " or " + monthEndBalanceSql);
		} finally {
			close(ps, conn);
		}
		return totalassetsVO;
	}

	public static InvestmentAllocationBenchmarksVO getGiflandPBAindicator(int contractId, Date monthEndDate,
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// This reads the same month-end summary row as getTotalAssetsAndOutstandingLoan. Only the
		// two indicators are copied.
		final String sql = "SELECT GIFL_SELECTED_IND , PBA_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ? ";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn.prepareStatement(sql);
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					investmentAllocationBenchmarksVO.setGIFLind(rs.getString("GIFL_SELECTED_IND"));
					investmentAllocationBenchmarksVO.setPBAind(rs.getString("PBA_IND"));
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getGiflandPBAindicator method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getGiflandPBAindicator with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return investmentAllocationBenchmarksVO;
	}
 
	public static InvestmentAllocationBenchmarksVO getInvestmentBenchmarkAllocation(int contractId,Date monthEndDate,
			InvestmentAllocationBenchmarksVO investmentAllocationBenchmarksVO, BigDecimal totalSelectedAssetsGreaterThanEqual50,
			BigDecimal totalSelectedAssetsLessThan50) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Under-30, 30s and 40s values are summed as the below-50 benchmark, and 50s and 60-plus
		// as the 50-and-above one. A null in any addend makes that sum null.
		final String sql = "SELECT category_subtype_code,        ( age_under_30_value + age_of_30s_value          + age_of_40s_value )                     AS BENCHMARK_BELOW_50,        ( age_of_50s_value + age_of_60plus_value ) AS BENCHMARK_50_AND_ABOVE FROM   acr.contract_summary_by_age_month_end WHERE  category_type_code = 'INVESTMENT_BENCHMARK'        AND contract_id = ?        AND month_end_date = ?";
		try {
			conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/acrdm");
 
				ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// Each subtype fills one percentage field in both age bands. Subtypes not
					// listed here are ignored.
					if ("AA_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageTargetDateOrLifestyleAssetAllocationOptions(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageTargetDateOrLifestyleAssetAllocationOptions(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
	
					}
					if ("EQUITY_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageEquity(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageEquity(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));

					}
					if ("BOND_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageBond(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageBond(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}
					if ("GUARANTEED_ACCTS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageCapitalPreservationOrGuaranteedAccounts(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageCapitalPreservationOrGuaranteedAccounts(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}
					if ("OTHER_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))) {
						investmentAllocationBenchmarksVO.getAllocationsVOLessThanFiftys()
								.setPercentageOther(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_BELOW_50"),
												totalSelectedAssetsLessThan50));
						investmentAllocationBenchmarksVO.getAllocationsVOgreaterThanOREqualFiftys()
								.setPercentageOther(
										PlanReviewRequestUtil.getPercentageValue(rs.getBigDecimal("BENCHMARK_50_AND_ABOVE"),
												totalSelectedAssetsGreaterThanEqual50));
					}

				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentBenchmarkAllocation method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getInvestmentBenchmarkAllocation with sql: " + sql);
		} finally {
			close(ps, conn);
		}
		return investmentAllocationBenchmarksVO;
}
	 }
