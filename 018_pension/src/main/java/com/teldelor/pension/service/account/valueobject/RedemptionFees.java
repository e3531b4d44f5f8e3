package com.teldelor.pension.service.account.valueobject;

import java.util.HashMap;

/**
 * This class retains the collection of trading fees, keyed by fund id.
 */

public class RedemptionFees implements ValueObject {

    private HashMap allRedemptionFeesForProduct = null;


    // the length is the initial capacity of the fee map
    public RedemptionFees(int length){
	// length is only the initial capacity; the map grows past it.
	allRedemptionFeesForProduct = new HashMap(length);
    }

    /**
     * Returns the live map, so changes by the caller affect later lookups.
     */
    public HashMap getAllRedemptionFeesForProduct() {
		return this.allRedemptionFeesForProduct;
    }

    public RedemptionFee getRedemptionFeeForFundId(String fundId) {
    	// Returns null when no fee is stored for this fund id. The key must equal the string used
    	// in add exactly, including spaces.
    	if (allRedemptionFeesForProduct.containsKey(fundId)) {
    		return (RedemptionFee) allRedemptionFeesForProduct.get(fundId);
		}
		return null; 
    }
    
    public void add(String fundId, RedemptionFee tradingFee) {
		// A second fee for the same fund id replaces the first.
		allRedemptionFeesForProduct.put(fundId,tradingFee);
    }
}
