package com.teldelor.pension.fundevaluation.engine;

/**
 * This interface provides methods to be implemented by components defined
 * as part of Fund Evaluation Engine.  
 * 
 *
 */
public interface EngineComponent {
	/**
	 * Releases what this component holds for a run; FundEvaluationEngine.cleanUp calls it on each
	 * of its components.
	 */
	public void cleanUp(EngineRuntimeEnvironment engineRTEnvironment) throws EngineException;
}
