/*
 * Sets the per-asset-class mandatory indicators on an Investment according to the plan review
 * document version. The static build method maps the DocumentVersion to one enum constant and
 * derives a COFID flag from whether the common data carries a COFID service code. It then
 * delegates to that constant's setMandatoryAssetClasses, which changes the Investment in place.
 * Version 1.0.0 writes all 24 indicators, while version 1.1.0 leaves the Investment untouched.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.util.DocumentVersion;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.teldelor.util.properties.ConfigurationException;

/**
 * Implement the Strategy pattern to calculate the investment options asset class
 * data for a specific document version.
 */
enum InvestmentOptionsAssetClassDataBuilder {

	/**
	 * Every call overwrites all 24 indicators, so values already on the Investment never survive
	 * for this version.
	 */
	DOC_VERSION_1_0_0 {
    	@Override
    	void setMandatoryAssetClasses(Investment investment, boolean isCofid) {
    		// set all *_MANDATORY_IND to N 
    		if(isCofid) {
    			// With a COFID service code present, no asset class is marked mandatory.
    			investment.setFSW_LARGE_CAP_VALUE_MANDATORY_IND("N");
    			investment.setFSW_LARGE_CAP_BLEND_MANDATORY_IND("N");
    			investment.setFSW_LARGE_CAP_GROWTH_MANDATORY_IND("N");
    			investment.setFSW_MID_CAP_VALUE_MANDATORY_IND("N");
    			investment.setFSW_MID_CAP_BLEND_MANDATORY_IND("N");
    			investment.setFSW_MID_CAP_GROWTH_MANDATORY_IND("N");
    			investment.setFSW_SMALL_CAP_VALUE_MANDATORY_IND("N");
    			investment.setFSW_SMALL_CAP_BLEND_MANDATORY_IND("N");
    			investment.setFSW_SMALL_CAP_GROWTH_MANDATORY_IND("N");
    			investment.setFSW_MULTI_CAP_BLEND_MANDATORY_IND("N");
    			investment.setFSW_INTER_GLOBAL_VALUE_MANDATORY_IND("N");
    			investment.setFSW_INTER_GLOBAL_BLEND_MANDATORY_IND("N");
    			investment.setFSW_INTER_GLOBAL_GROWTH_MANDATORY_IND("N");
    			investment.setFSW_BALANCED_MANDATORY_IND("N");
    			investment.setFSW_INDEXED_MANDATORY_IND("N");
    			investment.setFSW_SECTOR_FUNDS_MANDATORY_IND("N");
    			investment.setFSW_ASSETS_ALLOCATION_MANDATORY_IND("N");
    			investment.setFSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND("N");
    			investment.setFSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND("N");
    			investment.setFSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND("N");
    			investment.setFSW_MID_QUALITY_MID_TERM_MANDATORY_IND("N");
    			investment.setFSW_HIGH_YIELD_BOND_MANDATORY_IND("N");
    			investment.setFSW_GLOBAL_BONDS_MANDATORY_IND("N");
    			investment.setFSW_GUARANTEED_ACCOUNT_MANDATORY_IND("N");
    		} else {
    			// set the core asset class mandatory indicators to "Y", the rest to "N"
    			investment.setFSW_LARGE_CAP_VALUE_MANDATORY_IND("Y");
    			investment.setFSW_LARGE_CAP_BLEND_MANDATORY_IND("Y");
    			investment.setFSW_LARGE_CAP_GROWTH_MANDATORY_IND("Y");
    			investment.setFSW_MID_CAP_VALUE_MANDATORY_IND("Y");
    			investment.setFSW_MID_CAP_BLEND_MANDATORY_IND("Y");
    			investment.setFSW_MID_CAP_GROWTH_MANDATORY_IND("Y");
    			investment.setFSW_SMALL_CAP_VALUE_MANDATORY_IND("Y");
    			investment.setFSW_SMALL_CAP_BLEND_MANDATORY_IND("Y");
    			investment.setFSW_SMALL_CAP_GROWTH_MANDATORY_IND("Y");
    			// In this branch 15 indicators become "Y" and 9 become "N"; multi-cap blend is the
    			// first of the nine.
    			investment.setFSW_MULTI_CAP_BLEND_MANDATORY_IND("N");
    			investment.setFSW_INTER_GLOBAL_VALUE_MANDATORY_IND("Y");
    			investment.setFSW_INTER_GLOBAL_BLEND_MANDATORY_IND("Y");
    			investment.setFSW_INTER_GLOBAL_GROWTH_MANDATORY_IND("Y");
    			investment.setFSW_BALANCED_MANDATORY_IND("N");
    			investment.setFSW_INDEXED_MANDATORY_IND("N");
    			investment.setFSW_SECTOR_FUNDS_MANDATORY_IND("N");
    			investment.setFSW_ASSETS_ALLOCATION_MANDATORY_IND("Y");
    			investment.setFSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND("Y");
    			investment.setFSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND("Y");
    			investment.setFSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND("N");
    			investment.setFSW_MID_QUALITY_MID_TERM_MANDATORY_IND("N");
    			investment.setFSW_HIGH_YIELD_BOND_MANDATORY_IND("N");
    			// Set all the other asset class mandatory indicator to "N", so following two will be "N"
    			investment.setFSW_GLOBAL_BONDS_MANDATORY_IND("N");
    			investment.setFSW_GUARANTEED_ACCOUNT_MANDATORY_IND("N");
    		}
    	}
	},
	
	/**
	 * Leaves every mandatory indicator at whatever value the Investment already carries.
	 */
	DOC_VERSION_1_1_0 {
    	@Override
    	void setMandatoryAssetClasses(Investment investment, boolean isCofid) {
    		// Nothing to set for this version
    	}
	};
	
    /**
     * Set mandatory asset classes onto the passed in Investment input. 
     */
	static Investment build(Investment investment, CommonVO commonVO,
			DocumentVersion version) throws SystemException,
			ConfigurationException {
		InvestmentOptionsAssetClassDataBuilder builder;
		// Each DocumentVersion constant needs a case here; a version without one reaches the
		// default and fails with an AssertionError rather than silently skipping the indicators.
		switch (version) {
		case _1_0_0:
			builder = DOC_VERSION_1_0_0;
			break;
		case _1_1_0:
			builder = DOC_VERSION_1_1_0;
			break;
		default:
			throw new AssertionError("Document version " + version
					+ " not handled");
		}

		// Any non-null COFID service code, whatever its value, selects the COFID branch; only null
		// selects the standard one.
		builder.setMandatoryAssetClasses(investment, commonVO
				.getCOFID_SERVICE_CODE() != null ? true : false);
		// The same Investment passed in is returned, now carrying the indicators, so callers may
		// use either reference.
		return investment;
	}
	
	/**
	 * Each constant supplies its own body; build is the package-private entry point that chooses
	 * which one runs.
	 */
	abstract void setMandatoryAssetClasses(Investment investment, boolean isCofid);
}
