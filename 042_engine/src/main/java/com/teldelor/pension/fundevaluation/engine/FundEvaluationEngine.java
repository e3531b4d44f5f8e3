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
	 * Calls filter, ranker, recommender and selector in that order. All four must be non-null,
	 * which only the four-argument constructor provides. An exception from one skips the ones
	 * after it.
	 */
	@Override
	public void cleanUp(EngineRuntimeEnvironment engineRTEnvironment) throws EngineException {
		fundLineUpFilter.cleanUp(engineRTEnvironment);
		fundRanker.cleanUp(engineRTEnvironment);
		fundRecommender.cleanUp(engineRTEnvironment);
		specialFundSelector.cleanUp(engineRTEnvironment);
	}

}
