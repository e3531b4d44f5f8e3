/*
 * Builds the data map for a mutual fund letter of understanding and lists the content IDs that
 * letter needs. applyRules picks bundled or unbundled rules from SERVICE_MODEL_CODE and calls
 * their section setters in a fixed order on one map. The header call comes first because it
 * creates the endnote list, and the final call puts that list into the map. getDocumentContentId
 * applies the same "MFU" test to the map it is given.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * This class is used to render Letter OF understanding for the Bundled and
 * Unbundled Models of MF plan.
 * 
 */
public class MutualFundLetterOfUnderstanding extends BaseMQParser {

	/**
	 * @see TemplateParser#getDocumentContentId()
	 */
	@Override
	public ArrayList<Integer> getDocumentContentId(
			LinkedHashMap<String, Object> dataMap) {
		// StringUtils.equals is null-safe, so a missing code, or any code other than "MFU",
		// selects 81350.
		String serviceModelCode = (String) dataMap
				.get("SERVICE_MODEL_CODE");
		ArrayList<Integer> cmaIdList = new ArrayList<Integer>();
		// 82037 is always added first; only the second ID depends on the model.
		cmaIdList.add(82037);
		if (StringUtils.equals(serviceModelCode, "MFU")) {
			cmaIdList.add(86535);
		} else {
			cmaIdList.add(81350);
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
		// FONT_SIZE is seeded as "0" before any rule runs, so it is the first key in iteration
		// order.
		mutualFundMap.put("FONT_SIZE", "0");
		// Declared with the parent type so either subclass can be assigned; one of the branches
		// below always replaces this first instance.
		MutualFundLetterOfUnderstandingParserRules mutualFundLOUParserRules = new MutualFundLetterOfUnderstandingParserRules();
		String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
		// Null becomes an empty string, which fails the "MFU" test and selects the bundled rules.
		if (serviceModelCode == null) {
			serviceModelCode = "";
		}
		if (StringUtils.equals(serviceModelCode,
				"MFU")) {
			mutualFundLOUParserRules = new MutualFundUnBundledLetterOfUnderstandingParserRules();
		} else {
			mutualFundLOUParserRules = new MutualFundBundledLetterOfUnderstandingParserRules();
		}
		// This call must come first. It allocates the endnote list, and without it
		// setDocumentEndNotesValues would store null under END_NOTES.
		mutualFundLOUParserRules.setDocumentHeaderValues(proposalData,
				mutualFundMap);
		// "Y", in any case, replaces the single fee summary with four asset-based and dollar-based
		// sections; null or any other value takes the fee summary.
		if ("Y".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))){
		    mutualFundLOUParserRules.setDocumentRequiredRevenueAssetBased(proposalData, mutualFundMap);
		    mutualFundLOUParserRules.setDocumentSummaryOfPlanCostAssetBased(proposalData, mutualFundMap);
		    mutualFundLOUParserRules.setDocumentRequiredRevenueDollorBased(proposalData, mutualFundMap);
		    mutualFundLOUParserRules.setDocumentSummaryOfPlanCostDollorBased(proposalData, mutualFundMap);
	    }else{
	        mutualFundLOUParserRules.setDocumentFeeSummaryValues(proposalData,
                mutualFundMap);
	    }
		// The preview flag is read from the request, so requestData must be non-null.
		mutualFundLOUParserRules.setOtherPlanAndParticipantFeeRows(
				proposalData, mutualFundMap,
				requestData.isFetchPreviewContent());
		mutualFundLOUParserRules.setDocumentPlanAssumptionValues(proposalData,
				mutualFundMap);
		mutualFundLOUParserRules.setComments(
				proposalData, mutualFundMap);
		mutualFundLOUParserRules.setDocumentEndNotesValues(proposalData,
				mutualFundMap);
		return mutualFundMap;
	}




}
