package com.teldelor.pension.fundevaluation.engine.ranker;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.fundevaluation.engine.FundRank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The order in which the engine's rankers list funds: the highest overall percentile first, funds
 * without a percentile after all the others.
 */
public class RankComparatorByOverallPercentileTest {

	private static FundRank rank(String id, String percentile) {
		return new FundRank(id, false, false, false, percentile == null ? null : new BigDecimal(percentile));
	}

	@Test
	public void highestPercentileFirstAndMissingPercentilesLast() {
		List<FundRank> ranks = new ArrayList<FundRank>(Arrays.asList(rank("LOW", "12.5"), rank("NONE", null),
				rank("HIGH", "88.000001"), rank("MID", "50")));
		Collections.sort(ranks, RankComparatorByOverallPercentile.getDescendingInstance());
		List<String> order = new ArrayList<String>();
		for (FundRank r : ranks) {
			order.add(r.getInvestmentId());
		}
		assertEquals(Arrays.asList("HIGH", "MID", "LOW", "NONE"), order);
	}
}
