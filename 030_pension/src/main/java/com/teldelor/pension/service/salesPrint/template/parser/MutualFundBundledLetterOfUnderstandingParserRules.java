/*
 * Supplies the bundled-model lookups for the letter of understanding rules: a fee ID endnote
 * mapping key and a fixed table from endnote keys to CMA keys. Both are returned through overrides
 * of the parent's hooks.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class MutualFundBundledLetterOfUnderstandingParserRules extends MutualFundLetterOfUnderstandingParserRules{
    
    private final Logger logger = Logger.getLogger(MutualFundBundledLetterOfUnderstandingParserRules.class);
	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return MF_BUNDLED_LOU_FEE_ID_ENDNOTE_MAPPING_CMA_KEY;
	}
	
	 /**
	  * This field is static and is filled once at class load, so every instance shares the same
	  * ten entries. The parent reaches it only through getEndNoteCmaMapping.
	  */
	 private static Map<String, String> endNoteCmaMapping = null;


	    // Initializing the MAP with fixed values.
	    static {
	        endNoteCmaMapping = new HashMap<String, String>();
	        endNoteCmaMapping.put("EN_28", "EN_CMA_83928");
	        endNoteCmaMapping.put("EN_60", "EN_CMA_83929");
	        endNoteCmaMapping.put("EN_72", "EN_CMA_83930");
	        
	        endNoteCmaMapping.put("EN_19", "EN_CMA_91577");
	        endNoteCmaMapping.put("EN_19_1", "EN_CMA_97311");
	        endNoteCmaMapping.put("EN_121", "EN_CMA_97312");
	        endNoteCmaMapping.put("EN_103", "EN_CMA_97342");
	        
	        
	        endNoteCmaMapping.put("EN_22", "EN_CMA_91578");
	        endNoteCmaMapping.put("EN_90", "EN_CMA_91579");
	        endNoteCmaMapping.put("EN_72_NEW", "EN_CMA_91580");
	    }

	    @Override
	    protected Map<String,String> getEndNoteCmaMapping() {
	        return endNoteCmaMapping;
	    }
}
