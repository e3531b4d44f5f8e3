/*
 * Carries one engine call's shared state between components. The caller supplies a database
 * connection through setUp, then each component reads and writes the line-up, rankings, per-date
 * fund ranks, recommended funds, special funds and step timings through plain getters and setters.
 * The object holds no logic of its own. destroy hands it to an engine for cleanUp and then drops
 * most of the references.
 */
package com.teldelor.pension.fundevaluation.engine;

import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to carry data objects from one component to other 
 * while invoking Fund Evaluation Engine to get recommendations
 */
public class EngineRuntimeEnvironment {
	/**
	 * Stored by setUp, never opened or closed here; destroy only drops the reference.
	 */
	private Connection connection = null;
	private FundLineUp fundLineUp;
	private FundRankings rankings;
	private List<String> recommendedFunds;
	private SpecialFunds specialFunds;
	/**
	 * Keyed by date, then by asset class id; stays null until setFundRank is called.
	 */
	private HashMap<Date, Map<String, List<FundRank>>> fundRank;
	/**
	 * The four timing fields only hold values a component chooses to record; each reads 0 if never
	 * set.
	 */
	private long filterTimeInMilliSec;
	private long rankTimeInMilliSec;
	private long recommendTimeInMilliSec;
	private long specialFundSelectionTimeInMilliSec;
	
	public void setUp(Connection connection) {
		this.connection = connection;
	}
	
	/**
	 * The engine's cleanUp runs first, so components still see the connection, line-up, rankings
	 * and special funds while cleaning up. Afterwards only those four references are cleared;
	 * recommended funds, fund ranks and timings keep their values.
	 */
	public void destroy(FundEvaluationEngine engine) throws EngineException {
		engine.cleanUp(this);
		engine = null;
		this.fundLineUp = null;
		this.rankings = null;
		this.specialFunds = null;
		this.connection = null;
	}	
	
	public Connection getConnection() {
		return connection;
	}

	public FundLineUp getFundLineUp() {
		return fundLineUp;
	}

	public void setFundLineUp(FundLineUp fundLineUp) {
		this.fundLineUp = fundLineUp;
	}

	public FundRankings getRankings() {
		return rankings;
	}

	public void setRankings(FundRankings rankings) {
		this.rankings = rankings;
	}

	public List<String> getRecommendedFunds() {
		return recommendedFunds;
	}

	public void setRecommendedFunds(List<String> recommendedFunds) {
		this.recommendedFunds = recommendedFunds;
	}

	public SpecialFunds getSpecialFunds() {
		return specialFunds;
	}

	public void setSpecialFunds(SpecialFunds specialFunds) {
		this.specialFunds = specialFunds;
	}

	public long getFilterTimeInMilliSec() {
		return filterTimeInMilliSec;
	}

	public void setFilterTimeInMilliSec(long filterTimeInMilliSec) {
		this.filterTimeInMilliSec = filterTimeInMilliSec;
	}

	public long getRankTimeInMilliSec() {
		return rankTimeInMilliSec;
	}

	public void setRankTimeInMilliSec(long rankTimeInMilliSec) {
		this.rankTimeInMilliSec = rankTimeInMilliSec;
	}

	public long getRecommendTimeInMilliSec() {
		return recommendTimeInMilliSec;
	}

	public void setRecommendTimeInMilliSec(long recommendTimeInMilliSec) {
		this.recommendTimeInMilliSec = recommendTimeInMilliSec;
	}

	public long getSpecialFundSelectionTimeInMilliSec() {
		return specialFundSelectionTimeInMilliSec;
	}

	public void setSpecialFundSelectionTimeInMilliSec(
			long specialFundSelectionTimeInMilliSec) {
		this.specialFundSelectionTimeInMilliSec = specialFundSelectionTimeInMilliSec;
	}

	// fund ranks by date and asset class, populated by the generic fund ranker
	public HashMap<Date, Map<String, List<FundRank>>> getFundRank() {
		return fundRank;
	}

	public void setFundRank(
			HashMap<Date, Map<String, List<FundRank>>> fundRank) {
		this.fundRank = fundRank;
	}
	
}
