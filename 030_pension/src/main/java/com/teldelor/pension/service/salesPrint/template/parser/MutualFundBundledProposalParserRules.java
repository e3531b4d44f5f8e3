/*
 * Bundled-model proposal rules that override two section builders and the endnote lookups of the
 * mutual fund proposal rules. Both sections set ML_PLAN_TYPE_IND from the primary advisor firm
 * name and then register endnotes by key. The services section adds a formatted meeting-day count
 * only when ENTERPRISE_SPA_INDICATOR is "N". The optional features section adds two suppression
 * flags only when the firm does not match. Endnote keys resolve through a static table that all
 * instances share.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
* Business rules for the Proposal documents for the Mutual Fund Bundled model.
*/

public class MutualFundBundledProposalParserRules extends MutualFundProposalParserRules {
	private int superScriptCount = 0;
	private List<String> endnotesList = null;
	private final Logger logger = Logger.getLogger(MutualFundProposalParserRules.class);

	public MutualFundBundledProposalParserRules() {
		superScriptCount = 0;
		endnotesList = new ArrayList<String>();
	}

	

	@Override
    public void setDocumentSummaryOfServicesValues(MessageBean proposalData,
            LinkedHashMap<String, Object> mutualFundMap)
            throws DataParsingException {
        String merrillPlanTypeInd = proposalData
                .getStringValue("PRIMARY_ADVISORS_BDFIRM");

        // Calling equalsIgnoreCase on the literal makes a null firm value give "N" instead of
        // throwing.
        if ("Merrill Lynch".equalsIgnoreCase(merrillPlanTypeInd)) {
            setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
        } else {
            setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);
        }
        // This endnote is set for every proposal, before the meeting-day check, so it is
        // registered ahead of PDM_43.
        setEndNote("EN_81411", mutualFundMap, true, false);
        // Only "N", in any case, adds the meeting-day row; "Y", null or any other value leaves
        // PDM_43 unset.
        if ("N".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))){
            BigDecimal eduMeetingdays = proposalData.getBigDecimalValue("EDU_MEETING_DAYS");
    		// A missing count becomes ZERO_VALUE, so the format below always receives a number.
    		if(eduMeetingdays==null){
    			eduMeetingdays = ZERO_VALUE;
    		}
    		// The BigDecimal is converted to float before the shared optional-fraction format is
    		// applied. The text is then stored under PDM_43 together with its endnote.
    		setDataAndEndNote("PDM_43",
    		        DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT.format(eduMeetingdays.floatValue()), mutualFundMap,true, true);
        }
    }
	

	@Override
	public void setOptionalPlanFeaturesAndNonStandardServices(MessageBean proposalData,
			LinkedHashMap<String, Object> mutualFundMap) {
		String merrillPlanTypeInd = proposalData
				.getStringValue("PRIMARY_ADVISORS_BDFIRM");
		// value() is called on both indicators without a check, so a non-null Indicator is needed
		// for each key whenever the firm does not match.
		Indicator suppressPortfolioComplete = proposalData
				.getIndicator("SUPPRESS_PORTFOLIO_COMPLETE");
		Indicator suppressWilshire = proposalData
				.getIndicator("SUPPRESS_WILSHIRE");
		// The firm test is the same as in the services section, with an explicit null guard. A
		// match sets only the plan-type flag and skips both suppression flags.
		if (null != merrillPlanTypeInd
				&& merrillPlanTypeInd
						.equalsIgnoreCase("Merrill Lynch")) {
			setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
		} else {
			setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);

			// StringUtils.equalsIgnoreCase treats a null value() as no match, so the flag becomes
			// "N".
			if (StringUtils.equalsIgnoreCase("Y",
					suppressPortfolioComplete.value())) {
				setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "Y",
						mutualFundMap);
			} else {
				setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "N",
						mutualFundMap);
			}

			if (StringUtils.equalsIgnoreCase("Y", suppressWilshire.value())) {
				setData("SUPPRESS_WILSHIRE_IND", "Y",
						mutualFundMap);
			} else {
				setData("SUPPRESS_WILSHIRE_IND", "N",
						mutualFundMap);
			}
		}
		// Both endnotes are set on every path, after the flags.
		setEndNote("EN_81428", mutualFundMap, true, true);
		setEndNote("EN_81428_2", mutualFundMap, true, true);
	}

	/**
	 * @see MutualFundProposalParserRules#getEndNoteCmaMapping()
	 */
	@Override
	protected Map<String, String> getEndNoteCmaMapping() {
		return endNoteCmaMapping;
	}

	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return MF_BUNDLED_PROPOSAL_FEE_ID_ENDNOTE_MAPPING_CMA_KEY;
	}

	/**
	 * Filled once at class load and shared by all instances. Several keys point to the same
	 * target: EN_18 and EN_19 both give EN_CMA_84022, and EN_43 and EN_83 both give EN_CMA_84020.
	 */
	private static Map<String, String> endNoteCmaMapping = null;

	// Initializing the MAP with fixed values.
	static {
		endNoteCmaMapping = new HashMap<String, String>();
		endNoteCmaMapping.put("EN_28", "EN_CMA_84013");
		endNoteCmaMapping.put("EN_60", "EN_CMA_84014");
		endNoteCmaMapping.put("EN_72", "EN_CMA_84015");
		endNoteCmaMapping.put("EN_IS", "EN_CMA_84016");
		endNoteCmaMapping.put("EN_28_IS", "EN_CMA_84017");
		endNoteCmaMapping.put("EN_40_IS", "EN_CMA_84018");
		endNoteCmaMapping.put("EN_81411", "EN_CMA_84019");
		endNoteCmaMapping.put("EN_43", "EN_CMA_84020");
		endNoteCmaMapping.put("EN_81428", "EN_CMA_84315");
		endNoteCmaMapping.put("EN_18", "EN_CMA_84022");
		endNoteCmaMapping.put("EN_21", "EN_CMA_84023");

		endNoteCmaMapping.put("EN_40", "EN_CMA_84152");
		endNoteCmaMapping.put("EN_19", "EN_CMA_84022");
		endNoteCmaMapping.put("EN_19_1", "EN_CMA_97314");
		endNoteCmaMapping.put("EN_121", "EN_CMA_97315");
		endNoteCmaMapping.put("EN_103", "EN_CMA_90457");

		endNoteCmaMapping.put("EN_22", "EN_CMA_91426");
		endNoteCmaMapping.put("EN_90", "EN_CMA_91427");
		endNoteCmaMapping.put("EN_83", "EN_CMA_84020");
		endNoteCmaMapping.put("EN_72_NEW", "EN_CMA_91428");
		
		endNoteCmaMapping.put("EN_81428_2", "EN_CMA_95646");
		
	}
}
