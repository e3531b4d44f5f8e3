/*
 * Builds the contribution summary tables section of the plan review for one contract and month
 * end. buildData runs four static PlanReviewInvestmentDAO queries: a by-year table object, its
 * rows, coded average-contribution rows per age bucket, and pie chart totals. The coded rows are
 * pivoted into six age-bucket objects using the three category type constants. The pie totals
 * become two slices, each with an amount and a percentage against the total contribution amount.
 * Everything is assembled into one object and set on the planReviewDocument field filled by the
 * constructor.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AverageContributionsAgesChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageContributionsChartDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageContributionsChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryTablesVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsByYearTableVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsRowTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsVSRollinChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

/**
 * Plan Review Data Collector - Contribution Summary Indicators
 * 
 */

public class ContributionSummaryTablesDataCollector extends AbstractDataBuilder {
    
    /**
     * These codes are compared with the category type of rows whose sub-type is CONTRIBUTIONS;
     * each one selects which of the three averages a row fills.
     */
    private static final String AVG_ER_AMT = "AVG_ER_AMT"; // Average Employer contribution (dollars) by age range 
    private static final String AVG_EE_AMT = "AVG_EE_AMT"; // Average Employee contribution (dollars) by age range 
    private static final String AVG_TOTAL_AMT = "AVG_TOTAL_AMT"; // Average Total contribution (dollars) by age range 

    /**
     * Constructor to pass DataVO
     * 
     * @param planReviewDocument
     */
    public ContributionSummaryTablesDataCollector(
            PlanReviewDocument planReviewDocument) {
        // buildData writes its finished section into this inherited field, so it must be the
        // document being assembled before buildData is called.
        this.planReviewDocument = planReviewDocument;
    }

    /**
     * Builds data by invoking DAO methods
     * 
     * @param contractId
     * @param monthEndDate
     * 
     */

    @Override
    public void buildData(int contractId, Date monthEndDate)
            throws SystemException, ParseException {

        // Each age bucket gets its own chart object; a bucket field keeps its constructed value if
        // no row with the matching category type arrives.
        ContributionSummaryTablesVO contributionSummaryTablesVO = new ContributionSummaryTablesVO();
        AverageContributionsChartDataVO averageContributionsChartData = new AverageContributionsChartDataVO();
        AverageContributionsChartDataTypeVO under30Contributions = new AverageContributionsChartDataTypeVO();
        AverageContributionsChartDataTypeVO age30Contributions = new AverageContributionsChartDataTypeVO();
        AverageContributionsChartDataTypeVO age40Contributions = new AverageContributionsChartDataTypeVO();
        AverageContributionsChartDataTypeVO age50Contributions = new AverageContributionsChartDataTypeVO();
        AverageContributionsChartDataTypeVO age60Contributions = new AverageContributionsChartDataTypeVO();
        AverageContributionsChartDataTypeVO allAgesContributions = new AverageContributionsChartDataTypeVO();
        ContributionsVSRollinChartDataVO contributionsVSRollinChartDataVO = new ContributionsVSRollinChartDataVO();
        PieChartDataVO payrollAndPlanChartDataVO = new PieChartDataVO();
        PieChartDataVO rollInChartDataVO = new PieChartDataVO();
        ContributionsByYearTableVO contributionsByYearTableVO = null;

        List<ContributionsRowTypeVO> contributionsRowTypeList;
        List<AverageContributionsAgesChartDataVO> averageContributionsAgesChartDataVOList;
        PieChartDataTypeDataVO ageContribuContributionsPieChartVO;

        // All four queries use the same contract and month-end key, so the table, its rows, the
        // age chart and the pie chart describe one period.
        contributionsByYearTableVO = PlanReviewInvestmentDAO
                .getContributionSummaryIndicators(contractId, monthEndDate);
        contributionsRowTypeList = PlanReviewInvestmentDAO
                .getContributionSummaryTablesData(contractId, monthEndDate);
        averageContributionsAgesChartDataVOList = PlanReviewInvestmentDAO
                .getContributionSummaryChartData(contractId, monthEndDate);
        ageContribuContributionsPieChartVO = PlanReviewInvestmentDAO
                .getContributionSummaryPieChartData(contractId, monthEndDate);

        // The by-year table object comes from the indicator query and receives its year lines from
        // the separate table-data query.
        contributionsByYearTableVO
                .setContributionYearLine(contributionsRowTypeList);
        contributionsByYearTableVO.setEmployeePostTaxIndicator(contributionsByYearTableVO.getEmployeePostTaxIndicator());
        contributionsByYearTableVO.setEmployerContributionIndicator(contributionsByYearTableVO.getEmployerContributionIndicator());
        contributionsByYearTableVO.setEmployerContributionMatchIndicator(contributionsByYearTableVO.getEmployerContributionMatchIndicator());
        contributionsByYearTableVO.setEmployerContributionOtherIndicator(contributionsByYearTableVO.getEmployerContributionOtherIndicator());
        contributionsByYearTableVO.setEmployerContributionProfitSharingIndicator(contributionsByYearTableVO.getEmployerContributionProfitSharingIndicator());
        

        Iterator<AverageContributionsAgesChartDataVO> contributionsAgesIterator = averageContributionsAgesChartDataVOList
                .iterator();
        // Rows whose sub-type is not CONTRIBUTIONS are ignored. A later row with the same category
        // type overwrites the earlier row's values in all six buckets.
        while (contributionsAgesIterator.hasNext()) {
            AverageContributionsAgesChartDataVO avgContributionsAgesChartDataVo = contributionsAgesIterator
                    .next();

            if ("CONTRIBUTIONS".equals(avgContributionsAgesChartDataVo
                    .getCategorySubTypeCode())) {

                // The three checks are separate ifs, but the constants differ, so each row fills
                // at most one of the employee, employer or total averages.
                if (AVG_EE_AMT
                        .equals(avgContributionsAgesChartDataVo
                                .getCategoryTypeCode())) {
                    under30Contributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeUnder30());
                    age30Contributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf30Value());
                    age40Contributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf40Value());
                    age50Contributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf50Value());
                    age60Contributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf60Value());
                    allAgesContributions
                            .setAverageEmployeeContributions(avgContributionsAgesChartDataVo
                                    .getAgeOfAllValue());
                }
                if (AVG_ER_AMT
                        .equals(avgContributionsAgesChartDataVo
                                .getCategoryTypeCode())) {
                    under30Contributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeUnder30());
                    age30Contributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf30Value());
                    age40Contributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf40Value());
                    age50Contributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf50Value());
                    age60Contributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf60Value());
                    allAgesContributions
                            .setAverageEmployerContributions(avgContributionsAgesChartDataVo
                                    .getAgeOfAllValue());
                }
                if (AVG_TOTAL_AMT
                        .equals(avgContributionsAgesChartDataVo
                                .getCategoryTypeCode())) {
                    under30Contributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeUnder30());
                    age30Contributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf30Value());
                    age40Contributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf40Value());
                    age50Contributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf50Value());
                    age60Contributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeOf60Value());
                    allAgesContributions
                            .setAverageTotalContributions(avgContributionsAgesChartDataVo
                                    .getAgeOfAllValue());
                }
            }
        }

        // Bucket objects go into the chart's named slots from under 30 through 60 plus, with the
        // all-ages object last.
        averageContributionsChartData
                .setUnder30Contributions(under30Contributions);
        averageContributionsChartData.setContribution30S(age30Contributions);
        averageContributionsChartData.setContribution40S(age40Contributions);
        averageContributionsChartData.setContribution50S(age50Contributions);
        averageContributionsChartData.setContribution60Plus(age60Contributions);
        averageContributionsChartData.setAllContributions(allAgesContributions);

        // Both slices use the same denominator, the total contribution amount. Each slice's
        // percentage comes from PlanReviewRequestUtil.getPercentageValue applied to that slice's
        // own amount and this total.
        payrollAndPlanChartDataVO
                .setPieChartAmount(ageContribuContributionsPieChartVO
                        .getPayrollAndPlanAmount());
        payrollAndPlanChartDataVO.setPieChartPercentage(PlanReviewRequestUtil
                .getPercentageValue(ageContribuContributionsPieChartVO
                        .getPayrollAndPlanAmount(),
                        ageContribuContributionsPieChartVO
                                .getTotalContributionAmount()));

        // The roll-in slice is built the same way, from the roll-in amount against the same total.
        rollInChartDataVO.setPieChartAmount(ageContribuContributionsPieChartVO
                .getRollInAmount());
        rollInChartDataVO.setPieChartPercentage(PlanReviewRequestUtil
                .getPercentageValue(ageContribuContributionsPieChartVO
                        .getRollInAmount(),
                        ageContribuContributionsPieChartVO
                                .getTotalContributionAmount()));

        // The two slices are wrapped together as the contributions versus roll-in chart.
        contributionsVSRollinChartDataVO
                .setPayrollAndPlanChartDataVO(payrollAndPlanChartDataVO);
        contributionsVSRollinChartDataVO.setRollInChartDataVO(rollInChartDataVO);

        // The three parts are combined and set on the document only after each is fully built.
        contributionSummaryTablesVO
                .setContributionsByYearTableVO(contributionsByYearTableVO);
        contributionSummaryTablesVO
                .setAverageContributionsChartDataVO(averageContributionsChartData);
        contributionSummaryTablesVO
                .setContributionsVSRollinChartDataVO(contributionsVSRollinChartDataVO);

        planReviewDocument
                .setContributionSummaryTablesVO(contributionSummaryTablesVO);

    }

}
