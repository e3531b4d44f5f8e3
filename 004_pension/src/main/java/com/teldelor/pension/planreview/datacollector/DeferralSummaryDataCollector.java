/*
 * Builds two per-contract age summaries from participant deferral records: one for the average
 * deferral percentage and one for the average deferral amount. Each method makes one pass over the
 * deferral map. In that pass, each qualifying participant is placed in the first of five age
 * groups whose cutoff date falls before the participant's birth date, and is added to that group's
 * running total and to an overall total. A second pass replaces each group's total with its
 * average in place, using getAverageValue. The results are then copied into fixed under-30 to
 * 60-plus columns of a new AgesSummaryVO. The percentage and amount methods update separate fields
 * of the same ParticipationRateVO objects, so both can run on one array.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only static methods and relies on the inherited getAverageValue for every division.
 */
public class DeferralSummaryDataCollector extends CommonDataCollector {

    /**
     * Method to populate age summaries for Deferral Percentage by Age.
     *
     * @return AgesSummaryVO
     *
     * @throws ParseException
     */
    public static AgesSummaryVO getTotalAverageDeferralByAge(
            ParticipationRateVO[] partByAgeSummaries,
            HashMap<Integer, ContractDeferrals> contractDeferralsMap,
            ParticipationRateVO participantRateVO) throws ParseException {

        // Maps each age-group label to that group's average; a label is added only when its group
        // has at least one participant, and labels that are missing later become 0.0.
        HashMap<String, BigDecimal> totalAverageDeferralByAge = new LinkedHashMap<String, BigDecimal>();
        BigDecimal totalAverageDeferral = BigDecimal.ZERO;
        BigDecimal count = BigDecimal.ZERO;
        // Running sum of the combined percentage across all qualifying participants in every
        // group; together with count, it gives the all-ages value.
        BigDecimal preTaxlAllPct = BigDecimal.ZERO;
        AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
        // HashMap iteration order is unspecified, but the result does not depend on it because
        // BigDecimal addition is exact.
        for (Map.Entry<Integer, ContractDeferrals> entry : contractDeferralsMap
                .entrySet()) {
            // Entries with no birth date are skipped entirely, so they count neither in any group
            // nor in the overall average.
            if (entry.getValue().getPrtBirthDate() != null) {
                // The array must hold at least five groups, and index 0 to 4 later maps to the
                // under-30, 30s, 40s, 50s and 60-plus columns.
                for (int index = 0; index < 5; index++) {
                    // A participant qualifies for a group when the group's cutoff is strictly
                    // before the birth date, at least one of the two percentages is non-null and
                    // above zero, and the status exactly matches one of the three active codes. A
                    // null status matches none of them, and a birth date equal to the cutoff fails
                    // that group.
                    if (partByAgeSummaries[index].getAgeGroupGreaterThanDate()
                            .before(entry.getValue().getPrtBirthDate())
                            && ((entry.getValue().getBeforeTaxDefferPct() != null && entry
                                    .getValue().getBeforeTaxDefferPct()
                                    .compareTo(BigDecimal.ZERO) > 0) || (entry
                                    .getValue().getDesigTaxDefferPct() != null && entry
                                    .getValue().getDesigTaxDefferPct()
                                    .compareTo(BigDecimal.ZERO) > 0))
                            && ("ACRACTIVEWITHBALANCE".equals(entry.getValue()
                                    .getAcrStatus())
                                    || "ACRACTIVENONCONTRIBUTING".equals(entry
                                            .getValue().getAcrStatus()) || "ACRACTIVENOBALANCE"
                                        .equals(entry.getValue().getAcrStatus()))) {

                        // A null percentage counts as zero, so before-tax 4 with designated null
                        // gives 4, and before-tax 0 with designated 3 gives 3.
                        BigDecimal totalAveragebalance = (entry.getValue()
                                .getBeforeTaxDefferPct() == null ? BigDecimal.ZERO
                                : entry.getValue().getBeforeTaxDefferPct())
                                .add(entry.getValue().getDesigTaxDefferPct() == null ? BigDecimal.ZERO
                                        : entry.getValue().getDesigTaxDefferPct());
                        // The group's total and participant count must be non-null on entry;
                        // values are added to whatever they already hold.
                        partByAgeSummaries[index]
                                .setTotalAverageDeferral(partByAgeSummaries[index]
                                        .getTotalAverageDeferral().add(
                                                totalAveragebalance));
                        partByAgeSummaries[index]
                                .setTotalAverageDeferralParticipants(partByAgeSummaries[index]
                                        .getTotalAverageDeferralParticipants()
                                        .add(BigDecimal.ONE));
                        // The overall sum and count grow only here, so the all-ages figure covers
                        // exactly the participants placed in some group.
                        preTaxlAllPct = preTaxlAllPct
                                .add(totalAveragebalance);
                        count = count.add(BigDecimal.ONE);
                        // count each participant in the first matching age group only
                        index = 5;
                    }
                }
            }
        }

        // The second pass turns each group's accumulated total into an average in place; after it,
        // the array holds averages, not sums.
        for (int index = 0; index < 5; index++) {
            if (partByAgeSummaries[index].getTotalAverageDeferralParticipants()
                    .compareTo(BigDecimal.ZERO) == 0) {
                // For an empty group, this sets the average active balance to zero, leaves the
                // deferral total as it was and adds no map entry, so that group's column becomes
                // 0.0.
                partByAgeSummaries[index]
                        .setAverageActiveBalance(BigDecimal.ZERO);
            } else {
                // For example, two participants with 4 and 6 give getAverageValue(10, 2), and its
                // result overwrites the group total.
                partByAgeSummaries[index]
                        .setTotalAverageDeferral(CommonDataCollector
                                .getAverageValue(
                                        partByAgeSummaries[index]
                                                .getTotalAverageDeferral(),
                                        partByAgeSummaries[index]
                                                .getTotalAverageDeferralParticipants()));
                totalAverageDeferralByAge.put(
                        partByAgeSummaries[index].getAgeGroupLabel(),
                        partByAgeSummaries[index]
                                .getTotalAverageDeferral());
            }
        }

        // The overall value comes from participant-level sums, not from the group averages: one
        // participant at 10 in one group and three at 2 in another give getAverageValue(16, 4)
        // rather than a mean of 10 and 2.
        totalAverageDeferral = getAverageValue(preTaxlAllPct, count);
        // The contract id and month-end date come from participantRateVO; the type, subtype and
        // data-type codes mark the row as an overall percentage.
        agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
        agesSummaryVO.setMONTH_END_DATE(participantRateVO
                .getContractProcessedMonthEndDate());
        agesSummaryVO
                .setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_PCNT);
        agesSummaryVO
                .setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.OVERALL);
        agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
        // Each column is read by its fixed array index; an absent label yields 0.0, which has
        // scale 1 and so equals BigDecimal.ZERO under compareTo but not under equals.
        if (totalAverageDeferralByAge.get(partByAgeSummaries[0]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_UNDER_30_VALUE(totalAverageDeferralByAge
                            .get(partByAgeSummaries[0]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralByAge.get(partByAgeSummaries[1]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_30S_VALUE(totalAverageDeferralByAge
                            .get(partByAgeSummaries[1]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralByAge.get(partByAgeSummaries[2]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_40S_VALUE(totalAverageDeferralByAge
                            .get(partByAgeSummaries[2]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralByAge.get(partByAgeSummaries[3]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_50S_VALUE(totalAverageDeferralByAge
                            .get(partByAgeSummaries[3]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralByAge.get(partByAgeSummaries[4]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_60PLUS_VALUE(totalAverageDeferralByAge
                            .get(partByAgeSummaries[4]
                                    .getAgeGroupLabel()));
        }
        // The all-ages value is stored exactly as getAverageValue returned it, with no 0.0
        // fallback.
        agesSummaryVO.setALL_AGES_VALUE(totalAverageDeferral);
        return agesSummaryVO;
    }
    
    /**
     * Method to populate age summaries for Contribution Amount by Age.
     *
     * @return AgesSummaryVO
     *
     * @throws ParseException
     */
    public static AgesSummaryVO getTotalAverageDeferralAmtByAge(
            ParticipationRateVO[] partByAgeSummaries,
            HashMap<Integer, ContractDeferrals> contractDeferralsMap,
            ParticipationRateVO participantRateVO) throws ParseException {

        // The method follows the same two passes as the percentage method, but it reads the amount
        // fields and writes the amount totals and counts.
        HashMap<String, BigDecimal> totalAverageDeferralAmtByAge = new LinkedHashMap<String, BigDecimal>();
        BigDecimal averageDeferral = BigDecimal.ZERO;
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal totalAverageDeferral = BigDecimal.ZERO;
        // sumOfAmt holds one participant's combined amount and is reassigned on each match, while
        // averageDeferral, despite its name, accumulates the running sum over all groups.
        BigDecimal sumOfAmt = BigDecimal.ZERO;
        AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
        for (Map.Entry<Integer, ContractDeferrals> entry : contractDeferralsMap
                .entrySet()) {
            if (entry.getValue().getPrtBirthDate() != null) {
                for (int index = 0; index < 5; index++) {
                    // The test matches the percentage method's, except that at least one of the
                    // two amounts must be non-null and above zero.
                    if (partByAgeSummaries[index].getAgeGroupGreaterThanDate()
                            .before(entry.getValue().getPrtBirthDate())
                            && ((entry.getValue().getBeforeTaxDefferAmt() != null && entry
                                    .getValue().getBeforeTaxDefferAmt()
                                    .compareTo(BigDecimal.ZERO) > 0) || (entry
                                    .getValue().getDesigTaxDefferAmt() != null && entry
                                    .getValue().getDesigTaxDefferAmt()
                                    .compareTo(BigDecimal.ZERO) > 0))
                            && ("ACRACTIVEWITHBALANCE".equals(entry.getValue()
                                    .getAcrStatus())
                                    || "ACRACTIVENONCONTRIBUTING".equals(entry
                                            .getValue().getAcrStatus()) || "ACRACTIVENOBALANCE"
                                        .equals(entry.getValue().getAcrStatus()))) {

                        // A null amount counts as zero, so before-tax 200 with designated null
                        // gives 200.
                        sumOfAmt = (entry.getValue().getBeforeTaxDefferAmt() == null ? BigDecimal.ZERO
                                : entry.getValue().getBeforeTaxDefferAmt())
                                .add(entry.getValue().getDesigTaxDefferAmt() == null ? BigDecimal.ZERO
                                        : entry.getValue().getDesigTaxDefferAmt());
                        // The amount total and count fields are separate from the percentage ones,
                        // so running this after the percentage method on the same array does not
                        // mix the two.
                        partByAgeSummaries[index]
                                .setTotalAverageDeferralAmt(partByAgeSummaries[index]
                                        .getTotalAverageDeferralAmt().add(
                                                sumOfAmt));
                        partByAgeSummaries[index]
                                .setTotalAverageDeferralAmtParticipants(partByAgeSummaries[index]
                                        .getTotalAverageDeferralAmtParticipants()
                                        .add(BigDecimal.ONE));
                        averageDeferral = averageDeferral.add(sumOfAmt);
                        count = count.add(BigDecimal.ONE);
                        // count each participant in the first matching age group only
                        index = 5;
                    }
                }
            }
        }

        // As in the percentage method, this pass overwrites each non-empty group's amount total
        // with its average.
        for (int index = 0; index < 5; index++) {
            if (partByAgeSummaries[index]
                    .getTotalAverageDeferralAmtParticipants().compareTo(
                            BigDecimal.ZERO) == 0) {
                // Unlike the percentage method, an empty group here has its amount total reset to
                // zero; its label still stays out of the map, so its column also becomes 0.0.
                partByAgeSummaries[index]
                        .setTotalAverageDeferralAmt(BigDecimal.ZERO);
            } else {
                // For example, amounts of 100 and 300 give getAverageValue(400, 2), stored back
                // into the group's amount total.
                partByAgeSummaries[index]
                        .setTotalAverageDeferralAmt(CommonDataCollector
                                .getAverageValue(
                                        partByAgeSummaries[index]
                                                .getTotalAverageDeferralAmt(),
                                        partByAgeSummaries[index]
                                                .getTotalAverageDeferralAmtParticipants()));
                totalAverageDeferralAmtByAge.put(
                        partByAgeSummaries[index].getAgeGroupLabel(),
                        partByAgeSummaries[index]
                                .getTotalAverageDeferralAmt());
            }
        }

        // As with percentages, the overall amount average divides the sum over all qualifying
        // participants by their count, not by the number of groups.
        totalAverageDeferral = getAverageValue(averageDeferral, count);
        agesSummaryVO.setCONTRACT_ID(participantRateVO.getContract());
        agesSummaryVO.setMONTH_END_DATE(participantRateVO
                .getContractProcessedMonthEndDate());
        // The codes mark the row as an overall amount, unlike the percentage row built by the
        // other method.
        agesSummaryVO
                .setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_DEF_AMT);
        agesSummaryVO
                .setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.OVERALL);
        agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
        // Columns are filled from the map by index 0 to 4, and a group with no participants gets
        // 0.0.
        if (totalAverageDeferralAmtByAge.get(partByAgeSummaries[0]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_UNDER_30_VALUE(totalAverageDeferralAmtByAge
                            .get(partByAgeSummaries[0]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralAmtByAge.get(partByAgeSummaries[1]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_30S_VALUE(totalAverageDeferralAmtByAge
                            .get(partByAgeSummaries[1]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralAmtByAge.get(partByAgeSummaries[2]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_40S_VALUE(totalAverageDeferralAmtByAge
                            .get(partByAgeSummaries[2]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralAmtByAge.get(partByAgeSummaries[3]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_50S_VALUE(totalAverageDeferralAmtByAge
                            .get(partByAgeSummaries[3]
                                    .getAgeGroupLabel()));
        }
        if (totalAverageDeferralAmtByAge.get(partByAgeSummaries[4]
                .getAgeGroupLabel()) == null) {
            agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
        } else {
            agesSummaryVO
                    .setAGE_OF_60PLUS_VALUE(totalAverageDeferralAmtByAge
                            .get(partByAgeSummaries[4]
                                    .getAgeGroupLabel()));
        }
        agesSummaryVO.setALL_AGES_VALUE(totalAverageDeferral);
        return agesSummaryVO;
    }
}
