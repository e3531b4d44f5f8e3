package com.teldelor.pension.fundevaluation.engine.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RankCalculator {

	private static final RankCalculator instance = new RankCalculator();
	public static final BigDecimal SUBSTRACT_FACTOR = new BigDecimal(-0.000001);
	public static final BigDecimal HUNDRED = new BigDecimal(100);
	public static final BigDecimal Zero = new BigDecimal(0);

	private RankCalculator() {
	}

	public static RankCalculator getInstance() {
		return instance;
	}

	/**
	 * The percentile and rank are inversely related to each other. This
	 * methods applies the percentile formula and returns the rank.
	 * 
	 * 
	 * @param rankPercentile
	 * @return rank
	 */
	public int getRank(BigDecimal rankPercentile) {
		int rank = EngineConstants.NoRank;
		// A zero or negative percentile leaves NoRank, and a null argument throws.
		if (rankPercentile.compareTo(Zero) > 0) {
			// a percentile of 100 or more is the top rank
			if (rankPercentile.compareTo(HUNDRED) >= 0) {
				rank = 1;
			} else {
				// For example, percentile 37.2 gives 62.8, rounded up to rank 63, so every
				// percentile between 0 and 100 maps to rank 1 to 100.
				rank = HUNDRED.subtract(rankPercentile).setScale(0,
						RoundingMode.CEILING).intValue();
			}
		}
		return rank;
	}
}
