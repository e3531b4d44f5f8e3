/*
 * Builds the data map for a mutual fund proposal and lists its content IDs. applyRules chooses
 * unbundled rules when SERVICE_MODEL_CODE is "MFU" and bundled rules otherwise. It then runs the
 * header, plan assumption, fee, investment, services, participant, other-fee and optional-feature
 * sections on one map, and writes the endnotes last. ENTERPRISE_SPA_INDICATOR is checked twice:
 * "Y" swaps the fee summary for four asset-based and dollar-based sections and also adds the
 * comments section.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * This class is used to render Proposal Document for the Bundled and Unbundled
 * Models of MF plan.
 * 
 */
public class MutualFundProposalParser extends BaseMQParser {

	/**
	 * @see TemplateParser#getDocumentContentId()
	 */
	@Override
	public ArrayList<Integer> getDocumentContentId(
			LinkedHashMap<String, Object> dataMap) {
		String serviceModelCode = (String) dataMap
				.get("SERVICE_MODEL_CODE");
		ArrayList<Integer> cmaIdList = new ArrayList<Integer>();
		// 82037 is also the first ID of the letter of understanding; here a null or non-"MFU" code
		// takes 81396.
		cmaIdList.add(82037);
		if (StringUtils.equals(serviceModelCode, "MFU")) {
			cmaIdList.add(86362);
		} else {
			cmaIdList.add(81396);
		}
		return cmaIdList;
	}

	/**
	 * @see TemplateParser#applyRules()
	 * @param proposalData
	 *            is the value returned from message broker(MQ)
	 * @param requestData
	 *            is the sales print request
	 * @return mutualFundMap is the Map which holds value for jasper report
	 *         variables.
	 * @throws DataParsingException
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean proposalData,
			SalesPrintRequestData requestData) throws DataParsingException {

		LinkedHashMap<String, Object> mutualFundMap = new LinkedHashMap<String, Object>();
		// Seeded before the rules run, so FONT_SIZE is the first key in iteration order.
		mutualFundMap.put("FONT_SIZE", "0");
		MutualFundProposalParserRules mutualFundProposalParserRules = new MutualFundProposalParserRules();
		String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
		// Null becomes "", which fails the "MFU" test and picks the bundled rules.
		if (serviceModelCode == null) {
			serviceModelCode = "";
		}
		if (StringUtils.equals(serviceModelCode,
				"MFU")) {
			mutualFundProposalParserRules = new MutualFundUnBundledProposalParserRules();
		} else {
			mutualFundProposalParserRules = new MutualFundBundledProposalParserRules();
		}
		// The sections below run in this fixed order, and endnotes are written only after every
		// section that may add one.
		mutualFundProposalParserRules.setDocumentHeaderSectionValues(
				proposalData, mutualFundMap);
		mutualFundProposalParserRules.setDocumentPlanAssumptionValues(
				proposalData, mutualFundMap);
		// "Y", in any case, takes the four revenue and plan-cost sections; null or any other value
		// takes the single fee summary.
		if ("Y".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))){
		    mutualFundProposalParserRules.setDocumentRequiredRevenueAssetBased(proposalData, mutualFundMap);
		    mutualFundProposalParserRules.setDocumentSummaryOfPlanCostAssetBased(proposalData, mutualFundMap);
		    mutualFundProposalParserRules.setDocumentRequiredRevenueDollorBased(proposalData, mutualFundMap);
		    mutualFundProposalParserRules.setDocumentSummaryOfPlanCostDollorBased(proposalData, mutualFundMap);
	    }else{
	        mutualFundProposalParserRules.setDocumentFeeSummaryValues(
	                proposalData, mutualFundMap);
	    }
		mutualFundProposalParserRules.setDocumentInvestmentSummaryValues(
				proposalData, mutualFundMap);

		// With the bundled rules, this call and the optional features call use the overrides that
		// set ML_PLAN_TYPE_IND and register the bundled endnotes.
		mutualFundProposalParserRules.setDocumentSummaryOfServicesValues(
				proposalData, mutualFundMap);
		mutualFundProposalParserRules.setParticipantServicesValues(
				proposalData, mutualFundMap);

		// The preview flag is read from the request, so requestData must be non-null.
		mutualFundProposalParserRules.setOtherPlanAndParticipantFeeRows(
				proposalData, mutualFundMap,
				requestData.isFetchPreviewContent());
		// Option Plan Features/NonStandard Services
		mutualFundProposalParserRules
				.setOptionalPlanFeaturesAndNonStandardServices(proposalData,
						mutualFundMap);

		// Comments :
		if ("Y".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))){
		    // Comments are added only when the indicator is "Y" in any case; the letter of
		    // understanding always adds them.
		    mutualFundProposalParserRules.setComments(
                    proposalData, mutualFundMap);
		}
		// Called last so the endnote output covers every section above.
		mutualFundProposalParserRules.setDocumentEndNotesValues(proposalData,
				mutualFundMap);

		return mutualFundMap;
	}
}
