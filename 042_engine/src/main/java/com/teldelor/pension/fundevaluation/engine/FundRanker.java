package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;

import java.sql.Date;

/**
 * This interface allows ranking funds based on provided criteria.
 *
 */

public interface FundRanker extends EngineComponent {
	/**
	 * ranks qualified funds based on provided parameters.
	 * 
	 * @param engineRTEnvironment 
	 * @param rankingCriteria 
	 * @param date - effective date
	 */

	public void rank(EngineRuntimeEnvironment engineRTEnvironment,
			RankingCriteria rankingCriteria, java.sql.Date date) throws EngineException;
			
}
