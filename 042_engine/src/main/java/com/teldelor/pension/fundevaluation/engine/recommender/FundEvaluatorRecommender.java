package com.teldelor.pension.fundevaluation.engine.recommender;

import java.util.Set;

/**
 * Generates fund evaluator funds. The core logic which
 * decides which fund is recommended (generics in a fund family) relies on an
 * implementation of {@link AssetClassFundRecommender}.
 * 
 * 
 */
public class FundEvaluatorRecommender extends AbstractFundRecommender {
	public FundEvaluatorRecommender(){
		// Binds the fund-evaluator selection rule, which can also recommend funds ranked at zero.
		super(new FundEvaluatorAssetClassFundRecommender());
	}

	@Override
	protected void removeSpecialAssetClasses(Set<String> selectedAssetClasses) {
		// HQS is excluded only for fund evaluator runs, on top of LCF, LSF and IDX.
		selectedAssetClasses.remove("HQS");
	}
}
