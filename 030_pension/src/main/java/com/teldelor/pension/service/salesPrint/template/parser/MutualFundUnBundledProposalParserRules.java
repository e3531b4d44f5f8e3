/*
 * Adapts the mutual fund proposal rules for the unbundled proposal by swapping in its own
 * endnote-to-CMA table, fee ID mapping key and QDRO flag, and by replacing two section setters.
 * The summary-of-services setter adds EN_86382 instead of EN_81411 and writes the meeting-days
 * value only when the enterprise SPA indicator is "N". The optional-features setter keeps the
 * parent's indicator logic but adds EN_86402 and EN_86402_2 instead of EN_81428. The header,
 * investment summary and endnotes sections are inherited unchanged.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MutualFundUnBundledProposalParserRules extends MutualFundProposalParserRules {
	private final Logger logger = Logger.getLogger(MutualFundUnBundledProposalParserRules.class);
	/** The endnote to CMA Id Mapping */
    private static Map<String, String> endNoteCmaMapping = null;
    static {
    	endNoteCmaMapping = new HashMap<String, String>();
    	endNoteCmaMapping.put("EN_28", "EN_CMA_86430");
        endNoteCmaMapping.put("EN_60A", "EN_CMA_86431");
        // Some keys share one CMA id: EN_72A and EN_72A_NEW, EN_43 and EN_83, and EN_18 and EN_19
        // each resolve in pairs, so either key of a pair yields the same id.
        endNoteCmaMapping.put("EN_72A", "EN_CMA_91589");
        endNoteCmaMapping.put("EN_72A_NEW", "EN_CMA_91589");
        // EN_IS is the key the inherited investment summary setter passes when IS_VALUES has
        // entries.
        endNoteCmaMapping.put("EN_IS", "EN_CMA_86433");
        endNoteCmaMapping.put("EN_28_IS", "EN_CMA_86434");
        endNoteCmaMapping.put("EN_40_IS", "EN_CMA_86435");
        endNoteCmaMapping.put("EN_86382", "EN_CMA_86436");
        endNoteCmaMapping.put("EN_43", "EN_CMA_86437");
        endNoteCmaMapping.put("EN_83", "EN_CMA_86437");
        endNoteCmaMapping.put("EN_86402", "EN_CMA_86412");
        endNoteCmaMapping.put("EN_18", "EN_CMA_86439");
        endNoteCmaMapping.put("EN_21", "EN_CMA_86440");
        endNoteCmaMapping.put("EN_75", "EN_CMA_86441");
        endNoteCmaMapping.put("EN_40", "EN_CMA_86442");
        endNoteCmaMapping.put("EN_19", "EN_CMA_86439");
        endNoteCmaMapping.put("EN_19_1", "EN_CMA_97321");
        endNoteCmaMapping.put("EN_121", "EN_CMA_97322");
        endNoteCmaMapping.put("EN_103", "EN_CMA_91723");
        endNoteCmaMapping.put("EN_22", "EN_CMA_91586");
        endNoteCmaMapping.put("EN_76", "EN_CMA_91587");
        endNoteCmaMapping.put("EN_90", "EN_CMA_91588");
        endNoteCmaMapping.put("EN_95", "EN_CMA_92379");
        endNoteCmaMapping.put("EN_86402_2", "EN_CMA_95645");
        endNoteCmaMapping.put("EN_136", "EN_CMA_98501");
    }
    	
	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return MF_UNBUNDLED_PROPOSAL_FEE_ID_ENDNOTE_MAPPING_CMA_KEY;
	}


	@Override
	protected boolean ignoreQDROFees() {
		return true;
	}

	@Override
	protected Map<String, String> getEndNoteCmaMapping() {
		return endNoteCmaMapping;
	}

	@Override
	public void setDocumentSummaryOfServicesValues(MessageBean proposalData,
	        LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {
		String merrillPlanTypeInd = proposalData.getStringValue("PRIMARY_ADVISORS_BDFIRM");
        // Check whether the adviser info (BD FIrm Name) is equal to "Merrill Lynch".
	        if (null != merrillPlanTypeInd && merrillPlanTypeInd.equalsIgnoreCase("Merrill Lynch")) {
	            setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
	        }
	        else {
	            setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);
	        }
	    	 // Added before the SPA check, so it appears for every proposal whatever the indicator
	    	 // holds.
	    	 setEndNote("EN_86382", mutualFundMap, true, false);
	        
	    	// Only an explicit "N", in any case, writes PDM_43; "Y", null or any other value leave
	    	// that key out of the map, unlike the parent, which always sets it.
	    	if("N".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))) {
	       	BigDecimal eduMeetingdays = proposalData.getBigDecimalValue("EDU_MEETING_DAYS");
	        if (eduMeetingdays == null) {
	            eduMeetingdays = ZERO_VALUE;
	        }
	        setDataAndEndNote("PDM_43", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT.format(eduMeetingdays
	            .floatValue()), mutualFundMap, true, true);
	    	}   	
	}


	@Override
	public void setOptionalPlanFeaturesAndNonStandardServices(MessageBean proposalData,
	        LinkedHashMap<String, Object> mutualFundMap) {
	        // The suppress flags are used only when the firm name does not match, so for a
	        // matching firm neither SUPPRESS_*_IND key is set.
	        String merrillPlanTypeInd = proposalData.getStringValue("PRIMARY_ADVISORS_BDFIRM");
	        Indicator suppressPortfolioComplete = proposalData.getIndicator("SUPPRESS_PORTFOLIO_COMPLETE");
	        Indicator suppressWilshire = proposalData.getIndicator("SUPPRESS_WILSHIRE");
	        // Check whether the adviser info (BD FIrm Name) is equal to "Merrill Lynch".
	        if (null != merrillPlanTypeInd && merrillPlanTypeInd.equalsIgnoreCase("Merrill Lynch")) {
	            setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
	        } else {
	            setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);
	            if (StringUtils.equalsIgnoreCase("Y", suppressPortfolioComplete.value())) {
	            	setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "Y", mutualFundMap);
	            } else {
	            	setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "N", mutualFundMap);
	            }
	            if (StringUtils.equalsIgnoreCase("Y", suppressWilshire.value())) {
	            	setData("SUPPRESS_WILSHIRE_IND", "Y", mutualFundMap);
	            } else {
	            	setData("SUPPRESS_WILSHIRE_IND", "N", mutualFundMap);
	            }
	        }
	        // These two endnotes replace the parent's EN_81428 and are added in this order; both
	        // keys are in this class's CMA table.
	        setEndNote("EN_86402", mutualFundMap, true, true);    
	        setEndNote("EN_86402_2", mutualFundMap, true, true);
	        
	}
}
