package com.teldelor.pension.fundevaluation.engine.recommender;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.EngineRuntimeEnvironment;
import com.teldelor.pension.fundevaluation.engine.FundRank;

import java.util.List;

/**
 * Interface implemented to define a specific algorithm for selecting which fund is
 * recommended.
 *
 */
public interface AssetClassFundRecommender {
    
    /**
     * Returns list of funds to be recommended.<br>
     * The returned fund IDs can be populated in the
     * environment using {@link EngineRuntimeEnvironment#setRecommendedFunds(List)}.
     * 
     * @param environment
     * @param sortedFundRanks
     * @param svfInvestmentId
     * @return
     * @throws EngineException
     */
    public List<String> recommend(
            EngineRuntimeEnvironment environment, 
            List<FundRank> sortedFundRanks,
            String svfInvestmentId) 
            throws EngineException; 
}
