package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.util.Date;
import java.util.List;

/**
 * This interface allows ranking funds based on provided criteria.
 *
 */

public interface GenericFundRanker extends EngineComponent {
	/**
	 * ranks qualified funds based on provided parameters.
	 * 
	 * @param engineRTEnvironment environment for Fund Evaluation Engine 
	 * @param rankingCriteria rankingCriteria
	 * @param dates list of effective dates 
	 */

	public void rank(EngineRuntimeEnvironment engineRTEnvironment,
			RankingCriteria rankingCriteria, List<Date> dates) throws EngineException;
			
}
