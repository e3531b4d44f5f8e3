/*
 * Collects fund ids in three groups: asset allocation suites keyed by family code, GIFL select
 * funds and short-term option funds. Lists are created on first add, and duplicates are kept.
 * getAllFunds flattens all three groups into one new list.
 */
package com.teldelor.pension.fundevaluation.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class maintains list of funds grouped by various criteria.
 * 
 *
 */
public class SpecialFunds {
	private HashMap<String, List<String>> assetAllocGroupSuiteFunds = new HashMap<String, List<String>>();
	private List<String> giflSelectFunds;
	private List<String> shortTermOptionFunds;
	
	/**
	 * The family's list is created on first use, so a family code becomes a key only once it has a
	 * fund.
	 */
	public void addAssetAllocGroupSuiteFund(String familyCode, String fund) {
		List<String> funds = assetAllocGroupSuiteFunds.get(familyCode);
		if (funds == null) {
			funds = new ArrayList<String>();
			assetAllocGroupSuiteFunds.put(familyCode, funds);
		}
		funds.add(fund);
	}
	
	public void addGIFLSelectFund(String fund) {
		if (giflSelectFunds == null) {
			giflSelectFunds = new ArrayList<String>();
		}
		giflSelectFunds.add(fund);
	}
	
	public void addShortTermOptionFund(String fund) {
		if (shortTermOptionFunds == null) {
			shortTermOptionFunds = new ArrayList<String>();
		}
		shortTermOptionFunds.add(fund);
	}
	
	/**
	 * Returns the live internal map, so changes made by the caller alter this object.
	 */
	public HashMap<String, List<String>> getAssetAllocGroupSuiteFunds() {
		return assetAllocGroupSuiteFunds;
	}
	
	public List<String> getGiflSelectFunds() {
		return giflSelectFunds;
	}
	
	public List<String> getShortTermOptionFunds() {
		return shortTermOptionFunds;
	}

	// return a list of all funds matching criteria selection categories
	// - asset allocation group
	// - short term option funds
	// - GIFL
	public List<String> getAllFunds() {
		// Example: adding f1 to family A, f2 as short-term and f1 as GIFL gives [f1, f2, f1].
		// Suite funds come first, in the map's unspecified order.
		List<String> allFunds = new ArrayList<String>();
		
		if (!assetAllocGroupSuiteFunds.isEmpty()) {
			for (Map.Entry<String, List<String>> entry : assetAllocGroupSuiteFunds.entrySet()) {
				allFunds.addAll(entry.getValue());
			}
		}
		
		if (shortTermOptionFunds != null) {
			allFunds.addAll(shortTermOptionFunds);
		}
		if (giflSelectFunds != null) {
			allFunds.addAll(giflSelectFunds);
		}
		return allFunds;
	}
	
}
