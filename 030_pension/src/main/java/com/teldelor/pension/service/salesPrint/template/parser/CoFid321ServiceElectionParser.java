/*
 * Builds the value map for one template from the MessageBean passed in through setData; the CMA
 * content walk does not run, because getDocumentContentId is inherited and returns null.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

public class CoFid321ServiceElectionParser extends BaseMQParser implements TemplateParserConstants {

	/**
	 * Starts from a fresh map on each call, with a fixed font size and the DELETE marker first.
	 * Shared rules add the client name, proposal number and document date, then the
	 * election-specific sections follow, and the footer comes last. A later put with an existing
	 * key replaces the earlier value but keeps its position in the LinkedHashMap.
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean,
			SalesPrintRequestData requestData) throws DataParsingException {
			LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

			valueMap.put("FONT_SIZE", "8");
			valueMap.put("TEXT_DELETE", DELETE);
	
			DocumentParserRules.setClientName(mqBean, valueMap);
			DocumentParserRules.setProposalNumber(mqBean, valueMap,"W321N");
			DocumentParserRules.setDocumentDate(mqBean, valueMap, "");

			valueMap.put("WILSHIRE_321_SELECTION", mqBean.getStringValue("WILSHIRE_321_SELECTION"));
			valueMap.put(
					"COFID_EFFECTIVE_DATE",
					mqBean.getStringValue("W321_EFFECTIVE_DATE"));

			CoFid321ServiceElectionParserRules
					.formatMenuHeaders(mqBean, valueMap);

			CoFid321ServiceElectionParserRules.setCofidPostAlignmentChanges(mqBean, valueMap);
			
			CoFid321ServiceElectionParserRules.setSelectedInvestment(mqBean, valueMap);
			
			CoFid321ServiceElectionParserRules.setAssetAllocationFundsSection(mqBean, valueMap);
			
			CoFid321ServiceElectionParserRules.setCapitalPreservationFund(mqBean, valueMap);
			
			CoFid321ServiceElectionParserRules.setAdditionalTermsAndConditions(mqBean, valueMap);			
			
			DocumentParserRules.footerSection(mqBean, valueMap);
			
			return valueMap;		
	}

}
