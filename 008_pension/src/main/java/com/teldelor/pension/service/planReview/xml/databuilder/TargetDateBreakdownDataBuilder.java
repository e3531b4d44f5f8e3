/*
 * Turns the target-date breakdown data loaded for one contract and month end into per-age-band
 * percentage lists, and attaches them to the plan review document. buildData first reads a
 * selection indicator and the breakdown map from PlanReviewInvestmentDAO. Only when the indicator
 * is "N" does it total each of six age bands across all target dates, express each target date's
 * amount as a percentage of its band total, and pass each band's list through getAdjustPCT so that
 * a non-zero band sums to exactly 100. Legend indicators are copied in both cases, and the
 * finished breakdown always replaces the one held by the document's investing-style-by-age
 * section.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AgeSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.TargetDateBreakDownDataVO;
import com.teldelor.pension.service.planReview.xml.vo.TargetDateBreakdownVO;
import com.teldelor.pension.service.planReview.xml.vo.TargetDateItemVo;
import com.teldelor.pension.service.planReview.xml.vo.TargetDatesListVO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only state this builder touches is the inherited planReviewDocument; each buildData call
 * reads from the DAO and writes a single new breakdown VO into that document.
 */
public class TargetDateBreakdownDataBuilder extends AbstractDataBuilder
{

    /**
     * The document must already hold an investment VO with an investing-style-by-age VO, because
     * buildData writes its result into that nested object without checking for null.
     */
    public TargetDateBreakdownDataBuilder(PlanReviewDocument planReviewDocument)
    {
        this.planReviewDocument = planReviewDocument;
    }

    @Override
    public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException
    {
        // Fresh VOs are built on each call, so nothing from an earlier contract or month carries
        // over; a band that never receives an item stays null on targetDateBreakdownVO.
        TargetDateBreakdownVO targetDateBreakdownVO = new TargetDateBreakdownVO();
        // There is one list holder per age band, in the same order as the totals from
        // getTotalAmounttofAllAges.
        TargetDatesListVO under30Percent = new TargetDatesListVO();
        TargetDatesListVO percent30s = new TargetDatesListVO();
        TargetDatesListVO percent40s = new TargetDatesListVO();
        TargetDatesListVO percent50s = new TargetDatesListVO();
        TargetDatesListVO percent60Plus = new TargetDatesListVO();
        TargetDatesListVO percentAllAges = new TargetDatesListVO();

        // The literal "N" is the receiver of equals, so a null indicator falls to the legend-only
        // branch instead of throwing.
        String targetDateNotSelectedInd = PlanReviewInvestmentDAO.getTargetDateNotSelectedInd(contractId, monthEndDate);
        // The breakdown data is read even when the indicator is not "N", because both branches
        // take the legend indicators from it.
        TargetDateBreakDownDataVO targetDateBreakDownDataVO = PlanReviewInvestmentDAO.getTargetDateBreakDownData(contractId, monthEndDate);

        if ("N".equals(targetDateNotSelectedInd))
        {

            // Totals are computed once, before the loop, so each percentage below divides by the
            // band's total over all target dates rather than by a running sum.
            List<BigDecimal> totalAllagesAmountList = this.getTotalAmounttofAllAges(targetDateBreakDownDataVO);
            // The list is positional, so indexes 0 to 5 must stay in step with the order in which
            // getTotalAmounttofAllAges adds its totals.
            BigDecimal totalFundBalaneunder30s = totalAllagesAmountList.get(0);
            BigDecimal totalFundBalance30s = totalAllagesAmountList.get(1);
            BigDecimal totalFundBalance40s = totalAllagesAmountList.get(2);
            BigDecimal totalFundBalance50s = totalAllagesAmountList.get(3);
            BigDecimal totalFundBalance60Plus = totalAllagesAmountList.get(4);
            BigDecimal totalFundBalanceAllAges = totalAllagesAmountList.get(5);

            // Each entry is one target date, keyed by its text, with an amount for every age band;
            // items in each band list come out in this map's iteration order, and an empty map
            // leaves all six bands null.
            for (Map.Entry<String, AgeSummaryVO> entry : targetDateBreakDownDataVO.getTargetDateBreakDownMap().entrySet())
            {

                TargetDateItemVo targetDateItemVo = new TargetDateItemVo();
                // The key must be decimal integer text, since Long.parseLong throws
                // NumberFormatException otherwise; for example, key "2045" becomes BigInteger
                // 2045.
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                // The percentage is obtained from PlanReviewRequestUtil, given this target date's
                // under-30 amount and the under-30 total across all target dates.
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeUnder30(),
                        totalFundBalaneunder30s));

                // A list is created when the holder has none or an empty one; once the first item
                // is added, the same list is reused for the rest of the loop.
                if ((under30Percent.getTargetDateItem() == null) || ((under30Percent.getTargetDateItem() != null) && (under30Percent.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> under30PercentList = new ArrayList<TargetDateItemVo>();
                    under30Percent.setTargetDateItem(under30PercentList);
                }
                under30Percent.getTargetDateItem().add(targetDateItemVo);
                // The holder set here is the same object on every pass, so a band appears on the
                // breakdown only after at least one target date exists.
                targetDateBreakdownVO.setUnder30Percent(under30Percent);

                //30s percentage calculation start from here

                targetDateItemVo = new TargetDateItemVo();
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                // The 30s band repeats the under-30 steps with a new item object, so the six bands
                // never share item instances.
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeOf30Value(),
                        totalFundBalance30s));

                if ((percent30s.getTargetDateItem() == null) || ((percent30s.getTargetDateItem() != null) && (percent30s.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> percent30List = new ArrayList<TargetDateItemVo>();
                    percent30s.setTargetDateItem(percent30List);
                }
                percent30s.getTargetDateItem().add(targetDateItemVo);
                targetDateBreakdownVO.setPercent30s(percent30s);

                //40s percentage calculation start from here

                targetDateItemVo = new TargetDateItemVo();
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeOf40Value(),
                        totalFundBalance40s));

                if ((percent40s.getTargetDateItem() == null) || ((percent40s.getTargetDateItem() != null) && (percent40s.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> percent40List = new ArrayList<TargetDateItemVo>();
                    percent40s.setTargetDateItem(percent40List);
                }
                percent40s.getTargetDateItem().add(targetDateItemVo);
                targetDateBreakdownVO.setPercent40s(percent40s);

                //50s percentage calculation start from here

                targetDateItemVo = new TargetDateItemVo();
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeOf50Value(),
                        totalFundBalance50s));

                if ((percent50s.getTargetDateItem() == null) || ((percent50s.getTargetDateItem() != null) && (percent50s.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> percent50List = new ArrayList<TargetDateItemVo>();
                    percent50s.setTargetDateItem(percent50List);
                }
                percent50s.getTargetDateItem().add(targetDateItemVo);
                targetDateBreakdownVO.setPercent50s(percent50s);

                //60s percentage calculation start from here

                targetDateItemVo = new TargetDateItemVo();
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeOf60Value(),
                        totalFundBalance60Plus));

                if ((percent60Plus.getTargetDateItem() == null) || ((percent60Plus.getTargetDateItem() != null) && (percent60Plus.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> percent60List = new ArrayList<TargetDateItemVo>();
                    percent60Plus.setTargetDateItem(percent60List);
                }
                percent60Plus.getTargetDateItem().add(targetDateItemVo);
                targetDateBreakdownVO.setPercent60Plus(percent60Plus);

                //AllAges percentage calculation start from here

                targetDateItemVo = new TargetDateItemVo();
                targetDateItemVo.setRetirementAgeTarget(BigInteger.valueOf(Long.parseLong(entry.getKey())));
                // The all-ages band uses its own column and its own total rather than summing the
                // other five bands, so its percentages do not depend on theirs.
                targetDateItemVo.setRetirementAgePercentage(PlanReviewRequestUtil.getPercentageValue(entry.getValue().getAgeOfAllValue(),
                        totalFundBalanceAllAges));

                if ((percentAllAges.getTargetDateItem() == null) || ((percentAllAges.getTargetDateItem() != null) && (percentAllAges.getTargetDateItem().isEmpty())))
                {
                    List<TargetDateItemVo> percentAllAgesList = new ArrayList<TargetDateItemVo>();
                    percentAllAges.setTargetDateItem(percentAllAgesList);
                }
                percentAllAges.getTargetDateItem().add(targetDateItemVo);
                targetDateBreakdownVO.setPercentAllAges(percentAllAges);
            }

            //update percentage correctly in under30s tag

            if (targetDateBreakdownVO.getUnder30Percent() != null)
            {
                // getAdjustPCT clears and refills the same list it is given, so the value passed
                // back to setTargetDateItem is that same, now adjusted, instance.
                targetDateBreakdownVO.getUnder30Percent().setTargetDateItem(
                        this.getAdjustPCT(targetDateBreakdownVO.getUnder30Percent().getTargetDateItem()));
            }

            //update percentage correctly in Percent30s tag

            if (targetDateBreakdownVO.getPercent30s() != null)
            {
                targetDateBreakdownVO.getPercent30s().setTargetDateItem(
                        this.getAdjustPCT(targetDateBreakdownVO.getPercent30s().getTargetDateItem()));
            }

            //update percentage correctly in Percent40s tag

            if (targetDateBreakdownVO.getPercent40s() != null)
            {
                targetDateBreakdownVO.getPercent40s().setTargetDateItem(
                        this.getAdjustPCT(targetDateBreakdownVO.getPercent40s().getTargetDateItem()));
            }

            //update percentage correctly in Percent50s tag

            if (targetDateBreakdownVO.getPercent50s() != null)
            {
                targetDateBreakdownVO.getPercent50s().setTargetDateItem(
                        this.getAdjustPCT(targetDateBreakdownVO.getPercent50s().getTargetDateItem()));
            }

            //update percentage correctly in Percent60Plus tag

            if (targetDateBreakdownVO.getPercent60Plus() != null)
            {
                targetDateBreakdownVO.getPercent60Plus().setTargetDateItem(
                        this.getAdjustPCT(targetDateBreakdownVO.getPercent60Plus().getTargetDateItem()));
            }

            //update percentage correctly in  PercentAllAges tag

            if (targetDateBreakdownVO.getPercentAllAges() != null)
            {
                targetDateBreakdownVO.getPercentAllAges().setTargetDateItem(this.getAdjustPCT(targetDateBreakdownVO.getPercentAllAges().getTargetDateItem()));
            }

            // A legend indicator is copied only when present, so a null from the data VO leaves
            // the new breakdown's field as it was created.
            if (targetDateBreakDownDataVO.getShowInRetirmentLegend() != null)
            {
                targetDateBreakdownVO.setShowInRetirementLegend(targetDateBreakDownDataVO.getShowInRetirmentLegend());
            }

            if (targetDateBreakDownDataVO.getShowAndInRetirementLegend() != null)
            {
                targetDateBreakdownVO.setShowAndInRetirementLegend(targetDateBreakDownDataVO.getShowAndInRetirementLegend());
            }
        } // otherwise only the legend indicators are set

        else {
            // This branch runs when the indicator is null or anything other than "N"; no band
            // lists are built, so all six stay null.
            if (targetDateBreakDownDataVO.getShowInRetirmentLegend() != null)
            {
                targetDateBreakdownVO.setShowInRetirementLegend(targetDateBreakDownDataVO.getShowInRetirmentLegend());
            }

            if (targetDateBreakDownDataVO.getShowAndInRetirementLegend() != null)
            {
                targetDateBreakdownVO.setShowAndInRetirementLegend(targetDateBreakDownDataVO.getShowAndInRetirementLegend());
            }
        }

        // This replaces any breakdown already on the document, so calling buildData twice keeps
        // only the last result.
        this.planReviewDocument.getInvestmentVO().getInvestingStyleByAgeVO().setTargetDateBreakdownVO(targetDateBreakdownVO);

    }

    /**
     * Getting {@link BigDecimal} sum of Amounts of All Ages.
     * 
     * @param targetDateBreakDownDataVO {@link TargetDateBreakDownDataVO}
     * @return list of {@link BigDecimal} totals: under 30, 30s, 40s, 50s, 60 plus, all ages
     */
    private List<BigDecimal> getTotalAmounttofAllAges(TargetDateBreakDownDataVO targetDateBreakDownDataVO)
    {

        List<BigDecimal> totaTargetDateBreakDownVOList = new ArrayList<BigDecimal>();

        // Each running total starts at zero, so an empty map yields six zeros; buildData's loop
        // then never runs, and those zeros are never used as divisors.
        BigDecimal totaLifeStyleFundBalaneUnder30s = BigDecimal.ZERO;

        BigDecimal totaLifeStyleFundBalane30s = BigDecimal.ZERO;

        BigDecimal totaLifeStyleFundBalane40s = BigDecimal.ZERO;

        BigDecimal totaLifeStyleFundBalane50s = BigDecimal.ZERO;

        BigDecimal totaLifeStyleFundBalane60plus = BigDecimal.ZERO;

        BigDecimal totaLifeStyleFundBalaneAllAges = BigDecimal.ZERO;

        // Every amount in every AgeSummaryVO must be non-null, because BigDecimal.add throws
        // NullPointerException on a null argument.
        for (Map.Entry<String, AgeSummaryVO> entry : targetDateBreakDownDataVO.getTargetDateBreakDownMap().entrySet())
        {
            totaLifeStyleFundBalaneUnder30s = totaLifeStyleFundBalaneUnder30s.add(entry.getValue().getAgeUnder30());

            totaLifeStyleFundBalane30s = totaLifeStyleFundBalane30s.add(entry.getValue().getAgeOf30Value());

            totaLifeStyleFundBalane40s = totaLifeStyleFundBalane40s.add(entry.getValue().getAgeOf40Value());

            totaLifeStyleFundBalane50s = totaLifeStyleFundBalane50s.add(entry.getValue().getAgeOf50Value());

            totaLifeStyleFundBalane60plus = totaLifeStyleFundBalane60plus.add(entry.getValue().getAgeOf60Value());

            totaLifeStyleFundBalaneAllAges = totaLifeStyleFundBalaneAllAges.add(entry.getValue().getAgeOfAllValue());
        }

        // buildData reads these totals by index only, so reordering the adds would silently swap
        // band totals there.
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalaneUnder30s);
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalane30s);
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalane40s);
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalane50s);
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalane60plus);
        totaTargetDateBreakDownVOList.add(totaLifeStyleFundBalaneAllAges);

        return totaTargetDateBreakDownVOList;
    }

    /***
     * Adjust Percentage of Age so that a non-zero total adds up to 100,
     * putting the difference on the largest percentage.
     * 
     * @param adjustPercent items to adjust; the list is cleared and refilled
     * @return the adjusted list
     */
    private List<TargetDateItemVo> getAdjustPCT(List<TargetDateItemVo> adjustPercent)
    {

        // The sum is kept in BigDecimal so decimal percentages add exactly; for example, items
        // 33.3, 33.3 and 33.3 give 99.9.
        BigDecimal sumPct = BigDecimal.ZERO;
        BigDecimal defferancePct = BigDecimal.ZERO;
        // compareTo ignores scale, so comparing with 0.0 treats 0, 0.0 and 0.00 alike.
        BigDecimal zero = new BigDecimal("0.0");
        BigDecimal centPct = new BigDecimal(100);
        // The LinkedHashMap keeps the list's order when items are rebuilt; because it is keyed by
        // target date, items that share a target collapse to one entry holding the last value,
        // while the sum still counts every item.
        Map<BigInteger, BigDecimal> hsmp = new LinkedHashMap<BigInteger, BigDecimal>();

        for (TargetDateItemVo targetDatVo : adjustPercent)
        {
            // A null percentage throws NullPointerException here.
            sumPct = sumPct.add(targetDatVo.getRetirementAgePercentage());
            hsmp.put(targetDatVo.getRetirementAgeTarget(), targetDatVo.getRetirementAgePercentage());
        }

        // When the percentages sum to zero, including an empty list, the items are rebuilt with
        // unchanged values; this also keeps Collections.max from running on an empty map, where it
        // would throw NoSuchElementException.
        if (sumPct.compareTo(zero) == 0)
        {
            for (TargetDateItemVo targetDatVo : adjustPercent)
            {
                hsmp.put(targetDatVo.getRetirementAgeTarget(), targetDatVo.getRetirementAgePercentage());
            }
        }
        else {
            // The difference can have either sign: a sum of 99.9 gives 0.1 to add, and a sum of
            // 100.1 gives -0.1, which lowers the largest value.
            defferancePct = centPct.subtract(sumPct);
            if (defferancePct.compareTo(BigDecimal.ZERO) != 0)
            {
                // Collections.max keeps the earlier element on a tie, so with 33.3, 33.3, 33.3 the
                // first target date becomes 33.4 and the others stay 33.3, for a total of 100.0.
                for (Map.Entry<BigInteger, BigDecimal> entry : hsmp.entrySet())
                {
                    // == compares by reference, so only the object Collections.max returned
                    // matches. Only the first matching entry is adjusted, then the loop stops.
                    if (entry.getValue() == Collections.max(hsmp.values()))
                    {
                        hsmp.put(entry.getKey(), Collections.max(hsmp.values()).add(defferancePct));
                        break;
                    }
                }
            }
        }

        // The caller's list is cleared and refilled in place, so any other reference to it sees
        // the adjusted items; only the target and the percentage are carried onto the new item
        // objects.
        adjustPercent.clear();

        for (Map.Entry<BigInteger, BigDecimal> hssubmp : hsmp.entrySet())
        {
            TargetDateItemVo finallistVo = new TargetDateItemVo();
            finallistVo.setRetirementAgeTarget(hssubmp.getKey());
            finallistVo.setRetirementAgePercentage(hssubmp.getValue());
            adjustPercent.add(finallistVo);
        }
        // The returned list is the same instance that was passed in.
        return adjustPercent;
    }
}
