package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.input.SpecialFundSelectionCriteria;

import java.util.Set;

/**
 * This interface allows selecting special funds based on provided criteria.
 *
 */

public interface SpecialFundsSelector extends EngineComponent {
	/**
	 * Selects special funds for allowed asset classes.
	 * 
	 * @param engineRTEnvironment engine runtime environment 
	 * @param selectionCriteria selection criteria
	 * @param recommendedAssetClasses recommended asset classes
	 */

	public void select(EngineRuntimeEnvironment engineRTEnvironment,
			SpecialFundSelectionCriteria selectionCriteria, Set<String> recommendedAssetClasses)
			throws EngineException;
}
