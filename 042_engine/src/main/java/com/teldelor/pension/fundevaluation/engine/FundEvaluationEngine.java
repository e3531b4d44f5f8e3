package com.teldelor.pension.fundevaluation.engine;

/**
 * This is the entry point to the Fund Evaluation Engine.
 * 
 * This will be pluggable component and accepts subcomponent objects which shell
 * implement specific functionality and when these sub componet objects are provided 
 * an EngineType these should be instance of FundEvaluationEngine.
 *
 */

public class FundEvaluationEngine implements EngineComponent {
	private FundLineUpFilter fundLineUpFilter;
	private FundRanker fundRanker;
	private GenericFundRanker genericFundRanker;
	private FundRecommender fundRecommender;
	private SpecialFundsSelector specialFundSelector;
	private GenericFundRecommender genericFundRecommender;
	
	
	public FundEvaluationEngine(FundLineUpFilter filter, FundRanker ranker, FundRecommender recommender,
			SpecialFundsSelector specialFundSelector) {
		this.fundLineUpFilter = filter;
		this.fundRanker = ranker;
		this.fundRecommender = recommender;
		this.specialFundSelector = specialFundSelector;
	}
	
	public FundEvaluationEngine(GenericFundRanker fundRanker){
		this.genericFundRanker = fundRanker;
	}
	
	public FundEvaluationEngine(GenericFundRanker fundRanker, GenericFundRecommender genericFundRecommender){
		this.genericFundRanker = fundRanker;
		this.genericFundRecommender = genericFundRecommender;
	}
	
	public FundLineUpFilter getFundLineUpFilter() {
		return fundLineUpFilter;
	}
	public FundRanker getFundRanker() {
		return fundRanker;
	}
	public FundRecommender getFundRecommender() {
		return fundRecommender;
	}
	public SpecialFundsSelector getSpecialFundSelector() {
		return specialFundSelector;
	}
	
	public GenericFundRanker getGenericFundRanker() {
		return genericFundRanker;
	}
	
	public GenericFundRecommender getGenericFundRecommender() {
		return genericFundRecommender;
	}
		
	/**
	 * Calls filter, ranker, recommender and selector in that order, then the generic ranker and
	 * generic recommender; subcomponents that were not provided are skipped. An exception from
	 * one skips the ones after it.
	 */
	@Override
	public void cleanUp(EngineRuntimeEnvironment engineRTEnvironment) throws EngineException {
		if (fundLineUpFilter != null) fundLineUpFilter.cleanUp(engineRTEnvironment);
		if (fundRanker != null) fundRanker.cleanUp(engineRTEnvironment);
		if (fundRecommender != null) fundRecommender.cleanUp(engineRTEnvironment);
		if (specialFundSelector != null) specialFundSelector.cleanUp(engineRTEnvironment);
		if (genericFundRanker != null) genericFundRanker.cleanUp(engineRTEnvironment);
		if (genericFundRecommender != null) genericFundRecommender.cleanUp(engineRTEnvironment);
	}

}
