/*
 * Builds one FundEvaluationEngine per EngineType when the class loads and hands out those same
 * instances on every getEngine call. The component objects are static singletons. IPS and
 * FundEvaluator share the filter and special-fund selector but differ in ranker and recommender,
 * and both generic engine types share one ranker. Any state a component keeps is therefore seen by
 * every caller of the engines that hold it.
 */
package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.filter.FundFilterImpl;
import com.teldelor.pension.fundevaluation.engine.ranker.DateBasedFundRanker;
import com.teldelor.pension.fundevaluation.engine.ranker.RankComparatorByOverallPercentile;
import com.teldelor.pension.fundevaluation.engine.ranker.SessionFundRanker;
import com.teldelor.pension.fundevaluation.engine.recommender.FundEvaluatorRecommender;
import com.teldelor.pension.fundevaluation.engine.recommender.IPSFundRecommender;
import com.teldelor.pension.fundevaluation.engine.recommender.RankBasedFundRecommender;
import com.teldelor.pension.fundevaluation.engine.specialfundselector.SpecialFundsSelectorImpl;

import java.util.EnumMap;

/**
 * This is constructs Fund Evaluation Engine with specific components registered
 * to predefined EngineTypes.
 *
 * To define a new fund evaluation engine onbjects users need to defined components
 * implementing subcomponents and register these components with a new EngineType enum.
 * 
 *
 */
public class FundEvaluationEngineFactory {

	public static enum EngineType {
		IPS, FundEvaluator,GenericFundRanker,GenericFundRecommender
	};

	private static final FundLineUpFilter fundFilter = new FundFilterImpl();
	/**
	 * IPS and FundEvaluator each get their own SessionFundRanker, and both order ranks by overall
	 * percentile, highest first.
	 */
	private static final FundRanker ipsFundRanker = new SessionFundRanker(
			RankComparatorByOverallPercentile.getDescendingInstance());
	private static final FundRanker fundEvaluatorFundRanker = new SessionFundRanker(
			RankComparatorByOverallPercentile.getDescendingInstance());
	private static final FundRecommender ipsFundRecommender = new IPSFundRecommender();
	private static final FundRecommender fundEvaluatorFundRecommender = new FundEvaluatorRecommender();
	private static final SpecialFundsSelector specialFundSelector = new SpecialFundsSelectorImpl();
	/**
	 * This single DateBasedFundRanker backs both the GenericFundRanker and the
	 * GenericFundRecommender engines.
	 */
	private static final GenericFundRanker genericFundRanker = new DateBasedFundRanker(RankComparatorByOverallPercentile.getDescendingInstance());
	private static final GenericFundRecommender genricFundRecommender = new RankBasedFundRecommender();
	private static EnumMap<EngineType, FundEvaluationEngine> engineMap = new EnumMap<EngineType, FundEvaluationEngine>(
			EngineType.class);

	static {
		// Runs after the static fields above because Java initializes statics in textual order.
		// Moving this block above them would register engines built with null components.
		engineMap.put(
				EngineType.IPS,
				new FundEvaluationEngine(fundFilter, ipsFundRanker,
						ipsFundRecommender, specialFundSelector));
		engineMap.put(
				EngineType.FundEvaluator,
				new FundEvaluationEngine(fundFilter, fundEvaluatorFundRanker,
						fundEvaluatorFundRecommender, specialFundSelector));
		engineMap.put(
				EngineType.GenericFundRanker,
				new FundEvaluationEngine(genericFundRanker));
		
		engineMap.put(
				EngineType.GenericFundRecommender,
				new FundEvaluationEngine(genericFundRanker, genricFundRecommender));

	}

	/**
	 * This will provide an instance of FundEvaluationEngine for specified
	 * engine type
	 * 
	 * @param type
	 *            Engine Type
	 * @return FundEvaluationEngine
	 */
	public static FundEvaluationEngine getEngine(EngineType type)
			throws EngineException {
		FundEvaluationEngine engine=null;
		engine = engineMap.get(type);
		// Every EngineType constant is registered above, so only a null type reaches this branch;
		// EnumMap.get returns null for a null key rather than throwing.
		if (engine == null) {
			throw new EngineException("Not supported engine type:" + type);
		}
		return engine;

	}

}
