package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.AssetClassSelection;

import java.util.Set;

/**
 * This interface allows recommend funds based on provided criteria grouped by asset class.
 *
 */

public interface FundRecommender extends EngineComponent {
	/**
	 * Recommends a set of funds for each asset class.
	 * 
	 * @param engineRTEnvironment
	 * @param assetClassIds
	 * @param objective
	 * @param recommendedFunds
	 */
	public void recommend(EngineRuntimeEnvironment engineRTEnvironment, Set<String> assetClassIds, String objective, Set<String> recommendedFunds) throws EngineException;

	/**
	 * Get set of asset classes to be evaluated for given criteria
	 * 
	 * @param engineRTEnvironment
     * @param selectionCriteria
     *            selectionCriteria
	 * @return set of asset class ids
	 */
	public Set<String> getEvaluatedAssetClasses(EngineRuntimeEnvironment engineRTEnvironment, AssetClassSelection selectionCriteria)
			throws EngineException;
}
