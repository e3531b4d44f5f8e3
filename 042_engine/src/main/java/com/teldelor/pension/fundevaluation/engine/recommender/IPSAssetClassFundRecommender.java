/*
 * Selects, from one asset class's rankings ordered best first, every eligible fund that shares the
 * highest overall rank percentile, but never past a zero-percentile fund. It loads the ids of
 * funds competing with the given SVF through the base class, stops as soon as any fund, eligible
 * or not, has a percentile equal to PercentilZero, and otherwise skips ineligible funds.
 */
package com.teldelor.pension.fundevaluation.engine.recommender;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.utils.EngineConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This implementation takes the top rank percentile fund or funds. 
 * 
 *
 */
public class IPSAssetClassFundRecommender extends AbstractAssetClassFundRecommender{

	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.fundevaluation.engine.recommender.AssetClassFundRecommender#recommend(com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment, java.util.List, java.lang.String)
	 */
	public List<String> recommend(
			EngineRuntimeEnvironment environment,
			List<FundRank> sortedFundRanks,
			String svfInvestmentId) 
	throws EngineException {
		List<String> recommendedFundIds = new ArrayList<String>(1);
        List<String> svfCompetingFundIds = getCompetingFundList(environment, svfInvestmentId);
		
		// The first eligible fund is taken whenever its percentile is at least this value.
		BigDecimal topRankPercentile = EngineConstants.PercentilZero;
		if (sortedFundRanks != null) {
		    for (FundRank r : sortedFundRanks){
		        String investmentId = r.getInvestmentId();
		        // This check runs before eligibility, so an ineligible zero-ranked fund also ends
		        // the walk; BigDecimal.equals compares scale as well, so only a percentile with
		        // the same scale as PercentilZero matches.
		        if (EngineConstants.PercentilZero.equals(r.getOveralRankPercentile())){
		            break;
		        }
		        if (isEligibleToBeRecommended(r, svfCompetingFundIds)){
			        // Example: percentiles 80, 80, 0 add the first two eligible funds and stop at
			        // the zero; 80, 80, 70 stop at 70.
			        if (r.getOveralRankPercentile().compareTo(topRankPercentile) >= 0) {//keeps funds tied with the top rank percentile.
			            recommendedFundIds.add(investmentId);
			            topRankPercentile = r.getOveralRankPercentile();
			        }else{
			            break;//this fund rank is below the top rank percentile fund(s).
			        }
		        }
		    }
		}
		// Empty when the rankings are null, start at zero, or no fund qualifies.
		return recommendedFundIds;
	}



}
