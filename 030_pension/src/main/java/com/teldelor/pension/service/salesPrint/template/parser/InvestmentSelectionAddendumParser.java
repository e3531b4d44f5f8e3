/*
 * Builds the ordered map that fills an investment selection addendum document from a parsed
 * message. A single applyRules call runs the shared document rules and the addendum-specific rules
 * in a fixed sequence, and each of them writes its entries into the same map. The pricing
 * indicator picks which set of investment option rules runs.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

/**
 * This class is responsible to process MQ Data and built map Which will be used
 * as input for JasperReports for Investment Selection addendum documents..
 * 
 */
public class InvestmentSelectionAddendumParser extends BaseMQParser implements
		TemplateParserConstants {

	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean,SalesPrintRequestData requestData) throws DataParsingException {
		// A LinkedHashMap keeps insertion order, so keys iterate in the order the rule calls below
		// first add them.
		LinkedHashMap<String,Object> valueMap = new LinkedHashMap<String,Object>();
		DocumentParserRules.setGAFundSelectedInd(mqBean, valueMap);
		DocumentParserRules.setDocumentPreparedDate(mqBean,valueMap);
		// The literal "IS" is passed to every rule call in this method that takes a string
		// argument, including all the addendum-specific calls.
		DocumentParserRules.setDocumentPresentedBy(mqBean,valueMap,requestData,"IS");
		DocumentParserRules.setClientName(mqBean,valueMap);
		InvestmentSelectionAddendumParserRules.setContentData(mqBean, valueMap,"IS");
		InvestmentSelectionAddendumParserRules.setIPSText(mqBean, valueMap,"IS");
		DocumentParserRules.setLastCalendarMonthEndDate(mqBean, valueMap);
		// Only an exact, case-sensitive "Y" selects the four pinpoint rule calls; null, "y" or any
		// other value takes the else branch.
		if("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))){
			InvestmentSelectionAddendumParserRules.setInvestmentOptionForPinpoint(mqBean, valueMap, "IS");
			InvestmentSelectionAddendumParserRules.setAssetAllocationFunds(mqBean, valueMap, "IS");
			InvestmentSelectionAddendumParserRules.setCapitalPreservationFunds(mqBean, valueMap, "IS");
			InvestmentSelectionAddendumParserRules.setGuaranteedAccountsIOList(mqBean, valueMap, "IS");
		}else{
			InvestmentSelectionAddendumParserRules.setInvestmentOptionFields(mqBean, valueMap,"IS");
		}
		// Fund class, footnotes and footer run after either branch, so they are set whatever the
		// pricing indicator holds.
		DocumentParserRules.setFundClass(mqBean,valueMap);
		DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
		DocumentParserRules.footerSection(mqBean, valueMap);
		return valueMap;
	}


}
