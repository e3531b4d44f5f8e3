package com.teldelor.pension.fundevaluation.engine;

import com.teldelor.pension.fundevaluation.engine.utils.RankCalculator;

import java.math.BigDecimal;

/**
 * This class maintains all ranking information for associated fund like fundId,
 * closedToNB,moneyMarketFund,svfFund,overallRankPercentile,metrics.
 * 
 *
 */
public class FundRank {
	private String investmentId;
	private boolean closedToNB;
	private boolean moneyMarketFund;
	private boolean svfFund;
	/**
	 * getRank derives the integer rank from this value on every call.
	 */
	private BigDecimal overalRankPercentile;
	private FundMetrics metrics;
	

	/**
	 * Constructs an object by initializing all properties.
	 * 
	 * @param investmentId investment id associate with it
	 * @param closedToNB closedToNB indicator
	 * @param moneyMarketFund moneyMarketFund indicator
	 * @param svfFund svfFund indicator
	 * @param overalRankPercentile overall rank percentile
	 */
	public FundRank(String investmentId, boolean closedToNB, boolean moneyMarketFund,
			boolean svfFund, BigDecimal overalRankPercentile) {
		// Leaves metrics null; toString then prints "null" for them and setMetrics can attach them
		// later.
		this(investmentId, closedToNB, moneyMarketFund, svfFund, overalRankPercentile, null);
	}
	
	public FundRank(String investmentId, boolean closedToNB, boolean moneyMarketFund,
			boolean svfFund, BigDecimal overalRankPercentile, FundMetrics fundMetrics) {
		this.investmentId = investmentId;
		this.closedToNB = closedToNB;
		this.moneyMarketFund = moneyMarketFund;
		this.svfFund = svfFund;
		this.overalRankPercentile = overalRankPercentile;
		this.metrics = fundMetrics;
	}
	
	public String getInvestmentId() {
		return investmentId;
	}

	public BigDecimal getOveralRankPercentile() {
		return overalRankPercentile;
	}

	public FundMetrics getMetrics() {
		return metrics;
	}
	
	public void setMetrics(FundMetrics metrics) {
		this.metrics = metrics;
	}

	public boolean isClosedToNB() {
		return closedToNB;
	}

	/**
	 * This will provide rank based on overalRankPercentile value.
	 * @return int
	 */
	public int getRank() {
		// Not stored; RankCalculator recomputes it from the percentile on each call, including
		// every toString.
		return RankCalculator.getInstance().getRank(overalRankPercentile);
	}

	/**
	 * String represents all properties of an object
	 * @return All properties of this object in String format.
	 */
	public String toString() {
		// Field order is id, percentile, rank, closedToNB, moneyMarketFund, svfFund, then metrics.
		return "[" + investmentId + ", " + overalRankPercentile + ", "
				+ getRank() + ", " + closedToNB + ", " + moneyMarketFund + ", "
				+ svfFund + ", " + metrics + "]";
	}

	public boolean isMoneyMarketFund() {
		return moneyMarketFund;
	}

	public boolean isSvfFund() {
		return svfFund;
	}

}
