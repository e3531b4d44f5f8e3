package com.teldelor.pension.fundevaluation.engine.input;

/**
 * Short Term Fund Option.
 */
public enum ShortTermFundOption {
	/**
	 * Short term fund choice; left null until set.
	 */
	MoneyMarket, StableValueFund
}
