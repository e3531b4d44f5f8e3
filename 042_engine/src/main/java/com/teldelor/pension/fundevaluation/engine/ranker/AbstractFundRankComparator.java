package com.teldelor.pension.fundevaluation.engine.ranker;

import com.teldelor.pension.fundevaluation.engine.FundRank;

import java.util.Comparator;

/**
 * Base of the comparators that order fund ranks. Subclasses compare the values they rank by and
 * hand the cases where a rank or one of its values is missing to compareNull, which counts a
 * missing value as lower than any value, so a fund without a value sorts below the funds with one
 * (last in a descending order).
 */
public abstract class AbstractFundRankComparator implements Comparator<FundRank> {

	/**
	 * Compares two values of which at least one may be null: two nulls are equal, and a null is
	 * lower than a value. Two values that are both present compare as equal here; subclasses
	 * compare those themselves.
	 */
	protected int compareNull(Object o1, Object o2) {
		if (o1 == null) {
			return o2 == null ? 0 : -1;
		}
		return o2 == null ? 1 : 0;
	}
}
