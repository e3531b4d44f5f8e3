/*
 * Turns the parent letter-of-understanding rules into the unbundled variant by overriding three
 * hooks: its own endnote-to-CMA id table, the unbundled letter fee ID endnote mapping key, and a
 * QDRO fee flag fixed at true. No other behaviour changes here, so every section setter comes from
 * the parent.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class MutualFundUnBundledLetterOfUnderstandingParserRules extends
		MutualFundLetterOfUnderstandingParserRules {
	private final Logger logger = Logger.getLogger(MutualFundUnBundledLetterOfUnderstandingParserRules.class);
	/** The endnote to CMA Id Mapping */
    private static Map<String, String> endNoteCmaMapping = null;
    static {
    	endNoteCmaMapping = new HashMap<String, String>();
    	endNoteCmaMapping.put("EN_28", "EN_CMA_86564");
        endNoteCmaMapping.put("EN_60A", "EN_CMA_86565");
        endNoteCmaMapping.put("EN_75", "EN_CMA_86566");
        endNoteCmaMapping.put("EN_72A", "EN_CMA_86567");
        endNoteCmaMapping.put("EN_72A_NEW", "EN_CMA_91585");
        endNoteCmaMapping.put("EN_19", "EN_CMA_91581");
        endNoteCmaMapping.put("EN_19_1", "EN_CMA_97318");
        endNoteCmaMapping.put("EN_121", "EN_CMA_97319");
        endNoteCmaMapping.put("EN_103", "EN_CMA_97343");
        endNoteCmaMapping.put("EN_22", "EN_CMA_91582");
        endNoteCmaMapping.put("EN_76", "EN_CMA_91583");
        endNoteCmaMapping.put("EN_90", "EN_CMA_91584");
        endNoteCmaMapping.put("EN_95", "EN_CMA_92427");
        endNoteCmaMapping.put("EN_136", "EN_CMA_98500");
    }
    	
    
	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return MF_UNBUNDLED_LOU_FEE_ID_ENDNOTE_MAPPING_CMA_KEY;
	}


	/**
	 * Fixed at true for this variant, whatever the proposal data holds.
	 */
	@Override
	protected boolean ignoreQDROFees() {
		return true;
	}

	@Override
	protected Map<String, String> getEndNoteCmaMapping() {
		return endNoteCmaMapping;
	}


}
