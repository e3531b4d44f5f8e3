/*
 * Builds the ordered value map for the Proposal Summary document from a message bean. It picks a
 * document type from the product id, then passes one LinkedHashMap through a fixed series of
 * shared and proposal-specific rule calls. Each call writes into that map, so the map's key order
 * follows the call order. Pricing values are added last, and only when the pricing indicator is
 * exactly "Y".
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ProposalSummaryParser extends BaseMQParser implements
		TemplateParserConstants {
	private static final Logger logger = Logger.getLogger(ProposalSummaryParser.class);
	
	/**
	 * Returns a new map on each call; nothing is kept between calls.
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean,SalesPrintRequestData requestData) throws DataParsingException
	{
		logger.debug("entry ->  Proposal Summary document");
		LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();
		String documentType ="";
		// Matches "DB" anywhere in the trimmed PRODID, so "XDB1" gives "DBPS", while "DX" or an
		// empty value gives "PS".
		if(StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "DB"))
		{
			documentType = "DBPS"; 
		}else{
			documentType = "PS"; 
		}		
		//	Call DocumentParserRules to populate values
		DocumentParserRules.setLastCalendarMonthEndDate(mqBean,valueMap);
		DocumentParserRules.setGAFundSelectedInd(mqBean,valueMap);
		
		//Call ProposalSummaryParserRules to populate values
		ProposalSummaryParserRules.setIntroductionSection(mqBean,valueMap,documentType);
		// These section rules also receive requestData, along with the document type chosen above.
		ProposalSummaryParserRules.setAssumptionSection(mqBean,valueMap,documentType,requestData);
		ProposalSummaryParserRules.setCompensationSection(mqBean,valueMap,documentType,requestData);
		ProposalSummaryParserRules.setChargesAndFees(mqBean,valueMap,documentType,requestData);
		ProposalSummaryParserRules.setGeneralInvestmentOption(mqBean,valueMap,documentType,requestData);
		//Call DocumentParserRules to populate values
		DocumentParserRules.setFootnoteSectionData(mqBean,valueMap);
		ProposalSummaryParserRules.footerSection(mqBean,valueMap);
		
		//	Call DocumentParserRules to populate values
		DocumentParserRules.setFundClass(mqBean,valueMap);
			
		// Call DocumentParserRules to populate values
		DocumentParserRules.setJHICreditFlag(mqBean,valueMap);
		DocumentParserRules.setJHITdfFlag(mqBean,valueMap);
		DocumentParserRules.setJHISvgifFlag(mqBean,valueMap);
		// Call ProposalSummaryParserRules to populate pricing values
		if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR")))
			ProposalSummaryParserRules.setPricingData(mqBean,valueMap,documentType,requestData);	
		
		logger.debug("exit ->  Proposal Summary document");
		// The map already holds the values from every rule call above, in call order.
		return valueMap;
	}
}
