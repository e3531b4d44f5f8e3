package com.teldelor.pension.fundevaluation.engine.recommender;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.GenericFundRecommender;
import com.teldelor.pension.fundevaluation.engine.utils.EngineConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A fund recommender that takes only and all funds with top rank percentile.
 * 
 * 
 */
public class RankBasedFundRecommender implements GenericFundRecommender {

	private static final Logger logger = Logger.getLogger(RankBasedFundRecommender.class);

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.teldelor.pension.fundevaluation.engine.GenericFundRecommender#recommend
	 * (java.util.List)
	 */
	public List<FundRank> recommend(List<FundRank> sortedFundRanks) throws EngineException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> recommend");
		}
		// Returns FundRank objects rather than ids. No eligibility filtering (closed, money
		// market, SVF) is applied here.
		List<FundRank> funds = new ArrayList<FundRank>(1);
		// Starting at zero, the first fund is taken whenever its percentile is zero or more.
		BigDecimal topRankPercentile = EngineConstants.PercentilZero;
		if (sortedFundRanks != null) {
			for (FundRank r : sortedFundRanks) {
				// Assumes the list is sorted by descending percentile. Funds tied with the top are
				// kept, and the first lower one ends the scan. For example, 80, 80 and 75 yield
				// the first two. A null or empty list yields an empty result.
				if (r.getOveralRankPercentile().compareTo(topRankPercentile) >= 0) {// keeps funds tied with the top rank
																// percentile.
					funds.add(r);
					topRankPercentile = r.getOveralRankPercentile();
				} else {
					break;// this fund rank is below the top rank percentile fund(s).
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> recommend");
		}
		return funds;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.teldelor.pension.fundevaluation.engine.GenericFundRecommender#cleanUp
	 * (EngineRuntimeEnvironment environment)
	 */
	public void cleanUp(EngineRuntimeEnvironment environment) throws EngineException {

	}
}
