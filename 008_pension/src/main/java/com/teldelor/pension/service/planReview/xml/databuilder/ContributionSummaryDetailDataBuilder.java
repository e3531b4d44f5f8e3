/*
 * Turns deferral statistics for one contract and month end into the plan review's contribution
 * summary detail section. buildData pulls a histogram object and a list of coded rows from
 * PlanReviewInvestmentDAO. getAverageDeferralRatesByAge pivots those rows into six age-range
 * lines, filling each field from the row whose category, sub-type and data-type codes match. When
 * no overall row is present, the two private helpers derive each line's totals by adding its
 * pre-tax and post-tax values. buildData then copies the "All" line's total percentage into the
 * histogram and stores both results on the planReviewDocument set by the constructor.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralForActiveParticipantsHistogramVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeListVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plan Review
 * 
 */
public class ContributionSummaryDetailDataBuilder extends AbstractDataBuilder {

    /**
     * Constructor to pass DataVO
     * 
     * @param planReviewDocument
     */
    public ContributionSummaryDetailDataBuilder(
            PlanReviewDocument planReviewDocument) {
        // Holds the target document in the inherited field that buildData writes its finished
        // section into, so it must be the document being assembled before buildData is called.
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
        // Container for both parts of the section; it is attached to the document only at the end,
        // after the histogram and the age-range lines are complete.
        ContributionSummaryDetailVO contributionSummaryDetailVO = new ContributionSummaryDetailVO();
        AverageDeferralForActiveParticipantsHistogramVO avgDeferralForActiveParticipantsHistogramVO = null;
        AverageDeferralRatesByAgeRangeListVO avgDeferralRatesListVO = null;

        // Both static DAO calls take the same contract and month-end key, so the histogram and the
        // age-range rows describe the same period.
        avgDeferralForActiveParticipantsHistogramVO = PlanReviewInvestmentDAO
                .getAverageDeferralForActiveParticipantsHistogram(contractId,
                        monthEndDate);
        List<ContributionSummaryDetailDataVO> avgDeferralRatesList = PlanReviewInvestmentDAO
                .getAverageDeferralRatesByAgeRangeList(contractId,
                        monthEndDate);

        // Pivots the coded rows into six age-range lines; the last line carries the label "All",
        // which the loop below searches for.
        avgDeferralRatesListVO = getAverageDeferralRatesByAge(avgDeferralRatesList);

        for (AverageDeferralRatesByAgeRangeLineVO valuesVO : avgDeferralRatesListVO
                .getAverageDeferralRatesByAgeRangeList()) {
            // Only the line labelled "All" matches, so the histogram receives the all-ages total
            // deferral percentage. That value comes either from an OVERALL PCT row or from pre-tax
            // plus post-tax, e.g. 4.5 + 1.5 = 6.0. If the label set in
            // getAverageDeferralRatesByAge were changed, this histogram field would not be set.
            if ("All".equals(valuesVO.getAgeRange())) {
                avgDeferralForActiveParticipantsHistogramVO
                        .setAverageDeferralPercentageJH(valuesVO
                                .getAverageTotalDeferralPercentage());
            }
        }
        contributionSummaryDetailVO
                .setAverageDeferralForActiveParticipantsHistogramVO(avgDeferralForActiveParticipantsHistogramVO);
        contributionSummaryDetailVO
                .setAverageDeferralRatesByAgeRangeListVO(avgDeferralRatesListVO);

        // The document receives the section only after both of its parts have been built.
        planReviewDocument
                .setContributionSummaryDetailVO(contributionSummaryDetailVO);
    }

    /**
     * Computes the Average Deferrals by Age
     * 
     * @param planReviewVoList
     * 
     * @return AverageDeferralRatesByAgeRangeListVO
     * 
     */

    public AverageDeferralRatesByAgeRangeListVO getAverageDeferralRatesByAge(
            List<ContributionSummaryDetailDataVO> planReviewVoList) {

        // Pivots row-oriented data, where each row holds one measure for every age bucket, into
        // one line per bucket. A row is used only when its category type, sub-type and data type
        // match one of the eight code triples tested below. Other rows are ignored, and a later
        // row with the same triple overwrites the values written by an earlier one.
        AverageDeferralRatesByAgeRangeListVO avgDeferralRatesListVO = new AverageDeferralRatesByAgeRangeListVO();
        List<AverageDeferralRatesByAgeRangeLineVO> avgDeferralRatesList = new ArrayList<AverageDeferralRatesByAgeRangeLineVO>();
        // One accumulator per age bucket; each matched row writes the same field into all six, so
        // a single line's fields are gathered from several rows.
        AverageDeferralRatesByAgeRangeLineVO under30AvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        AverageDeferralRatesByAgeRangeLineVO age30sAvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        AverageDeferralRatesByAgeRangeLineVO age40sAvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        AverageDeferralRatesByAgeRangeLineVO age50sAvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        AverageDeferralRatesByAgeRangeLineVO age60sAvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        AverageDeferralRatesByAgeRangeLineVO allAgesAvgDeferralPercentages = new AverageDeferralRatesByAgeRangeLineVO();
        // Set by either OVERALL row; it decides whether total values are taken from the data or
        // derived from pre-tax and post-tax values after the loop.
        boolean hasOverall = false;

        Iterator<ContributionSummaryDetailDataVO> it = planReviewVoList
                .iterator();
        while (it.hasNext()) {
            ContributionSummaryDetailDataVO valueVO = it.next();

            // Participant count for the percentage view; counts are converted with toBigInteger,
            // while the percentage and dollar measures are passed through as read.
            if ("PRT_CNT_PCNT"
                    .equals(valueVO.getCategoryTypeCode())
                    && "DEFERRALS".equals(valueVO
                            .getCategorySubTypeCode())
                    && "CNT".equals(valueVO
                            .getDataTypeCode())) {

                under30AvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAgeUnder30().toBigInteger());
                age30sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAgeOf30sValue().toBigInteger());
                age40sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAgeOf40sValue().toBigInteger());
                age50sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAgeOf50sValue().toBigInteger());
                age60sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAgeOf60sValue().toBigInteger());
                allAgesAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralPercentage(valueVO
                                .getAllAgesValue().toBigInteger());
            } else if ("AVG_DEF_PCNT".equals(valueVO
                    .getCategoryTypeCode())
                    && "PRE_TAX".equals(valueVO
                            .getCategorySubTypeCode())
                    && "PCT".equals(valueVO
                            .getDataTypeCode())) {

                // Pre-tax average percentage per bucket; it is combined with the post-tax branch
                // below when no OVERALL row arrives.
                under30AvgDeferralPercentages.setPreTaxDeferralPercentage(valueVO
                        .getAgeUnder30());
                age30sAvgDeferralPercentages.setPreTaxDeferralPercentage(valueVO
                        .getAgeOf30sValue());
                age40sAvgDeferralPercentages.setPreTaxDeferralPercentage(valueVO
                        .getAgeOf40sValue());
                age50sAvgDeferralPercentages.setPreTaxDeferralPercentage(valueVO
                        .getAgeOf50sValue());
                age60sAvgDeferralPercentages.setPreTaxDeferralPercentage(valueVO
                        .getAgeOf60sValue());
                allAgesAvgDeferralPercentages
                        .setPreTaxDeferralPercentage(valueVO.getAllAgesValue());

            } else if ("AVG_DEF_PCNT".equals(valueVO
                    .getCategoryTypeCode())
                    && "POST_TAX".equals(valueVO
                            .getCategorySubTypeCode())
                    && "PCT".equals(valueVO.getDataTypeCode())) {

                // Post-tax average percentage per bucket, the second operand of the derived total
                // percentage.
                under30AvgDeferralPercentages.setPostTaxDeferralPercentage(valueVO
                        .getAgeUnder30());
                age30sAvgDeferralPercentages
                        .setPostTaxDeferralPercentage(valueVO.getAgeOf30sValue());
                age40sAvgDeferralPercentages
                        .setPostTaxDeferralPercentage(valueVO.getAgeOf40sValue());
                age50sAvgDeferralPercentages
                        .setPostTaxDeferralPercentage(valueVO.getAgeOf50sValue());
                age60sAvgDeferralPercentages
                        .setPostTaxDeferralPercentage(valueVO.getAgeOf60sValue());
                allAgesAvgDeferralPercentages
                        .setPostTaxDeferralPercentage(valueVO.getAllAgesValue());

            } else if ("PRT_CNT_AMT".equals(valueVO
                    .getCategoryTypeCode())
                    && "DEFERRALS".equals(valueVO
                            .getCategorySubTypeCode())
                    && "CNT".equals(valueVO
                            .getDataTypeCode())) {

                // Participant count for the dollar view, taken from PRT_CNT_AMT rows and converted
                // to BigInteger like the percentage-view count.
                under30AvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAgeUnder30().toBigInteger());
                age30sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAgeOf30sValue().toBigInteger());
                age40sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAgeOf40sValue().toBigInteger());
                age50sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAgeOf50sValue().toBigInteger());
                age60sAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAgeOf60sValue().toBigInteger());
                allAgesAvgDeferralPercentages
                        .setNumberOfParticipantsWithDeferralDollars(valueVO
                                .getAllAgesValue().toBigInteger());
            } else if ("AVG_DEF_AMT".equals(valueVO
                    .getCategoryTypeCode())
                    && "PRE_TAX".equals(valueVO
                            .getCategorySubTypeCode())
                    && "AMT".equals(valueVO.getDataTypeCode())) {

                // Pre-tax average dollars; paired with the POST_TAX AMT branch to derive total
                // dollars when no overall row was seen.
                under30AvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAgeUnder30());
                age30sAvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAgeOf30sValue());
                age40sAvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAgeOf40sValue());
                age50sAvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAgeOf50sValue());
                age60sAvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAgeOf60sValue());
                allAgesAvgDeferralPercentages.setPreTaxDeferralDollars(valueVO
                        .getAllAgesValue());

            } else if ("AVG_DEF_AMT".equals(valueVO
                    .getCategoryTypeCode())
                    && "POST_TAX".equals(valueVO
                            .getCategorySubTypeCode())
                    && "AMT"
                            .equals(valueVO.getDataTypeCode())) {

                under30AvgDeferralPercentages.setPostTaxDeferralDollars(valueVO
                        .getAgeUnder30());
                age30sAvgDeferralPercentages
                        .setPostTaxDeferralDollars(valueVO.getAgeOf30sValue());
                age40sAvgDeferralPercentages
                        .setPostTaxDeferralDollars(valueVO.getAgeOf40sValue());
                age50sAvgDeferralPercentages
                        .setPostTaxDeferralDollars(valueVO.getAgeOf50sValue());
                age60sAvgDeferralPercentages
                        .setPostTaxDeferralDollars(valueVO.getAgeOf60sValue());
                allAgesAvgDeferralPercentages
                        .setPostTaxDeferralDollars(valueVO.getAllAgesValue());

            } else if ("AVG_DEF_PCNT".equals(valueVO
                    .getCategoryTypeCode())
                    && "OVERALL".equals(valueVO
                            .getCategorySubTypeCode())
                    && "PCT".equals(valueVO.getDataTypeCode())) {

                // A supplied overall percentage is used as is instead of being derived from the
                // pre-tax and post-tax values.
                hasOverall = true;

                under30AvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAgeUnder30());
                age30sAvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAgeOf30sValue());
                age40sAvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAgeOf40sValue());
                age50sAvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAgeOf50sValue());
                age60sAvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAgeOf60sValue());
                allAgesAvgDeferralPercentages
                        .setAverageTotalDeferralPercentage(valueVO
                                .getAllAgesValue());

            } else if ("AVG_DEF_AMT".equals(valueVO
                    .getCategoryTypeCode())
                    && "OVERALL".equals(valueVO
                            .getCategorySubTypeCode())
                    && "AMT"
                            .equals(valueVO.getDataTypeCode())) {

                // Both OVERALL rows set the same flag. A list holding only the percentage overall
                // row therefore also skips the derivation of total dollars, and this method leaves
                // those fields unset.
                hasOverall = true;

                under30AvgDeferralPercentages.setAverageTotalDeferralDollars(valueVO
                        .getAgeUnder30());
                age30sAvgDeferralPercentages
                        .setAverageTotalDeferralDollars(valueVO.getAgeOf30sValue());
                age40sAvgDeferralPercentages
                        .setAverageTotalDeferralDollars(valueVO.getAgeOf40sValue());
                age50sAvgDeferralPercentages
                        .setAverageTotalDeferralDollars(valueVO.getAgeOf50sValue());
                age60sAvgDeferralPercentages
                        .setAverageTotalDeferralDollars(valueVO.getAgeOf60sValue());
                allAgesAvgDeferralPercentages
                        .setAverageTotalDeferralDollars(valueVO.getAllAgesValue());

            }
        }
        // Labels are assigned after the loop, so every line gets one whichever rows arrived; "All"
        // is the key buildData looks for.
        under30AvgDeferralPercentages.setAgeRange("Under 30");
        age30sAvgDeferralPercentages.setAgeRange("30-39");
        age40sAvgDeferralPercentages.setAgeRange("40-49");
        age50sAvgDeferralPercentages.setAgeRange("50-59");
        age60sAvgDeferralPercentages.setAgeRange("60+");
        allAgesAvgDeferralPercentages.setAgeRange("All");
        // Insertion order fixes the output order: the five age ranges from youngest to oldest,
        // then the all-ages line.
        avgDeferralRatesList.add(under30AvgDeferralPercentages);
        avgDeferralRatesList.add(age30sAvgDeferralPercentages);
        avgDeferralRatesList.add(age40sAvgDeferralPercentages);
        avgDeferralRatesList.add(age50sAvgDeferralPercentages);
        avgDeferralRatesList.add(age60sAvgDeferralPercentages);
        avgDeferralRatesList.add(allAgesAvgDeferralPercentages);

        // The lines were added to the list before this step. The derivation still reaches the list
        // because it holds references to the same objects that are updated here.
        if (!hasOverall) {

            //
            // If the overall information was NOT included in the data,
            // then it must be computed from the other values.
            //
            getAverageTotalDeferralPercentage(under30AvgDeferralPercentages);
            getAverageTotalDeferralPercentage(age30sAvgDeferralPercentages);
            getAverageTotalDeferralPercentage(age40sAvgDeferralPercentages);
            getAverageTotalDeferralPercentage(age50sAvgDeferralPercentages);
            getAverageTotalDeferralPercentage(age60sAvgDeferralPercentages);
            getAverageTotalDeferralPercentage(allAgesAvgDeferralPercentages);

            // Dollar totals are derived the same way, e.g. pre-tax 120.00 plus post-tax 30.00
            // gives 150.00 for that bucket.
            getAverageTotalDeferralDollars(under30AvgDeferralPercentages);
            getAverageTotalDeferralDollars(age30sAvgDeferralPercentages);
            getAverageTotalDeferralDollars(age40sAvgDeferralPercentages);
            getAverageTotalDeferralDollars(age50sAvgDeferralPercentages);
            getAverageTotalDeferralDollars(age60sAvgDeferralPercentages);
            getAverageTotalDeferralDollars(allAgesAvgDeferralPercentages);
        }

        avgDeferralRatesListVO.setAverageDeferralRatesByAgeRangeList(avgDeferralRatesList);
        return avgDeferralRatesListVO;
    }

    /**
     * Calculates the Total Average Deferral Percentage from the Pre-Tax and
     * Post-Tax values.
     * 
     * @param averageDeferralRatesByAgeRangeLineVO
     * 
     */
    private static void getAverageTotalDeferralPercentage(
            AverageDeferralRatesByAgeRangeLineVO averageDeferralRatesByAgeRangeLineVO) {
        // Sums the line's pre-tax and post-tax percentages into its total, e.g. 4.5 + 1.5 = 6.0.
        // add is called on the pre-tax value with the post-tax value, both as the matching rows
        // left them.
        averageDeferralRatesByAgeRangeLineVO
                .setAverageTotalDeferralPercentage(averageDeferralRatesByAgeRangeLineVO
                        .getPreTaxDeferralPercentage().add(
                                averageDeferralRatesByAgeRangeLineVO
                                        .getPostTaxDeferralPercentage()));
    }

    /**
     * Calculates the Total Average Deferral Dollars from the Pre-Tax and
     * Post-Tax values.
     * 
     * @param averageDeferralRatesByAgeRangeLineVO
     * 
     */
    private static void getAverageTotalDeferralDollars(
            AverageDeferralRatesByAgeRangeLineVO averageDeferralRatesByAgeRangeLineVO) {
        // Same sum for dollars, e.g. 120.00 pre-tax plus 30.00 post-tax gives a total of 150.00;
        // it overwrites any total dollar value already on the line.
        averageDeferralRatesByAgeRangeLineVO
                .setAverageTotalDeferralDollars(averageDeferralRatesByAgeRangeLineVO
                        .getPreTaxDeferralDollars().add(
                                averageDeferralRatesByAgeRangeLineVO
                                        .getPostTaxDeferralDollars()));
    }
}
