/*
 * Converts one contract's per-age-band fund balances at a month end into percentage shares per
 * fund category, and stores them in the plan review document. buildData loads rows through
 * PlanReviewInvestmentDAO and totals every BREAKDOWN_OVERALL row per band with
 * getTotalOverallFundBalance. It then sets each subtype's share of its band total on one of six
 * percentage holders: five age bands plus all ages. getAdjustPCT moves each holder's sum to 100 by
 * adjusting its largest share. The six holders are then attached to the document's overall
 * breakdown.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.OverallPlanBreakDownPercentageVO;
import com.teldelor.pension.service.planReview.xml.vo.OverallPlanBreakdownVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance is bound to the one document passed to its constructor, and every buildData call
 * replaces that document's overall breakdown.
 */
public class OverallPlanBreakDownPercentageDataBuilder extends AbstractDataBuilder {

	/**
	 * Stores the target document in the planReviewDocument field inherited from
	 * AbstractDataBuilder; a null here surfaces only as a NullPointerException at the end of
	 * buildData, after the DAO call has already run.
	 */
	public OverallPlanBreakDownPercentageDataBuilder(
			PlanReviewDocument planReviewDocument) {
		super();
		this.planReviewDocument = planReviewDocument;

	}

	/**
	 * Reads rows for contractId as of monthEndDate, computes six band totals, fills six holders by
	 * subtype code, adjusts each holder's shares so they sum to 100, and sets the result on the
	 * document.
	 */
	@Override
	public void buildData(int contractId, Date monthEndDate)
			throws SystemException {
		
		// Created fresh on every call, so no share from an earlier call survives into the new
		// breakdown.
		OverallPlanBreakdownVO overallPlanBreakdownVO = new OverallPlanBreakdownVO();

		// One holder per age band; each collects up to eleven category shares, one per subtype
		// code matched in the loop below.
		OverallPlanBreakDownPercentageVO overallPlanBreakdownUnder30sVO = new OverallPlanBreakDownPercentageVO();

		OverallPlanBreakDownPercentageVO overallPlanBreakdown30sVO = new OverallPlanBreakDownPercentageVO();
		
		OverallPlanBreakDownPercentageVO overallPlanBreakdown40sVO = new OverallPlanBreakDownPercentageVO();
		
		OverallPlanBreakDownPercentageVO overallPlanBreakdown50sVO = new OverallPlanBreakDownPercentageVO();
		
		OverallPlanBreakDownPercentageVO overallPlanBreakdown60PlusVO = new OverallPlanBreakDownPercentageVO();
		
		// Filled from the rows' all-ages column against its own total, not derived from the five
		// band holders.
		OverallPlanBreakDownPercentageVO overallBreakDownAllAgesVO = new OverallPlanBreakDownPercentageVO();
		
		
		List<OverallPlanBreakdownVO> breakDownOverallVOList = new ArrayList<OverallPlanBreakdownVO>();

		// Rows whose category type code is not BREAKDOWN_OVERALL may be present; both the totals
		// and the loop below skip them.
		breakDownOverallVOList = PlanReviewInvestmentDAO
				.getBreakDownOverallData(contractId,
						monthEndDate);
		
				
		// Totals come back as a positional list, so the indexes 0 to 5 read below (under 30, 30s,
		// 40s, 50s, 60 plus, all ages) must match the order in which getTotalOverallFundBalance
		// adds them.
		List<BigDecimal> totalFundBalanceList = getTotalOverallFundBalance(breakDownOverallVOList);
		
		BigDecimal totalFundBalaneunder30s =  totalFundBalanceList.get(0);
		
		BigDecimal totalFundBalance30s = totalFundBalanceList.get(1);
		
		BigDecimal totalFundBalance40s = totalFundBalanceList.get(2);
		
		BigDecimal totalFundBalance50s = totalFundBalanceList.get(3);
		
		BigDecimal totalFundBalance60Plus = totalFundBalanceList.get(4);
		
		BigDecimal totalFundBalanceAllAges = totalFundBalanceList.get(5);
		
		
		// Each matching row is one fund category. A row with a subtype code not listed below still
		// counts in the totals but sets no share. A second row with the same subtype overwrites
		// the first row's shares.
		for (OverallPlanBreakdownVO value : breakDownOverallVOList) {
			
			if ("BREAKDOWN_OVERALL"
					.equals(value.getCategoryTypeCode())) {

				if ("LCF"
						.equals(value.getCategorySubTypeCode())) {
					
					// Each band value must be paired with the total of the same band; pairing a
					// column with another band's total would give a share of the wrong base.
					overallPlanBreakdownUnder30sVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setTargetdatePortFolioPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("AG"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setAggressieGrowthPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("GIFL_GR"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setGrowthfundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("GR"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setGrowthfundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("GIFL_GI"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setGrowthandInomeWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("GI"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setGrowthandInomeWitOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));					
					
				} else if ("GIFL_IN"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setIncomefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("IN"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setIncomefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				} else if ("GIFL_CN"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
				
					overallPlanBreakdown50sVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setConservativefundWithGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				
				
				} else if ("CN"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
				
					overallPlanBreakdown50sVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setConservativefundWithOutGIFLPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				
					
				} else if ("PBA"
						.equals(value.getCategorySubTypeCode())) {
					
					overallPlanBreakdownUnder30sVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalaneunder30s));
					
					overallPlanBreakdown30sVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					
					overallPlanBreakdown40sVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					
					overallPlanBreakdown50sVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					
					overallPlanBreakdown60PlusVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					
					overallBreakDownAllAgesVO.setPbafundPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
					
				}


			}
			
		}
		   
		// getAdjustPCT changes the holder passed in and returns that same object, so the value
		// stored here is the holder itself.
		overallPlanBreakdownVO.setUnder30Percent(getAdjustPCT(overallPlanBreakdownUnder30sVO)); 
		   
		overallPlanBreakdownVO.setPercent30S(getAdjustPCT(overallPlanBreakdown30sVO));
		   
		overallPlanBreakdownVO.setPercent40S(getAdjustPCT(overallPlanBreakdown40sVO));
		   
		overallPlanBreakdownVO.setPercent50S(getAdjustPCT(overallPlanBreakdown50sVO));
		   
		overallPlanBreakdownVO.setPercent60Plus(getAdjustPCT(overallPlanBreakdown60PlusVO));
		   
		overallPlanBreakdownVO.setPercentAllAges(getAdjustPCT(overallBreakDownAllAgesVO));
		   
		// Replaces any breakdown already on the document; getInvestmentVO() and
		// getInvestingStyleByAgeVO() must both return non-null values, or this throws a
		// NullPointerException after all the work above.
		planReviewDocument.getInvestmentVO().getInvestingStyleByAgeVO()
		.setOverallPlanBreakdownVO(overallPlanBreakdownVO);
    }



/**
 * Sums each of the six band columns over rows whose type code is BREAKDOWN_OVERALL and returns the
 * sums as a six-element list in fixed order. Empty input, or no matching rows, gives six zeros.
 * BigDecimal.add throws NullPointerException on a null argument, so every band value of a matching
 * row must be non-null.
 */
private List<BigDecimal> getTotalOverallFundBalance(List<OverallPlanBreakdownVO> breakDownOverallVOList) {
	
	List<BigDecimal> totalBreakDownOverallVOList = new ArrayList<BigDecimal>(); 
	
	BigDecimal totalOverallFundBalaneUnder30s = BigDecimal.ZERO;
	
	BigDecimal totalOverAllFundBalane30s = BigDecimal.ZERO;
	
	BigDecimal totalOverallFundBalane40s = BigDecimal.ZERO;
	
	BigDecimal totalOverallFundBalane50s = BigDecimal.ZERO;
	
	BigDecimal totalOverallFundBalane60plus = BigDecimal.ZERO;
	
	BigDecimal totalOverallFundBalaneAllAges = BigDecimal.ZERO;
	
	// Uses the same type-code filter as the loop in buildData, so the divisors and the shares come
	// from the same rows; rows of other category types would otherwise inflate each total.
	for (OverallPlanBreakdownVO value : breakDownOverallVOList) {
		
		if ("BREAKDOWN_OVERALL"
				.equals(value.getCategoryTypeCode())) {
			
			// BigDecimal is immutable, so each sum must be reassigned; add keeps the larger scale,
			// for example 10.5 plus 2.25 gives 12.75.
			totalOverallFundBalaneUnder30s = totalOverallFundBalaneUnder30s.add(value.getAgeUnder30());
			
			totalOverAllFundBalane30s = totalOverAllFundBalane30s.add(value.getAgeOf30Value());
			
			totalOverallFundBalane40s = totalOverallFundBalane40s.add(value.getAgeOf40Value());
			
			totalOverallFundBalane50s = totalOverallFundBalane50s.add(value.getAgeOf50Value());
			
			totalOverallFundBalane60plus = totalOverallFundBalane60plus.add(value.getAgeOf60Value());
			
			totalOverallFundBalaneAllAges = totalOverallFundBalaneAllAges.add(value.getAgeOfAllValue());
			
			
		}
		
	}
	
		totalBreakDownOverallVOList.add(totalOverallFundBalaneUnder30s);
		
		totalBreakDownOverallVOList.add(totalOverAllFundBalane30s);
		
		totalBreakDownOverallVOList.add(totalOverallFundBalane40s);
		
		totalBreakDownOverallVOList.add(totalOverallFundBalane50s);
		
		totalBreakDownOverallVOList.add(totalOverallFundBalane60plus);
		
		totalBreakDownOverallVOList.add(totalOverallFundBalaneAllAges);
	
	
	return totalBreakDownOverallVOList;
}

/**
 * Makes the eleven category shares of one holder sum to exactly 100 by adding the gap to the
 * largest share, then writes every share back into the same holder and returns it. When the shares
 * sum to zero, nothing changes. Only the largest share moves, so every other share keeps the value
 * computed in buildData.
 */
private static OverallPlanBreakDownPercentageVO getAdjustPCT(OverallPlanBreakDownPercentageVO adjustPctVo) {

	BigDecimal sumPct = BigDecimal.ZERO;

	BigDecimal defferancePct = BigDecimal.ZERO;

	// Used with compareTo, which ignores scale, so sums of 0, 0.0 or 0.00 all count as zero.
	BigDecimal zero = new BigDecimal("0.0");

	BigDecimal centPct = new BigDecimal(100);

	// LinkedHashMap keeps insertion order, so iteration visits the codes in the order of the puts
	// below; among equal largest shares, this order decides which one takes the difference.
	Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>();

	hsmp.put("LCF",
			adjustPctVo.getTargetdatePortFolioPCT());

	hsmp.put("AG",
			adjustPctVo.getAggressieGrowthPCT());

	hsmp.put("GIFL_GR",
			adjustPctVo.getGrowthfundWithGIFLPCT());

	hsmp.put("GR",
			adjustPctVo.getGrowthfundWithOutGIFLPCT());

	hsmp.put("GIFL_GI",
			adjustPctVo.getGrowthandInomeWithGIFLPCT());

	hsmp.put("GI",
			adjustPctVo.getGrowthandInomeWitOutGIFLPCT());

	hsmp.put("GIFL_IN",
			adjustPctVo.getIncomefundWithGIFLPCT());

	hsmp.put("IN",
			adjustPctVo.getIncomefundWithOutGIFLPCT());

	hsmp.put("GIFL_CN",
			adjustPctVo.getConservativefundWithGIFLPCT());

	hsmp.put("CN",
			adjustPctVo.getConservativefundWithOutGIFLPCT());

	hsmp.put("PBA",
			adjustPctVo.getPbafundPCT());

	// Summing throws NullPointerException if any of the eleven getters returned null, so every
	// share must be set before this call. Putting a value back under a key that already exists is
	// not a structural change, so this iteration does not throw ConcurrentModificationException.
	for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
		sumPct = sumPct.add(entry.getValue());
		hsmp.put(entry.getKey(), entry.getValue());
	}

	// A zero sum leaves every share as it was, so a holder with no shares is not pushed to 100.
	if (sumPct.compareTo(zero) == 0) {
		for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
			hsmp.put(entry.getKey(), entry.getValue());
		}
	} else {
		// Push the rounding difference onto the largest share so the total is 100
		defferancePct = centPct.subtract(sumPct);
		// The difference can have either sign: a sum of 99.9 gives 0.1, which raises the largest
		// share, and a sum of 100.1 gives -0.1, which lowers it.
		if (defferancePct.compareTo(BigDecimal.ZERO) != 0) {
			for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
				// == compares references, so it matches only the entry that holds the exact object
				// Collections.max returned. max replaces its candidate only on a strictly larger
				// element, so it returns the first of equal maxima in iteration order. Example:
				// LCF, AG and GIFL_GR at 33.3 each sum to 99.9. LCF's object is returned, so LCF
				// becomes 33.4. Later entries no longer match the new maximum 33.4, giving 33.4,
				// 33.3 and 33.3.
				if (entry.getValue() == Collections.max(hsmp.values())) {
					// Collections.max is evaluated again on the same values, so it still returns
					// this entry's own value; the stored result is that value plus the difference.
					hsmp.put(
							entry.getKey(),
							Collections.max(
									hsmp.values()).add(defferancePct));
				}
			}
		}
	}

	// Copies each map value back through the setter of the same code; each key here must match the
	// key used for that getter in the puts above, or the share would land in another category.
	for (Map.Entry<String, BigDecimal> entry : hsmp
			.entrySet()) {

		if ("LCF"
				.equals(entry.getKey())) {
			adjustPctVo.setTargetdatePortFolioPCT(entry
					.getValue());
		}
		if ("AG"
				.equals(entry.getKey())) {
			adjustPctVo.setAggressieGrowthPCT(entry.getValue());
		}
		if ("GIFL_GR"
				.equals(entry.getKey())) {
			adjustPctVo.setGrowthfundWithGIFLPCT(entry
					.getValue());
		}
		if ("GR"
				.equals(entry.getKey())) {
			adjustPctVo.setGrowthfundWithOutGIFLPCT(entry
					.getValue());
		}
		if ("GIFL_GI"
				.equals(entry.getKey())) {
			adjustPctVo.setGrowthandInomeWithGIFLPCT(entry
					.getValue());
		}
		if ("GI"
				.equals(entry.getKey())) {
			adjustPctVo.setGrowthandInomeWitOutGIFLPCT(entry
					.getValue());
		}
		if ("GIFL_IN"
				.equals(entry.getKey())) {
			adjustPctVo.setIncomefundWithGIFLPCT(entry
					.getValue());
		}
		if ("IN"
				.equals(entry.getKey())) {
			adjustPctVo.setIncomefundWithOutGIFLPCT(entry
					.getValue());
		}
		if ("GIFL_CN"
				.equals(entry.getKey())) {
			adjustPctVo.setConservativefundWithGIFLPCT(entry
					.getValue());
		}
		if ("CN"
				.equals(entry.getKey())) {
			adjustPctVo.setConservativefundWithOutGIFLPCT(entry
					.getValue());
		}
		if ("PBA"
				.equals(entry.getKey())) {
			adjustPctVo.setPbafundPCT(entry.getValue());
		}

	}

	// The argument itself is returned, not a copy.
	return adjustPctVo;

}

}
