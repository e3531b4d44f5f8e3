/*
 * Builds the ordered value map that fills a Wilshire-338 service election template from one
 * message bean. Fixed layout values come first, then client name, proposal number and document
 * date through the shared rules. Two flags set text pairs. The rules class then adds the menu
 * headers and fund tables, and the footer is added last.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

/**
 * This class contains the rules to parse service election template for clients
 * selected Wilshire-338 program.
 * 
 */
public class Wilshire338ServiceElectionParser extends BaseMQParser implements TemplateParserConstants {

	/**
	 * @see com.teldelor.pension.service.salesPrint.template.parser.TemplateParser#applyRules(
	 *      com.teldelor.pension.service.salesPrint.template.message.MessageBean,
	 *      com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData)
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean, SalesPrintRequestData requestData)
			throws DataParsingException {
		// client name and plan number
		LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();
		valueMap.put("FONT_SIZE", "8");
		valueMap.put("TEXT_DELETE", DELETE);
		DocumentParserRules.setClientName(mqBean, valueMap);
		DocumentParserRules.setProposalNumber(mqBean, valueMap, "W321N");
		DocumentParserRules.setDocumentDate(mqBean, valueMap, "");
		valueMap.put("WILSHIRE_338_SELECTION", mqBean.getStringValue("WILSHIRE_338_SELECTION"));
		valueMap.put("COFID_EFFECTIVE_DATE", mqBean.getStringValue("W321_EFFECTIVE_DATE"));
		// Only an exact Boolean TRUE adds the credit text. A null or FALSE flag stores an empty
		// string, so the template placeholder is still filled.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))) {
			valueMap.put("JHI_CREDIT_TEXT", JHI_CREDIT_IND_TEXT + " ");
		} else {
			valueMap.put("JHI_CREDIT_TEXT", "");
		}

		// SVGIF_FLAG is always "Y" or "N", and the profile text follows the same TRUE-only test.
		if (Boolean.TRUE.equals(mqBean.getValue("JHI_SVGIF_FLAG"))) {
			valueMap.put("SVGIF_FLAG", "Y");
			valueMap.put("SELECT_YOUR_PROFILE_SVGIF_TEXT", SELECT_YOUR_PROFILE_SVGIF_IND_TEXT + " ");

		} else {
			valueMap.put("SVGIF_FLAG", "N");
			valueMap.put("SELECT_YOUR_PROFILE_SVGIF_TEXT", "");
		}

		// Headers and fund tables both read COFID_PRE_SELECT_MENU, so the same menu is bolded in
		// its header and in its rows.
		Wilshire338ServiceElectionParserRules.formatMenuHeaders(mqBean, valueMap);
		Wilshire338ServiceElectionParserRules.setSelectedInvestment(mqBean, valueMap);
		DocumentParserRules.footerSection(mqBean, valueMap);

		return valueMap;
	}

}
