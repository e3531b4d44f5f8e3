package com.teldelor.pension.fundevaluation.engine;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class maintains ranks for a list of funds with provided criteria. Ranks are stored grouped
 * by asset class.
 * 
 *
 */
public class FundRankings {
	private Map<String, List<FundRank>> rankingsByAssetClass = new HashMap<String, List<FundRank>>();
	private Comparator<FundRank> comparator;

	public FundRankings(Comparator<FundRank> comparator) {
		this.comparator = comparator;
	}

	/**
	 * Returns the stored list itself, or null for an asset class that was never added.
	 */
	public List<FundRank> getSortedFundRanks(String assetClass) {
		return rankingsByAssetClass.get(assetClass);
	}

	/**
	 * Sorts the fundRank objects and stores them under the given assetClass id.
	 * @param assetClass	Asset class id
	 * @param ranks         List of fundRank objects
	 */
	public void addFundRanks(String assetClass, List<FundRank> ranks) {
		// Sorts the caller's list in place and keeps that same list, so the caller sees the new
		// order. A later call for the same asset class replaces the list. A null comparator means
		// natural ordering, which FundRank does not support.
		Collections.sort(ranks, comparator);
		rankingsByAssetClass.put(assetClass, ranks);
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// HashMap iteration, so asset classes print in no fixed order.
		for (String cls : rankingsByAssetClass.keySet()) {
			buf.append("AssetClass("+cls+"):\n");
			List<FundRank> ranks = rankingsByAssetClass.get(cls);
			for (FundRank r : ranks) {
				buf.append("\t" + r+"\n");
			}
		}
		
		return buf.toString();
	}
}
