package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.CallOutVO;
import com.teldelor.pension.service.planReview.xml.vo.CofiduciaryServiceSelectedVO;
import com.teldelor.pension.service.planReview.xml.vo.EnrollmentSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.FiduciaryStandardsWarrantyStatusTypes;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionAssetsData;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);

	public static final String className = PlanReviewInvestmentDAO.class.getName();

	private static DecimalFormat formatter = new DecimalFormat("0.0");

	/**
	 * Returns the selected funds for the contract, keyed by trimmed investment id. An empty map
	 * means no matching rows.
	 */
	public static HashMap<String, InvestmentOptionAssetsData> getInvestmentOptionData(int contractId,
			java.sql.Date monthEnddate) throws SystemException {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		InvestmentOptionAssetsData voArray = null;
		// A LinkedHashMap keeps the ASSETCLS order from the query for callers that iterate it. A
		// repeated INVESTMENTID replaces the earlier value but keeps the earlier position.
		HashMap<String, InvestmentOptionAssetsData> map = new LinkedHashMap<String, InvestmentOptionAssetsData>();

		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("A.CONTRACTNUMBER,  "); 
		sql.append("B.INVESTMENTID,  "); 
		sql.append("B.FUNDNAME,");
		sql.append("B.RISK_CATEGORY_CD,   "); 
		sql.append("B.ASSETCLS,  ");
		sql.append("B.ORDER "); 
		sql.append("FROM ");
		sql.append("PSW100.CONTRACT_FUND_HISTORY A ");
		sql.append(" INNER JOIN ");
		sql.append("PSW100.FUND_MONTH_END B "); 
		sql.append(" ON");
		sql.append(" ( A.FUND_INVESTMENTID = B.INVESTMENTID");
		sql.append(" AND ");
		sql.append(" A.START_DATE <= ? ");
		sql.append(" AND ");
		sql.append(" A.END_DATE > ? )");
		sql.append(
				"     WHERE A.CONTRACTNUMBER = ? AND      B.MONTH_END_DATE = ? AND      SELECTEDFLAG = 'Y' "); 
		sql.append(" ORDER BY B.ASSETCLS ");

		try {
			con = getReadUncommittedConnection(className, "jdbc/customerService"); 
			pstmt = con.prepareStatement(sql.toString());
			// Both the first and second placeholders take monthEnddate, so only fund history rows
			// whose half-open range [START_DATE, END_DATE) contains that date are joined. A row
			// ending exactly on that date is excluded.
			pstmt.setDate(1, SqlSupport.convertToSqlDate(monthEnddate));
			pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEnddate));
			pstmt.setInt(3, contractId);
			// The fund month-end row is chosen by the process month end from GenerationVO, not by
			// monthEnddate. The two dates can therefore differ.
			pstmt.setDate(4, SqlSupport.convertToSqlDate(GenerationVO.getProcessMonthEndDate()));
			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					voArray = new InvestmentOptionAssetsData();

					// trim() throws NullPointerException on a NULL column. That surfaces as the
					// SystemException below.
					voArray.setInvestmentID(rs.getString("INVESTMENTID").trim());
					voArray.setInvestmentOptionName(rs.getString("FUNDNAME").trim());
					
					voArray.setRiskCategoryData(rs.getString("RISK_CATEGORY_CD").trim());
					voArray.setAssetClass(rs.getString("ASSETCLS").trim());
					voArray.setOrder(rs.getInt("ORDER"));

					map.put(rs.getString("INVESTMENTID").trim(), voArray);
				}
			}
		} catch (Exception ex) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionData method Failed with sql: ."	+ sql.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getInvestmentOptionData with sql: "	+ sql);
		} finally {
			// Only the statement and connection are closed. Under JDBC, closing the statement also
			// closes its ResultSet.
			close(pstmt, con);
		}
		return map;
	}

	/**
	 * Writes into the supplied VO instead of returning one. With no row the VO is left untouched.
	 * With several rows the last one wins.
	 */
	public static void getPctCntAndTotalAsstAmt(int contractId, java.sql.Date monthEnddate,
			InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO) throws SystemException {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append("PARTICIPANT_INVESTED_CNT, ");
		sql.append("    B.ASSETS_AMT");
		sql.append(" FROM ");
		sql.append("ACR.CONTRACT_SUMMARY_MONTH_END A, ACR.CONTRACT_FUND_SUMMARY_MONTH_END B");
		sql.append(" WHERE ");
		sql.append("A.CONTRACT_ID = B.CONTRACT_ID AND ");
		sql.append("    A.MONTH_END_DATE =B.MONTH_END_DATE AND ");
		// Reads only the contract-wide total row, not the per-fund rows.
		sql.append("    B.INVESTMENT_ID ='TOTAL_OVERALL' AND "); 
		sql.append("    A.CONTRACT_ID =? AND ");
		sql.append("    A.MONTH_END_DATE =?");

		try {
			con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
			pstmt = con.prepareStatement(sql.toString());

			pstmt.setInt(1, contractId);
			pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEnddate));

			rs = pstmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					investmentOptionsByAssetsDataVO
							.setParticipantInvestedCNT(BigDecimal.valueOf(rs.getInt("PARTICIPANT_INVESTED_CNT")));
					investmentOptionsByAssetsDataVO.setTotalOverAll(rs.getBigDecimal("ASSETS_AMT"));
				}
			}
		} catch (Exception ex) {
			logger.error("PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt method Failed with sql: ."	+ sql.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getPctCntAndTotalAsstAmt with sql: " + sql);
		} finally {
			close(pstmt, con);
		}
	}

	/**
	 * Returns a VO that is never null. With no row for the contract and month, all of its fields
	 * stay unset.
	 */
	public static EnrollmentSummaryDataVO getEnrollmentSummarydata(final int contractId, final Date monthEndDate) throws SystemException {

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        
        final EnrollmentSummaryDataVO enrollmentSummaryVO = new EnrollmentSummaryDataVO(); 
        
        final StringBuffer sql = new StringBuffer();
        // The percentage columns are coalesced because formatter.format rejects a null argument.
        // Count columns are not coalesced and may come back null.
        sql.append("SELECT COALESCE(ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT, ");
        sql.append("               ELECTRONIC_ENROLLMENT_PARTICPANT_CNT , ");
        sql.append("               COALESCE(PAPER_ENROLLMENT_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_PARTICIPANT_PCT , ");
        sql.append("               PAPER_ENROLLMENT_PARTICIPANT_CNT , ");
        sql.append("               REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT, ");
        sql.append("               DEFAULT_ENROLLMENT_PARTICIPANT_CNT, ");
        sql.append("               UNKNOWN_DOB_PARTICIPANT_CNT, ");
        sql.append("               COALESCE(AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT,0.00) AS AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT , ");
        sql.append("               COALESCE(OPTED_OUT_PARTICIPANT_PCT,0.00) AS OPTED_OUT_PARTICIPANT_PCT, ");
        sql.append("               COALESCE(ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT , ");
        sql.append("               COALESCE(PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT,0.00) AS PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT, ");
        sql.append("               ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT, ");
        sql.append("               PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT ");
        sql.append("         FROM  ACR. "); 
        sql.append("              CONTRACT_SUMMARY_MONTH_END ");
        sql.append("         WHERE CONTRACT_ID= ? AND ");
        sql.append("   MONTH_END_DATE = ? ");


   try {
           con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
           pstmt = con.prepareStatement(sql.toString());

           pstmt.setInt(1, contractId);
           pstmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
           rs = pstmt.executeQuery();

           if(rs !=null){
               while(rs.next()){
                   // Percentages are rounded to one decimal through the "0.0" pattern.
                   // DecimalFormat rounds half-even, so 33.333 becomes 33.3 and 12.45 becomes
                   // 12.4.
                   enrollmentSummaryVO.setElectronicEnrollmentPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setElectronicEnrollmentCount(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT"));
                   
                   enrollmentSummaryVO.setPaperEnrollmentPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPaperEnrollmentCount(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT"));
                   
                   enrollmentSummaryVO.setTotalParticipantsEnrolled(rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setTotalDefaultedParticipants(rs.getBigDecimal("DEFAULT_ENROLLMENT_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setTotalParticipantsWithUnknownDateOfBirth(rs.getBigDecimal("UNKNOWN_DOB_PARTICIPANT_CNT"));
                   
                   // This is the same column as the electronic enrollment percentage above, stored
                   // under a second property.
                   enrollmentSummaryVO.setPecentageElectronicEnrollments(new BigDecimal(formatter.format(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPercentageAutoEnrolled(new BigDecimal(formatter.format(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPercentageOptedOut(new BigDecimal(formatter.format(rs.getBigDecimal("OPTED_OUT_PARTICIPANT_PCT"))));
                   
                   enrollmentSummaryVO.setElectronicDeferralPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setPaperDeferralPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT"))));
                   enrollmentSummaryVO.setElectronicDeferralPaticipantCount(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
                   enrollmentSummaryVO.setPaperDeferralParticipantCount(rs.getBigDecimal("PAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT"));
               } 
           }
   }catch (Exception ex)   {
       logger.error("PlanReviewInvestmentDAO.getBreakDownOverallData method Failed with sql: ." 
               + sql.toString(), ex);
       throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getBreakDownOverallData with sql: " + sql);
   }
   finally {
       close(pstmt, con);
   }
        
        return enrollmentSummaryVO;
    }

    /**
     * Callback that copies values from the current row of a result set into a retirement readiness
     * trends VO.
     */
    @FunctionalInterface
    private interface ResultSetHandler {
        void updateValue(final ResultSet rs, final RetirementReadinessTrendsDataVO retirementReadinessTrendsVO)
                throws SQLException;
    }
	/**
	 * Maps a co-fiduciary service code stored in the database to the label shown in the callout.
	 */
	private enum CofiduciaryService {
		_321("321", "3(21)"),
		_338("338", "3(38)");

		private final String code;
		private final String callout;

		private CofiduciaryService(final String code, final String callout) {
			this.code = code;
			this.callout = callout;
		}

		/**
		 * Returns null for an unknown code and for a null code, since equals(null) is false.
		 */
		static CofiduciaryService forCode(final String code) {
			for (final CofiduciaryService service : values()) {
				if (service.code.equals(code)) {
					return service;
				}
			}
			return null;
		}

		String getCallout() {
			return callout;
		}
	}

	/**
	 * Fills and returns the same calloutVO it was given. Fields whose source column is blank, or
	 * whose service code is unknown, keep their incoming values.
	 */
	public static CallOutVO getCalloutVOData(int contractId, Date date , CallOutVO calloutVO) throws SystemException
	{
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		StringBuffer sql_620_fsw_cofid_service_sb = new StringBuffer();

		sql_620_fsw_cofid_service_sb.append(" select ");
		sql_620_fsw_cofid_service_sb.append("FSW_IND , ");
		sql_620_fsw_cofid_service_sb.append("COFID_SERVICE_PROVIDER_CODE , ");
		sql_620_fsw_cofid_service_sb.append("COFID_SERVICE_CODE , ");
		sql_620_fsw_cofid_service_sb.append("IPSM_IND, ");
		sql_620_fsw_cofid_service_sb.append("DEFINED_BENEFIT_CONTRACT_IND ");
		sql_620_fsw_cofid_service_sb.append("from ");
		sql_620_fsw_cofid_service_sb.append("ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID=? and MONTH_END_DATE = ? ");

		String sql_620_fsw_cofid_service = sql_620_fsw_cofid_service_sb.toString();

		try
		{
			con = getReadUncommittedConnection(className, "jdbc/acrdm"); 
			pstmt = con.prepareStatement(sql_620_fsw_cofid_service);

			pstmt.setInt(1, contractId);
			pstmt.setDate(2, SqlSupport.convertToSqlDate(date));
			rs = pstmt.executeQuery();
			
			if(rs !=null){
				while(rs.next()){
					if (StringUtils.isNotBlank(rs.getString("FSW_IND"))) {
						// Any non-blank value other than "Y" counts as not qualified.
						if ("Y".equals(rs.getString("FSW_IND")))
							calloutVO.setFiduciaryStandardsWarrantyStatusType(FiduciaryStandardsWarrantyStatusTypes.QUALIFIED);
						else
							calloutVO.setFiduciaryStandardsWarrantyStatusType(FiduciaryStandardsWarrantyStatusTypes.NOT_QUALIFIED);
					}
                    final CofiduciaryService cofiduciaryService = CofiduciaryService
                            .forCode(rs.getString("COFID_SERVICE_CODE"));
                    // A service selection is recorded only for the known 3(21) and 3(38) codes.
                    if (cofiduciaryService != null) {
                        CofiduciaryServiceSelectedVO cofiduciaryServiceSelectedVO = new CofiduciaryServiceSelectedVO();
                        cofiduciaryServiceSelectedVO
                                .setServiceProviderCode(rs.getString("COFID_SERVICE_PROVIDER_CODE"));
                        // The callout label is stored here rather than the raw code.
                        cofiduciaryServiceSelectedVO.setServiceCode(cofiduciaryService.getCallout());
                        calloutVO.setCofiduciaryServiceSelected(cofiduciaryServiceSelectedVO);
                    }
					if (StringUtils.isNotBlank(rs.getString("IPSM_IND"))) {
						calloutVO.setiPSMInd(rs.getString("IPSM_IND"));
					}
					if (StringUtils.isNotBlank(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"))) {
						calloutVO.setDefinedBenefitInd(rs.getString("DEFINED_BENEFIT_CONTRACT_IND"));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error("PlanReviewInvestmentDAO.getCalloutVOData method Failed with sql: ." + sql_620_fsw_cofid_service_sb.toString(), ex);
			throw new SystemException(ex, "Failed in PlanReviewInvestmentDAO.getCalloutVOData with sql: " + sql_620_fsw_cofid_service_sb);
		}
	
		finally
		{
			close(pstmt, con);
		}
		return calloutVO;
	}

}
