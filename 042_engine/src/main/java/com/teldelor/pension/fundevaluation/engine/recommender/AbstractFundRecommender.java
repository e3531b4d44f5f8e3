/*
 * Builds the list of recommended funds by walking the asset classes, reading each class's sorted
 * rankings from the environment and handing them to the per-class recommender supplied at
 * construction. The selections are gathered into one list that is stored on the environment
 * together with the elapsed time, and classes that yield nothing are added to an optional
 * caller-supplied set. getEvaluatedAssetClasses picks the asset class codes for a selection mode
 * from the DAO, strips the codes common to all subclasses and then lets the subclass strip its
 * own. Rankings must already be on the environment before recommend is called.
 */
package com.teldelor.pension.fundevaluation.engine.recommender;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.FundRankings;
import com.teldelor.pension.fundevaluation.engine.FundRecommender;
import com.teldelor.pension.fundevaluation.engine.dao.FundDao;
import com.teldelor.pension.fundevaluation.engine.input.AssetClassSelection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Generates asset class funds. The core logic which
 * decides which fund is recommended (generics in a fund family) relies on an
 * implementation of {@link AssetClassFundRecommender}.
 * 
 * 
 */
public abstract class AbstractFundRecommender implements FundRecommender {
	/**
	 * Delegate that chooses the funds within one asset class; it is reused for every class in
	 * every call.
	 */
	private AssetClassFundRecommender assetClassFundRecommender;

	public AbstractFundRecommender(AssetClassFundRecommender assetClassFundRecommender) {
		this.assetClassFundRecommender = assetClassFundRecommender;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teldelor.pension.fundevaluation.engine.FundRecommender#recommend(
	 * com.teldelor.pension.fundevaluation.engine.
	 * EngineRuntimeEnvironment, java.util.Set, java.lang.String, java.util.Set)
	 */
	public void recommend(
			EngineRuntimeEnvironment environment, 
			Set<String> assetClasses, 
			String svfInvestmentId, 
			Set<String> assetClassesMissing) 
            throws EngineException {
		long t1 = System.currentTimeMillis();
		// Clears any earlier result first, so that if the rankings check below throws, no list
		// from a previous run stays on the environment.
		environment.setRecommendedFunds(null);

		FundRankings fundRankings = environment.getRankings();
		if (fundRankings == null) {
			throw new EngineException("No fund rankings available to recommend");
		}

		List<String> recommendedFunds = new ArrayList<String>();
		for (String assetCls : assetClasses) {
			// An "LSG" class is neither recommended nor reported as missing.
			if (StringUtils.equals("LSG", assetCls)){// LSG is skipped.
				continue;
            }
            
			List<FundRank> rs = fundRankings.getSortedFundRanks(assetCls);
			List<String> selection = assetClassFundRecommender.recommend(environment,
					rs, svfInvestmentId);
			// A null or empty selection both count as no recommendation; assetClassesMissing may
			// be null when the caller does not track missing classes.
			if (selection != null && selection.size() > 0){
				recommendedFunds.addAll(selection);
			}else {				
				if (assetClassesMissing != null){// there was no recommendation for this asset class.
					assetClassesMissing.add(assetCls);
                }
            }
		}
		// Example: classes A and B where A yields [f1, f2] and B yields nothing give [f1, f2]
		// here, and B is added to the missing set; order follows the set's iteration order.
		environment.setRecommendedFunds(recommendedFunds);
		long t2 = System.currentTimeMillis();
		environment.setRecommendTimeInMilliSec(t2 - t1);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teldelor.pension.fundevaluation.engine.FundRecommender#
	 * getEvaluatedAssetClasses
	 * (com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment,
	 * com.teldelor.pension.fundevaluation.engine.input.AssetClassSelection)
	 */
	public Set<String> getEvaluatedAssetClasses(
			EngineRuntimeEnvironment environment,
			AssetClassSelection assetClassSection) throws EngineException {
		Set<String> selectedAssetClasses = null;
		try {
			// Switching on a null selection throws NullPointerException, as Java does for any
			// switch on a null enum.
			switch (assetClassSection) {
			case WarrantyOnly:
				selectedAssetClasses = FundDao.getInstance().getFSWAssetClasses(
						environment.getConnection());
				break;
			case All:
				selectedAssetClasses = FundDao.getInstance().getAllAssetClasses(environment.getConnection());
				break;
			case None:
				// A mutable empty set, so the removals below work for this case too.
				selectedAssetClasses = new HashSet<String>(0);
				break;
			}
		} catch (SQLException e) {
			throw new EngineException("Fail to selected asset classes", e);
		}

		// The sets returned by the DAO must also be mutable, because these codes are removed in
		// place for every subclass before the subclass hook runs.
		selectedAssetClasses.remove("LCF");
		selectedAssetClasses.remove("LSF");
		selectedAssetClasses.remove("IDX");

		removeSpecialAssetClasses(selectedAssetClasses);

		return selectedAssetClasses;
	}

	/**
	 * Hook for subclasses to remove their own extra codes in place; it runs after the common
	 * removals.
	 */
	abstract protected void removeSpecialAssetClasses(Set<String> selectedAssetClasses);
	
    /**
	 * This implementation does nothing.
	 * 
	 * @see com.teldelor.pension.fundevaluation.engine.FundRecommender#cleanUp(EngineRuntimeEnvironment environment)
	 */
	public void cleanUp(EngineRuntimeEnvironment environment) throws EngineException {
	}
}
