/*
 * Orders fund ranks by overall rank percentile. A null rank or a null percentile is handed to
 * compareNull from the base class.
 */
package com.teldelor.pension.fundevaluation.engine.ranker;

import com.teldelor.pension.fundevaluation.engine.FundRank;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

public class RankComparatorByOverallPercentile extends AbstractFundRankComparator{
	/**
	 * The shared instance reverses this order, so higher percentiles sort first.
	 */
	private static final Comparator<FundRank> instance = Collections.reverseOrder(new RankComparatorByOverallPercentile());

	public static Comparator<FundRank> getDescendingInstance(){
		return instance;
	}
	
	public int compare(FundRank o1, FundRank o2) {
		if( o1 == null || o2== null) return compareNull(o1,o2);
		
		BigDecimal p1 = o1.getOveralRankPercentile();
		BigDecimal p2 = o2.getOveralRankPercentile();
		if( p1 != null && p2 != null) return p1.compareTo(p2);

		return compareNull(p1,p2);
	}
}
