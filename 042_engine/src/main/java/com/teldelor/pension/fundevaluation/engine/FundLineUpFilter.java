package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.FundFilteringCriteria;

import java.util.List;

/**
 * This interface allows filtering set of funds on provided criteria.
 *
 */

public interface FundLineUpFilter extends EngineComponent {
	/**
	 * Filters qualified funds with filtering criteria.
	 * 
	 * @param engineRTEnvironment
	 *            engine runtime environment
	 * @param FundFilterCriteria
	 *            filtering criteria
	 */

	public void filter(EngineRuntimeEnvironment engineRTEnvironment, FundFilteringCriteria FundFilterCriteria)
			throws EngineException;

	/**
	 * gets a list of all funds qualified.
	 * 
	 * @param engineRTEnvironment
	 *            engine runtime environment
	 * @return List of fundIds(String)
	 */

	public List<String> getAllAvailableFunds(EngineRuntimeEnvironment engineRTEnvironment) throws EngineException;
}
