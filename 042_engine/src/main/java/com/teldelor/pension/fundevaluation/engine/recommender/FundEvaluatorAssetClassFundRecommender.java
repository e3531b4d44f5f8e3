/*
 * Selects, from one asset class's rankings ordered best first, every eligible fund that shares the
 * highest overall rank percentile. It loads the ids of funds competing with the given SVF through
 * the base class, skips funds that fail the eligibility check without stopping, and ends at the
 * first eligible fund whose percentile is below the one already taken.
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
public class FundEvaluatorAssetClassFundRecommender extends AbstractAssetClassFundRecommender{

	/* (non-Javadoc)
	 * @see com.teldelor.pension.fundevaluation.engine.recommender.AssetClassFundRecommender#recommend(com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment, java.util.List, java.lang.String)
	 */
	public List<String> recommend(
			EngineRuntimeEnvironment environment,
			List<FundRank> sortedFundRanks,
			String svfInvestmentId) 
	throws EngineException {
		List<String> recommendedFundIds = new ArrayList<String>(1);
		// Loaded once per call; it stays empty when no SVF id is given.
		List<String> svfCompetingFundIds = getCompetingFundList(environment, svfInvestmentId);
		
		// Starting here means the first eligible fund is taken whenever its percentile is at least
		// PercentilZero.
		BigDecimal topRankPercentile = EngineConstants.PercentilZero;
		if (sortedFundRanks != null) {
		    for (FundRank r : sortedFundRanks){
		        String investmentId = r.getInvestmentId();
		        if (isEligibleToBeRecommended(r, svfCompetingFundIds)){
		            // Example: eligible percentiles 95, 95, 90 add the first two funds and stop at
		            // 90; this relies on the list being sorted in descending order.
		            if (r.getOveralRankPercentile().compareTo(topRankPercentile) >= 0) {//keeps funds tied with the top rank percentile.
		                recommendedFundIds.add(investmentId);
		                topRankPercentile = r.getOveralRankPercentile();
		            }else{
		                break;//this fund rank is below the top rank percentile fund(s).
		            }
		        }
		    }
		}
		// Empty when the rankings are null or no fund qualifies.
		return recommendedFundIds;
	}
}
