package com.teldelor.pension.planreview.valueobject.aggregator;

/**
 * Plan Review Aggregator ValueObject
 * 
 */


public class PlanReviewAggregatorVO {

	private Integer startingContract;

	private Integer endingContract;
	
	/**
	 * This flag is static, unlike the contract range, so one value is shared by every instance in
	 * the JVM and setting it through any caller changes it for all.
	 */
	private static boolean rerunIndicator = false;

	/**
	 * Returns the startingContract
	 */
	public Integer getStartingContract() {
		return startingContract;
	}

	/**
	 * Sets the startingContract
	 */
	public void setStartingContract(Integer startingContract) {
		this.startingContract = startingContract;
	}

	/**
	 * Returns the endingContract
	 */
	public Integer getEndingContract() {
		return endingContract;
	}

	/**
	 * Sets the endingContract
	 */
	public void setEndingContract(Integer endingContract) {
		this.endingContract = endingContract;
	}

	/**
	 * @return the rerunIndicator
	 */
	public static boolean isRerunIndicator() {
		return rerunIndicator;
	}

	/**
	 * @param rerunIndicator the rerunIndicator to set
	 */
	public static void setRerunIndicator(boolean rerunIndicator) {
		PlanReviewAggregatorVO.rerunIndicator = rerunIndicator;
	}
}
