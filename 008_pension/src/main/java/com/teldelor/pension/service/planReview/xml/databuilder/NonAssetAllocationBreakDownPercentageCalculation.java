/*
 * Computes, for one contract and month end, how six fund categories split the non-asset-allocation
 * balance within each of five age bands and across all ages, and stores the result on the plan
 * review document. buildData loads rows through PlanReviewInvestmentDAO. getTotalFundBalance sums
 * each age column over the BREAKDOWN_OTHER rows, and each row's column is then turned into a
 * percentage of that column's total. getAdjustPCT then corrects each band's six percentages so
 * they add to 100 before the bands are set on a NonAssetAllocationBreakDownVO. The document must
 * be given to the constructor before buildData runs, since the result is written into its
 * investment section.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.NonAssetAllocationBreakDownPercentageVO;
import com.teldelor.pension.service.planReview.xml.vo.NonAssetAllocationBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; each buildData call builds new value objects and replaces the
 * breakdown on the document.
 */
public class NonAssetAllocationBreakDownPercentageCalculation extends
		AbstractDataBuilder {
	/**
	 * Keeps the document in the inherited planReviewDocument field, which buildData later writes
	 * into, so it must not be null.
	 */
	public NonAssetAllocationBreakDownPercentageCalculation(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException {

		NonAssetAllocationBreakDownVO nonAssetAllocationBreakDownVO = new NonAssetAllocationBreakDownVO();
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAgeUnder30sVO;
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAge30sVO;
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAge40sVO;
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAge50sVO;
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAge60PlusVO;
		NonAssetAllocationBreakDownPercentageVO nonAssetAllocationBreakdownAllAgesVO;

		// There is one holder per age band, each collecting one percentage per fund category; the
		// loop below fills only the categories that appear in the data.
		nonAssetAllocationBreakdownAgeUnder30sVO = new NonAssetAllocationBreakDownPercentageVO();
		nonAssetAllocationBreakdownAge30sVO = new NonAssetAllocationBreakDownPercentageVO();
		nonAssetAllocationBreakdownAge40sVO = new NonAssetAllocationBreakDownPercentageVO();
		nonAssetAllocationBreakdownAge50sVO = new NonAssetAllocationBreakDownPercentageVO();
		nonAssetAllocationBreakdownAge60PlusVO = new NonAssetAllocationBreakDownPercentageVO();
		nonAssetAllocationBreakdownAllAgesVO = new NonAssetAllocationBreakDownPercentageVO();

		List<NonAssetAllocationBreakDownVO> nonAssetAllocationBreakDownVOList = new ArrayList<NonAssetAllocationBreakDownVO>();
		nonAssetAllocationBreakDownVOList = PlanReviewInvestmentDAO.getNonAssetAllocationBreakDownData(contractId, monthEndDate);
		// Totals are taken from the same rows before the loop because every percentage needs its
		// band's denominator; index 0 to 5 maps to under 30, 30s, 40s, 50s, 60 plus and all ages,
		// the order in which getTotalFundBalance adds them.
		List<BigDecimal> list = getTotalFundBalance(nonAssetAllocationBreakDownVOList);
		BigDecimal totalFundBalanceUnder30s = list.get(0);
		BigDecimal totalFundBalance30s = list.get(1);
		BigDecimal totalFundBalance40s = list.get(2);
		BigDecimal totalFundBalance50s = list.get(3);
		BigDecimal totalFundBalance60Plus = list.get(4);
		BigDecimal totalFundBalanceAllAges = list.get(5);
		
		// Only BREAKDOWN_OTHER rows count, matching the filter in getTotalFundBalance so
		// numerators and denominators come from the same rows. A row whose sub-type code is not
		// one of the six handled here still adds to the totals but sets no percentage, so that
		// band's percentages can sum below 100 before adjustment. If two rows share a sub-type
		// code, the later row's percentages overwrite the earlier ones.
		for (NonAssetAllocationBreakDownVO value : nonAssetAllocationBreakDownVOList) {
			if ("BREAKDOWN_OTHER".equals(value.getCategoryTypeCode())) {
				if ("AG".equals(value.getCategorySubTypeCode())) {
					// Each column is measured against its own band's total, e.g. the 40s value
					// against totalFundBalance40s and never against the all-ages total; the same
					// six-line pattern repeats for every sub-type code.
					nonAssetAllocationBreakdownAgeUnder30sVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setAggressieGrowthNonAssetsFundAGPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				} else if ("GR".equals(value.getCategorySubTypeCode())) {
					nonAssetAllocationBreakdownAgeUnder30sVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setGrowthfundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				} else if ("GI".equals(value.getCategorySubTypeCode())) {
					nonAssetAllocationBreakdownAgeUnder30sVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setGrowthandInomeWitOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				} else if ("IN".equals(value.getCategorySubTypeCode())) {
					nonAssetAllocationBreakdownAgeUnder30sVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setIncomefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				} else if ("CN".equals(value.getCategorySubTypeCode())) {
					nonAssetAllocationBreakdownAgeUnder30sVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setConservativefundWithOutGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				} else if ("GIFL_GI".equals(value.getCategorySubTypeCode())) {
					nonAssetAllocationBreakdownAgeUnder30sVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeUnder30(), totalFundBalanceUnder30s));
					nonAssetAllocationBreakdownAge30sVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf30Value(), totalFundBalance30s));
					nonAssetAllocationBreakdownAge40sVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf40Value(), totalFundBalance40s));
					nonAssetAllocationBreakdownAge50sVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf50Value(), totalFundBalance50s));
					nonAssetAllocationBreakdownAge60PlusVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOf60Value(), totalFundBalance60Plus));
					nonAssetAllocationBreakdownAllAgesVO.setGrowthandInomeWithGIFLNonAssetsPCT(PlanReviewRequestUtil.getPercentageValue(value.getAgeOfAllValue(), totalFundBalanceAllAges));
				}

			}
		}
		// Each band is adjusted on its own, so a band whose percentages sum to anything but zero
		// ends up totalling exactly 100 regardless of the other bands.
		nonAssetAllocationBreakDownVO.setUnder30Percent(getAdjustPCT(nonAssetAllocationBreakdownAgeUnder30sVO));
		nonAssetAllocationBreakDownVO.setPercent30S(getAdjustPCT(nonAssetAllocationBreakdownAge30sVO));
		nonAssetAllocationBreakDownVO.setPercent40S(getAdjustPCT(nonAssetAllocationBreakdownAge40sVO));
		nonAssetAllocationBreakDownVO.setPercent50S(getAdjustPCT(nonAssetAllocationBreakdownAge50sVO));
		nonAssetAllocationBreakDownVO.setPercent60Plus(getAdjustPCT(nonAssetAllocationBreakdownAge60PlusVO));
		nonAssetAllocationBreakDownVO.setPercentAllAges(getAdjustPCT(nonAssetAllocationBreakdownAllAgesVO));		
		// Replaces any breakdown already on the document; the chained getters must return non-null
		// objects or this line throws NullPointerException.
		planReviewDocument.getInvestmentVO().getInvestingStyleByAgeVO().setNonAssetAllocationBreakDownVO(nonAssetAllocationBreakDownVO);

	}
	/**
	 * Walks the rows once, adding each of the six age columns of every BREAKDOWN_OTHER row into
	 * its own running total. With an empty list or no such rows, all six totals stay
	 * BigDecimal.ZERO. A null column value on a counted row would make add throw
	 * NullPointerException.
	 */
	private List<BigDecimal> getTotalFundBalance(
			List<NonAssetAllocationBreakDownVO> nonAssetAllocationBreakDownVOList) {
		List<BigDecimal> totalBreakDownOterBreakDownVOList = new ArrayList<BigDecimal>();
		BigDecimal totalBreakDownFundBalaneUnder30s = BigDecimal.ZERO;
		BigDecimal totalBreakDownFundBalane30s = BigDecimal.ZERO;;
		BigDecimal totalBreakDownFundBalane40s = BigDecimal.ZERO;;
		BigDecimal totalBreakDownFundBalane50s = BigDecimal.ZERO;;
		BigDecimal totalBreakDownFundBalane60plus = BigDecimal.ZERO;;
		BigDecimal totalBreakDownFundBalaneAllAges = BigDecimal.ZERO;;

		for (NonAssetAllocationBreakDownVO value : nonAssetAllocationBreakDownVOList) {
			if ("BREAKDOWN_OTHER".equals(value
					.getCategoryTypeCode())) {
				totalBreakDownFundBalaneUnder30s = totalBreakDownFundBalaneUnder30s
						.add(value.getAgeUnder30());
				totalBreakDownFundBalane30s = totalBreakDownFundBalane30s
						.add(value.getAgeOf30Value());
				totalBreakDownFundBalane40s = totalBreakDownFundBalane40s
						.add(value.getAgeOf40Value());
				totalBreakDownFundBalane50s = totalBreakDownFundBalane50s.add(value
						.getAgeOf50Value());
				totalBreakDownFundBalane60plus = totalBreakDownFundBalane60plus.add(value
						.getAgeOf60Value());
				totalBreakDownFundBalaneAllAges = totalBreakDownFundBalaneAllAges.add(value
						.getAgeOfAllValue());
			}
		}
		// The add order fixes the indices that buildData reads back, from 0 for under 30 to 5 for
		// all ages.
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalaneUnder30s);
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalane30s);
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalane40s);
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalane50s);
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalane60plus);
		totalBreakDownOterBreakDownVOList.add(totalBreakDownFundBalaneAllAges);
		return totalBreakDownOterBreakDownVOList;
	}
	// Adds the rounding difference to 100 percent onto the largest percentage.
	private static NonAssetAllocationBreakDownPercentageVO getAdjustPCT(NonAssetAllocationBreakDownPercentageVO adjustPctVo) {
        // The sum of the six category percentages is compared against 100 to find the correction.
        BigDecimal sumPct = BigDecimal.ZERO;
        BigDecimal defferancePct = BigDecimal.ZERO;
        // The scale of this zero does not matter, since it is only used with compareTo, which
        // ignores scale.
        final BigDecimal zero  = new BigDecimal("0.0");
        BigDecimal centPct = new BigDecimal(100);
		// LinkedHashMap keeps insertion order AG, GR, GIFL_GI, GI, IN, CN. That order decides
		// which category receives the correction when two categories share the largest value. Each
		// key is paired with the setter that writes it back in the final loop.
		Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>(); 

		hsmp.put("AG", adjustPctVo.getAggressieGrowthNonAssetsFundAGPCT());
		hsmp.put("GR", adjustPctVo.getGrowthfundWithOutGIFLNonAssetsPCT());
		hsmp.put("GIFL_GI", adjustPctVo.getGrowthandInomeWithGIFLNonAssetsPCT());
		hsmp.put("GI", adjustPctVo.getGrowthandInomeWitOutGIFLNonAssetsPCT());
		hsmp.put("IN", adjustPctVo.getIncomefundWithOutGIFLNonAssetsPCT());
		hsmp.put("CN", adjustPctVo.getConservativefundWithOutGIFLNonAssetsPCT());


		for (Map.Entry<String,BigDecimal> entry : hsmp.entrySet()) {
		    sumPct = sumPct.add(entry.getValue());
		    hsmp.put(entry.getKey(), entry.getValue());
		}
		
		 // compareTo rather than equals, so a sum of 0.00 also counts as zero; a band with no
		 // balance is left as it is instead of being forced to 100.
		 if(sumPct.compareTo(zero)==0){
		
			 for (Map.Entry<String,BigDecimal> entry : hsmp.entrySet()) {
				
			    hsmp.put(entry.getKey(), entry.getValue());
			}
			

		 }
		 else{	
			 
			 
			 // Worked example: 33.3, 33.3, 33.3 and three zeros sum to 99.9, so the difference is
			 // 0.1 and AG becomes 33.4. Had they been 33.4 each, the sum would be 100.2, the
			 // difference would be -0.2 and AG would become 33.2.
			 defferancePct = centPct.subtract(sumPct);
			 if(defferancePct.compareTo(BigDecimal.ZERO)!=0)
			 {
			 for (Map.Entry<String,BigDecimal> entry : hsmp.entrySet()) {
					
				    // Collections.max returns the first largest element in iteration order, and
				    // the == check matches that instance by reference, so the first key holding it
				    // takes the whole difference. The break stops after that single change.
				    // Replacing an existing key's value is not a structural change, so iterating
				    // the entry set stays valid.
				    if(entry.getValue()==Collections.max(hsmp.values())){				    	
				    	hsmp.put(entry.getKey(), Collections.max(hsmp.values()).add(defferancePct));
				    	break;
				    }
				}
			 }
 
		 }		
		

		// Copies every map value back onto the same object that was passed in, so the caller's
		// holder is changed in place as well as returned.
		for (Map.Entry<String,BigDecimal> entry : hsmp.entrySet()) {
			
		    if("AG".equals(entry.getKey())){
		    	adjustPctVo.setAggressieGrowthNonAssetsFundAGPCT(entry.getValue());
		    	}

		    if("GR".equals(entry.getKey())){
		    	adjustPctVo.setGrowthfundWithOutGIFLNonAssetsPCT(entry.getValue());

		    	}

		    if("GIFL_GI".equals(entry.getKey())){
		    	adjustPctVo.setGrowthandInomeWithGIFLNonAssetsPCT(entry.getValue());
		    	}

		    if("GI".equals(entry.getKey())){
		    	adjustPctVo.setGrowthandInomeWitOutGIFLNonAssetsPCT(entry.getValue());
		    	}


		    if("IN".equals(entry.getKey())){
		    	adjustPctVo.setIncomefundWithOutGIFLNonAssetsPCT(entry.getValue());
		    	}
		    if("CN".equals(entry.getKey())){
		    	adjustPctVo.setConservativefundWithOutGIFLNonAssetsPCT(entry.getValue());
		    	}
		}



		// buildData stores this returned object directly on the breakdown for the band.
		return adjustPctVo;
	}
}
