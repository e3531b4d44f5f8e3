package com.teldelor.pension.fundevaluation.engine.recommender;

import java.util.Set;

/**
 * Generates asset class funds following the IPS rules. The core logic which
 * decides which fund is recommended (generics in a fund family) relies on an
 * implementation of {@link AssetClassFundRecommender}.
 * 
 * 
 */
public class IPSFundRecommender extends AbstractFundRecommender {
	public IPSFundRecommender(){
		// Binds the IPS selection rule, which never recommends funds ranked at zero.
		super(new IPSAssetClassFundRecommender());
	}

	@Override
	protected void removeSpecialAssetClasses(Set<String> selectedAssetClasses) {
		// SEC is excluded only for IPS runs, on top of LCF, LSF and IDX.
		selectedAssetClasses.remove("SEC");
	}
}
