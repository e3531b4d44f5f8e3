package com.teldelor.pension.fundevaluation.engine;

import java.util.List;

/**
 * This interface allows recommend funds based on provided criteria.
 *
 */

public interface GenericFundRecommender extends EngineComponent {
	/**
	 * Recommends a set of funds
	 * 
	 * @param fundRanks sorted fund ranks to recommend from
	 * @return recommended fund ranks
	 */
	public List<FundRank> recommend(List<FundRank> fundRanks)  throws EngineException;
}
