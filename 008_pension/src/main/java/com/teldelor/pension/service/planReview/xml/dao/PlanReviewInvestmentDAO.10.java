package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.AverageContributionsAgesChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsRowTypeVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	public static final String className = PlanReviewInvestmentDAO.class.getName();

	private static FastDateFormat fastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
	private static String monthEndLabel = "";
	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);

	/**
	 * Returns one VO per matching row, only for the three AVG_* category types; an empty list when
	 * the contract has no rows for that month end.
	 */
	public static List<AverageContributionsAgesChartDataVO> getContributionSummaryChartData(int contractId, Date monthEndDate) throws SystemException {

		String sql = "SELECT CATEGORY_TYPE_CODE," +
		"        CATEGORY_SUBTYPE_CODE," +
		"        AGE_UNDER_30_VALUE," +
		"        AGE_OF_30S_VALUE ," +
		"        AGE_OF_40S_VALUE," +
		"        AGE_OF_50S_VALUE," +
		"        AGE_OF_60PLUS_VALUE," +
		"        ALL_AGES_VALUE" +
		"  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END" +
		"  WHERE CONTRACT_ID = ? AND       MONTH_END_DATE= ? AND       CATEGORY_TYPE_CODE IN ('AVG_EE_AMT','AVG_ER_AMT','AVG_TOTAL_AMT')";

		List<AverageContributionsAgesChartDataVO> dataList = new ArrayList<AverageContributionsAgesChartDataVO>();
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		try {
			// Read-uncommitted isolation, so these reads may include rows that are not yet
			// committed.
			con = getReadUncommittedConnection(className, "jdbc/acrdm");
			pst = con.prepareStatement(sql);
			pst.setInt(1,contractId);
			pst.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs .next()) {
					AverageContributionsAgesChartDataVO data = new AverageContributionsAgesChartDataVO();
					// A null code column makes trim() throw; the catch below turns that into a
					// SystemException for the whole call.
					data.setCategoryTypeCode(rs.getString("CATEGORY_TYPE_CODE").trim());
					data.setCategorySubTypeCode(rs.getString("CATEGORY_SUBTYPE_CODE").trim());
					data.setAgeUnder30(rs.getBigDecimal("AGE_UNDER_30_VALUE"));
					data.setAgeOf30Value(rs.getBigDecimal("AGE_OF_30S_VALUE"));
					data.setAgeOf40Value(rs.getBigDecimal("AGE_OF_40S_VALUE"));
					data.setAgeOf50Value(rs.getBigDecimal("AGE_OF_50S_VALUE"));
					data.setAgeOf60Value(rs.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					data.setAgeOfAllValue(rs.getBigDecimal("ALL_AGES_VALUE"));
					dataList.add(data);
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getContributionSummaryChartData method Failed with sql: ."+sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getContributionSummaryChartData with sql: "+sql);
		} finally {
			close(pst, con);
		}
		return dataList;
	}

	/**
	 * The amounts are summed over every month end from prior1ReportingPeriodDate through
	 * monthEndDate, inclusive at both ends. Fields stay at the VO defaults when nothing matches.
	 */
	public static ContributionsRowTypeVO getContributionSummaryTableData(int contractId, Date prior1ReportingPeriodDate, 
			Date monthEndDate,Date dbmonthEndDate, boolean currentYear,String definedBenefit) throws SystemException, ParseException {

		String sql = "SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT," +
		"        SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT," +
		"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT," +
		"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT," +
		"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
		"            EE_TOTAL_POST_TAX_DEFERRAL_AMT +" +
		"            ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
		"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT" +
		"  FROM  ACR.CONTRACT_SUMMARY_MONTH_END" +
		"  WHERE CONTRACT_ID = ? AND       MONTH_END_DATE BETWEEN ? AND ?";

		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		ContributionsRowTypeVO data = new ContributionsRowTypeVO();

		try{
			/**
			 * Get defined benefit value first , and then set it to VO
			 */
			if("Y".equals(definedBenefit)){
				// This runs before this method opens its own connection, so if it fails, no
				// connection from this method is open yet when the catch wraps the error.
				BigDecimal definedBenfitContribution = getEmployerDefinedBenefitContribution(contractId, dbmonthEndDate, monthEndDate, prior1ReportingPeriodDate);
				data.setDefinedBenefit(definedBenfitContribution);
			}

			con = getReadUncommittedConnection(className, "jdbc/acrdm");
			pst = con.prepareStatement(sql);
			pst.setInt(1, contractId);
			// BETWEEN is inclusive, so rows dated exactly on either bound are counted.
			pst.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
			pst.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			rs = pst.executeQuery();

			if(rs!=null){
				// A SUM-only query returns exactly one row even when no rows match, with every
				// column null. The null checks below are what keep the VO defaults in that case.
				while(rs.next()){
					if(rs.getBigDecimal("PRE_TAX_AMT")!=null) data.setPreTax(rs.getBigDecimal("PRE_TAX_AMT"));
					if(rs.getBigDecimal("POST_TAX_AMT")!=null) data.setPostTax(rs.getBigDecimal("POST_TAX_AMT"));
					if(rs.getBigDecimal("ROLL_IN_AMT")!=null) data.setRollin(rs.getBigDecimal("ROLL_IN_AMT"));
					if(rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT")!=null) data.setEmployeeTotal(rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("MATCH_CONTRIBUTION_AMT")!=null) data.setMatch(rs.getBigDecimal("MATCH_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT")!=null) data.setProfitSharing(rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("OTHER_CONTRIBUTION_AMT")!=null) data.setOther(rs.getBigDecimal("OTHER_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT")!=null) data.setEmployerTotal(rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT"));
					if(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT")!=null) data.setGrandTotal(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT"));
					
					if("Y".equals(definedBenefit)){
						// With defined benefit on, the as-of date depends only on the defined
						// benefit value. It is set even when every sum is null.
						if(data.getDefinedBenefit()!=null){
							if(currentYear){
								// This writes a static field shared by all calls, then copies its
								// value into the VO. The label uses the yyyy-MM-dd form.
								monthEndLabel =  String.valueOf(fastDateFormat.format(monthEndDate));
								data.setAsOfDate(monthEndLabel);
							} else {
								data.setAsOfDate(getAsOfDate(monthEndDate));
							}
						}
					} else {
						// The as-of date is set only if at least one sum is non-null, meaning some
						// month-end rows existed in the range.
						if(rs.getBigDecimal("TOTAL_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("EMPLOYER_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("OTHER_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("PROFIT_SHARING_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("MATCH_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("EMPLOYEE_CONTRIBUTION_AMT")!=null ||
								rs.getBigDecimal("ROLL_IN_AMT")!=null ||
								rs.getBigDecimal("POST_TAX_AMT")!=null ||
								rs.getBigDecimal("PRE_TAX_AMT")!=null){
							if(currentYear){
								monthEndLabel =  String.valueOf(fastDateFormat.format(monthEndDate));
								data.setAsOfDate(monthEndLabel);
							} else {
								data.setAsOfDate(getAsOfDate(monthEndDate));
							}
						}
					}
					
				}
				
				// Only "N" clears the value. Any other value that is not "Y" leaves the VO default
				// in place. This step is reached only when a result set was returned.
				if("N".equals(definedBenefit)){
					data.setDefinedBenefit(null);
				}
				
			}

		}catch(Exception e){
			logger.error("PlanReviewInvestmentDAO.getContributionSummaryTableData method Failed with sql: ."+sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getContributionSummaryTableData with sql: "+sql);
		}finally{
			close(pst, con);
		}
		return data;
	}

}
